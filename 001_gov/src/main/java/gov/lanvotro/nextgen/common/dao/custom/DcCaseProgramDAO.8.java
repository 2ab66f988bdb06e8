package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The finders here build SQL where-clauses or full queries for case program
// records and return them as cargo arrays.
public class DcCaseProgramDAO extends DcCaseProgramGenDAO {
	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. O'B becomes
	 * O''B. Null comes back as null, and the callers' string concatenation then writes the word
	 * null between the quotes.
	 */
	private static String sqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
    /**
     * Builds a full SELECT rather than a where-clause, so it runs its own SQLCommand and fills the
     * cargo itself instead of calling getReturnCargo.
     */
    public DcCaseProgramCargo[] findByCaseNumforPE
        ( int maxRows, DcCaseProgramCargo cargo)
        throws GenericRunTimeException
    {
        final String METHOD = "findByCaseNum";
        Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + cargo);
        
        try {
            StringBuffer clause = new StringBuffer();
            clause.append("SELECT * FROM DC_CASE_PROGRAM DC WHERE "); 
            // Keeps only open rows (no end date) with status PE and history indicator P or S, and
            // leaves out program MA.
            clause.append(" \tDC.PROG_STATUS_CD = 'PE' and dc.prog_cd != 'MA' and dc.eff_end_dt is null and dc.hist_nav_ind in ('P','S') ");
            // The case number is appended without quotes, so it is compared as a number.
            clause.append(" \tand dc.case_num = ").append(cargo.getCaseNum());
              
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
            
            Collection<Map<String, Object>> results = command.execute();
            
            List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            
            // The mapper is set once, before the loop, so every row's populator shares it.
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Map<String, Object> result : results) {
                DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            // The array is sized to the list, so toArray fills it in place. No rows gives a
            // zero-length array, never null.
            DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            // Any failure, including one from cargo population, is rethrown unchecked with the
            // original as cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }    
    
    /**
     * Returns the case's denied or terminated (TN, DN) rows for one program, current history rows
     * only. The clause reaches the inherited getReturnCargo under the READY_WHERE_CLAUSE key.
     */
    public DcCaseProgramCargo[] findNEMAByCaseNum
    ( int maxRows, DcCaseProgramCargo cargo)
    throws GenericRunTimeException
{
	final String METHOD = " findByCaseNumAndProgramCd ";
	Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + cargo);
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// The outer parentheses keep the clause grouped as one condition wherever it is placed.
		String whereClause = "( CASE_NUM= " + cargo.getCaseNum() + 
								" AND PROG_CD = '" + sqlLiteral(cargo.getProgCd()) + 
								"' AND PROG_STATUS_CD IN('TN','DN') AND HIST_NAV_IND IN('S','P')) " ;
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map); 

	} catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}	
}   

    /**
     * Matches rows for the case and program that are still open or end on or after the cargo's end
     * date.
     */
    public DcCaseProgramCargo[] findByCaseNumProgCd
    ( int maxRows, DcCaseProgramCargo cargo)
    throws GenericRunTimeException
{
	final String METHOD = " findByCaseNumAndProgramCd ";
	Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + cargo);
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// The formatted end date is inserted as returned by DateFormatter; no quotes are added
		// here.
		String whereClause = "( CASE_NUM= " + cargo.getCaseNum() + "AND PROG_CD = '" + sqlLiteral(cargo.getProgCd()) +  "'  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " +  DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + ") AND HIST_NAV_IND IN ('S','P') ) ";
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map); 

	} catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}	
}   
    /**
     * The ORDER BY travels inside the where-clause text, so rows come back earliest REQUEST_DT
     * first. It must stay at the end of the string.
     */
    public DcCaseProgramCargo[] findMinRequestForCase
    ( int maxRows, DcCaseProgramCargo cargo)
    throws GenericRunTimeException
{
	final String METHOD = " findMinRequestForCase ";
	Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + cargo);
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		String whereClause =  new StringBuilder() 
		.append("CASE_NUM =")
		.append(cargo.getCaseNum())
		.append(" AND PRIOR_MEDICAID_CD = 'P0'")
		.append(" order by REQUEST_DT ASC")
		.toString();	
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map); 

	} catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}	
}  

   
    /**
     * Returns the case's other programs that are still open. Unlike most finders here, it does not
     * filter on HIST_NAV_IND.
     */
    public DcCaseProgramCargo[] findByCaseNumProgCdNotIn
    ( int maxRows, DcCaseProgramCargo cargo)
    throws GenericRunTimeException
 	{
 		final Map<String, Object> map = new HashMap<String, Object>();
 		try {
 			final String clause =  " PROG_CD != '"  + sqlLiteral(cargo.getProgCd()) + "' and EFF_END_DT IS NULL AND  CASE_NUM ="
 					+ cargo.getCaseNum() ;
 			map.put("READY_WHERE_CLAUSE", clause);
 			return getReturnCargo(map);
 		       } catch (final Exception e) {
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	} 
    /**
     * Every code in the filter comes from the cargo, so the cargo must carry prior Medicaid code,
     * program code and status code.
     */
    public DcCaseProgramCargo[] findOngoingMedicaidForCase
    ( int maxRows, DcCaseProgramCargo cargo)
    throws GenericRunTimeException
{
	final String METHOD = " findOngoingMedicaidForCase ";
	Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + cargo);
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		StringBuilder whereClause =  new StringBuilder() 
		.append("CASE_NUM =")
		.append(cargo.getCaseNum())
		.append(" AND PRIOR_MEDICAID_CD = '")
		.append(sqlLiteral(cargo.getPriorMedicaidCd()))
		.append("'")
		.append(" AND PROG_CD = '")
		.append(sqlLiteral(cargo.getProgCd()))
		.append("'")
		.append(" AND PROG_STATUS_CD = '")
		.append(sqlLiteral(cargo.getProgStatusCd()))
		.append("'")
		.append(" AND EFF_END_DT IS NULL ")
		.append(" AND HIST_NAV_IND IN ('")
		.append('S')
		.append("','")
		.append('P')
		.append("')");	
		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		return getReturnCargo(map); 

	} catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}	
}      
	/**
	 * Same filter as findOngoingMedicaidForCase without the status-code condition, so it returns
	 * open rows in any status.
	 */
	public DcCaseProgramCargo[] findOngoingAppRcvDtForRetro
	( int maxRows, DcCaseProgramCargo cargo) 
	throws GenericRunTimeException  {
		final String METHOD = " findOngoingMedicaidForCase ";
		Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause =  new StringBuilder() 
			.append("CASE_NUM =")
			.append(cargo.getCaseNum())
			.append(" AND PRIOR_MEDICAID_CD = '")
			.append(sqlLiteral(cargo.getPriorMedicaidCd()))
			.append("'")
			.append(" AND PROG_CD = '")
			.append(sqlLiteral(cargo.getProgCd()))
			.append("'")
			.append(" AND EFF_END_DT IS NULL ")
			.append(" AND HIST_NAV_IND IN ('")
			.append('S')
			.append("','")
			.append('P')
			.append("')");	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map); 

		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}	
	/**
	 * Retrieves all the DC_CASE_PROGRAM elements, based on the PROG_STATUS_DT
	 * @param maxRows
	 * @param cargo
	 */
	public DcCaseProgramCargo[] findByProgStatusDate(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		final String METHOD = " findByDeniedPrograms ";
		Debug.println(METHOD + " maxRows= " + maxRows);
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Matches one exact PROG_STATUS_DT and only the prior Medicaid codes P1, P2 and P3.
			final String clause = new StringBuilder().append("PROG_CD ='")
					.append(sqlLiteral(cargo.getProgCd())).append("' AND CASE_NUM =")
					.append(cargo.getCaseNum())
					.append(" AND PRIOR_MEDICAID_CD IN('P1','P2','P3') ") 
					.append(" AND PROG_STATUS_DT =")
					.append(DateFormatter.getDateForWhereClause(cargo.getProgStatusDt()))
					.toString();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		       } catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 /**
	  * Both effective dates must match exactly, so the cargo needs begin and end dates for the
	  * wanted period.
	  */
	 public DcCaseProgramCargo[] findRetroByBenefitMonth( int maxRows, DcCaseProgramCargo caseProgramCargo ) throws GenericRunTimeException {
		 Map<String, Object> map = new HashMap<String, Object>();
	 	try{
			String whereClause =  new StringBuilder() 
			.append("CASE_NUM = ")
			.append(caseProgramCargo.getCaseNum())
			.append("AND  PROG_CD = '")
			.append(sqlLiteral(caseProgramCargo.getProgCd()))
			.append("' AND EFF_BEGIN_DT = ")
			.append(DateFormatter.getDateForWhereClause(caseProgramCargo.getEffBeginDt()))
			.append(" AND EFF_END_DT = ")
			.append(DateFormatter.getDateForWhereClause(caseProgramCargo.getEffEndDt()))
			.append(" AND PRIOR_MEDICAID_CD IN ('P1','P2','P3')")
			.append(" AND HIST_NAV_IND IN ('S','P')")
			.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		       } catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	 }
		/**
		 * Filters on the cargo's prior Medicaid code, not on PROG_CD. HIST_NAV_IND is written
		 * table-qualified.
		 */
		public DcCaseProgramCargo[] findPOByProgramCode(
				int maxRows, DcCaseProgramCargo dcCaseProgramCargo) throws GenericRunTimeException {
			final String METHOD = "findByProgramCode";
			Debug.println(METHOD + " maxRows= " + maxRows + " cargo="
					+ dcCaseProgramCargo);
			Map<String, Object> map = new HashMap<String, Object>();
			try {				
				String whereClause = " CASE_NUM = " + dcCaseProgramCargo.getCaseNum() + " AND PRIOR_MEDICAID_CD =  '" 
				+ sqlLiteral(dcCaseProgramCargo.getPriorMedicaidCd()) + "' AND DC_CASE_PROGRAM.HIST_NAV_IND IN ('S','P') ";			
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (final Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
 	/**
 	 * Under SQL NOT IN, rows whose PRIOR_MEDICAID_CD is null are excluded too, along with P1 to
 	 * P3.
 	 */
 	public DcCaseProgramCargo[] findByCaseNumberNonRetro( int maxRows, DcCaseProgramCargo maNonRetroCargo ) 
 			throws GenericRunTimeException {
		final String METHOD = " findByCaseProgram ";
		Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + maNonRetroCargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM = " + maNonRetroCargo.getCaseNum() + " AND HIST_NAV_IND IN ('S', 'P') AND PRIOR_MEDICAID_CD NOT IN('P1','P2','P3')";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (final Exception e) {   
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Covers every case the individual belongs to through DC_CASE_INDIVIDUAL, and returns its TN
	 * or DN program rows.
	 */
	public DcCaseProgramCargo[] findCaseNumByProgStatusCd(long indvId) throws GenericRunTimeException
	{
		try
		{
			StringBuffer whereClause=new StringBuffer();
			// Each column is aliased to its name with underscores removed, e.g. CASE_NUM AS
			// CASENUM. Keep that form when adding a column, and keep this list matching the one in
			// findCaseNumInOpenStatus.
			whereClause.append("select  CASE_NUM AS CASENUM, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, PROG_STATUS_CD AS PROGSTATUSCD, PROG_STATUS_DT AS PROGSTATUSDT, PROG_RESCIND_DT AS PROGRESCINDDT, PROG_RESCIND_CD AS PROGRESCINDCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, EXPEDITED_SW AS EXPEDITEDSW, ARCHIVE_DT AS ARCHIVEDT, APPLICATION_DT AS APPLICATIONDT, CONVERSION_DT AS CONVERSIONDT, WITHDRAW_DT AS WITHDRAWDT, WITHDRAW_SW AS WITHDRAWSW, REQUEST_DUE_DT AS REQUESTDUEDT, DELAY_RSN_DT AS DELAYRSNDT, DELAY_RSN_CD AS DELAYRSNCD, OTTANF_REQUESTED_SW AS OTTANFREQUESTEDSW, INTERVIEW_DT AS INTERVIEWDT, DENIAL_REASON_CD AS DENIALREASONCD, PROCESS_ID AS PROCESSID, SER_SERVICE_CD AS SERSERVICECD, FIRST_EXP_SCREEN_RESULT_SW AS FIRSTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_RESULT_SW AS LATESTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_DT AS LATESTEXPSCREENDT, CV_MODE_SW AS CVMODESW, DENIAL_DT AS DENIALDT, APPLICATION_RECEIVED_DT AS APPLICATIONRECEIVEDDT, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, PROG_WITHDRAW_CD AS PROGWITHDRAWCD, OP_BENEFIT_AMT AS OPBENEFITAMT, MEDICAID_TYPE_CD AS MEDICAIDTYPECD, WAITLIST_SCREENING_SW AS WAITLISTSCREENINGSW, REINSTATE_SW AS REINSTATESW, WITHDRAW_ADDTIONAL_INFO AS WITHDRAWADDTIONALINFO, WAITLIST_SCREENING_DT AS WAITLISTSCREENINGDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, HPE_APP_NUMBER AS HPEAPPNUMBER, KINSHIP_SW AS KINSHIPSW, DIVERSION_SW AS DIVERSIONSW, SHORT_TERM_NEED_SW AS SHORTTERMNEEDSW, LIHEAP_FUEL_REQ_SW AS LIHEAPFUELREQSW, LIHEAP_MONTHS AS LIHEAPMONTHS, PROG_STATUS_CHANGE_DT AS PROGSTATUSCHANGEDT, EXP_SNAP_LATE_REVIEW_SW AS EXPSNAPLATEREVIEWSW, PROG_SRC_CD AS PROGSRCCD, ROWID from DC_CASE_PROGRAM");
			whereClause.append(" WHERE CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = ");
			// indvId is a long and is appended as a bare number.
			whereClause.append(indvId);
			whereClause.append(" ) AND PROG_STATUS_CD IN ('TN','DN')");
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), whereClause.toString());
			Collection<Map<String, Object>> results = command.execute();
			
			List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
			    DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
			    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			    populator.execute();
			    resultList.add(newCargo);
			}
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			// These two finders log before rethrowing. The where-clause finders above only
			// rethrow.
			logger.log("exception", 4, "Exception occurred in findCaseNumByProgStatusCd: ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Complement of findCaseNumByProgStatusCd: the same columns and individual lookup, but
	 * programs whose status is not TN or DN.
	 */
	public DcCaseProgramCargo[] findCaseNumInOpenStatus(long indvId) throws GenericRunTimeException
	{
		try
		{
			StringBuffer whereClause=new StringBuffer();
			whereClause.append("select  CASE_NUM AS CASENUM, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, PROG_STATUS_CD AS PROGSTATUSCD, PROG_STATUS_DT AS PROGSTATUSDT, PROG_RESCIND_DT AS PROGRESCINDDT, PROG_RESCIND_CD AS PROGRESCINDCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, EXPEDITED_SW AS EXPEDITEDSW, ARCHIVE_DT AS ARCHIVEDT, APPLICATION_DT AS APPLICATIONDT, CONVERSION_DT AS CONVERSIONDT, WITHDRAW_DT AS WITHDRAWDT, WITHDRAW_SW AS WITHDRAWSW, REQUEST_DUE_DT AS REQUESTDUEDT, DELAY_RSN_DT AS DELAYRSNDT, DELAY_RSN_CD AS DELAYRSNCD, OTTANF_REQUESTED_SW AS OTTANFREQUESTEDSW, INTERVIEW_DT AS INTERVIEWDT, DENIAL_REASON_CD AS DENIALREASONCD, PROCESS_ID AS PROCESSID, SER_SERVICE_CD AS SERSERVICECD, FIRST_EXP_SCREEN_RESULT_SW AS FIRSTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_RESULT_SW AS LATESTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_DT AS LATESTEXPSCREENDT, CV_MODE_SW AS CVMODESW, DENIAL_DT AS DENIALDT, APPLICATION_RECEIVED_DT AS APPLICATIONRECEIVEDDT, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, PROG_WITHDRAW_CD AS PROGWITHDRAWCD, OP_BENEFIT_AMT AS OPBENEFITAMT, MEDICAID_TYPE_CD AS MEDICAIDTYPECD, WAITLIST_SCREENING_SW AS WAITLISTSCREENINGSW, REINSTATE_SW AS REINSTATESW, WITHDRAW_ADDTIONAL_INFO AS WITHDRAWADDTIONALINFO, WAITLIST_SCREENING_DT AS WAITLISTSCREENINGDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, HPE_APP_NUMBER AS HPEAPPNUMBER, KINSHIP_SW AS KINSHIPSW, DIVERSION_SW AS DIVERSIONSW, SHORT_TERM_NEED_SW AS SHORTTERMNEEDSW, LIHEAP_FUEL_REQ_SW AS LIHEAPFUELREQSW, LIHEAP_MONTHS AS LIHEAPMONTHS, PROG_STATUS_CHANGE_DT AS PROGSTATUSCHANGEDT, EXP_SNAP_LATE_REVIEW_SW AS EXPSNAPLATEREVIEWSW, PROG_SRC_CD AS PROGSRCCD, ROWID from DC_CASE_PROGRAM");
			whereClause.append(" WHERE CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = ");
			whereClause.append(indvId);
			// A row with a null PROG_STATUS_CD fails NOT IN as well as IN, so neither finder
			// returns it.
			whereClause.append(" ) AND PROG_STATUS_CD NOT IN ('TN','DN')");
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), whereClause.toString());
			Collection<Map<String, Object>> results = command.execute();
			
			List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
			    DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
			    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			    populator.execute();
			    resultList.add(newCargo);
			}
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			logger.log("exception", 4, "Exception occurred in findCaseNumInOpenStatus: ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
