/*
 * Computes an electricity bill from a typed unit count and shows it as a formatted rupee amount,
 * with a receipt sheet and a share action built from the same figures. Saved language, state and
 * connection type are read from SharedPreferences before the layout is inflated; if the saved
 * language differs from the active resources, the activity applies it and recreates itself. Each
 * edit of the units field triggers calculate(), which picks the Domestic or Hut tariff and writes
 * the total, charge and subsidy fields that navReceiptClick and navShareSheetClick later read. The
 * activity also runs a one-time guided tour for each language and loads a banner ad.
 */
package com.utilities.ebbillcalculator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.NumberFormat;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Locale used only by getFormatedAmount; it pairs the device language with region IN and is
     * built in onCreate, so it is null until then.
     */
    Locale IND;
    /**
     * Read from the system configuration when the instance is constructed, so it reflects the
     * device setting, not any language this activity has applied to its own resources.
     */
    Locale deviceLocale=  Resources.getSystem().getConfiguration().locale;
    private EditText unitsET, costET;
    private TextView connectionTypeTV, appNameTV;
    /**
     * Latest bill figures. The calculate methods or emptyUnits overwrite them, and the receipt
     * dialog and share text read them, so both always show the most recent calculation.
     */
    private double result, cost, units, current_charges, cc_new_subsidy, cc_subsidy, net_current_charges;
    /**
     * connectionType is compared against the literals "Domestic" and "Hut", and state against
     * "tn"; other values fall through the branches that test them.
     */
    private String connectionCode, appPackageName, language, state, connectionType;
    private SharedPreferences sharedPreferences;
    /**
     * Created once in onCreate and reused by every navReceiptClick call, which refills its text
     * views each time.
     */
    Dialog dialog;
    private static final String PREFS_NAME = "EBBSavedSettings";
    /**
     * Keys inside the PREFS_NAME file; loadSettings reads all three and the save methods write
     * them one at a time.
     */
    private static final String PREF_SELECTED_LANGUAGE = "SelectedLanguage",PREF_SELECTED_CONNECTION_TYPE = "SelectedConnectionType",PREF_SELECTED_STATE = "SelectedState";
    /**
     * Used as a prefix: the stored key is this string followed by the language code, so the
     * first-run flag is kept separately for each language.
     */
    private static final String FIRST_TIME_KEY = "isFirstTime";
    private AdView mainAdView;

    ImageButton fab,fabview,fabshare,domestic;

    Button lang;
    /**
     * Returns a string resource in the given language without changing this activity's own
     * configuration; callers use it so labels follow the saved language even when the current
     * resources were built for another one.
     */
    public static String getStringByLocal(Activity context, int resId, String language) {
        return getStringByLocalPlus17(context, resId, language);
    }
    /**
     * Copies the current configuration, overrides only its locale and asks the activity for a
     * context built from that copy. The string is resolved against that context's resources, while
     * the activity's resources stay unchanged.
     */
    private static String getStringByLocalPlus17(Activity context, int resId, String language) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        Context localizedContext = context.createConfigurationContext(config);
        return localizedContext.getResources().getString(resId);
    }
    /**
     * Resolves the string through a separate Resources object built from the app's assets, display
     * metrics and a configuration copy carrying the requested locale. Unlike the
     * configuration-context variant, it also changes the JVM default locale as a side effect.
     */
    private static String getStringByLocalBefore17(Context context, int resId, String language) {
        Resources currentResources = context.getResources();
        AssetManager assets = currentResources.getAssets();
        DisplayMetrics metrics = currentResources.getDisplayMetrics();
        Configuration configuration = new Configuration(currentResources.getConfiguration());
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        configuration.locale = locale;
        Resources defaultResources = new Resources(assets, metrics, configuration);
        String result = defaultResources.getString(resId);
        Resources resources = new Resources(assets, metrics, currentResources.getConfiguration());
        return result;
    }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Example: a device set to English gives en_IN and one set to Tamil gives ta_IN, so
            // amounts use Indian digit grouping whichever language the app shows.
            IND = new Locale(deviceLocale.getLanguage(), "IN");
            sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            // Runs before setContentView so that a saved language is applied before any view is
            // inflated. loadLocale may call changeLanguage, which saves the setting and recreates
            // the activity.
            loadSettings();
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
            // Relies on language already being set by loadSettings, because the first-run key
            // includes the language code.
            if (isFirstTime()) {
                showTargetViewGuide();
                markAppAsOpened();
            }
            // The receipt sheet uses its own layout without a title bar; its contents are filled
            // in only when the receipt button is tapped.
            dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.bottomsheet_layout);
            unitsET= findViewById(R.id.unitsTextInput);
            costET= findViewById(R.id.editTextNumber);
            connectionTypeTV= findViewById(R.id.connectionTypeText);
            appNameTV= findViewById(R.id.appNameText);
            // Both figures start at zero, so a receipt opened before anything is typed shows
            // zeros.
            units =0.0;
            cost =0.0;
            appPackageName = getPackageName();
            // Picks the localized label for the saved connection type; any other stored value
            // leaves the label the layout provides.
            if(connectionType.equals("Domestic")){
                connectionTypeTV.setText(getString(R.string.connection_type));
            }else if(connectionType.equals("Hut")){
                connectionTypeTV.setText(getString(R.string.hut));
            }
            // The title gets the state name only for "tn". Tamil text is shrunk to 13sp before the
            // longer combined title is set.
            if(state!=null && state.equals("tn")) {
                if(language.equals("ta")){
                    appNameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                }
                appNameTV.setText(getStringByLocal(MainActivity.this, R.string.tn_state, language) + " " +
                        getStringByLocal(MainActivity.this, R.string.app_name, language));
            }
            // The completion callback is empty; the banner request below does not wait for it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
            // Only afterTextChanged does work, so every insert or delete recomputes the bill. The
            // result goes into a different field (costET), which this watcher does not observe, so
            // there is no feedback loop.
            unitsET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    calculate();
                }
            });

            mainAdView = findViewById(R.id.adView);
            // onCreate already runs on the UI thread, so runOnUiThread runs loadAd immediately
            // rather than posting it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            });
            // All callbacks are empty; the listener has no effect on loading or display.
            mainAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdClicked() {
                    // Called when the user clicks on an ad.
                }
            });
        }
        @Override
        protected void onDestroy() {
            // Releases the banner before the activity is torn down; the null check covers an ad
            // view that was never assigned.
            if (mainAdView != null) {
                mainAdView.destroy();
            }
            super.onDestroy();
        }

    @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            // Only the connection-type label is refreshed from the current resources; the other
            // texts keep what they showed before the configuration change.
            if(connectionType.equals("Domestic")){
                connectionTypeTV.setText( getString(R.string.connection_type));
            }else if(connectionType.equals("Hut")){
                connectionTypeTV.setText( getString(R.string.hut));
            }
        }
        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Only the start of a touch is checked. If an EditText has focus, the keyboard is
            // hidden unless the touch lands on the share or receipt button, and the event is
            // always passed on to normal dispatch afterward.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();
                View fabshareview = findViewById(R.id.fabshare);
                View fabviewinstance = findViewById(R.id.fabview);

                if (view instanceof EditText && !isTouchInsideView(event, fabshareview) && !isTouchInsideView(event, fabviewinstance)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }

        /**
         * Compares raw screen coordinates with the view's on-screen bounds. The inequalities are
         * strict, so a touch exactly on an edge counts as outside; a missing view is never hit.
         */
        private boolean isTouchInsideView(MotionEvent event, View view) {
            if (view == null) {
                return false;
            }

            int[] coords = new int[2];
            view.getLocationOnScreen(coords);
            int x = coords[0];
            int y = coords[1];
            return event.getRawX() > x && event.getRawX() < x + view.getWidth()
                    && event.getRawY() > y && event.getRawY() < y + view.getHeight();
        }



        /**
         * apply() writes asynchronously, so the value is visible in memory at once but may not be
         * on disk yet.
         */
        private void saveLocale(String language) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(PREF_SELECTED_LANGUAGE, language);
            editor.apply();
        }

        private void saveConnectionType(String connectionType) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(PREF_SELECTED_CONNECTION_TYPE, connectionType);
            editor.apply();
        }
        private void saveStateType(String state) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(PREF_SELECTED_STATE, state);
            editor.apply();
        }

        private Locale getCurrentLocale() {
            return getResources().getConfiguration().locale;
        }

        /**
         * Defaults when nothing has been saved yet: "Domestic", "tn" and the device language.
         * loadLocale then applies that language to the resources if it differs.
         */
        private void loadSettings() {
            connectionType = sharedPreferences.getString(PREF_SELECTED_CONNECTION_TYPE, "Domestic");
            state= sharedPreferences.getString(PREF_SELECTED_STATE, "tn");
            language= sharedPreferences.getString(PREF_SELECTED_LANGUAGE, deviceLocale.getLanguage());
            System.out.println("from sharedPreferences");
            System.out.println(language);
            System.out.println(state);
            System.out.println(connectionType);
            loadLocale();
        }

        private void loadLocale() {
            // Changes the language only when it is non-empty and differs from the current
            // resources. After recreate() the resources already match the saved language, so this
            // check keeps the activity from recreating itself repeatedly.
            if (!language.isEmpty() && !getCurrentLocale().getLanguage().equals(language)) {
                changeLanguage(language);
            }
        }


        /**
         * Fills the reused receipt dialog with the latest figures, shows it as a full-width
         * transparent sheet at the bottom, and wires the close button and a swipe to dismiss it.
         */
        public void navReceiptClick(View view)
        {

            // Tamil labels are reduced to 13sp; other languages keep the layout sizes. Sizes set
            // here persist because the same dialog instance is reused.
            if(language.equals("ta")){
                TextView connectionTypeText = dialog.findViewById(R.id.connection_type_tv);
                TextView unitsConsumedText = dialog.findViewById(R.id.consumed_units_tv);
                TextView totalCurrentChargeText = dialog.findViewById(R.id.total_current_charge_tv);
                TextView ccSubsidyText = dialog.findViewById(R.id.cc_subsidy_tv);
                TextView netCurrentChargesText = dialog.findViewById(R.id.net_current_charges_tv);
                TextView ccNewSubsidyText = dialog.findViewById(R.id.cc_new_subsidy_tv);
                TextView totalAmountText = dialog.findViewById(R.id.total_amount_tv);

                connectionTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                unitsConsumedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                totalCurrentChargeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                ccSubsidyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                netCurrentChargesText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                ccNewSubsidyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                totalAmountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

            }

            ((TextView) dialog.findViewById(R.id.connection_type)).setText(connectionType);
            ((TextView) dialog.findViewById(R.id.units)).setText(String.valueOf(units));
            ((TextView) dialog.findViewById(R.id.total_current_charge)).setText("₹"+getFormatedAmount(current_charges));
            ((TextView) dialog.findViewById(R.id.cc_subsidy)).setText("(-)₹"+getFormatedAmount(cc_subsidy));
            ((TextView) dialog.findViewById(R.id.net_current_charges)).setText("₹"+getFormatedAmount(net_current_charges));
            ((TextView) dialog.findViewById(R.id.cc_new_subsidy)).setText("(-)₹"+getFormatedAmount(cc_new_subsidy));
            ((TextView) dialog.findViewById(R.id.result)).setText("₹"+getFormatedAmount(result));

            // The window layout, background and gravity are set after show(), once the dialog's
            // window exists in its shown state.
            dialog.show();
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = R.style.DialogAnimation;
            window.setGravity(Gravity.BOTTOM);

            View rootView = dialog.findViewById(R.id.dialog_root_view);
            ImageView closeDialogButton=dialog.findViewById(R.id.receiptCloseButton);
            // Set click listener for the close button
            closeDialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // Tracks the vertical position from the down event to the up event within the root
            // view. Example: a press at y=50 released at y=180 gives deltaY=130, which exceeds
            // 100, so the sheet closes; a move of 80 in either direction does not.
            rootView.setOnTouchListener(new View.OnTouchListener() {
                private float y1,y2;
                private final int SWIPE_THRESHOLD=100;
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    switch(motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            y1 = motionEvent.getY();
                            break;

                        case MotionEvent.ACTION_UP:
                            y2 = motionEvent.getY();
                            float deltaY = y2 - y1;
                            // Vertical swipe closes the dialog
                            if (Math.abs(deltaY) > SWIPE_THRESHOLD) {
                                dialog.dismiss();
                            }
                            break;
                    }
                    // Returning true consumes every touch on the root view, so the view itself
                    // does not process clicks on its own background.
                    return true;
                }
            });
        }
        /**
         * Looks up the units field again, focuses it and asks for the soft keyboard so the user
         * can type a unit count straight away.
         */
        public void navBoltClick(View view){
            unitsET= findViewById(R.id.unitsTextInput);
            unitsET.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(unitsET, InputMethodManager.SHOW_IMPLICIT);

        }
        /**
         * Builds a plain-text receipt from the same fields as the dialog, in the current resource
         * language, followed by a store link for this package. It then opens a chooser and clears
         * focus from the input.
         */
        public void navShareSheetClick(View view){
            String share_text;
            String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
            share_text= getString(R.string.receipt)+
                    "\n"+getString(R.string.card_connection_type)+" :  "+connectionType+
                    "\n"+getString(R.string.units_consumed)+"  :  "+units+
                    "\n"+getString(R.string.total_charges)+"  :  ₹"+getFormatedAmount(current_charges)+
                    "\n"+getString(R.string.cc_subsidy)+"  :  -₹"+getFormatedAmount(cc_subsidy)+
                    "\n"+getString(R.string.net_charges)+"  :  ₹"+getFormatedAmount(net_current_charges)+
                    "\n"+getString(R.string.cc_new_subsidy)+"  :  -₹"+getFormatedAmount(cc_new_subsidy)+"\n\n"+
                    getString(R.string.pay)+"  :  ₹"+getFormatedAmount(result) +"\n"+"\n"+"\n"+
                    getString(R.string.checkthisapp)+
                    "\n"+url;
            // Title format is the receipt label plus the formatted total in brackets, for example
            // receipt text followed by "(₹450)" for a total of 450.
            String title="";

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            title=getString(R.string.receipt)+"(₹"+ getFormatedAmount(result)+")";
            intent.putExtra(Intent.EXTRA_TITLE, title);
            intent.putExtra(Intent.EXTRA_TEXT, share_text);
            startActivity(Intent.createChooser(intent, null));
            clearFocusFromEditText();
        }
    private void clearFocusFromEditText() {
        // Get the current focused view
        View currentFocusedView = getCurrentFocus();

        // Check if the current focused view is an EditText
        if (currentFocusedView instanceof EditText) {
            // Clear focus from the EditText
            currentFocusedView.clearFocus();
        }

    }
        /**
         * Opens the store page for this app's package through whatever app handles the view
         * intent.
         */
        public void rateUs(View view){

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }

        /**
         * Each language button stores its code; changeLanguage also stores it and recreates the
         * activity.
         */
        public void changeLanguageToTamil(View view){
            changeLanguage("ta");
            saveLocale("ta");
        }
        public void changeLanguageToHindi(View view){
            changeLanguage("hi");
            saveLocale("hi");
        }
    public void changeLanguageToEnglish(View view){
        changeLanguage("en");
        saveLocale("en");
    }
    /**
     * Saves the code, sets the JVM default locale and updates this activity's Resources
     * configuration in place, then recreates the activity. On re-entry, onCreate reads the saved
     * code through loadSettings and finds it already matches, so no second change happens.
     */
    private void changeLanguage(String languageCode) {
            saveLocale(languageCode); // Save the selected locale to SharedPreferences

            System.out.println("changeLanguage called");
            System.out.println(languageCode);
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            Configuration config = getResources().getConfiguration();
            config.setLocale(locale);
            Locale.setDefault(locale);
            config.locale = locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        recreate(); // Recreate the activity to apply the new locale
    }

    /**
     * Any exception from building or loading the request is printed and ignored, so a failing ad
     * never stops the activity.
     */
    private void loadAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            mainAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the view with id tn is accepted; it saves the state, rebuilds the title in the saved
     * language and moves focus to the units field. Every other view shows the localized
     * coming-soon toast.
     */
    public void stateChangeClick(View view){
        if (view.getId() == R.id.tn) {
            state="tn";
            saveStateType("tn");
            appNameTV.setText(getStringByLocal(MainActivity.this, R.string.tn_state, language) + " " +
                    getStringByLocal(MainActivity.this, R.string.app_name, language));
            navBoltClick(view);
        }else {
            Toast toast = Toast.makeText(getApplicationContext(),
                    getStringByLocal(MainActivity.this, R.string.coming_soon, language),
                    Toast.LENGTH_SHORT);
            toast.show();
        }
    }
        /**
         * The connection type is stored before calculate() runs, so the amount on screen is
         * recomputed with the newly chosen tariff. Views other than Domestic and Hut show a toast
         * and change nothing.
         */
        public void connectionTypeChange(View view) {
            if (view.getId() == R.id.Domestic) {
                connectionType="Domestic";
                saveConnectionType("Domestic");
                calculate();
                connectionTypeTV.setText(getStringByLocal(MainActivity.this, R.string.connection_type, language));
            } else if (view.getId() == R.id.Hut) {
                connectionType="Hut";
                saveConnectionType("Hut");
                calculate();
                connectionTypeTV.setText(getStringByLocal(MainActivity.this, R.string.hut, language));
            }else {
                Toast toast = Toast.makeText(getApplicationContext(),
                        getStringByLocal(MainActivity.this, R.string.coming_soon, language),
                        Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        /**
         * Dispatches on the stored connection type. An unknown type only prints the settings and
         * leaves the previous figures in place.
         */
        private void calculate(){
        if(connectionType.equals("Domestic")){
            calculate_domestic();
        }else if(connectionType.equals("Hut")){
            calculate_hut();
        }else{
            System.out.println(language);
            System.out.println(state);
            System.out.println(connectionType);
        }

    }
        /**
         * Works out the bill by slab for the Domestic tariff. current_charges is the gross charge,
         * cc_new_subsidy is the first-100-units waiver, cc_subsidy is the band subsidy, and result
         * is what is payable. An empty field resets everything to zero through emptyUnits.
         */
        private void calculate_domestic(){
            String unitsInput= unitsET.getText().toString();
            if(unitsInput.isEmpty()){
                emptyUnits();
            }else{
                // The field takes digits only; parsing as a double keeps numbers beyond int range
                // from throwing.
                units=Double.parseDouble(unitsInput);
                // The accumulators are reset because every band below adds to them with +=.
                // Without this, amounts from the previous keystroke would carry over.
                result=0;
                current_charges=0;
                cc_subsidy=0;
                cc_new_subsidy=0;

                //Common charges for Domestic
                    //Between 0-500 units
                if (units <= 500) {

                    // upto 100 units free
                    if (units <= 100){
                        // Example: 80 units gives 368 for both the charge and the waiver, so the
                        // payable result is 0.
                        cc_new_subsidy += units * 4.60;
                        current_charges+=units * 4.60;
                    }

                    // 101–200 units
                    if (units > 100 && units <= 200){
                        // Example: 150 units gives a charge of 690, a waiver of 460 and a subsidy
                        // of 50 × 2.35 = 117.5, so the result is 112.5 and the net charge is
                        // 572.5.
                        cc_new_subsidy +=  (100 * 4.60);
                        cc_subsidy += (units-100) * 2.35;
                        current_charges+= units * 4.60;
                    }

                    // 201–300 units
                    if (units > 200 && units <= 300){
                        // Example: 250 units gives a charge of 1150, a waiver of 460 and a subsidy
                        // of 235 + 5 = 240, so the result is 450.
                        cc_new_subsidy +=  (100 * 4.60);
                        cc_subsidy += 100 * 2.35 + (units-200) * 0.10;
                        current_charges+= units * 4.60;
                    }

                    // 301-400 units
                    if (units > 300 && units <= 400){
                        // Uses the same subsidy formula as the 201–300 band, with the 0.10 rate
                        // continuing from 200 units. Example: 350 units gives a charge of 1610 and
                        // a subsidy of 235 + 15 = 250, so the result is 900.
                        cc_new_subsidy += 100 * 4.60;
                        cc_subsidy += 100 * 2.35 + (units-200) * 0.10;
                        current_charges+= units * 4.60;
                    }

                    // 401–500 units
                    if (units > 400 && units <= 500){
                        // The charge switches to slabs here: the first 400 units at 4.60 and the
                        // rest at 6.15. Example: 450 units gives 1840 + 307.5 = 2147.5, and a
                        // subsidy of 235 + 20 + 7.5 = 262.5, so the result is 1425.
                        cc_new_subsidy +=  100 * 4.60;
                        cc_subsidy += 100 * 2.35  + 20  + (units-400) * 0.15;
                        current_charges += (400 * 4.60) + (units-400) * 6.15;
                    }


                    // net_current_charges deducts only the band subsidy, while result also deducts
                    // the first-100-units waiver, so result is never more than
                    // net_current_charges.
                    result=current_charges-cc_new_subsidy-cc_subsidy;
                    net_current_charges=current_charges-cc_subsidy;
                    System.out.println(net_current_charges);
                    System.out.println(cc_new_subsidy);
                    System.out.println(cc_subsidy);
                    System.out.println(current_charges);

                }

                    //Above 500 units
                    else if (units > 500) {

                    // 501–600 units
                    if (units > 500 && units <= 600){
                        // Example: 550 units gives a charge of 2455 + 50 × 8.15 = 2862.5 and a
                        // subsidy of 150 × 0.15 + 30 = 52.5, so the result is 2862.5 − 460 − 52.5
                        // = 2350.
                        cc_new_subsidy +=  (100 * 4.60);
                        cc_subsidy += (units-400) * 0.15 + 30;
                        current_charges += (units-500) * 8.15 + ((400 * 4.60) + (100 * 6.15));
                    }

                    // 601–800 units
                    if (units > 600 && units <= 800){
                        // Example: 700 units gives a charge of 3270 + 100 × 9.20 = 4190 and a
                        // subsidy of 60 + 20 = 80, so the result is 3650.
                        cc_new_subsidy +=  (100 * 4.60);
                        cc_subsidy += 30 + 30 + (units-600) * 0.20;
                        current_charges += (400 * 4.60) + (100 * 6.15) + (100 * 8.15) + (units-600) * 9.20;
                    }

                    // 801–1000 units
                    if (units > 800 && units <= 1000){
                        // The subsidy keeps counting at 0.20 from 600 units. Example: 900 units
                        // gives a charge of 5110 + 1020 = 6130 and a subsidy of 60 + 60 = 120, so
                        // the result is 5550.
                        cc_new_subsidy +=  (100 * 4.60);
                        cc_subsidy += 30 + 30 + (units-600) * 0.20;
                        current_charges += (400 * 4.60) + (100 * 6.15) + (100 * 8.15) + (200 * 9.20) + (units-800) * 10.20;
                    }

                    // Above 1000 units
                    if (units > 1000){
                        // The charge is the fixed slab total of 7150 for the first 1000 units plus
                        // 11.25 per extra unit. Example: 1200 units gives 9400 in charges and a
                        // subsidy of 140 + 50 = 190, so the result is 8750.
                        cc_new_subsidy +=  (100 * 4.60);
                        cc_subsidy += 30 + 30 + 80 + (units-1000) * 0.25 ;
                        current_charges += (100 * 6.15) + (400 * 4.60) + (100 * 8.15) + (200 * 9.20) + (200 * 10.20) + (units-1000) * 11.25 ;
                    }

                    result=current_charges-cc_new_subsidy-cc_subsidy;
                    net_current_charges=current_charges-cc_subsidy;
                    System.out.println(net_current_charges);
                    System.out.println(cc_new_subsidy);
                    System.out.println(cc_subsidy);
                    System.out.println(current_charges);
                }
                // Shows only the payable amount. The other figures stay in the fields for the
                // receipt and share actions.
                costET.setText("₹"+getFormatedAmount(result));
            }
        }
        /**
         * Under the Hut tariff the whole charge of 9.13 per unit is booked as subsidy and nothing
         * is payable. Example: 10 units gives current_charges and cc_subsidy of 91.3, while
         * result, net_current_charges and cc_new_subsidy are 0.
         */
        private void calculate_hut(){
            String unitsInput= unitsET.getText().toString();
            if(unitsInput.isEmpty()){
                emptyUnits();
            }else{
                units=Double.parseDouble(unitsInput);
                result=units*0.0;
                cc_subsidy=current_charges=units*9.13;
                cc_new_subsidy=net_current_charges=0.0;
                costET.setText("₹"+getFormatedAmount(result));
            }
        }
        /**
         * Uses the default number format of the IND locale, which groups digits in the Indian way
         * and keeps at most three decimal places. For example, 123456.5 in en_IN comes out as
         * 1,23,456.5.
         */
        private String getFormatedAmount(double amount){
            return NumberFormat.getNumberInstance(IND).format(amount);
        }
        /**
         * Clears the shown amount and zeroes every bill figure, so a receipt or share after
         * clearing the field reports zeros instead of the last calculation.
         */
        private void emptyUnits(){
            costET.setText("");
            units =0;
            result=0;
            current_charges=0;
            cc_new_subsidy=0;
            cc_subsidy=0;
            net_current_charges=0;
        }
    /**
     * Defaults to true when no flag exists for the current language, so the tour appears again the
     * first time each new language is used.
     */
    private boolean isFirstTime() {
        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        return sharedPreferences.getBoolean(FIRST_TIME_KEY+language, true);
    }
    private void markAppAsOpened() {
        SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        editor.putBoolean(FIRST_TIME_KEY+language, false);
        editor.apply();
    }
    /**
     * Runs the tour over five controls in a fixed order: calculator button, receipt, share,
     * Domestic connection and language button. Each step shows its localized title and
     * description, and tapping outside does not dismiss it. It must run after setContentView
     * because forView needs the inflated views.
     */
    private void showTargetViewGuide() {
        fab = findViewById(R.id.fab);
        fabview = findViewById(R.id.fabview);
        fabshare = findViewById(R.id.fabshare);
        domestic = findViewById(R.id.Domestic);
        lang = findViewById(R.id.lang);

        TapTargetSequence sequence = new TapTargetSequence(MainActivity.this)
                .targets(
                        TapTarget.forView(fab, getString(R.string.fabtittle), getString(R.string.fabdescription))
                                .outerCircleColor(R.color.lightblue) // Specify a color for the outer circle
                                .outerCircleAlpha(0.96f)
                                .targetCircleColor(R.color.white) // Specify a color for the target circle
                                .titleTextSize(20)
                                .titleTextColor(R.color.white) // Title text color
                                .descriptionTextSize(20)
                                .descriptionTextColor(R.color.black) // Description text color
                                .textColor(R.color.black) // Text color
                                .textTypeface(Typeface.SANS_SERIF) // Specify a typeface for the text
                                .dimColor(R.color.black) // If set, will dim behind the view
                                .drawShadow(true) // Whether to draw a drop shadow or not
                                .cancelable(false) // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true) // Whether to tint the target view's color
                                .transparentTarget(true) // Specify whether the target is transparent (displays the content underneath)
                                .targetRadius(42), // Specify the target radius (in dp)

                        TapTarget.forView(fabview, getString(R.string.fabviewtittle), getString(R.string.fabviewdescription))
                                .outerCircleColor(R.color.lightblue) // Specify a color for the outer circle
                                .outerCircleAlpha(0.96f)
                                .targetCircleColor(R.color.white) // Specify a color for the target circle
                                .titleTextSize(20)
                                .titleTextColor(R.color.white) // Title text color
                                .descriptionTextSize(20)
                                .descriptionTextColor(R.color.black) // Description text color
                                .textColor(R.color.black) // Text color
                                .textTypeface(Typeface.SANS_SERIF) // Specify a typeface for the text
                                .dimColor(R.color.black) // If set, will dim behind the view
                                .drawShadow(true) // Whether to draw a drop shadow or not
                                .cancelable(false) // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true) // Whether to tint the target view's color
                                .transparentTarget(true) // Specify whether the target is transparent (displays the content underneath)
                                .targetRadius(42),
                        TapTarget.forView(fabshare, getString(R.string.fabsharetittle), getString(R.string.fabsharedescription))
                                .outerCircleColor(R.color.lightblue) // Specify a color for the outer circle
                                .outerCircleAlpha(0.96f)
                                .targetCircleColor(R.color.white) // Specify a color for the target circle
                                .titleTextSize(20)
                                .titleTextColor(R.color.white) // Title text color
                                .descriptionTextSize(20)
                                .descriptionTextColor(R.color.black) // Description text color
                                .textColor(R.color.black) // Text color
                                .textTypeface(Typeface.SANS_SERIF) // Specify a typeface for the text
                                .dimColor(R.color.black) // If set, will dim behind the view
                                .drawShadow(true) // Whether to draw a drop shadow or not
                                .cancelable(false) // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true) // Whether to tint the target view's color
                                .transparentTarget(true) // Specify whether the target is transparent (displays the content underneath)
                                .targetRadius(42),
                        TapTarget.forView(domestic, getString(R.string.connecttittle), getString(R.string.connectdescription))
                                .outerCircleColor(R.color.lightblue) // Specify a color for the outer circle
                                .outerCircleAlpha(0.96f)
                                .targetCircleColor(R.color.white) // Specify a color for the target circle
                                .titleTextSize(20)
                                .titleTextColor(R.color.white) // Title text color
                                .descriptionTextSize(20)
                                .descriptionTextColor(R.color.black) // Description text color
                                .textColor(R.color.black) // Text color
                                .textTypeface(Typeface.SANS_SERIF) // Specify a typeface for the text
                                .dimColor(R.color.black) // If set, will dim behind the view
                                .drawShadow(true) // Whether to draw a drop shadow or not
                                .cancelable(false) // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true) // Whether to tint the target view's color
                                .transparentTarget(true) // Specify whether the target is transparent (displays the content underneath)
                                .targetRadius(30),
                        TapTarget.forView(lang, getString(R.string.langttittle), getString(R.string.langdescription))
                                .outerCircleColor(R.color.lightblue) // Specify a color for the outer circle
                                .outerCircleAlpha(0.96f)
                                .targetCircleColor(R.color.white) // Specify a color for the target circle
                                .titleTextSize(20)
                                .titleTextColor(R.color.white) // Title text color
                                .descriptionTextSize(20)
                                .descriptionTextColor(R.color.black) // Description text color
                                .textColor(R.color.black) // Text color
                                .textTypeface(Typeface.SANS_SERIF) // Specify a typeface for the text
                                .dimColor(R.color.black) // If set, will dim behind the view
                                .drawShadow(true) // Whether to draw a drop shadow or not
                                .cancelable(false) // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true) // Whether to tint the target view's color
                                .transparentTarget(true) // Specify whether the target is transparent (displays the content underneath)
                                .targetRadius(45)

                );

        // All three callbacks are empty; finishing or cancelling the tour triggers nothing
        // further, and the first-run flag is set by onCreate regardless of how the tour ends.
        sequence.listener(new TapTargetSequence.Listener() {
            @Override
            public void onSequenceFinish() {
            }

            @Override
            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
            }

            @Override
            public void onSequenceCanceled(TapTarget lastTarget) {
            }
        });
        sequence.start();
    }


}
