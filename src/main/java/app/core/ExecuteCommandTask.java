/*
 * Runnable that passes a command's name, with an empty argument array, to
 * DownloadDirectory.process. It does nothing if the command is null or has no name.
 */
package app.core;

public class ExecuteCommandTask implements Runnable {
    public final UploadQueue callback;

    public final ReportKey command;

    @Override
    public void run() {
        if (command != null) {
            // A null or zero-length name skips processing, so process is called only with a
            // non-empty name.
            if (command.getName() != null && command.getName().length() != 0) {
                DownloadDirectory.process(command.getName(), new String[0]);
            }
        }
    }

    public ExecuteCommandTask(UploadQueue SelectedPresenterCallback, ReportKey command) {
        this.callback = SelectedPresenterCallback;
        this.command = command;
    }
}
