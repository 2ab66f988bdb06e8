/*
 * Reads self-employment farm income rows by building SQL filter text from a cargo's individual id,
 * self-employment sequence, dates or history sequence. Most finders put that text into a map under
 * READY_WHERE_CLAUSE and pass it to the inherited getAll, to an audit DAO looked up through
 * HistoryPersisterHelper, or to both. The four previous/next finders take one argument list
 * (cargo, begin-from date, begin-to date, void switch). When the switch is true, they return live
 * rows followed by audit rows in one array. The last finder writes a full select with bind
 * placeholders and runs it through getCargoArray. Errors inside each try block come back as
 * GenericRunTimeException, and maxRows is never applied to any query.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFarmIncCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpFarmIncGenDAO;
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

public class DcSelfEmpFarmIncDAO extends DcSelfEmpFarmIncGenDAO {

	/**
	 * Prefix for the maxRows value in the debug line that each finder except the last one writes
	 * on entry.
	 */
	private static final String strLiteralMaxrows = " maxRows= ";
	private static final String strLiteralAnd = " AND ";
	private static final String strLiteralAndeffbegindt = " AND EFF_BEGIN_DT >=";
	private static final String strLiteralAndSelfempSeqnum = " AND SELF_EMP_SEQ_NUM = ";
	private static final String strLiteralOrderbyEffBeginDt = " ORDER BY EFF_BEGIN_DT ASC";

	/**
	 * Runs the inherited getAll with the filter map and copies the result into a typed array of
	 * exactly the collection's size, so no rows gives a zero-length array rather than null.
	 */
	private DcSelfEmpFarmIncCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<DcSelfEmpFarmIncCargo> coll = getAll(map);
		DcSelfEmpFarmIncCargo colrows[] = new DcSelfEmpFarmIncCargo[coll.size()];
		colrows = coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Selects the farm income rows of the individual and self-employment
	 * sequence that are effective on or after the cargo's end date.
	 */
	public DcSelfEmpFarmIncCargo[] findByIndvIdSeqNum(int maxRows,
			DcSelfEmpFarmIncCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdSeqNum" + strLiteralMaxrows+ maxRows);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Rows for the cargo's sequence and individual whose end date is on or after the
			// cargo's end date, plus rows with no end date, which count as still open. For
			// example, an end date in March matches rows ending in March or later and rows with a
			// null end date, ordered by begin date. Values are concatenated into the text, not
			// bound.
			String whereClause = "SELF_EMP_SEQ_NUM = "+ cargo.getSelfEmpSeqNum() + " AND INDV_ID = "+ cargo.getIndvId()+ " AND (EFF_END_DT >= " +
								 DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + " OR " + " EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ";
			// The map carries only this ready-made clause, so ordering is part of the clause text
			// itself.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	

	/**
	 * Same selection as findByIndvIdSeqNum, read from the audit table.
	 */
	public DcSelfEmpFarmIncCargo[] findByIndvIdSeqNumVoid(int maxRows,
			DcSelfEmpFarmIncCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdSeqNumVoid" + strLiteralMaxrows+ maxRows);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Same filter text as findByIndvIdSeqNum, so the two stay comparable only while both
			// strings match.
			String whereClause = "SELF_EMP_SEQ_NUM = "+ cargo.getSelfEmpSeqNum() + " AND INDV_ID = "+ cargo.getIndvId()+ " AND (EFF_END_DT >= " +
								 DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + " OR " + " EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			// The audit DAO is chosen by the type code of a fresh cargo instance. Only audit rows
			// are returned here, and the live table is not read.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpFarmIncCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			// Copying into a cargo-typed array means an audit object of another class would fail
			// here with ArrayStoreException, which the catch below wraps.
			DcSelfEmpFarmIncCargo colrows[] = new DcSelfEmpFarmIncCargo[coll1.size()];
			colrows = coll1.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * Returns the records of the same individual and self-employment sequence
	 * that begin before the given cargo, optionally limited to an effective
	 * begin date range. Audit records are added when the void switch is set.
	 * 
	 * @param maxRows
	 * @param args
	 *            cargo, effBeginFromDate, effBeginToDate, voidSw
	 * @returns DcSelfEmpFarmIncCargo cargo array
	 * @throws GenericRunTimeException
	 */
	public DcSelfEmpFarmIncCargo[] findByPreviousRecord(int maxRows, List args)
			throws GenericRunTimeException {
		Debug.println("findByPreviousRecord" + strLiteralMaxrows + maxRows);

		// The four positional arguments are read before the try block, so a short list or a wrong
		// element type throws an unwrapped runtime exception rather than GenericRunTimeException.
		DcSelfEmpFarmIncCargo cargo = (DcSelfEmpFarmIncCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);

		try {
			StringBuffer clause = new StringBuffer();
			// Optional begin-date range. With a to date, the filter is BETWEEN from and to. With
			// only a from date, it is an open lower bound. With neither, no extra filter is added.
			// For example, from January 1 and to June 30 keep only rows beginning in that span.
			if (effBeginToDate != null) {
				clause.append(" AND EFF_BEGIN_DT BETWEEN  "
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND "
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginToDate) + "");
			} else if (effBeginFromDate != null) {
				clause.append(" AND EFF_BEGIN_DT >="
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginFromDate)
						+ "");
			}

			// Strictly earlier begin dates than the cargo's own, so the cargo's row is excluded.
			// The range text starts with AND, so it joins the clause directly before ORDER BY.
			String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum()
					+ " AND EFF_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+ " "
					+ clause.toString() + " ORDER BY EFF_BEGIN_DT ASC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// A null void switch fails at unboxing here, inside the try, and is wrapped. False
			// returns live rows only.
			if (!voidSw)
				return getReturnCargo(map);

			// voids needed
			Collection<DcSelfEmpFarmIncCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcSelfEmpFarmIncCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			// Each audit object is cast to the cargo type. Any other class raises
			// ClassCastException, which is wrapped below.
			for (DomainObject dObj : coll1) {
				coll.add((DcSelfEmpFarmIncCargo) dObj);
			}
			DcSelfEmpFarmIncCargo colrows[] = new DcSelfEmpFarmIncCargo[coll
					.size()];
			colrows = coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			// A single catch wraps every failure, including the framework's checked exception,
			// into GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * Returns the records of the same individual and self-employment sequence
	 * that begin after the given cargo, optionally limited to an effective
	 * begin date range. Audit records are added when the void switch is set.
	 * 
	 * @param maxRows
	 * @param args
	 *            cargo, effBeginFromDate, effBeginToDate, voidSw
	 * @returns DcSelfEmpFarmIncCargo cargo array
	 * @throws GenericRunTimeException
	 */
	public DcSelfEmpFarmIncCargo[] findByNextRecord(int maxRows, List args)
			throws GenericRunTimeException {
		Debug.println("findByNextRecord" + strLiteralMaxrows + maxRows);

		DcSelfEmpFarmIncCargo cargo = (DcSelfEmpFarmIncCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);

		try {
			StringBuffer clause = new StringBuffer();
			// Same range rules as findByPreviousRecord: BETWEEN when a to date is given, otherwise
			// >= the from date, otherwise nothing.
			if (effBeginToDate != null) {
				clause.append(" AND EFF_BEGIN_DT BETWEEN  "
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND "
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginToDate) + "");
			} else if (effBeginFromDate != null) {
				clause.append(" AND EFF_BEGIN_DT >="
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginFromDate)
						+ "");
			}

			// Mirror of findByPreviousRecord with a strict greater-than, so only rows beginning
			// after the cargo's begin date match, earliest first.
			String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum()
					+ " AND EFF_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+ " "
					+ clause.toString() + " ORDER BY EFF_BEGIN_DT ASC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Without the void switch only live rows return. With it, audit rows matching the same
			// clause are appended after them.
			if (!voidSw)
				return getReturnCargo(map);

			// voids needed
			Collection<DcSelfEmpFarmIncCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcSelfEmpFarmIncCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcSelfEmpFarmIncCargo) dObj);
			}
			DcSelfEmpFarmIncCargo colrows[] = new DcSelfEmpFarmIncCargo[coll
					.size()];
			colrows = coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * 
	 * Returns the records of the same individual and self-employment sequence
	 * with a lower history sequence than the given cargo, optionally limited
	 * to an effective begin date range. Audit records are added when the void
	 * switch is set.
	 * 
	 * @param maxRows
	 * @param args
	 *            cargo, effBeginFromDate, effBeginToDate, voidSw
	 * @returns DcSelfEmpFarmIncCargo cargo array
	 * @throws GenericRunTimeException
	 */
	public DcSelfEmpFarmIncCargo[] findByPreviousVoidRecord(int maxRows,
			List args) throws GenericRunTimeException {
		Debug.println("findByPreviousVoidRecord" + strLiteralMaxrows + maxRows);

		DcSelfEmpFarmIncCargo cargo = (DcSelfEmpFarmIncCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);

		try {
			StringBuffer clause = new StringBuffer();
			// The date range still filters on EFF_BEGIN_DT even though this finder compares
			// history sequence rather than dates.
			if (effBeginToDate != null) {
				clause.append(" AND EFF_BEGIN_DT BETWEEN  "
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND "
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginToDate) + "");
			} else if (effBeginFromDate != null) {
				clause.append(" AND EFF_BEGIN_DT >="
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginFromDate)
						+ "");
			}

			// Selects by history sequence instead of begin date. A cargo with history sequence 5
			// matches sequences 1 to 4 for the same individual and self-employment sequence,
			// ordered by history sequence.
			String whereClause = "INDV_ID =  " + cargo.getIndvId()
					+ " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum()
					+ "  AND HISTORY_SEQ < " + cargo.getHistorySeq() + " "
					+ clause.toString() + " ORDER BY HISTORY_SEQ ASC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Same live-only versus live-plus-audit choice as the date-based finders, with the
			// same unsorted concatenation.
			if (!voidSw)
				return getReturnCargo(map);

			// voids needed
			Collection<DcSelfEmpFarmIncCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcSelfEmpFarmIncCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcSelfEmpFarmIncCargo) dObj);
			}
			DcSelfEmpFarmIncCargo colrows[] = new DcSelfEmpFarmIncCargo[coll
					.size()];
			colrows = coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * 
	 * Returns the records of the same individual and self-employment sequence
	 * with a higher history sequence than the given cargo, optionally limited
	 * to an effective begin date range. Audit records are added when the void
	 * switch is set.
	 * 
	 * @param maxRows
	 * @param args
	 *            cargo, effBeginFromDate, effBeginToDate, voidSw
	 * @returns DcSelfEmpFarmIncCargo cargo array
	 * @throws GenericRunTimeException
	 */
	public DcSelfEmpFarmIncCargo[] findByNextVoidRecord(int maxRows, List args)
			throws GenericRunTimeException {
		Debug.println("findByNextVoidRecord" + strLiteralMaxrows + maxRows);

		DcSelfEmpFarmIncCargo cargo = (DcSelfEmpFarmIncCargo) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);

		try {
			StringBuffer clause = new StringBuffer();
			// Range handling is identical to the other three finders that take the argument list.
			if (effBeginToDate != null) {
				clause.append(" AND EFF_BEGIN_DT BETWEEN  "
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND "
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginToDate) + "");
			} else if (effBeginFromDate != null) {
				clause.append(" AND EFF_BEGIN_DT >="
						+ DateFormatter
								.getDateForWhereClauseAnsi(effBeginFromDate)
						+ "");
			}

			// Counterpart of findByPreviousVoidRecord. A cargo with history sequence 5 matches 6
			// and higher, in ascending history order.
			String whereClause = " INDV_ID =  " + cargo.getIndvId()
					+ " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum()
					+ "  AND HISTORY_SEQ > " + cargo.getHistorySeq() + " "
					+ clause.toString() + " ORDER BY HISTORY_SEQ ASC";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// False returns live rows through getReturnCargo. True merges live and audit rows as
			// in the other finders.
			if (!voidSw)
				return getReturnCargo(map);

			// voids needed
			Collection<DcSelfEmpFarmIncCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcSelfEmpFarmIncCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcSelfEmpFarmIncCargo) dObj);
			}
			DcSelfEmpFarmIncCargo colrows[] = new DcSelfEmpFarmIncCargo[coll
					.size()];
			colrows = coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Selects rows for several self-employment sequences whose begin date lies in an inclusive
	 * range. The sequence numbers are bound as parameters, and the two dates are inlined as
	 * literals.
	 */
	public DcSelfEmpFarmIncCargo[] findIncomeForBendexBeerBySelfEmpSeqNum( int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, List<Long> selfEmpSeqNum ) throws GenericRunTimeException 
	{
    	Map<String,Object> map = new HashMap<String,Object>();
    	List<Object> params = new ArrayList<Object>();
        try 
        {			
        	StringBuffer sqlQuery = new StringBuffer();
        	// Explicit column list, each column aliased to a name without underscores, plus ROWID,
        	// read from the live table only.
        	sqlQuery.append("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, INDV_ID AS INDVID, FARM_INC_SEQ_NUM AS FARMINCSEQNUM, SELF_EMP_SEQ_NUM AS SELFEMPSEQNUM, DISCOVERY_DT AS DISCOVERYDT, REPORT_DT AS REPORTDT, MONTHS_OF_OPERATION_1040 AS MONTHSOFOPERATION1040, GROSS_SALE_PRICE_PARTI AS GROSSSALEPRICEPARTI, COST_BASIS_PARTI AS COSTBASISPARTI, GROSS_SALE_PRICE_PARTII AS GROSSSALEPRICEPARTII, COST_BASIS_PARTII AS COSTBASISPARTII, GROSS_SALE_PRICE_PARTIII AS GROSSSALEPRICEPARTIII,");		sqlQuery.append(" COST_BASIS_PARTIII AS COSTBASISPARTIII, TOTAL_COLUMN_D AS TOTALCOLUMND, TOTAL_COLUMN_E AS TOTALCOLUMNE, TOT_INCLOSS_SALE_PROPERTY AS TOTINCLOSSSALEPROPERTY, NET_FARM_INC_LOSS AS NETFARMINCLOSS, TAX_AMT_1040 AS TAXAMT1040, DEPRICIATION_1040 AS DEPRICIATION1040, TOTAL_FARM_INCLOSS AS TOTALFARMINCLOSS, TOTAL_MONTHLY_FARM_INCLOSS AS TOTALMONTHLYFARMINCLOSS, NET_FARM_RNT_INC_LOSS AS NETFARMRNTINCLOSS, TAX_AMT_4835 AS TAXAMT4835, DEPRICIATION_4835 AS DEPRICIATION4835, TOTAL_FARM_RENTAL_INCLOSS AS TOTALFARMRENTALINCLOSS, MONTHS_OF_OPERATION_4835 AS MONTHSOFOPERATION4835, TOT_MON_FARM_RNT_INC AS TOTMONFARMRNTINC, TOT_ROY_INCOME AS TOTROYINCOME, MONTHS_OF_OPERATION_ROY AS MONTHSOFOPERATIONROY, TOT_MONTHLY_ROYALITY_INC AS TOTMONTHLYROYALITYINC, TOTAL_ESTATES_INCOME AS TOTALESTATESINCOME, MONTHS_OF_OPERATION_EST AS MONTHSOFOPERATIONEST, TOT_MONTHLY_ESTATES_INC AS TOTMONTHLYESTATESINC, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_SELF_EMP_FARM_INC " ); 
        	sqlQuery.append( "WHERE SELF_EMP_SEQ_NUM IN(");  
			// Both branches produce the same placeholders. The loop writes "?," for every element
			// but the last, so [10, 20, 30] becomes "?,?,?" with params [10, 20, 30] in that
			// order. An empty list adds no placeholders and no parameters.
			if(selfEmpSeqNum.size() == 1)
			{
				sqlQuery.append("?");
				params.add(selfEmpSeqNum.get(0));
			}
			else
			{	for(int j=0;j < selfEmpSeqNum.size();j++){
				if(j == selfEmpSeqNum.size()-1){
					params.add(selfEmpSeqNum.get(j));
					sqlQuery.append("?");
				}else
				{
					params.add(selfEmpSeqNum.get(j));
					sqlQuery.append("?,");
				}
				}
				
			}
			// Both bounds are inclusive. The dates are formatted with getDateForWhereClause rather
			// than the ANSI variant used by the range finders, and they are not added to params,
			// so params still match only the IN placeholders.
			sqlQuery.append(" ) AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClause(tsBegDate)) ;
			sqlQuery.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(tsEndDate)) ;
        		
        	// getCargoArray receives the SQL, the sequence-number parameters in placeholder order,
        	// and the cargo class for the returned array.
        	DcSelfEmpFarmIncCargo[] retCargoArray = getCargoArray(sqlQuery.toString(), params, DcSelfEmpFarmIncCargo.class );
       		    
        	return retCargoArray;
        }
        catch ( CheckedApplicationException e ) 
        {
            throw new GenericRunTimeException( e.getMessage(), e );
        }
        catch ( Exception ex ) 
        {
            throw new GenericRunTimeException( ex.getMessage(), ex );
        }
    }


}
