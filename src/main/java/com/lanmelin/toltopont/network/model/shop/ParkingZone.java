/*
 * Holds one parking zone as returned by the zone endpoints of ResellerApi: identifiers and names,
 * the zone type, location data, tariffs, operating hours by vehicle class and by day type, and
 * billing limits. Nearly every member is a plain getter and setter pair with no checks, so an
 * unset int reads as 0, a boolean as false and a reference as null. The one derived value is the
 * search helper string. Its no-argument setter builds it from the zone code and name at the moment
 * it is called. It must therefore run after both are set, and again whenever either changes.
 */
package com.lanmelin.toltopont.network.model.shop;

import com.lanmelin.toltopont.model.pojo.VehicleCategory;

import java.text.Normalizer;
import java.util.List;

public class ParkingZone {

    /**
     * parkingZoneId, zoneCode and zoneId are three separate identifiers with independent setters;
     * ResellerApi.getParkingZoneWithZoneCode looks a zone up by zoneCode.
     */
    private String parkingZoneId;
    private String zoneCode;
    private String zoneName;
    private String zoneId;
    /**
     * Typed as the enum, whose constants are the lowercase onsite and offsite; the zone endpoints
     * take zoneType as a plain String, so passing name() sends exactly onsite or offsite.
     */
    private ParkingZoneType zoneType;
    private String parkingOperatorName;
    private String city;

    /**
     * Held separately from the availableVehicleCategory string; each has its own setter and
     * nothing in this class keeps the two in step.
     */
    private List<VehicleCategory> availableVehicles;

    /**
     * A single unparsed string; the polygon outline in zoneDimension is a separate list, and
     * neither is derived from the other here.
     */
    private String gpsCoordinates;
    /**
     * A zone may hold several polygons, each carrying its own list of coordinates.
     */
    private List<ParkingZonePolygon> zoneDimension;

    private String availableVehicleCategory;

    /**
     * The only tariff without a vehicle suffix; bus, van, truck and motor each have their own
     * field below, all plain ints with no unit or range check here.
     */
    private int zoneTarif;
    /**
     * The getter is isEstimatedTarif() and the setter setEstimatedTarif(); like isFixTicketZone,
     * it reads false until set.
     */
    private boolean isEstimatedTarif;
    private boolean isFixTicketZone;
    private int zoneTarifBus;
    private int zoneTarifVan;
    private int zoneTarifTruck;
    private int zoneTarifMotor;

    /**
     * Operating hours per vehicle class, stored as raw strings; no format is enforced or parsed in
     * this class, so any time comparison is up to the caller.
     */
    private String operationEndTimeActualBus;
    private String operationStartTimeActualBus;
    private String operationEndTimeActualVan;
    private String operationStartTimeActualVan;
    private String operationEndTimeActualCar;
    private String operationStartTimeActualCar;
    private String operationEndTimeActualMotor;
    private String operationStartTimeActualMotor;
    private String operationEndTimeActualTruck;
    private String operationStartTimeActualTruck;

    /**
     * A second set of hours keyed by day type (holiday, free day, work day) rather than by
     * vehicle; these are independent of the per-vehicle fields, and both sets can be filled at
     * once.
     */
    private String operationEndTimeHolidayDay;
    private String operationStartTimeHolidayDay;
    private String operationEndTimeFreeDay;
    private String operationStartTimeFreeDay;
    private String operationEndTimeWorkDay;
    private String operationStartTimeWorkDay;

    /**
     * Billing limits as unitless ints; a value of 0 cannot be told apart from a limit that was
     * never supplied.
     */
    private int maxBillingLength;
    private int maxBillingCost;
    private int maxParkingLength;

    /**
     * Minimum charge, minimum duration and margin, also unitless ints that default to 0.
     */
    private int minimumCost;
    private int minimumLength;
    private int margin;

    private boolean isSection;
    /**
     * Null until setSearchableAttributesHelperString() runs; it then holds the lowercase,
     * accent-stripped zone code and name joined by a pipe, so text folded the same way can be
     * compared against both fields at once.
     */
    private String searchableAttributesHelperString;

    public String getSearchableAttributesHelperString() {
        return searchableAttributesHelperString;
    }

    /**
     * Takes no argument and reads the current zoneCode and zoneName. It formats them as code|name,
     * lowercases the result, decomposes it to NFD so accented letters split into a base letter
     * plus a combining mark, and then deletes the marks. For example, code P12 and name Óváros tér
     * give p12|ovaros ter. A null code or name is formatted as the text null, for example
     * null|ovaros ter, and the call does not fail.
     */
    public void setSearchableAttributesHelperString() {
        String helperStringRaw = String.format("%s|%s", this.getZoneCode(), this.getZoneName()).toLowerCase();
        // The character class matches the Combining Diacritical Marks block, so only marks split
        // off by NFD are removed; letters such as ø or ł have no decomposition and stay as they
        // are.
        this.searchableAttributesHelperString = Normalizer.normalize(helperStringRaw, Normalizer.Form.NFD)
                .replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
    }

    public String getParkingZoneId() {
        return parkingZoneId;
    }

    public void setParkingZoneId(String parkingZoneId) {
        this.parkingZoneId = parkingZoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }

    public ParkingZoneType getZoneType() {
        return zoneType;
    }

    public void setZoneType(ParkingZoneType zoneType) {
        this.zoneType = zoneType;
    }

    public String getParkingOperatorName() {
        return parkingOperatorName;
    }

    public void setParkingOperatorName(String parkingOperatorName) {
        this.parkingOperatorName = parkingOperatorName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGpsCoordinates() {
        return gpsCoordinates;
    }

    public void setGpsCoordinates(String gpsCoordinates) {
        this.gpsCoordinates = gpsCoordinates;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this zone's polygons.
     */
    public List<ParkingZonePolygon> getZoneDimension() {
        return zoneDimension;
    }

    public void setZoneDimension(List<ParkingZonePolygon> zoneDimension) {
        this.zoneDimension = zoneDimension;
    }

    public int getZoneTarif() {
        return zoneTarif;
    }

    public void setZoneTarif(int zoneTarif) {
        this.zoneTarif = zoneTarif;
    }

    public boolean isEstimatedTarif() {
        return isEstimatedTarif;
    }

    public void setEstimatedTarif(boolean estimatedTarif) {
        isEstimatedTarif = estimatedTarif;
    }

    public boolean isFixTicketZone() {
        return isFixTicketZone;
    }

    public void setFixTicketZone(boolean fixTicketZone) {
        isFixTicketZone = fixTicketZone;
    }

    public int getZoneTarifBus() {
        return zoneTarifBus;
    }

    public void setZoneTarifBus(int zoneTarifBus) {
        this.zoneTarifBus = zoneTarifBus;
    }

    public int getZoneTarifVan() {
        return zoneTarifVan;
    }

    public void setZoneTarifVan(int zoneTarifVan) {
        this.zoneTarifVan = zoneTarifVan;
    }

    public int getZoneTarifTruck() {
        return zoneTarifTruck;
    }

    public void setZoneTarifTruck(int zoneTarifTruck) {
        this.zoneTarifTruck = zoneTarifTruck;
    }

    public int getZoneTarifMotor() {
        return zoneTarifMotor;
    }

    public void setZoneTarifMotor(int zoneTarifMotor) {
        this.zoneTarifMotor = zoneTarifMotor;
    }

    public String getOperationEndTimeActualBus() {
        return operationEndTimeActualBus;
    }

    public void setOperationEndTimeActualBus(String operationEndTimeActualBus) {
        this.operationEndTimeActualBus = operationEndTimeActualBus;
    }

    public String getOperationStartTimeActualBus() {
        return operationStartTimeActualBus;
    }

    public void setOperationStartTimeActualBus(String operationStartTimeActualBus) {
        this.operationStartTimeActualBus = operationStartTimeActualBus;
    }

    public String getOperationEndTimeActualVan() {
        return operationEndTimeActualVan;
    }

    public void setOperationEndTimeActualVan(String operationEndTimeActualVan) {
        this.operationEndTimeActualVan = operationEndTimeActualVan;
    }

    public String getOperationStartTimeActualVan() {
        return operationStartTimeActualVan;
    }

    public void setOperationStartTimeActualVan(String operationStartTimeActualVan) {
        this.operationStartTimeActualVan = operationStartTimeActualVan;
    }

    public String getOperationEndTimeActualCar() {
        return operationEndTimeActualCar;
    }

    public void setOperationEndTimeActualCar(String operationEndTimeActualCar) {
        this.operationEndTimeActualCar = operationEndTimeActualCar;
    }

    public String getOperationStartTimeActualCar() {
        return operationStartTimeActualCar;
    }

    public void setOperationStartTimeActualCar(String operationStartTimeActualCar) {
        this.operationStartTimeActualCar = operationStartTimeActualCar;
    }

    public String getOperationEndTimeActualMotor() {
        return operationEndTimeActualMotor;
    }

    public void setOperationEndTimeActualMotor(String operationEndTimeActualMotor) {
        this.operationEndTimeActualMotor = operationEndTimeActualMotor;
    }

    public String getOperationStartTimeActualMotor() {
        return operationStartTimeActualMotor;
    }

    public void setOperationStartTimeActualMotor(String operationStartTimeActualMotor) {
        this.operationStartTimeActualMotor = operationStartTimeActualMotor;
    }

    public String getOperationEndTimeActualTruck() {
        return operationEndTimeActualTruck;
    }

    public void setOperationEndTimeActualTruck(String operationEndTimeActualTruck) {
        this.operationEndTimeActualTruck = operationEndTimeActualTruck;
    }

    public String getOperationStartTimeActualTruck() {
        return operationStartTimeActualTruck;
    }

    public void setOperationStartTimeActualTruck(String operationStartTimeActualTruck) {
        this.operationStartTimeActualTruck = operationStartTimeActualTruck;
    }

    public String getOperationEndTimeHolidayDay() {
        return operationEndTimeHolidayDay;
    }

    public void setOperationEndTimeHolidayDay(String operationEndTimeHolidayDay) {
        this.operationEndTimeHolidayDay = operationEndTimeHolidayDay;
    }

    public String getOperationStartTimeHolidayDay() {
        return operationStartTimeHolidayDay;
    }

    public void setOperationStartTimeHolidayDay(String operationStartTimeHolidayDay) {
        this.operationStartTimeHolidayDay = operationStartTimeHolidayDay;
    }

    public String getOperationEndTimeFreeDay() {
        return operationEndTimeFreeDay;
    }

    public void setOperationEndTimeFreeDay(String operationEndTimeFreeDay) {
        this.operationEndTimeFreeDay = operationEndTimeFreeDay;
    }

    public String getOperationStartTimeFreeDay() {
        return operationStartTimeFreeDay;
    }

    public void setOperationStartTimeFreeDay(String operationStartTimeFreeDay) {
        this.operationStartTimeFreeDay = operationStartTimeFreeDay;
    }

    public String getOperationEndTimeWorkDay() {
        return operationEndTimeWorkDay;
    }

    public void setOperationEndTimeWorkDay(String operationEndTimeWorkDay) {
        this.operationEndTimeWorkDay = operationEndTimeWorkDay;
    }

    public String getOperationStartTimeWorkDay() {
        return operationStartTimeWorkDay;
    }

    public void setOperationStartTimeWorkDay(String operationStartTimeWorkDay) {
        this.operationStartTimeWorkDay = operationStartTimeWorkDay;
    }

    public String getAvailableVehicleCategory() {
        return availableVehicleCategory;
    }

    public void setAvailableVehicleCategory(String availableVehicleCategory) {
        this.availableVehicleCategory = availableVehicleCategory;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this zone.
     */
    public List<VehicleCategory> getAvailableVehicles() {
        return availableVehicles;
    }

    public void setAvailableVehicles(List<VehicleCategory> availableVehicles) {
        this.availableVehicles = availableVehicles;
    }

    public int getMaxBillingLength() {
        return maxBillingLength;
    }

    public void setMaxBillingLength(int maxBillingLength) {
        this.maxBillingLength = maxBillingLength;
    }

    public int getMaxBillingCost() {
        return maxBillingCost;
    }

    public void setMaxBillingCost(int maxBillingCost) {
        this.maxBillingCost = maxBillingCost;
    }

    public int getMaxParkingLength() {
        return maxParkingLength;
    }

    public void setMaxParkingLength(int maxParkingLength) {
        this.maxParkingLength = maxParkingLength;
    }

    public int getMinimumCost() {
        return minimumCost;
    }

    public void setMinimumCost(int minimumCost) {
        this.minimumCost = minimumCost;
    }

    public int getMinimumLength() {
        return minimumLength;
    }

    public void setMinimumLength(int minimumLength) {
        this.minimumLength = minimumLength;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public boolean isSection() {
        return isSection;
    }

    public void setSection(boolean section) {
        isSection = section;
    }
}
