/*
 * Singleton one-argument function that returns true for a null item and false otherwise, boxed as
 * a Boolean.
 */
package app.sequences;

public final class IsNullPredicate extends q9.j_2 implements p9.l_2 {
    public static final IsNullPredicate INSTANCE = new IsNullPredicate();

    public IsNullPredicate() {
        super(1);
    }

    @Override
    public final Object m(Object item) {
        return item == null;
    }
}
