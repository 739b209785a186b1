/*
 * Backs up and restores the app's default shared preferences file, either to a fixed config file
 * under the path from DeviceUtils.getResMonMiniPath or to a document URI chosen through the
 * storage access framework. Export reads the preferences XML as bytes, AES-encrypts them when
 * encryptionEnabled is true and writes them out. Import reads and decrypts, accepts the text only
 * if it contains "indicator", then copies its int, boolean, string and long entries into a
 * preferences editor and commits. Dialog helpers confirm and report each step, URI work runs in
 * task objects, and a file import ends with a restart dialog.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ConfigBackup {
  /**
   * Holds the same text as configKey. Export to the sdcard file derives its key from this constant
   * and URI export from configKey, while both import paths try configKey first and fall back to
   * this one.
   */
  private static final String configKeyCopy = "resmon-mini";
  public static final String configKey = "resmon-mini";
  private static final String defaultConfigName = "resmon-config";
  /**
   * When true, exports write AES ciphertext and the first import attempt decrypts; when false,
   * both directions copy the raw bytes unchanged.
   */
  private static boolean encryptionEnabled = true;

  /**
   * A null context is ignored; otherwise a one-button dialog is shown whose button is handled by
   * an ExitDialogListener for the same context.
   */
  public static void showImportSuccess(Context context) {
    if (context != null) {
      DeviceUtils.showMessageDialog(context, context.getString(R.string.import_config), context.getString(R.string.file_imported),
              context.getString(R.string.ok), new ExitDialogListener(context));
    }
  }

  /**
   * Only checks that the config file exists. If it does, a confirmation dialog is shown and the
   * import itself is left to that dialog's OK listener; if not, a long toast names the missing
   * path.
   */
  public static void importConfigFromSdcard(Context context) {
    String pathName = DeviceUtils.getResMonMiniPath(context) + "/config";
    File targetFile = new File(pathName);
    boolean exist = targetFile.exists();
    if (exist) {
      showImportConfirm(context);
    } else {
      Toast.makeText(context, context.getString(R.string.import_file_not_found) + " " + pathName, Toast.LENGTH_LONG).show();
    }
  }

  /**
   * ACTION_OPEN_DOCUMENT exists from API 19, so on older devices or with a null activity this
   * returns without starting anything. The single chosen document, of any MIME type, comes back in
   * the activity's onActivityResult under requestCode.
   */
  public static void openDocumentForImport(Activity activity, int requestCode) {
    if (activity == null || Build.VERSION.SDK_INT < 19) {
      return;
    }
    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
    intent.setType("*/*");
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Reads the whole file and decrypts it with the given key; read and decryption errors are thrown
   * to the caller, which decides whether to try another key.
   */
  private static byte[] decodeFileBytes(String inputFile, byte[] key) throws Exception {
    return AesCrypto.decrypt(key, AesCrypto.readFile(inputFile));
  }

  /**
   * Stream form of decodeFileBytes, reading length bytes from an already open stream; the caller
   * opens a fresh stream before any second attempt.
   */
  private static byte[] decodeStreamBytes(InputStream inputStream, long length, byte[] key) throws Exception {
    return AesCrypto.decrypt(key, AesCrypto.readStream(inputStream, length));
  }

  /**
   * The export directory is created first, and if that fails a not-ready toast is shown. A failed
   * write inside exportPrefsToFile only logs, so in that case the user sees no toast at all.
   */
  static void exportConfigToSdcard(Context context) {
    boolean status = DeviceUtils.ensureResMonDir(true);
    if (status) {
      boolean exportPrefsStatus = exportPrefsToFile(context);
      if (exportPrefsStatus) {
        Toast.makeText(context,
                context.getString(R.string.file_exported_sdcard) + " " + DeviceUtils.getResMonMiniPath(context) + "/config",
                Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(context, context.getString(R.string.sdcard_not_ready), Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Checks, in order, that external storage is mounted, that the export directory exists and is a
   * directory, and that its config file exists, showing a distinct toast at the first check that
   * fails. The import outcome is recorded in MemoryIndicatorActivity.importSucceeded: success
   * leads to the restart dialog, failure to an error toast.
   */
  static void importConfig(Context context) {
    boolean ready = DeviceUtils.isExternalStorageMounted();
    if (ready) {
      String pathName = DeviceUtils.getResMonMiniPath(context);
      File targetDir = new File(pathName);
      boolean dirExists = targetDir.exists() && targetDir.isDirectory();
      if (dirExists) {
        String pathName2 = DeviceUtils.getResMonMiniPath(context) + "/config";
        File targetFile = new File(pathName2);
        boolean fileExists = targetFile.exists();
        if (fileExists) {
          boolean importStatus = importPrefsFromFile(context);
          if (importStatus) {
            MemoryIndicatorActivity.importSucceeded = true;
            showRestartDialog(context);
          } else {
            MemoryIndicatorActivity.importSucceeded = false;
            Toast.makeText(context, context.getString(R.string.error_import), Toast.LENGTH_LONG).show();
          }
        } else {
          Toast.makeText(context, context.getString(R.string.import_file_not_found) + " " + pathName2, Toast.LENGTH_LONG).show();
        }
      } else {
        Toast.makeText(context, context.getString(R.string.export_directory_not_exist), Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(context, context.getString(R.string.sdcard_not_ready), Toast.LENGTH_LONG).show();
    }
  }

  /**
   * The dialog's single button, labelled exit, is handled by ForceExitDialogListener.
   */
  private static void showRestartDialog(Context context) {
    DeviceUtils.showMessageDialog(context, context.getString(R.string.dialog_restart_title),
            context.getString(R.string.dialog_restart_desc), context.getString(R.string.exit), new ForceExitDialogListener(context));
  }

  /**
   * Writes exit=true with commit(), which blocks until the value is stored, because killProcess
   * ends the process right afterwards and an asynchronous apply() could be lost. The monitor
   * service is switched off, stopped and its notification cancelled before the kill.
   */
  static void forceExit(Context context) {
    MemoryIndicatorActivity.exitRequested = true;
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("exit", true);
    editor.commit();

    MemoryMonitorService.setMonitoring(false, context);
    MemoryMonitorService.stopMonitoring();
    MemoryMonitorService.stop(context);
    MemoryMonitorService.cancelNotificationAfter44(context);
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  /**
   * Starts an ExportConfigTask that writes the preferences to uri; calls with a null context or a
   * null uri are ignored.
   */
  public static void startConfigTask(Context context, Uri uri) {
    if (context != null && uri != null) {
      new ExportConfigTask(context, uri).execute(0);
    }
  }

  /**
   * Copies the default preferences file to the config file under the export directory. For package
   * a.b the source is /data/data/a.b/shared_prefs/a.b_preferences.xml. Returns false if the source
   * is missing or any step throws, and then only a log line is written.
   */
  private static boolean exportPrefsToFile(Context context) {
    boolean status = false;
    String packageName = context.getPackageName();
    String rootPath = "/data/data/" + packageName;

    String sharedPrefsPath = rootPath
        + "/"
        + "shared_prefs"
        + "/"
        + context.getPackageName()
        + "_preferences"
        + ".xml";

    File input1 = new File(sharedPrefsPath);
    boolean exist = input1.exists();

    if (exist) {
      try {
        String pathName2 = DeviceUtils.getResMonMiniPath(context) + "/config";
        File output1 = new File(pathName2);

        if (output1.exists()) {
          output1.delete();
        }

        if (encryptionEnabled) {
          byte[] secretKey = AesCrypto.generateKey(configKeyCopy);
          byte[] cipherText = AesCrypto.encrypt(secretKey, AesCrypto.readFile(sharedPrefsPath));
          BufferedOutputStream writer = new BufferedOutputStream(new FileOutputStream(pathName2));
          writer.write(cipherText);
          writer.flush();
          writer.close();

        } else {
          byte[] bdata = AesCrypto.readFile(sharedPrefsPath);

          BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(pathName2));
          bos.write(bdata);
          bos.flush();
          bos.close();
        }

        status = true;
      } catch (Exception e) {
        e.printStackTrace();
        Log.d("netmon", "Cannot export pref. Please try again later.");
      }
    }

    return status;
  }

  /**
   * Performs the same copy as exportPrefsToFile, but into the stream the content resolver opens
   * for uri. Null arguments return false, and a FileNotFoundException from opening the uri is
   * printed and also yields false. Closing the BufferedOutputStream closes the resolver's stream
   * as well.
   */
  static boolean exportPrefsToUri(Context context, Uri uri) {
    boolean status = false;

    if (context == null || uri == null) {
      return status;
    }

    try {
      OutputStream os = context.getContentResolver().openOutputStream(uri);

      String packageName = context.getPackageName();
      String rootPath = "/data/data/" + packageName;

      String sharedPrefsPath = rootPath
              + "/"
              + "shared_prefs"
              + "/"
              + context.getPackageName()
              + "_preferences"
              + ".xml";

      File input1 = new File(sharedPrefsPath);
      boolean exist = input1.exists();

      if (exist) {
        try {
          if (encryptionEnabled) {
            byte[] secretKey = AesCrypto.generateKey(configKey);
            byte[] cipherText = AesCrypto.encrypt(secretKey, AesCrypto.readFile(sharedPrefsPath));
            BufferedOutputStream writer = new BufferedOutputStream(os);
            writer.write(cipherText);
            writer.flush();
            writer.close();

          } else {
            byte[] bdata = AesCrypto.readFile(sharedPrefsPath);

            BufferedOutputStream bos = new BufferedOutputStream(os);
            bos.write(bdata);
            bos.flush();
            bos.close();
          }

          status = true;
        } catch (Exception e) {
          e.printStackTrace();
          Log.d("netmon", "Cannot export pref. Please try again later.");
        }
      }

    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }

    return status;
  }

  /**
   * Returns the document's length from an AssetFileDescriptor, or 0 for null arguments, a null
   * descriptor or any error. When the provider does not know the size, AssetFileDescriptor reports
   * UNKNOWN_LENGTH (-1), and that value is returned as it is.
   */
  public static long getUriLength(Context context, Uri uri) {
    long result = 0;
    if (context != null && uri != null) {
      try {
        AssetFileDescriptor assetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
        if (assetFileDescriptor != null) {
          result = assetFileDescriptor.getLength();
          assetFileDescriptor.close();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return result;
  }

  /**
   * Starts a ConfigImportTask for uri. A null uri is not rejected here, but importPrefsFromUri
   * returns false for it, so the task then shows the import error dialog.
   */
  public static void importConfigAsync(Context context, Uri uri) {
    if (context != null) {
      new ConfigImportTask(context, uri).execute(0);
    }
  }

  /**
   * Parses the whole XML string again on each call and copies every element of one type into
   * editor: 0 selects int, 1 boolean, 2 string and 3 long, each through an XPath such as //int
   * that matches those elements at any depth. An int element with name "mode" and value "4" gives
   * putInt("mode", 4). Strings take the element's text content instead of a value attribute. A
   * parse or XPath error is printed and that type is skipped, keeping whatever earlier calls put
   * in the editor.
   */
  private static void putPrefsByType(String xmlStr, int type, SharedPreferences.Editor editor) {
    String typeStr = null;
    if (type == 0) {
      typeStr = "//int";
    } else if (type == 1) {
      typeStr = "//boolean";
    } else if (type == 2) {
      typeStr = "//string";
    } else if (type == 3) {
      typeStr = "//long";
    }

    XPathFactory xPathfactory = XPathFactory.newInstance();
    XPath xpath = xPathfactory.newXPath();

    InputSource inputSource = new InputSource(new StringReader(xmlStr));

    try {
      // parse without resolving external entities of the imported file
      DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
      builderFactory.setExpandEntityReferences(false);
      DocumentBuilder builder = builderFactory.newDocumentBuilder();
      // Every external entity or DTD is read as empty input instead of the file or URL it names.
      builder.setEntityResolver(new EntityResolver() {
        @Override
        public InputSource resolveEntity(String publicId, String systemId) {
          return new InputSource(new StringReader(""));
        }
      });
      Document document = builder.parse(inputSource);

      NodeList nodeList = (NodeList) xpath.evaluate(typeStr, document, XPathConstants.NODESET);

      for (int i = 0; i < nodeList.getLength(); ++i) {
        Element element =  (Element) nodeList.item(i);
        String keyStr = element.getAttribute("name");
        String valueStr = element.getAttribute("value");
        String textStr = element.getTextContent();
        if (type == 0) {
          // Non-numeric int values are skipped, so that key keeps its current stored value.
          if (DeviceUtils.isNumeric(valueStr)) {
            editor.putInt(keyStr, Integer.parseInt(valueStr));
          }
        } else if (type == 1) {
          // Any value other than exactly "true", including the empty string getAttribute returns
          // for a missing attribute, is stored as false.
          if (valueStr.equals("true")) {
            editor.putBoolean(keyStr, true);
          } else {
            editor.putBoolean(keyStr, false);
          }
        } else if (type == 2) {
          editor.putString(keyStr, textStr);
        } else if (type == 3) {
          // Long values are parsed without a check. A NumberFormatException is not in this
          // method's catch, so it propagates to the caller's catch, which reports the import as
          // failed before anything is committed.
          editor.putLong(keyStr, Long.parseLong(valueStr));
        }
      }
    } catch (XPathExpressionException | ParserConfigurationException | SAXException | IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Imports the config file into the default preferences. The first attempt decrypts with the
   * configKey key and swallows its errors, leaving the text empty. If the text lacks "indicator",
   * the file is decrypted again with the configKeyCopy key, and any error there reaches the outer
   * catch. The editor is never cleared, so keys absent from the backup keep their values. Returns
   * false when the file is missing, neither attempt yields the marker, or anything throws.
   */
  private static boolean importPrefsFromFile(Context context) {
    boolean status = false;
    String packageName = context.getPackageName();
    String rootPath = "/data/data/" + packageName;

    String sharedPrefsPath = rootPath
            + "/"
            + "shared_prefs"
            + "/"
            + context.getPackageName()
            + "_preferences"
            + ".xml";

    String pathName2 = DeviceUtils.getResMonMiniPath(context) + "/config";
    File input1 = new File(pathName2);
    boolean exist = input1.exists();

    if (exist) {
      try {
        byte[] secretKey = AesCrypto.generateKey(configKey);
        String decryptedText = "";
        try {
          byte[] decryptedBytes;
          if (encryptionEnabled) {
            decryptedBytes = decodeFileBytes(pathName2, secretKey);
          } else {
            decryptedBytes = AesCrypto.readFile(pathName2);
          }
          decryptedText = new String(decryptedBytes);
        } catch (Exception e) {
          e.printStackTrace();
        }

        // The "indicator" substring is the only check that the decrypted bytes are this app's
        // preferences XML; text without it is never applied.
        status = decryptedText.contains("indicator");
        if (!status) {
          byte[] decryptedBytes = decodeFileBytes(pathName2, AesCrypto.generateKey(configKeyCopy));
          decryptedText = new String(decryptedBytes);
          Log.d("netmon", decryptedText);

          status = decryptedText.contains("indicator");
          if (!status) {
            return false;
          }
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        // The four passes share one editor and a single commit, so nothing is stored until every
        // pass has returned.
        putPrefsByType(decryptedText, 0, editor);
        putPrefsByType(decryptedText, 1, editor);
        putPrefsByType(decryptedText, 2, editor);
        putPrefsByType(decryptedText, 3, editor);

        editor.commit();
        Log.d("netmon", decryptedText);

        status = true;
      } catch (Exception e) {
        e.printStackTrace();
        status = false;
      }
    }

    return status;
  }

  /**
   * Stream counterpart of importPrefsFromFile, with the same key order, marker check and merge
   * behaviour; a null uri returns false.
   */
  static boolean importPrefsFromUri(Context context, Uri uri) {
    boolean status = false;
    InputStream is = null;

    String packageName = context.getPackageName();
    String rootPath = "/data/data/" + packageName;

    String sharedPrefsPath = rootPath
            + "/"
            + "shared_prefs"
            + "/"
            + context.getPackageName()
            + "_preferences"
            + ".xml";

    if (context == null || uri == null) {
      return status;
    }

    try {
      is = context.getContentResolver().openInputStream(uri);
      long length = getUriLength(context, uri);

      byte[] secretKey = AesCrypto.generateKey(configKey);
      Log.d("resmon", "*** import1");
      String decryptedText = "";
      try {
        byte[] decryptedBytes;
        if (encryptionEnabled) {
          decryptedBytes = decodeStreamBytes(is, length, secretKey);
        } else {
          decryptedBytes = AesCrypto.readStream(is, length);
        }
        decryptedText = new String(decryptedBytes);
      } catch (Exception e) {
        Log.d("resmon", "*** import1 e");
        e.printStackTrace();
      }

      Log.d("resmon", "*** import2");
      status = decryptedText.contains("indicator");
      if (!status) {
        is = context.getContentResolver().openInputStream(uri);
        byte[] decryptedBytes = decodeStreamBytes(is, length, AesCrypto.generateKey(configKeyCopy));
        decryptedText = new String(decryptedBytes);
        Log.d("resmon", decryptedText);
        status = decryptedText.contains("indicator");
        if (!status) {
          return false;
        }
      }

      Log.d("resmon", "*** import3");
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
      SharedPreferences.Editor editor = prefs.edit();

      putPrefsByType(decryptedText, 0, editor);
      putPrefsByType(decryptedText, 1, editor);
      putPrefsByType(decryptedText, 2, editor);
      putPrefsByType(decryptedText, 3, editor);

      editor.commit();
      Log.d("resmon", decryptedText);
      status = true;

    } catch (Exception e) {
      e.printStackTrace();
      status = false;
    }

    return status;
  }

  /**
   * OK carries on with the import through ImportConfigDialogListener, and Cancel uses
   * NoOpDialogClickListener. The message ends with the config path after a blank line.
   */
  private static void showImportConfirm(Context context) {
    String pathName = DeviceUtils.getResMonMiniPath(context) + "/config";
    DeviceUtils.showTwoButtonDialog(context, context.getString(R.string.import_setting),
            context.getString(R.string.confirm_import_warning) + "\n\n" + pathName,
            context.getString(R.string.ok), context.getString(R.string.cancel),
            new ImportConfigDialogListener(context), new NoOpDialogClickListener());
  }

  /**
   * Uses the same layout for export: OK goes to ExportConfigDialogListener and Cancel to
   * EmptyDialogClickListener.
   */
  private static void showExportConfirm(Context context) {
    String pathName = DeviceUtils.getResMonMiniPath(context) + "/config";
    DeviceUtils.showTwoButtonDialog(context, context.getString(R.string.export_setting),
            context.getString(R.string.confirm_export_warning) + "\n\n" + pathName,
            context.getString(R.string.ok), context.getString(R.string.cancel),
            new ExportConfigDialogListener(context), new EmptyDialogClickListener());
  }

  /**
   * A null context is ignored; the single OK button is handled by DismissDialogListener2.
   */
  public static void showImportError(Context context) {
    if (context != null) {
      DeviceUtils.showMessageDialog(context, context.getString(R.string.import_config), context.getString(R.string.cannot_import_file),
              context.getString(R.string.ok), new DismissDialogListener2());
    }
  }

  /**
   * Export starts with the confirmation dialog, and that dialog's OK listener takes it from there.
   */
  public static void exportConfig(Context context) {
    showExportConfirm(context);
  }

  public static void showExportError(Context context) {
    if (context != null) {
      DeviceUtils.showMessageDialog(context, context.getString(R.string.export_config), context.getString(R.string.cannot_export_file),
              context.getString(R.string.ok), new IgnoreDialogClickListener());
    }
  }

  /**
   * Opens the system create-document screen with defaultConfigName as the suggested file name.
   * Like openDocumentForImport, it needs API 19 and a non-null activity, and the chosen uri
   * returns through onActivityResult under requestCode.
   */
  public static void createExportDocument(Activity activity, int requestCode) {
    if (activity == null || Build.VERSION.SDK_INT < 19) {
      return;
    }

    Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
    intent.setType("*/*");
    intent.putExtra(Intent.EXTRA_TITLE, defaultConfigName);
    activity.startActivityForResult(intent, requestCode);
  }

  static void showExportSuccess(Context context) {
    if (context != null) {
      DeviceUtils.showMessageDialog(context, context.getString(R.string.export_config), context.getString(R.string.file_exported),
              context.getString(R.string.ok), new EmptyDialogClickListener());
    }
  }
}
