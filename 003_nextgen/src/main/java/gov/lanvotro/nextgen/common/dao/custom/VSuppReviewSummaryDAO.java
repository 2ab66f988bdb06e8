/*
 * Finds supervisor review summary rows by program number, review day and supervisor, limited to
 * rows whose effective and assignment periods both cover today. It builds the WHERE text into a
 * map under "READY_WHERE_CLAUSE" for the inherited getAll and copies the result into an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VSuppReviewSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.VSuppReviewSummaryGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VSuppReviewSummaryDAO extends VSuppReviewSummaryGenDAO{

	/**A Wrapper for getAll method
	 */
	private VSuppReviewSummaryCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<VSuppReviewSummaryCargo> coll = getAll(map);
		VSuppReviewSummaryCargo [] colrows = new VSuppReviewSummaryCargo[coll.size()];
		colrows = coll.toArray(colrows);
		return colrows;
	}

	public VSuppReviewSummaryCargo[] findSupervisorReviewSummaryDetls(int maxRows, VSuppReviewSummaryCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			StringBuffer whereClause=new StringBuffer();

			// A program number of 0 is skipped. Every later condition starts with " AND ", so the
			// clause only begins with a condition when a non-zero program number is given.
			if(cargo.getProgramNum() != 0){
				whereClause.append(" PROGRAM_NUM = " + cargo.getProgramNum());
			}
			if(cargo.getReviewDt()!=null){
				// TRUNC removes the time part, so any review on the given day matches.
				whereClause.append(" AND TRUNC(REVIEW_DT) = " +DateFormatter.getDateForWhereClauseAnsi(cargo.getReviewDt()));

			}

			if(cargo.getWorcSupervisorId() != 0){
				whereClause.append(" AND WORC_SUPERVISOR_ID = " + cargo.getWorcSupervisorId());
			}
			whereClause.append(" AND "+getClauseForCurrentRecord());
			// The StringBuffer object itself is stored in the map, not its String value.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch (Exception e){
			e.printStackTrace();
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**A Method for Current record/date
	 */
	private String getClauseForCurrentRecord(){

		// Null end dates count as open-ended. TRUNC(CURRENT_TIMESTAMP) compares against today's
		// date with no time part.
		return "EFF_BEGIN_DT <= TRUNC(CURRENT_TIMESTAMP) AND (EFF_END_DT >= TRUNC(CURRENT_TIMESTAMP) OR EFF_END_DT IS NULL) AND ASSIGN_BEGIN_DT <= TRUNC(CURRENT_TIMESTAMP) AND (ASSIGN_END_DT >= TRUNC(CURRENT_TIMESTAMP) OR ASSIGN_END_DT IS NULL) ";
	}

}
