/*
 * Checks two rules directly, without the window: LogFileInfo hands its callback only the lines
 * appended after its first tick, as one array per growth of the file, and MySQLLogEntry splits a
 * tab-separated general query log line into four columns even when no Connect line came before it.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The rules that the window rests on, in LogFileInfo and MySQLLogEntry. */
public class LogRulesTest {

    @Test
    public void logFileInfoDeliversOnlyWhatWasAppended() throws Exception {
        // Created in the working directory, beside the files the other tests write.
        File log = File.createTempFile("rules", ".log", new File("."));
        Files.writeString(log.toPath(), "existing\n");
        List<String[]> delivered = new ArrayList<String[]>();
        LogFileInfo info = new LogFileInfo();
        info.setLogInfoCallBack(delivered::add);
        info.setFilePath(log.getAbsolutePath());
        info.run(); // the first tick only records size and time
        Files.writeString(log.toPath(), "new 1\nnew 2\n", StandardOpenOption.APPEND);
        info.run();
        info.run(); // no growth, nothing delivered
        assertEquals(1, delivered.size());
        assertArrayEquals(new String[] {"new 1", "new 2"}, delivered.get(0));
    }

    @Test
    public void mySqlEntryWithoutConnectShowsConnectionId() {
        MySQLLogEntry entry = new MySQLLogEntry("2026-12-17T19:30:01.123456Z\t    8 Query\tSELECT 1");
        assertEquals("2026-12-17T19:30:01.123456Z", entry.getDataCol((byte) 0));
        // The connection id comes back without the spaces that pad it, and it fills column 1
        // because no Connect line supplied a user.
        assertEquals("8", entry.getDataCol((byte) 1));
        assertEquals("Query", entry.getDataCol((byte) 2));
        assertEquals("SELECT 1", entry.getDataCol((byte) 3));
    }
}
