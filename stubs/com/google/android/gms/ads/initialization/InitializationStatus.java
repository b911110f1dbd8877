package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ads SDK's initialisation status, which no registry here serves.
 */
public class InitializationStatus {
}
