/*
 * Robolectric tests that drive MainActivity against the stub SDKs and judge it by what those stubs
 * log, which toasts appear and which dialogs open. last() reads the newest log message of a tag,
 * and awaitToast() pumps the main looper until a toast shows. Where an order request goes is set
 * by the vivo.trade.url system property: VivoTradeServer, a local server answering junk, or a
 * stopped port.
 */
package com.valnoto.zjsnjmyx.vivo;

import static org.junit.Assert.*;

import android.content.DialogInterface;

import com.sun.net.httpserver.HttpServer;
import com.vivo.trade.VivoTradeServer;
import com.vivo.unionsdk.open.VivoPayCallback;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchSetsUpSdksAndAsksTheAdSwitch() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(controller.get(), MainActivity.mActivity);
        assertEquals("setScenarioType E_UM_GAME", last("MobclickAgent"));
        assertEquals("initSdk YOUR_VIVO_APP_ID", last("VivoUnionSDK"));
        assertEquals("onResume", last("UMGameAgent"));
        // The GGSdk line appears some time after setup returns, so poll up to 500 × 10 ms, about 5
        // s, before asserting.
        for (int i = 0; i < 500 && last("GGSdk") == null; i++) {
            Thread.sleep(10);
        }
        // Matches the GGSdk stub's format: channel, package name, version code and its fixed false
        // answer.
        assertEquals("adShow cq10000211 com.valnoto.zjsnjmyx.vivo 1: false", last("GGSdk"));
        assertFalse(controller.get().isOpenBox());
        controller.pause();
        assertEquals("onPause", last("UMGameAgent"));
    }

    @Test
    public void buyGetsASignedOrderAndPaysThroughVivo() throws Exception {
        // start() also sets vivo.trade.url, so the activity's order request reaches this server,
        // which checks the signature.
        HttpServer server = VivoTradeServer.start();
        Robolectric.setupActivity(MainActivity.class).doBuy(3, "");
        // The stub SDK always reports unpaid, so even a correctly signed order ends in the failure
        // toast.
        assertEquals("支付失败", awaitToast());
        // Item 3 must reach the SDK as price 1000 with this description; the order part varies, so
        // only the prefix is compared.
        assertTrue(last("VivoUnionSDK").startsWith("pay 1000 for 充值1000钻石, order "));
        server.stop(0);
    }

    @Test
    public void buyReportsEachOutcome() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Item 0 must produce no toast once the looper is idle.
        activity.doBuy(0, "");
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());
        // Answers 200 with the non-JSON body "busy" (4 bytes, matching the declared length) to
        // reach the order-error toast.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("busy".getBytes());
            exchange.close();
        });
        server.start();
        System.setProperty("vivo.trade.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        activity.doBuy(2, "");
        assertEquals("获取订单错误", awaitToast());
        server.stop(0);
        // The property still names the stopped server's port, so this request fails and a
        // different error toast is expected.
        activity.doBuy(2, "");
        assertEquals("获取参数错误", awaitToast());
        // The pay callback is taken from the private field mVivoPayCallback by reflection;
        // renaming that field breaks this test.
        Field callback = MainActivity.class.getDeclaredField("mVivoPayCallback");
        callback.setAccessible(true);
        ((VivoPayCallback) callback.get(activity)).onVivoPayResult("1", true, "paid");
        // Read without idling: the success toast and the Unity message, carrying the id 2 from the
        // doBuy calls above, are expected during the direct callback call.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("SDK.BuySuccess(2)", last("Unity"));
    }

    @Test
    public void logoutCancelKeepsTheGameAndConfirmFinishesIt() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Cancel must leave the activity running and confirm must finish it; idling runs whatever
        // the button handlers posted.
        activity.logout();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        activity.logout();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    /**
     * Newest message under the tag, or null when that tag has no entries yet.
     */
    private static String last(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    // Volley answers on the main looper: idle it until a toast shows.
    private static String awaitToast() throws InterruptedException {
        // Reset first so a toast from an earlier step can't end the wait; after 1000 rounds of
        // about 10 ms, roughly 10 s, null comes back.
        ShadowToast.reset();
        for (int i = 0; i < 1000 && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
