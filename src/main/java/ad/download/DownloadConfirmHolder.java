package ad.download;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Holds the listener that confirms app downloads started from GDT ads; none is set in this app.
 */
public class DownloadConfirmHolder {
    public static DownloadConfirmListener downloadConfirmListener;
}
