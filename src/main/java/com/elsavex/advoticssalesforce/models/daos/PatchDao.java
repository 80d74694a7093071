/*
 * Saves patches and looks one up by app version number.
 */
package com.elsavex.advoticssalesforce.models.daos;

import com.elsavex.advoticssalesforce.models.Patch;

public interface PatchDao {
    long insert(Patch patch);

    Patch getPatchByVersion(Integer appVersion);
}
