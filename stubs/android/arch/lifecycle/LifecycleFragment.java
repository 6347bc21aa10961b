// Replacement of android.arch.lifecycle's LifecycleFragment (only in unserved early versions): the
// support Fragment is a LifecycleOwner by itself now.
package android.arch.lifecycle;

import android.support.v4.app.Fragment;

public class LifecycleFragment extends Fragment {
}
