package stub.backend;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the charging network operator's REST backend (the services under
 * Configuration.getBaseUrl(): users, preferences and push history, tokens, orders, accounting,
 * payment, coupons, cars, pricing, OCPI locations, commands and CDRs, roaming, subscriptions,
 * reseller shop and parking, reporting) and for the parking-sensor partner API, with the RSS feed
 * and the SimplePay pages the app is sent to. It charges nothing and commands no charge point:
 * an HTTP server on 127.0.0.1 keeps its state in memory, loaded from /backend-seed.json, and
 * writes to the Realtime Database stand-in's tree where the real backend writes there.
 *
 *   BackendStub.start()   starts the server once (later calls only answer its base URL), sets the
 *                         system properties toltopont.baseUrl and toltopont.parkingSensorUrl that
 *                         Configuration and EmobilitiParkingApi read, and writes the RSS source
 *                         links of the database tree onto this server. Call it before the app's
 *                         EmobilitiApi class is loaded, which reads the base URL once.
 *   BackendStub.reset()   forgets every user, key, card, session and purchase (seed data stays).
 *   BackendStub.setPaymentsSucceed(paid)  payments answer unpaid until a test sets this to true.
 *   BackendStub.blockDevice(deviceId)     the operator blocks a device (checkIfBlocked says so).
 *   BackendStub.setFleet(uid)             the operator makes the user of a Firebase uid a fleet customer.
 *
 * Calls that belong to a user answer 401 without an "Authorization: Bearer <ID token>" header,
 * as the app's HeaderJWTInterceptor expects; the uid is read from the token's payload.
 * Card registrations and debts paid by hand answer the address of a SimplePay page on this
 * server (simplepay/pay?id=...); the page links to its return address
 * (payment/api/v1/simplepay/backref?id=...), whose first GET settles the payment and answers
 * its result. Running charging sessions get new meter values every 10 seconds.
 */
public final class BackendStub {

    static final String BASE_URL_PROPERTY = "toltopont.baseUrl";
    static final String PARKING_SENSOR_URL_PROPERTY = "toltopont.parkingSensorUrl";

    static final Gson GSON = new Gson();

    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpServer sServer;
    private static String sBaseUrl;
    private static volatile boolean sPaymentsSucceed = false;

    /** The seed: catalogues that do not change while the server runs. */
    static JsonObject seed;
    /** Every request runs under this lock, so handlers share the state below without more care. */
    static final Object LOCK = new Object();
    static State state;

    private BackendStub() {}

    // ------------------------------------------------------------------------------- public hooks

    public static synchronized String start() {
        if (sServer == null) {
            seed = JsonParser.parseString(readResource("/backend-seed.json")).getAsJsonObject();
            state = new State();
            AccountRoutes.register();
            ChargingRoutes.register();
            ShopRoutes.register();
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", BackendStub::serve);
                server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "backend-stub");
                    thread.setDaemon(true);
                    return thread;
                }));
                // The server's dispatcher thread takes the daemon flag of the thread that starts
                // it, so a daemon starter lets the process end while the server runs.
                Thread starter = new Thread(server::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                sServer = server;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("The backend stand-in cannot listen", e);
            }
            sBaseUrl = "http://127.0.0.1:" + sServer.getAddress().getPort() + "/";
            ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "backend-stub-meter");
                thread.setDaemon(true);
                return thread;
            });
            ticker.scheduleWithFixedDelay(() -> {
                synchronized (LOCK) {
                    ChargingRoutes.tickMeters();
                }
            }, 10, 10, TimeUnit.SECONDS);
        }
        System.setProperty(BASE_URL_PROPERTY, sBaseUrl);
        System.setProperty(PARKING_SENSOR_URL_PROPERTY, sBaseUrl + "partnerapi/");
        ShopRoutes.linkRssSources(sBaseUrl);
        return sBaseUrl;
    }

    public static void reset() {
        synchronized (LOCK) {
            state = new State();
        }
    }

    public static void setPaymentsSucceed(boolean paid) {
        sPaymentsSucceed = paid;
    }

    public static void blockDevice(String deviceId) {
        synchronized (LOCK) {
            state.blockedDevices.add(deviceId);
        }
    }

    public static void setFleet(String uid) {
        synchronized (LOCK) {
            state.users.get(state.ownerOfUid.get(uid)).addProperty("isFleet", true);
        }
    }

    static boolean paymentsSucceed() {
        return sPaymentsSucceed;
    }

    static String baseUrl() {
        return sBaseUrl;
    }

    // ------------------------------------------------------------------------------- routing

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, Pattern path, boolean open, Handler handler) {
            this.method = method;
            this.path = path;
            this.open = open;
            this.handler = handler;
        }
    }

    /** A call for a user: answers 401 without an ID token. The regex matches the path without its first slash. */
    static void route(String method, String regex, Handler handler) {
        ROUTES.add(new Route(method, Pattern.compile(regex), false, handler));
    }

    /** A public call (locations, prices, catalogues, pages): no token needed. */
    static void open(String method, String regex, Handler handler) {
        ROUTES.add(new Route(method, Pattern.compile(regex), true, handler));
    }

    /** One request: its path parameters, query, body and the uid of its ID token. */
    static final class Call {
        final String[] params;
        final Map<String, List<String>> query;
        final String body;
        final String uid;

        Call(String[] params, Map<String, List<String>> query, String body, String uid) {
            this.params = params;
            this.query = query;
            this.body = body;
            this.uid = uid;
        }

        String path(int index) {
            return params[index];
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> queries(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        JsonObject json() {
            JsonElement element = body.isEmpty() ? null : JsonParser.parseString(body);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final String body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static Reply ok(JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body));
    }

    static Reply status(int status) {
        return new Reply(status, null, "");
    }

    static Reply text(String type, String body) {
        return new Reply(200, type, body);
    }

    /** The error body the app reads: messageCode, errorMessage and isSuccess. */
    static Reply error(int status, String messageCode) {
        JsonObject body = obj("messageCode", messageCode, "errorMessage", messageCode, "isSuccess", false);
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        if (reply.type != null) exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static Reply dispatch(HttpExchange exchange) throws Exception {
        String rawPath = exchange.getRequestURI().getRawPath().substring(1);
        String method = exchange.getRequestMethod();
        boolean pathKnown = false;
        for (Route route : ROUTES) {
            Matcher matcher = route.path.matcher(rawPath);
            if (!matcher.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(method)) continue;
            String uid = uidOf(exchange.getRequestHeaders().getFirst("Authorization"));
            if (!route.open && uid == null) return new Reply(401, "text/plain", "Jwt is missing");
            String[] params = new String[matcher.groupCount()];
            for (int i = 0; i < params.length; i++) params[i] = decodePath(matcher.group(i + 1));
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Call call = new Call(params, parseQuery(exchange.getRequestURI().getRawQuery()), body, uid);
            synchronized (LOCK) {
                return route.handler.handle(call);
            }
        }
        return pathKnown ? status(405) : error(404, "notFound");
    }

    /** The uid of an unsigned "Bearer <JWT>" (its payload's user_id, else sub), or null. */
    private static String uidOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] parts = authorization.substring(7).split("\\.");
        if (parts.length < 2) return null;
        try {
            JsonObject payload = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (payload.has("user_id")) return payload.get("user_id").getAsString();
            return payload.has("sub") ? payload.get("sub").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String decodePath(String segment) {
        return segment == null ? null : URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    // ------------------------------------------------------------------------------- helpers

    /** A JSON object from key, value pairs; values are JSON elements, strings, numbers or booleans. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.add((String) keysAndValues[i], element(keysAndValues[i + 1]));
        }
        return object;
    }

    static JsonElement element(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        return GSON.toJsonTree(value);
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) array.add(item);
        return array;
    }

    /** The first page of a list: as many items as the call's pageSize asks, all without one. */
    static JsonArray page(List<JsonObject> list, Call call) {
        int size = call.query("pageSize") == null ? list.size() : Integer.parseInt(call.query("pageSize"));
        return array(list.subList(0, Math.min(size, list.size())));
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static double num(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    static boolean bool(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Instants as the app reads them: "yyyy-MM-dd'T'HH:mm:ss'Z'" in UTC. */
    static String iso(Instant instant) {
        return instant.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static String now() {
        return iso(Instant.now());
    }

    static Instant parseInstant(String text) {
        return text == null ? null : Instant.parse(text);
    }

    static String newId(String prefix) {
        return prefix + "-" + (++state.counter);
    }

    // ------------------------------------------------------------------------------- database tree

    /** Writes a value into the Realtime Database stand-in (null removes the node). */
    static void rtdbSet(String path, JsonElement value) {
        Object plain = value == null || value.isJsonNull() ? null : GSON.fromJson(value, Object.class);
        FirebaseDatabase.getInstance().getReference(path).setValue(plain);
    }

    static Object rtdbGet(String path) {
        return FirebaseDatabase.valueAt(path);
    }

    private static String readResource(String name) {
        try (InputStream in = BackendStub.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("Missing class path resource " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }
}
