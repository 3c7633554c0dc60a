package com.afflicticonsis.bound.activity;

/** 压力换算: each unit in pascals; one standard atmosphere is 101325 Pa. */
public final class XiongmaoConvertPressureActivity extends XiongmaoConvertActivity {

    public XiongmaoConvertPressureActivity() {
        super("压力换算", new String[]{"帕", "千帕", "兆帕", "标准大气压", "巴"},
                new double[]{1, 1000, 1000000, 101325, 100000});
    }
}
