package com.ralrolix.vm.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrolix.vm.fragment.LoginFragment;
import com.ralrolix.vm.fragment.SignUpFragment;

/**
 * The two login pages: 0 is the LoginFragment, 1 the SignUpFragment. getItem returns the page's
 * fragment that is shown, so callers may cast and call it.
 */
public class LoginPagerAdapter extends FragmentPagerAdapter {

    private final Fragment[] mFragments = new Fragment[2];

    public LoginPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (mFragments[position] == null) {
            mFragments[position] = position == 0 ? new LoginFragment() : new SignUpFragment();
        }
        return mFragments[position];
    }

    /**
     * After the activity is recreated the pager takes the restored fragments; they replace the
     * ones getItem would make.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
