package ui;

import ar.com.jalmeno.uamt.ui.home.FirstFragment;

import com.google.android.gms.internal.ads.iq;

public class InterstitialLoadCallback implements iq.LoadCallback {

    private final FirstFragment fragment;
    private final int n;

    public InterstitialLoadCallback(FirstFragment fragment, int n) {
        this.fragment = fragment;
        this.n = n;
    }

    @Override
    public void onAdLoaded(iq ad) {
        if (n == 1) {
            // Guardar el anuncio intersticial cargado
            fragment.interstitialAd = ad;
        }
    }
}
