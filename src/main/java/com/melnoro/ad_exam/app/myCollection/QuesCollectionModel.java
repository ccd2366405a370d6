/*
 * Reads and updates collected questions through the shared DBHelper instance. Removing a question
 * clears its collection flag and writes it back. Results reach callers through QuesCallBack.
 */
package com.melnoro.ad_exam.app.myCollection;

import com.melnoro.ad_exam.bean.QuesDetail;
import com.melnoro.ad_exam.gpo.DBHelper;
import com.melnoro.ad_exam.gpo.Ques;

import java.util.ArrayList;

public class QuesCollectionModel {
    public interface QuesCallBack {
        void onQues(ArrayList<QuesDetail> quesList);
    }

    DBHelper helper = DBHelper.getInstance();

    public void remove(QuesDetail quesDetail) {
        Ques ques = helper.findQuesById(Integer.parseInt(quesDetail.getQuestionId()));
        ques.setIs_collection(false);
        helper.updateQues(ques);
    }

    public void removeById(int id) {
        Ques ques = helper.findQuesById(id);
        ques.setIs_collection(false);
        helper.updateQues(ques);
    }

    /**
     * Calls back synchronously, before this method returns, with whatever
     * helper.getCollectionQues() yields.
     */
    public void getCollectionQues(QuesCallBack callBack) {
        callBack.onQues(helper.getCollectionQues());
    }
}
