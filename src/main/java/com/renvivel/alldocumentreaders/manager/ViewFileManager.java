/*
 * Opens a document chosen by the user and decides, per file type, whether to offer the default-app
 * dialog or to show an interstitial ad. File types are matched by lower-cased extension
 * (.doc/.docx, .xls/.xlsx, .txt, .ppt/.pptx, .pdf), and each type has its own flag in
 * StorageCommon. While a type's flag is false, the file opens and DefaultAppDialog is offered.
 * Either button in that dialog sets the flag to true, and from then on opening that type also
 * shows the cached interstitial ad. Once that ad finishes, the cache is cleared and a replacement
 * is loaded.
 */
package com.renvivel.alldocumentreaders.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.common.control.base.manager.AdmobManager;
import com.common.control.interfaces.AdCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.renvivel.alldocumentreaders.App;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.model.RecentFile;
import com.renvivel.alldocumentreaders.utils.FileUtils;
import com.renvivel.alldocumentreaders.utils.PreferencesHelper;
import com.renvivel.alldocumentreaders.view.activity.DocReaderActivity;
import com.renvivel.alldocumentreaders.view.activity.PdfReaderActivity;
import com.renvivel.alldocumentreaders.view.dialog.DefaultAppDialog;

import java.io.File;
import java.util.List;

public class ViewFileManager {
    /**
     * Paths with any other extension, or with none, fall through every branch, and nothing
     * happens.
     */
    public static void viewFile(Activity activity, ItemFile item) {
        if (item.getPath().toLowerCase().endsWith(".doc") ||
                item.getPath().toLowerCase().endsWith(".docx")) {
            if (!StorageCommon.getInstance().isShowDialogDefaultDoc()) {
                openFile(activity, item);
            } else {
                showInterFile(activity, item);
            }
        } else if (item.getPath().toLowerCase().endsWith(".xls") ||
                item.getPath().toLowerCase().endsWith(".xlsx")) {
            if (!StorageCommon.getInstance().isShowDialogDefaultExcel()) {
                openFile(activity, item);
            } else {
                showInterFile(activity, item);
            }
        } else if (item.getPath().toLowerCase().endsWith(".txt")) {
            if (!StorageCommon.getInstance().isShowDialogDefaultText()) {
                openFile(activity, item);
            } else {
                showInterFile(activity, item);
            }
        } else if (item.getPath().toLowerCase().endsWith(".ppt") ||
                item.getPath().toLowerCase().endsWith(".pptx")) {
            if (!StorageCommon.getInstance().isShowDialogDefaultPPT()) {
                openFile(activity, item);
            } else {
                showInterFile(activity, item);
            }
        } else if (item.getPath().toLowerCase().endsWith(".pdf")) {
            if (!StorageCommon.getInstance().isShowDialogDefaultPDF()) {
                openFile(activity, item);
            } else {
                showInterFile(activity, item);
            }
        }
    }

    /**
     * The file is opened before the ad, so the reader activity is already started when the
     * interstitial is shown. The ad shown is whatever StorageCommon currently caches, which may be
     * null.
     */
    private static void showInterFile(Activity activity, ItemFile item) {
        openFile(activity, item);
        FileManager.getInstance(activity).addRecent(item);
        AdmobManager.getInstance().showInterstitial(activity, StorageCommon.getInstance().getInterFile(), new AdCallback() {
            @Override
            public void onNextScreen() {
                // After the ad, the used ad is discarded and initAdFile sees the empty cache and
                // requests a new one.
                super.onNextScreen();
                StorageCommon.getInstance().setInterFile(null);
                initAdFile(activity);
            }
        });
    }

    private static void openFile(Activity activity, ItemFile itemFile) {
        // The ACTION_UPDATE_ITEM broadcast goes out before the reader starts, so listening screens
        // can refresh their lists.
        activity.sendBroadcast(new Intent("ACTION_UPDATE_ITEM"));
        if (itemFile.getPath().toLowerCase().endsWith(".pdf")) {
            PdfReaderActivity.start(activity, itemFile.getPath(), Uri.fromFile(new File(itemFile.getPath())));
        } else {
            Uri uri = Uri.fromFile(new File(itemFile.getPath()));
            // Non-PDF types go to DocReaderActivity along with the MIME type the content resolver
            // reports for the file Uri.
            DocReaderActivity.start(activity, itemFile.getPath(), uri, activity.getContentResolver().getType(uri));
        }
        FileManager.getInstance(activity).addRecent(itemFile);
        // This runs after the reader has been launched, so the default-app prompt appears on top
        // of it and only while the type's flag is still false.
        setDefaultOpenFile(activity, itemFile.getPath());
    }

    private static void setDefaultOpenFile(Activity context, String path) {
        if (path.toLowerCase().endsWith(".doc") || path.toLowerCase().endsWith(".docx")) {
            if (!StorageCommon.getInstance().isShowDialogDefaultDoc()) {
                showDialog(context, path);
            }
        } else if (path.toLowerCase().endsWith(".xls") || path.toLowerCase().endsWith(".xlsx")) {
            if (!StorageCommon.getInstance().isShowDialogDefaultExcel()) {
                showDialog(context, path);
            }
        } else if (path.toLowerCase().endsWith(".txt")) {
            if (!StorageCommon.getInstance().isShowDialogDefaultText()) {
                showDialog(context, path);
            }
        } else if (path.toLowerCase().endsWith(".ppt") || path.toLowerCase().endsWith(".pptx")) {
            if (!StorageCommon.getInstance().isShowDialogDefaultPPT()) {
                showDialog(context, path);
            }
        } else if (path.toLowerCase().endsWith(".pdf")) {
            if (!StorageCommon.getInstance().isShowDialogDefaultPDF()) {
                showDialog(context, path);
            }
        }
    }

    /**
     * Each button records a different outcome. KEY_CANCEL only marks the dialog as shown for this
     * type. KEY_OK also hands the file to FileUtils.openFile and sets the type's KEY_*_FIRST
     * preference. Any other action changes nothing, so the dialog will be offered again the next
     * time a file of this type opens.
     */
    private static void showDialog(Activity context, String path) {
        DefaultAppDialog.start(context, (action, args) -> {
            if (action.equals("KEY_CANCEL")) {
                if (path.toLowerCase().endsWith(".doc") ||
                        path.toLowerCase().endsWith(".docx")) {
                    StorageCommon.getInstance().setShowDialogDefaultDoc(true);
                } else if (path.toLowerCase().endsWith(".xls") ||
                        path.toLowerCase().endsWith(".xlsx")) {
                    StorageCommon.getInstance().setShowDialogDefaultExcel(true);
                } else if (path.toLowerCase().endsWith(".txt")) {
                    StorageCommon.getInstance().setShowDialogDefaultText(true);
                } else if (path.toLowerCase().endsWith(".ppt") ||
                        path.toLowerCase().endsWith(".pptx")) {
                    StorageCommon.getInstance().setShowDialogDefaultPPT(true);
                } else if (path.toLowerCase().endsWith(".pdf")) {
                    StorageCommon.getInstance().setShowDialogDefaultPDF(true);
                }
            } else if (action.equals("KEY_OK")) {
                FileUtils.openFile(context, new File(path));
                if (path.toLowerCase().endsWith(".doc") ||
                        path.toLowerCase().endsWith(".docx")) {
                    PreferencesHelper.putBoolean("KEY_WORD_FIRST", true);
                } else if (path.toLowerCase().endsWith(".xls") ||
                        path.toLowerCase().endsWith(".xlsx")) {
                    PreferencesHelper.putBoolean("KEY_EXCEL_FIRST", true);
                } else if (path.toLowerCase().endsWith(".txt")) {
                    PreferencesHelper.putBoolean("KEY_TXT_FIRST", true);
                } else if (path.toLowerCase().endsWith(".ppt") ||
                        path.toLowerCase().endsWith(".pptx")) {
                    PreferencesHelper.putBoolean("KEY_PPT_FIRST", true);
                } else if (path.toLowerCase().endsWith(".pdf")) {
                    PreferencesHelper.putBoolean("KEY_PDF_FIRST", true);
                }

                // Setting the flag after KEY_OK as well stops the prompt from reappearing for this
                // type, and it routes later opens of the type through showInterFile.
                if (path.toLowerCase().endsWith(".doc") ||
                        path.toLowerCase().endsWith(".docx")) {
                    StorageCommon.getInstance().setShowDialogDefaultDoc(true);
                } else if (path.toLowerCase().endsWith(".xls") ||
                        path.toLowerCase().endsWith(".xlsx")) {
                    StorageCommon.getInstance().setShowDialogDefaultExcel(true);
                } else if (path.toLowerCase().endsWith(".txt")) {
                    StorageCommon.getInstance().setShowDialogDefaultText(true);
                } else if (path.toLowerCase().endsWith(".ppt") ||
                        path.toLowerCase().endsWith(".pptx")) {
                    StorageCommon.getInstance().setShowDialogDefaultPPT(true);
                } else if (path.toLowerCase().endsWith(".pdf")) {
                    StorageCommon.getInstance().setShowDialogDefaultPDF(true);
                }
            }
        });
    }

    private static void addToRecent(ItemFile itemFile) {
        // Removing the existing row for the path before inserting keeps at most one row per path,
        // with the timestamp set to now.
        List<RecentFile> list = App.getInstance().getDatabase().recentDao().getRecentList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPath().equals(itemFile.getPath())) {
                App.getInstance().getDatabase().recentDao().delete(itemFile.getPath());
                break;
            }
        }
        App.getInstance().getDatabase().recentDao().addFileToRecent(new RecentFile(itemFile.getPath(), System.currentTimeMillis()));
    }

    private static void initAdFile(Activity activity) {
        // The request is skipped if an ad is already cached, so repeated calls do not replace a
        // ready ad. The loaded ad is stored in StorageCommon for the next showInterFile call.
        if (StorageCommon.getInstance().getInterFile() == null) {
            AdmobManager.getInstance().loadInterAds(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdCallback() {
                @Override
                public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                    super.onResultInterstitialAd(interstitialAd);
                    StorageCommon.getInstance().setInterFile(interstitialAd);
                }
            });
        }
    }
}
