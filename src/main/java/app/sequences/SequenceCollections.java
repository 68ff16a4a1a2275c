/*
 * Copies every element of a sequence into a new ArrayList, in iteration order and including nulls;
 * an empty sequence gives an empty list.
 */
package app.sequences;

import java.util.ArrayList;
import java.util.Iterator;

public class SequenceCollections extends SequenceHelpers {
    public static final ArrayList toMutableList(Sequence sequence) {
        ArrayList list = new ArrayList<>();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            list.add(item);
        }
        return list;
    }
}
