/*
 * Last step of an effect's action sequence: calls the group's onComplete hook, then asks parent to
 * remove the group later.
 */
package com.d.a.effect;

class FinishRunnable implements Runnable {
    final EffectGroup owner;

    FinishRunnable(EffectGroup owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onComplete();
        owner.parent.removeActorLater(owner);
    }
}
