package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO {
  public EdIndvEligibilityCargo[] findByArchivalData(int maxRows, EdIndvEligibilityCargo aCargo) throws GenericRunTimeException {

        Debug.println ( " findByArchivalData  maxRows= " + maxRows + " cargo=" + aCargo);

        Map map = null;

        try{

            map = new HashMap();
            map.put("CASE_NUM", aCargo.getCaseNum());
            map.put("ARCHIVE_DT", aCargo.getArchiveDt());
            return getReturnCargo(map);

        }catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
  }

  

  public EdIndvEligibilityCargo[] findByCaseNumberAndAbawdSw (int maxRows, EdIndvEligibilityCargo aCargo) throws GenericRunTimeException {

      Debug.println ( "findByCaseNumberAndAbawdSw maxRows= " + maxRows + " cargo=" + aCargo);

	  Map map = null;
     try{
                map = new HashMap();
                
                map.put("CASE_NUM", aCargo.getCaseNum());
                map.put("EDG_TRACE_ID", aCargo.getEdgTraceId());
                map.put("GROUP_IND", "C");
                map.put("ABAWD_SW", "Y");
                map.put("ET_REG_IND", "YM");
                return  getReturnCargo(map);
                                
            }catch (Exception e){
                throw new GenericRunTimeException(e.getMessage(), e);
            }
  }



  public EdIndvEligibilityCargo[] findByCHIPReferalSw(int maxRows, EdIndvEligibilityCargo aCargo) throws GenericRunTimeException {

        Debug.println ( "findByCHIPReferalSw maxRows= " + maxRows + " cargo=" + aCargo);

        Map map = null;
      
        try{
        
            map = new HashMap();
            map.put("CASE_NUM", aCargo.getCaseNum());
            map.put("EDG_TRACE_ID", aCargo.getEdgTraceId());
            map.put("CHIP_REFERRAL_SW", aCargo.getChipReferralSw());
            map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");  
            return  getReturnCargo(map);
      
        }catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }



  public EdIndvEligibilityCargo[] findByCaseNumEdgTraceId(int maxRows, EdIndvEligibilityCargo aCargo) throws GenericRunTimeException {



       Debug.println ( "findByCaseNumEdgTraceId maxRows= " + maxRows + " cargo=" + aCargo);

        Map map = null;
        try{
            map = new HashMap();
            map.put("CASE_NUM", aCargo.getCaseNum());
            map.put("EDG_TRACE_ID", aCargo.getEdgTraceId());               
            map.put("PART_STATUS_CD", "EA");
            return  getReturnCargo(map);
        }catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

  public EdIndvEligibilityCargo[] findByCaseNumEdgTraceIdPartStatusCd(int maxRows, EdIndvEligibilityCargo aCargo) throws GenericRunTimeException {
       Debug.println ( "findByCaseNumEdgTraceId maxRows= " + maxRows + " cargo=" + aCargo);

        Map map = null;
        StringBuffer query = new StringBuffer();
        try{
           query.append( " (( CASE_NUM = ");
           query.append( aCargo.getCaseNum() );
           query.append( " AND EDG_TRACE_ID = " );
           query.append( aCargo.getEdgTraceId() );
           query.append( " " );
           query.append( " AND (part_status_cd='EA' OR part_status_cd='EC')))"  );           
         
          map = new HashMap();
           map.put("READY_WHERE_CLAUSE", query.toString());
           return  getReturnCargo(map);
        }catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  
    public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIds(int maxRows, List inParams)throws GenericRunTimeException {

        //CARGO 0 --> CASENUM, 1 ---> EDGTRACEIDS

        Object[] inParamsStr = inParams.toArray();

        try {


            String[] strArray = ((String)inParamsStr[1]).split(",");



            List params = new ArrayList();

   StringBuffer query = new StringBuffer();

           query.append("select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, ");
           query.append("PART_STATUS_CD AS PARTSTATUSCD, EDG_PART_STATUS_CD AS EDGPARTSTATUSCD, "); 
           query.append("ELIG_RSLT_CD AS ELIGRSLTCD, GROUP_IND AS GROUPIND, TARGET_SW AS TARGETSW, "); 
           query.append("CONSIDER_INCOME_SW AS CONSIDERINCOMESW, CONSIDER_RESOURCE_SW AS CONSIDERRESOURCESW, "); 
           query.append("CONSIDER_NEEDS_SW AS CONSIDERNEEDSSW, CONSIDER_NEED_DED_SW AS CONSIDERNEEDDEDSW,");
           query.append(" CONSIDER_EXTRA_NEED_DED_SW AS CONSIDEREXTRANEEDDEDSW, ");
           query.append("CONSIDER_NEEDS_FOR_UNBORN_SW AS CONSIDERNEEDSFORUNBORNSW, ");
           query.append("UNBORN_COUNT AS UNBORNCOUNT, NF_ELIG_RSLT_CD AS NFELIGRSLTCD, ");
           query.append("INCLUSION_RSN_CD AS INCLUSIONRSNCD, OPTIONAL_SW AS OPTIONALSW, ");
           query.append("OTHER_BENEFIT_IND AS OTHERBENEFITIND, ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, ");
           query.append("ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, AGE_IN_MONTHS AS AGEINMONTHS, INDV_REL_TO_APPLICANT_CD AS INDVRELTOAPPLICANTCD, ");
           query.append("FS_ELDERLY_DISABLED_IND AS FSELDERLYDISABLEDIND, ABAWD_SW AS ABAWDSW, ");
           query.append("PREPARED_FOOD_ELIG_SW AS PREPAREDFOODELIGSW, PREPARED_FOOD_IND AS PREPAREDFOODIND, ");
           query.append("ABAWD_MEET_WRK_REQ_SW AS ABAWDMEETWRKREQSW,");
           query.append(" ET_REG_IND AS ETREGIND, ET_EXEMPT_RSN_CD AS ETEXEMPTRSNCD, ");
           query.append("SSI_RECIPIENT_SW AS SSIRECIPIENTSW, CHILDSUPPORT_NON_COOP_SW AS CHILDSUPPORTNONCOOPSW, STRIKER_SW AS STRIKERSW, PENALTY_SW AS PENALTYSW, ");
           query.append("DISQUALIFIED_SW AS DISQUALIFIEDSW, EID_ELIG_SW AS EIDELIGSW, CHIP_REFERRAL_SW AS CHIPREFERRALSW, ");
           query.append("DISABILITY_SW AS DISABILITYSW, CAT_ELIG_RSN_CD AS CATELIGRSNCD, MIGRANT_REASON_TYPE_CD AS MIGRANTREASONTYPECD, ");
           query.append("BATTERED_WOMAN_SW AS BATTEREDWOMANSW, CTKR_EXEMPTION_END_DT AS CTKREXEMPTIONENDDT, PRA_REQUIRED_CD AS PRAREQUIREDCD, ");
           query.append("PARENTING_SKILL_TRG_CD AS PARENTINGSKILLTRGCD, ALIEN_TYPE_CD AS ALIENTYPECD, ARCHIVE_DT AS ARCHIVEDT, ");
           query.append("SSI_PART_STATUS_CD AS SSIPARTSTATUSCD, PRIORITY_STATUS_SW AS PRIORITYSTATUSSW, ");
           query.append("CATEGORY_IND AS CATEGORYIND, LTC_CAT_ELIG_SW AS LTCCATELIGSW, COPAY_AMT AS COPAYAMT, ");
           query.append("SECONDARY_MED_COVERAGE_CD AS SECONDARYMEDCOVERAGECD, PRIMARY_MED_COVERAGE_CD AS PRIMARYMEDCOVERAGECD,");
           query.append(" WORKFORCE_ATT_REQ_SW AS WORKFORCEATTREQSW, WORKFORCE_ATT_EXEMPT_RSN_CD AS WORKFORCEATTEXEMPTRSNCD, ");
           query.append("TPR_SW AS TPRSW, CWP_SLOT AS CWPSLOT, OLD_INDV_ID AS OLDINDVID, SSN_REQ_STATUS_CD AS SSNREQSTATUSCD, ");
           query.append("FINGER_IMAGE_MANDATORY_SW AS FINGERIMAGEMANDATORYSW, TL_EXTEND_HARDSHIP_RSN_CD AS TLEXTENDHARDSHIPRSNCD, ");
           query.append("TL_EXTEND_DENY_RSN_CD AS TLEXTENDDENYRSNCD, TW_CONVERT_IND AS TWCONVERTIND, ");
           query.append("FORFEIT_SW AS FORFEITSW, FORFEIT_MTH_DT AS FORFEITMTHDT, STATE_TL_EXT_HARDSHIP_RSN_CD AS STATETLEXTHARDSHIPRSNCD, ");
           query.append("TWC_REFERRAL_CD AS TWCREFERRALCD, INC_EXCL_TEST_PART_STATUS_CD AS INCEXCLTESTPARTSTATUSCD,");
           query.append(" INC_EXCL_TARGET_SW AS INCEXCLTARGETSW, ");
           query.append("TMA_TP29_ELIGIBLE_SW AS TMATP29ELIGIBLESW, TMA_TP29_END_DT AS TMATP29ENDDT, TMA_TP29_BEGIN_DT AS TMATP29BEGINDT, ");
           query.append("MID_MONTH_SW AS MIDMONTHSW, ADVERSE_ACTION_ALLOWED_SW AS ADVERSEACTIONALLOWEDSW, ");
           query.append("REF_EDG_TRACE_ID AS REFEDGTRACEID, POTENTIAL_ELIG_BEG_DT AS POTENTIALELIGBEGDT, POTENTIAL_ELIG_END_DT AS POTENTIALELIGENDDT, ");
           query.append("MULTI_ELIG_REC_SW AS MULTIELIGRECSW, INDV_DATA_RETRIEVAL_DT AS INDVDATARETRIEVALDT, CONTINUOUS_QMB_DT AS CONTINUOUSQMBDT, ");
           query.append("HCO_REQ_CD AS HCOREQCD, SCHOOL_ATTENDANCE_RQ_CD AS SCHOOLATTENDANCERQCD, IMMUNIZATION_REQ_CD AS IMMUNIZATIONREQCD, ");
           query.append("THSTEPS_REQ_CD AS THSTEPSREQCD, PRE_TIERS_BEGIN_DT AS PRETIERSBEGINDT, PSP_SW AS PSPSW, ");
           query.append("PSP_01_INDV_ID AS PSP01INDVID, PSP_02_INDV_ID AS PSP02INDVID, PSP_03_INDV_ID AS PSP03INDVID, ");
           query.append("JOINT_CUSTODY_CHILD_SW AS JOINTCUSTODYCHILDSW, MA_COVERAGE_CD AS MACOVERAGECD, MA_SCOPE_CD AS MASCOPECD, ");
           query.append("LEVEL_OF_CARE_CD AS LEVELOFCARECD, EMERGENCY_SW AS EMERGENCYSW, ET_ACT_TYPE_CD AS ETACTTYPECD, ");
           query.append("ET_REG_END_DT AS ETREGENDDT, CPS_REFERRAL_SW AS CPSREFERRALSW, MINOR_PARENT_REFERRAL_SW AS MINORPARENTREFERRALSW, ");
           query.append("HOSPITAL_LTC_SW AS HOSPITALLTCSW, HOME_COMMUNITY_SERVICE_SW AS HOMECOMMUNITYSERVICESW, POTENTIAL_GRANTEE_SW AS POTENTIALGRANTEESW, ");
           query.append("WORK_ELIGIBLE_SW AS WORKELIGIBLESW, NORMAL_PARTICIPATION_HOURS AS NORMALPARTICIPATIONHOURS, FUNDING_SOURCE_CD AS FUNDINGSOURCECD, ");
           query.append("INACTIVATE_INDV_IN_CASE_SW AS INACTIVATEINDVINCASESW, MA_NEWBORN_SW AS MANEWBORNSW, TRANSITIONAL_SSI_SW AS TRANSITIONALSSISW, " );
           query.append("REFUGEE_STATUS_IND AS REFUGEESTATUSIND, IMMG_STATUS_IND AS IMMGSTATUSIND, ABAWD_EXEMPT_RSN_CD AS ABAWDEXEMPTRSNCD");
           query.append(",TAX_HH_DESGN_CD AS TAXHHDESGNCD, ");
           query.append(" REVIEW_SUCCESS_SW AS REVIEWSUCCESSSW, ASSET_TEST_SW AS ASSETTESTSW, BUDGET_UNIT AS BUDGETUNIT, ");
           query.append("CARRY_OVER_CE_PERIOD_SW AS CARRYOVERCEPERIODSW, rowid ");
           query.append("from ED_INDV_ELIGIBILITY ");
           query.append( "WHERE  CASE_NUM = ? AND EDG_TRACE_ID IN (");
           params.add((String) inParamsStr[0]);

                // one bind placeholder per trace id
                for (int i=0;i<strArray.length;i++){

        
                    query.append("?");
                	params.add(strArray[i]);


                    if((i+1)!= strArray.length) {
                    query.append(",");

                    }
                }
                     query.append(") ORDER BY INDV_ID");
                EdIndvEligibilityCargo[] cargo = (EdIndvEligibilityCargo[])getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
            return cargo;
        } catch(Exception ex) {

            throw new GenericRunTimeException(ex.getMessage(),ex);


        }

    }

 public EdIndvEligibilityCargo[]  findByIndvIdGroupInd (int maxRows, EdIndvEligibilityCargo aCargo) throws GenericRunTimeException {


                        Debug.println ( "findByIndvIdGroupInd maxRows= " + maxRows + " cargo=" + aCargo);

                        Map map = null;

                 
                        try{

                        String groupInd = aCargo.getGroupInd();
                        // quotes doubled so the value stays inside the SQL literal
                        String sb = "  (INDV_ID = "+ aCargo.getIndvId()+" AND GROUP_IND = '"+(groupInd == null ? null : groupInd.replace("'", "''"))+"' )";

               
                          map = new HashMap();
                          map.put("READY_WHERE_CLAUSE", sb);                          
                          return  getReturnCargo(map);

                        }catch (Exception e){
                            throw new GenericRunTimeException(e.getMessage(), e);
                        }

  }

  public EdIndvEligibilityCargo[] findByCaseNumberEdgTraceIdsGroupInd (int maxRows,
          long aCaseNum, String aEdgTraceIds, String aGroupInd) throws GenericRunTimeException {

    try {
        // quotes doubled so the value stays inside the SQL literal
        String groupInd = (aGroupInd == null ? null : aGroupInd.replace("'", "''"));
        String sb = "  CASE_NUM = " + aCaseNum + " AND  GROUP_IND = '" + groupInd + "' AND EDG_TRACE_ID IN ('" + escapeLiteralList(aEdgTraceIds) + "' ) ORDER BY INDV_ID ";
        Map map = new HashMap();
        map.put("READY_WHERE_CLAUSE", sb);
        return  getReturnCargo(map);
    } 
    catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
}

  // doubles quotes within each value of a ',' separated literal list
  private static String escapeLiteralList(String values) {
      if (values == null) {
          return null;
      }
      String[] parts = values.split("','", -1);
      StringBuffer out = new StringBuffer();
      for (int i = 0; i < parts.length; i++) {
          if (i > 0) {
              out.append("','");
          }
          out.append(parts[i].replace("'", "''"));
      }
      return out.toString();
  }
}
