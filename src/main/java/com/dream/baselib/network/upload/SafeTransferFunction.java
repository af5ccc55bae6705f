/*
 * Single-argument function whose kind, fixed at construction, picks whether a String goes to the
 * download handler or the upload handler.
 */
package com.dream.baselib.network.upload;

import kotlin.jvm.functions.Function1;

public final class SafeTransferFunction implements Function1 {
    public final int kind;

    public SafeTransferFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return UploadDownloadExtensionsKt$safeDownload$2.handle((String) obj);
            // Any kind other than 0, negative values included, goes to the upload handler.
            default:
                return UploadDownloadExtensionsKt$safeUpload$2.handle((String) obj);
        }
    }
}
