/*
 * Shows a dialog for choosing how many questions to draw. The counts come from the server, or from
 * the copy cached by an earlier fetch when the device is offline, the request fails or the reply
 * cannot be parsed. After the view is created, getRemoteData() picks a source and hands the list
 * to setData(), which caches non-empty lists and lays the counts out as rows of three cells.
 * Tapping a cell makes it the single selection held in lastClickTextView; the done button passes
 * that cell's text to the hosting MainActivity and closes the dialog.
 */
package com.melnoro.ad_exam.app.main.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseJson;
import com.melnoro.ad_exam.app.main.activity.MainActivity;
import com.melnoro.ad_exam.util.DensityUtils;
import com.melnoro.ad_exam.util.LogUtil;
import com.melnoro.ad_exam.util.NetUtils;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.SerializableUtil;
import com.melnoro.ad_exam.util.ToastUtils;
import com.melnoro.ad_exam.http.HttpUrl;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class ChooseQuesCountDialog extends DialogFragment {
    String TAG = getClass().getSimpleName();
    @BindView(R.id.layout)
    LinearLayout layout;
    Dialog dialog;
    /**
     * The selected cell, or null until the first tap; only cells with text get a click listener,
     * so a blank filler cell can never end up here.
     */
    TextView lastClickTextView;
    View rootView;
    /**
     * Cells per row; both the grid and each row are 100dp times this wide, so with equal weights
     * each cell gets about 100dp.
     */
    private int rowCount = 3;

    public ChooseQuesCountDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed before any content is returned, because requestWindowFeature
        // must be called before the window's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The inflated view is kept across calls, so ButterKnife binds it once and layout always
        // refers to the same container.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_choose_ques_count, null);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A load starts each time the view is created; the grid is filled later from the network
        // callback, or right away from the cache.
        getRemoteData();
    }

    public void getRemoteData() {
        // When offline no request is sent, and the cached list, if any, is shown directly.
        if (!NetUtils.isConnected(getContext())) {
            loadLocal();
        } else {
            OkHttpUtils
                    .get()
                    .url(HttpUrl.domain + "/ad/questions/get_count")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            LogUtil.e(TAG, "error", e.getMessage());
                            loadLocal();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtil.e(TAG, "ques cont ", response);
                            // The body should wrap an array of count strings; a null from
                            // BaseJson.fromJson falls back to the cache, while a parsed wrapper
                            // whose data is null goes to setData and leaves the grid empty.
                            BaseJson<ArrayList<String>> data = BaseJson.fromJson(response,
                                    new TypeToken<BaseJson<ArrayList<String>>>() {
                                    }.getType());
                            if (data == null) {
                                loadLocal();
                                return;
                            }
                            setData(data.getData());
                        }
                    });
        }

    }

    private void setData(ArrayList arrayList) {
        // Only non-empty lists overwrite the cache, and they are saved before padding, so stored
        // lists never hold blank filler cells; a list that came from the cache is written back
        // unchanged.
        if (arrayList != null && arrayList.size() != 0){
            String cache = SerializableUtil.objectToString(arrayList);
            SPUtil.setCacheChooseQuesCount(cache);
        }
        if (!isAdded()) { // 对话框已关闭，回复来晚了
            return;
        }
        layout.removeAllViews();
        // The container is cleared and resized on every call, so a second load replaces the grid
        // instead of appending to it.
        layout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 100) * rowCount, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (arrayList == null) {
            return;
        }
        // pad the last row with empty cells; the size is re-read on every pass
        if (arrayList.size()%rowCount!=0){
            // With 4 counts, 4%3=1, so one blank is added (size 5); the bound is then re-read as
            // 5%3=2, so i=1 adds another (size 6), and 6%3=0 ends the loop, leaving two full rows.
            // The caller's list is modified in place.
            for (int i = 0; i < arrayList.size()%rowCount; i++) {
                arrayList.add("");
            }
        }
        LinearLayout linearLayout = null;
        for (int i = 0; i < arrayList.size(); i++) {
            // A new row starts at each multiple of rowCount; since i begins at 0, linearLayout is
            // set before its first addView.
            if (i%rowCount==0){
                linearLayout = buildLinearLayout();
                layout.addView(linearLayout);
            }
            linearLayout.addView(buildTextView(""+arrayList.get(i)));
        }
    }

    private void loadLocal() {
        String cache = SPUtil.getCacheChooseQuesCount();
        if (!TextUtils.isEmpty(cache)) {
            ArrayList<String> arrayList = (ArrayList<String>) SerializableUtil.stringToObject(cache);
            setData(arrayList);
        }else{
            setData(null);
        }
    }

    private LinearLayout buildLinearLayout(){
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(),100)*rowCount, LinearLayout.LayoutParams.WRAP_CONTENT));
        return linearLayout;
    }

    /**
     * Each cell is a zero-width RelativeLayout with weight 1, so a row splits its width equally,
     * and a 60dp-wide TextView is centred inside it; an empty string gives a blank cell with no
     * border or listener, which keeps the last row aligned.
     */
    private View buildTextView(String str){
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.topMargin = DensityUtils.dp2px(getContext(), 35);
        linearParams.weight = 1;
        relativeLayout.setLayoutParams(linearParams);
        TextView textView  = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        int padding8 = DensityUtils.dp2px(getContext(),8);
        int padding16 = DensityUtils.dp2px(getContext(),16);
        textView.setPadding(padding16,padding8,padding16,padding8);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(getContext(), 60), LinearLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(relativeParams);
        if (!TextUtils.isEmpty(str)){
            textView.setText(str);
            textView.setBackgroundResource(R.drawable.shape_dialog_item_border_nor);
            textView.setTextColor(getResources().getColor(R.color.colorPrimary));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the cell that is already selected does nothing; otherwise the
                    // previous selection gets its normal style back before the new cell is
                    // highlighted.
                    if (v!=lastClickTextView){
                        if (lastClickTextView!=null){
                            setTextViewBackground(lastClickTextView,false);
                        }
                        setTextViewBackground((TextView) v,true);
                        lastClickTextView = (TextView) v;
                    }
                }
            });
        }
        relativeLayout.addView(textView);
        return relativeLayout;
    }

    private void setTextViewBackground(TextView v, boolean isChoose) {
        if (isChoose) {
            v.setBackgroundResource(R.drawable.shape_dialog_item_border_sel);
            v.setTextColor(getResources().getColor(R.color.btnTextColor));
        } else {
            v.setBackgroundResource(R.drawable.shape_dialog_item_border_nor);
            v.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sizing the window to its content here, once it exists, lets the dialog fit the 300dp
            // grid rather than a preset dialog width.
            dialog.getWindow().setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.close)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.done)
    public void onDoneClick() {
        // With no selection, a toast asks for a count and the dialog stays open; otherwise the
        // text goes to the host, which is cast straight to MainActivity, so the dialog must be
        // shown from that activity.
        if (lastClickTextView==null){
            ToastUtils.showShort(getContext(), "请选择出题数量！");
        }else{
            ((MainActivity) getActivity()).onDailyQuesClick(lastClickTextView.getText().toString().trim());
            dismiss();
        }

    }

}
