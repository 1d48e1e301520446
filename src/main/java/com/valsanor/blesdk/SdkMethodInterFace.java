/*
 * Declares the requests a client makes of the Bluetooth key SDK: connecting, initialising, reading
 * device data and logs, setting the clock and offline time, and opening locks. Every method
 * returns void, so no outcome comes back from the call itself.
 */
package com.valsanor.blesdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.Date;
import java.util.List;

public interface SdkMethodInterFace {
    //连接设备
    void bleConnect(BluetoothDevice device);
    //断开连接
    void disConnect();
    //sdk初始化
    void init(Context context, String account, String password, String keyKey);
    //读取蓝牙设备信息
    void readBleInfo();
    //初始化钥匙
    void initKey();
    //下发钥匙时钟
    void issuedBleClock(Date date);
    //设置钥匙离线时长
    void setOffLine(int hours);
    //初始化锁
    void initLockCode(String url, String keyID);
    //开锁
    void openLock(String keyID, String lockID, String pwd, Date startTime, Date endTime);
    /**
     * Batch overload that takes lists of key and lock IDs plus two private keys in place of a
     * single password.
     */
    void openLock(List<String> keyIDs, List<String> lockID, Date startTime, Date endTime, String privateLockKey, String privateKeyKey);
    //读取钥匙日志
    void readLog();
    //钥匙读取锁上的ID
    void readLockID();
    //清除日志
    void removeLog();
}
