/*
 * Supplies six length units to the shared converter, names paired with factors by index.
 * Converting 1 英尺 to 英寸 gives 0.3048 / 0.0254 = 12.
 */
package com.afflicticonsis.bound.activity;

/** 长度换算: each unit in metres. */
public final class XiongmaoConvertLengthActivity extends XiongmaoConvertActivity {

    public XiongmaoConvertLengthActivity() {
        super("长度换算", new String[]{"米", "千米", "厘米", "毫米", "英尺", "英寸"},
                new double[]{1, 1000, 0.01, 0.001, 0.3048, 0.0254});
    }
}
