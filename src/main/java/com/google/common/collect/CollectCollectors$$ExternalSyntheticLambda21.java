/*
 * Merges two partial results of a stream collection by folding the right operand into the left one
 * and returning the left. The int given at construction picks which merge runs, so one class
 * serves several collectors. Selector 0 bulk-adds one builder's contents into another. Selector 1
 * adds each Range held by the right operand. Any other value calls combine.
 */
package com.google.common.collect;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import j$.util.function.BiFunction$_CC;

import java.util.Iterator;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final /* synthetic */ class CollectCollectors$$ExternalSyntheticLambda21 implements BinaryOperator {

    /**
     * Set once in the constructor and read on every call; values other than 0 or 1 take the
     * default branch.
     */
    private final /* synthetic */ int switchingField;

    public CollectCollectors$$ExternalSyntheticLambda21(int switchingField) {
        this.switchingField = switchingField;
    }

    /**
     * Every branch delegates identically, so composing with a follow-up function does not depend
     * on the selector.
     */
    public final BiFunction andThen(Function function) {
        switch (this.switchingField) {
            case 0:
                return BiFunction$_CC.$default$andThen(this, function);
            case 1:
                return BiFunction$_CC.$default$andThen(this, function);
            default:
                return BiFunction$_CC.$default$andThen(this, function);
        }
    }

    public final Object apply(Object left, Object right) {
        switch (this.switchingField) {
            case 0:
                ImmutableSet$Builder builder = (ImmutableSet$Builder) left;
                ImmutableSet$Builder builder2 = (ImmutableSet$Builder) right;
                // The left builder is changed in place and returned, so after the merge the caller
                // holds only that builder.
                builder.addAll(builder2.contents, builder2.size);
                return builder;
            case 1:
                MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) left;
                // The right operand's field is cast to Iterable, and each element to Range, so a
                // different type there throws ClassCastException.
                Iterator iterator = ((Iterable) ((MessagingClientEventExtension) right).MessagingClientEventExtension$ar$messaging_client_event_).iterator();
                while (iterator.hasNext()) {
                    messagingClientEventExtension.add((Range) iterator.next());
                }
                return messagingClientEventExtension;
            default:
                // CollectCollectors passes 2 for its immutable-set collector, which lands here.
                ImmutableSet$Builder builder3 = (ImmutableSet$Builder) left;
                builder3.combine((ImmutableSet$Builder) right);
                return builder3;
        }
    }
}
