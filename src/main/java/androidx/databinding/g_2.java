package androidx.databinding;

/** ObservableBoolean under its short name. */
public class g_2 extends ObservableBoolean {
    public g_2(boolean value) {
        super(value);
    }
}
