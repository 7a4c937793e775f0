/*
 * Ends ChatBubble's text sequence when isRightChat is true, hiding the bubble and finishing
 * immediately.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

class RightBubbleHideAction extends Action {
    final ChatBubble bubble;

    RightBubbleHideAction(ChatBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public boolean act(float delta) {
        bubble.setVisible(false);
        return true;
    }
}
