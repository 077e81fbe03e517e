/*
 * Notice screen whose header and empty-state hint both depend on the "type" extra. The value "1"
 * picks the new-news string; any other value picks the system-news string. The hint is that same
 * string with "暂无" in front.
 */
package com.ls.study.UI.Main.Shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ls.study.R;
import com.ls.study.UI.Basic.BasicActivity;

/**
 * 通知
 */
public class NotificationActivity extends BasicActivity {

    private TextView tv_title;
    private TextView tv_hint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        findViewById(R.id.iv_back).setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        tv_hint = findViewById(R.id.tv_hint);

        // Callers must pass "type", because equals is called on it directly and a missing extra
        // would throw a NullPointerException.
        String type = getIntent().getStringExtra("type");
        tv_title.setText(type.equals("1") ? getString(R.string.new_news) : getString(R.string.system_news));
        tv_hint.setText(type.equals("1") ? "暂无" + getString(R.string.new_news) : "暂无" + getString(R.string.system_news));


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
