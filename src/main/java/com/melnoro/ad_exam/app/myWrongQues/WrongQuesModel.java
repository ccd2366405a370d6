/*
 * Loads wrong questions from the shared DBHelper and passes them to a WrongQuesCallBack
 * synchronously. Removal updates the stored question instead of deleting it.
 */
package com.melnoro.ad_exam.app.myWrongQues;

import android.content.Context;

import com.melnoro.ad_exam.gpo.DBHelper;
import com.melnoro.ad_exam.gpo.Ques;

import java.util.ArrayList;

public class  WrongQuesModel {
    public interface WrongQuesCallBack {
        void onWrongQues(ArrayList wrongQuesList);
    }

    DBHelper helper = DBHelper.getInstance();
    Context context;

    public WrongQuesModel(Context context) {
        this.context = context;
    }

    public void getWrongQues(WrongQuesCallBack callBack) {
        callBack.onWrongQues(helper.getWrongQues());
    }

    public void removeById(int id) {
        Ques ques = helper.findQuesById(id);
        // Marking the question right is how it leaves the wrong list; the question row itself
        // stays in the database.
        ques.setIs_right(true);
        helper.updateQues(ques);
    }
}
