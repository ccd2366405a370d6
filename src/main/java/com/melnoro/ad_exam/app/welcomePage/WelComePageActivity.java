/*
 * Splash screen: draws edge to edge with transparent system bars on Lollipop and newer, shows the
 * start image, starts the application's login and moves on after three seconds.
 * ChooseSubjectActivity is always launched; when both a last exam and a last subject are saved in
 * SPUtil, MainActivity is launched right after it with that subject's name and ids. The splash
 * then finishes itself, and onDestroy drops the pending task if the screen closes before the delay
 * ends.
 */
package com.melnoro.ad_exam.app.welcomePage;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.chooseSubject.activity.ChooseSubjectActivity;
import com.melnoro.ad_exam.app.main.activity.MainActivity;
import com.melnoro.ad_exam.application.MApplication;
import com.melnoro.ad_exam.bean.Exam;
import com.melnoro.ad_exam.bean.Subject;
import com.melnoro.ad_exam.util.LogUtil;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.SerializableUtil;

public class WelComePageActivity extends AppCompatActivity {

    String TAG = getClass().getSimpleName();
    /**
     * Created while the activity is built on the main thread, so the delayed task runs on that
     * thread.
     */
    Handler handler = new Handler();

    @BindView(R.id.img_welcome)
    ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, otherwise the framework
        // throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            // Translucent bar flags would override the bar colours set below, so they are cleared
            // first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            // These layout flags let the content draw behind the status and navigation bars while
            // keeping the layout stable when the bars change.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // Without this flag the window does not draw the bar backgrounds, and the transparent
            // colours below would have no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);

            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activcity_welcome_page);
        // Binding must follow setContentView so the image view can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.start_page));
        ((MApplication) getApplicationContext()).doLogin();//登录
        
        // The screen switch waits 3000 ms, giving the splash image and the login call time before
        // the next screen opens.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Launched before MainActivity, so with standard launch modes it sits beneath it
                // and Back from MainActivity returns to the subject chooser.
                ChooseSubjectActivity.launch(WelComePageActivity.this);
                //是否历经考试类型界面
                if (!TextUtils.isEmpty(SPUtil.getLastOpenExam()) && !TextUtils.isEmpty(SPUtil.getLastOpenSubject())) {
                    LogUtil.e(TAG, "exam subject ", "not null");
                    // Both saved strings are turned back into objects by SerializableUtil; the
                    // casts expect SPUtil to hold a serialized Exam and a serialized Subject.
                    Exam exam = (Exam) SerializableUtil.stringToObject(SPUtil.getLastOpenExam());
                    Subject subject = (Subject) SerializableUtil.stringToObject(SPUtil.getLastOpenSubject());
                    // MainActivity receives the subject name as "title" together with the exam and
                    // subject ids.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", subject.getSubjectName());
                    bundle.putString("examId", exam.getExamId());
                    bundle.putString("subjectId", subject.getSubjectId());
                    MainActivity.launch(WelComePageActivity.this, bundle);
                } else {
                    LogUtil.e(TAG, "exam subject ", "null");
                }
                // Finishing here keeps the splash out of the back stack on both branches.
                WelComePageActivity.this.finish();

            }
        }, 3000);

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so the delayed task cannot open screens
        // after this activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
