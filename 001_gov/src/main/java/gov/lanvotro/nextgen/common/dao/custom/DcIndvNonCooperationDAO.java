/*
 * Finder methods read DC_INDV_NON_COOPERATION rows, and in places their audit copies, and return
 * them as arrays of DcIndvNonCooperationCargo. Most methods hand a map to the inherited getAll.
 * The map holds either column-equality keys or a prebuilt clause under READY_WHERE_CLAUSE,
 * optionally with an ORDER_BY_CLAUSE. The rest write full SQL, run it through an SQLCommand and
 * copy each result map into a new cargo with ObjectPopulator and a CargoPropertyMapper. When a
 * Boolean switch in their argument list is true, the history finders also query the audit DAO that
 * HistoryPersisterHelper gives for the cargo's type and append those rows. Failures are rethrown
 * as GenericRunTimeException with the original as cause. Text values spliced into clause strings
 * pass through escapeLiteral first.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvNonCooperationGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders on top of the generated DAO, whose getAll, getSqlCommand,
 * getSqlCommandForUpdate and getCargoArray they reuse. Each finder builds its filter fresh on
 * every call, so the class keeps no state between calls.
 */
public class DcIndvNonCooperationDAO extends DcIndvNonCooperationGenDAO {

/**
 * This finder method selects non coops records based on indv_id's associated to a
 * business unit of dc_case_individual records whose navigation_ind is in ('S','P').
 */
	public DcIndvNonCooperationCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
			throws GenericRunTimeException {
				// The parameters are bound by position, so the add calls below must keep the order
				// of the '?' marks in the query: case number first, then begin, end, begin, end.
				List<Object> params = new ArrayList<Object>();
				List<DcIndvNonCooperationCargo> resultList = new ArrayList<DcIndvNonCooperationCargo>();
		   		try {
		   		StringBuffer sqlQuery = new StringBuffer();
		   		// A.rowid is selected next to A.* so that the row identifier arrives in each
		   		// result map along with the table's own columns.
		   		sqlQuery.append("Select A.*, A.rowid ");
				sqlQuery.append("from DC_INDV_NON_COOPERATION A, DC_CASE_INDIVIDUAL B ");
				// The join keeps only individuals whose DC_CASE_INDIVIDUAL row for this case has
				// HIST_NAV_IND 'S' or 'P'; an individual with several such rows can bring the same
				// non-cooperation row back more than once.
				sqlQuery.append("Where B.CASE_NUM = ?");
				params.add(lCaseNum);
				sqlQuery.append(" AND B.HIST_NAV_IND IN ('S','P') ");
				sqlQuery.append("AND A.INDV_ID = B.INDV_ID  ");
				// A row qualifies in two ways. Its own period can cover the whole window,
				// beginning on or before tsBegDate and ending on or after tsEndDate or never
				// ending. Or a row in ed_dc_indv_disq_penalties with the same individual and
				// sequence number can cover that window. For example, a row begun before tsBegDate
				// with a null end date passes on the first branch alone.
				sqlQuery.append("AND ((A.NON_COOP_BEGIN_DT <= CAST( ? AS DATE)");
				sqlQuery.append("  AND (A.NON_COOP_END_DT >= CAST( ? AS DATE) OR ");
				sqlQuery.append("     A.NON_COOP_END_DT is Null)) ");
				sqlQuery.append("  OR (A.Indv_Id, A.Non_Coop_Seq_Num)");
				sqlQuery.append(" in (select c.indv_id,c.non_coop_seq_num from ed_dc_indv_disq_penalties c ");
				sqlQuery.append(" where A.NON_COOP_SEQ_NUM = C.NON_COOP_SEQ_NUM ");
				sqlQuery.append(" AND C.EFF_BEGIN_DT <= CAST( ? AS DATE)");
				sqlQuery.append(" AND (C.EFF_END_DT IS NULL OR C.EFF_END_DT >= CAST( ? AS DATE) ) and c.Indv_id = a.Indv_Id)) ");
				
				// DateFormatter.getDateForWhereNoCast gives the text that each CAST( ? AS DATE)
				// receives; begin and end are each added twice because the window is tested once
				// on the row itself and once on the penalty subquery.
				params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
				params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
				params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
				params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
				
				SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
				Collection<Map<String, Object>> results = command.execute();
				
				// One populator is shared by every row; its mapper decides how result-map keys
				// line up with cargo properties.
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());				
				
				// Each result map becomes a new cargo. No ORDER BY is given, so the array keeps
				// whatever order the database returns.
				for (Map<String, Object> result : results) {
					DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				// The array is sized to the list, so toArray fills this exact array instead of
				// allocating another.
				DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		   		}catch (Exception e) {throw new GenericRunTimeException(e.getMessage(), e); }
	}
	
	
	/**
	 * This finder method include both current and prior records
	 */
	public DcIndvNonCooperationCargo[] findByCaseIndvInclPriorRec(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
			throws GenericRunTimeException {
				// The same positional binding applies here: the case number first, then the four
				// date marks.
				List<Object> params = new ArrayList<Object>();
				List<DcIndvNonCooperationCargo> resultList = new ArrayList<DcIndvNonCooperationCargo>();
		   		try {
		   		StringBuffer sqlQuery = new StringBuffer();
		   		sqlQuery.append("Select A.*, A.rowid ");
				sqlQuery.append("from DC_INDV_NON_COOPERATION A,DC_CASE_INDIVIDUAL B ");
				sqlQuery.append("Where B.CASE_NUM = ? ");
				sqlQuery.append("AND A.INDV_ID = B.INDV_ID  ");
				// The two OR branches together accept any row that began on or before tsBegDate.
				// The first keeps rows still open or ending on or after that date, and the second
				// keeps rows that ended before it. Records that are current and records that are
				// over are both returned.
				sqlQuery.append("AND ((A.NON_COOP_BEGIN_DT  <=  ? ");
				sqlQuery.append("AND (A.NON_COOP_END_DT >=  ? OR ");
				sqlQuery.append(" A.NON_COOP_END_DT is Null )) ");
				sqlQuery.append(" OR (A.NON_COOP_BEGIN_DT <= ? ");
				sqlQuery.append(" AND A.NON_COOP_END_DT < ? ");
				sqlQuery.append(" )) ");
				// The HIST_NAV_IND filter comes after the date test in the text, but it is ANDed
				// with the whole date group, so its place does not change the result.
				sqlQuery.append("AND B.HIST_NAV_IND IN ('S','P') ");
				
				params.add(lCaseNum);
				// All four date marks take tsBegDate, bound as a Timestamp with no CAST, which
				// with the case number gives five bound values in placeholder order.
				params.add(tsBegDate);
				params.add(tsBegDate);
				params.add(tsBegDate);
				params.add(tsBegDate);
				
				SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
				Collection<Map<String, Object>> results = command.execute();

				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for (Map<String, Object> result : results) {
					DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		   		}catch (Exception e) {throw new GenericRunTimeException(e.getMessage(), e); }
	}
	    
    /**
     * select all rows for list of INDV_ID's in dc_indv_non_cooperation
     */	
    public DcIndvNonCooperationCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        String whereClause = null;
        
        try {
			
			// The ids are appended as numeric literals with a comma between each pair. For
			// example, {11, 22, 33} becomes " INDV_ID IN (11,22,33)"; an empty array leaves "
			// INDV_ID IN ()".
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if((i+1) != indvId.length)
					clause.append(",");
			}
			clause.append(")");
			// The ORDER BY travels inside the where-clause text, so the newest begin date comes
			// first in the returned array.
			whereClause = clause.toString()+ " ORDER BY NON_COOP_BEGIN_DT DESC";
			Map map = new HashMap();     
			// READY_WHERE_CLAUSE hands getAll a finished where body instead of column-equality
			// keys; every finder below that uses this key follows the same route.
			map.put("READY_WHERE_CLAUSE", whereClause);                  
			Collection<DcIndvNonCooperationCargo> coll = getAll(map);
			DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
			coll.toArray(colrows);
	        return colrows;
        } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    public DcIndvNonCooperationCargo[] findIndividualsInCase(int maxRows, String indvList) throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);        
        try {
			// Each comma-separated piece becomes one bound parameter exactly as split, without
			// trimming. For example, "5,6" gives two parameters "5" and "6", while "5, 6" passes "
			// 6" with its leading space.
			String strArray[] = indvList.split(",");	
			List params = new ArrayList();
			// Every column is aliased to its name with the underscores removed, for example
			// NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, and rowid is appended last. getCargoArray
			// receives these keys when it builds the cargo.
			StringBuffer clause = new StringBuffer("select  INDV_ID AS INDVID, NON_COOP_TYPE_CD AS NONCOOPTYPECD, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SANCTION_UPDATED_DT AS SANCTIONUPDATEDDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, NON_COOP_END_DT AS NONCOOPENDDT, COMPLIED_WITH_REQS_SW AS COMPLIEDWITHREQSSW, COMPLY_DT AS COMPLYDT, COMPLY_VRF_CD AS COMPLYVRFCD, GOOD_CAUSE_SW AS GOODCAUSESW, ARCHIVE_DT AS ARCHIVEDT, GOOD_CAUSE_REASON_CD AS GOODCAUSEREASONCD, " +
					"EDG_NUM AS EDGNUM, CASE_NUM AS CASENUM, NON_COOP_SEQ_NUM AS NONCOOPSEQNUM, GOOD_CAUSE_BEGIN_DT AS GOODCAUSEBEGINDT, " +
					"COMPLIANCE_VRF_RCVD_DT AS COMPLIANCEVRFRCVDDT, PROCESS_ID AS PROCESSID, UNSUITABLE_REASON_CD AS UNSUITABLEREASONCD, " +
					"GOOD_CAUSE_VRF_CD AS GOODCAUSEVRFCD, GOOD_CAUSE_END_DT AS GOODCAUSEENDDT, START_DT AS STARTDT, " +
					"END_DT AS ENDDT, REPORT_DT AS REPORTDT, VERIFICATION_RECEIVED_DT AS VERIFICATIONRECEIVEDDT, " +
					"CLIENT_BECAME_AWARE_DT AS CLIENTBECAMEAWAREDT, CONVICTION_DT AS CONVICTIONDT, " +
					"GOOD_CAUSE_START_DT AS GOODCAUSESTARTDT, SAN_DIS_RSN_CD AS SANDISRSNCD, " +
					"SAN_DIS_STATUS_CD AS SANDISSTATUSCD, CONV_RED_DT AS CONVREDDT," +
					"GOOD_CAUSE_STATUS_CD AS GOODCAUSESTATUSCD, rowid from DC_INDV_NON_COOPERATION WHERE  INDV_ID IN (");
			// One '?' is written per id and the matching value is added to params in the same
			// pass, so marks and values stay aligned.
			for (int i = 0; i < strArray.length; i++) {
				clause.append("?");
				params.add(strArray[i]);
				if((i+1) != strArray.length)
					clause.append(",");
			}
			clause.append(")");
			clause.append(" ORDER BY NON_COOP_BEGIN_DT DESC");
			// getCargoArray runs the statement with the bound parameters and returns instances of
			// the class passed in.
			DcIndvNonCooperationCargo cargo[] = getCargoArray(clause.toString(), params, DcIndvNonCooperationCargo.class);
	        return cargo;
        } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}        
    }

	/*
	* select row for given INDV_ID and NON_COOP_TYPE_CD, who's effective begin_dt is less than
	* application date and effective end_dt is mull or greater than the applications dt
	*/public DcIndvNonCooperationCargo[] findByIndvIdNonCoopCdCurrRow(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
	    String whereClause = null;
	    try {
		    // The result is the rows of this type that began on or before the cargo's begin date
		    // and are either open or end on or after the cargo's end date, so they span the
		    // cargo's period. The type code is escaped, and the dates become literals from
		    // getDateForWhereClauseAnsi.
		    whereClause = " INDV_ID = "+ cargo.getIndvId()
							+ " AND NON_COOP_TYPE_CD ='"+escapeLiteral(cargo.getNonCoopTypeCd()) + "'"
							+ " AND (NON_COOP_BEGIN_DT<="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopBeginDt())
							+ ") AND (NON_COOP_END_DT IS NULL OR NON_COOP_END_DT >="
							+ DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopEndDt()) + ")";
	        Map map = new HashMap();     
        	map.put("READY_WHERE_CLAUSE", whereClause);                  
        	Collection<DcIndvNonCooperationCargo> coll = getAll(map);
        	DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
        	coll.toArray(colrows);
        	return colrows;
	    } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

	/*
	* select rows for given INDV_ID and NON_COOP_TYPE_CD and NON_COOP_BEGIN_DT
	*/public DcIndvNonCooperationCargo[] findByIndvIdNonCoopCdBeginDt(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
	    String whereClause = null;
	    try {
		    // The begin date is matched exactly, so a row comes back only when its
		    // NON_COOP_BEGIN_DT equals the cargo's date literal.
		    whereClause = new StringBuilder().append(" INDV_ID = ").append(cargo.getIndvId())
							.append(" AND NON_COOP_TYPE_CD =").append("'").append(escapeLiteral(cargo.getNonCoopTypeCd())).append("'")
							.append(" AND (NON_COOP_BEGIN_DT=")
							.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopBeginDt())).append(")").toString();
	        Map map = new HashMap();     
        	map.put("READY_WHERE_CLAUSE", whereClause);                  
        	Collection<DcIndvNonCooperationCargo> coll = getAll(map);
        	DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
        	coll.toArray(colrows);
        	return colrows;
	    } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
	 /*
	  * select rows for all given individuals whose non cooperation period covers the cargo's
	  * NON_COOP_BEGIN_DT and NON_COOP_END_DT.
	  */ 
	public DcIndvNonCooperationCargo[] findByIndvIdNonCoop(int maxRows, long[] indvId, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
		String whereClause = null;
		StringBuffer clause = new StringBuffer();
		// The id list is built before the try block, so a null indvId throws NullPointerException
		// here unwrapped rather than as GenericRunTimeException.
		for (int i = 0; i < indvId.length; i++) {
			clause.append(indvId[i]);
			if((i+1) != indvId.length)
				clause.append(",");
		}
		try {
			// The test keeps rows of any type for these individuals that began on or before the
			// cargo's begin date and are open or end strictly after the cargo's end date. A row
			// ending exactly on that date is left out, unlike the >= used in
			// findByIndvIdNonCoopCdCurrRow.
			whereClause = new StringBuilder().append(" INDV_ID in (").append(clause.toString()).append(")")
								.append(" AND (NON_COOP_BEGIN_DT<=")
								.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopBeginDt()))
								.append(") AND (NON_COOP_END_DT IS NULL OR NON_COOP_END_DT >")
								.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopEndDt())).append(")").toString();
	        Map map = new HashMap();
        	map.put("READY_WHERE_CLAUSE", whereClause);
        	Collection<DcIndvNonCooperationCargo> coll = getAll(map);
        	DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
        	coll.toArray(colrows);
        	return colrows;
	    } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}   

	/*
	 * select rows for the given INDV_IDs within the NON_COOP_BEGIN_DT range; when voidSw is set,
	 * audit rows are added and marked as void.
	 */
	public DcIndvNonCooperationCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByHistory maxRows= " + maxRows);
		// The argument list is positional: index 0 is a long[] of ids, 1 the from date, 2 the to
		// date and 3 a Boolean void switch. Wrong types fail with ClassCastException before the
		// try block.
		long indvId[] = (long[]) args.get(0);
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate =  (Timestamp)args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		// Today's date is read once from FwCalendar and used as the upper bound when no to date is
		// supplied.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Collection<DcIndvNonCooperationCargo> coll = null;	
		String whereClause = null;
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length)
					clause.append(",");
			}
			clause.append(")");
			// When a to date is given, the begin date must fall in the inclusive range from the
			// from date to the to date.
			if (effBeginToDate != null) {
				clause.append(" AND (NON_COOP_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" AND NON_COOP_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+" )");
			}
			// With only a from date, the range runs from it to today. With neither date no date
			// filter is added and only the id list limits the rows.
			if (effBeginFromDate != null && effBeginToDate == null) {
				clause.append(" AND ( NON_COOP_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)+" AND NON_COOP_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(currDate)+" ) ");
			}
			// The rows are ordered by individual and then by ascending begin date; the ordering
			// rides inside the where-clause text.
			clause.append(" ORDER BY INDV_ID, NON_COOP_BEGIN_DT ASC");
			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Debug.println(clause.toString());
			// Unboxing voidSw throws NullPointerException if index 3 holds null; it is inside the
			// try block, so it surfaces wrapped.
			if (!voidSw) {
				coll = getAll(map);
				DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				// Active rows are fetched first, then the audit DAO runs the same clause. Each
				// audit row is marked void 'Y' and appended. The array therefore lists all active
				// rows before all audit rows, with the ORDER BY holding only within each part.
				coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcIndvNonCooperationCargo()
								.getTYPE());	
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					((DcIndvNonCooperationCargo)dObj).setVoidSw('Y');					
					coll.add((DcIndvNonCooperationCargo) dObj);
				}
				DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("Exception in findByHistory in Medicare Claim DAO"
					+ e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
	/**
	* This finder method fetches the records of the given individual and type
	* that begin after the given date.
	*/
	public DcIndvNonCooperationCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByIndvId findByNextDate maxRows= " + maxRows);		
		// The argument positions are 0 a Long id, 1 the type code String and 2 the begin
		// Timestamp, read here out of index order, and 3 the Boolean switch.
		long indivId = (Long)args.get(0);
		Timestamp effBegDt = (Timestamp) args.get(2);
		String type =  (String)args.get(1);
		boolean voidSw = (Boolean) args.get(3);
		
		String clause = null;	
		Collection<DcIndvNonCooperationCargo> coll = null;
		
		try {			
			// The clause keeps rows of the given type that begin strictly after effBegDt, earliest
			// first, so element 0 is the nearest following record.
			clause = " ( (INDV_ID = "+indivId+") AND(NON_COOP_BEGIN_DT > "+DateFormatter.getDateForWhereClauseAnsi(effBegDt)+")) " +
					 "AND NON_COOP_TYPE_CD = '"+escapeLiteral(type)+ "'  ORDER BY NON_COOP_BEGIN_DT " ;
			
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			
			if(!voidSw)
			{
				coll = getAll(map);
				DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
				coll.toArray(colrows);
				
				return colrows;
			}
			else
			{
				// With the switch on, audit rows found by the same clause are appended after the
				// active rows as returned, without a void switch being set on them.
				coll = getAll(map);				
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcIndvNonCooperationCargo()
								.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {					
					coll.add((DcIndvNonCooperationCargo) dObj);
				}
				DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
				coll.toArray(colrows);
				
				return colrows;
			}				
			
		} catch (Exception e) {
			Debug.println("Exception in findByNextRecord ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/*
	* select row for table DC_INDV_NON_COOPERATION. 
	* This will search records from active and audit table and return corresponding data. 	
	*/public DcIndvNonCooperationCargo[] findRecordForEdit(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
        try {
        	// All three keys must match: individual, history sequence and non-cooperation sequence
        	// number.
        	Map map = new HashMap();            
        	map.put("INDV_ID", cargo.getIndvId());
        	map.put("HISTORY_SEQ", cargo.getHistorySeq());
        	map.put("NON_COOP_SEQ_NUM",cargo.getNonCoopSeqNum());
        	
        	Collection<DcIndvNonCooperationCargo> coll = getAll(map);
        	DcIndvNonCooperationCargo colrows[] =  null; 
        	// A hit in the active table wins outright. The audit table is consulted only when the
        	// active table has nothing, and every audit row found is marked void 'Y'. When neither
        	// table has a match the result is an empty array, never null.
        	if(coll.size() > 0 )
        	{
        		colrows = new DcIndvNonCooperationCargo[coll.size()];
        		coll.toArray(colrows);
        	}
        	else 
        	{	
        		DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
				.getAuditDAOForType(new DcIndvNonCooperationCargo()
						.getTYPE());	
		
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
        		for (DomainObject dObj : coll1) {
        			((DcIndvNonCooperationCargo)dObj).setVoidSw('Y');					
        			coll.add((DcIndvNonCooperationCargo) dObj);
        		}

				colrows = new DcIndvNonCooperationCargo[coll.size()];
				coll.toArray(colrows);        	
        		
        	}
        	
        	return colrows;
        }
        catch (Exception e) {
        	Debug.println("Exception in findRecordForEdit ::" + e.getMessage());
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
		
	}

	
	/**
	 * This finder method fetches partular row's previous record if any matches with
	 * argument cargo.
	 */ 
	public DcIndvNonCooperationCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByIndvId findByNextDate maxRows= " + maxRows);
		// Index 0 must be a String here and is parsed with Long.parseLong, whereas
		// findByNextRecord expects a Long. A non-numeric value throws NumberFormatException before
		// the try block.
		long indivId = Long.parseLong((String)args.get(0));		
		String type =  (String)args.get(1);
		Timestamp effBegDt = (Timestamp) args.get(2);
		boolean voidSw = (Boolean) args.get(3);
		
		Collection<DcIndvNonCooperationCargo> coll = null;
		
		try {			
			// The clause keeps rows of the type that begin strictly before effBegDt, ordered
			// ascending, so the last element is the closest earlier record.
			String clause = " ( (INDV_ID = "+indivId+") AND (NON_COOP_BEGIN_DT < " +
					DateFormatter.getDateForWhereClauseAnsi(effBegDt)+ ")) " +
						"AND NON_COOP_TYPE_CD = '"+escapeLiteral(type)+ "'  ORDER BY NON_COOP_BEGIN_DT " ;
			
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			
			if(!voidSw)
			{
				coll = getAll(map);
				DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];					
				coll.toArray(colrows);
				
				return colrows;
			}
			else
			{
				// With the switch on, audit rows are appended after the active ones without being
				// marked void.
				coll = getAll(map);
				
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcIndvNonCooperationCargo()
						.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {					
					coll.add((DcIndvNonCooperationCargo) dObj);
				}
				
				DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];					
				coll.toArray(colrows);
				
				return colrows;
			}
			 
		} catch (Exception e) {
			Debug.println("Exception in findByPreviousRecord ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * 
	 * This finder method has the same effective date being requested by the 
	 * prior finder but the end date also being supplied so that the end date can be considered. 
	 *
	 */
	public DcIndvNonCooperationCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByIndvId findByNextDate maxRows= " + maxRows);
		// The argument positions are 0 a numeric String id, 1 the type, 2 the begin date, 3 the
		// Boolean switch and 4 the from date. A list shorter than five entries throws
		// IndexOutOfBoundsException before the try block.
		long indivId = Long.parseLong((String)args.get(0));
		Collection<DcIndvNonCooperationCargo> coll = null;		
		String type =  (String)args.get(1);
		Timestamp effBegDt = (Timestamp) args.get(2);
		Timestamp fromDate = (Timestamp) args.get(4);
		boolean voidSw = (Boolean) args.get(3);
		StringBuffer clause = new StringBuffer();
		
		try {			
			// The result is the rows begun before effBegDt that are still open on fromDate,
			// meaning they end on or after it or have no end date, for the given type.
			clause.append("  (INDV_ID = "+indivId+") AND(NON_COOP_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(effBegDt)+")  ");
			clause.append(" AND (NON_COOP_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(fromDate)+" OR NON_COOP_END_DT IS NULL)");
			clause.append("  AND NON_COOP_TYPE_CD = '"+escapeLiteral(type)+ "' ORDER BY NON_COOP_BEGIN_DT  ");
			
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			
			if(!voidSw)
			{
				coll = getAll(map);
				DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];					
				coll.toArray(colrows);
				
				return colrows;
			}
			else
			{
				// The audit rows found by the same clause are appended after the active rows,
				// unmarked.
				coll = getAll(map);				
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcIndvNonCooperationCargo()
						.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {					
					coll.add((DcIndvNonCooperationCargo) dObj);
				}
				
				DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];					
				coll.toArray(colrows);
				
				return colrows;
			}
						 
		} catch (Exception e) {
			Debug.println("Exception in findByPreviousDate ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * This finder method fetches the records of the given individual and type that begin
	 * after the given date and up to the to date (or the current date) and are still open at the from date.
	 */
	
	public DcIndvNonCooperationCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByIndvId findByNextDate  maxRows= " + maxRows);
		// The argument positions are 0 a Long id, 1 the type, 2 the begin date, 3 the Boolean
		// switch and 4 the from date. A sixth entry is read as the to date only when the list has
		// exactly six elements.
		long indvId = (Long)args.get(0);		
		String type =  (String)args.get(1);
		boolean voidSw = (Boolean) args.get(3);
		Timestamp effBeginDate = (Timestamp) args.get(2);	
		Timestamp fromDate = (Timestamp) args.get(4);
		Timestamp toDate = null;		
		
		if (args.size() == 6)
			toDate = (Timestamp) args.get(5);
		
		StringBuffer clause = new StringBuffer();
		
		FwCalendar calendar = FwCalendar.getInstance();
		Collection<DcIndvNonCooperationCargo> coll = null;
		FwDate date = calendar.getDate();
		// Today's date serves as the upper bound whenever no to date was supplied.
		Timestamp currDate = date.getTimestamp();
		
        String whereClause = null;
        
		try {			
			// The begin date must lie after effBeginDate and on or before the upper bound:
			// exclusive below, inclusive above. For example, with effBeginDate on day D and a to
			// date on D+10, rows begun from D+1 through D+10 qualify.
			if(toDate != null)
			{
				clause.append(" (INDV_ID = "+indvId+") AND(NON_COOP_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(toDate)+" AND NON_COOP_BEGIN_DT > "+DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )  ");				
			}
			if(toDate == null)
			{
				clause.append(" (INDV_ID = "+indvId+") AND(NON_COOP_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(currDate)+" AND NON_COOP_BEGIN_DT > "+DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+" )  ");				
			}
			// The rows must also still be open on fromDate and match the escaped type code.
			clause.append(" AND (NON_COOP_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(fromDate)+" OR NON_COOP_END_DT IS NULL) AND NON_COOP_TYPE_CD = '"+escapeLiteral(type) + "' ");
			clause.append(" ORDER BY NON_COOP_BEGIN_DT ");
			
			whereClause = clause.toString();
			
			Map map = new HashMap();
	        map.put("READY_WHERE_CLAUSE", whereClause);
			
	        if(!voidSw)
	        {
		        coll = getAll(map);
		        DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
		        coll.toArray(colrows);
		        
		        return colrows;  
	        	
	        }else
	        {
	        	
	        	// With the switch on, audit rows matching the same clause are appended after the
	        	// active rows, unmarked.
	        	coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcIndvNonCooperationCargo()
						.getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {					
					coll.add((DcIndvNonCooperationCargo) dObj);
				}
				
				DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];					
				coll.toArray(colrows);
				
				return colrows;
	        }
				        
		} catch (Exception e) {
			Debug.println("Exception in findByPreviousDate in Other State BenefitsDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/*
	* select rows for given INDV_ID and NON_COOP_TYPE_CD
	*/public DcIndvNonCooperationCargo[] findByOnlyIndvId(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
	    try {
	        Map map = new HashMap();
	        StringBuffer clause = new StringBuffer();         
	        // Only open rows of the individual and type are returned, those with a null
	        // NON_COOP_END_DT.
	        clause.append(" INDV_ID = ");
	        clause.append(cargo.getIndvId());
	        clause.append(" AND NON_COOP_TYPE_CD = '");
	        clause.append(escapeLiteral(cargo.getNonCoopTypeCd()));
	        clause.append("' AND NON_COOP_END_DT is null");
	        
	        map.put("READY_WHERE_CLAUSE",clause.toString());
        	Collection<DcIndvNonCooperationCargo> coll = getAll(map);
        	DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
        	coll.toArray(colrows);
        	return colrows;
        	
	    } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
	
	/**
     * finds non-cooperation/sanction rows for given individual
     * 
     */
	public DcIndvNonCooperationCargo[] findByGoodCauseGivenMonth(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
		DcIndvNonCooperationCargo colrows[] = null;
		String whereClause = null;
		List params = new ArrayList();
        StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, NON_COOP_TYPE_CD AS NONCOOPTYPECD, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SANCTION_UPDATED_DT AS SANCTIONUPDATEDDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, NON_COOP_END_DT AS NONCOOPENDDT, COMPLIED_WITH_REQS_SW AS COMPLIEDWITHREQSSW, COMPLY_DT AS COMPLYDT, COMPLY_VRF_CD AS COMPLYVRFCD, GOOD_CAUSE_SW AS GOODCAUSESW, ARCHIVE_DT AS ARCHIVEDT, GOOD_CAUSE_REASON_CD AS GOODCAUSEREASONCD, " +
		"EDG_NUM AS EDGNUM, CASE_NUM AS CASENUM, NON_COOP_SEQ_NUM AS NONCOOPSEQNUM, GOOD_CAUSE_BEGIN_DT AS GOODCAUSEBEGINDT, " +
		"COMPLIANCE_VRF_RCVD_DT AS COMPLIANCEVRFRCVDDT, PROCESS_ID AS PROCESSID, UNSUITABLE_REASON_CD AS UNSUITABLEREASONCD, " +
		"GOOD_CAUSE_VRF_CD AS GOODCAUSEVRFCD, GOOD_CAUSE_END_DT AS GOODCAUSEENDDT, START_DT AS STARTDT, " +
		"END_DT AS ENDDT, REPORT_DT AS REPORTDT, VERIFICATION_RECEIVED_DT AS VERIFICATIONRECEIVEDDT, " +
		"CLIENT_BECAME_AWARE_DT AS CLIENTBECAMEAWAREDT, CONVICTION_DT AS CONVICTIONDT, " +
		"GOOD_CAUSE_START_DT AS GOODCAUSESTARTDT, SAN_DIS_RSN_CD AS SANDISRSNCD, " +
		"SAN_DIS_STATUS_CD AS SANDISSTATUSCD, CONV_RED_DT AS CONVREDDT," +
		"GOOD_CAUSE_STATUS_CD AS GOODCAUSESTATUSCD, rowid from DC_INDV_NON_COOPERATION WHERE INDV_ID = ? ");
        try {        	        	        	
        	// Four values are bound in placeholder order: id, type code, end date and begin date.
        	// The dates go through getDateForWhereNoCast to feed the CAST marks.
        	params.add(cargo.getIndvId());
        	sqlString.append(" AND NON_COOP_TYPE_CD = ? ");
        	params.add(cargo.getNonCoopTypeCd());
        	// A row qualifies when it began on or before the cargo's begin date and is open or
        	// ends on or after the cargo's end date, so it spans the cargo's period. It must also
        	// have good cause 'Y' and complied 'N'.
        	sqlString.append(" AND (NON_COOP_END_DT >= CAST( ? AS DATE) ");
        	params.add(DateFormatter.getDateForWhereNoCast(cargo.getNonCoopEndDt()));
        	sqlString.append(" OR NON_COOP_END_DT IS NULL) AND NON_COOP_BEGIN_DT <= CAST( ? AS DATE) ");
        	params.add(DateFormatter.getDateForWhereNoCast(cargo.getNonCoopBeginDt()));
        	sqlString.append(" AND GOOD_CAUSE_SW = 'Y' AND COMPLIED_WITH_REQS_SW = 'N'");
        	DcIndvNonCooperationCargo resultCargo[] = getCargoArray(sqlString.toString(), params, DcIndvNonCooperationCargo.class);
            return resultCargo;
        } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }    
	
	/**
	 * select rows for given individual and non coop type code with good_cause_sw 'Y' and complied_with_reqs_sw 'N'
	 */
	public DcIndvNonCooperationCargo[] findByGoodCause(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
		DcIndvNonCooperationCargo colrows[] = null;
		String whereClause = null;
        try {
			// Unlike findByGoodCauseGivenMonth there is no begin-date bound. Any good-cause,
			// not-complied row of the type that is still open on the cargo's begin date, or has no
			// end date, qualifies.
			whereClause = "(INDV_ID = "+cargo.getIndvId()+" AND NON_COOP_TYPE_CD = '"+escapeLiteral(cargo.getNonCoopTypeCd())
							+ "' AND " +
							"(NON_COOP_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopBeginDt())+" OR NON_COOP_END_DT IS NULL)" +
							"  and  GOOD_CAUSE_SW = 'Y' AND COMPLIED_WITH_REQS_SW = 'N')";
            Map map = new HashMap();
        	map.put("READY_WHERE_CLAUSE", whereClause);                  
        	Collection<DcIndvNonCooperationCargo> coll = getAll(map);
        	colrows = new DcIndvNonCooperationCargo[coll.size()];
        	coll.toArray(colrows);
        	return colrows;
        } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}        
    }
    
    /**
     * finds non cooperation row for given individual and non cooperation type code
     */
    public DcIndvNonCooperationCargo[] findByIndvIdNonCoopCd(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        try {
            Map map = new HashMap();

            // Both keys are matched for equality through getAll; findIfIndvIdExists,
            // findByGoodCauseWithPenalty and findByIndvIdNonCoopCdHistNavInd run the same two-key
            // lookup.
            map.put("INDV_ID", cargo.getIndvId());
            map.put("NON_COOP_TYPE_CD", cargo.getNonCoopTypeCd());
            
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    /**
     * finds non cooperation row for given individual and non cooperation type code
     */
    public DcIndvNonCooperationCargo[] findIfIndvIdExists(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
        	Map map = new HashMap();
        	map.put("INDV_ID", cargo.getIndvId());
        	map.put("NON_COOP_TYPE_CD", cargo.getNonCoopTypeCd());

            // An empty array means no row exists for the individual and type, which is how a
            // caller can test for existence here.
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * finds non cooperation rows for given individual and non cooperation type code
     */
    public DcIndvNonCooperationCargo[] findByGoodCauseWithPenalty(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        try {
            Map map = new HashMap();
            map.put("INDV_ID", cargo.getIndvId());
            map.put("NON_COOP_TYPE_CD", cargo.getNonCoopTypeCd());
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * finds non-cooperation rows for given individual and non coop type code with good_cause_sw being 'Y', complied_with_reqs_sw being 'N'
     * 
     */
    public DcIndvNonCooperationCargo[] findByAllGoodCause(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
    	DcIndvNonCooperationCargo colrows[] = null;
        try {
        	Map map = new HashMap();
        	map.put("INDV_ID", cargo.getIndvId());
        	map.put("NON_COOP_TYPE_CD", cargo.getNonCoopTypeCd());
        	// The switch values are passed as the strings "Y" and "N" alongside the two key
        	// columns; all four conditions must hold.
        	map.put("GOOD_CAUSE_SW", "Y");
        	map.put("COMPLIED_WITH_REQS_SW", "N");
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
        	colrows = new DcIndvNonCooperationCargo[coll.size()];
        	coll.toArray(colrows);
        	return colrows;
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }        
    }
    
    /**
     * finds non-cooperation rows for given individual and non coop type code where good_cause_sw is not 'Y',
     * complied_with_reqs_sw is not 'Y' and indvdiual_able_to_coop_sw is 'Y' 
     */
    public DcIndvNonCooperationCargo[] findByPenaltyNoGoodCause(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
    	DcIndvNonCooperationCargo colrows[] = null;
        try {        	
        	// Under SQL comparison rules a NULL switch makes "<> 'Y'" unknown. A row with a null
        	// GOOD_CAUSE_SW or COMPLIED_WITH_REQS_SW is therefore excluded, not treated as "not
        	// Y".
        	String whereClause = " INDV_ID = "+cargo.getIndvId()+" AND NON_COOP_TYPE_CD = '"+escapeLiteral(cargo.getNonCoopTypeCd())
					+ "' and  GOOD_CAUSE_SW <> 'Y' AND COMPLIED_WITH_REQS_SW <> 'Y' AND INDIVIDUAL_ABLE_TO_COOP_SW = 'Y'";
        	Map map = new HashMap();
        	map.put("READY_WHERE_CLAUSE",whereClause);
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            colrows = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /*
	* select rows for given INDV_ID and NON_COOP_TYPE_CD
	*/public DcIndvNonCooperationCargo[] findByIndvIdNonCoopCdHistNavInd(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
	    try {
	        Map map = new HashMap();            
	        map.put("INDV_ID", cargo.getIndvId());
	        map.put("NON_COOP_TYPE_CD", cargo.getNonCoopTypeCd());
	        
        	Collection<DcIndvNonCooperationCargo> coll = getAll(map);
        	DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
        	coll.toArray(colrows);
        	return colrows;
        	
	    } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    /**
     * This finder returns the row count for given individual, non coop type code in a case and
     * with good_cause_sw 'Y' and complied_with_reqs_sw 'N'
     */
	public DcIndvNonCooperationCargo[] findRowCountByIndvIdTypeCd(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {        
        List<Object> params = new ArrayList<Object>();
        List<DcIndvNonCooperationCargo> resultList = new ArrayList<DcIndvNonCooperationCargo>();
        try {            
            StringBuffer sqlQuery = new StringBuffer();
            // COUNT(*) with no GROUP BY yields exactly one row, so the array has one element,
            // built from a result map whose only column is COUNT.
            sqlQuery.append("SELECT COUNT(*) AS \"COUNT\" FROM DC_INDV_NON_COOPERATION WHERE INDV_ID = ? AND NON_COOP_TYPE_CD = ?");
            sqlQuery.append("AND (NON_COOP_END_DT >= ? OR NON_COOP_END_DT IS NULL) AND NON_COOP_BEGIN_DT <= ?  AND GOOD_CAUSE_SW = 'Y' AND COMPLIED_WITH_REQS_SW = 'N'");
        
            // The values are bound as the raw cargo values, the Timestamps included, in
            // placeholder order: id, type, end date, begin date.
            params.add(cargo.getIndvId());
            params.add(cargo.getNonCoopTypeCd());
            params.add(cargo.getNonCoopEndDt());
            params.add(cargo.getNonCoopBeginDt());
            SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
            	DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;        	        	
        } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	
	/**
	 * select multiple rows for given INDV_ID and NON_COOP_TYPE_CD and NON_COOP_BEGIN_DT and NON_COOP_END_DT
	 */
	public DcIndvNonCooperationCargo[] findByNonCooperationDate(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
		
		DcIndvNonCooperationCargo colrows[] = null;
		String whereClause = null;
		try {			
			// Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.fffffffff", so the first ten
			// characters are the calendar date. A null begin date throws NullPointerException
			// here, which is caught and wrapped.
			String nonCoopBeginDate =  cargo.getNonCoopBeginDt().toString().substring(0,10);
			String nonCoopEndDate = null;
			if(cargo.getNonCoopEndDt() != null)
				nonCoopEndDate = cargo.getNonCoopEndDt().toString().substring(0,10);
			Debug.println("findByNonCooperationDate.. non cooperation dates:"+nonCoopBeginDate+"::"+nonCoopEndDate);
			
			StringBuffer sqlString = new StringBuffer();
			sqlString.append(" INDV_ID = " + cargo.getIndvId() + " AND NON_COOP_TYPE_CD = '"
					+ escapeLiteral(cargo.getNonCoopTypeCd()) + "' AND NON_COOP_BEGIN_DT = " + 
					DateFormatter.getDateForWhereClauseAnsi(nonCoopBeginDate) + "  ");
			// With an end date given, the result keeps rows open on or after that date or with no
			// end. Without one, only open rows qualify.
			if (nonCoopEndDate != null) {
				sqlString.append(" AND ( NON_COOP_END_DT >= " + 
						DateFormatter.getDateForWhereClauseAnsi(nonCoopEndDate) + "  OR NON_COOP_END_DT IS NULL)");
			} else {
				sqlString.append(" AND NON_COOP_END_DT IS NULL");
			}
			sqlString.append(" AND NON_COOP_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopBeginDt()) + " ");
			// Matches come back in ascending begin-date order.
			sqlString.append(" ORDER BY NON_COOP_BEGIN_DT ASC");			
			whereClause = sqlString.toString();
			Debug.println("findByNonCooperationDate::sql::"+sqlString.toString());
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcIndvNonCooperationCargo> coll = getAll(map);					
			colrows = new DcIndvNonCooperationCargo[coll.size()];
			coll.toArray(colrows);
			
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * select Non Cooperation row for given INDV_ID and NON_COOP_TYPE_CD
	 * and NON_COOP_END_DT is NULL
	 */
	public DcIndvNonCooperationCargo[] findByIndvIdNonCoopBeginEndDt(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        try {
            Map map = new HashMap();
            // Only open rows of the individual and type are selected. The cargo's begin and end
            // dates do not enter the clause, whatever the method name says.
            String clause = "INDV_ID = " + cargo.getIndvId() + " AND NON_COOP_TYPE_CD = '"
                    + escapeLiteral(cargo.getNonCoopTypeCd()) + "' AND NON_COOP_END_DT is NULL";
            map.put("READY_WHERE_CLAUSE", clause);
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
	
	public DcIndvNonCooperationCargo[] findByIndvIdNonCoopTypeCd(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
		// This is a plain alias that returns exactly what findByIndvIdNonCoopBeginEndDt returns.
		return findByIndvIdNonCoopBeginEndDt(maxRows, cargo);
	}
	
	/**
     * Perform sanction check for records that begin before the given begin date
     * and end after the given end date
     */
    public DcIndvNonCooperationCargo[] findBySanctionCheck(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
    	DcIndvNonCooperationCargo colrows[] = null;
    	String whereClause = null;
        try {
            
            Debug.println("findBySanctionCheck.. non cooperation :");
            
            StringBuffer sqlString = new StringBuffer();
    		// The result is rows of any type for the individual that begin strictly before the
    		// cargo's begin date and end strictly after its end date. A row with a null end date
    		// fails the comparison under SQL null rules, so open rows are not returned.
    		sqlString.append(" INDV_ID = " + cargo.getIndvId() + " AND NON_COOP_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopBeginDt()) + " ");
    		sqlString.append(" AND NON_COOP_END_DT > " + DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopEndDt()) + " ");
            
            Map map = new HashMap();
            
            whereClause = sqlString.toString();
    		map.put("READY_WHERE_CLAUSE", whereClause);
            
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
    		
    		colrows = new DcIndvNonCooperationCargo[coll.size()];
    		coll.toArray(colrows);
            
    		return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }        
    }
    
    /**
     * Perform Overlap sanction check for an individual
     */
    public DcIndvNonCooperationCargo[] findByCheckOverlap(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
    	DcIndvNonCooperationCargo colrows[] = null;
    	String whereClause = null;
        try {
            
            Debug.println("findByCheckOverlap.. non cooperation :");
            
            StringBuffer sqlString = new StringBuffer();
    		// Three branches match rows of the type. The first takes rows begun before the cargo's
    		// begin date and still open. The second takes rows begun before it and ending after
    		// the cargo's end date. The third takes rows lying strictly inside the cargo's period.
    		// A row beginning exactly on the cargo's begin date meets none of the three.
    		sqlString.append(" INDV_ID = " + cargo.getIndvId() 
    				+ " AND NON_COOP_TYPE_CD = '"+ cargo.getNonCoopTypeCd() 
    				+ "' AND ((NON_COOP_BEGIN_DT < " 
    				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopBeginDt()) + "  AND NON_COOP_END_DT IS NULL) OR (NON_COOP_BEGIN_DT < " 
    				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopBeginDt()) + "  AND NON_COOP_END_DT > " 
    				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopEndDt())+ ")");
    		
    		sqlString.append(" OR (NON_COOP_BEGIN_DT > " 
    				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopBeginDt()) + "  AND NON_COOP_END_DT < " 
    				+ DateFormatter.getDateForWhereClauseAnsi(cargo.getNonCoopEndDt())+ ")) ");
    		
            Debug.println("findByCheckOverlap::sql::"+sqlString.toString());
            
            Map map = new HashMap();
            
            whereClause = sqlString.toString();
    		map.put("READY_WHERE_CLAUSE", whereClause);
            
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
    		
    		colrows = new DcIndvNonCooperationCargo[coll.size()];
    		coll.toArray(colrows);
            
    		return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }        
    }
    
    /**
     * Returns the row for given individual, non coop type code, sequence and history sequence.
     * 
     */
	public DcIndvNonCooperationCargo[] findByIndvTypeCd(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        try {
            Map map = new HashMap();
            
            // All four keys must match, so at most the rows sharing this individual, type,
            // sequence number and history sequence come back.
            map.put("INDV_ID", cargo.getIndvId());
            map.put("NON_COOP_TYPE_CD", cargo.getNonCoopTypeCd());
            map.put("NON_COOP_SEQ_NUM",cargo.getNonCoopSeqNum());
            map.put("HISTORY_SEQ",cargo.getHistorySeq());
            
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
	
	/**
	 * Performs 'PRECHECK' for column INDV_ID and NoN COOP_TYPE_CD for the SANCTION MAINTENANCE
	 */
	public DcIndvNonCooperationCargo[] findByPrimaryKeys(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        try {
            Map map = new HashMap();
            map.put("INDV_ID", cargo.getIndvId());
            map.put("NON_COOP_TYPE_CD", cargo.getNonCoopTypeCd());
            // ORDER_BY_CLAUSE is passed next to the equality keys, so the newest begin date comes
            // first.
            map.put("ORDER_BY_CLAUSE"," ORDER BY NON_COOP_BEGIN_DT DESC");
            
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

	/**
     * finds rows for given individual, non coop type code, begin date and sequence,
     * latest begin date first
     */	
	public DcIndvNonCooperationCargo[] finderForAuditTableUpdate(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        try {
            Map map = new HashMap();

            // The begin date is matched as a Timestamp for equality together with the other three
            // keys, and the order is the same newest-first order as findByPrimaryKeys.
            map.put("INDV_ID", cargo.getIndvId());
            map.put("NON_COOP_TYPE_CD", cargo.getNonCoopTypeCd());
            map.put("NON_COOP_BEGIN_DT", cargo.getNonCoopBeginDt());
            map.put("NON_COOP_SEQ_NUM", cargo.getNonCoopSeqNum());
            // latest begin date first
            map.put("ORDER_BY_CLAUSE"," ORDER BY NON_COOP_BEGIN_DT DESC");
            
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    /**
     * finder method for migration of non cooperation records that have no begin date
     * @throws GenericRunTimeException 
     */    
    public DcIndvNonCooperationCargo[] findByNoBeginDtMigration(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        try {
        	Map map = new HashMap();
            // The clause spans every individual, not one: all rows with a null begin date, ordered
            // by individual id.
            map.put("READY_WHERE_CLAUSE","NON_COOP_BEGIN_DT is NULL order by INDV_ID");
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }    
    
    /**
     * finder method for migration of non cooperation records that have no begin date
     * @throws GenericRunTimeException 
     */
    public DcIndvNonCooperationCargo[] findByNoBeginDtMigrationAudit(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        try {
        	String clause = " NON_COOP_BEGIN_DT IS NULL ";
            Map map = new HashMap();
	        map.put("READY_WHERE_CLAUSE",clause.toString());                  
        	// Only the audit table is read here. toArray stores each DomainObject into a
        	// DcIndvNonCooperationCargo array, so an element of another type would raise
        	// ArrayStoreException, which is wrapped.
        	DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
        			.getAuditDAOForType(new DcIndvNonCooperationCargo().getTYPE());
        	Collection<DomainObject> coll = auditDAO.getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }   
    
    /**
    * select the rows for the given INDV_ID, NON_COOP_TYPE_CD and NON_COOP_SEQ_NUM
    */
	public DcIndvNonCooperationCargo[] findByIndvIdTypeSeq(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        try {
            
            Map map = new HashMap();            
            // All three keys must match: individual, type and non-cooperation sequence number.
            map.put("INDV_ID", cargo.getIndvId());
            map.put("NON_COOP_TYPE_CD", cargo.getNonCoopTypeCd());            
            map.put("NON_COOP_SEQ_NUM", cargo.getNonCoopSeqNum());
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    /**
    * Select the rows whose DHS_754_DUE_DT is the given date and whose excuse offer status is not AC or RE
    */
	public DcIndvNonCooperationCargo[] findByExcuseOffer(int maxRows, String strCurrentDate) throws GenericRunTimeException {
        try {
        	
        	// The date string is escaped, turned into a date literal by getDateForWhereClauseAnsi
        	// and cast to DATE. NOT IN under SQL rules also drops rows whose
        	// EXCUSE_OFFER_STATUS_CD is null.
        	String whereClause = "DHS_754_DUE_DT = CAST("+DateFormatter.getDateForWhereClauseAnsi(escapeLiteral(strCurrentDate))+" AS DATE) AND EXCUSE_OFFER_STATUS_CD NOT IN('AC','RE') ";
            Map map = new HashMap();
	        map.put("READY_WHERE_CLAUSE",whereClause);                  
        	Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    /**
    * Select the rows of the given case without good cause
    */
	public DcIndvNonCooperationCargo[] findByCaseExcuseOfferDt(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        try {            
            Map map = new HashMap();            
            // Rows are matched on the cargo's case number and a GOOD_CAUSE_SW of exactly "N"; a
            // null switch does not match.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("GOOD_CAUSE_SW", "N");            
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    /** 
    * Penalty income rows (OAG, ET) of the case whose end date matches asOfDate
    * in its first seven characters.
     */
    public DcIndvNonCooperationCargo[] findByCaseNumsForPenaltyIncome(int maxRows, DcIndvNonCooperationCargo cargo, Timestamp asOfDate) throws GenericRunTimeException {
        try {
            
            // Both sides are cast to VARCHAR(7), so only their first seven characters are
            // compared. When dates render as yyyy-mm-dd that is year and month: a row ending any
            // day in the same month as asOfDate matches.
            String whereClause = new StringBuilder().append(" NON_COOP_TYPE_CD IN ('OAG','ET') AND CASE_NUM = ")
                    .append(cargo.getCaseNum()).append("")
                    .append(" AND CAST(NON_COOP_END_DT AS VARCHAR(7)) = CAST(")
                    .append(DateFormatter.getDateForWhereClauseAnsi(asOfDate))
                    .append(" AS VARCHAR(7))").toString();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO (findByCaseNumsForPenaltyIncome) " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    /**
     * JTNEW rows of the individual under cases other than the given one
     */
    public DcIndvNonCooperationCargo[] findByCaseNumForTask(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        try {
            
            // The clause text carries two '?' marks, and the INDV_ID and CASE_NUM entries go into
            // the same map. The filter keeps JTNEW rows of the individual whose case number
            // differs from the cargo's.
            String whereClause = " INDV_ID=? AND NON_COOP_TYPE_CD='JTNEW' AND CASE_NUM NOT IN (?)";
            Map map = new HashMap();
            map.put("INDV_ID",cargo.getIndvId());
            map.put("CASE_NUM",cargo.getCaseNum());
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO (findByCaseNumsForPenaltyIncome) " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    /**
     * Fetch the open OAG rows of the individual, excluding reason FR, latest sequence first
     */
    public DcIndvNonCooperationCargo[] findByIndvIdNonCoopEndDt(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        try {
            
            // The result is open OAG rows whose REASON_FOR_NON_COOP is not FR. Under SQL rules !=
            // also excludes rows where the reason is null. Ordering by sequence descending puts
            // the highest sequence number first.
            String whereClause = new StringBuilder().append(" INDV_ID = ").append(cargo.getIndvId())
                    .append(" AND NON_COOP_TYPE_CD = 'OAG' ")
                    .append("AND REASON_FOR_NON_COOP != 'FR' AND NON_COOP_END_DT IS NULL ORDER BY NON_COOP_SEQ_NUM DESC").toString();
            
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println("Exception in Non Cooperation DAO " + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This finder method selects non coops records based on indv_id's associated to a
     * business unit of dc_case_individual records whose navigation_ind is in ('S','P') while
     * filtering non-cooperation records with type code ET/OAG and passing relevant date parameters
     */
    public DcIndvNonCooperationCargo[] findByCaseIndvETOAGNonCoop(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
            throws GenericRunTimeException {
        List<Object> params = new ArrayList<Object>();
        List<DcIndvNonCooperationCargo> resultList = new ArrayList<DcIndvNonCooperationCargo>();
        try {
            StringBuffer sqlQuery = new StringBuffer();
            sqlQuery.append(" SELECT a.*, a.ROWID ");
            sqlQuery.append("\tFROM dc_indv_non_cooperation a, dc_case_individual b ");
            sqlQuery.append("\tWHERE b.case_num = ? ");
            // Only the case number is bound. The dates below are spliced in as literals, so params
            // holds a single value.
            params.add(lCaseNum);
            sqlQuery.append(" \tAND b.hist_nav_ind IN ('S', 'P')");
            sqlQuery.append("\t\tAND a.indv_id = b.indv_id ");
            // For types ET, FSSP, FACO, FSCO and OAG a begin on or before tsBegDate is enough,
            // whatever the end date. Other types must also end on or after tsEndDate or be open.
            // For example, an OAG row that ended long before the window still qualifies, while
            // another type that ended before tsEndDate does not.
            sqlQuery.append("\t\tAND ((a.non_coop_begin_dt <= " + DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
            sqlQuery.append("\t\t      AND (a.non_coop_type_cd IN('ET', 'FSSP', 'FACO', 'FSCO', 'OAG') ");
            sqlQuery.append("\t\t               OR ((a.non_coop_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate));
            sqlQuery.append("\t\t                       OR a.non_coop_end_dt IS NULL ");
            sqlQuery.append("\t\t\t\t\t\t\t) ");
            sqlQuery.append("\t\t                    AND a.non_coop_type_cd NOT IN ('ET', 'FSSP', 'FACO', 'FSCO', 'OAG') ");
            sqlQuery.append("\t\t                    )");
            sqlQuery.append("\t\t                )");
            sqlQuery.append("\t\t           )");
            // The EXISTS branch still admits a row, whatever its own dates, when a penalty row for
            // the same individual and sequence begins on or before tsBegDate and is open or ends
            // on or after tsEndDate.
            sqlQuery.append("\t\t        OR EXISTS ( ");
            sqlQuery.append("\t\t              SELECT NULL ");
            sqlQuery.append("\t\t                FROM ed_dc_indv_disq_penalties c ");
            sqlQuery.append("\t\t               WHERE a.non_coop_seq_num = c.non_coop_seq_num ");
            sqlQuery.append("\t\t                 AND a.indv_id = c.indv_id ");
            sqlQuery.append("\t\t                 AND c.eff_begin_dt <= " + DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
            sqlQuery.append("\t\t                 AND (c.eff_end_dt IS NULL OR c.eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate) +" ) ");
            sqlQuery.append("\t\t                 AND c.indv_id = a.indv_id)) ");
            
            SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }
    
    /**
     * select all rows for list of INDV_ID's in dc_indv_non_cooperation with non coop type code
     */
    public DcIndvNonCooperationCargo[] findByIndividualsInCaseNonCoopType(int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findIndividualsInCaseNonCoopType maxRows= " + maxRows);
        String whereClause = null;

        try {
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length)
                    clause.append(",");
            }
            clause.append(")");
            // The result keeps rows of the four listed types whose EXCUSE_OFFER_DT is set. No
            // ORDER BY is added, so order is left to the database.
            clause.append(" AND NON_COOP_TYPE_CD IN ('ET','FSSP','FACO','FSCO') ");
            clause.append(" AND EXCUSE_OFFER_DT IS NOT NULL ");            
            whereClause = clause.toString();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println("Exception in Non Cooperation DAO " + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcIndvNonCooperationCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findByIndividualsInCase maxRows= " + maxRows);
        String whereClause = null;
        try {
            Map map = new HashMap();
            StringBuffer clause = new StringBuffer();
            // There is no type or date filter: every row for the listed individuals is returned.
            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length)
                    clause.append(",");
            }
            clause.append(") ");
            whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcIndvNonCooperationCargo[] findYesHistoricalRecsForFSSP(int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        List<DcIndvNonCooperationCargo> v = new ArrayList<DcIndvNonCooperationCargo>();
        try {
            StringBuffer indvIdsStr = new StringBuffer();

            // The id list is joined once and reused in both subqueries, so both test the same
            // individuals.
            for (int i = 0; i < indvId.length; i++) {
                indvIdsStr.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    indvIdsStr.append(",");
                }
            }

            StringBuffer clause = new StringBuffer();

            // a row comes back only when the individuals have closed but no open FSSP/FSCO records
            clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual()
                    + " WHERE NOT EXISTS (SELECT 1 FROM DC_INDV_NON_COOPERATION "
                    + "WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            clause.append("  AND (NON_COOP_TYPE_CD IN('FSSP','FSCO' ) AND NON_COOP_END_DT IS NULL ) )"
                            + " AND EXISTS (SELECT 1 FROM DC_INDV_NON_COOPERATION "
                            + "WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(") AND  (NON_COOP_TYPE_CD IN('FSSP','FSCO') AND NON_COOP_END_DT IS NOT NULL ) ) ");

            // There are no bound parameters, because the ids are already literals in the text.
            SQLCommand command = getSqlCommand(clause.toString());
            ArrayList<Map<String, Object>> result = (ArrayList) command.execute();
            int listSize = result.size();
            int cnt = 0;

            // cnt is compared and then incremented, so at most maxRows entries are added. With
            // maxRows 0 the array is empty even when the query returned a row. Each entry is a new
            // cargo whose indvId is set to 1; no column of the result is copied into it.
            for (int i = 0; i < listSize && cnt++ < maxRows; i++) {
                DcIndvNonCooperationCargo row = new DcIndvNonCooperationCargo();
                row.setIndvId(1);
                v.add(row);
            }

            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            Debug.println(e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcIndvNonCooperationCargo[] findYesHistoricalRecsForEmp(int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        List<DcIndvNonCooperationCargo> v = new ArrayList<DcIndvNonCooperationCargo>();
        try {
            StringBuffer indvIdsStr = new StringBuffer();

            for (int i = 0; i < indvId.length; i++) {
                indvIdsStr.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    indvIdsStr.append(",");
                }
            }

            StringBuffer clause = new StringBuffer();

            // a row comes back only when the individuals have closed but no open ET records
            clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual()
                    + " WHERE NOT EXISTS (SELECT 1 FROM DC_INDV_NON_COOPERATION "
                    + "WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            clause.append("  AND (NON_COOP_TYPE_CD = 'ET' AND NON_COOP_END_DT IS NULL ) ) "
                            + "AND EXISTS (SELECT 1 FROM DC_INDV_NON_COOPERATION "
                            + "WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(") AND  (NON_COOP_TYPE_CD = 'ET' AND NON_COOP_END_DT IS NOT NULL ) ) ");

            SQLCommand command = getSqlCommand(clause.toString());
            ArrayList<Map<String, Object>> result = (ArrayList) command.execute();
            int listSize = result.size();
            int cnt = 0;

            // The same loop caps the entries at maxRows, and the array length alone reports
            // whether the condition held.
            for (int i = 0; i < listSize && cnt++ < maxRows; i++) {
            	DcIndvNonCooperationCargo row = new DcIndvNonCooperationCargo();
                row.setIndvId(1);
                v.add(row);
            }

            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            Debug.println(e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcIndvNonCooperationCargo[] findYesHistoricalRecsForChildSup(int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        List<DcIndvNonCooperationCargo> v = new ArrayList<DcIndvNonCooperationCargo>();
        try {
            StringBuffer indvIdsStr = new StringBuffer();

            for (int i = 0; i < indvId.length; i++) {
                indvIdsStr.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    indvIdsStr.append(",");
                }
            }

            StringBuffer clause = new StringBuffer();

            // a row comes back only when the individuals have closed but no open PERM records
            clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual()
                    + " WHERE NOT EXISTS (SELECT 1 FROM DC_INDV_NON_COOPERATION "
                    + "WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            // The pattern is the same as the other historical checks, with type 'PERM' in both
            // subqueries.
            clause.append("  AND (NON_COOP_TYPE_CD = 'PERM' AND NON_COOP_END_DT IS NULL ) ) "
                            + "AND EXISTS (SELECT 1 FROM DC_INDV_NON_COOPERATION "
                            + "WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(") AND  (NON_COOP_TYPE_CD = 'PERM' AND NON_COOP_END_DT IS NOT NULL ) ) ");

            SQLCommand command = getSqlCommand(clause.toString());
            ArrayList<Map<String, Object>> result = (ArrayList) command.execute();
            int listSize = result.size();
            int cnt = 0;

            for (int i = 0; i < listSize && cnt++ < maxRows; i++) {
            	DcIndvNonCooperationCargo row = new DcIndvNonCooperationCargo();
                row.setIndvId(1);
                v.add(row);
            }

            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            Debug.println(e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcIndvNonCooperationCargo[] findYesHistoricalRecsForQualityCon(int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findYesHistoricalRecsForQualityCon maxRows= " + maxRows);
        try {
            List<DcIndvNonCooperationCargo> v = new ArrayList<DcIndvNonCooperationCargo>();
            StringBuffer indvIdsStr = new StringBuffer();
            for (int i = 0; i < indvId.length; i++) {
                indvIdsStr.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    indvIdsStr.append(",");
                }
            }

            StringBuffer clause = new StringBuffer();

            // a row comes back only when the individuals have closed but no open QC records
            clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual()
                    + " WHERE NOT EXISTS (SELECT 1 FROM DC_INDV_NON_COOPERATION "
                    + "WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            // The pattern is the same as the other historical checks, with type 'QC' in both
            // subqueries.
            clause.append("  AND (NON_COOP_TYPE_CD = 'QC' AND NON_COOP_END_DT IS NULL ) ) "
                            + "AND EXISTS (SELECT 1 FROM DC_INDV_NON_COOPERATION "
                            + "WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(") AND  (NON_COOP_TYPE_CD = 'QC' AND NON_COOP_END_DT IS NOT NULL ) ) ");

            SQLCommand command = getSqlCommand(clause.toString());
            ArrayList<Map<String, Object>> result = (ArrayList) command.execute();
            int listSize = result.size();
            int cnt = 0;

            for (int i = 0; i < listSize && cnt++ < maxRows; i++) {
            	DcIndvNonCooperationCargo row = new DcIndvNonCooperationCargo();
                row.setIndvId(1);
                v.add(row);
            }

            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            Debug.println(e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * select ET/FSSP/FSCO/FACO rows for given INDV_ID without good cause reason EN,
     * excluding the cargo's NON_COOP_SEQ_NUM when it is set
     */
    public DcIndvNonCooperationCargo[] findByIndvIdNonCoopType(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
    	String whereClause = null;
        try {
            // GOOD_CAUSE_REASON_CD IS NULL is spelled out because != alone would drop rows with no
            // reason under SQL null rules.
            whereClause = " INDV_ID = " + cargo.getIndvId() + " AND NON_COOP_TYPE_CD IN ('ET','FSSP','FSCO','FACO') AND (GOOD_CAUSE_REASON_CD IS NULL OR GOOD_CAUSE_REASON_CD!='EN')";
            // A sequence number of 0 is treated as unset and adds no exclusion. Any other value
            // excludes that one row; for example, 7 appends " AND NON_COOP_SEQ_NUM != 7".
            if(cargo.getNonCoopSeqNum() != 0 )
            	whereClause += " AND NON_COOP_SEQ_NUM != "+cargo.getNonCoopSeqNum();
            
            Map map = new HashMap();
        	map.put("READY_WHERE_CLAUSE", whereClause);                  
        	Collection<DcIndvNonCooperationCargo> coll = getAll(map);
        	DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
        	coll.toArray(colrows);
        	return colrows;

        } catch (Exception e) {
			Debug.println("Exception in Non Cooperation DAO " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    public DcIndvNonCooperationCargo[] findByIndvIdDCIndvNonCooperation(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByIndvIdDCIndvNonCooperation  maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map map = new HashMap();
            // The only key is the individual, so every row for that person is returned, of any
            // type and any date.
            map.put("INDV_ID", cargo.getIndvId());
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    public DcIndvNonCooperationCargo[] findByIndvIdDCIndvNonCooperationForClosedCase(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByIndvIdDCIndvNonCooperationClosedCase  maxRows= " + maxRows + " cargo=" + cargo);
        try {
        	StringBuilder clause = new StringBuilder();
        	// select * over the join returns the columns of both tables in each result map, and
        	// the populator copies from that combined map.
        	clause.append("select * from DC_INDV_NON_COOPERATION d JOIN DC_CASE_PROGRAM e on d.case_num=e.case_num");
        	clause.append(" where e.hist_nav_ind in ('S','P') AND e.prog_status_cd='TN' ");
        	clause.append("AND d.NON_COOP_TYPE_CD = 'JTNEW' AND e.prog_cd='TF' and e.case_num=")
        	.append(cargo.getCaseNum());
        	
        	// This builds its own SQLCommand on a new ApplicationConnectionFactory instead of
        	// going through getSqlCommand.
        	SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());        	        	
        	Collection<Map<String, Object>> results = command.execute();
			List<DcIndvNonCooperationCargo> resultList = new ArrayList<DcIndvNonCooperationCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcIndvNonCooperationCargo[] findYesHistoricalRecsForHealthCov(int maxRows, long[] indvId) throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        List<DcIndvNonCooperationCargo> v = new ArrayList<DcIndvNonCooperationCargo>();
        try {
            StringBuffer indvIdsStr = new StringBuffer();

            for (int i = 0; i < indvId.length; i++) {
                indvIdsStr.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    indvIdsStr.append(",");
                }
            }

            StringBuffer clause = new StringBuffer();

            // a row comes back only when the individuals have closed but no open HC records
            clause.append(" SELECT 1 FROM DUAL WHERE NOT EXISTS "
                    + "(SELECT 1 FROM DC_INDV_NON_COOPERATION "
                    + "WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            clause.append("  AND (NON_COOP_TYPE_CD = 'HC' AND NON_COOP_END_DT IS NULL ) ) "
                            + "AND EXISTS "
                            + "(SELECT 1 FROM DC_INDV_NON_COOPERATION "
                            + "WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(") AND  (NON_COOP_TYPE_CD = 'HC' AND NON_COOP_END_DT IS NOT NULL ) ) ");
            SQLCommand command = new SQLCommand (
        			new ApplicationConnectionFactory(), clause.toString());
            ArrayList<Map<String, Object>> result = (ArrayList) command.execute(); 
            int listSize = result.size();
            int cnt = 0;

            for (int i = 0; i < listSize && cnt++ < maxRows; i++) {
            	DcIndvNonCooperationCargo row =  new DcIndvNonCooperationCargo();
                row.setIndvId(1);
                v.add(row);
            }

            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * select rows for the given individuals and non coop type codes, latest begin date first
     */
 public DcIndvNonCooperationCargo[] findByIndividualsNonCoopType(int maxRows, long[] indvId, String[] nonCoopType) throws GenericRunTimeException {
        
        Debug.println("findAll maxRows= " + maxRows);
        String whereClause = null;        
        try {
            // Both lists are spliced in: ids as numbers, type codes quoted and escaped. For
            // example, ids {5, 6} and types {"ET", "O'X"} give " INDV_ID IN (5,6) AND
            // NON_COOP_TYPE_CD IN ('ET','O''X')".
            StringBuilder clause = new StringBuilder(" INDV_ID IN (");
            
            for(int i=0; i< indvId.length; i++){
            	clause.append(indvId[i]);
            	if((i+1) != indvId.length)
            		clause.append(",");
            }
            clause.append(")");
            clause.append(" AND NON_COOP_TYPE_CD IN (");   
            for(int i=0; i<nonCoopType.length; i++){
            	clause.append("'");
            	clause.append(escapeLiteral(nonCoopType[i]));
            	clause.append("'");
            	if((i+1)!= nonCoopType.length)                    
            		clause.append(",");
            }
            clause.append(")");		
            // The ORDER BY is appended to the clause text, so the newest begin date comes first.
            whereClause = clause.toString()+ " ORDER BY NON_COOP_BEGIN_DT DESC";
            Map map = new HashMap();     
            map.put("READY_WHERE_CLAUSE", whereClause);                  
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
            
        } catch (Exception e) {    		
            Debug.println("Exception in Non Cooperation DAO " + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * This finder method selects the individual's open job quit records begun in the last 30 days
     */
	public DcIndvNonCooperationCargo[] findJobQuitterForNotice(int maxRows, long indvId) throws GenericRunTimeException {
		try {
			StringBuilder clause = new StringBuilder();
			clause.append(
					"select * from dc_indv_non_cooperation where (non_coop_type_cd in ('VJQT') OR san_dis_rsn_cd in ('JQRE'))");
			// Sysdate-30 subtracts thirty days from the current moment, so the begin date must be
			// later than that instant. Only open rows pass.
			clause.append(" AND Non_Coop_Begin_Dt > (Sysdate-30) And non_coop_end_dt is null ");
			clause.append(" and indv_id = ").append(indvId);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvNonCooperationCargo> resultList = new ArrayList<DcIndvNonCooperationCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    /**
	 * select multiple rows for given EDG_NUM and NON_COOP_TYPE_CD and NON_COOP_BEGIN_DT
	 * 
	 */
	public DcIndvNonCooperationCargo[] findByEdgNum(int maxRows, DcIndvNonCooperationCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByIndvIdDCIndvNonCooperation  maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map map = new HashMap();
            // All three keys must match; the begin date is compared for equality as a Timestamp.
            map.put("EDG_NUM", cargo.getEdgNum());
            map.put("NON_COOP_TYPE_CD", cargo.getNonCoopTypeCd());
            map.put("NON_COOP_BEGIN_DT", cargo.getNonCoopBeginDt());
            Collection<DcIndvNonCooperationCargo> coll = getAll(map);
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This finder method selects non coops records with JOBS penalties on open TF cases
     * created on the given date
     */
	public DcIndvNonCooperationCargo[] getNDTNFN116triggersForOpenCases(int maxRows, String asOfDate)
			throws GenericRunTimeException {
		try {
			StringBuilder clause = new StringBuilder();
			// The subquery picks the (sequence, case) pairs that have JOBS penalty rows on TF
			// program rows that are still open and not in status TN or DN. The outer query keeps
			// active rows whose pair is in that set.
			clause.append("select * from DC_INDV_NON_COOPERATION WHERE (non_coop_seq_num,case_num)");
			clause.append(
					" in (select distinct e.non_coop_seq_num, e.case_num from ED_DC_INDV_DISQ_PENALTIES e JOIN DC_CASE_PROGRAM r  ");
			clause.append(
					" on e.case_num=r.case_num where e.hist_nav_ind in ('S','P') AND e.PEN_DIS_TYPE_CD = 'JOBS' AND  e.PEN_DIS_GROUP_CD = 'JOBS' AND r.prog_status_cd NOT IN ('TN','DN') AND r.prog_cd='TF' AND r.eff_end_dt IS NULL) AND Trunc(create_dt) = Trunc(to_date(?))");
			List<Object> params = new ArrayList<Object>();
			params.add(asOfDate);

			SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvNonCooperationCargo> resultList = new ArrayList<DcIndvNonCooperationCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
     * This finder method selects JTNEW non coops records on closed TF cases created on the given date
     * 
     */
	public DcIndvNonCooperationCargo[] getNDTNFN116triggersForClosedCases(int maxRows, String asOfDate)
			throws GenericRunTimeException {
		try {
			StringBuilder clause = new StringBuilder();
			// As an inner join, the query returns a non-cooperation row once per matching
			// DC_CASE_PROGRAM row, so one row can appear several times in the array.
			clause.append("select * from DC_INDV_NON_COOPERATION d JOIN DC_CASE_PROGRAM e on d.case_num=e.case_num");
			clause.append(
					" where e.hist_nav_ind in ('S','P') AND e.prog_status_cd='TN' AND d.NON_COOP_TYPE_CD = 'JTNEW' AND e.prog_cd='TF' AND Trunc(d.create_dt) = Trunc(to_date(?))");
			List<Object> params = new ArrayList<Object>();
			params.add(asOfDate);

			SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvNonCooperationCargo> resultList = new ArrayList<DcIndvNonCooperationCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
     * This finder method selects non coops records with JOBS penalties on open TF cases
     * created between the two given dates
     */
	public DcIndvNonCooperationCargo[] getNDTNFN116triggersForOpenCasesOnFirstWorkingDayOfMonth(int maxRows, String adequateNoticeDate, String firstWorkingDayOfMonth)
			throws GenericRunTimeException {
		try {
			StringBuilder clause = new StringBuilder();
			clause.append("select * from DC_INDV_NON_COOPERATION WHERE (non_coop_seq_num,case_num)");
			clause.append(
					" in (select distinct e.non_coop_seq_num, e.case_num from ED_DC_INDV_DISQ_PENALTIES e JOIN DC_CASE_PROGRAM r  ");
			clause.append(
					" on e.case_num=r.case_num where e.hist_nav_ind in ('S','P') AND e.PEN_DIS_TYPE_CD = 'JOBS' AND  e.PEN_DIS_GROUP_CD = 'JOBS' AND r.prog_status_cd NOT IN ('TN','DN') AND r.prog_cd='TF' AND r.eff_end_dt IS NULL) AND Trunc(create_dt) >= Trunc(to_date(?)) AND Trunc(create_dt) <= Trunc(to_date(?))");
			List<Object> params = new ArrayList<Object>();
			params.add(adequateNoticeDate);
			params.add(firstWorkingDayOfMonth);

			SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvNonCooperationCargo> resultList = new ArrayList<DcIndvNonCooperationCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
     * This finder method selects JTNEW non coops records on closed TF cases created between the two given dates
     * 
     */
	public DcIndvNonCooperationCargo[] getNDTNFN116triggersForClosedCasesOnFirstWorkingDayOfMonth(int maxRows, String adequateNoticeDate, String firstWorkingDayOfMonth)
			throws GenericRunTimeException {
		try {
			StringBuilder clause = new StringBuilder();
			clause.append("select * from DC_INDV_NON_COOPERATION d JOIN DC_CASE_PROGRAM e on d.case_num=e.case_num");
			clause.append(
					" where e.hist_nav_ind in ('S','P') AND e.prog_status_cd='TN' AND d.NON_COOP_TYPE_CD = 'JTNEW' AND e.prog_cd='TF' AND Trunc(d.create_dt) >= Trunc(to_date(?)) AND Trunc(d.create_dt) <= Trunc(to_date(?))");
			List<Object> params = new ArrayList<Object>();
			params.add(adequateNoticeDate);
			params.add(firstWorkingDayOfMonth);

			SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvNonCooperationCargo> resultList = new ArrayList<DcIndvNonCooperationCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 /**
     * This finder method selects VJQS non coops records of the given indv_ids on FS cases
     */
    public DcIndvNonCooperationCargo[] findByIndvIdForVJQS(int maxRows, String indvIds) throws GenericRunTimeException {
        try {
            StringBuilder clause = new StringBuilder();
            clause.append("select * from DC_INDV_NON_COOPERATION d JOIN DC_CASE_PROGRAM e on d.case_num=e.case_num");
            clause.append(" where e.hist_nav_ind in ('S','P') AND d.NON_COOP_TYPE_CD = 'VJQS' AND e.prog_cd='FS' AND d.INDV_ID IN (");
            List<Object> params = new ArrayList<Object>();
            // Each comma-separated id is trimmed before binding, so "11, 22" binds "11" and "22"
            // as string parameters.
            String[] ids = indvIds.split(",");
            for (int i = 0; i < ids.length; i++) {
                clause.append("?");
                params.add(ids[i].trim());
                if ((i + 1) != ids.length)
                    clause.append(",");
            }
            clause.append(")");

            SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            List<DcIndvNonCooperationCargo> resultList = new ArrayList<DcIndvNonCooperationCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
     /**
     * This finder method selects the individual's JTNEW sanction that is AC now and was HA
     * in its latest audit row.
     */
	public DcIndvNonCooperationCargo[] findIfStatusACfromHA(int maxRows, DcIndvNonCooperationCargo dcIndvNonCooperationCargo)
			throws GenericRunTimeException {
		DcIndvNonCooperationCargo colrows[] = null;
        try {
            // The active row must be JTNEW with status AC, and the audit row paired with it must
            // have the highest history sequence for that individual and sequence number and status
            // HA. Only A.indv_id is selected, so each cargo gets nothing but its individual id
            // from the result.
            String sql = new StringBuilder()
                    .append("select A.indv_id from DC_INDV_NON_COOPERATION A INNER JOIN DC_INDV_NON_COOPERATION_A B on A.non_coop_seq_num =B.non_coop_seq_num where A.indv_id = B.indv_id  and A.indv_id = ")
                    .append(dcIndvNonCooperationCargo.getIndvId()).append(" and A.non_coop_type_cd = 'JTNEW' ")
                    .append("and B.non_coop_type_cd = 'JTNEW' ")
                    .append("and A.san_dis_status_cd='AC' and B.san_dis_status_cd = 'HA' ").append("and B.history_seq ")
                    .append("= (select max(C.history_seq) from DC_INDV_NON_COOPERATION_A c ")
                    .append("where C.non_coop_seq_num = A.non_coop_seq_num ").append("and C.indv_id = A.indv_id ")
                    .append("and C.indv_id = ").append(dcIndvNonCooperationCargo.getIndvId())
                    .append(" and C.non_coop_type_cd = 'JTNEW')").toString();
            ArrayList<DcIndvNonCooperationCargo> v = new ArrayList<DcIndvNonCooperationCargo>();
            SQLCommand command = getSqlCommand(sql);
            ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Map<String, Object> result : results) {
                DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }
            colrows = new DcIndvNonCooperationCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	 /**
     * This finder method selects the JTNEW sanction rows of the individual and case on TF,
     * latest history first
     */
	public DcIndvNonCooperationCargo[] getNDTANF078Sanctions(int maxRows,
			DcIndvNonCooperationCargo dcIndvNonCooperationCargo) throws GenericRunTimeException {
		try {
			StringBuilder clause = new StringBuilder();
			// Every filter sits in the ON clause of an inner join, which keeps the same rows as a
			// WHERE would. The highest history sequence comes first.
			clause.append(new StringBuilder()
					.append("select * from DC_INDV_NON_COOPERATION d JOIN DC_CASE_PROGRAM e on d.case_num=e.case_num AND e.hist_nav_ind in ('S','P') AND d.NON_COOP_TYPE_CD = 'JTNEW' AND d.INDV_ID = ")
					.append(dcIndvNonCooperationCargo.getIndvId()).append(" AND d.case_num = ").append(dcIndvNonCooperationCargo.getCaseNum())
					.append(" AND e.prog_cd='TF'").append(" ORDER BY d.HISTORY_SEQ DESC").toString());

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvNonCooperationCargo> resultList = new ArrayList<DcIndvNonCooperationCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcIndvNonCooperationCargo newCargo = new DcIndvNonCooperationCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcIndvNonCooperationCargo colrows[] = new DcIndvNonCooperationCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Single quotes are doubled so the value stays inside a quoted SQL literal; O'X becomes O''X.
	 * A null returns null, which the callers' string concatenation then writes as the text null
	 * between the quotes.
	 */
	private static String escapeLiteral(Object value) {
		return value == null ? null : value.toString().replace("'", "''");
	}

}
