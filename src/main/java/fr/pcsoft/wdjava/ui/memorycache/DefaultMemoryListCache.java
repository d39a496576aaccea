/*
 * Keeps list rows loaded in the background by a MemoryCacheWorker. Restart creates the worker and
 * resizeChunk starts it, while stopWorker, dispose and resizeChunk cancel it if it is running.
 * waitForWorker keeps processing pending UI events until the worker stops.
 */
package fr.pcsoft.wdjava.ui.memorycache;

import fr.pcsoft.wdjava.ui.events.EventLoop;
import fr.pcsoft.wdjava.ui.list.ListController;

public class DefaultMemoryListCache
  extends MemoryListCache
{
  private MemoryCacheWorker worker = null;

  public DefaultMemoryListCache(ListController controller)  {
    super(controller);
  }

  @Override
  public void setPosition(int index) {
    super.setPosition(index);
    // After the base class has repositioned and refilled the rows, the field is told that its
    // value changed.
    listField.onValueChanged();
  }

  @Override
  protected void startWorker() {
    worker = new MemoryCacheWorker(this);
  }

  @Override
  protected void stopWorker() {
    if ((worker != null) && (worker.isRunning()))
      worker.cancel();
  }

  @Override
  public void dispose() {
    super.dispose();
    stopWorker();
    // Dropping the reference turns resizeChunk and waitForWorker into no-ops until startWorker
    // runs again.
    worker = null;
  }

  @Override
  protected void resizeChunk() {
    if (worker != null) {
      if (worker.isRunning())
        worker.cancel();
      // A chunk is never smaller than 20 rows: a page size of 12 gives 20, and a page size of 35
      // gives 35.
      chunkSize = Math.max(20, getPageSize());
      worker.start();
    }
  }

  @Override
  public void waitForWorker() {
    if (worker != null) {
      // Pending events are processed while waiting so the UI keeps responding, and any exception
      // from that processing ends the wait early.
      while (worker.isRunning()) {
        try {
          EventLoop.processPending();
        } catch (Exception e) {
          return;
        }
      }
    }
  }
}
