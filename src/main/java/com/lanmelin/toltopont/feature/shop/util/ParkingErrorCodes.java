/*
 * Turns a failed parking request's HTTP error into a localized message for the user. The public
 * method reads the error body of a Retrofit HttpException, parses it with Gson into an
 * EmobilitiErrorParking, and looks up its top-level message code in a fixed table of string
 * resources. Only when that code is present but unrecognized does it pass the parsed object to
 * checkErrorDetails. That method searches the codes listed in each detail against the same table.
 * A missing body, unreadable or malformed JSON, or no match anywhere all end at the common
 * unknown-error string, so reading and parsing problems reach the caller as text rather than as an
 * exception.
 */
package com.lanmelin.toltopont.feature.shop.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.network.model.parking.EmobilitiErrorParking;
import com.lanmelin.toltopont.network.model.parking.ErrorDetails;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class ParkingErrorCodes {

    /**
     * Expects an HttpException: the cast on the next line throws ClassCastException for any other
     * Throwable, and that exception is not among those caught at the end. Example: a body whose
     * message code is ExistingDebt yields the existing-debt text, and a body with an unknown
     * message code whose details list RadiusRange yields the radius-range text.
     */
    public static String getParkingErrorMessageString(Context context, Throwable error) {
        try {
            HttpException httpException = (HttpException) error;
            Response response = httpException.response();
            ResponseBody errorBody = response.errorBody();
            // With no error body there is nothing to parse, so the generic text is returned before
            // Gson runs.
            if (errorBody == null) {
                return context.getString(R.string.common_unknown_error);
            }
            Gson gson = new Gson();
            // string() reads the whole body into memory and, with OkHttp, consumes it, so the body
            // cannot be read a second time. A read failure raises the IOException caught below.
            String jsonString = errorBody.string();
            // Gson returns null for an empty body, and the check below turns that into the
            // unknown-error text. Malformed JSON throws Gson's unchecked JsonSyntaxException,
            // which is caught below and also gives the unknown-error text.
            EmobilitiErrorParking emobilitiErrorParking = gson.fromJson(jsonString, EmobilitiErrorParking.class);

            // Testing the code for null here matters: concatenating a null code would give the
            // text ParkingException.null, which would fall to the default branch and search the
            // details instead of returning the generic text directly.
            if (emobilitiErrorParking == null || emobilitiErrorParking.getMessageCode() == null) {
                return context.getString(R.string.common_unknown_error);
            }

            // The prefix is added here and also appears in every case label, so it has no effect
            // on which case matches; matching is exact and case-sensitive on the raw message code.
            // For example, ExistingDebt becomes ParkingException.ExistingDebt and selects the
            // existing-debt text, while existingDebt matches nothing and goes to the default
            // branch.
            String errorCode = "ParkingException." + emobilitiErrorParking.getMessageCode();
            switch (errorCode) {
                case "ParkingException.EmptyZoneCode":
                    return context.getString(R.string.parking_exception_empty_zone_code);
                case "ParkingException.ExistingDebt":
                    return context.getString(R.string.parking_exception_existing_debt);
                case "ParkingException.UnknownUserId":
                    return context.getString(R.string.parking_exception_unknown_user_id);
                case "ParkingException.DeletedUserException":
                    return context.getString(R.string.parking_exception_deleted_user_exception);
                case "ParkingException.FleetUserException":
                    return context.getString(R.string.parking_exception_fleet_user_exception);
                case "ParkingException.InvalidLicensePlateNumber":
                    return context.getString(R.string.parking_exception_invalid_license_plate_number);
                case "ParkingException.UnknownLicensePlateCountry":
                    return context.getString(R.string.parking_exception_unknown_license_plate_country);
                case "ParkingException.EmptyTransactionId":
                    return context.getString(R.string.parking_exception_empty_transaction_id);
                case "ParkingException.EmptyAccountingInfoId":
                    return context.getString(R.string.parking_exception_empty_accounting_info_id);
                case "ParkingException.EmptyDebitCardId":
                    return context.getString(R.string.parking_exception_empty_debit_card_id);
                // These long labels must equal the server's code character for character,
                // including the backtick, digit and square brackets; any difference in spacing or
                // namespace sends the code to the default branch.
                case "ParkingException.eMobilitiReseller.Application.Common.Exceptions.NotFoundException`1[eMobilitiReseller.Domain.Entities.ParkingDetail]":
                    return context.getString(R.string.parking_exception_not_found_exception_parking_detail);
                case "ParkingException.UnSuccessfulParkingDetailException":
                    return context.getString(R.string.parking_exception_unsuccessful_parking_detail_exception);
                case "ParkingException.DailyReNewFalseAutoReNewTrue":
                    return context.getString(R.string.parking_exception_daily_re_new_false_auto_re_new_true);
                case "ParkingException.eMobilitiReseller.Application.Common.Exceptions.NotFoundException`1[eMobilitiReseller.Domain.Entities.User]":
                    return context.getString(R.string.parking_exception_not_found_exception_user);
                case "ParkingException.eMobilitiReseller.Application.Common.Exceptions.NotFoundException`1[eMobilitiReseller.Domain.Entities.ParkingSession]":
                    return context.getString(R.string.parking_exception_not_found_exception_parking_session);
                case "ParkingException.eMobilitiReseller.Application.Common.Exceptions.NotFoundException`1[eMobilitiReseller.Domain.Entities.ParkingPurchase]":
                    return context.getString(R.string.parking_exception_not_found_exception_parking_purchase);
                case "ParkingException.EmptyExternalTicketId":
                    return context.getString(R.string.parking_exception_empty_external_ticketid);
                case "ParkingException.ExistingActiveOnsiteParking":
                    return context.getString(R.string.parking_exception_existing_active_onsite_parking);
                case "ParkingException.ExistingDailyTicket":
                    return context.getString(R.string.parking_exception_existing_daily_ticket);
                case "ParkingException.UserAllocationMinutesNegative":
                    return context.getString(R.string.parking_exception_user_allocation_minutes_negative);
                case "ParkingException.RadiusRange":
                    return context.getString(R.string.parking_exception_radius_range);
                case "ParkingException.ParkingMarginNotFoundException":
                    return context.getString(R.string.parking_exception_parking_margin_not_found_exception);
                // An unrecognized top-level code is not the end: the details are searched next,
                // and only if they also give nothing does the unknown-error text come back. A code
                // added to this table but not to the one in checkErrorDetails is recognized only
                // at the top level, and the reverse also holds.
                default:
                    return checkErrorDetails(context, emobilitiErrorParking);
            }
        } catch (IOException | JsonSyntaxException e) {
            // Only read and parse failures are caught here; a wrong Throwable type or any other
            // runtime exception propagates to the caller.
            return context.getString(R.string.common_unknown_error);
        }
    }

    /**
     * Each code of each detail is tried in turn, and the first recognized code gives its message.
     * Unrecognized codes are skipped. For example, codes [Foo, ExistingDebt] give the
     * existing-debt text.
     */
    private static String checkErrorDetails(Context context, EmobilitiErrorParking emobilitiErrorParking) {
        // A missing or empty details list leaves nothing further to try, so control drops to the
        // generic text at the end.
        if (emobilitiErrorParking.getDetails() != null && !emobilitiErrorParking.getDetails().isEmpty()) {
            String errorCode;
            // Details are visited in list order, and the codes within a detail in their own order,
            // so a recognized code in an earlier detail wins over one in a later detail.
            for (ErrorDetails errorCodeDetail : emobilitiErrorParking.getDetails()) {
                for (String errorCodes : errorCodeDetail.getErrorCodes()) {
                    errorCode = "ParkingException." + errorCodes;
                    switch (errorCode) {
                        case "ParkingException.EmptyZoneCode":
                            return context.getString(R.string.parking_exception_empty_zone_code);
                        case "ParkingException.ExistingDebt":
                            return context.getString(R.string.parking_exception_existing_debt);
                        case "ParkingException.UnknownUserId":
                            return context.getString(R.string.parking_exception_unknown_user_id);
                        case "ParkingException.DeletedUserException":
                            return context.getString(R.string.parking_exception_deleted_user_exception);
                        case "ParkingException.FleetUserException":
                            return context.getString(R.string.parking_exception_fleet_user_exception);
                        case "ParkingException.InvalidLicensePlateNumber":
                            return context.getString(R.string.parking_exception_invalid_license_plate_number);
                        case "ParkingException.UnknownLicensePlateCountry":
                            return context.getString(R.string.parking_exception_unknown_license_plate_country);
                        case "ParkingException.EmptyTransactionId":
                            return context.getString(R.string.parking_exception_empty_transaction_id);
                        case "ParkingException.EmptyAccountingInfoId":
                            return context.getString(R.string.parking_exception_empty_accounting_info_id);
                        case "ParkingException.EmptyDebitCardId":
                            return context.getString(R.string.parking_exception_empty_debit_card_id);
                        case "ParkingException.eMobilitiReseller.Application.Common.Exceptions.NotFoundException`1[eMobilitiReseller.Domain.Entities.ParkingDetail]":
                            return context.getString(R.string.parking_exception_not_found_exception_parking_detail);
                        case "ParkingException.UnSuccessfulParkingDetailException":
                            return context.getString(R.string.parking_exception_unsuccessful_parking_detail_exception);
                        case "ParkingException.DailyReNewFalseAutoReNewTrue":
                            return context.getString(R.string.parking_exception_daily_re_new_false_auto_re_new_true);
                        case "ParkingException.eMobilitiReseller.Application.Common.Exceptions.NotFoundException`1[eMobilitiReseller.Domain.Entities.User]":
                            return context.getString(R.string.parking_exception_not_found_exception_user);
                        case "ParkingException.eMobilitiReseller.Application.Common.Exceptions.NotFoundException`1[eMobilitiReseller.Domain.Entities.ParkingSession]":
                            return context.getString(R.string.parking_exception_not_found_exception_parking_session);
                        case "ParkingException.eMobilitiReseller.Application.Common.Exceptions.NotFoundException`1[eMobilitiReseller.Domain.Entities.ParkingPurchase]":
                            return context.getString(R.string.parking_exception_not_found_exception_parking_purchase);
                        case "ParkingException.EmptyExternalTicketId":
                            return context.getString(R.string.parking_exception_empty_external_ticketid);
                        case "ParkingException.ExistingActiveOnsiteParking":
                            return context.getString(R.string.parking_exception_existing_active_onsite_parking);
                        case "ParkingException.ExistingDailyTicket":
                            return context.getString(R.string.parking_exception_existing_daily_ticket);
                        case "ParkingException.UserAllocationMinutesNegative":
                            return context.getString(R.string.parking_exception_user_allocation_minutes_negative);
                        case "ParkingException.RadiusRange":
                            return context.getString(R.string.parking_exception_radius_range);
                        case "ParkingException.ParkingMarginNotFoundException":
                            return context.getString(R.string.parking_exception_parking_margin_not_found_exception);
                        default:
                            // break leaves only the switch, not the loops, so the search goes on
                            // with the next code.
                            break;
                    }
                }
            }
            // Reached when no code in the details is recognized.
            return context.getString(R.string.common_unknown_error);
        }
        return context.getString(R.string.common_unknown_error);
    }

}
