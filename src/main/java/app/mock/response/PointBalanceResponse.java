/*
 * Returns a balance body with a new random totalPoint on every call, ignoring the request
 * entirely.
 */
package app.mock.response;

import java.util.Map;
import java.util.Random;

import app.network.request.ApiResponder;

public class PointBalanceResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) {
        return buildBody();
    }

    private String buildBody() {
        Random random = new Random();
        // nextInt(199) yields 0 to 198, so point ranges from (0+1)*50 = 50 to (198+1)*50 = 9950 in
        // steps of 50. The other fields are fixed.
        long point = (long)((random.nextInt(199) + 1) * 50);

        return "{\"statusCode\":200,\"status\":\"OK\",\"totalPointBalance\":0" +
                ",\"totalPoint\":" + point + ",\"tokenBalance\":4}";
    }
}
