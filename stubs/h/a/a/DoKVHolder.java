package h.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

/**
 * Stand-in for the DoKV holder (DoKVHolder), on SharedPreferences "dokv" with gson:
 * saveObject(key, object) stores the object as JSON and returns that JSON, getObject(key, class)
 * reads it back
 * (null when nothing is stored), remove(key) deletes it.
 */
public final class DoKVHolder {

    private final Gson gson = new Gson();

    DoKVHolder() {
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("dokv", Context.MODE_PRIVATE);
    }

    public String saveObject(String key, Object object) {
        String json = gson.toJson(object);
        prefs().edit().putString(key, json).apply();
        return json;
    }

    public <T> T getObject(String key, Class<T> type) {
        String json = prefs().getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
