/*
 * Checks the first screen of a freshly started MainActivity: the English app name, the Domestic
 * connection label and an empty amount field before any units are typed.
 */
package com.utilities.ebbillcalculator;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityLaunchTest {

    @Test
    public void firstScreenShowsAppNameConnectionTypeAndEmptyBill() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Tamil Nadu EB Bill Calculator",
                ((TextView) activity.findViewById(R.id.appNameText)).getText().toString());
        assertEquals("Domestic connection",
                ((TextView) activity.findViewById(R.id.connectionTypeText)).getText().toString());
        // No units are typed yet, so no amount is shown.
        assertEquals("", ((EditText) activity.findViewById(R.id.editTextNumber)).getText().toString());
    }
}
