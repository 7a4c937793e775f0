/*
 * Re-lays out a ChoiceGroup. MoveAndCallbackRunnable runs it after a card finishes sliding back
 * into that group.
 */
package com.d.a.ui;

import com.chat.ui.ChoiceGroup;

class CallbackRunnable implements Runnable {
    final MoveAndCallbackRunnable parent;
    private final ChoiceGroup target;

    CallbackRunnable(MoveAndCallbackRunnable moveAndCallbackRunnable, ChoiceGroup choiceGroup) {
        this.parent = moveAndCallbackRunnable;
        this.target = choiceGroup;
    }

    @Override
    public void run() {
        // Runs only after the move animation ends, so the layout sees the card in its final place.
        this.target.layout();
    }
}
