/*
 * Shows the internal mock question list for the subject id kept in SPUtil. launch starts the
 * screen with no extras. initView relies on subjectId already being set by loadIntent. It wires
 * the RecyclerView to a QuesAdapter and asks InsideQuesModel for the questions. The model's
 * callback converts them with DateQues.toViewTypeList and hands them to setData. The back button
 * logs out through MainModel before closing, and a FINISH ActivityEvent also closes the screen.
 */
package com.melnoro.ad_exam.app.insideQues;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity;
import com.melnoro.ad_exam.app.base.QuesAdapter;
import com.melnoro.ad_exam.app.main.MainModel;
import com.melnoro.ad_exam.bean.DateQues;
import com.melnoro.ad_exam.divider.ColorDecoration;
import com.melnoro.ad_exam.event.ActivityEvent;
import com.melnoro.ad_exam.util.SPUtil;

import java.util.ArrayList;

public class InsideQuesActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.msg)
    TextView msg;
    /**
     * Created with the activity and attached in initView; setData replaces its list and refreshes
     * it.
     */
    QuesAdapter adapter = new QuesAdapter();
    String subjectId;
    MainModel mainModel;
    InsideQuesModel model;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_chapter_test;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, InsideQuesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void loadIntent() {
        super.loadIntent();
        // The subject comes from saved preferences, not from the Intent, since launch adds no
        // extras.
        subjectId = SPUtil.getSubjectId();
    }

    @Override
    protected void initView() {
        title.setText("内部模拟");
        mainModel = new MainModel();
        recyclerView.addItemDecoration(new ColorDecoration(getResources().getColor(R.color.dividerColor), 1, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setContext(this);
        model = new InsideQuesModel(this);
        // The callback gets either the server's sections or the copy stored in the local database;
        // see InsideQuesModel.getInsideQues.
        model.getInsideQues(subjectId, new InsideQuesModel.InsideQuesCallBack() {
            @Override
            public void onInsideQuesCome(ArrayList list) {
                setData(DateQues.toViewTypeList(list));
            }
        });

    }

    @Override
    public void onBackBtnClick() {
        super.onBackBtnClick();
        // Leaving this screen also ends the session through MainModel.logout.
        mainModel.logout();
        finish();
    }

    @Override
    public void onActivityEvent(ActivityEvent event) {
        super.onActivityEvent(event);
        if (event.getEvent() == ActivityEvent.Event.FINISH) {
            finish();
        }
    }

    private void setData(ArrayList data) {
        // A null or empty list keeps msg visible with a no-data message and leaves the adapter
        // untouched. Otherwise msg is hidden, the adapter's list is replaced, and
        // notifyDataSetChanged redraws every row.
        if (data == null || data.size() == 0) {
            msg.setText("服务器无此数据");
        } else {
            msg.setVisibility(View.GONE);
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Gives code outside the activity access to the message view.
     */
    public TextView getMsg() {
        return msg;
    }
}
