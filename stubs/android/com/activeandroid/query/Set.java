/*
 * Stand-in for ActiveAndroid's Set, written for this project: the SET and WHERE parts of an
 * Update; the arguments of both are bound as parameters, SET's first.
 */
package com.activeandroid.query;

import com.activeandroid.TableInfo;

public final class Set {

    private final TableInfo<?> mTable;
    private final String mSet;
    private final Object[] mSetArgs;
    private String mWhere;
    private Object[] mWhereArgs = new Object[0];

    Set(TableInfo<?> table, String set, Object[] args) {
        mTable = table;
        mSet = set;
        mSetArgs = args;
    }

    public Set where(String where, Object... args) {
        mWhere = where;
        mWhereArgs = args;
        return this;
    }

    public void execute() {
        Object[] args = new Object[mSetArgs.length + mWhereArgs.length];
        System.arraycopy(mSetArgs, 0, args, 0, mSetArgs.length);
        System.arraycopy(mWhereArgs, 0, args, mSetArgs.length, mWhereArgs.length);
        mTable.executeUpdateDelete("UPDATE \"" + mTable.getName() + "\" SET " + mSet
                + (mWhere == null ? "" : " WHERE " + mWhere), args);
    }
}
