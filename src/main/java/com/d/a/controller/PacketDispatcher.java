package com.d.a.controller;

import com.d.a.net.Packet;
import com.game.client.net.PacketHandler;
import com.game.client.ui.GameLogic;
import com.d.a.ui.GameState;

import java.io.IOException;

/**
 * Routes incoming server messages to the game logic by message type.
 * Types without a handler here go to the fallback handler, if one is set.
 */
public class PacketDispatcher extends PacketHandler {
    private static PacketDispatcher instance;
    private static GameLogic gameLogic;
    private static PacketHandler fallback;
    int count = 0;

    /**
     * Must be called before any message or disconnect is handled. handle and onDisconnect call the
     * game logic without a null check.
     */
    public static void setGameLogic(GameLogic gameLogic) {
        PacketDispatcher.gameLogic = gameLogic;
    }

    /**
     * A null argument clears the fallback, so unmatched types are dropped.
     */
    public static void setFallback(PacketHandler fallback) {
        PacketDispatcher.fallback = null;
        PacketDispatcher.fallback = fallback;
    }

    /**
     * Creates the shared dispatcher on the first call and returns that same object afterwards.
     */
    public static PacketDispatcher getInstance() {
        if (instance == null)
            instance = new PacketDispatcher();
        return instance;
    }

    @Override
    public void onConnect() {
    }

    /**
     * Forwards the disconnect to the game logic, which must already be set.
     */
    @Override
    public void onDisconnect() {
        gameLogic.onDisconnect();
    }

    /**
     * Reads the body of one message by its type and hands it to the game logic. Each branch must
     * read fields in the exact order the server writes them. Any IOException is only printed, so a
     * short message is dropped mid-branch. GameState fields assigned before the failing read keep
     * their new values.
     */
    @Override
    protected void handle(Packet packet, int type) {
        try {
            // Negative types map to handlers numbered type + 256, so -124 goes to onMessage132 and
            // -53 to onMessage203. Non-negative types keep their own number, as in 8 to
            // onMessage8.
            switch (type) {
                case -124:
                    gameLogic.onMessage132(packet);
                    break;
                case -123:
                    gameLogic.onMessage133(packet);
                    break;
                case -122:
                    gameLogic.onMessage134(packet);
                    break;
                case -121:
                    gameLogic.onMessage135(packet);
                    break;
                case -120:
                    gameLogic.onMessage136(packet);
                    break;
                case -119:
                    gameLogic.onMessage137(packet);
                    break;
                case -118:
                    // Java evaluates arguments left to right, so the first string read is the
                    // first argument. The same holds for every multi-read call below. Reordering
                    // these arguments changes which wire field each parameter gets.
                    gameLogic.onMessage138(packet.getInput().readUTF(), packet.getInput().readUTF());
                    break;
                case -117:
                    gameLogic.onMessage139(packet);
                    break;
                case -114:
                    gameLogic.onMessage142(packet);
                    break;
                case -113:
                    gameLogic.onMessage143(packet);
                    break;
                case -110:
                    gameLogic.onMessage146(packet);
                    break;
                case -108:
                    gameLogic.onMessage148(packet);
                    break;
                case -107:
                    gameLogic.onMessage149(packet);
                    break;
                case -105:
                    gameLogic.onMessage151(packet);
                    break;
                case -104:
                    gameLogic.onMessage152(packet);
                    break;
                case -103:
                    gameLogic.onMessage153(packet);
                    break;
                case -102:
                    gameLogic.onMessage154(packet);
                    break;
                case -101:
                    gameLogic.onMessage155(packet);
                    break;
                case -100:
                    gameLogic.onMessage156(packet);
                    break;
                case -99:
                    gameLogic.onMessage157(packet);
                    break;
                case -97:
                    gameLogic.onMessage159();
                    break;
                case -96:
                    gameLogic.onMessage160(packet);
                    break;
                case -95:
                    gameLogic.onMessage161(packet);
                    break;
                case -94:
                    gameLogic.onMessage162(packet);
                    break;
                case -93:
                    gameLogic.onMessage163(packet.getInput().readUTF());
                    break;
                case -91:
                    gameLogic.onMessage165(packet.getInput().readUTF());
                    break;
                case -90:
                    gameLogic.onMessage166(packet);
                    break;
                case -89:
                    gameLogic.onMessage167(packet.getInput().readUTF(), packet.getInput().readByte());
                    break;
                case -88:
                    gameLogic.onMessage168(packet);
                    break;
                case -87:
                    gameLogic.onMessage169(packet);
                    break;
                case -86:
                    gameLogic.onMessage170(packet);
                    break;
                case -85:
                    gameLogic.onMessage171(packet);
                    break;
                case -83: {
                    // On success this message carries only level, rank and coins. Points,
                    // experience and playerId are not present, unlike types -65 and 3. On failure
                    // only a text follows.
                    byte view = packet.getInput().readByte();
                    System.out.println("View:" + (int) view);
                    if (view == 1) {
                        GameState.getInstance().level = packet.getInput().readByte();
                        GameState.getInstance().rank = packet.getInput().readShort();
                        GameState.getInstance().coins = packet.getInput().readLong();
                        gameLogic.onMessage173(packet);
                    } else {
                        gameLogic.onRequestFailed(packet.getInput().readUTF());
                    }
                    break;
                }
                case -82:
                    gameLogic.onMessage174(packet);
                    break;
                case -80:
                    gameLogic.onMessage176(packet);
                    break;
                case -78:
                    gameLogic.onMessage178(packet);
                    break;
                case -77:
                    gameLogic.onMessage179(packet);
                    break;
                case -76:
                    gameLogic.onMessage180(packet);
                    break;
                case -75:
                    gameLogic.onMessage181(packet);
                    break;
                case -74:
                    gameLogic.onMessage182(packet);
                    break;
                case -73:
                    gameLogic.onMessage183(packet);
                    break;
                case -72:
                    gameLogic.onMessage184(packet);
                    break;
                case -71:
                    gameLogic.onMessage185(packet);
                    break;
                case -70:
                    gameLogic.onMessage186(packet);
                    break;
                case -69:
                    gameLogic.onMessage187(packet);
                    break;
                case -68:
                    gameLogic.onMessage188(packet);
                    break;
                case -67:
                    gameLogic.onMessage189(packet);
                    break;
                case -65: {
                    byte status = packet.getInput().readByte();
                    if (status == 1) {
                        // the player's stats come before the rest of the message
                        GameState.getInstance().level = packet.getInput().readByte();
                        GameState.getInstance().rank = packet.getInput().readShort();
                        GameState.getInstance().coins = packet.getInput().readLong();
                        GameState.getInstance().points = packet.getInput().readLong();
                        GameState.getInstance().experience = packet.getInput().readLong();
                        // The starting points and experience are taken from the values just read,
                        // before onMessage191 runs, so the game logic can compare later totals
                        // against them.
                        GameState.getInstance().initialPoints = GameState.getInstance().points;
                        GameState.getInstance().initialExperience = GameState.getInstance().experience;
                        GameState.getInstance().playerId = packet.getInput().readInt();
                        gameLogic.onMessage191(packet);
                    } else if (status == -1) {
                        gameLogic.onMessage191Failed(packet.getInput().readUTF());
                    } else {
                        // Any status other than 1 or -1 carries an int that is sent straight back
                        // through PacketSender with an empty string. The game logic is not called.
                        PacketSender.send(packet.getInput().readInt(), "");
                    }
                    break;
                }
                case -63:
                    // The code is only stored in GameState; no handler is notified.
                    GameState.getInstance().statusCode = packet.getInput().readInt();
                    break;
                case -62:
                    gameLogic.onMessage194(packet);
                    break;
                case -61:
                    gameLogic.onMessage195(packet);
                    break;
                case -58:
                    gameLogic.onMessage198(packet);
                    break;
                case -56:
                    gameLogic.onMessage200(packet);
                    break;
                case -54:
                    gameLogic.onMessage202(packet);
                    break;
                case -53:
                    gameLogic.onMessage203(packet);
                    break;
                case 0: {
                    byte result = packet.getInput().readByte();
                    // Only a result of 1 is success. Any other value is passed on together with
                    // the text that follows it.
                    if (result == 1) {
                        gameLogic.onMessage0(packet);
                    } else {
                        gameLogic.onMessage0Failed(result, packet.getInput().readUTF());
                    }
                    break;
                }
                case 1:
                    gameLogic.onMessage1(packet);
                    break;
                case 2: {
                    short value = packet.getInput().readShort();
                    // A value of -1 means a plain text follows, which is shown as a message. Any
                    // other value is passed with the packet so onMessage2 can read the rest.
                    if (value == -1) {
                        gameLogic.showMessage(packet.getInput().readUTF());
                    } else {
                        gameLogic.onMessage2(value, packet);
                    }
                    break;
                }
                case 3:
                    if (packet.getInput().readByte() == 1) {
                        // the player's stats come before the rest of the message
                        GameState.getInstance().level = packet.getInput().readByte();
                        GameState.getInstance().rank = packet.getInput().readShort();
                        GameState.getInstance().coins = packet.getInput().readLong();
                        GameState.getInstance().points = packet.getInput().readLong();
                        GameState.getInstance().experience = packet.getInput().readLong();
                        // The starting points and experience are taken from the values just read,
                        // before onMessage3 runs.
                        GameState.getInstance().initialPoints = GameState.getInstance().points;
                        GameState.getInstance().initialExperience = GameState.getInstance().experience;
                        GameState.getInstance().playerId = packet.getInput().readInt();
                        gameLogic.onMessage3(packet);
                    } else {
                        gameLogic.onRequestFailed(packet.getInput().readUTF());
                    }
                    break;
                case 8:
                    gameLogic.onMessage8(packet);
                    break;
                case 9:
                    gameLogic.onMessage9(packet.getInput().readUTF(), packet.getInput().readShort());
                    break;
                case 10:
                    gameLogic.onMessage10(packet);
                    break;
                case 11:
                    // A mode byte of 0 is followed by a text. Any other mode byte is followed by a
                    // short.
                    if (packet.getInput().readByte() == 0) {
                        gameLogic.onMessage11Mode0(packet.getInput().readUTF());
                    } else {
                        gameLogic.onMessage11(packet.getInput().readShort());
                    }
                    break;
                case 12:
                    gameLogic.onMessage12(packet);
                    break;
                case 13:
                    gameLogic.onMessage13(packet);
                    break;
                case 14:
                    gameLogic.onMessage14(packet);
                    break;
                case 15: {
                    byte mode = packet.getInput().readByte();
                    System.out.println("=========by===" + (int) mode);
                    // Modes other than 0, 1 and 2 are read and then ignored.
                    if (mode == 0) {
                        String text = packet.getInput().readUTF();
                        gameLogic.onMessage15Mode0(text);
                    } else if (mode == 1) {
                        gameLogic.onMessage15Mode1(packet);
                    } else if (mode == 2) {
                        gameLogic.onMessage15Mode2(packet);
                    }
                    break;
                }
                case 16:
                    gameLogic.onMessage16(packet.getInput().readShort(),
                            packet.getInput().readUTF(),
                            packet.getInput().readUTF());
                    break;
                case 18:
                    gameLogic.onMessage18(packet.getInput().readUTF(), packet.getInput()
                            .readByte(),
                            packet.getInput().readShort() + "");
                    break;
                case 19:
                    gameLogic.onMessage19(packet.getInput().readShort(),
                            packet.getInput().readUTF(),
                            packet.getInput().readUTF(),
                            packet.getInput().readUTF(),
                            packet.getInput().readInt(),
                            packet.getInput().readByte(),
                            packet.getInput().readLong(),
                            packet.getInput().readLong());
                    break;
                case 20:
                    gameLogic.showMessage(packet.getInput().readUTF());
                    break;
                case 22:
                    gameLogic.onMessage22(packet);
                    break;
                case 23:
                    gameLogic.onMessage23(packet.getInput().readUTF());
                    break;
                case 24:
                    gameLogic.onMessage24(
                            packet.getInput().readUTF(),
                            packet.getInput().readUTF(),
                            packet.getInput().readBoolean());
                    break;
                case 25:
                    gameLogic.onMessage25(packet);
                    break;
                case 26:
                    gameLogic.onMessage26(packet);
                    break;
                case 27:
                    gameLogic.onMessage27(packet.getInput().readUTF(), packet.getInput()
                            .readUTF(), packet.getInput()
                            .readUTF());
                    break;
                case 32:
                    gameLogic.onMessage32(packet);
                    break;
                case 33:
                    gameLogic.onMessage33(packet);
                    break;
                case 34:
                    if (packet.getInput().readByte() == 0) {
                        gameLogic.onMessage34Mode0(packet.getInput().readUTF());
                    } else {
                        // While GameState is busy the remaining fields are never read. The message
                        // is dropped with its body unconsumed and no handler is called.
                        if (!GameState.getInstance().busy) {
                            gameLogic
                                    .onMessage34(packet.getInput().readUTF(),
                                            packet.getInput().readUTF(),
                                            packet.getInput().readByte(),
                                            packet.getInput().readShort(),
                                            packet.getInput().readShort(),
                                            packet.getInput().readLong(),
                                            packet.getInput().readLong(),
                                            packet.getInput().readLong());
                        }
                    }
                    break;
                case 37:
                    gameLogic.onMessage37(packet);
                    break;
                case 38:
                    if (packet.getInput().readByte() == 0) {
                        gameLogic.onMessage38Mode0(packet.getInput().readUTF());
                    } else {
                        gameLogic.onMessage38(packet);
                    }
                    break;
                case 40:
                    // The byte is consumed and discarded; onMessage40 takes no data.
                    packet.getInput().readByte();
                    gameLogic.onMessage40();
                    break;
                case 41:
                    // Mode bytes other than 0, 1 and 2 are ignored.
                    switch (packet.getInput().readByte()) {
                        case 0:
                            gameLogic.onMessage41Mode0();
                            break;
                        case 1:
                            gameLogic.onMessage41Mode1();
                            break;
                        case 2:
                            gameLogic.onMessage41Mode2();
                            break;
                        default:
                            break;
                    }
                    break;
                case 42:
                    gameLogic.onMessage42(packet);
                    break;
                case 43:
                    gameLogic.onMessage43(packet.getInput().readByte(), packet);
                    break;
                case 44:
                    gameLogic.onMessage44(packet.getInput().readShort(), packet);
                    break;
                case 45:
                    // No body is read; the handler always gets 1 and an empty string.
                    gameLogic.onMessage45(1, "");
                    break;
                case 46:
                // These types are accepted and ignored, so they never reach the fallback handler.
                case 103:
                    break;
                case 51:
                    gameLogic.onMessage51(packet);
                    break;
                case 52:
                    gameLogic.onMessage52(packet);
                    break;
                case 53:
                    gameLogic.onMessage53(packet);
                    break;
                case 54:
                    gameLogic.onMessage54(packet);
                    break;
                case 55:
                    gameLogic.onMessage55(packet);
                    break;
                case 57:
                    gameLogic.onMessage57(packet);
                    break;
                case 63:
                    switch (packet.getInput().readByte()) {
                        case 0: {
                            short value = packet.getInput().readShort();
                            // Here -1 means there is nothing to apply, and the message is ignored.
                            if (value != -1) {
                                gameLogic.onMessage63Mode0(value);
                            }
                            break;
                        }
                        case 1:
                            // The handler always gets 0 here, whatever else the message holds.
                            gameLogic.onMessage63Mode1(0);
                            break;
                        case 2:
                            gameLogic.onMessage63Mode2(packet);
                            break;
                        default:
                            break;
                    }
                    break;
                case 64:
                    gameLogic.onMessage64(packet);
                    break;
                case 65:
                    gameLogic.onMessage65(packet);
                    break;
                case 67:
                    gameLogic.onMessage67(packet.getInput().readUTF());
                    break;
                case 68:
                    gameLogic.onMessage68(packet.getInput().readByte());
                    break;
                case 69:
                    gameLogic.onMessage69(packet);
                    break;
                case 70:
                    gameLogic.onMessage70(packet);
                    break;
                case 71:
                    gameLogic.onMessage71(packet);
                    break;
                case 101:
                    gameLogic.onMessage101(packet.getInput().readUTF());
                    break;
                case 104:
                    gameLogic.onMessage104(packet);
                    break;
                case 105:
                    gameLogic.onMessage105(packet.getInput().readLong());
                    break;
                case 106:
                    gameLogic.onMessage106(packet.getInput().readUTF(), packet.getInput().readUTF());
                    break;
                case 107:
                    gameLogic.onMessage107(packet);
                    break;
                case 109:
                    gameLogic.onMessage109(packet.getInput().readUTF(), packet.getInput()
                            .readInt(),
                            packet.getInput().readLong());
                    break;
                case 110:
                    gameLogic.onMessage110(packet);
                    break;
                case 111:
                    gameLogic.onMessage111(packet);
                    break;
                case 113:
                    gameLogic.onMessage113(packet);
                    break;
                case 114:
                    gameLogic.onMessage114(packet);
                    break;
                // Types without a branch go to the fallback handler. If none is set they are
                // silently dropped.
                default:
                    if (fallback != null)
                        fallback.dispatch(packet);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
