/*
 * Builds an on-screen keyboard as a scene2d Group whose keys edit two fields at once: a mirror
 * text box drawn above the keys and the target TextInput stored by attachTo. attachTo must run
 * before show, typeText or deleteChar, because each of them reads targetField. show copies the
 * target's text into the mirror, lifts the origin actor, labels the done key and, when hidden,
 * slides the group up from y -400 to 0 while setting shown and GameApp.isPaused. buildLetterKeys
 * and setSymbolMode rebuild the key layout by swapping the letterButtons and symbolButtons arrays
 * in and out of the group, and act repeats deleteChar while deleteHeld is set.
 */
package com.chat.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;
import com.cymetec.app.GameApp;
import com.app.ui.listener.Callback;
import com.app.ui.listener.GameAssets;
import com.app.ui.style.TextInput;

/**
 * Child coordinates are relative to the group origin and span x -400 to +400, which is why
 * attachToStage places the group at x 400.
 */
public class VirtualKeyboard extends Group {

	// background image
	private Image backdrop;
	private Image background;

	// text input field
	public TextInput textField;

	// shift button
	TextButton shiftButton;
	private Image shiftOnIcon;
	private Image shiftOffIcon;

	// delete button
	private TextButton deleteButton;
	private Image deleteIcon;

	// 123 button
	TextButton numbersButton;

	// arrow button
	private TextButton symbolToggleButton;
	private Image arrowDownIcon;

	// space button
	private TextButton spaceButton;

	// next/done button
	TextButton doneButton;

	// key buttons
	TextButton[] letterButtons = new TextButton[26];
	/**
	 * The number page and the symbol page share these 25 slots, laid out 10, 10 and 5 by
	 * setSymbolMode.
	 */
	TextButton[] symbolButtons = new TextButton[25];
	/**
	 * Read as rows of 10, 9 and 7, matching the index bounds 10 and 19 in buildLetterKeys.
	 */
	private String[] letterLabels = { "Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P", "A", "S", "D", "F", "G", "H", "J", "K", "L", "Z", "X", "C", "V", "B", "N", "M" };
	private String[] numberLabels = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "-", "/", ":", ";", "(", ")", "$", "&", "@", "\"", ".", ",", "?", "!", "'" };
	/**
	 * The last five entries are the same as on the number page, so the third row keeps its
	 * punctuation keys when switching pages.
	 */
	private String[] symbolLabels = { "[", "]", "{", "}", "#", "%", "^", "*", "+", "=", "_", "\\", "|", "~", "<", ">", "€", "£", "¥", "•", ".", ",", "?", "!", "'" };

	// property of the target actor
	float targetX;
	/**
	 * targetX and targetY hold the origin actor's position, recorded only while the keyboard is
	 * hidden, so a repeated show keeps the first recorded position.
	 */
	float targetY;
	Actor targetActor;
	/**
	 * Set by each show overload and passed to moveActorTo.
	 */
	boolean animate = true;

	// configuration parameters
	private float fieldX = -400;
	private float fieldY = 305;

	private float row1StartX = -400;
	/**
	 * The second letter row starts 48 units right of the first, and the third starts 120 units
	 * right of it.
	 */
	private float row2StartX = -352;
	private float row3StartX = -280;
	/**
	 * The third symbol row starts here and uses the wider symbolKeySpacing.
	 */
	private float symbolRowStartX = -260;

	private float row1Y = 230;
	private float row2Y = 155;
	private float row3Y = 80;

	private float shiftButtonX = -400;
	private float numbersButtonX = -400;
	private float bottomRowY = 5;

	private float symbolToggleX = -304;
	private float spaceButtonX = -208;
	private float doneButtonX = 270;

	private float deleteButtonX = 310;
	private float deleteIconX = 12;
	private float deleteIconY = 17;

	private float arrowIconX = 20;
	private float arrowIconY = 23;

	private float shiftIconX = 18;
	private float shiftIconY = 15;

	private float backdropWidth = 800;
	private float fieldHeight = 60;
	private float spaceWidth = 460;
	private float doneWidth = 130;
	private float sideButtonWidth = 90;

	private float keyWidth = 77;
	private float keySpacing = 80;
	/**
	 * Spacing for the five widened third-row symbol keys: 77 + 15 = 92 wide, 104 apart.
	 */
	private float symbolKeySpacing = 104;

	// status flags
	boolean uppercase = false;
	/**
	 * 0 means the letter layout and 1 the number layout; only the overload of show that takes an
	 * index sets it.
	 */
	int keyboardMode = 0;
	/**
	 * Set to true when the slide-up starts; it guards against restarting the slide and lets hide
	 * post its runnable only while the keyboard is up.
	 */
	boolean shown = false;

	private GameApp screen;
	public TextInput targetField;
	Callback inputCallback;

	/**
	 * Chooses which stage findNextField scans: the active stage when false, the dialog stage when
	 * true.
	 */
	private boolean dialogMode = false;
	/**
	 * Height the target field is raised to in show: the origin actor ends at y = 350 -
	 * targetField.getY().
	 */
	private float topLimit = 350f;

	public VirtualKeyboard(GameApp gameScreen) {
		screen = gameScreen;

		// add background image
		backdrop = new Image(GameAssets.getInstance().mainAtlas.findRegion("bkgwaiting2"));
		// Spans the full 800-wide layout and is added first, so every later child draws over it.
		backdrop.setSize(800, 480);
		backdrop.setPosition(-400, 0);
		backdrop.addListener(new ConfirmListener(this));
		addActor(backdrop);

		// keyboard background
		background = new Image(new TextureRegionDrawable(GameAssets.getInstance().keyboardAtlas.findRegion("background")));
		// Stretches the region to 800 units wide; for example, a 400-wide region gets a scale of
		// 2, and draw keeps the origin centred so the stretch spreads evenly to both sides.
		background.setScaleX(800 / background.getWidth());
		background.setHeight(300);
		// Gives the group its own size, separate from the 480-high backdrop.
		setSize(800, 230);
		background.setPosition(-7, 0);
		addActor(background);

		// shift button icons
		shiftOnIcon = new Image(new TextureRegionDrawable(GameAssets.getInstance().keyboardAtlas.findRegion("default_icon_shift_active")));
		shiftOnIcon.setPosition(shiftIconX, shiftIconY);
		shiftOffIcon = new Image(new TextureRegionDrawable(GameAssets.getInstance().keyboardAtlas.findRegion("default_icon_shift_inactive")));
		shiftOffIcon.setPosition(shiftIconX, shiftIconY);

		// arrow icons
		arrowDownIcon = new Image(new TextureRegionDrawable(GameAssets.getInstance().keyboardAtlas.findRegion("default_icon_arrow_down")));

		// delete icon
		deleteIcon = new Image(new TextureRegionDrawable(GameAssets.getInstance().keyboardAtlas.findRegion("default_icon_delete")));

		// letter key buttons
		buildLetterKeys();

		// shift button
		shiftButton = new TextButton("", GameAssets.getInstance().specialKeyButtonStyle);
		shiftButton.setPosition(shiftButtonX, row3Y);
		shiftButton.setWidth(sideButtonWidth);
		// Starts the shift key showing the inactive icon, matching uppercase being false after
		// buildLetterKeys.
		setShiftIcon(false);
		shiftButton.addListener(new ModeToggleListener(this));
		addActor(shiftButton);

		// delete button
		deleteButton = new TextButton("", GameAssets.getInstance().specialKeyButtonStyle);
		deleteButton.setPosition(deleteButtonX, row3Y);
		deleteButton.setWidth(sideButtonWidth);
		// Icon coordinates are relative to the delete button because the icon is added as its
		// child.
		deleteIcon.setPosition(deleteIconX, deleteIconY);
		deleteButton.addListener(new HoldListener(this));
		deleteButton.addActor(deleteIcon);
		addActor(deleteButton);

		// 123 button
		numbersButton = new TextButton("123", GameAssets.getInstance().specialKeyButtonStyle);
		numbersButton.setPosition(numbersButtonX, bottomRowY);
		numbersButton.setWidth(keyWidth);
		numbersButton.addListener(new KeyboardSwitchListener(this));
		addActor(numbersButton);

		// arrow button
		symbolToggleButton = new TextButton("", GameAssets.getInstance().specialKeyButtonStyle);
		symbolToggleButton.setPosition(symbolToggleX, bottomRowY);
		symbolToggleButton.setWidth(keyWidth);
		arrowDownIcon.setPosition(arrowIconX, arrowIconY);
		symbolToggleButton.addActor(arrowDownIcon);
		symbolToggleButton.addListener(new SubmitListener(this));
		addActor(symbolToggleButton);

		// space button
		spaceButton = new TextButton("Spase", GameAssets.getInstance().keyboardKeyButtonStyle);
		spaceButton.setPosition(spaceButtonX, bottomRowY);
		spaceButton.setWidth(spaceWidth);
		spaceButton.addListener(new SpaceListener(this));
		addActor(spaceButton);

		// done button
		doneButton = new TextButton("Done", GameAssets.getInstance().specialKeyButtonStyle);
		doneButton.setPosition(doneButtonX, bottomRowY);
		doneButton.setWidth(doneWidth);
		doneButton.addListener(new NextListener(this));
		addActor(doneButton);

		// text input field
		textField = new TextInput("", GameAssets.getInstance().editTextBox);
		textField.setSize(backdropWidth, fieldHeight);
		textField.setHint("Text input");
		textField.setPosition(fieldX, fieldY);
		// Replaces the focused background on the style object the field returned, so any field
		// sharing that style also gets this drawable.
		textField.getStyle().focusedBackground = new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("focus"));
		addActor(textField);

		// clear button
		clearIcon = new Image(new TextureRegionDrawable(GameAssets.getInstance().keyboardAtlas.findRegion("default_icon_delete")));
		clearIcon.setSize(50, 30);
		// x 420 lies just right of the mirror field, which runs from -400 to 400; y is fieldY + 15
		// = 320.
		clearIcon.setPosition(420, fieldY + 15);
		// Starts hidden; act toggles it every frame depending on whether the mirror field has
		// text.
		clearIcon.setVisible(false);
		clearIcon.addListener(new ClearInputListener(this));
		addActor(clearIcon);

		popupButton = new TextButton("", GameAssets.getInstance().popupButtonStyle);
		popupButton.setSize(100, 100);
		popupButton.setVisible(false);
		addActor(popupButton);

	}

	/** Sets up the symbol keyboard (numbers and symbols) */
	void setSymbolMode(boolean isNumberMode) {
		// remove letter buttons
		for (int i = 0; i < letterButtons.length; i++) {
			if (letterButtons[i] != null) letterButtons[i].remove();
		}

		// remove existing symbol buttons
		for (int i = 0; i < symbolButtons.length; i++) {
			if (symbolButtons[i] != null) symbolButtons[i].remove();
		}

		// create new buttons for numbers or symbols
		for (int i = 0; i < symbolButtons.length; i++) {
			String label;
			// The shift key loses its icons and becomes a text label naming the other page: "#+="
			// on the number page and "123" on the symbol page.
			if (isNumberMode) {
				label = numberLabels[i];
				symbolButtons[i] = new TextButton(numberLabels[i], GameAssets.getInstance().keyboardSkin, "btnNormalKeyboard");
				shiftButton.removeActor(shiftOffIcon);
				shiftButton.removeActor(shiftOnIcon);
				shiftButton.setText("#+=");
			} else {
				label = symbolLabels[i];
				symbolButtons[i] = new TextButton(symbolLabels[i], GameAssets.getInstance().keyboardSkin, "btnNormalKeyboard");
				shiftButton.removeActor(shiftOffIcon);
				shiftButton.removeActor(shiftOnIcon);
				shiftButton.setText("123");
			}

			float buttonX;
			float buttonY;

			// Rows one and two both start at -400; for example, index 12 (":" on the number page)
			// lands at -400 + 2 * 80 = -240, y 155.
			if (i < 10) {
				buttonX = row1StartX + i * keySpacing;
				buttonY = row1Y;
				symbolButtons[i].setWidth(keyWidth);
			} else if (i < 20) {
				buttonX = row1StartX + (i - 10) * keySpacing;
				buttonY = row2Y;
				symbolButtons[i].setWidth(keyWidth);
			} else {
				// Index 24 lands at -260 + 4 * 104 = 156 on the third row, with width 92.
				buttonX = symbolRowStartX + (i - 20) * symbolKeySpacing;
				buttonY = row3Y;
				symbolButtons[i].setWidth(keyWidth + 15);
			}

			symbolButtons[i].setPosition(buttonX, buttonY);
			// The listener receives the key index, its position and its label.
			symbolButtons[i].addListener(new HintListener(this, i, buttonX, buttonY, label));
			addActor(symbolButtons[i]);
		}

		// recreate popup button
		if (popupButton != null) popupButton.remove();
		popupButton = new TextButton("", GameAssets.getInstance().keyboardSkin, "btnPopup");
		popupButton.setSize(100, 100);
		popupButton.setVisible(false);
		addActor(popupButton);
	}

	/** Sets the shift icon based on state */
	final void setShiftIcon(boolean isUppercase) {
		// Clears any page label left by setSymbolMode before putting the icon back.
		shiftButton.setText("");
		if (isUppercase) {
			// uppercase active - remove inactive icon and add active icon
			shiftButton.removeActor(shiftOffIcon);
			shiftButton.addActor(shiftOnIcon);
		} else {
			// lowercase active - remove active icon and add inactive icon
			shiftButton.removeActor(shiftOnIcon);
			shiftButton.addActor(shiftOffIcon);
		}
	}

	/** Creates the letter keyboard (default mode) */
	final void buildLetterKeys() {
		// Each rebuild resets to lowercase, so typeText lowercases input until uppercase is set
		// again.
		uppercase = false;

		// remove symbol buttons
		for (int i = 0; i < symbolButtons.length; i++) {
			if (symbolButtons[i] != null) symbolButtons[i].remove();
		}

		// remove existing letter buttons
		for (int i = 0; i < letterButtons.length; i++) {
			if (letterButtons[i] != null) letterButtons[i].remove();
		}

		// create letter buttons
		for (int i = 0; i < letterButtons.length; i++) {
			letterButtons[i] = new TextButton(letterLabels[i], GameAssets.getInstance().keyboardKeyButtonStyle);

			float buttonX, buttonY;
			// For example, "A" (index 10) sits at x -352, y 155 and "M" (index 25) at -280 + 6 *
			// 80 = 200, y 80.
			if (i < 10) {
				buttonX = row1StartX + i * keySpacing;
				buttonY = row1Y;
			} else if (i < 19) {
				buttonX = row2StartX + (i - 10) * keySpacing;
				buttonY = row2Y;
			} else {
				buttonX = row3StartX + (i - 19) * keySpacing;
				buttonY = row3Y;
			}

			letterButtons[i].setPosition(buttonX, buttonY);
			letterButtons[i].setWidth(keyWidth);
			String label = letterLabels[i];
			letterButtons[i].addListener(new TooltipTrigger(this, i, buttonX, buttonY, label));
			addActor(letterButtons[i]);
		}

		// recreate popup button
		if (popupButton != null) popupButton.remove();
		popupButton = new TextButton("", GameAssets.getInstance().popupButtonStyle);
		popupButton.setSize(100, 100);
		popupButton.setVisible(false);
		addActor(popupButton);
	}

	/** Finds the next focusable text field on the screen */
	final TextInput findNextField() {
		Array<Actor> actors;
		TextInput nextField = null;

		// check if we're in dialog mode
		if (dialogMode == false) {
			actors = screen.config.activeStage.getActors();
			for (int i = 0, len = actors.size; i < len; ++i) {
				Actor actor = actors.get(i);
				// The target itself is never a candidate.
				if (actor == targetField) continue;

				if (actor instanceof TextInput) {
					TextInput field = (TextInput) actor;
					// checking for correct position
					if (targetField.getY() > field.getY()) {
						nextField = field;
					}
				}
				if (actor instanceof Group) {
					Group group = (Group) actor;
					SnapshotArray<Actor> children = group.getChildren();
					for (int j = 0; j < children.size; j++) {
						Actor child = children.get(j);
						if (child instanceof TextInput) {
							TextInput field = (TextInput) child;
							// checking for correct position
							if (targetField.getY() > field.getY() && targetField.getX() <= field.getX() && field.isVisible()) {
								nextField = field;
								// Leaves only this group's loop; the scan of the remaining stage
								// actors goes on and can still replace the result.
								break;
							}
						}
					}
				}
			}
		} else { // dialog mode - check actors in the dialog
			actors = screen.config.dialogStage.getActors();
			actorloop: for (int i = 0, len = actors.size; i < len; ++i) {
				Actor actor = actors.get(i);
				if (actor == targetField) continue;

				if (actor instanceof TextInput) {
					TextInput field = (TextInput) actor;
					// check for proper position
					if (targetField.getY() > field.getY()) {
						nextField = field;
					}
				}
				// In dialog mode only Dialog actors are searched inside, one level of nested
				// groups deep.
				if (actor instanceof Dialog) {
					Group dialog = (Group) actor;
					SnapshotArray<Actor> dialogActors = dialog.getChildren();

					for (int j = 0; j < dialogActors.size; j++) {
						Actor dialogActor = dialogActors.get(j);

						// check for groups within dialogs
						if (dialogActor instanceof Group) {
							SnapshotArray<Actor> groupChildren = ((Group) dialogActor).getChildren();
							for (int k = 0; k < groupChildren.size; k++) {
								Actor groupChild = groupChildren.get(k);
								if (groupChild instanceof TextInput) {
									TextInput field = (TextInput) groupChild;
									if (targetField.getY() > field.getY() && targetField.getX() <= field.getX() && field.isVisible()) {
										nextField = field;
										break; // break out of this group only
									}
								}
							}
						}

						// check for direct text fields
						if (dialogActor instanceof TextInput) {
							TextInput field = (TextInput) dialogActor;
							if (targetField.getY() > field.getY() && targetField.getX() <= field.getX() && field.isVisible()) {
								nextField = field;
								// Moves on to the next stage actor once a direct child of this
								// dialog matches, skipping the rest of this dialog.
								continue actorloop; // found a field in this dialog, go on with the next actor
							}
						}
					}
				}
			}
		}

		return nextField;
	}

	/** Deletes a character from the text field */
	public void deleteChar() {
		// Deletes the character before the cursor; for example, "abc" with the cursor at 3 becomes
		// "ab" with the cursor at 2. At cursor 0 the text stays the same.
		int cursorPos = textField.getCursorPosition();
		if (cursorPos != 0) cursorPos--;

		String currentText = textField.getText().toString();
		textField.setText(currentText.substring(0, cursorPos) + textField.getText().toString().substring(textField.getCursorPosition(), textField.getText().length()));
		textField.setCursorPosition(cursorPos);

		// The target field is edited with its own cursor, which show does not align with the
		// mirror's.
		cursorPos = targetField.getCursorPosition();
		if (cursorPos != 0) cursorPos--;
		currentText = targetField.getText().toString();
		targetField.setText(currentText.substring(0, cursorPos) + targetField.getText().toString().substring(targetField.getCursorPosition(), targetField.getText().length()));
		targetField.setCursorPosition(cursorPos);
	}

	/** Moves an actor to the specified position */
	public void moveActorTo(Actor actor, float targetX, float targetY, boolean shouldAnimate) {
		// animate to new position if needed
		if (shouldAnimate) {
			// The first moveTo snaps to the current position and the second slides over 0.1 s;
			// when shouldAnimate is false the actor is not moved at all.
			Action moveAction = Actions.sequence(Actions.moveTo(actor.getX(), actor.getY()), Actions.moveTo(targetX, targetY, 0.1f));
			actor.addAction(moveAction);
		}
	}

	/** Attaches the keyboard to a text field */
	public void attachTo(TextInput input, boolean isPassword, String placeholderText) {
		// Stores the field that typeText and deleteChar mirror their edits into. The password
		// settings change only the mirror field.
		targetField = input;

		if (isPassword) {
			textField.setPasswordCharacter('*');
			textField.setPasswordMode(true);
		} else {
			textField.setPasswordMode(false);
		}
		textField.setHint(placeholderText);
	}

	public void typeText(String text) {
		// Inserts at the cursor and moves it one place; for example, "ac" with the cursor at 1 and
		// "B" typed in lowercase mode gives "abc" with the cursor at 2.
		int cursorPos = textField.getCursorPosition();

		if (uppercase == false) {
			text = text.toLowerCase();
		}
		final String newText = textField.getText().toString().substring(0, cursorPos) + text + textField.getText().toString().substring(textField.getCursorPosition(), textField.getText().length());
		textField.setText(newText);
		textField.setCursorPosition(cursorPos + 1);

		// The same insertion is applied to the target field at its own cursor position.
		int targetCursorPos = targetField.getCursorPosition();
		text = !uppercase ? text.toLowerCase() : text;
		final String newTargetText = targetField.getText().toString().substring(0, targetCursorPos) + text + targetField.getText().toString().substring(targetField.getCursorPosition(), targetField.getText().length());
		targetField.setText(newTargetText);
		targetField.setCursorPosition(targetCursorPos + 1);
	}

	/** Shows the keyboard for the attached text field */
	public void show(String placeholderText, boolean isDialog, Actor originActor, int targetFieldIndex, Callback callback) {
		targetActor = originActor;
		animate = true;
		dialogMode = isDialog;

		// Index 1 opens the number page and any other value the letter page; the other overloads
		// leave the current layout as it is.
		if (targetFieldIndex == 1) {
			// setup for symbol mode
			keyboardMode = 1;
			numbersButton.setText("ABC");
			setSymbolMode(true);
		} else {
			// setup for letter mode
			keyboardMode = 0;
			numbersButton.setText("123");
			buildLetterKeys();
			// Needed after setSymbolMode has replaced the shift icon with a page label.
			setShiftIcon(false);
		}

		this.inputCallback = callback;

		// move the target to position
		if (originActor != null) {
			if (shown == false) {
				targetX = originActor.getX();
				targetY = originActor.getY();
			}

			// top position
			float yPos = (targetY + (topLimit - targetField.getY() - targetY));
			moveActorTo(originActor, targetX, yPos, animate);
		}

		// An empty placeholder lets findNextField choose between "Next" and "Done"; any other text
		// becomes the done key's label.
		if (placeholderText.length() <= 0) {
			if (findNextField() == null) {
				doneButton.setText("Done");
			} else {
				doneButton.setText("Next");
			}
		} else {
			doneButton.setText(placeholderText);
		}

		textField.setText(targetField.getText());
		// Puts the mirror cursor at the end, while the target field keeps its own cursor.
		textField.setCursorPosition(textField.getText().length());

		// slide up the keyboard
		if (shown == false) {
			// Drops any pending group action before the slide so the start position of -400
			// sticks.
			clearActions();
			setPosition(getX(), -400);
			setVisible(true);
			Action slideUp = Actions.moveTo(getX(), 0, 0.2f);
			addAction(Actions.sequence(slideUp));

			shown = true;
			GameApp.isPaused = shown;
		}
	}

	/** Alternative show method without specifying target field index */
	public void show(String placeholderText, boolean isDialog, Actor originActor, Callback callback) {
		targetActor = originActor;
		animate = true;
		dialogMode = isDialog;
		this.inputCallback = callback;

		// move the target to position
		if (originActor != null) {
			if (shown == false) {
				targetX = originActor.getX();
				targetY = originActor.getY();
			}

			// top position
			float yPos = (targetY + (topLimit - targetField.getY() - targetY));
			moveActorTo(originActor, targetX, yPos, animate);
		}

		if (placeholderText.length() <= 0) {
			if (findNextField() == null) {
				doneButton.setText("Done");
			} else {
				doneButton.setText("Next");
			}
		} else {
			doneButton.setText(placeholderText);
		}

		textField.setText(targetField.getText());
		textField.setCursorPosition(textField.getText().length());

		// slide up the keyboard
		if (shown == false) {
			clearActions();
			setPosition(getX(), -400);
			setVisible(true);
			Action slideUp = Actions.moveTo(getX(), 0, 0.2f);
			addAction(Actions.sequence(slideUp));

			shown = true;
			GameApp.isPaused = shown;
		}
	}

	/** Alternative show method with explicit animation control */
	public void show(String placeholderText, boolean isDialog, Actor originActor, boolean shouldAnimate, Callback callback) {
		targetActor = originActor;
		this.animate = shouldAnimate;
		dialogMode = isDialog;
		this.inputCallback = callback;

		// move the target to position
		if (originActor != null) {
			if (shown == false) {
				targetX = originActor.getX();
				targetY = originActor.getY();
			}

			// top position
			float yPos = (targetY + (topLimit - targetField.getY() - targetY));
			moveActorTo(originActor, targetX, yPos, shouldAnimate);
		}

		if (placeholderText.length() <= 0) {
			if (findNextField() == null) {
				doneButton.setText("Done");
			} else {
				doneButton.setText("Next");
			}
		} else {
			doneButton.setText(placeholderText);
		}

		textField.setText(targetField.getText());
		textField.setCursorPosition(textField.getText().length());

		// slide up the keyboard
		if (shown == false) {
			clearActions();
			setPosition(getX(), -400);
			setVisible(true);
			Action slideUp = Actions.moveTo(getX(), 0, 0.2f);
			addAction(Actions.sequence(slideUp));

			shown = true;
			GameApp.isPaused = shown;
		}
	}

	// delete key hold handling variables
	boolean deleteHeld;
	/**
	 * Counts frames while delete is held.
	 */
	private int repeatCount = 0;

	@Override
	public void act(float deltaTime) {
		super.act(deltaTime);

		// handle delete key hold: delete once every five frames
		if (deleteHeld) {
			repeatCount++;
			// The counter goes from 1 to 5 and then deletes, so one character is removed every
			// fifth frame: 12 per second at 60 frames per second.
			if (repeatCount > 4) {
				deleteChar();
				repeatCount = 0;
			}
		}

		// update clear button visibility
		if (textField.getText().length() > 0) {
			clearIcon.setVisible(true);
		} else {
			clearIcon.setVisible(false);
		}
	}

	private Image clearIcon;

	/** Hides the keyboard */
	public void hide() {
		if (shown == true) {
			// Runs the hide logic on the render thread at the start of the next frame, outside the
			// current act or draw pass.
			Gdx.app.postRunnable(new HideRunnable(this));
		}
	}

	/** Attaches the keyboard to the stage */
	public void attachToStage() {
		// Puts the group origin at x 400, so the -400 to +400 layout starts at x 0 of actorLayer.
		setPosition(400, 0);
		screen.config.actorLayer.addActor(this);
	}

	TextButton popupButton;

	/** Returns true if keyboard is currently shown */
	public boolean isShown() {
		return shown;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Recentres the origin each frame so the scaleX set in the constructor stretches the
		// background around its middle.
		background.setOriginX(background.getWidth() / 2);
		background.setOriginY(background.getHeight() / 2);
		super.draw(batch, parentAlpha);
	}
}
