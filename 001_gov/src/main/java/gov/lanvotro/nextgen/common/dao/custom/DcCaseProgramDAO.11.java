package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query methods for DC_CASE_PROGRAM. Each method builds a where clause or SQL string,
 * runs it, and maps the rows to DcCaseProgramCargo objects.
 */
public class DcCaseProgramDAO extends DcCaseProgramGenDAO {

	private static ILog logger = FwLogger4J.getInstance();

   /**
    * 
    * Method getClosedCasesLIWithPayment
    * 
    * Find closed LI cases of the given year that have a warrant payment or LIHEAP detail in that fiscal year
    * 
    * @param maxRows
    * @param year
    */
	public DcCaseProgramCargo[] getClosedCasesLIWithPayment(int maxRows, String year)
    throws GenericRunTimeException {

    try {
	    // The three placeholders all take the same year: first as the year of PROG_STATUS_DT,
	    // which TO_CHAR renders as four digits, then as FISCAL_YEAR in each payment subquery. A
	    // case qualifies with either a warrant payment or a LIHEAP detail.
	    String sqlString = 
		    "SELECT C.* FROM DC_CASE_PROGRAM C " +
		    " WHERE C.PROG_STATUS_CD IN ('TN','DN')" +
		    " AND C.PROG_CD = 'LI' AND TO_CHAR(C.PROG_STATUS_DT,'YYYY') = ?" + " AND C.HIST_NAV_IND IN ('S','P') " +
		    " AND (C.CASE_NUM IN (SELECT DISTINCT CASE_NUM FROM BI_WARRANT_PAYMENT_DETAIL WHERE PROGRAM_CD = 'LI' " +
		    " AND FISCAL_YEAR = ?) " +
									    " OR C.CASE_NUM IN (SELECT DISTINCT CASE_NUM FROM BI_LIHEAP_DETAIL WHERE FISCAL_YEAR = ?)) ";

		// One value per placeholder, in placeholder order; adding or removing a ? means changing
		// these adds to match.
		ArrayList<Object> params = new ArrayList<Object>();
		params.add(year);
		params.add(year);
		params.add(year);
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
		Collection<Map<String, Object>> results = (Collection) command.execute();
		List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
		    DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		    populator.execute();

		    resultList.add(newCargo);
		}

		// toArray into an exactly sized array fills that array in place, so its return value is
		// not needed.
		DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
		resultList.toArray(colrows);
		EDBCLogger.debug("Outside findCasesForClosedLI records found>>"+ resultList.size());
		return colrows;

	} catch (Exception e) {
	    // Every failure, including a bad cast or mapping error, reaches callers as
	    // GenericRunTimeException with the original as cause.
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    		/**
    		 * Finds the current case program rows of the cargo's case and program.
		 * @throws GenericRunTimeException
    		 */
		public DcCaseProgramCargo[] findByCaseProgCd(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException
		{
			
			try
			{
				// Only rows with HIST_NAV_IND S or P are returned; the case and program come from
				// the cargo and are bound as parameters.
				String sqlString = "SELECT * FROM DC_CASE_PROGRAM WHERE CASE_NUM = ? AND PROG_CD = ?"
						+ "  AND HIST_NAV_IND IN ('S','P')";
				ArrayList<Object> params = new ArrayList<Object>();
				params.add(cargo.getCaseNum());
				params.add(cargo.getProgCd());
				return runCargoQuery(sqlString, params);
			}
			catch(Exception e)
			{
				
				// Logged here before wrapping, unlike most finders in this class, which only wrap.
				logger.log("exception",4,"Exception is occured at DcCaseProgramDAO:findByCaseProgCd() method",e);
				GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
				throw ge;
			}
		}
	
	/**
	 * Method findProgramListByCaseNum.
	 * @param maxRows
	 * @param aCaseNum
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findProgramListByCaseNum(int maxRows, long aCaseNum) throws GenericRunTimeException {
		// Stays null when the query finds no programs, so callers get null here, not an empty
		// array.
		DcCaseProgramCargo[] colrows = null;
		try {
			String program;
			DcCaseProgramCargo row;
			ArrayList<DcCaseProgramCargo> v;
			
			// DISTINCT leaves one row per program code and only PROG_CD is selected, so each
			// returned cargo carries just its progCd; MA programs are left out.
			String clause = " SELECT DISTINCT PROG_CD FROM DC_CASE_PROGRAM WHERE CASE_NUM=" + aCaseNum
					+ " AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') AND PROG_CD <> 'MA' ";
			v = new ArrayList<DcCaseProgramCargo>();
			SQLCommand command  = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			// The cast requires execute() to return an ArrayList here; a different collection
			// fails with ClassCastException, which is rethrown below as GenericRunTimeException.
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					program=(String)result.get("PROG_CD");
					row=new DcCaseProgramCargo();
					row.setProgCd(program);
					v.add(row);
				}
				colrows=new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
			throw ge;
		}
	}
	
   /**
     * Method findByCaseTerminatedLatest.
     * @param maxRows
     * @param cargo
     * @return DcCaseProgramCargo[]
     */
    public DcCaseProgramCargo[] findByCaseTerminatedLatest(int maxRows, DcCaseProgramCargo cargo)
    	throws GenericRunTimeException {
    	try {
    		Map<String, Object> map = new HashMap<String, Object>();
    		// Both the program row and the case itself in DC_CASES must be TN or DN, and only the
    		// row with no EFF_END_DT counts.
    		String whereClause =
    			new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(
    				" AND PROG_STATUS_CD IN ('TN','DN')").append(" AND HIST_NAV_IND IN ('S','P')").append(
    				" AND EFF_END_DT IS NULL").append(
    				" AND CASE_NUM IN (SELECT CASE_NUM FROM DC_CASES WHERE CASE_STATUS_CD IN ('TN','DN'))").toString();
            map.put("READY_WHERE_CLAUSE",whereClause);
    		return this.getReturnCargo(map);
        }catch(Exception e)
            {
                logger.log("exception",4,"Exception is occured at findByCaseTerminatedLatest() method",e);
                GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
                throw ge;
            }        
        }
	
	/**
	 * Method findByCaseTerminatedLatestForAssociation.
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseTerminatedLatestForAssociation(int maxRows, DcCaseProgramCargo cargo)
       		   throws GenericRunTimeException {
       		   try {
       		   	Map<String, Object> map = new HashMap<String, Object>();
       		   	// Same as findByCaseTerminatedLatest except that DN is left out, both for the
       		   	// program row and for the case in DC_CASES.
       		   	String whereClause =
       		   		new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(
       		   			" AND PROG_STATUS_CD IN ('TN')").append(" AND HIST_NAV_IND IN ('S','P')").append(
       		   			" AND EFF_END_DT IS NULL").append(
       		   			" AND CASE_NUM IN (SELECT CASE_NUM FROM DC_CASES WHERE CASE_STATUS_CD IN ('TN'))").toString();
                   map.put("READY_WHERE_CLAUSE",whereClause);
       		   	return this.getReturnCargo(map);
                }catch(Exception e)
                {
                   logger.log("exception",4,"Exception is occured at findByCaseTerminatedLatestForAssociation() method",e);
                   GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
                   throw ge;
                }
       	}
	
	/**
	 * Method findMinProgStatusDtCaseProgram.
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findMinProgStatusDtCaseProgram(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException
    {
        try{
        	Timestamp ts;
        	DcCaseProgramCargo[] colrows =null;
	        // MIN without GROUP BY always returns exactly one row, so the array always has length
	        // one; when no row matches, that row's PROG_STATUS_DT is null. Rows count if still
	        // open (EFF_END_DT null) or, even if end-dated, if they carry a prior Medicaid code
	        // P1, P2 or P3 with status PE or AP.
	        String sqlString= "select min(PROG_STATUS_DT) PROG_STATUS_DT FROM dc_case_program where CASE_NUM=? and PROG_CD = 'MA' " +
	        		" AND ((EFF_END_DT is Null  )"  +
	        		"     OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') AND PROG_STATUS_CD IN ('PE', 'AP')))";
	        ArrayList<DcCaseProgramCargo> v =new ArrayList<DcCaseProgramCargo>();
	        ArrayList<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			SQLCommand command  = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
	        for(Map<String, Object> result : results){
				// Null when no MA row matched, so the returned cargo's progStatusDt can be null.
				ts = (Timestamp) result.get("PROG_STATUS_DT");
				DcCaseProgramCargo row = new DcCaseProgramCargo();
				row.setProgStatusDt(ts);
				v.add(row);
			}
	        colrows =new DcCaseProgramCargo[v.size()];
	        v.toArray(colrows);
	        return colrows;
		}
        catch(Exception e)
        {
        	GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
            throw ge;
        }
    }
	
	/**
	 * Method findOpenCaseByCaseNum.
	 * @param maxRows
	 * @param caseNum
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findOpenCaseByCaseNum(int maxRows,long caseNum) throws GenericRunTimeException
	{
		try{
			// Open means the status is neither TN nor DN and the row has no EFF_END_DT.
			String sqlString= "select * from dc_case_program where hist_nav_ind in ('S','P') AND prog_status_cd NOT IN ('TN','DN') " +
					"AND prog_cd='TF' AND eff_end_dt IS NULL and case_num="+caseNum;
			SQLCommand command  = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>)command.execute();
			List<DcCaseProgramCargo> resultList= new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator= new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result: results){
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch(Exception e){
			GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
            throw ge;
		}
	}
	
	/**
	 * Method findClosedCaseByCaseNum.
	 * @param maxRows
	 * @param caseNum
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findClosedCaseByCaseNum(int maxRows,long caseNum) throws GenericRunTimeException
	{
		try{
			// Unlike findOpenCaseByCaseNum there is no EFF_END_DT filter, so end-dated TN rows are
			// returned as well.
			String sqlString= "select * from dc_case_program where hist_nav_ind in ('S','P') AND prog_status_cd ='TN' " +
					"AND prog_cd='TF' AND case_num="+caseNum;
			SQLCommand command  = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>)command.execute();
			List<DcCaseProgramCargo> resultList= new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator= new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result: results){
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		}catch(Exception e){
			GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
            throw ge;
		}
	}
	

	/**
	 * Method findByIndvTANFApproved.
	 * @param maxRows
	 * @param tsEndDate
	 * @param indvId
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByIndvTANFApproved(int maxRows, Timestamp tsEndDate, long indvId) 
	    throws GenericRunTimeException 
	{
		try
		{
			// Only TF programs in AP status on cases where indvId is an active member; a row
			// counts when it is open-ended or its EFF_END_DT falls on or after tsEndDate.
			String sqlString= new StringBuilder().
				append("select * from DC_CASE_PROGRAM " +
					"where prog_cd='TF' and prog_status_cd='AP'" +
					"and ")
					.append("case_num in (select case_num from dc_case_individual where indv_id=")
						.append(indvId)
							.append(" and active_in_case_sw='Y')")
							.append(" AND (EFF_END_DT >=").append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate)).append(" OR ")
							.append("     EFF_END_DT is Null ) ")
				.toString();
			SQLCommand command  = getSqlCommand(sqlString);
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>)command.execute();
			List<DcCaseProgramCargo> resultList= new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator= new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result: results){
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Method getClosedCCAPCaseByCaseNum.
	 * @param maxRows
	 * @param dcCaseProgramCargo
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] getClosedCCAPCaseByCaseNum(int maxRows,DcCaseProgramCargo dcCaseProgramCargo) throws GenericRunTimeException
	{
		try{
			// No HIST_NAV_IND or EFF_END_DT filter here, so every TN row of the case's CD program
			// is returned.
			String sqlString= "select * from dc_case_program where prog_status_cd ='TN' " +
					"AND prog_cd='CD' AND case_num="+dcCaseProgramCargo.getCaseNum();
			SQLCommand command  = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>)command.execute();
			List<DcCaseProgramCargo> resultList= new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator= new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result: results){
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Method findCasesForWeatherizationOnProgStatusChange.
	 * @param maxRows
	 * @param lCaseNum
	 * @param asOfDate
	 * @param jobId
	 * @param liheapHeatingSeason
	 * @param firstRunflag
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findCasesForWeatherizationOnProgStatusChange(int maxRows, long[] lCaseNum, Timestamp asOfDate, String jobId, Timestamp liheapHeatingSeason, boolean firstRunflag) 
        throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
		List<Object> parms = new ArrayList<Object>();
        
        try{
            // Columns are aliased without underscores and ROWID is included; getCargoArray
            // receives this full SELECT rather than just a where clause.
            StringBuffer clause = new StringBuffer("select  CASE_NUM AS CASENUM, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, PROG_STATUS_CD AS PROGSTATUSCD, PROG_STATUS_DT AS PROGSTATUSDT, PROG_RESCIND_DT AS PROGRESCINDDT, PROG_RESCIND_CD AS PROGRESCINDCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, EXPEDITED_SW AS EXPEDITEDSW, ARCHIVE_DT AS ARCHIVEDT, APPLICATION_DT AS APPLICATIONDT, CONVERSION_DT AS CONVERSIONDT, WITHDRAW_DT AS WITHDRAWDT, WITHDRAW_SW AS WITHDRAWSW, REQUEST_DUE_DT AS REQUESTDUEDT, DELAY_RSN_DT AS DELAYRSNDT, DELAY_RSN_CD AS DELAYRSNCD, OTTANF_REQUESTED_SW AS OTTANFREQUESTEDSW, INTERVIEW_DT AS INTERVIEWDT, DENIAL_REASON_CD AS DENIALREASONCD, PROCESS_ID AS PROCESSID, SER_SERVICE_CD AS SERSERVICECD, FIRST_EXP_SCREEN_RESULT_SW AS FIRSTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_RESULT_SW AS LATESTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_DT AS LATESTEXPSCREENDT, CV_MODE_SW AS CVMODESW, DENIAL_DT AS DENIALDT, APPLICATION_RECEIVED_DT AS APPLICATIONRECEIVEDDT, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, PROG_WITHDRAW_CD AS PROGWITHDRAWCD, OP_BENEFIT_AMT AS OPBENEFITAMT, MEDICAID_TYPE_CD AS MEDICAIDTYPECD, WAITLIST_SCREENING_SW AS WAITLISTSCREENINGSW, REINSTATE_SW AS REINSTATESW, WITHDRAW_ADDTIONAL_INFO AS WITHDRAWADDTIONALINFO, WAITLIST_SCREENING_DT AS WAITLISTSCREENINGDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, HPE_APP_NUMBER AS HPEAPPNUMBER, KINSHIP_SW AS KINSHIPSW, DIVERSION_SW AS DIVERSIONSW, SHORT_TERM_NEED_SW AS SHORTTERMNEEDSW, LIHEAP_FUEL_REQ_SW AS LIHEAPFUELREQSW, LIHEAP_MONTHS AS LIHEAPMONTHS, PROG_STATUS_CHANGE_DT AS PROGSTATUSCHANGEDT, EXP_SNAP_LATE_REVIEW_SW AS EXPSNAPLATEREVIEWSW, PROG_SRC_CD AS PROGSRCCD, ROWID from DC_CASE_PROGRAM" +
                                        " WHERE CASE_NUM IN (");
            // lCaseNum must hold at least one case number; values are written comma-separated, so
            // {101, 102} gives IN (101,102).
            for (int i=0; i<lCaseNum.length; i++) {
                clause.append(lCaseNum[i]);
                if (i + 1 != lCaseNum.length ) {
                    clause.append(",");
                }
            }
            clause.append(")");	
            // On the first run a program qualifies if it began on or before asOfDate. Later runs
            // take only programs begun between the as-of date of this job's latest run and
            // asOfDate.
            if (firstRunflag) {
                clause.append(" AND TRUNC(EFF_BEGIN_DT) <= TO_CHAR("+ DateFormatter.getDateForWhereClauseAnsi(asOfDate));
                clause.append(" ,'DD-Mon-YYYY') " );
            } else {
                // MAX(RUN_NUM) finds the latest run for jobId; RECORD_NUM = 1 picks one summary
                // row of that run so the lower bound is a single date.
                clause.append(" AND EFF_BEGIN_DT BETWEEN ( SELECT TRUNC(AS_OF_DT) FROM FW_BATCH_SUMMARY WHERE RUN_NUM IN ( "); 
                clause.append(" SELECT MAX(RUN_NUM) FROM FW_BATCH_SUMMARY WHERE JOB_ID = ? ) ");
                clause.append(" AND RECORD_NUM = 1 ) ");
                clause.append(" AND TO_CHAR("+ DateFormatter.getDateForWhereClauseAnsi(asOfDate));
                clause.append(" ,'DD-Mon-YYYY') " );
                // jobId is bound only in this branch, matching the one ? it adds; on the first run
                // parms stays empty.
                parms.add(jobId);
            }
            clause.append("AND PROG_CD = 'LI'");
            clause.append("AND EFF_END_DT IS NULL ");
            map.put("READY_WHERE_CLAUSE",clause.toString());
            DcCaseProgramCargo[] cargoArray = (DcCaseProgramCargo[])getCargoArray(clause.toString(),parms,DcCaseProgramCargo.class);
            return cargoArray;
        }catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
        }
        
    }
    /**  
	    * Method findByPrograms.
	    * @param maxRows
	    * @param caseNum
	    * @param progCds
	    * @return DcCaseProgramCargo[]
	    */
	    public DcCaseProgramCargo[] findByPrograms(int maxRows, long caseNum, String progCds)
	    	throws GenericRunTimeException {
		 Debug.println(" findByPrograms  maxRows= " + maxRows + " caseNum=" + caseNum +  " Programs= "+progCds );
		 try {
			 ArrayList<Object> params = new ArrayList<Object>();
			 params.add(caseNum);
			 StringBuilder inList = new StringBuilder();
			 // progCds is a comma list, quoted or not; each entry is trimmed, loses one leading
			 // and one trailing single quote, and is bound as its own placeholder. For example
			 // "'TF', 'CD'" gives IN (?,?) with params [caseNum, TF, CD]. A null progCds becomes
			 // the single value "null".
			 for (String code : String.valueOf(progCds).split(",")) {
				 String trimmed = code.trim();
				 if (trimmed.startsWith("'")) {
					 trimmed = trimmed.substring(1);
				 }
				 if (trimmed.endsWith("'")) {
					 trimmed = trimmed.substring(0, trimmed.length() - 1);
				 }
				 if (inList.length() > 0) {
					 inList.append(",");
				 }
				 inList.append("?");
				 // Trimmed again so whitespace inside the quotes, as in ' TF ', is dropped too.
				 params.add(trimmed.trim());
			 }
			 String sqlString =
				 new StringBuilder().append("SELECT * FROM DC_CASE_PROGRAM WHERE CASE_NUM = ?").append(
					 " AND PROG_CD IN (").append(inList).append(") ").append(
					 "AND EFF_END_DT IS NULL").append(" AND CV_MODE_SW='Y'").toString();
		     return runCargoQuery(sqlString, params);
		 } catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(),e);
		 }
	    }

	    /**
	     * Method findByCaseForConversion.
	     * @param maxRows
	     * @param cargo
	     * @return DcCaseProgramCargo[]
	     */
	    public DcCaseProgramCargo[] findByCaseForConversion(int maxRows, DcCaseProgramCargo cargo)
	    	throws GenericRunTimeException {
	    	Debug.println("Start Of findByCaseForConversion() in  DcCaseProgramDAO");
	    	try {
	    		Map<String, Object> map = new HashMap<String, Object>();
	    		// The ORDER BY travels inside the where clause text, so it has to stay its last
	    		// part; rows come newest CONVERSION_DT first.
	    		String whereClause =
	    			new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(
	    				" AND CV_MODE_SW ='Y' ").append(" AND CONVERSION_DT IS NOT NULL").append(
	    				" ORDER BY CONVERSION_DT DESC").toString();
	            map.put("READY_WHERE_CLAUSE",whereClause);
	            Debug.println("End Of findByCaseForConversion() in  DcCaseProgramDAO");
	    		return this.getReturnCargo(map);
	        }catch(Exception e){
	        	Debug.println(e,"Exception in findByCaseForConversion() of DcCaseProgramDAO");
	    		throw new GenericRunTimeException(e.getMessage(),e);	    		
	    	}        
	    	}
    
	/**
	 * Finds the open, approved case program rows of the cargo's case.
	 */
	public DcCaseProgramCargo[] findByOpenOngoingProgram(int maxRows, DcCaseProgramCargo cargo)
			  throws GenericRunTimeException {
				  Debug.println("findByOpenOngoingProgram maxRows= " + maxRows + " cargo=" + cargo );
				  StringBuffer clause = new StringBuffer();
				  Map<String, Object> map = new HashMap<String, Object>();
				  try {
				      // Only AP rows with no EFF_END_DT; HIST_NAV_IND is not filtered here.
				      clause.append(new StringBuilder().append(" CASE_NUM =").append(cargo.getCaseNum()).append(
				      " AND ").append("PROG_STATUS_CD = 'AP'").append(" AND EFF_END_DT IS NULL").toString());				      
				      String whereClause = clause.toString();
				      map.put("READY_WHERE_CLAUSE",whereClause);
				      return this.getReturnCargo(map);      	  
				  } catch (Exception e) {
					  Debug.println(e,"Exception in findByOpenOngoingProgram() of DcCaseProgramDAO");
					  throw new GenericRunTimeException(e.getMessage(),e);
				  }
			  }

	/**
	 * Shared by the parameterised finders: binds params in order, maps each row onto a new cargo
	 * through CargoPropertyMapper, and returns an empty array when nothing matches. Exceptions are
	 * left to the caller to wrap.
	 */
	private DcCaseProgramCargo[] runCargoQuery(String sqlString, ArrayList<Object> params) throws Exception {
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
		Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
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
    
    }
