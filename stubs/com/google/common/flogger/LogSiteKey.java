// Stand-in for Flogger's LogSiteKey: identifies one log statement.
package com.google.common.flogger;

public interface LogSiteKey {
}
