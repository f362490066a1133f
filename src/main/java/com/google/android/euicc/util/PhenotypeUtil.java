/*
 * Overrides the base class's slow-read timeout so that it comes from the integer resource
 * server_flag_first_read_timeout_millis, looked up through Partner for the given context; each
 * call reads the resource again, and no value is cached.
 */
package com.google.android.euicc.util;

import android.content.Context;
import android.content.res.Resources;

import com.android.euicc.util.EuiccPhenotypeUtil;
import com.google.android.euicc.R;
import com.google.android.euicc.partner.Partner;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

public final class PhenotypeUtil extends EuiccPhenotypeUtil
{
  @Override 
  public final int getPhenotypeSlowReadTimeoutMillis(Context context)
  {
    Version$ECBlocks resourceEntry = Partner.getResourceEntry$ar$ds$ar$class_merging$ar$class_merging(context,
	R.integer.server_flag_first_read_timeout_millis);
    // The merged entry holds the Resources object and the resource id.
    return ((Resources) resourceEntry.Version$ECBlocks$ar$ecBlocks$adaa166_0).getInteger(resourceEntry.ecCodewordsPerBlock);	
  }
}
