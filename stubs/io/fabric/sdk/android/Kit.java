// Stand-in for Fabric (io.fabric.sdk.android, not served by any registry): the base type of a kit.
package io.fabric.sdk.android;

public abstract class Kit {
}
