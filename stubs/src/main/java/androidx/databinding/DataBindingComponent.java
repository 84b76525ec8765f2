// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

/**
 * Normally generated per app to carry instance binding adapters. The app's only adapter is static,
 * so nothing is declared here.
 */
public interface DataBindingComponent {
}
