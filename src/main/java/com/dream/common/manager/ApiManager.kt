/*
 * Reading apiService before it is set throws UninitializedPropertyAccessException.
 */
package com.dream.common.manager

import com.dream.common.api.ApiService

/** Holds the common API, created in App.onCreate. */
object ApiManager {
    lateinit var apiService: ApiService
}
