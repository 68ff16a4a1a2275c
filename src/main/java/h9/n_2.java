package h9;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty list under its short name; s is its one instance. */
public final class n_2 extends AbstractList implements RandomAccess {
    public static final n_2 s = new n_2();

    private n_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }
}
