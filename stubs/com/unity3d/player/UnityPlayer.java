// Stand-in for the Unity engine's player (Unity's classes.jar): holds the current activity and
// prints what the game's side would receive through UnitySendMessage.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage " + gameObject + "." + method + ": " + message);
    }
}
