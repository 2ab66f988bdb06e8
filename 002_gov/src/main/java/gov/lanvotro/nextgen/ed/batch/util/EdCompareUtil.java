/*
 * Compares the current EDGs with the last authorized conversion EDGs that MUDataHandler supplies,
 * and records each difference. compareBenefits stores the handler and checks cross-TOA TP13/SSPC
 * pairs. It then runs each last authorized EDG through TOA, EDG number, amount, individual, CDC
 * service and program checks, and ends by looking for new current assistance. Each finding appends
 * a "| edgNum TOA code text" segment to misMatchesBuf, records a notice reason and, for a positive
 * individual id, an exception row via mdh. compareBenefits publishes the buffer as misMatchStr,
 * and compareApprovedMCBridgesToCV, run afterwards, appends to it; the buffer, reportEdgNum and
 * the flags keep their values across calls.
 */
package gov.lanvotro.nextgen.ed.batch.util;

import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeExceptionCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.common.util.EdDateComparisons;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Title:        EdCompareUtil
 * Description:  Compares the current EDGs with the last authorized
 * conversion EDGs and records the mismatches found.
 */
public class EdCompareUtil {
	
	/**
	 * Category passed to every logger.log call made by the two log helpers, so all output of this
	 * class shares one category.
	 */
	static final String mode = "conversion";
	/** Boolean contains the flag to check whether edg check is required or not */
	private boolean edgCheckRequired = true;
	/** Reference to ArrayList for errors */
	private ArrayList alError = new ArrayList();
	/** Reference to ArrayList object */
	private ArrayList alPlaces = new ArrayList();
	/** String buffer that contains the string representing
	 * the mismatches found in the conversion comparison logic */
	private StringBuffer misMatchesBuf = new StringBuffer("");
	/** long variable for the edgNum last reported in the mismatch string */
	private long reportEdgNum;
	/** long variable for Legacy edgNum */
	private long compareEdgNum;
	/** long variable for Legacy edgNum */
	private long matchIndvEdgNum;
	/** String variable for Legacy TOA Code */
	private String compareEdgTOA;
	/** String variable for Legacy Program Code */
	private String compareEdgProgCd;
	/** String variable for matchIndvTOA Code */
	private String matchIndvTOA;
	/** String that represents the misMatchesBuf StringBuffer content */
	public String misMatchStr;
	
	/** Boolean variable used to indicate crossTOA match */
	private boolean crossMatch = false;
	/** Boolean variable used to indicate CDC Auth Hours Mismatch */
	private boolean authHoursMismatch = false;
	/** Boolean variable used to indicate CDC Dept Pay Percentage Mismatch */
	private boolean deptPayPercentage = false;
	/** Boolean variable used to indicate CDC Indv Mismatch */
	private boolean cdcIndvMismatch = false;
	/** Boolean variable used to indicate Scope CD Mismatch  */
	boolean scopeMismatchFound = false;
	/** Boolean variable used to indicate Coverage CD Mismatch  */
	boolean covMismatchFound = false;
	/** Boolean variable used to indicate LOC Mismatch  */
	boolean locMismatchFound = false;

	/**
	 * Data handler stored by compareBenefits and compareApprovedMCBridgesToCV. Every lookup and
	 * every notice reason or exception write in the private helpers goes through it, so one of
	 * those two methods must run first.
	 */
	MUDataHandler mdh = null;
	/**
	 * Created once in the constructor and used by both log overloads.
	 */
	ILog logger = null;
	/**
	 * Set when a cross match or coverage substitution is accepted and the matching current EDG
	 * must be flagged. compareBenefits clears it at the start of each last authorized EDG and
	 * reads it after that EDG's checks.
	 */
	private boolean isELE40Required = false;
	/**
	 * Trace id of the current EDG that receives AllowBenefitMatchSw 'Y'. It is read only while
	 * isELE40Required is true.
	 */
	private long ele40EdgTraceId;
	/**
	 * Cleared by checkCrosssTOASsiSspc when the SS/SSPC pair is part of a cross-TOA mismatch it
	 * has already reported; compareBenefits then skips the detailed checks of the last authorized
	 * SS/SSPC EDG.
	 */
	boolean processSSPC = true;
	/**
	 * Same role for the last authorized ME/TP13 EDG, which compareBenefits skips while this is
	 * false.
	 */
	boolean processSSI = true;
	/** Maintain the picture when one of the CV DTLS TOA does not match
	 * with bridges
	 */
	String mismatchCurretTOA = null;
	/**
	 * Maintain the bridges mismatch edg num
	 */
	String bridgesMismatchEdgNum = null;

	/**
	 * EdCompareUtil constructor should get Instance of Log class
	 */
	public EdCompareUtil(){
		// The logger must exist before any comparison runs, because every check path writes
		// through log().
		logger =  FwServiceFactory.getInstance().create(ILog.class);
	}
	/**
	* This method performs the compare execution and records the
	* mismatches found.
	* @param baseEdEligibilityProcessed
	*/
	public boolean compareBenefits( EdEligibilityCargo[] baseEdEligibilityProcessed,MUDataHandler aMdh)throws Exception, GenericValidationException {
		// Starts true and can only become false. A failed check sets it false, but the remaining
		// checks still run and report, so one call can record several mismatches.
		boolean conversionCheck = true;
		mdh =  aMdh;

		EdEligibilityCargo[] edEligibilityProcessed = baseEdEligibilityProcessed;
		// An empty current array cannot be compared, so the case fails at once with error E013.
		// The exception carries the alError and alPlaces lists, which are fields and keep entries
		// added by earlier failures.
		if (edEligibilityProcessed.length == 0) {
			log("No Current Base EDG", aMdh.lCaseNum);
			alPlaces.add("No Current Base EDG");
			alError.add("E013");
			conversionCheck = false;
			throw new GenericValidationException(alError, alPlaces);
		}

		EdEligibilityCargo[] edEligibilityCargoLastAuthArr = null;
		EdIndvEligibilityCargo[] edIndvEligibilityCargoLastAuthArr = null;

		int iLength = 0;
		// Chooses which current EDG the last authorized arrays are fetched for. The first CD EDG
		// wins and stops the loop; otherwise each iteration overwrites the arrays and the last
		// current EDG decides. For programs [FS, CD, TF] the CD entry at index 1 is used; for [FS,
		// TF] the TF entry is used.
		for (int i = 0; i < baseEdEligibilityProcessed.length; i++) {
			if (baseEdEligibilityProcessed[i].getProgramCd().equalsIgnoreCase("CD")) {
				edEligibilityCargoLastAuthArr=	mdh.getEdEligibilityLastAuthAllEdgs(baseEdEligibilityProcessed[i]);	
				edIndvEligibilityCargoLastAuthArr=	mdh.getEdIndvEligibilityLastAuthAllEdgs(baseEdEligibilityProcessed[i]);
				break;
			} else {
				edEligibilityCargoLastAuthArr=	mdh.getEdEligibilityLastAuthAllEdgs(baseEdEligibilityProcessed[i]);	
				edIndvEligibilityCargoLastAuthArr=	mdh.getEdIndvEligibilityLastAuthAllEdgs(baseEdEligibilityProcessed[i]);}
		}
		
		// A null array from mdh is treated like an empty one, so both lead to the E013 exception
		// below.
		if(edEligibilityCargoLastAuthArr != null ) {
			iLength = edEligibilityCargoLastAuthArr.length;
		}
		if (iLength == 0) {
			log("Check Conversion Data No Last Auth Edg", aMdh.lCaseNum);
			alPlaces.add("Check Conversion Data No Last Auth Edg");
			alError.add("E013");
			conversionCheck = false;
			throw new GenericValidationException(alError, alPlaces);
		}
		
		boolean progFound = false;
		
		// Each current CD EDG needs some last authorized EDG with program CD. Every one of them
		// compares against the same code, so a single CD entry satisfies them all. Without one,
		// E013 is thrown with the payment begin date hint.
		for (int k = 0; k < baseEdEligibilityProcessed.length; k++) {
			if (baseEdEligibilityProcessed[k].getProgramCd().equalsIgnoreCase("CD")) {
				for (int m = 0; m < iLength; m++) {
				if (baseEdEligibilityProcessed[k].getProgramCd().equalsIgnoreCase(edEligibilityCargoLastAuthArr[m].getProgramCd())) {
					progFound = true;
					break;
				}}
				if (!progFound) {
					log("Unable to match one of the Bridges Loaded CDC Program with Conversion Loaded CDC Program. Please check the payment begin date", aMdh.lCaseNum);
					alPlaces.add("Unable to match one of the Bridges Loaded CDC Program with Conversion Loaded CDC Program. Please check the payment begin date");
					alError.add("E013");
					conversionCheck = false;
					throw new GenericValidationException(alError, alPlaces);
				}
		}}
		
		// Individual records for the whole case, looked up by the case number of the first current
		// EDG; the length check above guarantees that index 0 exists.
		EdIndvEligibilityCargo[] baseEdIndvEligibilityProcessed = mdh.getEdIndvEligibilityProcessed(new Long(baseEdEligibilityProcessed[0].getCaseNum()));

		// Runs before the main loop because it sets processSSI and processSSPC, which the loop
		// reads to skip the last authorized ME/TP13 and SS/SSPC EDGs. It may also append a CV0016
		// segment that later suppresses checkNewAssistanceCreated.
		checkCrosssTOASsiSspc(baseEdEligibilityProcessed,edEligibilityCargoLastAuthArr);
		
		iLength = edEligibilityCargoLastAuthArr.length;
		
		EdEligibilityCargo edEligibilityCargoCur = null;
		EdEligibilityCargo edEligibilityCargoLastAuth = null;
		
		boolean validResult = false;
		
		// Main pass. Each last authorized EDG is checked against the whole current array, and the
		// segments it produces are grouped under its EDG number.
		for (int i = 0; i < iLength; i++) {
			
			// Cleared for each EDG so that a cross match accepted for an earlier EDG does not flag
			// a current EDG in the loop at the end of this iteration.
			isELE40Required= false;
			edEligibilityCargoLastAuth = null;
			edEligibilityCargoLastAuth = edEligibilityCargoLastAuthArr[i];
			
			// The scope, coverage and level of care flags let each of those codes be reported once
			// per EDG group. They reset only when this EDG differs from the number the buffer last
			// named, so consecutive last authorized EDGs with the same number share one set of
			// flags.
			if(reportEdgNum != edEligibilityCargoLastAuth.getEdgNum()) {
				scopeMismatchFound = false;
				covMismatchFound = false;
				locMismatchFound = false;
			}
				
			// Last authorized EDGs in cg status TN take no part in the comparison.
			if (!"TN".equals(edEligibilityCargoLastAuth.getCgStatusCd())) {
				
				aMdh.getDcCasesCargo();
				
				edEligibilityCargoCur = getCurrEdg(baseEdEligibilityProcessed, edEligibilityCargoLastAuth);
				
				// For programs starting with M the && short-circuits, so compareTPCode is not
				// called and the else branch runs. For other programs, false means no current EDG
				// accepts this TOA. The case then gets notice reason CV0001, a segment with the
				// last authorized TOA, and an exception row whose current value is the
				// mismatchCurretTOA left by compareTPCode.
				if (!edEligibilityCargoLastAuth.getProgramCd().startsWith("M") && !compareTPCode(baseEdEligibilityProcessed, edEligibilityCargoLastAuth,edEligibilityCargoLastAuthArr)) {
					crossMatch = false;
					log("TPcode mismatch", baseEdEligibilityProcessed[0].getCaseNum(), baseEdEligibilityProcessed[0].getEdgNum());
					
					updateNoticeReasons("CV0001",baseEdEligibilityProcessed[0]);
					
					// reportEdgNum holds the EDG number last written into the buffer, so
					// mismatches on one EDG share a single prefix. Two findings on EDG 101 give "|
					// 101 TP01 CV0002 ... TP01 CV0004 CG Size mismatch".
					if(reportEdgNum != edEligibilityCargoLastAuth.getEdgNum()){
						misMatchesBuf.append("| "+ edEligibilityCargoLastAuth.getEdgNum());
						reportEdgNum = edEligibilityCargoLastAuth.getEdgNum();
					}
					misMatchesBuf.append(" "+edEligibilityCargoLastAuth.getTypeOfAssistanceCd());
					misMatchesBuf.append(" " + "CV0001");
					misMatchesBuf.append(" " + "TPcode mismatch");
					
					updateEdMassChangeException(aMdh.lCaseNum,reportEdgNum,getHohIndvId(aMdh.lCaseNum),"CV0001",edEligibilityCargoLastAuth.getProgramCd(),edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),mismatchCurretTOA,edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),'S');
				} else {
					
					// Programs that neither start with M nor are CD get these checks in order: EDG
					// number presence, the SS/SSPC skip, denial, group 'C' individual coverage,
					// benefit amount and the individual sets.
					if (!edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("MA") && !edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("MC") && !edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("ME") && !edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("CD")) {
						// compareEDGs checks only the last authorized EDG of this pass. It
						// reports it when it has neither the same EDG number nor a BRIDGES
						// counterpart.
						if (compareEDGs(baseEdEligibilityProcessed, new EdEligibilityCargo[] {edEligibilityCargoLastAuth})) {
							// compareEdgNum, compareEdgTOA and compareEdgProgCd were just filled
							// by compareEDGs for this EDG. bridgesMismatchEdgNum is the number
							// containsEdg took from a current EDG with the same program and TOA,
							// and it goes into the exception row.
							log("Initial EDGNUM Mismatch", aMdh.lCaseNum);
							if(reportEdgNum != compareEdgNum) {
								misMatchesBuf.append("| " + compareEdgNum );
								reportEdgNum = compareEdgNum;
							}
							misMatchesBuf.append(" " + compareEdgTOA);
							misMatchesBuf.append(" " + "CV0005");
							misMatchesBuf.append(" " + "Initial EDGNUM Mismatch");
							
							conversionCheck = false;
							updateEdMassChangeException(aMdh.lCaseNum,reportEdgNum,getHohIndvId(aMdh.lCaseNum),"CV0005",compareEdgProgCd,compareEdgTOA,bridgesMismatchEdgNum,new Long(compareEdgNum).toString(),'S');
						}
						
						// Placed after the EDG number check so that a missing SS/SSPC EDG is still
						// reported. When checkCrosssTOASsiSspc has already reported the SS/SSPC
						// pair, the remaining checks for this EDG are skipped.
						if (edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("SS") && edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("SSPC") && !processSSPC) {
							continue;
						}
						
						// deniedCheck returns false, so control goes on to compareLtcBenefits.
						if (deniedCheck(edEligibilityCargoCur, edEligibilityCargoLastAuth)) {
							continue;
						}
						// False when a group 'C' individual of this last authorized EDG is not
						// group 'C' in a current EDG with the same program and TOA, or when the
						// EDG has no group 'C' individual.
						validResult =compareLtcBenefits(baseEdEligibilityProcessed,baseEdIndvEligibilityProcessed,edEligibilityCargoLastAuth,edIndvEligibilityCargoLastAuthArr);
						if(!validResult) {
							conversionCheck = false;
						}
						
						// Only FS, TF and SS amounts are compared. compareBenefitAmount writes its
						// own segment and exception row, and it throws GenericValidationException
						// when a threshold cannot be read, which ends this method.
						if ((edEligibilityCargoCur.getProgramCd().equalsIgnoreCase("FS") || edEligibilityCargoCur.getProgramCd().equalsIgnoreCase("TF") || edEligibilityCargoCur.getProgramCd().equalsIgnoreCase("SS")) && !compareBenefitAmount(edEligibilityCargoCur, edEligibilityCargoLastAuth)) {
							conversionCheck = false;
						}
						
						// matchIndividuals compares CG size and then the two individual sets in
						// both directions, and it reports CV0004 or CV0013 itself.
						if (!matchIndividuals(edEligibilityCargoLastAuthArr, edEligibilityCargoCur, edEligibilityCargoLastAuth)) {
							conversionCheck = false;
						} 
					}
					
					// CD EDGs get the same EDG number and individual checks, then the CDC service
					// detail comparison instead of the amount and individual set checks.
					if (edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("CD")) {
						
						if (compareEDGs(baseEdEligibilityProcessed, new EdEligibilityCargo[] {edEligibilityCargoLastAuth})) {
							log("Initial EDGNUM Mismatch", aMdh.lCaseNum);
							if(reportEdgNum != compareEdgNum) {
								misMatchesBuf.append("| " + compareEdgNum );
								reportEdgNum = compareEdgNum;
							}
							misMatchesBuf.append(" " + compareEdgTOA);
							misMatchesBuf.append(" " + "CV0005");
							misMatchesBuf.append(" " + "Initial EDGNUM Mismatch");
							
							conversionCheck = false;
							updateEdMassChangeException(aMdh.lCaseNum,reportEdgNum,getHohIndvId(aMdh.lCaseNum),"CV0005",compareEdgProgCd,compareEdgTOA,bridgesMismatchEdgNum,new Long(compareEdgNum).toString(),'S');
						}
						
						if (deniedCheck(edEligibilityCargoCur, edEligibilityCargoLastAuth)) {
							continue;
						}
						validResult =compareLtcBenefits(baseEdEligibilityProcessed,baseEdIndvEligibilityProcessed,edEligibilityCargoLastAuth,edIndvEligibilityCargoLastAuthArr);
						if(!validResult) {
							conversionCheck = false;
						}
						
						// containServiceDtls sets authHoursMismatch, deptPayPercentage and
						// cdcIndvMismatch during matchService. They choose the codes after the
						// TOA, and CV0017 is the generic code when none is set. Each flag is
						// cleared once reported, so the next CD EDG starts clean.
						if (!matchService(edEligibilityCargoLastAuth, edEligibilityCargoCur)) {
							
							log("Service Details mismatch for the Case ", edEligibilityCargoLastAuth.getCaseNum());
							if(reportEdgNum != edEligibilityCargoLastAuth.getEdgNum()){
							misMatchesBuf.append("| "+ edEligibilityCargoLastAuth.getEdgNum());
							reportEdgNum = edEligibilityCargoLastAuth.getEdgNum();
							}
							misMatchesBuf.append(" "+edEligibilityCargoLastAuth.getTypeOfAssistanceCd());
							
							if(authHoursMismatch==false && deptPayPercentage==false && cdcIndvMismatch==false) {
								misMatchesBuf.append(" "+"CV0017");
								misMatchesBuf.append(" " + "Service Details Mismatch");
							}
							
							if(authHoursMismatch) {
								misMatchesBuf.append(" "+"CV0008");
								misMatchesBuf.append(" " + "CDC Authorized Hours Mismatch");
								authHoursMismatch= false;
							}
							if(deptPayPercentage) {
								misMatchesBuf.append(" "+"CV0009");
								misMatchesBuf.append(" " + "CDC Department Pay Percentage Mismatch");
								deptPayPercentage = false;
							}
							if(cdcIndvMismatch) {
								misMatchesBuf.append(" "+"CV0013");
								misMatchesBuf.append(" " + "CDC Individuals Mismatch");
								cdcIndvMismatch = false;
							}
							
							conversionCheck = false;
						}
					}
					
					// MA, MC and ME programs. ME/TP13 is skipped when checkCrosssTOASsiSspc
					// cleared processSSI. Otherwise performMABenefitMatchLogic fetches the matched
					// individuals of this last authorized EDG.
					if (edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("MA") || edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("MC")|| edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("ME")) {
						if (edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("ME") && edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP13") && !processSSI) {
							continue;
						}
						
						performMABenefitMatchLogic(edEligibilityCargoLastAuth, edEligibilityCargoLastAuthArr,baseEdEligibilityProcessed);
					}
					
					// Applies a cross match accepted during this iteration: the current EDG whose
					// trace id was recorded gets AllowBenefitMatchSw 'Y'. Iterations that leave
					// through continue do not reach this loop.
					for(int p=0;p<baseEdEligibilityProcessed.length;p++){
						if(baseEdEligibilityProcessed[p].getEdgTraceId() == ele40EdgTraceId && isELE40Required){
							baseEdEligibilityProcessed[p].setAllowBenefitMatchSw('Y');
						}
					}
				}
			}
		}

		// After all last authorized EDGs, each current EDG with an M program is checked from its
		// own side. The check finds individuals who are group 'C' now but appear only outside
		// group 'C' in the last authorized M EDGs.
		for(int p=0;p<baseEdEligibilityProcessed.length;p++){
			if(baseEdEligibilityProcessed[p].getProgramCd().startsWith("M")){
				matchIndvBridgesToCv(baseEdEligibilityProcessed[p],edEligibilityCargoLastAuthArr);
			}
		}
		
		// Runs last so that it can see whether CV0016 or CV0001 is already in the buffer; either
		// one suppresses the new assistance check.
		checkNewAssistanceCreated(baseEdEligibilityProcessed,edEligibilityCargoLastAuthArr);
		
		// substring(2) drops the leading "| " of the first segment, so "| 101 TP01 CV0002 ..."
		// becomes "101 TP01 CV0002 ...". An empty buffer gives an empty string.
		if(misMatchesBuf.length()>0) {
			misMatchStr = misMatchesBuf.toString();
			misMatchStr = misMatchStr.substring(2,misMatchStr.length());
		}
		else {
			misMatchStr = "";
		}
			
		return conversionCheck;
	}
	
	/**
	 * Method to determine if bridges has approved MC and CV has not approved MC program code.
	 * 
	 * @param baseEdEligibilityProcessed
	 * @param aMdh
	 * @return
	 * @throws Exception
	 * @throws GenericValidationException
	 */
	public boolean compareApprovedMCBridgesToCV( EdEligibilityCargo[] baseEdEligibilityProcessed,MUDataHandler aMdh)throws Exception, GenericValidationException {
		
		// Returns true when the current side has no MC EDG in status AP. When it has one, an open
		// last authorized MC must exist; otherwise a CV0016 mismatch is added to misMatchStr.
		boolean bridgesMCExists = false;
		boolean foundMatchingMC = false;
		mdh =  aMdh;
		StringBuffer misMatchesBufMC = new StringBuffer("");

		EdEligibilityCargo[] edEligibilityProcessed = baseEdEligibilityProcessed;
		EdEligibilityCargo[] edEligibilityCargoLastAuthArr = null;
		EdEligibilityCargo bridgesMCEligCargo=null;
		int iLength = 0;
		
		for (int i = 0; i < baseEdEligibilityProcessed.length; i++) {
			if (baseEdEligibilityProcessed[i].getProgramCd().equalsIgnoreCase("MC") && 
				baseEdEligibilityProcessed[i].getCgStatusCd().equalsIgnoreCase("AP") 
				) {
				bridgesMCExists=true;
				bridgesMCEligCargo =  baseEdEligibilityProcessed[i];
				edEligibilityCargoLastAuthArr=	mdh.getEdEligibilityLastAuthAllEdgs(baseEdEligibilityProcessed[i]);
				break;
				}
		}
		
		if(edEligibilityCargoLastAuthArr != null ) {
			iLength = edEligibilityCargoLastAuthArr.length;
		}
		
		if(bridgesMCExists){
			// Only the first current MC EDG in status AP is used. A last authorized MC with no
			// payment end date counts as its match; any other MC, or none at all, is a CV0016
			// mismatch recorded under the current MC EDG's number.
			for (int m = 0; m < iLength; m++) {
				if (edEligibilityCargoLastAuthArr[m].getProgramCd().equalsIgnoreCase("MC") && 
						edEligibilityCargoLastAuthArr[m].getPaymentEndDt() == null ) {
							foundMatchingMC = true;
							break;
						}
			}
			if(!foundMatchingMC) {
			// This segment has no "| edgNum" prefix and starts with a space, so when appended to
			// misMatchStr it reads as a continuation of the last EDG group.
			misMatchesBufMC.append(" "+bridgesMCEligCargo.getTypeOfAssistanceCd());
			misMatchesBufMC.append(" "+"CV0016");
			misMatchesBufMC.append(" "+"Cross TOA Mismatch");
			
			updateEdMassChangeException(mdh.lCaseNum,bridgesMCEligCargo.getEdgNum(),getHohIndvId(aMdh.lCaseNum),"CV0016",
					bridgesMCEligCargo.getProgramCd(),bridgesMCEligCargo.getTypeOfAssistanceCd(),"","",'S');
			}
		}
		
		// With no current MC in status AP there is nothing to match, so the method reports
		// success.
		if(!bridgesMCExists) {
			foundMatchingMC= true;
		}
		
		if(misMatchesBufMC.length()>0){
			// misMatchStr is null until compareBenefits sets it, and it may also equal the text
			// "null" in any case. In both cases the MC segment replaces it; otherwise "101 TP01
			// CV0002 ..." becomes "101 TP01 CV0002 ... <TOA> CV0016 Cross TOA Mismatch".
			if (misMatchStr!=null && !misMatchStr.equalsIgnoreCase("null")){
				misMatchStr+=misMatchesBufMC.toString();
			}
			else{
				misMatchStr = misMatchesBufMC.toString();
			}
		}
		
		return foundMatchingMC;
	}
	
	/**
	 * Method to check if there was a BRIDGES assistance created which does not have a TOA in CV.
	 * 
	 * @param baseEdEligibilityProcessed
	 * @param edEligibilityCargoLastAuthArr
	 * @throws Exception
	 */
	private void checkNewAssistanceCreated(EdEligibilityCargo[] baseEdEligibilityProcessed,EdEligibilityCargo[] edEligibilityCargoLastAuthArr) throws Exception{
		
		// Skipped when the buffer already holds CV0016 or CV0001, because compareTPCode or
		// checkCrosssTOASsiSspc has then reported the TOA difference.
		if(misMatchesBuf.indexOf("CV0016") == -1 && misMatchesBuf.indexOf("CV0001") == -1) {
			
			boolean toaMatch = false;
			// Each current EDG in status AP whose program does not start with M must share its TOA
			// with some last authorized EDG, compared case-insensitively.
			for(int i = 0 ; i < baseEdEligibilityProcessed.length ; i++) {
				if(baseEdEligibilityProcessed[i].getCgStatusCd().equalsIgnoreCase("AP")) {
					if(!baseEdEligibilityProcessed[i].getProgramCd().startsWith("M") ) {
						toaMatch = false;
						for(int j=0;j<edEligibilityCargoLastAuthArr.length;j++){  
							// TP43, TP44 and HKEM form one group: a current EDG with any of them
							// matches a last authorized EDG with any of them, so a current TP44
							// against a last authorized TP43 is not reported.
							if(baseEdEligibilityProcessed[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP43") 
								|| baseEdEligibilityProcessed[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP44") 
								|| baseEdEligibilityProcessed[i].getTypeOfAssistanceCd().equalsIgnoreCase("HKEM")){
								
								if(edEligibilityCargoLastAuthArr[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP43") 
										|| edEligibilityCargoLastAuthArr[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP44")
										|| edEligibilityCargoLastAuthArr[j].getTypeOfAssistanceCd().equalsIgnoreCase("HKEM")){
									toaMatch = true;
									break;
								}
							}
							else if(baseEdEligibilityProcessed[i].getTypeOfAssistanceCd().equalsIgnoreCase(edEligibilityCargoLastAuthArr[j].getTypeOfAssistanceCd())) {
								toaMatch = true;
								break;
							}
						}
						
						// compareEdgNum is reused here to carry the current EDG number into the
						// buffer prefix and the exception row.
						if(!toaMatch) {
							compareEdgNum = baseEdEligibilityProcessed[i].getEdgNum();
							if(reportEdgNum != compareEdgNum) {
								misMatchesBuf.append("| " + compareEdgNum );
								reportEdgNum = compareEdgNum;
							}
							misMatchesBuf.append(" "+baseEdEligibilityProcessed[i].getTypeOfAssistanceCd());
							misMatchesBuf.append(" "+"CV0016");
							misMatchesBuf.append(" "+"Cross TOA Mismatch");
							
							updateEdMassChangeException(mdh.lCaseNum,reportEdgNum,getHohIndvId(mdh.lCaseNum),"CV0016",
									baseEdEligibilityProcessed[i].getProgramCd(),baseEdEligibilityProcessed[i].getTypeOfAssistanceCd(),"","",'S');
						}
					}
				}
			}
		}
	}

	/**
	 * Compare the benefit amount for the edgs
	 * 
	 * @param edEligilityCargoCur
	 * @param edEligibilityCargoLastAuth
	 * @return
	 * @throws Exception
	 */
	private boolean compareBenefitAmount(EdEligibilityCargo edEligilityCargoCur, EdEligibilityCargo edEligibilityCargoLastAuth)throws GenericValidationException, Exception {
		boolean compareBenefitAmt = false;
		double thresholdValue = 0;
		
		// Shortcut for a current TP01 EDG with EfipEligSw 'N' and a zero benefit: a last
		// authorized amount up to 10 is accepted. For example, 0 against 8 passes, while 0 against
		// 12 falls through to the normal comparison.
		if(edEligilityCargoCur.getTypeOfAssistanceCd().equals("TP01") && (edEligilityCargoCur.getEfipEligSw()=='N') && (edEligilityCargoCur.getBenefitAmt()== 0)){
			if(edEligibilityCargoLastAuth.getBenefitAmt() <= 10){
				compareBenefitAmt = true;
				return compareBenefitAmt;
			}
		}
		
		// check if current benefit amount equals conversion authorized benefit amount.
		if(edEligilityCargoCur.getBenefitAmt() == edEligibilityCargoLastAuth.getBenefitAmt()) {
			compareBenefitAmt = true;
		}
		else if (edEligilityCargoCur.getBenefitAmt() > edEligibilityCargoLastAuth.getBenefitAmt()) {
			// For TP09, TP01 with EfipEligSw 'N', RAPC and SDAC, an increase is tolerated up to
			// the INCREASEVALUE column of the EDCONVERSIONTHRESHOLD row for the last authorized
			// TOA. With a threshold of 25, 120 against 100 (difference 20) passes, while 130
			// against 100 is reported as CV0002.
			if(edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP09")
					|| ((edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && (edEligibilityCargoLastAuth.getEfipEligSw()=='N'))) 
					|| edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("RAPC")
					|| edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")) {
					try{
						thresholdValue = Double.parseDouble(FwReferenceTableManager.getValueByColumn(true, "EDCONVERSIONTHRESHOLD",edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),"INCREASEVALUE")) ;
						if((edEligilityCargoCur.getBenefitAmt()-edEligibilityCargoLastAuth.getBenefitAmt())<=thresholdValue){
							compareBenefitAmt = true;
							return compareBenefitAmt;
						}		
			
					}catch(Exception e){
						// A failure to read or parse the threshold, including a null value,
						// becomes a GenericValidationException with its own local lists. That
						// exception stops compareBenefits.
						ArrayList alError = new ArrayList();
						ArrayList alPlaces =  new ArrayList();
						alError.add("Exception while determing benefit amout mismatch using threshold value(increase)");
						throw new GenericValidationException(alError,alPlaces);
					}
			}
			// An increase outside the tolerance gets a notice reason, a segment with both amounts,
			// and an exception row of type 'I' that carries the current and last authorized
			// amounts.
			updateNoticeReasons("CV0002",edEligilityCargoCur);
			
			log("Increase in Benefits :" + edEligilityCargoCur.getBenefitAmt() + " > " + edEligibilityCargoLastAuth.getBenefitAmt(),edEligilityCargoCur.getCaseNum(), edEligilityCargoCur.getEdgNum());
			
			if(reportEdgNum != edEligibilityCargoLastAuth.getEdgNum()){
				misMatchesBuf.append("| "+ edEligibilityCargoLastAuth.getEdgNum());
				reportEdgNum = edEligibilityCargoLastAuth.getEdgNum();
			}
			misMatchesBuf.append(" "+edEligibilityCargoLastAuth.getTypeOfAssistanceCd());
			
			misMatchesBuf.append(" "+"CV0002");
			misMatchesBuf.append(" "+"Increase in Benefits :" + edEligilityCargoCur.getBenefitAmt() + " > " + edEligibilityCargoLastAuth.getBenefitAmt());
			
			compareBenefitAmt = false;
			updateEdMassChangeException(edEligilityCargoCur.getCaseNum(),reportEdgNum,getHohIndvId(edEligilityCargoCur.getCaseNum()),"CV0002",edEligibilityCargoLastAuth.getProgramCd(),edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),String.valueOf(edEligilityCargoCur.getBenefitAmt()),String.valueOf(edEligibilityCargoLastAuth.getBenefitAmt()),'I');
		} 
		
		else {
			// Decreases use the same TOAs and the DECREASEVALUE column, subtracting the current
			// amount from the last authorized one. With a threshold of 15, 90 against 100 passes
			// and 80 against 100 is reported.
			if(edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP09")
					|| ((edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && (edEligibilityCargoLastAuth.getEfipEligSw()=='N'))) 
					|| edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("RAPC")
					|| edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")) {
					try{
						thresholdValue = Double.parseDouble(FwReferenceTableManager.getValueByColumn(true, "EDCONVERSIONTHRESHOLD",edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),"DECREASEVALUE")) ;
						if((edEligibilityCargoLastAuth.getBenefitAmt()-edEligilityCargoCur.getBenefitAmt())<=thresholdValue){
							compareBenefitAmt = true;
							return compareBenefitAmt;
						}		
			
					}catch(Exception e){
						ArrayList alError = new ArrayList();
						ArrayList alPlaces =  new ArrayList();
						alError.add("Exception while determing benefit amout mismatch using threshold value(decrease)");
						throw new GenericValidationException(alError,alPlaces);
					}
			}
			// A decrease outside the tolerance is reported as CV0003, with the same notice,
			// segment and exception row steps as an increase.
			updateNoticeReasons("CV0003",edEligilityCargoCur);
			
			log("Decrease in Benefits" + edEligilityCargoCur.getBenefitAmt() + " < " + edEligibilityCargoLastAuth.getBenefitAmt(),edEligilityCargoCur.getCaseNum(),edEligilityCargoCur.getEdgNum());
			
			if(reportEdgNum != edEligibilityCargoLastAuth.getEdgNum()){
				misMatchesBuf.append("| "+ edEligibilityCargoLastAuth.getEdgNum());
				reportEdgNum = edEligibilityCargoLastAuth.getEdgNum();
			}
			misMatchesBuf.append(" "+edEligibilityCargoLastAuth.getTypeOfAssistanceCd());

			misMatchesBuf.append(" "+"CV0003");
			misMatchesBuf.append("Decrease in Benefits :" + edEligilityCargoCur.getBenefitAmt() + " > " + edEligibilityCargoLastAuth.getBenefitAmt());
			
			compareBenefitAmt = false;
			updateEdMassChangeException(edEligilityCargoCur.getCaseNum(),reportEdgNum,getHohIndvId(edEligilityCargoCur.getCaseNum()),"CV0003",edEligibilityCargoLastAuth.getProgramCd(),edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),String.valueOf(edEligilityCargoCur.getBenefitAmt()),String.valueOf(edEligibilityCargoLastAuth.getBenefitAmt()),'I');
		}
		
		return compareBenefitAmt;

	}

	/**
	 * Compare the Recoupment amount for the edgs
	 * 
	 * @param edEligilityCargoCur
	 * @param edEligibilityCargoLastAuth
	 * @return
	 * @throws Exception
	 */
	private boolean compareRecoupmentAmount(EdEligibilityCargo edEligilityCargoCur, EdEligibilityCargo edEligibilityCargoLastAuth)throws GenericValidationException, Exception {
		
		// Equal recoupment amounts match. A lower current amount is reported as CV0019. A higher
		// one records notice reason CV0020, and its segment and exception row carry CV0003.
		boolean compareRecoupmentAmt = false;
		
		// check if current Recoupment amount equals conversion authorized Recoupment amount.
		if(edEligilityCargoCur.getRecoupmentAmt() == edEligibilityCargoLastAuth.getRecoupmentAmt()) {
			compareRecoupmentAmt = true;
		}
		else if (edEligilityCargoCur.getRecoupmentAmt() < edEligibilityCargoLastAuth.getRecoupmentAmt()) {
			
			updateNoticeReasons("CV0019",edEligilityCargoCur);
			
			log("Decrease in Recoupment Amount :"+ edEligilityCargoCur.getRecoupmentAmt() + " < " + edEligibilityCargoLastAuth.getRecoupmentAmt(),edEligilityCargoCur.getCaseNum(), edEligilityCargoCur.getEdgNum());

			if(reportEdgNum != edEligibilityCargoLastAuth.getEdgNum()){
				misMatchesBuf.append("| "+ edEligibilityCargoLastAuth.getEdgNum());
				reportEdgNum = edEligibilityCargoLastAuth.getEdgNum();
			}
			misMatchesBuf.append(" "+edEligibilityCargoLastAuth.getTypeOfAssistanceCd());
			
			misMatchesBuf.append(" "+"CV0019");
			misMatchesBuf.append(" "+"Decrease in Recoupment Amount :"+ edEligilityCargoCur.getRecoupmentAmt() + " < " +edEligibilityCargoLastAuth.getRecoupmentAmt());

			compareRecoupmentAmt = false;
			updateEdMassChangeException(edEligilityCargoCur.getCaseNum(),reportEdgNum,getHohIndvId(edEligilityCargoCur.getCaseNum()),"CV0019",edEligibilityCargoLastAuth.getProgramCd(),edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),String.valueOf(edEligilityCargoCur.getRecoupmentAmt()),String.valueOf(edEligibilityCargoLastAuth.getRecoupmentAmt()),'I');			
		} 
		
		else {
			updateNoticeReasons("CV0020",edEligilityCargoCur);
			
			log("Increase in Recoupment Amount" + edEligilityCargoCur.getRecoupmentAmt() + " > " + edEligibilityCargoLastAuth.getRecoupmentAmt(),edEligilityCargoCur.getCaseNum(),edEligilityCargoCur.getEdgNum());
			
			if(reportEdgNum != edEligibilityCargoLastAuth.getEdgNum()){
				misMatchesBuf.append("| "+ edEligibilityCargoLastAuth.getEdgNum());
				reportEdgNum = edEligibilityCargoLastAuth.getEdgNum();
			}
			misMatchesBuf.append(" "+edEligibilityCargoLastAuth.getTypeOfAssistanceCd());
			
			misMatchesBuf.append(" "+"CV0003");
			misMatchesBuf.append("Increase in Recoupment Amount :" + edEligilityCargoCur.getRecoupmentAmt() + " > " + edEligibilityCargoLastAuth.getRecoupmentAmt());

			compareRecoupmentAmt = false;
			updateEdMassChangeException(edEligilityCargoCur.getCaseNum(),reportEdgNum,getHohIndvId(edEligilityCargoCur.getCaseNum()),"CV0003",edEligibilityCargoLastAuth.getProgramCd(),edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),String.valueOf(edEligilityCargoCur.getRecoupmentAmt()),String.valueOf(edEligibilityCargoLastAuth.getRecoupmentAmt()),'I');
		}
		
		return compareRecoupmentAmt;

	}
	
	/**
	 * Compares the type of assistance of the last authorized EDG
	 * with the current EDGs.
	 * 
	 * @param edEligilityCargoCur
	 * @param edEligibilityCargoLastAuth
	 * @return
	 */
	private boolean compareTPCode(EdEligibilityCargo[] edEligilityCargoCur, EdEligibilityCargo edEligibilityCargoLastAuth, EdEligibilityCargo[] edEligibilityCargoLastAuthArr) throws GenericValidationException{
		
		// Starts false. Unless some current EDG accepts the last authorized TOA, the method
		// returns false and also clears edgCheckRequired.
		boolean compareTPCode = false;
		// Reset on each call, so after a false result mismatchCurretTOA holds the TOA found by
		// this call, or null when no single current TOA caused the mismatch.
		mismatchCurretTOA= null;
		
		edgCheckRequired =true;
		
		boolean continueOtherEdg = false;
		
		int iLengthEdgs = 0;
		boolean checkOtherTPCode =false;
		if (edEligilityCargoCur != null) {
			iLengthEdgs = edEligilityCargoCur.length;
		}
		
		for (int i = 0; i < iLengthEdgs; i++) {
			// For programs other than TF, MA, ME and MC, any current EDG with the same TOA is
			// enough, whatever its status.
			if (!edEligibilityCargoLastAuth.getProgramCd().equals("TF")&& !edEligibilityCargoLastAuth.getProgramCd().equals("MA")
					&& !edEligibilityCargoLastAuth.getProgramCd().equals("ME")&& !edEligibilityCargoLastAuth.getProgramCd().equals("MC")) {
				if (edEligilityCargoCur[i].getTypeOfAssistanceCd().equalsIgnoreCase(edEligibilityCargoLastAuth.getTypeOfAssistanceCd())) {
					compareTPCode = true;
					break;
				}
			}
			else{
				// For TF, MA, ME and MC, a same-TOA current EDG in status AP settles the match.
				// One in status TN, or a G2 TOA in status DN, is accepted only provisionally and
				// sets checkOtherTPCode so that other current EDGs can overrule it.
				if (edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase(edEligilityCargoCur[i].getTypeOfAssistanceCd())) {
					if (edEligilityCargoCur[i].getCgStatusCd().equals("AP")) {
						compareTPCode = true;
						break;
					}
					else if( edEligilityCargoCur[i].getCgStatusCd().equals("TN")||
							 (edEligilityCargoCur[i].getTypeOfAssistanceCd().startsWith("G2") && edEligilityCargoCur[i].getCgStatusCd().equals("DN"))){
						compareTPCode = true;
						checkOtherTPCode =true;
					}
				}
				else if(edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("HKEM") && edEligilityCargoCur[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP44")) {
					compareTPCode = true;
					crossMatch = true;
					isELE40Required = true;
					ele40EdgTraceId = edEligilityCargoCur[i].getEdgTraceId();
					break;
				}
				
				// checkOtherTPCode stays set for the remaining outer iterations, so this scan
				// repeats and its last outcome decides. It looks only at current EDGs of the same
				// program family with a different TOA that have no last authorized counterpart of
				// their own.
				if(checkOtherTPCode){
					if(edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("MA") || edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("ME")){
						
						for(int j = 0;j < iLengthEdgs;j++){
							continueOtherEdg = false;
							if((edEligilityCargoCur[j].getProgramCd().equalsIgnoreCase("MA") || edEligilityCargoCur[j].getProgramCd().equalsIgnoreCase("ME")) &&
								(!edEligilityCargoCur[j].getTypeOfAssistanceCd().equalsIgnoreCase(edEligibilityCargoLastAuth.getTypeOfAssistanceCd()))){
								
								// A current MA/ME EDG whose TOA and EDG number both appear among
								// the last authorized EDGs has its own counterpart and is skipped.
								for(int k = 0;k<edEligibilityCargoLastAuthArr.length;k++){
									if(edEligilityCargoCur[j].getTypeOfAssistanceCd().equalsIgnoreCase(edEligibilityCargoLastAuthArr[k].getTypeOfAssistanceCd()) 
											&& edEligilityCargoCur[j].getEdgNum()==edEligibilityCargoLastAuthArr[k].getEdgNum()){
										continueOtherEdg = true;
										break;
									}
								}
								
								if(!continueOtherEdg){
										// An extra current EDG in status AP or PE is a cross match
										// only for the TP43/TP44/HKEM pairs below. Any other TOA
										// overrides the provisional match with false and is kept
										// in mismatchCurretTOA. Example: a last authorized TP43
										// that is TN now, beside a current TP44 in AP, gives true
										// and flags the TP44 EDG.
										if(edEligilityCargoCur[j].getCgStatusCd().equalsIgnoreCase("AP") ||
												edEligilityCargoCur[j].getCgStatusCd().equalsIgnoreCase("PE")){
											
											 if(edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP43") 
											  && (edEligilityCargoCur[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP43") || edEligilityCargoCur[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP44"))){
												 compareTPCode = true;
												 crossMatch=true;
												if(edEligilityCargoCur[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP44")){
													isELE40Required = true;
													ele40EdgTraceId = edEligilityCargoCur[j].getEdgTraceId();
												}
												 break;
											 }
											 
											 else if(edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP44") 
											  && (edEligilityCargoCur[j].getTypeOfAssistanceCd().equalsIgnoreCase("HKEM") || edEligilityCargoCur[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP44"))){
												compareTPCode = true;
												crossMatch=true;
												if(edEligilityCargoCur[j].getTypeOfAssistanceCd().equalsIgnoreCase("HKEM")){
													isELE40Required = true;
													ele40EdgTraceId = edEligilityCargoCur[j].getEdgTraceId();
												}
												 break;
											 }
											 else if(edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("HKEM") 
											  && (edEligilityCargoCur[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP44") || edEligilityCargoCur[j].getTypeOfAssistanceCd().equalsIgnoreCase("HKEM"))){
												compareTPCode = true;
												crossMatch=true;
												if(edEligilityCargoCur[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP44")){
													isELE40Required = true;
													ele40EdgTraceId = edEligilityCargoCur[j].getEdgTraceId();
												}
												 break;
											 }
										 
											 compareTPCode = false;
											 mismatchCurretTOA = edEligilityCargoCur[j].getTypeOfAssistanceCd();
											 break;
										}
										else if(edEligilityCargoCur[j].getCgStatusCd().equalsIgnoreCase("TN")){
											compareTPCode = true;
											break;
										}
								}}}
						}
					
					else if(edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("MC") || edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("TF")){ 
						// For MC and TF, the extra current EDG must share the program and have a
						// TOA found nowhere in the last authorized array. Here matching uses the
						// TOA only, not the EDG number.
						for(int k = 0;k < iLengthEdgs;k++){
							continueOtherEdg = false;
							if( edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase(edEligilityCargoCur[k].getProgramCd()) &&
								(!edEligilityCargoCur[k].getTypeOfAssistanceCd().equalsIgnoreCase(edEligibilityCargoLastAuth.getTypeOfAssistanceCd()))){
								
								for(int m = 0;m<edEligibilityCargoLastAuthArr.length;m++){
									if(edEligilityCargoCur[k].getTypeOfAssistanceCd().equalsIgnoreCase(edEligibilityCargoLastAuthArr[m].getTypeOfAssistanceCd())){
										continueOtherEdg = true;
										break;
									}
								}
								
								if(!continueOtherEdg){
									// An extra EDG in status AP turns the result false and
									// supplies mismatchCurretTOA, while one in status TN keeps the
									// result true.
									if(edEligilityCargoCur[k].getCgStatusCd().equalsIgnoreCase("AP")){
										compareTPCode = false;
										mismatchCurretTOA =  edEligilityCargoCur[k].getTypeOfAssistanceCd();
										break;
									}
									else if(edEligilityCargoCur[k].getCgStatusCd().equalsIgnoreCase("TN")){
										compareTPCode = true;
										break;
									}
								}
							}
						}
					}
				}
			}		
		 }				
			
		// edgCheckRequired mirrors the final result.
		if(!compareTPCode) {
			edgCheckRequired =false;
		}
		
		return compareTPCode;
	}

	/**
	 * @param edEligilityCargoCur
	 * @param edEligibilityCargoLastAuth
	 * @return
	 */
	private boolean compareCopay(EdEligibilityCargo edEligilityCargoCur, EdEligibilityCargo edEligibilityCargoLastAuth) {
		
		// A copay that is exactly one lower than the last authorized copay is not a mismatch
		if (edEligilityCargoCur.getCopayAmt() != edEligibilityCargoLastAuth.getCopayAmt() && edEligilityCargoCur.getCopayAmt()+1 != edEligibilityCargoLastAuth.getCopayAmt()) {
			
			// Current 4 against last authorized 5 passes. Current 5 against 4, or 3 against 5,
			// records notice reason CV0014 and returns false, and the caller then writes the
			// segment and exception row.
			updateNoticeReasons("CV0014",edEligilityCargoCur);
			
			log("Copay Mismatch", edEligilityCargoCur.getCaseNum(), edEligilityCargoCur.getEdgNum());
			return false;
		}
		return true;

	}

	/**
	 * @param edEligibilityCargoLastAuthArr
	 * @param edEligilityCargoCur
	 * @param edEligibilityCargoLastAuth
	 * @return
	 * @throws EDBCException 
	 */
	private boolean matchIndividuals(EdEligibilityCargo[] edEligibilityCargoLastAuthArr,EdEligibilityCargo edEligilityCargoCur, EdEligibilityCargo edEligibilityCargoLastAuth) throws GenericValidationException, EDRulesException, Exception {
		boolean matchIndividual = true;
		
		// Both sides use the same mdh lookup, keyed by EDG trace id and case number, so the sets
		// compared are the matched individuals of each EDG.
		Long currEdgTraceId = new Long(edEligilityCargoCur.getEdgTraceId());
		Long lCurrCaseNum = new Long(edEligilityCargoCur.getCaseNum());
		EdIndvEligibilityCargo[] edIndvEligibilityCurrArr =	mdh.getEdIndvEligibilityCargoMatchIndv(currEdgTraceId,lCurrCaseNum);
	
		Long lastAuthEdgTraceId = new Long(edEligibilityCargoLastAuth.getEdgTraceId());
		Long lLastAuthCaseNum = new Long(edEligibilityCargoLastAuth.getCaseNum());
		EdIndvEligibilityCargo[] edIndvEligibilityLastAuthArr =	mdh.getEdIndvEligibilityCargoMatchIndv(lastAuthEdgTraceId,lLastAuthCaseNum);
		
		// Kept in fields so that the CV0013 segment below, and containSCL when reached through
		// matchIndividualsMA, report under the last authorized EDG number and TOA.
		matchIndvEdgNum = edEligibilityCargoLastAuth.getEdgNum();
		matchIndvTOA = edEligibilityCargoLastAuth.getTypeOfAssistanceCd();
		
		// A CG size difference is reported as CV0004 with both sizes, and the individual
		// comparison is then skipped, so one call writes at most one of CV0004 and CV0013.
		if(edEligilityCargoCur.getCgSize() != edEligibilityCargoLastAuth.getCgSize()){
			updateNoticeReasons("CV0004",edEligilityCargoCur);
			log("CG Size mismatch", edEligilityCargoCur.getCaseNum(), edEligilityCargoCur.getEdgNum());
			matchIndividual = false;
			if(reportEdgNum != edEligibilityCargoLastAuth.getEdgNum()){
				misMatchesBuf.append("| "+ edEligibilityCargoLastAuth.getEdgNum());
				reportEdgNum = edEligibilityCargoLastAuth.getEdgNum();
			}
			misMatchesBuf.append(" "+edEligibilityCargoLastAuth.getTypeOfAssistanceCd());
			misMatchesBuf.append(" "+"CV0004");
			misMatchesBuf.append(" "+"CG Size mismatch");
			updateEdMassChangeException(edEligilityCargoCur.getCaseNum(),reportEdgNum,getHohIndvId(edEligilityCargoCur.getCaseNum()),"CV0004",edEligibilityCargoLastAuth.getProgramCd(),edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),String.valueOf(edEligilityCargoCur.getCgSize()),String.valueOf(edEligibilityCargoLastAuth.getCgSize()),'I');
		}
		
		if(matchIndividual){
			int iLength = 0;
			int jLength = 0;
			if(edIndvEligibilityLastAuthArr != null){
				iLength = edIndvEligibilityLastAuthArr.length;
			}
			if(edIndvEligibilityCurrArr != null){
				jLength = edIndvEligibilityCurrArr.length;
			}
			// Two empty sets match. If only one set is empty, the loop for the other set finds
			// nothing and the individuals mismatch.
			if(iLength == 0 && jLength == 0){
				matchIndividual = true;
				return matchIndividual;
			}
			
			String lastAuthIndvId = null;
			String currIndvId = null;
			boolean matchIndvFound = false;
			
			// every last authorized individual must be present in the current EDG
			for(int i = 0; i < iLength; i++){
				// A last authorized group 'C' individual must also be group 'C' now; the reverse
				// case is checked by the second loop. Example: last authorized {11, 12} against
				// current {11} stops at 12 with currIndvId null.
				matchIndividual = true;
				matchIndvFound = false;
				lastAuthIndvId = new Long(edIndvEligibilityLastAuthArr[i].getIndvId()).toString();
				currIndvId = null;
				for(int j = 0; j < jLength; j++){
					currIndvId = new Long(edIndvEligibilityCurrArr[j].getIndvId()).toString();
					if(edIndvEligibilityLastAuthArr[i].getIndvId() == edIndvEligibilityCurrArr[j].getIndvId()){
						matchIndvFound = true;
						if(edIndvEligibilityLastAuthArr[i].getGroupInd() == 'C' && edIndvEligibilityCurrArr[j].getGroupInd() != 'C'){
							matchIndividual = false;
							break;
						}
					}
				}
				// Clearing currIndvId makes the report below name the missing last authorized
				// individual.
				if(!matchIndvFound){
					matchIndividual = false;
					currIndvId = null;
					break;
				}
				if(!matchIndividual){
					break;
				}
			}
			
			// every current individual must be present in the last authorized EDG
			if(matchIndividual){
				// Mirror of the first loop. When a current individual is missing, lastAuthIndvId
				// is cleared so that the report names the current individual.
				for(int j = 0; j < jLength; j++){
					matchIndividual = true;
					matchIndvFound = false;
					currIndvId = new Long(edIndvEligibilityCurrArr[j].getIndvId()).toString();
					lastAuthIndvId = null;
					for(int i1 = 0; i1 < iLength; i1++){
						lastAuthIndvId = new Long(edIndvEligibilityLastAuthArr[i1].getIndvId()).toString();
						if(edIndvEligibilityCurrArr[j].getIndvId() == edIndvEligibilityLastAuthArr[i1].getIndvId()){
							matchIndvFound = true;
							if(edIndvEligibilityCurrArr[j].getGroupInd() == 'C' && edIndvEligibilityLastAuthArr[i1].getGroupInd() != 'C'){
								matchIndividual = false;
								break;
							}
						}
					}
					if(!matchIndvFound){
						matchIndividual = false;
						lastAuthIndvId = null;
						break;
					}
					if(!matchIndividual){
						break;
					}
				}
			}
			
			// The reported individual is currIndvId when set, otherwise lastAuthIndvId. It becomes
			// the exception row's individual id, and rows with an id of 0 or less are not written.
			if(!matchIndividual){
				if(reportEdgNum != matchIndvEdgNum){
					misMatchesBuf.append("| "+ matchIndvEdgNum);
					reportEdgNum = matchIndvEdgNum;
				}
				misMatchesBuf.append(" "+matchIndvTOA);
				misMatchesBuf.append(" "+"CV0013");
				String reportIndividualId = "";
				if(currIndvId != null){
					misMatchesBuf.append(" IndvId: "+currIndvId);
					reportIndividualId = currIndvId;
				}
				else if(lastAuthIndvId != null){
					misMatchesBuf.append(" IndvId: "+lastAuthIndvId);
					reportIndividualId = lastAuthIndvId;
				}
				misMatchesBuf.append(" "+"Individuals mismatch");
				long reportIndvId = Long.parseLong(reportIndividualId);
				updateEdMassChangeExceptionCV0013(edEligibilityCargoLastAuth.getCaseNum(),reportEdgNum,reportIndvId,"CV0013",edEligibilityCargoLastAuth.getProgramCd(),edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),currIndvId,lastAuthIndvId,'S');
			}
			return matchIndividual;
		}
		return matchIndividual;
	}

	private boolean matchIndividualsMA(EdEligibilityCargo[] edEligibilityCargoLastAuthArr,EdEligibilityCargo edEligilityCargoCur, EdEligibilityCargo edEligibilityCargoLastAuth, EdIndvEligibilityCargo[] edIndvEligibilityLastAuthArr, EdIndvEligibilityCargo[] edIndvEligibilityCurrArr, EdEligibilityCargo[] baseEdEligibilityCargoProcessed, long indvId) throws GenericValidationException, EDRulesException, EDBCException {
		// Checks one individual, indvId, in a last authorized MA, MC or ME EDG. Each group 'C'
		// record of that individual must be matched in scope, coverage and level of care by a
		// current record, through containSCL.
		boolean matchIndividual = true;
		
		matchIndvEdgNum = edEligibilityCargoLastAuth.getEdgNum();
		matchIndvTOA = edEligibilityCargoLastAuth.getTypeOfAssistanceCd();

		if(((edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("MA") || edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("MC") ||edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("ME")) ))
		{
			boolean indvInOtherMedicaid = false;
			EdIndvEligibilityCargo[] tempEdEligIndvLastAuth = null;
			
			if(edIndvEligibilityLastAuthArr!=null){
				for (int i = 0; i < edIndvEligibilityLastAuthArr.length; i++){
				
					EdIndvEligibilityCargo edIndvEligibilityLastAuthCargo = edIndvEligibilityLastAuthArr[i];
					
					indvInOtherMedicaid = false;
									
					if(edIndvEligibilityLastAuthCargo.getGroupInd()=='C'	&&
						edIndvEligibilityLastAuthCargo.getIndvId() == indvId){

						// For MC, an individual who is also group 'C' in some last authorized MA
						// or ME EDG is exempt from the check here.
						if(edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase("MC")){
							for(int j=0;j<edEligibilityCargoLastAuthArr.length;j++){
								if(edEligibilityCargoLastAuthArr[j].getProgramCd().equalsIgnoreCase("MA") ||
									edEligibilityCargoLastAuthArr[j].getProgramCd().equalsIgnoreCase("ME")){
									tempEdEligIndvLastAuth = mdh.getEdIndvEligibilityCargo(new Long(edEligibilityCargoLastAuthArr[j].getEdgTraceId()), new Long(edEligibilityCargoLastAuthArr[j].getCaseNum()));
									if(tempEdEligIndvLastAuth != null){
										for(int id=0;id<tempEdEligIndvLastAuth.length;id++){
											if(tempEdEligIndvLastAuth[id].getEdgTraceId()==edEligibilityCargoLastAuthArr[j].getEdgTraceId() &&
											   tempEdEligIndvLastAuth[id].getIndvId() == edIndvEligibilityLastAuthCargo.getIndvId() &&
											   tempEdEligIndvLastAuth[id].getGroupInd() == 'C'){
												indvInOtherMedicaid = true;
											}
										}
									}
								}
							}
						}					
						// containSCL writes the CV0010 to CV0012 segments itself; this method only
						// turns a failure into a false result and a log line.
						if(!indvInOtherMedicaid && !containSCL(edIndvEligibilityLastAuthCargo,edIndvEligibilityCurrArr,edEligibilityCargoLastAuth)){
							log("Scope,Coverage and LOC Mismatch ", mdh.lCaseNum, edIndvEligibilityLastAuthCargo.getEdgTraceId());
							matchIndividual = false;
						}
					}
				}
			}
		}	
		return matchIndividual;
	}

	/**
	 * Checks the scope, coverage and level of care of the individual
	 * against the current individual records and reports the mismatches.
	 */
	private boolean containSCL(EdIndvEligibilityCargo edIndvEligibilityLastAuthCargo, EdIndvEligibilityCargo[] baseEdIndvEligibilityProcessed, EdEligibilityCargo edEligibilityCargoLastAuth) throws GenericValidationException, EDRulesException, EDBCException {
		boolean containSCL = false;
		boolean matchScope = false;
		boolean matchCoverage = false;
		boolean matchLOC = false;
		EdIndvEligibilityCargo baseEdIndvEligibilityProcessedCargo = null;
		
		// Each current group 'C' record of the same individual is compared in turn. The flags are
		// not reset between records, and matchLOC stays true once set.
		for(int j = 0; j < baseEdIndvEligibilityProcessed.length; j++){
			baseEdIndvEligibilityProcessedCargo = baseEdIndvEligibilityProcessed[j];
			if(baseEdIndvEligibilityProcessedCargo.getGroupInd() == 'C' && edIndvEligibilityLastAuthCargo.getIndvId() == baseEdIndvEligibilityProcessedCargo.getIndvId()){
				String authScopeCd = String.valueOf(edIndvEligibilityLastAuthCargo.getMaScopeCd());
				String baseScopeCd = String.valueOf(baseEdIndvEligibilityProcessedCargo.getMaScopeCd());
				char authMaCvrgCd = edIndvEligibilityLastAuthCargo.getMaCoverageCd();
				char baseMaCvrgCd = baseEdIndvEligibilityProcessedCargo.getMaCoverageCd();
				
				// The && terms bind before the ||, so the general branch runs unless the last
				// authorized TOA is TP23, TP24 or TP26 with scope "1 " and coverage 'F'. That
				// special case goes to the else branch.
				if(!edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP23")
						&& !edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP24")
						&& !edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP26")
						|| !authScopeCd.equalsIgnoreCase("1 ") || authMaCvrgCd != 'F'){
					if(authScopeCd == null && baseScopeCd == null){
						matchScope = true;
					}
					else if(authScopeCd == null && baseScopeCd != null){
						matchScope = false;
					}
					else if(authScopeCd != null && baseScopeCd == null){
						matchScope = false;
					}
					else if(authScopeCd.equalsIgnoreCase(baseScopeCd)){
						matchScope = true;
					}
					// Scope strings are compared case-insensitively above, and an unequal pair
					// leaves matchScope as it was. Coverage goes to matchCoverage, which applies
					// the G2 rules and may set isELE40Required.
					matchCoverage = matchCoverage(edEligibilityCargoLastAuth, edIndvEligibilityLastAuthCargo, baseEdIndvEligibilityProcessedCargo);
				}
				else{
					// For a last authorized TP24 with scope "1 " and coverage 'F', the current
					// record may keep "1 "/'F' or show "2 " with coverage 'B'. The second form
					// also flags the current EDG for AllowBenefitMatchSw. TP23 accepts 'C' and
					// TP26 accepts 'H' in the same way.
					if(edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP24")){
						if(baseScopeCd.equalsIgnoreCase("1 ") && baseMaCvrgCd == 'F' || baseScopeCd.equalsIgnoreCase("2 ") && baseMaCvrgCd == 'B'){
							matchScope = true;
							matchCoverage = true;
							if(baseScopeCd.equalsIgnoreCase("2 ") && baseMaCvrgCd == 'B'){
								isELE40Required = true;
								ele40EdgTraceId = baseEdIndvEligibilityProcessedCargo.getEdgTraceId();
							}
						}
						else{
							matchScope = false;
							matchCoverage = false;
						}
					}
					if(edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP23")){
						if(baseScopeCd.equalsIgnoreCase("1 ") && baseMaCvrgCd == 'F' || baseScopeCd.equalsIgnoreCase("2 ") && baseMaCvrgCd == 'C'){
							matchScope = true;
							matchCoverage = true;
							if(baseScopeCd.equalsIgnoreCase("2 ") && baseMaCvrgCd == 'C'){
								isELE40Required = true;
								ele40EdgTraceId = baseEdIndvEligibilityProcessedCargo.getEdgTraceId();
							}
						}
						else{
							matchScope = false;
							matchCoverage = false;
						}
					}
					if(edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP26")){
						if(baseScopeCd.equalsIgnoreCase("1 ") && baseMaCvrgCd == 'F' || baseScopeCd.equalsIgnoreCase("2 ") && baseMaCvrgCd == 'H'){
							matchScope = true;
							matchCoverage = true;
							if(baseScopeCd.equalsIgnoreCase("2 ") && baseMaCvrgCd == 'H'){
								isELE40Required = true;
								ele40EdgTraceId = baseEdIndvEligibilityProcessedCargo.getEdgTraceId();
							}
						}
						else{
							matchScope = false;
							matchCoverage = false;
						}
					}
				}
				
				// Scope, coverage and level of care are each reported at most once per EDG group,
				// guarded by the flags that compareBenefits resets when the EDG number changes. A
				// scope mismatch gets a notice reason and a segment but no exception row.
				if(!matchScope && !scopeMismatchFound){
					updateNoticeReasons("CV0010",baseEdIndvEligibilityProcessedCargo.getCaseNum(),baseEdIndvEligibilityProcessedCargo.getEdgTraceId(),baseEdIndvEligibilityProcessedCargo.getIndvId());
					if(reportEdgNum != matchIndvEdgNum){
						misMatchesBuf.append("| "+ matchIndvEdgNum);
						reportEdgNum = matchIndvEdgNum;
					}
					misMatchesBuf.append(" "+matchIndvTOA);
					misMatchesBuf.append(" "+"CV0010");
					misMatchesBuf.append(" "+"Scope Cd Mismach");
					scopeMismatchFound = true;
				}
				
				// A coverage mismatch also writes an exception row of type 'C' with the current
				// and last authorized coverage codes.
				if(!matchCoverage && !covMismatchFound){
					updateNoticeReasons("CV0011",baseEdIndvEligibilityProcessedCargo.getCaseNum(),baseEdIndvEligibilityProcessedCargo.getEdgTraceId(),baseEdIndvEligibilityProcessedCargo.getIndvId());
					if(reportEdgNum != matchIndvEdgNum){
						misMatchesBuf.append("| "+ matchIndvEdgNum);
						reportEdgNum = matchIndvEdgNum;
					}
					misMatchesBuf.append(" "+matchIndvTOA);
					misMatchesBuf.append(" "+"CV0011");
					misMatchesBuf.append(" "+"Coverage Code Mismatch");
					updateEdMassChangeException(edEligibilityCargoLastAuth.getCaseNum(),reportEdgNum,baseEdIndvEligibilityProcessedCargo.getIndvId(),"CV0011",edEligibilityCargoLastAuth.getProgramCd(),edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),String.valueOf(baseEdIndvEligibilityProcessedCargo.getMaCoverageCd()),String.valueOf(edIndvEligibilityLastAuthCargo.getMaCoverageCd()),'C');
					covMismatchFound = true;
				}
				
				// Level of care is looked up for the individual across the case, whatever the
				// scope and coverage outcome.
				if(matchLevelOfCare(baseEdIndvEligibilityProcessedCargo.getCaseNum(), edEligibilityCargoLastAuth, baseEdIndvEligibilityProcessedCargo.getIndvId())){
					matchLOC = true;
				}
				
				// A level of care mismatch writes an exception row of type 'S' holding both level
				// of care codes.
				if(!matchLOC && !locMismatchFound){
					updateNoticeReasons("CV0012",baseEdIndvEligibilityProcessedCargo.getCaseNum(),baseEdIndvEligibilityProcessedCargo.getEdgTraceId(),baseEdIndvEligibilityProcessedCargo.getIndvId());
					if(reportEdgNum != matchIndvEdgNum){
						misMatchesBuf.append("| "+ matchIndvEdgNum);
						reportEdgNum = matchIndvEdgNum;
					}
					misMatchesBuf.append(" "+matchIndvTOA);
					misMatchesBuf.append(" "+"CV0012");
					misMatchesBuf.append(" "+"Level Of Care Mismatch");
					updateEdMassChangeException(edEligibilityCargoLastAuth.getCaseNum(),reportEdgNum,baseEdIndvEligibilityProcessedCargo.getIndvId(),"CV0012",edEligibilityCargoLastAuth.getProgramCd(),edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),baseEdIndvEligibilityProcessedCargo.getLevelOfCareCd(),edIndvEligibilityLastAuthCargo.getLevelOfCareCd(),'S');
					locMismatchFound = true;
				}
			}
		}
		// All three must hold. With no current group 'C' record for the individual, every flag
		// stays false and the result is false.
		containSCL = matchScope && matchCoverage && matchLOC;
		return containSCL;
	}

	/**
	 * Returns true if the EDG is terminated and its eligibility ended on
	 * or before the month preceding the conversion month.
	 * @return
	 */
	private boolean convTNClosedCheck(EdEligibilityCargo edEligibilityCargoLastAuth)throws Exception {

		Timestamp eligEndDate = edEligibilityCargoLastAuth.getEligibilityEndDt();
		// conversionDate is one month before mdh.convPlusOnemonth. An EDG in status TN whose
		// eligibility ends on or before that date counts as closed, and a null end date never
		// does.
		Timestamp conversionDate = EdDateComparisons.getTimestamp(EdDateComparisons.subMonths(mdh.convPlusOnemonth, 1));		

		if (edEligibilityCargoLastAuth.getCgStatusCd().equals("TN") && 
			(eligEndDate != null) && (EdDateComparisons.dateLTEQDateInTimestamp(eligEndDate, conversionDate)))
			return true;

		return false;
	}
	private EdEligibilityCargo getCurrEdg(EdEligibilityCargo[] baseEdEligibilityProcessed, EdEligibilityCargo edEligibilityCargoLastAuth) {
		return null;
	}

	/**
	 * Returns true when a non medical legacy EDG has no matching
	 * BRIDGES EDG, keeping the details of that legacy EDG.
	 */
	private boolean compareEDGs(EdEligibilityCargo[] baseEdEligibilityProcessed, EdEligibilityCargo[] edEligibilityCargoLastAuthArr ) {
		
		int iLength = edEligibilityCargoLastAuthArr.length;
		int jLength = baseEdEligibilityProcessed.length;

		EdEligibilityCargo edEligibilityCargo = null;
		
		for(int k = 0;k <jLength;k++){
			edEligibilityCargo = null;
			edEligibilityCargo = baseEdEligibilityProcessed[k];
		}
		
		// EDGs with program MA, MC or ME are never reported here. The first other EDG missing from
		// the current array fills compareEdgNum, compareEdgTOA and compareEdgProgCd and stops the
		// scan, so each call reports at most one EDG.
		for (int i = 0; i < iLength; i++) {
			
			if(!edEligibilityCargoLastAuthArr[i].getProgramCd().equalsIgnoreCase("MA") && 
			   !edEligibilityCargoLastAuthArr[i].getProgramCd().equalsIgnoreCase("MC") && 
			   !edEligibilityCargoLastAuthArr[i].getProgramCd().equalsIgnoreCase("ME") &&
			   !containsEdg(edEligibilityCargoLastAuthArr[i],baseEdEligibilityProcessed)){	
					
					log("No BRIDGES Edg for legacy edg", mdh.lCaseNum, edEligibilityCargoLastAuthArr[i].getEdgNum());
					
					compareEdgNum = edEligibilityCargoLastAuthArr[i].getEdgNum();
					compareEdgTOA = edEligibilityCargoLastAuthArr[i].getTypeOfAssistanceCd();
					compareEdgProgCd = edEligibilityCargoLastAuthArr[i].getProgramCd();
					
					return true;
				}
		}
		
		return false;
	}
	
	private boolean containsEdg(EdEligibilityCargo edEligibilityCargoCur, EdEligibilityCargo[] baseEdEligibilityProcessed) {
				
		int jLength = baseEdEligibilityProcessed.length;

		long lTIERSEDGNum =0;
		
		// Only a current EDG with the same EDG number counts as containing the last authorized
		// EDG.
		for (int j = 0; j < jLength; j++) {

			lTIERSEDGNum = baseEdEligibilityProcessed[j].getEdgNum();

			if (edEligibilityCargoCur.getEdgNum() == lTIERSEDGNum) {
				return true;
			}
		}
		// When the EDG is absent, the last current EDG with the same program and TOA supplies
		// bridgesMismatchEdgNum for the CV0005 exception row. If none shares both, the field keeps
		// its earlier value.
		for (int j = 0; j < jLength; j++) {
			if (edEligibilityCargoCur.getProgramCd().equalsIgnoreCase(baseEdEligibilityProcessed[j].getProgramCd()) && edEligibilityCargoCur.getTypeOfAssistanceCd().equalsIgnoreCase(baseEdEligibilityProcessed[j].getTypeOfAssistanceCd())) {
				bridgesMismatchEdgNum = new Long(baseEdEligibilityProcessed[j].getEdgNum()).toString();
			}
		}
		
		// The CV0005 notice reason is recorded here, on the last authorized EDG, before the caller
		// writes the segment.
		updateNoticeReasons("CV0005", edEligibilityCargoCur);
		
		return false;
	}

	/**
	 * Get the current EDGs for the case with the valid Indvs
	 * @param baseEdEligibilityProcessed
	 * @param edEligibilityCargoLastAuth
	 * @param edIndvEligibilityLastAuth
	 * @return
	 */
	private EdEligibilityCargo[] getCurrEdg(EdEligibilityCargo[] baseEdEligibilityProcessed, 
											EdIndvEligibilityCargo[] baseEdIndvEligibilityProcessed,
											EdEligibilityCargo edEligibilityCargoLastAuth,
											EdIndvEligibilityCargo[] edIndvEligibilityLastAuth) {
		
		EdEligibilityCargo[] baseEdEligibilityCargo = null;
		int eligIndvListLen = 0;
		
		// Only group 'C' individuals of the last authorized EDG are considered. With none, the
		// method returns null, which compareLtcBenefits treats as a failure.
		Long[] eligIndvList = getEligibleIndvInEDG(edEligibilityCargoLastAuth,edIndvEligibilityLastAuth);
		
		if(eligIndvList.length == 0) {
			log("No eligibile individuals in Legacy authorized EDG", mdh.lCaseNum);
			return baseEdEligibilityCargo; 
		}
		
		eligIndvListLen = eligIndvList.length;
		
		HashMap baseEdEligibilityCargoMap = new HashMap();
		
		EdEligibilityCargo tempEdCargo = null;
		
		// Each such individual must be group 'C' in a current EDG with the same program and TOA,
		// and a single miss returns null. Example: individuals 11 and 12 both found in current EDG
		// 500 give a one-element array.
		for(int i = 0 ; i < eligIndvListLen; i++) {
			
			tempEdCargo = null;
			
			tempEdCargo =  getProcessedEdCargoForIndv(eligIndvList[i],edEligibilityCargoLastAuth,baseEdEligibilityProcessed,baseEdIndvEligibilityProcessed);
			
			if(tempEdCargo == null ){
				log("All Legacy eligible individuals are not eligible in BRIDGES EDG", mdh.lCaseNum);
				return null;
			} else {
				// The map keeps one EDG per EDG number. A HashMap has no defined order, so neither
				// does the returned array.
				if(!baseEdEligibilityCargoMap.containsKey(new Long(tempEdCargo.getEdgNum()))) {
					baseEdEligibilityCargoMap.put(new Long(tempEdCargo.getEdgNum()),tempEdCargo);
				}
			}
		}
		
		baseEdEligibilityCargo = (EdEligibilityCargo[])baseEdEligibilityCargoMap.values().toArray(new EdEligibilityCargo[0]);
		
		return baseEdEligibilityCargo;
	}

	private Long[] getEligibleIndvInEDG(EdEligibilityCargo edEligibilityCargo, EdIndvEligibilityCargo[] edIndvEligibilityCargo) {
		ArrayList alIndvIdList = new ArrayList();
		int edIndvLen = edIndvEligibilityCargo.length;
		
		// Selects this EDG's records by trace id and keeps those in group 'C'. The array passed in
		// must not be null.
		for (int i = 0; i < edIndvLen; i++) {
			if(edEligibilityCargo.getEdgTraceId() == edIndvEligibilityCargo[i].getEdgTraceId()) {
				if(edIndvEligibilityCargo[i].getGroupInd() == 'C') {
					alIndvIdList.add(new Long(edIndvEligibilityCargo[i].getIndvId()));
				}
			}
		}
		return (Long[])alIndvIdList.toArray(new Long[0]);
	}

	private EdEligibilityCargo getProcessedEdCargoForIndv(long indvId, 
														  EdEligibilityCargo edEligibilityCargoLastAuth,
														  EdEligibilityCargo[] baseEdEligibilityProcessed,
														  EdIndvEligibilityCargo[] baseEdIndvEligibilityProcessed) {

		EdEligibilityCargo edEligCargoProcessed = null;
		
		int edIndvCargoLen = baseEdIndvEligibilityProcessed.length;
		int edCargoLen = baseEdEligibilityProcessed.length;
		
		long edgTraceId = 0;
		
		// Follows each group 'C' record of the individual to the current EDG with the same trace
		// id. It returns the first EDG whose program and TOA equal the last authorized EDG's, or
		// null when none does.
		for(int i = 0 ; i < edIndvCargoLen; i++){
			
			edgTraceId = 0;
			
			if(baseEdIndvEligibilityProcessed[i].getIndvId() == indvId ) {
				if(baseEdIndvEligibilityProcessed[i].getGroupInd() == 'C'){
					edgTraceId = baseEdIndvEligibilityProcessed[i].getEdgTraceId();
					for(int j = 0 ; j < edCargoLen; j++ ){
						if(baseEdEligibilityProcessed[j].getEdgTraceId() == edgTraceId) {
							if(baseEdEligibilityProcessed[j].getProgramCd().equalsIgnoreCase(edEligibilityCargoLastAuth.getProgramCd())){
								if(matchTPCodes(baseEdEligibilityProcessed[j],edEligibilityCargoLastAuth)){
									edEligCargoProcessed = baseEdEligibilityProcessed[j];
									return edEligCargoProcessed;
								}	
							}
						}
					}
				}
			}
		}
		
		return edEligCargoProcessed;
	}
	
	private boolean compareLtcBenefits(EdEligibilityCargo[] baseEdEligibilityProcessed, EdIndvEligibilityCargo[] baseEdIndvEligibilityProcessed, EdEligibilityCargo edEligibilityCargoLastAuth, EdIndvEligibilityCargo[] edIndvEligibilityCargoLastAuthArr) throws Exception{

		boolean compareLtcBenefits = true;
		
		EdEligibilityCargo[] baseEdEligibilityCargo = null;
		int baseEdEligLen = 0;
		
		baseEdEligibilityCargo =  getCurrEdg(baseEdEligibilityProcessed, baseEdIndvEligibilityProcessed,edEligibilityCargoLastAuth, edIndvEligibilityCargoLastAuthArr);
		
		// The result depends only on whether any current EDG was found. matchProgramCd then runs
		// on each found EDG to report CV0007 when the program codes differ.
		if(baseEdEligibilityCargo == null || baseEdEligibilityCargo.length == 0) {
			compareLtcBenefits = false;
		} else {
			baseEdEligLen = baseEdEligibilityCargo.length;
		}
		
		EdEligibilityCargo edEligibilityCargoCur = null;
		
		for (int i = 0; i < baseEdEligLen; i++) {
			edEligibilityCargoCur = baseEdEligibilityCargo[i];
			
			if (matchProgramCd(edEligibilityCargoLastAuth, edEligibilityCargoCur)) {
				log("Program Code mismatches for the Case ", edEligibilityCargoCur.getCaseNum());
			}
		}
		
		return compareLtcBenefits;
	}
	
	private boolean matchProgramCd(EdEligibilityCargo edEligibilityCargoLastAuth, EdEligibilityCargo edEligibilityCargoCur)throws GenericValidationException, Exception {

		boolean notMatchProgramCd = true;

		if (edEligibilityCargoLastAuth.getProgramCd().equalsIgnoreCase(edEligibilityCargoCur.getProgramCd())) {

			notMatchProgramCd = false;

		} else {

			// A different program code records notice reason CV0007 on the current EDG, a segment
			// under the last authorized EDG, and an exception row holding both program codes.
			updateNoticeReasons("CV0007",edEligibilityCargoCur);

			if(reportEdgNum != edEligibilityCargoLastAuth.getEdgNum()){
				misMatchesBuf.append("| "+ edEligibilityCargoLastAuth.getEdgNum());
				reportEdgNum = edEligibilityCargoLastAuth.getEdgNum();
				}
				misMatchesBuf.append(" "+edEligibilityCargoLastAuth.getTypeOfAssistanceCd());
			misMatchesBuf.append(" " + "CV0007");
			misMatchesBuf.append(" " + "Program Code Mismatch");

			notMatchProgramCd = false; 
			
			updateEdMassChangeException(edEligibilityCargoLastAuth.getCaseNum(),edEligibilityCargoLastAuth.getEdgNum(),getHohIndvId(edEligibilityCargoLastAuth.getCaseNum()),"CV0007",edEligibilityCargoLastAuth.getProgramCd(),edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),edEligibilityCargoCur.getProgramCd(),edEligibilityCargoLastAuth.getProgramCd(),'S');
		}

		return notMatchProgramCd;

	}

	private boolean matchTPCodes(EdEligibilityCargo baseEdEligibilityProcessed, EdEligibilityCargo edEligibilityCargoLastAuth) {
		
		// Case-insensitive TOA equality, so "tp01" matches "TP01".
		if(baseEdEligibilityProcessed.getTypeOfAssistanceCd().equalsIgnoreCase(edEligibilityCargoLastAuth.getTypeOfAssistanceCd()))
			return true;
		else
		return false;
	}

	private boolean matchIndivInCMA(EdEligibilityCargo[] baseEdEligibilityProcessed, EdEligibilityCargo[] edEligibilityLastAuth) {
		
		long cmaBaseCGSize =0;
		long cmaLastAuthCGSize =0;
		
		EdEligibilityCargo edEligibilityCargo = null;
		
		int iBaseEdEligLength = 0;
		iBaseEdEligLength = baseEdEligibilityProcessed.length;
		
		for(int i=0; i < iBaseEdEligLength; i++){
			edEligibilityCargo = null;
			edEligibilityCargo =  baseEdEligibilityProcessed[i];
		}
		
		EdEligibilityCargo edEligibilityCargoLastAuth = null;
		
		int iEdEligLastAuthLength = edEligibilityLastAuth.length;
		
		for(int j=0; j < iEdEligLastAuthLength; j++){
			edEligibilityCargoLastAuth = null;
			
			edEligibilityCargoLastAuth =  edEligibilityLastAuth[j];
		}
		if(cmaBaseCGSize == cmaLastAuthCGSize){
			return true;
		}else{
			return false;
		}
	}

	private EdIndvEligibilityCargo[] removeChild(EdEligibilityCargo edEligibilityCargoLastAuth, EdIndvEligibilityCargo[] edIndvEligibilityCargoLastAuthArr) {
		
		int iLength = 0;
		if(edIndvEligibilityCargoLastAuthArr!=null){
			iLength = edIndvEligibilityCargoLastAuthArr.length;
		}
		
		// Works on a list copy, so the caller's array is not changed. Removal goes through the
		// iterator, which avoids ConcurrentModificationException. Three records, two of them on
		// the given trace id, leave one record; a null array gives an empty one.
		ArrayList alLastAuth = new ArrayList();
		
		for(int i=0; i<iLength;i++){
			alLastAuth.add(edIndvEligibilityCargoLastAuthArr[i]);
		}
		
		EdIndvEligibilityCargo edIndvEligibilityCargoLastAuth = null;
		
		Iterator itr = alLastAuth.iterator();
		
		while(itr.hasNext()){
			edIndvEligibilityCargoLastAuth = null;
			edIndvEligibilityCargoLastAuth = (EdIndvEligibilityCargo)itr.next();
			
			if (edIndvEligibilityCargoLastAuth.getEdgTraceId() == edEligibilityCargoLastAuth.getEdgTraceId()) {
				itr.remove();
			}
		}
		
		edIndvEligibilityCargoLastAuthArr = (EdIndvEligibilityCargo[])alLastAuth.toArray(new EdIndvEligibilityCargo[alLastAuth.size()]);
		
		return edIndvEligibilityCargoLastAuthArr;
	}
	
	/**
	 * method which initiates the service details
	 * comparison logic.
	 * 
	 * @return
	 */
	private boolean matchService(EdEligibilityCargo edEligibilityCargoLastAuth,EdEligibilityCargo baseEdEligibilityProcessed) throws EDRulesException, Exception{
		EdIndvCdcServiceAuthCargo[] edIndvCdcServiceLastAuthCargoArr = null;
		EdIndvCdcServiceAuthCargo[] baseEdIndvCdcServiceAuthCargoArr = null;
		// Both lookups must return arrays; if either is null, the service details count as not
		// matching.
		edIndvCdcServiceLastAuthCargoArr = mdh.getEdIndvCdcServiceAuthCargo(edEligibilityCargoLastAuth);
		baseEdIndvCdcServiceAuthCargoArr = mdh.getEdIndvCdcServiceProcessedCargo(baseEdEligibilityProcessed);
		
		int iLength = 0;
		int jLength = 0;
		
		if(edIndvCdcServiceLastAuthCargoArr != null && baseEdIndvCdcServiceAuthCargoArr != null) {
			
			iLength = edIndvCdcServiceLastAuthCargoArr.length;
			jLength = baseEdIndvCdcServiceAuthCargoArr.length;
			
			EdIndvCdcServiceAuthCargo edIndvCdcServiceLastAuthCargo = null;
			EdIndvCdcServiceAuthCargo baseEdIndvCdcServiceAuthCargo = null;
			
			ArrayList edIndvCdcServiceLastAuthCargoList = new  ArrayList();
			ArrayList baseEdIndvCdcServiceAuthCargoList = new  ArrayList();
			
			//remove the service details which are end dated.
			for(int i=0; i < iLength;i++){
				edIndvCdcServiceLastAuthCargo = edIndvCdcServiceLastAuthCargoArr[i];
				if(edIndvCdcServiceLastAuthCargo.getPayPeriodEndDt()==null){
					edIndvCdcServiceLastAuthCargoList.add(edIndvCdcServiceLastAuthCargo);
				}
			}
			edIndvCdcServiceLastAuthCargoArr = (EdIndvCdcServiceAuthCargo[])edIndvCdcServiceLastAuthCargoList.toArray(new EdIndvCdcServiceAuthCargo[edIndvCdcServiceLastAuthCargoList.size()]);
			
			//remove the end dated service details.
			for(int j=0; j < jLength;j++){
				baseEdIndvCdcServiceAuthCargo = baseEdIndvCdcServiceAuthCargoArr[j];
				if(baseEdIndvCdcServiceAuthCargo.getPayPeriodEndDt()==null){
					baseEdIndvCdcServiceAuthCargoList.add(baseEdIndvCdcServiceAuthCargo);
				}
			}
			baseEdIndvCdcServiceAuthCargoArr = (EdIndvCdcServiceAuthCargo[])baseEdIndvCdcServiceAuthCargoList.toArray(new EdIndvCdcServiceAuthCargo[baseEdIndvCdcServiceAuthCargoList.size()]);
		
			if(edIndvCdcServiceLastAuthCargoArr != null && baseEdIndvCdcServiceAuthCargoArr != null){
				iLength = edIndvCdcServiceLastAuthCargoArr.length;
				jLength = baseEdIndvCdcServiceAuthCargoArr.length;
				
				// Only records without a pay period end date remain. Every current record must
				// pass containServiceDtls, which also sets the hours, pay percentage and
				// individual flags, and the first failure ends the comparison.
				for(int i=0; i < jLength;i++){
					baseEdIndvCdcServiceAuthCargo = baseEdIndvCdcServiceAuthCargoArr[i];
					if (!containServiceDtls(baseEdIndvCdcServiceAuthCargo, edIndvCdcServiceLastAuthCargoArr)) {
						return false;
					}
				}
				
				//check that every legacy record has a bridges record with the same child individual, need block and need reason
				boolean isMatch = false;
				// The reverse check also requires the current begin date to be on or after the
				// legacy begin date. isMatch starts false, so with no open legacy records the
				// method returns false.
				for(int j=0; j < iLength;j++){
					isMatch = false;
					for(int k=0; k < jLength;k++){
						if((edIndvCdcServiceLastAuthCargoArr[j].getChildIndvId() == baseEdIndvCdcServiceAuthCargoArr[k].getChildIndvId()) && (edIndvCdcServiceLastAuthCargoArr[j].getNeedBlock() == baseEdIndvCdcServiceAuthCargoArr[k].getNeedBlock()) && (edIndvCdcServiceLastAuthCargoArr[j].getNeedRsnCd()!=null && baseEdIndvCdcServiceAuthCargoArr[k].getNeedRsnCd()!=null) && edIndvCdcServiceLastAuthCargoArr[j].getNeedRsnCd().equalsIgnoreCase(baseEdIndvCdcServiceAuthCargoArr[k].getNeedRsnCd()) &&
								EdDateComparisons.dateGTEQDateInTimestamp(baseEdIndvCdcServiceAuthCargoArr[k].getPayPeriodBegDt(), edIndvCdcServiceLastAuthCargoArr[j].getPayPeriodBegDt()) && edIndvCdcServiceLastAuthCargoArr[j].getPayPeriodEndDt()==null && baseEdIndvCdcServiceAuthCargoArr[k].getPayPeriodEndDt()==null){
							isMatch = true;
						}
					}
					if(!isMatch){
						break;
					}
				}
				
				if(!isMatch){
					return false;
				}
				
				return true;
			}else{
				return false;
			}
		}
		return false;
	}
	
	/**
	 * method used to perform the service detail comparison logic.
	 * 
	 * @param baseEdIndvCdcServiceAuthCargo
	 * @param edIndvCdcServiceLastAuthCargoArr
	 * @return
	 */
	private boolean containServiceDtls(EdIndvCdcServiceAuthCargo baseEdIndvCdcServiceAuthCargo, EdIndvCdcServiceAuthCargo[] edIndvCdcServiceLastAuthCargoArr) throws EDRulesException, Exception{
		boolean matchCdcServiceAuth = false;
		boolean matchRecordFound = false;
		
		EdIndvCdcServiceAuthCargo edIndvCdcServiceLastAuthCargo = null;
		
		for(int j = 0; j < edIndvCdcServiceLastAuthCargoArr.length; j++){
			edIndvCdcServiceLastAuthCargo = edIndvCdcServiceLastAuthCargoArr[j];
			// A legacy record matches on child, need block and a non-null need reason compared
			// case-insensitively. The dates are checked separately, so a key match with an earlier
			// current begin date lets the scan go on to later records.
			if(baseEdIndvCdcServiceAuthCargo.getChildIndvId() == edIndvCdcServiceLastAuthCargo.getChildIndvId() && baseEdIndvCdcServiceAuthCargo.getNeedBlock() == edIndvCdcServiceLastAuthCargo.getNeedBlock() && baseEdIndvCdcServiceAuthCargo.getNeedRsnCd()!=null && edIndvCdcServiceLastAuthCargo.getNeedRsnCd()!=null && baseEdIndvCdcServiceAuthCargo.getNeedRsnCd().equalsIgnoreCase(edIndvCdcServiceLastAuthCargo.getNeedRsnCd())){
				if(EdDateComparisons.dateGTEQDateInTimestamp(baseEdIndvCdcServiceAuthCargo.getPayPeriodBegDt(), edIndvCdcServiceLastAuthCargo.getPayPeriodBegDt()) && edIndvCdcServiceLastAuthCargo.getPayPeriodEndDt()==null && baseEdIndvCdcServiceAuthCargo.getPayPeriodEndDt()==null){
					matchRecordFound = true;
					// An hours or pay percentage difference records a notice reason for the child
					// and an exception row with program CD, TOA CDCS and type 'I'. The flags set
					// here later make compareBenefits append CV0008 or CV0009.
					if(edIndvCdcServiceLastAuthCargo.getAuthHours()!=baseEdIndvCdcServiceAuthCargo.getAuthHours()){
						updateNoticeReasons("CV0008",baseEdIndvCdcServiceAuthCargo.getCaseNum(),baseEdIndvCdcServiceAuthCargo.getEdgTraceId(),baseEdIndvCdcServiceAuthCargo.getChildIndvId());
						authHoursMismatch = true;
						updateEdMassChangeException(baseEdIndvCdcServiceAuthCargo.getCaseNum(),baseEdIndvCdcServiceAuthCargo.getEdgNum(),getHohIndvId(baseEdIndvCdcServiceAuthCargo.getCaseNum()),"CV0008","CD","CDCS",String.valueOf(baseEdIndvCdcServiceAuthCargo.getAuthHours()),String.valueOf(edIndvCdcServiceLastAuthCargo.getAuthHours()),'I');
					}
					if(edIndvCdcServiceLastAuthCargo.getDeptPayPercentage()!=baseEdIndvCdcServiceAuthCargo.getDeptPayPercentage()){
						updateNoticeReasons("CV0009",baseEdIndvCdcServiceAuthCargo.getCaseNum(),baseEdIndvCdcServiceAuthCargo.getEdgTraceId(),baseEdIndvCdcServiceAuthCargo.getChildIndvId());
						deptPayPercentage = true;
						updateEdMassChangeException(baseEdIndvCdcServiceAuthCargo.getCaseNum(),baseEdIndvCdcServiceAuthCargo.getEdgNum(),getHohIndvId(baseEdIndvCdcServiceAuthCargo.getCaseNum()),"CV0009","CD","CDCS",String.valueOf(baseEdIndvCdcServiceAuthCargo.getDeptPayPercentage()),String.valueOf(edIndvCdcServiceLastAuthCargo.getDeptPayPercentage()),'I');
					}
				}
				// Returns at the first fully matching legacy record, with a false result when
				// either mismatch flag is set.
				if(matchRecordFound){
					matchCdcServiceAuth = !authHoursMismatch && !deptPayPercentage;
					return matchCdcServiceAuth;
				}
			}
		}
		// No legacy record matched this current record. CV0013 is recorded for the child, and the
		// exception row uses the child id as its individual and the last scanned legacy child, or
		// an empty string, as its legacy value. cdcIndvMismatch is then set.
		if(!matchRecordFound) {
			updateNoticeReasons("CV0013",baseEdIndvCdcServiceAuthCargo.getCaseNum(),baseEdIndvCdcServiceAuthCargo.getEdgTraceId(),baseEdIndvCdcServiceAuthCargo.getChildIndvId());
			updateEdMassChangeException(baseEdIndvCdcServiceAuthCargo.getCaseNum(),baseEdIndvCdcServiceAuthCargo.getEdgNum(),baseEdIndvCdcServiceAuthCargo.getChildIndvId(),"CV0013","","",String.valueOf(baseEdIndvCdcServiceAuthCargo.getChildIndvId()),edIndvCdcServiceLastAuthCargo != null ? String.valueOf(edIndvCdcServiceLastAuthCargo.getChildIndvId()) : "",'I');
			cdcIndvMismatch = true;
		}
		return matchCdcServiceAuth;
	}

	private boolean compareBenefitAmt(EdEligibilityCargo edEligilityCargoCur, EdEligibilityCargo edEligibilityCargoLastAuth) {
		// Equal deductible amounts pass, and so do any two positive amounts, such as 40 against
		// 55. Only a zero or negative amount on one side with a different amount on the other,
		// such as 0 against 30, records CV0015.
		if(edEligibilityCargoLastAuth.getBenefitAmt() == edEligilityCargoCur.getBenefitAmt()){
			return true;
		}
		if(edEligibilityCargoLastAuth.getBenefitAmt() > 0 && edEligilityCargoCur.getBenefitAmt() > 0){
			return true;
		}
		updateNoticeReasons("CV0015",edEligilityCargoCur);
		log("Deductible Amount Mismatch", edEligilityCargoCur.getCaseNum(), edEligilityCargoCur.getEdgNum());
		return false;
	}
	
		/**
		 * @param edEligilityCargoCur
		 * @param edEligibilityCargoLastAuth
		 * @return
		 */
		private boolean deniedCheck(EdEligibilityCargo edEligilityCargoCur,EdEligibilityCargo edEligibilityCargoLastAuth) throws GenericValidationException, Exception{
			
			boolean deniedCheck = false;
			
			return deniedCheck;
		}

		private void log(String msg,  long caseNum) {
			 // Produces "Case  :<caseNum>  <msg>", logged under mode at level 0.
			 msg = "Case  :" + caseNum + "  " + msg; 
			 logger.log(mode,0,msg);
		}
		
		/**
		 * log the message for the case and edg
		 * @param msg
		 */
		private void log(String msg,long caseNum, long edgNum){
			// Adds the EDG number: "Case  :<caseNum>  EDGNum  :<edgNum>  <msg>".
			msg = "Case  :" + caseNum + "  " + "EDGNum  :"+ edgNum + "  " + msg; 
			logger.log(mode,0,msg);
		}
		
		private boolean matchLevelOfCare(long caseNum, EdEligibilityCargo edEligibilityCargoLastAuth, long IndvId) throws EDRulesException, EDBCException{
			int iLength = 0;
			int jLength = 0;
			boolean matchL = false;
			// LOC eligibility is fetched for the case and individual, and LOC authorizations for
			// the individual alone.
			EdIndvLocEligibilityCargo[] edIndvLocEligibilityCargo = mdh.getEdIndvLocEligibilityCargo(caseNum,IndvId);
			
			DcLocAuthorizationsCargo[] dcLocAuthorizationsCargo = mdh.getDcLocAuthorizationsCargo(IndvId);
			if(dcLocAuthorizationsCargo != null)
				iLength = dcLocAuthorizationsCargo.length;
			
			if(edIndvLocEligibilityCargo != null)
				jLength = edIndvLocEligibilityCargo.length;
			
			// With neither kind of record there is nothing to compare, so level of care matches.
			if(iLength == 0 && jLength == 0){
				matchL = true;
				return matchL;
			}
			
			boolean indvFound = false;
			boolean matchFound = false;
			
			// For FC4E and FCDW, only the first eligibility record with level of care "88" is
			// examined, because that block always returns. It matches when an overlapping
			// authorization for the same individual has the same level of care, and also when the
			// individual has no authorization or none overlaps. It fails when overlapping
			// authorizations exist but none has an equal code.
			if(edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("FC4E") || edEligibilityCargoLastAuth.getTypeOfAssistanceCd().equalsIgnoreCase("FCDW")){
				for(int j=0;j<jLength;j++){
				if(!(edIndvLocEligibilityCargo[j].getLevelOfCareCd()==null) && edIndvLocEligibilityCargo[j].getLevelOfCareCd().equalsIgnoreCase("88")){
					for(int i=0;i<iLength;i++){
						if(edIndvLocEligibilityCargo[j].getIndvId()==dcLocAuthorizationsCargo[i].getIndvId()){
							indvFound = true;
							// Overlap rule used throughout: the begin date is on or before the
							// last day of the payment begin month, and the end date is null or on
							// or after that month's first day. An authorization beginning
							// mid-month with no end overlaps; one ending the day before the month
							// starts does not.
							if(EdDateComparisons.dateLTEQDateInTimestamp(dcLocAuthorizationsCargo[i].getAuthBeginDt(), EdDateComparisons.getLastDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt()))){
								if(dcLocAuthorizationsCargo[i].getAuthEndDt() == null || (!(dcLocAuthorizationsCargo[i].getAuthEndDt()==null) && EdDateComparisons.dateGTEQDateInTimestamp(dcLocAuthorizationsCargo[i].getAuthEndDt(), EdDateComparisons.getFirstDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt())))){
									matchFound = true;
									if((!(dcLocAuthorizationsCargo[i].getLevelOfCareCd()==null) && !(edIndvLocEligibilityCargo[j].getLevelOfCareCd()==null)) && 
											dcLocAuthorizationsCargo[i].getLevelOfCareCd().equalsIgnoreCase(edIndvLocEligibilityCargo[j].getLevelOfCareCd())){
										matchL = true;
										return matchL;
									}
								}
							}
						}
					}
					
					if(!indvFound){
						matchL = true;
						return matchL;
					}
					
					if(!matchFound){
						matchL = true;
						return matchL;
					}
					
					return matchL;
					}
				}
			}
			
			// General case. First find whether any authorization and any eligibility record
			// overlap the payment begin month.
			boolean dcLocFound = false;
			boolean edLocFound = false;
			for(int k=0;k<iLength;k++){
				if(EdDateComparisons.dateLTEQDateInTimestamp(dcLocAuthorizationsCargo[k].getAuthBeginDt(), EdDateComparisons.getLastDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt()))){
					if(dcLocAuthorizationsCargo[k].getAuthEndDt() == null || (!(dcLocAuthorizationsCargo[k].getAuthEndDt()==null) && EdDateComparisons.dateGTEQDateInTimestamp(dcLocAuthorizationsCargo[k].getAuthEndDt(), EdDateComparisons.getFirstDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt())))) {
						dcLocFound = true;
					}
				}	
			}
			
			for(int m=0;m<jLength;m++){
				if(EdDateComparisons.dateLTEQDateInTimestamp(edIndvLocEligibilityCargo[m].getLocEligBeginDt(),EdDateComparisons.getLastDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt()))){
					if(edIndvLocEligibilityCargo[m].getLocEligEndDt() == null || (!(edIndvLocEligibilityCargo[m].getLocEligEndDt()==null) && EdDateComparisons.dateGTEQDateInTimestamp(edIndvLocEligibilityCargo[m].getLocEligEndDt(), EdDateComparisons.getFirstDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt())))) {
						edLocFound = true;
					}
				}	
			}
			
			// If neither side overlaps, level of care counts as a match; if only one side
			// overlaps, matchL stays false.
			if(!dcLocFound && !edLocFound){
				matchL = true;
			}
		
			matchFound = false;
			// When both sides overlap, the result is true if some overlapping authorization and
			// some overlapping eligibility record have equal, non-null level of care codes. "10"
			// and "10" gives true; "10" against only "20" gives false.
			if(dcLocFound && edLocFound){
				for(int i=0;i<iLength;i++){
					if(EdDateComparisons.dateLTEQDateInTimestamp(dcLocAuthorizationsCargo[i].getAuthBeginDt(), EdDateComparisons.getLastDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt())) && 
							(dcLocAuthorizationsCargo[i].getAuthEndDt() == null || (!(dcLocAuthorizationsCargo[i].getAuthEndDt()==null) && EdDateComparisons.dateGTEQDateInTimestamp(dcLocAuthorizationsCargo[i].getAuthEndDt(), EdDateComparisons.getFirstDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt())))) ){
						
						for(int j=0;j<jLength;j++){
							if(EdDateComparisons.dateLTEQDateInTimestamp(edIndvLocEligibilityCargo[j].getLocEligBeginDt(), EdDateComparisons.getLastDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt())) && 
									(edIndvLocEligibilityCargo[j].getLocEligEndDt() == null || (!(edIndvLocEligibilityCargo[j].getLocEligEndDt()==null) && EdDateComparisons.dateGTEQDateInTimestamp(edIndvLocEligibilityCargo[j].getLocEligEndDt(), EdDateComparisons.getFirstDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt()))))){
								matchFound = true;
								if((!(dcLocAuthorizationsCargo[i].getLevelOfCareCd()==null) && !(edIndvLocEligibilityCargo[j].getLevelOfCareCd()==null)) && 
										dcLocAuthorizationsCargo[i].getLevelOfCareCd().equalsIgnoreCase(edIndvLocEligibilityCargo[j].getLevelOfCareCd())){
									matchL = true;
								}
							}
						}
						
						if(!matchFound){
							matchL = false;
							return matchL;
						}
					}
				}
				
				// The second pass repeats the pairing, starting from the eligibility side.
				matchFound = false;
				
				for(int j=0;j<jLength;j++){
					if(EdDateComparisons.dateLTEQDateInTimestamp(edIndvLocEligibilityCargo[j].getLocEligBeginDt(), EdDateComparisons.getLastDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt())) && 
							(edIndvLocEligibilityCargo[j].getLocEligEndDt() == null || (!(edIndvLocEligibilityCargo[j].getLocEligEndDt()==null) && EdDateComparisons.dateGTEQDateInTimestamp(edIndvLocEligibilityCargo[j].getLocEligEndDt(), EdDateComparisons.getFirstDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt()))))){
						
						for(int i=0;i<iLength;i++){
							if(EdDateComparisons.dateLTEQDateInTimestamp(dcLocAuthorizationsCargo[i].getAuthBeginDt(), EdDateComparisons.getLastDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt()))
									&& (dcLocAuthorizationsCargo[i].getAuthEndDt() == null || (!(dcLocAuthorizationsCargo[i].getAuthEndDt()==null) && EdDateComparisons.dateGTEQDateInTimestamp(dcLocAuthorizationsCargo[i].getAuthEndDt(), EdDateComparisons.getFirstDayOfDate(edEligibilityCargoLastAuth.getPaymentBegDt())))) ){
								matchFound = true;
								if( (!(dcLocAuthorizationsCargo[i].getLevelOfCareCd()==null) && !(edIndvLocEligibilityCargo[j].getLevelOfCareCd()==null)) && 
										dcLocAuthorizationsCargo[i].getLevelOfCareCd().equalsIgnoreCase(edIndvLocEligibilityCargo[j].getLevelOfCareCd())){
									matchL = true;
								}
							}
						}
						
						if(!matchFound){
							matchL = false;
							return matchL;
						}
					}
				}
			}
			
			return matchL;
		}

		/**
		 * Builds an exception row with the given code and mismatch type. Rows are written only
		 * when indvId is positive, so a case where getHohIndvId returns 0 gets no row.
		 */
		private void updateEdMassChangeException(long caseNum, long edgNum, long indvId, String exceptionCd, String programCd, String toa, String bridgesValue, String legacyValue, char mismatchFldTypInd) {
			EdMassChangeExceptionCargo edMassChangeExceptionCargo = new EdMassChangeExceptionCargo();
			edMassChangeExceptionCargo.setCaseNum(caseNum);
			edMassChangeExceptionCargo.setEdgNum(edgNum);
			edMassChangeExceptionCargo.setIndvId(indvId);
			edMassChangeExceptionCargo.setExceptionCd(exceptionCd);
			edMassChangeExceptionCargo.setProgramCd(programCd);
			edMassChangeExceptionCargo.setTypeOfAssistanceCd(toa);
			edMassChangeExceptionCargo.setMismatchFldTypInd(mismatchFldTypInd);
			if(indvId > 0){
				mdh.updateConversionExceptionDetails(edMassChangeExceptionCargo);
			}
		}

		/**
		 * Same as updateEdMassChangeException, but it also sets the legacy value and writes
		 * through updateConversionExceptionDetailsCV0013.
		 */
		private void updateEdMassChangeExceptionCV0013(long caseNum, long edgNum, long indvId, String exceptionCd, String programCd, String toa, String bridgesValue, String legacyValue, char mismatchFldTypInd) {
			EdMassChangeExceptionCargo edMassChangeExceptionCargo = new EdMassChangeExceptionCargo();
			edMassChangeExceptionCargo.setCaseNum(caseNum);
			edMassChangeExceptionCargo.setEdgNum(edgNum);
			edMassChangeExceptionCargo.setIndvId(indvId);
			edMassChangeExceptionCargo.setExceptionCd(exceptionCd);
			edMassChangeExceptionCargo.setProgramCd(programCd);
			edMassChangeExceptionCargo.setTypeOfAssistanceCd(toa);
			edMassChangeExceptionCargo.setLegacyValue(legacyValue);
			edMassChangeExceptionCargo.setMismatchFldTypInd(mismatchFldTypInd);
			if(indvId > 0){
				mdh.updateConversionExceptionDetailsCV0013(edMassChangeExceptionCargo);
			}
		}

		private boolean matchCoverage(EdEligibilityCargo edEligibilityCargoLastAuth, EdIndvEligibilityCargo edIndvEligibilityLastAuthCargo, EdIndvEligibilityCargo baseEdIndvEligibilityProcessedCargo) {
			boolean matchCoverage = false;
			String toa = edEligibilityCargoLastAuth.getTypeOfAssistanceCd();
			// A blank coverage code becomes an empty string and other codes become trimmed
			// one-character strings, so a blank matches only a blank.
			String authMaCoverageCd = "";
			if(edIndvEligibilityLastAuthCargo.getMaCoverageCd() != ' '){
				authMaCoverageCd = new Character(edIndvEligibilityLastAuthCargo.getMaCoverageCd()).toString().trim();
			}
			String baseMaCoverageCd = "";
			if(baseEdIndvEligibilityProcessedCargo.getMaCoverageCd() != ' '){
				baseMaCoverageCd = new Character(baseEdIndvEligibilityProcessedCargo.getMaCoverageCd()).toString().trim();
			}
			
			// For TOAs outside G2, and for G2UM, coverage must simply be equal. A G2 TOA not
			// handled below leaves the result false.
			if(!toa.startsWith("G2")){
				if(authMaCoverageCd.equalsIgnoreCase(baseMaCoverageCd)){
					matchCoverage = true;
				}else{
					matchCoverage = false;
				}
			}
			
			if(toa.equalsIgnoreCase("G2UM")){
				if(authMaCoverageCd.equalsIgnoreCase(baseMaCoverageCd)){
					matchCoverage = true;
				}else{
					matchCoverage = false;
				}
			}
			
			// For G2SM, G2PM and G2CM, the processed EDGs are scanned for TP24, TP23 and TP26 EDGs
			// in status AP. These let a current coverage "0" stand in for a last authorized 'B',
			// 'C' or 'H' respectively.
			if(toa.equalsIgnoreCase("G2SM") || toa.equalsIgnoreCase("G2PM") || toa.equalsIgnoreCase("G2CM")){
				boolean qmbExists = false;
				boolean slmbExists = false;
				boolean almbExists = false;
				EdEligibilityCargo[] edEligibilityProcessed = mdh.getEdEligibilityProcessed();
				if(edEligibilityProcessed != null && edEligibilityProcessed.length != 0){
					for(int i = 0; i < edEligibilityProcessed.length; i++){
						if(edEligibilityProcessed[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP24") && edEligibilityProcessed[i].getCgStatusCd().equalsIgnoreCase("AP")){
							qmbExists = true;
						}
						if(edEligibilityProcessed[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP23") && edEligibilityProcessed[i].getCgStatusCd().equalsIgnoreCase("AP")){
							slmbExists = true;
						}
						if(edEligibilityProcessed[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP26") && edEligibilityProcessed[i].getCgStatusCd().equalsIgnoreCase("AP")){
							almbExists = true;
						}
					}
				}
				
				if(!authMaCoverageCd.equalsIgnoreCase("B") && !authMaCoverageCd.equalsIgnoreCase("C") && !authMaCoverageCd.equalsIgnoreCase("H")){
					if(authMaCoverageCd.equalsIgnoreCase(baseMaCoverageCd)){
						matchCoverage = true;
					}else{
						matchCoverage = false;
					}
				}
				
				// Example: a last authorized 'B' against a current "0" passes only if a TP24 in
				// status AP exists. That case and an exact 'B' match both flag the current EDG for
				// AllowBenefitMatchSw.
				if(authMaCoverageCd.equalsIgnoreCase("B")){
					if(!baseMaCoverageCd.equalsIgnoreCase("B") && (!baseMaCoverageCd.equalsIgnoreCase("0") || !qmbExists)){
						matchCoverage = false;
					}else{
						matchCoverage = true;
						isELE40Required = true;
						ele40EdgTraceId = baseEdIndvEligibilityProcessedCargo.getEdgTraceId();
					}
				}
				
				if(authMaCoverageCd.equalsIgnoreCase("C")){
					if(!baseMaCoverageCd.equalsIgnoreCase("C") && (!baseMaCoverageCd.equalsIgnoreCase("0") || !slmbExists)){
						matchCoverage = false;
					}else{
						matchCoverage = true;
						isELE40Required = true;
						ele40EdgTraceId = baseEdIndvEligibilityProcessedCargo.getEdgTraceId();
					}
				}
				
				if(authMaCoverageCd.equalsIgnoreCase("H")){
					if(!baseMaCoverageCd.equalsIgnoreCase("H") && (!baseMaCoverageCd.equalsIgnoreCase("0") || !almbExists)){
						matchCoverage = false;
					}else{
						matchCoverage = true;
						isELE40Required = true;
						ele40EdgTraceId = baseEdIndvEligibilityProcessedCargo.getEdgTraceId();
					}
				}
				
				// Applied after the B/C/H rules, a current 'E' or 'F' requires exact equality and
				// overrides their result.
				if(baseMaCoverageCd.equalsIgnoreCase("E") || baseMaCoverageCd.equalsIgnoreCase("F")){
					if(authMaCoverageCd.equalsIgnoreCase(baseMaCoverageCd)){
						matchCoverage = true;
					}else{
						matchCoverage = false;
					}
				}
				
				// A current "0" with no TP23, TP24 or TP26 in status AP also requires exact
				// equality.
				if(baseMaCoverageCd.equalsIgnoreCase("0") && !qmbExists && !slmbExists && !almbExists){
					if(authMaCoverageCd.equalsIgnoreCase(baseMaCoverageCd)){
						matchCoverage = true;
					}else{
						matchCoverage = false;
					}
				}
			}
			return matchCoverage;
		}
		
		private boolean estEligEndDated(EdEligibilityCargo edEligibilityCargoLastAuth){
			return false;
		}
		
		private void updateNoticeReasons(String aErrCode, EdEligibilityCargo edEligilityCargo) {
			
			// Records an EDG-level notice reason with the case number, EDG trace id and failure
			// code, written through mdh.
			EdEligNoticeReasonsCargo edEligNRCargo = new EdEligNoticeReasonsCargo();
			edEligNRCargo.setCaseNum(edEligilityCargo.getCaseNum());
			edEligNRCargo.setEdgTraceId(edEligilityCargo.getEdgTraceId());
			edEligNRCargo.setFailureReasonCode(aErrCode);
			mdh.updateNoticeReasons(edEligNRCargo);
		}
		
		// Records a notice reason for an individual level mismatch.
		private void updateNoticeReasons(String aErrCode, long caseNum, long edgTraceId, long indvId) {
			
			// The individual id is what sets this record apart from the EDG-level one. Callers
			// pass the child id for CDC details and the compared individual for scope, coverage
			// and level of care.
			EdIndvNoticeReasonsCargo edIndvNRCargo = new EdIndvNoticeReasonsCargo();
			
			edIndvNRCargo.setCaseNum(caseNum);
			edIndvNRCargo.setEdgTraceId(edgTraceId);
			edIndvNRCargo.setIndvId(indvId);
			edIndvNRCargo.setFailureReasonCode(aErrCode);
			
			mdh.updateNoticeReasons(edIndvNRCargo);
		}
		
		private void checkCrosssTOASsiSspc(EdEligibilityCargo[] baseEdEligibilityProcessed,EdEligibilityCargo[] edEligibilityCargoLastAuthArr) throws Exception {
	
			boolean authTP13Present = false;
			boolean authSSPCPresent = false;
			boolean unAuthTP13Present = false;
			boolean unAuthSSPCPresent = false;
			boolean misMatchTP13SSPC = false;
			long unAuthSSIEdgNum = 0;
			long authSSIEdgNum = 0;
			long unAuthSSPCEdgNum = 0;
			long authSSPCEdgNum = 0;
			long finalEdgNum = 0;
			
			EdEligibilityCargo unAuthEdEligibilitySSI = null;
			EdEligibilityCargo authEdEligibilitySSI = null;
			EdEligibilityCargo unAuthEdEligibilitySSPC = null;
			EdEligibilityCargo authEdEligibilitySSPC = null;
			EdEligibilityCargo finalEdEligibilityCargo = null;
			
			// Records whether the last authorized EDGs include ME/TP13 and SS/SSPC, keeping the
			// last EDG of each.
			for(int m = 0; m < edEligibilityCargoLastAuthArr.length;m++){
				if(edEligibilityCargoLastAuthArr[m].getProgramCd().equalsIgnoreCase("ME") && edEligibilityCargoLastAuthArr[m].getTypeOfAssistanceCd().equalsIgnoreCase("TP13")){
					authTP13Present = true;
					authEdEligibilitySSI = edEligibilityCargoLastAuthArr[m];
					authSSIEdgNum = edEligibilityCargoLastAuthArr[m].getEdgNum();
				}
				if(edEligibilityCargoLastAuthArr[m].getProgramCd().equalsIgnoreCase("SS") && edEligibilityCargoLastAuthArr[m].getTypeOfAssistanceCd().equalsIgnoreCase("SSPC")){
					authSSPCPresent = true;
					authEdEligibilitySSPC = edEligibilityCargoLastAuthArr[m];
					authSSPCEdgNum = edEligibilityCargoLastAuthArr[m].getEdgNum();
				}
			}
				
			// The same scan over the current EDGs.
			for(int m = 0;m < baseEdEligibilityProcessed.length;m++){
				if(baseEdEligibilityProcessed[m].getProgramCd().equalsIgnoreCase("ME") && baseEdEligibilityProcessed[m].getTypeOfAssistanceCd().equalsIgnoreCase("TP13")){
					unAuthTP13Present = true;
					unAuthEdEligibilitySSI = baseEdEligibilityProcessed[m];
					unAuthSSIEdgNum = baseEdEligibilityProcessed[m].getEdgNum();
				}
				if(baseEdEligibilityProcessed[m].getProgramCd().equalsIgnoreCase("SS") && baseEdEligibilityProcessed[m].getTypeOfAssistanceCd().equalsIgnoreCase("SSPC")){
					unAuthSSPCPresent = true;
					unAuthEdEligibilitySSPC = baseEdEligibilityProcessed[m];
					unAuthSSPCEdgNum = baseEdEligibilityProcessed[m].getEdgNum();
				}
			}
			
			// Four cases count as a cross-TOA mismatch. Last authorized TP13 only with both
			// current: TP13 is skipped and the current SSPC reported. Last authorized SSPC only
			// with both current: SSPC is skipped and the current TP13 reported. Both last
			// authorized with only one current: both are skipped and the last authorized EDG
			// missing from the current side is reported.
			if(authTP13Present && !authSSPCPresent && unAuthTP13Present && unAuthSSPCPresent){
				processSSI = false;
				misMatchTP13SSPC = true;
				finalEdEligibilityCargo = unAuthEdEligibilitySSPC;
				finalEdgNum = unAuthSSPCEdgNum;
			}
			else if(!authTP13Present && authSSPCPresent && unAuthTP13Present && unAuthSSPCPresent){
				processSSPC = false;
				misMatchTP13SSPC = true;
				finalEdEligibilityCargo = unAuthEdEligibilitySSI;
				finalEdgNum = unAuthSSIEdgNum;
			}
			else if(authTP13Present && authSSPCPresent && unAuthTP13Present && !unAuthSSPCPresent){
				processSSI = false;
				processSSPC = false;
				misMatchTP13SSPC = true;
				finalEdEligibilityCargo = authEdEligibilitySSPC;
				finalEdgNum = authSSPCEdgNum;
			}	
			else if(authTP13Present && authSSPCPresent && !unAuthTP13Present && unAuthSSPCPresent){
				processSSI = false;
				processSSPC = false;
				misMatchTP13SSPC = true;
				finalEdEligibilityCargo = authEdEligibilitySSI;
				finalEdgNum = authSSIEdgNum;
			}
			else{
				processSSI = true;
				processSSPC = true;
			}
			
			// The chosen EDG gets notice reason CV0001, while the segment and exception row use
			// CV0016. The CV0016 text also makes checkNewAssistanceCreated skip its check later.
			if(misMatchTP13SSPC){
				log("Cross TOA Mismatch" , baseEdEligibilityProcessed[0].getCaseNum(), finalEdgNum);	
				updateNoticeReasons("CV0001",finalEdEligibilityCargo);
				if(reportEdgNum != finalEdgNum) {
					misMatchesBuf.append("| " + finalEdgNum );
					reportEdgNum = finalEdgNum;
				}
				misMatchesBuf.append(" "+finalEdEligibilityCargo.getTypeOfAssistanceCd());
				misMatchesBuf.append(" " + "CV0016");
				misMatchesBuf.append(" " + "Cross TOA Mismatch");
				
				updateEdMassChangeException(finalEdEligibilityCargo.getCaseNum(),reportEdgNum,getHohIndvId(finalEdEligibilityCargo.getCaseNum()),"CV0016",finalEdEligibilityCargo.getProgramCd(),finalEdEligibilityCargo.getTypeOfAssistanceCd(),"","",'S');
			}
		}
		
		private void performMABenefitMatchLogic(EdEligibilityCargo edEligibilityCargoLastAuth, 
												EdEligibilityCargo[] edEligibilityCargoLastAuthArr,
												EdEligibilityCargo[] baseEdEligibilityProcessed) throws GenericValidationException, Exception {
			// Fetches the matched individuals of the last authorized EDG through mdh, keyed by
			// trace id and case number.
			Long lastAuthEdgTraceId = new Long(edEligibilityCargoLastAuth.getEdgTraceId());
			Long lLastAuthCaseNum = new Long(edEligibilityCargoLastAuth.getCaseNum());
			mdh.getEdIndvEligibilityCargoMatchIndv(lastAuthEdgTraceId,lLastAuthCaseNum);
		}
		
		/**
		 * This method will compare TPCode(TOA) based on lookups in Reference Table.
		 * @param toaLastAuth
		 * @param toaCurr
		 * @return
		 * @throws Exception
		 */
		private boolean compareTPCodeUsingRT(String toaLastAuth, String toaCurr) throws Exception {
			// Looks up the EDCVMATOAMATCH reference table with the current TOA as key and the last
			// authorized TOA as column. Only a case-insensitive "Y" means the TOAs match; null or
			// any other value means they do not.
			String matchString = FwReferenceTableManager.getValueByColumn(true, "EDCVMATOAMATCH", toaCurr, toaLastAuth);
	
			if(matchString!=null && matchString.equalsIgnoreCase("Y")) {
				return true;
			}
			
			return false;
		}

		private void compareMAEDGs(EdEligibilityCargo[] baseEdEligibilityProcessed,EdEligibilityCargo[] edEligibilityCargoLastAuthArr ) throws Exception{
			
			// Passes the whole array to compareEDGs, which reports as CV0005 only the first last
			// authorized EDG outside MA, MC and ME that is missing from the current array.
			if(compareEDGs(baseEdEligibilityProcessed, edEligibilityCargoLastAuthArr)) {
				log("Initial EDGNUM Mismatch", baseEdEligibilityProcessed[0].getCaseNum());
				
				if(reportEdgNum != compareEdgNum) {
					misMatchesBuf.append("| " + compareEdgNum);
					reportEdgNum = compareEdgNum;
				}
				
				misMatchesBuf.append(" " + compareEdgTOA );
				misMatchesBuf.append(" " + "CV0005");
				misMatchesBuf.append(" " + "Initial EDGNUM Mismatch");
				
				updateEdMassChangeException(baseEdEligibilityProcessed[0].getCaseNum(),reportEdgNum,getHohIndvId(baseEdEligibilityProcessed[0].getCaseNum()),"CV0005",compareEdgProgCd,compareEdgTOA,bridgesMismatchEdgNum,new Long(compareEdgNum).toString(),'S');
			}
		}
		
		private void compareCopayBenefitAmt(EdEligibilityCargo edEligibilityCargoCur, EdEligibilityCargo edEligibilityCargoLastAuth) throws Exception{
			
			// Two independent checks, copay (CV0014) and deductible amount (CV0015), each with its
			// own segment and exception row of type 'I'. The helper methods record the notice
			// reasons.
			if (!compareCopay(edEligibilityCargoCur, edEligibilityCargoLastAuth)) {
				if(reportEdgNum != edEligibilityCargoLastAuth.getEdgNum()){
					misMatchesBuf.append("| "+ edEligibilityCargoLastAuth.getEdgNum());
					reportEdgNum = edEligibilityCargoLastAuth.getEdgNum();
					}
					misMatchesBuf.append(" "+edEligibilityCargoLastAuth.getTypeOfAssistanceCd());
					misMatchesBuf.append(" " + "CV0014");
				misMatchesBuf.append(" " + "Copay Mismatch");
				
				updateEdMassChangeException(edEligibilityCargoLastAuth.getCaseNum(),reportEdgNum,getHohIndvId(edEligibilityCargoLastAuth.getCaseNum()),"CV0014",edEligibilityCargoLastAuth.getProgramCd(),edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),String.valueOf(edEligibilityCargoCur.getCopayAmt()),String.valueOf(edEligibilityCargoLastAuth.getCopayAmt()),'I');
			}
			if(!compareBenefitAmt(edEligibilityCargoCur, edEligibilityCargoLastAuth)){
				if(reportEdgNum != edEligibilityCargoLastAuth.getEdgNum()){
					misMatchesBuf.append("| "+ edEligibilityCargoLastAuth.getEdgNum());
					reportEdgNum = edEligibilityCargoLastAuth.getEdgNum();
					}
					misMatchesBuf.append(" "+edEligibilityCargoLastAuth.getTypeOfAssistanceCd());
					misMatchesBuf.append(" " + "CV0015");
				misMatchesBuf.append(" " + "Deductible Amount Mismatch");
				
				updateEdMassChangeException(edEligibilityCargoLastAuth.getCaseNum(),reportEdgNum,getHohIndvId(edEligibilityCargoLastAuth.getCaseNum()),"CV0015",edEligibilityCargoLastAuth.getProgramCd(),edEligibilityCargoLastAuth.getTypeOfAssistanceCd(),String.valueOf(edEligibilityCargoCur.getBenefitAmt()),String.valueOf(edEligibilityCargoLastAuth.getBenefitAmt()),'I');
			}
		}
		
		private boolean checkIndvFailedInAllOtherCvMAEdgs(EdEligibilityCargo edEligibilityCargoLastAuth,EdEligibilityCargo[] edEligibilityCargoLastAuthArr,long indvId){
			if(edEligibilityCargoLastAuthArr!=null && edEligibilityCargoLastAuthArr.length>0){
				
				String currentCvProgCd = edEligibilityCargoLastAuth.getProgramCd();
				long currentEdgTraceId = edEligibilityCargoLastAuth.getEdgTraceId();
				
				int jLength = edEligibilityCargoLastAuthArr.length;
				
				for(int j=0;j<jLength;j++){
					String iteratingCvProgCd = edEligibilityCargoLastAuthArr[j].getProgramCd();
					long iteratingEdgTraceId = edEligibilityCargoLastAuthArr[j].getEdgTraceId();
				
					// Other EDGs are considered only within the same family: MA and ME together,
					// and MC on its own.
					if(currentEdgTraceId != iteratingEdgTraceId && (((currentCvProgCd.equals("MA") || currentCvProgCd.equals("ME")) && (iteratingCvProgCd.equals("MA") || iteratingCvProgCd.equals("ME"))) || (currentCvProgCd.equals("MC") && iteratingCvProgCd.equals("MC")))){
						EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo = mdh.getEdIndvEligibilityCargoMatchIndv(new Long(edEligibilityCargoLastAuthArr[j].getEdgTraceId()), new Long(edEligibilityCargoLastAuthArr[j].getCaseNum()));
						
						if(arrEdIndvEligibilityCargo!=null && arrEdIndvEligibilityCargo.length>0){
							int kLength = arrEdIndvEligibilityCargo.length;
							for(int k=0;k<kLength;k++){}
						}
					}
				}
			}
			return true;
		}

		private void matchIndvBridgesToCv(EdEligibilityCargo edEligibilityCurCargo, EdEligibilityCargo[] edEligibilityCargoLastAuthArr){
			boolean matchIndvBridgesToCv = false;
			boolean matchIndvFound = false;
			int jLength = 0;
			int kLength = 0;
			int mLength = 0;
			String currIndvId = null;
			String lastAuthIndvId = null;
			
			// Compares each matched individual of one current EDG with those of every last
			// authorized EDG whose program starts with M.
			EdIndvEligibilityCargo[] edIndvEligibilityCurrArr = mdh.getEdIndvEligibilityCargoMatchIndv(new Long(edEligibilityCurCargo.getEdgTraceId()), new Long(edEligibilityCurCargo.getCaseNum()));
			if(edIndvEligibilityCurrArr != null && edIndvEligibilityCurrArr.length > 0){
				jLength = edIndvEligibilityCurrArr.length;
			}
			
			for(int j=0;j<jLength;j++){
				currIndvId = new Long(edIndvEligibilityCurrArr[j].getIndvId()).toString();
				lastAuthIndvId = null;
				matchIndvBridgesToCv = false;
				matchIndvFound = false;
				
				if(!matchIndvBridgesToCv && edEligibilityCargoLastAuthArr != null && edEligibilityCargoLastAuthArr.length > 0){
					kLength = edEligibilityCargoLastAuthArr.length;
					for(int k=0;k<kLength;k++){
						if(edEligibilityCargoLastAuthArr[k].getProgramCd().startsWith("M")){
							EdIndvEligibilityCargo[] edIndvEligibilityArr = mdh.getEdIndvEligibilityCargoMatchIndv(new Long(edEligibilityCargoLastAuthArr[k].getEdgTraceId()), new Long(edEligibilityCargoLastAuthArr[k].getCaseNum()));
							if(edIndvEligibilityArr != null && edIndvEligibilityArr.length > 0){
								mLength = edIndvEligibilityArr.length;
								for(int m=0;m<mLength;m++){
									lastAuthIndvId = new Long(edIndvEligibilityArr[m].getIndvId()).toString();
									// The current record must be group 'C'. A last authorized
									// record with the same id proves presence, and a group 'C' one
									// proves a match and ends the search for this individual.
									if(edIndvEligibilityCurrArr[j].getIndvId() == edIndvEligibilityArr[m].getIndvId() && edIndvEligibilityCurrArr[j].getGroupInd() == 'C'){
										matchIndvFound = true;
										if(edIndvEligibilityArr[m].getGroupInd() == 'C'){
											matchIndvBridgesToCv = true;
											break;
										}
									}
								}
								if(matchIndvBridgesToCv){
									break;
								}
							}
						}
					}
				}
				
				// Reported only when the individual appears in some last authorized M EDG but
				// never in group 'C'; an individual absent from all of them is not reported here.
				// currIndvId is always set at this point, so the report names the current
				// individual under the current EDG number and TOA.
				if(matchIndvFound && !matchIndvBridgesToCv){
					if(reportEdgNum != edEligibilityCurCargo.getEdgNum()){
						misMatchesBuf.append("| "+ edEligibilityCurCargo.getEdgNum());
						reportEdgNum = edEligibilityCurCargo.getEdgNum();
					}
					misMatchesBuf.append(" "+edEligibilityCurCargo.getTypeOfAssistanceCd());
					misMatchesBuf.append(" "+"CV0013");
					String reportIndividualId = "";
					if(currIndvId != null){
						misMatchesBuf.append(" IndvId: "+currIndvId);
						reportIndividualId = currIndvId;
					}
					else if(lastAuthIndvId != null){
						misMatchesBuf.append(" IndvId: "+lastAuthIndvId);
						reportIndividualId = lastAuthIndvId;
					}
					misMatchesBuf.append(" "+"Individuals mismatch");
					long reportIndvId = Long.parseLong(reportIndividualId);
					updateEdMassChangeExceptionCV0013(edEligibilityCurCargo.getCaseNum(),reportEdgNum,reportIndvId,"CV0013",edEligibilityCurCargo.getProgramCd(),edEligibilityCurCargo.getTypeOfAssistanceCd(),currIndvId,lastAuthIndvId,'S');
				}
			}
		}

		private boolean checkAllCVFailedIndvPassInBridgesMA(EdEligibilityCargo edEligibilityCargoLastAuth,EdEligibilityCargo[] baseEdEligibilityCargoProcessed,long indvId){
			if(baseEdEligibilityCargoProcessed != null && baseEdEligibilityCargoProcessed.length > 0){
				String currentCvProgCd = edEligibilityCargoLastAuth.getProgramCd();
				int jLength = baseEdEligibilityCargoProcessed.length;
				for(int j=0;j<jLength;j++){
					String iteratingBridgesProgCd = baseEdEligibilityCargoProcessed[j].getProgramCd();
					// Same family rule as checkIndvFailedInAllOtherCvMAEdgs, applied to the
					// current EDGs.
					if(((currentCvProgCd.equals("MA") || currentCvProgCd.equals("ME")) && (iteratingBridgesProgCd.equals("MA") || iteratingBridgesProgCd.equals("ME"))) || (currentCvProgCd.equals("MC") && iteratingBridgesProgCd.equals("MC"))){
						EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo = mdh.getEdIndvEligibilityCargoMatchIndv(new Long(baseEdEligibilityCargoProcessed[j].getEdgTraceId()), new Long(baseEdEligibilityCargoProcessed[j].getCaseNum()));
						if(arrEdIndvEligibilityCargo != null && arrEdIndvEligibilityCargo.length > 0){
							int kLength = arrEdIndvEligibilityCargo.length;
							for(int k=0;k<kLength;k++){}
						}
					}
				}
			}
			return false;
		}
		
		/**
		 * Returns the head of household individual id for the case, or 0 if none is found.
		 */
		public long getHohIndvId(long caseNum) throws Exception {
			
			DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
			DcHeadOfHouseholdCollection hohCol = null;
			// use the data handler connection when one is available
			if( mdh != null && mdh.conn != null) {
				hohCol = new DcHeadOfHouseholdCollection(mdh.conn);
			} else {
				hohCol = new DcHeadOfHouseholdCollection();
			}
			hohCargo.setCaseNum(caseNum);
			hohCol.setCargo(hohCargo);
			// Runs the findByHOHIndvId select for the case and takes the first row's individual
			// id. A result of 0 means no head of household, and updateEdMassChangeException then
			// writes no row.
			DcHeadOfHouseholdCargo[] hohCargoArr = (DcHeadOfHouseholdCargo[])(hohCol.select("findByHOHIndvId"));

			if(hohCargoArr != null && hohCargoArr.length >0) {
				return hohCargoArr[0].getIndvId();
			}
			
			return 0;  
		}
	
}
