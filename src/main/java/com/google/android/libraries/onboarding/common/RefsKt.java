/*
 * Builds the eSIM component reference once, when the class is first loaded, and keeps it in
 * ESIM_REF. Each of the other package/name strings goes through the same factory, in a fixed
 * order, and its result is dropped. Only the eSIM reference can be reached from outside.
 */
package com.google.android.libraries.onboarding.common;

import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.onboarding.nodes.ComponentRef$Stable;

public final class RefsKt {
   /**
    * Assigned once by the static initializer. Its string is the same as the component named in the
    * OnboardingNode annotations of EsimSetupContract and EsimSetupTaskContract.
    */
   public static final ComponentRef$Stable ESIM_REF;

   static {
      // Component refs are parsed even when only the eSIM one is kept.
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.gms/auth");
      // Every argument has the form package/name, and one package can appear with several names,
      // as com.google.android.gms does.
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.gms/auth_managed");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.apps.work.clouddpc/clouddpc");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.desktop.setupwizard/setupwizard");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.dialer/dialer");
      // This is the only result that is stored. Its string must stay the same as the component
      // value in the two eSIM contract annotations if they are to refer to one component.
      ESIM_REF = CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.euicc/euicc");
      // The calls after the eSIM one also run, because the whole initializer runs at class load.
      // An exception thrown by any of() call would fail class initialization and leave ESIM_REF
      // unreachable.
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.gms/findmydevice");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.gms/multidevice");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.apps.pixel.agent/pixelscreenshots");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.pixel.setupwizard/setupwizard");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.gms/nearby");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.apps.messaging/rcsprovisioning");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.apps.restore/restore");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.apps.safetyhub/safetyhub");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.apps.setupwizard.searchselector/searchselector");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.gms/setupservices");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.setupwizard/setupwizard");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.gms/smartdevice");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.apps.work.clouddpc/base.managedprovisioning");
      CarrierInfoList$PersistableCreator.parseComponentRef("com.google.android.googlequicksearchbox/assistant");
   }
}
