// sample line in the log file
//091113 17:48:04	    4 Quit	
//0811027 11:10:19	    2 Query	INSERT INTO product (productno, quantmin, pricemin, pricemax) 
//                                           VALUES ('4712', '3', '6969', '666')

// This class describes the structured log entry
// from MySQL
public class MySQLLogEntry extends LogEntry{
    private String command;
    protected String getCommand(){
        return command;
    }
    protected void setCommand(String value){
        if (command != value){
            command = value;
        }
    }

    /**
     * Shared by all entries: maps a connection id to the command of its Connect line. Entries are
     * only ever added, never removed.
     */
    private static java.util.HashMap<String, String> sMap =
            new java.util.HashMap<String, String>();

    private String connection;
    protected String getConnection(){
        return connection;
    }
    protected void setConnection(String value){
        if (connection != value){
            connection = value;
        }
    }
    
    /**
     * prevStarted is static, so the time carries over between consecutive entries. The first line
     * without a time gets null.
     */
    private String started = null;
    // In the case of a new entry, if the started field is null
    // the startedString from the last entry is used.
    private static String prevStarted;
    protected String getStarted(){
        return started;
    }
    protected void setStarted(String value){
        if (started != value){
            started = value;
        }
    }

    private String type;
    protected String getType(){
        return type;
    }
    protected void setType(String value){
        if (type != value){
            type = value;
        }
    }

    public MySQLLogEntry(String strEntry){
        super(strEntry);

        // Parse the string
        Parse();
    }

    // Parse this entry
    private void Parse(){
        try{
            //get the parts of this line
            String[] mainParts = this.getStringEntry().split("\t");
            // remove the ' ', '\t'
            for(int i = 0; i < mainParts.length; i++){
                // Strips the spaces that pad fields after a tab, as in the sample lines.
                mainParts[i] = mainParts[i].trim();
            }

            //
            // started data
            // Without date - use the one from the previous data
            // In the sample with 4 Quit the first field is empty, but
            // the started column must not be empty!!
            //
            this.setStarted(mainParts[0].length() > 0? mainParts[0] : MySQLLogEntry.prevStarted);
            // Only a non-empty time replaces the remembered one.
            if (mainParts[0].length() > 0){
                MySQLLogEntry.prevStarted = mainParts[0];
            }

            //
            // The details will be parsed for connection, type, command
            //
            String details = String.join(" ",
                    java.util.Arrays.copyOfRange(mainParts, 1, mainParts.length)).trim();
            // Details are the tab fields after the time, joined by spaces. The first space ends
            // the connection, the second ends the type, and the rest, spaces included, is the
            // command. For "4 Quit": connection "4", type "Quit".
            int idxCrtField = 0;
            String crtField = "";
            for(int i = 0; i < details.length(); i++){
                char crt = details.charAt(i);
                if (crt == ' ' &&
                    idxCrtField < 2) // the 2 first fields are separated by a ' '
                {
                    if (idxCrtField == 0){
                        // the connection wass read
                        this.setConnection(crtField.trim());
                    }
                    else{
                        // Now the type is read....
                        this.setType(crtField.trim());
                    }
                    crtField = "";
                    idxCrtField++;
                }// end if
                else{
                    crtField = crtField + crt;
                }
            }// end for
            // With one space seen, the rest is the type and command stays null. With no space, the
            // whole text is the command and type stays null, so the check below throws and the
            // entry becomes *ERROR*.
            if (idxCrtField == 1){
                // the command is empty - no ' ' delimiter
                this.setType(crtField.trim());
            }
            else{
                this.setCommand(crtField.trim());
            }

            // Now compare the connection to the commands map
            if (this.getType().compareToIgnoreCase("connect") == 0){
                // Later entries with this connection id show this command in column 1.
                MySQLLogEntry.sMap.put(this.getConnection(), this.getCommand());
            }
        } //end try
        catch (Exception e){
            // Any parse failure, such as an empty line that leaves type null, becomes a row with
            // type *ERROR* and the exception text as command.
            this.setType("*ERROR*");
            this.setCommand(e.toString());
        }
    }// end Parse
    
    public byte getSelectionColumn(){
        // The Command column is the one copied to txtSelection.
        return 3;
    }

    public byte getColumnCount(){
        return 4;
    }

    public String getDataCol(byte idx){
        String ret = "";
        switch(idx){
            case 0:ret = this.getStarted();break;
            case 1:
                // Shows the command of the connection's Connect line when one was seen, otherwise
                // the bare connection id.
                if (MySQLLogEntry.sMap.containsKey(this.getConnection())){
                    ret = MySQLLogEntry.sMap.get(this.getConnection());
                }
                else{
                    ret = this.getConnection();
                }
                break;
            case 2:ret = this.getType();break;
            case 3:ret = this.getCommand();break;
        }
        return ret;
    }

    public String getHeaderCol(byte idx){
        String ret = "";
        switch(idx){
            case 0:ret = "Started";break;
            case 1:ret = "Connection";break;
            case 2:ret = "Type";break;
            case 3:ret = "Command";break;
        }
        return ret;
    }

    // Prefered width for the cols
    public int getPreferedWidthCol(byte idx){
        // Indexes outside 0..3 get width 0.
        int ret = 0;
        switch(idx){
            case 0:ret = 40;break;
            case 1:ret = 40;break;
            case 2:ret = 20;break;
            case 3:ret = 300;break;
        }
        return ret;
    }
}
