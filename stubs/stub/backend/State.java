package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the operator's backend (see BackendStub): what it holds in memory.
 * Records are JSON objects in the shape the app reads, plus a few fields of the backend's own
 * (ownerId, uid, ...) that the app's models skip.
 */
final class State {
    long counter;
    /** When this state began: the off-site parkings of the seed started minutesAgo before it. */
    final Instant started = Instant.now();

    /** Users by owner id; the owner id of each Firebase uid. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> ownerOfUid = new HashMap<>();
    final Set<String> blockedDevices = new HashSet<>();
    final Map<String, JsonObject> preferences = new HashMap<>();
    /** Push history per owner id, each entry with its texts in both languages. */
    final Map<String, List<JsonObject>> pushes = new HashMap<>();

    /** RFID keys by hex, with ownerId, accountingInfoId and debitCardId. */
    final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    final Map<String, JsonObject> accountingInfos = new LinkedHashMap<>();
    final Map<String, JsonObject> debitCards = new LinkedHashMap<>();
    final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    final Deque<JsonObject> cardStock = new ArrayDeque<>();
    final Set<String> usedPartnerCards = new HashSet<>();
    final List<JsonObject> userCoupons = new ArrayList<>();
    final Map<String, JsonObject> cars = new LinkedHashMap<>();

    /** Running charging sessions by session id; finished ones as CDRs. */
    final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    final List<JsonObject> cdrs = new ArrayList<>();
    final Map<String, String> evseStatus = new HashMap<>();
    final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    final List<JsonObject> payments = new ArrayList<>();
    /** What a SimplePay page pays, by its id: a card registration or a debt. */
    final Map<String, JsonObject> payPages = new HashMap<>();

    /** Subscriptions by uuid. */
    final Map<String, JsonObject> subscriptions = new LinkedHashMap<>();

    /** Parking: prepared and running on-site sessions, found off-site parkings, purchases and debts. */
    final Map<String, JsonObject> preparedParkings = new HashMap<>();
    final Map<String, JsonObject> onsiteSessions = new LinkedHashMap<>();
    final Map<String, JsonObject> offsiteQuotes = new HashMap<>();
    final List<JsonObject> parkingPurchases = new ArrayList<>();
    final Map<String, JsonObject> parkingDebts = new LinkedHashMap<>();
    final List<JsonObject> vignettePurchases = new ArrayList<>();

    State() {
        for (JsonElement card : BackendStub.seed.getAsJsonArray("cardStock")) cardStock.add(card.getAsJsonObject().deepCopy());
    }
}
