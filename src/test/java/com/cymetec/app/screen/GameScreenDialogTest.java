/*
 * Builds one GameScreen shared by both tests and drives its dialogs through simulated clicks,
 * polling with waitFor and stepping dialogStage until shows and hides settle. The messageBox left
 * shown by one test stays up on the shared screen.
 */
package com.cymetec.app.screen;

import static com.cymetec.app.screen.HeadlessScreen.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.mail.HelpScreen;
import org.junit.BeforeClass;
import org.junit.Test;

/** Builds the GameScreen on the placeholder assets and opens the guide through the home screen's "huongdan" button. */
public class GameScreenDialogTest {
    static GameScreen screen;

    @BeforeClass
    public static void buildScreen() throws Exception {
        // Each call the build handler receives is answered with zero(...) of the called method's
        // return type.
        screen = build((p, m, a) -> zero(m.getReturnType()));
    }

    @Test
    public void guideButtonOpensTheGuideAndABackdropTapHidesIt() throws Exception {
        click(find(screen.menuView.getRoot(), "GuideButton"));
        waitFor(() -> screen.messagePanel.getStage() == screen.dialogStage && screen.messagePanel.shown);
        assertTrue("the guide button opens the rules", find(screen.messagePanel, "HelpScreen") instanceof HelpScreen);

        // A tap on the backdrop around the dialog hides it.
        click(find(screen.messagePanel, "CloseClickListener"));
        // Acting lets the hide run its course; the panel counts as hidden once it leaves the
        // stage.
        waitFor(() -> { screen.dialogStage.act(0.2f); return screen.messagePanel.getStage() == null; });
        assertFalse(screen.messagePanel.shown);
    }

    @Test
    public void aDialogThatIsNotClosableIgnoresTheBackdrop() throws Exception {
        screen.messageBox.show("?", "", null);
        waitFor(() -> screen.messageBox.getStage() == screen.dialogStage);
        click(find(screen.messageBox, "CloseClickListener"));
        // Five steps of 0.2 seconds, a full second, pass before checking that the box is still up.
        for (int i = 0; i < 5; i++) waitFor(() -> { screen.dialogStage.act(0.2f); return true; });
        assertSame(screen.dialogStage, screen.messageBox.getStage());
        assertTrue(screen.messageBox.shown);
    }
}
