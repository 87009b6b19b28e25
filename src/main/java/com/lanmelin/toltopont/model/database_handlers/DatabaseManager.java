package com.lanmelin.toltopont.model.database_handlers;

import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.model.events.Event;

import java.util.ArrayList;

/**
 * Lehetővé teszi az offline és online adatbázisokban tárolt adatbázis kezelését.
 *
 *
 * @param <ManagedType>             Ez a kezelt tárolandó objektum típusa.
 * @param <ManagedLocalStoreType>   Ez az adatbázis-kezelő által kezelt helyi tároló osztály típusa.
 */
abstract class DatabaseManager<ManagedType, ManagedLocalStoreType extends InterfaceLocalStorage> implements InterfaceDatabaseManager
{
    /* Database access objects  ---------------------------------------------------------------- */

    /**
     * Hivatkozás az online DatabaseManager osztályra.
     */
    private OnlineDatabaseManager mOnlineDataBase = null;

    /**
     * Hivatkozás a helyi DatabaseManager osztályra.
     */
    private final LocalDatabaseManager<ManagedLocalStoreType> mLocalDataBase;





    /* Ennek a DatabaseManagernek a kezelt adatai ------------------------------------------------- */

    /**
     * A DatabaseManager által jelenleg birtokolt adatok listája.
     */
    private ArrayList<ManagedType> mAllObjects;

    /**
     * A DatabaseManager jelenlegi állapotát adja meg, azaz hogy szinkronban van-e az online adatbázissal.
     */
    private DatabaseState mCurrentState;

    /**
     * Ez az esemény akkor váltódik ki, amikor az adatok frissülnek.
     */
    public final Event EventDatabaseUpdated;





    /* Konstruktor és inicializáció ------------------------------------------------------------- */

    /**
     * Példányosítja a DatabaseManager objektumot.
     * @param onlineDatabaseManager Az online DatabaseManager objektum, amelyet ennek a DatabaseManager objektumnak
     *                              továbbítania kell az adatbázis-hozzáférési műveletekhez.
     * @param localStorageName      A helyi adattároló neve, amelyet a LocalDatabaseManager objektumnak használnia kell
     *                              az adatainak tárolásához.
     */
    public DatabaseManager(OnlineDatabaseManager onlineDatabaseManager, String localStorageName)
    {
        // Inicializálja a mezőket.
        mOnlineDataBase = null;

        // The state stays Empty unless the local store loads below. It becomes LoadedCurrent only
        // if that load succeeds.
        mCurrentState = DatabaseState.Empty;

        mAllObjects = new ArrayList<ManagedType>();

        EventDatabaseUpdated = new Event<>();


        // Inicializálja az adatbázisokat.
        mLocalDataBase = new LocalDatabaseManager<>(localStorageName);

        // Összeköti az online DatabaseManager–t.
        mOnlineDataBase = onlineDatabaseManager;


        // Megpróbálja betölteni az adatokat a helyi tárolóból.
        if (mLocalDataBase.couldLoadFromStorage())
        {
            // A helyi adatmodell sikerült betölteni a memóriából, továbbadja az online objektumnak.
            mOnlineDataBase.setInitialDatabaseVersion(mLocalDataBase.getVersion());

            // The online manager receives the stored version here, before any update check can
            // run.
            BaseLogger.logState(
                    "SET INITIAL DATABASE VERSION: " +
                    String.valueOf(mLocalDataBase.getVersion()) + " (" +
                    localStorageName + ")"
            );

            // Betölti a tárolt elemek listáját.
            mAllObjects = mLocalDataBase.getStoredObjects();

            // Ezzel a feltételezéssel az adatbázis betöltött és legfrissebb memóriából.
            mCurrentState = DatabaseState.LoadedCurrent;
        }
        else
        {
            // Ez a befejezés azt jelenti, hogy vagy nem tudta betölteni az adatokat, vagy még nem létezik.
            mCurrentState = DatabaseState.Empty;

            // On this path mAllObjects keeps the empty list created above, so getContent returns
            // an empty list, not null.
            BaseLogger.logState("SET INITIAL DATABASE VERSION: empty (" + localStorageName + ")");
        }
    }





    /* Külső eszközök --------------------------------------------------------------------------- */

    /**
     * Visszaadja az adatbázis állapotát.
     * @return  Az adatbázist jelző állapot, azaz hogy sikerült-e betölteni online vagy offline üzemmódban.
     */
    @Override
    public DatabaseState getState()
    {
        // The state is one of Empty, LoadedCurrent or UpdateRequired. UpdateRequired is set only
        // by an update check that reported a newer version.
        return mCurrentState;
    }


    /**
     * Visszaadja a tárolt elemeket tartalmazó listát.
     * @return  A megkért objektumok listája.
     */
    public ArrayList<ManagedType> getContent()
    {
        // Returns the live list, not a copy. An update assigns a new list, so a reference taken
        // earlier keeps the old content; read it again after EventDatabaseUpdated.
        return mAllObjects;
    }

    /**
     * Visszaadja a helyi adatmodell dátumát, amely a helyi adatbázis verziója
     * @return dátum formátum
     */
    public String getDatabaseVersionDate() {
        // Reads the local store, not the online manager.
        return mLocalDataBase.getVersionDate();
    }


    /**
     * Elindít egy aszinkron ellenőrzést az online adatbázison, hogy van-e frissítés.
     * @param resultCallback Ezt a módszert hívják meg az ellenőrzés eredményével, amennyiben
     *                       nem null. True értékkel hívják meg, ha van frissítés, egyébként false értékkel.
     */
    @Override
    public void asyncCheckOnlineUpdateAvailable(final UpdateResultCallback resultCallback)
    {
        // Megkérdezi az online adatbázist aszinkron módon.
        // Ezen belül visszaadja az eredményt, és igény esetén továbbhívja.
        mOnlineDataBase.asyncCheckForUpdate(new UpdateResultCallback()
        {
            @Override
            public void onResult(boolean result)
            {
                // Beállítja az új állapotot.
                // Vagy a betöltöttet, ha nincs frissítés,
                //  vagy a frissítés szükséges állapotát.
                if (mCurrentState != DatabaseState.Empty)
                {
                    // An Empty state is left unchanged, because no data is loaded to mark as
                    // current or outdated. Only a successful update moves the state out of Empty.
                    mCurrentState = result ? DatabaseState.UpdateRequired : DatabaseState.LoadedCurrent;
                }


                // Jelzi a hívónak az eredményt.
                if (resultCallback != null)
                    resultCallback.onResult(result);
            }
        });
    }


    /**
     * Lekérdezi, hogy frissítés áll-e készen.
     * @return  True, ha van frissítés, de false, ha nincs.
     */
    @Override
    public boolean hasUpdateAvailable()
    {
        // Asks the online manager directly and ignores mCurrentState.
        return mOnlineDataBase.hasUpdateStandingBy();
    }


    /**
     * Aszinkron módon frissíti az adatbázist a legfrissebb online verzió szerint, és hozzáigazítja
     * a helyi példányt. Az eseményeket később küldi.
     * @param resultCallback Ezt a módszert hívják meg a frissítés eredményével. True értékkel
     *                       hívják meg, ha a frissítés sikerült, egyébként false értékkel.
     */
    public void asyncUpdateDatabase(final UpdateResultCallback resultCallback)
    {
        // Online adatbázis kérése, hogy aszinkron módon frissítse az adatbázist.
        mOnlineDataBase.update(new UpdateResultCallback()
        {
            // Unlike in asyncCheckOnlineUpdateAvailable, resultCallback is called here without a
            // null check, so callers must pass one. The local store is replaced and mAllObjects
            // swapped before the event is raised, so listeners already see the new content.
            // updateDatabaseFromCachedOnline follows the same order.
            @Override
            public void onResult(boolean result)
            {
                // Ez akkor fordul elő, ha a frissítés befejeződött és a kész adatokat a helyi példánnyal
                //  kell beolvasztani.
                if (result)
                {
                    // Frissíti az allapotot.
                    mCurrentState = DatabaseState.LoadedCurrent;


                    // Megkéri az online manager–t az újonnan letöltött adatokra,
                    // és lefordítja őket a helyi adatbázis példányához.
                    final ManagedLocalStoreType localObjectStore = parseData(mOnlineDataBase.getLatestData());


                    // Mentés a helyi példányban.
                    mLocalDataBase.replaceData(localObjectStore);


                    // A mentés után az adatok olvasása.
                    mAllObjects = localObjectStore.getContainedObjects();


                    // Esemény küldése.
                    EventDatabaseUpdated.raise();


                    // Jelzi az eredményt.
                    resultCallback.onResult(true);
                }
                else
                {
                    // Jelzi a kudarc eredményét.
                    resultCallback.onResult(false);
                }
            }
        });
    }


    /**
     * Frissíti az adatbázist az online példány gyorsítótárában álló frissítésből, és hozzáigazítja
     * a helyi példányt. Az eseményeket ezt követően küldi.
     * Ha nincs készenálló frissítés, elhagyja a cselekvést.
     * @return  True sikeres, false hiba esetén.
     */
    @Override
    public boolean updateDatabaseFromCachedOnline()
    {
        // Ha nincs készenálló frissítés, elhagyja.
        if (!mOnlineDataBase.hasUpdateStandingBy())
            return false;


        // Az online példány a gyorsítótárból történő frissítést kéri.
        if (mOnlineDataBase.updateFromCache())
        {
            // Frissíti az állapotot.
            mCurrentState = DatabaseState.LoadedCurrent;


            // Megkéri az online manager–t az újonnan letöltött adatokra,
            // és lefordítja őket a helyi adatbázis példányához.
            final ManagedLocalStoreType localObjectStore = parseData(mOnlineDataBase.getLatestData());


            // Mentés a helyi példányban.
            mLocalDataBase.replaceData(localObjectStore);


            // A mentés után az adatok olvasása.
            mAllObjects = localObjectStore.getContainedObjects();


            // Esemény küldése.
            EventDatabaseUpdated.raise();

            // Sikeres.
            return true;
        }

        // A gyorsítótárból történő frissítés nem sikerült.
        return false;
    }


    /**
     * Kérés, hogy a helyi adattároló szinkronizálja az adatokat a memóriában lévőkkel.
     */
    public void syncDataToLocalStore()
    {
        // Writes the in-memory data to the local store. It does not touch the online manager or
        // mCurrentState.
        mLocalDataBase.syncDataToLocalStore();
    }


    /**
     * Üresre állítja az állapotot, és az online példány verzióját -1-re állítja.
     * Ezután az adatbázis új példányként kezelendő.
     */
    public void clearDatabaseVersion()
    {
        // After this, asyncCheckOnlineUpdateAvailable leaves the state Empty whatever it finds.
        // Only a successful update makes it LoadedCurrent again.
        mCurrentState = DatabaseState.Empty;

        // -1 replaces the version that was passed from the local store during construction.
        // mAllObjects and the local store are not cleared.
        mOnlineDataBase.setInitialDatabaseVersion(-1);
    }





    /* Szervezett segítők ------------------------------------------------------------------- */

    /**
     * Feloldja az összes nyers adatot, amelyet a letöltési folyamat hozott létre, a helyi háttértár objektumának
     * adatszerkezetével kompatibilis típusba.
     * @param latestData    Az online adatbázis kezelője által adott legfrissebb nyers adat.
     */
    abstract ManagedLocalStoreType parseData(final DataCache latestData);
}
