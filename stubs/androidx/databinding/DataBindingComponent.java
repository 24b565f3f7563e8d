// Stands in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), which is not served.
package androidx.databinding;

/**
 * The component handed to bindings for instance binding adapters. This app's adapters are all
 * static, so the component has no members and is null by default.
 */
public interface DataBindingComponent {
}
