package location.numbertracker.truecaller.callerid.callername.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.Objects;

import location.numbertracker.truecaller.callerid.callername.i.RemoteConfig;

/**
 * Магазин настроек, использующий SharedPreferences для сохранения данных.
 *
 * Хранилище данных
 * Простое хранение данных с использованием Shared preferences
 */

public class PrefsStore {
    private SharedPreferences prefs;

    public PrefsStore(Context context) {
        // Uses the app's default preferences file, shared with any other code that reads the
        // defaults.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Проверить, является ли ключ null.
     *
     * @param key - ключ для проверки
     */
    public void checkKey(String key) {
        // Only writes check the key; a null key passed to a getter goes straight to
        // SharedPreferences.
        Objects.requireNonNull(key);
    }

    /**
     * Проверить, является ли значение null.
     *
     * @param value - значение для проверки
     */
    public void checkValue(String value) {
        Objects.requireNonNull(value);
    }

    /**
     * Получить целочисленное значение для указанного ключа.
     *
     * @param key - ключ, по которому хранится значение
     * @return целочисленное значение, связанное с ключом
     */
    public int getInt(String key) {
        // A missing key reads as 0, which cannot be told apart from a stored 0.
        return prefs.getInt(key, 0);
    }

    /**
     * Получить строковое значение для указанного ключа.
     *
     * @param key - ключ, по которому хранится значение
     * @return строка, связанная с ключом
     */
    public String getString(String key) {
        // A missing key reads as an empty string.
        return prefs.getString(key, "");
    }

    /**
     * Сохранить целочисленное значение для указанного ключа.
     *
     * @param key   - ключ, по которому будет храниться значение
     * @param value - целочисленное значение для сохранения
     */
    public void putInt(String key, int value) {
        checkKey(key);
        // apply writes to disk in the background, but the new value is visible to reads
        // immediately.
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Получить объект, десериализуя его из JSON-строки.
     *
     * @param key - ключ, по которому хранится объект
     * @param type - класс объекта для десериализации
     * @return десериализованный объект
     */
    public RemoteConfig getObject(String key, Class<RemoteConfig> type) {
        // With nothing stored this is an empty string, and Gson returns null for it, so callers
        // must handle a null config.
        String objString = getString(key);
        Gson gson = new Gson();
        return gson.fromJson(objString, type);
    }

    /**
     * Сохранить объект, сериализуя его в JSON-строку.
     *
     * @param key   - ключ, по которому будет храниться объект
     * @param value - объект для сохранения
     */
    public void putObject(String key, Object value) {
        checkKey(key);
        Gson gson = new Gson();
        // A null value serialises to the text "null", which passes checkValue and reads back as
        // null.
        putString(key, gson.toJson(value));
    }

    /**
     * Сохранить строку для указанного ключа.
     *
     * @param key   - ключ, по которому будет храниться строка
     * @param value - строковое значение для сохранения
     */
    public void putString(String key, String value) {
        checkKey(key);
        // Null values are rejected with NullPointerException before anything is written.
        checkValue(value);
        prefs.edit().putString(key, value).apply();
    }
}
