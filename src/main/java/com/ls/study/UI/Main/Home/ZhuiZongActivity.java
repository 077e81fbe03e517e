/*
 * Shows order tracking as four fixed stages, each with a number badge, a name and a date view.
 * onCreate binds the twelve views, then initItem paints every stage grey, and then setItem
 * highlights the one stage named by the "key" extra. The highlight is a blue badge with a check
 * mark and blue text. Only one stage is ever highlighted, and a key outside "1" to "4" leaves all
 * four grey.
 */
package com.ls.study.UI.Main.Home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ls.study.R;
import com.ls.study.UI.Basic.BasicActivity;

public class ZhuiZongActivity extends BasicActivity {

    private RecyclerViewSkeletonScreen skeletonScreen;

    private RecyclerView rv_content;

    /**
     * Views come in rows by suffix: badge, name and date views with suffix n make up stage n.
     */
    private TextView tv_xuhao_1;
    private TextView tv_xuhao_2;
    private TextView tv_xuhao_3;
    private TextView tv_xuhao_4;

    private TextView tv_name_1;
    private TextView tv_name_2;
    private TextView tv_name_3;
    private TextView tv_name_4;

    private TextView tv_date_1;
    private TextView tv_date_2;
    private TextView tv_date_3;
    private TextView tv_date_4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhui_zong);

        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_xuhao_1 = findViewById(R.id.tv_xuhao_1);
        tv_xuhao_2 = findViewById(R.id.tv_xuhao_2);
        tv_xuhao_3 = findViewById(R.id.tv_xuhao_3);
        tv_xuhao_4 = findViewById(R.id.tv_xuhao_4);

        tv_name_1 = findViewById(R.id.tv_name_1);
        tv_name_2 = findViewById(R.id.tv_name_2);
        tv_name_3 = findViewById(R.id.tv_name_3);
        tv_name_4 = findViewById(R.id.tv_name_4);
        tv_date_1 = findViewById(R.id.tv_date_1);
        tv_date_2 = findViewById(R.id.tv_date_2);
        tv_date_3 = findViewById(R.id.tv_date_3);
        tv_date_4 = findViewById(R.id.tv_date_4);

        String key = getIntent().getStringExtra("key");
        // initItem must run before setItem. setItem only recolours one row, and running initItem
        // afterwards would turn its name and date grey again.
        initItem();
        setItem(key);


    }

    /**
     * Sets the grey baseline for all four stages; the number text in each badge is left as the
     * layout defines it.
     */
    private void initItem() {
        tv_xuhao_1.setBackground(getResources().getDrawable(R.drawable.shape_oval_cd_shopping));
        tv_xuhao_2.setBackground(getResources().getDrawable(R.drawable.shape_oval_cd_shopping));
        tv_xuhao_3.setBackground(getResources().getDrawable(R.drawable.shape_oval_cd_shopping));
        tv_xuhao_4.setBackground(getResources().getDrawable(R.drawable.shape_oval_cd_shopping));

        tv_name_1.setTextColor(getResources().getColor(R.color.color_cd));
        tv_name_2.setTextColor(getResources().getColor(R.color.color_cd));
        tv_name_3.setTextColor(getResources().getColor(R.color.color_cd));
        tv_name_4.setTextColor(getResources().getColor(R.color.color_cd));

        tv_date_1.setTextColor(getResources().getColor(R.color.color_cd));
        tv_date_2.setTextColor(getResources().getColor(R.color.color_cd));
        tv_date_3.setTextColor(getResources().getColor(R.color.color_cd));
        tv_date_4.setTextColor(getResources().getColor(R.color.color_cd));
    }

    /**
     * For example, key "3" turns only the third badge blue and puts "√" in it, and colours the
     * third name and date blue. A key such as "5" matches no case and changes nothing.
     */
    private void setItem(String key){
        switch (key){
            case "1":
                tv_xuhao_1.setBackground(getResources().getDrawable(R.drawable.shape_oval_blue_shopping));
                tv_xuhao_1.setText("√");
                tv_name_1.setTextColor(getResources().getColor(R.color.blue));
                tv_date_1.setTextColor(getResources().getColor(R.color.blue));
                break;
            case "2":
                tv_xuhao_2.setBackground(getResources().getDrawable(R.drawable.shape_oval_blue_shopping));
                tv_xuhao_2.setText("√");
                tv_name_2.setTextColor(getResources().getColor(R.color.blue));
                tv_date_2.setTextColor(getResources().getColor(R.color.blue));
                break;
            case "3":
                tv_xuhao_3.setBackground(getResources().getDrawable(R.drawable.shape_oval_blue_shopping));
                tv_xuhao_3.setText("√");
                tv_name_3.setTextColor(getResources().getColor(R.color.blue));
                tv_date_3.setTextColor(getResources().getColor(R.color.blue));
                break;
            case "4":
                tv_xuhao_4.setBackground(getResources().getDrawable(R.drawable.shape_oval_blue_shopping));
                tv_xuhao_4.setText("√");
                tv_name_4.setTextColor(getResources().getColor(R.color.blue));
                tv_date_4.setTextColor(getResources().getColor(R.color.blue));
                break;
        }

    }

    /**
     * Only the back button is registered with this listener.
     */
    @Override
    public void onClick(View v) {
    switch (v.getId()){
        case R.id.iv_back:
            finish();
        break;
    }
    }
}
