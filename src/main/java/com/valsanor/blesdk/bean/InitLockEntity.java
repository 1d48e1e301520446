/*
 * Holds the two strings produced when a lock is initialised; both stay null until set, and no
 * checks are made.
 */
package com.valsanor.blesdk.bean;

public class InitLockEntity {
    private String  lockCode ;
    private String secretLock ;

    public String getLockCode() {
        return lockCode;
    }

    public void setLockCode(String lockCode) {
        this.lockCode = lockCode;
    }

    public String getSecretLock() {
        return secretLock;
    }

    public void setSecretLock(String secretLock) {
        this.secretLock = secretLock;
    }
}
