// Stand-in for the forum's server: a small working replacement (the JDK's HttpServer and Gson, in-memory).
// This file is the HTTP plumbing; Forum.java holds the data and the handlers.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ForumServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Forum forum;

    private ForumServer(HttpServer http, ExecutorService pool, Forum forum) {
        this.http = http; this.pool = pool; this.forum = forum;
    }

    public static ForumServer start(int port) {
        try {
            String seed = Files.readString(Path.of(System.getProperty("forum.seed", "stubs/server/seed.json")), UTF_8);
            HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "forum-server"); t.setDaemon(true); return t; });
            ForumServer s = new ForumServer(h, pool, new Forum(JsonParser.parseString(seed).getAsJsonObject()));
            s.forum.base = "http://127.0.0.1:" + h.getAddress().getPort();
            h.createContext("/", s::serve);
            h.setExecutor(pool);
            h.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The last SMS code sent to phone for scene (the phone's side of the SMS), or null. */
    public String lastCode(String phone, String scene) { return forum.lastCode(phone, scene); }

    /** The version that the update check reports (the app is versionCode 3, "1.0.2"), and where it downloads. */
    public void setLatestVersion(int versionCode, String name, String url) { forum.setVersion(versionCode, name, url); }

    /** Marks the account of phone as real-name certified (the face check cannot pass here). */
    public void certify(String phone) { forum.certify(phone); }

    /** Sets the court's voting time in seconds (seed votingTime): a case whose time is up closes when the court is next read. */
    public void setVotingTime(int seconds) { synchronized (forum) { forum.seed.addProperty("votingTime", seconds); } }

    /** Rejects the account cancellation request of phone with the staff's opinion (the staff's review). */
    public void rejectCancel(String phone, String opinion) { forum.rejectCancel(phone, opinion); }

    /** The number of the newest pay order (the pay service's side of the order that the app handed it), or null. */
    public String lastOrder() { return forum.lastOrder(); }

    public static void main(String[] args) throws InterruptedException {
        ForumServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("http://127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        Forum.Raw out;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/tower-app/")) path = path.substring(10);
            Map<String, String> p = new LinkedHashMap<>();
            List<Forum.Upload> files = new ArrayList<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ex.getRequestMethod().equals("PUT")) {
                forum.putFile(path.substring(1), body);
                out = new Forum.Raw(200, "text/plain", new byte[0]);
            } else {
                if (ct.startsWith("multipart/")) multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), p, files);
                else if (ct.contains("json") && body.length > 0) json(new String(body, UTF_8), p);
                else form(new String(body, UTF_8), p);
                out = path.startsWith("/api/") || path.startsWith("/notify/") ? new Forum.Raw(200, "application/json; charset=utf-8",
                        forum.call(path, p, ex.getRequestHeaders().getFirst("token"), files).getBytes(UTF_8)) : forum.raw(path, p);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = new Forum.Raw(500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", out.type());
        ex.sendResponseHeaders(out.status(), out.body().length == 0 ? -1 : out.body().length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out.body()); }
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static void json(String s, Map<String, String> p) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(s).getAsJsonObject().entrySet())
            if (!e.getValue().isJsonNull())
                p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
    }

    /** Splits a multipart/form-data body: file parts go to files, the others to p. */
    private static void multipart(byte[] body, String boundary, Map<String, String> p, List<Forum.Upload> files) {
        String all = new String(body, ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = head.replaceAll("(?s).*[^e]name=\"([^\"]*)\".*", "$1");
            String file = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            if (file != null) files.add(new Forum.Upload(name, file, data.getBytes(ISO_8859_1)));
            else p.put(name, new String(data.getBytes(ISO_8859_1), UTF_8));
        }
    }
}
