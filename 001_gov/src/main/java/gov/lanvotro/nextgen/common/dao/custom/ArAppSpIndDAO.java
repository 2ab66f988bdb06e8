/*
 * Adds lookup methods on top of the inherited generated DAO. Most finders put column values into a
 * map keyed by column name. They then call getReturnCargo, which runs the inherited getAll and
 * copies the rows into a typed array. Each CheckedApplicationException is rethrown as a
 * GenericRunTimeException, so callers only see an unchecked exception. maxRows appears only in
 * debug output, and no finder here uses it to cap the row count.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppSpIndCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArAppSpIndAGenDAO;
import gov.lanvotro.nextgen.common.dao.generated.ArAppSpIndGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *	Provides a JDBC-based, concrete implementation of the abstract base class.
 */
public class ArAppSpIndDAO extends ArAppSpIndGenDAO {

  /**
   *  Find By Application Number
   */

  public ArAppSpIndCargo[] findByAppNum(int maxRows, String appNum) throws GenericRunTimeException{
	  try {
		  Map<String, Object> map = new HashMap<String, Object>();
		  // The key is the column name, and the value is the application number to match.
		  map.put("APP_NUM", appNum);
		  return getReturnCargo(map);

	  } catch (CheckedApplicationException e) {
		  throw new GenericRunTimeException(e.getMessage(), e);
	  }
  }

  /**
   *  Find By Application Number
   */

  public ArAppSpIndCargo[] findByAppNum(int maxRows, ArAppSpIndCargo cargo) throws GenericRunTimeException{
	  try {
		  Map<String, Object> map = new HashMap<String, Object>();
		  map.put("APP_NUM", cargo.getAppNum());
		  return getReturnCargo(map);
	  } catch (CheckedApplicationException e) {
		  throw new GenericRunTimeException(e.getMessage(), e);
	  }

  }

  /**
   * Find By Archival Data
   *
   * @param maxRows
   * @param cargo
   *
   * @return  Array of cargos retrieved from the database.
   */
  public ArAppSpIndCargo[] findByArchivalData(int maxRows, ArAppSpIndCargo cargo)
									throws GenericRunTimeException{
	  Debug.println( " findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo );
	  try {
		  Map<String, Object> map = new HashMap<String, Object>();
		  map.put("APP_NUM", cargo.getAppNum());
		  // Both entries go into one map, so a row must match the application number and the
		  // archive date together.
		  map.put("ARCHIVE_DT", cargo.getArchiveDt());
		  return getReturnCargo(map);

		} catch ( CheckedApplicationException e ) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}
	}
  /**
   * Find By Purge Data
   *
   * @param maxRows
   * @param cargo
   *
   * @return  Array of cargos retrieved from the database.
   */
  public ArAppSpIndCargo[] findByPurgeData(int maxRows, ArAppSpIndCargo cargo) throws GenericRunTimeException {
    Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
    try {
      Map<String, Object> map = new HashMap<String, Object>();
      StringBuffer clause = new StringBuffer();
      // DateFormatter turns the cargo's date into SQL text, and the comparison is "<=", so rows
      // archived on or before that date are selected. The condition is passed as a ready clause
      // instead of as column values.
      clause.append(" ARCHIVE_DT <= " + DateFormatter.getDateForWhereClause(cargo.getArchiveDt()));
      map.put("READY_WHERE_CLAUSE", clause.toString());
      Collection<ArAppSpIndCargo> coll = getAll(map);
      // A second DAO gets the same clause map, and its rows are appended to the first result, so
      // the array holds rows from both.
      ArAppSpIndAGenDAO adao = new ArAppSpIndAGenDAO();
      Collection<ArAppSpIndCargo> coll1 =	adao.getAll(map);
      coll.addAll(coll1);
      ArAppSpIndCargo[] colrows = new ArAppSpIndCargo[coll.size()];
      coll.toArray(colrows);
      return colrows;
    }
    catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    catch ( Exception e ) {
      throw new GenericRunTimeException( e.getMessage(), e );
    }
  }
  /******
   * @param map
   * @return
   * @throws CheckedApplicationException
   */
  private ArAppSpIndCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {

    // The array is sized to the collection so toArray fills it in place; an empty result gives a
    // zero-length array, not null.
    Collection<ArAppSpIndCargo> coll = getAll(map);
    ArAppSpIndCargo[] colrows = new ArAppSpIndCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }
}
