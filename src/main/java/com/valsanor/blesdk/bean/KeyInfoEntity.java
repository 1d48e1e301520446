/*
 * Plain holder for key details (code, battery level, clock, hardware and firmware versions), with
 * nothing computed or validated.
 */
package com.valsanor.blesdk.bean;

import java.util.Date;

public class KeyInfoEntity {
    private String keyCode ;
    private int batteryPoer ;
    private Date clock ;
    private String hardwareVersion ;
    private String firmwareVersion ;

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * The battery value is stored as given; no range is enforced.
     */
    public int getBatteryPoer() {
        return batteryPoer;
    }

    public void setBatteryPoer(int batteryPoer) {
        this.batteryPoer = batteryPoer;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing the returned object changes this
     * entity too.
     */
    public Date getClock() {
        return clock;
    }

    public void setClock(Date clock) {
        this.clock = clock;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }
}
