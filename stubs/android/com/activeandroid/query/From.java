/*
 * Stand-in for ActiveAndroid's From, written for this project: the table part of a Select or
 * Delete, with an optional WHERE clause (arguments bound as parameters) and ORDER BY.
 */
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.List;

public final class From<T extends Model> {

    private final TableInfo<T> mTable;
    private final boolean mDelete;
    private String mWhere;
    private Object[] mArgs = new Object[0];
    private String mOrderBy;

    From(Class<T> type, boolean delete) {
        mTable = TableInfo.get(type);
        mDelete = delete;
    }

    public From<T> where(String clause, Object... args) {
        mWhere = clause;
        mArgs = args;
        return this;
    }

    public From<T> orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    /**
     * The matching rows; a Delete removes them and returns null.
     */
    public List<T> execute() {
        if (mDelete) {
            mTable.executeUpdateDelete("DELETE FROM \"" + mTable.getName() + "\"" + whereSql(), mArgs);
            return null;
        }
        return mTable.load(mTable.query(selectSql("*") + orderBySql(), mArgs));
    }

    /**
     * The first matching row or null; a Delete removes only that row and returns null.
     */
    public T executeSingle() {
        if (mDelete) {
            mTable.executeUpdateDelete("DELETE FROM \"" + mTable.getName() + "\" WHERE Id IN ("
                    + selectSql("Id") + orderBySql() + " LIMIT 1)", mArgs);
            return null;
        }
        List<T> rows = mTable.load(mTable.query(selectSql("*") + orderBySql() + " LIMIT 1", mArgs));
        return rows.isEmpty() ? null : rows.get(0);
    }

    public boolean exists() {
        return count() > 0;
    }

    public int count() {
        Cursor cursor = mTable.query(selectSql("COUNT(*)"), mArgs);
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    private String selectSql(String columns) {
        return "SELECT " + columns + " FROM \"" + mTable.getName() + "\"" + whereSql();
    }

    private String whereSql() {
        return mWhere == null ? "" : " WHERE " + mWhere;
    }

    private String orderBySql() {
        return mOrderBy == null ? "" : " ORDER BY " + mOrderBy;
    }
}
