package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class EgUtil {
    /**
     * Index 1 is read as the authorized detail and index 2 as the EDBC proc detail.
     */
    private EligDetail[] eligDetails = null;
    private UnauthorisedEligDetail unauthEligDetails = null;
    private EgGroupNumUtil egGroupNumUtil = null;
    private DcCaseProgramCargo[] arrDcCasePgm = null;
    private EgDataReader edr = null;

    /**
     * Static, so shared by every instance. Each CMA check in this class tests membership in it.
     */
    private static List childMATPCodes =  new ArrayList();

    private List edbcDropTraceIds = new ArrayList();
    private List edbcHistoricEDGs = new ArrayList();
    private List edbcProcDeniedEDGs = new ArrayList();

    //SSI associated TPCodes
    private static Set SSI_TOA_SET = new HashSet();

	private IndividualIdInfo indvIdInfo = null;

    public DcCaseProgramCargo getProgRequestForEDG(EdEligibilityCargo edg) {
        String progCode = edg.getProgramCd();
        String priorMACode = edg.getPriorMedicalCd();
        long priorMASeqNum = edg.getPriorMaSeqNum();

        if (arrDcCasePgm == null) {
            return null;
        }

        int count = arrDcCasePgm.length;
        for (int i = 0; i < count; i++) {
            if (arrDcCasePgm[i].getProgCd().equals(progCode)) {
                // MA requests are told apart by prior medical code and sequence number. Other
                // programs return the first request with that code.
                if (progCode.equals("MA")) {
                   if (arrDcCasePgm[i].getPriorMedicaidCd().equals(priorMACode)
                          && arrDcCasePgm[i].getPriorMaSeqNum() == priorMASeqNum) {
                        return arrDcCasePgm[i];
                    }
                } else {
                    return arrDcCasePgm[i];
                }
            }
        }
        return null;
    }

    public DcCaseProgramCargo getProgRequest(String progCd) {

    	if (arrDcCasePgm == null)
	    	return null;

    	int count = arrDcCasePgm.length;

    	for(int i = 0; i < count; i++) {
    		if(arrDcCasePgm[i].getProgCd().equals(progCd)) {
        		// For MA only the request with prior medicaid code P0 is returned, whatever other
        		// MA requests exist.
        		if(!progCd.equals("MA"))
        			return arrDcCasePgm[i];
        		else if(progCd.equals("MA") && arrDcCasePgm[i].getPriorMedicaidCd().equals("P0"))
        			return arrDcCasePgm[i];
    		}
    	}

    	return null;
    }

	/**
	 * Collects the unauthorized child MA Edgs whose payment begin month is the recert review due month
	 * and which have an open, approved auth record, then drops their later segments.
	 * @throws EDBCException
	 */
	public void adjustCMAPaymentDates() throws EDBCException {

        List unauthEdgs = unauthEligDetails.getEdEligibility();
        EdEligibilityCargo edg = null;
        EdCaseRecertDatesCargo edRecertsCargo = null;
        HashMap recertCargos = new HashMap();
        Timestamp tsRunDt = EgDateModule.getEDBCRunDate();
        ArrayList adjustedEdgs = new ArrayList();

        for (Iterator itr = unauthEdgs.iterator(); itr.hasNext();) {
            edg = (EdEligibilityCargo) itr.next();

            //CMA or FMA only
            if (edg.getProgramCd().equals("MA")
                    && (childMATPCodes.contains(edg.getTypeOfAssistanceCd()))
					//Non-CAP CMA
					&&	(edg.getPriorMedicalCd() == null
						|| edg.getPriorMedicalCd().equals("P0")) )
			{
                // Recert cargos are cached by edg number. A null lookup is also stored, but get
                // still returns null for it, so that edg number is looked up again on each pass.
                Long tmpEdgNum = new Long(edg.getEdgNum());
                edRecertsCargo = (EdCaseRecertDatesCargo)recertCargos.get(tmpEdgNum);

                if (edRecertsCargo == null) {
                    edRecertsCargo = getEdCaseRecertCargo(edg.getEdgNum());
                    recertCargos.put(tmpEdgNum, edRecertsCargo);
                }

                if (edRecertsCargo != null) {
                    Timestamp tsDueDt = edRecertsCargo.getRecertReviewDueDt();
                    Timestamp tsStartDt = edRecertsCargo.getRecertReviewStartDt();
                    Timestamp tsCompDt = edRecertsCargo.getRecertReviewCompDt();

                    if (tsDueDt != null) {
                        //get the first day of the due date month/year
                        Timestamp tsMaxMonth = DateComparisons.getFirstDayOfDate(edRecertsCargo.getRecertReviewDueDt());
                        //Only process month if the month and year are equal to the Payment Begin Date
                        if (DateComparisons.dateEqualsDateInTimestamp(edg.getPaymentBegDt(), tsMaxMonth)) {
	                        //only an open auth record with status AP allows processing of this unauth edg
                        	EdEligibilityCargo authEdg = getAuthEdEligRecord(edg, true, false);
	                        // The auth record must still be open, with no payment end date, and
	                        // have status AP.
	                        if (authEdg != null
								&& authEdg.getPaymentEndDt() == null
								&& authEdg.getCgStatusCd().equals("AP"))
                            {
	                        	// If the run date is on or before the due date, the edg is
	                        	// adjusted only while the review has not started, and its payment
	                        	// and record end dates are cleared first. If the run date is after
	                        	// the due date, it is adjusted when the review has not started, or
	                        	// started after the due date and is not completed.
	                        	if (DateComparisons.dateLTEQDateInTimestamp(tsRunDt, tsDueDt)) {
                                    if (tsStartDt == null){
                                        edg.setPaymentEndDt(null);
                                        edg.setRecEndDt(null);
                                        adjustedEdgs.add(edg);
                                    }
                                }
                                else if (tsStartDt == null
                                        || (DateComparisons.dateGTDateInTimestamp(tsStartDt, tsDueDt)
                                        && tsCompDt == null))
                                {
	                        		adjustedEdgs.add(edg);
	                        	}
                            }//End if
                        }
                    }
                }
            }
        }

        // Segments are dropped only after the scan ends, so dropSegments never runs while the
        // iterator over the same unauth list is still open.
        Iterator adjustedEdgItr = adjustedEdgs.iterator();
        for (; adjustedEdgItr.hasNext();) {
            //drop all segments for that record with payment dates after this one
            dropCMAEDG((EdEligibilityCargo)adjustedEdgItr.next());
        }
    }

    /**
     * drop all unauth segments of the same edg whose payment begin date is after the specified edg.
     * @param edg
     * @throws EDBCException
     */
    public void dropCMAEDG(EdEligibilityCargo edg) throws EDBCException {
		Iterator unauthItr = unauthEligDetails.getEdEligibility().iterator();
        EdEligibilityCargo tmpEdg = null;
        Timestamp edgPayBegDt = edg.getPaymentBegDt();
		// The array is sized to the whole unauth list, but only the first index slots are filled;
		// the remaining slots stay 0 and are passed to dropSegments as they are.
		long[] traceIds = new long[unauthEligDetails.getEdEligibility().size()];
		int index = 0;

		//add all traceids for unauth edgs who have PayBegDt greater than the specified edg.
		while (unauthItr.hasNext()) {
        	tmpEdg = (EdEligibilityCargo)unauthItr.next();
			// The comparison is strictly greater, so the given edg and any segment with the same
			// or an earlier payment begin date are kept.
			if (tmpEdg.getEdgNum() == edg.getEdgNum()
					&& DateComparisons.dateGTDateInTimestamp(tmpEdg.getPaymentBegDt(),edgPayBegDt)) {
				traceIds[index++] = tmpEdg.getEdgTraceId();
			}
		}
		//use EligDetail method to clean up all applicable unauth segment levels.
		unauthEligDetails.dropSegments(traceIds);
    }

    /**
     * Validate if all CMA EDGs are valid, return false if atleast one is invalid
     */
     public boolean validateCMAEDGs(CvEdMciEdgIndividualCargo[] mciCargos) throws EDBCException {
        List unauthEdgList = unauthEligDetails.getEdEligibility();
        List unauthIndvList = unauthEligDetails.getEdIndvEligibility();
        Iterator itr = null;
        Iterator indvItr = null;
        EdIndvEligibilityCargo edIndvCargo = null;

        // Nothing to check counts as valid. The method returns false at the first invalid edg and
        // true otherwise.
        if (unauthEdgList == null || unauthIndvList == null) {
            return true;
        }

        itr = unauthEdgList.iterator();
        EdEligibilityCargo edg = null;
        Timestamp tsEEED = null;
        EdCaseRecertDatesCargo edRecertCargo = null;
        Timestamp recertDueDt = null;
        Timestamp recertStartDt = null;
        boolean anyIndvReceivingMA = false;

        while (itr.hasNext()) {
            edg = (EdEligibilityCargo)itr.next();
            //CMA program
            if (edg.getProgramCd().equals("MA")
					&& childMATPCodes.contains(edg.getTypeOfAssistanceCd())
                    //Non-CAP CMA
					&& (edg.getPriorMedicalCd() == null
						|| edg.getPriorMedicalCd().equals("P0"))
                    && !edg.getActivityType().equals("IN")
                    && !edg.getActivityType().equals("PR")
                    && edg.getCgSize() > 0 && edg.getEdgSize() > 0) {

				//if paymentbegdt is greater then EEED then the EDG is invalid
				tsEEED = edg.getEstimatedEligEndDt();
				// A payment begin date later than the estimated elig end date makes the whole
				// check fail at once, whatever the recert state.
				if (tsEEED != null && DateComparisons.dateGTDateInTimestamp(edg.getPaymentBegDt(), tsEEED))
					return false;

				edRecertCargo = getEdCaseRecertCargo(edg.getEdgNum());
				if (edRecertCargo == null)
					continue;

				recertDueDt = edRecertCargo.getRecertReviewDueDt();
				recertStartDt = edRecertCargo.getRecertReviewStartDt();

                //Only checked while the recert review has not started
                if (recertStartDt != null)
                    continue;

                // Past the due date, the edg stays valid only if at least one of its CG members
                // ('C') is receiving MA in that month.
                if (DateComparisons.dateGTDateInTimestamp(edg.getPaymentBegDt(), recertDueDt)) {

                    indvItr = unauthIndvList.iterator();
                    anyIndvReceivingMA = false;

                    while (indvItr.hasNext()) {
                        edIndvCargo = (EdIndvEligibilityCargo)indvItr.next();

                        //Process only for this EDG, Individual_Id is in CG and is receiving FMA
                        if (edIndvCargo.getEdgTraceId() == edg.getEdgTraceId()
							    && edIndvCargo.getGroupInd() == 'C'
                                && isReceivingFMA(mciCargos, edIndvCargo.getIndvId(), edg.getPaymentBegDt()))
                        {
                            anyIndvReceivingMA = true;
                            break;
                        }
                    }

                    //If unauth edg is invalid then return false
                    if (anyIndvReceivingMA == false)
	            		return false;
                }
            }
        }

		return true;
     }

     private boolean isReceivingFMA(CvEdMciEdgIndividualCargo[] arrMciEdgIndv, long indvID, Timestamp tsEDM) throws EDBCException{
		if (arrMciEdgIndv == null
			|| arrMciEdgIndv.length == 0)
			return false;

		int iSize = arrMciEdgIndv.length;
		Timestamp tsMAStartDt = null;
		Timestamp tsMAEndDt = null;
		String tpCode = null;

    	for (int i = 0; i < iSize; i++) {
			// Only MA rows with participation status EC or EA count. The first row whose range
			// covers the EDM, both ends inclusive, returns true.
			if (arrMciEdgIndv[i].getIndvId() == indvID
                && arrMciEdgIndv[i].getProgramCd().equals("MA")
                && (arrMciEdgIndv[i].getPartStatusCd().equals("EC")
                    || arrMciEdgIndv[i].getPartStatusCd().equals("EA")))
            {
				tsMAStartDt = arrMciEdgIndv[i].getEligEffBeginDt();
				tsMAEndDt = arrMciEdgIndv[i].getEligEffEndDt();
				tpCode = arrMciEdgIndv[i].getTypeOfAssistanceCd();
				// For TP45 and TP43 the start moves to the first of its month, so a March 15 start
				// counts as receiving for an EDM of March 1.
				if (tpCode.equals("TP45") || tpCode.equals("TP43"))
					tsMAStartDt = DateComparisons.getFirstDayOfDate(tsMAStartDt);

				// An open-ended MA row is treated as ending on the EDM itself, so the inclusive
				// end check passes and only the start date decides.
				if (tsMAEndDt == null)
					tsMAEndDt = tsEDM;

				if (DateComparisons.dateLTEQDateInTimestamp(tsMAStartDt, tsEDM)
						&& DateComparisons.dateGTEQDateInTimestamp(tsMAEndDt, tsEDM))
					return true;
			}
    	}

    	return false;
     }

     public static String retPriorityOrder(String tpCode) {
		//default when the TOA is not in the order table
		 String highPriority = "9999";
		 String priority = null;

		 int count = EDGConstants.ToaOrder.order.length;
		 for (int i=0; i<count; i++) {
			// The match ignores case and the first row wins. A null or unlisted code gets "9999".
			if (EDGConstants.ToaOrder.order[i][0].equalsIgnoreCase(tpCode)) {
			   priority = EDGConstants.ToaOrder.order[i][1];
			   return priority;
			}
		}
		return highPriority;
	}

	/**
	 * Returns the individual's relation to applicant from the Auth records, or "UK" if it is not found.
	 * @param edgNum
	 * @param indvId
	 * @return String
	 */
	 private String findRelFromAuthEdgs(long edgNum, long indvId) {
		String relationToApp = null;
		EdEligibilityCargo[] authCargos = eligDetails[1].getEdEligibilityCargo();
		EdIndvEligibilityCargo[] authIndvCargos = null;
		int len = 0;

		// When no auth edg has this number, traceId stays 0 and the individual search matches only
		// rows whose trace id is 0.
		long traceId = 0L;

		if (authCargos == null) {
			return "UK";
		}

		len = authCargos.length;
		for (int i = 0; i < len; i++) {
			// Only the first auth edg with this number is used.
			if (authCargos[i].getEdgNum() == edgNum) {
				traceId = authCargos[i].getEdgTraceId();
				break;
			}
		}

		authIndvCargos= eligDetails[1].getEdIndvEligibilityCargo();
		len = authIndvCargos.length;
		for (int i = 0; i < len; i++) {
			if (authIndvCargos[i].getEdgTraceId() == traceId
						&& authIndvCargos[i].getIndvId() == indvId) {
				relationToApp = authIndvCargos[i].getIndvRelToApplicantCd();
				break;
			}
		}

		if (relationToApp == null) {
			relationToApp = "UK";
		}

		return relationToApp;
	 }

	 /**
	 * If program Code is ME or MC then copy the delay reason code and date from the
	 * MA case program request with the same prior medical code and sequence number.
	 * @param unauthEdEligCargo
	 */
	 private void setDelayRsnDtCd(EdEligibilityCargo unauthEdEligCargo) {

		if (!unauthEdEligCargo.getProgramCd().equalsIgnoreCase("ME")
				 && !unauthEdEligCargo.getProgramCd().equalsIgnoreCase("MC"))
			return;

		int len = 0;
		if (unauthEdEligCargo.getProgramCd().equalsIgnoreCase("ME")
				|| unauthEdEligCargo.getProgramCd().equalsIgnoreCase("MC")) {
			len = arrDcCasePgm.length;
			for (int i = 0; i < len; i++) {
				if (arrDcCasePgm[i].getProgCd().equalsIgnoreCase("MA")) {
					// A null prior medical code on the edg never matches, and when no request
					// matches the delay fields stay unchanged.
					if ((arrDcCasePgm[i].getPriorMedicaidCd()).equalsIgnoreCase(unauthEdEligCargo.getPriorMedicalCd())
							&& arrDcCasePgm[i].getPriorMaSeqNum() == unauthEdEligCargo.getPriorMaSeqNum()) {
						unauthEdEligCargo.setDelayRsnCd(arrDcCasePgm[i].getDelayRsnCd());
						unauthEdEligCargo.setDelayRsnDt(arrDcCasePgm[i].getDelayRsnDt());
						return;
					}//end if(1)
				}//end if(2)
			}//end for(1)
		}//end if(3)
	}

	/**
	 * This method wil return true iff Indv_id is present on Authorized side for the edm being considered.
	 * In Auth side there is at least one record in the specified prog and indv should be present in CG.
	 * No checking for TOA or any other category during this checking.!!!!
	 * @param edm
	 * @param programCd
	 * @param edgNum
	 * @param indvId
	 * @return true if the individual is in the CG of a matching auth record
	 */
	private boolean isIndvEligInAuthEdgForEDM(Timestamp edm, String programCd, long edgNum, long indvId) throws EDBCException {

		EdEligibilityCargo[] authEdgs = null;
		EdIndvEligibilityCargo[] edIndvEligCargo = null;
		EdIndvEligibilityCargo edIndv = null;
		EdEligibilityCargo authEdg = null;
		Timestamp effBegDt = null;
		Timestamp effEndDt = null;

		if (eligDetails[1] == null) {
			return false;
		}

		authEdgs = eligDetails[1].getEdEligibilityCargo();
		edIndvEligCargo = eligDetails[1].getEdIndvEligibilityCargo();

		if (authEdgs == null || authEdgs.length == 0) {
			return false;
		}

		if (edIndvEligCargo == null) {
			return false;
		}

		int authCount = authEdgs.length;
		int indvCount = 0;
		for (int i = 0; i < authCount; i++) {
			// An edgNum of 0 matches auth edgs of any number in the program.
			if ( authEdgs[i].getProgramCd().equals(programCd)
					&& (edgNum == 0L || authEdgs[i].getEdgNum() == edgNum)
			       ) {
				effBegDt = authEdgs[i].getPaymentBegDt();
				effEndDt = authEdgs[i].getPaymentEndDt();
				// The payment window includes both ends, and a null end date leaves it open.
				if (DateComparisons.dateLTEQDateInTimestamp(effBegDt, edm)) {
					if (effEndDt == null
							|| DateComparisons.dateGTEQDateInTimestamp(effEndDt, edm)) {
						authEdg = authEdgs[i];
						if (edIndvEligCargo != null) {
							indvCount = edIndvEligCargo.length;
							for (int j = 0; j < indvCount; j++) {
								edIndv = edIndvEligCargo[j];
								if (edIndv.getEdgTraceId() == authEdg.getEdgTraceId()
										&& edIndv.getIndvId() == indvId
										&& edIndv.getGroupInd() == 'C') {
									return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	protected List getEdbcDropTraceIds()	{
		return edbcDropTraceIds;
	}

	protected List getEDBCHistoricDenials() {
		return edbcHistoricEDGs;
	}

    // Returns true if any of the given unauthorized EDGs has the combine switch set to Y
	private boolean isCombinedEdgPresent (List unAuthorizedEdgs) throws EDBCException {

        int arraySize = 0;
		EdEligibilityCargo edEligCargo	=   null;
		boolean isCombined 			=   false;

		try {
			if (unAuthorizedEdgs != null) {
				arraySize = unAuthorizedEdgs.size();

				for (int z = 0; z < arraySize; z++) {
					edEligCargo = (EdEligibilityCargo)unAuthorizedEdgs.get(z);

					if (edEligCargo != null
						&& edEligCargo.getEdgCombineSw() == 'Y') {
						isCombined = true;
						break;
					}
				}
			}
		} catch (Exception ex) {
			// Any exception raised while reading the list is rethrown as an EDBCException. A null
			// list or null elements give false.
			throw new EDBCException(3, "EgUtil", "getCombinedPaySw", ex);
		}

		return isCombined;
	}

	protected long getNewEdgTraceId() {
        return edr.getNewTraceId();
    }

	/**
	 * Copies the CMA group number from the base edg to the target edg when the target is a CMA edg
	 * and the base edg is neither TN nor DN.
	 * @param baseEligCargo
	 * @param targetEligCargo
	 * @throws EDBCException
	 */
	 private void copyGroupNumIfCMA(EdEligibilityCargo baseEligCargo,
									EdEligibilityCargo targetEligCargo) throws EDBCException {
		/* If the target is not a CMA case then it dont make sense to continue */
		if(!childMATPCodes.contains(targetEligCargo.getTypeOfAssistanceCd()))
			return;

		/* No group number is copied from TN or DN records */
		if (baseEligCargo.getCgStatusCd().equals("TN")
		|| (baseEligCargo.getCgStatusCd().equals("DN")))
			return;

		/* Retain the group number of the parent */
		targetEligCargo.setCmaGroupNum(baseEligCargo.getCmaGroupNum());
    }

	/**
	 * Assigns CMA group numbers to the unauthorized CMA edgs that have none, taking them from
	 * other unauthorized edgs, then from open authorized edgs, else generating a new one.
	 * @throws EDBCException
	 */
	public void setCmaGroupNum() throws EDBCException {

		EdEligibilityCargo edEligCargo = null;
		egGroupNumUtil = new EgGroupNumUtil(childMATPCodes, edr);

		List arrEdElig = unauthEligDetails.getEdEligibility();
		List arrEdIndvElig = unauthEligDetails.getEdIndvEligibility();
		EdEligibilityCargo[] authEdgs = eligDetails[1].getEdEligibilityCargo();
		EdIndvEligibilityCargo[] authEdIndvEdgs =
				eligDetails[1].getEdIndvEligibilityCargo();
		long cmaGrpNum= 0L;

		//get list of unauthedgs for which cma grpnums are not found
		List cmaUAEdgs = egGroupNumUtil.getAllUnAuthCmaWOGrpNum(arrEdElig);

		int arrLen = cmaUAEdgs.size();

		// Open auth CMA edgs are loaded only when some unauth CMA edg lacks a group number.
		if (arrLen != 0) {
			// load the open auth CMA edgs
			egGroupNumUtil.getAllOpenAuthCmaEdgs(authEdgs);
		}

		for (int i=0; i<arrLen; i++) {
			edEligCargo = (EdEligibilityCargo) cmaUAEdgs.get(i);
			// An entry that already has a group number by this point is left as is. Otherwise the
			// number is taken from the unauth edgs, then from the open auth edgs, and a new one is
			// generated only when both return 0.
			if (edEligCargo.getCmaGroupNum() == 0) {
				cmaGrpNum = egGroupNumUtil.detCmaGrpNumFrUnAuthForEDM(edEligCargo, arrEdElig,arrEdIndvElig);
				if (cmaGrpNum != 0L) {
					egGroupNumUtil.setCmaGrpNumForAllMths(edEligCargo, cmaGrpNum);
				} else {
					cmaGrpNum = egGroupNumUtil.detCmaGrpNumFrOpenAuth(edEligCargo, authEdgs, authEdIndvEdgs);
					if (cmaGrpNum != 0L) {
						egGroupNumUtil.setCmaGrpNumForAllMths(edEligCargo, cmaGrpNum);
					} else {
						egGroupNumUtil.setCmaGrpNumForAllMths(edEligCargo);
					}
				}
			}
		}
	}

	public void setEDGAttributes(EgDateModule egDateModule) throws EDBCException, GenericValidationException {
        List unauthEdgs = unauthEligDetails.getEdEligibility();
        Iterator itr = unauthEdgs.iterator();
        EdEligibilityCargo unauthEDG = null;

		while (itr.hasNext()) {
			unauthEDG = (EdEligibilityCargo)itr.next();
            setEdActivityType(unauthEDG, egDateModule);
            setAdverseActionAllowedSw(unauthEDG, egDateModule, indvIdInfo);
        }
	}

 	//Utility method to find whether the toa code is SSI or not
	public static boolean isSSITPcode(String tpCode) {
		return SSI_TOA_SET.contains(tpCode);
	}

	 /**
	  * Get matching record for specified EDG in EDBC proc detail
	  * @param edg
	  * @return EdEligibilityCargo
	  * @throws EDBCException
	  */
      public EdEligibilityCargo getMatchingEDBCProcRecord(EdEligibilityCargo edg) throws EDBCException {
        EdEligibilityCargo matchingCargo = null;
		EligDetail edbcProcDetail = eligDetails[2];

        if (edbcProcDetail == null) {
            return matchingCargo;
        }

        EdEligibilityCargo[] procEdgs = edbcProcDetail.getEdEligibilityCargo();
        long edgNum = edg.getEdgNum();
        Timestamp tsRecBeginDt = edg.getRecBeginDt();

        for (int i = 0; i < procEdgs.length; i++) {
            // Matches on edg number and the same record begin date. The first match is returned,
            // or null when the proc detail is absent or nothing matches.
            if (procEdgs[i].getEdgNum() == edgNum
                && DateComparisons.dateEqualsDateInTimestamp(procEdgs[i].getRecBeginDt(), tsRecBeginDt)) {
                matchingCargo = procEdgs[i];
                break;
            }
        }

        return matchingCargo;
    }

     /**
      * @return List of the denied EDG records of the EDBC proc detail
      */
    public List getEDBCProcDeniedEDGs() {
        return edbcProcDeniedEDGs;
    }

     /**
	  * Sets FsRasclSw to Y when a previous FS short cert exists, the activity type is IN or PR
	  * and the CG is not empty.
	  *
	  * @param edEligCargo
	  * @param aEgDtModule
	  * @throws EDBCException
	  */
	protected void setFsRasclSw(EdEligibilityCargo edEligCargo, EgDateModule aEgDtModule) throws EDBCException {
      // Check is there any previous FS Short Cert Exist
      boolean bPrevFSShortCert = aEgDtModule.isPrevFSShortCert(edEligCargo.getEdgNum());

      String activityType = edEligCargo.getActivityType();

      // The switch is only ever set to Y here and never reset.
      if (bPrevFSShortCert
          && (activityType.equals("IN") || activityType.equals("PR"))
          && edEligCargo.getCgSize() > 0) {
          edEligCargo.setFsRasclSw('Y');
      }
    }

	/**
	 * Returns true for a pending ME record whose failure reason contains EL1319.
	 * @param edEligCargoProc
	 * @param edIndvNotices
	 * @return boolean
	 */
	private boolean isDisabilityPending(EdEligibilityCargo edEligCargoProc, EdIndvNoticeReasonsCargo[] edIndvNotices) {
		String procProgCd = edEligCargoProc.getProgramCd();
		String noticeReason = null;

		if (procProgCd.equalsIgnoreCase("ME")
				&& edEligCargoProc.getCgStatusCd().equals("PE")
				&& edEligCargoProc.getNfEligRsltCd().equals("PE")) {
			noticeReason = getFailureReasonCd1(edEligCargoProc.getEdgTraceId(), edIndvNotices);
			// Only the first notice reason for the trace id is read, and EL1319 may occur anywhere
			// within it.
			if (noticeReason != null && noticeReason.indexOf("EL1319") != -1) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns the failure_reason_cd of the first notice reason with the given edg_trace_id,
	 * or null if there is none.
	 * @param traceId
	 * @param arrEdNotice
	 * @return String
	 */
	private String getFailureReasonCd1(long traceId, EdIndvNoticeReasonsCargo[] arrEdNotice) {

		String failureReasonCd = null;

		if (arrEdNotice != null) {
			for (int i = 0; i < arrEdNotice.length; i++) {
				// The first notice with this trace id wins, even when later ones carry a different
				// code.
				if (arrEdNotice[i].getEdgTraceId() == traceId) {
					failureReasonCd = arrEdNotice[i].getFailureReasonCode();
					break;
				}
			}
		}

		return failureReasonCd;
	}
}
