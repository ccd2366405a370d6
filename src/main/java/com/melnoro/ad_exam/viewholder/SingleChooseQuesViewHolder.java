/*
 * Renders one exam question and lets the user answer it; per its labels, type 0 is single choice,
 * 1 multiple choice, 2 true/false and 3 question-and-answer. init resets visibility, fills the
 * question and answer image grids, builds one QuesOptionItem per option, each tagged with its
 * index and Optional, and restores a revealed state from data.isShowAnswer(). Option clicks toggle
 * the sel flags in data.getOptionals(), so selections survive rebinding. onMutilDoneClick marks
 * the options, grades the answer through the callback and locks the options, while
 * onShowAnswerClick only reveals the answer panel.
 */
package com.melnoro.ad_exam.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseViewHolder;
import com.melnoro.ad_exam.app.browseImg.BrowseImageActivity;
import com.melnoro.ad_exam.app.doQues.adapter.DoQuesAdapter;
import com.melnoro.ad_exam.bean.QuesDetail;
import com.melnoro.ad_exam.util.CreateViewUtil;
import com.melnoro.ad_exam.util.DensityUtils;
import com.melnoro.ad_exam.util.LogUtil;
import com.melnoro.ad_exam.util.ScreenUtils;
import com.melnoro.ad_exam.widget.QuesOptionItem;

import java.util.ArrayList;
import java.util.HashMap;

import org.apmem.tools.layouts.FlowLayout;

public class SingleChooseQuesViewHolder extends BaseViewHolder<QuesDetail> {
    @BindView(R.id.ques_title)
    TextView quesTitle;
    @BindView(R.id.ques_option)
    LinearLayout quesOption;
    @BindView(R.id.answer_text)
    TextView answerText;
    @BindView(R.id.answer)
    RelativeLayout answer;
    @BindView(R.id.showAnswer)
    TextView showAnswer;
    @BindView(R.id.quesType)
    TextView quesType;
    @BindView(R.id.mutilDone)
    TextView mutilDone;
    @BindView(R.id.answer_img)
    FlowLayout answerImg;
    @BindView(R.id.img_list)
    FlowLayout imgList;
    /**
     * Receives each graded result in onMutilDoneClick. It is called there without a null check, so
     * it must be set before the done button is tapped.
     */
    DoQuesAdapter.OnQuesDoneCallback callback;
    String TAG = getClass().getSimpleName();
    /**
     * Parsed in init and indexed by the Integer tags of imgList's children, so the list and the
     * views must stay in step.
     */
    ArrayList<String> quesImgs;
    ArrayList<String> answerImgs;
    /**
     * Each question thumbnail carries its index as an Integer tag set in init; the tap opens the
     * image browser over quesImgs at that index.
     */
    View.OnClickListener quesImgOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BrowseImageActivity.launch(itemView.getContext(), quesImgs, (int) v.getTag());
        }
    };
    /**
     * Same as the question image listener, but over answerImgs and the answer thumbnails.
     */
    View.OnClickListener answerImgOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BrowseImageActivity.launch(itemView.getContext(), answerImgs, (int) v.getTag());

        }
    };
    /**
     * The tag is the map built in init, where "position" is the option index and "data" is its
     * Optional. For types 0 and 2, selecting an option leaves only that option clickable, and
     * deselecting makes all options clickable again. For example, with four options, tapping B
     * selects it and disables A, C and D; tapping B again clears it and frees all four. Type 1
     * toggles each option independently.
     */
    View.OnClickListener optionalClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HashMap<String, Object> tag = (HashMap<String, Object>) v.getTag();
            boolean sel1 = ((QuesDetail.Optional) tag.get("data")).getIsCurrentAnswer().equals("1");
            if (data.getQuestionType() == 0 || data.getQuestionType() == 2) {   //单选 判断
                boolean sel = ((QuesDetail.Optional) tag.get("data")).isSel();
                // The flag is stored in data's option list so that init can redraw the selection
                // after the view is recycled.
                data.getOptionals().get((int) tag.get("position")).setSel(!sel);
                setOnlyOptionClickable((int) tag.get("position"), !sel);
                ((QuesOptionItem) v).setSelBackground(!sel);
            } else if (data.getQuestionType() == 1) {  //多选
                boolean sel = ((QuesDetail.Optional) tag.get("data")).isSel();
                data.getOptionals().get((int) tag.get("position")).setSel(!sel);
                ((QuesOptionItem) v).setSelBackground(!sel);
            }
        }
    };

    public SingleChooseQuesViewHolder(Context context, DoQuesAdapter.OnQuesDoneCallback callback) {

        this(LayoutInflater.from(context).inflate(R.layout.layout_single_choose_ques, null), callback);
    }


    public SingleChooseQuesViewHolder(View itemView, DoQuesAdapter.OnQuesDoneCallback callback) {
        super(itemView);
        this.callback = callback;
        ButterKnife.bind(this, itemView);
        // Width is the screen width and height is MATCH_PARENT.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(itemView.getContext()), ViewGroup.LayoutParams.MATCH_PARENT));


    }

    @Override
    public void init(QuesDetail data, int position) {
        super.init(data, position);

        // Every type-specific control is hidden first so a reused holder never keeps the previous
        // question's controls. Each branch below then shows only what its type needs. An unknown
        // type shows neither options nor buttons and leaves the old quesType text.
        quesOption.setVisibility(View.GONE);
        showAnswer.setVisibility(View.GONE);
        mutilDone.setVisibility(View.GONE);
        answer.setVisibility(View.GONE);
        if (data.getQuestionType() == 0) {
            quesType.setText("单选题");
            quesOption.setVisibility(View.VISIBLE);
            mutilDone.setVisibility(View.VISIBLE);
        } else if (data.getQuestionType() == 1) {
            quesType.setText("多选题");
            quesOption.setVisibility(View.VISIBLE);
            mutilDone.setVisibility(View.VISIBLE);
        } else if (data.getQuestionType() == 2) {
            quesType.setText("判断题");
            quesOption.setVisibility(View.VISIBLE);
            mutilDone.setVisibility(View.VISIBLE);
        } else if (data.getQuestionType() == 3) {
            quesType.setText("问答题");
            showAnswer.setVisibility(View.VISIBLE);
        }
        quesTitle.setText(data.getQuestionContent());
        // Gson returns null for a null or empty JSON string, which the null check below covers.
        quesImgs = new Gson().fromJson(data.getQuestionImgs(), new TypeToken<ArrayList<String>>() {
        }.getType());
        int width = ScreenUtils.getScreenWidth(itemView.getContext());
        imgList.removeAllViews();
        // Four thumbnails fit per row: the screen width minus 50 dp, divided by 4. For example, a
        // 1080 px screen where 50 dp is 150 px gives (1080 - 150) / 4 = 232 px per image, each
        // with 5 dp margins.
        int imgSize = (ScreenUtils.getScreenWidth(itemView.getContext()) - DensityUtils.dp2px(itemView.getContext(), 50) ) / 4;
        int margin = DensityUtils.dp2px(itemView.getContext(), 5);
        if (quesImgs != null) {
            for (int i = 0; i < quesImgs.size(); i++) {
                String string = quesImgs.get(i);
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(imgSize, imgSize);
                layoutParams.setMargins(margin, margin, margin, margin);
                ImageView imageView = CreateViewUtil.imageView(itemView.getContext(), layoutParams);
                Glide.with(itemView.getContext()).load(string).asBitmap().into(imageView);
                imageView.setBackgroundColor(Color.parseColor("#f9f9f9"));
                imageView.setOnClickListener(quesImgOnClickListener);
                // This Integer tag is the index the click listener uses into quesImgs.
                imageView.setTag(i);
                imgList.addView(imageView);
            }
        }

        // Option views are rebuilt on every bind, so tags and listeners always match the current
        // question.
        quesOption.removeAllViews();
        //问答题不展示选项
        if (data.getQuestionType() != 3) {
            ArrayList<QuesDetail.Optional> optionals;
            // Options are parsed from the answerOption JSON only on the first bind and stored on
            // data. Later binds reuse that list and keep the sel flags the user set.
            if (data.getOptionals() == null) {
                optionals = new Gson().fromJson(data.getAnswerOption(), new TypeToken<ArrayList<QuesDetail.Optional>>() {
                }.getType());
                data.setOptionals(optionals);
            } else {
                optionals = data.getOptionals();
            }

            for (int i = 0; i < optionals.size(); i++) {
                QuesOptionItem quesOptionItem = new QuesOptionItem(itemView.getContext());
                quesOptionItem.setSelBackground(optionals.get(i).isSel());
                // Labels options by letter: index 0 gives 65, which is 'A', index 1 gives 'B', and
                // so on.
                quesOptionItem.setOptionNumText(String.valueOf((char) (i + 65)));
                quesOptionItem.setOptionText(optionals.get(i).getOptionContent());
                quesOption.addView(quesOptionItem);
                // This map is the tag that optionalClickListener, showRightOptional and the option
                // lock read back.
                HashMap<String, Object> object = new HashMap<>();
                object.put("position", i);
                object.put("data", optionals.get(i));
                quesOptionItem.setTag(object);
                quesOptionItem.setOnClickListener(optionalClickListener);
                quesOptionItem.setSelBackground(optionals.get(i).isSel());
            }
            //单选、判断已选中一项时，只有该项可点
            for (int i = 0; i < optionals.size(); i++) {
                // For single choice and true/false, a restored selection locks the other options,
                // just as a click does.
                if (data.getQuestionType() != 1 && optionals.get(i).isSel()) {
                    setOnlyOptionClickable(i, true);
                }
            }
        }
        //已作答或已看过答案：重新绑定时仍显示答案，不能再作答
        if (data.isShowAnswer()) {
            // Only the correct marks are redrawn here; the right-or-wrong marks on the user's
            // picks come from judgeSelOption, which is not rerun on rebind.
            showRightOptional();
            setOptionClickable(false);
            isShowAnswer(true);
            mutilDone.setVisibility(View.GONE);
            showAnswer.setVisibility(View.GONE);
        }


        // Answer text and images are filled even while hidden, so revealing the answer only has to
        // change visibility.
        answerText.setText(data.getAnswerContent());

        answerImg.removeAllViews();
        answerImgs = new Gson().fromJson(data.getAnswerImgs(), new TypeToken<ArrayList<String>>() {
        }.getType());

        if (answerImgs != null) {
            for (int i = 0; i < answerImgs.size(); i++) {
                String string = answerImgs.get(i);

                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(imgSize, imgSize);
                layoutParams.setMargins(margin, margin, margin, margin);
                ImageView imageView = CreateViewUtil.imageView(itemView.getContext(), layoutParams);
                Glide.with(itemView.getContext()).load(string).asBitmap().into(imageView);
                imageView.setTag(i);
                imageView.setBackgroundColor(Color.parseColor("#f9f9f9"));
                imageView.setOnClickListener(answerImgOnClickListener);
                answerImg.addView(imageView);
            }
        }
        LogUtil.e(TAG, "init", "in"+data.getQuestionContent());

    }

    /**
     * Shows or hides the answer container together with its text and image grid.
     */
    public void isShowAnswer(boolean is) {
        if (is) {
            answer.setVisibility(View.VISIBLE);
            answerText.setVisibility(View.VISIBLE);
            answerImg.setVisibility(View.VISIBLE);
        } else {
            answer.setVisibility(View.GONE);
            answerText.setVisibility(View.GONE);
            answerImg.setVisibility(View.GONE);
        }
    }

    /**
     * Reads each Optional from its view's tag rather than from data, so it depends on the option
     * views built in init. Options whose isCurrentAnswer is not "1" are left unchanged.
     */
    private void showRightOptional( ) {
        for (int i = 0; i < quesOption.getChildCount(); i++) {
            //标记患正确答案
            HashMap<String, Object> o = (HashMap<String, Object>) quesOption.getChildAt(i).getTag();
            QuesDetail.Optional optional = (QuesDetail.Optional) o.get("data");
            if (optional.getIsCurrentAnswer().equals("1")) {
                ((QuesOptionItem) quesOption.getChildAt(i)).setJudgeAnswer(true);
            }
        }
    }

    /**
     * For each selected option, marks its view right or wrong by isCurrentAnswer. The returned
     * flag follows the selected options until the first wrong one, after which it stays false. For
     * example, picks that are right, wrong, right give false; right, right give true; no pick
     * gives false. Option views and data.getOptionals() are assumed to share order and length.
     */
    private boolean judgeSelOption( ) {
        boolean right = false;
        boolean isDone = false;
        if (data.getOptionals() == null) return false;
        for (int i = 0; i < data.getOptionals().size(); i++) {
            //标记选择正确
            if (data.getOptionals().get(i).isSel()) {
                ((QuesOptionItem) quesOption.getChildAt(i)).setJudgeAnswer(data.getOptionals().get(i).getIsCurrentAnswer().equals("1"));
                if (!isDone) {
                    if (data.getOptionals().get(i).getIsCurrentAnswer().equals("1")) {
                        right = true; //正确
                    } else {
                        right = false;
                        isDone = true;
                    }
                }
            }
        }
        return right;
    }

    /**
     * Correct only if every option agrees: each option with isCurrentAnswer "1" is selected and
     * each with "0" is not. The first mismatch, or any other isCurrentAnswer value, returns false
     * at once, and an empty list returns false. For example, if the answers are A and C, selecting
     * A and C is true, but selecting only A is false.
     */
    public boolean mutilQuesJudge( ) {
        boolean bool = false;
        for (int i = 0; i < data.getOptionals().size(); i++) {
            if (data.getOptionals().get(i).getIsCurrentAnswer().equals("1") && data.getOptionals().get(i).isSel()) { //两者都正确为正确
                bool = true;
            } else if (data.getOptionals().get(i).getIsCurrentAnswer().equals("0") && !data.getOptionals().get(i).isSel()) { //都不选为正确
                bool = true;
            } else {
                return false;
            }
        }
        return bool;
    }

    /**
     * The order matters: correct options are marked first, then judgeSelOption overrides the marks
     * on the user's picks, so a wrong pick shows as wrong. The grade then goes to the callback
     * with the position. Finally the options are locked and showAnswer is recorded so init
     * restores this state.
     */
    @OnClick(R.id.mutilDone)
    public void onMutilDoneClick( ) {
        showRightOptional();
        judgeSelOption();
        callback.doQues(position, mutilQuesJudge());
        setOptionClickable(false);
        data.setShowAnswer(true);
        isShowAnswer(true);
        mutilDone.setVisibility(View.GONE);
    }

    /**
     * Reveals the answer without grading or calling back. Setting showAnswer makes the next init
     * lock the options and hide both buttons.
     */
    @OnClick(R.id.showAnswer)
    public void onShowAnswerClick( ) {
        data.setShowAnswer(true);
        isShowAnswer(true);
        showAnswer.setVisibility(View.GONE);
        data.setShowAnswer(true);
    }

    /**
     * Used to lock all options once the answer is shown.
     */
    private void setOptionClickable(boolean is) {
        for (int i = 0; i < quesOption.getChildCount(); i++) {
            quesOption.getChildAt(i).setClickable(is);
        }
    }

    /**
     * When only is true, leaves just the option at position clickable. When only is false, makes
     * every option clickable whatever the position.
     */
    private void setOnlyOptionClickable(int position, boolean only) {
        for (int i = 0; i < quesOption.getChildCount(); i++) {
            if (only) {
                if (position == i) {
                    quesOption.getChildAt(i).setClickable(true);
                } else {
                    quesOption.getChildAt(i).setClickable(false);
                }
            } else {
                quesOption.getChildAt(i).setClickable(true);
            }
        }
    }
}
