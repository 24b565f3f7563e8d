// Stands in for the app's server (voice categories, packages, voices, collections, prompt tones,
// feedback, VIP goods, the latest versionCode, and their audio/image files) that api.MainApiService
// talks to, and for the agreement pages config.AppConfig names.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import okhttp3.HttpUrl;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

/**
 * JSON from the files in stubs/server/data (another folder through -Dappserver.data=...). Relative
 * urls in the data are answered absolute, on the address the client reached. Collections are
 * kept in memory per "userId" header; audio (0.5 s WAV) and images (PNG) are generated for the
 * names the data holds; the html pages of data/agreement as they are. Only loopback is bound.
 */
public final class AppServer {
    /**
     * One shared Gson instance serialises every JSON response body in handle.
     */
    private static final Gson GSON = new Gson();

    /**
     * Each array is read once from the data folder when the server is built and only read
     * afterwards; per-request changes such as absolute urls go onto deep copies.
     */
    private final JsonArray categories, packages, voices, toneCategories, tones, goods;
    private final JsonElement versionCode;
    /**
     * Relative paths of every generated file: voice and tone urls, tone images and "images/" plus
     * each package's titleCover. A request path found here gets a WAV or PNG instead of JSON.
     */
    private final Set<String> files = new HashSet<>();
    private final Map<String, Path> pages = new HashMap<>();
    /**
     * Per userId header, the ids a user has collected. Concurrent maps and sets are used because
     * requests run on a cached thread pool and may touch the same user at once.
     */
    private final Map<String, Set<Integer>> voiceCollects = new ConcurrentHashMap<>();
    private final Map<String, Set<Integer>> packageCollects = new ConcurrentHashMap<>();

    /**
     * Any missing or malformed data file makes the constructor throw, so start fails before a
     * socket is bound.
     */
    private AppServer(Path dir) throws IOException {
        categories = read(dir, "categories.json");
        packages = read(dir, "packages.json");
        voices = read(dir, "voices.json");
        toneCategories = read(dir, "tone_categories.json");
        tones = read(dir, "tones.json");
        goods = read(dir, "goods.json");
        versionCode = JsonParser.parseString(Files.readString(dir.resolve("version_code.json")));
        for (JsonElement v : voices) files.add(str(v, "url"));
        for (JsonElement t : tones) {
            files.add(str(t, "url"));
            files.add(str(t, "img"));
        }
        // Package covers are served under an "images/" prefix, matching the urls category and
        // user/collect/packages build from titleCover.
        for (JsonElement p : packages) files.add("images/" + str(p, "titleCover"));
        try (Stream<Path> s = Files.list(dir.resolve("agreement"))) {
            s.forEach(f -> pages.put("agreement/" + f.getFileName(), f));
        }
    }

    /** Starts on port (0 = a free one) and returns the base url it answers on. */
    public static String start(int port) throws IOException {
        AppServer app = new AppServer(Paths.get(System.getProperty("appserver.data", "stubs/server/data")));
        // Backlog 0 leaves the queue length to the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", app::handle);
        // Daemon threads keep the server from holding the JVM open once the caller's main thread
        // ends.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        InetSocketAddress bound = server.getAddress();
        return new HttpUrl.Builder().scheme("http").host(bound.getAddress().getHostAddress())
                .port(bound.getPort()).build().toString();
    }

    /**
     * Requests are matched first against generated files, then against agreement pages, then
     * against the JSON endpoints in the switch; anything else is a 404.
     */
    private void handle(HttpExchange ex) throws IOException {
        try {
            // Drops the leading slash so paths compare with the relative names in the data, e.g.
            // /voice/list becomes voice/list.
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                // Form fields of a POST body are merged after the query, so a field given in both
                // places takes its value from the body.
                q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            // The Host header the client sent becomes the prefix of every relative url, so urls
            // point back at the address the client used.
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            String user = ex.getRequestHeaders().getFirst("userId");
            // The content type follows the prefix alone: names under audio/ are WAV, every other
            // generated file is PNG.
            if (files.contains(path)) {
                send(ex, path.startsWith("audio/") ? "audio/wav" : "image/png",
                        path.startsWith("audio/") ? wav(path) : png(path));
                return;
            }
            if (pages.containsKey(path)) {
                send(ex, "text/html; charset=utf-8", Files.readAllBytes(pages.get(path)));
                return;
            }
            JsonElement body;
            switch (path) {
                case "voice/categories": {
                    // num on the query throws NumberFormatException when pageSize or page is
                    // missing, which ends handle through the finally below.
                    int size = num(q, "pageSize"), page = num(q, "page");
                    JsonArray content = new JsonArray();
                    for (JsonElement c : slice(categories, size, page)) content.add(category(c, base));
                    JsonObject o = new JsonObject();
                    o.add("content", content);
                    o.addProperty("totalNum", categories.size());
                    body = o;
                    break;
                }
                case "voice/packages":
                    body = packagesOf(num(q, "rid"));
                    break;
                case "voice/list":
                    body = voicePage(num(q, "packageId"), num(q, "pageSize"), num(q, "page"), user, base);
                    break;
                case "voice/transforms": {
                    // Looks up the package, takes its rid and returns every category sharing that
                    // rid, each with its full package list.
                    int rid = num(find(packages, "id", num(q, "packageId")), "rid");
                    JsonArray list = new JsonArray();
                    for (JsonElement c : categories) if (num(c, "rid") == rid) list.add(category(c, base));
                    body = list;
                    break;
                }
                case "voice/collect":
                    body = collect(voiceCollects, voices, user, num(q, "id"), true);
                    break;
                case "voice/cancelCollect":
                    body = collect(voiceCollects, voices, user, num(q, "id"), false);
                    break;
                case "package/detail":
                    // The body is a bare JSON boolean: whether this user has collected the
                    // package.
                    body = GSON.toJsonTree(collected(packageCollects, user).contains(num(q, "id")));
                    break;
                case "package/collect":
                    body = collect(packageCollects, packages, user, num(q, "id"), true);
                    break;
                case "package/cancelCollect":
                    body = collect(packageCollects, packages, user, num(q, "id"), false);
                    break;
                case "user/collect/voices": {
                    JsonArray list = new JsonArray();
                    for (JsonElement v : voices) {
                        if (collected(voiceCollects, user).contains(num(v, "id"))) list.add(voice(v, user, base));
                    }
                    body = slice(list, num(q, "pageSize"), num(q, "page"));
                    break;
                }
                case "user/collect/packages": {
                    JsonArray list = new JsonArray();
                    for (JsonElement p : packages) {
                        if (collected(packageCollects, user).contains(num(p, "id"))) {
                            // A deep copy keeps the relative titleCover in the loaded packages
                            // intact for later requests.
                            JsonObject o = p.deepCopy().getAsJsonObject();
                            o.addProperty("titleCover", base + "images/" + str(p, "titleCover"));
                            list.add(o);
                        }
                    }
                    body = slice(list, num(q, "pageSize"), num(q, "page"));
                    break;
                }
                case "tone/categories":
                    body = toneCategories;
                    break;
                case "tone/list": {
                    JsonArray list = new JsonArray();
                    for (JsonElement t : tones) {
                        // Tones of other categories are skipped; the query value is parsed anew
                        // for each tone.
                        if (num(t, "categoryId") != num(q, "categoryId")) continue;
                        JsonObject o = t.deepCopy().getAsJsonObject();
                        o.addProperty("img", base + str(t, "img"));
                        o.addProperty("url", base + str(t, "url"));
                        o.addProperty("isPlay", false);
                        list.add(o);
                    }
                    body = list;
                    break;
                }
                case "feedback":
                    // Feedback is not stored; the answer is only whether a non-empty content field
                    // arrived.
                    body = GSON.toJsonTree(!q.getOrDefault("content", "").isEmpty());
                    break;
                case "vip/goods":
                    body = goods;
                    break;
                case "app/versionCode":
                    body = versionCode;
                    break;
                default:
                    // A length of -1 sends the 404 with no body.
                    ex.sendResponseHeaders(404, -1);
                    return;
            }
            send(ex, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            // Runs on every exit, including the early returns and exceptions, so no exchange is
            // left open.
            ex.close();
        }
    }

    /** A category as VoiceTransformBean: packages with relative titleCover, coverUrl their prefix. */
    private JsonObject category(JsonElement c, String base) {
        // Copied so the absolute coverUrl and attached packages do not change the loaded category.
        JsonObject o = c.deepCopy().getAsJsonObject();
        o.addProperty("coverUrl", base + str(c, "coverUrl"));
        o.add("appVoicePackages", packagesOf(num(c, "rid")));
        o.addProperty("select", false);
        return o;
    }

    private JsonArray packagesOf(int rid) {
        JsonArray list = new JsonArray();
        for (JsonElement p : packages) if (num(p, "rid") == rid) list.add(p.deepCopy());
        return list;
    }

    /** VoiceListBean: page (from 1) of the package's voices, with PageInfoBean. */
    private JsonObject voicePage(int packageId, int size, int page, String user, String base) {
        // Collects all matching voices first so the page info can count the total before slicing.
        JsonArray all = new JsonArray();
        for (JsonElement v : voices) if (num(v, "voicePackageId") == packageId) all.add(voice(v, user, base));
        JsonObject info = new JsonObject();
        // Ceiling division: 25 voices with pageSize 10 give (25 + 9) / 10 = 3 pages.
        int totalPage = (all.size() + size - 1) / size;
        info.addProperty("page", page);
        info.addProperty("pageSize", size);
        info.addProperty("total", all.size());
        info.addProperty("totalPage", totalPage);
        // With 3 pages, page 2 reports hasNext true and page 3 false.
        info.addProperty("hasNext", page < totalPage);
        JsonObject o = new JsonObject();
        o.add("content", slice(all, size, page));
        o.add("pageInfo", info);
        return o;
    }

    /** VoiceBean: absolute url, package name and the user's collectFlag. */
    private JsonObject voice(JsonElement v, String user, String base) {
        // Works on a copy so the relative url in the loaded voice stays reusable.
        JsonObject o = v.deepCopy().getAsJsonObject();
        o.addProperty("url", base + str(v, "url"));
        // The voice's voicePackageId must match a package id, since find would return null
        // otherwise.
        o.addProperty("voicePackageName", str(find(packages, "id", num(v, "voicePackageId")), "title"));
        o.addProperty("collectFlag", collected(voiceCollects, user).contains(num(v, "id")));
        o.addProperty("isPlayFlag", false);
        o.addProperty("vipStatus", false);
        return o;
    }

    /** true when a signed-in user collects / cancels an item that exists. */
    private JsonElement collect(Map<String, Set<Integer>> store, JsonArray items, String user, int id, boolean add) {
        // Without a userId header or for an id not present in items the answer is false and
        // nothing is stored.
        if (user == null || find(items, "id", id) == null) return GSON.toJsonTree(false);
        Set<Integer> set = store.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
        // The answer is true whether or not the set changed, so collecting twice or cancelling an
        // uncollected id both report success.
        if (add) set.add(id); else set.remove(id);
        return GSON.toJsonTree(true);
    }

    private Set<Integer> collected(Map<String, Set<Integer>> store, String user) {
        // An empty immutable set stands for a missing user or one who has collected nothing yet.
        return user == null ? Set.of() : store.getOrDefault(user, Set.of());
    }

    private static JsonArray slice(JsonArray all, int size, int page) {
        JsonArray out = new JsonArray();
        // Pages count from 1: page 2 of size 10 over 25 items takes indices 10 to 19, page 3 takes
        // 20 to 24, and page 0 starts at -10, fails i >= 0 at once and yields an empty array.
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        return out;
    }

    private static JsonElement find(JsonArray items, String key, int value) {
        // Returns the first match when ids repeat.
        for (JsonElement e : items) if (num(e, key) == value) return e;
        return null;
    }

    private static int num(JsonElement e, String key) {
        // Throws when the element is not an object or lacks the key, since get then returns null.
        return e.getAsJsonObject().get(key).getAsInt();
    }

    private static int num(Map<String, String> q, String key) {
        return Integer.parseInt(q.get(key));
    }

    private static String str(JsonElement e, String key) {
        return e.getAsJsonObject().get(key).getAsString();
    }

    private static JsonArray read(Path dir, String name) throws IOException {
        try (Reader r = Files.newBufferedReader(dir.resolve(name), StandardCharsets.UTF_8)) {
            // A top-level value that is not an array makes getAsJsonArray throw.
            return JsonParser.parseReader(r).getAsJsonArray();
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        // An absent query or empty body gives an empty, still mutable map, which handle may add
        // body fields to.
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            // A pair without '=' maps to an empty string, e.g. "a=1&b" gives a to "1" and b to "";
            // a repeated key keeps its last value.
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The exact length is sent ahead of the bytes, so the response goes out with a fixed
        // Content-Length.
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** 0.5 s of a sine tone, 16 kHz mono 16-bit PCM; the pitch follows the name. */
    private static byte[] wav(String name) {
        int rate = 16000, samples = rate / 2;
        // floorMod keeps the offset in 0 to 599 even for negative hash codes, giving a pitch of
        // 300 to 899 Hz.
        double freq = 300 + Math.floorMod(name.hashCode(), 600);
        // 16000 samples per second for half a second is 8000 samples of 2 bytes, plus the 44-byte
        // header: 16044 bytes.
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // Standard RIFF/WAVE header: chunk size 36 + 16000, PCM format 1, one channel, byte rate
        // 32000, block align 2, 16 bits, then the 16000-byte data chunk.
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        // An amplitude of 8000 stays well inside the 16-bit range of plus or minus 32767.
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000));
        return b.array();
    }

    /** A 64x64 square in a colour that follows the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // The hash picks a hue in 0 to 359 degrees, so the same name always gives the same colour.
        int rgb = Color.HSBtoRGB(Math.floorMod(name.hashCode(), 360) / 360f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
