/*
 * Static helpers in the shop feature that turn vehicle and plate data into display values:
 * resource ids, pixel sizes, validation results and category lists. The methods do not call one
 * another and keep no state of their own. The only shared state is the public plateCodes map,
 * which is built once when the class loads and can be read or changed by any caller. The icon
 * chooser and the category list both work from VehicleCategory values, so a category used there
 * needs its own icon case here to get a nonzero resource id.
 */
package com.lanmelin.toltopont.feature.shop.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.util.TextValidator;
import com.lanmelin.toltopont.model.pojo.EvignetteCategory;
import com.lanmelin.toltopont.model.pojo.VehicleCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopUtil {

    /**
     * Built once at class load by double-brace initialization, which creates an anonymous HashMap
     * subclass and fills it in its instance initializer. Lookups run from key to value; the
     * reverse direction is not one-to-one, since AN and CW both give NA, and CK, NZ and NU all
     * give NZ. get returns null for a key that is not listed, and keys are case-sensitive, so at
     * gives null where AT gives A.
     */
    public static HashMap<String, String> plateCodes = new HashMap<String, String>() {{
        put("AT", "A");
        put("AF", "AFG");
        put("AG", "AG");
        put("AL", "AL");
        put("AD", "AND");
        put("AO", "ANG");
        put("AQ", "ARK");
        put("AM", "ARM");
        put("AW", "ARU");
        put("AU", "AUS");
        put("PS", "AUT");
        put("AX", "AX");
        put("AI", "AXA");
        put("AZ", "AZ");
        put("BE", "B");
        put("BD", "BD");
        put("BB", "BDS");
        put("BF", "BF");
        put("BG", "BG");
        put("BZ", "BH");
        put("BT", "BHT");
        put("BA", "BIH");
        put("BJ", "BJ");
        put("BO", "BOL");
        put("BR", "BR");
        put("BH", "BRN");
        put("BN", "BRU");
        put("BS", "BS");
        put("BY", "BY");
        put("BZH", "BZH");
        put("CU", "C");
        put("CM", "CAM");
        put("CAT", "CAT");
        put("CD", "CD");
        put("CA", "CDN");
        put("CH", "CH");
        put("CN", "CHN");
        put("CI", "CI");
        put("LK", "CL");
        put("CO", "CO");
        put("KM", "COM");
        put("CR", "CR");
        put("CV", "CV");
        put("CY", "CY");
        put("CZ", "CZ");
        put("DE", "D");
        put("DJ", "DJI");
        put("DK", "DK");
        put("DO", "DOM");
        put("DZ", "DZ");
        put("ES", "E");
        put("KE", "EAK");
        put("TZ", "EAT");
        put("UG", "EAU");
        put("EC", "EC");
        put("ER", "ER");
        put("SV", "ES");
        put("EE", "EST");
        put("EG", "ET");
        put("ET", "ETH");
        put("FR", "F");
        put("FI", "FIN");
        put("FJ", "FJI");
        put("LI", "FL");
        put("FO", "FO");
        put("FRL", "FRL");
        put("FM", "FSM");
        put("GA", "G");
        put("UK", "GB");
        put("GG", "GBG");
        put("JE", "GBJ");
        put("IM", "GBM");
        put("GI", "GBZ");
        put("GT", "GCA");
        put("GE", "GE");
        put("GH", "GH");
        put("GQ", "GQ");
        put("EL", "GR");
        put("GL", "GRO");
        put("GW", "GUB");
        put("GY", "GUY");
        put("HU", "H");
        put("HK", "HK");
        put("HN", "HN");
        put("HR", "HR");
        put("IT", "I");
        put("IL", "IL");
        put("IN", "IND");
        put("IR", "IR");
        put("IE", "IRL");
        put("IQ", "IRQ");
        put("IS", "IS");
        put("JP", "J");
        put("JM", "JA");
        put("JO", "JOR");
        put("KH", "K");
        put("KN", "KAN");
        put("KI", "KIR");
        put("KP", "KP");
        put("KG", "KS");
        put("SA", "KSA");
        put("KW", "KWT");
        put("KZ", "KZ");
        put("LU", "L");
        put("LA", "LAO");
        put("LY", "LAR");
        put("LR", "LB");
        put("LS", "LS");
        put("LT", "LT");
        put("LV", "LV");
        put("MT", "M");
        put("MA", "MA");
        put("MY", "MAL");
        put("MC", "MC");
        put("MD", "MD");
        put("MX", "MEX");
        put("MN", "MGL");
        put("MH", "MH");
        put("ME", "MNE");
        put("MZ", "MOC");
        put("MU", "MS");
        put("MV", "MV");
        put("MW", "MW");
        put("MM", "MYA");
        put("NO", "N");
        put("AN", "NA");
        put("CW", "NA");
        put("NA", "NAM");
        put("NR", "NAU");
        put("NC", "NC");
        put("NP", "NEP");
        put("NI", "NIC");
        put("NL", "NL");
        put("MK", "NMK");
        put("CK", "NZ");
        put("NZ", "NZ");
        put("NU", "NZ");
        put("OM", "OM");
        put("PT", "P");
        put("PA", "PA");
        put("PW", "PAL");
        put("PE", "PE");
        put("PK", "PK");
        put("PL", "PL");
        put("PG", "PNG");
        put("PR", "PRI");
        put("PY", "PY");
        put("QA", "Q");
        put("AR", "RA");
        put("BW", "RB");
        put("TW", "RC");
        put("CF", "RCA");
        put("CG", "RCB");
        put("CL", "RCH");
        put("GN", "RG");
        put("HT", "RH");
        put("ID", "RI");
        put("MR", "RIM");
        put("LB", "RL");
        put("MG", "RM");
        put("ML", "RMM");
        put("NE", "RN");
        put("RO", "RO");
        put("KR", "ROK");
        put("PH", "RP");
        put("SM", "RSM");
        put("TG", "RT");
        put("BI", "RU");
        put("RU", "RUS");
        put("RW", "RWA");
        put("SE", "S");
        put("SZ", "SD");
        put("SG", "SGP");
        put("SK", "SK");
        put("SB", "SLB");
        put("SI", "SLO");
        put("SR", "SME");
        put("SN", "SN");
        put("SO", "SO");
        put("RS", "SRB");
        put("SS", "SSD");
        put("ST", "STP");
        put("SD", "SUD");
        put("SC", "SY");
        put("SY", "SYR");
        put("TH", "T");
        put("TD", "TCH");
        put("TJ", "TJ");
        put("TL", "TL");
        put("TM", "TM");
        put("TN", "TN");
        put("TO", "TON");
        put("TR", "TR");
        put("TT", "TT");
        put("TV", "TUV");
        put("UA", "UA");
        put("AE", "UAE");
        put("US", "USA");
        put("UY", "UY");
        put("UZ", "UZ");
        put("VA", "V");
        put("VU", "VAN");
        put("VN", "VN");
        put("GM", "WAG");
        put("SL", "WAL");
        put("NG", "WAN");
        put("DM", "WD");
        put("GD", "WG");
        put("LC", "WL");
        put("WS", "WS");
        put("EH", "WSA");
        put("VC", "WV");
        put("YE", "Y");
        put("VE", "YV");
        put("ZM", "Z");
        put("ZA", "ZA");
        put("ZW", "ZW");
    }};

    /**
     * Scales by densityDpi divided by DisplayMetrics.DENSITY_DEFAULT (160), then casts, which
     * truncates toward zero rather than rounding. Example: 16 dp on a 480 dpi screen gives 16 × 3
     * = 48 px, while 3 dp at 213 dpi gives 3 × 1.33125 = 3.99, returned as 3.
     */
    public static int convertDpToPixel(float dp, Context context) {
        float density = context.getResources()
                .getDisplayMetrics()
                .densityDpi;
        return (int) (dp * (density / (float) DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Picks a drawable resource id from the category and two flags: isHeader selects the dark
     * variants and otherwise the light ones, and isActive selects active over inactive. The
     * non-header inactive icons carry no light suffix. Example: VAN with isHeader false and
     * isActive true returns ic_evignette_d2_active_light. A null category makes the switch throw
     * NullPointerException.
     */
    public static int setEvignetteIcon(VehicleCategory vehicleCategory, boolean isHeader, boolean isActive) {
        switch (vehicleCategory) {
            case CAR:
                if (isHeader) {
                    if (isActive)
                        return R.drawable.ic_evignette_d1_active_dark;
                    else return R.drawable.ic_evignette_d1_inactive_dark;
                } else {
                    if (isActive)
                        return R.drawable.ic_evignette_d1_active_light;
                    else return R.drawable.ic_evignette_d1_inactive;
                }
            case VAN:
                if (isHeader) {
                    if (isActive)
                        return R.drawable.ic_evignette_d2_active_dark;
                    else return R.drawable.ic_evignette_d2_inactive_dark;
                } else {
                    if (isActive)
                        return R.drawable.ic_evignette_d2_active_light;
                    else return R.drawable.ic_evignette_d2_inactive;
                }
            case MOTOR:
                if (isHeader) {
                    if (isActive)
                        return R.drawable.ic_evignette_d1m_active_dark;
                    else return R.drawable.ic_evignette_d1m_inactive_dark;
                } else {
                    if (isActive)
                        return R.drawable.ic_evignette_d1m_active_light;
                    else return R.drawable.ic_evignette_d1m_inactive;
                }
            case BUS:
                if (isHeader) {
                    if (isActive)
                        return R.drawable.ic_evignette_b2_active_dark;
                    else return R.drawable.ic_evignette_b2_inactive_dark;
                } else {
                    if (isActive)
                        return R.drawable.ic_evignette_b2_active_light;
                    else return R.drawable.ic_evignette_b2_inactive;
                }
            case TRAIL:
                if (isHeader) {
                    if (isActive)
                        return R.drawable.ic_evignette_u_active_dark;
                    else return R.drawable.ic_evignette_u_inactive_dark;
                } else {
                    if (isActive)
                        return R.drawable.ic_evignette_u_active_light;
                    else return R.drawable.ic_evignette_u_inactive;
                }
            default:
                // Categories without a case get 0, which Android treats as no resource rather than
                // a drawable.
                return 0;
        }
    }

    /**
     * isHunSelected is captured when the validator is created, so each validator keeps a single
     * rule for its whole life; a new validator must be made when the selection changes.
     */
    public static TextValidator getPlateNumberValidator(boolean isHunSelected) {
        return new TextValidator() {
            @Override
            public boolean isTextValid(String text) {
                if (text == null) {
                    return false;
                }

                // Empty text has to be rejected before the symbol check, because that pattern's
                // star also matches an empty string.
                if (TextUtils.isEmpty(text)) {
                    return false;
                }

                String patternTest1 = "[<>{}\"/|;:.,~!?@#$%^=&*\\]\\\\()\\[¿§«»ω⊙¤°℃℉€¥£¢¡®©_+]*$";

                // String.matches must cover the whole input, so this rejects only text made
                // entirely of the listed symbols, such as ?!. Text that mixes symbols with letters
                // or digits passes this step and is judged by the plate patterns below.
                if (text.matches(patternTest1)) {
                    return false;
                }

                // Each alternative must cover the whole text, because matches anchors both ends.
                // Examples: ABC123 fits three letters plus three digits, ABCD123 fits four letters
                // plus three digits, E-12345 fits the letter, hyphen and five digits form, and M12
                // 3456 fits the M form with its space. ABC12 fits no alternative and is rejected.
                final String HUNGARIAN_PLATE_NUMBER_PATTERN =
                        "[epvzEPVZ]-[\\d]{5}$|[a-zA-Z]{3}[\\d]{3}$|[a-zA-Z]{4}[\\d]{2}$|[a-zA-Z]{5}[\\d]{1}$|[a-zA-Z]{3}[\\d]{4}$|[a-zA-Z]{4}[\\d]{3}$|[a-zA-Z]{5}[\\d]{2}$|[a-zA-Z]{6}[\\d]{1}$|[mM][\\d]{2} [\\d]{4}$|(na|NA|ma|MA|ha|HA|ba|BA|ra|RA) [\\d]{2}-[\\d]{3}$|(na|NA|ma|MA|ha|HA|ba|BA|ra|RA)[\\d]{2}-[\\d]{3}$|(na|NA|ma|MA|ha|HA|ba|BA|ra|RA)[\\d]{5}$|(na|NA|ma|MA|ha|HA|ba|BA|ra|RA) [\\d]{5}$|(ot|OT|tx|TX) [a-zA-Z]{2}-[\\d]{3}$|(ot|OT|tx|TX)[a-zA-Z]{2}-[\\d]{3}$|(ot|OT|tx|TX) [a-zA-Z]{2}[\\d]{3}$|(ck|CK|dt|DT|hc|HC|cd|CD|hx|HX|ma|MA|ot|OT|rx|RX|rr|RR) [\\d]{4}$|(ck|CK|dt|DT|hc|HC|cd|CD|hx|HX|ma|MA|ot|OT|rx|RX|rr|RR)[\\d]{4}$|(ck|CK|dt|DT|hc|HC|cd|CD|hx|HX|ma|MA|ot|OT|rx|RX|rr|RR)-[\\d]{4}$|(cd|CD)[\\d]{6}$|(cd|CD) [\\d]{6}$|(cd|CD)-[\\d]{6}$|(c-x|C-X|x-a|X-A|x-b|X-B|x-c|X-C) [\\d]{4}$|(c-x|C-X|x-a|X-A|x-b|X-B|x-c|X-C)[\\d]{4}$|(c-x|C-X|x-a|X-A|x-b|X-B|x-c|X-C)-[\\d]{4}$";
                // Accepts 3 to 15 characters, all from this class; a space is not in it, so AB 123
                // fails, and AB fails for being too short.
                final String OTHER_PLATE_NUMBER_PATTERN = "[a-zA-Z0-9-ÖŝÜŰ]{3,15}";

                return isHunSelected ?
                        text.matches(HUNGARIAN_PLATE_NUMBER_PATTERN) : text.matches(OTHER_PLATE_NUMBER_PATTERN);
            }
        };
    }

    /**
     * Builds a new list of seven entries on each call, with labels read through the context, so
     * the text follows the context's current resources. Code strings are not unique: D1M appears
     * on both MOTOR entries and D2 on two entries, so a lookup by code can find more than one
     * category.
     */
    public static List<EvignetteCategory> getCategories(Context context) {
        return new ArrayList<EvignetteCategory>() {{
            add(new EvignetteCategory(VehicleCategory.CAR, VehicleCategory.CAR,
                    "D1", context.getString(R.string.vignette_category_car), "TYPE_3"));
            // This entry has VAN as its first category but CAR as its second, with the car_seven
            // label. The other VAN entry below has VAN in both places.
            add(new EvignetteCategory(VehicleCategory.VAN, VehicleCategory.CAR,
                    "D2", context.getString(R.string.vignette_category_car_seven), "TYPE_4"));
            add(new EvignetteCategory(VehicleCategory.MOTOR, VehicleCategory.MOTOR,
                    "D1M", context.getString(R.string.vignette_category_motor), "TYPE_1"));
            add(new EvignetteCategory(VehicleCategory.MOTOR, VehicleCategory.MOTOR,
                    "D1M", context.getString(R.string.vignette_category_motor_side_car), "TYPE_2"));
            add(new EvignetteCategory(VehicleCategory.VAN, VehicleCategory.VAN,
                    "D2", context.getString(R.string.vignette_category_van), "TYPE_6"));
            add(new EvignetteCategory(VehicleCategory.BUS, VehicleCategory.BUS,
                    "B2", context.getString(R.string.vignette_category_bus),"TYPE_5"));
            add(new EvignetteCategory(VehicleCategory.TRAIL, VehicleCategory.TRAIL,
                    "U", context.getString(R.string.vignette_category_trail), "TYPE_7"));
        }};
    }

}
