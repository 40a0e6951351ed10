/*
 * Pairs the About screen's update-check presenter action with the view callback that receives
 * newer release data.
 */
package com.melvafen.health.ui.user.about;

import com.melvafen.health.bean.base.UpdateAppBean;

import app.base.BaseView;

public class UserAboutContract {
    public interface UpdatePresenter{
        public void checkUpdate();
    }

    public interface UpdateView extends BaseView {
        public void showUpdate(UpdateAppBean data);
    }
}
