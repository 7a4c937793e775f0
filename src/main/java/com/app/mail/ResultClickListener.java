/*
 * Click listener on the whole result panel. Any click inside the panel runs the base ClickListener
 * handling and then starts the panel's slide-out hide.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ResultClickListener extends ClickListener {
    final ResultPanel resultPanel;

    ResultClickListener(ResultPanel resultPanel) {
        this.resultPanel = resultPanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.resultPanel.hide();
    }
}
