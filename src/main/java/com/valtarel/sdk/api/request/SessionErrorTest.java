/*
 * Posts an empty JSON body to "sessionErrorTest.m" and forwards the returned code and JSON to the
 * listener without checking the code or changing any local state. If sending throws, the exception
 * is caught and printed and the listener is not called.
 */
package com.valtarel.sdk.api.request;

import android.content.Context;

import com.valtarel.sdk.IAPMSConsts;
import com.valtarel.sdk.api.APIManager;

import org.json.JSONObject;

public class SessionErrorTest implements IAPMSConsts {

    private Context mContext;
    private APIManager apiManager;

    public SessionErrorTest(Context context) {
        mContext = context;
        apiManager = APIManager.getInstance(mContext);
    }

    private boolean requiredResultProc(JSONObject json) {
        return true;
    }

    public void request(final APIManager.APICallback listener) {
        try {
            apiManager.sendPostRequest("sessionErrorTest.m",
                    new JSONObject(),
                    new APIManager.APICallback() {
                        @Override
                        public void response(String code, JSONObject json) {
                            requiredResultProc(json);

                            if (null != listener) {
                                listener.response(code, json);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
