/*
 * Base for screens: onCreate inflates the subclass's layout, binds its views with ButterKnife,
 * registers the activity on the default EventBus, then runs the loadIntent and initView hooks in
 * that order. onDestroy unregisters it again.
 */
package com.melnoro.ad_exam.app.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.melnoro.ad_exam.event.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        // EventBus refuses to register an object with no @Subscribe method, so onActivityEvent
        // lets every subclass register.
        EventBus.getDefault().register(this);
        loadIntent();
        initView();
    }

    protected abstract int getLayoutResource();

    protected void loadIntent() {
    }

    protected void initView() {
    }

    public void onBackBtnClick() {
        finish();
    }

    @Subscribe
    public void onActivityEvent(ActivityEvent event) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
