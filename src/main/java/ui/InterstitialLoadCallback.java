/*
 * Receives an interstitial ad once loading succeeds and stores it in the fragment's interstitialAd
 * field. Only the instance built with code 1 stores it; other codes drop the ad.
 */
package ui;

import ar.com.jalmeno.uamt.ui.home.FirstFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    private final FirstFragment fragment;
    private final int n;

    public InterstitialLoadCallback(FirstFragment fragment, int n) {
        this.fragment = fragment;
        this.n = n;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        if (n == 1) {
            // Guardar el anuncio intersticial cargado
            fragment.interstitialAd = ad;
        }
    }
}
