/*
 * Groups the state of one charging session: the server session, pricing, location, plug, live plug
 * info, active session, a session list and an RFID, plus a flag for a start in progress. All
 * fields are plain references set through setters, and they default to null or false. A public
 * BehaviorSubject carries pricing updates, but setPricing does not push to it. Any code that
 * changes pricing must call onNext on subscribePricingChanges itself if subscribers are to see the
 * change.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;
import com.lanmelin.toltopont.network.model.pricing.Pricing;
import com.lanmelin.toltopont.network.model.session.ChargingSession;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class ChargingSessionBundle {
    ChargingSession chargingSession;
    Pricing pricing;
    Location location;
    Plug plug;
    DynamicPlugInfo dynamicPlugInfo;
    ActiveSession activeSession;
    /**
     * The list is stored by reference without a copy, so later changes to the caller's list show
     * through getSessionList.
     */
    List<ActiveSession> sessionList;
    EmobilitiRFID rfid;
    /**
     * Changed only through setStartChargerProcessing. Nothing in this class resets it when the
     * session or plug is replaced.
     */
    boolean isStartChargerProcessing = false;

    /**
     * A BehaviorSubject replays its latest value to each new subscriber and replays nothing before
     * the first onNext. Because the field is final, one subject lasts as long as the bundle.
     */
    public final BehaviorSubject<Pricing> subscribePricingChanges = BehaviorSubject.create();

    public ChargingSession getChargingSession() {
        return chargingSession;
    }

    public void setChargingSession(ChargingSession chargingSession) {
        this.chargingSession = chargingSession;
    }

    public Pricing getPricing() {
        return pricing;
    }

    public void setPricing(Pricing pricing) {
        this.pricing = pricing;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Plug getPlug() {
        return plug;
    }

    public void setPlug(Plug plug) {
        this.plug = plug;
    }

    public DynamicPlugInfo getDynamicPlugInfo() {
        return dynamicPlugInfo;
    }

    public void setDynamicPlugInfo(DynamicPlugInfo dynamicPlugInfo) {
        this.dynamicPlugInfo = dynamicPlugInfo;
    }

    public ActiveSession getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(ActiveSession activeSession) {
        this.activeSession = activeSession;
    }

    public List<ActiveSession> getSessionList() {
        return sessionList;
    }

    public void setSessionList(List<ActiveSession> sessionList) {
        this.sessionList = sessionList;
    }

    public EmobilitiRFID getRfid() {
        return rfid;
    }

    public void setRfid(EmobilitiRFID rfid) {
        this.rfid = rfid;
    }

    public boolean isStartChargerProcessing() {
        return isStartChargerProcessing;
    }

    public void setStartChargerProcessing(boolean startChargerProcessing) {
        isStartChargerProcessing = startChargerProcessing;
    }
}
