// Stand-in for the AnyThink (TopOn) SDK's ATAdInfo, the info of a shown ad. The SDK can't be had.
package com.anythink.core.api

/**
 * Empty, unlike the SDK class, which exposes the ad's details.
 */
class ATAdInfo
