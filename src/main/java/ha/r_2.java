package ha;

import okhttp3.Interceptor;

/** OkHttp's Interceptor under its short name. */
public interface r_2 extends Interceptor {
}
