// Stand-in for the generated Swatchie illustrations of the SIM slot (the optimizer merged the three
// generated classes into this one): the pSIM-and-eSIM combo, the pSIM-only and the eSIM-only slot.
package com.google.android.libraries.ux.comms.swatchie.codegen.euicc.psim_esim_combo_slot_right;

import com.google.android.euicc.R;
import com.google.android.libraries.ux.comms.swatchie.SwatchieAndroid;

public final class PsimEsimComboSlotRightSwatchieAndroid implements SwatchieAndroid {
    public static final PsimEsimComboSlotRightSwatchieAndroid INSTANCE =
            new PsimEsimComboSlotRightSwatchieAndroid(R.raw.swatchie__psim_esim_combo_slot_right);
    public static final PsimEsimComboSlotRightSwatchieAndroid INSTANCE$ar$class_merging$a829d069_0 =
            new PsimEsimComboSlotRightSwatchieAndroid(R.raw.swatchie__psim_only_slot_right);
    public static final PsimEsimComboSlotRightSwatchieAndroid INSTANCE$ar$class_merging$1b63e0d4_0 =
            new PsimEsimComboSlotRightSwatchieAndroid(R.raw.swatchie__esim_only);

    private final int resId;

    private PsimEsimComboSlotRightSwatchieAndroid(int resId) {
        this.resId = resId;
    }

    @Override
    public int getResId() {
        return resId;
    }
}
