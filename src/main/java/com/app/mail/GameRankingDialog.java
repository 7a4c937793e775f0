/*
 * Shows one game's leaderboard at a time. buildUi lays out a fixed 335 by 366 background, a close
 * button and a header strip holding the title and the previous/next arrows. It must run before
 * showRanking or buildRows, both of which use those actors. showRanking titles the header from
 * gameNames, indexed by the shared GameScreen.instanceCount, and then calls buildRows. buildRows
 * swaps in a new scroll pane with one row group per ResultInfo and re-enables the arrows.
 * RankingNextButton changes the index and calls buildRows itself.
 */
package com.app.mail;

import com.cymetec.app.GameApp;
import com.d.a.game.ResultInfo;
import com.cymetec.app.screen.GameScreen;
import com.d.a.ui.AvatarLoader;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class GameRankingDialog extends AnimatedPopup {
	private Image background;
	private ActionButton closeButton;
/* START BAN XEP HANG */	
	private Image headerImage;
	ActionButton  prevButton;
	ActionButton nextButton;
	Label titleLabel;
	/**
	 * gameNames and gameKeys are parallel arrays of eight entries, indexed by
	 * GameScreen.instanceCount, so keep them in the same order.
	 */
	String [] gameNames = new String[] {"Tiến Lên MN", "Phỏm", "Poker", "Xì Tố", "Liêng", "Ba Cây", "Mậu Binh", "Sâm"};
	String [] gameKeys = new String[] {"Tien_Len", "Phom", "Poker", "Xi_to", "Lieng", "3Cay","Mau_Binh", "samloc"};
	int rowCount = 0;
	/**
	 * The three medal images are single instances shared by every rebuild; addActor moves each one
	 * out of its old row group into the new top rows.
	 */
	Image rank1Icon = new Image(GameAssets.getInstance().mainAtlas.findRegion("top1"));
	Image rank2Icon = new Image(GameAssets.getInstance().mainAtlas.findRegion("top2"));
	Image rank3Icon = new Image(GameAssets.getInstance().mainAtlas.findRegion("top3"));
	private ScrollPane scrollPane;
	public GameRankingDialog(GameApp game, BaseDialog dialog) {
		super(game, dialog);
		
	}

	@Override
	public void buildUi() {
		background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgbangxephang2"));
		// A fixed size replaces the region's own size, and the popup's size follows from it.
		background.setSize(335,  366);
		addActor(background);
		this.setSize(background.getWidth(), background.getHeight());
		this.setOrigin(getWidth()/2f, getHeight()/2f);
		headerImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgXH"));
		closeButton = new RankingCloseButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_x_cam"));
		// Centres the close button on the background's top-right corner, raised by 3.
		closeButton.setPosition(background.getX()+background.getWidth()-closeButton.getWidth()/2, background.getY()+background.getHeight()-closeButton.getHeight()/2+3);
		addActor(closeButton);
		titleLabel = new Label("Tiến Lên Miền Nam", GameAssets.getInstance().labelTahoma18Style);
		titleLabel.setColor(Color.YELLOW);
		nextButton= new RankingNextButton(this, GameAssets.getInstance().mainAtlas.findRegion("backXh"));
		// Turned 180 degrees so the same arrow region points the other way.
		nextButton.setRotation(180);
		prevButton = new CountdownButton(this, GameAssets.getInstance().mainAtlas.findRegion("backXh"));
		nextButton.setSize(nextButton.getWidth()+5, nextButton.getHeight()+5);
		prevButton.setSize(prevButton.getWidth()+5, prevButton.getHeight()+5);
		headerImage.setSize(220,  34);
		// The header is centred horizontally, with its top 38 below the background's top.
		headerImage.setPosition(background.getX(Align.center) - headerImage.getWidth()/2, background.getY(Align.top) - headerImage.getHeight()-38);
		// The previous arrow sits 5 left of the header and is vertically centred on it.
		prevButton.setPosition(headerImage.getX() - prevButton.getWidth() - 5, headerImage.getY(Align.center)-prevButton.getHeight()/2);
		nextButton.setPosition(background.getX(Align.topLeft) + background.getWidth() - 10 - nextButton.getWidth(), headerImage.getY(Align.center)-nextButton.getHeight()/2+5);
		// The label takes the header's size with centre alignment, so its text centres in the
		// strip; the +2 at the next step nudges it up.
		titleLabel.setSize(headerImage.getWidth(), headerImage.getHeight());
		titleLabel.setAlignment(Align.center);
		titleLabel.setPosition(headerImage.getX(),headerImage.getY() + 2);
		addActor(headerImage);
		addActor(nextButton);
		addActor(prevButton);
		addActor(titleLabel);
	}
	public void showRanking(ArrayList<ResultInfo> list)
	{
		// GameScreen.instanceCount must be 0 to 7 here, or the array index fails.
		titleLabel.setText(gameNames[GameScreen.instanceCount]);
		buildRows(list);
	}
	public void buildRows(ArrayList<ResultInfo> list)
	{
		// Drops the previous pane before the new one is added; on the first call scrollPane is
		// still null.
		if(scrollPane!=null) this.game.removeActorLater(scrollPane);
		rowCount = list.size();
		Group[] NotificationSlots = new Group[list.size()];
		Table gridTable = new Table();
		gridTable.align(Align.topLeft);
		Image bgRow;
		
		// An empty list still builds an empty pane and re-enables the arrows.
		for(int i = 0;i<list.size();i++)
		{
			ResultInfo item = list.get(i);
			gridTable.row();
			NotificationSlots[i] = new Group();
			// A transparent button serves as the row background; its width sets the row width at
			// the size step further down.
			ActionButton slotBackButton = new PlaceholderButton(this, "",GameAssets.getInstance().mainAtlas.findRegion("btn_trongsuot"));
			slotBackButton.setSize(slotBackButton.getWidth(), 48);
			NotificationSlots[i].addActor(slotBackButton); // Background nút
			Label rowNumberLabel = new Label((i+1)+"",GameAssets.getInstance().labelTahoma22Style);
			Label rowNameLabel = new Label((item.label)+"",GameAssets.getInstance().labelTahoma16Style);
			// Names longer than 15 characters are cut to 12 plus "...", e.g. 16 characters show as
			// 12 and three dots. This overwrites the text set when the label was built.
			if(item.label.length()>15) rowNameLabel.setText(item.label.substring(0, 12)+"...");
			else rowNameLabel.setText(item.label);
			rowNumberLabel.setAlignment(Align.center);
			// Row numbers alternate cyan and orange, e.g. rows 1 and 3 (i = 0, 2) are cyan.
			if(i%2==0) rowNumberLabel.setColor(Color.CYAN);
			else rowNumberLabel.setColor(Color.ORANGE);
			rowNumberLabel.setSize(63, 48);
			rowNumberLabel.setPosition(0, 0);
			bgRow = new Image(GameAssets.getInstance().mainAtlas.findRegion("bkgRowXh"));
			// The starting drawable is numberRegions[i], so the list must not be longer than
			// numberRegions.
			Image emptyAvata = new Image(GameAssets.getInstance().numberRegions[i]);
			// Rank −1 loads the picture by key through AvatarLoader, falling back to
			// numberRegions[0] on an exception or an empty key. Any other rank indexes
			// numberRegions directly, e.g. rank 3 shows numberRegions[3].
			if(item.rank == -1) {
				if(!item.key.equals("")) {
					emptyAvata.setVisible(true);
					try {
						new AvatarLoader().load(null, item.key, emptyAvata, item.label);
					} catch (Exception e) {
						emptyAvata.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[0]));
						e.printStackTrace();
					}
				}else  {
					emptyAvata.setVisible(true);
					emptyAvata.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[0]));
				}
			}
			else {
				emptyAvata.setVisible(true);
				emptyAvata.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[item.rank]));
			}
			emptyAvata.setSize(60, 48);
			// Layout trace: the number label spans x 0–63, the avatar 68–128, and the 195-wide bar
			// starts at 128. The bar is 43 tall, centred on the avatar's middle at 24, so it spans
			// y 2.5–45.5.
			emptyAvata.setPosition(rowNumberLabel.getX(Align.right)+5, 0);
			bgRow.setSize(195, emptyAvata.getHeight()-5);
			bgRow.setPosition(emptyAvata.getX(Align.right), emptyAvata.getY(Align.center)-bgRow.getHeight()/2);
			rowNameLabel.setPosition(emptyAvata.getX(Align.right)+10, bgRow.getY(Align.top)-rowNameLabel.getHeight()+2 );
			rowNameLabel.setTouchable(Touchable.disabled);
			Label rowPointLabel = new Label("Win: "+item.total,GameAssets.getInstance().labelTahoma16Style);
			rowPointLabel.setColor(Color.WHITE);
			rowPointLabel.setPosition(emptyAvata.getX(Align.right)+10, bgRow.getY()+2);
			rowPointLabel.setTouchable(Touchable.disabled);
			NotificationSlots[i].addActor(emptyAvata);
			NotificationSlots[i].addActor(bgRow);
			NotificationSlots[i].addActor(rowNameLabel);
			NotificationSlots[i].addActor(rowPointLabel);
			rank1Icon.setSize(40, 40);
			rank2Icon.setSize(40, 40);
			rank3Icon.setSize(40, 40);
			// The first three rows show a medal at (15, 5) in place of the number label. Rows from
			// i = 3 show the label, e.g. "4".
			if(i==0) {
				NotificationSlots[i].addActor(rank1Icon);
				rank1Icon.setPosition(15, 5);
			}
			
			if(i==1) {
				NotificationSlots[i].addActor(rank2Icon);
				rank2Icon.setPosition(15, 5);
			}
			
			if(i==2) {
				NotificationSlots[i].addActor(rank3Icon);
				rank3Icon.setPosition(15, 5);
			}
			
			if(i>2) NotificationSlots[i].addActor(rowNumberLabel);
			// The 53 height against 48-high content leaves a 5 gap between rows.
			NotificationSlots[i].setSize(slotBackButton.getWidth(), 53);
			gridTable.add(NotificationSlots[i]);
			

		}
		scrollPane = new ScrollPane(gridTable, GameAssets.getInstance().mainSkin );
		scrollPane.setScrollingDisabled(true, false); // Chỉ cho phép cuộn dọc
		// The pane spans the background's full width, 265 high, with its bottom 5 above the
		// background's bottom.
		scrollPane.setSize(background.getWidth(), 265); // Giới hạn kích thước hiển thị
		scrollPane.setPosition(background.getX(Align.center) - scrollPane.getWidth()/2, background.getY()+5);
		addActor(scrollPane);
		// Both arrows are enabled again after every rebuild.
		nextButton.setDisabled(false);
		prevButton.setDisabled(false);
	}
/* END BAN XEP HANG */	
}
