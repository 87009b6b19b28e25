/*
 * Lists each kind of map info banner; MapInfoBannerViewModel.init switches on it, and None hides
 * the banner.
 */
package com.lanmelin.toltopont.feature.map.banner;

public enum MapInfoType {
    None,
    NoInternet,
    DbRefresh,
    Warning,
    Vote,

    SignIn,
    NoAccounting,
    NoCard,
    NoPhysicalKey,

    SubscriptionInfo,
    SubscriptionExpires,

    ImportantAnnouncement,

    CardExpires,
    WhatYourCar, WhatsNew,
    ParkingDebt

}
