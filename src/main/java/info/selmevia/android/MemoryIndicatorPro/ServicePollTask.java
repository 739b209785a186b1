/*
 * Polls the permission service's static isStarted flag on its own thread. Until the flag is set,
 * it posts an empty message 0 to the main handler every 1.5 seconds; once the flag is set, it
 * posts message 1 and the run ends.
 */
package info.selmevia.android.MemoryIndicatorPro;

class ServicePollTask implements Runnable {
  final PermissionService6 service;

  ServicePollTask(PermissionService6 service) {
    this.service = service;
  }

  public void run() {
    while (!PermissionService6.isStarted) {
      PermissionService6.mainHandler.sendEmptyMessage(0);
      try {
        Thread.sleep(1500L);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    PermissionService6.mainHandler.sendEmptyMessage(1);
  }
}
