/*
 * Bottom-anchored dialog that reads a JSON asset on a worker thread, builds province, city and
 * county entries, and loads them into three linked wheels. The parsed list comes back on the main
 * thread through onProvincesLoaded. Provinces are shown first, and the city and county wheels are
 * then filled from whatever is selected. When the first or second wheel settles, the wheels below
 * it are rebuilt and moved to their first entry. Confirm reads the current items, gives null for
 * the county in mode 1, and then closes the dialog.
 */
package com.melvafen.health.widget.picker.address;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvafen.health.widget.picker.address.entity.CityEntity;
import com.melvafen.health.widget.picker.address.entity.CountyEntity;
import com.melvafen.health.widget.picker.address.entity.ProvinceEntity;
import com.melvafen.health.widget.picker.wheelview.widget.WheelView;
import com.melvafen.health.widget.picker.widget.LinkageWheelLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.address.picker.AddressLoader;
import app.address.picker.AddressSelectListener;
import app.address.picker.PickerView;
import app.address.picker.ProvinceCallback;
import app.address.picker.ProvinceQuery;
import ui.picker.WheelListener;

/**
 * Bottom dialog with province, city and county wheels, filled from a JSON asset: an array of
 * provinces {"code","name","city":[{"code","name","area":[{"code","name"}]}]}. Confirm hands the
 * three chosen entries to the AddressSelectListener. Mode 0 shows all three wheels, mode 1 only
 * province and city.
 */
public class AddressPicker extends Dialog implements PickerView, ProvinceCallback, ProvinceQuery, WheelListener {

    /**
     * Values for setMode; the mode also decides whether confirm reports a county.
     */
    public static final int MODE_PROVINCE_CITY_COUNTY = 0;
    public static final int MODE_PROVINCE_CITY = 1;
    /**
     * Format value for loadData; the loader below parses this one layout whatever value is passed.
     */
    public static final int DATA_FORMAT_CITY_AREA = 0;

    public final Activity activity;
    public final LinkageWheelLayout wheelLayout;
    /**
     * Worker-thread results are posted through this handler so the wheels are only changed on the
     * main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int mode;
    public List<ProvinceEntity> provinces = new ArrayList<>();
    public AddressSelectListener listener;

    public AddressPicker(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        // Cancel and confirm take equal halves of the top bar, through weight 1 each.
        bar.addView(newButton("取消", v -> dismiss()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(newButton("确定", v -> confirm()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        wheelLayout = new LinkageWheelLayout(activity);
        // Only the first two wheels report selection; the third wheel's choice is just read when
        // confirm runs.
        wheelLayout.firstWheel.setOnWheelChangedListener(this);
        wheelLayout.secondWheel.setOnWheelChangedListener(this);
        root.addView(wheelLayout);
        setContentView(root);
        // getWindow may be null, and a dialog's window sets where it appears and how wide it is.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public TextView newButton(String text, View.OnClickListener onClick) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // 14dp of padding on each side, converted to pixels.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(onClick);
        return button;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // GONE removes the county wheel from the layout in mode 1, so it takes no space.
        wheelLayout.thirdWheel.setVisibility(mode == MODE_PROVINCE_CITY_COUNTY ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the asset off the main thread; only DATA_FORMAT_CITY_AREA is known.
     */
    public void loadData(String assetName, int dataFormat) {
        // The loader empties the first wheel, reads and parses on a new single-thread executor,
        // and posts the list back to the main handler.
        AddressLoader loader = (callback, query) -> {
            showLoading();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                List<ProvinceEntity> result = query.queryProvinces(readAsset(assetName));
                mainHandler.post(() -> callback.onProvincesLoaded(result));
            });
            // shutdown lets the one queued task finish and then ends the thread; it does not
            // cancel the read.
            executor.shutdown();
        };
        // This dialog serves as both the callback that gets the list and the query that parses it.
        loader.load(this, this);
    }

    /**
     * Reads the whole asset as UTF-8 text; an IOException gives "[]", which then parses to an
     * empty list.
     */
    public String readAsset(String assetName) {
        try (InputStream in = activity.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8KB at a time until read returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "[]";
        }
    }

    public void setOnAddressPickedListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public List<ProvinceEntity> queryProvinces(@NonNull String assetJson) {
        List<ProvinceEntity> result = new ArrayList<>();
        try {
            JSONArray provinceArray = new JSONArray(assetJson);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                fill(province, p);
                JSONArray cityArray = p.optJSONArray("city");
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    fill(city, c);
                    JSONArray areaArray = c.optJSONArray("area");
                    for (int k = 0; areaArray != null && k < areaArray.length(); k++) {
                        CountyEntity county = new CountyEntity();
                        fill(county, areaArray.getJSONObject(k));
                        city.countyList.add(county);
                    }
                    province.cityList.add(city);
                }
                result.add(province);
            }
        } catch (JSONException e) {
            // Clearing means a partly parsed file gives an empty list, never a partial one.
            result.clear();
        }
        return result;
    }

    /**
     * Works for all three levels because ProvinceEntity and CityEntity extend CountyEntity;
     * optString gives an empty string for a missing key.
     */
    public static void fill(CountyEntity entity, JSONObject json) {
        entity.code = json.optString("code");
        entity.name = json.optString("name");
    }

    @Override
    public void showLoading() {
        // Empties the first wheel while the asset is read; the other wheels keep their data until
        // showProvinces.
        wheelLayout.firstWheel.setData(null);
    }

    @Override
    public void showProvinces(@NonNull List<ProvinceEntity> list) {
        // Keeps the list and selects the first province, then fills the lower wheels in order.
        provinces = list;
        wheelLayout.firstWheel.setData(list);
        wheelLayout.firstWheel.setDefaultPosition(0);
        showCities();
    }

    @Override
    public void onProvincesLoaded(@NonNull List<ProvinceEntity> data) {
        showProvinces(data);
    }

    public void showCities() {
        // null when the province wheel is empty, and then the city wheel is emptied too.
        ProvinceEntity province = (ProvinceEntity) wheelLayout.firstWheel.getCurrentItem();
        wheelLayout.secondWheel.setData(province == null ? null : province.cityList);
        wheelLayout.secondWheel.setDefaultPosition(0);
        // Chained so that a change of city always refreshes the counties as well.
        showCounties();
    }

    public void showCounties() {
        CityEntity city = (CityEntity) wheelLayout.secondWheel.getCurrentItem();
        wheelLayout.thirdWheel.setData(city == null ? null : city.countyList);
        wheelLayout.thirdWheel.setDefaultPosition(0);
    }

    public void confirm() {
        if (listener != null) {
            // In mode 1 the county is reported as null even though the hidden wheel still holds
            // data.
            listener.onAddressSelected((ProvinceEntity) wheelLayout.firstWheel.getCurrentItem(),
                    (CityEntity) wheelLayout.secondWheel.getCurrentItem(),
                    mode == MODE_PROVINCE_CITY_COUNTY ? (CountyEntity) wheelLayout.thirdWheel.getCurrentItem() : null);
        }
        // Closes the dialog even when no listener is set.
        dismiss();
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onValueChanged(WheelView wheel, int newValue) {
    }

    @Override
    public void onItemSelected(WheelView wheel, int newValue) {
        // Called when a drag ends; any wheel other than the first can only be the second here, as
        // only those two have this listener.
        if (wheel == wheelLayout.firstWheel) {
            showCities();
        } else {
            showCounties();
        }
    }

    @Override
    public void onScrollingChanged(WheelView wheel, int state) {
    }
}
