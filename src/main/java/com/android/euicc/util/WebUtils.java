package com.android.euicc.util;

/** Error codes that the web portal screens return as "error_code". */
public final class WebUtils {
    /** The portal page did not report that it loaded within the page load timeout. */
    public static final int RESULT_PAGE_LOADING_TIMEOUT = 2;
    /** The ICCID the portal restored is not one of the carrier's existing profiles. */
    public static final int RESULT_ERROR_SWITCH_INTERNAL = 13;

    private WebUtils() {}
}
