/*
 * Toggles password masking on the fragment's password field when a compound button changes, but
 * only for the instance built with code 3; other codes ignore the change. Checked sets a null
 * transformation, which shows plain text, and unchecked restores masking.
 */
package listeners;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import ar.com.jalmeno.uamt.ui.home.FirstFragment;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final int n;
    private final FirstFragment fragment;

    public CheckedChangeListener(int n, FirstFragment fragment) {
        this.n = n;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (n == 3) {
            // Mostrar u ocultar la contraseña
            fragment.passwordField.setTransformationMethod(checked ? null : PasswordTransformationMethod.getInstance());
        }
    }
}
