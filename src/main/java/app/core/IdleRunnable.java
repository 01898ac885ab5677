/*
 * Runnable whose run does nothing; it only keeps the S3UploadTransferListener given at
 * construction.
 */
package app.core;

public class IdleRunnable implements Runnable {
    public final S3UploadTransferListener owner;

    public IdleRunnable(S3UploadTransferListener owner2) {
        this.owner = owner2;
    }

    @Override // java.lang.Runnable
    public void run() {
    }
}
