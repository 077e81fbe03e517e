/*
 * Shows one of two statistics views chosen by the string extra "index": "1" sets the order titles
 * and shows iv_1, any other value sets the turnover titles, and only "2" shows iv_2. The back
 * button finishes the activity.
 */
package com.ls.study.UI.Main.Publication;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.study.R;
import com.ls.study.UI.Basic.BasicActivity;

public class ShuLiangActivity extends BasicActivity {

    private ImageView iv_1,iv_2;
    private TextView tv_ri_yue,tv_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shu_liang);
        findViewById(R.id.iv_back).setOnClickListener(this);
        iv_1 = findViewById(R.id.iv_1);
        iv_2 = findViewById(R.id.iv_2);
        tv_ri_yue = findViewById(R.id.tv_ri_yue);
        tv_title = findViewById(R.id.tv_title);
        // The caller must supply this extra, because each following line calls equals on it; a
        // value such as "3" gets the turnover titles with both images hidden.
        String index = getIntent().getStringExtra("index");
        tv_title.setText(index.equals("1")?"订单统计":"交易额统计");
        tv_ri_yue.setText(index.equals("1")?"订单走势":"交易额走势");
        iv_1.setVisibility(index.equals("1")? View.VISIBLE:View.GONE);
        iv_2.setVisibility(index.equals("2")?View.VISIBLE:View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
