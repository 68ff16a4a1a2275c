package q5;

import com.google.firebase.FirebaseApp;

/**
 * Part of the Firebase Auth stand-in: the renamed name of FirebaseUser that the Java code uses.
 * {@link com.google.firebase.auth.FirebaseUser} extends it, so both names are one user.
 */
public abstract class i_2 {

    /** getUid() */
    public abstract String K();

    /** The app the user belongs to (FirebaseUser.zza()). */
    public abstract FirebaseApp Q();
}
