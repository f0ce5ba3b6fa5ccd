/*
 * Delayed task that asks the owning listener's activity to reset its scanner.
 */
package app.evsania.listeners;

public class ResetRunnable implements Runnable {
  public final CancelClickListener owner;

  public ResetRunnable(CancelClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.activity.resetScanner();
  }
}
