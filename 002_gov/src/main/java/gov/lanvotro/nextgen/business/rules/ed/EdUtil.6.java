package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class EdUtil implements IEdUtil {

    /**
     * Only sets or clears the reprocess switch on the given EDG. Any failure inside the try,
     * including a null code or date on the cargo, is logged and rethrown as EDBCException code 3.
     */
    public void detEdgReprocessSw(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo, EligDetail[] eligDetailAllEDM, EgDataHandler aEgDataHandler) throws EDBCException {
        int iLength = 0;
        boolean bIsTanfEdgReprocessSwYes = false;
        boolean bIsTanfEdgHearingPending = false;
        // This runs before the try, so an exception it raises is not wrapped in the EDBCException
        // below.
        boolean disabilityPending = isDisabilityPending(aEdEligibilityCargo, aEgDataHandler);

        try {
            if (aEdEligibilityCargo.getEdgReprocessSw() == 'Y') {
                    iLength = eligDetailAllEDM.length;
                    // look for a TF EDG of the same month that is already marked for reprocessing
                    for (int j = 0; j < iLength; j++) {
                        // Null entries are skipped and only the first cargo of each EligDetail is
                        // checked. Only the month number of the payment begin dates is compared,
                        // not the year.
                        if (eligDetailAllEDM[j]!= null && eligDetailAllEDM[j].getEdEligibilityCargo()[0].getProgramCd().equals("TF")
                                && DateComparisons.getMM(eligDetailAllEDM[j].getEdEligibilityCargo()[0].getPaymentBegDt()) == DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt())
                                && eligDetailAllEDM[j].getEdEligibilityCargo()[0].getEdgReprocessSw() == 'Y') {
                            bIsTanfEdgReprocessSwYes = true;
                            if (isHearingPending(eligDetailAllEDM[j].getEdEligibilityCargo()[0], aEgDataHandler)) {
                                bIsTanfEdgHearingPending = true;
                            }
                            // Stops at the first match, so the hearing check applies only to that
                            // TF EDG.
                            break;
                        }
                    }
                if (aEdEligibilityCargo.getProgramCd().equals("FS")) {
                    // FS keeps 'Y' untouched when a same-month TF EDG is already marked for
                    // reprocessing without a pending hearing. Otherwise the FS/TANF rules decide.
                    if (!bIsTanfEdgReprocessSwYes || bIsTanfEdgHearingPending) {
                        detFSTANFEdgReprocessSw(aEdEligibilityCargo);
                    }
                }  else if (aEdEligibilityCargo.getProgramCd().equals("TF")) {
                    if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP60")) {
                        detFSTANFEdgReprocessSw(aEdEligibilityCargo);

                    } else if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP71")
                        || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP72")) {
                        boolean bFoundOtherTFEdg = false;
                        EligDetail eliglastauth = aEgDataHandler.getEligDetailLastAuth();
                        if (eliglastauth != null ) { 
                            // This stays 'Y' only when the last authorized EDG has this EDG's
                            // number and is TF. Having no last authorized EDG clears it.
                            if(aEdEligibilityCargo.getEdgNum() == eliglastauth.getEdEligibilityCargo()[0].getEdgNum() 
                                    && eliglastauth.getEdEligibilityCargo()[0].getProgramCd().equals("TF"))
                                bFoundOtherTFEdg = true;
                        }
                        if (!bFoundOtherTFEdg) {
                            // the last authorized EDG is not this TF EDG, so no reprocess for this TP71/TP72 EDG
                            aEdEligibilityCargo.setEdgReprocessSw('N');
                        }
                    } else {
                        detFSTANFEdgReprocessSw(aEdEligibilityCargo);
                    }

                } else if (aEdEligibilityCargo.getProgramCd().equals("MA")) {
                    if (aEdEligibilityCargo.getEdgReprocessSw() == 'Y'
                            && !detAnotherTP08Exists(aEgDataHandler)
                            && !aEdEligibilityCargo.getCgEligRsltCd().equals("FL")) {
                            // For PS, TP56/TP32 with a last authorized EDG keeps 'Y' only when
                            // benefit amount and CG size both match it. For example, last auth 100
                            // for size 2 against current 100 for size 3 gives 'N', and current 120
                            // also gives 'N'. Without a last authorized EDG, the individual check
                            // below decides instead.
                            if (aEdEligibilityCargo.getCgEligRsltCd().equals("PS")) {
                            if ((aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP56")
                                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP32"))
                                    && aEgDataHandler.getEligDetailLastAuth() != null) {
                                if (aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getBenefitAmt() == aEdEligibilityCargo.getBenefitAmt()) {
                                    if (aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgSize() != aEdEligibilityCargo.getCgSize())
                                        aEdEligibilityCargo.setEdgReprocessSw('N');
                                } else
                                    aEdEligibilityCargo.setEdgReprocessSw('N');
                            } else {
                                    iLength = 0;
                                    iLength = aArrEdIndvEligibilityCargo.length;
                                    boolean bIndvFl = false;
                                    //check whether any individual was accepted or canceled beginning in current edg
                                    for (int i1 = 0; i1 < iLength; i1++) {
                                        // Members with group indicator 'C' are ignored. A member
                                        // counts when the EDG status is EA or EC and differs from
                                        // the member's participation status.
                                        if (aArrEdIndvEligibilityCargo[i1].getGroupInd() != 'C') {
                                            if (aArrEdIndvEligibilityCargo[i1].getEdgPartStatusCd().equals("EA")
                                                || aArrEdIndvEligibilityCargo[i1].getEdgPartStatusCd().equals("EC")) {
                                                if (!aArrEdIndvEligibilityCargo[i1].getEdgPartStatusCd().equals(aArrEdIndvEligibilityCargo[i1].getPartStatusCd())) {
                                                    bIndvFl = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // 'Y' survives when a TP43/44/47/48 EDG pays past its
                                    // estimated end date, or when a member changed status in this
                                    // EDG.
                                    if (((aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP43")
                                            || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44")
                                            || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP47")
                                            || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP48"))
                                            && aEdEligibilityCargo.getEstimatedEligEndDt() != null
                                            && aEdEligibilityCargo.getPaymentBegDt().after(aEdEligibilityCargo.getEstimatedEligEndDt()))
                                            || bIndvFl) {
                                        //do nothing
                                    } else {
                                        aEdEligibilityCargo.setEdgReprocessSw('N');
                                    }
                            }
                        } else if (!aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP08")
                                && !EDGConstants.TMA_TOA_LIST.contains(aEdEligibilityCargo.getTypeOfAssistanceCd())) {

                                if(!aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("ME") || !disabilityPending)
                                	    aEdEligibilityCargo.setEdgReprocessSw('N');
                        }
                    }

                } else {
                    // For programs other than FS, TF and MA, an FL result keeps 'Y'. A PS result
                    // keeps 'Y' only when a member changed status. Any other result clears it
                    // unless the TOA is TP08.
                    if (aEdEligibilityCargo.getEdgReprocessSw() == 'Y'
                        && !aEdEligibilityCargo.getCgEligRsltCd().equals("FL")) {

                        if (aEdEligibilityCargo.getCgEligRsltCd().equals("PS")) {
                        iLength = 0;
                        iLength = aArrEdIndvEligibilityCargo.length;
                            boolean bIndvFl = false;
                            //check whether any individual was accepted or canceled beginning in current edg
                            for (int i1 = 0; i1 < iLength; i1++) {
                                if (aArrEdIndvEligibilityCargo[i1].getGroupInd() != 'C') {
                                    if (aArrEdIndvEligibilityCargo[i1].getEdgPartStatusCd().equals("EA")
                                        || aArrEdIndvEligibilityCargo[i1].getEdgPartStatusCd().equals("EC")) {
                                        if (!aArrEdIndvEligibilityCargo[i1].getEdgPartStatusCd().equals(aArrEdIndvEligibilityCargo[i1].getPartStatusCd())) {
                                            bIndvFl = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            if (!bIndvFl) {
                                    aEdEligibilityCargo.setEdgReprocessSw('N');
                            }
                        } else
                        {
                            if (!aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP08")) {

                                if(!aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("ME") || !disabilityPending)
                            	aEdEligibilityCargo.setEdgReprocessSw('N');

                            }
                        }
                    }
                }
            } else if (aEdEligibilityCargo.getEdgReprocessSw() == 'N'
                && aEdEligibilityCargo.getProgramCd().equals("FS")
                && aEdEligibilityCargo.getEstimatedEligEndDt() != null
                && (aEdEligibilityCargo.getPaymentBegDt()).after(aEdEligibilityCargo.getEstimatedEligEndDt())
                && aEdEligibilityCargo.getCgEligRsltCd().equals("PS")) {
                    aEdEligibilityCargo.setEdgReprocessSw('Y');
            }
            // This runs for every program, whatever the switch was. Any matching cargo of the last
            // authorized EDG forces 'Y', even one that was just cleared.
            if (aEgDataHandler.getEligDetailLastAuth() != null) {
                EdEligibilityCargo[] arrEdEligibilityCargo = aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo();

                for (int i = 0; i < arrEdEligibilityCargo.length; i++) {
                    if (arrEdEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP01") &&
                    arrEdEligibilityCargo[i].getCurrentEligInd() == 'A' &&
                    arrEdEligibilityCargo[i].getCgStatusCd().equals("AP") &&
                    arrEdEligibilityCargo[i].getPaymentEndDt() == null &&
                    arrEdEligibilityCargo[i].getEfipEligSw() == 'Y' &&
                    arrEdEligibilityCargo[i].getEfipToFipSw() == 'Y' &&
                    arrEdEligibilityCargo[i].getPaymentEndDt() == null && arrEdEligibilityCargo[i].getAdverseActionAllowedSw() == 'N'){
                        aEdEligibilityCargo.setEdgReprocessSw('Y');

                        }
                }
            }

            // These overrides run last, so SE, CD and non-FL MG results always end with 'N'.
            if ((aEdEligibilityCargo.getProgramCd().equals("SE"))||aEdEligibilityCargo.getProgramCd().equals("CD")) {
                aEdEligibilityCargo.setEdgReprocessSw('N');
            }
            if (aEdEligibilityCargo.getProgramCd().equals("MA")
                && aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("MG")
                && !aEdEligibilityCargo.getFinEligRsltCd().equals("FL")) {
                // An FL financial result leaves the switch as set above.
                aEdEligibilityCargo.setEdgReprocessSw('N');
            }

        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(
                3,
                "EdUtil",
                "detEdgReprocessSw",
                ex);
        }

        return;
    }
    
    /**
     * Only ever sets 'Y', never clears it, and has no exception wrapping.
     */
    public void detEdgReprocessSwForPFP(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo, EligDetail[] eligDetailAllEDM, EgDataHandler aEgDataHandler) {

        int iForfeitYear = 0;
        int iForfeitMth = 0;
        int iEDMYear = 0;
        int iEDMMth = 0;

        // Year and month stay 0 when the payment begin date is null.
        if(aEdEligibilityCargo.getPaymentBegDt() != null){
            iEDMYear = DateComparisons.getYYYY(aEdEligibilityCargo.getPaymentBegDt());
            iEDMMth = DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt());
        }
        
        if((iEDMYear == iForfeitYear && iEDMMth == iForfeitMth) && aEdEligibilityCargo.getPaymentEndDt()==null)
            aEdEligibilityCargo.setEdgReprocessSw('Y');
        
        // Needs an unauthorized current EDM with at least one notice reason. EL1205 is matched
        // anywhere inside the failure reason code.
        if(aEdEligibilityCargo.getCgStatusCd().equals("TN") && 
                (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligNoticeReasonsCargo()[0].getFailureReasonCode().indexOf("EL1205")!=-1))
            aEdEligibilityCargo.setEdgReprocessSw('Y');
        
        // Building the next month always forces reprocessing.
        if(aEdEligibilityCargo.getBuildNextMonthSw() == 'Y'){
            aEdEligibilityCargo.setEdgReprocessSw('Y');
        }
    }

    /**
     * Marks every same-month TF TP60 EDG whose result is not PE for reprocessing, editing the
     * cargo inside the array. It never clears the switch, skips null entries and compares only the
     * month number.
     */
    public void resetOTGPReprocessSw(EligDetail[] eligDetailAllEDM, EdEligibilityCargo aEdEligibilityCargoCurrEDM) throws EDBCException {
        int iLength = eligDetailAllEDM.length;
        for (int j = 0; j < iLength; j++) {
            if (eligDetailAllEDM[j]!= null && eligDetailAllEDM[j].getEdEligibilityCargo()[0].getProgramCd().equals("TF")
                && DateComparisons.getMM(eligDetailAllEDM[j].getEdEligibilityCargo()[0].getPaymentBegDt()) == DateComparisons.getMM(aEdEligibilityCargoCurrEDM.getPaymentBegDt())
                && eligDetailAllEDM[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals("TP60")
                && !eligDetailAllEDM[j].getEdEligibilityCargo()[0].getCgEligRsltCd().equals("PE")) {
                        eligDetailAllEDM[j].getEdEligibilityCargo()[0].setEdgReprocessSw('Y');
            }
        }
    }

    /**
     * This method handles the setting of the Reprocess sw for FS and TF program; it evaluates the cargo and applies the sw
     * @param aEdEligibilityCargo
     * @return void
     * @throws EDBCException
     */
    public void detFSTANFEdgReprocessSw(EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
        // A 'Y' set here can still be cleared by the rules below. The later branches have the last
        // word.
        if ((aEdEligibilityCargo.getEstimatedEligEndDt() != null)
            && (aEdEligibilityCargo.getPaymentBegDt()).after(aEdEligibilityCargo.getEstimatedEligEndDt())) {
                aEdEligibilityCargo.setEdgReprocessSw('Y');
        }
        // A combined, denied FL EDG always reprocesses. CE benefit status or a TN CG falls to the
        // final else and is cleared.
        if (aEdEligibilityCargo.getBenefitStatus().equals("DN")
            && aEdEligibilityCargo.getEdgCombineSw() == 'Y'
            && aEdEligibilityCargo.getCgEligRsltCd().equals("FL")) {
            aEdEligibilityCargo.setEdgReprocessSw('Y');
        } else if (!aEdEligibilityCargo.getBenefitStatus().equals("CE")
            && !aEdEligibilityCargo.getCgStatusCd().equals("TN")) {
                if (aEdEligibilityCargo.getBenefitStatus().equals("DN")
                    && aEdEligibilityCargo.getActivityType().equals("IN")) {
                            // DN with activity IN: the switch is left as it is
                    } else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")
                    && aEdEligibilityCargo.getCgEligRsltCd().equals("FL")
                    && aEdEligibilityCargo.getVerificationStatusCd().equals("PE")) {
                            aEdEligibilityCargo.setEdgReprocessSw('N');
                        } else if (aEdEligibilityCargo.getBenefitStatus().equals("SU")
                            && aEdEligibilityCargo.getCgStatusCd().equals("AP")
                            && aEdEligibilityCargo.getCgEligRsltCd().equals("FL")) {
                                    // SU, AP and FL: the switch is left as it is
                            } else if (aEdEligibilityCargo.getBenefitStatus().equals("IN")
                                && aEdEligibilityCargo.getVerificationStatusCd().equals("PE")
                                && aEdEligibilityCargo.getSupplementAdviceSw() == 'N') {
                                        aEdEligibilityCargo.setEdgReprocessSw('N');
                                } else if ((aEdEligibilityCargo.getBenefitStatus().equals("DE") || aEdEligibilityCargo.getBenefitStatus().equals("DN"))
                                && (aEdEligibilityCargo.getVerificationStatusCd().equals("PE") )
                                && aEdEligibilityCargo.getRecoupmentAdviceSw() == 'N') {
                                        aEdEligibilityCargo.setEdgReprocessSw('N');

                                } else
                                if (!((aEdEligibilityCargo.getBenefitStatus().equals("IN") && aEdEligibilityCargo.getSupplementAdviceSw() == 'N')
                                    || ((aEdEligibilityCargo.getBenefitStatus().equals("DE") || aEdEligibilityCargo.getBenefitStatus().equals("DN")) && aEdEligibilityCargo.getRecoupmentAdviceSw() == 'N'))
                                    ) {
                                    aEdEligibilityCargo.setEdgReprocessSw('N');
                                }
        }else{ //for FS/TANF no reprocess is needed here
            aEdEligibilityCargo.setEdgReprocessSw('N');
        }

    }

	/**
	 * The special review date and code are always set or cleared together. A previous-month date
	 * carries over only when it falls on or after the payment begin date and after the run date.
	 * For example, with payment starting on day 1 and the run on day 10, a previous date of day 5
	 * is cleared, day 20 carries over, and a date before the payment begin leaves both null.
	 */
	public void detSpecialReviewDtCd(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo aEdEligibilityCargoPrevMth)
		throws EDBCException {

		if (aEdEligibilityCargo.getSpReviewDt() == null) {
			//if the current EDG spdate is null check the previous month spr date
			if (aEdEligibilityCargoPrevMth != null
				&& aEdEligibilityCargoPrevMth.getSpReviewDt() != null) {
				//the prev month spr date must not be before the current payment begin date
				if (DateComparisons.dateGTEQDateInTimestamp(aEdEligibilityCargoPrevMth.getSpReviewDt(),aEdEligibilityCargo.getPaymentBegDt())) {
					//if the prev month spr date has expired by the run date then the current sprDt should be null
					if (DateComparisons.dateLTEQDateInTimestamp(aEdEligibilityCargoPrevMth.getSpReviewDt(),aEdEligibilityCargo.getEdbcRunDt())) {
						//set the current month spr date back to null
						aEdEligibilityCargo.setSpReviewDt(null);
						aEdEligibilityCargo.setSpReviewCd(null);

					} else {
						//else carry forward the previous month spr date and cd
						aEdEligibilityCargo.setSpReviewDt(aEdEligibilityCargoPrevMth.getSpReviewDt());
						aEdEligibilityCargo.setSpReviewCd(aEdEligibilityCargoPrevMth.getSpReviewCd());
					}
				}
			}
		} else {
			//current edg spr date is already set
			//if it is expired set spr date back to null
			if (DateComparisons.dateLTEQDateInTimestamp(aEdEligibilityCargo.getSpReviewDt(),aEdEligibilityCargo.getEdbcRunDt())) {
				aEdEligibilityCargo.setSpReviewDt(null);
				aEdEligibilityCargo.setSpReviewCd(null);
			}
		}
	}
}
