// Stand-in for the AnyThink (TopOn) SDK's AdError, the error of a failed ad. The SDK can't be had.
package com.anythink.core.api

/**
 * Empty, unlike the SDK class, which has getters such as getCode.
 */
class AdError
