/*
 * Drives MainFrame through its buttons, menus and dialogs as a user would, then checks what the
 * table and text area show. Each test writes the defaultProperties file that the frame reads when
 * it is constructed. The open helper also creates a log file and waits for the first timer tick,
 * seen through crtTime, which is read from the frame by reflection. waitFor polls every 20 ms for
 * up to ten seconds, so tests wait for the timer's work rather than for fixed delays. Modal
 * dialogs are opened with invokeLater, so the test thread is not blocked; they are then found by
 * title and answered on the event thread.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * One test for each thing a user does with the window, driven as a user drives it. The working
 * directory is target/run, where each test writes the defaultProperties that the frame reads at
 * start.
 */
public class MainFrameTest {
    /**
     * Disposed after each test, and left null when a test fails before openWith builds it.
     */
    private MainFrame frame;
    /**
     * The log file the frame watches; the file-choice test repoints it at the chosen file so that
     * appendAndSee writes there.
     */
    private File log;

    @After
    public void close() {
        if (frame != null) frame.dispose();
    }

    @Test
    public void startShowsWindowAndNoLogFileError() throws Exception {
        openWith("MySQL=0\n");
        assertEquals("LogMonitor", frame.getTitle());
        for (String text : new String[] {"Start", "Stop", "Reset", "Exit"})
            assertNotNull(text, find(frame, JButton.class, text));
        for (String text : new String[] {"File", "Options", "Help"})
            assertNotNull(text, find(frame, JMenu.class, text));
        // With no LogFile key, the error appears in the text area at start, and Start stays
        // enabled.
        assertEquals("*Error* Log file not defined!", text());
        assertTrue(button("Start").isEnabled());
        assertFalse(button("Stop").isEnabled());
    }

    @Test
    public void plainModeShowsAppendedLines() throws Exception {
        open("0", "existing line \u00e9\u00fc\n"); // bytes, not characters, are skipped
        appendAndSee("first", "second");
        assertEquals("Log entry", table().getColumnName(0));
        assertEquals(2, table().getRowCount());
        assertEquals("first", table().getValueAt(0, 0));
        // The newest row ends up selected, which is why the text area shows its text.
        assertEquals(1, table().getSelectedRow());
    }

    @Test
    public void structuredModeSplitsGeneralQueryLog() throws Exception {
        open("1", "");
        // The second line starts with two tabs and so has no timestamp, and it shows the previous
        // one; the empty last string adds a blank line that becomes an error row.
        append("091113 17:48:04\t    4 Connect\troot@localhost on test",
               "\t\t    4 Query\tSELECT * FROM product",
               "091113 17:48:05\t    4 Quit\t",
               "");
        waitFor(() -> table().getRowCount() == 4);
        // Column 1 repeats the user from connection 4's Connect line on every row of that
        // connection, and column 3 holds the text after the command.
        assertRow(0, "091113 17:48:04", "root@localhost on test", "Connect", "root@localhost on test");
        assertRow(1, "091113 17:48:04", "root@localhost on test", "Query", "SELECT * FROM product");
        // Quit has nothing after its tab, so its last column is null, not empty.
        assertRow(2, "091113 17:48:05", "root@localhost on test", "Quit", null);
        assertEquals("*ERROR*", table().getValueAt(3, 2));
    }

    @Test
    public void selectingRowCopiesItsCommand() throws Exception {
        open("1", "");
        appendAndSee("091113 17:50:00\t    5 Query\tSELECT 1", "\t\t    5 Query\tSELECT 2");
        table().setRowSelectionInterval(0, 0);
        // Selecting row 0 replaces the newest row's text with the first row's command.
        assertEquals("SELECT 1", text());
    }

    @Test
    public void stopDropsLinesAndStartChecksFile() throws Exception {
        open("0", "");
        button("Stop").doClick();
        assertFalse(button("Stop").isEnabled());
        assertTrue(button("Start").isEnabled());
        append("while stopped");
        // While stopped, the timer still follows the file size, so the line is counted as seen and
        // is never shown after Start.
        waitFor(() -> info().getCrtSize() == log.length());
        // One more full check passes before Start is pressed.
        tick();
        button("Start").doClick();
        appendAndSee("after start");
        assertEquals(1, table().getRowCount());

        // The menu items act as the buttons do; with the file deleted, Start reports the read
        // error and stays enabled.
        item("Stop").doClick();
        assertTrue(log.delete());
        item("Start").doClick();
        assertEquals("*Error* Not able to read the log file!", text());
        assertTrue(button("Start").isEnabled());
    }

    @Test
    public void resetEmptiesTableAndText() throws Exception {
        open("0", "");
        appendAndSee("line");
        button("Reset").doClick();
        assertEquals(0, table().getRowCount());
        assertEquals("", text());
    }

    @Test
    public void chosenFileShowsOnlyLinesAppendedAfterChoice() throws Exception {
        open("0", "");
        appendAndSee("a-line");
        File other = File.createTempFile("other", ".log", new File("."));
        Files.writeString(other.toPath(), "b-existing-line-1\nb-existing-line-2\nb-existing-line-3\n");
        // The chooser is modal, so the click goes through invokeLater and the test thread finds
        // the dialog by its title.
        EventQueue.invokeLater(() -> item("Log file path").doClick());
        JFileChooser chooser = find(dialog("Open"), JFileChooser.class, null);
        EventQueue.invokeAndWait(() -> {
            chooser.setSelectedFile(other);
            chooser.approveSelection();
        });
        // Appending before the frame switches files would write to a file it no longer watches.
        waitFor(() -> other.getAbsolutePath().equals(info().getFilePath()));
        log = other;
        appendAndSee("b-new");
        // The two rows are a-line and b-new; the three lines that already existed in the chosen
        // file are skipped.
        assertEquals(2, table().getRowCount());
    }

    @Test
    public void structuredCheckBoxSwitchesColumnsAndFilterMenus() throws Exception {
        open("0", "");
        appendAndSee("plain");
        item("structured log").doClick();
        // Switching modes rebuilds the table with a new column count and drops its rows; Filter
        // and Reset filter are enabled only in structured mode.
        assertEquals(4, table().getColumnCount());
        assertEquals(0, table().getRowCount());
        assertTrue(item("Filter").isEnabled() && item("Reset filter").isEnabled());
        item("structured log").doClick();
        assertEquals(1, table().getColumnCount());
        assertFalse(item("Filter").isEnabled() || item("Reset filter").isEnabled());
    }

    @Test
    public void timerScheduleKeepsNumbersOnly() throws Exception {
        openWith("MySQL=0\ntimerSchedule=1000\n");
        EventQueue.invokeLater(() -> item("Timer schedule").doClick());
        answer("Input", "250", "OK");
        // An accepted value is confirmed with an Information dialog.
        answer("Information", null, "OK");
        EventQueue.invokeLater(() -> item("Timer schedule").doClick());
        // The prompt opens prefilled with the current period.
        assertEquals("250", find(dialog("Input"), JTextField.class, null).getText());
        // Both a non-number and zero are rejected with an Error dialog, and the prompt still shows
        // 250 afterwards.
        for (String invalid : new String[] {"fast", "0"}) {
            answer("Input", invalid, "OK");
            assertEquals("You entered an invalid refresh period!", message(dialog("Error")));
            answer("Error", null, "OK");
            EventQueue.invokeLater(() -> item("Timer schedule").doClick());
        }
        assertEquals("250", find(dialog("Input"), JTextField.class, null).getText());
        answer("Input", null, "Cancel");
    }

    @Test
    public void filterKeepsRowsOfMatchingConnection() throws Exception {
        open("1", "");
        EventQueue.invokeLater(() -> item("Filter").doClick());
        answer("Input", "ALICE", "OK");
        // The filter is given in capitals and still matches alice, so case is ignored; connection
        // 7's rows are dropped and connection 6's Query row is kept, since it belongs to alice's
        // connection.
        appendAndSee("091113 18:00:00\t    6 Connect\talice@localhost on shop",
                     "\t\t    7 Connect\tbob@localhost on shop",
                     "\t\t    7 Query\tSELECT 7",
                     "\t\t    6 Query\tSELECT 6");
        assertEquals(2, table().getRowCount());
        assertEquals("alice@localhost on shop", table().getValueAt(0, 3));
    }

    @Test
    public void resetFilterAsksOnlyWhenFilterIsSet() throws Exception {
        openWith("MySQL=1\n");
        EventQueue.invokeLater(() -> item("Reset filter").doClick());
        // This empty task runs after the click is handled, so any dialog the click opened would be
        // showing by now.
        EventQueue.invokeAndWait(() -> { });
        for (Window w : Window.getWindows())
            assertFalse(w instanceof JDialog && w.isShowing());
        EventQueue.invokeLater(() -> item("Filter").doClick());
        answer("Input", "carol", "OK");
        EventQueue.invokeLater(() -> item("Reset filter").doClick());
        // With a filter set, Reset filter asks a Yes/No question, and after Yes the filter prompt
        // opens empty.
        answer("Question", null, "Yes");
        EventQueue.invokeLater(() -> item("Filter").doClick());
        assertEquals("", find(dialog("Input"), JTextField.class, null).getText());
        answer("Input", null, "Cancel");
    }

    @Test
    public void creditsNameTheAuthor() throws Exception {
        openWith("MySQL=0\n");
        EventQueue.invokeLater(() -> item("Credits").doClick());
        assertTrue(message(dialog("Credits")).contains("Jane Doe"));
        answer("Credits", null, "OK");
    }

    @Test
    public void closingWindowSavesSettings() throws Exception {
        // The settings are read at start in a child JVM and written back when it closes.
        String saved = exitWith("MySQL=0\nLogFile=/var/log/app.log\ntimerSchedule=300\n");
        // The saved file holds the given settings and the comment text the frame writes.
        assertTrue(saved, saved.contains("--no comment--"));
        assertTrue(saved, saved.contains("MySQL=0") && saved.contains("timerSchedule=300"));
        assertTrue(saved, saved.contains("LogFile=/var/log/app.log"));
        // With no settings file and no log file ever set, the defaults are saved all the same.
        saved = exitWith(null);
        // With no settings file, MySQL=1 and timerSchedule=1000 are what gets written.
        assertTrue(saved, saved.contains("MySQL=1") && saved.contains("timerSchedule=1000"));
    }

    @Test
    public void readFailureShowsOneErrorRow() throws Exception {
        open("0", "");
        // A directory in place of the log makes each read fail, and the failure must add exactly
        // one error row.
        assertTrue(log.delete() && log.mkdir());
        waitFor(() -> table().getRowCount() == 1);
        // A later check must add no second error row.
        tick();
        assertEquals(1, table().getRowCount());
        assertTrue(((String) table().getValueAt(0, 0)).startsWith("*Error* "));
    }

    /** The child JVM of the exit test: starts the program, then closes its window. */
    public static void main(String[] args) throws Exception {
        // Polls every 20 ms until a frame is showing, then sends it the event a close box sends,
        // which is expected to save settings and exit.
        MainFrame.main(args);
        while (true) {
            for (Frame f : Frame.getFrames())
                if (f.isShowing()) {
                    f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
                    return;
                }
            Thread.sleep(20);
        }
    }

    private String exitWith(String settings) throws Exception {
        File dir = Files.createTempDirectory(Paths.get("."), "exit").toFile();
        File props = new File(dir, "defaultProperties");
        if (settings != null) Files.writeString(props.toPath(), settings);
        // Starts the same Java runtime with this test's class path and this class as the main
        // class, working in dir, with its output shown here.
        Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "MainFrameTest").directory(dir).inheritIO().start();
        assertTrue("the program did not exit", child.waitFor(30, TimeUnit.SECONDS));
        // The file is read after exit and must exist even when settings was null.
        return Files.readString(props.toPath());
    }

    /** Opens the window on a new log file, in plain ("0") or structured ("1") mode, after its first tick. */
    private void open(String mySql, String existing) throws Exception {
        log = File.createTempFile("test", ".log", new File("."));
        Files.writeString(log.toPath(), existing);
        // A 50 ms schedule keeps the waits for each tick short.
        openWith("MySQL=" + mySql + "\nLogFile=" + log.getAbsolutePath() + "\ntimerSchedule=50\n");
        // The first tick sets crtTime, so after this wait the existing content already counts as
        // seen.
        waitFor(() -> info().getCrtTime() != null);
    }

    private void openWith(String settings) throws Exception {
        Files.writeString(Paths.get("defaultProperties"), settings);
        frame = new MainFrame();
        frame.setVisible(true);
    }

    private void append(String... lines) throws Exception {
        Files.writeString(log.toPath(), String.join("\n", lines) + "\n", StandardOpenOption.APPEND);
    }

    /** Appends the lines and waits until the text area shows the newest one's text or Command. */
    private void appendAndSee(String... lines) throws Exception {
        append(lines);
        String last = lines[lines.length - 1];
        // Keeps the text after the last tab, so "\t\t    5 Query\tSELECT 2" gives "SELECT 2"; a
        // plain line with no tab is kept whole, because lastIndexOf returns -1 and substring then
        // starts at 0.
        String shown = last.substring(last.lastIndexOf('\t') + 1);
        waitFor(() -> shown.equals(text()));
    }

    private LogFileInfo info() {
        try {
            // Reads the private field by reflection, and any reflection failure becomes a test
            // failure.
            Field field = MainFrame.class.getDeclaredField("logFileInfo");
            field.setAccessible(true);
            return (LogFileInfo) field.get(frame);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the timer has finished one more check of the log file. */
    private void tick() throws Exception {
        Object time = info().getCrtTime();
        // Compares references, so the wait ends once crtTime holds a different object than before.
        waitFor(() -> info().getCrtTime() != time);
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Checks the condition every 20 ms and fails with "timed out" once ten seconds pass
        // without it holding.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20))
            assertTrue("timed out", System.currentTimeMillis() < end);
    }

    private JTable table() {
        return find(frame, JTable.class, null);
    }

    private String text() {
        return find(frame, JTextArea.class, null).getText();
    }

    private JButton button(String text) {
        return find(frame, JButton.class, text);
    }

    private JMenuItem item(String text) {
        return find(frame, JMenuItem.class, text);
    }

    private void assertRow(int row, String... columns) {
        for (int col = 0; col < columns.length; col++)
            assertEquals("column " + col, columns[col], table().getValueAt(row, col));
    }

    /** The showing dialog with this title, once it is open. */
    private static JDialog dialog(String title) throws Exception {
        // A one-element array lets the lambda hand back what it found; if several dialogs match,
        // the last one listed is kept.
        JDialog[] found = new JDialog[1];
        waitFor(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle()))
                    found[0] = (JDialog) w;
            return found[0] != null;
        });
        return found[0];
    }

    private static String message(JDialog dialog) {
        return String.valueOf(find(dialog, JOptionPane.class, null).getMessage());
    }

    /** Types text, when given, into the dialog's field and presses its button, as a user does. */
    private static void answer(String title, String text, String button) throws Exception {
        JDialog dialog = dialog(title);
        EventQueue.invokeAndWait(() -> {
            if (text != null) find(dialog, JTextField.class, null).setText(text);
            find(dialog, JButton.class, button).doClick();
        });
        // Waits until events queued by the click, such as closing the dialog, have been handled.
        EventQueue.invokeAndWait(() -> { });
    }

    /** The first component of this type, with this text when one is given, menus included. */
    private static <T extends Component> T find(Container root, Class<T> type, String text) {
        // A JMenu keeps its items in a popup rather than as children, so they are reached through
        // getMenuComponents.
        Component[] children = root instanceof JMenu ? ((JMenu) root).getMenuComponents() : root.getComponents();
        for (Component c : children) {
            // Matching on text casts to AbstractButton, so text is given only when looking for
            // buttons and menu items.
            if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText())))
                return type.cast(c);
            // The search is depth-first, so the first match in component order is returned.
            T inner = c instanceof Container ? find((Container) c, type, text) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
