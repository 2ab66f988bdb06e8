package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Business checks on a case's review, closure and household data, each run through a collection's
 * named select.
 */
public class DcDriverBO extends AbstractBO
{

	/**
	 * Retrieves the case programs from the provided array whose closure is not due to 'FAILURE TO REVIEW'
	 *  
	 * @return DcCaseProgramCollection
	 * @throws FrameworkException, ApplicationException
	 */
	public DcCaseProgramCollection fetchCaseProgramsNotClosedDueToNoReview(DcCaseProgramCargo[] caseProgCargoArr)
		throws FrameworkException, ApplicationException {
		log(7, "Inside fetchCaseProgramsNotClosedDueToNoReview method");
		
		DcCaseProgramCollection filteredCaseProgColl = new DcCaseProgramCollection();
		
		boolean hccNoReview = false;
		boolean otherProgNoReview = false;
		
		boolean snapNoReview = false;
		boolean tanfNoReview = false;
		boolean ccapNoReview = false;
		boolean liheapNoReview = false;
		
		// A null or empty array returns an empty collection.
		if(null != caseProgCargoArr && caseProgCargoArr.length > 0) {
			//Get the case number/
			long caseNum = caseProgCargoArr[0].getCaseNum();
			
			// Only the first cargo's case number is used, and a zero case number returns an empty
			// collection without querying.
			if(caseNum != 0) {
				//No review reason codes
				String[] noReviewReasonCds = new String[]{"ED0075", "ED0690"};
				
				//Fetch the failure reason records with reason codes
				EdEligNoticeReasonsCollection edReasonsColl = new EdEligNoticeReasonsCollection();
				Object[] parms = new Object[] { caseNum, noReviewReasonCds };
				EdEligNoticeReasonsCargo[] edReasonsCargoArr = (EdEligNoticeReasonsCargo[]) edReasonsColl.select("fetchForReasonCodesForCase", parms);
				
				if(null != edReasonsCargoArr && edReasonsCargoArr.length > 0) {
					Set<Long> edgTraceIdSet = new HashSet<Long>();
					
					for(EdEligNoticeReasonsCargo edReasonsCargo : edReasonsCargoArr) {
						String reasonCd = edReasonsCargo.getFailureReasonCode();
						if(null != reasonCd) {
							// This is a substring match, and ED0075 is tested first, so a code
							// that holds both values only sets the health-care flag.
							if(reasonCd.indexOf("ED0075") != -1) {
								Debug.println("Found HCC No Review Reason Code ED0075");
								hccNoReview = true;
							} else if (reasonCd.indexOf("ED0690") != -1) {
								Debug.println("Found Non-HCC No Review Reason Code ED0690");
								otherProgNoReview = true;
								// Only ED0690 rows supply trace ids; the set drops repeats so each
								// id appears once in the list below.
								edgTraceIdSet.add(edReasonsCargo.getEdgTraceId());
							}
						}
					}
					
					if(otherProgNoReview) {
						// The list is comma-joined with no trailing comma, e.g. ids 5 and 9 give
						// "5,9"; HashSet order is not fixed.
						StringBuffer edgTraceIdList = new StringBuffer();
						Iterator<Long> edgTraceIdItr = edgTraceIdSet.iterator();
						
						while(edgTraceIdItr.hasNext()){
							if(edgTraceIdList.length() > 0) {
								edgTraceIdList.append(",");
							}
							
							edgTraceIdList.append(edgTraceIdItr.next());
						}
						
						//Fetch the program codes for the non-HCC trace ids
						EdEligibilityCollection edEligColl = new EdEligibilityCollection();
						// The current time is passed with the trace ids.
						Object[] edParms = new Object[] { caseNum, new Timestamp(FwDate.getInstance().getTimeInMillis()), edgTraceIdList.toString()};
						EdEligibilityCargo[] edEligCargos = (EdEligibilityCargo[]) edEligColl.select("findByTraceIdList", edParms);
						
						if(null != edEligCargos && edEligCargos.length > 0) {
							// A program code sets its flag once any matching row is found; codes
							// other than FS, TF, CD and LI are ignored.
							for(EdEligibilityCargo edEligCargo : edEligCargos) {
								if("FS".equalsIgnoreCase(edEligCargo.getProgramCd())) {
									snapNoReview = true;
								} else if ("TF".equalsIgnoreCase(edEligCargo.getProgramCd())) {
									tanfNoReview = true;
								} else if ("CD".equalsIgnoreCase(edEligCargo.getProgramCd())) {
									ccapNoReview = true;
								} else if ("LI".equalsIgnoreCase(edEligCargo.getProgramCd())) {
									liheapNoReview = true;
								}
							}
						}
					}
				}

                // Each kept program passes only if its own code's no-review flag is unset;
                // programs with any other code are never added.
                for(DcCaseProgramCargo caseProgCargo : caseProgCargoArr) {
                    if ("MA".equalsIgnoreCase(caseProgCargo.getProgCd())) {
						if(!hccNoReview)
							filteredCaseProgColl.add(caseProgCargo);						
                    } else if ("FS".equalsIgnoreCase(caseProgCargo.getProgCd())) {
                        if(!snapNoReview)
							filteredCaseProgColl.add(caseProgCargo);
                    } else if ("TF".equalsIgnoreCase(caseProgCargo.getProgCd())) {
                    	if(!tanfNoReview)
    						filteredCaseProgColl.add(caseProgCargo);
                    } else if ("CD".equalsIgnoreCase(caseProgCargo.getProgCd())) {
                    	if(!ccapNoReview)
    						filteredCaseProgColl.add(caseProgCargo);
                    } else if ("LI".equalsIgnoreCase(caseProgCargo.getProgCd())) {
                    	if(!liheapNoReview)
    						filteredCaseProgColl.add(caseProgCargo);
                    }
                }
				// An empty result also occurs when no program code matched the five handled codes.
				Debug.println("Are all closed programs closed due to No Review: "+filteredCaseProgColl.isEmpty());
			}
		}
		log(7, "Exiting fetchCaseProgramsNotClosedDueToNoReview method");
		return filteredCaseProgColl;
	}
	
	
	
	/**
	 * Determines whether the case is closed due to the reason codes passed? 
	 * 
	 * @param long caseNum, String[] reasonCodes
	 * @throws FrameworkException, ApplicationException
	 * @return boolean
	 */
	public boolean isClosureReasonForCase(long caseNum, String[] reasonCodes)
		throws FrameworkException, ApplicationException {
		log(7, "Inside isClosureReasonForCase method for Case# "+caseNum+""+" and Reason Codes "+Arrays.toString(reasonCodes));
		boolean flag = false;
		// Any failure from the select, checked or not, is rethrown as GenericRunTimeException.
		try {
			//Fetch the failure reason records with reason codes
			EdEligNoticeReasonsCollection edReasonsColl = new EdEligNoticeReasonsCollection();
			Object[] parms = new Object[] { caseNum, reasonCodes };
			EdEligNoticeReasonsCargo[] edReasonsCargoArr = (EdEligNoticeReasonsCargo[]) edReasonsColl.select("fetchForReasonCodesForCase", parms);
			// True as soon as at least one matching reason record exists.
			if(null != edReasonsCargoArr && edReasonsCargoArr.length > 0) {
				flag = true;
			}
		} catch (Exception e) {
			log(4, "Unable to fetch ED Failure Reasons for Case# "+caseNum+""+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		log(7, "Exiting isClosureReasonForCase method for Case# "+caseNum+""+" and Reason Codes "+Arrays.toString(reasonCodes)+" with Result "+flag);
		return flag;
	}
	
	/**
	 * Returns the individual id of the head of household for an application number
	 * (starting with "T") or a case number
	 * @param caseAppNum
	 * @return long
	 * @throws FrameworkException, ApplicationException
	 */
	public long getHeadOfHousehold(String caseAppNum)throws FrameworkException,ApplicationException {

		DcIndvCollection dcIndvCollection = new DcIndvCollection ();
		DcIndvCargo [] dcIndvArr=null;
		long indvId = 0;

		// A "T" prefix routes to the application tables; any other value must parse as a long case
		// number.
		if (caseAppNum.startsWith("T"))
		{
			ArAppIndvCargo arIndvCargo = new ArAppIndvCargo ();
			ArAppIndvCollection appIndvCollection = new ArAppIndvCollection ();

			arIndvCargo.setAppNum(caseAppNum);
			appIndvCollection.setCargo(arIndvCargo);

			ArAppIndvCargo[] appIndvCargoArry = (ArAppIndvCargo[]) appIndvCollection.select("findByAppHOH");

			for (ArAppIndvCargo appIndvCargo : appIndvCargoArry)
			{
				Object[] params =
				{
						appIndvCargo.getIndvId()
				};
				dcIndvArr = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", params);
				// With several rows, the last one's id wins; 0 is returned when no row is found.
				indvId  = appIndvCargo.getIndvId();
	
			}

		}

		else
		{

			DcCaseIndividualCollection caseIndividualCollection = new DcCaseIndividualCollection ();
			Object[] paramsForCaseIndv =
			{
					Long.valueOf(caseAppNum)
			};
			DcCaseIndividualCargo[] dcCaseIndividualCargo = (DcCaseIndividualCargo[]) caseIndividualCollection.select("findByCaseNumAndHouseHoldSw", paramsForCaseIndv);

			for (DcCaseIndividualCargo individualCargo : dcCaseIndividualCargo)
			{
				Object[] params =
				{
						individualCargo.getIndvId()
				};
				dcIndvArr = (DcIndvCargo[]) dcIndvCollection.select("findByIndvId", params);
				indvId  = individualCargo.getIndvId();
			}
		}
		return indvId;

	}

	/**
	 * This method will check the Ed_Case_Recert_Dates table to see if the case has any open
	 * Passive Review Records.  If so it will return true
	 * 
	 * @param caseNum
	 * @return
	 * @throws ApplicationException, FrameworkException
	 */
	public boolean isPassiveReviewCase(long caseNum) throws ApplicationException, FrameworkException {
		log(7, "Inside isPassiveReviewCase method with case number "+caseNum);
		boolean result = false;
		
		// First make sure there is a Passive Review record in the ED Case Recerts table
		EdCaseRecertDatesCollection passiveReviewColl = new EdCaseRecertDatesCollection();
		EdCaseRecertDatesCargo passiveReviewCargo = new EdCaseRecertDatesCargo();
		passiveReviewCargo.setCaseNum(caseNum);
		
		passiveReviewColl.setCargo(passiveReviewCargo);
		
		EdCaseRecertDatesCargo[] passiveReviewCargoArr = (EdCaseRecertDatesCargo[]) passiveReviewColl.select("findForPassiveReview");
		
		// True when at least one passive review record is found for the case.
		if (null != passiveReviewCargoArr && passiveReviewCargoArr.length > 0)
		{
			log(7, "Found Passive Review record for case number "+caseNum);
			result = true;
		}
		
		log(7, "Exiting isPassiveReviewCase method with result = "+result);
		return result;
	}

	/*
	 * Method is used to get the details of all programs for a particular case/ get the details of particular program for a particular Case
	 * @param caseNumber
	 * @param progCd
	 * @return VEdEligibilityRecertDatesCargo[]
	 */
	private VEdEligibilityRecertDatesCargo[] getFormDetails(long caseNumber, String progCd) throws GenericRunTimeException {

		VEdEligibilityRecertDatesCargo edRecertDatesCargo = new VEdEligibilityRecertDatesCargo();
		VEdEligibilityRecertDatesCollection edRecertDatesColl = new VEdEligibilityRecertDatesCollection();

		VEdEligibilityRecertDatesCargo[] edRecertDatesArray = null;

		try{
			long caseNum = Long.valueOf(caseNumber);
			edRecertDatesCargo.setT1CaseNum(caseNumber);
			// With a null program code the filter is left unset, so rows for every program of the
			// case are returned.
			if (null != progCd) {
				edRecertDatesCargo.setT1ProgramCd(progCd);
			}
			edRecertDatesColl.setCargo(edRecertDatesCargo);

			Object[] parms = new Object[1];
			parms[0] = edRecertDatesCargo;
			edRecertDatesArray = (VEdEligibilityRecertDatesCargo[]) edRecertDatesColl.select("findByCaseNumProgCDForReview", parms);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
		return edRecertDatesArray;
	}

	/**
	 * 
	 * This method will be used to check the following condition:
	 * -  All programs of the case are TANF and 
	 * -  Recert/Review Due Date is in the month of the Semi Annual Review Date AND the Semi-Annual Report override switch is spaces
	 *    OR the form 2240 received date is null
	 * 
	 * @param caseAppNumber
	 * @param request
	 * @param userActionDesc
	 * @return
	 * @throws GenericValidationException
	 * @throws Exception
	 */
	private boolean checkForIntitiateReview(String caseAppNumber, Map request, String userActionDesc)
	throws GenericValidationException, Exception{
		boolean returnVal = true;
		//get details of all programs for a particular case
		long caseNum = Long.valueOf(caseAppNumber);
		Boolean checkForTANFProgOnly = true;
		VEdEligibilityRecertDatesCargo[] edRecertDatesArray = getFormDetails(caseNum, null);

		if(null != edRecertDatesArray && edRecertDatesArray.length > 0){
			for (int i = 0; i < edRecertDatesArray.length; i++) {
				// Exact, case-sensitive match; any non-"TF" row makes the case not TANF-only.
				if (!"TF".equals(edRecertDatesArray[i].getT1ProgramCd())) {
					checkForTANFProgOnly = false;
				}
			}
		}
		// A null or empty result skips the check and returns true.
		if(checkForTANFProgOnly && null != edRecertDatesArray && edRecertDatesArray.length > 0){
			for (int i = 0; i < edRecertDatesArray.length; i++) {
				if (compareTimestamps(edRecertDatesArray[i].getRecertReviewDueDt(), edRecertDatesArray[i].getT1SemiAnnualReviewDt())) {
					// A blank override switch trims to an empty string; either condition, within
					// the due month, raises 22002.
					if ("".equals(String.valueOf(edRecertDatesArray[i].getCertOverrideSw()).trim()) || edRecertDatesArray[i].getForm2240ReceivedDt() == null ) {
						// This method never returns false: it returns true or throws.
						returnVal = false;
						throw getValidationException(request,
								"22002", userActionDesc, "");
					}
				}
			}
		}
		return returnVal;
	}

	/**
	 * This method will be used to check the TANF program of the case.
	 * It will return an error when
	 * - the monthly report (form 2240) received date is null or the override switch is spaces, or
	 * - the Recert/Review due date is in the month of the Semi Annual Review Date and
	 *   the override switch is 'Y' or 'N' (22000) or spaces (22002)
	 * @param caseAppNumber
	 * @param request
	 * @param userActionDesc
	 * @return
	 * @throws GenericValidationException
	 * @throws Exception
	 */

	private boolean checkForMonthlyReport(String caseAppNumber, Map request, String userActionDesc)
	throws GenericValidationException, Exception{
		boolean returnVal = true;
		//get details of a TANF program for a particular case
		VEdEligibilityRecertDatesCargo[] edRecertDatesArray = getFormDetails(Long.valueOf(caseAppNumber), "TF");

		if(null != edRecertDatesArray && edRecertDatesArray.length > 0){
			for (int i = 0; i < edRecertDatesArray.length; i++) {
				// Every TANF row is checked for a missing 2240 date or blank switch before any row
				// reaches the 22000 check below, so 22002 takes precedence.
				if (null == edRecertDatesArray[i].getForm2240ReceivedDt() || "".equals(String.valueOf(edRecertDatesArray[i].getCertOverrideSw()).trim()) || (null == String.valueOf(edRecertDatesArray[i].getCertOverrideSw()).trim())) {
					returnVal = false;
					throw getValidationException(request,
							"22002", userActionDesc, "");
				}
			}
		}

		if(null != edRecertDatesArray && edRecertDatesArray.length > 0){

			for (int i = 0; i < edRecertDatesArray.length; i++) {
				// Rows reaching here passed the loop above, so their 2240 date and switch are both
				// set.
				if(compareTimestamps(edRecertDatesArray[i].getRecertReviewDueDt(), edRecertDatesArray[i].getT1SemiAnnualReviewDt()) ){
					// A 'Y' or 'N' override in the review month raises 22000 with no action
					// description.
					if(!"".equals(String.valueOf(edRecertDatesArray[i].getCertOverrideSw()).trim()) && ('Y'== edRecertDatesArray[i].getCertOverrideSw() || 
							'N' == edRecertDatesArray[i].getCertOverrideSw())){
						returnVal = false;
						throw getValidationException(request,
								"22000", null, null);
					}else if("".equals(String.valueOf(edRecertDatesArray[i].getCertOverrideSw()).trim())){
						returnVal = false;
						throw getValidationException(request,
								"22002", userActionDesc, "");
					}
				}
			}
		}

		// Like checkForIntitiateReview, this returns true or throws.
		return returnVal;
	}

	/**
	 * True only when both timestamps are non-null and fall in the same calendar month and year;
	 * the 1st and the 31st of one month match, the same month in different years does not.
	 */
	private boolean compareTimestamps (Timestamp timestamp1, Timestamp timestamp2){
		boolean returnValue = false;
		if(null != timestamp1 && null != timestamp2){
			// These Date accessors use the default time zone, and getMonth is zero-based on both
			// sides.
			if((timestamp1).getMonth() == (timestamp2).getMonth() &&
					(timestamp1).getYear() == (timestamp2).getYear()){
				returnValue = true;
			}
		}

		return returnValue;
	}

}
