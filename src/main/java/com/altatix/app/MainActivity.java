/*
 * Android launch activity; everything is inherited from Capacitor's BridgeActivity, which hosts
 * the web app.
 */
package com.altatix.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
