/*
 * Holds app-wide settings as mutable static fields that callers read and write directly; only
 * timeFormat has a setter, and that setter rejects null.
 */
package app.config;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    // 绿色
    public static final int greenColor = Color.parseColor("#2B9C1F");

    public static final int blueColor = Color.parseColor("#3C77F4");

    /**
     * Static fields initialize in textual order, so this relies on greenColor being declared
     * above; moving this line higher would copy 0.
     */
    public static int primaryColor = INSTANCE.greenColor;

    public static int backgroundColor = -1;

    // 时间格式
    public static String timeFormat = "HH:mm:ss";

    public static int retryCount = -1;

    public static int secondaryColor = INSTANCE.blueColor;

    public static String emptyValue = "0";

    /**
     * One minute: 1000 * 60 = 60000 ms.
     */
    public static long refreshIntervalMillis = 1000 * 60;

    public final void setTimeFormat(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        timeFormat = value;
    }
}
