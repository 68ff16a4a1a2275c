package p6;

/**
 * Stand-in for Firebase Installations' FirebaseInstallationsApi (named {@code p6.e_2}); the code
 * only hands it on, so it has no members.
 */
public interface e_2 {
}
