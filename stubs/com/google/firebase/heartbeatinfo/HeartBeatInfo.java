// Stand-in for Firebase's HeartBeatInfo: only the members the app calls.
package com.google.firebase.heartbeatinfo;

public class HeartBeatInfo {
    public int getHeartBeatCode$ar$edu$ar$ds() { return 1; } // 1: no heartbeat stored, as on a phone without Firebase
}
