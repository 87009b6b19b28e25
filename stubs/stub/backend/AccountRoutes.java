package stub.backend;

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
import static stub.backend.BackendStub.parseInstant;
import static stub.backend.BackendStub.paymentsSucceed;
import static stub.backend.BackendStub.route;
import static stub.backend.BackendStub.rtdbSet;
import static stub.backend.BackendStub.seed;
import static stub.backend.BackendStub.status;
import static stub.backend.BackendStub.str;
import static stub.backend.BackendStub.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmelin.toltopont.Configuration;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import stub.backend.BackendStub.Call;
import stub.backend.BackendStub.Reply;

/**
 * Part of the stand-in for the operator's backend (see BackendStub): users, preferences and push
 * history, RFID keys and card orders, billing addresses, bank cards, debts and their SimplePay
 * pages, coupons, cars and subscriptions.
 */
final class AccountRoutes {
    private AccountRoutes() {}

    static State st() {
        return BackendStub.state;
    }

    /** The user of an owner id, null if unknown or deleted. */
    static JsonObject user(String ownerId) {
        JsonObject user = ownerId == null ? null : st().users.get(ownerId);
        return user == null || bool(user, "deleted") ? null : user;
    }

    static String uidOf(String ownerId) {
        JsonObject user = st().users.get(ownerId);
        return user == null ? null : str(user, "uid");
    }

    static String ownerOf(Call call) {
        return st().ownerOfUid.get(call.uid);
    }

    /** Adds an entry to the owner's push history, in both languages. */
    static void addPush(String ownerId, String messageCode, String titleHu, String bodyHu, String titleEn, String bodyEn) {
        st().pushes.computeIfAbsent(ownerId, k -> new ArrayList<>()).add(0, obj(
                "sendDate", now(), "messageCode", messageCode,
                "hu", obj("title", titleHu, "body", bodyHu), "en", obj("title", titleEn, "body", bodyEn)));
    }

    /**
     * Takes a card payment and records it. It succeeds only while a test has switched payments
     * on; otherwise the bank declines it.
     */
    static JsonObject takePayment(String transactionId, double amount) {
        // No card or bank is contacted. The result is only what paymentsSucceed says, and the
        // simplePayId is made up from the state counter, whereas a real card payment is authorised
        // by the bank.
        boolean paid = paymentsSucceed();
        JsonObject payment = obj(
                "simplePayId", String.valueOf(500000000L + st().counter * 7),
                "paymentId", newId("pay"),
                "amount", amount,
                "transactionId", transactionId,
                "returnCode", paid ? 0 : 2004,
                "returnText", paid ? "Approved" : "Declined",
                "date", now(),
                "wasSuccesful", paid);
        st().payments.add(payment);
        return payment;
    }

    /** A SimplePay page for a card registration or a debt; the page links back to its backref. */
    static String payPage(String kind, String reference, String ownerId) {
        String id = UUID.randomUUID().toString();
        st().payPages.put(id, obj("kind", kind, "reference", reference, "ownerId", ownerId));
        return baseUrl() + "simplepay/pay?id=" + id;
    }

    static List<JsonObject> tokensOf(String ownerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject token : st().tokens.values()) {
            if (ownerId.equals(str(token, "ownerId")) && !bool(token, "deleted")) list.add(token);
        }
        return list;
    }

    static boolean hasDebt(String ownerId) {
        for (JsonObject transaction : st().transactions.values()) {
            if (ownerId.equals(str(transaction, "userId")) && "DEBTED".equals(str(transaction, "status"))) return true;
        }
        return false;
    }

    private static boolean hasSession(String ownerId) {
        for (JsonObject session : st().sessions.values()) {
            if (ownerId.equals(str(session, "ownerId"))) return true;
        }
        return false;
    }

    /** The keys (their id and name) whose field holds the value: those of an address or of a bank card. */
    private static JsonArray tokenEntities(String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonObject token : st().tokens.values()) {
            if (value.equals(str(token, field)) && !bool(token, "deleted")) list.add(obj("rfidId", str(token, "rfidHex"), "name", str(token, "name")));
        }
        return list;
    }

    private static JsonObject newToken(String rfidHex, String name, String number, boolean activated, boolean virtual, String ownerId) {
        JsonObject token = obj("rfidHex", rfidHex, "name", name, "number", number, "enabled", true,
                "activated", activated, "virtual", virtual, "ownerId", ownerId);
        st().tokens.put(rfidHex, token);
        return token;
    }

    static void register() {
        users();
        tokens();
        orders();
        accounting();
        cards();
        debts();
        coupons();
        cars();
        subscriptions();
    }

    // ------------------------------------------------------------------------------- users

    private static void users() {
        route("POST", "users/api/v1/users", call -> {
            String ownerId = ownerOf(call);
            JsonObject user = user(ownerId);
            if (user == null) {
                ownerId = UUID.randomUUID().toString();
                user = obj("userId", ownerId, "email", str(call.json(), "email"), "isGuest", false, "isFleet", false,
                        "registrationDate", now(), "activeFrom", 0, "deleted", false, "invoicingPeriodId", 1,
                        "userNumber", String.format(Locale.ROOT, "U%06d", st().users.size() + 1), "uid", call.uid);
                st().users.put(ownerId, user);
                st().ownerOfUid.put(call.uid, ownerId);
                JsonArray mails = new JsonArray();
                for (JsonElement template : seed.getAsJsonArray("mailTemplates")) {
                    mails.add(obj("templateCode", template.getAsString(), "allowed", true));
                }
                st().preferences.put(ownerId, obj("userId", ownerId, "languagePreference", "hu", "mailPreferences", mails));
                // Every new user gets a virtual key for charging from the app.
                newToken(String.format(Locale.ROOT, "%014X", Math.abs(UUID.randomUUID().getMostSignificantBits()) >>> 8),
                        "Virtuális kulcs", null, true, true, ownerId);
                addPush(ownerId, "user.registered", "Üdvözöljük!", "A regisztráció sikeres, a virtuális kulcsával már tölthet.",
                        "Welcome!", "You are registered; you can charge with your virtual key.");
                rtdbSet("Users/" + call.uid + "/" + Configuration.getEmobilitiOwnerId(), BackendStub.element(ownerId));
            }
            return new Reply(201, "application/json; charset=utf-8", BackendStub.GSON.toJson(user));
        });
        route("GET", "users/api/v1/users/([^/]+)/checkIfBlocked", call -> {
            JsonObject user = user(call.path(0));
            if (user == null) return error(404, "users.notFound");
            return ok(obj("userId", call.path(0), "isUserDeviceBlocked", st().blockedDevices.contains(call.query("deviceId"))));
        });
        route("GET", "users/api/v1/users/([^/]+)", call -> {
            JsonObject user = user(call.path(0));
            return user == null ? error(404, "users.notFound") : ok(user);
        });
        route("DELETE", "users/api/v1/users/([^/]+)", call -> {
            String ownerId = call.path(0);
            JsonObject user = user(ownerId);
            if (user == null) return status(404);
            if (hasSession(ownerId)) return error(400, "eMobilitiPayment.Exceptions.ActiveSessionsExists");
            if (hasDebt(ownerId)) return error(400, "eMobilitiPayment.Exceptions.UserHaveDebtException");
            user.addProperty("deleted", true);
            st().ownerOfUid.remove(str(user, "uid"));
            for (JsonObject token : tokensOf(ownerId)) token.addProperty("deleted", true);
            return status(204);
        });

        route("GET", "user-preference/api/v1/user-preference/([^/]+)", call -> {
            JsonObject preference = st().preferences.get(call.path(0));
            return preference == null ? error(404, "userPreference.notFound") : ok(preference);
        });
        route("PATCH", "user-preference/api/v1/user-preference/([^/]+)/mail/", call -> {
            JsonObject preference = st().preferences.get(call.path(0));
            if (preference == null) return error(404, "userPreference.notFound");
            JsonObject change = call.json();
            for (JsonElement mail : preference.getAsJsonArray("mailPreferences")) {
                if (mail.getAsJsonObject().get("templateCode").getAsString().equals(str(change, "templateCode"))) {
                    mail.getAsJsonObject().addProperty("allowed", bool(change, "allowed"));
                    return status(204);
                }
            }
            return error(400, "userPreference.unknownTemplate");
        });
        route("PATCH", "user-preference/api/v1/user-preference/([^/]+)/language", call -> {
            JsonObject preference = st().preferences.get(call.path(0));
            if (preference == null) return error(404, "userPreference.notFound");
            preference.addProperty("languagePreference", str(call.json(), "language"));
            return ok(obj("language", str(preference, "languagePreference")));
        });
        route("GET", "pushnotification/api/v1/pushnotifications/", call -> {
            String language = "hu".equals(call.query("languagePreference")) ? "hu" : "en";
            List<JsonObject> history = st().pushes.getOrDefault(call.query("ownerId"), Collections.emptyList());
            JsonArray list = new JsonArray();
            for (JsonObject push : history) {
                list.add(obj("notification", push.get(language), "data", obj("sendDate", str(push, "sendDate"), "messageCode", str(push, "messageCode"))));
                if (list.size() == 100) break;
            }
            return ok(list);
        });
    }

    // ------------------------------------------------------------------------------- keys

    private static void tokens() {
        route("GET", "token/api/v2/rfid", call -> ok(array(tokensOf(String.valueOf(call.query("owner_id"))))));
        route("DELETE", "token/api/v2/rfid/([^/]+)", call -> {
            JsonObject token = st().tokens.get(call.path(0));
            if (token == null || bool(token, "deleted")) return error(404, "token.notFound");
            token.addProperty("deleted", true);
            return status(204);
        });
        route("PATCH", "token/api/v2/rfid/([^/]+)", call -> {
            JsonObject token = st().tokens.get(call.path(0));
            if (token == null || bool(token, "deleted")) return error(404, "token.notFound");
            JsonObject change = call.json();
            if (change.has("name") && !change.get("name").isJsonNull()) token.add("name", change.get("name"));
            if (change.has("enabled") && !change.get("enabled").isJsonNull()) token.add("enabled", change.get("enabled"));
            return status(204);
        });
        route("PUT", "token/api/v2/external-provider/activate", call -> {
            JsonObject request = call.json();
            String ownerId = str(request, "userId");
            if (user(ownerId) == null) return error(400, "token.user.notFound");
            JsonObject card = null;
            for (JsonElement candidate : seed.getAsJsonArray("partnerCards")) {
                JsonObject partner = candidate.getAsJsonObject();
                String code = str(request, "visibleExternalCode");
                if ((code != null && code.trim().equalsIgnoreCase(str(partner, "visibleExternalCode")))
                        || (str(request, "decimalNumber") != null && str(request, "decimalNumber").equals(str(partner, "number")))) {
                    card = partner;
                }
            }
            if (card == null) return error(400, "externalToken.tokenNotFound");
            if (!st().usedPartnerCards.add(str(card, "visibleExternalCode"))) return error(400, "externalToken.alreadyActivated");
            JsonObject token = newToken(str(card, "rfidHex"), str(card, "name"), str(card, "number"), true, false, ownerId);
            JsonObject coupon = null;
            if (num(card, "couponValue") > 0) {
                coupon = addUserCoupon(ownerId, obj("couponId", "cpn-" + str(card, "rfidHex"), "campaignId", "cmp-partner",
                        "code", str(card, "visibleExternalCode"), "name", str(card, "name"), "campaignType", 1,
                        "value", (int) num(card, "couponValue"), "startDate", now(),
                        "expirationDate", iso(Instant.now().plus(365, ChronoUnit.DAYS))));
            }
            return ok(obj("coupon", coupon, "subscription", null, "roamingSubscription", null, "token", token, "discountErrors", new JsonArray()));
        });
    }

    // ------------------------------------------------------------------------------- card orders

    private static boolean hasOpenOrder(String ownerId) {
        for (JsonObject order : st().orders.values()) {
            String state = str(order, "state");
            if (ownerId.equals(str(order.getAsJsonObject("user"), "id"))
                    && ("NEW".equals(state) || "PROCESSED".equals(state) || "TO_BE_PAID".equals(state))) return true;
        }
        return false;
    }

    private static void orders() {
        JsonObject price = seed.getAsJsonObject("rfidOrder");
        route("GET", "orders/api/v1/user/([^/]+)/ordersInfo", call -> ok(obj(
                "orderAllowed", !hasOpenOrder(call.path(0)),
                "nextTokenPrice", (int) num(price, "price"),
                "nextTokenPriceCurrency", str(price, "currency"))));
        route("POST", "orders/api/v1/orders/", call -> {
            JsonObject request = call.json();
            JsonObject address = request.has("deliveryAddress") && request.get("deliveryAddress").isJsonObject()
                    ? request.getAsJsonObject("deliveryAddress") : new JsonObject();
            if (empty(str(address, "address"))) return error(400, "orders.validation.deliverAddress.addressRequired");
            if (empty(str(address, "city"))) return error(400, "orders.validation.deliverAddress.cityRequired");
            if (empty(str(address, "postalCode"))) return error(400, "orders.validation.deliverAddress.postalCodeRequired");
            if (empty(str(address, "phoneNumber"))) return error(400, "validation.deliveryAddress.phoneNumberEmpty");
            if (!str(address, "phoneNumber").replace(" ", "").matches("\\+?[0-9]{8,15}")) {
                return error(400, "orders.validation.deliverAddress.phoneNumberFormat");
            }
            JsonObject user = request.has("user") && request.get("user").isJsonObject() ? request.getAsJsonObject("user") : obj("id", ownerOf(call));
            int orderId = st().orders.size() + 1;
            JsonObject order = obj("orderId", orderId, "state", "NEW", "price", (int) num(price, "price"), "currency", str(price, "currency"),
                    "rfid", null, "deliveryAddress", address, "user", user);
            st().orders.put(orderId, order);
            return ok(order);
        });
        route("GET", "orders/api/v1/orders", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : st().orders.values()) {
                if (String.valueOf(call.query("user.id")).equals(str(order.getAsJsonObject("user"), "id"))) list.add(order);
            }
            return ok(array(list));
        });
        route("PUT", "orders/api/v1/order-state/([^/]+)", call -> {
            JsonObject order = st().orders.get(Integer.valueOf(call.path(0)));
            if (order == null) return error(400, "orders.stateChange.orderNotExists");
            if (!"PROCESSED".equals(str(order, "state"))) return error(400, "orders.orderUpdate.inFinalState");
            JsonObject rfid = call.json().has("rfid") ? call.json().getAsJsonObject("rfid") : new JsonObject();
            String number = str(rfid, "number");
            if (number == null || number.length() != 10) return error(400, "orders.validation.rfid.numberLength");
            JsonObject token = st().tokens.get(str(order.getAsJsonObject("rfid"), "rfidhex"));
            if (!number.equals(str(token, "number"))) return error(400, "orders.validation.stateChange.rfidNumberMismatchOnComplete");
            order.addProperty("state", "COMPLETED");
            token.addProperty("activated", true);
            return ok(order);
        });
        route("POST", "payment/api/v1/rfid-orders", call -> {
            JsonObject request = call.json();
            JsonObject order = st().orders.get(Integer.valueOf(String.valueOf(str(request, "rfidOrderId"))));
            if (order == null) return error(400, "orders.stateChange.orderNotExists");
            boolean noCard = st().debitCards.get(str(request, "debitCardId")) == null;
            boolean noAddress = st().accountingInfos.get(str(request, "accountingInfoId")) == null;
            if (noCard && noAddress) return error(400, "orders.paymentService.missingInformation");
            if (noCard) return error(400, "orders.paymentService.missingDebitCard");
            if (noAddress) return error(400, "orders.paymentService.missingAccountingInfo");
            if (!"NEW".equals(str(order, "state")) && !"TO_BE_PAID".equals(str(order, "state"))) {
                return error(400, "orders.orderUpdate.inFinalState");
            }
            JsonObject payment = takePayment("order-" + str(order, "orderId"), num(order, "price"));
            boolean paid = bool(payment, "wasSuccesful");
            if (paid) {
                // The next card from stock goes out by post, its key waiting for activation.
                JsonObject card = st().cardStock.poll();
                if (card != null) {
                    String ownerId = str(order.getAsJsonObject("user"), "id");
                    JsonObject token = newToken(str(card, "rfidhex"), "RFID kártya", str(card, "number"), false, false, ownerId);
                    token.addProperty("accountingInfoId", str(request, "accountingInfoId"));
                    token.addProperty("debitCardId", str(request, "debitCardId"));
                    order.add("rfid", obj("rfidhex", str(card, "rfidhex"), "number", null));
                }
                order.addProperty("state", "PROCESSED");
            } else {
                // A declined order waits for the user to pay it from the key list.
                order.addProperty("state", "TO_BE_PAID");
            }
            JsonObject reply = request.deepCopy();
            reply.addProperty("paymentWasSuccessful", paid);
            return ok(reply);
        });
    }

    // ------------------------------------------------------------------------------- billing addresses

    private static void accounting() {
        route("GET", "accounting/api/v1/Users/([^/]+)/AccountingInfo", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject info : st().accountingInfos.values()) {
                if (call.path(0).equals(str(info, "userId"))) list.add(info);
            }
            return ok(array(list));
        });
        route("POST", "accounting/api/v1/AccountingInfo/", call -> {
            JsonObject info = call.json();
            String prefix = "eMobilitiAccounting.Controllers.AccountingInfoController.";
            boolean company = !empty(str(info, "companyName"));
            if (!company && empty(str(info, "firstName"))) return error(400, prefix + "FirstName");
            if (!company && empty(str(info, "lastName"))) return error(400, prefix + "LastName");
            if (company && empty(str(info, "taxNumber"))) return error(400, prefix + "TaxNumber");
            if (empty(str(info, "postCode"))) return error(400, prefix + "PostCode");
            if (empty(str(info, "city"))) return error(400, prefix + "City");
            if (empty(str(info, "address"))) return error(400, prefix + "Address");
            if (user(str(info, "userId")) == null) return error(400, "accounting.user.notFound");
            info.addProperty("accountingInfoId", UUID.randomUUID().toString());
            st().accountingInfos.put(str(info, "accountingInfoId"), info);
            return status(201);
        });
        route("DELETE", "accounting/api/v1/AccountingInfo/([^/]+)", call -> {
            if (!st().accountingInfos.containsKey(call.path(0))) return status(404);
            for (JsonObject token : st().tokens.values()) {
                if (call.path(0).equals(str(token, "accountingInfoId")) && !bool(token, "deleted")) {
                    return new Reply(400, "text/plain", "Accounting info connected to an rfid");
                }
            }
            st().accountingInfos.remove(call.path(0));
            return status(202);
        });
        route("PUT", "accounting/api/v1/RFIDAccountingInfo/([^/]+)/AccountingInfo/([^/]+)", call -> {
            JsonObject token = st().tokens.get(call.path(0));
            if (token == null || !st().accountingInfos.containsKey(call.path(1))) return status(404);
            token.addProperty("accountingInfoId", call.path(1));
            return status(204);
        });
        route("GET", "accounting/api/v1/RFIDAccountingInfo/([^/]+)", call -> {
            JsonObject token = st().tokens.get(call.path(0));
            JsonObject info = token == null ? null : st().accountingInfos.get(str(token, "accountingInfoId"));
            // A key without an address answers an empty record, not an error.
            return ok(info == null ? new JsonObject() : info);
        });
        route("GET", "accounting/api/v1/AccountingInfo/([^/]+)/rfid", call -> ok(tokenEntities("accountingInfoId", call.path(0))));
        route("GET", "accounting/api/v1/Invoices/ChargingSessionInvoice/([^/]+)", call -> {
            for (JsonObject transaction : st().transactions.values()) {
                if (call.path(0).equals(str(transaction, "sessionId")) && str(transaction, "invoiceId") != null) {
                    return ok(obj("sessionId", call.path(0), "invoiceId", str(transaction, "invoiceId")));
                }
            }
            return error(404, "accounting.invoice.notFound");
        });
        route("GET", "accounting/api/v1/Invoices/ParkingPurchaseInvoice/([^/]+)", call -> {
            for (JsonObject purchase : st().parkingPurchases) {
                if (call.path(0).equals(str(purchase, "parkingPurchaseId")) && str(purchase, "invoiceId") != null) {
                    return ok(obj("parkingPurchaseId", call.path(0), "invoiceId", str(purchase, "invoiceId")));
                }
            }
            return error(404, "accounting.invoice.notFound");
        });
        route("GET", "accounting/api/v1/Invoices/EvignetteInvoice/([^/]+)", call -> {
            for (JsonObject purchase : st().vignettePurchases) {
                if (call.path(0).equals(str(purchase, "vignettePurchaseId")) && str(purchase, "invoiceId") != null) {
                    return ok(obj("evignettePurchaseId", call.path(0), "invoiceId", str(purchase, "invoiceId")));
                }
            }
            return error(404, "accounting.invoice.notFound");
        });
        open("GET", "accounting/api/v1/Invoices/GetInvoice/([^/]+)", call -> {
            List<JsonObject> invoiced = new ArrayList<>(st().transactions.values());
            invoiced.addAll(st().parkingPurchases);
            invoiced.addAll(st().vignettePurchases);
            for (JsonObject item : invoiced) {
                if (call.path(0).equals(str(item, "invoiceId"))) {
                    // A charge's transaction holds what was taken; a purchase its price and the reseller's margin.
                    double amount = item.has("amount") ? num(item, "amount") : num(item, "price") + num(item, "margin");
                    return text("text/html; charset=utf-8", "<html><body><h1>Számla / Invoice " + call.path(0)
                            + "</h1><p>Összeg / Amount: " + Math.round(amount) + " HUF</p></body></html>");
                }
            }
            return error(404, "accounting.invoice.notFound");
        });
    }

    // ------------------------------------------------------------------------------- bank cards

    private static JsonObject card(Call call, int index) {
        return st().debitCards.get(call.path(index));
    }

    private static void cards() {
        route("GET", "payment/api/v1/DebitCard/GetDebitCardsOfOwner", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject card : st().debitCards.values()) {
                if (String.valueOf(call.query("userId")).equals(str(card, "ownerId"))) list.add(card);
            }
            return ok(array(list));
        });
        route("GET", "payment/api/v1/DebitCard/GetDebitCardsByRfid/([^/]+)", call -> {
            JsonObject token = st().tokens.get(call.path(0));
            JsonObject card = token == null ? null : st().debitCards.get(str(token, "debitCardId"));
            return ok(array(card == null ? Collections.emptyList() : Collections.singletonList(card)));
        });
        route("POST", "payment/api/v1/DebitCard/AssignDebitCardToRfid/([^/]+)/([^/]+)", call -> {
            JsonObject token = st().tokens.get(call.path(1));
            if (card(call, 0) == null || token == null) return text("application/json", "false");
            token.addProperty("debitCardId", call.path(0));
            return text("application/json", "true");
        });
        route("POST", "payment/api/v1/card-registrations", call -> {
            String ownerId = str(call.json(), "userId");
            if (user(ownerId) == null) return error(400, "payment.user.notFound");
            return text("text/plain", payPage("card", null, ownerId));
        });
        route("GET", "payment/api/v1/DebitCard/GetExpiringDebitCards/([^/]+)", call -> {
            Instant limit = Instant.now().plus(31, ChronoUnit.DAYS);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject card : st().debitCards.values()) {
                if (call.path(0).equals(str(card, "ownerId")) && parseInstant(str(card, "expirationDate") + "Z").isBefore(limit)) list.add(card);
            }
            return ok(array(list));
        });
        route("GET", "payment/api/v1/DebitCard/GetRfidsByDebitCard/([^/]+)", call -> ok(tokenEntities("debitCardId", call.path(0))));
        route("DELETE", "payment/api/v1/DebitCard/DeleteDebitCard/([^/]+)", call -> {
            JsonObject card = card(call, 0);
            if (card == null) return error(404, "eMobilitiPayment.Exceptions.DebitCardNotFound");
            for (JsonObject token : st().tokens.values()) {
                if (call.path(0).equals(str(token, "debitCardId")) && !bool(token, "deleted")) {
                    return error(400, "eMobilitiPayment.Exceptions.RfidConnectedToThisDebitCard");
                }
            }
            if (hasSession(str(card, "ownerId"))) return error(400, "eMobilitiPayment.Exceptions.ActiveSessionsExists");
            if (hasDebt(str(card, "ownerId"))) return error(400, "eMobilitiPayment.Exceptions.UserHaveDebtException");
            st().debitCards.remove(call.path(0));
            return text("application/json", "true");
        });
        route("POST", "payment/api/v1/DebitCard/ModifyDebitCardName/([^/]+)/([^/]+)", call -> {
            JsonObject card = card(call, 0);
            if (card == null) return text("application/json", "false");
            card.addProperty("name", call.path(1));
            return text("application/json", "true");
        });

        // The payment provider's page and its return address (no token: a browser opens them).
        open("GET", "simplepay/pay", call -> {
            JsonObject page = st().payPages.get(call.query("id"));
            if (page == null) return error(404, "simplepay.notFound");
            String backref = baseUrl() + "payment/api/v1/simplepay/backref?id=" + call.query("id");
            // The page has just a Pay button that sends the browser to the backref, whereas
            // SimplePay's own payment page collects the card details before it returns there.
            return text("text/html; charset=utf-8", "<html><body><h1>SimplePay</h1><form action=\"" + backref
                    + "\" method=\"get\"><input type=\"hidden\" name=\"id\" value=\"" + call.query("id")
                    + "\"/><button type=\"submit\">Fizetés / Pay</button></form><a href=\"" + backref + "\">" + backref
                    + "</a></body></html>");
        });
        open("GET", "payment/api/v1/simplepay/backref", call -> {
            JsonObject page = st().payPages.get(call.query("id"));
            if (page == null) return error(404, "simplepay.notFound");
            if (!page.has("result")) page.add("result", settlePage(page));
            return ok(page.get("result"));
        });
    }

    /** What the payment page ends in: a registered card or a paid debt, when the payment succeeds. */
    private static JsonObject settlePage(JsonObject page) {
        String kind = str(page, "kind");
        String reference = str(page, "reference");
        double amount = 0;
        if ("debt".equals(kind)) amount = num(st().transactions.get(reference), "amount");
        if ("parkingDebt".equals(kind)) amount = num(st().parkingDebts.get(reference), "price");
        JsonObject payment = takePayment(reference, amount);
        boolean paid = bool(payment, "wasSuccesful");
        String registrationId = null;
        if (paid && "card".equals(kind)) {
            registrationId = UUID.randomUUID().toString();
            int count = st().debitCards.size() + 1;
            // On success a card is invented, since no card data was entered on the page: its mask
            // is the fixed 5555 prefix with a count-based ending, and its expiry is three years
            // ahead.
            st().debitCards.put(registrationId, obj("debitCardId", registrationId,
                    "mask", String.format(Locale.ROOT, "5555********%04d", 1000 + count),
                    "expirationDate", iso(Instant.now().plus(3 * 365, ChronoUnit.DAYS)).replace("Z", ""),
                    "name", "Bankkártya " + count, "ownerId", str(page, "ownerId")));
        }
        if (paid && "debt".equals(kind)) settleTransaction(st().transactions.get(reference));
        if (paid && "parkingDebt".equals(kind)) settleParkingDebt(st().parkingDebts.get(reference), payment);
        return obj("wasSuccessful", paid, "returnCode", payment.get("returnCode"), "authDate", str(payment, "date"),
                "simplePayId", str(payment, "simplePayId"), "registrationId", registrationId, "paymentId", str(payment, "paymentId"));
    }

    // ------------------------------------------------------------------------------- debts

    static void settleTransaction(JsonObject transaction) {
        transaction.addProperty("status", "PAID");
        transaction.addProperty("invoiceId", "INV-" + str(transaction, "transactionId"));
    }

    private static void settleParkingDebt(JsonObject debt, JsonObject payment) {
        debt.addProperty("paymentStatus", "PAID");
        debt.addProperty("wasSuccessful", true);
        debt.addProperty("returnCode", 0);
        debt.addProperty("returnText", "Approved");
        debt.addProperty("externalPaymentId", str(payment, "simplePayId"));
        debt.addProperty("paymentDate", str(payment, "date"));
    }

    private static void debts() {
        route("GET", "payment/api/v1/transactions", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject transaction : st().transactions.values()) {
                boolean bySession = call.query("sessionId") != null && call.query("sessionId").equals(str(transaction, "sessionId"));
                boolean byUser = call.query("userId") != null && call.query("userId").equals(str(transaction, "userId"))
                        && (call.query("status") == null || call.query("status").equals(str(transaction, "status")));
                if (bySession || byUser) list.add(transaction);
            }
            return ok(array(list));
        });
        route("POST", "payment/api/v1/transactions/([^/]+)/pay-debt", call -> {
            JsonObject transaction = st().transactions.get(call.path(0));
            if (transaction == null) return error(404, "eMobilitiPayment.Exceptions.TransactionNotFound");
            JsonObject payment = takePayment(call.path(0), num(transaction, "amount"));
            if (bool(payment, "wasSuccesful")) settleTransaction(transaction);
            return ok(obj("paymentId", str(payment, "paymentId"), "simplePayId", str(payment, "simplePayId"),
                    "amount", payment.get("amount"), "transactionId", call.path(0), "returnCode", payment.get("returnCode"),
                    "returnText", str(payment, "returnText"), "date", str(payment, "date"),
                    "wasSuccessful", payment.get("wasSuccesful"), "ipnReceived", true, "sessionId", str(transaction, "sessionId")));
        });
        route("POST", "payment/api/v1/transactions/([^/]+)/manual-pay-debt", call -> {
            JsonObject transaction = st().transactions.get(call.path(0));
            if (transaction == null) return error(404, "eMobilitiPayment.Exceptions.TransactionNotFound");
            return text("text/plain", payPage("debt", call.path(0), str(transaction, "userId")));
        });
        route("GET", "payment/api/v1/Payments", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject payment : st().payments) {
                if (String.valueOf(call.query("transactionId")).equals(str(payment, "transactionId"))) list.add(0, payment);
            }
            return ok(array(list));
        });
        route("GET", "payment/api/v1/reseller-transactions", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject debt : st().parkingDebts.values()) {
                if (String.valueOf(call.query("userId")).equals(str(debt, "userId"))
                        && (call.query("paymentStatus") == null || call.query("paymentStatus").equals(str(debt, "paymentStatus")))) {
                    list.add(debt);
                }
            }
            return ok(array(list));
        });
        route("POST", "payment/api/v1/reseller-transactions/([^/]+)/pay-debt", call -> {
            JsonObject debt = st().parkingDebts.get(call.path(0));
            if (debt == null) return error(404, "eMobilitiPayment.Exceptions.TransactionNotFound");
            // The card named by cardId is not charged. It only supplies the mask in the reply, and
            // the payment goes through even when no such card exists.
            JsonObject card = st().debitCards.get(call.query("cardId"));
            JsonObject payment = takePayment(call.path(0), num(debt, "price"));
            if (bool(payment, "wasSuccesful")) settleParkingDebt(debt, payment);
            return ok(obj("externalPaymentId", str(payment, "simplePayId"), "amount", payment.get("amount"),
                    "returnCode", payment.get("returnCode"), "resellerTransactionId", call.path(0),
                    "returnText", str(payment, "returnText"), "refundNeeded", false, "wasSuccessful", payment.get("wasSuccesful"),
                    "ipnReceived", true, "resellerPaymentId", str(payment, "paymentId"),
                    "debitCardMask", card == null ? null : str(card, "mask"), "itemType", str(debt, "itemType"),
                    "paymentDate", str(payment, "date")));
        });
        route("POST", "payment/api/v1/reseller-transactions/([^/]+)/manual-pay-debt", call -> {
            JsonObject debt = st().parkingDebts.get(call.path(0));
            if (debt == null) return error(404, "eMobilitiPayment.Exceptions.TransactionNotFound");
            return text("text/plain", payPage("parkingDebt", call.path(0), str(debt, "userId")));
        });
    }

    // ------------------------------------------------------------------------------- coupons

    static JsonObject addUserCoupon(String ownerId, JsonObject coupon) {
        JsonObject userCoupon = obj("name", str(coupon, "name"), "userCouponId", st().userCoupons.size() + 1, "userId", ownerId,
                "couponId", str(coupon, "couponId"), "campaignId", str(coupon, "campaignId"), "campaignType", coupon.get("campaignType"),
                "userCouponStateId", 4, "enabled", true, "value", coupon.get("value"), "startDate", str(coupon, "startDate"),
                "expirationDate", str(coupon, "expirationDate"), "currentValue", coupon.get("value"), "userCouponState", "Validated",
                "couponCode", str(coupon, "code"), "changedAt", now());
        st().userCoupons.add(userCoupon);
        return userCoupon;
    }

    private static JsonObject catalogCoupon(String key, String field) {
        for (JsonElement coupon : seed.getAsJsonArray("coupons")) {
            if (key.equalsIgnoreCase(str(coupon.getAsJsonObject(), field))) return coupon.getAsJsonObject();
        }
        return null;
    }

    private static void coupons() {
        route("GET", "coupon/api/v1/coupons/([^/]+)", call -> {
            JsonObject coupon = catalogCoupon(call.path(0).trim(), "code");
            if (coupon == null) return error(404, "eMobilitiCoupon.Exceptions.CouponNotFound");
            return ok(obj("couponId", str(coupon, "couponId"), "campaignId", str(coupon, "campaignId"), "code", str(coupon, "code"),
                    "createdAt", str(coupon, "createdAt")));
        });
        route("POST", "coupon/api/v1/users/([^/]+)/coupon/([^/]+)", call -> {
            JsonObject coupon = catalogCoupon(call.path(1), "couponId");
            if (coupon == null) return error(404, "eMobilitiCoupon.Exceptions.CouponNotFound");
            Instant now = Instant.now();
            if (now.isBefore(parseInstant(str(coupon, "startDate")))) return error(400, "eMobilitiCoupon.Exceptions.BeforeCampaignStartTime");
            if (now.isAfter(parseInstant(str(coupon, "expirationDate")))) return error(400, "eMobilitiCoupon.Exceptions.AfterCampaignEndTime");
            for (JsonObject userCoupon : st().userCoupons) {
                if (call.path(1).equals(str(userCoupon, "couponId")) && call.path(0).equals(str(userCoupon, "userId"))) {
                    return error(400, "eMobilitiCoupon.Exceptions.AlreadyValidatedBySameUser");
                }
            }
            addUserCoupon(call.path(0), coupon);
            return status(204);
        });
        route("GET", "coupon/api/v1/users/([^/]+)/coupons", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject userCoupon : st().userCoupons) {
                if (call.path(0).equals(str(userCoupon, "userId"))) list.add(userCoupon);
            }
            return ok(array(list));
        });
        route("PATCH", "coupon/api/v1/users/([^/]+)/coupon/([^/]+)", call -> {
            int stateId = (int) num(call.json(), "userCouponStateId");
            JsonObject target = null;
            for (JsonObject userCoupon : st().userCoupons) {
                if (call.path(1).equals(str(userCoupon, "couponId")) && call.path(0).equals(str(userCoupon, "userId"))) target = userCoupon;
            }
            if (target == null) return error(404, "eMobilitiCoupon.Exceptions.CouponNotFound");
            int current = (int) num(target, "userCouponStateId");
            if ((stateId != 4 && stateId != 8) || (current != 4 && current != 8)) {
                return error(400, "eMobilitiCoupon.Exceptions.InvalidCouponStateChange");
            }
            // One coupon at a time is chosen for the next charge.
            if (stateId == 8) {
                for (JsonObject userCoupon : st().userCoupons) {
                    if (call.path(0).equals(str(userCoupon, "userId")) && num(userCoupon, "userCouponStateId") == 8) {
                        userCoupon.addProperty("userCouponStateId", 4);
                        userCoupon.addProperty("userCouponState", "Validated");
                    }
                }
            }
            target.addProperty("userCouponStateId", stateId);
            target.addProperty("userCouponState", stateId == 8 ? "Selected" : "Validated");
            target.addProperty("changedAt", now());
            return status(204);
        });
    }

    // ------------------------------------------------------------------------------- cars

    private static JsonObject carType(String id) {
        for (JsonElement brand : seed.getAsJsonArray("carBrands")) {
            for (JsonElement type : brand.getAsJsonObject().getAsJsonArray("brandTypes")) {
                if (id != null && id.equals(str(type.getAsJsonObject(), "id"))) return carTypeOf(brand.getAsJsonObject(), type.getAsJsonObject());
            }
        }
        return null;
    }

    private static JsonObject carTypeOf(JsonObject brand, JsonObject type) {
        JsonObject carType = type.deepCopy();
        carType.addProperty("carBrandName", str(brand, "carBrandName"));
        carType.addProperty("carBrandId", str(brand, "brandId"));
        carType.addProperty("isDeleted", false);
        carType.addProperty("createdAt", "2026-01-01T00:00:00Z");
        carType.addProperty("updatedAt", "2026-01-01T00:00:00Z");
        return carType;
    }

    /** Copies the request's fields onto the car, the connectors and charging powers from its type. */
    private static void fillCar(JsonObject car, JsonObject request) {
        for (String key : new String[]{"carTypeId", "userId", "plateNumber", "plateNumberCountry", "nickName", "year", "avgConsumption", "batteryCapacityKwh"}) {
            if (request.has(key)) car.add(key, request.get(key));
        }
        JsonObject type = carType(str(car, "carTypeId"));
        if (type != null) {
            car.add("acConnectorType", type.get("acConnectorTypeDefault"));
            car.add("dcConnectorType", type.get("dcConnectorTypeDefault"));
            car.add("acChargingKw", type.get("acChargingKwDefault"));
            car.add("dcChargingKw", type.get("dcChargingKwDefault"));
            car.add("category", type.get("category"));
        }
        car.addProperty("updatedAt", now());
    }

    private static void cars() {
        open("GET", "car/api/v1/CarBrand/byBrands", call -> {
            int top = call.query("topCarSize") == null ? 5 : Integer.parseInt(call.query("topCarSize"));
            JsonArray brands = new JsonArray();
            JsonArray topTypes = new JsonArray();
            for (JsonElement brandElement : seed.getAsJsonArray("carBrands")) {
                JsonObject brand = brandElement.getAsJsonObject();
                JsonArray types = new JsonArray();
                for (JsonElement type : brand.getAsJsonArray("brandTypes")) {
                    JsonObject carType = carTypeOf(brand, type.getAsJsonObject());
                    types.add(carType);
                    if (topTypes.size() < top) {
                        topTypes.add(obj("carBrandId", str(brand, "brandId"), "carBrandName", str(brand, "carBrandName"),
                                "carTypeId", str(carType, "id"), "carTypeName", str(carType, "typeName")));
                    }
                }
                brands.add(obj("brandId", str(brand, "brandId"), "carBrandName", str(brand, "carBrandName"), "brandTypes", types));
            }
            return ok(obj("topCarTypes", topTypes, "carTypesByBrand", brands));
        });
        route("POST", "car/api/v1/UserCar/([^/]+)", call -> {
            JsonObject request = call.json();
            if (carType(str(request, "carTypeId")) == null) return error(400, "car.carType.notFound");
            JsonObject car = obj("id", UUID.randomUUID().toString(), "isDeleted", false, "userCarTokens", new JsonArray(), "createdAt", now());
            fillCar(car, request);
            car.addProperty("userId", call.path(0));
            st().cars.put(str(car, "id"), car);
            return ok(obj("id", str(car, "id")));
        });
        route("GET", "car/api/v1/UserCar/([^/]+)/myCars", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject car : st().cars.values()) {
                if (call.path(0).equals(str(car, "userId")) && !bool(car, "isDeleted")) list.add(car);
            }
            return ok(array(list));
        });
        route("PUT", "car/api/v1/UserCar/([^/]+)/token/([^/]+)", call -> {
            String carId = str(call.json(), "userCarId");
            JsonObject car = st().cars.get(carId);
            if (car == null || !st().tokens.containsKey(call.path(1))) return error(404, "car.notFound");
            // A key belongs to one car at a time.
            for (JsonObject other : st().cars.values()) {
                JsonArray keys = other.getAsJsonArray("userCarTokens");
                for (int i = keys.size() - 1; i >= 0; i--) {
                    if (call.path(1).equals(keys.get(i).getAsString())) keys.remove(i);
                }
            }
            car.getAsJsonArray("userCarTokens").add(call.path(1));
            return ok(obj("rfidKey", call.path(1), "userCarId", carId));
        });
        route("PUT", "car/api/v1/UserCar/([^/]+)/([^/]+)", call -> {
            JsonObject car = st().cars.get(call.path(1));
            if (car == null || bool(car, "isDeleted")) return error(404, "car.notFound");
            fillCar(car, call.json());
            return ok(car);
        });
        route("DELETE", "car/api/v1/UserCar/([^/]+)/([^/]+)", call -> {
            JsonObject car = st().cars.get(call.path(1));
            if (car == null || bool(car, "isDeleted")) return error(404, "car.notFound");
            car.addProperty("isDeleted", true);
            car.add("userCarTokens", new JsonArray());
            return ok(car);
        });
    }

    // ------------------------------------------------------------------------------- subscriptions

    static JsonObject plan(String uuid) {
        for (JsonElement plan : seed.getAsJsonArray("plans")) {
            if (str(plan.getAsJsonObject(), "uuid").equals(uuid)) return plan.getAsJsonObject();
        }
        return null;
    }

    /** The user's subscription record as the app reads it from Users/<uid>/SubscriptionPlans. */
    private static void writeSubscription(JsonObject subscription) {
        String uid = uidOf(str(subscription, "userId"));
        if (uid == null) return;
        rtdbSet("Users/" + uid + "/SubscriptionPlans/" + str(subscription, "uuid"), obj(
                "details", subscription.getAsJsonObject("details"),
                "paymentStatus", subscription.getAsJsonObject("paymentStatus")));
    }

    private static void subscriptions() {
        open("GET", "user-subscription/api/v2/subscription-plan", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement plan : seed.getAsJsonArray("plans")) list.add(plan.getAsJsonObject());
            return ok(obj("content", array(list)));
        });
        route("POST", "user-subscription/api/v2/subscription", call -> {
            JsonObject request = call.json();
            JsonObject plan = plan(str(request, "subscriptionPlanId"));
            String ownerId = str(request, "userId");
            if (plan == null) return error(404, "subscription.plan.notFound");
            if (user(ownerId) == null) return error(400, "subscription.user.notFound");
            if (st().debitCards.get(str(request, "debitCardId")) == null) return error(400, "subscription.debitCard.missing");
            boolean roaming = bool(plan, "roaming");
            // A new subscription replaces the user's earlier one of the same kind.
            for (JsonObject old : new ArrayList<>(st().subscriptions.values())) {
                if (ownerId.equals(str(old, "userId")) && roaming == bool(old.getAsJsonObject("details"), "roaming")) {
                    st().subscriptions.remove(str(old, "uuid"));
                    String uid = uidOf(ownerId);
                    if (uid != null) rtdbSet("Users/" + uid + "/SubscriptionPlans/" + str(old, "uuid"), null);
                }
            }
            String uuid = UUID.randomUUID().toString();
            Instant start = Instant.now();
            boolean free = num(plan, "price") == 0;
            JsonObject payment = free ? null : takePayment(uuid, num(plan, "price"));
            boolean paid = free || bool(payment, "wasSuccesful");
            JsonObject details = obj("accountingInfoId", str(request, "accountingInfoId"), "debitCardId", str(request, "debitCardId"),
                    "autoRenew", bool(request, "autoRenew"), "currentPeriodStart", iso(start),
                    "currentPeriodEnd", iso(start.plus(30, ChronoUnit.DAYS)), "free", free, "roaming", roaming,
                    "subscriptionPlanId", str(plan, "uuid"), "subscriptionPlanName", str(plan, "name"),
                    "subscriptionStart", iso(start), "userId", ownerId, "uuid", uuid);
            JsonObject paymentStatus = obj("paymentDate", payment == null ? iso(start) : str(payment, "date"),
                    "simplePayId", payment == null ? "" : str(payment, "simplePayId"), "successful", paid, "subscriptionId", uuid);
            JsonObject subscription = obj("uuid", uuid, "userId", ownerId, "details", details, "paymentStatus", paymentStatus);
            st().subscriptions.put(uuid, subscription);
            writeSubscription(subscription);
            JsonObject reply = request.deepCopy();
            reply.addProperty("uuid", uuid);
            reply.addProperty("isRoaming", roaming);
            return ok(reply);
        });
        route("PATCH", "user-subscription/api/v2/subscription/user/([^/]+)", call -> {
            JsonObject request = call.json();
            JsonObject next = plan(str(request, "nextPlanId"));
            JsonObject subscription = st().subscriptions.get(str(request, "subscriptionPlanId"));
            if (subscription == null && next != null) {
                for (JsonObject candidate : st().subscriptions.values()) {
                    if (call.path(0).equals(str(candidate, "userId"))
                            && bool(next, "roaming") == bool(candidate.getAsJsonObject("details"), "roaming")) subscription = candidate;
                }
            }
            if (subscription == null) return error(404, "subscription.notFound");
            JsonObject details = subscription.getAsJsonObject("details");
            if (!empty(str(request, "debitCardId"))) details.addProperty("debitCardId", str(request, "debitCardId"));
            if (!empty(str(request, "accountingInfoId"))) details.addProperty("accountingInfoId", str(request, "accountingInfoId"));
            details.addProperty("autoRenew", bool(request, "autoRenew"));
            // A different plan starts with the next period.
            boolean change = next != null && !str(next, "uuid").equals(str(details, "subscriptionPlanId"));
            details.addProperty("nextPlanId", change ? str(next, "uuid") : null);
            writeSubscription(subscription);
            JsonObject reply = request.deepCopy();
            reply.addProperty("nextPlanId", str(details, "nextPlanId"));
            return ok(reply);
        });
    }
}
