/* Stand-in for the Chartboost SDK class com.chartboost.sdk.Chartboost: only its presence is used. */
package com.chartboost.sdk;

public class Chartboost {
}
