// Stand-in for ML Kit's CustomRemoteModel: only the members the app calls.
package com.google.mlkit.common.model;

public class CustomRemoteModel {
}
