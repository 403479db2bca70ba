/*
 * Feeds a fixed array of device names into a spinner, one simple_spinner_item row per entry.
 */
package ui;

import android.app.Activity;
import android.widget.ArrayAdapter;

public class DeviceSpinnerAdapter extends ArrayAdapter<String> {

    public DeviceSpinnerAdapter(Activity activity, String[] deviceNames) {
        super(activity, android.R.layout.simple_spinner_item, deviceNames);
    }
}
