package com.lanmelin.toltopont.feature.statistics.fragment;

import com.lanmelin.toltopont.network.model.reporting.ChargingLocationsReportingResponse;

import java.util.List;

/**
 * Lets the view model pass loaded top locations back to the fragment that shows them.
 */
public interface StatisticsTopLocationListener {

    /**
     * displays top locations after data got received
     */
    void topLocations(List<ChargingLocationsReportingResponse> locations);
}
