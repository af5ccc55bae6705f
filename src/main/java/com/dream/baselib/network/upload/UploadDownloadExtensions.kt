/*
 * Two error handlers that log a message with a prefix naming the transfer and return Unit typed as
 * Any.
 */
package com.dream.baselib.network.upload

import app.download.util.AppDownloadUtils

// The error handlers of the safe download / upload helpers, under the names SafeTransferFunction calls.

object `UploadDownloadExtensionsKt$safeDownload$2` {
    // Logs the download error message; the result is Unit.
    @JvmStatic
    fun handle(message: String): Any {
        // Always returns Unit; the message is only logged.
        AppDownloadUtils.logError("safeDownload: $message")
        return Unit
    }
}

object `UploadDownloadExtensionsKt$safeUpload$2` {
    // Logs the upload error message; the result is Unit.
    @JvmStatic
    fun handle(message: String): Any {
        AppDownloadUtils.logError("safeUpload: $message")
        return Unit
    }
}
