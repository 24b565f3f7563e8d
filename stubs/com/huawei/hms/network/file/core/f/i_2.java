// Stand-in for an obfuscated class of the Huawei HMS Network Kit (com.huawei.hms.network.file.core.f.i_2, not available here):
// only what the app's dispatch classes name; it does nothing here.
package com.huawei.hms.network.file.core.f;

public class i_2 {
    public static Object a(i_2 target, Throwable error) {
        return null;
    }
}
