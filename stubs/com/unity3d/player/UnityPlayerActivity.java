/*
 * Stand-in for Unity's player activity: the engine is not rebuilt. A plain Activity, so that
 * MainActivity can start; it shows no game.
 */
package com.unity3d.player;

import android.app.Activity;

/**
 * Overrides nothing, unlike Unity's class, which creates the UnityPlayer and forwards lifecycle
 * calls to it.
 */
public class UnityPlayerActivity extends Activity {
}
