package com.velnerel.vocalchanger.module.voicetransformer

/**
 * 空操作的回调
 */
val NoopCallback = {}
