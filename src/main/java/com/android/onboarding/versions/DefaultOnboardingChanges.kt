/*
 * Backs the change checks with Android Settings.Global values, the ALL_CHANGE_IDS table and
 * compliance dates taken from the target package's resources or manifest meta-data. The owner
 * reference, built from the app's own package name, serves current-process queries and is the only
 * package treated as current.
 */
package com.android.onboarding.versions

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.provider.Settings
import com.airbnb.lottie.network.NetworkFetcher
import com.android.euicc.data.`CarrierInfoList$PersistableCreator` as PersistableCreator
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.nodes.`ComponentRef$StableImpl`
import com.android.onboarding.versions.annotations.ChangeId
import com.android.onboarding.versions.changes.ALL_CHANGE_IDS

class DefaultOnboardingChanges(context: Context) : BaseOnboardingChanges() {
  
  private val applicationContext = context.applicationContext
    
    /**
     * For example, "com.example.setup" becomes "com.example.setup/setup", and a name without a dot
     * is used whole on both sides.
     */
    private val owner: ComponentRef = `ComponentRef$StableImpl`(
          run {
            val packageName = applicationContext.packageName
            "$packageName/${packageName.substringAfterLast(".", packageName)}"
          }
        )
    
    override fun currentProcessSupportsChange(changeId: Long): Boolean =
      componentSupportsChange(owner, changeId)
    
    /**
     * A missing value gives null, so the base class falls through to reading the string.
     */
    override fun getSettingInt(name: String): Int? = try {
      Settings.Global.getInt(applicationContext.contentResolver, name)
    } catch (e: Settings.SettingNotFoundException) {
      null
    }
    
    override fun getSettingString(name: String): String? = try {
      Settings.Global.getString(applicationContext.contentResolver, name)
    } catch (e: Settings.SettingNotFoundException) {
      null
    }
    
    /**
     * Unknown IDs throw instead of returning a default change.
     */
    override fun getChangeIdData(changeId: Long): ChangeId =
      ALL_CHANGE_IDS[changeId] ?: throw IllegalStateException(
            "Invalid change" +
                " ID $changeId - this should have been blocked by the conformance checker",
          )
    
    override fun getComplianceDateFromMetaData(ref: ComponentRef): String? {
      val resourceDate: String? = try {
        val res = applicationContext.packageManager.getResourcesForApplication(ref.nodePackage)
        // For example, subcomponent "a.b-c" looks up the string resource
        // "a_b_c_onboarding_compliance_date", and an unknown name makes getString throw
        // Resources.NotFoundException, which gives null.
        val resName = "${ref.subcomponent.replace(".", "_").replace("-", "_")}_onboarding_compliance_date"
        res.getString(res.getIdentifier(resName, "string", ref.nodePackage))
      } catch (e: PackageManager.NameNotFoundException) {
        log.e("Package ${ref.nodePackage} not found in package manager", e)
        null
      } catch (e: Resources.NotFoundException) {
        null
      }
      // Fall back to the application's manifest meta-data
      return resourceDate ?: try {
        // Uses the manifest meta-data key "onboarding-compliance-date", giving null when the
        // application has no meta-data or no such key.
        applicationContext.packageManager.getApplicationInfo(
              ref.nodePackage,
              PackageManager.GET_META_DATA,
            ).metaData?.getString(
              "onboarding-compliance-date",
            )
      } catch (e: PackageManager.NameNotFoundException) {
        log.e("Package ${ref.nodePackage} not found in package manager", e)
        null
      }
    }
    
    override fun isCurrentPackage(pkg: String): Boolean? {
      // Never returns null.
      return pkg == owner.nodePackage
    }
    
    override fun warn(s: String, t: Throwable?) {
      android.util.Log.w("DefaultOnboardingChanges", s, t)
    }
    
    companion object {
      private val log = NetworkFetcher("DefaultOnboardingChanges")
    }
  }
