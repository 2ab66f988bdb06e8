/*
 * Finders over eligibility-individual rows, filtered by case, assistance type, part status and an
 * age window. Most finders build a where clause string and pass it under READY_WHERE_CLAUSE to the
 * inherited getAll. findByAssitanceTypeAndAgeAllSegments instead writes a full join of
 * ed_eligibility, ed_indv_eligibility and dc_indv, runs it through a DAOSqlHelper SQLCommand and
 * fills the cargos with ObjectPopulator. The last three getters either use findWhere with a bound
 * case number or delegate to the join finder. Age windows are in months from dob_dt to
 * current_timestamp, and are dropped when either bound is zero. Failures are rewrapped as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VCoEligIndvAgeTypeAssistCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCoEligIndvAgeTypeAssistGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

public class VCoEligIndvAgeTypeAssistDAO extends VCoEligIndvAgeTypeAssistGenDAO{

		/**
		 * caseNum is joined into the text as a number. A nonzero ageInYears becomes a month limit:
		 * 5 gives age_in_months < 60, and 0 adds no age filter. Without asstType, every assistance
		 * type of the case is returned.
		 */
		public VCoEligIndvAgeTypeAssistCargo[] findByCaseNumAgeInYearsAsstType(int maxRows, long caseNum,
				int ageInYears, String asstType) throws GenericRunTimeException
		{
			try {
			
				StringBuffer tempWhereClause= new StringBuffer(" case_num = "+caseNum);
				
				if (ageInYears != 0)
				tempWhereClause.append(" AND age_in_months < "+ ageInYears*12);  
				
				if(asstType != null && !asstType.isEmpty()) {
					
					// Doubling each single quote keeps asstType inside the SQL string literal; for
					// example A'B is written as 'A''B'.
					tempWhereClause.append(" AND type_of_assistance_cd = '" +asstType.replace("'", "''")+ "' ");
				}
				
				String whereClause = tempWhereClause.toString();
				
				
				Map map = new HashMap();
                map.put("READY_WHERE_CLAUSE", whereClause);
                Collection coll = getAll(map);
				VCoEligIndvAgeTypeAssistCargo[] colrows = new VCoEligIndvAgeTypeAssistCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			catch (Exception e) {
			
            	throw new GenericRunTimeException(e.getMessage(),e);
        	}
		}
		
		/**
		 * Ages here come from dob_dt instead of age_in_months. The SQL divides the time since
		 * dob_dt by 365.24 and truncates it to whole years, then keeps individuals at or below
		 * ageInYears.
		 */
		public VCoEligIndvAgeTypeAssistCargo[] findByCaseNumAgeInYearsAsstCd(int maxRows, long caseNum,
				int ageInYears, String asstType) throws GenericRunTimeException
		{
			try {
			
				StringBuffer tempWhereClause= new StringBuffer(" case_num = "+caseNum);
				// The age filter applies only for ageInYears 4 through 18. Values such as 2, 3 or
				// 19 fall outside that range and add no age condition, so every age on the case is
				// returned.
				if (ageInYears != 0 && (ageInYears > 3 && ageInYears < 19))
				tempWhereClause.append(" AND trunc((current_timestamp-dob_dt)/365.24) <= "+ ageInYears);  
				
				if(asstType != null && !asstType.isEmpty()) {
					
					tempWhereClause.append(" AND type_of_assistance_cd = '" +asstType.replace("'", "''")+ "' ");
				}
				
				String whereClause = tempWhereClause.toString();
				
				Map map = new HashMap();
                map.put("READY_WHERE_CLAUSE", whereClause);
                Collection coll = getAll(map);
				VCoEligIndvAgeTypeAssistCargo[] colrows = new VCoEligIndvAgeTypeAssistCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
			catch (Exception e) {
			
            	throw new GenericRunTimeException(e.getMessage(),e);
        	}
		}	 
		/**
		 * This finder has no case filter, so it spans every case with assistance TP09 or TP01 and
		 * part status EC.
		 */
		public VCoEligIndvAgeTypeAssistCargo[] findByAssitanceTypeAndAge(int maxRows,int minAgeInMonths, int maxAgeInMonths) 
		 	throws GenericRunTimeException 
		 {
		 	try{
			 	StringBuffer sbWhereClause= new StringBuffer();
			 	sbWhereClause.append(" type_of_assistance_cd in ('TP09','TP01')");
			 	// LIKE with no wildcard matches only the exact value EC.
			 	sbWhereClause.append(" and part_status_cd like 'EC'");
			 	
			 	// The window is half-open, [min, max) months after dob_dt. Example: min 12 and max
			 	// 24 keep someone born 18 months ago, but drop someone exactly 24 months old. If
			 	// only one bound is zero, no window is applied at all.
			 	if (minAgeInMonths!=0 && maxAgeInMonths!=0)
			 	{
			 	sbWhereClause.append(" and current_timestamp >= (CAST(dob_dt AS DATE) + INTERVAL '"+minAgeInMonths+"' month)");
			 	sbWhereClause.append(" and current_timestamp < (CAST(dob_dt AS DATE) + INTERVAL '"+maxAgeInMonths+"' month)");
			 	}
			 	
			 	String whereClause = sbWhereClause.toString();
				
				Map<String,Object> map = new HashMap<String,Object>();
			 	map.put("READY_WHERE_CLAUSE", whereClause);
                Collection<VCoEligIndvAgeTypeAssistCargo> coll = getAll(map);
                VCoEligIndvAgeTypeAssistCargo[] colrows = new VCoEligIndvAgeTypeAssistCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
		 	}
        catch (Exception e) {
		 		        	throw new GenericRunTimeException(e.getMessage(),e);
		 		    	}
		}
		
		 /**
		  * Writes the whole SELECT instead of querying the view. It joins eligibility to
		  * individual eligibility on case_num and edg_trace_id, and to the individual on indv_id.
		  * Only eligibility rows with DELETE_SW 'N', CURRENT_ELIG_IND 'A' and cg_status_cd 'AP'
		  * are kept.
		  */
		 public VCoEligIndvAgeTypeAssistCargo[] findByAssitanceTypeAndAgeAllSegments(int maxRows, long lCaseNum, int minAgeInMonths, int maxAgeInMonths)
		   			throws GenericRunTimeException
		   {
		       try{
		       StringBuffer sbWhereClause= new StringBuffer();
		       CoDebugger.debugMessage("findByAssitanceTypeAndAgeAllSegments Entered:");
		       sbWhereClause.append(" SELECT indv.INDV_ID, ");
		       sbWhereClause.append("    indv.HISTORY_SEQ, ");
		       sbWhereClause.append("    indv.CREATE_USER_ID, ");
		       sbWhereClause.append("    indv.CREATE_DT, ");
		       sbWhereClause.append("    indv.UNIQUE_TRANS_ID,");
		       sbWhereClause.append("    indv.SSN, ");
		       sbWhereClause.append("    indv.DOB_DT, ");
		       sbWhereClause.append("    indv.LAST_NAME, ");
		       sbWhereClause.append("    indv.FIRST_NAME, ");
		       sbWhereClause.append("    indv.SUFX_NAME, ");
		       sbWhereClause.append("    indv.MID_NAME, ");
		       sbWhereClause.append("    indv.DOB_VRF_CD, ");
		       sbWhereClause.append("    indv.RACE_CD, ");
		       sbWhereClause.append("    indv.SSA_VALIDATION_SW, ");
		       sbWhereClause.append("    indv.SSN_VRF_CD, ");
		       sbWhereClause.append("    indv.ETHNICITY_CD, ");
		       sbWhereClause.append("    indv.GENDER_CD, ");
		       sbWhereClause.append("    indv.INACTIVE_IND, ");
		       sbWhereClause.append("    indv.FILE_CLEARANCE_SW,");
		       sbWhereClause.append("    indv.MERGE_SEPARATE_IND, ");
		       sbWhereClause.append("    indv.DEATH_DT, ");
		       sbWhereClause.append("    indv.MHMR_CASE_NUM,");
		       sbWhereClause.append("    indv.DECEASED_DT_VRF_CD, ");
		       sbWhereClause.append("    indv.ARCHIVE_DT, ");
		       sbWhereClause.append("    indv.DELETE_SW, ");
		       sbWhereClause.append("    indv.CLAIMED_SSN, ");
		       sbWhereClause.append("    indv.SSA_VRF_CD, ");
		       sbWhereClause.append("    indv.ESTIMATED_DOB_SW, ");
		       sbWhereClause.append("    indv.AUTH_REP_SW, ");

		       sbWhereClause.append("    elig.type_of_assistance_cd, ");
		       sbWhereClause.append("    indvElig.age_in_months, ");
		       sbWhereClause.append("    elig.case_num, ");
		       sbWhereClause.append("    indvElig.part_status_cd, ");
		       sbWhereClause.append("    elig.edg_trace_id, ");
		       sbWhereClause.append("    elig.edg_num ");
		       sbWhereClause.append("  FROM ed_eligibility elig , ");
		       sbWhereClause.append("    ed_indv_eligibility indvElig, ");
		       sbWhereClause.append("    dc_indv indv ");
		       sbWhereClause.append("  WHERE elig.DELETE_SW = 'N' ");
		       sbWhereClause.append("  AND elig.CURRENT_ELIG_IND = 'A' ");
		       sbWhereClause.append("  AND elig.cg_status_cd ='AP' ");
		       sbWhereClause.append(" AND indvElig.case_num = elig.case_num ");
		       sbWhereClause.append("  AND indvelig.edg_trace_id =elig.edg_trace_id ");
		       sbWhereClause.append("  AND indvelig.indv_id = indv.indv_id ");
		           
		       // The case number and the month counts are joined into the text, which is why parms
		       // stays empty when the command is built.
		       sbWhereClause.append(" and elig.CASE_NUM = "+lCaseNum);
		       sbWhereClause.append(" and elig.type_of_assistance_cd in ('TP09','TP01')");
		       sbWhereClause.append(" and indvElig.part_status_cd like 'EC'");
		       // Same half-open month window as findByAssitanceTypeAndAge, but applied to
		       // indv.dob_dt without a CAST.
		       if (minAgeInMonths!=0 && maxAgeInMonths!=0){
		       sbWhereClause.append(" and current_timestamp >= ((indv.dob_dt) + INTERVAL '"+minAgeInMonths+"' MONTH)");
		       sbWhereClause.append(" and current_timestamp < ((indv.dob_dt) + INTERVAL '"+maxAgeInMonths+"' MONTH)");
		       }
		           CoDebugger.debugMessage("findByAssitanceTypeAndAgeAllSegments<--CaseNum:" + lCaseNum);
		           CoDebugger.debugMessage("The query instead of view is "+ sbWhereClause.toString());
		       List<Object> parms = new ArrayList<Object>();
		        DAOSqlHelper daohelper = new DAOSqlHelper();
		        SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(), sbWhereClause.toString(), parms);

		    Collection<Map<String, Object>> results = command.execute();

		    List<VCoEligIndvAgeTypeAssistCargo> resultList = new ArrayList<VCoEligIndvAgeTypeAssistCargo>();

		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());
		    VCoEligIndvAgeTypeAssistCargo newCargo = null;
		    // Each row map becomes a fresh cargo. ObjectPopulator copies its columns through the
		    // CargoPropertyMapper set above. Rows come in database order because the SQL has no
		    // ORDER BY.
		    for (Map<String, Object> result : results) {
		        newCargo = new VCoEligIndvAgeTypeAssistCargo();
		        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
		    }
		                        VCoEligIndvAgeTypeAssistCargo[] colrows = new VCoEligIndvAgeTypeAssistCargo[resultList.size()];
		                        resultList.toArray(colrows);
		                        return colrows;
		       } catch(Exception e){ 
			    // Logs the failure before rethrowing it wrapped, so the cause is recorded even if
			    // the caller drops it.
			    CoDebugger.debugException(e.getMessage(), e);
		        throw new GenericRunTimeException(e.getMessage(), e);
		       }
		   }
		 
		/**
		 * Same filters and month window as findByAssitanceTypeAndAge, limited to the single case
		 * lCaseNum.
		 */
		public VCoEligIndvAgeTypeAssistCargo[] findByCaseNumPartStatusCdAge
        (int maxRows,long lCaseNum,int minAgeInMonths, int maxAgeInMonths) 
		 	throws GenericRunTimeException 
		 {
		 	try{
		 		StringBuffer sbWhereClause= new StringBuffer();
			 	sbWhereClause.append(" CASE_NUM = "+lCaseNum);
			 	sbWhereClause.append(" and type_of_assistance_cd in ('TP09','TP01')");
			 	sbWhereClause.append(" and part_status_cd like 'EC'");
			 	
			 	if (minAgeInMonths!=0 && maxAgeInMonths!=0)
			 	{
			 	sbWhereClause.append(" and CURRENT_TIMESTAMP >= (CAST(dob_dt AS DATE) + INTERVAL '"+minAgeInMonths+"' MONTH)");
			 	sbWhereClause.append(" and CURRENT_TIMESTAMP < (CAST(dob_dt AS DATE) + INTERVAL '"+maxAgeInMonths+"' MONTH)");
			 	}
			 	
			 	String whereClause = sbWhereClause.toString();
				
				Map<String,Object> map = new HashMap<String,Object>();
			 	map.put("READY_WHERE_CLAUSE", whereClause);
                Collection<VCoEligIndvAgeTypeAssistCargo> coll = getAll(map);
                VCoEligIndvAgeTypeAssistCargo[] colrows = new VCoEligIndvAgeTypeAssistCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
		 	}
        catch (Exception e) {
		 		        	throw new GenericRunTimeException(e.getMessage(),e);
		 		    	}
		}
	

		/**
		 * Eligible children (PART_STATUS_CD 'EC', AGE_IN_MONTHS under 216) of the case on TANF assistance (TOA 'TP01'):
		 * CASE_NUM = ? (values: caseNum), by individual.
		 */
		public VCoEligIndvAgeTypeAssistCargo[] getChildrenRecievingTanfBen(int maxRows, long caseNum) throws GenericRunTimeException
		{
			try {
				// findWhere binds caseNum to the "?". The limit of 216 months is 18 × 12, so an
				// individual aged exactly 18 years is excluded. ORDER BY INDV_ID gives a stable
				// order.
				return findWhere("CASE_NUM = ? AND TYPE_OF_ASSISTANCE_CD = 'TP01' AND PART_STATUS_CD = 'EC' AND AGE_IN_MONTHS < 216 ORDER BY INDV_ID",
						caseNum);
			}
			catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

		/**
		 * Rows of the case with assistance TP09 or TP01 and part status EC, as findByAssitanceTypeAndAge selects them
		 * without the age window: CASE_NUM = ? (values: caseNum).
		 */
		public VCoEligIndvAgeTypeAssistCargo[] getVCoEligCargoForEligibleCase(int maxRows, long caseNum) throws GenericRunTimeException
		{
			try {
				// Here part status is tested with = 'EC' instead of LIKE; with no wildcard both
				// give the same rows.
				return findWhere("CASE_NUM = ? AND TYPE_OF_ASSISTANCE_CD IN ('TP09', 'TP01') AND PART_STATUS_CD = 'EC' ORDER BY INDV_ID", caseNum);
			}
			catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

		/**
		 * Eligible children of the case across all authorized segments, without the age window (values: caseNum); as
		 * findByAssitanceTypeAndAgeAllSegments.
		 */
		public VCoEligIndvAgeTypeAssistCargo[] getVCoEligCargoForEligibleCaseAllSegments(int maxRows, long caseNum) throws GenericRunTimeException
		{
			// Passing 0 for both bounds fails the nonzero check in the join finder, so no age
			// window is added.
			return findByAssitanceTypeAndAgeAllSegments(maxRows, caseNum, 0, 0);
		}
}
