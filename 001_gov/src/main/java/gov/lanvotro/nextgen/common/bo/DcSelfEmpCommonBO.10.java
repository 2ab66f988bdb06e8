package gov.lanvotro.nextgen.common.bo;

import com.ixbevia.ie.incomeaverage.vos.Case;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcForm1040NonAcaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomAndBoardCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcForm1040NonAcaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomAndBoardCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFormCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.ILogRulesInvoker;
import gov.lanvotro.nextgen.common.util.IncomeAverageObjectTransformation;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DcSelfEmpCommonBO extends AbstractBO{
	
	//Key is month/year, value holds the summed share of business income and share of business ownership
	public static HashMap<String, ArrayList<Double>> dateHash = new HashMap<String, ArrayList<Double>>();
	
	public void insertForm1040Details(Map request, DcSelfEmpFormCargo formCargo, Map storedObject, String user){
		DcSelfEmpFormCargo cargo = new DcSelfEmpFormCargo();
		cargo.setIndvId(formCargo.getIndvId());
		cargo.setBussIncomeAmt(formCargo.getBussIncomeAmt());
		cargo.setBussLossAmt(formCargo.getBussLossAmt());
		cargo.setCapGainAmt(formCargo.getCapGainAmt());
		cargo.setCapLossAmt(formCargo.getCapLossAmt());
		cargo.setDiscoveryDt(formCargo.getDiscoveryDt());
		cargo.setEffBeginDt(formCargo.getEffBeginDt());
		cargo.setEffEndDt(formCargo.getEffEndDt());
		cargo.setFarmIncAmt(formCargo.getFarmIncAmt());
		cargo.setFarmLossAmt(formCargo.getFarmLossAmt());
		cargo.setOthrGainAmt(formCargo.getOthrGainAmt());
		cargo.setOthrIncGain(formCargo.getOthrIncGain());
		cargo.setOthrIncLoss(formCargo.getOthrIncLoss());
		cargo.setOthrIncTyp(formCargo.getOthrIncTyp());
		cargo.setOthrLossAmt(formCargo.getOthrLossAmt());
		cargo.setRealEstateAmt(formCargo.getRealEstateAmt());
		cargo.setReportDt(formCargo.getReportDt());
		cargo.setVerfReceivedDt(formCargo.getVerfReceivedDt());
		cargo.setLineItem(formCargo.getLineItem());
		cargo.setRealEstateLoss(formCargo.getRealEstateLoss());
		cargo.setMonthsOfBuss(formCargo.getMonthsOfBuss());
		
		// Stored under the same key that loadFormRecords uses for the loaded record.
		storedObject.put("FORM1040_CARGO", formCargo);
		request.put("STORED_OBJECT", storedObject);
		
	 }
	
	private Map loadFormRecords(Map returnObject, DcSelfEmpIncomeCargo incomeCargo) throws Exception{
		DcSelfEmpFormCollection formColl = new DcSelfEmpFormCollection();
		DcSelfEmpFormCargo formCargo = new DcSelfEmpFormCargo();
		formCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		formCargo.setIndvId(incomeCargo.getIndvId());
		formColl.setCargo(formCargo);
		DcSelfEmpFormCargo[] formArray;
			// A void record ('Y') must be read with the void query. Only the first row found is
			// used. With no rows, the map is returned unchanged.
			if(incomeCargo.getVoidSw()=='Y'){
				formArray = (DcSelfEmpFormCargo[])formColl.select("findByIndvIdSeqNumVoid");
			}else{
				formArray = (DcSelfEmpFormCargo[])formColl.select("findByIndvIdSeqNum");
			}
		if(formArray.length>0){
			returnObject.put("FORM1040_CARGO", formArray[0]);
		}
		return returnObject;
	}



	
	
	//Process Averaging for the Form 1040 records
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingForForm1040(long caseNumber, DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpFormCargo formCargo) throws Exception{

		log(7, "Called To Process Average for Form 1040 Records!!");
		Case theCase;
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		boolean isTANF=false, isSNAP=false, isMA=false, isOnlyEAorRSS = false;
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			// True only when the case has exactly one program and that program is EA or RSS.
			if(caseProgramCargos.length == 1 && ( "EA".equals(dcCaseProgramCargo.getProgCd())  || "RSS".equals(dcCaseProgramCargo.getProgCd()) )){
				isOnlyEAorRSS=true;
			}
			if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF=true;
			}
			if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP=true;
			}
			if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA=true;
			}
			// Here CD counts as both SNAP and TANF. The Non-ACA method treats it as its own
			// program.
			if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP=true;
				isTANF=true;
			}
		}
		log(7, "Is Case TANF : " + isTANF + " SNAP: " + isSNAP + " MA: " + isMA);
		log (7, "Is Case Only EA : " + isOnlyEAorRSS);
		// Averaging runs only for a qualifying program. Otherwise the method returns null.
		if(!(isOnlyEAorRSS) && (isSNAP || isTANF || isMA)){
		 theCase = IncomeAverageObjectTransformation.transform1040FormToXOMObject(selfIncomeCargo, formCargo, caseNumber);
		log(7, "Created Case Object, now Invoking Rules !!");
		// Rules run before the old budget rows are deleted, so a rules failure leaves the existing
		// budget in place.
		theCase = (Case)ILogRulesInvoker.executeRules(theCase, "executeIncomeAveragingRules");
		//Now delete the existing budget records
		
		if(null != selfIncomeCargo.getFinalPayRsnCd() && !"".equals(selfIncomeCargo.getFinalPayRsnCd())){
			deleteExistingBudgetRecordsFor1040(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum(), selfIncomeCargo);
		}else {	
			deleteExistingBudgetRecordsFor1040(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum(), selfIncomeCargo);
		}
			
		//Convert the Case Response Object to the Budget Object
		budgetCollection = IncomeAverageObjectTransformation.transformXOMObjectToSelfEmpIncomeBudgetObject(theCase, caseNumber, selfIncomeCargo);
		// Runs after the new budget is built and uses the form's begin date.
		updateHistoricalBudgetRecordsForSelfEmployment(selfIncomeCargo, formCargo.getEffBeginDt(),budgetCollection);
		}
		return budgetCollection;
	}

	//Process Averaging for the Form 1040 NON-ACA records
	public DcSelfEmpIncomeBudgetCollection processIncomeAveraging1040NonAca(long caseNum, DcSelfEmpIncomeCargo selfIncomeCargo,
			DcForm1040NonAcaCargo dcForm1040NonAcaCargo,DcRoomAndBoardCargo dcRoomAndBoardCargo) throws Exception{

		log(7, "Called To Process Average for Form 1040 Records!!");
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		boolean isTANF=false, isSNAP=false, isMA=false,isLIHEAP=false,isCCAP=false, isOnlyEAorRSS = false;
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			// True only when the case has exactly one program and that program is EA or RSS.
			if(caseProgramCargos.length == 1 && ( "EA".equals(dcCaseProgramCargo.getProgCd())  || "RSS".equals(dcCaseProgramCargo.getProgCd()) )){
				isOnlyEAorRSS=true;
			}
			if ("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF=true;
			}
			if ("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP=true;
			}
			if ("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA=true;
			}
			if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isCCAP=true;
			}
			if ("LI".equals(dcCaseProgramCargo.getProgCd())) {
				isLIHEAP=true;
			}
		}
		log(7, "Is Case TANF : " + isTANF + " SNAP: " + isSNAP + " MA: " + isMA);
		log (7, "Is Case Only EA : " + isOnlyEAorRSS);
		// LIHEAP and CCAP also qualify here. The method returns null when no program qualifies.
		if(!(isOnlyEAorRSS) && (isSNAP || isTANF || isMA || isLIHEAP || isCCAP)){
		//Now delete the existing budget records
	
		if(null != selfIncomeCargo.getFinalPayRsnCd() && !"".equals(selfIncomeCargo.getFinalPayRsnCd())){
			deleteExistingBudgetRecordsFor1040(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum(), selfIncomeCargo);
		}else {	
			deleteExistingBudgetRecordsFor1040(selfIncomeCargo.getIndvId(), selfIncomeCargo.getSelfEmpSeqNum(), selfIncomeCargo);
		}
		// Old budget rows are deleted before the new ones are calculated.
		budgetCollection = IncomeAverageObjectTransformation.calculateSelfEmploymentNonACAIncome(selfIncomeCargo, dcForm1040NonAcaCargo, dcRoomAndBoardCargo, caseNum);
		}
		return budgetCollection;
	}
	
	
	
	public static void checkSumofIncome(DcIncomeJointOwnershipCollection jointColl,
			Map request) throws Exception{
		 dateHash   = new HashMap<String, ArrayList<Double>>();
		 ArrayList<DcIncomeJointOwnershipCargo> dateWithoutEndDate = new ArrayList<DcIncomeJointOwnershipCargo>();
		 Date maxEndDate = null; 
		 Date currentDate = new Date();
		 Double shareBussIncome=new Double(0.0);
		 Double shareBussOwnership=new Double(0.0);
	for (DcIncomeJointOwnershipCargo obj : jointColl.getResults()) {
		//Each month between start and end date goes into the HashMap with key month/year and 
		//value as a list of Share of Business Income and Share of Business Ownership
		 shareBussIncome = obj.getShareOfBusIncome();
		 shareBussOwnership = obj.getShareOfBusOwnership();
		
		
		//Only the Month and Year parts are used
		int startMonth = obj.getEffBeginDt().getMonth() + 1;
		int startYear=(obj.getEffBeginDt().getYear()) + 1900;
		int endMonth,endYear;
		
		//End date can be null
		if(obj.getEffEndDt() != null)
		{
			 endMonth = obj.getEffEndDt().getMonth() + 1;
			 endYear =(obj.getEffEndDt().getYear()) + 1900;
			//Track the latest end date encountered so far
					if(maxEndDate == null || obj.getEffEndDt().after(maxEndDate)){
						maxEndDate = obj.getEffEndDt();
					}
					
		}else{
			// Zero marks a missing end date. Real months run from 1 to 12, so it never matches a
			// real date.
			endMonth = 0;
			endYear = 0;
		}
		//Records without an end date are handled after the loop, up to the latest end date if it is in the future, otherwise up to the current day
		if(endMonth == 0 || endYear == 0){
			dateWithoutEndDate.add(obj);
			
		}else{
		//HashMap will be filled inside below Method	
		differenceInDates(startMonth,startYear,endMonth,endYear,shareBussIncome,shareBussOwnership);
		}
		
		
		
		
		}//For ends Here
	
	// Open-ended records are handled only after the loop, because maxEndDate must first include
	// every dated record. For example, if today is 5/2024 and the latest end date is 9/2024, each
	// open-ended record is filled through 9/2024.
	if(!dateWithoutEndDate.isEmpty()){
		for(DcIncomeJointOwnershipCargo objTemp : dateWithoutEndDate){
			 int startMonth = objTemp.getEffBeginDt().getMonth() + 1;
			 int startYear=(objTemp.getEffBeginDt().getYear()) + 1900;
			 shareBussIncome = objTemp.getShareOfBusIncome();
			 shareBussOwnership = objTemp.getShareOfBusOwnership();
			if(maxEndDate != null && maxEndDate.after(currentDate)){
				 int endMonth = maxEndDate.getMonth() + 1;
				 int endYear =(maxEndDate.getYear()) + 1900;
				 differenceInDates(startMonth,startYear,endMonth,endYear,shareBussIncome,shareBussOwnership);
			}else {
				 int endMonth = currentDate.getMonth() + 1;
				 int endYear =(currentDate.getYear()) + 1900;
				 differenceInDates(startMonth,startYear,endMonth,endYear,shareBussIncome,shareBussOwnership);
				}
		}
	}
		//Check the sum of Share of Business Income and Share of Business Ownership for every month in the HashMap
		checkForSum(request);
		
}


public static void differenceInDates(int startMonth,
		int startYear, int endMonth, int endYear,Double shareBussIncome,Double shareBussOwnership) {
		if(startYear == endYear){
			
				// The do-while always adds the start month. If the start month is past the end
				// month in the same year, only the start month is added. If the start year is
				// after the end year, neither branch runs and nothing is added.
				do {
					//Every month from start to end is added, keyed as month/year
				 String temp = startMonth+"/"+startYear;
				 putInHashmap(temp,shareBussIncome,shareBussOwnership);
				}while(++startMonth <= endMonth);
	}else if(startYear < endYear){	
			// Walks month by month and wraps after 12. For example, 11/2023 to 2/2024 adds
			// 11/2023, 12/2023, 1/2024 and 2/2024, then stops at 3/2024.
			do {
				String temp = startMonth+"/"+startYear;
				putInHashmap(temp,shareBussIncome,shareBussOwnership);
				//After month 12, wrap to month 1 of the next year
					if(startMonth == 12){
						startYear++;
						startMonth = 1;
					}else{
						startMonth++;
					}
				}while((startYear != endYear || startMonth <= endMonth) && startYear <= endYear);
		
	}
	
	
}
//Adds the shares to the running totals for the given month/year key
public static void  putInHashmap(String temp, Double shareBussIncome,
		Double shareBussOwnership) {
	
	ArrayList<Double> hashValue  = new ArrayList<Double>();
	ArrayList<Double> tempVal  = new ArrayList<Double>();
	
	// The stored list is changed in place, so totals add up across every record covering the same
	// month.
	if(dateHash.containsKey(temp)){
		hashValue=dateHash.get(temp);
		hashValue.set(0,hashValue.get(0)+shareBussIncome);
		hashValue.set(1,hashValue.get(1)+shareBussOwnership);
		
	}
	else
	{
		tempVal.add(shareBussIncome);
		tempVal.add(shareBussOwnership);
		dateHash.put(temp, tempVal);
	}
	
}

//Checks the monthly sums against 100: below 100 gives a warning, above 100 an error.
public static void checkForSum(Map request) throws Exception{
	// A warning run sets this flag to "True" and throws. The next call with the flag set skips the
	// below-100 warnings so the user can continue. A clean run resets it to "".
	String percWarningFlag = (String)request.get("incomeWarningFlag");
	//if the warning flag is already set, the below-100 warnings are not raised again.
	
	ArrayList errorList = new ArrayList();
	ArrayList places = new ArrayList();
	Double sharePerc = new Double(0.0);
	Double shareIncPer = new Double(0.0);
	
	for ( String key : dateHash.keySet() ) {
		
		ArrayList<Double> value = dateHash.get(key); 
		// The value at index 0 is the income share and index 1 is the ownership share. Go by the
		// index, not the variable names.
		sharePerc = value.get(0);
		shareIncPer = value.get(1);
		// A total of 0 gets no warning. Each code is added only once, however many months fall
		// short.
		if(( sharePerc < 100.00 && sharePerc != 0.00) && (percWarningFlag == null || percWarningFlag.equals(""))){
			if(!(errorList.contains("DC005"))){
				errorList.add("DC005");
			}
		}
		if((shareIncPer < 100.00 && shareIncPer != 0.00) && (percWarningFlag == null || percWarningFlag.equals(""))){
			if(!(errorList.contains("DC023"))){
				errorList.add("DC023");
			}
			
		}
		// Totals over 100 are errors and are checked whatever the flag says. The first such month
		// stops the loop. HashMap order is unspecified, so which month is reported can vary. Any
		// warning codes gathered so far go into the same exception.
		if (sharePerc > 100.00 && shareIncPer > 100.00){
       	 places.add("Joint owner percentage share of Busines Income and Joint owner percentage share of Busines Ownership");
       	 errorList.add("90023");
    		throw new GenericValidationException(errorList, places);
       }
		else if(shareIncPer > 100.00){
       	 places.add("Joint owner percentage share of Busines Ownership");
       	 errorList.add("90023");
    		throw new GenericValidationException(errorList, places);
       }
		else if(sharePerc > 100.00){
       	 places.add("Joint owner percentage share of Busines Income");
       	 errorList.add("90023");
    		throw new GenericValidationException(errorList, places);
       }
		
	}
	
	// Reached only when no month is over 100.
	if(errorList != null && !errorList.isEmpty()){
		request.put("incomeWarningFlag","True");
		
		throw new GenericValidationException(errorList, places);
		
	}
	request.put("incomeWarningFlag","");
	
}

/**
	 * Check if the begin date has changed
	 * @return boolean
	 * @throws Exception
	 */
	public boolean startDateChanged(DcSelfEmpIncomeCargo incomeCargo) throws Exception{
		boolean result = false;
		DcSelfEmpIncomeCargo[] cargoArray = beginDateChanged(incomeCargo);
		// Returns false when there is no earlier record or its begin date is null.
		if(cargoArray!=null && cargoArray.length>0 && cargoArray[0].getEffBeginDt()!=null){
			DcCommonBO commonBO = new DcCommonBO();
			result = commonBO.beginDateChanged(incomeCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
		}
		return result;
	}
	 /**
	 * This method is to insert the details of form 1040 - NonAca
	 * @param request
	 * @param formCargo
	 * @param storedObject
	 * @param user
	 */
	public void insertForm1040NonAca(Map request, DcForm1040NonAcaCargo formCargo, Map storedObject, String user){
		DcForm1040NonAcaCargo cargo = new DcForm1040NonAcaCargo();
		cargo.setIndvId(formCargo.getIndvId());
		cargo.setGrossIncomeF(formCargo.getGrossIncomeF());
		cargo.setCapitalGainlossFi(formCargo.getCapitalGainlossFi());
		cargo.setAnnualNetincFi(formCargo.getAnnualNetincFi());
		cargo.setBusincSubTyp(formCargo.getBusincSubTyp());
		cargo.setGrossIncomeBid(formCargo.getGrossIncomeBid());
		cargo.setCapitalGainlossBid(formCargo.getCapitalGainlossBid());
		cargo.setAnnualNetincBid(formCargo.getAnnualNetincBid()); 
		cargo.setGrossIncomeBir(formCargo.getGrossIncomeBir());
		cargo.setGoodsCostBir(formCargo.getGoodsCostBir());
		cargo.setCapitalGainlossBir(formCargo.getCapitalGainlossBir());
		cargo.setAnnualNetincBir(formCargo.getAnnualNetincBir()); 
		cargo.setGrossIncomeS(formCargo.getGrossIncomeS());
		cargo.setEffBeginDt(formCargo.getEffBeginDt());
		cargo.setEffEndDt(formCargo.getEffEndDt());
		cargo.setDiscoveryDt(formCargo.getDiscoveryDt());
		cargo.setReportDt(formCargo.getReportDt());
		cargo.setCapitalGainlossS(formCargo.getCapitalGainlossS());
		cargo.setAnnualNetincS(formCargo.getAnnualNetincS());
		cargo.setMonthsOfOperation(formCargo.getMonthsOfOperation());
		cargo.setNoOfIndividuals(formCargo.getNoOfIndividuals());
		// Stored under the same key that loadNonAcaRecords uses.
		storedObject.put("FORM1040_CARGO_NONACA", formCargo);
		request.put("STORED_OBJECT", storedObject);
		
	 }
	private Map loadNonAcaRecords(Map returnObject, DcSelfEmpIncomeCargo incomeCargo) throws Exception{
		DcForm1040NonAcaCollection formColl = new DcForm1040NonAcaCollection();
		DcForm1040NonAcaCargo formCargo = new DcForm1040NonAcaCargo();
		DcRoomAndBoardCargo formCargo1 = new DcRoomAndBoardCargo();
		DcRoomAndBoardCollection formColl1 = new DcRoomAndBoardCollection();
		DcRoomAndBoardCollection formColl2 = new DcRoomAndBoardCollection();
		formCargo.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		formCargo.setIndvId(incomeCargo.getIndvId());
		formColl.setCargo(formCargo);
		formCargo1.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
		formCargo1.setIndvId(incomeCargo.getIndvId());
		formColl1.setCargo(formCargo1);
		DcForm1040NonAcaCargo[] formArray;
		DcRoomAndBoardCargo[] formArray1;
			// Both queries use the void variant together, so the form and the room-and-board rows
			// match.
			if(incomeCargo.getVoidSw()=='Y'){
				formArray = (DcForm1040NonAcaCargo[])formColl.select("findByIndvIdSeqNumVoid");
				formArray1=(DcRoomAndBoardCargo[])formColl1.select("findByIndvIdSeqNumVoid");
			}else{
				formArray = (DcForm1040NonAcaCargo[])formColl.select("findByIndvIdSeqNum");
				formArray1 = (DcRoomAndBoardCargo[])formColl1.select("findByIndvIdSeqNum");
			}
		if(formArray.length>0){
			returnObject.put("FORM1040_CARGO_NONACA", formArray[0]);
		}
		//Room and board records go into a collection
		if(formArray1.length>0){
			for (int i=0; i<formArray1.length;i++){
				formColl2.add(formArray1[i]);
			}
			
			returnObject.put("SELF_EMP_ROOM_BOARD", formColl2);
		}
		return returnObject;
	}

}
