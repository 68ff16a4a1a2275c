package g2;

/**
 * Stand-in for datatransport's TransportFactory (named {@code g2.g_2}); the code only passes a
 * provider of it on, so it has no members.
 */
public interface g_2 {
}
