/*
 * Toggle control made of a box image, a tick image centred over it and a label 10 to its right. A
 * click flips checked, shows or hides the tick and then calls onToggle. setChecked changes the
 * state and tick without calling onToggle, so code can set the state without running the hook.
 */
package com.d.a.friends;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.app.ui.listener.GameAssets;

public abstract class CheckBox extends Group {
    /**
     * Package-visible so CheckBoxListener can flip it directly.
     */
    boolean checked = false;
    private Image uncheckedImage;
    private Label label;
    public Image checkedImage;

    public CheckBox(String text) {
        uncheckedImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("uncheck"));
        uncheckedImage.setPosition(0, 0);
        addActor(uncheckedImage);

        checkedImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("ticked"));
        checkedImage.setVisible(checked);
        checkedImage.setPosition(uncheckedImage.getWidth() / 2 - checkedImage.getWidth() / 2, uncheckedImage.getHeight() / 2 - checkedImage.getHeight() / 2);
        addActor(checkedImage);

        Label.LabelStyle labelStyle = new Label.LabelStyle(GameAssets.getInstance().tahoma20Font, Color.WHITE);
        // Appending an empty string turns a null text into the word null instead of passing null
        // to the Label.
        label = new Label(text + "", labelStyle);
        label.setHeight(uncheckedImage.getHeight());
        label.setPosition(uncheckedImage.getX() + uncheckedImage.getWidth() + 10, uncheckedImage.getY() + uncheckedImage.getHeight() / 2 - label.getHeight() / 2);
        addActor(label);

        // The width is box plus label and leaves out the 10-pixel gap, so the right edge of the
        // label falls outside the bounds.
        this.setSize(uncheckedImage.getWidth() + label.getWidth(), uncheckedImage.getHeight());

        this.addListener(new CheckBoxListener(this));
    }

    public abstract void onToggle();

    public void setChecked(boolean checked) {
        this.checked = checked;
        checkedImage.setVisible(checked);
    }

    public boolean isChecked() {
        return checked;
    }
}
