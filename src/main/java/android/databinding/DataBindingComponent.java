package android.databinding;

/**
 * The component the binding compiler generates for this app. The app declares no instance
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
