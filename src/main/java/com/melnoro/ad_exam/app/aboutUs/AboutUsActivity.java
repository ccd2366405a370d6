/*
 * Shows an about page with a title, a contact line that opens the dialer after a confirmation
 * dialog, and up to two images whose URLs come from a JSON array. initView registers the two image
 * views and calls getRemoteData. getRemoteData first renders any AboutUs saved in preferences,
 * then requests the same data over HTTP and renders it again on success. setupView fills the image
 * views and writes the object back to the cache, so each render decides what the next launch shows
 * first.
 */
package com.melnoro.ad_exam.app.aboutUs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity;
import com.melnoro.ad_exam.app.base.BaseJson;
import com.melnoro.ad_exam.app.browseImg.BrowseImageActivity;
import com.melnoro.ad_exam.bean.AboutUs;
import com.melnoro.ad_exam.util.LogUtil;
import com.melnoro.ad_exam.util.SPUtil;
import com.melnoro.ad_exam.util.SerializableUtil;
import com.melnoro.ad_exam.http.HttpUrl;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_about_us;
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    String TAG = getClass().getSimpleName();

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.cont1)
    TextView cont1;
    @BindView(R.id.aidegongzhonghao_img)
    ImageView aidegongzhonghao_img;
    @BindView(R.id.aidemeiriyilian_img)
    ImageView aidemeiriyilian_img;

    @OnClick(R.id.cont1)
    public void cont1() {
        dialog();
    }

    /**
     * Only the positive button leaves the app; the negative one just dismisses the dialog.
     */
    public void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("点击确认拨打电话？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);

                Uri data = Uri.parse("tel:4001234567");

                dialIntent.setData(data);

                startActivity(dialIntent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("关于我们");
        // The order of these adds fixes the mapping: JSON index 0 goes to the first image view and
        // index 1 to the second.
        list.add(aidegongzhonghao_img);
        list.add(aidemeiriyilian_img);
        getRemoteData();
    }

    private void getRemoteData() {
        // The cached copy is shown before the request, so the page has content while waiting or if
        // the request fails. An empty string means nothing has been cached yet.
        String cache = SPUtil.getCacheAboutUs();

        if (!TextUtils.isEmpty(cache)) {
            AboutUs aboutUs = (AboutUs) SerializableUtil.stringToObject(cache);
            setupView(aboutUs);
        }

        OkHttpUtils.get()
                .url(HttpUrl.domain + "/ad/about")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only logs, so whatever the cache already showed stays on screen.
                        LogUtil.e(TAG, "error", e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.e(TAG, "response", response);
                        BaseJson<AboutUs> baseJson = BaseJson.fromJson(response, new TypeToken<BaseJson<AboutUs>>() {
                        }.getType());
                        // A response that fails to parse or carries no data is ignored rather than
                        // clearing the cached view.
                        if (baseJson == null || baseJson.getData() == null) {
                            return;
                        }
                        setupView(baseJson.getData());
                    }
                });
    }

    /**
     * Image views in display order. This is a field initializer, so the list exists before
     * initView fills it.
     */
    List <ImageView> list=new ArrayList<>();

    /**
     * Expects a non-null aboutUs whose getAboutImg is a JSON array of image URL strings.
     */
    private void setupView(AboutUs aboutUs) {

        if (!TextUtils.isEmpty(aboutUs.getAboutImg())) {

            try {
                JSONArray jsonArray = new JSONArray(aboutUs.getAboutImg());
                // only as many images as there are image views
                for (int i = 0; i <jsonArray.length() && i < list.size(); i++) {


                    // With three URLs and two views, i runs only over 0 and 1. The third URL is
                    // not shown here, but it still reaches the browser through the full array
                    // passed on click.
                    final  int finalI = i;
                    list.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each click parses the whole array into a string list and
                                    // opens the browser at the tapped index.
                                    BrowseImageActivity.launch(AboutUsActivity.this,
                                            new Gson().fromJson(jsonArray.toString(), new TypeToken<ArrayList<String>>() {
                                            }.getType()),
                                            finalI);
                                }
                            });
                        }
                    });

                    // DiskCacheStrategy.RESULT keeps the decoded, resized bitmap on disk rather
                    // than the source data.
                    Glide.with(getBaseContext())
                            .load(jsonArray.getString(i))
                           .asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .into(list.get(i));
                }

            } catch (JSONException e) {
                // A malformed array stops image loading, but execution continues to the caching
                // below.
                e.printStackTrace();
            }

        }

        // Runs whether or not the image step succeeded, so the cache holds the last object
        // rendered.
        String cache = SerializableUtil.objectToString(aboutUs);
        SPUtil.setCacheAboutUs(cache);
    }

}
