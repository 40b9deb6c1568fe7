/**
 * Receives each batch of new log lines found by the timer task.
 */
public interface LogInfoCallback {
    public void callback(String[] logLines);
}
