package com.velnerel.vocalchanger

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Replaces Robolectric's TabHost shadow, which keeps tab specs to itself, so that the main
 * screen's TabHost runs the platform's own code and its tab bar really holds the three tabs.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

/** Replaces Robolectric's TabSpec shadow for the same reason: the platform's TabSpec keeps its tag. */
@Implements(TabHost.TabSpec::class)
class RealTabSpec
