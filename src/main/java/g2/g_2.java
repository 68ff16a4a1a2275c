package g2;

/** datatransport's TransportFactory under its short name; the code only hands a provider of it on. */
public interface g_2 extends com.google.android.datatransport.TransportFactory {
}
