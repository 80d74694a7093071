/*
 * Stores custom response messages in bulk and looks one up by client id, API path and response
 * status code together.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.so.CustomResponseMessage;
import java.util.List;

public interface CustomResponseMessageDao {
    void insertAll(List<CustomResponseMessage> data);

    CustomResponseMessage getOne(Integer clientID, String apiUri, Integer responseStatusCode);
}
