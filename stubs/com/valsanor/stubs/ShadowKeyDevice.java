/*
 * Robolectric shadow of BluetoothGatt acting as the device, keeping a clock, lock code and log
 * between commands.
 */
package com.valsanor.stubs;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothStatusCodes;

import com.google.gson.Gson;
import com.valsanor.blesdk.SdkMethodInterImpl;
import com.valsanor.blesdk.bean.ResultBean;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Stand-in for the device, the key or (named "lock") a lock: answers each command from what it was told. */
@Implements(BluetoothGatt.class)
public class ShadowKeyDevice extends ShadowBluetoothGatt {
    @RealObject
    private BluetoothGatt gatt;
    private final List<Object> log = new ArrayList<>();
    private Date clock = new Date();
    private String lockCode = "";

    @Override
    public void setGattCallback(BluetoothGattCallback callback) {
        super.setGattCallback(callback);
        BluetoothGattService service = new BluetoothGattService(SdkMethodInterImpl.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(SdkMethodInterImpl.DATA, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        addDiscoverableService(service);
        connect();
    }

    @Implementation
    @Override
    protected int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
        String[] command = new String(value).split(",");
        boolean lock = "lock".equals(gatt.getDevice().getName());
        String name = command[0];
        ResultBean<Object> result = new ResultBean<>();
        switch (name) {
            case "readBleInfo" -> {
                name = lock ? "readLockInfo" : "readKeyInfo";
                result.setData(Map.of("clock", clock, "LockCode", lockCode));
            }
            case "initKey" -> result.setData(Map.of("secretKey", command[3]));
            case "issuedBleClock" -> clock = new Date(Long.parseLong(command[1]));
            case "initLockCode" -> {
                lockCode = UUID.randomUUID().toString();
                result.setData(Map.of("lockCode", lockCode));
            }
            case "openLockOnline", "openLockOffline" -> {
                name = lock && name.equals("openLockOnline") ? "openBleLockOnline" : name;
                if (List.of(command[2].split(";")).contains(lockCode)) {
                    log.add(Map.of("lockCode", lockCode, "time", new Date()));
                } else {
                    result.setCode(1);
                    result.setMsg("not this lock");
                }
            }
            case "readLog" -> result.setData(log);
            case "readLockID" -> result.setData(lockCode);
            case "removeLog" -> log.clear();
        }
        getGattCallback().onCharacteristicChanged(gatt, characteristic, (name + "," + new Gson().toJson(result)).getBytes());
        return BluetoothStatusCodes.SUCCESS;
    }
}
