/*
 * Routes clicks from the country picker screen to static handlers on CountryPickerFragment,
 * passing along the binding and fragment captured at construction. One listener class serves
 * several buttons: the action code chosen when it is built decides which handler runs, so each
 * button gets its own instance.
 */
package co.belrabex.hyperkyc.ui;

import android.view.View;

import co.belrabex.hyperkyc.databinding.HkFragmentCountryPickerBinding;

public final class CountryPickerClickListener implements View.OnClickListener {
    public final int action;
    public final HkFragmentCountryPickerBinding binding;
    public final CountryPickerFragment fragment;

    /**
     * The two-argument constructor always picks action 0, the country handler.
     */
    public CountryPickerClickListener(HkFragmentCountryPickerBinding hkFragmentCountryPickerBinding, CountryPickerFragment countryPickerFragment) {
        this.action = 0;
        this.binding = hkFragmentCountryPickerBinding;
        this.fragment = countryPickerFragment;
    }

    public CountryPickerClickListener(CountryPickerFragment countryPickerFragment, HkFragmentCountryPickerBinding hkFragmentCountryPickerBinding, int i) {
        this.action = i;
        this.fragment = countryPickerFragment;
        this.binding = hkFragmentCountryPickerBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HkFragmentCountryPickerBinding hkFragmentCountryPickerBinding = this.binding;
        CountryPickerFragment countryPickerFragment = this.fragment;
        // 0 goes to onCountryClick, 1 to onRegionClick, and any other value, not just 2, goes to
        // onContinueClick.
        switch (i) {
            case 0:
                CountryPickerFragment.onCountryClick(hkFragmentCountryPickerBinding, countryPickerFragment, view);
                return;
            case 1:
                CountryPickerFragment.onRegionClick(hkFragmentCountryPickerBinding, countryPickerFragment, view);
                return;
            default:
                CountryPickerFragment.onContinueClick(hkFragmentCountryPickerBinding, countryPickerFragment, view);
                return;
        }
    }
}
