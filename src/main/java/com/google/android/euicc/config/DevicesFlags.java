/*
 * Answers SIM-tray placement questions for the current device by reading EsimDevice feature
 * values. Each override forwards to one getter reached through EsimDevice.INSTANCE.get() on every
 * call, and the object keeps no state of its own. isSimTrayOnBottom is the exception: it calls a
 * static EsimDevice check instead of going through the instance.
 */
package com.google.android.euicc.config;

import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;

import googledata.experiments.mobile.euicc.features.EsimDevice;

public final class DevicesFlags extends ReportFragment$LifecycleCallbacks$Companion {
    public DevicesFlags() {
        super(null);
    }

    @Override
    public final boolean isP23LeftDownSimTrayDevice() {
        return EsimDevice.INSTANCE.get().isPixel23LeftDownSimTrayDevice();
    }

    @Override
    public final boolean isP24BottomRightCornerSimTrayDevice() {
        return EsimDevice.INSTANCE.get().isPixel24BottomRightCornerSimTrayDevice();
    }

    @Override
    public final boolean isP24FoldBottomLeftSimTrayDevice() {
        return EsimDevice.INSTANCE.get().isPixel24FoldBottomLeftSimTrayDevice();
    }

    @Override
    public final boolean isP25FoldSimTrayOnTopLeft() {
        return EsimDevice.INSTANCE.get().isPixel25FoldUpLeftSimTrayDevice();
    }

    @Override
    public final boolean isP25SimTrayOnBottomLeft() {
        return EsimDevice.INSTANCE.get().isPixel25BottomLeftSimTrayDevice();
    }

    @Override
    public final boolean isP25SimTrayOnLeftUp() {
        return EsimDevice.INSTANCE.get().isPixel25LeftUpSimTrayDevice();
    }

    @Override
    public final boolean isP25SimTrayOnTopLeft() {
        return EsimDevice.INSTANCE.get().isPixel25UpLeftSimTrayDevice();
    }

    @Override
    public final boolean isSimTrayOnBottom() {
        // Uses the static isPixel3Device check rather than INSTANCE.get() like the other methods.
        return EsimDevice.isPixel3Device();
    }

    @Override
    public final boolean isSimTrayOnBottomLeft() {
        EsimDevice esimDevice = EsimDevice.INSTANCE;
        // True when any one of six device-class flags is set. Evaluation stops at the first true
        // flag, so the later get() calls are skipped. A new bottom-left device class needs another
        // term here.
        return esimDevice.get().isPixel2020Device() || esimDevice.get().isPixel2021MidTierDevice() || esimDevice.get().isPixel2021Device() || esimDevice.get().isPixel2022MidTierDevice() || esimDevice.get().isPixel2022HighTierDevice() || esimDevice.get().isPixel2023AndBeyondDevice();
    }

    @Override
    public final boolean isSimTrayOnBottomMiddle() {
        return EsimDevice.INSTANCE.get().isPixelBottomMiddleSimTrayDevice();
    }

    @Override
    public final boolean isSimTrayOnBottomRightCorner() {
        return EsimDevice.INSTANCE.get().isPixelBottomRightCornerSimTrayDevice();
    }
}
