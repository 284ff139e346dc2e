// Stand-in for Google Drive's REST service (www.googleapis.com, Drive API v3): serves, on loopback, the calls the app's Drive client makes, from a local folder.
package localdrive;

import com.google.gson.Gson;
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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * A small Drive v3 server over one local folder, the user's "My Drive". Sub-folders are Drive folders;
 * files are Drive files. A file named {@code X.gdoc}, {@code X.gsheet} or {@code X.gslides} is a Google
 * Docs, Sheets or Slides file named X whose content is already its Office export (docx, xlsx, pptx).
 * Ids are derived from the path, so they stay the same between runs.
 *
 * <p>Served: {@code GET drive/v3/files} (q: {@code '<id>' in parents}, {@code trashed = false}, joined by
 * {@code and}; pageSize, pageToken; orderBy folder,name), {@code GET drive/v3/files/<id>} (metadata, or
 * {@code alt=media} content with Range), {@code GET drive/v3/files/<id>/export?mimeType=}, {@code POST
 * drive/v3/files} (folder or empty file from JSON metadata), {@code POST upload/drive/v3/files} with
 * uploadType resumable (then {@code PUT} to the session), multipart or media. The {@code fields} parameter
 * is not applied: every known field is answered. Errors use Drive's JSON error form.
 *
 * <p>Start: {@link #start(File, int)} (port 0 for a free one), or {@code main(folder [port])}. The app's
 * client reaches it through the {@code drive.root.url} setting, {@link #getRootUrl()}.
 */
public final class LocalDriveServer {
    public static final String FOLDER_MIME = "application/vnd.google-apps.folder";
    private static final String ROOT_ID = "0ALocalRoot";
    private static final Map<String, String[]> GOOGLE_TYPES = new LinkedHashMap<>();

    static {
        // suffix on disk -> Drive type, export type
        GOOGLE_TYPES.put(".gdoc", new String[]{"application/vnd.google-apps.document",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        GOOGLE_TYPES.put(".gsheet", new String[]{"application/vnd.google-apps.spreadsheet",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
        GOOGLE_TYPES.put(".gslides", new String[]{"application/vnd.google-apps.presentation",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"});
    }

    private final File root;
    private final HttpServer server;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    private static final class Session {
        final JsonObject metadata;
        final ByteArrayOutputStream content = new ByteArrayOutputStream();

        Session(JsonObject metadata) {
            this.metadata = metadata;
        }
    }

    private LocalDriveServer(File folder, int port) throws IOException {
        root = folder.getCanonicalFile();
        if (!root.isDirectory()) throw new IOException("Not a folder: " + folder);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-drive");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Serves {@code folder} on 127.0.0.1:{@code port} (0 picks a free port) until {@link #stop()}. */
    public static LocalDriveServer start(File folder, int port) throws IOException {
        return new LocalDriveServer(folder, port);
    }

    /** The value for the app's {@code drive.root.url} setting, e.g. {@code http://127.0.0.1:8765/}. */
    public String getRootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** {@code main(folder [port])}: serves the folder until the process ends. */
    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 0 ? args[0] : ".");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        LocalDriveServer s = start(folder, port);
        System.out.println("Local Drive serving " + s.root + " at " + s.getRootUrl());
        System.out.println("Run the app with -Ddrive.root.url=" + s.getRootUrl());
    }

    // ---------------------------------------------------------------- dispatch

    private static final class DriveError extends Exception {
        final int code;
        final String reason;

        DriveError(int code, String reason, String message) {
            super(message);
            this.code = code;
            this.reason = reason;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(ex, query);
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                JsonObject meta = readJson(ex);
                sendJson(ex, 200, describe(create(meta, null)));
            } else if (path.equals("/upload/drive/v3/files") && method.equals("POST")) {
                upload(ex, query);
            } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT")) {
                resume(ex, query);
            } else if (path.startsWith("/drive/v3/files/") && path.endsWith("/export") && method.equals("GET")) {
                String id = path.substring("/drive/v3/files/".length(), path.length() - "/export".length());
                export(ex, resolve(id), query.get("mimeType"));
            } else if (path.startsWith("/drive/v3/files/") && method.equals("GET")) {
                File file = resolve(path.substring("/drive/v3/files/".length()));
                if ("media".equals(query.get("alt"))) {
                    download(ex, file);
                } else {
                    sendJson(ex, 200, describe(file));
                }
            } else {
                throw new DriveError(404, "notFound", "Not served by the local Drive: " + method + " " + path);
            }
        } catch (DriveError e) {
            sendError(ex, e.code, e.reason, e.getMessage());
        } catch (RuntimeException | IOException e) {
            sendError(ex, 500, "backendError", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- calls

    private static final Pattern PARENT_TERM = Pattern.compile("^'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents$");
    private static final Pattern TRASHED_TERM = Pattern.compile("^trashed\\s*=\\s*(true|false)$");

    private void list(HttpExchange ex, Map<String, String> query) throws IOException, DriveError {
        String q = query.getOrDefault("q", "");
        File parent = null;
        boolean trashed = false;
        // Only two kinds of query term are read here, a parent term and a trashed term, joined by
        // and. Any other term, or any use of or and not, gets 400, while Drive accepts its whole
        // query language.
        for (String term : q.trim().isEmpty() ? new String[0] : q.trim().split("\\s+and\\s+")) {
            Matcher m = PARENT_TERM.matcher(term.trim());
            Matcher t = TRASHED_TERM.matcher(term.trim());
            if (m.matches()) {
                parent = resolve(m.group(1).replaceAll("\\\\(.)", "$1"));
                if (!parent.isDirectory()) throw new DriveError(404, "notFound", "File not found: " + m.group(1) + ".");
            } else if (t.matches()) {
                trashed = Boolean.parseBoolean(t.group(1));
            } else {
                throw new DriveError(400, "invalid", "Invalid Value: the local Drive does not read the query term " + term);
            }
        }
        // With no parent term this stub answers 400, where Drive would search every file the user
        // can see.
        if (parent == null) throw new DriveError(400, "invalid", "The local Drive lists by parent only: " + q);
        List<File> children = new ArrayList<>();
        File[] all = parent.listFiles();
        // The folder on disk holds no trash, so trashed = true lists nothing here, while Drive
        // would list the trashed files. Entries whose names begin with a dot are left out of every
        // listing.
        if (!trashed && all != null) {
            for (File f : all) {
                if (!f.getName().startsWith(".")) children.add(f);
            }
        }
        // orderBy "folder,name" and the default both give folders first, then names.
        children.sort((a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : driveName(a).compareToIgnoreCase(driveName(b)));
        // A pageSize that is not a number throws NumberFormatException, which handle turns into a
        // 500 backendError, where Drive answers 400.
        int pageSize = query.containsKey("pageSize") ? Math.max(1, Math.min(1000, Integer.parseInt(query.get("pageSize")))) : 100;
        int from = 0;
        if (query.containsKey("pageToken")) {
            try {
                from = Integer.parseInt(query.get("pageToken"));
            } catch (NumberFormatException e) {
                throw new DriveError(400, "invalid", "Invalid Value: pageToken");
            }
        }
        JsonArray files = new JsonArray();
        int to = Math.min(children.size(), from + pageSize);
        for (int i = from; i < to; i++) files.add(describe(children.get(i)));
        JsonObject body = new JsonObject();
        body.addProperty("kind", "drive#fileList");
        // The page token here is the index of the next child, as text: a first page of 100 gives
        // the token 100. Drive's page tokens are opaque strings.
        if (to < children.size()) body.addProperty("nextPageToken", String.valueOf(to));
        body.addProperty("incompleteSearch", false);
        body.add("files", files);
        sendJson(ex, 200, body);
    }

    private void download(HttpExchange ex, File file) throws IOException, DriveError {
        if (file.isDirectory() || googleType(file) != null) {
            throw new DriveError(403, "fileNotDownloadable", "Only files with binary content can be downloaded. Use Export with Docs Editors files.");
        }
        byte[] data = Files.readAllBytes(file.toPath());
        String range = ex.getRequestHeaders().getFirst("Range");
        // The Content-Type is taken from the file name's extension by mimeOf, while Drive sends
        // the mimeType stored with the file.
        ex.getResponseHeaders().set("Content-Type", mimeOf(file.getName()));
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range.trim());
        if (m != null && m.matches() && data.length > 0) {
            int first = (int) Math.min(Long.parseLong(m.group(1)), data.length);
            int last = m.group(2).isEmpty() ? data.length - 1 : (int) Math.min(Long.parseLong(m.group(2)), data.length - 1L);
            if (first > last) throw new DriveError(416, "requestedRangeNotSatisfiable", "Requested range not satisfiable");
            ex.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + data.length);
            sendBytes(ex, 206, data, first, last - first + 1);
        } else {
            sendBytes(ex, 200, data, 0, data.length);
        }
    }

    private void export(HttpExchange ex, File file, String mimeType) throws IOException, DriveError {
        String[] type = googleType(file);
        if (type == null) throw new DriveError(403, "fileNotExportable", "Export only supports Docs Editors files.");
        // Each Google type exports here only to its one Office type from GOOGLE_TYPES, and any
        // other mimeType gets 400. Drive can also export these files to other types, such as PDF.
        if (!type[1].equals(mimeType)) {
            throw new DriveError(400, "badRequest", "The local Drive exports " + type[0] + " as " + type[1] + " only.");
        }
        ex.getResponseHeaders().set("Content-Type", mimeType);
        byte[] data = Files.readAllBytes(file.toPath());
        sendBytes(ex, 200, data, 0, data.length);
    }

    private void upload(HttpExchange ex, Map<String, String> query) throws IOException, DriveError {
        String type = query.getOrDefault("uploadType", "");
        switch (type) {
            case "resumable": {
                JsonObject meta = readJson(ex);
                String id = UUID.randomUUID().toString();
                sessions.put(id, new Session(meta));
                ex.getResponseHeaders().set("Location", getRootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
                sendBytes(ex, 200, new byte[0], 0, 0);
                return;
            }
            case "multipart": {
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
                if (!b.find()) throw new DriveError(400, "badContent", "Multipart upload without a boundary");
                List<byte[]> parts = multipartBodies(body(ex), b.group(1));
                if (parts.size() != 2) throw new DriveError(400, "badContent", "Multipart upload needs metadata and media parts");
                JsonObject meta = JsonParser.parseString(new String(parts.get(0), StandardCharsets.UTF_8)).getAsJsonObject();
                sendJson(ex, 200, describe(create(meta, parts.get(1))));
                return;
            }
            case "media": {
                sendJson(ex, 200, describe(create(new JsonObject(), body(ex))));
                return;
            }
            default:
                throw new DriveError(400, "invalid", "Invalid uploadType: " + type);
        }
    }

    /** A chunk of a resumable upload: {@code Content-Range: bytes a-b/total} (or {@code bytes * /total}). */
    private void resume(HttpExchange ex, Map<String, String> query) throws IOException, DriveError {
        Session session = sessions.get(query.getOrDefault("upload_id", ""));
        if (session == null) throw new DriveError(404, "notFound", "No such upload session");
        byte[] chunk = body(ex);
        session.content.write(chunk);
        String range = ex.getRequestHeaders().getFirst("Content-Range");
        long total = -1;
        if (range != null && range.contains("/") && !range.endsWith("/*")) {
            total = Long.parseLong(range.substring(range.indexOf('/') + 1).trim());
        }
        if (total < 0 || session.content.size() < total) {
            if (session.content.size() > 0) {
                ex.getResponseHeaders().set("Range", "bytes=0-" + (session.content.size() - 1));
            }
            sendBytes(ex, 308, new byte[0], 0, 0);
            return;
        }
        sessions.remove(query.get("upload_id"));
        sendJson(ex, 200, describe(create(session.metadata, session.content.toByteArray())));
    }

    /** Creates a folder (by mimeType), or a file holding {@code content}, under the first parent (My Drive by default). */
    private File create(JsonObject meta, byte[] content) throws IOException, DriveError {
        File parent = root;
        if (meta.has("parents") && meta.get("parents").isJsonArray() && meta.getAsJsonArray("parents").size() > 0) {
            parent = resolve(meta.getAsJsonArray("parents").get(0).getAsString());
            if (!parent.isDirectory()) throw new DriveError(404, "notFound", "File not found: parent.");
        }
        String name = meta.has("name") && !meta.get("name").isJsonNull() ? meta.get("name").getAsString() : "Untitled";
        // Names that cannot be a file name in the folder on disk are refused with 400, while Drive
        // stores names that contain a slash.
        if (name.isEmpty() || name.equals(".") || name.equals("..") || name.contains("/") || name.contains("\\") || name.indexOf('\0') >= 0) {
            throw new DriveError(400, "invalid", "The local Drive cannot store the name " + name);
        }
        // Only FOLDER_MIME makes a folder. Any other mimeType, a Google Docs type among them,
        // makes a plain file, and that mimeType is not kept: the metadata answered later comes
        // from the file name through describe and mimeOf. Drive keeps the type it is given.
        boolean folder = meta.has("mimeType") && FOLDER_MIME.equals(meta.get("mimeType").getAsString());
        // Drive allows equal names in one folder; the folder on disk does not, so a copy gets " (n)".
        File target = new File(parent, name);
        for (int n = 1; target.exists(); n++) {
            int dot = folder ? -1 : name.lastIndexOf('.');
            target = new File(parent, dot > 0 ? name.substring(0, dot) + " (" + n + ")" + name.substring(dot) : name + " (" + n + ")");
        }
        if (folder) {
            if (!target.mkdir()) throw new IOException("Cannot create " + target);
        } else {
            Files.write(target.toPath(), content == null ? new byte[0] : content);
        }
        return target;
    }

    // ---------------------------------------------------------------- ids, metadata

    private String idOf(File file) throws IOException {
        String rel = relative(file);
        if (rel.isEmpty()) return ROOT_ID;
        // An id here is L plus the URL-safe Base64 of the path under the folder, so renaming or
        // moving a file on disk changes its id, while a Drive id stays the same through a rename
        // or a move.
        return "L" + Base64.getUrlEncoder().withoutPadding().encodeToString(rel.getBytes(StandardCharsets.UTF_8));
    }

    private File resolve(String id) throws IOException, DriveError {
        if (id.equals("root") || id.equals(ROOT_ID)) return root;
        File file;
        try {
            if (!id.startsWith("L")) throw new IllegalArgumentException();
            String rel = new String(Base64.getUrlDecoder().decode(id.substring(1)), StandardCharsets.UTF_8);
            file = new File(root, rel).getCanonicalFile();
        } catch (IllegalArgumentException e) {
            throw new DriveError(404, "notFound", "File not found: " + id + ".");
        }
        if (!file.getPath().startsWith(root.getPath() + File.separator) || !file.exists()) {
            throw new DriveError(404, "notFound", "File not found: " + id + ".");
        }
        return file;
    }

    private String relative(File file) throws IOException {
        String path = file.getCanonicalPath();
        return path.equals(root.getPath()) ? "" : path.substring(root.getPath().length() + 1).replace(File.separatorChar, '/');
    }

    private static String[] googleType(File file) {
        if (file.isDirectory()) return null;
        for (Map.Entry<String, String[]> e : GOOGLE_TYPES.entrySet()) {
            if (file.getName().endsWith(e.getKey())) return e.getValue();
        }
        return null;
    }

    private static String driveName(File file) {
        String[] type = googleType(file);
        if (type == null) return file.getName();
        return file.getName().substring(0, file.getName().lastIndexOf('.'));
    }

    private JsonObject describe(File file) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("kind", "drive#file");
        o.addProperty("id", idOf(file));
        boolean isRoot = file.getCanonicalPath().equals(root.getPath());
        o.addProperty("name", isRoot ? "My Drive" : driveName(file));
        String[] type = googleType(file);
        if (file.isDirectory()) {
            o.addProperty("mimeType", FOLDER_MIME);
        } else if (type != null) {
            o.addProperty("mimeType", type[0]);
            JsonObject links = new JsonObject();
            links.addProperty(type[1], getRootUrl() + "drive/v3/files/" + idOf(file) + "/export?mimeType=" + type[1]);
            o.add("exportLinks", links);
        } else {
            o.addProperty("mimeType", mimeOf(file.getName()));
            o.addProperty("originalFilename", file.getName());
            o.addProperty("size", String.valueOf(file.length()));
            int dot = file.getName().lastIndexOf('.');
            if (dot > 0) o.addProperty("fileExtension", file.getName().substring(dot + 1));
        }
        if (!isRoot) {
            JsonArray parents = new JsonArray();
            parents.add(idOf(file.getParentFile()));
            o.add("parents", parents);
        }
        SimpleDateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
        o.addProperty("modifiedTime", rfc3339.format(new Date(file.lastModified())));
        o.addProperty("trashed", false);
        return o;
    }

    static String mimeOf(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        String ext = lower.contains(".") ? lower.substring(lower.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "pdf": return "application/pdf";
            case "doc": return "application/msword";
            case "docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls": return "application/vnd.ms-excel";
            case "xlsx": return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "ppt": return "application/vnd.ms-powerpoint";
            case "pptx": return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "txt": return "text/plain";
            case "csv": return "text/csv";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            default: return "application/octet-stream";
        }
    }

    // ---------------------------------------------------------------- HTTP helpers

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The request body, ungzipped when sent with Content-Encoding gzip (the client gzips JSON bodies). */
    private static byte[] body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        return in.readAllBytes();
    }

    private static JsonObject readJson(HttpExchange ex) throws IOException, DriveError {
        String text = new String(body(ex), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        throw new DriveError(400, "parseError", "This API does not support parsing form-encoded input.");
    }

    /** The bodies of a multipart/related request, in order. */
    private static List<byte[]> multipartBodies(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int afterDelimiter = start + delimiter.length;
            if (afterDelimiter + 1 < body.length && body[afterDelimiter] == '-' && body[afterDelimiter + 1] == '-') break;
            int next = indexOf(body, delimiter, afterDelimiter);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), afterDelimiter);
            if (headersEnd < 0 || headersEnd > next) break;
            int from = headersEnd + 4;
            int to = next;
            if (to - 2 >= from && body[to - 2] == '\r' && body[to - 1] == '\n') to -= 2;
            byte[] part = new byte[to - from];
            System.arraycopy(body, from, part, 0, part.length);
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] data = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        sendBytes(ex, code, data, 0, data.length);
    }

    private static void sendBytes(HttpExchange ex, int code, byte[] data, int offset, int length) throws IOException {
        ex.sendResponseHeaders(code, length == 0 ? -1 : length);
        if (length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data, offset, length);
            }
        }
    }

    private static void sendError(HttpExchange ex, int code, String reason, String message) throws IOException {
        JsonObject item = new JsonObject();
        item.addProperty("domain", "global");
        item.addProperty("reason", reason);
        item.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(item);
        JsonObject error = new JsonObject();
        error.add("errors", errors);
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        sendJson(ex, code, body);
    }
}
