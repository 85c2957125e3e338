/*
 * Holds typed references to the views of the bottomsheet_layout layout, which shows units,
 * connection type, subsidy and charge values along with close and share buttons. Callers get an
 * instance from an inflate overload, which inflates the layout and passes its root to bind, or
 * from bind on a tree they already have. bind searches for seventeen child ids in a fixed order
 * and throws on the first one it cannot find, so a returned binding never has a null field. The
 * root LinearLayout is exposed twice, as getRoot and as dialogRootView, and both refer to the same
 * object.
 */
package com.utilities.ebbillcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.utilities.ebbillcalculator.R;

public final class BottomsheetLayoutBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the given view to LinearLayout, so a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ccNewSubsidy;

  @NonNull
  public final TextView ccNewSubsidyTv;

  @NonNull
  public final TextView ccSubsidy;

  @NonNull
  public final TextView ccSubsidyTv;

  @NonNull
  public final TextView connectionType;

  @NonNull
  public final TextView connectionTypeTv;

  @NonNull
  public final TextView consumedUnitsTv;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogRootView;

  @NonNull
  public final TextView netCurrentCharges;

  @NonNull
  public final TextView netCurrentChargesTv;

  @NonNull
  public final ImageView receiptCloseButton;

  @NonNull
  public final ImageView receiptShareButton;

  @NonNull
  public final TextView receiptTv;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView totalCurrentCharge;

  @NonNull
  public final TextView totalCurrentChargeTv;

  @NonNull
  public final TextView units;

  /**
   * Private so that instances come only from bind, which checks every looked-up view for null
   * before calling this.
   */
  private BottomsheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView ccNewSubsidy,
      @NonNull TextView ccNewSubsidyTv, @NonNull TextView ccSubsidy, @NonNull TextView ccSubsidyTv,
      @NonNull TextView connectionType, @NonNull TextView connectionTypeTv,
      @NonNull TextView consumedUnitsTv, @NonNull LinearLayout dialogRootView,
      @NonNull TextView netCurrentCharges, @NonNull TextView netCurrentChargesTv,
      @NonNull ImageView receiptCloseButton, @NonNull ImageView receiptShareButton,
      @NonNull TextView receiptTv, @NonNull TextView result, @NonNull TextView totalAmountTv,
      @NonNull TextView totalCurrentCharge, @NonNull TextView totalCurrentChargeTv,
      @NonNull TextView units) {
    this.rootView = rootView;
    this.ccNewSubsidy = ccNewSubsidy;
    this.ccNewSubsidyTv = ccNewSubsidyTv;
    this.ccSubsidy = ccSubsidy;
    this.ccSubsidyTv = ccSubsidyTv;
    this.connectionType = connectionType;
    this.connectionTypeTv = connectionTypeTv;
    this.consumedUnitsTv = consumedUnitsTv;
    this.dialogRootView = dialogRootView;
    this.netCurrentCharges = netCurrentCharges;
    this.netCurrentChargesTv = netCurrentChargesTv;
    this.receiptCloseButton = receiptCloseButton;
    this.receiptShareButton = receiptShareButton;
    this.receiptTv = receiptTv;
    this.result = result;
    this.totalAmountTv = totalAmountTv;
    this.totalCurrentCharge = totalCurrentCharge;
    this.totalCurrentChargeTv = totalCurrentChargeTv;
    this.units = units;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater: with true it would return the parent, but
    // bind needs the layout's own root. A non-null parent is still used here to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.bottomsheet_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the failing id after a break; if the result
    // lookup returns null, id is R.id.result when the message is built below.
    int id;
    // Each lookup runs in turn and the first null jumps past the return, so later ids are never
    // checked and only the first missing one is reported.
    missingId: {
      id = R.id.cc_new_subsidy;
      TextView ccNewSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (ccNewSubsidy == null) {
        break missingId;
      }

      id = R.id.cc_new_subsidy_tv;
      TextView ccNewSubsidyTv = ViewBindings.findChildViewById(rootView, id);
      if (ccNewSubsidyTv == null) {
        break missingId;
      }

      id = R.id.cc_subsidy;
      TextView ccSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (ccSubsidy == null) {
        break missingId;
      }

      id = R.id.cc_subsidy_tv;
      TextView ccSubsidyTv = ViewBindings.findChildViewById(rootView, id);
      if (ccSubsidyTv == null) {
        break missingId;
      }

      id = R.id.connection_type;
      TextView connectionType = ViewBindings.findChildViewById(rootView, id);
      if (connectionType == null) {
        break missingId;
      }

      id = R.id.connection_type_tv;
      TextView connectionTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (connectionTypeTv == null) {
        break missingId;
      }

      id = R.id.consumed_units_tv;
      TextView consumedUnitsTv = ViewBindings.findChildViewById(rootView, id);
      if (consumedUnitsTv == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because the child lookup examines only views
      // below rootView and would not match the root itself. The cast throws a ClassCastException
      // before any later lookup if the root is not a LinearLayout.
      LinearLayout dialogRootView = (LinearLayout) rootView;

      id = R.id.net_current_charges;
      TextView netCurrentCharges = ViewBindings.findChildViewById(rootView, id);
      if (netCurrentCharges == null) {
        break missingId;
      }

      id = R.id.net_current_charges_tv;
      TextView netCurrentChargesTv = ViewBindings.findChildViewById(rootView, id);
      if (netCurrentChargesTv == null) {
        break missingId;
      }

      id = R.id.receiptCloseButton;
      ImageView receiptCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptCloseButton == null) {
        break missingId;
      }

      id = R.id.receiptShareButton;
      ImageView receiptShareButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptShareButton == null) {
        break missingId;
      }

      id = R.id.receipt_tv;
      TextView receiptTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptTv == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.total_current_charge;
      TextView totalCurrentCharge = ViewBindings.findChildViewById(rootView, id);
      if (totalCurrentCharge == null) {
        break missingId;
      }

      id = R.id.total_current_charge_tv;
      TextView totalCurrentChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCurrentChargeTv == null) {
        break missingId;
      }

      id = R.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView is passed both as the root
      // and, through dialogRootView, as a view field.
      return new BottomsheetLayoutBinding((LinearLayout) rootView, ccNewSubsidy, ccNewSubsidyTv,
          ccSubsidy, ccSubsidyTv, connectionType, connectionTypeTv, consumedUnitsTv,
          dialogRootView, netCurrentCharges, netCurrentChargesTv, receiptCloseButton,
          receiptShareButton, receiptTv, result, totalAmountTv, totalCurrentCharge,
          totalCurrentChargeTv, units);
    }
    // Converts the failing numeric id into its full resource name for the message; getResourceName
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
