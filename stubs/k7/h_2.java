package k7;

/**
 * Stand-in for Firebase Remote Config's RemoteConfigComponent under its renamed name (Firebase
 * Remote Config is not served). The code names it only as a provider's type.
 */
public class h_2 {
}
