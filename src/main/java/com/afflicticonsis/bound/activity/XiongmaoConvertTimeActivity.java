/*
 * Supplies five time units to the shared converter, names and factors paired by index. 2 小时 in 分钟
 * is 2 × 3600 / 60 = 120.
 */
package com.afflicticonsis.bound.activity;

/** 时间换算: each unit in seconds. */
public final class XiongmaoConvertTimeActivity extends XiongmaoConvertActivity {

    public XiongmaoConvertTimeActivity() {
        super("时间换算", new String[]{"秒", "毫秒", "分钟", "小时", "天"},
                new double[]{1, 0.001, 60, 3600, 86400});
    }
}
