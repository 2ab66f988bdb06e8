/*
 * Reads rows of the DC_UNUSUAL_PROPERTY_VALUE table and returns them as arrays of
 * DcUnusualPropertyValueCargo. Most finders build a SQL where-clause string, put it in a map under
 * READY_WHERE_CLAUSE, and hand the map to the inherited getAll. A few finders instead run their
 * own SELECT with positional parameters through getSqlCommandForUpdate, getSqlCommand or
 * getCargoArray. When a caller asks for void rows, the same criteria map is also run against the
 * audit DAO that HistoryPersisterHelper returns for the cargo type, and those rows are added after
 * the live ones. Checked failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcUnusualPropertyValueGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO and relies on its getAll, getSqlCommand, getSqlCommandForUpdate and
 * getCargoArray. The methods here only add query shapes on top of them.
 */
public class DcUnusualPropertyValueDAO extends DcUnusualPropertyValueGenDAO {
	/**
	 * Logger used only by setAuditDAO to record a failed audit-DAO lookup.
	 */
	private DcLogger logger = null;
	/**
	 * Package-private audit DAO that setAuditDAO fills lazily. It is used by findByNextRecord,
	 * findByPreviousRecord and findByPreviousDate. It stays null until the first void lookup, and
	 * stays null after that if the lookup fails. Other void lookups in this class fetch their own
	 * local audit DAO instead.
	 */
	DataAccessObject<DomainObject> auditDAO;
	/**
	 * Creates the logger when the DAO is built, so setAuditDAO can log without a null check.
	 */
	public DcUnusualPropertyValueDAO() {
		logger = new DcLogger();
	}

	/**
	 * Shared tail of most finders. It runs getAll with the given criteria map and copies the
	 * collection into an array of exactly its size. An empty result gives a zero-length array, not
	 * null. CheckedApplicationException is passed up so each caller can wrap it.
	 */
	private DcUnusualPropertyValueCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcUnusualPropertyValueCargo> coll = getAll(map);
		DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	/**
	 * Matches on sequence number alone, across every individual, keeping only rows whose
	 * HIST_NAV_IND is S or P. Any exception, including a NullPointerException from a null cargo,
	 * is wrapped in GenericRunTimeException.
	 */
	public DcUnusualPropertyValueCargo[] findBySeqNumberforResource(int maxRows, DcUnusualPropertyValueCargo cargo) throws GenericRunTimeException {
		try {
			String whereClause = "SEQUENCE_NUM = " + cargo.getSequenceNum() + " AND HIST_NAV_IND IN ('S','P') ";
			
			Map map = new HashMap();			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection<DcUnusualPropertyValueCargo> coll = getAll(map);
			DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	
	/**
	 * Finds every row for individuals linked to a case through DC_CASE_INDIVIDUAL. The row must
	 * begin on or before tsBegDate and must end on or after tsEndDate, or have no end date. So a
	 * row has to span the whole window, and one that starts inside it is dropped. The HIST_NAV_IND
	 * filter applies to the case-individual table B, not to A.
	 */
	public DcUnusualPropertyValueCargo[] findByCaseIndv(int maxRows,
			Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {

		try {
			StringBuffer select = new StringBuffer("Select A.*, A.rowid ");
			select.append("from DC_UNUSUAL_PROPERTY_VALUE A ");
			select.append("inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID ");
			select.append(" Where B.CASE_NUM = ? ");
			select.append("AND A.EFF_BEGIN_DT  <= ");
			select.append(" CAST ( ? AS DATE) ");
			select.append("AND (A.EFF_END_DT >= ");
			select.append(" CAST ( ? AS DATE) OR ");
			select.append("     A.EFF_END_DT is Null ) ");
			select.append(" ");
			select.append(" AND B.HIST_NAV_IND IN ('S','P') ");
			// The parameter order must match the placeholders: case number first, then the begin
			// date and the end date. Each date is converted to text by DateFormatter and cast back
			// to DATE in the SQL.
			List<Object> parms = new ArrayList<>();
			parms.add(lCaseNum);
			parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

			// The select runs as a parameterised command. Each result row comes back as a
			// column-name map and is turned into a cargo below.
			SQLCommand command = getSqlCommandForUpdate(select.toString(), parms);

			Collection<Map<String, Object>> results = command.execute();
			List<DcUnusualPropertyValueCargo> resultList = new ArrayList<>();
			// One populator with a CargoPropertyMapper is reused for every row. A new
			// ObjectPopulator copies each row's map into a fresh cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results) {
				DcUnusualPropertyValueCargo newCargo = new DcUnusualPropertyValueCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException | ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Unlike the other finders, this one passes a keyed criteria map to getAll, with key CASE_NUM
	 * and the cargo's individual id as the value, rather than a ready where clause.
	 */
	public DcUnusualPropertyValueCargo[] findByCaseNumber(int maxRows, DcUnusualPropertyValueCargo cargo) throws GenericRunTimeException {
		StringBuffer sb = new StringBuffer();
		sb.append("DcUnusualPropertyValueDAO-findByCaseNumber :");
		Debug.println(sb.append("findByCaseNumber").append(" maxRows= ").append(maxRows).append(" cargo=").append(cargo).toString());
		try {
			Map map = new HashMap();
			map.put("CASE_NUM", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Loads the S and P history rows for a set of individuals. The ids are written straight into
	 * an IN list, and the result is ordered by individual.
	 */
	public DcUnusualPropertyValueCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
		StringBuffer sb = new StringBuffer();
		sb.append("DcUnusualPropertyValueDAO-findByIndividualsInCase : ");
		Debug.println(sb.toString());
		Debug.println(sb + " maxRows= " + maxRows);
		Map map = new HashMap();
		try {
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			int length = indvId.length;
			// The comma goes in only between elements. For ids {7, 9} the clause starts " INDV_ID
			// IN (7,9)".
			for (int i = 0; i < length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != length) {
					clause.append(",");
				}
			}
			// HIST_NAV_IND is qualified with the table name here. The ORDER BY is appended inside
			// the where text, so it rides along with whatever getAll builds around it.
			clause.append(") AND DC_UNUSUAL_PROPERTY_VALUE.HIST_NAV_IND IN ('S','P') ");
			
			clause.append(" ORDER BY INDV_ID ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException ex) {
			Debug.println(sb + " exception - " + ex.toString());
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	/**
	 * Looks up one history version by individual, sequence number and history sequence. It keeps
	 * only S and P rows, so a version with any other HIST_NAV_IND returns an empty array.
	 */
	public DcUnusualPropertyValueCargo[] findBySeqNumber(int maxRows, DcUnusualPropertyValueCargo cargo) throws GenericRunTimeException {
		StringBuffer sb = new StringBuffer();
		sb.append("DcUnusualPropertyValueDAO-findBySeqNumber()");
		Debug.println(sb + " maxRows= " + maxRows + " cargo=" + cargo.toString());
		Map map = new HashMap();
		try {
			String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND SEQUENCE_NUM =" + cargo.getSequenceNum() + " AND HISTORY_SEQ = "
									+ cargo.getHistorySeq() + " AND HIST_NAV_IND IN ('S','P')";
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException ex) {
			Debug.println(sb + " exception - " + ex.toString());
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	/**
	 * Returns the individual's rows that have not been archived, that is, rows whose ARCHIVE_DT is
	 * null. There is no HIST_NAV_IND filter.
	 */
	public DcUnusualPropertyValueCargo[] findByArchivalData(int maxRows, DcUnusualPropertyValueCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
		Map map = new HashMap();
		try {
			String whereClause = "INDV_ID= " + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException ex) {
			Debug.println(" exception - " + ex.toString());
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	/**
	 * Expects args in this order: long[] individual ids, begin-date lower bound, begin-date upper
	 * bound, and Boolean void switch. Both dates may be null. A null void switch fails when it is
	 * unboxed at the branch, and the failure is wrapped by the catch.
	 */
	public DcUnusualPropertyValueCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);
		long[] indvId = (long[]) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		// Today's date from FwCalendar is the upper bound used when only the lower bound is
		// supplied.
		FwCalendar calendar = FwCalendar.getInstance();
		
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		try {
			Map map = new HashMap();
			StringBuffer clause = new StringBuffer();
			clause.append(" ");

			clause.append("INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			// If an upper bound is given, EFF_BEGIN_DT must fall between the two dates, inclusive
			// at both ends.
			if (effBeginToDate != null) {
				clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");
			}
			// If only the lower bound is given, the range runs from it up to today. If both are
			// null, no date filter is added and every row for the individuals is returned.
			if ((effBeginFromDate != null) && (effBeginToDate == null)) {
				clause.append(" AND ( EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(currDate) + " ) ");
			}
			map.put("READY_WHERE_CLAUSE", clause.toString());
			// Without voids, the live rows alone are returned. With voids, the same where text is
			// run against the audit DAO. Each audit row is marked with setVoidSw('Y') and appended
			// after the live rows, without re-sorting.
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// The local auditDAO declared below shadows the field and is looked up again on
				// every call.
				Collection<DcUnusualPropertyValueCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcUnusualPropertyValueCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					((DcUnusualPropertyValueCargo) dObj).setVoidSw('Y');
					coll.add((DcUnusualPropertyValueCargo) dObj);
				}
				DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Expects args as Long individual id, Timestamp begin date and Boolean void switch. It returns
	 * rows that begin strictly after that date, ordered by begin date and then update date.
	 */
	public DcUnusualPropertyValueCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		List<DcUnusualPropertyValueCargo> v = new ArrayList<>();
		StringBuffer clause = new StringBuffer();
		try {
			clause = new StringBuffer();
			clause.append("  (INDV_ID = ");
			clause.append(indvId);
			clause.append(") AND (EFF_BEGIN_DT > ");
			clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
			clause.append(")");
			clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			// Without voids, the method returns here and never touches the audit DAO.
			if (!voidSw) {
				Collection<DcUnusualPropertyValueCargo> coll = getAll(map);
				DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			// Lazily sets the shared field. If setAuditDAO could not find an audit DAO, the field
			// stays null, the audit query below throws, and the catch wraps the exception.
			if (auditDAO == null) {
				setAuditDAO();
			}
			// Live rows come first and audit rows after them, each group in its own ORDER BY
			// order. Audit rows here are not marked void, unlike in findByHistory.
			v.addAll(getAll(map));

			Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
			while (it.hasNext()) {
				DcUnusualPropertyValueCargo cargoObj = (DcUnusualPropertyValueCargo) it.next();
				v.add(cargoObj);
			}
			DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByNextRecord in DcNewBornDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Mirror of findByNextRecord with a strict "before" comparison: it takes the same three args
	 * and returns the individual's rows that begin earlier than the given date.
	 */
	public DcUnusualPropertyValueCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		List<DcUnusualPropertyValueCargo> v = new ArrayList<>();
		StringBuffer clause = new StringBuffer();
		try {
			clause = new StringBuffer();
			clause.append("  ((INDV_ID = ");
			clause.append(indvId);
			clause.append(") AND (EFF_BEGIN_DT < ");
			clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
			clause.append("))");
			clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			if (!voidSw) {
				Collection<DcUnusualPropertyValueCargo> coll = getAll(map);
				DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			if (auditDAO == null) {
				setAuditDAO();
			}
			v.addAll(getAll(map));

			Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
			while (it.hasNext()) {
				DcUnusualPropertyValueCargo cargoObj = (DcUnusualPropertyValueCargo) it.next();
				v.add(cargoObj);
			}
			DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByPreviousRecord in DcTaxinformationDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Expects args as individual id, begin date, void switch and a lower bound. It returns rows
	 * that begin on or after the lower bound and strictly before the begin date, ordered by begin
	 * date only.
	 */
	public DcUnusualPropertyValueCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByPreviousDate maxRows= " + maxRows);
		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		Timestamp fromDate = (Timestamp) args.get(3);
		List<DcUnusualPropertyValueCargo> v = new ArrayList<>();
		String clause = null;
		try {
			clause = "( (INDV_ID = " + indvId + ") AND (EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClause(effBeginDate) + ") AND (EFF_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClause(fromDate) + ")) ORDER BY EFF_BEGIN_DT ";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			// The non-void path uses getReturnCargo. The void path below adds unmarked audit rows
			// after the live ones, through the lazily set field.
			if (!voidSw) {
				return getReturnCargo(map);
			}
			if (auditDAO == null) {
				setAuditDAO();
			}
			v.addAll(getAll(map));
			Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
			while (it.hasNext()) {
				DcUnusualPropertyValueCargo cargoObj = (DcUnusualPropertyValueCargo) it.next();
				v.add(cargoObj);
			}
			DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByPreviousDate ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Expects five or six args: individual id, sequence number, begin date, void switch, from date
	 * and an optional to date. It returns rows whose begin date is after the given begin date and
	 * no later than the to date, or today when there is none. Each row must also end on or after
	 * the from date, or have no end date.
	 */
	public DcUnusualPropertyValueCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = (Long) args.get(0);
		long seqNum = (Long) args.get(1);
		Timestamp effBeginDate = (Timestamp) args.get(2);
		boolean voidSw = (Boolean) args.get(3);
		Timestamp fromDate = (Timestamp) args.get(4);
		Timestamp toDate = null;
		// The sixth argument is read only when exactly six are passed. Any other size leaves
		// toDate null, so today's date is used as the upper bound.
		if (args.size() == 6) {
			toDate = (Timestamp) args.get(5);
		}

		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		// For example, with no to date, temp is today, and the begin date must lie in the range
		// (effBeginDate, today].
		Timestamp temp = currDate;
		if (toDate != null) {
			temp = toDate;
		}
		try {
			clause.append("(INDV_ID = " + indvId + ") AND (SEQUENCE_NUM = " + seqNum + "  )  AND"
							+ "(EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(temp)
							+ " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
			clause.append(" AND(EFF_END_DT >="
					+ DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			// On the void path, audit rows from a freshly looked-up audit DAO are appended
			// unmarked, with no setVoidSw call.
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<DcUnusualPropertyValueCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcUnusualPropertyValueCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcUnusualPropertyValueCargo) dObj);
				}
				DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Overload taking a comma-separated id string. It returns rows that begin on or before
	 * tsBegDate and end on or after tsEndDate, or have no end date. Results are ordered by
	 * individual, then sequence number, then latest begin date first.
	 */
	public DcUnusualPropertyValueCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
			String sIndvList) throws GenericRunTimeException {

		try {
			// Each piece of the split string becomes its own string bind parameter. For "101,102"
			// the SQL reads "INDV_ID IN (?,?)", with params "101" and "102".
			String[] strArray = sIndvList.split(",");

			StringBuffer sqlString = new StringBuffer(
					"select  INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, PROPERTY_TYPE AS PROPERTYTYPE, FAIR_MKT_VAL_AMT AS FAIRMKTVALAMT, JOINTLY_OWNED_SW AS JOINTLYOWNEDSW, UNDETERMINED_REASON AS UNDETERMINEDREASON, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, OWED_AMT AS OWEDAMT, EQUITY_VALUE_AMT AS EQUITYVALUEAMT, INCOME_PRODUCING_SW AS INCOMEPRODUCINGSW, ACCESSIBLE_SW AS ACCESSIBLESW, TRANSFERRED_SW AS TRANSFERREDSW, VERF_RECEIVED_DT AS VERFRECEIVEDDT, RESOURCE_DESC_TXT AS RESOURCEDESCTXT, CHARACTERISTIC_CD AS CHARACTERISTICCD, VERIFICATION_CD AS VERIFICATIONCD, END_RSN_TXT AS ENDRSNTXT, INACCESS_REVIEW_DT AS INACCESSREVIEWDT, REASON_NOT_ACCESSIBLE_TXT AS REASONNOTACCESSIBLETXT, COND_ASSIST_AGREEMENT_SW AS CONDASSISTAGREEMENTSW, COND_ASSIST_REVIEW_DT AS CONDASSISTREVIEWDT, COMMENTS_TXT AS COMMENTSTXT, FINAL_DT AS FINALDT, GOOD_FAITH_SW AS GOODFAITHSW, ASSET_END_DATE AS ASSETENDDATE, INHERITED_DT AS INHERITEDDT, INHERITANCE_RECEIVE_DT AS INHERITANCERECEIVEDT, ASSET_SALEABLE_SW AS ASSETSALEABLESW, TANF_COUNTABLE_AMT AS TANFCOUNTABLEAMT, COST_BASIS_VALUE_AMT AS COSTBASISVALUEAMT, CASH_SURRENDER_VALUE_AMT AS CASHSURRENDERVALUEAMT, TOT_MTHLY_NET_INCOME_AMT AS TOTMTHLYNETINCOMEAMT, ASSET_UNAVAILABLE_SW AS ASSETUNAVAILABLESW, FACE_VALUE_AMT AS FACEVALUEAMT, ROWID from DC_UNUSUAL_PROPERTY_VALUE WHERE INDV_ID IN (");
			ArrayList<Object> params = new ArrayList<>();
			for (int i = 0; i < strArray.length; i++) {
				sqlString.append("?");
				params.add(strArray[i]);
				if ((i + 1) != strArray.length) {
					sqlString.append(",");
				}
			}
			// The two date parameters are added after all the ids, because their placeholders come
			// after the IN list in the SQL text.
			sqlString.append(
					") AND EFF_BEGIN_DT <= CAST( ? AS DATE) "
					+ " AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST( ? AS DATE)) "
					+ "ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC");
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
	
			// getCargoArray runs the parameterised select and maps the aliased columns onto the
			// cargo class in a single step.
			DcUnusualPropertyValueCargo[] cargo = getCargoArray(sqlString.toString(), params,
					DcUnusualPropertyValueCargo.class);
			return cargo;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcUnusualPropertyValueCargo[] findUnusualPropertyResourceDetailsByIndvIdAndUse(int maxRows,
			DcUnusualPropertyValueCargo cargo) throws GenericRunTimeException {
		return new DcUnusualPropertyValueCargo[0];
	}
	/**
	 * Runs one existence query that yields a single row only when two conditions hold. None of the
	 * given individuals may have an S or P row with a null FINAL_DT. At least one of them must
	 * have an S or P row with FINAL_DT set. The result is therefore zero or one marker cargo,
	 * whose only set field is indvId 1.
	 */
	public DcUnusualPropertyValueCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);
		ArrayList v = new ArrayList();
		try {
			StringBuffer indvIdsStr = new StringBuffer();
			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					indvIdsStr.append(",");
				}
			}
			StringBuffer clause = new StringBuffer();
			// The FROM fragment for the constant SELECT 1 comes from DAOSqlHelper.getANSIDual().
			// The same id list text is reused in both subqueries.
			clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS " 
							+ "(SELECT 1 FROM DC_UNUSUAL_PROPERTY_VALUE WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NULL ) AND EXISTS" 
							+ " (SELECT 1 FROM DC_UNUSUAL_PROPERTY_VALUE WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NOT NULL) ");

			SQLCommand command = getSqlCommand(clause.toString());

			ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>) command.execute();
			int listSize = result.size();
			int cnt = 0;
			for (int i = 0; i < listSize; i++) {
				// cnt is compared before it is incremented. With maxRows 1 and one result row,
				// that row is kept. With maxRows 0, the loop breaks at once and an empty array is
				// returned.
				if (cnt++ >= maxRows) {
					break;
				}
				DcUnusualPropertyValueCargo row = new DcUnusualPropertyValueCargo();
				row.setIndvId(1L);
				v.add(row);
			}
			DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns every row for the individual and sequence number with no HIST_NAV_IND filter, so all
	 * history versions are included.
	 */
	public DcUnusualPropertyValueCargo[] findByIndvIdSeqNumber(int maxRows, long indvId, long seqNum) throws GenericRunTimeException {
		StringBuffer sb = new StringBuffer();
		sb.append("DcUnusualPropertyValueDAO-findByIndvIdSeqNumber()");
		Debug.println(sb + " maxRows= " + maxRows);
		Map map = new HashMap();
		try {
			String whereClause = "INDV_ID = " + indvId + " AND SEQUENCE_NUM =" + seqNum;
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException ex) {
			Debug.println(sb + " exception - " + ex.toString());
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	/**
	 * Searches only the audit table for one version keyed by sequence number, individual and
	 * history sequence. The values are written as quoted literals. Every row found is marked void
	 * before the array is returned.
	 */
	public DcUnusualPropertyValueCargo[] findByPrimaryKeyVoid(int maxRows, DcUnusualPropertyValueCargo cargo)
			throws GenericRunTimeException {

			Long.valueOf(cargo.getIndvId()).longValue();
			Long.valueOf(cargo.getHistorySeq()).longValue();

			Map map = new HashMap();
			try {
				StringBuffer clause = new StringBuffer();
				clause.append(" SEQUENCE_NUM= '" + cargo.getSequenceNum() 
				+ "' AND INDV_ID= '" + cargo.getIndvId() 
				+ "' AND HISTORY_SEQ = '" + cargo.getHistorySeq() + "'");
				String whereClause = clause.toString();

				map.put("READY_WHERE_CLAUSE", whereClause);

				// The audit DAO is looked up per call. If it cannot be found, the resulting
				// exception is wrapped by the catch below.
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcUnusualPropertyValueCargo().getTYPE());
				Collection<DomainObject> coll1;

				coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					((DcUnusualPropertyValueCargo) dObj).setVoidSw('Y');

				}
				DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[coll1.size()];
				coll1.toArray(colrows);
				return colrows;

			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

	}
	/**
	 * Tries the live table first for the exact individual, sequence and history-sequence version,
	 * and returns at once if anything is found. Only when the live result is empty does it query
	 * the audit table with the same clause.
	 */
	public DcUnusualPropertyValueCargo[] findByIndvSeqHistNum(int maxRows, DcUnusualPropertyValueCargo cargo)
			throws GenericRunTimeException {
		Map map = new HashMap();
		try {

			StringBuffer whereClause = new StringBuffer();
			whereClause.append("  INDV_ID  = ");
			whereClause.append(cargo.getIndvId());
			whereClause.append("  AND SEQUENCE_NUM = ");
			whereClause.append(cargo.getSequenceNum());
			whereClause.append("  AND HISTORY_SEQ = ");
			whereClause.append(cargo.getHistorySeq());
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			DcUnusualPropertyValueCargo[] finalCargo = getReturnCargo(map);
			if (((finalCargo != null) && (finalCargo.length >= 1))) {
				return finalCargo;
			}
			Collection<DcUnusualPropertyValueCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcUnusualPropertyValueCargo().getTYPE());
			Collection<DomainObject> coll1;

			// Each audit row found is marked void with setVoidSw('Y').
			coll1 = auditDAO.getAll(map);

			for (DomainObject dObj : coll1) {
				((DcUnusualPropertyValueCargo) dObj).setVoidSw('Y');
				coll.add((DcUnusualPropertyValueCargo) dObj);
			}
			DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[coll1.size()];
			coll1.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Like the string-list findByCaseIndv, but for a single date. Binding edm to both placeholders
	 * returns the rows in effect on that date: they begin on or before edm and end on or after it,
	 * or have no end date.
	 */
	public DcUnusualPropertyValueCargo[] findByCaseIndvForMA(int maxRows, String indivIds, Timestamp edm)
			throws GenericRunTimeException {
	
			try {
				String[] strArray = indivIds.split(",");
	        
		        StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, HISTORY_SEQ AS HISTORYSEQ,"
		        		+ " REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, PROPERTY_TYPE AS PROPERTYTYPE,"
		        		+ " FAIR_MKT_VAL_AMT AS FAIRMKTVALAMT, JOINTLY_OWNED_SW AS JOINTLYOWNEDSW,"
		        		+ " UNDETERMINED_REASON AS UNDETERMINEDREASON, TIMELY_SW AS TIMELYSW, CREATE_USER_ID AS CREATEUSERID,"
		        		+ " UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT,"
		        		+ " UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT,"
		        		+ " EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, OWED_AMT AS OWEDAMT, EQUITY_VALUE_AMT AS EQUITYVALUEAMT,"
		        		+ " INCOME_PRODUCING_SW AS INCOMEPRODUCINGSW, ACCESSIBLE_SW AS ACCESSIBLESW, TRANSFERRED_SW AS TRANSFERREDSW,"
		        		+ " VERF_RECEIVED_DT AS VERFRECEIVEDDT, RESOURCE_DESC_TXT AS RESOURCEDESCTXT, CHARACTERISTIC_CD AS CHARACTERISTICCD,"
		        		+ " VERIFICATION_CD AS VERIFICATIONCD, END_RSN_TXT AS ENDRSNTXT, INACCESS_REVIEW_DT AS INACCESSREVIEWDT,"
		        		+ " REASON_NOT_ACCESSIBLE_TXT AS REASONNOTACCESSIBLETXT, COND_ASSIST_AGREEMENT_SW AS CONDASSISTAGREEMENTSW,"
		        		+ " COND_ASSIST_REVIEW_DT AS CONDASSISTREVIEWDT, COMMENTS_TXT AS COMMENTSTXT, FINAL_DT AS FINALDT, GOOD_FAITH_SW AS GOODFAITHSW,"
		        		+ " ASSET_END_DATE AS ASSETENDDATE, INHERITED_DT AS INHERITEDDT, INHERITANCE_RECEIVE_DT AS INHERITANCERECEIVEDT,"
		        		+ " ASSET_SALEABLE_SW AS ASSETSALEABLESW, TANF_COUNTABLE_AMT AS TANFCOUNTABLEAMT, COST_BASIS_VALUE_AMT AS COSTBASISVALUEAMT,"
		        		+ " CASH_SURRENDER_VALUE_AMT AS CASHSURRENDERVALUEAMT, TOT_MTHLY_NET_INCOME_AMT AS TOTMTHLYNETINCOMEAMT, ASSET_UNAVAILABLE_SW AS ASSETUNAVAILABLESW,"
		        		+ " FACE_VALUE_AMT AS FACEVALUEAMT, ROWID"
		        		+ " from DC_UNUSUAL_PROPERTY_VALUE"
		        		+ " WHERE INDV_ID IN (");
		        ArrayList<Object> params = new ArrayList<>();
	                for (int i = 0; i < strArray.length; i++) {
	                    sqlString.append("?");
	                    params.add(strArray[i]);
	                    if ((i + 1) != strArray.length) {
	                        sqlString.append(",");
	                    }
	                }
	                
	                sqlString.append(
	                        ") AND EFF_BEGIN_DT <= CAST( ? AS DATE) " 
	                                + " AND (EFF_END_DT IS NULL or EFF_END_DT >= CAST( ? AS DATE)) "
	                                 + "ORDER BY INDV_ID, SEQUENCE_NUM, EFF_BEGIN_DT DESC");
	                // The same formatted date fills both date placeholders, after all the id
	                // parameters.
	                params.add(DateFormatter.getDateForWhereNoCast(edm));
	                params.add(DateFormatter.getDateForWhereNoCast(edm));
	                
		        DcUnusualPropertyValueCargo[] cargo =  getCargoArray(
		        		sqlString.toString(),params,
		                DcUnusualPropertyValueCargo.class);
		        return cargo;
	
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	
	}

	/**
	 * Returns every history version for the individual and sequence number, with no HIST_NAV_IND
	 * or date filter.
	 */
	public DcUnusualPropertyValueCargo[] findByIndvIdAndSeqNumForMA(int maxRows, DcUnusualPropertyValueCargo cargo)
			throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			StringBuffer whereClause = new StringBuffer();
            whereClause.append(" INDV_ID = " + cargo.getIndvId());
            whereClause.append(" AND SEQUENCE_NUM = " + cargo.getSequenceNum());
            
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}
	/**
	 * Resolves the audit DAO for the cargo type into the field. On GenericRunTimeException it logs
	 * the error at level 7 and prints a debug line, and the field stays null. Other exceptions are
	 * not caught here.
	 */
	protected void setAuditDAO() {
		try {
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcUnusualPropertyValueCargo().getTYPE());
		} catch (GenericRunTimeException e) {
			logger.log(7, "GenericRunTimeException in setAuditDAO() : ", e);
			Debug.println("audit dao not found! the queries fired on thies dao may not work properly!");
		}

	}
	
	/**
	 * Returns the individual's rows in effect on refDate. A row qualifies when it begins on or
	 * before refDate and its end date is strictly after refDate, or it has no end date. A row
	 * ending exactly on refDate is excluded, unlike the ">=" end tests used elsewhere in this
	 * class.
	 */
	public DcUnusualPropertyValueCargo[] findByIndvIdforUnusualProp(int maxRows, long indvId, String refDate) throws GenericRunTimeException {
		try {
			StringBuilder clause = new StringBuilder();
			
			
			clause.append("SELECT * FROM DC_UNUSUAL_PROPERTY_VALUE WHERE ");
			clause.append(" EFF_BEGIN_DT <= CAST( ? AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST( ? AS DATE))");
			clause.append(" AND INDV_ID = ").append(indvId);

			// the reference date is bound as a parameter rather than spliced into the SQL
			List<Object> parms = new ArrayList<>();
			// The same text value fills both placeholders, and the SQL CAST turns it into a DATE
			// on the database side.
			parms.add(refDate);
			parms.add(refDate);
			SQLCommand command = getSqlCommandForUpdate(clause.toString(), parms);
			
			// Each result map is copied into a new cargo through the shared
			// CargoPropertyMapper-based populator, the same way findByCaseIndv does it.
			Collection<Map<String, Object>> results = command.execute();
			List<DcUnusualPropertyValueCargo> resultList = new ArrayList<>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results) {
				DcUnusualPropertyValueCargo newCargo = new DcUnusualPropertyValueCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcUnusualPropertyValueCargo[] colrows = new DcUnusualPropertyValueCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The individual's unusual property in effect on the reference date, as findByIndvIdforUnusualProp (values: individual
	 * id, reference date text).
	 */
	public DcUnusualPropertyValueCargo[] getDcUnusualPropertyValue(int maxRows, Long indvId, String refDate) throws GenericRunTimeException {
		// A null indvId throws NullPointerException when it is unboxed here, before any query
		// runs, and that exception is not wrapped in GenericRunTimeException.
		return findByIndvIdforUnusualProp(maxRows, indvId.longValue(), refDate);
	}
}
