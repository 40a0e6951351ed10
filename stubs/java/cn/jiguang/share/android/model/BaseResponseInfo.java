// Stand-in for JShare (cn.jiguang.share), which no registry serves:
// the base of what a sign-in returns.
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
}
