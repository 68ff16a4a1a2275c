package androidx.activity;

/** OnBackPressedCallback under its short name; a() is handleOnBackPressed(). */
public abstract class i_2 extends OnBackPressedCallback {
    public i_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
