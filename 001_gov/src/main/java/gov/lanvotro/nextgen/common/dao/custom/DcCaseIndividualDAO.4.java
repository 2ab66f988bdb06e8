package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcCaseIndividualDAO extends DcCaseIndividualGenDAO {

	/**
	 * Determines the case numbers, among the given ones, that have more than one
	 * individual with history navigation indicator S or P.
	 * 
	 * @param maxRows	                an int
	 * @param lCaseNums					an array of case numbers
	 * @return DcCaseIndividualCargo[]
	 */
	public DcCaseIndividualCargo[] findByCaseNums(int maxRows, long[] lCaseNums) throws GenericException {

		DcCaseIndividualCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer clause = new StringBuffer();
			
			clause.append("CASE_NUM IN (");
			for(int i=0; i<lCaseNums.length; i++){
				clause.append(lCaseNums[i]);
				if((i+1)!=lCaseNums.length){
					clause.append(",");
				}
			}
			clause.append(") AND HIST_NAV_IND IN ('S','P') GROUP BY CASE_NUM HAVING COUNT(INDV_ID)>1 ");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This will return the cases for an individual who is not in current case which have active status
	 * as Y. 
	 *
	 * @param maxRows	                an int
	 * @param cargo		                DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo[]
	 */
	public DcCaseIndividualCargo[] findByAllActiveCases(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {		
			String whereClause = new StringBuilder().append("CASE_NUM NOT IN(").append(cargo.getCaseNum()).append(" ) AND INDV_ID =").append(cargo.getIndvId())
			.append(" AND ACTIVE_IN_CASE_SW = 'Y'  ").append(" AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') ").toString();
			map.put("READY_WHERE_CLAUSE",whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns all records of the individual in the case, latest end date first.
	 *
	 * @param maxRows	                an int
	 * @param cargo		                DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo[]
	 */
	public DcCaseIndividualCargo[] findAllByIndvId(int maxRows, DcCaseIndividualCargo cargo)throws GenericRunTimeException  {
		Debug.println("findByCurIndvID: maxRows = " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause = "INDV_ID =" + cargo.getIndvId()+ " AND CASE_NUM =" + cargo.getCaseNum() + " ORDER BY EFF_END_DT DESC ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the case individual records for the case number and individual id of the cargo.
	 *
	 * @param maxRows	                an int
	 * @param cargo		                DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo[]
	 */
	
	public DcCaseIndividualCargo[] findByCaseNumIndividualId(int maxRows, DcCaseIndividualCargo cargo) throws GenericException{
		
		Map<String, Object> map = new HashMap<String, Object>();

		try {		
			
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("INDV_ID",cargo.getIndvId());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Returns the records of the individual with the cargo's active in case switch
	 * and history navigation indicator S or P.
	 *
	 * @param maxRows	                an int
	 * @param cargo		                DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo[]
	 */
	public DcCaseIndividualCargo[] findByIndvIdForMergeIndvs(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericException {
		
		Map<String, Object> map = new HashMap<String, Object>();

		try {		
			// quotes are doubled so the value stays inside the SQL literal
			String activeInCaseSw = cargo.getActiveInCaseSw() == null ? null : cargo.getActiveInCaseSw().replace("'", "''");
			String whereClause = "( INDV_ID =" + cargo.getIndvId() +" AND ACTIVE_IN_CASE_SW = '" +
					activeInCaseSw + "' AND HIST_NAV_IND IN ('S','P') ) ";
			map.put("READY_WHERE_CLAUSE",whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This is a custom query.  It finds the cases of individuals whose disability determination ends in the given date range
	 * and who are currently eligible in an approved MA, MC or ME program.
	 * 
	 * @param maxRows	                int. 
	 * @param beginDate			        Timestamp. 
	 * @param endDate			        Timestamp. 
	 * @return DcCaseIndividualCargo[]
	 */
	public DcCaseIndividualCargo[] findByDisabilityReviewDate
	(int maxRows, Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException
	{
		StringBuffer clause = new StringBuffer();
		DcCaseIndividualCargo[] colrows = null;
        try {
        	clause.append(" SELECT DISTINCT CASE_NUM ");
        	clause.append(" FROM DC_CASE_INDIVIDUAL_B B "); 
        	clause.append(" WHERE INDV_ID IN (SELECT /*+ parallel(d 4)*/ ");
        	clause.append(" INDV_ID FROM DC_DISABLE_DETERMINATION D ");
        	clause.append(" WHERE TRUNC(END_DT) >=" + DateFormatter.getDateForWhereClauseAnsi(beginDate)); 
        	clause.append(" AND TRUNC(END_DT) <=" + DateFormatter.getDateForWhereClauseAnsi(endDate));
            clause.append(" AND END_DT IS NOT NULL) ");
            clause.append(" AND EXISTS ");
        	clause.append(" (SELECT 1 FROM ED_EDG_NUM_ALLOTMENT EDGALT ");
            clause.append(" WHERE EDGALT.CASE_NUM = B.CASE_NUM AND EDGALT.PROGRAM_CD IN ('MA', 'MC', 'ME') ");
            clause.append(" AND EXISTS ");
        	clause.append(" (SELECT NULL  FROM ED_ELIGIBILITY EDG ");
        	clause.append(" WHERE EDG.CASE_NUM = EDGALT.CASE_NUM ");
            clause.append(" AND PROGRAM_CD IN ('MA', 'MC', 'ME') ");
        	clause.append(" AND CURRENT_ELIG_IND = 'A' AND CG_STATUS_CD = 'AP' AND REC_END_DT IS NULL AND DELETE_SW = 'N' ");
            clause.append(" AND EXISTS ");
        	clause.append(" (SELECT NULL FROM ED_INDV_ELIGIBILITY EDGINDV WHERE EDGINDV.CASE_NUM = EDG.CASE_NUM ");
            clause.append(" AND EDGINDV.EDG_TRACE_ID = EDG.EDG_TRACE_ID AND EDGINDV.INDV_ID = B.INDV_ID ");
        	clause.append(" AND ELIG_RSLT_CD = 'PS' AND PART_STATUS_CD IN ('EA', 'EC') AND DELETE_SW = 'N'))) ");
        
            ArrayList<DcCaseIndividualCargo> v=new ArrayList<DcCaseIndividualCargo>();
        	SQLCommand command = getSqlCommand(clause.toString());
            ArrayList<Map<String, Object>> results=(ArrayList<Map<String, Object>>) command.execute();
			
			if (!results.isEmpty()) {	
            for(Map<String, Object> result : results){
				BigDecimal rs=(BigDecimal)result.get("CASE_NUM");
				DcCaseIndividualCargo    row=new DcCaseIndividualCargo();
	        	row.setCaseNum(Long.parseLong(rs.toString()));
	        	v.add(row);
            }
                colrows = new DcCaseIndividualCargo[v.size()];
                v.toArray(colrows);
        }  
       
        }catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);  
        }
       
		return colrows;
	}
	
	/**
	 * Returns the open-ended records of the individual in cases other than the excluded case number.
	 *  
	 * @param maxRows
	 * @param indvId
	 * @param excludeCaseNumber
	 * @return
	 */
	public DcCaseIndividualCargo[] findByIndvIdNotInCase(
			int maxRows, long indvId, long excludeCaseNumber) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {		
			String whereClause = "CASE_NUM <> " + excludeCaseNumber + " AND INDV_ID =" + indvId+" AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE",whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns individuals that active in case switch is Y 
	 *
	 * @param maxRows	                an int
	 * @param list                      list of IndvID
	 * @return DcCaseIndividualCargo[] 
	 */
	public DcCaseIndividualCargo[] findByIndvExistsInCase(int maxRows, List list)
		 throws GenericRunTimeException {

		Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + list);
		Map<String, Object> map = new HashMap<String, Object>();

		try {
		
			StringBuffer sb = new StringBuffer();
			sb.append("INDV_ID IN(");
			
			if (list != null) {
				for (int i = 0; i < list.size(); i++) {
					if (list.size() - 1 != i) {
						sb.append(toNumber(list.get(i)) + ",");
					} else {
						sb.append(toNumber(list.get(i)));
					}
				}
			}
			
			sb.append(") AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY EFF_BEGIN_DT");
			map.put("READY_WHERE_CLAUSE", sb.toString());
            return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
			
		}
	}
	
	/**
	 * Returns the records of the given individuals in the case with history navigation
	 * indicator S or P, ordered by create date.
	 *
	 * @param maxRows	                an int
	 * @param indvIdBuff                comma separated IndvIDs
	 * @param caseNum                   the case number
	 * @return DcCaseIndividualCargo[] 
	 */
	public DcCaseIndividualCargo[] findByIndvInCaseWithIndvCase(
		int maxRows, StringBuffer indvIdBuff, long caseNum) throws GenericRunTimeException {

		Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + indvIdBuff.toString());
		Map<String, Object> map = new HashMap<String, Object>();

		try {
		
			StringBuffer sb = new StringBuffer();
			sb.append(" INDV_ID IN(" + toNumberList(indvIdBuff.toString()) + ") AND CASE_NUM = " + caseNum + "  AND  HIST_NAV_IND IN ('S', 'P') ORDER BY CREATE_DT");
			
			map.put("READY_WHERE_CLAUSE", sb.toString());
            return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Returns the case numbers of cases in which more than one of the given individuals
	 * is active in case with no end date.
	 *
	 * @param maxRows	                an int
	 * @param list                      list of IndvID
	 * @return DcCaseIndividualCargo[] 
	 */
	public DcCaseIndividualCargo[] findByIndvRefIndvExistsInCase(int maxRows, List list)
	 throws GenericRunTimeException {

		DcCaseIndividualCargo[] colrows = null;
		try {

			StringBuffer sb = new StringBuffer("SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL where ");
			sb.append("INDV_ID IN( ");
			
			if (list != null) {			
				for (int i = 0; i < list.size(); i++) {
					if (list.size() - 1 != i) {
						sb.append(toNumber(list.get(i)) + ",");
					} else {
						sb.append(toNumber(list.get(i)));
					}
				}
			}
			
			sb.append(" ) ");
			sb.append(" AND ACTIVE_IN_CASE_SW = 'Y' ");
			sb.append(" AND EFF_END_DT IS NULL ");
			sb.append(" GROUP BY CASE_NUM HAVING COUNT(*) > 1 ");
		    
			SQLCommand command = getSqlCommand(sb.toString());
			
			ArrayList<Map<String, Object>> results=(ArrayList<Map<String, Object>>) command.execute();
			ArrayList<DcCaseIndividualCargo> v=new ArrayList<DcCaseIndividualCargo>();
			
			if (!results.isEmpty()) {		
			   
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	    	cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for(Map<String, Object> result : results) {
				
				DcCaseIndividualCargo    newCargo = new DcCaseIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
	        	v.add(newCargo);
	        	
	        }
				
			colrows = new DcCaseIndividualCargo[v.size()];
            v.toArray(colrows);
			
			}
		
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Checks whether the individual is a recipient: returns the individual's case records
	 * that have a current, approved eligibility detail in the same case.
	 *
	 * @param maxRows	                an int
	 * @param cargo                     DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo[]
	 */
	
	public DcCaseIndividualCargo[]
	findIfClientIsRecipient(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String clause =  new StringBuilder().append(" DC.INDV_ID = ").append(cargo.getIndvId()).append(" \t\t\tAND EXISTS ")
				.append("\t\t\t\t(SELECT T1_CASE_NUM FROM V_RP_ELIG_DETAILS RP ")
				.append("\t\t\t\t\tWHERE RP.T1_CASE_NUM = DC.CASE_NUM AND RP.INDV_ID = DC.INDV_ID ")
				.append("\t\t\t\t\t\tAND RP.CURRENT_ELIG_IND = 'A' AND RP.REC_END_DT IS NULL AND RP.DELETE_SW = 'N'")
				.append(" \t\t\t) ").toString();
			
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
			
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Returns all active individuals for an indvId in cases that are not denied or terminated.
	 *
	 * @param maxRows	                an int
	 * @param cargo                     DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo[]    
	 */
	public DcCaseIndividualCargo[] findByActiveIndvInCase(int maxRows, DcCaseIndividualCargo cargo)throws GenericRunTimeException  {
		StringBuffer sb = new StringBuffer();
		DcCaseIndividualCargo[] colrows = null;

		try {
			sb.append(" SELECT DCI.INDV_ID as INDV_ID FROM DC_CASE_INDIVIDUAL dci ");
	        sb.append("\tWHERE dci.INDV_ID = ? ");
	        sb.append(" AND dci.ACTIVE_IN_CASE_SW = 'Y' ");
	        sb.append(" AND dci.EFF_END_DT IS NULL AND EXISTS ");
	        sb.append(" (SELECT 1 FROM DC_CASES dc ");
	        sb.append(" WHERE dc.CASE_NUM = dci.CASE_NUM AND ");
	        sb.append(" dc.CASE_STATUS_CD NOT IN('DN','TN')) ");
	        
	        ArrayList<DcCaseIndividualCargo> v=new ArrayList<DcCaseIndividualCargo>();
	        
	        SQLCommand command = getSqlCommand(sb.toString());
			ArrayList<Map<String, Object>> results=(ArrayList<Map<String, Object>>) command.execute();
			if (!results.isEmpty()) {	
				for(Map<String, Object> result : results){
					BigDecimal rs=(BigDecimal)result.get("INDV_ID");
					DcCaseIndividualCargo    row=new DcCaseIndividualCargo();
			    	row.setIndvId(Long.parseLong(rs.toString()));
			    	v.add(row);
	            }
                colrows = new DcCaseIndividualCargo[v.size()];
                v.toArray(colrows);
	        }
	        
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the records where the individual is an active head of household in cases other than the cargo's case.
	 */
	public DcCaseIndividualCargo[] findForActiveCaseTask(
			int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map    = new HashMap<String, Object>();
		
		try{
			String whereClause  = "INDV_ID= ? AND CASE_NUM NOT IN (?) AND HEAD_OF_HOUSEHOLD_SW='Y' AND ACTIVE_IN_CASE_SW='Y'";
			
			map.put("INDV_ID",cargo.getIndvId());
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE",whereClause);
			
	       return getReturnCargo(map);
			
		}catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the case individuals with an approved, passing FS or TF eligibility whose
	 * ET registration ends in the given range, optionally limited to the given exemption reason codes.
	 */
	public DcCaseIndividualCargo[]
		findByEtRegEndDtProgCd(int maxRows,
				               String firstDayOfCurrentMonth, String lastDayOfCurrentDay, String[] exmpRsnCd) throws GenericRunTimeException{
		Map<String, Object> map    = new HashMap<String, Object>();
		StringBuffer sqlClause = new StringBuffer();

		try	{
			sqlClause.append(" EXISTS (SELECT /*+ full(vrp.ed_eligibility) parallel(vrp.ed_eligibility 6)*/");
			sqlClause.append("         t1_case_num, indv_id");
			sqlClause.append("          FROM v_rp_elig_details vrp");
			sqlClause.append("         WHERE et_reg_end_dt >= CAST(" + firstDayOfCurrentMonth + " as date)");
			sqlClause.append("           AND et_reg_end_dt <= CAST(" + lastDayOfCurrentDay + " as date)");
			sqlClause.append("           AND program_cd IN ('FS', 'TF')");
			sqlClause.append("           AND rec_end_dt IS NULL");
			sqlClause.append("           AND current_elig_ind = 'A'");
			sqlClause.append("           AND delete_sw = 'N'");
			sqlClause.append("           AND cg_status_cd IN ('AP')");
			sqlClause.append("           AND elig_rslt_cd = 'PS'");
			
			if (exmpRsnCd != null && exmpRsnCd.length > 0) {
				sqlClause.append(" AND ET_EXEMPT_RSN_CD IN (");
				
				for(int i=0;i<exmpRsnCd.length; i++){
					sqlClause.append("'");
					sqlClause.append(exmpRsnCd[i].toUpperCase().replace("'", "''"));
					sqlClause.append("'");
					
					if(i==exmpRsnCd.length-1){
						sqlClause.append(")");					
					}else{
						sqlClause.append(",");
					}
				}
				
			}
			sqlClause.append("           AND vrp.t1_case_num = dcib.case_num");
			sqlClause.append("           AND vrp.indv_id = dcib.indv_id)");
			
			map.put("READY_WHERE_CLAUSE",sqlClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);	
		}
	}

	
	/**
	 * The method will find case ids for the cases that contain eligible individuals for which an ssn has been applied for
	 * and is not verified, who have no date of death, and who have no excluding alien status.
	 * 
	 * @param maxRows
	 * @return DcCaseIndividualCargo[]   
	 */
	public DcCaseIndividualCargo[] findCaseStatusBySSN(
			int maxRows, Timestamp asOfDate) throws GenericRunTimeException {

		Debug.println("findCaseStatusBySSN maxRows= " + maxRows);
		DcCaseIndividualCargo[] colrows	  = null;
		StringBuffer sqlClause = new StringBuffer();

		try {
			sqlClause.append("  SELECT DISTINCT CASE_NUM");
			sqlClause.append("    FROM DC_CASE_INDIVIDUAL_B DCIB");
			sqlClause.append("   WHERE DCIB.INDV_ID IN");
			sqlClause.append("         (SELECT /*+ FULL(B) PARALLEL(B 8)*/");
			sqlClause.append("           B.INDV_ID");
			sqlClause.append("            FROM DC_DEMOGRAPHICS B");
			sqlClause.append("           WHERE B.SSN_APPLIED_FOR_SW = 'Y'");
			sqlClause.append("             AND B.SSN_APPLICATION_VRF_CD NOT IN ('NA', 'CV')");
			sqlClause.append("             AND (B.EFF_BEGIN_DT <= ? OR");
			sqlClause.append("                 (B.EFF_END_DT IS NULL OR B.EFF_END_DT >= ?)))");
			sqlClause.append("     AND EXISTS (SELECT NULL");
			sqlClause.append("            FROM ED_ELIGIBILITY C, ED_INDV_ELIGIBILITY D");
			sqlClause.append("           WHERE C.CASE_NUM = DCIB.CASE_NUM");
			sqlClause.append("             AND D.INDV_ID = DCIB.INDV_ID");
			sqlClause.append("             AND C.CG_STATUS_CD = 'AP'");
			sqlClause.append("             AND C.DELETE_SW = 'N'");
			sqlClause.append("             AND C.CURRENT_ELIG_IND = 'A'");
			sqlClause.append("             AND D.PART_STATUS_CD IN ('EA', 'EC')");
			sqlClause.append("             AND C.PROGRAM_CD IN ('MA', 'ME', 'MC', 'FS', 'TF')");
			sqlClause.append("             AND C.TYPE_OF_ASSISTANCE_CD NOT IN");
			sqlClause.append("                 ('FC4E', 'FCDW', 'TP45', 'RUMM', 'AS4E', 'ASDW')");
			sqlClause.append("             AND C.CASE_NUM = D.CASE_NUM");
			sqlClause.append("             AND C.EDG_TRACE_ID = D.EDG_TRACE_ID");
			sqlClause.append("             AND C.REC_END_DT IS NULL)");
			sqlClause.append("     AND EXISTS (SELECT NULL");
			sqlClause.append("            FROM DC_INDV A");
			sqlClause.append("           WHERE A.DEATH_DT IS NULL");
			sqlClause.append("             AND A.INDV_ID = DCIB.INDV_ID");
			sqlClause.append("             AND (A.SSN_VRF_CD = 'NA' OR A.SSN_VRF_CD IS NULL))");
			sqlClause.append("     AND NOT EXISTS (SELECT NULL");
			sqlClause.append("            FROM DC_INDIVIDUAL_ALIEN E");
			sqlClause.append("           WHERE E.INDV_ID = DCIB.INDV_ID");
			sqlClause.append("             AND (((E.ALIEN_STATUS_CD IN ('UN', 'UK')) AND");
			sqlClause.append("                 (E.EFF_BEGIN_DT <= ? OR");
			sqlClause.append("                 (E.EFF_END_DT IS NULL OR E.EFF_END_DT >= ?))) OR");
	        sqlClause.append("                 (E.ALIEN_STATUS_CD IN ('DO') AND");
	        sqlClause.append("                 (E.EFF_BEGIN_DT > ? OR");
			sqlClause.append("                 (E.EFF_END_DT IS NOT NULL OR");
			sqlClause.append("                 E.EFF_END_DT < ?)))))");
			
			ArrayList<DcCaseIndividualCargo> v=new ArrayList<DcCaseIndividualCargo>();
			SQLCommand command = getSqlCommand(sqlClause.toString());
			ArrayList<Map<String, Object>> results=(ArrayList<Map<String, Object>>) command.execute();
			if (!results.isEmpty()) {
				for(Map<String, Object> result : results){
					BigDecimal rs=(BigDecimal)result.get("CASE_NUM");
					DcCaseIndividualCargo    row=new DcCaseIndividualCargo();
		        	row.setCaseNum(Long.parseLong(rs.toString()));
		        	v.add(row);
	            }
                colrows = new DcCaseIndividualCargo[v.size()];
                v.toArray(colrows);
	        }
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static String toNumber(Object value) {
		return new BigDecimal(String.valueOf(value).trim()).toPlainString();
	}

	private static String toNumberList(String values) {
		StringBuilder ids = new StringBuilder();
		if (values.trim().length() == 0) {
			return "";
		}
		for (String token : values.split(",")) {
			if (ids.length() > 0) {
				ids.append(",");
			}
			ids.append(toNumber(token));
		}
		return ids.toString();
	}

}
