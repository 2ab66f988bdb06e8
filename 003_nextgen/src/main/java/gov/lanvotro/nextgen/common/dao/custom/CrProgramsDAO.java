package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CrProgramsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CrProgramsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This object contains the implementation of data access methods that called
 * from DAO factory.
 */
public class CrProgramsDAO extends CrProgramsGenDAO {


	public CrProgramsDAO() {

	}

	/**
	 * Find one or more CrProgramsCargo using CrProgramsCargo which contains
	 * CriteriaId
	 * 
	 * @param maxRows
	 * @param cargo : CrProgramsCargo
	 * @return The array of CrProgramsCargo found in the database.
	 * @throws GenericRunTimeException
	 */
	public CrProgramsCargo[] findbyCriteriaId(int maxRows, CrProgramsCargo cargo) throws GenericRunTimeException{
		// maxRows is only logged; all matching rows are returned, and no match gives a zero-length
		// array.
		Debug.println("findbyCriteriaId maxRows= " + maxRows);
		CrProgramsCargo[] colrows = null;

		try {
			Map map = new HashMap();
			map.put("CRITERIA_ID", cargo.getCriteriaId());

			Collection coll = getAll(map);

			colrows = new CrProgramsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Deletes the program of the CrProgramsCargo (CriteriaId and Program Code)
	 * from CR_PROGRAMS when the criteria has at most one program status row.
	 * 
	 * @param maxRows
	 * @param cargo : CrProgramsCargo
	 * @return An array holding one empty CrProgramsCargo.
	 * @throws GenericRunTimeException
	 */
	public CrProgramsCargo[] findByDLProg(int maxRows, CrProgramsCargo cargo) throws GenericRunTimeException {
		// Deletes the program only when CR_PROGRAM_STATUS holds at most one row for this program
		// and criteria. A count of 0 or 1 allows the delete, and 2 or more skips it silently.
		Debug.println("insertPrograms");
		List params = new ArrayList();
		List params1 = new ArrayList();
		int count = 0;
		CrProgramsCargo[] colrows = null;
		try {

			String sqlCheckString = "SELECT COUNT(*) AS COUNT FROM CR_PROGRAM_STATUS WHERE PROGRAM_CD = ? AND CRITERIA_ID= ? ";
			String sqlString = "DELETE FROM CR_PROGRAMS WHERE PROGRAM_CD = ? AND CRITERIA_ID = ? ";

			params.add(cargo.getProgramCd());
			// The criteria id is bound as a Long in the same order as the placeholders: program
			// code first, then criteria id.
			params.add(Long.valueOf(cargo.getCriteriaId()));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), sqlCheckString, params);
			List results = (ArrayList) command.execute();
			Iterator itr = results.iterator();
			// COUNT(*) yields one row; the value arrives as a BigDecimal and is narrowed to int.
			while (itr.hasNext()) {
				Map map = (Map) itr.next();
				count = ((BigDecimal) map.get("COUNT")).intValue();
			}

			boolean flag = false;
			if (count > 1) {
				flag = false;
			} else {
				flag = true;

			}
			// If Count > 1 then Criteria is for more than 1 program and you can not delete this Program
			if (flag) {
				params1.add(cargo.getProgramCd());
				params1.add(Long.valueOf(cargo.getCriteriaId()));
				SQLCommand command1 = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), sqlString,
						params);
				results = (ArrayList) command1.execute();

				itr = results.iterator();
				while (itr.hasNext()) {
					Map map = (Map) itr.next();
					count = ((BigDecimal) map.get("RESULTS")).intValue();
				}
				if (count == 0) {
					// This exception is caught by the catch below and rethrown wrapped, keeping
					// the same message.
					throw new GenericRunTimeException("No Records deleted");
				}
			}
			// The caller gets one empty cargo whether or not the delete ran, so success cannot be
			// read from the result.
			colrows = new CrProgramsCargo[1];
			colrows[0] = new CrProgramsCargo();
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Counts the CR_PROGRAMS rows of the CriteriaId in the CrProgramsCargo;
	 * the count is returned in the CriteriaId of the resulting cargo.
	 * 
	 * @param maxRows
	 * @param cargo : CrProgramsCargo
	 * @return The array of CrProgramsCargo holding the count.
	 * @throws GenericRunTimeException
	 */
	public CrProgramsCargo[]  findCountCriterias(int maxRows, CrProgramsCargo cargo) throws GenericRunTimeException{
		Debug.println("findCountCriterias maxRows= " + maxRows);
		String sqlString = null;
		List params = new ArrayList();
		List resultList = new ArrayList();
		CrProgramsCargo[] colrows = null;
		try {
		   // The count is aliased as CRITERIA_ID so it lands in the cargo's criteriaId field. For
		   // example, three programs under the criteria give criteriaId 3.
		   sqlString = " SELECT COUNT(1) AS CRITERIA_ID " +
		   " FROM CR_PROGRAMS WHERE CRITERIA_ID = ?";
			params.add(Long.valueOf(cargo.getCriteriaId()));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
			Collection results = command.execute();
			//Populate cargo with results
			for (Iterator iter = results.iterator(); iter.hasNext();) {
				Map map = (Map)iter.next();
				CrProgramsCargo newCargo = new CrProgramsCargo();
				newCargo.setCriteriaId(((BigDecimal)map.get("CRITERIA_ID")).longValue());
				resultList.add(newCargo);
			}
			colrows = new CrProgramsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


}
