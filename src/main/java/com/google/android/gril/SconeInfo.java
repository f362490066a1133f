/*
 * Carries four integer state codes (mobility, thermal, battery, screen) to the service across
 * Binder as a Parcelable. The setters and public fields accept any int without checking it against
 * the listed constants. writeToParcel and readFromParcel use the same field order, mobility,
 * thermal, battery, screen, and must stay in step or values land in the wrong fields on the
 * receiving side. CREATOR rebuilds an instance through the private Parcel constructor.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Scone info: mobility, thermal, battery and screen state.
 */
public final class SconeInfo implements Parcelable {
    public int mobility;
    public int thermal;
    public int battery;
    public int screen;
    
    public static final int MOBILITY_UNKNOWN = 0;
    public static final int MOBILITY_HIGH = 1;
    public static final int MOBILITY_LOW = 2;
    public static final int MOBILITY_STATIONARY = 3;
    
    public static final int THERMAL_UNKNOWN = 0;
    public static final int THERMAL_HIGH = 1;
    public static final int THERMAL_NORMAL = 2;
    
    public static final int BATTERY_UNKNOWN = 0;
    public static final int BATTERY_NORMAL = 1;
    public static final int BATTERY_CHARGING = 2;
    public static final int BATTERY_LOW = 3;
    public static final int BATTERY_SAVER = 4;
    
    public static final int SCREEN_UNKNOWN = 0;
    public static final int SCREEN_ON = 1;
    public static final int SCREEN_OFF = 2;

    /**
     * Takes thermal before battery, so positional calls must follow that order even though the
     * setters are declared with battery first.
     */
    public SconeInfo(int mobility, int thermal, int battery, int screen) {
        this.mobility = mobility;
        this.thermal = thermal;
        this.battery = battery;
        this.screen = screen;
    }

    /**
     * Every field starts at its UNKNOWN value, which is 0 for all four.
     */
    public SconeInfo() {
        this.mobility = MOBILITY_UNKNOWN;
        this.thermal = THERMAL_UNKNOWN;
        this.battery = BATTERY_UNKNOWN;
        this.screen = SCREEN_UNKNOWN;
    }

    /**
     * Sets mobility.
     * @param mobility One of:
     * MOBILITY_UNKNOWN,
     * MOBILITY_HIGH,
     * MOBILITY_LOW,
     * MOBILITY_STATIONARY
     */
    public void setMobility(int mobility) {
        this.mobility = mobility;
    }

    /**
     * Sets battery.
     * @param battery One of:
     * BATTERY_UNKNOWN,
     * BATTERY_NORMAL,
     * BATTERY_CHARGING,
     * BATTERY_LOW,
     * BATTERY_SAVER
     */
    public void setBattery(int battery) {
        this.battery = battery;
    }

    /**
     * Sets thermal.
     * @param thermal One of:
     * THERMAL_UNKNOWN,
     * THERMAL_HIGH,
     * THERMAL_NORMAL
     */
    public void setTherm(int thermal) {
        this.thermal = thermal;
    }

    /**
     * Sets screen.
     * @param screen One of:
     * SCREEN_UNKNOWN,
     * SCREEN_ON,
     * SCREEN_OFF
     */
    public void setScreen(int screen) {
        this.screen = screen;
    }

    private SconeInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Writes the four ints in exactly the order readFromParcel reads them back; flags does not
     * affect the output.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mobility);
        out.writeInt(thermal);
        out.writeInt(battery);
        out.writeInt(screen);
    }

    /**
     * Public so an existing instance can be refilled from a parcel; it reads exactly four ints and
     * relies on the writer having used the same order.
     */
    public void readFromParcel(Parcel in) {
        mobility = in.readInt();
        thermal = in.readInt();
        battery = in.readInt();
        screen = in.readInt();
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; newArray only allocates, leaving every element null.
     */
    public static final Creator<SconeInfo> CREATOR = new Creator<SconeInfo>() {
        public SconeInfo createFromParcel(Parcel in) {
            return new SconeInfo(in);
        }

        public SconeInfo[] newArray(int size) {
            return new SconeInfo[size];
        }
    };
}
