package gov.lanvotro.nextgen.ws.lds;

import gov.lanvotro.nextgen.common.bo.TaskBO;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryPlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.InTriggerTableUtil;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.log4j.Logger;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ApplicationType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.BenefitRecoveryType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ClientResponseType;
import us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws.ResponsibleForOverpaymentType;

/**
 * Turns client response records from the legacy feed into claim, discrepancy,
 * recovery and liable-individual records and inserts them in batches.
 */
public class LDSSecondaryDataProcessor {
	private static final Logger LOGGERJ = Logger.getLogger(LDSSecondaryDataProcessor.class);
	LDSUtility ldsUtility = new LDSUtility();

	/******************************************************************************
	 * Purpose: To populate BvClaimHeader/BvDiscrepancy/BvClaim/BvClaimRecovery/
	 * BvClaimRecoveryPlan/BvClaimLiableIndv object with legacy data as per the
	 * parameters. Input Parameters: List<ClientResponseType> clientRespTypLst,
	 * long caseNumber
	 * @throws Exception 
	 ******************************************************************************/

	public void insertToBvClaims(List<ClientResponseType> clientRespTypLst,long caseNumber) throws Exception {
		
		String clientID = null;
		String progCd = null;
		String benprgcd = null;
		Timestamp createdt = null;
		String claimId = null;
		String typeOfAssistance = null;
		String program = null;
		String topIndicator = null;
		String topInd = null;
		String paymentPlan= null;
		String planType =null;
		double planamt = 0;
		long planper = 0;
		String claimType = null;
		String clientError = null;
		String reasonCD = null;
		String errorTypeCd = null;
		String errorSource = null;
		Timestamp noticesentdt = null;
		Timestamp establishmentdt = null;
		Timestamp applicationDt = null;
		Timestamp effBeginDt = null;
		Timestamp statusdate = null;
		String statuscode = null;
		List<BenefitRecoveryType> benefitRecoveryLst = null;
		List<EdEligibilityCargo> edEligibilityCargoLst = null;
		List<ResponsibleForOverpaymentType> responsibleForOverpaymentTypeLst = new ArrayList<ResponsibleForOverpaymentType>();
		
		try {
			// A null or empty list inserts nothing and returns without error. No rows are written
			// until every client has been processed, so an exception inside the loops leaves all
			// seven tables untouched.
			if (clientRespTypLst != null && !clientRespTypLst.isEmpty()) {
				edEligibilityCargoLst = new ArrayList<EdEligibilityCargo>();
				List<BvClaimHeaderCargo> bvClaimHeaderCargoLst = new ArrayList<BvClaimHeaderCargo>();
				List<BvDiscrepancyCargo> bvDiscrepancyCargoLst = new ArrayList<BvDiscrepancyCargo>();
				List<BvClaimCargo> bvClaimCargoLst = new ArrayList<BvClaimCargo>();
				List<BvClaimRecoveryCargo> bvClaimRecoveryCargoLst = new ArrayList<BvClaimRecoveryCargo>();
				List<BvClaimRecoveryPlanCargo> bvClaimRecoveryPlanCargoLst = new ArrayList<BvClaimRecoveryPlanCargo>();
				List<BvClaimLiableIndvCargo> bvClaimLiableIndvCargoLst = new ArrayList<BvClaimLiableIndvCargo>();
				List<CvClaimLiableIndvCargo> cvClaimLiableIndvCargoLst = new ArrayList<CvClaimLiableIndvCargo>();
				
				//Bv Claim Header Collection instantiation
				BvClaimHeaderCollection bvClaimHeaderCollection = new BvClaimHeaderCollection();
				//BvDiscrepancy collection instantiation
				BvDiscrepancyCollection bvDiscrepancyColl = new BvDiscrepancyCollection();
				//BvClaim Collection instantiation
				BvClaimCollection bvClaimColl = new BvClaimCollection();
				//Bv Claim Recovery Collection instantiation
				BvClaimRecoveryCollection bvClaimRecoveryColl = new BvClaimRecoveryCollection();
				//BvClaim Recovery Plan Collection instantiation
				BvClaimRecoveryPlanCollection bvClaimRecoveryPlanColl = new BvClaimRecoveryPlanCollection();
				//Bv ClaimLiable Individual Collection instantiation
				BvClaimLiableIndvCollection bvClaimLiableIndvColl = new BvClaimLiableIndvCollection();
				//Cv Claim Liable Individual Collection Instantiation
				CvClaimLiableIndvCollection cvClaimLiableIndvColl = new CvClaimLiableIndvCollection();

				// Iterate ClientResponseTypeList for eligibility data
				for (ClientResponseType clientRespTyp : clientRespTypLst) {
					clientID = clientRespTyp.getClientID();
					benefitRecoveryLst = clientRespTyp.getBenefitRecovery();
					List<ApplicationType> applicationTypeLst = clientRespTyp.getApplication();
					// Every application of the client is checked against every benefit recovery of
					// the same client. A full record set is built only for pairs with the same
					// program code, so a recovery that matches no application produces no rows.
					for (ApplicationType appTyp : applicationTypeLst) {
						progCd = appTyp.getProgram().value();
						typeOfAssistance = null;
						program = null;
						for (BenefitRecoveryType benefitrecoveryType : benefitRecoveryLst) {
							if (benefitrecoveryType.getStartingBalance() == null) {
							}
							if (benefitrecoveryType.getOutstandingBalance() == null) {
							}
							if (benefitrecoveryType.getProgram().equals("SNAP")) {
							}
							benprgcd = benefitrecoveryType.getProgram().value();
							// Each matching application and recovery pair yields one header,
							// discrepancy, claim, recovery and recovery plan row, plus liable
							// rows, all sharing one claim id.
							if (benprgcd != null && progCd != null && progCd.equals(benprgcd)) {
								program= programCodeMap(progCd);
								typeOfAssistance= getTypeofAssist(progCd);
								BvClaimHeaderCargo bvClaimHeaderCargo = new BvClaimHeaderCargo();	
								// Fetching EDGNUM & EDGTRACEID from EdEligibilityCargo
								EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
								EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
								long edgNumber = 0;
								long edgTraceId = 0;
								edEligibilityCargo.setCaseNum(caseNumber);
								edEligibilityCargo.setTypeOfAssistanceCd(typeOfAssistance);
								Object[] paramList = new Object[1];
								paramList[0] = edEligibilityCargo;
								// Eligibility is looked up by case number and type of assistance,
								// and the first row returned supplies the EDG number, trace id and
								// application date. When no row comes back, the EDG number and
								// trace id stay 0 on every record built below.
								EdEligibilityCargo[] edEligibilityCargoArray = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumTypeCode", paramList);
								if (edEligibilityCargoArray != null && edEligibilityCargoArray.length > 0) {
									edEligibilityCargoLst = Arrays.asList(edEligibilityCargoArray);
									edgNumber = edEligibilityCargoLst.get(0).getEdgNum();
									edgTraceId = edEligibilityCargoLst.get(0).getEdgTraceId();
									applicationDt = edEligibilityCargoLst.get(0).getApplicationDt();
								}
								// BV_CLAIM_HEADER
								claimId = getClaimId();
								bvClaimHeaderCargo.setClaimId(claimId);
								bvClaimHeaderCargo.setCaseNum(caseNumber);
								bvClaimHeaderCargo.setEdgNum(edgNumber);
								bvClaimHeaderCargo.setConversionSw('Y');
								// Only SNAP headers get a create date here: the client error
								// discovery date when present, otherwise the first day of the
								// current month.
								if ("SNAP".equalsIgnoreCase(progCd)) {
									
									if(benefitrecoveryType.getClientErrorDiscoveryDate()!=null){
										createdt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getClientErrorDiscoveryDate());
									}
									if (createdt != null) {
										bvClaimHeaderCargo.setCreateDt(createdt);
									} else {
										bvClaimHeaderCargo.setCreateDt(ldsUtility.getFirstDayOfCurrentMonth());
									}
								}
								bvClaimHeaderCargo.setCreateUserId("conversion");
								bvClaimHeaderCargoLst.add(bvClaimHeaderCargo);

								// BV_DISCREPANCY
								BvDiscrepancyCargo bvDiscrepancyCargo = new BvDiscrepancyCargo();
								bvDiscrepancyCargo.setCaseNum(caseNumber);
								bvDiscrepancyCargo.setTypeCd("CV");
								bvDiscrepancyCargo.setEdgNum(edgNumber);
								// The period begin and end dates are derived from the first
								// eligibility row's payment begin date. The claim reuses them as
								// its begin and end dates.
								if(edEligibilityCargoLst.get(0).getPaymentBegDt() != null){
									bvDiscrepancyCargo.setPeriodBeginDt(ldsUtility.dateToTimestamp(ldsUtility.getFirstDayOfDate(edEligibilityCargoLst.get(0).getPaymentBegDt())));
									bvDiscrepancyCargo.setPeriodEndDt(ldsUtility.dateToTimestamp(ldsUtility.getLastDayOfDate(edEligibilityCargoLst.get(0).getPaymentBegDt())));
								}
								
								bvDiscrepancyCargo.setCurrentInd('A');

								bvDiscrepancyCargo.setEdgTraceId(edgTraceId);
								bvDiscrepancyCargo.setTypeOfAssistanceCd(typeOfAssistance);

								claimType = benefitrecoveryType.getType();
								if (claimType != null) {
									// A recovery with no claim type falls back to error type CE.
									// Only TANF and SNAP copy this value onto the discrepancy,
									// while Child Care always uses CE.
									errorTypeCd = getErrorTypeCd(claimType, progCd);
								} else {
									errorTypeCd = "CE"; // DEFAULT CE AS CLAIM_TYPE is
									// NULL
								}

								if ("TANF".equalsIgnoreCase(progCd)) {
									
									bvDiscrepancyCargo.setErrorTypeCd(errorTypeCd);
									// TANF: derive the reason code
									if (benefitrecoveryType.getOverpaymentType() != null) {
										reasonCD = getReasonCd(benefitrecoveryType.getOverpaymentType());
									} else {
										reasonCD = "TF"; // DEFAULT TF
									}
									
									bvDiscrepancyCargo.setReasonCd(reasonCD);
								}

								// Child Care uses fixed values regardless of the feed: source OTH
								// and error type CE.
								if ("Child Care".equalsIgnoreCase(progCd)) {
									bvDiscrepancyCargo.setSourceCd("OTH");
									bvDiscrepancyCargo.setErrorTypeCd("CE");
								}
								if ("SNAP".equalsIgnoreCase(progCd)) {
									bvDiscrepancyCargo.setErrorTypeCd(errorTypeCd);
									
									if(null!= benefitrecoveryType.getClientErrorDiscoveryDate()){
										bvDiscrepancyCargo.setDiscDiscoveryDt(ldsUtility.calendarToTimeStamp(benefitrecoveryType.getClientErrorDiscoveryDate()));
									}
									if (null != benefitrecoveryType.getClientErrorDiscoverySource()) {
										errorSource = getErrorSrc(benefitrecoveryType.getClientErrorDiscoverySource(),progCd);
										bvDiscrepancyCargo.setSourceCd(errorSource);
									}
									// A SNAP discrepancy takes the header's create date so the two
									// rows agree. Every other program uses the first day of the
									// current month.
									bvDiscrepancyCargo.setCreateDt(bvClaimHeaderCargo.getCreateDt());
								} else {
									bvDiscrepancyCargo.setCreateDt(ldsUtility.getFirstDayOfCurrentMonth());
								}	
								if (benefitrecoveryType.getStartingBalance() != null){
									// The starting balance is used for both the overpayment and
									// the issuance amount. Double.valueOf throws
									// NumberFormatException on non-numeric text, which aborts the
									// whole batch.
									bvDiscrepancyCargo.setOverpayAmt(Double.valueOf(benefitrecoveryType.getStartingBalance()));
									bvDiscrepancyCargo.setIssuanceAmt(Double.valueOf(benefitrecoveryType.getStartingBalance()));
								}
								bvDiscrepancyCargo.setCreateUserId("conversion");
								bvDiscrepancyCargo.setCorrectAmt(0.0);
								bvDiscrepancyCargo.setResultCd("OP");
								bvDiscrepancyCargo.setUnderpayAmt(0.0);
								bvDiscrepancyCargo.setOffsetAmt(0.0);
								bvDiscrepancyCargo.setClaimId(claimId);
								// The client id must be numeric, or Long.valueOf throws and
								// nothing is inserted.
								bvDiscrepancyCargo.setIndvId(Long.valueOf(clientID));
								bvDiscrepancyCargo.setProcessSw('N');
								bvDiscrepancyCargo.setDeleteSw('N');
								bvDiscrepancyCargo.setConversionSw('Y');
								bvDiscrepancyCargo.setCreateUserId("conversion");
								bvDiscrepancyCargoLst.add(bvDiscrepancyCargo);

								// BV_CLAIM
								BvClaimCargo bvClaimCargo = new BvClaimCargo();
								
								// The authorization date, or the current time when it is absent,
								// drives the status, override, establishment and non-SNAP
								// discovery dates. The recovery transaction date falls back to it,
								// and the plan start date uses it too.
								if(benefitrecoveryType.getAuthorizationDate()!=null){
									effBeginDt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getAuthorizationDate());
								}
								else{
									effBeginDt = FwCalendar.getInstance().getDate().getTimestamp();
								}
								bvClaimCargo.setClaimId(claimId);
								bvClaimCargo.setCreateUserId("conversion");
								bvClaimCargo.setCurrentInd("A");
								bvClaimCargo.setEffBeginDt(effBeginDt);
								bvClaimCargo.setDiscrepancyTypeCd("CV");	
								bvClaimCargo.setBeginDt(bvDiscrepancyCargo.getPeriodBeginDt());
								bvClaimCargo.setTypeOfAssistanceCd(bvDiscrepancyCargo.getTypeOfAssistanceCd());
								bvClaimCargo.setProgramCd(programCodeMap(progCd));
								bvClaimCargo.setEndDt(bvDiscrepancyCargo.getPeriodEndDt());
								bvClaimCargo.setStatusDt(effBeginDt);
								// This status is final for every program except SNAP, whose status
								// is recomputed below from the application status and the
								// suspension date.
								if (benefitrecoveryType.isSuspensionInd()) {
									statuscode = "SU";
								} else {
									statuscode = "OP";
								}						
								bvClaimCargo.setStatusCd(statuscode);
								paymentPlan = benefitrecoveryType.getPaymentPlanType();
								// Recoupment is flagged only when both the plan type and the plan
								// amount are non-empty.
								if (null != paymentPlan && !("").equalsIgnoreCase(paymentPlan)  && null != benefitrecoveryType.getPaymentPlanAmount() && !("").equalsIgnoreCase(benefitrecoveryType.getPaymentPlanAmount())) {
									bvClaimCargo.setInitiateRecoupSw('Y');
									bvClaimCargo.setInitiateRecoupDt(ldsUtility.dateToTimestamp(FwCalendar.getInstance().getDate().getTime()));
								}

								// Plan type A is a fixed amount (RCA), and plan type P is a
								// percentage (RCP) parsed with Long.valueOf, so a fractional value
								// such as 10.5 throws. Any other plan type maps to CV with neither
								// amount nor percentage set.
								if ("A".equalsIgnoreCase(paymentPlan)) {
									planType="RCA";
									if (benefitrecoveryType.getPaymentPlanAmount() != null) {
										planamt=Double.valueOf(benefitrecoveryType.getPaymentPlanAmount());
										bvClaimCargo.setRecoupmentAmt(planamt);	
									}

								} else if ("P".equalsIgnoreCase(paymentPlan)) {
									planType="RCP";
									if (benefitrecoveryType.getPaymentPlanAmount() != null) {
										planper=Long.valueOf(benefitrecoveryType.getPaymentPlanAmount());
										bvClaimCargo.setRecoupmentPercent(planper);
									}

								}
								else{
									//DEFAULT CASE
									planType="CV";

								}
								bvClaimCargo.setOverrideDt(effBeginDt);
								if (benefitrecoveryType.getNoticeDate() != null) {
									noticesentdt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getNoticeDate());
									bvClaimCargo.setNoticeSentDt(noticesentdt);
								}
								if ("SNAP".equalsIgnoreCase(progCd)) {
									bvClaimCargo.setDiscoveryDt(bvClaimHeaderCargo.getCreateDt());
								} else {
									bvClaimCargo.setDiscoveryDt(effBeginDt);
								}
								bvClaimCargo.setOverpayAmt(bvDiscrepancyCargo.getOverpayAmt());

								bvClaimCargo.setEstablishmentDt(effBeginDt);

								bvClaimCargo.setErrorReasonCd(bvDiscrepancyCargo.getReasonCd());

								if ("Child Care".equalsIgnoreCase(progCd)) {
									bvClaimCargo.setSourceCd("OTH");
								} else {
									bvClaimCargo.setSourceCd(errorSource);
								}
								bvClaimCargo.setCreationDt(FwCalendar.getInstance().getDate().getTimestamp());
								bvClaimCargo.setErrorTypeCd(bvDiscrepancyCargo.getErrorTypeCd());
								// Priority is 1 for SNAP, 20 for TANF and 30 for Child Care. Other
								// programs leave it unset.
								if ("TANF".equalsIgnoreCase(progCd)) {
									bvClaimCargo.setPriorityNum(20);
								} else if ("SNAP".equalsIgnoreCase(progCd)) {
									bvClaimCargo.setPriorityNum(1);
								} else if ("Child Care".equalsIgnoreCase(progCd)) {
									bvClaimCargo.setPriorityNum(30);
								}
								bvClaimCargo.setDeleteSw('N');
								bvClaimCargo.setConversionSw('Y');
								bvClaimCargo.setManualClaimSw('N');
								bvClaimCargo.setRecoveryMethodCd(planType);
								topIndicator = benefitrecoveryType.getTopIndicator();
								if (topIndicator != null) {
									topInd = mapTopIndicator(topIndicator);								
									bvClaimCargo.setTopIndicator(topInd);
								}

								bvClaimCargo.setCreateUserId("conversion");
								//Delinquency Date
								String progStatus = null;
								if ("SNAP".equalsIgnoreCase(progCd)) {
									//Top Ind Rules
									InTriggerTableUtil inTriggerUtil = null;
									List<String> claimIdList = new ArrayList<String>();
									inTriggerUtil = new InTriggerTableUtil();
									Timestamp noticeDt = null;
									Timestamp recoveryDt =null;
									Timestamp top60GenerateDt =null;
									Timestamp topNoticeDt  = null;
									Timestamp greaterDt = new Timestamp(0);
									Timestamp suspendDt = null;
									Timestamp currentDt = FwCalendar.getInstance().getDate().getTimestamp();
									int greaterInd = 0;
									// For SNAP, the delinquency date is the later of notice date +
									// 31 days and recovery date + 31 days. For example, a notice
									// on day 1 and a recovery on day 10 give days 32 and 41, so
									// day 41 is used. The claim is delinquent only if that day is
									// today or earlier.
									if(benefitrecoveryType.getNoticeDate()!=null && benefitrecoveryType.getRecoveryDate() != null){
										//Notice Date
										noticeDt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getNoticeDate());
										//Notice Date + 31 Days
										noticeDt = ALSOPUtil.addDays(noticeDt,31);
										//Recovery Date Converted to Type Timestamp
										recoveryDt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getRecoveryDate());
										//Recovery Date + 31 Days
										recoveryDt = ALSOPUtil.addDays(recoveryDt,31);
										//TOP Notice Date
										if(benefitrecoveryType.getTopNoticeDate()!= null){
											topNoticeDt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getTopNoticeDate());
											// The TOP 60 generate date is the TOP notice date + 60
											// days. It stays null when the feed has no TOP notice
											// date.
											top60GenerateDt  = ALSOPUtil.addDays(topNoticeDt,60);	
										}
										//Comparing NoticeDate with Recovery Date to get the Greater Date.
										if(noticeDt.compareTo(recoveryDt)>0){
											greaterDt = noticeDt;
										}else if(noticeDt.compareTo(recoveryDt)<0){
											greaterDt = recoveryDt;
										}else{
											greaterDt = noticeDt;
										}
										//Greater date is Compared with the Current Date to validate the Delinquency Date.
										greaterInd = greaterDt.compareTo(currentDt);
										// A delinquency date still in the future means the claim
										// is not delinquent yet, and the TOP indicator is cleared.
										if(greaterInd>0){
											bvClaimCargo.setDelinquencyDt(null);
											bvClaimCargo.setDelinquencyTypeSw('N');
											bvClaimCargo.setTopIndicator(null);
										}
										// A delinquent claim with no TOP indicator gets the
										// delinquency date but no indicator.
										if(greaterInd<=0 && topIndicator ==null){
											bvClaimCargo.setDelinquencyDt(greaterDt);
											bvClaimCargo.setDelinquencyTypeSw('Y');
											bvClaimCargo.setTopIndicator(null);
										}
										// For indicator N, a TOP 60 trigger is inserted
										// immediately rather than batched. It is therefore written
										// before any claim row and stays even if a later batch
										// insert fails.
										if (greaterInd <= 0 && ("N").equalsIgnoreCase(topIndicator)) {
											bvClaimCargo.setDelinquencyDt(greaterDt);
											bvClaimCargo.setDelinquencyTypeSw('Y');
											bvClaimCargo.setTopIndicator(topInd);
											claimIdList.add(claimId);
											inTriggerUtil.insertTOP60Trigger(claimIdList, caseNumber,Long.valueOf(clientID),top60GenerateDt, "conversion");
										}
										if (greaterInd <= 0 && (("A").equalsIgnoreCase(topIndicator) 
												|| ("I").equalsIgnoreCase(topIndicator) || ("C").equalsIgnoreCase(topIndicator))) {
											bvClaimCargo.setDelinquencyDt(greaterDt);
											bvClaimCargo.setDelinquencyTypeSw('Y');
											bvClaimCargo.setTopIndicator(topInd);
										}
									}else{
										// Without both a notice date and a recovery date, the
										// claim is never delinquent, and the TOP indicator keeps
										// its mapped value.
										bvClaimCargo.setDelinquencyDt(null);
										bvClaimCargo.setDelinquencyTypeSw('N');
									}
									// The order of these checks decides the final SNAP status.
									// Closed gives OP. When a suspension date exists, SU is used
									// only for an Open application whose suspension date is today
									// or earlier, and OP otherwise. An Open application without a
									// suspension date gives OP. Any other application status with
									// no suspension date keeps the value set from the suspension
									// indicator.
									progStatus = appTyp.getStatus();

									if("Closed".equalsIgnoreCase(progStatus)){
										bvClaimCargo.setStatusCd("OP"); 
									} 
									suspendDt=null;
									if(benefitrecoveryType.getSuspensionDate() != null){
										suspendDt = ldsUtility.calendarToTimeStamp(benefitrecoveryType.getSuspensionDate());
										int dateCheck = suspendDt.compareTo(currentDt);
										// Setting the Claim Status Based on the Suspension Date.
										if ("Open".equalsIgnoreCase(progStatus) && dateCheck <= 0) {
											bvClaimCargo.setStatusCd("SU");
										}else{
											bvClaimCargo.setStatusCd("OP");
										}
									}
									// Setting the Claim Status Based on the Program Status.
									if ("Open".equalsIgnoreCase(progStatus) && suspendDt==null) {
										bvClaimCargo.setStatusCd("OP");
									}
								}
								bvClaimCargoLst.add(bvClaimCargo);

								// BV_CLAIM_RECOVERY
								BvClaimRecoveryCargo bvClaimRecoveryCargo = new BvClaimRecoveryCargo();
								bvClaimRecoveryCargo.setCreateUserId("conversion");
								bvClaimRecoveryCargo.setClaimId(claimId);
								bvClaimRecoveryCargo.setCurrentInd('A');
								bvClaimRecoveryCargo.setCaseNum(caseNumber);
								bvClaimRecoveryCargo.setTypeOfAssistanceCd(bvDiscrepancyCargo.getTypeOfAssistanceCd());
								// A SNAP recovery with a recovery date uses that date. Everything
								// else uses the claim's effective begin date.
								if ("SNAP".equalsIgnoreCase(progCd) && null != benefitrecoveryType.getRecoveryDate()) {
									bvClaimRecoveryCargo.setTransactionDt(ldsUtility.calendarToTimeStamp(benefitrecoveryType.getRecoveryDate()));
								} else {
									bvClaimRecoveryCargo.setTransactionDt(bvClaimCargo.getEffBeginDt());
								}

								if (benefitrecoveryType.getStartingBalance() != null && benefitrecoveryType.getOutstandingBalance() != null) {
									// The amount already recovered is the starting balance minus
									// the outstanding balance, for example 500 - 350 = 150. It is
									// set only when both balances are present.
									double transactionAmt=Double.valueOf(benefitrecoveryType.getStartingBalance())
											- Double.valueOf(benefitrecoveryType.getOutstandingBalance());
									if(transactionAmt!=0){
										bvClaimRecoveryCargo.setTransactionAmt(transactionAmt);
									}	
									else{
										bvClaimRecoveryCargo.setTransactionAmt(0.0);
									}	
								}

								bvClaimRecoveryCargo.setStatusCd("PO");
								bvClaimRecoveryCargo.setOverCollectionAmt(0.0);
								if (benefitrecoveryType.getOutstandingBalance() != null) {
									double outstandingBalanceAmt = Double.valueOf(benefitrecoveryType.getOutstandingBalance());
									bvClaimRecoveryCargo.setOutstandingBalanceAmt(outstandingBalanceAmt);
								}
								if(null!=paymentPlan) {
									// NC is set whenever a plan type is present, even an empty
									// one.
									bvClaimRecoveryCargo.setTransactionCd("NC");
								}
								bvClaimRecoveryCargo.setClaimErrorTypeCd(bvDiscrepancyCargo.getErrorTypeCd());
								bvClaimRecoveryCargo.setProgramCd(program);
								bvClaimRecoveryCargo.setEdgNum(edgNumber);
								bvClaimRecoveryCargo.setDeleteSw('N');
								bvClaimRecoveryCargo.setActiveSw('Y');
								bvClaimRecoveryCargo.setConversionSw('Y');
								bvClaimRecoveryCargo.setEdgTraceId(edgTraceId);
								bvClaimRecoveryCargo.setRecoveryMethod(planType);
								bvClaimRecoveryCargo.setErrorReasonCd(bvDiscrepancyCargo.getReasonCd());
								bvClaimRecoveryCargo.setCreateUserId("conversion");
								bvClaimRecoveryCargoLst.add(bvClaimRecoveryCargo);

								// BV_CLAIM_RECOVERY_PLAN
								BvClaimRecoveryPlanCargo bvClaimRecoveryPlanCargo= new BvClaimRecoveryPlanCargo();
								bvClaimRecoveryPlanCargo.setClaimId(claimId);
								bvClaimRecoveryPlanCargo.setRecoveryMethodCd(planType);

								bvClaimRecoveryPlanCargo.setPlanStartDt(bvClaimCargo.getEffBeginDt());
								bvClaimRecoveryPlanCargo.setPlanStatus("Active");
								// Both the amount and the percentage are copied, so the value not
								// used by the chosen plan type is passed as set above.
								bvClaimRecoveryPlanCargo.setUserRecoupmentAmt(planamt);
								bvClaimRecoveryPlanCargo.setUserDetRecoupPercent(planper);
								bvClaimRecoveryPlanCargo.setCreateUserId("conversion");
								bvClaimRecoveryPlanCargoLst.add(bvClaimRecoveryPlanCargo);

								responsibleForOverpaymentTypeLst = benefitrecoveryType.getResponsibleForOverpayment();
								
								// For TANF, the liable individuals come from the
								// responsible-for-overpayment list, and entries without a client
								// id are skipped. Every other program records the client itself as
								// the single liable individual.
								if ("TANF".equalsIgnoreCase(progCd)) {
									if (responsibleForOverpaymentTypeLst != null && !responsibleForOverpaymentTypeLst.isEmpty()) {
										for (ResponsibleForOverpaymentType responsibleForOverpaymentType : responsibleForOverpaymentTypeLst)
										{
											// BV_CLAIM_LIABLE_INDV or CV_CLAIM_LIABLE_INDV
											BvClaimLiableIndvCargo bvClaimLiableIndvCargo = new BvClaimLiableIndvCargo();
											CvClaimLiableIndvCargo cvClaimLiableIndvCargo = new CvClaimLiableIndvCargo();
											DcIndvCollection dcIndvColl = new DcIndvCollection();
											DcIndvCargo[] dcIndvCargoArray = null;
											List<DcIndvCargo> dcIndvCargoList = new ArrayList<DcIndvCargo>();
											Object[] indvParamList = new Object[1];
											if(responsibleForOverpaymentType.getClientID()!= null){
												// A non-numeric liable client id throws
												// NumberFormatException and aborts the batch.
												long liableclient = Long.parseLong(responsibleForOverpaymentType.getClientID());
												indvParamList[0] = liableclient;
												dcIndvCargoArray = (DcIndvCargo[]) dcIndvColl.select("findByIndvId",indvParamList);
												// A liable individual with no matching individual
												// record is staged in the CV table instead of BV,
												// and an alert is raised for the case.
												if (null == dcIndvCargoArray || 0 == dcIndvCargoArray.length)
												{
													// Unknown individual: stage it and raise an alert
													ArrayList<Object> placeValues = new ArrayList<Object>();
													cvClaimLiableIndvCargo.setIndvId(liableclient);
													cvClaimLiableIndvCargo.setClaimId(claimId);
													cvClaimLiableIndvCargo.setCaseNum(caseNumber);
													cvClaimLiableIndvCargo.setProcessFlag('N');
													cvClaimLiableIndvCargo.setFirstName(responsibleForOverpaymentType.getFirstName());
													cvClaimLiableIndvCargo.setLastName(responsibleForOverpaymentType.getLastName());
													cvClaimLiableIndvCargo.setCreateUserId("conversion");
													
													cvClaimLiableIndvCargoLst.add(cvClaimLiableIndvCargo);
													//Adding the Case Number to the list
													placeValues.add(caseNumber);
													//Adding the First Name into the list
													placeValues.add(cvClaimLiableIndvCargo.getFirstName());
													//Adding the Last Name to the list
													placeValues.add(cvClaimLiableIndvCargo.getLastName());
													//Adding the Liable Individual ID to the list
													placeValues.add(liableclient);
													TaskBO taskBO = new TaskBO();
													// One alert is raised for each unknown individual at
													// the moment it is found, before any batch insert
													// runs. The alert therefore stands even if a later
													// insert fails.
													taskBO.triggerAlert(caseNumber, 0L, cvClaimLiableIndvCargo.getCreateUserId(), 99L, placeValues);
												}
												else{
												bvClaimLiableIndvCargo.setIndvId(liableclient);
												bvClaimLiableIndvCargo.setClaimId(claimId);
												bvClaimLiableIndvCargo.setLiableSw('Y');
												bvClaimLiableIndvCargo.setConversionSw('Y');
												bvClaimLiableIndvCargo.setReferToCollectionSw('Y');
												bvClaimLiableIndvCargo.setCreateUserId("conversion");
												bvClaimLiableIndvCargoLst.add(bvClaimLiableIndvCargo);
												}
											}
										}
									}
								} else {
										BvClaimLiableIndvCargo bvClaimLiableIndvCargo = new BvClaimLiableIndvCargo();
										bvClaimLiableIndvCargo.setIndvId(Long.valueOf(clientID));
										bvClaimLiableIndvCargo.setClaimId(claimId);
										bvClaimLiableIndvCargo.setLiableSw('Y');
										bvClaimLiableIndvCargo.setConversionSw('Y');
										bvClaimLiableIndvCargo.setReferToCollectionSw('Y');
										bvClaimLiableIndvCargo.setCreateUserId("conversion");
										bvClaimLiableIndvCargoLst.add(bvClaimLiableIndvCargo);
									} 
								} 
							}
						}					
				}

				// For BV_CLAIM_HEADER
				if (bvClaimHeaderCargoLst != null && !bvClaimHeaderCargoLst.isEmpty()) {
					// The tables are inserted in this fixed order: header, discrepancy, claim,
					// recovery, plan, BV liable and CV liable. An exception from any insert skips
					// the remaining inserts and propagates.
					bvClaimHeaderCollection.addAll(bvClaimHeaderCargoLst);
					bvClaimHeaderCollection.insert();
				}
				// For BV_DISCREPANCY
				if (bvDiscrepancyCargoLst != null && !bvDiscrepancyCargoLst.isEmpty()) {
					bvDiscrepancyColl.addAll(bvDiscrepancyCargoLst);
					bvDiscrepancyColl.insert();
				}

				// For BV_CLAIM
				if (bvClaimCargoLst != null && !bvClaimCargoLst.isEmpty()) {
					bvClaimColl.addAll(bvClaimCargoLst);
					bvClaimColl.insert();
				}

				// For BV_CLAIM_RECOVERY
				if (bvClaimRecoveryCargoLst != null && !bvClaimRecoveryCargoLst.isEmpty()) {
					bvClaimRecoveryColl.addAll(bvClaimRecoveryCargoLst);
					bvClaimRecoveryColl.insert();
				}
				// For BV_CLAIM_RECOVERY_PLAN
				if (bvClaimRecoveryPlanCargoLst != null && !bvClaimRecoveryPlanCargoLst.isEmpty()) {
					try {
					bvClaimRecoveryPlanColl.addAll(bvClaimRecoveryPlanCargoLst);
					bvClaimRecoveryPlanColl.insert();
					}catch (Exception e) {
						throw e;
						
					}
				}
				// For BV_CLAIM_LIABLE_INDV
				if (bvClaimLiableIndvCargoLst != null && !bvClaimLiableIndvCargoLst.isEmpty()) {
					bvClaimLiableIndvColl.addAll(bvClaimLiableIndvCargoLst);
					bvClaimLiableIndvColl.insert();
				}
				// For CV_CLAIM_LIABLE_INDV
				if (cvClaimLiableIndvCargoLst != null && !cvClaimLiableIndvCargoLst.isEmpty()) {
					cvClaimLiableIndvColl.addAll(cvClaimLiableIndvCargoLst);
					cvClaimLiableIndvColl.insert();			
				}

			} 
			
		} catch (Exception e) {
			// The exception is logged with the table names and rethrown unchanged, so the caller
			// still sees the original failure.
			LOGGERJ.error("LDS : Failed to insert BV_CLAIM_HEADER (or) BV_DISCREPANCY (or) BV_CLAIM (or) BV_CLAIM_RECOVERY (or) BV_CLAIM_RECOVERY_PLAN (or) BV_CLAIM_LIABLE_INDV: ERROR_MESSAGE : "+e +" "+ e.getMessage());		
			throw e;
		}

	}

}
