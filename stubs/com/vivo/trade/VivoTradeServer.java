// Stand-in for vivo's order server: takes the signed form POST on 127.0.0.1, checks its signature
// with PayConfig.APP_KEY and answers a new order, or respCode 400 for a bad signature.
package com.vivo.trade;

import com.gamesdk.common.utils.VivoSignUtils;
import com.sun.net.httpserver.HttpServer;
import com.valnoto.zjsnjmyx.vivo.PayConfig;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class VivoTradeServer {
    /** Starts the server and points the app at it through the system property vivo.trade.url. */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<String, String>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
                String[] kv = pair.split("=");
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            JSONObject reply = new JSONObject();
            try {
                if (VivoSignUtils.getVivoSign(form, PayConfig.APP_KEY).equals(form.get("signature"))) {
                    reply.put("respCode", "200").put("orderNumber", UUID.randomUUID().toString().replace("-", ""))
                            .put("accessKey", UUID.randomUUID().toString()).put("orderAmount", form.get("orderAmount"));
                } else {
                    reply.put("respCode", "400");
                }
            } catch (Exception e) {
                throw new IOException(e);
            }
            byte[] out = reply.toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        System.setProperty("vivo.trade.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/vcoin/trade");
        return server;
    }
}
