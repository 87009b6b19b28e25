/*
 * Turns charging data into display text and back: plug labels are cut out of full EVSE
 * identifiers, addresses and prices become one-line or two-line labels, meter values, elapsed
 * seconds and epoch times become fixed-pattern strings, and ISO-like timestamps become Date
 * objects. Every price method reads a PriceEstimation whose type (KWH, MINUTE, HOUR or MIXED, plus
 * a mixed time type) picks the formula or layout. Time-based totals count a started minute or hour
 * as a whole one. Epoch-based dates are read through Calendar.getInstance(), so they show the
 * device's default time zone. Every method is static; the only shared state is one four-decimal
 * formatter and one lazily built UTC date formatter.
 */
package com.lanmelin.toltopont.feature.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.model.managers.session.MeterValues;
import com.lanmelin.toltopont.model.pojo.PlugType;
import com.lanmelin.toltopont.network.model.pricing.PriceEstimation;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.TimeZone;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

@SuppressWarnings("WeakerAccess")
public class UIParserUtil {
    /**
     * Year padded to four digits, month and day to two, each followed by a dot, including a
     * trailing dot after the day.
     */
    static final String dateFormat = "%04d.%02d.%02d.";
    static final String dateLongFormatForUi = "%04d.%02d.%02d. %02d:%02d:%02d";
    static final String dateHMFormatForUi = "%02d:%02d";
    /**
     * The pattern forces exactly four fraction digits; the separator comes from the default
     * locale, which is why dividedBy1000Formatted looks for both '.' and ','.
     */
    private static final DecimalFormat DecPlaces4 = new DecimalFormat("0.0000");
    /**
     * Null until the first call to getIsoUtcDateFormatter, which builds it once and returns the
     * same instance afterwards.
     */
    private static DateFormat sIsoUtcDateFormatter;

    /**
     * Keeps maxLengthWithoutEllipse - 1 characters and appends three dots, so a shortened result
     * is two characters longer than the limit: "abcdefgh" with 5 becomes "abcd...". Input at or
     * under the limit comes back unchanged; a limit of 0 with longer input makes substring throw.
     */
    public static String ellipseString(String input, int maxLengthWithoutEllipse) {
        if (input.length() > maxLengthWithoutEllipse) {
            return input.substring(0, maxLengthWithoutEllipse - 1) + "...";
        }
        return input;
    }

    /**
     * Tries the "*E" parser first and the bare "E" parser second, calling whichever matches twice;
     * if neither finds an EVSE part the full input is returned unchanged.
     */
    public static String parseShortPlugLabel(String input) {
        String output = input;
        if (parseFortumEvseLabel(input) != null) {
            output = parseFortumEvseLabel(input);
        } else if (parseLmsEvseLabel(input) != null) {
            output = parseLmsEvseLabel(input);
        }
        return output;
    }

    //"PREFIX*EVSEReferenceID*connectorId", label example: PREFIX*E574142*1
    public static String parseFortumEvseLabel(String fullLabel) {
        String output;
        // Both indices are last occurrences, so for "PREFIX*E574142*1" the text between "*E" at
        // index 6 and the final star at index 14 gives "574142". If "*E" has no later star, as in
        // "A*E123", start and end coincide and the result is null; "A*E*1" passes the check and
        // yields an empty string.
        int startOfEvse = fullLabel.lastIndexOf("*E");
        int endOfEvse = fullLabel.lastIndexOf("*");
        if (startOfEvse != -1 && endOfEvse != -1 && startOfEvse + 2 <= endOfEvse) {
            output = fullLabel.substring(startOfEvse + 2, endOfEvse);
        } else {
            output = null;
        }
        return output;
    }

    //"2PEVSEReferenceID2Connectorid", label example: 2PE574142*2
    public static String parseLmsEvseLabel(String fullLabel) {
        String output;
        // Any 'E' counts, and the last one wins: "2PE574142*2" gives "574142", but "2PE57E42*2"
        // gives "42". An 'E' after the last star, as in "2P*E5", or no star at all gives null.
        int startOfEvse = fullLabel.lastIndexOf("E");
        int endOfEvse = fullLabel.lastIndexOf("*");
        if (startOfEvse != -1 && endOfEvse != -1 && startOfEvse + 1 <= endOfEvse) {
            output = fullLabel.substring(startOfEvse + 1, endOfEvse);
        } else {
            output = null;
        }
        return output;
    }

    //connectorId label example: 2PE574142*2 parses 2 out
    public static String parseEvseSide(String fullLabel) {
        // With no star, lastIndexOf returns -1 and the whole label comes back; a label ending in a
        // star gives an empty string.
        return fullLabel.substring(fullLabel.lastIndexOf("*") + 1);
    }

    public static String parseAddressAsLongLabel(@Nullable String companyName,
                                                 String personLastName, String personFirstName,
                                                 String street, String houseNumber, String city) {

        // Allows up to 130 characters before the dots are added.
        return parseAddress(companyName, personLastName, personFirstName, street, houseNumber, city, 130);
    }

    public static String parseAddressAsShortLabel(@Nullable String companyName,
                                                  String personLastName, String personFirstName,
                                                  String street, String houseNumber, String city) {
        // Allows up to 64 characters before the dots are added.
        return parseAddress(companyName, personLastName, personFirstName, street, houseNumber, city, 64);
    }

    /**
     * The first line holds the company name when it is non-empty, otherwise first and last name;
     * the second line is always "street houseNumber, city". Null parts print as "null" through %s.
     */
    public static String parseAddress(@Nullable String companyName,
                                      String personLastName, String personFirstName,
                                      String street, String houseNumber, String city, int maxLength) {
        String output = "";


        if (!TextUtils.isEmpty(companyName)) {
            //If we have the company name use it instead of the user name
            output = String.format("%s" + "\n" + "%s %s, %s", companyName, street, houseNumber, city);
        } else {
            output = String.format("%s %s" + "\n" + "%s %s, %s", personFirstName, personLastName, street, houseNumber, city);

        }

        // The length includes the newline; longer text is cut to exactly maxLength characters plus
        // "...", so the result can reach maxLength + 3.
        if (output.length() > maxLength) {
            output = output.substring(0, maxLength) + "...";
        }

        return output;
    }

    /**
     * Return the total price for the consumed energy.
     *
     * @param consumedKwh
     * @param priceEstimation
     * @return total price with currency, or empty if the price is not kWh based
     */
    public static String parseKwhBasedPriceToString(Double consumedKwh, PriceEstimation priceEstimation) {
        String sChrgPriceString = "";

        if ("KWH".equals(priceEstimation.getType())) {
            // The energy part is cut to a whole number before the start fee is added: 12.7 kWh at
            // 45 per kWh gives 571.5, counted as 571 plus the fee. A null energy value gives no
            // price.
            if (consumedKwh == null) {
                return sChrgPriceString;
            }
            // The final %.0f rounds the sum, so a fractional start fee still prints a whole
            // number: 571 + 99.5 prints as 671.
            long lTotalPrice = (long) (consumedKwh * priceEstimation.getAmountPerTimeUnit());
            double dTotalPrice = lTotalPrice + priceEstimation.getStartFee();
            sChrgPriceString = String.format("%.0f %s", dTotalPrice, priceEstimation.getCurrency());
        }
        return sChrgPriceString;
    }

    public static String parseTimeBasedPriceToString(Long elapsedTimeInSecs, MeterValues currentMeterValues, PriceEstimation priceEstimation) {
        String sChrgPriceString = "";

        // Whole minutes and hours are truncated before 1 is added, so every started unit is billed
        // in full: 125 s is 2 whole minutes, billed as 3; 3599 s is billed as 1 hour and exactly
        // 3600 s as 2. Unknown types return the empty string.
        long totalHours = elapsedTimeInSecs / 3600;
        long totalMins = elapsedTimeInSecs / 60;

        double dTotalPrice;
        if ("MINUTE".equals(priceEstimation.getType())) {
            long lTotalPrice = (long) ((totalMins + 1) * priceEstimation.getAmountPerTimeUnit());
            dTotalPrice = lTotalPrice + priceEstimation.getStartFee();
            sChrgPriceString = String.format("%.0f %s", dTotalPrice, priceEstimation.getCurrency());
        } else if ("HOUR".equals(priceEstimation.getType())) {
            long lTotalPrice = (long) ((totalHours + 1) * priceEstimation.getAmountPerTimeUnit());
            dTotalPrice = lTotalPrice + priceEstimation.getStartFee();
            sChrgPriceString = String.format("%.0f %s", dTotalPrice, priceEstimation.getCurrency());
        } else if ("MIXED".equals(priceEstimation.getType())) {
            double useFeeAmount = 0;
            // The energy part is meter kWh times the per-kWh rate, left fractional, and is added
            // only when the reading is present and positive; a null meter object just drops it.
            if (currentMeterValues != null && currentMeterValues.kwh != null && currentMeterValues.kwh > 0) {
                useFeeAmount = priceEstimation.getAmountPerTimeUnit("KWH") * currentMeterValues.kwh; //Total Kwh used * fee per kwh (=usefee)
            }
            // An HOUR mixed type bills started hours; any other mixed type falls through to
            // started minutes. Example: MINUTE, 130 s, time rate 4, start fee 100, 3.7 kWh at 50
            // gives 12 + 100 + 185 = 297.
            if (priceEstimation.getMixedType().equals("HOUR")) {
                long lTotalPrice = (long) ((totalHours + 1) * priceEstimation.getAmountPerTimeUnit());
                dTotalPrice = lTotalPrice + priceEstimation.getStartFee() + useFeeAmount;
                sChrgPriceString = String.format("%.0f %s", dTotalPrice, priceEstimation.getCurrency());
            } else {
                long lTotalPrice = (long) ((totalMins + 1) * priceEstimation.getAmountPerTimeUnit());
                dTotalPrice = lTotalPrice + priceEstimation.getStartFee() + useFeeAmount;
                sChrgPriceString = String.format("%.0f %s", dTotalPrice, priceEstimation.getCurrency());
            }

        }
        return sChrgPriceString;
    }

    /**
     * Same minute and hour rules without meter values; MIXED and KWH types both give the empty
     * string. The elapsed time is unboxed, so a null Long throws.
     */
    public static String parseTimeBasedPriceToString(Long elapsedTimeInSecs, PriceEstimation priceEstimation) {
        String sChrgPriceString = "";

        long totalHours = elapsedTimeInSecs / 3600;
        long totalMins = elapsedTimeInSecs / 60;

        double dTotalPrice;
        if ("MINUTE".equals(priceEstimation.getType())) {
            long lTotalPrice = (long) ((totalMins + 1) * priceEstimation.getAmountPerTimeUnit());
            dTotalPrice = lTotalPrice + priceEstimation.getStartFee();
            sChrgPriceString = String.format("%.0f %s", dTotalPrice, priceEstimation.getCurrency());
        } else if ("HOUR".equals(priceEstimation.getType())) {
            long lTotalPrice = (long) ((totalHours + 1) * priceEstimation.getAmountPerTimeUnit());
            dTotalPrice = lTotalPrice + priceEstimation.getStartFee();
            sChrgPriceString = String.format("%.0f %s", dTotalPrice, priceEstimation.getCurrency());
        }
        return sChrgPriceString;
    }

    public static String parseKwhConsumedToString(MeterValues meterValues) {
        // Locale.GERMANY gives a comma separator: 7.5 becomes "7,50 kWh", and a null reading
        // prints as "0,00 kWh".
        Double dConsumedKw = (meterValues.kwh == null ? 0 : meterValues.kwh);
        return String.format(Locale.GERMANY, "%.2f %s", dConsumedKw, "kWh");
    }

    public static String parseKwhConsumedShortToString(MeterValues meterValues) {
        // One decimal with a comma, so 7.25 becomes "7,3 kWh".
        Double dConsumedKw = (meterValues.kwh == null ? 0 : meterValues.kwh);
        return String.format(Locale.GERMANY, "%.1f %s", dConsumedKw, "kWh");
    }

    public static String parseKwConsumedToString(MeterValues meterValues) {
        // A null momentalPower prints as "0,00 kW".
        Double dCurrentW = (meterValues.momentalPower == null ? 0 : meterValues.momentalPower);
        return String.format(Locale.GERMANY, "%.2f %s", dCurrentW, "kW");
    }

    public static String parseBatteryToString(MeterValues meterValues) {
        return parseBatteryToString(meterValues.soc);
    }

    /**
     * No locale is passed, so the separator follows the device locale, unlike the kWh strings:
     * 55.0 becomes "55.0%" or "55,0%".
     */
    public static String parseBatteryToString(Double batteryInDouble) {
        return String.format("%.1f%s", batteryInDouble, "%");
    }

    /**
     * Prints the whole number with a percent sign, so 80 becomes "80%".
     */
    public static String parseBatteryToString(Long batteryInLong) {
        return String.format("%d%s", batteryInLong, "%");
    }

    /**
     * @param elapsedTimeInSecs
     * @return format 00:00:00
     */
    public static String parseElapsedTimeToString(Long elapsedTimeInSecs) {
        // Negative input clamps to zero and hours are not wrapped at 24: 3725 s gives "01:02:05"
        // and 90000 s gives "25:00:00".
        Long secs = elapsedTimeInSecs > 0 ? elapsedTimeInSecs : 0;
        long hours = secs / 3600;
        long min = (secs - (hours * 3600)) / 60;
        long sec = (secs - (hours * 3600) - (min * 60));
        return String.format("%02d:%02d:%02d", hours, min, sec);
    }

    public static String parseDateFromEpochSecs(Long epochSecond) {
        // Seconds are scaled to milliseconds and read in the device's default time zone;
        // Calendar.MONTH is zero-based, hence the + 1.
        Calendar lastChargeCal = Calendar.getInstance();
        lastChargeCal.setTimeInMillis(epochSecond * 1000);
        return String.format(dateFormat, lastChargeCal.get(Calendar.YEAR),
                (lastChargeCal.get(Calendar.MONTH) + 1),
                lastChargeCal.get(Calendar.DAY_OF_MONTH));
    }

    public static String parseLongDateFromEpochSecs(Long epochSecond) {
        // Same conversion as the short date, with a 24-hour clock time appended after a space.
        Calendar lastChargeCal = Calendar.getInstance();
        lastChargeCal.setTimeInMillis(epochSecond * 1000);
        String formattedString = String.format(dateLongFormatForUi, lastChargeCal.get(Calendar.YEAR),
                (lastChargeCal.get(Calendar.MONTH) + 1),
                lastChargeCal.get(Calendar.DAY_OF_MONTH),
                lastChargeCal.get(Calendar.HOUR_OF_DAY),
                lastChargeCal.get(Calendar.MINUTE),
                lastChargeCal.get(Calendar.SECOND));
        return formattedString;
    }

    public static String parseDateFromEpochMillisecs(Long epochMillisecond) {
        // Takes milliseconds directly and is otherwise the same short date as
        // parseDateFromEpochSecs.
        Calendar lastChargeCal = Calendar.getInstance();
        lastChargeCal.setTimeInMillis(epochMillisecond);
        return String.format(dateFormat, lastChargeCal.get(Calendar.YEAR),
                (lastChargeCal.get(Calendar.MONTH) + 1),
                lastChargeCal.get(Calendar.DAY_OF_MONTH));
    }

    public static String parseDateHourMinsOnlyFromEpochSecs(Long epochSecond) {
        // Keeps only the hour on a 24-hour clock and the minute.
        Calendar lastChargeCal = Calendar.getInstance();
        lastChargeCal.setTimeInMillis(epochSecond * 1000);
        return String.format(dateHMFormatForUi,
                lastChargeCal.get(Calendar.HOUR_OF_DAY),
                lastChargeCal.get(Calendar.MINUTE));
    }

    public static String parseIsoUtcDate(String stringDate) {
        String result = null;
        // Instant.parse reads ISO-8601 instant text such as one ending in Z, and its epoch second
        // goes through parseDateFromEpochSecs, so the printed day is in the device zone and can
        // differ from the UTC day near midnight. Null or unparseable text throws inside the try
        // and yields null.
        try {
            Instant tempDate = Instant.parse(stringDate);
            result = parseDateFromEpochSecs(tempDate.atOffset(ZoneOffset.UTC).toEpochSecond());
        } catch (Exception e) {
            // unparseable date, result stays null
        }
        return result;
    }

    private static DateFormat getIsoUtcDateFormatter() {
        // Built on first use with UTC as its zone and a literal Z in the pattern, so parsed text
        // must end in Z; no Locale is given, so the default one applies.
        if (sIsoUtcDateFormatter == null) {
            sIsoUtcDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            sIsoUtcDateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return sIsoUtcDateFormatter;
    }

    public static Date parseUtcDate(String date) {

        Date result = null;

        // Null input and any parse failure both give null.
        if (date == null) {
            return result;
        }

        try {
            // Text without a dot goes to the shared formatter, which expects seconds followed by a
            // literal Z; text with a dot is split and read by a fresh formatter.
            if (date.contains(".")) {
                String[] arrArrivalDate = date.split(Pattern.quote("."));
                // Only the part before the first dot is parsed, so fractional seconds and anything
                // after them are dropped. This formatter reads the text in UTC, like the formatter
                // used for input without a dot.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                result = formatter.parse(arrArrivalDate[0]);
            } else {
                result = getIsoUtcDateFormatter().parse(date);

            }
        } catch (Exception e) {
            // unparseable date, result stays null
        }
        return result;

    }

    /**
     * Inserts ch before the character at position: "ab" with 'x' at 1 gives "axb". Position must
     * lie between 0 and str.length(), or insert throws.
     */
    public static String addChar(String str, char ch, int position) {
        StringBuilder sb = new StringBuilder(str);
        sb.insert(position, ch);
        return sb.toString();
    }

    public static String dividedBy1000Formatted(double energyInWs) {

        // round the number to 4 decimal places wouldn't hurt:
        double energyInKWs = energyInWs / 1000.0;
        // The four-decimal text is trimmed of trailing zeros and a bare separator: 1500 gives
        // "1.5000" and then "1,5", 2000 gives "2.0000" and then "2", and 1234 gives "1,234".
        String result = DecPlaces4.format(energyInKWs);

        // len is the index of the last character to keep, not a length.
        int len = result.length() - 1;
        if (result.contains(".") || result.contains(",")) { // if there is a '.' in the string then we know that there might be trailing zeros  at the end of the string just by chance

            int currentIndex = len;
            //we step back from the end of the string until we find the first non zero char
            while (currentIndex > -1 && result.charAt(currentIndex) == '0') {
                currentIndex--;
            }

            // if we arrived to a point where the decimal separator is before this then step back one more step
            if (result.charAt(currentIndex) == ',' || result.charAt(currentIndex) == '.') {
                currentIndex--;
            }

            //we only want the prefix + ".", exclusive
            len = currentIndex;

        }

        result = result.replace(".", ","); //we use `,` in hungary
        // Replacing one character with another keeps the length, so len still points at the same
        // position after the swap.
        return result.substring(0, len + 1);
    }

    /**
     * Formats price to something like:
     * 100 HUF/hour or
     * 24 HUF + 5 HUF/hour + 10 HUF/kWh
     *
     * @param priceEstimation The price estimation
     * @param resources The app resources for translations
     * @return the formatted price string
     */
    public static String getFormattedPrice(PriceEstimation priceEstimation, Resources resources)
    {
        // The free check comes first, so a free estimation never reaches the type logic.
        if (priceEstimation.isFree())
        {
            //This is a free charger
            return resources.getString(R.string.location_details_usage_cost_free);
        }

        String returnValue;

        String currency = priceEstimation.currency;
        String unit = priceEstimation.getType();
        BaseLogger.logState(priceEstimation.toString());
        // KWH becomes the literal "kWh", and HOUR and MINUTE become translated words; MIXED and
        // any other type stay as given, which the later MIXED checks rely on.
        if ("KWH".equals(unit))
        {
            unit = "kWh";
        }
        else if ("HOUR".equals(unit))
        {
            unit = resources.getString(R.string.common_hour);
        }
        else if ("MINUTE".equals(unit))
        {
            unit = resources.getString(R.string.common_minute);
        }

        // startFee is compared exactly with 0, so any nonzero fee, even a fraction, adds a leading
        // fee part; %.0f rounds every amount to a whole number.
        if (priceEstimation.startFee != 0)
        {
            BaseLogger.logState("theres some start fee");
            if ("MIXED".equals(unit))
            {
                BaseLogger.logState("mixed type is the type");
                // The mixed type swaps in the translated time word; a value other than MINUTE or
                // HOUR leaves unit as "MIXED", which then appears in the text.
                switch (priceEstimation.getMixedType())
                {
                    case "MINUTE":
                        BaseLogger.logState("time type is minute");
                        unit = resources.getString(R.string.common_minute);
                        break;
                    case "HOUR":
                        BaseLogger.logState("time type is hour");
                        unit = resources.getString(R.string.common_hour);
                        break;
                    default:
                        BaseLogger.logState("undefined type! " + unit);

                }
                BaseLogger.logState("creating the string: ");
                // Only this layout catches formatting errors; it logs them and returns the empty
                // string.
                try
                {
                    // Fee 100, 4 per minute and 50 per kWh in currency C give "100 C + 4 C/<minute
                    // word> + 50 C/kWh".
                    returnValue = String.format("%.0f %s + %.0f %s/%s + %.0f %s/%s", priceEstimation.startFee, currency, priceEstimation.getAmountPerTimeUnit("MIXED"), currency, unit, priceEstimation.getAmountPerTimeUnit("KWH"), currency, "kWh");
                    BaseLogger.logState("returning " + returnValue);
                    return returnValue;
                }
                catch (Exception e)
                {
                    BaseLogger.logError(e);
                    e.printStackTrace();
                    return "";
                }
            }
            else
            {
                returnValue = String.format("%.0f %s + %.0f %s/%s", priceEstimation.startFee, currency, priceEstimation.getAmountPerTimeUnit(), currency, unit);
                BaseLogger.logState("returning " + returnValue);
                return returnValue;
            }
        }
        else
        {
            // Without a fee, a mixed price lists the time rate and the kWh rate; other types list
            // one rate.
            if ("MIXED".equals(unit))
            {
                BaseLogger.logState("type is mixed");
                switch (priceEstimation.getMixedType())
                {
                    case "MINUTE":
                        BaseLogger.logState("time type is minute");
                        unit = resources.getString(R.string.common_minute);
                        break;
                    case "HOUR":
                        BaseLogger.logState("time type is hour");
                        unit = resources.getString(R.string.common_hour);
                        break;
                    default:
                        BaseLogger.logState("undefined type! " + unit);

                }
                BaseLogger.logState("creating the string: ");
                returnValue = String.format("%.0f %s/%s + %.0f %s/%s", priceEstimation.getAmountPerTimeUnit("MIXED"), currency, unit, priceEstimation.getAmountPerTimeUnit("KWH"), currency, "kWh");
                BaseLogger.logState("returning " + returnValue);
                return returnValue;
            }
            else
            {
                BaseLogger.logState("creating the string: ");
                returnValue = String.format("%.0f %s/%s", priceEstimation.getAmountPerTimeUnit(), currency, unit);
                BaseLogger.logState("returning " + returnValue);
                return returnValue;

            }
        }
    }

    /**
     * Formats price to something like 100 HUF/hour or 24 HUF + 5 HUF/hour (for compact display) or "Combined pricing"
     * @param priceEstimation The price estimation
     * @param resources The app resources for translations
     * @param compact Whether we want the output formatted accordingly
     * @return the formatted price string
     */
    public static String getFormattedPrice(PriceEstimation priceEstimation, Resources resources, boolean compact)
    {
        // A false flag gives exactly the full layout of the two-argument version.
        if (!compact)
        {
            // in the normal display just call the original method
            return UIParserUtil.getFormattedPrice(priceEstimation, resources);
        }

        if (priceEstimation.isFree())
        {
            //This is a free charger
            return resources.getString(R.string.location_details_usage_cost_free);
        }

        String curr = priceEstimation.currency;
        String unit = priceEstimation.getType();
        // MIXED gives only the translated combined-pricing text, with no amounts; it is checked
        // after the free test.
        if ("MIXED".equals(unit))
        {
            BaseLogger.logState("mixed state! - " + priceEstimation.getType() + " / " + priceEstimation.getMixedType());
            return resources.getString(R.string.location_details_combined_pricing);
        }
        else if ("KWH".equals(unit))
        {
            unit = "kWh";
        }
        else if ("HOUR".equals(unit))
        {
            unit = resources.getString(R.string.common_hour);
        }
        else if ("MINUTE".equals(unit))
        {
            unit = resources.getString(R.string.common_minute);
        }
        BaseLogger.logState("price ready, unit: " + unit + " curr: " + curr + " timeunit: " + priceEstimation.getAmountPerTimeUnit());
        // Same two layouts as the non-mixed branches of the full version: fee 100 and 4 per minute
        // give "100 C + 4 C/<minute word>".
        if(priceEstimation.startFee != 0)
        {
            return String.format("%.0f %s + %.0f %s/%s", priceEstimation.startFee, curr, priceEstimation.getAmountPerTimeUnit(),curr, unit);
        }
        return String.format("%.0f %s/%s", priceEstimation.getAmountPerTimeUnit(), curr, unit);
    }

    public static String getFormattedInteger(int i) {
        // The separators are set explicitly, so they ignore the locale: 1234567 becomes
        // "1.234.567" and -1500 becomes "-1.500"; an int never shows a decimal part.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormatSymbols.setGroupingSeparator('.');

        DecimalFormat decimalFormat = new DecimalFormat("#,##0.###", decimalFormatSymbols);
        decimalFormat.setGroupingSize(3);

        return decimalFormat.format(i);
    }

    /*
     * Return with the drawable id of the plug icon in WHITE.
     */
    public static Integer getPlugChargeableWhiteDrawableId(PlugType plug) {
        // Type2 and Tesla share one icon, and IEC60309_3, IEC60309_5 and Other share another;
        // Type1 comes from mipmap resources, the rest from drawables. Any PlugType value not
        // listed returns null, and a null plug makes the switch throw.
        Integer iconId = null;
        switch (plug) {
            case Type1:
                iconId = R.mipmap.connector_type1;
                break;
            case Type2:
            case Tesla:
                iconId = R.drawable.ic_type2_icon;
                break;
            case CCS:
                iconId = R.drawable.ic_ccs_icon;
                break;
            case CHAdeMO:
                iconId = R.drawable.ic_chademo_icon;
                break;
            case IEC60309_3:
            case IEC60309_5:
            case Other:
                iconId = R.drawable.ic_cee_icon;
                break;
            case Schuko:
                iconId = R.drawable.ic_schuko_icon;
                break;
        }

        return iconId;
    }

    public static Drawable getDrawableFromAttr(int attrResId, Context context) {
        Drawable result = null;

        // Reads the attribute from the style given by ThemeUtils.getThemeId(); a missing attribute
        // yields id 0, for which getDrawable throws Resources.NotFoundException. Recycling before
        // getDrawable is fine because only the int id is kept.
        TypedArray ta = context.getTheme().obtainStyledAttributes(ThemeUtils.getThemeId(), new int[]{attrResId});
        int resourceId = ta.getResourceId(0, 0);
        ta.recycle();
        result = context.getResources().getDrawable(resourceId);

        return result;
    }

    public static String parseMixedPriceToString(long elapsedTimeInSecs, PriceEstimation priceEstimation, Double currentPower) {
        String sChrgPriceString = "";

        // Branches on the mixed type, not the main type. The energy part, currentPower times the
        // per-kWh rate, is truncated to a whole number, while the started-unit time part and the
        // start fee are not. A null currentPower counts as 0: 130 s at 4 per minute, 3.7 at 50,
        // fee 100 gives 12 + 185 + 100 = 297. Other mixed types log and return an empty string.
        long totalHours = elapsedTimeInSecs / 3600;
        long totalMins = elapsedTimeInSecs / 60;

        double dTotalPrice;
        if (currentPower == null) {
            currentPower = 0d;
        }
        if ("MINUTE".equals(priceEstimation.getMixedType())) {
            long lTotalPrice = (long) (currentPower * priceEstimation.getAmountPerTimeUnit("KWH"));
            dTotalPrice = lTotalPrice + (totalMins + 1) * priceEstimation.getAmountPerTimeUnit() + priceEstimation.getStartFee();
            sChrgPriceString = String.format("%.0f %s", dTotalPrice, priceEstimation.getCurrency());
        } else if ("HOUR".equals(priceEstimation.getMixedType())) {
            long lTotalPrice = (long) (currentPower * priceEstimation.getAmountPerTimeUnit("KWH"));
            dTotalPrice = lTotalPrice + (totalHours + 1) * priceEstimation.getAmountPerTimeUnit() + priceEstimation.getStartFee();
            sChrgPriceString = String.format("%.0f %s", dTotalPrice, priceEstimation.getCurrency());
        } else {
            BaseLogger.logState("shouldnt happen: price type is " + priceEstimation.getType());
        }
        return sChrgPriceString;
    }
}
