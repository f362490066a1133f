/*
 * Carries the result of an eSIM activation (a result code, activation code, phone number, carrier
 * name and an embedded flag) both as a parcelable and as a JSON response. A per-instance set of
 * ids records which fields hold values. The static field map, getFieldValue, isFieldSet and
 * writeToParcel all key on the same ids 2 to 6, so a field is only reported or written when its id
 * is in that set.
 */
package com.google.android.gms.smartdevice.d2d;

import _COROUTINE._BOUNDARY;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.onboarding.pending.PendingTaskContract$Resolved$CREATOR;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.FastSafeParcelableJsonResponse;
import com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class EsimActivationPayload extends FastSafeParcelableJsonResponse {
   public static final Parcelable.Creator<EsimActivationPayload> CREATOR = new PendingTaskContract$Resolved$CREATOR(10);
   /**
    * Maps each JSON field name to a descriptor whose last argument is the id used by
    * getFieldValue, isFieldSet and writeToParcel. getFieldMappings hands out this one shared map
    * for every instance.
    */
   private static final HashMap fields;
   public String activationCode;
   public String carrierName;
   /**
    * Ids of the fields that hold a value; only these count as set or get written. Assigning one of
    * the public fields directly does not add its id here.
    */
   final Set indicatorSet;
   public boolean isEmbedded;
   public final int resultCode;
   public String phoneNumber;

   static {
      HashMap fieldMap = new HashMap();
      fields = fieldMap;
      fieldMap.put("resultCode", new FastJsonResponse$Field(0, 0, "resultCode", 2));
      fields.put("activationCode", new FastJsonResponse$Field(7, 7, "activationCode", 3));
      fields.put("phoneNumber", new FastJsonResponse$Field(7, 7, "phoneNumber", 4));
      fields.put("carrierName", new FastJsonResponse$Field(7, 7, "carrierName", 5));
      fields.put("isEmbedded", new FastJsonResponse$Field(6, 6, "isEmbedded", 6));
   }

   public EsimActivationPayload() {
      this.indicatorSet = new HashSet();
      // Starts with no ids set and resultCode 1, so writeToParcel emits only the header and footer
      // until ids are added.
      this.resultCode = 1;
   }

   public EsimActivationPayload(Set indicatorSet, int resultCode, String activationCode, String phoneNumber, String carrierName, boolean isEmbedded) {
      this.indicatorSet = indicatorSet;
      this.resultCode = resultCode;
      this.activationCode = activationCode;
      this.phoneNumber = phoneNumber;
      this.carrierName = carrierName;
      this.isEmbedded = isEmbedded;
   }

   @Override
   public final Map getFieldMappings() {
      return fields;
   }

   @Override
   protected final Object getFieldValue(FastJsonResponse$Field field) {
      // Dispatches on the id: 2 gives resultCode, 3 activationCode, 4 phoneNumber, 5 carrierName
      // and 6 isEmbedded, with the int and boolean boxed. Any other id, such as one from a
      // descriptor outside this class's map, throws IllegalStateException.
      int fieldId = field.mSafeParcelableFieldId;
      if (fieldId != 2) {
         if (fieldId != 3) {
            if (fieldId != 4) {
               if (fieldId != 5) {
                  if (fieldId == 6) {
                     return this.isEmbedded;
                  } else {
                     throw new IllegalStateException(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(fieldId, "Unknown SafeParcelable id="));
                  }
               } else {
                  return this.carrierName;
               }
            } else {
               return this.phoneNumber;
            }
         } else {
            return this.activationCode;
         }
      } else {
         return this.resultCode;
      }
   }

   @Override
   protected final boolean isFieldSet(FastJsonResponse$Field field) {
      // The id is boxed so the lookup matches the Integer values held in the set.
      Integer fieldId = field.mSafeParcelableFieldId;
      return this.indicatorSet.contains(fieldId);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Set indicators = this.indicatorSet;
      // Each field is written only when its id is in the set. For example, with {2, 3} the parcel
      // gets resultCode and activationCode and nothing else, even if phoneNumber has been
      // assigned.
      int header = StrictModeUtils$VmPolicyBuilderCompatS.beginVariableData(parcel, 20293);
      if (indicators.contains(2)) {
         StrictModeUtils$VmPolicyBuilderCompatS.writeInt(parcel, 2, this.resultCode);
      }

      if (indicators.contains(3)) {
         // String writes here pass true as the last argument, where AdvertisingInfo and
         // ManagedAccountSetupInfo pass false.
         StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 3, this.activationCode, true);
      }

      if (indicators.contains(4)) {
         StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 4, this.phoneNumber, true);
      }

      if (indicators.contains(5)) {
         StrictModeUtils$VmPolicyBuilderCompatS.writeString(parcel, 5, this.carrierName, true);
      }

      if (indicators.contains(6)) {
         StrictModeUtils$VmPolicyBuilderCompatS.writeBoolean(parcel, 6, this.isEmbedded);
      }

      StrictModeUtils$VmPolicyBuilderCompatS.finishVariableData(parcel, header);
   }

   public final int getResultCode() {
      return this.resultCode;
   }

   public final String getActivationCode() {
      return this.activationCode;
   }

   public final String getPhoneNumber() {
      return this.phoneNumber;
   }

   public final String getCarrierName() {
      return this.carrierName;
   }

   public final boolean isEmbedded() {
      return this.isEmbedded;
   }
}
