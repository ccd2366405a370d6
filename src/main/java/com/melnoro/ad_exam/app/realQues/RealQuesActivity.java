/*
 * Shows the list of real exam papers for the current subject. initView sets up a vertical
 * RecyclerView with a dividerColor divider, then asks RealQuesModel for papers using the subject
 * id from SPUtil. The model's callback converts its list with DateQues.toViewTypeList and passes
 * it to setData, which either fills the adapter or leaves the message view showing a no-data
 * notice. A FINISH activity event closes the screen.
 */
package com.melnoro.ad_exam.app.realQues;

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
import com.melnoro.ad_exam.app.realQues.model.RealQuesModel;
import com.melnoro.ad_exam.bean.DateQues;
import com.melnoro.ad_exam.divider.ColorDecoration;
import com.melnoro.ad_exam.event.ActivityEvent;
import com.melnoro.ad_exam.util.SPUtil;

import java.util.ArrayList;

public class RealQuesActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.msg)
    TextView msg;

    /**
     * Created with the activity so it can be attached in initView before any data arrives; setData
     * later swaps in its contents.
     */
    RealQuesAdapter2 adapter = new RealQuesAdapter2();
    RealQuesModel model;

    String subjectId;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_real_ques;
    }

    /**
     * The caller's bundle is stored whole under the extra key "data", so its entries arrive as one
     * nested Bundle rather than as separate extras.
     */
    public static void launch(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, RealQuesActivity.class);
        intent.putExtra("data", bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void loadIntent() {
        super.loadIntent();
    }

    @Override
    public void onActivityEvent(ActivityEvent event) {
        super.onActivityEvent(event);
        // The base class sees every event first; only FINISH also closes this screen.
        if (event.getEvent() == ActivityEvent.Event.FINISH) {
            this.finish();
        }
    }

    @Override
    public void initView() {
        title.setText("真题自测");
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new ColorDecoration(getResources().getColor(R.color.dividerColor), 1, 1));

        recyclerView.setAdapter(adapter);

        // Sample entry, built but never shown
        ArrayList arrayList = new ArrayList<>();

        DateQues realQues = new DateQues();
        realQues.setTitle("2100年1月1日");
        ArrayList<DateQues.Ques> list = new ArrayList<>();
        DateQues.Ques ques = realQues.new Ques();
        ques.setExamPaperName("大屌");
        ques.setExamPaperId("1");
        list.add(ques);
        realQues.setExamPaper(list);
        arrayList.add(realQues);

        // The callback can be fed from the network reply or from the local database, and both
        // paths go through the same conversion before display.
        model = new RealQuesModel(this, new RealQuesModel.OnRealQuesCallBack() {
            @Override
            public void onRealQues(ArrayList data) {
                setData(DateQues.toViewTypeList(data));
            }
        });
        model.getRealQues(SPUtil.getSubjectId());
    }

    /**
     * On a null or empty list the message view reads "the server has no such data" and the adapter
     * keeps what it had; otherwise the message is hidden and the whole list is redrawn.
     */
    private void setData(ArrayList data) {
        if (data == null || data.size() == 0) {
            msg.setText("服务器无此数据");
            return;
        }
        msg.setVisibility(View.GONE);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }
}
