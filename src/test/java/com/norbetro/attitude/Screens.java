/*
 * Opens ActivityAttitudeStatus either from a given intent or from a Type extra aimed at that
 * class. It forces a fixed-size layout and runs the main looper so that list rows and pager pages
 * exist as child views, and it reads expected entry texts from asset files. row and page both lay
 * out first, because their child lookups find nothing until the views have been measured and
 * placed.
 */
package com.norbetro.attitude;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/** Test helpers: open a status screen as the app does, and lay out its rows and pages. */
final class Screens {

    static ActivityAttitudeStatus open(Intent intent) {
        return Robolectric.buildActivity(ActivityAttitudeStatus.class, intent).setup().get();
    }

    static ActivityAttitudeStatus open(String type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), ActivityAttitudeStatus.class).putExtra("Type", type));
    }

    /**
     * Measures and places the view at exactly 480 by 1600 pixels, then runs the main looper's
     * pending tasks so that adapters have bound their children before callers search them.
     */
    static void layout(View view) {
        view.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(1600, EXACTLY));
        view.layout(0, 0, 480, 1600);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        // Scrolling first lets rows beyond the first screen be bound. If the row is still not laid
        // out, the lookup returns null and the dereference throws.
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The pager's page that shows the current entry. */
    static View page(ActivityAttitudeStatus status) {
        layout(status.pager);
        String text = status.items.get(status.pager.getCurrentItem()).getStText();
        ViewGroup pager = status.pager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A pager keeps neighbouring pages as children, so the current page is matched by its
            // text rather than by child index; when two entries share a text, the first matching
            // child wins.
            if (((TextView) page.findViewById(R.id.text)).getText().toString().equals(text)) {
                return page;
            }
        }
        throw new AssertionError("no page shows " + text);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The entries' texts of a data file, read the way a reader of the file would. */
    static String[] entries(String file) throws Exception {
        // The asset is decoded as UTF-8, and each object's Uname field gives one entry, kept in
        // file order.
        byte[] bytes = RuntimeEnvironment.getApplication().getAssets().open(file).readAllBytes();
        JSONArray array = new JSONArray(new String(bytes, StandardCharsets.UTF_8));
        String[] texts = new String[array.length()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = array.getJSONObject(i).getString("Uname");
        }
        return texts;
    }
}
