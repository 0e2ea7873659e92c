package androidx.databinding;

/**
 * The component handed to every binding. All the app's binding adapters are static, so it asks
 * for no adapter instances and declares no methods.
 */
public interface DataBindingComponent {
}
