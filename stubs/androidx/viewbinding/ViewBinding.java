// Stand-in for androidx.viewbinding (the data binding runtime is not served): the binding interface.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
