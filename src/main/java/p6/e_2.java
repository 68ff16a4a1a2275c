package p6;

/** Firebase Installations' FirebaseInstallationsApi under its short name; the code only hands it on. */
public interface e_2 extends com.google.firebase.installations.FirebaseInstallationsApi {
}
