/*
 * Reads self-employment business record rows by building SQL WHERE-clause text from cargo fields
 * and ids, then passing it to the inherited getAll under the READY_WHERE_CLAUSE key. Most finders
 * hand that map to getReturnCargo, which turns the result collection into an array. The void
 * variants, and the navigation finders when their void switch is true, also run the same map
 * against the audit DAO that HistoryPersisterHelper returns for the cargo type. Those finders
 * merge the audit rows into the result. Checked and unchecked failures inside each try block are
 * rethrown as GenericRunTimeException with the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpBusRecGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders on top of the generated DAO, reusing its getAll for every main-table
 * query.
 */
public class DcSelfEmpBusRecDAO extends DcSelfEmpBusRecGenDAO {
	/**
	 * Written only in the catch blocks of the four next/previous navigation finders, before a
	 * CheckedApplicationException is rewrapped.
	 */
	private DcLogger logger = null;
	public DcSelfEmpBusRecDAO() {
		logger=new DcLogger();
	}
	/**
	 * Runs the inherited getAll with the given criteria and copies the rows into an array sized to
	 * match, so an empty result yields a zero-length array rather than null; checked exceptions
	 * propagate for the caller to wrap.
	 */
	private DcSelfEmpBusRecCargo[] getReturnCargo(Map map)throws CheckedApplicationException{
		Collection<DcSelfEmpBusRecCargo> coll = this.getAll(map);
		DcSelfEmpBusRecCargo[] colrows = new DcSelfEmpBusRecCargo[coll.size()];
		coll.toArray(colrows);
	   return colrows;
	}	
	/**
	 * Returns rows for the cargo's individual and self-employment sequence whose end date is on or
	 * after the cargo's end date or is still open, ordered by begin date.
	 */
	public DcSelfEmpBusRecCargo[] findByIndvIdSeqNum(int maxRows, DcSelfEmpBusRecCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndividualsInCase maxRows= " + Integer.toString(maxRows));

		try {
			Map<String, Object> map = new HashMap<>();
			StringBuilder whereClause = new StringBuilder();
			whereClause.append("SELF_EMP_SEQ_NUM = ").append(cargo.getSelfEmpSeqNum()).append(" AND INDV_ID = ")
			.append(cargo.getIndvId());
				// The parentheses matter: AND binds tighter than OR, so without them the IS NULL
				// branch would match every open-ended row regardless of the id filters. ORDER BY
				// is part of the clause text and must stay last.
				whereClause.append(" AND (EFF_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
				.append(" OR ")
				.append(" EFF_END_DT is Null ) ")
				.append("ORDER BY EFF_BEGIN_DT ");
				map.put("READY_WHERE_CLAUSE",whereClause.toString());		
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Builds the same clause as findByIndvIdSeqNum but queries only the audit table, so the result
	 * holds history rows and no main-table rows.
	 */
	public DcSelfEmpBusRecCargo[] findByIndvIdSeqNumVoid(int maxRows, DcSelfEmpBusRecCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndividualsInCase maxRows= " + Integer.toString(maxRows));

		try {
			Map<String, Object> map = new HashMap<>();
			StringBuilder whereClause = new StringBuilder();
			whereClause.append("SELF_EMP_SEQ_NUM = ").append(cargo.getSelfEmpSeqNum()).append(" AND INDV_ID = ")
			.append(cargo.getIndvId());
				whereClause.append(" AND (EFF_END_DT >= ")
				.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()))
				.append(" OR ")
				.append(" EFF_END_DT is Null ) ")
				.append("ORDER BY EFF_BEGIN_DT ");
				map.put("READY_WHERE_CLAUSE",whereClause.toString());
				// Voided records are read from the audit (history) table
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpBusRecCargo().getTYPE());
				Collection<DomainObject> coll = auditDAO.getAll(map);
				// toArray into a DcSelfEmpBusRecCargo array requires every audit object to be that
				// type; any other type raises ArrayStoreException, which the catch below wraps.
				DcSelfEmpBusRecCargo[] colrows = new DcSelfEmpBusRecCargo[coll.size()];
				coll.toArray(colrows);		
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Passes the two ids as separate map entries keyed by column name instead of a ready clause,
	 * with no date filter.
	 */
	public DcSelfEmpBusRecCargo[] findByIndvIdAndSeqNum(int maxRows, long indvId,long selfEmpSeqNum ) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<>();
			map.put("INDV_ID",indvId);
			map.put("SELF_EMP_SEQ_NUM",selfEmpSeqNum);	
			return getReturnCargo(map);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Limits the query to rows with no end date, and there is no ORDER BY, so if several open rows
	 * exist their order is whatever getAll returns.
	 */
	public DcSelfEmpBusRecCargo[] findLatestByIndvIdAndSeqNum(int maxRows, long indvId,long selfEmpSeqNum) throws GenericRunTimeException { 
		try {
			Map<String, Object> map = new HashMap<>();
			// With indvId 42 and selfEmpSeqNum 3 this yields " INDV_ID = 42 AND SELF_EMP_SEQ_NUM =
			// 3 AND EFF_END_DT IS NULL".
			String whereClause = " INDV_ID = " + indvId + " AND SELF_EMP_SEQ_NUM = " + selfEmpSeqNum + " AND EFF_END_DT IS NULL";
				map.put("READY_WHERE_CLAUSE",whereClause);	
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * args must hold, in order, the reference cargo, the lower and upper begin-date bounds (either
	 * may be null) and a Boolean void switch. These casts run before the try, so a short list or a
	 * wrong type throws IndexOutOfBoundsException or ClassCastException unwrapped.
	 */
	public DcSelfEmpBusRecCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByNextRecord maxRows= " + Integer.toString(maxRows));

		DcSelfEmpBusRecCargo cargo = (DcSelfEmpBusRecCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		try {
			StringBuffer clause = new StringBuffer();
			// When both bounds are set, the clause is BETWEEN from and to, inclusive at both
			// ends. When only the lower bound is set, it is >= from; when only the upper, <= to.
			// With neither set, no extra date filter is added.
			if (effBeginToDate != null && effBeginFromDate != null) {
				clause.append(" AND EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
			} else if (effBeginFromDate != null) {
				clause.append(" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
			} else if (effBeginToDate != null) {
				clause.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
			}
			StringBuilder whereClause = new StringBuilder();
			// The strict > on the cargo's own begin date excludes the reference row itself. For
			// ids 42, 7 and 3 the clause begins "INDV_ID = 42 AND BUS_REC_SEQ_NUM = 7 AND
			// SELF_EMP_SEQ_NUM = 3 AND EFF_BEGIN_DT > ...", followed by any bound filter and the
			// ascending sort.
			whereClause.append("INDV_ID = ").append(cargo.getIndvId())
					.append(" AND BUS_REC_SEQ_NUM = ").append(cargo.getBusRecSeqNum())
					.append(" AND SELF_EMP_SEQ_NUM = ").append(cargo.getSelfEmpSeqNum())
					.append(" AND EFF_BEGIN_DT > ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " ")
					.append(clause.toString())
					.append(" ORDER BY EFF_BEGIN_DT ASC");
			Map<String, Object> map = new HashMap<>();	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			// Unboxing a null void switch throws NullPointerException here, which the generic
			// catch wraps.
			if (!voidSw) {
				return getReturnCargo(map);
			}
			// Include voided records from the audit (history) table
			Collection<DcSelfEmpBusRecCargo> coll = this.getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpBusRecCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
					coll.add((DcSelfEmpBusRecCargo) dObj);
			}
			DcSelfEmpBusRecCargo[] colrows = new DcSelfEmpBusRecCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			this.logger.log(7, "CheckedApplicationException in findByNextRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Steps forward by HISTORY_SEQ instead of by begin date. When the upper bound is set, a
	 * BETWEEN is built from both bounds. When only the lower bound is set, it is >= that bound;
	 * otherwise no date filter is added.
	 */
	public DcSelfEmpBusRecCargo[] findByNextVoidRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByNextVoidRecord maxRows= " + Integer.toString(maxRows));

		DcSelfEmpBusRecCargo cargo = (DcSelfEmpBusRecCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		try {
			StringBuffer clause = new StringBuffer();
			if (effBeginToDate != null) {
				clause.append(" AND EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
			} else if (effBeginFromDate != null) {
				clause.append(" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
			}
			StringBuilder whereClause = new StringBuilder();
			whereClause.append(" INDV_ID =  ").append(cargo.getIndvId())
			.append(" AND BUS_REC_SEQ_NUM = ").append(cargo.getBusRecSeqNum())
			.append(" AND SELF_EMP_SEQ_NUM = ").append(cargo.getSelfEmpSeqNum())
			.append("  AND HISTORY_SEQ > ").append(cargo.getHistorySeq() + " ")
			.append(clause.toString())
			.append(" ORDER BY HISTORY_SEQ ASC");
			Map<String, Object> map = new HashMap<>();	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			if (!voidSw) {
				return getReturnCargo(map);
			}
			// Include voided records from the audit (history) table
			Collection<DcSelfEmpBusRecCargo> coll = this.getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpBusRecCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {				
					coll.add((DcSelfEmpBusRecCargo) dObj);
			}
			DcSelfEmpBusRecCargo[] colrows = new DcSelfEmpBusRecCargo[coll.size()];
			coll.toArray(colrows);	
			return colrows;
		} catch (CheckedApplicationException e) {
			this.logger.log(7, "CheckedApplicationException in findByNextVoidRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Mirrors findByNextRecord with EFF_BEGIN_DT < the cargo's begin date. Because the sort stays
	 * ascending, the nearest earlier row is the last element when only the main table is read.
	 */
	public DcSelfEmpBusRecCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + Integer.toString(maxRows));
		
		DcSelfEmpBusRecCargo cargo = (DcSelfEmpBusRecCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		try {
			StringBuffer clause = new StringBuffer();

			if (effBeginToDate != null && effBeginFromDate != null) {
				clause.append(" AND EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
			} else if (effBeginFromDate != null) {
				clause.append(" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
			} else if (effBeginToDate != null) {
				clause.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
			}
			StringBuilder whereClause = new StringBuilder();
			whereClause.append("INDV_ID = ").append(cargo.getIndvId())
			.append(" AND BUS_REC_SEQ_NUM = ").append(cargo.getBusRecSeqNum())
			.append(" AND SELF_EMP_SEQ_NUM = ").append(cargo.getSelfEmpSeqNum())
			.append(" AND EFF_BEGIN_DT < ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " ")
			.append(clause.toString())
			.append(" ORDER BY EFF_BEGIN_DT ASC");
			Map<String, Object> map = new HashMap<>();	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			if (!voidSw) {
				return getReturnCargo(map);
			}
			// Include voided records from the audit (history) table
			Collection<DcSelfEmpBusRecCargo> coll = this.getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpBusRecCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
					coll.add((DcSelfEmpBusRecCargo) dObj);
			}
			DcSelfEmpBusRecCargo[] colrows = new DcSelfEmpBusRecCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			this.logger.log(7, "CheckedApplicationException in findByPreviousRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Looks backward by HISTORY_SEQ with the same bound handling as findByNextVoidRecord. With
	 * ascending order, the entry just before the cargo's history sequence ends up last.
	 */
	public DcSelfEmpBusRecCargo[] findByPreviousVoidRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByPreviousVoidRecord maxRows= " + Integer.toString(maxRows));
	
		DcSelfEmpBusRecCargo cargo = (DcSelfEmpBusRecCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		try {
			StringBuffer clause = new StringBuffer();
			if (effBeginToDate != null) {
				clause.append(" AND EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND "
						+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
			} else if (effBeginFromDate != null) {
				clause.append(" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
			}
			StringBuilder whereClause = new StringBuilder();
			whereClause.append("INDV_ID =  ").append(cargo.getIndvId())
			.append(" AND BUS_REC_SEQ_NUM = ").append(cargo.getBusRecSeqNum())
			.append(" AND SELF_EMP_SEQ_NUM = ").append(cargo.getSelfEmpSeqNum())
			.append("  AND HISTORY_SEQ < ").append(cargo.getHistorySeq())
			.append(" ")
			.append(clause.toString())
			.append(" ORDER BY HISTORY_SEQ ASC");
			Map<String, Object> map = new HashMap<>();	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			if (!voidSw) {
				return getReturnCargo(map);
			}
			// Include voided records from the audit (history) table
			Collection<DcSelfEmpBusRecCargo> coll = this.getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpBusRecCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
					coll.add((DcSelfEmpBusRecCargo) dObj);
			}
			DcSelfEmpBusRecCargo[] colrows = new DcSelfEmpBusRecCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			this.logger.log(7, "CheckedApplicationException in findByPreviousVoidRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns rows with the cargo's self-employment sequence number whose effective period touches
	 * the cargo's period; no INDV_ID condition is applied. A null begin date throws
	 * NullPointerException, which is wrapped.
	 */
	public DcSelfEmpBusRecCargo[] findBySequenceNumberAndDate(int maxRows, DcSelfEmpBusRecCargo cargo) throws GenericRunTimeException {

		Debug.println("findBySequenceNumberAndDate " + " cargo=" + cargo);

		DcSelfEmpBusRecCargo[] colrows = null;

		try {
			// Timestamp.toString() gives "yyyy-mm-dd hh:mm:ss.f...", so substring(0, 10) keeps
			// only the date part before it is formatted for the clause.
			String clause = " SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() + " AND ( "

					+ " " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0, 10))
					+ " between eff_begin_dt and eff_end_dt";

			// Open-ended cargo: match rows containing the begin date, or any open row. Otherwise
			// also match open rows starting on or before the cargo's end, or rows containing that
			// end. For cargo days 10 to 20, a row from day 5 to day 12 matches on day 10, an open
			// row from day 15 matches, and an open row from day 25 does not.
			if (cargo.getEffEndDt() == null) {
				clause = clause + " or eff_end_dt is null";
			} else {
				clause = clause + " or ( eff_end_dt is null and eff_begin_dt <= "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0, 10)) + " )"
						+ " or " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0, 10))
						+ " between eff_begin_dt and eff_end_dt";
			}
			// Closes the group opened after SELF_EMP_SEQ_NUM, so the sequence-number filter
			// applies to every OR branch.
			clause = clause + " )";
			Map<String, Object> map = new HashMap<>();	
			map.put("READY_WHERE_CLAUSE", clause);
			Collection<DcSelfEmpBusRecCargo> coll = this.getAll(map);
			colrows = new DcSelfEmpBusRecCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
