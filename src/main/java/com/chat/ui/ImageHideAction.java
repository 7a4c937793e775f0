/*
 * Last step of ChatBubble's emoticon sequence: hides the bubble and reports itself finished at
 * once.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

class ImageHideAction extends Action {
    final ChatBubble bubble;

    ImageHideAction(ChatBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public boolean act(float delta) {
        bubble.setVisible(false);
        return true;
    }
}
