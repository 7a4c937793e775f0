/*
 * Runs the money jobs for one player, with the tests run in name order on shared state. Test a
 * claims the avatar mission and expects xu to go from 100,000 to 101,000. Test b trades 10,000
 * chips for a card that arrives by mail, and c turns on auto withdrawal at a poker table. Test d
 * signs up again with a gift code. The home and dialog roots come from up(), and each test ends on
 * the menu screen.
 */
package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Jobs.*;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.cymetec.app.screen.ScreenType;
import com.d.a.server.GameServer;
import com.d.a.ui.GameState;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Rewards, exchange, withdrawal and the gift code, for a player who came in with "play now". */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MoneyJobsTest {
    static Group home, dialogs;

    @BeforeClass
    public static void up() throws Exception {
        Tables.signIn();
        home = screen.menuView.getRoot();
        dialogs = screen.dialogStage.getRoot();
    }

    @AfterClass
    public static void down() throws Exception {
        stop();
    }

    @Test
    public void a_aMissionDoneIsClaimed() throws Exception {
        // the mission "change the avatar", done in the profile
        tap(listening(home, "AvatarClickListener"));
        tap(dialogs, "InviteButton");
        tap(find(dialogs, a -> a.getClass().getSimpleName().equals("AvatarPickButton") && "3".equals(a.getName())));
        toast("Đổi ảnh đại diện thành công");
        Group info = HomeMenuJobsTest.info();
        // On the info screen, the actor carrying this listener opens the mission list.
        tap(listening(info, "ToggleChatListener"));
        // The claim button is chosen by its row's title, so the order of the rows does not matter.
        tap(find(dialogs, a -> a.getClass().getSimpleName().equals("ClaimRewardButton")
                // the row's title
                && ((Label) a.getParent().getChild(2)).textEquals("Đổi ảnh đại diện")));
        findText(dialogs, "Đã nhận");
        // 100,000 xu plus the 1,000 from the claimed mission gives 101,000.
        findText(info, "101,000 Xu");
        tap(dialogs, "MissionCloseButton");
        tap(info, "DisableSoundAction");
        waitScreen(ScreenType.MENU);
    }

    @Test
    public void b_aRewardIsExchangedForChips() throws Exception {
        Group info = HomeMenuJobsTest.info();
        tap(info, "StartMatchAction");
        // the first card of the list
        tap(dialogs, "ExchangeItemButton");
        findText(dialogs, "Bạn muốn đổi 10,000 Chip lấy Thẻ 10000");
        yes();
        toast("Đổi thưởng thành công");
        // 100,000 chips less the 10,000 traded leaves 90,000.
        findText(info, "90,000 Chip");
        // the card comes by mail at once: the mailbox opens on it and the mail button counts it
        label(dialogs, t -> t.startsWith("Thẻ 10000 đã"));
        tap(dialogs, "MailBackButton");
        // The count label is a private field of HomeMenu, so it is read by reflection from the
        // info view. waitFor polls because the count changes only once the mail is in.
        Label count = HomeMenuJobsTest.field(com.d.a.login.HomeMenu.class, screen.infoView, "messageCountLabel", Label.class);
        waitFor(() -> count.isVisible() && count.textEquals("1"));
        tap(dialogs, "BackButton");
        tap(info, "DisableSoundAction");
        waitScreen(ScreenType.MENU);
    }

    @Test
    public void c_moneyIsWithdrawnAtABettingTable() throws Exception {
        Tables.sit("6", ScreenType.POKER5);
        // the withdrawal button stands between hands
        Tables.checkOrCall();
        tap(screen.activeStage.getRoot(), "WithdrawButton");
        tap(dialogs, "AutoWithdrawToggle");
        tap(dialogs, "WithdrawConfirmButton");
        // The flag is polled because it is set only once the confirm is handled, and no amount was
        // entered, so the amount is expected to equal minAmount.
        waitFor(() -> GameState.getInstance().autoWithdraw);
        assertEquals(GameState.getInstance().minAmount, GameState.getInstance().autoWithdrawAmount);
        tap(screen.activeStage.getRoot(), "LeaveTableButton");
        yes();
        waitScreen(ScreenType.ROOM);
        tap(screen.roomView.getRoot(), "GoToMenuAction");
        waitScreen(ScreenType.MENU);
    }

    @Test
    public void d_aGiftCodeNamingAPlayerGivesChips() throws Exception {
        // the player who gave the code
        java.lang.reflect.Constructor<?> c = Class.forName("com.d.a.server.GameServer$Account").getDeclaredConstructor(String.class, String.class, String.class);
        c.setAccessible(true);
        // The server's LOCK is held while the account is built, so its thread does not see it half
        // made. The instance is not kept, so the test relies on what constructing it does.
        synchronized (HomeMenuJobsTest.field(GameServer.class, null, "LOCK", Object.class)) {
            c.newInstance("banhoang", "matkhau", "Bạn Hoàng");
        }
        // Leaves the current player so the name below can sign up with the code.
        logOut();
        Group login = screen.loginView.getRoot();
        // the first tap opens the form
        tap(login, "LoginSubmitButton");
        type(login, "Tên đăng nhập", "tranhoang");
        type(login, "Mật khẩu", "matkhau");
        tap(login, "LoginSubmitButton");
        type(dialogs, "SĐT", "0912345678");
        type(dialogs, "Nhập tên", "hoangvan");
        // The gift code is the user name of the account made above.
        type(dialogs, "Mã Gift", "banhoang");
        tap(dialogs, "ConfirmButton2");
        home();
        // The chip total the gift code is expected to bring.
        findText(home, "120,000 Chip");
    }
}
