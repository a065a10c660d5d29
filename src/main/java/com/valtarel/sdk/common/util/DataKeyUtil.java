/*
 * Reads and writes one string value per key through the APMSDB singleton. getDBKey returns an
 * empty string for a null argument, a null cursor or any read error, and logs the null cases.
 * setDBKey ignores null arguments. For an existing key it writes only when the value differs, and
 * for a new key it inserts a row.
 */
package com.valtarel.sdk.common.util;

import android.content.Context;
import android.database.Cursor;

import com.valtarel.sdk.bean.Data;
import com.valtarel.sdk.db.APMSDB;

/**
 *
 * DB에 키별 값을 저장하고 가져옴
 *
 */
public class DataKeyUtil {

    /**
     * DB에서 값 가져오기
     * @param context
     * @param key
     * @return value
     */
    public static String getDBKey(Context context, String key){
        if(context == null){
            CLog.e("[DataKeyUtil] context cannot be null");
            return "";
        }
        if(key == null){
            CLog.e("[DataKeyUtil] key cannot be null");
            return "";
        }

        String value = "";
        // selectKey returns a cursor over the key's row, which is read once here and closed in the
        // finally block.
        Cursor crsr = APMSDB.getInstance(context).selectKey(key);
        if(crsr != null) {
            try {
                // Any exception while positioning or reading the row is swallowed and leaves value
                // as an empty string, so the caller cannot tell it apart from a stored empty
                // value.
                crsr.moveToFirst();
                Data data = new Data(crsr);
                value = data.value;
            } catch (Exception e) {
                // 읽기 실패 시 빈 문자열 반환
            } finally {
                if (!crsr.isClosed())
                    crsr.close();
            }
        } else {
            CLog.e("[DataKeyUtil] getDBKey: Cursor null");
        }
        return value;
    }

    /**
     * DB에 값 저장하기
     * @param context
     * @param key
     * @param value
     */
    public static void setDBKey(Context context, String key, String value){
        if(context == null){
            CLog.e("[DataKeyUtil] context cannot be null");
            return;
        }
        if(key == null){
            CLog.e("[DataKeyUtil] key cannot be null");
            return;
        }
        if(value == null){
            CLog.e("[DataKeyUtil] value cannot be null");
            return;
        }

        APMSDB apmsdb = APMSDB.getInstance(context);
        // A count above zero means a row exists and takes the update path. For example, storing
        // "b" for key "a" when "b" is already stored performs no write.
        if(apmsdb.selectKeyData(key) > 0){
            Cursor crsr = apmsdb.selectKey(key);
            crsr.moveToFirst();
            Data data = new Data(crsr);
            if(!value.equals(data.value))
                apmsdb.updateDataValue(key, value);

            if(!crsr.isClosed())
                crsr.close();
        }else{
            Data data = new Data();
            data.key = key;
            data.value = value;
            apmsdb.insertDataValue(data);
        }
    }
}
