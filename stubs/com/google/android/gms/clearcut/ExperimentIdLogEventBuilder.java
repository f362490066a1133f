// Stand-in for Play services' ExperimentIdLogEventBuilder: a log event builder carrying experiment ids.
package com.google.android.gms.clearcut;

public class ExperimentIdLogEventBuilder extends AbstractLogEventBuilder {
}
