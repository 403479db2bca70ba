/*
 * Dispatches one shared click handler by a fixed action code n. The codes connect and read device
 * details through remote commands, clear them, ping, open the device's web page, run one of two
 * commands on the device, or open the app's store page. Remote work runs on a new thread, and
 * results reach the status view through statusTextView.post on the UI thread. run() reads the
 * connection fields at the moment it is called.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ar.com.jalmeno.uamt.ui.home.FirstFragment;

public class FirstFragmentClickListener implements View.OnClickListener {

    private final FirstFragment fragment;
    private final int n;

    public FirstFragmentClickListener(FirstFragment fragment, int n) {
        this.fragment = fragment;
        this.n = n;
    }

    @Override
    public void onClick(View view) {
        FirstFragment f = fragment;
        // Captured when the click happens; cases 2 and 3 use this copy, while run() reads the
        // fields again on its own thread.
        String ip = f.ipField.getText().toString();
        switch (n) {
            case 0:
                // Conectar y leer firmware, plataforma y código de país
                new Thread(() -> {
                    f.connectDevice();
                    String firmware = run("cat /etc/version");
                    String ccode = run("grep countrycode /tmp/system.cfg");
                    f.statusTextView.post(() -> {
                        // If either command returns ERROR, only the status changes, and the
                        // firmware, platform and country code views keep their previous text.
                        if (firmware.equals("ERROR") || ccode.equals("ERROR")) {
                            f.statusTextView.setText("ERROR");
                            return;
                        }
                        f.firmwareTextView.setText(firmware);
                        // The platform is the text before the first dot: firmware XM.v6.3.6 gives
                        // XM.
                        f.platformTextView.setText(firmware.split("\\.")[0]);
                        // Keeps what follows the first '=': radio.1.countrycode=840 gives 840.
                        // Without an '=', indexOf returns -1, so the whole line is kept.
                        f.ccodeTextView.setText(ccode.substring(ccode.indexOf('=') + 1));
                        f.statusTextView.setText("Connected");
                    });
                }).start();
                break;
            case 1:
                // Only clears the shown values and calls none of the fragment's connection
                // methods.
                f.firmwareTextView.setText("");
                f.platformTextView.setText("");
                f.ccodeTextView.setText("");
                f.statusTextView.setText("Disconnected");
                break;
            case 2:
                new Thread(() -> {
                    int exit;
                    try {
                        exit = FirstFragment.pingHost(ip);
                    } catch (Exception e) {
                        // An exception is treated like a failed ping: -1, like any other nonzero
                        // exit, shows Unreachable.
                        exit = -1;
                    }
                    show(exit == 0 ? "Reachable" : "Unreachable");
                }).start();
                break;
            case 3:
                f.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + ip)));
                break;
            case 4:
                // Código de país de prueba activado
                act("touch /etc/persistent/ct && save && reboot");
                break;
            case 5:
                act("rm -f /etc/persistent/ct && save && reboot");
                break;
            case 6:
                f.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + f.requireContext().getPackageName())));
                break;
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for an empty or non-numeric port, on the
     * calling thread. trim strips trailing whitespace so that callers can compare the result with
     * ERROR exactly.
     */
    private String run(String command) {
        return FirstFragment.runRemoteCommand(fragment.ipField.getText().toString(), fragment.userField.getText().toString(),
                fragment.passwordField.getText().toString(), Integer.parseInt(fragment.portField.getText().toString()), command).trim();
    }

    /**
     * The steps run in this order: the command, then reconnectDevice, then the status. The
     * reconnect happens even when the command returned ERROR.
     */
    private void act(String command) {
        new Thread(() -> {
            String output = run(command);
            fragment.reconnectDevice();
            show(output.equals("ERROR") ? output : "Done");
        }).start();
    }

    private void show(String status) {
        fragment.statusTextView.post(() -> fragment.statusTextView.setText(status));
    }
}
