/*
 * Runs a home screen that inflates its layout, checks that each required view exists, links the
 * buttons, switch and device spinner to listener objects, starts banner and interstitial ad
 * loading, and shows a stored preference value. connectDevice and reconnectDevice copy the four
 * connection fields into host, user, password and port, then open a JSch-based connection and
 * close it at once. The static runRemoteCommand opens its own session, runs one command on an exec
 * channel and returns the whole output as text, or "ERROR". pingHost runs the system ping once and
 * returns its exit code. onCreateView must run before the connect methods, because they read the
 * EditText fields it assigns.
 */
package ar.com.jalmeno.uamt.ui.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import ar.com.jalmeno.uamt.R;

import b8.b_2;
import b8.c0_2;
import b8.c_2;
import b8.d0_2;
import b8.f_2;
import b8.j_2;
import b8.w_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;

import databinding.FragmentFirstBinding;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

import kotlin.io.TextStreamsKt;

import listeners.CheckedChangeListener;

import ui.AdsInitializationListener;
import ui.DeviceSpinnerAdapter;
import ui.FirstFragmentClickListener;
import ui.HomeViewModel;
import ui.InterstitialLoadCallback;

public class FirstFragment extends Fragment {

    /**
     * Set by onCreateView and set back to null in onDestroyView, so it is only usable between
     * those two calls.
     */
    public FragmentFirstBinding binding;
    /**
     * Spinner labels passed to DeviceSpinnerAdapter: 14 entries, with the label "Devices" at index
     * 0 and a model name at each index after it.
     */
    public final String[] deviceNames = {"Devices", "Bullet M", "Rocket M", "NanoStation M", "NanoStation Loco M", "NanoBridge M", "AirGrid M", "AirGrid M HP", "PowerBridge M", "PicoStation M"
            , "AirRouter", "PowerAP N", "LiteBeam M", "NanoBeam M"};
    public final Boolean defaultFlag = Boolean.FALSE;
    public Button btnAct1, btnAct2, btnConnect, btnDisconnect;
    /**
     * host, user, password and port are copied from the four EditText fields each time
     * connectDevice or reconnectDevice runs.
     */
    public String host;
    public String user;
    public String password;
    public Integer port;
    public TextView firmwareTextView, ccodeTextView, platformTextView, statusTextView, keyTextView;
    public EditText ipField, userField, passwordField, portField;
    public Switch toggleSwitch;
    /**
     * Parsed from the "keyKEYS" preference in onCreateView.
     */
    public int mapType;
    public static final int defaultCode = 0;
    public SharedPreferences preferences;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public boolean pendingConnect = false;

    static {
        // Patrón de dirección IPv4; el resultado no se guarda
        Pattern.compile("^((25[0-5]|2[0-4][0-9]|[0-1][0-9]{2}|[1-9][0-9]|[0-9])\\.){0,3}((25[0-5]|2[0-4][0-9]|[0-1][0-9]{2}|[1-9][0-9]|[0-9])){0,1}$");
    }

    /**
     * Runs in two stages. The first stage builds and starts the session; a JSchException there is
     * only printed, and the method goes on. The second stage opens an exec channel, reads its
     * output to the end and returns it. The finally block calls conn.d() on every path out of the
     * second stage.
     */
    public static String runRemoteCommand(String hostname, String username, String password, Integer port, String command) {
        c0_2 conn = null;

        try {
            JSch jsch = new JSch();
            // A null hostname goes to the catch below, so it is only printed and the method
            // carries on.
            if (hostname == null) {
                throw new JSchException("host must not be null.");
            }
            // The constructor takes the user name before the host name, which is the reverse of
            // this method's own parameter order.
            conn = new c0_2(jsch, username, hostname, port);
            if (password != null) {
                // The password is passed through d0_2.i before it is stored. A null password
                // leaves conn.O untouched.
                conn.O = d0_2.i(password);
            }
            conn.i("no");
            conn.j();
            conn.c();
        } catch (JSchException e) {
            e.printStackTrace();
        }

        try {
            // If conn.C is false, the method throws here, the catch below maps it to "ERROR", and
            // the finally block still runs conn.d().
            if (!conn.C) {
                throw new JSchException("session is down");
            }
            // Abrir un canal exec en la sesión
            c_2 sess = null;
            try {
                // The channel is created by type name, and J is set to the session before n() is
                // called. Any exception in this block is swallowed.
                c_2 channel = c_2.k("exec");
                channel.J = conn;
                channel.n();
                if (channel instanceof j_2) {
                    conn.P.getClass();
                }
                sess = channel;
            } catch (Exception e) {
            }
            ((f_2) sess).command = d0_2.i(command);

            sess.r();
            // 32768 is the fallback size. A missing or non-numeric "max_input_buffer_size" value
            // keeps it, and a value such as "65536" replaces it with 65536.
            int bufferSize = 32768;
            try {
                bufferSize = Integer.parseInt(sess.m().e("max_input_buffer_size"));
            } catch (Exception e) {
            }
            // Redirigir la salida del canal a un flujo legible
            b8.a_2 buffer = new b8.a_2(bufferSize);
            // The second argument is true only when the buffer is larger than 32768. For example,
            // 65536 gives true and the default 32768 gives false.
            b_2 wrapper = new b_2(buffer, 32768 < bufferSize);
            // The channel's output is routed through wrapper into buffer, which is the same object
            // that readText drains below.
            w_2 io = sess.E;
            io.e_3 = false;
            io.b = wrapper;

            // sess.c(0) runs before reading, so the output stream fills as the remote command
            // produces data.
            sess.c(0);
            // readText consumes the reader until the stream ends and returns everything as one
            // String, so this call blocks until the channel's output is finished.
            String output = TextStreamsKt.readText(new InputStreamReader(buffer));
            sess.e();
            return output;
        } catch (JSchException | IOException e) {
            // Any JSchException or IOException in the second stage returns the literal text
            // "ERROR" in place of the command output.
            return "ERROR";
        } finally {
            // Runs on both the normal return and the error return.
            conn.d();
        }
    }

    public static int pingHost(final String pingIP) throws IOException, InterruptedException {
        String pingCommand = "ping -c 1 -W 5 " + pingIP;
        Runtime runtime = Runtime.getRuntime();
        Process process = runtime.exec(pingCommand);
        Log.d("PING",pingCommand);
        process.waitFor();
        process.destroy();
        // exitValue is read after waitFor has returned, so the process has already ended and no
        // IllegalThreadStateException can occur.
        return process.exitValue();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Checks every required view, builds the binding, sets up ads and preferences, and connects
     * the listeners. A missing view ends in the exception at the bottom of the method instead of a
     * return.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        View view = inflater.inflate(R.layout.fragment_first, container, false);

        // Id de la vista buscada, informado si falta
        int id;
        // Each lookup stores its id before checking the result, so a break leaves id naming the
        // view that was not found. For example, if btnPtools is absent, the exception names the
        // btnPtools resource.
        bind:
        {
            id = R.id.adView;
            AdView adViewFound = ViewBindings.findChildViewById(view, id);
            if (adViewFound == null) break bind;
            id = R.id.btnAct1;
            Button act1Button = ViewBindings.findChildViewById(view, id);
            if (act1Button == null) break bind;
            id = R.id.btnAct2;
            Button act2Button = ViewBindings.findChildViewById(view, id);
            if (act2Button == null) break bind;
            id = R.id.btnConnect;
            Button connectButton = ViewBindings.findChildViewById(view, id);
            if (connectButton == null) break bind;
            id = R.id.btnDisconnect;
            Button disconnectButton = ViewBindings.findChildViewById(view, id);
            if (disconnectButton == null) break bind;
            id = R.id.btnPtools;
            Button ptoolsButton = ViewBindings.findChildViewById(view, id);
            if (ptoolsButton == null) break bind;
            id = R.id.btnWebLogin;
            Button webLoginButton = ViewBindings.findChildViewById(view, id);
            if (webLoginButton == null) break bind;
            id = R.id.licensedNow;
            LinearLayout licensedNowLayout = ViewBindings.findChildViewById(view, id);
            if (licensedNowLayout == null) break bind;
            id = R.id.navAd;
            LinearLayout navAdLayout = ViewBindings.findChildViewById(view, id);
            if (navAdLayout == null) break bind;
            id = R.id.productIdTextView;
            TextView productIdView = ViewBindings.findChildViewById(view, id);
            if (productIdView == null) break bind;
            id = R.id.purchaseButton;
            Button purchaseButton = ViewBindings.findChildViewById(view, id);
            if (purchaseButton == null) break bind;
            id = R.id.spinner;
            Spinner spinnerView = ViewBindings.findChildViewById(view, id);
            if (spinnerView == null) break bind;
            id = R.id.switch1;
            Switch switchView = ViewBindings.findChildViewById(view, id);
            if (switchView == null) break bind;
            // These five views are only checked for presence and are not passed to the binding.
            id = R.id.titleTextView;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.txt1;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.txt2;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.txt3;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.txt5;
            if (ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.txtCCODE;
            TextView ccodeView = ViewBindings.findChildViewById(view, id);
            if (ccodeView == null) break bind;
            id = R.id.txtFirmware;
            TextView firmwareView = ViewBindings.findChildViewById(view, id);
            if (firmwareView == null) break bind;
            id = R.id.txtIP;
            EditText ipText = ViewBindings.findChildViewById(view, id);
            if (ipText == null) break bind;
            id = R.id.txtPASS;
            EditText passText = ViewBindings.findChildViewById(view, id);
            if (passText == null) break bind;
            id = R.id.txtPORT;
            EditText portText = ViewBindings.findChildViewById(view, id);
            if (portText == null) break bind;
            id = R.id.txtPlatform;
            TextView platformView = ViewBindings.findChildViewById(view, id);
            if (platformView == null) break bind;
            id = R.id.txtStatus;
            TextView statusView = ViewBindings.findChildViewById(view, id);
            if (statusView == null) break bind;
            id = R.id.txtUSER;
            EditText userText = ViewBindings.findChildViewById(view, id);
            if (userText == null) break bind;

            // The root of fragment_first must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            // The arguments must follow the parameter order of FragmentFirstBinding's constructor.
            binding = new FragmentFirstBinding(root, adViewFound, act1Button, act2Button,
                    connectButton, disconnectButton, ptoolsButton, webLoginButton,
                    licensedNowLayout, navAdLayout, productIdView, purchaseButton,
                    spinnerView, switchView, ccodeView, firmwareView, ipText, passText,
                    portText, platformView, statusView, userText);

            MobileAds.initialize(requireContext(), new AdsInitializationListener());
            // Establecer la configuración predeterminada de shared preferences
            PreferenceManager.setDefaultValues(getContext(), R.xml.preferences, false);
            // Obtener la configuración de shared preferences
            preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            // Obtener el valor de la configuración de mapType
            String mapTypeString = preferences.getString("keyKEYS", "DEFAULT");
            // The stored value must be integer text. For example, "2" sets mapType to 2, while
            // non-numeric text makes parseInt throw NumberFormatException out of onCreateView.
            mapType = Integer.parseInt(mapTypeString);

            Log.d("TESTSHARE", "mapTypeString: " + mapTypeString);
            keyTextView = binding.productIdTextView;
            // The raw preference string is shown, not the parsed number.
            keyTextView.setText(mapTypeString);


            AdRequest.Builder builder = new AdRequest.Builder();
            adRequest = builder.build();
            // The load result is delivered to InterstitialLoadCallback, which receives this
            // fragment and the code 1.
            InterstitialAd.load(requireContext(), "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback(this, 1));
            adView = binding.adView;
            adView = new AdView(requireContext());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            AdRequest.Builder builder2 = new AdRequest.Builder();
            AdRequest adRequest = builder2.build();
            adView.loadAd(adRequest);


            adView = binding.adView;
            btnAct1 = binding.btnAct1;
            btnAct2 = binding.btnAct2;
            ipField = binding.txtIP;
            portField = binding.txtPORT;
            userField = binding.txtUSER;
            passwordField = binding.txtPASS;
            platformTextView = binding.txtPlatform;
            firmwareTextView = binding.txtFirmware;
            ccodeTextView = binding.txtCCODE;
            statusTextView = binding.txtStatus;

            btnConnect = binding.btnConnect;
            // Each button gets its own FirstFragmentClickListener code: connect 0, disconnect 1,
            // btnPtools 2, web login 3, btnAct1 4, btnAct2 5 and purchase 6.
            btnConnect.setOnClickListener(new FirstFragmentClickListener(this, 0));
            btnDisconnect = binding.btnDisconnect;
            btnDisconnect.setOnClickListener(new FirstFragmentClickListener(this, 1));
            binding.btnPtools.setOnClickListener(new FirstFragmentClickListener(this, 2));
            binding.btnWebLogin.setOnClickListener(new FirstFragmentClickListener(this, 3));
            toggleSwitch = binding.switch1;
            // CheckedChangeListener takes the code first and the fragment second, which is the
            // reverse of FirstFragmentClickListener.
            toggleSwitch.setOnCheckedChangeListener(new CheckedChangeListener(3, this));
            Spinner spinner = binding.spinner;
            // The adapter is built on the hosting activity, so requireActivity throws if the
            // fragment is not attached.
            ArrayAdapter<String> adapter = new DeviceSpinnerAdapter(requireActivity(), deviceNames);
            adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            btnAct1.setOnClickListener(new FirstFragmentClickListener(this, 4));
            btnAct2.setOnClickListener(new FirstFragmentClickListener(this, 5));
            binding.purchaseButton.setOnClickListener(new FirstFragmentClickListener(this, 6));

            // Reached only when every lookup above succeeded.
            return root;
        }
        // Reached only through a break. getResourceName gives the full package:id/name form of the
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Opens a connection with the entered values and closes it right away, without running any
     * command. Port text must be an integer, for example "22" gives 22; otherwise
     * NumberFormatException propagates to the caller. JSchException is swallowed. The network work
     * runs on the calling thread.
     */
    public final void connectDevice() {
        host = ipField.getText().toString();
        user = userField.getText().toString();
        password = passwordField.getText().toString();
        port = Integer.parseInt(portField.getText().toString());

        if (ipField != null && userField != null && passwordField != null && portField != null) {
            host = ipField.getText().toString();
            user = userField.getText().toString();
            password = passwordField.getText().toString();
            port = Integer.parseInt(portField.getText().toString());
            try {
                JSch jsch = new JSch();
                if (host == null) {
                    throw new JSchException("host must not be null.");
                }
                c0_2 conn = new c0_2(jsch, user, host, port);
                if (password != null) {
                    conn.O = d0_2.i(password);
                }
                conn.i("no");
                conn.j();
                // conn.c() is followed directly by conn.d(), so the connection is closed as soon
                // as it is opened.
                conn.c();
                conn.d();
            } catch (JSchException e) {
                // Los fallos de conexión se ignoran
            }
        }
    }

    /**
     * Performs the same steps as connectDevice, in the same order, with the same port parsing and
     * the same handling of JSchException.
     */
    public final void reconnectDevice() {
        host = ipField.getText().toString();
        user = userField.getText().toString();
        password = passwordField.getText().toString();
        port = Integer.parseInt(portField.getText().toString());

        if (ipField != null && userField != null && passwordField != null && portField != null) {
            host = ipField.getText().toString();
            user = userField.getText().toString();
            password = passwordField.getText().toString();
            port = Integer.parseInt(portField.getText().toString());
            try {
                JSch jsch = new JSch();
                if (host == null) {
                    throw new JSchException("host must not be null.");
                }
                c0_2 conn = new c0_2(jsch, user, host, port);
                if (password != null) {
                    conn.O = d0_2.i(password);
                }
                conn.i("no");
                conn.j();
                conn.c();
                conn.d();
            } catch (JSchException e) {
                // Los fallos de conexión se ignoran
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Views must not be reached through binding after this point. The next onCreateView builds
        // a new binding.
        binding = null;
    }
}
