package app.feature.shared.common.list.page;

/**
 * Handler a list page hands to its scanner binding (QrScannerBinding.setHandler).
 */
public interface ListPageListener {
}
