// Stand-in for AdMob's banner (not rebuilt): a plain view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import p3.e_2;
import p3.f_2;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(f_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(e_2 request) {
    }
}
