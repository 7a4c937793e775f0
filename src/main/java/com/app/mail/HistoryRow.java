/*
 * Turns one pair of history entries into the title and result text of a row built by
 * addHistoryRows. One entry comes from the wins list and the other from the losses list.
 */
package com.app.mail;

class HistoryRow {
    final PlayerInfoPanel owner;
    
    String title;
    String detail;

    public HistoryRow(PlayerInfoPanel outer) {
        owner = outer;
    }
    
    // Each entry has the form "gameId-count"; the title comes from the game id.
    public void parse(String firstStat, String secondStat) {
        // A non-numeric id throws NumberFormatException, and an entry without '-' throws
        // ArrayIndexOutOfBoundsException; addHistoryRows catches both.
        int game = Integer.parseInt(firstStat.split("-")[0]);
        title = "Game";
        // Unlisted ids, such as 7, keep "Game".
        switch (game) {
            case 0: {
                title = "Phỏm";
                break;
            }
            case 1: {
                title = "Tiến lên";
                break;
            }
            case 2: {
                title = "Xì tố";
                break;
            }
            case 3: {
                title = "Mậu binh";
                break;
            }
            case 4: {
                title = "Ba cây";
                detail = " " + firstStat.split("-")[1] + " / " + secondStat.split("-")[1];
                break;
            }
            case 5: {
                title = "Liêng";
                break;
            }
            case 6: {
                title = "Sâm";
                break;
            }
            case 8: {
                title = "Poker";
                break;
            }
        }
        // Trace: "1-12" and "1-5" give "12 / 5"; game 4 gets two leading spaces, so "4-3" and
        // "4-9" give "  3 / 9".
        if (game == 4) {
            detail = "  " + firstStat.split("-")[1] + " / " + secondStat.split("-")[1];
        } else {
            detail = firstStat.split("-")[1] + " / " + secondStat.split("-")[1];
        }
    }
}
