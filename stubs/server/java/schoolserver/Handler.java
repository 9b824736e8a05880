// School server stand-in: one endpoint. It returns the "response" payload of the success envelope
// (null gives "response": null) or throws Refused for an error the user must see.
package schoolserver;

import com.google.gson.JsonElement;

public interface Handler {
    JsonElement handle(Call c) throws Refused;
}
