/*
 * Builds the client once, in the constructor, from the context and options given. Callers then
 * read the same client field instead of building new clients.
 */
package w2;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The Google sign-in client for the given options, as play-services-auth builds it. */
public final class a_2 {
    public final GoogleSignInClient client;

    public a_2(Context context, GoogleSignInOptions options) {
        client = GoogleSignIn.getClient(context, options);
    }
}
