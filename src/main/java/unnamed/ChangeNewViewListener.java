/*
 * Completes the incoming half of a change animation. At the end, the new holder's view is reset to
 * full alpha and zero translation, reported finished and removed from the owner's change set. The
 * owner may then signal that all animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class ChangeNewViewListener extends AnimatorListenerAdapter {
	final ListItemAnimator owner;
	final ChangeInfo changeInfo;
	final ViewPropertyAnimator animation;
	final View view;

	public ChangeNewViewListener(ListItemAnimator owner, ChangeInfo changeInfo, ViewPropertyAnimator animation, View view) {
		this.owner = owner;
		this.changeInfo = changeInfo;
		this.animation = animation;
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		this.animation.setListener(null);
		this.view.setAlpha(1.0F);
		this.view.setTranslationX(0.0F);
		// Resetting both translations leaves the view at its laid-out position for later reuse.
		this.view.setTranslationY(0.0F);
		this.owner.dispatchAnimationFinished(this.changeInfo.newHolder);
		this.owner.changeAnimations.remove(this.changeInfo.newHolder);
		this.owner.dispatchFinishedWhenDone();
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		ViewHolderKey newHolder = this.changeInfo.newHolder;
	}
}
