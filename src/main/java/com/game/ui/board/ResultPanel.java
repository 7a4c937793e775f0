package com.game.ui.board;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.app.ui.listener.GameAssets;

public class ResultPanel extends Group {
    Image background;
    public Label evenCount;
    public Label oddCount;
    public Label evenLabel;
    public Label oddLabel;
    public Image[] cells;

    public ResultPanel() {
        this.background = new Image(GameAssets.getInstance().mainAtlas.findRegion("banglichsu"));
        this.addActor(this.background);
        this.setSize(this.background.getWidth(), this.background.getHeight());
        // The size 32 must match the loop bounds here and in reset.
        this.cells = new Image[32];

        // Four rows of eight history markers
        for(int i = 0; i < 32; ++i) {
            this.cells[i] = new Image(GameAssets.getInstance().doRegion);
            this.addActor(this.cells[i]);
            this.cells[i].setVisible(false);
            if (i < 8) {
                // Each column step is 15 plus a 1-pixel gap, starting at x=28. For example, index
                // 3 sits at 28+45+3=76, and index 11 uses that same x one row down.
                this.cells[i].setPosition((float)(28 + i * 15 + i * 1), 55.0F);
            }

            // Rows run top to bottom at y 55, 38, 21 and 3.
            if (i < 16 && i >= 8) {
                this.cells[i].setPosition((float)(28 + (i - 8) * 15 + (i - 8) * 1), 38.0F);
            }

            if (i < 24 && i >= 16) {
                this.cells[i].setPosition((float)(28 + (i - 16) * 15 + (i - 16) * 1), 21.0F);
            }

            if (i < 32 && i >= 24) {
                this.cells[i].setPosition((float)(28 + (i - 24) * 15 + (i - 24) * 1), 3.0F);
            }
        }

        this.evenCount = new Label("0", GameAssets.getInstance().labelTahoma12Style);
        this.addActor(this.evenCount);
        this.evenCount.setPosition(0.0F, 53.0F);
        // The count labels are 27 wide and centered, filling the strip left of the first marker
        // column at x=28.
        this.evenCount.setWidth(27.0F);
        this.evenCount.setAlignment(1);
        this.evenCount.setColor(Color.BLUE);
        EvenLabelGroup evenlabelgroup = new EvenLabelGroup(this);
        this.addActor(evenlabelgroup);
        // Only the caption group is squeezed horizontally, to 0.75.
        evenlabelgroup.setScaleX(0.75F);
        evenlabelgroup.setPosition(0.0F, 36.0F);
        this.oddCount = new Label("0", GameAssets.getInstance().labelTahoma12Style);
        this.addActor(this.oddCount);
        this.oddCount.setWidth(27.0F);
        this.oddCount.setAlignment(1);
        this.oddCount.setPosition(0.0F, 17.0F);
        this.oddCount.setColor(Color.BLUE);
        this.oddLabel = new Label("Lẻ", GameAssets.getInstance().labelTahoma12Style);
        this.addActor(this.oddLabel);
        this.oddLabel.setColor(Color.BLUE);
        this.oddLabel.setWidth(27.0F);
        this.oddLabel.setAlignment(1);
        this.oddLabel.setPosition(0.0F, 2.0F);
    }

    public void reset() {
        for(int i = 0; i < 32; ++i) {
            this.cells[i].setVisible(false);
        }

        this.evenCount.setText("0");
        this.oddCount.setText("0");
    }
}
