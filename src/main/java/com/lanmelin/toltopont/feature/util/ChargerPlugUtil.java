package com.lanmelin.toltopont.feature.util;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.model.pojo.PlugType;

public class ChargerPlugUtil {

    /**
     * Same icons as the plugTypeImage binding: Tesla shares the Type2 icon, both IEC60309 variants
     * share one. Unlisted types give 0, which clears an ImageView.
     */
    public static int getPlugTypeImage(PlugType plugType) {
        if (plugType == null) {
            return 0;
        }
        switch (plugType) {
            case CCS:
                return R.drawable.ic_ccs_icon;
            case CHAdeMO:
                return R.drawable.ic_chademo_icon;
            case Tesla:
            case Type2:
                return R.drawable.ic_type2_icon;
            case Schuko:
                return R.drawable.ic_schuko_icon;
            case IEC60309_3:
            case IEC60309_5:
                return R.drawable.ic_cee_icon;
            default:
                return 0;
        }
    }
}
