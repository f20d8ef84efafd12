/*
 * Keeps the owning panel's content in step with its running animation.
 */
package unnamed;

import android.view.View;

class PanelAnimationListener
extends AnimationAdapter {
    final ExpandablePanel owner;

    PanelAnimationListener(ExpandablePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
        // Shown at the start so the content is visible while it animates. Accessibility services
        // and the parent view are told of the change.
        this.owner.panelContent.setVisibility(View.VISIBLE);
        // 32: window state changed
        this.owner.panelContent.sendAccessibilityEvent(32);
        if (this.owner.panelContent.getParent() instanceof View) {
            ViewHelper.notifyParentChanged((View) this.owner.panelContent.getParent());
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        // Restores full opacity and detaches this listener. Clearing currentAnimation leaves the
        // owner with no current animation.
        this.owner.panelContent.setAlpha(1.0f);
        this.owner.currentAnimation.setListener(null);
        this.owner.currentAnimation = null;
    }
}
