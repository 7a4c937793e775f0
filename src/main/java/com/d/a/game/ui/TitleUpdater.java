package com.d.a.game.ui;

/**
 * Reads the game id when run, not when constructed, so the label matches the table at that moment.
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
        // Ids without a case, such as 7, leave titleLabel unchanged; infoLabelLeft is still set.
        switch (screen.levelContext.game.currentIndex) {
            case 0:
                screen.titleLabel.setText("Game: Phỏm");
                break;
            case 1:
                screen.titleLabel.setText("Game: Tiến Lên");
                break;
            case 2:
                screen.titleLabel.setText("Game: Xì Tố");
                break;
            case 3:
                screen.titleLabel.setText("Game: Mậu Binh");
                break;
            case 4:
                screen.titleLabel.setText("Game: Ba Cây");
                break;
            case 5:
                screen.titleLabel.setText("Game: Liêng");
                break;
            case 6:
                screen.titleLabel.setText("Game: Sâm");
                break;
            case 8:
                screen.titleLabel.setText("Game: Poker");
                break;
        }

        screen.infoLabelLeft.setText(text);
    }

}
