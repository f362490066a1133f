/*
 * Shows each CarrierInfo of an immutable list as one row built from the debug carrier list item
 * layout. getView inflates a fresh row and looks up its six TextViews. It fails fast if any of
 * them is missing or is not a TextView. It then fills them from the item's fields, turning the
 * three integer type codes into labels through CarrierInfo's static helpers.
 */
package com.android.euicc.ui.debug;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.common.collect.ImmutableList;

/**
 * Customized array adapter to show carrier info in the Carrier List activity.
 *
 * The adapter requires resource IDs to access views in {@code carrier_list_item.xml}, otherwise
 * hit an exception.
 */
public final class CarrierArrayAdapter extends ArrayAdapter<CarrierInfo> {
    private final int resource;
    private final LayoutInflater inflater;

    public CarrierArrayAdapter(Context context, ImmutableList<CarrierInfo> carrierInfos) {
        super(context, R.layout.debug_carrier_list_item, carrierInfos);
        // getView inflates this layout itself, so it must stay the same as the one handed to super
        // on the line above.
        resource = R.layout.debug_carrier_list_item;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout params, and the ListView adds
        // the returned row itself.
        View rowView = inflater.inflate(resource, parent, /* attachToRoot= */ false);

        TextView carrierNameView;
        TextView carrierIdView;
        TextView esFqdnView;
        TextView transferTypeView;
        TextView httpRequestTypeView;
        TextView pSimConversionTypeView;

        try {
            carrierNameView = rowView.findViewById(R.id.carrier_name);
            carrierIdView = rowView.findViewById(R.id.carrier_id);
            esFqdnView = rowView.findViewById(R.id.es_fqdn);
            transferTypeView = rowView.findViewById(R.id.transfer_type);
            httpRequestTypeView = rowView.findViewById(R.id.http_request_type);
            pSimConversionTypeView = rowView.findViewById(R.id.psim_conversion_type);
            // A missing id makes findViewById return null. The RuntimeException below is not a
            // ClassCastException, so it passes through the catch unwrapped.
            if (carrierNameView == null
                    || carrierIdView == null
                    || esFqdnView == null
                    || transferTypeView == null
                    || httpRequestTypeView == null
                    || pSimConversionTypeView == null) {
                throw new RuntimeException("Failed to find view in carrier_list_item.");
            }
        } catch (ClassCastException cce) {
            // A ClassCastException here means an id resolved to a view that is not a TextView. It
            // is rethrown with the original kept as the cause.
            throw new IllegalStateException(
                    "ArrayAdapter requires the resource IDs in carrier_list_item", cce);
        }

        CarrierInfo carrierInfo = getItem(position);
        // A null item still returns the inflated row, leaving its text as the layout defines it.
        if (carrierInfo == null) {
            EuiccLog.get().i("Item not found in position: " + position);
        } else {
            carrierNameView.setText(carrierInfo.carrierName);
            // String.valueOf is needed because setText(int) would treat the carrier id as a string
            // resource id.
            carrierIdView.setText(String.valueOf(carrierInfo.carrierId));
            esFqdnView.setText(carrierInfo.esFqdn);
            transferTypeView.setText(CarrierInfo.transferTypeToString(carrierInfo.transferType));
            httpRequestTypeView.setText(
                    CarrierInfo.httpRequestTypeToString(carrierInfo.httpRequestType));
            pSimConversionTypeView.setText(
                    CarrierInfo.pSimConversionTypeToString(carrierInfo.pSimConversionType));
        }

        return rowView;
    }
}
