package androidx.databinding;

/** The binding adapters the layouts need instances of: none (every adapter here is static). */
public interface DataBindingComponent {
}
