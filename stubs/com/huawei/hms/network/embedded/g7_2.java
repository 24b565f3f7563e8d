// Stand-in for an obfuscated class of the Huawei HMS Network Kit (com.huawei.hms.network.embedded.g7_2, not available here):
// only what the app's dispatch classes name; it does nothing here.
package com.huawei.hms.network.embedded;

import java.io.IOException;

public interface g7_2 {
    j8 b(n8 first, l8 second) throws IOException;

    static j8 a(n8 first, l8 second) {
        return null;
    }
}
