/*
 * Runnable that detaches one actor from its parent when run; GameApp.removeActorLater posts it so
 * the removal happens on the render thread.
 */
package com.cymetec.app;

import com.badlogic.gdx.scenes.scene2d.Actor;

class ActorRemover implements Runnable {
    final GameApp app;
    private final Actor actor;
    
    ActorRemover(final GameApp app, final Actor actor) {
        this.app = app;
        this.actor = actor;
    }
    
    @Override
    public void run() {
        this.actor.remove();
    }
}
