package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class InVRpEligDetailsDAO extends VRpEligDetailsGenDAO {

    /**
     * Find VRpEligDetails cargos for the specified eligibility detail fields
     */
    public VRpEligDetailsCargo[] findByCaseEDGNumWinCd(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {
  		Map map=new HashMap();
        try {
            //build the where clause
            StringBuilder whereClause =
  				new StringBuilder().append("T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
                .append(" ").append(" AND EDG_NUM = ").append(eligDetailsCargo.getEdgNum()).
  				append(" AND    ").append("DELETE_SW='N' AND  INDV_ID = ").append(eligDetailsCargo.getIndvId()).append("")
                .append("  AND CG_STATUS_CD = 'AP'").append(" AND CURRENT_ELIG_IND ='A' ")
  				.append("ORDER BY PAYMENT_BEG_DT DESC");
  			map.put("READY_WHERE_CLAUSE", whereClause.toString());
  			return getReturnCargo(map);
          } catch (Exception e) {
        	  throw new GenericRunTimeException(e.getMessage(),e);
          }
	}

    /**
     * Find VRpEligDetails cargos for the specified Dates and Fields.
     */
    public VRpEligDetailsCargo[] findByCaseNumIndvIdProgramCdCEIndFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        Map map=new HashMap();
        try {
            //build the where clause
            StringBuilder whereClause =
                new StringBuilder().append("(T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
                .append(" AND PROGRAM_CD = ").append(eligDetailsCargo.getProgramCd())
                .append(" AND INDV_ID = ").append(eligDetailsCargo.getIndvId())
                .append(" AND  DELETE_SW = 'N' ").append(" AND (REC_END_DT >= ").append(
                    DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append("  OR REC_END_DT IS NULL )")
                .append("    AND CURRENT_ELIG_IND = 'A'  )  ORDER BY REC_BEGIN_DT ");

            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
      	  throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public VRpEligDetailsCargo[] findByCaseNumEdgNumProgramCdCEIndFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        Map map=new HashMap();
        try {
            //build the where clause
            StringBuilder whereClause =
                new StringBuilder().append("( T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum()).
                    append(" ) ").append("AND (PROGRAM_CD = ").append(eligDetailsCargo.getProgramCd()).
                    append(") ").append("AND ( EDG_NUM  = ").append(eligDetailsCargo.getEdgNum()).
				append(" )").append(" AND DELETE_SW = 'N'  ").append("AND (REC_END_DT IS NULL OR REC_END_DT >= ").append(
                    DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append("  )").
                    append(" AND CURRENT_ELIG_IND = 'A'").append(" ORDER BY REC_BEGIN_DT");

            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
          } catch (Exception e) {
        	  throw new GenericRunTimeException(e.getMessage(),e);
          }
    }


    public  VRpEligDetailsCargo[]  findByActiveEdgIndv(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        Map map=new HashMap();
        try {
            //build the where clause
            StringBuffer str = new StringBuffer(
                "SELECT REC_BEGIN_DT, REC_END_DT, CURRENT_ELIG_IND, T1_EDG_TRACE_ID, CG_STATUS_CD, PAYMENT_BEG_DT, INDV_ID, PROGRAM_CD, GROUP_IND, TYPE_OF_ASSISTANCE_CD, EDBC_RUN_DT,CG_SIZE, EDG_NUM, ELIG_RSLT_CD, PRIOR_MEDICAL_CD, T1_CASE_NUM, T1_ELIGIBILITY_BEG_DT, T2_ELIGIBILITY_BEG_DT, T1_ELIGIBILITY_END_DT,  T2_ELIGIBILITY_END_DT,  PAYMENT_END_DT, CG_ELIG_RSLT_CD, ET_EXEMPT_RSN_CD,PRIMARY_WORKER_ID, SECOND_PARTY_REVIEWER_ID, CATEGORY_IND, PRIMARY_MED_COVERAGE_CD, ESTIMATED_ELIG_END_DT"+
                " FROM V_RP_ELIG_DETAILS ");            
            str.append(
                " INDV_ID = "+ eligDetailsCargo.getIndvId() +
                " AND EDG_NUM <> "+ eligDetailsCargo.getIndvId() +
                " AND PROGRAM_CD = " + eligDetailsCargo.getIndvId() + "" +
                " AND CG_STATUS_CD IN('TN' ,'AP')" +
        	    " AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ");
            str.append(" AND EDG_PART_STATUS_CD = " + eligDetailsCargo.getEdgPartStatusCd() +
                " AND REC_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecBeginDt()) +
                " AND (REC_END_DT IS NULL OR REC_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt()) +
                ")"
        	   );

            map.put("READY_WHERE_CLAUSE", str.toString());
     	    return getReturnCargo(map);
          } catch (Exception e) {
        	  throw new GenericRunTimeException(e.getMessage(),e);
          }
    }
    /**
     * Find VRpEligDetails cargos for the specified Dates and Fields.
     */
    public VRpEligDetailsCargo[] findByCaseNumProgCdElig(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        Map map=new HashMap();
        try {
            //build the where clause
            StringBuilder whereClause =
               new StringBuilder().append("CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum()).append(" ").
                    append("AND REC_BEGIN_DT <= ").
                    append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecBeginDt())).
                    append(" ").append("AND DELETE_SW = 'N' ").append("").append("AND (REC_END_DT IS NULL OR REC_END_DT >").
                    append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append(" ) ")
                    .append("AND PROGRAM_CD = ").append(eligDetailsCargo.getProgramCd()).append(" AND CURRENT_ELIG_IND = 'A'")
                    .append(" AND GROUP_IND = 'C'");
              	map.put("READY_WHERE_CLAUSE", whereClause.toString());
           	    return getReturnCargo(map);
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
    
    
    /**
     * Find VRpEligDetails cargos for the specified Dates and Fields.
     */
    public VRpEligDetailsCargo[] findByEdgNumProgCdFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        Map map=new HashMap();
        try {
        	//build the where clause
        	StringBuilder whereClause =
        		new StringBuilder().append("EDG_NUM = ").append(eligDetailsCargo.getEdgNum())
        			.append(" AND PROGRAM_CD = ").append(eligDetailsCargo.getProgramCd())
        			.append(" AND CURRENT_ELIG_IND = ").append(eligDetailsCargo.getCurrentEligInd())
        			.append("  ").append(" AND CG_STATUS_CD = ").append(eligDetailsCargo.getCgStatusCd())
        			.append(" AND ").append("DELETE_SW = 'N'  AND ")
        			.append("(REC_END_DT IS NULL OR REC_END_DT >= ")
        			.append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt()))
        			.append(" ) ORDER BY REC_BEGIN_DT ");

        	map.put("READY_WHERE_CLAUSE", whereClause.toString());
           	return getReturnCargo(map);
        } catch (Exception e) {
        	  throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
  

    /**
     * Find VRpEligDetails cargos for the specified Dates and Fields.
     */
    public VRpEligDetailsCargo[] findByApprIndvsForCaseEdgFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {
        Map map=new HashMap();
        try {
            //build the where clause
        	StringBuilder whereClause =
            new StringBuilder().append("T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
    			.append(" AND EDG_NUM = ").append(eligDetailsCargo.getEdgNum()).append(" ")
    			.append(" AND PROGRAM_CD = ").append(eligDetailsCargo.getProgramCd())
    			.append(" AND CURRENT_ELIG_IND = ").append(eligDetailsCargo.getCurrentEligInd()).append("  ")
    			.append(" AND CG_STATUS_CD = ").append(eligDetailsCargo.getCgStatusCd()).
    			append(" AND GROUP_IND = ").append(eligDetailsCargo.getGroupInd()).append("")
    			.append(" AND DELETE_SW = 'N' ").append(" AND (REC_END_DT IS NULL OR REC_END_DT >= ")
    			.append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append(" )")
    			.append(" ORDER BY REC_BEGIN_DT");    			
      		map.put("READY_WHERE_CLAUSE", whereClause.toString());
        	return getReturnCargo(map);
        } catch (Exception e) {
        	  throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public VRpEligDetailsCargo[] findByCaseNumIndvIdProgCdFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        Map map=new HashMap();
        try {
            //build the where clause
            StringBuilder whereClause =
               new StringBuilder().append(" T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
					.append(" AND INDV_ID = ").append(eligDetailsCargo.getIndvId()).append("  AND PROGRAM_CD = ")
					.append(eligDetailsCargo.getProgramCd()).append(" AND CURRENT_ELIG_IND = ").append(eligDetailsCargo.getCurrentEligInd())
					.append(" ").append(" AND CG_STATUS_CD = ").append(eligDetailsCargo.getCgStatusCd())
					.append(" AND GROUP_IND = ").append(eligDetailsCargo.getGroupInd())
					.append(" AND DELETE_SW = 'N' AND (REC_END_DT IS NULL OR REC_END_DT >= ")
					.append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append(" ) ")
					.append("ORDER BY REC_BEGIN_DT ");
      		map.put("READY_WHERE_CLAUSE", whereClause.toString());
             return getReturnCargo(map);
        } catch (Exception e) {
      	  throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public VRpEligDetailsCargo[] findByEdgNumCerifiedIndvFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {
        Map map=new HashMap();
        try {
           StringBuilder whereClause =
			new StringBuilder().append("((EDG_NUM = ").append(eligDetailsCargo.getEdgNum()).append(")")
                .append(" AND CURRENT_ELIG_IND = 'A' ").append(" AND (GROUP_IND =").append(eligDetailsCargo.getGroupInd())
				.append(" )  AND (DELETE_SW = 'N') ")
                .append("AND (REC_END_DT IS NULL OR REC_END_DT >=")
                .append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt()))
                .append(") ) ").append("ORDER BY REC_BEGIN_DT");
      		 map.put("READY_WHERE_CLAUSE", whereClause.toString());
             return getReturnCargo(map);
         } catch (Exception e) {
      	  throw new GenericRunTimeException(e.getMessage(),e);
         }
     }

    public VRpEligDetailsCargo[] findByActiveEdgIndvs(int maxRows, long caseNum, long edgNum, long[] indvIds,
            Timestamp asOfDate) throws GenericRunTimeException {
        Map map=new HashMap();
        try {
            //build the where clause
            StringBuffer str = new StringBuffer();
            str.append(" INDV_ID IN (");
            for (int i = 0; i < indvIds.length; i++) {
                if (i != 0) {
                    str.append(",");
                }
                str.append(indvIds[i]);
            }
            str.append(") AND  T1_CASE_NUM = " + caseNum +
                " AND EDG_NUM <> " + edgNum +
                " AND PROGRAM_CD IN('TF','MA') AND CG_STATUS_CD IN('TN' ,'AP')" +
                " AND CURRENT_ELIG_IND = 'A' AND GROUP_IND = 'C' AND DELETE_SW = 'N' ");
            str.append("  AND REC_BEGIN_DT <= " + DateHandler.getDateForWhereClauseAnsi(asOfDate) +
                " AND (REC_END_DT IS NULL OR REC_END_DT >= " + DateHandler.getDateForWhereClauseAnsi(asOfDate) +
                ") ORDER BY EDG_NUM");

            map.put("READY_WHERE_CLAUSE", str.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public VRpEligDetailsCargo[] findByIndvCerifiedAdultsFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
        throws GenericRunTimeException {

        Map map=new HashMap();
            try {
                //build the where clause
                StringBuilder whereClause =
                   new StringBuilder().append("( T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum()).
                         append(" AND PROGRAM_CD = ").append(eligDetailsCargo.getProgramCd()).
                         append(" AND INDV_ID = ").append(eligDetailsCargo.getIndvId()).append(" ")
                      .append("AND CURRENT_ELIG_IND = 'A'  AND (GROUP_IND =").append(eligDetailsCargo.getGroupInd())
                   	  .append(") ")
                   	 .append("AND CG_STATUS_CD IN('AP','TN') AND PART_STATUS_CD = ").append(eligDetailsCargo.getPartStatusCd())
                   	 .append("").append(" AND (DELETE_SW = 'N') AND (REC_END_DT IS NULL OR REC_END_DT >=")
                   	 .append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append(") )")
                     .append(" ORDER BY REC_BEGIN_DT");
                		map.put("READY_WHERE_CLAUSE", whereClause.toString());
                        return getReturnCargo(map);
           } catch (Exception e) {
           	  throw new GenericRunTimeException(e.getMessage(),e);
           }
    }
    public VRpEligDetailsCargo[] findByEdgNumCerifiedAdultsFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
            throws GenericRunTimeException {

            Map map=new HashMap();

                try {
                    //build the where clause

                    StringBuilder whereClause =
    				new StringBuilder().append("((EDG_NUM = ").append(eligDetailsCargo.getEdgNum()).append( " )")
                        .append(" AND PROGRAM_CD =  ").append(eligDetailsCargo.getProgramCd())
                        .append(" AND CURRENT_ELIG_IND = 'A'  AND (GROUP_IND = ")
                        .append(eligDetailsCargo.getGroupInd()).append(")")
                        .append(" AND CG_STATUS_CD IN('AP','TN') AND PART_STATUS_CD =  ").append(eligDetailsCargo.getPartStatusCd())
                        .append(" AND (DELETE_SW = 'N') ").append("AND (REC_END_DT IS NULL OR REC_END_DT >=")
                        .append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append(") ) ")
                        .append("ORDER BY REC_BEGIN_DT");
                		map.put("READY_WHERE_CLAUSE", whereClause.toString());
                        return getReturnCargo(map);
               } catch (Exception e) {
               	  throw new GenericRunTimeException(e.getMessage(),e);
              }
           }

       public VRpEligDetailsCargo[] findByCaseNumCerifiedAdultsFRec(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
           throws GenericRunTimeException {

           Map map=new HashMap();

               try {
                   //build the where clause

                   StringBuilder whereClause =
                    new StringBuilder().append("((T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
                       .append(" )").append(" AND PROGRAM_CD =  ").append(eligDetailsCargo.getProgramCd())
                       .append(" AND CURRENT_ELIG_IND = 'A'  AND (GROUP_IND = ").append(eligDetailsCargo.getGroupInd()).
                               append(")")
                       .append(" AND CG_STATUS_CD IN('AP','TN') AND PART_STATUS_CD =  ").
                               append(eligDetailsCargo.getPartStatusCd()).append(" AND (DELETE_SW = 'N') ")
                       .append("AND (REC_END_DT IS NULL OR REC_END_DT >=").
                               append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt()))
                       .append(") ) ")
                       .append("ORDER BY REC_BEGIN_DT");
               		map.put("READY_WHERE_CLAUSE", whereClause.toString());
                       return getReturnCargo(map);
              } catch (Exception e) {
              	  throw new GenericRunTimeException(e.getMessage(),e);
             }
          }

    /**
     * Finds the current VRpEligDetails cargos for the given case, program and EDG, ordered by individual.
     * @param eligDetailsCargo
     * @return VRpEligDetailsCargo[]
     * @throws GenericRunTimeException
     */
    public VRpEligDetailsCargo[] findBySDXSuspense(int maxRows, VRpEligDetailsCargo eligDetailsCargo) throws
            GenericRunTimeException
        {
    	Map map=new HashMap();
        try {

    		StringBuilder whereClause =
    			new StringBuilder().append(" ( T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
                .append(" ) AND (PROGRAM_CD = '").append(eligDetailsCargo.getProgramCd()).append("') ")
                 .append(" AND ( EDG_NUM  = ").append(eligDetailsCargo.getEdgNum())
            .append(" ) AND DELETE_SW = 'N'  ")
                .append(" AND (REC_END_DT IS NULL OR REC_END_DT >= ")
            .append(DateHandler.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt()))
                .append(" ) AND CURRENT_ELIG_IND = 'A' ORDER BY INDV_ID, REC_BEGIN_DT ");

    		map.put("READY_WHERE_CLAUSE", whereClause.toString());
    		return getReturnCargo(map);
            } catch (Exception e) {
            	  throw new GenericRunTimeException(e.getMessage(),e);
            }

        }


    public VRpEligDetailsCargo[] findBySASTrxn(VRpEligDetailsCargo eligDetailsCargo) throws
    GenericRunTimeException
{
	Map map=new HashMap();
    try {
   
    StringBuilder whereClause =
    	new StringBuilder().append("T1_CASE_NUM = ")
       .append(eligDetailsCargo.getT1CaseNum())
       .append(" ").append("AND INDV_ID = ")
       .append(eligDetailsCargo.getIndvId())
       .append(" AND DISPOSITION_TRANS_ID = ")
       .append(eligDetailsCargo.getDispositionTransId())
       .append("")
       .append(" AND PROGRAM_CD IN ('CC', 'ME', 'MA') AND CURRENT_ELIG_IND = 'A' ")
       .append("AND CG_STATUS_CD IN ('AP', 'TN') AND DELETE_SW = 'N' ORDER BY EDG_NUM");
    	
                 	
        map.put("READY_WHERE_CLAUSE",
                whereClause.toString());
		return getReturnCargo(map);
     } catch (Exception e) {
     	  throw new GenericRunTimeException(e.getMessage(),e);
     }

    }

    public VRpEligDetailsCargo[] findBySASCurCaseIndvTpr(VRpEligDetailsCargo eligDetailsCargo) throws
    Exception
{
	Map map=new HashMap();
    try {
    	
    	StringBuffer selBuff = new StringBuffer(); 
	 	selBuff.append(
	 		"T1_CASE_NUM = " + eligDetailsCargo.getT1CaseNum() + 
	 		" AND INDV_ID = " + eligDetailsCargo.getIndvId() + 
	 		" AND PROGRAM_CD = 'CC' AND "
	 	);
	 	
	 	selBuff.append(
	 		" CURRENT_ELIG_IND = 'A' AND REC_END_DT IS NULL AND DELETE_SW = 'N' "
	 	);
			
        map.put("READY_WHERE_CLAUSE",
                selBuff.toString());
		return getReturnCargo(map);
     } catch (Exception e) {
     	  throw new GenericRunTimeException(e.getMessage(),e);
     }

    }
    
    public VRpEligDetailsCargo[] findByCaseNumIndvPrgCd(int maxRows, VRpEligDetailsCargo eligDetailsCargo)
    throws GenericRunTimeException {

    Map map=new HashMap();
    try {
        //build the where clause
        StringBuilder whereClause =
			new StringBuilder().append(" T1_CASE_NUM = ").append(eligDetailsCargo.getT1CaseNum())
			.append(" AND INDV_ID = ").append(eligDetailsCargo.getIndvId())
            .append("")			
            .append("  AND PROGRAM_CD = 'ME' AND Type_Of_Assistance_Cd in ('TP13','TP46','TP38') ")
            .append(" AND (REC_END_DT IS NULL OR REC_END_DT >= ")
            .append(DateFormatter.getDateForWhereClauseAnsi(eligDetailsCargo.getRecEndDt())).append(" ) ")
            .append("ORDER BY REC_BEGIN_DT ");

        map.put("READY_WHERE_CLAUSE", whereClause.toString());
        return getReturnCargo(map);
    } catch (Exception e) {
    	throw new GenericRunTimeException(e.getMessage(),e);
    }
		
}	

}
