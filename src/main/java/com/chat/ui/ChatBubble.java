/*
 * A scene2d group that shows one chat message or emoticon beside a player seat, then hides itself
 * at the end of a timed action sequence. showNear takes the emoticon path when the message is a
 * key in ChatPanel.EMOTICON_CODES. Otherwise it sizes one of two bubble images around the packed
 * label. Placement depends on which group the game's currentIndex falls in and on the seat number.
 * Each call clears the previous actions first, so one instance can be reused for every message.
 */
package com.chat.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.app.ui.listener.GameAssets;
import com.d.a.ui.GameState;
import com.d.a.ui.PlayerSeat;

public class ChatBubble extends Group {


    /**
     * Holds the message. Its x stays at 10 from the constructor, and the text path of showNear
     * recentres its y on the bubble.
     */
    private Label text;
    /**
     * Bubble image shown for seats whose bubble opens to the right of the avatar. It is created
     * with the field so the constructor can size the group from it.
     */
    private Image background = new Image(GameAssets.getInstance().chatLeftPatch);

    /**
     * Bubble image shown for seats whose bubble sits left of the avatar. Every case gives it the
     * same size as background.
     */
    private Image leftBubble;
    /**
     * Emoticon image. It is hidden for text messages and gets a new atlas region for each
     * emoticon.
     */
    private Image tail    ;

    public ChatBubble() {
        super();

        // The group starts at the patch's natural size. The emoticon path later resizes it to the
        // emoticon, while the text path never changes it.
        setWidth(background.getWidth());
        background.setOriginX(background.getWidth() / 2);
        setHeight(background.getHeight());
        background.setOriginY(background.getHeight() / 2);

        addActor(background);

        leftBubble = new Image(GameAssets.getInstance().chatRightPatch);

        addActor(leftBubble);

        tail =    new Image(GameAssets.getInstance().mainSkin.getDrawable("a1"));
        tail.setOriginX(tail.getWidth() / 2);
        tail.setOriginY(tail.getHeight() / 2);
        addActor(tail);
        tail.setVisible(false);
        setOriginX(getWidth()/ 2);



        text = new Label("noi dung chat", GameAssets.getInstance().labelTahoma18Style);
        text.setColor(Color.WHITE);
        // An x of 10 pairs with the +20 added to every bubble width in showNear, which leaves 10
        // units of padding on each side.
        text.setPosition(10, background.getHeight()/2 - 10);
        addActor(text);
    }


    public void showNear(PlayerSeat seat, String message) {

        // Drops any pending hide from the previous message, so the old sequence cannot hide the
        // new bubble early, and the scale an emoticon's pop may have left with it.
        clearActions();
        setScale(1);
       // A non-null lookup marks the message as an emoticon code, and the returned value is the
       // atlas region name drawn by tail.
       if (ChatPanel.EMOTICON_CODES.get(message) != null) {


           // Seat offsets apply only to these currentIndex groups. For any other index, or a seat
           // number with no case, the bubble keeps its previous position.
           if (GameState.getInstance().game.currentIndex == 1 || GameState.getInstance().game.currentIndex == 0 || GameState.getInstance().game.currentIndex == 3 || GameState.getInstance().game.currentIndex == 6) {

               switch (seat.seat) {
                   case 0:
                   case 2:
                   case 3:
                       setPosition(seat.getX() + 40, seat.getY() - 20);
                       break;
                   case 1:
                       setPosition(seat.getX() - 60, seat.getY() - 20);
                       break;
               }
           } else if (GameState.getInstance().game.currentIndex == 8  || GameState.getInstance().game.currentIndex == 5 ||  GameState.getInstance().game.currentIndex == 2 || GameState.getInstance().game.currentIndex == 4) {

               switch (seat.seat) {
                   case 0:
                   case 3:

                   case 4:
                       setPosition(seat.getX() + 40, seat.getY() - 20);
                       break;
                   case 1:
                   case 2:
                       setPosition(seat.getX() - 60, seat.getY() - 20);
                       break;

               }
           }
           background.setVisible(false);
                leftBubble.setVisible(false);
           tail.setVisible(true);
           tail.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion(ChatPanel.EMOTICON_CODES.get(message))));
           tail.setOriginX(tail.getWidth() / 2);
           tail.setOriginY(tail.getHeight() / 2);
           // Empties the label so no earlier message is drawn over the emoticon.
           setText("");
           // The group takes the emoticon's size, so the centre origin set next makes the pop
           // scale around the emoticon's middle.
           setSize(tail.getWidth(), tail.getHeight());
           setOrigin(getWidth()/2, getHeight()/2);
           setVisible(true);
           // After setScale(1) above, this brings the scale to 2, which is where the pop starts.
           scaleBy(1);
           // Timeline: rise 40 units in 0.4 s, shrink from 2 to 1.5 in 0.4 s, hold 1 s, shrink to
           // 1 in 0.4 s, then hide. That is about 2.2 s in all.
           addAction(Actions.sequence(Actions.moveTo(getX(), getY() + 40, 0.4f), Actions.scaleTo(1.5f, 1.5f, 0.4f), Actions.delay(1), Actions.scaleTo(1.0f, 1.0f, 0.4f),
                   new ImageHideAction(this)));
       } else {
           // setText turns wrapping off and packs the label. text.getWidth() below is therefore
           // the single-line width that decides whether to wrap.
           setText(message);
           // true when the text is centred on the right bubble's height
           boolean isRightChat = false;
           if (GameState.getInstance().game.currentIndex == 1 || GameState.getInstance().game.currentIndex == 0 || GameState.getInstance().game.currentIndex == 3 || GameState.getInstance().game.currentIndex == 6) {

               switch (seat.seat) {
                   case 0:

                       background.setWidth(text.getWidth() + 20);
                       background.setHeight(30);

                       leftBubble.setWidth(text.getWidth() + 20);
                       leftBubble.setHeight(30);


                       // Seat 0 here wraps at 650 units. A 1300-wide line gives a 700-wide bubble
                       // of height 30 × (1300 / 650 + 1) = 90.
                       if (text.getWidth() >= 650) {

                           background.setWidth(700);
                           background.setHeight(30 * (text.getWidth() / 650 + 1));

                           leftBubble.setWidth(700);
                           leftBubble.setHeight(30 * (text.getWidth() / 650 + 1));
                           text.setWidth(700);
                           text.setWrap(true);

                       }

                       setPosition(seat.getX() + seat.avatarFrame.getWidth()/2, seat.getY() - 40);

                       text.setAlignment(Align.left);
                       background.setVisible(true);
                       leftBubble.setVisible(false);
                       isRightChat = true;
                       break;
                   case 1:

                       background.setWidth(text.getWidth() + 20);
                       background.setHeight(30);

                       leftBubble.setWidth(text.getWidth() + 20);
                       leftBubble.setHeight(30);

                       // Other seats wrap at 150. A 400-wide line gives a 170-wide bubble of
                       // height 30 × (400 / 150 + 1) = 110, because the division is done on
                       // floats.
                       if (text.getWidth() >= 150) {

                           background.setWidth(170);
                           background.setHeight(30 * (text.getWidth() / 150 + 1));

                           leftBubble.setWidth(170);
                           leftBubble.setHeight(30 * (text.getWidth() / 150 + 1));

                           text.setWidth(150);
                           text.setWrap(true);


                       }

                       // Subtracting the bubble width puts its right edge half an avatar left of
                       // the seat's x, so the bubble grows leftward as the text gets longer.
                       setPosition(seat.getX() - background.getWidth() - seat.avatarFrame.getWidth()/2, seat.getY() - 20);

                       leftBubble.setVisible(true);
                       background.setVisible(false);
                       isRightChat = true;
                       break;
                   case 2:
                   case 3:

                       background.setWidth(text.getWidth() + 20);
                       background.setHeight(30);
                       leftBubble.setWidth(text.getWidth() + 20);
                       leftBubble.setHeight(30);

                       if (text.getWidth() >= 150) {

                           background.setWidth(170);
                           background.setHeight(30 * (text.getWidth() / 150 + 1));

                           leftBubble.setWidth(170);
                           leftBubble.setHeight(30 * (text.getWidth() / 150 + 1));
                           text.setWidth(150);
                           text.setWrap(true);

                       }


                       setPosition(seat.getX() + seat.avatarFrame.getWidth()/2, seat.getY());

                       text.setAlignment(Align.left);
                       background.setVisible(true);
                       leftBubble.setVisible(false);
                       isRightChat = true;
                       break;

               }
           } else if (GameState.getInstance().game.currentIndex == 8  || GameState.getInstance().game.currentIndex == 5 ||  GameState.getInstance().game.currentIndex == 2 || GameState.getInstance().game.currentIndex == 4) {

               switch (seat.seat) {
                   case 0:
                   case 3:

                   case 4:
                       background.setWidth(text.getWidth() + 20);
                       background.setHeight(30);
                       leftBubble.setWidth(text.getWidth() + 20);
                       leftBubble.setHeight(30);


                       if (text.getWidth() >= 150) {

                           background.setWidth(170);
                           background.setHeight(30 * (text.getWidth() / 150 + 1));

                           leftBubble.setWidth(170);
                           leftBubble.setHeight(30 * (text.getWidth() / 150 + 1));
                           text.setWidth(150);
                           text.setWrap(true);

                       }
                       setPosition(seat.getX() + seat.avatarFrame.getWidth()/2, seat.getY());

                       text.setAlignment(Align.left);
                       background.setVisible(true);
                       leftBubble.setVisible(false);
                       // The only case that leaves isRightChat false. Its text is then centred on
                       // background's height.
                       isRightChat = false;
                       break;
                   case 1:
                   case 2:

                       background.setWidth(text.getWidth() + 20);
                       background.setHeight(30);

                       leftBubble.setWidth(text.getWidth() + 20);
                       leftBubble.setHeight(30);

                       if (text.getWidth() >= 150) {

                           background.setWidth(170);
                           background.setHeight(30 * (text.getWidth() / 150 + 1));

                           leftBubble.setWidth(170);
                           leftBubble.setHeight(30 * (text.getWidth() / 150 + 1));

                           text.setWidth(150);
                           text.setWrap(true);


                       }

                       setPosition(seat.getX() - background.getWidth() - seat.avatarFrame.getWidth()/2, seat.getY() - 20);
                       text.setAlignment(Align.right);
                       leftBubble.setVisible(true);
                       background.setVisible(false);

                       isRightChat = true;
                       break;

               }
           }

           tail.setVisible(false);
           // Origin goes to the bottom centre of the group's current size, which this branch
           // leaves unchanged.
           setOrigin(getWidth()/2, 0);
           setVisible(true);


           // Both bubbles got the same height, so either centring gives the same y. The branches
           // differ only in which hide action ends the sequence.
           if (!isRightChat) {
               text.setY(background.getHeight()/2 - text.getHeight()/2);
               // The zero-length move shifts the bubble up by half the avatar's height and down by
               // the bubble's height, so a taller wrapped bubble sits lower. It then stays 3 s
               // before hiding.
               addAction(Actions.sequence(Actions.moveTo(getX(), getY() + seat.avatarFrame.getHeight()/2 -background.getHeight() , 0), Actions.delay(3),
                       new LeftBubbleHideAction(this)));

           } else {
               text.setY(leftBubble.getHeight()/2 - text.getHeight()/2);
               addAction(Actions.sequence(Actions.moveTo(getX(), getY() + seat.avatarFrame.getHeight()/2  -background.getHeight(), 0), Actions.delay(3),
                       new RightBubbleHideAction(this)));

           }
       }

    }

    /**
     * Wrapping is switched off before pack() so the label sizes to one line of the full message.
     * showNear sets a width and re-enables wrapping afterwards when the line is too wide.
     */
    public void setText(String msg) {
        text.setWrap(false);
        text.setText(msg);
        text.pack();

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {


        // Recomputed every frame because showNear resizes background, which would otherwise keep
        // the origin from the constructor's size.
        background.setOriginX(background.getWidth()/2);
        background.setOriginY(background.getHeight()/2);

        super.draw(batch, parentAlpha);
    }
}
