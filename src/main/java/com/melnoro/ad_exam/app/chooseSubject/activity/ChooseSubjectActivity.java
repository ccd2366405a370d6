/*
 * Start screen where the user chooses an exam and then one of its subjects before moving on to
 * MainActivity. Both choices are made in ChooseSomeActivity and come back through
 * onActivityResult, which sets examId and subjectId and shows the names. The confirmed pair is
 * saved through SPUtil when the next button passes its checks, and it is restored in onResume
 * while nothing is selected. Logo and background images come from Model, and the back key must be
 * pressed twice within two seconds to leave.
 */
package com.melnoro.ad_exam.app.chooseSubject.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity;
import com.melnoro.ad_exam.app.chooseSubject.model.Model;
import com.melnoro.ad_exam.app.main.activity.MainActivity;
import com.melnoro.ad_exam.bean.Exam;
import com.melnoro.ad_exam.bean.Subject;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.SerializableUtil;
import com.melnoro.ad_exam.util.ToastUtils;

public class ChooseSubjectActivity extends BaseActivity {

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.subjectName)
    TextView subjectName;
    @BindView(R.id.chooseSubjet)
    LinearLayout chooseSubjet;
    @BindView(R.id.ExamName)
    TextView examName;
    @BindView(R.id.chooseExam)
    LinearLayout chooseExam;
    @BindView(R.id.nextBtn)
    MaterialRippleLayout nextBtn;
    @BindView(R.id.background)
    ImageView background;
    Model model;

    String examId;
    String subjectId;
    /**
     * Set by the first back press and cleared by a delayed task on handler; a back press while it
     * is true closes the screen.
     */
    boolean canClose = false;
    Handler handler = new Handler();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ChooseSubjectActivity.class));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_choose_subject;
    }

    @OnClick(R.id.nextBtn)
    public void onNextBtnClick() {

        if (TextUtils.isEmpty(examId)) {
            ToastUtils.showShort(getBaseContext(), "请先选择好考试");
            return;
        }

        if (TextUtils.isEmpty(subjectId)) {
            ToastUtils.showShort(getBaseContext(), "请先选择好考试科目");
            return;
        }

        // The displayed subject name becomes the next screen's title. The pair is saved as a
        // serialized Exam and Subject only after both checks pass, so onResume can restore it
        // later.
        Bundle bundle = new Bundle();
        bundle.putString("title", subjectName.getText().toString());
        bundle.putString("examId", examId);
        bundle.putString("subjectId", subjectId);

        MainActivity.launch(this, bundle);

        SPUtil.setLastOpenExam(SerializableUtil.objectToString(new Exam(examId, examName.getText().toString())));
        SPUtil.setLastOpenSubject(SerializableUtil.objectToString(new Subject(subjectId, subjectName.getText().toString())));


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restores only when neither id is set and both saved strings exist. Because Android
        // delivers onActivityResult before onResume, a pick just returned has already set an id
        // and is not overwritten.
        if (TextUtils.isEmpty(examId) && TextUtils.isEmpty(subjectId)) {
            if (TextUtils.isEmpty(SPUtil.getLastOpenExam()) || TextUtils.isEmpty(SPUtil.getLastOpenSubject())) {
                return;
            }
            Exam exam = (Exam) SerializableUtil.stringToObject(SPUtil.getLastOpenExam());
            Subject subject = (Subject) SerializableUtil.stringToObject(SPUtil.getLastOpenSubject());
            subjectId = subject.getSubjectId();
            examId = exam.getExamId();

            examName.setText(exam.getExamName());
            subjectName.setText(subject.getSubjectName());
        }

    }

    @Override
    protected void initView() {
        super.initView();
        model = new Model();

        model.getAdImage(this, new Model.ADImageCallBack() {
            @Override
            public void onImg(String background, String logo) {
                // Each image is loaded only when the model supplied a non-empty URL, with Glide
                // caching it on disk.
                if (!TextUtils.isEmpty(logo)) {
                    Glide.with(ChooseSubjectActivity.this).load(logo).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ChooseSubjectActivity.this.logo);
                }
                if (!TextUtils.isEmpty(background))
                    Glide.with(ChooseSubjectActivity.this).load(background).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(ChooseSubjectActivity.this.background);

            }
        });

    }

    @OnClick(R.id.chooseSubjet)
    public void onChooseSubjectClick() {
        // The subject picker requests subjects by exam id, so it stays blocked until an exam is
        // chosen.
        if (TextUtils.isEmpty(examId)) {
            ToastUtils.showShort(getBaseContext(), "请选择要考试的考试后再选择");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", examId);
        bundle.putString("title", "选择考试科目");
        ChooseSomeActivity.launchForResult(this, bundle, ChooseSomeActivity.CODE_GET_SUBJECT);
    }

    @OnClick(R.id.chooseExam)
    public void onChooseExamClick() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "选择考试");
        ChooseSomeActivity.launchForResult(this, bundle, ChooseSomeActivity.CODE_GET_EXAM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, or any result other than RESULT_OK, leaves the current choices
        // unchanged.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case ChooseSomeActivity.CODE_GET_EXAM:
                // The picker returns the tapped row's tag, read here as an Exam.
                Exam exam = data.getParcelableExtra("data");
                examId = exam.getExamId();
                examName.setText(exam.getExamName());


                // Subjects belong to an exam, so changing the exam drops the old subject and shows
                // the prompt text again; the next button then stays blocked until a subject is
                // picked.
                subjectId = null;
                subjectName.setText(getResources().getString(R.string.pleaseChooseJoinSubject));

                break;
            case ChooseSomeActivity.CODE_GET_SUBJECT:
                Subject subject = data.getParcelableExtra("data");
                subjectId = subject.getSubjectId();
                subjectName.setText(subject.getSubjectName());
                break;
        }

    }

    @Override
    public void onBackPressed() {
        if (canClose) {
            super.onBackPressed();
        } else {
            canClose = true;
            ToastUtils.showShort(getBaseContext(), "再按一次退出");
            // With the 2000 ms window, presses at 0 s and 1.5 s exit. Presses at 0 s and 2.5 s
            // show the toast twice, because the flag was cleared at 2 s.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    canClose = false;
                }
            }, 2000);
        }
    }

}
