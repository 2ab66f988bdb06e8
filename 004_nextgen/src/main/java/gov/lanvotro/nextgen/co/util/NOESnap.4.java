package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds SNAP notice text for eligibility records. The fields hold per-notice data read by
 * getTextValue, which also writes transferedAssets and headOfHeaded, so an instance carries state
 * from one record to the next. coDaoServices is static and shared by all instances.
 */
public class NOESnap {
	static CoDAOServices coDaoServices = new CoDAOServices();
	/**
	 * rctDate is both inserted as text and parsed by parseStringDate, so it must be in the form
	 * that method reads.
	 */
	String rctDate = null;
	StringBuffer checkListDetails = new StringBuffer();
	String rctDateN = null;
	String rctPktDate = null;
	/**
	 * Keys are individual ids as strings, so lookups use String.valueOf on the numeric id.
	 */
	HashMap<String, String> indvIdNameMap = null;
	HashMap<String, ArrayList<EdIndvNoticeReasonsCargo>> edCodesSNAPDenied = null;
	EdEligFsBudgetCargo[] edEligFsBudgetCargos = null;
	DcCaseProgramCargo[] closureCargos = null;
	EdDcIndvDisqPenaltiesCargo[] penaltiyCargos = null;
	EdDcIndvDisqPenaltiesCargo[] penaltyCargosForBestNonComp = null;
	NOEUtility noeUtility = new NOEUtility();
	DcIndvCargo[] dcIndvCargos = null;
	EdEligRscBudgetCargo[] rscBudgetCargo = null;
	DcTransferedResourcesCargo[] transferedAssets = null;
	String noncoseqList = null;
	HashMap<String, ArrayList<String>> edgTraceIdOverrideReasonCodeMap = null;
	DcHeadOfHouseholdCargo[] headOfHeaded = null;
	/**
	 * Keys iterate newest run first because of the reversed comparator, so the first key that is
	 * earlier than a given run date is the most recent earlier run. The history lookups below
	 * depend on this order.
	 */
	TreeMap<Timestamp, ArrayList<EdEligibilityCargo>> arwcDatesCargosMap = new TreeMap<>(Collections.reverseOrder());
	/**
	 * Keyed by edgTraceId. The history lookups search its failure reason code for ED0690.
	 */
	HashMap<Long, EdEligNoticeReasonsCargo> allReasonsMap = new HashMap<>();
	Long indvIdForIndvReason = null;
	String sspLink = null;

	/*
	 * Builds the notice text for a SNAP eligibility record: picks the text block
	 * that matches the notice code and fills in its placeholders.
	 */
	private String getTextValue(String code,EdEligibilityCargo edEligibilityCargo) {
		// edEligibilityCargo must be non-null. It is dereferenced here for the log line and
		// throughout the method.
		CoDebugger.debugInformation("In getTextvalue for edgTraceId --->"+edEligibilityCargo.getEdgTraceId()+" --> and code ---->"+code);
		String value = "";
		// Only a non-null, non-empty code produces text. Otherwise the method returns an empty
		// string without the footer.
		if(code!=null && (code==null || code.length()!=0)){
			
			// Strips spaces, punctuation and underscores before matching, e.g. "R2SNAPDN
			// Fleeing-Felon Value" becomes "R2SNAPDNFleeingFelonValue". Branches tested with
			// contentEquals still need exact case; the rest ignore case.
			code=code.replaceAll("[^a-zA-Z0-9]+","");
			if(code.equalsIgnoreCase("SNAPApproved2MonthValue")){
				value="Your $X for SNAP received on $Y has been approved.\n\t\nBenefits for the first month are prorated from the date you applied or became qualified.";
				value = setAppReviewInfo(value,edEligibilityCargo);
				value=value + getIndividualEligibilityFragment(edEligibilityCargo);
				value=value+"\n\t";
				value=value+"\nYou will not receive $R benefits and your case will close unless you provide proof of the following by $Z.\n\t\n$V"+
							"\n\t\nThis proof will be used to determine your $R benefits. Your $R benefits may be less if proof of expenses is not provided.\n\t\nIf the proof you provide changes your eligibility or benefit, we will make the change without advance notice.";

				value=value+"\n\t\n*******************IMPORTANT FOR CONTINUED BENEFITS******************* \n\t\nYou must submit a review form to continue to receive benefits after $Z if you haven't received a review form, you may request one from your local County Social Service Office.\n\t\nYou have the right to file the review immediately as long as it contains the name, address, and signature of a responsible household member or authorized representative.\n\t\nIf you submit a review form within 15 days of the date of this notice and you are eligible, there will be no delay in your benefits.  Be sure to include the name, address and signature of an adult household member or authorized representative.\n\t\n If we don't receive the form by this deadline and you are eligible, Your benefits may be delayed. To qualify you must:\n\t   1. Complete an interview\n\t   2. Provide proof of information\n\t\nYou may submit the requested information by mailing, delivering, or faxing it to your local County Social Service Office or through the Self Service Portal - $E. If you are unable to obtain this information, your worker may be able to help you.\n\t\nPlease write your Case Number $C on the documents before you send them to us. When the county receives your form, an interview will be scheduled. If the day or time does not work, contact us to reschedule.  Without an interview, your benefits will be denied.\n\t\nIf you have questions or are unable to come into your local County Social Service Office and you do not have an authorized representative, contact your worker for help.";
				
				if(null!=rctDate && rctDate.length()>0){
					
					Date parsedDate = parseStringDate(rctDate);
					// $R, $Z, $A and $B are replaced before $V is inserted, so checklist item text
					// is not touched by them. $C and $E are replaced afterwards and would also
					// apply inside the checklist.
					value=value.replace("$R", noeUtility.getBeniftMonthYear(noeUtility.getDateToTimeStamp(parsedDate)));
					value=value.replace("$Z", rctDate);
				}
				value=value.replace("$A", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				value=value.replace("$B", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
				if(null!=rctDate && rctDate.length()>0){
					value=value.replace("$C", String.valueOf(edEligibilityCargo.getCaseNum()));
				}
				String verificationFragment = "";
				// The cast requires getEdVerfChecklist to return a HashMap. Each person's
				// comma-separated items become one line each; e.g. an entry "Paystubs,Lease" gives
				// "<name> - Paystubs" and "<name> - Lease". Person order follows the HashMap and
				// is not fixed. An id missing from indvIdNameMap prints as the word null.
				Map<Long,StringBuffer> verfItem = (HashMap<Long,StringBuffer>)noeUtility.getEdVerfChecklist(edEligibilityCargo.getCaseNum(),edEligibilityCargo.getEdgNum(),edEligibilityCargo.getProgramCd());
				for(Long indvId : verfItem.keySet()){
					for(String items:verfItem.get(indvId).toString().split(","))
						verificationFragment=verificationFragment+indvIdNameMap.get(String.valueOf(indvId))+" "+"-"+" "+items+"\n";
				}

				value=value.replace("$V", verificationFragment);
				value=value.replace("$C", String.valueOf(edEligibilityCargo.getCaseNum()));
				// sspLink must be non-null here; String.replace throws on a null replacement.
				value=value.replace("$E", sspLink);

				// The once-per-season postponement sentence is added only when the migrant switch
				// is Y.
				if(edEligibilityCargo.getMigrantHouseholdSw()=='Y'){
					
					value=value+"\n\t";
					value=value+"\nYou are entitled to the 2-month postponement of out-of-state verification only once each season.";
				}
				value=value+"\n\t";
				value=value+"\nBenefits are in your EBT account for you to start using today.\n\t\nIf everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
				
			}else if(code.equalsIgnoreCase("SNAPApproved2MonthHeader")){
				
				value="SNAP Approved- 2 Month Proof Needed";
			}else if(code.equalsIgnoreCase("SNAPApproved1MonthValue")){
				value="Your $X for SNAP received on $Y has been approved.";
				value = setAppReviewInfo(value,edEligibilityCargo);
				// The proration sentence is added only when the payment start is not the first of
				// its month. The check is exact Timestamp equality.
				if(!ALSOPUtil.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()).equals(edEligibilityCargo.getPaymentBegDt())){
					
					value=value+"\n\t";
					value=value+"\nBenefits for the first month are prorated from the date you applied or became qualified.";
				}
				value=value + getIndividualEligibilityFragment(edEligibilityCargo);
				value=value+"\n\t";
				value=value+"\n*******************IMPORTANT FOR CONTINUED BENEFITS*******************\n\t\nYou must submit a review form and provide proofs of the following to continue to receive benefits after $Z. \n\t\n$V\n\t\nIf you haven't received a review form, you may request one from your local County Social Service Office.\n\t\nYou have the right to file the review immediately as long as it contains the name, address, and signature of a responsible household member or authorized representative.\n\t\nIf you submit a review form within 15 days of the date of this notice and you are eligible, there will be no delay in your benefits.  \n\t\nIf we don't receive the form by this deadline and you are eligible, your benefits may be delayed.\n\t\nTo qualify you must also\n\t1. Complete an interview\n\t2. Provide proof of information\n\t\nYou may submit the requested information by mailing, delivering, or faxing it to your local County Social Service Office or through the Self Service Portal - $E. If you are unable to obtain this information, your worker may be able to help you.\n\t\nPlease write your Case Number $C on the documents before you send them to us. When the county receives your form, an interview will be scheduled. If the day or time does not work, contact us to reschedule.  Without an interview, your benefits will be denied.\n\t\nIf you have questions or are unable to come into your local County Social Service Office and you do not have an authorized representative, contact your worker for help.\n\t\nBenefits are in your EBT account for you to start using today.\n\t\nIf everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
				
				if(null!=rctDate && rctDate.length()>0)
					value=value.replace("$Z", rctDate);
				value=value.replace("$C", String.valueOf(edEligibilityCargo.getCaseNum()));
				value=value.replace("$E", sspLink);

				String verificationFragment = "";
				Map<Long,StringBuffer> verfItem = (HashMap<Long,StringBuffer>)noeUtility.getEdVerfChecklist(edEligibilityCargo.getCaseNum(),edEligibilityCargo.getEdgNum(),edEligibilityCargo.getProgramCd());
				for(Long indvId : verfItem.keySet()){
					for(String items:verfItem.get(indvId).toString().split(","))
						verificationFragment=verificationFragment+indvIdNameMap.get(String.valueOf(indvId))+" "+"-"+" "+items+"\n";
				}
				value=value.replace("$V", verificationFragment);
				
			}else if(code.equalsIgnoreCase("SNAPApproved1MonthHeader")){
				
				value="SNAP Approved- 1 Month Proof Needed";
			}else if(code.equalsIgnoreCase("SNAPExpeditedApprovalforMigrantsValue")){

				// In this text $C stands for the benefit month of the review date and $E for the
				// first benefit month. They are not the case number and portal link used in the
				// other approval texts.
				value = "Your application for SNAP received on $X has been approved for $Y through $Z. "
						+ "\nFor the month of $E your household will receive $B in SNAP benefits."
						+ "\nYou will not receive $C benefits and your case will close unless you provide proof of the following by $Z."
						+ "\n$P"
						+ "\nThis proof will be used to determine your $C benefits. Your $C benefits may be less if proof of expenses is not provided."
						+ "\nIf the proof you provide changes your eligibility or benefit, we will make the change without advance notice."
						+ "\n*******************IMPORTANT FOR CONTINUED BENEFITS******************* "
						+ "\nYou must submit a review form to continue to receive benefits after $Z if you haven't received a review form, you may request one from your local County Social Service Office."
						+ "\nYou have the right to file the review immediately as long as it contains the name, address, and signature of a responsible household member or authorized representative."
						+ "\nIf you submit a review form within 15 days of the date of this notice and you are eligible, there will be no delay in your benefits.  Be sure to include the name, address and signature of an adult household member or authorized representative."
						+ "\n If we don't receive the form by this deadline and you are eligible, Your benefits may be delayed. To qualify you must:"
						+ "\n \t 1. Complete an interview" + "\n \t 2. Provide proof of information" +"\nWhen the county receives your form, an interview will be scheduled."
						+ "\nIf the day or time does not work, contact us to reschedule.  Without an interview, your benefits will be denied."
						+ "\nIf you have questions or are unable to come into your local County Social Service Office and you do not have an authorized representative, contact your worker for help."
						+ "\nYou are entitled to the 2-month postponement of out-of-state verification only once each season.";

				value = setAppDate(value,edEligibilityCargo);
				value = value.replace("$Y", getDateAsString(edEligibilityCargo.getPaymentBegDt()));
				value = value.replace("$B", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getNetBenefitAmt()));
				value = value.replace("$E", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentBegDt()));
				if(null!=rctDate && rctDate.length()>0){
					value = value.replace("$Z", rctDate);
					Date parsedDate = parseStringDate(rctDate);
					value = value.replace("$C", noeUtility.getBeniftMonthYear(noeUtility.getDateToTimeStamp(parsedDate)));
				}
				// With no checklist details, the literal $P stays in the notice. Likewise, $Z and
				// $C stay when rctDate is empty.
				if (null!=checkListDetails && checkListDetails.length() >0){
					value = value.replace("$P", checkListDetails.toString());
				}
			}else if(code.equalsIgnoreCase("SNAPExpeditedApprovalforMigrantHeader")){
				
				value="SNAP Expedited Approval for Migrants, 2 Months Out of State Verification";
			}else if(code.equalsIgnoreCase("SNAPReopenedClosedinErrorValue")){
				value="We reopened your SNAP case, which was closed in error.";
				// The recoupment sentence is added only for a positive amount. Zero adds nothing.
				if(edEligibilityCargo.getRecoupmentAmt()>0){
					value=value+"\nYou owed us benefits from past months so we reduced the amount you qualified for by $X.";
					value=value.replace("$X", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getRecoupmentAmt()));
				}
				
			}else if(code.equalsIgnoreCase("SNAPReopenedClosedinErrorHeader")){
				
				value="SNAP Reopened: Closed in Error";
			}else if(code.equalsIgnoreCase("SNAPApprovedValue")){

				value="Your application for SNAP received on $X has been approved.";
				value = setAppDate(value,edEligibilityCargo);
				
				if(!ALSOPUtil.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()).equals(edEligibilityCargo.getPaymentBegDt())){
					
					value=value+"\n\t";
					value=value+"\nBenefits for the first month are prorated from the date you applied or became qualified.";
				}
				value=value + getIndividualEligibilityFragment(edEligibilityCargo);
				value=value+"\n\t";
				value=value+"\nYour benefits may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $Z.";
				
				if(null!=rctDate && rctDate.length()>0)
					value=value.replace("$Z", rctDate);
				value=value+"\n\t";
				value=value+"\nBenefits are in your EBT account the first day of each month.\n\t\nIf everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
				
			}else if(code.equalsIgnoreCase("SNAPApprovedHeader")){
				
				value="SNAP Approved";
			}else if(code.equalsIgnoreCase("SNAPReviewApprovedValue")){
				
				value="Your review for SNAP received on $X has been approved.";
				value = setReviewRcvDate(value,edEligibilityCargo);
				if(!ALSOPUtil.getFirstDayOfMonth(edEligibilityCargo.getPaymentBegDt()).equals(edEligibilityCargo.getPaymentBegDt())){
					
					value=value+"\n\t";
					value=value+"\nBenefits for the first month are prorated from the date you applied or became qualified.";
				}
				value=value + getIndividualEligibilityFragment(edEligibilityCargo);
				value=value+"\n\t";
				value=value+"\nYour benefits may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $Z.";
				
				if(null!=rctDate && rctDate.length()>0)
					value=value.replace("$Z", rctDate);
				boolean prevDt=false;
				boolean latestCancelledCargoCheck=false;
				boolean afterClosed=false;
				// Only the latest run before this one is checked; a cancelled record closed with ED0690 means benefits are available at once
				for(Timestamp prevEdBcRunDt : this.arwcDatesCargosMap.keySet()){
					if(prevEdBcRunDt.before(edEligibilityCargo.getEdbcRunDt())){
						prevDt=true;
						for(EdEligibilityCargo prevCargo: this.arwcDatesCargosMap.get(prevEdBcRunDt)){
							// Only the first cancelled record in that run decides. Later records
							// in the same run are not examined, even if one of them carries
							// ED0690.
							if(prevCargo.getCurrentEligInd()=='C'){
								latestCancelledCargoCheck=true;
								
								if(this.allReasonsMap.containsKey(prevCargo.getEdgTraceId()) && this.allReasonsMap.get(prevCargo.getEdgTraceId()).getFailureReasonCode().contains("ED0690")){
									afterClosed=true;
								}
								
							}
							if(latestCancelledCargoCheck)
								break;
						}
					}
					// The outer loop stops after the first earlier run even when that run holds no
					// cancelled record, so older runs never set afterClosed.
					if(prevDt)
						break;
				}
				if(afterClosed){
				value=value+"\n\t";
				value=value+"\nBenefits are in your EBT account for you to start using today.\n\t\nIf everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
				}
					else{
				value=value+"\n\t";
				value=value+"\nBenefits are in your EBT account the first day of each month.\n\t\nIf everyone in your household received Supplemental Security Income (SSI), you may submit your SNAP review form to the social security office.";
					}
				
			}else if("R2SNAPTNAPPLICATIONWITHDRAWALVALUE".equalsIgnoreCase(code)){

				value="You have requested to withdraw your application.\n\t\nYou may reapply.\n";
			}else if(code.equalsIgnoreCase("R2SNAPDNApplicationWithdrawalHeader")){
				
				value="SNAP Denied: Application Withdrawn";
			}else if(code.equalsIgnoreCase("R2SNAPDNApplicationWithdrawalHeader")){
				
				value="SNAP Denied: Application Withdrawn";
			}else if(code.equalsIgnoreCase("R2SNAPDNIneligibleStudentHeader")){
				
				value="SNAP Denied: Ineligible Student";
			}else if(code.equalsIgnoreCase("R2SNAPDNIneligibleStudentValue")){
				
				value="Your $X for SNAP received on $Y has been denied because students must work at least 80 hours per month or be placed in a work study program.\nYou may reapply if your circumstances change.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
				Timestamp date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				// Fills $Y from the application date. This has no effect if every $Y was already
				// replaced.
				value=value.replace("$Y", dt);
			}else if(code.contentEquals("R2SNAPDNIneligibleLivingArrangementHeader")){
				
				value="SNAP  Denied: Ineligible Living Arrangement";
			}else if(code.contentEquals("R2SNAPDNIneligibleLivingArrangementValue")){
				
				value="You are under age 18, have never been married, and are not living with a parent, legal guardian, or other adult relative, or in an approved home without a good reason.";
			}else if(code.contentEquals("R2SNAPDNFailuretocompleteInterviewApplicationHeader")){

				// getActivityType must be non-null. Activity types other than IN and PR leave an
				// empty header before the footer.
				if (edEligibilityCargo.getActivityType().equalsIgnoreCase("IN"))
					value="SNAP Denied :  Failure to complete interview at application";
					else if (edEligibilityCargo.getActivityType().equalsIgnoreCase("PR"))
					value="SNAP Denied : Failure to complete interview at review";
			}
			else if("R2SNAPTNFAILURETOCOMPLETEINTERVIEWAPPLICATIONVALUE".equalsIgnoreCase(code)){
				boolean afterClosed=false;
				boolean latestCancelledCargoCheck=false;
				if (!edEligibilityCargo.getActivityType().equalsIgnoreCase("IN")){
					boolean prevDt = false;
					// This is the same latest-earlier-run lookup as for the review approval. It is
					// reached only when the activity type is not IN.
					for(Timestamp prevEdBcRunDt : this.arwcDatesCargosMap.keySet()){
						if(prevEdBcRunDt.before(edEligibilityCargo.getEdbcRunDt())){
							prevDt=true;
							for(EdEligibilityCargo prevCargo: this.arwcDatesCargosMap.get(prevEdBcRunDt)){
								if(prevCargo.getCurrentEligInd()=='C'){
									latestCancelledCargoCheck=true;

									if(this.allReasonsMap.containsKey(prevCargo.getEdgTraceId()) && this.allReasonsMap.get(prevCargo.getEdgTraceId()).getFailureReasonCode().contains("ED0690")){
										afterClosed=true;
									}

								}
								if(latestCancelledCargoCheck)
									break;
							}
						}
						if(prevDt)
							break;
					}
					// A closure with ED0690 in the previous run takes precedence over the PR
					// deadline text. It is also the only way RE gets text here. An RE without it,
					// or any other non-IN type, leaves value empty.
					if ((edEligibilityCargo.getActivityType().equalsIgnoreCase("PR")|| edEligibilityCargo.getActivityType().equalsIgnoreCase("RE")) && afterClosed){

						value = "You missed your interview appointment.\n\t\nYou may reapply.";
					}else if (edEligibilityCargo.getActivityType().equalsIgnoreCase("PR")){
						value = "You missed your interview appointment.\n\t\nYour review period ended on $X.\n\t\nIf you contact us to schedule and complete the interview on or before $Y, and you qualify, your benefits will be prorated from the date of the interview. If it is after this date or you miss this deadline you will need to reapply.";
						// rctDateN and rctPktDate must be non-null here, because String.replace
						// throws NullPointerException on a null replacement.
						value = value.replace("$X", rctDateN);
						value = value.replace("$Y", rctPktDate);
					}
				}else{
					value = "You missed your interview appointment.\n\t\nIf you contact us to schedule and complete the interview within 60 days of the date you applied, and you qualify, your benefits will be prorated from the date of the interview.\n\t\nIf it is after this date or you miss this deadline, you will need to reapply.\n";
				}
			}else if(code.contentEquals("R2SNAPDNVoluntaryQuitHeader")){
				
				value="SNAP Denied: Unmet work requirements";
			}else if("R2SNAPTNVOLUNTARYQUITVALUE".equalsIgnoreCase(code)){

				value="$V"
						+"\nYou will not qualify until you comply with the requirements for participation or become exempt from the work requirements.\n";
				
				StringBuilder reasons= new StringBuilder();
				DcIndvNonCooperationCargo[] dcIndvNonCooperationCargos = null;
				Long indvIds = indvIdForIndvReason;
				// Non-cooperation records are queried only when indvIdForIndvReason is set. A
				// CoException is logged and yields no reason lines, so $V becomes empty.
				if (null!=indvIds){
					try{
						dcIndvNonCooperationCargos = (DcIndvNonCooperationCargo[])coDaoServices.findByIndvIdForVJQS(String.valueOf(indvIds));
					}catch(CoException e){
						CoDebugger.debugException("NoDataFoundException for DcIndvNonCooperation ",e);
					}
				}
				if (null!=dcIndvNonCooperationCargos){
					for (DcIndvNonCooperationCargo dcIndvNonCooperationCargo : dcIndvNonCooperationCargos){
						// Each comma-separated reason code gives one line, and any code other than
						// VRIWH, TJGC and RE is reported as a voluntary quit. Example: "VRIWH,RE"
						// gives the reduced-hours line followed by the job-refusal line.
						String [] sanDisRsns = dcIndvNonCooperationCargo.getSanDisRsnCd().split(",");
						for (String sanDisRsn : sanDisRsns){
							if ("VRIWH".equalsIgnoreCase(sanDisRsn)){
								reasons.append("\n$I voluntarily reduced work hours without good cause.");
							}else if ("TJGC".equalsIgnoreCase(sanDisRsn)){
								reasons.append("\n$I was terminated from a job without good cause.");
							}else if ("RE".equalsIgnoreCase(sanDisRsn)){
								reasons.append("\n$I did not accept a job.");
							}else{
								reasons.append("\n$I voluntarily quit a job without good cause.");
							}
						}
					}
				}
				value = value.replace("$V", reasons.toString());
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.contentEquals("R2SNAPDNBestNonComplianceHeader")){
				
				value="SNAP Denied: BEST Non-Compliance";
			}else if(code.contentEquals("R2SNAPDNBestNonComplianceValue")){
				
				value="Your $X for SNAP received on $Y has been denied. Below household member(s) failed to comply with the Basic Employment Skills Training  Program (BEST).\n$P\nYou may reapply if household member(s) complies or becomes exempt.\nPlease contact us if you are approved for Temporary Assistance for Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
				value = noeUtility.personDetails(value, "ED0440", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"newLine");
				value = noeUtility.personDetails(value, "ED0435", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"newLine");
			}else if(code.contentEquals("R2SNAPDNIneligibleAlienHeader") || code.contentEquals("R2SNAPDNFailedCitizenshipHeader")){
				
				value="SNAP Denied : Not a U.S. Citizen or Qualified Alien";
			}else if(code.contentEquals("R2SNAPDNIneligibleAlienValue") || code.contentEquals("R2SNAPDNFailedCitizenshipValue")){
				
				value="Your $X for SNAP received on $Y has been denied because you are not a U.S. Citizen or Qualified Alien.\nIf your status changes, you may qualify for SNAP. You will need to reapply.";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.contentEquals("R2SNAPDNIPVHeader")){
				
				value="SNAP Denied: Intentional Program Violation";
			}else if(code.contentEquals("R2SNAPTNIPVValue")){
				
				value="$L";
				if (null!=penaltiyCargos && penaltiyCargos.length>0){
					for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos){
						if (cargo.getPenDisGroupCd().equalsIgnoreCase("IPV")){
							if (indvIdForIndvReason==cargo.getIndvId()){
								// An end date that is set and earlier than the far-future sentinel
								// gives a date range. A null end date, or the sentinel itself,
								// gives the permanent text. Only the first IPV penalty matching
								// the individual is used; with none, $L stays in the text.
								if ((null!=cargo.getPenDisEndDt() && !cargo.getPenDisEndDt().equals(Timestamp.valueOf("2999-12-31 00:00:00")) && !cargo.getPenDisEndDt().after(Timestamp.valueOf("2999-12-31 00:00:00")))){
									value = value.replace("$L", "\n$I is disqualified from $S to $E due to Intentional Program Violation.\n");
									value = value.replace("$S", noeUtility.getDateAsString(cargo.getPenDisBeginDt()));
									value = value.replace("$E", noeUtility.getDateAsString(cargo.getPenDisEndDt()));
									break;
								}else {
									value = value.replace("$L", "\n$I is disqualified permanently due to Intentional Program Violation.\n");
									break;
								}
							}
						}
					}
				}
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.contentEquals("R2SNAPDNTribalCommoditiesValue")){
				
				value="Your $X for SNAP received on $Y has been denied because your household received commodities. A household that receives commodities cannot receive SNAP in the same month.\nYou may reapply when you no longer receive commodities.";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.contentEquals("R2SNAPDNTribalCommoditiesHeader")){
				
				value="SNAP Denied: Tribal commodities";
			}else if(code.contentEquals("R2SNAPDNAnotherCaseHeader")){
				
				value="SNAP Denied: Already received benefits in a ES SNAP case";
			}else if(code.contentEquals("R2SNAPDNAnotherCaseValue")){

				value="Your application for SNAP received on $X has been denied because you already receive SNAP benefits in another case.";
				Timestamp date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value=value.replace("$X", dt);
			}else if(code.contentEquals("R2SNAPDNAnotherStateHeader")){
				
				value="SNAP Denied: Assistance Received in another State";
			}else if(code.contentEquals("R2SNAPDNAnotherStateValue")){

				value="Your application for SNAP received on $X has been denied because you received benefits in another state.";
				Timestamp date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value=value.replace("$X", dt);
			}else if(code.contentEquals("R2SNAPDNQualityControlValue")){
				
				value="Your application for SNAP received on $X has been denied because household member(s) refused to participate in the Quality Control review. You may qualify when you participate in the review.  You would need to reapply.";
				Timestamp date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value=value.replace("$X", dt);
			}else if(code.contentEquals("R2SNAPDNQualityControlHeader")){

				value="SNAP Denied: For refusing to comply with Quality Control";
			}else if(code.equalsIgnoreCase("R2SNAPDNABAWDNonComplianceValue")){
				
				value="Your $X for SNAP received on $Y has been denied for work hours. Able Bodied Adults Without Dependents must work at least 80 hours per month.\nYour may reapply if your circumstances change.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.contentEquals("R2SNAPDNABAWDNonComplianceHeader")){
				
				value="SNAP Denied: ABAWDS Non-Compliance";
			}else if(code.contentEquals("R2SNAPDNFelonyDrugDisqualificationValue")){
				
				value="Your $X for SNAP received on $Y has been denied. Your Felony drug conviction disqualifies you.\nYou may qualify seven years after your conviction date or if the felony has been reduced to a misdemeanor.";
				value = setAppReviewInfo(value,edEligibilityCargo);
				value = value.replace("$Y", getDateAsString(edEligibilityCargo.getApplicationDt()));
			}else if(code.contentEquals("R2SNAPDNFelonyDrugDisqualificationHeader")){
				
				value="SNAP Denied: For Drug felony";
			}else if(code.contentEquals("R2SNAPDNOtherReasonValue")){
				
				value="Your $X for SNAP received on $X has been denied for the reason listed below:\nREASON:  $R\nYou may reapply if your circumstances change.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPDNOtherReasonHeader")){
				
				value="SNAP Denied: Other reasons";
			}else if(code.equalsIgnoreCase("R2SNAPDNFailedResidencyHeader")){
				
				value="SNAP Denied: State Residency";
			}else if(code.equalsIgnoreCase("R2SNAPDNFailedResidencyValue")){
				
				value="Your application for SNAP received on $X has been denied because you do not live in Examplestate.\nYou may apply in the state you are living in.";
				Timestamp date = edEligibilityCargo.getApplicationDt();
				String dt = getDateAsString(date);
				value=value.replace("$X", dt);
			}else if(code.equalsIgnoreCase("R2SNAPDNExcessAssetsHeader")){
				
				value="SNAP Denied: Over the Asset Limit";
			}else if(code.equalsIgnoreCase("R2SNAPDNExcessAssetsValue")){
				
				value="Your $X for SNAP received on $Y has been denied because your assets are over the program limit.\nAsset Limit: $I\nYou may reapply if your assets change.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
				if (null!=rscBudgetCargo && rscBudgetCargo.length>0){
					for (EdEligRscBudgetCargo cargo :rscBudgetCargo){
						if (edEligibilityCargo.getEdgTraceId()==cargo.getEdgTraceId()){
							double limit = cargo.getRscLimitAmt();
							if (0.0!=limit)
								value = value.replace("$I", CONoticeUtility.getFormattedAmount(limit));
						}
					}
				}
			}else if(code.equalsIgnoreCase("R2SNAPDNAssetTransferHeader")){
				
				value="SNAP Denied: Disqualifying Transfer Of Assets";
			}else if(code.equalsIgnoreCase("R2SNAPDNAssetTransferValue")){
				
				value="Your application for the SNAP Program received on $X has been denied because it has been determined that $P gave away the assets listed below:\n$A\nWhen an asset is given away for less than it's value, your household does not qualify for a period of time. The length of this disqualification is $M months.\nYour household does not qualify for SNAP from $S to $E.";
				value = setAppDate(value,edEligibilityCargo);
				// The transferred-asset result is stored in the field and passed back in on the
				// next call. It therefore carries over between records handled by this instance.
				transferedAssets = noeUtility.getTransferedAsset(edEligibilityCargo,noncoseqList,transferedAssets);
				
				if(null!=penaltiyCargos && penaltiyCargos.length>0){
					value = noeUtility.transferedAssetList(edEligibilityCargo,noncoseqList,value,transferedAssets,indvIdNameMap, penaltiyCargos);
				
				}
			}else if(code.equalsIgnoreCase("R2SNAPDNTANFIRServicesHeader")){
				
				value="SNAP **Denied** Failure to Verify Assets";
			}else if(code.equalsIgnoreCase("R2SNAPDNTANFIRServicesValue")){
				
				value="Your $X for SNAP received on $Y has been denied because you failed or refused to provide proof of your assets, you do not qualify for TANF Information and Referral services and as a result do not qualify for SNAP.\nIf you provide proof of your assets, you may qualify for SNAP.  You would need to reapply.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPDNIncomeoverLimitHeader")){
				
				value="SNAP Denied: Income Over Limit";
			}else if(code.equalsIgnoreCase("R2SNAPDNIncomeoverLimitValue")){
				
				value="Your $X for SNAP received on $Y has been denied because your Income is over the program limit.\nIncome Limit: $I\nYou may reapply if your income changes.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
				if (null!=edEligFsBudgetCargos && edEligFsBudgetCargos.length>0){
					for (EdEligFsBudgetCargo edEligFsBudgetCargo : edEligFsBudgetCargos){
						if (edEligFsBudgetCargo.getEdgTraceId()==edEligibilityCargo.getEdgTraceId()){
							String limit = null;
							// A net-test failure takes precedence over a gross-test failure for
							// the limit shown. Only the first matching budget fills $I, because
							// the marker is gone afterwards.
							if (null!=edEligFsBudgetCargo.getNetTestRsltCd() && edEligFsBudgetCargo.getNetTestRsltCd().equalsIgnoreCase("FL")){
								limit = CONoticeUtility.getFormattedAmount(edEligFsBudgetCargo.getNetIncLimitAmt());
							}else if (null!=edEligFsBudgetCargo.getGrsTestRsltCd() && edEligFsBudgetCargo.getGrsTestRsltCd().equalsIgnoreCase("FL")){
								limit = CONoticeUtility.getFormattedAmount(edEligFsBudgetCargo.getGrsIncLimitAmt());
							}
							value = value.replace("$I", limit);
						}
					}
				}
				
			}else if(code.equalsIgnoreCase("R2SNAPDNZeroDollarBenefitsHeader")){
				
				value="SNAP Denied - Zero Benefit";
			}else if(code.equalsIgnoreCase("R2SNAPDNZeroDollarBenefitsValue")){
				
				value="Your $X for SNAP received on $Y has been denied because you did not qualify for a benefit.\nYou may reapply if your circumstances change.";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPDNInstitutionalizedHeader")){
				
				value="SNAP Denied: Meals provided in institution";
			}else if(code.equalsIgnoreCase("R2SNAPDNInstitutionalizedValue")){
				
				value="Your $X for SNAP received on $Y has been denied because your meals are provided where you are currently living.\nYou may reapply if your circumstances change.";
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPDNFailuretoCompleteReviewHeader")){
				
				value="SNAP Denied: Failed to provide the Proof at Review";
			}else if(code.equalsIgnoreCase("R2SNAPDNFailuretoCompleteReviewValue")){
				
				value="Your review for SNAP  received on $Y has been denied because you have not provided the information below.\n$MYour review period ended $Y.If you provide this information on or before $Z, and you qualify, your benefits will be determined from the date we receive your information.If you miss this deadline you will need to reapply.";
				value = setAppReviewInfo(value,edEligibilityCargo);
				// $Z becomes the last day of the month of rctDate, which is the deadline shown.
				// Both $Y and $Z stay in the text when rctDate is empty.
				if(null!=rctDate && rctDate.length()>0){
					value=value.replace("$Y", rctDate);
					Date parsedDate = parseStringDate(rctDate);
					String rctNext=getLastDayOfMonth(parsedDate);
					value=value.replace("$Z", rctNext);
				}

			}else if(code.equalsIgnoreCase("R2SNAPDNFailedtoprovideInformationatReviewafterReviewPeriodExpiredHeader")){
				
				value="SNAP Denied: Failed to provide the Proof at Review";
			}else if("R2SNAPTNFAILEDTOPROVIDEINFORMATIONREVIEWAFTERREVIEWPERIODEXPIREDVALUE".equalsIgnoreCase(code)){
				
				boolean afterClosed=false;
				boolean latestCancelledCargoCheck=false;
				boolean prevDt=false;
				// This is the same latest-earlier-run lookup. afterClosed feeds the choice between
				// reapply, deadline and closure text below.
				for(Timestamp prevEdBcRunDt : this.arwcDatesCargosMap.keySet()){
					if(prevEdBcRunDt.before(edEligibilityCargo.getEdbcRunDt())){
						prevDt=true;
						for(EdEligibilityCargo prevCargo: this.arwcDatesCargosMap.get(prevEdBcRunDt)){
							if(prevCargo.getCurrentEligInd()=='C'){
								latestCancelledCargoCheck=true;

								if(this.allReasonsMap.containsKey(prevCargo.getEdgTraceId()) && this.allReasonsMap.get(prevCargo.getEdgTraceId()).getFailureReasonCode().contains("ED0690")){
									afterClosed=true;
								}

							}
							if(latestCancelledCargoCheck)
								break;
						}
					}
					if(prevDt)
						break;
				}
				// A TN case group status always takes the else branch, even after an ED0690
				// closure or for a PR review.
				if ((afterClosed || "PR".equalsIgnoreCase(edEligibilityCargo.getActivityType())) && !"TN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())){
					// When afterClosed is set but the activity type is neither PR nor RE, neither
					// inner branch runs. value stays empty, so only the footer can follow.
					if ((edEligibilityCargo.getActivityType().equalsIgnoreCase("PR") || edEligibilityCargo.getActivityType().equalsIgnoreCase("RE")) && afterClosed){

							value = "\nYou did not provide the information below.\n$R\n\t\nYou may reapply.\n";
					}else if (edEligibilityCargo.getActivityType().equalsIgnoreCase("PR")){
							value = "\nYou did not provide the information below.\n$R\n\t\nYour review period ended on $X.\n\t\nIf you provide this information on or before $Y, and you qualify, your benefits will be determined from the date we receive your information.\n\t\nIf it is after this date or you miss this deadline, you will need to reapply.\n";
							value = value.replace("$X", rctDateN);
							value = value.replace("$Y", rctPktDate);
					}
				} else
				{
					value = "\nYou did not provide the information below.\n$R";
					// Action code 13 gets the 60-day text. Any other code gets the closure
					// fragment and the reapply line.
					if (null!=edEligibilityCargo.getEdbcActionCd() && "13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())){
						value=value+"\n\t";
						value=value+"\nIf you provide this within 60 days of the date you applied, and you qualify, your benefits will be determined from the date we receive your information.\n\t\nIf it is after this date or you miss this deadline, you will need to reapply.\n";
						}else
						{
						
						value = ifClosed(value,edEligibilityCargo);
						 value= value+"\n\t\nYou may reapply.";
						}
				}
				StringBuilder indvcheckList = new StringBuilder();
				Map<Long,StringBuffer> indvIdVerificationCheckListMap = noeUtility.getEdVerfChecklist(edEligibilityCargo.getCaseNum(),edEligibilityCargo.getEdgNum(),edEligibilityCargo.getProgramCd());

				if(null!=indvIdVerificationCheckListMap && indvIdVerificationCheckListMap.size()>0){

					for(Long indvId:indvIdVerificationCheckListMap.keySet()){

						for (String item:indvIdVerificationCheckListMap.get(indvId).toString().split(",")){
							indvcheckList.append(indvIdNameMap.get(String.valueOf(indvId)));
							indvcheckList.append(" ");
							indvcheckList.append("-");
							indvcheckList.append(" ");
							indvcheckList.append(item);
							indvcheckList.append("\n");
						}
					}
				}
				// $R receives the checklist last, so every branch above must keep the $R marker
				// for the list to appear. A null or empty checklist map gives an empty list.
				value = value.replace("$R", indvcheckList.toString());
			}else if(code.equalsIgnoreCase("R2SNAPTNClientRequestHeader")){
				
				value="SNAP Closing: Client Request";
			}else if(code.equalsIgnoreCase("R2SNAPTNClientRequestValue")){
				
				value="You have requested your SNAP to be closed.\n\t\nYou may reapply.\n";
				value = ifClosed(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNATNPIDeceasedHeader")){
				
				value="SNAP Closed: ";
			}else if(code.equalsIgnoreCase("R2SNAPTNWorkRegistrationNonComplianceHeader")){
				
				value="SNAP Closing: Work Registration Non Compliance";
			}else if(code.equalsIgnoreCase("R2SNAPTNWorkRegistrationNonComplianceValue")){
				
				value="\n$I did not sign the work registration form. You will not qualify until you comply with the requirements for participation or become exempt from the work requirements.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPTNBestNonComplianceHeader")){
				
				value="SNAP Closing: BEST Non-Compliance";
			}else if(code.equalsIgnoreCase("R2SNAPTNBestNonComplianceValue")){
				
				value="\n$I failed to comply with the Basic Employment Skills Training  Program (BEST) and is disqualified from $S to $E.\nYou will not qualify until you comply with the requirements for participation or become exempt from the work requirements.If you are not exempt from the work requirements and comply with BEST, you may qualify after this time period.\n";
				Timestamp penaltyBegDt = null;
				Timestamp penaltyEndDt = null;
				if (null!=penaltiyCargos && penaltiyCargos.length>0){
					// Penalties merge in array order. The first BP penalty for the individual sets
					// the period, and an adjacent one extends its end. One that starts on the
					// payment begin date, or spans the whole payment period, replaces the period.
					// A contiguous chain is joined only if its pieces arrive in begin-date order.
					for (EdDcIndvDisqPenaltiesCargo penalty : penaltyCargosForBestNonComp){
						if ("BP".equalsIgnoreCase(penalty.getPenDisTypeCd()) && indvIdForIndvReason == penalty.getIndvId()){
							if (null==penaltyBegDt && null==penaltyEndDt){
								penaltyBegDt = penalty.getPenDisBeginDt();
								penaltyEndDt = penalty.getPenDisEndDt();
							}else{
								// a penalty starting the day after the current one ends extends the period
								if (noeUtility.dateDiff(noeUtility.getDateToTimeStamp(penaltyEndDt), noeUtility.getDateToTimeStamp(penalty.getPenDisBeginDt()))==1L){
									penaltyEndDt = penalty.getPenDisEndDt();
								}else if (edEligibilityCargo.getPaymentBegDt().equals(penalty.getPenDisBeginDt()) || (edEligibilityCargo.getPaymentBegDt().after(penalty.getPenDisBeginDt()) && edEligibilityCargo.getPaymentEndDt().before(penalty.getPenDisEndDt()))){
									penaltyBegDt =  penalty.getPenDisBeginDt();
									penaltyEndDt = penalty.getPenDisEndDt();
								}
							}
						}
					}
				}
				// With no BP penalty for the individual, $S and $E stay in the text.
				if (null!=penaltyBegDt && null!=penaltyEndDt){
					value = value.replace("$S", getDateAsString(penaltyBegDt));
					value = value.replace("$E", getDateAsString(penaltyEndDt));
				}
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPTNIPVHeader")){
				
				value="SNAP Closing:Intentional Program Violation";
			}else if(code.equalsIgnoreCase("R2SNAPTNQualityControlHeader")){
			
				value="SNAP Closing: Refusing to Comply with Quality Control";
			}else if("R2SNAPTNQualityControlValue".equalsIgnoreCase(code)){
				
				value="Household member(s) refused to participate in the Quality Control review.\n\t\nYou may qualify when you participate in the review.\n\t\nYou may reapply.";
				value = ifClosedFragment(value,edEligibilityCargo);
			}else if("R2SNAPTNExcessAssetsHeader".equalsIgnoreCase(code)){
				
				value="SNAP Closing: Excess assets";
			}else if(code.equalsIgnoreCase("R2SNAPTNExcessAssetsValue")){
				
				value="Your assets are over the program limit.\n\t\nYou may reapply if your assets change.\n";
				if (null!=edEligibilityCargo.getEdbcActionCd() && "13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())){
					value=value+"\n\t";
					value=value+ "\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).\n";
				}else{
					value = ifClosedFragment(value,edEligibilityCargo);
				} 
			}else if(code.equalsIgnoreCase("R2SNAPTNInstitutionalizedValue")){
				
				value="\n\t\n$I's meals are provided where you are currently staying.\n";
				value = getIndvName(value,edEligibilityCargo);
				CoDebugger.debugInformation("NOE SNAP R2SNAPTNInstitutionalizedValue ***");
			}else if(code.equalsIgnoreCase("R2SNAPTNInstitutionalizedHeader")){
				
				value="SNAP Closing: Meals provided in institution";
			}else if(code.equalsIgnoreCase("R2SNAPTNFailedResidencyHeader")){
				
				value="SNAP Closing: State Residency";
			}else if(code.equalsIgnoreCase("R2SNAPTNFailedResidencyValue")){
				
				value="$I does not live in the state of Examplestate. You may apply in the state you are living in.";
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPTNFelonyDrugDisqualificationHeader")){
				
				value="SNAP Closed: Drug Felony";
			}else if(code.equalsIgnoreCase("R2SNAPTNNotaSeparateHouseholdHeader")){
				
				value="SNAP Closing: Not a Separate Household";
			}else if(code.equalsIgnoreCase("R2SNAPTNNotaSeparateHouseholdValue")){
				
				value="You are considered part of the household you live with and cannot receive benefits separately.\n\t\nYou may reapply.\n";
				value = ifClosed(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPTNTANFWorkRequirementsNonComplianceHeader")){
				
				value="SNAP Closing - TANF Work Requirements Non-Compliance";
			}else if(code.equalsIgnoreCase("R2SNAPTNTANFWorkRequirementsNonComplianceValue")){
				
				value="$I did not comply with the JOBS program work requirements of TANF. You will not qualify until you comply with the requirements for participation or becomes exempt from the work requirements.";
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("SNAPReviewApprovedHeader")){
				
				value="SNAP Review Approved";
			}else if(code.equalsIgnoreCase("R2SNAPNoChangeHeader")){
				
				value="SNAP Approved - No change";
			}else if(code.equalsIgnoreCase("R2SNAPNoChangeValue")){
				
				value="Your SNAP benefits are not changing.";
				value = noeUtility.setBenefitAmt(value,edEligibilityCargo);
				// A missing payment end date falls back to the month of rctDate.
				if(null!=edEligibilityCargo.getPaymentEndDt())
					value=value.replace("$X", noeUtility.getBeniftMonthYear(edEligibilityCargo.getPaymentEndDt()));
				else
					value=value.replace("$X", noeUtility.getBeniftMonthYear(noeUtility.getDateToTimeStamp(parseStringDate(rctDate))));
			}else if(code.equalsIgnoreCase("R2SNAPExtraBenefitsHeader")){
				
				value="SNAP Approval - Extra Benefits";
			}else if(code.equalsIgnoreCase("R2SNAPExtraBenefitsValue")){

				value="You will receive $B in extra benefits.\nThe following is a summary:\nTotal Amount of Extra Benefits: $S";
				double supplementAmt = edEligibilityCargo.getSupplementAmt();
				double recoupmentAmt = edEligibilityCargo.getRecoupmentAmt();
				double offsetAmt = edEligibilityCargo.getSupplementOffsetAmt();
				double deductions = recoupmentAmt + offsetAmt;
				// Example: supplement 150, recoupment 20 and offset 10 give deductions of 30, so
				// $R is 30, $S is 150 and $B is 120. The sentence is appended before $B is
				// replaced, so both $B markers get the net amount.
				double benefitAmount = supplementAmt - deductions;
				
				if (deductions > 0){
					value = value + "\nYou owed benefits from past months so we reduced the amount you qualified for by: $R\nExtra Benefits you will receive:$B";
					value = value.replace("$B", CONoticeUtility.getFormattedAmount(benefitAmount));
					value = value.replace("$S", CONoticeUtility.getFormattedAmount(supplementAmt));
					value = value.replace("$R", CONoticeUtility.getFormattedAmount(deductions));
				}else{
					// Without deductions, both $B and $S show the full supplement.
					value = value.replace("$B", CONoticeUtility.getFormattedAmount(supplementAmt));
					value = value.replace("$S", CONoticeUtility.getFormattedAmount(supplementAmt));
				}
				String reasons = edEligibilityCargo.getHouseholdTypeCd();
				if (null!=reasons && reasons.length()>0){
					value = value + "\nThe reason you are getting extra benefits is : $N";
					value = value.replace("$N",reasons);
				}else{
					value = value.replace("\nThe reason you are getting extra benefits is : $N", "");
				}
			}else if(code.equalsIgnoreCase("R2SNAPNoDisabilityValue")){
				
				value="Your SNAP benefits are decreasing because medical expenses are no longer allowed and housing expenses are limited as $P is/are no longer considered disabled.";
				DcDisabilityCargo[] disabilityCargos=null;

				StringBuilder personList = new StringBuilder();
				// dcIndvCargos must be non-null. Every individual in the case is passed to the
				// disability lookup.
				long [] indvIds=new long[dcIndvCargos.length];
				HashSet<Long> disabilityEnded = new HashSet<Long>();
				String person;
				int count =0;
				for(DcIndvCargo cargo : dcIndvCargos){
					indvIds[count] = cargo.getIndvId();
					count++;
				}
				try {
					disabilityCargos = coDaoServices.findDisabledIndividualsInCase(indvIds);
				} catch (CoException e) {
					CoDebugger.debugException("NoDataFoundException for getDisabilityRecords",e);
				}
				// a disability counts as ended when its month closes right before the payment begins
				if(disabilityCargos != null && disabilityCargos.length > 0){
					for(DcDisabilityCargo cargo : disabilityCargos){
						if (null!=cargo.getEffEndDt() && noeUtility.dateDiff(ALSOPUtil.getLastDayOfMonth(cargo.getEffEndDt()),edEligibilityCargo.getPaymentBegDt())==1L){
							disabilityEnded.add(cargo.getIndvId());
						}
					}
				}
				// Names are de-duplicated by substring, so a name already contained in the list is
				// not added again. HashSet order means the name order is not fixed. With no ended
				// disability, $P stays in the text.
				for (Long indvId : disabilityEnded) {
					person = indvIdNameMap.get(String.valueOf(indvId));
					if(personList.indexOf(person)<0){
						if (person.length() > 0 && personList.length()>0){
							personList.append(",");
						}
						personList.append(person);
					}
				}
				if(personList.length() > 0){
					
					value=value.replace("$P", personList);
					}
				 
			}else if(code.equalsIgnoreCase("R2SNAPOverpaymentValue")){
				
				value="Your SNAP benefits are decreasing because you owed benefits from past months so we reduced the amount you qualified for by $R.";
				value = value.replace("$R", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getRecoupmentAmt()));
			}else if(code.equalsIgnoreCase("R2SNAPWorkerErrorValue")){
				
				value="We reopened your SNAP benefits, which was closed in error.";
				if (edEligibilityCargo.getRecoupmentAmt()>0){
					value = value + "\nYou owed benefits from past months so we reduced the amount you qualified for by $R.";
					value = value.replace("$R", CONoticeUtility.getFormattedAmount(edEligibilityCargo.getRecoupmentAmt())); 
				}
			}else if(code.equalsIgnoreCase("R2SNAPExtraBenefitsHeader")){
				
				value="SNAP Approval - Extra Benefits";
			}else if(code.equalsIgnoreCase("R2SNAPBenefitsINHeader")){
				
				value="SNAP  Benefits Increased";
			}else if(code.equalsIgnoreCase("R2SNAPBenefitsINOtherReasonsValue")){

				value="Your SNAP benefits are increasing because $R";
				String reasons = edEligibilityCargo.getHouseholdTypeCd();
				// Without a household type code, the literal $R stays at the end of the sentence.
				if (null!=reasons && reasons.length()>0){
					value = value.replace("$R",reasons);
				}
			}else if(code.equalsIgnoreCase("R2SNAPDecreasedHeader")){
				
				value="SNAP  Benefits Decreased";
			}else if(code.equalsIgnoreCase("R2SNAPDecreasedValue")){
				
				value="Your SNAP benefits will decrease because <Reason>.\n Your benefit may change if your household's situation changes.";
			}else if(code.equalsIgnoreCase("R2SNAPBenefitsIncreasedHeader")){
				
				value="SNAP Benefits Increased -  Due to Age or Disability";
			}else if(code.equalsIgnoreCase("R2SNAPBenefitsINAgeDisabilityValue")){
				
				value="Your SNAP benefits are increasing because more housing expenses are being allowed as $P is/are now age 60 or disabled.\n\t\nMedical expenses for persons age 60 and older or disabled are an allowable expense. Providing proof of medical expenses may increase your benefit.";
				value = getAgeDisabilityPersons(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPBenefitsDecreasedABAWDSHeader")){
				
				value="SNAP Benefits Decreased ABAWDS Non-Compliance";
			}else if(code.equalsIgnoreCase("R2SNAPBenefitsDecreasedABAWDSValue")){
				
				value="Your SNAP benefits have decreased. $P is an able bodied adult without dependents who is not working at least 80 hours per month and is no longer eligible.\nYour benefit may change if your household's situation changes.";
				value = noeUtility.personDetails(value, "ED0735", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"comma");
				if (value.contains("$p")){
					value = noeUtility.personDetails(value, "ED0740", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"comma");
				}
			}else if(code.equalsIgnoreCase("R2SNAPWorkRequirementsHeader")){
				
				value="SNAP Benefits Decreased - Work Requirements";
			}else if(code.equalsIgnoreCase("R2SNAPWorkRequirementsValue")){
				
				value="Your SNAP benefits will decrease because $P did not sign the work registration form.\nYour benefit may change if your household's situation changes.";
				value = noeUtility.personDetails(value, "ED0430", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"comma");
			}else if(code.equalsIgnoreCase("R2SNAPGILHeader")){
				
				value="SNAP Change Household over GIL and Eligible - Reporting Requirement";
			}else if(code.equalsIgnoreCase("R2SNAPGILValue")){
				
				value="Your income is over the Gross Income Limit (GIL) but you remain eligible. You are no longer required to report any changes for SNAP until your review.\nYou are required to report if an Able Bodied Adult Without Dependents work hours decrease below 80 hours per month. This must be reported no later than the 10th day of the next month.\nYour benefits may change when your review is completed";
			}else if(code.equalsIgnoreCase("R2SNAPIPVHeader")){
				
				value="SNAP Benefits Decreased - IPV";
			}else if(code.equalsIgnoreCase("R2SNAPIPVValue")){
				
				value="Your SNAP benefits will decrease because $P $C disqualified from $S $T$Edue to an Intentional Program Violation (IPV).\nYour benefit may change if your household's situation changes.";
				value = noeUtility.personDetails(value, "ED0525", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"comma");
				// penaltiyCargos must be non-null here. The first IPV penalty supplies the dates.
				// An empty end date drops the "till" wording and leaves only the start date.
				for (EdDcIndvDisqPenaltiesCargo cargo : penaltiyCargos){
					if (cargo.getPenDisGroupCd().equalsIgnoreCase("IPV")){
						value = value.replace("$S", noeUtility.getDateAsString(cargo.getPenDisBeginDt()));
						String ipvEndDate = getDateAsString(cargo.getPenDisEndDt());
						if (null!=ipvEndDate && ipvEndDate.length()>0){
							value = value.replace("$T", "till ");
							value = value.replace("$E",noeUtility.getDateAsString(cargo.getPenDisEndDt())+ " ");
						}else{
							value = value.replace("$T", "");
							value = value.replace("$E","");
						}
						break;
					}
				}
			}else if(code.equalsIgnoreCase("R2SNAPBESTNonComplianceHeader")){
				
				value="SNAP Benefits Decreased :BEST Non-Compliance";
			}else if(code.equalsIgnoreCase("R2SNAPBESTNonComplianceValue")){
				
				value="Your SNAP benefits will decrease beginning $X.The following household member(s) failed to comply with\nthe Basic Employment Skills Training (BEST) Program .\n$P\n This disqualification will end if  you become exempt from the work requirements.  If you are not exempt from the work requirements and household member(s) complies with BEST, you may qualify after this time period.\n You would need to reapply.\nYou can check your EBT balance by calling the client helpline at  1-800-555-0199 and can use any remaining benefits in your account.  Benefits not used within 365 days will be removed.  Your Examplestate EBT card may be used in any state.";
				value = getBenDate(value,edEligibilityCargo);
				value = setPenaltiesStartEndDate(value,"BP");
			}else if(code.equalsIgnoreCase("R2SNAPChangeIncHouseholdHeader")){
				
				value="SNAP Benefits Increased - Change in Household Size";
			}else if(code.equalsIgnoreCase("R2SNAPChangeIncreaseHouseholdValue")){
				CoDebugger.debugInformation("Assembler snap CHS value******");
				value = "Your SNAP benefits are increasing because:";
				value = value + getIndividualEligibilityFragment(edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPChangeDecHouseholdHeader")){
				
				value="SNAP Benefits Decreased - Change in Household Size";
			}else if(code.equalsIgnoreCase("R2SNAPChangeInHHDecreaseHouseholdValue")){
				
				value="Your SNAP benefits are decreasing because:";
				value = value + getIndividualEligibilityFragment(edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPAllowableINHeader")){
				
				value="SNAP  Benefits Increased -  Allowable Expenses Increased";
			}else if(code.equalsIgnoreCase("R2SNAPAllowableExpenseINValue")){
				
				value="Your SNAP benefits are increasing because household's allowable expenses have increased.";
			}else if(code.equalsIgnoreCase("R2SNAPAllowableDCHeader")){
				
				value="SNAP  Benefits decreased -  Allowable Expenses Decreased";
			}else if(code.equalsIgnoreCase("R2SNAPAllowableExpenseDEValue")){
				
				value="Your SNAP benefits are decreasing because household's allowable expenses have decreased.";
			}else if(code.equalsIgnoreCase("R2SNAPDNFleeingFelonHeader")){
				
				value="SNAP Denied: Fleeing Felon";
			}else if(code.equalsIgnoreCase("R2SNAPDNFleeingFelonValue")){
				
				value="Your Application for SNAP received on $X has been denied because the following person is fleeing from the law for a felony conviction or charge.\n$P";
				value = setAppDate(value,edEligibilityCargo);
				value = noeUtility.personDetails(value, "ED0510", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"newLine");
				// The second $P is appended only after the first personDetails call. The two
				// markers are therefore filled by separate calls: newline-separated in the list
				// and comma-separated in the closing sentence.
				value=value+"\nWhen $P is no longer fleeing from the law, and proof is provided, he/she may qualify.";
				value = noeUtility.personDetails(value, "ED0510", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"comma");
			}else if(code.equalsIgnoreCase("R2SNAPTNFleeingFelonHeader")){
				
				value="SNAP Closing: Fleeing Felon";
			}else if(code.equalsIgnoreCase("R2SNAPTNFleeingFelonValue")){
				
				value="$I is fleeing from the law for a felony conviction or charge. You may qualify when you are no longer fleeing from the law, and proof is provided.";
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPDNParoleHeader")){
				
				value="SNAP Denied: Violation of Probation or Parole";
			}else if(code.equalsIgnoreCase("R2SNAPDNParoleValue")){
				
				value="You cannot qualify for SNAP because you violated terms of probation or parole under federal or state law.\t\nYou can reapply when you are no longer in violation of probation or parole and proof is provided.";
			}else if(code.equalsIgnoreCase("R2SNAPTNParoleHeader")){
				
				value="SNAP Closing: Violation of Probation or Parole";
			}else if(code.equalsIgnoreCase("R2SNAPTNParoleValue")){
				
				value="Your SNAP case will close at the end of $X because you violated terms of probation or parole under federal or state law.\nYou can reapply when you no are longer in violation of probation or parole and proof is provided.\nYou can check your EBT balance by calling the client helpline at 1-800-555-0199 and can use any remaining benefits in your account.\nBenefits not used within 365 days will be removed.  Your Examplestate EBT card may be used in any state.";
				value = getendDate(edEligibilityCargo,value);
			}else if(code.contentEquals("R2SNAPTNAnotherStateHeader")){

				value="SNAP Closing: Assistance Received in another State";
			}else if("R2SNAPTNAnotherStateValue".equalsIgnoreCase(code)){
				
				value="$I received benefits in another state.";
				value = getIndvName(value,edEligibilityCargo);
			}else if(code.contentEquals("R2SNAPTNIncomeoverLimitHeader")){

				value="SNAP Closing: Income Over Limit";
			}else if(code.contentEquals("R2SNAPTNIncomeoverLimitValue")){

				value="Your Income is over the program limit.\n\t\nYou may reapply if your income changes.";
				if(null!=edEligibilityCargo.getEdbcActionCd() && "13".equalsIgnoreCase(edEligibilityCargo.getEdbcActionCd())){
					value=value+"\n\t";
					value=value+"\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).\n"; 
				}else{
					value = ifClosedFragment(value,edEligibilityCargo);
				}
			}else if("R2SNAPDECINCHeader".equalsIgnoreCase(code)){

				value="SNAP  Benefits Decreased -  Income Increased";
			}else if("R2SNAPChangeIncomeIncValue".equalsIgnoreCase(code)){

				value="Your SNAP benefits are decreasing because household's countable income has increased.";
			}else if("R2SNAPDNFailedtoprovideInformationHeader".equalsIgnoreCase(code)){

				value="SNAP Denied: Did Not Provide Information";
			}else if("R2SNAPDNFailedtoprovideInformationValue".equalsIgnoreCase(code)){

				value="Your application for SNAP received on $Y has been denied because you did not provide the information below.\n$L\nIf you provide this within 60 days of the date you applied, and you qualify, your benefits will be determined from the date we receive your information.\nIf you miss this deadline you will need to reapply.";
				value = setAppReviewInfo(value,edEligibilityCargo);
				if(null!=checkListDetails && checkListDetails.length() >0){
					value = value.replace("$L", checkListDetails.toString());
				}
			}else if("R2SNAPTNFailedtoprovideInformationHeader".equalsIgnoreCase(code)){

				value="SNAP Closing: Did Not Provide Information";
			}else if("R2SNAPTNFailedtoprovideInformationValue".equalsIgnoreCase(code)){
				
				value="Your SNAP case will close on $X because you did not provide the information below.\n$L\nYou can check your EBT balance by calling the client helpline at 1-800-555-0199 and can use any remaining benefits in your account.Benefits not used within 365 days will be removed.\nYour Examplestate EBT card may be used in any state.\nYou may reapply.";
				value = noeUtility.setClosureDate("FS",closureCargos,value);
				if(null!=checkListDetails && checkListDetails.length() >0){
					value = value.replace("$L", checkListDetails.toString());
				}
			}else if(code.equalsIgnoreCase("R2SNAPTNAssetTransferHeader")){

				value="SNAP Closing: Disqualifying Transfer Of Assets";
			}else if("R2SNAPTNDISQUALIFYINGASSETTRANSFERVALUE".equalsIgnoreCase(code)){
				
				value="It has been determined that $I gave away the assets listed below:\n$A\n\t\nWhen an asset is given away for less than it's value, your household does not qualify for a period of time. The length of this disqualification is $M months. Your household does not qualify for SNAP from $S to $E.\n\t\nYou may reapply.\n";
				transferedAssets = noeUtility.getTransferedAsset(edEligibilityCargo,noncoseqList,transferedAssets);
				if(null!=penaltiyCargos && penaltiyCargos.length>0){
					value = noeUtility.transferedAssetList(edEligibilityCargo,noncoseqList,value,transferedAssets,indvIdNameMap, penaltiyCargos);
				
				}
				value = ifClosedFragment(value,edEligibilityCargo);
			}else if(code.equalsIgnoreCase("R2SNAPInIncreasedHeader")){

				value="SNAP  Benefits Increased - Income Decreased";
			}else if(code.equalsIgnoreCase("R2SNAPIncomeDecreasedValue")){

				value="Your SNAP benefits are increasing because household's countable income has decreased.";
			}else if(code.equalsIgnoreCase("R2SNAPRestoredHeader")){

				value="SNAP Restored - Pending Hearing Decision";
			}else if(code.equalsIgnoreCase("R2SNAPRestoredValue")){
				
				value="You will continue to receive SNAP benefits during your appeal until:\n*  a decision is made, or\n*  your next review occurs.\n\t\nIf the decision is not in your favor, you must repay the additional benefits issued to you during your appeal.";
			}else if("R2SNAPTANFNonComplianceHeader".equalsIgnoreCase(code)){

				value="SNAP  Benefits Decreased - TANF Non-Compliance";
			}else if ("R2SNAPTANFNonComplianceValue".equalsIgnoreCase(code)){

				value="Your SNAP benefits will decrease because $P did not comply with the JOBS Program work requirements of TANF.\nYour benefit may change if your household's situation changes.";
				String nonCompliantIndvName = getTANFNonCompliantIndv(String.valueOf(edEligibilityCargo.getEdgTraceId()));
				// An empty name from the lookup leaves $P in the text.
				if(!nonCompliantIndvName.isEmpty()){
					value = value.replace("$P", nonCompliantIndvName);
				}
			}else if("R2SNAPDNPIDeceasedHeader".equalsIgnoreCase(code)){

				value="SNAP Denied: Primary Applicant Deceased";
			}else if("R2SNAPDNPIDeceasedValue".equalsIgnoreCase(code)){

				value="Your application for SNAP received on $Y has been denied because $P has passed away." ;
			    value = setAppReviewInfo(value,edEligibilityCargo);
			    DcIndvCargo[] indvDetails=null;
			    // The head-of-household records are fetched once and kept in headOfHeaded for
			    // later calls on this instance.
			    if(null==headOfHeaded){
			    	try{
			    	headOfHeaded=coDaoServices.getHoh(edEligibilityCargo.getCaseNum());
			    }catch(CoException e){
			    	CoDebugger.debugException("Selected failed for dc_head_of_household",e);
			    }
			    if(null!=headOfHeaded)
			    {
			    		// Only the first head-of-household record and the first matching
			    		// individual record supply the name.
			    		DcHeadOfHouseholdCargo headValues =headOfHeaded[0];
			    		try{
			    			indvDetails=coDaoServices.findByIndvId(headValues.getIndvId());
			    		}catch(CoException e){
			    			CoDebugger.debugException("Selected failed for DcIndv",e);
			    			}
			    		try{
			    			value=value.replace("$P", CONoticeUtility.getFormattedName(indvDetails[0].getFirstName(), indvDetails[0].getMidName(),
									indvDetails[0].getLastName()));
			    		}catch(CoException e){
			    			CoDebugger.debugException("Adding name", e);
						}

			    	}
			    }
			}else if("R2SNAPTNPIDeceasedHeader".equalsIgnoreCase(code)){

				value="SNAP Closed: Primary Applicant Deceased";
			}else if("R2SNAPTNPIDeceasedValue".equalsIgnoreCase(code)){

				value = "$I has passed away.";
				value = noeUtility.personDetails(value, "ED0265", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"comma");
			}else if("R2SNAPDNOtherReasonsHeader".equalsIgnoreCase(code)){

				value="SNAP Denied: Other reasons";
			}else if("R2SNAPDNOtherReasonsValue".equalsIgnoreCase(code)){

				value="Your $X for the SNAP received on $Y has been denied for the reason listed below: \nREASON:  $R \nYou may reapply if your circumstances change.\nPlease contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).";
				value = setAppReviewInfo(value,edEligibilityCargo);
				value =noeUtility.getOtherReasons(edEligibilityCargo, edgTraceIdOverrideReasonCodeMap,value);
			}else if("R2SNAPTNOtherReasonsHeader".equalsIgnoreCase(code)){

				value="SNAP Closed: Other reasons";
			}else if("R2SNAPTNOtherReasonValue".equalsIgnoreCase(code)){

				value="\n$WC\n";
				value =noeUtility.getOtherReasons(edEligibilityCargo, edgTraceIdOverrideReasonCodeMap,value);
			}else if("R2SNAPBenefitsDEOtherReasonValue".equalsIgnoreCase(code)){

				value="Your SNAP benefits are decreasing because $R";
				String reasons = edEligibilityCargo.getHouseholdTypeCd();
				if (null!=reasons && reasons.length()>0){
					value = value.replace("$R",reasons);
				}
			}else if("R2SNAPBenefitsDcHeader".equalsIgnoreCase(code)){

				value="SNAP  Benefits Decreased";	
			}else if("R2SNAPDNParticipationinaStrikeHeader".equalsIgnoreCase(code)){

				value="SNAP Denied: Participation in a Strike";
			}else if("R2SNAPDNParticipationinaStrikeValue".equalsIgnoreCase(code)){

				value="Your $X for SNAP received on $Y has been denied because the person(s) listed below is on strike.\n$PYou can reapply when you are no longer on strike.";
				value = setAppReviewInfo(value,edEligibilityCargo);
				value = noeUtility.personDetails(value, "ED0565", edCodesSNAPDenied, edEligibilityCargo,indvIdNameMap,"newLine");
			}else if("R2SNAPTNParticipationinaStrikeHeader".equalsIgnoreCase(code)){

				value="SNAP Closing: Participated in Strike";
			}else if("R2SNAPTNParticipationinaStrikeValue".equalsIgnoreCase(code)){

				value="$I participated in a Strike.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2FSDENIALHEADER".equalsIgnoreCase(code)){

				value="SNAP Denied:";
			}else if("R2SNAPGFDENIALSTARTINGFRAGMENT".equalsIgnoreCase(code)){

				value="Your $X for SNAP received on $Y has been denied."; 
				value = setAppReviewInfo(value,edEligibilityCargo);
			}else if("R2FSCLOSUREHEADER".equalsIgnoreCase(code)){

				value="SNAP Closing:";
			}else if("R2SNAPGFCLOSURESTARTINGFRAGMENT".equalsIgnoreCase(code)){

				value="Your SNAP will close on $C.";
				// Without an eligibility end date, $C stays in the text.
				if (null!=edEligibilityCargo.getEligibilityEndDt())
					value = value.replace("$C", getDateAsString(edEligibilityCargo.getEligibilityEndDt()));
			}else if("R2SNAPTNZeroDollarBenefitsValue".equalsIgnoreCase(code)){

				value="You did not qualify for a benefit.\n\t\nYou may reapply.";
			}else if("R2SNAPTNALLINELIGIBLEVALUE".equalsIgnoreCase(code)){

				value="\n\t\nYou may reapply.";
				value = ifClosedFragment(value,edEligibilityCargo);
			}else if("R2SNAPTNFailedtoprovideinformationforClaimValue".equalsIgnoreCase(code)){

				value="You did not provide the information below.\n$WC\n\t\nYou may reapply.\n";
				// Without a household type code, the literal $WC stays in the list position.
				if (null!=edEligibilityCargo.getHouseholdTypeCd()){
					value = value.replace("$WC", edEligibilityCargo.getHouseholdTypeCd()); 
				}
				value = ifClosedFragment(value,edEligibilityCargo);
			}else if("R2SNAPTNMajorityMealValue".equalsIgnoreCase(code)){

				value="\n$I does not eat majority of their meals with this household.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNNOTINHOUSEHOLDVALUE".equalsIgnoreCase(code)){

				value="\n$I not in household.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNIneligibleStudentValue".equalsIgnoreCase(code)){
				
				value="\n$I is not eligible because students must work at least 80 hours per month or be placed in a work study program. Please contact us if you are approved for Temporary Assistance For Needy Families (TANF) or Supplemental Security Income (SSI).\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNHoHChosetoExcludeValue".equalsIgnoreCase(code)){

				value="\nHousehold chose to exclude $I.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNLiveinattendantValue".equalsIgnoreCase(code)){

				value="\n$I is a Live-in attendant.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNRoomerValue".equalsIgnoreCase(code)){

				value="$I is a roomer.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNNONHOUSEHOLDMEMEMBERVALUE".equalsIgnoreCase(code)){

				value="\n$I not in household.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNPurchaseandPreparetogetherValue".equalsIgnoreCase(code)){

				value="$I does not purchase and prepare meals together.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNSSNValue".equalsIgnoreCase(code)){

				value="$I failed to provide a Social Security Number.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNIneligibleAlienValue".equalsIgnoreCase(code)){

				value="$I is not a U.S. Citizen or Qualified Alien. If your status changes, you may qualify for SNAP. ";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNViolationofProbationorParoleValue".equalsIgnoreCase(code)){

				value="$I violated terms of probation or parole under federal or state law. You may qualify when you are no longer in violation of probation or parole and proof is provided.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNTribalCommoditiesValue".equalsIgnoreCase(code)){

				value="$I is receiving commodities. A person that receives commodities cannot receive SNAP in the same month.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNAnotherCaseValue".equalsIgnoreCase(code)){

				value="$I received benefits in another case.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNABAWDNonComplianceValue".equalsIgnoreCase(code)){

				value="$I has been denied for work hours. Able Bodied Adults Without Dependents must work at least 80 hours per month. You will not qualify until you comply with the requirements for participation or become exempt from the work requirements.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNFelonyDrugDisqualificationValue".equalsIgnoreCase(code)){

				value="$I is disqualified from receiving SNAP benefits due to a conviction of a felony involving the possession, use, or distribution of a controlled substance during the past seven (7) years. You may qualify seven (7) years after your conviction date or if the felony has been reduced to a misdemeanor.";
				value = getIndvName(value,edEligibilityCargo);
			}else if("R2SNAPTNIndividualDeceasedValue".equalsIgnoreCase(code)){

				value="\n$I has passed away.\n";
				value = getIndvName(value,edEligibilityCargo);
			}else{
				value = "";
			}
			
			// Whenever the record has a title code, the footer is appended to every matched code,
			// headers included, and also to the empty text of an unmatched code. It is skipped
			// when the text already holds the change sentence, as the application and review
			// approvals do, and for the CHS and DCHS titles.
			if(null!=edEligibilityCargo.getTitleCode()){
				if(!value.contains("Your benefits may change if your household's situation changes.")){
					if(!"CHS".equalsIgnoreCase(edEligibilityCargo.getTitleCode()) && !"DCHS".equalsIgnoreCase(edEligibilityCargo.getTitleCode())){
						value=value+"\n\t";
						value=value+"\nYour benefits may change if your household's situation changes.\nYou must submit a review form to continue to receive benefits after $Z.";
						
						// rctDate must be non-null here because String.replace rejects a null
						// replacement. An empty rctDate leaves an empty date in the sentence.
						value=value.replace("$Z", rctDate);
					}
				}
			}
		}
		return value;
	}
}
