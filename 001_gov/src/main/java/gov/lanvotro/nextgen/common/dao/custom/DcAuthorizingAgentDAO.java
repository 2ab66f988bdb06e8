/*
 * Builds SQL filter text for authorizing-agent rows and turns the query results into
 * DcAuthorizingAgentCargo arrays. Most finders assemble a where clause, store it under the key
 * READY_WHERE_CLAUSE and hand the map to the inherited getAll, either directly or through
 * getReturnCargo, which copies the collection into an array. Several finders also run the same map
 * against an audit DAO and append those rows after the current ones. Two finders instead take a
 * caller-built clause, add it to full SELECTs over the main and _A tables and populate the cargos
 * themselves. Values are written straight into the SQL text, with strings passed through
 * escapeQuotes and timestamps through DateFormatter, and checked failures are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthorizingAgentCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAuthorizingAgentAGenDAO;
import gov.lanvotro.nextgen.common.dao.generated.DcAuthorizingAgentGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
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
 * Finders hand their filter to the inherited getAll or to an audit DAO's getAll, always under the
 * key READY_WHERE_CLAUSE; the two that run their own SELECT use the inherited getSqlCommand
 * instead.
 */
public class DcAuthorizingAgentDAO extends DcAuthorizingAgentGenDAO {
	/**
	 * Used only in some CheckedApplicationException catch blocks, to record the failure before it
	 * is wrapped.
	 */
	private DcLogger logger = null;

	/**
	 * Each DAO instance gets its own logger, so the field is non-null for every method below.
	 */
	public DcAuthorizingAgentDAO() {
		logger = new DcLogger();
	}

	// retrieve records with given individuals in a case
	public DcAuthorizingAgentCargo[] findByIndividualsInCase(int maxRows,long[] indvId) throws GenericRunTimeException 
	{
		Debug.println("Inside DcAuthorizingAgentDAO : findByIndividualsInCase");
		try {
			
			// Builds a comma-separated IN list from the ids, e.g. {101, 202} gives INDV_ID IN
			// (101,202); an empty array writes an empty list ().
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				// The comma is added after every id except the last, so no trailing separator
				// appears.
				if (i+1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			// Keeps only rows whose HIST_NAV_IND is S or P, then sorts them oldest effective begin
			// date first.
			clause.append(" AND HIST_NAV_IND IN ('S','P')  ");
			clause.append(" ORDER BY EFF_BEGIN_DT ASC  ");
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);	
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is caught here, so a null indvId array fails with
			// NullPointerException at indvId.length without being wrapped.
			logger.log(7,"CheckedApplicationException in findByIndividualsInCase() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Method findByCoDynamicWhere
	 * 
	 * @param maxRows
	 * @param cargo
	 */
	public DcAuthorizingAgentCargo[] findByCoDynamicWhere(int maxRows, DcAuthorizingAgentCargo cargo) throws GenericRunTimeException {
		StringBuffer dynamicWhere = new StringBuffer();
		try {
			// The individual id is always required; the three code filters below are added only
			// when the cargo's value is non-null, so a null code leaves that column unfiltered.
			dynamicWhere.append(" INDV_ID = " + cargo.getIndvId());
			
			if(cargo.getTypeOfAssistanceCd()!= null)
			dynamicWhere.append(" AND TYPE_OF_ASSISTANCE_CD = '" + escapeQuotes(cargo.getTypeOfAssistanceCd()) + "'");
			
			if (cargo.getAuthorizingAgentCd() != null)
			dynamicWhere.append(" AND AUTHORIZING_AGENT_CD = '" + escapeQuotes(cargo.getAuthorizingAgentCd()) + "'");
			
			if (cargo.getAuthorizingAgencyCd() != null)
			dynamicWhere.append(" AND AUTHORIZING_AGENCY_CD = '" + escapeQuotes(cargo.getAuthorizingAgencyCd()) + "'");

			// Together with the end-date test below, a row matches when its effective period
			// covers the cargo's whole period: it began on or before the cargo's begin date and
			// ends on or after the cargo's end date, or has no end. E.g. a row from day 1 with no
			// end matches a cargo spanning days 10 to 20, while a row ending on day 15 does not.
			dynamicWhere.append(" AND cast(cast(eff_begin_dt as varchar(10)) as date) <= " +
					 DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));

			// The opening parenthesis here is closed by the next append, so the OR on a null end
			// date stays inside this one condition instead of loosening the whole AND chain.
			dynamicWhere.append(" AND (cast(cast(eff_end_dt as varchar(10)) as date) >= " +
					DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));

			dynamicWhere.append(" OR eff_end_dt is null)");
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", dynamicWhere.toString());

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			// Both catch blocks wrap the failure and keep its message; the second also wraps
			// runtime exceptions raised while building the clause, so callers only ever see
			// GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds records for the individual and authorizing agent code that are
	 * effective over the cargo's begin and end dates.
	 * @param maxRows
	 * @param cargo
	 */
	public DcAuthorizingAgentCargo[] findByIndvIdAndAuthorizingAgentCd(int maxRows, DcAuthorizingAgentCargo cargo) throws GenericRunTimeException {
		try {

			StringBuffer clause = new StringBuffer();
			// Unlike findByCoDynamicWhere, the agent code filter is always applied, with no null
			// check.
			clause.append(" INDV_ID = " + cargo.getIndvId());
			clause.append(" AND AUTHORIZING_AGENT_CD = '" + escapeQuotes(cargo.getAuthorizingAgentCd()) + "'");
			// Same covering-period test as findByCoDynamicWhere: the row begins on or before the
			// cargo's begin date and ends on or after its end date, or has no end date.
			clause.append(" AND cast(cast(eff_begin_dt as varchar(10)) as date) <= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
			clause.append(" AND (cast(cast(eff_end_dt as varchar(10)) as date) >= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
			clause.append(" OR eff_end_dt is null)");

			Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 *  findByDHSNurseEffDt going to select authorizing_agents where
	 *  authorizing agency cd = "01" which is DHS, and 
	 *  authorizing agent cd = "NU" which is Nurse, and
	 *  the begin date is greater or equal the date passed in, and
	 *  (end date is null or end date is greater or equal the begin date passed in) 
	 *  
	 *  @param maxRows max number of rows to return
	 *  @param aBegDt given date
	 *  @param aEndDt given date
	 */
	public DcAuthorizingAgentCargo[] findByDHSNurseEffDt(int maxRows, Timestamp aBegDt, Timestamp aEndDt) throws GenericRunTimeException {
		try {
			
			StringBuffer clause = new StringBuffer();
			// Agency and agent codes are fixed literals here; only the date comes from the caller.
			clause.append(" authorizing_agency_cd = '01'");
			clause.append(" and authorizing_agent_cd = 'NU' ");
			// Rows must start on or after aBegDt, and the parenthesised OR keeps rows with no end
			// date as well as those ending on or after aBegDt.
			clause.append(" and eff_begin_dt >= ");
			clause.append(DateFormatter.getDateForWhereClauseAnsi(aBegDt));
			clause.append(" AND (eff_end_dt is null or eff_end_dt >= " );
			clause.append(DateFormatter.getDateForWhereClauseAnsi(aBegDt) + " )");
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 *  Finds the Authorizing Agent record for the individual and type of assistance.
	 *  It should have an effective begin date and effective end date inclusive of the cargo's
	 *  effective begin and end dates.
	 *  
	 *  @param maxRows max number of rows to return
	 *  @param cargo holds the individual, type of assistance and dates
	 *  @return records whose effective period includes both dates of the cargo
	 */
	public DcAuthorizingAgentCargo[] findBySASTrxn(int maxRows, DcAuthorizingAgentCargo cargo) throws GenericRunTimeException {
		try {
	        StringBuffer WHERE_SQL = new StringBuffer();
	      WHERE_SQL.append(" INDV_ID = " + cargo.getIndvId());
	      // The closing quote of the code is written at the start of the next append, so these two
	      // appends must stay together.
	      WHERE_SQL.append(" AND TYPE_OF_ASSISTANCE_CD = '" + escapeQuotes(cargo.getTypeOfAssistanceCd()));
	      // Each of the cargo's two dates must fall inside the row's period. COALESCE replaces a
	      // null EFF_END_DT with a far-future constant date, so open-ended rows accept any date
	      // from their start on, and TRUNC drops the end date's time of day. E.g. a row from day 5
	      // with no end matches a cargo for days 8 to 30, but not one starting on day 3.
	      WHERE_SQL.append("' AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
	      WHERE_SQL.append(" BETWEEN EFF_BEGIN_DT AND COALESCE(TRUNC(EFF_END_DT),CAST('31-DEC-9999' AS DATE)) ");
	      WHERE_SQL.append(" AND " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
	      WHERE_SQL.append(" BETWEEN EFF_BEGIN_DT AND COALESCE(TRUNC(EFF_END_DT),CAST('31-DEC-9999' AS DATE)) ");


			Map<String,Object> map = new HashMap<String,Object>();
	        map.put ("READY_WHERE_CLAUSE", WHERE_SQL.toString());

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * findByIndividualIds method
	 * 
	 * Finds records whose individual id or old individual id is in the given list.
	 * @param maxRows
	 * @param indvId
	 * @return
	 */
	public DcAuthorizingAgentCargo[] findByIndividualIds(int maxRows, long[] indvId) throws GenericRunTimeException {
		Debug.println("DcAuthorizingAgentDAO : findByIndividualIds");
		try {
			
			StringBuffer clause = new StringBuffer();
			// The id list is built once and reused for both IN tests, e.g. {7, 9} gives (7,9) .
			StringBuffer indvs = new StringBuffer("(");
			for (int i = 0; i < indvId.length; i++){
				
				if(i == 0){
	            indvs.append(indvId[i]);
				}else{
				indvs.append("," + indvId[i]); 	
				}
			}
			indvs.append(") ");
			clause.append(" ( INDV_ID IN ");
		    clause.append(indvs.toString());		
		    // A row matches when either its current INDV_ID or its OLD_INDV_ID is in the list; the
		    // outer parentheses keep the OR together ahead of ORDER BY INDV_ID.
		    clause.append(" OR OLD_INDV_ID IN "); // Person Consolidation
		    clause.append(indvs.toString());
		    clause.append(") ORDER BY INDV_ID");
		    
		    Map<String,Object> map = new HashMap<String,Object>();
	 		map.put ("READY_WHERE_CLAUSE", clause.toString());
					
			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * args.get(0) must be a StringBuffer holding everything that follows the table name, including
	 * its own leading space and the WHERE keyword if it filters, because it is appended directly
	 * after the table name in both queries.
	 */
	public DcAuthorizingAgentCargo[] findByForExistingRecord(int maxRows, List args) throws GenericRunTimeException {

		// The cast runs before the try block, so a wrong type surfaces as ClassCastException
		// rather than GenericRunTimeException.
		StringBuffer clause = (StringBuffer)args.get(0);
		try {
			// Queries the current table first; the column aliases become the keys of each row map
			// that ObjectPopulator copies onto a new cargo.
			String query = "select  INDV_ID AS INDVID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, AUTHORIZING_AGENT_SEQ_NUM AS AUTHORIZINGAGENTSEQNUM, HISTORY_SEQ AS HISTORYSEQ, AUTHORIZING_AGENT_CD AS AUTHORIZINGAGENTCD, AUTHORIZING_AGENT_ID AS AUTHORIZINGAGENTID, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, AUTHORIZING_PHONE_NUM AS AUTHORIZINGPHONENUM, MAIL_CD AS MAILCD, AUTHORIZING_AGENCY_CD AS AUTHORIZINGAGENCYCD, RECORD_NHIC_SW AS RECORDNHICSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, OLD_INDV_ID AS OLDINDVID, rowid from DC_AUTHORIZING_AGENT"+clause.toString();			
			SQLCommand command = getSqlCommand(query);
			// The cast assumes execute returns an ArrayList of row maps.
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			List<DcAuthorizingAgentCargo> resultList = new ArrayList<DcAuthorizingAgentCargo>();
			DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result:results){
				DcAuthorizingAgentCargo newCargo = new DcAuthorizingAgentCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			String SELECT_SQL_A = "select  INDV_ID AS INDVID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, AUTHORIZING_AGENT_SEQ_NUM AS AUTHORIZINGAGENTSEQNUM, HISTORY_SEQ AS HISTORYSEQ, AUTHORIZING_AGENT_CD AS AUTHORIZINGAGENTCD, AUTHORIZING_AGENT_ID AS AUTHORIZINGAGENTID, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, AUTHORIZING_PHONE_NUM AS AUTHORIZINGPHONENUM, MAIL_CD AS MAILCD, AUTHORIZING_AGENCY_CD AS AUTHORIZINGAGENCYCD, RECORD_NHIC_SW AS RECORDNHICSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, OLD_INDV_ID AS OLDINDVID, AUDIT_USER_ID AS AUDITUSERID, AUDIT_DT AS AUDITDT, rowid from DC_AUTHORIZING_AGENT_A";
			// The same clause then runs against DC_AUTHORIZING_AGENT_A, whose SELECT also reads
			// AUDIT_USER_ID and AUDIT_DT. Those rows are appended after the current ones, so the
			// result is current rows followed by _A rows, with no sort across the two.
			query = "select  INDV_ID AS INDVID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, AUTHORIZING_AGENT_SEQ_NUM AS AUTHORIZINGAGENTSEQNUM, HISTORY_SEQ AS HISTORYSEQ, AUTHORIZING_AGENT_CD AS AUTHORIZINGAGENTCD, AUTHORIZING_AGENT_ID AS AUTHORIZINGAGENTID, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, AUTHORIZING_PHONE_NUM AS AUTHORIZINGPHONENUM, MAIL_CD AS MAILCD, AUTHORIZING_AGENCY_CD AS AUTHORIZINGAGENCYCD, RECORD_NHIC_SW AS RECORDNHICSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, OLD_INDV_ID AS OLDINDVID, AUDIT_USER_ID AS AUDITUSERID, AUDIT_DT AS AUDITDT, rowid from DC_AUTHORIZING_AGENT_A"+clause.toString();								
			command = getSqlCommand(query);
			results = (ArrayList<Map<String, Object>>)command.execute();
			cargoPopulator.setMapper( new CargoPropertyMapper());
			for (Map<String, Object> result:results){
				DcAuthorizingAgentCargo newCargo = new DcAuthorizingAgentCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// Sizing the array to the combined list lets toArray fill it in place; an empty result
			// gives a zero-length array.
			DcAuthorizingAgentCargo[] colrows = new DcAuthorizingAgentCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;				
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is caught, so runtime failures from execute or
			// population reach the caller unwrapped.
			logger.log(7,"CheckedApplicationException in findByForExistingRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    /**
     * Expects args of at least six entries: 0 Long individual id, 2 Timestamp reference begin
     * date, 3 and 4 optional Timestamp window bounds, and 5 the type-of-assistance code; index 1
     * is not read here. Returns rows that started strictly before the reference date, newest
     * first.
     */
    public DcAuthorizingAgentCargo[] findByPreviousRecord (int maxRows,List args ) throws GenericRunTimeException {
		
		Debug.println("findByPreviousRecord maxRows= " + maxRows);
		StringBuffer clause = new StringBuffer();
		Long indvId = (Long)args.get(0);
		Timestamp effBeginDt = (Timestamp)args.get(2);
		Timestamp effBeginFromDate = (Timestamp)args.get(3);
		Timestamp effBeginToDate = (Timestamp)args.get(4);
		String toaCd = (String)args.get(5);
		
		Debug.println("Effective Begin Date  = "+String.valueOf(effBeginDt)+ " INDV_ID = " + String.valueOf(indvId) + " TOACD IS = "+toaCd);
		
		try {
        	// indvId is unboxed inside the try, so a null id ends up wrapped as
        	// GenericRunTimeException by the general catch.
        	clause.append(" INDV_ID = "+indvId.longValue());
        	clause.append(" AND TYPE_OF_ASSISTANCE_CD = '"+escapeQuotes(toaCd)+"'");
        	// Strictly less than, so a row that begins on the reference date itself is excluded.
        	clause.append(" AND EFF_BEGIN_DT < "+DateFormatter.getDateForWhereClauseAnsi(effBeginDt));
        	
        	// With an upper bound, the begin date must lie in the inclusive window from
        	// effBeginFromDate to effBeginToDate; with only a lower bound it must be on or after
        	// it; with neither, no window is applied.
        	if(effBeginToDate != null){
        		clause.append(" AND EFF_BEGIN_DT BETWEEN "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
        		clause.append(" AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
        	}
        	else {
        		if(effBeginFromDate != null){
        			clause.append(" AND EFF_BEGIN_DT >= ");
            		clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
        		}
        	}
        	// Descending order puts the nearest earlier record first.
        	clause.append(" ORDER BY EFF_BEGIN_DT DESC");
        	Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Reads args in the same layout as findByPreviousRecord and builds the same clause, but also
	 * includes rows from the audit table.
	 */
	public DcAuthorizingAgentCargo[] findByPreviousVoidRecord (int maxRows,List args ) throws GenericRunTimeException {
		
		Debug.println("findByPreviousVoidRecord maxRows= " + maxRows);
		StringBuffer clause = new StringBuffer();
		Long indvId = (Long)args.get(0);
		
		Timestamp effBeginDt = (Timestamp)args.get(2);
		Timestamp effBeginFromDate = (Timestamp)args.get(3);
		Timestamp effBeginToDate = (Timestamp)args.get(4);
		String toaCd = (String)args.get(5);
		
		
		try {
			
        	clause.append(" INDV_ID = "+indvId.longValue());
        	clause.append(" AND TYPE_OF_ASSISTANCE_CD = '"+escapeQuotes(toaCd)+"'");
        	clause.append(" AND EFF_BEGIN_DT < ");
        	clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginDt));
        	
        	if(effBeginToDate != null){
        		clause.append(" AND EFF_BEGIN_DT BETWEEN "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
        		clause.append(" AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));			
        	}
        	else {
        		if(effBeginFromDate != null){
            		clause.append(" AND EFF_BEGIN_DT >= " +DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
        		}
        	}
        	clause.append(" ORDER BY EFF_BEGIN_DT DESC");
			Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());
        	// Current rows are fetched first, then the audit rows from DcAuthorizingAgentAGenDAO,
        	// queried with the same map, are appended. The combined array is not re-sorted, so
        	// audit rows follow all current rows.
        	Collection<DcAuthorizingAgentCargo> coll = getAll(map);
			DcAuthorizingAgentAGenDAO adao = new DcAuthorizingAgentAGenDAO();
			Collection<DcAuthorizingAgentCargo> coll1 = adao.getAll(map);
			coll.addAll(coll1);
			DcAuthorizingAgentCargo[] colrows = new DcAuthorizingAgentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Same args layout as findByPreviousRecord plus index 6, a Boolean that chooses whether audit
	 * rows are included; it is unboxed before the try block, so it must be non-null.
	 */
	public DcAuthorizingAgentCargo[] findByNextRecord (int maxRows,List args ) throws GenericRunTimeException {
		
		Debug.println("findByNextRecord maxRows= " + maxRows);
		StringBuffer clause = new StringBuffer();
		
		Long indvId = (Long)args.get(0);
		Timestamp effBeginDt = (Timestamp)args.get(2);
		Timestamp effBeginFromDate = (Timestamp)args.get(3);
		Timestamp effBeginToDate = (Timestamp)args.get(4);
		String toaCd = (String)args.get(5);
		boolean voidSw = ((Boolean)args.get(6)).booleanValue();
		try {
        	clause.append(" INDV_ID = "+indvId.longValue());
        	clause.append(" AND TYPE_OF_ASSISTANCE_CD = '"+escapeQuotes(toaCd)+"'");
        	// Strictly greater, so the result holds only records starting after the reference
        	// date.
        	clause.append(" AND EFF_BEGIN_DT > ");
        	clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginDt));
        	
        	if(effBeginToDate != null){
        		clause.append(" AND EFF_BEGIN_DT BETWEEN "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
        		clause.append(" AND " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
        	}
        	else {
        		if(effBeginFromDate != null){
            		clause.append(" AND EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
        		}
        	}
        	// Ascending by begin date, with ties broken by UPDATE_DT, so the next record comes
        	// first.
        	clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT ASC");
        	Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());
			// Without the switch only current rows are returned; with it, audit rows from
			// DcAuthorizingAgentAGenDAO are appended after them, as in findByPreviousVoidRecord.
			if(!voidSw){
				return getReturnCargo(map);
			}
			else {
				Collection<DcAuthorizingAgentCargo> coll = getAll(map);
				DcAuthorizingAgentAGenDAO adao = new DcAuthorizingAgentAGenDAO();
				Collection<DcAuthorizingAgentCargo> coll1 = adao.getAll(map);
				coll.addAll(coll1);
				DcAuthorizingAgentCargo[] colrows = new DcAuthorizingAgentCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (CheckedApplicationException e) {
			logger.log(7,"CheckedApplicationException in findByNextRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcAuthorizingAgentCargo[] findByNextVoidRecord (int maxRows,List args ) throws GenericRunTimeException {
		
		Debug.println("findByNextVoidRecord maxRows= " + maxRows);
		
		// Today's timestamp from FwCalendar becomes the upper bound when no effBeginToDate is
		// given.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		
		Timestamp currDate = date.getTimestamp();
		StringBuffer clause = new StringBuffer();
		
		Long indvId = (Long)args.get(0);
		Timestamp effBeginDt = (Timestamp)args.get(2);
		Timestamp effBeginFromDate = (Timestamp)args.get(3);
		Timestamp effBeginToDate = (Timestamp)args.get(4);
		boolean voidSw = ((Boolean)args.get(6)).booleanValue();
		String toaCd = escapeQuotes((String)args.get(5));
		
		
		try {
        	clause.append(" INDV_ID = "+indvId.longValue());
        	clause.append(" AND TYPE_OF_ASSISTANCE_CD = '"+toaCd+"'");
        	// The first parenthesised group requires the begin date to be after effBeginDt and on
        	// or before the upper bound; the second keeps rows that end on or after
        	// effBeginFromDate or have no end. E.g. with reference day 10, from day 12 and no
        	// upper bound, a row beginning on day 11 with no end matches, while one beginning on
        	// day 10 does not.
        	clause.append(" AND (EFF_BEGIN_DT <= "); 
        	
        	if(effBeginToDate != null){
        		clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
        	}
        	else if(effBeginToDate == null){
        		clause.append(DateFormatter.getDateForWhereClauseAnsi(currDate));
        	}
        	clause.append(" AND EFF_BEGIN_DT > " );
        	clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginDt) );
        	clause.append(" ) AND (EFF_END_DT >= ");
        	clause.append(DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
        	
        	clause.append(" OR EFF_END_DT IS NULL)");
        	
        	// Ascending by begin date then UPDATE_DT, as in findByNextRecord.
        	clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT");
        	Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());
			// The switch picks current rows only, or current rows followed by audit rows.
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<DcAuthorizingAgentCargo> coll = getAll(map);
				DcAuthorizingAgentAGenDAO adao = new DcAuthorizingAgentAGenDAO();
				Collection<DcAuthorizingAgentCargo> coll1 = adao.getAll(map);
				coll.addAll(coll1);
				DcAuthorizingAgentCargo[] colrows = new DcAuthorizingAgentCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			
		} catch (CheckedApplicationException e) {
			logger.log(7,"CheckedApplicationException in findByNextVoidRecord() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Runs the caller's clause, a StringBuffer at args.get(0), against the current table and then
	 * the _A table in the same way as findByForExistingRecord, returning current rows followed by
	 * _A rows.
	 */
	public DcAuthorizingAgentCargo[] findByExistingAgentForToa (int maxRows,List args ) throws GenericRunTimeException {
		
		Debug.println("findByExistingAgentForToa  maxRows= " + maxRows);
		StringBuffer clause = (StringBuffer) args.get(0);
		// Logs the full SQL for the current table before running it.
		Debug.println("SQL from DcAuthorizingAgent select  INDV_ID AS INDVID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, AUTHORIZING_AGENT_SEQ_NUM AS AUTHORIZINGAGENTSEQNUM, HISTORY_SEQ AS HISTORYSEQ, AUTHORIZING_AGENT_CD AS AUTHORIZINGAGENTCD, AUTHORIZING_AGENT_ID AS AUTHORIZINGAGENTID, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, AUTHORIZING_PHONE_NUM AS AUTHORIZINGPHONENUM, MAIL_CD AS MAILCD, AUTHORIZING_AGENCY_CD AS AUTHORIZINGAGENCYCD, RECORD_NHIC_SW AS RECORDNHICSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, OLD_INDV_ID AS OLDINDVID, rowid from DC_AUTHORIZING_AGENT"+clause);
				
		try {			
			String query = "select  INDV_ID AS INDVID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, AUTHORIZING_AGENT_SEQ_NUM AS AUTHORIZINGAGENTSEQNUM, HISTORY_SEQ AS HISTORYSEQ, AUTHORIZING_AGENT_CD AS AUTHORIZINGAGENTCD, AUTHORIZING_AGENT_ID AS AUTHORIZINGAGENTID, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, AUTHORIZING_PHONE_NUM AS AUTHORIZINGPHONENUM, MAIL_CD AS MAILCD, AUTHORIZING_AGENCY_CD AS AUTHORIZINGAGENCYCD, RECORD_NHIC_SW AS RECORDNHICSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, OLD_INDV_ID AS OLDINDVID, rowid from DC_AUTHORIZING_AGENT"+clause.toString();		
			SQLCommand command = getSqlCommand(query);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			List<DcAuthorizingAgentCargo> resultList = new ArrayList<DcAuthorizingAgentCargo>();
			DefaultPropertyPopulator cargoPopulator =  new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result:results){
				DcAuthorizingAgentCargo newCargo = new DcAuthorizingAgentCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			String SELECT_SQL_A = "select  INDV_ID AS INDVID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, AUTHORIZING_AGENT_SEQ_NUM AS AUTHORIZINGAGENTSEQNUM, HISTORY_SEQ AS HISTORYSEQ, AUTHORIZING_AGENT_CD AS AUTHORIZINGAGENTCD, AUTHORIZING_AGENT_ID AS AUTHORIZINGAGENTID, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, AUTHORIZING_PHONE_NUM AS AUTHORIZINGPHONENUM, MAIL_CD AS MAILCD, AUTHORIZING_AGENCY_CD AS AUTHORIZINGAGENCYCD, RECORD_NHIC_SW AS RECORDNHICSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, OLD_INDV_ID AS OLDINDVID, AUDIT_USER_ID AS AUDITUSERID, AUDIT_DT AS AUDITDT, rowid from DC_AUTHORIZING_AGENT_A";			
			// The _A query also reads AUDIT_USER_ID and AUDIT_DT, and its rows are appended after
			// the current ones.
			query = "select  INDV_ID AS INDVID, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, AUTHORIZING_AGENT_SEQ_NUM AS AUTHORIZINGAGENTSEQNUM, HISTORY_SEQ AS HISTORYSEQ, AUTHORIZING_AGENT_CD AS AUTHORIZINGAGENTCD, AUTHORIZING_AGENT_ID AS AUTHORIZINGAGENTID, PREFIX_NAME AS PREFIXNAME, FIRST_NAME AS FIRSTNAME, MID_NAME AS MIDNAME, LAST_NAME AS LASTNAME, SUFX_NAME AS SUFXNAME, AUTHORIZING_PHONE_NUM AS AUTHORIZINGPHONENUM, MAIL_CD AS MAILCD, AUTHORIZING_AGENCY_CD AS AUTHORIZINGAGENCYCD, RECORD_NHIC_SW AS RECORDNHICSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, OLD_INDV_ID AS OLDINDVID, AUDIT_USER_ID AS AUDITUSERID, AUDIT_DT AS AUDITDT, rowid from DC_AUTHORIZING_AGENT_A"+clause.toString();							
			command = getSqlCommand(query);
			results = (ArrayList<Map<String, Object>>)command.execute();
			cargoPopulator.setMapper( new CargoPropertyMapper());
			for (Map<String, Object> result:results){
				DcAuthorizingAgentCargo newCargo = new DcAuthorizingAgentCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcAuthorizingAgentCargo[] colrows = new DcAuthorizingAgentCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException e) {
			// As in findByForExistingRecord, runtime failures are not caught here.
			logger.log(7,"CheckedApplicationException in findByExistingAgentForToa() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	
	
	/**
	 * Looks up rows by rowid when the key carries one, otherwise by individual, effective begin
	 * date and type-of-assistance code; in both cases only rows with HIST_NAV_IND S or P are kept.
	 */
	public DcAuthorizingAgentCargo[] findByPartialPrimaryKey(int maxRows, DcAuthorizingAgentCargo key) throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer();
			
			if (key.getRowid() != null) {
				// The rowid is turned into text and quoted, so the other key fields are ignored on
				// this path.
				clause.append(" rowid = '" + escapeQuotes(String.valueOf(key.getRowid())) + "'");
				} else {
			
			clause.append(" INDV_ID = " + key.getIndvId());
			clause.append(" AND (EFF_BEGIN_DT = " + DateFormatter.getDateForWhereClauseAnsi(key.getEffBeginDt()));
			// The second test compares the formatted date itself with NULL, so when DateFormatter
			// renders it as NULL the begin-date condition holds for every row.
			clause.append(" OR "+DateFormatter.getDateForWhereClauseAnsi(key.getEffBeginDt()) + " IS NULL)");
			clause.append(" AND  TYPE_OF_ASSISTANCE_CD = '" + escapeQuotes(key.getTypeOfAssistanceCd()) + "'");
			
			}
			
			// Appended after the if/else so both branches end with this filter; since it begins
			// with AND, each branch must leave a complete condition.
			clause.append(" AND HIST_NAV_IND IN ('S','P')");
			Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Matches history rows by individual, begin date, end date, history sequence, agent sequence
	 * number and type-of-assistance code, limited to HIST_NAV_IND S or P.
	 */
	public DcAuthorizingAgentCargo[] findByPrimaryBeginDate(int maxRows, DcAuthorizingAgentCargo key) throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer();
			
			clause.append(" INDV_ID = " + key.getIndvId());
			// As with the begin date in findByPartialPrimaryKey, the OR lets the end-date test
			// pass when the formatted key date is NULL in SQL; otherwise the stored end must equal
			// it exactly.
			clause.append(" AND (EFF_END_DT = " + DateFormatter.getDateForWhereClauseAnsi(key.getEffEndDt()));
			clause.append(" OR "+DateFormatter.getDateForWhereClauseAnsi(key.getEffEndDt()) + " IS NULL)");
			// The begin date, by contrast, has no NULL escape and must match exactly.
			clause.append(" AND EFF_BEGIN_DT = " +	DateFormatter.getDateForWhereClauseAnsi(key.getEffBeginDt()));
			clause.append(" AND HISTORY_SEQ = "+ key.getHistorySeq());
			clause.append(" AND AUTHORIZING_AGENT_SEQ_NUM = "+ key.getAuthorizingAgentSeqNum());
			clause.append(" AND TYPE_OF_ASSISTANCE_CD = '" + escapeQuotes(key.getTypeOfAssistanceCd()) + "'");			
			clause.append(" AND HIST_NAV_IND IN ('S','P')");
			Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Expects args 0 long[] ids, 1 optional from date, 2 optional to date and 3 a Boolean switch
	 * for audit rows.
	 */
	public DcAuthorizingAgentCargo[] findByHistory(int maxRows,List args) throws GenericRunTimeException {
		
		Debug.println("findByHistoryRecordsInCase maxRows= " + maxRows);
		
		long[] indvId = (long[]) args.get(0);
		Timestamp effBeginFromDate = (Timestamp)args.get(1);
		Timestamp effBeginToDate = (Timestamp)args.get(2);
		Boolean voidSw = (Boolean)args.get(3);
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		// Today's timestamp closes the window when only a from date is given.
		Timestamp currDate = date.getTimestamp();	
		
		try{
		StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID IN (");
		// Same comma-separated IN list as findByIndividualsInCase.
		for (int i = 0; i < indvId.length; i++) {
            clause.append(indvId[i]);
            if (i+1 != indvId.length) {
            	clause.append(",");
            }
		}
		clause.append(")");
		

		// With a to date, the window runs from the from date to the to date inclusive; with only a
		// from date, it runs from that date to today; with neither, every begin date is accepted.
		// E.g. from day 3, no to date, today day 9: rows beginning on days 3 through 9 match.
		if(effBeginToDate != null){
			clause.append(" AND (EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
			clause.append(" AND EFF_BEGIN_DT <= " +DateFormatter.getDateForWhereClauseAnsi(effBeginToDate)+")");
		}
		
		if(effBeginFromDate != null && effBeginToDate == null){
			clause.append(" AND ( EFF_BEGIN_DT >= "+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
    		clause.append(" AND EFF_BEGIN_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(currDate)+ ")");
		}

		Map<String,Object> map = new HashMap<String,Object>();
		map.put ("READY_WHERE_CLAUSE", clause.toString());
		// The Boolean is unboxed here inside the try, so a null switch ends up wrapped as
		// GenericRunTimeException by the general catch.
		if(!voidSw){
			return getReturnCargo(map);
		} else {
			Collection<DcAuthorizingAgentCargo> coll = getAll(map); 
			// Audit rows come from the DAO that HistoryPersisterHelper returns for the cargo's
			// type, queried with the same map; each is cast to DcAuthorizingAgentCargo, so that
			// DAO must return this cargo type.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcAuthorizingAgentCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			
			for(DomainObject dObj:coll1){
				coll.add((DcAuthorizingAgentCargo)dObj);
			}
			DcAuthorizingAgentCargo[] colrows = new DcAuthorizingAgentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		} catch (CheckedApplicationException e) {
			Debug.println("Exception in findByHistory in DcAuthorizingAgentDAO" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds rows for one individual, type of assistance, agent code and agent id whose effective
	 * period covers the cargo's period, with a null end date counting as open.
	 */
	public DcAuthorizingAgentCargo[] findBySASBatchSync(int maxRows, DcAuthorizingAgentCargo cargo) throws GenericRunTimeException {
		try{
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID = " + cargo.getIndvId());
			clause.append(" AND TYPE_OF_ASSISTANCE_CD = '" +escapeQuotes(cargo.getTypeOfAssistanceCd())+"'");
			clause.append(" AND AUTHORIZING_AGENT_CD = '" +escapeQuotes(cargo.getAuthorizingAgentCd())+"'");
			// The agent id is converted with String.valueOf and compared as quoted text.
			clause.append(" AND AUTHORIZING_AGENT_ID = '" +escapeQuotes(String.valueOf(cargo.getAuthorizingAgentId()))+"'");
			clause.append(" AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
			clause.append(" AND (EFF_END_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()));
			clause.append(" OR EFF_END_DT IS NULL)");
			
	    	Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			logger.log(7,"CheckedApplicationException in findBySASBatchSync() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	

	public DcAuthorizingAgentCargo[] findByPartialHistoryKey(int maxRows, List args) throws GenericRunTimeException {
		// Only the cargo at args.get(0) is read; its fields are taken before the try, so a missing
		// or wrongly typed entry raises an unwrapped runtime exception.
		DcAuthorizingAgentCargo paramCargo = (DcAuthorizingAgentCargo) args.get(0);
		long indvId = paramCargo.getIndvId();
		long seqNum = paramCargo.getHistorySeq();
		Timestamp effBegDt = paramCargo.getEffBeginDt();
		String toaCd = escapeQuotes(paramCargo.getTypeOfAssistanceCd());
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID = " + indvId);
			clause.append(" AND HISTORY_SEQ = " + seqNum);
			// Same optional-date pattern as findByPartialPrimaryKey: the begin-date test passes
			// when the formatted date is NULL.
			clause.append(" AND (EFF_BEGIN_DT = " +
					DateFormatter.getDateForWhereClauseAnsi(effBegDt));
			clause.append(" OR " + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + " IS NULL)");
			clause.append(" AND TYPE_OF_ASSISTANCE_CD = '" + toaCd + "'");			
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());

			// Rows from the current table are followed by matching rows from
			// DcAuthorizingAgentAGenDAO, so both current and audit rows for the key are returned.
			Collection<DcAuthorizingAgentCargo> coll = getAll(map);
			DcAuthorizingAgentAGenDAO adao = new DcAuthorizingAgentAGenDAO();
			Collection<DcAuthorizingAgentCargo> coll1 = adao.getAll(map);
			coll.addAll(coll1);
			DcAuthorizingAgentCargo[] colrows = new DcAuthorizingAgentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/**
	 * Finds records created or updated on the given date.
	 * @param maxRows
	 * @param aArgList
	 * @return
	 */
	public DcAuthorizingAgentCargo[] findBySASDcTrigger(int maxRows, List aArgList) throws GenericRunTimeException {
		try {
			
			StringBuffer clause = new StringBuffer();
			// args: 0 Long individual id, 1 type-of-assistance code, 2 Long agent sequence number,
			// 3 String date in dd-MMM-yyyy form.
			clause.append(" INDV_ID = " + ((Long)aArgList.get(0)).longValue());
			clause.append(" AND TYPE_OF_ASSISTANCE_CD = '" + escapeQuotes((String)aArgList.get(1)) + "'");
			// The sequence number is written inside quotes, so the database compares the column
			// against a string literal.
			clause.append(" AND AUTHORIZING_AGENT_SEQ_NUM = '" + ((Long)aArgList.get(2)).longValue() + "'");
		    // The date is converted from dd-MMM-yyyy to yyyyMMdd and compared as a quoted literal
		    // with both CREATE_DT and UPDATE_DT, and a row matches when either equals it. Input
		    // not in the source pattern can raise ParseException, which is wrapped below.
		    clause.append(" AND ( CREATE_DT = '" + DateFormatter.convSrcToDestinationDtFormat((String)aArgList.get(3),"dd-MMM-yyyy","yyyyMMdd") + "'");
		    clause.append(" OR UPDATE_DT = '" + DateFormatter.convSrcToDestinationDtFormat((String)aArgList.get(3),"dd-MMM-yyyy","yyyyMMdd") + "' )");
		    clause.append(" ORDER BY EFF_BEGIN_DT ASC");
	    	Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			// Other runtime exceptions are not caught here and reach the caller unwrapped.
			logger.log(7,"CheckedApplicationException in findByPartialHistoryKey() : ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/**
	 * Finds records in DcAuthorizingAgentA created, updated or audited on the given date,
	 * keeping only the first record for each effective begin date.
	 * @param maxRows
	 * @param aArgList
	 * @return
	 */

	public DcAuthorizingAgentCargo[] findBySASDcTriggerVoided(int maxRows, List aArgList) throws GenericRunTimeException {
		// Collects the rows kept by the loop below.
		ArrayList v = new ArrayList();
		try {
			
			StringBuffer clause = new StringBuffer();
			// Same args as findBySASDcTrigger, but the date at index 3 is used as given, not
			// converted, and is compared with CREATE_DT, UPDATE_DT and AUDIT_DT, each cast to
			// varchar(8).
			clause.append(" INDV_ID = " + ((Long)aArgList.get(0)).longValue());
			clause.append(" AND TYPE_OF_ASSISTANCE_CD = '" + escapeQuotes((String)aArgList.get(1)) + "'");
			clause.append(" AND AUTHORIZING_AGENT_SEQ_NUM = '" + ((Long)aArgList.get(2)).longValue() + "'");
		    clause.append(" AND ( cast(CREATE_DT as varchar(8)) = '" + escapeQuotes((String)aArgList.get(3)) + "'");
		    clause.append(" OR cast(UPDATE_DT as varchar(8)) = '" + escapeQuotes((String)aArgList.get(3)) + "'");
		    clause.append(" OR cast(AUDIT_DT as varchar(8)) = '" + escapeQuotes((String)aArgList.get(3)) + "' )");
		    // Sorting by begin date and then newest CREATE_DT first puts rows with the same begin
		    // date next to each other, latest created on top, which the loop depends on.
		    clause.append(" ORDER BY EFF_BEGIN_DT ASC, CREATE_DT DESC ");
	    	Map<String,Object> map = new HashMap<String,Object>();
			map.put ("READY_WHERE_CLAUSE", clause.toString());

			// Only the audit table is queried here.
			DcAuthorizingAgentAGenDAO adao = new DcAuthorizingAgentAGenDAO();
			Collection<DcAuthorizingAgentCargo> coll = adao.getAll(map);
			DcAuthorizingAgentCargo cargo = null;
			Timestamp prevEffBegDt = null;
			Timestamp effBeginDt = null;
			for (Iterator<DcAuthorizingAgentCargo> itr = coll.iterator();itr.hasNext();) {
				cargo = itr.next();
                effBeginDt = cargo.getEffBeginDt();
                // A row is kept only when its begin date differs from the last kept one, so each
                // begin date yields its first, most recently created row. E.g. rows (B1, created
                // C2), (B1, C1), (B2, C3) in that order keep (B1, C2) and (B2, C3).
                if (prevEffBegDt == null || !prevEffBegDt.equals(effBeginDt)) {
                   prevEffBegDt = effBeginDt;
                   v.add(cargo);
                }
			}
			DcAuthorizingAgentCargo [] colrows = new DcAuthorizingAgentCargo[v.size()];
			v.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped; runtime failures, such as a wrong type
			// in aArgList, propagate unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/**
	 * Doubles each single quote so the value can sit inside a SQL string literal, e.g. a'b becomes
	 * a''b; null is returned as null.
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs the inherited getAll with the prepared map and copies the collection into an array of
	 * exactly its size, so an empty collection gives a zero-length array, not null.
	 */
	private DcAuthorizingAgentCargo[] getReturnCargo(Map<String,Object>map) throws CheckedApplicationException{
       	Collection<DcAuthorizingAgentCargo> coll = getAll(map);
    	DcAuthorizingAgentCargo[] colrows = new DcAuthorizingAgentCargo[coll.size()];
    	coll.toArray(colrows);
    	return colrows;
	}
	
}
