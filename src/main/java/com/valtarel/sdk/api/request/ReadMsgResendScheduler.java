/*
 * Retries read reports that ReadMsg could not deliver, driven by broadcasts and an exact alarm. A
 * START action (from ReadMsg or the device-cert path) schedules one RESEND alarm 10 seconds out,
 * replacing any pending one, while the shared counter in PREF_READMSG_RESEND_COUNT is below
 * MAX_READMSG_RESEND_COUNT. The RESEND action raises that counter and posts the stored list
 * through ReadMsg.requestResend, whose failure broadcasts START again and so closes the loop.
 * Success zeroes the counter, and an empty stored list ends the cycle.
 */
package com.valtarel.sdk.api.request;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.valtarel.sdk.api.APIManager;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.CLog;
import com.valtarel.sdk.common.util.DateUtil;
import com.valtarel.sdk.common.util.Prefs;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReadMsgResendScheduler extends BroadcastReceiver {
    /**
     * If every attempt fails, the RESEND runs raise the count from 1 through 5. The START that
     * follows the fifth sees 5, logs the give-up and resets the count to 0 without clearing the
     * stored list.
     */
    public static final int MAX_READMSG_RESEND_COUNT = 5;

    /**
     * Request code shared by checkRunningAlready and getPendingIntent; together with the RESEND
     * action it identifies the single alarm this receiver keeps.
     */
    private static final int SCHEDULE_ALARM_UNIQUE_ID = 901231;
    public static final String ACTION_RESEND_START_FROM_DEVICECERT = "ACTION_RESEND_START_FROM_DEVICECERT";
    public static final String ACTION_RESEND_START_FROM_READMSG = "ACTION_RESEND_START_FROM_READMSG";
    public static final String ACTION_RESEND_RESEND = "ACTION_RESEND_RESEND";
    public static final String PREF_READMSG_RESEND_COUNT = "PREF_READMSG_RESEND_COUNT";

    public static final long DEFAULT_SCHEDULE_TIME = (10 * 1000);

    private AlarmManager alarmManager;

    /**
     * With FLAG_NO_CREATE, getBroadcast returns null instead of creating anything when no matching
     * PendingIntent exists, so a non-null result means a RESEND intent is already registered.
     */
    private boolean checkRunningAlready(Context context) {

        Intent intent = new Intent(context, ReadMsgResendScheduler.class);
        intent.setAction(ACTION_RESEND_RESEND);
        PendingIntent ret;
        // Android 12 이상일 경우 flag FLAG_IMMUTABLE 추가.
        int pendingFlag = PendingIntent.FLAG_NO_CREATE;
        // Apps targeting API 31 or later must state mutability on every PendingIntent, or
        // getBroadcast throws, so FLAG_IMMUTABLE is added for them.
        if (APMSUtil.getTargetSdkVersion(context) >= 31) { //Build.VERSION_CODES.S = 31
            pendingFlag = PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE;
        }
        ret = PendingIntent.getBroadcast(context,
                SCHEDULE_ALARM_UNIQUE_ID,
                intent,
                pendingFlag);

        return ret != null;

    }

    private PendingIntent getPendingIntent(Context context) {

        Intent intent = new Intent(context, ReadMsgResendScheduler.class);
        intent.setAction(ACTION_RESEND_RESEND);
        // Android 12 이상일 경우 flag FLAG_IMMUTABLE 추가.
        int pendingFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent, so scheduling and
        // cancelling act on the same object.
        if (APMSUtil.getTargetSdkVersion(context) >= 31) { //Build.VERSION_CODES.S = 31
            pendingFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context,
                SCHEDULE_ALARM_UNIQUE_ID,
                intent,
                pendingFlag);

    }


    private void scheduleAlarmForResend(Context context, AlarmManager alarmManager) {
        long interval = DEFAULT_SCHEDULE_TIME;
        // Example: an alarm set at 12:00:00 gets a trigger time 10,000 ms later and fires at
        // 12:00:10 wall-clock time, since RTC_WAKEUP uses the system clock.
        long when = Calendar.getInstance().getTimeInMillis() + interval;
        CLog.d("AlarmManager Scheduled, next alarm at " + DateUtil.getMillisecondsToDate(when));
        // NOTE: Doze 모드 진입시 AlarmManager가 정상 동작하지 않는다.
        // 아래는 Doze 모드 진입에도 정상 동작하도록 하기 위한 코드이나,
        // WAKE_LOCK을 사용하는 방법도 있다.
        int android_version = android.os.Build.VERSION.SDK_INT;
        CLog.i("Device os version: " + android_version);

        try {
            // API 23 and later get the variant that may fire while idle; below that, setExact is
            // used.
            if (android_version >= Build.VERSION_CODES.M && android_version >= Build.VERSION_CODES.M) {
                CLog.d("Alarm schedule using setExactAndAllowWhileIdle.");
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        when, getPendingIntent(context));
            } else {
                CLog.d("Alarm schedule using setExact.");
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                        when, getPendingIntent(context));
            }
        } catch (Exception e) {
            CLog.e(e.getMessage());
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        CLog.i("[onReceive] action="+action);

        // 재시도 대상 이벤트 정보 획득
        JSONArray array = APMSUtil.getReadList(context);
        // When the stored list is null or empty, every action does nothing beyond logging, so an
        // emptied list stops further retries.
        if (null != array && array.length() > 0) {
            final Prefs prefs = new Prefs(context);
            int resendCount = prefs.getInt(PREF_READMSG_RESEND_COUNT, 0);

            if (ACTION_RESEND_START_FROM_READMSG.equals(action)
                    || ACTION_RESEND_START_FROM_DEVICECERT.equals(action)) {
                CLog.i("[ReadMsgResend] resendCount="+resendCount);
                if (resendCount < MAX_READMSG_RESEND_COUNT) {

                    // Cancelling before rescheduling means repeated START broadcasts push the
                    // single alarm back rather than stacking several.
                    alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    if (checkRunningAlready(context)) {
                        CLog.i("[ReadMsgResend] already Scheduled");
                        alarmManager.cancel(getPendingIntent(context));
                    }
                    scheduleAlarmForResend(context, alarmManager);

                } else {
                    CLog.i("[ReadMsgResend] resend failed " + array.toString());
                    prefs.putInt(PREF_READMSG_RESEND_COUNT, 0);
                }
            } else if (ACTION_RESEND_RESEND.equals(action)) {
                // The count is stored before the request, so it counts attempts made whether or
                // not a response ever arrives.
                resendCount = resendCount + 1;
                prefs.putInt(PREF_READMSG_RESEND_COUNT, resendCount);
                ReadMsg readMsg = new ReadMsg(context);
                readMsg.requestResend(array, new APIManager.APICallback() {
                    @Override
                    public void response(String code, JSONObject json) {
                        CLog.i("[ReadMsgResend] code : " + code + " json : " + json.toString());
                        if ("000".equals(code)) {
                            // ReadMsg.requestResend also resets this counter on success; this
                            // write repeats it from the receiver's side.
                            new Prefs(context).putInt(PREF_READMSG_RESEND_COUNT, 0);
                        }
                    }
                });
            }
        } else {
            CLog.i("[ReadMsgResend] completed");
        }
    }

}
