/*
 * Defines the SQLite database "collect" at version 1 and its single table shoucang for marks. The
 * public column-name constants are shared with GetDBInstances, which reads and writes through this
 * helper. SQLiteOpenHelper runs onCreate once, the first time the database file is opened.
 */
package com.melnoro.ad_exam.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 用于创建数据库.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String name = "collect";  //数据库名称
    private static final int version = 1; //数据库版本
    public static final String ID = "_id";
    public static final String TABNAME = "shoucang";
    public static final String PAGE = "page";
    public static final String TITLE = "title";
    public static final String EXAMPATERID = "getExamPaperId";
    public static final String TITITLE = "tititle";

    public DatabaseHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // GetDBInstances.select reads columns by index 0 to 4, so it relies on this column order:
        // _id, page, title, getExamPaperId, tititle.
        String SHOUCANG ="create table "+TABNAME+" ("+ID+" integer primary key autoincrement, "+PAGE+
                " varchar(20), "+TITLE+" varchar(20), "+EXAMPATERID+" varchar(100), "+TITITLE+" varchar(100))";
        db.execSQL(SHOUCANG);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("ALTER TABLE person ADD phone VARCHAR(12)");
    }

}
