/*
 * Builds the data shown on a work-program referral screen and supports related work-program
 * actions for one individual on a case. getWCInitiateRecord loads a referral custom cargo and
 * passes it through getAdditionalInitiateDetails and getAdditionalDetailsWithParams. Their lookup
 * methods each query one table or business object and write into that same shared cargo. The cargo
 * is then flattened into a single "---"-separated string. The lookups run in a fixed sequence, and
 * several leave a field unchanged when no row is found, so the final value is whatever the last
 * successful writer set. Other methods compute required monthly work hours, format US/Canada
 * addresses with HTML break tags, create a meeting task, and insert a correspondence trigger only
 * when none already exists for the case.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.bo.tanf.WcEmpPlanBO;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMinorParentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.IAddress;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.common.util.trigger.CoTriggerGenerator;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no mutable state of its own; all data moves through the cargo arguments and the return
 * values of its methods.
 */
public class WcHelperBO extends AbstractBO implements Serializable {

	/**
	 * SPACE separates address words and LINE_BREAK ends each address line in
	 * displayUSCanadaAddress, so formatted addresses carry HTML break tags rather than newline
	 * characters.
	 */
	private final String SPACE			=" ";
	private final String LINE_BREAK	="<BR>";
	

	/**
	 * 
	 * This method is responsible for retrieving data from DB.
	 * 
	 * @param indvId
	 * @param referredToCd
	 * @return String : Contains data for WORK screen
	 * @throws Exception 
	 */
	
	public String getWCInitiateRecord(long indvId, String referredToCd) throws Exception{
		
    	
    	// Returns an empty string when no referral cargo is found for indvId and referredToCd.
    	// Otherwise it returns the fields joined by separator in a fixed order, so each value is
    	// identified by its position rather than a label. Inserting, removing or reordering an
    	// append shifts every later field.
    	log("business", 6, "WcHelperBO : getWCInitiateRecord: Start of method");
    	final String separator = "---";
		StringBuffer details = new StringBuffer(100);

		String personName ;
		String caseNumber;
		String opaName;
		String caseManagerName;
		String serCounty;
		String hhType;
		String enrollType;
		String youngChildage;
		String potEligBegDt;
		String potEligEndDt;
		String sanctionPenaltyMonth;
		String ineligMonth;
		String numJobsSactions;
		String remTanfMonths;
		String appStatus;
		String tanfAppDt;
		String ssn;
		String gender;
		String dob;
		String mailingAddr;
		String residenceAddr;
		String telNum;
		String proofOfPerf;
		String isTransfer;
		String isChildExemptVolunteer;
		String totalHrsPerMonth;
		String worcStartDate;
		String worcRefSeqNum;
		String refDate ="";
		String enrollDate ="";
		
		// VWCInitiateBO supplies both inputs used below: the referral custom cargo that gets
		// enriched and printed, and the header cargo.
		VWCInitiateBO wcInitBO = new VWCInitiateBO();
   	
		log("business", 6, "WcHelperBO : getWCInitiateRecord: Fetching data for indv id - "+indvId);
		
		//get custom cargo with WORK case info from DC_WORC_REFERRAL table
		DcWorcReferralCustomCargo dcWorcReferralCustomCargo = wcInitBO.getIndvCustomRecord(indvId,0L,referredToCd);

		// The header cargo must also be non-null, or getAdditionalInitiateDetails skips every
		// lookup and the referral cargo keeps only the values it was loaded with.
		VWcIndvDetailsCargo indvDetailsCargo = wcInitBO.setWorcHeader(indvId,referredToCd);
        
		//get additional info from other tables for this individual
		getAdditionalInitiateDetails(indvDetailsCargo,dcWorcReferralCustomCargo);
    	
		if(dcWorcReferralCustomCargo!=null) {   			
			
			log("business", 6, "WcHelperBO : getWCInitiateRecord: results obtained for indv id - "+indvId);
    		
			//replace nulls with empty strings
				personName = dcWorcReferralCustomCargo.getPersonName();
				caseNumber =String.valueOf( dcWorcReferralCustomCargo.getCaseNum());
				opaName = dcWorcReferralCustomCargo.getServiceSpecialist();
				caseManagerName = dcWorcReferralCustomCargo.getCaseManager();

				// refDate and enrollDate start as empty strings, so a null date gives an empty
				// slot rather than a missing one.
				if(dcWorcReferralCustomCargo.getReferredDate()!= null)
				refDate = WcUtil.getTaskDate(dcWorcReferralCustomCargo.getReferredDate());
				
				serCounty = dcWorcReferralCustomCargo.getServiceCounty();

				if(dcWorcReferralCustomCargo.getEnrollmentDate()!= null)
				enrollDate = WcUtil.getTaskDate(dcWorcReferralCustomCargo.getEnrollmentDate());
				hhType =dcWorcReferralCustomCargo.getHouseholdType();
				
				worcStartDate = WcUtil.getTaskDate(dcWorcReferralCustomCargo.getWorcStartDate());
				/*value in screen really depends on the value stored in the DB */	
				enrollType = "";
				// The codes JOBS and BEST are shown exactly as stored. Any other non-null code is
				// replaced by its WORCPROGRAM description. A null code stays null, and the append
				// below turns it into an empty slot.
				if(null!= dcWorcReferralCustomCargo.getEnrolledThrough() &&
						(!dcWorcReferralCustomCargo.getEnrolledThrough().equals("JOBS") &&
						!dcWorcReferralCustomCargo.getEnrolledThrough().equals("BEST")))
					enrollType = FwReferenceTableManager.getValueByColumn(true,"WORCPROGRAM",
							 String.valueOf(dcWorcReferralCustomCargo.getEnrolledThrough()),"Description");
				else 
					enrollType = dcWorcReferralCustomCargo.getEnrolledThrough();
				
				
				
				// A zero young child age, sanction count or hours total is shown as a blank.
				// remTanfMonths below is always printed, so zero remaining months appears as "0",
				// and a negative result from getTcClockDetails appears with its minus sign.
				youngChildage = dcWorcReferralCustomCargo.getYoungChildage()!=0 ?
						String.valueOf(dcWorcReferralCustomCargo.getYoungChildage()): "";
				potEligBegDt = null!=dcWorcReferralCustomCargo.getPotEligBegDt()? WcUtil.getTaskDate(dcWorcReferralCustomCargo.getPotEligBegDt()) : "";
				potEligEndDt = null!=dcWorcReferralCustomCargo.getPotEligEndDt()? WcUtil.getTaskDate(dcWorcReferralCustomCargo.getPotEligEndDt()): "";
				sanctionPenaltyMonth = null!=dcWorcReferralCustomCargo.getSanctionPenaltyMonth() ? 
						WcUtil.getTaskDate(dcWorcReferralCustomCargo.getSanctionPenaltyMonth()): "";
				ineligMonth = null!= dcWorcReferralCustomCargo.getIneligMonth()?
						WcUtil.getTaskDate(dcWorcReferralCustomCargo.getIneligMonth()) : "";
				
				numJobsSactions = dcWorcReferralCustomCargo.getNumJobsSactions()!=0?
						String.valueOf(dcWorcReferralCustomCargo.getNumJobsSactions()) : "";
				remTanfMonths = String.valueOf(dcWorcReferralCustomCargo.getRemTanfMonths());
				appStatus =null!= dcWorcReferralCustomCargo.getAppStatus() ?
						dcWorcReferralCustomCargo.getAppStatus() : "";
				tanfAppDt = null!=dcWorcReferralCustomCargo.getTanfAppDt()? WcUtil.getTaskDate(dcWorcReferralCustomCargo.getTanfAppDt()): "";
				ssn = null!=dcWorcReferralCustomCargo.getSsn()? dcWorcReferralCustomCargo.getSsn() : "";
				gender = null!= dcWorcReferralCustomCargo.getGender()? dcWorcReferralCustomCargo.getGender():"";
				dob = null!=dcWorcReferralCustomCargo.getDob() ? dcWorcReferralCustomCargo.getDob() : "";
				mailingAddr =null!=dcWorcReferralCustomCargo.getMailingAddr() ? dcWorcReferralCustomCargo.getMailingAddr() : "";
				residenceAddr =null!=dcWorcReferralCustomCargo.getResidenceAddr() ? dcWorcReferralCustomCargo.getResidenceAddr() : "";
				telNum = null!=dcWorcReferralCustomCargo.getTelNum() ? dcWorcReferralCustomCargo.getTelNum() : "";
				proofOfPerf = null!=dcWorcReferralCustomCargo.getProofOfPerf()? dcWorcReferralCustomCargo.getProofOfPerf () : "";
				isTransfer = null!=dcWorcReferralCustomCargo.getIsTransfer()? dcWorcReferralCustomCargo.getIsTransfer() : "";
				isChildExemptVolunteer = null!=dcWorcReferralCustomCargo.getIsChildExemptVolunteer()?dcWorcReferralCustomCargo.getIsChildExemptVolunteer() : "";
				totalHrsPerMonth = dcWorcReferralCustomCargo.getTotalHrsPerMonth()!=0 ? String.valueOf(dcWorcReferralCustomCargo.getTotalHrsPerMonth()): "";
				// The referral sequence number is always printed, even when it is 0.
				worcRefSeqNum = String.valueOf(dcWorcReferralCustomCargo.getWorcReferralSeqNum());
				
				if(!"".equals(personName) || !"".equals(caseNumber) ||  !"".equals(opaName) ||
						!"".equals(caseManagerName) || refDate!=null  || 
						!"".equals(serCounty) || enrollDate!=null ||
						!"".equals(hhType) || worcStartDate!=null
						|| !"".equals(enrollType) || !"".equals(youngChildage)||
						!"".equals(potEligBegDt) || !"".equals(potEligEndDt) ||
						!"".equals(sanctionPenaltyMonth) || !"".equals(ineligMonth)||
						!"".equals(numJobsSactions) || !"".equals(remTanfMonths)||
						!"".equals(appStatus) || !"".equals(tanfAppDt) || !"".equals(ssn) ||
						!"".equals(gender) || !"".equals(dob) || !"".equals(mailingAddr) 
						|| !"".equals(residenceAddr)
						|| !"".equals(isTransfer) || !"".equals(telNum) ||
						!"".equals(proofOfPerf) || !"".equals(isChildExemptVolunteer) ||
						!"".equals(totalHrsPerMonth) || !"".equals(worcRefSeqNum))
				{
					 // Null strings become empty slots, so a missing value still keeps its
					 // separator and the field count stays the same.
					 details.append((personName==null)? "":personName);details.append(separator);
					 details.append((caseNumber==null)? "":caseNumber);details.append(separator);
					 details.append((opaName==null) ? "":opaName);details.append(separator);          
					 details.append((caseManagerName==null) ? "":caseManagerName);details.append(separator); 
					 
					 if(refDate!=null) {
					 details.append(refDate);details.append(separator); }else details.append("");
					 
					 details.append((serCounty==null)? "":serCounty);details.append(separator); 

					 if(enrollDate!=null) {
					 details.append(enrollDate);details.append(separator); } else details.append("");
					 
					 details.append((hhType== null) ? "":hhType);  details.append(separator);
					 
					 if(worcStartDate!=null) {
					 details.append(worcStartDate);details.append(separator); } else details.append("");
					 
					 details.append((enrollType== null) ? "":enrollType); details.append(separator);
					 details.append(youngChildage);  details.append(separator);
					 
					 details.append(potEligBegDt);details.append(separator);
					 details.append(potEligEndDt);details.append(separator);
					 details.append(sanctionPenaltyMonth);details.append(separator);
					 details.append(ineligMonth);  details.append(separator);
					 details.append(numJobsSactions);  details.append(separator);
					 details.append(remTanfMonths);  details.append(separator);
					 details.append(appStatus);  details.append(separator);
					 details.append(tanfAppDt);  details.append(separator);
					 details.append(ssn);  details.append(separator);
					 details.append(gender);  details.append(separator);
					 details.append(dob);  details.append(separator);
					 details.append(mailingAddr);  details.append(separator);
					 details.append(residenceAddr);  details.append(separator);
					 details.append(telNum);  details.append(separator);
					 // totalHrsPerMonth fills two slots, one after proof of performance and one
					 // after the child-exempt flag, so both positions carry the same value.
					 details.append(proofOfPerf); details.append(separator);
					 details.append(totalHrsPerMonth); details.append(separator);
					 details.append(isTransfer);   details.append(separator);
					 details.append(isChildExemptVolunteer); details.append(separator);
					 details.append(totalHrsPerMonth);details.append(separator);
					 // The non-parent teen slot holds "NPRT" only when isNonParentTeenInHousehold
					 // set it; otherwise it holds whatever the loaded cargo already contained.
					 details.append(dcWorcReferralCustomCargo.getNonParentTeenCd());details.append(separator);
					 // The sequence number is the last slot and has no trailing separator.
					 details.append(worcRefSeqNum);
				}
			log("business", 6, "WcHelperBO : getWCInitiateRecord: End of method");
    	} 
			
    	return details.toString();
     }
	/**
	 * Populates the custom cargo with additional details, using the indvId and caseNum
	 * passed in as parameters.
	 * 
	 * @param indvDetailsCargo
	 * @param worcRefCustCargo
	 * @param caseNum
	 * @param indvId
	 * @throws GenericRunTimeException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws Exception 
	 */
	public void getAdditionalDetailsWithParams(VWcIndvDetailsCargo indvDetailsCargo
			, DcWorcReferralCustomCargo worcRefCustCargo, long caseNum, long indvId) 
			throws FrameworkException, ApplicationException
			, Exception, GenericRunTimeException {

		
		// parms holds indvId, then caseNum, both as boxed Longs. The next three lookups depend on
		// that order: getArApplicationForAidDetails reads index 1 as the case number, and the
		// eligibility step passes this same array to the other-caretaker query.
		Object[] parms = {indvId, caseNum};
		//Disqualification / Other penalties 
		getEdIndvDisqPenaltiesDetails(worcRefCustCargo, parms);
		//status and app date 
		getArApplicationForAidDetails(worcRefCustCargo, parms);
		//Coverage group,eligibility begin and end date,potential eligibilty after meeting
		//work requirement  
		//for ED_ELIGIBILITY		
		getEdIndvEligibilityDetails(indvDetailsCargo, worcRefCustCargo, caseNum,parms);
		//Remaining TANF Months 
		 parms = new Object[]{String.valueOf(indvId)};
		// parms was just replaced by a one-element array holding the individual id as a String,
		// which the clock and individual queries take. The eligibility step must stay before that
		// replacement so its caretaker query still receives both ids. The later lookups take the
		// case number or individual id directly.
		getTcClockDetails(worcRefCustCargo, parms);
		//SSN,gender,date of birth 
		getDcIndvDetails(worcRefCustCargo, parms);
		//Mailing address and residence address 
		getDcAddressDetails(worcRefCustCargo, caseNum);
		//Tel number(s)
		getDcPhoneDetails(worcRefCustCargo, caseNum);         
		//get pending transfer details 
		getCaseTransferStatus(worcRefCustCargo, caseNum,indvId);
		//get Proof of performance 
		getProofOfPerformance(worcRefCustCargo, indvId);   
		//Household Type 
		getNumberOfParentsInHousehold(worcRefCustCargo, caseNum);
		//Non-parent teen 
		isNonParentTeenInHousehold(worcRefCustCargo, caseNum); 
		
	}

	/**
	 * This method calls other methods which populate the custom cargo with data.
	 * 
	 * @param indvDetailsCargo
	 * @param worcRefCustCargo
	 * @throws GenericRunTimeException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws Exception
	 */

	public void getAdditionalInitiateDetails(VWcIndvDetailsCargo indvDetailsCargo
			, DcWorcReferralCustomCargo worcRefCustCargo) 
    		throws GenericRunTimeException, FrameworkException, ApplicationException,Exception {


    	// When either cargo is null, this only logs. Otherwise the case number and individual id
    	// are taken from the referral cargo, not the header cargo.
    	log("business", 6, "WcHelperBO : getAdditionalInitiateDetails: Start of method"); 
    	long caseNum = 0L;
    	long indvId = 0L;
    	//get case # & indiv id  

    	if(null!=indvDetailsCargo && null!=worcRefCustCargo) {

    		caseNum = worcRefCustCargo.getCaseNum();
    		indvId = worcRefCustCargo.getIndvId();
    		log("business", 6, "WcHelperBO : getAdditionalInitiateDetails: indv id - "+indvId);
    		log("business", 6, "WcHelperBO : getAdditionalInitiateDetails: case num - "+caseNum);

    		getAdditionalDetailsWithParams(indvDetailsCargo, worcRefCustCargo, 
    				caseNum, indvId);
    	}
		log("business", 6, "WcHelperBO : getAdditionalInitiateDetails: End of method");

    }

	/**This methos is to determine if another caretaker exists in the HH
	 * 
	 * @param parms
	 * @return boolean : True or false depending on if a caretaker is present in the HH 
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */

	public boolean getOtherCaretakerPresenceForHH(Object[] parms) throws FrameworkException, ApplicationException {
		// Returns true at the first row from findOtherCaretaker whose caretakerSw is 'Y'. For
		// example, rows flagged 'N' then 'Y' return true at the second row. A null or empty
		// result, or rows with no 'Y', gives false.
		log("business", 6, "WcHelperBO : getOtherCaretakerPresenceForHH: Start of method"); 
		boolean result = false;
		DcRelationshipsCollection relColl = new DcRelationshipsCollection();
		DcRelationshipsCargo[] relCargoArr = (DcRelationshipsCargo[]) relColl.select("findOtherCaretaker", parms);
		if(null != relCargoArr && relCargoArr.length>0) {
			for(int i = 0; i<relCargoArr.length;i++)
			{
				DcRelationshipsCargo relCargo = relCargoArr[i];
				if(relCargo.getCaretakerSw() == 'Y'){
					result = true;
					break;
				}
			}
		}
		log("business", 6, "WcHelperBO : getOtherCaretakerPresenceForHH: End of method");

		return result;

	}

	/**This method is to store sanction (penalty) month, ineligibility month
	 * and number of sanctions
	 * 
	 * @param worcRefCustCargo
	 * @param parms
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public void getEdIndvDisqPenaltiesDetails(DcWorcReferralCustomCargo worcRefCustCargo, Object[] parms) throws FrameworkException, ApplicationException{
		// Only the first row returned is used, and each of its three values is copied only when
		// non-null. A null column therefore leaves the cargo's earlier value in place. With no
		// rows, the cargo is left untouched.
		log("business", 6, "WcHelperBO : getEdIndvDisqPenaltiesDetails: Start of method"); 
		//Sanction month (if any)/Ineligibility month (if any) /Number of job sanctions
		EdDcIndvDisqPenaltiesCollection penaltyColl = new EdDcIndvDisqPenaltiesCollection();
		EdDcIndvDisqPenaltiesCargo[] penaltyCargoArr = (EdDcIndvDisqPenaltiesCargo[])penaltyColl.select("findForMaxPenDisLevelNum",parms);
		if(null != penaltyCargoArr && penaltyCargoArr.length > 0) {
			log("business", 6, "WcHelperBO : getEdIndvDisqPenaltiesDetails: Number of rows retrieved from DB : "+penaltyCargoArr.length);
			EdDcIndvDisqPenaltiesCargo penaltyCargo = penaltyCargoArr[0];

			if(penaltyCargo.getPenDisBeginDt()!= null)
				worcRefCustCargo.setSanctionPenaltyMonth(penaltyCargo.getPenDisBeginDt());

			if(penaltyCargo.getNonCoopBeginDt() != null)
				worcRefCustCargo.setIneligMonth(penaltyCargo.getNonCoopBeginDt());

			if(penaltyCargo.getPenDisLevelNum() !=null)
				worcRefCustCargo.setNumJobsSactions(penaltyCargo.getPenDisLevelNum());
		}
		log("business", 6, "WcHelperBO : getEdIndvDisqPenaltiesDetails: End of method");
	}


	/**This method is to store details of Application First status received
	 * & application received date.
	 *  
	 * @param worcRefCustCargo
	 * @param parms
	 * @throws Exception
	 */
	public void getArApplicationForAidDetails(DcWorcReferralCustomCargo worcRefCustCargo,Object[] parms) throws Exception{
		// parms[1] must be a Long holding the case number, because it is cast directly. Only the
		// first row from findByCaseNumOrderbyReceivedDt is used, and its status code is turned
		// into its APPLICATIONSTATUS description. With no rows, the cargo keeps its earlier status
		// and date.
		log("business", 6, "WcHelperBO : getArApplicationForAidDetails: Start of method"); 

		ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
		cargo.setCaseNum((Long)parms[1]);
		//app status & app received date
		ArApplicationForAidCollection appColl = new ArApplicationForAidCollection();
			appColl.setCargo(cargo);
			ArApplicationForAidCargo[] appCargoArr = (ArApplicationForAidCargo[]) appColl.select("findByCaseNumOrderbyReceivedDt");
			if(null != appCargoArr && appCargoArr.length>0) {
				//perform first of few rows returned
				ArApplicationForAidCargo appCargo = appCargoArr[0];
				worcRefCustCargo.setAppStatus(FwReferenceTableManager.getValueByColumn(true,"APPLICATIONSTATUS", appCargo.getApplicationStatusCd(),"Description"));

				worcRefCustCargo.setTanfAppDt(appCargo.getAppRecvdDt());
			}
		log("business", 6, "WcHelperBO : getArApplicationForAidDetails: End of method");
	}

	/**This method sets the coverage group, young child age and sets the flag for
	 * number of hours required depending on child age and presence of another caretaker. 
	 * Info from ED_ELIGIBILITY and ED_INDV_ELIGIBILITY is used.
	 *  
	 * @param indvDetailsCargo
	 * @param worcRefCustCargo
	 * @param caseNum
	 * @param parms
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public void getEdIndvEligibilityDetails(VWcIndvDetailsCargo indvDetailsCargo, DcWorcReferralCustomCargo worcRefCustCargo, long caseNum,Object[] parms) throws FrameworkException, ApplicationException{
		long tanfReqHrs;
		boolean childUnderSix;
		// Required hours follow the youngest child's age and whether another caretaker is present,
		// but only when an eligibility record is found. With no eligibility, the hours stay 87,
		// and the coverage group, young child age and potential dates are not set.
		log("business", 6, "WcHelperBO : getEdIndvEligibilityDetails: Start of method"); 
		WoRCBO worcBO = new WoRCBO();
		EdEligibilityCargo eligibilityCargo = null;
		long edgTraceId ;
		long youngChildAgeInMonths;
		long youngChildAge;
		// With a referral cargo, eligibility is found by case number and referral code as of the
		// framework's current date. The header cargo route is taken only when the referral cargo
		// is null.
		if(null != worcRefCustCargo)
			 eligibilityCargo = worcBO.findEligibility(caseNum, worcRefCustCargo.getReferredToCd(), FwCalendar.getInstance().getDate().getTimestamp());
		else if(null != indvDetailsCargo)
			eligibilityCargo = worcBO.getEligibility(indvDetailsCargo, FwCalendar.getInstance().getDate().getTimestamp());
		// These are the defaults when no eligibility record exists: 87 hours, and -1 for both ages
		// to mean unknown.
		tanfReqHrs = 87L;
		youngChildAgeInMonths = -1L;
		youngChildAge = -1L;
		childUnderSix = false;

		if(null!= eligibilityCargo )
		{
			edgTraceId = eligibilityCargo.getEdgTraceId();

			// getYoungChildAgeInMonths returns -1 when it finds no valid age. In that case
			// youngChildAge stays -1 and childUnderSix becomes false.
			youngChildAgeInMonths = worcBO.getYoungChildAgeInMonths(edgTraceId, caseNum);
			// -1 means no valid age was found
			if(-1L != youngChildAgeInMonths)
				youngChildAge = youngChildAgeInMonths/12;
			// The bound is 73 months, so a youngest child of exactly 72 months still counts as
			// under six. For example, 50 months gives age 4 and true, while 80 months gives age 6
			// and false.
			childUnderSix = youngChildAge >= 0 && youngChildAgeInMonths < 73;

			// A child under six gives 130 hours only when another caretaker is present, and 87
			// otherwise. Every other case, including an unknown child age, gives 130.
			if(childUnderSix)
				tanfReqHrs = childUnderSix && getOtherCaretakerPresenceForHH(parms)?130L:87L;
			else 
				tanfReqHrs = 130L;

			// The young child age stored here comes from a separate getYoungestChildAge call by
			// case number, not from the month value used for the hours above.
			worcRefCustCargo.setCoverageGroup(eligibilityCargo.getCoverageGroup());
			//sets youngest age here using BO method
			worcRefCustCargo.setYoungChildage(worcBO.getYoungestChildAge(caseNum));

			//post processing along with caseNum & eligibility.edg_trace_id
			parms = new Object[]{eligibilityCargo.getEdgTraceId(),caseNum};

		   EdIndvEligibilityCollection indvColl = new EdIndvEligibilityCollection();
		  
		   // Reassigning parms changes only this method's local reference, so the caller's array
		   // is unaffected; the query takes the trace id and case number. Each row flagged as a
		   // potential grantee overwrites both potential dates, so the last such row wins.
		   EdIndvEligibilityCargo[] indvCargoArr = (EdIndvEligibilityCargo[]) indvColl.select("findByEdgTraceId",parms);
			if(null != indvCargoArr && indvCargoArr.length>0) {
				for(int i = 0;i<indvCargoArr.length;i++){
					EdIndvEligibilityCargo indvEligCargo = indvCargoArr[i];
					if(indvEligCargo.getPotentialGranteeSw() == 'Y'){
						worcRefCustCargo.setPotEligBegDt(indvEligCargo.getPotentialEligBegDt());
						worcRefCustCargo.setPotEligEndDt(indvEligCargo.getPotentialEligEndDt());
					}
				}
			}

		}
		//setting hours info
		worcRefCustCargo.setTotalHrsPerMonth(tanfReqHrs);
		log("business", 6, "WcHelperBO : getEdIndvEligibilityDetails: End of method");

	}

	/**This method sets the remaining TANF months for the individual based on 
	 * calculation using state clock count and out of state count
	 * 
	 * @param worcRefCustCargo
	 * @param parms
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */   
	public void getTcClockDetails(DcWorcReferralCustomCargo worcRefCustCargo,
			Object[] parms) throws FrameworkException, ApplicationException {

		log("business", 6, "WcHelperBO : getTcClockDetails: Start of method");

		// Starts from 60 and subtracts the first row's state and out-of-state counters, with no
		// floor at zero. For example, 24 + 6 gives 30, and 50 + 15 gives -5. With no rows, the
		// result stays 60.
		long remTanfMonths = 60L;
		long stateClockCnt = 0;
		long outStateCnt = 0;
		TcClockDetailsCollection tcColl = new TcClockDetailsCollection();

		
		TcClockDetailsCargo[] tcCargoArr = (TcClockDetailsCargo[]) tcColl.select("findBenefitMonthForIndvs",parms);

		if(null != tcCargoArr && tcCargoArr.length >0) {
			TcClockDetailsCargo tcCargo = tcCargoArr[0];

			stateClockCnt = tcCargo.getStateClockCntr();
			outStateCnt = tcCargo.getOutStateCount();

			remTanfMonths = remTanfMonths - (stateClockCnt + outStateCnt);
		}
		worcRefCustCargo.setRemTanfMonths(remTanfMonths);
		log("business", 6, "WcHelperBO : getTcClockDetails: End of method");
	}

	/**This method sets SSN, DOB and gender of the individual
	 * 
	 * @param worcRefCustCargo
	 * @param parms
	 * @throws Exception
	 */
	public void getDcIndvDetails(DcWorcReferralCustomCargo worcRefCustCargo, Object[] parms) throws Exception{

		log("business", 6, "WcHelperBO : getDcIndvDetails: Start of method");

		// parms here is the one-element array holding the individual id as a String. Only the
		// first row is used, and the gender code is replaced by its GENDER description. With no
		// rows, SSN, gender and date of birth keep their earlier values.
		DcIndvCollection indvColl = new DcIndvCollection();

		DcIndvCargo[] indvCargoArr = (DcIndvCargo[]) indvColl.select("findByIndvId",parms);

		if(null != indvCargoArr && indvCargoArr.length >0) {
			DcIndvCargo indvCargo = indvCargoArr[0];
			worcRefCustCargo.setSsn(String.valueOf(indvCargo.getSsn()));
			worcRefCustCargo.setGender(FwReferenceTableManager.getValueByColumn(
					true, "GENDER",String.valueOf(indvCargo.getGenderCd()), "Description"));
			worcRefCustCargo.setDob(indvCargo.getDob());
		}
		log("business", 6, "WcHelperBO : getDcIndvDetails: End of method");
	}

	/**This method ses the Address details of the case to the custom cargo
	 * Addr type cd = PA is Residence Address, MA is mailing address 
	 * 
	 * @param worcRefCustCargo
	 * @param caseNum
	 * @throws Exception
	 */
	public void getDcAddressDetails(DcWorcReferralCustomCargo worcRefCustCargo, long caseNum) throws Exception{

		log("business", 6, "WcHelperBO : getDcAddressDetails: Start of method");

		// Every current address row is formatted before its type is checked. PA rows fill the
		// residence address and MA rows fill the mailing address, compared ignoring case; other
		// types are ignored. When several rows share a type, the last one overwrites the earlier
		// ones.
		DcCaseAddressesCollection addrColl = new DcCaseAddressesCollection();
		DcCaseAddressesCargo tempCargo = new DcCaseAddressesCargo();
		tempCargo.setCaseNum(caseNum);
		addrColl.setCargo(tempCargo);

		DcCaseAddressesCargo[] addrCargoArr = (DcCaseAddressesCargo[])addrColl.select("findBySASCaseCurRow");

		if(null != addrCargoArr && addrCargoArr.length >0) {
			for(int i = 0;i<addrCargoArr.length;i++) {

				DcCaseAddressesCargo addrCargo = addrCargoArr[i];
				String addrDisplayStr;
				addrDisplayStr =  displayUSCanadaAddress(addrCargo).toString();
				
				if(null != addrCargo.getAddrTypeCd()) {
					if("PA".equalsIgnoreCase(addrCargo.getAddrTypeCd())) {
						worcRefCustCargo.setResidenceAddr(addrDisplayStr);
					}
					else if("MA".equalsIgnoreCase(addrCargo.getAddrTypeCd())){
						worcRefCustCargo.setMailingAddr(addrDisplayStr);
					}
				}
			}
		}
		log("business", 6, "WcHelperBO : getDcAddressDetails: End of method");
	}


	/**This method sets the phone number(s) of the case as found using 
	 * its case number. Phone numbers are separated by a line break.
	 * 
	 * @param worcRefCustCargo
	 * @param caseNum
	 * @throws Exception
	 */
	public void getDcPhoneDetails(DcWorcReferralCustomCargo worcRefCustCargo, long caseNum) throws Exception{

		log("business", 6, "WcHelperBO : getDcPhoneDetails: Start of method");

		// Phone numbers are joined in collection order with "<br>", so three numbers n1, n2, n3
		// give "n1<br>n2<br>n3". A null or empty collection leaves telNum as it was.
		DcPhnDetailsCollection phnColl = new DcPhnDetailsCollection();
		DcPhoneBO phnBO = new DcPhoneBO();
		phnColl = phnBO.retrievePhoneNumbers(caseNum);
		
		if( null != phnColl && !phnColl.isEmpty()){
			StringBuffer phnTempStr = new StringBuffer();
			for(int i = 0; i < phnColl.size(); i++){
				DcPhnDetailsCargo phnCargo = phnColl.getResults(i);
				if(i>0) { phnTempStr.append("<br>"); }
				phnTempStr.append(phnCargo.getPhnNum());
			}
			worcRefCustCargo.setTelNum(phnTempStr.toString());			
				
				
		}
		log("business", 6, "WcHelperBO : getDcPhoneDetails: End of method");
	}
	/**This method determines the case transfer status from the individual's
	 * WORC referral record.
	 * 
	 * @param worcRefCustCargo
	 * @param caseNum
	 * @param indvId
	 * @throws Exception
	 */
	public void getCaseTransferStatus (DcWorcReferralCustomCargo worcRefCustCargo, long caseNum,long indvId) throws Exception {

		log("business", 6, "WcHelperBO : getCaseTransferStatus: Start of method : Case Number "+caseNum);
		// The flag becomes "Yes" only when the first row's transferSw is 'Y'. Framework and
		// application exceptions are logged and swallowed, so a failed query also reads as "No".
		worcRefCustCargo.setIsTransfer("No"); // default flag if no transfer is found
		DcWorcReferralCollection coll = new DcWorcReferralCollection();
		DcWorcReferralCargo[] cargoArr = null;
		Object[] params;
		try {
			params = new Object[2];
			params[0] = indvId;
			params[1] = caseNum;

		    cargoArr = (DcWorcReferralCargo[])coll.select("findProgramNumberByIndvIdandCaseNum", params);
			if(null != cargoArr && cargoArr.length>0) {
				if(cargoArr[0].getTransferSw() == 'Y')
					worcRefCustCargo.setIsTransfer("Yes");
			}
		} catch (FrameworkException | ApplicationException e) {
			Debug.println("WcHelperBO : getCaseTransferStatus : exception : "+e);
			
		}

		log("business", 6, "WcHelperBO : getCaseTransferStatus: End of method : Case Number "+caseNum);

	}
	/**This method is to get the county office for a case 'Office' at OFFICE_ADDRESSES
	 * has this value. It is fed into the method as 'officeNum'. 
	 * 
	 * @param officeNum
	 * @return String representing county office title
	 * @throws Exception
	 */
	public String searchCountyOffice(long officeNum) throws Exception {
		// Takes the first PA-type office address for officeNum and maps its county code to the
		// COUNTY description. No address, or a NoDataFoundException, gives an empty string. The
		// result is trimmed before it is returned.
		MoOfficeAddressesCargo[] moOfficesAddrCargoArr = null;
		MoOfficeAddressesCargo selectedOfficeCounty = null;
		CoDAOServices coDAOServices = new CoDAOServices();
		String countyStr = "";
		try {
			moOfficesAddrCargoArr = coDAOServices.getOfficeAddressByTypeCode( officeNum, "PA" );
			if( moOfficesAddrCargoArr != null && moOfficesAddrCargoArr.length >0 ){
				selectedOfficeCounty = moOfficesAddrCargoArr[0];
			}
			if (selectedOfficeCounty != null) {
				countyStr = FwReferenceTableManager.getValueByColumn(true,"COUNTY",selectedOfficeCounty.getAddrCountyCd(),"DESCRIPTION");
			}
		} catch (NoDataFoundException e) {
			log(4, "Exception occoured in method : searchCountyOffice",e);
			countyStr = "";
		}

		return countyStr.trim();
	}

	/**The method returns the monthly hours required for work activity 
	 * to the work business layer. 
	 * 
	 * @param indvDetailsCargo
	 * @param paymentMonth
	 * @return String formatted as string for use in the Activity Details Screen
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public String getTotalMonthlyHoursForActivityDetails(VWcIndvDetailsCargo indvDetailsCargo, Timestamp paymentMonth) throws FrameworkException, ApplicationException  {

		// Returns "0" when indvDetailsCargo is null and "87" by default. It returns "130" only
		// when the youngest child is under 73 months and another caretaker is present. Unlike
		// getEdIndvEligibilityDetails, an older child does not raise the hours to 130 here. For
		// example, 40 months with a caretaker gives 130, 40 months without gives 87, and 90 months
		// gives 87.
		log("business", 6, "WcHelperBO : getTotalMonthlyHoursForActivityDetails: Start of method");

		long tanfReqHrs = 0L;
		//getting this info from eligibility 
		if(null != indvDetailsCargo)
		{
			long caseNum;
			long indvId;
			tanfReqHrs = 87;
			caseNum = indvDetailsCargo.getCaseNum();
			indvId = indvDetailsCargo.getIndvId();

			log("business", 6, "WcHelperBO : getTotalMonthlyHoursForActivityDetails: indv id - "+indvId);
			log("business", 6, "WcHelperBO : getTotalMonthlyHoursForActivityDetails: case num - "+caseNum);
			Object[] parms = new Object[] { indvId, caseNum };

			boolean childUnderSix =false;
			boolean otherCaretaker = false;
			long youngChildAge; //in years
			long youngChildAgeInMonths;

			WoRCBO worcBO = new WoRCBO();
			// Eligibility is looked up for paymentMonth, not the current date, so the hours
			// reflect the household as of that month.
			EdEligibilityCargo eligibilityCargo =
					worcBO.getEligibility(indvDetailsCargo, paymentMonth);
				if(null!= eligibilityCargo) {
					long edgTraceId = eligibilityCargo.getEdgTraceId();
					youngChildAgeInMonths = worcBO.getYoungChildAgeInMonths(edgTraceId, caseNum);
					youngChildAge = youngChildAgeInMonths/12;

					childUnderSix = ( youngChildAge >= 0 && youngChildAgeInMonths < 73 );
					otherCaretaker = getOtherCaretakerPresenceForHH(parms);
					tanfReqHrs = childUnderSix && otherCaretaker?130:87;
				}

		}
		
		log("business", 6, "WcHelperBO : getTotalMonthlyHoursForActivityDetails: End of method");
		
		return String.valueOf(tanfReqHrs);
	}

	/**This method creates a task for a scheduled GCDM meeting through the
	 *  TM task manager, using the individual and the meeting date.
	 *  
	 * @param indvDetailsCargo
	 * @param meetingDate
	 * @throws Exception
	 */

	public void generateTaskForScheduledGCDM(VWcIndvDetailsCargo indvDetailsCargo, Timestamp meetingDate) throws Exception {

		Debug.println("WcHelperBO : generateTaskForScheduledGCDM : Start of method");

		// The case number goes under CaseAppNumber. The placeholder values go into a list in this
		// order: header name, individual id, formatted meeting date.
		TmITasks taskMgr = TmTaskManager.getInstance();
		Map<String, Object> parms = new HashMap<>(); // Setting up the parameters TmITasks is reading for create stuff
		parms.put("TaskId", "335"); // Work task
		parms.put("CaseAppNumber",indvDetailsCargo.getCaseNum());
		parms.put("IndvId", indvDetailsCargo.getIndvId());
		List<String> placeHolderVal = new ArrayList<>();
		placeHolderVal.add(WcUtil.getNameForHeader(indvDetailsCargo));
		placeHolderVal.add(String.valueOf(indvDetailsCargo.getIndvId()));
		placeHolderVal.add(WcUtil.getTaskDate(meetingDate));
		parms.put("PlaceHolders",placeHolderVal );
		taskMgr.createTasks(parms);
		Debug.println("WcHelperBO : generateTaskForScheduledGCDM : end of method");

	}

	/**This method sets the proof of performance to the custom cargo
	 * field by obtaining the value from the employment plan using the 
	 * individual ID. 
	 * 
	 * @param worcRefCustCargo 
	 * @param indvId 
	 * @throws Exception
	 */
	public void getProofOfPerformance(DcWorcReferralCustomCargo worcRefCustCargo, long indvId) throws Exception {



		// Does nothing when the cargo is null. The employment plan is looked up for the
		// framework's current date, copied from FwDate millis into a Date, rather than the system
		// clock. A plan flag of 'Y' gives "Yes", 'N' gives "No", and any other value or no plan
		// gives "".
		log("business", 6, "WcHelperBO : getProofOfPerformance: Start of method : Individual ID "+indvId);

		if(null != worcRefCustCargo) {
			WcEmpPlanBO empPlanBo = new WcEmpPlanBO();
			WcEmpPlanCargo empPlanCargo = null;
			Date today = new Date();
			FwDate fwd= new FwDate();
			today.setTime(fwd.getTimeInMillis());

			empPlanCargo = empPlanBo.getEmpPlanForIndv( indvId,today); 

			if(null != empPlanCargo) {
				String proofOfPerf = empPlanCargo.getPop()=='Y' ? "Yes"
						:empPlanCargo.getPop()==('N')? "No":"";
				worcRefCustCargo.setProofOfPerf(proofOfPerf);
			}
			else {
				worcRefCustCargo.setProofOfPerf("");
			}
		}
		log("business", 6, "WcHelperBO : getProofOfPerformance: End of method : Individual ID "+indvId);
	}

	/**This method generates the NDSNAP074 correspondence trigger. 
	 * Generation is dependent on output of the checkForExistingNoticeTrigger method
	 *  
	 * @param caseNum
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void generateNDSNAP074Trigger(long caseNum) throws ApplicationException, FrameworkException {

		// The trigger is inserted only when checkForExistingNoticeTrigger finds no row for this
		// case number and document id. When a matching row exists, nothing is inserted.
		Debug.println("WcHelperBO : generateNDSNAP074Trigger : Start of method");

		CoRequestHistoryCargo coCargo = new CoRequestHistoryCargo();
		coCargo.setCaseNum(caseNum);
		coCargo.setDocId("NDSNAP074");

		if(!checkForExistingNoticeTrigger(coCargo)) {
			CoTriggerGenerator coTriggerGenerator = CoTriggerGenerator.getTriggerGeneratorInstance();
			Map<String, Object> params = new HashMap<>();
			params.put("caseNum", caseNum);
			coTriggerGenerator.insertCorrespondenceTrigger("NDSNAP074", params);
			Debug.println("WcHelperBO : generateNDSNAP074Trigger : Trigger NDSNAP074 inserted for Case Number : " + caseNum);
		}


		Debug.println("WcHelperBO : generateNDSNAP074Trigger : end of method");
	}
	/**This method checks for existing notice triggers.  
	 * 
	 * @param coCargo
	 * @return true if a matching notice trigger already exists
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public static boolean checkForExistingNoticeTrigger(CoRequestHistoryCargo coCargo) 
			throws ApplicationException, FrameworkException{
		// The query is built from whatever fields the given cargo holds, and the result is true as
		// soon as any row comes back.
		Debug.println("WcHelperBO : checkForExistingNoticeTrigger: Start of method");

		boolean result=false;
		CoRequestHistoryCollection coColl = new CoRequestHistoryCollection();
		coColl.setCargo(coCargo);
		CoRequestHistoryCargo[] coCargoArr = (CoRequestHistoryCargo[])coColl.select("findExistingNoticeTrigger");
		if(null != coCargoArr && coCargoArr.length>0) {
			result=true;
			Debug.println("WcHelperBO : checkForExistingNoticeTrigger: Trigger exists for DOC ID: "+
					coCargo.getDocId()+", Case# "+coCargo.getCaseNum()+", Indv ID: "+coCargo.getIndvId());
		}
		Debug.println("WcHelperBO : checkForExistingNoticeTrigger: End of method");

		return result;
	}
	
	public boolean displayFieldForSNAPTANFPolicy(User userInfo) throws Exception{
	    
    		// Returns true only when DcCommonBO.isRWBusFuncIDPresent reports the business function
    		// id 555095 for this user; otherwise it returns false.
    		log("business", 6, "WcHelperBO : displayFieldForSNAPTANFPolicy: Start of method");
    		boolean result = false;
    		boolean isAvail = DcCommonBO.isRWBusFuncIDPresent(555095L,userInfo);
    		if(isAvail)
    		{
    			result =  true;
    			log("business", 7, "WcHelperBO : displayFieldForSNAPTANFPolicy: User "+userInfo.getEmpId()+ "is of SNAP/TANF Policy.");

    		}
    		
    		
    		log("business", 6, "WcHelperBO : displayFieldForSNAPTANFPolicy: End of method");
    		return result;
    	}

	
	/** This method checks the minor parent records of the case and the age in months
	 * of the household individual to mark a non-parent teen (age less than 18 years)
	 */
	
	private void isNonParentTeenInHousehold(DcWorcReferralCustomCargo worcRefCustCargo,long caseNum){
		// The code is set to NPRT only when the minor-parent query returns no rows and getIndvAge
		// is under 216 months (18 × 12). For example, 200 months with no rows sets NPRT, while 220
		// months leaves the code unchanged. getIndvAge returns 0 when it finds no row or fails,
		// which counts as under 216. Framework and application exceptions are logged and the code
		// is left as it was.
		log("business", 6, "WcHelperBO : isNonParentTeenInHousehold: Start of method");
		DcMinorParentCargo[] dcMinorParentArray = null;
		Object[] params = new Object[1];
		params[0] = caseNum;
		DcMinorParentCollection dcMinnorParentColl = new DcMinorParentCollection();
		try {
			dcMinorParentArray = (DcMinorParentCargo[])dcMinnorParentColl.select("isNonParentTeenInHousehold",params);
			long age = getIndvAge( caseNum);
			if(dcMinorParentArray.length == 0 && age < 216 ){
				worcRefCustCargo.setNonParentTeenCd("NPRT");
			}
		} catch (FrameworkException | ApplicationException e) {
			log(4, "Exception occoured in method : isNonParentTeenInHousehold",e);
		}
		log("business", 6, "WcHelperBO : isNonParentTeenInHousehold: End of method");
	}
	
	
	/** Getter method to determine of oneparent/two parents are 
	 * present in the household.
	 * It uses the DcRelationships collection. 
	 
	 * @param worcRefCustCargo
	 * @param caseNum
	 */
	
	private void getNumberOfParentsInHousehold(DcWorcReferralCustomCargo worcRefCustCargo,long caseNum) throws FrameworkException{
		// One row sets OPRT and two rows set TPRT. Any other count, including zero, leaves the
		// household type as loaded. An ApplicationException is logged, while a FrameworkException
		// propagates to the caller.
		log("business", 6, "WcHelperBO : getNumberOfParentsInHousehold: Start of method");
		
		DcRelationshipsCargo[] dcRelationshipCargo = new DcRelationshipsCargo[50];
		DcRelationshipsCollection dcRelationshipColl = new DcRelationshipsCollection();
		Object[] params = new Object[1];
		params[0] = caseNum;
		
		try {
			dcRelationshipCargo = (DcRelationshipsCargo[])dcRelationshipColl.select("findNumberOfParentsInHousehold",params);
			if(dcRelationshipCargo.length ==1){
				worcRefCustCargo.setHouseholdType("OPRT");
			}else if(dcRelationshipCargo.length == 2){
				worcRefCustCargo.setHouseholdType("TPRT");
				
			}
		} catch (ApplicationException e) {
		log(4, "Exception occoured in method : getNumberOfParentsInHousehold",e);
		}
	 	
		log("business", 6, "WcHelperBO : getNumberOfParentsInHousehold: End of method");
		
	}
	
	/** To query for VDcCaseIndv DetailsCargo by only Using the Case num
	*Age is calculated in months by comparing the current month and date of birth
	    
	* @param caseNum
	* @return age of person in months
	*/
	private long getIndvAge(long caseNum){
		// Age is counted in whole months from calendar year and month only; the day is ignored.
		// For example, month index 2 of year Y against month index 10 of year Y-17 gives 17*12 + 2
		// - 10 = 196. Only the first row is used, and the result is 0 when there is no row or an
		// exception occurs.
		log("business", 6, "WcHelperBO : getIndvAge: Start of method");
		long age = 0;
		Object[] params = new Object[1];
		params[0] = caseNum;
		VDcCaseIndvDetailsCargo[] vDCCaseIndvDetArray = null;
		VDcCaseIndvDetailsCollection vDCCaseIndvDetColl = new VDcCaseIndvDetailsCollection();
		try {
			vDCCaseIndvDetArray = (VDcCaseIndvDetailsCargo[])vDCCaseIndvDetColl.select("findDobOfIndvInHousehold", params);
			 if(vDCCaseIndvDetArray.length != 0){
				 Timestamp dobDt = vDCCaseIndvDetArray[0].getDobDt();
				 Calendar today = Calendar.getInstance();
				 Calendar birthDate = Calendar.getInstance();
				 today.setTime(FwCalendar.getInstance().getDate().getTimestamp());
				 birthDate.setTime(dobDt);
				 age = (long)((today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)) * 12 + today.get(Calendar.MONTH) -
		                    birthDate.get(Calendar.MONTH));
		}
		} catch (FrameworkException | ApplicationException e) {
			
			log(4, "Exception occoured in method : getIndvAge",e);
		}
		log("business", 6, "WcHelperBO : getIndvAge: End of method");
		return age;
	}

	 public StringBuffer displayUSCanadaAddress(IAddress dcCaseAddressCargo) {
		   // A residence (PA) address whose residence switch is 'Y' or 'y' gets the not-provided
		   // message and skips the care-of and street lines. Both branches then add city, state
		   // and ZIP. Any exception, including one from a reference lookup, is logged and the
		   // partly built buffer is returned.
		   log("business", 7, "WcHelperBO : displayUSCanadaAddress : Start of Method");
		   StringBuffer displayUSCanada = new StringBuffer();
	        StringBuffer addrLine1 = new StringBuffer();
		try {

			String attnLine = dcCaseAddressCargo.getAddrCareOfLine();
			String addrType = dcCaseAddressCargo.getAddrTypeCd();
		    if (("PA".equalsIgnoreCase(addrType))
		    		&& (dcCaseAddressCargo.getAddressResSw() ==  ('Y')|| dcCaseAddressCargo.getAddressResSw() ==  ('y'))) {
				displayUSCanada.append("Residence Address Not Provided");
				displayUSCanada.append("|");
			} else {
				if (attnLine != null && attnLine.length() > 0) {
					displayUSCanada.append("Care Of: ");
					displayUSCanada.append(attnLine);
					displayUSCanada.append(LINE_BREAK);
				
		}

			// Street number, fraction, direction, name, type, post-direction, dwelling type and
			// apartment are built into one line. Direction, type and dwelling codes are replaced
			// by their reference descriptions, and each part except the apartment ends with SPACE.
			if (dcCaseAddressCargo.getAddrStNum() != null) {
				addrLine1.append(dcCaseAddressCargo.getAddrStNum());
				addrLine1.append(SPACE);
			}

			if (dcCaseAddressCargo.getAddrStNumFrac() != null) {
				addrLine1.append(dcCaseAddressCargo.getAddrStNumFrac());
				addrLine1.append(SPACE);
			}

			if (dcCaseAddressCargo.getAddrStDirCd() != null) {
				addrLine1.append(FwReferenceTableManager.getValueByColumn(true,
						"STREETDIRECTION", dcCaseAddressCargo.getAddrStDirCd(), "DESCRIPTION"));
				addrLine1.append(SPACE);
			}

			if (dcCaseAddressCargo.getAddrStNm() != null) {
				addrLine1.append(dcCaseAddressCargo.getAddrStNm());
				addrLine1.append(SPACE);
			}

			if (dcCaseAddressCargo.getAddrStTypeCd() != null) {
				addrLine1.append(FwReferenceTableManager.getValueByColumn(true,
						"STREETTYPE", dcCaseAddressCargo.getAddrStTypeCd(), "DISPLAYDESC"));
				addrLine1.append(SPACE);
			}

			if (dcCaseAddressCargo.getAddrPostDirCd() != null) {
				addrLine1.append(FwReferenceTableManager.getValueByColumn(true,
						"STREETDIRECTION", dcCaseAddressCargo.getAddrPostDirCd(), "DESCRIPTION"));
				addrLine1.append(SPACE);
			}

			if (dcCaseAddressCargo.getAddrDwellingTypeCd() != null) {
				addrLine1.append(FwReferenceTableManager.getValueByColumn(true,
						"DWELLINGTYPE", dcCaseAddressCargo.getAddrDwellingTypeCd(), "DESCRIPTION"));
				addrLine1.append(SPACE);
			}

			if (dcCaseAddressCargo.getAddrAptNum() != null) {
				addrLine1
						.append(dcCaseAddressCargo.getAddrAptNum());
			}
			log("business", 7, "WcHelperBO : displayUSCanadaAddress : Address Line 1  - "+addrLine1.toString());
			// Only a street line longer than one character is appended. For example, a lone
			// one-character apartment number has length 1 and is dropped.
			if (addrLine1.length() > 1) {
				displayUSCanada.append(addrLine1.toString());
				displayUSCanada.append(LINE_BREAK);
			}
			
			if (dcCaseAddressCargo.getAddrLine1() != null) {
				displayUSCanada.append(dcCaseAddressCargo.getAddrLine1());
				displayUSCanada.append(LINE_BREAK);
			}

			// Unlike the first address line, the second line is skipped when it is blank after
			// trimming.
			if (dcCaseAddressCargo.getAddrLine() != null
					&& !"".equals(dcCaseAddressCargo.getAddrLine().trim())) {
				displayUSCanada.append(dcCaseAddressCargo.getAddrLine());
				displayUSCanada.append(LINE_BREAK);
			}

		}
		// City, state and ZIP are added for both the not-provided residence branch and the normal
		// branch.
		if (dcCaseAddressCargo.getAddrCity() != null) {
			displayUSCanada.append(dcCaseAddressCargo.getAddrCity());
			displayUSCanada.append(", ");
		}

		if (dcCaseAddressCargo.getAddrStateCd() != null) {
			displayUSCanada.append(FwReferenceTableManager.getValueByColumn(true, "STATEUSCANADA",
					dcCaseAddressCargo.getAddrStateCd(), "DESCRIPTION"));
			displayUSCanada.append(SPACE);
		}

		if (dcCaseAddressCargo.getAddrZip5() != null) {
			displayUSCanada.append(dcCaseAddressCargo.getAddrZip5());

			// The ZIP+4 suffix is added only when a five-digit ZIP is present. For example, 12345
			// and 6789 give "12345-6789".
			if (dcCaseAddressCargo.getAddrZip4() != null) {
				displayUSCanada.append("-");
				displayUSCanada.append(dcCaseAddressCargo.getAddrZip4());
			}
		}

		// A second STATEUSCANADA lookup reads the state's country code. Only "CA" adds a line with
		// the COUNTRY description; any other code adds nothing.
		if (dcCaseAddressCargo.getAddrStateCd() != null) {
			String countrycd = FwReferenceTableManager.getValueByColumn(true, "STATEUSCANADA",
					dcCaseAddressCargo.getAddrStateCd(), "COUNTRYCD");
			if (countrycd != null && countrycd.equalsIgnoreCase("CA")) {
				displayUSCanada.append(LINE_BREAK);
				displayUSCanada.append(FwReferenceTableManager.getValueByColumn(true, "COUNTRY",
						countrycd, "DESCRIPTION"));
			}
		}
		// Every result that gets this far ends with LINE_BREAK, so callers that join addresses get
		// one break after each address.
		displayUSCanada.append(LINE_BREAK);

		} catch (Exception e) {		
			log("business", 4, "WcHelperBO : displayUSCanadaAddress : Exception caught - "
					+e.getMessage());
		}
		log("business", 7, "WcHelperBO : displayUSCanadaAddress : End of Method");
		
		
		return displayUSCanada;
	}
	 
	
}
