/*
 * Final step of ResultPanel.show. It runs once the slide-in move ends, sets opened so that isOpen
 * returns true, and completes immediately.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Action;

class ResultShowAction extends Action {
    final ResultPanel resultPanel;

    ResultShowAction(ResultPanel resultPanel) {
        this.resultPanel = resultPanel;
    }

    @Override
    public boolean act(float delta) {
        this.resultPanel.opened = true;
        return true;
    }
}
