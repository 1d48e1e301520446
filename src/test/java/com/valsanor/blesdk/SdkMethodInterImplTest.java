/*
 * Runs the SDK against the ShadowKeyDevice shadow under Robolectric, with a dynamic-proxy callback
 * that records each answer by callback name, then drives every command in one sequence and checks
 * the answers.
 */
package com.valsanor.blesdk;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;

import com.valsanor.blesdk.bean.KeyInfoEntity;
import com.valsanor.blesdk.bean.KeyLogEntity;
import com.valsanor.blesdk.bean.ResultBean;
import com.valsanor.stubs.ShadowKeyDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowKeyDevice.class)
public class SdkMethodInterImplTest {
    /**
     * Only the latest result per callback name is kept, so later calls overwrite earlier ones and
     * size counts distinct callbacks.
     */
    private final Map<String, ResultBean<?>> got = new HashMap<>();
    /**
     * Zero-argument callbacks are recorded with a null result.
     */
    private final SdkMethodInterImpl sdk = new SdkMethodInterImpl((SdkMethodInterCallBack) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{SdkMethodInterCallBack.class}, (proxy, method, args) -> got.put(method.getName(), args == null ? null : (ResultBean<?>) args[0])));

    private <T> T data(String callBack) {
        return (T) got.get(callBack + "CallBack").getData();
    }

    @Test
    public void eachJobGetsTheDevicesAnswer() {
        sdk.init(null, "account", "password", "keyKey");
        sdk.bleConnect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        // "other" is not the device's lock code, so this answer is code 1 "not this lock"; the
        // successful call below overwrites it before the final code check.
        sdk.openLock("key1", "other", "pwd", null, null);
        assertEquals("not this lock", got.get("openLockOnlineCallBack").getMsg());
        sdk.initLockCode("url", "key1");
        sdk.readLockID();
        String lockCode = data("readLockID");
        Date clock = new Date(1_800_000_000_000L);
        sdk.issuedBleClock(clock);
        sdk.setOffLine(8);
        sdk.readBleInfo();
        sdk.initKey();
        sdk.openLock("key1", lockCode, "pwd", clock, clock);
        // The list "other;<code>" contains the lock code, so this adds the second log entry, read
        // back as index 1.
        sdk.openLock(List.of("key1"), List.of("other", lockCode), clock, clock, "lockKey", "keyKey");
        sdk.readLog();
        assertEquals(lockCode, this.<List<KeyLogEntity>>data("readLog").get(1).getLockCode());
        sdk.removeLog();
        sdk.readLog();
        sdk.disConnect();
        assertEquals(List.of(), data("readLog"));
        // The device answers readBleInfo as readKeyInfo unless it is named lock, carrying the
        // clock set by issuedBleClock.
        assertEquals(clock, this.<KeyInfoEntity>data("readKeyInfo").getClock());
        // all 13 jobs answered, with success
        assertEquals(13, got.size());
        // Null results from zero-argument callbacks are skipped.
        got.values().stream().filter(result -> result != null).forEach(result -> assertEquals(0, result.getCode()));
    }
}
