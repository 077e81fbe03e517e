/*
 * Simple screen that fills the title bar with its own title and closes itself when the back icon
 * is tapped, returning to whichever screen started it.
 */
package com.ls.study.UI.Main.Publication;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ls.study.R;
import com.ls.study.UI.Basic.BasicActivity;

/**
 * 身份验证通过后的工作页
 */
public class GongZuoActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_zuo);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("工作");
    }

    @Override
    public void onClick(View v) {
        // Only iv_back is registered as a click source, so the switch has one case.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
