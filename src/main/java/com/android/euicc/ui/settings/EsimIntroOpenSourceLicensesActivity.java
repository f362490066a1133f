package com.android.euicc.ui.settings;

/**
 * The activity for displaying the open source licenses during the eSIM intro.
 */
public class EsimIntroOpenSourceLicensesActivity extends OpenSourceLicensesActivity { }
