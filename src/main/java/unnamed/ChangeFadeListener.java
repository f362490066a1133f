/*
 * Finishes one item's fade animation: it detaches from the animator, restores full alpha, reports
 * the item finished and removes it from the owner's fade set before the owner checks for overall
 * completion.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeFadeListener extends AnimatorListenerAdapter {
	final ListItemAnimator owner;
	final ViewHolderKey item;
	final ViewPropertyAnimator animation;
	final View view;

	public ChangeFadeListener(ListItemAnimator owner, ViewHolderKey item, ViewPropertyAnimator animation, View view) {
		this.owner = owner;
		this.item = item;
		this.animation = animation;
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		// Clearing the listener first keeps a reused view animator from calling this again.
		this.animation.setListener(null);
		this.view.setAlpha(1.0F);
		this.owner.dispatchAnimationFinished(this.item);
		this.owner.fadeAnimations.remove(this.item);
		this.owner.dispatchFinishedWhenDone();
	}

	@Override
	public final void onAnimationStart(Animator animator) {
	}
}
