package com.pellevex.desktop;

import static com.pellevex.desktop.GameDriver.*;
import static com.pellevex.desktop.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.ui.style.TextInput;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.cymetec.app.screen.ScreenType;
import com.d.a.ui.GameState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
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

    /** The header each listed table should have at its table (a free room, its number, its bet), by its number. */
    static Map<String, String> listed() throws Exception {
        Map<String, String> headers = new LinkedHashMap<>();
        waitFor(() -> {
            search(rooms(), a -> {
                for (Object l : a.getListeners())
                    if (l.getClass().getSimpleName().equals("TableJoinListener")) {
                        String n = ((Label) a.getParent().getChild(1)).getText().toString().trim();
                        headers.put(n, "Phòng FREE\nBàn: " + n + " Mức cược:\n" + ((Label) a.getParent().getChild(2)).getText());
                    }
                return false;
            });
            return !headers.isEmpty();
        });
        return headers;
    }

    /** The table's header: room and number, then bet. */
    static String header() throws Exception {
        Group table = screen.tlmnView.getRoot();
        return label(table, t -> t.contains("Bàn: ")).getText() + " " + label(table, t -> t.startsWith("Mức cược:")).getText();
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
        // the player's xu stand under the name, above the chips
        findText(rooms(), "100,000 Xu");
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

    /** "Tới bàn" with the second listed table's number seats me at that table. */
    @Test
    public void d_goingToATableByItsNumberSeatsThePlayer() throws Exception {
        Map<String, String> headers = listed();
        String table = new ArrayList<>(headers.keySet()).get(1);
        tap(rooms(), "ToggleRewardAction");
        type(find(dialogs, a -> a instanceof TextInput), table);
        tap(findText(dialogs, "Tới bàn"));
        waitScreen(ScreenType.TLMN);
        waitFor(() -> !GameState.getInstance().spectator);
        assertEquals(headers.get(table), header());
        leave();
    }

    /** The header shows the table found, one of the list. */
    @Test
    public void e_quickPlaySeatsThePlayer() throws Exception {
        Map<String, String> headers = listed();
        tap(rooms(), "ConfirmLeaveAction");
        waitScreen(ScreenType.TLMN);
        assertTrue(headers.containsValue(header()));
        leave();
    }

    @Test
    public void f_aCreatedTableSeatsItsOwner() throws Exception {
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
    public void g_backToTheMenu() throws Exception {
        tap(rooms(), "GoToMenuAction");
        waitScreen(ScreenType.MENU);
    }
}
