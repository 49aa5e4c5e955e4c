/*
 * A plain Fragment that inflates fragment_employment directly, with no binding, view model or
 * logic.
 */
package com.jalvozo.smarttalent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvozo.smarttalent.R;

public class EmploymentFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false because the fragment manager attaches the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_employment, container, false);
    }

    /**
     * Creates the fragment without arguments.
     */
    public static EmploymentFragment getInstance() {
        EmploymentFragment fragment = new EmploymentFragment();
        return fragment;
    }
}
