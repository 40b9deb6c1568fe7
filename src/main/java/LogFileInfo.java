import java.io.BufferedReader;

// This object uses the Timer functionality to get
// timely information about logFile changes
public class LogFileInfo extends java.util.TimerTask{

    private LogInfoCallback logInfoCallback = null;
    public void setLogInfoCallBack(LogInfoCallback pLogInfoCallback) {
        logInfoCallback =  pLogInfoCallback;
    }

    // The size before the changes occured
    private long crtSize                 = 0;
    // The last modification time before the changes were made
    private java.util.Date crtTime       = null;
    // The full path of the log file
    private String filePath              = "";
    
    public long getCrtSize(){
        return crtSize;
    }
    public void setCrtSize(long value){
        if (crtSize != value){
            crtSize = value;
        }
    }
    public java.util.Date getCrtTime(){
        return crtTime;
    }
    public void setCrtTime(java.util.Date value){
        if (crtTime != value){
            crtTime = value;
        }
    }
    public String getFilePath(){
        return filePath;
    }
    public void setFilePath(String value){
        if (filePath != value){
            filePath = value;
        }
    }

    // Periodically check the changes in the log file
    public void run(){
        // With no path, the tick does nothing and leaves crtSize and crtTime untouched.
        if (filePath == null ||
            filePath.length() == 0)
        {
            return;
        }

        BufferedReader input = null;
        String[] logLines    = null;
        long newSize         = 0;
        java.util.Date newModifTime = null;

        try{
            // Get a file descriptor for the log file
            java.io.File logFile = new java.io.File(filePath);
            newSize = logFile.length();
            newModifTime = new java.util.Date(logFile.lastModified());

            // On the first execution, don't parse the file,
            // it would spend huge time in big files!
            if ((crtSize == 0 &&
                 crtTime == null))
            {
                // On the first tick only size and time are recorded. The finally block still
                // stores them, so the next tick reads only what was appended after this one.
                return;
            }
            // Only growth is read. If the file shrinks or keeps its size, no lines are produced,
            // but crtSize still follows newSize in finally.
            if (crtSize < newSize &&
                crtTime != newModifTime)
            {
                // Get the changes from the file and send them to the callback
                java.io.FileInputStream stream = new java.io.FileInputStream(logFile);
                input = new BufferedReader(
                        new java.io.InputStreamReader(stream));
                // Skips the bytes already delivered, since crtSize is the length in bytes seen on
                // the previous tick.
                stream.skip(crtSize);
                String line   = null;
                java.util.ArrayList<String> lineList = new java.util.ArrayList<String>();
                while ((line = input.readLine()) != null)
                {
                    lineList.add(line);
                }
                // toArray reuses the one-slot array only when exactly one line was read. Otherwise
                // it returns a new array sized to the list.
                logLines = lineList.toArray(new String[1]);
            }
        }
        catch(Exception e)
        {
            // A failure is delivered as a single line starting with *Error*, so it appears in the
            // table like any other entry.
            logLines = new String[1];
            logLines[0] = "*Error* " + e.getMessage();

        }
        finally{
            // Position and time advance even after a failure, so the same bytes are not read
            // again.
            crtSize = newSize;
            crtTime = newModifTime;
            try{
                if (input != null)
                    input.close();
            }
            catch(Exception e){}
        }


        // logLines stays null when nothing grew, so the callback only sees ticks with new lines or
        // an error.
        if (logInfoCallback != null && logLines != null){
            logInfoCallback.callback(logLines);
        }
    }

}
