/*
 * Looks up medical diagnosis code rows by building SQL WHERE clause text from the caller's values
 * and passing it to the inherited getAll under the key READY_WHERE_CLAUSE. Numeric values go into
 * the clause as they are, strings go through escapeSql, and dates go through
 * DateFormatter.getDateForWhereClauseAnsi. getReturnCargo turns the collection from getAll into an
 * array. Several finders take a void switch; when it is set, they run the same map against the
 * audit DAO for this cargo type and append those rows after the main rows.
 * CheckedApplicationException, and in most finders any other Exception, is rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDiagnosisCodeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMedicalDiagnosisCodeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO with hand-written finders. Each finder relies on the inherited
 * getAll(Map) to run the WHERE text it builds. Some finders store a String under the key and
 * others a StringBuffer.
 */
public class DcMedicalDiagnosisCodeDAO extends DcMedicalDiagnosisCodeGenDAO {
	/**
	 * Created in the constructor. It logs a checked failure in some finders before the failure is
	 * wrapped and rethrown.
	 */
	private DcLogger logger = null;

	public DcMedicalDiagnosisCodeDAO() {
		logger = new DcLogger();
	}

	// Doubles single quotes so the value can be placed inside a quoted SQL literal.
	private static String escapeSql(String value) {
		// A null value stays null. For example, the value O'Neil becomes O''Neil, so the quote
		// inside cannot end the literal early.
		return value == null ? null : value.replace("'", "''");
	}

	// Rebuilds a comma separated list of individual ids from their numeric values.
	private static String toIdList(String ids) {
		// Each piece is trimmed and parsed as a long, so " 12, 34" becomes "12,34". Any piece that
		// is not a number, including the empty text before a trailing comma, throws
		// NumberFormatException. The same happens with an empty input.
		String[] parts = ids.split(",");
		StringBuilder list = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				list.append(",");
			}
			list.append(Long.parseLong(parts[i].trim()));
		}
		return list.toString();
	}

	// This method is used by custom finder methods.
	private DcMedicalDiagnosisCodeCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		// The array is sized from the collection, so no rows gives a zero-length array rather than
		// null.
		Collection<DcMedicalDiagnosisCodeCargo> coll = getAll(map);
		DcMedicalDiagnosisCodeCargo colrows[] = new DcMedicalDiagnosisCodeCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Find method with no pre-defined finders.
	 * 
	 * @param maxRows
	 *            Maximum number of rows returned from the find
	 * @param key
	 *            Partial primary key object to be used for where clause
	 * @param historySeqList
	 *            History sequences to match when no row id is set
	 * @return The array of retrieved objects
	 */
	public DcMedicalDiagnosisCodeCargo[] findByPartialPrimaryKey(int maxRows,
			DcMedicalDiagnosisCodeCargo key, List historySeqList)
			throws GenericRunTimeException {
		Debug.println("In Comonnnssssssss");

		try {
			StringBuffer clause = new StringBuffer();

			// A set rowid selects by itself. The individual id and the history sequence list are
			// then not used at all.
			if (key.getRowid() != null) {
				clause.append(" ROWID = '" + escapeSql(String.valueOf(key.getRowid())) + "'");
			} else {

				// Builds an individual plus history-sequence match. For example, indvId 5 with
				// list [3, "7"] gives " ( INDV_ID = 5 AND  HISTORY_SEQ in (3,7))".
				clause.append(" ( INDV_ID = " + key.getIndvId()
						+ " AND  HISTORY_SEQ in (");

				int paramsSize = historySeqList.size();

				for (int i = 0; i < paramsSize; i++) {

					// Each element is read through toString and parsed, so Long and numeric String
					// elements both work. A non-numeric element throws NumberFormatException. That
					// exception is outside the caught type and escapes unwrapped.
					long historySeq = Long.parseLong(historySeqList.get(i)
							.toString());

					// A comma goes before every element except the first, so no trailing comma is
					// left.
					if (i == 0) {
						clause.append(historySeq);
					} else {
						clause.append(",");
						clause.append(historySeq);
					}

				}

				clause.append("))");

				Debug.println("clause " + clause.toString());

			}
			// end of else

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			logger.log(7,
					"CheckedApplicationException in findByPartialPrimaryKey() : ",
					e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Find method with no pre-defined finders.
	 * 
	 * @param maxRows
	 *            Maximum number of rows returned from the find
	 * @param args
	 *            Diagnosis sequence number, individual id, effective begin
	 *            date and void switch
	 * @return The array of retrieved objects
	 */
	public DcMedicalDiagnosisCodeCargo[] findByNextRecord(int maxRows,
			List args) throws GenericRunTimeException {

		Debug.println("findByIndvId findByNextDate maxRows= " + maxRows);

		// The args positions are fixed: 0 is a numeric String, 1 is a Long, 2 is a Timestamp and 3
		// is a Boolean. These casts run before the try block, so a wrong type throws
		// ClassCastException without wrapping.
		long seqNumber = Long.parseLong(((String) args.get(0)));
		long indivId = ((Long) args.get(1)).longValue();
		Timestamp effBegDt = (Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();

		try {
			// Matches rows of the same individual and diagnosis sequence whose begin date is
			// strictly after the given one. The clause ends with ORDER BY, so it must stay the
			// last thing in the text.
			String clause = " ( (INDV_ID = " + indivId + ") "
					+ "AND(EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ")"
					+ " AND DIAGNOSIS_SEQ_NUM = " + seqNumber
					+ " ) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);

			// Without the switch, only the main table is read. With it, main rows come first in
			// their sorted order and audit rows follow, and the result is not sorted again as a
			// whole. Audit rows are cast to this cargo type.
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<DcMedicalDiagnosisCodeCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcMedicalDiagnosisCodeCargo()
								.getTYPE());
				// The same map, and so the same WHERE text, is run against the audit DAO. The
				// audit table must therefore have the columns used in the clause.
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				Iterator<DomainObject> iterator = coll1.iterator();
				while (iterator.hasNext()) {
					DomainObject dObj = iterator.next();
					coll.add((DcMedicalDiagnosisCodeCargo) dObj);
				}
				DcMedicalDiagnosisCodeCargo colrows[] = new DcMedicalDiagnosisCodeCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			logger.log(7,
					"CheckedApplicationException in findByNextRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Find method with no pre-defined finders.
	 * 
	 * @param maxRows
	 *            Maximum number of rows returned from the find
	 * @param args
	 *            Diagnosis sequence number, individual id, effective begin
	 *            date and void switch
	 * @return The array of retrieved objects
	 */
	public DcMedicalDiagnosisCodeCargo[] findByPreviousRecord(int maxRows,
			List args) throws GenericRunTimeException {

		Debug.println("findByIndvId findByPreviousRecord maxRows= " + maxRows);

		long seqNumber = Long.parseLong(((String) args.get(0)));
		// Unlike findByNextRecord, position 1 here is a numeric String that is parsed, not a Long.
		long indivId = Long.parseLong(((String) args.get(1)));
		Timestamp effBegDt = (Timestamp) args.get(2);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();
		try {
			// The mirror of findByNextRecord: begin date strictly before the given one. This gives
			// the earlier versions of the same diagnosis sequence, oldest first.
			String clause = "  ( (INDV_ID = " + indivId + ") "
					+ "AND (EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ")"
					+ " AND DIAGNOSIS_SEQ_NUM = " + seqNumber
					+ " ) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<DcMedicalDiagnosisCodeCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcMedicalDiagnosisCodeCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				Iterator<DomainObject> iterator = coll1.iterator();
				while (iterator.hasNext()) {
					DomainObject dObj = iterator.next();
					coll.add((DcMedicalDiagnosisCodeCargo) dObj);
				}
				DcMedicalDiagnosisCodeCargo colrows[] = new DcMedicalDiagnosisCodeCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (CheckedApplicationException e) {
			logger.log(7,
					"CheckedApplicationException in findByPreviousRecord() : ",
					e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Find method with no pre-defined finders.
	 * 
	 * @param maxRows
	 *            Maximum number of rows returned from the find
	 * @param args
	 *            Diagnosis sequence number, individual id, effective begin
	 *            date, void switch and from date
	 * @return The array of retrieved objects
	 */
	public DcMedicalDiagnosisCodeCargo[] findByPreviousDate(int maxRows,
			List args) throws GenericRunTimeException {

		Debug.println("findByIndvId findByNextDate maxRows= " + maxRows);

		long seqNumber = Long.parseLong(((String) args.get(0)));
		long indivId = Long.parseLong(((String) args.get(1)));
		Timestamp effBegDt = (Timestamp) args.get(2);
		// Position 4 holds the from date, and the switch stays at position 3.
		Timestamp fromDate = (Timestamp) args.get(4);
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();

		StringBuffer clause = new StringBuffer();

		try {

			// Keeps rows that began before effBegDt and were still in force on fromDate, meaning
			// they end on or after it or have no end. For example, a row from day 1 to day 10,
			// with effBegDt day 5 and fromDate day 8, matches.
			clause.append("  (INDV_ID = " + indivId + ") " + "AND(EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ")  ");

			clause.append(" AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(fromDate)
					+ " OR EFF_END_DT IS NULL) AND DIAGNOSIS_SEQ_NUM = " + seqNumber);

			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<DcMedicalDiagnosisCodeCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcMedicalDiagnosisCodeCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				Iterator<DomainObject> iterator = coll1.iterator();
				while (iterator.hasNext()) {
					DomainObject dObj = iterator.next();
					coll.add((DcMedicalDiagnosisCodeCargo) dObj);
				}
				DcMedicalDiagnosisCodeCargo colrows[] = new DcMedicalDiagnosisCodeCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}

		} catch (CheckedApplicationException e) {
			logger.log(7,
					"CheckedApplicationException in findByPreviousDate() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Find method with no pre-defined finders.
	 * 
	 * @param maxRows
	 *            Maximum number of rows returned from the find
	 * @param args
	 *            Diagnosis sequence number, individual id, effective begin
	 *            date, void switch, from date and optional to date
	 * @return The array of retrieved objects
	 */
	public DcMedicalDiagnosisCodeCargo[] findByNextDate(int maxRows, List args)
			throws GenericRunTimeException {

		Debug.println("findByIndvId findByNextDate  maxRows= " + maxRows);

		// Position 1 is a Long here. Position 0 is read with String.valueOf below, so a Long or a
		// numeric String both parse.
		long indvId = ((Long) args.get(1)).longValue();
		boolean voidSw = ((Boolean) args.get(3)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(2);
		Timestamp fromDate = (Timestamp) args.get(4);
		Timestamp toDate = null;
		// The to date is read only when the list has exactly six elements. Otherwise today's date
		// is the upper bound.
		if (args.size() == 6) {
			toDate = (Timestamp) args.get(5);
		}

		StringBuffer clause = new StringBuffer();

		// The current date comes from FwCalendar, not the database clock, and is taken before the
		// query is built.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		try {
			// Parsing inside the try means a bad sequence number is wrapped by the final catch.
			long seqNumber = Long.parseLong(String.valueOf(args.get(0)));

			// The window is begin date in (effBeginDate, toDate or today], plus an end on or after
			// fromDate or no end. For example, with effBeginDate day 1, no to date and today day
			// 20, rows beginning on days 2 to 20 qualify.
			clause.append("  (INDV_ID = " + indvId + ") " + "AND(EFF_BEGIN_DT <= ");

			if (toDate != null) {
				clause.append(DateFormatter.getDateForWhereClauseAnsi(toDate));
			} else {
				clause
						.append(DateFormatter
								.getDateForWhereClauseAnsi(currDate));
			}

			clause.append(" AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
					+ " )  ");

			clause.append(" AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(fromDate)
					+ " OR EFF_END_DT IS NULL) " + " AND DIAGNOSIS_SEQ_NUM = " + seqNumber);

			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);

			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<DcMedicalDiagnosisCodeCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcMedicalDiagnosisCodeCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				Iterator<DomainObject> iterator = coll1.iterator();
				while (iterator.hasNext()) {
					DomainObject dObj = iterator.next();
					coll.add((DcMedicalDiagnosisCodeCargo) dObj);
				}
				DcMedicalDiagnosisCodeCargo colrows[] = new DcMedicalDiagnosisCodeCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			logger.log(7,
					"CheckedApplicationException in findByPreviousDate() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcMedicalDiagnosisCodeCargo[] findByCoDynamicWhere(int maxRows,
			DcMedicalDiagnosisCodeCargo cargo) throws GenericRunTimeException 
	{
		StringBuffer dynamicWhere = new StringBuffer();
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			// The individual always filters. The sequence number is added only when nonzero, and
			// the diagnosis code only when non-null.
			dynamicWhere.append(" INDV_ID = ");
			dynamicWhere.append(cargo.getIndvId());
			if(cargo.getDiagnosisSeqNum() != 0)
				dynamicWhere.append(" AND DIAGNOSIS_SEQ_NUM = "+cargo.getDiagnosisSeqNum());
			if(cargo.getDiagnosisCd() !=null)
				 dynamicWhere.append(" AND DIAGNOSIS_CD = '" + escapeSql(cargo.getDiagnosisCd()) + "'");

			// Both sides compare whole days. The column is cast to varchar(10) and then to date to
			// drop the time. The cargo Timestamps keep their first ten characters, which are the
			// year-month-day part of Timestamp.toString().
			dynamicWhere.append(" AND cast(cast(EFF_BEGIN_DT as varchar(10)) as date) <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10)) 
					+" and (" + (cargo.getEffEndDt() == null ? "" : "cast(cast(EFF_END_DT as varchar(10)) as date) >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0,10)) 
					+" or ") + "EFF_END_DT is null)  ");

			map.put("READY_WHERE_CLAUSE", dynamicWhere);
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		
			}
	}
	
	

	public DcMedicalDiagnosisCodeCargo[] findIndividualsInCase(int maxRows, long[] indvId)
	throws GenericRunTimeException {
Debug.println("findAll maxRows= " + maxRows);

try {
	Map<String, Object> map = new HashMap<String, Object>();
	StringBuffer clause = new StringBuffer(" INDV_ID IN (");
	// A comma follows every id except the last.
	for (int i = 0; i < indvId.length; i++) {
		clause.append(indvId[i]);
		Debug.println("indvId[i] "+ indvId[i]);
		if (i + 1 != indvId.length)
			clause.append(",");
	}
	clause.append(")");
    // Fetching only current records
	clause.append(" AND HIST_NAV_IND IN ('S','P')  ");
	Debug.println(clause.toString());
	clause.append(" ORDER BY INDV_ID");

	map.put("READY_WHERE_CLAUSE", clause);
	return getReturnCargo(map);
} catch (CheckedApplicationException e) {
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	public DcMedicalDiagnosisCodeCargo[] findByIndividualToaDc(int maxRows,
			DcMedicalDiagnosisCodeCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndividualToaDc maxRows= " + maxRows);
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			// Exact match on individual, type of assistance code and diagnosis code, with both
			// codes escaped. There is no date or history filter.
			String clause = " INDV_ID = " + cargo.getIndvId() + " AND TYPE_OF_ASSISTANCE_CD = '"
						+ escapeSql(cargo.getTypeOfAssistanceCd()) + "'"
						+ " AND Diagnosis_Cd = '" + escapeSql(cargo.getDiagnosisCd()) + "'";
			
			clause += " ORDER BY INDV_ID";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		}
	
	
	/**
	 * Find method with no pre-defined finders.
	 * 
	 * @param maxRows
	 *            Maximum number of rows returned from the find
	 * @param args
	 *            Individual ids, effective begin from date, effective begin
	 *            to date and void switch
	 * @return The array of retrieved objects
	 */
	public DcMedicalDiagnosisCodeCargo[] findByHistory(int maxRows,
			List args) throws GenericRunTimeException {

		Debug.println("findByHistory maxRows= " + maxRows);
		// Positions: 0 is a long[] of individual ids, 1 is the from date, 2 is the to date and 3
		// is the Boolean switch. A null switch fails when unboxed below, and the last catch wraps
		// that failure.
		long [] indvId = (long [])args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
				
		
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
	

		
		try {
			Map<String, Object> map = new HashMap<String, Object>();			
			StringBuffer clause = new StringBuffer();
			
			clause.append(" INDV_ID IN ("); 
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length)
					clause.append(",");
			}
			clause.append(")");
			
			// There are three cases. With a to date, the begin date must fall between from and to
			// inclusive. With only a from date, it must fall between from and today. With neither,
			// there is no date filter, and every row of the listed individuals is returned.
			if (effBeginToDate != null)
			{
				clause.append(" AND (EFF_BEGIN_DT >= "
					+ DateFormatter
									.getDateForWhereClauseAnsi(effBeginFromDate)
							+ " AND EFF_BEGIN_DT <= "
							+ DateFormatter
									.getDateForWhereClauseAnsi(effBeginToDate)
							+ " )");
			}	
			
			
				if ((effBeginFromDate != null) && (effBeginToDate == null)) {
					clause
							.append(" AND ( EFF_BEGIN_DT >= "
									+ DateFormatter
											.getDateForWhereClauseAnsi(effBeginFromDate)
									+ " AND EFF_BEGIN_DT <= "
									+ DateFormatter
											.getDateForWhereClauseAnsi(currDate)
									+ " ) ");
				}
			
			// Sorting by individual first groups each person's history together, in begin and then
			// update order.
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw)
			{

				return getReturnCargo(map);
			}	
			else
			{
				Collection<DcMedicalDiagnosisCodeCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcMedicalDiagnosisCodeCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				Iterator<DomainObject> iterator = coll1.iterator();
				while (iterator.hasNext()) 
				{
					DomainObject dObj = iterator.next();
					coll.add((DcMedicalDiagnosisCodeCargo) dObj);
				}
				DcMedicalDiagnosisCodeCargo colrows[] = new DcMedicalDiagnosisCodeCargo[coll
						.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			Debug
					.println("Exception in findByHistory in Medicare Claim DAO"
							+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcMedicalDiagnosisCodeCargo[] findByCaseIndvList(int maxRows, Timestamp tsBegDate,
			Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException {
		try {
		
			Map<String, Object> map = new HashMap<String, Object>();
			// The id list is rebuilt by toIdList, so only parsed numbers reach the clause. Rows
			// must begin on or before tsBegDate and end on or after tsEndDate, or be open-ended.
			// In other words, they cover the whole span. A row from day 1 to day 30 matches the
			// span day 5 to day 20.
			String sClause = new StringBuilder().append
				(" INDV_ID IN (").append(toIdList(sIndvList)).append(") ")
									.append("AND EFF_BEGIN_DT  <=  ")
									.append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate))
									.append("AND (EFF_END_DT >= ")
									.append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate))
									.append(" OR EFF_END_DT is Null ) ").toString();  
			map.put("READY_WHERE_CLAUSE", sClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcMedicalDiagnosisCodeCargo[] findByIndividualIds(int maxRows,
			long[] indvId) throws GenericRunTimeException
	{
		Debug.println("DcMedicalDiagnosisCodeDAO: findByIndividualIds");
		  try{
			  Map<String, Object> map = new HashMap<String, Object>();
			  StringBuffer clause = new StringBuffer();
			  // The parenthesized list is built once and reused for both columns.
			  StringBuffer indvs = new StringBuffer("(");
			  //generating list of individuals to be used in the query
			  for (int i = 0; i < indvId.length; i++)
			  {
				  if ( i == 0 ) indvs.append(indvId[i]);
				  else indvs.append("," + indvId[i]);
			  }
			  indvs.append(") ");
			  clause.append(" ( INDV_ID IN ");
			  clause.append(indvs.toString());
			  // Also matching OLD_INDV_ID returns rows filed under an individual's former id as
			  // well.
			  clause.append(" OR OLD_INDV_ID IN ");
			  clause.append(indvs.toString());
			  clause.append(")");
			  String sqlString = clause.toString() + " ORDER BY INDV_ID";
			  Debug.println("DcMedicalDiagnosisCodeDAO : findByIndividualIds "+sqlString);
			  map.put("READY_WHERE_CLAUSE", clause);
			  return getReturnCargo(map);	
		  }
			catch (CheckedApplicationException ce)
			{
				throw new GenericRunTimeException(ce.getMessage(), ce);
			}
	}
	
	public DcMedicalDiagnosisCodeCargo[] findOverlappingToaDiagnosisCd(int maxRows, DcMedicalDiagnosisCodeCargo cargo, Timestamp sysDate) throws GenericRunTimeException {
		Debug.println("findOverlappingToaDiagnosisCd maxRows= " + maxRows);
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
		 
			// The four OR branches below sit inside one outer pair of parentheses, which opens
			// here and closes at the end of the fourth branch. The AND filters appended later
			// therefore apply to all four branches. This first branch is a row already in force on
			// the cargo begin date that ends no earlier than the database's current time.
			String clause = " ((EFF_BEGIN_DT  <= "
				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +"   AND  "
				+ "EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND EFF_END_DT >= CURRENT_TIMESTAMP)" ;
			
			// Also treat rows with a null EFF_END_DT as overlapping
			clause = clause+  "  OR (EFF_BEGIN_DT  <= "
				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +"   AND  "
				+ " EFF_END_DT is NULL )" ;	
			
			// Third branch: the row starts inside the cargo's begin-to-end span and ends no
			// earlier than now. For example, with a cargo span of days 1 to 10, a row starting on
			// day 4 with a future end matches.
			clause = clause+  "  OR ("+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+  "  <=  EFF_BEGIN_DT  AND "
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " >= EFF_BEGIN_DT AND EFF_END_DT >= CURRENT_TIMESTAMP)";
			
			// Fourth branch: the row starts on or after the cargo begin, and the formatted cargo
			// end date literal is tested with IS NULL.
			clause = clause+  "  OR ("+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+  
			" <=  EFF_BEGIN_DT  AND "
			+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + " is NULL))" ;	
			
			clause = clause+  "  And Indv_Id = " + cargo.getIndvId();
			
			clause = clause+  "  And TYPE_OF_ASSISTANCE_CD = '" + escapeSql(cargo.getTypeOfAssistanceCd()) + "'" ;
			
			clause = clause+  "  And DIAGNOSIS_CD = '" + escapeSql(cargo.getDiagnosisCd()) + "'";
			
			// Leaving out the cargo's own sequence number keeps the record being checked from
			// matching itself.
			clause = clause+  "  AND DIAGNOSIS_SEQ_NUM <> " + cargo.getDiagnosisSeqNum() ;
			
			// As in the other finders, only rows with history navigation indicator S or P are
			// kept.
			clause = clause+  "  AND HIST_NAV_IND IN ('S','P')" ;
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		  
		}
		catch (CheckedApplicationException e)
		{
		  throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
		  }
	}	
	
	public DcMedicalDiagnosisCodeCargo[] findBySASPrimayCheck(int maxRows, DcMedicalDiagnosisCodeCargo cargo) throws Exception
	{
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
		 
			
			// Selects primary rows (PRIMARY_SW 'Y') for the individual and type of assistance,
			// with no date or diagnosis filter. Only the checked exception is caught, and the
			// method itself declares Exception.
			String SQL = " INDV_ID = " +cargo.getIndvId()
					+" AND TYPE_OF_ASSISTANCE_CD = '" +escapeSql(cargo.getTypeOfAssistanceCd()) 
					+ "' AND PRIMARY_SW = 'Y' AND HIST_NAV_IND IN ( 'S', 'P')  ";

			map.put("READY_WHERE_CLAUSE", SQL);
			return getReturnCargo(map);
			
		  }
			catch (CheckedApplicationException e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}	
				
		}
	 
	public DcMedicalDiagnosisCodeCargo[] findBySASBatchSync(int maxRows, DcMedicalDiagnosisCodeCargo cargo) throws GenericRunTimeException 
	{
		  try
		  { 
			  Map<String, Object> map = new HashMap<String, Object>();
		  // Rows with the same individual, type of assistance and diagnosis code that cover the
		  // whole cargo period. They begin on or before its begin and end on or after its end, or
		  // have no end.
		  String WHERE_SQL = " INDV_ID = " +cargo.getIndvId() 
		  		+	" AND TYPE_OF_ASSISTANCE_CD = '" +escapeSql(cargo.getTypeOfAssistanceCd()) 
		  		+ "'  AND DIAGNOSIS_CD = '" +escapeSql(cargo.getDiagnosisCd()) 
		  		+ "' AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) 
		  		+ " AND ( EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) 
		  		+ " OR EFF_END_DT IS NULL )  ";

		  map.put("READY_WHERE_CLAUSE", WHERE_SQL);
		  return getReturnCargo(map);
				
		}
		catch (CheckedApplicationException e)
		{
			
		  throw new GenericRunTimeException(e.getMessage(), e);
		
		
		} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
		  }
	}

	public DcMedicalDiagnosisCodeCargo[] findBySASPrimTOACheck(
			int maxRows, DcMedicalDiagnosisCodeCargo cargo)throws GenericRunTimeException
    {
		try
		{
		    Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer buff = new StringBuffer();
			// Same coverage test as findBySASBatchSync, but for primary rows of the type of
			// assistance with any diagnosis code. There is no history indicator filter.
			buff.append(" INDV_ID = "+ cargo.getIndvId()+" AND TYPE_OF_ASSISTANCE_CD = '"
			+escapeSql(cargo.getTypeOfAssistanceCd())+"' AND PRIMARY_SW = 'Y' AND ");
			buff.append(" EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) 
					+ " AND ( EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) 
		  		      + " OR EFF_END_DT IS NULL )  ");

			map.put("READY_WHERE_CLAUSE", buff);
			return getReturnCargo(map);
		}
		catch( CheckedApplicationException ce)
		{
			throw new GenericRunTimeException( ce.getMessage(),ce);
		}
		catch ( Exception e)
		{
			throw new GenericRunTimeException( e.getMessage(),e);
		}

	}    

	public DcMedicalDiagnosisCodeCargo [] findByIndvIdAndSeqNum(int maxRows, long indvId, long diagSeqNum)
	throws GenericRunTimeException {
	try 
	{
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer buff = new StringBuffer();
		// Returns the current rows, with indicator S or P, of one diagnosis sequence for one
		// individual.
		buff.append("  INDV_ID = "+ indvId+" AND DIAGNOSIS_SEQ_NUM = "+diagSeqNum+" AND HIST_NAV_IND IN ('S','P') ");
		map.put("READY_WHERE_CLAUSE", buff);
		return getReturnCargo(map);
	} 
	catch (CheckedApplicationException e) 
	{ 
		logger.log(7, "CheckedApplicationException in findByIndvIdAndSeqNum() : ", e);
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	public DcMedicalDiagnosisCodeCargo [] findByRowId(int maxRows, List cargosArrayList)
	throws GenericRunTimeException {
	Debug.println("DcServicePlanDetail.findByIndividualIds()- maxRows "+ maxRows);
	DcMedicalDiagnosisCodeCargo cargo = null ;
	int length = cargosArrayList.size();
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer indvs = new StringBuffer("(");
			StringBuffer clause = new StringBuffer();
			for (int i = 0; i< length; i++)
			{
				// Every element must be a DcMedicalDiagnosisCodeCargo. Any other type throws
				// ClassCastException, which is not caught here.
				cargo = (DcMedicalDiagnosisCodeCargo)cargosArrayList.get(i);
				// Each rowid is escaped and quoted, and a comma goes before every rowid after the
				// first. For example, two cargos with rowids r1 and r2 give "  rowid IN
				// ('r1','r2') ".
				if (i==0)
				{
					indvs.append("'");
					indvs.append(escapeSql(String.valueOf(cargo.getRowid())));
					indvs.append("'") ;
				}
				else indvs.append(",'" + escapeSql(String.valueOf(cargo.getRowid()))+"'");
			}
			indvs.append(") ");
			clause.append("  rowid IN ");
			clause.append(indvs.toString());
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{ 
			logger.log(7, "CheckedApplicationException in findByRowId() : ", e);
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
