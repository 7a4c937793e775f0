/*
 * Shows one player's profile in a popup with two tabs: infoGroup holds the avatar, name, ID,
 * balances, contact editors and action buttons, and gameGroup holds a scrolling table of per-game
 * wins and losses. buildUi creates the background, tab buttons, back button and both groups, then
 * lays out each group; showPlayer uses those actors, so buildUi has to run first. showPlayer
 * resets to the info tab and picks which buttons and editors show from screenType, role and
 * whether the profile is the local player's. It then fills in the data. Helper classes keep this
 * panel as owner and use its package-private fields on clicks.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.app.ui.listener.GameAssets;
import com.app.ui.style.TextInput;
import com.d.a.game.PlayerData;
import com.d.a.game.StarBar;
import com.cymetec.app.screen.ScreenType;
import com.d.a.ui.AvatarLoader;
import com.d.a.ui.GameState;

public class PlayerInfoPanel extends AnimatedPopup {
    /**
     * Panel base image: buildUi sizes the panel to it, and the tabs and both groups are placed
     * from its x, y and top edge (getY(2), libGDX's top alignment).
     */
    Image background;
    public Image avatarImage;
    /**
     * infoTabButton is an InfoTabListener and historyTabButton is an InfoTabButton; both click
     * handlers, buildUi and showPlayer move the pair, so their offsets must agree.
     */
    ActionButton infoTabButton;
    ActionButton historyTabButton;
    /**
     * Both groups share the background's position and its size less 50 in height; after showPlayer
     * or either tab click, exactly one of them is visible.
     */
    Group infoGroup;
    Group gameGroup;
    public Image avatarBackground;
    public Label nameLabel;
    public Label idLabel;
    public Label rankLabel;
    private ActionButton backButton;
    private Label chipLabel;
    private Label goldLabel;
    private ActionButton inviteButton;
    private ActionButton challengeButton;
    private ActionButton blockButton;
    public Label rightsLabel;
    private Image genderImage;
    private Label gameTitleLabel;
    public StarBar rankIcon;
    public Label emailLabel;
    public Label phoneLabel;
    TextInput emailField;
    TextInput phoneField;
    private ActionButton editMailButton;
    private ActionButton editPhoneButton;
    /**
     * Replaced on each addHistoryRows call, which first passes the old pane to
     * game.removeActorLater.
     */
    ScrollPane historyPane;

    public PlayerInfoPanel(GameApp game, BaseDialog dialog) {
        super(game, dialog);
    }

    /**
     * Takes the wins list as title and the losses list as detail (see showPlayer), both
     * comma-separated, and builds one row per index. For "1-12,4-3" and "1-5,4-9" it adds game 1
     * with "12 / 5" and game 4 with "  3 / 9". Extra detail entries are ignored. A shorter detail
     * list or a bad entry throws inside the loop; the exception is caught, so earlier rows are
     * kept and the pane is still added.
     */
    private void addHistoryRows(String title, String detail) {
        game.removeActorLater(historyPane);
        String[] split = title.split(",");
        String[] split1 = detail.split(",");
        Table table = new Table();
        // The defaults apply to every cell added later: each row expands vertically, with 2 units
        // between rows.
        table.pad(0f).defaults().expandY().space(2);
        try {
            for (int i = 0; i < split.length; i++) {
                HistoryRow rowItem = new HistoryRow(this);
                // parse runs before any actor or table row is made for this index, so a failing
                // entry leaves no partial row.
                rowItem.parse(split[i], split1[i]);
                table.row();
                Group result = new Group();
                Image bg = new Image(GameAssets.getInstance().mainAtlas.findRegion("thong_tin_nguoi_choi"));
                bg.setSize(bg.getWidth() - 4.0f, bg.getHeight());
                Label gameName = new Label("TLMN", GameAssets.getInstance().labelTahoma20Style);
                Label result2 = new Label("1/1", GameAssets.getInstance().labelTahoma20Style);
                // The 200-wide result label is centred (alignment 1 is libGDX's Align.center);
                // both start texts are replaced by the parsed values below.
                result2.setWidth(200.0f);
                result2.setAlignment(1);
                result2.setColor(Color.WHITE);
                gameName.setText(rowItem.title);
                gameName.setColor(Color.WHITE);
                result2.setText(rowItem.detail);
                gameName.setPosition(120.0f, 10.0f);
                // Row index 4, the fifth row, puts the result at x 275 instead of 280; the choice
                // follows row order, not the game id.
                if (i == 4) {
                    result2.setPosition(275.0f, 10.0f);
                } else {
                    result2.setPosition(280.0f, 10.0f);
                }

                result.addActor(bg);
                result.addActor(gameName);
                result.addActor(result2);
                result.setSize(bg.getWidth(), bg.getHeight());
                table.add(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        historyPane = new ScrollPane(table, GameAssets.getInstance().mainSkin);
        historyPane.setScrollingDisabled(true, false);
        historyPane.setPosition(3.0f, 18.0f);
        // Width matches gameGroup, and the height leaves 65 for the heading that layoutGamePanel
        // puts 40 below the group top. With a group 450 tall, the pane spans y 18 to 403 and the
        // heading starts at 410.
        historyPane.setSize(gameGroup.getWidth(), gameGroup.getHeight() - 65.0f);
        gameGroup.addActor(historyPane);
    }

    /**
     * Places each actor relative to one placed just before it, so the setPosition order matters,
     * and moving avatarBackground moves everything chained from it. Measured down from the
     * background top T: frame bottom T-213, nameLabel T-125, idLabel T-155, rankLabel T-190,
     * chipLabel T-195, emailLabel T-260, rightsLabel T-295, phoneLabel T-310.
     */
    private void layoutInfoPanel() {
        infoGroup.setSize(this.background.getWidth(), this.background.getHeight() - 50.0f);
        infoGroup.setPosition(this.background.getX(), this.background.getY());
        this.avatarBackground = new Image(GameAssets.getInstance().mainSkin.getDrawable("bkg_avata"));
        this.genderImage = new Image(GameAssets.getInstance().mainSkin.getDrawable("nam"));
        // The frame is sized first because the avatar takes its size less 10 each way, 113 by 113,
        // and the positions below read the frame's height.
        this.avatarBackground.setSize(123.0f, 123.0f);
        this.avatarImage = new Image(GameAssets.getInstance().numberRegions[0]);
        this.avatarImage.setSize(this.avatarBackground.getWidth() - 10.0f, this.avatarBackground.getHeight() - 10.0f);
        this.nameLabel = new Label("", GameAssets.getInstance().labelTahoma20Style);
        this.nameLabel.setSize(200.0f, 25.0f);
        this.nameLabel.setColor(Color.WHITE);
        this.nameLabel.addListener(new NameClickListener(this));
        this.challengeButton = new ChallengeButton(this, GameAssets.getInstance().mainAtlas.findRegion("btnDT"));
        this.goldLabel = new Label("", GameAssets.getInstance().labelTahoma20Style);
        this.goldLabel.setColor(Color.YELLOW);
        this.chipLabel = new Label("", GameAssets.getInstance().labelTahoma20Style);
        this.chipLabel.setColor(Color.YELLOW);
        Image goldIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("xu_vip"));
        Image chipIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("xu_free"));
        this.blockButton = new BlockButton(this, GameAssets.getInstance().mainAtlas.findRegion("btnDMK"));
        this.inviteButton = new InviteButton(this, GameAssets.getInstance().mainAtlas.findRegion("btnCSA"));
        this.idLabel = new Label("", GameAssets.getInstance().labelTahoma20Style);
        this.idLabel.setColor(Color.WHITE);
        this.rankLabel = new Label("", GameAssets.getInstance().labelTahoma20Style);
        this.rankLabel.setColor(Color.WHITE);
        this.rightsLabel = new Label("", GameAssets.getInstance().labelTahoma20Style);
        this.rightsLabel.setColor(Color.WHITE);
        rankIcon = new StarBar();
        this.emailLabel = new Label("Email: ", GameAssets.getInstance().labelTahoma20Style);
        this.phoneLabel = new Label("SĐT: ", GameAssets.getInstance().labelTahoma20Style);
        this.emailField = new TextInput("", GameAssets.getInstance().textBox);
        this.emailField.setSize(250.0f, 41.0f);
        this.emailField.addListener(new EmailSaveListener(this));
        this.phoneField = new TextInput("", GameAssets.getInstance().textBox);
        this.phoneField.setSize(250.0f, 41.0f);
        this.phoneField.setFilter(new DigitOnlyFilter(this));
        this.phoneField.addListener(new PhoneSaveListener(this));
        this.editMailButton = new EmailEditButton(this, GameAssets.getInstance().mainAtlas.findRegion("edit-mail"));
        this.editPhoneButton = new PhoneEditButton(this, GameAssets.getInstance().mainAtlas.findRegion("edit-phone"));
        this.avatarBackground.setPosition(this.background.getX() + 58.0f, this.background.getY(2) - 90.0f - this.avatarBackground.getHeight());
        // Centres the avatar in the frame: 61.5 minus 56.5 gives an inset of 5 on each side.
        this.avatarImage.setPosition(this.avatarBackground.getX() + (this.avatarBackground.getWidth() / 2.0f) - (this.avatarImage.getWidth() / 2.0f), this.avatarBackground.getY() + (this.avatarBackground.getHeight() / 2.0f) - (this.avatarImage.getHeight() / 2.0f));
        // The gender icon sits in the avatar's top-right corner, 2 in from each edge (alignments
        // 16 and 2 are libGDX's right and top).
        this.genderImage.setPosition(this.avatarImage.getX(16) - this.genderImage.getWidth() - 2.0f, this.avatarImage.getY(2) - 2.0f - this.genderImage.getHeight());
        // Invite sits 10 below the frame; block and challenge each step down by the height of the
        // button above plus 7.
        this.inviteButton.setPosition(this.avatarBackground.getX() - 7.0f, (this.avatarBackground.getY() - this.inviteButton.getHeight()) - 10.0f);
        this.blockButton.setPosition(this.inviteButton.getX(), (this.inviteButton.getY() - this.inviteButton.getHeight()) - 7.0f);
        this.challengeButton.setPosition(this.inviteButton.getX(), (this.blockButton.getY() - this.blockButton.getHeight()) - 7.0f);
        this.nameLabel.setPosition(this.avatarBackground.getX() + this.avatarBackground.getWidth() + 25.0f, (this.avatarBackground.getY() + this.avatarBackground.getHeight()) - 35.0f);
        this.idLabel.setPosition(this.nameLabel.getX(), this.nameLabel.getY() - 30.0f);
        this.rankLabel.setPosition(this.idLabel.getX(), this.idLabel.getY() - 35.0f);
        // The star bar is vertically centred on the rank label, 100 to its right.
        this.rankIcon.setPosition(this.rankLabel.getX() + 100.0f, (this.rankLabel.getY() + (this.rankLabel.getHeight() / 2.0f)) - (this.rankIcon.getHeight() / 2.0f));
        this.goldLabel.setPosition(this.idLabel.getX(), this.idLabel.getY() - 40.0f);
        this.chipLabel.setPosition(this.goldLabel.getX(), this.idLabel.getY() - 40.0f);
        this.emailLabel.setPosition(this.chipLabel.getX(), this.chipLabel.getY() - 65.0f);
        this.phoneLabel.setPosition(this.emailLabel.getX(), this.emailLabel.getY() - 50.0f);
        // Fields sit 60 right of their labels and 10 lower; the edit buttons go 5 past the email
        // field's right end, centred on each field's height.
        this.emailField.setPosition(this.emailLabel.getX() + 60.0f, this.emailLabel.getY() - 10.0f);
        this.phoneField.setPosition(this.emailField.getX(), this.phoneLabel.getY() - 10.0f);
        this.editMailButton.setPosition(this.emailField.getX() + this.emailField.getWidth() + 5.0f, (this.emailField.getY() + (this.emailField.getHeight() / 2.0f)) - (this.editMailButton.getHeight() / 2.0f));
        this.editPhoneButton.setPosition(this.editMailButton.getX(), (this.phoneField.getY() + (this.phoneField.getHeight() / 2.0f)) - (this.editPhoneButton.getHeight() / 2.0f));
        this.rightsLabel.setPosition(this.rankLabel.getX(), this.rankLabel.getY() - 105.0f);
        goldIcon.setPosition(this.goldLabel.getX() - goldIcon.getWidth() - 5.0f, this.goldLabel.getY() - 12.0f);
        chipIcon.setPosition(this.chipLabel.getX() - chipIcon.getWidth() - 5.0f, this.chipLabel.getY() - 12.0f);
        // Children draw in the order they are added, so the avatar covers the frame and the gender
        // icon covers the avatar.
        this.infoGroup.addActor(this.avatarBackground);
        this.infoGroup.addActor(this.chipLabel);
        this.infoGroup.addActor(this.avatarImage);
        this.infoGroup.addActor(this.genderImage);
        this.infoGroup.addActor(this.nameLabel);
        this.infoGroup.addActor(this.blockButton);
        this.infoGroup.addActor(this.inviteButton);
        this.infoGroup.addActor(this.challengeButton);
        this.infoGroup.addActor(this.idLabel);
        this.infoGroup.addActor(this.emailLabel);
        this.infoGroup.addActor(this.phoneLabel);
        this.infoGroup.addActor(this.emailField);
        this.infoGroup.addActor(this.phoneField);
        this.infoGroup.addActor(this.editMailButton);
        this.infoGroup.addActor(this.editPhoneButton);
    }

    /**
     * Gives gameGroup the same bounds as infoGroup and adds one heading label spanning its width;
     * the padding spaces inside the text set where the two column titles fall.
     */
    private void layoutGamePanel() {
        this.gameGroup.setSize(this.background.getWidth(), this.background.getHeight() - 50.0f);
        this.gameGroup.setPosition(this.background.getX(), this.background.getY());
        this.gameTitleLabel = new Label("                Game                          Thắng / Thua                  ",
                GameAssets.getInstance().labelTahoma20Style);
        this.gameTitleLabel.setAlignment(1);
        this.gameTitleLabel.setColor(Color.WHITE);
        this.gameTitleLabel.setWidth(this.gameGroup.getWidth());
        this.gameTitleLabel.setPosition(2.0f, this.gameGroup.getHeight() - 40.0f);
        this.gameGroup.addActor(this.gameTitleLabel);
    }

    @Override
    public void buildUi() {
        Image shadeMask = new Image(GameAssets.getInstance().bkgRegion);
        this.addActor(shadeMask);
        this.background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgInfo"));
        this.addActor(this.background);
        // The panel size equals the background's, and the centre origin makes any scale or
        // rotation pivot on the middle.
        this.setSize(this.background.getWidth(), this.background.getHeight());
        this.setOrigin(this.getWidth() / 2.0f, this.getHeight() / 2.0f);
        // Centres the mask on the panel, so a mask larger than the background overhangs each side
        // equally.
        shadeMask.setPosition(this.getWidth() / 2.0f - shadeMask.getWidth() / 2.0f,
                this.getHeight() / 2.0f - shadeMask.getHeight() / 2.0f);
        this.infoGroup = new Group();
        this.gameGroup = new Group();
        this.infoTabButton = new InfoTabListener(this, GameAssets.getInstance().mainAtlas.findRegion("btnCN1"));
        this.infoTabButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btnCN")));
        this.addActor(this.infoTabButton);
        this.historyTabButton = new InfoTabButton(this, GameAssets.getInstance().mainAtlas.findRegion("btnTT1"));
        this.historyTabButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btnTT")));
        this.addActor(this.historyTabButton);
        // Default tab layout: the info tab's top 12 below the background top, and history 7 higher
        // and 10 past infoTabButton.getX(16).
        this.infoTabButton.setPosition(this.background.getX() + this.infoTabButton.getWidth() + 20.0f,
                (this.background.getY(2) - this.infoTabButton.getHeight()) - 12.0f);
        this.historyTabButton.setPosition(this.infoTabButton.getX(16) + 10.0f, this.infoTabButton.getY() + 7.0f);
        this.backButton = new BackButton3(this, GameAssets.getInstance().mainAtlas.findRegion("Button_Back"));
        ActionButton actionButton = this.backButton;
        // Placed 5 in from the mask's top-left corner, not the background's.
        actionButton.setPosition(shadeMask.getX() + 5.0f,
                ((shadeMask.getY() + shadeMask.getHeight()) - this.backButton.getHeight()) - 5.0f);
        this.addActor(this.backButton);
        // Groups are added after the tabs and back button, so they draw above them.
        this.addActor(this.infoGroup);
        this.addActor(this.gameGroup);
        layoutInfoPanel();
        layoutGamePanel();
    }

    /**
     * Runs for every profile shown and resets the tab state first, so the info tab is selected
     * whichever tab was open last.
     */
    public void showPlayer(PlayerData player) {
        this.infoGroup.setVisible(true);
        this.gameGroup.setVisible(false);
        this.infoTabButton.setActive(true, true);
        this.historyTabButton.setActive(false, true);
        this.infoTabButton.setPosition(this.background.getX() + this.infoTabButton.getWidth() + 20.0f,
                (this.background.getY(2) - this.infoTabButton.getHeight()) - 12.0f);
        this.historyTabButton.setPosition(this.infoTabButton.getX(16) + 10.0f, this.infoTabButton.getY() + 7.0f);
        if (player.userName.equals(GameState.getInstance().player.userName) && GameState.getInstance().role == 2) {
            this.challengeButton.setVisible(true);
            this.blockButton.setVisible(true);
        } else {
            this.challengeButton.setVisible(false);
            this.blockButton.setVisible(false);
        }
        // Final state of the three action buttons: on MENU, ROOM or INFO, challenge and invite
        // show, and block shows only with role 2, since the block above has already hidden it
        // otherwise; on any other screen all three hide. Whether the profile is one's own does not
        // change this.
        if (this.game.config.screenType == ScreenType.MENU || this.game.config.screenType == ScreenType.ROOM
                || this.game.config.screenType == ScreenType.INFO) {
            this.challengeButton.setVisible(true);
            if (GameState.getInstance().role == 2) {
                this.blockButton.setVisible(true);
            }
            this.inviteButton.setVisible(true);
        } else {
            this.challengeButton.setVisible(false);
            this.blockButton.setVisible(false);
            this.inviteButton.setVisible(false);
        }
        // A profile counts as the local player's own when the userName values match. Only then
        // are the email and phone editors shown.
        if (player.userName.equals(GameState.getInstance().player.userName)) {
            this.emailLabel.setVisible(true);
            this.phoneLabel.setVisible(true);
            this.emailField.setVisible(true);
            this.phoneField.setVisible(true);
            this.editMailButton.setVisible(true);
            this.editPhoneButton.setVisible(true);
        } else {
            this.emailLabel.setVisible(false);
            this.phoneLabel.setVisible(false);
            this.emailField.setVisible(false);
            this.phoneField.setVisible(false);
            this.editMailButton.setVisible(false);
            this.editPhoneButton.setVisible(false);
        }
        // An avatarIndex of -1 means the avatar is loaded using avatarPhotoUrl. An empty token or a
        // load failure falls back to numberRegions[0].
        if (player.avatarIndex == -1) {
            if (!player.avatarPhotoUrl.equals("")) {
                this.avatarImage.setVisible(true);
                try {
                    new AvatarLoader().load(null, player.avatarPhotoUrl, avatarImage, player.userName);
                } catch (Exception e) {
                    this.avatarImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[0]));
                    e.printStackTrace();
                }
            } else {
                this.avatarImage.setVisible(true);
                this.avatarImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[0]));
            }
        } else {
            this.avatarImage.setVisible(true);
            // Any other avatarIndex is used directly as an index into numberRegions, so it has to
            // be in range.
            this.avatarImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[player.avatarIndex]));
        }
        // Star count grows with rankPoints. For example, 250 points fall in 100 to 299 and shows
        // 2 stars; 5000 shows 3.
        if (player.rankPoints < 30L) {
            this.rankIcon.setStars(0);
        } else {
            // Lower bounds are inclusive: 30 gives 1 star, 100 gives 2, 300 gives 3, 10000 gives 4
            // and 100000 gives 5; anything under 30, negatives included, gives 0.
            if (player.rankPoints >= 30L && player.rankPoints < 100L) {
                this.rankIcon.setStars(1);
            } else {
                if (player.rankPoints >= 100L && player.rankPoints < 300L) {
                    this.rankIcon.setStars(2);
                } else {
                    if (player.rankPoints >= 300L && player.rankPoints < 10000L) {
                        this.rankIcon.setStars(3);
                    } else {
                        if (player.rankPoints >= 10000L && player.rankPoints < 100000L) {
                            this.rankIcon.setStars(4);
                        } else {
                            if (player.rankPoints >= 100000L) {
                                this.rankIcon.setStars(5);
                            }
                        }
                    }
                }
            }
        }
        // Names over 20 characters keep the first 20 plus "...", so a 25-character name shows as
        // 23 characters; a 20-character name is kept whole.
        String name = player.displayName.length() > 20 ? player.displayName.substring(0, 20) + "..." : player.displayName;
        this.nameLabel.setText("Tên: " + name);
        this.idLabel.setText("ID: " + player.userId);
        // Wins list first and losses second, so each history row reads wins / losses.
        addHistoryRows(player.winsByGame, player.lossesByGame);
        this.goldLabel.setText("Xu: " + GameState.formatMoney(player.xuBalance));
        this.chipLabel.setText("Chip: " + GameState.formatMoney(player.chipBalance));
        // These two labels get only their prefixes; the rank itself is shown by rankIcon's stars.
        this.rightsLabel.setText("Quyền lợi: ");
        this.rankLabel.setText("Xếp hạng: ");
        // Both values come from GameState's player, not the shown profile; the editors are visible
        // only when the two share a userName, so they show only the local player's own data.
        this.phoneField.setText(GameState.getInstance().player.phone);
        this.emailField.setText(GameState.getInstance().player.emailAddress);

        // A gender of 0 selects the "nu" icon; any other value selects "nam".
        if (player.gender == 0) {
            this.genderImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("nu")));
        } else {
            this.genderImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("nam")));
        }
    }
}
