/*
 * Builds an avatar picker popup. buildUi lays out a frame sized to its atlas region, a close
 * button and a title, then calls buildAvatarGrid. buildAvatarGrid places one AvatarPickButton per
 * entry of GameAssets numberRegions, in rows of five, inside a pane that scrolls only vertically.
 * Each button is named with its index as a string, which the button parses back when clicked.
 */
package com.app.mail;

import com.cymetec.app.GameApp;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class AvatarDialog extends AnimatedPopup {
	private Image frame;
	private ActionButton closeButton;
	private ScrollPane scrollPane;
	private Label titleLabel;
	public AvatarDialog(GameApp game, BaseDialog dialog) {
		super(game, dialog);
	}

	private void buildAvatarGrid() {
	    // Container Table
	    Table gridTable = new Table();
	    // The table gets 20 of padding and every cell 20 of spacing, so avatars touch neither each
	    // other nor the pane edge.
	    gridTable.pad(20f).defaults().expandY().space(20f);

	    // Thêm từng avatar vào table
	    for (int i = 0; i < GameAssets.getInstance().numberRegions.length; i++)
	    {	      
	        // Nhảy sang hàng mới sau mỗi 5 avatar
	        if (i % 5 == 0) {
	            // Runs at i = 0, 5, 10 and so on, so twelve avatars give rows of 5, 5 and 2; the
	            // call at 0 comes before any cell.
	            gridTable.row();
	        }
	        Group slot = new Group();
		    Image boder = new Image(GameAssets.getInstance().mainAtlas.findRegion("Boder_Avata"));
		    // The index becomes the button's name, e.g. "7" for i = 7, which AvatarPickButton
		    // parses back as the chosen avatar index.
		    ActionButton avatarBtn = new AvatarPickButton(this, GameAssets.getInstance().numberRegions[i], i+"");
		    slot.setSize(boder.getWidth(), boder.getHeight());
		    // The slot has the border's own size, so this centring leaves the border at (0, 0).
		    boder.setPosition(slot.getWidth()/2 - boder.getWidth()/2,
						slot.getHeight()/2 - boder.getHeight()/2);
		    // The button is inset 5 on every side, e.g. a 100 by 100 border holds a 90 by 90
		    // button at (5, 5).
		    avatarBtn.setSize(boder.getWidth() - 10, boder.getHeight() - 10);
		    avatarBtn.setPosition(boder.getX() + 5, boder.getY() + 5);

		    slot.addActor(boder); // Khung viền
		    slot.addActor(avatarBtn); // Nút chính
	        gridTable.add(slot);
	    }

	    // ScrollPane cho bảng lưới
	    scrollPane = new ScrollPane(gridTable, GameAssets.getInstance().mainSkin );
	    scrollPane.setScrollingDisabled(true, false); // Chỉ cho phép cuộn dọc
	    // The pane is 50 narrower and 110 shorter than the frame.
	    scrollPane.setSize(frame.getWidth()-50, frame.getHeight()-110); // Giới hạn kích thước hiển thị
	    // Centred horizontally and 20 below the popup's vertical centre, leaving room for the
	    // title above.
	    scrollPane.setPosition(getWidth()/2-scrollPane.getWidth()/2, getHeight()/2-scrollPane.getHeight()/2-20);

	    // Thêm vào popup
	    addActor(scrollPane);
	}
	@Override
	public void buildUi() {
		frame = new Image(GameAssets.getInstance().mainAtlas.findRegion("Boder__Canter_Avata"));
		frame.setTouchable(Touchable.disabled);
		frame.setWidth(frame.getWidth());
		this.setSize(frame.getWidth(), frame.getHeight());
		this.setOrigin(getWidth()/2f, getHeight()/2f);
		addActor(frame);
		closeButton = new AvatarCloseButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));
		// Puts the close button's centre on the frame's top-right corner.
		closeButton.setPosition(frame.getWidth()-closeButton.getWidth()/2, frame.getHeight()-closeButton.getHeight()/2);
		addActor(closeButton);
		titleLabel = new Label("CẬP NHẬT AVATAR",GameAssets.getInstance().labelTahoma24Style);
		titleLabel.setColor(Color.WHITE);
		titleLabel.setPosition(frame.getX()+frame.getWidth()/2-titleLabel.getWidth()/2, frame.getY()+frame.getHeight()-40f);
		addActor(titleLabel);
		// Must come last, because buildAvatarGrid sizes its scroll pane from frame.
		buildAvatarGrid();
	}
}
