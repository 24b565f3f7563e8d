/*
 * Holds what the main screen needs to build its tab host: the page classes and the tab texts,
 * paired by index, and a factory for text tab views. On a tab change, the listener unmarks the old
 * tab, stores the new index and marks it. Only then does it call tabChangeCallback, so the
 * callback already sees currentIndex updated.
 */
package com.velnerel.vocalchanger.module.main;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.R$string;
import com.velnerel.vocalchanger.module.mine.MineFragment;
import com.velnerel.vocalchanger.module.promptsound.PromptSoundFragment;
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The main screen's three tabs (变声器, 提示音, 我的): their pages, their tab views and the selected
 * state. The tab host switches the pages; this helper marks the selected tab and then hands the
 * change on to tabChangeCallback.
 */
public class MainTabsHelper {
  /**
   * Index i here pairs with index i of tabTexts, so the two lists must keep the same length and
   * order.
   */
  public static final List<Class<? extends Fragment>> fragmentClasses = Arrays.asList(
      VoiceTransformerFragment.class, PromptSoundFragment.class, MineFragment.class);
  /** Tabs show text only, so there are no images for the selected state. */
  public static final List<Integer> selectedTabImages = Collections.emptyList();

  /**
   * Parsed once when the class loads, and shared by every tab view.
   */
  private static final int COLOR_SELECTED = Color.parseColor("#7B4DFF");
  private static final int COLOR_NORMAL = Color.parseColor("#666666");

  public final FragmentActivity activity;
  public final FragmentManager fragmentManager;
  public final StableFragmentTabHost tabHost;
  public final int containerId = R.id.tab_content_container;
  public final List<Integer> tabImages = null;
  public final List<String> tabTexts;
  public int currentIndex = MainActivity.DEFAULT_INDEX;
  public TabHost.OnTabChangeListener tabChangeCallback;

  /**
   * Tab ids must be decimal tab indexes such as "0" to "2"; any other id makes parseInt throw.
   */
  public final TabHost.OnTabChangeListener tabChangeListener = tabId -> {
    // The old tab is unmarked before the index moves, which is what returns it to the normal
    // color.
    setTextSelected(currentIndex, false);
    currentIndex = Integer.parseInt(tabId);
    setTextSelected(currentIndex, true);
    if (tabChangeCallback != null) {
      tabChangeCallback.onTabChanged(tabId);
    }
  };

  public MainTabsHelper(FragmentActivity activity, FragmentManager fragmentManager,
      StableFragmentTabHost tabHost) {
    this.activity = activity;
    this.fragmentManager = fragmentManager;
    this.tabHost = tabHost;
    this.tabTexts = Arrays.asList(activity.getString(R$string.tab_voicetransformer),
        activity.getString(R$string.tab_promptsound), activity.getString(R$string.tab_mine));
  }

  /** A tab view with the given image above the given text; either may be null. */
  public View createTabView(Integer image, String text) {
    TextView view = new TextView(activity);
    view.setGravity(Gravity.CENTER);
    // Padding is in pixels, so the tab height varies with screen density.
    view.setPadding(0, 24, 0, 24);
    view.setTextColor(COLOR_NORMAL);
    if (text != null) {
      view.setText(text);
    }
    if (image != null) {
      view.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
    }
    return view;
  }

  public void setTextSelected(int index, boolean selected) {
    View view = tabHost.getTabWidget().getChildTabViewAt(index);
    // An index with no tab gives null, and this check skips null as well.
    if (view instanceof TextView) {
      ((TextView) view).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
  }

  public void setImageSelected(int index, boolean selected) {
    View view = tabHost.getTabWidget().getChildTabViewAt(index);
    // Only the view's selected state changes here; the text color stays as it is.
    if (view != null) {
      view.setSelected(selected);
    }
  }
}
