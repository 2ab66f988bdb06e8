package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtFsRegisterCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiExtFsRegisterGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiExtFsRegisterDAO extends BiExtFsRegisterGenDAO {

	  /**
	   * Returns every row for the cargo's EDG number, ordered by BENEFIT_MONTH.
	   */
	  public BiExtFsRegisterCargo[] findByEDGNum(int maxRows, BiExtFsRegisterCargo cargo)
			    throws GenericRunTimeException {
			    // This is logged before the try. A null cargo prints as "null" here and then fails
			    // on getEdgNum inside the try, so it surfaces wrapped in GenericRunTimeException.
			    Debug.println("findByEDGNum maxRows= " + maxRows + " cargo=" + cargo);

			    try {
			      Map map = new HashMap();
			      map.put("EDG_NUM", cargo.getEdgNum());
			      map.put("ORDER_BY_CLAUSE", " ORDER BY BENEFIT_MONTH");
			      Collection<BiExtFsRegisterCargo> coll = getAll(map);

			      BiExtFsRegisterCargo[] colrows = new BiExtFsRegisterCargo[coll.size()];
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
			  * @param	cargo		BiExtFsRegisterCargo object containing the values
			  * to be used to find the archive data
			  * @return	Array of BiExtFsRegisterCargo objects.
			  * @throws GenericRunTimeException for found sql exception or
			  * any other exception.
			  */
			public BiExtFsRegisterCargo[] findByArchivalData(int maxRows, BiExtFsRegisterCargo cargo)
			throws GenericRunTimeException {
			  // Unlike findByEDGNum, this getter runs before the try, so a null cargo escapes as
			  // an unwrapped NullPointerException.
			  String createUserId = cargo.getCreateUserId();

			  try {
				// Doubling single quotes keeps the id inside the literal, e.g. a'b becomes 'a''b'.
				// A null id becomes 'null'. Rows need CREATE_DT on or before the given date and an
				// ARCHIVE_DT equal to it.
				String whereClause = " " +
				  DAOSqlHelper.getANSISubstring("CREATE_USER_ID", 8, 10) +
				  " IN ('" + String.valueOf(createUserId).replace("'", "''") + "') AND CREATE_DT <= " +
				  DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) +
				  "  AND ARCHIVE_DT = " +
				  DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
				Map map = new HashMap();
				map.put("READY_WHERE_CLAUSE", whereClause);

				Collection<BiExtFsRegisterCargo> coll = getAll(map);
				// An empty result yields a zero-length array, never null.
				BiExtFsRegisterCargo[] colrows = new BiExtFsRegisterCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			  } catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			  }
			}

}
