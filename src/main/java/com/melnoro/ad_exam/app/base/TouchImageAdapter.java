/*
 * ViewPager adapter showing one full-size ImageView per URL, loaded through Glide; pages are built
 * on demand and removed from the container when the pager discards them.
 */
package com.melnoro.ad_exam.app.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TouchImageAdapter extends PagerAdapter {
    ArrayList<String> urls;

    public TouchImageAdapter(ArrayList<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(container.getContext()).load(urls.get(position)).into(imageView);
        // The ImageView itself is the page key, so isViewFromObject compares by identity and
        // destroyItem can remove it directly.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
