package remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigValueTest {

    @Test
    public void defaultSourceGivesEmptyZeroAndFalse() {
        ConfigValue value = new ConfigValue("7", 0);
        assertEquals("", value.c());
        assertEquals(0L, value.d());
        assertEquals(0.0, value.b(), 0.0);
        assertFalse(value.e());
        assertEquals(0, value.a());
    }

    @Test
    public void otherSourcesParseTheTrimmedText() {
        ConfigValue number = new ConfigValue(" 42 ", 2);
        assertEquals(" 42 ", number.c());
        assertEquals(42L, number.d());
        assertEquals(42.0, number.b(), 0.0);
        assertTrue(new ConfigValue(" Yes ", 2).e());
        assertTrue(new ConfigValue("1", 1).e());
        assertFalse(new ConfigValue("OFF", 2).e());
        assertFalse(new ConfigValue(" ", 2).e());
    }

    @Test
    public void unconvertibleValuesThrowTheDocumentedErrors() {
        ConfigValue text = new ConfigValue(" abc ", 2);
        assertEquals("[Value: abc] cannot be converted to a long.", assertThrows(IllegalArgumentException.class, text::d).getMessage());
        assertEquals("[Value: abc] cannot be converted to a double.", assertThrows(IllegalArgumentException.class, text::b).getMessage());
        assertEquals("[Value: abc] cannot be converted to a boolean.", assertThrows(IllegalArgumentException.class, text::e).getMessage());
        assertEquals("Value is null, and cannot be converted to the desired type.",
                assertThrows(IllegalArgumentException.class, new ConfigValue(null, 2)::d).getMessage());
    }
}
