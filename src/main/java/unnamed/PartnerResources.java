package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import java.util.List;

/**
 * A utility class to find a resource from the same defined name in a partner provided package. The
 * partner app must declare a broadcast receiver for the partner customization action.
 *
 * <p>The resource to find in a partner application has the same name and type as the default
 * resource in this EuiccGoogle app. Otherwise, EuiccGoogle default resource is return. It can be
 * a string, bool etc.
 */
public final class PartnerResources {
  private static PartnerResources instance; // Lazy singleton.
  private static boolean initialized = false;
  public final String packageName;
  public final Resources resources;

  /** Finds a string from the partner customization, falling back to the default resource. */
  public static String getPartnerString(Context context, int resId) {
    ResourceRef partnerResource = getPartnerResource(context, resId);
    return ((Resources) partnerResource.resources).getString(partnerResource.resId);
  }

  /** Finds a boolean from the partner customization, falling back to the default resource. */
  public static boolean getPartnerBoolean(Context context, int resId) {
    ResourceRef partnerResource = getPartnerResource(context, resId);
    return ((Resources) partnerResource.resources).getBoolean(partnerResource.resId);
  }

  /**
   * Returns existing PartnerResources instance or finds the partner customization package and
   * returns a PartnerResources instance. If no partner customization package is found, returns
   * null.
   */
  public static synchronized PartnerResources findPartner(Context context) {
    if (!initialized) {
      PackageManager packageManager = context.getPackageManager();
      Intent intent = new Intent("com.google.android.euicc.action.PARTNER_CUSTOMIZATION");
      boolean isDebuggable = EuiccApp.INSTANCE.isDebuggable();
      List<ResolveInfo> resolved;
      // The two queries differ only in their flags.
      if (!isDebuggable) {
        resolved = packageManager.queryBroadcastReceivers(intent, 1835008);
      } else {
        resolved = packageManager.queryBroadcastReceivers(intent, 786432);
      }
      if (resolved != null && !resolved.isEmpty()) {
        // The first accepted receiver whose resources load wins. NameNotFoundException moves the
        // search on to the next receiver.
        for (ResolveInfo resolveInfo : resolved) {
          if (resolveInfo.activityInfo != null && resolveInfo.activityInfo.applicationInfo != null) {
            ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
            // Outside debuggable builds only system apps are accepted.
            if (isDebuggable || (applicationInfo.flags & 1) != 0) {
              try {
                Resources res =
                        packageManager.getResourcesForApplication(applicationInfo);
                instance = new PartnerResources(applicationInfo.packageName, res);
                Logger.getInstance()
                    .info("EuiccPartner", "Partner package Name: " + applicationInfo.packageName);
                break;
              } catch (PackageManager.NameNotFoundException unused) {
                Logger.getInstance()
                    .warn(
                        "EuiccPartner",
                        "Failed to find resources for ".concat(
                                String.valueOf(applicationInfo.packageName)));
              }
            }
          }
        }
      }
      // Set even when no partner was found, so the search runs once per process.
      initialized = true;
    }
    return instance;
  }

  /**
   * Returns the partner's resource with the same name and type, or the default resource if the
   * partner does not define it.
   */
  public static ResourceRef getPartnerResource(Context context, int resId) {
    PartnerResources partnerResources = PartnerResources.findPartner(context);
    if (partnerResources == null) {
      return new ResourceRef(context.getResources(), resId);
    } else {
      Resources resources = context.getResources();
      String resourceEntryName = resources.getResourceEntryName(resId);
      String resourceTypeName = resources.getResourceTypeName(resId);
      int i = partnerResources.getResourceId(resourceEntryName, resourceTypeName);
      Logger.getInstance()
          .info(
              "Partner app="
                  + partnerResources.packageName
                  + ", Resource name="
                  + resourceEntryName
                  + ", type="
                  + resourceTypeName
                  + ", id = "
                  + i);
      // getIdentifier returns 0 when the partner has no such resource, so the default is used.
      if (i == 0) {
        return new ResourceRef(context.getResources(), resId);
      } else {
        return new ResourceRef(partnerResources.resources, i);
      }
    }
  }

  public final int getResourceId(String name, String defType) {
    return resources.getIdentifier(name, defType, packageName);
  }

  private PartnerResources(String packageName, Resources resources) {
    this.packageName = packageName;
    this.resources = resources;
  }
}
