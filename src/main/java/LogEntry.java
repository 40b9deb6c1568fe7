// Used to describe a "line" in the LogFile(in our case)
// This class is used in case we do not deal with a sensitive,
// type known log file (like the MySQL log file)
public class LogEntry {
    /**
     * Plain entry: the whole line is one column. MySQLLogEntry overrides the column methods to
     * split the line into several columns.
     */
    private String stringEntry;
    
    // A string entry in a file
    protected String getStringEntry(){
        return stringEntry;
    }
    protected void setStringEntry(String value){
        if (stringEntry != value){
            stringEntry = value;
        }
    }
    
    // The entry in the constructor is only a string entry!
    public LogEntry(String strEntry){
        stringEntry = strEntry;
    }

    // Returns the number of the column from which the
    // log entry will be copied to the text box
    public byte getSelectionColumn(){
        return 0;
    }

    // Number of columns  the the table
    public byte getColumnCount(){
        return 1;
    }
    // Data in a column
    public String getDataCol(byte idx){
        // Any index other than 0 gives an empty string, never null, so callers can loop up to
        // getColumnCount() without checks.
        if (idx == 0){
            return stringEntry;
        }
        return "";
    }
    // Header caption
    public String getHeaderCol(byte idx){
        if (idx == 0){
            return "Log entry";
        }
        return "";
    }
    /**
     * Returns 0 for every column, and setTblLog applies any value of 0 or more as the preferred
     * width.
     */
    public int getPreferedWidthCol(byte idx){
        return 0;
    }
}
