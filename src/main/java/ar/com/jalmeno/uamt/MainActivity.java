/*
 * Shows a single FirstFragment as the whole screen, adding it only on a fresh start, since after
 * recreation the fragment manager restores it.
 */
package ar.com.jalmeno.uamt;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import ar.com.jalmeno.uamt.ui.home.FirstFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FirstFragment()).commit();
        }
    }
}
