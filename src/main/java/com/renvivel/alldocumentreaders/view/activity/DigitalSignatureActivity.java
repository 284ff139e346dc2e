/*
 * Hosts the PDF signing screen: it opens the document passed in the launching intent, asking for a
 * password when opening throws, and pages through it in a ViewPager2. Saved signature bitmaps are
 * loaded from two cache folders into at most two pick slots. Freshly drawn signatures arrive
 * through a receiver registered for ACTION_PASS_FREEHAND, which reloads the slots and places the
 * received bitmap on the page. Placing a bitmap reveals the save button and locks paging. Saving
 * runs PDSSaveAsPDFAsyncTask with the open password, then opens the target path in
 * PdfReaderActivity. Interstitial ads are cached in the StorageCommon singleton, loaded in
 * onResume and shown before freehand drawing and after a save.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.common.control.base.manager.AdmobManager;
import com.common.control.interfaces.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.itextpdf.text.exceptions.BadPasswordException;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityPdfViewer2Binding;
import com.renvivel.alldocumentreaders.pdf_signer.Document.PDSPageViewer;
import com.renvivel.alldocumentreaders.pdf_signer.Document.PDSSaveAsPDFAsyncTask;
import com.renvivel.alldocumentreaders.pdf_signer.PDF.PDSPDFDocument;
import com.renvivel.alldocumentreaders.pdf_signer.PDSModel.PDSElement;
import com.renvivel.alldocumentreaders.pdf_signer.imageviewer.PDSPageAdapter;
import com.renvivel.alldocumentreaders.task.LoadBitmapTask;
import com.renvivel.alldocumentreaders.view.OnActionCallback;
import com.renvivel.alldocumentreaders.view.dialog.DiscardChangesDialog;
import com.renvivel.alldocumentreaders.view.dialog.PasswordDialog;
import com.renvivel.alldocumentreaders.view.dialog.SaveAsDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.spongycastle.jce.provider.BouncyCastleProvider;

/**
 * Builds on BaseActivity bound to ActivityPdfViewer2Binding; the binding field used throughout is
 * inherited, and getLayoutId, initView and addEvent are the hooks filled in here.
 */
public class DigitalSignatureActivity extends BaseActivity<ActivityPdfViewer2Binding> {
    /**
     * Folder of saved signature bitmaps, with rootData holding their JSON partners; both are
     * assigned in setDefaultImage, and the delete handlers rely on that having run, which initView
     * ensures.
     */
    private File root;
    private File rootData;

    /**
     * Request code passed with the document picker started in performFileSearch.
     */
    private static final int READ_REQUEST_CODE = 42;
    private static final int SIGNATURE_Request_CODE = 43;
    private static final int DIGITALID_REQUEST_CODE = 44;
    private static final int IMAGE_REQUEST_CODE = 45;
    private RecyclerView mRecyclerView;
    /**
     * Broadcast action whose intent carries an encoded bitmap in the "image" byte-array extra; the
     * receiver below listens for it.
     */
    public static final String ACTION_PASS_FREEHAND = "ACTION_PASS_FREEHAND";
    /**
     * Extra keys written by start and read back in initView.
     */
    private static final String FILE_NAME = "FILE_NAME";
    private static final String FILE_PATH = "FILE_PATH";

    /**
     * Puts the PDF Uri in the intent data and the display name and file path in extras; initView
     * needs all three, and the path matters only when a password has to be supplied.
     */
    public static void start(Context context, Uri dataPdf, String fileName, String filePath) {
        Intent intent = new Intent(context, DigitalSignatureActivity.class);
        intent.setData(dataPdf);
        intent.putExtra(FILE_NAME, fileName);
        intent.putExtra(FILE_PATH, filePath);
        context.startActivity(intent);
    }

    /**
     * Set true once a bitmap element has been placed; only invokeMenuButton changes it, and
     * onBackPressed uses it to decide whether to ask before closing.
     */
    private boolean hasElement = false;
    /**
     * Full target path of the copy being saved, set in SaveFileAsName before the task starts and
     * read by startPdfReader after it reports success.
     */
    private String fileNameInProcess = null;

    /**
     * Password the document was last opened with, null when it opened without one; passed as the
     * argument of the save task.
     */
    private String password = null;
    AlertDialog signatureOptionDialog;
    public ProgressBar savingProgress;

    PDSPageAdapter imageAdapter;

    /**
     * Saved signature bitmaps in load order; index 0 backs slot one and index 1 slot two, and the
     * list is cleared and refilled on each setDefaultImage.
     */
    List<Bitmap> bitmapGroup = new ArrayList<>();
    /**
     * Views of the elements placed by the Bitmap overload of addElement, appended in placement
     * order.
     */
    List<View> signatureViewGroup = new ArrayList<View>();
    Uri pdfData = null;
    private Context mContext = null;

    /**
     * Path from the FILE_PATH extra. initView assigns it after the first openPdf call, but the
     * password overload only runs after user input in the dialog, so by then it is set.
     */
    private String pdfFileLocation = "";

    /**
     * Tap flag read and written only through isFirstTap and setFirstTap.
     */
    private boolean mFirstTap = true;
    /**
     * Cached pager height; 0 means not yet measured, see getVisibleWindowHeight.
     */
    private int mVisibleWindowHt = 0;

    private PDSPDFDocument mDocument = null;

    /**
     * Uri of the certificate store that GetPassword loads as PKCS#12.
     */
    private Uri mdigitalID = null;

    public String mdigitalIDPassword = null;
    private Menu mmenu = null;
    AlertDialog passwordalertDialog;

    /**
     * Delivers the delayed page-number fade posted by resetTimerHandlerForPageNumber.
     */
    private final UIElementsHandler mUIElemsHandler = new UIElementsHandler(this);


    /**
     * Filled by GetPassword after a successful load: the key store and, in alises, the first alias
     * it lists.
     */
    public KeyStore keyStore = null;
    public String alises = null;
    public boolean isSigned = false;

    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Reloads the saved signature slots first, then decodes the payload and places it as a
        // square element with both sides equal to sign_field_default_height. A missing or empty
        // extra stops after the reload.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ACTION_PASS_FREEHAND)) {
                setDefaultImage();
                byte[] byteArray = intent.getByteArrayExtra("image");
                if (byteArray == null || byteArray.length == 0) {
                    return;
                }
                // BitmapFactory returns null for bytes it cannot decode, in which case nothing is
                // placed.
                Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                if (bmp != null) {
                    addElement(PDSElement.PDSElementType.PDSElementTypeImage, bmp, getResources().getDimension(R.dimen.sign_field_default_height), getResources().getDimension(R.dimen.sign_field_default_height));
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_viewer2;
    }

    /**
     * Setup order matters: openPdf reads the intent data before the FILE_PATH extra is stored, and
     * the receiver is registered before the first slot load so a broadcast arriving later is
     * handled.
     */
    @Override
    protected void initView() {
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#E53136"));
        }
        Log.e("aaaaaaaaaaaaaa", "start");
        AdmobManager.getInstance().loadBanner(this, "ca-app-pub-3940256099942544/6300978111", binding.frAd);
        mContext = getApplicationContext();
        openPdf(getIntent().getData());
        pdfFileLocation = getIntent().getStringExtra(FILE_PATH);
        binding.tvTitle.setText(getIntent().getStringExtra(FILE_NAME));
        // RECEIVER_NOT_EXPORTED, available from API 33, limits the receiver to broadcasts sent
        // from within this app; older versions use the flagless call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, new IntentFilter(ACTION_PASS_FREEHAND), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(ACTION_PASS_FREEHAND));
        }
        setDefaultImage();
    }

    /**
     * Points root and rootData at the cache folders, then runs LoadBitmapTask and, when it
     * delivers its list, shows zero, one or two slots. With three bitmaps loaded, both slots show
     * and only the first two are used; with none, both are hidden.
     */
    private void setDefaultImage() {
        String path1 = getCacheDir() + "/digitalsignature/signature";
        String path2 = getCacheDir() + "/digitalsignature/jsonsignature";
        root = new File(path1);
        rootData = new File(path2);
        new LoadBitmapTask(this) {
            @Override
            protected void onPostExecute(List<Bitmap> bitmaps) {
                super.onPostExecute(bitmaps);
                bitmapGroup.clear();
                bitmapGroup.addAll(bitmaps);
                if (bitmapGroup.size() == 0) {
                    binding.rlPattern1.setVisibility(View.GONE);
                    binding.rlPattern2.setVisibility(View.GONE);
                } else if (bitmapGroup.size() == 1) {
                    binding.rlPattern2.setVisibility(View.GONE);
                    binding.rlPattern1.setVisibility(View.VISIBLE);
                    binding.ivSignature1.setImageBitmap(bitmapGroup.get(0));
                } else {
                    binding.rlPattern1.setVisibility(View.VISIBLE);
                    binding.rlPattern2.setVisibility(View.VISIBLE);
                    binding.ivSignature1.setImageBitmap(bitmapGroup.get(0));
                    binding.ivSignature2.setImageBitmap(bitmapGroup.get(1));
                }
            }
        }.execute();
    }

    /**
     * Opens without a password and wires the pager. A SecurityException while opening shows
     * PasswordDialog; confirming hands the entered text to the two-argument overload, while
     * cancel, or any other exception, closes the activity.
     */
    private void openPdf(Uri dataPdf) {
        try {
            PDSPDFDocument document = new PDSPDFDocument(this, dataPdf);
            document.open();
            mDocument = document;
            imageAdapter = new PDSPageAdapter(this, mDocument);
            // Must come after mDocument is assigned, because updatePageNumber reads its page
            // count.
            updatePageNumber(1);
            binding.pdfView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    binding.pdfView.getFocusedChild();
                    // Pager positions start at 0 while the label starts at 1, so position 0 shows
                    // 1/N.
                    updatePageNumber(position + 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
            // The adapter is attached last, once the document is open and the page callback is in
            // place.
            binding.pdfView.setAdapter(imageAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof SecurityException) {
                PasswordDialog dialog = PasswordDialog.newInstance();
                dialog.setCallback(new OnActionCallback() {
                    @Override
                    public void callback(String key, Object data) {
                        if ("KEY_CANCEL".equals(key)) {
                            finish();
                        } else {
                            dialog.dismiss();
                            String password = (String) data;
                            openPdf(dataPdf, password);
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            } else {
                finish();
            }
        }
    }


    /**
     * Same setup as the one-argument openPdf, but opens with the password and the stored file path
     * and keeps the password for saving. A BadPasswordException shows a toast and asks again, so
     * this method repeats until a password works, the user cancels, or another error closes the
     * screen.
     */
    private void openPdf(Uri dataPdf, String password) {
        this.password = password;
        try {
            PDSPDFDocument document = new PDSPDFDocument(this, dataPdf);
            document.open(password, pdfFileLocation);
            mDocument = document;
            imageAdapter = new PDSPageAdapter(this, mDocument);
            updatePageNumber(1);
            binding.pdfView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }


                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    binding.pdfView.getFocusedChild();
                    updatePageNumber(position + 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
            binding.pdfView.setAdapter(imageAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof BadPasswordException) {
                Toast.makeText(this, getString(R.string.invalid_password), Toast.LENGTH_SHORT).show();
                PasswordDialog dialog = PasswordDialog.newInstance();
                dialog.setCallback(new OnActionCallback() {
                    @Override
                    public void callback(String key, Object data) {
                        if ("KEY_CANCEL".equals(key)) {
                            finish();
                        } else {
                            dialog.dismiss();
                            String password = (String) data;
                            openPdf(dataPdf, password);
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            } else {
                finish();
            }
        }
    }


    /**
     * Wires the toolbar, signature chooser, slot and save buttons; every slot action also hides
     * the chooser and its pointer so they stay in step.
     */
    @Override
    protected void addEvent() {
        // Goes through onBackPressed so the discard prompt also applies to the toolbar button.
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Toggles the chooser panel and its pointer together, keyed on the panel's current
        // visibility.
        binding.ivSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.llChooseSignature.getVisibility() != View.VISIBLE) {
                    binding.llChooseSignature.setVisibility(View.VISIBLE);
                    binding.ivPointer.setVisibility(View.VISIBLE);
                } else {
                    binding.llChooseSignature.setVisibility(View.GONE);
                    binding.ivPointer.setVisibility(View.GONE);
                }

            }
        });
        // Hides the chooser, then opens freehand drawing, possibly after an interstitial; the
        // drawing comes back through the ACTION_PASS_FREEHAND receiver.
        binding.llAddSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llChooseSignature.setVisibility(View.GONE);
                binding.ivPointer.setVisibility(View.GONE);
                showPlaySignatureAd();
            }
        });

        binding.ivDeleteSignature1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap and JSON directories are sorted by name and matched by index, and
                // assumed to hold the same number of files. When two signatures exist, the first
                // pair (bitmap1.png / data1.json) is deleted and the second pair is renamed to
                // bitmap1.png / data1.json, so slot 1 stays filled.
                if (root.listFiles().length != 1) {
                    File[] bitmapFiles = root.listFiles();
                    File[] jsonFiles = rootData.listFiles();
                    Arrays.sort(bitmapFiles);
                    Arrays.sort(jsonFiles);
                    File fileBitmap = bitmapFiles[1];
                    File fileJson = jsonFiles[1];
                    File delete1 = bitmapFiles[0];
                    File delete2 = jsonFiles[0];
                    delete1.delete();
                    delete2.delete();
                    fileBitmap.renameTo(new File(root.getPath() + "/" + "bitmap1.png"));
                    fileJson.renameTo(new File(rootData.getPath() + "/" + "data1.json"));
                } else {
                    // Single-signature case: the one file in each folder is removed.
                    File delete1 = root.listFiles()[0];
                    File delete2 = rootData.listFiles()[0];
                    delete1.delete();
                    delete2.delete();
                }
                // Reloading keeps bitmapGroup and the visible slots in step with the files just
                // changed.
                setDefaultImage();
                binding.llChooseSignature.setVisibility(View.GONE);
                binding.ivPointer.setVisibility(View.GONE);
            }
        });


        // Sorting by name lines both folders up so index 1 is the second pair in each; that pair
        // is deleted and the first stays as it is.
        binding.ivDeleteSignature2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File[] bitmapFiles = root.listFiles();
                File[] jsonFiles = rootData.listFiles();
                Arrays.sort(bitmapFiles);
                Arrays.sort(jsonFiles);
                File delete1 = bitmapFiles[1];
                File delete2 = jsonFiles[1];
                delete1.delete();
                delete2.delete();
                setDefaultImage();
                binding.llChooseSignature.setVisibility(View.GONE);
                binding.ivPointer.setVisibility(View.GONE);
            }
        });
        // Places slot one's bitmap centred on the page, as a square with both sides equal to
        // sign_field_default_height.
        binding.rlPattern1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmapAdd = bitmapGroup.get(0);
                float height = getResources().getDimension(R.dimen.sign_field_default_height);
                float width = getResources().getDimension(R.dimen.sign_field_default_height);
                addElement(PDSElement.PDSElementType.PDSElementTypeImage, bitmapAdd, width, height);
                binding.llChooseSignature.setVisibility(View.GONE);
                binding.ivPointer.setVisibility(View.GONE);
            }
        });

        binding.rlPattern2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmapAdd = bitmapGroup.get(1);
                float height = getResources().getDimension(R.dimen.sign_field_default_height);
                float width = getResources().getDimension(R.dimen.sign_field_default_height);
                addElement(PDSElement.PDSElementType.PDSElementTypeImage, bitmapAdd, width, height);
                binding.llChooseSignature.setVisibility(View.GONE);
                binding.ivPointer.setVisibility(View.GONE);
            }
        });

        // Prefills SaveAsDialog with the current title; only the "agree" key saves, using the name
        // passed as data.
        binding.ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveAsDialog dialog = new SaveAsDialog();
                dialog.setCallback(new OnActionCallback() {
                    @Override
                    public void callback(String key, Object data) {
                        if (key.equals("agree")) {
                            String name = (String) data;
                            SaveFileAsName(name);
                        }
                    }
                });
                dialog.setNameFileEdit(binding.tvTitle.getText().toString());
                dialog.show(getSupportFragmentManager(), "");
            }
        });

    }

    /**
     * Appends .pdf when absent, so "contract" becomes "contract.pdf" and "a.pdf" stays as it is,
     * then records the path under Downloads/SignaturePdf that startPdfReader will open. Only a
     * true task result opens the copy and then tries the save-as interstitial.
     */
    private void SaveFileAsName(String name) {
        if (!name.endsWith(".pdf")) {
            name = name + ".pdf";
        }
        fileNameInProcess = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/SignaturePdf/" + name;
        PDSSaveAsPDFAsyncTask saveAsPDFAsyncTask = new PDSSaveAsPDFAsyncTask(this, name) {
            @Override
            public void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                if (aBoolean) {
                    startPdfReader();
                    showInterSaveAsAd();
                }
            }
        };
        saveAsPDFAsyncTask.execute(password);
    }

    /**
     * Opens the path saved in fileNameInProcess in PdfReaderActivity and then broadcasts the
     * LOAD_FILE_AGAIN action.
     */
    private void startPdfReader() {
        PdfReaderActivity.start(this, Uri.fromFile(new File(fileNameInProcess)));
        Intent intent = new Intent("LOAD_FILE_AGAIN");
        sendBroadcast(intent);
    }

    /**
     * Starts ACTION_OPEN_DOCUMENT under READ_REQUEST_CODE, giving both a single type and an
     * EXTRA_MIME_TYPES list.
     */
    public void performFileSearch() {
        Intent getContentIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        getContentIntent.setType("image/jpeg");
        getContentIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf"});
        startActivityForResult(getContentIntent, READ_REQUEST_CODE);
    }

    private int computeVisibleWindowHtForNonFullScreenMode() {
        return binding.pdfView.getHeight();
    }

    public boolean isFirstTap() {
        return mFirstTap;
    }

    public void setFirstTap(boolean firstTap) {
        mFirstTap = firstTap;
    }

    /**
     * The pager reports height 0 until laid out, so the value is measured again on each call until
     * a non-zero height is cached; after that it never changes.
     */
    public int getVisibleWindowHeight() {
        if (0 == mVisibleWindowHt) {
            mVisibleWindowHt = computeVisibleWindowHtForNonFullScreenMode();
        }

        return mVisibleWindowHt;
    }

    public PDSPDFDocument getDocument() {
        return mDocument;
    }


    /**
     * Prompts for the certificate password. Blank input only shows a toast; otherwise it registers
     * the SpongyCastle provider, loads mdigitalID as a PKCS#12 store and keeps its first alias. An
     * error message containing "wrong password" leaves the dialog open for another try, other
     * errors close it, and the stream is closed in every case.
     */
    public void GetPassword() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View customlayout = getLayoutInflater().inflate(R.layout.passworddialog, null);

        builder.setView(customlayout);
        final EditText password = customlayout.findViewById(R.id.passwordText);
        Button submitbutton = customlayout.findViewById(R.id.passwordSubmit);
        submitbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (password.length() == 0) {

                    Toast.makeText(DigitalSignatureActivity.this, "Password can't be blank", Toast.LENGTH_LONG).show();
                } else {
                    mdigitalIDPassword = password.getText().toString();
                    // Security.addProvider returns -1 and changes nothing when a provider of the
                    // same name is already installed, so repeated submits do not stack providers.
                    BouncyCastleProvider provider = new BouncyCastleProvider();
                    Security.addProvider(provider);
                    InputStream ks = null;
                    try {

                        ks = getContentResolver().openInputStream(mdigitalID);
                        keyStore = KeyStore.getInstance("pkcs12", provider.getName());
                        keyStore.load(ks, mdigitalIDPassword.toCharArray());
                        // Only the first alias is kept; a store holding several entries uses
                        // whichever one aliases() lists first.
                        alises = keyStore.aliases().nextElement();
                        passwordalertDialog.dismiss();
                        Toast.makeText(DigitalSignatureActivity.this, "Digital certificate is added with Signature", Toast.LENGTH_LONG).show();

                    } catch (Exception e) {
                        if (e.getMessage().contains("wrong password"))
                            Toast.makeText(DigitalSignatureActivity.this, "Password is incorrect or certificate is corrupted", Toast.LENGTH_LONG).show();
                        else {
                            Toast.makeText(DigitalSignatureActivity.this, "Something went wrong while adding Digital certificate", Toast.LENGTH_LONG).show();
                            passwordalertDialog.dismiss();
                        }
                        e.printStackTrace();
                    } finally {
                        if (ks != null) {
                            try {
                                ks.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }

                }
            }
        });
        // Assigned before it is shown, so the submit listener can dismiss it through this field by
        // the time any click occurs.
        passwordalertDialog = builder.create();
        passwordalertDialog.show();

    }


    /**
     * Places a file-backed element centred in the visible part of the pager's focused page. It
     * returns with no change when nothing is focused or the page viewer is absent, and unlike the
     * Bitmap overload it leaves hasElement, the save button and paging alone.
     */
    public void addElement(PDSElement.PDSElementType type, File elementObj, float width, float height) {

        View firstChild = binding.pdfView.getFocusedChild();
        if (null == firstChild) {
            return;
        }

        ViewGroup vg = (ViewGroup) firstChild;

        PDSPageViewer pdsPageViewer = (PDSPageViewer) vg.getChildAt(0);

        if (null == pdsPageViewer) {
            return;
        }

        RectF page_visible_rect = pdsPageViewer.getVisibleRect();
        float flattenedWidth = width;
        float flattenedHeight = height;

        // center the new element inside the visible part of the page
        float left = page_visible_rect.left + ((page_visible_rect.width() / 2)) - flattenedWidth / 2;
        float top = page_visible_rect.top + ((page_visible_rect.height() / 2)) - flattenedHeight / 2;

        pdsPageViewer.getLastFocusedElementViewer();

        pdsPageViewer.createElement(type, elementObj, left, top, flattenedWidth, flattenedHeight);
    }


    /**
     * Unregisters the receiver and nulls it so the null check skips the second call, then deletes
     * test_decrypt.pdf from the cache directory if it exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        File decrypt  = new File(getCacheDir(), "test_decrypt.pdf");
        if(decrypt.exists()){
            decrypt.delete();
        }
    }

    /**
     * Pads very wide bitmaps, places the result centred on a page found under the pager and
     * records its view. invokeMenuButton(true) runs even when no page viewer was found.
     */
    public void addElement(PDSElement.PDSElementType type, Bitmap elementObj, float width, float height) {

        Bitmap addthis = null;
        // very wide signatures are padded vertically to a 2:1 canvas
        if (elementObj.getHeight() * 2 < elementObj.getWidth()) {
            // Example: a 600x100 bitmap (100 * 2 < 600) gets a 600x300 canvas and is drawn at y =
            // (300 - 100) / 2 = 100, centred vertically; a 300x200 bitmap is used unchanged.
            addthis = Bitmap.createBitmap(elementObj.getWidth(), elementObj.getWidth() / 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(addthis);

            canvas.drawBitmap(elementObj, 0, (elementObj.getWidth() / 2 - elementObj.getHeight()) / 2, null);
        } else {
            addthis = elementObj;
        }

        // Walks four getChildAt(0) steps from the ViewPager2: its first child is its RecyclerView,
        // then the first attached page item, then that item's first child, whose first child is
        // the PDSPageViewer.
        View firstChild = binding.pdfView.getChildAt(0);
        if (null != firstChild && null != addthis) {
            ViewGroup vg = (ViewGroup) firstChild;
            vg = (ViewGroup) vg.getChildAt(0);
            vg = (ViewGroup) vg.getChildAt(0);

            PDSPageViewer pdsPageViewer = (PDSPageViewer) vg.getChildAt(0);
            if (null != pdsPageViewer) {
                RectF page_visible_rect = pdsPageViewer.getVisibleRect();
                float flattenedWidth = width;
                float flattenedHeight = height;
                // Example: a visible rect at left 0, top 100, sized 800x1200, with a 200x200
                // element gives left 0 + 400 - 100 = 300 and top 100 + 600 - 100 = 600.
                float left = page_visible_rect.left + ((page_visible_rect.width() / 2)) - flattenedWidth / 2;
                float top = page_visible_rect.top + ((page_visible_rect.height() / 2)) - flattenedHeight / 2;

                pdsPageViewer.getLastFocusedElementViewer();
                PDSElement element = pdsPageViewer.createElement(type, addthis, left, top, flattenedWidth, flattenedHeight);
                View signatureView = element.mElementViewer.getElementView();
                signatureViewGroup.add(signatureView);
            }
        }
        invokeMenuButton(true);
    }

    /**
     * true marks unsaved work, shows save and stops swipe paging so touches stay on the current
     * page; false reverses all three.
     */
    public void invokeMenuButton(boolean isObjAvailableToAdd) {
        if (isObjAvailableToAdd) {
            hasElement = isObjAvailableToAdd;
            binding.ivSave.setVisibility(View.VISIBLE);
            binding.pdfView.setUserInputEnabled(false);
        } else {
            hasElement = isObjAvailableToAdd;
            binding.ivSave.setVisibility(View.GONE);
            binding.pdfView.setUserInputEnabled(true);
        }
    }


    /**
     * Writes "current/total", for example 3/12, using the document's page count; mDocument must be
     * set before the first call.
     */
    public void updatePageNumber(int pageNumbers) {

        String str = new StringBuilder().append(pageNumbers).append("/").append(mDocument.getNumPages()).toString();
        binding.tvPdfPageNumbers.setText(str);
    }

    /**
     * Restarts the fade timer by dropping any pending what=1 message and posting a new one after
     * time milliseconds, which UIElementsHandler turns into fadePageNumberOverlay.
     */
    private void resetTimerHandlerForPageNumber(int time) {
        mUIElemsHandler.removeMessages(1);
        Message msg = new Message();
        msg.what = 1;
        mUIElemsHandler.sendMessageDelayed(msg, time);
    }

    /**
     * Fades only a visible overlay; the animation plays on the view while the INVISIBLE state
     * keeps it hidden once it ends.
     */
    private void fadePageNumberOverlay() {
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        View pageNumOverlay = findViewById(R.id.pageNumberOverlay);
        if (pageNumOverlay.getVisibility() == View.VISIBLE) {
            pageNumOverlay.startAnimation(fadeOut);
            pageNumOverlay.setVisibility(View.INVISIBLE);
        }
    }

    public void runPostExecution() {
        finish();
    }

    /**
     * Returns RESULT_OK with an empty intent to the caller, then closes.
     */
    public void makeResult() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();

    }


    /**
     * This helper class handles events relating to the UI elements like
     * the event to fade out the page number
     */
    private static class UIElementsHandler extends Handler {
        /**
         * A weak reference lets a delayed message stay queued without holding the activity; once
         * it is cleared, handleMessage skips the work.
         */
        private final WeakReference<DigitalSignatureActivity> mActivity;

        public UIElementsHandler(DigitalSignatureActivity activity) {
            mActivity = new WeakReference<DigitalSignatureActivity>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            DigitalSignatureActivity theActivity = mActivity.get();

            if (null != theActivity) {
                switch (message.what) {
                    case 1:
                        theActivity.fadePageNumberOverlay();
                        break;
                }
            }
            super.handleMessage(message);
        }
    }


    /**
     * Asks through DiscardChangesDialog only when hasElement is set; the "agree" key closes the
     * screen and any other key leaves it open.
     */
    @Override
    public void onBackPressed() {
        if (hasElement) {
            final DiscardChangesDialog discardChangesDialog = new DiscardChangesDialog();
            discardChangesDialog.setCallback(new OnActionCallback() {
                @Override
                public void callback(String key, Object data) {
                    if (key.equals("agree")) {
                        finish();
                    }
                }
            });
            discardChangesDialog.show(getSupportFragmentManager(), "");
        } else {
            finish();
        }

    }

    /**
     * Shows the cached save-as interstitial if one is held and clears the cache when the user
     * moves on or the ad fails, so the next onResume loads a fresh one.
     */
    private void showInterSaveAsAd() {
        if (StorageCommon.getInstance().getInterSaveAs() == null) {
            return;
        }
        AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterSaveAs(), new AdCallback() {
            @Override
            public void onNextScreen() {
                super.onNextScreen();
                StorageCommon.getInstance().setInterSaveAs(null);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                StorageCommon.getInstance().setInterSaveAs(null);
            }
        });
    }

    /**
     * Opens freehand drawing at once when no ad is cached; otherwise only after the ad closes or
     * fails, clearing the cache in both cases.
     */
    private void showPlaySignatureAd() {
        if (StorageCommon.getInstance().getInterPlaySignature() == null) {
            startFreeHandActivity();
            return;
        }
        AdmobManager.getInstance().showInterstitial(this, StorageCommon.getInstance().getInterPlaySignature(), new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startFreeHandActivity();
                StorageCommon.getInstance().setInterPlaySignature(null);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                startFreeHandActivity();
                StorageCommon.getInstance().setInterPlaySignature(null);

            }
        });
    }

    private void startFreeHandActivity() {
        FreeHandActivity.start(this);
    }

    /**
     * Requests an interstitial for each empty StorageCommon slot; as the slots live in a shared
     * singleton, an ad already cached, even by another screen, is reused rather than loaded again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (StorageCommon.getInstance().getInterSaveAs() == null) {
            AdmobManager.getInstance().loadInterAds(this, "ca-app-pub-3940256099942544/1033173712", new AdCallback() {
                @Override
                public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                    super.onResultInterstitialAd(interstitialAd);
                    StorageCommon.getInstance().setInterSaveAs(interstitialAd);
                }
            });
        }
        if (StorageCommon.getInstance().getInterPlaySignature() == null) {
            AdmobManager.getInstance().loadInterAds(this, "ca-app-pub-3940256099942544/1033173712", new AdCallback() {
                @Override
                public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                    super.onResultInterstitialAd(interstitialAd);
                    StorageCommon.getInstance().setInterPlaySignature(interstitialAd);
                }
            });
        }
    }
}
