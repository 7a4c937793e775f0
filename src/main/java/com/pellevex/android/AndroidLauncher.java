/*
 * Hosts the libGDX GameApp in an Android activity and answers the game's callbacks for login,
 * chat, invites, purchases, connection quality and region. onCreate builds the game and reads the
 * device id, operator and first "com.google" account. It then sets up BillingManager,
 * googleApiClient and the FacebookLoginManager helper. Lifecycle methods forward to the helper and
 * hold or release a screen wake lock. Avatar pictures arrive through onActivityResult: request 3
 * (gallery pick) and request 4 start startCropIntent, whose crop result returns as request 1 and
 * is compressed and handed to the profile panel.
 */
package com.pellevex.android;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.cymetec.app.GameApp;
import com.d.a.controller.PacketSender;
import com.d.a.friends.FriendInfo;
import com.app.ui.listener.GameListener;
import com.d.a.ui.GameState;
import com.jalvono.facebook.FacebookLoginManager;
import com.jalvono.facebook.InviteListener;
import com.facebook.Session;
import com.facebook.model.GraphUser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AndroidLauncher extends AndroidApplication implements InviteListener, com.c.a.a.a.a.l, com.c.a.a.a.a.m, GameListener {
	/**
	 * Set in onCreate from getDeviceId, with "DefaultIMEI" when that is null or throws; several
	 * sendLogin calls pass it in more than one field.
	 */
	String deviceId;
	TelephonyManager telephonyManager;
	Account account;
	/**
	 * Name of the first "com.google" account, or "" when there is none; onCreate also makes it the
	 * billing developer payload, so isAuthentic only accepts purchases made under this account
	 * name.
	 */
	String accountName;
	private com.c.a.a.a.a.j googleApiClient;
	private static String[] contactPermissions = {"android.permission.READ_CONTACTS",
			"android.permission.WRITE_CONTACTS"};

	/**
	 * True while a resolution intent started in a(result) is outstanding, so a second failure
	 * report cannot start another one; cleared in onActivityResult for request 0, or when sending
	 * the intent fails.
	 */
	private boolean resolvingError;

	private com.c.a.a.a.a_2 connectionResult;
	FacebookLoginManager helper;

	/**
	 * Static so CropCancelListener can reach it; set from the gallery result (request 3), used as
	 * the crop input, and deleted and nulled when the crop chooser is cancelled.
	 */
	public static Uri cropUri;
	private GameApp game;

	ConnectivityManager connectivityManager;
	NetworkInfo activeNetworkInfo;
	/**
	 * Registered with telephonyManager in onCreate and unregistered in onDestroy; getScore reads
	 * its level on mobile networks.
	 */
	SignalStrengthListener signalListener = new SignalStrengthListener(this);
	String pendingMessage = "";
	String lastMessage = "";
	BillingManager billingManager;
	/**
	 * Returns the first account of type "com.google", or null when the device has none; onCreate
	 * turns null into an empty accountName.
	 */
	private static Account findGoogleAccount(AccountManager manager) {

		Account[] accounts = manager.getAccountsByType("com.google");
		if (accounts.length > 0) {
			return accounts[0]; // pick first detected google account
		}
		return null;
	}

	final void initHelper() {
		helper.login();
	}

	/**
	 * Finds activities that handle the crop action for images: with none it shows a toast, with
	 * one it starts it directly, and with several it shows a chooser whose click listener starts
	 * the chosen one. Every route uses request code 1, so the result lands in case 1 of
	 * onActivityResult.
	 */
	private void startCropIntent() {
		ArrayList<CropAppInfo> cropApps = new ArrayList<>();
		Intent cropIntent = new Intent("com.android.camera.action.CROP");
		cropIntent.setType("image/*");

		List<ResolveInfo> rList = getPackageManager().queryIntentActivities(cropIntent, 0);
		int size = rList.size();
		if (size == 0) {
			Toast.makeText(this, "Can not find image crop app", Toast.LENGTH_SHORT).show();

		} else {
			// The query above matched on type alone; the data and extras are set only after at
			// least one crop app exists. They ask for an 80 by 80 square result returned inline as
			// the "data" extra, which case 1 reads.
			cropIntent.setData(cropUri);
			cropIntent.putExtra("outputX", 80);
			cropIntent.putExtra("outputY", 80);

			cropIntent.putExtra("aspectX", 1);
			cropIntent.putExtra("aspectY", 1);
			cropIntent.putExtra("scale", true);
			cropIntent.putExtra("return-data", true);
			if (size == 1) {
				// A copy, so setting the component does not change cropIntent.
				Intent i = new Intent(cropIntent);
				ResolveInfo res = rList.get(0);

				i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));

				startActivityForResult(i, 1);

			} else {
				for (ResolveInfo res : rList) {
					final CropAppInfo info = new CropAppInfo();

					info.label = getPackageManager().getApplicationLabel(res.activityInfo.applicationInfo);
					info.icon = getPackageManager().getApplicationIcon(res.activityInfo.applicationInfo);
					// Each app gets its own copy of the prepared intent; sharing one would leave
					// every row pointing at the last component set.
					info.intent = new Intent(cropIntent);

					info.intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));


					cropApps.add(info);
				}

				CropAppAdapter adapter = new CropAppAdapter(getApplicationContext(), cropApps);

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Choose Crop App");
				builder.setAdapter(adapter, new CropAppClickListener(this,cropApps));
				// Cancelling the chooser deletes the picked image at cropUri.
				builder.setOnCancelListener(new  CropCancelListener(this));
				final AlertDialog alert = builder.create();
				alert.show();
			}

		}

	}
	/**
	 * With three levels the result is 0 to 2, so a Wi-Fi score never reaches the 3 a strong mobile
	 * signal gives.
	 */
	public int wifiSignalLevel(WifiManager wm) {
		return WifiManager.calculateSignalLevel(wm.getConnectionInfo().getRssi(), 3);
	}
	/**
	 * Tries the SIM country first, then the network country on non-CDMA phones, then geocodes the
	 * last network-provider location, and falls back to "US". The SIM and network results are
	 * lowercased while the geocoder result and the default are not, so callers compare
	 * case-insensitively.
	 */
	public String getCountryCode2(Context context) {
		try {
			String countryCodeValue = "US";
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String networkCountry = tm.getSimCountryIso();

			// Only a two-letter code is accepted; null or any other length moves on to the next
			// source.
			if (networkCountry != null && networkCountry.length() == 2) { // SIM countryCode available
				countryCodeValue = networkCountry.toLowerCase(Locale.US);
			} else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // network lookup is skipped on CDMA phones
				String networkOperator = tm.getNetworkCountryIso();
				if (networkOperator != null && networkOperator.length() == 2) { // network operator countryCode available
					countryCodeValue = networkOperator.toLowerCase(Locale.US);
				} else { // try to get countryCode from loc.
					try {
						LocationManager locManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
						Location location = locManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

						if (location != null) {
							Geocoder geoCoder = new Geocoder(context, Locale.getDefault());
							try {
								// An IOException from the geocoder, or an empty result list,
								// leaves the "US" default.
								List<Address> list = geoCoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
								if (list.size() > 0) {
									countryCodeValue = list.get(0).getCountryCode();
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return countryCodeValue;
		} catch (Exception e) {
			System.out.println(e.toString());
			return "US";
		}
	}

	@Override
	public void onConnected() {

	}
	@Override
	public void a(int cause) {
		googleApiClient.a();
	}

	@Override
	public void a(Bundle bundle) {
		System.out.println("Gmail connected succes");
		if (com.c.a.a.c.d.g.a(googleApiClient) != null) {
			com.c.a.a.c.b.a.a_2 currentPerson = com.c.a.a.c.d.g.a(googleApiClient);
			com.c.a.a.c.d.h.a(googleApiClient);
			System.out.println("Name gmail: " + currentPerson.d());
			GameState.getInstance().player.avatarPhotoUrl = currentPerson.e().d();
			PacketSender.sendLogin(deviceId,deviceId,(byte)2,deviceId,"",(byte)1,currentPerson.d(),"","");
		} else {
			Toast.makeText(getApplicationContext(),
					"Person information is null", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void a(com.c.a.a.a.a_2 result) {
		System.out.println("On connection Failed =================");
		if (! resolvingError) {
			connectionResult = result;
			if (result.a()) {
				try {
					resolvingError = true;
					startIntentSenderForResult(result.d().getIntentSender(), 0, null, 0, 0, 0);
				} catch (IntentSender.SendIntentException e) {
					resolvingError = false;
					googleApiClient.a();
				}
			}
		}
	}

	@Override
	public void onCurrentUserLoaded(GraphUser user) {
		System.out.println("Send login facebook: " + user.getName());
		GameState.getInstance().player.avatarPhotoUrl = "https://graph.facebook.com/" + user.getId() + "/picture?type=large";
		if (GameState.offlineMode) {
			GameState.offlineMode = false;
			PacketSender.sendLogin("","",(byte)1,deviceId,"",(byte)1,"",Session.getActiveSession().getAccessToken(),"");
		}
	}

	@Override
	public void onMessage(String msg) {
		if(billingManager  !=  null){
			billingManager.purchase(msg);
		}

	}

	@Override
	public void onChat(final String message,final String id) {
		runOnUiThread(new ChatRunnable(this, id, message));
	}


	@Override
	public void onRoomUpdate(String world, String zone, byte mapId, String name) {
		PacketSender.sendLogin(world,zone,(byte)4,deviceId,"",mapId,world,"",name);
	}

	@Override
	public void onRankingUpdate(ArrayList<String> ranks) {
		helper.sendInvites(ranks);

	}

	@Override
	public void onInvitableFriendsLoaded(List<FriendInfo> infos) {
		// The raw cast stores the same list object the helper passed in.
		game.choices = (ArrayList) infos;
	}

	/**
	 * JPEG at quality 100; the returned array's length is the size that case 1 of onActivityResult
	 * checks.
	 */
	public byte[] compressBitmap(Bitmap avatarBitmap) {

		ByteArrayOutputStream bytesAvatar = new ByteArrayOutputStream();
		avatarBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytesAvatar); // quality from 0 to 100
		return bytesAvatar.toByteArray();
	}
	@Override
	public void onInvite(String fbid, String avatarUrl) {
		runOnUiThread(new InviteRunnable(this, avatarUrl, fbid));
	}

	@Override
	public void onFriendsLoaded(List<GraphUser> users) {
	}

	@Override
	public boolean isReady() {
		return true;
	}

	@Override
	public void onGameStart() {
		// Posting to the main looper makes helper.login run on the UI thread even when the game
		// calls this from its own thread.
		new Handler(getMainLooper()).post(new DeferredInitRunnable(this));

	}
	@Override
	public void onRoundEnd() {
		game.config.loginView.showLoginForm();
		PacketSender.sendLogin(deviceId,deviceId,(byte)2,deviceId,"",(byte)1,accountName,"","");
	}
	Bitmap croppedBitmap;
	public String cropImagePath;
	private boolean cropFromGallery;

	/**
	 * The neutral OK button opens system Settings through OpenSettingsListener; because the dialog
	 * is cancelable, Back dismisses it without opening them.
	 */
	public void showNetworkError() {


		AlertDialog.Builder builder = new AlertDialog.Builder(AndroidLauncher.this);

		builder.setMessage("Xin hãy kiểm tra kết nối mạng!")

				.setTitle("Lỗi mạng")

				.setCancelable(true)

				.setNeutralButton(android.R.string.ok, new OpenSettingsListener(this));



		final AlertDialog dialog = builder.create();

		dialog.show();

	}
	/**
	 * Online means an active network exists and is both available and connected; no active network
	 * returns false.
	 */
	public boolean isOnline() {

		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()) {

			return true;

		}

		return false;

	}
	public void openSettings() {

		startActivity(new Intent(Settings.ACTION_SETTINGS));

	}
	@Override
	public void onDisconnect() {

	}

	@Override
	public void onReset() {

	}

	@Override
	public void onPause2() {
		PacketSender.sendByteTwenty();
	}

	@Override
	public byte getStatus() {

		String currentCountry = getCountryCode2(getApplicationContext());
		String locale = this.getResources().getConfiguration().locale.getCountry();
		boolean isVnPhone = "VI".equals(currentCountry.toUpperCase(Locale.US)) || "VN".equals(currentCountry.toUpperCase(Locale.US)) || locale.equals("VN");
		return isVnPhone ? (byte)0 : (byte)1;

	}

	@Override
	public int getScore() {
		int status = 0;
		if (connectivityManager != null)
			activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

		if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
			int type = activeNetworkInfo.getType();
			if (type == ConnectivityManager.TYPE_WIFI) {
				WifiManager wifi = (WifiManager) getApplication().getSystemService(Context.WIFI_SERVICE);
				status = wifiSignalLevel(wifi);
			}
			else if (type == ConnectivityManager.TYPE_MOBILE && signalListener != null) {
				status = signalListener.getSignalLevel();
			}

		}
		return status;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (Session.getActiveSession() != null)
			Session.getActiveSession().onActivityResult(this, requestCode,
					resultCode, data);

		// Request 0 is the resolution started in a(result).
		if (requestCode == 0) {
			resolvingError = false;
			if (!googleApiClient.d()) googleApiClient.a();
		}
		// Every result, whatever its code, also goes to the helper.
		helper.onActivityResult(requestCode, resultCode, data);


		if (billingManager != null) {
			// When billingManager exists but its billingHelper has been disposed, the method
			// returns here, so the crop and gallery cases below are not reached.
			if (billingManager.billingHelper == null) return;

			// Pass on the activity result to the helper for handling
			if (!billingManager.billingHelper.a(requestCode, resultCode, data)) {
				// not handled by the billing helper
				super.onActivityResult(requestCode, resultCode, data);
			}
			else {
				Log.d("BillingHelper", "onActivityResult handled by IABUtil.");
			}
		}
		// Only successful results reach the crop handling; a cancelled gallery pick or crop does
		// nothing here.
		if (resultCode == RESULT_OK) {

			switch (requestCode) {
				case 1:
					// Request 1 is the crop result: only images whose compressed JPEG is under
					// 52428800 bytes become croppedBitmap and the avatar; larger ones show a
					// toast.
					Bundle extras = data.getExtras();
					if (extras != null) {
						Bitmap photo = extras.getParcelable("data");
						byte[] arr = compressBitmap(photo);
						int size = arr.length;
						System.out.println("arr====size===========" + size);
						if (size < 52428800) {
							croppedBitmap = photo;
							game.config.profilePanel.setAvatarImage(arr);
						}
						else
							Toast.makeText(getApplicationContext(), "Dung lượng ảnh không được lớn hơn 50kb!", Toast.LENGTH_LONG).show();
						float w = photo.getWidth();
						float h = photo.getHeight();
					}
					// A temporary image file is deleted only when the source did not come from the
					// gallery, so a gallery original is kept.
					if (cropImagePath != null && !cropFromGallery) {

						File old = new File(cropImagePath);
						if (old.exists()) {
							old.delete();
						}
					}
					break;
				case 3:
					// Gallery pick: the URI becomes the crop input and the MediaStore DATA column
					// supplies its file path; a null or empty cursor leaves the previous
					// cropImagePath.
					cropUri = data.getData();
					Uri selectedImageUri = data.getData();

					String[] projection = {MediaStore.Images.Media.DATA};
					Cursor cursor =  getContentResolver().query(selectedImageUri, projection, null, null, null);
					if (cursor != null) {
						if (cursor.moveToFirst()) {
							int column_index = cursor.getColumnIndex(projection[0]);
							cropImagePath = cursor.getString(column_index);
						}
						cursor.close();
					}
					cropFromGallery = true;
					startCropIntent();
					break;
				// Request 4 crops whatever cropUri already holds.
				case 4:
					startCropIntent();
					break;
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

		game = new GameApp(this);
		initialize(game, config);

		if (!isOnline())
			showNetworkError();
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager.listen(signalListener, SignalStrengthListener.LISTEN_SIGNAL_STRENGTHS);
		try {
			deviceId = telephonyManager.getDeviceId();
			if (deviceId == null) {
				deviceId = "DefaultIMEI";
			}
		}
		catch (Exception e) {
			deviceId = "DefaultIMEI";
		}
		String NetworkOperatorName  = telephonyManager.getNetworkOperatorName().toUpperCase();
		// Three operator names map to 1, 2 and 3, and any other name, including an empty one, maps
		// to 0.
		switch (NetworkOperatorName) {
			case "VIETTEL":
				GameState.getInstance().mobileOperator  =1;
				break;
			case "VINAPHONE":
				GameState.getInstance().mobileOperator = 2;
				break;
			case "MOBIFONE":
				GameState.getInstance().mobileOperator = 3;
				break;
			default:
				GameState.getInstance().mobileOperator = 0;
				break;

		}

		account = findGoogleAccount(AccountManager.get(getApplicationContext()));
		if (account == null)
			accountName = "";
		else
			accountName = account.name;
		billingManager = new BillingManager(this);
		billingManager.setupBilling();

		billingManager.developerPayload = accountName;

		com.c.a.a.c.f plusOptions = com.c.a.a.c.f.a().a();

		// This activity is registered under both the l and m listener interfaces, so the a(...)
		// callbacks above receive the client's events.
		googleApiClient = new com.c.a.a.a.a.k(this).a((com.c.a.a.a.a.l) this).a((com.c.a.a.a.a.m) this).a(com.c.a.a.c.d.c, plusOptions).a(com.c.a.a.c.d.d).b();
		helper = new FacebookLoginManager(this, savedInstanceState);

		helper.setListener(this);
		// logout runs on every creation, so login only comes later, through initHelper when the
		// game starts.
		helper.logout();
		// keep the screen on

		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// The dim wake lock keeps the screen on while in the foreground: onPause releases it,
		// onResume reacquires it and onDestroy releases it if still held.
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
		wakeLock.acquire();
		connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Cached for getScore, which refreshes activeNetworkInfo from it on each call.
		activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	}
	protected PowerManager.WakeLock wakeLock;

	@Override
	public void onDestroy() {

		if (wakeLock.isHeld())
			wakeLock.release();
		if (telephonyManager != null)
			telephonyManager.listen(signalListener, SignalStrengthListener.LISTEN_NONE);

		super.onDestroy();
		this.helper.onDestroy();
		if (billingManager != null) billingManager.dispose();
	}

	@Override
	public void onPause() {

		super.onPause();
		this.helper.onPause();
		if (wakeLock != null && wakeLock.isHeld())
			wakeLock.release();

	}

	@Override
	protected void onResume() {

		super.onResume();
		this.helper.onResume();
		if (wakeLock != null && !wakeLock.isHeld())
			wakeLock.acquire();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		this.helper.onSaveInstanceState(outState);

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (googleApiClient.c())
			googleApiClient.b();

	}
}
