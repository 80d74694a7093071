/*
 * Answers every request with one fixed custom-field definition that describes channel types as a
 * selectable list of options. respond ignores both the header map and the body, so it never fails
 * and needs no parsing. The whole reply comes from buildBody.
 */
package app.mock.response;

import app.network.request.ApiResponder;

import java.util.Map;

public class ChannelTypeResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) {
        // There is no validation step, so an empty or malformed body still yields the success
        // payload.
        return buildBody();
    }

    /**
     * This builder is public, unlike the private builders of the other responders in this package,
     * so the same JSON can be fetched without going through respond.
     */
    public String buildBody() {
        // customFields holds a single entry, which matches totalCustomField of 1. Its values list
        // has eight key/value pairs, where key is a three-letter code and value is the display
        // label. Some labels equal their key (MMO), while others are expanded.
        return "{\n" +
                "    \"statusCode\": 200,\n" +
                "    \"status\": \"OK\",\n" +
                "    \"customFields\": [\n" +
                "        {\n" +
                "            \"clientId\": 3380,\n" +
                "            \"label\": \"Channel Type\",\n" +
                "            \"type\": \"options\",\n" +
                "            \"name\": \"channelType\",\n" +
                "            \"values\": [\n" +
                "                {\n" +
                "                    \"key\": \"COP\",\n" +
                "                    \"value\": \"Retail\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"key\": \"WHA\",\n" +
                "                    \"value\": \"Grosir\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"key\": \"MMS\",\n" +
                "                    \"value\": \"Modern Market\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"key\": \"MMO\",\n" +
                "                    \"value\": \"MMO\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"key\": \"FOC\",\n" +
                "                    \"value\": \"FOC/SFOC\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"key\": \"BTB\",\n" +
                "                    \"value\": \"B2B\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"key\": \"TFW\",\n" +
                "                    \"value\": \"Taskforce\"\n" +
                "                },\n" +
                "                {\n" +
                "                    \"key\": \"AHS\",\n" +
                "                    \"value\": \"AHASS\"\n" +
                "                }\n" +
                "            ]\n" +
                "        }\n" +
                "    ],\n" +
                "    \"totalCustomField\": 1\n" +
                "}";
    }
}
