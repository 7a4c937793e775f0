// Stand-in for the game's server, not a rebuild of it: it speaks the client's protocol on this
// machine (the frames of com/d/a/net, the bodies PacketSender writes and PacketDispatcher reads) so
// that the client's own code can run. It keeps accounts, chips, mail and tables in memory and
// answers from them, deals shuffled hands and fills empty seats with stand-in players that take the
// plainest move. It judges no more of a game than the client needs to go on: a hand is won by the
// first player out (Tien Len, Sam), the lowest points outside melds (Phom), the best points (Ba Cay, Lieng), the
// last player in or the highest card (the rest); Mau Binh compares row by row, Xi To the five cards
// as poker hands. Purchases are never paid.
// Start: java -cp target/classes com.d.a.server.GameServer [port]   (127.0.0.1, port 4322 by default)
package com.d.a.server;

import com.game.poker.CardUtils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class GameServer {
    static final Object LOCK = new Object();
    static final Map<String, Account> accounts = new HashMap<>();
    static final List<Table> tables = new ArrayList<>();
    /** Cards dealt and seats per game type: 0 Phom (the first player gets one more), 1 Tien Len,
     * 2 Xi To, 3 Mau Binh, 4 Ba Cay, 5 Lieng, 6 Sam, 8 Poker, 9 Xoc Dia (no cards). */
    static final int[] HAND = {9, 13, 2, 13, 3, 3, 10, 0, 2, 0};
    static final int[] SEATS = {4, 4, 5, 4, 5, 5, 4, 4, 5, 9};
    static int mailIds;
    static final Timer CLOCK = new Timer(true);
    static final int[] CARDS = {10000, 20000, 50000, 100000, 200000, 300000, 500000};
    static final String[] MISSIONS = {"Cập nhật số điện thoại", "Đổi ảnh đại diện"};
    static final int[] MISSION_XU = {2000, 1000};
    static final long DAILY_CHIP = 10000, GIFT_CHIP = 20000;

    public static void main(String[] args) throws IOException {
        serve(new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 4322, 50, InetAddress.getLoopbackAddress()));
    }

    /** Accepts clients until the socket closes; each client is read on its own thread. */
    public static void serve(ServerSocket server) {
        synchronized (LOCK) {
            if (tables.isEmpty())
                for (int g = 0; g < 10; g++)
                    for (int c = 0; c < 2 && g != 7; c++)
                        for (long bet = 100; bet <= 10000; bet *= 10) tables.add(new Table(g, c, bet, SEATS[g]));
        }
        while (!server.isClosed()) {
            try {
                new Thread(new Client(server.accept())).start();
            } catch (IOException e) {
            }
        }
    }

    /** One outgoing frame: command byte, two-byte length, then the fields in the order given. */
    static class Msg {
        final int cmd;
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        final DataOutputStream out = new DataOutputStream(body);

        Msg(int cmd, Object... fields) {
            this.cmd = cmd;
            add(fields);
        }

        Msg add(Object... fields) {
            try {
                for (Object f : fields) {
                    if (f instanceof Byte) out.writeByte((Byte) f);
                    else if (f instanceof Boolean) out.writeBoolean((Boolean) f);
                    else if (f instanceof Short) out.writeShort((Short) f);
                    else if (f instanceof Integer) out.writeInt((Integer) f);
                    else if (f instanceof Long) out.writeLong((Long) f);
                    else if (f instanceof byte[]) out.write((byte[]) f);
                    else out.writeUTF((String) f);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return this;
        }

        byte[] frame() {
            byte[] b = body.toByteArray();
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(cmd);
            f.write(b.length >> 8);
            f.write(b.length);
            f.write(b, 0, b.length);
            return f.toByteArray();
        }
    }

    static class Account {
        final String user;
        String pass, name, phone = "", email = "";
        int avatar;
        byte gender;
        long xu = 100000, chip = 100000;
        final List<Mail> mail = new ArrayList<>();
        /** The day the daily chips were last taken, and the missions whose reward was taken. */
        String daily = "";
        final List<Integer> claimed = new ArrayList<>();
        /** Hands won and lost at each game type. */
        final int[] wins = new int[10], losses = new int[10];
        Client online;

        Account(String user, String pass, String name) {
            this.user = user;
            this.pass = pass;
            this.name = name;
            accounts.put(user, this);
        }

        long money(int currency) {
            return currency == 0 ? xu : chip;
        }

        /** Progress of each of MISSIONS, out of 1: a phone number given, an avatar picked. */
        int[] done() {
            return new int[] {phone.isEmpty() ? 0 : 1, avatar != 0 ? 1 : 0};
        }

        /** Currency 0 is Xu (VIP rooms), 1 is Chip (Free rooms); 109 takes the same numbers. */
        void add(int currency, long v) {
            if (currency == 0) xu += v;
            else chip += v;
            if (online != null) online.send(new Msg(109, "", currency, money(currency)));
        }
    }

    static class Mail {
        final int id = ++mailIds;
        final String from, title, body, time = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(new java.util.Date());
        boolean read;

        Mail(String from, String title, String body) {
            this.from = from;
            this.title = title;
            this.body = body;
        }
    }

    /** A seat: a signed-in player (client set), or a stand-in player (client null). */
    static class Player {
        final String user, name;
        Account acc;
        Client client;
        long botMoney, put, stake;
        /** Xoc Dia: what the player has on each of the six zones this round. */
        long[] zones = new long[6];
        boolean ready, inHand, folded, acted, drawn;
        int discards;
        List<Integer> hand = new ArrayList<>();

        Player(String user, String name) {
            this.user = user;
            this.name = name;
        }

        long money(Table t) {
            return acc != null ? acc.money(t.currency) : botMoney;
        }
    }

    static class Table {
        final int id = tables.size() + 1, game, currency;
        final Player[] seats;
        long bet, maxBet;
        String pass = "", owner = "";
        boolean locked, playing;
        byte rule;
        List<Integer> deck = new ArrayList<>();
        /** Xoc Dia: past rounds, 0 even and 1 odd; open while bets are taken (Sam: while Sam may be declared; Xi To: while the card to show may be picked; Mau Binh: while the rows are shown). */
        List<Integer> history = new ArrayList<>();
        boolean open;
        int turn, last, lastCard;
        /** Poker: the shared cards dealt so far. */
        List<Integer> board = new ArrayList<>();
        /** Ba Cay: hands whose bets were opened, so that a late deal of an earlier hand is dropped. */
        int hands;

        Table(int game, int currency, long bet, int max) {
            this.game = game;
            this.currency = currency;
            this.bet = bet;
            seats = new Player[max];
        }

        int count() {
            int n = 0;
            for (Player p : seats) if (p != null) n++;
            return n;
        }

        int seatOf(String user) {
            for (int i = 0; i < seats.length; i++) if (seats[i] != null && seats[i].user.equals(user)) return i;
            return -1;
        }

        List<Player> inHand() {
            List<Player> l = new ArrayList<>();
            for (Player p : seats) if (p != null && p.inHand) l.add(p);
            return l;
        }

        void send(Msg m) {
            for (Player p : seats) if (p != null && p.client != null) p.client.send(m);
        }

        Msg player(int cmd, Player p, int seat) {
            return new Msg(cmd, (short) 0, p.user, p.name, "", p.acc == null ? 0 : p.acc.avatar, (byte) seat, p.money(this), p.money(this));
        }

        /** The table snapshot that 191, 173 and 3 carry after their status. */
        Msg snapshot(int cmd) {
            Msg m = new Msg(cmd, (byte) 1, (byte) seats.length, (short) id, bet);
            if (cmd != 173) m.add(bet * 10, bet * 100, currency);
            // Xoc Dia names its banker here: none, the house takes the bets
            m.add((byte) (playing ? 1 : 0), game == 9 ? "" : owner, (byte) count(), 30, locked);
            for (int i = 0; i < seats.length; i++) {
                Player p = seats[i];
                if (p != null) m.add(p.user, p.name, "", p.acc == null ? 0 : p.acc.avatar, (byte) i, p.money(this), p.ready, p.money(this));
            }
            return m.add(currency);
        }

        /** Ready flags; the owner's is false, which shows the owner the start button. */
        Msg ready() {
            Msg m = new Msg(25, (short) 0, (byte) count());
            for (Player p : seats) if (p != null) m.add(p.user, p.ready && !p.user.equals(owner));
            return m;
        }

        int next(int from) {
            for (int k = 1; k <= seats.length; k++) {
                Player q = seats[(from + k) % seats.length];
                if (q != null && q.inHand && !q.folded) return (from + k) % seats.length;
            }
            return from;
        }

        /** Tables with no start button (Mau Binh, Ba Cay, the betting games) deal when a player sits down. */
        boolean auto() {
            return game != 0 && game != 1 && game != 6 && HAND[game] > 0;
        }

        /** Poker, Xi To and Lieng: fold, check or call, raise. */
        boolean betting() {
            return game == 2 || game == 5 || game == 8;
        }

        boolean turnOf(Player p) {
            return playing && p != null && p.inHand && seats[turn] == p;
        }

        void start(Player by) {
            if (playing || by == null || !by.user.equals(owner)) return;
            for (Player p : seats)
                if (p != null && p.client != null && !p.ready && p != by && !auto()) {
                    by.client.send(new Msg(15, (byte) 0, "Chưa đủ người sẵn sàng"));
                    return;
                }
            if (HAND[game] == 0) {
                by.client.send(new Msg(15, (byte) 0, "Không chia bài ở bàn này"));
                return;
            }
            for (int i = 0; i < seats.length; i++)
                if (seats[i] == null) {
                    seats[i] = new Player("may" + id + "_" + i, "Máy " + (i + 1));
                    seats[i].botMoney = bet * 100;
                    send(player(19, seats[i], i));
                }
            deck.clear();
            for (int c = 0; c < 52; c++) deck.add(c);
            Collections.shuffle(deck);
            playing = true;
            turn = seatOf(owner);
            last = lastCard = -1;
            maxBet = 0;
            board.clear();
            Msg names = new Msg(0, (byte) seats.length);
            for (Player p : seats) {
                p.inHand = true;
                p.folded = p.acted = p.drawn = false;
                p.put = p.discards = 0;
                p.hand.clear();
                for (int k = HAND[game] + (game == 0 && p == by ? 1 : 0); k > 0; k--) p.hand.add(deck.remove(deck.size() - 1));
                names.add(p.user);
            }
            by.drawn = true;
            for (Player p : seats) {
                if (p.client == null || game == 4) continue;
                Msg m = new Msg(15, (byte) 1, p.hand.size(), bytes(p.hand), names.body.toByteArray());
                if (game == 3) m.add((byte) 60);
                p.client.send(m);
            }
            if (game == 4) bets(names);
            if (game == 6) {
                // Sam: five seconds to declare (195 [0, seconds]); then the owner leads
                open = true;
                send(new Msg(195, (byte) 0, (byte) 5));
                later(5000, () -> {
                    if (open && playing) send(new Msg(160, owner, 0L));
                    open = false;
                });
            } else if (game == 2) choose();
            else if (game != 3 && game != 4) send(new Msg(160, owner, 0L));
            advance();
        }

        /**
         * Ba Cay: a stand-in player keeps the bank (163), the others have 6 s to bet (133; each bet
         * is shown with 137), then the cards are dealt; the hand ends once every player has turned theirs.
         */
        void bets(Msg names) {
            for (Player p : seats) if (p.client == null) {
                send(new Msg(163, p.user));
                break;
            }
            send(new Msg(133, (byte) 6));
            int h = ++hands;
            later(6000, () -> {
                if (hands == h && playing)
                    for (Player p : seats) if (p.client != null) p.client.send(new Msg(15, (byte) 1, p.hand.size(), bytes(p.hand), names.body.toByteArray()));
            });
        }

        /**
         * Xi To: 5 s to pick which of the first two cards to show (155; a pick is answered with 162
         * and the hand keeps the hidden card first), then every shown card is dealt face up (5) to the
         * others and the owner bets first.
         */
        void choose() {
            open = true;
            send(new Msg(155, (byte) 5));
            later(5000, () -> {
                if (!playing) return;
                open = false;
                for (Player p : seats) if (p.client != null && !p.acted) p.client.send(new Msg(162, (byte) 1));
                for (Player p : seats) {
                    p.acted = false;
                    for (Player q : seats) if (q.client != null && q != p) q.client.send(new Msg(5, (byte) (int) p.hand.get(1), p.user));
                }
                send(new Msg(160, owner, 0L));
                advance();
            });
        }

        /** Lets the stand-in players move until it is a signed-in player's turn or the hand is over. */
        void advance() {
            for (int guard = 0; playing && game != 9 && guard < 1000; guard++) {
                if (game == 3 || game == 4) {
                    // no turns: the hand ends once every player has shown their cards
                    boolean all = true;
                    for (Player p : inHand()) all &= p.acted |= p.client == null;
                    if (all && !open) end(best());
                    return;
                }
                Player p = seats[turn];
                if (p.client != null) return;
                if (game == 1 || game == 6) {
                    if (last < 0 || last == turn) play(p, new int[] {Collections.min(p.hand, Comparator.comparingInt(c -> c % 13 * 4 + c / 13))});
                    else pass(p);
                } else if (game == 0) {
                    // at the lay-down a stand-in player lays nothing down
                    if (layingDown()) layDown(p, new ArrayList<>());
                    else {
                        if (!p.drawn) draw(p);
                        if (!p.drawn) end(best());
                        else discard(p, p.hand.get(p.hand.size() - 1));
                    }
                } else if (betting() && !open) bet(p, 0);
                else return;
            }
        }

        void reject(Player p, Msg m) {
            if (p != null && p.client != null) p.client.send(m);
        }

        /** Tien Len and Sam: any cards the player holds; the first player out wins. */
        void play(Player p, int[] cards) {
            List<Integer> c = new ArrayList<>();
            for (int x : cards) c.add(x);
            if (!turnOf(p) || c.isEmpty() || !p.hand.containsAll(c)) {
                reject(p, new Msg(4, -1));
                return;
            }
            p.hand.removeAll(c);
            last = turn;
            turn = next(turn);
            send(new Msg(4, 0, p.user, c.size(), bytes(c), seats[turn].user));
            if (p.hand.isEmpty()) end(p);
        }

        /** A pass is refused to the player who leads the trick. */
        void pass(Player p) {
            if (!turnOf(p) || last < 0 || last == turn) {
                reject(p, new Msg(4, -1));
                return;
            }
            turn = next(turn);
            send(new Msg(48, p.user, seats[turn].user));
        }

        void draw(Player p) {
            if (!turnOf(p) || p.drawn || layingDown() || deck.isEmpty()) return;
            int c = deck.remove(deck.size() - 1);
            p.hand.add(c);
            p.drawn = true;
            for (Player q : seats) if (q.client != null) q.client.send(new Msg(5, (byte) (q == p ? c : 52), p.user));
        }

        void eat(Player p) {
            if (!turnOf(p) || p.drawn || layingDown() || lastCard < 0) return;
            p.hand.add(lastCard);
            p.drawn = true;
            send(new Msg(6, (byte) lastCard, p.user, seats[last].user));
            lastCard = -1;
        }

        /**
         * Phom: once everyone has discarded four times or the deck is used up, each player in turn
         * lays down (7) the melds they choose; the hand ends when all have.
         */
        boolean layingDown() {
            return seats[turn].discards >= 4 || deck.isEmpty() && !seats[turn].drawn;
        }

        void discard(Player p, int card) {
            if (!turnOf(p) || !p.drawn || !p.hand.remove((Integer) card)) {
                reject(p, new Msg(4, (byte) -1));
                return;
            }
            p.drawn = false;
            p.discards++;
            lastCard = card;
            last = turn;
            turn = next(turn);
            send(new Msg(4, (byte) card, p.user, seats[turn].user));
        }

        /**
         * Phom, at the player's lay-down turn: the cards go from the hand to the table (7 [1, name,
         * cards]; none laid sends nothing), then the next player lays down (160) or the hand ends.
         * The cards are taken as they come: the stand-in does not check that they make melds.
         */
        void layDown(Player p, List<Integer> cards) {
            if (!turnOf(p) || !layingDown() || p.acted || !p.hand.containsAll(cards)) {
                reject(p, new Msg(7, (byte) 0));
                return;
            }
            p.acted = true;
            if (!cards.isEmpty()) {
                p.hand.removeAll(cards);
                send(new Msg(7, (byte) 1, p.user, cards.size(), bytes(cards)));
            }
            turn = next(turn);
            if (seats[turn].acted) end(best());
            else send(new Msg(160, seats[turn].user, 0L));
        }

        /** Betting games: raise < 0 folds, 0 checks or calls, more raises by that much. */
        void bet(Player p, long raise) {
            if (!turnOf(p)) return;
            long call = maxBet - p.put;
            p.acted = true;
            if (raise < 0) p.folded = true;
            else p.put += call + raise;
            if (raise > 0) {
                maxBet = p.put;
                for (Player q : inHand()) q.acted = q == p;
            }
            turn = next(turn);
            String next = seats[turn].user;
            // the next player is told what they have to put in to call
            long owe = maxBet - seats[turn].put;
            if (raise < 0) send(new Msg(48, p.user, next, owe));
            else if (raise == 0) send(new Msg(60, call, p.user, next, owe));
            else send(new Msg(59, maxBet, p.put, call + raise, p.user, next, owe));
            List<Player> in = new ArrayList<>();
            boolean settled = true;
            for (Player q : inHand())
                if (!q.folded) {
                    in.add(q);
                    settled &= q.acted && q.put == maxBet;
                }
            if (settled && in.size() > 1 && (game == 8 && board.size() < 5 || game == 2 && in.get(0).hand.size() < 5)) street();
            else if (in.size() == 1 || settled) end(in.size() == 1 ? in.get(0) : best());
        }

        /**
         * Poker: the flop, the turn or the river (150 carries every shared card so far); Xi To: one more
         * card face up (5) to each hand still in; then a new round of bets.
         */
        void street() {
            if (game == 2) {
                for (Player q : inHand())
                    if (!q.folded) {
                        q.hand.add(deck.remove(deck.size() - 1));
                        send(new Msg(5, (byte) (int) q.hand.get(q.hand.size() - 1), q.user));
                    }
            } else {
                for (int k = board.isEmpty() ? 3 : 1; k > 0; k--) board.add(deck.remove(deck.size() - 1));
                send(new Msg(150, board.size(), bytes(board)));
            }
            for (Player q : inHand()) q.acted = false;
            send(new Msg(160, seats[turn].user, 0L));
        }

        Player best() {
            Player b = null;
            for (Player p : inHand()) if (!p.folded && (b == null || score(p) > score(b))) b = p;
            return b;
        }

        int score(Player p) {
            // Xi To's cards run A, 2, ..., K within a suit; strength() takes them from 3 up to 2
            if (game == 2) return (int) strength(p.hand.stream().map(c -> c / 13 * 13 + (c % 13 + 11) % 13).toList());
            // Phom counts the cards left outside melds, as the table shows them
            if (game == 0) return -CardUtils.scoreHand(p.hand.stream().mapToInt(Integer::intValue).toArray());
            int s = 0;
            for (int c : p.hand)
                s = game == 4 || game == 5 ? s + Math.min(c % 13 + 1, 10) : Math.max(s, c % 13 * 4 + c / 13);
            return game == 4 || game == 5 ? s % 10 : s;
        }

        /** The winner takes every other player's stake (the table bet plus what they put in). */
        void end(Player w) {
            List<Player> in = inHand();
            long won = 0;
            for (Player p : in) if (p != w) won += p.stake = Math.max(0, Math.min(bet + p.put, p.money(this)));
            if ((board.size() == 5 || game == 0 || game == 2 || game == 5) && in.stream().filter(p -> !p.folded).count() > 1) {
                // Poker, Xi To and Lieng showdown: the hands still in are shown (166), then the winner with the pot,
                // their cards and the board (154; Xi To names the winning hand's kind); Phom shows the cards left, which the table scores
                List<Integer> shown = new ArrayList<>(w.hand);
                shown.addAll(board);
                for (Player p : in) if (!p.folded) send(new Msg(166, p.user, p.hand.size(), bytes(p.hand)));
                if (game != 0) send(new Msg(154, (byte) 1, w.user, won, (byte) 0, (byte) (game == 2 ? score(w) / 1485172 : -1), (byte) shown.size(), bytes(shown)));
            }
            Msg m = new Msg(161, (byte) in.size(), w.user, (byte) 1, won);
            // Ba Cay adds each player's points
            if (game == 4) m.add(score(w));
            for (Player p : in) if (p != w) {
                m.add(p.user, (byte) 2, -p.stake);
                if (game == 4) m.add(score(p));
            }
            if (game == 3) {
                // Mau Binh: the rows come 2 s apart, then the result; the hand stays on meanwhile
                open = true;
                Msg result = compare(in);
                later(6000, () -> settle(in, null, 0, result));
            } else settle(in, w, won, m);
        }

        /** Sends the result, pays it and shows each seat's new money; the table then waits for the next hand. */
        void settle(List<Player> in, Player w, long won, Msg m) {
            playing = open = false;
            send(m);
            for (Player p : in) pay(p, p == w ? won : -p.stake);
            // 157: name, money, money at the table, and false to show the change at the seat
            Msg money = new Msg(157, (byte) in.size());
            for (Player p : in) money.add(p.user, p.money(this), p.money(this), false);
            send(money);
            for (Player p : in) if (p.acc != null) (p == w || w == null && p.stake < 0 ? p.acc.wins : p.acc.losses)[game]++;
            // stand-in players stay seated, showing their result, until the table empties
            for (int i = 0; i < seats.length; i++) {
                Player p = seats[i];
                if (p == null) continue;
                p.inHand = p.ready = false;
                if (p.client == null && (p.acc != null || owner.isEmpty())) {
                    seats[i] = null;
                    send(new Msg(16, (short) 0, "", p.user));
                }
            }
            send(ready());
            if (auto()) later(8000, () -> {
                if (seatOf(owner) >= 0) start(seats[seatOf(owner)]);
            });
        }

        /**
         * Mau Binh: each row against the same row of every other hand, a table bet a row won or
         * lost (170 [row, n, n x (name, kind, amount, cards)] per row, 2 s apart); the nets go in the 161.
         */
        Msg compare(List<Player> in) {
            for (Player p : in) p.stake = 0;
            for (int row = 1; row <= 3; row++) {
                int from = (row - 1) * 5, to = Math.min(from + 5, 13);
                Msg m = new Msg(170, (byte) row, (byte) in.size());
                for (Player p : in) {
                    long won = 0, mine = strength(p.hand.subList(from, to));
                    for (Player q : in) won += bet * Long.signum(mine - strength(q.hand.subList(from, to)));
                    p.stake -= won;
                    m.add(p.user, (byte) (mine / 1485172), won, (byte) (to - from), bytes(p.hand.subList(from, to)));
                }
                later((row - 1) * 2000, () -> send(m));
            }
            Msg m = new Msg(161, (byte) in.size());
            for (Player p : in) m.add(p.user, (byte) (p.stake < 0 ? 1 : 2), -p.stake);
            return m;
        }

        /**
         * A row's kind (0 high card, 1 pair, 2 two pairs, 3 three, 4 straight, 5 flush, 6 full
         * house, 7 four, 8 straight flush) times 13^5 * 4, then its ranks (2 low, A high) by how
         * often they come, then the suit of the first: no two rows are equal.
         */
        static long strength(List<Integer> row) {
            int[] n = new int[13];
            for (int c : row) n[(c % 13 + 1) % 13]++;
            List<Integer> r = new ArrayList<>();
            for (int c : row) r.add(n[(c % 13 + 1) % 13] * 52 + (c % 13 + 1) % 13 * 4 + c / 13);
            r.sort(Collections.reverseOrder());
            int top = r.get(0) / 52, second = r.size() > top ? r.get(top) / 52 : 0, hi = r.get(0) / 4 % 13;
            boolean flush = row.size() == 5, straight = row.size() == 5 && top == 1
                    && (hi - r.get(4) / 4 % 13 == 4 || hi == 12 && r.get(1) / 4 % 13 == 3);
            for (int c : row) flush &= c / 13 == row.get(0) / 13;
            long k = straight && flush ? 8 : top == 4 ? 7 : top == 3 && second == 2 ? 6 : flush ? 5 : straight ? 4
                    : top == 3 ? 3 : top == 2 && second == 2 ? 2 : top == 2 ? 1 : 0;
            for (int i = 0; i < 5; i++) k = k * 13 + (i < r.size() ? r.get(i) / 4 % 13 : 0);
            return k * 4 + r.get(0) % 4;
        }

        /**
         * Xoc Dia, round after round while a signed-in player sits: the bowl is shaken, bets are
         * taken for ten seconds, the bowl opens on four coins and the zones pay: even or odd 1:1,
         * four of a colour 1:10, three and one 1:3.
         */
        void shake() {
            if (owner.isEmpty()) {
                playing = false;
                return;
            }
            playing = open = true;
            for (Player p : seats) if (p != null) p.zones = new long[6];
            send(new Msg(146, (byte) 2));
            send(new Msg(143, bet, bet * 2, bet * 5, bet * 10));
            later(2000, () -> send(new Msg(135, (byte) 10)));
            later(12000, () -> {
                open = false;
                int red = 0;
                for (int i = 0; i < 4; i++) red += Math.random() < 0.5 ? 1 : 0;
                int type = red == 4 ? 2 : red == 0 ? 3 : red == 3 ? 4 : red == 1 ? 5 : -1;
                history.add(red % 2);
                send(new Msg(156, (byte) red));
                List<Player> in = new ArrayList<>();
                for (Player p : seats) if (p != null && p.client != null) in.add(p);
                Msg m = new Msg(161, (byte) (red % 2), (byte) type, (byte) in.size());
                for (Player p : in) {
                    long net = 0;
                    for (int z = 0; z < 6; z++)
                        net += z == red % 2 ? p.zones[z] : z == type ? p.zones[z] * (type < 4 ? 10 : 3) : -p.zones[z];
                    m.add(p.user, net);
                    p.stake = net;
                }
                send(m);
                for (Player p : in) pay(p, p.stake);
                String h = history.toString();
                send(new Msg(142, h.substring(1, h.length() - 1).replace(" ", "")));
                // the plate stays open on its coins for 3 s before the wait brings the bowl down; the next
                // round's bets open once the client has cleared this round's chips, 8 s into the wait
                later(3000, () -> send(new Msg(200, (byte) 5)));
                later(11000, this::shake);
            });
        }

        /** Runs a step of this table on the server's clock. */
        void later(long ms, Runnable step) {
            CLOCK.schedule(new TimerTask() {
                public void run() {
                    synchronized (LOCK) {
                        step.run();
                    }
                }
            }, ms);
        }

        void pay(Player p, long v) {
            if (p.acc != null) p.acc.add(currency, v);
            else p.botMoney += v;
        }
    }

    static byte[] bytes(List<Integer> cards) {
        byte[] b = new byte[cards.size()];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (int) cards.get(i);
        return b;
    }

    static Table find(int id) {
        for (Table t : tables) if (t.id == id) return t;
        return null;
    }

    static class Client implements Runnable {
        final Socket socket;
        final OutputStream out;
        Account acc;
        String pendingUser, pendingPass;
        int game = 1, currency = 1;
        Table table;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            out = socket.getOutputStream();
        }

        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    int cmd = in.readUnsignedByte();
                    byte[] body = new byte[in.readUnsignedShort()];
                    in.readFully(body);
                    synchronized (LOCK) {
                        try {
                            handle(cmd, new DataInputStream(new ByteArrayInputStream(body)));
                        } catch (IOException | RuntimeException e) {
                            // a body shorter than its command's fields is dropped
                        }
                    }
                }
            } catch (IOException e) {
            } finally {
                synchronized (LOCK) {
                    signOut();
                }
                try {
                    socket.close();
                } catch (IOException e) {
                }
            }
        }

        void send(Msg m) {
            try {
                out.write(m.frame());
                out.flush();
            } catch (IOException e) {
            }
        }

        void handle(int cmd, DataInputStream in) throws IOException {
            if (cmd == 0xAF) login(in);
            else if (cmd == 0x0D) register(in);
            else if (cmd == 0x6F) {
                in.readByte();
                Account a = accounts.get(in.readUTF());
                send(a == null ? new Msg(20, "Tài khoản không tồn tại") : new Msg(111, a.user, a.phone));
            }
            if (acc == null) return;
            Table t = table;
            Player me = t == null ? null : t.seats[t.seatOf(acc.user)];
            switch (cmd) {
                case 0x6B:
                    if (t != null && t.playing && t.game == 1) t.pass(me);
                    else send(profile(acc, 107));
                    break;
                case 0x68: {
                    Account a = accounts.get(in.readUTF());
                    if (a != null) send(profile(a, 104));
                    break;
                }
                case 0xB9: {
                    byte code = in.readByte();
                    List<Account> l = new ArrayList<>(accounts.values());
                    l.sort(Comparator.comparingLong(a -> -a.chip));
                    l = l.subList(0, Math.min(20, l.size()));
                    Msg m = new Msg(185, code, (byte) l.size());
                    // each row's picture is the player's built-in avatar (-1 would load a photo from the key)
                    for (int i = 0; i < l.size(); i++) m.add(l.get(i).name, l.get(i).user, l.get(i).avatar, (int) Math.min(l.get(i).chip, Integer.MAX_VALUE));
                    send(m);
                    break;
                }
                case 0x2D:
                    acc.email = in.readUTF();
                    acc.phone = in.readUTF();
                    send(new Msg(45));
                    missions();
                    break;
                case 0xB0:
                    acc.name = in.readUTF();
                    send(new Msg(176, (byte) 1, "Đổi tên thành công", acc.name));
                    break;
                case 0xB2:
                    acc.avatar = in.readInt();
                    send(new Msg(178, (byte) 0, "Đổi ảnh đại diện thành công"));
                    missions();
                    break;
                case 0x08:
                    game = in.readByte();
                    send(new Msg(8, (byte) game, (byte) 0, 0));
                    break;
                case 0x02:
                    currency = in.readByte() == 2 ? 0 : 1;
                    list(2);
                    break;
                case 0x2C:
                    list(44);
                    break;
                case 0x3B:
                    // the room screen's Free tab sends 0x3B [int, long]
                    if (t == null) {
                        currency = 1;
                        list(2);
                    }
                    break;
                case 0xBF: {
                    int id = in.readShort();
                    join(find(id), 191, in.readUTF());
                    break;
                }
                case 0x03: {
                    int id = in.readShort();
                    join(find(id), 3, in.readUTF());
                    break;
                }
                case 0xAD: {
                    int id = in.readShort();
                    if (id == -99 && t != null && t.betting()) t.bet(me, t.bet);
                    else join(find(id), 173, in.readUTF());
                    break;
                }
                case 0x23:
                    game = in.readByte();
                    in.readShort();
                    join(find(in.readShort()), 191, "");
                    break;
                case 0x90:
                    if (t == null) {
                        for (Table q : tables)
                            if (q.game == game && q.currency == currency && q.count() < q.seats.length && q.pass.isEmpty()
                                    && !q.locked && acc.money(q.currency) >= q.bet * 10) {
                                join(q, 191, "");
                                return;
                            }
                        send(new Msg(20, "Không có bàn phù hợp"));
                    }
                    break;
                case 0xB3: {
                    int g = in.readInt(), kind = in.readInt();
                    long bet = in.readLong();
                    int max = in.readInt();
                    in.readInt();
                    Table n = new Table(g, kind == 2 ? 0 : 1, bet, max);
                    n.pass = in.readUTF();
                    if (bet <= 0 || max < 2 || max > SEATS[g] || acc.money(n.currency) < bet * 15) {
                        send(new Msg(179, (byte) 0));
                        break;
                    }
                    tables.add(n);
                    send(new Msg(179, (byte) 1));
                    join(n, 191, n.pass);
                    break;
                }
                case 0x10:
                    leave();
                    // the own profile again, with the hands played there
                    send(profile(acc, 107));
                    break;
                case 0x72: {
                    List<Account> l = new ArrayList<>();
                    for (Account a : accounts.values()) if (a != acc && a.online != null && a.online.table == null) l.add(a);
                    Msg m = new Msg(114, (short) l.size());
                    for (Account a : l) m.add(a.user, a.name, a.money(currency));
                    send(m);
                    break;
                }
                case 0x22: {
                    Account a = accounts.get(in.readUTF());
                    if (a == null || t == null) {
                        send(new Msg(20, "Không tìm thấy người chơi"));
                        break;
                    }
                    a.mail.add(new Mail(acc.name, "Lời mời", acc.name + " mời bạn vào bàn " + t.id));
                    if (a.online != null) a.online.mailbox();
                    if (a.online != null && a.online.table == null)
                        a.online.send(new Msg(34, (byte) 1, acc.user, acc.name, (byte) t.game, (short) (t.currency == 0 ? 2 : 1),
                                (short) t.id, t.bet, t.bet * 10, t.bet * 100));
                    send(new Msg(20, "Đã gửi lời mời"));
                    break;
                }
                case 0x33:
                    send(mailList());
                    break;
                case 0x36: {
                    int id = in.readInt();
                    for (Mail x : acc.mail) x.read |= x.id == id;
                    send(new Msg(54));
                    break;
                }
                case 0x35: {
                    int id = in.readInt();
                    acc.mail.removeIf(x -> x.id == id);
                    send(new Msg(53));
                    break;
                }
                case 0x6C:
                case 0xC0:
                    // top-up cards and store purchases are refused: nothing is ever credited
                    send(new Msg(20, "Giao dịch không thành công"));
                    break;
                case 0xC6: {
                    // the top-up cards are the rewards, each for as many chips as it is worth
                    Msg m = new Msg(198, CARDS.length);
                    for (int i = 0; i < CARDS.length; i++) m.add(i, 1, "Thẻ " + CARDS[i], 0L, "", (long) CARDS[i], "", "");
                    send(m.add(1));
                    break;
                }
                case 0xC7: {
                    // exchanging a reward: its index and chips; the card goes to the mailbox
                    int i = in.readInt();
                    long chips = in.readLong();
                    if (i < 0 || i >= CARDS.length || chips != CARDS[i] || acc.chip < chips) {
                        send(new Msg(20, "Bạn không đủ Chip để đổi thưởng"));
                        break;
                    }
                    acc.add(1, -chips);
                    acc.mail.add(new Mail("Admin", "Đổi thưởng", "Thẻ " + chips + " đã được gửi cho bạn"));
                    mailbox();
                    send(new Msg(20, "Đổi thưởng thành công"));
                    break;
                }
                case 0xC9: {
                    String today = java.time.LocalDate.now().toString();
                    if (today.equals(acc.daily)) send(new Msg(57, (byte) 0));
                    else {
                        acc.daily = today;
                        acc.chip += DAILY_CHIP;
                        send(new Msg(57, (byte) 1, DAILY_CHIP));
                    }
                    break;
                }
                case 0x8D: {
                    int i = in.readByte();
                    if (i < 0 || i >= MISSIONS.length || acc.done()[i] == 0 || acc.claimed.contains(i)) break;
                    acc.claimed.add(i);
                    acc.add(0, MISSION_XU[i]);
                    send(new Msg(55, (byte) i, "Đã nhận", false));
                    break;
                }
            }
            if (me == null) return;
            switch (cmd) {
                case 0x18:
                    in.readShort();
                    t.send(new Msg(24, acc.user, in.readUTF(), false));
                    break;
                case 0xB5: {
                    int item = in.readInt();
                    in.readUTF();
                    t.send(new Msg(181, (byte) 0, item, acc.user, in.readUTF()));
                    break;
                }
                case 0x29: {
                    int i = t.seatOf(in.readUTF());
                    Player p = i < 0 ? null : t.seats[i];
                    if (!acc.user.equals(t.owner) || p == null || p == me || t.playing) break;
                    t.send(new Msg(16, (short) 0, "", p.user));
                    t.seats[i] = null;
                    if (p.client != null) {
                        p.client.table = null;
                        p.client.send(new Msg(41, (byte) 1));
                    }
                    break;
                }
                case 0x42:
                    in.readShort();
                    if (acc.user.equals(t.owner)) t.locked = in.readUTF().equals("khoa");
                    break;
                case 0xBC: {
                    long bet = in.readLong();
                    if (acc.user.equals(t.owner) && !t.playing && bet > 0) {
                        t.bet = bet;
                        t.send(new Msg(188, bet, "Mức cược mới: " + bet));
                    }
                    break;
                }
                case 0x19:
                    me.ready = true;
                    t.send(t.ready());
                    break;
                case 0x0F:
                    t.start(me);
                    break;
                case 0xC8:
                    // Sam declared (1) during the countdown: the declarer leads (195 [1, name])
                    if (in.readByte() == 1 && t.game == 6 && t.open && me.inHand) {
                        t.open = false;
                        t.turn = t.seatOf(acc.user);
                        t.send(new Msg(195, (byte) 1, acc.user));
                    }
                    break;
                case 0x04:
                    in.readShort();
                    if (t.game == 0) t.discard(me, in.readByte());
                    else {
                        int[] cards = new int[in.readInt()];
                        for (int i = 0; i < cards.length; i++) cards[i] = in.readByte();
                        t.play(me, cards);
                    }
                    break;
                case 0x05:
                    t.draw(me);
                    break;
                case 0x06:
                    t.eat(me);
                    break;
                case 0x07: {
                    List<Integer> cards = new ArrayList<>();
                    if (in.readShort() == 1)
                        for (int g = in.readByte(); g > 0; g--)
                            for (int k = in.readInt(); k > 0; k--) cards.add((int) in.readByte());
                    if (t.game == 0) t.layDown(me, cards);
                    break;
                }
                case 0x44:
                    t.rule ^= 1;
                    t.send(new Msg(68, t.rule));
                    break;
                case 0x30:
                    if (t.game == 1 || t.game == 6) t.pass(me);
                    else if (t.betting()) t.bet(me, -1);
                    break;
                case 0x3C:
                    if (t.betting()) t.bet(me, 0);
                    break;
                case 0x3B: {
                    long amount = in.readLong();
                    if (t.game == 4) {
                        me.put = Math.max(0, amount - t.bet);
                        t.send(new Msg(137, (byte) 1, me.user, t.bet + me.put));
                    }
                    else if (t.betting()) t.bet(me, Math.max(0, amount));
                    break;
                }
                case 0x9F: {
                    // a seat plays from the account itself, so what is brought to the table is checked against it
                    long amount = in.readLong();
                    send(amount > 0 && amount <= acc.money(t.currency) ? new Msg(109, "", t.currency, acc.money(t.currency)) : new Msg(41, (byte) 2));
                    break;
                }
                case 0xA2: {
                    // Xi To: the card picked to show goes second, after the hidden one
                    byte c = in.readByte();
                    if (t.game == 2 && t.open && !me.acted && (c == 0 || c == 1)) {
                        me.acted = true;
                        if (c == 0) Collections.swap(me.hand, 0, 1);
                        send(new Msg(162, c));
                    }
                    break;
                }
                case 0xA5:
                case 0xAA:
                    if (me.inHand && t.game == (cmd == 0xA5 ? 3 : 4)) {
                        me.acted = true;
                        if (cmd == 0xA5) {
                            // the rows as arranged: back 5, middle 5, front 3
                            List<Integer> rows = new ArrayList<>();
                            for (int k = in.readInt(); k > 0; k--) rows.add((int) in.readByte());
                            if (rows.size() == 13 && rows.containsAll(me.hand)) me.hand = rows;
                            send(new Msg(165, "Xếp xong"));
                        }
                        t.advance();
                    }
                    break;
                case 0x94: {
                    int zone = in.readByte();
                    long amount = in.readLong(), on = 0;
                    for (long z : me.zones) on += z;
                    if (t.open && zone >= 0 && zone < 6 && amount > 0 && acc.money(t.currency) >= on + amount) {
                        me.zones[zone] += amount;
                        t.send(new Msg(148, acc.user, (byte) zone, amount, (byte) 0));
                    }
                    break;
                }
            }
            // the stand-in players take a moment, as people do, before they move
            if (t.playing) t.later(300, t::advance);
        }

        /** A login on a signed-in connection signs the old account out first. */
        void login(DataInputStream in) throws IOException {
            signOut();
            byte type = in.readByte();
            String user = in.readUTF(), pass = in.readUTF();
            in.readUTF();
            in.readByte();
            in.readUTF();
            in.readUTF();
            in.readByte();
            String version = in.readUTF(), uid = in.readUTF();
            // device and Google logins carry the device id as name and password, Facebook the token
            if (type == 1) user = pass = uid;
            Account a = accounts.get(user);
            if (a == null && type != 4) a = new Account(user, pass, version.isEmpty() ? user : version);
            if (a == null) {
                // a new name: the client opens its registration form, whose 0x0D creates the account
                pendingUser = user;
                pendingPass = pass;
                send(new Msg(0, (byte) 2, ""));
            } else if (!a.pass.equals(pass)) send(new Msg(0, (byte) 0, "Sai mật khẩu"));
            else signIn(a);
        }

        void register(DataInputStream in) throws IOException {
            String phone = in.readUTF(), name = in.readUTF();
            byte gender = in.readByte();
            String gift = in.readUTF();
            int avatar = in.readInt();
            Account a = acc;
            if (a == null) {
                if (pendingUser == null || accounts.containsKey(pendingUser)) {
                    send(new Msg(13, (byte) -1));
                    return;
                }
                // the gift code ("invite code") is the name of the player who invited the new one
                long gifted = accounts.containsKey(gift) ? GIFT_CHIP : 0;
                a = new Account(pendingUser, pendingPass, name);
                a.chip += gifted;
            }
            a.phone = phone;
            a.name = name;
            a.gender = gender;
            a.avatar = avatar;
            send(new Msg(13, (byte) 1, avatar, name, gender, phone));
            if (acc == null) signIn(a);
        }

        void signOut() {
            if (acc == null) return;
            leave();
            if (acc.online == this) acc.online = null;
            acc = null;
        }

        void signIn(Account a) {
            acc = a;
            a.online = this;
            send(profile(a, 107));
            mailbox();
            // the top-up card values in VND and the chips each would bring, 1 chip a dong
            Msg bank = new Msg(69, CARDS.length);
            for (int v : CARDS) bank.add(v, v);
            send(bank.add(1000, 100000000, 1, 1000));
            send(new Msg(0, (byte) 1, "", "", "", (byte) 0));
            missions();
        }

        /** The missions' progress (37, the events list) and their claim rows (42). */
        void missions() {
            int[] done = acc.done();
            Msg q = new Msg(37, MISSIONS.length), m = new Msg(42, (byte) MISSIONS.length);
            for (int i = 0; i < MISSIONS.length; i++) {
                boolean taken = acc.claimed.contains(i);
                q.add(done[i], 1, MISSIONS[i], "Thưởng " + MISSION_XU[i] + " Xu");
                m.add((byte) i, MISSIONS[i], MISSION_XU[i], taken ? "Đã nhận" : done[i] + "/1", done[i] == 1 && !taken);
            }
            send(q);
            send(m);
        }

        /** The mailbox with the unread count (at sign-in, so the client can offer to open it, and with each new mail). */
        void mailbox() {
            int unread = 0;
            for (Mail x : acc.mail) if (!x.read) unread++;
            send(mailList());
            send(new Msg(52, unread));
        }

        Msg mailList() {
            Msg m = new Msg(51, (byte) acc.mail.size());
            for (Mail x : acc.mail) m.add(x.id, x.from, x.time, x.body, (byte) (x.read ? 1 : 0));
            return m;
        }

        /**
         * 107 is the player's own profile, 104 another player's; the two orders differ. The history
         * lists each game's hands won and lost as "game-count" entries by commas.
         */
        static Msg profile(Account a, int cmd) {
            if (cmd == 107)
                return new Msg(107, a.user, 0L, a.xu, a.chip, history(a.losses), a.name, "", a.avatar, 0L, 0L, 0L, 0L, history(a.wins), "", 0L, 0L, 0,
                        a.email + (a.phone.isEmpty() ? "" : "*" + a.phone), a.gender);
            return new Msg(104, a.user, 0L, a.xu, a.chip, "", a.name, 0L, 0L, 0L, 0L, history(a.wins), "", 0L, 0L, 0,
                    history(a.losses), "", a.avatar, a.gender);
        }

        static String history(int[] n) {
            StringBuilder b = new StringBuilder();
            for (int g = 0; g < 9; g++) if (g != 7) b.append(g == 0 ? "" : ",").append(g).append('-').append(n[g]);
            return b.toString();
        }

        void list(int cmd) {
            List<Table> l = new ArrayList<>();
            for (Table t : tables) if (t.game == game && t.currency == currency) l.add(t);
            Msg m = new Msg(cmd, (short) l.size());
            for (Table t : l)
                m.add((short) t.id, (byte) 0, (byte) t.count(), (byte) (t.locked || !t.pass.isEmpty() ? 1 : 0), t.bet, t.bet * 10,
                        t.bet * 100, (byte) t.seats.length, t.currency, 0);
            send(m.add((short) 0));
        }

        void join(Table t, int reply, String pass) {
            if (t == table && t != null) {
                send(t.snapshot(reply));
                return;
            }
            String why = t == null ? "Bàn không tồn tại" : t.locked || !t.pass.equals(pass) ? "Bàn đã khóa"
                    : t.count() == t.seats.length ? "Bàn đã đầy" : null;
            if (why == null && acc.money(t.currency) < t.bet * 10) {
                send(reply == 191 ? new Msg(191, (byte) -1, "Bạn không đủ tiền") : new Msg(reply, (byte) 0, "Bạn không đủ tiền"));
                return;
            }
            if (why != null) {
                send(new Msg(20, why));
                return;
            }
            leave();
            int seat = 0;
            while (t.seats[seat] != null) seat++;
            Player p = new Player(acc.user, acc.name);
            p.acc = acc;
            p.client = this;
            boolean signedIn = false;
            for (Player q : t.seats) signedIn |= q != null && q.client != null;
            if (!signedIn) t.owner = acc.user;
            t.seats[seat] = p;
            table = t;
            send(t.snapshot(reply));
            Msg seated = t.player(19, p, seat);
            for (Player q : t.seats) if (q != null && q != p && q.client != null) q.client.send(seated);
            t.send(t.ready());
            if (t.auto()) t.start(t.seats[t.seatOf(t.owner)]);
            else if (t.game == 9 && !t.playing) t.shake();
        }

        /** Back to the table list; mid-hand a stand-in plays the seat out and the account settles. */
        void leave() {
            Table t = table;
            if (t == null) return;
            table = null;
            int i = t.seatOf(acc.user);
            Player p = t.seats[i];
            Msg left = new Msg(16, (short) 0, "", p.user);
            if (t.playing && p.inHand) {
                send(left);
                p.client = null;
            } else {
                t.send(left);
                t.seats[i] = null;
            }
            if (t.owner.equals(p.user)) {
                t.owner = "";
                for (Player q : t.seats) if (q != null && q.client != null && t.owner.isEmpty()) t.owner = q.user;
                if (t.owner.isEmpty() && !t.playing) Arrays.fill(t.seats, null);
            }
            t.advance();
        }
    }
}
