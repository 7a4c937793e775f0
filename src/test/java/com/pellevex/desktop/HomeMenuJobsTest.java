package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.app.ui.listener.GameAssets;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.cymetec.app.screen.ScreenType;
import com.d.a.server.GameServer;
import com.d.a.ui.GameState;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The home screen's jobs for a player who came in with "play now". */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HomeMenuJobsTest {
    static Group home, dialogs;

    @BeforeClass
    public static void up() throws Exception {
        start();
        tap(screen.loginView.getRoot(), "LogoutButton");
        home();
        home = screen.menuView.getRoot();
        dialogs = screen.dialogStage.getRoot();
    }

    @AfterClass
    public static void down() throws Exception {
        stop();
    }

    @Test
    public void a_theHomeShowsNameAndChips() throws Exception {
        findText(home, "PC-" + System.getProperty("user.name"));
        findText(home, "100,000 Chip");
    }

    @Test
    public void b_mailIsListedReadAndDeleted() throws Exception {
        // a letter in the stand-in's mailbox for this player
        Object account = field(GameServer.class, null, "accounts", java.util.Map.class).get(GameState.getInstance().player.userName);
        Class<?> mail = Class.forName("com.d.a.server.GameServer$Mail");
        java.lang.reflect.Constructor<?> c = mail.getDeclaredConstructor(String.class, String.class, String.class);
        c.setAccessible(true);
        synchronized (field(GameServer.class, null, "LOCK", Object.class)) {
            field(account.getClass(), account, "mail", java.util.List.class).add(c.newInstance("Admin", "Chào", "Chào mừng bạn!"));
        }
        tap(home, "NewsButton");
        label(dialogs, t -> t.startsWith("Chào mừng"));
        tap(dialogs, "MailItemButton");
        label(dialogs, t -> t.startsWith("Lúc: "));
        // its box is wide enough for the text to stand on one line
        Label text = label((Group) find(dialogs, "TransferDialog"), t -> t.equals("Chào mừng bạn!"));
        waitFor(() -> text.getGlyphLayout().runs.size == 1);
        tap(dialogs, "TransferCloseButton");
        tap(dialogs, "DeleteMessageButton");
        yes();
        findText(dialogs, "Bạn không còn thư nào.");
        tap(dialogs, "MailBackButton");
    }

    static <T> T field(Class<?> c, Object o, String name, Class<T> type) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return type.cast(f.get(o));
    }

    @Test
    public void c_settingsSwitchSoundAndVibration() throws Exception {
        boolean sound = GameState.getInstance().soundEnabled, vibrate = GameState.getInstance().vibrateEnabled;
        tap(home, "SettingButton");
        // in the middle of each switch, where its knob is drawn
        click(find(dialogs, "SoundToggleButton"));
        click(find(dialogs, "MusicToggleButton"));
        waitFor(() -> GameState.getInstance().soundEnabled != sound && GameState.getInstance().vibrateEnabled != vibrate);
        assertEquals(!sound, game.soundPlayer.isSoundEnabled());
        assertEquals(!vibrate, game.soundPlayer.isVibrationEnabled());
        tap(dialogs, "SettingsCloseButton");
        // a restarted game starts with them
        restart();
        assertEquals(!sound, GameState.getInstance().soundEnabled);
        assertEquals(!vibrate, GameState.getInstance().vibrateEnabled);
        tap(screen.loginView.getRoot(), "LogoutButton");
        home();
        home = screen.menuView.getRoot();
        dialogs = screen.dialogStage.getRoot();
    }

    @Test
    public void d_theProfileRenamesThePlayer() throws Exception {
        tap(listening(home, "AvatarClickListener"));
        tap(dialogs, "ChallengeButton");
        // a name of one repeated letter is refused, not sent
        type(listening(dialogs, "NameInputListener"), "aaaaa");
        tap(dialogs, "NameConfirmButton");
        toast("Tên không hợp lệ!");
        tap(listening(home, "AvatarClickListener"));
        tap(dialogs, "ChallengeButton");
        type(listening(dialogs, "NameInputListener"), "hoangmoi");
        tap(dialogs, "NameConfirmButton");
        toast("Đổi tên thành công");
        findText(home, "hoangmoi");
    }

    @Test
    public void e_theProfileSavesPhoneAndEmail() throws Exception {
        tap(listening(home, "AvatarClickListener"));
        type(listening(dialogs, "PhoneSaveListener"), "0987654321");
        tap(dialogs, "PhoneEditButton");
        toast("Cập nhật thông tin cá nhân thành công");
        type(listening(dialogs, "EmailSaveListener"), "hoang@mail.vn");
        tap(dialogs, "EmailEditButton");
        toast("Cập nhật thông tin cá nhân thành công");
        tap(dialogs, "BackButton3");
        logOut();
        tap(screen.loginView.getRoot(), "LogoutButton");
        waitFor(() -> "hoang@mail.vn".equals(GameState.getInstance().player.emailAddress));
        assertEquals("0987654321", GameState.getInstance().player.phone);
        home();
    }

    @Test
    public void f_theProfilePicksAnAvatar() throws Exception {
        tap(listening(home, "AvatarClickListener"));
        tap(dialogs, "InviteButton");
        tap(find(dialogs, a -> a.getClass().getSimpleName().equals("AvatarPickButton") && "3".equals(a.getName())));
        toast("Đổi ảnh đại diện thành công");
        Image avatar = (Image) listening(home, "AvatarClickListener");
        waitFor(() -> ((TextureRegionDrawable) avatar.getDrawable()).getRegion() == GameAssets.getInstance().numberRegions[3]);
    }

    @Test
    public void g_aTopUpByCardIsRefused() throws Exception {
        tap(home, "TopUpButton");
        tap(dialogs, "SerialNetworkTwoButton");
        type(listening(dialogs, "PhoneInputListener"), "123456789012");
        type(listening(dialogs, "NameFieldListener"), "987654321");
        // the stand-in answers once the notice stands: a reply read before it would be overwritten by it
        synchronized (field(GameServer.class, null, "LOCK", Object.class)) {
            tap(dialogs, "SubmitCardButton");
            findText(dialogs, "Hệ thống đang xử lý!");
        }
        toast("Giao dịch không thành công");
        tap(dialogs, "BackButton2");
    }

    /** The info screen (rankings, daily chips, missions), where "play now" lands. */
    static Group info() throws Exception {
        // Escape, the phone's Back key, logs out once no box on its way out takes it
        waitFor(Jobs::still);
        escape();
        waitScreen(ScreenType.LOGIN);
        tap(screen.loginView.getRoot(), "LogoutButton");
        waitScreen(ScreenType.INFO);
        return screen.infoView.getRoot();
    }

    @Test
    public void h_theEventsShowTheMissions() throws Exception {
        // the info screen's free-room button leads home, closing what was open
        tap(info(), "DisableSoundAction");
        waitScreen(ScreenType.MENU);
        tap(home, "EventButton");
        label(dialogs, t -> t.contains("Thưởng 2000 Xu"));
        // the second tab shows its mission, with nothing over its line
        tap(find(dialogs, a -> a.getClass().getSimpleName().equals("NotificationTabButton") && a.getX() > 0));
        Label text = label(dialogs, t -> t.contains("Thưởng 1000 Xu"));
        assertSame(text, run(() -> {
            Vector2 line = text.localToStageCoordinates(new Vector2(10, text.getHeight() - 1.5f * text.getStyle().font.getLineHeight()));
            return text.getStage().hit(line.x, line.y, true);
        }));
        tap(dialogs, "NotificationBackButton");
    }

    @Test
    public void i_theDailyChipsComeOncePerDay() throws Exception {
        Group info = info();
        tap(info, "OpenSupportAction");
        toast("Bạn đã được cộng 10000 tiền free");
        tap(info, "OpenSupportAction");
        toast("Bạn không đủ điều kiện nhận tiền free");
        tap(info, "DisableSoundAction");
        waitScreen(ScreenType.MENU);
    }

    @Test
    public void j_theRankingsPageThroughTheGames() throws Exception {
        // a richer player, first in each list the stand-in computes from now on
        java.lang.reflect.Constructor<?> c = Class.forName("com.d.a.server.GameServer$Account").getDeclaredConstructor(String.class, String.class, String.class);
        c.setAccessible(true);
        synchronized (field(GameServer.class, null, "LOCK", Object.class)) {
            Object rich = c.newInstance("caothu", "", "Cao Thủ");
            java.lang.reflect.Field chip = rich.getClass().getDeclaredField("chip");
            chip.setAccessible(true);
            chip.setLong(rich, 5000000);
        }
        Group info = info();
        // the board holds the Tien Len list asked for at login; its arrow asks for the next game's
        findText(info, GameState.getInstance().player.displayName);
        tap(info, "NextLevelAction");
        // between its arrows, which leave it readable
        Label title = (Label) findText(info, "Phỏm");
        assertFalse(overlap(find(info, "NextLevelAction"), title) || overlap(find(info, "PreviousLevelAction"), title));
        // the first row is the richest
        waitFor(() -> "Win: 5000000".equals(String.valueOf(((Label) search(info, a -> a instanceof Label && ((Label) a).getText().toString().startsWith("Win: "))).getText())));
        findText(info, "Cao Thủ");
        // a tap on the board opens it in the ranking box, whose arrow goes back to the list at hand
        tap(listening(info, "ShowChatListener"));
        tap(dialogs, "CountdownButton");
        findText(dialogs, "Tiến Lên MN");
        tap(dialogs, "RankingCloseButton");
        tap(info, "DisableSoundAction");
        waitScreen(ScreenType.MENU);
    }

    @Test
    public void k_theVipRoomsListTablesInXu() throws Exception {
        // the info screen's VIP button leads home, and a game chosen then lists its VIP tables
        tap(info(), "EnableSoundAction");
        waitScreen(ScreenType.MENU);
        tap(find(home, a -> a.getClass().getSimpleName().equals("GameSelectButton") && "0".equals(a.getName())));
        waitScreen(ScreenType.ROOM);
        findText(screen.roomView.getRoot(), "10,000 Xu");
        tap(screen.roomView.getRoot(), "GoToMenuAction");
        waitScreen(ScreenType.MENU);
        tap(info(), "DisableSoundAction");
        waitScreen(ScreenType.MENU);
    }
}
