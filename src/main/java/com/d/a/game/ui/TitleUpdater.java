package com.d.a.game.ui;

/**
 * Reads gameId when run, not when constructed, so the label matches the table at that moment.
 */
class TitleUpdater implements Runnable {

    private final String text;
    final GameTable screen;

    TitleUpdater(GameTable screen, String text) {
        this.screen = screen;
        this.text = text;
    }

    @Override
    public void run() {
        // Ids without a case, such as 7, leave gameLabel unchanged; titleLabel is still set.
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

        screen.titleLabel.setText(text);
    }

}
