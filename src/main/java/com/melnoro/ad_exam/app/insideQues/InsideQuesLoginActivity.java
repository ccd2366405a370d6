/*
 * Login screen for the internal mock exam. launch stores the exam id in the static myexamId and
 * starts the activity. initView shows the cached help text and then the server's text through
 * InsideQuesModel.getLoginDes. onLoginClick checks both fields and disables them while
 * InsideQuesModel.login runs. Its callback re-enables them and either opens InsideQuesActivity or
 * toasts the server's message. The cont3 text opens a confirmation dialog that starts the phone
 * dialer.
 */
package com.melnoro.ad_exam.app.insideQues;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnoro.ad_exam.R;
import com.melnoro.ad_exam.app.base.BaseActivity;
import com.melnoro.ad_exam.util.ToastUtils;

public class InsideQuesLoginActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.login)
    ImageView login;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.cont3)
    TextView cont3;
    String TAG = getClass().getSimpleName();
    InsideQuesModel model;

    // The first click opens the dial dialog and installs the listener that opens it on later clicks
    @OnClick(R.id.cont3)
    public void cont3() {
        cont3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog();
            }
        });
        dialog();
    }

    /**
     * Builds a two-button dialog. Confirm sends ACTION_DIAL with a tel: Uri, which opens the
     * dialer with the number filled in but does not place the call; cancel only dismisses the
     * dialog.
     */
    public void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(InsideQuesLoginActivity.this);
        builder.setMessage("点击确认拨打电话？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "5550100");
                intent.setData(data);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_inside_ques_login;
    }

    /**
     * Static so that launch can set it before the activity instance exists; onLoginClick reads it
     * later when it sends the login request.
     */
    public static String myexamId;


    public static void launch(Activity context, String examId) {
        Intent intent = new Intent(context, InsideQuesLoginActivity.class);
        myexamId = examId;
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        title.setText("内部模拟");
        // Focus goes to the surrounding layout rather than the username field when the screen
        // opens.
        username.clearFocus();
        layout.requestFocus();
        model = new InsideQuesModel(this);
        // This callback can run twice: at once with the cached text, then again when the server
        // answers.
        model.getLoginDes(new InsideQuesModel.LoginInfoCallBack() {
            @Override
            public void onInfo(String info) {
                description.setText(info);
            }

        });
    }


    @OnClick(R.id.login)
    public void onLoginClick() {
        // Username is checked first, so with both fields empty only the username prompt appears.
        if (TextUtils.isEmpty(username.getText().toString())) {
            ToastUtils.showShort(getBaseContext(), "请输入用户名/手机号");
        } else if (TextUtils.isEmpty(password.getText().toString())) {
            ToastUtils.showShort(getBaseContext(), "请输入密码");
        } else {
            // The fields stay disabled until the callback runs. The model calls it on the error
            // path and on both response paths, so the fields come back either way.
            username.setEnabled(false);
            password.setEnabled(false);
            model.login(username.getText().toString(), password.getText().toString(), myexamId, new InsideQuesModel.LoginCallBack() {
                @Override
                public void onDidLogin(boolean isLogin, String token, String msg) {
                    username.setEnabled(true);
                    password.setEnabled(true);
                    if (isLogin) {
                        ToastUtils.showShort(getBaseContext(), "登陆成功");
                        // finish is not called, so the login screen stays beneath the question
                        // list in the back stack.
                        InsideQuesActivity.launch(InsideQuesLoginActivity.this);
                    } else {
                        ToastUtils.showShort(getBaseContext(), msg);
                    }
                }
            });
        }
    }
}
