package com.pellevex.android;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public class SignalStrengthListener extends PhoneStateListener {
    private int signalLevel = 0;
    private int dbmStrength;
    final AndroidLauncher launcher;
    public SignalStrengthListener(AndroidLauncher launcher) {
        super();
        this.launcher = launcher;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength parameterSignalStrength) {
        super.onSignalStrengthsChanged(parameterSignalStrength);
        signalLevel = 0;

        // The code inside only gets executed if the signal strength changes.
        if (parameterSignalStrength.isGsm()) {
            if (parameterSignalStrength.getGsmSignalStrength() !=  99) {
                dbmStrength = parameterSignalStrength.getGsmSignalStrength()*2 -113;
            } else {
                dbmStrength = parameterSignalStrength.getGsmSignalStrength();
                return;
            }
        }
        else {
            // Code for CDMA phones goes here
            dbmStrength = parameterSignalStrength.getCdmaDbm();
        }
        // Bars count up from -113 dBm, the weakest reading: above -83 dBm three, above -103 two.
        int strength = dbmStrength + 113;
        if (strength > 30) {
            signalLevel = 3;
        }
        else if (strength > 10) {
            signalLevel = 2;
        }
        else {
            signalLevel = 1;
        }


    }
}
