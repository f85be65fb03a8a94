/*
 * Stand-in for the app's backend, written for this project (the real one cannot be reached here).
 * It answers the endpoints the app calls (see the app's HttpRequest calls), computing every reply
 * from the request and a JSON data file, and serves images and voice files from stubs/server/files.
 * Routing is by path only: the app maps https://<any host>/<path> to <this server>/<path>.
 *
 * Start (from the repository root, JDK 17, nothing else needed):
 *   java stubs/server/stubserver/StoneServer.java [--port 8080] [--data stubs/server/data.json]
 * (data-nostones.json sends no stones: the app then shows the ones it cached)
 * then run the app with -Dstones.server=http://127.0.0.1:8080. Tests start it in-process with
 * StoneServer.start(0, path), read baseUrl(), check requests("stoneLog.php") and call stop().
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StoneServer {
    private static final String[] SETTINGS = {"visionlimit", "5", "ailimit", "3", "hourinterval", "10",
            "maxImgSize", "224", "isScanBeta", "0", "isScanVisible", "1", "intersfreq", "3", "visionfreq", "1",
            "visionfirstDelay", "0", "helpfreq", "2", "helpfreqstone", "1"};
    private static final Set<String> STOPWORDS = Set.of("the", "and", "for", "with", "which", "what", "who", "how",
            "why", "best", "need", "want", "stone", "stones", "crystal", "crystals", "are", "can", "you", "your",
            "from", "give", "gives", "help", "have", "has", "get", "some", "any", "that", "this", "piedra",
            "piedras", "cristal", "que", "para", "con", "una", "los", "las", "del", "por", "como", "mejor", "cual");

    private record Reply(int status, String type, byte[] body) {}
    private record Call(String path, Map<String, String> fields) {}

    private final HttpServer server;
    private final ExecutorService pool;
    private final Map<String, Object> data;
    private final Path files;
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, long[]> aiCounts = new HashMap<>(); // deviceid -> {count, window start ms}

    private StoneServer(int port, Map<String, Object> data, Path files) throws IOException {
        this.data = data;
        this.files = files.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stone-server"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        Path dataFile = Path.of("stubs/server/data.json");
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port") && i + 1 < args.length) port = Integer.parseInt(args[++i]);
            else if (args[i].equals("--data") && i + 1 < args.length) dataFile = Path.of(args[++i]);
            else { System.err.println("usage: java StoneServer.java [--port 8080] [--data data.json]"); System.exit(2); }
        }
        StoneServer s = start(port, dataFile);
        System.out.println("StoneServer on " + s.baseUrl() + " (data " + dataFile + ", files " + s.files + ")");
    }

    /** Files come from "files" beside the data file, else from stubs/server/files. */
    public static StoneServer start(int port, Path dataFile) throws IOException {
        Path beside = dataFile.toAbsolutePath().getParent().resolve("files");
        return start(port, dataFile, Files.isDirectory(beside) ? beside : Path.of("stubs/server/files"));
    }

    @SuppressWarnings("unchecked")
    public static StoneServer start(int port, Path dataFile, Path filesDir) throws IOException {
        Object d = new JsonReader(Files.readString(dataFile)).read();
        return new StoneServer(port, d instanceof Map ? (Map<String, Object>) d : Map.of(), filesDir);
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** Form fields of every POST whose path equals {@code path} or ends with "/" + path, in order. */
    public List<Map<String, String>> requests(String path) {
        String tail = "/" + (path.startsWith("/") ? path.substring(1) : path);
        List<Map<String, String>> out = new ArrayList<>();
        synchronized (calls) {
            for (Call c : calls) if (c.path.equals(path) || c.path.endsWith(tail)) out.add(c.fields);
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (name.endsWith(".php")) {
                Map<String, String> f;
                try {
                    f = form(ex.getRequestURI().getRawQuery());
                    f.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                } catch (IllegalArgumentException e) {
                    f = null;
                }
                if (method.equals("POST")) calls.add(new Call(path, f == null ? Map.of() : Collections.unmodifiableMap(f)));
                r = f == null ? text(400, "Bad form data") : endpoint(name, f);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                r = file(path);
            } else {
                r = text(405, "Method not allowed");
            }
        } catch (Exception e) {
            r = text(500, "Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(r.body.length));
            ex.sendResponseHeaders(r.status, -1);
        } else {
            ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(r.body); }
        }
        ex.close();
    }

    private Reply endpoint(String name, Map<String, String> f) {
        switch (name) {
            case "getStonesContent.php": return json(content());
            case "getAIStone.php": return ai(f);
            case "getApps.php": return json(apps());
            case "getStone.php": return stone(f.get("id"));
            case "stoneLog.php": case "wallpaperLog.php": return ok(f, "id");
            case "sendVote.php": return ok(f, "vote", "voteid", "deviceid");
            case "sendSuggestion.php": return ok(f, "id", "type", "text", "deviceid");
            case "analyzeImage.php": return analyze(f.get("image"));
            default: return text(404, "Unknown endpoint " + name);
        }
    }

    private static Reply ok(Map<String, String> f, String... required) {
        for (String k : required) if (!f.containsKey(k)) return text(400, "Missing field " + k);
        return text(200, "OK");
    }

    // ---- getStonesContent: raw values carry no '%'/'+'; encoded ones decode to JSON-safe text ----

    private String content() {
        Map<String, Object> out = new LinkedHashMap<>();
        List<Object> stones = new ArrayList<>();
        for (Map<String, Object> s : list(data, "stones")) {
            List<String> uses = new ArrayList<>();
            for (Object u : listOf(s.get("usages"))) uses.add(str(u));
            stones.add(map("id", num(s, "id", 0), "title", enc(str(s, "name")), "img", plain(str(s, "img")),
                    "uses", uses.isEmpty() ? "0" : String.join(", ", uses), "filter", plain(str(s, "filter"))));
        }
        out.put("stones", stones);
        List<String> trends = new ArrayList<>();
        for (Object t : listOf(data.get("trends"))) trends.add(str(t));
        out.put("trends", String.join(",", trends));
        List<Object> articles = new ArrayList<>();
        for (Map<String, Object> a : list(data, "articles"))
            articles.add(map("id", plain(str(a, "id")), "img", plain(str(a, "img")), "title", enc(str(a, "title")),
                    "views", num(a, "views", 0), "content", enc(str(a, "content")), "voice", plain(str(a, "voice"))));
        out.put("articles", articles);
        List<Object> categ = new ArrayList<>(), walls = new ArrayList<>();
        for (Map<String, Object> c : list(data, "wallpapers_categ"))
            categ.add(map("id", plain(str(c, "id")), "tag", plain(str(c, "tag")), "title", plain(str(c, "title"))));
        for (Map<String, Object> w : list(data, "wallpapers"))
            walls.add(map("id", plain(str(w, "id")), "tags", plain(str(w, "tags")), "img", plain(str(w, "img")),
                    "hd", plain(str(w, "hd"))));
        out.put("wallpapers_categ", categ);
        out.put("wallpapers", walls);
        Map<String, Object> set = obj(data.get("settings"));
        for (int i = 0; i < SETTINGS.length; i += 2) out.put(SETTINGS[i], num(set, SETTINGS[i], Long.parseLong(SETTINGS[i + 1])));
        out.put("betamsg", enc(str(set, "betamsg")));
        return write(out);
    }

    private String apps() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : list(data, "apps")) {
            Map<String, Object> m = map("title", str(a, "title"), "image", str(a, "image"),
                    "BitlyLink", str(a, "BitlyLink"), "appId", str(a, "appId"));
            if (a.containsKey("imglink")) m.put("imglink", str(a, "imglink"));
            out.add(m);
        }
        return write(out);
    }

    private Reply stone(String id) {
        if (id == null) return text(400, "Missing field id");
        Map<String, Object> s = stoneById(id.trim());
        if (s == null) return text(404, "No stone " + id);
        return json(write(map("id", num(s, "id", 0), "name", str(s, "name"), "subtitle", str(s, "subtitle"),
                "description", str(s, "description"), "hardness", str(s, "hardness"), "properties", str(s, "properties"),
                "uses", str(s, "uses"), "img", str(s, "img"), "voteid", num(s, "voteid", num(s, "id", 0)))));
    }

    // ---- getAIStone: word matching over name, description, keywords and usage names/keywords ----

    private Reply ai(Map<String, String> f) {
        String q = f.get("query");
        if (q == null) return text(400, "Missing field query");
        Map<String, Object> set = obj(data.get("settings"));
        long limit = num(set, "ailimit", Long.MAX_VALUE), window = num(set, "hourinterval", 10) * 3_600_000L;
        long now = System.currentTimeMillis();
        synchronized (aiCounts) {
            long[] c = aiCounts.computeIfAbsent(f.getOrDefault("deviceid", ""), k -> new long[]{0, now});
            if (now - c[1] > window) { c[0] = 0; c[1] = now; }
            if (++c[0] > limit) return text(200, "limit");
        }
        List<String> words = new ArrayList<>();
        for (String w : words(q)) if (!STOPWORDS.contains(w) && !words.contains(w)) words.add(w);
        Map<String, Map<String, Object>> usages = new HashMap<>();
        for (Map<String, Object> u : list(data, "usages")) usages.put(str(u.get("n")), u);
        List<Object[]> hits = new ArrayList<>(); // {score, stone, reason}
        for (Map<String, Object> s : list(data, "stones")) {
            List<String[]> sources = new ArrayList<>(); // {label, text}
            sources.add(new String[]{"its name", str(s, "name")});
            sources.add(new String[]{"its description", str(s, "description").replaceAll("<[^>]*>", " ")});
            sources.add(new String[]{"its keywords", str(s, "keywords")});
            for (Object n : listOf(s.get("usages"))) {
                Map<String, Object> u = usages.get(str(n));
                if (u != null) sources.add(new String[]{"its use " + str(u, "name"), str(u, "name") + " " + str(u, "keywords")});
            }
            List<String> why = new ArrayList<>();
            for (String w : words)
                for (String[] src : sources)
                    if (matches(w, words(src[1]))) { why.add("'" + w + "' in " + src[0]); break; }
            if (!why.isEmpty()) hits.add(new Object[]{why.size(), s, plain("Matches " + String.join("; ", why) + ".")});
        }
        if (hits.isEmpty()) return text(200, "No res");
        hits.sort((a, b) -> (Integer) b[0] - (Integer) a[0]);
        List<Object> items = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Object[] h : hits) {
            @SuppressWarnings("unchecked") Map<String, Object> s = (Map<String, Object>) h[1];
            items.add(map("id", num(s, "id", 0), "reason", h[2]));
            names.add(str(s, "name"));
        }
        String reason = hits.size() + (hits.size() == 1 ? " stone matches" : " stones match") + " your words ("
                + String.join(", ", words) + "): " + String.join(", ", names) + ".";
        return json(write(map("response", plain(reason), "items", items)));
    }

    private static List<String> words(String s) {
        String n = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
        List<String> out = new ArrayList<>();
        for (String w : n.split("[^\\p{L}]+")) if (w.length() >= 3) out.add(w);
        return out;
    }

    /** Whole words, or a prefix of 5+ letters either way ("protect" ~ "protection"). */
    private static boolean matches(String w, List<String> tokens) {
        for (String t : tokens)
            if (t.equals(w) || (w.length() >= 5 && t.startsWith(w)) || (t.length() >= 5 && w.startsWith(t))) return true;
        return false;
    }

    // ---- analyzeImage: average colour, nearest stone colour(s) ----

    private Reply analyze(String b64) {
        if (b64 == null) return text(400, "Missing field image");
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(b64.replace(' ', '+'))));
        } catch (Exception e) {
            img = null;
        }
        if (img == null) return text(400, "Could not decode the image");
        int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 256);
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < img.getHeight(); y += step)
            for (int x = 0; x < img.getWidth(); x += step) {
                int p = img.getRGB(x, y);
                r += p >> 16 & 255; g += p >> 8 & 255; b += p & 255; n++;
            }
        int[] avg = {(int) (r / n), (int) (g / n), (int) (b / n)};
        String seen = String.format("#%02X%02X%02X", avg[0], avg[1], avg[2]), tone = tone(avg);
        List<Object[]> near = new ArrayList<>(); // {distance, name}
        for (Map<String, Object> s : list(data, "stones")) {
            String c = str(s, "colour");
            if (!c.matches("#[0-9A-Fa-f]{6}")) continue;
            int v = Integer.parseInt(c.substring(1), 16);
            double d = Math.sqrt(sq(avg[0] - (v >> 16 & 255)) + sq(avg[1] - (v >> 8 & 255)) + sq(avg[2] - (v & 255)));
            near.add(new Object[]{d, str(s, "name")});
        }
        if (near.isEmpty()) return text(200, "No stone to compare with (" + tone + " tones, colour seen " + seen + ").");
        near.sort(Comparator.comparingDouble(o -> (Double) o[0]));
        List<String> names = new ArrayList<>();
        for (Object[] o : near)
            if ((Double) o[0] <= (Double) near.get(0)[0] + 20 && names.size() < 3) names.add((String) o[1]);
        return text(200, "Looks like " + String.join(" or ", names) + " (" + tone + " tones). Average colour seen: "
                + seen + ".");
    }

    private static int sq(int v) { return v * v; }

    private static String tone(int[] c) {
        float[] h = Color.RGBtoHSB(c[0], c[1], c[2], null);
        float hue = h[0] * 360;
        if (h[2] < 0.2f) return "black";
        if (h[1] < 0.15f) return h[2] > 0.85f ? "white" : "grey";
        if (hue < 15 || hue >= 345) return h[1] < 0.5f && h[2] > 0.7f ? "pink" : "red";
        if (hue < 40) return h[2] < 0.7f ? "brown" : "orange";
        if (hue < 65) return "yellow";
        if (hue < 160) return "green";
        if (hue < 190) return "turquoise";
        if (hue < 255) return "blue";
        if (hue < 290) return "purple";
        return "pink";
    }

    // ---- files ----

    private Reply file(String path) throws IOException {
        Path p = files.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!p.startsWith(files) || !Files.isRegularFile(p)) return text(404, "Not found: " + path);
        String ext = p.getFileName().toString().replaceFirst(".*\\.", "").toLowerCase(Locale.ROOT);
        String type = switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "webp" -> "image/webp";
            case "wav" -> "audio/wav";
            case "mp3" -> "audio/mpeg";
            case "json" -> "application/json";
            default -> "application/octet-stream";
        };
        return new Reply(200, type, Files.readAllBytes(p));
    }

    // ---- helpers ----

    private static Reply text(int status, String s) {
        return new Reply(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply json(String s) {
        return new Reply(200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** URL-encodes text whose decoded form stays valid inside a JSON string. */
    private static String enc(String s) {
        String safe = s.replace('"', '\'').replace('\\', '/').replaceAll("\\p{Cntrl}", " ");
        return URLEncoder.encode(safe, StandardCharsets.UTF_8);
    }

    /** Text left as is by a URL decode: no '%' or '+'. */
    private static String plain(String s) { return s.replace("%", "").replace('+', ' '); }

    private Map<String, Object> stoneById(String id) {
        for (Map<String, Object> s : list(data, "stones")) if (str(s, "id").equals(id)) return s;
        return null;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> obj(Object o) { return o instanceof Map ? (Map<String, Object>) o : Map.of(); }

    @SuppressWarnings("unchecked")
    private static List<Object> listOf(Object o) { return o instanceof List ? (List<Object>) o : List.of(); }

    private static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : listOf(m.get(key))) if (o instanceof Map) out.add(obj(o));
        return out;
    }

    private static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? "" : String.valueOf(o);
    }

    private static String str(Map<String, Object> m, String key) { return str(m.get(key)); }

    private static long num(Map<String, Object> m, String key, long def) {
        Object o = m.get(key);
        if (o instanceof Number) return ((Number) o).longValue();
        try { return Long.parseLong(str(o).trim()); } catch (NumberFormatException e) { return def; }
    }

    // ---- minimal JSON writer and reader ----

    static String write(Object o) {
        StringBuilder sb = new StringBuilder();
        write(o, sb);
        return sb.toString();
    }

    private static void write(Object o, StringBuilder sb) {
        if (o == null || o instanceof Boolean || o instanceof Long || o instanceof Integer) sb.append(o);
        else if (o instanceof Number) sb.append(str(o));
        else if (o instanceof Map) {
            sb.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (sb.charAt(sb.length() - 1) != '{') sb.append(',');
                write(String.valueOf(e.getKey()), sb);
                sb.append(':');
                write(e.getValue(), sb);
            }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('[');
            for (Object v : (List<?>) o) {
                if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
                write(v, sb);
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    static final class JsonReader {
        private final String s;
        private int i;

        JsonReader(String s) { this.s = s; }

        Object read() {
            Object v = value();
            ws();
            if (i < s.length()) throw error("trailing text");
            return v;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw error("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                if (peek('}')) return m;
                do { ws(); String k = string(); ws(); expect(':'); m.put(k, value()); ws(); } while (peek(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                if (peek(']')) return l;
                do l.add(value()); while (peek(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String lit : new String[]{"true", "false", "null"})
                if (s.startsWith(lit, i)) { i += lit.length(); return lit.equals("null") ? null : Boolean.valueOf(lit); }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw error("unexpected '" + c + "'");
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        private String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw error("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') { sb.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: sb.append(e);
                }
            }
        }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private boolean peek(char c) {
            ws();
            if (i < s.length() && s.charAt(i) == c) { i++; return true; }
            return false;
        }

        private void expect(char c) { if (!peek(c)) throw error("expected '" + c + "'"); }

        private IllegalArgumentException error(String msg) {
            return new IllegalArgumentException("JSON: " + msg + " at offset " + i);
        }
    }
}
