// Stand-in for TikTok tracing's TracingRestricted: the token that restricted tracing calls take.
package com.google.apps.tiktok.tracing;

public enum TracingRestricted {
  I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS
}
