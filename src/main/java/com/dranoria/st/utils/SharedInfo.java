package com.dranoria.st.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranoria.st.MyApplication;
import com.google.gson.Gson;

/**
 * Stored values in one SharedPreferences file. getValue returns the stored value in the type of
 * the default, so callers cast it to that type. Entities are kept as Gson JSON under their class
 * name.
 */
public class SharedInfo {

    private static final String FILE_NAME = "shared_info";
    private static SharedInfo instance;
    private SharedPreferences sp;
    private Gson gson = new Gson();

    private SharedInfo(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedInfo getInstance() {
        if (instance == null) {
            instance = new SharedInfo(MyApplication.getContext());
        }
        return instance;
    }

    /**
     * The value is stored in its own type. Types other than String, Integer, Boolean, Long and
     * Float are stored as their toString().
     */
    public void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The type of def decides how the value is read: getValue("isLand", false) gives a Boolean,
     * getValue("times", 0) an Integer and getValue("Authorization", "") a String. A missing key
     * gives def.
     */
    public Object getValue(String key, Object def) {
        if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        } else {
            return sp.getString(key, def == null ? null : def.toString());
        }
    }

    /**
     * 保存实体，key 为类名
     */
    public void saveEntity(Object entity) {
        if (entity == null) {
            return;
        }
        sp.edit().putString(entity.getClass().getName(), gson.toJson(entity)).apply();
    }

    /**
     * Returns null when nothing is stored for the class.
     */
    public <T> T getEntity(Class<T> clazz) {
        String json = sp.getString(clazz.getName(), null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void remove(Class<?> clazz) {
        sp.edit().remove(clazz.getName()).apply();
    }
}
