/*
 * Checks that InsightsFactory's static accessors use the app's package-named default
 * SharedPreferences file. Each getter is expected to fall back to its default when the key is
 * missing.
 */
package app.insights;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsightsFactoryTest {
    @Test
    public void applicationOpensPackagePreferencesAndDefaultsApply() {
        String file = RuntimeEnvironment.getApplication().getPackageName() + "_preferences";
        assertSame(RuntimeEnvironment.getApplication().getSharedPreferences(file, 0), InsightsFactory.preferences());
        assertEquals("mg/dl", InsightsFactory.getString("bg_unit", "mg/dl"));
        assertEquals(35, InsightsFactory.getInt("age", 35));
        assertEquals(80f, InsightsFactory.getFloat("blood_glucose", 80f), 0f);
        assertFalse(InsightsFactory.isBought("buyed"));
        // Values written by one accessor are read back by another, so all of them share the same
        // file.
        InsightsFactory.savePreference("bg_unit", "mmol/l");
        InsightsFactory.putBoolean("buyed", true);
        assertEquals("mmol/l", InsightsFactory.loadString("bg_unit", "mg/dl"));
        assertTrue(InsightsFactory.getFlag("buyed"));
    }
}
