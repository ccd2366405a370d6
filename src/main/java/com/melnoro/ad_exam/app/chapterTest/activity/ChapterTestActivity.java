/*
 * Lists the chapter sections of one subject. The subjectId comes from the "data" bundle in the
 * Intent, and initView sets up the RecyclerView and asks ChapterModel to fetch chapters for that
 * subject. The model's callback passes the result to setData, which fills the ChapterAdapter or
 * shows a message when nothing came back. A FINISH activity event closes the screen.
 */
package com.melnoro.ad_exam.app.chapterTest.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity;
import com.melnoro.ad_exam.app.chapterTest.adapter.ChapterAdapter;
import com.melnoro.ad_exam.app.chapterTest.model.ChapterModel;
import com.melnoro.ad_exam.divider.ColorDecoration;
import com.melnoro.ad_exam.event.ActivityEvent;

import java.util.ArrayList;

public class ChapterTestActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.msg)
    TextView msg;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_chapter_test;
    }

    ChapterAdapter adapter = new ChapterAdapter();
    String subjectId;
    ChapterModel chapterModel;


    public static void launch(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ChapterTestActivity.class);
        intent.putExtra("data", bundle);
        activity.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate and before initView, which calls getNetWorkData on it; the
        // callback routes each fetched list into setData.
        chapterModel = new ChapterModel(this,
                new ChapterModel.OnChapterCallback() {
                    @Override
                    public void onChapterCome(ArrayList chapter) {
                        setData(chapter);

                    }
                });
        super.onCreate(savedInstanceState);
        
    }

    @Override
    protected void loadIntent() {
        // Expects the Intent to carry the "data" bundle that launch puts in; initView sends the
        // subjectId read here with the network request.
        subjectId = getIntent().getBundleExtra("data").getString("subjectId");
    }

    @Override
    public void onActivityEvent(ActivityEvent event) {
        super.onActivityEvent(event);
        if (event.getEvent() == ActivityEvent.Event.FINISH) {
            finish();
        }
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ColorDecoration(getResources().getColor(R.color.dividerColor), 1, 1));
        title.setText("章节练习");
        chapterModel.getNetWorkData(subjectId);

    }

    private void setData(ArrayList arrayList) {
        // A null or empty result leaves the adapter unchanged and keeps msg visible with a no-data
        // text.
        if (arrayList == null || arrayList.size() == 0) {
            msg.setText("服务器无数据");
            return;
        }
        // notifyDataSetChanged is needed because the adapter's setData only swaps its list
        // reference.
        adapter.setData(arrayList);
        adapter.notifyDataSetChanged();
        msg.setVisibility(View.GONE);
    }
}
