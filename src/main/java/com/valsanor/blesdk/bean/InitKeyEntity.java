/*
 * Holds a key code and a secret key; Gson can fill these private fields from JSON keys of the same
 * names.
 */
package com.valsanor.blesdk.bean;

public class InitKeyEntity {
    private String keyCode;
    private String secretKey;

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
