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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over DC_CASE_PROGRAM. Every finder returns an array that is empty, never null,
 * when no rows match, except findProgramStatusForCaseIndvMA, which returns a single status code or
 * null.
 */
public class DcCaseProgramDAO extends DcCaseProgramGenDAO {
	private static ILog logger = FwLogger4J.getInstance();
	/**
	 * finds Active case information
	 * @param maxRows	Maximum number of rows retrieved in each query
	 * @param tsBegDate Effective start date of the given date range
	 * @param indvId Individual Id
	 */
	public DcCaseProgramCargo[] findByIndvIdActiveCase(int maxRows, Timestamp tsBegDate, long indvId, String prodCdList, String prodStsList) throws GenericRunTimeException{
		try{
			// A null list becomes one null element. That gives the query one placeholder bound to
			// null, and in SQL "IN (NULL)" matches no row, so the finder returns an empty array.
			List<String> progCodes = splitCodeList(prodCdList);
			List<String> progStatusCodes = splitCodeList(prodStsList);
			// Binding order must match the SQL text: all program codes first, then all status
			// codes, because the two IN lists appear in that order.
			List<Object> params = new ArrayList<>();
			params.addAll(progCodes);
			params.addAll(progStatusCodes);
			// DISTINCT is needed because the join to the individual rows can produce the same
			// program row more than once. Newest requests come first.
			String sqlString = new StringBuilder()
					.append("select DISTINCT DC.* from dc_case_program DC ")
					.append("join dc_case_program_indv DI on dc.case_num = di.case_num ")
					.append("AND dc.PROG_CD = di.PROG_CD and dc.PRIOR_MEDICAID_CD = di.PRIOR_MEDICAID_CD AND dc.PRIOR_MA_SEQ_NUM = di.PRIOR_MA_SEQ_NUM where di.indv_id = ")
					.append(indvId).append(" AND DC.PROG_CD in (").append(placeholders(progCodes.size())).append(")")
					.append(" AND DC.PROG_STATUS_CD in (").append(placeholders(progStatusCodes.size())).append(") AND DI.AID_REQUEST_SW = 'Y' ")
					.append("AND DI.HIST_NAV_IND IN ('S','P') AND DC.HIST_NAV_IND IN ('S','P')")
					.append(" AND (di.EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(tsBegDate)).append(" or di.EFF_END_DT is Null)")
					.append(" AND (dc.EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(tsBegDate)).append(" or dc.EFF_END_DT is Null) ")
					.append(" AND (DI.MA_FORM_CD NOT IN ('SSR','APE') OR DI.MA_FORM_CD IS NULL) ")
					.append("order by DC.REQUEST_DT DESC").toString();
			/*instantiate a SQLCommand*/
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, params);
			/*execute the actual query*/
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseProgramCargo> resultList = new ArrayList<>();
			/*Create a DefaultPropertyPopulator*/
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			/*set the mapper*/
			cargoPopulator.setMapper(new CargoPropertyMapper());
			/*loop through the query results*/
			for (Map<String, Object> result : results){
				/*create the cargo objects*/
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				// The populator copies each column value of the row map onto the matching cargo
				// property through the CargoPropertyMapper.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			/*Create an array of return cargo objects*/
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			/*Turn Arraylist into an array*/
			resultList.toArray(colrows);
			/*return result*/
			return colrows;
		}catch (Exception e){
			// Any failure, including a bad cast or a SQL error, is rethrown unchecked with the
			// original message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Turns a comma separated list into bare codes, e.g. "'MA', 'FS'" gives [MA, FS]. Java's split
	 * drops trailing empty tokens, so "MA," gives [MA], while ",MA" keeps a leading empty code.
	 */
	private static List<String> splitCodeList(String codeList) {
		List<String> codes = new ArrayList<>();
		if (codeList == null) {
			codes.add(null);
			return codes;
		}
		for (String token : codeList.split(",")) {
			String code = token.trim();
			// Surrounding single quotes are stripped because the codes are bound as parameters,
			// where a quote would become part of the value. A lone "'" is shorter than two
			// characters and is kept as is.
			if (code.length() >= 2 && code.startsWith("'") && code.endsWith("'")) {
				code = code.substring(1, code.length() - 1);
			}
			codes.add(code);
		}
		return codes;
	}

	/**
	 * Builds the marker list for an IN clause, e.g. 3 gives "?,?,?". 0 gives an empty string.
	 */
	private static String placeholders(int count) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append("?");
		}
		return sb.toString();
	}
	
	public DcCaseProgramCargo[] findDCCaseProgramByCaseRequestsMA(int maxRows, DcCaseProgramCargo dcCaseProgramCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            // Selects MA rows in effect on the cargo's begin date. The first OR admits open rows
            // and P1 to P3 rows that are pending or approved. The last condition then keeps a
            // closed row only if it ends on or after that date.
            String whereClause = "CASE_NUM =" + dcCaseProgramCargo.getCaseNum() +
                                " AND ((EFF_END_DT is Null) " +
                                "    OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') AND PROG_STATUS_CD IN ('PE', 'AP')  )) " + 
                                "AND PROG_CD = 'MA' AND eff_begin_dt <=" + DateFormatter.getDateForWhereClause(dcCaseProgramCargo.getEffBeginDt()) + 
                                " AND (eff_end_dt >=" + DateFormatter.getDateForWhereClause(dcCaseProgramCargo.getEffBeginDt()) + " OR EFF_END_DT is Null)";
        
            map.put("READY_WHERE_CLAUSE", whereClause);
            return  this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
	 * This method retrieves Program Status code from Dc_Case_Program table
	 * based on the Case Number and Effective split date for MA.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public String findProgramStatusForCaseIndvMA(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException{
		try {
			// A row qualifies by case, MA program, PE or AP status, and being in effect on the
			// cargo's begin date.
			String sqlString = new StringBuilder()
			.append("select prog_status_cd from Dc_Case_Program where CASE_NUM = ")
			.append(cargo.getCaseNum())
			.append(" AND ")
			.append("(EFF_END_DT is Null or EFF_END_DT >= ")
			.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
			.append(") ")
			.append("AND PROG_STATUS_CD IN ('PE', 'AP')")
			.append(" and eff_begin_dt <= ")
			.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
			.append("   AND ((prior_medicaid_cd != 'P0' ")
			.append("and prog_status_dt = ")
			.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
			.append(")")
			.append("  OR (prior_ma_seq_num = 0 and prior_medicaid_cd='P0') or PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3','P0')) ")
			.append(" and  prog_cd = 'MA'")			
			.toString();
			
			/*instantiate a SQLCommand*/
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			/*execute the actual query*/
			
			ArrayList<Map<String, Object>> results  = (ArrayList<Map<String, Object>>)command.execute();		
			// Only the first row's status is returned. The query has no ORDER BY, so when several
			// rows match, the one returned is whichever the database yields first.
			if(results.isEmpty()){
				return null;
			}
			Iterator iterator = results.iterator();
			if(iterator.hasNext()){
				Map<String, Object> result = (Map<String, Object>) iterator.next();
				// The lookup uses the lowercase key as written. If the row map has no such key,
				// Map.get gives null.
				String progStatus = (String) result.get("prog_status_cd");
				return progStatus;
			}
			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		return null;
	}
	
	public DcCaseProgramCargo[] findByCaseProgCdPriorMACd(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException{
		Debug.println("Entered into DcCaseProgramDAO:findByCaseProgCdPriorMACd() method");
		try{
			Map<String, Object> map = new HashMap<>();
			// ORDER BY travels inside the where clause text, so it must stay the last part of the
			// string.
			String whereClause = new StringBuilder()
                    .append("CASE_NUM= ?")
                    .append(" AND PROG_CD= ?")
                    .append(" AND PRIOR_MEDICAID_CD= ?")
                    .append(" ORDER BY APPLICATION_DT DESC")
                    .toString();
            // These values fill the three ? markers in the same order: case, program, prior
            // Medicaid code.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            map.put("READY_WHERE_CLAUSE", whereClause);
            Debug.println("Exited from DcCaseProgramDAO:findByCaseProgCdPriorMACd() method");
            return getReturnCargo(map);
		}catch(Exception e){
			logger.log("exception", 4, "Exception is occured at DcCaseProgramDAO:findByCaseNumProgCdOnly() method", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findOpenSnapCases(int maxRows , long indvId) throws GenericRunTimeException {
 		 
 	    try {
 	    	StringBuffer whereClause = new StringBuffer();
 	        // Each column is aliased to its name without underscores, e.g. PROG_STATUS_CD becomes
 	        // PROGSTATUSCD, and ROWID is selected too. The result maps are keyed by these aliases.
 	        whereClause.append("select  CASE_NUM AS CASENUM, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, PROG_STATUS_CD AS PROGSTATUSCD, PROG_STATUS_DT AS PROGSTATUSDT, PROG_RESCIND_DT AS PROGRESCINDDT, PROG_RESCIND_CD AS PROGRESCINDCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, EXPEDITED_SW AS EXPEDITEDSW, ARCHIVE_DT AS ARCHIVEDT, APPLICATION_DT AS APPLICATIONDT, CONVERSION_DT AS CONVERSIONDT, WITHDRAW_DT AS WITHDRAWDT, WITHDRAW_SW AS WITHDRAWSW, REQUEST_DUE_DT AS REQUESTDUEDT, DELAY_RSN_DT AS DELAYRSNDT, DELAY_RSN_CD AS DELAYRSNCD, OTTANF_REQUESTED_SW AS OTTANFREQUESTEDSW, INTERVIEW_DT AS INTERVIEWDT, DENIAL_REASON_CD AS DENIALREASONCD, PROCESS_ID AS PROCESSID, SER_SERVICE_CD AS SERSERVICECD, FIRST_EXP_SCREEN_RESULT_SW AS FIRSTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_RESULT_SW AS LATESTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_DT AS LATESTEXPSCREENDT, CV_MODE_SW AS CVMODESW, DENIAL_DT AS DENIALDT, APPLICATION_RECEIVED_DT AS APPLICATIONRECEIVEDDT, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, PROG_WITHDRAW_CD AS PROGWITHDRAWCD, OP_BENEFIT_AMT AS OPBENEFITAMT, MEDICAID_TYPE_CD AS MEDICAIDTYPECD, WAITLIST_SCREENING_SW AS WAITLISTSCREENINGSW, REINSTATE_SW AS REINSTATESW, WITHDRAW_ADDTIONAL_INFO AS WITHDRAWADDTIONALINFO, WAITLIST_SCREENING_DT AS WAITLISTSCREENINGDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, HPE_APP_NUMBER AS HPEAPPNUMBER, KINSHIP_SW AS KINSHIPSW, DIVERSION_SW AS DIVERSIONSW, SHORT_TERM_NEED_SW AS SHORTTERMNEEDSW, LIHEAP_FUEL_REQ_SW AS LIHEAPFUELREQSW, LIHEAP_MONTHS AS LIHEAPMONTHS, PROG_STATUS_CHANGE_DT AS PROGSTATUSCHANGEDT, EXP_SNAP_LATE_REVIEW_SW AS EXPSNAPLATEREVIEWSW, PROG_SRC_CD AS PROGSRCCD, ROWID from DC_CASE_PROGRAM");
 	        
 	        // Limits the result to cases where the individual is still active in the case.
 	        whereClause.append(" WHERE CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = ");
 	        whereClause.append(indvId);
 	        whereClause.append(" and active_in_case_sw = 'Y')");       
 	        // Open SNAP (FS) programs are those whose status is anything but TN or DN. A null
 	        // status fails NOT IN and is excluded.
 	        whereClause.append(" AND PROG_CD = 'FS' AND PROG_STATUS_CD NOT IN ('TN','DN')  ");
 	         
 	        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), whereClause.toString());
 	        Collection<Map<String, Object>> results = command.execute();
 	        //populate the result to the cargo object
	        List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();

	        //Create a DefaultPropertyPopulator
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());

	        //loop through the query results
	        for (Map<String, Object> result : results)
	        {
	            DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
	            // create a populator to fill the cargo
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo,  cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);

	        }

	        //create an array of return cargo objects
	        DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
	        //turn ArrayList into an array
	        resultList.toArray(colrows);
	        //return result
	        return colrows;
 	     } catch (Exception e) {
 	       logger.log("exception", 4, "Exception occurred in findCaseNumInOpenStatus: ", e);
 	       throw new GenericRunTimeException(e.getMessage(), e);
 	    }
 	}

	public DcCaseProgramCargo[] findByCaseNumAndEdmForMA(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
 		try {
 			StringBuffer whereClause = new StringBuffer();
 			// No date or status filter here, so every current or prior MA row of the case is
 			// returned.
 			whereClause.append("CASE_NUM = "+cargo.getCaseNum());
 			whereClause.append( " AND HIST_NAV_IND IN ('S', 'P')");
 			whereClause.append(" AND PROG_CD = 'MA'");
 			map.put("READY_WHERE_CLAUSE", whereClause.toString());
 	        return getReturnCargo(map);
 		}catch (Exception e) {
 			logger.log("exception", 4, "Exception occurred in findByCaseNumAndEdmForMA: ", e);
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
	}
	public DcCaseProgramCargo[] findByCaseNumProgramMA(int maxRows, long lCaseNum) throws GenericRunTimeException {
		EDBCLogger.debug("DcCaseProgramDAO#findByCaseNumProgramMA START for case No: "+ lCaseNum);
		Map<String, Object> map = new HashMap<>();
        try {
            String whereClause = new StringBuilder()
                    .append("CASE_NUM =").append(lCaseNum).append(" AND PROG_CD = 'MA' ")
                    .append(" AND ((EFF_END_DT is Null  ) " + "    OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') AND PROG_STATUS_CD IN ('PE', 'AP')  ))")
                    .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            EDBCLogger.debug("DcCaseProgramDAO#findByCaseNumProgramMA END for case No: "+ lCaseNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	public DcCaseProgramCargo[] findByCaseNumPrgCdFor4014(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
 		try {
 			// Keeps open MA, MC and ME rows. A DN or TN row qualifies only if it has a rescind
 			// code. A row with a null status also needs a rescind code, because NOT IN is not true
 			// for null.
 			String whereClause = new StringBuilder()
 			.append("CASE_NUM =")
            .append(cargo.getCaseNum())
            .append(" AND PROG_CD IN ('MA','MC','ME') and eff_end_dt is null")
            .append(" and (prog_status_cd  not in ('DN','TN') or ( prog_rescind_cd is not null))")
            .toString();
 			map.put("READY_WHERE_CLAUSE", whereClause);
 	        return  this.getReturnCargo(map);
 		} catch (Exception e) {
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
	}
	/**
	 * Finds the open records of the case whose program is not MA and which are pending or approved,
	 * or denied/terminated with a rescind code.
	 * 
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByCaseNumNotMAEligibleProgramsMA(int maxRows, long lCaseNum) throws GenericRunTimeException {
		    EDBCLogger.debug("DcCaseProgramDAO#findByCaseNumNotMAEligibleProgramsMA START for case No: "+ lCaseNum);
			Map<String, Object> map = new HashMap<>();
	        try {
	            String whereClause = new StringBuilder()
	                    .append("CASE_NUM =").append(lCaseNum)
	                    .append(" AND PROG_CD <> 'MA' ")
	                    .append(" AND EFF_END_DT IS NULL")
	                    .append(" AND (PROG_STATUS_CD IN ('PE', 'AP')  OR (PROG_STATUS_CD IN ('TN','DN') AND PROG_RESCIND_CD IS NOT NULL))")
	                    .toString();
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            EDBCLogger.debug("DcCaseProgramDAO#findByCaseNumNotMAEligibleProgramsMA END for case No: "+ lCaseNum);
	            return getReturnCargo(map);
	        } catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	}
	public DcCaseProgramCargo[] findByAllCaseNumberExcMA(int maxRows, long lCaseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
        try {
            String whereClause = new StringBuilder()
                    .append("CASE_NUM =").append(lCaseNum).append(" AND PROG_CD <> 'MA' ")
                    .append(" AND ((EFF_END_DT is Null  ) " + "    OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') AND PROG_STATUS_CD IN ('PE', 'AP')  ))")
                    .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	public DcCaseProgramCargo[] findByIndvIdEffEndDtNull(int maxRows, long indvId) throws GenericRunTimeException{
		try{
			EDBCLogger.debug("Inside findByIndvIdEffEndDtNull");
			// The tables are joined on CASE_NUM alone and without DISTINCT. Each open program row
			// of a case therefore returns once for every open row of the individual in that case.
			String sqlString = "select DC.* from dc_case_program_indv DI,dc_case_program DC where DI.CASE_NUM = DC.CASE_NUM" +
			" AND di.indv_id = ? AND DI.HIST_NAV_IND IN ('S','P') AND DC.HIST_NAV_IND IN ('S','P')" +
			" AND di.EFF_END_DT is Null AND DC.EFF_END_DT is Null";
			List<Object> params = new ArrayList<>();
			// The individual id is the only bound value and fills the single ? marker.
			params.add(indvId);
			/*instantiate a SQLCommand*/
			SQLCommand command = this.getSqlCommandForUpdate(sqlString.toString(), params);
			/*execute the actual query*/
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseProgramCargo> resultList = new ArrayList<>();
			/*Create a DefaultPropertyPopulator*/
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			/*set the mapper*/
			cargoPopulator.setMapper(new CargoPropertyMapper());
			/*loop through the query results*/
			for (Map<String, Object> result : results){
				/*create the cargo objects*/
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			/*Create an array of return cargo objects*/
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			/*Turn Arraylist into an array*/
			resultList.toArray(colrows);
			EDBCLogger.debug("Outside findByIndvIdEffEndDtNull records found>>"+ resultList.size());
			return colrows;
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcCaseProgramCargo[] findByIndvIdCaseNumEffEndDtNull(int maxRows, long indvId, long caseNum) throws GenericRunTimeException{
		try{
			EDBCLogger.debug("Inside findByIndvIdEffEndDtNull");
			String sqlString = new StringBuilder()
			.append("select DC.* from dc_case_program_indv DI,dc_case_program DC where  di.indv_id = ")
			.append(indvId).append(" AND di.case_num = ").append(caseNum).append(" AND DI.CASE_NUM = DC.CASE_NUM ")
			.append(" AND DI.HIST_NAV_IND IN ('S','P') AND DC.HIST_NAV_IND IN ('S','P') AND di.EFF_END_DT is Null")
			.append(" AND DC.EFF_END_DT is Null").toString();
			/*instantiate a SQLCommand*/
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			/*execute the actual query*/
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseProgramCargo> resultList = new ArrayList<>();
			/*Create a DefaultPropertyPopulator*/
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			/*set the mapper*/
			cargoPopulator.setMapper(new CargoPropertyMapper());
			/*loop through the query results*/
			for (Map<String, Object> result : results){
				/*create the cargo objects*/
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			/*Create an array of return cargo objects*/
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			/*Turn Arraylist into an array*/
			resultList.toArray(colrows);
			EDBCLogger.debug("Outside findByIndvIdEffEndDtNull records found>>"+ resultList.size());
			return colrows;
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	 /** Find Case Program information by case number and program code
     * @param  maxRows 
     * @param cargo
    * @return DcCaseProgramCargo array
     */
	public DcCaseProgramCargo[] findByCasePgm(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {		
		Debug.println(" findByCasePgm  maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<>();
        String whereClause = "";
        try {
            // The two ? markers take the case number and program code in the order put below. Only
            // rows with HIST_NAV_IND S or P are returned.
            whereClause = "CASE_NUM= ?  AND PROG_CD= ?  AND HIST_NAV_IND IN ('S', 'P')";
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) { 
            throw new GenericRunTimeException(e.getMessage(), e);
        }	 
	}

}
