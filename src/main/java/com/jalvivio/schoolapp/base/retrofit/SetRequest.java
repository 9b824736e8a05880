/*
 * Turns the outcome of one Retrofit call into exactly one of two callbacks, sorting failures by
 * kind. get and set only store their arguments and return the same object for chaining. Both must
 * run before start, which enqueues the call. A reply passes only if it is a 2xx response with a
 * parsed body whose status is not "error". Every other path ends in OnError with one of the three
 * codes below and either an error or a warning icon.
 */
package com.jalvivio.schoolapp.base.retrofit;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs one server call: new SetRequest().get(context).set(call).start(onResponse). The call is
 * enqueued and the answer is given to onResponse on the main thread: OnSuccess with the whole body
 * when its "status" is not "error", else OnError (see OnResponse for the codes).
 */
public class SetRequest<T> {

    /**
     * Code used when the body says "error" but has no "code" field of its own.
     */
    public static final String SERVER_ERROR = "D";
    /**
     * Code for a non-2xx reply, an empty body, or a failure that is not an IOException; the status
     * argument then carries the HTTP code, or 0 when no reply arrived.
     */
    public static final String HTTP_ERROR = "H";
    /**
     * Code for an IOException failure, such as an unreachable network; status is 0 and the warning
     * icon is used instead of the error icon.
     */
    public static final String NO_CONNECTION = "N";

    private Context context;
    private Call<JsonObject> call;

    public SetRequest<T> get(Context context) {
        // The application context lives as long as the process, so holding it does not keep a
        // passed-in activity alive while the call is pending.
        this.context = context.getApplicationContext();
        return this;
    }

    public SetRequest<T> set(Call<JsonObject> call) {
        this.call = call;
        return this;
    }

    /**
     * set must have been called first; with no call stored this throws a NullPointerException.
     */
    public void start(final OnResponse<T> onResponse) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                // A non-2xx reply and an empty 2xx body are treated alike; e.g. a 500 reply gives
                // the message containing "(500)", code H and status 500.
                if (!response.isSuccessful() || body == null) {
                    onResponse.OnError("Something went wrong on the server (" + response.code() + "). Please try again later.",
                            HTTP_ERROR, response.code(), R.drawable.ic_error);
                    return;
                }
                // Only an exact "error" status fails; a missing status or any other value goes on
                // to OnSuccess.
                if ("error".equals(text(body, "status"))) {
                    String message = text(body, "message");
                    String code = text(body, "code");
                    onResponse.OnError(message != null ? message : "Something went wrong. Please try again later.",
                            code != null ? code : SERVER_ERROR, response.code(), R.drawable.ic_error);
                    return;
                }
                onResponse.OnSuccess(body);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Any other Throwable falls to the generic error with status 0.
                if (t instanceof IOException) {
                    onResponse.OnError("No internet connection. Please check your connection and try again.",
                            NO_CONNECTION, 0, R.drawable.ic_warning);
                } else {
                    onResponse.OnError("Something went wrong. Please try again later.", HTTP_ERROR, 0, R.drawable.ic_error);
                }
            }
        });
    }

    /**
     * Returns null when the key is absent or JSON null; a number value comes back as its text,
     * e.g. 42 gives "42".
     */
    private static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
