/*
 * Backs a ListView of saved collect entries, showing each entry's title with a delete control.
 * Tapping delete opens a confirmation dialog; confirming deletes the record by title and page
 * through GetDBInstances, removes it from the in-memory list and redraws the list. The adapter
 * holds the caller's list object itself, so removals also change that list.
 */
package com.melnoro.ad_exam.app.welcomePage;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.bean.Collect;
import com.melnoro.ad_exam.greendao.GetDBInstances;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends BaseAdapter {   
    private List<Collect> datas = new ArrayList<>();   
    private Context context;   
      
    /**
     * Keeps a reference to the given list, not a copy.
     */
    public CollectAdapter(List<Collect> datas,Context context){   
        this.datas = datas;   
        this.context = context;   
    }   
       
    /**
     * Replaces the list without notifying the view; the caller has to call notifyDataSetChanged.
     */
    public void setDatas(List<Collect>datas){   
        this.datas = datas;   
    }   
       
    @Override   
    public int getCount() {   
        return datas.size();   
    }   
   
    @Override   
    public Object getItem(int position) {   
        return datas.get(position);   
    }   
   
    @Override   
    public long getItemId(int position) {   
        // Every row reports id 0, so item ids do not tell rows apart.
        return 0;   
    }   
   
    @Override   
    public View getView(int position, View convertView, ViewGroup parent) {   
        // A recycled row is reused as is; its child views are looked up again on every call
        // because no holder is kept.
        if(convertView == null){   
            convertView = View.inflate(context, R.layout.lv_collect_item_layout, null);   
        }   
        TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tv_del=(TextView)convertView.findViewById(R.id.tv_del);
        // A null or empty title shows blank text, which also clears text left over from a recycled
        // row's earlier entry.
        if(!TextUtils.isEmpty(datas.get(position).getTitle())){
            tv_title.setText(datas.get(position).getTitle());
        } else {
            tv_title.setText("");
        }
        // A new listener is set on each bind, replacing the one from the row's earlier use and
        // capturing the current position.
        tv_del.setOnClickListener(new MyClick(position)); 
        return convertView; 
    }   
    class MyClick implements View.OnClickListener{   
        private int positon;   
        public MyClick(int position){   
            this.positon = position;   
        }
        @Override   
        public void onClick(View v) {   
            // Asks "Confirm delete?" under a "Notice" title, with confirm and cancel buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);   
            builder.setMessage("确认要删除吗？");   
            builder.setTitle("提示");   
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {   
                @Override   
                public void onClick(DialogInterface dialogInterface, int i) {
                    GetDBInstances getDBInstances=new GetDBInstances(context);
                    // The record is deleted before the entry leaves datas, because both the title
                    // and page lookups read it at that index.
                    getDBInstances.delete(datas.get(positon).getTitle(),
                            datas.get(positon).getPage());
                    datas.remove(positon);
                    notifyDataSetChanged();
                }   
            });   
            // Cancelling only closes the dialog; neither the database nor the list changes.
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {   
                @Override   
                public void onClick(DialogInterface dialogInterface, int i) {   
                       dialogInterface.dismiss();   
                }   
            });   
            builder.create().show();   
        }   
    }   
}
