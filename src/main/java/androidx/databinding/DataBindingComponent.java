package androidx.databinding;

/**
 * The component interface the Android build generates for an app with data binding; the runtime
 * library leaves it out. The app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
