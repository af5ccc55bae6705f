/*
 * Static shortcuts that build Android views tagged with a given id, build layout params, and do
 * small map, string and JSON chores. The create methods only construct the view and set its id;
 * none attaches it to a parent.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;

import okio.Path;

import org.json.JSONObject;

public abstract class ViewFactory {
    public static RelativeLayout.LayoutParams createRelativeLayoutParams(int gravity, int visibility, int padding) {
        // gravity and visibility are passed as the width and height, and padding is added as a
        // single rule verb with no anchor view.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(gravity, visibility);
        layoutParams.addRule(padding);
        return layoutParams;
    }

    public static RelativeLayout createRelativeLayout(Context context, int startIcon) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setId(startIcon);
        return relativeLayout;
    }

    public static TextView createTextView(Context context, int startIcon) {
        TextView textView = new TextView(context);
        textView.setId(startIcon);
        return textView;
    }

    /**
     * Puts theme mapped to spEditor into count, replacing any earlier value, and returns context
     * boxed; the map's result is ignored.
     */
    public static Integer putMapEntry(int spEditor, HashMap count, Integer theme, int context) {
        count.put(theme, spEditor);
        return context;
    }

    public static String concatPath(String startIcon, Path textView) {
        // Appends the okio Path's string form to startIcon; a null startIcon throws
        // NullPointerException.
        return new StringBuilder(startIcon).append(textView).toString();
    }

    public static void requireNull(Object textView) {
        // Returns normally only for null; any object throws ClassCastException.
        if (textView != null) {
            throw new ClassCastException();
        }
    }

    public static LinearLayout createLinearLayout(Context context, int startIcon) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(startIcon);
        return linearLayout;
    }

    public static LinearLayout.LayoutParams createLinearLayoutParams(TextView startIcon, int textParams, int textLines, int dialogButton) {
        // Sets the id on the given TextView, then returns new params with width textLines and
        // height dialogButton.
        startIcon.setId(textParams);
        return new LinearLayout.LayoutParams(textLines, dialogButton);
    }

    public static int parseIntOrDefault(String jsonObject, JSONObject serverResponse, String message) {
        // The default is parsed from jsonObject before the lookup, so a non-numeric string throws
        // NumberFormatException even when the key is present.
        return serverResponse.optInt(message, new Integer(jsonObject));
    }

    public static ImageView createImageView(Context context, int startIcon) {
        ImageView imageView = new ImageView(context);
        imageView.setId(startIcon);
        return imageView;
    }
}
