/*
 * Holds one switch that answers every SDK privacy query with the same value. All the can…
 * overrides return granted, so the SDK is denied installed-package, location, MAC, network state,
 * OAID, phone state and storage access until setGranted(true) is called. The shared instance comes
 * from InstanceHolder.
 */
package app.ads;

import com.kwad.sdk.api.KsCustomController;

public class PermissionController extends KsCustomController {
    /**
     * Defaults to false, so every permission answer is "no" until it is set.
     */
    public boolean granted = false;

    public PermissionController() {
        super();
    }

    @Override
    public boolean canReadInstalledPackages() {
        return granted;
    }

    @Override
    public boolean canReadLocation() {
        return granted;
    }

    /**
     * 是否允许SDK主动获取设备mac地址
     *
     * @return boolean
     */
    @Override
    public boolean canUseMacAddress() {
        return granted;
    }

    @Override
    public boolean canUseNetworkState() {
        return granted;
    }

    @Override
    public boolean canUseOaid() {
        return granted;
    }

    @Override
    public boolean canUsePhoneState() {
        return granted;
    }

    @Override
    public boolean canUseStoragePermission() {
        return granted;
    }

    public static PermissionController getInstance() {
        return PermissionController.InstanceHolder.getInstance();
    }

    /**
     * Returns this so the call can be chained, for example getInstance().setGranted(true).
     */
    public PermissionController setGranted(boolean granted) {
        this.granted = granted;
        return this;
    }

    /**
     * The JVM creates the static instance when this holder class is first initialized, which
     * happens on the first getInstance() call.
     */
    public static class InstanceHolder {
        public static final PermissionController instance = new PermissionController();

        public static PermissionController getInstance() {
            return instance;
        }
    }

}
