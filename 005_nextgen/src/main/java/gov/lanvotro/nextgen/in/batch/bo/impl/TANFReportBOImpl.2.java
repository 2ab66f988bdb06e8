package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFAdultCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFChildCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTANFFamilyCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfAdultCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfChildCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTanfFamilyCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.in.batch.util.InTanfACFProcessHelper;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Fills family, child and adult report records for the TANF batch report, and groups child and
// adult source records by individual before processing them.
@Named
public class TANFReportBOImpl implements TANFReportBO
{
	// Class variables
	private static final Logger LOGGER = LoggerFactory.getLogger(TANFReportBOImpl.class);
	
	private Timestamp		asOfDate;
	private Timestamp		paymentBeginDate;
	private Timestamp		paymentEndDate;
	/**
	 * '1' and '2' are the codes written for new application, 1 meaning there are new cases.
	 */
	private static char		value1 = '1';
	private static char		value2 = '2';
	private String			jobID;
	/**
	 * These are instance values that every method reads. asOfDate stamps createDt and feeds
	 * element 73. The payment dates bound element 78. jobID is the create user id and keys every
	 * exception record.
	 */
	private NGBatchJobSummaryVo batchJobSummaryVo;

	

	public void populateFamilyInformation(InTANFFamilyCustomCargo familyCustomCargo, InTanfFamilyCargo familyCargo, JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException
	{
	    try
		{
	    	// When either cargo is null nothing is set and no error is recorded.
	    	if (familyCustomCargo != null && familyCargo != null)
	    	{
	    		familyCargo.setCountyFips(familyCustomCargo.getAddrCountyCd());
		    	familyCargo.setReportMonthYear(familyCustomCargo.getReportMonthYear());
		    	familyCargo.setCaseNum(familyCustomCargo.getCaseNum());
				familyCargo.setAddrZip5(familyCustomCargo.getAddrZip5());
				
				// 1 when the case has new cases, otherwise 2
				familyCargo.setNewApplication(familyCustomCargo.getNumNewCases() > 0 ? value1 : value2);
				
				// These are defaults that processChildRecord may later raise: housing to 1 or 2,
				// and MA to 1. The family must be populated before its children, or the child step
				// sees null and leaves these fields alone.
				familyCargo.setRecSubHousing(3);
				familyCargo.setReceivesMa(2);
				familyCargo.setFamilyCrAmt(familyCustomCargo.getLiqRscAmt());
				
				familyCargo.setBenefitAmt(familyCustomCargo.getIssuanceAmt());
				familyCargo.setBenefitMonthsCount((int)familyCustomCargo.gettANFBenefitMonths());
				familyCargo.setTanfChildcareMonthsCount(0);
				familyCargo.setTransportationMonthsCount((int)familyCustomCargo.getTransportIssuedMonths());
				familyCargo.setTransServicesMonthsCount((int)familyCustomCargo.getTransServIssuedMonths());
				familyCargo.setOtherMonthsCount((int)familyCustomCargo.getOtherIssuedMonths());
				// The value is 1 when the adult count from last month is above zero, otherwise 2.
				familyCargo.setTanfFmlyNewChildFmlyInd(familyCustomCargo.getAdultLastMonthWithFamAff1() > 0 ? 1 : 2);
				familyCargo.setCreateUserId(jobID);
				familyCargo.setCreateDt(asOfDate);
				familyCargo.setNumFamilyMembers((int)familyCustomCargo.getTanfFilingUnitSize());
				familyCargo.setSubChildCareAmt(familyCustomCargo.getSubChildCareAmt());

				// This reads the member count set just above, so it must stay after
				// setNumFamilyMembers. Closure reason and date are kept only for status TN or DN,
				// or for a filing unit of zero. Otherwise both are cleared, so values already on
				// the cargo do not carry over.
				if ("TN".equalsIgnoreCase(familyCustomCargo.getProgStatusCd()) || "DN".equalsIgnoreCase(familyCustomCargo.getProgStatusCd()) || familyCargo.getNumFamilyMembers().intValue() == 0)
				{
					familyCargo.setReasonForClosure(familyCustomCargo.getReasonForClosure());
					familyCargo.setClosureDt(familyCustomCargo.getClosureDt());
				}
				else
				{
					familyCargo.setReasonForClosure(null);
					familyCargo.setClosureDt(null);
				}
	    	}
		}
		catch (Exception e)
		{
			String exceptionSummary = "Error in populateFamilyInformation() : " + e.getMessage(); 
			LOGGER.error(exceptionSummary, e);
			batchJobSummaryVo.updateCountMap("Total Number of records with error in FAMILY information");

			/*Recording the batch exception*/
			String strCaseNum = "";
			// A null source cargo is reported with an empty case number.
			if (familyCustomCargo != null)
				strCaseNum = familyCustomCargo.getCaseNum() + "";

			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), getClass().getSimpleName(),
					INUtility.getExceptionCode("IN-TFACF-ONR-13"), INUtility.getExceptionDescription("IN-TFACF-ONR-13"),
					"Record : " + strCaseNum, jobID.replace("-", ""), "BODY", 0,false);
			// The case number is carried by the skip exception so the step can name the failed
			// family.
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, "Total Number of records with error in FAMILY information", null, strCaseNum);
		}
	}
	
	public void populateChildInformation(List<InTANFChildCustomCargo> childCustomCargoList, List<InTanfChildCargo> childCargoList, InTanfFamilyCargo familyCargo, JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException
	{
    	// One child record is built for each distinct individual. The map is a HashMap, so child
    	// records are appended in no fixed order, but the family values that processChildRecord
    	// updates come out the same for any order.
    	Map<String, List<InTANFChildCustomCargo>> uniqueChildCustomCargo = getUniqueChildCustomCargoMap(childCustomCargoList, jobContext, stepContext);
    	if (uniqueChildCustomCargo != null && uniqueChildCustomCargo.size() > 0) 
    	{
    		List<InTANFChildCustomCargo> childCCList = null;
    		for (Map.Entry<String, List<InTANFChildCustomCargo>> entry : uniqueChildCustomCargo.entrySet()) 
    		{
    			childCCList = entry.getValue();
    			if (childCCList != null && childCCList.size() > 0)
    				processChildRecord(childCCList, childCargoList, familyCargo, jobContext, stepContext);
    		}
    	}
	}
	
	public void populateAdultInformation(List<InTANFAdultCustomCargo> adultCustomCargoList, List<InTanfAdultCargo> adultCargoList, InTanfFamilyCargo familyCargo, boolean isIndianLandResident, JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException
	{
    	// The grouping is the same as for children. isIndianLandResident is passed unchanged to
    	// every adult.
    	Map<String, List<InTANFAdultCustomCargo>> uniqueAdultCustomCargo = getUniqueAdultCustomCargoMap(adultCustomCargoList, jobContext, stepContext);
    	if (uniqueAdultCustomCargo != null && uniqueAdultCustomCargo.size() > 0) 
    	{
    		List<InTANFAdultCustomCargo> adultCCList = null;
    		for (Map.Entry<String, List<InTANFAdultCustomCargo>> entry : uniqueAdultCustomCargo.entrySet()) 
    		{
    			adultCCList = entry.getValue();
    			if (adultCCList != null && adultCCList.size() > 0)
    				processAdultRecord(adultCCList, adultCargoList, familyCargo, isIndianLandResident, jobContext, stepContext);
    		}
    	}
	}
	
	/**
	 * Keys are the String form of getIndvId(), and records sharing an id stay in input order
	 * within their list. A failure on any record stops the grouping and throws, so no child of
	 * that family is processed.
	 */
	private Map<String, List<InTANFChildCustomCargo>> getUniqueChildCustomCargoMap(List<InTANFChildCustomCargo> childCustomCargoList, JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException
	{
	    Map<String, List<InTANFChildCustomCargo>> uniqueChildCustomCargo = new HashMap<String, List<InTANFChildCustomCargo>>();
	    if (childCustomCargoList != null && childCustomCargoList.size() > 0)
	    {
	    	String indvId = null;
	    	for (InTANFChildCustomCargo childCustomCargo : childCustomCargoList) 
	    	{
	    		try
	    		{
	    			indvId = String.valueOf(childCustomCargo.getIndvId());
		    		if (uniqueChildCustomCargo.containsKey(indvId))
		    		{
		    			List<InTANFChildCustomCargo> childCCargoList = uniqueChildCustomCargo.get(indvId);
		    			childCCargoList.add(childCustomCargo);
		    			uniqueChildCustomCargo.put(indvId, childCCargoList);
		    		}
		    		else
		    		{
		    			List<InTANFChildCustomCargo> childCCargoList = new ArrayList<>();
		    			childCCargoList.add(childCustomCargo);
		    			uniqueChildCustomCargo.put(indvId, childCCargoList);
		    		}
	    		}
	    		catch (Exception e)
				{
	    			String exceptionSummary = "Error in getUniqueChildCustomCargoMap() : " + e.getMessage(); 
	    			LOGGER.error(exceptionSummary, e);
	    			batchJobSummaryVo.updateCountMap("Total Number of records with error for UNIQUE CHILD");

	    			/*Recording the batch exception*/
	    			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(),
	    					stepContext.getStepExecutionId(), getClass().getSimpleName(),
	    					INUtility.getExceptionCode("IN-TFACF-ONR-2"), INUtility.getExceptionDescription("IN-TFACF-ONR-13"),
	    					"Record : " + indvId, jobID.replace("-", ""), "BODY", 0,false);
	    			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, "Total Number of records with error for UNIQUE CHILD", null, indvId);
				}
	    	}
	    }
	    
	    return uniqueChildCustomCargo;
	}
	
	/**
	 * This groups adults by the String form of indvId in the same way as children. A failure on
	 * any record ends the grouping with a skip exception.
	 */
	private Map<String, List<InTANFAdultCustomCargo>> getUniqueAdultCustomCargoMap(List<InTANFAdultCustomCargo> adultCustomCargoList, JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException
	{
	    Map<String, List<InTANFAdultCustomCargo>> uniqueAdultCustomCargo = new HashMap<String, List<InTANFAdultCustomCargo>>();
	    if (adultCustomCargoList != null && adultCustomCargoList.size() > 0)
	    {
	    	String indvId = null;
	    	InTANFAdultCustomCargo adultCustomCargo = null;
	    	for (int counter = 0; counter < adultCustomCargoList.size(); counter++) 
	    	{
	    		try
	    		{
	    			adultCustomCargo = adultCustomCargoList.get(counter);
	    			indvId = String.valueOf(adultCustomCargo.getIndvId());
		    		if (uniqueAdultCustomCargo.containsKey(indvId))
		    		{
		    			List<InTANFAdultCustomCargo> adultCCargoList = uniqueAdultCustomCargo.get(indvId);
		    			adultCCargoList.add(adultCustomCargo);
		    			uniqueAdultCustomCargo.put(indvId, adultCCargoList);
		    		}
		    		else
		    		{
		    			List<InTANFAdultCustomCargo> adultCCargoList = new ArrayList<>();
		    			adultCCargoList.add(adultCustomCargo);
		    			uniqueAdultCustomCargo.put(indvId, adultCCargoList);
		    		}
	    		}
	    		catch (Exception e)
				{
	    			String exceptionSummary = "Error in getUniqueAdultCustomCargoMap() : " + e.getMessage(); 
	    			LOGGER.error(exceptionSummary, e);
	    			batchJobSummaryVo.updateCountMap("Total Number of records with error for UNIQUE ADULT");

	    			/*Recording the batch exception*/
	    			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(),
	    					stepContext.getStepExecutionId(), getClass().getSimpleName(),
	    					INUtility.getExceptionCode("IN-TFACF-ONR-7"), INUtility.getExceptionDescription("IN-TFACF-ONR-7"),
	    					"Record : " + indvId, jobID.replace("-", ""), "BODY", 0,false);
	    			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, "Total Number of records with error for UNIQUE ADULT", null, indvId);
				}
	    	}
	    }
	    
	    return uniqueAdultCustomCargo;
	}
	
	private void processChildRecord(List<InTANFChildCustomCargo> childCustomCargoList, List<InTanfChildCargo> childCargoList, InTanfFamilyCargo familyCargo, JobContext jobContext, StepContext stepContext) throws GenericBatchException, NGBatchSkipRecordException
	{
		// Most elements come from the individual's first record, and only element 70 reads every
		// record. The list must not be empty, because get(0) runs outside the try and an empty
		// list fails without an exception record. Both callers pass only non-empty lists.
		InTANFChildCustomCargo childCustomCargo = childCustomCargoList.get(0);
		InTanfChildCargo childCargo = new InTanfChildCargo();
		try
		{
			childCargo.setTanfFamilySeqNum(familyCargo.getTanfFamilySeqNum());
			childCargo.setReportMonthYear(familyCargo.getReportMonthYear());

			childCargo.setCaseNum(childCustomCargo.getCaseNum());
	    	childCargo.setIndvId(childCustomCargo.getIndvId());
			childCargo.setSchoolEnrmntStatus(childCustomCargo.getEnrollmentStatusCd());
			
			InTanfACFProcessHelper.processElement67(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement68(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement69(childCustomCargo, childCargo);
			for (InTANFChildCustomCargo childCargoCounter : childCustomCargoList) 
			{
				InTanfACFProcessHelper.processElement70(childCargoCounter, childCargo);
			}
			InTanfACFProcessHelper.processElement71(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement73(childCustomCargo, childCargo, asOfDate);
			InTanfACFProcessHelper.processElement74(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement75(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement76(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement77(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement72(childCustomCargo, childCargo);
			InTanfACFProcessHelper.processElement78(childCustomCargo, childCargo, paymentBeginDate, paymentEndDate);
	    	
			childCargo.setCreateUserId(jobID);
			childCargo.setCreateDt(asOfDate);
	    	
	    	//Add Child Record into the list
	    	childCargoList.add(childCargo);
	    	
	    	//Check if CHILD is PUBLIC HOUSING or RENT SUBSIDIES, based on that, set the appropriate value to FAMILY ACF record
			if (familyCargo.getRecSubHousing() != null && familyCargo.getRecSubHousing().intValue() != 1)
			{
				if (childCustomCargo.getPublicHousingCnt() != 0)
				{
					familyCargo.setRecSubHousing(1);
				}
				else if (childCustomCargo.getRentSubsCnt() != 0)
				{
					familyCargo.setRecSubHousing(2);
				}
				else if (familyCargo.getRecSubHousing() != null && familyCargo.getRecSubHousing().intValue() != 2)
				{
					familyCargo.setRecSubHousing(3);
				}
			}
			
			//Check if CHILD is receiving MA or not
			boolean receivesMaInSpaces = false;
			// The lookup runs once per child, and only the legacy MA check below uses its result.
			DcIndvCargo dcIndvCargo = getIndvDetails(childCustomCargo.getIndvId());
			// Only a child with family affiliation 1 can set MA from aid requests.
			if ((childCargo.getFamilyAffliation() != null && childCargo.getFamilyAffliation().intValue() == 1) 
					&& (familyCargo.getReceivesMa() != null && familyCargo.getReceivesMa().intValue() != 1))
			{
				if (childCustomCargo.getAidRequestSwCount() > 0) 
				{
					familyCargo.setReceivesMa(1);
					receivesMaInSpaces = true;
				}
			}
			
			// This check runs whenever the aid-request test above did not set MA in this call.
			// That includes the case where an earlier child already set it, and it runs whatever
			// the family affiliation. It can only set 1 and never clears it.
			if (!receivesMaInSpaces)
	    	{
	    		boolean receivesMaInLegacy = checkIfReceivingMaInLegacy(dcIndvCargo, childCustomCargo.getIndvId(), childCustomCargo.getCaseNum());
	    		if (receivesMaInLegacy)
	    			familyCargo.setReceivesMa(1);
	    	}
	    	
			// Only children with family affiliation 1 add their anticipated amount, and the total
			// builds up across all children of the family.
			if (childCargo.getFamilyAffliation() != null && childCargo.getFamilyAffliation().intValue() == 1)
			familyCargo.setChildSupportAmt(familyCargo.getChildSupportAmt() + childCustomCargo.getAnticipatedAmt());
			// This is written as 0 for every child, so the family value stays 0 whatever the
			// children hold.
			familyCargo.setTanfChildcareChildCount(0);
		}
		catch (Exception e)
		{
			String exceptionSummary = "Error in processChildRecord()." + " IndvId : " + childCustomCargo.getIndvId() + ", Case Number : " + childCustomCargo.getCaseNum() +", error : " + e.getMessage(); 
			LOGGER.error(exceptionSummary, e);
			batchJobSummaryVo.updateCountMap("Total Number of records with error in processing CHILD record");
			
			/*Recording the batch exception*/
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, jobContext.getExecutionId(),
					stepContext.getStepExecutionId(), getClass().getSimpleName(),
					INUtility.getExceptionCode("IN-TFACF-ONR-6"), INUtility.getExceptionDescription("IN-TFACF-ONR-6"),
					"Record : " + exceptionSummary, jobID.replace("-", ""), "BODY", 0,false);
			// Here the case number is passed as a Long, whereas the family error passes it as a
			// String.
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, "Total Number of records with error in processing CHILD record", null, Long.valueOf(childCustomCargo.getCaseNum()));
		}
	}
	
}
