// Stand-in for Yandex Mobile Ads' RewardData class.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
