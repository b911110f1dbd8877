package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's initialiser, which no registry here serves: it reports at once that
 * initialisation is done.
 */
public class MobileAds {

    public static void a(Context context, f2.b_2 listener) {
        listener.a(new f2.a_2());
    }
}
