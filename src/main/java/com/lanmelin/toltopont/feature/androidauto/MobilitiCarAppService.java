/*
 * Entry point for the car app host: it decides which hosts may connect and opens a
 * MobilitiCarAppSession for each session.
 */
package com.lanmelin.toltopont.feature.androidauto;

import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.car.app.CarAppService;
import androidx.car.app.Session;
import androidx.car.app.validation.HostValidator;

import com.lanmelin.toltopont.R;

public class MobilitiCarAppService extends CarAppService {
    @NonNull
    @Override
    public HostValidator createHostValidator() {
        // Debuggable builds accept any host. Other builds accept only the hosts listed in the
        // hosts_allowlist_sample array resource.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0){
            return HostValidator.ALLOW_ALL_HOSTS_VALIDATOR;
        } else {
            return new HostValidator.Builder(getApplicationContext()).addAllowedHosts(R.array.hosts_allowlist_sample).build();
        }
    }

    @Override
    public Session onCreateSession() {
        return new MobilitiCarAppSession();
    }
}
