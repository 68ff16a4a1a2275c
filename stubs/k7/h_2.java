package k7;

/**
 * Stand-in for Firebase Remote Config's RemoteConfigComponent (named {@code k7.h_2}); the code only
 * passes a provider of it on, so it has no members.
 */
public class h_2 {
}
