package com.afflicticonsis.bound.activity;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afflicticonsis.bond.R;

import app.wifi.signal.SignalStartListener;

/** Shows the connected WiFi network's signal strength when its start control is tapped. */
public final class XiongmaoSignalActivity extends AppCompatActivity {
    private static final int LEVELS = 5;

    private TextView signalText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiongmao_activity_signal);
        signalText = findViewById(R.id.tv_signal);
        findViewById(R.id.tv_start).setOnClickListener(new SignalStartListener(this));
    }

    /** Reads the connected network from WifiManager: its name, RSSI in dBm and signal level. */
    public void startSignal() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        int rssi = info.getRssi();
        int level = WifiManager.calculateSignalLevel(rssi, LEVELS);
        signalText.setText("WiFi：" + info.getSSID() + "\n信号强度：" + rssi + " dBm\n信号等级：" + level + "/" + (LEVELS - 1));
    }
}
