/*
 * Holds a raw string config value with its source type and converts it on demand. A source type of
 * 0 short-circuits every getter to a default: empty string, 0L, 0.0 or false. Otherwise c()
 * supplies the raw text, rejecting null, and the numeric and boolean getters trim it and parse it,
 * turning any parse failure into IllegalArgumentException with the value in the message.
 */
package remoteconfig;

import remoteconfig.e_2;

public final class ConfigValue implements k7.f_2 {
    public final String rawValue;
    public final int sourceType;

    @Override
    public final double b() {
        if (sourceType == 0) {
            return 0.0;
        }
        String value = c().trim();
        try {
            // Example: " 2.5 " trims to "2.5" and returns 2.5, while "abc" throws.
            return Double.valueOf(value);
        } catch (NumberFormatException exception) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", value, "double"),
                    exception);
        }
    }

    @Override
    public final long d() {
        if (sourceType == 0) {
            return 0L;
        }
        String value = c().trim();
        try {
            // Decimal text such as "3.0" is rejected here, since Long.valueOf accepts only integer
            // text.
            return Long.valueOf(value);
        } catch (NumberFormatException exception) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", value, "long"), exception);
        }
    }

    @Override
    public final boolean e() {
        if (sourceType == 0) {
            return false;
        }
        String value = c().trim();
        // Text matching e_2.e gives true, text matching e_2.f gives false, and anything else
        // throws.
        if (e_2.e.matcher(value).matches()) {
            return true;
        }
        if (!e_2.f.matcher(value).matches()) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", value, "boolean"));
        }
        return false;
    }

    public ConfigValue(String rawValue, int sourceType) {
        this.rawValue = rawValue;
        this.sourceType = sourceType;
    }

    @Override
    public final int a() {
        return sourceType;
    }

    @Override
    public final String c() {
        if (sourceType == 0) {
            return "";
        }
        String rawValue = this.rawValue;
        if (rawValue == null) {
            throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
        }
        return rawValue;
    }
}
