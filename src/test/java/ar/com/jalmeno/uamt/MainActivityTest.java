/*
 * Drives MainActivity under Robolectric against Radio, an in-memory SSH server on 127.0.0.1. Each
 * test gets a fresh server, and setup copies its port and credentials into the fragment's
 * connection fields; teardown stops the server. Tests click buttons and then poll the status text
 * until it shows the expected value. Each round idles the main looper so that updates posted from
 * background threads get to run.
 */
package ar.com.jalmeno.uamt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.ListView;
import android.widget.TextView;

import ar.com.jalmeno.uamt.ui.home.FirstFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;

import radio.Radio;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Radio radio;
    private MainActivity activity;
    private FirstFragment fragment;

    @Before
    public void start() throws Exception {
        // Radio starts listening in its constructor, so its port can be read a few lines below.
        radio = new Radio("ubnt", "secret");
        activity = Robolectric.setupActivity(MainActivity.class);
        // MainActivity adds one fragment on a fresh start, so index 0 is that fragment.
        fragment = (FirstFragment) activity.getSupportFragmentManager().getFragments().get(0);
        fragment.ipField.setText("127.0.0.1");
        fragment.portField.setText(String.valueOf(radio.server.getPort()));
        fragment.userField.setText("ubnt");
        fragment.passwordField.setText("secret");
    }

    @After
    public void stop() throws Exception {
        radio.server.stop(true);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Pulsa el botón y espera a que el estado muestre lo esperado
    private void click(int id, String status) throws InterruptedException {
        // Clearing the status first stops a value left by an earlier click from ending the wait at
        // once.
        fragment.statusTextView.setText("");
        activity.findViewById(id).performClick();
        // Waits up to 1000 rounds of 20 ms, about 20 seconds, before the assert reports whatever
        // status was reached.
        for (int i = 0; i < 1000 && !text(R.id.txtStatus).equals(status); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(status, text(R.id.txtStatus));
    }

    @Test
    public void startShowsTheScreen() {
        assertEquals("0", text(R.id.productIdTextView));
        // The interstitial load here calls back synchronously, so the ad is stored by the time
        // setup finishes.
        assertTrue(fragment.interstitialAd != null);
        activity.findViewById(R.id.spinner).performClick();
        ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        assertEquals(14, list.getCount());
        assertEquals("Bullet M", ((TextView) list.getAdapter().getView(1, null, list)).getText());
    }

    @Test
    public void connectReadsTheRadioAndDisconnectClearsIt() throws Exception {
        click(R.id.btnConnect, "Connected");
        // Firmware XM.v6.3.6, platform XM and country code 840, all taken from Radio's in-memory
        // files and joined into one string.
        assertEquals("XM.v6.3.6XM840", text(R.id.txtFirmware) + text(R.id.txtPlatform) + text(R.id.txtCCODE));
        click(R.id.btnDisconnect, "Disconnected");
        assertEquals("", text(R.id.txtFirmware) + text(R.id.txtPlatform) + text(R.id.txtCCODE));
        // Gives the server half a second to close the session before checking that none remain.
        Thread.sleep(500);
        assertEquals(0, radio.server.getActiveSessions().size());
    }

    @Test
    public void wrongPasswordShowsError() throws Exception {
        fragment.passwordField.setText("wrong");
        click(R.id.btnConnect, "ERROR");
        // With the wrong password, act still shows ERROR instead of Done, even though it
        // reconnects in between.
        click(R.id.btnAct1, "ERROR");
    }

    @Test
    public void actionsTurnTheComplianceTestOnAndOff() throws Exception {
        // btnAct1 creates the entry in Radio's file map and btnAct2 removes it. Both show Done
        // because touch, rm, save and reboot all exit with 0 there.
        click(R.id.btnAct1, "Done");
        assertTrue(radio.files.containsKey("/etc/persistent/ct"));
        click(R.id.btnAct2, "Done");
        assertTrue(!radio.files.containsKey("/etc/persistent/ct"));
    }

    @Test
    public void pingTellsAnAnswerFromNone() throws Exception {
        click(R.id.btnPtools, "Reachable");
        // With an empty address the ping is expected to fail, either through a nonzero exit or
        // through the exception path that gives -1.
        fragment.ipField.setText("");
        click(R.id.btnPtools, "Unreachable");
    }

    @Test
    public void webLoginAndPurchaseOpenTheirPages() {
        // toUri deja fuera la acción solo si es ACTION_VIEW
        activity.findViewById(R.id.btnWebLogin).performClick();
        assertEquals("http://127.0.0.1", shadowOf(activity).getNextStartedActivity().toUri(0));
        activity.findViewById(R.id.purchaseButton).performClick();
        assertEquals("market://details?id=ar.com.jalmeno.uamt", shadowOf(activity).getNextStartedActivity().toUri(0));
    }

    @Test
    public void switchShowsAndHidesThePassword() {
        // setChecked notifies the switch's listener synchronously, so no looper idling is needed
        // before the assert.
        fragment.toggleSwitch.setChecked(true);
        assertEquals(null, fragment.passwordField.getTransformationMethod());
        fragment.toggleSwitch.setChecked(false);
        assertTrue(fragment.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
