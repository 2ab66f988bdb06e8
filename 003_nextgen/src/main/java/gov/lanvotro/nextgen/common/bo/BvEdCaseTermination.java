/*
 * Decides which collection triggers to queue when a case's eligibility determination group ends,
 * or when a claim is given, and writes them through BvClaimTriggerCollection. terminateCase
 * gathers the individuals for each group and passes them to performTriggerProcesses. That method
 * loads the claim hierarchy and runs the 1440, 4354 and, for TP09 only, TOP/ADMT/DELQ rules in
 * that order. Each rule ends in writeToBvTrigger, which skips a trigger already pending for the
 * case. caseNum, edgNum and logger are instance state set by terminateCase, so callers should
 * enter through it.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCreateClaimVO;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Holds per-run state in fields, so one instance should handle one terminateCase call at a time.
 */
public class BvEdCaseTermination {
	/**
	 * Every collection built here uses this connection, so the no-argument constructor leaves all
	 * database lookups without a connection.
	 */
	private Connection conn = null;
	/**
	 * Running total used by bvProcess4354, reset to zero for each hierarchy claim before its
	 * case's claims are summed.
	 */
	private double sumOutstandingBal = 0.0;
	/**
	 * Scratch values for bvProcess4354's agreement-age test, overwritten on each qualifying claim.
	 */
	private int agreementSignedYr = 0;
	private int currentYr = 0;
	private static final String COLLECTIONCODE = "EX";
	/**
	 * Assigned only inside terminateCase, so any method that logs expects terminateCase to have
	 * run first on this instance.
	 */
	ILog logger  = null;
	/**
	 * Pre-quoted, comma-separated list handed as-is to the claim hierarchy lookup as the claim
	 * statuses to include.
	 */
	private static final String statusCd = "'AP', 'CO', 'CP', 'CR', 'OP'";
	/**
	 * Set by terminateCase and written into every trigger record and duplicate check in
	 * writeToBvTrigger.
	 */
	private long caseNum;
	/**
	 * Current group number, updated for each loop pass in terminateCase and used only in log
	 * messages.
	 */
	private long edgNum;
	private static final String FINDBYCASEPROGRAMCD = "findByCaseProgramCd";
	private static final String FINDBYCDCSTYPEOFASSISTANCE = "findByCDCSTypeOfAssistance";
	private static final String FINDBYTYPEOFASSISTANCE = "findByTypeOfAssistance";
	private static final String FINDBYCLAIMID = "findByClaimId";
	private static final String FINDBYCASEEDGTRACEID = "findByCaseEdgTraceId";
	private static final String FINDBYCASE = "findByCase";
	private static final String FINDBYTOA = "findByTOA";
	
	private static final String FINDBYCLAIMIDGETTINGCASHAID = "findByClaimIdGettingCashAid";

	/**
	 * constructor
	 * 
	 * @param con
	 *            - database connection
	 */
	public BvEdCaseTermination(Connection con) {
		conn = con;
	}

	/**
	 * Leaves conn null; the database methods need the connection-taking constructor.
	 */
	public BvEdCaseTermination() {
		
	}	

	/**
	 * Takes one of two paths for each group number in claimVo. If a claim id is present, it uses
	 * the claim's liable individuals. If not, it uses the case individuals in the group's program,
	 * but only when the group's current eligibility is denied or terminated. Any
	 * ApplicationException is rethrown as a new one that carries only the message. Every other
	 * exception, including SQLException, becomes a RecoveryException.
	 */
	public void terminateCase(BvCreateClaimVO claimVo) throws SQLException,
			GenericRunTimeException, GenericValidationException,
			RecoveryException, ApplicationException {
		try{
			caseNum = claimVo.getCaseNum();
			long[] edgNums = claimVo.getEdgNum();
			// Read as parallel to edgNums: TOA[i] is the type of assistance for edgNums[i], so it
			// must be at least as long as edgNums or the index error surfaces as a
			// RecoveryException.
			String[] TOA = claimVo.getTypeOfAssistance();		
			
			// Initialises the shared logger that every later method in this class relies on.
			logger = FwServiceFactory.getInstance().create(ILog.class);
			logger.log("recovery", 7, "Case Number in BvEdCaseTermination " + caseNum);
			logger.log("recovery", 7, "Claim Id in BvEdCaseTermination " + claimVo.getClaimId());
			int edgLength	=	edgNums.length;
			for(int i=0; i<edgLength;i++){
				logger.log("recovery", 7, "Edg Number in BvEdCaseTermination " + edgNums[i]);
				logger.log("recovery", 7, "Type of Assitances in BvEdCaseTermination " + TOA[i]);
			}
			int size = edgNums.length;
			for (int i = 0; i < size; i++) {
				edgNum = edgNums[i];
				// Created fresh for each group so liable individuals from one pass are not carried
				// into the next.
				ArrayList al = new ArrayList();
				VBvClaimCargo[] viewCargos = null;
				EdEligibilityCargo[] eligibilityCargos = null;
				VEdEligibilityIndvCargo[] viewEdIndvCargos = null;
				VBvClaimIndvCargo[] liableIndvCargos = null;
				Timestamp scheduledDt = null;
				Timestamp eligibilityEndDt = null;
				int viewCargoslength = 0;
				// The claim-id path does not depend on edgNum, so with several groups it reruns
				// the same liable individuals once per group, changing only TOA[i].
				if (claimVo.getClaimId() != null) {
					logger.log("recovery", 7, "Liable Individuals of the claim, " + claimVo.getClaimId() + " ,are getting Aid ");
					liableIndvCargos = getClaimLiableIndvRecords(claimVo.getClaimId());
					if (liableIndvCargos.length > 0)
					{					
						int liableCargosLength = 0;										
						long indv = 0;
						boolean addSw;
				        liableCargosLength = liableIndvCargos.length;									        
				        // Keeps the first occurrence of each individual id by scanning earlier
				        // entries; for ids 5, 7, 5 the list becomes 5, 7.
				        for (int r = 0; r < liableCargosLength; r++)
				        {
				        	indv = liableIndvCargos[r].getT1IndvId();
				            addSw = true; 
				      
				        	for (int j = 0; j < r; j++)
				            {
				                if (liableIndvCargos[j].getT1IndvId() == indv )
				                {
				                	addSw = false;
				                	break;
				                }
				            }               
				        	
				            if (addSw)
				            {
				                al.add(new Long(indv));
				            }				            
				        }
				        long[] liableIndvs = null;
				        int len = al.size();
				        liableIndvs = new long[len];
				        for (int k = 0; k < len; k++)
				        {
				        	liableIndvs[k] = ((Long) al.get(k));
				        }
				        logger.log("recovery", 7, "Before calling performTriggerProcesses for the claim" + claimVo.getClaimId());
						// Uses the system date for both the schedule base and the eligibility end
						// date passed on, since a claim carries no group end date.
						scheduledDt = BvUtils
								.getFirstDayOfMonthAfterNextMonth(BvUtils
										.getSystemDate());
				        // Skips the trigger rules when the claim has no liable individuals.
				        if (liableIndvs.length > 0)
							performTriggerProcesses(liableIndvs, TOA[i],scheduledDt, BvUtils.getSystemDate());
					}
				} else {	
					// Looks at only the first active eligibility row returned for this case and
					// group.
					eligibilityCargos = getEdEligibilityRecords(caseNum, edgNum);
					if (eligibilityCargos != null && eligibilityCargos.length > 0) {
						EdEligibilityCargo eligibilityRecord = eligibilityCargos[0];
						// Only denied or terminated statuses lead to trigger processing; any other
						// status leaves this group untouched.
						if (eligibilityRecord.getCgStatusCd().equalsIgnoreCase(
								"DN")
								|| eligibilityRecord.getCgStatusCd()
										.equalsIgnoreCase("TN")) {
							logger.log("recovery", 7, "cg_status_cd= 'TN' or 'DN'----for edgNum:" + edgNum);
							// The schedule is computed from the record's own end date before the
							// system-date fallback below, so the fallback affects only the date
							// passed as eligibilityEndDt.
							scheduledDt = BvUtils.getFirstDayOfMonthAfterNextMonth(eligibilityRecord.getEligibilityEndDt());
							eligibilityEndDt = eligibilityRecord
									.getEligibilityEndDt();
		
							if (eligibilityEndDt == null) {
								eligibilityEndDt = BvUtils.getSystemDate();
							}
		
							long[] allIndvIds = null;
							// Collects every case individual in the eligibility record's program;
							// these may repeat, as getAllIndivs does not deduplicate.
							allIndvIds = getAllIndivs(caseNum, eligibilityRecord
									.getProgramCd());
							logger.log("recovery", 7, "Before calling performTriggerProcesses for the edg Num: " + edgNum);
		
							if (allIndvIds.length > 0)
								performTriggerProcesses(allIndvIds, TOA[i], scheduledDt,
										eligibilityEndDt);
		
						}
					}
				}
		}
	}catch(ApplicationException ae){
		// Only the message is kept; the original exception's stack trace is not chained.
		throw new ApplicationException(ae.getMessage());
	} catch(Exception e){
		throw new RecoveryException(e.getMessage());
	}		
}

	/**
	 * Runs the trigger rules for one type of assistance over the claims found for the given
	 * individuals. The 1440 and 4354 rules always run when any claims come back. The TOP/ADMT/DELQ
	 * rule runs only for TP09, and only it uses eligibilityEndDt.
	 */
	public void performTriggerProcesses(long[] indvs, String tOA,
			Timestamp scheduledDate, Timestamp eligibilityEndDt)
			throws RecoveryException, ApplicationException, GenericValidationException {
		String[] typeOfAssistance = new String[1];
		VBvClaimCargo[] viewCargos = null;
		DetermineClaimHierarchy claimHierarchy = new DetermineClaimHierarchy(
				conn);
		int numberOfIndivs = 0;
		int viewCargoslength = 0;
		
		try{
			// The hierarchy lookup takes an array, so the single type of assistance is wrapped in
			// a one-element array.
			typeOfAssistance[0] = tOA;
			
			
			/**
			 * Get the claim hierarchy for each TOA.
			 */
			viewCargos = claimHierarchy.getClaimHierarcyWithTOAStatusCd(indvs,
					typeOfAssistance, statusCd);
			// Perform the trigger processes.
	
			if (viewCargos != null) {
				// A null or empty hierarchy means no rule runs and nothing is written.
				viewCargoslength = viewCargos.length;
				logger.log("recovery", 7, "Number of Hierarchyclaims returned for TOA : " + tOA + " are:" + viewCargoslength);
				if (viewCargoslength > 0) {
	
					// 1440 process
					logger.log("recovery", 7, "Call 1440 method----");
					// The three rules run in sequence and each writes its own trigger code, so one
					// rule's pending trigger does not block another's.
					bvProcessEdgCase(viewCargos, viewCargoslength, scheduledDate);
	
					// 4354 process
					logger.log("recovery", 7, "Call 4354 method----");
					bvProcess4354(viewCargos, viewCargoslength, scheduledDate);
	
					// TOP/ADMT/DELQ process
					if ("TP09".equalsIgnoreCase(tOA)) {
						logger.log("recovery", 7, "Call TOPData method----");
						// Receives the termination date rather than the schedule date, because it
						// builds its own schedules from delinquency and referral dates.
						bvProcessTOPData(viewCargos, viewCargoslength, eligibilityEndDt);
					}
				}
			}
		}catch(ApplicationException ae){
			throw new ApplicationException(ae.getMessage());
		} catch(Exception e){
			throw new RecoveryException(e.getMessage());
		}	
	}

	/**
	 * Writes at most one 1440A trigger for the whole hierarchy. A claim qualifies when its balance
	 * is over 25 and its referral code is not HO. The trigger uses the last qualifying claim, and
	 * it is suppressed when any qualifying claim already has a balance-due notice date. Example:
	 * qualifying claims A (no notice) and B (no notice) write one 1440A using B. If A had a notice
	 * date, nothing is written.
	 */
	public void bvProcessEdgCase(VBvClaimCargo[] viewCargo, int length,
			Timestamp scheduledDt) throws RecoveryException, ApplicationException {
		VBvClaimCargo viewRecord = null;
		String edgCode = null;
		boolean sent1440A = false;
		logger.log("recovery", 7, "inside 1440s----for edgNum:" + edgNum);
		try{
			// viewRecord ends up as the last qualifying claim, not the first.
			for (int j = 0; j < length; j++) {
				/**
				 * if Outstanding balance is > $25 & not already referred ("HO") for collections
				 */
				if (viewCargo[j].getOutstandingBalanceAmt() > 25 && !("HO".equalsIgnoreCase(viewCargo[j].getCollectionReferralCd()))) {
					viewRecord = viewCargo[j];
	
					/**
					 * send to BvTrigger table to process.
					 */
					logger.log("recovery", 7, " 1440 calling writeToBvTrigger() method for edgNum:" + edgNum);
	
					// a balance due notice date means a 1440 was already sent
					if(viewCargo[j].getTpoBalanceDueNoticeDt()!=null)
					sent1440A = true;
					
				}
			}
			
			// edgCode stays null once any notice date has been seen, which stops the write below.
			if(!sent1440A) edgCode = "1440A";
			
					// viewRecord is null when no claim met the balance and referral test.
					if (edgCode != null  && viewRecord != null) {// Only if a record for 1440 exists.					
							writeToBvTrigger(viewRecord, "F", edgCode, scheduledDt);
							logger.log("recovery", 7, "1440 after writeToBvTrigger() method for caseNum:" + caseNum + " & edgNum:" +
									edgNum);						
						}
					
					
				}catch(ApplicationException ae){
					throw new ApplicationException(ae.getMessage());
				} catch(Exception e){
					throw new ApplicationException(e.getMessage(), e);
				}
			}

				
	/**
	 * For each hierarchy claim, reloads every claim on that claim's case. It adds up the
	 * outstanding balances of the FS or TF claims that pass the referral, error-type and
	 * agreement-age tests. When that case total reaches 1000, it writes one 4354 trigger using the
	 * last claim that passed.
	 */
	public void bvProcess4354(VBvClaimCargo[] viewCargo, int cargoLength,
			Timestamp scheduledDt) throws RecoveryException, GenericRunTimeException, ApplicationException {
		String code = "4354";
		String repayDate = "11/01/1992";
		// Cutoff for the repayment agreement test: an agreement signed before it always qualifies
		// the claim.
		Timestamp repaymentDate = BvUtils.strDateToTimestamp(repayDate,
				"mm/dd/yyyy");
		boolean flag = false;
		VBvClaimCargo viewRecord = null;
		VBvClaimCargo viewTriggerRecord = null;
		// Court order numbers starting with this prefix get the shorter three-year threshold
		// instead of five.
		String CONUMBER = "DIV";
		
		logger.log("recovery", 7, "inside 4354 method----for edgNum:" + edgNum);
		
		try{
			VBvClaimCargo[] viewCargos = null;
			for (int i = 0; i < cargoLength; i++) {
				// Each hierarchy claim restarts the total, so the 1000 test is made per case, not
				// across the hierarchy.
				sumOutstandingBal = 0.0;
				// When several hierarchy claims share a case, that case is summed again. A second
				// 4354 write is then stopped by checkPendingTrigger, because 4354 triggers carry
				// no claim id.
				viewCargos = getAllClaimsforCase(viewCargo[i].getT2CaseNum());
				int caseCargosLen = viewCargos.length;
				for (int j = 0; j < caseCargosLen; j++) {
					viewRecord = viewCargos[j];
					flag = false;
					// Qualifying claims are FS or TF, referred EX or not referred, and have error
					// type CE, or IP from source CO or FI.
					if (("FS".equalsIgnoreCase(viewRecord.getT1ProgramCd()) ||"TF".equalsIgnoreCase(viewRecord.getT1ProgramCd()))
					&& ("EX".equalsIgnoreCase(viewRecord.getCollectionReferralCd()) || viewRecord
							.getCollectionReferralCd() == null)
							&& ("CE".equalsIgnoreCase(viewRecord.getErrorTypeCd()) ||
									("IP".equalsIgnoreCase(viewRecord.getErrorTypeCd())
									&& ("CO".equalsIgnoreCase(viewRecord.getSourceCd()) || "FI".equalsIgnoreCase(viewRecord.getSourceCd())))
							)) {
						// A signed agreement dated on or after the cutoff, or with no date,
						// qualifies only if old enough. An unsigned agreement, or one signed
						// before the cutoff, takes the else branch and always qualifies.
						if (viewRecord.getAgreementSignedSw()=='Y' 
								&& (viewRecord.getAgreementSignedDt()==null
									|| !viewRecord.getAgreementSignedDt().before(repaymentDate))) {
							// Always true here, since the enclosing test already required the
							// signed switch to be Y.
							if (viewRecord.getAgreementSignedSw()=='Y'){
								if (viewRecord.getCourtOrderNum()!=null && viewRecord.getCourtOrderNum().startsWith(CONUMBER)
									&& viewRecord.getAgreementSignedDt()!=null){
									// Compares calendar years only: an agreement signed four years
									// before the current year passes the DIV rule (4 > 3) but
									// would fail the five-year rule. A signed agreement with no
									// date never qualifies.
									agreementSignedYr	=	Integer.parseInt(BvUtils.getYear(viewRecord.getAgreementSignedDt()));
									currentYr = Integer.parseInt(BvUtils.getYear(BvUtils.getSystemDate()));
									if ((currentYr - agreementSignedYr) > 3	) flag = true;
								} else 
									if (viewRecord.getAgreementSignedDt()!=null){
										agreementSignedYr	=	Integer.parseInt(BvUtils.getYear(viewRecord.getAgreementSignedDt()));
										currentYr = Integer.parseInt(BvUtils.getYear(BvUtils.getSystemDate()));
										if ((currentYr - agreementSignedYr) > 5	) flag = true;
									}
							}
						} else {
							flag = true;
						}
						if (flag) {						
							viewTriggerRecord = viewCargos[j];
							sumOutstandingBal += viewRecord
									.getOutstandingBalanceAmt();
						}
					}
				}
				// viewTriggerRecord is the last claim that passed, whose program and case fill the
				// trigger record.
				if (sumOutstandingBal >= 1000 && viewTriggerRecord != null) {
					logger.log("recovery", 7, " 4354 calling writeToBvTrigger() method for edgNum:" + edgNum);
					writeToBvTrigger(viewTriggerRecord, "F", code, scheduledDt);
					logger.log("recovery", 7, " 4354 after writeToBvTrigger() method for edgNum:" + edgNum);
				}
			}	
		}	catch(ApplicationException ae){
			throw new ApplicationException(ae.getMessage());
		} catch(Exception e){
			throw new ApplicationException(e.getMessage(), e);
		}
	}
	/**
	 * For each claim with balance over 25 that is not referred HO, and that has at least one
	 * living liable individual aged 18 or more at the termination date, writes one of three
	 * triggers. DELQ is written when there is no delinquency date. ADMT is written when there is a
	 * delinquency date but no TOP referral date. TOP is written when both dates exist.
	 */
	public void bvProcessTOPData(VBvClaimCargo[] viewCargo, int length,
			Timestamp terminationDt) throws ApplicationException, GenericRunTimeException {
		double outstandingBalAmt = 0.0;
		String edgCode = null;
		Timestamp scheduledDt = null;
		logger.log("recovery", 7, "inside TOP method----for edgNum:" + edgNum);
		Timestamp DELQDt = null;
		Timestamp sent0289 = null;
		VBvClaimIndvCargo[] claimIndvCargos = null;
		VBvClaimIndvCargo claimIndvRecord = null;
		int age = 0;
		String actionCd = null;
		VBvClaimCargo viewRecord = null;
		String claimId = null;
		try{
			for (int j = 0; j < length; j++) {
				viewRecord = viewCargo[j];
				/**
				 * Outstanding balance is > $25 & not already referred ("HO") for collections
				 */
				if (viewRecord.getOutstandingBalanceAmt() > 25 && !("HO".equalsIgnoreCase(viewRecord.getCollectionReferralCd()))){				 
				outstandingBalAmt += viewRecord.getOutstandingBalanceAmt();				
					claimId = viewRecord.getT1ClaimId();
	
					// Liable individuals are fetched per claim, one query per qualifying claim.
					claimIndvCargos = getClaimLiableIndvRecords(claimId);
					boolean ageFlag = false;
	
					if (claimIndvCargos != null && claimIndvCargos.length > 0) {
						for (int k = 0; k < claimIndvCargos.length; k++) {
							claimIndvRecord = claimIndvCargos[k];
							// Individuals without a birth date, or with a death date, are ignored;
							// one qualifying adult is enough to set ageFlag.
							if (claimIndvRecord.getDobDt() != null
									&& claimIndvRecord.getDeathDt() == null) {
								age = Integer
										.parseInt(BvUtils.getAge(
												claimIndvRecord.getDobDt(),
												terminationDt));
								if (age >= 18) {
									ageFlag = true;
								}
							}
						}
					}
					if(ageFlag) {
						/**
						 * send to BvTrigger table to process.
						 */
	
						logger.log("recovery", 7, " TOP calling writeToBvTrigger() method for edgNum:" + edgNum);
	
						// Reset per claim so a code from an earlier claim is never written for
						// this one; actionCd and scheduledDt are only read when a new code is set.
						edgCode = null;
						DELQDt = viewRecord.getDelinquencyDt();
						
						sent0289 = viewRecord.getTopReferralDt();
						
							
						
						// A claim never marked delinquent gets DELQ only if it was established
						// before the first day of the previous month; newer claims get no trigger.
						if (DELQDt == null) {
							if (viewRecord.getEstablishmentDt().before(BvUtils.getFirstDayOfPreviousMonth(BvUtils.getSystemDate()))){
								
								actionCd = "R";
								edgCode = "DELQ";
								scheduledDt = BvUtils.getFirstDayOfMonthAfterNextMonth(terminationDt);
							}						
	
						} else if (DELQDt != null && sent0289 == null) {
							// The ADMT date is the delinquency date shifted by BvUtils.getDay with
							// 91 when termination falls before that point, otherwise the first day
							// of the month after termination.
							actionCd = "N";											
							edgCode = "ADMT";
							if(terminationDt.before(BvUtils.getDay(DELQDt, 91))){
								 scheduledDt = BvUtils.getDay(DELQDt,91);
							 }else{					
								 scheduledDt = BvUtils.getFirstDayOfNextMonth(terminationDt);
							 }													
	
						} else if(DELQDt!=null && sent0289!=null)  {
							// Both base dates are shifted with BvUtils.getDay, by 91 from the TOP
							// referral date and by 181 from the delinquency date.
							actionCd = "N";						
							edgCode = "TOP";	
							
							sent0289 = BvUtils.getDay(sent0289,91);
							DELQDt = BvUtils.getDay(DELQDt,181);
							
							// If termination precedes both shifted dates, the later of the two is
							// used, so both waits are met. Otherwise it uses the first day of the
							// month after termination.
							if(terminationDt.before(sent0289) && terminationDt.before(DELQDt))
									{
									 if(DELQDt.after(sent0289)) 
										 scheduledDt = DELQDt;
									 else 
										 scheduledDt = sent0289;
								}else{					
								 scheduledDt = BvUtils.getFirstDayOfNextMonth(terminationDt);
							 }
						}	
						
						// Only the write is guarded; the log line below runs for every qualifying
						// adult claim, even when no code was set.
						if (edgCode != null && viewRecord != null)// Only if a TOP, ADMT or DELQ code was determined.
							writeToBvTrigger(viewRecord, actionCd, edgCode, scheduledDt);
							
							logger.log("recovery", 7, "TOP after writeToBvTrigger() method for claimId:"	+ viewRecord.getT1ClaimId());
						
						}
	
				}
			}
		}	catch(ApplicationException ae){
			throw new ApplicationException(ae.getMessage());
		} catch(Exception e){
			throw new ApplicationException(e.getMessage(), e);
		}
		
	}
	
	/**
	 * Returns the active eligibility rows for a case and group through the findByedgCaseNo query;
	 * failures become GenericRunTimeException with the cause chained.
	 */
	public EdEligibilityCargo[] getEdEligibilityRecords(long caseNum, long edgNum) throws GenericRunTimeException {

		EdEligibilityCargo params = new EdEligibilityCargo();
		EdEligibilityCollection eligCollection = null;
		EdEligibilityCargo[] eligCargos = null;
		if (eligCollection == null) {
			eligCollection = new EdEligibilityCollection(this.conn);
		}
		try {
			params.setCaseNum(caseNum);
			params.setEdgNum(edgNum);
			// Limits the result to rows flagged A as current eligibility.
			params.setCurrentEligInd('A');
			eligCollection.setCargo(params);
			eligCargos = (EdEligibilityCargo[]) eligCollection.select("findByedgCaseNo");

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return eligCargos;
	}

	/**
	 * Looks up the eligibility-individual view rows for a case, group and trace id, restricted to
	 * current eligibility A.
	 */
	public VEdEligibilityIndvCargo[] getViewEdIndvRecords(long caseNum,
			long edgNum, long edgTraceId) throws GenericRunTimeException {

		VEdEligibilityIndvCargo params = new VEdEligibilityIndvCargo();
		VEdEligibilityIndvCargo[] cargos = null;
		VEdEligibilityIndvCollection viewEdIndvCollection = null;
		if (viewEdIndvCollection == null) {
			viewEdIndvCollection = new VEdEligibilityIndvCollection(this.conn);
		}
		try {
			params.setT1CaseNum(caseNum);
			params.setEdgNum(edgNum);
			params.setT1EdgTraceId(edgTraceId);
			params.setCurrentEligInd('A');
			viewEdIndvCollection.setCargo(params);
			cargos = (VEdEligibilityIndvCargo[]) viewEdIndvCollection
					.select(FINDBYCASEEDGTRACEID);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return cargos;
	}

	/**
	 * Returns only individuals marked liable on the claim. A failed query is logged, which needs
	 * logger set, and is rethrown with the claim id in the message.
	 */
	public VBvClaimIndvCargo[] getClaimLiableIndvRecords(String aClaimId)
			throws GenericRunTimeException {

		VBvClaimIndvCargo[] returnCargos = null;
		VBvClaimIndvCollection collection = null;
		VBvClaimIndvCargo params = new VBvClaimIndvCargo();
		if (collection == null)
			collection = new VBvClaimIndvCollection(conn);

		try {
			params.setClaimId(aClaimId);
			params.setLiableSw('Y');
			collection.setCargo(params);
			returnCargos = (VBvClaimIndvCargo[]) collection
					.select(FINDBYCLAIMID);
		} catch (Exception e) {
			logger.log("recovery", 7, " Error while getting records from V_BV_CLAIM_INDV for claimId:"	+ aClaimId + "," + e.getMessage());
			throw new GenericRunTimeException(" Error while getting records from V_BV_CLAIM_INDV for claimId:"	+ aClaimId + "," + e.getMessage());
		}
		return returnCargos;
	}

	/**
	 * Builds a trigger row for the current caseNum and the given code, and stores it only when
	 * checkPendingTrigger finds no pending match. The trigger is written with process switch N. A
	 * past schedule date is moved to the first day of next month.
	 */
	public void writeToBvTrigger(VBvClaimCargo viewRecord, String actionCd,
			String code, Timestamp scheduledDate) throws GenericRunTimeException, ApplicationException {

		BvClaimTriggerCargo record = new BvClaimTriggerCargo();
		BvClaimTriggerCollection triggerCollection = null;
		boolean existsTrigger = false;
		Timestamp date = BvUtils.getSystemDate();
		try{
			record.setCaseNum(caseNum);
			// Only FS is kept as the program code; every other program, including CD, is recorded
			// as TF.
			if (viewRecord.getT1ProgramCd().equalsIgnoreCase("FS")) {
				record.setProgramCd(viewRecord.getT1ProgramCd());
			} else {
				record.setProgramCd("TF");
			}
			record.setTriggerCd(code);
	               // Claim id and transaction values are set only for claim-level codes; 1440A and
	               // 4354 rows carry none, which makes their duplicate check case-wide.
	               if ("TOP".equalsIgnoreCase(code) || "ADMT".equalsIgnoreCase(code) ||
				"DELQ".equalsIgnoreCase(code)) {
					record.setClaimId(viewRecord.getT1ClaimId());
	               }
			if ("TOP".equalsIgnoreCase(code) || "ADMT".equalsIgnoreCase(code)|| 
					"DELQ".equalsIgnoreCase(code)) {
				record.setTransactionAmt(viewRecord.getTransactionAmt());
				record.setTransactionCd(viewRecord.getTransactionCd());
			}
			record.setTriggerProcessSw('N');
			// Agency follows the claim's real program: FS gives TP, TF gives MA and CD gives IT.
			// Any other program leaves the agency unset.
			if (viewRecord.getT1ProgramCd().equalsIgnoreCase("FS")) {
				record.setCollectionAgencyCd("TP");
			} else if (viewRecord.getT1ProgramCd().equalsIgnoreCase("TF")) {
				record.setCollectionAgencyCd("MA");
			} else if (viewRecord.getT1ProgramCd().equalsIgnoreCase("CD")) {
				record.setCollectionAgencyCd("IT");
			}
			record.setTriggerActionCd(actionCd);
			// Example: a schedule computed for a month already past is replaced by the first day
			// of the month after today.
			if (scheduledDate.before(date))
				scheduledDate = BvUtils.getFirstDayOfNextMonth(date);
			record.setTriggerScheduleDt(scheduledDate);
			if (triggerCollection == null)
				triggerCollection = new BvClaimTriggerCollection(conn);
			// The duplicate check uses the program code as written on the record, which turns
			// every code other than FS into TF, so a CD claim is checked as TF.
			existsTrigger = checkPendingTrigger(caseNum, code, record
					.getProgramCd(), record.getClaimId());
			// The collection is cleared first so only this one record is persisted.
			if (!existsTrigger) {
				triggerCollection.clear();
				triggerCollection.setCargo(record);
				triggerCollection.update(triggerCollection);
			}
		}catch(ApplicationException ae){
			throw new ApplicationException(ae.getMessage());
		} catch(Exception e){
			logger.log("recovery", 7, " Error while writing records to BvClaimTrigger for claimId:"
					+ viewRecord.getT1ClaimId() + "," + e.getMessage());
			throw new GenericRunTimeException(
				" Error while writing records to BvClaimTrigger for claimId:"
					+ viewRecord.getT1ClaimId() + "," + e.getMessage());
		}
	}

	/**
	 * Reports whether any individual on the claim is receiving the given type of assistance. It
	 * checks the MCI individual view first, and the eligibility-individual view only if that finds
	 * nothing. Any failure becomes a RecoveryException.
	 */
	public boolean checkIndvsGettingAid(String aClaimId, String typeOfAssistance)
			throws RecoveryException {

		boolean gettingAid = false;
		try {
			/**
			 * Check if there are any individuals on this claim coming from the CVEdMciEdgIndividual table
			 */
			CvEdMciEdgIndividualCargo[] cvEdMciEdgIndvCargos = null;
			CvEdMciEdgIndividualCollection cvMciColl = new CvEdMciEdgIndividualCollection(
					conn);
			Object[] objParams = { typeOfAssistance, aClaimId };
			// CDCS uses its own query; every other type shares the general one with the same two
			// parameters.
			if ("CDCS".equalsIgnoreCase(typeOfAssistance)) {
					cvEdMciEdgIndvCargos = (CvEdMciEdgIndividualCargo[]) cvMciColl
							.select(FINDBYCDCSTYPEOFASSISTANCE,
									objParams);
			} else {
					cvEdMciEdgIndvCargos = (CvEdMciEdgIndividualCargo[]) cvMciColl
							.select(FINDBYTYPEOFASSISTANCE,
									objParams);
			}
				if (cvEdMciEdgIndvCargos != null
						&& cvEdMciEdgIndvCargos.length > 0) {
					gettingAid = true;
				} else {
					/**
					 * Check if there are any individuals on this claim from the VEdEligibilityIndv table
					 * having a record to that effect.
					 */
					String programCd = BvUtils.getValueForDescription("EDTOA",
							typeOfAssistance, "PROGRAMCD");
					// The fallback query also needs the program code, looked up from the EDTOA
					// reference by type-of-assistance description.
					objParams = new Object[] { typeOfAssistance, aClaimId,
							programCd };
					VEdEligibilityIndvCargo[] vEdEligIndvcargos = null;
					VEdEligibilityIndvCollection vEdeligIndvColl = new VEdEligibilityIndvCollection(
							conn);
					vEdEligIndvcargos = (VEdEligibilityIndvCargo[]) vEdeligIndvColl
							.select(FINDBYTOA, objParams);
					if (vEdEligIndvcargos != null && vEdEligIndvcargos.length > 0) {
						gettingAid = true;
					}
				}
			
		} catch (Exception e) {
			throw new RecoveryException(
					"Error While getting records from cvEdMciEdgIndv or VEdEligibilityIndv"
							+ e.getMessage());
		}
		return gettingAid;
	}
	
	
	
	/**
	 * Checks whether any individual on the claim is getting cash aid.
	 */
	public boolean checkIndvsGettingCashAid(String aClaimId)
			throws RecoveryException {

		// Follows the same two-step lookup as checkIndvsGettingAid but asks the MCI view for cash
		// aid by claim id alone.
		boolean gettingAid = false;
		String typeOfAssistance = "";
		try {
			/**
			 * Check if there are any individuals on this claim coming from the CVEdMciEdgIndividual table
			 */
			CvEdMciEdgIndividualCargo[] cvEdMciEdgIndvCargos = null;
			CvEdMciEdgIndividualCollection cvMciColl = new CvEdMciEdgIndividualCollection(
					conn);
			Object[] objParams = { aClaimId };			
			cvEdMciEdgIndvCargos = (CvEdMciEdgIndividualCargo[]) cvMciColl
					.select(FINDBYCLAIMIDGETTINGCASHAID,
							objParams);
			
				if (cvEdMciEdgIndvCargos != null
						&& cvEdMciEdgIndvCargos.length > 0) {
					gettingAid = true;
				} else {
					/**
					 * Check if there are any individuals on this claim from the VEdEligibilityIndv table
					 * having a record to that effect.
					 */
					objParams = new Object[] { typeOfAssistance, aClaimId,"TF" };
					// The fallback reuses FINDBYTOA with program code fixed to TF.
					VEdEligibilityIndvCargo[] vEdEligIndvcargos = null;
					VEdEligibilityIndvCollection vEdeligIndvColl = new VEdEligibilityIndvCollection(
							conn);
					vEdEligIndvcargos = (VEdEligibilityIndvCargo[]) vEdeligIndvColl
							.select(FINDBYTOA, objParams);
					if (vEdEligIndvcargos != null && vEdEligIndvcargos.length > 0) {
						gettingAid = true;
					}
				}
			
		} catch (Exception e) {
			throw new RecoveryException(
					"Error While getting records from cvEdMciEdgIndv or VEdEligibilityIndv"
							+ e.getMessage());
		}
		return gettingAid;
	}	

	/**
	 * Returns true when a trigger with this code is already recorded for the case and program.
	 * With no claim id, any such row counts. With a claim id, only a row whose claim id matches,
	 * ignoring case, counts.
	 */
	public boolean checkPendingTrigger(long aCaseNum, String triggerCode,
			String aProgramCd, String aClaimId) throws RecoveryException, ApplicationException {
		boolean existsFlag = false;
		BvClaimTriggerCargo[] returnTriggerCargos = null;
		BvClaimTriggerCargo paramCargo = new BvClaimTriggerCargo();
		BvClaimTriggerCollection triggerCollection = null;
		if (triggerCollection == null)
			triggerCollection = new BvClaimTriggerCollection(conn);
		paramCargo.setCaseNum(aCaseNum);
		// The code is wrapped in single quotes, in the same quoted form as the statusCd list.
		paramCargo.setTriggerCd("'" + triggerCode + "'");
		paramCargo.setProgramCd(aProgramCd);
		triggerCollection.setCargo(paramCargo);

		try {
			returnTriggerCargos = (BvClaimTriggerCargo[]) triggerCollection
					.select(FINDBYCASEPROGRAMCD);
		} catch (Exception e) {
			throw new ApplicationException("Error in accessing BvClaimTrigger " + e.getMessage());
		}
		// check if there are any records returned
		if (returnTriggerCargos != null && returnTriggerCargos.length > 0) {
			// if the corresponding claimId is sent from the calling methods, it will use that claimId also
			// to determine if a similar claim exists
			int length = returnTriggerCargos.length;
			// Stops at the first matching claim id.
			if (aClaimId != null) {
				for (int i = 0; i < length; i++) {
					if (returnTriggerCargos[i].getClaimId().equalsIgnoreCase(
							aClaimId)) {
						existsFlag = true;
						break;
					}
				}
			} else {
				// Callers that pass no claim id, such as the 1440A and 4354 writes, treat any
				// existing row for the case, code and program as a duplicate.
				existsFlag = true;
			}
		}
		return existsFlag;
	}

		/**
		 * Returns the individuals on the case that belong to the given program.
		 */

	public long[] getAllIndivs(long caseNum, String programCd)
			throws GenericRunTimeException {

		int numberOfIndivs = 0;
		ArrayList al = new ArrayList();
		long indv;
		VDcCaseIndvProgramCargo[] vDcCaseIndvProgramCargos = null;
		// Loads every individual on the case via the claim hierarchy, then keeps the ids whose
		// program matches programCd ignoring case, in returned order and without removing repeats.
		// A null programCd or lookup failure surfaces as GenericRunTimeException.
		DetermineClaimHierarchy claimHierarchy = new DetermineClaimHierarchy(
				conn);
		try {
			vDcCaseIndvProgramCargos = claimHierarchy
					.getAllIndividuals(caseNum);

			numberOfIndivs = vDcCaseIndvProgramCargos.length;
			for (int r = 0; r < numberOfIndivs; r++) {
				if (programCd.equalsIgnoreCase(vDcCaseIndvProgramCargos[r]
						.getProgCd())) {
					indv = vDcCaseIndvProgramCargos[r].getT1IndvId();
					al.add(new Long(indv));

				}
			}
			int len = al.size();
			long[] indivs = new long[len];
			for (int k = 0; k < len; k++) {
				indivs[k] = ((Long) al.get(k));
			}
			return indivs;
		} catch (Exception e) {
			throw new GenericRunTimeException(
					"Error while getting all the Individuals "
							+ e.getMessage());
		}
	}

	/**
	 * Returns every claim-view row for the case through FINDBYCASE, passing the case number as a
	 * Long; failures become RecoveryException with the message only.
	 */
	public VBvClaimCargo[] getAllClaimsforCase(long caseNumber)
			throws RecoveryException {
		VBvClaimCargo[] returnCargos = null;
		VBvClaimCollection viewColl = new VBvClaimCollection(conn);
		Object[] objParams = { new Long(caseNumber) };

		try {
			returnCargos = (VBvClaimCargo[]) viewColl.select(FINDBYCASE,
					objParams);
		} catch (Exception e) {
			throw new RecoveryException(e.getMessage());
		}
		return returnCargos;
	}

}
