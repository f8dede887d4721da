/*
 * Plain row object of the audioRecords table. id starts at 0 until insert or search sets it, and
 * isChecked starts false.
 */
package data;

/**
 * One saved recording, a row of the audioRecords table.
 */
public class AudioRecord {
    public long id;
    public String filename;
    public String filePath;
    public long timestamp;
    public String duration;
    public boolean isChecked;

    public AudioRecord(String filename, String filePath, long timestamp, String duration) {
        this.filename = filename;
        this.filePath = filePath;
        this.timestamp = timestamp;
        this.duration = duration;
    }
}
