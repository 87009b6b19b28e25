package com.lanmelin.toltopont.model.helpers.parser;

import com.google.gson.reflect.TypeToken;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.stateprovider.StateProvidersManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.model.pojo.StateInfo;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.NetworkModule;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;
import com.lanmelin.toltopont.network.worker.GetUrlContentTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Reads plug states from the state source a location's state info names.
 */
public class ChargerStateParser {

    public static final String TYPE_XML_EVTOLTOK = "xml_evtoltok";
    public static final String TYPE_NKM_MOBILITI_API = "nkm_mobiliti_api";

    /**
     * True for the parse protocols a location's state info may name; any other one is logged.
     */
    public static boolean CheckTypeIsValid(String type) {
        if (TYPE_XML_EVTOLTOK.equals(type) || TYPE_NKM_MOBILITI_API.equals(type)) {
            return true;
        }
        CrashReport.LogSimple("Invalid state parse protocol: " + type);
        return false;
    }

    /**
     * For nkm_mobiliti_api: asks the provider registered under that name (its URL followed by the
     * location's state URL part, its decrypted key as the Authorization header) and hands onResult
     * the state of every plug found by EVSE id, on the main thread. Nothing is delivered when the
     * location is gone, the provider or its key is missing, or the answer cannot be read. No reader
     * exists for xml_evtoltok; it is only logged.
     */
    public static void fetchData(WeakLocationRef locationRef, Consumer<Map<Plug, PlugState>> onResult, EmobilitiApi api) {
        Location location = locationRef.get();
        StateInfo stateInfo = location == null ? null : location.getStateInfo();
        if (stateInfo == null) {
            return;
        }

        if (!TYPE_NKM_MOBILITI_API.equals(stateInfo.pParseProtocol)) {
            CrashReport.LogSimple("No plug state reader for protocol: " + stateInfo.pParseProtocol);
            return;
        }

        StateProvidersManager.GetInstance().getProvider(TYPE_NKM_MOBILITI_API, provider -> {
            if (provider == null) {
                return;
            }
            String key = StateProvidersManager.GetInstance().getApiKey(TYPE_NKM_MOBILITI_API, provider.Key);
            if (key == null) {
                return;
            }
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", key);
            new GetUrlContentTask(GetUrlContentTask.Method.Get, headers, response -> {
                Location loc = locationRef.get();
                if (response == null || loc == null) {
                    return;
                }
                try {
                    List<DynamicPlugInfo> infos = NetworkModule.provideGson().fromJson(response, new TypeToken<List<DynamicPlugInfo>>() {}.getType());
                    Map<Plug, PlugState> states = new HashMap<>();
                    for (DynamicPlugInfo info : infos) {
                        Plug plug = loc.getPlugByEvseId(info.evseId);
                        if (plug != null && info.plugStatus != null && info.plugStatus.status != null) {
                            states.put(plug, info.plugStatus.status);
                        }
                    }
                    onResult.accept(states);
                } catch (Exception e) {
                    CrashReport.ReportException(e);
                }
            }).execute(provider.ApiUrl + stateInfo.pURL);
        });
    }
}
