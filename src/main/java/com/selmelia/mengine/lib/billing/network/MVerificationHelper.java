/*
 * Asks the backend to verify or consume a purchase and maps the outcome to a ResultCode for the
 * caller. Each path calls the callback exactly once. FAILED comes only from an actual HTTP answer.
 * An uninitialized wrapper, a network failure, or (for verify) a 5xx status all report SUCCESS.
 */
package com.selmelia.mengine.lib.billing.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MVerificationHelper {
    /**
     * Integer codes handed to MVerificationCallback.onResponse.
     */
    public @interface ResultCode {
        int SUCCESS = 0;
        int FAILED = 1;
    }

    public interface MVerificationCallback {
        void onResponse(int resultCode);
    }

    public static void verify(final MVerifyBody body, final MVerificationCallback callback) {
        if(!MBackendWrapper.isInitialized())
        {
            callback.onResponse(ResultCode.SUCCESS);
            return;
        }

        Call<String> call = MBackendWrapper.getApi().verify(body, MBackendWrapper.getUserId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A 200 counts only if the body is exactly "valid", so a 200 with "invalid" ends
                // in FAILED. A 503 matches code / 100 == 5 and reports SUCCESS.
                if(response.code() == 200 && response.body() != null && response.body().equals("valid"))
                {
                    callback.onResponse(ResultCode.SUCCESS);
                }
                else if(response.code() / 100 == 5) {
                    callback.onResponse(ResultCode.SUCCESS);
                }
                else {
                    callback.onResponse(ResultCode.FAILED);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onResponse(ResultCode.SUCCESS);
            }
        });
    }

    public static void consume(final MVerifyBody body, final MVerificationCallback callback) {
        if(!MBackendWrapper.isInitialized())
        {
            callback.onResponse(ResultCode.SUCCESS);
            return;
        }

        Call<String> call = MBackendWrapper.getApi().consume(body, MBackendWrapper.getUserId());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Here any status other than 200, including 5xx, reports FAILED, unlike verify.
                callback.onResponse(response.code() == 200 ? ResultCode.SUCCESS : ResultCode.FAILED);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onResponse(ResultCode.SUCCESS);
            }
        });
    }
}
