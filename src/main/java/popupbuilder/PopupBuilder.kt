/*
 * Each builder owns one fresh PopupInfo; the context is only stored.
 */
package popupbuilder

import android.content.Context
import com.lxj.xpopup.core.PopupInfo

/** Collects the XPopup settings of one popup in [config]; assign it to the popup's popupInfo. */
class PopupBuilder(val context: Context) {
    val config: PopupInfo = PopupInfo()
}
