// Stand-in for Play services' BaseFeedbackProductSpecificData: only the members the app calls.
package com.google.android.gms.feedback;

public class BaseFeedbackProductSpecificData {
}
