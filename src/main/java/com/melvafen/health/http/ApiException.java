/*
 * An unchecked exception carrying an error message, a numeric code and an optional time string;
 * the code and time can also be set after construction.
 */
package com.melvafen.health.http;

/**
 * @describe：异常信息
 */

public class ApiException extends RuntimeException {
    /**
     * The message lives in this field rather than being passed to RuntimeException, so getMessage
     * is overridden below to return it.
     */
    private String message;
    public void setTime(String time) {
        this.time = time;
    }

    private String time;
    /**
     * Stays -1 when the message-only constructor is used.
     */
    private int errorCode=-1;

    public String getTime() {
        return time;
    }



    public int getCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.errorCode = code;
    }

    public ApiException(String message) {
        this.message=message;
    }

    public ApiException(String message, int code) {
        this.message = message;
        this.errorCode = code;
    }
    public ApiException(String message, int code,String time) {
        this.message = message;
        this.errorCode = code;
        this.time = time;
    }

    private String getApiExceptionMessage(int code) {
        switch (code) {
            default:
                message = "未知错误";
                break;
        }
        return message;
    }

}
