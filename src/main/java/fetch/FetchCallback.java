/*
 * Callback contract: take a p_2 result, or run a fetch on a given executor with a b_2 callback.
 */
package fetch;

import java.util.concurrent.Executor;

import fetch.b_2;
import u6.p_2;

public interface FetchCallback {
    void onResult(p_2 result);

    void fetchWith(Executor executor, b_2 callback);
}
