/*
 * A support-library Fragment subclass that adds no members.
 */
package com.renvenix.android.veaver.enterprise.common.layout.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
