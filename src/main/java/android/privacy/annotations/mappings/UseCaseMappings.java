/*
 * Turns a CollectionUseCase enum value into a newly built CollectionBasisSpec protobuf message
 * that names the collection basis, or combination of bases, that use case maps to. The static
 * getCollectionBasisSpecs entry point creates a throwaway instance and forwards to
 * getCollectionBasisSpecsForUseCase, which does all the work in one switch. The class has no
 * fields, so calls share no state and need no particular order. Most cases set a single basis
 * through setBasis. A few build AND or OR groups, some of them nested, through setAndSpec and
 * setOrSpec. Any use case without its own case label falls through to the default branch and gets
 * CB_NONE.
 */
package android.privacy.annotations.mappings;

import com.google.protos.android.privacy.AndroidPrivacyAnnotationsEnums;

// Maps each collection use case to the collection basis spec it requires.
public class UseCaseMappings {
  /**
   * Static convenience entry point that returns exactly what getCollectionBasisSpecsForUseCase
   * returns for the same argument. It allocates one UseCaseMappings per call through the implicit
   * no-argument constructor and then discards it. A null cuc reaches the enum switch inside the
   * worker, which throws NullPointerException by Java's rules for switching on a null reference.
   * There is no null check here to intercept that.
   */
  public static AndroidPrivacyAnnotationsEnums.CollectionBasisSpec
    getCollectionBasisSpecs(AndroidPrivacyAnnotationsEnums.CollectionUseCase cuc) {
    // The instance exists only because the worker is an instance method. UseCaseMappings has no
    // fields, so a fresh instance and a reused one give equal results, and concurrent callers
    // cannot affect each other through it.
    return (new UseCaseMappings()).getCollectionBasisSpecsForUseCase(cuc);
  }

  /**
   * Looks up the basis spec for one use case. The result is always a newly built, immutable
   * protobuf message, because every case runs its own newBuilder() and build() chain. Callers may
   * cache or share the result, and no call sees a change made by another. Each case returns from
   * inside its own block, so cases never fall through to the next label. For that reason the
   * textual order of the case labels has no effect on any result.
   */
  public AndroidPrivacyAnnotationsEnums.CollectionBasisSpec
    getCollectionBasisSpecsForUseCase(AndroidPrivacyAnnotationsEnums.CollectionUseCase cuc) {
    // Switching on an enum compares constants, not names or ordinals. A constant added to
    // CollectionUseCase later without a matching label here is not a compile error. It silently
    // lands in the default branch and gets CB_NONE. A null cuc throws NullPointerException at this
    // line before any case is tried.
    switch (cuc) {
          // UC_DEFAULT has its own label and gets CB_GOOGLE_TOS_AND_PP, so it does not share the
          // CB_NONE result of the default branch despite the similar name. A caller passing
          // UC_DEFAULT and a caller passing an unlisted constant therefore receive different
          // specs.
          case UC_DEFAULT: {
            // Every single-basis case has this shape: a fresh CollectionBasisSpec builder, one
            // setBasis call, then build(). Neither setAndSpec nor setOrSpec is called, so only the
            // basis field is populated in the returned message.
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Delegated collection gets the same single basis as UC_DEFAULT rather than CB_NONE.
          // Code that treats delegation as needing no basis would disagree with this table.
          case UC_DELEGATED: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // One of the explicit CB_NONE cases. Its result is equal under protobuf equality to what
          // the default branch builds, so a caller cannot tell UC_NEVER_COLLECT apart from an
          // unlisted use case by looking only at the returned spec.
          case UC_NEVER_COLLECT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_NONE).build();
          }
          // Proto metadata use is mapped to CB_GOOGLE_TOS_AND_PP, the basis most labels in this
          // switch return.
          case UC_PROTO_METADATA: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // The reserved testing use case maps to the basis constant carrying the same
          // RESERVED_FOR_TESTING_IN_PRODUCT_CONTROL suffix, keeping the testing value separate
          // from every real basis.
          case UC_RESERVED_FOR_TESTING_IN_PRODUCT_CONTROL: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_RESERVED_FOR_TESTING_IN_PRODUCT_CONTROL).build();
          }
          // Internal description use shares CB_GOOGLE_TOS_AND_PP with the provision-of-service
          // cases that follow.
          case UC_INTERNAL_DESCRIPTION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // First-party app provision of service uses CB_GOOGLE_TOS_AND_PP. The 3P label just
          // below gets the same value, so the 1P and 3P prefixes do not change the basis for
          // provision of service.
          case UC_1P_APP_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Same single basis as the 1P provision-of-service case above. Changing one of the two
          // without the other would make the pair diverge.
          case UC_3P_APP_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Starts the SERVICE_OR_API group. All four purposes here (functional debugging, product
          // improvement, product development, measuring user engagement) return CB_CHECKBOX. The
          // matching _WW labels further down return the same CB_CHECKBOX, so each plain and _WW
          // pair yields equal specs.
          case UC_SERVICE_OR_API_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Product improvement for SERVICE_OR_API also resolves to CB_CHECKBOX, keeping the
          // four-purpose group uniform.
          case UC_SERVICE_OR_API_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Product development in the SERVICE_OR_API group uses CB_CHECKBOX, unlike
          // UC_SDK_PRODUCT_DEVELOPMENT, which uses CB_GOOGLE_TOS_AND_PP.
          case UC_SERVICE_OR_API_PRODUCT_DEVELOPMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Measuring user engagement closes the SERVICE_OR_API group with CB_CHECKBOX.
          case UC_SERVICE_OR_API_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // App health reporting under the PRIMES prefix uses the general CB_GOOGLE_TOS_AND_PP
          // basis rather than CB_CHECKBOX.
          case UC_PRIMES_APP_HEALTH: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // The three CHIME purposes return CB_GOOGLE_TOS_AND_PP, while SERVICE_OR_API labels with
          // the same purpose suffixes return CB_CHECKBOX. The basis depends on the full constant,
          // not on the purpose suffix alone. For example, FUNCTIONAL_DEBUGGING maps to
          // CB_GOOGLE_TOS_AND_PP here but to CB_CHECKBOX for SERVICE_OR_API.
          case UC_CHIME_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // CHIME product improvement matches the other CHIME purposes with CB_GOOGLE_TOS_AND_PP.
          case UC_CHIME_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // CHIME measuring user engagement completes the CHIME group.
          // UC_CHIME_NOTIFICATION_MANAGEMENT, listed much later, uses the same basis.
          case UC_CHIME_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // HEADLESS_1P_APP purposes all return CB_CHECKBOX. The plain 1P_APP labels further down
          // return CB_GOOGLE_TOS_AND_PP instead, so the HEADLESS qualifier changes the result for
          // every one of the four purposes.
          case UC_HEADLESS_1P_APP_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Same CB_CHECKBOX result as the other HEADLESS_1P_APP purposes.
          case UC_HEADLESS_1P_APP_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // HEADLESS_1P_APP product development uses CB_CHECKBOX. Its _WW counterpart further down
          // returns the same value.
          case UC_HEADLESS_1P_APP_PRODUCT_DEVELOPMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Last of the four HEADLESS_1P_APP purposes, again CB_CHECKBOX.
          case UC_HEADLESS_1P_APP_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // UNBRANDED_1P_APP purposes follow the HEADLESS pattern and return CB_CHECKBOX, again
          // differing from the plain 1P_APP purposes.
          case UC_UNBRANDED_1P_APP_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // UNBRANDED_1P_APP product improvement resolves to CB_CHECKBOX like the rest of its
          // group.
          case UC_UNBRANDED_1P_APP_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Product development for UNBRANDED_1P_APP uses CB_CHECKBOX.
          case UC_UNBRANDED_1P_APP_PRODUCT_DEVELOPMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Closes the UNBRANDED_1P_APP group. Every one of its four purposes shares CB_CHECKBOX
          // with its _WW counterpart.
          case UC_UNBRANDED_1P_APP_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // PLATFORM_OR_FEATURE purposes return CB_CHECKBOX, matching both the SERVICE_OR_API
          // group and their own _WW labels later in the switch.
          case UC_PLATFORM_OR_FEATURE_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // PLATFORM_OR_FEATURE product improvement returns CB_CHECKBOX.
          case UC_PLATFORM_OR_FEATURE_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // PLATFORM_OR_FEATURE product development returns CB_CHECKBOX.
          case UC_PLATFORM_OR_FEATURE_PRODUCT_DEVELOPMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Ends the plain PLATFORM_OR_FEATURE group with the same CB_CHECKBOX basis.
          case UC_PLATFORM_OR_FEATURE_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Fleet management marked critical uses CB_GOOGLE_TOS_AND_PP, as does
          // UC_CRITICAL_FUNCTIONAL_FLEET_ISSUES further down.
          case UC_CRITICAL_FLEET_MANAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Both experiment labels, targeting and refining, map to CB_GOOGLE_TOS_AND_PP.
          case UC_EXPERIMENT_TARGETING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_REFINING_EXPERIMENTS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Generic device fingerprinting uses CB_GOOGLE_TOS_AND_PP, whereas
          // UC_PAY_DEVICE_FINGERPRINT uses CB_PAY_TOS. Callers must pass the exact constant to get
          // the intended basis.
          case UC_DEVICE_FINGERPRINT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Device, platform, app and account integrity, listed consecutively, all share
          // CB_GOOGLE_TOS_AND_PP.
          case UC_DEVICE_INTEGRITY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_PLATFORM_INTEGRITY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_APP_INTEGRITY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_ACCOUNT_INTEGRITY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Fraud, spam and abuse prevention here uses CB_GOOGLE_TOS_AND_PP.
          // UC_PAY_FRAUD_SPAM_ABUSE_PREVENTION maps to CB_PAY_TOS instead.
          case UC_FRAUD_SPAM_ABUSE_PREVENTION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // DROIDGUARD verdict input and the later UC_DROIDGUARD_ATTESTATION both resolve to
          // CB_GOOGLE_TOS_AND_PP.
          case UC_DROIDGUARD_VERDICT_INPUT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // PLAY malware detection, sideload malware detection and service abuse prevention all
          // map to CB_GOOGLE_TOS_AND_PP. The GPP unsafe-app labels further down do not all agree
          // with this.
          case UC_PLAY_MALWARE_DETECTION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_SIDELOAD_MALWARE_DETECTION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_SERVICE_ABUSE_PREVENTION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_CRITICAL_FUNCTIONAL_FLEET_ISSUES: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Eight CONTEXTUALIZATION labels start here: the bare one plus RECENT_ACTIVITY,
          // DEVICE_CAPABILITIES, DEVICE_STATE, LANGUAGE_OR_LOCALE, COUNTRY, USER_DATA and
          // NO_USER_DATA. All eight return CB_GOOGLE_TOS_AND_PP. Other CONTEXTUALIZATION-named
          // labels elsewhere in the switch return different bases.
          case UC_CONTEXTUALIZATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_CONTEXTUALIZATION_RECENT_ACTIVITY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_CONTEXTUALIZATION_DEVICE_CAPABILITIES: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_CONTEXTUALIZATION_DEVICE_STATE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_CONTEXTUALIZATION_LANGUAGE_OR_LOCALE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_CONTEXTUALIZATION_COUNTRY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_CONTEXTUALIZATION_USER_DATA: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // UC_CONTEXTUALIZATION_NO_USER_DATA returns CB_GOOGLE_TOS_AND_PP, but
          // UC_CONTEXTUALIZATION_NO_USER_DATA_WW returns CB_CHECKBOX. This is one of the pairs
          // where the _WW variant differs from its plain label.
          case UC_CONTEXTUALIZATION_NO_USER_DATA: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Ecosystem health uses the general CB_GOOGLE_TOS_AND_PP basis.
          case UC_ANDROID_ECOSYSTEM_HEALTH: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // The plain 1P_APP purposes return CB_GOOGLE_TOS_AND_PP, in contrast to the
          // HEADLESS_1P_APP and UNBRANDED_1P_APP purposes above, which return CB_CHECKBOX.
          case UC_1P_APP_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Same CB_GOOGLE_TOS_AND_PP as the other plain 1P_APP purposes.
          case UC_1P_APP_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Plain 1P_APP product development stays on CB_GOOGLE_TOS_AND_PP.
          case UC_1P_APP_PRODUCT_DEVELOPMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Completes the plain 1P_APP group with CB_GOOGLE_TOS_AND_PP.
          case UC_1P_APP_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // All four SDK purposes return CB_GOOGLE_TOS_AND_PP, following the plain 1P_APP pattern
          // rather than the SERVICE_OR_API one.
          case UC_SDK_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // SDK product improvement matches the rest of the SDK group.
          case UC_SDK_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // SDK product development matches the rest of the SDK group.
          case UC_SDK_PRODUCT_DEVELOPMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // SDK measuring user engagement closes the SDK group with CB_GOOGLE_TOS_AND_PP.
          case UC_SDK_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // The four FIT purposes each set the single basis CB_FIT_APP_USAGE_AND_DIAGNOSTICS. The
          // FIT_APP_OR_API labels further down instead return an OR group that also contains
          // CB_CHECKBOX, so the two label families produce different spec shapes.
          case UC_FIT_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIT_APP_USAGE_AND_DIAGNOSTICS).build();
          }
          // Same single CB_FIT_APP_USAGE_AND_DIAGNOSTICS basis as the other FIT purposes.
          case UC_FIT_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIT_APP_USAGE_AND_DIAGNOSTICS).build();
          }
          // FIT product development uses CB_FIT_APP_USAGE_AND_DIAGNOSTICS alone.
          case UC_FIT_PRODUCT_DEVELOPMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIT_APP_USAGE_AND_DIAGNOSTICS).build();
          }
          // Last plain FIT purpose, again the single FIT basis.
          case UC_FIT_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIT_APP_USAGE_AND_DIAGNOSTICS).build();
          }
          // First label that uses setAndSpec instead of setBasis. The returned spec carries a
          // CollectionBasisAndSpec whose repeated basis list holds CB_GOOGLE_TOS_AND_PP followed
          // by CB_GBOARD_USER_METRICS_SETTINGS, and its basis field is left unset. Protobuf keeps
          // repeated elements in the order they were added, and message equality compares that
          // order. Swapping the two addBasis calls would therefore produce a spec that no longer
          // equals one built the current way.
          case UC_GBOARD_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setAndSpec(
                AndroidPrivacyAnnotationsEnums.CollectionBasisAndSpec.newBuilder()
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP)
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GBOARD_USER_METRICS_SETTINGS)
              .build())
            .build();
          }
          // Same two-element AND group as GBOARD functional debugging. All four GBOARD purposes
          // build identical specs.
          case UC_GBOARD_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setAndSpec(
                AndroidPrivacyAnnotationsEnums.CollectionBasisAndSpec.newBuilder()
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP)
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GBOARD_USER_METRICS_SETTINGS)
              .build())
            .build();
          }
          // GBOARD product development repeats the TOS plus metrics-settings AND group.
          case UC_GBOARD_PRODUCT_DEVELOPMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setAndSpec(
                AndroidPrivacyAnnotationsEnums.CollectionBasisAndSpec.newBuilder()
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP)
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GBOARD_USER_METRICS_SETTINGS)
              .build())
            .build();
          }
          // GBOARD measuring user engagement repeats the same AND group. A change to one GBOARD
          // case must be copied to the other three to keep them equal.
          case UC_GBOARD_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setAndSpec(
                AndroidPrivacyAnnotationsEnums.CollectionBasisAndSpec.newBuilder()
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP)
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GBOARD_USER_METRICS_SETTINGS)
              .build())
            .build();
          }
          // Start of the _WW labels. Here product improvement is listed before functional
          // debugging, unlike the plain group, but enum switches match by constant, so this
          // ordering has no effect. Each _WW label in this stretch returns CB_CHECKBOX.
          case UC_PLATFORM_OR_FEATURE_PRODUCT_IMPROVEMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // PLATFORM_OR_FEATURE functional debugging _WW gives the same CB_CHECKBOX as its plain
          // counterpart.
          case UC_PLATFORM_OR_FEATURE_FUNCTIONAL_DEBUGGING_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // PLATFORM_OR_FEATURE product development _WW gives CB_CHECKBOX.
          case UC_PLATFORM_OR_FEATURE_PRODUCT_DEVELOPMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // PLATFORM_OR_FEATURE measuring user engagement _WW gives CB_CHECKBOX.
          case UC_PLATFORM_OR_FEATURE_MEASURING_USER_ENGAGEMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // The four SERVICE_OR_API _WW labels mirror the plain SERVICE_OR_API group and return
          // CB_CHECKBOX.
          case UC_SERVICE_OR_API_FUNCTIONAL_DEBUGGING_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // SERVICE_OR_API product improvement _WW returns CB_CHECKBOX.
          case UC_SERVICE_OR_API_PRODUCT_IMPROVEMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // SERVICE_OR_API product development _WW returns CB_CHECKBOX.
          case UC_SERVICE_OR_API_PRODUCT_DEVELOPMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Closes the SERVICE_OR_API _WW group with CB_CHECKBOX.
          case UC_SERVICE_OR_API_MEASURING_USER_ENGAGEMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // UNBRANDED_1P_APP _WW labels return CB_CHECKBOX, equal to their plain UNBRANDED_1P_APP
          // counterparts.
          case UC_UNBRANDED_1P_APP_FUNCTIONAL_DEBUGGING_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // UNBRANDED_1P_APP product improvement _WW keeps CB_CHECKBOX.
          case UC_UNBRANDED_1P_APP_PRODUCT_IMPROVEMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // UNBRANDED_1P_APP product development _WW keeps CB_CHECKBOX.
          case UC_UNBRANDED_1P_APP_PRODUCT_DEVELOPMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Last UNBRANDED_1P_APP _WW label, CB_CHECKBOX.
          case UC_UNBRANDED_1P_APP_MEASURING_USER_ENGAGEMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // HEADLESS_1P_APP _WW labels also return CB_CHECKBOX, matching their plain forms.
          case UC_HEADLESS_1P_APP_FUNCTIONAL_DEBUGGING_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // HEADLESS_1P_APP product improvement _WW keeps CB_CHECKBOX.
          case UC_HEADLESS_1P_APP_PRODUCT_IMPROVEMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // HEADLESS_1P_APP product development _WW keeps CB_CHECKBOX.
          case UC_HEADLESS_1P_APP_PRODUCT_DEVELOPMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Last HEADLESS_1P_APP _WW label, CB_CHECKBOX.
          case UC_HEADLESS_1P_APP_MEASURING_USER_ENGAGEMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // APP_USAGE foreground behavior, system health and personalization exist only as _WW
          // labels here, and all three return CB_CHECKBOX.
          case UC_APP_USAGE_FOREGROUND_USER_BEHAVIOR_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          case UC_APP_USAGE_SYSTEM_HEALTH_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // APP_USAGE personalization _WW returns CB_CHECKBOX, while UC_IN_PRODUCT_PERSONALIZATION
          // further down returns CB_GOOGLE_TOS_AND_PP.
          case UC_APP_USAGE_PERSONALIZATION_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Both SYSTEM_HEALTH _WW labels return CB_CHECKBOX.
          case UC_SYSTEM_HEALTH_INTERACTION_WITH_PRODUCT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          case UC_SYSTEM_HEALTH_FUNCTIONAL_DEBUGGING_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // PLATFORM_MARKET_STATISTICS_WW also returns CB_CHECKBOX.
          case UC_PLATFORM_MARKET_STATISTICS_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // This _WW label returns CB_CHECKBOX, although its plain counterpart
          // UC_CONTEXTUALIZATION_NO_USER_DATA returns CB_GOOGLE_TOS_AND_PP. Code that derives a
          // _WW spec from its plain label would get this one wrong.
          case UC_CONTEXTUALIZATION_NO_USER_DATA_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Cross-product personalization footprints and search history both map to
          // CB_WEB_AND_APP_ACTIVITY.
          case UC_CROSS_PRODUCT_PERSONALIZATION_FOOTPRINTS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_WEB_AND_APP_ACTIVITY).build();
          }
          case UC_SEARCH_HISTORY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_WEB_AND_APP_ACTIVITY).build();
          }
          // The UNBRANDED footprints variant uses
          // CB_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY_DEVICE_LEVEL rather than CB_WEB_AND_APP_ACTIVITY.
          // It shares that basis with UC_BROWSING_HISTORY and the three DIGITAL_WELLBEING labels.
          case UC_UNBRANDED_CROSS_PRODUCT_PERSONALIZATION_FOOTPRINTS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY_DEVICE_LEVEL).build();
          }
          case UC_BROWSING_HISTORY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY_DEVICE_LEVEL).build();
          }
          // The three GPP labels each get a different basis: sideloaded unsafe-app detection gets
          // CB_GOOGLE_TOS_AND_PP, unsafe-app detection gets CB_PLAY_TOS, and uploading an unsafe
          // app gets CB_CHECKBOX.
          case UC_GPP_SIDELOADED_UNSAFE_APP_DETECTION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Unlike the sideloaded variant just above, plain unsafe-app detection requires
          // CB_PLAY_TOS.
          case UC_GPP_UNSAFE_APP_DETECTION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PLAY_TOS).build();
          }
          // Uploading an unsafe app is the one GPP label that returns CB_CHECKBOX.
          case UC_GPP_UPLOAD_UNSAFE_APP: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Device integrity requested for 3P apps and URL verification both use
          // CB_GOOGLE_TOS_AND_PP.
          case UC_3P_APP_DEVICE_INTEGRITY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_VERIFY_URL: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Six FMD labels start here: ring, locate, lock, unpair, locate accessory, and identify
          // device state and capability. Together with UC_FMD_ERASE_DEVICE further down, these
          // seven labels all return CB_FIND_MY_DEVICE.
          case UC_FMD_RING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIND_MY_DEVICE).build();
          }
          case UC_FMD_LOCATE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIND_MY_DEVICE).build();
          }
          case UC_FMD_LOCK: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIND_MY_DEVICE).build();
          }
          case UC_FMD_UNPAIR: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIND_MY_DEVICE).build();
          }
          // Locating an accessory returns the same CB_FIND_MY_DEVICE basis as locating the device
          // itself.
          case UC_FMD_LOCATE_ACCESSORY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIND_MY_DEVICE).build();
          }
          // Last FMD label in this block. The erase label is placed much later but builds the same
          // spec.
          case UC_FMD_IDENTIFY_DEVICE_STATE_AND_CAPABILITY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIND_MY_DEVICE).build();
          }
          // The ENX telemetry label maps to CB_CHECKBOX.
          case UC_ENX_OPT_OUT_DEIDENTIFIED_TELEMETRY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // The four 1P_HW _WW purposes return CB_CHECKBOX. UC_1P_HW_DEVICE_MANAGEMENT further
          // down returns CB_GOOGLE_TOS_AND_PP instead.
          case UC_1P_HW_FUNCTIONAL_DEBUGGING_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          case UC_1P_HW_PRODUCT_IMPROVEMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          case UC_1P_HW_PRODUCT_DEVELOPMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Closes the 1P_HW _WW group with CB_CHECKBOX.
          case UC_1P_HW_MEASURING_USER_ENGAGEMENT_WW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // Foreground location uses CB_GLOBAL_LOCATION. UC_LOCATION_TIME_ZONE and
          // UC_SEMANTIC_LOCATION further down use the same basis.
          case UC_FOREGROUND_LOCATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GLOBAL_LOCATION).build();
          }
          // IP-derived location uses CB_GOOGLE_TOS_AND_PP, not CB_GLOBAL_LOCATION like the
          // foreground location label above.
          case UC_IP_LOCATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // UC_LOCATION_HISTORY needs CB_LOCATION_REPORTING_DEVICE_LEVEL. Its related labels (user
          // edit, consent change and the bottom sheet consent toggle) all return
          // CB_GOOGLE_TOS_AND_PP instead.
          case UC_LOCATION_HISTORY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_LOCATION_REPORTING_DEVICE_LEVEL).build();
          }
          // Editing location history needs only CB_GOOGLE_TOS_AND_PP, unlike collecting the
          // history itself.
          case UC_LOCATION_HISTORY_USER_EDIT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // UC_LOCATION_ACCURACY maps to the single basis CB_LOCATION_ACCURACY. That basis also
          // appears inside the AND groups of the WIFI variant below and of UC_EARTHQUAKE_ALERTING.
          case UC_LOCATION_ACCURACY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_LOCATION_ACCURACY).build();
          }
          // Builds the one AND group here that mixes plain bases with a nested OR group. Its
          // repeated basis list holds CB_GLOBAL_LOCATION then CB_LOCATION_ACCURACY, and its
          // repeated OR list holds one CollectionBasisOrSpec with CB_WIFI_SCANNING then
          // CB_GLOBAL_WIFI. The resulting tree has four leaf bases in total.
          case UC_LOCATION_ACCURACY_WIFI: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setAndSpec(
                AndroidPrivacyAnnotationsEnums.CollectionBasisAndSpec.newBuilder()
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GLOBAL_LOCATION)
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_LOCATION_ACCURACY)
              .addOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_WIFI_SCANNING)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GLOBAL_WIFI)
            .build())
              .build())
            .build();
          }
          // Changing the location history consent returns CB_GOOGLE_TOS_AND_PP, the same as the
          // user edit label.
          case UC_LOCATION_HISTORY_CONSENT_CHANGE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // The only label whose top level is an OR group that itself contains an AND group. The
          // CollectionBasisOrSpec lists CB_EARTHQUAKE_ALERTS as a plain basis. Its and-spec list
          // holds one group of CB_LOCATION_ACCURACY and CB_LOCATION_REPORTING_DEVICE_LEVEL. The
          // basis and and-spec fields of the outer CollectionBasisSpec stay unset.
          case UC_EARTHQUAKE_ALERTING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_EARTHQUAKE_ALERTS)
            .addAndSpec(
              AndroidPrivacyAnnotationsEnums.CollectionBasisAndSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_LOCATION_ACCURACY)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_LOCATION_REPORTING_DEVICE_LEVEL)
            .build())
            .build())
          .build();
          }
          // Earthquake detection needs only the single CB_LOCATION_ACCURACY basis, a plain spec,
          // unlike the nested spec built for alerting just above.
          case UC_EARTHQUAKE_DETECTION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_LOCATION_ACCURACY).build();
          }
          // The four FIT_APP_OR_API purposes each return a flat OR group listing CB_CHECKBOX then
          // CB_FIT_APP_USAGE_AND_DIAGNOSTICS, with no nested groups. Equality of these specs
          // depends on that element order.
          case UC_FIT_APP_OR_API_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIT_APP_USAGE_AND_DIAGNOSTICS)
            .build())
            .build();
          }
          // Same two-element OR group as the FIT_APP_OR_API functional debugging label.
          case UC_FIT_APP_OR_API_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIT_APP_USAGE_AND_DIAGNOSTICS)
            .build())
            .build();
          }
          // FIT_APP_OR_API product development repeats the CB_CHECKBOX or FIT-basis OR group.
          case UC_FIT_APP_OR_API_PRODUCT_DEVELOPMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIT_APP_USAGE_AND_DIAGNOSTICS)
            .build())
            .build();
          }
          // Last FIT_APP_OR_API label. All four must be edited together to stay identical.
          case UC_FIT_APP_OR_API_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIT_APP_USAGE_AND_DIAGNOSTICS)
            .build())
            .build();
          }
          // Both FCM labels, functional debugging here and message delivery later, return
          // CB_GOOGLE_TOS_AND_PP.
          case UC_FCM_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Device management for 1P_HW uses CB_GOOGLE_TOS_AND_PP, unlike the 1P_HW _WW purposes,
          // which use CB_CHECKBOX.
          case UC_1P_HW_DEVICE_MANAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Only the backup label itself requires CB_BACKUP_TO_GOOGLE. Restore and backup
          // management, just below, fall back to CB_GOOGLE_TOS_AND_PP.
          case UC_BACKUP_USER_DATA: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_BACKUP_TO_GOOGLE).build();
          }
          // Restoring user data uses CB_GOOGLE_TOS_AND_PP, not the backup-specific basis used for
          // creating a backup.
          case UC_RESTORE_USER_DATA: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_BACKUP_MANAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Wear cloud sync has its own basis constant, CB_WEAR_CLOUD_SYNC, used by no other
          // label.
          case UC_WEAR_CLOUD_SYNC: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_WEAR_CLOUD_SYNC).build();
          }
          // Logging contact account types maps to CB_CHECKBOX.
          case UC_CONTACTS_ACCOUNT_TYPE_LOGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHECKBOX).build();
          }
          // In-product personalization uses CB_GOOGLE_TOS_AND_PP, in contrast to the _WW app-usage
          // personalization label, which uses CB_CHECKBOX.
          case UC_IN_PRODUCT_PERSONALIZATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Nearby messages, fast pair and nearby sharing each return a flat OR group listing
          // CB_BLUETOOTH_SCANNING then CB_GLOBAL_BLUETOOTH. All three build equal specs.
          case UC_NEARBY_MESSAGES: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_BLUETOOTH_SCANNING)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GLOBAL_BLUETOOTH)
            .build())
            .build();
          }
          case UC_FAST_PAIR: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_BLUETOOTH_SCANNING)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GLOBAL_BLUETOOTH)
            .build())
            .build();
          }
          case UC_NEARBY_SHARING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_BLUETOOTH_SCANNING)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GLOBAL_BLUETOOTH)
            .build())
            .build();
          }
          // User authentication, contacts sync and people details sync all use
          // CB_GOOGLE_TOS_AND_PP.
          case UC_USER_AUTHENTICATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_GOOGLE_CONTACTS_SYNC: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_PEOPLE_DETAILS_SYNC: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Collecting device contact info requires CB_DEVICE_CONTACTS_INFO rather than the
          // general TOS basis used by the sync labels above.
          case UC_DEVICE_CONTACT_INFO_COLLECTION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_DEVICE_CONTACTS_INFO).build();
          }
          // Wi-Fi network scoring requires only CB_WIFI_SCANNING as a single basis.
          // CB_GLOBAL_WIFI, which sits beside it in the location accuracy OR group, is not part of
          // this spec.
          case UC_WIFI_NETWORK_SCORING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_WIFI_SCANNING).build();
          }
          // Data populated server side maps to CB_NONE, the same result as UC_NEVER_COLLECT and
          // the default branch.
          case UC_POPULATED_SERVER_SIDE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_NONE).build();
          }
          // The FI functional debugging, product improvement, measuring user engagement and
          // provision-of-service labels all return CB_FI_TOS.
          case UC_FI_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FI_TOS).build();
          }
          case UC_FI_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FI_TOS).build();
          }
          case UC_FI_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FI_TOS).build();
          }
          // Cell tower history is the one FI label that returns CB_FI_NETWORK_DIAGNOSTICS instead
          // of CB_FI_TOS.
          case UC_FI_CELL_TOWER_HISTORY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FI_NETWORK_DIAGNOSTICS).build();
          }
          // FI provision of service returns to CB_FI_TOS, like the other FI purposes.
          case UC_FI_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FI_TOS).build();
          }
          // Six ADS labels start here: targeting, delivery, general targeting, personalization,
          // measurement and external integration. All six return CB_GOOGLE_TOS_AND_PP.
          case UC_ADS_TARGETING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_ADS_DELIVERY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_ADS_GENERAL_TARGETING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_ADS_PERSONALIZATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_ADS_MEASUREMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_ADS_EXTERNAL_INTEGRATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Abuse content classification verdicts use CB_GOOGLE_TOS_AND_PP.
          case UC_ABUSE_CONTENT_CLASSIFICATION_VERDICTS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Both BRELLA labels return CB_GOOGLE_TOS_AND_PP.
          case UC_BRELLA_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_BRELLA_FEDERATED_COMPUTE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // PAY functional debugging, product improvement, measuring user engagement, provision of
          // service and device fingerprint all return CB_PAY_TOS. PAY phone number
          // discoverability, groups and contacts sync further down each have their own basis.
          case UC_PAY_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PAY_TOS).build();
          }
          case UC_PAY_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PAY_TOS).build();
          }
          case UC_PAY_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PAY_TOS).build();
          }
          case UC_PAY_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PAY_TOS).build();
          }
          // PAY device fingerprinting uses CB_PAY_TOS, unlike generic UC_DEVICE_FINGERPRINT, which
          // uses CB_GOOGLE_TOS_AND_PP.
          case UC_PAY_DEVICE_FINGERPRINT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PAY_TOS).build();
          }
          // UNICORN setup and management return CB_GOOGLE_TOS_AND_PP.
          case UC_UNICORN_SETUP: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_UNICORN_MANAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // UNICORN activity supervision is the one UNICORN label with its own basis,
          // CB_UNICORN_SUPERVISION.
          case UC_UNICORN_ACTIVITY_SUPERVISION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_UNICORN_SUPERVISION).build();
          }
          // Both FAMILY labels use CB_GOOGLE_TOS_AND_PP.
          case UC_FAMILY_ADMIN: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_FAMILY_1P_INTEGRATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // The three DIGITAL_WELLBEING labels return
          // CB_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY_DEVICE_LEVEL. UC_BROWSING_HISTORY and the
          // UNBRANDED footprints label share that value.
          case UC_DIGITAL_WELLBEING_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY_DEVICE_LEVEL).build();
          }
          case UC_DIGITAL_WELLBEING_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY_DEVICE_LEVEL).build();
          }
          case UC_DIGITAL_WELLBEING_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY_DEVICE_LEVEL).build();
          }
          // Both MARKETING_ENGAGEMENT_GROWTH labels, comms and frequency cap, return
          // CB_GOOGLE_TOS_AND_PP.
          case UC_MARKETING_ENGAGEMENT_GROWTH_COMMS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_MARKETING_ENGAGEMENT_GROWTH_FREQ_CAP: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Audit records use CB_GOOGLE_TOS_AND_PP.
          case UC_AUDIT_RECORD: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Location sharing has its own basis, CB_LOCATION_SHARING, distinct from
          // CB_GLOBAL_LOCATION.
          case UC_LOCATION_SHARING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_LOCATION_SHARING).build();
          }
          // GMM public photo, public video, user-initiated feedback, public review and UGC Q and A
          // all return CB_GMM_UGC_PUBLIC_POST. Other GMM labels use different bases.
          case UC_GMM_PUBLIC_PHOTO: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GMM_UGC_PUBLIC_POST).build();
          }
          case UC_GMM_PUBLIC_VIDEO: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GMM_UGC_PUBLIC_POST).build();
          }
          // User-initiated feedback is grouped with public posts and returns
          // CB_GMM_UGC_PUBLIC_POST.
          case UC_GMM_USER_INITIATED_FEEDBACK: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GMM_UGC_PUBLIC_POST).build();
          }
          // The bottom sheet consent toggle for location history returns CB_GOOGLE_TOS_AND_PP,
          // like the other location history consent labels.
          case UC_LOCATION_HISTORY_BOTTOM_SHEET_CONSENT_TOGGLE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Six HEADLESS_DPC_CLOUD_API labels start here, from provision of service through
          // functional debugging. All six return CB_GOOGLE_TOS_AND_PP.
          case UC_HEADLESS_DPC_CLOUD_API_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_HEADLESS_DPC_CLOUD_API_CONFIGURE_APP_POLICIES: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_HEADLESS_DPC_CLOUD_API_REPORT_DEVICE_INFO: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_HEADLESS_DPC_CLOUD_API_SET_UP_DEVICE_MANAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_HEADLESS_DPC_CLOUD_API_RUN_DEVICE_COMMANDS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_HEADLESS_DPC_CLOUD_API_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Provision of service for the PLAY app uses CB_PLAY_TOS.
          case UC_PLAY_APP_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PLAY_TOS).build();
          }
          // These two CONTEXTUALIZATION labels, 1P installed apps and default handler apps, return
          // CB_PLAY_TOS. The eight earlier CONTEXTUALIZATION labels return CB_GOOGLE_TOS_AND_PP,
          // so the prefix alone does not decide the basis.
          case UC_CONTEXTUALIZATION_1P_INSTALLED_APPS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PLAY_TOS).build();
          }
          case UC_CONTEXTUALIZATION_DEFAULT_HANDLER_APPS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PLAY_TOS).build();
          }
          // UC_DEVICE_APPS maps to its own CB_DEVICE_APPS basis, unlike the installed-apps
          // contextualization labels just above.
          case UC_DEVICE_APPS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_DEVICE_APPS).build();
          }
          // The three PANELS labels return CB_PANELS_TOS.
          case UC_PANELS_APP_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PANELS_TOS).build();
          }
          case UC_PANELS_APP_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PANELS_TOS).build();
          }
          case UC_PANELS_APP_IN_APP_DATA: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PANELS_TOS).build();
          }
          // FCM message delivery uses CB_GOOGLE_TOS_AND_PP, the same as FCM functional debugging.
          case UC_FCM_MESSAGE_DELIVERY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Copying to drive under the STACK prefix has its own basis constant.
          case UC_STACK_COPY_TO_DRIVE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_STACK_COPY_TO_DRIVE).build();
          }
          // PAY fraud, spam and abuse prevention uses CB_PAY_TOS, not the CB_GOOGLE_TOS_AND_PP
          // used by the generic fraud label.
          case UC_PAY_FRAUD_SPAM_ABUSE_PREVENTION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PAY_TOS).build();
          }
          // A GMM owner response maps to CB_GMM_UGC_PUBLIC_RESPONSE, while a public review maps to
          // CB_GMM_UGC_PUBLIC_POST.
          case UC_GMM_OWNER_RESPONSE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GMM_UGC_PUBLIC_RESPONSE).build();
          }
          case UC_GMM_PUBLIC_REVIEW: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GMM_UGC_PUBLIC_POST).build();
          }
          // GMM votes need only CB_GOOGLE_TOS_AND_PP, not either GMM UGC basis.
          case UC_GMM_VOTE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // OAUTH GAIA sign-in uses CB_GOOGLE_TOS_AND_PP.
          case UC_OAUTH_GAIA_SIGNIN: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // The four OPENSKY labels all return CB_OPENSKY_TOS.
          case UC_OPENSKY_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_OPENSKY_TOS).build();
          }
          case UC_OPENSKY_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_OPENSKY_TOS).build();
          }
          case UC_OPENSKY_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_OPENSKY_TOS).build();
          }
          case UC_OPENSKY_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_OPENSKY_TOS).build();
          }
          // The four WINGDELIVERY labels all return CB_WINGDELIVERY_TOS.
          case UC_WINGDELIVERY_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_WINGDELIVERY_TOS).build();
          }
          case UC_WINGDELIVERY_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_WINGDELIVERY_TOS).build();
          }
          case UC_WINGDELIVERY_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_WINGDELIVERY_TOS).build();
          }
          case UC_WINGDELIVERY_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_WINGDELIVERY_TOS).build();
          }
          // The four PLAY_CONSOLE labels all return CB_PLAY_CONSOLE_TOS, not the CB_PLAY_TOS used
          // by the PLAY app labels.
          case UC_PLAY_CONSOLE_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PLAY_CONSOLE_TOS).build();
          }
          case UC_PLAY_CONSOLE_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PLAY_CONSOLE_TOS).build();
          }
          case UC_PLAY_CONSOLE_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PLAY_CONSOLE_TOS).build();
          }
          case UC_PLAY_CONSOLE_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PLAY_CONSOLE_TOS).build();
          }
          // Key exchange, DROIDGUARD attestation and binary transparency all return
          // CB_GOOGLE_TOS_AND_PP.
          case UC_KEY_EXCHANGE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_DROIDGUARD_ATTESTATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_BINARY_TRANSPARENCY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // CHIME notification management returns CB_GOOGLE_TOS_AND_PP, like the CHIME purposes
          // near the top of the switch.
          case UC_CHIME_NOTIFICATION_MANAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // This UNBRANDED label returns CB_GOOGLE_TOS_AND_PP. Other UNBRANDED labels return
          // CB_CHECKBOX or the supplemental device-level basis.
          case UC_UNBRANDED_TASKMATE_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // Chrome image descriptions have their own basis, separate from the CB_CHROME_TOS and
          // CB_CHROME_SYNC values further down.
          case UC_CHROME_IMAGE_DESCRIPTIONS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHROME_IMAGE_DESCRIPTIONS).build();
          }
          // Crowdsourced public photos and contributed audio return CB_GOOGLE_TOS_AND_PP, like the
          // later crowdsource glide typing and response labels.
          case UC_CROWDSOURCE_PUBLIC_PHOTO: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_CROWDSOURCE_CONTRIBUTED_AUDIO: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // A GMM UGC public report needs CB_GMM_UGC_CROWDSOURCE_DATA, not CB_GMM_UGC_PUBLIC_POST,
          // even though its name contains UGC_PUBLIC.
          case UC_GMM_UGC_PUBLIC_REPORT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GMM_UGC_CROWDSOURCE_DATA).build();
          }
          // HADES model and data update requests and usage info return
          // CB_MESSAGES_HADES_ON_DEVICE_ABUSE_DETECTION, as does the later OPRF blinded content
          // label.
          case UC_HADES_REQUEST_MODEL_AND_DATA_UPDATES: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_HADES_ON_DEVICE_ABUSE_DETECTION).build();
          }
          case UC_HADES_USAGE_INFO: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_HADES_ON_DEVICE_ABUSE_DETECTION).build();
          }
          // Both ARES labels, content abuse report and takedown appeals, return
          // CB_GOOGLE_TOS_AND_PP.
          case UC_ARES_CONTENT_ABUSE_REPORT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_ARES_TAKEDOWN_APPEALS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // FMD device erase is listed apart from the other FMD labels but returns the same
          // CB_FIND_MY_DEVICE basis.
          case UC_FMD_ERASE_DEVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_FIND_MY_DEVICE).build();
          }
          // Time zone derived from location uses CB_GLOBAL_LOCATION, like foreground location.
          case UC_LOCATION_TIME_ZONE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GLOBAL_LOCATION).build();
          }
          // GMM navigation maps to CB_NAVLOGS_NOTICE, a basis no other label uses.
          case UC_GMM_NAVIGATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_NAVLOGS_NOTICE).build();
          }
          // The four CARE_STUDIO labels all return CB_CARE_EULA_AND_PP.
          case UC_CARE_STUDIO_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CARE_EULA_AND_PP).build();
          }
          case UC_CARE_STUDIO_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CARE_EULA_AND_PP).build();
          }
          case UC_CARE_STUDIO_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CARE_EULA_AND_PP).build();
          }
          case UC_CARE_STUDIO_MEASURING_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CARE_EULA_AND_PP).build();
          }
          // GMM view port logging uses CB_GOOGLE_TOS_AND_PP, not the navigation notice basis.
          case UC_GMM_VIEW_PORT_LOGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // OPRF blinded user content shares CB_MESSAGES_HADES_ON_DEVICE_ABUSE_DETECTION with the
          // other two HADES labels.
          case UC_HADES_OPRF_BLINDED_USER_CONTENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_HADES_ON_DEVICE_ABUSE_DETECTION).build();
          }
          // TACHYON phone number identity has its own matching basis constant.
          case UC_TACHYON_PHONE_NUMBER_IDENTITY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_TACHYON_PHONE_NUMBER_IDENTITY).build();
          }
          // MDI infinite data uses CB_GOOGLE_TOS_AND_PP.
          case UC_MDI_INFINITE_DATA: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // UC_NOW_PLAYING_CLOUD_SEARCH and UC_NOW_PLAYING map to two different bases, so cloud
          // search is not covered by the plain basis.
          case UC_NOW_PLAYING_CLOUD_SEARCH: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_NOW_PLAYING_CLOUD_SEARCH).build();
          }
          case UC_NOW_PLAYING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_NOW_PLAYING).build();
          }
          // Meet user engagement uses CB_GOOGLE_TOS_AND_PP.
          case UC_MEET_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // GMS_CORE Chrome sync requires CB_CHROME_SYNC. The password credential grouping label
          // further down uses CB_GOOGLE_TOS_AND_PP instead.
          case UC_GMS_CORE_CHROME_SYNC: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHROME_SYNC).build();
          }
          // Five ODLH labels start here: store visits, wifi place visits, activity trips, live
          // busyness and historical busyness. Together with UC_ODLH_REQUEST_DEDUPLICATION, all six
          // return CB_NONE, giving the same spec as the default branch.
          case UC_ODLH_NEWFIE_STORE_VISITS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_NONE).build();
          }
          case UC_ODLH_WIFI_PLACE_VISITS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_NONE).build();
          }
          case UC_ODLH_ACTIVITY_TRIPS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_NONE).build();
          }
          case UC_ODLH_LIVE_BUSYNESS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_NONE).build();
          }
          case UC_ODLH_HISTORICAL_BUSYNESS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_NONE).build();
          }
          // Chrome auth and web browsing both return CB_CHROME_TOS.
          case UC_CHROME_AUTH: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHROME_TOS).build();
          }
          case UC_CHROME_WEB_BROWSING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CHROME_TOS).build();
          }
          // The 3P password leak check uses CB_GOOGLE_TOS_AND_PP.
          case UC_3P_PASSWORD_LEAK_CHECK: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // PAY phone number discoverability, groups and contacts sync each return a basis of
          // their own instead of CB_PAY_TOS.
          case UC_PAY_PHONE_NUMBER_DISCOVERABILITY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PAY_PHONE_NUMBER_DISCOVERABILITY).build();
          }
          case UC_PAY_GROUPS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PAY_GROUPS).build();
          }
          case UC_PAY_CONTACTS_SYNC: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PAY_CONTACTS_SYNC).build();
          }
          // Phone number account security has its own basis constant.
          case UC_PHONE_NUMBER_ACCOUNT_SECURITY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PHONE_NUMBER_ACCOUNT_SECURITY).build();
          }
          // CONSTELLATION verification maps to CB_CONSTELLATION_AUTO_VERIFICATION.
          case UC_CONSTELLATION_VERIFICATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_CONSTELLATION_AUTO_VERIFICATION).build();
          }
          // Both GAIA phone number labels, reachability and discoverability, return
          // CB_PHONE_NUMBER_REACHABILITY_GAIA. Discoverability has no basis of its own here.
          case UC_PHONE_NUMBER_GAIA_REACHABILITY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PHONE_NUMBER_REACHABILITY_GAIA).build();
          }
          case UC_PHONE_NUMBER_GAIA_DISCOVERABILITY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PHONE_NUMBER_REACHABILITY_GAIA).build();
          }
          // Broad-use phone number consent maps to CB_PHONE_NUMBER_BETTER_ADS.
          case UC_PHONE_NUMBER_BROAD_USE_CONSENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_PHONE_NUMBER_BETTER_ADS).build();
          }
          // Semantic location uses CB_GLOBAL_LOCATION, the third label with that basis.
          case UC_SEMANTIC_LOCATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GLOBAL_LOCATION).build();
          }
          // GMM UGC Q and A posts return CB_GMM_UGC_PUBLIC_POST, like GMM photos, videos and
          // reviews.
          case UC_GMM_UGC_PUBLIC_POST_Q_AND_A: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GMM_UGC_PUBLIC_POST).build();
          }
          // The four STREET_VIEW labels (location GPS, imagery, hardware telemetry and management)
          // all return CB_STREET_VIEW_VENDOR_CONTRACT.
          case UC_STREET_VIEW_LOCATION_GPS: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_STREET_VIEW_VENDOR_CONTRACT).build();
          }
          case UC_STREET_VIEW_IMAGERY: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_STREET_VIEW_VENDOR_CONTRACT).build();
          }
          case UC_STREET_VIEW_HARDWARE_TELEMETRY_AND_PERFORMANCE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_STREET_VIEW_VENDOR_CONTRACT).build();
          }
          case UC_GOOGLE_STREET_VIEW_MANAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_STREET_VIEW_VENDOR_CONTRACT).build();
          }
          // Crowdsource glide typing and contributed text and option responses return
          // CB_GOOGLE_TOS_AND_PP.
          case UC_CROWDSOURCE_GLIDE_TYPING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_CROWDSOURCE_CONTRIBUTED_TEXT_RESPONSE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          case UC_CROWDSOURCE_CONTRIBUTED_OPTION_RESPONSE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // ODLH request deduplication returns CB_NONE, like the other ODLH labels.
          case UC_ODLH_REQUEST_DEDUPLICATION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_NONE).build();
          }
          // Password credential grouping under Chrome sync uses CB_GOOGLE_TOS_AND_PP, not
          // CB_CHROME_SYNC.
          case UC_CHROME_SYNC_PASSWORD_CREDENTIAL_GROUPING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_GOOGLE_TOS_AND_PP).build();
          }
          // The three MESSAGES assistant suggestion labels return
          // CB_MESSAGES_ASSISTANT_SUGGESTIONS.
          case UC_MESSAGES_ASSISTANT_SUGGESTIONS_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_ASSISTANT_SUGGESTIONS).build();
          }
          case UC_MESSAGES_ASSISTANT_SUGGESTIONS_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_ASSISTANT_SUGGESTIONS).build();
          }
          case UC_MESSAGES_ASSISTANT_SUGGESTIONS_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_ASSISTANT_SUGGESTIONS).build();
          }
          // Both MESSAGES smart reply labels return CB_MESSAGES_SMART_REPLY.
          case UC_MESSAGES_SMART_REPLY_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_SMART_REPLY).build();
          }
          case UC_MESSAGES_SMART_REPLY_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_SMART_REPLY).build();
          }
          // Both suggested actions labels return CB_MESSAGES_SUGGESTED_ACTIONS.
          case UC_MESSAGES_SUGGESTED_ACTIONS_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_SUGGESTED_ACTIONS).build();
          }
          case UC_MESSAGES_SUGGESTED_ACTIONS_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_SUGGESTED_ACTIONS).build();
          }
          // Both suggested stickers labels return CB_MESSAGES_SUGGESTED_STICKERS.
          case UC_MESSAGES_SUGGESTED_STICKERS_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_SUGGESTED_STICKERS).build();
          }
          case UC_MESSAGES_SUGGESTED_STICKERS_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_SUGGESTED_STICKERS).build();
          }
          // Link spam abuse prevention and link preview provision both need
          // CB_MESSAGES_WEB_LINK_PREVIEW.
          case UC_MESSAGES_LINK_SPAM_ABUSE_PREVENTION: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_WEB_LINK_PREVIEW).build();
          }
          case UC_MESSAGES_LINK_PREVIEW_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_WEB_LINK_PREVIEW).build();
          }
          // Provision of the all-preview feature needs CB_MESSAGES_ALL_PREVIEW alone.
          case UC_MESSAGES_ALL_PREVIEW_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_ALL_PREVIEW).build();
          }
          // Preview user engagement returns a flat OR group of CB_MESSAGES_ALL_PREVIEW then
          // CB_MESSAGES_WEB_LINK_PREVIEW. It combines the two single bases used by the provision
          // labels just above.
          case UC_MESSAGES_PREVIEW_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_ALL_PREVIEW)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_WEB_LINK_PREVIEW)
            .build())
            .build();
          }
          // Preview product improvement builds the same two-element OR group as preview user
          // engagement.
          case UC_MESSAGES_PREVIEW_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_ALL_PREVIEW)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_WEB_LINK_PREVIEW)
            .build())
            .build();
          }
          // All three verified SMS labels return CB_MESSAGES_VERIFIED_SMS.
          case UC_MESSAGES_VERIFIED_SMS_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_VERIFIED_SMS).build();
          }
          case UC_MESSAGES_VERIFIED_SMS_FUNCTIONAL_DEBUGGING: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_VERIFIED_SMS).build();
          }
          case UC_MESSAGES_VERIFIED_SMS_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_VERIFIED_SMS).build();
          }
          // Unqualified MESSAGES product improvement and user engagement both map to
          // CB_MESSAGES_HELP_MESSAGES.
          case UC_MESSAGES_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_HELP_MESSAGES).build();
          }
          case UC_MESSAGES_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_HELP_MESSAGES).build();
          }
          // The three CMC labels share one basis that no other label in the switch uses.
          case UC_MESSAGES_CMC_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_SAMSUNG_INTEGRATION).build();
          }
          case UC_MESSAGES_CMC_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_SAMSUNG_INTEGRATION).build();
          }
          case UC_MESSAGES_CMC_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_SAMSUNG_INTEGRATION).build();
          }
          // Both device pairing labels return CB_MESSAGES_DEVICE_PAIRING.
          case UC_MESSAGES_DEVICE_PAIRING_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_DEVICE_PAIRING).build();
          }
          case UC_MESSAGES_DEVICE_PAIRING_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_DEVICE_PAIRING).build();
          }
          // Both FI_SYNC message labels return CB_MESSAGES_FI_SYNC, not the FI TOS basis used by
          // the FI labels.
          case UC_MESSAGES_FI_SYNC_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_FI_SYNC).build();
          }
          case UC_MESSAGES_FI_SYNC_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_FI_SYNC).build();
          }
          // RCS product improvement returns a flat OR group of CB_MESSAGES_RCS_CONTROL then
          // CB_MESSAGES_RCS_TOS.
          case UC_MESSAGES_RCS_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_RCS_CONTROL)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_RCS_TOS)
            .build())
            .build();
          }
          // RCS provision of service sets only the single CB_MESSAGES_RCS_CONTROL basis, with no
          // OR group. It is the one RCS label whose spec shape differs from the others.
          case UC_MESSAGES_RCS_PROVISION_OF_SERVICE: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_RCS_CONTROL).build();
          }
          // RCS user engagement builds the same OR group as RCS product improvement.
          case UC_MESSAGES_RCS_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_RCS_CONTROL)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_RCS_TOS)
            .build())
            .build();
          }
          // Both SUPERSORT labels return CB_MESSAGES_SUPERSORT.
          case UC_MESSAGES_SUPERSORT_USER_ENGAGEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_SUPERSORT).build();
          }
          case UC_MESSAGES_SUPERSORT_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_MESSAGES_SUPERSORT).build();
          }
          // Builds an AND group whose basis list holds CB_ACTIVITY_RECOGNITION_NOTICE and whose OR
          // list holds one group of CB_ACTIVITY_RECOGNITION_WATCH then
          // CB_ACTIVITY_RECOGNITION_PHONE.
          case UC_ACTIVITY_RECOGNITION_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setAndSpec(
                AndroidPrivacyAnnotationsEnums.CollectionBasisAndSpec.newBuilder()
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_ACTIVITY_RECOGNITION_NOTICE)
              .addOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_ACTIVITY_RECOGNITION_WATCH)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_ACTIVITY_RECOGNITION_PHONE)
            .build())
              .build())
            .build();
          }
          // The AUDIO variant builds the same structure as the label above, with one difference:
          // CB_ACTIVITY_RECOGNITION_AUDIO is added to the AND group's basis list after the notice
          // basis. The two specs differ only in that extra basis list element.
          case UC_ACTIVITY_RECOGNITION_AUDIO_PRODUCT_IMPROVEMENT: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setAndSpec(
                AndroidPrivacyAnnotationsEnums.CollectionBasisAndSpec.newBuilder()
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_ACTIVITY_RECOGNITION_NOTICE)
              .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_ACTIVITY_RECOGNITION_AUDIO)
              .addOrSpec(AndroidPrivacyAnnotationsEnums.CollectionBasisOrSpec.newBuilder()
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_ACTIVITY_RECOGNITION_WATCH)
            .addBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_ACTIVITY_RECOGNITION_PHONE)
            .build())
              .build())
            .build();
          }
          // Reached by every CollectionUseCase constant without a label above, including any added
          // to the enum later. It returns a spec equal to the UC_NEVER_COLLECT result, so a
          // missing label fails quietly as CB_NONE rather than with an exception.
          default: {
            return AndroidPrivacyAnnotationsEnums.CollectionBasisSpec.newBuilder()
              .setBasis(AndroidPrivacyAnnotationsEnums.CollectionBasis.CB_NONE).build();
          }
    }
  }
}
