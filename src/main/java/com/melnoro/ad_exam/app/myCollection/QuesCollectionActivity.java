/*
 * Lists the questions the user has collected and lets them be removed. QuesCollectionModel reads
 * the collected questions and hands them back through callBack. callBack passes them to setData,
 * which toggles the empty message and refreshes the adapter. Loading happens in onResume, so the
 * list reloads whenever the screen returns to the front. A delete click clears the question's
 * collection flag and reloads the list the same way.
 */
package com.melnoro.ad_exam.app.myCollection;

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
import com.melnoro.ad_exam.bean.QuesDetail;
import com.melnoro.ad_exam.divider.ColorDecoration;
import com.melnoro.ad_exam.viewholder.QuesViewHolder;

import java.util.ArrayList;

/*
 *
 * 收藏题目页面
 * */
public class QuesCollectionActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.msg)
    TextView msg;

    QuesCollectionAdapter adapter = new QuesCollectionAdapter();

    QuesCollectionModel model;

    /**
     * The model calls this synchronously from getCollectionQues, so setData runs before that call
     * returns and on the same thread.
     */
    QuesCollectionModel.QuesCallBack callBack = new QuesCollectionModel.QuesCallBack() {
        @Override
        public void onQues(ArrayList<QuesDetail> quesList) {
            setData(quesList);
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_chapter_test;
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, QuesCollectionActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("我的收藏");
        adapter.setOnDelClickListener(new QuesViewHolder.OnDelClickListener() {
            @Override
            public void onDelClick(int position, int id) {
                // After the flag change, the list is rebuilt from a fresh query rather than by
                // removing the single row at position.
                model.removeById(id);
                model.getCollectionQues(callBack);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ColorDecoration(getResources().getColor(R.color.dividerColor), 1, 1));
        // The delete listener and onResume both read model, so it has to exist before either of
        // them runs.
        model = new QuesCollectionModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        model.getCollectionQues(callBack);
    }

    private void setData(ArrayList quesList) {
        // For example, an empty result shows the message and is still handed to the adapter, so it
        // replaces any earlier non-empty list.
        if (quesList == null || quesList.size() == 0) {
            msg.setText("还没有收藏的题目哦");
            msg.setVisibility(View.VISIBLE);
        } else {
            msg.setVisibility(View.GONE);
        }
        adapter.setData(quesList);
        adapter.notifyDataSetChanged();
    }
}
