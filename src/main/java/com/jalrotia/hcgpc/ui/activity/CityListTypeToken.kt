/*
 * Gives Gson the full generic List<String> type so city lists can be deserialized.
 */
package com.jalrotia.hcgpc.ui.activity

import com.google.gson.reflect.TypeToken

class CityListTypeToken : TypeToken<List<String>>()
