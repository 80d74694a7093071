/*
 * A plain holder with a Long id, an Integer version and an Integer patched value, all null until
 * set. It has no JSON or storage code of its own, so whatever stores it decides how the patched
 * value is encoded.
 */
package com.elsavex.advoticssalesforce.models;

/**
 * One row per app version recording whether its data patch has run.
 */
public class Patch {
    private Long id;
    private Integer version;
    private Integer patched;

    public Patch() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getPatched() {
        return patched;
    }

    public void setPatched(Integer patched) {
        this.patched = patched;
    }
}
