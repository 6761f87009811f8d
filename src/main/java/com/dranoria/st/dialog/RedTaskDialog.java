/*
 * Lets the user exchange their gold balance for money. onCreate sends an exchange-rules request;
 * its callback fills the balance, conversion amount and rules, and stores the balance in
 * goldMoney. The button is enabled only when the balance is at least 100. A tap submits goldMoney
 * as the exchange amount. On status 200 the DataCallBack refreshes the caller and the dialog
 * closes.
 */
package com.dranoria.st.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.remote.RequestCallBack;
import com.dranoria.st.remote.RetrofitUtils;
import com.dranoria.st.utils.NumFormat;
import com.dranoria.st.utils.ToastUtil;
import com.dranoria.st.viewModel.CodeModel;
import com.dranoria.st.viewModel.ExchangeRulesModel;

import retrofit2.Call;
import retrofit2.Response;

public class RedTaskDialog extends Dialog {
    private Context context;
    private Button button;
    /**
     * Set only in the success branch of req_data; the button reads it as the amount to exchange,
     * so the whole balance is always submitted.
     */
    public ObservableField<Integer> goldMoney = new ObservableField<>();
    private TextView gold,conversion,rules;
    private DataCallBack callBack;

    public RedTaskDialog(Context context, DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_task_dialog);

        button = findViewById(R.id.btn);
        // The request is enqueued before gold, conversion and rules are bound, so its callback
        // relies on arriving after onCreate has finished binding them.
        req_data();
        gold = findViewById(R.id.gold);
        conversion = findViewById(R.id.conversion);
        rules = findViewById(R.id.rules);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");
        gold.setTypeface(face);
        conversion.setTypeface(face);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RetrofitUtils.getService().getExchange(goldMoney.get()).enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        // On a status other than 200 the server message is shown but the dialog
                        // stays open and the callback is not told.
                        if (response.body().getStatus() == 200){
                            ToastUtil.toast(response.body().getMsg());
                            callBack.refreshData();
                            dismiss();
                        }else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable throwable) {

                    }
                });

            }
        });

    }

    private void req_data() {
        RetrofitUtils.getService().getExchangeRules().enqueue(new RequestCallBack<ExchangeRulesModel>() {
            @Override
            public void onSuccess(Call<ExchangeRulesModel> call, Response<ExchangeRulesModel> response) {
                // A null data field is treated like an error status and disables the button.
                if (response.body().getStatus() == 200&&response.body().getData()!=null){
                    conversion.setText(NumFormat.getNum(response.body().getData().getExchangeMoney()));
                    gold.setText(String.valueOf(response.body().getData().getGoldBalance()));
                    goldMoney.set(response.body().getData().getGoldBalance());
                    rules.setText("兑换规则："+response.body().getData().getExchangeRules());
                    // The button is enabled only at 100 gold or more; for example, 99 disables it
                    // and 100 enables it.
                    if (response.body().getData().getGoldBalance() < 100){
                        button.setBackgroundResource(R.mipmap.icon_btn_un_task);
                        button.setEnabled(false);
                    }else {
                        button.setBackgroundResource(R.mipmap.icon_btn_task);
                        button.setEnabled(true);
                    }
                }else {
                    button.setBackgroundResource(R.mipmap.icon_btn_un_task);
                    button.setEnabled(false);
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ExchangeRulesModel> call, Throwable throwable) {
                // A failed request disables the button without any message.
                button.setBackgroundResource(R.mipmap.icon_btn_un_task);
                button.setEnabled(false);
            }
        });

    }

}
