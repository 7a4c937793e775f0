package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Jobs.*;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.cymetec.app.screen.ScreenType;
import com.d.a.ui.GameState;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Choosing Tien Len, its room list and the ways to a table and back. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LobbyJobsTest {
    static Group dialogs;

    @BeforeClass
    public static void up() throws Exception {
        start();
        tap(screen.loginView.getRoot(), "LogoutButton");
        home();
        dialogs = screen.dialogStage.getRoot();
    }

    @AfterClass
    public static void down() throws Exception {
        stop();
    }

    static Group rooms() {
        return screen.roomView.getRoot();
    }

    /** Leaves the table through its back button and the yes/no box. */
    static void leave() throws Exception {
        tap(screen.tlmnView.getRoot(), "LeaveTableButton");
        yes();
        waitScreen(ScreenType.ROOM);
    }

    @Test
    public void a_choosingAGameOpensItsRoomList() throws Exception {
        tap(find(screen.menuView.getRoot(), a -> a.getClass().getSimpleName().equals("GameSelectButton") && "0".equals(a.getName())));
        waitScreen(ScreenType.ROOM);
        assertEquals(1, game.currentIndex);
        listening(rooms(), "TableJoinListener");
    }

    @Test
    public void b_theSortAndRefreshButtonsAskForTheList() throws Exception {
        boolean byName = GameState.getInstance().sortByName;
        tap(rooms(), "FirstColumnFilterButton");
        waitFor(() -> GameState.getInstance().sortByName != byName);
        tap(rooms(), "CloseDialogAction");
        // the list is built anew once the loading box has gone
        waitFor(() -> !screen.infoPanel.shown);
        Thread.sleep(300);
        listening(rooms(), "TableJoinListener");
    }

    @Test
    public void c_aTableFromTheListIsJoinedAndLeft() throws Exception {
        tap(listening(rooms(), "TableJoinListener"));
        waitScreen(ScreenType.TLMN);
        leave();
    }

    @Test
    public void d_quickPlaySeatsThePlayer() throws Exception {
        tap(rooms(), "ConfirmLeaveAction");
        waitScreen(ScreenType.TLMN);
        leave();
    }

    @Test
    public void e_aCreatedTableSeatsItsOwner() throws Exception {
        tap(rooms(), "CreateTableAction");
        // four players and the lowest bet are filled in
        tap(dialogs, "CreateTableButton");
        findText(dialogs, "Tạo bàn thành công");
        waitScreen(ScreenType.TLMN);
        // the notice closes by itself
        waitFor(() -> screen.toast.getStage() == null);
        leave();
    }

    @Test
    public void f_backToTheMenu() throws Exception {
        tap(rooms(), "GoToMenuAction");
        waitScreen(ScreenType.MENU);
    }
}
