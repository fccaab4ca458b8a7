package app.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import E1.m_2;
import android.os.Looper;
import app.align.StyleSource;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Cloud requests sent through Volley's queue to a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CreateProjectRequestTest {
    private HttpServer server;
    private RequestQueue queue;
    private final AtomicReference<String> authorization = new AtomicReference<>();
    private final AtomicReference<Object> result = new AtomicReference<>();
    private final AtomicReference<StyleSource> error = new AtomicReference<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/one/v1/me/", exchange -> {
            authorization.set(exchange.getRequestHeaders().getFirst("Authorization"));
            reply(exchange, 200, "{\"id\": \"u-17\", \"email\": \"ann@example.com\"}");
        });
        server.createContext("/api/one/v1/projects/", exchange -> reply(exchange, 400, "{\"detail\": \"no such project\"}"));
        server.start();
        System.setProperty(m_2.SERVER_URL, "http://127.0.0.1:" + server.getAddress().getPort());
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
    }

    @After
    public void stopServer() {
        queue.stop();
        server.stop(0);
        System.clearProperty(m_2.SERVER_URL);
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void awaitDelivery() throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null && error.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void meRequestSendsTokenAndDeliversParsedJson() throws Exception {
        CloudProjectManager controller = new CloudProjectManager();
        controller.token = "abc123";
        queue.add(new CreateProjectRequest(controller, "https://cloud.invalid/api/one/v1/me/",
                result::set, error::set, 1));
        awaitDelivery();
        assertNull(error.get());
        assertEquals("Token abc123", authorization.get());
        JSONObject me = (JSONObject) result.get();
        assertEquals("u-17", me.getString("id"));
        assertEquals("ann@example.com", me.getString("email"));
    }

    @Test
    public void errorReplyReachesErrorListenerWithItsStatus() throws Exception {
        queue.add(new CreateProjectRequest(new CloudProjectManager(),
                "https://cloud.invalid/api/one/v1/projects/p-9/data/?page_size=2000",
                result::set, error::set, 4));
        awaitDelivery();
        assertNull(result.get());
        assertEquals(400, error.get().response.statusCode);
    }
}
