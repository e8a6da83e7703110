// Stand-in for io.presage.common.network.models.RewardItem (Presage (Ogury) SDK, not available here): only the members this library calls.
package io.presage.common.network.models;

public class RewardItem {
}
