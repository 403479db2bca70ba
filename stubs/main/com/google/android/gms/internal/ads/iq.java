// Stand-in for AdMob's interstitial ad (not rebuilt): every load hands one back at once.
package com.google.android.gms.internal.ads;

import android.content.Context;

import p3.e_2;

public class iq {

    public interface LoadCallback {
        void onAdLoaded(iq ad);
    }

    public static void a(Context context, String adUnitId, e_2 request, LoadCallback callback) {
        callback.onAdLoaded(new iq());
    }
}
