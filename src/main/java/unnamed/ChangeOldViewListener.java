/*
 * Completes the outgoing half of a change animation. The old holder's view, which was slid and
 * faded out, is restored to full alpha and zero translation. It is then reported finished and
 * removed from the owner's change set before the owner checks for overall completion.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class ChangeOldViewListener extends AnimatorListenerAdapter {
	final ListItemAnimator owner;
	final ChangeInfo changeInfo;
	final ViewPropertyAnimator animation;
	final View view;

	public ChangeOldViewListener(ListItemAnimator owner, ChangeInfo changeInfo, ViewPropertyAnimator animation, View view) {
		this.owner = owner;
		this.changeInfo = changeInfo;
		this.animation = animation;
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		this.animation.setListener(null);
		// The view was animated to alpha 0, so it must be made visible again before the holder is
		// reused.
		this.view.setAlpha(1.0F);
		this.view.setTranslationX(0.0F);
		this.view.setTranslationY(0.0F);
		this.owner.dispatchAnimationFinished(this.changeInfo.oldHolder);
		this.owner.changeAnimations.remove(this.changeInfo.oldHolder);
		this.owner.dispatchFinishedWhenDone();
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		ViewHolderKey oldHolder = this.changeInfo.oldHolder;
	}
}
