/*
 * A Robolectric test runs the network log DAO through insert, listing, lookup by id and
 * delete-all. It runs under a plain Application, so the app's own Application class is not
 * created. The context holder is filled before the database singleton is first taken.
 */
package com.network.logger.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.ralvito.AppContextHolder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The network log store that LoggingJsonRequest writes to and the logger screens read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    @Test
    public void storedLogsListNewestFirstLoadByIdAndClear() {
        AppContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        NetworkLogDao dao = AppDatabase.getInstance().logDao();

        NetworkLog first = log("GET", "http://127.0.0.1/a", "200");
        NetworkLog second = log("POST", "http://127.0.0.1/b", "463");
        // The ids are read back from these same objects after insert, so the test expects the DAO
        // to fill the generated uid into them.
        dao.insert(first);
        dao.insert(second);

        List<NetworkLog> all = dao.getAll();
        assertEquals(2, all.size());
        // The second insert comes first in getAll, so the list runs newest first.
        assertEquals("http://127.0.0.1/b", all.get(0).getUrl());
        assertEquals("463", dao.getById(second.getUid()).getResponseStatus());
        assertEquals("GET", dao.getById(first.getUid()).getMethod());

        dao.deleteAll();
        assertEquals(0, dao.getAll().size());
        // After deleteAll, a lookup by an id that used to exist returns null rather than throwing.
        assertNull(dao.getById(first.getUid()));
    }

    private static NetworkLog log(String method, String url, String status) {
        NetworkLog log = new NetworkLog();
        log.setMethod(method);
        log.setUrl(url);
        log.setResponseStatus(status);
        log.setAuthorization("Hided");
        return log;
    }
}
