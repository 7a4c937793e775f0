/*
 * Turns each decoded server message into a call on the game logic, choosing the call by the
 * message's type code and reading any leading fields the call needs. A single shared dispatcher is
 * obtained through getInstance. The game logic and an optional fallback handler are held in static
 * fields, so they are shared by every instance and must be set before messages arrive. For most
 * types the whole packet is handed on so the handler reads its own fields. Some types read status
 * bytes or fixed fields here first, and a few also write player stats into GameState before the
 * handler runs. Types with no case here are passed to the fallback, and read failures are caught
 * and printed.
 */
package com.d.a.controller;

import com.d.a.net.Packet;
import com.d.a.net.PacketHandler;
import com.d.a.ui.GameState;

import java.io.IOException;

/**
 * Routes incoming server messages to the game logic by message type.
 * Types without a handler here go to the fallback handler, if one is set.
 */
public class PacketDispatcher extends PacketHandler {
    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static PacketDispatcher instance;
    /**
     * This is the ui PacketHandler, a different type from the net PacketHandler this class
     * extends; every message case and onDisconnect call it without a null check, so setGameLogic
     * must run before the first message or disconnect.
     */
    private static com.d.a.ui.PacketHandler gameLogic;
    /**
     * Used only by the default branch of handle; while it is null, unknown types are dropped.
     */
    private static PacketHandler fallback;
    int count = 0;

    /**
     * Replaces the game logic for all dispatchers at once, since the field is static.
     */
    public static void setGameLogic(com.d.a.ui.PacketHandler gameLogic) {
        PacketDispatcher.gameLogic = gameLogic;
    }

    /**
     * Passing null turns off forwarding of unknown message types.
     */
    public static void setFallback(PacketHandler fallback) {
        PacketDispatcher.fallback = null;
        PacketDispatcher.fallback = fallback;
    }

    /**
     * Lazily builds the single dispatcher; callers should use this rather than constructing their
     * own so they share one instance.
     */
    public static PacketDispatcher getInstance() {
        if (instance == null)
            instance = new PacketDispatcher();
        return instance;
    }

    /**
     * Nothing is done on connect; only disconnects are reported to the game logic.
     */
    @Override
    public void onConnect() {
    }

    /**
     * A lost connection is reported to the game logic as onConnectionLost.
     */
    @Override
    public void onDisconnect() {
        gameLogic.onConnectionLost();
    }

    /**
     * The type arrives separately from the packet, so each case reads only the body fields that
     * follow the type.
     */
    @Override
    protected void handle(Packet packet, int type) {
        // Any IOException from a read drops the rest of the message, but effects already done
        // stay; for example in type -65 the GameState fields set before a short read keep their
        // new values.
        try {
            // Negative types are commands above 127 read as signed bytes: -124 is command 132 and
            // -53 is command 203.
            switch (type) {
                case -124:
                    gameLogic.onMatchBet(packet);
                    break;
                case -123:
                    gameLogic.onMatchStart(packet);
                    break;
                case -122:
                    gameLogic.onMatchEnd(packet);
                    break;
                case -121:
                    gameLogic.onByteValueAlt(packet);
                    break;
                case -120:
                    gameLogic.onMatchUpdate(packet);
                    break;
                case -119:
                    gameLogic.onMatchRound(packet);
                    break;
                case -118:
                    // Java evaluates arguments left to right, so the first text in the message
                    // becomes the first argument and the second text the second.
                    gameLogic.onEmptyStrPair(packet.getInput().readUTF(), packet.getInput().readUTF());
                    break;
                case -117:
                    gameLogic.onMatchScore(packet);
                    break;
                case -114:
                    gameLogic.onMatchResult(packet);
                    break;
                case -113:
                    gameLogic.onMatchEndSummary(packet);
                    break;
                case -110:
                    gameLogic.onByteValue(packet);
                    break;
                case -108:
                    gameLogic.onCardInfo(packet);
                    break;
                case -107:
                    gameLogic.onRoomStateUpdate(packet);
                    break;
                case -105:
                    gameLogic.onPlayerEnter(packet);
                    break;
                case -104:
                    gameLogic.onNoOpF(packet);
                    break;
                case -103:
                    gameLogic.onRoomReset(packet);
                    break;
                case -102:
                    gameLogic.onCardsDealt(packet);
                    break;
                case -101:
                    gameLogic.onStateTimed(packet);
                    break;
                case -100:
                    gameLogic.onSeatUpdate(packet);
                    break;
                case -99:
                    gameLogic.onBetUpdate(packet);
                    break;
                case -97:
                    gameLogic.onWithdrawPrompt();
                    break;
                case -96:
                    gameLogic.onChatMessage(packet);
                    break;
                case -95:
                    gameLogic.onGameEnd(packet);
                    break;
                case -94:
                    gameLogic.onCardState(packet);
                    break;
                case -93:
                    gameLogic.onPlayerLeft(packet.getInput().readUTF());
                    break;
                case -91:
                    gameLogic.onEmptyStrG(packet.getInput().readUTF());
                    break;
                case -90:
                    gameLogic.onRoomImage(packet);
                    break;
                case -89:
                    // The text is read before the byte, matching the order of the fields in the
                    // message.
                    gameLogic.onCardSlot(packet.getInput().readUTF(), packet.getInput().readByte());
                    break;
                case -88:
                    gameLogic.onByteArray(packet);
                    break;
                case -87:
                    gameLogic.onGameStart(packet);
                    break;
                case -86:
                    gameLogic.onGameResult(packet);
                    break;
                case -85:
                    gameLogic.onHandUpdate(packet);
                    break;
                case -83: {
                    // On success this message carries only level, table number and bet. Points,
                    // experience and playerId are not present, unlike types -65 and 3. On failure
                    // only a text follows.
                    byte view = packet.getInput().readByte();
                    // Prints the status byte to standard output before acting on it.
                    System.out.println("View:" + (int) view);
                    // Only status 1 counts as success; any other value, including negatives, takes
                    // the error path and reads one text.
                    if (view == 1) {
                        // The reads follow the message layout of byte, short and long, and
                        // GameState is filled before onGameRound so the handler sees the new
                        // level, table and bet.
                        GameState.getInstance().level = packet.getInput().readByte();
                        GameState.getInstance().tableId = packet.getInput().readShort();
                        GameState.getInstance().baseBet = packet.getInput().readLong();
                        gameLogic.onGameRound(packet);
                    } else {
                        gameLogic.onErrorMessage(packet.getInput().readUTF());
                    }
                    break;
                }
                case -82:
                    gameLogic.onNoOpK(packet);
                    break;
                case -80:
                    gameLogic.onFriendInvite(packet);
                    break;
                case -78:
                    gameLogic.onFriendRemove(packet);
                    break;
                case -77:
                    gameLogic.onTableCreated(packet);
                    break;
                case -76:
                    gameLogic.onNoOpG(packet);
                    break;
                case -75:
                    gameLogic.onItemThrow(packet);
                    break;
                case -74:
                    gameLogic.onNoOpL(packet);
                    break;
                case -73:
                    gameLogic.onNoOpO(packet);
                    break;
                case -72:
                    gameLogic.onNoOpR(packet);
                    break;
                case -71:
                    gameLogic.onCategoryList(packet);
                    break;
                case -70:
                    gameLogic.onNoOpT(packet);
                    break;
                case -69:
                    gameLogic.onNoOpU(packet);
                    break;
                case -68:
                    gameLogic.onRoomBet(packet);
                    break;
                case -67:
                    gameLogic.onNoOpY(packet);
                    break;
                case -65: {
                    // The status byte picks one of three layouts: 1 for the stats block, -1 for a
                    // deposit text, and anything else for a single int.
                    byte status = packet.getInput().readByte();
                    if (status == 1) {
                        // the player's stats come before the rest of the message
                        GameState.getInstance().level = packet.getInput().readByte();
                        GameState.getInstance().tableId = packet.getInput().readShort();
                        GameState.getInstance().baseBet = packet.getInput().readLong();
                        GameState.getInstance().points = packet.getInput().readLong();
                        GameState.getInstance().experience = packet.getInput().readLong();
                        // The starting points and experience are taken from the values just read,
                        // before onRoomJoined runs, so the game logic can compare later totals
                        // against them.
                        GameState.getInstance().initialPoints = GameState.getInstance().points;
                        GameState.getInstance().initialExperience = GameState.getInstance().experience;
                        // The player id is the last field of the stats block; the copies above
                        // read nothing, so the stream position is the same as if they were not
                        // there.
                        GameState.getInstance().playerId = packet.getInput().readInt();
                        gameLogic.onRoomJoined(packet);
                    } else if (status == -1) {
                        gameLogic.onDepositPrompt(packet.getInput().readUTF());
                    } else {
                        // For any status other than 1 or -1, the int that follows is sent back
                        // through PacketSender with an empty text.
                        PacketSender.sendShortString(packet.getInput().readInt(), "");
                    }
                    break;
                }
                case -63:
                    // Only stores the int in GameState; no game logic handler is called for this
                    // type.
                    GameState.getInstance().statusCode = packet.getInput().readInt();
                    break;
                case -62:
                    gameLogic.onNoOpZ(packet);
                    break;
                case -61:
                    gameLogic.onAdminAction(packet);
                    break;
                case -58:
                    gameLogic.onTopList(packet);
                    break;
                case -56:
                    gameLogic.onCardCount(packet);
                    break;
                case -54:
                    gameLogic.onRoomCards(packet);
                    break;
                case -53:
                    gameLogic.onNoOpEMsg(packet);
                    break;
                case 0: {
                    // A result of 1 hands the packet to onLoginSuccess; any other value, for
                    // example 0, is passed on with the text that follows to onTableAction.
                    byte result = packet.getInput().readByte();
                    if (result == 1) {
                        gameLogic.onLoginSuccess(packet);
                    } else {
                        gameLogic.onTableAction(result, packet.getInput().readUTF());
                    }
                    break;
                }
                case 1:
                    gameLogic.onServerVersion(packet);
                    break;
                case 2: {
                    short value = packet.getInput().readShort();
                    // A value of -1 means a plain text follows, which is shown as a message. Any
                    // other value is passed with the packet so onCardList can read the rest.
                    if (value == -1) {
                        // For example a value of -1 reads one text and shows it, while 5 leaves
                        // the stream after the short and passes 5 with the packet.
                        gameLogic.onSystemMessage(packet.getInput().readUTF());
                    } else {
                        gameLogic.onCardList(value, packet);
                    }
                    break;
                }
                case 3:
                    // Same layout as type -65 on success: level byte, table short, bet long,
                    // points long, experience long and player id int; any other first byte is
                    // followed by a text only.
                    if (packet.getInput().readByte() == 1) {
                        // the player's stats come before the rest of the message
                        GameState.getInstance().level = packet.getInput().readByte();
                        GameState.getInstance().tableId = packet.getInput().readShort();
                        GameState.getInstance().baseBet = packet.getInput().readLong();
                        GameState.getInstance().points = packet.getInput().readLong();
                        GameState.getInstance().experience = packet.getInput().readLong();
                        // The starting points and experience are taken from the values just read,
                        // before onRoomClose runs.
                        GameState.getInstance().initialPoints = GameState.getInstance().points;
                        GameState.getInstance().initialExperience = GameState.getInstance().experience;
                        GameState.getInstance().playerId = packet.getInput().readInt();
                        gameLogic.onRoomClose(packet);
                    } else {
                        gameLogic.onErrorMessage(packet.getInput().readUTF());
                    }
                    break;
                case 8:
                    gameLogic.onResetStats(packet);
                    break;
                case 9:
                    // The text comes first and then a short, which is passed as it was read.
                    gameLogic.onEmptyStrIntA(packet.getInput().readUTF(), packet.getInput().readShort());
                    break;
                case 10:
                    gameLogic.onLinkUpdate(packet);
                    break;
                case 11:
                    // A first byte of 0 means a text follows; any other value means a short
                    // follows instead.
                    if (packet.getInput().readByte() == 0) {
                        gameLogic.onEmptyStrC(packet.getInput().readUTF());
                    } else {
                        gameLogic.onEmptyInt(packet.getInput().readShort());
                    }
                    break;
                case 12:
                    gameLogic.onPlayerStats(packet);
                    break;
                case 13:
                    gameLogic.onResultCode(packet);
                    break;
                case 14:
                    gameLogic.onAccountInfo(packet);
                    break;
                case 15: {
                    byte mode = packet.getInput().readByte();
                    // Prints the mode to standard output; a mode other than 0, 1 or 2 reads
                    // nothing more and calls no handler.
                    System.out.println("=========by===" + (int) mode);
                    if (mode == 0) {
                        String text = packet.getInput().readUTF();
                        gameLogic.onNotifyPopup(text);
                    } else if (mode == 1) {
                        gameLogic.onRoomPermissions(packet);
                    } else if (mode == 2) {
                        gameLogic.onStringArray(packet);
                    }
                    break;
                }
                case 16:
                    // Reads a short and then two texts in that order, each becoming the next
                    // argument.
                    gameLogic.onLoginResult(packet.getInput().readShort(),
                            packet.getInput().readUTF(),
                            packet.getInput().readUTF());
                    break;
                case 18:
                    gameLogic.onEmptyStr(packet.getInput().readUTF(), packet.getInput()
                            .readByte(),
                            packet.getInput().readShort() + "");
                    break;
                case 19:
                    // Eight fields are read in argument order: short, three texts, int, byte and
                    // two longs; any change to the message layout must keep this order.
                    gameLogic.onRoomInfo(packet.getInput().readShort(),
                            packet.getInput().readUTF(),
                            packet.getInput().readUTF(),
                            packet.getInput().readUTF(),
                            packet.getInput().readInt(),
                            packet.getInput().readByte(),
                            packet.getInput().readLong(),
                            packet.getInput().readLong());
                    break;
                case 20:
                    // Same handler as the -1 branch of type 2, but here the text follows the type
                    // directly.
                    gameLogic.onSystemMessage(packet.getInput().readUTF());
                    break;
                case 22:
                    gameLogic.onPlayerGroups(packet);
                    break;
                case 23:
                    gameLogic.onEmptyStrE(packet.getInput().readUTF());
                    break;
                case 24:
                    // Two texts and then a boolean are read and passed in the same order.
                    gameLogic.onPlayerStatus(
                            packet.getInput().readUTF(),
                            packet.getInput().readUTF(),
                            packet.getInput().readBoolean());
                    break;
                case 25:
                    gameLogic.onRoomPlayers(packet);
                    break;
                case 26:
                    gameLogic.onTableSettings(packet);
                    break;
                case 27:
                    // The three texts are passed in the order they appear in the message.
                    gameLogic.onEmptyTriple(packet.getInput().readUTF(), packet.getInput()
                            .readUTF(), packet.getInput()
                            .readUTF());
                    break;
                case 32:
                    gameLogic.onGiftList(packet);
                    break;
                case 33:
                    gameLogic.onFriendLists(packet);
                    break;
                case 34:
                    // A first byte of 0 carries a single text; any other value is an invitation
                    // with eight fields.
                    if (packet.getInput().readByte() == 0) {
                        gameLogic.onLoadingDone(packet.getInput().readUTF());
                    } else {
                        // While offlineMode is set the remaining fields are never read. The message
                        // is dropped with its body unconsumed and no handler is called.
                        if (!GameState.getInstance().offlineMode) {
                            gameLogic
                                    .onInviteToGame(packet.getInput().readUTF(),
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
                    gameLogic.onShopItems(packet);
                    break;
                case 38:
                    // A first byte of 0 carries a notice text; any other value passes the rest of
                    // the packet to onGameReset.
                    if (packet.getInput().readByte() == 0) {
                        gameLogic.onDepositNotice(packet.getInput().readUTF());
                    } else {
                        gameLogic.onGameReset(packet);
                    }
                    break;
                case 40:
                    // The byte is consumed and discarded; onNoOpD takes no data.
                    packet.getInput().readByte();
                    gameLogic.onNoOpD();
                    break;
                case 41:
                    // Only sub-codes 0, 1 and 2 call a handler; any other byte is read and
                    // ignored.
                    switch (packet.getInput().readByte()) {
                        case 0:
                            gameLogic.onNoOpE();
                            break;
                        case 1:
                            gameLogic.onKicked();
                            break;
                        case 2:
                            gameLogic.onInsufficientFunds();
                            break;
                        default:
                            break;
                    }
                    break;
                case 42:
                    gameLogic.onNotifyList(packet);
                    break;
                case 43:
                    // The leading byte is read here and passed as its own argument, so
                    // onEmptyIntMsg reads from the packet starting after that byte.
                    gameLogic.onEmptyIntMsg(packet.getInput().readByte(), packet);
                    break;
                case 44:
                    // As with type 43, the leading short is consumed here before the packet is
                    // handed on.
                    gameLogic.onPlayerListUpdate(packet.getInput().readShort(), packet);
                    break;
                case 45:
                    // Nothing is read for this type; the handler always gets the fixed values 1
                    // and an empty text.
                    gameLogic.onProfileUpdated(1, "");
                    break;
                case 46:
                // Types 46 and 103 are matched and ignored here, so they are neither read nor
                // forwarded to the fallback.
                case 103:
                    break;
                case 51:
                    gameLogic.onItemsUpdate(packet);
                    break;
                case 52:
                    gameLogic.onUnreadCount(packet);
                    break;
                case 53:
                    gameLogic.onNoOpC(packet);
                    break;
                case 54:
                    gameLogic.onUnreadDecrement(packet);
                    break;
                case 55:
                    gameLogic.onNotifyUpdate(packet);
                    break;
                case 57:
                    gameLogic.onFreeCoinReward(packet);
                    break;
                case 63:
                    // The sub-code byte selects the action; any byte other than 0, 1 or 2 calls
                    // nothing.
                    switch (packet.getInput().readByte()) {
                        case 0: {
                            short value = packet.getInput().readShort();
                            // A short of -1 calls no handler; any other value, for example 3, is
                            // passed to onEmptyIntB.
                            if (value != -1) {
                                gameLogic.onEmptyIntB(value);
                            }
                            break;
                        }
                        case 1:
                            // Sub-code 1 reads no further fields and always passes 0.
                            gameLogic.onEmptyIntC(0);
                            break;
                        case 2:
                            gameLogic.onCoinTransfer(packet);
                            break;
                        default:
                            break;
                    }
                    break;
                case 64:
                    gameLogic.onCoinGain(packet);
                    break;
                case 65:
                    gameLogic.onCoinLoss(packet);
                    break;
                case 67:
                    gameLogic.onEmptyStrF(packet.getInput().readUTF());
                    break;
                case 68:
                    // The single byte after the type is the only data this handler receives.
                    gameLogic.onStateChange(packet.getInput().readByte());
                    break;
                case 69:
                    gameLogic.onBankList(packet);
                    break;
                case 70:
                    gameLogic.onItemList(packet);
                    break;
                case 71:
                    gameLogic.onIapProducts(packet);
                    break;
                case 101:
                    gameLogic.onUpdatePrompt(packet.getInput().readUTF());
                    break;
                case 104:
                    gameLogic.onPlayerInfo(packet);
                    break;
                case 105:
                    // The one long that follows the type is passed straight to onTimerTick.
                    gameLogic.onTimerTick(packet.getInput().readLong());
                    break;
                case 106:
                    // Two texts are read and passed in message order.
                    gameLogic.onPhonePrompt(packet.getInput().readUTF(), packet.getInput().readUTF());
                    break;
                case 107:
                    gameLogic.onMainInfo(packet);
                    break;
                case 109:
                    // Reads a text, an int and a long, in that order, and passes them as the three
                    // arguments.
                    gameLogic.onCoinUpdate(packet.getInput().readUTF(), packet.getInput()
                            .readInt(),
                            packet.getInput().readLong());
                    break;
                case 110:
                    gameLogic.onRegisterPrompt(packet);
                    break;
                case 111:
                    gameLogic.onResetPasswordPrompt(packet);
                    break;
                case 113:
                    gameLogic.onTopListUpdate(packet);
                    break;
                case 114:
                    gameLogic.onPlayerList(packet);
                    break;
                default:
                    // Only types with no case above reach here; the packet goes to the fallback's
                    // dispatch with none of its body read, or is dropped when no fallback is set.
                    if (fallback != null)
                        fallback.dispatch(packet);
                    break;
            }
        } catch (IOException e) {
            // The stack trace is printed and the message is abandoned; the error is not passed to
            // the game logic.
            e.printStackTrace();
        }
    }
}
