package com.renvivel.alldocumentreaders.shortcut_lib;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class FlowEntranceUtil {
    /**
     * Throwing here blocks creating an instance even through reflection, so the class only ever
     * serves its static helper.
     */
    private FlowEntranceUtil() throws InstantiationException {
        throw new InstantiationException("This class is not for instantiation");
    }

    /**
     * Disables the given component when it is enabled, otherwise enables it. The manifest declares
     * the alternative entries disabled, so their default state is off.
     */
    public static void toggleFlowEntrance(Context context, Class entrance) {
        PackageManager pm = context.getPackageManager();
        ComponentName alias = new ComponentName(context, entrance);
        if (pm.resolveActivity(new Intent().setComponent(alias), 0) == null) {
            // DONT_KILL_APP changes the component state without stopping the running app process.
            pm.setComponentEnabledSetting(alias, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } else {
            pm.setComponentEnabledSetting(alias, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
