/*
 * Re-indents a JSON string with Gson pretty printing; if parsing or writing throws, it prints the
 * stack trace and returns the input unchanged.
 */
package app.json2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class JsonFormatter {

    public String prettyPrint(String json) {
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            JsonElement jsonElement = new JsonParser().parse(json);
            return gson.toJson(jsonElement);
        } catch (Exception e) {
            e.printStackTrace();
            return json;
        }
    }
}
