/*
 * Shows a list from which the user picks either an exam or, for a given exam, one of its subjects,
 * and returns the pick to the caller. launchForResult passes a bundle and a request code, and the
 * code selects which list is fetched. Subjects are requested while the intent is read, and exams
 * once the list view is set up. Each list comes from the server when online and from a serialized
 * copy kept in SPUtil when offline, and a non-empty download refreshes that copy. Tapping a row
 * finishes the screen with RESULT_OK and the row's tag as the "data" extra.
 */
package com.melnoro.ad_exam.app.chooseSubject.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity;
import com.melnoro.ad_exam.app.base.BaseJson;
import com.melnoro.ad_exam.app.chooseSubject.adapter.TextAdapter;
import com.melnoro.ad_exam.bean.Exam;
import com.melnoro.ad_exam.bean.Subject;
import com.melnoro.ad_exam.divider.ColorDecoration;
import com.melnoro.ad_exam.http.HttpUrl;
import com.melnoro.ad_exam.util.LogUtil;
import com.melnoro.ad_exam.util.NetUtils;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.SerializableUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class ChooseSomeActivity extends BaseActivity {


    /**
     * Request codes that also act as the mode switch; ChooseSubjectActivity matches on them in
     * onActivityResult.
     */
    public static final int CODE_GET_EXAM = 1;
    public static final int CODE_GET_SUBJECT = 2;
    String TAG = getClass().getSimpleName();
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.backgroundMsg)
    TextView backgroundMsg;
    TextAdapter adapter = new TextAdapter();
    /**
     * Static so launchForResult can set it before the activity exists; loadIntent re-reads it from
     * the intent and keeps this value only when the extra is absent.
     */
    static int currentCode;

    /**
     * The bundle must carry "title", plus "id" holding the exam id when requestCode is
     * CODE_GET_SUBJECT.
     */
    public static void launchForResult(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, ChooseSomeActivity.class);
        intent.putExtra("data", bundle);
        intent.putExtra("code", requestCode);
        activity.startActivityForResult(intent, requestCode);
        currentCode = requestCode;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_choose_some;
    }

    @Override
    protected void loadIntent() {
        super.loadIntent();
        currentCode = getIntent().getIntExtra("code", currentCode);
        // Any other code fetches nothing here.
        switch (currentCode) {
            case CODE_GET_EXAM:
                break;
            case CODE_GET_SUBJECT:
                String id = getIntent().getBundleExtra("data").getString("id");
                getRemoteSubject(id);
                break;
        }


        // getBundleExtra("data") is assumed non-null in every mode; launchForResult always
        // supplies it.
        String title = getIntent().getBundleExtra("data").getString("title");
        this.title.setText(title);
    }

    @Override
    protected void initView() {
        super.initView();
        recyclerview.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new ColorDecoration(getResources().getColor(R.color.dividerColor), 1, 1));

        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's tag must be Parcelable (the caller reads it back as Exam or Subject);
                // any other tag makes this cast throw on click.
                Object data = v.getTag();
                Intent intent = new Intent();
                intent.putExtra("data", (Parcelable) data);
                setResult(RESULT_OK, intent);
                ChooseSomeActivity.this.finish();
            }
        });

        // Only the exam list is fetched here; the subject list is started from loadIntent because
        // it needs the exam id from the intent.
        switch (currentCode) {
            case CODE_GET_EXAM:
                getRemoteExam();
                break;
            case CODE_GET_SUBJECT:
                break;
        }


    }


    private void getRemoteExam() {


        // Offline, the cached exam list is shown and no request is made.
        if (!NetUtils.isConnected(this)) {
            loadLocalExam();
            return;
        }

        OkHttpUtils.get()
                .url(HttpUrl.domain + "/ad/menu/get_exam")
                .build()
                .execute(new StringCallback() {
                    // A failed request does not fall back to the cache; it only shows the retry
                    // message.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "error", e.getCause());
                        backgroundMsg.setText("请求错误，请重试...");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseJson<ArrayList<Exam>> data = BaseJson
                                .fromJson(response, new TypeToken<BaseJson<ArrayList<Exam>>>() {
                                }.getType());
                        // A null parse result is reported like a network error.
                        if (data == null) {
                            backgroundMsg.setText("请求错误，请重试...");
                            return;
                        }
                        setDataExam(data.getData());
                    }
                });
    }

    /**
     * Used by both the network path and the cache path. A null or empty list shows the no-data
     * text and overwrites the cache with an empty string. A non-empty list hides the message,
     * fills the adapter and stores the list serialized by SerializableUtil for the next offline
     * visit.
     */
    private void setDataExam(ArrayList arrayList) {
        if (arrayList == null || arrayList.size() == 0) {
            backgroundMsg.setText("无数据");
            SPUtil.setCacheExam("");
        } else {
            backgroundMsg.setVisibility(View.GONE);
            adapter.setData(arrayList);
            adapter.notifyDataSetChanged();
            String s = SerializableUtil.objectToString(arrayList);
            SPUtil.setCacheExam(s);
        }
    }

    /**
     * Same flow as getRemoteExam, but for the subjects of the exam whose id is passed in.
     */
    private void getRemoteSubject(String id) {
        if (!NetUtils.isConnected(this)) {
            loadLocalSubject();
            return;
        }

        OkHttpUtils.get()
                .url(HttpUrl.domain + HttpUrl.buildUrl("/ad/menu/get_subject/examId/{1}", id))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e(TAG, "error", e.getMessage());
                        backgroundMsg.setText("请求错误，请重试...");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseJson<ArrayList<Subject>> data = BaseJson
                                .fromJson(response, new TypeToken<BaseJson<ArrayList<Subject>>>() {
                                }.getType());
                        if (data == null) {
                            backgroundMsg.setText("请求错误，请重试...");
                            return;
                        }
                        setDataSubject(data.getData());

                    }
                });
    }

    /**
     * Cache entries are keyed by the exam id from the launch bundle, so each exam keeps its own
     * subject list.
     */
    private void setDataSubject(ArrayList arrayList) {
        if (arrayList == null || arrayList.size() == 0) {
            backgroundMsg.setText("无数据");
            SPUtil.setCacheSubject(getIntent().getBundleExtra("data").getString("id"), "");
        } else {
            backgroundMsg.setVisibility(View.GONE);
            adapter.setData(arrayList);
            adapter.notifyDataSetChanged();
            String s = SerializableUtil.objectToString(arrayList);
            SPUtil.setCacheSubject(getIntent().getBundleExtra("data").getString("id"), s);

        }
    }

    /**
     * 从本地加载所有的数据
     */
    private void loadLocalSubject() {
        // A missing entry (null) goes through the no-data branch; otherwise the string is
        // deserialized and cast back to a list.
        String s = SPUtil.getCacheSubject(getIntent().getBundleExtra("data").getString("id"));
        if (s == null) {
            setDataSubject(null);
        } else {
            setDataSubject((ArrayList<Subject>) SerializableUtil.stringToObject(s));
        }
    }

    /**
     * Same as loadLocalSubject but for the single exam-list cache entry.
     */
    private void loadLocalExam() {
        String s = SPUtil.getCacheExam();
        if (s == null) {
            setDataExam(null);
        } else {
            setDataExam((ArrayList<Exam>) SerializableUtil.stringToObject(s));
        }
    }
}
