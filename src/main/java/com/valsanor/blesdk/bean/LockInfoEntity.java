/*
 * Plain holder for lock details (versions, lock code, clock, lock and door status), each kept
 * exactly as set.
 */
package com.valsanor.blesdk.bean;

import java.util.Date;

public class LockInfoEntity {
    private String hardwareVersion;
    private String firmwareVersion;
    /**
     * This field starts with a capital, so its setter assigns it without this; the parameter name
     * differs only in case.
     */
    private String LockCode;
    private Date clock;
    /**
     * Status values are free strings; no set of allowed values is checked here.
     */
    private String stat_lock;
    private String stat_door;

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

    public String getLockCode() {
        return LockCode;
    }

    public void setLockCode(String lockCode) {
        LockCode = lockCode;
    }

    /**
     * Returns the stored Date itself, so edits to it change this entity.
     */
    public Date getClock() {
        return clock;
    }

    public void setClock(Date clock) {
        this.clock = clock;
    }

    public String getStat_lock() {
        return stat_lock;
    }

    public void setStat_lock(String stat_lock) {
        this.stat_lock = stat_lock;
    }

    public String getStat_door() {
        return stat_door;
    }

    public void setStat_door(String stat_door) {
        this.stat_door = stat_door;
    }
}
