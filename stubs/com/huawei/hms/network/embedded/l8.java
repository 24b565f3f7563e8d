// Stand-in for an obfuscated class of the Huawei HMS Network Kit (com.huawei.hms.network.embedded.l8, not available here):
// only what the app's dispatch classes name; it does nothing here.
package com.huawei.hms.network.embedded;

public class l8 {
}
