/*
 * Builds the option labels for a picker type in memory and hands them straight to the view. Type 0
 * gives three smoking statuses. Type 1 gives three exercise levels, split at four hours a week.
 * Type 2 gives four labor levels, from bed rest to heavy labor. Any other type sends an empty
 * list. The index of each label, plus one, is what the dialog reports; for example, "already quit"
 * gives "2".
 */
package app.profile;

import com.melvafen.health.bean.user.WheelBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;

public class UserPickerPresenter extends BasePresenter<UserPickerContract.PickerView> implements UserPickerContract.Presenter {

    @Override
    public void loadOptions(int type) {
        List<WheelBean> options = new ArrayList<>();
        switch (type) {
            case 0:

                options.add(new WheelBean("从未吸烟"));
                options.add(new WheelBean("已经戒烟"));
                options.add(new WheelBean("仍在吸烟"));
                break;
            case 1:
                options.add(new WheelBean("几乎很少运动"));
                options.add(new WheelBean("偶尔运动，每周不超过4小时"));
                options.add(new WheelBean("经常运动，每周超过4小时"));
                break;
            case 2:
                options.add(new WheelBean("卧床休息"));
                options.add(new WheelBean("轻度体力劳动"));
                options.add(new WheelBean("中度体力劳动"));
                options.add(new WheelBean("重度体力劳动"));
                break;
        }
        view.showWheelData(options);
    }
}
