package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.persistence.SQLUpdate;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {

    /**
     * This method fetches the conversion indicator and case number of a converted row for the particular EDG number and program code
     */
    public CvEdMciEdgIndividualCargo [] findByEdgNumberForARTS(int maxRows, CvEdMciEdgIndividualCargo criteria) throws GenericRunTimeException {
    	CvEdMciEdgIndividualCargo[] colrows = null;
    	try {
			String clause = "SELECT CONVERSION_IND,CASE_NUM FROM CV_ED_MCI_EDG_INDIVIDUAL WHERE (EDG_NUM = ? AND PROGRAM_CD = ?  AND CONVERSION_IND = 'C' AND ROWNUM = 1)";
			List<Object> parms = new ArrayList<Object>();
			parms.add( new Long(criteria.getEdgNum()));
			parms.add(criteria.getProgramCd());
			ArrayList<CvEdMciEdgIndividualCargo> v = new ArrayList<CvEdMciEdgIndividualCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			for (Map<String, Object> result : results) {
				String rs1 = (String) result.get("CONVERSION_IND");
				BigDecimal rs2 = (BigDecimal) result.get("CASE_NUM");
				CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();
				row.setConversionInd(rs1.charAt(0));
				row.setCaseNum(Long.parseLong(rs2.toString()));
				v.add(row);
			}

			colrows = new CvEdMciEdgIndividualCargo[v.size()];
			v.toArray(colrows);
			return colrows;
    	}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    /**
     * This method fetches the open individual rows for the particular Individual ID (first element) and the program codes that follow it
     */
    public CvEdMciEdgIndividualCargo [] findByIndvCaseProg(int maxRows, String [] aInfo) throws GenericRunTimeException {
    	Debug.println("findByIndvCaseProg");

    	try {
    		String indvId	= aInfo[0];
    		String sqlSt		= " (INDV_ID = " + indvId + " AND PROGRAM_CD IN (";
    		for(int i = 1; i < aInfo.length; i++) {
                    sqlSt = sqlSt + "'" + aInfo[i];
                    if((i+1) != aInfo.length){
            			sqlSt = sqlSt + "',";
                    }
    		}
    		sqlSt = sqlSt + "') AND ELIG_EFF_END_DT IS NULL " + " )";
    		Map<String, Object> hm = new HashMap<String, Object>();
    		hm.put("READY_WHERE_CLAUSE", sqlSt.toString());
    		return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This method fetches all the rows for the particular EDG number except for certain program codes
     */
    public CvEdMciEdgIndividualCargo [] findByEdgNoProgCd(int maxRows, List pList) throws GenericRunTimeException {
   		try {
   			Iterator pItr = pList.iterator();

                    	String sqlSt  = " EDG_NUM = " + Long.parseLong((String)pItr.next()) + " AND PROGRAM_CD != "
                		+ (String)pItr.next() + " AND PROGRAM_CD != " + (String)pItr.next()
                                + " AND PROGRAM_CD != " + (String)pItr.next();
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This method fetches the open FS, TF and MA rows for the particular Individual ID
     */
    public CvEdMciEdgIndividualCargo [] findByActiveStage2Individual(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
    	Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);

    	try {
    		String sqlSt	= " INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD IN ('FS','TF','MA') "
                + "AND ELIG_EFF_END_DT IS NULL ";

			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This method fetches the open FS and TF rows for the particular Case Num and Individual ID
     */
    public CvEdMciEdgIndividualCargo [] findByCaseNumIndvID(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

    	Debug.println("findByCaseNumIndvID maxRows= " + maxRows + " cargo=" + cargo);

    	try {
    		String sqlSt	= " CASE_NUM = " + cargo.getCaseNum() + " and INDV_ID = "  + cargo.getIndvId() +
    						" and PROGRAM_CD in ('FS'," + "'TF') and ELIG_EFF_END_DT is null";

			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		Debug.println("Exception = " + e.getMessage());
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	/**
	 * This method fetches the rows which have convert date not equal to nulls for a particular Indv Id and its Program Cd and EDG Num
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvConvertDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvConvertDt maxRows= " + maxRows + " cargo=" + cargo);

    	try {
    		String sqlSt	= " INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD = '" + cargo.getProgramCd() +
                                 "' AND EDG_NUM = " + cargo.getEdgNum() + " AND CONVERT_DT is not null";


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		Debug.println("Error in findByIndvConvertDt finder " + e);
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	/**
	 * This method fetches the rows for the particular Indv Id and its Program Cd ordered by ELIG EFF BEGIN DT in descending order.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIndvEligEffBegDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIndvEligEffBegDt maxRows= " + maxRows + " cargo=" + cargo);

    	try {
    		String sqlSt	= " INDV_ID = " + cargo.getIndvId() + " AND PROGRAM_CD = '" + cargo.getProgramCd() + "'"
                    + "  order by ELIG_EFF_BEGIN_DT desc";

			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		Debug.println("Error in findByIndvIndvEligEffBegDt finder " + e);
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	/**
	 * This method fetches the rows which are for the individuals who are not relative cross valid and whose conversion indicatior is P
	 */
	public CvEdMciEdgIndividualCargo[] findByInProcessEdgeIndv(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
    	try {
    		String sqlSt	= " conversion_ind = 'P' and indv_id not in ( select client_num from cv_client_cross_valids where rel_valid_sw <> 'N' and valid_sw = 'Y')";


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		Debug.println("Error in findByIndvIndvEligEffBegDt finder " + e);
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This method would fetch the individual rows for the particular Individual ID , TypeOfAssistance Code whose Elig Eff End Date 
     * is null or greater than or equal to the given Elig Eff End Date and whose Part Status code is either SU or EA and orders it by ELIG EFF BEGIN DT
     */
    public CvEdMciEdgIndividualCargo [] findBySDXInSuspense(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

    	try {
    		String sqlSt = " INDV_ID = " + cargo.getIndvId() + " AND  TYPE_OF_ASSISTANCE_CD = " + cargo.getTypeOfAssistanceCd() +
				"  AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() + " ) " +
    			"AND  PART_STATUS_CD IN ( 'SU' , 'EA' )  " +
    			" ORDER BY ELIG_EFF_BEGIN_DT";
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

	/**
	 * This method fetches the rows of the listed Indv Ids whose eligibility overlaps the months (yyyy/mm) from the minimum to the maximum given month.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvList(int maxRows, String indvListSt, String aMaxDt, String aMinDt) throws GenericRunTimeException {
    	try {
    		String sqlSt	= " INDV_ID IN ("+ indvListSt + " ) " +
				"AND TO_CHAR(ELIG_EFF_BEGIN_DT, 'yyyy/mm') <= '" + aMaxDt + "' " +
				"AND (ELIG_EFF_END_DT IS NULL " +
				" OR TO_CHAR(ELIG_EFF_END_DT, 'yyyy/mm') >= '" + aMinDt + "') " +
				"  " ;

			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }



    /**
     * This would fetch the ME rows for the particular Individual Id with Part Status code EA or EC whose Eligible Effective Begin date equals the given one.
     */
    public CvEdMciEdgIndividualCargo [] findByIndvEndDate(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
    	Debug.println("findByIndvOpenEdg maxRows= " + maxRows + " cargo=" + cargo);

    	try {
    		String sqlSt	= " INDV_ID = " + cargo.getIndvId() + "  AND PROGRAM_CD ='ME' AND PART_STATUS_CD in"
    					+" ('EA','EC') AND ELIG_EFF_BEGIN_DT = " + cargo.getEligEffBeginDt();


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This method fetches all the individual rows which are for the particular Individual ID , TypeOfAssistance Code, Part Status code EA or EC and whose Elig Eff End date is null
     */
    public CvEdMciEdgIndividualCargo [] findByIndvForProgramCd(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
    	Debug.println("findByIndivId maxRows= " + maxRows + " cargo=" + cargo);

    	try {
    		String sqlSt	= " INDV_ID = " + cargo.getIndvId() + "  AND   TYPE_OF_ASSISTANCE_CD = '" + cargo.getTypeOfAssistanceCd()
    						   + "' AND PART_STATUS_CD IN ('EA','EC') " + " AND ELIG_EFF_END_DT IS NULL  ";


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
    	} catch ( Exception e ){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This method updates the case number, conversion indicator, convert date, update data and Elig Eff End date
     * of the row for the EDG number and Individual ID; returns whether a row was updated.
     */
    public boolean updateMciEdgeStatus(CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
        String UPDATE_SQL_CONVERTEDSTATUS = " UPDATE CV_ED_MCI_EDG_INDIVIDUAL SET CASE_NUM= ? ,"
            + "CONVERSION_IND= ? ,"
            + "CONVERT_DT= ?, UPDATE_DT = ?, UPDATE_USER_ID = ?, ELIG_EFF_END_DT = ? "
            + "WHERE EDG_NUM = ? and INDV_ID = ? ";
        boolean b=true;
		try {
			List<Object> parms = new ArrayList<Object>();
			parms.add(new Long(cargo.getCaseNum()));
			parms.add( cargo.getConversionInd()== '\0' ? null : cargo.getConversionInd() + "");
			parms.add(cargo.getConvertDt());
			parms.add(cargo.getUpdateDt());
			parms.add(cargo.getUpdateUserId());
			parms.add(cargo.getEligEffEndDt());
			parms.add(new Long(cargo.getEdgNum()));
			parms.add(new Long(cargo.getIndvId()));
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), UPDATE_SQL_CONVERTEDSTATUS, parms);
			Collection<Map<String, Object>> results = command.execute(); 
			
			if ( !results.isEmpty() ) {
				Map<String, Object> map = results.iterator().next();
				int count = Integer.parseInt(map.get("RESULTS").toString());
				b = count > 0 ? true : false;
			}
			return b;
		} catch ( Exception e ){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
        
  
    }

    /**
	* This method fetches the open, not converted SV rows with Part Status code EA or EC for the Individual ID (first element) and the program codes that follow it
	*/
	public CvEdMciEdgIndividualCargo[] findByIndvIdCaseProg(int maxRows, String[] aInfo) throws GenericRunTimeException {
			Debug.println("findByIndvIdCaseProg");

		try {
			String indvId	= aInfo[0];
			String sqlSt		= " INDV_ID = " + indvId + " AND PROGRAM_CD IN (";
			for(int i = 1; i < aInfo.length; i++) {
				sqlSt = sqlSt + "'" + aInfo[i];
				if((i+1) != aInfo.length){
					sqlSt = sqlSt + "',";
				}
			}
			sqlSt = sqlSt
			+ "')  and conversion_ind='N' and system_cd='SV' and part_status_cd in('EA','EC') and elig_eff_end_dt is null";
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt.toString());
			return getReturnCargo(hm);
		} catch ( Exception e ){
				throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByConvertedEDG(int maxRows,
			long aEDGNum) throws GenericRunTimeException {
		try {
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("EDG_NUM", aEDGNum);
			hm.put("SYSTEM_CD", "SV");
			hm.put("CONVERSION_IND", 'C');			 
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByIsEdgeConverted(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("EDG_NUM", cargo.getEdgNum());
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByIndvEdgProg(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvEdgProg maxRows= " + maxRows + " cargo=" + cargo);

		try {			
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("INDV_ID", cargo.getIndvId());
			hm.put("EDG_NUM", cargo.getEdgNum());        
			hm.put("PROGRAM_CD", cargo.getProgramCd());        
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByIndvEdgProgDate(int maxRows,
			java.sql.Timestamp currentDate, CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByIndvEdgProgDate maxRows= " + maxRows + " cargo=" + cargo);

		try {			
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("PROGRAM_CD", cargo.getProgramCd());        
			hm.put("ELIG_EFF_END_DT", currentDate);
			String sqlSt	= " INDV_ID=" + cargo.getIndvId() + " and EDG_NUM=" + cargo.getEdgNum()+
			" and PROGRAM_CD=? and (ELIG_EFF_END_DT >= ? OR ELIG_EFF_END_DT IS NULL)";
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByIndvIdCaseNum(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdCaseNum maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("INDV_ID", cargo.getIndvId());
	    	hm.put("CASE_NUM", cargo.getCaseNum());
			return getReturnCargo(hm);
		} catch (Exception e) {
			Debug.println("Error in findByIndvIdCaseNum finder " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByIndvIdCaseNumEligibilityDt(
			int maxRows, java.sql.Timestamp currentDate,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndvIdCaseNumEligibilityDt maxRows= " + maxRows + " cargo=" + cargo);

		try {
			String sqlSt	= " INDV_ID = " + cargo.getIndvId()
					+ " AND CASE_NUM = " + cargo.getCaseNum()
	    			+ "  AND (ELIG_EFF_END_DT >= " + currentDate
	    		    + " OR ELIG_EFF_END_DT IS NULL";


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
		} catch (Exception e) {
			Debug.println("Error in findByIndvIdCaseNumEligibilityDt finder " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByIndvElig(int maxRows, List aInfo,
			java.sql.Timestamp aBenefitMnth) throws GenericRunTimeException {       

		String sqlSt	= " PROGRAM_CD = 'TF' AND PART_STATUS_CD IN('EA', 'EC'))" ;

		try {
			StringBuffer csvString = new StringBuffer();
			if (aInfo != null){
				for(int i=0; i<aInfo.size(); i++) {
					if (aInfo.get(i) != null){
						if(i == 0)
							csvString.append(" INDV_ID = " +((Long)aInfo.get(i)).longValue());
						else
							csvString.append(" OR INDV_ID = " +((Long)aInfo.get(i)).longValue() );
					}
				}
			}
			sqlSt = sqlSt + " AND ("+ csvString.toString().trim()+")";
			sqlSt = sqlSt + "  AND ELIG_EFF_BEGIN_DT <= " + aBenefitMnth+
			" AND (ELIG_EFF_END_DT >= " + aBenefitMnth + " OR ELIG_EFF_END_DT IS NULL";
			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByAnyActiveIndividual(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);

		try {
			String sqlSt	= " INDV_ID = " + cargo.getIndvId()
	        	+ " AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= " + cargo.getEligEffEndDt() + ") "
	        	+ " and (PART_STATUS_CD='EA' or PART_STATUS_CD='EC') ";


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findByOpenSSIEdg(int maxRows, List pList)
			throws GenericRunTimeException {
		long indvId = 0;
		String tpList = null;
		indvId = new Long ((String)pList.get(0)).longValue();
		tpList = pList.get(1) +"";       

		try {
			String sqlSt	= " INDV_ID = " + indvId + " AND TYPE_OF_ASSISTANCE_CD in ( " + tpList + ") "
	        	+ " AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= ?) "
	        	+ " and (PART_STATUS_CD='EA' or PART_STATUS_CD='EC') ";


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CvEdMciEdgIndividualCargo[] findBy503AnyActiveIndv(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		Debug.println("findBy503AnyActiveIndv maxRows= " + maxRows + " cargo=" + cargo);

		try {
            String sqlSt    = " INDV_ID = " + cargo.getIndvId() + "  AND TYPE_OF_ASSISTANCE_CD in ( 'TA01', 'TA02','TA03'," +
            		"'TA05','TA22','TA06','TA07','TA09','TP13','TP38','TP39','TP46') " +
            		"  AND  PART_STATUS_CD in ('EA','EC')  and  elig_eff_begin_dt <= "+ cargo.getEligEffBeginDt();


			Map<String, Object> hm = new HashMap<String, Object>();
			hm.put("READY_WHERE_CLAUSE", sqlSt);
			return getReturnCargo(hm);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
