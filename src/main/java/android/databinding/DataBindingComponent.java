package android.databinding;

/**
 * Holds the instance binding adapters of the app. The app's adapters are all static, so it has no
 * methods.
 */
public interface DataBindingComponent {
}
