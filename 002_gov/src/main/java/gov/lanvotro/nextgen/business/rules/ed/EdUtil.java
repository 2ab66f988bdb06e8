package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Map;

public class EdUtil implements IEdUtil {

    long StTime;

    public EdUtil() {
        hmEMERGENCY_MA_TOA = populateHMTPCodes();
    }

    public static IEdUtil getInstance() {
        return new EdUtil();
    }

    private Map hmELNoticeReason = null;

    // Map of Emergency MA TP Codes
    private Map hmEMERGENCY_MA_TOA = null;

    private static Map hmCMA_TPCodes = null;

    // TP Code with Copay
    private static Map hmCoPayTpCodes = null;

    // Case Run Mode
    private static String MU_RUN_MODE = "runMode";
    // Case Number
    private static String CASE_NUM = "CASE_NUM";
    // Trigger Code List
    private static final String TRIGGER_CODE_LIST = "TRIGGER_CODES";

    private EligDetail eligDetailPrevCD = null;

    private int numberOfMonths = 0;

    private static SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss:SSS");

    /**
     * This method will detemine the Benefit Status for an unconfirmed
     * recipient UNCONFIRMED - from current EDBC Run CONFIRMED - from the
     * last authorization
     *
     * @param aEdEligibilityCargo      EdEligibilityCargo
     * @param aEdEligibilityCargoArray EdEligibilityCargo
     * @param aEgDataHandler           EgDataHandler
     * @param lastEDBCRun              boolean
     * @throws EDBCException
     */
    @Override
    public void detBenefitStatus(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo aEdEligibilityCargoArray[],
                                 EgDataHandler aEgDataHandler, boolean lastEDBCRun)
            throws EDBCException {

        String cgStatus = null;
        String activityType = null;
        boolean authFound = false;
        double unConfAmount = 0;
        double confAmount = 0;
        double confSpendDown = 0;
        double confFtwPremiumAmt = 0;
        double confRemDeductibleAmt = 0;
        double confTmapPremiumAmt = 0;
        double confPatientPay = 0;

        EdEligibilityCargo authEligCargo = null;

        try {

            cgStatus = aEdEligibilityCargo.getCgStatusCd();
            activityType = aEdEligibilityCargo.getActivityType();

            if (cgStatus == null) {
                cgStatus = "";
            }
            if (activityType == null) {
                activityType = "";
            }

            int authArrLength = 0;
            // check if the last authorized eligibility exists
            if (aEdEligibilityCargoArray != null) {
                authArrLength = aEdEligibilityCargoArray.length;
            }

            EdEligibilityCargo authCargo = null;

            Timestamp bom = DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getRecBeginDt());
            boolean edmAuthFound = false;
            int index = 0;
            while (index < authArrLength) {
                if (aEdEligibilityCargoArray[index].getCgStatusCd().equalsIgnoreCase("AP") &&
                        aEdEligibilityCargoArray[index].getEdgNum() == aEdEligibilityCargo.getEdgNum() &&
                        (aEdEligibilityCargoArray[index].getRecBeginDt().before(bom) ||
                                aEdEligibilityCargoArray[index].getRecBeginDt().equals(bom)) &&
                        (aEdEligibilityCargoArray[index].getRecEndDt() == null ||
                                aEdEligibilityCargoArray[index].getRecEndDt().after(aEdEligibilityCargo.getRecBeginDt()) ||
                                aEdEligibilityCargoArray[index].getRecEndDt().equals(aEdEligibilityCargo.getRecBeginDt()))) {
                    confAmount = aEdEligibilityCargoArray[index].getBenefitAmt();
                    confSpendDown = aEdEligibilityCargoArray[index].getBenefitAmt();
                    if (aEgDataHandler.getEligDetailLastAuth() != null &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligMeBudgetCargo() != null &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligMeBudgetCargo().length > 0) {
                        confFtwPremiumAmt = aEgDataHandler.getEligDetailLastAuth().getEdEligMeBudgetCargo()[0].getFtwMonthlyPremiumAmt();
                        confRemDeductibleAmt = aEgDataHandler.getEligDetailLastAuth().getEdEligMeBudgetCargo()[0].getRemDeductibleAmt();
                    }
                    if (aEgDataHandler.getEligDetailLastAuth() != null &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligTanfBudgetCargo() != null &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligTanfBudgetCargo().length > 0) {
                        confTmapPremiumAmt = aEgDataHandler.getEligDetailLastAuth().getEdEligTanfBudgetCargo()[0].getPremiumAmt();
                    }
                    confPatientPay = aEdEligibilityCargoArray[index].getCopayAmt();
                    edmAuthFound = true;
                    authCargo = aEdEligibilityCargoArray[index];
                    break;
                }
                index++;
            }

            if (aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP71")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("RAPC")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SDAC")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("REPC")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP09")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("SSPC")
            ) {

                if (cgStatus.equals("DN") ||
                        cgStatus.equals("TN")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                    return;
                } else if (activityType.equals("IN") ||
                        aEgDataHandler.getEdIndvInfo().getIsEligBegDtSetForCert() ||
                        (activityType.equals("PR") && aEdEligibilityCargo.getProgramCd().equals("FS"))) {

                    if (activityType.equals("IN")) {
                        detBenefitStatusFromLastAuth(aEgDataHandler);
                    }
                    if (aEdEligibilityCargo.getBenefitStatus() == null ||
                            aEdEligibilityCargo.getBenefitStatus().equals("")) {
                        aEdEligibilityCargo.setBenefitStatus("CE");
                    }
                } else {
                    if (!activityType.equals("IN")) {
                        // compare the current benefit amount with the last authorized one
                        unConfAmount = aEdEligibilityCargo.getBenefitAmt();
                        if (edmAuthFound) {
                            if (unConfAmount < confAmount) {
                                aEdEligibilityCargo.setBenefitStatus("DE");
                            } else if (unConfAmount == confAmount) {
                                aEdEligibilityCargo.setBenefitStatus("SU");
                            } else if (unConfAmount > confAmount) {
                                aEdEligibilityCargo.setBenefitStatus("IN");
                            }
                        }
                    }
                }
            } else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA") ||
                    aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("ME") ||
                    aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MC")) {
                if (cgStatus.equals("DN") ||
                        cgStatus.equals("TN")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                    return;
                } else if (activityType.equals("IN") ||
                        aEgDataHandler.getEdIndvInfo().getIsEligBegDtSetForCert() ||
                        (activityType.equals("PR") &&
                                (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP43") ||
                                        aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44")))) {

                    if (activityType.equals("IN")) {
                        detBenefitStatusFromLastAuth(aEgDataHandler);
                    }
                    if (aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2") && edmAuthFound) {
                        // with a remaining deductible and a spenddown amount compare against the
                        // confirmed amount, otherwise against the remaining deductible
                        if (!(confRemDeductibleAmt <= 0.0) && !(aEdEligibilityCargo.getSpendDownAmt() <= 0.0)) {
                            detMedicaidBenefitStatus(aEdEligibilityCargo, authCargo, aEgDataHandler, confSpendDown, confFtwPremiumAmt, confTmapPremiumAmt, confPatientPay);
                        } else {
                            detMedicaidBenefitStatus(aEdEligibilityCargo, authCargo, aEgDataHandler, confRemDeductibleAmt, confFtwPremiumAmt, confTmapPremiumAmt, confPatientPay);
                        }
                    }
                    if (activityType.equals("PR") && (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N')) {
                        detMedicaidBenefitStatus(aEdEligibilityCargo, authCargo, aEgDataHandler, confSpendDown, confFtwPremiumAmt, confTmapPremiumAmt, confPatientPay);
                    } else if (aEdEligibilityCargo.getBenefitStatus() == null ||
                            aEdEligibilityCargo.getBenefitStatus().equals("")) {
                        aEdEligibilityCargo.setBenefitStatus("CE");
                    }
                } else {
                    if (!activityType.equals("IN") && edmAuthFound) {
                        detMedicaidBenefitStatus(aEdEligibilityCargo, authCargo, aEgDataHandler, confSpendDown, confFtwPremiumAmt, confTmapPremiumAmt, confPatientPay);
                    }
                }
            } else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("CD")) {
                if (cgStatus.equals("DN") ||
                        cgStatus.equals("TN")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                } else {
                    // check if the last authorized CDC status is AP

                    EligDetail eligDetailPrevEDM = null;
                    EligDetail eligDetailLastAuth = null;

                    if (lastEDBCRun) {    // second run of EDBC
                        if (aEgDataHandler.getEligDetail() != null &&
                                aEgDataHandler.getEligDetail().length > 2 &&
                                aEgDataHandler.getEligDetail()[2] != null) {
                            eligDetailLastAuth = aEgDataHandler.getEligDetail()[2];
                            eligDetailPrevEDM = getEligDetailCdcLastAuth(aEgDataHandler.getEligDetailUnAuthCurrEDM(), eligDetailLastAuth);
                        }
                    } else {            // first run of EDBC
                        if (aEgDataHandler.getEligDetail() != null &&
                                aEgDataHandler.getEligDetail().length > 1 &&
                                aEgDataHandler.getEligDetail()[1] != null) {
                            eligDetailLastAuth = aEgDataHandler.getEligDetail()[1];
                            eligDetailPrevEDM = getEligDetailCdcLastAuth(aEgDataHandler.getEligDetailUnAuthCurrEDM(), eligDetailLastAuth);
                        }
                    }

                    if (eligDetailPrevEDM != null &&
                            eligDetailPrevEDM.getEdEligibilityCargo() != null &&
                            eligDetailPrevEDM.getEdEligibilityCargo().length > 0 &&
                            eligDetailPrevEDM.getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP")) {
                        authFound = true;
                    }

                    if (!authFound) {
                        aEdEligibilityCargo.setBenefitStatus("CE");
                    } else {
                        if (aEgDataHandler.getEligDetailLastAuth() != null &&
                                aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null &&
                                aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length > 0) {
                            authEligCargo = aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0];
                        }
                        String benefitStatus = detIndvBenefitStatus(aEdEligibilityCargo, authEligCargo, aEgDataHandler);
                        if (benefitStatus != null && benefitStatus.equalsIgnoreCase("DE")) {
                            aEdEligibilityCargo.setBenefitStatus("DE");
                            return;
                        } else if (benefitStatus != null && benefitStatus.equalsIgnoreCase("IN")) {
                            aEdEligibilityCargo.setBenefitStatus("IN");
                        } else {

                            EdIndvCdcServiceAuthCargo eligDetailUnAuthCDCArr[] = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvCdcServiceAuth();
                            EdIndvCdcServiceAuthCargo eligDetailCDCArr[] = null;
                            if (eligDetailPrevEDM != null) {
                                eligDetailCDCArr = eligDetailPrevEDM.getEdIndvCdcServiceAuth();
                            }
                            if (eligDetailCDCArr == null) {
                                aEdEligibilityCargo.setBenefitStatus("IN");
                            } else {
                                int lengthNew = 0;
                                int lengthOld = 0;

                                if (eligDetailUnAuthCDCArr != null) {
                                    lengthNew = eligDetailUnAuthCDCArr.length;
                                }
                                if (eligDetailCDCArr != null) {
                                    lengthOld = eligDetailCDCArr.length;
                                }

                                ArrayList benefitList = new ArrayList();

                                for (int i = 0; i < lengthNew; i++) {
                                    boolean found = false;
                                    for (int j = 0; j < lengthOld; j++) {
                                        if ((eligDetailUnAuthCDCArr[i].getEdgNum() == eligDetailCDCArr[j].getEdgNum()) &&
                                                (DateComparisons.dateGTEQDateInTimestamp(eligDetailUnAuthCDCArr[i].getPayPeriodBegDt(), eligDetailCDCArr[j].getPayPeriodBegDt())) &&
                                                ((eligDetailCDCArr[j].getPayPeriodEndDt() == null) || (eligDetailCDCArr[j].getPayPeriodEndDt() != null && eligDetailUnAuthCDCArr[i].getPayPeriodEndDt() != null &&
                                                        DateComparisons.dateLTEQDateInTimestamp(eligDetailUnAuthCDCArr[i].getPayPeriodEndDt(), eligDetailCDCArr[j].getPayPeriodEndDt()))) &&
                                                (eligDetailCDCArr[j].getChildIndvId() == eligDetailUnAuthCDCArr[i].getChildIndvId()) &&
                                                (eligDetailCDCArr[j].getPspId() == eligDetailUnAuthCDCArr[i].getPspId()) &&
                                                (eligDetailCDCArr[j].getNeedBlock() == eligDetailUnAuthCDCArr[i].getNeedBlock()) &&
                                                ((eligDetailCDCArr[j].getNeedRsnCd() != null && eligDetailUnAuthCDCArr[i].getNeedRsnCd() != null && eligDetailCDCArr[j].getNeedRsnCd().equalsIgnoreCase(eligDetailUnAuthCDCArr[i].getNeedRsnCd())) ||
                                                        (eligDetailCDCArr[j].getServiceId() == eligDetailUnAuthCDCArr[i].getServiceId()))) {
                                            found = true;
                                            if ((eligDetailUnAuthCDCArr[i].getDeptPayPercentage() < eligDetailCDCArr[j].getDeptPayPercentage()) ||
                                                    eligDetailUnAuthCDCArr[i].getAuthHours() < eligDetailCDCArr[j].getAuthHours()) {
                                                benefitList.add("DE");
                                            } else if ((eligDetailUnAuthCDCArr[i].getDeptPayPercentage() == eligDetailCDCArr[j].getDeptPayPercentage()) &&
                                                    (eligDetailUnAuthCDCArr[i].getAuthHours() == eligDetailCDCArr[j].getAuthHours())) {
                                                benefitList.add("SU");
                                            } else if ((eligDetailUnAuthCDCArr[i].getDeptPayPercentage() > eligDetailCDCArr[j].getDeptPayPercentage()) ||
                                                    eligDetailUnAuthCDCArr[i].getAuthHours() > eligDetailCDCArr[j].getAuthHours()) {
                                                benefitList.add("IN");
                                            }
                                        }
                                    }
                                    if (!found) {
                                        if ((eligDetailUnAuthCDCArr[i].getAuthHours() <= 0) && (eligDetailUnAuthCDCArr[i].getDeptPayPercentage() <= 0)) {
                                            benefitList.add("SU");
                                        } else {
                                            benefitList.add("IN");
                                        }
                                    }
                                }

                                String indvBenefitStatus = detCdcGroupBenefitStatus(benefitList);
                                aEdEligibilityCargo.setBenefitStatus(indvBenefitStatus);
                            }
                        }
                    }
                }
            } else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS")) {
                if (cgStatus.equals("DN") ||
                        cgStatus.equals("TN")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                } else {
                    if (aEgDataHandler.getEligDetailLastAuth() != null &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo() != null &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo().length > 0 &&
                            aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")) {
                        authFound = true;
                    }
                    if (activityType.equals("IN")) {
                        if (!authFound) {
                            aEdEligibilityCargo.setBenefitStatus("CE");
                        }
                    }
                }
            } else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE")) {
                if (aEdEligibilityCargo.getPaymentEndDt() == null &&
                        (aEdEligibilityCargo.getCgStatusCd()).equalsIgnoreCase("TN")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                    return;
                }
                if (aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("FL")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                } else if (aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("PS") ||
                        aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("PE")) {
                    aEdEligibilityCargo.setBenefitStatus("CE");
                }
            } else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("IO") ||
                    aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MO") ||
                    aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("PS")) {
                if (cgStatus.equals("DN") ||
                        cgStatus.equals("TN")) {
                    aEdEligibilityCargo.setBenefitStatus("DN");
                } else {
                    if (cgStatus.equals("AP")) {
                        aEdEligibilityCargo.setBenefitStatus("CE");
                    }
                }
            }

            // in all other cases if the bstatus is null then default it to CE
            if (aEdEligibilityCargo.getBenefitStatus() == null) {
                aEdEligibilityCargo.setBenefitStatus("CE");
            }
        } catch (EDBCException ee) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ee);
            throw ee;
        } catch (Exception ef) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ef);
            throw new EDBCException(3,
                    "EdUtil", "detBenefitStatus", ef);
        }
    }

}
