/*
 * Defines the two halves of the user tab's view–presenter pair. The view side receives loading
 * state, user data, tab rows, WeChat binding results, update info and the VIP entry action. The
 * presenter side loads and refreshes that data, checks for updates and binds WeChat.
 */
package com.melvafen.health.ui.user.main;

import com.melvafen.health.bean.base.UpdateAppBean;
import com.melvafen.health.bean.base.WxUnionBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.bean.user.UserTabBean;

import java.util.List;

import app.base.BaseView;

public class UserContract {

    public interface UserView extends BaseView {
        void showLoading(boolean isLoading);

        void showUserInfo(boolean refreshFromNetwork, UserBean bean);

        void showTabs(List<UserTabBean> tabs);

        /**
         * UserFragment treats an empty unionId as not bound and leaves the screen unchanged.
         */
        void onWechatBound(String unionId);

        void showUpdateDialog(final UpdateAppBean body);

        void showVipEntry(UserBean bean);

        /**
         * Today's check-in state from refreshAll; the Me tab shows none.
         */
        default void showCheckInStatus(boolean checkedIn) {
        }
    }

    public interface UserPresenter {
        void loadUser(boolean checkVip);

        void loadTabs();

        void refreshAll();

        void checkUpdate();

        void bindWechat(String token, String openid);

        void onWxUnionLoaded(WxUnionBean body);

        void openBraceletPage();

    }
}
