package x9;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets under its short name. */
public final class a_2 {
    public static final Charset b = Charsets.UTF_8;
}
