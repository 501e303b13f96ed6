/*
 * Stand-in for ActiveAndroid's Delete, written for this project: new Delete().from(Model class)
 * starts a DELETE on that model's table.
 */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public <T extends Model> From<T> from(Class<T> type) {
        return new From<>(type, true);
    }
}
