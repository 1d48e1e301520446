/*
 * Declares the listener through which results of Bluetooth key and lock operations are handed
 * back, one method per result kind, most named after a request in SdkMethodInterFace. Each method
 * except removeLogCallBack receives a ResultBean, typed with a bean where the payload has a fixed
 * shape and raw where it does not; removeLogCallBack carries no result at all.
 */
package com.valsanor.blesdk;

import com.valsanor.blesdk.bean.InitKeyEntity;
import com.valsanor.blesdk.bean.InitLockEntity;
import com.valsanor.blesdk.bean.KeyInfoEntity;
import com.valsanor.blesdk.bean.KeyLogEntity;
import com.valsanor.blesdk.bean.LockInfoEntity;
import com.valsanor.blesdk.bean.ResultBean;
import com.valsanor.blesdk.bean.SdkInfoEntity;

import java.util.List;

public interface SdkMethodInterCallBack {
    //连接蓝牙
    void bleConnectCallBack(ResultBean result);
    //断开蓝牙
    void disConnectCallBack(ResultBean result);
    //初始化
    void initCallBack(ResultBean<SdkInfoEntity> result);
    //获取蓝牙设备信息
    void readKeyInfoCallBack(ResultBean<KeyInfoEntity> result);
    /**
     * Lock details come through their own method, separate from the key details above.
     */
    void readLockInfoCallBack(ResultBean<LockInfoEntity> result);
    //初始化钥匙
    void initKeyCallBack(ResultBean<InitKeyEntity> entity);
    //下发时钟
    void issuedBleClockCallBack(ResultBean result);
    //设置离线时长
    void setOffLineCallBack(ResultBean result);
    //初始化锁返回
    void initLockCodeCallBack(ResultBean<InitLockEntity> result);
    //联网状态下开锁结果
    void openBleLockOnlineCallBack(ResultBean result);
    void openLockOnlineCallBack(ResultBean result);
    void openLockOfflineCallBack(ResultBean result);
    //读取钥匙日志
    void readLogCallBack(ResultBean<List<KeyLogEntity>> result);
    //钥匙读取ID
    void readLockIDCallBack(ResultBean result);
    //清除日志
    void removeLogCallBack();
}
