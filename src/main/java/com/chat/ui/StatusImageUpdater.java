/*
 * Runnable that, on whichever thread runs it, sets the timer's status image to the drawable
 * matching the given text.
 */
package com.chat.ui;

class StatusImageUpdater implements Runnable {
    final CountdownTimer owner;
    private final String text;

    StatusImageUpdater(CountdownTimer owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        // Matching is exact, case included. Any other text leaves the image unchanged.
        switch (text) {
            case "Nặn bài":
                owner.image.setDrawable(owner.lostDrawable);
                break;
            case "Xin chờ":
                owner.image.setDrawable(owner.waitDrawable);

                break;
            case "Đặt cược":
                owner.image.setDrawable(owner.betDrawable);

                break;
        }
    }
}
