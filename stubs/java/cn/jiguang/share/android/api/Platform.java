// Stand-in for JShare (cn.jiguang.share), which no registry serves:
// a share/sign-in target, known by name.
package cn.jiguang.share.android.api;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
