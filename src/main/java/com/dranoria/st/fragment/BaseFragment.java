/*
 * Empty support-library Fragment subclass that the fragments here extend.
 */
package com.dranoria.st.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
