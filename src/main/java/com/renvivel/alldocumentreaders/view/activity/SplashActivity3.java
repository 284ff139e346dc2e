/*
 * Adds nothing and reuses SplashActivity's whole launch flow under another class.
 */
package com.renvivel.alldocumentreaders.view.activity;

public class SplashActivity3 extends SplashActivity {
}
