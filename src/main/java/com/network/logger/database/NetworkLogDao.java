package com.network.logger.database;

import java.util.List;

/**
 * Reads and writes the stored network logs. Calls run on the caller's thread.
 */
public interface NetworkLogDao {
    void insert(NetworkLog log);

    List<NetworkLog> getAll();

    NetworkLog getById(int uid);

    void deleteAll();
}
