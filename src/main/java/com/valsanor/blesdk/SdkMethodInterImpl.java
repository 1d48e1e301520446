/*
 * Drives a BLE device through one characteristic: each SDK call is written as a comma-separated
 * UTF-8 line, and each notification coming back is routed by reflection to the callback named
 * after its first field. Calls must come in order: init stores context and login, bleConnect opens
 * the link, the connected state starts service discovery, and onServicesDiscovered caches the
 * characteristic and enables notifications before reporting bleConnectCallBack, so no command may
 * be sent before that report.
 */
package com.valsanor.blesdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.google.gson.Gson;
import com.valsanor.blesdk.bean.ResultBean;
import com.valsanor.blesdk.bean.SdkInfoEntity;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/** Sends each command as "name,arg,..."; an answer "name,json" goes to nameCallBack. */
public class SdkMethodInterImpl extends BluetoothGattCallback implements SdkMethodInterFace {
    /**
     * The stub builds its service from these same constants, so both sides must use them.
     */
    public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID DATA = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");

    private final SdkMethodInterCallBack callBack;
    private Context context;
    /**
     * Holds account, password and keyKey in that order; initKey sends them as fields 1 to 3.
     */
    private Object[] login;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic data;

    public SdkMethodInterImpl(SdkMethodInterCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void init(Context context, String account, String password, String keyKey) {
        this.context = context;
        login = new Object[]{account, password, keyKey};
        SdkInfoEntity info = new SdkInfoEntity();
        info.setVendor("Valsanor");
        info.setSdk_ver("1.0");
        info.setRelease_time("2026-12-16");
        callBack.initCallBack(result(0, info));
    }

    @Override
    public void bleConnect(BluetoothDevice device) {
        // autoConnect is false, and this object is the callback, so state changes and answers land
        // in the overrides below.
        gatt = device.connectGatt(context, false, this);
    }

    @Override
    public void disConnect() {
        // Only starts the disconnect; close and disConnectCallBack follow in
        // onConnectionStateChange.
        gatt.disconnect();
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // Every state other than connected closes the link and reports its status as the result
        // code.
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            gatt.discoverServices();
        } else {
            gatt.close();
            callBack.disConnectCallBack(result(status, null));
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        data = gatt.getService(SERVICE).getCharacteristic(DATA);
        gatt.setCharacteristicNotification(data, true);
        callBack.bleConnectCallBack(result(status, null));
    }

    private static <T> ResultBean<T> result(int code, T data) {
        ResultBean<T> result = new ResultBean<>();
        result.setCode(code);
        result.setData(data);
        return result;
    }

    @Override
    public void readBleInfo() {
        send("readBleInfo");
    }

    @Override
    public void initKey() {
        // login is an Object[], so it becomes the varargs array itself and the line is
        // "initKey,account,password,keyKey".
        send("initKey", login);
    }

    @Override
    public void issuedBleClock(Date date) {
        send("issuedBleClock", date);
    }

    @Override
    public void setOffLine(int hours) {
        send("setOffLine", hours);
    }

    @Override
    public void initLockCode(String url, String keyID) {
        send("initLockCode", url, keyID);
    }

    @Override
    public void openLock(String keyID, String lockID, String pwd, Date startTime, Date endTime) {
        // The wire name differs from the method name, so the answer goes to
        // openLockOnlineCallBack.
        send("openLockOnline", keyID, lockID, pwd, startTime, endTime);
    }

    @Override
    public void openLock(List<String> keyIDs, List<String> lockID, Date startTime, Date endTime, String privateLockKey, String privateKeyKey) {
        // Lists are joined with ';' to fit one field, e.g. [a, b] gives "a;b".
        send("openLockOffline", String.join(";", keyIDs), String.join(";", lockID), startTime, endTime, privateLockKey, privateKeyKey);
    }

    @Override
    public void readLog() {
        send("readLog");
    }

    @Override
    public void readLockID() {
        send("readLockID");
    }

    @Override
    public void removeLog() {
        send("removeLog");
    }

    private void send(String name, Object... args) {
        StringBuilder line = new StringBuilder(name);
        for (Object arg : args) {
            // Dates go as epoch milliseconds, e.g. new Date(1800000000000L) gives
            // "issuedBleClock,1800000000000"; other values use their string form, so null becomes
            // "null".
            line.append(',').append(arg instanceof Date ? ((Date) arg).getTime() : arg);
        }
        gatt.writeCharacteristic(data, line.toString().getBytes(StandardCharsets.UTF_8), BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        // Limit 2 keeps commas inside the JSON in answer[1], e.g. "readLog,[{...},{...}]".
        String[] answer = new String(value, StandardCharsets.UTF_8).split(",", 2);
        try {
            // Each interface method named after the answer plus CallBack is invoked, and an answer
            // with no match is ignored; Gson parses the JSON into the first parameter's full
            // generic type, and zero-parameter callbacks get no arguments.
            for (Method method : SdkMethodInterCallBack.class.getMethods()) {
                if (method.getName().equals(answer[0] + "CallBack")) {
                    method.invoke(callBack, method.getParameterCount() == 0 ? null : new Object[]{new Gson().fromJson(answer[1], method.getGenericParameterTypes()[0])});
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including exceptions thrown inside the callback, are rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
