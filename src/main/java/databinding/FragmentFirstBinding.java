/*
 * Holds direct references to the fragment screen's views under the root ConstraintLayout. The
 * constructor only stores each argument in its final field, so the references never change
 * afterwards, and nothing here checks them for null.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

public final class FragmentFirstBinding {

    public final ConstraintLayout root;
    public final AdView adView;
    public final Button btnAct1, btnAct2, btnConnect, btnDisconnect, btnPtools, btnWebLogin, purchaseButton;
    public final LinearLayout licensedNow, navAd;
    public final Spinner spinner;
    public final Switch switch1;
    public final TextView productIdTextView, txtCCODE, txtFirmware, txtPlatform, txtStatus;
    public final EditText txtIP, txtPASS, txtPORT, txtUSER;

    /**
     * After root, the parameters follow the character order of the names, with uppercase before
     * lowercase, so txtPORT comes before txtPlatform. This is not the order in which the fields
     * are declared. Many neighbouring parameters share a type, so swapping two Buttons or two
     * EditTexts still compiles but wires the wrong view.
     */
    public FragmentFirstBinding(ConstraintLayout root, AdView adView, Button btnAct1, Button btnAct2,
            Button btnConnect, Button btnDisconnect, Button btnPtools, Button btnWebLogin,
            LinearLayout licensedNow, LinearLayout navAd, TextView productIdTextView, Button purchaseButton,
            Spinner spinner, Switch switch1, TextView txtCCODE, TextView txtFirmware, EditText txtIP, EditText txtPASS,
            EditText txtPORT, TextView txtPlatform, TextView txtStatus, EditText txtUSER) {
        this.root = root;
        this.adView = adView;
        this.btnAct1 = btnAct1;
        this.btnAct2 = btnAct2;
        this.btnConnect = btnConnect;
        this.btnDisconnect = btnDisconnect;
        this.btnPtools = btnPtools;
        this.btnWebLogin = btnWebLogin;
        this.licensedNow = licensedNow;
        this.navAd = navAd;
        this.productIdTextView = productIdTextView;
        this.purchaseButton = purchaseButton;
        this.spinner = spinner;
        this.switch1 = switch1;
        this.txtCCODE = txtCCODE;
        this.txtFirmware = txtFirmware;
        this.txtIP = txtIP;
        this.txtPASS = txtPASS;
        this.txtPORT = txtPORT;
        this.txtPlatform = txtPlatform;
        this.txtStatus = txtStatus;
        this.txtUSER = txtUSER;
    }
}
