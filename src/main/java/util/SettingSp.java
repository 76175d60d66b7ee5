/*
 * The app's settings store over one SharedPreferences file, "setting". The application's onCreate
 * calls init, so getInstance() is ready before any splash screen reads its ad settings.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads stored settings, or the default that the caller passes when none is stored.
 */
public class SettingSp {

    private static SettingSp instance;
    private final SharedPreferences sp;

    private SettingSp(Context context) {
        sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    /**
     * Opens the store; called once from the application's onCreate.
     */
    public static void init(Context context) {
        instance = new SettingSp(context);
    }

    /**
     * @return the store that init opened
     */
    public static SettingSp getInstance() {
        return instance;
    }

    /**
     * @return the string stored under key, or defValue
     */
    public String getStringValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * @return the int stored under key, or defValue
     */
    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
