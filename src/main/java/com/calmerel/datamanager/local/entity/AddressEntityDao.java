/*
 * Maps AddressEntity to the ADDRESS_ENTITY table. createTable and dropTable manage the schema, and
 * DaoMaster calls them. bindValues writes an entity's four fields into a statement in column
 * order, and the two readEntity methods read them back from a cursor. The key is the entity's own
 * String id, so SQLite's rowId plays no part in identity.
 */
package com.calmerel.datamanager.local.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

/**
 * DAO for table "ADDRESS_ENTITY" (greenDAO generated style).
 */
public class AddressEntityDao extends AbstractDao<AddressEntity, String> {

    public static final String TABLENAME = "ADDRESS_ENTITY";

    /**
     * Properties of entity AddressEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and the cursor offset used when
         * reading, so Id is column 0 and Level is column 3. Changing one order means changing all
         * three.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ParentId = new Property(2, String.class, "parentId", false, "PARENT_ID");
        public final static Property Level = new Property(3, int.class, "level", false, "LEVEL");
    }


    public AddressEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone; with false, creating it twice
        // fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS_ENTITY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PARENT_ID\" TEXT," + // 2: parentId
                "\"LEVEL\" INTEGER NOT NULL );"); // 3: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddressEntity entity) {
        // Clearing first matters because a null field is skipped, not bound. Without it, a reused
        // statement would keep the previous entity's value for that column.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Statement indexes start at 1 while Property ordinals start at 0, so id (ordinal 0)
            // binds at 1 and level (ordinal 3) binds at 4.
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(3, parentId);
        }
        // Level is a primitive int and its column is NOT NULL, so it is always bound and has no
        // null branch.
        stmt.bindLong(4, entity.getLevel());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddressEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. With offset 0 the key is
        // column 0; in a cursor whose first five columns belong to another table it would be
        // column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public AddressEntity readEntity(Cursor cursor, int offset) {
        // Text columns become null when SQL NULL. Level is read straight with getInt, which relies
        // on its NOT NULL constraint.
        AddressEntity entity = new AddressEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parentId
            cursor.getInt(offset + 3) // level
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AddressEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevel(cursor.getInt(offset + 3));
     }

    @Override
    protected final String updateKeyAfterInsert(AddressEntity entity, long rowId) {
        // The id is set by the caller before insert, so the returned rowId is ignored and the key
        // stays that id.
        return entity.getId();
    }

    @Override
    public String getKey(AddressEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddressEntity entity) {
        // Unlike getKey, this expects a non-null entity. An entity counts as keyed only when its
        // id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
