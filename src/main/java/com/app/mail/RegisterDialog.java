/*
 * Registration popup that collects a display name, a phone number, an optional gift code, a gender
 * and an avatar, and sends them through PacketSender once submit accepts them. buildUi runs from
 * the AnimatedPopup constructor and lays out every widget downward from the background: title,
 * avatar, phone and name side by side, gift under name, gender under phone, then the confirm
 * button. Each text field and its icon image carry listeners that open the shared keyboard on that
 * field. gender and avatarIndex are written by the gender listener and setAvatarIndex, and read by
 * submit.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.app.ui.listener.GameAssets;
import com.app.ui.style.TextInput;
import com.app.ui.style.ThemeStyle;
import com.chat.ui.ActionButton;
import com.cymetec.app.GameApp;
import com.d.a.controller.PacketSender;
import com.d.a.ui.AvatarLoader;
import com.d.a.ui.GameState;

public class RegisterDialog extends AnimatedPopup {
   private ActionButton confirmButton;
   private ActionButton closeButton;
   /**
    * The three text fields are package-visible so the keyboard listeners can bind to them and
    * RefreshButton can clear them.
    */
   TextInput nameField;
   TextInput phoneField;
   TextInput giftField;
   private ActionButton refreshButton;
   private Image avatarImage;
   private Image avatarBg;
   Image genderIcon;
   private Image phoneBg;
   private Image genderBg;
   private Image nameBg;
   private Image giftBg;
   /**
    * Holds 0 or 1 and starts at 0 to match the "nu" icon and label that buildUi creates. This
    * initializer runs after buildUi, which never reads it.
    */
   byte gender = 0;
   /**
    * Index into GameAssets numberRegions that submit sends. Only setAvatarIndex changes it, so a
    * photo loaded from a URL or from bytes leaves the previous index in place.
    */
   int avatarIndex = 0;

   public RegisterDialog(GameApp game, BaseDialog manager) {
      super(game, manager);
   }

   // Returns 1 for a 10-11 digit number, -1 if a character is not a digit, -3 for a wrong length.
   private int validatePhone(String text) {
      // Length is checked before the digits, so "12ab" and "" both return -3, never -1.
      if (text.length() <= 11 && text.length() >= 10) {
         for(int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            // Only ASCII '0' to '9' pass. For example "+849123456" has 10 characters and returns
            // -1 because of the '+'.
            if ('0' > c || c > '9') {
               return -1;
            }
         }

         return 1;
      } else {
         return -3;
      }
   }

   /**
    * Checks run in order and only the first failure is toasted: empty name, empty phone, name
    * length, phone digits, phone length. A passing form is sent with no toast here.
    */
   final void submit() {
      if (this.nameField.getText().length() <= 0) {
         this.game.config.toast.show(" Tên hiển thị không được để trống!");
      } else if (this.phoneField.getText().length() <= 0) {
         this.game.config.toast.show(" Số điện thoại không được để trống!");
      } else if (this.nameField.getText().length() >= 8 && this.nameField.getText().length() <= 20) {
         if (this.validatePhone(this.phoneField.getText()) == -1) {
            this.game.config.toast.show("Sai định dạng số điện thoại!");
         } else if (this.validatePhone(this.phoneField.getText()) == -3) {
            this.game.config.toast.show("Số điện thoại phải nhiều hơn 9 và ít hơn 12 ký tự!");
         } else {
            // Arguments go out as phone, name, gender, gift code, avatarIndex. The gift text is
            // never checked, so it may be empty.
            PacketSender.sendStringsByteInt(this.phoneField.getText(), this.nameField.getText(), this.gender, this.giftField.getText(), this.avatarIndex);
         }
      } else {
         this.game.config.toast.show("Tên hiển thị phải lớn hơn 7 và nhỏ hơn 21 ký tự!");
      }
   }

   @Override
   public void buildUi() {
      Image background = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgDangKy"));
      // The background is widened 80 px past its region. The group's size is then taken from this
      // widened image, so all layout below uses the wider box.
      background.setSize(background.getWidth() + 80.0F, background.getHeight());
      Label genderLabel = new Label("Nữ", GameAssets.getInstance().labelTahoma18Style);
      genderLabel.setColor(Color.WHITE);
      genderLabel.setAlignment(1);
      this.genderBg = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgText2"));
      this.genderBg.addListener(new GenderToggleListener(this, genderLabel));
      this.phoneBg = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgdt"));
      this.nameBg = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgTen"));
      this.giftBg = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgQua"));
      this.avatarBg = new Image(GameAssets.getInstance().mainAtlas.findRegion("bgHinh"));
      this.genderIcon = new Image(GameAssets.getInstance().mainAtlas.findRegion("nu"));
      // A disabled icon takes no taps, so a tap on the icon falls to genderBg beneath it and
      // toggles the gender.
      this.genderIcon.setTouchable(Touchable.disabled);
      this.setSize(background.getWidth(), background.getHeight());
      // Centring the origin makes AnimatedPopup's scale actions grow and shrink the popup about
      // its middle.
      this.setOrigin(this.getWidth() / 2.0F, this.getHeight() / 2.0F);
      // The avatar starts on numberRegions[0], in step with avatarIndex 0.
      this.avatarImage = new Image(GameAssets.getInstance().numberRegions[0]);
      this.avatarImage.setSize(135.0F, 135.0F);
      this.avatarImage.addListener(new OpenPanelListener(this));
      this.addActor(background);
      this.setOrigin(this.getWidth() / 2.0F, this.getHeight() / 2.0F);
      Label titleLabel = new Label("ĐĂNG KÝ", GameAssets.getInstance().labelTahoma24Style);
      titleLabel.setColor(Color.WHITE);
      titleLabel.setWidth(this.getWidth());
      titleLabel.setAlignment(1);
      // getX(1) is the horizontal centre and getY(2) the top edge (libgdx Align values). The
      // full-width, centred title therefore sits 10 px below the top.
      titleLabel.setPosition(background.getX(1) - titleLabel.getWidth() / 2.0F, background.getY(2) - 10.0F - titleLabel.getHeight());
      this.addActor(titleLabel);
      this.addActor(titleLabel);
      // The avatar is centred horizontally, 35 px below the title.
      this.avatarImage.setPosition(background.getX(1) - this.avatarImage.getWidth() / 2.0F, titleLabel.getY() - this.avatarImage.getHeight() - 35.0F);
      this.addActor(this.avatarImage);
      ThemeStyle fieldStyle;
      (fieldStyle = new ThemeStyle(GameAssets.getInstance().tahoma16Font, Color.WHITE, new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("focus")), new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("bgText2")), new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("bgText2")))).background.setLeftWidth(40.0F);
      this.phoneField = new TextInput("", fieldStyle);
      this.phoneField.setHint("SĐT");
      // phoneField's right edge sits 10 px left of centre. nameField is placed 10 px right of
      // centre on the same row.
      this.phoneField.setPosition(background.getX(1) - this.phoneField.getWidth() - 10.0F, this.avatarImage.getY() - this.phoneField.getHeight() - 10.0F);
      this.phoneField.addListener(new PhoneFieldNumericListener(this));
      this.addActor(this.phoneField);
      // phoneBg is sized to the gender icon, while nameBg and giftBg keep their region sizes.
      this.phoneBg.setSize(this.genderIcon.getWidth(), this.genderIcon.getHeight());
      this.phoneBg.setPosition(this.phoneField.getX() + 10.0F, this.phoneField.getY(1) - this.phoneBg.getHeight() / 2.0F);
      // The icon opens the same field through a listener that omits the int argument passed by
      // PhoneFieldNumericListener.
      this.phoneBg.addListener(new PhoneFieldListener(this));
      this.addActor(this.phoneBg);
      this.nameField = new TextInput("", fieldStyle);
      this.nameField.setHint("Nhập tên");
      this.nameField.setPosition(background.getX(1) + 10.0F, this.phoneField.getY());
      this.nameField.addListener(new NameInputListener2(this));
      this.addActor(this.nameField);
      this.nameBg.setPosition(this.nameField.getX() + 10.0F, this.nameField.getY(1) - this.nameBg.getHeight() / 2.0F);
      this.nameBg.addListener(new PlainNameListener(this));
      this.addActor(this.nameBg);
      this.giftField = new TextInput("", fieldStyle);
      this.giftField.setHint("Mã Gift");
      this.giftField.setPosition(background.getX(1) + 10.0F, this.phoneField.getY());
      this.giftField.addListener(new GiftCodeListener(this));
      this.addActor(this.giftField);
      // This overrides the earlier position: giftField is right-aligned with nameField, one field
      // height plus 10 px below it.
      this.giftField.setPosition(this.nameField.getX(16) - this.giftField.getWidth(), this.nameField.getY() - this.giftField.getHeight() - 10.0F);
      this.giftBg.setPosition(this.giftField.getX() + 10.0F, this.giftField.getY(1) - this.giftBg.getHeight() / 2.0F);
      this.giftBg.addListener(new GiftCodeFieldListener(this));
      this.addActor(this.giftBg);
      this.avatarBg.setPosition(this.avatarImage.getX(16) - this.avatarBg.getWidth() - 2.0F, this.avatarImage.getY());
      this.avatarBg.setTouchable(Touchable.disabled);
      this.addActor(this.avatarBg);
      this.genderBg.setSize(this.phoneField.getWidth(), this.phoneField.getHeight());
      // This y equals giftField's y, since nameField shares phoneField's y. Gender and gift
      // therefore sit on one row.
      this.genderBg.setPosition(this.phoneField.getX(), this.phoneField.getY() - this.giftField.getHeight() - 10.0F);
      this.genderIcon.setPosition(this.genderBg.getX() + 10.0F, this.genderBg.getY(1) - this.genderIcon.getHeight() / 2.0F);
      genderLabel.setPosition(this.genderIcon.getX(16) + 10.0F, this.genderBg.getY(1) - genderLabel.getPrefHeight() / 2.0F);
      // The label is not touchable, so taps on it also reach genderBg's toggle.
      genderLabel.setTouchable(Touchable.disabled);
      this.addActor(this.genderBg);
      this.addActor(this.genderIcon);
      this.addActor(genderLabel);
      this.confirmButton = new ConfirmButton2(this, "Đồng ý", GameAssets.getInstance().mainAtlas.findRegion("bgText1"));
      this.confirmButton.setSize(this.phoneField.getWidth(), this.phoneField.getHeight());
      this.addActor(this.confirmButton);
      this.closeButton = new CloseButton4(this, GameAssets.getInstance().mainAtlas.findRegion("btn_x_vuong"));
      this.addActor(this.closeButton);
      this.refreshButton = new RefreshButton(this, GameAssets.getInstance().mainAtlas.findRegion("refesh"));
      this.addActor(this.refreshButton);
      // The confirm button is centred under the avatar, 10 px below the gift field.
      this.confirmButton.setPosition(this.avatarImage.getX(1) - this.confirmButton.getWidth() / 2.0F, this.giftField.getY() - 10.0F - this.confirmButton.getHeight());
      this.closeButton.setPosition(background.getX(16) - this.closeButton.getWidth() - 5.0F, background.getY(2) - this.closeButton.getHeight() - 5.0F);
      // The refresh button uses closeButton's height for its y, so both buttons share the same top
      // inset of 5 px.
      this.refreshButton.setPosition(background.getX() + 5.0F, background.getY(2) - this.closeButton.getHeight() - 5.0F);
   }

   public void setAvatarIndex(int avatarIndex) {
      this.avatarIndex = avatarIndex;
      // avatarIndex must be within numberRegions. The field is assigned before the lookup, so an
      // out-of-range value throws after the field has already changed.
      this.avatarImage.setDrawable(new TextureRegionDrawable(GameAssets.getInstance().numberRegions[avatarIndex]));
   }

   public void setAvatarImage(byte[] data) {
      // Only the image changes; avatarIndex keeps its value, and submit still sends that value.
      AvatarLoader.setImage(this.avatarImage, data);
   }

   /**
    * Clears only the phone field; name and gift text survive. The avatar is restored from the
    * current player: a set index wins, otherwise a non-empty photo URL is loaded, otherwise index
    * 0 is used.
    */
   public void resetForm() {
      this.phoneField.setText("");
      if (GameState.getInstance().player.avatarIndex != -1) {
         this.setAvatarIndex(GameState.getInstance().player.avatarIndex);
      } else if (!GameState.getInstance().player.avatarPhotoUrl.equals("")) {
         // The URL path loads straight into avatarImage and leaves avatarIndex as it was.
         new AvatarLoader().load(null, GameState.getInstance().player.avatarPhotoUrl, this.avatarImage, GameState.getInstance().player.userName);
      } else {
         this.setAvatarIndex(0);
      }
   }
}
