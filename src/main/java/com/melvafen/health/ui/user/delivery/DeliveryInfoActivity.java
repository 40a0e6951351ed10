/*
 * Lets the user view and edit a delivery address. When the page opens it fetches the saved address
 * from the server and fills the four fields. A province, city and county picker sets the area, and
 * the form is saved back before the page closes. The presenter is attached but takes no part in
 * either request; both go straight through ApiClient on an io thread and return to the main thread
 * for the UI work. The fields are looked up in initData before loadDefaultExpress starts, and its
 * callback writes into them.
 */
package com.melvafen.health.ui.user.delivery;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.ExpressBean;
import com.melvafen.health.widget.MyEditText;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.picker.address.AddressPicker;
import com.melvafen.health.widget.picker.address.entity.CityEntity;
import com.melvafen.health.widget.picker.address.entity.CountyEntity;
import com.melvafen.health.widget.picker.address.entity.ProvinceEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.address.picker.AddressSelectListener;
import app.player.AppUtil;
import app.ui.ToastHelper;

import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

import java.util.HashMap;
import java.util.Map;

/**
 * 物流信息修改页
 */
public class DeliveryInfoActivity extends BaseActivity<DeliveryPresenter> implements DeliveryContract.DeliveryView,
        View.OnClickListener, AddressSelectListener {
    public MyEditText nameEdit;
    public MyEditText phoneEdit;
    /**
     * Filled by onAddressSelected from the picker and by loadDefaultExpress from the server's
     * receiveArea.
     */
    public RefreshView areaView;
    public MyEditText addressDetailEdit;

    /**
     * Null until the area field is first tapped, then built once by getAddressPicker.
     */
    public AddressPicker addressPicker;

    @Override
    public void initViews() {
        // DeliveryPresenter has no methods of its own, so attaching it only links the view.
        presenter = new DeliveryPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        createViewHelper().setScrollTitle(true, getString(R.string.user_address_title));
        nameEdit = findViewById(R.id.et_name);
        phoneEdit = findViewById(R.id.et_phone);
        areaView = findViewById(R.id.tv_address);
        addressDetailEdit = findViewById(R.id.et_address_detail);
        areaView.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        // Must follow the findViewById calls above, because the response callback writes into
        // those fields.
        loadDefaultExpress();
    }

    /**
     * Builds the picker once, in mode 0 with data from china_address.json and picks routed to
     * onAddressSelected, then returns that same instance on later calls.
     */
    public final AddressPicker getAddressPicker() {
        if (addressPicker == null) {
            synchronized (AddressPicker.class) {
                // The null check is repeated inside the lock so that two callers that both passed
                // the first check still build only one picker.
                if (addressPicker == null) {
                    addressPicker = new AddressPicker(this);
                    addressPicker.setMode(0);
                    addressPicker.loadData("china_address.json", 0);
                    addressPicker.setOnAddressPickedListener(this);
                }
            }
        }
        return addressPicker;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_delivery_info;
    }

    public final void loadDefaultExpress() {
        // Sends a null body. On failure the server's message is toasted; a non-null result fills
        // all four fields, and a null result leaves them as they are.
        ApiClient.INSTANCE.getService().queryExpress(JsonBodies.toJsonBody(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ExpressBean>() {
                    @Override
                    public void onFailure(int errCode, @Nullable String errString) {
                        ToastHelper.getInstance().showMessage(errString);
                    }

                    @Override
                    public void onData(@Nullable ExpressBean expressBean) {
                        if (expressBean != null) {
                            nameEdit.setTextString(expressBean.getReceiver());
                            phoneEdit.setTextString(expressBean.getReceiveMobile());
                            areaView.setTextSafely(expressBean.getReceiveArea());
                            addressDetailEdit.setTextString(expressBean.getReceiveAddress());
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_address) {  // 地址选择
            // Taps that AppUtil.isFastClick reports as too quick are ignored, so repeated taps do
            // not reopen the picker.
            if (!AppUtil.isFastClick()) {
                getAddressPicker().show();
            }
        } else if (id == R.id.tv_submit) {
            String name = nameEdit.getTextString();
            String phone = phoneEdit.getTextString();
            // The area is read with getTextNull, unlike the other three fields, and is then
            // checked for emptiness along with them.
            String address = areaView.getTextNull();
            String addressDetail = addressDetailEdit.getTextString();
            // Fields are checked in form order and only the first empty one is reported, so the
            // user is told about one missing field at a time.
            if (TextUtils.isEmpty(name)) {
                ToastHelper.getInstance().showMessage("请填写收货姓名");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastHelper.getInstance().showMessage("请填写手机号");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                ToastHelper.getInstance().showMessage("请填写地址");
                return;
            }
            if (TextUtils.isEmpty(addressDetail)) {
                ToastHelper.getInstance().showMessage("请填写详细地址");
                return;
            }
            // The keys carry the same names as the ExpressBean values read back in
            // loadDefaultExpress, so a saved address loads into the same fields next time.
            Map<String, Object> params = new HashMap<>();
            params.put("receiver", name);
            params.put("receiveArea", address);
            params.put("receiveMobile", phone);
            params.put("receiveAddress", addressDetail);
            // On failure the page stays open with the error toasted. On success the returned
            // string is ignored, a confirmation is toasted and the page closes.
            ApiClient.INSTANCE.getService().saveExpress(JsonBodies.toJsonBody(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<String>() {
                        @Override
                        public void onFailure(int errCode, @Nullable String errString) {
                            ToastHelper.getInstance().showMessage(errString);
                        }

                        @Override
                        public void onData(@Nullable String data) {
                            ToastHelper.getInstance().showMessage("地址保存成功");
                            finish();
                        }
                    });
        }
    }

    @Override
    public void onAddressSelected(ProvinceEntity province, CityEntity city, CountyEntity county) {
        if (province != null && city != null) {
            // When province and city share a non-empty name, as the inline comment marks for
            // municipalities, that name appears once: province "A", city "A" and county "B" give
            // "AB", not "AAB".
            if (!TextUtils.isEmpty(province.getName()) && TextUtils.equals(province.getName(), city.getName())) {  // 直辖市
                if (county != null) {
                    areaView.setTextIfDifferent(city.getName() + county.getName());
                } else {
                    areaView.setTextIfDifferent(city.getName());
                }
            } else {
                if (county != null) {
                    areaView.setTextIfDifferent(province.getName() + city.getName() + county.getName());
                } else {
                    areaView.setTextIfDifferent(province.getName() + city.getName());
                }
            }
        }
    }
}
