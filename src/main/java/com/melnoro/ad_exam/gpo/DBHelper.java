/*
 * Static instance over two greenDAO tables: titles (chapters or exam papers, tagged by a type
 * number) and questions, both stored with the subject id from SPUtil. MApplication must call init
 * first, or getInstance returns null. getTitle reads titles back as Chapters or as date-grouped
 * DateQues. addQues stores server questions while keeping earlier progress, updateQues saves
 * answers and collection state, and the query methods return QuesDetail lists.
 */
package com.melnoro.ad_exam.gpo;

import android.text.TextUtils;

import com.melnoro.ad_exam.bean.Chapter;
import com.melnoro.ad_exam.bean.DateQues;
import com.melnoro.ad_exam.bean.QuesDetail;
import com.melnoro.ad_exam.util.SPUtil;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 本地题库：服务器下发的题目、章节和试卷列表，以及做题、收藏状态
 */
public class DBHelper {
    private static DBHelper instance;
    QuesDao quesDao;
    QuesTitleDao titleDao;

    private DBHelper(DaoSession session) {
        quesDao = session.getQuesDao();
        titleDao = session.getQuesTitleDao();
    }

    public static void init(DaoSession session) {
        instance = new DBHelper(session);
    }

    public static DBHelper getInstance() {
        return instance;
    }

    /**
     * Reads the selected subject on each call; an empty value gives null, and a non-numeric one
     * throws NumberFormatException.
     */
    private Integer subjectId() {
        String subjectId = SPUtil.getSubjectId();
        return TextUtils.isEmpty(subjectId) ? null : Integer.valueOf(subjectId);
    }

    public void addOrUpdateTitle(Chapter chapter) {
        // The section id is the row key, so saving the same chapter again replaces its row;
        // chapters get no date and type 1.
        titleDao.insertOrReplace(new QuesTitle(Long.valueOf(chapter.getSectionId()), chapter.getSectionName(), null, subjectId(), 1));
    }

    public void addOrUpdateTitle(DateQues dateQues, int type) {
        // Each paper becomes its own title row keyed by paper id, carrying the group's date title;
        // expects a non-null paper list.
        for (DateQues.Ques ques : dateQues.getExamPaper()) {
            titleDao.insertOrReplace(new QuesTitle(Long.valueOf(ques.getExamPaperId()), ques.getExamPaperName(), dateQues.getTitle(), subjectId(), type));
        }
    }

    /**
     * 当前科目的列表：1 章节（Chapter），2 真题、3 内部模拟（按日期标题分组的 DateQues）
     */
    public ArrayList getTitle(int type) {
        // Rows for the current subject and requested type in ascending id order, which fixes the
        // order of chapters and of papers inside each date group.
        List<QuesTitle> titles = titleDao.queryBuilder()
                .where(QuesTitleDao.Properties.Subject_id.eq(subjectId()), QuesTitleDao.Properties.Title_type.eq(type))
                .orderAsc(QuesTitleDao.Properties.Id).list();
        ArrayList list = new ArrayList();
        if (type == 1) {
            for (QuesTitle title : titles) {
                list.add(new Chapter(String.valueOf(title.getId()), title.getTitle()));
            }
            return list;
        }
        // Any type other than 1 is grouped by date; LinkedHashMap keeps groups in first-seen
        // order, so ids 5 (date A), 6 (B), 7 (A) give A: 5, 7 then B: 6.
        LinkedHashMap<String, DateQues> groups = new LinkedHashMap<>();
        for (QuesTitle title : titles) {
            DateQues dateQues = groups.get(title.getDate());
            if (dateQues == null) {
                dateQues = new DateQues();
                dateQues.setTitle(title.getDate());
                dateQues.setExamPaper(new ArrayList<DateQues.Ques>());
                groups.put(title.getDate(), dateQues);
            }
            DateQues.Ques ques = dateQues.new Ques();
            ques.setExamPaperId(String.valueOf(title.getId()));
            ques.setExamPaperName(title.getTitle());
            dateQues.getExamPaper().add(ques);
        }
        list.addAll(groups.values());
        return list;
    }

    /**
     * 保存服务器下发的题目，已存过的保留做题、收藏状态，返回带状态的题目
     */
    public QuesDetail addQues(QuesDetail detail, int titleId) {
        // The question id must parse as an int here and as a long below; any stored row is loaded
        // before it is overwritten.
        Ques old = findQuesById(Integer.parseInt(detail.getQuestionId()));
        Ques ques = new Ques(Long.valueOf(detail.getQuestionId()), detail.getQuestionType(), detail.getQuestionContent(),
                detail.getQuestionImgs(), detail.getAnswerOption(), detail.getAnswerContent(), detail.getAnswerImgs(),
                false, false, false, titleId, subjectId(), null, null);
        // Server content replaces the stored text, but the done, right and collected flags and
        // their dates carry over; titleId -1 also keeps the old chapter link. A new question
        // starts with false flags and null dates.
        if (old != null) {
            ques.setIs_collection(old.getIs_collection());
            ques.setIs_right(old.getIs_right());
            ques.setIs_done(old.getIs_done());
            ques.setWrong_date(old.getWrong_date());
            ques.setCollection_date(old.getCollection_date());
            if (titleId == -1) ques.setTitle_id(old.getTitle_id());
        }
        quesDao.insertOrReplace(ques);
        return ques2QuesDetail(ques);
    }

    public void updateQues(QuesDetail detail, int titleId) {
        // Requires the question to be stored already, as addQues does; only progress and
        // collection fields are copied, and the content stays as stored.
        Ques ques = findQuesById(Integer.parseInt(detail.getQuestionId()));
        ques.setIs_done(detail.isDone());
        ques.setIs_right(detail.isRight());
        ques.setIs_collection(detail.isCollection());
        ques.setWrong_date(detail.getWrongDate());
        ques.setCollection_date(detail.getCollectionDate());
        updateQues(ques);
    }

    public void updateQues(Ques ques) {
        quesDao.update(ques);
    }

    public Ques findQuesById(int id) {
        // Returns null when no row has this id, which addQues uses to tell new questions apart.
        return quesDao.load((long) id);
    }

    public QuesDetail ques2QuesDetail(Ques ques) {
        QuesDetail detail = new QuesDetail();
        detail.setQuestionId(String.valueOf(ques.getId()));
        detail.setQuestionType(ques.getQues_type());
        detail.setQuestionContent(ques.getQues_title());
        detail.setQuestionImgs(ques.getQues_imgs());
        detail.setAnswerOption(ques.getQues_option());
        detail.setAnswerContent(ques.getQues_answer_text());
        detail.setAnswerImgs(ques.getQues_answer_imgs());
        // Stored flags are nullable Booleans; TRUE.equals maps null to false.
        detail.setCollection(Boolean.TRUE.equals(ques.getIs_collection()));
        detail.setRight(Boolean.TRUE.equals(ques.getIs_right()));
        detail.setDone(Boolean.TRUE.equals(ques.getIs_done()));
        detail.setWrongDate(ques.getWrong_date());
        detail.setCollectionDate(ques.getCollection_date());
        return detail;
    }

    private ArrayList<QuesDetail> toDetails(List<Ques> list) {
        ArrayList<QuesDetail> details = new ArrayList<>();
        for (Ques ques : list) {
            details.add(ques2QuesDetail(ques));
        }
        return details;
    }

    public ArrayList<QuesDetail> getDailyQues(int count) {
        // Loads every question of the subject, shuffles, and keeps the first count: count 20 with
        // 12 stored gives all 12 in random order, and a negative count makes subList throw.
        ArrayList<QuesDetail> details = toDetails(subjectQues().list());
        Collections.shuffle(details);
        return new ArrayList<>(details.subList(0, Math.min(count, details.size())));
    }

    public ArrayList<QuesDetail> getChapterQues(int titleId) {
        // Filters by chapter only, not by subject, ordered by question id.
        return toDetails(quesDao.queryBuilder().where(QuesDao.Properties.Title_id.eq(titleId)).orderAsc(QuesDao.Properties.Id).list());
    }

    private QueryBuilder<Ques> subjectQues() {
        return quesDao.queryBuilder().where(QuesDao.Properties.Subject_id.eq(subjectId()));
    }

    private QueryBuilder<Ques> wrongQues() {
        // Wrong means answered and not right, so a question never done is left out even if
        // is_right is false.
        return subjectQues().where(QuesDao.Properties.Is_done.eq(true), QuesDao.Properties.Is_right.eq(false));
    }

    public ArrayList<QuesDetail> getWrongQues() {
        return toDetails(wrongQues().orderDesc(QuesDao.Properties.Wrong_date).list());
    }

    public int getWrongQuesCount() {
        return (int) wrongQues().count();
    }

    public int getDidQuesCount() {
        // Counts all done questions of the subject, right or wrong.
        return (int) subjectQues().where(QuesDao.Properties.Is_done.eq(true)).count();
    }

    public ArrayList<QuesDetail> getCollectionQues() {
        return toDetails(subjectQues().where(QuesDao.Properties.Is_collection.eq(true))
                .orderDesc(QuesDao.Properties.Collection_date).list());
    }
}
