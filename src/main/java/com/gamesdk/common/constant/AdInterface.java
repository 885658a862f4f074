/*
 * Declares the calls a host exposes to the game: buying an item by id for an account, preloading
 * and showing banner, interaction and reward-video ads, the ad and shop button switches, and
 * logout.
 */
package com.gamesdk.common.constant;

public interface AdInterface {
    void doBuy(int id, String account);
    void preloadedBannerAD();
    void showBannerAD();
    void showBannerAD(String position);
    void closeBannerAD();
    void preloadedInteractionAD(int i, String s);
    void showInteractionAD(int i, String s);
    void preloadedRewardVideo(int i, String s);
    void showRewardVideo(int i, String s);
    boolean isShowAdButton();
    boolean isShowShopButton();
    void preloadedLogoutAD();
    void logout();
}
