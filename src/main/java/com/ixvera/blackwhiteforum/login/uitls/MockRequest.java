package com.ixvera.blackwhiteforum.login.uitls;

/**
 * The app side of one-click login's token exchange. The forum server turns the SDK token into the
 * phone number itself, inside /api/v1/user/localNumLogin, which OneKeyLoginActivity.phoneOneLogin
 * calls right after this; so the app asks nothing here and has no number of its own to return.
 */
public final class MockRequest {
    private MockRequest() {
    }

    /** Runs on a worker thread; the caller discards the result. Always null: the server keeps the number. */
    public static String getPhoneNumber(String token) {
        return null;
    }
}
