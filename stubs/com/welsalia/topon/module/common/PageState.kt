// Stand-in for the maker's TopOn ad wrapper (com.welsalia.topon): whether the page that would
// show an ad is in front.
package com.welsalia.topon.module.common

enum class PageState {
    FOREGROUND,
    BACKGROUND
}
