/*
 * Takes server packets through the PacketHandler callbacks and applies each one to the shared
 * GameState singleton, the GameApp instance and the panels reached through game.config. Handlers
 * that parse a packet read its fields from p.getInput() in a fixed order, so each read sequence
 * has to match the sender's layout field for field. Many handlers read nothing and pass the packet
 * on to the table screen, which parses the body itself. Room lists are filtered and sorted by one
 * shared routine in onCardList and onPlayerListUpdate, and onServerVersion picks the card mapping
 * and the dispatcher fallback for the current game index.
 */
package com.d.a.controller;

import com.badlogic.gdx.Gdx;
import com.cymetec.app.GameApp;
import com.chat.ui.Card;
import com.game.config.GameConfig;
import com.d.a.effect.EffectData;
import com.d.a.game.ActorEvent;
import com.d.a.game.FriendEntry;
import com.d.a.game.ImageDownloader;
import com.d.a.game.ItemRecord;
import com.d.a.game.LabelInfo;
import com.d.a.game.Level;
import com.d.a.game.LevelInfo;
import com.d.a.game.PlayerData;
import com.d.a.game.Quest;
import com.d.a.game.ResultInfo;
import com.d.a.game.RewardTable;
import com.d.a.game.SaveFile;
import com.d.a.game.ScoreRange;
import com.d.a.game.ScoreRecord;
import com.d.a.game.ServerInfo;
import com.d.a.game.ShopItem;
import com.d.a.game.StateRecord;
import com.d.a.net.Connection;
import com.d.a.net.Packet;
import com.cymetec.app.screen.ScreenType;
import com.d.a.ui.GameState;
import com.d.a.ui.PacketHandler;
import com.d.a.login.HomeMenu;
import com.d.a.game.ui.BetTable;
import com.d.a.game.ui.TableScreen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/**
 * Apart from the app reference, each instance holds one comparator of each kind. Each comparator
 * is created once, receives this handler, and is reused for every list packet.
 */
public class GameMessageHandler implements PacketHandler {
    /**
     * Used twice in each room-list handler: first to order the raw entries before filtering, then
     * again as the final order when sortMode is 2 and sortByBet is false.
     */
    Comparator<LevelInfo> byDefault = new PlayerPositionComparator(this);
    /**
     * Final room-list order when sortMode is 2 and sortByBet is true.
     */
    Comparator<LevelInfo> byBetDesc = new BetDescComparator(this);
    /**
     * Final room-list order when sortMode is 1 and sortByName is false.
     */
    Comparator<LevelInfo> byRank = new RankComparator(this);
    /**
     * Final room-list order when sortMode is 1 and sortByName is true.
     */
    Comparator<LevelInfo> byName = new NameComparator(this);
    /**
     * Final room-list order when sortMode is 3 and sortByScore is false.
     */
    Comparator<LevelInfo> byTime = new TimeComparator(this);
    /**
     * Final room-list order when sortMode is 3 and sortByScore is true.
     */
    Comparator<LevelInfo> byScore = new ScoreDescComparator(this);
    /**
     * Sorts both reward tier lists filled by onFriendLists.
     */
    Comparator<ScoreRecord> byGroupId = new CountComparator(this);
    /**
     * Sorts game.rows in onItemList before they reach the exchange panel.
     */
    Comparator<LabelInfo> byAmount = new DistanceComparator(this);
    /**
     * The app whose config panels, lists and currentIndex every handler reads and writes.
     */
    GameApp game;

    public GameMessageHandler(GameApp game) {
        this.game = game;
    }

    /**
     * Builds a separate PlayerData from twenty fields in wire order and gives it to the game
     * panel. GameState's own player is not touched here, unlike in onMainInfo, which reads a
     * different field order. If any read fails, the panel is neither hidden nor updated.
     */
    @Override
    public void onPlayerInfo(Packet p) {
        try {
            PlayerData player = new PlayerData();
            player.userName = p.getInput().readUTF();
            player.userId = p.getInput().readLong();
            player.xuBalance = p.getInput().readLong();
            player.chipBalance = p.getInput().readLong();
            player.country = p.getInput().readUTF();
            player.displayName = p.getInput().readUTF();
            player.rankPoints = p.getInput().readLong();
            player.lastSync = p.getInput().readLong();
            player.lastDaily = p.getInput().readLong();
            player.lastWeekly = p.getInput().readLong();
            player.winsByGame = p.getInput().readUTF();
            System.out.println("soLanThang: " + player.winsByGame);
            player.avatarPhotoUrl = p.getInput().readUTF();
            player.coins = p.getInput().readLong();
            player.gems = p.getInput().readLong();
            player.level = p.getInput().readInt();
            player.lossesByGame = p.getInput().readUTF();
            player.signature = p.getInput().readUTF();
            player.avatarIndex = p.getInput().readInt();
            player.gender = p.getInput().readByte();
            // The panel is hidden before the new player is set. Both calls come only after every
            // field has been read.
            game.config.gamePanel.hide();
            game.config.gamePanel.setPlayer(player);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the table size, then exactly two player entries, and stores each name and score on
     * side A or side B of GameState. Scores are stored as strings.
     */
    @Override
    public void onTableSettings(Packet p) {
        try {
            byte size = p.getInput().readByte();
            GameState.getInstance().tableSize = size;
            System.out.println("=====size===" + size);

            for (int i = 0; i < 2; i++) {
                // The first string of each entry is read only to move the stream past it to the
                // name.
                p.getInput().readUTF();
                String name = p.getInput().readUTF();
                int score = p.getInput().readShort();
                // The side comes from the hundreds digit of the score. For example, 1650 % 1000 =
                // 650 and 650 / 100 = 6 gives side A, and 723 gives 7 for side B. A score of 412
                // gives 4, so the loop position decides instead. A negative short such as -650
                // gives -6 and also falls through to the position rule.
                int team = (score % 1000) / 100;
                if (team == 6) {
                    GameState.getInstance().playerNameA = name;
                    GameState.getInstance().playerScoreA = score + "";
                } else if (team == 7) {
                    GameState.getInstance().playerNameB = name;
                    GameState.getInstance().playerScoreB = score + "";
                } else if (i == 0) {
                    GameState.getInstance().playerNameA = name;
                    GameState.getInstance().playerScoreA = score + "";
                } else {
                    GameState.getInstance().playerNameB = name;
                    GameState.getInstance().playerScoreB = score + "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNoOpC(Packet pkt) {
    }

    /**
     * Stores three account fields on the app. compact is checked later in onLoginSuccess, where
     * any value other than -1 shows currentQuestion in a dialog.
     */
    @Override
    public void onAccountInfo(Packet p) {
        try {
            game.compact = p.getInput().readByte();
            game.currentAnswer = p.getInput().readUTF();
            game.currentQuestion = p.getInput().readUTF();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the user and phone the server sends and keeps them in the ResetPasswordAction. They
     * are only used if the player confirms the message box.
     */
    @Override
    public void onResetPasswordPrompt(Packet p) {
        try {
            game.config.infoPanel.hide();
            String user = p.getInput().readUTF();
            String phone = p.getInput().readUTF();
            game.config.messageBox.show(
                    "Ch\u01b0\u01a1ng tr\u00ecnh s\u1ebd g\u1eedi tin nh\u1eafn \u0111\u1ec3 l\u1ea5y l\u1ea1i m\u1eadt kh\u1ea9u (ph\u00ed 1000\u0111), b\u1ea1n c\u00f3 \u0111\u1ed3ng \u00fd kh\u00f4ng?",
                    "", new ResetPasswordAction(this, user, phone));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNoOpF(Packet pkt) {
    }

    /**
     * Reads a short count of entries, each a name, an address string and a bet, and fills the
     * invite panel with them. A count of zero shows a busy notice and returns before any entry is
     * read. A negative count does nothing beyond hiding the info panel.
     */
    @Override
    public void onPlayerList(Packet p) {
        try {
            short count = p.getInput().readShort();
            ArrayList<ServerInfo> items = new ArrayList<ServerInfo>();
            game.config.infoPanel.hide();
            if (count == 0) {
                game.config.toast.hide();
                game.config.toast.show("Tất cả người chơi đều đang bận!", new ToastDismissAction(this));
                return;
            }
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    String name = p.getInput().readUTF();
                    String ip = p.getInput().readUTF();
                    long bet = p.getInput().readLong();
                    // The bet column is formatted money with a currency word: "Chip" when
                    // GameState.currency is 1 and "Xu" for any other value. For example, currency
                    // 0 labels the bet as Xu.
                    items.add(new ServerInfo(name, ip,
                              GameState.formatMoney(bet) + " " + (GameState.getInstance().currency == 1 ? "Chip" : "Xu"), 0,
                              false));
                }
                game.config.invitePanel.setServers(items);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRoomJoin(Packet p) {
        // The raw packet goes on unread. The table screen parses the body itself, so nothing may
        // be read from p before this call or its fields would shift.
        game.config.tableScreen.onPlayersUpdated(p);
    }

    @Override
    public void onRoomUpdate(Packet p) {
        game.config.tableScreen.onCardsUpdate(p);
    }

    @Override
    public void onPlayerEnter(Packet p) {
        game.config.tableScreen.onPlayerResult(p);
    }

    @Override
    public void onNoOpK(Packet pkt) {
    }

    @Override
    public void onRoomReset(Packet p) {
        game.config.tableScreen.onClear();
    }

    /**
     * Stores the support phone in the static GameConfig field and passes the same value to the
     * sound player.
     */
    @Override
    public void onLinkUpdate(Packet p) {
        try {
            GameConfig.supportPhone = p.getInput().readUTF();
            game.soundPlayer.setPhone(GameConfig.supportPhone);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads up to count entries, each with a name, size, type, flags and a payload whose length
     * byte is checked against the remaining input. Entries are numbered by their 1-based position
     * on the wire. Entries whose size is zero or less are read to keep the stream in step, but
     * they are not kept. The kept list goes to the table screen.
     */
    @Override
    public void onCardsDealt(Packet p) {
        try {
            byte count = p.getInput().readByte();
            Vector<SaveFile> slots = new Vector<SaveFile>();
            for (int i = 0; i < count; i++) {
                SaveFile info = new SaveFile();
                info.name = p.getInput().readUTF();
                // The number is the entry's position in the packet, not in the kept list, so
                // dropped entries leave gaps. For example, if the second of three entries has size
                // 0, the kept numbers are 1 and 3.
                info.version = i + 1;
                info.size = p.getInput().readLong();
                info.type = p.getInput().readByte();
                info.flags = p.getInput().readByte();
                byte len = p.getInput().readByte();
                // A length byte above 127 reads as negative, and checkedLength rejects it with an
                // IOException. The remaining entries are then skipped and the table screen is not
                // updated.
                info.payload = new byte[checkedLength(p, len)];
                for (int j = 0; j < len; j++) {
                    info.payload[j] = p.getInput().readByte();
                }
                if (info.size > 0L) {
                    slots.add(info);
                    int idx = slots.size() - 1;
                    // When the last five cards match the previous entry by rank, it shares that entry's place.
                    if ((slots.get(idx)).payload.length >= 5 && idx > 0) {
                        boolean same = true;
                        for (int k = info.payload.length - 5; k < info.payload.length; k++) {
                            // The rank of each of the last five bytes is compared with % 13. Bytes
                            // 0 and 13 both give 0 and so match. Because Java's % keeps the sign,
                            // -1 gives -1 and does not match 12. If the entries are numbered 1, 2
                            // and 3 and the second matches the first, the list ends up numbered 1,
                            // 1, 3.
                            if (((slots.get(idx)).payload[k] % 13) != ((slots.get(idx - 1)).payload[k]
                                      % 13)) {
                                same = false;
                                break;
                            }
                        }
                        if (same) {
                            (slots.get(idx)).version = (slots.get(idx - 1)).version;
                        }
                    }
                }
            }
            // The table screen receives the list even when it is empty, for example when every
            // entry had size 0.
            game.config.tableScreen.onBonusesReceived(slots);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRoomStateUpdate(Packet p) {
        game.config.tableScreen.onTableInfo(p);
    }

    /**
     * Rebuilds both avatar lists from count records and splits them by height: 1 goes to avatarsA
     * and anything else to avatarsB. It then stores rewardState and shows the rank panel. Read
     * failures are swallowed without output, so a bad packet leaves the lists partly filled and
     * the panel not shown.
     */
    @Override
    public void onTopList(Packet p) {
        try {
            GameState.getInstance().avatarsA.clear();
            GameState.getInstance().avatarsB.clear();
            int count = p.getInput().readInt();
            for (int i = 0; i < count; i++) {
                ImageDownloader dl = new ImageDownloader();
                dl.width = p.getInput().readInt();
                dl.height = p.getInput().readInt();
                dl.url = p.getInput().readUTF();
                dl.startTime = p.getInput().readLong();
                dl.filePath = p.getInput().readUTF();
                // setSize receives GameState.cardChipRate, which onBankList sets, so the rate in
                // use is whichever one arrived before this packet.
                dl.setSize(p.getInput().readLong(), GameState.getInstance().cardChipRate);
                dl.fileName = p.getInput().readUTF();
                dl.cacheKey = p.getInput().readUTF();
                if (dl.height == 1) {
                    GameState.getInstance().avatarsA.add(dl);
                } else {
                    GameState.getInstance().avatarsB.add(dl);
                }
            }
            GameState.getInstance().rewardState = p.getInput().readInt();
            game.config.rankPanel.show();
            game.config.infoPanel.hide();
        } catch (Exception ex) {
        }
    }

    /**
     * Reads one byte and passes it to the table screen's phase handler. A failed read is ignored
     * without any output.
     */
    @Override
    public void onCardState(Packet p) {
        try {
            byte v = p.getInput().readByte();
            game.config.tableScreen.onPhase(v);
        } catch (Exception ex) {
        }
    }

    /**
     * The current wall-clock time is sent with the state byte, so the table screen can measure the
     * time that has passed since this packet arrived.
     */
    @Override
    public void onStateTimed(Packet p) {
        try {
            byte state = p.getInput().readByte();
            game.config.tableScreen.onBetUpdate(state, System.currentTimeMillis());
        } catch (Exception ex) {
        }
    }

    /**
     * Reads the byte telling the table screen that the seat owner has changed.
     */
    @Override
    public void onSeatUpdate(Packet p) {
        try {
            byte b = p.getInput().readByte();
            game.config.tableScreen.onSeatOwnerChanged(b);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGameStart(Packet p) {
        game.config.tableScreen.onGameSync(p);
    }

    @Override
    public void onGameEnd(Packet p) {
        game.config.tableScreen.onGameEnd(p);
    }

    @Override
    public void onGameResult(Packet p) {
        game.config.tableScreen.onSettlement(p);
    }

    @Override
    public void onBetUpdate(Packet p) {
        game.config.tableScreen.onBalances(p);
    }

    @Override
    public void onHandUpdate(Packet p) {
        game.config.tableScreen.onPlayerUpdate(p);
    }

    /**
     * Routes by game index before entering the room. The second argument is 1 only when the index
     * on GameState's game equals 9, and 0 otherwise. The index passed is this handler's
     * game.currentIndex. Routing runs first so the table screen reads the packet after the command
     * has been applied.
     */
    @Override
    public void onGameRound(Packet p) {
        if (GameState.getInstance().game.currentIndex == 9) {
            game.config.routeCommand(game.currentIndex, 1);
        } else {
            game.config.routeCommand(game.currentIndex, 0);
        }
        game.config.tableScreen.onRoomEnter(p);
        game.config.infoPanel.hide();
    }

    /**
     * Clears the table, returns to the screen that was active before it, and turns off spectator
     * mode, so the next room entry seats the player in onRoomInfo.
     */
    @Override
    public void onGameReset(Packet p) {
        game.config.tableScreen.clearTable();
        game.config.changeScreen(game.config.previousScreen);
        GameState.getInstance().spectator = false;
        game.config.infoPanel.hide();
    }

    /**
     * Shows a connection-lost toast with false as the second argument and LoginScreenAction as the
     * action that follows.
     */
    @Override
    public void onConnectionLost() {
        game.config.infoPanel.hide();
        game.config.toast.show("Mất kết nối!", false, new LoginScreenAction(this));
    }

    @Override
    public void onStateChange(byte state) {
        game.config.tableScreen.postRoundStatus(state);
    }

    @Override
    public void onEmptyInt(int v) {
    }

    /**
     * Reads level entries of an eleven-field room record into game.labels, then an unsigned-short
     * count of extra records straight into temp. Only the first group is filtered. It keeps the
     * sorted first group per startTime, then applies the chosen final sort and posts room entry to
     * the render thread. A read error in the first loop is caught per entry, so the loop still
     * runs level times.
     */
    @Override
    public void onCardList(int level, Packet p) {
        game.labels.clear();
        ArrayList temp = new ArrayList();
        for (int i = 0; i < level; i++) {
            try {
                LevelInfo item = new LevelInfo();
                item.width = p.getInput().readShort();
                item.height = p.getInput().readByte();
                item.rows = p.getInput().readByte();
                item.level = p.getInput().readByte();
                item.startTime = p.getInput().readLong();
                item.endTime = p.getInput().readLong();
                item.duration = p.getInput().readLong();
                item.columns = p.getInput().readByte();
                item.count = p.getInput().readInt();
                item.score = p.getInput().readInt();
                game.labels.add(item);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        try {
            // Records in this second section bypass the filter below and sit at the front of temp,
            // ahead of the filtered entries.
            int count = p.getInput().readUnsignedShort();
            for (int m = 0; m < count; m++) {
                LevelInfo item = new LevelInfo();
                item.width = p.getInput().readShort();
                item.height = p.getInput().readByte();
                item.rows = p.getInput().readByte();
                item.level = p.getInput().readByte();
                item.startTime = p.getInput().readLong();
                item.endTime = p.getInput().readLong();
                item.duration = p.getInput().readLong();
                item.columns = p.getInput().readByte();
                item.count = p.getInput().readInt();
                item.score = p.getInput().readInt();
                temp.add(item);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The filter counts consecutive entries that share a startTime, so the groups it limits
        // follow the order byDefault produces here.
        Collections.sort(game.labels, this.byDefault);

        int topCount = 0;
        // Game indexes 0, 1, 2, 3 and 6 allow two entries per group for each column kind. Every
        // other index allows one.
        if (game.currentIndex == 1 || game.currentIndex == 0 ||
              game.currentIndex == 2 || game.currentIndex == 3 ||
              game.currentIndex == 6) {
            topCount = 2;
        } else {
            topCount = 1;
        }

        // Starting from the first entry's startTime makes that entry count as part of the current
        // group rather than as a new one. An empty list starts at 0 and the loop does not run.
        long prevStart = game.labels.isEmpty() ? 0L : (game.labels.get(0)).startTime;
        // Example with topCount 1 and entries given as (rows, startTime, columns): (0,100,5),
        // (0,100,5), (0,100,9), (0,200,5). The first is kept with count6 = 1. The second raises
        // count6 to 2 and is dropped. The third leaves count6 alone because the columns test fails
        // first, then raises count9 to 1 and is kept. The fourth starts group 200 and is kept with
        // count6 = 1.
        int count9 = 0;
        int count6 = 0;

        // Entries with rows set are always kept; of the others, at most topCount per startTime
        // with columns below 9 and at most topCount with columns equal to 9.
        for (int n = 0; n < game.labels.size(); n++) {
            try {
                // A nonzero rows value keeps the entry without using up either quota. A new
                // startTime still resets both counters, so later entries of that group get fresh
                // limits.
                if ((game.labels.get(n)).rows != 0) {
                    temp.add(game.labels.get(n));
                    if ((game.labels.get(n)).startTime != prevStart) {
                        count9 = 0;
                        count6 = 0;
                    }
                    prevStart = (game.labels.get(n)).startTime;
                } else if ((game.labels.get(n)).startTime == prevStart && (
                      game.labels.get(n)).columns < 9 && ++count6 <= topCount) {
                    // The pre-increment runs only when the startTime and column tests before it
                    // pass, so count6 grows just for same-group entries with columns below 9. A
                    // failed attempt still raises it, which keeps later entries of the group out.
                    temp.add(game.labels.get(n));
                    prevStart = (game.labels.get(n)).startTime;
                } else if ((game.labels.get(n)).startTime == prevStart && (
                      game.labels.get(n)).columns == 9 && ++count9 <= topCount) {
                    temp.add(game.labels.get(n));
                    prevStart = (game.labels.get(n)).startTime;
                } else if ((game.labels.get(n)).startTime != prevStart) {
                    // First entry of a new group. With columns below 9, count6 = 1 is within any
                    // topCount of at least 1, so the entry is kept and count9 starts again at 0.
                    try {
                        if ((game.labels.get(n)).columns < 9) {
                            count6 = 1;
                            if (count6 <= topCount) {
                                temp.add(game.labels.get(n));
                                prevStart = (game.labels.get(n)).startTime;
                                count9 = 0;
                                count6 = 1;
                                continue;
                            }
                        } else {
                            // Columns of 9 or more start the group with count6 at 0. Only an exact
                            // 9 is kept in the next block. Entries with columns above 9 and rows 0
                            // are not kept in any branch.
                            count6 = 0;
                        }
                    } catch (Exception e1) {
                        count9 = 0;
                        count6 = 1;
                        continue;
                    }

                    try {
                        if ((game.labels.get(n)).columns == 9) {
                            count9 = 1;
                            if (count9 <= topCount) {
                                temp.add(game.labels.get(n));
                                prevStart = (game.labels.get(n)).startTime;
                                count9 = 1;
                                continue;
                            }
                        } else {
                            count9 = 0;
                        }
                    } catch (Exception e2) {
                        count9 = 1;
                        continue;
                    }
                    // Reached for a new-group entry with columns above 9. The group key still
                    // moves on, so the following entries are counted against this new startTime.
                    prevStart = (game.labels.get(n)).startTime;
                } else {
                    prevStart = (game.labels.get(n)).startTime;
                }
            } catch (Exception ex) {
            }
        }

        // temp begins with the second-section records when there are any, so the first of those
        // decides the currency. The currency is 1 when that record's count is 1 and 0 otherwise.
        // An empty result leaves the currency unchanged.
        if (temp.size() > 0) {
            LevelInfo sample = (LevelInfo) temp.get(0);
            if (sample.count == 1) {
                GameState.getInstance().currency = 1;
            } else {
                GameState.getInstance().currency = 0;
            }
        }

        game.labels.clear();
        game.labels.addAll(temp);
        // sortMode values other than 1, 2 and 3 leave the order as built: second-section records
        // first, then the filtered entries in byDefault order.
        switch (GameState.getInstance().sortMode) {
            case 1:
                if (GameState.getInstance().sortByName) {
                    Collections.sort(game.labels, this.byName);
                    break;
                }
                Collections.sort(game.labels, this.byRank);
                break;
            case 2:
                if (GameState.getInstance().sortByBet) {
                    Collections.sort(game.labels, this.byBetDesc);
                    break;
                }
                Collections.sort(game.labels, this.byDefault);
                break;
            case 3:
                if (GameState.getInstance().sortByScore) {
                    Collections.sort(game.labels, this.byScore);
                    break;
                }
                Collections.sort(game.labels, this.byTime);
                break;
        }
        game.config.infoPanel.hide();
        // postRunnable queues the task for the next libGDX render frame, so the room view is
        // entered on the rendering thread after the list has been replaced.
        Gdx.app.postRunnable(new EnterRoomTask(this));
    }

    /**
     * Code 0 offers password recovery through FlushAction, and code 2 opens the profile panel.
     * Other codes and the text are ignored.
     */
    @Override
    public void onTableAction(int code, String text) {
        switch (code) {
            case 0:
                game.config.infoPanel.hide();
                game.config.messageBox.show("Tài khoản hoặc mật khẩu không đúng. Bạn có muốn lấy lại mật khẩu không?",
                          "", new FlushAction(this));
                break;
            case 2:
                game.config.infoPanel.hide();
                game.config.profilePanel.show();
                break;
        }
    }

    /**
     * If the nickname is the player's own, the table is marked ended and cleared, the previous
     * screen comes back and any open invite panel closes. For another player, the name change is
     * posted to the render thread as a SetNameTask.
     */
    @Override
    public void onLoginResult(int code, String status, String nickname) {
        if (nickname.equals(GameState.getInstance().player.userName)) {
            game.config.tableScreen.ended = true;
            game.config.tableScreen.clearTable();
            game.config.infoPanel.hide();
            game.config.changeScreen(game.config.previousScreen);
            if (game.config.invitePanel.shown) {
                game.config.invitePanel.hide();
            }
        } else {
            try {
                Gdx.app.postRunnable(new SetNameTask(this, nickname, status));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Copies the arguments into an ActorEvent. type fills both kind and position, start goes to
     * money and end to balance, and index is not used. Room state is reset first, so the seat
     * placed next is the only change applied to the fresh state.
     */
    @Override
    public void onRoomInfo(int index, String name, String status, String nickname, int seat, byte type, long start, long end) {
        ActorEvent event = new ActorEvent();
        event.name = name;
        event.displayName = status;
        event.message = nickname;
        event.seat = seat;
        event.money = start;
        event.kind = type;
        event.position = type;
        event.balance = end;
        GameState.getInstance().resetRoomState();
        if (!GameState.getInstance().spectator) {
            // A seated player is placed at seat 0's position, while a spectator's view is
            // refreshed by event kind instead.
            game.config.tableScreen.placeSeat(event, game.config.tableScreen.seats[0].position);
        } else {
            game.config.tableScreen.onSeatRefresh(event, event.kind);
        }
    }

    @Override
    public void onTimerTick(long timeMs) {
        game.config.tableScreen.onBalanceChanged(timeMs);
    }

    @Override
    public void onBetOffer(long startTime, long duration, long seat, String nickname, Packet p) {
        game.config.tableScreen.onPlayerBet(startTime, duration, seat, nickname, p);
    }

    @Override
    public void onUserMessage(long sender, String title, Packet p) {
        game.config.tableScreen.onPlayerAction(sender, title, p);
    }

    /**
     * Resets the platform services and the list preferences. With currency 1, invites on and
     * sortMode 2 with sortByBet false, room lists take the byDefault order. It then reads the link
     * fields, sends the startup requests and shows the info screen along with any pending dialogs.
     */
    @Override
    public void onLoginSuccess(Packet p) {
        game.platformServices.onReset();
        GameState.getInstance().currency = 1;
        GameState.getInstance().invitesEnabled = true;
        GameState.getInstance().sortByBet = false;
        GameState.getInstance().sortMode = 2;
        GameState.getInstance().sortByName = false;

        try {
            // A failure here is ignored without output. The requests and screen change below still
            // happen with whatever links were read before the failure.
            GameConfig.siteUrl = p.getInput().readUTF();
            GameState.getInstance().forumUrl = p.getInput().readUTF();
            GameState.getInstance().supportUrl = p.getInput().readUTF();
            GameState.getInstance().paymentMode = p.getInput().readByte();
            System.out.println("Res.linkForum " + GameConfig.siteUrl);
        } catch (Exception e) {
        }

        PacketSender.sendCancel();
        PacketSender.sendByteValue(1);
        // pendingCode is set by onPlayerStats and is sent only when it is nonzero.
        if (GameState.getInstance().pendingCode != 0) {
            PacketSender.sendIntValue(GameState.getInstance().pendingCode);
        }

        game.config.infoPanel.hide();
        game.config.menuView.refreshUserInfo();
        game.config.changeScreen(ScreenType.INFO);

        // compact and currentQuestion come from onAccountInfo. Any compact value other than -1
        // shows the stored question with OK and Cancel actions.
        if (game.compact != -1) {
            game.config.messageBox.show(game.currentQuestion, "", new OkAction(this), new CancelAction(this));
        }

        // The unread count comes from onUnreadCount and onUnreadDecrement. When it is above zero,
        // a second prompt offers to open the messages.
        if (GameState.getInstance().messageCount > 0) {
            game.config.messageBox.show(
                    "Bạn có " + GameState.getInstance().messageCount + " tin nhắn chưa đọc. Bạn có muốn đọc bây giờ không?",
                    "", new RefreshAction(this));
        }
    }

    @Override
    public void onLoadingDone(String text) {
        game.config.infoPanel.hide();
    }

    @Override
    public void onCardSlot(String title, byte v) {
        game.config.tableScreen.onMessage(title, v);
    }

    @Override
    public void onEmptyStrIntA(String text, int v) {
    }

    /**
     * Sets rather than adds to a balance: type 0 sets xuBalance and type 1 sets chipBalance. Other
     * types and the text are ignored.
     */
    @Override
    public void onCoinUpdate(String text, int type, long val) {
        if (type == 0) {
            GameState.getInstance().player.xuBalance = val;
        } else if (type == 1) {
            GameState.getInstance().player.chipBalance = val;
        }
    }

    @Override
    public void onEmptyStr(String text, int v, String name) {
    }

    @Override
    public void onPlayerPacket(String name, Packet p) {
        game.config.tableScreen.onPlayerExtra(name, p);
    }

    @Override
    public void onEmptyStrPair(String a, String b) {
    }

    /**
     * Shows an invite dialog in the quick-play panel unless the invite is filtered out. Room type
     * 2 returns before anything else runs, and so does game type 7. An unlisted game type leaves
     * the game name empty.
     */
    @Override
    public void onInviteToGame(String text, String name, byte gameType, short roomType, short level, long fee, long roomId,
                               long joinCode) {
        String gameName = "";
        if (roomType == 2) {
            return;
        }
        switch (gameType) {
            case 0:
                gameName = "Game Phỏm";
                break;
            case 1:
                gameName = "Game Tiến Lên Miền Nam";
                break;
            case 2:
                gameName = "Game Xito";
                break;
            case 3:
                gameName = "Game Mậu Binh";
                break;
            case 4:
                gameName = "Game Ba Cây";
                break;
            case 5:
                gameName = "Game Liêng";
                break;
            case 6:
                gameName = "Game Sâm";
                break;
            case 7:
                return;
            case 8:
                gameName = "Game Pocker";
                break;
            case 9:
                gameName = "Game Xóc Đĩa";
                break;
        }
        // Invites are dropped while invites are turned off or while the exchange or quick-play
        // panel is already open.
        if (!GameState.getInstance().invitesEnabled || game.config.exchangePanel.shown ||
              game.config.quickPlayPanel.shown) {
            return;
        }
        // The sender falls back to text when name is empty. The fee appears as the raw number, not
        // through formatMoney.
        String displayName = !name.equals("") ? name : text;
        String message =
                displayName + " mời bạn đánh " + gameName +
                      (roomType == 2 ? " phòng Vip" : " phòng Free")
                      + ", mức cược là " + fee + " " + (roomType == 2 ? "Xu" : "Chip") + ", bạn có đồng ý không?";
        // The action keeps the room id, join code, game type, room type and level needed to join
        // if the player accepts.
        game.config.quickPlayPanel.show(message, new InviteAcceptAction(
                this, roomId, joinCode, gameType, roomType, level));
    }

    @Override
    public void onPlayerScore(String text, String name1, int v) {
        game.config.tableScreen.onPlayerMessage(text, name1, v);
    }

    @Override
    public void onEmptyTriple(String a, String b, String c) {
    }

    @Override
    public void onPlayerStatus(String a, String b, boolean flag) {
        game.config.tableScreen.postPlayerAction(a, b);
    }

    @Override
    public void onScoreArray(String a, String b, int[] arr) {
        game.config.tableScreen.onPlayerCards(a, b, arr);
    }

    @Override
    public void onDoubleScoreArray(String a, String b, int[] arr1, int[] arr2) {
        game.config.tableScreen.onCardsExchanged(a, b, arr1, arr2);
    }

    @Override
    public void onIntArray(String a, int[] arr) {
        game.config.tableScreen.onSeatCards(a, arr);
    }

    /**
     * Reads one byte and passes it to the table screen as the new status.
     */
    @Override
    public void onCardCount(Packet p) {
        try {
            byte count = p.getInput().readByte();
            game.config.tableScreen.onStatusChanged(count);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a name, a byte index, a long amount and a byte flag in that order for the result
     * display. Read errors are printed by the inner catch.
     */
    @Override
    public void onCardInfo(Packet p) {
        try {
            try {
                String name = p.getInput().readUTF();
                byte index = p.getInput().readByte();
                long val1 = p.getInput().readLong();
                byte val2 = p.getInput().readByte();
                game.config.tableScreen.onResultAmount(name, index, val1, val2);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMatchStart(Packet p) {
        game.config.tableScreen.onTimerStart(p);
    }

    @Override
    public void onMatchEnd(Packet p) {
        game.config.tableScreen.onSeatUpdate(p);
    }

    @Override
    public void onMatchUpdate(Packet p) {
        game.config.tableScreen.onScoreUpdate(p);
    }

    @Override
    public void onMatchScore(Packet p) {
        game.config.tableScreen.onPlayerSettle(p);
    }

    @Override
    public void onMatchRound(Packet p) {
        game.config.tableScreen.onPlayerBonus(p);
    }

    @Override
    public void onMatchResult(Packet p) {
        game.config.tableScreen.onResultUpdate(p);
    }

    @Override
    public void onMatchBet(Packet p) {
        game.config.tableScreen.onLeaveRequest(p);
    }

    @Override
    public void onMatchEndSummary(Packet p) {
        game.config.tableScreen.onDeckUpdate(p);
    }

    /**
     * The leading byte decides the layout: when it is 1, a third field with the new display name
     * follows and both views refresh. The second field is always shown as a toast.
     */
    @Override
    public void onFriendInvite(Packet p) {
        try {
            byte vip = p.getInput().readByte();
            String name = p.getInput().readUTF();
            if (vip == 1) {
                GameState.getInstance().player.displayName = p.getInput().readUTF();
                game.config.roomView.refreshPlayerInfo();
                game.config.menuView.refreshUserInfo();
            }
            game.config.toast.show(name);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first byte is read only to reach the name. The views refresh even if the reads fail,
     * because those calls sit outside the try.
     */
    @Override
    public void onFriendRemove(Packet p) {
        try {
            p.getInput().readByte();
            String name = p.getInput().readUTF();
            game.config.toast.show(name);
        } catch (IOException e) {
            e.printStackTrace();
        }
        game.config.roomView.refreshPlayerInfo();
        game.config.menuView.refreshUserInfo();
    }

    /**
     * Status 1 confirms the new table with a toast that carries TableCreatedAction. Any other
     * status replaces the current toast with a failure notice.
     */
    @Override
    public void onTableCreated(Packet p) {
        try {
            byte status = p.getInput().readByte();
            if (status == 1) {
                game.config.toast.show("Tạo bàn thành công", 2.0F, new TableCreatedAction(this));
            } else {
                game.config.toast.hide();
                game.config.toast.show("Tạo bàn thất bại");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces game.tiles with the received entries. The list is cleared before reading, so a
     * failed read leaves only the entries parsed up to that point.
     */
    @Override
    public void onGiftList(Packet p) {
        try {
            int count = p.getInput().readInt();
            game.tiles.clear();
            for (int i = 0; i < count; i++) {
                EffectData eff = new EffectData();
                eff.index = p.getInput().readInt();
                eff.name = p.getInput().readUTF();
                eff.count = p.getInput().readInt();
                game.tiles.add(eff);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 0 means the throw succeeded. Java evaluates arguments left to right, so the int and
     * the two strings are read in wire order before addEffect runs.
     */
    @Override
    public void onItemThrow(Packet p) {
        try {
            byte status = p.getInput().readByte();
            if (status == 0) {
                game.config.tableScreen.addEffect(p.getInput().readInt(), p.getInput().readUTF(),
                          p.getInput().readUTF());
            } else {
                game.config.toast.hide();
                game.config.toast.show("Không ném được đạo cụ!");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 1 adds the received amount to chipBalance and reports it. Any other status reads
     * nothing more.
     */
    @Override
    public void onFreeCoinReward(Packet p) {
        try {
            byte status = p.getInput().readByte();
            if (status == 1) {
                long amount = p.getInput().readLong();
                GameState.getInstance().player.chipBalance += amount;
                game.config.toast.hide();
                game.config.toast.show("Bạn đã được cộng " + amount + " tiền free");
            } else {
                game.config.toast.hide();
                game.config.toast.show("Bạn không đủ điều kiện nhận tiền free");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the score ranges, then reads the stake limits, the card-to-chip rate and the step
     * size. The stakes are multiplied by the rate only after it has been read. For example, a
     * minimum of 10 with a rate of 1000 becomes 10000.
     */
    @Override
    public void onBankList(Packet p) {
        if (GameState.getInstance().scoreRanges != null) {
            GameState.getInstance().scoreRanges.clear();
        }
        try {
            int count = p.getInput().readInt();
            for (int i = 0; i < count; i++) {
                int low = p.getInput().readInt();
                int high = p.getInput().readInt();
                ScoreRange range = new ScoreRange(low, high);
                GameState.getInstance().scoreRanges.add(range);
            }
            GameState.getInstance().minStake = p.getInput().readInt();
            GameState.getInstance().maxStake = p.getInput().readInt();
            // This rate also scales values in onTopList, onTopListUpdate and onItemList, so those
            // packets use whatever rate was set here last.
            GameState.getInstance().cardChipRate = p.getInput().readInt();
            GameState.getInstance().stepSize = p.getInput().readInt();
            GameState.getInstance().minStake *= GameState.getInstance().cardChipRate;
            GameState.getInstance().maxStake *= GameState.getInstance().cardChipRate;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the flag byte is 1, a gain follows and is added to xuBalance. The message string is
     * read and shown in both cases.
     */
    @Override
    public void onCoinGain(Packet p) {
        try {
            byte count = p.getInput().readByte();
            if (count == 1) {
                long gain = p.getInput().readLong();
                PlayerData player = GameState.getInstance().player;
                player.xuBalance += gain;
            }
            String str = p.getInput().readUTF();
            game.config.toast.show(str);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the flag byte is 1, the first long is taken off xuBalance and the second is added to
     * chipBalance. The message string is always read and shown.
     */
    @Override
    public void onCoinLoss(Packet p) {
        try {
            byte count = p.getInput().readByte();
            if (count == 1) {
                long xpLoss = p.getInput().readLong();
                long hsLoss = p.getInput().readLong();
                GameState.getInstance().player.xuBalance -= xpLoss;
                PlayerData player = GameState.getInstance().player;
                player.chipBalance += hsLoss;
            }
            String str = p.getInput().readUTF();
            game.config.toast.show(str);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads count records and keeps only those with a non-empty icon name as GameState items.
     * Every title, kept or not, goes into one ticker string that is shown in three banners.
     */
    @Override
    public void onPlayerGroups(Packet p) {
        try {
            ArrayList<ItemRecord> items = new ArrayList<ItemRecord>();
            int count = p.getInput().readInt();
            String labels = "";
            for (int i = 0; i < count; i++) {
                ItemRecord item = new ItemRecord();
                item.level = p.getInput().readInt();
                item.title = p.getInput().readUTF();
                item.iconName = p.getInput().readUTF();
                // Titles are joined with a semicolon followed by a run of spaces. For example,
                // titles A and B give A, the separator, then B, and a single title stands alone.
                if (labels.length() > 0) {
                    labels = labels
                          + ";                                                " + item.title;
                } else {
                    labels = item.title;
                }
                if (item.iconName.length() > 0) {
                    items.add(item);
                }
            }
            // The old items are replaced only after the whole list has been read, so a failed read
            // keeps the previous items.
            GameState.getInstance().items.clear();
            GameState.getInstance().items.addAll(items);
            game.config.menuView.ticker.setMessage(labels);
            game.config.infoView.marqueeBanner.setMessage(labels);
            game.config.roomView.chatBox.setMessage(labels);
            game.config.infoPanel.hide();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores the base bet whatever its value. Only a positive bet updates the table captions. The
     * room label reads VIP when currency is 0 and FREE otherwise, and the bet is formatted with Xu
     * or Chip to match. The server message is shown in every case.
     */
    @Override
    public void onRoomBet(Packet p) {
        try {
            long bet = p.getInput().readLong();
            String msg = p.getInput().readUTF();
            GameState.getInstance().baseBet = bet;
            if (bet > 0L) {
                game.config.tableScreen.postMessage("Phòng " + (
                      (GameState.getInstance().currency == 0) ? "VIP" : "FREE") + "\nBàn: " +
                      GameState.getInstance().tableId);
                game.config.tableScreen.postStatus("Mức cược:\n" + GameState.formatMoney(GameState.getInstance().baseBet) + (
                      (GameState.getInstance().currency == 0) ? " Xu" : " Chip"));
            }
            game.config.toast.show(msg);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the flag byte is 1, the first long is added to xuBalance and the second is taken off
     * chipBalance. This is the opposite direction to onCoinLoss. The message is always shown.
     */
    @Override
    public void onCoinTransfer(Packet p) {
        try {
            byte count = p.getInput().readByte();
            if (count == 1) {
                long add = p.getInput().readLong();
                long sub = p.getInput().readLong();
                PlayerData player = GameState.getInstance().player;
                player.xuBalance += add;
                GameState.getInstance().player.chipBalance -= sub;
            }
            String str = p.getInput().readUTF();
            game.config.toast.show(str);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same index-9 routing as onGameRound. It refreshes every panel before the table
     * screen reads the room-change packet.
     */
    @Override
    public void onRoomJoined(Packet p) {
        if (GameState.getInstance().game.currentIndex == 9) {
            game.config.routeCommand(game.currentIndex, 1);
        } else {
            game.config.routeCommand(game.currentIndex, 0);
        }
        game.config.refreshAllPanels();
        game.config.tableScreen.onRoomChange(p);
        game.config.infoPanel.hide();
    }

    /**
     * Rebuilds the normal list from tier 0 records and the elite list from tier 1 records. Records
     * of any other tier are read and dropped. Both lists are then sorted with byGroupId.
     */
    @Override
    public void onFriendLists(Packet p) {
        try {
            RewardTable.getInstance().normalTiers.clear();
            RewardTable.getInstance().eliteTiers.clear();
            int count = p.getInput().readInt();
            int i;
            for (i = 0; i < count; i++) {
                ScoreRecord record = new ScoreRecord();
                record.tier = p.getInput().readInt();
                record.threshold = p.getInput().readLong();
                record.setLabel(p.getInput().readUTF());
                if (record.tier == 0) {
                    RewardTable.getInstance().normalTiers.add(record);
                } else if (record.tier == 1) {
                    RewardTable.getInstance().eliteTiers.add(record);
                }
            }
            Collections.sort(RewardTable.getInstance().normalTiers, this.byGroupId);
            Collections.sort(RewardTable.getInstance().eliteTiers, this.byGroupId);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the quest list. A size of zero returns with the list empty and posts no refresh.
     * Otherwise the refresh runs on the render thread once every quest has been read.
     */
    @Override
    public void onShopItems(Packet p) {
        try {
            GameState.getInstance().quests.clear();
            int size = p.getInput().readInt();
            if (size == 0) {
                return;
            }
            for (int i = 0; i < size; i++) {
                Quest quest = new Quest();
                quest.current = p.getInput().readInt();
                quest.target = p.getInput().readInt();
                quest.title = p.getInput().readUTF();
                quest.description = p.getInput().readUTF();
                GameState.getInstance().quests.add(quest);
            }
            Gdx.app.postRunnable(new RefreshShopAction(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRoomSettings(Packet p) {
        game.config.tableScreen.onCardRevealed(p);
    }

    /**
     * The static session list is cleared before reading, so a failed read leaves it partly filled
     * and the exchange panel is not updated.
     */
    @Override
    public void onIapProducts(Packet p) {
        GameApp.sessionItems.clear();
        try {
            int count = p.getInput().readInt();
            for (int i = 0; i < count; i++) {
                Level level = new Level();
                level.name = p.getInput().readUTF();
                level.unlockScore = p.getInput().readInt();
                level.stars = p.getInput().readInt();
                level.score = p.getInput().readInt();
                GameApp.sessionItems.add(level);
                System.out.println("dddddddddddd " + level.name);
                System.out.println("IAP===============" + i + "\nid: " + level.name + "\nPrice" + level.unlockScore +
                      "\nXU" + level.stars + "\nChip" + level.score);
            }
            game.config.exchangePanel.showLevels(this.game, GameApp.sessionItems);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The sub-command byte picks the layout: 0 is followed by a seat byte for a turn timeout, and
     * 1 by an image name. Other values read nothing more.
     */
    @Override
    public void onAdminAction(Packet p) {
        try {
            byte sub = p.getInput().readByte();
            if (sub == 0) {
                byte seat = p.getInput().readByte();
                game.config.tableScreen.onTurnTimeout(seat);
            } else if (sub == 1) {
                String image = p.getInput().readUTF();
                game.config.tableScreen.onPlayerReady(image);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds game.rows, scaling each size by the current cardChipRate. For example, 5 at a rate
     * of 1000 becomes 5000. The rows are sorted with byAmount before the exchange panel gets them.
     * A negative count byte gives an empty list.
     */
    @Override
    public void onItemList(Packet p) {
        try {
            game.rows.clear();
            byte count = p.getInput().readByte();
            for (int i = 0; i < count; i++) {
                LabelInfo info = new LabelInfo();
                info.name = p.getInput().readUTF();
                info.description = p.getInput().readUTF();
                info.code = p.getInput().readShort();
                info.size = p.getInput().readLong() * GameState.getInstance().cardChipRate;
                game.rows.add(info);
            }
            System.out.println("size: " + game.rows.size());
            Collections.sort(game.rows, this.byAmount);
            game.config.exchangePanel.setLabels(game.rows);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The type byte picks one of eight result lists: 0 B, 1 A, 2 D, 3 G, 4 F, 5 E, 6 H and 8 C.
     * The three switches use the same mapping and must stay in step. For type 7 or any other
     * value, the entries are still read so the stream advances, but nothing is stored or shown.
     */
    @Override
    public void onCategoryList(Packet p) {
        try {
            byte type = p.getInput().readByte();
            switch (type) {
                case 0:
                    game.wordTilesB.clear();
                    break;
                case 1:
                    game.wordTilesA.clear();
                    break;
                case 2:
                    game.wordTilesD.clear();
                    break;
                case 3:
                    game.wordTilesG.clear();
                    break;
                case 4:
                    game.wordTilesF.clear();
                    break;
                case 5:
                    game.wordTilesE.clear();
                    break;
                case 6:
                    game.wordTilesH.clear();
                    break;
                case 8:
                    game.wordTilesC.clear();
                    break;
            }
            // The list was cleared above, so after this loop it holds only this packet's entries.
            byte count = p.getInput().readByte();
            for (int i = 0; i < count; i++) {
                ResultInfo result = new ResultInfo();
                result.label = p.getInput().readUTF();
                result.key = p.getInput().readUTF();
                result.rank = p.getInput().readInt();
                result.total = p.getInput().readInt();
                switch (type) {
                    case 0:
                        game.wordTilesB.add(result);
                        break;
                    case 1:
                        game.wordTilesA.add(result);
                        break;
                    case 2:
                        game.wordTilesD.add(result);
                        break;
                    case 3:
                        game.wordTilesG.add(result);
                        break;
                    case 4:
                        game.wordTilesF.add(result);
                        break;
                    case 5:
                        game.wordTilesE.add(result);
                        break;
                    case 6:
                        game.wordTilesH.add(result);
                        break;
                    case 8:
                        game.wordTilesC.add(result);
                        break;
                }
            }
            // The same list goes to both the ranking view and the settings panel.
            switch (type) {
                case 0:
                    game.config.infoView.updateRankingList(game.wordTilesB);
                    game.config.settingsPanel.setResults(game.wordTilesB);
                    break;
                case 1:
                    game.config.infoView.updateRankingList(game.wordTilesA);
                    game.config.settingsPanel.setResults(game.wordTilesA);
                    break;
                case 2:
                    game.config.infoView.updateRankingList(game.wordTilesD);
                    game.config.settingsPanel.setResults(game.wordTilesD);
                    break;
                case 3:
                    game.config.infoView.updateRankingList(game.wordTilesG);
                    game.config.settingsPanel.setResults(game.wordTilesG);
                    break;
                case 4:
                    game.config.infoView.updateRankingList(game.wordTilesF);
                    game.config.settingsPanel.setResults(game.wordTilesF);
                    break;
                case 5:
                    game.config.infoView.updateRankingList(game.wordTilesE);
                    game.config.settingsPanel.setResults(game.wordTilesE);
                    break;
                case 6:
                    game.config.infoView.updateRankingList(game.wordTilesH);
                    game.config.settingsPanel.setResults(game.wordTilesH);
                    break;
                case 8:
                    game.config.infoView.updateRankingList(game.wordTilesC);
                    game.config.settingsPanel.setResults(game.wordTilesC);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds game.hints from the shop records and shows them in the chat panel.
     */
    @Override
    public void onNotifyList(Packet p) {
        try {
            game.hints.clear();
            byte count = p.getInput().readByte();
            for (int i = 0; i < count; i++) {
                ShopItem item = new ShopItem();
                item.index = p.getInput().readByte();
                item.title = p.getInput().readUTF();
                item.cost = p.getInput().readInt();
                item.icon = p.getInput().readUTF();
                item.unlocked = p.getInput().readBoolean();
                game.hints.add(item);
            }
            game.config.chatPanel.showShop(game.hints);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the icon and unlocked flag of every hint whose index matches, including duplicates.
     * If none matches, nothing changes, but the shop is still redrawn.
     */
    @Override
    public void onNotifyUpdate(Packet p) {
        try {
            byte index = p.getInput().readByte();
            String icon = p.getInput().readUTF();
            boolean unlocked = p.getInput().readBoolean();
            for (int i = 0; i < game.hints.size(); i++) {
                if (index == (game.hints.get(i)).index) {
                    (game.hints.get(i)).icon = icon;
                    (game.hints.get(i)).unlocked = unlocked;
                }
            }
            game.config.chatPanel.showShop(game.hints);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as onTopList with one more long, loadedAt, which is scaled by cardChipRate. It
     * has no trailing rewardState field.
     */
    @Override
    public void onTopListUpdate(Packet p) {
        try {
            GameState.getInstance().avatarsA.clear();
            GameState.getInstance().avatarsB.clear();
            int count = p.getInput().readInt();
            for (int i = 0; i < count; i++) {
                ImageDownloader dl = new ImageDownloader();
                dl.width = p.getInput().readInt();
                dl.height = p.getInput().readInt();
                dl.url = p.getInput().readUTF();
                dl.startTime = p.getInput().readLong();
                dl.filePath = p.getInput().readUTF();
                dl.setSize(p.getInput().readLong(), GameState.getInstance().cardChipRate);
                dl.loadedAt = p.getInput().readLong() * GameState.getInstance().cardChipRate;
                dl.fileName = p.getInput().readUTF();
                dl.cacheKey = p.getInput().readUTF();
                if (dl.height == 1) {
                    GameState.getInstance().avatarsA.add(dl);
                } else {
                    GameState.getInstance().avatarsB.add(dl);
                }
            }
            game.config.rankPanel.show();
            game.config.infoPanel.hide();
        } catch (Exception ex) {
        }
    }

    /**
     * The length is checked against the available input before the buffer is allocated. Each
     * signed byte is widened to an int with its sign, so 0xFF arrives as -1.
     */
    @Override
    public void onByteArray(Packet p) {
        try {
            int count = checkedLength(p, p.getInput().readInt());
            byte[] buffer = new byte[count];
            int[] result = new int[count];
            p.getInput().read(buffer, 0, count);
            for (int i = 0; i < count; i++) {
                result[i] = buffer[i];
            }
            game.config.tableScreen.onCardsReceived(result);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onByteValue(Packet p) {
        try {
            byte val = p.getInput().readByte();
            game.config.tableScreen.onSeatChanged(val);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onByteValueAlt(Packet p) {
        try {
            byte val = p.getInput().readByte();
            game.config.tableScreen.onSeatsUpdated(val);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the table screen to show that play cannot continue.
     */
    @Override
    public void onRefresh() {
        game.config.tableScreen.showCannotPlay();
    }

    @Override
    public void onEmptyIntB(int v) {
    }

    @Override
    public void onEmptyIntMsg(int v, Packet p) {
    }

    /**
     * Shows a fixed success toast. The value and text arguments are not used.
     */
    @Override
    public void onProfileUpdated(int msgValue, String text) {
        game.config.toast.show("Cập nhật thông tin cá nhân thành công");
    }

    /**
     * Reads count state records, then stores the trailing int as pendingCode, which onLoginSuccess
     * sends when it is nonzero.
     */
    @Override
    public void onPlayerStats(Packet p) {
        try {
            byte count = p.getInput().readByte();
            for (int i = 0; i < count; i++) {
                StateRecord state = new StateRecord();
                state.setTitle(p.getInput().readUTF());
                state.setMode(p.getInput().readByte());
                state.setStartTime(p.getInput().readLong());
                state.setEndTime(p.getInput().readLong());
                state.setIndex(p.getInput().readShort());
                state.setState(p.getInput().readByte());
            }
            GameState.getInstance().pendingCode = p.getInput().readInt();
            // The player's name is sent back with 2 while the home sidebar is open and 1
            // otherwise.
            if (HomeMenu.sidebarOpen) {
                PacketSender.sendStringByte(GameState.getInstance().player.userName, 2);
            } else {
                PacketSender.sendStringByte(GameState.getInstance().player.userName, 1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a question asking whether to top up to the server text and offers DepositAction.
     */
    @Override
    public void onDepositPrompt(String text) {
        game.config.infoPanel.hide();
        game.config.messageBox.show(text + ". Bạn có muốn nạp thêm tiền không?", "",
                  new DepositAction(this));
    }

    @Override
    public void onStringInt(String a, int v) {
        game.config.tableScreen.onTimeLeft(a, v);
    }

    @Override
    public void onStringPair(String a, String b) {
        game.config.tableScreen.onPlayerFinished(a, b);
    }

    @Override
    public void onStringPairInt(String a, String b, int v) {
        game.config.tableScreen.onPlayerEvent(a, b, v);
    }

    @Override
    public void onNoOpC2() {
    }

    @Override
    public void onEmptyIntC(int v) {
    }

    /**
     * Same record layout and filter as onCardList, with some differences. All reads sit in one
     * try, so a failed first-section read abandons the whole update, lists included. The new-group
     * branch clears both counters before testing, the currency is not changed, and
     * RefreshLevelsAction is posted instead of room entry.
     */
    @Override
    public void onPlayerListUpdate(int type, Packet p) {
        ArrayList temp = new ArrayList();
        try {
            game.labels.clear();
            for (int i = 0; i < type; i++) {
                LevelInfo item = new LevelInfo();
                item.width = p.getInput().readShort();
                item.height = p.getInput().readByte();
                item.rows = p.getInput().readByte();
                item.level = p.getInput().readByte();
                item.startTime = p.getInput().readLong();
                item.endTime = p.getInput().readLong();
                item.duration = p.getInput().readLong();
                item.columns = p.getInput().readByte();
                item.count = p.getInput().readInt();
                item.score = p.getInput().readInt();
                game.labels.add(item);
            }
            try {
                int count = p.getInput().readUnsignedShort();
                for (int m = 0; m < count; m++) {
                    LevelInfo item = new LevelInfo();
                    item.width = p.getInput().readShort();
                    item.height = p.getInput().readByte();
                    item.rows = p.getInput().readByte();
                    item.level = p.getInput().readByte();
                    item.startTime = p.getInput().readLong();
                    item.endTime = p.getInput().readLong();
                    item.duration = p.getInput().readLong();
                    item.columns = p.getInput().readByte();
                    item.count = p.getInput().readInt();
                    item.score = p.getInput().readInt();
                    temp.add(item);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The filter below counts consecutive entries sharing a startTime, so its groups
            // follow the order byDefault gives here.
            Collections.sort(game.labels, this.byDefault);

            int count6 = 0;
            int count9 = 0;
            int maxPerGroup = 0;
            if (game.currentIndex == 1 || game.currentIndex == 0 ||
                  game.currentIndex == 2 || game.currentIndex == 3 ||
                  game.currentIndex == 6) {
                maxPerGroup = 2;
            } else {
                maxPerGroup = 1;
            }

            // Starting from the first entry's startTime makes that entry join the current group
            // instead of opening a new one.
            long groupKey = game.labels.isEmpty() ? 0L : (game.labels.get(0)).startTime;

            // Entries with rows set are always kept; of the others, at most maxPerGroup per startTime
            // with columns below 9 and at most maxPerGroup with columns equal to 9.
            for (int n = 0; n < game.labels.size(); n++) {
                try {
                    if ((game.labels.get(n)).rows != 0) {
                        temp.add(game.labels.get(n));
                        if ((game.labels.get(n)).startTime != groupKey) {
                            count6 = 0;
                            count9 = 0;
                        }
                        groupKey = (game.labels.get(n)).startTime;
                    } else if ((game.labels.get(n)).startTime == groupKey && (
                          game.labels.get(n)).columns < 9 && ++count6 <= maxPerGroup) {
                        temp.add(game.labels.get(n));
                        groupKey = (game.labels.get(n)).startTime;
                    } else if ((game.labels.get(n)).startTime == groupKey && (
                          game.labels.get(n)).columns == 9 && ++count9 <= maxPerGroup) {
                        temp.add(game.labels.get(n));
                        groupKey = (game.labels.get(n)).startTime;
                    } else if ((game.labels.get(n)).startTime != groupKey) {
                        // Both counters restart for the new group. An entry with columns below 9
                        // is kept as the first of its kind, and one with exactly 9 is kept as the
                        // first of the other kind.
                        count6 = 0;
                        count9 = 0;
                        if ((game.labels.get(n)).columns < 9) {
                            count6 = 1;
                            if (count6 <= maxPerGroup) {
                                temp.add(game.labels.get(n));
                                groupKey = (game.labels.get(n)).startTime;
                                count9 = 0;
                                count6 = 1;
                                continue;
                            }
                        }

                        if ((game.labels.get(n)).columns == 9) {
                            count9 = 1;
                            if (count9 <= maxPerGroup) {
                                temp.add(game.labels.get(n));
                                groupKey = (game.labels.get(n)).startTime;
                                count9 = 1;
                                continue;
                            }
                        }
                        // A new-group entry with columns above 9 is not kept, but it still moves
                        // the group key on.
                        groupKey = (game.labels.get(n)).startTime;
                    } else {
                        groupKey = (game.labels.get(n)).startTime;
                    }
                } catch (Exception ex) {
                }
            }

            game.labels.clear();
            game.labels.addAll(temp);
            // sortMode values other than 1, 2 and 3 leave temp's order: second-section records
            // first, then the filtered entries.
            switch (GameState.getInstance().sortMode) {
                case 1:
                    if (GameState.getInstance().sortByName) {
                        Collections.sort(game.labels, this.byName);
                        break;
                    }
                    Collections.sort(game.labels, this.byRank);
                    break;
                case 2:
                    if (GameState.getInstance().sortByBet) {
                        Collections.sort(game.labels, this.byBetDesc);
                        break;
                    }
                    Collections.sort(game.labels, this.byDefault);
                    break;
                case 3:
                    if (GameState.getInstance().sortByScore) {
                        Collections.sort(game.labels, this.byScore);
                        break;
                    }
                    Collections.sort(game.labels, this.byTime);
                    break;
            }
            game.config.infoPanel.hide();
            Gdx.app.postRunnable(new RefreshLevelsAction(this));
            game.config.infoPanel.hide();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the sort preferences, so sortMode 2 sorts by byDefault unless sortByBet is set again;
     * sortByScore is left unchanged. The same packet is then parsed first as a server-version
     * header and then as player stats. The two calls read one stream in turn, so their order
     * matters.
     */
    @Override
    public void onResetStats(Packet p) {
        GameState.getInstance().sortByBet = false;
        GameState.getInstance().sortMode = 2;
        GameState.getInstance().sortByName = false;
        onServerVersion(p);
        onPlayerStats(p);
    }

    @Override
    public void onEmptyStrC(String text) {
    }

    @Override
    public void onEmptyStrIntC(String a, int v) {
    }

    /**
     * Keeps user and phone in the action so they are available if the player agrees.
     */
    @Override
    public void onPhonePrompt(String user, String phone) {
        game.config.messageBox.show("Nhập số điện thoại, bạn có đồng ý không?", "",
                  new PhonePromptAction(this, user, phone));
        game.config.infoPanel.hide();
    }

    @Override
    public void onNoOpD() {
    }

    /**
     * Refreshes every panel before the table screen reads the closing state from the packet.
     */
    @Override
    public void onRoomClose(Packet p) {
        game.config.refreshAllPanels();
        game.config.tableScreen.onTableState(p);
        game.config.infoPanel.hide();
    }

    /**
     * The withdraw button exists only on a BetTable, so other table screens just show the toast.
     */
    @Override
    public void onNotifyPopup(String text) {
        game.config.toast.show(text);
        if (game.config.tableScreen instanceof BetTable) {
            ((BetTable) game.config.tableScreen).withdrawButton.setVisible(true);
        }
    }

    @Override
    public void onNoOpE() {
    }

    @Override
    public void onNoOpEMsg(Packet p) {
    }

    @Override
    public void onEmptyStrE(String text) {
    }

    @Override
    public void onNoOpF2() {
    }

    /**
     * Updates GameState.player in place. The field order differs from onPlayerInfo's, so the two
     * parsers cannot share code. The star rank is derived from rankPoints and both player views
     * refresh afterwards.
     */
    @Override
    public void onMainInfo(Packet p) {
        try {
            GameState.getInstance().player.userName = p.getInput().readUTF();
            GameState.getInstance().player.userId = p.getInput().readLong();
            GameState.getInstance().player.xuBalance = p.getInput().readLong();
            GameState.getInstance().player.chipBalance = p.getInput().readLong();
            GameState.getInstance().player.lossesByGame = p.getInput().readUTF();
            GameState.getInstance().player.displayName = p.getInput().readUTF();
            GameState.getInstance().player.signature = p.getInput().readUTF();
            GameState.getInstance().player.avatarIndex = p.getInput().readInt();
            System.out.println(GameState.getInstance().player.signature);
            System.out.println(GameState.getInstance().player.avatarIndex);
            GameState.getInstance().player.rankPoints = p.getInput().readLong();
            GameState.getInstance().player.lastSync = p.getInput().readLong();
            GameState.getInstance().player.lastDaily = p.getInput().readLong();
            GameState.getInstance().player.lastWeekly = p.getInput().readLong();
            GameState.getInstance().player.winsByGame = p.getInput().readUTF();
            GameState.getInstance().player.avatarPhotoUrl = p.getInput().readUTF();
            GameState.getInstance().player.coins = p.getInput().readLong();
            GameState.getInstance().player.gems = p.getInput().readLong();
            GameState.getInstance().player.level = p.getInput().readInt();
            String regionInfo = p.getInput().readUTF();
            GameState.getInstance().player.gender = p.getInput().readByte();
            System.out.println("BaseInfo.gI().mainInfo.gioitinh " +
                  GameState.getInstance().player.gender);
            // The value comes as "email*phone"; the phone part may be missing.
            String[] parts = regionInfo.split("\\*");
            GameState.getInstance().player.emailAddress = parts[0];
            if (parts.length > 1) {
                // When the value has no asterisk, split returns one part and the phone is cleared
                // rather than left with an old value.
                GameState.getInstance().player.phone = parts[1];
            } else {
                GameState.getInstance().player.phone = "";
            }
            // The star rank follows rankPoints bands: under 30 gives 0, 30 to 99 gives 1, 100 to
            // 299 gives 2, 300 to 9999 gives 3, 10000 to 99999 gives 4, and 100000 or more gives
            // 5. For example, 250 points gives 2 stars.
            if (GameState.getInstance().player.rankPoints < 30L) {
                GameState.getInstance().player.rankStars = 0;
            } else if (GameState.getInstance().player.rankPoints >= 30L && GameState.getInstance().player.rankPoints <
                  100L) {
                GameState.getInstance().player.rankStars = 1;
            } else if (GameState.getInstance().player.rankPoints >= 100L && GameState.getInstance().player.rankPoints <
                  300L) {
                GameState.getInstance().player.rankStars = 2;
            } else if (GameState.getInstance().player.rankPoints >= 300L && GameState.getInstance().player.rankPoints <
                  10000L) {
                GameState.getInstance().player.rankStars = 3;
            } else if (GameState.getInstance().player.rankPoints >= 10000L && GameState.getInstance().player.rankPoints <
                  100000L) {
                GameState.getInstance().player.rankStars = 4;
            } else if (GameState.getInstance().player.rankPoints >= 100000L) {
                GameState.getInstance().player.rankStars = 5;
            }
            game.config.roomView.refreshPlayerInfo();
            game.config.menuView.refreshUserInfo();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEmptyStrF(String text) {
    }

    /**
     * Replaces any current toast with the kicked-from-table notice.
     */
    @Override
    public void onKicked() {
        game.config.toast.hide();
        game.config.toast.show("Bạn bị đuổi khỏi bàn chơi!");
    }

    @Override
    public void onNoOpG(Packet pkt) {
    }

    @Override
    public void onEmptyStrG(String text) {
    }

    /**
     * Hides any open message box first, so the top-up prompt replaces it.
     */
    @Override
    public void onInsufficientFunds() {
        game.config.messageBox.hide();
        game.config.messageBox.show("Tài khoản của bạn không đủ tiền để chơi tiếp.\n Bạn có muốn nạp thêm tiền?",
                  "", new DepositAction(this));
    }

    /**
     * Reads a length-checked card array, then a name count, whose byte value is also checked so a
     * negative count raises an IOException. The remaining bytes stay in the packet for onNewRound.
     * The two table flags are set only after that call returns.
     */
    @Override
    public void onRoomPermissions(Packet p) {
        try {
            int cardLen = checkedLength(p, p.getInput().readInt());
            byte[] cardBuf = new byte[cardLen];
            p.getInput().read(cardBuf, 0, cardLen);
            int[] cards = new int[cardBuf.length];
            for (int i = 0; i < cardBuf.length; i++) {
                cards[i] = cardBuf[i];
            }
            byte nameCount = p.getInput().readByte();
            String[] names = new String[checkedLength(p, nameCount)];
            for (byte j = 0; j < nameCount; j = (byte) (j + 1)) {
                names[j] = p.getInput().readUTF();
            }
            game.config.tableScreen.onNewRound(cards, p, names);
            game.config.tableScreen.pendingUpdate = true;
            game.config.tableScreen.dealing = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loading panel and shows the server's text.
     */
    @Override
    public void onErrorMessage(String text) {
        game.config.infoPanel.hide();
        game.config.toast.show(text);
    }

    @Override
    public void onNoOpI() {
    }

    /**
     * The array size is checked against the remaining input before it is allocated. Any failure is
     * ignored without output, so the table screen is not called.
     */
    @Override
    public void onStringArray(Packet p) {
        try {
            byte total = p.getInput().readByte();
            String[] arr = new String[checkedLength(p, total)];
            for (int j = 0; j < total; j++) {
                arr[j] = p.getInput().readUTF();
            }
            game.config.tableScreen.onRoundStart(arr, p);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onEmptyStrI(String text) {
    }

    /**
     * With autoWithdraw on, it sends the smaller of the current-currency balance and
     * autoWithdrawAmount. For example, a xu balance of 3000 against an amount of 5000 sends 3000.
     * A currency other than 0 or 1 sends nothing. Without autoWithdraw, a balance below the
     * threshold offers a top-up, and any other case offers a way to earn coins.
     */
    @Override
    public void onWithdrawPrompt() {
        if (GameState.getInstance().autoWithdraw) {
            if (GameState.getInstance().currency == 0) {
                if (GameState.getInstance().player.xuBalance < GameState.getInstance().autoWithdrawAmount) {
                    PacketSender.sendLong(GameState.getInstance().player.xuBalance);
                } else {
                    PacketSender.sendLong(GameState.getInstance().autoWithdrawAmount);
                }
            } else if (GameState.getInstance().currency == 1) {
                if (GameState.getInstance().player.chipBalance < GameState.getInstance().autoWithdrawAmount) {
                    PacketSender.sendLong(GameState.getInstance().player.chipBalance);
                } else {
                    PacketSender.sendLong(GameState.getInstance().autoWithdrawAmount);
                }
            }
        } else if (GameState.getInstance().isBelowThreshold()) {
            game.config.messageBox.hide();
            game.config.messageBox.show("Không đủ tiền để rút, bạn có muốn nạp thêm?",
                  "", new DepositAction(this));
        } else {
            game.config.messageBox.hide();
            game.config.messageBox.show("Không đủ tiền, bạn có muốn lấy\n thêm để tiếp tục chơi?",
                  "", new EarnCoinsAction(this));
        }
    }

    /**
     * Only the nickname is read here. The table screen reads the rest of the turn packet.
     */
    @Override
    public void onChatMessage(Packet p) {
        try {
            String nick = p.getInput().readUTF();
            game.config.tableScreen.onTurnChanged(nick, p);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the toast and the loading panel before showing the server message.
     */
    @Override
    public void onSystemMessage(String text) {
        game.config.toast.hide();
        game.config.infoPanel.hide();
        game.config.toast.show(text);
    }

    /**
     * Guards every array whose size comes from the wire. A negative length, or one larger than the
     * bytes the stream reports as available, raises an IOException that the caller's catch
     * handles. For example, a length of 40 with 12 bytes available is rejected before any
     * allocation.
     */
    private static int checkedLength(Packet p, int len) throws IOException {
        if (len < 0 || len > p.getInput().available()) {
            throw new IOException("Invalid length: " + len);
        }
        return len;
    }

    /**
     * Sets the PacketDispatcher singleton as the connection's handler and registers this instance
     * with the dispatcher and the three game handlers. onServerVersion later chooses which of
     * those handlers becomes the dispatcher's fallback.
     */
    public void registerHandlers() {
        Connection.getInstance().setHandler(PacketDispatcher.getInstance());
        PacketDispatcher.setGameLogic(this);
        GameNetHandler.setHandler(this);
        LoginPacketHandler.setCallbacks(this);
        RoomPacketHandler.setCallbacks(this);
    }

    /**
     * The leading short is read only to move the stream past it. Each entry is a nickname and a
     * flag. A seated player's seat is reset when the flag is true, and the flag then goes to
     * setActive unchanged.
     */
    @Override
    public void onRoomPlayers(Packet p) {
        try {
            p.getInput().readShort();
            byte count = p.getInput().readByte();
            for (int i = 0; i < count; i++) {
                String nickname = p.getInput().readUTF();
                boolean left = p.getInput().readBoolean();
                int seat = game.config.tableScreen.indexOfSeat(nickname);
                // indexOfSeat returns -1 for a player without a seat, and then only the own-player
                // check below applies.
                if (seat != -1) {
                    if (left) {
                        game.config.tableScreen.seats[seat].reset();
                    }
                    game.config.tableScreen.seats[seat].setActive(left);
                }
                // For the local player, a false flag shows the start button in games 0, 1 and 6
                // through a TableScreen cast. A true flag resets the round.
                if (nickname.equals(GameState.getInstance().player.userName)) {
                    if (!left) {
                        if (game.currentIndex == 0 || game.currentIndex == 1 ||
                              game.currentIndex == 6) {
                            ((TableScreen) game.config.tableScreen).startButton.setVisible(true);
                        }
                    } else {
                        game.config.tableScreen.onRoundReset();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the name to the table screen's setOwner.
     */
    @Override
    public void onPlayerLeft(String name) {
        game.config.tableScreen.setOwner(name);
    }

    @Override
    public void onNoOpL(Packet pkt) {
    }

    /**
     * The version string goes to OpenUrlAction, which runs only if the player accepts.
     */
    @Override
    public void onUpdatePrompt(String version) {
        game.config.infoPanel.hide();
        game.config.messageBox.show("Cập nhập phiên bản?", "", new OpenUrlAction(this, version));
    }

    /**
     * Reads a name and then a length-checked byte array. The bytes are widened with their sign and
     * passed to setSeatCards together with the name.
     */
    @Override
    public void onRoomImage(Packet p) {
        try {
            String imageName = p.getInput().readUTF();
            int len = checkedLength(p, p.getInput().readInt());
            byte[] buffer = new byte[len];
            p.getInput().read(buffer, 0, len);
            int[] data = new int[buffer.length];
            for (int i = 0; i < buffer.length; i++) {
                data[i] = buffer[i];
            }
            game.config.tableScreen.setSeatCards(imageName, data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRoomMessage(String text) {
        game.config.tableScreen.onPlayerLeft(text);
    }

    @Override
    public void onRoomCards(Packet p) {
        game.config.tableScreen.onRestoreState(p);
    }

    /**
     * Same prompt as onDepositPrompt: the server text plus a question about topping up.
     */
    @Override
    public void onDepositNotice(String text) {
        game.config.infoPanel.hide();
        game.config.messageBox.show(text + ". Bạn có muốn nạp thêm tiền không?", "",
                  new DepositAction(this));
    }

    @Override
    public void onNoOpO(Packet pkt) {
    }

    /**
     * Keeps user and phone in RegisterAction so they are available if the player agrees.
     */
    @Override
    public void onRegisterPrompt(Packet p) {
        try {
            game.config.infoPanel.hide();
            String user = p.getInput().readUTF();
            String phone = p.getInput().readUTF();
            game.config.messageBox.show(
                    "Chương trình sẽ gửi tin nhắn để đăng ký tài khoản, bạn có đồng ý không?",
                    "", new RegisterAction(this, user, phone));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 0 opens the profile panel, and -1 reports failure. Status 1 closes the profile panel
     * if it is open, reads the new avatar, name, gender and phone, and refreshes both views. Other
     * values only hide the loading panel.
     */
    @Override
    public void onResultCode(Packet p) {
        try {
            byte status = p.getInput().readByte();
            game.config.infoPanel.hide();
            if (status == 0) {
                game.config.profilePanel.show();
            } else if (status == -1) {
                game.config.toast.show("Không thành công");
            } else if (status == 1) {
                if (game.config.profilePanel.shown) {
                    game.config.profilePanel.hide();
                }
                GameState.getInstance().player.avatarIndex = p.getInput().readInt();
                GameState.getInstance().player.displayName = p.getInput().readUTF();
                GameState.getInstance().player.gender = p.getInput().readByte();
                GameState.getInstance().player.phone = p.getInput().readUTF();
                System.out.println(GameState.getInstance().player.gender);
                game.config.menuView.refreshUserInfo();
                game.config.roomView.refreshPlayerInfo();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNoOpR(Packet p) {
    }

    /**
     * The entries are gathered in a local list and replace the mails only after every read
     * succeeds, so a bad packet keeps the old mails.
     */
    @Override
    public void onItemsUpdate(Packet p) {
        try {
            ArrayList<FriendEntry> entries = new ArrayList<FriendEntry>();
            byte count = p.getInput().readByte();
            for (int i = 0; i < count; i++) {
                FriendEntry e = new FriendEntry();
                e.mailId = p.getInput().readInt();
                e.sender = p.getInput().readUTF();
                e.sentAt = p.getInput().readUTF();
                e.content = p.getInput().readUTF();
                e.readFlag = p.getInput().readByte();
                entries.add(e);
            }
            GameState.getInstance().mails.clear();
            GameState.getInstance().mails.addAll(entries);
            game.config.infoPanel.hide();
            game.config.tablePanel.setItems(GameState.getInstance().mails, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNoOpT(Packet pkt) {
    }

    @Override
    public void onNoOpU(Packet pkt) {
    }

    /**
     * The unread count stops at zero and cannot go negative.
     */
    @Override
    public void onUnreadDecrement(Packet p) {
        if (GameState.getInstance().messageCount > 0) {
            GameState.getInstance().messageCount--;
        }
    }

    /**
     * Replaces the unread count that onLoginSuccess uses to decide whether to offer reading
     * messages.
     */
    @Override
    public void onUnreadCount(Packet p) {
        try {
            int count = p.getInput().readInt();
            GameState.getInstance().messageCount = count;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The first byte is the game index. A value of -99 means the real index follows, together with
     * a mode code and a string that is read and dropped. If a read fails, the switch still runs
     * with whatever currentIndex holds at that point.
     */
    @Override
    public void onServerVersion(Packet p) {
        try {
            game.currentIndex = p.getInput().readByte();
            if (game.currentIndex == -99) {
                game.currentIndex = p.getInput().readByte();
                byte modeCode = p.getInput().readByte();
                GameState.getInstance().modeCode = modeCode;
                p.getInput().readUTF();
            }
        } catch (Exception ex) {
        }

        // Each index picks a card mapping of 0 or 1. Indexes 1, 4 and 6 use the login handler as
        // fallback, 2, 5 and 8 use the room handler, and 0 uses the game handler. Index 3 changes
        // only the mapping. Index 7, index 9 and any other value change neither.
        switch (game.currentIndex) {
            case 0:
                Card.setMapping(0);
                PacketDispatcher.setFallback(GameNetHandler.getInstance());
                break;
            case 1:
                Card.setMapping(1);
                PacketDispatcher.setFallback(LoginPacketHandler.getInstance());
                break;
            case 2:
                Card.setMapping(0);
                PacketDispatcher.setFallback(RoomPacketHandler.getInstance());
                break;
            case 3:
                Card.setMapping(1);
                break;
            case 4:
                Card.setMapping(0);
                PacketDispatcher.setFallback(LoginPacketHandler.getInstance());
                break;
            case 5:
                Card.setMapping(0);
                PacketDispatcher.setFallback(RoomPacketHandler.getInstance());
                break;
            case 6:
                Card.setMapping(1);
                PacketDispatcher.setFallback(LoginPacketHandler.getInstance());
                break;
            case 8:
                Card.setMapping(1);
                PacketDispatcher.setFallback(RoomPacketHandler.getInstance());
                break;
        }
    }

    @Override
    public void onNoOpY(Packet pkt) {
    }

    @Override
    public void onNoOpZ(Packet pkt) {
    }
}
