/*
 * Click listener on the result panel's dimming image. A click on the dim layer runs the base
 * handling and then slides the panel out of view.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ResultImageHideListener extends ClickListener {
    final ResultPanel resultPanel;

    ResultImageHideListener(ResultPanel resultPanel) {
        this.resultPanel = resultPanel;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        this.resultPanel.hide();
    }
}
