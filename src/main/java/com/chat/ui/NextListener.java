/*
 * Handles the action key, choosing the branch by its label compared case-insensitively. "send"
 * sets GameConfig.sendKeyPressed, hides the keyboard and returns targetActor to targetX and
 * targetY. "next" moves input to the field found by findNextField. Any other label, such as Done,
 * clears sendKeyPressed, puts the cursor at the end, plays the key sound and hides the keyboard.
 */
package com.chat.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.config.GameConfig;
import com.app.ui.style.TextInput;
import com.d.a.ui.GameState;

class NextListener extends ClickListener {
    final VirtualKeyboard owner;
    
    NextListener(final VirtualKeyboard vk) {
        this.owner = vk;
    }
    
    @Override
    public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        if (this.owner.doneButton.getText().toString().toLowerCase().equals("send")) {
            GameConfig.sendKeyPressed = true;
            this.owner.hide();
            this.owner.moveActorTo(this.owner.targetActor, this.owner.targetX, this.owner.targetY, this.owner.animate);
        }
        else if (this.owner.doneButton.getText().toString().toLowerCase().equals("next")) {
            // Move the input focus to the following field
            this.owner.targetField.setEnabled(false);
            // When there is no next field, the current field is left in place, with the cursor
            // moved to its end.
            final TextInput next = this.owner.findNextField();
            if (next != null) {
                this.owner.attachTo(next, next.isPasswordField(), next.getHintText());
            }
            this.owner.targetField.setCursorPosition(this.owner.targetField.getText().length());
            // findNextField is asked again after the move, so the last field shows Done and
            // earlier ones show Next.
            if (this.owner.findNextField() == null) {
                this.owner.doneButton.setText("Done");
            }
            else {
                this.owner.doneButton.setText("Next");
            }
            // Raises targetActor 90 units from its current y, so each Next press moves it further
            // up.
            this.owner.moveActorTo(this.owner.targetActor, this.owner.targetX, this.owner.targetActor.getY() + 90.0f, this.owner.animate);
        }
        else {
            GameConfig.sendKeyPressed = false;
            this.owner.targetField.setCursorPosition(this.owner.targetField.getText().length());
            GameState.getInstance().playKeySound();
            this.owner.hide();
            this.owner.moveActorTo(this.owner.targetActor, this.owner.targetX, this.owner.targetY, this.owner.animate);
        }
        // Runs after every branch, including send and done.
        this.owner.inputCallback.perform();
        return super.touchDown(event, x, y, pointer, button);
    }
}
