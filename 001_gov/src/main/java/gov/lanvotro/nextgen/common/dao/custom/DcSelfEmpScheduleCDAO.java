package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpScheduleCGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Hand-written finders over the schedule C table. Each builds where text and passes it under the
 * READY_WHERE_CLAUSE key, and each wraps the failures inside its try in GenericRunTimeException.
 */
public class DcSelfEmpScheduleCDAO extends DcSelfEmpScheduleCGenDAO {

	// Instance variables
	private DcLogger logger = null;
	
	/**
	 * Constructor
	 */
	public DcSelfEmpScheduleCDAO() {
		super();
		logger = new DcLogger();
	}

	/**
	 * Runs getAll with the prepared where text and copies the result into a typed array. An
	 * element not of this cargo type makes toArray throw ArrayStoreException. The array length
	 * equals the collection size, so no match gives an empty array.
	 */
	private DcSelfEmpScheduleCCargo[] getReturnCargo(Map map)
	throws CheckedApplicationException {
		Collection coll = getAll(map);

		DcSelfEmpScheduleCCargo[] colrows = new DcSelfEmpScheduleCCargo[coll
				.size()];
		coll.toArray(colrows);

		return colrows;
	}

	/**
	 * Find by seq num and time range.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcSelfEmpScheduleCCargo[] findBySelfEmpSeqNum(int maxRows, DcSelfEmpScheduleCCargo cargo)
	throws GenericRunTimeException {
		try {
			String sqlString = null;
			// With an end date, only rows whose range covers the whole cargo range match: they
			// begin on or before the cargo begin and end on or after the cargo end. Without one,
			// only open-ended rows starting on or before the cargo begin match.
			if (cargo.getEffEndDt()!=null){
	            sqlString = "Select A.*, A.rowid from DC_SELF_EMP_SCHEDULE_C A Where A.SELF_EMP_SEQ_NUM =" + cargo.getSelfEmpSeqNum() + 
	            " AND A.EFF_BEGIN_DT  <=" + DateFormatter.getDateForWhereClauseAnsi( cargo.getEffBeginDt())+
	            " AND A.EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi( cargo.getEffEndDt())+
	            " AND A.HIST_NAV_IND IN ('S','P') ";
			}else{
			    sqlString = "Select A.*, A.rowid from DC_SELF_EMP_SCHEDULE_C A Where A.SELF_EMP_SEQ_NUM =" + cargo.getSelfEmpSeqNum() + 
                " AND A.EFF_BEGIN_DT  <=" + DateFormatter.getDateForWhereClauseAnsi( cargo.getEffBeginDt())+                
                " AND A.EFF_END_DT is Null "+
                "AND A.HIST_NAV_IND IN ('S','P') ";
			}

			SQLCommand command = getSqlCommand(sqlString.toString());

			Collection results = command.execute();
			List resultList = new ArrayList();
			// One populator with CargoPropertyMapper is shared across rows. Each row map fills a
			// fresh cargo, so no values carry over from one row to the next.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper( new CargoPropertyMapper() );
			for (Iterator iter = results.iterator(); iter.hasNext();)
			{
				DcSelfEmpScheduleCCargo newCargo = new DcSelfEmpScheduleCCargo();
				ObjectPopulator populator = new ObjectPopulator((Map)iter.next(),newCargo,cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			DcSelfEmpScheduleCCargo[] colrows = new DcSelfEmpScheduleCCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the schedule C records by self-employment sequence number and individual id
	 * that end on or after the given end date or have no end date.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcSelfEmpScheduleCCargo[] findByIndvIdSeqNum(int maxRows, DcSelfEmpScheduleCCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdSeqNumRecords maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map map = new HashMap();
			// The parentheses keep the OR limited to the end date test. Without them, an
			// open-ended row of any individual or sequence number would match. ORDER BY rides
			// inside the where text, so nothing may be appended after it.
			String whereClause = "SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() + 
					             " AND INDV_ID = " + cargo.getIndvId() +
					             " AND (EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi( cargo.getEffEndDt())+" OR "+
					             " EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds void history schedule C records by self-employment sequence number and individual id.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcSelfEmpScheduleCCargo[] findByIndvIdSeqNumVoid(int maxRows, DcSelfEmpScheduleCCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdSeqNumRecords maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map map = new HashMap();
			String whereClause = "SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() + 
					             " AND INDV_ID = " + cargo.getIndvId() +
					             " AND (EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi( cargo.getEffEndDt())+" OR "+
					             " EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			// The same where text runs against the audit DAO for this cargo type, so only
			// audit-side rows are returned here, never active ones.
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleCCargo().getTYPE());
			Collection coll1 = auditDAO.getAll(map);
			DcSelfEmpScheduleCCargo[] colrows = new DcSelfEmpScheduleCCargo[coll1.size()];
			coll1.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds all schedule C records by self-employment sequence number and individual id.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcSelfEmpScheduleCCargo[] findByIndvIdSeqNumOnly(int maxRows, DcSelfEmpScheduleCCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByIndvIdSeqNumOnly maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map map = new HashMap();
			String whereClause = "SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() + 
					             " AND INDV_ID = " + cargo.getIndvId();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Gets the next record according to the start effective date as an active record or a void record.
	 * @param maxRows
	 * @param args
	 * @return
	 */
	public DcSelfEmpScheduleCCargo[] findByNextRecord(int maxRows, List args) 
	throws GenericRunTimeException {

		Debug.println("findByNextRecord maxRows= " + maxRows);

		//Get args
		DcSelfEmpScheduleCCargo cargo = (DcSelfEmpScheduleCCargo)args.get(0);
		// Args are positional: 0 is the cargo, 1 the from date, 2 the to date, 3 the Boolean void
		// switch. These casts run before the try, so a short list or a wrong type escapes as a
		// plain JDK exception, not as GenericRunTimeException.
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);

		try {
			StringBuffer clause = new StringBuffer();

			//build Effective Date Clause 
			if(effBeginToDate != null) 
			{
				clause.append(" AND EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
			}
			else if(effBeginFromDate != null) 
			{
				clause.append(" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
			}

			// Begin dates are strictly later and sorted ascending, so the first element is the
			// nearest following record. A row with an equal begin date is excluded.
			String whereClause = "INDV_ID = "+ cargo.getIndvId() + " AND SCHEDULE_C_SEQ_NUM = "+ cargo.getScheduleCSeqNum() + " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " " + clause.toString() + " ORDER BY EFF_BEGIN_DT ASC" ;
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// When voidSw is false, only active rows are returned. When it is true, audit rows are
			// appended after the active rows with no re-sort, so the array holds two separately
			// ordered runs. A null voidSw throws NullPointerException here, and the catch below
			// wraps it.
			if(!voidSw.booleanValue())
			{ //return active only
				return getReturnCargo(map);
			}
			else 
			{ //return active and void
				Collection coll = getAll(map);
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleCCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				Iterator iterator = coll1.iterator();
				DomainObject dObj;
				while(iterator.hasNext())
				{
					// Each audit row is cast to the cargo type. Any other type throws
					// ClassCastException, which is wrapped below.
					dObj = (DomainObject)iterator.next();
					coll.add((DcSelfEmpScheduleCCargo)dObj);
				}
				DcSelfEmpScheduleCCargo[] colrows = new DcSelfEmpScheduleCCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByNextRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}


	/**
	 * Gets the next record according to the history sequence
	 * as an active record or a void record.
	 * @param maxRows
	 * @param args
	 * @return
	 */
	public DcSelfEmpScheduleCCargo[] findByNextVoidRecord(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByNextVoidRecord maxRows= " + maxRows);

		//Get args
		DcSelfEmpScheduleCCargo cargo = (DcSelfEmpScheduleCCargo)args.get(0);
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);

		try {
			StringBuffer clause = new StringBuffer();

			//build Effective Date Clause 
			if(effBeginToDate != null) 
			{
				clause.append(" AND EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
			}
			else if(effBeginFromDate != null) 
			{
				clause.append(" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
			}

			// History sequences are strictly higher and sorted ascending, so the first element is
			// the nearest following entry.
			String whereClause = " INDV_ID =  " + cargo.getIndvId() + " AND SCHEDULE_C_SEQ_NUM = "+ cargo.getScheduleCSeqNum() + 
							  " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() + 
							  "  AND HISTORY_SEQ > " + cargo.getHistorySeq() + " " + clause.toString() + " ORDER BY HISTORY_SEQ ASC" ;

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if(!voidSw.booleanValue())
			{
				return getReturnCargo(map);
			}
			else 
			{
				Collection coll = getAll(map);
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleCCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				Iterator iterator = coll1.iterator();
				DomainObject dObj;
				while(iterator.hasNext())
				{
					dObj = (DomainObject)iterator.next();
					coll.add((DcSelfEmpScheduleCCargo)dObj);
				}
				DcSelfEmpScheduleCCargo[] colrows = new DcSelfEmpScheduleCCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByNextVoidRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * Gets the previous record according to the Start effective date as an active record or a Void record.
	 * @param maxRows
	 * @param args
	 * @return
	 */
	public DcSelfEmpScheduleCCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByPreviousRecord maxRows= " + maxRows);

		//Get args
		DcSelfEmpScheduleCCargo cargo = (DcSelfEmpScheduleCCargo)args.get(0);
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);

		try {
			StringBuffer clause = new StringBuffer();

			//build Effective Date Clause 
			if(effBeginToDate != null) 
			{
				clause.append(" AND EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
			}
			else if(effBeginFromDate != null) 
			{
				clause.append(" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
			}

			// Begin dates are strictly earlier and sorted ascending, so the nearest previous
			// record is the last element, not the first.
			String whereClause = "INDV_ID = "+ cargo.getIndvId() + " AND SCHEDULE_C_SEQ_NUM = "+ cargo.getScheduleCSeqNum() + " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() + " AND EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " " + clause.toString() + " ORDER BY EFF_BEGIN_DT ASC" ;         
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);
			if(!voidSw.booleanValue()) 
			{
				return getReturnCargo(map);
			}
			else 
			{
				Collection coll = getAll(map);
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleCCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				Iterator iterator = coll1.iterator();
				DomainObject dObj;
				while(iterator.hasNext())
				{
					dObj = (DomainObject)iterator.next();
					coll.add((DcSelfEmpScheduleCCargo)dObj);
				}
				DcSelfEmpScheduleCCargo[] colrows = new DcSelfEmpScheduleCCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByPreviousRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	/**
	 * Gets the previous record according to the history sequence
	 * as an active record or a void record.
	 * @param maxRows
	 * @param args
	 * @return
	 */
	public DcSelfEmpScheduleCCargo[] findByPreviousVoidRecord(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByPreviousVoidRecord maxRows= " + maxRows);

		//Get args
		DcSelfEmpScheduleCCargo cargo = (DcSelfEmpScheduleCCargo)args.get(0);
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);

		try {
			StringBuffer clause = new StringBuffer();

			//build Effective Date Clause 
			if(effBeginToDate != null) 
			{
				clause.append(" AND EFF_BEGIN_DT BETWEEN  " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + "");
			}
			else if(effBeginFromDate != null) 
			{
				clause.append(" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + "");
			}

			// History sequences are strictly lower and sorted ascending, so the nearest previous
			// entry is the last element.
			String whereClause = "INDV_ID =  " + cargo.getIndvId() + " AND SCHEDULE_C_SEQ_NUM = "+ cargo.getScheduleCSeqNum() + 
			                     " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() + 
			                     "  AND HISTORY_SEQ < " + cargo.getHistorySeq() + " " + clause.toString() + " ORDER BY HISTORY_SEQ ASC" ;  

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if(!voidSw.booleanValue()) 
			{
				return getReturnCargo(map);
			}
			else 
			{
				Collection coll = getAll(map);
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleCCargo().getTYPE());
				Collection coll1 = auditDAO.getAll(map);
				Iterator iterator = coll1.iterator();
				DomainObject dObj;
				while(iterator.hasNext())
				{
					dObj = (DomainObject)iterator.next();
					coll.add((DcSelfEmpScheduleCCargo)dObj);
				}
				DcSelfEmpScheduleCCargo[] colrows = new DcSelfEmpScheduleCCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			logger.log(7, "CheckedApplicationException in findByPreviousVoidRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	/**
	 * Finds the active schedule C records connected to the home for a list of individuals.
	 * @param maxRows
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcSelfEmpScheduleCCargo[] findByIndvIdBusConnectedToHome(int maxRows, long[] indvId) throws GenericRunTimeException {
		Debug.println("findByIndvIdBusConnectedToHome maxRows= " + maxRows + " args=" + indvId.toString());

		try {
			
			Map map = new HashMap();
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" INDV_ID IN (");
			// Ids are joined with commas, so {101, 205} gives "INDV_ID IN (101,205)". An empty
			// array yields "INDV_ID IN ()".
			for(int i=0;i<indvId.length;i++){
				whereClause.append(indvId[i]);
				if ((i+1)!=indvId.length){
					whereClause.append(",");
				}				
				
			}
			whereClause.append(")");
			whereClause.append(" AND CONNECTED_TO_HOME_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P') ORDER BY EFF_BEGIN_DT ");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcSelfEmpScheduleCCargo[] findBySequenceNumberAndDate(int maxRows,DcSelfEmpScheduleCCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySequenceNumberAndDate  cargo=" + cargo);
		DcSelfEmpScheduleCCargo[] colrows=null;

		try{
			// Overlap test against each row's effective range. With no cargo end date, a row
			// matches when the cargo begin date falls inside its range, or when the row has no end
			// date at all. With an end date, an open-ended row must also begin on or before that
			// end date, and a closed row also matches when the cargo end date falls inside it or
			// when the row begins inside the cargo range. For
			// example, a cargo from day 10 to day 40 matches a row from day 30 to day 90 through
			// its end date. Only SELF_EMP_SEQ_NUM and the dates are tested, so rows of every
			// individual under that sequence number come back.
			String clause=" SELF_EMP_SEQ_NUM = "+cargo.getSelfEmpSeqNum()+" AND ( "+
			DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" between eff_begin_dt and eff_end_dt";
			if (cargo.getEffEndDt()==null){
				clause +=" or eff_end_dt is null";
			}else{
				clause += " or ( eff_end_dt is null and eff_begin_dt <= "+
				DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+")"+
				" or "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+ " between eff_begin_dt and eff_end_dt"+
				" or eff_begin_dt between "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+
				" and "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt());
			}
			// The closing parenthesis groups all OR branches so the SELF_EMP_SEQ_NUM test applies
			// to each of them. Without it, a date match under any sequence number would be
			// returned.
			clause +=  " )";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);

			Collection coll = getAll(map);
			colrows = new DcSelfEmpScheduleCCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	  /**
     * Finds all schedule C records by self-employment sequence number and individual id,
     * ordered by effective begin date.
     * @param maxRows 
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
	public DcSelfEmpScheduleCCargo[] findByIndvIdSeqNumEffBeginDt(int maxRows, DcSelfEmpScheduleCCargo cargo) throws GenericRunTimeException {
		// Same filter as findByIndvIdSeqNumOnly, with rows ordered by begin date.
		Debug.println("findByIndvIdSeqNumOnly maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map map = new HashMap();
			String whereClause = "SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() + 
					" AND INDV_ID = " + cargo.getIndvId() + " ORDER BY EFF_BEGIN_DT";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}

}//end DcSelfEmpScheduleCDAO
