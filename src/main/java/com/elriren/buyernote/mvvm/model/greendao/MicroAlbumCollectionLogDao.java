/*
 * Maps MicroAlbumCollectionLog entities to and from the MICRO_ALBUM_COLLECTION_LOG SQLite table
 * through greenDAO's AbstractDao. Each Properties ordinal n matches bind index n + 1 in bindValues
 * and cursor offset + n in readEntity. The column order in createTable, the bind calls and the
 * read calls must therefore stay in step. On insert, an entity with a null id gets a row id from
 * SQLite, which updateKeyAfterInsert writes back. Entities handled by attachEntity are given the
 * DaoSession.
 */
package com.elriren.buyernote.mvvm.model.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elriren.buyernote.mvvm.model.entity.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MicroAlbumCollectionLogDao extends AbstractDao<MicroAlbumCollectionLog, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "MICRO_ALBUM_COLLECTION_LOG";

    /**
     * Properties of entity MicroAlbumCollectionLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Maps to _id; a Long rather than a long, so a null id leaves the column unbound and
         * SQLite assigns the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Begin_time = new Property(1, String.class, "begin_time", false, "BEGIN_TIME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        /**
         * Boolean columns are stored as INTEGER 0 or 1; see bindValues and readEntity.
         */
        public final static Property Is_finish = new Property(3, boolean.class, "is_finish", false, "IS_FINISH");
        public final static Property Finish_time = new Property(4, String.class, "finish_time", false, "FINISH_TIME");
        public final static Property Total_count = new Property(5, int.class, "total_count", false, "TOTAL_COUNT");
        public final static Property Success_count = new Property(6, int.class, "success_count", false, "SUCCESS_COUNT");
        public final static Property Error_count = new Property(7, int.class, "error_count", false, "ERROR_COUNT");
        public final static Property Repeat_count = new Property(8, int.class, "repeat_count", false, "REPEAT_COUNT");
        public final static Property Finish_type = new Property(9, int.class, "finish_type", false, "FINISH_TYPE");
        public final static Property HasShow = new Property(10, boolean.class, "hasShow", false, "HAS_SHOW");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity passes that null to each entity.
     */
    private DaoSession daoSession;


    public MicroAlbumCollectionLogDao(DaoConfig config) {
        super(config);
    }

    public MicroAlbumCollectionLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, calling this on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT columns are nullable to match the null checks in bindValues; primitive fields map
        // to NOT NULL columns and are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"MICRO_ALBUM_COLLECTION_LOG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BEGIN_TIME\" TEXT," + // 1: begin_time
                "\"URL\" TEXT," + // 2: url
                "\"IS_FINISH\" INTEGER NOT NULL ," + // 3: is_finish
                "\"FINISH_TIME\" TEXT," + // 4: finish_time
                "\"TOTAL_COUNT\" INTEGER NOT NULL ," + // 5: total_count
                "\"SUCCESS_COUNT\" INTEGER NOT NULL ," + // 6: success_count
                "\"ERROR_COUNT\" INTEGER NOT NULL ," + // 7: error_count
                "\"REPEAT_COUNT\" INTEGER NOT NULL ," + // 8: repeat_count
                "\"FINISH_TYPE\" INTEGER NOT NULL ," + // 9: finish_type
                "\"HAS_SHOW\" INTEGER NOT NULL );"); // 10: hasShow

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MICRO_ALBUM_COLLECTION_LOG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MicroAlbumCollectionLog entity) {
        // Null fields are skipped rather than bound, so clearing first makes them NULL; without
        // it, a reused statement would keep the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving the id unbound keeps it NULL, which the AUTOINCREMENT key replaces with a new
        // row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String begin_time = entity.getBegin_time();
        if (begin_time != null) {
            stmt.bindString(2, begin_time);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        // True is stored as 1 and false as 0; readEntity maps any non-zero value back to true.
        stmt.bindLong(4, entity.getIs_finish() ? 1L: 0L);
 
        String finish_time = entity.getFinish_time();
        if (finish_time != null) {
            stmt.bindString(5, finish_time);
        }
        stmt.bindLong(6, entity.getTotal_count());
        stmt.bindLong(7, entity.getSuccess_count());
        stmt.bindLong(8, entity.getError_count());
        stmt.bindLong(9, entity.getRepeat_count());
        stmt.bindLong(10, entity.getFinish_type());
        stmt.bindLong(11, entity.getHasShow() ? 1L: 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement; the two
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MicroAlbumCollectionLog entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String begin_time = entity.getBegin_time();
        if (begin_time != null) {
            stmt.bindString(2, begin_time);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        stmt.bindLong(4, entity.getIs_finish() ? 1L: 0L);
 
        String finish_time = entity.getFinish_time();
        if (finish_time != null) {
            stmt.bindString(5, finish_time);
        }
        stmt.bindLong(6, entity.getTotal_count());
        stmt.bindLong(7, entity.getSuccess_count());
        stmt.bindLong(8, entity.getError_count());
        stmt.bindLong(9, entity.getRepeat_count());
        stmt.bindLong(10, entity.getFinish_type());
        stmt.bindLong(11, entity.getHasShow() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(MicroAlbumCollectionLog entity) {
        super.attachEntity(entity);
        // Runs after the base attach step; the session is null if the one-argument constructor was
        // used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the block starting at offset, so offset 3 reads column 3;
        // a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MicroAlbumCollectionLog readEntity(Cursor cursor, int offset) {
        // The argument order must match the entity constructor and the Properties ordinals. The
        // offset lets the same code read an entity whose columns start partway through a wider
        // row.
        MicroAlbumCollectionLog entity = new MicroAlbumCollectionLog(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // begin_time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.getShort(offset + 3) != 0, // is_finish
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // finish_time
            cursor.getInt(offset + 5), // total_count
            cursor.getInt(offset + 6), // success_count
            cursor.getInt(offset + 7), // error_count
            cursor.getInt(offset + 8), // repeat_count
            cursor.getInt(offset + 9), // finish_type
            cursor.getShort(offset + 10) != 0 // hasShow
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MicroAlbumCollectionLog entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets and null
        // handling as the constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBegin_time(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIs_finish(cursor.getShort(offset + 3) != 0);
        entity.setFinish_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTotal_count(cursor.getInt(offset + 5));
        entity.setSuccess_count(cursor.getInt(offset + 6));
        entity.setError_count(cursor.getInt(offset + 7));
        entity.setRepeat_count(cursor.getInt(offset + 8));
        entity.setFinish_type(cursor.getInt(offset + 9));
        entity.setHasShow(cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MicroAlbumCollectionLog entity, long rowId) {
        // Copies the new row id into the entity, so later updates and deletes target the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MicroAlbumCollectionLog entity) {
        // Returns null both for a null entity and for one that has not yet been given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MicroAlbumCollectionLog entity) {
        // False for an entity that has not been inserted, whose id is still null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class write changes to stored entities back with UPDATE.
        return true;
    }
    
}
