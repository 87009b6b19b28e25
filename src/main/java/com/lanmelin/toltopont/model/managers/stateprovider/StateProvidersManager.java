/*
 * Loads the providers listed under VarData/StateInfoProviders in Firebase into a map keyed by code
 * name and hands single entries to callers through a callback. The map is built on the first
 * successful read, either early through preInit or on demand from getProvider. getProvider answers
 * at once when the map exists and otherwise answers from the read's callback. getApiKey is
 * separate: it assembles key bytes from fixed hex parts and decrypts a Base64 value with them.
 */
package com.lanmelin.toltopont.model.managers.stateprovider;

import android.util.Base64;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.Encryptor;
import com.lanmelin.toltopont.model.helpers.parser.ChargerStateParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class StateProvidersManager {

    private static StateProvidersManager _instance;

    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    public static StateProvidersManager GetInstance(){
        if(_instance == null)
            _instance = new StateProvidersManager();

        return _instance;
    }

    private StateProvidersManager(){}

    /**
     * Stays null until a read reaches onDataChange, so after a cancelled read the next getProvider
     * call starts another.
     */
    private HashMap<String, StateInfoProvider> mProviders = null;

    public void preInit(){
        initproviders();
    }

    private void initproviders(){
        initproviders(null);
    }

    /**
     * Reads VarData/StateInfoProviders once. after runs on every read, including when the map was
     * already built or the read was cancelled.
     */
    private void initproviders(final AfterAction after){
        FirebaseDatabase.getInstance().getReference().child("VarData").child("StateInfoProviders").addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Only the first read to arrive builds the map; later overlapping reads skip the
                // build but still run their after action.
                if(mProviders == null) {
                    mProviders = new HashMap<>();

                    for (DataSnapshot data : dataSnapshot.getChildren()) {

                        String codeName, apikey, apiurl;
                        codeName = apikey = apiurl = null;

                        for(DataSnapshot property : data.getChildren()){

                            // Properties are matched by exact key; any other property is ignored.
                            if(property.getKey().equals("API Key")){
                                apikey = (String)property.getValue();
                            }else if(property.getKey().equals("CodeName")){
                                if(property.getValue() != null) {
                                    codeName = (String) property.getValue();
                                    ChargerStateParser.CheckTypeIsValid(codeName);
                                }
                            }else if(property.getKey().equals("URL")){
                                apiurl = (String)property.getValue();
                            }
                        }

                        // An entry needs all three properties; a code name seen twice keeps the
                        // later entry.
                        if(apikey != null && codeName != null && apiurl != null)
                            mProviders.put(codeName, new StateInfoProvider(apiurl, apikey));
                    }
                }

                if(after != null) after.Perform();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                if(after != null) after.Perform();
            }
        });
    }

    /**
     * An unknown prot gives the handler null. When the map is not loaded yet, the handler runs
     * later from the Firebase callback. If that read is cancelled before the map is built, the
     * handler is given null.
     */
    public void getProvider(final String prot, final StateProviderResultHandler resHandler){
        // Each call made while the map is null starts its own read, so every waiting handler is
        // called back.
        if(mProviders == null)
            initproviders(new AfterAction() {
                @Override
                public void Perform() {
                    resHandler.OnResult(mProviders == null ? null : mProviders.get(prot));
                }
            });
        else
            resHandler.OnResult(mProviders.get(prot));
    }

    /**
     * getApiKey uses eight of these thirteen parts.
     */
    private final String[] hexarr = new String[]{"<KEY_PART_0>", "<KEY_PART_1>", "<KEY_PART_2>", "<KEY_PART_3>", "<KEY_PART_4>", "<KEY_PART_5>", "<KEY_PART_6>", "<KEY_PART_7>", "<KEY_PART_8>", "<KEY_PART_9>", "<KEY_PART_10>", "<KEY_PART_11>", "<KEY_PART_12>" };

    // Builds the decryption key from selected hex parts and decrypts the Base64 encoded api key
    public String getApiKey(String name, String key){

        // Any other name returns null without decryption.
        if(name.equals("nkm_mobiliti_api")){
            // Joins parts 0, 2, 3, 5, 6, 8, 9 and 12 in that order.
            String hex = String.format("%s%s%s%s%s%s%s%s", hexarr[0], hexarr[2], hexarr[3], hexarr[5], hexarr[6], hexarr[8], hexarr[9], hexarr[12]);

            int len = hex.length();
            byte[] data = new byte[len / 2];
            // Each pair of hex characters becomes one byte, high digit first, e.g. "3f" gives
            // 3*16+15 = 63.
            for (int i = 0; i < len; i += 2) {
                data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                        + Character.digit(hex.charAt(i+1), 16));
            }

            try {
                // The Base64 text is decoded, decrypted with the assembled bytes, and the result
                // is read as UTF-8.
                byte[] enc = Encryptor.decrypt(data, Base64.decode(key, Base64.DEFAULT));

                return new String(enc, StandardCharsets.UTF_8);
            } catch (Exception exception){
                CrashReport.LogVerbose("API KEY DECRYPTION FAILED");
                CrashReport.ReportException(exception);
            }
        }

        return null;
    }

    public interface StateProviderResultHandler{
        void OnResult(StateInfoProvider res);
    }

    public interface AfterAction{
        void Perform();
    }
}
