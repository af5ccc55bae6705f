/*
 * Wraps MMKV with typed reads and writes; while mmkv is null every write is a no-op and every read
 * returns the default.
 */
package com.dream.baselib.utils

import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The app's key-value store on MMKV; App.onCreate sets [mmkv]. */
object KvStore {
    @JvmStatic
    var mmkv: MMKV? = null

    fun getBoolean(key: String, default: Boolean): Boolean = mmkv?.decodeBool(key, default) ?: default

    /**
     * Missing keys read as "".
     */
    fun getString(key: String): String = mmkv?.decodeString(key, "") ?: ""

    fun putString(key: String, value: String) {
        mmkv?.encode(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        mmkv?.encode(key, value)
    }

    fun putLong(key: String, value: Long) {
        mmkv?.encode(key, value)
    }

    @JvmStatic
    fun put(key: String, value: Any) {
        // Picks the encode overload by runtime type, so values must be read back with the matching
        // type; anything else, such as a list, is stored as its toString() text.
        when (value) {
            is Boolean -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is Float -> mmkv?.encode(key, value)
            is Double -> mmkv?.encode(key, value)
            else -> mmkv?.encode(key, value.toString())
        }
    }

    /**
     * A new SimpleDateFormat per call avoids sharing one across threads; it formats in the default
     * time zone.
     */
    fun formatTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))
}
