package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO for ED_INDV_ELIGIBILITY rows. Each finder turns its result rows into EdIndvEligibilityCargo
 * objects and returns them as an array, which is zero-length, never null, when nothing matches.
 */
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO {

  /**
   * Returns one cargo per distinct individual on the case with an EC participation status in a TF
   * / TP01 eligibility whose current indicator is T or V. Only indvId is selected, so every other
   * cargo field keeps its default.
   */
  public EdIndvEligibilityCargo[] findByCaseIndvAndVRecords(int maxRows,
                                                            long caseNum) throws
      GenericRunTimeException {
    Debug.println(" findByCaseIndvAndVRecords");
    try {
      String SQL =
          "SELECT distinct (B.indv_id) "
          +
          "FROM ed_eligibility A, ed_indv_eligibility B  WHERE A.case_num = B.case_num  AND A.edg_trace_id = B.edg_trace_id "
          +
          " AND A.case_num = " + caseNum +
          " AND A.current_elig_ind IN ('T','V') "
          +
          " AND A.delete_sw = 'N' " +
          " AND B.edg_part_status_cd = 'EC' " +
          " AND A.program_cd = 'TF' " +
          " AND A.type_of_assistance_cd = 'TP01'";

      List<EdIndvEligibilityCargo> resultList = new ArrayList<>();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
      // The returned collection is cast to ArrayList, so this relies on execute() producing an
      // ArrayList.
      List<Map<String, Object>> results = (ArrayList) command.execute();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      // Each row map gets a fresh cargo. CargoPropertyMapper matches the row's column keys to
      // cargo properties.
      for (Map<String, Object> obj : results) {
        EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(obj, theObject,
            cargoPopulator);
        populator.execute();
        resultList.add(theObject);
      }
      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.
          size()];
      resultList.toArray(colrows);
      return colrows;

    }
    catch (Exception e) {
      // Every failure, including a mapping error, leaves as GenericRunTimeException with the
      // original message and cause kept.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns all columns of every row for this individual under this trace id, usually one row and
   * possibly none.
   */
  public EdIndvEligibilityCargo[] findByEdgTraceIdIndvId(int maxRows, long
      edgTraceId, long indvId) throws
      GenericRunTimeException {
    Debug.println("findByEdgTraceIdIndvId maxRows= " + maxRows +
                  " EdgTraceId=" + edgTraceId);
    try {

      String SQL =
          "SELECT B.* " +
          "from Ed_Indv_Eligibility B  WHERE B.indv_id =" + indvId +
          "  AND B.edg_trace_id= " + edgTraceId;

      List<EdIndvEligibilityCargo> resultList = new ArrayList<>();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
      List<Map<String, Object>> results = (ArrayList) command.execute();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> obj : results) {
        EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(obj, theObject,
            cargoPopulator);
        populator.execute();
        resultList.add(theObject);
      }

      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.
          size()];
      resultList.toArray(colrows);
      return colrows;

    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns rows for the listed individuals that share the given cargo's trace id, case number and
   * group indicator.
   */
  public EdIndvEligibilityCargo[] findByEligibilityGroupInd(int maxRows,
      EdIndvEligibilityCargo eligIndvCargo, String childIndvList) throws
      GenericRunTimeException {
    Debug.println(" findByEligibilityGroupInd");
    try {

      // The group indicator is the only quoted value. Each single quote in it is doubled so the
      // value stays one SQL literal, for example O'B becomes 'O''B'.
      String SQL =
          "SELECT B.* " +
          "from Ed_Indv_Eligibility B WHERE B.indv_id in(" + toIdList(childIndvList) +
          " ) AND B.edg_trace_id= " + eligIndvCargo.getEdgTraceId() +
          " AND B.case_num = " + eligIndvCargo.getCaseNum() +
          " AND B.group_ind = '" +
          String.valueOf(eligIndvCargo.getGroupInd()).replace("'", "''") + "'";
      List<EdIndvEligibilityCargo> resultList = new ArrayList<>();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL);
      List<Map<String, Object>> results = (ArrayList) command.execute();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> obj : results) {
        EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(obj, theObject,
            cargoPopulator);
        populator.execute();
        resultList.add(theObject);
      }
      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.
          size()];
      resultList.toArray(colrows);
      return colrows;

    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Rebuilds a comma-separated id list from parsed longs, so only numbers reach the IN list. For
   * example " 12, 7 ,3" becomes "12,7,3". An empty entry such as "" or "1,,2", or any non-numeric
   * entry, makes Long.parseLong throw. The calling finder then rethrows that as
   * GenericRunTimeException.
   */
  private static String toIdList(String idList) {
    StringBuilder ids = new StringBuilder();
    for (String id : idList.split(",")) {
      if (ids.length() > 0) {
        ids.append(',');
      }
      ids.append(Long.parseLong(id.trim()));
    }
    return ids.toString();
  }

  public EdIndvEligibilityCargo[] findByEdgTraceId(int maxRows,
      EdIndvEligibilityCargo cargo) throws
      GenericRunTimeException {
    Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo=" + cargo);
    try {

      // Holds only the predicates, with no WHERE keyword, because getReturnCargo receives them
      // under READY_WHERE_CLAUSE.
      StringBuffer clause = new StringBuffer();
      clause.append("EDG_TRACE_ID = ");
      clause.append(cargo.getEdgTraceId());
      clause.append(" AND  TARGET_SW = 'Y' ");

      // a ready-made where clause instead of column values
      Map<String, Object> map = new HashMap<>();
      map.put("READY_WHERE_CLAUSE", clause.toString());

      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * PART_STATUS_CD is always EA and is not taken from the cargo. The other three keys are copied
   * from it.
   */
  public EdIndvEligibilityCargo[] findByCaseNumIndvIdEdgTraceId(int maxRows,
      EdIndvEligibilityCargo cargo) throws
      GenericRunTimeException {
    Debug.println("findByCaseNumEdgTraceId maxRows= " + maxRows + " cargo=" +
                  cargo);
    try {
      Map<String, Object> map = new HashMap<>();

      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
      map.put("INDV_ID", cargo.getIndvId());
      map.put("PART_STATUS_CD", "EA");

      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Method is to returns the Age for an individual
   */
  public EdIndvEligibilityCargo[] findAgeByIndvId(int maxRows,
                                                  EdIndvEligibilityCargo
                                                  cargo)
      throws GenericRunTimeException {
    Debug.println("findAgeByIndvId maxRows= " + maxRows + " cargo=" +
                  cargo);

    // Matches on INDV_ID only, so one cargo comes back per eligibility row of the individual
    // across all traces. Only ageInMonths is filled in each one.
    try {
      StringBuffer SQL = new StringBuffer();
      SQL.append(
          "SELECT A.AGE_IN_MONTHS FROM ED_INDV_ELIGIBILITY A WHERE A.INDV_ID = " +
          cargo.getIndvId());
      List<EdIndvEligibilityCargo> resultList = new ArrayList<>();
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                                          SQL.toString());
      List<Map<String, Object>> results = (ArrayList) command.execute();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> obj : results) {
        EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(obj, theObject,
            cargoPopulator);
        populator.execute();
        resultList.add(theObject);
      }

      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.
          size()];
      resultList.toArray(colrows);
      return colrows;

    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns rows whose ET_REG_IND is M under any trace of the case whose TF eligibility is active
   * (A), not deleted and has no payment end date.
   */
  public EdIndvEligibilityCargo[] findFIARequiredIndvByAuthorizedCase(
      int maxRows,
      EdIndvEligibilityCargo cargo)
      throws GenericRunTimeException {
    Debug.println("findFIARequiredIndvByAuthorizedCase maxRows= " + maxRows +
                  " cargo="
                  + cargo);
    try {
      // columns are aliased to the cargo property names
      List params=new ArrayList();
      StringBuffer whereClause = new StringBuffer(
    		  "select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, INDV_ID AS INDVID, "
    		  +"PART_STATUS_CD AS PARTSTATUSCD, EDG_PART_STATUS_CD AS EDGPARTSTATUSCD, ELIG_RSLT_CD AS ELIGRSLTCD, "
    		  +"GROUP_IND AS GROUPIND, TARGET_SW AS TARGETSW, CONSIDER_INCOME_SW AS CONSIDERINCOMESW, CONSIDER_RESOURCE_SW AS CONSIDERRESOURCESW, "
    		  +"CONSIDER_NEEDS_SW AS CONSIDERNEEDSSW, CONSIDER_NEED_DED_SW AS CONSIDERNEEDDEDSW, CONSIDER_EXTRA_NEED_DED_SW AS CONSIDEREXTRANEEDDEDSW, "
    		  +"CONSIDER_NEEDS_FOR_UNBORN_SW AS CONSIDERNEEDSFORUNBORNSW, UNBORN_COUNT AS UNBORNCOUNT, NF_ELIG_RSLT_CD AS NFELIGRSLTCD, "
    		  +"INCLUSION_RSN_CD AS INCLUSIONRSNCD, OPTIONAL_SW AS OPTIONALSW, OTHER_BENEFIT_IND AS OTHERBENEFITIND, "
    		  +"ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, AGE_IN_MONTHS AS AGEINMONTHS, "
    		  +"INDV_REL_TO_APPLICANT_CD AS INDVRELTOAPPLICANTCD, FS_ELDERLY_DISABLED_IND AS FSELDERLYDISABLEDIND, ABAWD_SW AS ABAWDSW, "
    		  +"PREPARED_FOOD_ELIG_SW AS PREPAREDFOODELIGSW, PREPARED_FOOD_IND AS PREPAREDFOODIND, ABAWD_MEET_WRK_REQ_SW AS ABAWDMEETWRKREQSW, "
    		  +"ET_REG_IND AS ETREGIND, ET_EXEMPT_RSN_CD AS ETEXEMPTRSNCD, SSI_RECIPIENT_SW AS SSIRECIPIENTSW, CHILDSUPPORT_NON_COOP_SW AS CHILDSUPPORTNONCOOPSW, "
    		  +"STRIKER_SW AS STRIKERSW, PENALTY_SW AS PENALTYSW, DISQUALIFIED_SW AS DISQUALIFIEDSW, EID_ELIG_SW AS EIDELIGSW, "
    		  +"CHIP_REFERRAL_SW AS CHIPREFERRALSW, DISABILITY_SW AS DISABILITYSW, CAT_ELIG_RSN_CD AS CATELIGRSNCD, MIGRANT_REASON_TYPE_CD AS MIGRANTREASONTYPECD,"
    		  +" BATTERED_WOMAN_SW AS BATTEREDWOMANSW, CTKR_EXEMPTION_END_DT AS CTKREXEMPTIONENDDT, PRA_REQUIRED_CD AS PRAREQUIREDCD, "
    		  +"PARENTING_SKILL_TRG_CD AS PARENTINGSKILLTRGCD, ALIEN_TYPE_CD AS ALIENTYPECD, ARCHIVE_DT AS ARCHIVEDT, SSI_PART_STATUS_CD AS SSIPARTSTATUSCD, "
    		  +"PRIORITY_STATUS_SW AS PRIORITYSTATUSSW, CATEGORY_IND AS CATEGORYIND, LTC_CAT_ELIG_SW AS LTCCATELIGSW, COPAY_AMT AS COPAYAMT, "
    		  +"SECONDARY_MED_COVERAGE_CD AS SECONDARYMEDCOVERAGECD, PRIMARY_MED_COVERAGE_CD AS PRIMARYMEDCOVERAGECD, WORKFORCE_ATT_REQ_SW AS WORKFORCEATTREQSW, "
    		  +"WORKFORCE_ATT_EXEMPT_RSN_CD AS WORKFORCEATTEXEMPTRSNCD, TPR_SW AS TPRSW, CWP_SLOT AS CWPSLOT, OLD_INDV_ID AS OLDINDVID, "
    		  +"SSN_REQ_STATUS_CD AS SSNREQSTATUSCD, FINGER_IMAGE_MANDATORY_SW AS FINGERIMAGEMANDATORYSW, TL_EXTEND_HARDSHIP_RSN_CD AS TLEXTENDHARDSHIPRSNCD, "
    		  +"TL_EXTEND_DENY_RSN_CD AS TLEXTENDDENYRSNCD, TW_CONVERT_IND AS TWCONVERTIND,"
    		  +" FORFEIT_SW AS FORFEITSW, FORFEIT_MTH_DT AS FORFEITMTHDT, STATE_TL_EXT_HARDSHIP_RSN_CD AS STATETLEXTHARDSHIPRSNCD, TWC_REFERRAL_CD AS TWCREFERRALCD, "
    		  +"INC_EXCL_TEST_PART_STATUS_CD AS INCEXCLTESTPARTSTATUSCD, INC_EXCL_TARGET_SW AS INCEXCLTARGETSW, TMA_TP29_ELIGIBLE_SW AS TMATP29ELIGIBLESW, "
    		  +"TMA_TP29_END_DT AS TMATP29ENDDT, TMA_TP29_BEGIN_DT AS TMATP29BEGINDT, MID_MONTH_SW AS MIDMONTHSW, ADVERSE_ACTION_ALLOWED_SW AS ADVERSEACTIONALLOWEDSW, "
    		  +"REF_EDG_TRACE_ID AS REFEDGTRACEID, POTENTIAL_ELIG_BEG_DT AS POTENTIALELIGBEGDT, POTENTIAL_ELIG_END_DT AS POTENTIALELIGENDDT, MULTI_ELIG_REC_SW AS MULTIELIGRECSW,"
    		  +" INDV_DATA_RETRIEVAL_DT AS INDVDATARETRIEVALDT, CONTINUOUS_QMB_DT AS CONTINUOUSQMBDT, HCO_REQ_CD AS HCOREQCD, "
    		  +"SCHOOL_ATTENDANCE_RQ_CD AS SCHOOLATTENDANCERQCD, IMMUNIZATION_REQ_CD AS IMMUNIZATIONREQCD, THSTEPS_REQ_CD AS THSTEPSREQCD,"
    		  +" PRE_TIERS_BEGIN_DT AS PRETIERSBEGINDT, PSP_SW AS PSPSW, PSP_01_INDV_ID AS PSP01INDVID, PSP_02_INDV_ID AS PSP02INDVID, PSP_03_INDV_ID AS PSP03INDVID,"
    		  +" JOINT_CUSTODY_CHILD_SW AS JOINTCUSTODYCHILDSW, MA_COVERAGE_CD AS MACOVERAGECD, MA_SCOPE_CD AS MASCOPECD, LEVEL_OF_CARE_CD AS LEVELOFCARECD, EMERGENCY_SW AS EMERGENCYSW,"
    		  +" ET_ACT_TYPE_CD AS ETACTTYPECD, ET_REG_END_DT AS ETREGENDDT, CPS_REFERRAL_SW AS CPSREFERRALSW, MINOR_PARENT_REFERRAL_SW AS MINORPARENTREFERRALSW, HOSPITAL_LTC_SW AS HOSPITALLTCSW,"
    		  +" HOME_COMMUNITY_SERVICE_SW AS HOMECOMMUNITYSERVICESW, POTENTIAL_GRANTEE_SW AS POTENTIALGRANTEESW, WORK_ELIGIBLE_SW AS WORKELIGIBLESW, NORMAL_PARTICIPATION_HOURS AS NORMALPARTICIPATIONHOURS,"
    		  +" FUNDING_SOURCE_CD AS FUNDINGSOURCECD, INACTIVATE_INDV_IN_CASE_SW AS INACTIVATEINDVINCASESW, MA_NEWBORN_SW AS MANEWBORNSW, TRANSITIONAL_SSI_SW AS TRANSITIONALSSISW, "
    		  +"REFUGEE_STATUS_IND AS REFUGEESTATUSIND, IMMG_STATUS_IND AS IMMGSTATUSIND, ABAWD_EXEMPT_RSN_CD AS ABAWDEXEMPTRSNCD,"
    		  +"TAX_HH_DESGN_CD AS TAXHHDESGNCD,  REVIEW_SUCCESS_SW AS REVIEWSUCCESSSW, ASSET_TEST_SW AS ASSETTESTSW, "
    		  +"BUDGET_UNIT AS BUDGETUNIT,CARRY_OVER_CE_PERIOD_SW AS CARRYOVERCEPERIODSW, rowid from ED_INDV_ELIGIBILITY "
    		  +"WHERE EDG_TRACE_ID in( "
    		  +"select EDG_TRACE_ID from ed_eligibility where "
    		  +" CASE_NUM = ? ");
    	  params.add(Long.valueOf(cargo.getCaseNum()));
          // The closing parenthesis here ends the sub-select opened by "in( " above. The trailing
          // ET_REG_IND test applies to the outer rows.
          whereClause.append(" and delete_sw='N' and  current_elig_ind = 'A' and program_cd ='TF' AND PAYMENT_END_DT is null "
          + ")"
          + "  AND ET_REG_IND = 'M' ");

      EdIndvEligibilityCargo[] resultCargo = (EdIndvEligibilityCargo[])
                                             getCargoArray(
          whereClause.toString(), params, EdIndvEligibilityCargo.class);
      return resultCargo;
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Returns target-individual rows from the case's pending (P), undeleted MA eligibilities whose
   * assistance type is not MA01 or MA02. Three conditions must all hold for a row. The same
   * individual must also be a target in another pending MA eligibility of the case with a
   * different edg_num. The row's edg_num must be the highest pending one for that individual,
   * leaving out TN status. That edg_num must also have no active, open-ended, AP-status record.
   */
  public EdIndvEligibilityCargo[] findProgramTransitionRecords(int maxRows,
      long caseNum) throws
      GenericRunTimeException {
    try {

      Debug.println("findProgramTransitionRecords START");
      Map<String, Object> map = new HashMap<>();
      StringBuffer SQL = new StringBuffer();
      // type_of_assistance_cd comes from ed_eligibility, in addition to the b.* columns, so the
      // assistance type is available to the cargo mapping.
      SQL.append("select a.type_of_assistance_cd, b.*, a.type_Of_Assistance_Cd ");
      SQL.append("from ed_eligibility a, ed_indv_eligibility b ");
      SQL.append("where a.case_num = b.case_num ");
      SQL.append("and a.edg_trace_id = b.edg_trace_id ");
      SQL.append("and a.delete_sw = 'N' ");
      SQL.append("and a.current_elig_ind = 'P' ");
      SQL.append("and b.target_sw = 'Y' ");
      SQL.append("and a.program_cd = 'MA' ");
      SQL.append("and a.type_Of_Assistance_Cd not in ('MA01', 'MA02') ");
      SQL.append("and exists ");
      SQL.append("(select 1 ");
      SQL.append("from ed_indv_eligibility c, ed_eligibility d ");
      SQL.append("where c.case_num = d.case_num ");
      SQL.append("and c.edg_trace_id = d.edg_trace_id ");
      SQL.append("and c.indv_id = b.indv_id ");
      SQL.append("and d.case_num = a.case_num ");
      SQL.append("and d.edg_num != a.edg_num ");
      SQL.append("and c.target_sw = 'Y' ");
      SQL.append("and d.delete_sw = 'N' ");
      SQL.append("and d.current_elig_ind = 'P' ");
      SQL.append("and d.program_cd = 'MA') ");
      // The max is taken per individual (f.indv_id = b.indv_id). An individual with several
      // qualifying edg_nums therefore yields only the rows of the latest one.
      SQL.append("and a.edg_num in (select max(e.edg_num) ");
      SQL.append("from ed_indv_eligibility f, ed_eligibility e ");
      SQL.append("where e.case_num = f.case_num ");
      SQL.append("and e.edg_trace_id = f.edg_trace_id ");
      SQL.append("and f.case_num = a.case_num ");
      SQL.append(" and f.indv_id = b.indv_id ");
      SQL.append("and f.target_sw = 'Y' ");
      SQL.append("and e.delete_sw = 'N' ");
      SQL.append("and e.cg_status_cd <> 'TN' ");
      SQL.append("and e.current_elig_ind = 'P'  and not exists(select 1 from ed_eligibility w where w.edg_num=e.edg_num and w.current_elig_ind='A' and w.payment_end_dt is null and w.delete_sw='N' and w.cg_status_cd='AP')) ");

      // The case filter is appended last. It restricts the outer query, and the sub-queries reach
      // the case through a.case_num.
      SQL.append("and a.case_num =" + caseNum);
      
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<EdIndvEligibilityCargo> resultList = new ArrayList<>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        EdIndvEligibilityCargo newCargo = new EdIndvEligibilityCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
            cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[resultList.
          size()];
      resultList.toArray(colrows);
      Debug.println("findProgramTransitionRecords END");

      return colrows;
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  /**
   * The filter is on case number, trace id and TARGET_SW = 'Y' only.
   */
  public EdIndvEligibilityCargo[] findIndvIdByCaseNumTargetSwDeleteSw(int
      maxRows, long caseNum, long edgTrace) throws
      GenericRunTimeException {
    Debug.println("findIndvIdByCaseNumberTargetSw maxRows= " +
                  maxRows);
    try {
      Map<String, Object> map = new HashMap<>();
      map.put("CASE_NUM", caseNum);
      map.put("EDG_TRACE_ID", edgTrace);
      map.put("TARGET_SW", "Y");
      return getReturnCargo(map);
    }
    catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

}
