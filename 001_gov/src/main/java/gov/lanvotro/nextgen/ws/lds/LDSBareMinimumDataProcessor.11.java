package gov.lanvotro.nextgen.ws.lds;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisCaseDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisCaseDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvLcisIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IContext;
import gov.lanvotro.nextgen.framework.util.IContexts;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ConvertLegacyDataResponse;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.DiversionPeriodsType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.MedicaidClientInfoType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ProgramType;

/**
 * Compares the row counts stored in counterMap against counts derived from a legacy conversion
 * response. Each failed check adds its tag to insertUpdateFailedList. Nothing here clears that
 * list, so one instance keeps failures across calls.
 */
public class LDSBareMinimumDataProcessor
{
	private static final Logger LOGGERJ = Logger.getLogger(LDSBareMinimumDataProcessor.class);
	private List<String>  insertUpdateFailedList = new ArrayList<String>();
	/**
	 * Every key read by the checks must be present. A missing key unboxes null and throws
	 * NullPointerException.
	 */
	private Map<String, Integer> counterMap =new HashMap<String,Integer>(); 
	private	int edRecertCount=0;
	
	List<String>newPrgCdList= new ArrayList<String>();
	
	private IContext getUserContext()
	{
		IContexts contexts = (IContexts) FwServiceFactory.getInstance().create(IContexts.class);
		IContext context = contexts.getContext(contexts.getSession());
		return context;
	}

	public Timestamp getHighDate() throws Exception
	{
		Timestamp highDateTs = null;
		try
		{
		String strHighDate = "12/31/9999";

		// Parsed in the JVM's default time zone, so the timestamp is local midnight of 31 Dec
		// 9999.
		long timeinMilliSec = new SimpleDateFormat("MM/dd/yyyy").parse(strHighDate).getTime();
		highDateTs = new java.sql.Timestamp(timeinMilliSec);
		}
		catch(ParseException e)
		{
			LOGGERJ.error("Exception in getHighDate() method : " +e.getMessage(),e);
			throw e;
		}
		return highDateTs;
	}

	/**
	 * Marks every case row and every individual row for the case number with 'C'. Rows are read
	 * through one collection and written through another. An update is issued only when the select
	 * returns rows, and any failure is logged and rethrown.
	 */
	public void updateLcisIndvConvStatusCd(CvLcisIndvDetailsCargo[] cvLcisIndvDetailsCargoArr,long caseNum) throws Exception
	{
		try
		{
			CvLcisCaseDetailsCollection cvLcisCaseDetailsCollectionSel = new CvLcisCaseDetailsCollection();
			CvLcisCaseDetailsCollection cvLcisCaseDetailsCollection = new CvLcisCaseDetailsCollection(); 
			Object[] params1 = new Object[1];
			params1[0] = caseNum;
		CvLcisCaseDetailsCargo[] cargoArr1 = (CvLcisCaseDetailsCargo[])(CvLcisCaseDetailsCargo[])cvLcisCaseDetailsCollectionSel.select("findByCaseNum",params1);
			if (cargoArr1 != null && cargoArr1.length>0)
			{
				for(int j=0;j<cargoArr1.length;j++)
				{
					CvLcisCaseDetailsCargo cvLcisCaseDetailsCargo = cargoArr1[j];
					cvLcisCaseDetailsCargo.setCaseCnvSw('C');
					cvLcisCaseDetailsCollection.add(cvLcisCaseDetailsCargo);
				}
				cvLcisCaseDetailsCollection.update();
			}
			CvLcisIndvDetailsCollection cvLcisIndvDetailsCollectionSel = new CvLcisIndvDetailsCollection();
			CvLcisIndvDetailsCollection cvLcisIndvDetailsCollection = new CvLcisIndvDetailsCollection();
			Object[] params = new Object[1];
			params[0] = caseNum;
		CvLcisIndvDetailsCargo[] cargoArr = (CvLcisIndvDetailsCargo[])(CvLcisIndvDetailsCargo[])cvLcisIndvDetailsCollectionSel.select("findByCaseNum",params);
			if (cargoArr != null && cargoArr.length>0)
			{
				for(int j=0;j<cargoArr.length;j++)
				{
					CvLcisIndvDetailsCargo cvLcisIndvDetailsCargo = cargoArr[j];
					cvLcisIndvDetailsCargo.setConvStatusCd('C');
					cvLcisIndvDetailsCollection.add(cvLcisIndvDetailsCargo);
				}
				cvLcisIndvDetailsCollection.update();
			}
		}
		catch(Exception e)
		{
			LOGGERJ.error("Failed to update in updateLcisIndvConvStatusCd ERROR_MESSAGE : " + e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Every check runs even after one fails, so the returned list names all tables whose counts
	 * did not match.
	 */
	private List<String> checkBareMinimumUpdates(
			ConvertLegacyDataResponse convertLegacyDataResponse) throws Exception {
		List<ProgramType> programTypelist = convertLegacyDataResponse.getProgram();
		int numOfPrograms = programTypelist.size();
		boolean bareMinUpdFlag = false;
		// A non-numeric case number throws NumberFormatException here, before any check runs.
		long caseNum = Long.valueOf(convertLegacyDataResponse.getCaseNumber());
		List<String> indvList = getIndvNumAsList(convertLegacyDataResponse
				.getClient());
		String programsAsString = getProgramsAsString(programTypelist);
		int indvCount =  indvList.size();
		getPiClientResponse(convertLegacyDataResponse.getClient());
		bareMinUpdFlag = checkDcCaseUpdate(caseNum);
		
		bareMinUpdFlag = checkDcIndvUpdate(indvCount);
		
		bareMinUpdFlag = checkDcCaseIndvUpdate(indvCount,caseNum);
		
		bareMinUpdFlag = checkDcCaseProgramUpdate(numOfPrograms, caseNum,convertLegacyDataResponse.getClient(),programsAsString);

		bareMinUpdFlag = checkDcCaseIndvProgramUpdate(convertLegacyDataResponse,caseNum);
		bareMinUpdFlag = checkDcIndvHouseholdStatusUpdate(indvCount);
		bareMinUpdFlag = checkEdgNumAllotmentUpdate(convertLegacyDataResponse);
		bareMinUpdFlag = checkEdEligibilityUpdate(convertLegacyDataResponse);
		bareMinUpdFlag = checkEdIndvEligibilityUpdate(convertLegacyDataResponse);
		
		bareMinUpdFlag = checkCvEdMciEdgIndividualUpdate(convertLegacyDataResponse);
		bareMinUpdFlag = checkEdCaseRecertDatesUpdate(convertLegacyDataResponse);
		bareMinUpdFlag = checkEdEligNoticeReasonUpdate(convertLegacyDataResponse);
		bareMinUpdFlag = checkInsertToEdIndvCounters(convertLegacyDataResponse);
		
		
		if (!bareMinUpdFlag || !insertUpdateFailedList.isEmpty()) 
		{
			GenericValidationException gve = new GenericValidationException("Bare Minimum data did not update properly.");
			LOGGERJ.error("Failed in checkBareMinimumUpdates ERROR_MESSAGE : " + gve.getMessage());
		}

		return insertUpdateFailedList;
	}

	/**
	 * Joins the mapped program codes with commas and no trailing comma; an empty list gives an
	 * empty string. Example: three programs give "X,Y,Z".
	 */
	private String getProgramsAsString(List<ProgramType> programTypelist) 
	{
		StringBuffer strBuf = new StringBuffer();
		for(int j=0; j<programTypelist.size(); j++)
		{
			String legacyProgramCd = programTypelist.get(j).value();
			strBuf.append(programCodeMap(legacyProgramCd));
			if(!(j>=programTypelist.size()-1))
				strBuf.append(",");
		}
		return strBuf.toString();
	}

	/**
	 * Expects exactly one row when any client has diversion periods, however many clients do, and
	 * none otherwise.
	 */
	private boolean checkInsertToEdIndvCounters(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		boolean dbInsertSuccess = false;
		boolean diversionFlag = checkIfDiversionExists(convertLegacyDataResponse.getClient());
		int numOfRowsInserted = counterMap.get("EDINDIVCOUNTER_INSERT");
		if(diversionFlag && numOfRowsInserted == 1)
			dbInsertSuccess = true;
		else if(!diversionFlag && numOfRowsInserted == 0)
			dbInsertSuccess = true;
		if(!dbInsertSuccess)
			insertUpdateFailedList.add("EdIndvCounters");
		return dbInsertSuccess;
	}
	
	

	/**
	 * A client with a null or empty diversion list counts as having none. The loop stops at the
	 * first client that has one.
	 */
	private  boolean checkIfDiversionExists(List<ClientResponseType> clientList){
		boolean diversionExists = false;
		for (ClientResponseType clientResponseType : clientList) {
			List<DiversionPeriodsType> diversionPeriodsTypeLst = clientResponseType.getDiversionPeriods();
			if(diversionPeriodsTypeLst!=null && !diversionPeriodsTypeLst.isEmpty()){
				diversionExists = true;
				break;
			}
		}
		return diversionExists;
	}

	private String getListAsString(List<String> indvList) {
		StringBuffer strBuf = new StringBuffer();
		
		for(int j=0; j<indvList.size(); j++)
		{
			strBuf.append(indvList.get(j));
			if(!(j>=indvList.size()-1))
				strBuf.append(",");
		}
		return strBuf.toString();
	}

	/**
	 * One entry per client in response order; duplicate IDs are kept.
	 */
	private  List<String> getIndvNumAsList(List<ClientResponseType> clientList){
		List<String> indivNumList = new ArrayList<String>();
		for (ClientResponseType clientResponseType : clientList) {
			indivNumList.add(clientResponseType.getClientID());
		}
		return indivNumList;
	}
	

	/**
	 * Expects one notice reason row for each application of the client from getPiClientResponse
	 * whose status code is DN or TN.
	 */
	private boolean checkEdEligNoticeReasonUpdate(ConvertLegacyDataResponse convertLegacyDataResponse) 
	{
		boolean insertUpdateFlag = false;
		int numOfInserts = 0;
		ClientResponseType piClientResponseType = getPiClientResponse(convertLegacyDataResponse.getClient());
		List<ApplicationType> piClientAppList = piClientResponseType.getApplication();
		for (ApplicationType applicationType : piClientAppList) 
		{
			String spacesPrgCd = getPrgStsCd(applicationType.getStatus());
			if(spacesPrgCd.equals("DN")||spacesPrgCd.equals("TN"))
			{
				numOfInserts++;	
			}	
	 	}	
		int actualCount = counterMap.get("EDNOTICEREASON_INSERT");
		if(actualCount == numOfInserts)
			insertUpdateFlag = true;
		else
			insertUpdateFailedList.add("EDELIGNOTICERSN");
		
		return insertUpdateFlag;
	}

	/**
	 * Expects one row when the deciding status is TN or AP, or when the application list is null.
	 * An empty list, or one where no application has a program, leaves the status null and expects
	 * none.
	 */
	private boolean checkEdCaseRecertDatesUpdate(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		boolean insertUpdateFlag = true;
		int numOfInserts = 0;
		String cgStatusCd = null;
		ClientResponseType piClientResponseType = getPiClientResponse(convertLegacyDataResponse.getClient());
			List<ApplicationType> applicationTypLst = piClientResponseType.getApplication();
			if(applicationTypLst!=null){
				// the status of the first application with a program decides
				for (ApplicationType applicationTyp : applicationTypLst) 
				{
					String appProgCd=applicationTyp.getProgram().value();
					if(null!=appProgCd){
						cgStatusCd = getPrgStsCd(applicationTyp.getStatus());
						break;
					}
				}
			}else{
				cgStatusCd ="AP";
			}
		if("TN".equalsIgnoreCase(cgStatusCd) || "AP".equalsIgnoreCase(cgStatusCd))
			numOfInserts = 1;
		
				if(edRecertCount == numOfInserts)
			insertUpdateFlag = true;
		else
			insertUpdateFailedList.add("EDCASERECERTDATE");
		
		return insertUpdateFlag;
	}

	/**
	 * A null application list expects exactly one row. Otherwise each application with a program
	 * whose status code is TN or AP expects one row. Example: applications coded AP, TN and DN
	 * expect 2.
	 */
	private boolean checkCvEdMciEdgIndividualUpdate(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		boolean insertUpdateFlag = false;
		String cgStatusCd = null;
		int numOfInserts = 0;
		int tmpInsertCount = counterMap.get("CVEDMCIEDGINDV_INSERT");
		ClientResponseType piClientResponseType = getPiClientResponse(convertLegacyDataResponse.getClient());
		List<ApplicationType> applicationTypLst = piClientResponseType.getApplication();
		if(applicationTypLst==null)
		{
			cgStatusCd ="AP";
			numOfInserts ++;
		}
		else
		{
			for (ApplicationType applicationTyp : applicationTypLst) {
				String appProgCd=applicationTyp.getProgram().value();
				if(null!=appProgCd)
				{
					cgStatusCd = getPrgStsCd(applicationTyp.getStatus());
					if("TN".equalsIgnoreCase(cgStatusCd) || "AP".equalsIgnoreCase(cgStatusCd))
					{
						numOfInserts ++;
					}	
				}
			}
		}
		
		if(tmpInsertCount == numOfInserts)
			insertUpdateFlag = true;
		else
			insertUpdateFailedList.add("CVEDMCIEDGINDV");
		
			
		return insertUpdateFlag;
	}	
	
	/**
	 * Expects one row per client for each non-Medicaid application, plus the Medicaid persons,
	 * with inserts and updates counted together. Example: 2 other applications, 3 clients and 2
	 * Medicaid persons expect 2*3+2 = 8 rows.
	 */
	private boolean checkEdIndvEligibilityUpdate(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		boolean insertUpdateFlag = false;
		int insertCount = counterMap.get("EDINDVELIG_INSERT");
		int updateCount = counterMap.get("EDINDVELIG_UPDATE");
		int actualTotalcount = insertCount+updateCount;
		List<ApplicationType> appList = getPiClientResponse(convertLegacyDataResponse.getClient()).getApplication();
		int numOfOtherPrograms = getOtherProgramsExceptMA(appList);
		int numOfIndiv = convertLegacyDataResponse.getClient().size();
		int numOfIndividualsInMA = getNumOfPersonsInMedicaid(convertLegacyDataResponse.getClient(),appList);
		int numOfOtherProgramIndsCount = numOfOtherPrograms*numOfIndiv;
		int totalExpectedCount = numOfOtherProgramIndsCount+numOfIndividualsInMA;
		if(actualTotalcount == totalExpectedCount)
			insertUpdateFlag = true;
		else
			insertUpdateFailedList.add("EDINDVELIG");
				
		return insertUpdateFlag;
	}

	/**
	 * Unlike the per-individual check, each other program counts once, not once per client.
	 * Example: 2 Medicaid persons and 2 other applications expect 4 rows.
	 */
	private boolean checkEdEligibilityUpdate(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		boolean insertUpdateFlag = false;
		int numOfPersonsForMA = getNumOfPersonsInMedicaid(convertLegacyDataResponse.getClient(),getPiClientResponse(convertLegacyDataResponse.getClient()).getApplication());
		ClientResponseType piClient = getPiClientResponse(convertLegacyDataResponse.getClient());
		int otherProgramCount = getOtherProgramsExceptMA(piClient.getApplication());
		int totalExpectedCount = numOfPersonsForMA + otherProgramCount;
		int edEligInsCount = counterMap.get("EDELIG_INSERT");
		int edEligUpdCount = counterMap.get("EDELIG_UPDATE");
		int totalActualCount = edEligInsCount+edEligUpdCount;
		if(totalExpectedCount == totalActualCount)
			insertUpdateFlag  = true;
		else
			insertUpdateFailedList.add("EDELIG");
		return insertUpdateFlag;
	}
	
	/**
	 * Uses the same expected total as EDELIG: Medicaid persons plus non-Medicaid applications,
	 * compared against inserts plus updates.
	 */
	private boolean checkEdgNumAllotmentUpdate(
			ConvertLegacyDataResponse convertLegacyDataResponse) {
		boolean insertUpdateFlag = false;
		int numOfPersonsForMA = getNumOfPersonsInMedicaid(convertLegacyDataResponse.getClient(),getPiClientResponse(convertLegacyDataResponse.getClient()).getApplication());
		List<ApplicationType> appList = getPiClientResponse(convertLegacyDataResponse.getClient()).getApplication();
		int otherProgramCount = getOtherProgramsExceptMA(appList);
		int totalExpectedCount = numOfPersonsForMA + otherProgramCount;
		int edgNumInsCount = counterMap.get("EDNUMALLOT_INSERT");
		int edgNumUpdCount = counterMap.get("EDNUMALLOT_UPDATE");
		int totalActualCount = edgNumInsCount+edgNumUpdCount;
		if(totalExpectedCount == totalActualCount)
			insertUpdateFlag  = true;
		else
			insertUpdateFailedList.add("EDGNUMALLOT");
		return insertUpdateFlag;
	}
	
	// counts the applications whose program is not Medicaid
	private int getOtherProgramsExceptMA(List<ApplicationType> appList)
	{
		int otherProgCount =0;
		for (ApplicationType applicationType : appList) 
		{
			ProgramType programType=applicationType.getProgram();
			if(!(programType.name().equals(ProgramType.MEDICAID.toString())))
			{
				otherProgCount ++;
			}
		}
		return otherProgCount;
	}
	
	/**
	 * If any Medicaid application is Closed or Denied, the count is 1 whatever the clients hold;
	 * otherwise it is the number of clients with non-empty Medicaid client info. Example: 4
	 * clients, 3 with info and Medicaid open gives 3; Medicaid denied gives 1. Statuses are
	 * matched case-sensitively.
	 */
	private int getNumOfPersonsInMedicaid(List<ClientResponseType> clientResponseTypeList,List<ApplicationType> appList) 
	{
		int numnOfPerson =0;
		boolean medicaidClosedOrDenied = false;
		for (ApplicationType applicationType : appList) 
		{
			ProgramType programType=applicationType.getProgram();
			
			if(programType.value().equals("Medicaid"))
			{
				String sts = applicationType.getStatus();
				if(sts.equals("Closed")||sts.equals("Denied"))
					medicaidClosedOrDenied = true;	
			}	
	 	}	
		if(medicaidClosedOrDenied)
		{
			numnOfPerson = 1;
		}
		else
		{
			for (ClientResponseType clientResponseType : clientResponseTypeList) 
			{
				List<MedicaidClientInfoType> clientMedicaidInfoList = clientResponseType.getMedicaidClientInfo();
				if(clientMedicaidInfoList!=null && !clientMedicaidInfoList.isEmpty())
					numnOfPerson++;
			}
		}
		return numnOfPerson;
	}
	
		
	/**
	 * One household-status insert or update is expected per individual.
	 */
	private boolean checkDcIndvHouseholdStatusUpdate(int numOfIndv) {
		boolean dbInsertUpdateSuccess = false;
		int dcHhInsertCount = counterMap.get("DCINDVHH_INSERT");
		int dcHhUpdateCount = counterMap.get("DCINDVHH_UPDATE");
		int totalCount = dcHhInsertCount+dcHhUpdateCount;
		if(totalCount == numOfIndv)
			dbInsertUpdateSuccess = true;
		else
			insertUpdateFailedList.add("DCINDVHH");
		return dbInsertUpdateSuccess;
	}

	/**
	 * Expects one row per client for each entry in newPrgCdList, not for each program in the
	 * response. Example: 3 clients and 2 codes expect 6.
	 */
	private boolean checkDcCaseIndvProgramUpdate(ConvertLegacyDataResponse convertLegacyDataResponse,	long caseNum) throws Exception {
		boolean dbInsertUpdateSuccess = false;
		int dbInsCount = counterMap.get("DCCASEPROGRAMINDV_INSERT");
		int dummyUpdCount = counterMap.get("DCCASEPROGRAMINDV_UPDATE");
		int totalCount = dbInsCount+dummyUpdCount;
		int numOfIndividuals = convertLegacyDataResponse.getClient().size();
		int numOfPrograms = newPrgCdList.size();
		int expectedTotalCount = numOfIndividuals*numOfPrograms;
		if(totalCount == expectedTotalCount)
			dbInsertUpdateSuccess = true;
		else
			insertUpdateFailedList.add("DcCaseProgramIndv");
			
		return dbInsertUpdateSuccess;
	}

	/**
	 * Dummy updates count toward the total alongside real inserts and updates. The sum must equal
	 * the size of newPrgCdList.
	 */
	private boolean checkDcCaseProgramUpdate(int numOfPrograms, long caseNum,List<ClientResponseType> clientResponseTypeList,String programs) throws Exception 
	{
		boolean dbInsertUpdateSuccess = false;
		int dbInsCount  = counterMap.get("DCCASEPROGRAM_INSERT");
		int dbUpdCount = counterMap.get("DCCASEPROGRAM_UPDATE");
		int dummyUpdateCount = counterMap.get("DUMMYDCCASEPROGRAM_UPDATE");
		int actualCount = dbInsCount+dbUpdCount+dummyUpdateCount;
		int actualNumofPrograms = newPrgCdList.size();
		if(actualNumofPrograms == actualCount)
			dbInsertUpdateSuccess = true;
		else
			insertUpdateFailedList.add("DcCaseProgram");
		
		return dbInsertUpdateSuccess;
	}

	/**
	 * One case-individual insert or update is expected per person.
	 */
	private boolean checkDcCaseIndvUpdate(int numOfPersons, long caseNum) throws Exception {
		boolean insertUpdateFlag = false;
		int caseIndvInsertCount = counterMap.get("DCCASEINDIV_INSERT");
		int caseindvDummyUpdCount = counterMap.get("DCCASEINDIV_UPDATE");
		int totalCount = caseIndvInsertCount + caseindvDummyUpdCount;
		if(totalCount == numOfPersons)
			insertUpdateFlag = true;
		else
			insertUpdateFailedList.add("DcCaseIndividual");
	
		return insertUpdateFlag;

	}
	

}
