/*
 * Robolectric tests of AndroidLauncher as the platform side of GameApp. Each test sets phone state
 * through shadows (telephony, connectivity, accounts, package manager, content resolver) before or
 * after building the activity. It then calls GameListener methods or onActivityResult and checks
 * dialogs, toasts, started intents and the packets written to the connection. Before each test the
 * connection is marked open and its output swapped for an in-memory buffer, which login() parses.
 * Tests that need the game's screens call runGame, which plays create and one frame with GL and
 * file access redirected.
 */
package com.pellevex.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.ui.listener.GameListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.cymetec.app.GameApp;
import com.d.a.net.Connection;
import com.d.a.ui.GameState;
import com.facebook.Session;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * instrumentedPackages lets Robolectric put ShadowAndroidGraphics over the libGDX Android backend
 * class, which is outside the SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = { "com.badlogic.gdx.backends.android" })
public class AndroidLauncherTest {
	// Kept so restore can reset System.out whatever a test left in its place.
	private final PrintStream out = System.out;
	private ByteArrayOutputStream sent;
	private ActivityController<AndroidLauncher> controller;
	private AndroidLauncher launcher;
	private GameApp game;

	/** The connection counts as open and writes into sent, so nothing dials out. */
	@Before
	public void connectHere() throws Exception {
		// Connection is a singleton, so this setup carries into the launcher each test builds;
		// output is private, hence reflection.
		Connection connection = Connection.getInstance();
		connection.connected = true;
		Field output = Connection.class.getDeclaredField("output");
		output.setAccessible(true);
		output.set(connection, sent = new ByteArrayOutputStream());
	}

	@After
	public void restore() {
		// Only tests that called start() have a controller; taking it through pause, stop and
		// destroy ends that activity before the next test.
		if (controller != null) controller.pause().stop().destroy();
		System.setOut(out);
		// delete() returns false without error when there is no such file.
		new File("NUL").delete();
	}

	private GameListener start() {
		// setup() takes the activity through create, start and resume, so onCreate's phone checks
		// have already run when start returns.
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
		game = (GameApp) launcher.getApplicationListener();
		return game.platformServices;
	}

	/**
	 * Plays the GL thread, which never runs here: the game's create(), then, once the assets are
	 * loaded, the frame in which the loading screen hands over to the game screen. The GL compiles
	 * every shader, files come from src/main/assets and sounds play silently.
	 */
	private void runGame() {
		// Compile and link status queries write 1, and every glCreate call returns handle 1. Any
		// other call with a primitive return gives that type's zero (the element of a fresh
		// one-element array), so glGetError yields 0; void and object calls give null.
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class }, (p, m, a) -> {
			if (m.getName().matches("glGet(Shader|Program)iv") && ((int) a[1] == GL20.GL_COMPILE_STATUS || (int) a[1] == GL20.GL_LINK_STATUS))
				((IntBuffer) a[2]).put(0, 1);
			if (m.getName().startsWith("glCreate")) return 1;
			return m.getReturnType().isPrimitive() && m.getReturnType() != void.class ? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : null;
		});
		Files files = Gdx.files;
		// Only internal() is rewritten: "data/a.png" becomes src/main/assets/data/a.png as an
		// absolute handle, and a path starting with "/" is kept from the filesystem root; every
		// other method goes to the real Files.
		Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] { Files.class },
				(p, m, a) -> !m.getName().equals("internal") ? m.invoke(files, a)
						: files.absolute(new File(((String) a[0]).startsWith("/") ? "" : "src/main/assets", (String) a[0]).getAbsolutePath()));
		// ShadowMediaPlayer needs media info for each data source; this supplies an empty one for
		// any source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		game.create();
		// finishLoading blocks until every queued asset is in, so the single render that follows
		// sees loading done.
		game.assets.finishLoading();
		game.render();
	}

	// Unchecked cast: the caller's target type picks the service class.
	private static <T> T service(String name) {
		return (T) RuntimeEnvironment.getApplication().getSystemService(name);
	}

	/** Type, username, password, device id, version and uid of the last login packet. */
	private String login() throws IOException {
		// Frames are a command byte, a two-byte big-endian length and the body, so the loop steps
		// by 3 + length and keeps the start of the last 0xAF frame; a frame 0x98, 0, 1, 20
		// advances 4 bytes.
		byte[] b = sent.toByteArray();
		int at = -1;
		for (int i = 0; i < b.length; i += 3 + ((b[i + 1] & 0xff) << 8 | (b[i + 2] & 0xff)))
			if (b[i] == (byte) 0xAF) at = i;
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(b, at + 3, b.length));
		String head = in.readByte() + " " + in.readUTF() + " " + in.readUTF();
		// The skipped reads must stay: each readUTF consumes a two-byte length and its bytes, so
		// dropping one shifts every later field.
		in.readUTF();
		in.readByte();
		String device = in.readUTF();
		in.readUTF();
		in.readByte();
		return head + " " + device + " " + in.readUTF() + " " + in.readUTF();
	}

	@Test
	public void onCreateStartsTheGameWithThePhoneState() {
		// Set before start so onCreate reads this operator name; the test expects GameState to
		// record it as 1.
		shadowOf((TelephonyManager) service(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Viettel");
		GameListener listener = start();
		assertSame(launcher, listener);
		assertEquals(1, GameState.getInstance().mobileOperator);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(Session.getActiveSession().isClosed());
	}

	@Test
	public void offlineStartShowsTheNetworkCheckThatOpensSettings() {
		// No active network makes onCreate show the check dialog; the button's click is handled on
		// the main looper, which idleMainLooper runs before the started intent is read.
		shadowOf((ConnectivityManager) service(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		GameListener listener = start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Xin hãy kiểm tra kết nối mạng!", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(launcher).getNextStartedActivity().getAction());
		assertEquals(0, listener.getScore());
	}

	@Test
	public void signalLevelFollowsThePhoneSignal() {
		GameListener listener = start();
		// Before any signal reading is set, the level is 0.
		assertEquals(0, listener.getScore());
		// A blank reading is GSM's unknown code 99, which shows no bars.
		shadowOf((TelephonyManager) service(Context.TELEPHONY_SERVICE)).setSignalStrength(Shadow.newInstanceOf(SignalStrength.class));
		assertEquals(0, listener.getScore());
		// Only the GSM part carries a reading (-75 dBm); the other five technologies are
		// default-constructed.
		shadowOf((TelephonyManager) service(Context.TELEPHONY_SERVICE)).setSignalStrength(new SignalStrength(new CellSignalStrengthCdma(),
				new CellSignalStrengthGsm(-75, 0, 0), new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(), new CellSignalStrengthLte(), new CellSignalStrengthNr()));
		// -75 dBm is a strong signal
		assertEquals(3, listener.getScore());
	}

	@Test
	public void countryStatusOffersSmsAndCardsOnlyInVietnam() {
		GameListener listener = start();
		// Without a SIM country the status is 1; "vn" turns it to 0.
		assertEquals(1, listener.getStatus());
		shadowOf((TelephonyManager) service(Context.TELEPHONY_SERVICE)).setSimCountryIso("vn");
		assertEquals(0, listener.getStatus());
	}

	@Test
	public void signUpAndPlayNowSendTheirLogins() throws IOException {
		// Added before start so the launcher can find it; its name comes back as the last field of
		// the onRoundEnd login.
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("player1@example.com", "com.google"));
		GameListener listener = start();
		runGame();
		// The loading screen's hand-over calls onPause2, which sends byte 20.
		assertArrayEquals(new byte[] { (byte) 0x98, 0, 1, 20 }, Arrays.copyOf(sent.toByteArray(), 4));
		listener.onRoomUpdate("player1", "secret", (byte) 0, "");
		// onRoomUpdate sends type 4 with the given name and password; the last field is empty.
		assertEquals("4 player1 secret DefaultIMEI player1 ", login());
		listener.onRoundEnd();
		assertEquals("2 DefaultIMEI DefaultIMEI DefaultIMEI player1@example.com ", login());
	}

	@Test
	public void facebookLoginSignsInTheLocalUserAndInvitesComplete() throws IOException {
		GameListener listener = start();
		// Clearing choices and setting offlineMode first makes the checks below show what
		// onGameStart changed; its login completes on the main looper, run by idleMainLooper.
		game.choices = null;
		GameState.offlineMode = true;
		listener.onGameStart();
		ShadowLooper.idleMainLooper();
		assertFalse(GameState.offlineMode);
		// Type 1 with empty name and password fields, the device id, and the session's access
		// token last.
		assertEquals("1   DefaultIMEI  " + Session.getActiveSession().getAccessToken(), login());
		assertTrue(GameState.getInstance().player.avatarPhotoUrl.startsWith("https://graph.facebook.com/"));
		assertTrue(game.choices.isEmpty());

		// Two ids open a Facebook WebDialog, and a success toast follows.
		listener.onRankingUpdate(new ArrayList<String>(Arrays.asList("1", "2")));
		assertTrue(ShadowDialog.getLatestDialog() instanceof com.facebook.widget.WebDialog);
		assertEquals("Thành công", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void googleSignInLogsInThePersonsName() throws IOException {
		start();
		// Request code 0 with RESULT_OK and no data ends in a type 2 login carrying the host's
		// user.name.
		launcher.onActivityResult(0, Activity.RESULT_OK, null);
		assertEquals("2 DefaultIMEI DefaultIMEI DefaultIMEI " + System.getProperty("user.name") + " ", login());
	}

	@Test
	public void smsTopUpsOpenTheMessagingApp() {
		GameListener listener = start();
		// The first argument becomes the sms_body extra and the second the smsto: number of the
		// started intent.
		listener.onChat("NAP10 player1", "8710");
		Intent sms = shadowOf(launcher).getNextStartedActivity();
		assertEquals("smsto:8710 NAP10 player1", sms.getDataString() + " " + sms.getStringExtra("sms_body"));
		listener.onInvite("card##player1", "9029");
		sms = shadowOf(launcher).getNextStartedActivity();
		assertEquals("smsto:9029 card##player1", sms.getDataString() + " " + sms.getStringExtra("sms_body"));
	}

	private void addCropApp(String app) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = app;
		info.activityInfo.name = app + ".Crop";
		info.activityInfo.applicationInfo = new ApplicationInfo();
		info.activityInfo.applicationInfo.packageName = app;
		Intent crop = new Intent("com.android.camera.action.CROP").setType("image/*");
		shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(crop, info);
		shadowOf(launcher.getPackageManager()).setApplicationIcon(app, new ColorDrawable(app.hashCode()));
	}

	private String nextCrop() {
		ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
		return started.intent.getComponent().getPackageName() + " " + started.intent.getData() + " " + started.requestCode
				+ " " + started.intent.getIntExtra("outputX", 0) + "x" + started.intent.getIntExtra("outputY", 0);
	}

	@Test
	public void avatarPickAndCropResults() throws IOException {
		start();
		runGame();
		// With no crop app registered yet, request code 4 only shows the toast.
		launcher.onActivityResult(4, Activity.RESULT_OK, null);
		assertEquals("Can not find image crop app", ShadowToast.getTextOfLatestToast());

		final File picked = File.createTempFile("pick", ".jpg");
		Uri image = Uri.parse("content://gallery/7");
		// The cursor answers every column with the temp file's path, so the gallery uri resolves
		// to picked.
		shadowOf(launcher.getContentResolver()).setCursor(image, new BaseCursor() {
			public boolean moveToFirst() { return true; }
			public int getColumnIndex(String column) { return 0; }
			public String getString(int column) { return picked.getPath(); }
			public void close() {}
		});
		addCropApp("crop.one");
		// With a single crop app, code 3 starts it directly with request code 1 at 80x80.
		launcher.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(image));
		assertEquals("crop.one " + image + " 1 80x80", nextCrop());

		addCropApp("crop.two");
		// Two crop apps make code 4 show a chooser; idleMainLooper lets its list lay out the rows
		// before they are read.
		launcher.onActivityResult(4, Activity.RESULT_OK, null);
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Choose Crop App", shadowOf(chooser).getTitle());
		ShadowLooper.idleMainLooper();
		ListView rows = chooser.getListView();
		assertEquals(2, rows.getChildCount());
		View row = rows.getChildAt(1);
		assertEquals("crop.two", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("crop.two".hashCode(), ((ColorDrawable) ((ImageView) row.findViewById(R.id.iv_icon)).getDrawable()).getColor());
		rows.performItemClick(row, 1, rows.getItemIdAtPosition(1));
		assertEquals("crop.two " + image + " 1 80x80", nextCrop());

		// The count is taken first so the check sees exactly one runnable posted for the returned
		// bitmap.
		int posted = launcher.getRunnables().size;
		launcher.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888)));
		assertEquals(posted + 1, launcher.getRunnables().size);
		assertTrue(picked.exists());
	}

	@Test
	public void inAppPurchaseIsAnsweredUnpaid() {
		GameListener listener = start();
		// Size taken first: the billing failure must add nothing to what was sent.
		int before = sent.size();
		listener.onMessage("coin_pack_1");
		assertEquals("Error: Error purchasing: Billing unavailable (response 3)",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(before, sent.size());
	}
}
