/*
 * Shows the detail of one order whose status comes from the "key" extra, expected to be "1" to
 * "5". onCreate turns the key into a status label through switchKey and sets visibility: ll_item
 * shows only for "1", and the tracking button is hidden for "5". The click handler covers back,
 * phone (confirmation, then dialer), tracking (opens ZhuiZongActivity with the same key), and
 * reject and accept (each shows a message and closes this screen on confirm).
 */
package com.ls.study.UI.Main.Home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ls.study.R;
import com.ls.study.UI.Basic.BasicActivity;
import com.ls.study.UI.View.MyCancelDialog;
import com.ls.study.UI.View.MyDialog;

public class InfoActivity extends BasicActivity {

    /**
     * Set once in onCreate and reused when the tracking screen is opened, so both screens show the
     * same stage.
     */
    private String key;
    private TextView tv_name;
    private TextView tv_right_btn;
    private LinearLayout ll_item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        key = getIntent().getStringExtra("key");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_phone).setOnClickListener(this);
        findViewById(R.id.tv_jujue).setOnClickListener(this);
        findViewById(R.id.tv_jieshou).setOnClickListener(this);

        tv_name = findViewById(R.id.tv_name);
        tv_right_btn = findViewById(R.id.tv_right_btn);
        ll_item = findViewById(R.id.ll_item);
        // equals is called on key here, so the caller must supply the "key" extra.
        ll_item.setVisibility(key.equals("1")?View.VISIBLE:View.GONE);
        tv_right_btn.setVisibility(key.equals("5")?View.GONE:View.VISIBLE);
        tv_right_btn.setText("订单追踪");
        tv_right_btn.setOnClickListener(this);
        tv_name.setText(switchKey(key));

    }
    /**
     * Maps a status key to its label. For example, "3" yields the third label. Any key outside "1"
     * to "5" leaves the label as the empty string.
     */
    private String switchKey(String key){
        String name = "";
    switch (key){
        case "1":
            name = "暂无接单";
            break;
            case "2":
            name = "待配送";
            break;
            case "3":
            name = "待完成";
            break;
            case "4":
            name = "已完成";
            break;
            case "5":
            name = "已取消";
            break;
    }
        return name;
    }
    /**
     * Same dialer helper as in FanKuiActivity: ACTION_DIAL opens the dialer with the number filled
     * in and does not place the call.
     */
    private void callPhone(String number) {
        Intent intent = new Intent();
//设置拨打电话的动作
        intent.setAction(Intent.ACTION_DIAL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + number));
//开启系统拨号器
        startActivity(intent);
    }
    /**
     * Handles the five views that onCreate registers with this activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone:
                new MyCancelDialog(InfoActivity.this).builder()
                        .setTitle(getString(R.string.hint))
                        .setMsg("是否拨打： 150000000", R.color.black)
                        .setNegativeButton(getString(R.string.cancel), R.color.black, null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callPhone("150000000");
                            }
                        })
                        .show();
                break;
            // Key "5" never reaches this branch, because onCreate hides the button for it; the
            // keys "1" to "4" match the stages ZhuiZongActivity can highlight.
            case R.id.tv_right_btn:
                startActivity(new Intent(this,ZhuiZongActivity.class).putExtra("key",key));
                break;
            // Reject and accept differ only in their message. Both use a single-button dialog and
            // only close this screen on confirm.
            case R.id.tv_jujue:
                new MyDialog(InfoActivity.this).builder()
                        .setTitle(getString(R.string.hint))
                        .setMsg("将不会在接受此订单", R.color.black)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .show();
                break;
            case R.id.tv_jieshou:
                new MyDialog(InfoActivity.this).builder()
                        .setTitle(getString(R.string.hint))
                        .setMsg("工作人员将与您联系，请保持电话畅通", R.color.black)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                        .show();
                break;
        }
    }
}
