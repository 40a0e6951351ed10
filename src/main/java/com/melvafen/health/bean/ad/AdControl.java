/*
 * Holds on/off switches for ads and for three measurement features, plus per-feature usage limits,
 * all as ints where 1 means on. The set*Controller methods copy values in from the nested holder
 * classes: the ad and usage ones convert string fields through BigDecimalUtils.parseIntOr, while
 * setFunController copies ints directly. The check*Use methods then compare a caller's count with
 * the matching limit, and pass only while useControl is exactly 1.
 */
package com.melvafen.health.bean.ad;

import java.util.List;

import app.player.BigDecimalUtils;

public class AdControl {

    public int adOnOff = 1;
    public int splashOnOff = 0;
    public int interactionOnOff = 0;
    public int rewardVideoOnOff = 0;
    public int bannerOnOff = 0;
    public List<AdPlatform> platforms;//广告平台列表

    public class AdPlatform {
        public String advLocation;
        public String advPlatform;
    }

    //控制功能是否使用，0关闭，1开启
    public int funOX = 1;
    public int funHR = 1;
    public int funOP = 1;

    /**
     * Copies the ints as they are, so a holder whose fields were never set leaves all three
     * features at 0, meaning off.
     */
    public void setFunController(FunController funController) {
        this.funOX = funController.bloodOxygen;
        this.funHR = funController.heartRate;
        this.funOP = funController.bloodPressure;
    }

    public class FunController {
        public int heartRate;
        public int bloodPressure;
        public int bloodOxygen;
    }

    //广告是否使用
    public void setAdController(AdController adController) {

        adOnOff = BigDecimalUtils.parseIntOr(adController.mainGate, 0);
        splashOnOff = BigDecimalUtils.parseIntOr(adController.indexSwitch, 0);
        interactionOnOff = BigDecimalUtils.parseIntOr(adController.tablePlaqueSwitch, 0);
        rewardVideoOnOff = BigDecimalUtils.parseIntOr(adController.excitationSwitch, 0);
        bannerOnOff = BigDecimalUtils.parseIntOr(adController.bannerSwitch, 0);

    }
    //开启控件方法:1启用，0不启用
    public class AdController {
        public String mainGate;
        public String indexSwitch;
        public String tablePlaqueSwitch;
        public String excitationSwitch;
        public String bannerSwitch;
    }


    public int useControl = 1;
    public int HRNumber = 10;
    public int BPNumber = 2;
    public int OXNumber = 1;

    //使用次数
    public boolean checkHRUse(int number) {
        // Passes only when the gate is 1 and the count does not exceed the limit; with the default
        // HRNumber of 10, a count of 10 passes and 11 fails.
        if (useControl == 1 && number <= HRNumber) {
            return true;
        } else {
            return false;
        }
    }

    public boolean checkBPUse(int number) {
        if (useControl == 1 && number <= BPNumber) {
            return true;
        } else {
            return false;
        }
    }

    public boolean checkOXUse(int number) {
        if (useControl == 1 && number <= OXNumber) {
            return true;
        } else {
            return false;
        }
    }

    public void setUseController(UseController useController) {
        // Replaces the defaults of 1, 10, 2 and 1 with the holder's values; the three limits get
        // 100 as the second argument where the gate gets 0.
        useControl = BigDecimalUtils.parseIntOr(useController.mainGate, 0);
        HRNumber = BigDecimalUtils.parseIntOr(useController.heartRateMax, 100);
        BPNumber = BigDecimalUtils.parseIntOr(useController.bloodPressureMax, 100);
        OXNumber = BigDecimalUtils.parseIntOr(useController.bloodOxygenMax, 100);

    }


    public class UseController {
        //测试次数
        public String mainGate;//启用控制
        public String heartRateMax;//最大心率测试可用次数
        public String bloodPressureMax;//最大血压测试可用次数
        public String bloodOxygenMax;//最大血氧测试可用次数
    }
}
