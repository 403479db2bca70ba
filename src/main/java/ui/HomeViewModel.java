/*
 * An empty ViewModel with no state of its own; it has only the lifecycle behaviour it inherits.
 */
package ui;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
}
