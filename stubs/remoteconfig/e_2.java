package remoteconfig;

import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler under its renamed name (Firebase
 * Remote Config is not served): the texts a boolean config value may take.
 */
public class e_2 {

    /** TRUE_REGEX */
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    /** FALSE_REGEX */
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
}
