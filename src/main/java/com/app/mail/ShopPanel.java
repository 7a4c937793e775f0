/*
 * Shop popup with two tappable images on a shared background: an exchange image handled by
 * BuyClickListener and a deposit image handled by DepositClickListener. buildUi sizes the
 * background to hold both images side by side and places them once. show places the deposit image
 * again each time the popup opens, depending on GameState.rewardState.
 */
package com.app.mail;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.cymetec.app.GameApp;
import com.d.a.ui.GameState;
import com.app.ui.listener.GameAssets;

public class ShopPanel extends AnimatedPopup {
    public Image background;
    public Image exchangeButton;
    public Image depositButton;


    public ShopPanel(GameApp app, BaseDialog manager) {
        super(app, manager);

    }

    @Override
    public void buildUi() {


        background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgShop"));

        exchangeButton = new Image(GameAssets.getInstance().mainAtlas.findRegion("shopDoithuong"));

        depositButton = new Image(GameAssets.getInstance().mainAtlas.findRegion("shopNaptien"));

        // The background is two exchange-image widths plus a 15 px gap wide and one exchange image
        // high; the deposit image goes into the second slot.
        background.setSize(exchangeButton.getWidth() * 2 + 15, exchangeButton.getHeight());
        addActor(background);
        // Touches on the background are ignored, so only the two images react to taps.
        background.setTouchable(Touchable.disabled);
        setSize(background.getWidth(), background.getHeight());


        exchangeButton.addListener(new BuyClickListener(this));

        depositButton.addListener(new DepositClickListener(this));

        exchangeButton.setPosition(background.getX(), background.getY(Align.center) - exchangeButton.getHeight() / 2);

        // The deposit image starts 15 px to the right of the exchange image and 2 px higher.
        depositButton.setPosition(exchangeButton.getX(Align.right) + 15, background.getY(Align.center) - exchangeButton.getHeight() / 2 + 2);


        addActor(exchangeButton);
        addActor(depositButton);
    }


    @Override
    public void show() {
        // Layout is redone on every show, because rewardState can change between openings.
        super.show();

        // The exchange button is hidden when exchange is turned off; the deposit button is then centred.
        if (GameState.getInstance().rewardState == 0) {
            exchangeButton.setVisible(false);
            depositButton.setPosition(background.getX(Align.center) - depositButton.getWidth() / 2, background.getY(Align.center) - exchangeButton.getHeight() / 2 + 2);
        } else {
            exchangeButton.setVisible(true);
            depositButton.setPosition(exchangeButton.getX(Align.right) + 15, background.getY(Align.center) - exchangeButton.getHeight() / 2 + 2);
        }


    }


}
