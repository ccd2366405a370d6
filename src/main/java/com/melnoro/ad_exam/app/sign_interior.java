/*
 * Lists Collect records loaded from the local database and opens the question screen at a record's
 * page when that record is tapped. initView sets the title, creates the database helper and
 * attaches an adapter over an empty list. onResume then replaces the list with a fresh select, so
 * the rows match the database each time the screen is shown.
 */
package com.melnoro.ad_exam.app;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity;
import com.melnoro.ad_exam.app.doQues.activity.DoQuesActivity;
import com.melnoro.ad_exam.app.welcomePage.CollectAdapter;
import com.melnoro.ad_exam.bean.Collect;
import com.melnoro.ad_exam.greendao.GetDBInstances;

import java.util.ArrayList;
import java.util.List;

public class sign_interior extends BaseActivity {


    @Override
    protected int getLayoutResource() {
        return R.layout.interior_tab;
    }


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.interior1)
    ListView interior1;

    private CollectAdapter adapter;
    private GetDBInstances getDBInstances;
    private List<Collect> datas = new ArrayList<>();


    @Override
    protected void initView() {
        super.initView();
        title.setText("内部标记");

        // onResume uses this helper, so initView must run before the first onResume.
        getDBInstances = new GetDBInstances(this);
        adapter = new CollectAdapter(datas, this);
        interior1.setAdapter(adapter);



        interior1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the datas field at tap time, after onResume has swapped it for the list
                // the adapter draws, so position matches the tapped row.
                Collect collect = datas.get(position);
                Bundle bundle = new Bundle();

                // getPage must be a decimal integer string, or parseInt throws
                // NumberFormatException. The same page number goes under both keys.
                bundle.putInt("intoposition",  Integer.parseInt(datas.get(position).getPage()));
                bundle.putInt("posit", Integer.parseInt(datas.get(position).getPage()));

                bundle.putString("examPagerId",datas.get(position).getGetExamPaperId());
                bundle.putString("title",datas.get(position).getTiTitle());
                bundle.putInt("quesOrderType", 3);
                DoQuesActivity.launch(sign_interior.this, DoQuesActivity.DoQuesType.REAL_QUES,bundle);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        datas = getDBInstances.select();
        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();
    }


}
