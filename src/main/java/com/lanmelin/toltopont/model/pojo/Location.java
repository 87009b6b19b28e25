/*
 * Wraps one DatabasePodLocation for the map, the search and the filters. The constructor scans the
 * connectors once to gather the plug-type bits, the highest power, whether any plug is DC and the
 * distinct capabilities. It also builds a lowercase, accent-free search string, and none of these
 * change afterwards. Most getters read straight from the wrapped object, and equality and hashing
 * use it alone. The filter setters switch one bit in each plug's visibleFilter and report whether
 * any plug still passes all filters, while pVisual holds the bound map object until release clears
 * it.
 */
package com.lanmelin.toltopont.model.pojo;

import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.network.model.roaming.RoamingProviderType;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

public class Location
{
    /**
     * Filled in the constructor with the same Plug objects as wrapped.connectors. The filter
     * setters walk this list, while getPlugs returns the wrapped list itself.
     */
    private final ArrayList<Plug> mPlugs = new ArrayList<>();
    /**
     * Union of the plug types of all connectors; getPlugTypes hands out copies of it.
     */
    private       PlugTypeOptions mPlugTypeOptions;
    private       int             mMaxPower;
    /**
     * True only when the provider string equals "Mobiliti" exactly, including case.
     */
    private final boolean         mIsNkmProvided;
    /**
     * Distinct capabilities of all plugs, in the order they are first met.
     */
    private final ArrayList<LocationCapability> capabilities = new ArrayList<>();

    public static final String UnknownProvider = "Unknown";

    public final boolean pHasDCPlug;

    /**
     * Joins zip, city, street, provider and name, plus the manufacturer when present, with '|'.
     * The result is lowercased and stripped of combining accents, so "Győr" is stored as "gyor".
     */
    public final String mSearchableAttributesHelperString;

    private final DatabasePodLocation wrapped;

    /**
     * Custom marker of the wrapped location.
     */
    public final String customMarker;

    /** Never set to null */
    public final VisibilityFilter pVisibleBasedOn = VisibilityFilter.all();
    public boolean pFavourited = false;

    public Object pVisual; // A reference to which the map-object can bind to.

    private Locale country;

    private RoamingProviderType providerType;

    private boolean roaming;

    public Location(final DatabasePodLocation podLocation)
    {
        // Assigned first because the getters used below to build the search string read from it.
        // Both podLocation and its connectors must be non-null.
        wrapped = podLocation;
        PlugTypeOptions localPlugTypes = PlugTypeOptions.none();
        int localMax = 0;
        boolean plugWithPowerDC = false;
        for(Plug p : wrapped.connectors)
        {
            // A plug with no type, like one of type Other, merges in none() instead of a specific
            // type bit.
            if (p.getPlugType() == null) localPlugTypes.updateWith(PlugTypeOptions.none());
            else switch (p.getPlugType())
            {
                case Type1:
                    localPlugTypes.updateWith(PlugTypeOptions.type1());
                    break;
                case Type2:
                    localPlugTypes.updateWith(PlugTypeOptions.type2());
                    break;
                case CHAdeMO:
                    localPlugTypes.updateWith(PlugTypeOptions.chademo());
                    break;
                case Schuko:
                    localPlugTypes.updateWith(PlugTypeOptions.schuko());
                    break;
                case CCS:
                    localPlugTypes.updateWith(PlugTypeOptions.ccs());
                    break;
                case Tesla:
                    localPlugTypes.updateWith(PlugTypeOptions.tesla());
                    break;
                case IEC60309_3:
                    localPlugTypes.updateWith(PlugTypeOptions.iec60309_3());
                    break;
                case IEC60309_5:
                    localPlugTypes.updateWith(PlugTypeOptions.iec60309_5());
                    break;
                case Other:
                    localPlugTypes.updateWith(PlugTypeOptions.none());
                    break;
                default:
                    break;
            }

            // Tracks the largest plug power, starting from 0: plugs of 22, 50 and 11 give 50, and
            // no plugs give 0.
            if (p.getPower() > localMax) {
                localMax = p.getPower();
            }

            if (p.isDC()) {
                plugWithPowerDC = true;
            }

            mPlugs.add(p);
            if (p.getCapabilities() != null) {
                for(LocationCapability c : p.getCapabilities()) {
                    if (!capabilities.contains(c)) {
                        capabilities.add(c);
                    }
                }
            }
        }

        mPlugTypeOptions = localPlugTypes;
        mMaxPower        = localMax;

        pHasDCPlug = plugWithPowerDC;

        // A null city, street or name appears as the text "null" through %s, while a missing
        // provider shows as "Unknown".
        String tempSearchText = String.format("%s|%s|%s|%s|%s", getZipCodeString(), getCity(), getStreetAddress(), getProvider(), getName());

        if(this.getManufacturer() != null) {
            tempSearchText = tempSearchText.concat("|".concat( this.getManufacturer()));
        }

        final String searchTextLCase = tempSearchText.toLowerCase();

        // NFD splits each accented letter into a base letter and a combining mark, and the pattern
        // then deletes the marks.
        String temp = java.text.Normalizer.normalize(searchTextLCase, java.text.Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]");
        temp = pattern.matcher(temp).replaceAll("");
        mSearchableAttributesHelperString = temp;

        mIsNkmProvided = this.wrapped.provider == null ? false : this.wrapped.provider.equals("Mobiliti");

        this.customMarker = this.wrapped.customMarker;
    }

    /**
     * Creates a copy of the PlugTypeOptions.
     * @return A copy of the PlugTypeOptions.
     */
    public PlugTypeOptions getPlugTypes() {
        // Returns a new object, so callers cannot change the stored plug types through it.
        return new PlugTypeOptions(mPlugTypeOptions.rawValue);
    }

    public void release()
    {
        pVisual = null;
    }
    public void setVisualRepresentation(Object visRep)
    {
        pVisual = visRep;
    }

    public RoamingProviderType getProviderType() {
        return providerType;
    }

    public void setProviderType(RoamingProviderType providerType) {
        this.providerType = providerType;
    }

    public int getMaxPower() { return mMaxPower; }

    public boolean notFilteredOut() {
        return pVisibleBasedOn.contains(VisibilityFilter.all());
    }

    public String getID() {
        return wrapped.id;
    }
    public Locale getCountry() {
        return country;
    }
    public void setCountry(Locale country) {
        this.country = country;
    }

    public StationId getStationId() {
        return wrapped.stationId;
    }

    public String getEmobiStationUniqID() {
        return isEmobilitiLocation() ? getStationId().uniqueId : null;
    }

    public boolean isEmobilitiLocation() {
        return (getStationId() == null || getStationId().uniqueId == null) ? false : true;
    }

    /**
     * Searches wrapped.connectors and returns the first plug whose evseId equals the argument, or
     * null if none does. A null argument never matches.
     */
    public Plug getPlugByEvseId(String evseId) {
        for(Plug plug : this.getPlugs()) {
            if(plug.getEvseId() != null && plug.getEvseId().equals(evseId)) {
                return plug;
            }
        }
        return null;
    }


    public OpenHours getOpenHours() {
        return wrapped.openHours;
    }

    public String getManufacturer() {
        return wrapped.manufacturer != null ? wrapped.manufacturer : null;
    }

    public String getName() {
        return wrapped.name;
    }

    public Coordinates getCoordinates() {
        return wrapped.location;
    }

    public String getDesctription() {
        return wrapped.description;
    }

    public String getDesctriptionEn() {
        return wrapped.descriptionEn;
    }

    public String getLabel() {
        return wrapped.label;
    }

    public String getCity() {
        return wrapped.city;
    }

    /**
     * The zip is an int, so leading zeros are not kept and a zero zip gives "0".
     */
    public String getZipCodeString() {
        return Integer.toString(wrapped.zip);
    }

    public String getStreetAddress() {
        return wrapped.streetAddress;
    }

    public ArrayList<ContactInfo> getContactInfos() {
        return wrapped.contacts;
    }

    public ArrayList<Plug> getPlugs() {
        return wrapped.connectors;
    }

    public ParkingCost getParkingCost() {
        // Substitutes ParkingCost.Unknown() when the wrapped object has no parking cost.
        return ( wrapped.parkingCost == null) ?  ParkingCost.Unknown() : wrapped.parkingCost;
    }

    /**
     * Null and empty providers both give "Unknown", which also goes into the search string.
     */
    public String getProvider() {
        if(wrapped.provider != null && !wrapped.provider.isEmpty()) {
            return wrapped.provider;
        } else {
            return UnknownProvider;
        }
    }

    /**
     * True for a "Mobiliti" provider, or for any location whose stationId has a uniqueId.
     */
    public boolean isNkmStation() {
        return mIsNkmProvided || isEmobilitiLocation();
    }

    public boolean isNkmProvided() {
        return mIsNkmProvided;
    }

    public ArrayList<URL>getPhotoURLs() {
        return wrapped.photoURLs;
    }

    public Integer getParkingSpaces() {
        // Zero or negative counts come back as null rather than as a number.
        return wrapped.parkingSpaces > 0 ? wrapped.parkingSpaces : null ;
    }

    public String getProvidence() {
        return wrapped.providence;
    }
    public Access getUsageType() {
        return wrapped.usageType;
    }

    public UsageCost getUsageCost() {
        return wrapped.usageCost;
    }

    public String getOperator() {
        return wrapped.operatorName;
    }


    public ArrayList<LocationCapability> getCapabilities() {
        // Returns the internal list itself, so changes the caller makes show up in this location.
        ArrayList<LocationCapability> uniqueCapabilities = this.capabilities;
        return uniqueCapabilities;
    }

    public boolean hasStateInfo() {
        // Locations for which isEmobilitiLocation holds report state info even when getStateInfo
        // returns null.
        return getStateInfo() != null || isEmobilitiLocation();
    }

    /**
     * Returns the wrapped state info only for the two known parse protocols, and for
     * "xml_evtoltok" only when its URL parses. Any other protocol, or a bad URL, is logged and
     * gives null.
     */
    public StateInfo getStateInfo() {
        if (wrapped.stateInfo == null) {
            return null;
        }

        try {
            if (wrapped.stateInfo.pParseProtocol.equals("xml_evtoltok")) {
                // Only built to validate the URL.
                final URL stateURL = new URL(wrapped.stateInfo.pURL);
                return wrapped.stateInfo;
            } else if (wrapped.stateInfo.pParseProtocol.equals("nkm_mobiliti_api")) {
                return wrapped.stateInfo;
            }

            CrashReport.LogSimple("Invalid state parse protocol: " + wrapped.stateInfo.pParseProtocol);
        }
        catch (MalformedURLException e)
        {
            CrashReport.LogSimple("Invalid state url: " + wrapped.stateInfo.pURL);
        }
        return null;
    }

    /**
     * Each filter setter owns one bit of the plug filter, so the setters can be called in any
     * order. With a minimum of 50, a plug of power 50 keeps the bit and one of 22 loses it. The
     * result is true when at least one plug still contains every bit of all(), and false for a
     * location with no plugs.
     */
    public boolean setMinChargingSpeed(int minChargingSpeed) {
        boolean stillVisible = false;
        for(Plug plug : mPlugs) {
            if(plug.getPower() >= minChargingSpeed) {
                plug.visibleFilter.updateWith(PlugVisibilityFilter.minChargingSpeed());
            } else                                  {
                plug.visibleFilter.remove(PlugVisibilityFilter.minChargingSpeed());
            }

            if(plug.visibleFilter.contains(PlugVisibilityFilter.all())) {
                stillVisible = true;
            }
        }
        return stillVisible;
    }

    public boolean setCableAttachedOnly(boolean cableAttachedOnly) {
        boolean stillVisible = false;
        for(Plug plug : mPlugs) {
            // When cable-only is off, every plug gets the bit back, which undoes an earlier
            // cable-only call.
            if(cableAttachedOnly && ! plug.hasCable()) {
                plug.visibleFilter.remove(PlugVisibilityFilter.cableAttached());
            } else                                     {
                plug.visibleFilter.updateWith(PlugVisibilityFilter.cableAttached());
            }

            if(plug.visibleFilter.contains(PlugVisibilityFilter.all())) {
                stillVisible = true;
            }
        }
        return stillVisible;
    }

    public boolean setPlugType(PlugTypeOptions types) {
        boolean stillVisible = false;
        for(Plug plug : mPlugs) {
            // A plug without a type is tested as none().
            if(types.contains(plug.getPlugType() == null ? PlugTypeOptions.none() : plug.getPlugType().getAsPlugTypeOption())) {
                plug.visibleFilter.updateWith(PlugVisibilityFilter.connectionType());
            } else {
                plug.visibleFilter.remove(PlugVisibilityFilter.connectionType());
            }

            if(plug.visibleFilter.contains(PlugVisibilityFilter.all())) {
                stillVisible = true;
            }
        }
        return stillVisible;
    }

    public boolean setShowAC(boolean acEnabled) {
        boolean stillVisible = false;
        for(Plug plug : mPlugs) {
            // Only non-DC plugs lose the AC bit; DC plugs always keep it, so turning AC off never
            // hides them.
            if( ( ! acEnabled) && ! plug.isDC()) {
                plug.visibleFilter.remove(PlugVisibilityFilter.AC());
            } else {
                plug.visibleFilter.updateWith(PlugVisibilityFilter.AC());
            }

            if(plug.visibleFilter.contains(PlugVisibilityFilter.all())) {
                stillVisible = true;
            }
        }
        return stillVisible;
    }

    public boolean setShowDC(final boolean dcEnabled) {
        boolean stillVisible = false;

        for(Plug plug : mPlugs) {
            // Mirrors setShowAC: only DC plugs lose the DC bit when DC is turned off.
            if( ( ! dcEnabled) && plug.isDC()) {
                plug.visibleFilter.remove(PlugVisibilityFilter.DC());
            } else {
                plug.visibleFilter.updateWith(PlugVisibilityFilter.DC());
            }

            if(plug.visibleFilter.contains(PlugVisibilityFilter.all())) {
                stillVisible = true;
            }
        }

        return stillVisible;
    }

    public DatabasePodLocation getWrapped()
    {
        return wrapped;
    }

    public void setRoaming(boolean roaming) {
        this.roaming = roaming;
    }

    public boolean isRoaming() { return roaming; }

    /**
     * Matches "*ION*" anywhere in the evseId, not only as a prefix.
     */
    public boolean isIonity() {
       for( Plug plug : mPlugs) {
           if(plug.getEvseId() != null) {
                if(plug.getEvseId().contains("*ION*")) {
                    return  true;
                }
           }
       }
       return false;
    }

    /**
     * Builds countryCode_partyId_evseUId for each plug, so "HU", "ABC" and "1" give "HU_ABC_1". If
     * the station id or either part is null, every plug is skipped and the list is empty.
     */
    public List<String> getEvseUIdsWithPrefix() {
        List<String> ids = new ArrayList<>();
        for( Plug plug : mPlugs) {
            if(this.getStationId() == null || this.getStationId().partyId == null || this.getStationId().countryCode == null) {
                continue;
            }

            String evseIdUId = this.getStationId().countryCode + "_" + this.getStationId().partyId + "_" + plug.getEvseUId();

            ids.add(evseIdUId);
        }

        return ids;
    }

    /**
     * Uses the same format for a single evseUId, but gives an empty string when the station id is
     * incomplete.
     */
    public String getEvseUIdsWithPrefix(String evseUId) {

        if(this.getStationId() == null || this.getStationId().partyId == null || this.getStationId().countryCode == null) {
            return "";
        }
         return this.getStationId().countryCode + "_" + this.getStationId().partyId + "_" + evseUId;
    }

    @Override
    public boolean equals(Object o) {

        // self check
        if (this == o) {
            return true;
        }
        // null and type check
        if (!(o instanceof Location)) {
            return false;
        }
        Location l = (Location) o;
        // field comparison
        return this.wrapped.equals(l.wrapped);
    }

    @Override
    public int hashCode() {
        return Objects.hash(wrapped);
    }

}
