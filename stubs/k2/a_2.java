package k2;

import android.app.Activity;
import android.content.Context;

import a2.e_2;

/**
 * Stand-in for the ads SDK's interstitial, which no registry here serves: loading hands the
 * callback an interstitial, and showing it shows nothing.
 */
public class a_2 {

    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        callback.i(new a_2());
    }

    public void e(Activity activity) {
    }
}
