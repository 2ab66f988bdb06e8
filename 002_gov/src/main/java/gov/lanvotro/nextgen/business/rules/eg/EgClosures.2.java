package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Determines if any closures must be performed
 */
public class EgClosures {
	private UnauthorisedEligDetail unauthEligDetails = null;
	private DcCaseProgramCargo[] dcProgramReq = null;
	private boolean bMAClosurePerformed = false;
	private EgDateModule egDtModule = null;
	private Set childMATPCodes = null;
	private Set closedProgCodes = new HashSet<>();
	boolean bValidMedClosureCreated = false;
	private boolean bNonFixedCertClosureMode = false;
	private boolean bRunningInterimConversion = false;
	public boolean pendingSERwithdrawl = false;
	public boolean pendingDSSwithdrawl = false;
	private Timestamp tsRunDt = null;

	/**
	 * Determines if any closures should be performed and creates the
	 * unauthorised eligibility records for the closed groups.
	 * 
	 * @param egDtModule
	 * @param tsMaxMonth
	 * @param bRunningBatch
	 * @param answer
	 * @return True, if any closures are performed
	 * @throws GenericValidationException
	 * @throws EDBCException
	 */
	public boolean determineClosure(EgDateModule egDtModule,
			Timestamp tsMaxMonth,boolean bRunningBatch,Map answer)
			throws GenericValidationException, EDBCException {
		Timestamp tsPaymentDates[] = new Timestamp[2];
		int iNewTraceId = 0;
		String sClosureType[] = null;
		boolean bGroupRebuilt = false;
		boolean bClosurePerformed = true;
		EdEligibilityCargo arrOpenEdEligCargos[] = null;
		EdEligibilityCargo arrOpenUnauthEdEligCargos[] = null;
		Timestamp tsTemp = null;
		Timestamp tsClosureDt = null;
		Timestamp tsGenClosureDt = null;
		this.tsRunDt = egDtModule.getRunDate();
		boolean bDropMASegments = false;
		String tpCode = null;
		boolean bFSClosure = egDtModule.getPerformFSClosure();
		boolean bSERClosure = egDtModule.getPerformSERClosure();
		boolean bDSSClosure = egDtModule.getPerformDSSClosure();
		boolean bHistoricMonth = false;
		boolean bGroupPended = false;
		Timestamp ts = null;
		Timestamp tsCMAClosureDt = null;
		Timestamp midmonthClosureDt = null;

		arrOpenEdEligCargos = getOpenOnGoingGroups(bRunningBatch);
		arrOpenUnauthEdEligCargos = getOpenUnauthGroups(egDtModule);
		bMAClosurePerformed = false;
		boolean bMidmonthClosure = false;
		Timestamp tsMaxClosureDt = null;
		Timestamp tsEEED = null;
		Long[] edIndvList = null;
		List closureTypeDetails = null;
		Timestamp tsConversionDt = null;
		String programCd = null;
		boolean bRebuildForMAOnly = false;
		// Cleared on every call so programs closed by an earlier call are not reported again.
		this.closedProgCodes.clear();
		
		if (arrOpenEdEligCargos != null) {
			// First day of the next month, or of the month after once the
			// adverse action or BI cutoff date has passed.
			
			if (tsRunDt.after(egDtModule.getAdverseActionDate()) || tsRunDt.after(egDtModule.getBICutoffDate())) {
				// Past either cutoff, the closure skips a month. A run after the adverse action
				// date in month 4 closes on the first of month 6 instead of month 5.
				tsTemp = DateComparisons.addMonths(tsRunDt, 2);
				tsGenClosureDt = DateComparisons.getFirstDayOfDate(tsTemp);
			} else {
				tsTemp = DateComparisons.addMonths(tsRunDt, 1);
				tsGenClosureDt = DateComparisons.getFirstDayOfDate(tsTemp);
			}
			
			int eligLength = arrOpenEdEligCargos.length;
			for (int i = 0; i < eligLength; i++) {
				programCd = arrOpenEdEligCargos[i].getProgramCd();
				if (!bRebuildForMAOnly || programCd.equalsIgnoreCase("MA") ||
					programCd.equalsIgnoreCase("ME") || programCd.equalsIgnoreCase("MC")) {
					tsClosureDt = tsGenClosureDt;
					Timestamp tsAdverseActionDate = egDtModule.getAdverseActionDate();
					try {
						if (arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase(
							"MA") || arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase("ME")) {
							String refTableDate = null;
							String code = null;
							int runMonth = DateComparisons.getMM(tsRunDt);
							int runYear = DateComparisons.getYYYY(tsRunDt);
							// Month 12 rolls over to month 1 of the next year so the lookup key
							// names the month after the run month.
							if(runMonth == 12) {
								runMonth = 1;
								runYear++;
							} else {
							runMonth = runMonth + 1;
							}
							// The month is zero-padded so the key is always year followed by two
							// digits: run month 3 becomes 4 and gives a key ending in "04", run
							// month 9 becomes 10 and gives one ending in "10".
							if(runMonth < 10) {
								code = Integer.toString(runYear) + "0" + Integer.toString(runMonth);
							} else {
								code = Integer.toString(runYear) + Integer.toString(runMonth);
							}
							refTableDate = ReferenceTableManager.getValueByColumn(true,
					                "EDMACARDCUTOFF", code,"MACUTOFFDATE");
						
				            
				            Timestamp tempDt = DateComparisons.getTimeStampFromString(refTableDate);
				            // The MA card cutoff replaces the adverse action date only when it
				            // falls on or before it, so the earlier of the two decides whether the
				            // closure moves out a month.
				            if (DateComparisons.dateLTEQDateInTimestamp(tempDt, tsAdverseActionDate)){
								tsAdverseActionDate = tempDt;
				            }
				            
				            if (tsRunDt.after(tsAdverseActionDate) || tsRunDt.after(egDtModule.getBICutoffDate())) {
								tsTemp = DateComparisons.addMonths(tsRunDt, 2);
								tsGenClosureDt = DateComparisons.getFirstDayOfDate(tsTemp);
							} else {
								tsTemp = DateComparisons.addMonths(tsRunDt, 1);
								tsGenClosureDt = DateComparisons.getFirstDayOfDate(tsTemp);
							}
				            tsClosureDt = tsGenClosureDt;
						}
						if (arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase(
								"CD")) {
						    Map allPayPeriods = EgDateModule
							    .getPayPeriodDates();
						    Set allKeys = allPayPeriods.keySet();
						    Iterator itr = allKeys.iterator();
						    String sPayPeriodCd = null;
						    ArrayList payPeriodDt = new ArrayList();
						    Timestamp[] tsCDCPaymentDates = null;
						    String refTableDt = null;
		
						    // The closure date is only taken from a pay period whose
						    // negative action date has not passed yet.
						    while (itr.hasNext()) {
								sPayPeriodCd = (String) itr.next();
								payPeriodDt = (ArrayList) allPayPeriods
									.get(sPayPeriodCd);
								tsCDCPaymentDates = new Timestamp[2];
								tsCDCPaymentDates[0] = (Timestamp) payPeriodDt
									.get(0);
								tsCDCPaymentDates[1] = (Timestamp) payPeriodDt
									.get(1);
								refTableDt = ReferenceTableManager.getValueByColumn(true,
								                "EDCDCPAYPRD", sPayPeriodCd,
								                "NEGACTIONDATE");
								if (DateComparisons.dateGTEQDateInTimestamp(
									DateComparisons
										.getTimeStampFromString(refTableDt),
									this.tsRunDt)) {
								    // Index 0 of the pay period dates is the period's start, which
								    // becomes the closure date.
								    tsClosureDt = tsCDCPaymentDates[0];
								    break;
								}
						    }
						}
					} catch (Exception e) {
						// Any failure in the lookups above, including a missing reference value,
						// surfaces as this exception without the original cause.
						throw new GenericValidationException(
							"Error calling ReferenceTableManager.No value recieved from table:EDMACARDCUTOFF/EDCDCPAYPRD");
					}
					
					tpCode = arrOpenEdEligCargos[i].getTypeOfAssistanceCd();
					// Spenddown groups TP56 and TP32 do not create a closure record here. Only a
					// denial is created, and only when the group was not rebuilt.
					if (tpCode.equals("TP56") || tpCode.equals("TP32")) {
						bGroupRebuilt = isSpenddownRebuilt(arrOpenEdEligCargos[i]);
						/*
						 * If the group is not rebuilt, then an auth record
						 * is not available to create a denial automatically.
						 * Hence create one.
						 */
						if (!bGroupRebuilt) {
							createSpenddownDenial(arrOpenEdEligCargos[i]);
						}
					} else {
						bGroupRebuilt = isGroupRebuilt(arrOpenEdEligCargos[i],
								arrOpenUnauthEdEligCargos);
						bHistoricMonth = false;
						if(arrOpenEdEligCargos[i].getProgramCd().equals("FS")){
							bFSClosure = egDtModule.getPerformFSClosure();
							if(!bFSClosure){
							    boolean bCloseSeparateFS=false;
								if(!bCloseSeparateFS){
									// FS groups are left open when the date module does not
									// request FS closure.
									continue;
								}
								bFSClosure = true;
							}
						}
						bGroupPended = false;
						// A pended TP08 group is not closed.
						if(tpCode.equals("TP08")){
							bGroupPended = isTP08EdgPended(arrOpenEdEligCargos[i].getEdgNum());
						}
						if (!bGroupRebuilt && !bGroupPended
								&& (!bHistoricMonth || bFSClosure)) {
							// Foster care codes FC4E and FCDW get their own closure date. It
							// replaces the general one for the rest of this group's processing.
							if(tpCode.equalsIgnoreCase("FC4E") || tpCode.equalsIgnoreCase("FCDW")){
								tsTemp = getFCClosureDt(tsClosureDt,tpCode);
								tsClosureDt = tsTemp;
							}else{
								tsTemp = tsClosureDt;
							}
							sClosureType = determineClosureType(
									arrOpenEdEligCargos[i], tsTemp, tsClosureDt);
							//Determining closure type for MC
							if(sClosureType[0] != null && !sClosureType[0].equals("EL0036") 
								&& !sClosureType[0].equals("EL0049") && !sClosureType[0].equals("EL1075") && !sClosureType[0].equals("EL0200") 
								&& !sClosureType[0].equals("EL0034") && arrOpenEdEligCargos[i].getProgramCd().equals("MC")){
								closureTypeDetails = detNoticeReason(arrOpenEdEligCargos[i], tsClosureDt);
								sClosureType = (String[])closureTypeDetails.get(0);
							}
							if (sClosureType[0] != null) {
								if (tpCode.equals("TP08")) {
									bValidMedClosureCreated = true;
								}
								tsPaymentDates[0] = tsClosureDt;
								if(closureTypeDetails != null && arrOpenEdEligCargos[i].getProgramCd().equals("MC")){
									tsPaymentDates[0] = (Timestamp) closureTypeDetails.get(1);
								}
								bDropMASegments = true;
								// For these closure types the date starts from the module's
								// closure date. It is pulled back to the first of the month after
								// the estimated end, or after the recert due date, when that comes
								// earlier. These groups never drop MA segments.
								if (sClosureType[0].equals("EL0067")
										|| sClosureType[0].equals("EL0068")
										|| sClosureType[0].equals("EL0036")
										|| sClosureType[0].equals("EL0049")
										|| sClosureType[0].equals("EL1075")
										|| sClosureType[0].equals("EL0044")
										|| sClosureType[0].equals("EL0034")
										|| (arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase("MA") || arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase("ME") || arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase("MC")) && sClosureType[0].equals("EL0200")
										|| (arrOpenEdEligCargos[i].getProgramCd().equals("FS"))
										&& sClosureType[0].equals("EL0199")) {

									if (arrOpenEdEligCargos[i].getProgramCd()
											.equalsIgnoreCase("CD"))
										tsPaymentDates[0] = tsClosureDt;
									else
										tsPaymentDates[0] = EgDateModule
												.getClosureDt();
									tsEEED = arrOpenEdEligCargos[i]
											.getEstimatedEligEndDt();
									ts = null;
									if (tsEEED != null) {
										ts = DateComparisons
												.getFirstDayOfNextMonth(tsEEED);
									}
									EdCaseRecertDatesCargo edRecertCargo = null;
									if (arrOpenEdEligCargos[i].getProgramCd()
											.equalsIgnoreCase("TF")
											&& arrOpenEdEligCargos[i].getTypeOfAssistanceCd()
											.equalsIgnoreCase("TP01")
											&& arrOpenEdEligCargos[i].getEfipEligSw() != 'Y'
											&& bNonFixedCertClosureMode) {
										edRecertCargo = getEdCaseRecertCargo(arrOpenEdEligCargos[i]
												.getEdgNum());
										ts = DateComparisons
										.getFirstDayOfNextMonth(edRecertCargo
												.getRecertReviewDueDt());
									}
									if (ts != null) {
										// ts only replaces the closure date when the closure date
										// is later than ts.
										if (DateComparisons.dateGTDateInTimestamp(
												tsClosureDt, ts)) {
											tsPaymentDates[0] = ts;
											/*
											 * Child MA groups use their own
											 * closure date.
											 */
											if(tpCode != null && this.childMATPCodes.contains(tpCode)){
												tsCMAClosureDt = detCMAClosureDt(arrOpenEdEligCargos[i]);
												tsPaymentDates[0] = tsCMAClosureDt;
											}
										} else{
											// For TP42, when the closure date is not later than
											// ts, the closure moves to the first of the month
											// after the run date.
											if (tpCode.equals("TP42")) {
												tsPaymentDates[0] = DateComparisons.getFirstDayOfNextMonth(tsRunDt);
											}
											
										}
									}
									bDropMASegments = false;
								}
								if (sClosureType[0].equals("EL0045")
										|| sClosureType[0].equals("EL0046") 
										|| sClosureType[0].equals("EL1330")
										|| sClosureType[0].equals("EL1091")
										|| sClosureType[0].equals("EL0039")) {
									// dcProgramReq must be set. If several entries match the
									// program, the last one's conversion date is used.
									for (int j = 0; j < this.dcProgramReq.length; j++) {
										if (arrOpenEdEligCargos[i].getProgramCd()
												.equalsIgnoreCase(
														this.dcProgramReq[j]
																.getProgCd())) {
											tsConversionDt = dcProgramReq[j]
													.getConversionDt();
										}
									}
									EdCaseRecertDatesCargo edRecertCargo = null;
									if (arrOpenEdEligCargos[i].getProgramCd()	.equalsIgnoreCase("FS")) {
										ts = arrOpenEdEligCargos[i]	.getEstimatedEligEndDt();
									} else if (arrOpenEdEligCargos[i].getProgramCd() .equalsIgnoreCase("TF") && arrOpenEdEligCargos[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && arrOpenEdEligCargos[i].getEfipEligSw() != 'Y' 	&& (bNonFixedCertClosureMode || egDtModule.isPerformTFClosure())) {
										edRecertCargo = getEdCaseRecertCargo(arrOpenEdEligCargos[i].getEdgNum());
										if(edRecertCargo != null) {

										ts = DateComparisons.getFirstDayOfNextMonth(edRecertCargo.getRecertReviewDueDt());
										}
									}
									// A conversion date later than ts moves ts to one month before
									// conversion. For example, conversion on the first of month 6
									// gives the first of month 5.
									if (tsConversionDt != null
											&& ts != null
											&& DateComparisons
													.dateGTDateInTimestamp(
															tsConversionDt, ts)) {
										ts = DateComparisons.subMonths(
												tsConversionDt, 1);
									}
									if (sClosureType[0].equals("EL0046")) {
										tsPaymentDates[0] = getTP40ClosureDT(arrOpenEdEligCargos[i]);
									} else if (arrOpenEdEligCargos[i].getProgramCd().equalsIgnoreCase("TF") && (bNonFixedCertClosureMode || egDtModule.isPerformTFClosure())) {
										tsPaymentDates[0] = ts;
									} else if (ts != null) {
										tsPaymentDates[0] = DateComparisons	.getFirstDayOfNextMonth(ts);
									}
									bDropMASegments = false;
								}
								tsPaymentDates[1] = null;

								// eligible ids
								edIndvList = getEdIndividualIds(arrOpenEdEligCargos[i]
										.getEdgTraceId());
								
								if (arrOpenEdEligCargos[i].getProgramCd().equals(
										"MA") || arrOpenEdEligCargos[i].getProgramCd().equals(
												"ME") || arrOpenEdEligCargos[i].getProgramCd().equals(
														"MC")) {
									this.bMAClosurePerformed = true;

									if (bDropMASegments)
										detMASegmentsToBeDropped(arrOpenEdEligCargos[i],
												tsClosureDt);
								}
								
								tsMaxClosureDt = arrOpenEdEligCargos[i].getPaymentBegDt();
								// Interim conversion overrides every date chosen above with the
								// first day of the month after the run date.
								if (this.bRunningInterimConversion) {
									tsPaymentDates[0] = DateComparisons
											.getFirstDayOfDate(DateComparisons
													.addMonths(tsRunDt, 1));
								}
								
								// && binds tighter than ||. A single closure record is created for
								// programs other than MA, ME, FS and CD, or when there is no
								// payment begin date, or when that date is not after the closure
								// date. Otherwise closure segments are built.
								if (!arrOpenEdEligCargos[i].getProgramCd().equals("MA")
										&& !arrOpenEdEligCargos[i].getProgramCd().equals("ME")
										&& !arrOpenEdEligCargos[i].getProgramCd().equals("FS")
										&& !arrOpenEdEligCargos[i].getProgramCd().equals("CD")
										|| tsMaxClosureDt == null
										|| !DateComparisons.dateGTDateInTimestamp( 
												tsMaxClosureDt, 
												tsPaymentDates[0])) {
									
									// Create the ED records.
									iNewTraceId = unauthEligDetails
									.createBasicEDGRecords(arrOpenEdEligCargos[i]
									                                               .getCaseNum(), arrOpenEdEligCargos[i]
									                                                .getProgramCd(), tsPaymentDates,
									                                                tsRunDt, edIndvList);

									if (bMidmonthClosure)
										setMidmonthClosureAttributes(iNewTraceId,
												midmonthClosureDt,
												arrOpenEdEligCargos[i]
												                    .getEdgTraceId());
									setEgClosureDetails(iNewTraceId,
											arrOpenEdEligCargos[i], sClosureType);
									
								} else {
									buildClosureSegments(arrOpenEdEligCargos[i],
											edIndvList, tsPaymentDates[0],
											tsMaxClosureDt, midmonthClosureDt,
											sClosureType);
								}
								// Because the set is cleared at the start of each call, it lists
								// only programs closed by this call.
								this.closedProgCodes.add(arrOpenEdEligCargos[i].getProgramCd());
								sClosureType = null;
								bClosurePerformed = true;
							} // closure performed?					
						} // group rebuilt?
					}
				}
			} // for
		}
		
		/**
		 * performing SER withdrawl 
		 * */
		
		this.checkForVolWithdrawClosure(egDtModule.getRunDate());
		
		if ((bSERClosure) && (!this.pendingSERwithdrawl)) {
			// The SER closure takes effect the day after the EA program's maximum month.
			tsPaymentDates[0] = DateComparisons.addDays(this.egDtModule.getMaxMonthsForPgm("EA"), 1);
				bClosurePerformed = true;
				sClosureType = new String[2];
			    sClosureType[0] = "EL0189";
			    sClosureType[1] = "EL0189";
			    EdEligibilityCargo[] edg = this.getSEREdElig();
			    int edgLength = 0;
			    // A null or empty result leaves the count at zero, so no records are created.
			    if(edg != null && edg.length > 0)
			    	edgLength = edg.length;
			    for(int e=0; e<edgLength; e++){
				    if(edg != null){
				    	edIndvList = this.getSerEdIndividualIds(edg[e].getEdgTraceId());
					    iNewTraceId = this.unauthEligDetails.createBasicEDGRecords(edg[e].getCaseNum(),
					    	edg[e].getProgramCd(), tsPaymentDates, EgDateModule.getEDBCRunDate(), edIndvList);
					    this.setEgClosureDetails(iNewTraceId, edg[e], sClosureType);
					    this.closedProgCodes.add(edg[e].getProgramCd());
				    }
			    }
		}

		/**
		 * performing DSS withdrawl 
		 * */
		
		if ((bDSSClosure) && (!this.pendingDSSwithdrawl)) {
			// The DSS closure takes effect the day after the DS program's maximum month.
			tsPaymentDates[0] = DateComparisons.addDays(this.egDtModule.getMaxMonthsForPgm("DS"), 1);
				bClosurePerformed = true;
				sClosureType = new String[2];
				sClosureType[0] = "EL0039";
				sClosureType[1] = "EL0039";
			    EdEligibilityCargo[] edg = this.getDSSEdElig();
			    int edgLength = 0;
			    if(edg != null && edg.length > 0)
			    	edgLength = edg.length;
			    for(int e=0; e<edgLength; e++){
				    if(edg != null){
				    	edIndvList = this.getDSSEdIndividualIds(edg[e].getEdgTraceId());
					    iNewTraceId = this.unauthEligDetails.createBasicEDGRecords(edg[e].getCaseNum(),
					    	edg[e].getProgramCd(), tsPaymentDates, EgDateModule.getEDBCRunDate(), edIndvList);
					    this.setEgClosureDetails(iNewTraceId, edg[e], sClosureType);
					    this.closedProgCodes.add(edg[e].getProgramCd());
				    }
			    }
		}

		// Perform OTTF closure
		if (egDtModule.getPerformOTTFClosure()) {
			// The OTTF result replaces the flag, so a false here hides any closure performed
			// earlier in this call.
			bClosurePerformed = performOTTFClosure();
		}
		
		return bClosurePerformed;
	}

}
