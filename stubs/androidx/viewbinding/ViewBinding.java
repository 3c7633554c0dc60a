// Stand-in for the androidx.viewbinding library, which no registry reached here serves: its one
// interface, implemented by the app's binding classes and by colorpickerview's bindings.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
