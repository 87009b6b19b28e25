/*
 * Serves the reseller shop's HTTP routes from seed data and the shared state that st() returns.
 * On-site parking runs in three calls: prepare stores an offer in preparedParkings under a new
 * transaction id, start charges it and moves it to onsiteSessions, and stop prices the minutes
 * used, records a purchase and may record a debt. Off-site parking is quoted by ticket or by
 * plate, and purchase uses up the stored quote. The purchase routes write their outcome under
 * Users/<uid>/reseller, and most of them answer Pending. The news routes build an RSS feed and
 * item pages from the seed's news list.
 */
package stub.backend;

import static stub.backend.AccountRoutes.addUserCoupon;
import static stub.backend.AccountRoutes.st;
import static stub.backend.AccountRoutes.takePayment;
import static stub.backend.AccountRoutes.uidOf;
import static stub.backend.AccountRoutes.user;
import static stub.backend.BackendStub.array;
import static stub.backend.BackendStub.baseUrl;
import static stub.backend.BackendStub.bool;
import static stub.backend.BackendStub.empty;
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
import static stub.backend.BackendStub.str;
import static stub.backend.BackendStub.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.backend.BackendStub.Reply;

/**
 * Part of the stand-in for the operator's backend (see BackendStub): the reseller shop (parking
 * zones, on-site and off-site parking, e-vignettes, prepaid gifts) with the purchase results it
 * writes under Users/<uid>/reseller and Users/<uid>/ActiveParkingSessions in the database tree,
 * and the news feed that the tree's RSS sources point at.
 */
final class ShopRoutes {
    private ShopRoutes() {}

    private static final String NOT_FOUND = "eMobilitiReseller.Application.Common.Exceptions.NotFoundException`1[eMobilitiReseller.Domain.Entities.";

    private static Reply parkingError(String messageCode) {
        return error(400, messageCode);
    }

    // ------------------------------------------------------------------------------- zones

    /** A zone with today's operating hours filled in, as the live data asks. */
    static JsonObject zone(JsonObject seedZone) {
        JsonObject zone = seedZone.deepCopy();
        String[] hours = str(zone, "operationHours").split("-");
        zone.remove("operationHours");
        String today = LocalDate.now().toString();
        for (String kind : new String[]{"ActualCar", "ActualBus", "ActualVan", "ActualMotor", "ActualTruck", "WorkDay", "FreeDay", "HolidayDay"}) {
            zone.addProperty("operationStartTime" + kind, today + "T" + hours[0] + ":00");
            zone.addProperty("operationEndTime" + kind, today + "T" + hours[1] + ":00");
        }
        return zone;
    }

    private static JsonObject zoneOf(String zoneCode, String zoneType) {
        for (JsonElement element : seed.getAsJsonArray("parkingZones")) {
            JsonObject zone = element.getAsJsonObject();
            if (str(zone, "zoneCode").equals(zoneCode) && (zoneType == null || zoneType.equals(str(zone, "zoneType")))) return zone(zone);
        }
        return null;
    }

    /** The price of a parking of some minutes: whole started hours at the zone's tariff, at least its minimum. */
    private static double parkingCost(JsonObject zone, long minutes) {
        long billed = Math.min(Math.max(minutes, (long) num(zone, "minimumLength")), (long) num(zone, "maxBillingLength"));
        double cost = Math.ceil(billed / 60.0) * num(zone, "zoneTarif");
        return Math.min(Math.max(cost, num(zone, "minimumCost")), num(zone, "maxBillingCost"));
    }

    /** A purchase's outcome under Users/<uid>/reseller/<kind>/<id>/payload, where the app waits for it. */
    private static void writeResult(String ownerId, String kind, String id, JsonObject payload) {
        String uid = uidOf(ownerId);
        if (uid != null) rtdbSet("Users/" + uid + "/reseller/" + kind + "/" + id, obj("payload", payload));
    }

    /** Writes a purchase's outcome and answers it as still pending, as the app expects the first answer. */
    private static Reply pending(String ownerId, String kind, String id, JsonObject result) {
        writeResult(ownerId, kind, id, result);
        JsonObject reply = result.deepCopy();
        reply.addProperty("status", "Pending");
        return ok(reply);
    }

    private static boolean hasParkingDebt(String ownerId) {
        for (JsonObject debt : st().parkingDebts.values()) {
            if (ownerId.equals(str(debt, "userId")) && "DEBTED".equals(str(debt, "paymentStatus"))) return true;
        }
        return false;
    }

    static void register() {
        open("GET", "reseller/api/v1/parking/zone", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement element : seed.getAsJsonArray("parkingZones")) {
                JsonObject zone = element.getAsJsonObject();
                if ((call.query("zoneType") == null || call.query("zoneType").equals(str(zone, "zoneType")))
                        && (call.query("city") == null || call.query("city").equalsIgnoreCase(str(zone, "city")))) list.add(zone(zone));
            }
            return ok(array(list));
        });
        open("GET", "reseller/api/v1/parking/zone/([^/]+)", call -> {
            JsonObject zone = zoneOf(call.path(0), null);
            return zone == null ? parkingError(NOT_FOUND + "ParkingZone]") : ok(zone);
        });
        open("GET", "reseller/api/v1/parking/onsite/cities-with-zone", call -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonElement zone : seed.getAsJsonArray("parkingZones")) {
                if ("onsite".equals(str(zone.getAsJsonObject(), "zoneType"))) counts.merge(str(zone.getAsJsonObject(), "city"), 1, Integer::sum);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> city : counts.entrySet()) {
                list.add(obj("city", city.getKey(), "zoneSum", city.getValue(), "gps", seed.getAsJsonObject("cities").get(city.getKey())));
            }
            return ok(list);
        });
        open("GET", "reseller/api/v1/city/isParkingFree", call -> {
            for (JsonElement zone : seed.getAsJsonArray("parkingZones")) {
                if ("onsite".equals(str(zone.getAsJsonObject(), "zoneType"))
                        && str(zone.getAsJsonObject(), "city").equalsIgnoreCase(String.valueOf(call.query("city")))) return text("application/json", "false");
            }
            return text("application/json", "true");
        });
        open("GET", "reseller/api/v1/shop/product", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement element : seed.getAsJsonArray("products")) {
                JsonObject product = element.getAsJsonObject();
                if (String.valueOf(call.query("productType")).equals(str(product, "productType"))
                        && (!"true".equals(call.query("enabled")) || bool(product, "enabled"))) list.add(product);
            }
            return ok(array(list));
        });
        open("GET", "reseller/api/v1/highway/evignette", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement element : seed.getAsJsonArray("evignettes")) {
                JsonObject vignette = element.getAsJsonObject();
                if (call.query("nmfrCategory") == null || call.query("nmfrCategory").equals(str(vignette, "nmfrCategory"))) list.add(vignette);
            }
            list.sort(Comparator.comparing((JsonObject vignette) -> str(vignette, "displayName")));
            return ok(array(list));
        });
        onsite();
        offsite();
        shop();
        news();
    }

    // ------------------------------------------------------------------------------- on-site parking

    private static JsonObject payload(JsonObject session) {
        // The zone goes without its outline: the app builds the payload's objects by their
        // no-argument constructors, which the outline's GPSCoordinate lacks.
        JsonObject zone = zoneOf(str(session, "zoneCode"), "onsite");
        zone.remove("zoneDimension");
        return obj("parkingSessionId", str(session, "parkingSessionId"), "nmfrTransactionId", str(session, "nmfrTransactionId"),
                "licensePlateNumber", str(session, "licensePlateNumber"), "zoneCode", str(session, "zoneCode"),
                "zoneName", str(session, "zoneName"), "zoneTarif", session.get("zoneTarif"), "margin", session.get("margin"),
                "sessionStatus", str(session, "sessionStatus"), "startTime", str(session, "startTime"), "endTime", str(session, "endTime"),
                "autoReNew", bool(session, "autoReNew"), "dailyReNew", bool(session, "dailyReNew"), "isUserAllocation", true,
                "parkingZone", zone);
    }

    private static void writeActive(JsonObject session) {
        String uid = uidOf(str(session, "userId"));
        if (uid != null) rtdbSet("Users/" + uid + "/ActiveParkingSessions/" + str(session, "parkingSessionId"), obj("payload", payload(session)));
    }

    /** A running on-site parking by its session id or its transaction id. */
    private static JsonObject onsiteSession(String id) {
        for (JsonObject session : st().onsiteSessions.values()) {
            if (id != null && (id.equals(str(session, "parkingSessionId")) || id.equals(str(session, "nmfrTransactionId")))) return session;
        }
        return null;
    }

    /** A parking purchase by its purchase id, or an on-site one by its parking session id. */
    private static JsonObject purchaseOf(String id) {
        for (JsonObject purchase : st().parkingPurchases) {
            if (id.equals(str(purchase, "parkingPurchaseId")) || id.equals(str(purchase, "parkingSessionId"))) return purchase;
        }
        return null;
    }

    private static void onsite() {
        route("POST", "reseller/api/v1/parking/onsite/prepare", call -> {
            JsonObject request = call.json();
            String ownerId = str(request, "userId");
            JsonObject user = user(ownerId);
            if (user == null) return parkingError("UnknownUserId");
            JsonObject zone = empty(str(request, "zoneCode")) ? null : zoneOf(str(request, "zoneCode"), "onsite");
            if (zone == null) return parkingError("EmptyZoneCode");
            if (empty(str(request, "licensePlateNumber"))) return parkingError("InvalidLicensePlateNumber");
            if (empty(str(request, "countryCode"))) return parkingError("UnknownLicensePlateCountry");
            if (num(request, "userAllocationMinutes") < 0) return parkingError("UserAllocationMinutesNegative");
            if (hasParkingDebt(ownerId)) return parkingError("ExistingDebt");
            for (JsonObject session : st().onsiteSessions.values()) {
                if (ownerId.equals(str(session, "userId"))) return parkingError("ExistingActiveOnsiteParking");
            }
            long minutes = num(request, "userAllocationMinutes") > 0
                    ? Math.min((long) num(request, "userAllocationMinutes"), (long) num(zone, "maxParkingLength"))
                    : (long) num(zone, "maxParkingLength");
            Instant start = Instant.now();
            double cost = parkingCost(zone, minutes);
            JsonObject prepared = obj("parkingSessionId", null, "parkingPurchaseId", null, "userId", ownerId,
                    "userEmail", str(user, "email"), "userNumber", str(user, "userNumber"), "autoReNew", false, "reminder", 0,
                    "createdAt", iso(start), "updatedAt", iso(start), "sessionStatus", "PREPARED", "wasSuccessful", true,
                    "nmfrTransactionId", newId("nmfr"), "licensePlateNumber", str(request, "licensePlateNumber"),
                    "countryCode", str(request, "countryCode"), "category", str(request, "categoryType"),
                    "zoneCode", str(zone, "zoneCode"), "zoneId", str(zone, "zoneId"), "zoneName", str(zone, "zoneName"),
                    "zoneTarif", zone.get("zoneTarif"), "isEstimatedTarif", bool(zone, "isEstimatedTarif"),
                    "isFixTicketZone", bool(zone, "isFixTicketZone"), "zoneType", "onsite", "zoneTarifMultiplier", 1,
                    "status", "Prepared", "startTime", iso(start), "endTime", iso(start.plus(minutes, ChronoUnit.MINUTES)),
                    "chargeEndTime", iso(start.plus(minutes, ChronoUnit.MINUTES)), "isFinished", false, "businessType", "onsite",
                    "comfortCost", 0, "length", minutes, "preallocatedCost", cost, "cost", cost, "margin", zone.get("margin"),
                    "currency", "HUF", "dailyReNew", false, "preAllocation", true);
            st().preparedParkings.put(str(prepared, "nmfrTransactionId"), prepared);
            return ok(prepared);
        });
        route("POST", "reseller/api/v1/parking/onsite/start", call -> {
            JsonObject request = call.json();
            if (empty(str(request, "transactionId"))) return parkingError("EmptyTransactionId");
            if (empty(str(request, "accountingInfoId"))) return parkingError("EmptyAccountingInfoId");
            if (empty(str(request, "debitCardId"))) return parkingError("EmptyDebitCardId");
            if (bool(request, "autoReNew") && !bool(request, "dailyReNew")) return parkingError("DailyReNewFalseAutoReNewTrue");
            JsonObject prepared = st().preparedParkings.get(str(request, "transactionId"));
            if (prepared == null) return parkingError(NOT_FOUND + "ParkingSession]");
            // The preallocated price is reserved on the card now and taken when the parking stops.
            JsonObject reservation = takePayment(str(request, "transactionId"), num(prepared, "preallocatedCost") + num(prepared, "margin"));
            if (!bool(reservation, "wasSuccesful")) return parkingError("UnSuccessfulParkingDetailException");
            st().preparedParkings.remove(str(request, "transactionId"));
            JsonObject session = prepared.deepCopy();
            session.addProperty("parkingSessionId", newId("ps"));
            session.addProperty("parkingPurchaseId", newId("pp"));
            // It starts now, so it runs at once; the app keeps RESERVED for a parking booked ahead.
            session.addProperty("sessionStatus", "STARTED");
            session.addProperty("status", "Processed");
            session.addProperty("autoReNew", bool(request, "autoReNew"));
            session.addProperty("dailyReNew", bool(request, "dailyReNew"));
            session.addProperty("reminder", (int) num(request, "reminder"));
            session.addProperty("accountingInfoId", str(request, "accountingInfoId"));
            session.addProperty("debitCardId", str(request, "debitCardId"));
            st().onsiteSessions.put(str(session, "parkingSessionId"), session);
            writeActive(session);
            return ok(session);
        });
        route("PATCH", "reseller/api/v1/parking/onsite/session/([^/]+)/([^/]+)", call -> {
            JsonObject session = onsiteSession(call.path(1));
            if (session == null) return parkingError(NOT_FOUND + "ParkingSession]");
            JsonObject request = call.json();
            if (bool(request, "autoReNew") && !bool(request, "dailyReNew")) return parkingError("DailyReNewFalseAutoReNewTrue");
            session.addProperty("autoReNew", bool(request, "autoReNew"));
            session.addProperty("dailyReNew", bool(request, "dailyReNew"));
            session.addProperty("updatedAt", now());
            writeActive(session);
            return ok(session);
        });
        route("POST", "reseller/api/v1/parking/onsite/stop", call -> {
            JsonObject session = onsiteSession(str(call.json(), "transactionId"));
            if (session == null) return parkingError(NOT_FOUND + "ParkingSession]");
            Instant end = Instant.now();
            long minutes = Math.max(1, ChronoUnit.MINUTES.between(parseInstant(str(session, "startTime")), end));
            JsonObject zone = zoneOf(str(session, "zoneCode"), "onsite");
            double cost = parkingCost(zone, minutes);
            JsonObject payment = takePayment(str(session, "parkingPurchaseId"), cost + num(session, "margin"));
            boolean paid = bool(payment, "wasSuccesful");
            st().onsiteSessions.remove(str(session, "parkingSessionId"));
            String uid = uidOf(str(session, "userId"));
            if (uid != null) rtdbSet("Users/" + uid + "/ActiveParkingSessions/" + str(session, "parkingSessionId"), null);

            JsonObject result = session.deepCopy();
            result.addProperty("status", paid ? "Processed" : "DebtedProcessed");
            result.addProperty("sessionStatus", "FINISHED");
            result.addProperty("isFinished", true);
            result.addProperty("endTime", iso(end));
            result.addProperty("length", minutes);
            result.addProperty("cost", cost);
            result.addProperty("updatedAt", iso(end));
            JsonObject purchase = obj("parkingPurchaseId", str(session, "parkingPurchaseId"), "parkingSessionId", str(session, "parkingSessionId"), "status", str(result, "status"),
                    "nmfrTransactionId", str(session, "nmfrTransactionId"), "currency", "HUF", "price", cost, "margin", session.get("margin"),
                    "externalPaymentId", str(payment, "simplePayId"), "userId", str(session, "userId"), "userEmail", str(session, "userEmail"),
                    "userNumber", str(session, "userNumber"), "createdAt", str(session, "createdAt"), "updatedAt", iso(end),
                    "zoneName", str(session, "zoneName"), "zoneCode", str(session, "zoneCode"), "zoneType", "onsite",
                    "debitCardId", str(session, "debitCardId"), "accountingInfoId", str(session, "accountingInfoId"),
                    "startTime", str(session, "startTime"), "endTime", iso(end), "isSection", false, "sectionName", null,
                    "categoryType", str(session, "category"), "externalTicketId", null,
                    "licensePlateNumber", str(session, "licensePlateNumber"), "vatRate", 27, "countryCode", str(session, "countryCode"),
                    "invoiceId", paid ? "INV-" + str(session, "parkingPurchaseId") : null);
            st().parkingPurchases.add(purchase);
            if (!paid) {
                // The debt is the unpaid purchase: the app reads it back from the purchase history by this id.
                String debtId = str(session, "parkingPurchaseId");
                JsonObject card = st().debitCards.get(str(session, "debitCardId"));
                st().parkingDebts.put(debtId, obj("resellerPaymentId", str(payment, "paymentId"), "externalPaymentId", str(payment, "simplePayId"),
                        "returnCode", payment.get("returnCode"), "returnText", str(payment, "returnText"), "refundNeeded", false,
                        "wasSuccessful", false, "ipnReceived", true, "debitCardMaks", card == null ? null : str(card, "mask"),
                        "itemType", "OnsiteParking", "paymentDate", str(payment, "date"), "resellerTransactionId", debtId,
                        "userId", str(session, "userId"), "debitCardId", str(session, "debitCardId"),
                        "accountingInfoId", str(session, "accountingInfoId"), "price", cost + num(session, "margin"),
                        "refundAmount", 0, "paymentStatus", "DEBTED"));
            }
            return pending(str(session, "userId"), "parking", str(session, "parkingPurchaseId"), result);
        });
    }

    // ------------------------------------------------------------------------------- off-site parking

    /** What a running off-site parking costs so far, found by its ticket or by the vehicle. */
    private static Reply quote(String ownerId, JsonObject parking) {
        if (parking == null) return parkingError(NOT_FOUND + "ParkingDetail]");
        JsonObject zone = zoneOf(str(parking, "zoneCode"), "offsite");
        Instant start = st().started.minus((long) num(parking, "minutesAgo"), ChronoUnit.MINUTES);
        Instant end = Instant.now();
        JsonObject quote = obj("wasSuccessful", true, "nmfrTransactionId", newId("nmfr"), "externalTicketId", str(parking, "externalTicketId"),
                "zoneId", str(zone, "zoneId"), "zoneName", str(zone, "zoneName"), "startTime", iso(start), "endTime", iso(end),
                "cost", parkingCost(zone, ChronoUnit.MINUTES.between(start, end)), "margin", zone.get("margin"), "currency", "HUF");
        JsonObject stored = quote.deepCopy();
        stored.addProperty("zoneCode", str(zone, "zoneCode"));
        stored.addProperty("licensePlateNumber", str(parking, "licensePlateNumber"));
        stored.addProperty("countryCode", str(parking, "countryCode"));
        stored.addProperty("userId", ownerId);
        st().offsiteQuotes.put(str(quote, "nmfrTransactionId"), stored);
        return ok(quote);
    }

    private static JsonObject runningParking(String field, String value, String zoneCode) {
        for (JsonElement element : seed.getAsJsonArray("offsiteParkings")) {
            JsonObject parking = element.getAsJsonObject();
            // Plates are compared without dashes and spaces, as the app sends some of them.
            String known = str(parking, field).replace("-", "").replace(" ", "");
            if (value != null && known.equalsIgnoreCase(value.replace("-", "").replace(" ", ""))
                    && (empty(zoneCode) || zoneCode.equals(str(parking, "zoneCode")))) return parking;
        }
        return null;
    }

    private static void offsite() {
        route("POST", "reseller/api/v1/parking/offsite/ticket/running", call -> {
            JsonObject request = call.json();
            if (empty(str(request, "externalTicketId"))) return parkingError("EmptyExternalTicketId");
            return quote(str(request, "userId"), runningParking("externalTicketId", str(request, "externalTicketId"), str(request, "zoneCode")));
        });
        route("POST", "reseller/api/v1/parking/offsite/vehicle/running", call -> {
            JsonObject request = call.json();
            if (empty(str(request, "licensePlateNumber"))) return parkingError("InvalidLicensePlateNumber");
            return quote(str(request, "userId"), runningParking("licensePlateNumber", str(request, "licensePlateNumber"), str(request, "zoneCode")));
        });
        route("POST", "reseller/api/v1/parking/offsite/purchase", call -> {
            JsonObject request = call.json();
            if (empty(str(request, "transactionId"))) return parkingError("EmptyTransactionId");
            if (empty(str(request, "accountingInfoId"))) return parkingError("EmptyAccountingInfoId");
            if (empty(str(request, "debitCardId"))) return parkingError("EmptyDebitCardId");
            JsonObject quote = st().offsiteQuotes.remove(str(request, "transactionId"));
            if (quote == null) return parkingError(NOT_FOUND + "ParkingDetail]");
            String ownerId = str(request, "userId");
            JsonObject user = user(ownerId);
            if (user == null) return parkingError("UnknownUserId");
            String purchaseId = newId("pp");
            JsonObject payment = takePayment(purchaseId, num(quote, "cost") + num(quote, "margin"));
            boolean paid = bool(payment, "wasSuccesful");
            JsonObject purchase = obj("parkingPurchaseId", purchaseId, "status", paid ? "Processed" : "UnsuccessPayment",
                    "nmfrTransactionId", str(quote, "nmfrTransactionId"), "currency", "HUF", "price", quote.get("cost"), "margin", quote.get("margin"),
                    "externalPaymentId", str(payment, "simplePayId"), "userId", ownerId, "userEmail", str(user, "email"),
                    "userNumber", str(user, "userNumber"), "createdAt", now(), "updatedAt", now(),
                    "zoneName", str(quote, "zoneName"), "zoneCode", str(quote, "zoneCode"), "zoneType", "offsite",
                    "debitCardId", str(request, "debitCardId"), "accountingInfoId", str(request, "accountingInfoId"),
                    "startTime", str(quote, "startTime"), "endTime", str(quote, "endTime"), "isSection", false, "sectionName", null,
                    "categoryType", "CAR", "externalTicketId", str(quote, "externalTicketId"),
                    "licensePlateNumber", str(quote, "licensePlateNumber"), "vatRate", 27, "countryCode", str(quote, "countryCode"),
                    "invoiceId", paid ? "INV-" + purchaseId : null);
            st().parkingPurchases.add(purchase);
            return pending(ownerId, "parking", purchaseId, purchase);
        });
        route("GET", "reseller/api/v1/purchase-history/([^/]+)", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject purchase : st().parkingPurchases) {
                if (call.path(0).equals(str(purchase, "userId")) && !"UnsuccessPayment".equals(str(purchase, "status"))) list.add(purchase);
            }
            list.sort(Comparator.comparing((JsonObject purchase) -> str(purchase, "startTime")).reversed());
            return ok(page(list, call));
        });
        route("GET", "reseller/api/v1/purchase-history/([^/]+)/([^/]+)", call -> {
            JsonObject purchase = purchaseOf(call.path(1));
            return purchase == null || !call.path(0).equals(str(purchase, "userId")) ? parkingError(NOT_FOUND + "ParkingPurchase]") : ok(purchase);
        });
    }

    // ------------------------------------------------------------------------------- e-vignettes and gifts

    private static void shop() {
        route("POST", "reseller/api/v1/highway/purchase", call -> {
            JsonObject request = call.json();
            JsonObject vignette = null;
            for (JsonElement element : seed.getAsJsonArray("evignettes")) {
                if (num(element.getAsJsonObject(), "id") == num(request, "vignettePriceId")) vignette = element.getAsJsonObject();
            }
            if (vignette == null) return error(400, "reseller.evignette.notFound");
            String ownerId = str(request, "userId");
            if (user(ownerId) == null) return error(400, "reseller.user.notFound");
            if (empty(str(request, "licensePlateNumber"))) return error(400, "reseller.evignette.invalidLicensePlateNumber");
            Instant start = empty(str(request, "validityStart")) ? Instant.now() : parseInstant(str(request, "validityStart"));
            String type = str(vignette, "nmfrType");
            LocalDate first = start.atZone(ZoneOffset.UTC).toLocalDate();
            LocalDate last = type.startsWith("WEEK") ? first.plusDays(9)
                    : type.startsWith("MONTH") ? first.plusMonths(1) : LocalDate.of(first.getYear() + 1, 1, 31);
            String purchaseId = newId("vp");
            JsonObject payment = takePayment(purchaseId, num(vignette, "price") + num(vignette, "margin"));
            boolean paid = bool(payment, "wasSuccesful");
            JsonObject purchase = obj("vignettePurchaseId", purchaseId, "status", paid ? "Processed" : "UnsuccessPayment",
                    "nmfrTransactionId", newId("nmfr"), "nmfrType", type, "nmfrCategory", str(vignette, "nmfrCategory"),
                    "vignetteCategory", str(vignette, "nmfrCategory"), "vignetteDisplayName", str(vignette, "displayName"),
                    "vignetteNumber", paid ? String.format(Locale.ROOT, "EM%010d", st().counter) : null,
                    "licensePlateNumber", str(request, "licensePlateNumber"), "price", vignette.get("price"), "margin", vignette.get("margin"),
                    "currency", str(vignette, "currency"), "validityStart", iso(first.atStartOfDay(ZoneOffset.UTC).toInstant()),
                    "validityEnd", iso(last.atTime(23, 59, 59).toInstant(ZoneOffset.UTC)), "createdAt", now(),
                    "active", paid, "isSection", false, "sectionName", null, "userId", ownerId,
                    "invoiceId", paid ? "INV-" + purchaseId : null);
            st().vignettePurchases.add(purchase);
            return pending(ownerId, "evignette", purchaseId, purchase);
        });
        route("GET", "reseller/api/v1/highway/purchase-history/([^/]+)", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject purchase : st().vignettePurchases) {
                if (call.path(0).equals(str(purchase, "userId")) && "Processed".equals(str(purchase, "status"))) list.add(0, purchase);
            }
            return ok(page(list, call));
        });
        // The receipt of a vignette, a document the app opens in a web view.
        open("GET", "finance-notification/api/v1/UserDocuments/([^/]+)/vignettePurchase/([^/]+)", call -> {
            for (JsonObject purchase : st().vignettePurchases) {
                if (call.path(1).equals(str(purchase, "vignettePurchaseId")) && call.path(0).equals(str(purchase, "userId"))
                        && "Processed".equals(str(purchase, "status"))) {
                    return text("text/html; charset=utf-8", "<html><body><h1>" + str(purchase, "vignetteDisplayName") + "</h1><p>"
                            + str(purchase, "licensePlateNumber") + "</p><p>" + str(purchase, "validityStart") + " - "
                            + str(purchase, "validityEnd") + "</p><p>" + str(purchase, "vignetteNumber") + "</p></body></html>");
                }
            }
            return error(404, "financeNotification.document.notFound");
        });
        route("POST", "reseller/api/v1/shop/user/([^/]+)/purchase", call -> {
            JsonObject request = call.json();
            JsonObject product = null;
            for (JsonElement element : seed.getAsJsonArray("products")) {
                if (str(element.getAsJsonObject(), "id").equals(str(request, "productId"))) product = element.getAsJsonObject();
            }
            if (product == null) return error(400, "reseller.product.notFound");
            String ownerId = call.path(0);
            if (user(ownerId) == null) return error(400, "reseller.user.notFound");
            String purchaseId = newId("prp");
            boolean paid = bool(takePayment(purchaseId, num(product, "price")), "wasSuccesful");
            // A gift bought for oneself becomes a coupon; a gift for someone else goes to their e-mail.
            if (paid && !bool(request, "isGift")) {
                JsonObject campaign = product.getAsJsonObject("productDetails").getAsJsonObject("campaign");
                addUserCoupon(ownerId, obj("couponId", "cpn-" + purchaseId, "campaignId", str(campaign, "campaignId"), "code", purchaseId,
                        "name", str(product, "name"), "campaignType", 2, "value", (int) num(campaign, "couponValue"),
                        "startDate", now(), "expirationDate", str(campaign, "end")));
            }
            writeResult(ownerId, "product", purchaseId, obj("id", purchaseId, "status", paid ? "Processed" : "UnsuccessPayment"));
            return ok(obj("id", purchaseId, "status", "Pending"));
        });
    }

    // ------------------------------------------------------------------------------- news

    /** Points the tree's RSS sources given relative to the backend (e.g. "rss/news.xml") at this server. */
    static void linkRssSources(String baseUrl) {
        Object sources = rtdbGet("RSS/Sources");
        if (!(sources instanceof List)) return;
        List<?> list = (List<?>) sources;
        for (int i = 0; i < list.size(); i++) {
            Object link = list.get(i) instanceof Map ? ((Map<?, ?>) list.get(i)).get("link") : null;
            if (link instanceof String && !((String) link).startsWith("http")) {
                rtdbSet("RSS/Sources/" + i + "/link", BackendStub.element(baseUrl + link));
            }
        }
    }

    private static void news() {
        open("GET", "rss/news.xml", call -> {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>"
                    + "<title>Hírek</title><link>" + baseUrl() + "rss/news.xml</link><description>Hírek</description>");
            JsonArray news = seed.getAsJsonArray("news");
            for (int i = news.size() - 1; i >= 0; i--) {
                JsonObject item = news.get(i).getAsJsonObject();
                xml.append("<item><title>").append(str(item, "title")).append("</title><link>").append(baseUrl()).append("rss/news/").append(i)
                        .append("</link><pubDate>").append(str(item, "pubDate")).append("</pubDate><description>")
                        .append(str(item, "body")).append("</description></item>");
            }
            return text("application/rss+xml; charset=utf-8", xml.append("</channel></rss>").toString());
        });
        open("GET", "rss/news/([0-9]+)", call -> {
            JsonArray news = seed.getAsJsonArray("news");
            int index = Integer.parseInt(call.path(0));
            if (index >= news.size()) return error(404, "news.notFound");
            JsonObject item = news.get(index).getAsJsonObject();
            return text("text/html; charset=utf-8", "<html><body><h1>" + str(item, "title") + "</h1><p>" + str(item, "body") + "</p></body></html>");
        });
    }
}
