/*
 * Checks requested warrant status changes, raises alerts for the ones it allows, and builds and
 * inserts single issuance-trigger rows from a warrant view record. processWarrant compares the
 * requested status with the warrant's current status against a fixed table of allowed transitions,
 * and calls generateAlert once or twice for each allowed change. The two insertIssuanceTrigger
 * overloads copy payee, address, amount and case data into one BiIssuanceTriggerCargo and derive
 * the approval indicator, issuance method and original benefit number from the status and
 * type-of-assistance code. Each call stands alone; no method relies on an earlier call or on
 * shared state.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;

public class BiWarrantsBO implements IBiWarrantsBO {
    /**
     * Set only through getInstance(Connection); the public no-argument constructor leaves it null.
     */
    Connection con = null;
    /**
     * Supplies the type-of-assistance code groups (getTpCdPNA, getTpCdIHFSTLC) that decide how
     * both insertIssuanceTrigger overloads fill the original benefit or invoice number.
     */
    public BiLongTermCareBO ccBO = new BiLongTermCareBO();
    public BiWarrantsBO() {
        super();
    }

    private BiWarrantsBO(Connection connection) {
        this.con = connection;
    }

    /**
     * Each call builds a new instance, so nothing is cached or shared between callers.
     */
    public static IBiWarrantsBO getInstance(Connection con) {
        return new BiWarrantsBO(con);
    }

    public static IBiWarrantsBO getInstance() {
        return new BiWarrantsBO();
    }


    /**
     * Returns true only when newStatus is one of the handled codes and the current status is not
     * in that code's allowed list. An unhandled or null newStatus matches no branch, raises
     * nothing and returns false. A null current status fails every list, so a handled newStatus
     * then returns true. Example: newStatus RM with current RT raises one alert and returns false,
     * while RM with current AK raises nothing and returns true.
     */
    public boolean processWarrant(BiWarrantDetailCargo warrantPayeeCargo,
                                  String newStatus, String reasonCode,
                                  long empId, String user) throws ApplicationException {
        boolean errorExist = false;
        // Default alert id for accepted transitions; generateAlert parses it with new Long, so it
        // must stay numeric text.
        String alertId = "0";
        // Read once up front; a null cargo throws NullPointerException here, before any alert, and
        // it is not wrapped in ApplicationException.
        String presentWarrantStatus = warrantPayeeCargo.getStatusCd();

        if ("RT".equals(newStatus)) {
            if ("AK".equals(presentWarrantStatus) ||
                "RM".equals(presentWarrantStatus) ||
                "FP".equals(presentWarrantStatus)) {
                generateAlert(warrantPayeeCargo, empId, user, alertId);
            } else {
                errorExist = true; // not the valid status
            }
        } else if ("RM".equals(newStatus)) {
            if ("RT".equals(presentWarrantStatus)) {
                generateAlert(warrantPayeeCargo, empId, user,
                              alertId);

            } else {
                errorExist = true;
            }
        } else if ("CA".equals(newStatus)) {
            // CA accepts the widest range of prior statuses; any status outside these eight is
            // rejected.
            if ("AK".equals(presentWarrantStatus) ||
                "RT".equals(presentWarrantStatus) ||
                "RM".equals(presentWarrantStatus) ||
                "HM".equals(presentWarrantStatus) ||
                "HL".equals(presentWarrantStatus) ||
                "CR".equals(presentWarrantStatus) ||
                "CL".equals(presentWarrantStatus) ||
                "FP".equals(presentWarrantStatus)) {
                generateAlert(warrantPayeeCargo, empId, user, alertId);
            } else {
                errorExist = true; // not the valid status
            }
        } else if ("HL".equals(newStatus)) {
            if ("AK".equals(presentWarrantStatus) ||
                "FP".equals(presentWarrantStatus)) {
                generateAlert(warrantPayeeCargo, empId, user, alertId);
            } else {
                errorExist = true; // not the valid status
            }
        } else if ("LO".equals(newStatus)) {
            if ("HL".equals(presentWarrantStatus)) {
                generateAlert(warrantPayeeCargo, empId, user, alertId);
            } else {
                errorExist = true;
            }
        } else if ("HM".equals(newStatus)) {
            if ("HL".equals(presentWarrantStatus)) {
                generateAlert(warrantPayeeCargo, empId, user, alertId);
            } else {
                errorExist = true;
            }
        } else if ("DR".equals(newStatus)) {
        	if ("AK".equals(presentWarrantStatus) || "FP".equals(presentWarrantStatus)) {
        		generateAlert(warrantPayeeCargo, empId, user, alertId);
        	} else {
        		errorExist = true; // not the valid status
        	}
        } else if ("RI".equals(newStatus)) {
            if ("CB".equals(presentWarrantStatus)) {
                // Two alerts are raised in order, the fixed 544 first and then the default; if the
                // first throws, the second is never raised and the exception propagates.
                generateAlert(warrantPayeeCargo, empId, user, "544");

                generateAlert(warrantPayeeCargo, empId, user, alertId);
            } else {
                errorExist = true;
            }
        } else if ("CG".equals(newStatus)) {
            if ("CB".equals(presentWarrantStatus)) {
                generateAlert(warrantPayeeCargo, empId, user, alertId);
            } else {
                errorExist = true;
            }
        } else if ("CB".equals(newStatus)) {
            // CB accepts five prior statuses and raises the same two alerts in the same order as
            // RI.
            if ("PA".equals(presentWarrantStatus) ||
                "AK".equals(presentWarrantStatus) ||
                "IS".equals(presentWarrantStatus) ||
                "CL".equals(presentWarrantStatus) ||
                "FP".equals(presentWarrantStatus)){
                generateAlert(warrantPayeeCargo, empId, user, "544");
                generateAlert(warrantPayeeCargo, empId, user, alertId);
            } else {
                errorExist = true;
            }
        } else if ("CL".equals(newStatus)) {
            if ("AK".equals(presentWarrantStatus) ||
                "RI".equals(presentWarrantStatus) ||
                "RT".equals(presentWarrantStatus) ||
                "HL".equals(presentWarrantStatus) ||
                "RM".equals(presentWarrantStatus) ||
                "HM".equals(presentWarrantStatus) ||
                "FP".equals(presentWarrantStatus)) {
                // Unlike the other accepted transitions, CL raises only the 544 alert and not the
                // default one.
                generateAlert(warrantPayeeCargo, empId, user, "544");
            } else {
                errorExist = true; // not the valid status
            }
        } else if ("CS".equals(newStatus)) {
            if ("CL".equals(presentWarrantStatus)) {
                generateAlert(warrantPayeeCargo, empId, user, alertId);
            } else {
                errorExist = true; // not the valid status
            }
        }
        return errorExist;
    }

    /**
     * Builds one trigger row for newStatus and inserts it, taking the affidavit date from the
     * cargo's T3 issue date. Any exception is rethrown as ApplicationException with the original
     * message and cause. This includes a NullPointerException from a null newStatus, or from a
     * null type-of-assistance code on the RI, FR and PR paths.
     */
    public void insertIssuanceTrigger(VBiWarrantDetailCargo warrantVCargo,
                                      String newStatus, String reasonCode,
                                      String user) throws ApplicationException {
        try {
            BiIssuanceTriggerCollection issuanceTriggerCollection =
                new BiIssuanceTriggerCollection();
            BiIssuanceTriggerCargo[] issTriggerCargo =
                new BiIssuanceTriggerCargo[] { new BiIssuanceTriggerCargo() };
            Timestamp sqlTime = BiUtils.getSystemDateTime();
            // Set first from the view; the FR/PR and RR branches below overwrite it with RP.
            issTriggerCargo[0].setBenefitTypeCd(warrantVCargo.getBenefitTypeCd());
            String tpCode = warrantVCargo.getTypeOfAssistanceCd();


            // Issuance method is set only on the RI, FR and PR paths. For RI it becomes EB for
            // TP71/TP72, WT for TP01/TP61, and stays unset for any other code. RR, CR, CB and
            // other statuses leave it unset.
            if (newStatus.equals("RI")) {
                issTriggerCargo[0].setApprovalInd('A');
                if (warrantVCargo.getTypeOfAssistanceCd().equals("TP71") ||
                    warrantVCargo.getTypeOfAssistanceCd().equals("TP72")) {
                    issTriggerCargo[0].setIssuanceMethodCd("EB");
                } else if (warrantVCargo.getTypeOfAssistanceCd().equals("TP01") ||
                           warrantVCargo.getTypeOfAssistanceCd().equals("TP61")) {
                    issTriggerCargo[0].setIssuanceMethodCd("WT");
                }
            } else if (newStatus.equals("FR") || newStatus.equals("PR")) {
                // The three assignments in this branch resolve to EB for TP71 or TP72 and WT for
                // every other code, because the unconditional WT is overwritten only for
                // TP71/TP72. Example: PR with TP05 ends with method WT, approval A and benefit
                // type RP.
                if (warrantVCargo.getTypeOfAssistanceCd().equals("TP71") ||
                    warrantVCargo.getTypeOfAssistanceCd().equals("TP72")) {
                    issTriggerCargo[0].setIssuanceMethodCd("EB");
                } else if (warrantVCargo.getTypeOfAssistanceCd().equals("TP01") ||
                           warrantVCargo.getTypeOfAssistanceCd().equals("TP61")) {
                    issTriggerCargo[0].setIssuanceMethodCd("WT");
                }
                issTriggerCargo[0].setIssuanceMethodCd("WT");
                issTriggerCargo[0].setApprovalInd('A');
                if (warrantVCargo.getTypeOfAssistanceCd().equals("TP71") ||
                    warrantVCargo.getTypeOfAssistanceCd().equals("TP72")) {
                    issTriggerCargo[0].setIssuanceMethodCd("EB");
                } else if (warrantVCargo.getTypeOfAssistanceCd().equals("TP01") ||
                           warrantVCargo.getTypeOfAssistanceCd().equals("TP61")) {
                    issTriggerCargo[0].setIssuanceMethodCd("WT");
                }
                issTriggerCargo[0].setBenefitTypeCd("RP");
            } else if (newStatus.equals("RR")) {
                // RR marks the row W and forces benefit type RP without choosing an issuance
                // method.
                issTriggerCargo[0].setApprovalInd('W');
                issTriggerCargo[0].setBenefitTypeCd("RP");
            } else if (newStatus.equals("CR") || newStatus.equals("CB")) {
                // CR and CB give approval C; every other status, including unrecognised ones,
                // falls to A.
                issTriggerCargo[0].setApprovalInd('C');
            } else {
                issTriggerCargo[0].setApprovalInd('A');
            }
            // The fields from here on are copied from the view the same way whatever the status.
            issTriggerCargo[0].setAuthorizedAmt(warrantVCargo.getAuthorizedAmt());
            issTriggerCargo[0].setBenefitMonth(warrantVCargo.getBenefitBeginDt());
            issTriggerCargo[0].setCaseNum(warrantVCargo.getCaseNum());
            issTriggerCargo[0].setCreateDt(sqlTime);
            issTriggerCargo[0].setCreateUserId(user);
            issTriggerCargo[0].setEdgNum(warrantVCargo.getEdgNum());
            issTriggerCargo[0].setFirstName(warrantVCargo.getPayeeFirstName());
            issTriggerCargo[0].setLastName(warrantVCargo.getPayeeLastName());
            issTriggerCargo[0].setMidName(warrantVCargo.getPayeeMidName());
			issTriggerCargo[0].setIssuanceAmt(warrantVCargo.getT3IssuanceAmt());



            // The group tests run in this order, so a code present in both groups takes the PNA
            // branch. PNA codes use the original warrant number, and TP01/61/71/72 use the warrant
            // number. IHFSTLC codes get a newly obtained invoice number, but only for FR/PR; any
            // other status or code leaves these fields unset.
            if(ccBO.getTpCdPNA().contains(tpCode)){
            	issTriggerCargo[0].setOriginalBenNum(warrantVCargo.getOriginalWarrantNum());
            }else if(ccBO.getTpCdIHFSTLC().contains(tpCode)){
            	if (newStatus.equals("FR") || newStatus.equals("PR")) {
            		// A fresh BiBenefitNumberBO is created for each FR/PR row in the IHFSTLC group
            		// and asked for an invoice number.
            		BiBenefitNumberBO benefitNumBO = new BiBenefitNumberBO();
            		issTriggerCargo[0].setInvoiceNum(benefitNumBO.getInvoiceNumber());
            	}
            }else if(tpCode.equals("TP01") || tpCode.equals("TP61") || tpCode.equals("TP71") || tpCode.equals("TP72")){
            	issTriggerCargo[0].setOriginalBenNum(warrantVCargo.getWarrantNum());
            }




            // These fields are explicitly nulled; this overload does not carry prefix, suffix or
            // apartment number from the view.
            issTriggerCargo[0].setAccessibilityDt(null);
            issTriggerCargo[0].setPrefixName(null);
            issTriggerCargo[0].setPriorityTypeCd(null);
            issTriggerCargo[0].setSufxName(null);
            issTriggerCargo[0].setUpdateDt(null);
            issTriggerCargo[0].setUpdateUserId(null);
            issTriggerCargo[0].setAddrAptNum(null);
            issTriggerCargo[0].setProgramCd(warrantVCargo.getProgramCd());
            issTriggerCargo[0].setTypeOfAssistanceCd(warrantVCargo.getTypeOfAssistanceCd());
            issTriggerCargo[0].setReasonCd(reasonCode);
            issTriggerCargo[0].setAddrCity(warrantVCargo.getAddrCity());
            issTriggerCargo[0].setAddrLine(warrantVCargo.getAddrLine());
            issTriggerCargo[0].setAddrStDirCd(warrantVCargo.getAddrStDirCd());
            issTriggerCargo[0].setAddrStNm(warrantVCargo.getAddrStNm());
            issTriggerCargo[0].setAddrStNum(warrantVCargo.getAddrStNum());
            issTriggerCargo[0].setAddrStNumFrac(warrantVCargo.getAddrStNumFrac());
            issTriggerCargo[0].setAddrStTypeCd(warrantVCargo.getAddrStTypeCd());
            issTriggerCargo[0].setAddrStateCd(warrantVCargo.getAddrStateCd());
            // String.valueOf turns the zip values into text whatever their type; a null reference
            // would become the four-letter text null rather than a null field.
            issTriggerCargo[0].setAddrZip4(String.valueOf(warrantVCargo.getAddrZip4()));
            issTriggerCargo[0].setAddrZip5(String.valueOf(warrantVCargo.getAddrZip5()));
            // In this overload the affidavit date is taken from the view's T3 issue date, not
            // supplied by the caller.
            issTriggerCargo[0].setAffidavitReceiveDt(warrantVCargo.getT3IssueDt());
            issTriggerCargo[0].setCgSize(warrantVCargo.getCgSize());
            issTriggerCargo[0].setCountOfCgAdults(warrantVCargo.getCgAdultsCount());
            issTriggerCargo[0].setCountOfCgChild(warrantVCargo.getCgChildCount());
            issTriggerCargo[0].setBenefitText(warrantVCargo.getT3Comments());
            // The manual issuance switch is set to N only in this overload; the other overload
            // leaves it at the cargo's default.
            issTriggerCargo[0].setManualIssuanceSw('N');
            // The collection holds exactly one cargo, so each call inserts one trigger row, and
            // nothing is inserted if any earlier step throws.
            issuanceTriggerCollection.setResults(issTriggerCargo);
            issuanceTriggerCollection.insert();
        } catch (Exception e) {
            throw new ApplicationException(e.getMessage(), e);
        }
    }
    /**
     * Builds the row the same way as the overload above, with these differences. The affidavit
     * date is the caller's affRcvdDate, and the issuance method is always set. Prefix, suffix and
     * apartment number come from the view, and IHFSTLC codes copy the view's invoice number into
     * the original benefit number for every status.
     */
    public void insertIssuanceTrigger(Timestamp affRcvdDate,
                                      VBiWarrantDetailCargo warrantVCargo, String newStatus,
                                      String reasonCode, String user) throws ApplicationException {
        try {
            BiIssuanceTriggerCollection issuanceTriggerCollection =
                new BiIssuanceTriggerCollection();
            BiIssuanceTriggerCargo[] issTriggerCargo =
                new BiIssuanceTriggerCargo[] { new BiIssuanceTriggerCargo() };

            Timestamp sqlTime = BiUtils.getSystemDateTime();
            // On every status except CR and CB, the issuance-method choice calls tpCode.equals, so
            // a null code fails there with NullPointerException, rethrown as ApplicationException.
            String tpCode = warrantVCargo.getTypeOfAssistanceCd();


            issTriggerCargo[0].setBenefitTypeCd(warrantVCargo.getBenefitTypeCd());


            // Unlike the first overload, any code other than TP71/TP72 falls to WT here, not only
            // TP01/TP61.
            if (newStatus.equals("RI")) {
                issTriggerCargo[0].setApprovalInd('A');
                if (tpCode.equals("TP71") || tpCode.equals("TP72")) {
                    // EB and BP are both issued through the EBT payment system
                    issTriggerCargo[0].setIssuanceMethodCd("EB");
                } else {
                	issTriggerCargo[0].setIssuanceMethodCd("WT");
                }
            } else if (newStatus.equals("FR") || newStatus.equals("PR")) {
                if (tpCode.equals("TP71") || tpCode.equals("TP72")) {
                    issTriggerCargo[0].setIssuanceMethodCd("EB");
                } else {
                    issTriggerCargo[0].setIssuanceMethodCd("WT");
                }
                issTriggerCargo[0].setApprovalInd('A');
                issTriggerCargo[0].setBenefitTypeCd("RP");
            } else if (newStatus.equals("RR")) {
                issTriggerCargo[0].setApprovalInd('W');
                issTriggerCargo[0].setBenefitTypeCd("RP");
                if(tpCode.equals("TP71") || tpCode.equals("TP72")){
                    issTriggerCargo[0].setIssuanceMethodCd("EB");
                } else {
                	issTriggerCargo[0].setIssuanceMethodCd("WT");
                }
           } else if (newStatus.equals("CR") || newStatus.equals("CB")) {
                issTriggerCargo[0].setApprovalInd('C');
                issTriggerCargo[0].setIssuanceMethodCd("WT");
            } else {
                issTriggerCargo[0].setApprovalInd('A');
                if(tpCode.equals("TP71") || tpCode.equals("TP72")){
                    issTriggerCargo[0].setIssuanceMethodCd("EB");
                } else {
                	issTriggerCargo[0].setIssuanceMethodCd("WT");
                }
            }
            issTriggerCargo[0].setAuthorizedAmt(warrantVCargo.getAuthorizedAmt());
            issTriggerCargo[0].setBenefitMonth(warrantVCargo.getBenefitBeginDt());
            issTriggerCargo[0].setCaseNum(warrantVCargo.getCaseNum());
            issTriggerCargo[0].setCreateDt(sqlTime);
            issTriggerCargo[0].setCreateUserId(user);
            issTriggerCargo[0].setEdgNum(warrantVCargo.getEdgNum());
            issTriggerCargo[0].setFirstName(warrantVCargo.getPayeeFirstName());
            issTriggerCargo[0].setLastName(warrantVCargo.getPayeeLastName());
            issTriggerCargo[0].setMidName(warrantVCargo.getPayeeMidName());
            issTriggerCargo[0].setIssuanceAmt(warrantVCargo.getT3IssuanceAmt());
			

            if(ccBO.getTpCdPNA().contains(tpCode)){
            	issTriggerCargo[0].setOriginalBenNum(warrantVCargo.getOriginalWarrantNum());
            }else if(ccBO.getTpCdIHFSTLC().contains(tpCode)){
            		// IHFSTLC codes reuse the invoice number already on the view instead of
            		// obtaining a new one, and do so for every status.
            		issTriggerCargo[0].setOriginalBenNum(warrantVCargo.getInvoiceNum());
            }else if(tpCode.equals("TP01") || tpCode.equals("TP61") || tpCode.equals("TP71") || tpCode.equals("TP72")){
            	issTriggerCargo[0].setOriginalBenNum(warrantVCargo.getWarrantNum());
            }


            issTriggerCargo[0].setAccessibilityDt(null);
            issTriggerCargo[0].setPrefixName(warrantVCargo.getPayeePrefixName());
            issTriggerCargo[0].setPriorityTypeCd(null);
            issTriggerCargo[0].setSufxName(warrantVCargo.getPayeeSufxName());
            issTriggerCargo[0].setUpdateDt(null);
            issTriggerCargo[0].setUpdateUserId(null);
            issTriggerCargo[0].setAddrAptNum(warrantVCargo.getAddrAptNum());
            issTriggerCargo[0].setProgramCd(warrantVCargo.getProgramCd());
            issTriggerCargo[0].setTypeOfAssistanceCd(warrantVCargo.getTypeOfAssistanceCd());
            issTriggerCargo[0].setReasonCd(reasonCode);
            issTriggerCargo[0].setAddrCity(warrantVCargo.getAddrCity());
            issTriggerCargo[0].setAddrLine(warrantVCargo.getAddrLine());
            issTriggerCargo[0].setAddrStDirCd(warrantVCargo.getAddrStDirCd());
            issTriggerCargo[0].setAddrStNm(warrantVCargo.getAddrStNm());
            issTriggerCargo[0].setAddrStNum(warrantVCargo.getAddrStNum());
            issTriggerCargo[0].setAddrStNumFrac(warrantVCargo.getAddrStNumFrac());
            issTriggerCargo[0].setAddrStTypeCd(warrantVCargo.getAddrStTypeCd());
            issTriggerCargo[0].setAddrStateCd(warrantVCargo.getAddrStateCd());
            issTriggerCargo[0].setAddrZip4(String.valueOf(warrantVCargo.getAddrZip4()));
            issTriggerCargo[0].setAddrZip5(String.valueOf(warrantVCargo.getAddrZip5()));
            // The caller's timestamp is stored as is; passing null leaves the affidavit date
            // empty.
            issTriggerCargo[0].setAffidavitReceiveDt(affRcvdDate);
            issTriggerCargo[0].setCgSize(warrantVCargo.getCgSize());
            issTriggerCargo[0].setCountOfCgAdults(warrantVCargo.getCgAdultsCount());
            issTriggerCargo[0].setCountOfCgChild(warrantVCargo.getCgChildCount());
            issTriggerCargo[0].setBenefitText(warrantVCargo.getT3Comments());
            // The manual issuance switch is not set before this single-row insert.
            issuanceTriggerCollection.setResults(issTriggerCargo);
            issuanceTriggerCollection.insert();
        } catch (Exception e) {
            throw new ApplicationException(e.getMessage(), e);
        }

    }

    /**
     * Builds a map of exactly four entries for the alert manager: the parsed alertId, the fixed
     * calling page BIMWT, the user, and today's system date. It then delegates the alert to that
     * manager.
     */
    @Override
    public void generateAlert(BiWarrantDetailCargo warrantPayeeCargo, long empId,
                              String user, String alertId) throws ApplicationException {
        HashMap params = new HashMap();
        try {
            AlIAlerts alertObject = AlAlertManager.getInstance();
            // new Long throws NumberFormatException for null or non-numeric text. For example,
            // alertId abc fails here, so the wrapped message shows the still-empty map {}.
            params.put("ALERT_ID", new Long(alertId));
            params.put("CALLING_PG_ID", "BIMWT");
            params.put("CREATE_USER", user);
            params.put("CURRENT_DATE", BiUtils.getSystemDate());
            alertObject.generateAlert(params);
        } catch (Exception e) {
            // The cause is not attached; only e.toString() is folded into the message after the
            // map contents.
            throw new ApplicationException("Error while generating Alert for parameters:+" +
                                           params.toString() + "##Message:" + e.toString());

        }
    }
}
