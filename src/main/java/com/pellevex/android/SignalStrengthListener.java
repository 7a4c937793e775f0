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
        if (dbmStrength > 30) {
            signalLevel = 3;
        }
        else if ((dbmStrength > 10) && (dbmStrength < 30)) {
            signalLevel = 2;
        }
        else if (dbmStrength < 10) {
            signalLevel = 1;
        }


    }
}
