/*
 * Stand-in for ActiveAndroid's Select, written for this project: new Select().from(Model class)
 * starts a SELECT * on that model's table.
 */
package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Only SELECT * is offered, while ActiveAndroid's Select also has a constructor that takes the
 * columns to select.
 */
public final class Select {

    public <T extends Model> From<T> from(Class<T> type) {
        return new From<>(type, false);
    }
}
