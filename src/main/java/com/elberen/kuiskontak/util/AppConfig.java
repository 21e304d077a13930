/*
 * The app's settings: its ad units, the devices that are served test ads, and the quiz server.
 */
package com.elberen.kuiskontak.util;

public class AppConfig {
	public static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
	public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
	public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
	public static String[] testDeviceIds = {"B3EEABB8EE11C2BE770B684D95219ECB", "TEST_DEVICE_2", "TEST_DEVICE_3"};
	/** The quiz server: questions are asked for at serverUrl + "/questions?maxqid=N". */
	public static String serverUrl = "http://quiz.example";
}
