package u6;

/**
 * The result type that {@link fetch.FetchCallback#onResult} takes. The code names none of its
 * members and nothing implements or calls FetchCallback, so it is a bare type.
 */
public interface p_2 {
}
