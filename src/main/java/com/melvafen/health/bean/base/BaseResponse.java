/*
 * Wraps a string code, a typed payload and a message.
 */
package com.melvafen.health.bean.base;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    public String code;
    public T data;
    public String message;

    public boolean isCodeEmpty() {
        return TextUtils.isEmpty(code);
    }

    public boolean success() {
        // True only for the exact string 200; a null code gives false.
        return TextUtils.equals("200",code);
    }
}
