// Stand-in for the app's API server (test/dev only; the real one can't be had here). Serves only the endpoints the app
// calls (shared/API.md), in the app's envelope {"errorCode":"200","errorMsg":…,"data":…}, from the data files in
// stubs/server/data, the media in stubs/server/media and state held in memory. Nothing in src/main depends on it.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ProcessBuilder.Redirect;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The stand-in server. Settings (Java system properties, read by {@link #start}): {@code stub.port} (8089, used by
 * {@link #main}), {@code stub.tokenLifetimeSeconds} (7200, access tokens), {@code stub.refreshLifetimeSeconds}
 * (2592000, refresh tokens), {@code stub.home} (stubs/server, the folder holding data/ and media/).
 */
public final class StubServer {
    /** A refusal: HTTP status 200 with a non-200 errorCode, or 401/404/405 with the same code. */
    static final class Refused extends RuntimeException {
        final int status;
        final String code;

        Refused(String code, String message) {
            this(200, code, message);
        }

        Refused(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final class User {
        final String phone;
        final String loginId;
        final String userId;
        final long created = System.currentTimeMillis();
        String nickName;
        String rjName;
        String sex = "";
        Integer age;
        String photo;

        User(String phone) {
            this.phone = phone;
            this.loginId = loginIdFor(phone);
            this.userId = "u" + phone;
            this.nickName = "学生" + phone.substring(phone.length() - 4);
        }
    }

    private record Session(User user, String access, String refresh, long accessExpires, long refreshExpires) {}

    private record Sms(String code, long expires) {}

    private record Collected<T>(T item, long seq) {}

    /** Protected routes (a valid access token is needed) and the method each takes. */
    private static final Map<String, String> ROUTES = Map.ofEntries(
            Map.entry("update", "GET"), Map.entry("photo", "POST"),
            Map.entry("/v1/files/upload", "POST"), Map.entry("/v1/files/uploadFile", "POST"),
            Map.entry("/v1/eBook/appOralTestInfo", "POST"), Map.entry("/v1/peCustom/modUserInfoDetail", "POST"),
            Map.entry("/v1/turbine/bannerImg", "GET"), Map.entry("/v1/resources/word/getPageWord", "GET"),
            Map.entry("/v1/resources/word/collectWords", "GET"), Map.entry("/v1/resources/word/getBookDetail", "GET"),
            Map.entry("/v1/resources/classNotes/useful", "GET"), Map.entry("/v1/resources/classNotes/video", "GET"),
            Map.entry("/v1/audios/audio", "GET"), Map.entry("/v1/resources/classNotesRecord/save", "POST"));

    /** The topicType values of the app's RecordTypes.TaskType. */
    private static final Set<String> TOPICS = Set.of("LISTEN_TEXT", "STUDY_WORD", "PRACTICE_ORAL_ENGLISH",
            "WATCH_VIDEO", "READ_TEXT", "RECITE_TEXT", "EXPAND_READ", "GS_APPRECIATE", "WORD_TEST", "KS_PRACTICE",
            "VIDEO_EXPLAIN", "THINKING_GUIDANCE");

    private static final Map<String, String> MEDIA_TYPES = Map.of("png", "image/png", "jpg", "image/jpeg",
            "wav", "audio/wav", "mp3", "audio/mpeg", "mp4", "video/mp4", "apk", "application/vnd.android.package-archive");

    private static final long SMS_LIFETIME_MS = 5 * 60_000;

    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Catalog catalog;
    private final long tokenLifetimeSeconds;
    private final long refreshLifetimeSeconds;

    // State, guarded by this.
    private long seq;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, Sms> pendingSms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Map<String, Long>> activated = new HashMap<>();
    private final Map<String, Map<String, Collected<Catalog.WordRef>>> words = new HashMap<>();
    private final Map<String, Map<String, Collected<Catalog.VideoRef>>> videos = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> studyRecords = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> oralRecords = new HashMap<>();
    private final Map<String, Request.Part> files = new HashMap<>();

    private StubServer(int port) throws IOException {
        catalog = new Catalog(Path.of(System.getProperty("stub.home", "stubs/server")));
        tokenLifetimeSeconds = Long.getLong("stub.tokenLifetimeSeconds", 7200);
        refreshLifetimeSeconds = Long.getLong("stub.refreshLifetimeSeconds", 2_592_000);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1 at {@code port} (0: any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(Integer.getInteger("stub.port", 8089));
        System.out.println("[stub server] listening on http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }

    // ---- Test-only hooks (plain methods, no HTTP route) ----

    /** The loginId the stand-in gives the user of a phone number. */
    public static String loginIdFor(String phone) {
        return "stu" + phone;
    }

    /** Marks a book activated for a user, as a bought activation code would. */
    public synchronized void activateBook(String loginId, String bookId) {
        catalog.book(bookId);
        activated.computeIfAbsent(loginId, k -> new LinkedHashMap<>()).putIfAbsent(bookId, System.currentTimeMillis());
    }

    /** The last SMS code issued for a phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** The study records saved for a user (classNotesRecord/save), oldest first. */
    public synchronized List<Map<String, Object>> studyRecords(String loginId) {
        return new ArrayList<>(studyRecords.getOrDefault(loginId, List.of()));
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            try {
                if (path.startsWith("/media/") || path.startsWith("/files/")) {
                    serveFile(exchange, path);
                    return;
                }
                Request request = new Request(exchange);
                Object data = route(request, exchange.getRequestHeaders().getFirst("Authorization"));
                send(exchange, 200, Json.obj("errorCode", "200", "errorMsg", "success", "data", data));
            } catch (Refused refused) {
                send(exchange, refused.status, Json.obj("errorCode", refused.code, "errorMsg", refused.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, Json.obj("errorCode", "500", "errorMsg", "stand-in failed: " + e));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void send(HttpExchange exchange, int status, Map<String, Object> envelope) throws IOException {
        if (!envelope.containsKey("data")) envelope.put("data", null);
        byte[] body = Json.write(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Media files and uploaded files: no token, as the app downloads them without one. */
    private void serveFile(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] bytes = null;
        if (path.startsWith("/media/") && name.matches("[A-Za-z0-9._-]+") && Files.isRegularFile(catalog.media.resolve(name))) {
            bytes = Files.readAllBytes(catalog.media.resolve(name));
        } else if (path.startsWith("/files/")) {
            String[] segments = path.split("/");
            synchronized (this) {
                Request.Part part = segments.length == 4 ? files.get(segments[2]) : null;
                if (part != null) bytes = part.bytes();
            }
        }
        if (bytes == null || !exchange.getRequestMethod().equals("GET")) {
            throw new Refused(404, "404", "no file " + path);
        }
        String type = MEDIA_TYPES.get(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(Request r, String authorization) throws IOException, InterruptedException {
        String path = r.path;
        if (path.equals("/v1/ssoUser/ssoLogin")) {
            method(r, "POST");
            synchronized (this) {
                return signIn(r);
            }
        }
        if (path.matches("/uc/sms/[^/]+")) {
            method(r, "POST");
            synchronized (this) {
                return sendSms(path.substring("/uc/sms/".length()));
            }
        }
        String key = path.startsWith("/v1/mobiles/app/") ? "update" : path.matches("/uc/v2/user/[^/]+/photo") ? "photo" : path;
        if (!ROUTES.containsKey(key)) throw new Refused(404, "404", "no route " + path);
        method(r, ROUTES.get(key));
        User user;
        synchronized (this) {
            user = userFor(authorization);
        }
        if (key.equals("/v1/files/upload")) return recognize(r);
        synchronized (this) {
            return switch (key) {
                case "update" -> updateInfo(r, path.substring("/v1/mobiles/app/".length()), user);
                case "photo" -> uploadPhoto(r, path.split("/")[4], user);
                case "/v1/files/uploadFile" -> uploadRecording(r, user);
                case "/v1/eBook/appOralTestInfo" -> oral(r, user);
                case "/v1/peCustom/modUserInfoDetail" -> modifyUser(r, user);
                case "/v1/turbine/bannerImg" -> banners(r, user);
                case "/v1/resources/word/getPageWord" -> collectedWords(r, user);
                case "/v1/resources/word/collectWords" -> collectWords(r, user);
                case "/v1/resources/word/getBookDetail" -> bookDetail(r, user);
                case "/v1/resources/classNotes/useful" -> useful(r);
                case "/v1/resources/classNotes/video" -> classNotes(r, user);
                case "/v1/audios/audio" -> bookAudio(r, user);
                default -> saveRecord(r, user);
            };
        }
    }

    private static void method(Request r, String expected) {
        if (!r.method.equals(expected)) throw new Refused(405, "405", r.path + " takes " + expected);
    }

    private static String action(Request r, String... allowed) {
        String action = r.need("action");
        if (!List.of(allowed).contains(action)) throw new Refused("400", "unknown action " + action);
        return action;
    }

    /** A loginId/fkLoginId the request names must be the signed-in user's. */
    private static void checkUser(Request r, String key, User user) {
        String named = r.get(key);
        if (named != null && !named.equals(user.loginId)) {
            throw new Refused("400", key + " " + named + " is not the signed-in user");
        }
    }

    // ---- Sign-in and tokens ----

    private User userFor(String authorization) {
        String token = authorization == null ? "" : authorization.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        if (token.isEmpty()) throw new Refused(401, "401", "missing token");
        Session session = byAccess.get(token);
        if (session == null) throw new Refused(401, "401", "unknown token");
        if (session.accessExpires() <= System.currentTimeMillis()) throw new Refused(401, "401", "token expired");
        return session.user();
    }

    private Object sendSms(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Refused("400", "invalid phone number " + phone);
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingSms.put(phone, new Sms(code, System.currentTimeMillis() + SMS_LIFETIME_MS));
        lastSms.put(phone, code);
        System.out.println("[stub server] SMS code for " + phone + ": " + code);
        return true;
    }

    private Object signIn(Request r) {
        String type = r.need("type");
        if (type.equals("refresh")) {
            Session old = byRefresh.remove(r.need("refreshToken"));
            if (old == null || old.refreshExpires() <= System.currentTimeMillis()) {
                throw new Refused("401", "refresh token unknown or expired, sign in again");
            }
            byAccess.remove(old.access());
            return userInfo(old.user(), r.base, issue(old.user()));
        }
        if (!type.equals("mobile_fast")) throw new Refused("400", "unsupported sign-in type " + type);
        String phone = r.need("userName");
        String code = r.get("code");
        if (code == null || code.isBlank()) throw new Refused("400", "the verification code is missing");
        Sms sms = pendingSms.get(phone);
        if (sms == null || !sms.code().equals(code.trim()) || sms.expires() <= System.currentTimeMillis()) {
            throw new Refused("400", "wrong or expired verification code");
        }
        pendingSms.remove(phone);
        User user = users.computeIfAbsent(phone, User::new);
        return userInfo(user, r.base, issue(user));
    }

    private Session issue(User user) {
        long now = System.currentTimeMillis();
        Session session = new Session(user, token(), token(), now + tokenLifetimeSeconds * 1000,
                now + refreshLifetimeSeconds * 1000);
        byAccess.put(session.access(), session);
        byRefresh.put(session.refresh(), session);
        return session;
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private Map<String, Object> userInfo(User user, String base, Session session) {
        Map<String, Object> token = session == null ? null : Json.obj("token_type", "bearer",
                "access_token", session.access(), "refresh_token", session.refresh(),
                "expires_in", tokenLifetimeSeconds, "userId", user.userId, "userType", List.of("STUDENT"));
        return Json.obj("loginId", user.loginId, "photo", user.photo, "userName", user.phone,
                "nickName", user.nickName, "rjName", user.rjName, "age", user.age, "sex", user.sex,
                "grade", "三年级", "gradeId", "3", "type", "STUDENT", "createDateImMs", user.created, "token", token);
    }

    private Object modifyUser(Request r, User user) {
        action(r, "changeUserInfoOne");
        if (r.get("sex") == null && r.get("age") == null && r.get("rjName") == null) {
            throw new Refused("400", "nothing to change: give sex, age or rjName");
        }
        if (r.get("age") != null) user.age = r.intParam("age", 0);
        if (r.get("sex") != null) user.sex = r.get("sex");
        if (r.get("rjName") != null) user.rjName = r.get("rjName");
        return Json.obj("success", true);
    }

    private Object uploadPhoto(Request r, String userId, User user) {
        if (!userId.equals(user.userId)) throw new Refused("400", "user " + userId + " is not the signed-in user");
        user.photo = store(r, "photo");
        return userInfo(user, r.base, null);
    }

    // ---- Files, OCR, oral records ----

    /** Keeps an uploaded part and answers the URL it is served back at. */
    private String store(Request r, String partName) {
        Request.Part part = r.parts.get(partName);
        if (part == null || part.bytes().length == 0) throw new Refused("400", "missing file part " + partName);
        String id = Long.toString(++seq);
        files.put(id, part);
        String name = part.fileName().replaceAll("[^A-Za-z0-9._-]", "_");
        return r.base + "/files/" + id + "/" + (name.isEmpty() ? "file" : name);
    }

    private Object uploadRecording(Request r, User user) {
        checkUser(r, "loginId", user);
        action(r, "appOralTestRecord");
        return store(r, "file");
    }

    /** Reads the words of the uploaded picture with tesseract, as pages of lines of words. */
    private Object recognize(Request r) throws IOException, InterruptedException {
        action(r, "pictureRecognition");
        Request.Part part = r.parts.get("file");
        if (part == null || part.bytes().length == 0) throw new Refused("400", "missing file part file");
        Path image = Files.createTempFile("stub-ocr", ".img");
        try {
            Files.write(image, part.bytes());
            Process process = new ProcessBuilder("tesseract", image.toString(), "stdout", "tsv")
                    .redirectError(Redirect.DISCARD).start();
            String tsv = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroy();
                throw new Refused("400", "the picture could not be read");
            }
            Map<String, Map<String, List<Map<String, Object>>>> pages = new LinkedHashMap<>();
            for (String line : tsv.split("\n")) {
                String[] c = line.split("\t");
                if (c.length < 12 || !c[0].equals("5") || c[11].isBlank()) continue;
                pages.computeIfAbsent(c[1], k -> new LinkedHashMap<>())
                        .computeIfAbsent(c[2] + "/" + c[3] + "/" + c[4], k -> new ArrayList<>())
                        .add(Json.obj("content", c[11].trim()));
            }
            List<Object> pageList = new ArrayList<>();
            for (Map<String, List<Map<String, Object>>> lines : pages.values()) {
                List<Object> lineList = new ArrayList<>();
                lines.values().forEach(w -> lineList.add(Json.obj("words", w)));
                pageList.add(Json.obj("lines", lineList));
            }
            return Json.obj("pages", pageList);
        } finally {
            Files.deleteIfExists(image);
        }
    }

    private Object oral(Request r, User user) {
        checkUser(r, "loginId", user);
        List<Map<String, Object>> records = oralRecords.computeIfAbsent(user.loginId, k -> new ArrayList<>());
        if (action(r, "getAppClassNoteOralTestDetailEx", "getAppClassNoteOralTestSentenceDetail")
                .equals("getAppClassNoteOralTestSentenceDetail")) {
            String book = r.need("fkBookId");
            String usefulId = r.need("usefulId");
            for (int i = records.size() - 1; i >= 0; i--) {
                Map<String, Object> record = records.get(i);
                if (book.equals(Json.str(record.get("fkBookId"))) && usefulId.equals(Json.str(record.get("usefulId")))) {
                    return oralInfo(record);
                }
            }
            return null;
        }
        String url = r.need("url");
        String[] segments = url.replaceFirst("^https?://[^/]+", "").split("/");
        if (segments.length != 4 || !segments[1].equals("files") || !files.containsKey(segments[2])) {
            throw new Refused("400", "url " + url + " names no uploaded recording");
        }
        try {
            Double.parseDouble(r.need("score"));
        } catch (NumberFormatException e) {
            throw new Refused("400", "score is not a number");
        }
        if (r.get("fkBookId") != null) catalog.book(r.get("fkBookId"));
        Map<String, Object> record = new LinkedHashMap<>(r.params);
        record.remove("action");
        record.put("loginId", user.loginId);
        Object recognized = record.get("recognizeTxt");
        if (recognized != null && !(recognized instanceof String)) record.put("recognizeTxt", Json.write(recognized));
        record.put("time", System.currentTimeMillis());
        records.add(record);
        return oralInfo(record);
    }

    private static Map<String, Object> oralInfo(Map<String, Object> record) {
        return Json.obj("loginId", record.get("loginId"), "url", record.get("url"), "recordingUrl", record.get("url"),
                "recognizeTxt", record.get("recognizeTxt"), "score", record.get("score"),
                "fluency", record.get("fluency"), "integrity", record.get("integrity"),
                "pronunciation", record.get("pronunciation"));
    }

    private Object saveRecord(Request r, User user) {
        checkUser(r, "loginId", user);
        Map<String, Object> book = catalog.book(r.need("fkBookId"));
        String courseType = r.need("courseType");
        if (!courseType.equals(book.get("courseType"))) {
            throw new Refused("400", "book " + book.get("id") + " is not a " + courseType + " book");
        }
        String topic = r.need("topicType");
        if (!TOPICS.contains(topic)) throw new Refused("400", "unknown topicType " + topic);
        studyRecords.computeIfAbsent(user.loginId, k -> new ArrayList<>()).add(Json.obj("fkBookId", book.get("id"),
                "courseType", courseType, "topicType", topic, "time", System.currentTimeMillis()));
        return true;
    }

    // ---- Update info, banners ----

    private Object updateInfo(Request r, String appType, User user) throws IOException {
        action(r, "upgradeApp");
        checkUser(r, "fkLoginId", user);
        Map<String, Object> newest = catalog.versions.stream().filter(v -> appType.equals(v.get("appType")))
                .max(Comparator.comparingLong(v -> (Long) v.get("versionCode"))).orElse(null);
        if (newest == null) return null;
        byte[] file = Files.readAllBytes(catalog.media.resolve(Catalog.s(newest, "file")));
        String md5;
        try {
            md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(file));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return Json.obj("id", newest.get("id"), "title", newest.get("title"), "item", newest.get("item"),
                "versionName", newest.get("versionName"), "versionCode", newest.get("versionCode"),
                "fileUrl", Catalog.url(r.base, newest.get("file")), "fileSize", Integer.toString(file.length),
                "time", newest.get("time"), "type", newest.get("type"), "md5", md5);
    }

    private Object banners(Request r, User user) {
        checkUser(r, "loginId", user);
        String appType = r.need("appType");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : catalog.banners) {
            if (!appType.equals(b.get("appType"))) continue;
            out.add(Json.obj("imgUrl", Catalog.url(r.base, b.get("img")), "jumpType", b.get("jumpType"),
                    "sendMethod", b.get("sendMethod"), "path", b.get("path"), "sendUrl", b.get("sendUrl"),
                    "shopId", b.get("shopId"), "addr", b.get("addr")));
        }
        return out;
    }

    // ---- Words ----

    private Map<String, Collected<Catalog.WordRef>> wordsOf(User user) {
        return words.computeIfAbsent(user.loginId, k -> new LinkedHashMap<>());
    }

    private static String wordKey(Catalog.WordRef ref) {
        return ref.book().get("id") + "|" + ref.unit().get("unit") + "|" + ref.word().get("word");
    }

    private static Map<String, Object> page(List<?> all, int pageNo, int pageSize) {
        if (pageNo < 1 || pageSize < 1) throw new Refused("400", "pageNo and pageSize must be positive");
        int from = (int) Math.min((long) (pageNo - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        return Json.obj("pageSize", pageSize, "pageNo", pageNo, "totalCount", all.size(),
                "totalPage", (all.size() + pageSize - 1) / pageSize, "items", new ArrayList<>(all.subList(from, to)));
    }

    /** Collected words: orderWordType WORD sorts by the word, any other by the time collected; sort ASC|DESC. */
    private Object collectedWords(Request r, User user) {
        action(r, "getCollectWord");
        checkUser(r, "loginId", user);
        boolean byWord = "WORD".equalsIgnoreCase(r.get("orderWordType"));
        String sort = r.get("sort") != null ? r.get("sort") : byWord ? "ASC" : "DESC";
        Comparator<Collected<Catalog.WordRef>> order = byWord
                ? Comparator.comparing((Collected<Catalog.WordRef> c) -> Catalog.s(c.item().word(), "word"), String.CASE_INSENSITIVE_ORDER)
                : Comparator.comparingLong(Collected::seq);
        if (sort.equalsIgnoreCase("DESC")) order = order.reversed();
        List<Map<String, Object>> items = wordsOf(user).values().stream().sorted(order)
                .map(c -> Catalog.wordInfo(c.item(), r.base, true)).toList();
        return page(items, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
    }

    private Object collectWords(Request r, User user) {
        boolean collect = action(r, "collectWords", "cancelCollectWords").equals("collectWords");
        checkUser(r, "loginId", user);
        for (String word : r.need("words").split(",")) {
            Catalog.WordRef ref = catalog.word(r.need("fkBookId"), r.need("moduleName"), word.trim());
            if (collect) wordsOf(user).putIfAbsent(wordKey(ref), new Collected<>(ref, ++seq));
            else wordsOf(user).remove(wordKey(ref));
        }
        return true;
    }

    private Object bookDetail(Request r, User user) {
        String action = action(r, "getBookModuleWord", "getBookModuleInfo");
        checkUser(r, "loginId", user);
        Map<String, Object> book = catalog.book(r.need("fkBookId"));
        if (action.equals("getBookModuleInfo")) {
            List<Object> modules = new ArrayList<>();
            for (Map<String, Object> unit : Catalog.units(book)) {
                if (!Json.list(unit.get("words")).isEmpty()) modules.add(Json.obj("moduleName", unit.get("unit")));
            }
            return Json.obj("fkBookId", book.get("id"), "fkLoginId", user.loginId, "bookName", book.get("bookName"),
                    "displayName", book.get("name"), "coverUrl", Catalog.url(r.base, book.get("cover")),
                    "moduleModels", modules);
        }
        Map<String, Object> unit = Catalog.unit(book, r.need("moduleName"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> word : Json.list(unit.get("words"))) {
            Catalog.WordRef ref = new Catalog.WordRef(book, unit, word);
            items.add(Catalog.wordInfo(ref, r.base, wordsOf(user).containsKey(wordKey(ref))));
        }
        return page(items, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
    }

    private Object useful(Request r) {
        action(r, "getClassNotesUsefulText");
        Map<String, Object> book = catalog.book(r.need("fkBookId"));
        Map<String, Object> unit = Catalog.unit(book, r.need("unit"));
        String textId = r.get("textId");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : Json.list(unit.get("useful"))) {
            if (textId != null && !textId.equals(Catalog.s(u, "textId"))) continue;
            out.add(Json.obj("id", u.get("id"), "fkBookId", book.get("id"), "unit", unit.get("unit"),
                    "enText", u.get("enText"), "cnText", u.get("cnText"), "enAudio", Catalog.url(r.base, u.get("enAudio")),
                    "cnAudio", Catalog.url(r.base, u.get("cnAudio")), "isChecked", false, "isCollect", false));
        }
        return out;
    }

    // ---- Books, videos, audio ----

    private Map<String, Collected<Catalog.VideoRef>> videosOf(User user) {
        return videos.computeIfAbsent(user.loginId, k -> new LinkedHashMap<>());
    }

    private String activateTime(User user, Object bookId) {
        Long at = activated.getOrDefault(user.loginId, Map.of()).get(bookId);
        return at == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at);
    }

    private List<Map<String, Object>> videoList(Map<String, Object> book, Map<String, Object> unit, List<Map<String, Object>> list,
                                                User user, String base) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : list) {
            out.add(Catalog.videoInfo(new Catalog.VideoRef(book, unit, v), base, videosOf(user).containsKey(Catalog.s(v, "id"))));
        }
        return out;
    }

    private static int anyCollected(List<Map<String, Object>> videoInfos) {
        return videoInfos.stream().anyMatch(v -> Integer.valueOf(1).equals(v.get("isCollection"))) ? 1 : 0;
    }

    private Object classNotes(Request r, User user) {
        String action = action(r, "getClassNotesBooks", "getActivateClassNotesBooks", "activateClassNotesBooks",
                "getClassNotesVideo", "getClassNotesChineseVideo", "getClassNotesCollectVideo",
                "collectClassNotesVideo", "cancelCollectClassNotesVideo");
        checkUser(r, "fkLoginId", user);
        switch (action) {
            case "getClassNotesBooks": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> book : catalog.books) out.add(Catalog.bookInfo(book, r.base, activateTime(user, book.get("id"))));
                return out;
            }
            case "getActivateClassNotesBooks": {
                List<Object> out = new ArrayList<>(); // the latest activated first
                for (String bookId : activated.getOrDefault(user.loginId, Map.of()).keySet()) {
                    out.add(0, Catalog.bookInfo(catalog.book(bookId), r.base, activateTime(user, bookId)));
                }
                return out;
            }
            case "activateClassNotesBooks": {
                // A purchase check: the stand-in holds no valid code, so every code is refused.
                String code = r.get("code");
                if (code == null || code.isBlank()) throw new Refused("400", "the activation code is missing");
                throw new Refused("400", "invalid activation code " + code.trim());
            }
            case "getClassNotesVideo": {
                Map<String, Object> book = catalog.book(r.need("fkBookId"));
                String courseType = r.need("courseType");
                if (!courseType.equals(book.get("courseType"))) {
                    throw new Refused("400", "book " + book.get("id") + " is not a " + courseType + " book");
                }
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> unit : Catalog.units(book)) {
                    List<Map<String, Object>> list = videoList(book, unit, Catalog.videosOf(unit), user, r.base);
                    Map<String, Object> first = list.isEmpty() ? Map.of() : list.get(0);
                    out.add(Json.obj("fkBookId", book.get("id"), "bookName", book.get("bookName"), "unit", unit.get("unit"),
                            "unitName", unit.get("unitName"), "name", unit.get("unit") + " " + unit.get("unitName"),
                            "photo", Catalog.url(r.base, unit.get("photo")), "playTime", unit.get("playTime"),
                            "videoList", list, "courseType", book.get("courseType"), "isCollection", anyCollected(list),
                            "mindUrl", Catalog.url(r.base, unit.get("mindMap")), "videoName", first.get("videoName"),
                            "videoUrl", first.get("videoUrl")));
                }
                return out;
            }
            case "getClassNotesChineseVideo":
                return chineseUnits(r, user);
            case "getClassNotesCollectVideo": {
                // No sortField: by book and unit, the videos in their catalog order; one naming a name: by video
                // name; any other: by the time collected.
                String field = r.get("sortField");
                List<Object> catalogOrder = catalog.videos().stream().map(ref -> ref.video().get("id")).toList();
                Comparator<Collected<Catalog.VideoRef>> order = field == null
                        ? Comparator.comparingInt((Collected<Catalog.VideoRef> c) -> catalogOrder.indexOf(c.item().video().get("id")))
                        : field.toLowerCase().contains("name")
                        ? Comparator.comparing((Collected<Catalog.VideoRef> c) -> Catalog.s(c.item().video(), "videoName"))
                        : Comparator.comparingLong(Collected::seq);
                if ("desc".equalsIgnoreCase(r.get("sort"))) order = order.reversed();
                return videosOf(user).values().stream().sorted(order)
                        .map(c -> Catalog.videoInfo(c.item(), r.base, true)).toList();
            }
            default: {
                Catalog.VideoRef ref = catalog.video(r.need("id"));
                if (action.equals("collectClassNotesVideo")) videosOf(user).putIfAbsent(Catalog.s(ref.video(), "id"), new Collected<>(ref, ++seq));
                else videosOf(user).remove(Catalog.s(ref.video(), "id"));
                return true;
            }
        }
    }

    /** Chinese units with their chapters; readText/reciteText count the user's oral records of the chapter. */
    private Object chineseUnits(Request r, User user) {
        Map<String, Object> book = catalog.book(r.need("fkBookId"));
        if (!"CHINESE".equals(book.get("courseType"))) throw new Refused("400", "book " + book.get("id") + " is not a CHINESE book");
        List<Map<String, Object>> records = oralRecords.getOrDefault(user.loginId, List.of());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> unit : Catalog.units(book)) {
            List<Object> chapters = new ArrayList<>();
            for (Map<String, Object> c : Json.list(unit.get("chapters"))) {
                long[] counts = new long[2];
                for (Map<String, Object> rec : records) {
                    if (book.get("id").equals(rec.get("fkBookId")) && unit.get("unit").equals(rec.get("unit"))
                            && c.get("textName").equals(rec.get("textName"))) {
                        if ("read".equals(rec.get("type"))) counts[0]++;
                        if ("recite".equals(rec.get("type"))) counts[1]++;
                    }
                }
                List<Map<String, Object>> list = videoList(book, unit, Json.list(c.get("videos")), user, r.base);
                chapters.add(Json.obj("id", book.get("id") + "-" + c.get("textId"), "fkBookId", book.get("id"),
                        "bookName", book.get("bookName"), "unit", unit.get("unit"), "unitName", unit.get("unitName"),
                        "textName", c.get("textName"), "textContent", c.get("textContent"),
                        "readTextJson", c.get("read"), "reciteTextJson", c.get("recite"),
                        "audioJson", Catalog.audioList(c.get("audio"), r.base), "videoList", list,
                        "expandReadName", c.get("expandReadName"), "expandReadContent", c.get("expandReadContent"),
                        "expandReadAudioJson", Catalog.audioList(c.get("expandAudio"), r.base), "gs", c.get("gs"),
                        "textId", c.get("textId"), "wordTest", c.get("wordTest"), "readText", counts[0],
                        "reciteText", counts[1], "isCollection", anyCollected(list)));
            }
            out.add(Json.obj("module", unit.get("unit") + " " + unit.get("unitName"), "data", chapters));
        }
        return out;
    }

    private Object bookAudio(Request r, User user) {
        action(r, "getAudiosDetailByBookId");
        checkUser(r, "fkLoginId", user);
        Map<String, Object> book = catalog.book(r.need("bookId"));
        List<Object> modules = new ArrayList<>();
        for (Map<String, Object> unit : Catalog.units(book)) {
            List<Object> activities = new ArrayList<>();
            for (Map<String, Object> a : Json.list(unit.get("audios"))) {
                activities.add(Json.obj("activity", a.get("activity"), "url", Catalog.url(r.base, a.get("file"))));
            }
            modules.add(Json.obj("module", unit.get("unit") + " " + unit.get("unitName"), "actvityDetails", activities));
        }
        return Json.obj("resourceAudio", Json.obj("fkBookId", book.get("id"), "fullName", book.get("name"),
                        "displayName", book.get("bookName"), "cover", Catalog.url(r.base, book.get("cover")),
                        "alreadyInMyList", activateTime(user, book.get("id")) != null,
                        "currentTimeMillis", System.currentTimeMillis(), "createTimeInMs", book.get("createTimeInMs"),
                        "updateTimeInMs", book.get("createTimeInMs")),
                "moduleDetails", modules);
    }
}
