/*
 * Base activity that makes every subclass a click listener and gives it a short Toast helper.
 */
package com.ls.study.UI.Basic;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BasicActivity extends AppCompatActivity implements View.OnClickListener {

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
