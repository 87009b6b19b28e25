/*
 * Picks the map-marker drawable for a charging location and turns drawables into map bitmaps.
 * getChargerDrawable walks a fixed priority chain and returns at the first match: faulty charger,
 * the isIonity flag, a recognised custom marker string, private access, isNkmStation, the
 * plug-type check, then either power bands or DC-plug presence depending on the detailed-icons
 * setting. Most outcomes have seasonal variants, where the santa flag wins over the christmas
 * flag. parseCustomMarker feeds getCustomMarker, getZIndexOfMarker gives stacking order per
 * PoiType, and getBitmapDescriptor rasterises a chosen drawable for the map.
 */
package com.lanmelin.toltopont.feature.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.map.clustering.PoiType;
import com.lanmelin.toltopont.model.managers.vardata.FaultyChargerManager;
import com.lanmelin.toltopont.model.managers.vardata.SeasonalDataManager;
import com.lanmelin.toltopont.model.pojo.Access;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.PlugTypeOptions;

public class MarkerUtils {

    public static int getChargerDrawable(Location location) {

        // Both seasonal flags are read once and reused by every branch below; when both are on,
        // the santa variant is chosen.
        boolean santaEnabled = SeasonalDataManager.isSantaEnabled();
        boolean xmasEnabled = SeasonalDataManager.isChristmasEnabled();

        // Faulty status outranks everything else, including the custom marker and private access.
        if (isFaultyCharger(location)) {

            if (santaEnabled) {
                return R.drawable.ic_faulty_charger_santa;
            } else if (xmasEnabled) {
                return R.drawable.ic_faulty_charger_xmas;
            } else {
                return R.drawable.ic_faulty_charger;
            }
        }

        // This check also precedes custom markers, so its icon wins over any customMarker value.
        if (location.isIonity()) {

            if (santaEnabled) {
                return R.drawable.ic_ionity_santa;
            } else if (xmasEnabled) {
                return R.drawable.ic_ionity_xmas;
            } else {
                return R.drawable.ic_ionity_marker;
            }
        }

        // A non-null parse means the string is one of the nine recognised values, and
        // getCustomMarker has a drawable for each, so this step never returns 0.
        if (MarkerUtils.parseCustomMarker(location.customMarker) != null) {
            return MarkerUtils.getCustomMarker(MarkerUtils.parseCustomMarker(location.customMarker));
        }

        // Private stations
        if (location.getUsageType() == Access.Private) {
            // Private access is checked before the power bands below, so a private station where
            // isNkmStation is true always gets a private icon, never a power-band one.
            if (location.isNkmStation()) {

                if (santaEnabled) {
                    return R.drawable.ic_emobi_privat_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_emobi_privat_legend_xmas;
                } else {
                    return R.drawable.ic_emobi_privat_legend;
                }
            }

            if (santaEnabled) {
                return R.drawable.ic_private_legend_santa;
            } else if (xmasEnabled) {
                return R.drawable.ic_private_legend_xmas;
            } else {
                return R.drawable.ic_private_legend;
            }
        }

        // NKM stations
        if (location.isNkmStation()) {

            // Three bands: at least 70000 uses the extra-lightning icon, which has no seasonal
            // variant; 43000 up to 69999 uses the lightning icon; anything lower uses the regular
            // icon.
            int maxPower = location.getMaxPower();

            if (maxPower >= 70000) {
                return R.drawable.ic_mobiliti_extra_lightning_legend;
            } else if (maxPower >= 43000) {

                if (santaEnabled) {
                    return R.drawable.ic_mobiliti_lightning_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_mobiliti_lightning_legend_xmas;
                } else {
                    return R.drawable.ic_mobiliti_lightning_legend;
                }

            } else {

                if (santaEnabled) {
                    return R.drawable.ic_mobiliti_regular_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_mobiliti_regular_legend_xmas;
                } else {
                    return R.drawable.ic_mobiliti_regular_legend;
                }
            }
        }

        // Tesla
        if (location.getPlugTypes().contains(PlugTypeOptions.tesla())) {

            // Within the plug-type branch, pHasDCPlug alone picks the DC or AC icon, and max power
            // is not consulted.
            if (location.pHasDCPlug) {

                if (santaEnabled) {
                    return R.drawable.ic_tesla_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_tesla_legend_xmas;
                } else {
                    return R.drawable.ic_tesla_legend;
                }
            } else {

                if (santaEnabled) {
                    return R.drawable.ic_tesla_ac_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_tesla_ac_legend_xmas;
                } else {
                    return R.drawable.ic_tesla_ac_legend;
                }
            }
        }

        // With detailed icons on, the icon follows max power bands; with them off, only pHasDCPlug
        // matters. Example: 22000 with a DC plug gives the orange icon in detailed mode but the
        // AC/DC lightning icon in simple mode.
        if (SettingsHelper.getDetailedMapIconsEnabled()) {

            // AC DC
            if (location.getMaxPower() >= 43000) {

                if (santaEnabled) {
                    return R.drawable.ic_lightning_legend_acdc_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_lightning_legend_acdc_xmas;
                } else {
                    return R.drawable.ic_lightning_legend_acdc;
                }
            }

            // Max power between 11000 and 43000
            if (location.getMaxPower() < 43000 && location.getMaxPower() > 11000) {

                // Only this band splits on pHasDCPlug; 11000 itself falls into the next band down
                // and 43000 into the one above.
                if (location.pHasDCPlug) {

                    if (santaEnabled) {
                        return R.drawable.ic_orange_legend_santa;
                    } else if (xmasEnabled) {
                        return R.drawable.ic_orange_legend_xmas;
                    } else {
                        return R.drawable.ic_orange_legend;
                    }
                } else {

                    if (santaEnabled) {
                        return R.drawable.ic_charger_normal_santa;
                    } else if (xmasEnabled) {
                        return R.drawable.ic_charger_normal_xmas;
                    } else {
                        return R.drawable.ic_charger_normal;
                    }
                }
            }

            // Max power between 3600 and 11000
            if (location.getMaxPower() <= 11000 && location.getMaxPower() > 3600) {

                // Covers above 3600 up to and including 11000, so exactly 11000 lands here.
                if (santaEnabled) {
                    return R.drawable.ic_blue_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_blue_legend_xmas;
                } else {
                    return R.drawable.ic_blue_legend;
                }
            }

            // Max power up to 3600
            else {

                // Reached for max power of 3600 or less, including zero or negative values, since
                // every higher value returned earlier.
                if (santaEnabled) {
                    return R.drawable.ic_white_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_white_legend_xmas;
                } else {
                    return R.drawable.ic_white_legend;
                }
            }
        } else { // Simple map marker icons

            // Simple mode ignores power entirely, so a 150000 location without a DC plug still
            // gets the normal charger icon.
            if (location.pHasDCPlug) {

                if (santaEnabled) {
                    return R.drawable.ic_lightning_legend_acdc_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_lightning_legend_acdc_xmas;
                } else {
                    return R.drawable.ic_lightning_legend_acdc;
                }
            } else {

                if (santaEnabled) {
                    return R.drawable.ic_charger_normal_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_charger_normal_xmas;
                } else {
                    return R.drawable.ic_charger_normal;
                }
            }
        }
    }

    /**
     * Roaming locations are matched against the roaming set and others against the second set, and
     * only while the matching enable flag on FaultyChargerManager is set; with the flag off the
     * result is false even if the station is listed.
     */
    public static boolean isFaultyCharger(Location location) {
        if (location.isRoaming()) {
            if (FaultyChargerManager.enabledRoamingFaultyChargers) {
                return checkFaultyCharger(location, true);
            }
        } else {
            if (FaultyChargerManager.enabledMobilitiFaultyChargers) {
                return checkFaultyCharger(location, false);
            }
        }
        return false;
    }

    private static boolean checkFaultyCharger(Location location, boolean roaming) {
        // All three station-id parts must be present; a missing station id or any null part counts
        // as not faulty.
        if (location.getStationId() != null &&
            location.getStationId().countryCode != null &&
            location.getStationId().partyId != null &&
            location.getStationId().locationId != null) {

            // The parts are joined with underscores, e.g. country AA, party BBB and location 42
            // give AA_BBB_42, which must match a stored entry exactly.
            String
                    stationIdAsKey =
                    location.getStationId().countryCode + "_" + location.getStationId().partyId + "_" +
                    location.getStationId().locationId;

            if ((roaming ? FaultyChargerManager.roamingFaultyChargers : FaultyChargerManager.mobilitiFaultyChargers)
                    .contains(stationIdAsKey)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Maps exact, case-sensitive marker strings to a PoiType; unknown strings give null, so the
     * caller falls through to the normal rules.
     */
    public static PoiType parseCustomMarker(String customMarker) {

        // This check must come first because a switch on a null String throws
        // NullPointerException.
        if (customMarker == null) {
            return null;
        }

        switch (customMarker) {

            case "SHELL":
                return PoiType.SHELL;
            case "SPAR":
                return PoiType.CUSTOM_SPAR;
            case "ROAMING_AC":
                return PoiType.ROAMING_AC;
            case "ROAMING_DC":
                return PoiType.ROAMING_DC;
            case "EMOBI_DC50":
                return PoiType.CUSTOM_EMOBI_DC_50;
            case "EMOBI_DC22":
                return PoiType.CUSTOM_EMOBI_DC_22;
            case "EMOBI_DC":
                return PoiType.CUSTOM_EMOBI_DC;
            case "EMOBI_AC":
                return PoiType.CUSTOM_EMOBI_AC;
            case "MOBILITI_DC22":
                return PoiType.MOBILITI_DC22;
            default:
                return null;
        }
    }

    /**
     * Gives the map stacking order per PoiType; higher values are drawn above lower ones, so
     * MOBILITI_FAST at 10 sits on top and EMOBI_PRIVATE at 1 at the bottom. Any type not listed
     * returns null, and a null argument throws in the switch.
     */
    public static Float getZIndexOfMarker(PoiType poiType) {
        switch (poiType) {

            case MOBILITI_SLOW:
            case CUSTOM_EMOBI_DC_22:
                return 7f;
            case MOBILITI_FAST:
                return 10f;
            case MOBILITI_DC22:
            case SHELL:
                return 8f;
            case EMOBI_PRIVATE:
                return 1f;
            case TESLA_C:
            case TESLA_DEST:
            case WHITE:
            case RED:
            case ORANGE:
            case GREEN:
            case BLUE:
                return 2f;
            case CUSTOM_SPAR:
            case ROAMING_DC:
                return 5f;
            case ROAMING_AC:
                return 4f;
            case CUSTOM_EMOBI_DC_50:
                return 9f;
            case CUSTOM_EMOBI_DC:
                return 9f;
            case CUSTOM_EMOBI_AC:
                return 6f;
            case YELLOW:
                return 3f;
        }

        return null;
    }

    /**
     * Resolves the seasonal variant for a custom PoiType; the two EMOBI DC types share one icon
     * set, and any type outside the listed cases returns 0, which is not a valid resource id.
     */
    @DrawableRes
    private static int getCustomMarker(PoiType customMarkerType) {

        boolean santaEnabled = SeasonalDataManager.isSantaEnabled();
        boolean xmasEnabled = SeasonalDataManager.isChristmasEnabled();

        switch (customMarkerType) {

            case MOBILITI_DC22:

                if (santaEnabled) {
                    return R.drawable.ic_mobiliti_dc22_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_mobiliti_dc22_xmas;
                } else {
                    return R.drawable.ic_mobiliti_dc22;
                }

            case SHELL:

                if (santaEnabled) {
                    return R.drawable.ic_shell_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_shell_legend_xmas;
                } else {
                    return R.drawable.ic_shell_legend;
                }

            case CUSTOM_EMOBI_DC_50:
            case CUSTOM_EMOBI_DC:

                if (santaEnabled) {
                    return R.drawable.ic_emobi_lightning_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_emobi_lightning_legend_xmas;
                } else {
                    return R.drawable.ic_emobi_lightning_legend;
                }

            case CUSTOM_EMOBI_DC_22:

                if (santaEnabled) {
                    return R.drawable.ic_emobi_quick_dc_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_emobi_quick_dc_legend_xmas;
                } else {
                    return R.drawable.ic_emobi_quick_dc_legend;
                }

            case CUSTOM_EMOBI_AC:

                if (santaEnabled) {
                    return R.drawable.ic_emobi_quick_ac_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_emobi_quick_ac_legend_xmas;
                } else {
                    return R.drawable.ic_emobi_quick_ac_legend;
                }

            case CUSTOM_SPAR:

                if (santaEnabled) {
                    return R.drawable.ic_spar_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_spar_legend_xmas;
                } else {
                    return R.drawable.ic_spar_legend;
                }
            case ROAMING_DC:

                if (santaEnabled) {
                    return R.drawable.ic_roaming_dc_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_roaming_dc_legend_xmas;
                } else {
                    return R.drawable.ic_roaming_dc_legend;
                }
            case ROAMING_AC:

                if (santaEnabled) {
                    return R.drawable.ic_roaming_ac_legend_santa;
                } else if (xmasEnabled) {
                    return R.drawable.ic_roaming_ac_legend_xmas;
                } else {
                    return R.drawable.ic_roaming_ac_legend;
                }
            // Not reached from getChargerDrawable, which only passes types that parseCustomMarker
            // can return.
            default:
                return 0;
        }
    }

    /**
     * Rasterises the drawable at its intrinsic size into an ARGB_8888 bitmap for a map marker; the
     * drawable needs a positive intrinsic width and height, because createBitmap rejects zero or
     * negative sizes.
     */
    public static BitmapDescriptor getBitmapDescriptor(@DrawableRes int drawableId) {
        Drawable
                drawable =
                ResourcesCompat.getDrawable(ToltopontApplication.getAppContext()
                                                                .getResources(), drawableId, null);
        Bitmap
                bitmap =
                Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                                    Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, since a drawable paints only into its bounds; matching
        // the canvas size fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        // The descriptor wraps the freshly drawn bitmap, so each call produces a new bitmap even
        // for the same drawable id.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
