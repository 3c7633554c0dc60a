package com.afflicticonsis.bound.activity;

/** 面积换算: each unit in square metres; one mu is 10000/15 m². */
public final class XiongmaoConvertAreaActivity extends XiongmaoConvertActivity {

    public XiongmaoConvertAreaActivity() {
        super("面积换算", new String[]{"平方米", "平方千米", "公顷", "亩", "平方英尺"},
                new double[]{1, 1000000, 10000, 10000.0 / 15, 0.09290304});
    }
}
