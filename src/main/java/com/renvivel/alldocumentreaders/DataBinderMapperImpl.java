/*
 * Picks the data-binding class that matches an inflated layout and builds it for the root view. A
 * static SparseIntArray turns each R.layout id into an internal number from 1 to 66. getDataBinder
 * first checks that the root view's tag equals the exact "layout/<name>_0" string the layout
 * expects. It then splits the internal numbers into blocks of 50 and hands the work to one of two
 * switch helpers, which construct the matching BindingImpl. A View[] overload handles only
 * layout_search and layout_toolbar, getLayoutId looks up a resource id from a tag string, and
 * collectDependencies returns the mappers of two other modules.
 */
package com.renvivel.alldocumentreaders;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvivel.alldocumentreaders.databinding.ActivityAddSignatureBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityBrowseBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityConvertImageBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityCropBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityCategoryDetailBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityCropImageBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityCropImageToTextBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityDetailListFileBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityEditImageBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityFavouriteBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityFreeHandBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityImageBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityLanguageBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityMainBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityMediaBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityMoreToolsBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityPdfToJpgBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityPdfViewer2BindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityPdfViewerBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityPermissionStorageBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityPermissionWhenDenyBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityPolicyWebviewBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityPptslideshowBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityRecentBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityRemoveAd1BindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivitySaveConvertBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivitySaveStorageDetailBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivitySearchFileBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivitySelectStorageBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivitySettingsBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivitySlideshowBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivitySplashBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityStorageDetailBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityStorageSaveBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ActivityViewSlideBindingImpl;
import com.renvivel.alldocumentreaders.databinding.BottomSheetOptionBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogBillingBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogBookmarkBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogCreatePdfBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogDiscardChangesBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogIntroImage2pdfBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogIntroPerBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogJumpBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogProcessPdfBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogProgressBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogProgressFileBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogRateBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogRenameBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogSaveAsBindingImpl;
import com.renvivel.alldocumentreaders.databinding.DialogSetDefaultAppBindingImpl;
import com.renvivel.alldocumentreaders.databinding.FragmentBrowseBindingImpl;
import com.renvivel.alldocumentreaders.databinding.FragmentBrowseSaveFileBindingImpl;
import com.renvivel.alldocumentreaders.databinding.FragmentFavouriteBindingImpl;
import com.renvivel.alldocumentreaders.databinding.FragmentGridFileBindingImpl;
import com.renvivel.alldocumentreaders.databinding.FragmentLinearFileBindingImpl;
import com.renvivel.alldocumentreaders.databinding.FragmentListFileBindingImpl;
import com.renvivel.alldocumentreaders.databinding.FragmentRecentBindingImpl;
import com.renvivel.alldocumentreaders.databinding.FragmentSlidePageBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ItemFileBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ItemFileSelectBindingImpl;
import com.renvivel.alldocumentreaders.databinding.ItemLanguageBindingImpl;
import com.renvivel.alldocumentreaders.databinding.LayoutAdsHomeNewBindingImpl;
import com.renvivel.alldocumentreaders.databinding.LayoutMainBindingImpl;
import com.renvivel.alldocumentreaders.databinding.LayoutSearchBindingImpl;
import com.renvivel.alldocumentreaders.databinding.LayoutToolbarBindingImpl;
import com.renvivel.alldocumentreaders.databinding.SelectFileActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables here are static and filled in static initializers, so every instance shares
 * the same data and no method keeps per-call state. Adding a layout takes four edits that must
 * agree: a constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a put in InnerLayoutIdLookup, and a case
 * in the helper that owns the constant's block of 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not one of this module's layouts". If this constant were 0,
   * activity_add_signature could never be bound.
   */
  private static final int LAYOUT_ACTIVITYADDSIGNATURE = 1;

  private static final int LAYOUT_ACTIVITYBROWSE = 2;

  private static final int LAYOUT_ACTIVITYCONVERTIMAGE = 3;

  private static final int LAYOUT_ACTIVITYCROP = 4;

  private static final int LAYOUT_ACTIVITYCROPIMAGETOTEXT = 5;

  private static final int LAYOUT_ACTIVITYDETAILLISTFILE = 6;

  private static final int LAYOUT_ACTIVITYEDITIMAGE = 7;

  private static final int LAYOUT_ACTIVITYFAVOURITE = 8;

  private static final int LAYOUT_ACTIVITYFREEHAND = 9;

  private static final int LAYOUT_ACTIVITYIMAGE = 10;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 11;

  /**
   * Worked example: R.layout.activity_main maps to 12, and (12 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 builds the binding. That happens only if the view's tag is exactly
   * "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMEDIA = 13;

  private static final int LAYOUT_ACTIVITYMORETOOLS = 14;

  private static final int LAYOUT_ACTIVITYPDFTOJPG = 15;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 16;

  private static final int LAYOUT_ACTIVITYPDFVIEWER2 = 17;

  private static final int LAYOUT_ACTIVITYPERMISSIONSTORAGE = 18;

  private static final int LAYOUT_ACTIVITYPERMISSIONWHENDENY = 19;

  private static final int LAYOUT_ACTIVITYPOLICYWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYPPTSLIDESHOW = 21;

  private static final int LAYOUT_ACTIVITYRECENT = 22;

  private static final int LAYOUT_ACTIVITYREMOVEAD1 = 23;

  private static final int LAYOUT_ACTIVITYSAVECONVERT = 24;

  private static final int LAYOUT_ACTIVITYSAVESTORAGEDETAIL = 25;

  private static final int LAYOUT_ACTIVITYSEARCHFILE = 26;

  private static final int LAYOUT_ACTIVITYSELECTSTORAGE = 27;

  private static final int LAYOUT_ACTIVITYSETTINGS = 28;

  private static final int LAYOUT_ACTIVITYSLIDESHOW = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYSTORAGEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYSTORAGESAVE = 32;

  private static final int LAYOUT_ACTIVITYVIEWSLIDE = 33;

  private static final int LAYOUT_BOTTOMSHEETOPTION = 34;

  private static final int LAYOUT_DIALOGBILLING = 35;

  private static final int LAYOUT_DIALOGBOOKMARK = 36;

  private static final int LAYOUT_DIALOGCREATEPDF = 37;

  private static final int LAYOUT_DIALOGDISCARDCHANGES = 38;

  private static final int LAYOUT_DIALOGINTROIMAGE2PDF = 39;

  private static final int LAYOUT_DIALOGINTROPER = 40;

  private static final int LAYOUT_DIALOGJUMP = 41;

  private static final int LAYOUT_DIALOGPROCESSPDF = 42;

  private static final int LAYOUT_DIALOGPROGRESS = 43;

  private static final int LAYOUT_DIALOGPROGRESSFILE = 44;

  private static final int LAYOUT_DIALOGRATE = 45;

  private static final int LAYOUT_DIALOGRENAME = 46;

  private static final int LAYOUT_DIALOGSAVEAS = 47;

  private static final int LAYOUT_DIALOGSETDEFAULTAPP = 48;

  private static final int LAYOUT_FRAGMENTBROWSE = 49;

  /**
   * 50 is the highest value routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Renumbering this constant to 51 or more would send it to internalGetViewDataBinding1, which
   * has no case for it and returns null.
   */
  private static final int LAYOUT_FRAGMENTBROWSESAVEFILE = 50;

  /**
   * First value of the second block: (51 - 1) / 50 = 1. So fragment_favourite, and every constant
   * numbered after it, is resolved by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTFAVOURITE = 51;

  private static final int LAYOUT_FRAGMENTGRIDFILE = 52;

  private static final int LAYOUT_FRAGMENTLINEARFILE = 53;

  private static final int LAYOUT_FRAGMENTLISTFILE = 54;

  private static final int LAYOUT_FRAGMENTRECENT = 55;

  private static final int LAYOUT_FRAGMENTSLIDEPAGE = 56;

  private static final int LAYOUT_ITEMFILE = 57;

  private static final int LAYOUT_ITEMFILESELECT = 58;

  private static final int LAYOUT_ITEMLANGUAGE = 59;

  private static final int LAYOUT_LAYOUTADSHOMENEW = 60;

  private static final int LAYOUT_LAYOUTMAIN = 61;

  /**
   * Besides the single-view path, this is one of the two ids matched by the View[] overload of
   * getDataBinder. That overload passes the whole array to LayoutSearchBindingImpl.
   */
  private static final int LAYOUT_LAYOUTSEARCH = 62;

  /**
   * Like layout_search, layout_toolbar is reachable through both getDataBinder overloads. Its
   * binding class is always constructed with a View[], even when only one root view is given.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 63;

  /**
   * 64 ends the run of layouts listed in name order. The two constants after it break that order,
   * which is harmless because dispatch depends only on the number.
   */
  private static final int LAYOUT_SELECTFILEACTIVITY = 64;

  /**
   * (65 - 1) / 50 = 1, so activity_crop_image is handled by internalGetViewDataBinding1 even
   * though its name would sort among the first block's layouts.
   */
  private static final int LAYOUT_ACTIVITYCROPIMAGE = 65;

  /**
   * 66 is the highest internal id, and (66 - 1) / 50 = 1 keeps it in the second helper. A value of
   * 101 or more would give block 2, which getDataBinder's switch has no case for, so it would
   * return null.
   */
  private static final int LAYOUT_ACTIVITYCATEGORYDETAIL = 66;

  /**
   * Keys are R.layout resource ids and values are the internal constants above. A resource id
   * missing here reads back as SparseIntArray's default 0, which is how getDataBinder recognises
   * layouts this module does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // One put per internal constant. The static block runs during class initialisation, so the
    // table is complete before any getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_signature, LAYOUT_ACTIVITYADDSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_image, LAYOUT_ACTIVITYCONVERTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image_to_text, LAYOUT_ACTIVITYCROPIMAGETOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_list_file, LAYOUT_ACTIVITYDETAILLISTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite, LAYOUT_ACTIVITYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_hand, LAYOUT_ACTIVITYFREEHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_tools, LAYOUT_ACTIVITYMORETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_to_jpg, LAYOUT_ACTIVITYPDFTOJPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer2, LAYOUT_ACTIVITYPDFVIEWER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_storage, LAYOUT_ACTIVITYPERMISSIONSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_when_deny, LAYOUT_ACTIVITYPERMISSIONWHENDENY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_webview, LAYOUT_ACTIVITYPOLICYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pptslideshow, LAYOUT_ACTIVITYPPTSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent, LAYOUT_ACTIVITYRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_ad_1, LAYOUT_ACTIVITYREMOVEAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_convert, LAYOUT_ACTIVITYSAVECONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_storage_detail, LAYOUT_ACTIVITYSAVESTORAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_file, LAYOUT_ACTIVITYSEARCHFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_storage, LAYOUT_ACTIVITYSELECTSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slideshow, LAYOUT_ACTIVITYSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage_detail, LAYOUT_ACTIVITYSTORAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage_save, LAYOUT_ACTIVITYSTORAGESAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_slide, LAYOUT_ACTIVITYVIEWSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_option, LAYOUT_BOTTOMSHEETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_billing, LAYOUT_DIALOGBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bookmark, LAYOUT_DIALOGBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_pdf, LAYOUT_DIALOGCREATEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discard_changes, LAYOUT_DIALOGDISCARDCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intro_image2pdf, LAYOUT_DIALOGINTROIMAGE2PDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intro_per, LAYOUT_DIALOGINTROPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jump, LAYOUT_DIALOGJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_process_pdf, LAYOUT_DIALOGPROCESSPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_file, LAYOUT_DIALOGPROGRESSFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_as, LAYOUT_DIALOGSAVEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_default_app, LAYOUT_DIALOGSETDEFAULTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_save_file, LAYOUT_FRAGMENTBROWSESAVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid_file, LAYOUT_FRAGMENTGRIDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linear_file, LAYOUT_FRAGMENTLINEARFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_file, LAYOUT_FRAGMENTLISTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent, LAYOUT_FRAGMENTRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_page, LAYOUT_FRAGMENTSLIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_select, LAYOUT_ITEMFILESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ads_home_new, LAYOUT_LAYOUTADSHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main, LAYOUT_LAYOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_file_activity, LAYOUT_SELECTFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_detail, LAYOUT_ACTIVITYCATEGORYDETAIL);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case compares the tag with the one exact string
   * its layout carries and passes the single root view to the binding constructor. A mismatch
   * throws IllegalArgumentException naming the layout and the tag received, instead of binding a
   * view from a different layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the already-mapped internal constant, not the R.layout id; the caller has
    // translated it through INTERNAL_LAYOUT_ID_LOOKUP.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDSIGNATURE: {
        // The comparison calls equals on the string literal, so a tag that is not a String, or a
        // different string, falls through to the throw. For example, a view tagged
        // "layout/activity_browse_0" passed with R.layout.activity_add_signature fails here.
        if ("layout/activity_add_signature_0".equals(tag)) {
          return new ActivityAddSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSE: {
        if ("layout/activity_browse_0".equals(tag)) {
          return new ActivityBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERTIMAGE: {
        if ("layout/activity_convert_image_0".equals(tag)) {
          return new ActivityConvertImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_convert_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROP: {
        if ("layout/activity_crop_0".equals(tag)) {
          return new ActivityCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROPIMAGETOTEXT: {
        if ("layout/activity_crop_image_to_text_0".equals(tag)) {
          return new ActivityCropImageToTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_image_to_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILLISTFILE: {
        if ("layout/activity_detail_list_file_0".equals(tag)) {
          return new ActivityDetailListFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_list_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITIMAGE: {
        if ("layout/activity_edit_image_0".equals(tag)) {
          return new ActivityEditImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVOURITE: {
        if ("layout/activity_favourite_0".equals(tag)) {
          return new ActivityFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEHAND: {
        if ("layout/activity_free_hand_0".equals(tag)) {
          return new ActivityFreeHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_hand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGE: {
        // equals compares the whole string, so "layout/activity_image_0" does not match a view
        // tagged "layout/activity_edit_image_0", even though one name ends with the other.
        if ("layout/activity_image_0".equals(tag)) {
          return new ActivityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // Trace: getDataBinder(component, view, R.layout.activity_main) gives internal id 12 and
        // block 0, arrives here, and returns ActivityMainBindingImpl only for the tag
        // "layout/activity_main_0".
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIA: {
        if ("layout/activity_media_0".equals(tag)) {
          return new ActivityMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORETOOLS: {
        if ("layout/activity_more_tools_0".equals(tag)) {
          return new ActivityMoreToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFTOJPG: {
        if ("layout/activity_pdf_to_jpg_0".equals(tag)) {
          return new ActivityPdfToJpgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_to_jpg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEWER: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEWER2: {
        // This tag differs from the activity_pdf_viewer tag only by the added digit. Exact
        // matching therefore keeps the two viewer layouts from being bound with each other's
        // classes.
        if ("layout/activity_pdf_viewer2_0".equals(tag)) {
          return new ActivityPdfViewer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONSTORAGE: {
        if ("layout/activity_permission_storage_0".equals(tag)) {
          return new ActivityPermissionStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONWHENDENY: {
        if ("layout/activity_permission_when_deny_0".equals(tag)) {
          return new ActivityPermissionWhenDenyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_when_deny is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICYWEBVIEW: {
        if ("layout/activity_policy_webview_0".equals(tag)) {
          return new ActivityPolicyWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPPTSLIDESHOW: {
        if ("layout/activity_pptslideshow_0".equals(tag)) {
          return new ActivityPptslideshowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pptslideshow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECENT: {
        if ("layout/activity_recent_0".equals(tag)) {
          return new ActivityRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOVEAD1: {
        // The resource name already ends in _1, and the tag adds the same _0 suffix as every other
        // layout, giving "layout/activity_remove_ad_1_0" as the only accepted value.
        if ("layout/activity_remove_ad_1_0".equals(tag)) {
          return new ActivityRemoveAd1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remove_ad_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVECONVERT: {
        if ("layout/activity_save_convert_0".equals(tag)) {
          return new ActivitySaveConvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_convert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVESTORAGEDETAIL: {
        if ("layout/activity_save_storage_detail_0".equals(tag)) {
          return new ActivitySaveStorageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_storage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFILE: {
        if ("layout/activity_search_file_0".equals(tag)) {
          return new ActivitySearchFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSTORAGE: {
        if ("layout/activity_select_storage_0".equals(tag)) {
          return new ActivitySelectStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLIDESHOW: {
        if ("layout/activity_slideshow_0".equals(tag)) {
          return new ActivitySlideshowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slideshow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORAGEDETAIL: {
        if ("layout/activity_storage_detail_0".equals(tag)) {
          return new ActivityStorageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORAGESAVE: {
        if ("layout/activity_storage_save_0".equals(tag)) {
          return new ActivityStorageSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWSLIDE: {
        if ("layout/activity_view_slide_0".equals(tag)) {
          return new ActivityViewSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETOPTION: {
        // The accepted tags start with "layout/" for every layout in this file, including this
        // bottom-sheet layout, so the prefix alone cannot tell activities, dialogs and fragments
        // apart; only the full string can.
        if ("layout/bottom_sheet_option_0".equals(tag)) {
          return new BottomSheetOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBILLING: {
        if ("layout/dialog_billing_0".equals(tag)) {
          return new DialogBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKMARK: {
        if ("layout/dialog_bookmark_0".equals(tag)) {
          return new DialogBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEPDF: {
        if ("layout/dialog_create_pdf_0".equals(tag)) {
          return new DialogCreatePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISCARDCHANGES: {
        if ("layout/dialog_discard_changes_0".equals(tag)) {
          return new DialogDiscardChangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discard_changes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTROIMAGE2PDF: {
        // The digit 2 is part of the layout name here, so the expected tag is
        // "layout/dialog_intro_image2pdf_0" and has no separator around it.
        if ("layout/dialog_intro_image2pdf_0".equals(tag)) {
          return new DialogIntroImage2pdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intro_image2pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTROPER: {
        if ("layout/dialog_intro_per_0".equals(tag)) {
          return new DialogIntroPerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intro_per is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJUMP: {
        if ("layout/dialog_jump_0".equals(tag)) {
          return new DialogJumpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jump is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROCESSPDF: {
        if ("layout/dialog_process_pdf_0".equals(tag)) {
          return new DialogProcessPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_process_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSFILE: {
        if ("layout/dialog_progress_file_0".equals(tag)) {
          return new DialogProgressFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_file is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATE: {
        if ("layout/dialog_rate_0".equals(tag)) {
          return new DialogRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENAME: {
        if ("layout/dialog_rename_0".equals(tag)) {
          return new DialogRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEAS: {
        if ("layout/dialog_save_as_0".equals(tag)) {
          return new DialogSaveAsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_as is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETDEFAULTAPP: {
        if ("layout/dialog_set_default_app_0".equals(tag)) {
          return new DialogSetDefaultAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_default_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSE: {
        if ("layout/fragment_browse_0".equals(tag)) {
          return new FragmentBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSESAVEFILE: {
        // Last case of this helper: internal id 50, because (50 - 1) / 50 = 0. Moving it to the
        // other helper without renumbering would leave fragment_browse_save_file unbindable.
        if ("layout/fragment_browse_save_file_0".equals(tag)) {
          return new FragmentBrowseSaveFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_save_file is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder sends this helper just ids 1 to 50,
    // and each of them has a case, so this null is a fallback returned to the caller.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 66 and follows the same tag rules as
   * internalGetViewDataBinding0. Two of its cases wrap the root view in a one-element array,
   * because their binding classes take a View[].
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTFAVOURITE: {
        // Trace: internal id 51 gives (51 - 1) / 50 = 1, so getDataBinder calls this helper. Only
        // the tag "layout/fragment_favourite_0" yields FragmentFavouriteBindingImpl; any other tag
        // throws.
        if ("layout/fragment_favourite_0".equals(tag)) {
          return new FragmentFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRIDFILE: {
        if ("layout/fragment_grid_file_0".equals(tag)) {
          return new FragmentGridFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grid_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINEARFILE: {
        if ("layout/fragment_linear_file_0".equals(tag)) {
          return new FragmentLinearFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linear_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTFILE: {
        if ("layout/fragment_list_file_0".equals(tag)) {
          return new FragmentListFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENT: {
        if ("layout/fragment_recent_0".equals(tag)) {
          return new FragmentRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDEPAGE: {
        if ("layout/fragment_slide_page_0".equals(tag)) {
          return new FragmentSlidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          // "layout/item_file_0" and "layout/item_file_select_0" share a prefix but are different
          // strings, so each item layout accepts only its own tag.
          return new ItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILESELECT: {
        if ("layout/item_file_select_0".equals(tag)) {
          return new ItemFileSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADSHOMENEW: {
        if ("layout/layout_ads_home_new_0".equals(tag)) {
          return new LayoutAdsHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ads_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAIN: {
        if ("layout/layout_main_0".equals(tag)) {
          // layout_main and activity_main are separate layouts with separate tags and constants
          // (61 and 12), handled by different helpers.
          return new LayoutMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCH: {
        if ("layout/layout_search_0".equals(tag)) {
          // A single root view is wrapped in new View[]{view}, so this path and the array overload
          // build LayoutSearchBindingImpl through the same array-taking constructor.
          return new LayoutSearchBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          // Like layout_search, layout_toolbar gets a one-element array here. The array overload
          // of getDataBinder passes the caller's full array instead.
          return new LayoutToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTFILEACTIVITY: {
        if ("layout/select_file_activity_0".equals(tag)) {
          // This name does not begin with activity_, but it is matched the same way, by its exact
          // tag "layout/select_file_activity_0".
          return new SelectFileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_file_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCROPIMAGE: {
        if ("layout/activity_crop_image_0".equals(tag)) {
          return new ActivityCropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYDETAIL: {
        if ("layout/activity_category_detail_0".equals(tag)) {
          // Highest internal id, 66: (66 - 1) / 50 = 1 routes it here, and the expected tag is
          // "layout/activity_category_detail_0".
          return new ActivityCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
      }
    }
    // Reached only if an internal id in the second block had no case. Every id from 51 to 66 has
    // one, so this null passes straight through getDataBinder.
    return null;
  }

  /**
   * Single-root entry point: resolves the layout id, requires a non-null root tag, and dispatches
   * by block. It returns null only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. A known
   * layout with a wrong tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from SparseIntArray.get. Known ones come back as an
    // internal constant from 1 to 66.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside this module skip every check and end at return null, leaving the dependency
    // mappers from collectDependencies to resolve them.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a foreign view with no
      // tag is not rejected by this mapper.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before any per-layout comparison. A
      // wrong but non-null tag is reported later by the helper's IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block: ids 1 to 50 give 0 and ids 51 to 100 give 1. For
      // example, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and 66 gives 65 / 50 = 1. Subtracting
      // 1 first keeps id 50 in block 0.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown, or when the block number has no case in the switch
    // above.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. Only layout_search and layout_toolbar
   * are matched; any other layout, known or not, gets null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining elements are handed to the binding
      // constructor without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the internal id directly, without the block split, because it has only
      // two cases.
      switch(localizedLayoutId) {
        case LAYOUT_LAYOUTSEARCH: {
          // Same exact-string rule as the single-view path. The accepted tag here is identical to
          // the one checked in internalGetViewDataBinding1.
          if ("layout/layout_search_0".equals(tag)) {
            return new LayoutSearchBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout, and also for a known layout other than layout_search or
    // layout_toolbar.
    return null;
  }

  /**
   * Looks up a resource id from a tag string. "layout/dialog_rate_0" gives R.layout.dialog_rate,
   * while an unknown string such as "layout/dialog_rate_1" gives 0. A null tag also gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before InnerLayoutIdLookup is touched, so that holder class is not
    // initialised for this call.
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer. Checking it for null before unboxing turns an unknown tag
    // into 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all". Any other id returns null, because SparseArray.get returns null
   * for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with two mappers on each call: the library's base-adapter mapper and the
   * mapper of the com.common.control package. Callers consult these for layouts this class answers
   * with null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.control.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose sKeys table is filled on first access to the class, the first time
   * convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, so convertBrIdToString resolves id 0 alone.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string to its R.layout id. The keys must be the same strings the helper methods
   * compare against; if one changed without the other, getLayoutId and getDataBinder would
   * disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // One put for each layout in INTERNAL_LAYOUT_ID_LOOKUP, filled when the class is first used
      // by getLayoutId.
      sKeys.put("layout/activity_add_signature_0", R.layout.activity_add_signature);
      sKeys.put("layout/activity_browse_0", R.layout.activity_browse);
      sKeys.put("layout/activity_convert_image_0", R.layout.activity_convert_image);
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_crop_image_to_text_0", R.layout.activity_crop_image_to_text);
      sKeys.put("layout/activity_detail_list_file_0", R.layout.activity_detail_list_file);
      sKeys.put("layout/activity_edit_image_0", R.layout.activity_edit_image);
      sKeys.put("layout/activity_favourite_0", R.layout.activity_favourite);
      sKeys.put("layout/activity_free_hand_0", R.layout.activity_free_hand);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_0", R.layout.activity_media);
      sKeys.put("layout/activity_more_tools_0", R.layout.activity_more_tools);
      sKeys.put("layout/activity_pdf_to_jpg_0", R.layout.activity_pdf_to_jpg);
      sKeys.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_pdf_viewer2_0", R.layout.activity_pdf_viewer2);
      sKeys.put("layout/activity_permission_storage_0", R.layout.activity_permission_storage);
      sKeys.put("layout/activity_permission_when_deny_0", R.layout.activity_permission_when_deny);
      sKeys.put("layout/activity_policy_webview_0", R.layout.activity_policy_webview);
      sKeys.put("layout/activity_pptslideshow_0", R.layout.activity_pptslideshow);
      sKeys.put("layout/activity_recent_0", R.layout.activity_recent);
      sKeys.put("layout/activity_remove_ad_1_0", R.layout.activity_remove_ad_1);
      sKeys.put("layout/activity_save_convert_0", R.layout.activity_save_convert);
      sKeys.put("layout/activity_save_storage_detail_0", R.layout.activity_save_storage_detail);
      sKeys.put("layout/activity_search_file_0", R.layout.activity_search_file);
      sKeys.put("layout/activity_select_storage_0", R.layout.activity_select_storage);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_slideshow_0", R.layout.activity_slideshow);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_storage_detail_0", R.layout.activity_storage_detail);
      sKeys.put("layout/activity_storage_save_0", R.layout.activity_storage_save);
      sKeys.put("layout/activity_view_slide_0", R.layout.activity_view_slide);
      sKeys.put("layout/bottom_sheet_option_0", R.layout.bottom_sheet_option);
      sKeys.put("layout/dialog_billing_0", R.layout.dialog_billing);
      sKeys.put("layout/dialog_bookmark_0", R.layout.dialog_bookmark);
      sKeys.put("layout/dialog_create_pdf_0", R.layout.dialog_create_pdf);
      sKeys.put("layout/dialog_discard_changes_0", R.layout.dialog_discard_changes);
      sKeys.put("layout/dialog_intro_image2pdf_0", R.layout.dialog_intro_image2pdf);
      sKeys.put("layout/dialog_intro_per_0", R.layout.dialog_intro_per);
      sKeys.put("layout/dialog_jump_0", R.layout.dialog_jump);
      sKeys.put("layout/dialog_process_pdf_0", R.layout.dialog_process_pdf);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_progress_file_0", R.layout.dialog_progress_file);
      sKeys.put("layout/dialog_rate_0", R.layout.dialog_rate);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/dialog_save_as_0", R.layout.dialog_save_as);
      sKeys.put("layout/dialog_set_default_app_0", R.layout.dialog_set_default_app);
      sKeys.put("layout/fragment_browse_0", R.layout.fragment_browse);
      sKeys.put("layout/fragment_browse_save_file_0", R.layout.fragment_browse_save_file);
      sKeys.put("layout/fragment_favourite_0", R.layout.fragment_favourite);
      sKeys.put("layout/fragment_grid_file_0", R.layout.fragment_grid_file);
      sKeys.put("layout/fragment_linear_file_0", R.layout.fragment_linear_file);
      sKeys.put("layout/fragment_list_file_0", R.layout.fragment_list_file);
      sKeys.put("layout/fragment_recent_0", R.layout.fragment_recent);
      sKeys.put("layout/fragment_slide_page_0", R.layout.fragment_slide_page);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_file_select_0", R.layout.item_file_select);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/layout_ads_home_new_0", R.layout.layout_ads_home_new);
      sKeys.put("layout/layout_main_0", R.layout.layout_main);
      sKeys.put("layout/layout_search_0", R.layout.layout_search);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/select_file_activity_0", R.layout.select_file_activity);
      sKeys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      sKeys.put("layout/activity_category_detail_0", R.layout.activity_category_detail);
    }
  }
}
