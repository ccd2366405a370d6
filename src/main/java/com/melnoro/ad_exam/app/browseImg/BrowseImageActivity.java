/*
 * Shows a swipeable gallery of image URLs passed in the launching Intent, opening at an optional
 * start index and showing a "current/total" counter. The launch helpers put the list under
 * "imgUrl" and the index under "position". initView reads both back, hands the list to a
 * TouchImageAdapter on the pager, and updates the counter text from page-change callbacks.
 */
package com.melnoro.ad_exam.app.browseImg;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity;
import com.melnoro.ad_exam.app.base.ExtendedViewPager;
import com.melnoro.ad_exam.app.base.TouchImageAdapter;

import java.util.ArrayList;

public class BrowseImageActivity extends BaseActivity {
    /**
     * These fields are static, so every instance of this activity shares the list and index, and
     * each run of initView overwrites them.
     */
    static ArrayList<String> imgUrl;
    static int position=0;

    @BindView(R.id.viewPager)
    ExtendedViewPager viewPager;
    @BindView(R.id.position)
    TextView currentPosition;

    public static void launch(Context context, ArrayList<String> imgUrl) {
        context.startActivity(new Intent(context, BrowseImageActivity.class).putStringArrayListExtra("imgUrl", imgUrl));
    }
    public static void launch(Context context, ArrayList<String> imgUrl,int position) {
        context.startActivity(new Intent(context, BrowseImageActivity.class).putStringArrayListExtra("imgUrl", imgUrl).putExtra("position", position));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_browse_img;
    }

    @Override
    protected void initView() {
        super.initView();
        imgUrl = getIntent().getStringArrayListExtra("imgUrl");
        // Defaults to 0 when the activity was started through the two-argument launch, which puts
        // no position extra.
        position = getIntent().getIntExtra("position", 0);
        TouchImageAdapter adapter = new TouchImageAdapter(imgUrl);
        viewPager.setAdapter(adapter);
        if (position<=imgUrl.size()){
            if (position>=0) {
                viewPager.setCurrentItem(position);
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires while a swipe is in progress, so the counter follows the pager's current
                // item; for example, item 2 of 5 images shows "3/5".
                currentPosition.setText(viewPager.getCurrentItem() + 1 + "/" + imgUrl.size());
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText(position + 1 + "/" + imgUrl.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
