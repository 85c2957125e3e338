/*
 * Robolectric tests of the main screen's jobs: the on-screen bill as units are typed, the
 * connection-type and state choices kept in the "EBBSavedSettings" preferences, the receipt dialog
 * and how it closes, sharing, keyboard handling, the store link, the first-run guide and a
 * configuration change. Each test starts its own activity through start(), types by setting the
 * units field's text and reads results back from the screen, the receipt window or the started
 * intents. Tests that start twice rely on the second activity reading the preferences the first
 * one wrote.
 */
package com.utilities.ebbillcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.utilities.ebbillcalculator.databinding.ActivityMainBinding;
import com.utilities.ebbillcalculator.databinding.BottomsheetLayoutBinding;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    private static MainActivity start() {
        // setup() runs the activity to its resumed, visible state. Every call builds a separate
        // instance over the same application preferences.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Setting the text is enough: the tests read the bill right after, so the activity must update
     * it as the text changes.
     */
    private static void type(MainActivity activity, String units) {
        ((EditText) activity.findViewById(R.id.unitsTextInput)).setText(units);
    }

    static String text(MainActivity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static SharedPreferences prefs() {
        // Same file name the activity writes to, so tests can read back and pre-seed its saved
        // choices.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("EBBSavedSettings", Context.MODE_PRIVATE);
    }

    /** The image control above the label with this text: the layout gives it no id. */
    private static View controlLabelled(MainActivity activity, String label) {
        // Relies on the layout putting the image first in the label's parent; a reordered layout
        // would return the wrong view.
        return ((ViewGroup) viewWithText(activity, label).getParent()).getChildAt(0);
    }

    static TextView viewWithText(MainActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches text that contains the string, ignoring case, so the first
        // match must be the wanted label. No match throws from get(0).
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    static Dialog openReceipt(MainActivity activity) {
        // The view fab opens the receipt. The latest dialog Robolectric recorded is taken as that
        // receipt, and the showing check fails early if it did not open.
        activity.findViewById(R.id.fabview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static boolean keyboardShown(MainActivity activity) {
        return shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .isSoftInputVisible();
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Down time and event time are both now and meta state is 0; callers vary only the action
        // and position.
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private static Intent sharedIntent(MainActivity activity) {
        // Sharing goes through a chooser, and the ACTION_SEND intent is its EXTRA_INTENT. Each
        // call takes the next queued started activity, so calls must match shares one for one.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void domesticBillFollowsEachSlabAsYouType() {
        MainActivity activity = start();
        // Each pair is the units typed and the expected on-screen amount, one case per slab.
        // Amounts carry a rupee sign and thousands commas and drop a zero fraction: 450 not 450.0,
        // while 112.5 keeps its half.
        String[][] cases = {
                {"80", "₹0"}, {"150", "₹112.5"}, {"250", "₹450"}, {"350", "₹900"},
                {"450", "₹1,425"}, {"550", "₹2,350"}, {"700", "₹3,650"}, {"900", "₹5,550"},
                {"1100", "₹7,650"},
        };
        for (String[] c : cases) {
            type(activity, c[0]);
            assertEquals(c[0] + " units", c[1], text(activity, R.id.editTextNumber));
        }

        // Clearing the field blanks the on-screen amount, yet the receipt still opens and shows
        // zeros: units "0.0", charges "₹0" and subsidies with the "(-)" prefix.
        type(activity, "");
        assertEquals("", text(activity, R.id.editTextNumber));
        View receipt = openReceipt(activity).getWindow().getDecorView();
        assertEquals("0.0", text(receipt, R.id.units));
        assertEquals("₹0", text(receipt, R.id.total_current_charge));
        assertEquals("(-)₹0", text(receipt, R.id.cc_subsidy));
        assertEquals("(-)₹0", text(receipt, R.id.cc_new_subsidy));
        assertEquals("₹0", text(receipt, R.id.result));
    }

    @Test
    public void hutIsChargedAndFullySubsidisedUntilDomesticIsTappedAgain() {
        MainActivity activity = start();
        // Hut is saved under "SelectedConnectionType" at once, and the label changes before any
        // units are typed.
        activity.findViewById(R.id.Hut).performClick();
        assertEquals("Hut", prefs().getString("SelectedConnectionType", null));
        assertEquals("Hut connection", text(activity, R.id.connectionTypeText));

        type(activity, "10");
        assertEquals("₹0", text(activity, R.id.editTextNumber));
        View receipt = openReceipt(activity).getWindow().getDecorView();
        // For 10 Hut units the charge of 91.3 is cancelled in full by the CC subsidy, with no new
        // subsidy, so the amount shown is 0.
        assertEquals("₹91.3", text(receipt, R.id.total_current_charge));
        assertEquals("(-)₹91.3", text(receipt, R.id.cc_subsidy));
        assertEquals("(-)₹0", text(receipt, R.id.cc_new_subsidy));

        activity.findViewById(R.id.Domestic).performClick();
        assertEquals("Domestic", prefs().getString("SelectedConnectionType", null));
        assertEquals("Domestic connection", text(activity, R.id.connectionTypeText));
        type(activity, "150");
        assertEquals("₹112.5", text(activity, R.id.editTextNumber));
    }

    @Test
    public void typesAndStatesNotYetServedOnlySayComingSoon() {
        MainActivity activity = start();
        int[] labels = {R.string.industry, R.string.powerlooms, R.string.place_worship,
                R.string.ap_state, R.string.ka_state, R.string.kl_state};
        for (int label : labels) {
            // Reset for each click so the latest toast belongs to this control.
            ShadowToast.reset();
            controlLabelled(activity, activity.getString(label)).performClick();
            assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
        }
        assertEquals("Domestic connection", text(activity, R.id.connectionTypeText));
        assertFalse(prefs().contains("SelectedConnectionType"));
        assertFalse(prefs().contains("SelectedState"));
    }

    @Test
    public void tamilNaduSetsTheAppNameAndMovesToTheUnits() {
        MainActivity activity = start();
        TextView appName = activity.findViewById(R.id.appNameText);
        // Cleared first, so the assertion proves the tn tap sets the name rather than it being
        // left over from start-up.
        appName.setText("");
        activity.findViewById(R.id.tn).performClick();
        assertEquals("Tamil Nadu EB Bill Calculator", appName.getText().toString());
        assertEquals("tn", prefs().getString("SelectedState", null));
        assertTrue(activity.findViewById(R.id.unitsTextInput).isFocused());
    }

    @Test
    public void receiptShowsTheBillAndClosesByButtonOrSwipe() {
        MainActivity activity = start();
        type(activity, "150");
        Dialog dialog = openReceipt(activity);
        View receipt = dialog.getWindow().getDecorView();
        assertEquals("Domestic", text(receipt, R.id.connection_type));
        assertEquals("150.0", text(receipt, R.id.units));
        // For 150 units, the total of 690 minus the CC subsidy of 117.5 gives a net of 572.5.
        // Taking off the new subsidy of 460 then leaves the 112.5 to pay.
        assertEquals("₹690", text(receipt, R.id.total_current_charge));
        assertEquals("(-)₹117.5", text(receipt, R.id.cc_subsidy));
        assertEquals("₹572.5", text(receipt, R.id.net_current_charges));
        assertEquals("(-)₹460", text(receipt, R.id.cc_new_subsidy));
        assertEquals("₹112.5", text(receipt, R.id.result));

        dialog.findViewById(R.id.receiptCloseButton).performClick();
        assertFalse(dialog.isShowing());

        // The checks below use the first dialog variable, so they pass only if the receipt button
        // shows that same Dialog again.
        View root = openReceipt(activity).findViewById(R.id.dialog_root_view);
        // A swipe is a down then an up on the root view. Moving down from y 10 to 100 keeps the
        // receipt open; moving up from 150 to 20 closes it.
        root.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        root.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, 100));
        assertTrue("a swipe of 90 px keeps it", dialog.isShowing());
        root.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 150));
        root.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, 20));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareSendsTheReceiptFromTheScreenAndFromTheReceipt() {
        MainActivity activity = start();
        type(activity, "150");
        activity.findViewById(R.id.fabshare).performClick();
        Intent send = sharedIntent(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Receipt(₹112.5)", send.getStringExtra(Intent.EXTRA_TITLE));
        // The title carries the amount to pay. In the body, subsidies are written "-₹" where the
        // receipt shows "(-)₹", and the store link is included.
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        for (String figure : new String[] {"Connection type :  Domestic", "Units consumed  :  150.0",
                "Total current charges  :  ₹690", "CC subsidy  :  -₹117.5", "Net current charges  :  ₹572.5",
                "CC new subsidy  :  -₹460", "Amount to pay  :  ₹112.5",
                "https://play.google.com/store/apps/details?id=com.utilities.ebbillcalculator"}) {
            assertTrue(figure, body.contains(figure));
        }

        // The receipt's share button must produce exactly the same body as the screen's share fab.
        openReceipt(activity).findViewById(R.id.receiptShareButton).performClick();
        assertEquals(body, sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void boltFocusesTheUnitsAndShowsTheKeyboard() {
        MainActivity activity = start();
        activity.findViewById(R.id.fab).performClick();
        assertTrue(activity.findViewById(R.id.unitsTextInput).isFocused());
        assertTrue(keyboardShown(activity));
    }

    @Test
    public void rateUsOpensTheStorePage() {
        MainActivity activity = start();
        controlLabelled(activity, "Rate us").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // This link is http, while the shared text carries the https store address; both are
        // asserted exactly.
        assertEquals("http://play.google.com/store/apps/details?id=com.utilities.ebbillcalculator",
                intent.getDataString());
    }

    @Test
    public void touchOutsideAFocusedFieldHidesTheKeyboardButNotOnShareOrReceipt() {
        MainActivity activity = start();
        activity.findViewById(R.id.fab).performClick();
        // Sets the shadow's current focus directly so the activity's touch handling finds the
        // units field focused.
        shadowOf(activity).setCurrentFocus(activity.findViewById(R.id.unitsTextInput));
        // Touches at the centres of the share and view fabs must leave the keyboard up.
        for (int id : new int[] {R.id.fabshare, R.id.fabview}) {
            int[] at = new int[2];
            View button = activity.findViewById(id);
            button.getLocationOnScreen(at);
            activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN,
                    at[0] + button.getWidth() / 2f, at[1] + button.getHeight() / 2f));
            assertTrue(keyboardShown(activity));
        }
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        assertFalse(keyboardShown(activity));
    }

    @Test
    public void aNewStartReadsBackTheSavedConnectionType() {
        MainActivity first = start();
        first.findViewById(R.id.Hut).performClick();
        first.findViewById(R.id.tn).performClick();

        // A second start reads Hut and tn back from the settings. 150 units then shows 0 on
        // screen, against 112.5 for Domestic.
        MainActivity next = start();
        assertEquals("Hut connection", text(next, R.id.connectionTypeText));
        assertEquals("Tamil Nadu EB Bill Calculator", text(next, R.id.appNameText));
        type(next, "150");
        assertEquals("₹0", text(next, R.id.editTextNumber));
    }

    @Test
    public void firstRunGuidePlaysOnlyOnTheFirstStart() {
        assertTrue(guideShown(start()));
        // The second start, in English over the same preferences, must not show the guide again.
        assertFalse(guideShown(start()));
    }

    static boolean guideShown(MainActivity activity) {
        // Only direct children of the decor view are checked, which is where the TapTargetView
        // overlay is expected.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void configurationChangeKeepsTheConnectionTypeLabel() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.Hut).performClick();
        Configuration rotated = new Configuration(activity.getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange keeps the same instance only if the activity handles the change
        // itself. Otherwise Robolectric recreates it and assertSame fails.
        controller.configurationChange(rotated);
        assertSame(activity, controller.get());
        assertEquals("Hut connection", text(activity, R.id.connectionTypeText));
    }

    @Test
    public void viewBindingsBindEveryViewOfTheRealLayouts() {
        // Inflates both real layouts through their generated bindings and checks one bound id from
        // each.
        MainActivity activity = start();
        // bind throws on the first view that a layout lacks.
        assertEquals(R.id.unitsTextInput,
                ActivityMainBinding.inflate(activity.getLayoutInflater()).unitsTextInput.getId());
        assertEquals(R.id.result,
                BottomsheetLayoutBinding.inflate(activity.getLayoutInflater()).result.getId());
    }
}
