// Stand-in for the Unity engine's player: logs the messages that the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String arg) {
        // Only logs, unlike Unity, which calls the method on that GameObject.
        Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
    }
}
