/*
 * Reads intake application start-process rows and writes their status. Rows come either from the
 * view V_IN_APP_START_PROCESS or from vwString, a join over the staging tables that returns the
 * same columns. Each finder works the same way: it builds SQL and a parameter list whose order
 * matches the ? placeholders, gets a command from the inherited getSqlCommandForUpdate, and runs
 * it to get one column-to-value map per row. Each map then becomes a cargo, either by setting only
 * APPLICATION_ID or by copying every column through ObjectPopulator with a CargoPropertyMapper.
 * The status codes 'N', 'P' and 'F' decide which rows each finder returns, and updateAppStatus
 * rewrites that code. Each call builds its own lists and populators, and every failure is rethrown
 * as an unchecked GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.VInAppStartProcessCar;
import gov.lanvotro.nextgen.common.cargo.custom.VInAppStartProcessCargo;
import gov.lanvotro.nextgen.common.dao.generated.VInAppStartProcessGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO, so it inherits the data source, getAll and the command factory that
 * every finder here relies on.
 */
public class VInAppStartProcessDAO extends VInAppStartProcessGenDAO{
	
	VInAppStartProcessCargo[] processCargo;
	
	/**
	 * Keyset paging query with four placeholders, bound in this order: range start, range end, the
	 * last APPLICATION_ID already read, and the status. DISTINCT and ORDER BY give one sorted
	 * entry per application, so the last id of one page can be passed back as the start-after
	 * value for the next.
	 */
	private String FINDBYAPPLICATIONSTATUS_QUERY = " select distinct APPLICATION_ID from V_IN_APP_START_PROCESS where APPLICATION_ID between ? and ? and APPLICATION_ID > ? AND APP_STATUS = ? order by APPLICATION_ID ";
	
	/**
	 * Inline equivalent of the start-process view, built over the staging tables. The three
	 * INDV_ID columns are renamed T1, T2 and T3 because their raw names would clash in the result
	 * map. Individual and household are inner joins, so an individual with no household row for
	 * the same application and transfer is left out. The applicant table is a left outer join, so
	 * individuals with no applicant row still appear and their aps columns come back null. Each
	 * result row is one individual of one application.
	 */
	String vwString = "select ah.application_id as application_id,ah.is_duplicate AS IS_DUPLICATE, th.transfer_id as transfer_id, "
			+"ap.status_cd AS APP_STATUS,aps.INDV_ID T1_INDV_ID,aps.REFERRAL_ID, aps.ABSENT_PARENT_IND, aps.MEDICAID_DETERMINATION_IND, aps.PRIVACY_POLICY_AGREE_IND, "
			+"aps.ATTESTED_NOT_INCARCERATED_IND, aps.PENDING_DISPOSITION_IND, aps.ATTESTED_IF_INFO_IND, aps.ATTESTED_MEDI_APPL_AWR_IND, "
			+"aps.ATTESTED_NON_PERJURY_IND, aps.ATTESTED_NO_INSURANCE_IND, aps.ATTESTED_COOP_MEDICAL_COLL_IND, aps.ATTESTED_AGREE_TERM_IND, "
			+"aps.AGENCY_COOP_ABS_PARENT_IND, aps.TEMP_OUTSTAY_IND, aps.TAX_RETURN_ACCESS_IND, aps.TAX_RETURN_ACCESS,"
			+"aps.EVIDENCE_DOC_AVL_IND,"
			+" indv.INDV_ID T2_INDV_ID, "
			+"   indv.FIRST_NAME,indv.MIDDLE_NAME,indv.LAST_NAME,indv.SUFFIX_NAME,indv.ADDRESS_VALIDATION_STATUS,indv.APPLICATION_SIG,indv.HOH_SW,indv.MEDICAID_PRSN_ID,indv.CHIP_PRSN_ID,indv.DOB,indv.GENDER_CD,indv.VETERAN_STATUS_IND,indv.VERIFIED_VETERAL_STATUS_IND,indv.APPLYING_COVERAGE_IND,indv.SSN,indv.US_CITIZEN_IND,indv.NATURALIZED_CITIZEN_IND,indv.SAME_NAME_IND  ,indv.DOC_EXP_DATE,indv.DOC_NO,indv.DOC_TYPE,indv.DOC_TYPE_OTHER,indv.DOC_TYPE_OTHER_ENTERED,indv.ELIGIBLE_ITU_IND,indv.AMERICAN_INDIAN_ALASKA_IND,indv.MAPS_INDIAN_TRIBE_ST,indv.PERSON_TRIBE_IND,indv.TRIBE_NAME,indv.RECV_IHS_IND,indv.TAX_FILER_REL_TYPE,indv.PROJ_ANNUAL_INCOME,indv.TAX_HOUSEHOLD_CHANGE_IND,indv.MED_BILL_90_IND,indv.DATE_OF_ADOPTION,indv.LIVES_WITH,indv.APPLICANT_REL,indv.LIVES_WITH_OTHR_NT_CLAIMER_IND,hh.INDV_ID T3_INDV_ID ,"
            +"hh.HOUSEHOLD_ID,hh.TAX_FILER_IND,hh.DEPENDENT_IND,hh.CLAIMS_DEPENDENT_IND,hh.IS_MARRIED_IND,hh.MARRIED_FILLING_JOINTLY_IND,hh.MEMBER_OF_APPL_TAX_HH,hh.TAX_DEP_DISCREPANCY_DESC,hh.STUDENT_IND,hh.PRIMARY_INSURED_IND,hh.EMPLOYEE_IND,hh.MEM_APPL_MEDICAID_HH_IND,hh.TEMP_ID,hh.PREGNANT_IND,hh.NO_BABIES_DUE,hh.ATTESTED_ANNUAL_INCOME_NEXT_YR,hh.ATTESTED_ANNUAL_INCOME_CURR_YR,hh.MONTHLY_GREATER_FPL_IND,hh.DNK_INCOME_IND,hh.VARIABLE_INCOME_IND,hh.ESTIMATED_ANNUAL_INCOME_APTC,"
			+ " ah.App_Signature_Dt , ah.ORIG_SIGNATURE_DT AS APP_TRANS_DATETIME  " 
			+" from in_app_process_status ap join in_application_header ah "
			+" on ap.transfer_id=ah.transfer_id "
			+"   join in_transfer_header_stg th "
			+"   on ah.transfer_id = th.transfer_id "
			+"   join in_indv_stg indv "
			+"   on ah.application_id = indv.application_id AND AH.TRANSFER_ID = INDV.TRANSFER_ID "
			+"   join in_household_stg hh "
			+"   on hh.indv_id=indv.indv_id and hh.application_id=ah.application_id "
			+"   AND HH.APPLICATION_ID=AH.APPLICATION_ID "
			+"   AND HH.TRANSFER_ID = AH.TRANSFER_ID "
			+"  left outer join in_applicant_stg aps "
			+"   on aps.indv_id = indv.indv_id"
			+"    and aps.application_id=ah.application_id"
			+"    AND APS.TRANSFER_ID = AH.TRANSFER_ID";
	
	/**
	 * Runs the inherited getAll with the caller's criteria map and returns the matches as a typed
	 * array. An empty result gives a zero-length array, not null.
	 */
	private VInAppStartProcessCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<VInAppStartProcessCargo> coll = getAll(map);
		// Sizing the array to the collection lets toArray fill this exact array instead of
		// allocating a new one.
		VInAppStartProcessCargo[] colrows = new VInAppStartProcessCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}


  /**
   * Returns one cargo per distinct APPLICATION_ID whose view status equals the status carried in
   * the given cargo. Only applicationId is set on each returned cargo, so callers needing the full
   * rows fetch them by id afterwards.
   */
  public VInAppStartProcessCargo[] findByApplicationStatus(int maxRows,VInAppStartProcessCargo cargo) throws GenericRunTimeException{
    // This log line sits outside the try, but concatenating a null cargo only prints "null", so it
    // cannot throw.
    Debug.println("findByApplicationStatus maxRows= " + maxRows + " cargo=" + cargo);
    try {
      // DISTINCT is needed because the view holds one row per individual; without it an
      // application with three individuals would be returned three times.
      String localSQL = " select distinct APPLICATION_ID from V_IN_APP_START_PROCESS where APP_STATUS = ? order by APPLICATION_ID  ";
      List<Object> params = new ArrayList<Object>();
      // A null cargo fails here with a NullPointerException, which the catch below turns into a
      // GenericRunTimeException.
      params.add(cargo.getAppStatus());
      SQLCommand command = getSqlCommandForUpdate(localSQL, params);
      // The cast relies on execute returning an ArrayList of maps; any other collection type fails
      // the cast, and the failure is wrapped below.
      ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
      List<VInAppStartProcessCargo> resultList = new ArrayList<VInAppStartProcessCargo>();
      // Each map is keyed by column name, and only APPLICATION_ID is read from it.
      VInAppStartProcessCargo row = null;for (Map<String, Object> result : results ) {
        row = new VInAppStartProcessCargo();
        // The (String) cast assumes the driver returns APPLICATION_ID as text. A numeric column
        // would throw ClassCastException, which ends up wrapped.
        row.setApplicationId((String)result.get("APPLICATION_ID")); resultList.add(row);
      }
      // Copies the list into an array of the exact size. No rows gives an empty array.
      VInAppStartProcessCargo[] colrows = new VInAppStartProcessCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    }
    catch (Exception e) {
      // Keeps the original message and cause, so the underlying SQL or cast error stays visible to
      // the caller.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Paged form of the status lookup. It returns the next application ids within [fromValue,
   * toValue] that sort strictly after startAfterValue and have the cargo's status. For example,
   * with range "A100" to "A199", start-after "A149" and status 'N', it returns ids from "A150"
   * upward. To get the following page, pass the last id of this result back as startAfterValue.
   */
  public VInAppStartProcessCargo[] findByApplicationStatus(int maxRows,VInAppStartProcessCargo cargo,int pageSize,String startAfterValue,String fromValue, String toValue) throws GenericRunTimeException{
    try {
      // The parameters are added in the same order as the placeholders in
      // FINDBYAPPLICATIONSTATUS_QUERY. Reordering these adds would compare the wrong values
      // without any error being raised.
      List<Object> params = new ArrayList<Object>();
      params.add(fromValue);
      params.add(toValue);
      params.add(startAfterValue);
      params.add(cargo.getAppStatus());
      // pageSize goes to the inherited three-argument command factory together with the SQL; how
      // it limits the fetch is decided there.
      SQLCommand command = getSqlCommandForUpdate(FINDBYAPPLICATIONSTATUS_QUERY, params, pageSize);
      // Same ArrayList cast as in the unpaged overload; a different collection type fails here and
      // is wrapped.
      ArrayList<Map<String, Object>> results = (ArrayList)command.execute();
      List<VInAppStartProcessCargo> resultList = new ArrayList<VInAppStartProcessCargo>();
      VInAppStartProcessCargo row = null;
      for (Map<String, Object> result : results ) {
        row = new VInAppStartProcessCargo();
        // Only the id is copied; the status and the range bounds are not set on the returned
        // cargo.
        row.setApplicationId((String)result.get("APPLICATION_ID"));
        resultList.add(row);
      }
      // An empty page gives a zero-length array, which is how a caller paging through the range
      // can tell it has finished.
      VInAppStartProcessCargo[] colrows = new VInAppStartProcessCargo[resultList.size()];
      resultList.toArray(colrows);
      return colrows;
    }
    catch (Exception e) {
      // Message and cause are both kept, as in the unpaged overload.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
  /**
   * Loads every view row of one application that still has status 'N', one row per individual.
   * Each row is copied into a full VInAppStartProcessCar. An id with no such rows gives an empty
   * array.
   */
  public VInAppStartProcessCar[] findByApplicationId(int maxRows,String applicationId) throws GenericRunTimeException{
	    Debug.println("findByApplicationStatus maxRows= " + maxRows + " applicationId="+applicationId);
	    List<Object> parms = new ArrayList<Object>();
	    try {
	      // Each column is aliased to its name without underscores. The populator's mapper matches
	      // these keys to the cargo's properties, so renaming an alias breaks that match even
	      // though the SQL still runs. The status 'N' is a literal in the SQL, so only the id is
	      // bound.
	      String localSQL = "select  APPLICATION_ID AS APPLICATIONID, IS_DUPLICATE AS ISDUPLICATE, TRANSFER_ID AS TRANSFERID, APP_STATUS AS APPSTATUS, T1_INDV_ID AS T1INDVID, REFERRAL_ID AS REFERRALID, ABSENT_PARENT_IND AS ABSENTPARENTIND, MEDICAID_DETERMINATION_IND AS MEDICAIDDETERMINATIONIND, PRIVACY_POLICY_AGREE_IND AS PRIVACYPOLICYAGREEIND, ATTESTED_NOT_INCARCERATED_IND AS ATTESTEDNOTINCARCERATEDIND, PENDING_DISPOSITION_IND AS PENDINGDISPOSITIONIND, ATTESTED_IF_INFO_IND AS ATTESTEDIFINFOIND, ATTESTED_MEDI_APPL_AWR_IND AS ATTESTEDMEDIAPPLAWRIND, ATTESTED_NON_PERJURY_IND AS ATTESTEDNONPERJURYIND, ATTESTED_NO_INSURANCE_IND AS ATTESTEDNOINSURANCEIND, ATTESTED_COOP_MEDICAL_COLL_IND AS ATTESTEDCOOPMEDICALCOLLIND, ATTESTED_AGREE_TERM_IND AS ATTESTEDAGREETERMIND, AGENCY_COOP_ABS_PARENT_IND AS AGENCYCOOPABSPARENTIND, TEMP_OUTSTAY_IND AS TEMPOUTSTAYIND, TAX_RETURN_ACCESS_IND AS TAXRETURNACCESSIND, TAX_RETURN_ACCESS AS TAXRETURNACCESS, EVIDENCE_DOC_AVL_IND AS EVIDENCEDOCAVLIND, T2_INDV_ID AS T2INDVID, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, SUFFIX_NAME AS SUFFIXNAME, ADDRESS_VALIDATION_STATUS AS ADDRESSVALIDATIONSTATUS, APPLICATION_SIG AS APPLICATIONSIG, HOH_SW AS HOHSW, MEDICAID_PRSN_ID AS MEDICAIDPRSNID, CHIP_PRSN_ID AS CHIPPRSNID, DOB AS DOB, GENDER_CD AS GENDERCD, VETERAN_STATUS_IND AS VETERANSTATUSIND, VERIFIED_VETERAL_STATUS_IND AS VERIFIEDVETERALSTATUSIND, APPLYING_COVERAGE_IND AS APPLYINGCOVERAGEIND, SSN AS SSN, US_CITIZEN_IND AS USCITIZENIND, NATURALIZED_CITIZEN_IND AS NATURALIZEDCITIZENIND, SAME_NAME_IND AS SAMENAMEIND, DOC_EXP_DATE AS DOCEXPDATE, DOC_NO AS DOCNO, DOC_TYPE AS DOCTYPE, DOC_TYPE_OTHER AS DOCTYPEOTHER, DOC_TYPE_OTHER_ENTERED AS DOCTYPEOTHERENTERED, ELIGIBLE_ITU_IND AS ELIGIBLEITUIND, AMERICAN_INDIAN_ALASKA_IND AS AMERICANINDIANALASKAIND, MAPS_INDIAN_TRIBE_ST AS MAPSINDIANTRIBEST, PERSON_TRIBE_IND AS PERSONTRIBEIND, TRIBE_NAME AS TRIBENAME, RECV_IHS_IND AS RECVIHSIND, TAX_FILER_REL_TYPE AS TAXFILERRELTYPE, PROJ_ANNUAL_INCOME AS PROJANNUALINCOME, TAX_HOUSEHOLD_CHANGE_IND AS TAXHOUSEHOLDCHANGEIND, MED_BILL_90_IND AS MEDBILL90IND, DATE_OF_ADOPTION AS DATEOFADOPTION, LIVES_WITH AS LIVESWITH, APPLICANT_REL AS APPLICANTREL, LIVES_WITH_OTHR_NT_CLAIMER_IND AS LIVESWITHOTHRNTCLAIMERIND, T3_INDV_ID AS T3INDVID, HOUSEHOLD_ID AS HOUSEHOLDID, TAX_FILER_IND AS TAXFILERIND, DEPENDENT_IND AS DEPENDENTIND, CLAIMS_DEPENDENT_IND AS CLAIMSDEPENDENTIND, IS_MARRIED_IND AS ISMARRIEDIND, MARRIED_FILLING_JOINTLY_IND AS MARRIEDFILLINGJOINTLYIND, MEMBER_OF_APPL_TAX_HH AS MEMBEROFAPPLTAXHH, TAX_DEP_DISCREPANCY_DESC AS TAXDEPDISCREPANCYDESC, STUDENT_IND AS STUDENTIND, PRIMARY_INSURED_IND AS PRIMARYINSUREDIND, EMPLOYEE_IND AS EMPLOYEEIND, MEM_APPL_MEDICAID_HH_IND AS MEMAPPLMEDICAIDHHIND, TEMP_ID AS TEMPID, PREGNANT_IND AS PREGNANTIND, NO_BABIES_DUE AS NOBABIESDUE, ATTESTED_ANNUAL_INCOME_NEXT_YR AS ATTESTEDANNUALINCOMENEXTYR, ATTESTED_ANNUAL_INCOME_CURR_YR AS ATTESTEDANNUALINCOMECURRYR, MONTHLY_GREATER_FPL_IND AS MONTHLYGREATERFPLIND, DNK_INCOME_IND AS DNKINCOMEIND, VARIABLE_INCOME_IND AS VARIABLEINCOMEIND, ESTIMATED_ANNUAL_INCOME_APTC AS ESTIMATEDANNUALINCOMEAPTC, APP_SIGNATURE_DT AS APPSIGNATUREDT, VRF_TYPE AS VRFTYPE, SSA_VERIFIED_FLAG AS SSAVERIFIEDFLAG, APP_TRANS_DATETIME AS APPTRANSDATETIME from V_IN_APP_START_PROCESS WHERE APPLICATION_ID = ? AND APP_STATUS = 'N' ";
	      parms.add(applicationId);
	      // The single bound parameter fills the one ? for APPLICATION_ID.
	      SQLCommand command = getSqlCommandForUpdate(localSQL,parms);
	      // The result is used as a plain Collection, so this method needs no cast.
	      Collection<Map<String, Object>> results = command.execute();
	      List<VInAppStartProcessCar> resultList = new ArrayList<VInAppStartProcessCar>();
	      // One populator, set up with the cargo property mapper, is reused for every row of this
	      // call.
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper()); 
	      VInAppStartProcessCar newCargo = null;
	      for (Map<String, Object> result : results ) {
	    	  newCargo = new VInAppStartProcessCar();          
	    	  // Copies each map entry onto the matching property of the new cargo; execute
	    	  // performs the copy.
	    	  ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newCargo);
	      }
	      // The array size equals the number of rows found, including zero.
	      VInAppStartProcessCar[] colrows = new VInAppStartProcessCar[resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;
	    }
	    catch (Exception e) {
	      // Only the cause is passed on; unlike the status finders, no separate message string is
	      // given.
	      throw new GenericRunTimeException(e);
	    }
	  }
  
  
  /**
   * Loads SSN-verification rows from the schema-qualified view, optionally limited to a set of
   * application ids. A null or empty set leaves out the IN clause, so every row with VRF_TYPE
   * 'SSN' is returned. The set type means no id is bound twice.
   */
  public VInAppStartProcessCar[] findByApplicationId(int maxRows,HashSet<String> applicationIdSet) throws GenericRunTimeException{
	    List<Object> params = new ArrayList<Object>();
	    try {
	      // Same aliased column list as the single-id lookup, but read from
	      // IE_APP_ONLINE.V_IN_APP_START_PROCESS and with no status condition.
	      String SELECT_SQL = "select  APPLICATION_ID AS APPLICATIONID, IS_DUPLICATE AS ISDUPLICATE, TRANSFER_ID AS TRANSFERID, APP_STATUS AS APPSTATUS, T1_INDV_ID AS T1INDVID, REFERRAL_ID AS REFERRALID, ABSENT_PARENT_IND AS ABSENTPARENTIND, MEDICAID_DETERMINATION_IND AS MEDICAIDDETERMINATIONIND, PRIVACY_POLICY_AGREE_IND AS PRIVACYPOLICYAGREEIND, ATTESTED_NOT_INCARCERATED_IND AS ATTESTEDNOTINCARCERATEDIND, PENDING_DISPOSITION_IND AS PENDINGDISPOSITIONIND, ATTESTED_IF_INFO_IND AS ATTESTEDIFINFOIND, ATTESTED_MEDI_APPL_AWR_IND AS ATTESTEDMEDIAPPLAWRIND, ATTESTED_NON_PERJURY_IND AS ATTESTEDNONPERJURYIND, ATTESTED_NO_INSURANCE_IND AS ATTESTEDNOINSURANCEIND, ATTESTED_COOP_MEDICAL_COLL_IND AS ATTESTEDCOOPMEDICALCOLLIND, ATTESTED_AGREE_TERM_IND AS ATTESTEDAGREETERMIND, AGENCY_COOP_ABS_PARENT_IND AS AGENCYCOOPABSPARENTIND, TEMP_OUTSTAY_IND AS TEMPOUTSTAYIND, TAX_RETURN_ACCESS_IND AS TAXRETURNACCESSIND, TAX_RETURN_ACCESS AS TAXRETURNACCESS, EVIDENCE_DOC_AVL_IND AS EVIDENCEDOCAVLIND, T2_INDV_ID AS T2INDVID, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, SUFFIX_NAME AS SUFFIXNAME, ADDRESS_VALIDATION_STATUS AS ADDRESSVALIDATIONSTATUS, APPLICATION_SIG AS APPLICATIONSIG, HOH_SW AS HOHSW, MEDICAID_PRSN_ID AS MEDICAIDPRSNID, CHIP_PRSN_ID AS CHIPPRSNID, DOB AS DOB, GENDER_CD AS GENDERCD, VETERAN_STATUS_IND AS VETERANSTATUSIND, VERIFIED_VETERAL_STATUS_IND AS VERIFIEDVETERALSTATUSIND, APPLYING_COVERAGE_IND AS APPLYINGCOVERAGEIND, SSN AS SSN, US_CITIZEN_IND AS USCITIZENIND, NATURALIZED_CITIZEN_IND AS NATURALIZEDCITIZENIND, SAME_NAME_IND AS SAMENAMEIND, DOC_EXP_DATE AS DOCEXPDATE, DOC_NO AS DOCNO, DOC_TYPE AS DOCTYPE, DOC_TYPE_OTHER AS DOCTYPEOTHER, DOC_TYPE_OTHER_ENTERED AS DOCTYPEOTHERENTERED, ELIGIBLE_ITU_IND AS ELIGIBLEITUIND, AMERICAN_INDIAN_ALASKA_IND AS AMERICANINDIANALASKAIND, MAPS_INDIAN_TRIBE_ST AS MAPSINDIANTRIBEST, PERSON_TRIBE_IND AS PERSONTRIBEIND, TRIBE_NAME AS TRIBENAME, RECV_IHS_IND AS RECVIHSIND, TAX_FILER_REL_TYPE AS TAXFILERRELTYPE, PROJ_ANNUAL_INCOME AS PROJANNUALINCOME, TAX_HOUSEHOLD_CHANGE_IND AS TAXHOUSEHOLDCHANGEIND, MED_BILL_90_IND AS MEDBILL90IND, DATE_OF_ADOPTION AS DATEOFADOPTION, LIVES_WITH AS LIVESWITH, APPLICANT_REL AS APPLICANTREL, LIVES_WITH_OTHR_NT_CLAIMER_IND AS LIVESWITHOTHRNTCLAIMERIND, T3_INDV_ID AS T3INDVID, HOUSEHOLD_ID AS HOUSEHOLDID, TAX_FILER_IND AS TAXFILERIND, DEPENDENT_IND AS DEPENDENTIND, CLAIMS_DEPENDENT_IND AS CLAIMSDEPENDENTIND, IS_MARRIED_IND AS ISMARRIEDIND, MARRIED_FILLING_JOINTLY_IND AS MARRIEDFILLINGJOINTLYIND, MEMBER_OF_APPL_TAX_HH AS MEMBEROFAPPLTAXHH, TAX_DEP_DISCREPANCY_DESC AS TAXDEPDISCREPANCYDESC, STUDENT_IND AS STUDENTIND, PRIMARY_INSURED_IND AS PRIMARYINSUREDIND, EMPLOYEE_IND AS EMPLOYEEIND, MEM_APPL_MEDICAID_HH_IND AS MEMAPPLMEDICAIDHHIND, TEMP_ID AS TEMPID, PREGNANT_IND AS PREGNANTIND, NO_BABIES_DUE AS NOBABIESDUE, ATTESTED_ANNUAL_INCOME_NEXT_YR AS ATTESTEDANNUALINCOMENEXTYR, ATTESTED_ANNUAL_INCOME_CURR_YR AS ATTESTEDANNUALINCOMECURRYR, MONTHLY_GREATER_FPL_IND AS MONTHLYGREATERFPLIND, DNK_INCOME_IND AS DNKINCOMEIND, VARIABLE_INCOME_IND AS VARIABLEINCOMEIND, ESTIMATED_ANNUAL_INCOME_APTC AS ESTIMATEDANNUALINCOMEAPTC, APP_SIGNATURE_DT AS APPSIGNATUREDT, VRF_TYPE AS VRFTYPE, SSA_VERIFIED_FLAG AS SSAVERIFIEDFLAG, APP_TRANS_DATETIME AS APPTRANSDATETIME from IE_APP_ONLINE.V_IN_APP_START_PROCESS";
	      // The VRF_TYPE condition is always present, which lets the optional id filter be
	      // appended with a plain "and".
	      StringBuilder localSQL = new StringBuilder(SELECT_SQL+" WHERE VRF_TYPE = 'SSN' ");
	      // With two ids such as "A1" and "A2", the loop below produces "and APPLICATION_ID in (
	      // ?,?" and the params list becomes [A1, A2].
	      if(applicationIdSet != null && !applicationIdSet.isEmpty()){
	    	  localSQL.append("and APPLICATION_ID in ( ");
	    	  // HashSet iteration order is not fixed, but each placeholder and its value are
	    	  // appended in the same pass, so they always stay aligned.
	    	  for(String appId:applicationIdSet){
	    		  localSQL.append("?,");
		          params.add(appId);
	    	  }
	    	  // drop the trailing comma of the placeholder list
	    	  localSQL.deleteCharAt(localSQL.length() - 1);
	    	  // Closes the IN list after the trailing comma is removed, giving "in ( ?,?)" for two
	    	  // ids.
	    	  localSQL.append(")");
	    	  
	      }
	      
	      // The params list is empty when no id filter was added, which matches the zero
	      // placeholders in the SQL.
	      SQLCommand command = getSqlCommandForUpdate(localSQL.toString(),params);
	      Collection<Map<String, Object>> results = command.execute();
	      List<VInAppStartProcessCar> resultList = new ArrayList<VInAppStartProcessCar>();
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper()); 
	      VInAppStartProcessCar newCargo = null;
	      // Each row becomes a full VInAppStartProcessCar through the shared populator.
	      for (Map<String, Object> result : results ) {
	    	  newCargo = new VInAppStartProcessCar();          
	    	  ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newCargo);
	      }
	      // The result array holds one entry per matching row; it is empty when no SSN rows match.
	      VInAppStartProcessCar[] colrows = new VInAppStartProcessCar[resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;
	    }
	    catch (Exception e) {
	      throw new GenericRunTimeException(e);
	    }
	  }
  
  /**
   * Returns the vwString rows whose process status is 'P' and which are not flagged as duplicates,
   * one cargo per individual row. A null IS_DUPLICATE counts as not duplicate.
   */
  public VInAppStartProcessCargo[] findByAppStatus(int maxRows,VInAppStartProcessCargo startProcessCargo) throws GenericRunTimeException{
	    List<Object> parms = new ArrayList<Object>();
	    try {
	      // The OR IS NULL term matters: IS_DUPLICATE = 'N' alone is not true for NULL in SQL, so
	      // rows with no duplicate flag would be dropped without it.
	      String localSQL = vwString + " WHERE (status_cd = 'P')  AND  (IS_DUPLICATE IS NULL OR IS_DUPLICATE = 'N') ";
	      // An empty parameter list is passed because the query has no placeholders.
	      SQLCommand command = getSqlCommandForUpdate(localSQL,parms);
	      Collection<Map<String, Object>> results = command.execute();
	      List<VInAppStartProcessCargo> resultList = new ArrayList<VInAppStartProcessCargo>();
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper()); 
	      VInAppStartProcessCargo newCargo = null;
	      // The keys here are vwString's raw column names and aliases, such as APP_STATUS or
	      // T1_INDV_ID, not the underscore-free aliases the view queries use. The same mapper
	      // populates the cargo in both cases.
	      for (Map<String, Object> result : results ) {
	          newCargo = new VInAppStartProcessCargo();          
	          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newCargo);
	      }
	      VInAppStartProcessCargo[] colrows = new VInAppStartProcessCargo[resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;
	    }
	    catch (Exception e) {
	      throw new GenericRunTimeException(e);
	    }
	  }
 
  /**
   * Returns every vwString row for one application whatever its status or duplicate flag, so an
   * application with several individuals yields several cargos.
   */
  public VInAppStartProcessCargo[] findByAppsId(int maxRows,String applicationId) throws GenericRunTimeException{
	    List<Object> parms = new ArrayList<Object>();
	    try {
	      // The filter is on the header's id, which the joins also require to match the individual
	      // and household rows.
	      String localSQL = vwString + " WHERE ah.APPLICATION_ID = ? ";
	      parms.add(applicationId);
	      SQLCommand command = getSqlCommandForUpdate(localSQL,parms);
	      Collection<Map<String, Object>> results = command.execute();
	      List<VInAppStartProcessCargo> resultList = new ArrayList<VInAppStartProcessCargo>();
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper()); 
	      VInAppStartProcessCargo newCargo = null;
	      // Each joined row becomes a VInAppStartProcessCargo through the shared populator.
	      for (Map<String, Object> result : results ) {
	          newCargo = new VInAppStartProcessCargo();          
	          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newCargo);
	      }
	      VInAppStartProcessCargo[] colrows = new VInAppStartProcessCargo[resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;
	    }
	    catch (Exception e) {
	      throw new GenericRunTimeException(e);
	    }
	  }
  
  /**
   * Returns the vwString rows of one application whose process status is 'N', as
   * VInAppStartProcessCar objects rather than the Cargo type.
   */
  public VInAppStartProcessCar[] findByAppsIdAndStatus(int maxRows,String applicationId) throws GenericRunTimeException{
	    List<Object> parms = new ArrayList<Object>();
	    try {
	      // ORDER BY indv.HOH_SW ASC sorts the individual rows by that switch, so callers that
	      // read them in order see them grouped by its value. The id condition here is on the ap
	      // alias, not on ah.
	      String localSQL = vwString + "  WHERE ap.APPLICATION_ID = ? AND (status_cd = 'N') ORDER BY indv.HOH_SW ASC  ";
	      parms.add(applicationId);
	      SQLCommand command = getSqlCommandForUpdate(localSQL,parms);
	      Collection<Map<String, Object>> results = command.execute();
	      List<VInAppStartProcessCar> resultList = new ArrayList<VInAppStartProcessCar>();
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper()); 
	      VInAppStartProcessCar newCargo = null;
	      // One car is filled per individual row, in the order the SQL returned them.
	      for (Map<String, Object> result : results ) {
	          newCargo = new VInAppStartProcessCar();          
	          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newCargo);
	      }
	      VInAppStartProcessCar[] colrows = new VInAppStartProcessCar[resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;
	    }
	    catch (Exception e) {
	      throw new GenericRunTimeException(e);
	    }
	  }
  
  /**
   * Returns the view rows with status 'N' or 'F' that are not flagged as duplicates, across all
   * applications.
   */
  public VInAppStartProcessCar[] findByAppStatusCustom(int maxRows,VInAppStartProcessCargo startProcessCargo) throws GenericRunTimeException{
	    List<Object> parms = new ArrayList<Object>();
	    try {
	    	// As in findByAppStatus, IS_DUPLICATE IS NULL keeps rows that carry no flag, which the
	    	// equality test alone would drop.
	    	String localSQL = "select  APPLICATION_ID AS APPLICATIONID, IS_DUPLICATE AS ISDUPLICATE, TRANSFER_ID AS TRANSFERID, APP_STATUS AS APPSTATUS, T1_INDV_ID AS T1INDVID, REFERRAL_ID AS REFERRALID, ABSENT_PARENT_IND AS ABSENTPARENTIND, MEDICAID_DETERMINATION_IND AS MEDICAIDDETERMINATIONIND, PRIVACY_POLICY_AGREE_IND AS PRIVACYPOLICYAGREEIND, ATTESTED_NOT_INCARCERATED_IND AS ATTESTEDNOTINCARCERATEDIND, PENDING_DISPOSITION_IND AS PENDINGDISPOSITIONIND, ATTESTED_IF_INFO_IND AS ATTESTEDIFINFOIND, ATTESTED_MEDI_APPL_AWR_IND AS ATTESTEDMEDIAPPLAWRIND, ATTESTED_NON_PERJURY_IND AS ATTESTEDNONPERJURYIND, ATTESTED_NO_INSURANCE_IND AS ATTESTEDNOINSURANCEIND, ATTESTED_COOP_MEDICAL_COLL_IND AS ATTESTEDCOOPMEDICALCOLLIND, ATTESTED_AGREE_TERM_IND AS ATTESTEDAGREETERMIND, AGENCY_COOP_ABS_PARENT_IND AS AGENCYCOOPABSPARENTIND, TEMP_OUTSTAY_IND AS TEMPOUTSTAYIND, TAX_RETURN_ACCESS_IND AS TAXRETURNACCESSIND, TAX_RETURN_ACCESS AS TAXRETURNACCESS, EVIDENCE_DOC_AVL_IND AS EVIDENCEDOCAVLIND, T2_INDV_ID AS T2INDVID, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, SUFFIX_NAME AS SUFFIXNAME, ADDRESS_VALIDATION_STATUS AS ADDRESSVALIDATIONSTATUS, APPLICATION_SIG AS APPLICATIONSIG, HOH_SW AS HOHSW, MEDICAID_PRSN_ID AS MEDICAIDPRSNID, CHIP_PRSN_ID AS CHIPPRSNID, DOB AS DOB, GENDER_CD AS GENDERCD, VETERAN_STATUS_IND AS VETERANSTATUSIND, VERIFIED_VETERAL_STATUS_IND AS VERIFIEDVETERALSTATUSIND, APPLYING_COVERAGE_IND AS APPLYINGCOVERAGEIND, SSN AS SSN, US_CITIZEN_IND AS USCITIZENIND, NATURALIZED_CITIZEN_IND AS NATURALIZEDCITIZENIND, SAME_NAME_IND AS SAMENAMEIND, DOC_EXP_DATE AS DOCEXPDATE, DOC_NO AS DOCNO, DOC_TYPE AS DOCTYPE, DOC_TYPE_OTHER AS DOCTYPEOTHER, DOC_TYPE_OTHER_ENTERED AS DOCTYPEOTHERENTERED, ELIGIBLE_ITU_IND AS ELIGIBLEITUIND, AMERICAN_INDIAN_ALASKA_IND AS AMERICANINDIANALASKAIND, MAPS_INDIAN_TRIBE_ST AS MAPSINDIANTRIBEST, PERSON_TRIBE_IND AS PERSONTRIBEIND, TRIBE_NAME AS TRIBENAME, RECV_IHS_IND AS RECVIHSIND, TAX_FILER_REL_TYPE AS TAXFILERRELTYPE, PROJ_ANNUAL_INCOME AS PROJANNUALINCOME, TAX_HOUSEHOLD_CHANGE_IND AS TAXHOUSEHOLDCHANGEIND, MED_BILL_90_IND AS MEDBILL90IND, DATE_OF_ADOPTION AS DATEOFADOPTION, LIVES_WITH AS LIVESWITH, APPLICANT_REL AS APPLICANTREL, LIVES_WITH_OTHR_NT_CLAIMER_IND AS LIVESWITHOTHRNTCLAIMERIND, T3_INDV_ID AS T3INDVID, HOUSEHOLD_ID AS HOUSEHOLDID, TAX_FILER_IND AS TAXFILERIND, DEPENDENT_IND AS DEPENDENTIND, CLAIMS_DEPENDENT_IND AS CLAIMSDEPENDENTIND, IS_MARRIED_IND AS ISMARRIEDIND, MARRIED_FILLING_JOINTLY_IND AS MARRIEDFILLINGJOINTLYIND, MEMBER_OF_APPL_TAX_HH AS MEMBEROFAPPLTAXHH, TAX_DEP_DISCREPANCY_DESC AS TAXDEPDISCREPANCYDESC, STUDENT_IND AS STUDENTIND, PRIMARY_INSURED_IND AS PRIMARYINSUREDIND, EMPLOYEE_IND AS EMPLOYEEIND, MEM_APPL_MEDICAID_HH_IND AS MEMAPPLMEDICAIDHHIND, TEMP_ID AS TEMPID, PREGNANT_IND AS PREGNANTIND, NO_BABIES_DUE AS NOBABIESDUE, ATTESTED_ANNUAL_INCOME_NEXT_YR AS ATTESTEDANNUALINCOMENEXTYR, ATTESTED_ANNUAL_INCOME_CURR_YR AS ATTESTEDANNUALINCOMECURRYR, MONTHLY_GREATER_FPL_IND AS MONTHLYGREATERFPLIND, DNK_INCOME_IND AS DNKINCOMEIND, VARIABLE_INCOME_IND AS VARIABLEINCOMEIND, ESTIMATED_ANNUAL_INCOME_APTC AS ESTIMATEDANNUALINCOMEAPTC, APP_SIGNATURE_DT AS APPSIGNATUREDT, VRF_TYPE AS VRFTYPE, SSA_VERIFIED_FLAG AS SSAVERIFIEDFLAG, APP_TRANS_DATETIME AS APPTRANSDATETIME from V_IN_APP_START_PROCESS WHERE (APP_STATUS IN ('N','F'))  AND  (IS_DUPLICATE IS NULL OR IS_DUPLICATE = 'N') ";

	      // The query has no placeholders, so the empty parms list is what gets bound.
	      SQLCommand command = getSqlCommandForUpdate(localSQL,parms);
	      Collection<Map<String, Object>> results = command.execute();
	      List<VInAppStartProcessCar> resultList = new ArrayList<VInAppStartProcessCar>();
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper()); 
	      VInAppStartProcessCar newCargo = null;
	      for (Map<String, Object> result : results ) {
	    	  newCargo = new VInAppStartProcessCar();          
	          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newCargo);
	      }
	      VInAppStartProcessCar[] colrows = new VInAppStartProcessCar[resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;
	    }
	    catch (Exception e) {
	      throw new GenericRunTimeException(e);
	    }
	  }


  /**
   * Wraps the inherited getAll in the same way as getReturnCargo: the criteria map goes in, and a
   * typed array sized to the match count comes out.
   */
  private VInAppStartProcessCargo[] getAppStatusCargo(Map<String, Object> map) throws CheckedApplicationException {
    
    // An empty match collection gives a zero-length array.
    Collection<VInAppStartProcessCargo> coll = getAll(map);
    VInAppStartProcessCargo[] colrows = new VInAppStartProcessCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }
  
  /**
   * Runs the same view query as the single-id findByApplicationId: rows of status 'N' for the
   * given id, each copied into a full car.
   */
  public VInAppStartProcessCar[] findByApplicationIdforTask(int maxRows,String applicationId) throws GenericRunTimeException{
	    Debug.println("findByApplicationStatus maxRows= " + maxRows + " applicationId="+applicationId);
	    List<Object> parms = new ArrayList<Object>();
	    try {
	      // Here too the aliases must stay in step with the cargo's property names, or the mapper
	      // cannot set those fields.
	      String localSQL = "select  APPLICATION_ID AS APPLICATIONID, IS_DUPLICATE AS ISDUPLICATE, TRANSFER_ID AS TRANSFERID, APP_STATUS AS APPSTATUS, T1_INDV_ID AS T1INDVID, REFERRAL_ID AS REFERRALID, ABSENT_PARENT_IND AS ABSENTPARENTIND, MEDICAID_DETERMINATION_IND AS MEDICAIDDETERMINATIONIND, PRIVACY_POLICY_AGREE_IND AS PRIVACYPOLICYAGREEIND, ATTESTED_NOT_INCARCERATED_IND AS ATTESTEDNOTINCARCERATEDIND, PENDING_DISPOSITION_IND AS PENDINGDISPOSITIONIND, ATTESTED_IF_INFO_IND AS ATTESTEDIFINFOIND, ATTESTED_MEDI_APPL_AWR_IND AS ATTESTEDMEDIAPPLAWRIND, ATTESTED_NON_PERJURY_IND AS ATTESTEDNONPERJURYIND, ATTESTED_NO_INSURANCE_IND AS ATTESTEDNOINSURANCEIND, ATTESTED_COOP_MEDICAL_COLL_IND AS ATTESTEDCOOPMEDICALCOLLIND, ATTESTED_AGREE_TERM_IND AS ATTESTEDAGREETERMIND, AGENCY_COOP_ABS_PARENT_IND AS AGENCYCOOPABSPARENTIND, TEMP_OUTSTAY_IND AS TEMPOUTSTAYIND, TAX_RETURN_ACCESS_IND AS TAXRETURNACCESSIND, TAX_RETURN_ACCESS AS TAXRETURNACCESS, EVIDENCE_DOC_AVL_IND AS EVIDENCEDOCAVLIND, T2_INDV_ID AS T2INDVID, FIRST_NAME AS FIRSTNAME, MIDDLE_NAME AS MIDDLENAME, LAST_NAME AS LASTNAME, SUFFIX_NAME AS SUFFIXNAME, ADDRESS_VALIDATION_STATUS AS ADDRESSVALIDATIONSTATUS, APPLICATION_SIG AS APPLICATIONSIG, HOH_SW AS HOHSW, MEDICAID_PRSN_ID AS MEDICAIDPRSNID, CHIP_PRSN_ID AS CHIPPRSNID, DOB AS DOB, GENDER_CD AS GENDERCD, VETERAN_STATUS_IND AS VETERANSTATUSIND, VERIFIED_VETERAL_STATUS_IND AS VERIFIEDVETERALSTATUSIND, APPLYING_COVERAGE_IND AS APPLYINGCOVERAGEIND, SSN AS SSN, US_CITIZEN_IND AS USCITIZENIND, NATURALIZED_CITIZEN_IND AS NATURALIZEDCITIZENIND, SAME_NAME_IND AS SAMENAMEIND, DOC_EXP_DATE AS DOCEXPDATE, DOC_NO AS DOCNO, DOC_TYPE AS DOCTYPE, DOC_TYPE_OTHER AS DOCTYPEOTHER, DOC_TYPE_OTHER_ENTERED AS DOCTYPEOTHERENTERED, ELIGIBLE_ITU_IND AS ELIGIBLEITUIND, AMERICAN_INDIAN_ALASKA_IND AS AMERICANINDIANALASKAIND, MAPS_INDIAN_TRIBE_ST AS MAPSINDIANTRIBEST, PERSON_TRIBE_IND AS PERSONTRIBEIND, TRIBE_NAME AS TRIBENAME, RECV_IHS_IND AS RECVIHSIND, TAX_FILER_REL_TYPE AS TAXFILERRELTYPE, PROJ_ANNUAL_INCOME AS PROJANNUALINCOME, TAX_HOUSEHOLD_CHANGE_IND AS TAXHOUSEHOLDCHANGEIND, MED_BILL_90_IND AS MEDBILL90IND, DATE_OF_ADOPTION AS DATEOFADOPTION, LIVES_WITH AS LIVESWITH, APPLICANT_REL AS APPLICANTREL, LIVES_WITH_OTHR_NT_CLAIMER_IND AS LIVESWITHOTHRNTCLAIMERIND, T3_INDV_ID AS T3INDVID, HOUSEHOLD_ID AS HOUSEHOLDID, TAX_FILER_IND AS TAXFILERIND, DEPENDENT_IND AS DEPENDENTIND, CLAIMS_DEPENDENT_IND AS CLAIMSDEPENDENTIND, IS_MARRIED_IND AS ISMARRIEDIND, MARRIED_FILLING_JOINTLY_IND AS MARRIEDFILLINGJOINTLYIND, MEMBER_OF_APPL_TAX_HH AS MEMBEROFAPPLTAXHH, TAX_DEP_DISCREPANCY_DESC AS TAXDEPDISCREPANCYDESC, STUDENT_IND AS STUDENTIND, PRIMARY_INSURED_IND AS PRIMARYINSUREDIND, EMPLOYEE_IND AS EMPLOYEEIND, MEM_APPL_MEDICAID_HH_IND AS MEMAPPLMEDICAIDHHIND, TEMP_ID AS TEMPID, PREGNANT_IND AS PREGNANTIND, NO_BABIES_DUE AS NOBABIESDUE, ATTESTED_ANNUAL_INCOME_NEXT_YR AS ATTESTEDANNUALINCOMENEXTYR, ATTESTED_ANNUAL_INCOME_CURR_YR AS ATTESTEDANNUALINCOMECURRYR, MONTHLY_GREATER_FPL_IND AS MONTHLYGREATERFPLIND, DNK_INCOME_IND AS DNKINCOMEIND, VARIABLE_INCOME_IND AS VARIABLEINCOMEIND, ESTIMATED_ANNUAL_INCOME_APTC AS ESTIMATEDANNUALINCOMEAPTC, APP_SIGNATURE_DT AS APPSIGNATUREDT, VRF_TYPE AS VRFTYPE, SSA_VERIFIED_FLAG AS SSAVERIFIEDFLAG, APP_TRANS_DATETIME AS APPTRANSDATETIME from V_IN_APP_START_PROCESS WHERE APPLICATION_ID = ? AND APP_STATUS = 'N' ";
	      parms.add(applicationId);
	      SQLCommand command = getSqlCommandForUpdate(localSQL,parms);
	      Collection<Map<String, Object>> results = command.execute();
	      List<VInAppStartProcessCar> resultList = new ArrayList<VInAppStartProcessCar>();
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper()); 
	      VInAppStartProcessCar newCargo = null;
	      for (Map<String, Object> result : results ) {
	    	  newCargo = new VInAppStartProcessCar();          
	    	  ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newCargo);
	      }
	      VInAppStartProcessCar[] colrows = new VInAppStartProcessCar[resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;
	    }
	    catch (Exception e) {
	      throw new GenericRunTimeException(e);
	    }
	  }
  
  
  
  /**
   * Sets the status of the application's rows (file clearance marks an application it has
   * registered or moved to the inbox, so that it is no longer read as new, status 'N').
   *
   * @return the number of rows changed
   */
  public int updateAppStatus(int maxRows, String appStatus, String applicationId) throws GenericRunTimeException{
	    // No status condition, so every row carrying this application id receives the new status.
	    String updateSQL = "UPDATE V_IN_APP_START_PROCESS SET APP_STATUS = ? WHERE APPLICATION_ID = ?";
	    List<Object> parms = new ArrayList<Object>();
	    parms.add(appStatus);
	    parms.add(applicationId);
	    try {
	      // Runs through SQLUpdate directly rather than through the command factory the finders
	      // use.
	      SQLUpdate updateCommand = new SQLUpdate();
	      // The data source must be set before getUpdateResults, otherwise the update has no
	      // connection to run on.
	      updateCommand.setDataSource(getDataSource());
	      // The placeholders are bound in the order the status was added first and the id second,
	      // matching SET before WHERE.
	      return updateCommand.getUpdateResults(updateSQL, parms);
	    }
	    catch (Exception e) {
	      // Any failure is rethrown unchecked with its cause, the same way as in the finders.
	      throw new GenericRunTimeException(e);
	    }
	  }
}
