package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's load error, which no registry here serves.
 */
public class LoadAdError {
}
