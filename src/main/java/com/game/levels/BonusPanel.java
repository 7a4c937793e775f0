/*
 * Seat panel that extends PlayerSeat with three extra card rows and overlay images whose placement
 * depends on the seat number 0 to 3. The constructor adds statusIcon, comboImage and sapchiImage
 * hidden. onInit builds the rows in extraHands and, for seat 0 only, the slot vectors, drag
 * listeners and three translucent tiles. The event overrides then move, swap and show the
 * overlays, handing delayed hiding to HideAfterDelayAction, HideEffectTask and ImageUpdateTask,
 * which reach comboImage, sapchiImage and spinner through package access. clearSeat and reset
 * dereference extraHands[0..2], so they rely on onInit having filled the array.
 */
package com.game.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;
import com.chat.ui.Card;
import com.chat.ui.ChoiceGroup;
import com.d.a.game.ui.GameTable;
import com.game.app.games.listener.CardDragListener;
import com.d.a.m.samtable.MauBinhTable;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;

public class BonusPanel extends PlayerSeat {

	// horizontal step between fanned cards and vertical step between rows
	private static float cardShift = 14F;
	private static float rowShift = 40F;

	Image comboImage;
	Image sapchiImage;

	public BonusPanel(int seat, GameTable table) {
		super(seat, table);
		// statusIcon starts on the first animaubinhRegions frame; onDealt later swaps in the frame
		// for the dealt value and recentres it.
		this.statusIcon = new Image(GameAssets.getInstance().animaubinhRegions[0]);
		this.statusIcon.setVisible(false);
		this.addActor(this.statusIcon);
		this.comboImage = new Image(GameAssets.getInstance().comboGridRegions[0][0]);
		this.comboImage.setVisible(false);
		this.addActor(this.comboImage);
		this.sapchiImage = new Image(GameAssets.getInstance().mainAtlas.findRegion("sapchi"));
		// Subtracting half an image's width centres it on x = 0 before any seat shift. Seat 2 puts
		// the icons below the origin (y -135 and -168) while the other seats put them above it,
		// and any other seat number leaves them where they are.
		switch (seat) {
		case 0:
			this.stackIcon.setPosition(-this.stackIcon.getWidth() / 2.0F, 10.0F);
			this.statusIcon.setPosition(-this.statusIcon.getWidth() / 2.0F, 35.0F);
			this.sapchiImage.setPosition(-this.sapchiImage.getWidth() / 2.0F, 35.0F);
			break;
		case 1:
			this.stackIcon.setPosition(-this.stackIcon.getWidth() / 2.0F + 5.0F, 70.0F);
			this.statusIcon.setPosition(-this.statusIcon.getWidth() / 2.0F + 35.0F, 35.0F);
			this.sapchiImage.setPosition(-this.sapchiImage.getWidth() / 2.0F, 35.0F);
			break;
		case 2:
			this.stackIcon.setPosition(-this.stackIcon.getWidth() / 2.0F, -135.0F);
			this.statusIcon.setPosition(-this.statusIcon.getWidth() / 2.0F, -168.0F);
			this.sapchiImage.setPosition(-this.sapchiImage.getWidth() / 2.0F, -168.0F);
			break;
		case 3:
			this.stackIcon.setPosition(-this.stackIcon.getWidth() / 2.0F, 70.0F);
			this.statusIcon.setPosition(-this.statusIcon.getWidth() / 2.0F, 35.0F);
			this.sapchiImage.setPosition(-this.sapchiImage.getWidth() / 2.0F, 35.0F);
		default:
			break;
		}

		this.sapchiImage.setVisible(false);
		this.addActor(this.sapchiImage);
	}

	@Override
	protected void onInit() {
		super.onInit();
		// One offset and target per extraHands row, and thirteen per-card start and end slots
		// indexed 0–2 for the top row, 3–7 for the middle row and 8–12 for the bottom row,
		// matching the 3 + 5 + 5 items that seat 0 creates.
		this.slotOffsets = new Vector2[3];
		this.slotTargets = new Vector2[3];

		for (int i = 0; i < 3; ++i) {
			this.slotOffsets[i] = new Vector2();
			this.slotTargets[i] = new Vector2();
		}

		this.slotStarts = new Vector2[13];
		this.slotEnds = new Vector2[13];

		for (int i = 0; i < 13; ++i) {
			this.slotStarts[i] = new Vector2();
			this.slotEnds[i] = new Vector2();
		}

		this.extraHands = new ChoiceGroup[3];
		// Only seat 0 gets the spread layout with drag listeners and the translucent tiles; seats
		// 1 to 3 get compact rows with no listeners.
		switch (this.seat) {
		case 0:
			for (int i = 0; i < 3; ++i) {
				if (i == 0) {
					this.extraHands[i] = new ChoiceGroup(3, 180, false, 3, false, true, this.table.levelContext.game);
					this.extraHands[i].setSelection(new int[] { 1, 2, 3 });
					// Offset and target share the same x, so a row only ever moves vertically
					// between them.
					this.slotTargets[i].x = this.slotOffsets[i].x = this.avatarFrame.getWidth() / 2.0F + 73.0F + Card.getCardWidth() * 2;
					// With card height h the offsets are 2h - 26 for the top row, h - 32 for the
					// middle and -38 for the bottom; for h = 100 that gives 174, 68 and -38.
					this.slotOffsets[i].y = Card.getCardHeight() * 2 + 5.0F - i * Card.getCardHeight() + 12.0F - 43.0F;
					// The top row's target is 2 * rowShift below its offset, the middle row's one
					// rowShift below and the bottom row's equal to it, so at h = 100 the targets
					// are 94, 28 and -38.
					this.slotTargets[i].y = Card.getCardHeight() * 2 + 5.0F - i * Card.getCardHeight() + 12.0F - 43.0F - 2 * rowShift;

					// Start x is read from the item itself, and end x pulls the outer cards toward
					// the middle by cardShift, so start x values 0, 50 and 100 become 14, 50 and
					// 86.
					for (int j = 0; j < 3; ++j) {
						this.slotStarts[j].x = this.extraHands[i].getItem(j).getX();
						switch (j) {
						case 0:
							this.slotEnds[j].x = this.slotStarts[j].x + cardShift;
							break;
						case 1:
							this.slotEnds[j].x = this.slotStarts[j].x;
							break;
						case 2:
							this.slotEnds[j].x = this.slotStarts[j].x - cardShift;
						}

						this.slotStarts[j].y = this.slotEnds[j].y = this.extraHands[i].getItem(j).getY();
					}
				} else {
					this.extraHands[i] = new ChoiceGroup(4, 300, false, 5, false, true, this.table.levelContext.game);
					this.extraHands[i].setSelection(new int[] { 1, 2, 3, 4, 5 });
					this.slotTargets[i].x = this.slotOffsets[i].x = this.avatarFrame.getWidth() / 2.0F + 65.0F;
					if (i == 1) {
						this.slotOffsets[i].y = Card.getCardHeight() * 2 + 5.0F - i * Card.getCardHeight() + 6.0F - 43.0F;
						this.slotTargets[i].y = Card.getCardHeight() * 2 + 5.0F - i * Card.getCardHeight() + 6.0F - 43.0F - rowShift;

						// Slots 3–7 map to items 0–4 of the middle row through j - 3, and their
						// end x moves by +2, +1, 0, -1 and -2 times cardShift, which is +28 to -28
						// pixels.
						for (int j = 3; j < 8; ++j) {
							this.slotStarts[j].x = this.extraHands[i].getItem(j - 3).getX();
							this.slotStarts[j].y = this.slotEnds[j].y = this.extraHands[i].getItem(j - 3).getY();
							switch (j) {
							case 3:
								this.slotEnds[j].x = this.slotStarts[j].x + 2 * cardShift;
								break;
							case 4:
								this.slotEnds[j].x = this.slotStarts[j].x + cardShift;
								break;
							case 5:
								this.slotEnds[j].x = this.slotStarts[j].x;
								break;
							case 6:
								this.slotEnds[j].x = this.slotStarts[j].x - cardShift;
								break;
							case 7:
								this.slotEnds[j].x = this.slotStarts[j].x - 2 * cardShift;
							}
						}
					} else if (i == 2) {
						// The bottom row has no rowShift, so its offset and target coincide; slots
						// 8–12 map to its items through j - 8.
						this.slotTargets[i].y = this.slotOffsets[i].y = Card.getCardHeight() * 2 + 5.0F - i * Card.getCardHeight() - 43.0F;

						for (int j = 8; j < 13; ++j) {
							this.slotStarts[j].x = this.extraHands[i].getItem(j - 8).getX();
							this.slotStarts[j].y = this.slotEnds[j].y = this.extraHands[i].getItem(j - 8).getY();
							switch (j) {
							case 8:
								this.slotEnds[j].x = this.slotStarts[j].x + 2 * cardShift;
								break;
							case 9:
								this.slotEnds[j].x = this.slotStarts[j].x + cardShift;
								break;
							case 10:
								this.slotEnds[j].x = this.slotStarts[j].x;
								break;
							case 11:
								this.slotEnds[j].x = this.slotStarts[j].x - cardShift;
								break;
							case 12:
								this.slotEnds[j].x = this.slotStarts[j].x - 2 * cardShift;
							}
						}
					}
				}

				this.extraHands[i].setPosition(this.slotOffsets[i].x, this.slotOffsets[i].y);
				this.addActor(this.extraHands[i]);

				// Each card in each seat-0 row gets its own CardDragListener; the table is cast to
				// MauBinhTable, so seat 0 needs a table of that type.
				for (int k = 0; k < this.extraHands[i].getItemCount(); ++k) {
					this.extraHands[i].getItem(k).addListener(new CardDragListener(this, this.extraHands[i].getItem(k), (MauBinhTable) this.table));
				}
			}

			this.topTile = new Card();
			this.topTile.setVisible(false);
			this.topTile.setColor(this.topTile.getColor().r, this.topTile.getColor().g, this.topTile.getColor().b, 0.7F);
			this.topTile.addListener(new CardDragListener(this, this.topTile, (MauBinhTable) this.table));
			this.addActor(this.topTile);
			this.topTile.setColor(this.topTile.getColor().r, this.topTile.getColor().g, this.topTile.getColor().b, 0.7F);
			this.middleTile = new Card();
			this.middleTile.setVisible(false);
			this.middleTile.setColor(this.middleTile.getColor().r, this.middleTile.getColor().g, this.middleTile.getColor().b, 0.7F);
			this.middleTile.addListener(new CardDragListener(this, this.middleTile, (MauBinhTable) this.table));
			this.addActor(this.middleTile);
			this.bottomTile = new Card();
			this.bottomTile.setVisible(false);
			this.bottomTile.setColor(this.bottomTile.getColor().r, this.bottomTile.getColor().g, this.bottomTile.getColor().b, 0.7F);
			this.bottomTile.addListener(new CardDragListener(this, this.bottomTile, (MauBinhTable) this.table));
			this.addActor(this.bottomTile);
			break;
		case 1:
			for (int i = 0; i < 3; ++i) {
				// Seats 1 and 3 put the rows at x -29. For row 0 the factor i is zero, so its y is
				// avatarFrame height plus 35, and rows 1 and 2 drop half a card height each.
				this.slotOffsets[i].x = -29.0F;
				if (i == 0) {
					this.extraHands[i] = new ChoiceGroup(0, 108, true, 3, false, false, this.table.levelContext.game);
					this.slotOffsets[i].y = this.avatarFrame.getHeight() - i * (Card.getCardHeight() / 2.0F - 7.0F) + 35.0F;
				} else {
					this.extraHands[i] = new ChoiceGroup(0, 180, true, 5, false, false, this.table.levelContext.game);
					this.slotOffsets[i].y = this.avatarFrame.getHeight() - i * (Card.getCardHeight() / 2.0F) + 35.0F;
				}

				this.extraHands[i].setPosition(this.slotOffsets[i].x, this.slotOffsets[i].y);
				this.addActor(this.extraHands[i]);
			}
			break;
		case 2:
			for (int i = 0; i < 3; ++i) {
				// Seat 2 stacks the rows the same way but at x -30 and 169 below avatarFrame
				// height, so they sit below the avatar like its icons.
				this.slotOffsets[i].x = -30.0F;
				if (i == 0) {
					this.extraHands[i] = new ChoiceGroup(0, 108, true, 3, false, false, this.table.levelContext.game);
					this.slotOffsets[i].y = this.avatarFrame.getHeight() - i * (Card.getCardHeight() / 2.0F - 7.0F) - 169.0F;
				} else {
					this.extraHands[i] = new ChoiceGroup(0, 180, true, 5, false, false, this.table.levelContext.game);
					this.slotOffsets[i].y = this.avatarFrame.getHeight() - i * (Card.getCardHeight() / 2.0F) - 169.0F;
				}

				this.extraHands[i].setPosition(this.slotOffsets[i].x, this.slotOffsets[i].y);
				this.addActor(this.extraHands[i]);
			}
			break;
		case 3:
			for (int i = 0; i < 3; ++i) {
				this.slotOffsets[i].x = -29.0F;
				if (i == 0) {
					this.extraHands[i] = new ChoiceGroup(0, 108, true, 3, false, false, this.table.levelContext.game);
					this.slotOffsets[i].y = this.avatarFrame.getHeight() - i * (Card.getCardHeight() / 2.0F - 7.0F) + 35.0F;
				} else {
					this.extraHands[i] = new ChoiceGroup(0, 180, true, 5, false, false, this.table.levelContext.game);
					this.slotOffsets[i].y = this.avatarFrame.getHeight() - i * (Card.getCardHeight() / 2.0F) + 35.0F;
				}

				this.extraHands[i].setPosition(this.slotOffsets[i].x, this.slotOffsets[i].y);
				this.addActor(this.extraHands[i]);
			}

		default:
			break;
		}
	}

	@Override
	public void setStatus(byte status) {
		super.setStatus(status);
		// Statuses 1 to 3 step comboImage upward for each seat: seat 0 uses y -15, 20 and 60,
		// seats 1 and 3 use 45, 80 and 115, and seat 2 uses -159, -123 and -88. Other statuses
		// keep the image's last position.
		switch (status) {
		case 1:
			switch (this.seat) {
			case 0:
				this.comboImage.setPosition(210.0F, -15.0F);
				break;
			case 1:
				this.comboImage.setPosition(-100.0F, 45.0F);
				break;
			case 2:
				this.comboImage.setPosition(-100.0F, -159.0F);
				break;
			case 3:
				this.comboImage.setPosition(-100.0F, 45.0F);
			default:
				break;
			}
			break;
		case 2:
			switch (this.seat) {
			case 0:
				this.comboImage.setPosition(210.0F, 20.0F);
				break;
			case 1:
				this.comboImage.setPosition(-100.0F, 80.0F);
				break;
			case 2:
				this.comboImage.setPosition(-100.0F, -123.0F);
				break;
			case 3:
				this.comboImage.setPosition(-100.0F, 80.0F);
			default:
				break;
			}
			break;
		case 3:
			switch (this.seat) {
			case 0:
				this.comboImage.setPosition(210.0F, 60.0F);
				break;
			case 1:
				this.comboImage.setPosition(-100.0F, 115.0F);
				break;
			case 2:
				this.comboImage.setPosition(-100.0F, -88.0F);
				break;
			case 3:
				this.comboImage.setPosition(-100.0F, 115.0F);
			default:
				break;
			}
		default:
			break;
		}

		this.comboImage.toFront();
	}

	@Override
	protected void createHand() {
		this.hand = new ChoiceGroup(0, 200, false, 0, false, false, this.table.levelContext.game);
	}

	@Override
	public void setCameraVisible(boolean visible) {
		// The argument is ignored, so every call hides the camera icon.
		this.cameraIcon.setVisible(false);
	}

	@Override
	public void setActionState(int state) {
		// States 0, 2, 3 and 4 check the whole hand and, for seat 0, report the player active.
		// States 1 and 5 show the spinner and, for seat 0, report waiting; only state 1 also
		// unchecks the hand. Other values skip the switch.
		switch (state) {
		case 0:
			if (this.seat == 0) {
				GameState.getInstance().onPlayerActive();
			}

			this.hand.setAllChecked(true);
			break;
		case 1:
			this.spinner.setVisible(true);
			if (this.seat == 0) {
				GameState.getInstance().onPlayerWaiting();
			}

			this.hand.setAllChecked(false);
			break;
		case 2:
		case 3:
		case 4:
			if (this.seat == 0) {
				GameState.getInstance().onPlayerActive();
			}

			this.hand.setAllChecked(true);
			break;
		case 5:
			this.spinner.setVisible(true);
			if (this.seat == 0) {
				GameState.getInstance().onPlayerWaiting();
			}
		}

		// Every call, whatever the state, queues a 10-second delay followed by HideEffectTask, so
		// a spinner shown above is hidden ten seconds later.
		this.spinner.addAction(Actions.sequence(Actions.delay(10.0F), Actions.run(new HideEffectTask(this))));
	}

	@Override
	public void clearSeat() {
		super.clearSeat();
		if (this.statusIcon != null) {
			this.statusIcon.setVisible(false);
		}

		if (this.sapchiImage != null) {
			this.sapchiImage.setVisible(false);
		}
		this.extraHands[0].clearSelection();
		this.extraHands[1].clearSelection();
		this.extraHands[2].clearSelection();
	}

	@Override
	public void onTimeout(int timeoutState) {
		super.onTimeout(timeoutState);
		// For -1, actionIcon shows a fixed thangRegions frame sized to its region, with a centred
		// origin and x, placed 50 below the origin. Seat 0 then shifts it 300 to the right and
		// seat 2 lowers it to -80.
		if (timeoutState == -1) {
			TextureRegionDrawable drawable = new TextureRegionDrawable(GameAssets.getInstance().thangRegions[1][2]);
			this.actionIcon.setDrawable(drawable);
			this.actionIcon.setSize(drawable.getRegion().getRegionWidth(), drawable.getRegion().getRegionHeight());
			this.actionIcon.setOrigin(this.actionIcon.getWidth() / 2.0F, this.actionIcon.getHeight() / 2.0F);
			this.actionIcon.setPosition(-this.actionIcon.getWidth() / 2.0F, -50.0F);
			switch (this.seat) {
			case 0:
				this.actionIcon.setPosition(-this.actionIcon.getWidth() / 2.0F + 300.0F, -50.0F);
				break;
			case 2:
				this.actionIcon.setPosition(-this.actionIcon.getWidth() / 2.0F, -80.0F);
			default:
				break;
			}

			this.actionIcon.setVisible(true);
			this.actionIcon.toFront();
		}

		// Values 0 to 8 select a comboGridRegions row. The swap runs later on the render thread
		// through postRunnable, while toFront here acts at once on the current image.
		if (timeoutState >= 0 && timeoutState <= 8) {
			Gdx.app.postRunnable(new ImageUpdateTask(this, timeoutState));
			this.comboImage.toFront();
		}

	}

	@Override
	public void onJoinChanged(boolean join) {
		// Visibility follows join, but the queued HideAfterDelayAction hides the image three
		// seconds later in either case.
		this.sapchiImage.setVisible(join);
		this.sapchiImage.addAction(Actions.sequence(Actions.delay(3.0F), new HideAfterDelayAction(this)));
	}

	@Override
	public void onDealt(int cardCount) {
		// cardCount 0 to 6 indexes animaubinhRegions, and other values leave statusIcon unchanged.
		// The new icon is centred at y -35, replacing the seat-specific position set in the
		// constructor.
		if (cardCount >= 0 && cardCount <= 6) {
			GameState.getInstance().onHandTypeShown();
			TextureRegionDrawable drawable = new TextureRegionDrawable(GameAssets.getInstance().animaubinhRegions[cardCount]);
			this.statusIcon.setDrawable(drawable);
			this.statusIcon.setSize(drawable.getRegion().getRegionWidth(), drawable.getRegion().getRegionHeight());
			this.statusIcon.setOrigin(this.statusIcon.getWidth() / 2.0F, this.statusIcon.getHeight() / 2.0F);
			this.statusIcon.setPosition(-this.statusIcon.getWidth() / 2.0F, -35.0F);
			this.statusIcon.setVisible(true);
		}

	}

	@Override
	public void reset() {
		super.reset();
		// reset clears the three rows but, unlike clearSeat, does not itself hide statusIcon or
		// sapchiImage.
		this.extraHands[0].clearSelection();
		this.extraHands[1].clearSelection();
		this.extraHands[2].clearSelection();
	}


}
