/*
 * Checks ConfigValue's conversions: source 0 ignores the string and gives empty, zero or false,
 * while source 2 parses the string and throws IllegalArgumentException when it is null or not a
 * boolean word.
 */
package remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigValueTest {

    @Test
    public void staticSourceGivesDefaults() {
        // The "7" is ignored because the source is 0.
        ConfigValue value = new ConfigValue("7", 0);
        assertEquals("", value.c());
        assertEquals(0L, value.d());
        assertFalse(value.e());
    }

    @Test
    public void remoteValuesConvertOrTellWhyNot() {
        // Spaces around the number are trimmed before it is parsed.
        assertEquals(42L, new ConfigValue(" 42 ", 2).d());
        assertEquals(0.5, new ConfigValue("0.5", 2).b(), 0.0);
        // "Yes" with a capital letter still counts as true.
        assertTrue(new ConfigValue("Yes", 2).e());
        assertFalse(new ConfigValue("off", 2).e());
        assertEquals("[Value: maybe] cannot be converted to a boolean.",
                assertThrows(IllegalArgumentException.class, () -> new ConfigValue("maybe", 2).e()).getMessage());
        assertEquals("Value is null, and cannot be converted to the desired type.",
                assertThrows(IllegalArgumentException.class, () -> new ConfigValue(null, 2).c()).getMessage());
    }
}
