package h9;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

/** Kotlin's empty iterator under its short name. */
public final class m_2 {
    public static final Iterator s = EmptyIterator.INSTANCE;
}
