/*
 * Runs a foreground Android service that puts floating overlay windows over other apps: a row of
 * up to four text cells (memory, CPU, temperature, frequency), an optional CPU usage bar and an
 * optional current-task window, plus an ongoing notification with pause or resume, settings and
 * quit actions. Nearly all state sits in static fields, so activities, receivers, the monitor
 * thread and the main-thread handler change settings and views through static methods. onCreate
 * checks the overlay permission, detects the screen class, reads basic preferences, registers
 * receivers and creates the windows. It then loads the full preferences, which style those views,
 * and starts the monitor thread, license check and restart job. onStartCommand promotes the
 * service to the foreground with the notification that showNotification builds.
 */
package info.selmevia.android.MemoryIndicatorPro;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.input.InputManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * One running instance at a time is assumed: onCreate stores itself in serviceContext, and every
 * static method reaches the windows, views and preferences through the shared static fields below.
 */
public class MemoryMonitorService
    extends Service
{

    /**
     * Same value as the 5 dp literal createCpuLineView uses for the bar's first height.
     */
    private static final int CPU_LINE_HEIGHT_DP = 5;
    /**
     * Match the 20 dp and 68 dp literals used for scaled screens in updateIndicatorLayout and
     * initCustomSize.
     */
    private static final int SCALED_HEIGHT_DP = 20;
    private static final int SCALED_WIDTH_DP = 68;
    private static final boolean DEFAULT_ON = true;
    static final int DELAY_SHORT = 1050;
    static final int DELAY_LONG = 3100;
    private static final int REQUEST_FIRST = 1001;
    private static final int REQUEST_SECOND = 1002;
    private static final int REQUEST_PAUSE = 10001;
    private static final int REQUEST_RESUME = 10002;
    private static final int JOB_ID = 10101;
    private static final int PERMISSION_NOTIFICATION_ID = 12345;
    /**
     * Passed as licenseCheckCode to LicenseActivity: showLicenseDenied sends 102 and
     * showLicenseError sends 103.
     */
    public static final int LICENSE_NOT_LICENSED = 102;
    public static final int LICENSE_APP_ERROR = 103;
    /**
     * Message codes for mainHandler; this class itself posts the READY codes, each right after
     * adding the matching window.
     */
    public static final int MSG_UPDATE_VALUES = 2;
    public static final int MSG_INDICATOR_READY = 3;
    public static final int MSG_HIDE_VIEWS = 4;
    public static final int MSG_CPU_LINE_READY = 5;
    public static final int MSG_TASK_VIEW_READY = 6;
    /**
     * The id shared by the foreground-service notification and both notification styles, so each
     * rebuild replaces the same entry instead of adding one.
     */
    public static final int NOTIFICATION_ID = 1000;
    // Replace with the app's own random salt
    private static final byte SALT[] = {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * A hidden 1x1 window, created only when AppUtil.needsImmersiveDetector says so;
     * setImmersiveListener attaches or removes its system-UI visibility listener.
     */
    private static LinearLayout immersiveDetectorView;
    /**
     * Returned by getRefreshCycleCount; nothing in this class writes it.
     */
    private static int refreshCycleCount = 12;
    public static int currentState;
    public static int longIntervalMs = 600000;
    public static int maxReading = -99999;
    public static int minReading = 99999;
    public static int lastReading = -99999;
    public static boolean pendingRefresh;
    /**
     * Stays -1 until set elsewhere; showLicenseError forwards it as licenseErrCode.
     */
    public static int licenseErrorCode = -1;
    /**
     * True once the licence check allowed this install; ScreenReceiver reopens LicenseActivity
     * while it is false.
     */
    public static boolean enabled = false;
    private static IntentFilter dreamStoppedFilter;
    private static IntentFilter dreamStartedFilter;
    private static DreamReceiver dreamReceiver;
    static TextView currentTaskView;
    public static WindowManager windowManager;
    public static WindowManager.LayoutParams indicatorParams;
    public static WindowManager.LayoutParams cpuLineParams;
    public static PowerManager powerManager;
    public static NotificationManager notificationManager;
    public static LinearLayout indicatorLayout;
    /**
     * The single monitor thread: startMonitorThread replaces it, and the stop paths interrupt it
     * and set this field to null.
     */
    public static Thread monitorThread;
    public static LinearLayout cpuLineLayout;
    public static Typeface indicatorTypeface;
    public static TextView memoryView;
    public static String customFontName;
    public static TextView cpuView;
    public static TextView frequencyView;
    public static TextView temperatureView;
    public static TextView cpuLineView;
    private static IntentFilter timeTickFilter;
    private static Notification ongoingNotification;
    private static ActivityManager activityManager;
    /**
     * Screen size recorded as if the device were upright; loadPreferences swaps width and height
     * when it runs in landscape.
     */
    public static int portraitWidth;
    public static int portraitHeight;
    private static SimpleDateFormat timeFormat;
    private static UsageStatsManager usageStatsManager;
    /**
     * Time of the last vibrating permission alert, compared against a 30-minute gap in
     * showPermissionNotification.
     */
    private static Date lastPermissionAlert;
    public static boolean firstStart = true;
    /**
     * Set to the running service in onCreate; static helpers use it for resources, receivers and
     * screen width, and isRunning tests it against null.
     */
    static Context serviceContext = null;
    /**
     * Prints numbers with no decimals, e.g., 42.7 prints as 43 under DecimalFormat's default
     * half-even rounding.
     */
    public static NumberFormat integerFormat = new DecimalFormat("#0");
    static String degreeSymbol = "";
    /**
     * Taken from AppUtil.preferUsageStats in initDefaults; when true, pre-Lollipop devices also
     * take the usage-statistics path in both foreground-package lookups.
     */
    private static boolean preferUsageStats = false;
    public static boolean batteryDoctorInstalled = false;
    public static long startTime = 0L;
    static boolean initialized = false;
    public static boolean isDreaming = false;
    public static boolean hideDaydream = false;
    public static boolean hideImmersiveMode = false;
    public static boolean screenOn = true;
    public static boolean inFullScreen = false;
    public static boolean indicatorOn = true;
    public static boolean showCurrentTask = false;
    public static boolean monitoring = true;
    public static boolean overlayHidden = false;
    public static boolean refreshOneSecond = true;
    public static boolean hideNotification = false;
    public static boolean startOnBoot = true;
    public static boolean showCpu = true;
    public static boolean showCpuTemp = true;
    public static boolean useCelsius = true;
    public static boolean showMemory = true;
    public static boolean showCpuFrequency = true;
    public static int cpuFrequencyIndex = 0;
    public static boolean hideSystemApps = false;
    public static boolean screenSizeLarge = false;
    public static boolean screenSizeXLarge = false;
    public static boolean screenSizeScaled = false;
    public static boolean useShadow = true;
    public static boolean useCustomSize = false;
    public static int customHeight = 18;
    public static int customWidth = 80;
    public static int customFontSize = 10;
    public static int customRed = 255;
    public static int customGreen = 0;
    public static int customBlue = 0;
    public static int lowerBound = 0;
    public static int upperBound = 100;
    public static int offsetX = 0;
    public static int offsetY = 0;
    /**
     * 1 to 6 pick a preset position in updateIndicatorLayout; 99 means a dragged position kept per
     * orientation in portX/portY and landX/landY.
     */
    public static int corner = 1;
    /**
     * 1 white, 2 green, 3 cyan, 4 yellow, 6 custom RGB from customRed, customGreen and customBlue;
     * any other value keeps the current text color.
     */
    public static int textColorIndex = 1;
    /**
     * Alpha settings here are tenths: a value v becomes floor(v / 10 * 255), so 0 is transparent,
     * 5 gives 127 and 10 gives 255.
     */
    public static int backgroundAlpha = 0;
    public static int textAlpha = 10;
    /**
     * Size of one indicator cell in pixels; the indicator window is itemWidth times the number of
     * visible cells wide.
     */
    public static int itemWidth = 90;
    public static int itemHeight = 21;
    public static boolean usePredefinedFont = false;
    public static boolean useStatusBar = false;
    public static boolean useTop = false;
    /**
     * Semicolon-terminated package names tested by isHiddenPackage.
     */
    public static String hideList = "";
    public static int portX = 0;
    public static int portY = 0;
    public static int landX = 0;
    public static int landY = 0;
    public static boolean dragging = false;
    /**
     * 1 centers the cell text, 2 aligns it right, any other value aligns it left.
     */
    public static int textAlignIndex = 0;
    public static boolean showActiveCoreCount = false;
    /**
     * Set just before the stop paths interrupt the monitor thread; startMonitorThread interrupts
     * without setting it.
     */
    static boolean stopRequested = false;
    public static ThermalSensor thermalSensor = null;
    public static boolean tempAvailable = false;
    public static boolean showMemView = false;
    public static boolean bigMemView = false;
    public static boolean memViewSupported = AppUtil.supportsMemView();
    public static boolean showCpuLine = false;
    /**
     * 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, as mapped in updateCpuLineLayout.
     */
    public static int cpuLineCorner = 0;
    public static int cpuLineAlpha = 8;
    /**
     * Bar length at full load as a percentage of the current screen width.
     */
    public static int cpuLineWidthPercent = 50;
    /**
     * Bar height in dp, converted to pixels in updateCpuLineLayout.
     */
    public static int cpuLineHeight = 2;
    /**
     * Hex color strings given to Color.parseColor by updateCpuLineColor.
     */
    public static String cpuNormalColor = "#E89A09";
    public static String cpuHighColor = "#ff2200";
    public static String cpuLowColor = "#41D90F";
    /**
     * Band thresholds in percent: a reading at or above cpuHighPercent is high, at or above
     * cpuLowPercent is normal, below that is low.
     */
    public static int cpuHighPercent = 66;
    public static int cpuLowPercent = 33;
    public static boolean rainbowLineColor = false;
    /**
     * Corner radius in pixels set on the bar's GradientDrawable.
     */
    public static int cpuLineRoundCorner = 4;
    /**
     * 0 picks the ramview layout with white and gray rows; any other value picks ramview_20 with
     * black and gray rows.
     */
    public static int memThemeIndex = 0;
    public static boolean askRate = true;
    public static int onHour = 8;
    public static int onMinute = 0;
    public static int offHour = 23;
    public static int offMinute = 0;
    public static boolean useTimer = false;
    public static boolean serviceRunning = false;
    public static String preferThermalPath = "";
    public static boolean hideForPackageInstaller = false;
    public static boolean installerWorkaroundDevice = AppUtil.isInstallerWorkaroundDevice();
    public static boolean isNougatOrLater = AppUtil.isAtLeastNougat();
    public static boolean isOreoOrLater = AppUtil.isAtLeastOreo();
    public static boolean platformFeature = AppUtil.checkPlatformFeature();
    public static boolean vendorFeature = AppUtil.checkVendorFeature();
    static String currentTaskText = "";
    /**
     * cutoutModeIndex equal to cutoutAlwaysIndex sends mode 1 to CutoutHelper for the indicator
     * window; any other value sends mode 0.
     */
    public static int cutoutAlwaysIndex = 999;
    public static int cutoutNeverIndex = 1000;
    public static int cutoutModeIndex = 999;
    static boolean notificationEnabled = true;
    /**
     * A single shared receiver instance, so register and unregister calls from any static method
     * act on the same object.
     */
    private static BroadcastReceiver timeTickReceiver = new TimeTickReceiver();
    /**
     * Handler on the main looper; the create methods post MSG_* codes to it once their windows are
     * added.
     */
    public static Handler mainHandler = new MonitorUpdateHandler(Looper.getMainLooper());
    /**
     * Time of the last memory-view post for the 5-second throttle; null lets the next post through
     * at once.
     */
    public static Date lastMemViewUpdate = null;
    /**
     * Cached answer that the foreground lookups return when no usage record falls inside their
     * time window.
     */
    private static String lastForegroundPackage = "";
    public static boolean installerWorkaround = false;
    /**
     * Filled from AppUtil.readReferenceValue at the end of onCreate on Oreo and later; -999.0
     * until then.
     */
    public static double referenceValue = -999.0;
    private static boolean isMiui = false;

    public Timer timer;
    public TimerTask timerTask;
    private String licenseKey = "YOUR_BASE64_PUBLIC_KEY";
    private LicenseCheckerCallback licenseCheckerCallback;
    private LicenseChecker licenseChecker;
    public SharedPreferences preferences;
    private IntentFilter screenOnFilter;
    private IntentFilter screenOffFilter;
    private ScreenReceiver screenReceiver;
    /**
     * Taken from the "startbyuser" extra; when true startInForeground also opens the main
     * activity.
     */
    private boolean startedByUser;
    private LinearLayout taskLayout;
    private WindowManager.LayoutParams taskParams;
    /**
     * Set when startForeground fails; onStartCommand then returns START_NOT_STICKY so the stopped
     * service is not recreated by the system.
     */
    private boolean startFailed;

    public MemoryMonitorService()
    {
        startedByUser = false;
        startFailed = false;
    }

    /**
     * Same as showNotification(false, context): rebuilds whichever notification style the current
     * flags select.
     */
    public static void updateNotification(Context context)
    {
        doUpdateNotification(context);
    }

    /**
     * The time-tick receiver registers only when initialized and showMemView are both true, so
     * initDefaults and loadBasicPreferences must run before this.
     */
    private void registerReceivers()
    {
        registerScreenReceiver();
        registerDreamReceiver();
        registerTimeTickReceiver();
    }

    private static void doUpdateNotification(Context context)
    {
        showNotification(false, context);
    }

    /**
     * Both filters go to one ScreenReceiver, so the single unregisterReceiver in
     * unregisterScreenReceiver removes both registrations. Flag 4 is RECEIVER_NOT_EXPORTED; system
     * broadcasts such as screen on and off still arrive.
     */
    private void registerScreenReceiver()
    {
        screenOnFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        ContextCompat.registerReceiver(this, screenReceiver = new ScreenReceiver(), screenOnFilter, 4);
        ContextCompat.registerReceiver(this, screenReceiver, screenOffFilter, 4);
    }

    /**
     * Also caches the manager in the static field before cancelling the ongoing entry under id
     * 1000.
     */
    private static void cancelOngoingNotification(Context context)
    {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * Needs initialized, showMemView and serviceContext; the filter is built once and reused. A
     * failed registration is only logged.
     */
    public static void registerTimeTickReceiver()
    {
        if (initialized && showMemView && serviceContext != null)
        {
            try
            {
                Log.d("resmonpro", "Register time tick");
                if (timeTickFilter == null)
                {
                    timeTickFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
                }
                ContextCompat.registerReceiver(serviceContext, timeTickReceiver, timeTickFilter, 4);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resetting the alert time lets the next alerting showPermissionNotification vibrate at once
     * instead of waiting out the 30-minute gap.
     */
    public static void cancelPermissionNotification(Context context)
    {
        if (notificationManager == null)
        {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        notificationManager.cancel(PERMISSION_NOTIFICATION_ID);
        resetPermissionAlertTime();
    }

    /**
     * Reapplies the listener when hideImmersiveMode or the configuration changes; does nothing
     * when no detector window was created.
     */
    public static void updateImmersiveListener()
    {
        LinearLayout layout = immersiveDetectorView;
        if (layout != null)
        {
            setImmersiveListener(layout);
        }
    }

    private void detectLargeScreen()
    {
        if (AppUtil.isLargeScreen(serviceContext))
        {
            screenSizeLarge = true;
            return;
        }
        screenSizeLarge = false;
    }

    /**
     * A zero radius with zero offsets turns the shadow off; the color argument is opaque black as
     * in applyShadow.
     */
    public static void removeShadow(TextView view)
    {
        view.setShadowLayer(0.0F, 0.0F, 0.0F, Color.BLACK);
    }

    private void detectXLargeScreen()
    {
        if (AppUtil.isXLargeScreen(serviceContext))
        {
            screenSizeXLarge = true;
            return;
        }
        screenSizeXLarge = false;
    }

    // Sets the last alert far in the past so the next permission alert may vibrate
    private static void resetPermissionAlertTime()
    {
        Calendar calendar = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so only the year moves to 2000 while the rest of the current
        // date and time stays.
        calendar.set(1, 2000);
        lastPermissionAlert = calendar.getTime();
    }

    private void detectScaledScreen()
    {
        if (AppUtil.isScaledScreen(serviceContext))
        {
            screenSizeScaled = true;
            return;
        }
        screenSizeScaled = false;
    }

    /**
     * Passes serviceContext, so it only works after onCreate has set it.
     */
    static void restartMonitorThread()
    {
        startMonitorThread(serviceContext);
    }

    /**
     * An interrupt that no stop path asked for: the thread that startMonitorThread replaced just
     * ends; only the thread still kept in monitorThread is started again.
     */
    static void handleMonitorInterrupted()
    {
        if (monitorThread == Thread.currentThread())
        {
            restartMonitorThread();
        }
    }

    /**
     * Also records startTime, the moment the service began its setup in onCreate.
     */
    private void checkBatteryDoctor()
    {
        startTime = System.currentTimeMillis();
        batteryDoctorInstalled = isBatteryDoctorInstalled(serviceContext);
    }

    /**
     * Below API 28 there are no cutout modes to set. The bar always gets mode 1 whatever
     * cutoutModeIndex holds, and any error is swallowed.
     */
    private static void applyCpuLineCutoutMode(WindowManager.LayoutParams params)
    {
        try
        {
            if (Build.VERSION.SDK_INT >= 28 && params != null)
            {
                CutoutHelper.setCutoutMode(params, 1);
            }
        }
        catch (Exception e)
        {
            e.getMessage();
        }
    }

    private void detectMiui()
    {
        isMiui = AppUtil.isMiui();
    }

    private static void applyIndicatorCutoutMode(WindowManager.LayoutParams params)
    {
        try
        {
            if (Build.VERSION.SDK_INT >= 28 && params != null)
            {
                if (cutoutModeIndex == cutoutAlwaysIndex)
                {
                    CutoutHelper.setCutoutMode(params, 1);
                    return;
                }
                CutoutHelper.setCutoutMode(params, 0);
            }
        }
        catch (Exception e)
        {
            e.getMessage();
        }
    }

    // Fills the notification memory view with the processes sorted by memory use
    public static void fillMemView(RemoteViews views, Context context)
    {
        if (activityManager == null)
        {
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }
        ArrayList list = AppUtil.getRunningProcessList();
        // Rows to fill: 24 for the big view, 10 otherwise; both layouts are addressed by the ids
        // txtW1 to txtW24.
        int count;
        if (bigMemView)
        {
            count = 24;
        }
        else
        {
            count = 10;
        }
        if (timeFormat == null)
        {
            // The hour-and-minute stamp of this refresh goes into txtLastUpdate.
            timeFormat = new SimpleDateFormat("HH:mm");
        }
        Calendar calendar = Calendar.getInstance();
        views.setTextViewText(R.id.txtLastUpdate, timeFormat.format(calendar.getTime()));
        int size = list.size();
        int index = 0;
        if (size > 0)
        {
            new ActivityManager.RunningAppProcessInfo();
            // Measures only the first count entries: each pid's total PSS, reported in kilobytes
            // by getProcessMemoryInfo, is summed into item.memory. A failure for one process is
            // logged and the loop goes on.
            for (int i = 0; i != count; i++)
            {
                try
                {
                    if (i < list.size())
                    {
                        int[] pids = new int[1];
                        ProcessItem item = (ProcessItem) list.get(i);
                        pids[0] = item.pid;
                        Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(pids);
                        int totalPss = 0;
                        for (int j = 0; j != memoryInfos.length; j++)
                        {
                            totalPss += memoryInfos[j].getTotalPss();
                        }
                        item.memory = totalPss;
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            // Row order follows ProcessMemoryComparator; the rows below are filled from the sorted
            // list.
            Collections.sort(list, new ProcessMemoryComparator());
            int row = 0;
            // Blanks all 24 rows first, looked up by name from txtW1 to txtW24, so rows left from
            // a longer earlier list or the big layout do not linger.
            while (row != 24)
            {
                Resources resources = context.getResources();
                row++;
                views.setTextViewText(resources.getIdentifier("txtW" + row, "id",
                        "info.selmevia.android.MemoryIndicatorPro"), "");
            }
            int next;
            for (; index != count; index = next)
            {
                Resources resources = context.getResources();
                next = index + 1;
                int identifier = resources.getIdentifier("txtW" + next, "id", "info.selmevia.android.MemoryIndicatorPro");
                try
                {
                    if (index < list.size())
                    {
                        ProcessItem item = (ProcessItem) list.get(index);
                        int memory = item.memory;
                        String memoryText;
                        // 1024 KB or more is shown in whole megabytes by integer division, e.g.,
                        // 153600 becomes 150MB and 1500 becomes 1MB; smaller values stay in
                        // kilobytes, e.g., 900KB. The divided value is written back into
                        // item.memory.
                        if (memory >= 1024)
                        {
                            item.memory = memory / 1024;
                            memoryText = item.memory + "MB";
                        }
                        else
                        {
                            memoryText = item.memory + "KB";
                        }
                        String label = AppUtil.getAppLabel(item.packageName, context);
                        // A process without a readable app label is shown by its package name.
                        if (label.equals(""))
                        {
                            label = item.packageName;
                        }
                        // A processCount above 1 is appended in brackets, e.g., "150MB - label
                        // (3)".
                        if (item.processCount > 1)
                        {
                            views.setTextViewText(identifier, memoryText + " - " + label + " (" + item.processCount + ")");
                        }
                        else
                        {
                            views.setTextViewText(identifier, memoryText + " - " + label);
                        }
                        // Foreground rows, state "fg", stand out: white on theme 0, black on the
                        // other theme; every other row is gray.
                        if (memThemeIndex == 0)
                        {
                            if (item.state.equals("fg"))
                            {
                                views.setTextColor(identifier, -1);
                            }
                            else
                            {
                                views.setTextColor(identifier, Color.GRAY);
                            }
                        }
                        else if (item.state.equals("fg"))
                        {
                            views.setTextColor(identifier, Color.BLACK);
                        }
                        else
                        {
                            views.setTextColor(identifier, Color.GRAY);
                        }
                    }
                    else
                    {
                        views.setTextViewText(identifier, "");
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        else
        {
            // With no processes, row 1 shows a message that differs from Nougat on, and rows 2 to
            // 24 are cleared.
            for (; index != 24; index++)
            {
                if (index == 0)
                {
                    if (AppUtil.isAtLeastNougat())
                    {
                        views.setTextViewText(R.id.txtW1, context.getString(R.string.mem_view_empty_7_not_support));
                    }
                    else
                    {
                        views.setTextViewText(R.id.txtW1, context.getString(R.string.mem_view_empty));
                    }
                }
                else
                {
                    views.setTextViewText(context.getResources()
                            .getIdentifier("txtW" + (index + 1), "id", "info.selmevia.android.MemoryIndicatorPro"), "");
                }
            }
        }
    }

    /**
     * Runs before any preference is read, so these values act as the defaults for
     * loadBasicPreferences and loadPreferences. It also sets initialized, which
     * registerTimeTickReceiver requires, and runs the package-installer check.
     */
    private void initDefaults()
    {
        useTop = true;
        if (!memViewSupported)
        {
            showMemView = false;
        }
        if (AppUtil.isAtLeastNougat())
        {
            showMemView = false;
            bigMemView = false;
        }
        memThemeIndex = 1;
        markInitialized();
        preferUsageStats = AppUtil.preferUsageStats();
        checkPackageInstallerWorkaround();
    }

    private void markInitialized()
    {
        try
        {
            initialized = true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until createCpuLineView has set cpuLineParams. The layout's left or right
     * gravity keeps the bar growing from the same side as its window. Any other cpuLineCorner keeps the
     * previous gravity.
     */
    public static void updateCpuLineLayout(Context context)
    {
        WindowManager.LayoutParams params = cpuLineParams;
        if (params != null)
        {
            int position = cpuLineCorner;
            if (position == 0)
            {
                params.gravity = Gravity.TOP | Gravity.LEFT;
                cpuLineLayout.setGravity(Gravity.LEFT);
            }
            else if (position == 1)
            {
                params.gravity = Gravity.TOP | Gravity.RIGHT;
                cpuLineLayout.setGravity(Gravity.RIGHT);
            }
            else if (position == 2)
            {
                params.gravity = Gravity.BOTTOM | Gravity.LEFT;
                cpuLineLayout.setGravity(Gravity.LEFT);
            }
            else if (position == 3)
            {
                params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                cpuLineLayout.setGravity(Gravity.RIGHT);
            }
            // Height is cpuLineHeight dp in pixels; width is the full-load length, e.g., a 1080 px
            // wide screen at 50 percent gives 540 px. Only the window height is copied into the
            // params before the relayout.
            int height = (int) AppUtil.dpToPx(context, cpuLineHeight);
            int width = (int) (getScreenWidth() * (cpuLineWidthPercent / 100.0F));
            cpuLineView.setHeight(height);
            cpuLineView.setWidth(width);
            cpuLineParams.height = height;
            windowManager.updateViewLayout(cpuLineLayout, cpuLineParams);
        }
    }

    /**
     * The result arrives asynchronously in licenseCheckerCallback; startLicenseCheck must have
     * built both fields first.
     */
    private void checkLicense()
    {
        licenseChecker.checkAccess(licenseCheckerCallback);
    }

    /**
     * Whenever indicatorParams is set, the four indicator TextViews must exist, since they are
     * used here without null checks. Position, cell size and text size all reach the screen
     * through the single updateViewLayout at the end.
     */
    public static void updateIndicatorLayout(Context context)
    {
        if (showCpuLine)
        {
            updateCpuLineLayout(context);
        }
        if (indicatorParams != null)
        {
            applyTextAlignment();
            int position = corner;
            // Corners 1 to 6 map to top-left, top-right, bottom-left, bottom-right, top-center and
            // bottom-center; an unknown value falls back to top-left.
            if (position != 99)
            {
                switch (position)
                {
                    case 1:
                        indicatorParams.gravity = Gravity.TOP | Gravity.LEFT;
                        break;
                    case 2:
                        indicatorParams.gravity = Gravity.TOP | Gravity.RIGHT;
                        break;
                    case 3:
                        indicatorParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        break;
                    case 4:
                        indicatorParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        break;
                    case 5:
                        indicatorParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        break;
                    case 6:
                        indicatorParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        break;
                    default:
                        indicatorParams.gravity = Gravity.TOP | Gravity.LEFT;
                        break;
                }
            }
            else
            {
                // 99: position dragged by the user, stored per orientation
                indicatorParams.gravity = Gravity.TOP | Gravity.LEFT;
                // With top-left gravity, x and y are pixel offsets from that corner;
                // getOrientation returns 1 in portrait.
                if (getOrientation(context) == 1)
                {
                    indicatorParams.x = portX;
                    indicatorParams.y = portY;
                }
                else
                {
                    indicatorParams.x = landX;
                    indicatorParams.y = landY;
                }
            }
            // Preset corners ignore offsets, so coordinates left over from an earlier dragged
            // position are cleared.
            if (corner != 99)
            {
                indicatorParams.x = 0;
                indicatorParams.y = 0;
            }
            // Custom size uses the stored pixel width, height and font size. Otherwise the cell
            // size follows the screen class, tested large first, then extra-large, then scaled,
            // and the text is 10 sp.
            if (useCustomSize)
            {
                itemWidth = customWidth;
                itemHeight = customHeight;
                cpuView.setTextSize(customFontSize);
                memoryView.setTextSize(customFontSize);
                frequencyView.setTextSize(customFontSize);
                temperatureView.setTextSize(customFontSize);
            }
            else
            {
                if (screenSizeLarge)
                {
                    itemWidth = 130;
                    itemHeight = 29;
                }
                else if (screenSizeXLarge)
                {
                    itemWidth = 220;
                    itemHeight = 35;
                }
                else if (screenSizeScaled)
                {
                    itemHeight = (int) AppUtil.dpToPx(context, SCALED_HEIGHT_DP);
                    itemWidth = (int) AppUtil.dpToPx(context, SCALED_WIDTH_DP);
                }
                else
                {
                    itemWidth = 90;
                    itemHeight = 21;
                }
                cpuView.setTextSize(10.0F);
                memoryView.setTextSize(10.0F);
                frequencyView.setTextSize(10.0F);
                temperatureView.setTextSize(10.0F);
            }
            cpuView.setWidth(itemWidth);
            memoryView.setWidth(itemWidth);
            frequencyView.setWidth(itemWidth);
            temperatureView.setWidth(itemWidth);
            cpuView.setHeight(itemHeight);
            memoryView.setHeight(itemHeight);
            frequencyView.setHeight(itemHeight);
            temperatureView.setHeight(itemHeight);
            // e.g., 90 px cells with all four items visible give a 360 px wide window.
            indicatorParams.width = itemWidth * getVisibleItemCount();
            indicatorParams.height = itemHeight;
            windowManager.updateViewLayout(indicatorLayout, indicatorParams);
        }
    }

    /**
     * Disabling clears monitoring at once, but stopping the thread, hiding the windows and
     * refreshing the notification happen only when a thread exists. Enabling acts only when
     * monitoring is off, no thread runs and context is non-null; the bar reappears only with
     * showCpuLine. With hideNotification set, the notification is rebuilt twice, directly and
     * through updateNotification.
     */
    public static void setMonitoring(boolean enable, Context context)
    {
        if (!enable)
        {
            monitoring = false;
            Thread thread = monitorThread;
            if (thread != null)
            {
                // stopRequested is set before the interrupt; startMonitorThread interrupts an old
                // thread without setting it.
                stopRequested = true;
                thread.interrupt();
                monitorThread = null;
                if (indicatorLayout != null)
                {
                    indicatorLayout.setVisibility(View.GONE);
                }
                if (cpuLineLayout != null)
                {
                    cpuLineLayout.setVisibility(View.GONE);
                }
                showNotification(false, context);
                if (hideNotification)
                {
                    updateNotification(context);
                }
            }
        }
        else if (!monitoring && monitorThread == null && context != null)
        {
            monitoring = true;
            startMonitorThread(context);
            if (indicatorLayout != null)
            {
                indicatorLayout.setVisibility(View.VISIBLE);
            }
            if (cpuLineLayout != null && showCpuLine)
            {
                cpuLineLayout.setVisibility(View.VISIBLE);
            }
            showNotification(false, context);
            if (hideNotification)
            {
                updateNotification(context);
            }
        }
    }

    /**
     * Readings below 10 get a space after the colon, so one- and two-digit values both take seven
     * characters, e.g., "CPU: 5%" and "CPU:45%". The fraction is truncated, so 9.9 shows as 9.
     * Like every view change it must run on the main thread.
     */
    static void showCpuUsage(double percent)
    {
        if (percent < 10.0)
        {
            cpuView.setText("CPU: " + (int) percent + "%");
        }
        else
        {
            cpuView.setText("CPU:" + (int) percent + "%");
        }
        cpuView.setVisibility(View.VISIBLE);
    }

    /**
     * Same start and stop rules as setMonitoring, but no notification is touched.
     */
    public static void setMonitoringWithoutNotification(boolean enable, Context context)
    {
        if (!enable)
        {
            monitoring = false;
            Thread thread = monitorThread;
            if (thread != null)
            {
                stopRequested = true;
                thread.interrupt();
                monitorThread = null;
                if (indicatorLayout != null)
                {
                    indicatorLayout.setVisibility(View.GONE);
                }
                if (cpuLineLayout != null)
                {
                    cpuLineLayout.setVisibility(View.GONE);
                }
            }
        }
        else if (!monitoring && monitorThread == null && context != null)
        {
            monitoring = true;
            startMonitorThread(context);
            if (indicatorLayout != null)
            {
                indicatorLayout.setVisibility(View.VISIBLE);
            }
            if (cpuLineLayout != null && showCpuLine)
            {
                cpuLineLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Width is the full-load length scaled by percent, truncated at both steps: a 1080 px screen
     * at 50 percent gives 540, and a 30 percent reading then gives 162 px. The color band is
     * updated before the width.
     */
    public static void updateCpuLine(double percent)
    {
        if (cpuLineView != null)
        {
            updateCpuLineColor(percent);
            cpuLineView.setVisibility(View.VISIBLE);
            int width = (int) ((int) (getScreenWidth() * (cpuLineWidthPercent / 100.0F)) * (percent / 100.0));
            cpuLineView.setWidth(width);
        }
    }

    /**
     * Counts the CPU, memory, frequency and temperature flags, giving 0 to 4; temperature counts
     * even when no sensor was found.
     */
    public static int getVisibleItemCount()
    {
        int count = showCpu ? 1 : 0;
        if (showMemory)
        {
            count++;
        }
        if (showCpuFrequency)
        {
            count++;
        }
        return showCpuTemp ? count + 1 : count;
    }

    /**
     * The temperature text is left unchanged, and each view is skipped while it is still null.
     */
    static void resetIndicatorText()
    {
        if (cpuView != null)
        {
            cpuView.setText("CPU: 0%");
        }
        if (memoryView != null)
        {
            memoryView.setText("M: 0MB");
        }
        if (frequencyView != null)
        {
            frequencyView.setText("");
        }
    }

    // Looks the font up among the system fonts, external storage and the app's own folders
    public static Typeface loadTypeface(Context context, String fontName)
    {
        try
        {
            // With usePredefinedFont off the name is ignored. Named system styles are matched
            // first, then files are tried in order: /system/fonts, a fonts folder on external
            // storage, the app's files directory, and a fonts folder in the app's external files
            // directory, which is created if missing. The first readable file wins; nothing found
            // or any exception gives monospace.
            if (!usePredefinedFont)
            {
                return Typeface.MONOSPACE;
            }
            if (fontName.equals(R.string.pick_default_font))
            {
                return Typeface.MONOSPACE;
            }
            if (fontName.equals("Default Bold"))
            {
                return Typeface.DEFAULT_BOLD;
            }
            if (fontName.equals("San Serif"))
            {
                return Typeface.SANS_SERIF;
            }
            if (fontName.equals("Serif"))
            {
                return Typeface.SERIF;
            }
            if (fontName.equals(context.getString(R.string.pick_default_font)))
            {
                return Typeface.MONOSPACE;
            }
            if (new File("/system/fonts/" + fontName).exists())
            {
                return Typeface.createFromFile("/system/fonts/" + fontName);
            }
            String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            if (new File(storagePath + "/fonts/" + fontName).exists())
            {
                return Typeface.createFromFile(storagePath + "/fonts/" + fontName);
            }
            File file = new File(context.getFilesDir(), fontName);
            if (file.exists() && file.canRead())
            {
                return Typeface.createFromFile(file);
            }
            try
            {
                String fontsPath = context.getExternalFilesDir(null).getAbsolutePath() + "/fonts";
                File fontsDir = new File(fontsPath);
                if (!fontsDir.exists())
                {
                    fontsDir.mkdirs();
                }
                if (fontsDir.exists())
                {
                    File fontFile = new File(fontsPath + "/" + fontName);
                    if (fontFile.exists() && fontFile.canRead())
                    {
                        return Typeface.createFromFile(fontFile);
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return Typeface.MONOSPACE;
        }
        catch (Exception e)
        {
            return Typeface.MONOSPACE;
        }
    }

    // Decides whether the overlay must be hidden over the package installer
    private void checkPackageInstallerWorkaround()
    {
        // The security patch string is read as year-month-day: "2016-07-05" parses to 2016 and 7
        // and turns the workaround on, while "2016-06-01" does not. A parse failure ends the
        // method with the flags as already set.
        try
        {
            String patch = SecurityPatchReader.read();
            if (!patch.equals("") && patch.contains("-"))
            {
                String[] parts = patch.split("-");
                int year = Integer.parseInt(parts[0]);
                int month = Integer.parseInt(parts[1]);
                if (year > 2016 || year == 2016 && month >= 7)
                {
                    installerWorkaround = true;
                    hideForPackageInstaller = true;
                }
            }
            // The later checks override the patch result: a patched vendor ROM on Nougat forces it
            // on, an unpatched vendor ROM on Nougat forces it off, and any other Nougat device
            // forces it on.
            if (AppUtil.isInstallerWorkaroundDevice())
            {
                installerWorkaround = true;
                hideForPackageInstaller = true;
            }
            boolean vendorRom = AppUtil.isVendorRom();
            boolean nougat = AppUtil.isAtLeastNougat();
            boolean vendorRomPatched = AppUtil.isVendorRomPatched();
            if (vendorRom && vendorRomPatched && nougat)
            {
                installerWorkaround = true;
                hideForPackageInstaller = true;
            }
            else if (vendorRom && nougat)
            {
                installerWorkaround = false;
                hideForPackageInstaller = false;
            }
            else if (nougat)
            {
                installerWorkaround = true;
                hideForPackageInstaller = true;
            }
            // From Oreo on, hiding over the installer is turned off while installerWorkaround
            // keeps its value; loadPreferences later reads the stored choice with this as its
            // default.
            if (isOreoOrLater)
            {
                hideForPackageInstaller = false;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A 1x1 probe window whose only use is to receive system-UI visibility changes. Oreo and
     * later get the overlay type from getOverlayType. FLAG_NOT_FOCUSABLE keeps the probe from
     * ever taking input focus.
     */
    private WindowManager.LayoutParams createDetectorParams()
    {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        if (AppUtil.isAtLeastOreo())
        {
            params.type = getOverlayType();
        }
        params.format = PixelFormat.RGBA_8888;
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.width = 1;
        params.height = 1;
        return params;
    }

    /**
     * A 1 px radius shadow offset one pixel left and one down in opaque black; removeShadow turns
     * it off.
     */
    public static void applyShadow(TextView view)
    {
        view.setShadowLayer(1.0F, -1.0F, 1.0F, Color.BLACK);
    }

    /**
     * From Android 12 the input system reports the highest opacity a window that passes touches
     * through may have. Before that, on a null context or on error, 0.8 is returned, the
     * platform's default limit.
     */
    private static float getMaxObscuringOpacity(Context context)
    {
        try
        {
            if (context != null && Build.VERSION.SDK_INT >= 31)
            {
                InputManager inputManager = (InputManager) context.getSystemService(Context.INPUT_SERVICE);
                if (inputManager != null)
                {
                    return inputManager.getMaximumObscuringOpacityForTouch();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0.8F;
    }

    /**
     * Clears any old listener before setting a new ImmersiveModeListener, so at most one is
     * attached; with hideImmersiveMode off it only clears.
     */
    private static void setImmersiveListener(View view)
    {
        if (view != null)
        {
            if (hideImmersiveMode)
            {
                view.setOnSystemUiVisibilityChangeListener(null);
                view.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener());
                return;
            }
            view.setOnSystemUiVisibilityChangeListener(null);
        }
    }

    // 1 = portrait, 2 = landscape
    public static int getOrientation(Context context)
    {
        // A square display counts as portrait.
        if (context.getResources().getDisplayMetrics().widthPixels
                > context.getResources().getDisplayMetrics().heightPixels)
        {
            return 2;
        }
        return 1;
    }

    /**
     * Gravity 17 is center, 21 right and 19 left, the last two also centered vertically.
     */
    private static void applyTextAlignment()
    {
        int align = textAlignIndex;
        if (align == 1)
        {
            cpuView.setGravity(Gravity.CENTER);
            memoryView.setGravity(Gravity.CENTER);
            frequencyView.setGravity(Gravity.CENTER);
            temperatureView.setGravity(Gravity.CENTER);
        }
        else if (align == 2)
        {
            cpuView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            memoryView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            frequencyView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            temperatureView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }
        else
        {
            cpuView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            memoryView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            frequencyView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            temperatureView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
    }

    /**
     * Oreo and later refuse the older system window types for apps, so
     * TYPE_APPLICATION_OVERLAY is used there and TYPE_SYSTEM_OVERLAY before.
     */
    private static int getOverlayType()
    {
        if (AppUtil.isAtLeastOreo())
        {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        return WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
    }

    /**
     * fontLabel is not read. Views that are still null are skipped, so this may run before the
     * windows exist and the typeface stays in indicatorTypeface for later.
     */
    public static void applyTypeface(Context context, String fontName, String fontLabel)
    {
        if (usePredefinedFont)
        {
            indicatorTypeface = loadTypeface(context, fontName);
        }
        else
        {
            indicatorTypeface = Typeface.MONOSPACE;
        }
        if (cpuView != null)
        {
            cpuView.setTypeface(indicatorTypeface);
        }
        if (memoryView != null)
        {
            memoryView.setTypeface(indicatorTypeface);
        }
        if (frequencyView != null)
        {
            frequencyView.setTypeface(indicatorTypeface);
        }
        if (temperatureView != null)
        {
            temperatureView.setTypeface(indicatorTypeface);
        }
    }

    /**
     * Before Lollipop, unless usage stats are preferred, the first running process name is
     * returned, or an empty string on error. Otherwise usage events of the last 10 seconds are
     * read and only type 1 events, moves to the foreground, are kept.
     */
    @SuppressLint("NewApi")
    public static String getForegroundPackage(Context context)
    {
        boolean legacy = AppUtil.isBeforeLollipop();
        String packageName = "";
        int index = 0;
        if (legacy && !preferUsageStats)
        {
            if (activityManager == null)
            {
                activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            }
            try
            {
                return activityManager.getRunningAppProcesses().get(0).processName;
            }
            catch (Exception e)
            {
                return "";
            }
        }
        if (usageStatsManager == null)
        {
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        long now = System.currentTimeMillis();
        ArrayList<UsageEvents.Event> list = new ArrayList<>();
        UsageEvents events = usageStatsManager.queryEvents(now - 10000L, now);
        if (events != null)
        {
            while (events.hasNextEvent())
            {
                UsageEvents.Event event = new UsageEvents.Event();
                events.getNextEvent(event);
                if (1 == event.getEventType())
                {
                    list.add(event);
                }
            }
        }
        // No such event in the window means nothing new came to the front, so the previous answer
        // is returned.
        if (list.size() == 0)
        {
            return lastForegroundPackage;
        }
        // Keyed by timestamp, so the last key is the newest event; of two events with the same
        // timestamp the later one stays, and future timestamps are dropped. E.g., A at now-8000
        // and B at now-2000 gives B. If every event lay in the future, the result and the cache
        // both become empty.
        TreeMap<Long, UsageEvents.Event> map = new TreeMap<>();
        int size = list.size();
        while (index < size)
        {
            UsageEvents.Event event = list.get(index);
            index++;
            long timeStamp = event.getTimeStamp();
            if (timeStamp > now)
            {
                continue;
            }
            map.put(timeStamp, event);
        }
        if (!map.isEmpty())
        {
            packageName = map.get(map.lastKey()).getPackageName();
        }
        lastForegroundPackage = packageName;
        return packageName;
    }

    /**
     * Same legacy path; otherwise daily usage stats (interval 0) over the last 8 seconds are
     * ranked by lastTimeUsed. An empty list returns the cached package; a null list or only future
     * times give an empty string, which is cached; an exception returns an empty string without
     * touching the cache.
     */
    @SuppressLint("NewApi")
    public static String getForegroundPackageByStats(Context context)
    {
        if (AppUtil.isBeforeLollipop() && !preferUsageStats)
        {
            if (activityManager == null)
            {
                activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            }
            try
            {
                return activityManager.getRunningAppProcesses().get(0).processName;
            }
            catch (Exception e)
            {
                return "";
            }
        }
        try
        {
            UsageStatsManager statsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long now = System.currentTimeMillis();
            List<UsageStats> list = statsManager.queryUsageStats(0, now - 8000L, now);
            String packageName;
            if (list != null)
            {
                if (list.size() == 0)
                {
                    return lastForegroundPackage;
                }
                TreeMap<Long, UsageStats> map = new TreeMap<>();
                for (UsageStats stats : list)
                {
                    long lastTimeUsed = stats.getLastTimeUsed();
                    if (lastTimeUsed > now)
                    {
                        continue;
                    }
                    map.put(lastTimeUsed, stats);
                }
                if (!map.isEmpty())
                {
                    packageName = map.get(map.lastKey()).getPackageName();
                }
                else
                {
                    packageName = "";
                }
            }
            else
            {
                packageName = "";
            }
            lastForegroundPackage = packageName;
            return packageName;
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /**
     * Current width in pixels, so it changes with rotation; needs serviceContext.
     */
    private static int getScreenWidth()
    {
        return serviceContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Showing the bar also needs showCpuLine, hiding it does not; 0 is VISIBLE and 8 is GONE.
     */
    public static void updateVisibility()
    {
        if (indicatorOn)
        {
            if (indicatorLayout != null)
            {
                indicatorLayout.setVisibility(View.VISIBLE);
            }
            if (cpuLineLayout != null && showCpuLine)
            {
                cpuLineLayout.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            if (indicatorLayout != null)
            {
                indicatorLayout.setVisibility(View.GONE);
            }
            if (cpuLineLayout != null)
            {
                cpuLineLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * showNotification fills ongoingNotification, which startForeground then shows under NOTIFICATION_ID.
     * Where AppUtil.needsForegroundServiceType says so, ServiceCompat passes the special-use
     * foreground service type. On failure it marks startFailed, clears serviceRunning,
     * removes the notification and stops the service.
     */
    private void startInForeground(Intent intent)
    {
        try
        {
            serviceRunning = true;
            try
            {
                showNotification(false, serviceContext);
                if (AppUtil.needsForegroundServiceType())
                {
                    ServiceCompat.startForeground(this, NOTIFICATION_ID, ongoingNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                }
                else
                {
                    startForeground(NOTIFICATION_ID, ongoingNotification);
                }
            }
            catch (Exception e)
            {
                startFailed = true;
                serviceRunning = false;
                AppUtil.logException(e);
                cancelForegroundNotification();
                stopSelf();
                return;
            }
            if (intent == null)
            {
                startedByUser = false;
            }
            else
            {
                startedByUser = intent.getBooleanExtra("startbyuser", false);
            }
            // An activity started from a service needs FLAG_ACTIVITY_NEW_TASK.
            if (startedByUser)
            {
                Intent activityIntent = new Intent();
                activityIntent.setClass(serviceContext, MemoryIndicatorActivity.class);
                activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(activityIntent);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * From API 26 a background start must use startForegroundService, after which onStartCommand
     * must reach startForeground within the system's time limit. A failed start is only logged.
     */
    public static void launch(Context context)
    {
        if (context != null)
        {
            Intent intent = new Intent();
            intent.setClass(context, MemoryMonitorService.class);
            try
            {
                if (Build.VERSION.SDK_INT >= 26)
                {
                    context.startForegroundService(intent);
                    return;
                }
                context.startService(intent);
            }
            catch (Exception e)
            {
                AppUtil.logException(e);
            }
        }
    }

    /**
     * Seeds the custom cell size from the screen class before preferences are read, so stored
     * values still win: large gives 130 by 29, extra-large 200 by 35, scaled 68 by 20 dp in
     * pixels; other screens keep 80 by 18.
     */
    private void initCustomSize()
    {
        if (screenSizeLarge)
        {
            customHeight = 29;
            customWidth = 130;
            return;
        }
        boolean xlarge = screenSizeXLarge;
        if (xlarge)
        {
            customHeight = 35;
            customWidth = 200;
            return;
        }
        if (screenSizeScaled && !xlarge)
        {
            customHeight = (int) AppUtil.dpToPx(serviceContext, SCALED_HEIGHT_DP);
            customWidth = (int) AppUtil.dpToPx(serviceContext, SCALED_WIDTH_DP);
        }
    }

    /**
     * Same rules as launch(Context), with a caller-built intent so extras such as "startbyuser"
     * can be passed.
     */
    public static void launch(Context context, Intent intent)
    {
        if (context != null)
        {
            try
            {
                if (Build.VERSION.SDK_INT >= 26)
                {
                    context.startForegroundService(intent);
                    return;
                }
                context.startService(intent);
            }
            catch (Exception e)
            {
                AppUtil.logException(e);
            }
        }
    }

    /**
     * True when either of the two package names is installed.
     */
    public static boolean isBatteryDoctorInstalled(Context context)
    {
        return AppUtil.isPackageInstalled("com.ijinshan.kbatterydoctor_en", context)
                || AppUtil.isPackageInstalled("com.ijinshan.kbatterydoctor", context);
    }

    /**
     * The current-task window is only added when showCurrentTask is set.
     */
    private void createViews()
    {
        createIndicatorView();
        createCpuLineView();
        createCurrentTaskView();
    }

    /**
     * A null context counts as no permission.
     */
    public static boolean canDrawOverlays(Context context)
    {
        if (context != null)
        {
            return Settings.canDrawOverlays(context);
        }
        return false;
    }

    // Preference readers: a value stored with a wrong type is overwritten with the default
    private boolean readBoolean(String key, boolean defaultValue)
    {
        try
        {
            return preferences.getBoolean(key, defaultValue);
        }
        catch (Exception e)
        {
            // commit writes synchronously, so the stored value is already repaired when the
            // default is returned.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, defaultValue);
            editor.commit();
            return defaultValue;
        }
    }

    /**
     * Hands the request to PermissionService6; a null context does nothing.
     */
    public static void requestOverlayPermission(Context context)
    {
        if (context != null)
        {
            PermissionService6.startPermissionService(context);
        }
    }

    /**
     * Also loads the preferences that the readers below use; when "exit" is true, onCreate skips
     * all setup.
     */
    private boolean isExitRequested()
    {
        return (preferences = PreferenceManager.getDefaultSharedPreferences(this)).getBoolean("exit", false);
    }

    private int readInt(String key, int defaultValue)
    {
        try
        {
            return preferences.getInt(key, defaultValue);
        }
        catch (Exception e)
        {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, defaultValue);
            editor.commit();
            return defaultValue;
        }
    }

    /**
     * Runs only while serviceContext is set; the task executes asynchronously and failures are
     * logged.
     */
    public static void showMainActivity()
    {
        try
        {
            if (serviceContext != null)
            {
                new LaunchMainTask().execute(0);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.d("resmonpro", "***** Cannot show MainActivity... " + e.getMessage());
        }
    }

    /**
     * Returns true unless an exception is thrown, so onCreate disables the restart receiver only
     * in that case.
     */
    public static boolean checkOsVersion()
    {
        try
        {
            String release = Build.VERSION.RELEASE;
            if (!release.toString().equals("4.4.2"))
            {
                release.toString().equals("4.4.1");
            }
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    private String readString(String key, String defaultValue)
    {
        try
        {
            return preferences.getString(key, defaultValue);
        }
        catch (Exception e)
        {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, defaultValue);
            editor.commit();
            return defaultValue;
        }
    }

    public static void showMainActivity(Context context)
    {
        if (context != null)
        {
            try
            {
                new LaunchMainContextTask(context).execute(0);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.d("resmonpro", "***** Cannot show MainActivity... " + e.getMessage());
            }
        }
    }

    /**
     * e.g., with hideList "com.a;com.b;", the package "com.b" is hidden because ";com.b;" occurs in
     * ";" followed by the list; a package "b" is not hidden.
     */
    protected static boolean isHiddenPackage(String packageName)
    {
        if (hideForPackageInstaller && packageName.contains(".android.packageinstaller"))
        {
            return true;
        }
        if ((";" + hideList).contains(";" + packageName + ";"))
        {
            return true;
        }
        return false;
    }

    /**
     * Each call builds new RemoteViews and rereads process memory through fillMemView.
     */
    public static RemoteViews createMemView(Context context)
    {
        RemoteViews views;
        if (memThemeIndex == 0)
        {
            views = new RemoteViews(context.getPackageName(), R.layout.ramview);
        }
        else
        {
            views = new RemoteViews(context.getPackageName(), R.layout.ramview_20);
        }
        fillMemView(views, context);
        return views;
    }

    public static void openMainActivity(Context context)
    {
        if (context != null)
        {
            try
            {
                new LaunchMainContextTask(context).execute(0);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.d("resmonpro", "***** Cannot show MainActivity... " + e.getMessage());
            }
        }
    }

    /**
     * True once an onCreate has set serviceContext.
     */
    public static boolean isRunning()
    {
        return serviceContext != null;
    }

    /**
     * Prepares monitoring and rechecks the thermal sensor on every call, interrupts and drops any
     * current thread without setting stopRequested, refreshes the notification and then starts a
     * new MonitorThread, so only one thread is kept in monitorThread.
     */
    public static void startMonitorThread(Context context)
    {
        Log.d("resmonpro", "Thread started ++++++++++++++++++++++++++");
        AppUtil.prepareMonitoring();
        detectThermalSensor();
        Thread thread = monitorThread;
        if (thread != null)
        {
            // Dropped before the interrupt, so the old thread no longer counts as the current one
            // when it handles the interrupt.
            monitorThread = null;
            thread.interrupt();
        }
        showNotification(false, context);
        monitorThread = new MonitorThread(context);
        monitorThread.start();
    }

    /**
     * Like setMonitoring(false), but it hides only the indicator, not the bar, and leaves the
     * notification alone.
     */
    public static void stopMonitoring()
    {
        monitoring = false;
        Thread thread = monitorThread;
        if (thread != null)
        {
            stopRequested = true;
            thread.interrupt();
            monitorThread = null;
            if (indicatorLayout != null)
            {
                indicatorLayout.setVisibility(View.GONE);
            }
        }
    }

    final void startLicenseCheck()
    {
        String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
        licenseCheckerCallback = new LicenseCallback(this);
        licenseChecker = new LicenseChecker(this,
                new ServerManagedPolicy(this, new AESObfuscator(SALT, getPackageName(), androidId)), licenseKey);
        checkLicense();
    }

    /**
     * Adds the detector window when needed and the indicator window, then builds the four cells,
     * added in the order memory, CPU, temperature, frequency. Everything starts top-right in
     * yellow monospace at 10 sp; loadPreferences applies the stored position, colors and font
     * afterwards.
     */
    private void createIndicatorView()
    {
        indicatorLayout = new LinearLayout(getApplicationContext());
        if (windowManager == null)
        {
            windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        if (AppUtil.needsImmersiveDetector(serviceContext))
        {
            immersiveDetectorView = new LinearLayout(getApplicationContext());
            immersiveDetectorView.setVisibility(View.GONE);
            windowManager.addView(immersiveDetectorView, createDetectorParams());
        }
        // Oreo and later must use the overlay type; before that useTop picks it and otherwise
        // TYPE_SYSTEM_ALERT. FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCH_MODAL let touches outside the
        // window reach other apps.
        if (!useStatusBar)
        {
            indicatorParams = new WindowManager.LayoutParams();
            if (AppUtil.isAtLeastOreo())
            {
                indicatorParams.type = getOverlayType();
            }
            else if (useTop)
            {
                indicatorParams.type = getOverlayType();
            }
            else
            {
                indicatorParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            indicatorParams.format = PixelFormat.RGBA_8888;
            indicatorParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        else
        {
            // Status-bar mode always uses the overlay type with FLAG_NOT_FOCUSABLE and
            // FLAG_LAYOUT_IN_SCREEN, so the window is laid out against the whole screen, status
            // bar area included.
            indicatorParams = new WindowManager.LayoutParams();
            indicatorParams.type = getOverlayType();
            indicatorParams.format = PixelFormat.RGBA_8888;
            indicatorParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        }
        // With FLAG_NOT_TOUCHABLE, on Oreo and later with useTop every touch passes through,
        // which is why applyOverlayOpacity caps the alpha from Android 12.
        if (AppUtil.isAtLeastOreo() && useTop)
        {
            indicatorParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        indicatorParams.gravity = Gravity.TOP | Gravity.RIGHT;
        indicatorParams.width = itemWidth * getVisibleItemCount();
        indicatorParams.height = itemHeight;
        windowManager.addView(indicatorLayout, indicatorParams);
        applyIndicatorCutoutMode(indicatorParams);
        // Black background with alpha from backgroundAlpha, e.g., 3 gives floor(76.5) = 76.
        int alpha = (int) Math.floor(backgroundAlpha / 10.0F * 255.0F);
        memoryView = new TextView(getApplicationContext());
        memoryView.setText("M: 0M");
        memoryView.setTextColor(Color.YELLOW);
        Typeface typeface = Typeface.MONOSPACE;
        memoryView.setTypeface(typeface);
        memoryView.setTextSize(10.0F);
        memoryView.setWidth(itemWidth);
        memoryView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        memoryView.setPadding(3, 0, 3, 0);
        memoryView.setGravity(Gravity.CENTER_VERTICAL);
        cpuView = new TextView(getApplicationContext());
        cpuView.setText("CPU: 0%");
        cpuView.setTextColor(Color.YELLOW);
        cpuView.setTypeface(typeface);
        cpuView.setTextSize(10.0F);
        cpuView.setWidth(itemWidth);
        cpuView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        cpuView.setPadding(3, 0, 3, 0);
        cpuView.setGravity(Gravity.CENTER_VERTICAL);
        frequencyView = new TextView(serviceContext);
        frequencyView.setText("");
        frequencyView.setTextColor(Color.YELLOW);
        frequencyView.setTypeface(typeface);
        frequencyView.setTextSize(10.0F);
        frequencyView.setWidth(itemWidth);
        frequencyView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        frequencyView.setPadding(3, 0, 3, 0);
        frequencyView.setGravity(Gravity.CENTER_VERTICAL);
        temperatureView = new TextView(serviceContext);
        temperatureView.setText("");
        temperatureView.setTextColor(Color.YELLOW);
        temperatureView.setTypeface(typeface);
        temperatureView.setTextSize(10.0F);
        temperatureView.setWidth(itemWidth);
        temperatureView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        temperatureView.setPadding(3, 0, 3, 0);
        temperatureView.setGravity(Gravity.CENTER_VERTICAL);
        cpuView.setSingleLine(true);
        memoryView.setSingleLine(true);
        frequencyView.setSingleLine(true);
        temperatureView.setSingleLine(true);
        indicatorLayout.addView(memoryView);
        indicatorLayout.addView(cpuView);
        indicatorLayout.addView(temperatureView);
        indicatorLayout.addView(frequencyView);
        // MSG_INDICATOR_READY tells mainHandler the indicator window is in place.
        Message message = new Message();
        message.what = MSG_INDICATOR_READY;
        mainHandler.sendMessage(message);
    }

    /**
     * Clears the field so registerDreamReceiver can register a fresh receiver later.
     */
    public static void unregisterDreamReceiver()
    {
        try
        {
            if (serviceContext != null && dreamReceiver != null)
            {
                Log.d("resmonpro", "Unregister dream receiver");
                serviceContext.unregisterReceiver(dreamReceiver);
                dreamReceiver = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * serviceRunning is cleared even when context is null and nothing is stopped.
     */
    public static void stop(Context context)
    {
        if (context != null)
        {
            context.stopService(new Intent(context, MemoryMonitorService.class));
        }
        serviceRunning = false;
    }

    /**
     * Only with showCurrentTask: a wrap-content window at bottom-left holding a gray
     * text view of up to 20 lines, ending with MSG_TASK_VIEW_READY. Otherwise taskLayout and
     * taskParams stay null.
     */
    private void createCurrentTaskView()
    {
        if (showCurrentTask)
        {
            taskLayout = new LinearLayout(getApplicationContext());
            if (windowManager == null)
            {
                windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            }
            this.taskParams = null;
            this.taskParams = new WindowManager.LayoutParams();
            if (AppUtil.isAtLeastOreo())
            {
                taskParams.type = getOverlayType();
            }
            else if (useTop)
            {
                taskParams.type = getOverlayType();
            }
            else
            {
                taskParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            taskParams.format = PixelFormat.RGBA_8888;
            taskParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            if (AppUtil.isAtLeastOreo())
            {
                this.taskParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            }
            this.taskParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            taskParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            taskParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            windowManager.addView(taskLayout, taskParams);
            Math.floor(backgroundAlpha / 10.0F * 255.0F);
            currentTaskView = new TextView(serviceContext);
            currentTaskView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            currentTaskView.setMaxLines(20);
            currentTaskView.setGravity(Gravity.CENTER_VERTICAL);
            currentTaskView.setBackgroundColor(Color.GRAY);
            currentTaskView.setText("Current Task:");
            taskLayout.addView(currentTaskView);
            taskLayout.setGravity(Gravity.LEFT);
            Message message = new Message();
            message.what = MSG_TASK_VIEW_READY;
            mainHandler.sendMessage(message);
        }
    }

    /**
     * Disables RestartReceiver44 with DONT_KILL_APP when its state is default (0) or enabled (1);
     * an already disabled receiver is left alone. Errors, including a null serviceContext, are
     * logged.
     */
    public static void disableRestartReceiver(Context context)
    {
        try
        {
            ComponentName name = new ComponentName(serviceContext, RestartReceiver44.class);
            int state = context.getPackageManager().getComponentEnabledSetting(name);
            if (state == 0)
            {
                context.getPackageManager().setComponentEnabledSetting(name, 2, 1);
                return;
            }
            if (state == 1)
            {
                context.getPackageManager().setComponentEnabledSetting(name, 2, 1);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The bar window starts top-left, 5 dp high and as wide as its content, and the text view
     * starts as a square of that height. The black set last replaces the translucent background,
     * and updateCpuLineColor later puts a GradientDrawable in its place. Posts MSG_CPU_LINE_READY
     * at the end.
     */
    private void createCpuLineView()
    {
        cpuLineLayout = new LinearLayout(getApplicationContext());
        if (windowManager == null)
        {
            windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        cpuLineParams = new WindowManager.LayoutParams();
        cpuLineParams.type = getOverlayType();
        cpuLineParams.format = PixelFormat.RGBA_8888;
        cpuLineParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        if (AppUtil.isAtLeastOreo())
        {
            cpuLineParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        cpuLineParams.gravity = Gravity.TOP | Gravity.LEFT;
        int height = (int) AppUtil.dpToPx(serviceContext, CPU_LINE_HEIGHT_DP);
        cpuLineParams.height = height;
        windowManager.addView(cpuLineLayout, cpuLineParams);
        applyCpuLineCutoutMode(cpuLineParams);
        int alpha = (int) Math.floor(backgroundAlpha / 10.0F * 255.0F);
        cpuLineView = new TextView(serviceContext);
        cpuLineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cpuLineView.setHeight(height);
        cpuLineView.setWidth(height);
        cpuLineView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        cpuLineView.setGravity(Gravity.CENTER_VERTICAL);
        cpuLineView.setBackgroundColor(Color.BLACK);
        cpuLineLayout.addView(cpuLineView);
        cpuLineLayout.setGravity(Gravity.LEFT);
        Message message = new Message();
        message.what = MSG_CPU_LINE_READY;
        mainHandler.sendMessage(message);
    }

    /**
     * Nulls the field, so a second call does nothing.
     */
    private void unregisterScreenReceiver()
    {
        ScreenReceiver receiver = this.screenReceiver;
        if (receiver != null)
        {
            unregisterReceiver(receiver);
        }
        this.screenReceiver = null;
    }

    /**
     * Memory-view style only when showMemView and indicatorOn are set and hideNotification is off;
     * otherwise the simple style, and lastMemViewUpdate is cleared so a later switch back posts
     * the memory view at once.
     */
    public static void showNotification(boolean force, Context context)
    {
        if (showMemView && indicatorOn && !hideNotification)
        {
            showMemViewNotification(force, context);
            return;
        }
        lastMemViewUpdate = null;
        showSimpleNotification(force, context);
    }

    /**
     * unregisterReceiver throws for a receiver that is not registered; that is caught and logged,
     * so a repeated call is harmless.
     */
    public static void unregisterTimeTickReceiver()
    {
        try
        {
            if (timeTickReceiver != null && serviceContext != null)
            {
                Log.d("resmonpro", "Unregister time tick");
                serviceContext.unregisterReceiver(timeTickReceiver);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static void showMemViewNotification(boolean force, Context context)
    {
        // Updated at most once every 5 seconds
        if (context == null || lastMemViewUpdate != null && AppUtil.isWithinSeconds(new Date(), lastMemViewUpdate, 5))
        {
            return;
        }
        Log.d("resmonpro", "@prepareNotificationRamView_after_4_3");
        if (notificationManager == null)
        {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Built from raw Notification fields; a when of 0 hides the time. The object is stored in
        // ongoingNotification and posted under NOTIFICATION_ID.
        Notification notification = new Notification();
        ongoingNotification = notification;
        notification.icon = R.drawable.ic_stat_new_notify;
        notification.tickerText = context.getString(R.string.app_name);
        notification.when = 0L;
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.priority = Notification.PRIORITY_MIN;
        Intent intent = new Intent(context, MemoryIndicatorActivity.class);
        // A new action on each build keeps this content intent distinct from earlier ones that
        // share request code 0.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent contentIntent = PendingIntentHelper.getActivityPendingIntent(context, 0, intent, 0);
        RemoteViews views = createMemView(context);
        notification.contentView = views;
        // The same RemoteViews serve as the expanded view only for the big memory view.
        if (bigMemView)
        {
            notification.bigContentView = views;
        }
        else
        {
            notification.bigContentView = null;
        }
        notification.contentIntent = contentIntent;
        AppUtil.prepareNotification(notification);
        notificationManager.notify(NOTIFICATION_ID, ongoingNotification);
        // The stamp is taken after the post and starts the next 5-second window.
        lastMemViewUpdate = new Date();
    }

    /**
     * Counts visible cells the same way as getVisibleItemCount and relayouts only on change, e.g.,
     * turning temperature off with 90 px cells goes from 360 to 270 px.
     */
    public static void updateIndicatorWidth()
    {
        WindowManager.LayoutParams params = indicatorParams;
        if (params != null)
        {
            int count = showCpu ? 1 : 0;
            if (showMemory)
            {
                count++;
            }
            if (showCpuFrequency)
            {
                count++;
            }
            int items = showCpuTemp ? count + 1 : count;
            int width = itemWidth * items;
            if (params.width != width)
            {
                params.width = width;
                windowManager.updateViewLayout(indicatorLayout, params);
            }
        }
    }

    /**
     * ongoingNotification is first a bare Notification and is replaced by the built compat
     * notification before the post under id 1000.
     */
    private static void showSimpleNotification(boolean force, Context context)
    {
        if (context == null)
        {
            return;
        }
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification();
        ongoingNotification = notification;
        int icon = R.drawable.ic_stat_new_notify;
        notification.icon = R.drawable.ic_stat_new_notify;
        notification.tickerText = context.getString(R.string.app_name);
        notification.when = 0L;
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.priority = Notification.PRIORITY_MIN;
        String ticker = context.getString(R.string.app_name);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AppUtil.getChannelId());
        builder.setSmallIcon(R.drawable.ic_stat_new_notify);
        builder.setTicker(context.getString(R.string.app_name));
        builder.setWhen(0L);
        builder.setPriority(NotificationCompat.PRIORITY_MIN);
        builder.setOngoing(true);
        setDismissIntent(context, builder);
        Intent intent = new Intent(context, MemoryIndicatorActivity.class);
        intent.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent contentIntent = PendingIntentHelper.getActivityPendingIntent(context, 0, intent, 0);
        Intent pauseIntent = new Intent(context, NotificationActionReceiver.class);
        pauseIntent.setAction("NOTIFICATION_ACTION_PAUSE");
        // Request codes 10001 and 10002 keep the pause and resume broadcasts apart as separate
        // PendingIntents.
        PendingIntent pausePendingIntent = PendingIntentHelper.getBroadcastPendingIntent(context, REQUEST_PAUSE, pauseIntent, 0);
        Intent resumeIntent = new Intent(context, NotificationActionReceiver.class);
        resumeIntent.setAction("NOTIFICATION_ACTION_RESUME");
        PendingIntent resumePendingIntent = PendingIntentHelper.getBroadcastPendingIntent(context, REQUEST_RESUME, resumeIntent, 0);
        PendingIntent quitPendingIntent = PendingIntentHelper.getActivityPendingIntent(context, 11, new Intent(context, QuitActivity.class), 0);
        // Only one of pause and resume is offered, chosen by indicatorOn; settings and quit always
        // follow.
        if (indicatorOn)
        {
            builder.addAction(0, context.getString(R.string.pause), pausePendingIntent);
        }
        else
        {
            builder.addAction(0, context.getString(R.string.resume), resumePendingIntent);
        }
        builder.addAction(0, context.getString(R.string.action_setting), contentIntent);
        builder.addAction(0, context.getString(R.string.quit_app), quitPendingIntent);
        String title = context.getString(R.string.app_name);
        boolean on = indicatorOn;
        String text = "";
        String status;
        // Each enabled item is added with a " / " prefix and the leading separator is cut: CPU and
        // memory on, with no sensor and no frequency, gives "cpu_on / ram_on" in the resource
        // texts. With every item off the status stays empty.
        if (!on)
        {
            status = context.getString(R.string.indicator_off);
        }
        else
        {
            if (showCpu)
            {
                status = " / " + context.getString(R.string.cpu_on);
            }
            else
            {
                status = "";
            }
            if (showMemory)
            {
                status = status + " / " + context.getString(R.string.ram_on);
            }
            if (tempAvailable && showCpuTemp)
            {
                status = status + " / " + context.getString(R.string.cpu_temp);
            }
            if (showCpuFrequency)
            {
                status = status + " / " + context.getString(R.string.frequency);
            }
            if (status.startsWith(" / "))
            {
                status = status.substring(3).trim();
            }
        }
        boolean nougat = AppUtil.isAtLeastNougat();
        String contentText = null;
        // From Nougat on the entry is hidden on the lock screen (visibility -1, VISIBILITY_SECRET)
        // and the text is the status.
        if (nougat)
        {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.simple_notification_android_o);
            (isMiui ? new RemoteViews(context.getPackageName(), R.layout.simple_notification_android_o_miui) : views)
                    .setTextViewText(R.id.tvContentTitle, status);
            builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
            text = status;
        }
        else if (hideNotification)
        {
            // Before Nougat with hideNotification, the entry tells the user how to hide it by
            // hand: on devices matched by AppUtil.isSamsungDevice it uses a blank icon, elsewhere
            // a tap opens the app's details screen, with FLAG_UPDATE_CURRENT.
            if (AppUtil.isSamsungDevice())
            {
                ticker = context.getString(R.string.app_name);
                title = context.getString(R.string.hide_notification_manual_samsung5);
                text = context.getString(R.string.hide_notification_manual_desc_samsung5);
                icon = R.drawable.blank;
            }
            else
            {
                contentIntent = PendingIntentHelper.getActivityPendingIntent(context, 0,
                        AppUtil.getAppDetailsIntent(serviceContext.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT);
                ticker = context.getString(R.string.app_name);
                title = context.getString(R.string.hide_notification_manual);
            }
        }
        else if (isOreoOrLater)
        {
            title = status;
            text = null;
        }
        else
        {
            text = status;
        }
        // Before Nougat and Oreo the text goes under the app-name title as content text; otherwise
        // the text becomes the title and no content text is set.
        if (!isOreoOrLater && !isNougatOrLater)
        {
            contentText = text;
        }
        else
        {
            title = text;
        }
        builder.setContentTitle(title);
        builder.setContentText(contentText);
        builder.setContentIntent(contentIntent);
        builder.setTicker(ticker);
        builder.setSmallIcon(icon);
        AppUtil.prepareNotification(ongoingNotification = builder.build());
        notificationManager.notify(NOTIFICATION_ID, ongoingNotification);
    }

    /**
     * Where a foreground service type is needed, dismissing the ongoing entry sends a broadcast to
     * OnGoingDismissReceiver.
     */
    private static void setDismissIntent(Context context, NotificationCompat.Builder builder)
    {
        if (AppUtil.needsForegroundServiceType())
        {
            Intent intent = new Intent();
            intent.setClass(context, OnGoingDismissReceiver.class);
            builder.setDeleteIntent(PendingIntentHelper.getBroadcastPendingIntent(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    /**
     * Posted under 12345, apart from the ongoing entry; a tap or the OK action broadcasts to
     * PermissionReceiver. It starts at high priority with a red accent, is lowered to minimum from
     * Nougat on and gets the app channel on Oreo.
     */
    public static void showPermissionNotification(Context context, boolean alert)
    {
        if (context == null)
        {
            return;
        }
        if (notificationManager == null)
        {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        new Notification();
        Intent intent = new Intent();
        intent.setClass(context, PermissionReceiver.class);
        PendingIntent pendingIntent = PendingIntentHelper.getBroadcastPendingIntent(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String title = context.getString(R.string.app_name);
        String text = context.getString(R.string.please_grant_permission_draw_over_apps);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(R.drawable.ic_stat_permission_warning);
        builder.setTicker(context.getString(R.string.app_name));
        builder.setWhen(0L);
        builder.setColor(Color.RED);
        builder.setOngoing(true);
        builder.setPriority(Notification.PRIORITY_HIGH);
        Calendar calendar = Calendar.getInstance();
        // The first call seeds the alert time in the past so the first alert can vibrate.
        if (lastPermissionAlert == null)
        {
            resetPermissionAlertTime();
        }
        // Vibrate at most once every 30 minutes
        if (alert && !AppUtil.isWithinSeconds(calendar.getTime(), lastPermissionAlert, 1800))
        {
            // A short vibration is set, and the time is stamped only when alert is true and 1800
            // seconds, 30 minutes, have passed.
            builder.setVibrate(new long[]{0, 300});
            lastPermissionAlert = Calendar.getInstance().getTime();
        }
        builder.addAction(0, context.getString(R.string.ok), pendingIntent);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setContentIntent(pendingIntent);
        if (AppUtil.isAtLeastNougat())
        {
            builder.setPriority(Notification.PRIORITY_MIN);
        }
        if (AppUtil.isAtLeastOreo())
        {
            builder.setChannelId(AppUtil.getChannelId());
        }
        Notification permissionNotification = builder.build();
        AppUtil.prepareNotification(permissionNotification);
        notificationManager.notify(PERMISSION_NOTIFICATION_ID, permissionNotification);
    }

    /**
     * Removes the current indicator window at once and rebuilds it the same way as
     * createIndicatorView, then also applies alpha, shadow, the immersive listener and the saved
     * font. The corner position and text color index are not reapplied here, so the text stays
     * yellow until applyTextColor runs. Requires an indicator window already added.
     */
    public static void recreateIndicatorView(Context context)
    {
        WindowManager manager = windowManager;
        if (manager != null && context != null)
        {
            manager.removeViewImmediate(indicatorLayout);
            indicatorLayout = new LinearLayout(context);
            if (!useStatusBar)
            {
                indicatorParams = new WindowManager.LayoutParams();
                if (AppUtil.isAtLeastOreo())
                {
                    indicatorParams.type = getOverlayType();
                }
                else if (useTop)
                {
                    indicatorParams.type = getOverlayType();
                }
                else
                {
                    indicatorParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                indicatorParams.format = PixelFormat.RGBA_8888;
                indicatorParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            }
            else
            {
                indicatorParams = new WindowManager.LayoutParams();
                indicatorParams.type = getOverlayType();
                indicatorParams.format = PixelFormat.RGBA_8888;
                indicatorParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            }
            if (AppUtil.isAtLeastOreo() && useTop)
            {
                indicatorParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            }
            indicatorParams.gravity = Gravity.TOP | Gravity.RIGHT;
            indicatorParams.width = itemWidth * getVisibleItemCount();
            indicatorParams.height = itemHeight;
            windowManager.addView(indicatorLayout, indicatorParams);
            applyIndicatorCutoutMode(indicatorParams);
            int alpha = (int) Math.floor(backgroundAlpha / 10.0F * 255.0F);
            memoryView = new TextView(context);
            memoryView.setText("M: 0M");
            memoryView.setTextColor(Color.YELLOW);
            Typeface typeface = Typeface.MONOSPACE;
            memoryView.setTypeface(typeface);
            memoryView.setTextSize(10.0F);
            memoryView.setWidth(itemWidth);
            memoryView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
            memoryView.setPadding(3, 0, 3, 0);
            memoryView.setGravity(Gravity.CENTER_VERTICAL);
            cpuView = new TextView(context);
            cpuView.setText("CPU: 0%");
            cpuView.setTextColor(Color.YELLOW);
            cpuView.setTypeface(typeface);
            cpuView.setTextSize(10.0F);
            cpuView.setWidth(itemWidth);
            cpuView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
            cpuView.setPadding(3, 0, 3, 0);
            cpuView.setGravity(Gravity.CENTER_VERTICAL);
            frequencyView = new TextView(context);
            frequencyView.setText("");
            frequencyView.setTextColor(Color.YELLOW);
            frequencyView.setTypeface(typeface);
            frequencyView.setTextSize(10.0F);
            frequencyView.setWidth(itemWidth);
            frequencyView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
            frequencyView.setPadding(3, 0, 3, 0);
            frequencyView.setGravity(Gravity.CENTER_VERTICAL);
            temperatureView = new TextView(context);
            temperatureView.setText("");
            temperatureView.setTextColor(Color.YELLOW);
            temperatureView.setTypeface(typeface);
            temperatureView.setTextSize(10.0F);
            temperatureView.setWidth(itemWidth);
            temperatureView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
            temperatureView.setPadding(3, 0, 3, 0);
            temperatureView.setGravity(Gravity.CENTER_VERTICAL);
            cpuView.setSingleLine(true);
            memoryView.setSingleLine(true);
            frequencyView.setSingleLine(true);
            temperatureView.setSingleLine(true);
            applyAlpha();
            updateImmersiveListener();
            Typeface fontTypeface = indicatorTypeface = loadTypeface(context, customFontName);
            cpuView.setTypeface(fontTypeface);
            memoryView.setTypeface(indicatorTypeface);
            frequencyView.setTypeface(indicatorTypeface);
            temperatureView.setTypeface(indicatorTypeface);
            indicatorLayout.addView(memoryView);
            indicatorLayout.addView(cpuView);
            indicatorLayout.addView(temperatureView);
            indicatorLayout.addView(frequencyView);
            Message message = new Message();
            message.what = MSG_INDICATOR_READY;
            mainHandler.sendMessage(message);
        }
    }

    /**
     * Reads only what is needed before views and receivers exist: window type and cutout choice
     * for createViews, showMemView for the time-tick receiver, plus theme and timer values. A
     * missing key keeps the current value.
     */
    private void loadBasicPreferences()
    {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        useStatusBar = readBoolean("usestatusbar", useStatusBar);
        cutoutModeIndex = readInt("cutoutmodeindex", cutoutModeIndex);
        useTop = readBoolean("usetop", useTop);
        textAlpha = readInt("currenttextalphaindex", textAlpha);
        hideDaydream = readBoolean("bhidedaydream", hideDaydream);
        showMemView = readBoolean("bmemview", showMemView);
        memThemeIndex = readInt("memthemeindex", memThemeIndex);
        onHour = readInt("onhourvalue", onHour);
        onMinute = readInt("onminvalue", onMinute);
        offHour = readInt("offhourvalue", offHour);
        offMinute = readInt("offminvalue", offMinute);
        useTimer = readBoolean("btimer", useTimer);
    }

    /**
     * Runs after createViews, since applyTypeface, applyTextColor, updateIndicatorLayout and
     * applyAlpha style the live views. Stored values override the detection results; missing keys
     * keep them.
     */
    private void loadPreferences()
    {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        corner = readInt("corner", corner);
        textColorIndex = readInt("textcolor", textColorIndex);
        backgroundAlpha = readInt("alpha", backgroundAlpha);
        indicatorOn = readBoolean("indicator", indicatorOn);
        refreshOneSecond = readBoolean("refresh1sec", refreshOneSecond);
        hideNotification = readBoolean("hidenotify", hideNotification);
        hideList = readString("hidelist", "");
        startOnBoot = readBoolean("startonboot", startOnBoot);
        useCustomSize = readBoolean("usesize", useCustomSize);
        customHeight = readInt("useheight", customHeight);
        customWidth = readInt("usewidth", customWidth);
        // A stored width below 80 is raised to 80.
        if (customWidth < 80)
        {
            customWidth = 80;
        }
        customFontSize = readInt("usefontsize", customFontSize);
        customRed = readInt("red", customRed);
        customGreen = readInt("green", customGreen);
        customBlue = readInt("blue", customBlue);
        usePredefinedFont = readBoolean("usepredefinedfont", usePredefinedFont);
        String fontName = readString("customfontname", "default font");
        customFontName = fontName;
        applyTypeface(serviceContext, fontName, fontName);
        useStatusBar = readBoolean("usestatusbar", useStatusBar);
        useTop = readBoolean("usetop", useTop);
        cutoutModeIndex = readInt("cutoutmodeindex", cutoutModeIndex);
        useShadow = readBoolean("buseshadow", useShadow);
        portX = readInt("portxlocvalue", portX);
        portY = readInt("portylocvalue", portY);
        landX = readInt("landxlocvalue", landX);
        landY = readInt("landylocvalue", landY);
        // Records the size as if upright: in landscape at 2400 by 1080 pixels, portraitWidth
        // becomes 1080 and portraitHeight 2400.
        int width = getScreenWidth();
        int heightPixels = serviceContext.getResources().getDisplayMetrics().heightPixels;
        if (getOrientation(serviceContext) == 1)
        {
            portraitWidth = width;
            portraitHeight = heightPixels;
        }
        else
        {
            portraitWidth = heightPixels;
            portraitHeight = width;
        }
        textAlignIndex = readInt("textalignindex", textAlignIndex);
        showCpu = readBoolean("cpu", showCpu);
        showMemory = readBoolean("memory", showMemory);
        showCpuFrequency = readBoolean("bcpufreqency", showCpuFrequency);
        cpuFrequencyIndex = readInt("cpufrequencyindex", cpuFrequencyIndex);
        showActiveCoreCount = readBoolean("bshowactivecorecount", showActiveCoreCount);
        hideDaydream = readBoolean("bhidedaydream", hideDaydream);
        textAlpha = readInt("currenttextalphaindex", textAlpha);
        showCpuTemp = readBoolean("bcputemp", showCpuTemp);
        useCelsius = readBoolean("busetempc", useCelsius);
        showMemView = readBoolean("bmemview", showMemView);
        bigMemView = readBoolean("bbigmemview", bigMemView);
        memThemeIndex = readInt("memthemeindex", memThemeIndex);
        showCpuLine = readBoolean("bcpuline", showCpuLine);
        cpuLineCorner = readInt("cpulinecornerindex", cpuLineCorner);
        cpuLineAlpha = readInt("cpulinealphaindex", cpuLineAlpha);
        cpuLineWidthPercent = readInt("cpulinewidthindex", cpuLineWidthPercent);
        cpuLineHeight = readInt("cpulineheight", cpuLineHeight);
        cpuNormalColor = readString("cpunormalcolor", cpuNormalColor);
        cpuHighColor = readString("cpuhighcolor", cpuHighColor);
        cpuLowColor = readString("cpulowcolor", cpuLowColor);
        cpuHighPercent = readInt("cpuhighpercentint", cpuHighPercent);
        cpuLowPercent = readInt("cpulowpercentint", cpuLowPercent);
        rainbowLineColor = readBoolean("brainbowlinecolor", rainbowLineColor);
        cpuLineRoundCorner = readInt("cpulineroundcornerindex", cpuLineRoundCorner);
        askRate = readBoolean("baskrate", askRate);
        onHour = readInt("onhourvalue", onHour);
        onMinute = readInt("onminvalue", onMinute);
        offHour = readInt("offhourvalue", offHour);
        offMinute = readInt("offminvalue", offMinute);
        useTimer = readBoolean("btimer", useTimer);
        hideForPackageInstaller = readBoolean("bhideforpackageinstaller", hideForPackageInstaller);
        preferThermalPath = readString("preferthermalpath", preferThermalPath);
        hideSystemApps = readBoolean("bhidesystemapps", hideSystemApps);
        hideImmersiveMode = readBoolean("bhideimmersivemode", hideImmersiveMode);
        // Hiding over the package installer forces one-second refresh.
        if (hideForPackageInstaller)
        {
            refreshOneSecond = true;
        }
        // The memory view is turned off from Nougat on, whatever is stored.
        if (AppUtil.isAtLeastNougat())
        {
            showMemView = false;
            bigMemView = false;
        }
        // Color first, then layout, then alpha: applyAlpha rescales the text alpha of the colors
        // applyTextColor has just set.
        applyTextColor();
        updateIndicatorLayout(serviceContext);
        applyAlpha();
    }

    private void loadDegreeSymbol()
    {
        degreeSymbol = serviceContext.getString(R.string.degree);
    }

    /**
     * e.g., backgroundAlpha 4 gives floor(102.0) = 102 and textAlpha 10 gives 255. Text keeps its
     * color and only its alpha changes; applyOverlayOpacity runs even when the views are missing.
     */
    public static void applyAlpha()
    {
        int backgroundAlphaValue = (int) Math.floor(backgroundAlpha / 10.0F * 255.0F);
        int textAlphaValue = (int) Math.floor(textAlpha / 10.0F * 255.0F);
        if (memoryView != null && cpuView != null && frequencyView != null)
        {
            memoryView.setBackgroundColor(Color.argb(backgroundAlphaValue, 0, 0, 0));
            cpuView.setBackgroundColor(Color.argb(backgroundAlphaValue, 0, 0, 0));
            frequencyView.setBackgroundColor(Color.argb(backgroundAlphaValue, 0, 0, 0));
            temperatureView.setBackgroundColor(Color.argb(backgroundAlphaValue, 0, 0, 0));
            memoryView.setTextColor(memoryView.getTextColors().withAlpha(textAlphaValue));
            cpuView.setTextColor(cpuView.getTextColors().withAlpha(textAlphaValue));
            frequencyView.setTextColor(frequencyView.getTextColors().withAlpha(textAlphaValue));
            temperatureView.setTextColor(temperatureView.getTextColors().withAlpha(textAlphaValue));
            if (useShadow)
            {
                applyShadow(memoryView);
                applyShadow(cpuView);
                applyShadow(frequencyView);
                applyShadow(temperatureView);
            }
            else
            {
                removeShadow(memoryView);
                removeShadow(cpuView);
                removeShadow(frequencyView);
                removeShadow(temperatureView);
            }
        }
        applyOverlayOpacity();
    }

    // A touchable overlay must stay below the system's maximum obscuring opacity
    private static void applyOverlayOpacity()
    {
        try
        {
            if (AppUtil.isAtLeastS())
            {
                // With useTop the window passes touches through, so its alpha is capped at the
                // reported maximum, e.g., 0.8; otherwise it stays at 1.0.
                float opacity = getMaxObscuringOpacity(serviceContext);
                if (!useTop)
                {
                    opacity = 1.0F;
                }
                if (indicatorLayout != null && windowManager != null && indicatorParams != null)
                {
                    indicatorParams.alpha = opacity;
                    windowManager.updateViewLayout(indicatorLayout, indicatorParams);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Temperature counts as available only when a sensor object exists and the read temperature is
     * not -99999.
     */
    public static void detectThermalSensor()
    {
        if ((thermalSensor = AppUtil.getThermalSensor()) != null && AppUtil.getCpuTemperature() != -99999)
        {
            tempAvailable = true;
            return;
        }
        tempAvailable = false;
    }

    static int getRefreshCycleCount()
    {
        return refreshCycleCount;
    }

    /**
     * Index 1 white, 2 green, 3 cyan, 4 yellow, 6 custom RGB from the stored components; 5 or any
     * other index keeps the current color. The textAlpha alpha is then applied to whatever color
     * results.
     */
    public static void applyTextColor()
    {
        int colorIndex = textColorIndex;
        if (colorIndex == 1)
        {
            cpuView.setTextColor(Color.WHITE);
            memoryView.setTextColor(Color.WHITE);
            frequencyView.setTextColor(Color.WHITE);
            temperatureView.setTextColor(Color.WHITE);
        }
        else if (colorIndex == 2)
        {
            cpuView.setTextColor(Color.GREEN);
            memoryView.setTextColor(Color.GREEN);
            frequencyView.setTextColor(Color.GREEN);
            temperatureView.setTextColor(Color.GREEN);
        }
        else if (colorIndex == 3)
        {
            cpuView.setTextColor(Color.CYAN);
            memoryView.setTextColor(Color.CYAN);
            frequencyView.setTextColor(Color.CYAN);
            temperatureView.setTextColor(Color.CYAN);
        }
        else if (colorIndex == 4)
        {
            cpuView.setTextColor(Color.YELLOW);
            memoryView.setTextColor(Color.YELLOW);
            frequencyView.setTextColor(Color.YELLOW);
            temperatureView.setTextColor(Color.YELLOW);
        }
        else if (colorIndex == 6)
        {
            cpuView.setTextColor(Color.rgb(customRed, customGreen, customBlue));
            memoryView.setTextColor(Color.rgb(customRed, customGreen, customBlue));
            frequencyView.setTextColor(Color.rgb(customRed, customGreen, customBlue));
            temperatureView.setTextColor(Color.rgb(customRed, customGreen, customBlue));
        }
        int textAlphaValue = (int) Math.floor(textAlpha / 10.0F * 255.0F);
        cpuView.setTextColor(cpuView.getTextColors().withAlpha(textAlphaValue));
        memoryView.setTextColor(memoryView.getTextColors().withAlpha(textAlphaValue));
        frequencyView.setTextColor(frequencyView.getTextColors().withAlpha(textAlphaValue));
        temperatureView.setTextColor(temperatureView.getTextColors().withAlpha(textAlphaValue));
    }

    /**
     * Sets the alpha on the bar's current background drawable, e.g., 8 gives floor(204.0) = 204;
     * does nothing while the bar is off.
     */
    public static void applyCpuLineAlpha()
    {
        int alpha = (int) Math.floor(cpuLineAlpha / 10.0F * 255.0F);
        if (showCpuLine)
        {
            Drawable background = cpuLineView.getBackground();
            background.setAlpha(alpha);
            cpuLineView.setBackgroundDrawable(background);
        }
    }

    /**
     * Without overlay permission: remove the ongoing entry, post the permission notice with
     * vibration allowed, start the permission flow and stop the service.
     */
    private void handleMissingOverlayPermission()
    {
        cancelNotificationAfter44(serviceContext);
        showPermissionNotification(serviceContext, true);
        requestOverlayPermission(serviceContext);
        stopSelf();
    }

    // The tag remembers the current color band ("h", "m", "l") to skip needless redraws
    public static void updateCpuLineColor(double percent)
    {
        if (showCpuLine)
        {
            TextView line = cpuLineView;
            if (line != null)
            {
                // Rainbow mode draws a fixed low-to-high gradient whatever the load, reversed for
                // the right-hand corners 1 and 3 so the low color sits at the anchored edge;
                // clearing the tag makes the next banded call redraw.
                if (rainbowLineColor)
                {
                    int[] colors = {Color.parseColor(cpuLowColor), Color.parseColor(cpuNormalColor), Color.parseColor(cpuHighColor)};
                    GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    int position = cpuLineCorner;
                    GradientDrawable.Orientation lineOrientation = position == 1 || position == 3
                            ? GradientDrawable.Orientation.RIGHT_LEFT : orientation;
                    GradientDrawable drawable = new GradientDrawable(lineOrientation, colors);
                    cpuLineView.setBackgroundDrawable(drawable);
                    applyCpuLineAlpha();
                    applyCpuLineCorner();
                    cpuLineView.setTag(null);
                    return;
                }
                // A matching band skips the redraw, e.g., with thresholds 33 and 66, tag "l" and a
                // new reading of 25, the method returns here.
                if (line.getTag() != null)
                {
                    String tag = cpuLineView.getTag().toString();
                    if (tag.equals("h") && percent >= cpuHighPercent)
                    {
                        return;
                    }
                    if (tag.equals("m") && percent >= cpuLowPercent && percent < cpuHighPercent)
                    {
                        return;
                    }
                    if (tag.equals("l") && percent < cpuLowPercent)
                    {
                        return;
                    }
                }
                // With thresholds 33 and 66, a reading of 50 sets "m". Each band is a two-stop
                // GradientDrawable of one color so applyCpuLineCorner can round it.
                if (percent >= cpuHighPercent)
                {
                    int[] colors = new int[2];
                    colors[1] = colors[0] = Color.parseColor(cpuHighColor);
                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
                    cpuLineView.setBackgroundDrawable(drawable);
                    cpuLineView.setTag("h");
                }
                else
                {
                    int low = cpuLowPercent;
                    if (percent >= low)
                    {
                        int[] colors = new int[2];
                        colors[1] = colors[0] = Color.parseColor(cpuNormalColor);
                        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
                        cpuLineView.setBackgroundDrawable(drawable);
                        cpuLineView.setTag("m");
                    }
                    else if (percent < low)
                    {
                        int[] colors = new int[2];
                        colors[1] = colors[0] = Color.parseColor(cpuLowColor);
                        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
                        cpuLineView.setBackgroundDrawable(drawable);
                        cpuLineView.setTag("l");
                    }
                }
                applyCpuLineCorner();
                applyCpuLineAlpha();
            }
        }
    }

    public static boolean hasOverlayPermission(Context context)
    {
        return AppUtil.canDrawOverlays(context);
    }

    /**
     * Only a GradientDrawable takes a radius; a plain color background makes the cast fail, which
     * is caught and logged.
     */
    public static void applyCpuLineCorner()
    {
        try
        {
            ((GradientDrawable) cpuLineView.getBackground()).setCornerRadius(cpuLineRoundCorner);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the entry posted under the R.string.app_name id and the ongoing entry 1000; errors
     * are logged.
     */
    public static void cancelNotificationAfter44(Context context)
    {
        Log.d("resmonpro", "cancelNotificationAfter44");
        if (context == null)
        {
            return;
        }
        try
        {
            if (notificationManager == null)
            {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            notificationManager.cancel(R.string.app_name);
            notificationManager.cancel(NOTIFICATION_ID);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Registers one DreamReceiver for both dream start and stop, only while none is registered, so
     * repeated calls add nothing. Needs serviceContext.
     */
    public static void registerDreamReceiver()
    {
        try
        {
            if (dreamStartedFilter == null)
            {
                dreamStartedFilter = new IntentFilter(Intent.ACTION_DREAMING_STARTED);
            }
            if (dreamStoppedFilter == null)
            {
                dreamStoppedFilter = new IntentFilter(Intent.ACTION_DREAMING_STOPPED);
            }
            if (dreamReceiver == null)
            {
                Log.d("resmonpro", "Register dream receiver");
                DreamReceiver receiver = dreamReceiver = new DreamReceiver();
                ContextCompat.registerReceiver(serviceContext, receiver, dreamStartedFilter, 4);
                ContextCompat.registerReceiver(serviceContext, dreamReceiver, dreamStoppedFilter, 4);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Used after a failed startForeground so no ongoing entry stays behind.
     */
    private void cancelForegroundNotification()
    {
        try
        {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null)
            {
                manager.cancel(NOTIFICATION_ID);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Periodic job that brings the service back on Android 8 and later
    private void scheduleRestartJob(Context context)
    {
        try
        {
            if (context != null && AppUtil.isAtLeastOreo() && Build.VERSION.SDK_INT >= 26)
            {
                JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // Cancelling job 10101 first replaces an earlier schedule instead of adding a
                // second one.
                scheduler.cancel(JOB_ID);
                JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                        new ComponentName(context, Restart4Android8JobService.class));
                // Needs any network (1), uses linear backoff (0) from 60 seconds, repeats every 15
                // minutes, the platform's minimum period, and is not kept across reboots.
                builder.setRequiredNetworkType(1);
                builder.setBackoffCriteria(60000L, 0);
                builder.setPeriodic(900000L);
                builder.setRequiresCharging(false);
                builder.setPersisted(false);
                scheduler.schedule(builder.build());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Opens LicenseActivity in a new task with code 103 and the stored licenseErrorCode.
     */
    public void showLicenseError()
    {
        Intent intent = new Intent();
        intent.setClass(serviceContext, LicenseActivity.class);
        intent.putExtra("licenseCheckCode", 103);
        intent.putExtra("licenseErrCode", licenseErrorCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens LicenseActivity in a new task with code 102 and no error code.
     */
    public void showLicenseDenied()
    {
        Intent intent = new Intent();
        intent.setClass(serviceContext, LicenseActivity.class);
        intent.putExtra("licenseCheckCode", 102);
        intent.putExtra("licenseErrCode", "");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Start-only service: binding returns null.
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    /**
     * After rotation the detector listener is reattached and the indicator relaid out, which
     * matters for dragged positions stored apart for portrait and landscape.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        updateImmersiveListener();
        updateIndicatorLayout(serviceContext);
    }

    /**
     * serviceContext is set first because every helper below reads it. Without overlay permission
     * only the permission path runs; otherwise detection and defaults come before any preference,
     * basic preferences before receivers and views, and the full preferences after the views they
     * style.
     */
    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.d("resmonpro", "PROCESS RESTARTED #############################");
        serviceContext = this;
        AppUtil.initialize(this);
        if (hasOverlayPermission(serviceContext))
        {
            checkBatteryDoctor();
            detectLargeScreen();
            detectXLargeScreen();
            detectScaledScreen();
            detectMiui();
            initCustomSize();
            loadDegreeSymbol();
            initDefaults();
            if (!checkOsVersion())
            {
                disableRestartReceiver(serviceContext);
            }
            // When "exit" is stored as true, the service stays up with no windows, receivers,
            // thread or license check.
            if (!isExitRequested())
            {
                loadBasicPreferences();
                registerReceivers();
                createViews();
                loadPreferences();
                // In a fresh process no thread exists yet, so setMonitoring with false only clears
                // monitoring and with true changes nothing; startMonitorThread then starts the
                // thread either way.
                setMonitoring(indicatorOn, serviceContext);
                startMonitorThread(serviceContext);
                startLicenseCheck();
                scheduleRestartJob(serviceContext);
            }
        }
        else
        {
            Log.d("resmonpro", "Service onCreate, cannot draw overlay");
            handleMissingOverlayPermission();
        }
        // Read on Oreo and later whether or not the overlay permission was granted.
        if (isOreoOrLater)
        {
            referenceValue = AppUtil.readReferenceValue();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        try
        {
            unregisterScreenReceiver();
            unregisterDreamReceiver();
            unregisterTimeTickReceiver();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Every start request goes through startInForeground, which calls startForeground as a
     * startForegroundService launch requires. Returns 1 (START_STICKY) so the system recreates the
     * service after it is killed, or 2 (START_NOT_STICKY) once a start has failed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        if (startFailed)
        {
            return 2;
        }
        startInForeground(intent);
        return 1;
    }
}
