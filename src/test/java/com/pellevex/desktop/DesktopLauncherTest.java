package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static org.junit.Assert.assertNotNull;

import com.app.ui.style.TextInput;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The program's own start, driven by clicks and its on-screen keyboard. */
public class DesktopLauncherTest {
    @BeforeClass
    public static void startGame() throws Exception {
        start();
    }

    @AfterClass
    public static void stopGame() throws Exception {
        stop();
    }

    @Test
    public void aNewUserSignsUpLogsInAndReachesTheHomeMenu() throws Exception {
        click(find(screen.loginView.getRoot(), "LoginSubmitButton"));
        click(field(screen.loginView.getRoot(), "  Tên đăng nhập"));
        type("tranhoa");
        click(findText(screen.keyboard, "Next"));
        type("matkhau");
        click(findText(screen.keyboard, "Done"));
        waitFor(() -> screen.keyboard.getStage() == null);
        click(find(screen.loginView.getRoot(), "LoginSubmitButton"));

        // an unknown name opens the registration form, its Vietnamese title drawn whole
        Label title = (Label) findText(screen.dialogStage.getRoot(), "ĐĂNG KÝ");
        for (char c : "ĐĂNG KÝ".toCharArray()) assertNotNull(title.getStyle().font.getData().getGlyph(c));
        click(field(screen.dialogStage.getRoot(), "SĐT"));
        type("0912345678");
        hideKeyboard();
        click(field(screen.dialogStage.getRoot(), "Nhập tên"));
        type("tranhoa1");
        hideKeyboard();
        click(find(screen.dialogStage.getRoot(), "ConfirmButton2"));
        Jobs.home();
        findText(screen.menuView.getRoot(), "tranhoa1");

        // once the form has closed, Back logs out; the login form keeps the name and password
        waitFor(() -> screen.profilePanel.getStage() == null);
        // a menu switch still queued from the sign-up can undo the first Back, as a person would see
        for (int i = 0; i < 3 && run(() -> screen.activeStage != screen.loginView); i++) {
            run(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK));
            Thread.sleep(1000);
        }
        waitFor(() -> screen.activeStage == screen.loginView);
        click(find(screen.loginView.getRoot(), "LoginSubmitButton"));
        click(find(screen.loginView.getRoot(), "LoginSubmitButton"));
        waitFor(() -> screen.activeStage == screen.infoView);
    }

    static Actor field(Group group, String hint) throws Exception {
        return find(group, a -> a instanceof TextInput && ((TextInput) a).getHintText().equals(hint));
    }
}
