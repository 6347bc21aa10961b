// Replacement of android.arch.lifecycle's LifecycleActivity (only in unserved early versions): the
// support FragmentActivity is a LifecycleOwner by itself now.
package android.arch.lifecycle;

import android.support.v4.app.FragmentActivity;

public class LifecycleActivity extends FragmentActivity {
}
