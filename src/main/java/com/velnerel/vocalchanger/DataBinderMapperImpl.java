/*
 * Maps this app's layout resources to their binding classes, so that data binding can build the
 * right binding object for a view that was inflated from one of these layouts. Each call to
 * getDataBinder turns a resource id into a dense internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks the root view's tag against the
 * expected "layout/<name>_0" string, and then constructs the matching binding. getLayoutId runs
 * the other way, from a tag string back to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a bindable-property id into its name through InnerBrLookup.
 * collectDependencies hands back the mappers of other modules, which cover layouts this class does
 * not know.
 */
package com.velnerel.vocalchanger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.databinding.ActivityBaseListWithHeaderBindingImpl;
import com.velnerel.vocalchanger.databinding.ActivityMainBindingImpl;
import com.velnerel.vocalchanger.databinding.ActivityUserLoginBindingImpl;
import com.velnerel.vocalchanger.databinding.DialogAdBindingImpl;
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBindingImpl;
import com.velnerel.vocalchanger.databinding.DialogHomeBindingImpl;
import com.velnerel.vocalchanger.databinding.DialogSetBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentAccountSettingBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentAudioBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentCollectSingleVoiceBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentCollectVoicePackgeBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentCollectWorkBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentFontBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentFontDetailBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentMineBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentMyWorkBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentPromptsoundBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentRecordingBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentTextBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentTextChnageBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentTransformerListBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentTurnVoiceBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentVipBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentVoiceBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentVoiceChangeBindingImpl;
import com.velnerel.vocalchanger.databinding.FragmentVoicetransformBindingImpl;
import com.velnerel.vocalchanger.databinding.ItemFontListviewBindingImpl;
import com.velnerel.vocalchanger.databinding.ItemGoodBindingImpl;
import com.velnerel.vocalchanger.databinding.ItemInformantBindingImpl;
import com.velnerel.vocalchanger.databinding.ItemSingleVoiceBindingImpl;
import com.velnerel.vocalchanger.databinding.ItemSoundPackgeBindingImpl;
import com.velnerel.vocalchanger.databinding.ItemSoundSpecialBindingImpl;
import com.velnerel.vocalchanger.databinding.ItemTextWorkBindingImpl;
import com.velnerel.vocalchanger.databinding.ItemToneBindingImpl;
import com.velnerel.vocalchanger.databinding.ItemVoiceBindingImpl;
import com.velnerel.vocalchanger.databinding.ItemVoiceSourceBindingImpl;
import com.velnerel.vocalchanger.databinding.ItemVoiceTypeBindingImpl;
import com.velnerel.vocalchanger.databinding.ItemVoiceWorkBindingImpl;
import com.velnerel.vocalchanger.databinding.PopupActionMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every member reads only static tables that are filled in static initializers when the class
 * loads, so one instance can answer any number of calls. The four tables and lists must stay in
 * step: a layout needs a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an
 * InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 39 with no gaps, and none of them is 0. SparseIntArray.get
   * answers 0 for an absent key, so 0 has to stay free to mean "not one of ours"; a layout
   * numbered 0 would never be bound.
   */
  private static final int LAYOUT_ACTIVITYBASELISTWITHHEADER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYUSERLOGIN = 3;

  private static final int LAYOUT_DIALOGAD = 4;

  private static final int LAYOUT_DIALOGGOTOVIPORWAIT = 5;

  private static final int LAYOUT_DIALOGHOME = 6;

  private static final int LAYOUT_DIALOGSET = 7;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 8;

  private static final int LAYOUT_FRAGMENTAUDIO = 9;

  private static final int LAYOUT_FRAGMENTCOLLECTSINGLEVOICE = 10;

  private static final int LAYOUT_FRAGMENTCOLLECTVOICEPACKGE = 11;

  private static final int LAYOUT_FRAGMENTCOLLECTWORK = 12;

  private static final int LAYOUT_FRAGMENTFONT = 13;

  private static final int LAYOUT_FRAGMENTFONTDETAIL = 14;

  private static final int LAYOUT_FRAGMENTMINE = 15;

  private static final int LAYOUT_FRAGMENTMYWORK = 16;

  private static final int LAYOUT_FRAGMENTPROMPTSOUND = 17;

  private static final int LAYOUT_FRAGMENTRECORDING = 18;

  private static final int LAYOUT_FRAGMENTTEXT = 19;

  private static final int LAYOUT_FRAGMENTTEXTCHNAGE = 20;

  private static final int LAYOUT_FRAGMENTTRANSFORMERLIST = 21;

  private static final int LAYOUT_FRAGMENTTURNVOICE = 22;

  private static final int LAYOUT_FRAGMENTVIP = 23;

  private static final int LAYOUT_FRAGMENTVOICE = 24;

  private static final int LAYOUT_FRAGMENTVOICECHANGE = 25;

  private static final int LAYOUT_FRAGMENTVOICETRANSFORM = 26;

  private static final int LAYOUT_ITEMFONTLISTVIEW = 27;

  private static final int LAYOUT_ITEMGOOD = 28;

  private static final int LAYOUT_ITEMINFORMANT = 29;

  private static final int LAYOUT_ITEMSINGLEVOICE = 30;

  private static final int LAYOUT_ITEMSOUNDPACKGE = 31;

  private static final int LAYOUT_ITEMSOUNDSPECIAL = 32;

  private static final int LAYOUT_ITEMTEXTWORK = 33;

  private static final int LAYOUT_ITEMTONE = 34;

  private static final int LAYOUT_ITEMVOICE = 35;

  private static final int LAYOUT_ITEMVOICESOURCE = 36;

  private static final int LAYOUT_ITEMVOICETYPE = 37;

  private static final int LAYOUT_ITEMVOICEWORK = 38;

  /**
   * This is the highest number, 39, which equals the number of layouts handled and the initial
   * capacity passed to both lookup tables below.
   */
  private static final int LAYOUT_POPUPACTIONMORE = 39;

  /**
   * Turns an R.layout resource id, which is large and sparse, into the small 1..39 number that the
   * switch in getDataBinder uses. The table is public and mutable, so anything that writes to it
   * changes which layouts this mapper claims.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put pairs one resource id with its constant. The order of the puts has no effect, since
    // SparseIntArray keeps its keys sorted. For example, R.layout.fragment_vip maps to 23 and
    // leads to the LAYOUT_FRAGMENTVIP case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.activity_base_list_with_header, LAYOUT_ACTIVITYBASELISTWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.activity_user_login, LAYOUT_ACTIVITYUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.dialog_ad, LAYOUT_DIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.dialog_goto_vip_or_wait, LAYOUT_DIALOGGOTOVIPORWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.dialog_home, LAYOUT_DIALOGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.dialog_set, LAYOUT_DIALOGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_collect_single_voice, LAYOUT_FRAGMENTCOLLECTSINGLEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_collect_voice_packge, LAYOUT_FRAGMENTCOLLECTVOICEPACKGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_collect_work, LAYOUT_FRAGMENTCOLLECTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_font, LAYOUT_FRAGMENTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_font_detail, LAYOUT_FRAGMENTFONTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_my_work, LAYOUT_FRAGMENTMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_promptsound, LAYOUT_FRAGMENTPROMPTSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_recording, LAYOUT_FRAGMENTRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_text, LAYOUT_FRAGMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_text_chnage, LAYOUT_FRAGMENTTEXTCHNAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_transformer_list, LAYOUT_FRAGMENTTRANSFORMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_turn_voice, LAYOUT_FRAGMENTTURNVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_voice, LAYOUT_FRAGMENTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_voice_change, LAYOUT_FRAGMENTVOICECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.fragment_voicetransform, LAYOUT_FRAGMENTVOICETRANSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.item_font_listview, LAYOUT_ITEMFONTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.item_informant, LAYOUT_ITEMINFORMANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.item_single_voice, LAYOUT_ITEMSINGLEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.item_sound_packge, LAYOUT_ITEMSOUNDPACKGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.item_sound_special, LAYOUT_ITEMSOUNDSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.item_text_work, LAYOUT_ITEMTEXTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.item_tone, LAYOUT_ITEMTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.item_voice, LAYOUT_ITEMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.item_voice_source, LAYOUT_ITEMVOICESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.item_voice_type, LAYOUT_ITEMVOICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.item_voice_work, LAYOUT_ITEMVOICEWORK);
    // The last of 39 entries. Any layout missing from this block makes getDataBinder return null,
    // even if the layout has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.vocalchanger.R.layout.popup_action_more, LAYOUT_POPUPACTIONMORE);
  }

  /**
   * Builds a binding for a layout whose root is the single view given. It returns null for layouts
   * not in INTERNAL_LAYOUT_ID_LOOKUP, which lets a caller try another mapper. It throws when the
   * layout is known but the view's tag is missing or does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 because that is SparseIntArray's default for absent
    // keys, so no separate containment check is needed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive test is the only gate between known and unknown layouts. Any value that passes
    // it lands on one of the 39 cases, because each number from 1 to 39 has a case.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views from other
      // modules are never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this fails loudly instead of
      // binding a view that might come from another layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with that layout's own tag string, and then either returns a
      // new binding or throws. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELISTWITHHEADER: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison and reaches the exception below instead of causing a ClassCastException.
          // The trailing "_0" has to match exactly; for example,
          // "layout/activity_base_list_with_header_1" is rejected.
          if ("layout/activity_base_list_with_header_0".equals(tag)) {
            return new ActivityBaseListWithHeaderBindingImpl(component, view);
          }
          // The message includes the received tag, so a layout mismatch can be traced from the
          // exception alone.
          throw new IllegalArgumentException("The tag for activity_base_list_with_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The component is passed through unchanged, so a null component reaches the binding
            // constructor as null.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLOGIN: {
          if ("layout/activity_user_login_0".equals(tag)) {
            return new ActivityUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAD: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOTOVIPORWAIT: {
          if ("layout/dialog_goto_vip_or_wait_0".equals(tag)) {
            return new DialogGotoVipOrWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goto_vip_or_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOME: {
          if ("layout/dialog_home_0".equals(tag)) {
            return new DialogHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSET: {
          if ("layout/dialog_set_0".equals(tag)) {
            return new DialogSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTING: {
          if ("layout/fragment_account_setting_0".equals(tag)) {
            return new FragmentAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIO: {
          if ("layout/fragment_audio_0".equals(tag)) {
            return new FragmentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTSINGLEVOICE: {
          if ("layout/fragment_collect_single_voice_0".equals(tag)) {
            return new FragmentCollectSingleVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_single_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTVOICEPACKGE: {
          if ("layout/fragment_collect_voice_packge_0".equals(tag)) {
            return new FragmentCollectVoicePackgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_voice_packge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTWORK: {
          if ("layout/fragment_collect_work_0".equals(tag)) {
            return new FragmentCollectWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONT: {
          if ("layout/fragment_font_0".equals(tag)) {
            return new FragmentFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONTDETAIL: {
          if ("layout/fragment_font_detail_0".equals(tag)) {
            return new FragmentFontDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWORK: {
          if ("layout/fragment_my_work_0".equals(tag)) {
            return new FragmentMyWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMPTSOUND: {
          if ("layout/fragment_promptsound_0".equals(tag)) {
            return new FragmentPromptsoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promptsound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDING: {
          if ("layout/fragment_recording_0".equals(tag)) {
            return new FragmentRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXT: {
          if ("layout/fragment_text_0".equals(tag)) {
            return new FragmentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTCHNAGE: {
          if ("layout/fragment_text_chnage_0".equals(tag)) {
            return new FragmentTextChnageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_chnage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFORMERLIST: {
          if ("layout/fragment_transformer_list_0".equals(tag)) {
            return new FragmentTransformerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transformer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTURNVOICE: {
          if ("layout/fragment_turn_voice_0".equals(tag)) {
            return new FragmentTurnVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_turn_voice is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.fragment_vip gives 23 from the lookup and selects this
        // case. A tag of "layout/fragment_vip_0" produces a FragmentVipBindingImpl, and any other
        // tag throws.
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICE: {
          if ("layout/fragment_voice_0".equals(tag)) {
            return new FragmentVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICECHANGE: {
          if ("layout/fragment_voice_change_0".equals(tag)) {
            return new FragmentVoiceChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICETRANSFORM: {
          if ("layout/fragment_voicetransform_0".equals(tag)) {
            return new FragmentVoicetransformBindingImpl(component, view);
          }
          // The tag checked here, like every tag string in this switch, must be the same string as
          // the key in InnerLayoutIdLookup, so getLayoutId and getDataBinder agree on each layout.
          throw new IllegalArgumentException("The tag for fragment_voicetransform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTLISTVIEW: {
          if ("layout/item_font_listview_0".equals(tag)) {
            return new ItemFontListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMANT: {
          if ("layout/item_informant_0".equals(tag)) {
            return new ItemInformantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_informant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEVOICE: {
          if ("layout/item_single_voice_0".equals(tag)) {
            return new ItemSingleVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUNDPACKGE: {
          if ("layout/item_sound_packge_0".equals(tag)) {
            return new ItemSoundPackgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sound_packge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUNDSPECIAL: {
          if ("layout/item_sound_special_0".equals(tag)) {
            return new ItemSoundSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sound_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTWORK: {
          if ("layout/item_text_work_0".equals(tag)) {
            return new ItemTextWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTONE: {
          if ("layout/item_tone_0".equals(tag)) {
            return new ItemToneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICE: {
          if ("layout/item_voice_0".equals(tag)) {
            return new ItemVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICESOURCE: {
          if ("layout/item_voice_source_0".equals(tag)) {
            return new ItemVoiceSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICETYPE: {
          if ("layout/item_voice_type_0".equals(tag)) {
            return new ItemVoiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEWORK: {
          if ("layout/item_voice_work_0".equals(tag)) {
            return new ItemVoiceWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_work is invalid. Received: " + tag);
        }
        // The last case, for constant 39. A new layout added after it needs the next number, 40,
        // plus entries in both lookup tables.
        case  LAYOUT_POPUPACTIONMORE: {
          if ("layout/popup_action_more_0".equals(tag)) {
            return new PopupActionMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_action_more is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout lookup returned 0, because every case above either returns or
    // throws. Null signals "not handled here" rather than an error.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. It checks the tag only on views[0].
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag still throws for a known layout, even though
      // no case follows that could use the tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are present, so every known layout with a tagged first view falls out of
      // the switch and ends at the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a root tag such as "layout/item_tone_0" back into its R.layout id. Both a null tag
   * and an unknown tag give 0, so callers cannot tell the two apart.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check on tmpVal comes before unboxing, which keeps a missing key from throwing a
    // NullPointerException. The tag has to match exactly, including the "layout/" prefix and the
    // "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property for its numeric id, using InnerBrLookup. For example,
   * 19 gives "viewModel". An id outside 0..20 gives null, because SparseArray.get returns null for
   * absent keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Each call creates a new list of eleven mapper instances, one per module, which are used for
   * layouts and ids that this class returns null or 0 for. The order of the adds is the order in
   * the returned list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of adds below. It is only a sizing hint, so adding a
    // mapper without changing it still works.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the bindable-property ids that convertBrIdToString serves. The ids are 0 to
   * 20, twenty-one in all, matching the initial capacity.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is "_all", which sits next to the named properties and is looked up the same way as
      // they are.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "descColor");
      sKeys.put(3, "detail");
      sKeys.put(4, "goneImage");
      sKeys.put(5, "goneRight");
      sKeys.put(6, "icon");
      sKeys.put(7, "isGone");
      sKeys.put(8, "itemModel");
      sKeys.put(9, "lineColor");
      sKeys.put(10, "loadMoreState");
      sKeys.put(11, "onClickBack");
      sKeys.put(12, "onClickJump");
      sKeys.put(13, "onItemClickListener");
      sKeys.put(14, "onclickAdd");
      sKeys.put(15, "page");
      sKeys.put(16, "title");
      sKeys.put(17, "titleColor");
      sKeys.put(18, "url");
      sKeys.put(19, "viewModel");
      // "viewModel" at 19 and "vm" at 20 are separate ids, so layouts that bind under one name are
      // not notified through the other.
      sKeys.put(20, "vm");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: it maps each accepted root tag to its R.layout
   * id for getLayoutId. It holds 39 keys, one for each layout constant.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // The key is the same string that the LAYOUT_ACTIVITYBASELISTWITHHEADER case compares
      // against. If the two strings drift apart, getLayoutId would name a layout whose views
      // getDataBinder then rejects.
      sKeys.put("layout/activity_base_list_with_header_0", com.velnerel.vocalchanger.R.layout.activity_base_list_with_header);
      sKeys.put("layout/activity_main_0", com.velnerel.vocalchanger.R.layout.activity_main);
      sKeys.put("layout/activity_user_login_0", com.velnerel.vocalchanger.R.layout.activity_user_login);
      sKeys.put("layout/dialog_ad_0", com.velnerel.vocalchanger.R.layout.dialog_ad);
      sKeys.put("layout/dialog_goto_vip_or_wait_0", com.velnerel.vocalchanger.R.layout.dialog_goto_vip_or_wait);
      sKeys.put("layout/dialog_home_0", com.velnerel.vocalchanger.R.layout.dialog_home);
      sKeys.put("layout/dialog_set_0", com.velnerel.vocalchanger.R.layout.dialog_set);
      sKeys.put("layout/fragment_account_setting_0", com.velnerel.vocalchanger.R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_audio_0", com.velnerel.vocalchanger.R.layout.fragment_audio);
      sKeys.put("layout/fragment_collect_single_voice_0", com.velnerel.vocalchanger.R.layout.fragment_collect_single_voice);
      sKeys.put("layout/fragment_collect_voice_packge_0", com.velnerel.vocalchanger.R.layout.fragment_collect_voice_packge);
      sKeys.put("layout/fragment_collect_work_0", com.velnerel.vocalchanger.R.layout.fragment_collect_work);
      sKeys.put("layout/fragment_font_0", com.velnerel.vocalchanger.R.layout.fragment_font);
      sKeys.put("layout/fragment_font_detail_0", com.velnerel.vocalchanger.R.layout.fragment_font_detail);
      sKeys.put("layout/fragment_mine_0", com.velnerel.vocalchanger.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_work_0", com.velnerel.vocalchanger.R.layout.fragment_my_work);
      sKeys.put("layout/fragment_promptsound_0", com.velnerel.vocalchanger.R.layout.fragment_promptsound);
      sKeys.put("layout/fragment_recording_0", com.velnerel.vocalchanger.R.layout.fragment_recording);
      sKeys.put("layout/fragment_text_0", com.velnerel.vocalchanger.R.layout.fragment_text);
      sKeys.put("layout/fragment_text_chnage_0", com.velnerel.vocalchanger.R.layout.fragment_text_chnage);
      sKeys.put("layout/fragment_transformer_list_0", com.velnerel.vocalchanger.R.layout.fragment_transformer_list);
      sKeys.put("layout/fragment_turn_voice_0", com.velnerel.vocalchanger.R.layout.fragment_turn_voice);
      sKeys.put("layout/fragment_vip_0", com.velnerel.vocalchanger.R.layout.fragment_vip);
      sKeys.put("layout/fragment_voice_0", com.velnerel.vocalchanger.R.layout.fragment_voice);
      sKeys.put("layout/fragment_voice_change_0", com.velnerel.vocalchanger.R.layout.fragment_voice_change);
      sKeys.put("layout/fragment_voicetransform_0", com.velnerel.vocalchanger.R.layout.fragment_voicetransform);
      sKeys.put("layout/item_font_listview_0", com.velnerel.vocalchanger.R.layout.item_font_listview);
      sKeys.put("layout/item_good_0", com.velnerel.vocalchanger.R.layout.item_good);
      sKeys.put("layout/item_informant_0", com.velnerel.vocalchanger.R.layout.item_informant);
      sKeys.put("layout/item_single_voice_0", com.velnerel.vocalchanger.R.layout.item_single_voice);
      sKeys.put("layout/item_sound_packge_0", com.velnerel.vocalchanger.R.layout.item_sound_packge);
      sKeys.put("layout/item_sound_special_0", com.velnerel.vocalchanger.R.layout.item_sound_special);
      sKeys.put("layout/item_text_work_0", com.velnerel.vocalchanger.R.layout.item_text_work);
      sKeys.put("layout/item_tone_0", com.velnerel.vocalchanger.R.layout.item_tone);
      sKeys.put("layout/item_voice_0", com.velnerel.vocalchanger.R.layout.item_voice);
      sKeys.put("layout/item_voice_source_0", com.velnerel.vocalchanger.R.layout.item_voice_source);
      sKeys.put("layout/item_voice_type_0", com.velnerel.vocalchanger.R.layout.item_voice_type);
      sKeys.put("layout/item_voice_work_0", com.velnerel.vocalchanger.R.layout.item_voice_work);
      // The last of the 39 tag entries. A layout left out here makes getLayoutId return 0 for its
      // tag, even when getDataBinder can bind it.
      sKeys.put("layout/popup_action_more_0", com.velnerel.vocalchanger.R.layout.popup_action_more);
    }
  }
}
