/*
 * Maps Poems entities to and from the POEMS SQLite table for greenDAO. Properties fixes each
 * field's ordinal and column name, and createTable declares the columns in that same order. The
 * two bindValues overloads write an entity into a statement at ordinal plus one, and the
 * readEntity overloads read a cursor row back at offset plus ordinal. After an insert,
 * updateKeyAfterInsert puts the generated row id into the entity, and getKey and hasKey let the
 * base DAO find rows by it. Column order, Property ordinals, bind indexes and the Poems
 * constructor's argument order must stay aligned, or values shift into the wrong fields.
 */
package com.pelletro.poemscollection.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelletro.poemscollection.Enity.Poems;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PoemsDao extends AbstractDao<Poems, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "POEMS";

    /**
     * Properties of entity Poems.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 13 in column order; they serve as cursor offsets, and bindValues uses
         * ordinal plus one as the parameter index, so poems_title (2) binds at 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Inittime = new Property(1, String.class, "inittime", false, "INITTIME");
        public final static Property Poems_title = new Property(2, String.class, "poems_title", false, "POEMS_TITLE");
        public final static Property Poems_content = new Property(3, String.class, "poems_content", false, "POEMS_CONTENT");
        public final static Property Poems_author = new Property(4, String.class, "poems_author", false, "POEMS_AUTHOR");
        public final static Property Poems_dynasty = new Property(5, String.class, "poems_dynasty", false, "POEMS_DYNASTY");
        /**
         * Primitive boolean, so the column is NOT NULL and holds 1 or 0.
         */
        public final static Property Is_collect = new Property(6, boolean.class, "is_collect", false, "IS_COLLECT");
        public final static Property Poems_type = new Property(7, String.class, "poems_type", false, "POEMS_TYPE");
        public final static Property Poems_tags = new Property(8, String.class, "poems_tags", false, "POEMS_TAGS");
        public final static Property Poems_img = new Property(9, String.class, "poems_img", false, "POEMS_IMG");
        /**
         * Data01 to Data04 keep their capitalized property names; their columns are DATA01 to
         * DATA04.
         */
        public final static Property Data01 = new Property(10, String.class, "Data01", false, "DATA01");
        public final static Property Data02 = new Property(11, String.class, "Data02", false, "DATA02");
        public final static Property Data03 = new Property(12, String.class, "Data03", false, "DATA03");
        public final static Property Data04 = new Property(13, String.class, "Data04", false, "DATA04");
    }


    public PoemsDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-bound constructor used by DaoSession; the config carries the identity scope that the
     * session set up.
     */
    public PoemsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "POEMS", so
        // creating an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id makes SQLite assign the key for rows inserted with a null id and
        // never reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"POEMS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"INITTIME\" TEXT," + // 1: inittime
                "\"POEMS_TITLE\" TEXT," + // 2: poems_title
                "\"POEMS_CONTENT\" TEXT," + // 3: poems_content
                "\"POEMS_AUTHOR\" TEXT," + // 4: poems_author
                "\"POEMS_DYNASTY\" TEXT," + // 5: poems_dynasty
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 6: is_collect
                "\"POEMS_TYPE\" TEXT," + // 7: poems_type
                "\"POEMS_TAGS\" TEXT," + // 8: poems_tags
                "\"POEMS_IMG\" TEXT," + // 9: poems_img
                "\"DATA01\" TEXT," + // 10: Data01
                "\"DATA02\" TEXT," + // 11: Data02
                "\"DATA03\" TEXT," + // 12: Data03
                "\"DATA04\" TEXT);"); // 13: Data04
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table and all its rows; without ifExists a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POEMS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Poems entity) {
        // Clearing first matters because greenDAO may reuse a compiled statement: a skipped null
        // field would otherwise keep the value bound for the previous entity, whereas after
        // clearing it binds as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so on insert SQLite generates the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String inittime = entity.getInittime();
        if (inittime != null) {
            stmt.bindString(2, inittime);
        }

        String poems_title = entity.getPoems_title();
        if (poems_title != null) {
            stmt.bindString(3, poems_title);
        }

        String poems_content = entity.getPoems_content();
        if (poems_content != null) {
            stmt.bindString(4, poems_content);
        }

        String poems_author = entity.getPoems_author();
        if (poems_author != null) {
            stmt.bindString(5, poems_author);
        }

        String poems_dynasty = entity.getPoems_dynasty();
        if (poems_dynasty != null) {
            stmt.bindString(6, poems_dynasty);
        }
        // Always bound, since the column is NOT NULL.
        stmt.bindLong(7, entity.getIs_collect() ? 1L : 0L);

        String poems_type = entity.getPoems_type();
        if (poems_type != null) {
            stmt.bindString(8, poems_type);
        }

        String poems_tags = entity.getPoems_tags();
        if (poems_tags != null) {
            stmt.bindString(9, poems_tags);
        }

        String poems_img = entity.getPoems_img();
        if (poems_img != null) {
            stmt.bindString(10, poems_img);
        }

        String Data01 = entity.getData01();
        if (Data01 != null) {
            stmt.bindString(11, Data01);
        }

        String Data02 = entity.getData02();
        if (Data02 != null) {
            stmt.bindString(12, Data02);
        }

        String Data03 = entity.getData03();
        if (Data03 != null) {
            stmt.bindString(13, Data03);
        }

        String Data04 = entity.getData04();
        if (Data04 != null) {
            stmt.bindString(14, Data04);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Poems entity) {
        // Same binding as the DatabaseStatement overload, for the Android SQLiteStatement type;
        // both must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String inittime = entity.getInittime();
        if (inittime != null) {
            stmt.bindString(2, inittime);
        }

        String poems_title = entity.getPoems_title();
        if (poems_title != null) {
            stmt.bindString(3, poems_title);
        }

        String poems_content = entity.getPoems_content();
        if (poems_content != null) {
            stmt.bindString(4, poems_content);
        }

        String poems_author = entity.getPoems_author();
        if (poems_author != null) {
            stmt.bindString(5, poems_author);
        }

        String poems_dynasty = entity.getPoems_dynasty();
        if (poems_dynasty != null) {
            stmt.bindString(6, poems_dynasty);
        }
        stmt.bindLong(7, entity.getIs_collect() ? 1L : 0L);

        String poems_type = entity.getPoems_type();
        if (poems_type != null) {
            stmt.bindString(8, poems_type);
        }

        String poems_tags = entity.getPoems_tags();
        if (poems_tags != null) {
            stmt.bindString(9, poems_tags);
        }

        String poems_img = entity.getPoems_img();
        if (poems_img != null) {
            stmt.bindString(10, poems_img);
        }

        String Data01 = entity.getData01();
        if (Data01 != null) {
            stmt.bindString(11, Data01);
        }

        String Data02 = entity.getData02();
        if (Data02 != null) {
            stmt.bindString(12, Data02);
        }

        String Data03 = entity.getData03();
        if (Data03 != null) {
            stmt.bindString(13, Data03);
        }

        String Data04 = entity.getData04();
        if (Data04 != null) {
            stmt.bindString(14, Data04);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so the key sits at offset
        // plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Poems readEntity(Cursor cursor, int offset) {
        // Argument order must match the Poems constructor's parameters; is_collect is read with
        // getShort and no null check because its column is NOT NULL.
        Poems entity = new Poems( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // inittime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // poems_title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // poems_content
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // poems_author
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // poems_dynasty
                cursor.getShort(offset + 6) != 0, // is_collect
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // poems_type
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // poems_tags
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // poems_img
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Data01
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Data02
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Data03
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // Data04
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Poems entity, int offset) {
        // Fills an existing entity instead of creating one, using the same column mapping as the
        // constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInittime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPoems_title(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPoems_content(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPoems_author(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPoems_dynasty(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_collect(cursor.getShort(offset + 6) != 0);
        entity.setPoems_type(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPoems_tags(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPoems_img(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setData01(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setData02(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setData03(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setData04(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(Poems entity, long rowId) {
        // Writes SQLite's new row id back into the entity so later updates and deletes can find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Poems entity) {
        // Returns null for a null entity or for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Poems entity) {
        // Expects a non-null entity; true means it already has a database id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base DAO run update statements for Poems.
        return true;
    }

}
