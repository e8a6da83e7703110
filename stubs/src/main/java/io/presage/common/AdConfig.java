// Stand-in for io.presage.common.AdConfig (Presage (Ogury) SDK, not available here): only the members this library calls.
package io.presage.common;

public class AdConfig {
}
