package com.afflicticonsis.bound.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afflicticonsis.bond.R;

/** Shows one panda card in full: the title, text and big image that the card's listener set. */
public final class XiongmaoPandaDetailActivity extends AppCompatActivity {
    /** The big image's drawable. */
    public static int detailImage;
    private static String title;
    private static String content;

    public static void setDetailTitle(String value) {
        title = value;
    }

    public static void setDetailContent(String value) {
        content = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiongmao_activity_panda_detail);
        setTitle(title);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        ((ImageView) findViewById(R.id.iv_image)).setImageResource(detailImage);
    }
}
