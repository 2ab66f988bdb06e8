/*
 * Reads education expense rows from DC_EDUCATION_EXPENSE and returns them as cargo arrays for
 * lookups by individual, expense sequence number, expense type and effective-date window. One
 * query binds its values as JDBC parameters and runs through getCargoArray; the rest build a
 * where-clause string with values written in as literals, put it in a map under READY_WHERE_CLAUSE
 * and pass it to the inherited getAll. The List-argument finders read positional arguments, and
 * all of them except findByPreviousRecord append rows from the audit DAO that
 * HistoryPersisterHelper supplies for this cargo type when the void switch is true. Every finder
 * wraps failures raised inside its try in a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEducationExpenseGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcEducationExpenseDAO extends DcEducationExpenseGenDAO {

	/**
	 * Copies the getAll result into an exactly sized array; an empty result gives a zero-length
	 * array.
	 */
	private DcEducationExpenseCargo[] getReturnCargo(Map<String, Object> map)

	throws CheckedApplicationException {
		Collection<DcEducationExpenseCargo> coll = getAll(map);

		DcEducationExpenseCargo[] colrows = new DcEducationExpenseCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Returns rows for the listed individuals whose effective span covers the period: EFF_BEGIN_DT
	 * on or before tsBegDate and EFF_END_DT on or after tsEndDate, or no end date. Quotes are
	 * stripped and the list is split on commas, so '5','9' binds 5 and 9 as two string parameters.
	 */
	public DcEducationExpenseCargo[] findByCaseIndvList(int maxRows,
			Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList)
			throws GenericRunTimeException {
		try {

			if (sIndvList.contains("'")) {
				sIndvList = sIndvList.replace("'", "");
			}

			String[] strArray = sIndvList.split(",");

			List<Object> params = new ArrayList<Object>();
			int i = 0;

			StringBuffer sqlString = new StringBuffer("select"
					+ "  "
					+ "INDV_ID AS INDVID"
					+ ", "
					+ "ED_EXPENSE_SEQ_NUM AS EDEXPENSESEQNUM"
					+ ", "
					+ "HISTORY_SEQ AS HISTORYSEQ"
					+ ", "
					+ "EXPENSE_TYPE_CD AS EXPENSETYPECD"
					+ ", "
					+ "REPORT_DT AS REPORTDT"
					+ ", "
					+ "DISCOVERY_DT AS DISCOVERYDT"
					+ ", "
					+ "TIMELY_SW AS TIMELYSW"
					+ ", "
					+ "CREATE_USER_ID AS CREATEUSERID"
					+ ", "
					+ "UPDATE_USER_ID AS UPDATEUSERID"
					+ ", "
					+ "CREATE_DT AS CREATEDT"
					+ ", "
					+ "UPDATE_DT AS UPDATEDT"
					+ ", "
					+ "UNIQUE_TRANS_ID AS UNIQUETRANSID"
					+ ", "
					+ "HIST_NAV_IND AS HISTNAVIND"
					+ ", "
					+ "EFF_BEGIN_DT AS EFFBEGINDT"
					+ ", "
					+ "EFF_END_DT AS EFFENDDT"
					+ ", "
					+ "ARCHIVE_DT AS ARCHIVEDT"
					+ ", "
					+ "VERF_RECEIVED_DT AS VERFRECEIVEDDT"
					+ ", "
					+ "rowid from DC_EDUCATION_EXPENSE WHERE INDV_ID  IN (");

			// One placeholder per id, bound in order; the two date parameters follow because
			// binding is positional.
			for (i = 0; i < strArray.length; i++) {
				sqlString.append("?");
				params.add(strArray[i]);

				if ((i + 1) != strArray.length) {
					sqlString.append(",");
				}
			}

			sqlString.append(")");
			sqlString.append("AND EFF_BEGIN_DT  <= CAST(? AS DATE) ");
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			sqlString.append("AND (EFF_END_DT >= CAST(? AS DATE) ");
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
			sqlString.append(" OR ");
			sqlString.append("EFF_END_DT is Null ) ");
			DcEducationExpenseCargo[] cargo = getCargoArray(
					sqlString.toString(), params, DcEducationExpenseCargo.class);

			return cargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method returns list of DcEducationExpenseCargo for the given individuals
	 * in a Case. This filter also checks the history nav indicator for 'S' and 'P'.
	 * 
	 * @param maxRows
	 * @param indvId
	 * @return matching education expense rows
	 * @throws GenericRunTimeException
	 */
	public DcEducationExpenseCargo[] findByIndividualsInCase(int maxRows,
			long[] indvId) throws GenericRunTimeException {
		Debug.print("findByIndividualsInCase maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer("INDV_ID IN (");
			// Writes the ids as literal numbers, so {3, 8} gives INDV_ID IN (3,8); an empty array
			// leaves the parentheses empty.
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length)
					clause.append(",");
			}
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P')  ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param cargo carries the individual Id, education expense sequence number and history sequence
	 * @return matching education expense rows
	 * @throws GenericRunTimeException
	 */
	public DcEducationExpenseCargo[] findByIndvIdSeqNum(int maxRows,
			DcEducationExpenseCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Filters on individual, expense sequence number and history sequence, restricted to
			// rows whose HIST_NAV_IND is S or P.
			String whereClause = "( INDV_ID = " + cargo.getIndvId()
					+ "AND  ED_EXPENSE_SEQ_NUM = "
					+ cargo.getEdExpenseSeqNum() + "AND  HISTORY_SEQ = "
					+ cargo.getHistorySeq()
					+ "AND (HIST_NAV_IND='S' OR HIST_NAV_IND='P') ) ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcEducationExpenseCargo[] findByPreviousRecord(int maxRows,
			List args) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		// The casts and unboxing sit before the try, so a missing, null or wrongly typed argument
		// throws directly instead of as GenericRunTimeException. Expected order: individual id,
		// effective begin date, void switch, sequence number, expense type.
		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		long seqNum = (Long) args.get(3);
		String expTp = (String) args.get(4);
		// the type code is placed inside a quoted SQL literal
		String quotedExpTp = expTp == null ? null : expTp.replace("'", "''");

		String clause = null;
		try {
			if (!voidSw) {
				// Selects rows of the same individual, sequence and type that took effect strictly
				// before effBeginDate, earliest first, with UPDATE_DT breaking ties.
				clause = " ( (INDV_ID = " + indvId
						+ ") AND (ED_EXPENSE_SEQ_NUM = " + seqNum
						+ " )  AND (EXPENSE_TYPE_CD = '" + quotedExpTp
						+ "') AND(EFF_BEGIN_DT < "
						+ DateFormatter.getDateForWhereClause(effBeginDate)
						+ ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
			} else {
				clause = " ( (INDV_ID = " + indvId
						+ ") AND (ED_EXPENSE_SEQ_NUM = " + seqNum
						+ " ) AND (EXPENSE_TYPE_CD = '" + quotedExpTp
						+ "') AND (EFF_BEGIN_DT < "
						+ DateFormatter.getDateForWhereClause(effBeginDate)
						+ ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
			}
			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcEducationExpenseCargo[] findByPreviousDate(int maxRows, List args)
			throws GenericRunTimeException {

		Debug.println("DcEducationExpenseDAO.findByPreviousDate maxRows= "
				+ maxRows);
		long indvId;
		Timestamp effBeginDate;
		boolean voidSw;
		long seqNum;
		String expTp;
		// Arguments are read by position, with the window start date in slot 5; as in
		// findByPreviousRecord, these reads happen outside the try.
		indvId = (Long) args.get(0);
		effBeginDate = (Timestamp) args.get(1);
		voidSw = (Boolean) args.get(2);
		seqNum = (Long) args.get(3);
		expTp = (String) args.get(4);
		Timestamp fromDate = (Timestamp) args.get(5);
		// the type code is placed inside a quoted SQL literal
		String quotedExpTp = expTp == null ? null : expTp.replace("'", "''");

		StringBuffer clause = new StringBuffer();
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			clause.append(" (INDV_ID =" + indvId + ") AND (ED_EXPENSE_SEQ_NUM ="
					+ seqNum + " ) AND (EXPENSE_TYPE_CD ='" + quotedExpTp
					+ "')  AND (EFF_BEGIN_DT <"
					+ DateFormatter.getDateForWhereClause(effBeginDate) + ")  ");
	
			// The parentheses group the OR, so an earlier row qualifies if it ends on or after
			// fromDate, or has no end date and begins on or after fromDate. With fromDate on day
			// 10, a row ending on day 12 matches, while an open-ended row beginning on day 5 does
			// not.
			clause.append(" AND (EFF_END_DT >="
					+ DateFormatter.getDateForWhereClause(fromDate));
			clause.append(" OR (EFF_BEGIN_DT >="
					+ DateFormatter.getDateForWhereClause(fromDate)
					+ " AND EFF_END_DT IS NULL))");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			String whereClause = clause.toString();

			map.put("READY_WHERE_CLAUSE", whereClause);

			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// For voided lookups the same clause is run against the live table and then
				// against the audit DAO for this cargo type, and audit rows are appended after
				// live ones; each query is ordered on its own, so the combined array is not sorted
				// as a whole.
				Collection<DcEducationExpenseCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcEducationExpenseCargo())
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcEducationExpenseCargo) dObj);
				}
				DcEducationExpenseCargo[] colrows = new DcEducationExpenseCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Takes the same five positional arguments as findByPreviousRecord, read outside the try.
	 */
	public DcEducationExpenseCargo[] findByNextRecord(int maxRows, List args)
			throws GenericRunTimeException {

		Debug.println("findByNextRecord maxRows= " + maxRows);
		long indvId;
		Timestamp effBeginDate;
		boolean voidSw;
		long seqNum;
		String expTp;
		indvId = (Long) args.get(0);
		effBeginDate = (Timestamp) args.get(1);
		voidSw = (Boolean) args.get(2);
		seqNum = (Long) args.get(3);
		expTp = (String) args.get(4);
		// the type code is placed inside a quoted SQL literal
		String quotedExpTp = expTp == null ? null : expTp.replace("'", "''");

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Selects same-key rows that took effect strictly after effBeginDate, earliest first.
			String whereClause = "((INDV_ID =" + indvId
					+ ") AND (ED_EXPENSE_SEQ_NUM =" + seqNum
					+ " )  AND (EXPENSE_TYPE_CD ='" + quotedExpTp
					+ "') AND(EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClause(effBeginDate)
					+ ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// Live rows come first, then audit rows matched by the same clause.
				Collection<DcEducationExpenseCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcEducationExpenseCargo())
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcEducationExpenseCargo) dObj);
				}
				DcEducationExpenseCargo[] colrows = new DcEducationExpenseCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcEducationExpenseCargo[] findByNextDate(int maxRows, List args)
			throws GenericRunTimeException {

		Debug.println("findByNextDate maxRows= " + maxRows);
		StringBuffer clause = new StringBuffer();
		long indvId;
		Timestamp effBeginDate;
		boolean voidSw;
		Timestamp fromDate;
		Timestamp toDate;
		long seqNum;
		String expTp;
		// The argument order differs from the other positional finders: the from and to dates sit
		// in slots 3 and 4, the sequence number in 5 and the type in 6.
		indvId = (Long) args.get(0);
		effBeginDate = (Timestamp) args.get(1);
		voidSw = (Boolean) args.get(2);
		fromDate = (Timestamp) args.get(3);
		toDate = (Timestamp) args.get(4);
		seqNum = (Long) args.get(5);
		expTp = (String) args.get(6);
		// the type code is placed inside a quoted SQL literal
		String quotedExpTp = expTp == null ? null : expTp.replace("'", "''");

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Keeps later rows that begin after effBeginDate and no later than toDate, and that
			// are still in effect at fromDate by ending on or after it or having no end date.
			clause
					.append("  (INDV_ID ="
							+ indvId
							+ ")"
							+ " AND (ED_EXPENSE_SEQ_NUM ="
							+ seqNum
							+ " )"
							+" AND (EXPENSE_TYPE_CD = '"
							+ quotedExpTp
							+ "')  AND (EFF_BEGIN_DT <="
							+ DateFormatter.getDateForWhereClause(toDate)
							+ " AND EFF_BEGIN_DT > "
							+ DateFormatter
									.getDateForWhereClause(effBeginDate)
							+ " )  ");
			clause.append(" AND (EFF_END_DT >="
					+ DateFormatter.getDateForWhereClause(fromDate)
					+ " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// Merges live and audit rows as in findByPreviousDate.
				Collection<DcEducationExpenseCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcEducationExpenseCargo())
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcEducationExpenseCargo) dObj);
				}
				DcEducationExpenseCargo[] colrows = new DcEducationExpenseCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows for a set of individuals within an optional begin-date window; args hold the
	 * ids as long[], the from date, the to date and the void switch.
	 */
	public DcEducationExpenseCargo[] findByHistory(int maxRows, List args)
			throws GenericRunTimeException {

		Debug.println("findByHistory maxRows= " + maxRows);
		StringBuffer clause = null;
		long[] indvId;
		Timestamp effBeginFromDate;
		Timestamp effBeginToDate;
		Boolean voidSw;

		indvId = (long[]) args.get(0);
		effBeginFromDate = (Timestamp) args.get(1);
		effBeginToDate = (Timestamp) args.get(2);
		voidSw = (Boolean) args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			clause = new StringBuffer(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length)
					clause.append(",");
			}
			clause.append(")");
			// Each date bound is optional: both give an inclusive begin-date range, one gives a
			// one-sided bound, and neither leaves only the individual filter.
			if (effBeginToDate != null && effBeginFromDate != null) {
				clause.append(" AND EFF_BEGIN_DT >="
						+ DateFormatter.getDateForWhereClause(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <= "
						+ DateFormatter.getDateForWhereClause(effBeginToDate));
			}else if(effBeginFromDate!=null){
			 clause.append(" AND EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClause(effBeginFromDate));	
			}else if(effBeginToDate!=null){
			 clause.append(" AND EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClause(effBeginToDate));	
			}
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// The switch is boxed, so a null value fails with a NullPointerException at this
			// negation inside the try and comes back wrapped.
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<DcEducationExpenseCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType((new DcEducationExpenseCargo())
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcEducationExpenseCargo) dObj);
				}
				DcEducationExpenseCargo[] colrows = new DcEducationExpenseCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

    public DcEducationExpenseCargo[] findByFirstRecord(int maxRows, DcEducationExpenseCargo cargo)
            throws GenericRunTimeException
    {
    	Map<String, Object> map = new HashMap<String, Object>();
		try{
			// Picks the rows of this individual and expense sequence whose HIST_NAV_IND is S or F,
			// unlike the S or P filter used by the other finders.
			String whereClause="INDV_ID ="+ cargo.getIndvId() + " AND ED_EXPENSE_SEQ_NUM ="+ cargo.getEdExpenseSeqNum() +"  AND HIST_NAV_IND IN ('S','F') ";
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    	
    }
}
