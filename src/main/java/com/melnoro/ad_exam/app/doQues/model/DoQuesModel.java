/*
 * Fetches question lists for one practice mode at a time and hands them to a GetQuesCallback. It
 * falls back to the local database through DBHelper when the device is offline, the request fails
 * or parsing yields null. Callers set the ids, count and order type through the setters first,
 * because the loaders put them into URLs and Integer.parseInt. A network list goes to the callback
 * before it is written to the database, and each element is then swapped for what addQues returns,
 * so a caller that keeps that list sees the swaps and any later shuffle. Answers and collection
 * flags are written back through updateQues and updateQuesCollection.
 */
package com.melnoro.ad_exam.app.doQues.model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.melnoro.ad_exam.app.base.BaseJson;
import com.melnoro.ad_exam.bean.QuesDetail;
import com.melnoro.ad_exam.gpo.DBHelper;
import com.melnoro.ad_exam.gpo.Ques;
import com.melnoro.ad_exam.http.HttpUrl;
import com.melnoro.ad_exam.util.LogUtil;
import com.melnoro.ad_exam.util.NetUtils;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import okhttp3.Call;

public class DoQuesModel {

    String TAG = getClass().getSimpleName();
    Activity activity;
    /**
     * One shared instance serves every local read and write in this class.
     */
    DBHelper helper = DBHelper.getInstance();
    // 科目id，题目数量，章节id，试题id，看是哪部分的数据跳过来的
    String subjectId;
    String count;
    String sectionId;
    String examId;
    int quesOrderType; //题目顺序类型 顺序1 乱序2
    /**
     * Only getQuesById reads this id.
     */
    int quesId;

    public DoQuesModel(Activity activity) {
        this.activity = activity;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getQuesOrderType() {
        return quesOrderType;
    }

    public void setQuesOrderType(int quesOrderType) {
        this.quesOrderType = quesOrderType;
    }

    public int getQuesId() {
        return quesId;
    }

    public void setQuesId(int quesId) {
        this.quesId = quesId;
    }

    /**
     * Daily practice puts subjectId and count into the URL path. The offline path parses count, so
     * count must be set and numeric there, or parseInt throws NumberFormatException.
     */
    public void getDailyQues(final GetQuesCallback callback) {

        if (!NetUtils.isConnected(activity)) {
            loadLocalDailyQues(callback);
        } else {
            String url = HttpUrl.domain + HttpUrl.buildUrl("/ad/questions/get_everyday/subjectId/{1}/questionCount/{2}", subjectId, count);

            OkHttpUtils.get().url(url).build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("每日一练接口失败", "+++++++++++");
                    LogUtil.e(TAG, "daily error ", e.getMessage());
                    loadLocalDailyQues(callback);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("每日一练接口", "+++++++++++++++++++" + response);
                    LogUtil.e(TAG, "daily success ", response);
                    BaseJson<ArrayList<QuesDetail>> baseJson = BaseJson.fromJson(response, new TypeToken<BaseJson<ArrayList<QuesDetail>>>() {
                    }.getType());
                    // A null result is handled like a failed request: the local daily set is
                    // loaded instead.
                    if (baseJson == null) {
                        loadLocalDailyQues(callback);
                        return;
                    }
                    // The callback fires before the empty check, so it can receive an empty list
                    // or null data. In that case only the toast follows and nothing is saved.
                    callback.onQuesGot(baseJson.getData());
                    if (baseJson.getData() == null || baseJson.getData().size() == 0) {
                        ToastUtils.showShort(activity, "无数据");
                        return;
                    }

                    // remove(i) followed by add(i, ...) keeps the size and indexes unchanged, so
                    // each slot is replaced by the value addQues returns. For [A, B] at i = 0 the
                    // list goes to [B], then to [A', B]. Daily questions are saved with -1 as the
                    // second argument.
                    for (int i = 0; i < baseJson.getData().size(); ++i) {
                        QuesDetail quesDetail = baseJson.getData().get(i);
                        baseJson.getData().remove(i);
                        baseJson.getData().add(i, helper.addQues(quesDetail, -1));
                    }
                    // Daily lists are shuffled whatever quesOrderType holds, and only after
                    // saving, so the database writes happen in server order.
                    Collections.shuffle(baseJson.getData());
                }
            });
        }
    }

    /**
     * Chapter practice requests by sectionId. The offline path parses sectionId, which must be
     * numeric.
     */
    public void getChapterQues(final GetQuesCallback callback) {

        if (!NetUtils.isConnected(activity)) {
            loadLocalChapterQues(callback);
        } else {
            String url = HttpUrl.domain + HttpUrl.buildUrl("/ad/questions/get_questions/sectionId/{1}", sectionId);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e(TAG, "chapter error ", e.getMessage());
                    loadLocalChapterQues(callback);
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtil.e(TAG, "chapter success ", response);
                    BaseJson<ArrayList<QuesDetail>> baseJson = BaseJson.fromJson(response, new TypeToken<BaseJson<ArrayList<QuesDetail>>>() {
                    }.getType());
                    if (baseJson == null) {
                        loadLocalChapterQues(callback);
                        return;
                    }
                    // 设置给界面展示
                    callback.onQuesGot(baseJson.getData());

                    if (baseJson.getData() == null || baseJson.getData().size() == 0) {
                        ToastUtils.showShort(activity, "无数据");
                        return;
                    }
                    // Only the value 2 shuffles; any other value keeps server order. Unlike the
                    // daily path, the shuffle runs before saving.
                    if (quesOrderType == 2) {
                        Collections.shuffle(baseJson.getData());
                    }
                    // 保存到本地数据库
                    for (int i = 0; i < baseJson.getData().size(); ++i) {
                        QuesDetail quesDetail = baseJson.getData().get(i);
                        baseJson.getData().remove(i);
                        // Saved under examId when it is non-empty, otherwise under sectionId. For
                        // example, an empty examId and a sectionId of 7 give 7.
                        baseJson.getData().add(i, helper.addQues(quesDetail, Integer.parseInt(TextUtils.isEmpty(examId) ? sectionId : examId)));
                    }

                }
            });
        }
    }

    public void getRealQues(final GetQuesCallback callback) {

        if (!NetUtils.isConnected(activity)) {
            loadLocalRealQues(callback);
        } else {
            // Exam papers use the same endpoint as chapters, with examId placed in the sectionId
            // path segment.
            String url = HttpUrl.domain + HttpUrl.buildUrl("/ad/questions/get_questions/sectionId/{1}", examId);
            OkHttpUtils.get().url(url).build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e(TAG, "chapter error ", e.getMessage());
                    loadLocalRealQues(callback);
                }

                @Override
                public void onResponse(String response, int id) {

                    LogUtil.e(TAG, "daily success ", response);
                    BaseJson<ArrayList<QuesDetail>> baseJson = BaseJson.fromJson(response, new TypeToken<BaseJson<ArrayList<QuesDetail>>>() {
                    }.getType());
                    if (baseJson == null) {
                        loadLocalRealQues(callback);
                        return;
                    }
                    // 设置给界面展示
                    callback.onQuesGot(baseJson.getData());

                    if (baseJson.getData() == null || baseJson.getData().size() == 0) {
                        ToastUtils.showShort(activity, "无数据");
                        return;
                    }
                    if (quesOrderType == 2) {
                        Collections.shuffle(baseJson.getData());
                    }
                    // 保存到本地数据库
                    for (int i = 0; i < baseJson.getData().size(); ++i) {
                        QuesDetail quesDetail = baseJson.getData().get(i);
                        baseJson.getData().remove(i);
                        baseJson.getData().add(i, helper.addQues(quesDetail, Integer.parseInt(TextUtils.isEmpty(examId) ? sectionId : examId)));
                    }

                }
            });
        }
    }

    /**
     * Compares calendar days, not timestamps. A stored time of 23:50 and a check at 00:10 the next
     * day format to different strings, so both setters run. Two times on the same day format
     * equally, and neither setter runs. Both use the exam and subject ids held by SPUtil, not this
     * model's fields.
     */
    public void updateDidQuesTime() {
        long lastOpenDateValue = SPUtil.getOpenDate(SPUtil.getExamId(), SPUtil.getSubjectId());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String lastOpenDate = format.format(lastOpenDateValue);
        String currentDate = format.format(new Date());

        if (!lastOpenDate.equals(currentDate)) {
            SPUtil.setOpenTimes(SPUtil.getExamId(), SPUtil.getSubjectId());
            SPUtil.setOpenDate(SPUtil.getExamId(), SPUtil.getSubjectId());
        }
    }

    /**
     * Wrong and collected questions come only from the database, with no network request and no
     * shuffle.
     */
    public void getWrongQues(GetQuesCallback callback) {
        callback.onQuesGot(helper.getWrongQues());
    }

    public void getCollectionQues(GetQuesCallback callback) {
        callback.onQuesGot(helper.getCollectionQues());
    }

    /**
     * Wraps the one question found for quesId in a one-element list, so the same callback type
     * serves this mode too.
     */
    public void getQuesById(GetQuesCallback callback) {
        Ques ques = helper.findQuesById(quesId);
        ArrayList<QuesDetail> data = new ArrayList<>();
        data.add(helper.ques2QuesDetail(ques));
        callback.onQuesGot(data);
    }

    public void updateQues(QuesDetail dataAtPosition) {

        LogUtil.e(TAG, "updateQues ", dataAtPosition.getQuestionId());
        LogUtil.e(TAG, "updateQues ", dataAtPosition.getAnswerContent());
        LogUtil.e(TAG, "updateQues ", dataAtPosition.isRight());
        LogUtil.e(TAG, "updateQues ", dataAtPosition.isDone());
        // The id is examId first, then sectionId, then -1. Both empty gives -1, the same value
        // daily questions are saved with. An empty examId and a sectionId of 4 gives 4.
        helper.updateQues(dataAtPosition, Integer.parseInt(TextUtils.isEmpty(examId) ? (TextUtils.isEmpty(sectionId) ? "-1" : sectionId) : examId));
    }

    /**
     * Flips the stored collection flag of the question with this id. The current value is read
     * from the database, not from quesDetail, and questionId must parse as an int.
     */
    public void updateQuesCollection(QuesDetail quesDetail) {
        Ques ques = helper.findQuesById(Integer.parseInt(quesDetail.getQuestionId()));
        ques.setIs_collection(!ques.getIs_collection());
        helper.updateQues(ques);
    }

    private void loadLocalDailyQues(GetQuesCallback callback) {

        // The number of local daily questions requested is count parsed as an int.
        ArrayList<QuesDetail> ques = helper.getDailyQues(Integer.parseInt(count));
        callback.onQuesGot(ques);
    }

    private void loadLocalChapterQues(GetQuesCallback callback) {
        ArrayList<QuesDetail> datas = helper.getChapterQues(Integer.parseInt(sectionId));
        // Local chapter lists are shuffled after loading when the order type is 2, the same as the
        // network path.
        if (quesOrderType == 2) {
            Collections.shuffle(datas);
        }
        callback.onQuesGot(datas);
    }

    /**
     * Runs the same query and shuffle as loadLocalChapterQues, keyed by sectionId.
     */
    private void loadLocalInsideQues(GetQuesCallback callback) {
        ArrayList<QuesDetail> ques = helper.getChapterQues(Integer.parseInt(sectionId));
        if (quesOrderType == 2) {
            Collections.shuffle(ques);
        }
        callback.onQuesGot(ques);
    }

    private void loadLocalRealQues(GetQuesCallback callback) {
        // Uses the same id choice as saving in getRealQues, so a paper saved under examId is read
        // back under examId.
        ArrayList<QuesDetail> ques = helper.getChapterQues(Integer.parseInt(TextUtils.isEmpty(examId) ? sectionId : examId));
        if (quesOrderType == 2) {
            Collections.shuffle(ques);
        }
        callback.onQuesGot(ques);
    }


    public interface GetQuesCallback {
        void onQuesGot(ArrayList<QuesDetail> quesList);
    }
}
