/*
 * Part of the ActiveAndroid stand-in written for this project: maps a Model class to its table
 * (@Table name, "Id" plus the @Column fields of the class and its superclasses), creates the table
 * on first use, and writes/reads rows by reflection.
 */
package com.activeandroid;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TableInfo<T extends Model> {

    private static final Map<Class<?>, TableInfo<?>> sInfos = new ConcurrentHashMap<>();
    private static final java.util.Set<Class<?>> sCreated =
            Collections.newSetFromMap(new ConcurrentHashMap<Class<?>, Boolean>());

    private final Class<T> mType;
    private final String mName;
    private final List<Field> mFields = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public static <T extends Model> TableInfo<T> get(Class<T> type) {
        TableInfo<T> info = (TableInfo<T>) sInfos.get(type);
        if (info == null) {
            info = new TableInfo<>(type);
            sInfos.put(type, info);
        }
        return info;
    }

    static void forgetTables() {
        sCreated.clear();
    }

    private TableInfo(Class<T> type) {
        mType = type;
        Table table = type.getAnnotation(Table.class);
        mName = table != null ? table.name() : type.getSimpleName();
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    mFields.add(field);
                }
            }
        }
    }

    /**
     * ActiveAndroid's TableInfo offers this name as getTableName().
     */
    public String getName() {
        return mName;
    }

    /**
     * The database, with this class's table created if this has not been done since it was opened.
     */
    public SQLiteDatabase open() {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        if (!sCreated.contains(mType)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(mName)
                    .append("\" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : mFields) {
                sql.append(", \"").append(column(field)).append("\" ").append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
            sCreated.add(mType);
        }
        return db;
    }

    /**
     * The value to bind for a query argument: a Model becomes its id, a boolean 1 or 0.
     */
    public static Object sqlValue(Object value) {
        if (value instanceof Model) {
            return ((Model) value).getId();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return value;
    }

    /**
     * Runs an UPDATE or DELETE with typed arguments; returns the number of rows changed.
     */
    public int executeUpdateDelete(String sql, Object[] args) {
        SQLiteStatement statement = open().compileStatement(sql);
        try {
            bind(statement, args);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /**
     * Runs a SELECT (arguments bound as text, as SQLiteDatabase.rawQuery takes them).
     */
    public Cursor query(String sql, Object[] args) {
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = String.valueOf(sqlValue(args[i]));
        }
        return open().rawQuery(sql, strings);
    }

    /**
     * One model per row of the cursor, which is closed afterwards.
     */
    public List<T> load(Cursor cursor) {
        List<T> models = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                models.add(fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    long save(Model model) {
        Object[] values = new Object[mFields.size()];
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        StringBuilder sets = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            Field field = mFields.get(i);
            try {
                values[i] = sqlValue(field.get(model));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            String sep = i == 0 ? "" : ", ";
            names.append(sep).append('"').append(column(field)).append('"');
            marks.append(sep).append('?');
            sets.append(sep).append('"').append(column(field)).append("\" = ?");
        }
        if (model.mId == null) {
            SQLiteStatement statement = open().compileStatement("INSERT INTO \"" + mName + "\" ("
                    + names + ") VALUES (" + marks + ")");
            try {
                bind(statement, values);
                return statement.executeInsert();
            } finally {
                statement.close();
            }
        }
        Object[] args = new Object[values.length + 1];
        System.arraycopy(values, 0, args, 0, values.length);
        args[values.length] = model.mId;
        executeUpdateDelete("UPDATE \"" + mName + "\" SET " + sets + " WHERE Id = ?", args);
        return model.mId;
    }

    private T fromCursor(Cursor cursor) {
        try {
            Constructor<T> constructor = mType.getDeclaredConstructor();
            constructor.setAccessible(true);
            // A new instance is built for every row read, unlike ActiveAndroid, which keeps a
            // cache of loaded models and returns the object it already holds for an id.
            T model = constructor.newInstance();
            model.mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
            for (Field field : mFields) {
                int index = cursor.getColumnIndexOrThrow(column(field));
                if (cursor.isNull(index)) {
                    if (!field.getType().isPrimitive()) {
                        field.set(model, null);
                    }
                } else {
                    field.set(model, read(cursor, index, field.getType()));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == byte[].class) {
            return cursor.getBlob(index);
        }
        // A Model field: the column holds the referenced row's id.
        TableInfo<? extends Model> other = get(type.asSubclass(Model.class));
        List<? extends Model> rows = other.load(other.query("SELECT * FROM \"" + other.mName + "\" WHERE Id = ?",
                new Object[]{cursor.getLong(index)}));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || Model.class.isAssignableFrom(type)) {
            return "INTEGER";
        }
        // Other field types, such as enums or Date, are rejected here, while ActiveAndroid stores
        // enums by name and converts Date through a serializer it ships with.
        throw new IllegalArgumentException("Unsupported column type " + type.getName());
    }

    private static String column(Field field) {
        return field.getAnnotation(Column.class).name();
    }

    private static void bind(SQLiteStatement statement, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            DatabaseUtils.bindObjectToProgram(statement, i + 1, sqlValue(args[i]));
        }
    }
}
