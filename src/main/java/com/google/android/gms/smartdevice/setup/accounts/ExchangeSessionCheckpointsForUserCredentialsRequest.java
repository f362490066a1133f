/*
 * Request object holding a list of session checkpoints and a set of target-device risk signals,
 * usable both as a parcelable and as a FastJson response. The static fields map ties each JSON key
 * to a SafeParcel id (2 and 3), and the same ids drive the creator's reading and writing.
 * indicatorSet is the shared record of which fields are set: setters, the JSON add callbacks and
 * createFromParcel fill it, while isFieldSet and parcel writing read it. The ids in the map, in
 * the switch statements and in the creator must stay in agreement.
 */
package com.google.android.gms.smartdevice.setup.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.smartdevice.utils.BinarySerializableFastSafeParcelableJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class ExchangeSessionCheckpointsForUserCredentialsRequest
        extends BinarySerializableFastSafeParcelableJson {

    private static final String SESSION_CHECKPOINTS = "sessionCheckpoints";
    private static final String TARGET_DEVICE_RISK_SIGNALS = "targetDeviceRiskSignals";

    public static final Parcelable.Creator<ExchangeSessionCheckpointsForUserCredentialsRequest> CREATOR =
            new ExchangeSessionCheckpointsForUserCredentialsRequestCreator();
    /**
     * Maps each JSON key to its field descriptor; id 2 is an array of SessionCheckpoint objects
     * and id 3 is a single DeviceRiskSignals object.
     */
    private static final HashMap<String, FastJsonResponse$Field<?, ?>> fields;

    static {
        fields = new HashMap<>();
        fields.put(SESSION_CHECKPOINTS, FastJsonResponse$Field.forConcreteTypeArray(SESSION_CHECKPOINTS, 2,
                SessionCheckpoint.class));
        fields.put(TARGET_DEVICE_RISK_SIGNALS, FastJsonResponse$Field.forConcreteType(TARGET_DEVICE_RISK_SIGNALS, 3,
                DeviceRiskSignals.class));
    }

    /**
     * Package-private so that the creator can decide which ids to write; an id stays in the set
     * once it is added.
     */
    final Set<Integer> indicatorSet;
    private ArrayList<SessionCheckpoint> sessionCheckpoints;
    private DeviceRiskSignals targetDeviceRiskSignals;

    /**
     * Creates an empty class instance.
     */
    public ExchangeSessionCheckpointsForUserCredentialsRequest() {
        super();
        // Starts empty, so a new instance reports no fields as set and writes none to a parcel
        // until a setter or parser fills them in.
        indicatorSet = new HashSet<>();
    }

    /**
     * Creates a new instance for holding valid field.
     */
    ExchangeSessionCheckpointsForUserCredentialsRequest(
            Set<Integer> indicatorSet,
            ArrayList<SessionCheckpoint> sessionCheckpoints,
            DeviceRiskSignals targetDeviceRiskSignals) {
        // Stores the caller's set without copying it, so later setter calls on this object change
        // that same set.
        this.indicatorSet = indicatorSet;
        this.sessionCheckpoints = sessionCheckpoints;
        this.targetDeviceRiskSignals = targetDeviceRiskSignals;
    }

    public ExchangeSessionCheckpointsForUserCredentialsRequest(
            ArrayList<SessionCheckpoint> sessionCheckpoints,
            DeviceRiskSignals targetDeviceRiskSignals) {
        // Going through the setters marks both ids 2 and 3 as set even when the arguments are
        // null.
        this();
        setSessionCheckpoints(sessionCheckpoints);
        setTargetDeviceRiskSignals(targetDeviceRiskSignals);
    }

    public ArrayList<SessionCheckpoint> getSessionCheckpoints() {
        return sessionCheckpoints;
    }

    public void setSessionCheckpoints(ArrayList<SessionCheckpoint> sessionCheckpoints) {
        this.sessionCheckpoints = sessionCheckpoints;
        // Marks id 2 as set even when the list is null, so a null list is still reported by
        // isFieldSet.
        indicatorSet.add(2);
    }

    public DeviceRiskSignals getTargetDeviceRiskSignals() {
        return targetDeviceRiskSignals;
    }

    public void setTargetDeviceRiskSignals(DeviceRiskSignals targetDeviceRiskSignals) {
        this.targetDeviceRiskSignals = targetDeviceRiskSignals;
        indicatorSet.add(3);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ExchangeSessionCheckpointsForUserCredentialsRequestCreator.writeToParcel(this, out, flags);
    }

    @Override
    public HashMap<String, FastJsonResponse$Field<?, ?>> getFieldMappings() {
        return fields;
    }

    @Override
    protected boolean isFieldSet(FastJsonResponse$Field field) {
        // A field counts as set only when its SafeParcel id has been recorded, whatever its
        // current value is.
        return indicatorSet.contains(field.getSafeParcelableFieldId());
    }

    @Override
    protected Object getFieldValue(FastJsonResponse$Field field) {
        // The cases here must cover every id declared in the fields map, or reading that field
        // throws.
        switch (field.getSafeParcelableFieldId()) {
            case 2: {
                return sessionCheckpoints;
            }
            case 3: {
                return targetDeviceRiskSignals;
            }
            default: {
                throw new IllegalStateException(new StringBuilder(37).append(
                        "Unknown SafeParcelable id=").append(
                        field.getSafeParcelableFieldId()).toString());
            }
        }
    }

    @Override
    public <T extends FastJsonResponse> void addConcreteTypeInternal(
            FastJsonResponse$Field<?, ?> field, String outputField, T value) {
        // Called when parsing produces a single nested object; only id 3 (risk signals) takes one.
        int fieldId = field.getSafeParcelableFieldId();
        switch (fieldId) {
            case 3:
                targetDeviceRiskSignals = (DeviceRiskSignals) (Object) value;
                indicatorSet.add(fieldId);
                break;
            default:
                // Any other id is rejected, naming the id and the class of the value that was
                // received.
                throw new IllegalArgumentException(String.format(
                        "Field with id=%d is not a known custom type. Found %s", fieldId,
                        value.getClass().getCanonicalName()));
        }
    }

    @Override
    public <T extends FastJsonResponse> void addConcreteTypeArrayInternal(
            FastJsonResponse$Field<?, ?> field, String outputField, ArrayList<T> value) {
        // Called when parsing produces an array of nested objects; only id 2 (session checkpoints)
        // takes one.
        int fieldId = field.getSafeParcelableFieldId();
        switch (fieldId) {
            case 2:
                // Unchecked cast through the raw type: the element type is not verified here and
                // relies on the descriptor declared for id 2.
                sessionCheckpoints = (ArrayList<SessionCheckpoint>) (ArrayList) value;
                indicatorSet.add(fieldId);
                break;
            default:
                String canonicalName = value.getClass().getCanonicalName();
                throw new IllegalArgumentException(
                        new StringBuilder(71 + String.valueOf(canonicalName).length()).append(
                                "Field with id=").append(fieldId).append(
                                " is not a known array of custom type.  Found ")
                                .append(canonicalName).append(".").toString());
        }
    }
}
