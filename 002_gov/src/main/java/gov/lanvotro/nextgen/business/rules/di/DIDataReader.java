package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvForfeitDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMbsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvUnimpNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMbsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDiagnosisCodeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSuspenseTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMbsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLevelOfCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDiagnosisCodeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanItemCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdColaChangesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvForfeitDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgPenaltyDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEmerAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCostCeilingCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPaymentDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMbsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPraDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceItemDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvUnimpNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdLocAuthorizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaSpendDownBillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdTmaDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderSdaAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControlCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchRunControlCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/*
 * This Class will be used for making all the Reader Calls required for the DI
 * process. Methods in the class read the corresponding dbms objects.
 */
public class DIDataReader {
  //conn - getting the connection to the database.
  private Connection conn = null;
  
  //Minimum EDM date for the dbms query
  private Timestamp tsMinEDM = null;
  //Maximum EDM date for the dbms query
  private Timestamp tsMaxEDM = null;
  
  //This is the month calculated from tsMinEDM.
  private String sMinMonth = null;
  //This is the month calculated from tsMaxEDM.
  private String sMaxMonth = null;
  
  /**
   * Log text buffer shared by this reader's methods; each use clears it before appending.
   */
  private StringBuffer sbLogger = new StringBuffer();
  //This is to capture the first day of tsMinEDM.
  private Timestamp firstDayOfMinDate = null;
  //This is to capture the last day of tsMaxEDM.
  private Timestamp lastDayOfMaxDate = null;
  
  //Query results cached by their parameters
  private static Map<String,Object> queryParamReultMap=new HashMap<String,Object>();
  /*
   * Contructor for DataReader.
   */
  public DIDataReader()
  {
      
  }
  /**
   * Reads that build their collection with conn or getConnection() use the connection given here.
   * With the no-argument constructor, conn stays null and those reads pass null on. All other
   * reads build their collection without a connection.
   */
  public DIDataReader(Connection conn) {
	  this.conn = conn;
  }
  /**
   * This method will get the minimum and maximum edm date passed and initializes its corresponding month,
   * the first day of the minimum date and the last day of the maximum date
   * @param tsMinDate Minimum edm date
   * @param tsMaxDate Maximum edm date
 * @throws EDBCException 
   */
  public void setMinMaxDate(Timestamp tsMinDate,Timestamp tsMaxDate) throws EDBCException 
  {
      // This must run before any read that uses the minimum and maximum EDM fields:
      // readIssuanceDetails, readSuspenseTrigger, readTanfDetails, readFSDetails,
      // readLIHEAPDetails, readWarrantPaymentDetails, getAuthAndPsuedoAuthEligCargo and
      // readDcIndvAlienCargo. Until it runs, those fields are null and go to the queries as null.
      // Each call replaces all six values together, so they always describe one range.
      tsMinEDM = tsMinDate;
      tsMaxEDM = tsMaxDate;
      // The month strings bound the BI detail and suspense reads by benefit month, while the
      // issuance read uses the day bounds below. Changing one kind of bound does not move the
      // other.
      sMinMonth = DateComparisons.getStringYYYYMM(tsMinEDM,true);
      sMaxMonth = DateComparisons.getStringYYYYMM(tsMaxEDM,true);
      
      // The range is widened to whole months. An issuance trigger anywhere in the first or last
      // month is therefore read, even one before the minimum or after the maximum EDM itself.
      firstDayOfMinDate = DateComparisons.getFirstDayOfDate(tsMinEDM);
      lastDayOfMaxDate = DateComparisons.getLastDayOfDate(tsMaxEDM);
  }
  /**
   * To read the dc cases table in databse for the current case.
   * @param aCaseNum of type long and it represents case num
   * @return DC Cases Cargo for the matching case 
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public DcCasesCargo[] readDcCases(long aCaseNum)throws ApplicationException,FrameworkException{
  	DcCasesCollection casesCol = new DcCasesCollection();
  	Object[] list = new Object[1];
    	list[0] = new Long(aCaseNum);
   	DcCasesCargo[] casesCargoList = (DcCasesCargo[])casesCol.select("findByCaseNum",list);
  	return casesCargoList;
  }
  /**
   * To read the recert dates from ED CASE RECERT DATES table for the current case.
   * @param aCaseNum of type long and it represents case num
   * @return ED CASE RECERT DATES Cargo for the matching case 
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public EdCaseRecertDatesCargo[] readEdCaseRecertDates(long aCaseNum)throws ApplicationException,FrameworkException{
  	EdCaseRecertDatesCollection recertsCol  = new EdCaseRecertDatesCollection();
  	Object[] list1 = new Object[1];
  	list1[0] = new Long(aCaseNum);
  	EdCaseRecertDatesCargo[] recertsCargoList = (EdCaseRecertDatesCargo[])recertsCol.select("findByCaseNum",list1);
  	return recertsCargoList;
  }
  /**
   * This method is to read dc case program table
   * @param aCaseNum
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public DcCaseProgramCargo[] readDcCaseProgram(long aCaseNum)throws ApplicationException,FrameworkException{
  	DcCaseProgramCollection dcCol = new DcCaseProgramCollection();
  	Object[] objLst = new Object[1];
  	objLst[0] = new Long(aCaseNum) ;
  	Debug.println("Case num passed to dc cases "+objLst[0]);
  	DcCaseProgramCargo[] dcCasePgmCargoList = (DcCaseProgramCargo[])dcCol.select("findByAllCaseRequests",objLst);
  	return dcCasePgmCargoList;
  }
  /**
   * This method will read the authorized EDMs of the passed EDM's EDG relative to its payment month. 
   * @param authEDM
   * @return
   * @throws FrameworkException
   * @throws ApplicationException
   */
  public EdEligibilityCargo[] getPreviousEDM(EdEligibilityCargo authEDM)throws FrameworkException,ApplicationException, EDBCException {
	 
	  Object[] list = new Object[2];
	  
	  EdEligibilityCargo whereClause = new EdEligibilityCargo();
	  whereClause.setCaseNum(authEDM.getCaseNum());
	  whereClause.setEdgNum(authEDM.getEdgNum());
	  whereClause.setPaymentBegDt(authEDM.getPaymentBegDt());
	  EdEligibilityCollection edCol = new EdEligibilityCollection();  
	  
	  list[0] = whereClause;
	  // The payment month is passed a second time as a string in position 1, next to the where
	  // cargo. Both come from the same EDM, so the month always agrees with the begin date in the
	  // cargo.
	  list[1] = DateComparisons.getStringYYYYMM(authEDM.getPaymentBegDt(),true);
	  
	  EdEligibilityCargo[] prevEDM = (EdEligibilityCargo[])edCol.select("findByAuthRecords",list);
	 
	  return prevEDM;
  }
  /**
   * This method will retrieve the recoup related records from ED Elig for the EDG and payment period
   * of the passed EDM.
   * 
   * @param authEDM
   * @return
   * @throws FrameworkException
   * @throws ApplicationException
   */
public EdEligibilityCargo[] getExistingRRecords(EdEligibilityCargo authEDM)throws FrameworkException,ApplicationException, EDBCException {
	 
	  EdEligibilityCargo whereClause = new EdEligibilityCargo();
	  whereClause.setCaseNum(authEDM.getCaseNum());
	  whereClause.setEdgNum(authEDM.getEdgNum());
	  whereClause.setPaymentBegDt(authEDM.getPaymentBegDt());
	  // The payment end date is also a key here, unlike getPreviousEDM and the P record reads.
	  whereClause.setPaymentEndDt(authEDM.getPaymentEndDt());
	  EdEligibilityCollection edCol = new EdEligibilityCollection();  
	  edCol.setCargo(whereClause);
	  
	  EdEligibilityCargo[] rRecords = (EdEligibilityCargo[])edCol.select("findByRecoupRecords");
	 
	  return rRecords;
}
/**
  * @description This method selects the P records for the EDG and program 
  * of the passed EDM
 * @param authEDM
 * @return
 * @throws FrameworkException
 * @throws ApplicationException
 */
public EdEligibilityCargo[] getExistingPRecords(EdEligibilityCargo authEDM)throws FrameworkException,ApplicationException, EDBCException {
	 
	  EdEligibilityCargo whereClause = new EdEligibilityCargo();
	  whereClause.setCaseNum(authEDM.getCaseNum());
	  whereClause.setEdgNum(authEDM.getEdgNum());
	  // Program code replaces the payment dates as the third key.
	  whereClause.setProgramCd(authEDM.getProgramCd());
	  EdEligibilityCollection edCol = new EdEligibilityCollection();  
	  edCol.setCargo(whereClause);
	  EdEligibilityCargo[] pRecords = (EdEligibilityCargo[])edCol.select("findByPRecords");
	 
	  return pRecords;
}
/**
 * @description This method will retrieve the UnAuthorized EDMs
 * for the program of the passed EDM.
 * @param authEDM
 * @return the EDMs which are not yet authorized
 * @throws FrameworkException
 * @throws ApplicationException
 */
public EdEligibilityCargo[] getUnAuthorizedRecords(EdEligibilityCargo authEDM)throws FrameworkException,ApplicationException, EDBCException {
	 
	  EdEligibilityCargo whereClause = new EdEligibilityCargo();
	  whereClause.setCaseNum(authEDM.getCaseNum());
	  whereClause.setProgramCd(authEDM.getProgramCd());
	  EdEligibilityCollection edCol = new EdEligibilityCollection();  
	  edCol.setCargo(whereClause);
	  EdEligibilityCargo[] unAuthRecords = (EdEligibilityCargo[])edCol.select("findByIfAllEDMsAuthorizedForProgram");
	 
	  return unAuthRecords;
}
/**
 * @description This method identifies the EDMs of the case 
 * that are not yet authorized for the CMA program 
 * @param authEDM
 * @return  EDMs which are not yet authorized for the CMA program
 * @throws FrameworkException
 * @throws ApplicationException
 */
public EdEligibilityCargo[] getUnAuthorizedCMARecords(EdEligibilityCargo authEDM)throws FrameworkException,ApplicationException, EDBCException {
	 
	  EdEligibilityCargo whereClause = new EdEligibilityCargo();
	  // Only the case number is set, so any limit to CMA lies in the named query.
	  whereClause.setCaseNum(authEDM.getCaseNum());
	  EdEligibilityCollection edCol = new EdEligibilityCollection();  
	  edCol.setCargo(whereClause);
	  EdEligibilityCargo[] unAuthRecords = (EdEligibilityCargo[])edCol.select("findByIfAllCMAEDMsAuthorized");
	 
	  return unAuthRecords;
} 
/**
 * @description To retrieve the corresponding records from ED INDV DATE SPECIFIC
 * for the case and EDG trace id of the passed EDM. Results are cached per case and trace id.
 * @param authEDM
 * @return
 * @throws FrameworkException
 * @throws ApplicationException
 */
public EdIndvDateSpecificCargo[] getEdIndvDateSpecificCargo(EdEligibilityCargo authEDM)throws FrameworkException,ApplicationException, EDBCException {
	 
	  EdIndvDateSpecificCargo whereClause = new EdIndvDateSpecificCargo();
	  whereClause.setCaseNum(authEDM.getCaseNum());
	  whereClause.setEdgTraceId(authEDM.getEdgTraceId());
	  EdIndvDateSpecificCargo[] indv=null;
	  EdIndvDateSpecificCollection col = new EdIndvDateSpecificCollection();  
	  String queryParams;
			// The key joins case number, EDG trace id and the cargo name with underscores. For
			// example, case 1001 with trace id 7 gives "1001_7_EdIndvDateSpecificCargo". The map
			// is static, so a hit may come from an earlier call on any DIDataReader instance.
			queryParams=String.valueOf(authEDM.getCaseNum())+"_"+String.valueOf(authEDM.getEdgTraceId())+"_"+"EdIndvDateSpecificCargo";
	  // On a hit the stored array is returned as is and no query runs. Rows written for the same
	  // case and trace id after the first read are therefore not seen, and a stored null comes
	  // back as null. Nothing in this class removes entries from the map.
	  if(!queryParamReultMap.containsKey(queryParams)){
	  col.setCargo(whereClause); 
	  indv = (EdIndvDateSpecificCargo[])col.select("findByTraceId");
	  queryParamReultMap.put(queryParams, indv);
	  }
	  else{
		  indv=(EdIndvDateSpecificCargo[]) queryParamReultMap.get(queryParams);
	  }
	  
	  return indv;
} 
 
/**
 * This method is used to get Medicaid Program for current caseNum. 
 * 
 * @param caseNum
 * @return DcCaseProgramCargo[]
 */
 public DcCaseProgramCargo[] getMAProgram(long caseNum)
	{
		Object[] objLst={new Long(caseNum)};
		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;
		try
		{
			coll = new DcCaseProgramCollection(conn); 
			cargos = (DcCaseProgramCargo[])coll.select("findByAllMAProgram",objLst);            
			return cargos;
		}
		catch (Exception e)
    	{
			// The method declares no checked exception, so DataException must be unchecked. Any
			// failure inside the try, a bad cast of the result included, reaches the caller in
			// this wrapped form.
			throw new DataException(DataException.MAJOR, "EdgDataReader","getDcCaseProgramCargo : Error reading DcCaseProgramCargo", e.getMessage(), e);
    	} 
	}
  /**
   * This method will be used to retrieve records from DC_CASE_PROGRAM_INDV for the prior Medicaid
   * record associated with the passed EDM.
   * @param authEDM
   * @return
   */
  public DcCaseProgramIndvCargo[] getDcCaseProgramIndv(EdEligibilityCargo authEDM)throws FrameworkException,ApplicationException, EDBCException {
		 
	  DcCaseProgramIndvCollection dcCaseProgramIndvCol = new DcCaseProgramIndvCollection();
	  DcCaseProgramIndvCargo whereClause = new DcCaseProgramIndvCargo();
	  whereClause.setCaseNum(authEDM.getCaseNum());
	   whereClause.setPriorMaSeqNum(authEDM.getPriorMaSeqNum());
	  whereClause.setPriorMedicaidCd(authEDM.getPriorMedicalCd());
	  whereClause.setProgCd(authEDM.getProgramCd());
	  dcCaseProgramIndvCol.setCargo(whereClause);
	  DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo[])dcCaseProgramIndvCol.select("findByPriorMedCaseNum");
	  return dcCaseProgramIndvCargoArray;
  }
  /**
   * @description This method will be used to retrieve all those edg's that are  
   * referenced by the prior MA edg of the passed EDM.
   * @param authEDM
   * @return
   * @throws FrameworkException
   * @throws ApplicationException
   */
  public EdIndvEligibilityCargo[] getOtherEdgsForPriorMed(EdEligibilityCargo authEDM) throws FrameworkException , ApplicationException , EDBCException{
      EdIndvEligibilityCargo[] indvCargo = null;
      EdIndvEligibilityCollection edIndvEligibilityCol = new EdIndvEligibilityCollection();
      // These are the same four keys as getDcCaseProgramIndv and
      // getUnAuthForAllEdgsForThisProgram, passed here by position: case, program, prior medical
      // code, prior MA sequence number.
      Object[] whereClause = new Object[4];
      whereClause[0] = new Long(authEDM.getCaseNum());
      whereClause[1] = authEDM.getProgramCd();
      whereClause[2] = authEDM.getPriorMedicalCd();
      whereClause[3] = new Long(authEDM.getPriorMaSeqNum());
      indvCargo = (EdIndvEligibilityCargo[])edIndvEligibilityCol.select("findByAllIndvOtherEdgs",whereClause);
      return indvCargo;
  }
    /**
     * @description This method will be used to retrieve all unauthorized records for this program
     * and prior Medicaid record.
     * @param authEDM
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     */
    public EdEligibilityCargo[] getUnAuthForAllEdgsForThisProgram(EdEligibilityCargo authEDM)throws FrameworkException,ApplicationException, EDBCException {
   	 
  	  EdEligibilityCargo whereClause = new EdEligibilityCargo();
  	  whereClause.setCaseNum(authEDM.getCaseNum());
  	  whereClause.setProgramCd(authEDM.getProgramCd());
  	  whereClause.setPriorMaSeqNum(authEDM.getPriorMaSeqNum());
  	  whereClause.setPriorMedicalCd(authEDM.getPriorMedicalCd());
  	  EdEligibilityCollection edCol = new EdEligibilityCollection();  
  	  edCol.setCargo(whereClause);
  	  EdEligibilityCargo[] unAuthRecords = (EdEligibilityCargo[])edCol.select("findByUnAuthForAllEdgs");
  	  return unAuthRecords;
    }  

 /**
  * @description This method will be used to check if there is any spend down met date for the 
  * currently being processed edg.
  * @param authEDM
  * @param denyEdg boolean that indicates if the current edg being processed is Denial
  * @return returns array of EDG
  * @throws FrameworkException
  * @throws ApplicationException
  */
 public EdEligibilityCargo[] getSpendDownMetDtCargo(EdEligibilityCargo authEDM ,boolean denyEdg)throws FrameworkException,ApplicationException, EDBCException {
	  	  
  	  EdEligibilityCargo whereClause = new EdEligibilityCargo();
  	  whereClause.setCaseNum(authEDM.getCaseNum());
  	  whereClause.setProgramCd(authEDM.getProgramCd());
  	  whereClause.setEdgTraceId(authEDM.getEdgTraceId());
  	  EdEligibilityCollection edCol = new EdEligibilityCollection();  
  	  edCol.setCargo(whereClause);
  	  EdEligibilityCargo[] spendDownMetDtCargo = null;
  	  // denyEdg only selects which named query runs; the where cargo is the same for both.
  	  if(denyEdg)
  	  spendDownMetDtCargo = (EdEligibilityCargo[])edCol.select("findBySpendDownMetDtNull");
  	  else
  	  spendDownMetDtCargo = (EdEligibilityCargo[])edCol.select("findBySpendDownMetDt");
  	  
  	  return spendDownMetDtCargo;
    } 
 /**
  * @description This method will be used to check if there is a previous spend down authorization
  * for the program relative to the current payment month.
  * @param authEDM
  * @return
  * @throws FrameworkException
  * @throws ApplicationException
  */
 public EdEligibilityCargo[] getPreviousSpendDownAuth(EdEligibilityCargo authEDM)throws FrameworkException,ApplicationException, EDBCException {
  
	  // Only the month of the payment begin date is passed. Two EDMs of the same case and program
	  // whose begin dates fall in the same month get the same result.
	  String currentPaymentDate = DateComparisons.getStringYYYYMM(authEDM.getPaymentBegDt(),true);
	  Object[] list = new Object[3];
	  list[0] = new Long(authEDM.getCaseNum());
	  list[1] = authEDM.getProgramCd();
	  list[2] = currentPaymentDate;
	  EdEligibilityCollection edCol = new EdEligibilityCollection();    	  
  	  EdEligibilityCargo[] spendDownAuthCargo = (EdEligibilityCargo[])edCol.select("findBySpendDownAuth",list);
  
  	  return spendDownAuthCargo;
    } 
/**
 * @description To read the converted data of the individual for the program and EDG.
 * Returns the first matching record or null if none is found.
 * @param authEDM
 * @param indvId
 * @return
 * @throws FrameworkException
 * @throws ApplicationException
 */
 public CvEdMciEdgIndividualCargo getPreviousMCIRecords(EdEligibilityCargo authEDM, long indvId)throws FrameworkException,ApplicationException, EDBCException {
     CvEdMciEdgIndividualCollection cvCol = new CvEdMciEdgIndividualCollection();
     CvEdMciEdgIndividualCargo whereClause = new CvEdMciEdgIndividualCargo();
     whereClause.setIndvId(indvId);
     whereClause.setProgramCd(authEDM.getProgramCd());
     whereClause.setEdgNum(authEDM.getEdgNum());
     cvCol.setCargo(whereClause);
     CvEdMciEdgIndividualCargo[] convertCargo = (CvEdMciEdgIndividualCargo[])cvCol.select("findByIndvConvertDt");
     CvEdMciEdgIndividualCargo aConvertCargo = null;
     // Returns the first row the query gives, or null when there is none; any further matches are
     // dropped.
     int covertIndvLen = convertCargo.length;
     if(covertIndvLen != 0)
     aConvertCargo = convertCargo[0];
     
     return aConvertCargo;
 }
 /**
  * @description This method will be used to read the converted eligibility effective begin dates
  * of the individual for the program
  * @param authEDM
  * @param linkedIndvId
  * @return
  * @throws FrameworkException
  * @throws ApplicationException
  */
 public CvEdMciEdgIndividualCargo[] getLastEligEffBegDt(EdEligibilityCargo authEDM, long linkedIndvId)throws FrameworkException,ApplicationException, EDBCException {
     CvEdMciEdgIndividualCollection cvCol = new CvEdMciEdgIndividualCollection();
     CvEdMciEdgIndividualCargo whereClause = new CvEdMciEdgIndividualCargo();
     whereClause.setIndvId(linkedIndvId);
     whereClause.setProgramCd(authEDM.getProgramCd());
     cvCol.setCargo(whereClause);
     CvEdMciEdgIndividualCargo[] lastEffBegDtCargo = (CvEdMciEdgIndividualCargo[])cvCol.select(
     		"findByIndvIndvEligEffBegDt");
	      
     return lastEffBegDtCargo;
 } 
 
 /*
 * This method will be used to get DB connection.
 */
 private Connection getConnection()
 {
     return conn;
 }
 /**
  * @description This method will read the P and S records for the EDG and program
  * of the passed EDM
  * @param authEDM
  * @return
  */
public EdEligibilityCargo[] getExistingPandSRecords(EdEligibilityCargo authEDM)throws FrameworkException,ApplicationException, EDBCException {
	 
	  EdEligibilityCargo whereClause = new EdEligibilityCargo();
	  whereClause.setCaseNum(authEDM.getCaseNum());
	  whereClause.setEdgNum(authEDM.getEdgNum());
	  whereClause.setProgramCd(authEDM.getProgramCd());
	  EdEligibilityCollection edCol = new EdEligibilityCollection();  
	  edCol.setCargo(whereClause);
	  EdEligibilityCargo[] pRecords = (EdEligibilityCargo[])edCol.select("findByPandSRecords");
	 
	  return pRecords;
} 
/**
 * @description This method will read all the edms for a given caseNum
 * @param caseNum
 * @return
 * @throws FrameworkException
 * @throws ApplicationException
 */
public EdEligibilityCargo[] getAllEDMsForThisCase(long caseNum)throws FrameworkException,ApplicationException, EDBCException {
	 
	  EdEligibilityCargo whereClause = new EdEligibilityCargo();
	  whereClause.setCaseNum(caseNum);
	  
	  EdEligibilityCollection edCol = new EdEligibilityCollection();  
	  edCol.setCargo(whereClause);
	  EdEligibilityCargo[] allRecords = (EdEligibilityCargo[])edCol.select("findByCase");
	 
	  return allRecords;
} 
/*
 * This method will read the ME budget records for the EDG Trace ID list and caseNum.
 */
public EdEligMeBudgetCargo[] getEdEligMeBudget(String sTraceId,long caseNum)throws FrameworkException,ApplicationException, EDBCException
{
	Object[] list = new Object[2];
	list[0] = new  Long(caseNum);
	// The trace id list goes as one string in position 1, after the case number; the resource and
	// TANF budget reads take the same pair.
	list[1] = sTraceId;
	EdEligMeBudgetCollection meCol = new EdEligMeBudgetCollection();
	EdEligMeBudgetCargo[] meBudgetCargo = (EdEligMeBudgetCargo[])meCol.select("findByEdgTraceIdList",list);
	return meBudgetCargo;
	
}
/*
 * This method will read the resource budget records for the EDG Trace ID list and caseNum.
 */
public EdEligRscBudgetCargo[] getEdEligRscBudget(String sTraceId, long caseNum)throws FrameworkException,ApplicationException, EDBCException
{
	Object[] list = new Object[2];
	list[0] = new Long(caseNum);
	list[1] = sTraceId;
	EdEligRscBudgetCollection rscCol = new EdEligRscBudgetCollection();
	EdEligRscBudgetCargo[] reBudgetCargo = (EdEligRscBudgetCargo[])rscCol.select("findByEdgTraceIdList",list);
	return reBudgetCargo;
}
/*
 * This method will read the TANF budget records for the EDG Trace ID list and caseNum.
 */
public EdEligTanfBudgetCargo[] getEdEligTanfBudget(String sTraceId, long caseNum)throws FrameworkException,ApplicationException, EDBCException
{
	Object[] list = new Object[2];
	list[0] = new Long(caseNum);
	list[1] = sTraceId;
	EdEligTanfBudgetCollection tanfCol = new EdEligTanfBudgetCollection();
	EdEligTanfBudgetCargo[] tanfBudgetCargo = (EdEligTanfBudgetCargo[])tanfCol.select("findByEdgTraceIdList",list);
	return tanfBudgetCargo;
}
/**
 * @description To select all the pending EdIndvCostCeiling records for the case
 * @param caseNum
 * @return
 * @throws EDBCException
 */
public EdIndvCostCeilingCargo[] getPendingIndvCostCelings(long caseNum)
	throws EDBCException
{
	EdIndvCostCeilingCollection coll = null;
	EdIndvCostCeilingCargo[] cargos = null;
	try
	{
		EdIndvCostCeilingCargo indvCargo = new EdIndvCostCeilingCargo();
		indvCargo.setCaseNum(caseNum);
		// 'P' limits the read to pending rows; the LTC payment read below uses the same marker.
		indvCargo.setCurrentEligInd('P');
		coll = new EdIndvCostCeilingCollection();
		coll.setCargo(indvCargo);
		coll.setSelectSize(2000);
		cargos = (EdIndvCostCeilingCargo[])coll.select("findByPendingCostCeiling");
		return cargos;
	}
	catch (Exception e)
	{
		// Any failure, a bad cast of the result included, is rethrown as EDBCException with the
		// cause kept.
		throw new EDBCException(EDBCException.MAJOR,
			"DIDataReader","EdIndvCostCeilingCargo: error while reading pending indv cost ceilings", 
			e.getMessage(),e);
	}
}
/**
 * @description To select the pending ltc payment details for case
 * @param caseNum
 * @return
 * @throws EDBCException
 */
public EdIndvLtcPaymentDtlsCargo[] readPendingLtcPayments(long caseNum)
	throws EDBCException
{
	EdIndvLtcPaymentDtlsCollection coll = null;
	EdIndvLtcPaymentDtlsCargo[] cargos = null;
	try
	{
		EdIndvLtcPaymentDtlsCargo ltcCargo = new EdIndvLtcPaymentDtlsCargo();
		ltcCargo.setCaseNum(caseNum);
		ltcCargo.setCurrentEligInd('P');
		coll = new EdIndvLtcPaymentDtlsCollection();
		coll.setCargo(ltcCargo);
		coll.setSelectSize(2000);
		cargos = (EdIndvLtcPaymentDtlsCargo[])coll.select("findByPendingLtcPayments");
		return cargos;
	}
	catch (Exception e)
	{
		throw new EDBCException(EDBCException.MAJOR,
			"DIDataReader","EdIndvLtcPaymentDtlsCargo: error while reading pending ltc payments", 
			e.getMessage(),e);
	}
}
/**
 * @description This method will be used to find system noticeReasons matching the passed TraceIds.
 * @param noticeReasons
 * @return
 */
public EdEligNoticeReasonsCargo[] getSystemNoticeReasons(EdEligibilityCargo[] noticeReasons)
												throws ApplicationException, FrameworkException, EDBCException{
	// Precondition: noticeReasons has at least one element. Element 0 supplies the case number, so
	// an empty array throws ArrayIndexOutOfBoundsException where the case number is read. All
	// elements are treated as belonging to that one case.
	StringBuilder edgTrcaeIds = new StringBuilder();
	EdEligNoticeReasonsCollection col = new EdEligNoticeReasonsCollection();	
	EdEligNoticeReasonsCargo[] noticeCargo = null;	
	int len = noticeReasons.length;
	//Below code is used to concat all the traceIds with the delimiter ','
	int temp = len-1;
	// Ids are joined with quote-comma-quote and no outer quotes. Ids 11, 12 and 13 give
	// 11','12','13, and a single id gives just that id.
	for(int i=0;i<len;i++)
		{
			edgTrcaeIds.append(String.valueOf(noticeReasons[i].getEdgTraceId()));
			//To avoid adding Delimiter to the last element.
			if(i < temp)
				edgTrcaeIds.append("','");
		}
	Object[] list = new Object[2];
	list[0] = new Long(noticeReasons[0].getCaseNum());
	list[1] = edgTrcaeIds.toString();		

	noticeCargo = (EdEligNoticeReasonsCargo[])col.select("findByEdgTraceIdList",list);
	return noticeCargo;
}
/**
 * @description To retrieve the corresponding records from DC CASE PROGRAM INDV
 * for the case.
 * @param aCaseNum
 * @return
 * @throws FrameworkException
 * @throws ApplicationException
 */
public DcCaseProgramIndvCargo[] getDcCaseProgramIndvByCaseNum(long aCaseNum)throws FrameworkException,ApplicationException, EDBCException {
	 
	  DcCaseProgramIndvCollection dcCaseProgramIndvCol = new DcCaseProgramIndvCollection();
	  DcCaseProgramIndvCargo whereClause = new DcCaseProgramIndvCargo();
	  whereClause.setCaseNum(aCaseNum);
	  dcCaseProgramIndvCol.setCargo(whereClause);
	  DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo[])dcCaseProgramIndvCol.select("findByCaseNum");
	  
	  return dcCaseProgramIndvCargoArray;
}

  /**
   * Reads the BiIssuanceTrigger records from the triggers table
   * for the case, program and TOA code between the first day of the minimum
   * and the last day of the maximum EDM date.
 * @param aCaseNum
 * @param progCd
 * @param toaCode
 * @return
 * @throws EDBCException
   */
  public BiIssuanceTriggerCargo[] readIssuanceDetails(long aCaseNum,String progCd, String toaCode) throws EDBCException
  {
  	BiIssuanceTriggerCargo[] biIssuanceCargos = null;
  	
  	// Position order is case, first day, last day, program, TOA code, and the named query reads
  	// them in that order.
  	Object[] objLst = new Object[5];
  	
  	objLst[0] = new Long(aCaseNum);
  	objLst[1] = firstDayOfMinDate;
  	objLst[2] = lastDayOfMaxDate;
  	objLst[3] = progCd;
  	objLst[4] = toaCode;
  	
  	// sbLogger is reused for every message, so it is emptied before each append. Without the
  	// delete, the log line would also carry the previous text.
  	sbLogger.delete(0, sbLogger.length());
  	sbLogger.append("DIDataReader:readIssuanceDetails:Case"+aCaseNum+"Min Date"+firstDayOfMinDate+"  Max Date "+lastDayOfMaxDate);
  	EDBCLogger.log("edbc",7,sbLogger.toString());
  	
  	BiIssuanceTriggerCollection colTigger = new BiIssuanceTriggerCollection();    	
  	colTigger.setSelectSize(2000);
  	
  	  sbLogger.delete(0, sbLogger.length());
  	  sbLogger.append("DIDataReader : Before exceuting findBy in readIssuanceDetails method for case "+aCaseNum);
  	  EDBCLogger.log("edbc",7,sbLogger.toString());
  	  
  	  try
  	  {
  		biIssuanceCargos = (BiIssuanceTriggerCargo[])colTigger.select("findByCaseNumBenMonth",objLst);
  	  }
  	  catch (Exception ex)
  	  {
  		throw new EDBCException(EDBCException.MAJOR,"DIDataReader", "readIssuanceDetails", ex.getMessage(), ex);
  	  }
  	  return biIssuanceCargos;
  }
/**
 * @description To read the corresponding trigger for the current case from suspense table
 * @param aCaseNum
 * @return
 * @throws EDBCException
 */
  public BiSuspenseTriggerCargo[] readSuspenseTrigger(long aCaseNum)throws EDBCException{
  	
  	BiSuspenseTriggerCargo[] issuedCargoTrigger=null;
  	
  	// Bounded by the month strings from setMinMaxDate, not by the day bounds used for issuance
  	// triggers.
  	Object[] objLst=new Object[3];
  	objLst[0] = new Long(aCaseNum);
  	objLst[1] = sMinMonth;
  	objLst[2] = sMaxMonth;
  	
  	Debug.println("DIDataReader:readSuspenseTrigger:Case" + aCaseNum +"MinMonth"+ sMinMonth+"  MaxMonth "+sMaxMonth);
  	
  	BiSuspenseTriggerCollection colTigger = new BiSuspenseTriggerCollection();   	
  	colTigger.setSelectSize(2000);
  	
  	  Debug.println("DIDataReader : Before exceuting findBy in readSuspenseTrigger method for case "+aCaseNum);
  	  try{
  		  issuedCargoTrigger=(BiSuspenseTriggerCargo[])colTigger.select("findByCaseNumBenMonth", objLst);

  	  }
  	  catch (Exception ex)
  	  {
  		  throw new EDBCException(EDBCException.MAJOR,"DIDataReader", "readSuspenseTrigger", ex.getMessage(), ex);
  	  }
  	   
  	  return issuedCargoTrigger;
  }
/**
 * @description To read the corresponding TANF detail for the current case
 * @param aCaseNum
 * @return
 * @throws EDBCException
 */
  public BiTanfDetailCargo[] readTanfDetails(long aCaseNum)throws ApplicationException,FrameworkException,EDBCException
  {
  	BiTanfDetailCargo[] tanfCargo=null;
  	BiTanfDetailCollection tanfCol = new BiTanfDetailCollection();
  	Object[] objLst = new Object[3];
  	
  	objLst[0] = new Long(aCaseNum);
  	objLst[1] = sMinMonth;
  	objLst[2] = sMaxMonth;
  	tanfCol.setSelectSize(2000);
  	
  	tanfCargo = (BiTanfDetailCargo[])tanfCol.select("findByCaseNumBenMonth",objLst);
  	return tanfCargo;
  }
  
  /**
   * This method will be used to get the FoodStamp BI records based on Case Num
   * @param aCaseNum
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws EDBCException
   */
   public BiFsDetailCargo[] readFSDetails(long aCaseNum)throws ApplicationException,FrameworkException,EDBCException
   {
   	BiFsDetailCargo[] fsCargo=null;
   	BiFsDetailCollection fsCol = new BiFsDetailCollection();
   	Object[] objLst = new Object[3];
   	objLst[0] = new Long(aCaseNum);
   	objLst[1] = sMinMonth;
   	objLst[2] = sMaxMonth;
   	fsCol.setSelectSize(2000);
   	
   	fsCargo = (BiFsDetailCargo[])fsCol.select("findByCaseNumBenMonth",objLst);
   	return fsCargo;
   	}
  /**
   * This method will be used to get the LIHEAP BI records based on Case Num
   * @param aCaseNum
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws EDBCException
   */
   public BiLiheapDetailCargo[] readLIHEAPDetails(long aCaseNum)throws ApplicationException,FrameworkException,EDBCException
   {
   	BiLiheapDetailCargo[] liheapCargo=null;
   	BiLiheapDetailCollection liheapCol = new BiLiheapDetailCollection();
   	Object[] objLst = new Object[3];
   	objLst[0] = new Long(aCaseNum);
   	objLst[1] = sMinMonth;
   	objLst[2] = sMaxMonth;
   	liheapCol.setSelectSize(2000);
   	
   	liheapCargo = (BiLiheapDetailCargo[])liheapCol.select("findByCaseNumBenMonth",objLst);
   	return liheapCargo;
   }
  /**
   * This method will be used to get the Warrant Payment BI records based on Case Num
   * @param aCaseNum
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws EDBCException
   */
   public BiWarrantPaymentDetailCargo[] readWarrantPaymentDetails(long aCaseNum)throws ApplicationException,FrameworkException,EDBCException
   {
   	BiWarrantPaymentDetailCargo[] warrantPaymentCargo = null;
   	BiWarrantPaymentDetailCollection warrantPaymentCol = new BiWarrantPaymentDetailCollection();
   	Object[] objLst = new Object[3];
   	objLst[0] = new Long(aCaseNum);
   	objLst[1] = sMinMonth;
   	objLst[2] = sMaxMonth;
   	warrantPaymentCol.setSelectSize(2000);
   	
   	warrantPaymentCargo = (BiWarrantPaymentDetailCargo[])warrantPaymentCol.select("findByCaseNumBenMonth",objLst);
   	return warrantPaymentCargo;
   }
   
  /**
   * This method will be used to get the EdTmaDatesCargo based on Case Num
   * @param aCaseNum
   * @return EdTmaDatesCargo[]
   * @throws ApplicationException, FrameworkException, EDBCException
   */
   public EdTmaDatesCargo[] readTMADates(long aCaseNum)throws ApplicationException,FrameworkException,EDBCException
   {
   	EdTmaDatesCargo[] tmaDatesCargo=null;
   	EdTmaDatesCollection tmaCol = new EdTmaDatesCollection();
   	Object[] objLst = new Object[1];
   	objLst[0] = new Long(aCaseNum);
   	tmaCol.setSelectSize(2000);
   	
   	tmaDatesCargo = (EdTmaDatesCargo[])tmaCol.select("findByCase",objLst);
   	return tmaDatesCargo;
   }
   /**
    * To get the case conversion info from the CV_CASE_CONVERSION_INFO table
    * @param aCaseNum
    * @return
    * @throws ApplicationException
    * @throws FrameworkException
    * @throws EDBCException
    */

	public CvCaseConversionInfoCargo[] getCvCaseConversionInfoCargo(long aCaseNum)
	throws ApplicationException, FrameworkException, EDBCException
	{
		CvCaseConversionInfoCargo[] cargos = null;
		CvCaseConversionInfoCollection coll = new CvCaseConversionInfoCollection();
		Object[] objLst = new Object[1];
		objLst[0] = new Long (aCaseNum);
		cargos = (CvCaseConversionInfoCargo[])coll.select("findByCaseNum",objLst);
		return cargos;
	}
	/**
	 * To read the latest EDG records of the case
	 * @param aCaseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	public EdEligibilityCargo[] getHisTypeEdEligibilityCargo(long aCaseNum)
		throws ApplicationException, FrameworkException, EDBCException
	{
		EdEligibilityCargo[] cargos = null;
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		EdEligibilityCollection coll = new EdEligibilityCollection();
		cargo.setCaseNum(aCaseNum);
		coll.setCargo(cargo);
		cargos = (EdEligibilityCargo[])coll.select("findByCaseLatestEdgRecords");
		return cargos;
	}

	/**
	 * To read the LIHEAP eligibility records of the case
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	public EdEligibilityCargo[] getLIHEAPAuthEligibilityCargo(long caseNum)
		throws ApplicationException, FrameworkException, EDBCException
	{
		EdEligibilityCargo[] cargos = null;
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		EdEligibilityCollection coll = new EdEligibilityCollection();
		cargo.setCaseNum(caseNum);
		coll.setCargo(cargo);
		cargos = (EdEligibilityCargo[])coll.select("findLIHEAPByCaseNum");
		return cargos;
	}
	
	/*
	 * To read the unauthorized ED INDV DATE SPECIFIC records of the case.
	 */
	 public EdIndvDateSpecificCargo[] getEdIndvDateSpecificCargo(long caseNum) throws FrameworkException,ApplicationException, EDBCException {
		 
		 Object[] list = new Object[1];
		 list[0] = new Long(caseNum);
		 EdIndvDateSpecificCollection col = new EdIndvDateSpecificCollection();  
		 // Not cached, unlike the overload that takes an EDM.
		 col.setSelectSize(1000);
		 EdIndvDateSpecificCargo[] indv = (EdIndvDateSpecificCargo[])col.select("findByCaseNumUnAuth", list);
		 return indv;
	} 
	 
	 /**
	  * Retrieves all DcIndvCargo for the case
	  * @param caseNum
	  * @return
	  * @throws FrameworkException
	  * @throws ApplicationException
	  * @throws EDBCException
	  */
	 public DcIndvCargo[] readDcIndv(long caseNum) throws FrameworkException,ApplicationException, EDBCException {
  		 
  		 Object[] list = new Object[1];
  		 list[0] = new Long(caseNum);
  		 DcIndvCollection col = new DcIndvCollection();  
  		 col.setSelectSize(1000);
  		 DcIndvCargo[] indv = (DcIndvCargo[])col.select("findByCaseIndv", list);
  		 return indv;
  	} 
  	 /**
  	  * To retrive Indv demographic data from DC_DEMOGRAPHIC table. The dates are not used in the query.
  	  * @param indvId
  	  * @param effBegDt
  	  * @param effEndDt
  	  * @return
  	  * @throws FrameworkException
  	  * @throws ApplicationException
  	  * @throws EDBCException
  	  */
	 public DcDemographicsCargo[] readIndvDemographicData(long indvId,Timestamp effBegDt
	           , Timestamp effEndDt) throws FrameworkException,ApplicationException, EDBCException {
  		 
  		 Object[] list = new Object[1];
  		 
  		 // The named query takes an array of individual ids as one parameter, so the single id is
  		 // wrapped in a one-element Long array inside list[0].
  		 Long[] l1 = new Long[1];
  		 l1[0] = new Long(indvId);
  		 list[0] = l1;
  		 
  		 DcDemographicsCollection col = new DcDemographicsCollection();  
  		 col.setSelectSize(1000);
  		 DcDemographicsCargo[] demoIndv = (DcDemographicsCargo[])col.select("findByIndividualsInCase", list);
         
     		 return demoIndv;
	 }
	 /**
	 * To retrive DC case individual details from DC CASE INDIVIDUAL table.      
	 * @param caseNum
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	 public DcCaseIndividualCargo[] readDcCaseIndividual(long caseNum) throws FrameworkException,ApplicationException, EDBCException {
  		 
  		 DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
  		 
  		 cargo.setCaseNum(caseNum);
  		 DcCaseIndividualCollection col = new DcCaseIndividualCollection();
  		 col.setCargo(cargo);
  		 col.setSelectSize(1000);
  		 DcCaseIndividualCargo[] indv = (DcCaseIndividualCargo[])col.select("findByCaseIndvs");
         
     		 return indv;
	 }
	 /**
	  * To read the ED VERIFICATION_CHECKLIST records of undisposed EDGs of the case
	  * @param caseNum
	  * @return
	  * @throws FrameworkException
	  * @throws ApplicationException
	  * @throws EDBCException
	  */
	 public EdVerificationChecklistCargo[] readEdVerificationCheckList(long caseNum) throws FrameworkException,ApplicationException, EDBCException {
  		 
  		 Object[] list = new Object[1];
  		 list[0] = new Long(caseNum);
  		 EdVerificationChecklistCollection col = new EdVerificationChecklistCollection();  
  		 col.setSelectSize(1000);
  		 EdVerificationChecklistCargo[] verfications = (EdVerificationChecklistCargo[])col.select("findByUndisposedEDGs", list);
         
     		 return verfications;
	 }
	 /**
	  * To read ED INDV Counters table.
	  * @param caseNum
	  * @return
	  * @throws FrameworkException
	  * @throws ApplicationException
	  * @throws EDBCException
	  */
	 public EdIndvCountersCargo[] readEdIndvCounters(long caseNum) throws FrameworkException,ApplicationException, EDBCException {
  		 
  		 Object[] list = new Object[1];
  		 list[0] = new Long(caseNum);
  		 EdIndvCountersCollection col = new EdIndvCountersCollection();  
  		 col.setSelectSize(1000);
  		 EdIndvCountersCargo[] edIndvCounters = (EdIndvCountersCargo[])col.select("findByCaseNum", list);
         
     		 return edIndvCounters;
	 }
	 /**
	  * To read all the ED DC INDV COUNTERS of the individuals in the case
	  * @param caseNum
	  * @return
	  * @throws FrameworkException
	  * @throws ApplicationException
	  * @throws EDBCException
	  */
	 public EdDcIndvCountersCargo[] readEdDcIndvCounters(long caseNum) throws FrameworkException,ApplicationException, EDBCException {
  		 
  		 Object[] list = new Object[1];
  		 list[0] = new Long(caseNum);
  		 EdDcIndvCountersCollection col = new EdDcIndvCountersCollection();  
  		 col.setSelectSize(1000);
  		 EdDcIndvCountersCargo[] edDcIndvCounters = (EdDcIndvCountersCargo[])col.select("findByAllIndvsInCase", list);
         
     		 return edDcIndvCounters;
	 }
	 /**
	  * To read ED_COLA_CHANGES table from edbc database.
	  * @param caseNum
	  * @return
	  * @throws FrameworkException
	  * @throws ApplicationException
	  * @throws EDBCException
	  */
	 public EdColaChangesCargo[] readEdColaChangesCargo(long caseNum) throws FrameworkException,ApplicationException, EDBCException {
  		 
  		 Object[] list = new Object[1];
  		 list[0] = new Long(caseNum);
  		 
  		 EdColaChangesCollection col = new EdColaChangesCollection();  
  		 col.setSelectSize(1000);
  		 EdColaChangesCargo[] edColaChangesCargo = (EdColaChangesCargo[])col.select("findByNoticeToBeTriggered", list);
         
     	 return edColaChangesCargo;
	 }
	 /**
	  * To read the matching Current Dc Dx Row From DC_Medical Diagnosis Table
	  * @param indvId
	  * @param diagSeqNum
	  * @return
	  * @throws FrameworkException
	  * @throws ApplicationException
	  * @throws EDBCException
	  */
	 public DcMedicalDiagnosisCodeCargo[] getDCMedicalDiagnosticCode(long indvId,long diagSeqNum)throws FrameworkException,ApplicationException, EDBCException {
		 
	  	 Object[] list = new Object[2];
	  	 list[0] = new Long(indvId);
	  	 list[1] = new Long(diagSeqNum);
	  	 
	  	 DcMedicalDiagnosisCodeCollection col = new DcMedicalDiagnosisCodeCollection();  
	  	 col.setSelectSize(1000);
	  	 DcMedicalDiagnosisCodeCargo[] dCMedicalDiagnosticCodeCargo = (DcMedicalDiagnosisCodeCargo[])col.select("findByIndvIdAndSeqNum", list);
	        
	    	 return dCMedicalDiagnosticCodeCargo;
	} 
	 /**
	  *  To read the matching Current Dc Level Of Care Row From DC_LEVEL_OF_CARE Table
	  * @param indvId
	  * @param levelSeqNum
	  * @return
	  * @throws FrameworkException
	  * @throws ApplicationException
	  * @throws EDBCException
	  */
	 public DcLevelOfCareCargo[] getDCLevelOfCareCargo(long indvId,long levelSeqNum)throws FrameworkException,ApplicationException, EDBCException {
		 
	  	 Object[] list = new Object[2];
	  	 list[0] = new Long(indvId);
	  	 list[1] = new Long(levelSeqNum);
	  	 
	  	 DcLevelOfCareCollection col = new DcLevelOfCareCollection();  
	  	 col.setSelectSize(1000);
	  	 DcLevelOfCareCargo[] dCLevelOfCareCargo = (DcLevelOfCareCargo[])col.select("findByIndvIdAndSeqNum", list);
	        
	    	 return dCLevelOfCareCargo;
	}
	 /**
	  * To read the matching Current Dc Service Plan Detail Row From DC_Service Plan Detail Table
	  * @param indvId
	  * @param srvPlanDetailId
	  * @return
	  * @throws FrameworkException
	  * @throws ApplicationException
	  * @throws EDBCException
	  */
	 public DcServicePlanDetailCargo[] getDCServicePlanDetail(long indvId,long srvPlanDetailId)throws FrameworkException,ApplicationException, EDBCException {
		 
	  	 Object[] list = new Object[2];
	  	 list[0] = new Long(indvId);
	  	 list[1] = new Long(srvPlanDetailId);
	  	 
	  	 DcServicePlanDetailCollection col = new DcServicePlanDetailCollection();  
	  	 col.setSelectSize(1000);
	  	 DcServicePlanDetailCargo[] dCServicePlanDetailCargo = (DcServicePlanDetailCargo[])col.select("findByIndvIdAndSeqNum", list);
	        
	    	 return dCServicePlanDetailCargo;
	}
	 
	/**
	 * This method retrives all the service items associated with services  
	 * 
	 * @param edIndvServiceDtlsCargo
	 * @return EdIndvServiceItemDtlsCargo[]
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public EdIndvServiceItemDtlsCargo[] readEdIndvServiceItemDtlsCargo(EdIndvServiceDtlsCargo edIndvServiceDtlsCargo)throws FrameworkException,ApplicationException, EDBCException {
		 
	  	 Object[] list = new Object[2];
	  	 list[0] = new Long(edIndvServiceDtlsCargo.getIndvId());
	  	 list[1] = new Long(edIndvServiceDtlsCargo.getServiceId());
	  	 
	  	 EdIndvServiceItemDtlsCollection col = new EdIndvServiceItemDtlsCollection();  
	  	 col.setSelectSize(1000);
	  	 EdIndvServiceItemDtlsCargo[] edIndvServiceItemDtlsCargo = (EdIndvServiceItemDtlsCargo[])col.select("findByIndvIdAndServiceId", list);
	        
	    	 return edIndvServiceItemDtlsCargo;
  }
	
	 /**
	 * To read the DC service plan items for the passed parameters
	 * @param list
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public DcServicePlanItemCargo[] readDcServicePlanItem(Object[] list)throws FrameworkException,ApplicationException, EDBCException {
		 
  	 DcServicePlanItemCollection col = new DcServicePlanItemCollection();  
  	 col.setSelectSize(1000);
  	 DcServicePlanItemCargo[] edIndvServiceItemDtlsCargo = (DcServicePlanItemCargo[])col.select("findByAllItems", list);
        
    	 return edIndvServiceItemDtlsCargo;
	} 
	
	/**
	 * This method returns the ED_INDV_SERVICE_DTLS based on case number and disp transaction id.
	 * 
	 * @param lCaseNum
	 * @param lDispTransId
	 * @return EdIndvServiceDtlsCargo
	 */
	public EdIndvServiceDtlsCargo[] readIndvService(long lCaseNum, long lDispTransId)
		throws FrameworkException, ApplicationException, EDBCException
	{
		EdIndvServiceDtlsCargo[] edIndvService = null;
		EdIndvServiceDtlsCargo whereClause = new EdIndvServiceDtlsCargo();
		whereClause.setCaseNum(lCaseNum);
		// Case number and disposition transaction id together pick the service rows.
		whereClause.setDispositionTransId(lDispTransId);
		EdIndvServiceDtlsCollection edIndvCol = new EdIndvServiceDtlsCollection();
		edIndvCol.setCargo(whereClause);
		edIndvService = (EdIndvServiceDtlsCargo[])edIndvCol.select("findBySASReceive");

		return edIndvService;
	}

	/**
	 * This method returns info from DC_CASE_DATA_CHANGE that match the OPS information
	 * provided as input.
	 * 
	 * @param lCaseNum
	 * @param opsPageIdList
	 * @return DcCaseDataChangeCargo[]
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public DcCaseDataChangeCargo[] readDCCaseDataChangeForOPSPages(
		long lCaseNum,
		String opsPageIdList)
		throws FrameworkException, ApplicationException, EDBCException
	{
		DcCaseDataChangeCargo[] dcCaseDataChangeCargo = null;
		Object[] list = new Object[2];
		list[0] = new Long(lCaseNum);
		list[1] = opsPageIdList;
		DcCaseDataChangeCollection dcCol = new DcCaseDataChangeCollection();
		
		dcCaseDataChangeCargo =
			(DcCaseDataChangeCargo[]) dcCol.select(
				"findByUnprocessedOPSPageIds",
				list);
		return dcCaseDataChangeCargo;
	}

	/** 
	 * This method returns info from DC_CASE_DATA_CHANGE that match the pageIds and
	 * unprocessed  condition
	 * 
	 * @param lCaseNum
	 * @param opsPageIdList
	 * @return DcCaseDataChangeCargo[]
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public DcCaseDataChangeCargo[] readDCCaseDataChangeForPages(
		long lCaseNum,
		String opsPageIdList)
		throws FrameworkException,ApplicationException, EDBCException
	{
		DcCaseDataChangeCargo[] dcCaseDataChangeCargo = null;
		Object[] list = new Object[2];
		list[0] = new Long(lCaseNum);
		list[1] = opsPageIdList;
		DcCaseDataChangeCollection dcCol = new DcCaseDataChangeCollection();
		
		// As in the OPS read, the page id list is one string built by the caller.
		dcCaseDataChangeCargo =(DcCaseDataChangeCargo[]) dcCol.select("findByUnprocessedPageIds",list);
		return dcCaseDataChangeCargo;
	}	
	
	/** 
	 * This method returns the service plan cargo that match the passed service plan sequence numbers
	 * 
	 * @param list
	 * @return DcServicePlanCargo[]
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public DcServicePlanCargo[] readDcServicePlan(Object[] list)
		throws FrameworkException,ApplicationException, EDBCException {
		
		DcServicePlanCollection col = new DcServicePlanCollection();   
		col.setSelectSize(1000); 
		DcServicePlanCargo[] servicePlanCargo = 
							(DcServicePlanCargo[])col.select("findAllServicePlanSequenceNums".length() > 0 ? "findByAllServicePlanSequenceNums" : "findByAllServicePlanSequenceNums", list); 
		return servicePlanCargo;
 }

	/**
	 * This method will return the edDCIndvDisqPenalties data for the
	 * passed penalty.
	 * @param edIndvPenalties
	 * @return EdDcIndvDisqPenaltiesCargo	 
	 */		
	public EdDcIndvDisqPenaltiesCargo readEdDcIndvDisqPenalties(EdIndvPenaltiesCargo edIndvPenalties)
		throws EDBCException
	{
		EdDcIndvDisqPenaltiesCargo[] edIndvDisq = null;
		EdDcIndvDisqPenaltiesCargo disq = null;
		EdDcIndvDisqPenaltiesCollection edIndvDisqCol =
			new EdDcIndvDisqPenaltiesCollection();
         try{
		EdDcIndvDisqPenaltiesCargo indvDisq = new EdDcIndvDisqPenaltiesCargo();
		indvDisq.setIndvId(edIndvPenalties.getIndvId());
		indvDisq.setPenDisInd(String.valueOf(edIndvPenalties.getPenDisInd()));
		indvDisq.setPenDisTypeCd(edIndvPenalties.getPenDisTypeCd());
		indvDisq.setProgramCd(edIndvPenalties.getProgramCd());
		indvDisq.setSeqNum(edIndvPenalties.getSeqNum());
		edIndvDisqCol.setCargo(indvDisq);
		
		edIndvDisq = (EdDcIndvDisqPenaltiesCargo []) edIndvDisqCol.select("findByIndvPrimaryKey");
         }
        catch (Exception ex) {
            Debug.println("Exception in read ED Indv PENALTIES: "+ex.getMessage());
            throw  new EDBCException(EDBCException.MAJOR, "DcPenalties",
                    "readEdIndvDisq", ex);    
        }
         // Returns the first matching row, or null when the query finds none.
         if(edIndvDisq.length != 0)
         disq = edIndvDisq[0];
		return disq;
	}
	
	// Reads the disqualification penalty using the non coop sequence number and penalty level.
	public EdDcIndvDisqPenaltiesCargo readEdDcIndvDisqPenaltiesForVQ(EdIndvPenaltiesCargo edIndvPenalties)
	throws EDBCException
{
	EdDcIndvDisqPenaltiesCargo[] edIndvDisq = null;
	EdDcIndvDisqPenaltiesCargo disq = null;
	EdDcIndvDisqPenaltiesCollection edIndvDisqCol =
		new EdDcIndvDisqPenaltiesCollection();
     try{
	EdDcIndvDisqPenaltiesCargo indvDisq = new EdDcIndvDisqPenaltiesCargo();
	indvDisq.setIndvId(edIndvPenalties.getIndvId());
	indvDisq.setPenDisInd(String.valueOf(edIndvPenalties.getPenDisInd()));
	indvDisq.setPenDisTypeCd(edIndvPenalties.getPenDisTypeCd());
	indvDisq.setProgramCd(edIndvPenalties.getProgramCd());
	// Matches on non-coop sequence number and penalty level instead of the penalty sequence number
	// used by readEdDcIndvDisqPenalties.
	indvDisq.setNonCoopSeqNum(edIndvPenalties.getNonCoopSeqNum());
	indvDisq.setPenDisLevelNum(edIndvPenalties.getPenDisLevelNum());	
	edIndvDisqCol.setCargo(indvDisq);
	
	edIndvDisq = (EdDcIndvDisqPenaltiesCargo []) edIndvDisqCol.select("findByIndvKey");
     }
    catch (Exception ex) {
        Debug.println("Exception in read ED Indv PENALTIES: "+ex.getMessage());
        throw  new EDBCException(EDBCException.MAJOR, "DcPenalties",
                "readEdIndvDisq", ex);    
    }
     // Returns the first row, or null when the query returns null or no rows.
     if(edIndvDisq != null && edIndvDisq.length > 0)
     disq = edIndvDisq[0];
	return disq;
}
	
	/**
	 * This method will return the IPV sanction details for the passed 
	 * penalty's indvId and program code
	 * 
	 * @param edIndvPenalties
	 * @param pgmCd
	 * @return DcIndvIpvSanctionsCargo	 
	 */		
	public DcIndvIpvSanctionsCargo readDcIndvIpvSanctions(EdIndvPenaltiesCargo edIndvPenalties,
														  String pgmCd)
		throws EDBCException
	{
		DcIndvIpvSanctionsCargo[] indvIPVSanctions = null;
		DcIndvIpvSanctionsCollection dcIndvIPVCol =
			new DcIndvIpvSanctionsCollection();
		
		DcIndvIpvSanctionsCargo ipv = null;
				
         try{    
             DcIndvIpvSanctionsCargo indvIPV = new DcIndvIpvSanctionsCargo();      
             indvIPV.setIndvId(edIndvPenalties.getIndvId());
            indvIPV.setProgramCd(pgmCd);
            
            dcIndvIPVCol.setCargo(indvIPV);
            indvIPVSanctions = (DcIndvIpvSanctionsCargo[]) dcIndvIPVCol.select("findByIPVSanction");
        
        
           // Returns the first sanction row, or null when the query returns null or no rows.
           if(indvIPVSanctions != null && indvIPVSanctions.length > 0)
             ipv = indvIPVSanctions[0];
		return ipv;
         }
         catch (Exception ex) {
            Debug.println("Exception in read Indv IPV: "+ex.getMessage());
            throw  new EDBCException(EDBCException.MAJOR, "DcPenalties",
                    "readIndvIPV", ex);    
        }
     
		 
	}	
	
	/*
	 * This method retrieves the previous forfeit records from ED_DC_INDV_FORFEIT_DETAILS table 
	 * for the passed penalty.
	 */
	public EdDcIndvForfeitDetailsCargo[] readPreviousEdDcIndvForfietDeatils (EdIndvPenaltiesCargo edIndvPenaltiesCargo) throws EDBCException,FrameworkException, ApplicationException {
		
		EdDcIndvForfeitDetailsCargo whereClause=new EdDcIndvForfeitDetailsCargo();
		EdDcIndvForfeitDetailsCargo[] result=null;
		EdDcIndvForfeitDetailsCollection col=new EdDcIndvForfeitDetailsCollection(getConnection());
			
	
		whereClause.setIndvId(edIndvPenaltiesCargo.getIndvId());
		whereClause.setPenDisInd(edIndvPenaltiesCargo.getPenDisInd());
		whereClause.setPenDisTypeCd(edIndvPenaltiesCargo.getPenDisTypeCd());
                whereClause.setProgramCd(edIndvPenaltiesCargo.getProgramCd());
                // The penalty's begin date is matched against the forfeit record's effective begin
                // date.
                whereClause.setEffBeginDt(edIndvPenaltiesCargo.getPenDisBeginDt());
		whereClause.setSeqNum(edIndvPenaltiesCargo.getSeqNum());
               
                
		col.setCargo(whereClause);
		result = (EdDcIndvForfeitDetailsCargo[])col.select("findByPreviousForfiet");
                
                
		return result;
	}
	/**
	 * This method will read all the records from ED_INDV_PENALTIES for
         * one edg trace id.
         * @param caseNum
	 * @param edgTraceId
	 * @return EdIndvPenaltiesCargo array
	 */
	public EdIndvPenaltiesCargo[] readEdIndvPenalties(long caseNum,long edgTraceId) throws EDBCException,FrameworkException, ApplicationException {
		
		EdIndvPenaltiesCollection edIndvPenaltyCol=new EdIndvPenaltiesCollection(getConnection());
		EdIndvPenaltiesCargo edIndvPenalty=new EdIndvPenaltiesCargo();
		edIndvPenalty.setCaseNum(caseNum);
        edIndvPenalty.setEdgTraceId(edgTraceId);
		edIndvPenaltyCol.setCargo(edIndvPenalty);
		EdIndvPenaltiesCargo[] result = (EdIndvPenaltiesCargo[])edIndvPenaltyCol.select("findByEdgTraceId");	
		
		return result;
	}
	/**
         * This method retrieves the records from DC_INDV_PROFILE for the case.
         * @param caseNum
         * @return DcIndvProfileCargo
         */
	public DcIndvProfileCargo[] readDcIndvProfile(long caseNum) throws EDBCException,FrameworkException, ApplicationException {
		
		Object[] list = new Object[1];
	  	 list[0] = new Long(caseNum);
		DcIndvProfileCollection dcIndvProfileCol=new DcIndvProfileCollection(getConnection());
		DcIndvProfileCargo[] result = (DcIndvProfileCargo[])dcIndvProfileCol.select("findByCaseNum",list);	
		
		return result;
	}	
	
	/**
     * To read all edIndvIspSummaryCargo records for a case
     * @param caseNum
     * @return edIndvIspSummaryCargo
     */
      public EdIndvIspSummaryCargo[] readEdIndvIspSummary(long caseNum)throws FrameworkException,ApplicationException, EDBCException {
      		
      		EdIndvIspSummaryCollection col = new EdIndvIspSummaryCollection();  
      		EdIndvIspSummaryCargo whereClause = new EdIndvIspSummaryCargo();
      		whereClause.setCaseNum(caseNum);
      		col.setCargo(whereClause);
      		col.setSelectSize(1000);
      		EdIndvIspSummaryCargo[] edIndvIspSummaryCargo = (EdIndvIspSummaryCargo[])col.select("findByISPEndDt");
            
         		return edIndvIspSummaryCargo;
      	}
      
	/**
	 * readVEdEligibilityIndv is used to fetch the VEdEligibilityIndvData for a particular caseNum
     * @param caseNum
     * @return List of VEdEligibilityIndvCargo 
     */
	public VEdEligibilityIndvCargo[] readVEdEligibilityIndv(long caseNum)
			throws FrameworkException, ApplicationException, EDBCException
		{
			VEdEligibilityIndvCollection coll = null;
			VEdEligibilityIndvCargo[] cargos = null;
			VEdEligibilityIndvCargo indvCargo = new VEdEligibilityIndvCargo();
			indvCargo.setT1CaseNum(caseNum);

			coll = new VEdEligibilityIndvCollection();
			coll.setCargo(indvCargo);
			coll.setSelectSize(2000);
			cargos= (VEdEligibilityIndvCargo[])coll.select("findByEligibleIndv");
			return cargos;
	}
    
    
    /**
     * This method returns an array of unauthorized EdIndvNoticeReasonsCargo
     * @param caseNum
     * @return edIndvNoticeReasonsCargo
     */
	public EdIndvNoticeReasonsCargo[] readEdIndvNoticeReasonsCargo(long caseNum)
			throws FrameworkException, ApplicationException, EDBCException
		{
			EdIndvNoticeReasonsCollection coll = null;
			EdIndvNoticeReasonsCargo[] cargos = null;
			EdIndvNoticeReasonsCargo indvCargo = new EdIndvNoticeReasonsCargo();
			indvCargo.setCaseNum(caseNum);

			coll = new EdIndvNoticeReasonsCollection();
			coll.setCargo(indvCargo);
			coll.setSelectSize(2000);
			cargos= (EdIndvNoticeReasonsCargo[])coll.select("findByUnAuthNoticeReasons");
			return cargos;
	}
    
    
    /**
     * This method returns the EdIndvPraDtlsCargo[] for the caseNum
     * 
     * @param caseNum
     * @return
     */
	public EdIndvPraDtlsCargo[] readEdIndvPraDtlsCargo(long caseNum)
			throws FrameworkException, ApplicationException, EDBCException
		{
			EdIndvPraDtlsCollection coll = null;
			EdIndvPraDtlsCargo[] cargos = null;
			EdIndvPraDtlsCargo indvCargo = new EdIndvPraDtlsCargo();
			indvCargo.setCaseNum(caseNum);

			coll = new EdIndvPraDtlsCollection();
			coll.setCargo(indvCargo);
			coll.setSelectSize(2000);
			cargos= (EdIndvPraDtlsCargo[])coll.select("findByCaseNum");
			return cargos;
	}

    
    /**
     * This method returns all the ED_INDV_UNIMP_NON_COOP details based on edg trace id and case numnber combination.
     * @param caseNum
     * @param edgTraceId
     * @return EdIndvUnimpNonCoopCargo[]
     */
    public EdIndvUnimpNonCoopCargo[] readEdIndvUnimpNonCoop(long caseNum,long edgTraceId)
    	throws FrameworkException, ApplicationException, EDBCException
    {
    	EdIndvUnimpNonCoopCollection coll = null;
    	EdIndvUnimpNonCoopCargo[] cargos = null;
    	EdIndvUnimpNonCoopCargo indvCargo = new EdIndvUnimpNonCoopCargo();
    	indvCargo.setCaseNum(caseNum);
    	indvCargo.setEdgTraceId(edgTraceId);
    	
    	coll = new EdIndvUnimpNonCoopCollection();
    	coll.setCargo(indvCargo);
    	coll.setSelectSize(2000);
    	cargos= (EdIndvUnimpNonCoopCargo[])coll.select("findByCaseNumEdgTraceId");
		return cargos;
    }
    


	/*
	 * This method retrieves the eligible records from ED_INDV_CDC_SERVICE_AUTH table for the case.
	 */	
	public EdIndvCdcServiceAuthCargo[] readEdIndvCdcServices(long caseNum) throws FrameworkException, ApplicationException, EDBCException {
		EdIndvCdcServiceAuthCargo[] result = null;
		EdIndvCdcServiceAuthCollection edEligCdcServices =null;
		try
		{
			Object[] list = new Object[1];
			list[0] = new Long(caseNum);
			edEligCdcServices= new EdIndvCdcServiceAuthCollection(getConnection());
			result = (EdIndvCdcServiceAuthCargo[]) edEligCdcServices.select("findByCdcServiceEligRec",list);
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR, "DIDataReader","readEdIndvCdcServices : Error reading EdIndvCdcServiceAuthCargo", e.getMessage(), e);
		}
		return result;
	}
	
	/**
	 * To read the FMA budget records for the case and trace ids
	 * @param caseNum
	 * @param straceId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public EdEligFmaBudgetCargo[] getEdEligFmaBudget(long caseNum,long[] straceId)throws FrameworkException,ApplicationException, EDBCException
	{
		Object[] list = new Object[1];
		
		// Both values travel as one parameter: an ArrayList holding the case number and the long[]
		// of trace ids. The ME, resource and TANF budget reads instead take the ids as one string.
		ArrayList al = new ArrayList();
		al.add(new Long(caseNum));
		al.add(straceId);
		list[0] = al;
		EdEligFmaBudgetCollection fmaCol = new EdEligFmaBudgetCollection();
		EdEligFmaBudgetCargo[] fmaBudgetCargo = (EdEligFmaBudgetCargo[])fmaCol.select("findByEdgTraceIds",list);
		return fmaBudgetCargo;
		
	}
	
	/**
	 * To read the spenddown bills for the passed EDG numbers.
	 * @param EdgNums
	 * @return
	 */
	public EdMaSpendDownBillsCargo[] readSpendDownBills(String EdgNums)throws FrameworkException,ApplicationException, EDBCException{
		
		Object[] list = new Object[1];
		// All EDG numbers go as one string whose format is set by the caller.
		list[0] = EdgNums;
		EdMaSpendDownBillsCollection edSpendDownBills = new EdMaSpendDownBillsCollection(getConnection());  
		
		EdMaSpendDownBillsCargo[] result = (EdMaSpendDownBillsCargo[]) 
										edSpendDownBills.select("findEdMaSpendDownBills",list);
		
		return result;
	}
	
	/**
	 * This method will be used to get the ED_LOC_AUTHORIZATIONS records for
	 * specified CaseNUm and date range between minimum and maximum EDM.
	 * @param tsMaxEDMDt
	 * @param tsMinEDMDt
	 * @param caseNum
	 * @return EdLocAuthorizationsCargo[]
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public EdLocAuthorizationsCargo[] getEDLOCCargo(Timestamp tsMaxEDMDt,Timestamp tsMinEDMDt,long caseNum)throws FrameworkException,ApplicationException, EDBCException
	{
		Object[] list = new Object[3];
		// Dates come first, maximum before minimum, then the case. The named query reads them by
		// position, so swapping the two dates changes the result.
		list[0] = tsMaxEDMDt;
		list[1] = tsMinEDMDt;
		list[2] = new Long(caseNum);
		EdLocAuthorizationsCollection coll = null;
		EdLocAuthorizationsCargo[] cargos = null;
		try
		{
			coll = new EdLocAuthorizationsCollection();
			coll.setSelectSize(2000);
			cargos = (EdLocAuthorizationsCargo[])coll.select("findByLocCaseIndv",list);	
			return cargos;
		}
		catch (Exception e)
	   	{
			throw new DataException(DataException.MAJOR, "DIDataReader","getEdLocCargo : Error reading EdLocAuthorizationsCargo", e.getMessage(), e);
	   	}
	}
	/**
	 * This method will be used to get the authorizable ED_INDV_LOC_ELIGIBILITY records
	 * for the case number and edbc run date.
	 * @param caseNum
	 * @param tsEdbcRunDt
	 * @return List of rows from ED_INDV_LOC_ELIGIBILITY table
	 */
	public EdIndvLocEligibilityCargo[] readEdIndvLocCargo(long caseNum,Timestamp tsEdbcRunDt)throws FrameworkException,ApplicationException, EDBCException
	{
		Object[] list = new Object[2];
		list[0] = new Long(caseNum);
		// Position order is case number, then the run date.
		list[1] = tsEdbcRunDt;
		EdIndvLocEligibilityCollection coll = null;
		EdIndvLocEligibilityCargo[] cargos = null;
		try
		{
			coll = new EdIndvLocEligibilityCollection();
			coll.setSelectSize(2000);
			cargos = (EdIndvLocEligibilityCargo[])coll.select("findByLocAuthorizableRecords",list);	
			return cargos;
		}
		catch (Exception e)
	    	{
			throw new DataException(DataException.MAJOR, "DIDataReader","readEdIndvLocCargo : Error reading EdIndvLocEligibilityCargo", e.getMessage(), e);
	    	}
	}
	/**
	 * To read emergency service requests of the case. 
	 * @param caseNum
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */

	public DcEmergencyAssistCargo[] readEmerServiceReq(long caseNum)throws FrameworkException,ApplicationException
	{
		Object[] list = new Object[1];
		list[0] = new Long(caseNum);
		DcEmergencyAssistCollection coll = null;
		DcEmergencyAssistCargo[] cargos = null;
		try
		{
			DcEmergencyAssistCargo newCargo = new DcEmergencyAssistCargo();
			newCargo.setCaseNum(caseNum);
			coll = new DcEmergencyAssistCollection(conn);
			coll.setSelectSize(2000);
			coll.setCargo(newCargo);
			cargos = (DcEmergencyAssistCargo[])coll.select("findByCaseNumber");
			return cargos;
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR, "DIDataReader","readEmerServiceReq : Error reading DcEmergencyAssistCargo", e.getMessage(), e);
		}
	}
	
	/*
	 * To read DcHeadOfHouseholdCargo object for all heads of household within a particular case
	 * within certification period defined begdt and and eddt.
	 * */
	public DcHeadOfHouseholdCargo[] readDcHeadOfHouseholdCargo(long lcaseNum,Timestamp HBeginDt,Timestamp HEndDt)
	throws DataException
	{	
		Object[] objLst = new Object[3];
		// Order is begin date, end date, then case number, matching the query's positions.
		objLst[0] = HBeginDt;
		objLst[1] = HEndDt;
		objLst[2] = new Long(lcaseNum);
		DcHeadOfHouseholdCollection coll = null;
		DcHeadOfHouseholdCargo[] cargos = null;
		try
		{
			coll = new DcHeadOfHouseholdCollection();
			coll.setSelectSize(500);
			cargos = (DcHeadOfHouseholdCargo[])coll.select("findByCaseNumForCertification",objLst);
			return cargos;
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR, "DIDataReader","readDcHeadOfHouseholdCargo : Error reading readDcHeadOfHouseholdCargo", e.getMessage(), e);
		}
	}
	
	/**
	 * This method retrieves the batch run control records based on as of date and jobid
	 * 
	 * @param jobId
	 * @param AsOfDt
	 * @return
	 */
	public FwBatchRunControlCargo[] readFwBatchRunControlCargo(String jobId,Timestamp AsOfDt)
		throws DataException
	{	
		Object[] objLst = new Object[2];
		objLst[0] = jobId;
		objLst[1] = AsOfDt;
		FwBatchRunControlCollection coll = null;
		FwBatchRunControlCargo[] cargos = null;
		try
		{
			coll = new FwBatchRunControlCollection();
			coll.setSelectSize(500);
			cargos = (FwBatchRunControlCargo[])coll.select("findByAsOfDate",objLst);
			return cargos;
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR, "DIDataReader","readFwBatchRunControlCargo : Error reading readFwBatchRunControlCargo", e.getMessage(), e);
		}
	}
	
	/**
	 * Method to retrieve the cdc service authorization records for a particular case
	 * @param caseNum
	 * @param effBegDt
	 * @param effEndDt
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public EdIndvCdcServiceAuthCargo[] readEdIndvCdcServicesForAuthorized(
		long caseNum,
		Timestamp effBegDt,
		Timestamp effEndDt)
		throws FrameworkException, ApplicationException, EDBCException
	{
		
		Object[] list = new Object[3];
		list[0] = new Long(caseNum);
		// Position order is case number, begin date, end date.
		list[1] = effBegDt;
		list[2] = effEndDt;
		EdIndvCdcServiceAuthCollection edEligCdcServices =
			new EdIndvCdcServiceAuthCollection(getConnection());
			edEligCdcServices.setSelectSize(3000);
		EdIndvCdcServiceAuthCargo[] result =
			(EdIndvCdcServiceAuthCargo[]) 
				edEligCdcServices.select("findByCaseNumAuthorizedMinMax", list);

		return result;
	}
	
	/**
	 * To read emergency assist cargo for a case number at emergency assist
	 * level
	 * 
	 * @param caseNum
	 * @return
	 */
	public EdEmerAssistCargo[] readEmerAssist(long caseNum)
	{
		Object[] list = new Object[1];
		list[0] = new Long(caseNum);
		EdEmerAssistCollection coll = null;
		EdEmerAssistCargo[] cargos = null;
		try
		{
			EdEmerAssistCargo newCargo = new EdEmerAssistCargo();
			newCargo.setCaseNum(caseNum);
			coll = new EdEmerAssistCollection();
			coll.setCargo(newCargo);
			cargos = (EdEmerAssistCargo[])coll.select("findByCaseNum");
			return cargos;
		}
		catch (Exception e)
	    {
			throw new DataException(DataException.MAJOR, "DIDataReader","readEmerAssist : Error reading readEmerAssistCargo", e.getMessage(), e);
	    }
	}
	/**
	 * Gets Auth and PsuedoAuth EDMs for the Case from the first day
	 * of the minimum EDM up to the maximum EDM date.
	 * 
	 * @param caseNum
	 * @return
	 * @throws EDBCException
	 * @throws DataException
	 */
	public EdEligibilityCargo[] getAuthAndPsuedoAuthEligCargo(long caseNum)
		throws EDBCException, DataException
	{
		// The upper bound is this fixed constant, not tsMaxEDM. Every EDM from the first day of
		// the minimum EDM's month onward is read.
		final String MAX_EDM_DATE = "12/31/2999";
		// tsMinEDM is read directly, so setMinMaxDate must have run first. Position order is case,
		// upper bound, lower bound.
		Object[] objLst = { 
			new Long(caseNum), 
			DateComparisons.getTimestamp(MAX_EDM_DATE),
			DateComparisons.getFirstDayOfDate(tsMinEDM)
		};
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		try
		{
			coll = new EdEligibilityCollection();
			coll.setSelectSize(2000);
			cargos =
				(EdEligibilityCargo[]) coll.select("findByAuthAndPsuedoAuth", objLst);
			return cargos;
		}
		catch (Exception e)
		{
			throw new DataException(
				DataException.MAJOR,
				"DIDataReader",
				"getAuthAndPsuedoAuthEligCargo : Error reading EdEligibilityCargo",
				e.getMessage(),
				e);
		}
	}
		


/**
 * This method will be used to get the ED_EDG_PENALTY_DETAILS
 * records for the passed case number and edg.
 * @param caseNum
 * @param edgNum 
 * @return EdEdgPenaltyDetailsCargo array
 */
public EdEdgPenaltyDetailsCargo[] readEdEdgPenaltyDetailsCargo(long caseNum,long edgNum) throws EDBCException,FrameworkException, ApplicationException {
		
	EdEdgPenaltyDetailsCollection edEdgPenaltyDetailsCol=new EdEdgPenaltyDetailsCollection(getConnection());
	EdEdgPenaltyDetailsCargo edEdgPenaltyDetails=new EdEdgPenaltyDetailsCargo();
	edEdgPenaltyDetails.setCaseNum(caseNum);
	edEdgPenaltyDetails.setEdgTraceId(edgNum);
	edEdgPenaltyDetailsCol.setCargo(edEdgPenaltyDetails);
	EdEdgPenaltyDetailsCargo[] result = (EdEdgPenaltyDetailsCargo[])edEdgPenaltyDetailsCol.select("findByEdgNum");	
	
	return result;
}

	/**
	 * To read the ED INDV MBS codes of the case.
	 * @param caseNum
	 * @return EdIndvMbsCargo array
	 * @throws EDBCException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public EdIndvMbsCargo[] readEdIndvMbsCodes(long caseNum)
		throws EDBCException, FrameworkException, ApplicationException
	{
		EdIndvMbsCollection edIndvMbsCol = new EdIndvMbsCollection(getConnection());
		EdIndvMbsCargo edIndvMbsCargo = new EdIndvMbsCargo();
		try
		{
			// The MBS read sets a select size of 100000, well above the 500 to 3000 used by the
			// other reads in this class.
			edIndvMbsCol.setSelectSize(100000);
			edIndvMbsCargo.setCaseNum(caseNum);
			edIndvMbsCol.setCargo(edIndvMbsCargo);
			EdIndvMbsCargo[] result = (EdIndvMbsCargo[]) edIndvMbsCol.select("findByCaseNum");
			return result			;
		}
		catch (Exception e)
		{
			throw new DataException(
				DataException.MAJOR,
				"DIDataReader",
				"readEdIndvMbsCodes : Error reading EdIndvMbsCargo",
				e.getMessage(),
				e);
		}
	}		

	/**
	 * @param indvId
	 * @return DCIndvMbsCargo array
	 * @throws EDBCException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public DcIndvMbsCargo[] readDcIndvMbsCodes(long indvId)
		throws EDBCException, FrameworkException, ApplicationException
	{
		DcIndvMbsCollection dcIndvMbsCol = new DcIndvMbsCollection(getConnection());
		DcIndvMbsCargo dcIndvMbsCargo = new DcIndvMbsCargo();
		try
		{
			dcIndvMbsCargo.setIndvId(indvId);
			dcIndvMbsCol.setCargo(dcIndvMbsCargo);
			DcIndvMbsCargo[] result = (DcIndvMbsCargo[]) dcIndvMbsCol.select("findByIndvId");
			return result	;
		}
		catch (Exception e)
		{
			throw new DataException(
				DataException.MAJOR,
				"DIDataReader",
				"readDcIndvMbsCodes : Error reading DCIndvMbsCargo",
				e.getMessage(),
				e);
		}
	}		
	/**
	 * To read DC Payee relationship data for payee and edg info.
	 * The one or more records are returned from this method. 
	 * @param lCaseNum
	 * @param edgNum
	 * @return DcPayeeCargo[]
	 * @throws EDBCException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public DcPayeeCargo[] readDcPayeeCargo(long lCaseNum, long edgNum)
			throws EDBCException, FrameworkException, ApplicationException
		{
			Object[] objLst = new Object[2];
			objLst[0] = new Long(lCaseNum);
			objLst[1] = new Long(edgNum);
			DcPayeeCollection coll = null;
			DcPayeeCargo[] cargos = null;
			try
			{
				coll = new DcPayeeCollection();
				coll.setSelectSize(500);
				cargos = (DcPayeeCargo[])coll.select("findByCaseEdgNum",objLst);
				return cargos;
			}
			catch (Exception e)
			{
				throw new DataException(DataException.MAJOR, "DIDataReader","readDcPayeeCargo : Error reading readDcPayeeCargo", e.getMessage(), e);
			}
		}

	/**
	 * To read the mass change trigger records of the case.
	 * @param caseNum
	 * @return EdMassChangeTriggerCargo[]
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public EdMassChangeTriggerCargo[] readEdMassChangeTriggerCargo(long caseNum)
		throws FrameworkException, ApplicationException, EDBCException
	{
			Object[] list = new Object[1];
			list[0] = new Long(caseNum);
			EdMassChangeTriggerCollection coll = null;
			EdMassChangeTriggerCargo[] cargos = null;
			try
			{
				coll = new EdMassChangeTriggerCollection(conn);
				coll.setSelectSize(2000);
				cargos = (EdMassChangeTriggerCargo[])coll.select("findByExeProcSw",list);	
				return cargos;
			}
			catch (Exception e)
		   	{
				throw new DataException(DataException.MAJOR, "DIDataReader","readEdMassChangeTriggerCargo : Error reading EdMassChangeTriggerCargo", e.getMessage(), e);
		   	} 
	}
	
	/**
	 * Gets UnAuthorized EdEligNoticeReasonsCargo of the case
	 * for the edbc run date
	 * 
	 * @param caseNum
	 * @param edbcRunDt
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public EdEligNoticeReasonsCargo[] reaEDEligNoticeReasonsCargo(long caseNum ,Timestamp edbcRunDt )
		throws FrameworkException,ApplicationException, EDBCException 
	{
		Object[] list = new Object[2];
		list[0] = new Long(caseNum)	;
		// Position order is case number, then the run date.
		list[1] = edbcRunDt ;
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;
		try
		{
			coll = new EdEligNoticeReasonsCollection();
			coll.setSelectSize(2000);
			cargos = (EdEligNoticeReasonsCargo[])coll.select(
										"findByUnAuthProcessedForOPS",list);	
			return cargos;
		}
		catch (Exception e)
	   	{
			throw new DataException(
				DataException.MAJOR, "DIDataReader","reaEDEligNoticeReasonsCargo : Error reading reaEDEligNoticeReasonsCargo", e.getMessage(), e);
	   	}
	}
	
	
	/**
	 * This method reads the Primary Payee Information for the case and individual.
	 * The result is stored in the cache but is always read again from the database.
	 * @param caseNum
	 * @param indvId
	 * @return DcPrimaryPayeeCargo[]
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	
	public DcPrimaryPayeeCargo[] readDcPrimaryPayee(long caseNum,long indvId )
		throws FrameworkException,ApplicationException, EDBCException 
	{
		
		DcPrimaryPayeeCargo[] cargos = null;
		try
		{
			DcPrimaryPayeeCollection dcPrimaryPayeeCol = new DcPrimaryPayeeCollection();
			dcPrimaryPayeeCol.setSelectSize(2000);
			DcPrimaryPayeeCargo[] dcPrimaryPayeeCargo = new DcPrimaryPayeeCargo[1];
			dcPrimaryPayeeCargo[0] = new DcPrimaryPayeeCargo();
			dcPrimaryPayeeCargo[0].setCaseNum(caseNum);
			dcPrimaryPayeeCargo[0].setIndvId(indvId);
			String queryParams;
					// The key joins case number, individual id and the cargo name. For example,
					// case 1001 with individual 42 gives "1001_42_DcPrimaryPayeeCargo".
					queryParams=String.valueOf(caseNum)+"_"+String.valueOf(indvId)+"_"+"DcPrimaryPayeeCargo";
		  if(!queryParamReultMap.containsKey(queryParams)){
			// The where cargo is passed as the only element of the positional parameter array, not
			// through setCargo.
			cargos = (DcPrimaryPayeeCargo[])dcPrimaryPayeeCol.select("findByCaseNumberAndIndvID",dcPrimaryPayeeCargo);
			queryParamReultMap.put(queryParams, cargos);
		  }
		  else{
			  cargos = (DcPrimaryPayeeCargo[])dcPrimaryPayeeCol.select("findByCaseNumberAndIndvID",dcPrimaryPayeeCargo);
			  queryParamReultMap.put(queryParams, cargos);
		  }
			return cargos;
		}
		catch (Exception e)
	   	{
			throw new DataException(DataException.MAJOR, "DIDataReader","readDcPrimaryPayee : Error while reading readDcPrimaryPayee", e.getMessage(), e);
	   	}
		
		
	}
	
	/**
	 * This method is used to read the PmProviderSDAAsgnmnts for the Head of the Household
	 * between the payment begin date of the EDM and the passed end date	 
	 * @param edelig
	 * @param hohId
	 * @param enddate
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public PmProviderSdaAsgnmntsCargo[] readSDAProviderAssignments(EdEligibilityCargo edelig,long hohId,Timestamp enddate)throws FrameworkException,ApplicationException,EDBCException{
		PmProviderSdaAsgnmntsCargo[] result = null;
		PmProviderSdaAsgnmntsCollection pmProviderSDAAsgnColl = null;
		PmProviderSdaAsgnmntsCargo whereClause = new PmProviderSdaAsgnmntsCargo();
		try{
			whereClause.setCaseNum(edelig.getCaseNum());
			whereClause.setIndvId(hohId);
			// The assignment window starts at the EDM's payment begin date and ends at the
			// caller's end date.
			whereClause.setAssignBegDt(edelig.getPaymentBegDt());
			whereClause.setAssignEndDt(enddate);
			pmProviderSDAAsgnColl = new PmProviderSdaAsgnmntsCollection(getConnection());
			
			pmProviderSDAAsgnColl.setCargo(whereClause);
			result = (PmProviderSdaAsgnmntsCargo[])pmProviderSDAAsgnColl.select("findByProviderWithInCareDates");
		}
		catch(Exception e){
			throw new DataException(DataException.MAJOR, "DIDataReader","readPmProviderAssignments : Error reading PmProviderSdaAsgnmntsCargo", e.getMessage(), e);
		}
		return result;
	}
	/**
	 * To read DcIndividualAlienCargo From DC_Individual Alien Table for the case.
	 * The query uses the minimum and maximum EDM dates set on this reader, not the passed dates.
	 * @param lcaseNum
	 * @param ABeginDt
	 * @param AEndDt
	 * @return DcIndividualAlienCargo[]
	 * @throws DataException 
	 */
	public DcIndividualAlienCargo[] readDcIndvAlienCargo(long lcaseNum,Timestamp ABeginDt,Timestamp AEndDt) throws DataException
	{	
		Object[] objLst = new Object[3];
		// The fields set by setMinMaxDate are used, maximum before minimum and then the case, the
		// same order as getEDLOCCargo.
		objLst[0] = this.tsMaxEDM;
		objLst[1] = this.tsMinEDM;
		objLst[2] = new Long(lcaseNum);
		DcIndividualAlienCollection coll = null;
		DcIndividualAlienCargo[] cargos = null;
		try
		{
			coll = new DcIndividualAlienCollection();
			coll.setSelectSize(500);
			cargos = (DcIndividualAlienCargo[])coll.select("findByCaseIndv",objLst);
			return cargos;
		}
		catch (Exception e)
		{
			throw new DataException( DataException.MAJOR, "DIDataReader","readDcIndvAlienCargo : Error reading readDcIndvAlienCargo", e.getMessage(), e);
		}
	}
	
	/**
	 * To get Auth Cancel EdEligibility records of the case.
	 * 
	 * @param lCaseNum
	 * @param edbcRunDt
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @return
	 * @throws DataException
	 */
	public EdEligibilityCargo[] getAuthCancelEdEligCargo(long lCaseNum, Timestamp edbcRunDt,
		Timestamp tsMaxEDM, Timestamp tsMinEDM)
		throws DataException, EDBCException
	{
		String asofdate = null;
		Object[] objLst = new Object[4];
		objLst[0] = new Long(lCaseNum);
		// tsMaxEDM and tsMinEDM here are the parameters, which shadow the fields of the same
		// names. This read uses what the caller passes, not the range set by setMinMaxDate.
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM;
		objLst[3] = edbcRunDt; 
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		try
		{
			coll = new EdEligibilityCollection();
			coll.setSelectSize(500);
			cargos = (EdEligibilityCargo[])coll.select("findByCaseDILastEDBCRun",objLst);
			return cargos;
		}
		catch (Exception e)
		{
			throw new DataException( DataException.MAJOR, "DIDataReader","getAuthCancelEdEligCargo : Error reading getAuthCancelEdEligCargo", e.getMessage(), e);
		}	
	}

	/**
	 * This method is used to get Edg_override Table information.
	 * @param caseNum
	 * @return
	 * @throws EDBCException
	 * @throws DataException
	 */
	public EdEdgOverrideCargo[] getEdedgOverrideCargo(long caseNum)
			throws EDBCException	,DataException{
		Object[] objLst = { new Long(caseNum)};
		EdEdgOverrideCollection coll = null;
		EdEdgOverrideCargo[] cargos = null;
		try
		{
			coll=new EdEdgOverrideCollection();
			coll.setSelectSize(2000);
			cargos=(EdEdgOverrideCargo[]) coll.select("findByCaseNumEdbcSW",objLst);
			return cargos;
			
		}
		catch(Exception e)
		{
			throw new DataException( DataException.MAJOR, "DIDataReader","getEdedgOverrideCargo : Error reading getEdedgOverrideCargo", e.getMessage(), e);
		}
		

	}

	
	/**
	 * To read the verification checklist records of the case without an initial date
	 * @param caseNum
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public EdVerificationChecklistCargo[] getVerBySupInd(long caseNum)
		throws FrameworkException, ApplicationException, EDBCException
	{
		EdVerificationChecklistCargo[] edVerificationChecklistCargo = null;
		EdVerificationChecklistCollection verBySupCol = null;
		try
		{
			EdVerificationChecklistCargo whereClause = new EdVerificationChecklistCargo();
			whereClause.setCaseNum(caseNum);
			verBySupCol = new EdVerificationChecklistCollection();
			verBySupCol.setCargo(whereClause);
			edVerificationChecklistCargo = (EdVerificationChecklistCargo[])verBySupCol.select("findByCoCaseNumberNotVclInitialDt");
			return edVerificationChecklistCargo;
		}
		catch (Exception e)
	    {
			throw new DataException(DataException.MAJOR, "DIDataReader","getVerBySupInd : Error reading getVerBySupInd", e.getMessage(), e);
	    }
	}
	public DcCaseProfileCargo[] readCaseProfile(long caseNum )
		throws FrameworkException,ApplicationException, EDBCException
	{
		try
		{
			Object[] params = new Object[1];
			// caseNum is autoboxed to Long, the type the other reads create explicitly.
			params[0] = caseNum;
			DcCaseProfileCollection coll = new DcCaseProfileCollection();
			DcCaseProfileCargo[] cargo = (DcCaseProfileCargo[])coll.select("findByCaseNum",params);
			return cargo;
		}
		catch (Exception e)
	    {
			throw new DataException(DataException.MAJOR, "DIDataReader","getVerBySupInd : Error reading getVerBySupInd", e.getMessage(), e);
	    }
	}
	
	/**
	 * Builds the list of trace Ids of the TANF EDGs and reads the matching
	 * penalty records. The penalty records are not evaluated, so the returned
	 * date is always null.
	 * @param caseNum
	 * @param authEDMCargo
	 * @return
	 */
	public java.util.Date getMinTanfEpDueDt(long caseNum,EdEligibilityCargo[] authEDMCargo) throws EDBCException, FrameworkException, ApplicationException{
		
		StringBuffer sEdgTraceIDList = new StringBuffer("");
		int iLength = authEDMCargo.length;
		java.util.Date minTanfEpDueDt = null;
		
		//Get list of trace Ids for TANF program
		for(int i=0 ; i <iLength ; i++){
			// Only EDMs with program code "TF" contribute. Every EDM must carry a program code,
			// since equals is called on it.
			if(authEDMCargo[i].getProgramCd().equals("TF")){
				// Each id is followed by a comma, so ids 11 and 12 give "11,12,".
				sEdgTraceIDList.append(authEDMCargo[i].getEdgTraceId()+",");
			}
		}
		
		EDBCLogger.debug("SN:Edge trace list 1>>"+sEdgTraceIDList);
		
		iLength = sEdgTraceIDList.length();
		// A length above 1 means at least one id was added, since even one id plus its comma has
		// length 2. The trailing comma is then dropped, giving "11,12". With no TANF EDM the
		// buffer stays empty and no query runs.
		if(iLength>1){
			sEdgTraceIDList.deleteCharAt((iLength-1));
			sEdgTraceIDList.append("");
			String sEdgTraceIdList = sEdgTraceIDList.toString();
			EDBCLogger.debug("SN:Edge trace list >>"+sEdgTraceIdList);
			Object[] param = new Object[2];
			// The case number autoboxes to Long. The id list goes as one comma-separated string
			// without quotes, unlike the quoted joining in getSystemNoticeReasons.
			param[0] = caseNum;
			param[1] = sEdgTraceIdList;
			
			EdIndvPenaltiesCollection edIndvPenaltyCol=new EdIndvPenaltiesCollection(getConnection());
			EdIndvPenaltiesCargo[] result = (EdIndvPenaltiesCargo[])edIndvPenaltyCol.select(
														"findByCaseProgCdTanfEpDueDt",param);
		}
		
		return minTanfEpDueDt;
	}

	  /**
     * To get Pregnancy Info for MA  based on indvId and Edm
     * 
     * @param edm
     * @param indvId: long
     * @return DcPregnanciesCargo[] : Various Pregnancy records of the Individual
     */
    public DcPregnanciesCargo[] getDcPregnanciesInfoForMA(Timestamp edm, long indvId){
    	EDBCLogger.debug("Entering DiDataReader#getDcPregnanciesInfoForMA for Indv Id: " +
    			indvId + " and Edm : " + edm);
    	DcPregnanciesCargo dcPregnanciesCargo = null;
    	DcPregnanciesCollection coll = null;
    	DcPregnanciesCargo[] dcPregnanciesCargos = null;

    	try{
    		// Only ApplicationException and FrameworkException are wrapped into DataException; the
    		// outer try exists only for the finally.
    		try{
    			dcPregnanciesCargo = new DcPregnanciesCargo();
    			dcPregnanciesCargo.setIndvId(indvId);
    			dcPregnanciesCargo.setEffBeginDt(edm);

    			coll = new DcPregnanciesCollection();
    			coll.setCargo(dcPregnanciesCargo);
    			dcPregnanciesCargos = (DcPregnanciesCargo[])coll.select("getAllPregByCaseIndvAndEdmByMA");
    			coll = null;
    		}
    		catch (ApplicationException e){
    			throw new DataException(DataException.MAJOR,"DiDataReader",
    					"getDcPregnanciesInfoForMA : Error reading DcPregnanciesCargo", e.getMessage(), e);
    			
    		}
    		catch (FrameworkException e){
    			throw new DataException(DataException.MAJOR,"DiDataReader",
    					"getDcPregnanciesInfoForMA : Error reading DcPregnanciesCargo", e.getMessage(), e);
    			
    		}
    	}
    	finally{
    		coll = null;
    	}
    	EDBCLogger.debug("Exiting MAEgDataReader#getDcPregnanciesInfoForMA for Indv Id: " +
    			indvId + " and Edm : " + edm);
    	return dcPregnanciesCargos;
    }
    
    /**
     * To get Pregnancy Fetus Info for MA
     * 
     * @param arrDcPregnanciesCargo : Various Pregnancy records of the Individual
     * @return dcPregFetusesCargoArr
     * @throws DataException 
     */
    public DcPregFetusesCargo[] getDcPregFetusesCargo(DcPregnanciesCargo[] arrDcPregnanciesCargo) throws DataException{
    	EDBCLogger.debug("Entering MAEgDataReader#getDcPregFetusesCargo");
    	DcPregFetusesCollection dcPregFetusesCollection = null;
    	DcPregFetusesCargo[] dcPregFetusesCargoArr = null;
        int counter = 0;
    	try{    		
        	dcPregFetusesCollection = new DcPregFetusesCollection();
        	// arrDcPregnanciesCargo must not be null, since its length is read first. An empty
        	// array leaves counter at 0, runs no query and returns null rather than an empty
        	// array, so callers must allow null.
        	long[] pregSeqNum = new long[arrDcPregnanciesCargo.length];
        	Object[] ObjArr = new Object[1];
        	for(DcPregnanciesCargo dcPregnanciesCargo : arrDcPregnanciesCargo)
        		pregSeqNum[counter++] = dcPregnanciesCargo.getPregSeqNum();
        	if(counter!=0){
        		// All pregnancy sequence numbers go as one long[] parameter, so a single query
        		// covers every pregnancy.
        		ObjArr[0] = pregSeqNum;
        		dcPregFetusesCargoArr = (DcPregFetusesCargo[])dcPregFetusesCollection.select("findByPregSeqNum", ObjArr);
        	}
    	}
    	catch (ApplicationException e)
 	    {
 			throw new DataException(DataException.MAJOR, "MAEgDataReader","getDcPregFetusesCargo : Error reading DcPregFetusesCargo", e.getMessage(), e);
 	    }
    	catch (FrameworkException e)
	    {
			throw new DataException(DataException.MAJOR, "MAEgDataReader","getDcPregFetusesCargo : Error reading DcPregFetusesCargo", e.getMessage(), e);
	    } 
    	finally{
    		dcPregFetusesCollection = null;
    	}
    	EDBCLogger.debug("Exiting MAEgDataReader#getDcPregFetusesCargo");    	
    	return dcPregFetusesCargoArr;
    }
    
    /**
     * This method will check if the given Pregnancy record is valid or not for MA
     * Program's EDG Creation
     * 
     * @param dcPregnanciesCargo
     * @param edm
     * @param dcPregFetusesCargo
     * @return true , if pregnancy record is valid , false , if it is invalid
     * @throws EDBCException 
     */
  public boolean isPregnancyRecordValid(DcPregnanciesCargo dcPregnanciesCargo, Timestamp edm, DcPregFetusesCargo[] dcPregFetusesCargo) throws EDBCException{
	  	// A pregnancy counts as valid when its end date is on or after the first day of the month
	  	// two months before the EDM's month. The end date is the latest fetus termination or
	  	// delivery date for this pregnancy, or the due date when it has no fetus rows.
	  	EDBCLogger.debug("Entering isPregnancyRecordValid");
	  	Timestamp baselineDate = null;
		Timestamp pregnancyEndDate = null;
		 DcPregFetusesCargo[] dcPregFetuses = dcPregFetusesCargo;
		 DcPregFetusesCollection pregFetusColl = new DcPregFetusesCollection();
    	// The passed fetus array may hold fetuses of several pregnancies, so only those whose
    	// sequence number equals this pregnancy's are kept. A null array throws
    	// NullPointerException in this loop.
    	for(DcPregFetusesCargo pregFetus : dcPregFetuses)
    		if(pregFetus.getPregSeqNum()  == dcPregnanciesCargo.getPregSeqNum())
    				pregFetusColl.add(pregFetus);
    	try{
	  	// Worked example: an EDM on the 20th of month 5 gives a baseline of the 1st of month 3. A
	  	// pregnancy whose end date falls anywhere in month 3 or later is then valid; one that
	  	// ended in month 2 is not.
	  	baselineDate = DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(edm, 2));
		DcPregFetusesCargo[] filteredDcPregFetuses = pregFetusColl.getResults();
		// A null and an empty filtered result both fall back to the pregnancy's due date.
		if(filteredDcPregFetuses!=null){
			if(filteredDcPregFetuses.length <= 0)
				pregnancyEndDate = dcPregnanciesCargo.getDueDt();
			else{
				Timestamp maxDate = null;
				// Each fetus contributes its termination date if it has one, otherwise its
				// delivery date. The first fetus seeds the maximum. If the first fetus has neither
				// date, the maximum stays null, no scan runs, and the end date passed to the
				// comparison is null.
				if(filteredDcPregFetuses[0].getTerminationDt()!=null)
					maxDate = filteredDcPregFetuses[0].getTerminationDt();
				else if(filteredDcPregFetuses[0].getDeliveryDt()!= null)
					maxDate = filteredDcPregFetuses[0].getDeliveryDt();
				if(maxDate!=null){
					for(DcPregFetusesCargo pregFetusCargo : filteredDcPregFetuses){
						if(pregFetusCargo.getTerminationDt()!=null){
							// The comparison is greater-or-equal, so an equal date also replaces
							// the maximum, which leaves the result unchanged.
							if(DateComparisons.dateGTEQDateInTimestamp(pregFetusCargo.getTerminationDt(), maxDate))
								maxDate = pregFetusCargo.getTerminationDt();
						}
						else if(pregFetusCargo.getDeliveryDt() != null)
							if(DateComparisons.dateGTEQDateInTimestamp(pregFetusCargo.getDeliveryDt(), maxDate))
								maxDate = pregFetusCargo.getDeliveryDt();
					}
						
				}
				pregnancyEndDate = maxDate;
			}	
		}
		else
			pregnancyEndDate = dcPregnanciesCargo.getDueDt();
		// An end date equal to the baseline counts as valid, because the comparison is
		// greater-or-equal.
		if(DateComparisons.dateGTEQDateInTimestamp(pregnancyEndDate,baselineDate)){
			EDBCLogger.debug("Exiting isPregnancyRecordValid : Returning True");
			return true;
		}			
		else{
			EDBCLogger.debug("Exiting isPregnancyRecordValid : Returning False");			
			return false;
		}				
	}
	catch(EDBCException e){
		EDBCLogger.debug("Exception occured in MAEgDataFilter#isPregnancyRecordValid with message " + 
				e.getMessage());
		throw e;
	}
  }
  
  /*
   * This method retrieves the records from BI_supportive services for the case.
   */
	public BiSupportiveServicesCargo[] getBiSupportiveServicesData(long caseNum)
		throws FrameworkException, ApplicationException, EDBCException
	{
		BiSupportiveServicesCargo biSupportiveSer = new BiSupportiveServicesCargo();
		biSupportiveSer.setCaseNum(caseNum);
		
		BiSupportiveServicesCollection biCol = new BiSupportiveServicesCollection();
		biCol.setCargo(biSupportiveSer);
		BiSupportiveServicesCargo[] biSuppSerRecords= (BiSupportiveServicesCargo[])biCol.select("findByCaseNumberProcessSw");
							
		return biSuppSerRecords;
	}
	
  /**
   *This method retrieves special services records for authorization from bi_supportive_services table
   *Conditions set on the query cargo: 
   *   1) Special Service manual issuance switch equals "N"
   *   2) Special Service process id  equals "DI"
   *   3) Special Service processing switch equals "N"
 * @param caseNum
 * @return
 * @throws FrameworkException
 * @throws ApplicationException
 * @throws EDBCException
 */
	public BiSupportiveServicesCargo[] getBiSupportiveServicesDataForAuthorization(long caseNum)
		throws FrameworkException, ApplicationException, EDBCException
	{
		BiSupportiveServicesCargo biSupportiveSer = new BiSupportiveServicesCargo();
		biSupportiveSer.setCaseNum(caseNum);
		biSupportiveSer.setManualIssuanceSw('N');
		biSupportiveSer.setProcessId("DI");
		biSupportiveSer.setProcessFlg('N');
		
		BiSupportiveServicesCollection biCol = new BiSupportiveServicesCollection();
		biCol.setCargo(biSupportiveSer);
		BiSupportiveServicesCargo[] biSuppSerRecords= (BiSupportiveServicesCargo[])biCol.select("findSSByCaseNumCategoryEdgNumTypeCoverageGrp");
							
		return biSuppSerRecords;
	}
	
	 /**
	  * This method is used to get the MA Client Share Details.
	  * @param caseNum
	  * @param type
	  * @return
	  * @throws EDBCException
	  * @throws FrameworkException
	  * @throws ApplicationException
	  */
	public EdMaClientShareCargo[] readEdMaClientShareData(long caseNum,char type)
		throws EDBCException, FrameworkException, ApplicationException
	{
		EdMaClientShareCollection edMaCsCol =
			new EdMaClientShareCollection(getConnection());
		EdMaClientShareCargo edMaCsCargo = new EdMaClientShareCargo();
		edMaCsCargo.setCaseNum(caseNum);
		edMaCsCargo.setCurrentEligInt(type);
		edMaCsCol.setCargo(edMaCsCargo);

		EdMaClientShareCargo[] result =
			(EdMaClientShareCargo[]) edMaCsCol.select("findRecentByCaseNum");

		return result;

	}
	
	/**
	 * This method return the DcEmergencyServicesCargo array.
	 * @param caseNum
	 * @return
	 * @throws EDBCException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public DcEmergencyServicesCargo[] readEmergencyData(long caseNum)throws EDBCException,FrameworkException, ApplicationException {
		
		DcEmergencyServicesCollection dcEmerColl = new DcEmergencyServicesCollection(getConnection());		
			Object[] obj = new Object[1];
			obj[0] = caseNum;
		DcEmergencyServicesCargo[] result = (DcEmergencyServicesCargo[])dcEmerColl.select("findByCaseForAuth",obj);	
		return result;
	}
	
	/**
	 * This method return the DcEducation Array
	 * @param caseNum
	 * @return
	 * @throws EDBCException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public DcEducationCargo[] readEducationData(long caseNum)throws EDBCException,FrameworkException, ApplicationException {
		
		DcEducationCollection dcEmerColl = new DcEducationCollection(getConnection());		
			Object[] obj = new Object[1];
			obj[0] = caseNum;
		DcEducationCargo[] result = (DcEducationCargo[])dcEmerColl.select("findByCaseIndv",obj);	
		return result;
	}
	

	/**
	 * This method will return the current edDCIndvDisqPenalties data for the
	 * passed penalty.
	 * @param edIndvPenalties
	 * @return EdDcIndvDisqPenaltiesCargo array	 
	 */		
	public EdDcIndvDisqPenaltiesCargo[] readEdDcIndvDisqPenaltiesCurrent(EdIndvPenaltiesCargo edIndvPenalties)
		throws EDBCException
	{
		EdDcIndvDisqPenaltiesCargo[] edIndvDisq = null;
		EdDcIndvDisqPenaltiesCargo disq = null;
		EdDcIndvDisqPenaltiesCollection edIndvDisqCol =
			new EdDcIndvDisqPenaltiesCollection();
         try{
		EdDcIndvDisqPenaltiesCargo indvDisq = new EdDcIndvDisqPenaltiesCargo();
		indvDisq.setIndvId(edIndvPenalties.getIndvId());
		indvDisq.setPenDisInd(String.valueOf(edIndvPenalties.getPenDisInd()));
		indvDisq.setPenDisTypeCd(edIndvPenalties.getPenDisTypeCd());
		indvDisq.setProgramCd(edIndvPenalties.getProgramCd());
		edIndvDisqCol.setCargo(indvDisq);
		
		edIndvDisq = (EdDcIndvDisqPenaltiesCargo []) edIndvDisqCol.select("findByIndvPrimaryKeyNew");
         }
        catch (Exception ex) {
            Debug.println("Exception in read ED Indv PENALTIES: "+ex.getMessage());
            throw  new EDBCException(EDBCException.MAJOR, "DcPenalties",
                    "readEdIndvDisq", ex);    
        }
         if(edIndvDisq.length != 0)
         disq = edIndvDisq[0];
		return edIndvDisq;
	}
	
	public EdDcIndvDisqPenaltiesCargo[] readEdDcIndvDisqPenaltiesForCaseNum(
			long caseNum)  {
		
		Object[] objLst = new Object[1];
		objLst[0] = new Long(caseNum);
		EdDcIndvDisqPenaltiesCollection coll = null;
		EdDcIndvDisqPenaltiesCargo[] cargos = null;
		try
		{
			// The method declares no exception, so failures surface only as the unchecked
			// DataException thrown below.
			coll = new EdDcIndvDisqPenaltiesCollection(conn);
			cargos = (EdDcIndvDisqPenaltiesCargo[]) coll
					.select("findByCaseNum", objLst);
			return cargos;
		}
		catch (Exception e)
		{
			throw new DataException();
		}	

	}
	
	//Primary payee records of an EDG for special services.
		public DcPrimaryPayeeCargo[] readDcPrimaryPayeeForSS(long caseNum,long edgNum )
		throws FrameworkException,ApplicationException, EDBCException 
	{
		
		DcPrimaryPayeeCargo[] cargos = null;
		try
		{
			DcPrimaryPayeeCollection dcPrimaryPayeeCol = new DcPrimaryPayeeCollection();
			dcPrimaryPayeeCol.setSelectSize(2000);
			DcPrimaryPayeeCargo[] dcPrimaryPayeeCargo = new DcPrimaryPayeeCargo[1];
			dcPrimaryPayeeCargo[0] = new DcPrimaryPayeeCargo();
			dcPrimaryPayeeCargo[0].setCaseNum(caseNum);
			dcPrimaryPayeeCargo[0].setEdgNum(edgNum);
			String queryParams;
					// The key joins case number, EDG number and the cargo name. For example, case
					// 1001 with EDG 3 gives "1001_3_DcPrimaryPayeeCargo".
					queryParams=String.valueOf(caseNum)+"_"+String.valueOf(edgNum)+"_"+"DcPrimaryPayeeCargo";
		  if(!queryParamReultMap.containsKey(queryParams)){
			// As in readDcPrimaryPayee, the where cargo is the only element of the parameter
			// array.
			cargos = (DcPrimaryPayeeCargo[])dcPrimaryPayeeCol.select("findByCaseNumberAndEdgNumber",dcPrimaryPayeeCargo);
			queryParamReultMap.put(queryParams, cargos);
		  }
		  else{
			  cargos = (DcPrimaryPayeeCargo[])dcPrimaryPayeeCol.select("findByCaseNumberAndEdgNumber",dcPrimaryPayeeCargo);
			  queryParamReultMap.put(queryParams, cargos);
		  }
			return cargos;
		}
		catch (Exception e)
	   	{
			throw new DataException(DataException.MAJOR, "DIDataReader","readDcPrimaryPayeeForSS : Error while reading readDcPrimaryPayee", e.getMessage(), e);
	   	}
		
		
	}
	
}
