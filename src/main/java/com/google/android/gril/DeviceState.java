/*
 * Holds a snapshot of device component states as bytes and carries it across processes through an
 * Android Parcel. Every status starts at STATE_INVALID until set directly or read from a parcel.
 * readFromParcel and writeToParcel walk the fields in one fixed order, so the two must change
 * together. Camera state is the only variable-length part, sent as a count followed by a byte
 * array.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceState implements Parcelable {
    /**
     * Statuses are stored as bytes; -1 marks a status that has not been filled in.
     */
    public static final byte STATE_INVALID = -1;
    public static final byte STATE_OFF = 0;
    public static final byte STATE_ON = 1;

    public byte mUsbStatus = STATE_INVALID;
    public byte mWifiStatus = STATE_INVALID;
    public byte mWifiApStatus = STATE_INVALID;
    public byte mEarpieceStatus = STATE_INVALID;
    public byte mBluetoothStatus = STATE_INVALID;
    public byte mWirelessChargingStatus = STATE_INVALID;
    public byte mScreenStatus = STATE_INVALID;
    /**
     * Number of camera entries; writeToParcel sends this many bytes from mCameraStatus, so the
     * array must hold at least this many.
     */
    public int mCameraSize = 0;
    public byte[] mCameraStatus = null;
    public byte mMotionStatus = STATE_INVALID;
    public byte mBluetoothTetheringStatus = STATE_INVALID;
    public byte mVoiceStatus = STATE_INVALID;
    public byte mWifi24GStatus = STATE_INVALID;
    public byte mRadioStatus = STATE_INVALID;
    public byte mBluetoothConnectedStatus = STATE_INVALID;
    public byte mBluetoothMediaStatus = STATE_INVALID;

    /**
     * Android calls this creator to rebuild a DeviceState on the receiving side, through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<DeviceState> CREATOR
            = new Parcelable.Creator<DeviceState>() {
        @Override
        public DeviceState createFromParcel(Parcel in) {
            return new DeviceState(in);
        }

        @Override
        public DeviceState[] newArray(int size) {
            return new DeviceState[size];
        }
    };

    /**
     * Leaves every status at STATE_INVALID and the camera data empty (size 0, null array).
     */
    public DeviceState() {
    }

    public DeviceState(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads in exactly the order writeToParcel writes; if one field is added or moved on only one
     * side, every later field is misaligned.
     */
    public void readFromParcel(Parcel in) {
        mUsbStatus = in.readByte();
        mWifiStatus = in.readByte();
        mWifiApStatus = in.readByte();
        mEarpieceStatus = in.readByte();
        mBluetoothStatus = in.readByte();
        mWirelessChargingStatus = in.readByte();
        mScreenStatus = in.readByte();
        mCameraSize = in.readInt();
        // A size of 0 leaves the array null; its length prefix is still consumed.
        if (mCameraSize == 0) {
            in.readInt();
            mCameraStatus = null;
        } else {
            // The array is sized to the count so that readByteArray can check that the incoming
            // length prefix matches it, and throws if it does not.
            mCameraStatus = new byte[mCameraSize];
            in.readByteArray(mCameraStatus);
        }
        mMotionStatus = in.readByte();
        mBluetoothTetheringStatus = in.readByte();
        mVoiceStatus = in.readByte();
        mWifi24GStatus = in.readByte();
        mRadioStatus = in.readByte();
        mBluetoothConnectedStatus = in.readByte();
        mBluetoothMediaStatus = in.readByte();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte(mUsbStatus);
        out.writeByte(mWifiStatus);
        out.writeByte(mWifiApStatus);
        out.writeByte(mEarpieceStatus);
        out.writeByte(mBluetoothStatus);
        out.writeByte(mWirelessChargingStatus);
        out.writeByte(mScreenStatus);
        out.writeInt(mCameraSize);
        // Writes a length prefix and then the bytes; with a null array and size 0, only a prefix
        // of -1 is written, which the zero-size branch in readFromParcel reads and discards.
        out.writeByteArray(mCameraStatus, 0, mCameraSize);
        out.writeByte(mMotionStatus);
        out.writeByte(mBluetoothTetheringStatus);
        out.writeByte(mVoiceStatus);
        out.writeByte(mWifi24GStatus);
        out.writeByte(mRadioStatus);
        out.writeByte(mBluetoothConnectedStatus);
        out.writeByte(mBluetoothMediaStatus);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only plain bytes and ints, with no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Shows at most the first four camera entries and prints "-" for each missing slot; for
        // example, a size of 2 gives "Camera: a, b, -, -".
        return new StringBuilder()
                .append("DeviceState: Usb:").append(mUsbStatus)
                .append(", Wifi: ").append(mWifiStatus)
                .append(", Wifi AP: ").append(mWifiApStatus)
                .append(", Earpiece: ").append(mEarpieceStatus)
                .append(", Bluetooth: ").append(mBluetoothStatus)
                .append(", Wireless charging: ").append(mWirelessChargingStatus)
                .append(", Screen: ").append(mScreenStatus)
                .append(", Camera: ")
                .append((mCameraSize > 0) ? mCameraStatus[0] : "-").append(", ")
                .append((mCameraSize > 1) ? mCameraStatus[1] : "-").append(", ")
                .append((mCameraSize > 2) ? mCameraStatus[2] : "-").append(", ")
                .append((mCameraSize > 3) ? mCameraStatus[3] : "-")
                .append(", Motion: ").append(mMotionStatus)
                .append(", Bluetooth tethering: ").append(mBluetoothTetheringStatus)
                .append(", Voice: ").append(mVoiceStatus)
                .append(", Wifi 2.4G: ").append(mWifi24GStatus)
                .append(", Radio: ").append(mRadioStatus)
                .append(", Bluetooth connected: ").append(mBluetoothConnectedStatus)
                .append(", Bluetooth media: ").append(mBluetoothMediaStatus)
                .toString();
    }
}
