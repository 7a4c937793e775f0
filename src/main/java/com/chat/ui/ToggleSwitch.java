/*
 * Abstract on/off switch made of a Slider whose background style and value follow the state, a
 * fixed knob image and two labels. ToggleClickListener flips the state on release and then calls
 * the subclass's onToggled. turnOn and turnOff can also be called directly; they do not call
 * onToggled. The switch starts with on true, but the slider shows the style turnOff sets and sits
 * at its minimum of 0.
 */
package com.chat.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;

public abstract class ToggleSwitch extends Group {
    boolean on;
    private Slider.SliderStyle offStyle;
    private Slider.SliderStyle onStyle;
    private Label onLabel;
    private Label offLabel;
    private ToggleClickListener listener;
    private Slider slider;

    public ToggleSwitch(TextureRegion on, TextureRegion off, TextureRegion knob, String tx, String ty) {
        this.listener = new ToggleClickListener(this);
        Image knobImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("gachgiua"));
        this.setSize(on.getRegionWidth(), on.getRegionHeight());
        // offStyle holds the on texture and onStyle the off texture; turnOn applies offStyle, so
        // the on state shows the on texture.
        this.offStyle = new Slider.SliderStyle(new TextureRegionDrawable(on), new TextureRegionDrawable(knob));
        this.onStyle = new Slider.SliderStyle(new TextureRegionDrawable(off), new TextureRegionDrawable(knob));
        // Range 0 to 10 in steps of 0.1; the toggle methods only ever set the ends, 0 and 10.
        this.slider = new Slider(0.0f, 10.0f, 0.1f, false, this.onStyle);
        this.slider.setSize(this.getWidth(), this.getHeight());
        this.on = true;
        this.onLabel = new Label(tx, GameAssets.getInstance().labelTahoma22Style);
        this.offLabel = new Label(ty, GameAssets.getInstance().labelTahoma22Style);
        this.onLabel.setSize(this.getWidth(), this.getHeight());
        this.offLabel.setSize(this.getWidth(), this.getHeight());
        this.onLabel.setPosition(10.0f, this.getHeight() / 2.0f - this.onLabel.getHeight() / 2.0f);
        // The label is as wide as the switch, so its x is half the width plus 5; a 100-wide switch
        // puts it at 55.
        this.offLabel.setPosition(this.getWidth() - this.offLabel.getWidth() / 2.0f + 5.0f, this.getHeight() / 2.0f - this.onLabel.getHeight() / 2.0f);
        this.onLabel.setTouchable(Touchable.disabled);
        this.offLabel.setTouchable(Touchable.disabled);
        // Both labels stay hidden until the first turnOn or turnOff.
        this.offLabel.setVisible(false);
        this.onLabel.setVisible(false);
        // getX(1) and getY(1) give the slider's centre, so the knob image is centred on the switch
        // and never moves.
        knobImage.setPosition(this.slider.getX(1) - knobImage.getWidth() / 2.0f, this.slider.getY(1) - knobImage.getHeight() / 2.0f);
        knobImage.setTouchable(Touchable.disabled);
        this.addActor(this.slider);
        this.addActor(knobImage);
        this.slider.addListener(this.listener);
    }

    /**
     * Called after each click-driven flip; isOn already returns the new state.
     */
    public abstract void onToggled();

    public void turnOff() {
        this.on = false;
        this.slider.setStyle(this.onStyle);
        this.slider.setValue(0.0f);
        this.offLabel.setVisible(true);
        this.onLabel.setVisible(false);
    }

    public void turnOn() {
        this.on = true;
        this.slider.setStyle(this.offStyle);
        this.slider.setValue(10.0f);
        this.offLabel.setVisible(false);
        this.onLabel.setVisible(true);
    }

    public boolean isOn() {
        return this.on;
    }
}
