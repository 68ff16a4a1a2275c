package androidx.databinding;

/** ObservableField under its short name. */
public class h_2<T> extends ObservableField<T> {
}
