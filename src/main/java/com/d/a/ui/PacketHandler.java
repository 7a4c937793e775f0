package com.d.a.ui;

import com.d.a.net.Packet;

/**
 * Receives decoded server packets, one callback per kind. Every implementer must define all
 * methods, so adding or renaming one here changes every implementation at once.
 */
public interface PacketHandler
{
	void onPacket1( Packet p );
	
	void onPacket2( Packet p );
	
	void onPacket3( Packet p );
	
	void onPacket4( Packet p );
	
	void onPacket5( Packet p );
	
	void onPacket6( Packet p );
	
	void onPacket7( Packet p );
	
	void onPacket8( Packet p );
	
	void onPacket9( Packet p );
	
	void onPacket10( Packet p );
	
	void onPacket11( Packet p );
	
	void onPacket12( Packet p );
	
	void onPacket13( Packet p );
	
	void onPacket14( Packet p );
	
	void onPacket15( Packet p );
	
	void onPacket16( Packet p );
	
	void onPacket17( Packet p );
	
	void onPacket18( Packet p );
	
	void onPacket19( Packet p );
	
	void onPacket20( Packet p );
	
	void onPacket21( Packet p );
	
	void onPacket22( Packet p );
	
	void onPacket23( Packet p );
	
	void onPacket24( Packet p );
	
	void onPacket25( Packet p );
	
	void onPacket26( Packet p );
	
	/**
	 * Callbacks with no parameters carry nothing beyond their arrival. Those with typed arguments
	 * get fields already read out of the packet instead of the raw Packet.
	 */
	void onPacket27();
	
	void onPacket28( byte b );
	
	void onPacket29( int n );
	
	void onPacket30( int n, Packet p );
	
	void onPacket31( int n, String s );
	
	void onPacket32( int n, String s0, String s1 );
	
	/**
	 * Parameters are positional and several share a type, so swapping two strings or longs still
	 * compiles. Keep the order matched with the code that reads the fields.
	 */
	void onPacket33( int n0, String s0, String s1, String s2, int n1, byte b, long l0, long l1 );
	
	void onPacket34( long l );
	
	void onPacket35( long l0, long l1, long l2, String s, Packet p );
	
	void onPacket36( long l, String s, Packet p );
	
	void onPacket37( Packet p );
	
	void onPacket38( String s );
	
	void onPacket39( String s, byte b );
	
	void onPacket40( String s, int n );
	
	void onPacket41( String s, int n, long l );
	
	void onPacket42( String s0, int n, String s1 );
	
	void onPacket43( String s0, Packet p );
	
	void onPacket44( String s0, String s1 );
	
	/**
	 * Two shorts sit between the byte and the longs. Passing an int there needs an explicit
	 * narrowing cast, which silently drops the high bits.
	 */
	void onPacket45( String s0, String s1, byte b, short s2, short s3, long l0, long l1, long l2 );
	
	void onPacket46( String s0, String s1, int n );
	
	void onPacket47( String s0, String s1, String s2 );
	
	void onPacket48( String s0, String s1, boolean b );
	
	void onPacket49( String s0, String s1, int[] an );
	
	void onPacket50( String s0, String s1, int[] an0, int[] an1 );
	
	void onPacket51( String s, int[] an );
	
	void onPacket52( Packet p );
	
	void onPacket53( Packet p );
	
	void onPacket54( Packet p );
	
	void onPacket55( Packet p );
	
	void onPacket56( Packet p );
	
	void onPacket57( Packet p );
	
	void onPacket58( Packet p );
	
	void onPacket59( Packet p );
	
	void onPacket60( Packet p );
	
	void onPacket61( Packet p );
	
	void onPacket62( Packet p );
	
	void onPacket63( Packet p );
	
	void onPacket64( Packet p );
	
	void onPacket65( Packet p );
	
	void onPacket66( Packet p );
	
	void onPacket67( Packet p );
	
	void onPacket68( Packet p );
	
	void onPacket69( Packet p );
	
	void onPacket70( Packet p );
	
	void onPacket71( Packet p );
	
	void onPacket72( Packet p );
	
	void onPacket73( Packet p );
	
	void onPacket74( Packet p );
	
	void onPacket75( Packet p );
	
	void onPacket76( Packet p );
	
	void onPacket77( Packet p );
	
	void onPacket78( Packet p );
	
	void onPacket79( Packet p );
	
	void onPacket80( Packet p );
	
	void onPacket81( Packet p );
	
	void onPacket82( Packet p );
	
	void onPacket83( Packet p );
	
	void onPacket84( Packet p );
	
	void onPacket85( Packet p );
	
	void onPacket86( Packet p );
	
	void onPacket87( Packet p );
	
	/**
	 * Later groups repeat the same signature patterns under their own numbers. They are distinct
	 * callbacks and must not be merged.
	 */
	void onPacket88();
	
	void onPacket89( int n );
	
	void onPacket90( int n, Packet p );
	
	void onPacket91( int n, String s );
	
	void onPacket92( Packet p );
	
	void onPacket93( String s );
	
	void onPacket94( String s, int n );
	
	void onPacket95( String s0, String s1 );
	
	void onPacket96( String s0, String s1, int n );
	
	void onPacket97();
	
	void onPacket98( int n );
	
	void onPacket99( int n, Packet p );
	
	void onPacket100( Packet p );
	
	void onPacket101( String s );
	
	void onPacket102( String s, int n );
	
	void onPacket103( String s0, String s1 );
	
	void onPacket104();
	
	void onPacket105( Packet p );
	
	void onPacket106( String s );
	
	void onPacket107();
	
	void onPacket108( Packet p );
	
	void onPacket109( String s );
	
	void onPacket110();
	
	void onPacket111( Packet p );
	
	void onPacket112( String s );
	
	void onPacket113();
	
	void onPacket114( Packet p );
	
	void onPacket115( String s );
	
	void onPacket116();
	
	void onPacket117( Packet p );
	
	void onPacket118( String s );
	
	void onPacket119();
	
	void onPacket120( Packet p );
	
	void onPacket121( String s );
	
	void onPacket122();
	
	void onPacket123( Packet p );
	
	void onPacket124( String s );
	
	void onPacket125( Packet p );
	
	void onPacket126( String s );
	
	void onPacket127( Packet p );
	
	void onPacket128( String s );
	
	void onPacket129( Packet p );
	
	void onPacket130( String s );
	
	void onPacket131( Packet p );
	
	void onPacket132( String s );
	
	void onPacket133( Packet p );
	
	void onPacket134( Packet p );
	
	void onPacket135( Packet p );
	
	void onPacket136( Packet p );
	
	void onPacket137( Packet p );
	
	void onPacket138( Packet p );
	
	void onPacket139( Packet p );
	
	void onPacket140( Packet p );
	
	void onPacket141( Packet p );
	
	void onPacket142( Packet p );
	
	void onPacket143( Packet p );
	
	void onPacket144( Packet p );
}
