/*
 * Lists storage sources and sends each tap to its screen. "This device" opens BrowseActivity. The
 * system file picker returns a content URI, which onActivityResult opens as a PDF directly or
 * copies into the cache directory first. The Drive entry opens StorageDetailActivity when already
 * logged in, or else starts Google sign-in. Sign-in results come back under REQUEST_GOO_SIGNIN; if
 * the read-only Drive scope is missing, a permission request is raised under READ_ONLY_PMS_RC and
 * handled the same way. Once signed in, handleSignInResult and updateAccountView show the account,
 * initialize DriveUtil and open the Drive screen.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.common.control.utils.AppUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivitySelectStorageBinding;
import com.renvivel.alldocumentreaders.utils.CommonUtil;
import com.renvivel.alldocumentreaders.utils.DriveUtil;
import com.wxiwei.office.fc.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class SelectStorageActivity extends BaseActivity<ActivitySelectStorageBinding> {
    /**
     * Request code for the file chooser; onActivityResult matches on it to take the open-file
     * branch.
     */
    private static final int PICKFILE_RESULT_CODE = 2000;
    /**
     * Request code for the extra Drive scope request; it differs from the other two codes, so only
     * one branch of onActivityResult runs per result.
     */
    private static final int READ_ONLY_PMS_RC = 11111;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Holds the menu last built by the overflow button so the item listener can dismiss it; a
     * fresh menu replaces it on every tap.
     */
    private PowerMenu powerMenu = null;
    /**
     * signIn() passes it too, so its result takes this same path.
     */
    private static final int REQUEST_GOO_SIGNIN = 112;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectStorageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_storage;
    }

    @Override
    protected void initView() {
        // Built before the listeners in addEvent need it, since the Drive click, the sign-out menu
        // and the sign-in result branches all call mGoogleSignInClient.
        initGoogleSignIn();
        binding.btThisDevice.ivIcon.setImageResource(R.drawable.ic_device);
        binding.btBrowser.ivIcon.setImageResource(R.drawable.ic_folder_normal);
        binding.btDropBox.ivIcon.setImageResource(R.drawable.ic_dropbox);
        binding.btGoogleDrive.ivIcon.setImageResource(R.drawable.ic_drive);
        binding.btOneDrive.ivIcon.setImageResource(R.drawable.ic_one_drive);

        binding.btThisDevice.txtTitle.setText(R.string.on_this_device);
        binding.btBrowser.txtTitle.setText(R.string.browser_more_files);
        binding.btDropBox.txtTitle.setText(R.string.dropbox);
        binding.btGoogleDrive.txtTitle.setText(R.string.google_drive);
        binding.btOneDrive.txtTitle.setText(R.string.one_drive);

        // The device entry has no secondary line, while the browser entry reuses it for a hint
        // text.
        binding.btThisDevice.txtSignin.setVisibility(View.GONE);
        binding.btBrowser.txtSignin.setText(R.string.browse_text);
        // Replaces the default Drive labels with the cached account's name and email when one
        // exists.
        initGoogleDriveButtonView();
    }

    /**
     * The client asks for the account's email and for Drive: read-only (which onActivityResult
     * checks) and full access (for creating folders and uploading).
     */
    private void initGoogleSignIn() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.readonly"),
                        new Scope("https://www.googleapis.com/auth/drive"))
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, options);
    }

    private void initGoogleDriveButtonView() {
        // Returns null when no account is cached, in which case the button keeps its layout
        // defaults and DriveUtil is not initialized here.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            DriveUtil.initGoogleDrive(this);
            binding.btGoogleDrive.btMoreOption.setVisibility(View.VISIBLE);
            binding.btGoogleDrive.txtTitle.setText(account.getDisplayName());
            binding.btGoogleDrive.txtSignin.setText(account.getEmail());
        }
    }

    @Override
    protected void addEvent() {
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.btBrowser.getRoot().setOnClickListener(view -> {
            CommonUtil.logEvent(this, "click_storage_browse");
            Intent chooseFile;
            Intent intent;
            chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
            chooseFile.setType("*/*");
            intent = Intent.createChooser(chooseFile, "Choose a file");
            startActivityForResult(intent, PICKFILE_RESULT_CODE);

        });
        binding.btThisDevice.getRoot().setOnClickListener(view -> {
            CommonUtil.logEvent(this, "click_storage_this_device");
            BrowseActivity.start(this);
        });
        binding.btGoogleDrive.getRoot().setOnClickListener(view -> {
            CommonUtil.logEvent(this, "click_storage_drive");
            // Already logged in goes straight to the Drive screen; otherwise the sign-in intent is
            // launched and its result is handled in onActivityResult.
            if (DriveUtil.haveLoggedIn(this)) {
                StorageDetailActivity.start(this);
            } else {
                if (mGoogleSignInClient != null) {
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    startActivityForResult(signInIntent, REQUEST_GOO_SIGNIN);
                }
            }

        });

        binding.btGoogleDrive.btMoreOption.setOnClickListener(view -> {
            Typeface myTypeface = ResourcesCompat.getFont(this, R.font.poppins_medium);
            PowerMenu.Builder builder = new PowerMenu.Builder(this)
                    .setSize((int) convertDpToPx(150), (int) convertDpToPx(80));
            builder.addItem(new PowerMenuItem(getString(R.string.sign_out), R.drawable.ic_sign_out))
                    .setOnMenuItemClickListener((position, item) -> {
                        // Sign-out finishes asynchronously, and the Drive button is reset only if
                        // it succeeds; the menu is dismissed right away without waiting for the
                        // result.
                        mGoogleSignInClient.signOut()
                                .addOnCompleteListener(task -> {
                                    if (task.isSuccessful()) {
                                        binding.btGoogleDrive.txtTitle.setText(getString(R.string.google_drive));
                                        binding.btGoogleDrive.txtSignin.setText(getString(R.string.signin));
                                        Toast.makeText(this, R.string.sign_out_success, Toast.LENGTH_SHORT).show();
                                        binding.btGoogleDrive.btMoreOption.setVisibility(View.GONE);
                                        DriveUtil.signOut();
                                    } else {
                                        Toast.makeText(this, R.string.sign_out_fail, Toast.LENGTH_SHORT).show();
                                    }
                                });
                        powerMenu.dismiss();
                    })
                    .setTextTypeface(myTypeface)
                    .setMenuRadius(20f)
                    .setBackgroundColor(0)
                    .setMenuShadow(10f)
                    .setTextSize(12)
                    .setPadding(2)
                    .setAnimation(MenuAnimation.FADE);
            powerMenu = builder.build();
            powerMenu.showAsDropDown(this.binding.btGoogleDrive.btMoreOption, 0, 0);
        });
    }

    private float convertDpToPx(float dp) {
        // Multiplies by the screen density; for example, 150 dp at density 3.0 gives 450 px.
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // The data check skips the branch when the picker returns no intent; getData then supplies
        // the chosen content URI.
        if ((requestCode == PICKFILE_RESULT_CODE) && (data != null)) {
            Uri uriPath;
            uriPath = data.getData();
            String fName = AppUtils.getInstance().getFileName(this, uriPath);
            // Names ending in ".png" or ".jpg", and URIs with no resolvable name, are ignored. The
            // test is case-sensitive, so "photo.PNG" goes on to the copy path.
            if (fName == null || fName.endsWith(".png") || fName.endsWith(".jpg")){
                // Images and unnamed files are not opened here
            } else{
                // PDFs are handed to the reader by URI, with no copy made.
                if (fName.endsWith(".pdf")) {
                    PdfReaderActivity.start(this, uriPath);
                } else {
                    File cacheDir = this.getCacheDir();
                    // Other files are copied into the cache directory under the picked name, so
                    // that DocReaderActivity receives a real file path.
                    File file = new File(cacheDir, fName);
                    // A name that resolves outside the cache directory, such as "../a.docx", fails
                    // this check, and nothing is written or opened.
                    if (isInsideDir(cacheDir, file)) {
                        // Try-with-resources closes both streams. On an IOException the document
                        // is not opened, and no message is shown.
                        try (OutputStream output = new FileOutputStream(file);
                             InputStream inputStream = getContentResolver().openInputStream(uriPath)) {
                            IOUtils.copy(inputStream, output);
                            // The reader starts only after the whole copy has finished inside the
                            // try block.
                            DocReaderActivity.start(this, file.getPath(), Uri.fromFile(file), "");
                        } catch (IOException e) {
                        }
                    }
                }
            }


        }
        // The resultCode is read inside the completion listener, so a cancelled sign-in reaches
        // the failure toast.
        if (requestCode == REQUEST_GOO_SIGNIN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            task.addOnCompleteListener(task1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A successful sign-in can still lack the read-only Drive scope. In that case
                    // it is requested, and the answer returns under READ_ONLY_PMS_RC.
                    if (!GoogleSignIn.hasPermissions(task1.getResult(), new Scope("https://www.googleapis.com/auth/drive.readonly"))) {
                        GoogleSignIn.requestPermissions(this,
                            READ_ONLY_PMS_RC,
                            task1.getResult(),
                            new Scope("https://www.googleapis.com/auth/drive.readonly"));
                    } else {
                        handleSignInResult(task1);
                    }
                } else {
                    Toast.makeText(this, R.string.login_fail, Toast.LENGTH_SHORT).show();
                    // The failure path takes the task's exception only to print its stack trace.
                    Exception error = Objects.requireNonNull(task1.getException());
                    error.printStackTrace();
                }
            });
        }

        // Mirrors the sign-in branch. On failure it also signs the client out, so the account
        // without the scope is not left cached for getLastSignedInAccount.
        if (requestCode == READ_ONLY_PMS_RC) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            task.addOnCompleteListener(task1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (!GoogleSignIn.hasPermissions(task1.getResult(), new Scope("https://www.googleapis.com/auth/drive.readonly"))) {
                        // The scope is requested again while it is still missing, so this loop
                        // ends only when it is granted or the result is not RESULT_OK.
                        GoogleSignIn.requestPermissions(this,
                            READ_ONLY_PMS_RC,
                                task1.getResult(),
                                new Scope("https://www.googleapis.com/auth/drive.readonly"));
                    } else {
                        handleSignInResult(task1);
                    }
                } else {
                    mGoogleSignInClient.signOut();
                    Exception error = Objects.requireNonNull(task1.getException());
                    error.printStackTrace();
                    Toast.makeText(this, R.string.login_fail, Toast.LENGTH_SHORT).show();
                }
            });
        }
        // The superclass sees every result after the branches above have handled theirs.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. The separator is
     * appended so that a sibling such as ".../cache2/a" does not pass as inside ".../cache". An
     * IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Starts the same sign-in flow as the Drive button, with its result taking the
     * REQUEST_GOO_SIGNIN branch.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, REQUEST_GOO_SIGNIN);
    }

    /**
     * Shows the overflow button and the success toast before examining the account. If the account
     * carries no underlying Account, a silent sign-in is tried before the view is updated.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        binding.btGoogleDrive.btMoreOption.setVisibility(View.VISIBLE);

        Toast.makeText(this, R.string.login_success, Toast.LENGTH_SHORT).show();

        GoogleSignInAccount account = completedTask.getResult();
        if (account.getAccount() == null) {
            resignInAccount();
        } else {
            updateAccountView(account);
        }
    }

    /**
     * silentSignIn reuses the stored sign-in. When it throws ApiException, the view stays
     * unchanged and the Drive screen is not opened.
     */
    private void resignInAccount() {
        mGoogleSignInClient.silentSignIn()
                           .addOnCompleteListener(task -> {
                               try {
                                   GoogleSignInAccount account = task.getResult(ApiException.class);
                                   updateAccountView(account);
                               } catch (ApiException e) {
                                   e.getStatusCode();
                               }
                           });
    }

    /**
     * A null account is ignored. Otherwise the labels are updated and DriveUtil is initialized
     * before StorageDetailActivity starts, so that screen finds Drive ready.
     */
    private void updateAccountView(GoogleSignInAccount account) {
        if (account != null) {
            binding.btGoogleDrive.txtTitle.setText(account.getDisplayName());
            binding.btGoogleDrive.txtSignin.setText(account.getEmail());
            DriveUtil.initGoogleDrive(this);
            StorageDetailActivity.start(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Window.setStatusBarColor exists only from API 21 (Lollipop), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#08924E"));
        }
    }
}
