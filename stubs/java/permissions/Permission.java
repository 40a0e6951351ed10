// Stand-in for RxPermissions' Permission (tbruyelle RxPermissions, as the app names it in package
// permissions), which no registry here serves: the answer for one permission.
package permissions;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;
    /** Denied, and the system will no longer show its prompt for it. */
    public final boolean permanentlyDenied;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
        this.permanentlyDenied = !granted && !shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{" + name + ", granted=" + granted + ", rationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
