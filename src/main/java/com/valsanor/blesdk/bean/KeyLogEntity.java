package com.valsanor.blesdk.bean;

import java.util.Date;

/**
 * Holds one log entry; Gson fills it from JSON keys "lockCode" and "time", the names the stub's
 * log maps use.
 */
public class KeyLogEntity {
    private String lockCode;
    private Date time;

    public String getLockCode() {
        return lockCode;
    }

    public void setLockCode(String lockCode) {
        this.lockCode = lockCode;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
