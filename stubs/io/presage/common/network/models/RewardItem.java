// Stand-in for Ogury Presage's RewardItem class.
package io.presage.common.network.models;

public class RewardItem {
}
