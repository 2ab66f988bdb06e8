package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.DefaultPropertyPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvEligibilityGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over ED_INDV_ELIGIBILITY, added beside the generated DAO. Every method catches
 * any exception and rethrows it as a GenericRunTimeException that keeps the original message and
 * cause, so callers see only the runtime type. maxRows never limits the rows returned; at most it
 * appears in debug output.
 */
public class EdIndvEligibilityDAO extends EdIndvEligibilityGenDAO {

  /**
   * Gets the list of EdIndvElig Cargos for a comma separated list of EDG_TRACE_IDs.
   * @param  maxRows
   * @param  aCaseNum
   * @param  aEdgTraceIds
   * @return
   */
  public EdIndvEligibilityCargo[] findByCaseNumEdgTraceIds(
  	int maxRows, long aCaseNum, String aEdgTraceIds)
  	throws GenericRunTimeException {
    StringBuffer query = null;
    EdIndvEligibilityCargo[] cargo = null;
    try {
      // Ids are bound as strings exactly as split, with no trimming. For example, "101,102,103"
      // yields three ids and three placeholders. A null list throws inside the try and surfaces as
      // a GenericRunTimeException.
      String[] strArray = aEdgTraceIds.split(",");

      List params = new ArrayList();
      // Each alias is the column name with its underscores dropped (EDG_TRACE_ID becomes
      // EDGTRACEID). A new column should follow the same form so it lines up with the others when
      // rows are turned into cargo.
      query = new StringBuffer("" +
          "select  CASE_NUM AS CASENUM, EDG_TRACE_ID AS EDGTRACEID, " +
          "INDV_ID AS INDVID, PART_STATUS_CD AS PARTSTATUSCD, EDG_PART_STATUS_CD AS EDGPARTSTATUSCD, " +
          "ELIG_RSLT_CD AS ELIGRSLTCD, GROUP_IND AS GROUPIND, TARGET_SW AS TARGETSW, CONSIDER_INCOME_SW AS CONSIDERINCOMESW, " +
          "CONSIDER_RESOURCE_SW AS CONSIDERRESOURCESW, CONSIDER_NEEDS_SW AS CONSIDERNEEDSSW, CONSIDER_NEED_DED_SW AS CONSIDERNEEDDEDSW, " +
          "CONSIDER_EXTRA_NEED_DED_SW AS CONSIDEREXTRANEEDDEDSW, CONSIDER_NEEDS_FOR_UNBORN_SW AS CONSIDERNEEDSFORUNBORNSW, " +
          "UNBORN_COUNT AS UNBORNCOUNT, NF_ELIG_RSLT_CD AS NFELIGRSLTCD, INCLUSION_RSN_CD AS INCLUSIONRSNCD, " +
          "OPTIONAL_SW AS OPTIONALSW, OTHER_BENEFIT_IND AS OTHERBENEFITIND, ELIGIBILITY_BEG_DT AS ELIGIBILITYBEGDT, " +
          "ELIGIBILITY_END_DT AS ELIGIBILITYENDDT, AGE_IN_MONTHS AS AGEINMONTHS, INDV_REL_TO_APPLICANT_CD AS INDVRELTOAPPLICANTCD, " +
          "FS_ELDERLY_DISABLED_IND AS FSELDERLYDISABLEDIND, ABAWD_SW AS ABAWDSW, PREPARED_FOOD_ELIG_SW AS PREPAREDFOODELIGSW, " +
          "PREPARED_FOOD_IND AS PREPAREDFOODIND, ABAWD_MEET_WRK_REQ_SW AS ABAWDMEETWRKREQSW, ET_REG_IND AS ETREGIND, " +
          "ET_EXEMPT_RSN_CD AS ETEXEMPTRSNCD, SSI_RECIPIENT_SW AS SSIRECIPIENTSW, CHILDSUPPORT_NON_COOP_SW AS CHILDSUPPORTNONCOOPSW, " +
          "STRIKER_SW AS STRIKERSW, PENALTY_SW AS PENALTYSW, DISQUALIFIED_SW AS DISQUALIFIEDSW, EID_ELIG_SW AS EIDELIGSW, " +
          "CHIP_REFERRAL_SW AS CHIPREFERRALSW, DISABILITY_SW AS DISABILITYSW, CAT_ELIG_RSN_CD AS CATELIGRSNCD, " +
          "MIGRANT_REASON_TYPE_CD AS MIGRANTREASONTYPECD, BATTERED_WOMAN_SW AS BATTEREDWOMANSW, " +
          "CTKR_EXEMPTION_END_DT AS CTKREXEMPTIONENDDT, PRA_REQUIRED_CD AS PRAREQUIREDCD, " +
          "PARENTING_SKILL_TRG_CD AS PARENTINGSKILLTRGCD, ALIEN_TYPE_CD AS ALIENTYPECD, ARCHIVE_DT AS ARCHIVEDT, " +
          "SSI_PART_STATUS_CD AS SSIPARTSTATUSCD, PRIORITY_STATUS_SW AS PRIORITYSTATUSSW, CATEGORY_IND AS CATEGORYIND, " +
          "LTC_CAT_ELIG_SW AS LTCCATELIGSW, COPAY_AMT AS COPAYAMT, SECONDARY_MED_COVERAGE_CD AS SECONDARYMEDCOVERAGECD, " +
          "PRIMARY_MED_COVERAGE_CD AS PRIMARYMEDCOVERAGECD, WORKFORCE_ATT_REQ_SW AS WORKFORCEATTREQSW, " +
          "WORKFORCE_ATT_EXEMPT_RSN_CD AS WORKFORCEATTEXEMPTRSNCD, TPR_SW AS TPRSW, CWP_SLOT AS CWPSLOT, " +
          "OLD_INDV_ID AS OLDINDVID, SSN_REQ_STATUS_CD AS SSNREQSTATUSCD, FINGER_IMAGE_MANDATORY_SW AS FINGERIMAGEMANDATORYSW, " +
          "TL_EXTEND_HARDSHIP_RSN_CD AS TLEXTENDHARDSHIPRSNCD, TL_EXTEND_DENY_RSN_CD AS TLEXTENDDENYRSNCD, " +
          "TW_CONVERT_IND AS TWCONVERTIND, FORFEIT_SW AS FORFEITSW, FORFEIT_MTH_DT AS FORFEITMTHDT, " +
          "STATE_TL_EXT_HARDSHIP_RSN_CD AS STATETLEXTHARDSHIPRSNCD, TWC_REFERRAL_CD AS TWCREFERRALCD, " +
          "INC_EXCL_TEST_PART_STATUS_CD AS INCEXCLTESTPARTSTATUSCD, INC_EXCL_TARGET_SW AS INCEXCLTARGETSW, " +
          "TMA_TP29_ELIGIBLE_SW AS TMATP29ELIGIBLESW, TMA_TP29_END_DT AS TMATP29ENDDT, TMA_TP29_BEGIN_DT AS TMATP29BEGINDT, " +
          "MID_MONTH_SW AS MIDMONTHSW, ADVERSE_ACTION_ALLOWED_SW AS ADVERSEACTIONALLOWEDSW, REF_EDG_TRACE_ID AS REFEDGTRACEID, " +
          "POTENTIAL_ELIG_BEG_DT AS POTENTIALELIGBEGDT, POTENTIAL_ELIG_END_DT AS POTENTIALELIGENDDT, MULTI_ELIG_REC_SW AS MULTIELIGRECSW, " +
          "INDV_DATA_RETRIEVAL_DT AS INDVDATARETRIEVALDT, CONTINUOUS_QMB_DT AS CONTINUOUSQMBDT, HCO_REQ_CD AS HCOREQCD, " +
          "SCHOOL_ATTENDANCE_RQ_CD AS SCHOOLATTENDANCERQCD, IMMUNIZATION_REQ_CD AS IMMUNIZATIONREQCD, " +
          "THSTEPS_REQ_CD AS THSTEPSREQCD, PRE_TIERS_BEGIN_DT AS PRETIERSBEGINDT, PSP_SW AS PSPSW, " +
          "PSP_01_INDV_ID AS PSP01INDVID, PSP_02_INDV_ID AS PSP02INDVID, PSP_03_INDV_ID AS PSP03INDVID, " +
          "JOINT_CUSTODY_CHILD_SW AS JOINTCUSTODYCHILDSW, MA_COVERAGE_CD AS MACOVERAGECD, " +
          "MA_SCOPE_CD AS MASCOPECD, LEVEL_OF_CARE_CD AS LEVELOFCARECD, EMERGENCY_SW AS EMERGENCYSW, " +
          "ET_ACT_TYPE_CD AS ETACTTYPECD, ET_REG_END_DT AS ETREGENDDT, CPS_REFERRAL_SW AS CPSREFERRALSW, " +
          "MINOR_PARENT_REFERRAL_SW AS MINORPARENTREFERRALSW, HOSPITAL_LTC_SW AS HOSPITALLTCSW, " +
          "HOME_COMMUNITY_SERVICE_SW AS HOMECOMMUNITYSERVICESW, POTENTIAL_GRANTEE_SW AS POTENTIALGRANTEESW, " +
          "WORK_ELIGIBLE_SW AS WORKELIGIBLESW, NORMAL_PARTICIPATION_HOURS AS NORMALPARTICIPATIONHOURS, " +
          "FUNDING_SOURCE_CD AS FUNDINGSOURCECD, INACTIVATE_INDV_IN_CASE_SW AS INACTIVATEINDVINCASESW, " +
          "MA_NEWBORN_SW AS MANEWBORNSW, TRANSITIONAL_SSI_SW AS TRANSITIONALSSISW, " +
          "REFUGEE_STATUS_IND AS REFUGEESTATUSIND, IMMG_STATUS_IND AS IMMGSTATUSIND, " +
          "ABAWD_EXEMPT_RSN_CD AS ABAWDEXEMPTRSNCD,TAX_HH_DESGN_CD AS TAXHHDESGNCD,  REVIEW_SUCCESS_SW AS REVIEWSUCCESSSW, " +
          "ASSET_TEST_SW AS ASSETTESTSW, BUDGET_UNIT AS BUDGETUNIT,CARRY_OVER_CE_PERIOD_SW AS CARRYOVERCEPERIODSW, rowid from " +
          "ED_INDV_ELIGIBILITY " +
          "WHERE " +
          " CASE_NUM = ? " +
          "AND EDG_TRACE_ID IN (");
      // The case number must be the first bind value because its placeholder comes before the IN
      // list. params must stay in the same order as the question marks.
      params.add(Long.valueOf(aCaseNum));
      // one bind placeholder per trace id
      for (int i = 0; i < strArray.length; i++) {
        query.append("?");
        params.add(strArray[i]);
        // A comma goes only between placeholders. Three ids give "?,?,?", so the list never ends
        // with a comma.
        if (i+1 != strArray.length) {
          query.append(",");
        }
      }
      // Ordering by INDV_ID keeps all rows for one individual next to each other in the returned
      // array.
      query.append(") ORDER BY INDV_ID");

      cargo = (EdIndvEligibilityCargo[])getCargoArray(query.toString(), params, EdIndvEligibilityCargo.class);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    return cargo;
  }


  /** Returns an <code>EdIndvEligibilityCargo[]</code> containing zero or
   * more <code>EdIndvEligibilityCargo</code> objects.
   * @param maxRows not used
   * @param lEdgTraceId - EDG_TRACE_ID corresponding to which the data is to  be retrieved
   * @param lCaseNum - CASE_NUM corresponding to which the data is to  be retrieved
   * @return An <code>EdIndvEligibilityCargo[]</code> object containing zero or
   * more <code>EdIndvEligibilityCargo</code> objects.
   */
  public EdIndvEligibilityCargo[] findByEdgTraceId(int maxRows, long lEdgTraceId, long lCaseNum)
      throws GenericRunTimeException {
    Debug.println("findByEdgTraceId maxRows= " + maxRows + " EdgTraceId=" + lEdgTraceId);
    try {
      // Keys are column names and values are the criteria for them. The longs are autoboxed to
      // Long.
      Map<String,Object> map = new HashMap();
      map.put("CASE_NUM", lCaseNum);
      map.put("EDG_TRACE_ID", lEdgTraceId);
      //get the Cargo[] for the criteria and return back to application layer
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /** Returns an <code>EdIndvEligibilityCargo[]</code> containing zero or
   * more <code>EdIndvEligibilityCargo</code> objects.
   * @param maxRows not used
   * @param cargo <code>EdIndvEligibilityCargo</code> containing search criteria
   * @return An <code>EdIndvEligibilityCargo[]</code> object containing zero or
   * more <code>EdIndvEligibilityCargo</code> objects.
   */
  public EdIndvEligibilityCargo[] findByCaseNumEDGTraceIDGrpInd(int maxRows, EdIndvEligibilityCargo cargo)
      throws GenericRunTimeException {
    Debug.println("findByCaseNumEDGTraceIDGrpInd maxRows= " + maxRows + " cargo=" + cargo);

    try {

      // All three criteria come from the passed cargo, so a null cargo fails here and is rethrown
      // as a GenericRunTimeException.
      Map<String,Object> map = new HashMap();
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
      map.put("GROUP_ID", cargo.getGroupInd());

      //get the Cargo[] for the criteria and return back to application layer
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Gets the active eligibility records of a case that an individual still takes part in.
   * @param <code>maxRows</code>
   * @param <code>cargo</code>
   * @return:<code>EdIndvEligibilityCargo</code>
   * @throws:GenericRunTimeException
   */
  public EdIndvEligibilityCargo[] findByIndividualPartStatus(int maxRows, EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByIndividualPartStatus maxRows= " + maxRows +
            " cargo=" + cargo);
        try {
            StringBuffer SQL = new StringBuffer();

            // The select returns the ED_ELIGIBILITY columns (A.*) joined to individual rows by
            // trace id only. Each matching row is still loaded into an EdIndvEligibilityCargo. A
            // row counts as active only when every filter holds: CURRENT_ELIG_IND 'A', no
            // individual end date, not deleted, and no payment end date.
            SQL.append("Select A.*, A.ROWID from ED_ELIGIBILITY A "  +
                "INNER JOIN ED_INDV_ELIGIBILITY B ON(A.EDG_TRACE_ID = B.EDG_TRACE_ID)" +
                "Where A.CASE_NUM = " + cargo.getCaseNum() +
                " AND B.INDV_ID =  " + cargo.getIndvId()+
                "AND A.CURRENT_ELIG_IND = 'A' " +
                "AND B.ELIGIBILITY_END_DT is null " +
                "AND A.DELETE_SW = 'N' " +
                "AND A.PAYMENT_END_DT is null ");

            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            com.priritra.common.commands.persistence.SQLCommand command = getSqlCommand(SQL.toString());
            // The cast expects execute to return an ArrayList of row maps. Any other type ends in
            // a ClassCastException, which the catch below rethrows.
            List<Map<String, Object>> results = (ArrayList) command.execute();

            // One populator with the cargo property mapper is built once and reused for every row.
            // It maps result column names onto cargo properties.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                // A fresh cargo is created per row so that no values carry over from an earlier
                // row.
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator );
                populator.execute();
                resultList.add(theObject);
            }
            // The array is sized to the list, so no match gives a zero-length array, never null.
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[ resultList.size() ];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
        //throw new runtime exception and send to application layer
        throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  /**
   * DAO method to get Individual details given CaseNum, IndvId and EdgTrace ID
   * @param  maxRows
   * @param  cargo
   * @return
   */
  public EdIndvEligibilityCargo[] findByCaseIndvIDTraceID(
  	  int maxRows,
  	  EdIndvEligibilityCargo cargo)
      throws GenericRunTimeException {

    try {
      // This is the narrowest of the map lookups: case, individual and trace id together.
      Map<String,Object> map = new HashMap();
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("INDV_ID", cargo.getIndvId());
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());

      //get the Cargo[] for the criteria and return back to application layer
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

    public EdIndvEligibilityCargo[] findByEligibleAdultsList(int maxRows, EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByEligibleAdultsList maxRows= " + maxRows +
            " cargo=" + cargo);

        try {
            // The adult list joins on both case number and trace id. It accepts eligibility
            // records in state T, P or A that are not deleted. It keeps only group indicators C or
            // E and adult participation codes EA, OA, DA, DP and XA in PART_STATUS_CD.
            String SQL = "select t.*,t.ROWID from ED_INDV_ELIGIBILITY t INNER JOIN ED_ELIGIBILITY a ON(t.CASE_NUM = a.CASE_NUM and t.EDG_TRACE_ID = a.EDG_TRACE_ID)" +
                    "where a.CASE_NUM = " + cargo.getCaseNum() +
                    " and a.DELETE_SW = 'N' and " +
                    "a.CURRENT_ELIG_IND in ('T', 'P', 'A') and " +
                    "t.GROUP_IND in ('C','E') " +
                    "and  t.PART_STATUS_CD in ( 'EA' , 'OA' , 'DA' , 'DP' , 'XA' ) ";
            
            List<EdIndvEligibilityCargo> resultList = new ArrayList();
            com.priritra.common.commands.persistence.SQLCommand command = getSqlCommand(SQL);
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator );
                populator.execute();
                resultList.add(theObject);
            }
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[ resultList.size() ];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  /**
   * <code>findByCaseIndvIDTraceIDGroupInd<code>method of EdIndvEligibilityDAO class.
   * This DAO method is used to get the data identified with the parameters sent as a
   * part of the EdIndvEligibilityCargo.
   * @param maxRows not used
   * @param cargo <code>EdIndvEligibilityCargo</code> containing search criteria
   * @return EdIndvEligibilityCargo[]
   * @throws GenericRunTimeException
   */
  public EdIndvEligibilityCargo[] findByCaseIndvIDTraceIDGroupInd(
      int maxRows, EdIndvEligibilityCargo cargo)
      throws GenericRunTimeException {

    try {
      // This adds GROUP_IND to the individual lookup, so only rows in that group come back.
      Map<String,Object> map = new HashMap();
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("INDV_ID", cargo.getIndvId());
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
      map.put("GROUP_IND", cargo.getGroupInd());

      //get the Cargo[] for the criteria and return back to application layer
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findByEligibleChildrenList(int maxRows, EdIndvEligibilityCargo cargo)
      throws GenericRunTimeException {

    Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

    try {
      // Children are matched on EDG_PART_STATUS_CD with codes EC, OC, DC, XC and TC, whereas the
      // adult list filters PART_STATUS_CD. The eligibility filters and the two-key join are the
      // same as for adults.
      String SQL = "select t.*,t.ROWID from ED_INDV_ELIGIBILITY t, ED_ELIGIBILITY a" +
          " where a.CASE_NUM = ?" + " and a.DELETE_SW = 'N' and a.CURRENT_ELIG_IND in ('T', 'P', 'A')" +
          " and t.CASE_NUM = a.CASE_NUM and t.EDG_TRACE_ID = a.EDG_TRACE_ID" +
          " and t.GROUP_IND in ('C','E') and t.EDG_PART_STATUS_CD in ( 'EC' , 'OC' , 'DC' , 'XC' , 'TC' ) ";
      
      List<EdIndvEligibilityCargo> resultList = new ArrayList();
      // The command gets its connection from a new ApplicationConnectionFactory rather than
      // through getSqlCommand as the other queries do.
      com.priritra.common.commands.persistence.SQLCommand command = new com.priritra.common.commands.persistence.SQLCommand(new ApplicationConnectionFactory(), SQL);
      List<Map<String, Object>> results = (ArrayList) command.execute();

      DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> obj : results) {
        EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
        com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator );
        populator.execute();
        resultList.add(theObject);
      }
      EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[ resultList.size() ];
      resultList.toArray(colrows);
      return colrows;

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /** Returns an <code>EdIndvEligibilityCargo[]</code> containing zero or
   * more <code>EdIndvEligibilityCargo</code> objects.
   * @param maxRows not used
   * @param cargo <code>EdIndvEligibilityCargo</code> containing search criteria
   * @return An <code>EdIndvEligibilityCargo[]</code> object containing zero or
   * more <code>EdIndvEligibilityCargo</code> objects.
   */
  public EdIndvEligibilityCargo[] findByDenialIndividuals(int maxRows, EdIndvEligibilityCargo cargo)
      throws GenericRunTimeException {

    Debug.println(" findByDenialIndividuals  maxRows= " + maxRows +
        " cargo=" + cargo);
    try {
      Map<String,Object> map = new HashMap();
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("EDG_TRACE_ID", cargo.getEdgTraceId());
      // The result code comes from the passed cargo, so only individuals with that exact
      // ELIG_RSLT_CD on the given case and trace are returned.
      map.put("ELIG_RSLT_CD", cargo.getEligRsltCd());

      //get the Cargo[] for the criteria and return back to application layer
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public EdIndvEligibilityCargo[] findByIndvIdCaseNum(int maxRows, EdIndvEligibilityCargo cargo)
            throws GenericRunTimeException {

        Debug.println(" findByIndvIdCaseNum maxRows= " + maxRows +
            " cargo=" + cargo);
        try {

            // Unlike findByIndividualPartStatus, this returns the individual columns (B.*) and
            // joins on both case number and trace id. It filters only on an active, undeleted
            // eligibility record, so individual rows that have an end date are included.
            String SQL = "SELECT B.*, B.ROWID FROM ED_ELIGIBILITY A " +
                    "INNER JOIN ED_INDV_ELIGIBILITY B ON(A.EDG_TRACE_ID = B.EDG_TRACE_ID AND A.CASE_NUM = B.CASE_NUM )" +
                    "WHERE A.CASE_NUM = " + cargo.getCaseNum() +
                    " AND B.INDV_ID = " + cargo.getIndvId() +
                    "AND A.CURRENT_ELIG_IND = 'A' "+
                    "AND A.DELETE_SW = 'N' " ;
            
            List<EdIndvEligibilityCargo> resultList = new ArrayList<EdIndvEligibilityCargo>();
            com.priritra.common.commands.persistence.SQLCommand command = getSqlCommand(SQL);
            List<Map<String, Object>> results = (ArrayList) command.execute();

            DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> obj : results) {
                EdIndvEligibilityCargo theObject = new EdIndvEligibilityCargo();
                com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator );
                populator.execute();
                resultList.add(theObject);
            }
            EdIndvEligibilityCargo[] colrows = new EdIndvEligibilityCargo[ resultList.size() ];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
