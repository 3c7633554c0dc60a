package com.afflicticonsis.bound.activity;

/** 功率换算: each unit in watts; one metric horsepower is 735.49875 W. */
public final class XiongmaoConvertPowerActivity extends XiongmaoConvertActivity {

    public XiongmaoConvertPowerActivity() {
        super("功率换算", new String[]{"瓦", "千瓦", "马力"},
                new double[]{1, 1000, 735.49875});
    }
}
