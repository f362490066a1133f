/*
 * Gives the window extensions embedding and function types one access point as plain methods.
 * There are three kinds of method: as* methods cast an Any? to a type, get*Class methods return a
 * type's Class object, and is* methods test an object's type. The object holds no state, so calls
 * need no order. Callers can test with an is* method before casting with the matching as* method,
 * as isRatioSplitType and asRatioSplitType, or isSplitInfo and asSplitInfo, pair up.
 */
package androidx.window.core

import androidx.window.extensions.core.util.function.Consumer
import androidx.window.extensions.core.util.function.Predicate
import androidx.window.extensions.embedding.ActivityEmbeddingComponent
import androidx.window.extensions.embedding.ActivityRule
import androidx.window.extensions.embedding.ActivityStack
import androidx.window.extensions.embedding.ActivityStackAttributesCalculatorParams
import androidx.window.extensions.embedding.AnimationBackground
import androidx.window.extensions.embedding.AnimationParams
import androidx.window.extensions.embedding.DividerAttributes
import androidx.window.extensions.embedding.EmbeddedActivityWindowInfo
import androidx.window.extensions.embedding.SplitAttributes
import androidx.window.extensions.embedding.SplitAttributesCalculatorParams
import androidx.window.extensions.embedding.SplitInfo
import androidx.window.extensions.embedding.SplitPairRule
import androidx.window.extensions.embedding.SplitPinRule
import androidx.window.extensions.embedding.SplitPlaceholderRule
import androidx.window.extensions.embedding.SplitRule
import androidx.window.extensions.embedding.WindowAttributes

object `ExtensionsUtil$$ExternalSyntheticApiModelOutline0` {
    /**
     * The cast is to a nullable type, so null passes through as null, while a non-null object of
     * any other type throws ClassCastException; the other as* methods below follow the same rule.
     */
    fun asActivityEmbeddingComponent(obj: Any?): ActivityEmbeddingComponent? {
        return obj as ActivityEmbeddingComponent?
    }

    fun asActivityStack(obj: Any?): ActivityStack? {
        return obj as ActivityStack?
    }

    fun asActivityStackAttributesCalculatorParams(obj: Any?): ActivityStackAttributesCalculatorParams? {
        return obj as ActivityStackAttributesCalculatorParams?
    }

    /**
     * ColorBackground is a nested type of AnimationBackground; isColorBackground below tests for
     * it without throwing.
     */
    fun asColorBackground(obj: Any?): AnimationBackground.ColorBackground? {
        return obj as AnimationBackground.ColorBackground?
    }

    fun asRatioSplitType(obj: Any?): SplitAttributes.SplitType.RatioSplitType? {
        return obj as SplitAttributes.SplitType.RatioSplitType?
    }

    fun asSplitInfo(obj: Any?): SplitInfo? {
        return obj as SplitInfo?
    }

    /**
     * The class literal needs the type at run time, so on a device without it this lookup can
     * throw NoClassDefFoundError rather than return null.
     */
    fun getActivityEmbeddingComponentClass(): Class<*> {
        return ActivityEmbeddingComponent::class.java
    }

    /**
     * Returns the nested Builder class, not the rule class that getActivityRuleClass returns; the
     * other Builder getters pair with their types the same way.
     */
    fun getActivityRuleBuilderClass(): Class<*> {
        return ActivityRule.Builder::class.java
    }

    fun getActivityRuleClass(): Class<*> {
        return ActivityRule::class.java
    }

    fun getActivityStackClass(): Class<*> {
        return ActivityStack::class.java
    }

    /**
     * Token is a nested class of ActivityStack, as SplitInfo.Token is of SplitInfo.
     */
    fun getActivityStackTokenClass(): Class<*> {
        return ActivityStack.Token::class.java
    }

    fun getAnimationBackgroundClass(): Class<*> {
        return AnimationBackground::class.java
    }

    fun getAnimationParamsBuilderClass(): Class<*> {
        return AnimationParams.Builder::class.java
    }

    fun getAnimationParamsClass(): Class<*> {
        return AnimationParams::class.java
    }

    fun getColorBackgroundClass(): Class<*> {
        return AnimationBackground.ColorBackground::class.java
    }

    /**
     * Consumer and Predicate here are the extensions core util function types from the imports,
     * not the java.util.function ones.
     */
    fun getConsumerClass(): Class<*> {
        return Consumer::class.java
    }

    fun getDividerAttributesBuilderClass(): Class<*> {
        return DividerAttributes.Builder::class.java
    }

    fun getDividerAttributesClass(): Class<*> {
        return DividerAttributes::class.java
    }

    fun getEmbeddedActivityWindowInfoClass(): Class<*> {
        return EmbeddedActivityWindowInfo::class.java
    }

    /**
     * ExpandContainers, Hinge and Ratio split types are nested subclasses of SplitType, whose own
     * Class comes from getSplitTypeClass.
     */
    fun getExpandContainersSplitTypeClass(): Class<*> {
        return SplitAttributes.SplitType.ExpandContainersSplitType::class.java
    }

    fun getHingeSplitTypeClass(): Class<*> {
        return SplitAttributes.SplitType.HingeSplitType::class.java
    }

    fun getPredicateClass(): Class<*> {
        return Predicate::class.java
    }

    fun getRatioSplitTypeClass(): Class<*> {
        return SplitAttributes.SplitType.RatioSplitType::class.java
    }

    fun getSplitAttributesBuilderClass(): Class<*> {
        return SplitAttributes.Builder::class.java
    }

    fun getSplitAttributesCalculatorParamsClass(): Class<*> {
        return SplitAttributesCalculatorParams::class.java
    }

    fun getSplitAttributesClass(): Class<*> {
        return SplitAttributes::class.java
    }

    fun getSplitInfoClass(): Class<*> {
        return SplitInfo::class.java
    }

    fun getSplitInfoTokenClass(): Class<*> {
        return SplitInfo.Token::class.java
    }

    fun getSplitPairRuleBuilderClass(): Class<*> {
        return SplitPairRule.Builder::class.java
    }

    fun getSplitPairRuleClass(): Class<*> {
        return SplitPairRule::class.java
    }

    fun getSplitPlaceholderRuleBuilderClass(): Class<*> {
        return SplitPlaceholderRule.Builder::class.java
    }

    fun getSplitPlaceholderRuleClass(): Class<*> {
        return SplitPlaceholderRule::class.java
    }

    fun getSplitPinRuleClass(): Class<*> {
        return SplitPinRule::class.java
    }

    fun getSplitRuleClass(): Class<*> {
        return SplitRule::class.java
    }

    fun getSplitTypeClass(): Class<*> {
        return SplitAttributes.SplitType::class.java
    }

    fun getWindowAttributesClass(): Class<*> {
        return WindowAttributes::class.java
    }

    /**
     * The is* checks return false for null as well as for any other type and never throw, unlike
     * the as* casts.
     */
    fun isColorBackground(obj: Any?): Boolean {
        return obj is AnimationBackground.ColorBackground
    }

    fun isExpandContainersSplitType(obj: Any?): Boolean {
        return obj is SplitAttributes.SplitType.ExpandContainersSplitType
    }

    fun isHingeSplitType(obj: Any?): Boolean {
        return obj is SplitAttributes.SplitType.HingeSplitType
    }

    /**
     * A true result here means asRatioSplitType on the same object returns it without a
     * ClassCastException.
     */
    fun isRatioSplitType(obj: Any?): Boolean {
        return obj is SplitAttributes.SplitType.RatioSplitType
    }

    fun isSplitInfo(obj: Any?): Boolean {
        return obj is SplitInfo
    }
}
