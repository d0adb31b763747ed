package media.scanner;

import java.io.Serializable;

/**
 * One file found by FileScanner. Passed to PreviewActivity as a Serializable extra.
 */
public class FileInfo implements Serializable {
    public String path;
    /** The extension with its leading dot, e.g. ".jpg". */
    public String suffix;
    /** Readable size, e.g. "1.2 MB". */
    public String size;
    /** Last modified, "yyyy-MM-dd HH:mm:ss". */
    public String time;
    public String date;
    public String label;
    public String detail;
    /** Selection flag of the recovery list. */
    public boolean selected;
    /** Selection flag of the PDF file list. */
    public boolean checked;
}
