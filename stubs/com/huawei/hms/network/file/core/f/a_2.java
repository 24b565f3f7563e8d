// Stand-in for an obfuscated class of the Huawei HMS Network Kit (com.huawei.hms.network.file.core.f.a_2, not available here):
// only what the app's dispatch classes name; it does nothing here.
package com.huawei.hms.network.file.core.f;

public class a_2 {
    public static Object a(a_2 target) {
        return null;
    }
}
