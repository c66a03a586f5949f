/*
 * Backs a tabbed pager with two lists, one of fragments and one of titles, that addFragment always
 * fills together, so index i of each list belongs to the same page. getItem, getCount and
 * getPageTitle read those lists by position, and changeTitle replaces a title in place.
 */
package dorvovia.app1111.view.Search.SearchAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the fragments added to it, each with a tab title that can be changed later.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    public void changeTitle(int position, String title) {
        // List.set throws for a position not yet added, and nothing is notified here, so a tab
        // shows the new text only when getPageTitle is read again.
        mFragmentTitleList.set(position, title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
