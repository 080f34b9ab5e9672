/*
 * Shows the splash content and then leaves for MainActivity. Below Android 12 (API S) it launches
 * SplashDelayTask with async in a new MainScope. From Android 12 on, where the system shows its
 * own splash screen, it starts MainActivity and finishes at once.
 */
package com.teldenia.football.ui.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import base.BaseActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import app.main.ComposableHolder;
import app.main.SplashDelayTask;

public final class SplashActivity extends BaseActivity {
    public static final int STABLE;

    static {
        STABLE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableHolder.content);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashDelayTask(this, null));
        } else {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return to it.
            finish();
        }
    }
}
