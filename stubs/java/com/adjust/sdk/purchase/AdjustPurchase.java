// Plain stand-in for Adjust's purchase-verification service: no store backs it, so a purchase never verifies as paid; only a test's own call may set another answer.
package com.adjust.sdk.purchase;

public final class AdjustPurchase {
    public enum VerificationState { PASSED, FAILED, UNKNOWN, NOT_VERIFIED }

    public interface OnVerificationFinished {
        void onVerificationFinished(VerificationState state);
    }

    private static VerificationState answer = VerificationState.FAILED;

    private AdjustPurchase() {}

    public static void verifyPurchase(String sku, String purchaseToken, OnVerificationFinished listener) {
        listener.onVerificationFinished(answer);
    }

    public static void setAnswerForTesting(VerificationState state) {
        answer = state;
    }
}
