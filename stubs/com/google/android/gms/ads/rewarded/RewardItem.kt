/*
 * Stand-in for Google Mobile Ads' reward an ad grants, as a shown ad's reward listener receives it.
 * No ad loads on this host, so none is ever made; the type lets the listener compile.
 */
package com.google.android.gms.ads.rewarded

interface RewardItem
