package pagestate

/** Tells an ad whether its page is in the foreground: the ad library's own interface. */
typealias PageStateProvider = com.ahzy.topon.module.common.PageStateProvider
