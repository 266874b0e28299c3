package androidx.databinding;

/**
 * Written by hand in place of the data binding compiler's output: the app has no binding adapters
 * of its own, so the component holds nothing.
 */
public interface DataBindingComponent {}
