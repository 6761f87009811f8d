/*
 * Wires the feedback screen. A text watcher keeps a remaining-characters hint under the message
 * box. The service action opens a customer-chat screen once storage write permission is held, and
 * asks for that permission otherwise.
 */
package com.dranoria.st.activity.ViewCtrl;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.dranoria.st.activity.FeedbackActivity;
import com.dranoria.st.databinding.ActivityFeedbackBinding;

public class FeedBackCtrl {
    private FeedbackActivity context;

    private ActivityFeedbackBinding binding;

    /**
     * Request code sent with the permission request so the activity can tell this result apart.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    public FeedBackCtrl(ActivityFeedbackBinding binding, FeedbackActivity context) {
        this.binding = binding;
        this.context = context;
        init();
    }

    protected void init() {
        binding.messageEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Reads the field's full length rather than the callback counts. Example: 120
                // characters gives 您还能输入180个字.
                int textlength =binding.messageEdt.getText().length();
                binding.tipsssTv.setText("您还能输入" + (300 - textlength) + "个字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void toService(View view) {
        conversation();
    }


    public void conversation() {
        conversationWrapper();
    }


    private void conversationWrapper() {
        // Without the permission only the request is made and no chat opens. A later call, once
        // the permission is granted, takes the else branch.
        if (!(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            Intent intent = new MQIntentBuilder(context).build();
            context.startActivity(intent);
        }
    }


}
