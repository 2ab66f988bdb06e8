/*
 * Reads case notes from the V_DC_CASE_NOTES view in one of two ways: by handing a ready WHERE
 * clause string to the inherited getAll finder through getReturnCargo, or, in one branch of
 * findBySuppliedParams, by running its own SELECT through DAOSqlHelper. In that second path, each
 * result row map is copied onto a new cargo by a DefaultPropertyPopulator using
 * CargoPropertyMapper. The case number, description and date arguments shape the clause. Every
 * finder rethrows any failure as GenericRunTimeException carrying the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseNotesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.NarrativesSearchCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcCaseNotesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This DAO is representing V_DC_CASE_NOTES
 * 
 */
public class VDcCaseNotesDAO extends VDcCaseNotesGenDAO {

	/**
	 * @param maxRows
	 * @param caseNum
	 * @param desc
	 * @param incAmendment
	 * @param begDate
	 * @param endDate
	 * @param isHIPAAAuthorized
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VDcCaseNotesCargo[] findBySuppliedParams(int maxRows,
 		String caseNum, String desc, String incAmendment, String begDate, String endDate, final String isHIPAAAuthorized)
 		throws GenericRunTimeException {
 	
 		Map<String, Object> map = new HashMap<String, Object>();
 		String sqlSt = "";
 		try {
 	
 			// Unless amendments are excluded ("N"), build a ready WHERE clause for the generated finder
 			if (incAmendment == null || incAmendment.equalsIgnoreCase("") || !incAmendment.equals("N")) {
				// String values are wrapped in single quotes with each embedded quote doubled, so
				// caseNum 12'3 becomes CASE_NUM = '12''3'. A null or empty value leaves its
				// condition out entirely.
				if (caseNum != null && !caseNum.equalsIgnoreCase("")) {
					sqlSt = sqlSt + " CASE_NUM" + " = " + "'" + caseNum.replace("'", "''") + "'";
				}

				// In this branch both date bounds are inclusive and are compared against the
				// quoted text exactly as given, with no cast to a date.
				if (begDate != null && !begDate.equalsIgnoreCase("")) {
					sqlSt = sqlSt + " AND CREATE_DT >= " + "'" + begDate.replace("'", "''") + "'";
				}

				if (endDate != null && !endDate.equalsIgnoreCase("")) {
					sqlSt = sqlSt + " AND CREATE_DT <= " + "'" + endDate.replace("'", "''") + "'";
				}

				// Checking if search is for Description fields
				if (desc != null && !desc.equalsIgnoreCase("")) {
					sqlSt = sqlSt + " AND DESCRIPTION_CD" + "  = " + "'" + desc.replace("'", "''") + "'";
				}

				// Newest notes come first, and the ORDER BY travels inside the same clause string
				// that getAll receives.
				sqlSt = sqlSt + " ORDER BY CREATE_DT DESC";

				map.put("READY_WHERE_CLAUSE", sqlSt);
				return getReturnCargo(map);
			}

			// Reached only when incAmendment is exactly "N". The query below has no placeholders,
			// so the parameter list stays empty.
			List<Object> params = new ArrayList<Object>();

			List<VDcCaseNotesCargo> resultList = new ArrayList<VDcCaseNotesCargo>();

			try {
				StringBuffer sqlQuery = new StringBuffer();

				sqlQuery.append("select ");
				// The aliases drop the underscores, and they become the row map keys that the
				// populator below copies onto cargo properties.
				sqlQuery.append(" CASE_NUM AS CASENUM,");
				sqlQuery.append(" CREATE_DT AS CREATEDT,");
				sqlQuery.append(" DESCRIPTION_CD AS DESCRIPTIONCD,");
				sqlQuery.append("HMK_MARKED_FOR_REVIEW_SW AS HMKMARKEDFORREVIEWSW,");
				sqlQuery.append(" ADDL_INFO AS ADDLINFO,");
				sqlQuery.append(" CREATE_USER_ID AS CREATEUSERID,");
				sqlQuery.append("CASE_NOTES_SEQ_NUM AS CASENOTESSEQNUM");
				sqlQuery.append(" from V_DC_CASE_NOTES");

				// WHERE 1 = 1 lets every optional condition below begin with AND, whether or not
				// an earlier one was added.
				sqlQuery.append(" WHERE 1 = 1");

				//Add the where clause
				if (caseNum != null && !caseNum.equalsIgnoreCase("")) {
					sqlQuery.append(" AND CASE_NUM" + " = " + "'" + caseNum.replace("'", "''") + "'");
				}

				if (desc != null && !desc.equalsIgnoreCase("")) {
					sqlQuery.append(" AND DESCRIPTION_CD" + " = " + "'" + desc.replace("'", "''") + "'");
				}

				// Here the bounds are cast to dates, and the end bound uses a strict less-than, so
				// a note stamped exactly at the end date's start is not returned.
				if (begDate != null && !begDate.equalsIgnoreCase("")) {
					sqlQuery.append("  AND CREATE_DT >= " + "CAST('" + begDate.replace("'", "''") + "' as date)");
				}

				if (endDate != null && !endDate.equalsIgnoreCase("")) {
					sqlQuery.append("  AND CREATE_DT < " + "CAST('" + endDate.replace("'", "''") + "' as date)");
				}

				sqlQuery.append(" ORDER BY CREATE_DT DESC");

				SQLCommand command = new DAOSqlHelper().
						getSqlCommandForUpdate(this.getDataSource(), sqlQuery.toString(), params);
				Collection<Map<String, Object>> results = command.execute();

				DefaultPropertyPopulator cargoPopulator =
						new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				// One DefaultPropertyPopulator is shared across all rows, and each row map fills a
				// fresh cargo.
				for (Map<String, Object> result : results) {
					VDcCaseNotesCargo newCargo = new VDcCaseNotesCargo();
					ObjectPopulator populator =
							new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}

				// An empty result gives a zero-length array, not null.
				VDcCaseNotesCargo[] colrows = new VDcCaseNotesCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			} catch (Exception e) {

				throw new GenericRunTimeException(e.getMessage(), e);
			}
		} catch (Exception e) {
			// This outer catch also receives the GenericRunTimeException raised by the inner catch
			// and wraps it once more.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}// end findBySuppliedParams
	
	// Finds the case notes of a case created between the given dates
	public VDcCaseNotesCargo[] findByCaseNumCreateDt(final int maxRows,
		final VDcCaseNotesCargo cargo, final String beginDate, final String endDate)
		throws GenericRunTimeException {
	
		Map<String, Object> map = new HashMap<String, Object>();
		try {	
			// The case number is appended without quotes, and both dates go through
			// DateFormatter.getDateForWhereClauseAnsi. BETWEEN includes both end points, and notes
			// come back lowest sequence number first. A null cargo throws here, and the catch
			// wraps the exception.
			String clause = new StringBuffer()
		.append(" CASE_NUM").append(" = ").append(cargo.getCaseNum())
		.append(" AND CREATE_DT BETWEEN ")
		.append(DateFormatter.getDateForWhereClauseAnsi(beginDate))
		.append(" AND ")
		.append(DateFormatter.getDateForWhereClauseAnsi(endDate))
		.append(" ORDER BY CASE_NOTES_SEQ_NUM ASC").toString();
		
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	

	// Finds the case notes of a case, ordered by sequence number ascending
	public VDcCaseNotesCargo[] findByCaseNum(final int maxRows,
		final VDcCaseNotesCargo cargo)
		throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			// Same clause as findByCaseNumCreateDt without the date range.
			String clause = new StringBuffer()
	.append(" CASE_NUM").append(" = ").append(cargo.getCaseNum())
	.append(" ORDER BY CASE_NOTES_SEQ_NUM ASC").toString();

		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnCargo(map);
			
		} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Same as findByCaseNum, ordered by sequence number descending
	public VDcCaseNotesCargo[] findByCaseNumDesc(final int maxRows,
		final VDcCaseNotesCargo cargo)
		throws GenericRunTimeException {
	
	Map<String, Object> map = new HashMap<String, Object>();
	
	try {
	// Only the sort direction differs from findByCaseNum, so the highest sequence number comes
	// first.
	String clause = new StringBuffer()
	.append(" CASE_NUM").append(" = ").append(cargo.getCaseNum())
	.append(" ORDER BY CASE_NOTES_SEQ_NUM DESC").toString();
	
	map.put("READY_WHERE_CLAUSE", clause);
	return getReturnCargo(map);
	
	} catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	/**
	 * Finds the case notes matching the query built by the search screen.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public VDcCaseNotesCargo[] findBySearchParams(
		final int maxRows, final NarrativesSearchCustomCargo cargo)
	throws GenericRunTimeException {
		Map<String, Object> map = null;
	
		try {
		// The search cargo supplies the whole query map, so its keys alone decide what getAll
		// filters on; nothing is added here.
		map = cargo.getSearchScreenQuery();		
		
		return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

   
	/**
	 * @param map
	 * @return
	 * @throws Exception 
	 */
	private VDcCaseNotesCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
		// gets list of all results based on the Map passed.
		Collection<VDcCaseNotesCargo> coll = getAll(map);
		// The array is sized to the collection so toArray fills it in place, and an empty
		// collection gives a zero-length array.
		VDcCaseNotesCargo[] colrows = new VDcCaseNotesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	} //getReturnCargo
  
}
