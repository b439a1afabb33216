// Replacement for CountryCodePicker (com.hbb20) (stubs/), written from the app's calls: calling codes from libphonenumber.
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Shows the selected country as "+code (XX)"; a tap opens the list of countries. The first country
 * is {@code app:ccp_defaultNameCode} (an ISO code such as "IN"), else the device locale's country.
 */
public class CountryCodePicker extends TextView {

    private String nameCode;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = getResources().getIdentifier("ccp_defaultNameCode", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        String defaultNameCode = a.getString(0);
        a.recycle();
        setCountry(defaultNameCode != null ? defaultNameCode.toUpperCase(Locale.US) : Locale.getDefault().getCountry());
        setOnClickListener(v -> showCountries());
    }

    private void setCountry(String nameCode) {
        this.nameCode = nameCode;
        setText(getSelectedCountryCodeWithPlus() + " (" + nameCode + ")");
    }

    private static String countryName(String nameCode) {
        return new Locale("", nameCode).getDisplayCountry(Locale.ENGLISH);
    }

    private void showCountries() {
        final List<String> nameCodes = new ArrayList<>(PhoneNumberUtil.getInstance().getSupportedRegions());
        Collections.sort(nameCodes, (x, y) -> countryName(x).compareTo(countryName(y)));
        String[] labels = new String[nameCodes.size()];
        for (int i = 0; i < labels.length; i++) {
            String code = nameCodes.get(i);
            labels[i] = countryName(code) + " (+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(code) + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(labels, (dialog, which) -> setCountry(nameCodes.get(which)))
                .show();
    }

    /** For example "+91". */
    public String getSelectedCountryCodeWithPlus() {
        return "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(nameCode);
    }

    /** Selects the country of a number given with its calling code, for example "+15551234567". */
    public void setFullNumber(String fullNumber) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            setCountry(util.getRegionCodeForCountryCode(util.parse(fullNumber, nameCode).getCountryCode()));
        } catch (NumberParseException e) {
            // a number that can't be read keeps the selected country
        }
    }

    /** The country's English name, for example "India". */
    public String getSelectedCountryName() {
        return countryName(nameCode);
    }
}
