// Stand-in for the Huawei HMS Audio Editor Kit SDK class com.huawei.hms.audioeditor.sdk.bean.HAEAudioProperty
// (not available here); the app only passes it along.
package com.huawei.hms.audioeditor.sdk.bean

/**
 * Has no members, unlike the SDK's class.
 */
class HAEAudioProperty
