/*
 * Reads reassignment request rows through the inherited getAll. Some finders pass exact-match
 * keys; others pass a prepared condition string under READY_WHERE_CLAUSE. New request ids come
 * from the MO_REASSIGNMENT_REQUEST_1SQ sequence. Each finder copies the collection into an array
 * itself and catches any Exception, not only checked framework ones, rethrowing it as
 * GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoReassignmentRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoReassignmentRequestGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoReassignmentRequestDAO extends MoReassignmentRequestGenDAO {

	/**
	 * Reads no rows: it draws the next sequence value and returns a one-element array whose cargo
	 * has just that request id set.
	 */
	public MoReassignmentRequestCargo[] findByRequestId(int max,
			MoReassignmentRequestCargo cb) throws GenericRunTimeException {
		MoReassignmentRequestCargo[] colrows = null;
		List<MoReassignmentRequestCargo> resultList = new ArrayList<MoReassignmentRequestCargo>();

		try {
			MoReassignmentRequestCargo row = new MoReassignmentRequestCargo();
			Sequence dbSequence = new Sequence("MO_REASSIGNMENT_REQUEST_1SQ",
					this.getDataSource());
			Long nextval = dbSequence.getValue();

			row.setRequestId(nextval);
			resultList.add(row);
			colrows = new MoReassignmentRequestCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}

		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByStatus
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoReassignmentRequestCargo[]
	 * @throws GenericRunTimeException
	 */

	public MoReassignmentRequestCargo[] findByStatus(int maxRows,
			MoReassignmentRequestCargo cargo) throws GenericRunTimeException {
		Debug.println("findByStatus  maxRows= " + maxRows);

		MoReassignmentRequestCargo[] colrows = null;
		StringBuffer whereClause = new StringBuffer();
		try {

			// Matches requests dated from CURRENT_TIMESTAMP minus 7 up to now, plus any with
			// STATUS_CD 'O' whatever their date, newest REQUEST_ID first. The ORDER BY sits inside
			// the condition text, so nothing may follow it.
			whereClause
					.append("(REQUEST_DT BETWEEN CURRENT_TIMESTAMP -7 AND CURRENT_TIMESTAMP )OR (STATUS_CD = 'O') ORDER BY REQUEST_ID DESC ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			Collection<MoReassignmentRequestCargo> coll = this.getAll(map);
			colrows = new MoReassignmentRequestCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByStatusCode
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoReassignmentRequestCargo[]
	 * @throws GenericRunTimeException
	 */

	public MoReassignmentRequestCargo[] findByStatusCode(int maxRows,
			MoReassignmentRequestCargo cargo) throws GenericRunTimeException {
		Debug.println("findByStatusCd  maxRows= " + maxRows);

		MoReassignmentRequestCargo[] colrows = null;

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The status is an exact-match key, and the ascending REQUEST_ID order goes separately
			// under ORDER_BY_CLAUSE.
			map.put("STATUS_CD", cargo.getStatusCd());
			map.put("ORDER_BY_CLAUSE", " ORDER BY REQUEST_ID ");
			Collection<MoReassignmentRequestCargo> coll = this.getAll(map);
			colrows = new MoReassignmentRequestCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByCriteria
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoReassignmentRequestCargo[]
	 * @throws GenericRunTimeException
	 */

	public MoReassignmentRequestCargo[] findByCriteria(int maxRows,
			MoReassignmentRequestCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCriteria maxRows= " + maxRows + " cargo=" + cargo);

		MoReassignmentRequestCargo[] colrows = null;

		try {
			Map<String, Object> map = new HashMap<String, Object>();

			// Setting both keys narrows the lookup to one request id and sequence number.
			map.put("REQUEST_ID", cargo.getRequestId());
			map.put("REQUEST_SEQ_NUM", cargo.getRequestSeqNum());
			Collection<MoReassignmentRequestCargo> coll = this.getAll(map);
			colrows = new MoReassignmentRequestCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByOfficeNum - find reassignments from source value
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoReassignmentRequestCargo[]
	 * @throws GenericRunTimeException
	 */

	public MoReassignmentRequestCargo[] findByOfficeNum(int maxRows,
			MoReassignmentRequestCargo cargo) throws GenericRunTimeException {
		Debug.println("MoReassignmentRequestDAO.findByOfficeNum  maxRows= "
				+ maxRows);

		MoReassignmentRequestCargo[] colrows = null;
		Calendar cal = Calendar.getInstance();

		// This java.sql.Date constructor takes years since 1900 and a zero-based month, which
		// matches Calendar.MONTH, so only the year needs shifting.
		Date currentDt = new Date(
				cal.get(Calendar.YEAR) - 1900, cal.get(Calendar.MONTH), cal
						.get(Calendar.DAY_OF_MONTH));

		// A day of zero or below rolls back into the prior month: on March 3 of a non-leap year, 3
		// minus 7 gives -4, which becomes February 24.
		Date weekOldDt = new Date(
				cal.get(Calendar.YEAR) - 1900, cal.get(Calendar.MONTH), cal
						.get(Calendar.DAY_OF_MONTH) - 7);

		StringBuffer whereClause = new StringBuffer();
		try {
			whereClause.append("source_value like ");
			// Quotes in the source value are doubled and a leading % is added, so AB gives
			// source_value like '%AB' and matches any value ending in AB.
			whereClause.append("'%" + String.valueOf(cargo.getSourceValue()).replace("'", "''"));
			whereClause
					.append("' and ( (REQUEST_DT BETWEEN ");
			// Both bounds start as java.sql.Date text in yyyy-mm-dd form and are turned into SQL
			// date text by DateFormatter.
			whereClause.append(DateFormatter.getDateForWhereClause(weekOldDt
					.toString()));
			whereClause.append(" AND ");
			whereClause.append(DateFormatter.getDateForWhereClause(currentDt
					.toString()));
			// The outer parentheses keep the date-or-open-status choice inside the source_value
			// filter, and the ORDER BY stays last.
			whereClause.append(") OR (STATUS_CD = 'O') ) ORDER BY REQUEST_ID DESC ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			Collection<MoReassignmentRequestCargo> coll = this.getAll(map);
			colrows = new MoReassignmentRequestCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
