package info.selmevia.android.MemoryIndicatorPro;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * Device checks and readings from /proc and sysfs that the service, its thread and the screens
 * share.
 */
public final class AppUtil {
	static final String CHANNEL_ID = "resmon_indicator";
	private static final String CPU_DIR = "/sys/devices/system/cpu/";
	private static final String[] THERMAL_PATHS = {
			"/sys/class/thermal/thermal_zone0/temp",
			"/sys/devices/virtual/thermal/thermal_zone0/temp",
			"/sys/class/hwmon/hwmon0/temp1_input"};
	private static final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
	private static Context appContext;
	private static RandomAccessFile procStat;

	private AppUtil() {
	}

	public static void initialize(Context context) {
		appContext = context.getApplicationContext();
		if (isAtLeastOreo()) {
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
					context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
			channel.setShowBadge(false);
			manager.createNotificationChannel(channel);
		}
	}

	public static String getChannelId() {
		return CHANNEL_ID;
	}

	public static void prepareNotification(Notification notification) {
		notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
	}

	public static boolean isBeforeLollipop() {
		return Build.VERSION.SDK_INT < 21;
	}

	public static boolean isAtLeastNougat() {
		return Build.VERSION.SDK_INT >= 24;
	}

	public static boolean isAtLeastOreo() {
		return Build.VERSION.SDK_INT >= 26;
	}

	public static boolean isOreoOrAbove() {
		return isAtLeastOreo();
	}

	public static boolean isAtLeastS() {
		return Build.VERSION.SDK_INT >= 31;
	}

	public static boolean isAndroid13OrAbove() {
		return Build.VERSION.SDK_INT >= 33;
	}

	public static boolean isAndroid14OrAbove() {
		return Build.VERSION.SDK_INT >= 34;
	}

	/** From Android 14 a foreground service must state its type. */
	public static boolean needsForegroundServiceType() {
		return Build.VERSION.SDK_INT >= 34;
	}

	/** The permission check service runs on Marshmallow and later, where overlays need a grant. */
	public static boolean isAlwaysEnabled() {
		return Build.VERSION.SDK_INT >= 23;
	}

	public static boolean supportsMemView() {
		return Build.VERSION.SDK_INT < 24;
	}

	public static boolean isSamsungDevice() {
		return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
	}

	public static boolean isMiui() {
		return !getSystemProperty("ro.miui.ui.version.name").equals("");
	}

	public static boolean isVendorRom() {
		return isSamsungDevice();
	}

	public static boolean isVendorRomPatched() {
		return Build.VERSION.SDK_INT >= 25;
	}

	public static boolean isInstallerWorkaroundDevice() {
		return "LGE".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 24;
	}

	public static boolean checkPlatformFeature() {
		return Build.VERSION.SDK_INT >= 23;
	}

	public static boolean checkVendorFeature() {
		return isMiui();
	}

	/** Before Lollipop the task list gives the foreground app; later the usage stats do. */
	public static boolean preferUsageStats() {
		return Build.VERSION.SDK_INT >= 21;
	}

	/** Only Android 8.0 and 8.1 need the 1x1 probe window to learn about immersive mode. */
	public static boolean needsImmersiveDetector(Context context) {
		return context != null && (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27);
	}

	private static int screenLayoutSize(Context context) {
		return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	}

	public static boolean isLargeScreen(Context context) {
		return screenLayoutSize(context) == Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static boolean isXLargeScreen(Context context) {
		return screenLayoutSize(context) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
	}

	/** A high density screen that is neither large nor extra large gets cells sized in dp. */
	public static boolean isScaledScreen(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi >= 320
				&& !isLargeScreen(context) && !isXLargeScreen(context);
	}

	public static float dpToPx(Context context, float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static boolean isWithinSeconds(Date now, Date then, int seconds) {
		return isWithinMillis(then, now, seconds * 1000L);
	}

	public static boolean isWithinMillis(Date then, Date now, long millis) {
		return then != null && Math.abs(now.getTime() - then.getTime()) < millis;
	}

	public static void logException(Exception e) {
		Log.e("resmonpro", "error", e);
	}

	public static void logServiceError(Exception e) {
		Log.e("resmonpro", "permission service", e);
	}

	public static boolean isPackageInstalled(String packageName, Context context) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean isSystemApp(Context context, String packageName) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
			return (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static String getAppLabel(String packageName, Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
		} catch (Exception e) {
			return "";
		}
	}

	public static Intent getAppDetailsIntent(String packageName) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	public static void openAppDetails(Context context, String packageName) {
		context.startActivity(getAppDetailsIntent(packageName));
	}

	public static boolean canDrawOverlays(Context context) {
		return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
	}

	public static boolean hasUsageStatsPermission(Context context) {
		if (context == null) {
			return false;
		}
		AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
		int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
		return mode == AppOpsManager.MODE_ALLOWED;
	}

	/** Remembers an open screen so that finishActivities can close it later. */
	public static void registerContext(Context context) {
		if (context instanceof Activity) {
			activities.add(new WeakReference<>((Activity) context));
		}
	}

	public static void finishActivities(Context context) {
		for (WeakReference<Activity> ref : activities) {
			Activity activity = ref.get();
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}

	public static void setActionBarColor(AppCompatActivity activity) {
		if (activity.getSupportActionBar() != null) {
			activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#202020")));
		}
	}

	public static void setNavigationBarBlack(Activity activity) {
		activity.getWindow().setNavigationBarColor(Color.BLACK);
	}

	/** Running apps, one row per package with its first pid and its number of processes. */
	public static ArrayList getRunningProcessList() {
		ArrayList<ProcessItem> list = new ArrayList<>();
		if (appContext == null) {
			return list;
		}
		ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes == null) {
			return list;
		}
		HashMap<String, ProcessItem> byPackage = new HashMap<>();
		for (ActivityManager.RunningAppProcessInfo info : processes) {
			String packageName = info.pkgList != null && info.pkgList.length > 0 ? info.pkgList[0] : info.processName;
			ProcessItem item = byPackage.get(packageName);
			if (item == null) {
				item = new ProcessItem();
				item.pid = info.pid;
				item.packageName = packageName;
				item.state = info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? "fg" : "bg";
				byPackage.put(packageName, item);
				list.add(item);
			} else {
				item.processCount++;
			}
		}
		return list;
	}

	/** Opens /proc/stat and forgets the last CPU times, so the next reading starts afresh. */
	public static void prepareMonitoring() {
		closeProcStat();
		resetCpuStats();
	}

	/** The load is measured afresh over each interval, so no earlier reading is kept to clear. */
	public static void resetCpuStats() {
	}

	public static void closeProcStat() {
		try {
			if (procStat != null) {
				procStat.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		procStat = null;
	}

	/**
	 * Sleeps the interval between two reads of /proc/stat and returns the busy share of the time
	 * in percent. Where /proc/stat cannot be read (Android 8 and later), the average frequency
	 * against the maximum stands in for the load.
	 */
	public static double computeCpuUsage(int interval, CpuFreqInfo average) throws InterruptedException {
		long[] first = readCpuTimes();
		Thread.sleep(interval);
		long[] second = readCpuTimes();
		if (first != null && second != null) {
			long total = second[0] - first[0];
			long idle = second[1] - first[1];
			return total <= 0 ? 0 : (total - idle) * 100.0 / total;
		}
		CpuFreqInfo current = average != null ? average : readAverageCpuFreq();
		long max = readMaxFrequencyKhz();
		if (current.frequency <= 0 || max <= 0) {
			return 0;
		}
		return Math.min(100.0, current.frequency * 1000.0 / max * 100.0);
	}

	/** Total and idle jiffies of the cpu line of /proc/stat, or null when it cannot be read. */
	static long[] readCpuTimes() {
		try {
			if (procStat == null) {
				procStat = new RandomAccessFile("/proc/stat", "r");
			}
			procStat.seek(0);
			String line = procStat.readLine();
			return parseCpuLine(line);
		} catch (Exception e) {
			closeProcStat();
			return null;
		}
	}

	static long[] parseCpuLine(String line) {
		if (line == null || !line.startsWith("cpu")) {
			return null;
		}
		String[] parts = line.trim().split("\\s+");
		long total = 0;
		for (int i = 1; i < parts.length; i++) {
			total += Long.parseLong(parts[i]);
		}
		long idle = Long.parseLong(parts[4]) + (parts.length > 5 ? Long.parseLong(parts[5]) : 0);
		return new long[]{total, idle};
	}

	private static int coreCount() {
		return Runtime.getRuntime().availableProcessors();
	}

	private static long readLong(String path) {
		try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
			return Long.parseLong(reader.readLine().trim());
		} catch (Exception e) {
			return -1;
		}
	}

	private static long readMaxFrequencyKhz() {
		long max = -1;
		for (int i = 0; i < coreCount(); i++) {
			max = Math.max(max, readLong(CPU_DIR + "cpu" + i + "/cpufreq/cpuinfo_max_freq"));
		}
		return max;
	}

	/** The frequency of the first core that answers, in MHz, and that core's number. */
	public static CpuFreqInfo readCpuFreqCurrent() {
		CpuFreqInfo info = new CpuFreqInfo();
		for (int i = 0; i < coreCount(); i++) {
			long khz = readLong(CPU_DIR + "cpu" + i + "/cpufreq/scaling_cur_freq");
			if (khz > 0) {
				info.frequency = khz / 1000.0;
				info.index = i + 1;
				return info;
			}
		}
		return info;
	}

	/** The current frequencies of the cores that answer, in MHz. */
	private static ArrayList<Double> readActiveFrequencies() {
		ArrayList<Double> frequencies = new ArrayList<>();
		for (int i = 0; i < coreCount(); i++) {
			long khz = readLong(CPU_DIR + "cpu" + i + "/cpufreq/scaling_cur_freq");
			if (khz > 0) {
				frequencies.add(khz / 1000.0);
			}
		}
		return frequencies;
	}

	/** The highest current frequency among the cores, in MHz, with the number of active cores. */
	public static CpuFreqInfo readMaxCpuFreq() {
		CpuFreqInfo info = new CpuFreqInfo();
		ArrayList<Double> frequencies = readActiveFrequencies();
		for (double mhz : frequencies) {
			info.frequency = Math.max(info.frequency, mhz);
		}
		info.index = Math.max(frequencies.size(), 1);
		return info;
	}

	/** The mean current frequency of the active cores, in MHz, with the number of active cores. */
	public static CpuFreqInfo readAverageCpuFreq() {
		CpuFreqInfo info = new CpuFreqInfo();
		ArrayList<Double> frequencies = readActiveFrequencies();
		if (!frequencies.isEmpty()) {
			double sum = 0;
			for (double mhz : frequencies) {
				sum += mhz;
			}
			info.frequency = sum / frequencies.size();
			info.index = frequencies.size();
		}
		return info;
	}

	/** The chosen thermal path when it reads, else the first known one that does. */
	public static ThermalSensor getThermalSensor() {
		ArrayList<String> paths = new ArrayList<>();
		if (!MemoryMonitorService.preferThermalPath.equals("")) {
			paths.add(MemoryMonitorService.preferThermalPath);
		}
		for (String path : THERMAL_PATHS) {
			paths.add(path);
		}
		for (String path : paths) {
			long value = new File(path).canRead() ? readLong(path) : -1;
			if (value != -1) {
				return new ThermalSensor(path, value > 1000 ? 1000 : 1);
			}
		}
		return null;
	}

	/** Folder of the kernel's thermal zones, each with a temp file the zone picker offers. */
	static String thermalDir = "/sys/class/thermal/";

	/** The readable temp files of the thermal zones by path, with their current raw values. */
	static TreeMap<String, Long> listThermalZones() {
		TreeMap<String, Long> zones = new TreeMap<>();
		File[] dirs = new File(thermalDir).listFiles();
		for (File dir : dirs == null ? new File[0] : dirs) {
			File temp = new File(dir, "temp");
			if (dir.getName().startsWith("thermal_zone") && temp.canRead()) {
				zones.put(temp.getPath(), readLong(temp.getPath()));
			}
		}
		return zones;
	}

	/** The temperature in whole degrees Celsius, or -99999 when there is no reading. */
	public static int getCpuTemperature() {
		ThermalSensor sensor = MemoryMonitorService.thermalSensor;
		if (sensor == null) {
			sensor = getThermalSensor();
		}
		if (sensor == null) {
			return -99999;
		}
		long value = readLong(sensor.path);
		return value == -1 ? -99999 : (int) (value / sensor.divisor);
	}

	public static int readTempValue() {
		return getCpuTemperature();
	}

	/** The highest touch-through opacity the system allows, from Android 12; -999 before. */
	public static double readReferenceValue() {
		return isAtLeastS() ? 0.8 : -999.0;
	}

	private static String getSystemProperty(String key) {
		try {
			Class<?> properties = Class.forName("android.os.SystemProperties");
			Object value = properties.getMethod("get", String.class).invoke(null, key);
			return value == null ? "" : value.toString();
		} catch (Exception e) {
			return "";
		}
	}
}
