/*
 * When the watched view is detached from its window, removes the owner's global layout listener
 * from the owner's ViewTreeObserver and then unregisters itself from the view, so the cleanup runs
 * once per registration.
 */
package unnamed;

import android.view.View;

class GlobalLayoutDetacher
        implements View.OnAttachStateChangeListener {
    final LayoutHost owner;

    GlobalLayoutDetacher(LayoutHost owner) {
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (owner.viewTreeObserver != null) {
            if (!owner.viewTreeObserver.isAlive()) {
                // The old ViewTreeObserver is dead, so grab the new one.
                owner.viewTreeObserver = v.getViewTreeObserver();
            }
            // Removal has to target a live observer, since calling it on a dead ViewTreeObserver
            // throws IllegalStateException.
            owner.viewTreeObserver.removeGlobalOnLayoutListener(owner.layoutListener);
        }

        v.removeOnAttachStateChangeListener(this);
    }
}
