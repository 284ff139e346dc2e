/*
 * Shared constants for the conversion screens: file-name suffixes, folder names, preference and
 * extra keys, default page and font settings, and list-tab indexes. BitmapToPdf builds its output
 * folder from PDF_LOCATION and its file suffix from TYPE_PDF. Every value is a compile-time
 * constant except BASE_PATH, which is read once when the class is first loaded.
 */
package com.renvivel.alldocumentreaders.doctopdf;

import android.graphics.Color;
import android.os.Environment;

class Const {

    /**
     * App name and folder names; pdfDirectory and excelDirectory hold the same string, so both
     * resolve to one folder.
     */
    public static final String appName = "Excel Reader";
    public static final String pdfDirectory = "/PDF Converter/";

    /**
     * Default page size, font and colours; the *_TEXT, *_TTP and *_ITP strings next to them are
     * keys under which settings are stored, not values.
     */
    public static final String DEFAULT_PAGE_SIZE = "A4";
    public static final String DEFAULT_FONT_FAMILY = "TIMES_ROMAN";
    public static final int DEFAULT_PAGE_COLOR = Color.WHITE;
    public static final int DEFAULT_FONT_COLOR = Color.BLACK;
    public static final int DEFAULT_FONT_SIZE = 11;
    public static final String DEFAULT_PAGE_SIZE_TEXT = "DefaultPageSize";
    public static final String DEFAULT_PAGE_COLOR_TTP = "DefaultPageColorTTP";
    public static final String DEFAULT_PAGE_COLOR_ITP = "DefaultPageColorITP";
    public static final String DEFAULT_FONT_SIZE_TEXT = "DefaultFontSize";
    public static final String DEFAULT_FONT_FAMILY_TEXT = "DefaultFontFamily";
    public static final String DEFAULT_FONT_COLOR_TEXT = "DefaultFontColor";
    /**
     * Two distinct integer codes, 10025 and 1001, so that results keyed on them can be told apart.
     */
    public static final int REQUEST_OPEN_FILE = 10025;
    public static final int REQUEST_STORAGE_PERMISSION = 1001;
    /**
     * Extensions include the leading dot, so they are appended directly to a base name, as
     * BitmapToPdf does with TYPE_PDF.
     */
    public static final String TYPE_PDF = ".pdf";
    public static final String TYPE_EXCEL_2 = ".xlsx";
    public static final String PATH_SEPERATOR = "/";
    /**
     * Used by BitmapToPdf as the literal folder name under external storage, giving
     * <storage>/PDF_LOCATION/.
     */
    public static final String PDF_LOCATION = "PDF_LOCATION";
    public static final String SHARE_PREF_FLAG = "SHARE_PREF_FLAG";

    public static final String TYPE_WORD = ".doc";
    public static final String TYPE_EXCEL = ".xls";
    public static final String TYPE_SCREEN = ".png";
    public static final String TYPE_TEXT = ".txt";
    public static final String TYPE_POWER = ".Excel";
    public static final String TYPE_EXCEL_3 = ".csv";
    public static final String TYPE_SCREEN2 = ".jpg";

    public static final String docExtension = ".doc";
    public static final String docxExtension = ".docx";
    public static final String textExtension = ".txt";

    /**
     * Declared as Object, so it has to be converted to a String before it can be used as a path.
     */
    public static final Object DEFAULT_STORAGE_EXCEL_FOLDER = "/Excel_toPDF/";

    public static final String SHARE_PREF_NAME = "SHARE_PREF_NAME";

    public static final String excelDirectory = "/PDF Converter/";

    /**
     * String keys; a value can only be found again if the writing side and the reading side use
     * the same constant.
     */
    public static final String DATA = "data";
    public static final String SHARE_PREF_LANGUAGE = "SHARE_LANGUAGE";
    public static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    public static final String KEY_POS = "KEY_POS";
    public static final String NAME_TITLE = "NAME_TITLE";
    public static final String STORAGE_LOCATION = "STORAGE_LOCATION";
    public static final String IS_FIRST = "IS_FIRST";
    public static final String SORT = "SORT";
    public static final String ALPHA = "alpha";
    public static final String VALUE = "value";
    public static final String MODE = "mode";
    public static final String IS_POLICY_ACCEPT = "IS_POLICY_ACCEPT";
    public static final String KEY_BOOKMARK = "KEY_KEY_BOOKMARK";
    public static final String KEY_NOT_BOOKMARK = "KEY_NOT_BOOKMARK";
    public static final String KEY_OK = "KEY_OK";
    public static final String KEY_CANCEL = "cancel";
    public static final String KEY_CLICK_ITEM = "KEY_CLICK_ITEM";
    public static final String KEY_CLICK_DIRECTORY = "KEY_CLICK_DIRECTORY";
    public static final String KEY_CLICK_FILE = "KEY_CLICK_FILE";
    public static final String KEY_FIRST_INTRO = "KEY_FIRST_INTRO";
    public static final String KEY_DELETE = "KEY_DELETE";
    public static final String ACTION_RENAME = "action_rename_data";
    public static final String KEY_DATA = "KEY_DATA";
    /**
     * Read from Environment once, when the class loads, so later changes to the storage location
     * are not reflected here.
     */
    public static final String BASE_PATH = Environment.getExternalStorageDirectory().toString();

    public static final String FILE_PATH = "FILE_PATH";
    public static final String FILE_NAME = "FILE_NAME";
    public static final String FILE_CONVERT = "FILE_CONVERT";
    public static final String MASTER_PWD_STRING = "master_password";
    /**
     * Holds the same string as KEY_POS, so the two constants address one entry.
     */
    public static final String KEY_DATA_SLIDE = "KEY_POS";
    public static final String COUNT_RATE = "COUNT_RATE";
    public static final String AD_ID = "ad_id";
    public static final String CLICK_CAMERA = "CLICK_CAMERA";
    public static final String CONFIG_BT_BACK = "CONFIG_BT_BACK";
    public static final String TYPE_RECENT = "TYPE_RECENT";
    public static final String TYPE_FAVOURITE = "TYPE_FAVOURITE";
    public static final String TYPE_ALL_FILE = "TYPE_ALL_FILE";
    public static final String SIZE_LIST = "SIZE_LIST";
    public static final String KEY_FIRST = "KEY_FIRST";
    public static final String IS_RATE = "IS_RATE";
    /**
     * Same string as Intent.ACTION_VIEW.
     */
    public static final String ACTION_OPEN_DOCUMENT = "android.intent.action.VIEW";
    public static final String UPDATE_LIST = "k_update_list";
    public static final String CATEGORY = "cat";
    /**
     * Tab indexes 0 to 8; INDEX_Excel (2) and INDEX_EXCEL (4) differ only in letter case but hold
     * different values.
     */
    public static final int INDEX_ALL_FILE = 0;
    public static final int INDEX_PDF = 1;
    public static final int INDEX_Excel = 2;
    public static final int INDEX_WORD = 3;
    public static final int INDEX_EXCEL = 4;
    public static final int INDEX_FAVOURITE = 5;
    public static final int INDEX_SCREEN = 6;
    public static final int INDEX_TEXT = 7;
    public static final int INDEX_RECENT = 8;

}
