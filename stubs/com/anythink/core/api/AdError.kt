// Stand-in for the TopOn SDK core (com.anythink.core.api): an ad error and the ad info.
package com.anythink.core.api

/**
 * Unlike TopOn's AdError, this holds only the full error text, with no separate code or
 * description.
 */
class AdError(val fullErrorInfo: String)

class ATAdInfo
