package notes;

/**
 * A row of the "notes" table. The field names are also the JSON keys of a note stored as JSON.
 */
public class Note {
    public int id;
    public String note;
    public String title;
    public String timestamp;
}
