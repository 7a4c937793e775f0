/*
 * Ends ChatBubble's text sequence when isRightChat is false, hiding the bubble and finishing at
 * once.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

class LeftBubbleHideAction extends Action {
    final ChatBubble bubble;

    LeftBubbleHideAction(ChatBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public boolean act(float delta) {
        bubble.setVisible(false);
        return true;
    }
}
