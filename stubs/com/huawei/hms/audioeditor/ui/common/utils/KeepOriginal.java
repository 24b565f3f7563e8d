// Stand-in for the Huawei HMS Audio Editor Kit UI annotation
// com.huawei.hms.audioeditor.ui.common.utils.KeepOriginal (not available here): marks a class kept
// from obfuscation.
package com.huawei.hms.audioeditor.ui.common.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface KeepOriginal {
}
