// Stand-in for com.mtg.feature.forceupdate.IForceUpdate (the app maker's force-update library, not served): the two ways out of the update check.
package com.mtg.feature.forceupdate;

public interface IForceUpdate {
    /** The user chose to update. */
    void onUpdate();

    /** No update is required: go on to the app. */
    void onGoApp();
}
