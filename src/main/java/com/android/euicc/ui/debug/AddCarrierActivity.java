/*
 * Debug screen that edits one carrier entry. getIntent packs an optional CarrierInfo into extras,
 * and onCreate reads them back into the public fields, prefills the form and wires up listeners.
 * The text fields get an InputTextWatcher, and the three dropdowns each get a
 * DropdownItemClickListener and a DropdownFocusListener. Those listeners write edits straight into
 * these fields, so the fields follow the form as the user changes it. The footer's save button is
 * given the activity itself.
 */
package com.android.euicc.ui.debug;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.view.ViewCompat$Api31Impl;

import com.android.euicc.ui.activation.ActivationClickListener;
import com.google.android.euicc.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;

public final class AddCarrierActivity extends AppCompatActivity {
    /**
     * The value -1 for ints, and null or empty for strings, means "not set". onCreate only
     * prefills a widget when its value differs from that, and the listeners overwrite these fields
     * as the user edits.
     */
    public int carrierId;
    public String carrierName;
    public String esFqdn;
    public int transferType;
    public int httpRequestType;
    public int pSimConversionType;

    /**
     * A null carrierInfo gives an intent with no extras. That opens an empty form, because every
     * read in onCreate then falls back to -1 or null.
     */
    public static Intent getIntent(AppCompatActivity activity, CarrierInfo carrierInfo) {
        Intent intent = new Intent(activity, AddCarrierActivity.class);
        if (carrierInfo != null) {
            intent.putExtra("carrierId", carrierInfo.carrierId);
            intent.putExtra("carrierName", carrierInfo.carrierName);
            intent.putExtra("esFqdn", carrierInfo.esFqdn);
            intent.putExtra("transferType", carrierInfo.transferType);
            intent.putExtra("httpRequestType", carrierInfo.httpRequestType);
            // The key is spelled psimConversionType, matching the read in onCreate; the two must
            // stay in step or the value is lost.
            intent.putExtra("psimConversionType", carrierInfo.pSimConversionType);
        }
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the layout is
        // inflated with it.
        ViewCompat$Api31Impl.applyThemeHelper(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_add_carrier_activity);

        Intent intent = getIntent();

        carrierId = intent.getIntExtra("carrierId", -1);
        carrierName = intent.getStringExtra("carrierName");
        esFqdn = intent.getStringExtra("esFqdn");

        transferType = intent.getIntExtra("transferType", -1);
        httpRequestType =
                intent.getIntExtra(
                        "httpRequestType", -1);
        pSimConversionType =
                intent.getIntExtra(
                        "psimConversionType", -1);

        GlifLayout layout = findViewById(R.id.glif_layout);
        FooterButton$Builder builder = new FooterButton$Builder(this);
        builder.setText$ar$ds(R.string.save_carrier);
        builder.buttonType = 5;
        builder.onClickListener = new ActivationClickListener(this, 13);
        FooterButton footerButton = builder.build();
        FooterBarMixin footerBarMixin =
                layout.getMixin(FooterBarMixin.class);
        footerBarMixin.setPrimaryButton(footerButton);

        EditText carrierIdInput = findViewById(R.id.carrier_id_input);
        // Each watcher is attached before its prefill below, so setText already runs it: carrierId
        // is re-parsed from its own text, and the name and FQDN are stored back trimmed.
        carrierIdInput.addTextChangedListener(
                new InputTextWatcher(/* activity = */ this, carrierIdInput, InputTextWatcher.CARRIER_ID_INPUT));
        if (carrierId != -1) {
            carrierIdInput.setText(String.valueOf(carrierId));
        }

        EditText carrierNameInput = findViewById(R.id.carrier_name_input);
        carrierNameInput.addTextChangedListener(
                new InputTextWatcher(/* activity = */ this, carrierNameInput,
                        InputTextWatcher.CARRIER_NAME_INPUT));
        if (!TextUtils.isEmpty(carrierName)) {
            carrierNameInput.setText(carrierName);
        }

        EditText esFqdnInput = findViewById(R.id.es_fqdn_input);
        esFqdnInput.addTextChangedListener(
                new InputTextWatcher(/* activity = */ this, esFqdnInput,
                        InputTextWatcher.CARRIER_ES_FQDN_INPUT));
        if (!TextUtils.isEmpty(esFqdn)) {
            String esFqdnWithoutPrefix = esFqdn.replace("https://", "");
            esFqdnInput.setText(esFqdnWithoutPrefix);
        }

        TextInputLayout esFqdnInputLayout = findViewById(R.id.es_fqdn_layout);
        esFqdnInputLayout.setPrefixText("https://");


        MaterialAutoCompleteTextView transferTypeInput = findViewById(R.id.transfer_type_input);
        // A value of -1 leaves the dropdown blank; otherwise its label comes from CarrierInfo, so
        // it matches one of the list items built below.
        if (transferType != -1) {
            transferTypeInput.setText(CarrierInfo.transferTypeToString(transferType));
        }
        // Only codes 0 and 1 are offered; the item click listener maps the chosen label back to a
        // code through CarrierInfo's inverse label map.
        String[] transferTypes = {
                CarrierInfo.transferTypeToString(0),
                CarrierInfo.transferTypeToString(1),
        };
        transferTypeInput.setSimpleItems(transferTypes);
        transferTypeInput.setOnItemClickListener(
                new DropdownItemClickListener(this, DropdownItemClickListener.TRANSFER_TYPE));
        // The focus listener resets the autocomplete filter, so the full list shows again even
        // when a label is already entered.
        transferTypeInput.setOnFocusChangeListener(
                new DropdownFocusListener(
                        transferTypeInput, DropdownFocusListener.TRANSFER_TYPE_DROPDOWN));


        MaterialAutoCompleteTextView httpRequestTypeInput = findViewById(R.id.http_request_type_input);
        if (httpRequestType != -1) {
            httpRequestTypeInput.setText(CarrierInfo.httpRequestTypeToString(httpRequestType));
        }
        String[] httpRequestTypes = {
                CarrierInfo.httpRequestTypeToString(0),
                CarrierInfo.httpRequestTypeToString(1),
        };
        httpRequestTypeInput.setSimpleItems(httpRequestTypes);
        httpRequestTypeInput.setOnItemClickListener(
                new DropdownItemClickListener(this, DropdownItemClickListener.HTTP_REQUEST_TYPE));
        httpRequestTypeInput.setOnFocusChangeListener(
                new DropdownFocusListener(
                        httpRequestTypeInput, DropdownFocusListener.HTTP_REQUEST_TYPE_DROPDOWN));


        MaterialAutoCompleteTextView pSimConversionTypeInput =
                findViewById(R.id.psim_conversion_type_input);
        if (pSimConversionType != -1) {
            pSimConversionTypeInput.setText(CarrierInfo.pSimConversionTypeToString(pSimConversionType));
        }
        String[] pSimConversionTypes = {
                CarrierInfo.pSimConversionTypeToString(0),
                CarrierInfo.pSimConversionTypeToString(1),
        };
        pSimConversionTypeInput.setSimpleItems(pSimConversionTypes);
        pSimConversionTypeInput.setOnItemClickListener(
                new DropdownItemClickListener(this, DropdownItemClickListener.PSIM_CONVERSION_TYPE));
        pSimConversionTypeInput.setOnFocusChangeListener(
                new DropdownFocusListener(
                        pSimConversionTypeInput, DropdownFocusListener.PSIM_CONVERSION_TYPE_DROPDOWN));
    }
}
