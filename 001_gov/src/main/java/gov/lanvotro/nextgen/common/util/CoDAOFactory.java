/*
 * Loads rows by building a table's collection class through reflection and calling a named finder
 * on it, with an optional shared result cache. select obtains a default connection when the given
 * one is null or closed, consults the cache only while the static isCacheRequired switch is on,
 * stores results of cache misses, and closes the connection in its finally block. clearDBCache
 * empties the cache and turns the switch off.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.CachedCargo;
import gov.lanvotro.nextgen.common.dao.custom.CoDAOMapping;
import gov.lanvotro.nextgen.framework.dao.custom.IConnection;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;

import java.sql.Connection;
import java.util.logging.Logger;

public class CoDAOFactory implements CoDAOMapping {

  private static final Logger LOGGER = Logger.getLogger(CoDAOFactory.class.getName());

  /**
   * Public, static and mutable: one switch for every caller and thread; select reads it once
   * before the query and again before storing the result.
   */
  public static boolean isCacheRequired = false;

  /**
   * One cache instance shared by every select call and emptied by clearDBCache.
   */
  private static DBCache dbCache = new DBCache();

  public static void clearDBCache() {
    dbCache.clear();
    isCacheRequired = false;
  }

  /**
   * Runs the given finder on the "Collection" class of the table, using the cache when it is
   * enabled. The connection is closed afterwards.
   */
  public static Object[] select(
      String packageName,
      String tableName,
      String finderName,
      Object cargo,
      Object[] args,
      Connection conn)
      throws Exception {
    try {
      // A closed or absent connection is replaced by the default connection, which the finally
      // block then closes as well.
      if (conn == null || conn.isClosed()) {
        IConnection conManager =
            FwServiceFactory.getInstance().create(IConnection.class);
        conn = conManager.getDefaultConnection();
      }
      Class[] conClass = {Connection.class};
      Object[] connection = {conn};
      StringBuffer buffer = new StringBuffer();
      // For packageName "a.b" and tableName "Foo" the class loaded is a.b.FooCollection; it must
      // have a public constructor taking a Connection and be an AbstractCollectionImpl, or the
      // reflection call or the cast fails.
      buffer.append(packageName).append(".").append(tableName).append("Collection");
      AbstractCollectionImpl collection =
          (AbstractCollectionImpl) Class.forName(buffer.toString())
              .getConstructor(conClass)
              .newInstance(connection);
      collection.setEJBSupported(false);
      Object[] obj = null;
      // When args is non-null it is passed as is and cargo is left out of the query, though cargo
      // still goes into the cache key.
      if (args != null) obj = args;
      else {
        obj = new Object[1];
        obj[0] = cargo;
      }
      Object[] cachedCargoArr = null;
      CachedCargo cargoToChk = null;
      if (isCacheRequired) {
        cargoToChk = populateCachedCargo(packageName, tableName, finderName, cargo, args);
        cachedCargoArr = checkCache(cargoToChk);
      }
      // A cache hit returns before any query runs; the collection was still created, and finally
      // still closes the connection.
      if (cachedCargoArr != null) return cachedCargoArr;
      else {
        Object[] result = (Object[]) collection.select(finderName, obj);
        if (isCacheRequired && cargoToChk != null) {
          cargoToChk.setResult(result);
          dbCache.add(cargoToChk);
        }
        return result;
      }

      } catch (Exception e) {
        throw e;
      } finally {
        // Closes the connection even when the caller supplied it, so a caller cannot reuse conn
        // after select returns.
        closeConnection(conn);
      }
  }

  /**
   * Method that will check for the cached result of the query.
   *
   * @param cargoToCheck
   * @return list of objects
   */
  private static Object[] checkCache(CachedCargo cargoToCheck) {
    return dbCache.getFromCache(cargoToCheck);
  }

  /**
   * The purpose of this method is to populate the cached cargo with the query details.
   */
  private static CachedCargo populateCachedCargo(
      String packageName, String tableName, String finderName, Object cargo, Object[] args) {
    CachedCargo cargoToCheck = new CachedCargo();
    cargoToCheck.setPackageName(packageName);
    cargoToCheck.setTableName(tableName);
    cargoToCheck.setFinderName(finderName);
    cargoToCheck.setDbCargo(cargo);
    cargoToCheck.setAttributes(args);

    return cargoToCheck;
  }

  /**
   * This is the method will close the the connection param
   *
   * @param conn
   */
  public static void closeConnection(Connection conn) {
    try {
      // Close failures are logged, not rethrown, so they do not replace the result or exception of
      // select.
      if (conn != null && !conn.isClosed()) conn.close();

    } catch (Exception e) {
      CoDebugger.debugInformation(e.toString());
      CoDebugger.debugException(
          "CoDAOServices - closeConnection "
              + "- exception "
              + "-Problem in closing the database connection "
              + e.getMessage(),
          e);
    }
  }
}
