/*
 * Replaces the User-Agent header of every request with one built from the app id, a masked form of
 * the signed-in user's id, the default locale, device build fields, the SDK level and the first
 * supported ABI. The user id is masked by x and then Base64-encoded before it is placed in the
 * header.
 */
package app.net.interceptors;

import android.os.Build;

import com.google.firebase.auth.FirebaseAuth;

import ha.a0_2;
import ha.r_2;
import ha.w;

import java.io.IOException;
import java.util.Base64;
import java.util.Locale;
import kotlin.text.Charsets;

import ma.e_2;

import okhttp3.Response;

import q5.i_2;

public final class UserAgentInterceptor implements r_2 {

    public final FirebaseAuth auth;

    public UserAgentInterceptor(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public Response intercept(Chain realChain) throws IOException {
        e_2 chain = new e_2(realChain);
        // Without a signed-in user uid stays null and its slot in the header becomes "none".
        final i_2 user = this.auth.f;
        String uid = null;
        if (user != null) uid = user.K();

        final w originalRequest = chain.f;
        final w.a_2 builder = new w.a_2(originalRequest);

        // The user id is XOR-ed with the package name without dots, then Base64-encoded
        String encodedUid = null;
        if (uid != null) {
            byte[] masked = x(uid.getBytes(Charsets.UTF_8), "com.valtavo.chain".replace(".", "").getBytes(Charsets.UTF_8));
            // java.util.Base64 only exists from SDK 26. The two branches use different alphabets:
            // the URL encoder emits - and _, while android.util.Base64 with NO_WRAP emits + and /.
            if (Build.VERSION.SDK_INT >= 26) {
                encodedUid = Base64.getUrlEncoder().encodeToString(masked);
            } else {
                encodedUid = android.util.Base64.encodeToString(masked, android.util.Base64.NO_WRAP);
            }
        }

        // Twelve fields in fixed order, where text values that are null or empty appear as "none".
        final String userAgent = String.format("%s (%s; %s; %s; %s; %s; %s; %s; %s; %s; %s; %s)",
                "com.valtavo.chain",
                20,
                valueOrNone(encodedUid),
                valueOrNone(Locale.getDefault().getLanguage()),
                valueOrNone(Locale.getDefault().getCountry()),
                valueOrNone(Build.DEVICE),
                valueOrNone(Build.MANUFACTURER),
                valueOrNone(Build.BRAND),
                valueOrNone(Build.MODEL),
                valueOrNone(Build.BOOTLOADER),
                Build.VERSION.SDK_INT,
                Build.SUPPORTED_ABIS == null || Build.SUPPORTED_ABIS.length == 0 ? "none" : Build.SUPPORTED_ABIS[0]);

        builder.b("User-Agent", userAgent);

        return chain.c(builder.a());
    }

    /**
     * Each byte is XOR-ed with the key byte at index i modulo the key length, so with a 15-byte
     * key, data byte 16 uses key byte 1; the output has the same length as data and the key must
     * not be empty.
     */
    private byte[] x(byte[] data, byte[] key) {
        byte[] output = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            output[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return output;
    }

    public static String valueOrNone(String value) {
        return value == null || value.length() == 0 ? "none" : value;
    }
}
