/*
 * Wraps the shoucang table from DatabaseHelper to store marks; each row records a page, title and
 * exam paper id, looked up by tititle. The constructor opens a writable database at once, and
 * every method goes through that shared handle, returning null or doing nothing when it is null.
 * insert deletes before inserting, so it leaves at most one row per tititle. delete closes the
 * handle after removing rows, so getSqlLiteDataBase must be called again before this instance is
 * used further.
 */
package com.melnoro.ad_exam.greendao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melnoro.ad_exam.bean.Collect;

import java.util.ArrayList;
import java.util.List;

public class GetDBInstances {

    private Context context;
    private SQLiteDatabase sqLiteDatabase;
    private DatabaseHelper databaseHelper;
    /**
     * Holds the page of the last row found by insert's lookup; it is only read right after being
     * set in that same call.
     */
    private String selpage;

    public GetDBInstances(Context context){
        super();
        this.context = context;
        databaseHelper = new DatabaseHelper(context);
        getSqlLiteDataBase();
    }

    /**
     * 获取数据库
     */
    public void getSqlLiteDataBase() {
        // Must run again after delete has closed the database, because the null checks do not
        // detect a closed handle.
        sqLiteDatabase=databaseHelper.getWritableDatabase();
    }

    /**
     * 添加标记
     */
    public String insert(String tititle,String title,String page,String getExamPaperId) {
        if(sqLiteDatabase==null)
            return null;
        /**
         * 查询该题是否已有标记
         */
        Cursor cursor=sqLiteDatabase.query(DatabaseHelper.TABNAME, new String[]{DatabaseHelper.PAGE}, DatabaseHelper.TITITLE+" = ?", new String[]{tititle}, null, null, null);
        // If several rows share tititle, the loop leaves selpage as the last one's page.
        boolean isFind=false;
        while (cursor.moveToNext()) {
            selpage = cursor.getString(0);
            isFind = true;
        }
        cursor.close();
        if(isFind){
            // The same tititle on the same page returns the duplicate message and writes nothing.
            // A different page replaces the old row, e.g. a mark on page "3" re-marked on "5" ends
            // as one row with page "5".
            if(page.equals(selpage)){
                return "已标记，不能重复标记";
            }else {
                sqLiteDatabase.delete(DatabaseHelper.TABNAME, DatabaseHelper.TITITLE + " = ?",
                        new String[]{tititle});
                ContentValues values = new ContentValues();
                values.put(DatabaseHelper.TITLE,title);
                values.put(DatabaseHelper.PAGE,page);
                values.put(DatabaseHelper.EXAMPATERID,getExamPaperId);
                values.put(DatabaseHelper.TITITLE,tititle);
                sqLiteDatabase.insert(DatabaseHelper.TABNAME, null, values);
                return "已标记";
            }
        }else
        {
            // Nothing matched, so this delete removes no rows and the insert adds the first mark
            // for tititle.
            sqLiteDatabase.delete(DatabaseHelper.TABNAME, DatabaseHelper.TITITLE + " = ?",
                    new String[]{tititle});
            ContentValues values = new ContentValues();
            values.put(DatabaseHelper.TITLE,title);
            values.put(DatabaseHelper.PAGE,page);
            values.put(DatabaseHelper.EXAMPATERID,getExamPaperId);
            values.put(DatabaseHelper.TITITLE,tititle);
            sqLiteDatabase.insert(DatabaseHelper.TABNAME, null, values);
            return "已标记";
        }

    }

    /**
     * 删除标记，删除后关闭数据库
     */
    public void delete(String title,String page) {
        if(sqLiteDatabase==null)
            return;
        boolean isFind=false;

        // Matches title and page together; the literal page column has the same name as
        // DatabaseHelper.PAGE.
        Cursor cursor=sqLiteDatabase.query(DatabaseHelper.TABNAME, new String[]{DatabaseHelper.TITLE,DatabaseHelper.PAGE}, DatabaseHelper.TITLE+" = ? and page = ?", new String[]{title,page}, null, null, null);

        while (cursor.moveToNext()) {
            isFind = true;
        }
        cursor.close();
        if(isFind){
            sqLiteDatabase.delete(DatabaseHelper.TABNAME, DatabaseHelper.TITLE + " = ? and page = ?",
                    new String[]{title,page});
            // Closes only when a matching row existed; with no match the handle stays open.
            sqLiteDatabase.close();
        }



    }

    /**
     * 查询全部标记
     */
    public List<Collect> select() {
        if(sqLiteDatabase==null)

            return null;
        List<Collect> datas = new ArrayList<Collect>();

        Collect collect;

        String sql="select * from shoucang";

        // The id at index 0 is read, but Collect is built only from the other four columns.
        Cursor cursor=sqLiteDatabase.rawQuery(sql, null);
        while(cursor.moveToNext()){
            int id=cursor.getInt(0);
            String page=cursor.getString(1);
            String title=cursor.getString(2);
            String getExamPaperId=cursor.getString(3);
            String tititle=cursor.getString(4);

            collect = new Collect(title,page,getExamPaperId,tititle);
            datas.add(collect);
        }
        cursor.close();
        return datas;

    }

    /**
     * 查询标记的页码
     */
    public String selectPage(String tititle ) {
        if(sqLiteDatabase==null)

            return null;
        String page = null;

        // Returns the page of the last matching row, or null when tititle has no mark.
        Cursor cursor=sqLiteDatabase.query(DatabaseHelper.TABNAME, new String[]{DatabaseHelper.TITLE,DatabaseHelper.PAGE}, DatabaseHelper.TITITLE+" = ?", new String[]{tititle}, null, null, null);

        while (cursor.moveToNext()) {
            page = cursor.getString(1);
        }
        cursor.close();
        return page;


    }
}
