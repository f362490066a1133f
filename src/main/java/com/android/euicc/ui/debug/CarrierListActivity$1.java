/*
 * One item-click listener serves three kinds of lists, chosen by the mode given at construction.
 * Its two Object fields are cast differently per mode. In mode 0 they are the carrier ListView and
 * its activity, and a tap opens the edit screen for that carrier. In mode 1 they are alert params
 * and an alert controller, and the click is forwarded to the dialog's listener. In any other mode
 * they are a ConfirmDialogFragment and a list of strings, and the tap is reported to the fragment.
 */
package com.android.euicc.ui.debug;

import _COROUTINE._BOUNDARY;

import android.support.v7.app.AlertController;
import android.support.v7.app.AlertController$AlertParams;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;

import java.util.ArrayList;

public final class CarrierListActivity$1 implements AdapterView.OnItemClickListener {
    /**
     * The mode decides how listView and owner are cast in onItemClick. A constructor call whose
     * objects don't match the mode fails with ClassCastException only when an item is clicked.
     */
    private final int mode;
    final Object listView;
    final Object owner;

    public CarrierListActivity$1(CarrierListActivity carrierListActivity, ListView listView, int mode) {
        this.mode = mode;
        this.listView = listView;
        this.owner = carrierListActivity;
    }

    public CarrierListActivity$1(Object listView, Object dialogFragment, int mode) {
        this.mode = mode;
        this.owner = dialogFragment;
        this.listView = listView;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                // The position indexes the ListView's adapter, which for the carrier list is the
                // CarrierArrayAdapter over the stored carriers.
                CarrierInfo carrierInfo =
                        (CarrierInfo) ((ListView) listView).getAdapter().getItem(position);
                AppCompatActivity activity = (AppCompatActivity) owner;
                // The result returns to CarrierListActivity.onActivityResult, which reloads the
                // list only on RESULT_OK.
                activity.startActivityForResult(
                        AddCarrierActivity.getIntent(activity, carrierInfo),
                        CarrierListActivity.REQUEST_EDIT_CARRIER);
                break;
            case 1:
                AlertController$AlertParams alertParams = (AlertController$AlertParams) listView;
                alertParams.mOnClickListener.onClick(
                        ((AlertController) owner).mDialog, position);
                // Single-choice dialogs stay open after a click. Other dialogs are dismissed once
                // the listener has run.
                if (!alertParams.mIsSingleChoice) {
                    ((AlertController) owner).mDialog.dismiss();
                    break;
                }
                break;
            default:
                EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(position, "list onClick ="));
                ArrayList<String> al = (ArrayList<String>) owner;
                EuiccLog logger = EuiccLog.get();
                String sb = "list item =".concat(String.valueOf(al.get(position)));
                logger.i(sb);
                // The last entry is reported as (false, -1) and any other entry as (true,
                // position). In a three-entry list, position 2 gives (false, -1) and position 1
                // gives (true, 1).
                if (position == al.size() - 1) {
                    ((ConfirmDialogFragment) listView).informCaller(false, -1);
                } else {
                    ((ConfirmDialogFragment) listView).informCaller(true, position);
                }
        }
    }
}
