package com.lanmelin.toltopont.model.pojo;

import android.content.res.Resources;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.network.model.plug.EvseStatusDto;

/**
 * Connector availability states with localized labels, and two parsers that map text states and
 * EvseStatusDto values onto them. The two parsers treat unlisted input differently: text falls
 * back to Unknown, a DTO value to Offline.
 */
public enum PlugState {
    Offline,
    Available,
    Occupied,
    OUT_OF_ORDER,
    Error,
    Unknown,

    ;

    public String getLocalizedName(Resources res) {

        switch (this) {
            case Offline:
                return res.getString(R.string.common_plug_state_offline);
            case Available:
                return res.getString(R.string.common_plug_state_available);
            case Occupied:
                return res.getString(R.string.common_plug_state_occupied);
            case OUT_OF_ORDER:
                return res.getString(R.string.common_plug_state_out_of_order);
            case Error:
                return res.getString(R.string.common_plug_state_error);
            case Unknown:
                return res.getString(R.string.common_plug_state_unknown);
            default:
                return res.getString(R.string.common_access_none);
        }
    }

    /**
     * Exact, case-sensitive match. RESERVED and OCCUPIED both become Occupied, and unlisted text
     * such as "available" becomes Unknown. A null string throws NullPointerException from the
     * switch.
     */
    public static PlugState parseString( String state ) {

        switch (state) {
            case "AVAILABLE":
                return Available;
            case "OUT_OF_ORDER":
                return OUT_OF_ORDER;
            case "RESERVED":
            case "OCCUPIED":
                return Occupied;
            case "NOT_ACCESSIBLE":
                return Offline;
            case "DOES_NOT_EXIST":
                return Error;
            default:
                break;
        }
        return Unknown;
    }

    /**
     * Only AVAILABLE, RESERVED and CHARGING are listed. Every other status becomes Offline rather
     * than Unknown, and a null status throws NullPointerException.
     */
    public static PlugState parseEvseStatusDto( EvseStatusDto state ) {

        switch (state) {
            case AVAILABLE:
                return Available;
            case RESERVED :
            case CHARGING:
                return Occupied;
            default:
                break;
        }
        return Offline;
    }



}
