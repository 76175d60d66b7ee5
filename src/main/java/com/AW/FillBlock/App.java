/*
 * The application, named in the manifest: it opens the settings store before any activity starts.
 */
package com.AW.FillBlock;

import android.app.Application;

import util.SettingSp;

/**
 * Sets up SettingSp for the splash screens.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SettingSp.init(this);
    }
}
