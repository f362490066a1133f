/*
 * Routes list item taps to one of three actions, chosen by a mode fixed at construction. Mode 0
 * opens an add-carrier screen for the tapped carrier. Mode 1 passes the tap to an alert dialog's
 * click listener. Any other mode reports the choice back to a confirm dialog fragment. The two
 * untyped fields hold different objects depending on the constructor, so each constructor must be
 * paired with the mode whose branch casts them that way, or onItemClick throws ClassCastException.
 */
package com.android.euicc.ui.debug;

import _COROUTINE._BOUNDARY;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertController;
import android.support.v7.app.AlertController$AlertParams;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;

import java.util.ArrayList;

/**
 * Item click listener for the carrier list (mode 0), alert dialog item lists (mode 1) and the
 * confirm dialog's option list (any other mode).
 */
public final class CarrierListItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Picks the branch in onItemClick and therefore how listView and owner are cast.
     */
    private final int mode;

    final Object listView;
    final Object owner;

    public CarrierListItemClickListener(AlertController$AlertParams alertParams, AlertController alertController, int mode) {
        this.mode = mode;
        listView = alertParams;
        owner = alertController;
    }

    public CarrierListItemClickListener(CarrierListActivity activity, ListView carrierListView, int mode) {
        this.mode = mode;
        listView = carrierListView;
        owner = activity;
    }

    public CarrierListItemClickListener(ConfirmDialogFragment confirmDialogFragment, ArrayList<String> itemList, int mode) {
        this.mode = mode;
        // Roles are swapped here: owner holds the strings and listView holds the fragment,
        // matching the casts in the default branch.
        owner = itemList;
        listView = confirmDialogFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                CarrierInfo selectedCarrier =
                        (CarrierInfo) ((ListView) listView).getAdapter().getItem(position);
                Activity activity = ((Activity) owner);
                Intent intent = AddCarrierActivity.getIntent((AppCompatActivity) activity, selectedCarrier);
                // Request code 2 identifies this launch when its result returns to the carrier
                // list activity.
                activity.startActivityForResult(intent, 2);
                return;
            case 1:
                ((AlertController$AlertParams) listView).mOnClickListener.onClick(((AlertController) owner).mDialog, position);
                // Single-choice dialogs stay open after a tap, while every other list dialog is
                // dismissed.
                if (!((AlertController$AlertParams) listView).mIsSingleChoice) {
                    ((AlertController) owner).mDialog.dismiss();
                    return;
                }
                return;
            default:
                EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining(position, "list onClick ="));
                Object o = owner;
                // For items [a, b, none], size is 3, so tapping index 2 calls informCaller(false,
                // -1) and tapping index 1 calls informCaller(true, 1).
                EuiccLog.get().i("list item =".concat(String.valueOf((String) ((ArrayList) o).get(position))));
                // The last entry of the list means no option was chosen.
                if(position == ((ArrayList)owner).size() - 1){
                    ((ConfirmDialogFragment)listView).informCaller(false, -1);
                }else{
                    ((ConfirmDialogFragment)listView).informCaller(true, position);
                }
                return;
        }
    }
}
