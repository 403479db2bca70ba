// Stand-in for a view-binding helper: hands on to androidx's ViewBindings.
package m6;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class b_2 {

    public static View B(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
