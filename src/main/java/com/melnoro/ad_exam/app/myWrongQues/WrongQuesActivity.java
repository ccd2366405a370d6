/*
 * Lists the questions the user answered wrongly. WrongQuesModel reads them and calls back into
 * setData, which toggles the empty message and refreshes the adapter. onResume reloads the list
 * each time the screen comes back to the front. A delete click marks the question right and then
 * reloads the list.
 */
package com.melnoro.ad_exam.app.myWrongQues;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity;
import com.melnoro.ad_exam.divider.ColorDecoration;
import com.melnoro.ad_exam.viewholder.QuesViewHolder;

import java.util.ArrayList;

/*
* 我的错题页面
* */
public class WrongQuesActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.msg)
    TextView msg;

    WrongQuesAdapter adapter = new WrongQuesAdapter();

    WrongQuesModel model;

    /**
     * The model invokes this synchronously inside getWrongQues, so setData runs before that call
     * returns.
     */
    WrongQuesModel.WrongQuesCallBack callBack = new WrongQuesModel.WrongQuesCallBack() {
        @Override
        public void onWrongQues(ArrayList wrongQuesList) {
            setData(wrongQuesList);
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_chapter_test;
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, WrongQuesActivity.class));
    }

    @Override
    protected void initView() {
        title.setText("我的错题");
        adapter.setOnDelClickListener(new QuesViewHolder.OnDelClickListener() {
            @Override
            public void onDelClick(int position, int id) {
                // Removal changes the stored question, then reloads the whole list rather than
                // dropping the single row.
                model.removeById(id);
                model.getWrongQues(callBack);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ColorDecoration(getResources().getColor(R.color.dividerColor), 1, 1));
        // The model is built last in initView, and onResume and the delete listener both depend on
        // it existing.
        model = new WrongQuesModel(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        model.getWrongQues(callBack);
    }

    private void setData(ArrayList wrongQuesList) {
        // For example, if the reload after a removal returns size 0, the message is shown and the
        // empty list still goes to the adapter.
        if (wrongQuesList == null || wrongQuesList.size() == 0) {

            msg.setText("没有错题，继续保持！");
            msg.setVisibility(View.VISIBLE);
        } else
            msg.setVisibility(View.GONE);
        adapter.setData(wrongQuesList);
        adapter.notifyDataSetChanged();

    }
}
