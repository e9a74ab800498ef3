/*
 * Feeds a FragmentStatePagerAdapter from a caller-owned list of fragments and takes page titles by
 * position from a separate name list. getCount follows the fragment list, so the name list needs
 * at least as many entries, or getPageTitle throws for the later positions.
 */
package com.norbenor.widget.tablayout;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabsPagerAdapter extends FragmentStatePagerAdapter{

    private FragmentManager fm;
    private List<String> nameList;
    private List<Fragment> fragments;

    /**
     * The behavior value goes straight to the FragmentStatePagerAdapter constructor.
     */
    public TabsPagerAdapter(FragmentManager fm, int behavior, List<String> nameList, List<Fragment> fragments){
        super(fm, behavior);
        this.fm = fm;
        this.nameList = nameList;
        this.fragments = fragments;
    }

    public TabsPagerAdapter(FragmentManager fm, List<String> nameList, List<Fragment> fragments){
        super(fm);
        this.fm = fm;
        this.nameList = nameList;
        this.fragments = fragments;
    }

    /**
     * A null list makes getPageTitle return an empty title for every position.
     */
    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return nameList==null?"":nameList.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // Saved fragment state is deliberately not restored.
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {}

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

}
