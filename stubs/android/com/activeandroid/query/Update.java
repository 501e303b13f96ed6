/*
 * Stand-in for ActiveAndroid's Update, written for this project: new Update(Model class).set(..)
 * starts an UPDATE of that model's table.
 */
package com.activeandroid.query;

import com.activeandroid.Model;
import com.activeandroid.TableInfo;

public final class Update {

    private final TableInfo<?> mTable;

    public Update(Class<? extends Model> type) {
        mTable = TableInfo.get(type);
    }

    /**
     * set is the SET list with ? placeholders, e.g. "title = ?, description = ?".
     */
    public Set set(String set, Object... args) {
        return new Set(mTable, set, args);
    }
}
