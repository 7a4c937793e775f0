/*
 * One-shot action that stops and hides the owner's loop animation. It returns true on its first
 * act, so the sequence moves straight on.
 */
package com.d.a.effect;

import com.badlogic.gdx.scenes.scene2d.Action;

class HideEffectAction extends Action {
    final EffectGroup owner;

    HideEffectAction(EffectGroup owner) {
        this.owner = owner;
    }

    @Override
    public boolean act(float delta) {
        owner.loopAnim.setPlaying(false);
        owner.loopAnim.setVisible(false);
        return true;
    }
}
