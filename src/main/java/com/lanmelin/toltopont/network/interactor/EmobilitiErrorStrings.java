/*
 * Lists the message codes the backend puts in error bodies and maps a code to an
 * EmobilitiErrorReason. The codes are grouped as charging payment checks, debit card removal,
 * simple pay, accounting field validation, coupons and orders. parseEmobilitiErrorReason gives
 * only some of them their own reason; every code without a case falls through to OTHER.
 */
package com.lanmelin.toltopont.network.interactor;

import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;

public class EmobilitiErrorStrings {

    /**
     * Codes returned when the payment check before charging fails; all but the RFID-not-found code
     * have their own reason in the parser.
     */
    public static final String CHARGING_ERROR_RFID_DOES_NOT_EXISTS = "chargingOperations.charging.paymentCheck.rfidNotFoundError";
    public static final String CHARGING_ERROR_ACCOUNTING_INFO_MISSING = "chargingOperations.charging.paymentCheck.accountingInfoMissingError";
    public static final String CHARGING_ERROR_DEBIT_CARD_EXPIRED = "chargingOperations.charging.paymentCheck.debitCardExpiredError";
    public static final String CHARGING_ERROR_DEBIT_CARD_MISSING = "chargingOperations.charging.paymentCheck.debitCardMissingError";
    public static final String CHARGING_ERROR_USER_HAVE_DEBT = "chargingOperations.charging.paymentCheck.userHaveDebtError";

    /**
     * Codes for a failed debit card removal; only the card-linked-to-RFID and active-session codes
     * map to their own reasons, and the rest become OTHER.
     */
    public static final String PAYMENT_DEBITCARD_DELETE_ERROR = "eMobilitiPayment.Exceptions.SimplePayException";
    public static final String PAYMENT_DEBITCARD_DELETE_USER_HAVE_DEBT = "eMobilitiPayment.Exceptions.UserHaveDebtException";
    public static final String PAYMENT_DEBITCARD_DELETE_CONNECTED_TO_RFID = "eMobilitiPayment.Exceptions.RfidConnectedToThisDebitCard";
    public static final String PAYMENT_DEBITCARD_DELETE_ACTIVE_SESSION_EXISTS = "eMobilitiPayment.Exceptions.ActiveSessionsExists";
    public static final String PAYMENT_DEBITCARD_DELETE_MISSING_ACCINFO = "eMobilitiPayment.Exceptions.MissingAccountingInfoException";

    /**
     * Code for a failed manual payment from the simple pay client; the parser has no case for it,
     * so it becomes OTHER.
     */
    public static final String PAYMENT_SIMPLE_PAY_ERROR = "Grape.SimplePay.Client.Exceptions.ManualPayException";

    /**
     * Field-level accounting validation codes, each mapped one-to-one to the
     * INVALID_ACCOUNTING_FIELD reason of the same field.
     */
    public static final String ACCOUNTING_FIELD_ERROR_COMPANY_NAME = "eMobilitiAccounting.Controllers.AccountingInfoController.CompanyName";
    public static final String ACCOUNTING_FIELD_ERROR_FIRST_NAME = "eMobilitiAccounting.Controllers.AccountingInfoController.FirstName";
    public static final String ACCOUNTING_FIELD_ERROR_LAST_NAME = "eMobilitiAccounting.Controllers.AccountingInfoController.LastName";
    public static final String ACCOUNTING_FIELD_ERROR_TAX_NUMBER = "eMobilitiAccounting.Controllers.AccountingInfoController.TaxNumber";
    public static final String ACCOUNTING_FIELD_ERROR_GROUP_CODE = "eMobilitiAccounting.Controllers.AccountingInfoController.GroupCode";
    public static final String ACCOUNTING_FIELD_ERROR_PHONE_NUMBER = "eMobilitiAccounting.Controllers.AccountingInfoController.PhoneNumber";
    public static final String ACCOUNTING_FIELD_ERROR_ADDRESS = "eMobilitiAccounting.Controllers.AccountingInfoController.Address";
    public static final String ACCOUNTING_FIELD_ERROR_CITY = "eMobilitiAccounting.Controllers.AccountingInfoController.City";
    public static final String ACCOUNTING_FIELD_ERROR_POST_CODE = "eMobilitiAccounting.Controllers.AccountingInfoController.PostCode";

    /**
     * Coupon campaign, ownership and state-change failures, each mapped to the reason of the same
     * name; EmobilitiCouponApi's error handlers decode these from coupon responses.
     */
    public static final String COUPON_CAMPAIGN_NOT_STARTED = "eMobilitiCoupon.Exceptions.BeforeCampaignStartTime";
    public static final String COUPON_CAMPAIGN_ENDED = "eMobilitiCoupon.Exceptions.AfterCampaignEndTime";
    public static final String COUPON_NOT_FOUND = "eMobilitiCoupon.Exceptions.CouponNotFound";
    public static final String COUPON_CAMPAIGN_CANCELLED = "eMobilitiCoupon.Exceptions.CampaignCanceled";
    public static final String COUPON_MAX_USER_COUNT_REACHED = "eMobilitiCoupon.Exceptions.UserCountMaxReached";
    public static final String COUPON_ALREADY_VALIDATED = "eMobilitiCoupon.Exceptions.AlreadyValidatedBySameUser";
    public static final String COUPON_USED_BY_OTHER_USER = "eMobilitiCoupon.Exceptions.AlreadyValidatedByOtherUser";
    public static final String COUPON_CAN_NOT_CHANGE_STATE = "eMobilitiCoupon.Exceptions.InvalidCouponStateChange";

    // region Order strings

    public static final String ORDER_ERROR_ALREADY_UPDATED_OR_CANCELLED = "orders.orderUpdate.inFinalState";
    /**
     * Order update, RFID and delivery address validation codes; the parser has no case for any of
     * them, so each yields OTHER.
     */
    public static final String ORDER_ERROR_ORDER_NOT_EXISTS = "orders.stateChange.orderNotExists";
    public static final String ORDER_ERROR_MISMATCH_RFID_NUMBER = "orders.validation.stateChange.rfidNumberMismatchOnComplete";
    public static final String ORDER_ERROR_INVALID_RFID_NUMBER_LENGTH = "orders.validation.rfid.numberLength";
    public static final String ORDER_FIELD_ERROR_INVALID_ADDRESS = "orders.validation.deliverAddress.addressRequired";
    public static final String ORDER_FIELD_ERROR_INVALID_CITY = "orders.validation.deliverAddress.cityRequired";
    public static final String ORDER_FIELD_ERROR_INVALID_POSTAL_CODE = "orders.validation.deliverAddress.postalCodeRequired";
    /**
     * Unlike the other order codes, this one has no orders prefix, so it has to be matched exactly
     * as written.
     */
    public static final String ORDER_FIELD_ERROR_EMPTY_PHONE_NUMBER = "validation.deliveryAddress.phoneNumberEmpty";
    public static final String ORDER_FIELD_ERROR_INVALID_PHONE_NUMBER = "orders.validation.deliverAddress.phoneNumberFormat";

    /**
     * Missing payment prerequisites for an order: no debit card, no accounting data, or both.
     */
    public static final String ORDER_DEBITCARD_MISSING = "orders.paymentService.missingDebitCard";
    public static final String ORDER_ACCINFO_MISSING = "orders.paymentService.missingAccountingInfo";
    public static final String ORDER_DEBITCARD_AND_ACCINFO_MISSING = "orders.paymentService.missingInformation";
    // endregion

    public static EmobilitiErrorReason parseEmobilitiErrorReason(final String message) {
        // A switch on a String compares with equals, so matching is exact and case-sensitive, and
        // a null message throws NullPointerException before any case is tried.
        switch (message) {
            // Example: the accountingInfoMissingError code from a charging payment check maps to
            // NO_ACCOUNTING_FOR_RFID.
            case CHARGING_ERROR_ACCOUNTING_INFO_MISSING:
                return EmobilitiErrorReason.NO_ACCOUNTING_FOR_RFID;
            case CHARGING_ERROR_DEBIT_CARD_EXPIRED:
                return EmobilitiErrorReason.EXPIRED_CREDIT_CARD;
            case CHARGING_ERROR_DEBIT_CARD_MISSING:
                return EmobilitiErrorReason.NO_CREDIT_CARD_FOR_RFID;
            case CHARGING_ERROR_USER_HAVE_DEBT:
                return EmobilitiErrorReason.HAS_DEBT;
            case PAYMENT_DEBITCARD_DELETE_CONNECTED_TO_RFID:
                return EmobilitiErrorReason.CONNECTED_TO_RFID;
            case PAYMENT_DEBITCARD_DELETE_ACTIVE_SESSION_EXISTS:
                return EmobilitiErrorReason.CHARGING_IN_SESSION;
            case ACCOUNTING_FIELD_ERROR_COMPANY_NAME:
                return EmobilitiErrorReason.INVALID_ACCOUNTING_FIELD_COMPANY_NAME;
            case ACCOUNTING_FIELD_ERROR_FIRST_NAME:
                return EmobilitiErrorReason.INVALID_ACCOUNTING_FIELD_FIRST_NAME;
            case ACCOUNTING_FIELD_ERROR_LAST_NAME:
                return EmobilitiErrorReason.INVALID_ACCOUNTING_FIELD_LAST_NAME;
            case ACCOUNTING_FIELD_ERROR_TAX_NUMBER:
                return EmobilitiErrorReason.INVALID_ACCOUNTING_FIELD_TAX_NUMBER;
            case ACCOUNTING_FIELD_ERROR_GROUP_CODE:
                return EmobilitiErrorReason.INVALID_ACCOUNTING_FIELD_GROUP_CODE;
            case ACCOUNTING_FIELD_ERROR_PHONE_NUMBER:
                return EmobilitiErrorReason.INVALID_ACCOUNTING_FIELD_PHONE_NUMBER;
            case ACCOUNTING_FIELD_ERROR_ADDRESS:
                return EmobilitiErrorReason.INVALID_ACCOUNTING_FIELD_ADDRESS;
            case ACCOUNTING_FIELD_ERROR_CITY:
                return EmobilitiErrorReason.INVALID_ACCOUNTING_FIELD_CITY;
            case ACCOUNTING_FIELD_ERROR_POST_CODE:
                return EmobilitiErrorReason.INVALID_ACCOUNTING_FIELD_POST_CODE;
            case COUPON_CAMPAIGN_NOT_STARTED:
                return EmobilitiErrorReason.COUPON_CAMPAIGN_NOT_STARTED;
            case COUPON_CAMPAIGN_ENDED:
                return EmobilitiErrorReason.COUPON_CAMPAIGN_ENDED;
            case COUPON_NOT_FOUND:
                return EmobilitiErrorReason.COUPON_NOT_FOUND;
            case COUPON_CAMPAIGN_CANCELLED:
                return EmobilitiErrorReason.COUPON_CAMPAIGN_CANCELLED;
            case COUPON_MAX_USER_COUNT_REACHED:
                return EmobilitiErrorReason.COUPON_MAX_USER_COUNT_REACHED;
            case COUPON_ALREADY_VALIDATED:
                return EmobilitiErrorReason.COUPON_ALREADY_VALIDATED;
            case COUPON_USED_BY_OTHER_USER:
                return EmobilitiErrorReason.COUPON_USED_BY_OTHER_USER;
            case COUPON_CAN_NOT_CHANGE_STATE:
                return EmobilitiErrorReason.COUPON_CAN_NOT_CHANGE_STATE;
            // Any code not listed above, including every order code, the RFID-not-found code, the
            // simple pay code and three of the five debit card removal codes, yields OTHER.
            default:
                return EmobilitiErrorReason.OTHER;
        }
    }
}
