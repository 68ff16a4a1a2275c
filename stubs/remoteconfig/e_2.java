package remoteconfig;

import java.util.regex.Pattern;

/**
 * Stand-in for the part of Firebase Remote Config's ConfigGetParameterHandler that the code uses
 * (named {@code remoteconfig.e_2}): the patterns of the texts that mean true ({@code e}) and false
 * ({@code f}), in any case.
 */
public final class e_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
}
