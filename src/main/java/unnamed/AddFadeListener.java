/*
 * Watches one item's fade-in. When the fade ends, it detaches itself, reports the item finished,
 * drops it from the owner's running add set and lets the owner check whether everything is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class AddFadeListener extends AnimatorListenerAdapter {
	final ListItemAnimator owner;
	final ViewHolderKey item;
	final View view;
	final ViewPropertyAnimator animation;

	public AddFadeListener(ListItemAnimator owner, ViewHolderKey item, View view, ViewPropertyAnimator animation) {
		this.owner = owner;
		this.item = item;
		this.view = view;
		this.animation = animation;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
		// A cancelled fade still leaves the view fully opaque rather than part-way faded.
		this.view.setAlpha(1.0F);
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		this.animation.setListener(null);
		this.owner.dispatchAnimationFinished(this.item);
		this.owner.addAnimations.remove(this.item);
		this.owner.dispatchFinishedWhenDone();
	}

	@Override
	public final void onAnimationStart(Animator animator) {
	}
}
