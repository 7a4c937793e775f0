/*
 * One friend row 240 wide: background, 30 by 30 avatar, name and a checkbox that ignores touches.
 * Clicks go to CellClickListener, which uses friendId and panel to keep the selection in step.
 */
package com.d.a.friends;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.app.ui.listener.GameAssets;

public class FriendCell extends Group {
    String friendId;
    FriendPanel panel;
    Image frame;
    CheckBox checkBox;
    AvatarImage avatar;

    public FriendCell(FriendInfo friend, FriendPanel panel, int index) {
        this.panel = panel;
        this.friendId = friend.getId();
        // Even indexes use rec3 and odd use rec4. FriendPanel passes 0, 1, 3, 4, so row
        // backgrounds form a checkerboard.
        if (index % 2 == 0)
            frame = new Image(GameAssets.getInstance().mainAtlas.findRegion("rec3"));
        else
            frame = new Image(GameAssets.getInstance().mainAtlas.findRegion("rec4"));

        // Two 240-wide cells per row fill the panel's 480-wide scroll pane.
        frame.setWidth(240);

        avatar = new AvatarImage(friend.getUrl(), friend.getId());
        avatar.setSize(30, 30);
        avatar.setPosition(50, 3);

        String name = friend.getName();
        // Names over 10 characters keep only the first 10, e.g. "Christopher" becomes
        // "Christophe".
        if (name.length() > 10)
            name = friend.getName().substring(0, 10);
        Label.LabelStyle nameStyle = new Label.LabelStyle(GameAssets.getInstance().tahoma20Font, Color.WHITE);
        Label nameLabel = new Label(name, nameStyle);
        nameLabel.setPosition(105, 6);

        checkBox = new ChoiceCheckBox(this, "");
        checkBox.setPosition(10, 2);
        // Disabling touch on the checkbox lets presses fall through to the row's listener.
        checkBox.setTouchable(Touchable.disabled);

        addActor(frame);
        addActor(avatar);
        addActor(nameLabel);
        addActor(checkBox);
        this.setSize(frame.getWidth(), frame.getHeight() + 2);
        this.setPosition(0, 4);
        // The centred origin makes the 0.9 press scale shrink toward the middle.
        this.setOrigin(getWidth() / 2, getHeight() / 2);

        addListeners();
    }

    private void addListeners() {
        this.addListener(new CellClickListener(this));
    }
}
