package messaging;

/**
 * Stand-in for Firebase Messaging's GmsRpc (named {@code messaging.RegistrationClient}); the code
 * names none of its members. The served class is package-private.
 */
public final class RegistrationClient {
}
