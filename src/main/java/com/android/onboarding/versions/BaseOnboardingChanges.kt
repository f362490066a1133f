/*
 * Decides whether a component supports a change ID by walking a fixed chain of checks, where the
 * first one that gives an answer wins. The order is a per-package change setting, then tag
 * settings, then the change's released state, and finally a comparison of the package's compliance
 * date with the change's availability date. Subclasses supply the setting reads, the change data
 * lookup, the metadata date, the current-package test and the warning output. Compliance dates are
 * kept per package in a shared mutable map that each call rewrites before reading it back.
 */
package com.android.onboarding.versions

import com.android.euicc.data.`CarrierInfoList$PersistableCreator` as PersistableCreator
import com.android.onboarding.contracts.annotations.InternalOnboardingApi
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.nodes.`ComponentRef$StableImpl`
import com.android.onboarding.versions.annotations.ChangeId
import com.android.onboarding.versions.annotations.ChangeRadius

/** 
 * The changes implementation system relies on [Settings][android.provider.Settings] to toggle flags.
 *
 * The changes are specified via a kotlin file which defines a [ChangeId] object for each toggle.
 */
@InternalOnboardingApi
abstract class BaseOnboardingChanges : OnboardingChanges {
  
    protected abstract fun getSettingString(name: String): String?
    
    protected abstract fun getSettingInt(name: String): Int?
    
    protected abstract fun getChangeIdData(changeId: Long): ChangeId
    
    protected abstract fun getComplianceDateFromMetaData(ref: ComponentRef): String?
    
    protected abstract fun isCurrentPackage(pkg: String): Boolean?
    
    protected abstract fun warn(s: String, t: Throwable?)
    
    /**
     * Tries the integer value first, where only 1 is true, and if that read throws it retries
     * under the name with "L" appended, unless override is set. With no integer it reads the
     * string, also retrying the "L" name on an exception: "1", "true" or "on" in any case give
     * true, any other string gives false, and null means nothing was found.
     */
    fun getSettingBoolean(name: String, override: Boolean): Boolean? {
      val intSetting = try {
        getSettingInt(name)
      } catch (t: Throwable) {
        if (!override) {
          try {
            getSettingInt("${name}L")
          } catch (e: Throwable) {
            // ignore
            null
          }
        } else {
          null
        }
      }
      
      return intSetting?.let { it == 1 } ?: try {
        getSettingString(name)
      } catch (t: Throwable) {
        try {
          getSettingString("${name}L")
        } catch (e: Throwable) {
          // ignore
          null
        }
      }?.let { it == "1" || it.equals("true", ignoreCase = true) || it.equals("on", ignoreCase = true) }
    }
    
    /**
     * A null entry records that the metadata lookup failed for that package.
     */
    private val packageComplianceDates: MutableMap<String, ComplianceDate?> = mutableMapOf()
    
    final override fun componentSupportsChange(ref: ComponentRef, changeId: Long): Boolean {
      val pkg = ref.nodePackage
      val changeData = getChangeIdData(changeId)
      // A null from isCurrentPackage does not throw; only a definite false blocks a
      // SINGLE_COMPONENT query.
      val hasDebugOverride = if (changeData.changeRadius == ChangeRadius.SINGLE_COMPONENT &&
        isCurrentPackage(pkg) == false
      ) {
        throw IllegalArgumentException(
          "You cannot query changes which are SINGLE_COMPONENT across process boundaries.",
        )
      } else {
        // For example, package "com.example.app" with bugId 12345 is read from the setting
        // "com.example.app.12345".
        val changeFlagSetting = "$pkg.${changeData.bugId}"
        getSettingBoolean(changeFlagSetting, false)
      }
      // An explicit per-change setting decides the result even for released changes.
      if (hasDebugOverride != null) return hasDebugOverride
      // Check package tags for debugging
      val tagOverride: Boolean? = (changeData.tags + "all").asSequence().map { tag ->
        getSettingBoolean("$tag.$pkg", false)
      }.firstOrNull { it != null }
      // Tags are checked in declared order with "all" last, and the first "<tag>.<pkg>" setting
      // that is present decides.
      if (tagOverride != null) return tagOverride
      // Released changes are supported by every component
      if (changeData.released != "NOT_RELEASED") {
        return true
      }
      val tagSettingName = "$pkg.complianceDate"
      // A "<pkg>.complianceDate" setting takes precedence over the component's own metadata.
      val tagOverriddenDate = getSettingString(tagSettingName)?.let { ComplianceDate(it) }
      if (tagOverriddenDate != null) {
        packageComplianceDates[pkg] = tagOverriddenDate
      } else {
        try {
          // A component that declares no date is treated as complying with the earliest date.
          val compDate = getComplianceDateFromMetaData(ref) ?: ComplianceDate.EARLIEST_COMPLIANCE_DATE_STRING
          packageComplianceDates[pkg] = ComplianceDate(compDate)
        } catch (wex: Exception) {
          warn("Could not find package info for $pkg", wex)
          // With no date stored, the return below is false.
          packageComplianceDates[pkg] = null
        }
      }
      val compliedDate: ComplianceDate? = packageComplianceDates[pkg]
      val availableAt = changeData.available
      // The change is supported when its availability date is not after the compliance date, so
      // equal dates count as supported.
      return compliedDate != null && availableAt != "NOT_AVAILABLE" && !ComplianceDate(
        availableAt,
      )
        .complianceDate.isAfter(compliedDate.complianceDate)
    }
    
    final override fun componentSupportsChange(componentName: String, changeId: Long): Boolean =
      componentSupportsChange(`ComponentRef$StableImpl`(componentName), changeId)
  }
