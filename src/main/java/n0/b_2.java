package n0;

/** The renamed name of app.callback.CallbackAdapter: the same lambda group. */
public final class b_2 extends app.callback.CallbackAdapter {
    public b_2(int kind, Object target) {
        super(kind, target);
    }
}
