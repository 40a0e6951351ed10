/*
 * Builds and shows the app's modal dialogs: two variants of a permission prompt, a nutrition
 * description and a privacy-agreement prompt. Each inflates its layout into a Dialog with the
 * redpackage style, sizes the root to fill the window, wires the buttons and calls show. The
 * permission prompts run the caller's ActionCallback before dismissing on OK. The privacy prompt
 * hands the Dialog to a PrivacyDialogListener and leaves dismissal to it. Only the Activity-based
 * permission prompt finishes its host when dismissed.
 */
package app.player;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.melvafen.health.R;
import com.melvafen.health.ui.web.WebActivity;

/**
 * 弹框帮助类
 */
public class DialogHelper {

    // 权限去申请回调
    public interface ActionCallback {
        /**
         * Invoked from the OK button before the dialog is dismissed; it must be non-null, or that
         * click throws.
         */
        void onAction();
    }

    // 隐私
    public interface PrivacyDialogListener {
        /**
         * Called from the cancel button; the privacy dialog cannot be closed by the back key or an
         * outside touch, so the implementer must dismiss it.
         */
        void onCancel(Dialog dialog);

        /**
         * Called from the agree button with the same dialog, which stays open until the
         * implementer dismisses it.
         */
        void onConfirm(Dialog dialog);
    }


    /**
     * Takes an Activity because every dismissal (cancel, OK, back key or outside touch) finishes
     * that Activity through the dismiss listener below.
     */
    public static void showPermissionDialog(final Activity context, @DrawableRes int iconResId,
                                            String title, String content, final ActionCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.redpackage);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_apply, null);
        // -1 is MATCH_PARENT for both width and height, so the layout fills the dialog window.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        // 设置内容
        AppCompatImageView img = (AppCompatImageView) view.findViewById(R.id.img);
        TextView dTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView dContent = (TextView) view.findViewById(R.id.tv_content);

        // An empty title or content leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) dTitle.setText(title);
        if (!TextUtils.isEmpty(content)) dContent.setText(content);
        img.setImageResource(iconResId);

        // Runs after every dismissal path; the isFinishing check skips finish when the Activity is
        // already closing.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // 关闭弹框后关闭当前页面
                if (!context.isFinishing()) {
                    context.finish();
                }
            }
        });
        // 取消与确定按钮
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismissDialog(dialog, v));
        // OK runs the callback first and then dismisses, so the callback executes before the
        // dismiss listener calls finish on the host.
        view.findViewById(R.id.ok).setOnClickListener(v -> onPermissionApplyAccepted(callback, dialog, v));

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Cancel path of showPermissionDialog; this dismissal also triggers the listener that finishes
     * the host Activity.
     */
    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Callback first, then dismiss; under showPermissionDialog the dismissal closes the host, so
     * the callback must start whatever it needs before returning.
     */
    public static void onPermissionApplyAccepted(ActionCallback callback, Dialog dialog, View v) {
        callback.onAction();
        dialog.dismiss();
    }

    /**
     * 营养描述弹框
     */
    public static void showNutritionDialog(final Context contex) {
        // Read-only dialog whose single button closes it; the back key and an outside touch also
        // close it.
        final Dialog dialog = new Dialog(contex, R.style.redpackage);

        View view = LayoutInflater.from(contex).inflate(R.layout.dialog_nutrition_description, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        Button confirmBtn = view.findViewById(R.id.ok);
        confirmBtn.setOnClickListener(v -> dismissNutritionDialog(dialog, v));

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void dismissNutritionDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 权限申请弹框
     */
    public static void showPermissionDialogWithContext(final Context context, @DrawableRes int iconResId,
                                                       String title, String content, final ActionCallback callback) {
        // Same layout and wiring as showPermissionDialog but with no dismiss listener, so the host
        // stays open, and it accepts any Context.
        final Dialog dialog = new Dialog(context, R.style.redpackage);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_apply, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        AppCompatImageView img = (AppCompatImageView) view.findViewById(R.id.img);
        TextView dTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView dContent = (TextView) view.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(title)) {
            dTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            dContent.setText(content);
        }
        img.setImageResource(iconResId);

        // 取消与确定按钮
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismissPermissionDialog(dialog, v));
        view.findViewById(R.id.ok).setOnClickListener(v -> onPermissionDialogAccepted(callback, dialog, v));

        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void dismissPermissionDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Runs the callback, then dismisses; nothing else happens on close.
     */
    public static void onPermissionDialogAccepted(ActionCallback callback, Dialog dialog, View v) {
        callback.onAction();
        dialog.dismiss();
    }

    /**
     * 隐私协议弹窗
     */
    public static void showPrivacyDialog(final Context context, final PrivacyDialogListener listener, boolean isFirstShow) {
        // isFirstShow chooses between two message texts and two link sentences; the dialog can be
        // closed only through the listener.
        final Dialog dialog = new Dialog(context, com.melvafen.health.R.style.redpackage);
        /*加载布局文件*/
        View view = LayoutInflater.from(context).inflate(com.melvafen.health.R.layout.dialog_privacy, null);
        /*设置layout_params*/
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView cancel = (TextView) view.findViewById(com.melvafen.health.R.id.cancel);
        TextView ok = (TextView) view.findViewById(com.melvafen.health.R.id.ok);
        TextView tvContent = view.findViewById(R.id.tv_content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        TextView content2 = (TextView) view.findViewById(R.id.content2);
        String str1;
        // The first show fills content1 and hides content2; otherwise content2 gets the
        // device-data notice and content1 keeps its layout text.
        if (isFirstShow) {
            TextView content1 = (TextView) view.findViewById(R.id.content1);
            String str2 = "您需要同意隐私政策和用户协议才能使用天天健康服务，平台会确保您信息不被泄露。如果您不同意，很遗憾我们将无法为您提供服务。";
            content1.setText(str2);
            content2.setVisibility(View.GONE);
            str1 = "你可以阅读完整版《用户协议》和《隐私协议》，来了解详细信息。";
        } else {
            String str = "请您着重关注：\n " +
                    "个人常用设备信息包括但不限于电话/设备权限/IMEI/OAID/androidID/IMSI/设备IP/运行中的进程等：用于保障您使用本产品的系统安全和游客状态下的必要历史记录";
            content2.setText(str);
            str1 = "为了更好的保护您的个人信息安全，希望您仔细阅读《用户协议》和《隐私协议》。如您同意隐私政策和用户服务协议，请点击“同意并继续”并开始使用我们的产品及服务。若点击“不同意”，则相关服务不可用";
        }

        // The sentence is appended before spans are set because the span offsets index into the
        // builder's text.
        spannableStringBuilder.append(str1);
        // The span covers the bracketed title found by indexOf: six characters, brackets included.
        // Both str1 variants contain it; a missing title would give -1 and make setSpan throw.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://privacy.example/protocols/user_protocol.html");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // After super applies the default link style, the colour is replaced and the
                // underline removed.
                ds.setColor(Color.parseColor("#00C6A4"));
                ds.setUnderlineText(false);
            }
        }, str1.indexOf("《用户协议》"), str1.indexOf("《用户协议》") + 6, 0);
        // The same offset rule applies to the second bracketed title; each span opens WebActivity
        // with its own title and url extras.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://privacy.example/protocols/privacy_protocol.html");
                context.startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#00C6A4"));
                ds.setUnderlineText(false);
            }
        }, str1.indexOf("《隐私协议》"), str1.indexOf("《隐私协议》") + 6, 0);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it the
        // links render but do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableStringBuilder);

        // Neither button dismisses the dialog itself; the listener receives it and decides.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel(dialog);
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(dialog);
            }

        });
        /*将布局设置给Dialog*/
        dialog.setContentView(view);
        // The back key and outside touches are ignored, forcing a choice through the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        /*显示对话框*/
        dialog.show();
    }
}
