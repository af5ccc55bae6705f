package com.dream.nativelib

import android.content.Context

object NativeLib {

    /**
     * A native method that is implemented by the 'nativelib' native library,
     * which is packaged with this application.
     */
    external fun stringFromJNI(): String
    external fun b(input: String): String
    external fun ds(base64: String): String
    external fun d(base64: String): ByteArray
    external fun bb(input: ByteArray): String
    external fun m(input: String): String
    external fun a(context: Context): String

    /**
     * The init block runs on first access to the object, so the library loads before any external
     * call.
     */
    init {
        System.loadLibrary("nativelib")
    }
}
