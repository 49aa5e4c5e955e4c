package androidx.databinding;

/**
 * The data-binding compiler generates this interface; the app's layouts use no binding adapters
 * that need a component, so it is empty.
 */
public interface DataBindingComponent {
}
