/*
 * Builds the main Swing window that tails a log file into a table, one row per new line. A
 * LogFileInfo timer task polls the file and hands appended lines through the callback to
 * processNewLogEntries, which parses each line into a LogEntry or a MySQLLogEntry depending on the
 * structured log check box. In structured mode it also applies the connection filter, and in both
 * modes it then selects the newest row. Selecting a row copies one column into the text area,
 * which also shows error messages. The started flag gates display while the timer keeps polling,
 * and settings are read from a properties file at startup and written back on exit.
 */
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;
import java.util.Timer;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

public class MainFrame extends javax.swing.JFrame {

    /**
     * Runs logFileInfo on its own background thread; it is created once and never cancelled, so
     * polling continues even while stopped.
     */
    private Timer timer; // used to detect the log changes
    /**
     * Polling delay and period in milliseconds; read from the settings file, changeable from the
     * menu, and saved on exit.
     */
    private int timerSchedule = 1000;
    /**
     * Connection filter text; empty means every line is shown, otherwise it is matched
     * case-insensitively as a substring of the Connection column.
     */
    private String filter     = "";
    /**
     * Shows the chosen column of the selected row, and the error text written by checkLogFile.
     */
    private JTextArea txtSelection;
    /**
     * When false, processNewLogEntries drops incoming lines; the file position still advances, so
     * lines written while stopped are never shown.
     */
    private boolean started   = true;

    /**
     * Relative name, so the settings file is looked up in the process working directory.
     */
    final  String propFile      = "defaultProperties";
    /**
     * Filled in the constructor and written back by onExit, keeping any other keys the file held.
     */
    Properties defProp          = new Properties();

    /**
     * Scheduled once in the constructor; Start and Stop only toggle the started flag and never
     * reschedule it.
     */
    private LogFileInfo logFileInfo = new LogFileInfo();

    public MainFrame() {
        // Creates every component, so the fields used below are non-null only after this call.
        initComponents();

        setSize(800, 600);

        // Takes the center region; initComponents put the table's scroll pane at the north and the
        // toolbar at the south.
        txtSelection = new JTextArea();
        txtSelection.setLineWrap(true);
        txtSelection.setForeground(java.awt.Color.blue);
        this.getContentPane().add(txtSelection, java.awt.BorderLayout.CENTER);

        // Structured mode is the default when the settings file is missing or holds a value other
        // than "1" or "0".
        boolean mySql = true;
        // Any failure, such as a missing file or a non-numeric timerSchedule, lands in the empty
        // catch; settings applied before the failing step are kept.
        try
        {
            //
            // Read default settings
            //
            FileInputStream in = new FileInputStream(this.propFile);
            try{
                defProp.load(in);
            }
            finally{
                in.close();
            }
            String tmp = defProp.getProperty("MySQL", "1");
            if (tmp.compareTo("1") == 0){
                mySql = true;
            }
            else if (tmp.compareTo("0") == 0){
                mySql = false;
            }
            // The path is set before the timer starts, so the first tick records the file's
            // present size and time and later ticks read only appended text.
            logFileInfo.setFilePath(defProp.getProperty("LogFile", ""));
            tmp = defProp.getProperty("timerSchedule", "1000");
            timerSchedule = Integer.parseInt(tmp);
        }
        catch(Exception e){};
        
        //
        // Initialize the callBack for the LogFileInfo
        //
        this.logFileInfo.setLogInfoCallBack(new LogInfoCallback(){
            // Runs on the timer thread, once per tick that found appended lines or an error.
            public void callback(String[] logLines) {
                MainFrame.this.processNewLogEntries(logLines);
            }
        });

        //
        // Timer initialization
        //
        this.timer = new Timer();
        // First tick comes after one period, then repeats at that period; with the default of 1000
        // this polls once per second.
        this.timer.schedule(logFileInfo, timerSchedule, timerSchedule);

        //
        // Set the state of mnuMySQL and build the table
        //
        mnuMySQL.setState(mySql);
        // setState fires no action event, so onToggleMySQL does not run here and the table columns
        // are built directly.
        this.setTblLog(mySql);

        // Selection listener
        this.tblLog.getSelectionModel().addListSelectionListener(
                new javax.swing.event.ListSelectionListener(){
                    public void valueChanged(javax.swing.event.ListSelectionEvent e) {
                        // The entry is built only to ask which column to copy: 3, the Command
                        // column, in structured mode, and 0 in plain mode.
                        LogEntry dummy = null;
                        if (MainFrame.this.mnuMySQL.getState())
                        {
                            dummy = new MySQLLogEntry("");
                        }
                        else{
                            dummy = new LogEntry("");
                        }
                        
                        // getSelectedRow is -1 when nothing is selected, for example right after
                        // setTblLog replaces the model, and the text is then left as it was.
                        int lastIdx = MainFrame.this.tblLog.getSelectedRow  ();
                        if (lastIdx >= 0){
                            // Cells hold the strings produced by getDataCol in
                            // processNewLogEntries, which is what this cast relies on.
                            String selection = (String)MainFrame.this.tblLog.getValueAt(
                                    lastIdx, dummy.getSelectionColumn());
                            MainFrame.this.txtSelection.setText(selection);
                        }
                    }
                });
        //
        // Start it!
        //
        this.onStart(null);
    }

    /**
     * Replaces the table model with an empty one whose headers come from an entry of the chosen
     * kind, so all existing rows are dropped. Example: structured mode gives the four columns
     * Started, Connection, Type and Command, with preferred widths 40, 40, 20 and 300.
     */
    private void setTblLog(boolean bMySQL){
        LogEntry header = null;
        if (bMySQL){
            header = new MySQLLogEntry("");
        }
        else{
            header = new LogEntry("");
        }
        // Column count comes from the entry as a byte: 1 for plain lines, 4 for structured ones.
        String[] hStrings = new String[header.getColumnCount()];
        for (byte i = 0; i < header.getColumnCount(); i++){
            hStrings[i] = header.getHeaderCol(i);
        }
        
        // Null data gives a model with zero rows.
        this.tblLog.setModel(new DefaultTableModel(null, hStrings));
        // Prefered width for columns
        for (byte i = 0; i < header.getColumnCount(); i++){
            // Both entry kinds return zero or positive widths, so every column gets a preferred
            // width; plain mode passes 0.
            if (header.getPreferedWidthCol(i) >= 0){
                this.tblLog.getColumnModel().getColumn(i)
                        .setPreferredWidth(header.getPreferedWidthCol(i));
            }
        }
    }

    /**
     * Builds the window's components and wires each button and menu item to its handler.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        tlBar = new javax.swing.JToolBar();
        btnStart = new javax.swing.JButton();
        btnStop = new javax.swing.JButton();
        btnReset = new javax.swing.JButton();
        this.jSeparator = new JSeparator();
        btnExit = new javax.swing.JButton();
        scrollPane = new javax.swing.JScrollPane();
        tblLog = new javax.swing.JTable();
        mnuBar = new javax.swing.JMenuBar();
        mnuFile = new javax.swing.JMenu();
        mnuStart = new javax.swing.JMenuItem();
        mnuStop = new javax.swing.JMenuItem();
        mnuReset = new javax.swing.JMenuItem();
        mnuExit = new javax.swing.JMenuItem();
        mnuOptions = new javax.swing.JMenu();
        mnuPath = new javax.swing.JMenuItem();
        mnuMySQL = new javax.swing.JCheckBoxMenuItem();
        mnuTimerSchedule = new JMenuItem();
        mnuFilter = new JMenuItem();
        mnuResetFilter = new JMenuItem();
        mnuHelp = new javax.swing.JMenu();
        mnuCredits = new javax.swing.JMenuItem();

        // windowClosing below runs onExit, which saves settings and ends the process before this
        // close operation takes effect.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("LogMonitor");
        // Images are looked up at the root of the class path.
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/book.gif")).getImage());
        setName("mainFrame");
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent evt)
            {
                OnClosing(evt);
            }
        });

        btnStart.setIcon(new javax.swing.ImageIcon(getClass().getResource("/start.GIF")));
        btnStart.setText("Start");
        btnStart.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onBtnStart(evt);
            }
        });

        tlBar.add(btnStart);

        btnStop.setIcon(new javax.swing.ImageIcon(getClass().getResource("/stop.gif")));
        btnStop.setText("Stop");
        btnStop.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onBtnStop(evt);
            }
        });

        tlBar.add(btnStop);

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/reset.gif")));
        btnReset.setText("Reset");
        btnReset.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onBtnReset(evt);
            }
        });

        tlBar.add(btnReset);

        tlBar.add(jSeparator);
        this.btnExit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/exit.gif")));
        btnExit.setText("Exit");
        btnExit.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onBtnExit(evt);
            }
        });

        tlBar.add(btnExit);

        getContentPane().add(tlBar, java.awt.BorderLayout.SOUTH);

        // Placeholder four-by-four model; setTblLog replaces it in the constructor before the
        // window is shown.
        tblLog.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]
                {
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]
                {
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
                ));
        getContentPane().add(tblLog.getTableHeader(), java.awt.BorderLayout.NORTH);

        scrollPane.setViewportView(tblLog);

        getContentPane().add(scrollPane, java.awt.BorderLayout.NORTH);

        mnuFile.setText("File");
        mnuFile.setDisplayedMnemonicIndex(0);
        mnuFile.setName("mnuFile");
        mnuFile.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onReset(evt);
            }
        });

        mnuStart.setText("Start");
        mnuStart.setDisplayedMnemonicIndex(0);
        mnuStart.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onStart(evt);
            }
        });

        mnuFile.add(mnuStart);

        mnuStop.setText("Stop");
        // Index 1 underlines the t of Stop.
        mnuStop.setDisplayedMnemonicIndex(1);
        mnuStop.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onStop(evt);
            }
        });

        mnuFile.add(mnuStop);

        mnuReset.setText("Reset");
        mnuReset.setActionCommand("cmdReset");
        mnuReset.setDisplayedMnemonicIndex(0);
        mnuReset.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onReset(evt);
            }
        });

        mnuFile.add(mnuReset);

        mnuExit.setText("Exit");
        mnuExit.setActionCommand("cmdExit");
        mnuExit.setDisplayedMnemonicIndex(0);
        mnuExit.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onExit(evt);
            }
        });

        mnuFile.add(mnuExit);

        mnuBar.add(mnuFile);

        mnuOptions.setText("Options");
        mnuOptions.setDisplayedMnemonicIndex(0);
        mnuOptions.setName("mnuOptions");
        mnuPath.setText("Log file path");
        // Index 9 underlines the p of path in "Log file path".
        mnuPath.setDisplayedMnemonicIndex(9);
        mnuPath.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onChoosePath(evt);
            }
        });

        mnuOptions.add(mnuPath);

        // This initial selection is overridden by setState in the constructor with the saved mode.
        mnuMySQL.setSelected(true);
        mnuMySQL.setText("structured log");
        mnuMySQL.setDisplayedMnemonicIndex(0);
        mnuMySQL.setIcon(new javax.swing.ImageIcon(getClass().getResource("/mysql.gif")));
        // Runs after the check box has flipped, so onToggleMySQL reads the new state.
        mnuMySQL.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onToggleMySQL(evt);
            }
        });

        mnuOptions.add(mnuMySQL);

        mnuTimerSchedule.setText("Timer schedule");
        mnuTimerSchedule.setDisplayedMnemonicIndex(0);
        mnuTimerSchedule.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onTimerSchedule(evt);
            }
        });

        mnuOptions.add(mnuTimerSchedule);

        mnuFilter.setText("Filter");
        mnuFilter.setDisplayedMnemonicIndex(0);
        mnuFilter.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onFilter(evt);
            }
        });

        mnuOptions.add(mnuFilter);

        this.mnuResetFilter.setText("Reset filter");
        mnuResetFilter.setDisplayedMnemonicIndex(0);
        mnuResetFilter.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onResetFilter(evt);
            }
        });

        this.mnuOptions.add(mnuResetFilter);

        mnuBar.add(mnuOptions);

        mnuHelp.setText("Help");
        mnuHelp.setDisplayedMnemonicIndex(0);
        mnuCredits.setText("Credits");
        mnuCredits.setDisplayedMnemonicIndex(0);
        mnuCredits.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onCredits(evt);
            }
        });

        mnuHelp.add(mnuCredits);

        mnuBar.add(mnuHelp);

        setJMenuBar(mnuBar);

        pack();
    }//GEN-END:initComponents

    /**
     * Shows a fixed information dialog and changes no state.
     */
    private void onCredits(ActionEvent evt) {
        JOptionPane.showMessageDialog(this,
                "Author: Jane Doe\r\n\r\n" +
                "jane.doe@mail.example",
                "Credits",
                javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Only asks when a filter is set; answering No or closing the dialog keeps it.
     */
    private void onResetFilter(ActionEvent evt) {
        if (this.filter.length() > 0){
            if (JOptionPane.showConfirmDialog(this,
                "Are you sure you want to reset the connection filter string '" +
                this.filter + "'?",
                "Question",
                JOptionPane.YES_NO_OPTION) ==
                JOptionPane.YES_OPTION)
            {
                this.filter = "";
            }
        }
    }

    /**
     * The dialog is prefilled with the current filter; Cancel returns null and empty input is
     * ignored, so only Reset filter can clear it.
     */
    private void onFilter(ActionEvent evt) {
        String s = JOptionPane.showInputDialog(this, 
                "Enter the connection filter string (applicable only in MySQL mode):",
                this.filter);
        if ( s != null &&
              s.length() > 0)
        {
            this.filter = s;
        }
    }

    /**
     * The toolbar handlers pass null because the menu handlers never read their event.
     */
    private void onBtnExit(ActionEvent evt) {
        onExit(null);
    }

    private void onBtnReset(ActionEvent evt) {
        onReset(null);
    }

    private void onBtnStop(ActionEvent evt) {
        onStop(null);
    }

    private void onBtnStart(ActionEvent evt) {
        onStart(null);
    }

    /**
     * Only updates the Start and Stop controls and the flag; the timer keeps polling in the
     * background.
     */
    private void onStop(ActionEvent evt) {
        mnuStart.setEnabled(true);
        btnStart.setEnabled(true);        
        mnuStop.setEnabled(false);
        btnStop.setEnabled(false);

        this.started = false;
    }

    /**
     * Mirrors onStop's control states and clears the text area before checkLogFile, so an error
     * message written by the check stays visible.
     */
    private void onStart(ActionEvent evt) {
        mnuStart.setEnabled(false);
        btnStart.setEnabled(false);
        mnuStop.setEnabled(true);
        btnStop.setEnabled(true);

        this.started = true;
        this.txtSelection.setText("");
        // Check the log file;
        if (!this.checkLogFile()){
            // checkLogFile already calls onStop itself when the path is empty or unreadable.
            onStop(null);
        }
    }

    /**
     * Takes a new polling period from a dialog prefilled with the current one; a cancelled or
     * empty answer changes nothing.
     */
    private void onTimerSchedule(ActionEvent evt) {
        String s = JOptionPane.showInputDialog(this, "Log refresh period (ms)",
                String.valueOf(this.timerSchedule));
        if ( s != null &&
              s.length() > 0)
        {
            try{
                // A non-numeric entry, or a period of zero or less, throws here and leaves the old
                // value. A valid one is stored and saved on exit, but the running timer keeps its
                // period.
                int period = Integer.parseInt(s);
                if (period <= 0){
                    // Sends a zero or negative period to the same error dialog as non-numeric
                    // text.
                    throw new NumberFormatException(s);
                }
                this.timerSchedule = period;
                JOptionPane.showMessageDialog(this,
                        "Log refresh period changed." +
                        " Restart LogReader for the chages to take effect!",
                        "Information",
                        JOptionPane.INFORMATION_MESSAGE);

            }
            catch(Exception e){
                JOptionPane.showMessageDialog(this,
                        "You entered an invalid refresh period!",
                        "Error",
                        JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Rebuilding the table through onToggleMySQL empties it and reapplies the filter menu state
     * for the current mode.
     */
    private void onReset(ActionEvent evt) {
        this.onToggleMySQL(null);
        this.txtSelection.setText("");
    }

    /**
     * The chooser opens at the current path; cancelling it changes nothing.
     */
    private void onChoosePath(ActionEvent evt) {
        JFileChooser fc = new JFileChooser(this.logFileInfo.getFilePath());
        int returnVal = fc.showOpenDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            java.io.File file = fc.getSelectedFile();
            // The absolute path makes the value saved in the settings file independent of the
            // working directory.
            this.logFileInfo.setFilePath(file.getAbsolutePath());
            // Watched from its present end, as at program start
            this.logFileInfo.setCrtSize(file.length());
            this.logFileInfo.setCrtTime(new java.util.Date(file.lastModified()));
            //
            // Restart the logDetector
            // (the log file has probabily changed)
            //
            this.onStop(null);
            // Stopping then starting reruns checkLogFile against the new path and clears the text
            // area.
            this.onStart(null);
        }
    }

    private void OnClosing(WindowEvent evt) {
        onExit(null);
    }

    /**
     * Writes mode, path and period to the settings file, ignoring any write failure, then ends the
     * process, which also ends the timer thread.
     */
    private void onExit(ActionEvent evt) {

        try{
            String tmp = "0";
            // Stored as 1 or 0, the two values the constructor recognises.
            if (this.mnuMySQL.getState()){
                tmp = "1";
            }
            defProp.setProperty("MySQL", tmp);
            // An empty path is saved as is, and the next start then reports that no log file is
            // defined.
            defProp.setProperty("LogFile", this.logFileInfo.getFilePath());
            defProp.setProperty("timerSchedule", String.valueOf(this.timerSchedule));
            FileOutputStream out = new FileOutputStream(propFile);
            defProp.store(out, "--no comment--");
            out.close();
        }
        catch(Exception e){}
        System.exit(0);
    }

    /**
     * Called after the check box changes and from onReset; the filter items are enabled only in
     * structured mode because filtering reads the Connection column.
     */
    private void onToggleMySQL(ActionEvent evt) {
        this.setTblLog(this.mnuMySQL.getState());
        this.mnuFilter.setEnabled(this.mnuMySQL.getState());
        this.mnuResetFilter.setEnabled(this.mnuMySQL.getState());
    }

    /**
    * @param args the command line arguments
    */
    public static void main(String args[])
    {
        try
        {
            // The cross-platform look is used when it can be set; a failure leaves the default.
            javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getCrossPlatformLookAndFeelClassName());
        }
        catch(Exception e)
        {
        }
        // The frame is created on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                new MainFrame().setVisible(true);
            }
        }
        );
    }

    // An entry in the log file
    void processNewLogEntries(String[ ] logLines){
        // Lines delivered while stopped are discarded, not queued.
        if (!this.started) return;

        // Each line becomes one row; in structured mode a line without a time field, such as a
        // continued query, takes the Started value of the last line that had one.
        for(int i = 0; i < logLines.length; i++){
            // Set the text on the last line (for changed lines...)
            LogEntry logEntry = null;
            if (this.mnuMySQL.getState()){
                logEntry = new MySQLLogEntry(logLines[i]);
            }
            else{
                logEntry = new LogEntry(logLines[i]);
            }

            // Copy data to table
            Object[ ] rowData = new Object[logEntry.getColumnCount()];
            // Values come from getDataCol in column order; in structured mode column 1 shows the
            // command of a Connect line seen for that connection id, or else the raw id.
            for(byte j = 0; j < logEntry.getColumnCount(); j++){
                rowData[j] = logEntry.getDataCol(j);
            }

            // check if the filter is defined and not present in the current string
            if (this.mnuMySQL.getState() && //not applicable to standard log!
                this.filter.length() > 0 &&
                !logEntry.getDataCol((byte)1).toUpperCase().contains(
                        this.filter.toUpperCase())){
                // Example: filter "root" keeps a row whose Connection column is "ROOT@localhost"
                // and skips one showing "12".
                continue;
            }

            ((DefaultTableModel)this.tblLog.getModel()).addRow(rowData);


        }// end for

        // get the last line to be shown
        int count = ((DefaultTableModel)this.tblLog.getModel()).getRowCount();
        // Selects the last row of the table whether or not this batch added one, which fires the
        // selection listener and copies its text into txtSelection.
        tblLog.getSelectionModel().setSelectionInterval(count - 1, count - 1);
        tblLog.invalidate();
        // Rectangle of the last row's first cell, including spacing, so scrolling brings the
        // newest row into view.
        Rectangle rec = tblLog.getCellRect(count - 1, 0, true);
        tblLog.scrollRectToVisible(rec);
    }

    //
    // Check the log file, display a standard error in the
    // text box and stop the log reader if it has some problems.
    //
    boolean checkLogFile(){
        // Reports problems in the text area and stops display; a missing file also fails the
        // canRead test.
        boolean ret = true;
        // Path defined?
        if (this.logFileInfo.getFilePath() == null ||
            this.logFileInfo.getFilePath().length() == 0)
        {
            this.txtSelection.setText("*Error* Log file not defined!");
            ret = false;
        }
        else
        {
            java.io.File logFile = new java.io.File(this.logFileInfo.getFilePath());
            if (!logFile.canRead()){
                this.txtSelection.setText("*Error* Not able to read the log file!");
                ret = false;
            }
        }

        if (!ret){
            this.onStop(null);
        }
        
        return true;
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnExit;
    private javax.swing.JButton btnReset;
    private javax.swing.JButton btnStart;
    private javax.swing.JButton btnStop;
    private javax.swing.JSeparator jSeparator;
    private javax.swing.JMenuBar mnuBar;
    private javax.swing.JMenuItem mnuCredits;
    private javax.swing.JMenuItem mnuExit;
    private javax.swing.JMenu mnuFile;
    private javax.swing.JMenuItem mnuFilter;
    private javax.swing.JMenu mnuHelp;
    /**
     * Its state selects the parsing mode for the table columns, row parsing, filtering, the copied
     * column and the saved setting.
     */
    private javax.swing.JCheckBoxMenuItem mnuMySQL;
    private javax.swing.JMenu mnuOptions;
    private javax.swing.JMenuItem mnuPath;
    private javax.swing.JMenuItem mnuReset;
    private javax.swing.JMenuItem mnuResetFilter;
    private javax.swing.JMenuItem mnuStart;
    private javax.swing.JMenuItem mnuStop;
    private javax.swing.JMenuItem mnuTimerSchedule;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JTable tblLog;
    private javax.swing.JToolBar tlBar;
    // End of variables declaration//GEN-END:variables
    
}
