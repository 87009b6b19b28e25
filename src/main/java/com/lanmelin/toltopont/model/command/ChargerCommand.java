package com.lanmelin.toltopont.model.command;

import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;

/**
 * Command that operates on a plug, its location and its dynamic plug info.
 */
public abstract class ChargerCommand implements Command {
    /**
     * With the no-argument constructor, all three fields stay null until their setters run, so
     * subclasses must not assume they are set when execute is called.
     */
    protected Plug plug;
    protected Location location;
    protected DynamicPlugInfo dynamicPlugInfo;

    /**
     * Instantiates a ChargerCommand without plug data; it can be set later with the setters.
     */
    public ChargerCommand() { }

    /**
     * Instantiates a ChargerCommand with plug data.
     * @param plug The plug selected by the user.
     * @param location The location of the charger.
     * @param dynamicPlugInfo The dynamic plug info of the selected plug.
     */
    public ChargerCommand(Plug plug, Location location, DynamicPlugInfo dynamicPlugInfo) {
        this.plug = plug;
        this.location = location;
        this.dynamicPlugInfo = dynamicPlugInfo;
    }

    public void setPlug(Plug plug) {
        this.plug = plug;
    }

    public void setDynamicPlugInfo(DynamicPlugInfo dynamicPlugInfo) { this.dynamicPlugInfo = dynamicPlugInfo; }

    public void setLocation(Location location) {
        this.location = location;
    }
}
