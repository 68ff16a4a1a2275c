package fetch;

/**
 * The callback type that {@link FetchCallback#fetchWith} takes. The code names none of its members
 * and nothing implements or calls FetchCallback, so it is a bare type.
 */
public interface b_2 {
}
