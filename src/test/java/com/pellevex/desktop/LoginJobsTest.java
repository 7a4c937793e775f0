/*
 * Drives the login screen through a run of jobs on one game start, with JUnit running the tests in
 * name order so each begins where the last one left off. Test b signs up the account tranhoang
 * with password matkhau, and c logs in with that account. Test d leaves the recovery box open,
 * which e answers first, and f ends the game.
 */
package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cymetec.app.screen.ScreenType;
import com.d.a.ui.GameState;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The login screen's jobs, one after another on one start of the game. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginJobsTest {
    @BeforeClass
    public static void up() throws Exception {
        start();
    }

    @AfterClass
    public static void down() throws Exception {
        stop();
    }

    static Actor login() throws Exception {
        return find(screen.loginView.getRoot(), "LoginSubmitButton");
    }

    @Test
    public void a_anEmptyFieldIsCaughtByTheForm() throws Exception {
        // The first click only opens the form, so the second submits it with both fields still
        // empty.
        click(login());
        click(login());
        findText(screen.dialogStage.getRoot(), "Bạn chưa nhập tên đăng nhập hoặc mật khẩu");
        tap(screen.dialogStage.getRoot(), "OkButton4");
    }

    @Test
    public void b_aNewNameSignsUpThroughTheProfileForm() throws Exception {
        // This name and password stay typed in the form, and c submits them again without
        // retyping.
        type(screen.loginView.getRoot(), "Tên đăng nhập", "tranhoang");
        type(screen.loginView.getRoot(), "Mật khẩu", "matkhau");
        click(login());
        // An unknown name leads to the profile form, and c checks this phone number after logging
        // in.
        type(screen.dialogStage.getRoot(), "SĐT", "0912345678");
        type(screen.dialogStage.getRoot(), "Nhập tên", "hoangvan");
        tap(screen.dialogStage.getRoot(), "ConfirmButton2");
        home();
        findText(screen.menuView.getRoot(), "hoangvan");
        // with the form gone, the profile's avatar grid sends the picked avatar
        tap(listening(screen.menuView.getRoot(), "AvatarClickListener"));
        tap(screen.dialogStage.getRoot(), "InviteButton");
        tap(find(screen.dialogStage.getRoot(), a -> a.getClass().getSimpleName().equals("AvatarPickButton") && "3".equals(a.getName())));
        toast("Đổi ảnh đại diện thành công");
        logOut();
    }

    @Test
    public void c_theRightPasswordLogsIn() throws Exception {
        // As in a, the first click opens the form and the second sends the name and password still
        // held from b.
        click(login());
        click(login());
        home();
        assertEquals("0912345678", GameState.getInstance().player.phone);
        logOut();
    }

    @Test
    public void d_aWrongPasswordOffersToRecoverIt() throws Exception {
        // This click opens the form, so only the password is retyped and the name from b stays.
        click(login());
        type(screen.loginView.getRoot(), "Mật khẩu", "x");
        click(login());
        findText(screen.dialogStage.getRoot(), "Tài khoản hoặc mật khẩu không đúng. Bạn có muốn lấy lại mật khẩu không?");
        yes();
        findText(screen.dialogStage.getRoot(), "Lấy Lại Mật Khẩu");
        // The recovery field has no hint, and type() compares String.valueOf of the hint, so a
        // null hint matches the text "null".
        type(screen.dialogStage.getRoot(), "null", "tranhoang");
        tap(screen.dialogStage.getRoot(), "ConfirmUsernameButton");
        label(screen.dialogStage.getRoot(), t -> t.startsWith("Chương trình sẽ gửi tin nhắn"));
    }

    @Test
    public void e_playNowLogsInWithTheDevice() throws Exception {
        // Answers the box that d left open, before the login screen can take taps.
        yes();
        tap(screen.loginView.getRoot(), "LoginFormToggleButton");
        tap(screen.loginView.getRoot(), "LogoutButton");
        home();
        findText(screen.menuView.getRoot(), "PC-" + System.getProperty("user.name"));
        logOut();
    }

    @Test
    public void f_escapeExitsTheGame() throws Exception {
        escape();
        tap(screen.dialogStage.getRoot(), "MessageOkButton");
        // Waits up to ten seconds for the app thread to end after the exit is confirmed.
        app.join(10000);
        assertFalse(app.isAlive());
    }
}
