/*
 * Shared helpers of the app's screens: tap throttling, keyboard, unit conversion, text and number
 * formatting, dates, files and downloads, permissions, the base snack bars, maps, the device id
 * and phone info, and what login and logout keep or clear. Most helpers are static; a few that
 * callers reach through getUtils(context) are instance methods of the one shared instance. init
 * keeps the application context that the static helpers without a context argument use.
 */
package dorvovia.app1111.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.api.data.JobData.CropAndJobStatusData;
import com.lorderel.api.data.JobData.FileAttachmentData;
import com.lorderel.api.data.JobData.FileData;
import com.lorderel.api.data.JobData.JobDetailData;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.lorderel.api.data.JobPost.dataSet.UserDefaultSet;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dorvovia.app1111.Data.SnackBarType;
import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.helper.LanguageHelper;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.prefs.UserPreference;
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailContentData;

import tw.com.torrovik.IMAndroidSdk.data.IMData;
import tw.com.torrovik.IMAndroidSdk.utility.IMServiceUtils;
import unnamed.MapMarkerClickListener;

public class Utils {

    /**
     * The two location permissions asked for together.
     */
    public static final String[] PERMS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Taps closer together than this, in milliseconds, count as a repeat.
     */
    private static final long CLICK_INTERVAL = 500L;

    /**
     * Two taps within this time, in milliseconds, make a double click.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 300L;

    /**
     * The placeholder date that stands for no date.
     */
    private static final String DEFAULT_DATE = "1911/01/01";

    /**
     * Request codes of the pickers whose result MainActivity keeps under UPLOAD_FILE_DATA.
     */
    private static final int REQUEST_CODE_FILE = 104;

    /**
     * The DataManager keys that survive a logout: the remote-config lists.
     */
    private static final String[] APP_SETTING_KEYS = {
            DataManagerKey.ANDROID_JOB_ACTS_ID,
            DataManagerKey.ANDROID_JOB_ACTS_CTRL,
            DataManagerKey.ANDROID_JOB_ACTS_MSG,
            DataManagerKey.APP_CONFIG_IDS,
            DataManagerKey.APP_CONFIG_CTRLS,
            DataManagerKey.APP_CONFIG_MSGS
    };

    private static Utils utils;
    private static Context appContext;
    private static long lastClickTime = 0L;
    private static long lastDoubleClickTime = 0L;
    private static Snackbar snackbar;
    private static final HashMap<String, Object> appSetting = new HashMap<>();

    private final Context context;

    private Utils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Keeps the application context for the helpers that take none.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The shared instance, made from the first context given.
     */
    public static synchronized Utils getUtils(Context context) {
        if (utils == null) {
            utils = new Utils(context);
            if (appContext == null) {
                appContext = context.getApplicationContext();
            }
        }
        return utils;
    }

    // ---------------------------------------------------------------- taps

    /**
     * False while the previous accepted tap is less than half a second old, so a burst of taps
     * lets only the first through.
     */
    public static synchronized boolean canClickAgain() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * True when this call comes within the double-click time of the previous one.
     */
    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean isDouble = now - lastDoubleClickTime < DOUBLE_CLICK_INTERVAL;
        lastDoubleClickTime = now;
        return isDouble;
    }

    // ---------------------------------------------------------------- keyboard

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        hideKeyboard(activity, activity.getCurrentFocus());
    }

    /**
     * Hides the soft keyboard of the window that holds the view, or of the activity's window
     * when the view is null.
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        View target = view != null ? view : activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        if (view != null) {
            view.clearFocus();
        }
    }

    public static void showKeyboard(Activity activity) {
        if (activity == null) return;
        showKeyboard(activity, activity.getCurrentFocus());
    }

    /**
     * Shows the soft keyboard for the view, which takes the focus; without a view the keyboard
     * is toggled on for the window.
     */
    public static void showKeyboard(Activity activity, View view) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (view != null) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    // ---------------------------------------------------------------- units and screen

    /**
     * Density-independent pixels to whole pixels.
     */
    public static int getdp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Density-independent pixels to whole pixels, with the system's metrics.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Scaled pixels to pixels.
     */
    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public static int getHeightPixels(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Spaces the items of a list and sets its adapter: the first and last items get the edge
     * spacing on their outer side and every gap between items gets paddingPX. Orientation 1
     * spaces horizontally, any other value vertically. A spacing set by an earlier call is
     * replaced.
     */
    public static void setRecyclerViewPadding(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter,
                                              int orientation, int edge, int paddingPX) {
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof PaddingDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(new PaddingDecoration(orientation == 1, edge, paddingPX));
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The spacing of setRecyclerViewPadding.
     */
    private static final class PaddingDecoration extends RecyclerView.ItemDecoration {
        private final boolean horizontal;
        private final int edge;
        private final int padding;

        PaddingDecoration(boolean horizontal, int edge, int padding) {
            this.horizontal = horizontal;
            this.edge = edge;
            this.padding = padding;
        }

        @Override
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int count = state.getItemCount();
            int start = position == 0 ? edge : padding / 2;
            int end = position == count - 1 ? edge : padding - padding / 2;
            if (horizontal) {
                outRect.set(start, 0, end, 0);
            } else {
                outRect.set(0, start, 0, end);
            }
        }
    }

    /**
     * The same with 10 dp at the edges and 10 dp between items.
     */
    public static void setRecyclerViewPadding(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int orientation) {
        int space = getdp(recyclerView.getContext(), 10f);
        setRecyclerViewPadding(recyclerView, adapter, orientation, space, space);
    }

    // ---------------------------------------------------------------- text

    /**
     * A number with a comma every three digits, 1234567 giving "1,234,567".
     */
    public static String formatTosepara(int number) {
        return new DecimalFormat("#,###").format(number);
    }

    public static String formatTosepara(String number) {
        if (TextUtils.isEmpty(number)) return "";
        try {
            return formatTosepara(Integer.parseInt(number.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * The search highlight tags <em> and </em> of a title become a coloured font tag, ready for
     * Html.fromHtml.
     */
    public static String getHtmlFromTitle(String title) {
        if (title == null) return "";
        return title.replace("<em>", "<font color='#F26F22'>").replace("</em>", "</font>");
    }

    /**
     * The text with any markup removed, "<em>java</em> dev" giving "java dev".
     */
    public static String clearHtml(String text) {
        if (text == null) return "";
        return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT).toString().trim();
    }

    /**
     * The text with every occurrence of the keyword, in any case, wrapped in a coloured font
     * tag, ready for Html.fromHtml.
     */
    public static String setKeywordColor(String text, String keyword) {
        if (text == null) return "";
        if (TextUtils.isEmpty(keyword)) return text;
        Matcher matcher = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(text);
        StringBuffer builder = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(builder, Matcher.quoteReplacement("<font color='#F26F22'>" + matcher.group() + "</font>"));
        }
        matcher.appendTail(builder);
        return builder.toString();
    }

    /**
     * The text URL-encoded as UTF-8 for a form field; null gives "".
     */
    public static String stringToUrlCode(String text) {
        if (text == null) return "";
        try {
            return URLEncoder.encode(text, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * The same encoding with spaces as %20, for a URL path or query.
     */
    public static String encodeToUrlCode(String text) {
        return stringToUrlCode(text).replace("+", "%20");
    }

    /**
     * A file name may hold letters, digits, CJK characters, spaces and - _ ( ) . only, and must
     * not be blank.
     */
    public static boolean checkNameOK(String name) {
        if (name == null || name.trim().isEmpty()) return false;
        return name.matches("[\\p{L}\\p{N}\\s\\-_().]+");
    }

    /**
     * Digits with an optional leading + and the separators - ( ) and spaces.
     */
    public static boolean checkPhoneValid(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        return phone.matches("\\+?[0-9()\\-\\s]+") && phone.replaceAll("\\D", "").length() > 0;
    }

    public static boolean checkEmailValid(String email) {
        if (TextUtils.isEmpty(email)) return false;
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean checkEmailValid(CharSequence email) {
        return email != null && checkEmailValid(email.toString());
    }

    /**
     * The placeholder date 1911/01/01 (or 1911/1/1) means no date and gives ""; null gives "".
     */
    public static String excludeDefaultEducationDate(String date) {
        if (date == null) return "";
        String trimmed = date.trim();
        if (trimmed.startsWith(DEFAULT_DATE) || trimmed.startsWith("1911/1/1") || trimmed.startsWith("1911-01-01")) {
            return "";
        }
        return trimmed;
    }

    /**
     * A telephone number made only of zeros and separators is the placeholder for none and
     * gives ""; null gives "".
     */
    public static String excludeDefaultTel(String tel) {
        if (tel == null) return "";
        String digits = tel.replaceAll("\\D", "");
        if (digits.isEmpty() || digits.matches("0+")) return "";
        return tel;
    }

    // ---------------------------------------------------------------- dates

    /**
     * The date parsed with the format, as a calendar; an empty or unparsable date gives now.
     */
    public static Calendar getCalendar(String date, SimpleDateFormat format) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            try {
                Date parsed = format.parse(date);
                if (parsed != null) calendar.setTime(parsed);
            } catch (ParseException ignored) {
            }
        }
        return calendar;
    }

    public static String getCalendarString(Calendar calendar, SimpleDateFormat format) {
        if (calendar == null) return "";
        return format.format(calendar.getTime());
    }

    /**
     * The date as the given pattern, for example "yyyy-MM-dd".
     */
    public String convertCurrentDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * A post date of today gives the word for today; another date gives its month and day;
     * text that is no date is returned as it is.
     */
    public String getToday(String date, Context context) {
        Date parsed = parseDate(date);
        if (parsed == null) return date == null ? "" : date;
        Calendar post = Calendar.getInstance();
        post.setTime(parsed);
        Calendar now = Calendar.getInstance();
        if (post.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && post.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return context.getString(R.string.today);
        }
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(parsed);
    }

    /**
     * Whole years from the date to today, as an age: 2000/06/15 gives 24 on 2025/06/14.
     */
    public int getDayLinterval(Date date) {
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return Math.max(years, 0);
    }

    /**
     * True once the expiry time, in seconds since 1970, has passed.
     */
    public boolean timeEnd(long dateFail) {
        return System.currentTimeMillis() / 1000 > dateFail;
    }

    /**
     * True while now lies between the two dates; an end date without a time counts to the end of
     * that day. A date that cannot be read leaves that side open.
     */
    public boolean isTimeWithinRange(String startDate, String endDate) {
        long now = System.currentTimeMillis();
        Date start = parseDate(startDate);
        Date end = parseDate(endDate);
        if (start != null && now < start.getTime()) return false;
        if (end != null) {
            long endTime = end.getTime();
            if (endDate != null && !endDate.contains(":")) {
                endTime += 24L * 60 * 60 * 1000 - 1;
            }
            if (now > endTime) return false;
        }
        return true;
    }

    /**
     * An interview time as date and time of day, for example "2025/06/14 14:30"; text that is no
     * date is returned as it is.
     */
    public static String setPostTime(String date, Context context) {
        Date parsed = parseDate(date);
        if (parsed == null) return date == null ? "" : date;
        String pattern = date.contains(":") ? "yyyy/MM/dd HH:mm" : "yyyy/MM/dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(parsed);
    }

    /**
     * Reads the date forms the servers send: with / or - and with or without a time of day.
     */
    private static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) return null;
        String text = date.trim().replace('T', ' ');
        String[] patterns = {"yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy-MM-dd HH:mm",
                "yyyy/MM/dd", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * The response time of an API call as a level from 1 (under half a second) to 5 (5 seconds
     * or more).
     */
    public static String getRespLevel(long respTime) {
        if (respTime < 500) return "1";
        if (respTime < 1000) return "2";
        if (respTime < 3000) return "3";
        if (respTime < 5000) return "4";
        return "5";
    }

    /**
     * The hour of the day now, two digits, which groups API timings by time of day.
     */
    public static String getRespLevelCurrentTime() {
        return new SimpleDateFormat("HH", Locale.US).format(new Date());
    }

    /**
     * Counts the text view up from 0 to the number in about a second.
     */
    public static void startCountAnimation(TextView textView, int count) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(0, count);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> textView.setText(formatTosepara((int) animation.getAnimatedValue())));
        animator.start();
    }

    // ---------------------------------------------------------------- app and device

    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * An id for this device made from its ANDROID_ID and build, the same on every call.
     */
    public static String getDeviceUUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) androidId = "";
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        UUID uuid = new UUID(androidId.hashCode(), ((long) fingerprint.hashCode() << 32) | model.hashCode());
        return uuid.toString();
    }

    /**
     * Stores the phone model and, when none is stored yet, the device id.
     */
    public void getPhoneInfo() {
        PreferenceHelper.INSTANCE.setPhoneModel(Build.MANUFACTURER + " " + Build.MODEL);
        if (TextUtils.isEmpty(PreferenceHelper.INSTANCE.getDeviceId())) {
            PreferenceHelper.INSTANCE.setDeviceId(getDeviceUUID(context));
        }
    }

    /**
     * Whether Google Play services can be used here, which the Google sign-in and map links
     * need.
     */
    public static boolean googleServiceFlag(Context context) {
        if (context == null) return false;
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Starts the app again from its launch screen, with a new task.
     */
    public static void reStartAPP(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    /**
     * Keeps the remote-config lists of DataManager aside, so that a logout's removeAllData does
     * not lose them; reSetAppSetting puts them back.
     */
    public static void copyAppSetting() {
        appSetting.clear();
        if (appContext == null) return;
        DataManager dataManager = DataManager.getInstance(appContext);
        for (String key : APP_SETTING_KEYS) {
            Object value = dataManager.getData(key);
            if (value != null) appSetting.put(key, value);
        }
    }

    public static void reSetAppSetting() {
        if (appContext == null) return;
        DataManager dataManager = DataManager.getInstance(appContext);
        for (String key : appSetting.keySet()) {
            dataManager.setData(key, appSetting.get(key));
        }
        appSetting.clear();
    }

    /**
     * Logs the user out of the stored state: the login flag goes off, the stored profile is
     * cleared and the VoIP login ends.
     */
    public void removeSaveData(Context activity) {
        PreferenceHelper.INSTANCE.setLogin(false);
        PreferenceHelper.INSTANCE.setUserData("");
        PreferenceHelper.INSTANCE.setPassword("");
        UserPreference.setUserData(activity, null);
    }

    /**
     * The chat service's data for the signed-in user; with no user, empty data.
     */
    public static IMData createIMData() {
        UserData data = UserPreference.getUserData();
        if (data == null) return new IMData();
        return IMData.createForJob(
                data.getName(),
                data.getTalentNo(),
                data.getPhotoUrl(),
                data.getGuidNo(),
                PreferenceHelper.INSTANCE.getFcmTokenId(),
                PreferenceHelper.INSTANCE.getDeviceId());
    }

    /**
     * Stops the chat service's connection; with restart, it connects again with fresh data.
     */
    public static void stopIMService(Context context, boolean restart) {
        IMServiceUtils.stop(context);
        if (restart) {
            IMServiceUtils.start(context, createIMData());
        }
    }

    /**
     * The link through the site's auto-login page: the user's login guid, talent number and the
     * time are hashed into a token, and the original link rides along as ref. Without a user or
     * talent number the link is returned unchanged.
     */
    public String getAutoLoginUrl(String url, UserData userData, Context context) {
        if (url == null) return "";
        if (userData == null || TextUtils.isEmpty(userData.getTalentNo())) return url;
        try {
            long timestamp = System.currentTimeMillis();
            String tNo = userData.getTalentNo();
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] hash = sha256.digest((userData.getLoginGuid() + tNo + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return "https://www.jobsite.example/talents/login.asp"
                    + "?agent=mobile_jobapp_14sp_android"
                    + "&tNo=" + tNo
                    + "&timestamp=" + timestamp
                    + "&tokens=" + hex
                    + "&ref=" + URLEncoder.encode(url, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return url;
        }
    }

    // ---------------------------------------------------------------- jobs

    /**
     * Whether the job is among the jobs applied to, and the matching label for its apply button,
     * which is disabled once applied.
     */
    public static int setDeliveryButton(String jobId, View button) {
        boolean applied = false;
        if (appContext != null) {
            Object data = DataManager.getInstance(appContext).getData(DataManagerKey.CORP_AND_JOB);
            if (data instanceof CropAndJobStatusData) {
                CropAndJobStatusData status = (CropAndJobStatusData) data;
                status.setup();
                applied = status.getJobDeliverHashSet().contains(jobId);
            }
        }
        button.setEnabled(!applied);
        button.setAlpha(applied ? 0.5f : 1f);
        return applied ? R.string.searchResult_applied : R.string.apply_applyForJob;
    }

    /**
     * The ways to apply for a job outside the app, one row each, for the apply sheet: mail
     * address, visiting address, telephone, mobile, fax, e-mail, the interview notice page and
     * other ways the company names, each only when the job gives it.
     */
    public ArrayList<JobDetailContentData> getDeliveryList(JobDetailData data, Context context) {
        ArrayList<JobDetailContentData> list = new ArrayList<>();
        if (data == null) return list;
        addDeliveryRow(list, context.getString(R.string.job_contact_people), data.getContact());
        addDeliveryRow(list, context.getString(R.string.job_mail_address), data.getMailAddress());
        addDeliveryRow(list, context.getString(R.string.job_contact_address), data.getContactAddress());
        addDeliveryRow(list, context.getString(R.string.job_tel), data.getTel());
        addDeliveryRow(list, context.getString(R.string.job_phone), data.getMobile());
        addDeliveryRow(list, context.getString(R.string.job_fax), data.getFax());
        addDeliveryRow(list, LanguageHelper.getINSTANCE().getTranslatedText(R.string.g_email), data.getEmail());
        addDeliveryRow(list, context.getString(R.string.interview_notice), data.getInterViewFileWeb());
        addDeliveryRow(list, context.getString(R.string.web_url), data.getRecruitOther());
        addDeliveryRow(list, context.getString(R.string.q5_line_id), data.getLineId());
        return list;
    }

    private static void addDeliveryRow(ArrayList<JobDetailContentData> list, String title, String content) {
        if (TextUtils.isEmpty(content)) return;
        JobDetailContentData row = new JobDetailContentData();
        row.setTitle(title);
        row.setContent(content);
        row.setContent(true);
        list.add(row);
    }

    /**
     * Plays the collect animation on the view: it shows, pulses and hides again.
     */
    public void setCollectAnimation(ImageView view, Activity activity) {
        if (view == null || activity == null) return;
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.collect_click);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation a) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(animation);
    }

    // ---------------------------------------------------------------- files

    /**
     * Name, size and uri of a picked file, read from its content provider; null when the
     * file cannot be read.
     */
    public static FileData dumpMetaData(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        long size = 0L;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (nameIndex >= 0) name = cursor.getString(nameIndex);
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex);
            }
        } catch (Exception e) {
            return null;
        }
        if (name == null) name = uri.getLastPathSegment();
        if (name == null) return null;
        FileData fileData = new FileData();
        fileData.setName(name);
        fileData.setSize(size);
        fileData.setUri(uri);
        return fileData;
    }

    /**
     * The extension of a file name, without the dot; with withDot the dot is kept. A name
     * without an extension gives null.
     */
    public static String getFileExtension(String fileName, boolean withDot) {
        if (fileName == null) return null;
        int index = fileName.lastIndexOf('.');
        if (index < 0 || index == fileName.length() - 1) return null;
        return withDot ? fileName.substring(index) : fileName.substring(index + 1);
    }

    /**
     * The extension of a picked file, from its type or else its name.
     */
    public static String getFileExtension(Uri uri, Context context) {
        if (uri == null || context == null) return null;
        String type = context.getContentResolver().getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (extension != null) return extension;
        FileData data = dumpMetaData(context, uri);
        return data == null ? MimeTypeMap.getFileExtensionFromUrl(uri.toString()) : getFileExtension(data.getName(), false);
    }

    /**
     * The icon of a file type by its extension.
     */
    public static Drawable getFileDrawable(String extension, Context context) {
        String ext = extension == null ? "" : extension.toLowerCase(Locale.ROOT);
        int res;
        switch (ext) {
            case "pdf":
                res = R.drawable.icon_16_file_pdf;
                break;
            case "doc":
            case "docx":
                res = R.drawable.icon_16_file_word;
                break;
            case "xls":
            case "xlsx":
                res = R.drawable.icon_16_file_excel;
                break;
            case "ppt":
            case "pptx":
                res = R.drawable.icon_16_file_powerpoint;
                break;
            case "jpg":
            case "jpeg":
            case "png":
                res = R.drawable.icon_16_file_jpg_png;
                break;
            default:
                res = R.drawable.icon_16_file_other;
                break;
        }
        return ContextCompat.getDrawable(context, res);
    }

    /**
     * The MIME type of a file name by its extension; unknown types give "*&#47;*".
     */
    public static String getMimeType(String fileName) {
        String extension = getFileExtension(fileName, false);
        String type = extension == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    /**
     * A new file in the app's pictures folder for the camera to write into, as a content uri of
     * the app's FileProvider.
     */
    public static Uri getOutputMediaFileUri(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getCacheDir();
        if (!dir.exists()) dir.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(dir, "IMG_" + stamp + ".jpg");
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /**
     * The local path of a finished download; "" while it is not done or no longer there.
     */
    public static String getDownloadFilePathById(Context context, long downloadId) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) return "";
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                String localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                    String path = Uri.parse(localUri).getPath();
                    if (path != null && new File(path).exists()) return path;
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Opens a downloaded file in an app that views its type.
     */
    public void openFileOnOtherApp(Activity activity, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showBaseSnackBar(activity, activity.getString(R.string.not_support_file), SnackBarType.WARNING);
        }
    }

    /**
     * Downloads an attachment with the system download manager into Downloads and remembers its
     * download id under the name it is saved as. With isLogin the link goes through the
     * auto-login page first.
     */
    public void downloadFileAction(Activity activity, FileAttachmentData data, boolean isLogin) {
        if (data == null || TextUtils.isEmpty(data.getFileUrl())) return;
        String url = isLogin ? getAutoLoginUrl(data.getFileUrl(), UserPreference.getUserData(), activity) : data.getFileUrl();
        String name = data.getSavedName();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setMimeType(getMimeType(name))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) return;
        long id = manager.enqueue(request);
        UserDefaultSet.instance(activity).putLong(name, id);
    }

    /**
     * Opens the system picker for one file of any type; MainActivity keeps the pick under
     * UPLOAD_FILE_DATA.
     */
    public void openFileChooser(Activity activity) {
        openResumeFileChooser(activity, REQUEST_CODE_FILE);
    }

    /**
     * Opens the system picker for one file of any type, answering to the request code.
     */
    public void openResumeFileChooser(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The image at the address, or null when it cannot be loaded.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- permissions

    public static boolean isHavePermissionForName(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Whether fine or coarse location may be read.
     */
    public static boolean checkLocationPermission(Context context) {
        return isHavePermissionForName(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || isHavePermissionForName(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Whether both location permissions are granted, which the map's my-location layer needs.
     */
    public static boolean checkHasMyLocationPermission(Context context) {
        return isHavePermissionForName(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && isHavePermissionForName(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // ---------------------------------------------------------------- snack bars

    /**
     * Shows a snack bar asking for a permission, with an action when actionRes is not 0, and
     * returns it so that the caller can keep it with setSnackbar.
     */
    public static Snackbar showPermissionSnackBar(View view, int textRes, int duration, int actionRes,
                                                  View.OnClickListener listener) {
        Snackbar bar = Snackbar.make(view, textRes, duration);
        if (actionRes != 0 && listener != null) {
            bar.setAction(actionRes, listener);
        }
        bar.show();
        return bar;
    }

    /**
     * Keeps the snack bar, so that dismissSnackBar can close it; a bar kept before is closed.
     */
    public static void setSnackbar(Snackbar bar) {
        if (snackbar != null && snackbar != bar) snackbar.dismiss();
        snackbar = bar;
    }

    public static void dismissSnackBar() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    /**
     * A short snack bar at the bottom of the activity with the icon of the SnackBarType; type 0
     * shows the text alone.
     */
    public static void showBaseSnackBar(Activity activity, String text, int type) {
        if (activity == null || activity.isFinishing()) return;
        View parent = activity.findViewById(android.R.id.content);
        if (parent == null) return;
        View layout = LayoutInflater.from(activity).inflate(R.layout.custom_snackbar_view, null);
        showBaseSnackBar(parent, layout, text, type);
    }

    /**
     * The same on the given parent view, with the given custom_snackbar_view layout.
     */
    public static void showBaseSnackBar(View parent, View layout, String text, int type) {
        Snackbar bar = Snackbar.make(parent, "", Snackbar.LENGTH_SHORT);
        ViewGroup barView = (ViewGroup) bar.getView();
        barView.setBackgroundColor(Color.TRANSPARENT);
        barView.setPadding(0, 0, 0, 0);
        for (int i = 0; i < barView.getChildCount(); i++) {
            barView.getChildAt(i).setVisibility(View.GONE);
        }
        TextView textView = layout.findViewById(R.id.tv_hint_text);
        ImageView imageView = layout.findViewById(R.id.image_view);
        if (textView != null) textView.setText(text);
        if (imageView != null) {
            int icon = getSnackBarIcon(type);
            if (icon == 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(icon);
            }
        }
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        barView.addView(layout, 0);
        bar.show();
    }

    private static int getSnackBarIcon(int type) {
        switch (type) {
            case SnackBarType.SUCCESS:
            case SnackBarType.BRIGHTEN:
                return R.drawable.vector_success_fill;
            case SnackBarType.WARNING:
                return R.drawable.vector_warning_fill;
            case SnackBarType.ERROR:
                return R.drawable.vector_error_fill;
            default:
                return 0;
        }
    }

    // ---------------------------------------------------------------- maps

    /**
     * Whether the coordinates are numbers other than 0, which is what the servers send for an
     * unknown place.
     */
    public static boolean isValidPosition(String x, String y) {
        try {
            double lat = Double.parseDouble(x);
            double lng = Double.parseDouble(y);
            return lat != 0.0 && lng != 0.0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Puts a marker with the name at the coordinates, shows its title and moves the camera
     * there; tapping the marker or its title calls the listener.
     */
    public static void setMap(GoogleMap googleMap, String name, String x, String y, MapMarkListener listener) {
        if (googleMap == null || !isValidPosition(x, y)) return;
        LatLng position = new LatLng(Double.parseDouble(x), Double.parseDouble(y));
        Marker marker = googleMap.addMarker(new MarkerOptions().position(position).title(name));
        if (marker != null) marker.showInfoWindow();
        MapMarkerClickListener clickListener = new MapMarkerClickListener(listener);
        googleMap.setOnMarkerClickListener(clickListener);
        googleMap.setOnInfoWindowClickListener(clickListener);
        googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(position));
    }

    public static void notifyMapMarkClick(MapMarkListener listener, Marker marker) {
        if (listener != null) listener.onMapMarkClick();
    }

    /**
     * Reports the tap and returns true, so the map does not also run its own marker action.
     */
    public static boolean onMapMarkerClick(MapMarkListener listener, Marker marker) {
        notifyMapMarkClick(listener, marker);
        return true;
    }

    /**
     * The city of the list whose name appears in the address found for the location; null when
     * none matches or the address cannot be found.
     */
    @SuppressWarnings("deprecation")
    public static BaseOptionType getCurrentAreaFromGPS(Context context, Location location, List<BaseOptionType> cityList) {
        if (location == null || cityList == null) return null;
        try {
            List<Address> addresses = new Geocoder(context, Locale.TAIWAN)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) return null;
            Address address = addresses.get(0);
            String text = "" + address.getAdminArea() + address.getSubAdminArea() + address.getLocality()
                    + address.getSubLocality() + address.getAddressLine(0);
            BaseOptionType best = null;
            for (BaseOptionType city : cityList) {
                String name = city.getNameA();
                if (!TextUtils.isEmpty(name) && text.contains(name)
                        && (best == null || name.length() > best.getNameA().length())) {
                    best = city;
                }
            }
            return best;
        } catch (Exception e) {
            return null;
        }
    }
}
