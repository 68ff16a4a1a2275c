/*
 * Plain JUnit tests of the lazy sequence classes, each drained into a list with
 * SequenceCollections.toMutableList. The of helper returns a method reference to a list's
 * iterator, so its sequence can be iterated any number of times, unlike the one wrapped around a
 * bare iterator. The tests cover stopping early, mapping, null filtering, dropping with merged
 * counts, generating from a seed, single-use iteration, the builder sequence over two jobs, and
 * iterating ranges through SequenceIterable.
 */
package app.sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class SequencesTest {
    private static Sequence<Integer> of(Integer... items) {
        List<Integer> list = Arrays.asList(items);
        return list::iterator;
    }

    @Test
    public void takeWhileStopsAtFirstFailure() {
        p9.l_2<Integer, Boolean> small = n -> n < 3;
        // Iteration stops at 3, the first element to fail n < 3, so the trailing 1 is never
        // reached even though it would pass.
        assertEquals(Arrays.asList(1, 2), SequenceCollections.toMutableList(new TakeWhileSequence<>(of(1, 2, 3, 1), small)));
    }

    @Test
    public void mapThenFilterNotNull() {
        p9.l_2<Integer, String> odd = n -> n % 2 == 1 ? "n" + n : null;
        MapSequence<Integer, String> mapped = new MapSequence<>(of(1, 2, 3), odd);
        // The mapped sequence keeps a null for each even number; FilterNotNullSequence then drops
        // just those.
        assertEquals(Arrays.asList("n1", null, "n3"), SequenceCollections.toMutableList(mapped));
        assertEquals(Arrays.asList("n1", "n3"), SequenceCollections.toMutableList(new FilterNotNullSequence<String>(mapped)));
    }

    @Test
    public void dropSkipsAndMerges() {
        DropSequence<Integer> dropped = new DropSequence<>(of(1, 2, 3, 4, 5), 1);
        assertEquals(Arrays.asList(2, 3, 4, 5), SequenceCollections.toMutableList(dropped));
        // dropped already skips one element, so drop(3) on it skips four in total: of 1 to 5, only
        // 5 remains.
        assertEquals(Arrays.asList(5), SequenceCollections.toMutableList(dropped.drop(3)));
        // Dropping more elements than exist gives an empty list rather than an error, while a
        // negative count is refused when the sequence is built.
        assertEquals(new ArrayList<>(), SequenceCollections.toMutableList(new DropSequence<>(of(1), 4)));
        assertThrows(IllegalArgumentException.class, () -> new DropSequence<>(of(1), -1));
        // Dropping from the empty sequence returns the same instance.
        assertEquals(EmptySequence.INSTANCE, EmptySequence.INSTANCE.drop(2));
        assertEquals(new ArrayList<>(), SequenceCollections.toMutableList(EmptySequence.INSTANCE));
    }

    @Test
    public void generateFromSeedUntilNull() {
        p9.l_2<Integer, Integer> half = n -> n > 1 ? n / 2 : null;
        // 8 halves to 4, 2 and 1; half returns null for 1, so the sequence ends after emitting 1.
        assertEquals(Arrays.asList(8, 4, 2, 1), SequenceCollections.toMutableList(SequenceFactory.generateSequence(8, half)));
        // A null seed gives an empty sequence.
        assertEquals(new ArrayList<>(), SequenceCollections.toMutableList(SequenceFactory.generateSequence(null, half)));
    }

    @Test
    public void iteratorSequenceIsIterableOnce() {
        Sequence<Integer> once = SequenceFactory.asSequence(Arrays.asList(1, 2).iterator());
        assertEquals(Arrays.asList(1, 2), SequenceCollections.toMutableList(once));
        // Asking for a second iterator throws, because the wrapped iterator can be consumed only
        // once.
        assertThrows(IllegalStateException.class, once::iterator);
    }

    @Test
    public void builderYieldsEveryChildOnEachPass() {
        Job first = JobKt.Job(null), second = JobKt.Job(null);
        BuilderSequence children = new BuilderSequence(new y9.f1(Arrays.asList(first, second)));
        assertEquals(Arrays.asList(first, second), SequenceCollections.toMutableList(children));
        // A second drain yields both jobs again, so each pass starts afresh.
        assertEquals(Arrays.asList(first, second), SequenceCollections.toMutableList(children));
    }

    @Test
    public void splitRangesIterateAsIterable() {
        List<String> parts = new ArrayList<>();
        // The three ranges, each read back against the same input, give a, the empty text between
        // the two commas, and b, in that order.
        for (Object range : new SequenceIterable(x9.k_2.L0("a,,b", new String[]{","}, false, 0))) {
            parts.add(x9.k_2.R0("a,,b", (u9.c) range));
        }
        assertEquals(Arrays.asList("a", "", "b"), parts);
    }
}
