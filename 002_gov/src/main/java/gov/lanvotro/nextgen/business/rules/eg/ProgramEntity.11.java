package gov.lanvotro.nextgen.business.rules.eg;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class ProgramEntity extends EgEntity {

    /**
     * A null array makes getAllApprovedFAPMAEDGs return an empty list.
     */
    private CvEdMciEdgIndividualCargo[] arrMciEdgIndv = null;
    private long caseNum = 0L;
    private Timestamp tsEDM = null;
    private CvEdMciEdgIndividualCargo curApprTANFMciCargo = null;
    private UnauthorisedEligDetail unauthDet = null;


    /**
     * With an open end date the EDM must be on or after the start date itself. With an end date it
     * only needs to be on or after the first day of the start month. Example: start 15 Mar, EDM 1
     * Mar gives true only if an end date is present.
     */
    private boolean isPregnant(Timestamp aStartDt, Timestamp aEndDt, Timestamp edmProcessing) throws EDBCException {
        if (aStartDt == null) {
            return false;
        }
        if ((aEndDt == null) && (DateComparisons.dateGTEQDateInTimestamp(edmProcessing, aStartDt))) {
            return true;
        } else if ((null != aEndDt) && DateComparisons.dateGTEQDateInTimestamp(edmProcessing, DateComparisons.getFirstDayOfDate
                (aStartDt)) &&
                DateComparisons.dateLTEQDateInTimestamp(edmProcessing, aEndDt)) {
            return true;
        }
        return false;
    }


    /**
     * Both dates are required. The window runs from the start date through the last day of the
     * second month after the end date. Example: end 10 Apr moves to 10 Jun, then to 30 Jun, so an
     * EDM of 30 Jun is still in the period.
     */
    private boolean isInPostPartumPeriod(Timestamp aStartDt, Timestamp aEndDt, Timestamp edmProcessing) throws
            EDBCException {

        if (aStartDt == null || aEndDt == null) {
            return false;
        }

        Timestamp tsPostPartumDt = DateComparisons.getLastDayOfDate(DateComparisons.addMonths(aEndDt,2));
        if (DateComparisons.dateGTEQDateInTimestamp(edmProcessing, aStartDt) &&
                DateComparisons.dateLTEQDateInTimestamp(edmProcessing, tsPostPartumDt)) {
            return true;
        }
        return false;
    }

    /**
     * This only ever sets eligibleChildInFSMA to true and never clears it. Each loop keeps going
     * after a match, which has no further effect.
     */
    private void populateEligChildPregnant() throws EDBCException, RulesException {
        List cgList1 = null;
        List cgList2 = null;
        List cgList3 = null;
        EdEligibilityCargo edCargo = null;

        int size = 0;
        cgList1 = unauthDet.getAllUnauthEligibleGroup(indvID, "FS");
        cgList2 = unauthDet.getAllUnauthEligibleGroup(indvID, "MA");
        // Approved entries are accepted on status EC alone, with no group indicator check, so EA
        // entries returned here never set the attribute. unauthDet must already be set, because it
        // is used without a null check.
        cgList3 = getAllApprovedFAPMAEDGs();

        if ((null != cgList1) || (null != cgList2) || (null != cgList3)) {

            // Check If the Child In unauth FS Groups
            if (null != cgList1) {
                size = cgList1.size();
                EdIndvEligibilityCargo indvCargo = null;

                for (int i = 0; i < size; i++) {
                    edCargo = (EdEligibilityCargo) cgList1.get(i);
                    // Unauthorised groups count only if the individual is in the group with
                    // indicator 'C' and status EC.
                    if (isRightMonth(edCargo)) {
                        indvCargo = unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(), indvID);
                        if ((indvCargo != null) &&
                                (indvCargo.getGroupInd() == 'C') &&
                                (indvCargo.getPartStatusCd().equalsIgnoreCase("EC"))) {
                            setIndvAttribute("eligibleChildInFSMA", true);
                        }
                    }
                } // for
            } //if

            // Check If the Child In the unauth MA Groups
            if (null != cgList2) {
                size = cgList2.size();
                EdIndvEligibilityCargo indvCargo = null;
                for (int i = 0; i < size; i++) {
                    edCargo = (EdEligibilityCargo) cgList2.get(i);
                    if (isRightMonth(edCargo)) {
                        indvCargo = unauthDet.getEdIndvCargo(edCargo.getEdgTraceId(), indvID);
                        if ((indvCargo != null) &&
                                (indvCargo.getGroupInd() == 'C') &&
                                (indvCargo.getPartStatusCd().equalsIgnoreCase("EC"))) {
                            setIndvAttribute("eligibleChildInFSMA", true);
                        }
                    }
                }// for
            } // if

            // Check If Child is in the Auth FS/MA Group
            if (null != cgList3) {
                size = cgList3.size();
                CvEdMciEdgIndividualCargo indvCargo = null;
                for (int i = 0; i < size; i++) {
                    indvCargo = (CvEdMciEdgIndividualCargo) cgList3.get(i);
                    if ((null != indvCargo) &&
                            (indvCargo.getPartStatusCd().equalsIgnoreCase("EC"))) {
                        setIndvAttribute("eligibleChildInFSMA", true);
                    }
                } // for
            } // if
        } // Big if
    } // Method

    /**
     * eligDetails must have at least two entries: index 0 is unauthorised, index 1 authorised. The
     * first TP13, SSPC or TA22 code found in either returns true, with case ignored.
     */
    private boolean isRecevingSSPSSI(EligDetail[] eligDetails) throws RulesException , EDBCException {

        //check unAuth groups
        EligDetail eligDetailUnauth = eligDetails[0];
        
        if (eligDetailUnauth != null) {
            EdEligibilityCargo[] edEligUnauth = eligDetailUnauth.getEdEligibilityCargo();
            if (edEligUnauth != null) {
                for (int i = 0; i < edEligUnauth.length; i++) {
                    if(edEligUnauth[i].getTypeOfAssistanceCd() != null && (edEligUnauth[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13") || edEligUnauth[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSPC")
                            || (edEligUnauth[i].getTypeOfAssistanceCd().equalsIgnoreCase("TA22")))) {
                        return true;
                    }
                }
            }
        }

        //check auth groups
        EligDetail eligDetailAuth = eligDetails[1];
        
        if (eligDetailAuth != null) {
            EdEligibilityCargo[] edEligAuth = eligDetailAuth.getEdEligibilityCargo();
            if (edEligAuth != null) {
                for (int i = 0; i < edEligAuth.length; i++) {
                    if(edEligAuth[i].getTypeOfAssistanceCd() != null && (edEligAuth[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13") || edEligAuth[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSPC")
                            || (edEligAuth[i].getTypeOfAssistanceCd().equalsIgnoreCase("TA22")))) {
                        return true;
                    }
                }
            }
        }
        
        return false;
    }

    /**
     * Private method used to get all Approved FS/MA or ME groups the given Individual is a part of, as per the
     * EDM date field. Returns an empty list if none are found. The list contains
     * CvEdMciEdgIndividualCargo objects.
     */
    private List getAllApprovedFAPMAEDGs() throws EDBCException {
        ArrayList mciList = new ArrayList();

        int iSize = 0;

        if (arrMciEdgIndv == null) {
            return mciList;
        }

        iSize = arrMciEdgIndv.length;
        String programCd = null;

        Timestamp tsFirstOfEDM = DateComparisons.getFirstDayOfDate(tsEDM);
        Timestamp tsEndOfEDM = DateComparisons.getLastDayOfDate(tsEDM);
        Timestamp tsMAStartDt = null;
        Timestamp tsMAEndDt = null;

        for (int i = 0; i < iSize; i++) {
            programCd = arrMciEdgIndv[i].getProgramCd();
            if ((arrMciEdgIndv[i].getCaseNum() == caseNum) && (arrMciEdgIndv[i].getIndvId() == indvID)) {
                if ((programCd.equals("FS") || programCd.equals("MA") || programCd.equals("ME")) && (arrMciEdgIndv[i].getPartStatusCd().equals("EC") || arrMciEdgIndv[i].getPartStatusCd().equals("EA"))) {
                    tsMAStartDt = arrMciEdgIndv[i].getEligEffBeginDt();
                    tsMAEndDt = arrMciEdgIndv[i].getEligEffEndDt();
                    // An open end date is replaced by tsEDM, which always falls on or after the
                    // first of the EDM month, so open-ended groups pass the end-side test below.
                    if (tsMAEndDt == null) {
                        tsMAEndDt = tsEDM;
                    }
                    // keep groups whose eligibility overlaps the EDM month
                    if (DateComparisons.dateLTEQDateInTimestamp(tsMAStartDt, tsEndOfEDM) && DateComparisons.dateGTEQDateInTimestamp(tsMAEndDt, tsFirstOfEDM)) {
                        mciList.add(arrMciEdgIndv[i]);
                    }
                }
            }
        } //for
        return mciList;
    } // method getAllApprovedFAPMAEDGs()


    /**
     * Death counts from the first of the month after the death month. Example: death 20 Mar
     * becomes 20 Apr, then 1 Apr, so an EDM in March gives false and any EDM from April gives
     * true.
     */
    private boolean isIndvDeceased(Timestamp edm) throws EDBCException, RulesException {

        DcIndvCargo dcIndvCargo = (DcIndvCargo) indivEdgInfoMonthly.getDcIndv(indvID);
        Timestamp tsDeathDt = dcIndvCargo.getDeathDt();

        boolean deceased = false;
        if (tsDeathDt != null) {
            if (DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(edm), DateComparisons.getFirstDayOfDate(DateComparisons.addMonths(tsDeathDt, 1)))) {
                deceased = true;
            }
        }
        return deceased;
    }

    /**
     * This runs only while the EDM is before the closure date and a current approved TANF record
     * exists. RCA counts only while the EDM is strictly before its estimated end date, and an RCA
     * with no end date is skipped. SDAC counts regardless of dates.
     */
    private void populateOngoingCashEligibility(EligDetail[] eligDetails) throws EDBCException, RulesException {
        if (tsEDM.before(EgDateModule.getClosureDt()) && curApprTANFMciCargo != null) {
            EdEligibilityCargo edElig = getCurrentApprovedEDG(eligDetails, curApprTANFMciCargo.getProgramCd());
            if (edElig != null) {
                if (edElig.getEstimatedEligEndDt() != null &&
                        edElig.getTypeOfAssistanceCd().equalsIgnoreCase("RCA") &&
                        tsEDM.before(edElig.getEstimatedEligEndDt())) {
                    setIndvAttribute("indvReceivingRAPSDA", true);
                }
                if (edElig.getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")) {
                    setIndvAttribute("indvReceivingRAPSDA", true);
                }
            }
        }
    }

    /**
     * Same rules as populateOngoingCashEligibility, but the result is set on the given Person
     * instead of as an individual attribute.
     */
    private void populateOngoingCashEligibilityIL(EligDetail[] eligDetails,Person person) throws EDBCException, RulesException {
        if (tsEDM.before(EgDateModule.getClosureDt()) && curApprTANFMciCargo != null) {
            EdEligibilityCargo edElig = getCurrentApprovedEDG(eligDetails, curApprTANFMciCargo.getProgramCd());
            if (edElig != null) {
                if (edElig.getEstimatedEligEndDt() != null &&
                        edElig.getTypeOfAssistanceCd().equalsIgnoreCase("RCA") &&
                        tsEDM.before(edElig.getEstimatedEligEndDt())) {
                    person.setPersonReceivingRCA(true);
                }
                if (edElig.getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")) {
                    person.setPersonReceivingRCA(true);
                }
            }
        }
    }


    /**
     * Only the first approved TP01 record for the EDM month sets approvedFipInCurrentRun, and the
     * method then returns.
     */
    private void setApprovedFIPinProcRecord(EligDetail edbcProcessedRecord) throws EDBCException, RulesException {
        if (edbcProcessedRecord != null) {
            EdEligibilityCargo[] edEligRecords = edbcProcessedRecord.getEdEligibilityCargo();
            if (edEligRecords != null) {
                for (int i = 0; i < edEligRecords.length; i++) {
                    if (edEligRecords[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
                        // The payment begin date is moved to the first of its month before it is
                        // compared with tsEDM.
                        if (DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(edEligRecords[i].getPaymentBegDt()), tsEDM)) {
                            if (edEligRecords[i].getCgStatusCd().equalsIgnoreCase("AP")) {
                                setIndvAttribute("approvedFipInCurrentRun", true);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }


   /**
    * The processed-record SDV scan returns as soon as it sets indvSDVInd, so the AMPM and
    * unauthorised ME checks below run only when no SDV match is found. Moving that return or
    * reordering the blocks changes which attributes get set. eligDetails[0] holds unauthorised
    * records and eligDetails[2] processed ones; index 1 is not read here.
    */
   private void populateAuthUnAuthMETP(EligDetail[] eligDetails, Timestamp edm) throws EDBCException, RulesException {

        long edgTraceId = 0;
        EligDetail edgProcDetails = eligDetails[0];
        EligDetail edbcProcDetails = eligDetails[2];
        int procEdEligLength = 0;
        int procEdIndvEligLength = 0;
        int unAuthEdLength = 0;
        int unAuthEdIndvLength = 0;
        int mciLength = 0;
        EdEligibilityCargo[] arrEdCargoUnAuth;
        EdIndvEligibilityCargo[] arrEdIndvCargoUnAuth;
        EdEligibilityCargo[] arrProcEdEligCargo = null;
        EdIndvEligibilityCargo[] arrProcEdIndvEligCargo = null;
        arrEdCargoUnAuth = null;
        arrEdIndvCargoUnAuth = null;


        if (edbcProcDetails != null) {
            arrProcEdEligCargo = edbcProcDetails.getEdEligibilityCargo();
            arrProcEdIndvEligCargo = edbcProcDetails.getEdIndvEligibilityCargo();
        }

        if (edgProcDetails != null) {
            arrEdIndvCargoUnAuth = edgProcDetails.getEdIndvEligibilityCargo();
            arrEdCargoUnAuth = edgProcDetails.getEdEligibilityCargo();
        }

        if (arrEdCargoUnAuth != null) {
            unAuthEdLength = arrEdCargoUnAuth.length;
        }

        if (arrEdIndvCargoUnAuth != null) {
            unAuthEdIndvLength = arrEdIndvCargoUnAuth.length;
        }

        if (arrProcEdEligCargo != null) {
            procEdEligLength = arrProcEdEligCargo.length;
            procEdIndvEligLength = arrProcEdIndvEligCargo.length;
        }

        CvEdMciEdgIndividualCargo[] mciCargos = indivEdgInfoMonthly.getCvMciEdgIndv();
        if (mciCargos != null) {
            mciLength = mciCargos.length;
        }

		/*
		  Loop through the processed records and determine whether the indv.
		  is on an FS group with Disability indicator value = Y.
		 */
        if (arrProcEdEligCargo != null) {
            for (int i = 0; i < procEdEligLength; ++i) {
                if (arrProcEdEligCargo[i].getProgramCd().equalsIgnoreCase("FS")) {
                    if (arrProcEdEligCargo[i].getPaymentBegDt() != null) {
                        // The FS payment begin date must match the EDM date itself, not just fall
                        // in the same month.
                        if (DateComparisons.dateEqualsDateInTimestamp(arrProcEdEligCargo[i].getPaymentBegDt(), edm)) {
                            if (arrProcEdEligCargo[i].getSdvInd() == 'Y') {
                                for (int l = 0; l < procEdIndvEligLength; l++) {
                                    if (arrProcEdEligCargo[i].getEdgTraceId() == arrProcEdIndvEligCargo[l].getEdgTraceId()
                                            && indvID == arrProcEdIndvEligCargo[l].getIndvId()) {
                                        if (arrProcEdIndvEligCargo[l].getDisabilitySw() == 'Y') {
                                            this.setIndvAttribute("indvSDVInd", true);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


		/*
		  Check whether the indv. is on an authorised ME group
		  with AMPM assistance for the EDM.
		 */
        if (mciCargos != null) {
            for (int i = 0; i < mciLength; i++) {
                if (mciCargos[i].getIndvId() == indvID) {
                    if (mciCargos[i].getProgramCd().equalsIgnoreCase("ME")) {
                        if (mciCargos[i].getTypeOfAssistanceCd().equals("AMPM")) {
                            // AMPM records with no begin date are skipped. A missing end date
                            // means the record is open-ended.
                            if (mciCargos[i].getEligEffBeginDt() == null) {
                                continue;
                            }
                            if (DateComparisons.dateGTEQDateInTimestamp(edm, mciCargos[i].getEligEffBeginDt())) {
                                if (mciCargos[i].getEligEffEndDt() == null || DateComparisons.dateLTEQDateInTimestamp(edm, mciCargos[i].getEligEffEndDt())) {
                                    this.setIndvAttribute("indvReceivingAuthAMPM", true);
                                }
                            }
                        }
                    }
                }
            }
        }


        //check for unAuth ME groups
            if (arrEdCargoUnAuth != null && arrEdIndvCargoUnAuth != null) {
                for (int j = 0; j < unAuthEdLength; ++j) {
                    if (arrEdCargoUnAuth[j].getProgramCd().equalsIgnoreCase("ME")) {
                        // Here only non-AMPM ME groups count, unlike the authorised check above.
                        // The individual must be in the group with indicator 'C' and status EA or
                        // EC.
                        if (!arrEdCargoUnAuth[j].getTypeOfAssistanceCd().equals("AMPM")) {
                            if (arrEdCargoUnAuth[j].getPaymentBegDt() != null) {
                                if (DateComparisons.dateEqualsDateInTimestamp(arrEdCargoUnAuth[j].getPaymentBegDt(), edm)) {
                                    edgTraceId = arrEdCargoUnAuth[j].getEdgTraceId();
                                    for (int k = 0; k < unAuthEdIndvLength; k++) {
                                        if (arrEdIndvCargoUnAuth[k].getIndvId() == indvID
                                                && edgTraceId == arrEdIndvCargoUnAuth[k].getEdgTraceId()
                                                && (arrEdIndvCargoUnAuth[k].getPartStatusCd().equalsIgnoreCase("EA") ||
                                                arrEdIndvCargoUnAuth[k].getPartStatusCd().equalsIgnoreCase("EC"))
                                                && arrEdIndvCargoUnAuth[k].getGroupInd() == 'C') {
                                            this.setIndvAttribute("indvInUnAuthMEGroup", true);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
    } // method populateAuthUnAuthMETP(EligDetail[] eligDetails, Timestamp edm)

    
	/**
	 * This mirrors the SDV scan in populateAuthUnAuthMETP, but matches on person.getPersonID()
	 * instead of indvID and skips null entries.
	 */
	private void populateAuthUnAuthMETP_IL(EligDetail[] eligDetails, Timestamp edm,Person person) throws EDBCException, RulesException {

		EligDetail edgProcDetails = eligDetails[0];
		EligDetail edbcProcDetails = eligDetails[2];
		int procEdEligLength = 0;
		int procEdIndvEligLength = 0;
		EdEligibilityCargo[] arrEdCargoUnAuth;
		EdIndvEligibilityCargo[] arrEdIndvCargoUnAuth;
		EdEligibilityCargo[] arrProcEdEligCargo = null;
		EdIndvEligibilityCargo[] arrProcEdIndvEligCargo = null;
		arrEdCargoUnAuth = null;
		arrEdIndvCargoUnAuth = null;


		if (edbcProcDetails != null) {
			arrProcEdEligCargo = edbcProcDetails.getEdEligibilityCargo();
			arrProcEdIndvEligCargo = edbcProcDetails.getEdIndvEligibilityCargo();
		}

		if (edgProcDetails != null) {
			arrEdIndvCargoUnAuth = edgProcDetails.getEdIndvEligibilityCargo();
			arrEdCargoUnAuth = edgProcDetails.getEdEligibilityCargo();
		}

		if (arrProcEdEligCargo != null) {
			procEdEligLength = arrProcEdEligCargo.length;
			procEdIndvEligLength = arrProcEdIndvEligCargo.length;
		}

		indivEdgInfoMonthly.getCvMciEdgIndv();
		if (arrProcEdEligCargo != null && null != arrProcEdIndvEligCargo) {
			for (int i = 0; i < procEdEligLength; ++i) {
				if (null != arrProcEdEligCargo[i] && null != arrProcEdEligCargo[i].getProgramCd() && arrProcEdEligCargo[i].getProgramCd().equalsIgnoreCase("FS")) {
					if (arrProcEdEligCargo[i].getPaymentBegDt() != null) {
						if (DateComparisons.dateEqualsDateInTimestamp(arrProcEdEligCargo[i].getPaymentBegDt(), edm)) {
							if (arrProcEdEligCargo[i].getSdvInd() == 'Y') {
								for (int l = 0; l < procEdIndvEligLength; l++) {
									if (null != arrProcEdIndvEligCargo[l] && arrProcEdEligCargo[i].getEdgTraceId() == arrProcEdIndvEligCargo[l].getEdgTraceId()
											&& person.getPersonID() == arrProcEdIndvEligCargo[l].getIndvId()) {
										if (arrProcEdIndvEligCargo[l].getDisabilitySw() == 'Y') {
											return;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	} // method populateAuthUnAuthMETP_IL(EligDetail[] eligDetails, Timestamp edm, Person person)

    /**
     * Both the group and the individual arrays must be present; otherwise the lengths stay 0 and
     * the result is false. The first of the EDM month is compared with the payment begin date.
     */
    private boolean isUnAuthPRecordsExist(EligDetail edbcProcRecords) throws EDBCException, RulesException {
        int unAuthEdLength = 0;
        int unAuthEdIndvLength = 0;

        EdEligibilityCargo[] arrEdCargoUnAuth = null;
        EdIndvEligibilityCargo[] arrEdIndvCargoUnAuth = null;


        if (edbcProcRecords != null) {
            arrEdIndvCargoUnAuth = edbcProcRecords.getEdIndvEligibilityCargo();
            arrEdCargoUnAuth = edbcProcRecords.getEdEligibilityCargo();
        }


        if (arrEdCargoUnAuth != null && arrEdIndvCargoUnAuth != null) {
            unAuthEdLength = arrEdCargoUnAuth.length;
            unAuthEdIndvLength = arrEdIndvCargoUnAuth.length;
        }
        for (int i = 0; i < unAuthEdLength; ++i) {
            if (null != tsEDM && null != arrEdCargoUnAuth[i] && null != arrEdCargoUnAuth[i].getPaymentBegDt() && DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(tsEDM), arrEdCargoUnAuth[i].getPaymentBegDt())
                    && null != arrEdCargoUnAuth[i].getProgramCd() &&
                    (arrEdCargoUnAuth[i].getProgramCd().equalsIgnoreCase("MA") || arrEdCargoUnAuth[i].getProgramCd().equalsIgnoreCase("ME"))) {
                for (int j = 0; j < unAuthEdIndvLength; j++) {

                    // This matches on getEdgPartStatusCd, not getPartStatusCd. It returns true for
                    // the first non-AMPM MA or ME group with the individual in status EA or EC.
                    if (null != arrEdIndvCargoUnAuth[j] &&
                            arrEdCargoUnAuth[i].getEdgTraceId() == arrEdIndvCargoUnAuth[j].getEdgTraceId()
                            && !arrEdCargoUnAuth[i].getTypeOfAssistanceCd().equals("AMPM") &&
                            (arrEdIndvCargoUnAuth[j].getEdgPartStatusCd().equalsIgnoreCase("EA") ||
                                    arrEdIndvCargoUnAuth[j].getEdgPartStatusCd().equalsIgnoreCase("EC"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only SSPC counts here, and only for the current indvID. Null entries are skipped.
     */
    private boolean isRecevingSSP(CvEdMciEdgIndividualCargo[] cvMciCargo) {

        if (cvMciCargo != null) {
            for (int i = 0; i < cvMciCargo.length; i++) {
                if (cvMciCargo[i] != null && indvID == cvMciCargo[i].getIndvId()) {
                    if (cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSPC")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
