/*
 * Public static settings read across the game; fields not marked final can be overwritten at run
 * time. They cover version and analytics strings, five level numbers, card providers, two-language
 * betting labels, hand names, two input flags and animation timing.
 */
package com.game.config;

public class GameConfig {
	public static String appVersion="1.0.1";
	public static String analyticsId="UA-00000000-0";
	public static String defaultMessage="message";
	public static String fallbackMessage="message";
	public static String accountId="000000000000";
	public static int firstLevel=1;
	public static int secondLevel=2;
	public static int thirdLevel=3;
	public static int fourthLevel=4;
	public static int fifthLevel=5;
	public static final String[] cardProviders = { "MOBIFONE", "VINAPHONE", "VIETTEL","VTC", "FPT","MEGACARD","ONGAME"};
	public static String siteUrl= "http://game.example/";
	public static String supportPhone="0900000000";
	/**
	 * Each label array holds the English text at index 0 and the Vietnamese text at index 1.
	 */
	public static final String[] naturesLbls_raise={"Raise","Đặt"},foldLabels={"Fold","Bỏ"},naturesLbls_checkFold={"  Check/Fold","  Xem bài/Bỏ"},
				checkLabels={"Check","Xem"},callLabels={"Call","Theo"},callAnyLabels={"Call any","Tố"},
				betLabels={"RAISE","Tố"},allInLabels=	{"All in","Tất tay"},okLabels={"OK","Đồng ý"};
	 public static boolean messageConfirmed = false;
	 public static boolean sendKeyPressed = false;
	/**
	 * The names follow the hand codes 0 to 8 returned by HandEvaluator.getHandType, so a code can
	 * index this array directly.
	 */
	public static final String[] handNames = {"Mậu thầu", "Đôi", "Thú", "Sám cô", "Sảnh", "Thùng",
		"Cù lũ", "Tứ quý", "Thùng phá sảnh"};
	 public static float cardMoveDuration = 0.25f;
	 public static float speedFactor = 1.2f;
}
