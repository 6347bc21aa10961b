package android.databinding;

/**
 * The app's binding component. The data-binding compiler wrote this interface for each app, with a
 * getter per instance binding adapter; the app's bindings use static adapters only, so it is empty.
 */
public interface DataBindingComponent {
}
