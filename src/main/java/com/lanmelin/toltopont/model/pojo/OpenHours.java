package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;

public class OpenHours implements Serializable
{
    private static final long serialVersionUID = 4009874778807716268L;

    /**
     * Index 0 is Monday and index 6 is Sunday. null means closed. Valid indices are 0 to 6; any
     * other index throws.
     */
    private final OpenInterval[] days = {null, null, null, null, null, null, null};

    public OpenHours() { mOpenDays = DaysOpen.none(); }

    /** Sets the open hours of every day.
     * @param monday - open interval value. Any less than 0 will set that day to closed.
     * @param tuesday - open interval value. Any less than 0 will set that day to closed.
     * @param wednesday - open interval value. Any less than 0 will set that day to closed.
     * @param thursday - open interval value. Any less than 0 will set that day to closed.
     * @param friday - open interval value. Any less than 0 will set that day to closed.
     * @param saturday - open interval value. Any less than 0 will set that day to closed.
     * @param sunday - open interval value. Any less than 0 will set that day to closed.
     */
    public OpenHours(final int monday, final int tuesday, final int wednesday, final int thursday, final int friday, final int saturday, final int sunday)
    {
        // mOpenDays must always match days. Every change to days goes through setOpenDaysMask.
        mOpenDays = DaysOpen.none();

        days[0] = monday    < 0 ? null : new OpenInterval(monday);
        days[1] = tuesday   < 0 ? null : new OpenInterval(tuesday);
        days[2] = wednesday < 0 ? null : new OpenInterval(wednesday);
        days[3] = thursday  < 0 ? null : new OpenInterval(thursday);
        days[4] = friday    < 0 ? null : new OpenInterval(friday);
        days[5] = saturday  < 0 ? null : new OpenInterval(saturday);
        days[6] = sunday    < 0 ? null : new OpenInterval(sunday);

        for (int i = 0; i < 7; ++i)
        {
            setOpenDaysMask(i);
        }
    }

    private void setOpenDaysMask(final int day)
    {
        DaysOpen functor = DaysOpen.none();
        switch(day)
        {
            case 0: functor = DaysOpen.monday();    break;
            case 1: functor = DaysOpen.tuesday();   break;
            case 2: functor = DaysOpen.wednesday(); break;
            case 3: functor = DaysOpen.thursday();  break;
            case 4: functor = DaysOpen.friday();    break;
            case 5: functor = DaysOpen.saturday();  break;
            case 6: functor = DaysOpen.sunday();    break;
            default: break;
        }

        // Sets the day's bit when the day is open and clears it when it is closed.
        if (days[day] != null) mOpenDays.updateWith(functor);
        else mOpenDays.remove(functor);
    }

    /** This getter returns a clone of the day object of the internal representation. */
    public OpenInterval getDay(final int dayIndex)
    {
        final OpenInterval open = days[dayIndex];
        return open != null ? open.clone() : null;
    }

    public void setDay(final int dayIndex, final OpenInterval value)
    {
        // Stores the object itself. Passing null closes the day.
        days[dayIndex] = value;
        setOpenDaysMask(dayIndex);
    }

    /**
     * A default-constructed instance, with every day closed, returns false.
     */
    public boolean hasData() {
        for(OpenInterval day : days) {
            if(day != null )
                return true;
        }
        return false;
    }

    private final DaysOpen mOpenDays;
    public boolean isOpenOn(DaysOpen normalizedDay) { return mOpenDays.contains(normalizedDay); }

    public boolean isAlwaysOpen()
    {
        // The mask check fails fast. Each day must then run from 00:00 to exactly 24:00.
        boolean alwaysOpen = isOpenOn(DaysOpen.everyday());

        for (int i = 0; i < 7 && alwaysOpen; ++i)
        {
            alwaysOpen = days[i] != null
                         && days[i].pFrom.pHours == 0
                         && days[i].pFrom.pMinutes == 0
                         && days[i].pUntil.pHours == 24
                         && days[i].pUntil.pMinutes == 0;
        }

        return alwaysOpen;
    }
}
