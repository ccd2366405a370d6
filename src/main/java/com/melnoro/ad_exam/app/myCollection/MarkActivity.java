/*
 * Screen titled for internal marks; it hands its layout to the base activity and, in initView,
 * sets the header text on the bound title view.
 */
package com.melnoro.ad_exam.app.myCollection;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity;

/*
* 内部标记页面
* */
public class MarkActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResource() {
        // The layout must contain views with the ids backBtn, title and recyclerView, because the
        // binding requires each of them.
        return R.layout.activity_mark;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("内部标记");
    }
}
