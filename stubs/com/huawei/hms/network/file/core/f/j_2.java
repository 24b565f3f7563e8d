// Stand-in for an obfuscated class of the Huawei HMS Network Kit (com.huawei.hms.network.file.core.f.j_2, not available here):
// only what the app's dispatch classes name; it does nothing here.
package com.huawei.hms.network.file.core.f;

import com.huawei.hms.network.file.api.Progress;

public class j_2 {
    public static void a(j_2 target, Progress progress) {
    }
}
