package com.dralatec.traceback.ads;

/** The settings every entry of one controller shares. */
final class AdsConfig {
}
