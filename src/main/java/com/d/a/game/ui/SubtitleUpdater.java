package com.d.a.game.ui;

/**
 * Uses the same game-name mapping as TitleUpdater; keep both switches in step when adding an id.
 */
class SubtitleUpdater implements Runnable {

    private final String text;
    final GameTable screen;

    SubtitleUpdater(GameTable screen, String text) {
        this.screen = screen;
        this.text = text;
    }

    @Override
    public void run() {
        // Unmatched ids, such as 7, leave gameLabel unchanged; subtitleLabel is set regardless.
        switch (screen.levelContext.tableInfo.gameId) {
            case 0:
                screen.gameLabel.setText("Game: Phỏm");
                break;
            case 1:
                screen.gameLabel.setText("Game: Tiến Lên");
                break;
            case 2:
                screen.gameLabel.setText("Game: Xì Tố");
                break;
            case 3:
                screen.gameLabel.setText("Game: Mậu Binh");
                break;
            case 4:
                screen.gameLabel.setText("Game: Ba Cây");
                break;
            case 5:
                screen.gameLabel.setText("Game: Liêng");
                break;
            case 6:
                screen.gameLabel.setText("Game: Sâm");
                break;
            case 8:
                screen.gameLabel.setText("Game: Poker");
                break;
        }

        screen.subtitleLabel.setText(text);
    }
}
