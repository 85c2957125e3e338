/*
 * Robolectric tests of MainActivity's language switching. Each language control must save its code
 * under "SelectedLanguage" and leave the controller holding a new activity whose texts follow that
 * language, and in Tamil whose text sizes shrink too. switchWith taps the control, drains the main
 * looper and returns that new instance, so every switch goes through the one controller field.
 * Lookups, settings, the receipt dialog and guide detection reuse MainActivityJobsTest's
 * package-private helpers.
 */
package com.utilities.ebbillcalculator;

import static com.utilities.ebbillcalculator.MainActivityJobsTest.guideShown;
import static com.utilities.ebbillcalculator.MainActivityJobsTest.openReceipt;
import static com.utilities.ebbillcalculator.MainActivityJobsTest.prefs;
import static com.utilities.ebbillcalculator.MainActivityJobsTest.text;
import static com.utilities.ebbillcalculator.MainActivityJobsTest.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private static final String TAMIL_NAME = "தமிழ்நாடு மின் கட்டண கணக்கீட்டி";

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh controller. Tests
     * call setup() on it first, because switchWith compares against whatever controller.get()
     * holds.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class);

    /** Taps the view and returns the activity that the language switch recreated. */
    private MainActivity switchWith(View button) {
        MainActivity before = controller.get();
        button.performClick();
        // Runs the work the tap queued on the main looper. The new activity is only expected after
        // this, and assertNotSame fails if the tap left the same instance in place.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, controller.get());
        return controller.get();
    }

    private static String savedLanguage() {
        return prefs().getString("SelectedLanguage", null);
    }

    private static float sp(MainActivity activity, float size) {
        // getTextSize reports pixels, so expected sp sizes are converted with the activity's own
        // display metrics; at a font scale of 2, 13 sp would be 26 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                activity.getResources().getDisplayMetrics());
    }

    @Test
    public void languageButtonsSwitchTheWholeScreen() {
        MainActivity activity = controller.setup().get();

        // From the default English screen the lang control goes to Tamil. The next two switches
        // use the buttons found by their own-language labels.
        activity = switchWith(activity.findViewById(R.id.lang));
        assertEquals("ta", savedLanguage());
        assertEquals(TAMIL_NAME, text(activity, R.id.appNameText));
        assertEquals("வீட்டு இணைப்பு", text(activity, R.id.connectionTypeText));

        activity = switchWith(viewWithText(activity, "हिंदी"));
        assertEquals("hi", savedLanguage());
        assertEquals("तमिलनाडु बिजली बिल कैलकुलेटर", text(activity, R.id.appNameText));
        assertEquals("घरेलू कनेक्शन", text(activity, R.id.connectionTypeText));

        activity = switchWith(viewWithText(activity, "English"));
        assertEquals("en", savedLanguage());
        assertEquals("Tamil Nadu EB Bill Calculator", text(activity, R.id.appNameText));
        assertEquals("Domestic connection", text(activity, R.id.connectionTypeText));
    }

    @Test
    public void tamilShrinksTheAppNameAndTheReceiptLabels() {
        MainActivity english = controller.setup().get();
        TextView englishLabel = openReceipt(english).findViewById(R.id.total_amount_tv);
        // The English size is asserted first, so the 13 sp Tamil checks below show a change from
        // 16 sp.
        assertEquals(sp(english, 16), englishLabel.getTextSize(), 0.01f);

        MainActivity tamil = switchWith(english.findViewById(R.id.lang));
        assertEquals(sp(tamil, 13), ((TextView) tamil.findViewById(R.id.appNameText)).getTextSize(), 0.01f);
        View receipt = openReceipt(tamil).getWindow().getDecorView();
        for (int id : new int[] {R.id.connection_type_tv, R.id.consumed_units_tv, R.id.total_current_charge_tv,
                R.id.cc_subsidy_tv, R.id.net_current_charges_tv, R.id.cc_new_subsidy_tv, R.id.total_amount_tv}) {
            assertEquals(sp(tamil, 13), ((TextView) receipt.findViewById(id)).getTextSize(), 0.01f);
        }
    }

    @Test
    public void theSavedLanguageAppliesAtTheNextStart() {
        // commit() writes synchronously, so the value is stored before setup() starts the
        // activity.
        prefs().edit().putString("SelectedLanguage", "ta").commit();
        MainActivity activity = controller.setup().get();
        assertEquals("ta", activity.getResources().getConfiguration().locale.getLanguage());
        assertEquals(TAMIL_NAME, text(activity, R.id.appNameText));
    }

    @Test
    public void guidePlaysOncePerLanguage() {
        MainActivity activity = controller.setup().get();
        assertTrue(guideShown(activity));
        // The guide is tracked per language: it plays on the first English start, again on the
        // first Tamil screen, and not on returning to English, which has already had it.
        activity = switchWith(activity.findViewById(R.id.lang));
        assertTrue(guideShown(activity));
        activity = switchWith(viewWithText(activity, "English"));
        assertFalse(guideShown(activity));
    }

    @Test
    public void getStringByLocalLeavesTheActivityLocaleAlone() {
        MainActivity activity = controller.setup().get();
        // The Hindi string is fetched without touching the activity: afterwards its locale is
        // still "en" and getString still gives the English name.
        assertEquals("बिजली बिल कैलकुलेटर", MainActivity.getStringByLocal(activity, R.string.app_name, "hi"));
        assertEquals("en", activity.getResources().getConfiguration().locale.getLanguage());
        assertEquals("EB Bill Calculator", activity.getString(R.string.app_name));
    }
}
