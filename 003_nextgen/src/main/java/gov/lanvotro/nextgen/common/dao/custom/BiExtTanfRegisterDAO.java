package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtTanfRegisterCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiExtTanfRegisterGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Register lookups for this table: by EDG number, and archival rows selected by creator, creation
 * date and archive date.
 */
public class BiExtTanfRegisterDAO extends BiExtTanfRegisterGenDAO {
	  public BiExtTanfRegisterDAO() {
	    super();
	  }

	  /**
	   * findByEDGNum is called to answer the rows for the edg_num, ordered by benefit_month.
	   * @param	maxRows Maximum number of rows to return.
	   * @param	cargo		BiExtTanfRegisterCargo object containing the edg_num
	   * to search for.
	   * @return	Array of BiExtTanfRegisterCargo objects.
	   * @throws GenericRunTimeException for found sql exception or
	   * any other exception.
	   */
	  public BiExtTanfRegisterCargo[] findByEDGNum(int maxRows, BiExtTanfRegisterCargo cargo)
			    throws GenericRunTimeException {
			    // This is logged before the try. A null cargo prints as "null", then fails on
			    // getEdgNum inside the try and comes out wrapped in GenericRunTimeException.
			    Debug.println("findByEDGNum maxRows= " + maxRows + " cargo=" + cargo);

			    try {
			      Map map = new HashMap();
			      // The EDG number is passed as a map entry rather than spliced into a where
			      // clause. The order is supplied separately through ORDER_BY_CLAUSE.
			      map.put("EDG_NUM", cargo.getEdgNum());
			      map.put("ORDER_BY_CLAUSE", " ORDER BY BENEFIT_MONTH");
			      Collection<BiExtTanfRegisterCargo> coll = getAll(map);

			      BiExtTanfRegisterCargo[] colrows = new BiExtTanfRegisterCargo[coll.size()];
			      coll.toArray(colrows);

			      return colrows;
			    } catch (Exception e) {
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }
	  
	  /**
	  * findByArchivalData is called to determine the archive data ready for deletion.
	  * need to create user id to be used as a filter on the where clause
	  * @param	maxRows Maximum number of rows to return.
	  * @param	cargo		BiExtTanfRegisterCargo object containing the values
	  * to be used to find the archive data
	  * @return	Array of BiExtTanfRegisterCargo objects.
	  * @throws GenericRunTimeException for found sql exception or
	  * any other exception.
	  */
	public BiExtTanfRegisterCargo[] findByArchivalData(int maxRows, BiExtTanfRegisterCargo cargo)
	throws GenericRunTimeException {
	  // Unlike findByEDGNum, this getter sits outside the try, so a null cargo throws a bare
	  // NullPointerException.
	  String createUserId = cargo.getCreateUserId();

	  try {
		// Single quotes are doubled so the id stays inside its literal, e.g. a'b becomes 'a''b'. A
		// null id is compared as 'null'. CREATE_DT must be on or before the given date, and
		// ARCHIVE_DT equal to it.
		String whereClause = DAOSqlHelper.getANSISubstring("CREATE_USER_ID", 8, 10) +
		  " IN ('" + String.valueOf(createUserId).replace("'", "''") + "') AND CREATE_DT <= " +
		  DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) +
		  "  AND ARCHIVE_DT = " +
		  DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);

		Collection<BiExtTanfRegisterCargo> coll = getAll(map);

		// The array is sized to the collection. No rows gives a zero-length array.
		BiExtTanfRegisterCargo[] colrows = new BiExtTanfRegisterCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	  } catch (Exception e) {
		// Any failure is rethrown with its message and original cause.
		throw new GenericRunTimeException(e.getMessage(), e);
	  }
	}

}
