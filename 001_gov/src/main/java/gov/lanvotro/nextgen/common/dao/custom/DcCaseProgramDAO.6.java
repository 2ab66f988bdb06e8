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

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finder methods that build query conditions for case programs
 * and return the matching cargo objects.
 */
public class DcCaseProgramDAO extends DcCaseProgramGenDAO {

	/**
	 * Renders a value for use inside a quoted SQL string literal
	 * by doubling any single quotes it contains.
	 */
	private static String quoteLiteral(Object value) {
		// Doubling each single quote keeps the value inside its surrounding quotes, so O'B becomes
		// O''B. A null argument becomes the four letters null, which then match as ordinary text.
		return String.valueOf(value).replace("'", "''");
	}

   public DcCaseProgramCargo[] findByCaseProgCdProgStatus(int maxRows, long caseNumber) throws GenericRunTimeException {
   
   	Debug.println(" findByCaseProgCdProgStatus  maxRows= " + maxRows );
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		
		// The long case number is appended as digits only, so it needs no quoting; only text
		// values go through quoteLiteral.
		String clause = "CASE_NUM=" + caseNumber +
			" AND PROG_CD IN ('FS','TF') AND PROG_STATUS_CD IN ('AP','PE') AND HIST_NAV_IND IN ('S','P')"; 
			
		map.put("READY_WHERE_CLAUSE", clause);
		

		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		// Every failure, checked or not, is rethrown as GenericRunTimeException with the original
		// as its cause. The message is copied from the cause and may be null.
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	public DcCaseProgramCargo[] findByCaseProgStatusCode(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		
		// Only open records, those with no EFF_END_DT, qualify here.
		String clause = "CASE_NUM =" + cargo.getCaseNum() + 
			" AND (PROG_STATUS_CD IN ('PE','AP') OR (PROG_STATUS_CD IN ('TN','DN') AND PROG_RESCIND_CD != null)) AND EFF_END_DT IS NULL  " ; 
		map.put("READY_WHERE_CLAUSE", clause);
	
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
 public DcCaseProgramCargo[] findByCasePgmEarliestRec(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
 	Debug.println(" findByCasePgmCurrRec  maxRows= " + maxRows + " cargo=" + cargo);
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// Only records whose HIST_NAV_IND is S or F are returned.
		String clause = "CASE_NUM=" + cargo.getCaseNum() + " AND PROG_CD ='" + quoteLiteral(cargo.getProgCd()) 
					+ "' AND HIST_NAV_IND IN ('S', 'F') "; 
		map.put("READY_WHERE_CLAUSE", clause);
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	/**
	 * Case program records of the case and program whose
	 * EFF_BEGIN_DT lies between the cargo's begin and end dates,
	 * ordered by APPLICATION_DT ascending.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByCaseNumProgramCdAppDtAsc(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		
		// BETWEEN includes both end dates. The ORDER BY is part of the clause, so nothing may be
		// appended after it.
		String clause = "CASE_NUM =" + cargo.getCaseNum() + "AND PROG_CD ='" + quoteLiteral(cargo.getProgCd()) 
			+ "' AND (EFF_BEGIN_DT BETWEEN " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) 
			+ " AND " + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + 
			") ORDER BY APPLICATION_DT ASC " ; 
		map.put("READY_WHERE_CLAUSE", clause);

		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	
	public DcCaseProgramCargo[] findByPendAppProg(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		
		// PE and AP records are returned only while they are still open.
		String clause = "CASE_NUM =" + cargo.getCaseNum() 
			+ " AND PROG_STATUS_CD IN ('PE','AP') AND EFF_END_DT IS NULL  " ; 
		map.put("READY_WHERE_CLAUSE", clause);

		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	
	/**
	 * Method for caseMaint Reactivate function
	 * In case program:
	 * 
	 * @param maxRows
	 * @param aCaseNum
	 * @param aProgCD
	 * @return DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * 
	 */
    public DcCaseProgramCargo[] findByProgStatusReactivationCd(int maxRows, long aCaseNum, String aProgCD) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();

    	StringBuffer clause = new StringBuffer();
		try {
			clause.append("CASE_NUM =" + aCaseNum);
			// This quote is closed by the next append, so the two lines must stay together.
			clause.append(" AND PROG_CD = '" + quoteLiteral(aProgCD));
			clause.append("' AND EFF_END_DT IS NULL ");
			clause.append(" AND ( ");
			// A null PROG_STATUS_CD makes NOT IN evaluate to unknown, so such rows fail both
			// branches and are left out.
			clause.append(" (PROG_STATUS_CD NOT IN ('TN','DN')) ");
			clause.append(" OR ");
			// The second branch keeps TN and DN programs only when they carry a rescind code.
			clause.append(" (PROG_STATUS_CD IN ('TN','DN') AND PROG_RESCIND_CD IS NOT NULL )");
			clause.append(" ) "); 
			
			
			map.put("READY_WHERE_CLAUSE", clause.toString());
			DcCaseProgramCargo[] cargoArray = getReturnCargo(map);

			return cargoArray;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	/**
	 *  In case program:
	 * FindbyCaseNumProgramCdAppDtDesc
	 * 
	 * CASE_NUM = case number of the cargo
	 * PROG_CD = program code of the cargo
	 * ORDER BY Application_dt DESC
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * 
	 */
    public DcCaseProgramCargo[] findByCaseNumProgramCdAppDtDesc(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();

	try {
		
		// The ORDER BY is carried in the clause, so the first element is the program's most recent
		// application.
		String clause = "CASE_NUM = " + cargo.getCaseNum() + " AND PROG_CD ='" + quoteLiteral(cargo.getProgCd()) 
		+ "' ORDER BY APPLICATION_DT DESC "; 
		map.put("READY_WHERE_CLAUSE", clause);

		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
   
    /**
     * This JOB Query specifically check whether there any SSI pending
     * where the program status is pending and MedicaidType is SS
     * 
     * @param maxRows
     * @param indvId
     * @return
     * @throws GenericRunTimeException
     */
	public DcCaseProgramCargo[] findByCaseNumSSIPend(int maxRows, long indvId) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// The subquery limits results to cases where the individual is still active and the
		// membership record is open.
		String clause = new StringBuilder().append("prog_cd = 'MA' and medicaid_type_cd = 'SS' and prog_status_cd = 'PE' and eff_end_dt is null and case_num in (select case_num from dc_case_individual where indv_id =")
										    .append(indvId).append(" and ").append("eff_end_dt is null and active_in_case_sw = 'Y' )").toString();		
		map.put("READY_WHERE_CLAUSE", clause);
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	/**
	 * Returns the approved cases with members whose unearned income has a
	 * payment frequency of SP.
	 * 
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @return the matching cases, or null when none match
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findPaymentRecordByFrequency(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate) throws GenericRunTimeException { 
		// This stays null when the query returns no rows, so callers must test for null here.
		// findByMcProgramIndv and findByIndvIdActive return an empty array instead.
		DcCaseProgramCargo[] colrows = null;
		try {
			String clause = "SELECT  distinct CASE_NUM FROM dc_case_program dcp WHERE dcp.prog_status_cd = 'AP' AND dcp.eff_end_dt IS NULL AND dcp.hist_nav_ind IN ('S', 'P') AND dcp.prog_cd IN ('TF', 'FS', 'CD', 'MA', 'MC') AND EXISTS ( SELECT /*+ parallel(ui)*/ NULL FROM dc_unearned_income ui, dc_unearned_pay_expenses upe, dc_case_program_indv dci WHERE dci.case_num = dcp.case_num AND ui.payment_frequency_cd = 'SP' AND ui.eff_end_dt IS NULL AND ui.indv_id = upe.indv_id AND upe.unearned_seq_num = ui.unearned_seq_num AND upe.last_to_cover_month >= ? AND upe.last_to_cover_month <= ? AND dci.indv_id = ui.indv_id AND dci.prog_cd IN ('TF', 'FS', 'CD', 'MA', 'MC') AND dci.hist_nav_ind IN ('S', 'P') AND dci.eff_end_dt IS NULL AND ui.indv_id = dci.indv_id)"; 
			ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);
			
			// The untyped result is cast to a list of row maps; each map holds one CASE_NUM.
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if(!results.isEmpty()){

				for (Map<String, Object> result : results) {
					// The cast assumes the driver returns CASE_NUM as BigDecimal; any other type
					// throws ClassCastException, which is wrapped below. The value goes through
					// its text form, for example 1234 becomes "1234" and then 1234L.
					BigDecimal rs = (BigDecimal) result.get("CASE_NUM");

					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Both APPLICATION_DT bounds include their end points, so applications dated exactly on either
	 * bound are returned.
	 */
	public DcCaseProgramCargo[] findByExpeditedCases(int maxRows, DcCaseProgramCargo cargo,Timestamp lastSuccessRunDateMinus26Days, Timestamp asOfDateMinus26Days) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			//Criteria 1 -- Program code must be the cargo's program code
			//Criteria 2 -- Latest Expedited Screen Result switch must be the cargo's switch
			//Criteria 3 -- Program Effective End Date must be Null
			//Criteria 4 -- Program Status must be the cargo's program status
			//Criteria 5 -- 26 days back from the last successful Run Date
			//Criteria 6 -- 26 days back from the As Of Date
			String clause=new StringBuilder()
			.append("PROG_CD ='")
			.append(quoteLiteral(cargo.getProgCd()))
			.append("' AND LATEST_EXP_SCREEN_RESULT_SW = '")
			.append(quoteLiteral(String.valueOf(cargo.getLatestExpScreenResultSw())))
			.append("' AND EFF_END_DT IS NULL")
			.append(" AND PROG_STATUS_CD ='")
			.append(quoteLiteral(cargo.getProgStatusCd()))
			.append("' AND APPLICATION_DT >=")
			.append(DateFormatter.getDateForWhereClause(lastSuccessRunDateMinus26Days))
			.append(" AND APPLICATION_DT <=")
			.append(DateFormatter.getDateForWhereClause(asOfDateMinus26Days))
			.toString();
			map.put("READY_WHERE_CLAUSE",clause);
			
			DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
			return cargoArray;
			}
			catch (Exception e) 
			{
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	/**
	 * Returns the pending or approved MC case programs with no end date
	 * whose case has an open MC program individual record matching the bound id.
	 * @return 
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[]  findByMcProgramIndv( int maxRows, DcCaseProgramCargo genericCargo) throws GenericRunTimeException {
			try {
			// Each column is aliased without underscores, and these aliases become the map keys
			// that the populator reads below.
			String SQL="select  CASE_NUM AS CASENUM, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, PROG_STATUS_CD AS PROGSTATUSCD, PROG_STATUS_DT AS PROGSTATUSDT, PROG_RESCIND_DT AS PROGRESCINDDT, PROG_RESCIND_CD AS PROGRESCINDCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, EXPEDITED_SW AS EXPEDITEDSW, ARCHIVE_DT AS ARCHIVEDT, APPLICATION_DT AS APPLICATIONDT, CONVERSION_DT AS CONVERSIONDT, WITHDRAW_DT AS WITHDRAWDT, WITHDRAW_SW AS WITHDRAWSW, REQUEST_DUE_DT AS REQUESTDUEDT, DELAY_RSN_DT AS DELAYRSNDT, DELAY_RSN_CD AS DELAYRSNCD, OTTANF_REQUESTED_SW AS OTTANFREQUESTEDSW, INTERVIEW_DT AS INTERVIEWDT, DENIAL_REASON_CD AS DENIALREASONCD, PROCESS_ID AS PROCESSID, SER_SERVICE_CD AS SERSERVICECD, FIRST_EXP_SCREEN_RESULT_SW AS FIRSTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_RESULT_SW AS LATESTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_DT AS LATESTEXPSCREENDT, CV_MODE_SW AS CVMODESW, DENIAL_DT AS DENIALDT, APPLICATION_RECEIVED_DT AS APPLICATIONRECEIVEDDT, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, PROG_WITHDRAW_CD AS PROGWITHDRAWCD, OP_BENEFIT_AMT AS OPBENEFITAMT, MEDICAID_TYPE_CD AS MEDICAIDTYPECD, WAITLIST_SCREENING_SW AS WAITLISTSCREENINGSW, REINSTATE_SW AS REINSTATESW, WITHDRAW_ADDTIONAL_INFO AS WITHDRAWADDTIONALINFO, WAITLIST_SCREENING_DT AS WAITLISTSCREENINGDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, HPE_APP_NUMBER AS HPEAPPNUMBER, KINSHIP_SW AS KINSHIPSW, DIVERSION_SW AS DIVERSIONSW, SHORT_TERM_NEED_SW AS SHORTTERMNEEDSW, LIHEAP_FUEL_REQ_SW AS LIHEAPFUELREQSW, LIHEAP_MONTHS AS LIHEAPMONTHS, PROG_STATUS_CHANGE_DT AS PROGSTATUSCHANGEDT, EXP_SNAP_LATE_REVIEW_SW AS EXPSNAPLATEREVIEWSW, PROG_SRC_CD AS PROGSRCCD, ROWID from DC_CASE_PROGRAM DCP WHERE "+ 
				"DCP.CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_PROGRAM_INDV "+ 
				" WHERE INDV_ID = ? AND PROG_CD = 'MC' AND EFF_END_DT IS NULL) AND "+ 
				" DCP.PROG_CD = 'MC' AND DCP.PROG_STATUS_CD IN ('PE', 'AP') "+ 
				" AND DCP.EFF_END_DT IS NULL ";
					 
			ArrayList<Object> params = new ArrayList<Object>();
			// The single ? is bound by position to the first list element, and here that element
			// is the cargo's case number.
			params.add(Long.valueOf(genericCargo.getCaseNum()));
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL, params);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();				
			List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
			
			// One populator serves every row, but each row gets a fresh cargo, so rows never share
			// state.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
	
			// Result order follows the database, since this statement has no ORDER BY.
			for (Map<String, Object> result : results) {
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
	
			// With no rows this is an empty array, not null.
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;
		
			} catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}

	
	/**
	 * Gets a list of cases that have an approved Case Program record with one of the following Program Codes (MA, CD).
	 * When isParallel is true, the results are limited to the cases hashed to the current instance.
	 * This record will not have an EFF_END_DT.
	 * 
	 * @param maxRows
	 * @param numberOfInst
	 * @param currentInst
	 * @param isParallel
	 * @return DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByMaCdProgramCases(int maxRows, int numberOfInst, int currentInst, boolean isParallel) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();	
		
		try {
			StringBuffer sql = new StringBuffer();
			sql.append(" SELECT dcp.case_num FROM dc_case_program dcp ");				
			sql.append("   WHERE eff_end_dt IS NULL ");
			sql.append("\t AND prog_status_cd ='AP' ");
			sql.append("     AND  prog_cd in ('MA','CD') ");
			
			// Without isParallel every matching case is returned to a single caller.
			if(isParallel){
				// ORA_HASH(expr, n) returns a bucket from 0 to n, so numberOfInst is the highest
				// bucket rather than the bucket count. With numberOfInst 3 there are four buckets
				// (0 to 3), and currentInst must run 0, 1, 2 and 3 for every case to be picked
				// exactly once.
				sql.append("  AND ORA_HASH(dcp.case_num, "+numberOfInst+" ) ="+currentInst);
			}
			
			map.put("READY_WHERE_CLAUSE", sql.toString());		

			DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
			return cargoArray;
					
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		
    
    public DcCaseProgramCargo[] findByOngoingCaseProgram(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
    	Debug.println(" findByOngoingCaseProgram  maxRows= " + maxRows + " cargo=" + cargo);
    	Map<String, Object> map = new HashMap<String, Object>();
    	try {
 
    		// Only S and P history records with a PRIOR_MEDICAID_CD of P0 qualify.
    		String sql="CASE_NUM =" + cargo.getCaseNum() + 
				" AND PROG_CD ='" + quoteLiteral(cargo.getProgCd()) +
				"' AND HIST_NAV_IND IN ('S', 'P') AND PRIOR_MEDICAID_CD='P0' ";
    		map.put("READY_WHERE_CLAUSE", sql.toString());
    		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
    		return cargoArray;
    	} catch(Exception e){
    		 throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

public DcCaseProgramCargo[] findRequestDtByProgCdMedTypeCd(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

	Debug.println(" findRequestDtByProgCdMedTypeCd  maxRows= " + maxRows + " cargo=" + cargo);

	Map<String, Object> map = new HashMap<String, Object>();
	StringBuffer sbSQLClause = new StringBuffer();
	
	try {
	
		 // Every open record of the case and program is returned, whatever its status.
		 sbSQLClause.append(" CASE_NUM =" + cargo.getCaseNum() );
	     sbSQLClause.append("   AND PROG_CD ='" + quoteLiteral(cargo.getProgCd()));
	     sbSQLClause.append("'   AND EFF_END_DT IS NULL");
		
		map.put("READY_WHERE_CLAUSE", sbSQLClause.toString());
         
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		
			return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

public DcCaseProgramCargo[] findBySERProgramEndDate( int maxRows, DcCaseProgramCargo cargo ) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		
		// Without wildcards, NOT LIKE 'EA' matches exactly as != 'EA' would. Rows with a null
		// PROG_CD fail the test and are left out.
		String clause = "CASE_NUM =" + cargo.getCaseNum() +
						" AND PROG_CD not like 'EA' AND EFF_END_DT is NULL " ;  
		map.put("READY_WHERE_CLAUSE", clause);
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

public DcCaseProgramCargo[] findByProgramReqDate( int maxRows, DcCaseProgramCargo cargo ) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		// This is the counterpart of findBySERProgramEndDate and returns only the open EA records.
		String clause = "CASE_NUM =" + cargo.getCaseNum() +
						" AND PROG_CD = 'EA' AND EFF_END_DT is NULL  " ; 
		map.put("READY_WHERE_CLAUSE", clause);
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}


public DcCaseProgramCargo[] findByCaseNumForEA( int maxRows, DcCaseProgramCargo cargo ) throws GenericRunTimeException {

	Debug.println(" findByCaseNumProgCdEffEndDate  maxRows= " + maxRows + " cargo=" + cargo);
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// Unlike findByProgramReqDate, this also requires PE status.
		String clause = "CASE_NUM= " + cargo.getCaseNum() + " AND PROG_CD ='EA' AND PROG_STATUS_CD ='PE'" +
				" AND EFF_END_DT IS NULL  " ; 
		map.put("READY_WHERE_CLAUSE", clause);
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
  	
  	
  /**
  * custom query for the active or pending case programs of an individual
  * 
  * @param maxRows
  * @param tsBegDate
  * @param indvId
  * 
  */
  public DcCaseProgramCargo[] findByIndvIdActive( int maxRows, Timestamp tsBegDate, long indvId ) throws GenericRunTimeException {
  try {
  // An individual can have several matching program individual rows for one case, and DISTINCT
  // keeps each case program row once. Each date test keeps rows that begin on or after tsBegDate
  // or that are still open.
  String sqlString = new StringBuilder()
  		.append("select DISTINCT DC.* from dc_case_program_indv DI,dc_case_program DC where DI.CASE_NUM = DC.CASE_NUM")
  		.append(" AND di.indv_id = ")
  		.append(indvId)
  		.append(" AND DC.PROG_STATUS_CD in ('AP','PE') AND DI.AID_REQUEST_SW = 'Y' AND DI.HIST_NAV_IND IN ('S','P') AND DC.HIST_NAV_IND IN ('S','P')" +
  		" AND (di.eff_begin_dt >= ") 
  		 .append(DateFormatter.getDateForWhereClause(tsBegDate))
  		 .append(" or di.EFF_END_DT is Null)")
	  	 .append(" AND (dc.eff_begin_dt >= ")
	  	 .append(DateFormatter.getDateForWhereClause(tsBegDate))
	  	 .append(" or dc.EFF_END_DT is Null)")
  	     .toString();
  		          
  		 SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
   	 
   	     // Here the result is read as a plain collection, with no list cast.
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
  		
  	} catch(Exception e){
  		throw new GenericRunTimeException(e.getMessage(),e);
  	}
 }
		
}
