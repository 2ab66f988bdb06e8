package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.bo.BvComputeDiscrepancy;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.INConstants;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.ws.InSndDlyUPARequestBalance;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.ws.InUpaResponseCustomObject;
import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.ws.InUpaResponseReturnObject;

public class EgDataUnloader {

    private EgDataHandler dataHandler 		= null;
    private static String isUPAReductionEnabled 		  = null;


	
	
	/**
	 * Creates the alert task for the individual unless one is already open for the case. The
	 * placeholders are the full name, then the individual id. Any failure is logged and rethrown
	 * as a plain Exception with a fixed message.
	 */
	public  void generateTask(long caseNum, String alertID, EdIndvEligibilityCargo edIndvEligCargoforTask) throws Exception
	{
		try {
		ArrayList placeValue = new ArrayList();			      
		TmITasks taskManager = TmTaskManager.getInstance();
		HashMap hshParams = new HashMap();
		TmTaskStatusCargo taskStatusCargo=new TmTaskStatusCargo();
		taskStatusCargo.setTaskId(alertID);
		taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
		DcIndvCargo dcIndvCargo=null;
		TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
		// only create the task when no open one exists for this case
		if(taskStatusCargos == null || taskStatusCargos.length == 0)
		{
		hshParams.put("CaseAppNumber",caseNum);
		hshParams.put("TaskId", alertID);
		dcIndvCargo=(DcIndvCargo)dataHandler.getUnloaderArry().getDcIndv(edIndvEligCargoforTask.getIndvId());
		// The middle name and its trailing space are added only when present.
		StringBuffer fullName = new StringBuffer();
		fullName.append(dcIndvCargo.getFirstName());
		fullName.append(" ");
		if(dcIndvCargo.getMidName() != null)
		{
		   fullName.append(dcIndvCargo.getMidName());
		   fullName.append(" ");
		}
		fullName.append(dcIndvCargo.getLastName());
		placeValue.add(fullName);
		placeValue.add(Long.valueOf(edIndvEligCargoforTask.getIndvId()));
		hshParams.put("PlaceHolders",placeValue);		      
		taskManager.createTasks(hshParams);
		}
		
		}catch(Exception e)
		{
			EDBCLogger.log("edbc", 6, " generateTask");
			throw new Exception("Failed In Genarting Task");
		}
	}
	
/**
 * tsPaymentDates must hold the begin date at index 0 and the end date at index 1. The amounts come
 * from whichever of the underpayment or overpayment filing units is the only one set.
 */
private void unloadLIHEAPDetails(Case caseObj, Timestamp[]  tsPaymentDates,EdEligibilityCargo e,long caseNum) throws ApplicationException,FrameworkException,EDBCException{
	
	FilingUnit temFilUnit = new FilingUnit();
	
	if(caseObj.getUnderpaymentFU() != null && caseObj.getOverPaymentFU() == null)
	{
		temFilUnit = caseObj.getUnderpaymentFU();
		e.setSupplementAdviceSw('Y');
		
	}else if (caseObj.getUnderpaymentFU() == null && caseObj.getOverPaymentFU() != null)
	{
		temFilUnit = caseObj.getOverPaymentFU();
		e.setRecoupmentAdviceSw('Y');
	}
	
		// A prior payment in the first payment month takes the action code from the chosen filing
		// unit and uses its net amount. Otherwise the first filing unit's action code is used, and
		// the gross benefit fills all three amounts.
		if (readLIHEAPDetailsForEDBCCd(caseNum, tsPaymentDates[0], tsPaymentDates[1])){ 
			e.setEdbcActionCd(String.valueOf(temFilUnit.getEdbcActionCode().getValue()));
			e.setPaymentBegDt((Timestamp)tsPaymentDates[0]);
			e.setPaymentEndDt((Timestamp)tsPaymentDates[1]);
			e.setBenefitAmt(temFilUnit.getBenefitAmount());
			e.setNetBenefitAmt(temFilUnit.getNetBenefitAmount());
			e.setSupplementAmt(temFilUnit.getNetBenefitAmount());
		} else{
			e.setEdbcActionCd(String.valueOf(((FilingUnit)caseObj.getFilingUnitList().get(0)).getEdbcActionCode().getValue()));
			e.setNetBenefitAmt(temFilUnit.getBenefitAmount());
			e.setBenefitAmt(temFilUnit.getBenefitAmount());
			e.setSupplementAmt(temFilUnit.getBenefitAmount());;
		}
	e.setCurrentEligInd('P');
	e.setActivityType(temFilUnit.getActivityType().toString());
	e.setAdverseActionAllowedSw('N');
	e.setBenefitStatus(temFilUnit.getBenefitStatusCode().toString());
	e.setCgEligRsltCd(temFilUnit.getEligibilityResultCode().toString());
	e.setCgStatusCd(temFilUnit.getEligibilityStatusCode().toString());
}


/**
 * Same open-task check as generateTask. The case number is the only placeholder, and the given due
 * date is passed through.
 */
public void generateTaskDueDate(long caseNum, String alertID, Timestamp date) throws Exception
{
	try {
	ArrayList placeValue = new ArrayList();			      
	TmITasks taskManager = TmTaskManager.getInstance();
	HashMap hshParams = new HashMap();
	TmTaskStatusCargo taskStatusCargo=new TmTaskStatusCargo();
	taskStatusCargo.setTaskId(alertID);
	taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
	TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
	
	if(taskStatusCargos == null || taskStatusCargos.length == 0)
	{
		hshParams.put("CaseAppNumber",caseNum);
		hshParams.put("TaskId", alertID);
		hshParams.put("DueDate",date);
	
		placeValue.add(Long.valueOf(caseNum));
		hshParams.put("PlaceHolders",placeValue);		      
		taskManager.createTasks(hshParams);
	}
		
	}catch(Exception e)
	{
		EDBCLogger.log("edbc", 6, " generateTask");
		throw new Exception("Failed In Genarting Task");
	}
}
	
	
/**
 * Returns true when any warrant payment or LIHEAP detail row for the case begins in the same month
 * as sMinMonth. Warrant payments are checked first. Returns false when no row matches or none
 * exist.
 */
public boolean readLIHEAPDetailsForEDBCCd(long caseNum, Timestamp sMinMonth, Timestamp sMaxMonth) throws ApplicationException,FrameworkException, EDBCException{

	    BiLiheapDetailCargo[] liheapCargo = null;
	    BiLiheapDetailCollection liheapCol = new BiLiheapDetailCollection();
	    BiLiheapDetailCargo lihCargo = new BiLiheapDetailCargo(); 
        lihCargo.setCaseNum(caseNum);
        liheapCol.add(lihCargo);
       

	    BiWarrantPaymentDetailCargo[] warrantPaymentCargo = null;
	    BiWarrantPaymentDetailCollection warrantPaymentCol = new BiWarrantPaymentDetailCollection();
	    Object [] objLst = new Object[1];
        objLst[0] = new Long(caseNum);
        
       
        
	    liheapCargo = (BiLiheapDetailCargo[]) liheapCol.select("findbyCaseNum");
	    
	    warrantPaymentCargo = (BiWarrantPaymentDetailCargo[]) warrantPaymentCol.select("findByCaseNumber", objLst);
	    
	    // a payment already issued for the first payment month counts as a match
	    if(warrantPaymentCargo != null)
	    {
	    	for (BiWarrantPaymentDetailCargo cargo : warrantPaymentCargo) {
	    		if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(sMinMonth, cargo.getPaymentBeginDt())))
	    			return true;
			}
	    }
		if(liheapCargo != null)
		{
			
			for (BiLiheapDetailCargo cargo : liheapCargo) {
		    		if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(sMinMonth, cargo.getPaymentBeginDt())))
		    			return true;
				}
			
			return false;
		} else{
			return false;
		}
}


	
	/**
	 * Non-DV TANF types give back a counted month when the case is suspended, eligible with a zero
	 * benefit, or has result FL. DV uses the diversion rule. A null TANF type changes no counters.
	 */
	public void decrementTimeClkCounter(EdEligibilityCargo edEligibilityCargo,EdIndvEligibilityCargo edIndvElig, FilingUnit filingUnit, FilingUnitPerson ePerson){
		if(null !=  filingUnit.getTanfType() && !"DV".equalsIgnoreCase(filingUnit.getTanfType().toString())){
			if(edEligibilityCargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.SUSPENDED.getValue())))
			{
				this.resetCounterForNonCountMnth(ePerson);
			}
			else if(edEligibilityCargo.getEdbcActionCd().equals(String.valueOf(EnumTypes.EnumEDBCActionCode.ELIGIBLE.getValue())))
			{
				if(0.0 == edEligibilityCargo.getBenefitAmt()) this.resetCounterForNonCountMnth(ePerson);
			}
			else if("FL".equalsIgnoreCase(edEligibilityCargo.getCgEligRsltCd()))
			{
				this.resetCounterForNonCountMnth(ePerson);
			}
		}
		else if(null != filingUnit.getTanfType() && "DV".equalsIgnoreCase(filingUnit.getTanfType().toString()))
		{
			this.resetCounterForDiversionMnth(filingUnit,ePerson);
		}
		// This runs after the counter step because the diversion rule may reset the reason to
		// NULL, and then nothing is copied.
		if(!(EnumTypes.EnumTanfTimeClockExpReasonCD.NULL.equals(ePerson.getTanfTimeClkExpRsnCd())))
		{
			edIndvElig.setTlExtendHardshipRsnCd(ePerson.getTanfTimeClkExpRsnCd().toString());
		}
	}
	
	/**
	 * Acts only when the person's total-count switch is set. Each counter is floored at 0, so 3
	 * becomes 2 and 0 stays 0.
	 */
	public void resetCounterForNonCountMnth(FilingUnitPerson ePerson) {
		Person per = ePerson.getPerson();
		if(per.isSetSwToIndicTotCntInc())
		{
			if(0L < per.getStateClockCounter())
				per.setStateClockCounter(per.getStateClockCounter() - 1L);
			
			if(0L < per.getCountOfCurrentMonth())
				per.setCountOfCurrentMonth(per.getCountOfCurrentMonth() - 1L);
		}
	}
	
	/**
	 * With no expiry reason, the month is given back while fewer than 60 months are used. At 60 or
	 * more, it is given back only if the determination month is not later than the person's
	 * 60-month limit. An existing reason is cleared instead, leaving the counters unchanged.
	 */
	public void resetCounterForDiversionMnth(FilingUnit fu, FilingUnitPerson edgIndividual){
		Person per = edgIndividual.getPerson();
		
		if(edgIndividual.getTanfTimeClkExpRsnCd().equals(EnumTypes.EnumTanfTimeClockExpReasonCD.NULL)){
			if(60L > per.getTotalMonthsUsed()){
				resetCounterForNonCountMnth(edgIndividual);
			}
			else{
				if(DateUtilities.compareInMonthsGreaterThan(fu.getEligibilityDeterminationMonth(), 
						per.getIndivState60MonthTimeLimit()).equals(EnumTypes.EnumYesNo.N)){
					resetCounterForNonCountMnth(edgIndividual);
				}
			}
		}
		else
		{
			edgIndividual.setTanfTimeClkExpRsnCd(EnumTypes.EnumTanfTimeClockExpReasonCD.NULL);
		}
	}
	/**
	 * These switches are only ever set to 'Y' here and are never cleared.
	 */
	public void unloadDataFrTmClkToBeUsedInAuth(Person person,EdIndvEligibilityCargo edIndvElig){
		if(person.isTimeClkDataForMnthToBeUpdated())
		{
			edIndvElig.setForfeitSw('Y');
		}
		if(person.isTmClkFrMnthToBeIncrmntd())
		{
			edIndvElig.setTmaTp29EligibleSw('Y');
		}
		if(person.isTanfExtendedRcrdToBeUpdated())
		{
			edIndvElig.setTprSw('Y');
		}
		if(person.isSetSwToUpdateOrDeleteTmClkRcrd())
		{
			edIndvElig.setCarryOverCePeriodSw('Y');
		}
		if(person.isSwToDeleteExmptRcrd())
		{
			edIndvElig.setReviewSuccessSw('Y');
		}
		
	}
	/**
	 * 'YS' is set only for indicator C members who pass PersonTANFInAUAdultHOH and
	 * checkTmClkValidationsFrIndv and have no time clock expiry reason.
	 */
	public void setVbleTomarkIndvForTimeClkInAuth(Case caseEntity, EdIndvEligibilityCargo edIndvElig, FilingUnitPerson ePerson){	
		
		if (ePerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) {
			FilingUnit fu = ((FilingUnit) caseEntity.getFilingUnitList().get(0));
			Person person = ePerson.getPerson();
		
		boolean flag = false;
		if(fu != null) {
			flag = fu.PersonTANFInAUAdultHOH(ePerson);
		}
			if(flag && checkTmClkValidationsFrIndv(caseEntity,person)){
				if(EnumTypes.EnumTanfTimeClockExpReasonCD.NULL.equals(ePerson.getTanfTimeClkExpRsnCd())){
					edIndvElig.setPraRequiredCd("YS");
				}
			}
		}
	}
	
	/**
	 * True for an adult, a minor parent, or someone pregnant in the case's determination month.
	 */
	public boolean checkTmClkValidationsFrIndv(Case caseEntity, Person person){
		if((person.isAdult() || person.isMinorParent() || person.isPregnant(caseEntity.getEligibilityDeterminationMonth()))){
			return true;
		}
		return false;
	}
	
	/**
	 * Caps the first eligibility cargo's overpayment using the UPA reduction for its payment begin
	 * month. The answer map carries the cached service response between calls that share it.
	 */
	public BvRecoupmentVO calcUPAReductionOverpayment(EligDetail aEligDetails, Case caseEntity, BvRecoupmentVO bvRecoupmentVO, BvComputeDiscrepancy bvComputeDiscrepancyRecoup, Map<String, Object> answer, EgDataReader egDataReader, String programCd) throws GenericRunTimeException,GenericValidationException,ApplicationException, FrameworkException, RecoveryException
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyyMM");
		double upaReductionAmount = 0.0;
				
		FilingUnit vFilingUnit = (FilingUnit) caseEntity.getFilingUnitList().get(0);
	
		List messageCode=new ArrayList();
		messageCode.add("ED430");
		Map<String,InUpaResponseCustomObject> upaResponseMap = null;
		InUpaResponseReturnObject returnObjectUPA = null;
		// the UPA response is fetched once and cached in the answer map under "UPACHECK"
		if(!answer.containsKey("UPACHECK")){
		
			InSndDlyUPARequestBalance upaRequestBalance =  new InSndDlyUPARequestBalance();
			Date maxMonth = caseEntity.getPgMaxMnth();
			Date minMonth = caseEntity.getMinProgramDate();
			
			EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = egDataReader.getLastAuthEdCaseRecertData(programCd);
			
			FilingUnit filingUnitTF = null;
			for(FilingUnit filingUnit : caseEntity.getFilingUnitList())
			{
				if(filingUnit.getProgram().toString().equals(programCd))
				{
					filingUnitTF = filingUnit;
					break;
				}
			}
			
			// For activity types other than MR and PR, the first last-authorized recert row's
			// semi-annual review date replaces the program max month as the upper end of the
			// range. This only happens when such a row exists.
			if(!(filingUnitTF.getActivityType().equals(EnumTypes.EnumCaseMode.MR) || filingUnitTF.getActivityType().equals(EnumTypes.EnumCaseMode.PR)) && edCaseRecertDatesCargos.length >0){
				maxMonth = edCaseRecertDatesCargos[0].getSemiAnnualReviewDt();
			}
			String maxMnthUpa = dateFormat.format(maxMonth);
			String minMnthUpa = dateFormat.format(minMonth);
			try{
			if(aEligDetails.getEdEligibilityCargo()[0]!=null){
				 returnObjectUPA = upaRequestBalance.getUpaReductionAmount(aEligDetails.getEdEligibilityCargo()[0].getCaseNum(), minMnthUpa, maxMnthUpa);
				 System.out.println("Temporarily printing values of returnObjectUPA" + returnObjectUPA);
					// Status "0" or "0000" is success. A null response, a null status or any other
					// status raises ED430.
					if(returnObjectUPA==null || returnObjectUPA.getStatusCode() ==null
							|| !("0".equalsIgnoreCase(returnObjectUPA.getStatusCode()) || "0000".equalsIgnoreCase(returnObjectUPA.getStatusCode())))
					{
						throw new GenericValidationException(messageCode,new ArrayList());
					}
					// Only a non-empty map is cached. After an empty response, no "UPACHECK" entry
					// exists, so the service is called again on the next run with the same answer
					// map.
					if(returnObjectUPA.getReturnMap()!=null && !returnObjectUPA.getReturnMap().isEmpty()){
						upaResponseMap = returnObjectUPA.getReturnMap();
						answer.put("UPACHECK", upaResponseMap);
					}
					else
						upaReductionAmount = 0.0;
			  }
			 } catch (Exception tve) {
				throw new GenericValidationException(messageCode,new ArrayList());
			  }
		} else{
			upaResponseMap = (Map<String, InUpaResponseCustomObject>) answer.get("UPACHECK");
		}
		double maxOverpaymentAmount = 0.0;
		double overPaymentAmount = 0.0;
		double prevAuthBenAmt = 0.0;
		double netBenefitAmount = 0.0;
		int statusCode = 0;
		
		if(aEligDetails.getEdEligibilityCargo()[0].getPaymentBegDt() != null && upaResponseMap!=null && upaResponseMap.size()>0 ){
			
			
			// The map is keyed by month in yyyyMM form, the same format as the range sent to the
			// service. The reduction stays 0 when the payment begin month has no entry.
			InUpaResponseCustomObject obj = upaResponseMap.get(dateFormat.format(aEligDetails.getEdEligibilityCargo()[0].getPaymentBegDt()));
			if(obj != null){
				upaReductionAmount = obj.getUpaReductionAmount();
			}
			
			
		}
		
		
		overPaymentAmount = aEligDetails.getEdEligibilityCargo()[0].getOverpaymentAmt();
		prevAuthBenAmt = caseEntity.getPreviousEdbcAuthDoubleValueFor("BENEFIT_AMT");
		
		
		// the overpayment is capped at the previously authorized benefit less the UPA reduction
		if(upaReductionAmount >= prevAuthBenAmt || upaReductionAmount < 0.0)
		{
			// The cap is the previously authorized benefit minus the UPA reduction. For example, a
			// prior benefit of 500 and a reduction of 120 give a cap of 380. An overpayment of 450
			// is then cut to 380, and one of 300 stays 300. A negative reduction, or one at least
			// equal to the prior benefit, makes the cap 0.
			maxOverpaymentAmount = 0.0;
		}
		else
		{
			maxOverpaymentAmount = prevAuthBenAmt - upaReductionAmount;	
		}
		
		if(maxOverpaymentAmount < overPaymentAmount)
		{
			aEligDetails.getEdEligibilityCargo()[0].setOverpaymentAmt(maxOverpaymentAmount);
		}
		else
		{
			
			aEligDetails.getEdEligibilityCargo()[0].setOverpaymentAmt(overPaymentAmount);
		}
	
		// The capped overpayment becomes the net benefit and the setGrantAmtSnap amount.
		netBenefitAmount = aEligDetails.getEdEligibilityCargo()[0].getOverpaymentAmt();
		aEligDetails.getEdEligibilityCargo()[0].setNetBenefitAmt(netBenefitAmount);
		aEligDetails.getEdEligTanfBudgetCargo()[0].setGrantAmtSnap(netBenefitAmount);
		
		
		// The VO keeps the capped recoupment, the uncapped potential overpayment, the reduction
		// and the cap side by side.
		bvRecoupmentVO.setRecoupmentAmount(aEligDetails.getEdEligibilityCargo()[0].getOverpaymentAmt());
		bvRecoupmentVO.setPotentialOverpaymentAmt(overPaymentAmount);
		bvRecoupmentVO.setUpaReduction(upaReductionAmount);
		bvRecoupmentVO.setMaxOverPaymentAmt(maxOverpaymentAmount);
	
	                       
		
	    // A cap of 0 marks the benefit as DE. When adverse action is not allowed, the action also
	    // becomes no issuance change with current eligibility indicator 'V'.
	    if(maxOverpaymentAmount == 0.0){
				
			aEligDetails.getEdEligibilityCargo()[0].setBenefitStatus("DE");
			vFilingUnit.setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode.DE);
			
			if(!vFilingUnit.isAdverseActionAllowedSw()){
				vFilingUnit.setEdbcActionCode(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
				aEligDetails.getEdEligibilityCargo()[0].setEdbcActionCd(String.valueOf(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()));
				aEligDetails.getEdEligibilityCargo()[0].setCurrentEligInd('V');
			}
		}
		
		return bvRecoupmentVO;
	
	}
	/**
	 * Any value other than "true" in any letter case parses to false. The stream is closed even
	 * when loading fails.
	 */
	public boolean isUPAReductionEnabled() throws IOException {

			EDBCLogger.debug("Entering EgdataUnloader #isUPAReductionEnabled");
			InputStream inputReader = null;
			try{
				// the flag is read from the properties file once and then kept in the static field
				if(isUPAReductionEnabled==null){
					Properties newp = new Properties();
					inputReader = INConstants.class.getClassLoader().getResourceAsStream(
							"Application.properties");
					newp.load(inputReader);
					isUPAReductionEnabled = newp.getProperty("IS_UPA_REDUCTION_ENABLED").trim();
				}
			}finally{
				if(inputReader != null)
					inputReader.close();
			}
			EDBCLogger.debug("Exiting EgdataUnloader #isUPAReductionEnabled");
			return Boolean.parseBoolean(isUPAReductionEnabled);
	}	
	
}
