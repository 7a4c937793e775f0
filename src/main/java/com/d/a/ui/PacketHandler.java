/*
 * Callback contract for network packets. Each method receives either the raw Packet to read itself
 * or values already taken from it, such as codes, names, money amounts, flags and int arrays. A
 * few carry no data at all, such as onConnectionLost, onRefresh, onKicked and onInsufficientFunds.
 * An implementer must define every method, even the ones it leaves empty, and adding a method here
 * requires a body in each implementation. Arguments are matched by position alone, so where
 * several parameters share a type, a caller and an implementation must agree on their order.
 */
package com.d.a.ui;

import com.d.a.net.Packet;

public interface PacketHandler
{
	void onPlayerInfo( Packet p );

	void onTableSettings( Packet p );

	void onNoOpC( Packet pkt );

	void onAccountInfo( Packet p );

	void onResetPasswordPrompt( Packet p );

	void onNoOpF( Packet pkt );

	void onPlayerList( Packet p );

	void onRoomJoin( Packet p );

	void onRoomUpdate( Packet p );

	void onPlayerEnter( Packet p );

	void onNoOpK( Packet pkt );

	void onRoomReset( Packet p );

	void onLinkUpdate( Packet p );

	void onCardsDealt( Packet p );

	void onRoomStateUpdate( Packet p );

	void onTopList( Packet p );

	void onCardState( Packet p );

	void onStateTimed( Packet p );

	void onSeatUpdate( Packet p );

	void onGameStart( Packet p );

	void onGameEnd( Packet p );

	void onGameResult( Packet p );

	void onBetUpdate( Packet p );

	void onHandUpdate( Packet p );

	void onGameRound( Packet p );

	void onGameReset( Packet p );

	void onConnectionLost();

	void onStateChange( byte state );

	void onEmptyInt( int v );

	void onCardList( int level, Packet p );

	void onTableAction( int code, String text );

	/**
	 * status and nickname are both String, so swapping them at a call site still compiles.
	 */
	void onLoginResult( int code, String status, String nickname );

	/**
	 * Three Strings (name, status, nickname) and two longs (start, end) share types here, so a
	 * misordered call still compiles.
	 */
	void onRoomInfo( int index, String name, String status, String nickname, int seat, byte type, long start, long end );

	void onTimerTick( long timeMs );

	/**
	 * startTime, duration and seat are all long, so only their position tells them apart.
	 */
	void onBetOffer( long startTime, long duration, long seat, String nickname, Packet p );

	void onUserMessage( long sender, String title, Packet p );

	void onLoginSuccess( Packet p );

	void onLoadingDone( String text );

	void onCardSlot( String title, byte v );

	void onEmptyStrIntA( String text, int v );

	void onCoinUpdate( String text, int type, long val );

	void onEmptyStr( String text, int v, String name );

	void onPlayerPacket( String name, Packet p );

	void onEmptyStrPair( String a, String b );

	/**
	 * There are eight positional values: roomType and level are both short, and fee, roomId and
	 * joinCode are all long. The compiler cannot catch any of them being passed in the wrong slot.
	 */
	void onInviteToGame( String text, String name, byte gameType, short roomType, short level, long fee, long roomId, long joinCode );

	void onPlayerScore( String text, String name1, int v );

	void onEmptyTriple( String a, String b, String c );

	void onPlayerStatus( String a, String b, boolean flag );

	void onScoreArray( String a, String b, int[] arr );

	/**
	 * arr1 and arr2 share a type, so their order rests on the caller alone.
	 */
	void onDoubleScoreArray( String a, String b, int[] arr1, int[] arr2 );

	void onIntArray( String a, int[] arr );

	void onCardCount( Packet p );

	void onCardInfo( Packet p );

	void onMatchStart( Packet p );

	void onMatchEnd( Packet p );

	void onMatchUpdate( Packet p );

	void onMatchScore( Packet p );

	void onMatchRound( Packet p );

	void onMatchResult( Packet p );

	void onMatchBet( Packet p );

	void onMatchEndSummary( Packet p );

	void onFriendInvite( Packet p );

	void onFriendRemove( Packet p );

	void onTableCreated( Packet p );

	void onGiftList( Packet p );

	void onItemThrow( Packet p );

	void onFreeCoinReward( Packet p );

	void onBankList( Packet p );

	void onCoinGain( Packet p );

	void onCoinLoss( Packet p );

	void onPlayerGroups( Packet p );

	void onRoomBet( Packet p );

	void onCoinTransfer( Packet p );

	void onRoomJoined( Packet p );

	void onFriendLists( Packet p );

	void onShopItems( Packet p );

	void onRoomSettings( Packet p );

	void onIapProducts( Packet p );

	void onAdminAction( Packet p );

	void onItemList( Packet p );

	void onCategoryList( Packet p );

	void onNotifyList( Packet p );

	void onNotifyUpdate( Packet p );

	void onTopListUpdate( Packet p );

	void onByteArray( Packet p );

	void onByteValue( Packet p );

	void onByteValueAlt( Packet p );

	void onRefresh();

	void onEmptyIntB( int v );

	/**
	 * This pairs an int with the raw Packet, so the handler reads any remaining fields itself.
	 */
	void onEmptyIntMsg( int v, Packet p );

	void onProfileUpdated( int msgValue, String text );

	void onPlayerStats( Packet p );

	void onDepositPrompt( String text );

	void onStringInt( String a, int v );

	void onStringPair( String a, String b );

	void onStringPairInt( String a, String b, int v );

	void onNoOpC2();

	void onEmptyIntC( int v );

	void onPlayerListUpdate( int type, Packet p );

	void onResetStats( Packet p );

	void onEmptyStrC( String text );

	void onEmptyStrIntC( String a, int v );

	/**
	 * user and phone are both String, so swapping them still compiles.
	 */
	void onPhonePrompt( String user, String phone );

	void onNoOpD();

	void onRoomClose( Packet p );

	void onNotifyPopup( String text );

	void onNoOpE();

	void onNoOpEMsg( Packet p );

	void onEmptyStrE( String text );

	void onNoOpF2();

	void onMainInfo( Packet p );

	void onEmptyStrF( String text );

	void onKicked();

	void onNoOpG( Packet pkt );

	void onEmptyStrG( String text );

	void onInsufficientFunds();

	void onRoomPermissions( Packet p );

	void onErrorMessage( String text );

	void onNoOpI();

	void onStringArray( Packet p );

	void onEmptyStrI( String text );

	void onWithdrawPrompt();

	void onChatMessage( Packet p );

	void onSystemMessage( String text );

	void onRoomPlayers( Packet p );

	void onPlayerLeft( String name );

	void onNoOpL( Packet pkt );

	void onUpdatePrompt( String version );

	void onRoomImage( Packet p );

	void onRoomMessage( String text );

	void onRoomCards( Packet p );

	void onDepositNotice( String text );

	void onNoOpO( Packet pkt );

	void onRegisterPrompt( Packet p );

	void onResultCode( Packet p );

	void onNoOpR( Packet p );

	void onItemsUpdate( Packet p );

	void onNoOpT( Packet pkt );

	void onNoOpU( Packet pkt );

	void onUnreadDecrement( Packet p );

	void onUnreadCount( Packet p );

	void onServerVersion( Packet p );

	void onNoOpY( Packet pkt );

	void onNoOpZ( Packet pkt );
}
