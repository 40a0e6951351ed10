/*
 * Keeps a fixed list of fragments in one container and shows one at a time, like tabs. The
 * constructor adds every fragment hidden and then selects index 0. Each later selectTab call shows
 * the chosen fragment, hides the rest and records the index that getCurrentFragment reads.
 */
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentSwitcher {
    public FragmentManager fragmentManager;
    public int containerId;
    public ArrayList<Fragment> fragments;
    public int currentIndex;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId,
                            ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments();
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public final void initFragments() {
        //先把所有fragment添加并隐藏，再显示第一个
        for (Fragment fragment : fragments) {
            // Each fragment is added in its own transaction, committed with state loss allowed, so
            // adding after the host has saved its state does not throw, although the change may be
            // lost on restore.
            fragmentManager.beginTransaction().add(containerId, fragment)
                    .hide(fragment).commitAllowingStateLoss();
        }
        // With an empty list, selectTab only sets currentIndex to 0, and getCurrentFragment would
        // then throw.
        selectTab(0);
    }


    /**
     * An index outside the list hides every fragment but is still stored, so getCurrentFragment
     * then throws IndexOutOfBoundsException.
     */
    public void selectTab(int index) {
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == index) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
        currentIndex = index;
    }
}
