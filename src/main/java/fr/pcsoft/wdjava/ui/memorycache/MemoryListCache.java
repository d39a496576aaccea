/*
 * Keeps list-field rows in memory, read from an HF data source in timed chunks. setPosition stops
 * any worker, clears the rows, fills from the requested index and calls restart, which starts the
 * subclass worker before sizing the chunk. loadElements reads until the reader reaches the end,
 * then stops the worker and calls the afterLoad hook. purgeCache moves the reader just past the
 * last row it can still reach and reloads from there.
 */
package fr.pcsoft.wdjava.ui.memorycache;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.IndexConverter;
import fr.pcsoft.wdjava.core.cache.CacheType;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.database.hf.HFDataSource;
import fr.pcsoft.wdjava.ui.champs.ListDisplayField;
import fr.pcsoft.wdjava.ui.list.ListController;

public abstract class MemoryListCache
  extends ListCacheBase
{
  
  private static final String[] messages = {
		  decodeString(toCharArray("")),
		  decodeString(toCharArray("")),
		  decodeString(toCharArray("")),
		  decodeString(toCharArray(""))
		  };
  
  // XOR-decodes an obfuscated string literal, the key cycling over five values
  private static String decodeString(char[] tab) {
	  int taille = tab.length;
	  for(int i=0;taille>i;i++) {
		  char carac = tab[i];
		  int xor = 0;
		  switch(i%5) {
			  case 0 : xor=100; break;
			  case 1 : xor=8; break;
			  case 2 : xor=109; break;
			  case 3 : xor=35; break;
			  default : xor=7; break;
		  }
		  carac = (char)(carac^xor);
		  tab[i] = carac;
	  }
	  return new String(tab).intern();
  }
  
  private static char[] toCharArray(String s) {
	  char[] tab = s.toCharArray();
	  if (tab.length == 1) {
		  tab[0] ^= 7;
	  }
	  return tab;
  }
  
  protected static final boolean DEBUG = false;
  
  /**
   * Time budget in milliseconds: when a loading pass takes less than half of it (25 ms by
   * default), chunkSize doubles.
   */
  protected int timeLimitMs = 50;
  
  /**
   * Upper bound on read passes in loadElements, set by resizeChunk. A value of -1 removes the
   * limit.
   */
  protected int chunkSize = 0;

  public MemoryListCache(ListController controller)  {
    super(controller);
  }

  protected void purgeCache() {
    if (hasDataSource()) {
      boolean filtered = dataSource.getFilter() != null;
      // Without a filter the reader is moved before the scan. With a filter that move happens only
      // if no row can be reached.
      if (!filtered) {
        reader.seek(dataSource,sourceIndex,true,16384L);
      }
      int savedPosition = getCursor().savePosition(dataSource);
      int hfPosition = -1;
      int row;
      // Walks the rows from the last one backward to find the latest row that has a non-negative
      // HF position and that gotoPosition can reach.
      for (row = listField.getElementsCount() - 1; row >= 0; row--) {
        if ((hfPosition = listField.getHFPositionAt(row)) < 0) {
          continue;
        }
        if (getCursor().gotoPosition(hfPosition,2)) {
          break;
        }
      }
      // No reachable row means loading restarts from the beginning of the source.
      if (row < 0)
      {
        if (filtered) {
          reader.seek(dataSource,sourceIndex,true,16384L);
        }
      }
      else
      {
        // Advances one record past the row that was found, so loading resumes after it.
        reader.readNext(dataSource,sourceIndex,true,1L,0L);
      }
      loadElements(true,true);
      // The cursor is restored only when savePosition returned a valid, non-negative position.
      if (savedPosition >= 0) {
        getCursor().gotoPosition(savedPosition,0);
      }
    }
  }

  protected abstract void resizeChunk();

  protected void afterLoad() {
  }

  protected abstract void startWorker();

  protected abstract void stopWorker();

  @Override
  public int resolveSource(HFDataSource source, String itemName, boolean displayError, int startColumn) {
    return 0;
  }

  @Override
  public int refresh(boolean restoreValues, boolean invalidateCache) {
    listField.invalidateDrawCache();
    int position = computePosition(restoreValues);
    // A negative position redisplays the list through listeAffiche(1) instead of repositioning,
    // and that negative value is returned.
    if (position < 0) {
      ((ListDisplayField)listField).listeAffiche(1);
    } else {
      setPosition(position);
    }
    return position;
  }

  @Override
  public Object getElement(int row) {
    Object value = null;
    int count = listField.getElementsCount();
    // For an out-of-range row an error is raised, with an extra error first when the list is
    // empty; if raiseError returns, null is returned.
    if ((row < 0) || (row >= count))
    {
      if (listField.getElementsCount() == 0) {
        WDErreurManager.raiseError(Messages.getMessage(messages[2]) + '\n' + Messages.format(messages[0],listField.getName(),String.valueOf(IndexConverter.toUserIndex(row))));
      }
      WDErreurManager.raiseError(Messages.format(messages[3],new String[] { listField.getName() }) + '\n' + Messages.formatList(messages[1],new String[] { "" + IndexConverter.toUserIndex(row),listField.getName(),"",String.valueOf(count) }));
    }
    else
    {
      value = listField.getElementAt(row);
    }
    return value;
  }

  @Override
  public void onRowChanged(int startRow, boolean refreshItem, boolean invalidateCache) {
  }

  @Override
  public void onRangeChanged(int count, int delta) {
  }

  @Override
  public void handleAction(String action) {
    if (action.equalsIgnoreCase(""))
    {
      setPosition(getCurrentPosition());
    }
    else if (action.equalsIgnoreCase(""))
    {
      refresh(true, true);
    }
    else
    {
      super.handleAction(action);
    }
  }

  @Override
  public boolean acceptsObject(WDObjet object) {
    return false;
  }

  @Override
  public void setPosition(int index) {
    // Does nothing until both a reader and a data source exist.
    if ((reader != null) && (dataSource != null)) {
      listField.invalidateDrawCache();
      stopWorker();
      resetRows();
      if (index >= 0) {
        // After resetRows, fills the count of elements minus index and then restarts background
        // loading before moving the display.
        fillRows(listField.getElementsCount() - index, false);
        restart();
        ((ListDisplayField)listField).getPosition(index + 1);
      }
    }
  }

  @Override
  protected void onReset() {
  }

  // Reads rows until the end or the chunk limit; doubles the chunk when a pass took under half the time limit
  @Override
  protected void loadElements(boolean hasMore, boolean startWorker) {
    boolean finished = reader.isEndReached();
    if (!finished) {
      long time = System.currentTimeMillis();

      // Because of <=, chunkSize 20 allows up to 21 passes; each pass fetches getFetchSize rows
      // and advances the reader by one record.
      for (int i = 0; ((i <= chunkSize) || (chunkSize == -1)) && (!finished); i++) {
        finished = reader.isEndReached();
        if (!finished) {
          fetchRows(listField.getElementsCount(), getFetchSize());
          reader.readNext(dataSource,sourceIndex,true,1L,0L);
        }
      }

      // With the 50 ms default, a pass that finishes in under 25 ms doubles the chunk, for example
      // from 20 to 40.
      if (System.currentTimeMillis() - time < timeLimitMs / 2) {
        chunkSize *= 2;
      }
    }
    if (finished) {
      stopWorker();
      afterLoad();
    }
  }

  @Override
  public void restart() {
    // The order matters: resizeChunk only starts a worker that already exists, so startWorker must
    // run first.
    startWorker();
    resizeChunk();
  }

  @Override
  public CacheType getStorageType()  {
    return CacheType.MEMORY;
  }

  @Override
  public void reset() {
    // Stops loading and zeroes fetchedCount.
    stopWorker();
    fetchedCount = 0;
  }

  @Override
  public boolean isMemoryBacked() {
    return true;
  }

  @Override
  public void onDestroy() {
  }
}
