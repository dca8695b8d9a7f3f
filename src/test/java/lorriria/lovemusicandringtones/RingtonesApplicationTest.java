/*
 * Checks the start-up config request against a local HTTP server bound to the host and port of
 * backend_endpoint. It runs Application.onCreate again and waits on the main looper until the
 * request has ended. A served config must replace the built-in one, and a 404 must keep it.
 */
package lorriria.lovemusicandringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;

import lorriria.lovemusicandringtones.model.Config;
import lorriria.lovemusicandringtones.presentation.soundlist.SoundListActivity;

@RunWith(RobolectricTestRunner.class)
public class RingtonesApplicationTest {

    /**
     * Serves body for the app's number on the backend endpoint (a 404 when it is null) and starts the
     * app again until its config request has ended. Returns the config that the app had before.
     */
    private static Config startAgainWithBackend(String body) throws Exception {
        // A fresh object lets an identity check show whether the request replaced it.
        Config builtIn = new Config();
        RingtonesApplication.config = builtIn;
        Uri endpoint = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.backend_endpoint));
        // The host and port are parsed from the endpoint resource, so the app's request reaches
        // this server.
        HttpServer server = HttpServer.create(new InetSocketAddress(endpoint.getHost(), endpoint.getPort()), 0);
        // When no context is registered, every path gets a 404.
        if (body != null) {
            server.createContext("/apps/" + RuntimeEnvironment.getApplication().getString(R.string.app_number), exchange -> {
                // The length in characters equals the byte count only because these bodies are
                // ASCII.
                exchange.sendResponseHeaders(200, body.length());
                exchange.getResponseBody().write(body.getBytes());
                exchange.close();
            });
        }
        server.start();
        try {
            // Calling onCreate again on the running application also repeats the OneSignal and
            // interstitial set-up.
            RuntimeEnvironment.getApplication().onCreate();
            // A failure is recognised by a RINGTONES log entry containing 404.
            assertTrue(AppStart.idleUntil(() -> RingtonesApplication.config != builtIn
                    || ShadowLog.getLogsForTag("RINGTONES").stream().anyMatch(log -> log.msg.contains("404"))));
            return builtIn;
        } finally {
            // The server stops even when the assertion fails, so the port is free for the next
            // test.
            server.stop(0);
        }
    }

    @Test
    public void servedConfigTurnsThePromotedRowOn() throws Exception {
        startAgainWithBackend("{\"showRefCruzada\":true,\"promotedAppName\":\"More Love Sounds\"}");
        assertTrue(RingtonesApplication.config.isShowRefCruzada());

        SoundListActivity activity = Robolectric.buildActivity(SoundListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_sound_list);
        // The promoted row sits at position 1, and its text is the served promotedAppName.
        assertEquals("More Love Sounds", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void notFoundKeepsTheBuiltInConfig() throws Exception {
        // The very object set before the request is still in place, so the 404 left the config
        // untouched.
        assertSame(startAgainWithBackend(null), RingtonesApplication.config);
    }
}
