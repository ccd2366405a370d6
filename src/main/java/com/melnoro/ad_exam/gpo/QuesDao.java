/*
 * Maps Ques objects to and from the QUES SQLite table through greenDAO's AbstractDao, keyed by the
 * Long in column _id. createTable and dropTable manage the schema. The two bindValues overloads
 * copy an entity's fields into a statement's parameters 1 to 14, and the readEntity methods copy
 * cursor columns offset to offset plus 13 back into a Ques. The column order in Properties, the
 * CREATE statement, the bind indexes and the cursor offsets must all agree. After an insert,
 * updateKeyAfterInsert writes the new row id into the entity so later updates and deletes can find
 * the row.
 */
package com.melnoro.ad_exam.gpo;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QUES".
 */
public class QuesDao extends AbstractDao<Ques, Long> {

    /**
     * The SQL below spells the table name out again rather than using this constant, so a rename
     * must change every occurrence.
     */
    public static final String TABLENAME = "QUES";

    /**
     * Properties of entity Ques.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property pairs an ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the cursor offset used in readEntity, and the ordinal plus one is the
         * bind index used in bindValues. Only Id is flagged as primary key, and it maps to the
         * column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ques_type = new Property(1, Integer.class, "ques_type", false, "QUES_TYPE");
        public final static Property Ques_title = new Property(2, String.class, "ques_title", false, "QUES_TITLE");
        public final static Property Ques_imgs = new Property(3, String.class, "ques_imgs", false, "QUES_IMGS");
        public final static Property Ques_option = new Property(4, String.class, "ques_option", false, "QUES_OPTION");
        public final static Property Ques_answer_text = new Property(5, String.class, "ques_answer_text", false, "QUES_ANSWER_TEXT");
        public final static Property Ques_answer_imgs = new Property(6, String.class, "ques_answer_imgs", false, "QUES_ANSWER_IMGS");
        public final static Property Is_collection = new Property(7, Boolean.class, "is_collection", false, "IS_COLLECTION");
        public final static Property Is_right = new Property(8, Boolean.class, "is_right", false, "IS_RIGHT");
        public final static Property Is_done = new Property(9, Boolean.class, "is_done", false, "IS_DONE");
        public final static Property Title_id = new Property(10, Integer.class, "title_id", false, "TITLE_ID");
        public final static Property Subject_id = new Property(11, Integer.class, "subject_id", false, "SUBJECT_ID");
        public final static Property Wrong_date = new Property(12, java.util.Date.class, "wrong_date", false, "WRONG_DATE");
        public final static Property Collection_date = new Property(13, java.util.Date.class, "collection_date", false, "COLLECTION_DATE");
    }


    /**
     * Builds the DAO from the table configuration alone. The second constructor also hands the
     * base class a DaoSession.
     */
    public QuesDao(DaoConfig config) {
        super(config);
    }

    public QuesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "QUES" (...), so
        // running it against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as the row id, so inserting NULL there
        // lets SQLite assign the next id. Booleans and dates have no column type of their own and
        // are stored as INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"QUES\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"QUES_TYPE\" INTEGER," + // 1: ques_type
                "\"QUES_TITLE\" TEXT," + // 2: ques_title
                "\"QUES_IMGS\" TEXT," + // 3: ques_imgs
                "\"QUES_OPTION\" TEXT," + // 4: ques_option
                "\"QUES_ANSWER_TEXT\" TEXT," + // 5: ques_answer_text
                "\"QUES_ANSWER_IMGS\" TEXT," + // 6: ques_answer_imgs
                "\"IS_COLLECTION\" INTEGER," + // 7: is_collection
                "\"IS_RIGHT\" INTEGER," + // 8: is_right
                "\"IS_DONE\" INTEGER," + // 9: is_done
                "\"TITLE_ID\" INTEGER," + // 10: title_id
                "\"SUBJECT_ID\" INTEGER," + // 11: subject_id
                "\"WRONG_DATE\" INTEGER," + // 12: wrong_date
                "\"COLLECTION_DATE\" INTEGER);"); // 13: collection_date
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error. With true,
        // the drop is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Ques entity) {
        // Bindings are cleared first because an unbound parameter is NULL. Without this, a field
        // that is null now would keep the value bound for the previous entity on a reused
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so the insert stores NULL in _id and SQLite picks the row id.
        // updateKeyAfterInsert then copies that id back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer ques_type = entity.getQues_type();
        if (ques_type != null) {
            // Integer values are widened to long for binding, and SQLite keeps them as 64-bit
            // integers.
            stmt.bindLong(2, ques_type);
        }

        String ques_title = entity.getQues_title();
        if (ques_title != null) {
            stmt.bindString(3, ques_title);
        }

        String ques_imgs = entity.getQues_imgs();
        if (ques_imgs != null) {
            stmt.bindString(4, ques_imgs);
        }

        String ques_option = entity.getQues_option();
        if (ques_option != null) {
            stmt.bindString(5, ques_option);
        }

        String ques_answer_text = entity.getQues_answer_text();
        if (ques_answer_text != null) {
            stmt.bindString(6, ques_answer_text);
        }

        String ques_answer_imgs = entity.getQues_answer_imgs();
        if (ques_answer_imgs != null) {
            stmt.bindString(7, ques_answer_imgs);
        }

        Boolean is_collection = entity.getIs_collection();
        if (is_collection != null) {
            // true is stored as 1 and false as 0. null is left unbound and stored as NULL, a third
            // state that readEntity restores.
            stmt.bindLong(8, is_collection ? 1L : 0L);
        }

        Boolean is_right = entity.getIs_right();
        if (is_right != null) {
            stmt.bindLong(9, is_right ? 1L : 0L);
        }

        Boolean is_done = entity.getIs_done();
        if (is_done != null) {
            stmt.bindLong(10, is_done ? 1L : 0L);
        }

        Integer title_id = entity.getTitle_id();
        if (title_id != null) {
            stmt.bindLong(11, title_id);
        }

        Integer subject_id = entity.getSubject_id();
        if (subject_id != null) {
            stmt.bindLong(12, subject_id);
        }

        java.util.Date wrong_date = entity.getWrong_date();
        if (wrong_date != null) {
            // Dates are stored as epoch milliseconds from getTime; for example, the epoch instant
            // itself is stored as 0.
            stmt.bindLong(13, wrong_date.getTime());
        }

        java.util.Date collection_date = entity.getCollection_date();
        if (collection_date != null) {
            stmt.bindLong(14, collection_date.getTime());
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for Android's
     * SQLiteStatement. The two must use identical indexes and conversions, or rows written through
     * one path would read back differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Ques entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer ques_type = entity.getQues_type();
        if (ques_type != null) {
            stmt.bindLong(2, ques_type);
        }

        String ques_title = entity.getQues_title();
        if (ques_title != null) {
            stmt.bindString(3, ques_title);
        }

        String ques_imgs = entity.getQues_imgs();
        if (ques_imgs != null) {
            stmt.bindString(4, ques_imgs);
        }

        String ques_option = entity.getQues_option();
        if (ques_option != null) {
            stmt.bindString(5, ques_option);
        }

        String ques_answer_text = entity.getQues_answer_text();
        if (ques_answer_text != null) {
            stmt.bindString(6, ques_answer_text);
        }

        String ques_answer_imgs = entity.getQues_answer_imgs();
        if (ques_answer_imgs != null) {
            stmt.bindString(7, ques_answer_imgs);
        }

        Boolean is_collection = entity.getIs_collection();
        if (is_collection != null) {
            stmt.bindLong(8, is_collection ? 1L : 0L);
        }

        Boolean is_right = entity.getIs_right();
        if (is_right != null) {
            stmt.bindLong(9, is_right ? 1L : 0L);
        }

        Boolean is_done = entity.getIs_done();
        if (is_done != null) {
            stmt.bindLong(10, is_done ? 1L : 0L);
        }

        Integer title_id = entity.getTitle_id();
        if (title_id != null) {
            stmt.bindLong(11, title_id);
        }

        Integer subject_id = entity.getSubject_id();
        if (subject_id != null) {
            stmt.bindLong(12, subject_id);
        }

        java.util.Date wrong_date = entity.getWrong_date();
        if (wrong_date != null) {
            stmt.bindLong(13, wrong_date.getTime());
        }

        java.util.Date collection_date = entity.getCollection_date();
        if (collection_date != null) {
            stmt.bindLong(14, collection_date.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset. The offset is non-zero
        // when this entity's columns follow other columns in the same cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Ques readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus 0 to 13, so with offset 14 the id comes from column 14
        // and collection_date from column 27. Each column is checked with isNull first, because
        // getLong or getInt would turn NULL into 0 and lose the difference.
        Ques entity = new Ques(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // ques_type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ques_title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ques_imgs
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ques_option
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ques_answer_text
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ques_answer_imgs
                cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // is_collection
                cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // is_right
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // is_done
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // title_id
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // subject_id
                cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // wrong_date
                cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)) // collection_date
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Ques entity, int offset) {
        // Overwrites every field of an existing Ques using the same column mapping as the
        // constructing readEntity, so a reused object keeps nothing from its previous row. The two
        // methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQues_type(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setQues_title(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQues_imgs(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQues_option(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQues_answer_text(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQues_answer_imgs(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Booleans come back as getShort != 0, so any non-zero stored value reads as true, not
        // only 1.
        entity.setIs_collection(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setIs_right(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setIs_done(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setTitle_id(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSubject_id(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        // Each stored date is rebuilt as a new Date from its millisecond value, so the entity gets
        // its own Date instance.
        entity.setWrong_date(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setCollection_date(cursor.isNull(offset + 13) ? null : new java.util.Date(cursor.getLong(offset + 13)));
    }

    @Override
    protected final Long updateKeyAfterInsert(Ques entity, long rowId) {
        // Receives the row id SQLite assigned during the insert. Writing it into the entity makes
        // hasKey true and lets later updates target this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Ques entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Ques entity) {
        // An entity counts as keyed only by having a non-null id; the other columns are not
        // consulted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that rows of this table may be updated in place by
        // key, not only inserted and deleted.
        return true;
    }

}
