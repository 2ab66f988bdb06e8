/*
 * Reads disability determination rows from DC_DISABLE_DETERMINATION by individual, date window,
 * history direction or program deferral, and returns them as DcDisableDeterminationCargo arrays.
 * Most finders build a WHERE fragment, store it in a map under READY_WHERE_CLAUSE and pass it to
 * getReturnCargo, which runs the inherited getAll and copies the collection into an array. A few
 * instead build full SQL with ? placeholders for getCargoArray, run raw SQL through an SQLCommand
 * and fill cargo by ObjectPopulator, or call findWhere with bound values. The history finders read
 * their inputs by position from a List; when the void switch is true they append rows from the
 * audit DAO for the same cargo type, queried with the same map. Failures caught inside each finder
 * are rethrown as GenericRunTimeException with the original exception as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDisableDeterminationGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds on the generated DAO; getAll, getCargoArray, getSqlCommand and findWhere are not declared
 * here, so each finder relies on the inherited versions.
 */
public class DcDisableDeterminationDAO extends DcDisableDeterminationGenDAO {

    /**
     * Runs getAll with the criteria map and copies the collection into an array sized to it, so an
     * empty result comes back as a zero-length array rather than null.
     */
    private DcDisableDeterminationCargo[] getReturnCargo (Map<String, Object> map) throws CheckedApplicationException{
		Collection<DcDisableDeterminationCargo> coll =  getAll(map);
		DcDisableDeterminationCargo[] colrows = new DcDisableDeterminationCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

    /**
     * Selects rows for a comma-separated list of individual IDs that had begun by tsBegDate and
     * were still open or ending no earlier than tsEndDate, so a row must cover both dates to
     * match.
     */
    public DcDisableDeterminationCargo[]  findByCaseIndvList(int maxRows,Timestamp tsBegDate,Timestamp tsEndDate,String sIndvList) throws GenericRunTimeException {
    	
    	Debug.println("findByCaseIndvList maxRows= " + maxRows);
    	Map<String, Object> map = new HashMap<String,Object>();
    	try {    		
    		// Each comma-separated piece becomes one bind value exactly as written, with no
    		// trimming, so a list "1,2,3" yields three string parameters.
    		String[] strArray = sIndvList.split(",");    		
    		
			ArrayList<Object> params = new ArrayList<Object>();    		
    		StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, DISABILITY_DET_SEQ AS DISABILITYDETSEQ, HISTORY_SEQ AS HISTORYSEQ, DISABILITY_ONSET_DT AS DISABILITYONSETDT, MEETS_DISABILITY_CRITERIA_SW AS MEETSDISABILITYCRITERIASW, PHYSICAL_APPEARANCE AS PHYSICALAPPEARANCE, DEGREE_OF_AMBULATION AS DEGREEOFAMBULATION, ABILITY_TO_ENGAGE_IN_ACT AS ABILITYTOENGAGEINACT, PERM_EXCUSED_MED_REVIEW_SW AS PERMEXCUSEDMEDREVIEWSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, SSA_APPLIED_DT AS SSAAPPLIEDDT, SSI_APPLIED_DT AS SSIAPPLIEDDT, SSA_DDU_APPROVE_SW AS SSADDUAPPROVESW, SSI_DDU_APPROVE_SW AS SSIDDUAPPROVESW, PAST_MAJOR_DISABILITY AS PASTMAJORDISABILITY, PRESENT_MAJOR_DISABILITY AS PRESENTMAJORDISABILITY, MONTH_ONSET_ELIGIBILITY_DT AS MONTHONSETELIGIBILITYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, END_DT AS ENDDT, SDA_CRITERIA_SW AS SDACRITERIASW, MRT_MA_DEFERRAL_DT AS MRTMADEFERRALDT, MRT_SDA_DEFERRAL_DT AS MRTSDADEFERRALDT, rowid from DC_DISABLE_DETERMINATION WHERE INDV_ID IN (");
    		for (int i=0; i < strArray.length; i++) {
    			sqlString.append("?");    		
    			params.add(strArray[i]);
        		// A comma is written after every placeholder except the last, so three IDs produce
        		// IN (?,?,?) and the placeholder count always equals the number of pieces.
        		if ((i+1) != strArray.length) {
        			sqlString.append(",");
        		}
    			
    		}    		
    		// The two date values are added after every ID, which keeps the parameter list in the
    		// same order as the placeholders in the SQL text.
    		sqlString.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE) AND (EFF_END_DT >= CAST( ? AS DATE) OR EFF_END_DT IS NULL)");    		        	    		
    		params.add (DateFormatter.getDateForWhereNoCast(tsBegDate));
    		params.add (DateFormatter.getDateForWhereNoCast(tsEndDate));    		
    		
    		DcDisableDeterminationCargo[] cargoArray = getCargoArray(sqlString.toString(), params, DcDisableDeterminationCargo.class);    		    		
			return cargoArray;
    		
    	}
    	catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    /**
     * Works like findByCaseIndvList but takes months as text in yyyy/MM form and compares dates
     * with their time part removed on both sides.
     */
    public DcDisableDeterminationCargo[]  findByCaseIndvInMonth(int maxRows, String sBegDate,String sEndDate,String sIndvList) throws GenericRunTimeException {
    	
    	
    	
    	Map<String, Object> map = new HashMap<String,Object>();
    	try {

    		// The pattern holds no day, so parsing yields the first day of the named month; text
    		// in any other form throws ParseException, which the catch below wraps.
    		SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM");

    		Date bdate = formatter.parse(sBegDate);
    		Date edate = formatter.parse(sEndDate);
    		// Reformats both dates as day, abbreviated month name, four-digit year; the month name
    		// follows the default locale, because no locale is passed.
    		SimpleDateFormat sdf3 = new SimpleDateFormat("dd-MMM-yyyy");
    		String begDate = sdf3.format(bdate);
    		String endDate = sdf3.format(edate);
    		
     		StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, DISABILITY_DET_SEQ AS DISABILITYDETSEQ, HISTORY_SEQ AS HISTORYSEQ, DISABILITY_ONSET_DT AS DISABILITYONSETDT, MEETS_DISABILITY_CRITERIA_SW AS MEETSDISABILITYCRITERIASW, PHYSICAL_APPEARANCE AS PHYSICALAPPEARANCE, DEGREE_OF_AMBULATION AS DEGREEOFAMBULATION, ABILITY_TO_ENGAGE_IN_ACT AS ABILITYTOENGAGEINACT, PERM_EXCUSED_MED_REVIEW_SW AS PERMEXCUSEDMEDREVIEWSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, ARCHIVE_DT AS ARCHIVEDT, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, SSA_APPLIED_DT AS SSAAPPLIEDDT, SSI_APPLIED_DT AS SSIAPPLIEDDT, SSA_DDU_APPROVE_SW AS SSADDUAPPROVESW, SSI_DDU_APPROVE_SW AS SSIDDUAPPROVESW, PAST_MAJOR_DISABILITY AS PASTMAJORDISABILITY, PRESENT_MAJOR_DISABILITY AS PRESENTMAJORDISABILITY, MONTH_ONSET_ELIGIBILITY_DT AS MONTHONSETELIGIBILITYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, END_DT AS ENDDT, SDA_CRITERIA_SW AS SDACRITERIASW, MRT_MA_DEFERRAL_DT AS MRTMADEFERRALDT, MRT_SDA_DEFERRAL_DT AS MRTSDADEFERRALDT, rowid from DC_DISABLE_DETERMINATION WHERE INDV_ID IN (");

    		// Stripping single quotes lets a pre-quoted list such as '1','2' bind the same values
    		// as 1,2.
    		if(sIndvList.contains("'")) {
    		  
    		  sIndvList = sIndvList.replace("'", "");
    		}
    		String[] strArray = sIndvList.split(",");
    		List params = new ArrayList();
    		for (int i=0; i < strArray.length; i++) {
    			sqlString.append("?");    		
    			params.add(strArray[i]);
        		if ((i+1) != strArray.length) {
        			sqlString.append(",");
        		}    			
    		}    		
    		sqlString.append(") "); 
    		// Casting the column to DATE drops any time of day, so a row starting later on the
    		// month's first day still passes the begin test.
    		sqlString.append("AND CAST(EFF_BEGIN_DT AS DATE) <= CAST(? AS DATE) ");
    		params.add (begDate);
    		sqlString.append(" AND (EFF_END_DT is Null ");
    		sqlString.append(" OR CAST(EFF_END_DT AS DATE) >= CAST(? AS DATE) )");
    		params.add(endDate);

    		DcDisableDeterminationCargo[] cargo = getCargoArray(sqlString.toString(), params, DcDisableDeterminationCargo.class);

    		return cargo;
    		
    	}
    	catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Returns every row for the given individuals whose HIST_NAV_IND is S or P, ordered by
     * individual.
     */
    public DcDisableDeterminationCargo[]  findByIndividualsInCase(int maxRows,Long[] indvId ) throws GenericRunTimeException {
    	
    	Map<String, Object> map = new HashMap<String,Object>();    	
    	try {
    		StringBuffer clause = new StringBuffer( "INDV_ID IN (");
    		for (int i = 0 ; i < indvId.length; i++){
    					// The numeric IDs are written straight into the clause text rather than
    					// bound, joined by commas with none after the last.
    					clause.append(indvId[i]); 
    				if ( (i + 1)  != indvId.length){
    					clause.append(",");
    				}
    		}
    		clause.append(")");
    		// The ORDER BY is carried inside the ready clause text, so the row order comes from
    		// this fragment.
    		clause.append(" AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
    		map.put("READY_WHERE_CLAUSE", clause.toString() );
    		return getReturnCargo(map);
    	}
    	catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	
    	
    }
    
    /**
     * Same selection as findByIndividualsInCase, further limited to rows that are open or end at
     * or after CURRENT_TIMESTAMP, which the database evaluates at query time.
     */
    public DcDisableDeterminationCargo[]  findByIndividualsInCaseEffEndDate(int maxRows,Long[] indvId ) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String,Object>();
    	
    	try {
    		StringBuffer clause = new StringBuffer( " INDV_ID IN (");
    		for (int i = 0 ; i < indvId.length; i++){
    					clause.append(indvId[i]);
    				if ( (i + 1)  != indvId.length){
    					clause.append(",");
    				}
    		} 
    		clause.append(")");
    		clause.append(" AND HIST_NAV_IND IN ('S','P')  ");
    		clause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= CURRENT_TIMESTAMP) ORDER BY INDV_ID");
    		map.put("READY_WHERE_CLAUSE", clause.toString() );
    		return getReturnCargo(map);
    	}
    	catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    	
    	
    }
    
    /**
     * Expects args in this order: a long[] of individual IDs, the begin-from and begin-to
     * timestamps (either may be null), and a Boolean void switch; the casts run before the try, so
     * a mismatched type surfaces as ClassCastException unwrapped.
     */
    public DcDisableDeterminationCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException{
    	long[] indvId = (long[]) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean)args.get(3);

		// Today's date from FwCalendar becomes the upper bound only when a from date is given
		// without a to date.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			StringBuffer clause = new StringBuffer();

			clause.append(" INDV_ID IN (");
			for (int i = 0 ; i < indvId.length; i++){
						clause.append(indvId[i]);
					if ( (i + 1)  != indvId.length){
						clause.append(",");
					}
			}
			clause.append(")");

			/**
			 * Either the from date, the to date or both may be supplied.
			 * If just the from date is supplied, the query uses the current date as the to date.
			*/

			if (effBeginToDate != null){
				// With a to date, the range is from..to if a from date exists and open-ended below
				// otherwise; when both dates are null no date filter is added at all.
				clause.append(" AND (" + (effBeginFromDate != null ? "EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " : "") + "EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) +" )" );
			}

			// This branch and the one above are mutually exclusive, because this one needs the to
			// date to be null.
			if(effBeginFromDate!= null && effBeginToDate == null){
				clause.append(" AND ( EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(currDate) +" ) ");
			}

			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause );
			//If void Switch On it to retrieve audit records
			if(!(voidSw)){
				return getReturnCargo(map);
			}
			Collection<DcDisableDeterminationCargo> coll =  getAll(map);
			// The audit DAO is looked up from a fresh cargo's TYPE, and the same map is reused so
			// the audit query applies the identical clause and ordering.
			DataAccessObject<DomainObject> auditDAO= HistoryPersisterHelper.getAuditDAOForType(new DcDisableDeterminationCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for(DomainObject dObj: coll1){
				coll.add((DcDisableDeterminationCargo)dObj);
			}
			DcDisableDeterminationCargo[] colrows = new DcDisableDeterminationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	    	 
    }	
    /**
	 * Method findByNextRecord
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcDisableDeterminationCargo[] findByNextRecord(int maxRows, List args ) throws GenericRunTimeException{
		// Reads args as individual ID (Long), reference begin timestamp, and void switch, then
		// selects rows beginning strictly after that timestamp, earliest first, with ties broken
		// by update date.
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = (Long) args.get(0) ;
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean)args.get(2);

		Map<String, Object> map = new HashMap<String,Object>();
		try {
			String whereClause = "( (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT >"+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";

			map.put("READY_WHERE_CLAUSE", whereClause );

			//If void Switch On it to retrieve audit records
			if(!(voidSw)){
				return getReturnCargo(map);
			}
			Collection<DcDisableDeterminationCargo> coll =  getAll(map);
			DataAccessObject<DomainObject> auditDAO= HistoryPersisterHelper.getAuditDAOForType(new DcDisableDeterminationCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for(DomainObject dObj: coll1){
				coll.add((DcDisableDeterminationCargo)dObj);
			}
			DcDisableDeterminationCargo[] colrows = new DcDisableDeterminationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	    	 
	}

	/**
	 * Method findByPreviousRecord
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcDisableDeterminationCargo[] findByPreviousRecord(int maxRows, List args ) throws GenericRunTimeException{
		// Mirror of findByNextRecord: same three positional args, but selects rows that begin
		// strictly before the reference timestamp.
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = (Long) args.get(0) ;
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean)args.get(2);
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			String whereClause = "( (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <"+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";

			map.put("READY_WHERE_CLAUSE", whereClause );
			//If void Switch On it to retrieve audit records
			if(!(voidSw)){
				return getReturnCargo(map);
			}
			Collection<DcDisableDeterminationCargo> coll =  getAll(map);
			DataAccessObject<DomainObject> auditDAO= HistoryPersisterHelper.getAuditDAOForType(new DcDisableDeterminationCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			for(DomainObject dObj: coll1){
				coll.add((DcDisableDeterminationCargo)dObj);
			}
			DcDisableDeterminationCargo[] colrows = new DcDisableDeterminationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	    	 
	}

	/**
	 * Method findByPreviousDate
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcDisableDeterminationCargo[] findByPreviousDate(int maxRows, List args ) throws GenericRunTimeException{
		// Args are read as: index 0 the ID, index 1 the reference begin date, index 2 the void
		// switch, index 3 the from date; rows must begin before the reference date and either be
		// open or end on or after the from date.
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = (Long) args.get(0) ;
		boolean voidSw = (Boolean)args.get(2);
		Timestamp effBeginDate =(Timestamp) args.get(1);
		Timestamp fromDate =(Timestamp) args.get(3);
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append("  (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT < "+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")  ");

			clause.append(" AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause );
			//If void Switch On it to retrieve audit records
			if(!(voidSw)){
				return getReturnCargo(map);
			}
			Collection<DcDisableDeterminationCargo> coll =  getAll(map);
			DataAccessObject<DomainObject> auditDAO= HistoryPersisterHelper.getAuditDAOForType(new DcDisableDeterminationCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for(DomainObject dObj: coll1){
				coll.add((DcDisableDeterminationCargo)dObj);
			}
			DcDisableDeterminationCargo[] colrows = new DcDisableDeterminationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	    	 
	}

	/**
	 * Method findByNextDate
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcDisableDeterminationCargo[] findByNextDate(int maxRows, List args ) throws GenericRunTimeException{
		// Selects rows that begin after the reference date but no later than an upper bound, and
		// that are open or end on or after the from date; the argument positions match
		// findByPreviousDate.
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = (Long) args.get(0) ;
		boolean voidSw = (Boolean)args.get(2);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate =(Timestamp) args.get(3);
		Timestamp toDate =null;
		// The optional to date is read only when the list holds exactly five entries; otherwise
		// the upper bound falls back to today's date.
		if(args.size() == 5)
			toDate = (Timestamp) args.get(4);

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			StringBuffer clause = new StringBuffer();
			// Only one of these two branches runs, and they differ only in the upper bound: the
			// supplied to date or today.
			if(toDate != null){
				clause.append(" (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <="+ DateFormatter.getDateForWhereClauseAnsi(toDate) + " AND EFF_BEGIN_DT >"+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+ " )");
				clause.append(" AND ( EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
				clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			}

			if(toDate== null){
				clause.append(" (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <="+ DateFormatter.getDateForWhereClauseAnsi(currDate) + " AND EFF_BEGIN_DT > "+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate)+ " )");
				clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
				clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			}

			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause );
			//If void Switch On it to retrieve audit records
			if(!(voidSw)){
				return getReturnCargo(map);
			}
			Collection<DcDisableDeterminationCargo> coll =  getAll(map);
			DataAccessObject<DomainObject> auditDAO= HistoryPersisterHelper.getAuditDAOForType(new DcDisableDeterminationCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for(DomainObject dObj: coll1){
				coll.add((DcDisableDeterminationCargo)dObj);
			}
			DcDisableDeterminationCargo[] colrows = new DcDisableDeterminationCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	    	 
	}

	/**
     * Method findByIndvID.
     * Queries the disability determination records based on individual ID.
	 * @param maxRows
	 * @param cargo
	 * @return disability determination records
	 * @throws GenericRunTimeException
	 */
	public DcDisableDeterminationCargo[] findByIndvID (int maxRows, DcDisableDeterminationCargo cargo) throws GenericRunTimeException {
		// Uses the first ten characters of each date's string form as a date literal (the
		// year-month-day part for a java.sql.Timestamp); a null begin or end date throws here and
		// is wrapped. Stored columns are cast through varchar(12) to DATE, so time of day is
		// ignored.
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			String whereClause = "(( INDV_ID = "+ cargo.getIndvId() + "AND cast(cast(eff_begin_dt as varchar(12)) as date) <= cast('"+cargo.getEffBeginDt().toString().substring(0, 10)+"' as date) and (cast(cast(eff_end_dt as varchar(12)) as date) >= cast('"+cargo.getEffEndDt().toString().substring(0, 10)+"' as date) or eff_end_dt is null)  ))";
			map.put("READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Exception in findByIndvID ::"+ e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcDisableDeterminationCargo[] findByIndvIDNoDt(int maxRows, DcDisableDeterminationCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String,Object>();
		
		try {			
			// Returns every row for the individual regardless of dates, with the most recent
			// EFF_BEGIN_DT first.
			String whereClause = "INDV_ID = "+ cargo.getIndvId() + " Order By EFF_BEGIN_DT desc";
			map.put("READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}    	
	}
	
	public DcDisableDeterminationCargo[] findByEffEndDt (int maxRows, DcDisableDeterminationCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			// Matches rows whose EFF_END_DT equals the cargo's end date exactly, as rendered by
			// DateFormatter.
			String whereClause = "INDV_ID ="+ cargo.getIndvId()+" AND (EFF_END_DT = "+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+")";
			map.put("READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcDisableDeterminationCargo[] findByIndvIdEffEndDt (int maxRows, DcDisableDeterminationCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			// Passes the criteria as key-to-value entries instead of a ready clause; the second
			// key is the expression text TRUNC(EFF_END_DT) rather than a plain column name.
			map.put("INDV_ID",cargo.getIndvId());
			map.put("TRUNC(EFF_END_DT)",cargo.getEffEndDt());
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	
	public DcDisableDeterminationCargo[] findByDisabilityEndDt(int maxRows, DcDisableDeterminationCargo cargo,  Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			// Selects the individual's rows whose end date, truncated to the day, falls within
			// beginDate..endDate with both ends included.
			String whereClause =  "INDV_ID ="+ cargo.getIndvId()+" AND TRUNC(EFF_END_DT) >="+DateFormatter.getDateForWhereClauseAnsi(beginDate)+" AND TRUNC(EFF_END_DT) <="+DateFormatter.getDateForWhereClauseAnsi(endDate);
			map.put("READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	    	
	}
	
	public DcDisableDeterminationCargo[] findByDeterminationIndvs(int maxRows, StringBuffer indvList) throws GenericRunTimeException {
		
		
		try {
			// indvList is inserted right after "in", so it must already be the full parenthesized
			// list text. The inner join yields one row per matching pair, so an individual with
			// several rows in both tables appears more than once.
			String sqlString = "Select B.INDV_ID,B.SSA_APPLIED_DT,B.SSI_APPLIED_DT from DC_DISABILITY A INNER JOIN DC_DISABLE_DETERMINATION B  on  A.INDV_ID = B.INDV_ID and A.indv_id in " + indvList +"  ORDER BY A.INDV_ID,A.EFF_END_DT DESC ";
			SQLCommand command = getSqlCommand(sqlString);
			Collection<Map<String, Object>> results = command.execute();
			List<DcDisableDeterminationCargo> resultList = new ArrayList<DcDisableDeterminationCargo>();
			// Only the three selected columns reach each new cargo, so every other cargo field
			// keeps the value a freshly constructed cargo has.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcDisableDeterminationCargo newCargo = new DcDisableDeterminationCargo();			
				// A new ObjectPopulator is made for each result row, while the property populator
				// and its CargoPropertyMapper are shared across all rows.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcDisableDeterminationCargo[] colrows = new DcDisableDeterminationCargo[resultList.size()];			
			resultList.toArray(colrows);			
			return colrows;
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcDisableDeterminationCargo[] findByDisabilityReviewDt (int maxRows, DcDisableDeterminationCargo cargo,  Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			String whereClause;
			// Same inclusive day-truncated window as findByDisabilityEndDt, but applied to END_DT,
			// and rows without an END_DT are excluded.
			whereClause =  "INDV_ID ="+ cargo.getIndvId()+
			"AND TRUNC(END_DT) >="+DateFormatter.getDateForWhereClauseAnsi(beginDate)+
			" AND TRUNC(END_DT) <="+DateFormatter.getDateForWhereClauseAnsi(endDate)+
			" AND END_DT IS NOT NULL ";
			map.put("READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcDisableDeterminationCargo[] findByMRTDefDate(int maxRows,long caseNum,String progCd) throws GenericRunTimeException {
	
		StringBuffer clause = new StringBuffer ();
		Map<String, Object> map = new HashMap<String,Object>();		
		try {	
			// Program codes compare case-insensitively; TF filters on the SDA deferral date and MA
			// on the MA deferral date, while any other code leaves the clause empty. A null progCd
			// throws here and is wrapped.
			if (progCd.equalsIgnoreCase("TF")){
				// The subquery keeps only individuals on the case with an open program row for the
				// same program and AID_REQUEST_SW 'Y'.
				clause.append(" MRT_SDA_DEFERRAL_DT is not NULL and " +
						"  INDV_ID in ( SELECT INDV_ID from DC_CASE_PROGRAM_INDV  " +
									  "where CASE_NUM="+ caseNum+" and AID_REQUEST_SW='Y' AND EFF_END_DT is NULL  " +
									  "AND PROG_CD='TF')  ");
			}
			else if (progCd.equalsIgnoreCase("MA")) {
				clause.append( " MRT_MA_DEFERRAL_DT is not NULL and " +
						"  INDV_ID in ( SELECT INDV_ID from DC_CASE_PROGRAM_INDV  " +
									  "where CASE_NUM="+ caseNum+" and AID_REQUEST_SW='Y' AND EFF_END_DT is NULL  " +
									  " AND PROG_CD='MA' ) ");
			}
			
	    	map.put("READY_WHERE_CLAUSE", clause.toString() );
			return getReturnCargo(map);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		  
	}
	

	/**
	 * Rows of the individual in effect in the month of effBeginDt (the EDM): INDV_ID = ?, EFF_BEGIN_DT <=
	 * LAST_DAY(edm) and EFF_END_DT >= edm or open (values: indvId, effBeginDt).
	 */
	public DcDisableDeterminationCargo[] findByCaseIndv(int maxRows, DcDisableDeterminationCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// The begin date is bound twice because two placeholders use it: LAST_DAY turns the
			// first into the month's last day, while the second is compared as given. With a begin
			// date on the 10th, a row starting on the 20th of that month matches, but a row that
			// ended on the 5th does not.
			return findWhere("INDV_ID = ? AND EFF_BEGIN_DT <= LAST_DAY(?) AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT", cargo.getIndvId(), cargo.getEffBeginDt(), cargo.getEffBeginDt());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
