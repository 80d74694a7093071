/*
 * Declares no methods; FilterState implements it as a type marker.
 */
package com.elsavex.advoticssalesforce.components.filter.state;

public interface FilterMarker {
}
