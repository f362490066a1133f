/*
 * Tracks one item's move animation. fromX and fromY carry the move's horizontal and vertical
 * deltas, so a cancel clears translation only on axes that moved. On end it detaches, reports the
 * item finished, removes it from the owner's move set and lets the owner check for completion.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class MoveAnimationListener extends AnimatorListenerAdapter {
	final ListItemAnimator owner;
	final ViewHolderKey item;
	final int fromX;
	final View view;
	final int fromY;
	final ViewPropertyAnimator animation;

	public MoveAnimationListener(ListItemAnimator owner, ViewHolderKey item, int fromX, View view, int fromY, ViewPropertyAnimator animation) {
		this.owner = owner;
		this.item = item;
		this.fromX = fromX;
		this.view = view;
		this.fromY = fromY;
		this.animation = animation;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
		// A zero delta means this axis never moved, so its translation is left as is.
		if (this.fromX != 0) {
			this.view.setTranslationX(0.0F);
		}
		if (this.fromY != 0) {
			this.view.setTranslationY(0.0F);
		}
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		this.animation.setListener(null);
		this.owner.dispatchAnimationFinished(this.item);
		this.owner.moveAnimations.remove(this.item);
		this.owner.dispatchFinishedWhenDone();
	}

	@Override
	public final void onAnimationStart(Animator animator) {
	}
}
