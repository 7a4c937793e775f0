/*
 * Runnable that, when run, sets the table title from the current game index and puts the given
 * text in the right-hand info label. The index is read at run time, so the title reflects the
 * table then, not at construction.
 */
package com.d.a.game.ui;

class SubtitleUpdater implements Runnable {

    /**
     * Stored at construction; only the right info label uses it, while the title comes from the
     * index.
     */
    private final String text;
    final GameTable screen;

    SubtitleUpdater(GameTable screen, String text) {
        this.screen = screen;
        this.text = text;
    }

    @Override
    public void run() {
        // Unmatched ids, such as 7, leave titleLabel unchanged; infoLabelRight is set regardless.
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

        screen.infoLabelRight.setText(text);
    }
}
