// Stand-in for Firebase's DefaultHeartBeatController: only the members the app calls.
package com.google.firebase.heartbeatinfo;

public class DefaultHeartBeatController {
    public void registerHeartBeat$ar$ds() {}
}
