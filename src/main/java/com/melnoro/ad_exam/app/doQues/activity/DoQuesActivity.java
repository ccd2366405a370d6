/*
 * Shows a list of questions one after another in a horizontal RecyclerView and keeps the toolbar
 * in step with the question on screen: the progress text, the next/finish label, the favourite
 * icon and the bookmark icon. Callers start it through launch, which puts the question type in a
 * static field and the options in a Bundle under "data". loadIntent configures a DoQuesModel for
 * that type. initView then wires the adapter, scroll tracking and callbacks before asking the
 * model for questions, so loadIntent must run first. The field position tracks the current
 * question; answers and favourite toggles are saved through the model, and a single bookmark per
 * title is kept through GetDBInstances.
 */
package com.melnoro.ad_exam.app.doQues.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity;
import com.melnoro.ad_exam.app.doQues.adapter.DoQuesAdapter;
import com.melnoro.ad_exam.app.doQues.model.DoQuesModel;
import com.melnoro.ad_exam.bean.QuesDetail;
import com.melnoro.ad_exam.event.ActivityEvent;
import com.melnoro.ad_exam.greendao.GetDBInstances;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class DoQuesActivity extends BaseActivity {

    String TAG=getClass().getSimpleName();
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    /**
     * The label view: shows home_label2 when the current question is the bookmarked one, and
     * home_label otherwise.
     */
    @BindView(R.id.label)
    ImageView getCollection;
    /**
     * Shows whether the current question is a favourite; see setCollection.
     */
    @BindView(R.id.collection)
    ImageView collection;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pre)
    LinearLayout pre;
    @BindView(R.id.current_progress)
    TextView currentProgress;
    @BindView(R.id.next)
    LinearLayout next;
    @BindView(R.id.nextText)
    TextView nextText;
    DoQuesModel model;
    @BindView(R.id.msg)
    TextView msg;
    /**
     * Created with the activity so initView can attach its callback before any data arrives.
     */
    DoQuesAdapter adapter = new DoQuesAdapter();
    @BindView(R.id.bottom_tools)
    LinearLayout bottomTools;
    boolean canFinish = false;
    /**
     * Index of the question on screen. It comes from the bundle for wrong and collection lists,
     * from posit in initView, and from the first fully visible item when a scroll settles.
     */
    int position = 0;
    /**
     * Index of this title's bookmarked question; it means something only while thisTiIsMark is
     * true.
     */
    private int page; // 标签页
    private int posit; // 打开时要跳转到的题目位置
    private Boolean thisTiIsMark = false; // true 就是当前有标记

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_do_ques;
    }

    /**
     * The type goes into a static field rather than the intent, so it must be set before the new
     * activity's loadIntent runs. Assigning it after startActivity still works because
     * startActivity returns before the new activity is created.
     */
    public static void launch(Context context, DoQuesType type, Bundle bundle) {
        Intent intent = new Intent(context, DoQuesActivity.class);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
        DoQuesActivity.type = type;
    }

    /**
     * 做题类型
     */
    public enum DoQuesType {
        DAILY_QUES, CHAPTER_QUES, REAL_QUES, INSIDE_QUES, WRONG_QUES, COLLECTION_QUES
    }

    private static DoQuesType type;
    /**
     * A non-empty list fills the adapter and redraws the toolbar for position. A null or empty
     * list hides the bottom tools and both icons, and msg is left as it was.
     */
    DoQuesModel.GetQuesCallback callback = new DoQuesModel.GetQuesCallback() {
        @Override
        public void onQuesGot(ArrayList<QuesDetail> details) {
            if (null != details && details.size() != 0) {
                msg.setVisibility(View.GONE);
                // Integer addition happens before concatenation, so position 2 of 10 questions
                // shows 3/10.
                currentProgress.setText(position + 1 + "/" + details.size());
                adapter.setData(details);
                adapter.notifyDataSetChanged();
                // position indexes the list directly, so it must be below details.size().
                setCollection(adapter.getData().get(position).isCollection());
                // On the last question the button reads 完成 (finish) and canFinish is set;
                // otherwise it reads 下一题 (next question).
                if (position == adapter.getData().size() - 1) {
                    nextText.setText("完成");
                    canFinish = true;
                } else {
                    nextText.setText("下一题");
                    canFinish = false;
                }
               // Scrolls only for a nonzero start, since a freshly filled list already shows item
               // 0.
               if(!(position==0)){
                  recyclerView.scrollToPosition(position);
              }
            } else {
                bottomTools.setVisibility(View.GONE); // 空就隐藏
                collection.setVisibility(View.GONE); // 空就隐藏
                getCollection.setVisibility(View.GONE); // 空就隐藏
            }
        }
    };

    @Override
    protected void loadIntent() {
        super.loadIntent();

        // Requires the "data" bundle. The label icon is hidden only when ishowcollect is exactly
        // "false"; a missing key or any other value shows it.
        if(TextUtils.isEmpty(getIntent().getBundleExtra("data").getString("ishowcollect"))||
                 !getIntent().getBundleExtra("data").getString("ishowcollect").equals("false")){
             getCollection.setVisibility(View.VISIBLE);
        }else {
            getCollection.setVisibility(View.GONE);
        }

        String titleStr = getIntent().getBundleExtra("data").getString("title");
        title.setText(titleStr);
        // The subject comes from preferences for every type; the switch below adds each type's own
        // filters.
        model = new DoQuesModel(this);
        model.setSubjectId(SPUtil.getSubjectId());

        // type is the static value set by launch and must not be null, since switching on null
        // throws. Each case copies only what its model query needs: a count, a section or exam
        // paper with an ordering, or a question id with a start position.
        switch (type) {
            case DAILY_QUES:
                model.setCount(getIntent().getBundleExtra("data").getString("count"));
                break;
            case CHAPTER_QUES:
                model.setSectionId(getIntent().getBundleExtra("data").getString("sectionId"));
                model.setQuesOrderType(getIntent().getBundleExtra("data").getInt("quesOrderType"));
                break;
            case REAL_QUES:
                model.setExamId(getIntent().getBundleExtra("data").getString("examPagerId"));
                model.setQuesOrderType(getIntent().getBundleExtra("data").getInt("quesOrderType"));
                break;
            case WRONG_QUES:
                model.setQuesId(getIntent().getBundleExtra("data").getInt("quesId"));
                // For wrong and collection lists, the caller also chooses which question to open
                // on.
                position = getIntent().getBundleExtra("data").getInt("position");
                break;
            case COLLECTION_QUES:
                model.setQuesId(getIntent().getBundleExtra("data").getInt("quesId"));
                position = getIntent().getBundleExtra("data").getInt("position");
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // A nonzero posit replaces position, while 0 means no jump. The callback scrolls to
        // position again once the data has arrived.
        posit = getIntent().getBundleExtra("data").getInt("posit");
        if(!(posit==0)){
            position = posit;
            recyclerView.smoothScrollToPosition(position);
        }

        // 拿到标记页，判断是否存在，存在就显示标记
        GetDBInstances getDBInstances = new GetDBInstances(this);
        // selectPage returns this title's bookmarked index as text, the same position+"" that
        // onCollectClick stores, or null when there is none.
        String pageStr = getDBInstances.selectPage(getIntent().getBundleExtra("data").getString("title"));
        if(null!=pageStr){
            thisTiIsMark =true;
            page = Integer.parseInt(pageStr);
            // The bookmark icon is lit only if the bookmark is on the question being opened.
            if(page ==position){
                getCollection.setImageResource(R.drawable.home_label2);
            }else {
                getCollection.setImageResource(R.drawable.home_label);
            }
        }else {
            thisTiIsMark =false;
        }
        // Runs when the adapter reports an answer at index. The question is marked done with its
        // correctness and a wrong date, which is set whether or not the answer was right. It is
        // saved through the model, and the toolbar is redrawn for position.
        adapter.setCallback(new DoQuesAdapter.OnQuesDoneCallback() {
            @Override
            public void doQues(int index, boolean isRight) {

                Log.e(TAG, "index "  +index );
                Log.e(TAG, "isRight "  +isRight );
                QuesDetail quesDetail = adapter.getData().get(index);
                quesDetail.setDone(true);
                quesDetail.setRight(isRight);
                quesDetail.setWrongDate(new Date());
                DoQuesActivity.this.model.updateQues(quesDetail);
                DoQuesActivity.this.model.updateDidQuesTime(); // 已做题时间
                currentProgress.setText(position + 1 + "/" + adapter.getData().size());
                setCollection(adapter.getData().get(position).isCollection());
                if(thisTiIsMark && page == position){
                    getCollection.setImageResource(R.drawable.home_label2);
                }else {
                    getCollection.setImageResource(R.drawable.home_label);
                }
                if (position == adapter.getData().size() - 1) {
                    nextText.setText("完成");
                    canFinish = true;
                } else {
                    nextText.setText("下一题");
                    canFinish = false;
                }
                // After saving, every option's selected flag on the answered question is cleared;
                // a null option list is skipped.
                ArrayList<QuesDetail.Optional> optionals = adapter.getData().get(index).getOptionals();
                if(optionals!=null){
                    for(int i=0;i<optionals.size();i++){
                        optionals.get(i).setSel(false);
                    }
                }
            }
        });
        // 不缓存离屏的条目
        recyclerView.setItemViewCacheSize(0);
        // Non-reversed horizontal layout, so index 0 is the leftmost question.
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager
                .HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当RecyclerView停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    //获得现在第一个完全可见的position
                    LinearLayoutManager manager = ((LinearLayoutManager)recyclerView.getLayoutManager());
                    // Only a fully visible item counts, so a scroll that settles between two
                    // questions leaves position unchanged.
                    int visible = manager.findFirstCompletelyVisibleItemPosition();
                    if (visible == -1){//没有完全可见的条目时为-1，此处忽略
                        return;
                    } else {
                        // This is where position follows the user; the pre and next buttons only
                        // scroll and rely on this listener to update it.
                        position = visible;
                        currentProgress.setText(position + 1 + "/" + adapter.getData().size());
                        setCollection(adapter.getData().get(position).isCollection());
                        if(thisTiIsMark && page == position){
                            getCollection.setImageResource(R.drawable.home_label2);
                        }else {
                            getCollection.setImageResource(R.drawable.home_label);
                        }
                        if (position == adapter.getData().size() - 1) {
                            nextText.setText("完成");
                            canFinish = true;
                        } else {
                            nextText.setText("下一题");
                            canFinish = false;
                        }
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Questions are requested only after the adapter and listener are in place, so the
        // callback can fill and scroll the list.
        switch (type) {
            case DAILY_QUES:
                model.getDailyQues(callback);
                break;
            case CHAPTER_QUES:
                model.getChapterQues(callback);
                break;
            case REAL_QUES:
                model.getRealQues(callback);
                break;
            case WRONG_QUES:
                model.getWrongQues(callback);
                break;
            case COLLECTION_QUES:
                model.getCollectionQues(callback);
                break;
        }

    }

    /**
     * Shows iv_mark for a favourite and iv_no_mark otherwise.
     */
    public void setCollection(boolean collect) {
        if (collect) {
            collection.setImageDrawable(getResources().getDrawable(R.drawable.iv_mark));
        } else {
            collection.setImageDrawable(getResources().getDrawable(R.drawable.iv_no_mark));
        }
    }

    @OnClick(R.id.label)
    public void onCollectClick() {
        ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityCompat.checkSelfPermission(this, Manifest.permission.MOUNT_FORMAT_FILESYSTEMS);
        ActivityCompat.checkSelfPermission(this, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
        ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        GetDBInstances getDBInstances = new GetDBInstances(this);
        String examPagerId =getIntent().getBundleExtra("data").getString("examPagerId");
        // Saves a bookmark for this title at the current index, as text, with the question content
        // and the exam paper id. The returned message is shown as a toast.
        String toast = getDBInstances.insert(getIntent().getBundleExtra("data").getString("title"),
                adapter.getData().get(position).getQuestionContent(), position+"",examPagerId);
        // isEmpty guards against a null message before equals; only the message 已标记 moves the
        // bookmark to position.
        if(!TextUtils.isEmpty(toast) && toast.equals("已标记")){
            thisTiIsMark = true;
            page = position;
            getCollection.setImageResource(R.drawable.home_label2);
        }else {
            thisTiIsMark = false;
            getCollection.setImageResource(R.drawable.home_label2);
        }

        Toast.makeText(this,toast,Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.pre)
    public void onPreClick() {
        // This local position hides the field: the first item that is even partly visible is the
        // question being left.
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        Log.e(TAG, "position" + position);
        if (position > 0) {
            // page+1 == position checks whether the target question, position-1, is the bookmarked
            // one.
            if(thisTiIsMark && page+1 == position){
                getCollection.setImageResource(R.drawable.home_label2);
            }else {
                getCollection.setImageResource(R.drawable.home_label);
            }
            // Only scrolls; the field position is updated when the scroll listener sees the new
            // question settle.
            recyclerView.smoothScrollToPosition(position - 1);
        } else {
            if(thisTiIsMark && page == position){
                getCollection.setImageResource(R.drawable.home_label2);
            }else {
                getCollection.setImageResource(R.drawable.home_label);
            }
            ToastUtils.showShort(getBaseContext(), "已经是第一题了");
        }
    }

    @OnClick(R.id.next)
    public void onNextClick() {
            // Uses the field position from before the scroll, testing whether question position+1
            // is the bookmarked one.
            if(thisTiIsMark && page == position+1){
                getCollection.setImageResource(R.drawable.home_label2);
            }else {
                getCollection.setImageResource(R.drawable.home_label);
            }

        // Uses the last item that is even partly visible, the counterpart of onPreClick using the
        // first.
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        Log.e(TAG, "position" + position);
       // With no list nothing happens. Past the last question, a FINISH ActivityEvent is posted on
       // the default EventBus and a toast is shown.
       if(null!=adapter.getData())
           if (position < adapter.getData().size() - 1) {
               recyclerView.smoothScrollToPosition(position + 1);
           } else {
               EventBus.getDefault().post(new ActivityEvent(ActivityEvent.Event.FINISH));
               ToastUtils.showShort(getBaseContext(), "已经是最后一题了");
           }
    }

    @OnClick(R.id.collection)
    public void onCollectionClick() {
        // Disabled until updateQues returns, so a second tap cannot start another toggle on the
        // same view.
        collection.setEnabled(false);
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // Flips the favourite flag of the first visible question, stamps the collection date and
        // saves the question through the model.
        boolean isCollection = !adapter.getData().get(position).isCollection();
        adapter.getData().get(position).setCollection(isCollection);
        setCollection(isCollection);
        QuesDetail quesDetail = adapter.getData().get(position);
        quesDetail.setCollectionDate(new Date());
        model.updateQues(quesDetail);
        collection.setEnabled(true);
    }
}
