package ui;

import com.google.android.gms.ads.MobileAds;

// Aviso de fin de la inicialización de anuncios; no hay nada que hacer
public class AdsInitializationListener implements MobileAds.OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {
    }
}
