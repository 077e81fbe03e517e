/*
 * Runs a form-based identity check. On send, all three fields must be non-empty and must exactly
 * match fixed values. A match opens GongZuoActivity and forwards the "index" extra unchanged. A
 * mismatch shows a failure dialog that can only be closed with its button.
 */
package com.ls.study.UI.Main.Home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ls.study.R;
import com.ls.study.UI.Basic.BasicActivity;
import com.ls.study.UI.Main.Publication.GongZuoActivity;
import com.ls.study.UI.View.MyDialog;

public class ShenFenActivity extends BasicActivity {
    private EditText ed_pwd;
    private EditText ed_bumen;
    private EditText ed_number;
    private TextView tv_title;
    /**
     * Received from the caller and passed on as-is; this class never reads it otherwise.
     */
    private String index;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_fen);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
        index = getIntent().getStringExtra("index");
        ed_pwd = findViewById(R.id.ed_pwd);
        ed_bumen = findViewById(R.id.ed_bumen);
        ed_number = findViewById(R.id.ed_number);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("身份验证");

    }

    /**
     * Returns the field's current text, or the empty string for an empty field.
     */
    private String getEditText(EditText editText){
    return editText.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                String pwd = getEditText(ed_pwd);
                String bumen = getEditText(ed_bumen);
                String number = getEditText(ed_number);
                // If any one field is empty, only a toast is shown and no comparison is made.
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(bumen) || TextUtils.isEmpty(number)){
                 showToast("请将数据填写完整");
                }else {
                // All three must match exactly: equals is case- and whitespace-sensitive. On
                // success this screen stays open under the next one.
                if (bumen.equals("001")&&number.equals("147258")&&pwd.equals("1231232") ){
                    startActivity(new Intent(ShenFenActivity.this,GongZuoActivity.class).putExtra("index",index));
                }else {
                    // setCancelable(false) with a null listener means the confirm button is the
                    // only way to close the dialog, and it does nothing else.
                    new MyDialog(ShenFenActivity.this).builder()
                            .setTitle("提示")
                            .setMsg("身份验证失败", R.color.black)
                            .setPositiveButton(getResources().getString(R.string.confirm), R.color.white, null)
                            .setCancelable(false)
                            .show();
                }

                }
                break;
        }
    }
}
