/*
 * Holds typed references to the views of the activity_main layout so callers reach them without
 * repeated id lookups. An instance is made through either inflate overload, which builds the view
 * tree and hands its root to bind, or by calling bind directly on a tree that already exists. bind
 * resolves every required id and either returns a fully populated instance or throws an exception
 * naming the first id it could not find. The fields and getRoot point at the live views of that
 * tree, so changes made through them show on screen.
 */
package com.utilities.ebbillcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.utilities.ebbillcalculator.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to RelativeLayout, so a layout whose top
   * element is another type fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton Domestic;

  @NonNull
  public final ImageButton Hut;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final TextView connectionTypeText;

  @NonNull
  public final EditText editTextNumber;

  @NonNull
  public final ImageButton fab;

  @NonNull
  public final ImageButton fabshare;

  @NonNull
  public final ImageButton fabview;

  @NonNull
  public final Button lang;

  @NonNull
  public final ImageButton tn;

  @NonNull
  public final EditText unitsTextInput;

  /**
   * Private, so every instance comes from bind, which only calls this after checking that none of
   * the looked-up views is null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton Domestic,
      @NonNull ImageButton Hut, @NonNull AdView adView, @NonNull TextView appNameText,
      @NonNull CardView bottomCard, @NonNull TextView connectionTypeText,
      @NonNull EditText editTextNumber, @NonNull ImageButton fab, @NonNull ImageButton fabshare,
      @NonNull ImageButton fabview, @NonNull Button lang, @NonNull ImageButton tn,
      @NonNull EditText unitsTextInput) {
    this.rootView = rootView;
    this.Domestic = Domestic;
    this.Hut = Hut;
    this.adView = adView;
    this.appNameText = appNameText;
    this.bottomCard = bottomCard;
    this.connectionTypeText = connectionTypeText;
    this.editTextNumber = editTextNumber;
    this.fab = fab;
    this.fabshare = fabshare;
    this.fabview = fabview;
    this.lang = lang;
    this.tn = tn;
    this.unitsTextInput = unitsTextInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached, so the caller must place getRoot into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater never attaches, while a non-null parent still
    // supplies the root's layout parameters; attaching here instead would make inflate return the
    // parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed; for example, if the Hut lookup returns null, id equals R.id.Hut when control reaches
    // the error message below.
    int id;
    // Lookups run in a fixed order and the first null breaks out at once, so only the first absent
    // view is reported even when several are missing.
    missingId: {
      id = R.id.Domestic;
      ImageButton Domestic = ViewBindings.findChildViewById(rootView, id);
      if (Domestic == null) {
        break missingId;
      }

      id = R.id.Hut;
      ImageButton Hut = ViewBindings.findChildViewById(rootView, id);
      if (Hut == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appNameText;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.connectionTypeText;
      TextView connectionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (connectionTypeText == null) {
        break missingId;
      }

      id = R.id.editTextNumber;
      EditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabshare;
      ImageButton fabshare = ViewBindings.findChildViewById(rootView, id);
      if (fabshare == null) {
        break missingId;
      }

      id = R.id.fabview;
      ImageButton fabview = ViewBindings.findChildViewById(rootView, id);
      if (fabview == null) {
        break missingId;
      }

      id = R.id.lang;
      Button lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageButton tn = ViewBindings.findChildViewById(rootView, id);
      if (tn == null) {
        break missingId;
      }

      id = R.id.unitsTextInput;
      EditText unitsTextInput = ViewBindings.findChildViewById(rootView, id);
      if (unitsTextInput == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityMainBinding((RelativeLayout) rootView, Domestic, Hut, adView, appNameText,
          bottomCard, connectionTypeText, editTextNumber, fab, fabshare, fabview, lang, tn,
          unitsTextInput);
    }
    // Turns the numeric id into its full resource name so the message names the missing view; this
    // lookup itself throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
