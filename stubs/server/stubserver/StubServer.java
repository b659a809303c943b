// Stand-in for the app's server: a small local HTTP server that does the work from the data files
// under stubs/data. It answers by what a request carries (method, parameters, file name).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import network.StringDecoder;

public class StubServer {
    private final File dataDir;
    private final File settingsFile;
    private final HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> crashReports = Collections.synchronizedList(new ArrayList<>());
    private final StringDecoder keys = new StringDecoder();
    private final Map<String, Integer> listLengths = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Serves stubs/data; the settings are kept in a copy of settings.json that setSetting edits. */
    public static StubServer start() throws IOException {
        return start(new File(System.getProperty("stubs.data", "stubs/data")));
    }

    public static StubServer start(File dataDir) throws IOException {
        File settings = File.createTempFile("settings", ".json");
        settings.deleteOnExit();
        Files.copy(new File(dataDir, "settings.json").toPath(), settings.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return new StubServer(dataDir, settings);
    }

    public StubServer(File dataDir, File settingsFile) throws IOException {
        this.dataDir = dataDir;
        this.settingsFile = settingsFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** What was asked for so far, in order: "settings", "image list", "image", "zip <name>", "file <name>", "photo set", "categories", "collections", "page <name>", "crash report". */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public List<String> crashReports() {
        return new ArrayList<>(crashReports);
    }

    /** Changes one top-level value of the kept settings, e.g. setSetting("status", 3). */
    public void setSetting(String name, Object value) throws IOException {
        JsonObject settings = JsonParser.parseString(read(settingsFile)).getAsJsonObject();
        settings.add(name, new com.google.gson.Gson().toJsonTree(value));
        Files.write(settingsFile.toPath(), settings.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Changes one value of the settings' data block, e.g. setData("flickrImg", 0). */
    public void setData(String name, Object value) throws IOException {
        JsonObject settings = JsonParser.parseString(read(settingsFile)).getAsJsonObject();
        settings.getAsJsonObject("data").add(name, new com.google.gson.Gson().toJsonTree(value));
        Files.write(settingsFile.toPath(), settings.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Serves only the first items of a list file, e.g. setListLength("tattoos.json", 8). */
    public void setListLength(String list, int length) {
        listLengths.put(list, length);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
                post(exchange, params);
            } else {
                get(exchange, path, params);
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void post(HttpExchange exchange, Map<String, String> params) throws IOException {
        if (params.containsKey(keys.getFormatKey())) {
            requests.add("crash report");
            crashReports.add(params.get(keys.getFormatKey()));
            json(exchange, "{\"status\":1}");
        } else if (params.containsKey(keys.getDeviceIdKey())) {
            requests.add("settings");
            json(exchange, read(settingsFile).replace("{base}", baseUrl()));
        } else if (params.containsKey(keys.getIdKey()) && params.containsKey(keys.getPageKey())) {
            requests.add("image list");
            String list = params.containsKey("cat_id") ? "tattoos.json" : "ideas.json";
            json(exchange, page(list, Integer.parseInt(params.get(keys.getIdKey())), Integer.parseInt(params.get(keys.getPageKey()))));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private void get(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        String[] segments = path.split("/");
        String name = segments.length == 0 ? "" : segments[segments.length - 1];
        if ("flickr.photosets.getPhotos".equals(params.get("method"))) {
            requests.add("photo set");
            json(exchange, read(new File(dataDir, "photoset.json")).replace("{base}", baseUrl()));
        } else if (params.containsValue(keys.getPathPart() + keys.getVersionPart()) || params.containsValue(keys.getPathPart())) {
            // the how-to-draw lists: the app's own categories, or every collection
            String list = params.containsValue(keys.getPathPart() + keys.getVersionPart()) ? "categories" : "collections";
            requests.add(list);
            json(exchange, read(new File(dataDir, list + ".json")));
        } else if (name.endsWith(".zip")) {
            requests.add("zip " + name);
            send(exchange, 200, "application/zip", zip(new File(dataDir, "packs/" + name.substring(0, name.length() - 4))));
        } else if (path.contains("YOUR_API_KEY")) {
            requests.add("image");
            send(exchange, 200, "image/png", Files.readAllBytes(image(path.substring(path.indexOf("YOUR_API_KEY") + 12)).toPath()));
        } else if (name.contains(".")) {
            requests.add("file " + name);
            File file = new File(dataDir, "files/" + (segments.length > 1 ? segments[segments.length - 2] + "/" : "") + name);
            if (!file.isFile()) {
                file = new File(dataDir, "files/" + name);
            }
            if (file.isFile()) {
                send(exchange, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } else if (new File(dataDir, "pages/" + name + ".html").isFile()) {
            requests.add("page " + name);
            send(exchange, 200, "text/html", Files.readAllBytes(new File(dataDir, "pages/" + name + ".html").toPath()));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** The items [offset, offset + count) of a list file, with its status and total. */
    private String page(String list, int offset, int count) throws IOException {
        JsonObject all = JsonParser.parseString(read(new File(dataDir, list))).getAsJsonObject();
        JsonArray items = all.getAsJsonArray("images");
        int size = Math.min(items.size(), listLengths.getOrDefault(list, items.size()));
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, offset); i < Math.min(size, offset + count); i++) {
            page.add(items.get(i));
        }
        all.add("images", page);
        all.addProperty("total", size);
        return all.toString();
    }

    /** The image of the list item whose id begins the given path part. */
    private File image(String idAndRest) throws IOException {
        String best = null;
        for (String list : new String[]{"tattoos.json", "ideas.json"}) {
            if (!new File(dataDir, list).isFile()) {
                continue;
            }
            for (JsonElement item : JsonParser.parseString(read(new File(dataDir, list))).getAsJsonObject().getAsJsonArray("images")) {
                String id = item.getAsJsonObject().get("id").getAsString();
                if (idAndRest.startsWith(id) && (best == null || id.length() > best.length())) {
                    best = id;
                }
            }
        }
        return new File(dataDir, "images/" + best + ".png");
    }

    private byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            addToZip(zip, folder, "");
        }
        return bytes.toByteArray();
    }

    private void addToZip(ZipOutputStream zip, File file, String name) throws IOException {
        File[] children = file.listFiles();
        if (children == null) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(Files.readAllBytes(file.toPath()));
            zip.closeEntry();
            return;
        }
        java.util.Arrays.sort(children);
        for (File child : children) {
            addToZip(zip, child, name.isEmpty() ? child.getName() : name + "/" + child.getName());
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
