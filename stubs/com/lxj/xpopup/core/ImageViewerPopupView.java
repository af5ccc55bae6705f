/* Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app calls.
   ImageViewerPopupView is a bare holder for the app's ad code (adclick.AdClickListener), which reads
   the image list (urls) and getRealPosition(); it shows no viewer. */
package com.lxj.xpopup.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    /** The image URLs/objects to show. */
    public List<Object> urls = new ArrayList<>();
    /** Current page index. */
    public int position;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    /** Index of the current image inside the list (0 when the list is empty). */
    public int getRealPosition() {
        int size = urls.size();
        return size == 0 ? 0 : Math.floorMod(position, size);
    }
}
