/*
 * Holds shared constants: preference and intent keys, broadcast actions, file extensions, list
 * indexes, date patterns and storage paths.
 */
package com.renvivel.alldocumentreaders;

import android.os.Environment;

public class Const {

    /**
     * Evaluated once when the class loads, so it stays fixed for the whole process.
     */
    public static final String BASE_PATH = Environment.getExternalStorageDirectory().toString();
    public static final int REQUEST_STORAGE_PERMISSION = 1001;
    /**
     * Many values are the same as their field names, so a key's text also identifies it in logs
     * and stored preferences.
     */
    public static final String SHARE_PREF_NAME = "SHARE_PREF_NAME";
    public static final String SHARE_PREF_LANGUAGE = "SHARE_LANGUAGE";
    public static final String SHARE_PREF_FLAG = "SHARE_PREF_FLAG";
    public static final String NAME_TITLE = "NAME_TITLE";
    /**
     * Extensions keep their leading dot, so they can be matched against the end of a file name.
     */
    public static final String TYPE_PDF = ".pdf";
    public static final String TYPE_WORD = ".doc";
    public static final String TYPE_POWER = ".ppt";
    public static final String TYPE_EXCEL = ".xls";
    public static final String TYPE_EXCEL_2 = ".xlsx";
    public static final String TYPE_EXCEL_3 = ".csv";
    public static final String TYPE_TEXT = ".txt";
    public static final String TYPE_SCREEN = ".png";
    public static final String TYPE_SCREEN2 = ".jpg";
    public static final String IS_POLICY_ACCEPT = "IS_POLICY_ACCEPT";
    public static final String IS_FIRST = "IS_FIRST";
    public static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    public static final String KEY_PATH = "KEY_PATH";
    public static final String KEY_INDEX = "KEY_INDEX";
    public static final String KEY_DATA_SLIDE = "KEY_DATA_SLIDE";
    public static final String KEY_ERROR = "KEY_ERROR";
    public static final String KEY_OK = "KEY_OK";
    public static final String KEY_CLICK_ITEM = "KEY_CLICK_ITEM";
    public static final String KEY_EXCEL_INTER = "KEY_EXCEL_INTER";
    public static final String KEY_WORD_INTER = "KEY_WORD_INTER";
    public static final String KEY_PPT_INTER = "KEY_PPT_INTER";
    public static final String KEY_TXT_INTER = "KEY_TXT_INTER";
    public static final String KEY_PDF_INTER = "KEY_PDF_INTER";
    public static final String KEY_WORD_FIRST = "KEY_WORD_FIRST";
    public static final String KEY_PPT_FIRST = "KEY_PPT_FIRST";
    public static final String KEY_TXT_FIRST = "KEY_TXT_FIRST";
    public static final String KEY_PDF_FIRST = "KEY_PDF_FIRST";
    /**
     * Category indexes run from 0 to 7 in this order; code that maps a position to a category
     * depends on these values.
     */
    public static final int INDEX_ALL_FILE = 0;
    public static final int INDEX_PDF = 1;
    public static final int INDEX_PPT = 2;
    public static final int INDEX_WORD = 3;
    public static final int INDEX_EXCEL = 4;
    public static final int INDEX_TEXT = 5;
    public static final int INDEX_RECENT = 6;
    public static final int INDEX_FAVOURITE = 7;
    public static final String IS_RATE = "IS_RATE";
    public static final String COUNT_RATE = "COUNT_RATE";
    public static final String KEY_CLICK_FILE = "KEY_CLICK_FILE";
    public static final String KEY_CLICK_DIRECTORY = "KEY_CLICK_DIRECTORY";
    public static final String KEY_EXCEL_FIRST = "KEY_EXCEL_FIRST";
    public static final String TYPE_RECENT = "TYPE_RECENT";
    public static final String TYPE_FAVOURITE = "TYPE_FAVOURITE";
    public static final String TYPE_ALL_FILE = "TYPE_ALL_FILE";
    /**
     * Written by App with the remote "color_top_bar_all_file" string after a successful config
     * fetch.
     */
    public static final String KEY_COLOR = "KEY_COLOR";
    public static final String DATA = "data";
    public static final String MODE = "mode";
    public static final String KEY_CANCEL = "KEY_CANCEL";
    public static final String KEY_SUCCESS = "KEY_SUCCESS";
    public static final String KEY_START = "KEY_START";
    public static final String KEY_DELETE = "KEY_DELETE";
    public static final String ACTION_CLICK_SWIPE = "ACTION_CLICK_SWIPE";
    public static final String KEY_BOOKMARK = "KEY_BOOKMARK";
    public static final String KEY_NOT_BOOKMARK = "KEY_NOT_BOOKMARK";
    public static final String ACTION_UPDATE_BOOKMARK = "ACTION_UPDATE_BOOKMARK";
    public static final String KEY_POS = "KEY_POS";
    public static final String ACTION_BACK_TO = "ACTION_BACK_TO";
    public static final String ACTION_REQUEST_NOTI = "ACTION_REQUEST_NOTI";
    /**
     * Both theme flags are written by App from the remote booleans "theme_christmas" and
     * "theme_new_year".
     */
    public static final String KEY_REMOTE_CHRISTMAS = "KEY_REMOTE_CHRISTMAS";
    public static final String KEY_REMOTE_NEW_YEAR = "KEY_REMOTE_NEW_YEAR";
    public static final String ACTION_UPDATE_DATA = "ACTION_UPDATE_DATA";
    public static final String LOAD_FILE_AGAIN = "LOAD_FILE_AGAIN";

    /**
     * Starts and ends with a slash, so appending it to a base path gives a folder ready for a file
     * name.
     */
    public static final String DEFAULT_STORAGE_PDF_FOLDER = "/Documents/PDFEditor/PDFSaver/";
    /**
     * Declared as Object, not String, so callers need string concatenation or toString() to use it
     * as text.
     */
    public static final Object DEFAULT_STORAGE = "AllDocumentReader";
    public static final String ACTION_CONVERT = "ACTION_CONVERT";
    public static final String FILE_PATH = "FILE_PATH";
    public static final String NAVIGATE_TO_SAVE_SCREEN = "NAVIGATE_TO_SAVE_SCREEN";
    /**
     * Has the same value as Intent.ACTION_VIEW.
     */
    public static final String ACTION_OPEN_DOCUMENT = "android.intent.action.VIEW";
    public static final String ACTION_RENAME = "action_rename_data";
    public static final String SHOW_WIDGET = "SHOW_WIDGET";
    public static final String UPDATE_LIST = "k_update_list";
    public static final String SORT = "SORT";
    /**
     * SimpleDateFormat pattern giving two-digit day, month and four-digit year, a comma, then
     * 24-hour time.
     */
    public static final String PATTERN_FORMAT_TIME = "dd-MM-yyyy, HH:mm";
    public static final String MY_SLIDE_LIST = "MY_SLIDE_LIST";
    public static final String CHANGE_TYPE = "CHANGE_TYPE";
    public static final String ACTION_ADD_RECENT = "ACTION_ADD_RECENT";
    /**
     * Uses a 24-hour hour (HH) followed by an AM/PM marker (a).
     */
    public static final String PATTERN_FORMAT_TIME1 = "dd.MM.yyyy   HH:mm a";
    public static final String ACTION_ADD_ITEM = "ACTION_ADD_ITEM";
    public static final String ACTION_DELETE_ITEM = "ACTION_DELETE_ITEM";
    public static final String ACTION_UPDATE_ITEM = "ACTION_UPDATE_ITEM";
    public static final String ACTION_UPDATE_VIEW = "ACTION_UPDATE_VIEW";
    public static final int ITEM_FAVOURITE = 22222;
    public static final String ACTION_UPDATE_FAVOURITE = "ACTION_UPDATE_FAVOURITE";
    public static final String ACTION_CHECK_PERMISSION = "ACTION_CHECK_PERMISSION";
    public static final String CAMERA_PMS_SUCCESS = "CAMERA_PMS_SUCCESS";

    public static final String PORTRAIT = "PORTRAIT";
    public static final String PDF_LOCATION = "PDF_LOCATION";
    public static final String GUIDE_IMAGE2PDF = "GUIDE_IMAGE2PDF";
    /**
     * Built from the external storage root, the public Documents directory name and "/PdfReader";
     * with a root of /storage/emulated/0 it becomes /storage/emulated/0/Documents/PdfReader.
     */
    public static final String BASE_PATH_2 = Environment.getExternalStorageDirectory() +"/" + Environment.DIRECTORY_DOCUMENTS + "/PdfReader" ;
    /**
     * Has no leading slash, so it is a path relative to whatever base directory it is joined to.
     */
    public static final String FOLDER_CACHE = "document/data";
    public static final String EARNED_REWARD = "EARNED_REWARD";
    public static final String PATH_PDF = "PATH_PDF";
}
