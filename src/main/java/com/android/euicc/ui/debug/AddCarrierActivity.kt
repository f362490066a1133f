/*
 * Shows a form for entering one carrier's ID, name, ES FQDN and three type codes, prefilled from
 * intent extras that the companion getIntent copies out of a CarrierInfo. onCreate reads those
 * extras into the public fields. It then wires each view so that later edits write back into the
 * same fields: CarrierInputWatcher for the three text inputs and CarrierItemClickListener for the
 * three dropdowns. The save button's click goes to an ActivationClickListener built with this
 * activity, so these fields are the state shared between the form and the save action.
 */
package com.android.euicc.ui.debug

import com.google.android.setupcompat.template.`FooterButton$Builder`
import androidx.lifecycle.`Lifecycle$Event$Companion`
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import com.android.euicc.ui.activation.ActivationClickListener
import com.google.android.euicc.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.android.setupcompat.template.FooterBarMixin
import com.google.android.setupcompat.template.FooterButton
import com.google.android.setupdesign.GlifLayout

class AddCarrierActivity : AppCompatActivity() {
    /** Carrier ID to add */
    @JvmField var carrierId = 0
    /** Carrier name to add */
    @JvmField var carrierName: String? = null
    /** FQDN to add */
    @JvmField var esFqdn: String? = null
    /** Transfer type to add */
    @JvmField var transferType = 0
    /** Http request type to add */
    @JvmField var httpRequestType = 0
    /** pSIM conversion type to add */
    @JvmField var pSimConversionType = 0

    /**
     * Any extra missing from the intent yields -1 for an int and null for a string, which leaves
     * the matching input empty.
     */
    public override fun onCreate(icicle: Bundle?) {
        // Runs before super.onCreate and setContentView, so whatever it applies is in place before
        // the layout is inflated.
        `Lifecycle$Event$Companion`.applyThemeHelper(this)
        super.onCreate(icicle)
        setContentView(R.layout.debug_add_carrier_activity)
        val intent = getIntent()
        carrierId = intent.getIntExtra(KEY_CARRIER_ID, INVALID_CARRIER_ID_TO_ADD)
        carrierName = intent.getStringExtra(KEY_CARRIER_NAME)
        esFqdn = intent.getStringExtra(KEY_ES_FQDN)
        // The type extras share the carrier ID's -1 default, so a CarrierInfo holding -1 in any of
        // them is shown as unset.
        transferType = intent.getIntExtra(KEY_TRANSFER_TYPE, INVALID_CARRIER_ID_TO_ADD)
        httpRequestType = intent.getIntExtra(KEY_HTTP_REQUEST_TYPE, INVALID_CARRIER_ID_TO_ADD)
        pSimConversionType =
            intent.getIntExtra(KEY_P_SIM_CONVERSION_TYPE, INVALID_CARRIER_ID_TO_ADD)
        val glifLayout = requireViewById<GlifLayout>(R.id.glif_layout)
        val saveButtonBuilder = `FooterButton$Builder`(/* context= */ this)
        saveButtonBuilder.setText(R.string.save_carrier)
        saveButtonBuilder.setButtonType(5)
        saveButtonBuilder.setOnClickListener(
            ActivationClickListener(this, 13)
        )

        val saveButton = saveButtonBuilder.build()
        // The built button becomes the primary button of the GLIF layout's footer bar.
        glifLayout.getMixin(FooterBarMixin::class.java).setPrimaryButton(saveButton)
        val carrierIdLayout = requireViewById<EditText>(R.id.carrier_id_input)
        // The watcher is attached before the prefill below, so setText also runs it and the field
        // is re-derived from the shown text; for example, an extra of 310 is shown as "310" and
        // parses back to 310.
        carrierIdLayout.addTextChangedListener(CarrierInputWatcher(this, carrierIdLayout, 0))
        if (carrierId != INVALID_CARRIER_ID_TO_ADD) {
            carrierIdLayout.setText(carrierId.toString())
        }
        val carrierNameLayout = requireViewById<EditText>(R.id.carrier_name_input)
        carrierNameLayout.addTextChangedListener(CarrierInputWatcher(this, carrierNameLayout, 2))
        if (!TextUtils.isEmpty(carrierName)) {
            carrierNameLayout.setText(carrierName)
        }
        val esFqdnLayout = requireViewById<EditText>(R.id.es_fqdn_input)
        esFqdnLayout.addTextChangedListener(CarrierInputWatcher(this, esFqdnLayout, 3))
        if (!TextUtils.isEmpty(esFqdn)) {
            esFqdnLayout.setText(esFqdn?.replace("https://", ""))
        }
        val esFqdnTextInputLayout = requireViewById<TextInputLayout>(R.id.es_fqdn_layout)
        esFqdnTextInputLayout.startLayout.setPrefixText("https://")

        // Transfer type input
        val transferTypeTv = requireViewById<MaterialAutoCompleteTextView>(R.id.transfer_type_input)
        // The text is set in code before the options are supplied, and no item click happens, so
        // transferType keeps the value read from the intent.
        if (transferType != INVALID_CARRIER_ID_TO_ADD) {
            transferTypeTv.setText(CarrierInfo.transferTypeToString(transferType))
        }
        // Only codes 0 and 1 are offered; the picked label is mapped back to its code by
        // CarrierItemClickListener mode 0.
        transferTypeTv.setSimpleItems(
            arrayOf(
                CarrierInfo.transferTypeToString(0),
                CarrierInfo.transferTypeToString(1)
            )
        )
        transferTypeTv.setOnItemClickListener(
            CarrierItemClickListener(this, 0)
        )
        // Mode 1, like modes 0 and 2 used for the other dropdowns, re-filters an open popup when
        // focus changes.
        transferTypeTv.setOnFocusChangeListener(
            CarrierFocusChangeListener(transferTypeTv, 1)
        )

        // HTTP request type input
        val httpRequestTypeTv =
            requireViewById<MaterialAutoCompleteTextView>(R.id.http_request_type_input)
        if (httpRequestType != INVALID_CARRIER_ID_TO_ADD) {
            httpRequestTypeTv.setText(CarrierInfo.httpRequestTypeToString(httpRequestType))
        }
        httpRequestTypeTv.setSimpleItems(
            arrayOf(
                CarrierInfo.httpRequestTypeToString(0),
                CarrierInfo.httpRequestTypeToString(1)
            )
        )
        // Mode 2 maps the picked label back through the HTTP request type map into
        // httpRequestType.
        httpRequestTypeTv.setOnItemClickListener(
            CarrierItemClickListener(this, 2)
        )
        httpRequestTypeTv.setOnFocusChangeListener(
            CarrierFocusChangeListener(httpRequestTypeTv, 0)
        )

        // PSim conversion type input
        val pSimConversionTypeTv =
            requireViewById<MaterialAutoCompleteTextView>(R.id.psim_conversion_type_input)
        if (pSimConversionType != INVALID_CARRIER_ID_TO_ADD) {
            pSimConversionTypeTv.setText(CarrierInfo.pSimConversionTypeToString(pSimConversionType))
        }
        pSimConversionTypeTv.setSimpleItems(
            arrayOf(
                CarrierInfo.pSimConversionTypeToString(0),
                CarrierInfo.pSimConversionTypeToString(1)
            )
        )
        // Mode 3 does the same through the pSIM conversion map into pSimConversionType.
        pSimConversionTypeTv.setOnItemClickListener(
            CarrierItemClickListener(this, 3)
        )
        pSimConversionTypeTv.setOnFocusChangeListener(
            CarrierFocusChangeListener(pSimConversionTypeTv, 2)
        )
    }

    companion object {
        /**
         * This is the default for every int extra and the value onCreate treats as "not supplied".
         */
        private const val INVALID_CARRIER_ID_TO_ADD = -1
        private const val KEY_CARRIER_ID = "carrierId"
        private const val KEY_CARRIER_NAME = "carrierName"
        private const val KEY_ES_FQDN = "esFqdn"
        private const val KEY_TRANSFER_TYPE = "transferType"
        private const val KEY_HTTP_REQUEST_TYPE = "httpRequestType"
        private const val KEY_P_SIM_CONVERSION_TYPE = "psimConversionType"

        /**
         * Returns a new intent to start activity.
         *
         * @param activity the context
         */
        @JvmStatic
        fun getIntent(activity: AppCompatActivity, info: CarrierInfo?): Intent {
            val intent = Intent(activity, AddCarrierActivity::class.java)
            // A null info gives an intent with no extras, so the form opens empty.
            if (info != null) {
                intent.putExtra(KEY_CARRIER_ID, info.carrierId)
                intent.putExtra(KEY_CARRIER_NAME, info.carrierName)
                intent.putExtra(KEY_ES_FQDN, info.esFqdn)
                intent.putExtra(KEY_TRANSFER_TYPE, info.transferType)
                intent.putExtra(KEY_HTTP_REQUEST_TYPE, info.httpRequestType)
                intent.putExtra(KEY_P_SIM_CONVERSION_TYPE, info.pSimConversionType)
            }
            return intent
        }
    }
}
