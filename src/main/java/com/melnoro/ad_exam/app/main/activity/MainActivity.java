/*
 * Home screen for one exam subject. It reads the title, exam id and subject id from the launching
 * intent and saves the ids to preferences. It then fills a header through MainModel: the
 * open-times count, an animated accuracy ring with its percent, the answered count and a
 * wrong-question badge. The header is refreshed on every resume. Clicks on the tile layouts open
 * the practice, chapter, real-paper, inside, wrong-question, collection and about screens, most of
 * them passing the current subjectId. The daily tile first shows a bottom popup for choosing a
 * question count, and an App Indexing view action is reported between onStart and onStop.
 */
package com.melnoro.ad_exam.app.main.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.aboutUs.AboutUsActivity;
import com.melnoro.ad_exam.app.base.BaseActivity;
import com.melnoro.ad_exam.app.chapterTest.activity.ChapterTestActivity;
import com.melnoro.ad_exam.app.doQues.activity.DoQuesActivity;
import com.melnoro.ad_exam.app.insideQues.InsideQuesActivity;
import com.melnoro.ad_exam.app.insideQues.InsideQuesLoginActivity;
import com.melnoro.ad_exam.app.main.MainModel;
import com.melnoro.ad_exam.app.myCollection.QuesCollectionActivity;
import com.melnoro.ad_exam.app.myWrongQues.WrongQuesActivity;
import com.melnoro.ad_exam.app.realQues.RealQuesActivity;
import com.melnoro.ad_exam.app.sign_interior;
import com.melnoro.ad_exam.util.DensityUtils;
import com.melnoro.ad_exam.util.LogUtil;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.ScreenUtils;
import com.melnoro.ad_exam.util.ToastUtils;
import com.melnoro.ad_exam.widget.CircleProgressBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends BaseActivity {
    /**
     * Log tag, the runtime simple class name, used by every LogUtil call here.
     */
    String TAG = getClass().getSimpleName();
    @BindView(R.id.image_people)
    ImageView image_people;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.logout)
    MaterialRippleLayout logout;
    /**
     * dayCount shows the open-times number, percent and progressBar the animated accuracy,
     * doneQueCount the answered count and wrongCount the badge, all written by setTopData.
     */
    @BindView(R.id.day_count)
    TextView dayCount;
    @BindView(R.id.percent)
    TextView percent;
    @BindView(R.id.done_que_count)
    TextView doneQueCount;
    @BindView(R.id.wrongCount)
    TextView wrongCount;
    @BindView(R.id.progressBar)
    CircleProgressBar progressBar;

    //今日一练  章节试卷  模考兵法 仿真试卷  我的错题 我的收藏
    @BindView(R.id.img_dailyTest)
    ImageView imgDailyTest;
    @BindView(R.id.img_chapter_que)
    ImageView imgChapterQue;
    @BindView(R.id.img_inside_que)
    ImageView imgInsideQue;
    @BindView(R.id.img_real_que)
    ImageView imgRealQue;
    @BindView(R.id.img_my_collection)
    ImageView imgMyCollection;
    @BindView(R.id.img_wrong_que)
    ImageView imgWrongQue;
    @BindView(R.id.img_about_us)
    ImageView imgAboutUs;
    @BindView(R.id.text_dailyTest)
    TextView textDailyTest;
    @BindView(R.id.text_chapter_que)
    TextView textChapterQue;
    @BindView(R.id.text_inside_que)
    TextView textInsideQue;
    @BindView(R.id.text_real_que)
    TextView textRealQue;
    @BindView(R.id.text_my_collection)
    TextView textMyCollection;
    @BindView(R.id.text_wrong_que)
    TextView textWrongQue;
    @BindView(R.id.text_about_us)
    TextView textAboutUs;

    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.layout_daily)
    LinearLayout layoutDaily;
    @BindView(R.id.layout_chapter)
    LinearLayout layoutChapter;
    @BindView(R.id.layout_inside)
    LinearLayout layoutInside;
    @BindView(R.id.layout_real)
    LinearLayout layoutReal;
    @BindView(R.id.layout_collection)
    LinearLayout layoutCollection;
    @BindView(R.id.layout_wrong)
    LinearLayout layoutWrong;
    @BindView(R.id.layout_about_us)
    LinearLayout layoutAboutUs;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.linearlayout_containr)
    LinearLayout linearlayout_containr;
    /**
     * Bound to the view with id layout_about_us1, whose click is handled by into_collect_list.
     */
    @BindView(R.id.layout_about_us1)
    LinearLayout linear_into_collect_list;
    @BindView(R.id.layout_bottom)
    GridLayout layoutBottom;

    /**
     * Tapping the avatar opens AboutUsActivity with a plain Intent, while the about tile goes
     * through AboutUsActivity.launch.
     */
    @OnClick(R.id.image_people)
    public void people1() {
        Intent intent = new Intent(MainActivity.this, AboutUsActivity.class);
        startActivity(intent);
    }

    /**
     * App Indexing client, built in onCreate, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient client;
    /**
     * Both counts are cached by setTopData from MainModel each time the header is refreshed.
     */
    int wrongQuesCount;
    int didQuesCount;
    /**
     * Both ids are taken from the intent bundle in loadIntent and passed on to the screens opened
     * from the tiles.
     */
    String examId;
    String subjectId;

    /**
     * loadIntent reads "title", "examId" and "subjectId" from the bundle stored under the "data"
     * extra, so callers start this screen through this method.
     */
    public static void launch(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("data", bundle);
        activity.startActivity(intent);
    }

    /**
     * Created in initView; onResume and setTopData read every figure through it, so it has to
     * exist before the first resume.
     */
    MainModel mainModel;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSize works on the bound progressBar, so it has to follow super.onCreate.
        setSize();
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    @Override
    protected void loadIntent() {
        super.loadIntent();
        // Requires the bundle put by launch; with no "data" extra this is null and the getString
        // call below throws.
        Bundle bundle = getIntent().getBundleExtra("data");
        title.setText(bundle.getString("title"));
        examId = bundle.getString("examId");
        subjectId = bundle.getString("subjectId");

        // Persisting the ids lets MainModel.getOpenTimes, which reads them back from SPUtil, count
        // opens for this exam and subject.
        SPUtil.setCurrentSubjectId(subjectId);
        SPUtil.setExamId(examId);
    }

    @Override
    protected void initView() {
        super.initView();
        // The model is created before setTopData, which reads all its figures through it.
        mainModel = new MainModel();
        setTopData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainModel.getDidQues();
        mainModel.getWrongQuesCount();
        // Re-reading on each resume means returning from another screen shows current figures.
        setTopData();
        // The logout button is shown only while a user token is stored; onLogoutClick clears the
        // token and hides the button directly.
        if (TextUtils.isEmpty(SPUtil.getUserToken())) {
            logout.setVisibility(View.GONE);
        } else logout.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the wrong, answered and open counts through MainModel, then writes dayCount, animates
     * the percent and ring, and sets the answered count and the wrong badge.
     */
    private void setTopData() {
        wrongQuesCount = mainModel.getWrongQuesCount();
        LogUtil.e(TAG, "wrongques count", wrongQuesCount);
        didQuesCount = mainModel.getDidQues();
        LogUtil.e(TAG, "did ques ", didQuesCount);
        int openTimes = mainModel.getOpenTimes();

        // Logs the stored open date for this exam and subject as year-month-day; the screen itself
        // displays only openTimes.
        LogUtil.e(TAG, "opendate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(SPUtil.getOpenDate(examId, subjectId))));
        LogUtil.e(TAG, "opentimes ", openTimes);

        dayCount.setText("" + openTimes);

        // Accuracy is the share of answered questions that are not wrong, truncated to an int
        // percent: 40 answered with 10 wrong gives 30/40 = 0.75, so 75. With 0 answered the float
        // division yields NaN, which the int cast turns into 0.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) ((didQuesCount - wrongQuesCount) * 1.0f / didQuesCount * 100)); //属性动画
        valueAnimator.setDuration(1000);
        // Each frame writes the current int to percent and the same value divided by 100 to
        // progressBar (75 becomes 0.75), so the text and the ring move together over the
        // one-second run.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                percent.setText("" + animation.getAnimatedValue());
                progressBar.setProgress((int) animation.getAnimatedValue() * 1.0f / 100);
            }
        });
        valueAnimator.start();
        doneQueCount.setText("" + didQuesCount);

        // Badge rule: above 99 it shows the capped text "99+", at 0 it is hidden, and otherwise it
        // shows the exact count.
        if (wrongQuesCount > 99) {
            wrongCount.setVisibility(View.VISIBLE);
            wrongCount.setText("99+");
        } else if (wrongQuesCount == 0) {
            wrongCount.setVisibility(View.GONE);
        } else {
            wrongCount.setVisibility(View.VISIBLE);
            wrongCount.setText("" + wrongQuesCount);
        }

    }

    /**
     * Sizes the progress ring to two thirds of the screen width less 32dp. A 1080px-wide screen
     * gives 720px, and at density 3 the 32dp is 96px, leaving 624px.
     */
    private void setSize() {
        int boardSize = ScreenUtils.getScreenWidth(getBaseContext()) * 2 / 3;
        int topHeight = ScreenUtils.getScreenHeight(getBaseContext()) -
                ScreenUtils.getStatusHeight(getBaseContext()) - DensityUtils.dp2px(getBaseContext(), 24 + 24);
        // Width and height get the same value, so the ring is laid out in a square.
        progressBar.setViewWidth(boardSize - DensityUtils.dp2px(getBaseContext(), 16 + 16));
        progressBar.setViewHeight(boardSize - DensityUtils.dp2px(getBaseContext(), 16 + 16));
        progressBar.resetRet();
    }

    /**
     * Gives each tile image full width and half of the given height in pixels.
     */
    private void setImgSize(int height) {
        LinearLayout.LayoutParams params;
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (height * 0.5));
        imgDailyTest.setLayoutParams(params);
        imgChapterQue.setLayoutParams(params);
        imgInsideQue.setLayoutParams(params);
        imgRealQue.setLayoutParams(params);
        imgMyCollection.setLayoutParams(params);
        imgAboutUs.setLayoutParams(params);
        // A second params object is needed because the first is shared by the six views above;
        // setting the 16dp top margin on it would shift all of them, not just the wrong-question
        // image.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (height * 0.5));
        params.setMargins(0, DensityUtils.dp2px(this, 16), 0, 0);
        imgWrongQue.setLayoutParams(params);

    }

    /**
     * Starts daily practice with the chosen count. Every bundle value is a string, including the
     * count and the "ishowcollect" flag "false".
     */
    public void onDailyQuesClick(String tiCount) {
        Bundle bundle = new Bundle();
        bundle.putString("subjectId", subjectId);
        bundle.putString("count", tiCount);
        bundle.putString("title", "每日一练");
        bundle.putString("ishowcollect", "false");
        LogUtil.e(TAG, "ques count ", tiCount);
        DoQuesActivity.launch(this, DoQuesActivity.DoQuesType.DAILY_QUES, bundle);
    }

    /**
     * Selected question count as text, "" until a count button is tapped. As a field it keeps the
     * last choice across popup openings, so confirming a reopened popup without a tap still uses
     * the earlier count.
     */
    private String tiCount = "";

    @OnClick(R.id.layout_daily)
    public void onDailyClick() {
        // Declared final so the confirm listener can dismiss it.
        final PopupWindow popupWindow;
        View mMenuView = View.inflate(this, R.layout.fragment_choose_ques_count2, null);
        popupWindow = new PopupWindow(this);

        final ImageView tv_5 = (ImageView) mMenuView.findViewById(R.id.tv_5);
        final ImageView tv_10 = (ImageView) mMenuView.findViewById(R.id.tv_10);
        final ImageView tv_15 = (ImageView) mMenuView.findViewById(R.id.tv_15);
        final ImageView tv_20 = (ImageView) mMenuView.findViewById(R.id.tv_20);
        final ImageView tv_25 = (ImageView) mMenuView.findViewById(R.id.tv_25);
        final ImageView tv_30 = (ImageView) mMenuView.findViewById(R.id.tv_30);
        final ImageView tv_35 = (ImageView) mMenuView.findViewById(R.id.tv_35);
        final ImageView tv_40 = (ImageView) mMenuView.findViewById(R.id.tv_40);
        final ImageView tv_50 = (ImageView) mMenuView.findViewById(R.id.tv_50);
        final ImageView view = (ImageView) mMenuView.findViewById(R.id.done);
        final LinearLayout diyicidianji = (LinearLayout) mMenuView.findViewById(R.id.diyicidianji);
        // Each count button sets tiCount and marks itself with gary_head while resetting the other
        // eight to write_head, so at most one looks selected.
        tv_5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tiCount = "5";
                tv_5.setBackgroundResource(R.drawable.gary_head);
                tv_10.setBackgroundResource(R.drawable.write_head);
                tv_15.setBackgroundResource(R.drawable.write_head);
                tv_20.setBackgroundResource(R.drawable.write_head);
                tv_25.setBackgroundResource(R.drawable.write_head);
                tv_30.setBackgroundResource(R.drawable.write_head);
                tv_35.setBackgroundResource(R.drawable.write_head);
                tv_40.setBackgroundResource(R.drawable.write_head);
                tv_50.setBackgroundResource(R.drawable.write_head);
            }
        });
        tv_10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tiCount = "10";
                tv_10.setBackgroundResource(R.drawable.gary_head);
                tv_5.setBackgroundResource(R.drawable.write_head);
                tv_15.setBackgroundResource(R.drawable.write_head);
                tv_20.setBackgroundResource(R.drawable.write_head);
                tv_25.setBackgroundResource(R.drawable.write_head);
                tv_30.setBackgroundResource(R.drawable.write_head);
                tv_35.setBackgroundResource(R.drawable.write_head);
                tv_40.setBackgroundResource(R.drawable.write_head);
                tv_50.setBackgroundResource(R.drawable.write_head);
            }
        });
        tv_15.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tiCount = "15";
                tv_15.setBackgroundResource(R.drawable.gary_head);
                tv_5.setBackgroundResource(R.drawable.write_head);
                tv_10.setBackgroundResource(R.drawable.write_head);
                tv_20.setBackgroundResource(R.drawable.write_head);
                tv_25.setBackgroundResource(R.drawable.write_head);
                tv_30.setBackgroundResource(R.drawable.write_head);
                tv_35.setBackgroundResource(R.drawable.write_head);
                tv_40.setBackgroundResource(R.drawable.write_head);
                tv_50.setBackgroundResource(R.drawable.write_head);
            }
        });
        tv_20.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tiCount = "20";
                tv_20.setBackgroundResource(R.drawable.gary_head);
                tv_5.setBackgroundResource(R.drawable.write_head);
                tv_10.setBackgroundResource(R.drawable.write_head);
                tv_15.setBackgroundResource(R.drawable.write_head);
                tv_25.setBackgroundResource(R.drawable.write_head);
                tv_30.setBackgroundResource(R.drawable.write_head);
                tv_35.setBackgroundResource(R.drawable.write_head);
                tv_40.setBackgroundResource(R.drawable.write_head);
                tv_50.setBackgroundResource(R.drawable.write_head);
            }
        });
        tv_25.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tiCount = "25";
                tv_25.setBackgroundResource(R.drawable.gary_head);
                tv_5.setBackgroundResource(R.drawable.write_head);
                tv_10.setBackgroundResource(R.drawable.write_head);
                tv_20.setBackgroundResource(R.drawable.write_head);
                tv_15.setBackgroundResource(R.drawable.write_head);
                tv_30.setBackgroundResource(R.drawable.write_head);
                tv_35.setBackgroundResource(R.drawable.write_head);
                tv_40.setBackgroundResource(R.drawable.write_head);
                tv_50.setBackgroundResource(R.drawable.write_head);
            }
        });
        tv_30.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tiCount = "30";
                tv_30.setBackgroundResource(R.drawable.gary_head);
                tv_5.setBackgroundResource(R.drawable.write_head);
                tv_10.setBackgroundResource(R.drawable.write_head);
                tv_20.setBackgroundResource(R.drawable.write_head);
                tv_25.setBackgroundResource(R.drawable.write_head);
                tv_15.setBackgroundResource(R.drawable.write_head);
                tv_35.setBackgroundResource(R.drawable.write_head);
                tv_40.setBackgroundResource(R.drawable.write_head);
                tv_50.setBackgroundResource(R.drawable.write_head);
            }
        });
        tv_35.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tiCount = "35";
                tv_35.setBackgroundResource(R.drawable.gary_head);
                tv_5.setBackgroundResource(R.drawable.write_head);
                tv_10.setBackgroundResource(R.drawable.write_head);
                tv_20.setBackgroundResource(R.drawable.write_head);
                tv_25.setBackgroundResource(R.drawable.write_head);
                tv_30.setBackgroundResource(R.drawable.write_head);
                tv_15.setBackgroundResource(R.drawable.write_head);
                tv_40.setBackgroundResource(R.drawable.write_head);
                tv_50.setBackgroundResource(R.drawable.write_head);
            }
        });
        tv_40.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tiCount = "40";
                tv_40.setBackgroundResource(R.drawable.gary_head);
                tv_5.setBackgroundResource(R.drawable.write_head);
                tv_5.setBackgroundResource(R.drawable.write_head);
                tv_10.setBackgroundResource(R.drawable.write_head);
                tv_20.setBackgroundResource(R.drawable.write_head);
                tv_25.setBackgroundResource(R.drawable.write_head);
                tv_30.setBackgroundResource(R.drawable.write_head);
                tv_35.setBackgroundResource(R.drawable.write_head);
                tv_15.setBackgroundResource(R.drawable.write_head);
                tv_50.setBackgroundResource(R.drawable.write_head);
            }
        });
        tv_50.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tiCount = "50";
                tv_50.setBackgroundResource(R.drawable.gary_head);
                tv_5.setBackgroundResource(R.drawable.write_head);
                tv_10.setBackgroundResource(R.drawable.write_head);
                tv_20.setBackgroundResource(R.drawable.write_head);
                tv_25.setBackgroundResource(R.drawable.write_head);
                tv_30.setBackgroundResource(R.drawable.write_head);
                tv_35.setBackgroundResource(R.drawable.write_head);
                tv_40.setBackgroundResource(R.drawable.write_head);
                tv_15.setBackgroundResource(R.drawable.write_head);
            }
        });
        // With no count chosen, confirming shows a toast and leaves the popup open. Otherwise it
        // launches daily practice and dismisses the popup, which fires the dismiss listener.
        diyicidianji.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(tiCount)) {
                    ToastUtils.showShort(MainActivity.this, "请选择出题数量！");
                } else {
                    onDailyQuesClick(tiCount);
                    popupWindow.dismiss();
                }
            }
        });

        // 调暗手机背景 设置为半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dimming lowers the activity window's alpha; the dismiss listener below is the only place
        // it is set back to 1.0.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // 设置popwindow背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        // 设置popwindow的布局
        popupWindow.setContentView(mMenuView);
        // 设置popwindow宽
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置popwindow高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置popwindow外部可触发
        popupWindow.setOutsideTouchable(true);
        // 设置背景的弹窗消失时
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Runs for every dismissal, whether by confirm or by an outside touch, so the dimming
            // is undone either way.
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // 显示popwindow
        if (!popupWindow.isShowing()) {
            // logout only supplies the window token for showAtLocation; the popup sits at the
            // bottom centre of the window with no offset.
            popupWindow.showAtLocation(findViewById(R.id.logout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * The chapter, real-paper and inside tiles pass the current subjectId; the wrong, collection
     * and about tiles launch without arguments.
     */
    @OnClick(R.id.layout_chapter)
    public void onChapterClick() {
        Bundle bundle = new Bundle();
        bundle.putString("subjectId", subjectId);
        ChapterTestActivity.launch(this, bundle);

    }

    @OnClick(R.id.layout_about_us1)
    public void into_collect_list() {
        startActivity(new Intent(MainActivity.this, sign_interior.class));
    }

    @OnClick(R.id.layout_real)
    public void onRealClick() {
        Bundle bundle = new Bundle();
        bundle.putString("subjectId", subjectId);
        RealQuesActivity.launch(this, bundle);
    }

    @OnClick(R.id.layout_inside)
    public void onInsideClick() {
        // With a stored token the inside screen opens directly; without one the login screen opens
        // and is given the subjectId.
        if (!TextUtils.isEmpty(SPUtil.getUserToken())) {
            InsideQuesActivity.launch(this);
        } else {
            InsideQuesLoginActivity.launch(this, subjectId);
        }
    }

    @OnClick(R.id.layout_about_us)
    public void onAboutUsClick() {
        AboutUsActivity.launch(this);
    }

    @OnClick(R.id.layout_wrong)
    public void onWrongClick() {
        WrongQuesActivity.launch(this);
    }

    @OnClick(R.id.layout_collection)
    public void onCollectionClick() {
        QuesCollectionActivity.launch(this);
    }

    @OnClick(R.id.logout)
    public void onLogoutClick() {
        // Clears the token, user name and password in preferences. Hiding the button here matches
        // what onResume would show with the now-empty token.
        mainModel.logout();
        logout.setVisibility(View.GONE);
    }

    /**
     * Builds the App Indexing view action for this page with a completed status; both the start
     * and the end call use it.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Main Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The client is connected before the indexing start call that uses it.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        // The end call is reported before disconnect, while the client is still connected.
        // getIndexApiAction rebuilds the action, which carries the same name, URL and status as at
        // start.
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }
}
