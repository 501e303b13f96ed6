/*
 * Stand-in for ActiveAndroid's Model, written for this project: a row of the table named by the
 * subclass's @Table, with an "Id" primary key and one column per @Column field.
 */
package com.activeandroid;

import com.activeandroid.query.Select;

import java.util.List;

/**
 * Has no delete(), unlike ActiveAndroid's Model, so rows can be removed only through a Delete
 * query.
 */
public abstract class Model {

    Long mId;

    public final Long getId() {
        return mId;
    }

    /**
     * Inserts the row when it has no id yet, otherwise updates the row with this id.
     */
    public final Long save() {
        mId = TableInfo.get(getClass()).save(this);
        return mId;
    }

    /**
     * Rows of type whose column foreignKey holds this row's id.
     */
    protected <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new Select().from(type).where(foreignKey + " = ?", getId()).execute();
    }
}
