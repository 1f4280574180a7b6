/*
 * Resolves data binding lookups: from a layout id and its inflated root view it builds the
 * matching binding, and it maps root tags back to layout ids and binding ids to property names.
 * getDataBinder turns the R.layout id into a dense internal id, requires a tag on the root view
 * and passes both to one of two block methods, chosen by (id - 1) / 50, which build the binding
 * only for the exact expected tag and otherwise throw. getLayoutId and convertBrIdToString read
 * two nested tables that are built on first use; every table is static and written only in static
 * initializers.
 */
package cc.branerex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.branerex.app.databinding.ActivityRobotBindingImpl;
import cc.branerex.app.databinding.DialogAddPasswordBindingImpl;
import cc.branerex.app.databinding.DrawerHeaderBindingImpl;
import cc.branerex.app.databinding.EmptyViewBindingImpl;
import cc.branerex.app.databinding.ErrorMessageBindingImpl;
import cc.branerex.app.databinding.FragmentAboutBindingImpl;
import cc.branerex.app.databinding.FragmentAboutOnboardingBindingImpl;
import cc.branerex.app.databinding.FragmentAddScheduledTaskBindingImpl;
import cc.branerex.app.databinding.FragmentAmazonAlexaIntroBindingImpl;
import cc.branerex.app.databinding.FragmentBluetoothConnectBindingImpl;
import cc.branerex.app.databinding.FragmentCalendarMainBindingImpl;
import cc.branerex.app.databinding.FragmentChooseFloorTypeBindingImpl;
import cc.branerex.app.databinding.FragmentChooseRoomNameBindingImpl;
import cc.branerex.app.databinding.FragmentCustomerServiceBindingImpl;
import cc.branerex.app.databinding.FragmentDeleteAccountBindingImpl;
import cc.branerex.app.databinding.FragmentEmailVerificationBindingImpl;
import cc.branerex.app.databinding.FragmentErrorConnectingRobotBindingImpl;
import cc.branerex.app.databinding.FragmentErrorSelectedOfflineRobotBindingImpl;
import cc.branerex.app.databinding.FragmentFaqBindingImpl;
import cc.branerex.app.databinding.FragmentFaqCategoryBindingImpl;
import cc.branerex.app.databinding.FragmentFirmwareAvailableBindingImpl;
import cc.branerex.app.databinding.FragmentFirmwareDownloadBindingImpl;
import cc.branerex.app.databinding.FragmentFirmwareErrorDownloadBindingImpl;
import cc.branerex.app.databinding.FragmentFirmwareErrorUploadBindingImpl;
import cc.branerex.app.databinding.FragmentFirmwareRobotNotAvailableBindingImpl;
import cc.branerex.app.databinding.FragmentFirmwareUpdateBindingImpl;
import cc.branerex.app.databinding.FragmentIotPairingBindingImpl;
import cc.branerex.app.databinding.FragmentIotRegionSelectionBindingImpl;
import cc.branerex.app.databinding.FragmentLicencesBindingImpl;
import cc.branerex.app.databinding.FragmentLoadingBindingImpl;
import cc.branerex.app.databinding.FragmentLocationPermissionBindingImpl;
import cc.branerex.app.databinding.FragmentLoginUserBindingImpl;
import cc.branerex.app.databinding.FragmentMapBindingImpl;
import cc.branerex.app.databinding.FragmentOnboardingFaqBindingImpl;
import cc.branerex.app.databinding.FragmentOnboardingFaqCategoryBindingImpl;
import cc.branerex.app.databinding.FragmentOnboardingLicencesBindingImpl;
import cc.branerex.app.databinding.FragmentPrivacyPolicyBindingImpl;
import cc.branerex.app.databinding.FragmentRecoveryBindingImpl;
import cc.branerex.app.databinding.FragmentRecoveryDownloadBindingImpl;
import cc.branerex.app.databinding.FragmentReportIssueBindingImpl;
import cc.branerex.app.databinding.FragmentResetPasswordBindingImpl;
import cc.branerex.app.databinding.FragmentRobotSearchBindingImpl;
import cc.branerex.app.databinding.FragmentRobotWifiAutoSetupApBindingImpl;
import cc.branerex.app.databinding.FragmentRobotWifiAutoSetupBindingImpl;
import cc.branerex.app.databinding.FragmentRobotWifiSetupBindingImpl;
import cc.branerex.app.databinding.FragmentScanBindingImpl;
import cc.branerex.app.databinding.FragmentSetRobotNameBindingImpl;
import cc.branerex.app.databinding.FragmentSettingsBindingImpl;
import cc.branerex.app.databinding.FragmentSetupPushNotificationsBindingImpl;
import cc.branerex.app.databinding.FragmentSignUserBindingImpl;
import cc.branerex.app.databinding.FragmentStatisticsBindingImpl;
import cc.branerex.app.databinding.FragmentUserInfoBindingImpl;
import cc.branerex.app.databinding.FragmentUserInfoOnboardingBindingImpl;
import cc.branerex.app.databinding.ItemAmazonAlexaIntroViewPagerBindingImpl;
import cc.branerex.app.databinding.ItemButtonRoomsBindingImpl;
import cc.branerex.app.databinding.ItemDeviceBindingImpl;
import cc.branerex.app.databinding.ItemExlporeIntroViewPagerBindingImpl;
import cc.branerex.app.databinding.ItemFloorTypeBindingImpl;
import cc.branerex.app.databinding.ItemIotRegionBindingImpl;
import cc.branerex.app.databinding.ItemListExpandedBindingImpl;
import cc.branerex.app.databinding.ItemPermamapIntroViewPagerBindingImpl;
import cc.branerex.app.databinding.ItemRoomNameBindingImpl;
import cc.branerex.app.databinding.ItemScanLayoutBindingImpl;
import cc.branerex.app.databinding.ItemScheduledTaskBindingImpl;
import cc.branerex.app.databinding.ItemStandardBindingImpl;
import cc.branerex.app.databinding.ItemStandardNoIconBindingImpl;
import cc.branerex.app.databinding.MapStateConfirmationBindingImpl;
import cc.branerex.app.databinding.MapStateEditBindingImpl;
import cc.branerex.app.databinding.MapStateExplorationBindingImpl;
import cc.branerex.app.databinding.MapStateMainBindingImpl;
import cc.branerex.app.databinding.MapStateMergeBindingImpl;
import cc.branerex.app.databinding.MapStateRenameMapBindingImpl;
import cc.branerex.app.databinding.MapStateRob2BindingImpl;
import cc.branerex.app.databinding.MapStateSplitBindingImpl;
import cc.branerex.app.databinding.MapStateSplitMergeBindingImpl;
import cc.branerex.app.databinding.MapStateSplitMergeIntroBindingImpl;
import cc.branerex.app.databinding.MapStateSpotSelectionBindingImpl;
import cc.branerex.app.databinding.MapStateTargetPointSelectionBindingImpl;
import cc.branerex.app.databinding.ScanQrCodeLayoutBindingImpl;
import cc.branerex.app.databinding.TemplateChecklistEntryBindingImpl;
import cc.branerex.app.databinding.TemplateEventlogEntryBindingImpl;
import cc.branerex.app.databinding.TemplateExploreIntroductionBindingImpl;
import cc.branerex.app.databinding.TemplatePermanentMapIntroductionBindingImpl;
import cc.branerex.app.databinding.TemplateRobotNameInputBindingImpl;
import cc.branerex.app.databinding.ToolbarButtonsEditMapActionBindingImpl;
import cc.branerex.app.databinding.ToolbarButtonsMainMapActionBindingImpl;
import cc.branerex.app.databinding.ToolbarButtonsNoActionBindingImpl;
import cc.branerex.app.databinding.ToolbarButtonsRob2MapActionBindingImpl;
import cc.branerex.app.databinding.ToolbarButtonsSplitMergeIntroBindingImpl;
import cc.branerex.app.databinding.TvDayBindingImpl;
import cc.branerex.app.databinding.ViewExplorationTipsBindingImpl;
import cc.branerex.app.databinding.ViewExploreTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper subclass, it answers the androidx data binding library's lookups for this
 * package's layouts. It has no instance fields, so every instance gives the same answers. Adding a
 * layout means touching four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the block method its id falls into, and a tag key in
 * InnerLayoutIdLookup. If one of them is left out, lookups for that layout quietly return null or
 * 0, or they throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 92 in the order of the layout names, and 0 is never
   * assigned. SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not
   * one of these layouts". Each value also decides which block method handles the layout, so
   * renumbering can move a layout from one switch to the other.
   */
  private static final int LAYOUT_ACTIVITYROBOT = 1;

  private static final int LAYOUT_DIALOGADDPASSWORD = 2;

  private static final int LAYOUT_DRAWERHEADER = 3;

  private static final int LAYOUT_EMPTYVIEW = 4;

  private static final int LAYOUT_ERRORMESSAGE = 5;

  /**
   * Example of the block rule: fragment_about has id 6, and (6 - 1) / 50 = 0, so its case must
   * live in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 6;

  private static final int LAYOUT_FRAGMENTABOUTONBOARDING = 7;

  private static final int LAYOUT_FRAGMENTADDSCHEDULEDTASK = 8;

  private static final int LAYOUT_FRAGMENTAMAZONALEXAINTRO = 9;

  private static final int LAYOUT_FRAGMENTBLUETOOTHCONNECT = 10;

  private static final int LAYOUT_FRAGMENTCALENDARMAIN = 11;

  private static final int LAYOUT_FRAGMENTCHOOSEFLOORTYPE = 12;

  private static final int LAYOUT_FRAGMENTCHOOSEROOMNAME = 13;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICE = 14;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 15;

  private static final int LAYOUT_FRAGMENTEMAILVERIFICATION = 16;

  private static final int LAYOUT_FRAGMENTERRORCONNECTINGROBOT = 17;

  private static final int LAYOUT_FRAGMENTERRORSELECTEDOFFLINEROBOT = 18;

  private static final int LAYOUT_FRAGMENTFAQ = 19;

  private static final int LAYOUT_FRAGMENTFAQCATEGORY = 20;

  private static final int LAYOUT_FRAGMENTFIRMWAREAVAILABLE = 21;

  private static final int LAYOUT_FRAGMENTFIRMWAREDOWNLOAD = 22;

  private static final int LAYOUT_FRAGMENTFIRMWAREERRORDOWNLOAD = 23;

  private static final int LAYOUT_FRAGMENTFIRMWAREERRORUPLOAD = 24;

  private static final int LAYOUT_FRAGMENTFIRMWAREROBOTNOTAVAILABLE = 25;

  private static final int LAYOUT_FRAGMENTFIRMWAREUPDATE = 26;

  private static final int LAYOUT_FRAGMENTIOTPAIRING = 27;

  private static final int LAYOUT_FRAGMENTIOTREGIONSELECTION = 28;

  private static final int LAYOUT_FRAGMENTLICENCES = 29;

  private static final int LAYOUT_FRAGMENTLOADING = 30;

  private static final int LAYOUT_FRAGMENTLOCATIONPERMISSION = 31;

  private static final int LAYOUT_FRAGMENTLOGINUSER = 32;

  /**
   * fragment_map gets id 33. getDataBinder therefore computes (33 - 1) / 50 = 0 and sends it to
   * the first block method.
   */
  private static final int LAYOUT_FRAGMENTMAP = 33;

  private static final int LAYOUT_FRAGMENTONBOARDINGFAQ = 34;

  private static final int LAYOUT_FRAGMENTONBOARDINGFAQCATEGORY = 35;

  private static final int LAYOUT_FRAGMENTONBOARDINGLICENCES = 36;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 37;

  private static final int LAYOUT_FRAGMENTRECOVERY = 38;

  private static final int LAYOUT_FRAGMENTRECOVERYDOWNLOAD = 39;

  private static final int LAYOUT_FRAGMENTREPORTISSUE = 40;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTROBOTSEARCH = 42;

  /**
   * Ids 43 and 44 follow the resource names fragment_robot_wifi_auto_setup_ (which ends in an
   * underscore) and fragment_robot_wifi_auto_setup_ap. So the tag checked for 43 has a double
   * underscore before its 0 suffix.
   */
  private static final int LAYOUT_FRAGMENTROBOTWIFIAUTOSETUP = 43;

  private static final int LAYOUT_FRAGMENTROBOTWIFIAUTOSETUPAP = 44;

  private static final int LAYOUT_FRAGMENTROBOTWIFISETUP = 45;

  private static final int LAYOUT_FRAGMENTSCAN = 46;

  private static final int LAYOUT_FRAGMENTSETROBOTNAME = 47;

  private static final int LAYOUT_FRAGMENTSETTINGS = 48;

  private static final int LAYOUT_FRAGMENTSETUPPUSHNOTIFICATIONS = 49;

  /**
   * 50 is the last id of block 0: (50 - 1) / 50 = 0, so fragment_sign_user is handled by
   * internalGetViewDataBinding0 and ends that method's switch.
   */
  private static final int LAYOUT_FRAGMENTSIGNUSER = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1. Every layout from fragment_statistics onward must have
   * its case in internalGetViewDataBinding1; a case placed in the other switch would never be
   * reached.
   */
  private static final int LAYOUT_FRAGMENTSTATISTICS = 51;

  private static final int LAYOUT_FRAGMENTUSERINFO = 52;

  private static final int LAYOUT_FRAGMENTUSERINFOONBOARDING = 53;

  /**
   * The item_ layouts occupy ids 54 to 66. All of them are past 50, so they are handled by the
   * second block method.
   */
  private static final int LAYOUT_ITEMAMAZONALEXAINTROVIEWPAGER = 54;

  private static final int LAYOUT_ITEMBUTTONROOMS = 55;

  private static final int LAYOUT_ITEMDEVICE = 56;

  private static final int LAYOUT_ITEMEXLPOREINTROVIEWPAGER = 57;

  private static final int LAYOUT_ITEMFLOORTYPE = 58;

  private static final int LAYOUT_ITEMIOTREGION = 59;

  private static final int LAYOUT_ITEMLISTEXPANDED = 60;

  private static final int LAYOUT_ITEMPERMAMAPINTROVIEWPAGER = 61;

  private static final int LAYOUT_ITEMROOMNAME = 62;

  private static final int LAYOUT_ITEMSCANLAYOUT = 63;

  private static final int LAYOUT_ITEMSCHEDULEDTASK = 64;

  private static final int LAYOUT_ITEMSTANDARD = 65;

  private static final int LAYOUT_ITEMSTANDARDNOICON = 66;

  /**
   * The map_state_ layouts occupy ids 67 to 78. For example, (67 - 1) / 50 = 1, so they are
   * handled in block 1 along with the template, toolbar and view layouts after them.
   */
  private static final int LAYOUT_MAPSTATECONFIRMATION = 67;

  private static final int LAYOUT_MAPSTATEEDIT = 68;

  private static final int LAYOUT_MAPSTATEEXPLORATION = 69;

  private static final int LAYOUT_MAPSTATEMAIN = 70;

  private static final int LAYOUT_MAPSTATEMERGE = 71;

  private static final int LAYOUT_MAPSTATERENAMEMAP = 72;

  private static final int LAYOUT_MAPSTATEROB2 = 73;

  private static final int LAYOUT_MAPSTATESPLIT = 74;

  private static final int LAYOUT_MAPSTATESPLITMERGE = 75;

  private static final int LAYOUT_MAPSTATESPLITMERGEINTRO = 76;

  private static final int LAYOUT_MAPSTATESPOTSELECTION = 77;

  private static final int LAYOUT_MAPSTATETARGETPOINTSELECTION = 78;

  private static final int LAYOUT_SCANQRCODELAYOUT = 79;

  private static final int LAYOUT_TEMPLATECHECKLISTENTRY = 80;

  private static final int LAYOUT_TEMPLATEEVENTLOGENTRY = 81;

  private static final int LAYOUT_TEMPLATEEXPLOREINTRODUCTION = 82;

  private static final int LAYOUT_TEMPLATEPERMANENTMAPINTRODUCTION = 83;

  private static final int LAYOUT_TEMPLATEROBOTNAMEINPUT = 84;

  private static final int LAYOUT_TOOLBARBUTTONSEDITMAPACTION = 85;

  private static final int LAYOUT_TOOLBARBUTTONSMAINMAPACTION = 86;

  private static final int LAYOUT_TOOLBARBUTTONSNOACTION = 87;

  private static final int LAYOUT_TOOLBARBUTTONSROB2MAPACTION = 88;

  private static final int LAYOUT_TOOLBARBUTTONSSPLITMERGEINTRO = 89;

  private static final int LAYOUT_TVDAY = 90;

  private static final int LAYOUT_VIEWEXPLORATIONTIPS = 91;

  /**
   * 92 is the highest id and also the number of layouts, which is the capacity given to the two
   * layout tables. Ids up to 100 still fall in block 1. A 101st layout would give (101 - 1) / 50 =
   * 2, which getDataBinder's switch has no case for, so its lookup would end in null.
   */
  private static final int LAYOUT_VIEWEXPLORETIP = 92;

  /**
   * Maps the app's R.layout resource ids, which are large and arbitrary ints, to the dense
   * internal ids above. SparseIntArray keeps its keys sorted and searches them by binary search,
   * so the order of the puts does not matter, and a lookup among 92 keys takes about 7
   * comparisons. The capacity of 92 holds every entry without growing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    // Runs once when the outer class is initialized, so the table is complete before any
    // getDataBinder call can read it. A layout added here also needs a case in its block switch,
    // or getDataBinder returns null for it. It needs a tag key in InnerLayoutIdLookup too, or
    // getLayoutId returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot, LAYOUT_ACTIVITYROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_password, LAYOUT_DIALOGADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header, LAYOUT_DRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_message, LAYOUT_ERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_onboarding, LAYOUT_FRAGMENTABOUTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_scheduled_task, LAYOUT_FRAGMENTADDSCHEDULEDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amazon_alexa_intro, LAYOUT_FRAGMENTAMAZONALEXAINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_connect, LAYOUT_FRAGMENTBLUETOOTHCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_main, LAYOUT_FRAGMENTCALENDARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_floor_type, LAYOUT_FRAGMENTCHOOSEFLOORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_room_name, LAYOUT_FRAGMENTCHOOSEROOMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_service, LAYOUT_FRAGMENTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification, LAYOUT_FRAGMENTEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_connecting_robot, LAYOUT_FRAGMENTERRORCONNECTINGROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_selected_offline_robot, LAYOUT_FRAGMENTERRORSELECTEDOFFLINEROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_category, LAYOUT_FRAGMENTFAQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_available, LAYOUT_FRAGMENTFIRMWAREAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_download, LAYOUT_FRAGMENTFIRMWAREDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_error_download, LAYOUT_FRAGMENTFIRMWAREERRORDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_error_upload, LAYOUT_FRAGMENTFIRMWAREERRORUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_robot_not_available, LAYOUT_FRAGMENTFIRMWAREROBOTNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware_update, LAYOUT_FRAGMENTFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iot_pairing, LAYOUT_FRAGMENTIOTPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iot_region_selection, LAYOUT_FRAGMENTIOTREGIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licences, LAYOUT_FRAGMENTLICENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_permission, LAYOUT_FRAGMENTLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_user, LAYOUT_FRAGMENTLOGINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_faq, LAYOUT_FRAGMENTONBOARDINGFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_faq_category, LAYOUT_FRAGMENTONBOARDINGFAQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_licences, LAYOUT_FRAGMENTONBOARDINGLICENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recovery, LAYOUT_FRAGMENTRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recovery_download, LAYOUT_FRAGMENTRECOVERYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_issue, LAYOUT_FRAGMENTREPORTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_search, LAYOUT_FRAGMENTROBOTSEARCH);
    // This resource name ends with an underscore, so its key differs from
    // fragment_robot_wifi_auto_setup_ap on the next line. The two layouts map to separate internal
    // ids, 43 and 44.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_wifi_auto_setup_, LAYOUT_FRAGMENTROBOTWIFIAUTOSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_wifi_auto_setup_ap, LAYOUT_FRAGMENTROBOTWIFIAUTOSETUPAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_wifi_setup, LAYOUT_FRAGMENTROBOTWIFISETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_robot_name, LAYOUT_FRAGMENTSETROBOTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_push_notifications, LAYOUT_FRAGMENTSETUPPUSHNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_user, LAYOUT_FRAGMENTSIGNUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_onboarding, LAYOUT_FRAGMENTUSERINFOONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amazon_alexa_intro_view_pager, LAYOUT_ITEMAMAZONALEXAINTROVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_rooms, LAYOUT_ITEMBUTTONROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exlpore_intro_view_pager, LAYOUT_ITEMEXLPOREINTROVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floor_type, LAYOUT_ITEMFLOORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iot_region, LAYOUT_ITEMIOTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_expanded, LAYOUT_ITEMLISTEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permamap_intro_view_pager, LAYOUT_ITEMPERMAMAPINTROVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_name, LAYOUT_ITEMROOMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_layout, LAYOUT_ITEMSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduled_task, LAYOUT_ITEMSCHEDULEDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standard, LAYOUT_ITEMSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standard_no_icon, LAYOUT_ITEMSTANDARDNOICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_state_confirmation, LAYOUT_MAPSTATECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_state_edit, LAYOUT_MAPSTATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_state_exploration, LAYOUT_MAPSTATEEXPLORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_state_main, LAYOUT_MAPSTATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_state_merge, LAYOUT_MAPSTATEMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_state_rename_map, LAYOUT_MAPSTATERENAMEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_state_rob2, LAYOUT_MAPSTATEROB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_state_split, LAYOUT_MAPSTATESPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_state_split_merge, LAYOUT_MAPSTATESPLITMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_state_split_merge_intro, LAYOUT_MAPSTATESPLITMERGEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_state_spot_selection, LAYOUT_MAPSTATESPOTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_state_target_point_selection, LAYOUT_MAPSTATETARGETPOINTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_qr_code_layout, LAYOUT_SCANQRCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_checklist_entry, LAYOUT_TEMPLATECHECKLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_eventlog_entry, LAYOUT_TEMPLATEEVENTLOGENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_explore_introduction, LAYOUT_TEMPLATEEXPLOREINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_permanent_map_introduction, LAYOUT_TEMPLATEPERMANENTMAPINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_robot_name_input, LAYOUT_TEMPLATEROBOTNAMEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_buttons_edit_map_action, LAYOUT_TOOLBARBUTTONSEDITMAPACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_buttons_main_map_action, LAYOUT_TOOLBARBUTTONSMAINMAPACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_buttons_no_action, LAYOUT_TOOLBARBUTTONSNOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_buttons_rob2_map_action, LAYOUT_TOOLBARBUTTONSROB2MAPACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_buttons_split_merge_intro, LAYOUT_TOOLBARBUTTONSSPLITMERGEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_day, LAYOUT_TVDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_exploration_tips, LAYOUT_VIEWEXPLORATIONTIPS);
    // Last entry, internal id 92. After this line the table holds 92 pairs, one for each LAYOUT_
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_explore_tip, LAYOUT_VIEWEXPLORETIP);
  }

  /**
   * Resolves a layout with a single root view to its binding. The R.layout id is first translated
   * to an internal id. For a layout not in the table this gives 0, and the method returns null
   * without reading the tag at all. For a known layout the root's tag is required; the tag and the
   * internal id go to the block method that owns that id, which either returns a new binding or
   * throws IllegalArgumentException for a tag it does not expect.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_map yields 33. Any id that was not put in the static block yields
    // SparseIntArray's default of 0, which fails the test on the next line.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an unknown layout never fails because
      // of a missing tag. For a known layout, a null tag throws RuntimeException here, before any
      // block method runs. This is a different exception from the IllegalArgumentException that a
      // non-null but wrong tag gets later.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per lookup method; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases of the division: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives
      // 50 / 50 = 1, and id 92 gives 91 / 50 = 1. For ids 1 to 92, integer division only produces
      // 0 or 1, so these two cases cover every id in the table. Any other index falls out of the
      // switch to the final null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts missing from the table, and for a block index with no case. On these
    // paths the caller gets null rather than an exception.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the view's tag with the one exact string for
   * its layout and, on a match, constructs that layout's binding from the component and the root
   * view. Any other tag, including a non-String object, fails the equals test and throws
   * IllegalArgumentException with a message naming the layout and the tag received. Every case
   * returns or throws, so no case falls through into the next one.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is matched against the LAYOUT_ constants directly. When the constants and the
    // block split agree, getDataBinder's division only ever sends ids 1 to 50 here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYROBOT: {
        // The literal is the receiver of equals, so a tag of any type can be passed in without a
        // cast. A null tag never reaches this point, because getDataBinder throws first. A tag
        // with the same layout name but a different suffix does not match and is rejected by the
        // throw below.
        if ("layout/activity_robot_0".equals(tag)) {
          // On each successful call this method constructs a new binding and keeps no reference to
          // it. Two calls for the same view therefore produce two separate objects.
          return new ActivityRobotBindingImpl(component, view);
        }
        // String concatenation uses the tag's toString, so the message shows exactly which object
        // the view carried. That helps tell a tag from a different layout apart from a tag that is
        // malformed.
        throw new IllegalArgumentException("The tag for activity_robot is invalid. Received: " + tag);
      }
      // dialog_add_password has id 2: (2 - 1) / 50 = 0, which puts it in this block.
      case  LAYOUT_DIALOGADDPASSWORD: {
        if ("layout/dialog_add_password_0".equals(tag)) {
          return new DialogAddPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERHEADER: {
        if ("layout/drawer_header_0".equals(tag)) {
          return new DrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEW: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORMESSAGE: {
        if ("layout/error_message_0".equals(tag)) {
          return new ErrorMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTONBOARDING: {
        if ("layout/fragment_about_onboarding_0".equals(tag)) {
          return new FragmentAboutOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSCHEDULEDTASK: {
        if ("layout/fragment_add_scheduled_task_0".equals(tag)) {
          return new FragmentAddScheduledTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_scheduled_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMAZONALEXAINTRO: {
        if ("layout/fragment_amazon_alexa_intro_0".equals(tag)) {
          return new FragmentAmazonAlexaIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amazon_alexa_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLUETOOTHCONNECT: {
        if ("layout/fragment_bluetooth_connect_0".equals(tag)) {
          return new FragmentBluetoothConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bluetooth_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDARMAIN: {
        if ("layout/fragment_calendar_main_0".equals(tag)) {
          return new FragmentCalendarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEFLOORTYPE: {
        if ("layout/fragment_choose_floor_type_0".equals(tag)) {
          return new FragmentChooseFloorTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_floor_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEROOMNAME: {
        if ("layout/fragment_choose_room_name_0".equals(tag)) {
          return new FragmentChooseRoomNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_room_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERSERVICE: {
        if ("layout/fragment_customer_service_0".equals(tag)) {
          return new FragmentCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILVERIFICATION: {
        if ("layout/fragment_email_verification_0".equals(tag)) {
          return new FragmentEmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORCONNECTINGROBOT: {
        if ("layout/fragment_error_connecting_robot_0".equals(tag)) {
          return new FragmentErrorConnectingRobotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_connecting_robot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTERRORSELECTEDOFFLINEROBOT: {
        if ("layout/fragment_error_selected_offline_robot_0".equals(tag)) {
          return new FragmentErrorSelectedOfflineRobotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_selected_offline_robot is invalid. Received: " + tag);
      }
      // fragment_faq has id 19 and fragment_faq_category, two cases below, has id 20. The
      // categories are separate layouts with separate tags, so a view inflated from one fails the
      // other's check.
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQCATEGORY: {
        if ("layout/fragment_faq_category_0".equals(tag)) {
          return new FragmentFaqCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMWAREAVAILABLE: {
        if ("layout/fragment_firmware_available_0".equals(tag)) {
          return new FragmentFirmwareAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware_available is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMWAREDOWNLOAD: {
        if ("layout/fragment_firmware_download_0".equals(tag)) {
          return new FragmentFirmwareDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMWAREERRORDOWNLOAD: {
        if ("layout/fragment_firmware_error_download_0".equals(tag)) {
          return new FragmentFirmwareErrorDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware_error_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMWAREERRORUPLOAD: {
        if ("layout/fragment_firmware_error_upload_0".equals(tag)) {
          return new FragmentFirmwareErrorUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware_error_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMWAREROBOTNOTAVAILABLE: {
        if ("layout/fragment_firmware_robot_not_available_0".equals(tag)) {
          return new FragmentFirmwareRobotNotAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware_robot_not_available is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIRMWAREUPDATE: {
        if ("layout/fragment_firmware_update_0".equals(tag)) {
          return new FragmentFirmwareUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIOTPAIRING: {
        if ("layout/fragment_iot_pairing_0".equals(tag)) {
          return new FragmentIotPairingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iot_pairing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIOTREGIONSELECTION: {
        if ("layout/fragment_iot_region_selection_0".equals(tag)) {
          return new FragmentIotRegionSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iot_region_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENCES: {
        if ("layout/fragment_licences_0".equals(tag)) {
          return new FragmentLicencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_licences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new FragmentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONPERMISSION: {
        if ("layout/fragment_location_permission_0".equals(tag)) {
          return new FragmentLocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINUSER: {
        if ("layout/fragment_login_user_0".equals(tag)) {
          return new FragmentLoginUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_user is invalid. Received: " + tag);
      }
      // Reached for internal id 33, the value INTERNAL_LAYOUT_ID_LOOKUP stores for
      // R.layout.fragment_map.
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGFAQ: {
        if ("layout/fragment_onboarding_faq_0".equals(tag)) {
          return new FragmentOnboardingFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGFAQCATEGORY: {
        if ("layout/fragment_onboarding_faq_category_0".equals(tag)) {
          return new FragmentOnboardingFaqCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_faq_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGLICENCES: {
        if ("layout/fragment_onboarding_licences_0".equals(tag)) {
          return new FragmentOnboardingLicencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_licences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
        if ("layout/fragment_privacy_policy_0".equals(tag)) {
          return new FragmentPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOVERY: {
        if ("layout/fragment_recovery_0".equals(tag)) {
          return new FragmentRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recovery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOVERYDOWNLOAD: {
        if ("layout/fragment_recovery_download_0".equals(tag)) {
          return new FragmentRecoveryDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recovery_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTISSUE: {
        if ("layout/fragment_report_issue_0".equals(tag)) {
          return new FragmentReportIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROBOTSEARCH: {
        if ("layout/fragment_robot_search_0".equals(tag)) {
          return new FragmentRobotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot_search is invalid. Received: " + tag);
      }
      // The expected tag has a double underscore. It is the resource name
      // fragment_robot_wifi_auto_setup_, trailing underscore included, followed by the _0 suffix.
      // Dropping one underscore would make every view of this layout fail with
      // IllegalArgumentException.
      case  LAYOUT_FRAGMENTROBOTWIFIAUTOSETUP: {
        if ("layout/fragment_robot_wifi_auto_setup__0".equals(tag)) {
          return new FragmentRobotWifiAutoSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot_wifi_auto_setup_ is invalid. Received: " + tag);
      }
      // Id 44, next to the case above. The names differ only after auto_setup_, so each tag is
      // checked as a whole string rather than by prefix, and neither layout's tag can match the
      // other's case.
      case  LAYOUT_FRAGMENTROBOTWIFIAUTOSETUPAP: {
        if ("layout/fragment_robot_wifi_auto_setup_ap_0".equals(tag)) {
          return new FragmentRobotWifiAutoSetupApBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot_wifi_auto_setup_ap is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROBOTWIFISETUP: {
        if ("layout/fragment_robot_wifi_setup_0".equals(tag)) {
          return new FragmentRobotWifiSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot_wifi_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCAN: {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETROBOTNAME: {
        if ("layout/fragment_set_robot_name_0".equals(tag)) {
          return new FragmentSetRobotNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_robot_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETUPPUSHNOTIFICATIONS: {
        if ("layout/fragment_setup_push_notifications_0".equals(tag)) {
          return new FragmentSetupPushNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_push_notifications is invalid. Received: " + tag);
      }
      // Last case of block 0, id 50. The next id, 51, lives only in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSIGNUSER: {
        if ("layout/fragment_sign_user_0".equals(tag)) {
          return new FragmentSignUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_user is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder's division never produces one for this
    // block, and the null passes back to the caller as "no binding".
    return null;
  }

  /**
   * Same contract as the first block method, for ids 51 to 92: an exact tag match constructs the
   * binding and any other tag throws IllegalArgumentException naming the layout. The switch has 42
   * cases, one for each id from 51 to 92.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // fragment_statistics has id 51, the first value at which (id - 1) / 50 reaches 1.
      case LAYOUT_FRAGMENTSTATISTICS: {
        if ("layout/fragment_statistics_0".equals(tag)) {
          return new FragmentStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUSERINFO: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          return new FragmentUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUSERINFOONBOARDING: {
        if ("layout/fragment_user_info_onboarding_0".equals(tag)) {
          return new FragmentUserInfoOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info_onboarding is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAMAZONALEXAINTROVIEWPAGER: {
        if ("layout/item_amazon_alexa_intro_view_pager_0".equals(tag)) {
          return new ItemAmazonAlexaIntroViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amazon_alexa_intro_view_pager is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBUTTONROOMS: {
        if ("layout/item_button_rooms_0".equals(tag)) {
          return new ItemButtonRoomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button_rooms is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDEVICE: {
        if ("layout/item_device_0".equals(tag)) {
          return new ItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
      }
      // Id 57: (57 - 1) / 50 = 1. The layout name in the tag and in the message is spelled exactly
      // as the resource is, so the comparison must keep that spelling.
      case LAYOUT_ITEMEXLPOREINTROVIEWPAGER: {
        if ("layout/item_exlpore_intro_view_pager_0".equals(tag)) {
          return new ItemExlporeIntroViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exlpore_intro_view_pager is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFLOORTYPE: {
        if ("layout/item_floor_type_0".equals(tag)) {
          return new ItemFloorTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMIOTREGION: {
        if ("layout/item_iot_region_0".equals(tag)) {
          return new ItemIotRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_iot_region is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLISTEXPANDED: {
        if ("layout/item_list_expanded_0".equals(tag)) {
          return new ItemListExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_expanded is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPERMAMAPINTROVIEWPAGER: {
        if ("layout/item_permamap_intro_view_pager_0".equals(tag)) {
          return new ItemPermamapIntroViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_permamap_intro_view_pager is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMROOMNAME: {
        if ("layout/item_room_name_0".equals(tag)) {
          return new ItemRoomNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_name is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSCANLAYOUT: {
        if ("layout/item_scan_layout_0".equals(tag)) {
          return new ItemScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSCHEDULEDTASK: {
        if ("layout/item_scheduled_task_0".equals(tag)) {
          return new ItemScheduledTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scheduled_task is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTANDARD: {
        if ("layout/item_standard_0".equals(tag)) {
          return new ItemStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_standard is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTANDARDNOICON: {
        if ("layout/item_standard_no_icon_0".equals(tag)) {
          return new ItemStandardNoIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_standard_no_icon is invalid. Received: " + tag);
      }
      // map_state_confirmation has id 67, the first of the map_state_ layouts; the following cases
      // run in id order up to 78.
      case LAYOUT_MAPSTATECONFIRMATION: {
        if ("layout/map_state_confirmation_0".equals(tag)) {
          return new MapStateConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_state_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_MAPSTATEEDIT: {
        if ("layout/map_state_edit_0".equals(tag)) {
          return new MapStateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_state_edit is invalid. Received: " + tag);
      }
      case LAYOUT_MAPSTATEEXPLORATION: {
        if ("layout/map_state_exploration_0".equals(tag)) {
          return new MapStateExplorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_state_exploration is invalid. Received: " + tag);
      }
      case LAYOUT_MAPSTATEMAIN: {
        if ("layout/map_state_main_0".equals(tag)) {
          return new MapStateMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_state_main is invalid. Received: " + tag);
      }
      case LAYOUT_MAPSTATEMERGE: {
        if ("layout/map_state_merge_0".equals(tag)) {
          return new MapStateMergeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_state_merge is invalid. Received: " + tag);
      }
      case LAYOUT_MAPSTATERENAMEMAP: {
        if ("layout/map_state_rename_map_0".equals(tag)) {
          return new MapStateRenameMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_state_rename_map is invalid. Received: " + tag);
      }
      // Id 73. As in every case, the tag string is the resource name with the layout/ prefix and
      // _0 suffix.
      case LAYOUT_MAPSTATEROB2: {
        if ("layout/map_state_rob2_0".equals(tag)) {
          return new MapStateRob2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_state_rob2 is invalid. Received: " + tag);
      }
      case LAYOUT_MAPSTATESPLIT: {
        if ("layout/map_state_split_0".equals(tag)) {
          return new MapStateSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_state_split is invalid. Received: " + tag);
      }
      case LAYOUT_MAPSTATESPLITMERGE: {
        if ("layout/map_state_split_merge_0".equals(tag)) {
          return new MapStateSplitMergeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_state_split_merge is invalid. Received: " + tag);
      }
      case LAYOUT_MAPSTATESPLITMERGEINTRO: {
        if ("layout/map_state_split_merge_intro_0".equals(tag)) {
          return new MapStateSplitMergeIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_state_split_merge_intro is invalid. Received: " + tag);
      }
      case LAYOUT_MAPSTATESPOTSELECTION: {
        if ("layout/map_state_spot_selection_0".equals(tag)) {
          return new MapStateSpotSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_state_spot_selection is invalid. Received: " + tag);
      }
      case LAYOUT_MAPSTATETARGETPOINTSELECTION: {
        if ("layout/map_state_target_point_selection_0".equals(tag)) {
          return new MapStateTargetPointSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_state_target_point_selection is invalid. Received: " + tag);
      }
      // scan_qr_code_layout has id 79, between the map_state_ layouts and the template_ layouts.
      case LAYOUT_SCANQRCODELAYOUT: {
        if ("layout/scan_qr_code_layout_0".equals(tag)) {
          return new ScanQrCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_qr_code_layout is invalid. Received: " + tag);
      }
      case LAYOUT_TEMPLATECHECKLISTENTRY: {
        if ("layout/template_checklist_entry_0".equals(tag)) {
          return new TemplateChecklistEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_checklist_entry is invalid. Received: " + tag);
      }
      case LAYOUT_TEMPLATEEVENTLOGENTRY: {
        if ("layout/template_eventlog_entry_0".equals(tag)) {
          return new TemplateEventlogEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_eventlog_entry is invalid. Received: " + tag);
      }
      case LAYOUT_TEMPLATEEXPLOREINTRODUCTION: {
        if ("layout/template_explore_introduction_0".equals(tag)) {
          return new TemplateExploreIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_explore_introduction is invalid. Received: " + tag);
      }
      case LAYOUT_TEMPLATEPERMANENTMAPINTRODUCTION: {
        if ("layout/template_permanent_map_introduction_0".equals(tag)) {
          return new TemplatePermanentMapIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_permanent_map_introduction is invalid. Received: " + tag);
      }
      case LAYOUT_TEMPLATEROBOTNAMEINPUT: {
        if ("layout/template_robot_name_input_0".equals(tag)) {
          return new TemplateRobotNameInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_robot_name_input is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARBUTTONSEDITMAPACTION: {
        if ("layout/toolbar_buttons_edit_map_action_0".equals(tag)) {
          return new ToolbarButtonsEditMapActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_buttons_edit_map_action is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARBUTTONSMAINMAPACTION: {
        if ("layout/toolbar_buttons_main_map_action_0".equals(tag)) {
          return new ToolbarButtonsMainMapActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_buttons_main_map_action is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARBUTTONSNOACTION: {
        if ("layout/toolbar_buttons_no_action_0".equals(tag)) {
          return new ToolbarButtonsNoActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_buttons_no_action is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARBUTTONSROB2MAPACTION: {
        if ("layout/toolbar_buttons_rob2_map_action_0".equals(tag)) {
          return new ToolbarButtonsRob2MapActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_buttons_rob2_map_action is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARBUTTONSSPLITMERGEINTRO: {
        if ("layout/toolbar_buttons_split_merge_intro_0".equals(tag)) {
          return new ToolbarButtonsSplitMergeIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_buttons_split_merge_intro is invalid. Received: " + tag);
      }
      // tv_day has id 90: (90 - 1) / 50 = 1.
      case LAYOUT_TVDAY: {
        if ("layout/tv_day_0".equals(tag)) {
          return new TvDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv_day is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWEXPLORATIONTIPS: {
        if ("layout/view_exploration_tips_0".equals(tag)) {
          return new ViewExplorationTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exploration_tips is invalid. Received: " + tag);
      }
      // Last case overall, id 92: (92 - 1) / 50 = 1. A new layout with id 93 would also belong in
      // this switch.
      case LAYOUT_VIEWEXPLORETIP: {
        if ("layout/view_explore_tip_0".equals(tag)) {
          return new ViewExploreTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_explore_tip is invalid. Received: " + tag);
      }
    }
    // As in the first block method, this line is reached only for ids this switch does not list.
    // The result is null rather than an exception.
    return null;
  }

  /**
   * Overload that takes several root views. A null or empty array returns null at once. For a
   * layout in the table, only the first view's tag is inspected, and a missing tag throws
   * RuntimeException. Every other path, whether the layout is known with a tag present or not in
   * the table at all, ends in null, because nothing in this method constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 marks a layout that is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is read, so the tags of the other views are not checked here. The length test
      // above is what keeps this index in range.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, backed by InnerLayoutIdLookup. A
   * null tag returns 0 before the map is touched. An unknown tag also gives 0: HashMap.get returns
   * null, and the ternary turns that into 0 instead of unboxing it, which would throw
   * NullPointerException. Example: "layout/fragment_map_0" returns R.layout.fragment_map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs that nested class's static initializer. The
    // 92-entry map is therefore built by the first call here with a non-null tag, not when this
    // mapper loads, and later calls read the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored under a numeric binding id. When the id has no entry it
   * returns null, since SparseArray.get returns null for a missing key. The table holds ids 0 to
   * 236: for example, 76 gives "name", while -1 or 237 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout tag table, InnerBrLookup is built by the JVM on the first call that touches
    // it. The result goes back to the caller as is, null included.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares this mapper's dependencies. Each call returns a new list holding a new instance of
   * the androidx data binding base adapters mapper. The list's capacity of 1 matches its single
   * element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from numeric binding property ids to their names. As a static nested class, it is
   * initialized by the JVM only on first use, which here is the first convertBrIdToString call.
   * Its keys form the dense range 0 to 236, so the SparseArray's capacity of 237 holds them all
   * without growing.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(237);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change that covers every
      // property; every other id stands for one property. The ids do not follow alphabetical
      // order, so look a name up here rather than guessing its id.
      sKeys.put(0, "_all");
      sKeys.put(1, "polygonsActive");
      sKeys.put(2, "nogoArea");
      sKeys.put(3, "areas");
      sKeys.put(4, "robot");
      sKeys.put(5, "cleaningProgressVisible");
      sKeys.put(6, "scheduledTasks");
      sKeys.put(7, "iotRegion");
      sKeys.put(8, "password");
      sKeys.put(9, "continueButtonEnabled");
      sKeys.put(10, "areaName");
      sKeys.put(11, "debugOverlayAvailable");
      sKeys.put(12, "submitButtonEnabled");
      sKeys.put(13, "robotNameValueError");
      sKeys.put(14, "accountMigrationInfoNeeded");
      sKeys.put(15, "pairRobotEnabled");
      sKeys.put(16, "events");
      sKeys.put(17, "deepCleanSupported");
      sKeys.put(18, "infoMessage");
      sKeys.put(19, "roomsActive");
      sKeys.put(20, "allChosen");
      sKeys.put(21, "edit");
      sKeys.put(22, "signUpEnabled");
      sKeys.put(23, "showMap");
      sKeys.put(24, "roomToClean");
      sKeys.put(25, "confirmPasswordValueError");
      sKeys.put(26, "firmwareAvailable");
      sKeys.put(27, "hasHTTPConnection");
      sKeys.put(28, "roomToCleanVisible");
      sKeys.put(29, "lastRoomCleaned");
      sKeys.put(30, "reexploreEnabled");
      sKeys.put(31, "cleaningPower");
      sKeys.put(32, "items");
      sKeys.put(33, "roomCleaningTime");
      sKeys.put(34, "totalCleaningTime");
      sKeys.put(35, "icon");
      sKeys.put(36, "bluetoothPathEnabled");
      sKeys.put(37, "itemsViewBinder");
      sKeys.put(38, "found");
      sKeys.put(39, "preselect");
      sKeys.put(40, "resetEnabled");
      sKeys.put(41, "temporaryMap");
      sKeys.put(42, "userEmail");
      sKeys.put(43, "email");
      sKeys.put(44, "infoText");
      sKeys.put(45, "stopped");
      sKeys.put(46, "featureMapActive");
      sKeys.put(47, "exploreTipsViewModel");
      sKeys.put(48, "confirmPasswordFocusChangeListener");
      sKeys.put(49, "lastRoomCleanedVisible");
      sKeys.put(50, "errorMode");
      sKeys.put(51, "currentStateShowingStatus");
      sKeys.put(52, "connected");
      sKeys.put(53, "multiMapActive");
      sKeys.put(54, "afterFirstTry");
      sKeys.put(55, "progress");
      sKeys.put(56, "days");
      sKeys.put(57, "currentState");
      sKeys.put(58, "selectedAreaTypeRoom");
      sKeys.put(59, "networkFound");
      sKeys.put(60, "standard");
      sKeys.put(61, "rooms");
      sKeys.put(62, "floorType");
      sKeys.put(63, "isMoreWifiLayoutVisible");
      sKeys.put(64, "tileMapActive");
      sKeys.put(65, "roomCleaningProgress");
      sKeys.put(66, "robotsFound");
      sKeys.put(67, "progressVisibility");
      sKeys.put(68, "bluetoothInstructionsVisibility");
      sKeys.put(69, "acceptPrivacyPolicy");
      sKeys.put(70, "visibility");
      sKeys.put(71, "actionIconId");
      sKeys.put(72, "showCleaningPower");
      sKeys.put(73, "iconResourceId");
      sKeys.put(74, "cleaningTime");
      sKeys.put(75, "hasIotConnection");
      // Id 76 maps to "name". This is the entry behind the example in convertBrIdToString.
      sKeys.put(76, "name");
      sKeys.put(77, "viewModel");
      sKeys.put(78, "permissionDenied");
      sKeys.put(79, "showTextBoxError");
      sKeys.put(80, "uniqueId");
      sKeys.put(81, "roomCleaning");
      sKeys.put(82, "totalAreaCleaned");
      sKeys.put(83, "rescanWifi");
      sKeys.put(84, "searching");
      sKeys.put(85, "signInEnabled");
      sKeys.put(86, "description");
      sKeys.put(87, "saveVisible");
      sKeys.put(88, "iconRes");
      sKeys.put(89, "title");
      sKeys.put(90, "deleteEnabled");
      sKeys.put(91, "waitingForConnect");
      sKeys.put(92, "itemText");
      sKeys.put(93, "expanded");
      sKeys.put(94, "areasItemBinder");
      sKeys.put(95, "deepClean");
      sKeys.put(96, "noDataFind");
      sKeys.put(97, "passwordValueError");
      sKeys.put(98, "totalDistanceDriven");
      sKeys.put(99, "notLocalizedMessage");
      sKeys.put(100, "showIcon");
      sKeys.put(101, "showInfoMessage");
      sKeys.put(102, "capabilities");
      sKeys.put(103, "deleteAreaShown");
      sKeys.put(104, "isPermaMapSupported");
      sKeys.put(105, "message");
      sKeys.put(106, "editing");
      sKeys.put(107, "preselectedWifiItems");
      sKeys.put(108, "allAreasChecked");
      sKeys.put(109, "wetCleanEnabled");
      sKeys.put(110, "daysString");
      sKeys.put(111, "time");
      sKeys.put(112, "appVersion");
      sKeys.put(113, "canExitSlides");
      sKeys.put(114, "availableVersion");
      sKeys.put(115, "joinNetworkEnabled");
      sKeys.put(116, "passwordEditTextVisible");
      sKeys.put(117, "multiMapAvailable");
      sKeys.put(118, "model");
      sKeys.put(119, "text");
      sKeys.put(120, "id");
      sKeys.put(121, "showSkipExploration");
      sKeys.put(122, "ableToMerge");
      sKeys.put(123, "spotCleanEnabled");
      sKeys.put(124, "currentStateShowingExploreTips");
      sKeys.put(125, "robotName");
      sKeys.put(126, "loading");
      sKeys.put(127, "confirmPasswordText");
      sKeys.put(128, "saving");
      sKeys.put(129, "linkVisible");
      sKeys.put(130, "exploreForOneMoreMap");
      sKeys.put(131, "passwordTextWatcher");
      sKeys.put(132, "mapDebugOutputActive");
      sKeys.put(133, "passwordFocusChangeListener");
      sKeys.put(134, "validationMessageEnabled");
      sKeys.put(135, "currentStateShowingMapSelection");
      sKeys.put(136, "currentStateOfferingTargetPointSelection");
      sKeys.put(137, "eventViewBinder");
      sKeys.put(138, "linkQuestion");
      sKeys.put(139, "reexplore");
      sKeys.put(140, "editableObserver");
      sKeys.put(141, "currentTask");
      sKeys.put(142, "progressVisible");
      // Names that look alike are separate keys with separate ids. For example, valueError is 143,
      // while passwordValueError is 97 and emailValueError is 229.
      sKeys.put(143, "valueError");
      sKeys.put(144, "ssid");
      sKeys.put(145, "enabled");
      sKeys.put(146, "mainMapIdAvailable");
      sKeys.put(147, "afterExploration");
      sKeys.put(148, "robotFound");
      sKeys.put(149, "iotRegionVisible");
      sKeys.put(150, "preSelectedSsid");
      sKeys.put(151, "buttonEnabled");
      sKeys.put(152, "toolbarVisible");
      sKeys.put(153, "firmware");
      sKeys.put(154, "robotsListVisibility");
      sKeys.put(155, "batteryLevel");
      sKeys.put(156, "currentFirmware");
      sKeys.put(157, "textRescan");
      sKeys.put(158, "multimapEnabled");
      sKeys.put(159, "errorMessage");
      sKeys.put(160, "totalNumberOfCleaningRuns");
      sKeys.put(161, "mainMap");
      sKeys.put(162, "robotNameInputViewModel");
      sKeys.put(163, "rescanButtonEnabled");
      sKeys.put(164, "itemsBinder");
      sKeys.put(165, "pushNotificationsEnabled");
      sKeys.put(166, "complete");
      sKeys.put(167, "viewPager");
      sKeys.put(168, "autoConnectErrorMsgShown");
      sKeys.put(169, "date");
      sKeys.put(170, "showLogo");
      sKeys.put(171, "paused");
      sKeys.put(172, "currentStateShowingSpotGotoSelection");
      sKeys.put(173, "mode");
      sKeys.put(174, "reexploreAvailable");
      sKeys.put(175, "currentStateShowingMapAction");
      sKeys.put(176, "checked");
      sKeys.put(177, "connectionStatusId");
      sKeys.put(178, "areaNameToDisplay");
      sKeys.put(179, "enableMoreWifiScan");
      sKeys.put(180, "showCategoryErrorMessage");
      sKeys.put(181, "firmwareVersion");
      sKeys.put(182, "day");
      sKeys.put(183, "passwordText");
      sKeys.put(184, "level");
      sKeys.put(185, "mapNameValueError");
      sKeys.put(186, "infoMessageShown");
      sKeys.put(187, "areaSelected");
      sKeys.put(188, "ipAddress");
      sKeys.put(189, "resetSuccessful");
      sKeys.put(190, "legacyRobot");
      sKeys.put(191, "chosen");
      sKeys.put(192, "explorationPaused");
      sKeys.put(193, "macAddress");
      sKeys.put(194, "moreWifiItems");
      sKeys.put(195, "emailTextWatcher");
      sKeys.put(196, "moreRoomsCleaned");
      sKeys.put(197, "timeText");
      sKeys.put(198, "addingArea");
      sKeys.put(199, "currentStateOfferingSpotSelection");
      sKeys.put(200, "bluetoothAppSupported");
      sKeys.put(201, "cleaningTimeVisible");
      sKeys.put(202, "apPathEnabled");
      sKeys.put(203, "wifiPassword");
      sKeys.put(204, "generalErrorMessage");
      sKeys.put(205, "isOnline");
      sKeys.put(206, "errorVisible");
      sKeys.put(207, "autoPairingIoT");
      sKeys.put(208, "bluetoothInstructionsContinueEnabled");
      sKeys.put(209, "splitButtonActive");
      sKeys.put(210, "moreRoomsToClean");
      sKeys.put(211, "ready");
      sKeys.put(212, "floorTypeSupported");
      sKeys.put(213, "setPasswordError");
      sKeys.put(214, "targetPointEnabled");
      sKeys.put(215, "mapName");
      sKeys.put(216, "floor");
      sKeys.put(217, "cleaning");
      sKeys.put(218, "messageShown");
      sKeys.put(219, "notLocalizedMessageShown");
      sKeys.put(220, "spotButtonVisible");
      sKeys.put(221, "goingHome");
      sKeys.put(222, "charging");
      sKeys.put(223, "dateVisible");
      sKeys.put(224, "onItemClickHandler");
      sKeys.put(225, "emailFocusChangeListener");
      sKeys.put(226, "verifyEmailText");
      sKeys.put(227, "bluetooth");
      sKeys.put(228, "waterTankAttached");
      sKeys.put(229, "emailValueError");
      sKeys.put(230, "installedVersion");
      sKeys.put(231, "canStartExploration");
      sKeys.put(232, "cleaningPowerValue");
      sKeys.put(233, "user");
      sKeys.put(234, "confirmPasswordWatcher");
      sKeys.put(235, "syncMessage");
      // Last key, 236. The keys are put in ascending order, so each SparseArray.put lands at the
      // end of the sorted key array and does not shift earlier entries.
      sKeys.put(236, "item");
    }
  }

  /**
   * Maps each root tag string back to its R.layout id, the inverse of the tag checks in the two
   * block methods. It is initialized on the first getLayoutId call with a non-null tag.
   * HashMap(92) rounds its table up to 128 buckets, with a resize threshold of 128 × 0.75 = 96, so
   * all 92 entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // Every key has the form layout/<resource name>_0. It must match, character for character,
      // the string the corresponding block case compares against. If a key drifted from its case,
      // getLayoutId and getDataBinder would disagree about the same layout.
      sKeys.put("layout/activity_robot_0", R.layout.activity_robot);
      sKeys.put("layout/dialog_add_password_0", R.layout.dialog_add_password);
      sKeys.put("layout/drawer_header_0", R.layout.drawer_header);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/error_message_0", R.layout.error_message);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_about_onboarding_0", R.layout.fragment_about_onboarding);
      sKeys.put("layout/fragment_add_scheduled_task_0", R.layout.fragment_add_scheduled_task);
      sKeys.put("layout/fragment_amazon_alexa_intro_0", R.layout.fragment_amazon_alexa_intro);
      sKeys.put("layout/fragment_bluetooth_connect_0", R.layout.fragment_bluetooth_connect);
      sKeys.put("layout/fragment_calendar_main_0", R.layout.fragment_calendar_main);
      sKeys.put("layout/fragment_choose_floor_type_0", R.layout.fragment_choose_floor_type);
      sKeys.put("layout/fragment_choose_room_name_0", R.layout.fragment_choose_room_name);
      sKeys.put("layout/fragment_customer_service_0", R.layout.fragment_customer_service);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_email_verification_0", R.layout.fragment_email_verification);
      sKeys.put("layout/fragment_error_connecting_robot_0", R.layout.fragment_error_connecting_robot);
      sKeys.put("layout/fragment_error_selected_offline_robot_0", R.layout.fragment_error_selected_offline_robot);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_faq_category_0", R.layout.fragment_faq_category);
      sKeys.put("layout/fragment_firmware_available_0", R.layout.fragment_firmware_available);
      sKeys.put("layout/fragment_firmware_download_0", R.layout.fragment_firmware_download);
      sKeys.put("layout/fragment_firmware_error_download_0", R.layout.fragment_firmware_error_download);
      sKeys.put("layout/fragment_firmware_error_upload_0", R.layout.fragment_firmware_error_upload);
      sKeys.put("layout/fragment_firmware_robot_not_available_0", R.layout.fragment_firmware_robot_not_available);
      sKeys.put("layout/fragment_firmware_update_0", R.layout.fragment_firmware_update);
      sKeys.put("layout/fragment_iot_pairing_0", R.layout.fragment_iot_pairing);
      sKeys.put("layout/fragment_iot_region_selection_0", R.layout.fragment_iot_region_selection);
      sKeys.put("layout/fragment_licences_0", R.layout.fragment_licences);
      sKeys.put("layout/fragment_loading_0", R.layout.fragment_loading);
      sKeys.put("layout/fragment_location_permission_0", R.layout.fragment_location_permission);
      sKeys.put("layout/fragment_login_user_0", R.layout.fragment_login_user);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_onboarding_faq_0", R.layout.fragment_onboarding_faq);
      sKeys.put("layout/fragment_onboarding_faq_category_0", R.layout.fragment_onboarding_faq_category);
      sKeys.put("layout/fragment_onboarding_licences_0", R.layout.fragment_onboarding_licences);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_recovery_0", R.layout.fragment_recovery);
      sKeys.put("layout/fragment_recovery_download_0", R.layout.fragment_recovery_download);
      sKeys.put("layout/fragment_report_issue_0", R.layout.fragment_report_issue);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_robot_search_0", R.layout.fragment_robot_search);
      // The double underscore comes from the trailing underscore in the resource name
      // fragment_robot_wifi_auto_setup_, followed by the _0 suffix. It must stay identical to the
      // tag the block-0 case for id 43 accepts.
      sKeys.put("layout/fragment_robot_wifi_auto_setup__0", R.layout.fragment_robot_wifi_auto_setup_);
      sKeys.put("layout/fragment_robot_wifi_auto_setup_ap_0", R.layout.fragment_robot_wifi_auto_setup_ap);
      sKeys.put("layout/fragment_robot_wifi_setup_0", R.layout.fragment_robot_wifi_setup);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_set_robot_name_0", R.layout.fragment_set_robot_name);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_setup_push_notifications_0", R.layout.fragment_setup_push_notifications);
      sKeys.put("layout/fragment_sign_user_0", R.layout.fragment_sign_user);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_info_onboarding_0", R.layout.fragment_user_info_onboarding);
      sKeys.put("layout/item_amazon_alexa_intro_view_pager_0", R.layout.item_amazon_alexa_intro_view_pager);
      sKeys.put("layout/item_button_rooms_0", R.layout.item_button_rooms);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_exlpore_intro_view_pager_0", R.layout.item_exlpore_intro_view_pager);
      sKeys.put("layout/item_floor_type_0", R.layout.item_floor_type);
      sKeys.put("layout/item_iot_region_0", R.layout.item_iot_region);
      sKeys.put("layout/item_list_expanded_0", R.layout.item_list_expanded);
      sKeys.put("layout/item_permamap_intro_view_pager_0", R.layout.item_permamap_intro_view_pager);
      sKeys.put("layout/item_room_name_0", R.layout.item_room_name);
      sKeys.put("layout/item_scan_layout_0", R.layout.item_scan_layout);
      sKeys.put("layout/item_scheduled_task_0", R.layout.item_scheduled_task);
      sKeys.put("layout/item_standard_0", R.layout.item_standard);
      sKeys.put("layout/item_standard_no_icon_0", R.layout.item_standard_no_icon);
      sKeys.put("layout/map_state_confirmation_0", R.layout.map_state_confirmation);
      sKeys.put("layout/map_state_edit_0", R.layout.map_state_edit);
      sKeys.put("layout/map_state_exploration_0", R.layout.map_state_exploration);
      sKeys.put("layout/map_state_main_0", R.layout.map_state_main);
      sKeys.put("layout/map_state_merge_0", R.layout.map_state_merge);
      sKeys.put("layout/map_state_rename_map_0", R.layout.map_state_rename_map);
      sKeys.put("layout/map_state_rob2_0", R.layout.map_state_rob2);
      sKeys.put("layout/map_state_split_0", R.layout.map_state_split);
      sKeys.put("layout/map_state_split_merge_0", R.layout.map_state_split_merge);
      sKeys.put("layout/map_state_split_merge_intro_0", R.layout.map_state_split_merge_intro);
      sKeys.put("layout/map_state_spot_selection_0", R.layout.map_state_spot_selection);
      sKeys.put("layout/map_state_target_point_selection_0", R.layout.map_state_target_point_selection);
      sKeys.put("layout/scan_qr_code_layout_0", R.layout.scan_qr_code_layout);
      sKeys.put("layout/template_checklist_entry_0", R.layout.template_checklist_entry);
      sKeys.put("layout/template_eventlog_entry_0", R.layout.template_eventlog_entry);
      sKeys.put("layout/template_explore_introduction_0", R.layout.template_explore_introduction);
      sKeys.put("layout/template_permanent_map_introduction_0", R.layout.template_permanent_map_introduction);
      sKeys.put("layout/template_robot_name_input_0", R.layout.template_robot_name_input);
      sKeys.put("layout/toolbar_buttons_edit_map_action_0", R.layout.toolbar_buttons_edit_map_action);
      sKeys.put("layout/toolbar_buttons_main_map_action_0", R.layout.toolbar_buttons_main_map_action);
      sKeys.put("layout/toolbar_buttons_no_action_0", R.layout.toolbar_buttons_no_action);
      sKeys.put("layout/toolbar_buttons_rob2_map_action_0", R.layout.toolbar_buttons_rob2_map_action);
      sKeys.put("layout/toolbar_buttons_split_merge_intro_0", R.layout.toolbar_buttons_split_merge_intro);
      sKeys.put("layout/tv_day_0", R.layout.tv_day);
      sKeys.put("layout/view_exploration_tips_0", R.layout.view_exploration_tips);
      // Last of the 92 keys, paired with internal id 92 and the final case of the block-1 method.
      sKeys.put("layout/view_explore_tip_0", R.layout.view_explore_tip);
    }
  }
}
