package com.dream.baselib.utils

import com.google.gson.reflect.TypeToken

/** Gson type token for a list of arbitrary objects. */
class ObjectListTypeToken : TypeToken<List<Any>>()
