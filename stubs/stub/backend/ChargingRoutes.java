package stub.backend;

import static stub.backend.AccountRoutes.addPush;
import static stub.backend.AccountRoutes.hasDebt;
import static stub.backend.AccountRoutes.ownerOf;
import static stub.backend.AccountRoutes.settleTransaction;
import static stub.backend.AccountRoutes.st;
import static stub.backend.AccountRoutes.takePayment;
import static stub.backend.BackendStub.bool;
import static stub.backend.BackendStub.error;
import static stub.backend.BackendStub.iso;
import static stub.backend.BackendStub.newId;
import static stub.backend.BackendStub.now;
import static stub.backend.BackendStub.num;
import static stub.backend.BackendStub.obj;
import static stub.backend.BackendStub.ok;
import static stub.backend.BackendStub.open;
import static stub.backend.BackendStub.page;
import static stub.backend.BackendStub.parseInstant;
import static stub.backend.BackendStub.route;
import static stub.backend.BackendStub.rtdbGet;
import static stub.backend.BackendStub.rtdbSet;
import static stub.backend.BackendStub.seed;
import static stub.backend.BackendStub.status;
import static stub.backend.BackendStub.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import stub.backend.BackendStub.Call;

/**
 * Part of the stand-in for the operator's backend (see BackendStub): charge point state and
 * prices, start and stop commands with their sessions under Users/<uid>/ActiveSessions in the
 * database tree, CDRs and their settlement, roaming locations, statistics and parking sensors.
 * The operator's own stations are the ones in the database tree's newest Locations revision.
 */
final class ChargingRoutes {
    private ChargingRoutes() {}

    /** Battery assumed for the meter values: capacity in kWh and charge level at start. */
    private static final double BATTERY_KWH = 60;
    private static final double START_SOC = 20;

    // ------------------------------------------------------------------------------- locations

    /**
     * Every charging location with its evses: the stations of the newest Locations revision that
     * have OCPI ids, then the roaming locations of the seed.
     */
    static List<JsonObject> locations() {
        List<JsonObject> list = new ArrayList<>();
        Object versions = rtdbGet("Locations/Versions");
        int revision = -1;
        if (versions instanceof List) {
            List<?> entries = (List<?>) versions;
            for (int i = 0; i < entries.size(); i++) if (entries.get(i) != null) revision = i;
        } else if (versions instanceof Map) {
            for (Object key : ((Map<?, ?>) versions).keySet()) revision = Math.max(revision, Integer.parseInt((String) key));
        }
        Object stations = revision < 0 ? null : rtdbGet("Locations/" + revision);
        if (stations instanceof Map) {
            for (Object value : ((Map<?, ?>) stations).values()) {
                if (!(value instanceof Map)) continue;
                JsonObject station = BackendStub.GSON.toJsonTree(value).getAsJsonObject();
                JsonObject ocpi = station.getAsJsonObject("OCPI");
                if (ocpi == null || !ocpi.has("stationId")) continue;
                JsonObject id = ocpi.getAsJsonObject("stationId");
                JsonArray evses = new JsonArray();
                for (JsonElement charger : station.getAsJsonArray("Chargers")) {
                    JsonObject plug = charger.getAsJsonObject();
                    evses.add(obj("evseId", str(plug, "EvseIdOcpi"), "uid", str(plug, "EvseUId"), "power", num(plug, "Power"),
                            "currentType", str(plug, "CurrentType"), "plugType", str(plug, "PlugType")));
                }
                list.add(obj("countryCode", str(id, "countryCode"), "partyId", str(id, "partyId"), "locationId", str(id, "locationId"),
                        "name", str(station, "Name"), "city", str(station, "City"), "zip", station.get("Zip"), "street", str(station, "SA"),
                        "latitude", station.get("Latitude"), "longitude", station.get("Longitude"),
                        "chargingEnabled", bool(ocpi, "chargingEnabled"), "roaming", false, "evses", evses));
            }
        }
        for (JsonElement element : seed.getAsJsonArray("roaming")) {
            JsonObject roaming = element.getAsJsonObject();
            JsonArray evses = new JsonArray();
            for (JsonElement charger : roaming.getAsJsonArray("chargers")) {
                JsonObject plug = charger.getAsJsonObject();
                evses.add(obj("evseId", str(plug, "evseIdOcpi"), "uid", str(plug, "evseUid"), "power", num(plug, "power"),
                        "currentType", str(plug, "currentType"), "plugType", str(plug, "plugType")));
            }
            list.add(obj("countryCode", str(roaming, "countryCode"), "partyId", str(roaming, "partyId"), "locationId", str(roaming, "locationId"),
                    "name", str(roaming, "name"), "city", str(roaming, "city"), "zip", roaming.get("zip"), "street", str(roaming, "sa"),
                    "latitude", roaming.get("latitude"), "longitude", roaming.get("longitude"),
                    "chargingEnabled", true, "roaming", true, "evses", evses));
        }
        return list;
    }

    private static JsonObject location(String countryCode, String partyId, String locationId) {
        for (JsonObject location : locations()) {
            if (countryCode.equals(str(location, "countryCode")) && partyId.equals(str(location, "partyId"))
                    && locationId.equals(str(location, "locationId"))) return location;
        }
        return null;
    }

    /** The location holding an evse, with that evse under "evse"; null if no location has it. */
    private static JsonObject locationOfEvse(String evseId) {
        for (JsonObject location : locations()) {
            for (JsonElement evse : location.getAsJsonArray("evses")) {
                if (evseId != null && evseId.equals(str(evse.getAsJsonObject(), "evseId"))) {
                    JsonObject found = location.deepCopy();
                    found.add("evse", evse);
                    return found;
                }
            }
        }
        return null;
    }

    /** The OCPI evse id of a pricing request's id, which the app writes as "<countryCode>_<partyId>_<evse uid>". */
    private static String ocpiEvseId(String pricingId) {
        for (JsonObject location : locations()) {
            for (JsonElement evse : location.getAsJsonArray("evses")) {
                String uid = str(location, "countryCode") + "_" + str(location, "partyId") + "_" + str(evse.getAsJsonObject(), "uid");
                if (uid.equals(pricingId)) return str(evse.getAsJsonObject(), "evseId");
            }
        }
        return pricingId;
    }

    /** The app names roaming countries by their ISO 3166 alpha-3 code; OCPI ids carry alpha-2. */
    private static String alpha3(String alpha2) {
        return new Locale("", alpha2).getISO3Country();
    }

    private static String evseStatus(JsonObject location, String evseId) {
        String status = st().evseStatus.get(evseId);
        if (status != null) return status;
        return bool(location, "chargingEnabled") ? "AVAILABLE" : "OUT_OF_ORDER";
    }

    // ------------------------------------------------------------------------------- prices

    /** The tariff of an evse: the one of a given plan if any, else the base one for its current type. */
    private static JsonObject tariff(JsonObject evse, Collection<String> planIds) {
        String currentType = "DC".equalsIgnoreCase(str(evse, "currentType")) ? "DC" : "AC";
        JsonObject base = null;
        for (JsonElement element : seed.getAsJsonArray("tariffs")) {
            JsonObject tariff = element.getAsJsonObject();
            if (!currentType.equals(str(tariff, "currentType"))) continue;
            String plan = str(tariff, "plan");
            if (plan == null) base = tariff;
            else if (planIds.contains(plan)) return tariff;
        }
        return base;
    }

    private static JsonObject pricing(String evseId, Collection<String> planIds) {
        JsonObject location = locationOfEvse(evseId);
        if (location == null) return null;
        JsonObject tariff = tariff(location.getAsJsonObject("evse"), planIds);
        JsonArray details = new JsonArray();
        details.add(obj("type", "KWH", "price", num(tariff, "kwh")));
        details.add(obj("type", "MINUTE", "price", num(tariff, "minute")));
        return obj("evseId", evseId, "pricingLabel", tariff.get("label"),
                "pricing", obj("currency", "HUF", "startFee", num(tariff, "startFee"), "details", details));
    }

    /** The plans the owner has paid for. */
    private static List<String> plansOf(String ownerId) {
        List<String> plans = new ArrayList<>();
        for (JsonObject subscription : st().subscriptions.values()) {
            if (ownerId.equals(str(subscription, "userId")) && bool(subscription.getAsJsonObject("paymentStatus"), "successful")) {
                plans.add(str(subscription.getAsJsonObject("details"), "subscriptionPlanId"));
            }
        }
        return plans;
    }

    // ------------------------------------------------------------------------------- sessions

    /** Meter values from the start until now: the plug's power into the assumed battery. */
    private static JsonObject meter(JsonObject session, Instant at) {
        double hours = Duration.between(parseInstant(str(session, "started")), at).toMillis() / 3600000.0;
        double kwh = Math.min(num(session, "power") * hours, BATTERY_KWH * (100 - START_SOC) / 100);
        double soc = START_SOC + kwh * 100 / BATTERY_KWH;
        boolean full = soc >= 100;
        return obj("updated", iso(at), "kwh", Math.round(kwh * 1000) / 1000.0,
                "momentalPower", full ? 0.0 : num(session, "power"), "soc", Math.floor(soc), "full", full);
    }

    /** The session as the app reads it from Users/<uid>/ActiveSessions/<sessionId>. */
    private static JsonObject activeSession(JsonObject session, JsonObject meter) {
        return obj("sessionId", str(session, "sessionId"), "rfid", str(session, "rfid"), "evseId", str(session, "evseId"),
                "connectorId", "1", "started", str(session, "started"), "status", "ACTIVE",
                "countryCode", str(session, "countryCode"), "partyId", str(session, "partyId"),
                "chargingError", false, "fullyCharged", bool(meter, "full"),
                "meterValues", obj("updated", str(meter, "updated"), "kwh", meter.get("kwh"),
                        "momentalPower", meter.get("momentalPower"), "soc", meter.get("soc")),
                "chargeLevelNotification", session.get("chargeLevelNotification"),
                "pricingInfo", session.get("pricingInfo"));
    }

    private static String sessionPath(JsonObject session) {
        return "Users/" + str(session, "uid") + "/ActiveSessions/" + str(session, "sessionId");
    }

    /**
     * Runs every few seconds: new meter values for every session whose node is still in the tree,
     * and a push when the charge level passes the user's threshold.
     */
    static void tickMeters() {
        for (JsonObject session : st().sessions.values()) {
            if (rtdbGet(sessionPath(session)) == null) continue;
            JsonObject meter = meter(session, Instant.now());
            JsonObject notification = session.getAsJsonObject("chargeLevelNotification");
            if (num(meter, "soc") >= num(notification, "nextThreshold") && num(notification, "amountSent") < num(notification, "limit")) {
                notification.addProperty("amountSent", (int) num(notification, "amountSent") + 1);
                addPush(str(session, "ownerId"), "session.chargeLevel",
                        "Töltöttségi szint", "Az akkumulátor elérte a " + (int) num(notification, "nextThreshold") + "%-ot.",
                        "Charge level", "The battery has reached " + (int) num(notification, "nextThreshold") + "%.");
            }
            rtdbSet(sessionPath(session), activeSession(session, meter));
        }
    }

    /** Ends a session: its CDR, its transaction paid from the coupon and the key's bank card. */
    private static JsonObject finish(JsonObject session) {
        Instant end = Instant.now();
        JsonObject meter = meter(session, end);
        long seconds = Duration.between(parseInstant(str(session, "started")), end).getSeconds();
        double kwh = num(meter, "kwh");
        JsonObject pricing = session.getAsJsonObject("pricingInfo").getAsJsonObject("pricing");
        double perKwh = 0;
        double perMinute = 0;
        for (JsonElement detail : pricing.getAsJsonArray("details")) {
            if ("KWH".equals(str(detail.getAsJsonObject(), "type"))) perKwh = num(detail.getAsJsonObject(), "price");
            else perMinute = num(detail.getAsJsonObject(), "price");
        }
        double price = Math.round(num(pricing, "startFee") + kwh * perKwh + Math.ceil(seconds / 60.0) * perMinute);
        String ownerId = str(session, "ownerId");
        JsonObject cdr = obj("rfid", str(session, "rfid"), "evseId", str(session, "evseId"), "connectorId", "1", "currency", "HUF",
                "countryCode", str(session, "countryCode"), "partyId", str(session, "partyId"), "sessionId", str(session, "sessionId"),
                "status", "CDR_LOGGED", "duration", seconds, "price", price, "vat", (double) Math.round(price * 27 / 127),
                "started", str(session, "started"), "finished", iso(end), "energy", Math.round(kwh * 1000),
                "currentSoc", meter.get("soc"), "initialSoc", START_SOC, "locationId", str(session, "locationId"),
                "userId", ownerId, "stationName", str(session, "stationName"), "currentType", str(session, "currentType"),
                "power", session.get("power"));
        st().cdrs.add(cdr);
        st().sessions.remove(str(session, "sessionId"));
        st().evseStatus.remove(str(session, "evseId"));
        rtdbSet(sessionPath(session), null);

        // A chosen coupon pays first; the rest is taken from the key's bank card.
        double amount = price;
        for (JsonObject coupon : st().userCoupons) {
            if (ownerId.equals(str(coupon, "userId")) && num(coupon, "userCouponStateId") == 8 && amount > 0) {
                double used = Math.min(amount, num(coupon, "currentValue"));
                amount -= used;
                coupon.addProperty("currentValue", (int) (num(coupon, "currentValue") - used));
                if (num(coupon, "currentValue") == 0) {
                    coupon.addProperty("userCouponStateId", 16);
                    coupon.addProperty("userCouponState", "Used");
                }
            }
        }
        String transactionId = newId("trx");
        JsonObject transaction = obj("transactionId", transactionId, "sessionId", str(session, "sessionId"),
                "countryCode", str(session, "countryCode"), "partyId", str(session, "partyId"), "userId", ownerId,
                "amount", amount, "status", "DEBTED");
        st().transactions.put(transactionId, transaction);
        if (amount == 0 || bool(takePayment(transactionId, amount), "wasSuccesful")) settleTransaction(transaction);
        if ("DEBTED".equals(str(transaction, "status"))) {
            addPush(ownerId, "payment.debt", "Sikertelen fizetés", "A töltés díját nem sikerült levonni, kérjük rendezze a tartozást.",
                    "Payment failed", "The charging fee could not be charged; please pay your debt.");
        }
        addPush(ownerId, "session.finished", "Töltés befejezve",
                String.format(Locale.ROOT, "%.2f kWh, %.0f Ft", kwh, price),
                "Charging finished", String.format(Locale.ROOT, "%.2f kWh, %.0f HUF", kwh, price));
        return cdr;
    }

    // ------------------------------------------------------------------------------- routes

    static void register() {
        open("GET", "ocpi-location/api/v2/public/locations/([^/]+)/([^/]+)/([^/]+)", call -> {
            JsonObject location = location(call.path(0), call.path(1), call.path(2));
            if (location == null) return error(404, "ocpi.location.notFound");
            JsonArray evses = new JsonArray();
            for (JsonElement element : location.getAsJsonArray("evses")) {
                String evseId = str(element.getAsJsonObject(), "evseId");
                evses.add(obj("uid", str(element.getAsJsonObject(), "uid"), "status", evseStatus(location, evseId), "evseId", evseId));
            }
            JsonObject details = seed.getAsJsonObject("locationDetails").getAsJsonObject(call.path(0) + "_" + call.path(1) + "_" + call.path(2));
            JsonObject emsp = details == null ? new JsonObject() : details.deepCopy();
            emsp.addProperty("chargingEnabled", bool(location, "chargingEnabled"));
            emsp.addProperty("createdAt", "2026-01-01T00:00:00Z");
            emsp.addProperty("updatedAt", "2026-12-01T00:00:00Z");
            return ok(obj("evses", evses, "emspDetails", emsp));
        });
        open("POST", "pricing-manager/api/v2/pricing/calculate-current-pricing", call -> {
            JsonObject request = call.json();
            List<String> plans = new ArrayList<>();
            if (request.has("subscriptionPlanIds") && request.get("subscriptionPlanIds").isJsonArray()) {
                for (JsonElement plan : request.getAsJsonArray("subscriptionPlanIds")) plans.add(plan.getAsString());
            }
            JsonArray list = new JsonArray();
            if (request.has("evseIds") && request.get("evseIds").isJsonArray()) {
                for (JsonElement evseId : request.getAsJsonArray("evseIds")) {
                    JsonObject pricing = pricing(ocpiEvseId(evseId.getAsString()), plans);
                    if (pricing == null) continue;
                    pricing.addProperty("evseId", evseId.getAsString());
                    list.add(pricing);
                }
            }
            return ok(list);
        });
        open("GET", "ocpi-cdr/api/v2/evse-last-charge", call -> {
            JsonArray list = new JsonArray();
            for (String evseId : call.queries("evseId")) {
                String last = null;
                for (JsonObject cdr : st().cdrs) {
                    if (evseId.equals(str(cdr, "evseId")) && (last == null || str(cdr, "finished").compareTo(last) > 0)) last = str(cdr, "finished");
                }
                if (last != null) list.add(obj("evseId", evseId, "lastSuccessfulCharge", last));
            }
            return ok(list);
        });

        route("POST", "ocpi-command/api/v2/commands/start", call -> {
            JsonObject command = call.json();
            String prefix = "chargingOperations.charging.paymentCheck.";
            JsonObject token = st().tokens.get(str(command, "rfid"));
            String ownerId = ownerOf(call);
            if (token == null || bool(token, "deleted") || ownerId == null || !ownerId.equals(str(token, "ownerId"))) {
                return error(400, prefix + "rfidNotFoundError");
            }
            if (!bool(token, "enabled")) return error(400, "chargingOperations.charging.rfidDisabled");
            if (st().accountingInfos.get(str(token, "accountingInfoId")) == null) return error(400, prefix + "accountingInfoMissingError");
            JsonObject card = st().debitCards.get(str(token, "debitCardId"));
            if (card == null) return error(400, prefix + "debitCardMissingError");
            if (parseInstant(str(card, "expirationDate") + "Z").isBefore(Instant.now())) return error(400, prefix + "debitCardExpiredError");
            if (hasDebt(ownerId)) return error(400, prefix + "userHaveDebtError");
            JsonObject location = locationOfEvse(str(command, "evseId"));
            if (location == null) return error(404, "chargingOperations.charging.evseNotFound");
            if (!bool(location, "chargingEnabled")) return error(400, "chargingOperations.charging.chargingDisabled");
            if (!"AVAILABLE".equals(evseStatus(location, str(command, "evseId")))) return error(400, "chargingOperations.charging.evseOccupied");
            for (JsonObject session : st().sessions.values()) {
                if (str(command, "rfid").equals(str(session, "rfid"))) return error(400, "chargingOperations.charging.rfidInUse");
            }
            JsonObject evse = location.getAsJsonObject("evse");
            JsonObject session = obj("sessionId", UUID.randomUUID().toString(), "ownerId", ownerId, "uid", call.uid,
                    "rfid", str(command, "rfid"), "evseId", str(command, "evseId"),
                    "countryCode", str(location, "countryCode"), "partyId", str(location, "partyId"),
                    "locationId", str(location, "locationId"), "stationName", str(location, "name"),
                    "currentType", str(evse, "currentType"), "started", now(), "power", num(evse, "power") / 1000,
                    "chargeLevelNotification", obj("nextThreshold", 80, "amountSent", 0, "limit", 3),
                    "pricingInfo", pricing(str(command, "evseId"), plansOf(ownerId)));
            st().sessions.put(str(session, "sessionId"), session);
            st().evseStatus.put(str(command, "evseId"), "CHARGING");
            rtdbSet(sessionPath(session), activeSession(session, meter(session, Instant.now())));
            return status(200);
        });
        route("POST", "ocpi-command/api/v2/commands/stop", call -> {
            JsonObject session = st().sessions.get(str(call.json(), "sessionId"));
            if (session == null || !str(session, "ownerId").equals(ownerOf(call))) {
                return error(404, "chargingOperations.session.notFound");
            }
            finish(session);
            return status(200);
        });
        route("PUT", "ocpi-session/api/v2/charge-level-notification", call -> {
            JsonObject update = call.json();
            JsonObject session = st().sessions.get(str(update, "sessionId"));
            if (session == null) return error(404, "chargingOperations.session.notFound");
            session.getAsJsonObject("chargeLevelNotification").addProperty("nextThreshold", (int) num(update, "nextNotificationThreshold"));
            rtdbSet(sessionPath(session), activeSession(session, meter(session, Instant.now())));
            return status(200);
        });

        route("GET", "ocpi-cdr/api/v2/user/([^/]+)", call -> ok(cdrs("userId", call)));
        route("GET", "ocpi-cdr/api/v2/rfid/([^/]+)", call -> ok(cdrs("rfid", call)));
        route("GET", "ocpi-cdr/api/v2/cdr/([^/]+)/([^/]+)/([^/]+)", call -> {
            for (JsonObject cdr : st().cdrs) {
                if (call.path(0).equals(str(cdr, "countryCode")) && call.path(1).equals(str(cdr, "partyId"))
                        && call.path(2).equals(str(cdr, "sessionId"))) return ok(cdr);
            }
            return error(404, "ocpi.cdr.notFound");
        });

        roaming();
        reporting();
        open("GET", "partnerapi/api/mobiliti/parkingsensor", call -> ok(seed.getAsJsonArray("parkingSensors")));
    }

    /** The CDRs whose field matches the first path parameter, started within fromDate..toDate, newest first, a page of them. */
    private static JsonArray cdrs(String field, Call call) {
        Instant from = call.query("fromDate") == null ? Instant.MIN : parseInstant(call.query("fromDate"));
        Instant to = call.query("toDate") == null ? Instant.MAX : parseInstant(call.query("toDate"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cdr : st().cdrs) {
            Instant started = parseInstant(str(cdr, "started"));
            if (call.path(0).equals(str(cdr, field)) && !started.isBefore(from) && !started.isAfter(to)) list.add(cdr);
        }
        list.sort(Comparator.comparing((JsonObject cdr) -> str(cdr, "started")).reversed());
        return page(list, call);
    }

    // ------------------------------------------------------------------------------- roaming

    private static JsonObject roamingEntry(JsonObject roaming) {
        return obj("countryCode", str(roaming, "countryCode"), "partyId", str(roaming, "partyId"), "locationId", str(roaming, "locationId"),
                "latitude", roaming.get("latitude"), "longitude", roaming.get("longitude"), "providerType", roaming.get("providerType"));
    }

    private static void roaming() {
        open("GET", "ocpi-location/api/v2/locations/roaming-countries", call -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonElement roaming : seed.getAsJsonArray("roaming")) {
                counts.merge(alpha3(str(roaming.getAsJsonObject(), "countryCode")), 1, Integer::sum);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> count : counts.entrySet()) list.add(obj("isoCode", count.getKey(), "roamingLocationCount", count.getValue()));
            return ok(list);
        });
        open("GET", "ocpi-location/api/v2/locations/roaming", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement roaming : seed.getAsJsonArray("roaming")) {
                if (String.valueOf(call.query("country")).equals(alpha3(str(roaming.getAsJsonObject(), "countryCode")))) list.add(roamingEntry(roaming.getAsJsonObject()));
            }
            return ok(list);
        });
        open("GET", "ocpi-location/api/v2/locations/roaming-by-provider", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement roaming : seed.getAsJsonArray("roaming")) {
                if (String.valueOf(call.query("providerType")).equals(str(roaming.getAsJsonObject(), "providerType"))) list.add(roamingEntry(roaming.getAsJsonObject()));
            }
            return ok(list);
        });
        open("GET", "ocpi-location/api/v2/locations/roaming/([^/]+)/([^/]+)/([^/]+)", call -> {
            for (JsonElement element : seed.getAsJsonArray("roaming")) {
                JsonObject roaming = element.getAsJsonObject();
                if (call.path(0).equals(str(roaming, "countryCode")) && call.path(1).equals(str(roaming, "partyId"))
                        && call.path(2).equals(str(roaming, "locationId"))) {
                    JsonObject details = roaming.deepCopy();
                    details.remove("providerType");
                    details.addProperty("id", call.path(0) + "-" + call.path(1) + "-" + call.path(2));
                    details.add("ocpi", obj("stationId", obj("countryCode", call.path(0), "partyId", call.path(1), "locationId", call.path(2),
                            "uniqueId", call.path(0) + "-" + call.path(1) + "-" + call.path(2))));
                    return ok(details);
                }
            }
            return error(404, "ocpi.location.notFound");
        });
    }

    // ------------------------------------------------------------------------------- statistics

    /** Whether the time falls in the report's days: the app sends the start of the first and of the last day. */
    private static boolean within(String time, Call call) {
        Instant at = parseInstant(time);
        return at != null && (call.query("startDate") == null || !at.isBefore(parseInstant(call.query("startDate"))))
                && (call.query("endDate") == null || at.isBefore(parseInstant(call.query("endDate")).plus(Duration.ofDays(1))));
    }

    private static List<JsonObject> cdrsInRange(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cdr : st().cdrs) {
            if (call.path(0).equals(str(cdr, "userId")) && within(str(cdr, "started"), call)) list.add(cdr);
        }
        return list;
    }

    private static void reporting() {
        route("GET", "reporting/api/v1/statistic/user/([^/]+)/sum/chargingSessions", call -> {
            int sessions = 0, physical = 0, virtual = 0, roaming = 0;
            double kwh = 0, ac = 0, dc25 = 0, dc50 = 0, roamingKwh = 0, seconds = 0;
            int spent = 0, spentAc = 0, spentDc25 = 0, spentDc50 = 0, spentRoaming = 0;
            for (JsonObject cdr : cdrsInRange(call)) {
                sessions++;
                JsonObject token = st().tokens.get(str(cdr, "rfid"));
                if (token != null && bool(token, "virtual")) virtual++; else physical++;
                double energy = num(cdr, "energy") / 1000;
                int price = (int) num(cdr, "price");
                kwh += energy;
                spent += price;
                seconds += num(cdr, "duration");
                if (!"HU".equals(str(cdr, "countryCode"))) {
                    roaming++;
                    roamingKwh += energy;
                    spentRoaming += price;
                } else if (!"DC".equals(str(cdr, "currentType"))) {
                    ac += energy;
                    spentAc += price;
                } else if (num(cdr, "power") < 50) {
                    dc25 += energy;
                    spentDc25 += price;
                } else {
                    dc50 += energy;
                    spentDc50 += price;
                }
            }
            // Distance at 17 kWh/100 km; CO2 saved at 120 g/km against a petrol car.
            double km = kwh * 100 / 17;
            return ok(obj(
                    "chargingSessionsDistribution", obj("sum", sessions, "withPhisicalRfid", physical, "withVirtualRfid", virtual, "roaming", roaming),
                    "consumedEnergy", obj("sum", kwh, "atAcLocation", ac, "atDc25Location", dc25, "atDc50Location", dc50,
                            "atRoamingLocation", roamingKwh, "energyUnit", "kWh"),
                    "chargingSessionSpending", obj("sum", spent, "atAcLocation", spentAc, "atDc25Location", spentDc25,
                            "atDc50Location", spentDc50, "atRoamingLocation", spentRoaming, "currency", "HUF"),
                    "chargingSessionsGeneral", obj("distance", obj("sum", Math.round(km), "unit", "km"),
                            "co2Saving", obj("sum", Math.round(km * 0.12), "unit", "kg"),
                            "extraParking", obj("sum", Math.round(seconds / 360) / 10.0, "unit", "h"))));
        });
        route("GET", "reporting/api/v1/statistic/user/([^/]+)/top/charging-locations-by-sessions", call -> {
            Map<String, List<JsonObject>> byLocation = new LinkedHashMap<>();
            for (JsonObject cdr : cdrsInRange(call)) {
                byLocation.computeIfAbsent(str(cdr, "countryCode") + "_" + str(cdr, "partyId") + "_" + str(cdr, "locationId"),
                        k -> new ArrayList<>()).add(cdr);
            }
            List<List<JsonObject>> groups = new ArrayList<>(byLocation.values());
            groups.sort((a, b) -> b.size() - a.size());
            int top = call.query("top") == null ? 10 : Integer.parseInt(call.query("top"));
            JsonArray list = new JsonArray();
            for (List<JsonObject> group : groups.subList(0, Math.min(top, groups.size()))) {
                JsonObject cdr = group.get(0);
                JsonObject location = location(str(cdr, "countryCode"), str(cdr, "partyId"), str(cdr, "locationId"));
                JsonArray evseIds = new JsonArray();
                if (location != null) for (JsonElement evse : location.getAsJsonArray("evses")) evseIds.add(str(evse.getAsJsonObject(), "evseId"));
                list.add(obj("position", list.size() + 1, "chargingSessionCount", group.size(), "stationName", str(cdr, "stationName"),
                        "location", obj("locationId", str(cdr, "locationId"),
                                "postCode", location == null ? null : String.valueOf(location.get("zip")),
                                "city", location == null ? null : str(location, "city"),
                                "street", location == null ? null : str(location, "street"),
                                "apiName", str(cdr, "stationName"), "displayName", str(cdr, "stationName"),
                                "longitude", location == null ? null : String.valueOf(location.get("longitude")),
                                "latitude", location == null ? null : String.valueOf(location.get("latitude")),
                                "partyId", str(cdr, "partyId"), "countryCode", str(cdr, "countryCode"),
                                "chargerType", str(cdr, "currentType"), "evseIds", evseIds)));
            }
            return ok(list);
        });
        route("GET", "reporting/api/v1/statistic/user/([^/]+)/sum/evignette", call -> {
            int count = 0, sum = 0;
            for (JsonObject purchase : st().vignettePurchases) {
                if (call.path(0).equals(str(purchase, "userId")) && "Processed".equals(str(purchase, "status")) && within(str(purchase, "createdAt"), call)) {
                    count++;
                    sum += (int) num(purchase, "price");
                }
            }
            return ok(obj("count", count, "currency", "HUF", "priceSum", sum));
        });
        route("GET", "reporting/api/v1/statistic/user/([^/]+)/sum/parking", call -> {
            int offsite = 0, onsite = 0;
            double offsiteSum = 0, onsiteSum = 0;
            for (JsonObject purchase : st().parkingPurchases) {
                if (!call.path(0).equals(str(purchase, "userId")) || !"Processed".equals(str(purchase, "status"))
                        || !within(str(purchase, "createdAt"), call)) continue;
                if ("onsite".equals(str(purchase, "zoneType"))) {
                    onsite++;
                    onsiteSum += num(purchase, "price");
                } else {
                    offsite++;
                    offsiteSum += num(purchase, "price");
                }
            }
            return ok(obj("count", onsite + offsite, "offsiteParkingCount", offsite, "onsiteParkingCount", onsite,
                    "onsiteParkingPriceSum", onsiteSum, "offsiteParkingPriceSum", offsiteSum, "currency", "HUF"));
        });
    }
}
