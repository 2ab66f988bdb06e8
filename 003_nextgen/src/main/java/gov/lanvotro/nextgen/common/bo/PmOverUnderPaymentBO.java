/*
 * Computes overpayment (OP) and underpayment (UP) amounts for a case's child-care payments by
 * comparing each payment row with the eligibility row of the same child and month, then prepares
 * those results for saving, claims, issuance triggers and tasks. Data enters through named
 * collection selects. calculateOpUpAmount routes each matched pair to one of three calculators
 * that compare floored new and previous authorizations, and static helpers then merge, net, cancel
 * and trim the OP and UP collections. The calculators share values through the caller's inputs map
 * and through two per-instance maps, smrKeyMap and opRecordChecked, so one instance carries memory
 * across calls. Order matters: payments are stamped with EDG data before settingUpOfCommonValues
 * copies it, and claim netting reads session maps written by earlier steps.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoupmentVO;
import gov.lanvotro.nextgen.common.cargo.custom.CcapStateMaxRateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DlProviderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VmOpuppaymentDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.CcapStateMaxRateCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DlProviderCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VmOpuppaymentDetailsCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DynaTableResultsProcessor;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Instance state is limited to the four maps from the constructor and the two per-instance maps
 * further down. All other calculation state travels in method arguments, chiefly the inputs map.
 * Many helpers are static and touch no instance state, so they can be called without building an
 * object.
 */
public class PmOverUnderPaymentBO extends AbstractBO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Map request = null;
    private Map session = null;
    private Map context = null;
    private Map errors = null;

    private static final double HOURLYMAXRATE = 153;
    private static final double HOURLYRATE = 2.75;

    /**
     * Keys read from the inputs map that the calculators share. settingUpOfCommonValues reads
     * caseNumber, hohIndvId, smrAmount and newLevelOfCare, and the two level-of-care calculators
     * read smrCargoArray. Casts in the readers fix the stored types: Long for the two ids, Double
     * for the SMR amount, String for the level and CcapStateMaxRateCargo[] for the array. Any
     * other type throws ClassCastException.
     */
    private static final String CASENUMBER = "caseNumber";
    private static final String HOHINDVID = "hohIndvId";
    private static final String SMRAMOUNT = "smrAmount";
    private static final String SMRCARGOARRAY = "smrCargoArray";
    private static final String NEWLEVELOFCARE = "newLevelOfCare";

    public PmOverUnderPaymentBO() {
    }

    /**
     * Stores the four maps as given. Methods that need a request or session take their own map
     * parameter of the same name, which shadows these fields inside those methods.
     * calculateOpUpAmount, for instance, writes smrKeyMap into its request argument, not into this
     * field.
     */
    public PmOverUnderPaymentBO(Map request, Map session, Map aContext, Map errors) {
        this.request = request;
        this.session = session;
        this.context = aContext;
        this.errors = errors;
    }

    /**
     * Per-instance record of the SMR amount used for each payment, keyed by getSMRKey: service
     * month as dd-MMM-yyyy, provider id and child id joined by '#'. Every calculator puts into it,
     * and a later put for the same key replaces the earlier amount. Nothing here clears it, so
     * entries from earlier calls on the same instance remain. Its key layout is the one
     * checkExcessAuthorizedAmount splits on '#'.
     */
    Map<String, Double> smrKeyMap = new HashMap<String, Double>();
    private static Logger logger = Logger.getLogger(PmOverUnderPaymentBO.class);

    /**
     * Runs findPotentialChangeForCcap with a cargo that carries only the case number. The rows are
     * wrapped in a new collection that stays empty when the select gives null or no rows, so
     * callers can call size() on it without a null check. Any exception is logged and rethrown
     * unchanged.
     */
    public VEdEligibilityIndvCollection getPotentialIssuanceChangeColl(long CaseNumber) throws Exception {

        VEdEligibilityIndvCollection getEDPotentialIssuanceColl = new VEdEligibilityIndvCollection();
        VEdEligibilityIndvCargo edCargo = new VEdEligibilityIndvCargo();
        edCargo.setT1CaseNum(CaseNumber);
        VEdEligibilityIndvCollection edColl = new VEdEligibilityIndvCollection();
        VEdEligibilityIndvCargo[] getEDResults = null;
        Object[] params = new Object[1];
        params[0] = edCargo;
        try {

            getEDResults = (VEdEligibilityIndvCargo[]) edColl.select("findPotentialChangeForCcap", params);
        } catch (Exception e) {
            logger.info("logger:Exception in BO getEDPotentialIssuanceColl :" + e.getStackTrace());
            throw e;
        }
        if (getEDResults != null && getEDResults.length > 0) {
            getEDPotentialIssuanceColl.setResults(getEDResults);
        }
        logger.info("logger: BO getEDPotentialIssuanceColl :" + getEDPotentialIssuanceColl.size());
        return getEDPotentialIssuanceColl;
    }

    /**
     * Maps each eligibility row's payment begin month, as "M/yyyy" from getStringServiceMonth, to
     * that row's copay. Rows of the same month are not added together: the later row overwrites
     * the earlier one, so March rows with copay 40 then 25 leave 25 under "3/yyyy". A null or
     * empty collection gives an empty map. This is the coPayMAP that the copay calculators later
     * lower as they use copay up.
     */
    public HashMap<String, Double> getEdCoPayApplied(VEdEligibilityIndvCollection edPotentialIssuanceResultsColl)
            throws Exception {
        HashMap<String, Double> coPayMonthMap = new HashMap<String, Double>();

        try {
            if (edPotentialIssuanceResultsColl != null && edPotentialIssuanceResultsColl.size() > 0) {

                for (int i = 0; i < edPotentialIssuanceResultsColl.size(); i++) {
                    Timestamp serviceMonth = edPotentialIssuanceResultsColl.getResults(i).getPaymentBegDt();
                    String serviceMonthVal = getStringServiceMonth(serviceMonth);
                    double coPayApplied = edPotentialIssuanceResultsColl.getResults(i).getT1CopayAmt();
                    coPayMonthMap.put(serviceMonthVal, coPayApplied);
                }

            }
        } catch (Exception e) {
            logger.info("logger: BO getEdCoPayApplied :" + e.getStackTrace());
            throw e;
        }
        return coPayMonthMap;

    }

    /**
     * Formats the month as a one-based, unpadded month number and the four-digit year, in the JVM
     * default time zone: March gives "3/yyyy" and December gives "12/yyyy". This is the key of
     * every copay map here. It differs from the dd-MMM-yyyy text of getStringServiceMonthVal, so
     * the two formats must not be mixed in one map. A null timestamp throws inside
     * getDateInCalenderFormat, and the exception is logged and rethrown.
     */
    public static String getStringServiceMonth(Timestamp serviceMonth) throws Exception {
        String formattedDate = "";
        try {
            Calendar date = getDateInCalenderFormat(serviceMonth);
            // Calendar.MONTH counts from 0, so January is 0 and the +1 turns it into 1.
            String monthVal = String.valueOf(date.get(Calendar.MONTH) + 1);
            String yearVal = String.valueOf(date.get(Calendar.YEAR));
            formattedDate = monthVal + "/" + yearVal;
        } catch (Exception e) {
            logger.info("logger: BO getEdCoPayApplied :" + e.getStackTrace());
            throw e;
        }

        return formattedDate;
    }

    /**
     * Builds a Calendar in the default time zone and locale from the timestamp's epoch
     * milliseconds. Every month and year taken from a timestamp in this class goes through this
     * conversion, so they all follow the default time zone. A null argument throws
     * NullPointerException.
     */
    public static Calendar getDateInCalenderFormat(Timestamp serviceMonth) {
        Calendar dateValue = Calendar.getInstance();
        dateValue.setTimeInMillis(serviceMonth.getTime());

        return dateValue;

    }

    /**
     * Selects the case's payment rows with findPaymentForOpUp, passing the case number itself as
     * the single parameter rather than a cargo. The returned collection is new and stays empty
     * when there are no rows. Application and framework exceptions are logged and rethrown
     * unchanged.
     */
    public PmCcapPaymentCollection getCcapPaymentColl(long CaseNumber) throws FrameworkException, ApplicationException {

        PmCcapPaymentCollection ccapPaymentColl = new PmCcapPaymentCollection();
        PmCcapPaymentCollection ccapPaymentResultsColl = new PmCcapPaymentCollection();
        PmCcapPaymentCargo[] getCcapPaymentResults = null;
        Object[] params = new Object[1];

        params[0] = CaseNumber;
        try {
            getCcapPaymentResults = (PmCcapPaymentCargo[]) ccapPaymentColl.select("findPaymentForOpUp", params);

        } catch (ApplicationException e) {
            logger.info("logger: BO getCcapPaymentColl :");
            logger.info("logger:Application Exception BO ccapPaymentResultsColl :" + e.getStackTrace());
            throw e;
        } catch (FrameworkException e) {
            logger.info("logger: BO getCcapPaymentColl :");
            logger.info("logger:Framework Exception BO ccapPaymentResultsColl :" + e.getStackTrace());
            throw e;
        }
        if (getCcapPaymentResults != null && getCcapPaymentResults.length > 0) {
            ccapPaymentResultsColl.setResults(getCcapPaymentResults);
        }

        logger.info("logger: BO ccapPaymentResultsColl :" + ccapPaymentResultsColl.size());

        return ccapPaymentResultsColl;

    }

    /**
     * Spreads a total recoupment across the underpayments in collection order, taking at most
     * percentage times each underpayment (percentage is a fraction such as 0.5). When that share
     * exceeds what is left of the total, only the rest is taken and the total drops to 0. With
     * total 100 and 0.5: UP 120 gives recoupment 60, UP 60 and total 40; UP 150 then gives
     * recoupment 40, UP 110 and total 0. Any later entry gets recoupment 0 and keeps its UP.
     * Cargos are changed in place, and exceptions are logged and rethrown.
     */
    public VmOpuppaymentDetailsCollection calculateRecoupmentAmount(Double amount, Double percentage,
            VmOpuppaymentDetailsCollection vmOpuppaymentDetailsCollection) throws Exception {
        VmOpuppaymentDetailsCargo[] opCargo1 = vmOpuppaymentDetailsCollection.getResults();
        try {
            if (vmOpuppaymentDetailsCollection != null && vmOpuppaymentDetailsCollection.size() > 0) {

                for (VmOpuppaymentDetailsCargo vmOpuppaymentDetailsCargo : opCargo1) {

                    // Once the running total reaches 0 this test fails, so every later cargo takes
                    // the else branch with recoupment 0.
                    if (vmOpuppaymentDetailsCargo != null && amount > 0) {
                        double upAmount = vmOpuppaymentDetailsCargo.getUnderpaymentAmt();

                        // The stored amounts are floored, but in the else branch the running total
                        // falls by the unfloored share. Fractional parts therefore stay in the
                        // total and not in the cargos.
                        if ((percentage * upAmount) > amount) {
                            vmOpuppaymentDetailsCargo
                                    .setUnderpaymentAmt(Math.floor(upAmount) - Math.floor(amount));
                            vmOpuppaymentDetailsCargo.setRecoupmentAmt(Math.floor(amount));
                            amount = 0.0;

                        } else {
                            vmOpuppaymentDetailsCargo.setUnderpaymentAmt(Math.floor(upAmount)
                                    - Math.floor(upAmount * percentage));
                            vmOpuppaymentDetailsCargo.setRecoupmentAmt(Math.floor(percentage * upAmount));
                            amount = amount - (percentage * upAmount);

                        }

                    } else {

                        vmOpuppaymentDetailsCargo.setRecoupmentAmt(0);
                    }

                }

            }
            // Puts the same array back; its cargos already hold the new values.
            vmOpuppaymentDetailsCollection.setResults(opCargo1);
            return vmOpuppaymentDetailsCollection;

        } catch (Exception e) {
            logger.info("logger: BO calculateRecoupmentAmount :" + e.getStackTrace());
            throw e;
        }
    }

    /**
     * Looks up individuals for the case with findByHOHName and copies a name and an individual id
     * into a new cargo. When several rows come back, each overwrites the one before, so the final
     * row wins. With no rows the cargo keeps its defaults. The name is first, optional middle,
     * then last, e.g. "First Middle Last", or "First Last" when the middle name is null. Any
     * exception, checked or not, is wrapped in GenericRunTimeException.
     */
    public VmOpuppaymentDetailsCargo getPrimaryIndivName(long caseNum) throws FrameworkException, ApplicationException {
        DcIndvCollection indivColl = new DcIndvCollection();
        VmOpuppaymentDetailsCargo opupCargo = new VmOpuppaymentDetailsCargo();

        DcIndvCargo indivCargo = new DcIndvCargo();
        DcIndvCargo[] indvCargo = null;
        String fullName = "";
        String midName = "";

        try {
            Object[] params = new Object[1];
            params[0] = caseNum;

            indvCargo = (DcIndvCargo[]) indivColl.select("findByHOHName", params);
            if (null != indvCargo && indvCargo.length > 0) {
                logger.info("logger: BO getPrimaryIndivName() indvCargo :" + indvCargo.length);
                for (DcIndvCargo individualCargo : indvCargo) {
                    // Reset for each row so that a previous row's middle name is never reused.
                    midName = "";
                    if (individualCargo.getMidName() != null) {
                        midName = individualCargo.getMidName() + " ";
                    }
                    fullName = individualCargo.getFirstName() + " " + midName + individualCargo.getLastName();
                    logger.info("logger: BO getPrimaryIndivName() PIfullName :" + fullName);
                    opupCargo.setPiName(fullName);
                    opupCargo.setPiIndvId(individualCargo.getIndvId());

                }

            }

        } catch (FrameworkException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        logger.info("logger: BO getPrimaryIndivName() PIfullName :" + opupCargo);
        return opupCargo;

    }

    /**
     * Pairs every payment with every eligibility row, so n payments and m rows give n×m checks. A
     * pair counts only when child id and "M/yyyy" month agree. The payment is then stamped with
     * the row's EDG number and trace id and flagged for a level-of-care change, a copay change or
     * both. Each flagged pair goes to one calculator, and its result, with the payment's month
     * text, is appended; unflagged pairs add nothing. The collected smrKeyMap is then put into the
     * request argument. Exceptions are logged with the count so far and rethrown.
     */
    public VmOpuppaymentDetailsCollection calculateOpUpAmount(Map request,
            PmCcapPaymentCollection ccapPaymentResultsColl, VEdEligibilityIndvCollection edIndvEligColl,
            HashMap edCopayMap, HashMap inputs) throws Exception {

        // If Level of Care Changed / Copay Changed
        VmOpuppaymentDetailsCollection calculatedOpUpAmountColl = new VmOpuppaymentDetailsCollection();
        // Copay per eligibility month. The copay calculators write lowered values back into this
        // same map, and the same object is placed in inputs below, so later payments of a month
        // see only the copay still unused.
        HashMap<String, Double> coPayMAP = getEdCoPayApplied(edIndvEligColl);
        boolean levelofCareChanged = true;
        boolean CopayChanged = true;
        CcapStateMaxRateCargo[] smrCargoArray = null;
        long caseNumber = 0;
        long hohIndvId = 0;
        try {
            logger.info("logger: CalculatedOpUpAmount :  Start");

            // Copay already applied per "M/yyyy" month, summed over all payments of that month.
            HashMap<String, Double> alreadyAppliedCopay = getProcessedEdCoPayApplied(ccapPaymentResultsColl);

            // Both maps reach inputs only when it already holds entries. With an empty inputs map,
            // getCopayAmtToBeApply finds neither key and returns 0, so the level-only path applies
            // no pending copay.
            if (inputs != null && inputs.size() > 0) {

                inputs.put("alreadyAppliedCopay", alreadyAppliedCopay);
                inputs.put("coPayMAP", coPayMAP);

            }

            if (ccapPaymentResultsColl != null && ccapPaymentResultsColl.size() > 0) {

                for (int i = 0; i < ccapPaymentResultsColl.size(); i++) {

                    for (int j = 0; j < edIndvEligColl.size(); j++) {

                        VmOpuppaymentDetailsCargo calculatedOpUpAmountCargo = new VmOpuppaymentDetailsCargo();

                        String vmIndvId = String.valueOf(ccapPaymentResultsColl.getResults(i).getChildIndvId());
                        String edLevelOfCare = edIndvEligColl.getResults(j).getLevelOfCareCd();
                        String vmLevelOfCare = ccapPaymentResultsColl.getResults(i).getLevelOfCareCd();
                        // The level priced by the calculators comes from the payment's own hours
                        // combined with the eligibility code (see getVmLevelOfCare). It is
                        // computed before the HT-to-PT rewrite below, so getVmLevelOfCare still
                        // sees an HT code, for which its table holds HTPT and HTFT.
                        String finalLevelOfCare = getVmLevelOfCare(ccapPaymentResultsColl.getResults(i), edLevelOfCare);
                        // Both flags restart at false for every pair. A flag set for one matched
                        // pair never carries into the next, and any unmatched pair reaches the
                        // three ifs below with both flags false.
                        levelofCareChanged = false;
                        CopayChanged = false;

                        String edIndvId = String.valueOf(edIndvEligColl.getResults(j).getIndvId());
                        String edPaymentBeginDt = getStringServiceMonth(edIndvEligColl.getResults(j).getPaymentBegDt());
                        String vmServiceDt = getStringServiceMonth(ccapPaymentResultsColl.getResults(i).getServiceMonth());
                        double edCopayAmt = edIndvEligColl.getResults(j).getT1CopayAmt();
                        double vmCopayAmt = ccapPaymentResultsColl.getResults(i).getTotalCopayAmt();
                        double vmAppliedCopayAmt = ccapPaymentResultsColl.getResults(i).getCoPay();

                        long edgTraceId = edIndvEligColl.getResults(j).getT1EdgTraceId();
                        long edgNum = edIndvEligColl.getResults(j).getEdgNum();

                        // HT is compared as PT, so an eligibility HT against a payment at PT is
                        // not a level-of-care change.
                        if (edLevelOfCare != null && "HT".equalsIgnoreCase(edLevelOfCare)) {
                            edLevelOfCare = "PT";
                        }

                        // Ids are compared as decimal strings and months as "M/yyyy" text, so two
                        // timestamps in the same month match whatever their day.
                        if (vmIndvId.equalsIgnoreCase(edIndvId)
                                && edPaymentBeginDt.equalsIgnoreCase(vmServiceDt)) {

                            // Stamps the payment cargo in place. settingUpOfCommonValues copies
                            // the EDG number and trace id from this cargo, so these setters must
                            // run before any calculator call for this payment.
                            ccapPaymentResultsColl.getResults(i).setEdgNum(edgNum);
                            ccapPaymentResultsColl.getResults(i).setEdgTraceId(edgTraceId);
                            // When either code is null, no level-of-care change is recorded for
                            // the pair.
                            if(edLevelOfCare!=null && vmLevelOfCare!= null){
                                if (!vmLevelOfCare.equalsIgnoreCase(edLevelOfCare)) {
                                    levelofCareChanged = true;
                                    logger.info("logger: levelofCareChanged : " + levelofCareChanged);
                                }
                                
                            }
                            

                            // A copay change needs some copay already applied on the payment and
                            // an eligibility copay that differs exactly, as doubles, from the
                            // payment's total copay. With applied 10, eligibility 35 and total 30
                            // the flag is set. With applied 0 it is never set, whatever the two
                            // totals.
                            if (vmAppliedCopayAmt > 0 && edCopayAmt != vmCopayAmt) {
                                CopayChanged = true;
                                logger.info("logger: CopayChanged : " + CopayChanged);
                            }
                        }

                        // The three branches are mutually exclusive. Whatever a calculator returns
                        // is added, including the blank cargo it returns for an NC result, which
                        // then carries only the month text set here.
                        if (levelofCareChanged && !CopayChanged) {
                            logger.info("/*/Only Level of care changed ccapPaymentResultsColl cargo :-"
                                    + ccapPaymentResultsColl.getResults(i));
                            logger.info("/*/Only Level of care changed ** edLevelOfCare :-"
                                    + edLevelOfCare);
                            logger.info("/*/Only Level of care changed ** Map inputs[]  :-" + inputs.toString());
                            calculatedOpUpAmountCargo = calculateAmountForLocChangeOnly(
                                    ccapPaymentResultsColl.getResults(i), finalLevelOfCare, inputs);

                            calculatedOpUpAmountCargo.setServiceMonthVal(vmServiceDt);
                            logger.info("/*/Only Level of care changed :-" + calculatedOpUpAmountCargo);
                            calculatedOpUpAmountColl.add(calculatedOpUpAmountCargo);

                        }

                        if (!levelofCareChanged && CopayChanged) {
                            logger.info("/*/Only Co-Pay changed ccapPaymentResultsColl cargo :-"
                                    + ccapPaymentResultsColl.getResults(i));
                            logger.info("/*/Only Co-Pay changed ** coPayMAP :-" + coPayMAP.toString());
                            logger.info("/*/Only Co-Pay changed ** Map inputs[]  :-" + inputs.toString());

                            calculatedOpUpAmountCargo = calculateAmountForCoPayChangeOnly(
                                    ccapPaymentResultsColl.getResults(i), coPayMAP, inputs);

                            logger.info("/*/Only Co-Pay changed :-" + calculatedOpUpAmountCargo);
                            calculatedOpUpAmountCargo.setServiceMonthVal(vmServiceDt);
                            calculatedOpUpAmountColl.add(calculatedOpUpAmountCargo);

                        }

                        if (levelofCareChanged && CopayChanged) {
                            logger.info("/*/Both LOC and CoPay changed ccapPaymentResultsColl cargo :- "
                                    + ccapPaymentResultsColl.getResults(i));
                            logger.info("/*/Both LOC and CoPay changed coPayMAP :- " + coPayMAP.toString());
                            logger.info("/*/Both LOC and CoPay changed edLevelOfCare:- " + edLevelOfCare);
                            logger.info("/*/Both LOC and CoPay changed inputs:- " + inputs.toString());
                            calculatedOpUpAmountCargo = calculateAmountForLocAndCoPayChange(
                                    ccapPaymentResultsColl.getResults(i), coPayMAP, finalLevelOfCare, inputs);

                            logger.info("/*/Both LOC and CoPay changed :- " + calculatedOpUpAmountCargo);
                            calculatedOpUpAmountCargo.setServiceMonthVal(vmServiceDt);
                            calculatedOpUpAmountColl.add(calculatedOpUpAmountCargo);

                        }

                    }

                }

            }

            // Put into the request argument on every call, even when no pair matched. Because the
            // map is the instance field, it also holds keys from earlier calls on this instance.
            request.put("smrKeyMap", smrKeyMap);

            return calculatedOpUpAmountColl;

        }

        catch (Exception e) {
            logger.info("logger: Exception occured in calculatedOpUpAmount :  end" + calculatedOpUpAmountColl.size());
            throw e;
        }

    }

    /**
     * Prices the payment at the new level of care. The SMR amount is found only for FT or PT and
     * is 0 otherwise. The capped amount is the smaller of requested amount and SMR; the payment's
     * applied copay is subtracted and the result floored. Comparing it with floored approved plus
     * recoupment gives UP, OP or NC, and the gap is then cut by pending copay from
     * getCopayAmtToBeApply. Example: requested 500, SMR 420 and copay 20 give 400. Previous 380
     * gives UP 20, and pending copay 30 then yields copay applied 20 and UP amount 0.
     */
    public VmOpuppaymentDetailsCargo calculateAmountForLocChangeOnly(PmCcapPaymentCargo ccapPaymentResultsCargo,
            String newLevelOfCare, HashMap inputs) throws FrameworkException, Exception {
        VmOpuppaymentDetailsCargo vmOpUpCargo = new VmOpuppaymentDetailsCargo();
        double smrAmount = 0;
        double tempApprovedAmt = 0;
        double newApprovedAmt = 0;
        double oldApprovedAmt = ccapPaymentResultsCargo.getApprovedAmount();
        CcapStateMaxRateCargo[] smrCargoArray = null;
        // The previous authorization adds the payment's recoupment back onto its approved amount.
        double previousAuthAmt = oldApprovedAmt + ccapPaymentResultsCargo.getRecoupmentAmount();
        try {

            // Without the array in inputs, getFullPartTimeSMRAmount scans nothing and returns 0,
            // which caps the new amount at 0.
            if (inputs.containsKey(SMRCARGOARRAY) && null != inputs.get(SMRCARGOARRAY)) {
                smrCargoArray = (CcapStateMaxRateCargo[]) inputs.get(SMRCARGOARRAY);

            }

            // Any other level, including the "" that getVmLevelOfCare returns below 1 hour a week,
            // leaves the SMR at 0.
            if ("FT".equalsIgnoreCase(newLevelOfCare)
                    || "PT".equalsIgnoreCase(newLevelOfCare)) {
                smrAmount = getFullPartTimeSMRAmount(ccapPaymentResultsCargo, newLevelOfCare, smrCargoArray);

            }
            logger.info("/*/calculateAmountForLocChangeOnly smrAmount:- " + smrAmount);
            // The SMR used is recorded under the payment's key for the later excess check.
            String keyVal = getSMRKey(ccapPaymentResultsCargo);
            smrKeyMap.put(keyVal, smrAmount);
            logger.info("/*/calculateAmountForLocChangeOnly smrKeyMap :- " + smrKeyMap.toString());

            double requestedAmount = ccapPaymentResultsCargo.getRequestAmount();

            // The else-if is the exact complement, so the pair amounts to min(requested, SMR):
            // requested 500 with SMR 420 gives 420.
            if (requestedAmount <= smrAmount) {
                tempApprovedAmt = requestedAmount;

            } else if (requestedAmount > smrAmount) {
                tempApprovedAmt = smrAmount;
            }

            // No lower bound is applied: a capped 10 with copay 15 gives -5, which floors to -5
            // and compares as OP against any previous amount above it.
            newApprovedAmt = tempApprovedAmt - ccapPaymentResultsCargo.getCoPay();
            // calculating Op/Up Amount
            newApprovedAmt = Math.floor(newApprovedAmt);
            previousAuthAmt = Math.floor(previousAuthAmt);
            // Both sides are floored first, so 400.40 against 400.90 becomes 400 against 400 and
            // gives NC rather than OP.
            String valOpUpFlag = getOpUpFlagVal(newApprovedAmt, previousAuthAmt);
            double valOpUpAmt = getOpUpAmtVal(newApprovedAmt, previousAuthAmt);
            double coPayAmtToBeApplied = 0;
            // The flag is fixed before this cut, so an UP or OP can end with amount 0 when pending
            // copay covers the whole gap. The cut applies to OP as well as to UP.
            coPayAmtToBeApplied = getCopayAmtToBeApply(inputs, ccapPaymentResultsCargo, valOpUpAmt);

            valOpUpAmt = valOpUpAmt - coPayAmtToBeApplied;
            logger.info("/*/calculateAmountForLocChangeOnly coPayAmtToBeApplied:- " + coPayAmtToBeApplied);
            logger.info("/*/calculateAmountForLocChangeOnly newApprovedAmt:- " + newApprovedAmt);
            logger.info("/*/calculateAmountForLocChangeOnly previousAuthAmt:- " + previousAuthAmt);
            logger.info("/*/calculateAmountForLocChangeOnly valOpUpFlag:- " + valOpUpFlag);
            logger.info("/*/calculateAmountForLocChangeOnly valOpUpAmt:- " + valOpUpAmt);

            // set the SMR amount in INPUTS
            inputs.put(SMRAMOUNT, smrAmount);

            // The SMR amount was put into inputs just above, so settingUpOfCommonValues copies it
            // as the new SMR. This path does not write newLevelOfCare into inputs. The value
            // copied is whatever an earlier call left there, or "" when none did. For NC the cargo
            // stays blank.
            if (!"NC".equalsIgnoreCase(valOpUpFlag)) {
                vmOpUpCargo = settingUpOfCommonValues(ccapPaymentResultsCargo, vmOpUpCargo, inputs);
                vmOpUpCargo.setCopayApplied(coPayAmtToBeApplied);

            }

            // For OP the stored previous and current amounts are the floored values compared
            // above, and no transaction number is set.
            if ("OP".equalsIgnoreCase(valOpUpFlag)) {

                vmOpUpCargo.setOpupFlag("OP");
                vmOpUpCargo.setOverpaymentAmt(valOpUpAmt);
                vmOpUpCargo.setPreviouslyAuthAmt(previousAuthAmt);
                vmOpUpCargo.setCurrentAuthAmt(newApprovedAmt);

            } else if ("UP".equalsIgnoreCase(valOpUpFlag)) {

                // Incorporating Multiple PIC's
                valOpUpAmt = incorporatingMultiplePIC(ccapPaymentResultsCargo, valOpUpAmt);

                // Only UP is reduced by the underpayments already stored for the same payment id
                // (incorporatingMultiplePIC just above). Only UP carries the payment's transaction
                // id, which must be non-null for intValue().
                vmOpUpCargo.setOpupFlag("UP");
                vmOpUpCargo.setUnderpaymentAmt(valOpUpAmt);
                vmOpUpCargo.setTransactionNum(ccapPaymentResultsCargo.getPaymentTransactionId().intValue());

                vmOpUpCargo.setPreviouslyAuthAmt(previousAuthAmt);
                vmOpUpCargo.setCurrentAuthAmt(newApprovedAmt);

            }

        } catch (ApplicationException e) {
            logger.info("logger: BO FW Exception calculateAmountForLocChangeOnly :" + e.getStackTrace());
            throw e;

        } catch (FrameworkException e) {
            logger.info("logger: BO Application Exception calculateAmountForLocChangeOnly :" + e.getStackTrace());
            throw e;
        }

        logger.info("/*/calculateAmountForLocChangeOnly vmOpUpCargo:- " + vmOpUpCargo);
        return vmOpUpCargo;

    }

    /**
     * Keeps the level and re-applies the eligibility copay. The gross is approved plus applied
     * copay plus recoupment, and the old authorization is that gross minus applied copay. When the
     * gross exceeds the month's remaining eligibility copay, the new authorization is gross minus
     * that copay and the month's remaining copay becomes 0. Otherwise the new authorization is 0
     * and the copay left shrinks by the gross. Example: approved 300, copay 20 and recoupment 0
     * give gross 320 and old 300; eligibility copay 50 gives new 270, OP 30 and copay applied 50.
     */
    public VmOpuppaymentDetailsCargo calculateAmountForCoPayChangeOnly(PmCcapPaymentCargo ccapPaymentResultsCargo,
            HashMap coPayMAP, HashMap inputs) throws FrameworkException, Exception {
        VmOpuppaymentDetailsCargo vmOpUpCargo = new VmOpuppaymentDetailsCargo();
        double newAuthorizeAmount = 0;
        double edCopayAmt = 0;
        double vmSetCopayAmt = 0;
        Timestamp serviceMonth = ccapPaymentResultsCargo.getServiceMonth();

        try {
            String monthKey = getStringServiceMonth(serviceMonth);
            // A month missing from coPayMAP counts as copay 0. The new authorization then equals
            // the gross, the result is UP by the applied copay (gross 320, old 300, UP 20), and
            // the month is written with 0.
            if (coPayMAP != null && coPayMAP.containsKey(monthKey)) {
                edCopayAmt = (Double) coPayMAP.get(monthKey);
            }

            double oldApprovedAmtWithOutCopayRecoupment = ccapPaymentResultsCargo.getApprovedAmount()
                    + ccapPaymentResultsCargo.getCoPay() + ccapPaymentResultsCargo.getRecoupmentAmount();

            double oldAuthorizeAmt = oldApprovedAmtWithOutCopayRecoupment - ccapPaymentResultsCargo.getCoPay();
            if (oldApprovedAmtWithOutCopayRecoupment > edCopayAmt) {
                newAuthorizeAmount = oldApprovedAmtWithOutCopayRecoupment - edCopayAmt;
                vmSetCopayAmt = edCopayAmt;
                edCopayAmt = 0;
                // Writing 0 back uses up the month's copay. A second payment of the same month
                // finds 0, and its new authorization is its whole gross.
                coPayMAP.put(monthKey, edCopayAmt);
            } else if (oldApprovedAmtWithOutCopayRecoupment <= edCopayAmt) {
                newAuthorizeAmount = 0;
                vmSetCopayAmt = oldApprovedAmtWithOutCopayRecoupment;
                edCopayAmt = edCopayAmt - oldApprovedAmtWithOutCopayRecoupment;
                // With gross 30 against remaining copay 50, all 30 is taken as copay, the
                // authorization is 0, and 20 stays for the month's next payment.
                coPayMAP.put(monthKey, edCopayAmt);
            }

            newAuthorizeAmount = Math.floor(newAuthorizeAmount);
            oldAuthorizeAmt = Math.floor(oldAuthorizeAmt);

            double newApprovedAmt = newAuthorizeAmount;
            // Equal in exact arithmetic to oldAuthorizeAmt, which drives the flag; this floored
            // value is the one stored as previously authorized.
            double previousAuthAmt = ccapPaymentResultsCargo.getApprovedAmount()
                    + ccapPaymentResultsCargo.getRecoupmentAmount();
            previousAuthAmt = Math.floor(previousAuthAmt);

            String valOpUpFlag = getOpUpFlagVal(newAuthorizeAmount, oldAuthorizeAmt);
            double valOpUpAmt = getOpUpAmtVal(newAuthorizeAmount, oldAuthorizeAmt);
            logger.info("/*/calculateAmountForCoPayChangeOnly newAuthorizeAmount:- " + newAuthorizeAmount);
            logger.info("/*/calculateAmountForCoPayChangeOnly oldAuthorizeAmt:- " + oldAuthorizeAmt);
            logger.info("/*/calculateAmountForCoPayChangeOnly valOpUpFlag:- " + valOpUpFlag);
            logger.info("/*/calculateAmountForCoPayChangeOnly valOpUpAmt:- " + valOpUpAmt);

            String keyVal = getSMRKey(ccapPaymentResultsCargo);

            // No SMR lookup is done here. The payment's stored SMR amount goes into smrKeyMap and
            // inputs, and the payment's own level of care is written as the new level.
            smrKeyMap.put(keyVal, ccapPaymentResultsCargo.getSmrAmount());

            // setting newSMRAmount and newLevelOfCare in INPUTS
            inputs.put(NEWLEVELOFCARE, ccapPaymentResultsCargo.getLevelOfCareCd());
            inputs.put(SMRAMOUNT, ccapPaymentResultsCargo.getSmrAmount());

            if (!"NC".equalsIgnoreCase(valOpUpFlag)) {

                vmOpUpCargo = settingUpOfCommonValues(ccapPaymentResultsCargo, vmOpUpCargo, inputs);
                vmOpUpCargo.setCopayApplied(vmSetCopayAmt);

            }

            if ("OP".equalsIgnoreCase(valOpUpFlag)) {

                vmOpUpCargo.setOpupFlag("OP");
                vmOpUpCargo.setOverpaymentAmt(valOpUpAmt);
                vmOpUpCargo.setPreviouslyAuthAmt(previousAuthAmt);
                vmOpUpCargo.setCurrentAuthAmt(newApprovedAmt);

            } else if ("UP".equalsIgnoreCase(valOpUpFlag)) {

                vmOpUpCargo.setOpupFlag("UP");
                vmOpUpCargo.setUnderpaymentAmt(valOpUpAmt);
                vmOpUpCargo.setTransactionNum(ccapPaymentResultsCargo.getPaymentTransactionId().intValue());
                vmOpUpCargo.setPreviouslyAuthAmt(previousAuthAmt);
                vmOpUpCargo.setCurrentAuthAmt(newApprovedAmt);

            }

        } catch (FrameworkException e) {
            logger.info("logger: BO FW Exception calculateAmountForCoPayChangeOnly :" + e.getStackTrace());
            throw e;
        } catch (ApplicationException e) {
            logger.info("logger: BO Application Exception calculateAmountForCoPayChangeOnly :" + e.getStackTrace());
            throw e;
        }

        logger.info("/*/calculateAmountForCoPayChangeOnly vmOpUpCargo:- " + vmOpUpCargo);

        return vmOpUpCargo;

    }

    /**
     * Combines both changes. The capped amount is min(requested, SMR at the new level), with the
     * SMR at 0 when the level is not FT or PT. The month's remaining eligibility copay is then
     * taken from it as in the copay-only path, lowering coPayMAP. The floored result is compared
     * with floored approved plus recoupment. Example: requested 500, SMR 420 and copay 50 give
     * 370; previous 400 then gives OP 30 with copay applied 50. Neither getCopayAmtToBeApply nor
     * incorporatingMultiplePIC is used here.
     */
    public VmOpuppaymentDetailsCargo calculateAmountForLocAndCoPayChange(PmCcapPaymentCargo ccapPaymentResultsCargo,
            HashMap coPayMAP, String newLevelOfCare, HashMap inputs) throws FrameworkException, Exception {
        VmOpuppaymentDetailsCargo vmOpUpCargo = new VmOpuppaymentDetailsCargo();
        double smrAmount = 0;
        double tempApprovedAmt = 0;
        double newApprovedAmt = 0;
        double oldApprovedAmt = ccapPaymentResultsCargo.getApprovedAmount();
        double newAuthorizeAmount = 0;
        double previousAuthAmt = oldApprovedAmt + ccapPaymentResultsCargo.getRecoupmentAmount();
        double vmSetCopayAmt = 0;
        double edCopayAmt = 0;
        Timestamp serviceMonth = ccapPaymentResultsCargo.getServiceMonth();
        try {
            String monthKey = getStringServiceMonth(serviceMonth);
            CcapStateMaxRateCargo[] smrCargoArray = null;
            // A month that is not in the map counts as copay 0, so the whole capped amount becomes
            // the new authorization.
            if (coPayMAP != null && coPayMAP.containsKey(monthKey)) {
                edCopayAmt = (Double) coPayMAP.get(monthKey);
            }

            if (inputs.containsKey(SMRCARGOARRAY) && null != inputs.get(SMRCARGOARRAY)) {
                smrCargoArray = (CcapStateMaxRateCargo[]) inputs.get(SMRCARGOARRAY);

            }

            if ("FT".equalsIgnoreCase(newLevelOfCare)
                    || "PT".equalsIgnoreCase(newLevelOfCare)) {
                smrAmount = getFullPartTimeSMRAmount(ccapPaymentResultsCargo, newLevelOfCare, smrCargoArray);

            }
            logger.info("/*/calculateAmountForLocAndCoPayChange smrAmount:- " + smrAmount);

            String keyVal = getSMRKey(ccapPaymentResultsCargo);
            smrKeyMap.put(keyVal, smrAmount);
            double requestedAmount = ccapPaymentResultsCargo.getRequestAmount();

            if (requestedAmount <= smrAmount) {
                tempApprovedAmt = requestedAmount;

            } else if (requestedAmount > smrAmount) {
                tempApprovedAmt = smrAmount;
            }

            // With capped 30 against copay 50, all 30 is copay applied, the authorization is 0,
            // and 20 remains in coPayMAP for the month.
            if (tempApprovedAmt > edCopayAmt) {
                newAuthorizeAmount = tempApprovedAmt - edCopayAmt;

                vmSetCopayAmt = edCopayAmt;
                edCopayAmt = 0;
                coPayMAP.put(monthKey, edCopayAmt);
            } else if (tempApprovedAmt <= edCopayAmt) {

                vmSetCopayAmt = tempApprovedAmt;

                newAuthorizeAmount = 0;
                edCopayAmt = edCopayAmt - tempApprovedAmt;
                coPayMAP.put(monthKey, edCopayAmt);
            }

            // Same order as the level-of-care-only path: both amounts are floored before the flag
            // and the amount are taken, so flag and amount agree.
            newAuthorizeAmount = Math.floor(newAuthorizeAmount);
            previousAuthAmt = Math.floor(previousAuthAmt);
            String valOpUpFlag = getOpUpFlagVal(newAuthorizeAmount, previousAuthAmt);
            double valOpUpAmt = getOpUpAmtVal(newAuthorizeAmount, previousAuthAmt);
            logger.info("/*/calculateAmountForLocAndCoPayChange newAuthorizeAmount:- " + newAuthorizeAmount);
            logger.info("/*/calculateAmountForLocAndCoPayChange previousAuthAmt:- " + previousAuthAmt);
            logger.info("/*/calculateAmountForLocAndCoPayChange valOpUpFlag:- " + valOpUpFlag);
            logger.info("/*/calculateAmountForLocAndCoPayChange valOpUpAmt:- " + valOpUpAmt);
            // setSMR amount in INPUTS
            inputs.put(SMRAMOUNT, smrAmount);

            // Unlike the level-only path, the level just priced is written to inputs, so
            // settingUpOfCommonValues copies it onto the result.
            inputs.put(NEWLEVELOFCARE, newLevelOfCare);

            if (!"NC".equalsIgnoreCase(valOpUpFlag)) {

                vmOpUpCargo = settingUpOfCommonValues(ccapPaymentResultsCargo, vmOpUpCargo, inputs);
                vmOpUpCargo.setCopayApplied(vmSetCopayAmt);

            }
            if ("OP".equalsIgnoreCase(valOpUpFlag)) {

                vmOpUpCargo.setOpupFlag("OP");
                vmOpUpCargo.setOverpaymentAmt(valOpUpAmt);
                vmOpUpCargo.setPreviouslyAuthAmt(previousAuthAmt);
                vmOpUpCargo.setCurrentAuthAmt(newAuthorizeAmount);

            } else if ("UP".equalsIgnoreCase(valOpUpFlag)) {

                vmOpUpCargo.setOpupFlag("UP");
                vmOpUpCargo.setUnderpaymentAmt(valOpUpAmt);
                vmOpUpCargo.setTransactionNum(ccapPaymentResultsCargo.getPaymentTransactionId().intValue());
                vmOpUpCargo.setPreviouslyAuthAmt(previousAuthAmt);
                vmOpUpCargo.setCurrentAuthAmt(newAuthorizeAmount);

            }

        } catch (FrameworkException e) {
            logger.info("logger: BO FW Exception calculateAmountForLocAndCoPayChange :" + e.getStackTrace());
            throw e;
        } catch (ApplicationException e) {
            logger.info("logger: BO Application Exception calculateAmountForLocAndCoPayChange :" + e.getStackTrace());
            throw e;
        }
        logger.info("/*/calculateAmountForLocAndCoPayChange vmOpUpCargo:- " + vmOpUpCargo);
        return vmOpUpCargo;
    }

    /**
     * Joins the service month as dd-MMM-yyyy in the default locale, the provider id and the child
     * id with '#'. In an English locale, a payment on the first of March for provider 57 and child
     * 9001 gives "01-Mar-yyyy#57#9001". A null provider id prints as "null".
     * checkExcessAuthorizedAmount splits this text back into its three parts.
     */
    public String getSMRKey(PmCcapPaymentCargo ccapPaymentCargo) throws ParseException, Exception {
        String key = "";

        String serviceMonth = getStringServiceMonthVal(ccapPaymentCargo.getServiceMonth());
        Integer providerId = ccapPaymentCargo.getProviderId();
        long childId = ccapPaymentCargo.getChildIndvId();
        key = serviceMonth + "#" + String.valueOf(providerId) + "#" + String.valueOf(childId);

        return key;

    }

    /**
     * Reduces an underpayment by the underpayments already stored for the same payment id. The
     * subtraction happens only when the new amount covers the stored total: 100 with 30 + 20
     * stored gives 50, while 100 with 120 stored stays 100. Exceptions are logged and rethrown
     * as GenericRunTimeException.
     */
    public double incorporatingMultiplePIC(PmCcapPaymentCargo ccapPaymentCargo, double upAmount)
            throws ParseException, GenericRunTimeException {
        double totalUpApprovedAmount = 0;
        int paymentId = ccapPaymentCargo.getPaymentId();
        VmOpuppaymentDetailsCargo[] cargoArray = null;
        VmOpuppaymentDetailsCollection coll = new VmOpuppaymentDetailsCollection();
        try {
            logger.info("/*/incorporatingMultiplePIC inside :-");
            Object[] params = new Object[1];
            params[0] = paymentId;
            // A null or empty result leaves the stored total at 0, so the amount comes back
            // unchanged.
            cargoArray = (VmOpuppaymentDetailsCargo[]) coll.select("findByPaymentId", params);
            if ((cargoArray != null && cargoArray.length > 0)) {
                for (int i = 0; i < cargoArray.length; i++) {
                    totalUpApprovedAmount += cargoArray[i].getUnderpaymentAmt();
                }
            }
            if (upAmount >= totalUpApprovedAmount) {
                upAmount = upAmount - totalUpApprovedAmount;
            }
        } catch (Exception e) {
            logger.info("logger: BO Exception incorporatingMultiplePIC :" + e.getStackTrace());
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return upAmount;

    }

    /**
     * Formats with dd-MMM-yyyy in the default locale and time zone, so the month abbreviation
     * follows the locale. getSMRKey builds its keys from this text, and checkAlreadyOPexists
     * caches by it. A null timestamp throws, and the exception is logged and rethrown.
     */
    public String getStringServiceMonthVal(Timestamp serviceMonth) throws ParseException, Exception {

        String key = "";
        SimpleDateFormat dt1 = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            key = dt1.format(serviceMonth);
        } catch (Exception e) {
            logger.info("logger: BO getStringServiceMonthVal :");
            throw e;
        }
        return key;

    }

    // OVERPAYMENT Related BO

    public double getFullPartTimeSMRAmount(PmCcapPaymentCargo ccapPaymentResultsCargo,
            String newLevelOfCare, CcapStateMaxRateCargo[] smrCargoArray) throws Exception {

        // Scans the SMR table for rows that match the payment's license type, age group and level
        // of care and whose effective period covers the service month: start on or before it, end
        // null or after it. When several rows match, the last in the array wins. The result is
        // that row's SMR average times the weeks of care, raised by 10 percent when
        // checkForAdditionalSMR holds. Example: average 105 over 4 weeks gives 420, or 462 with
        // the raise. A null or empty table gives 0 without the additional check.
        double stateMaxRate = 0;
        try {
            if (newLevelOfCare != null && "HT".equalsIgnoreCase(newLevelOfCare)) {
                newLevelOfCare = "PT";
            }

            String licenseType = ccapPaymentResultsCargo.getLicenseType();
            String ageGroup = ccapPaymentResultsCargo.getAgeGroup();

            double stateMaxRateTemp = 0;
            if (smrCargoArray != null && smrCargoArray.length > 0) {

                for (int i = 0; i < smrCargoArray.length; i++) {

                    boolean providerTypeLOCChild = smrCargoArray[i].getProviderType().equalsIgnoreCase(licenseType)
                            && smrCargoArray[i].getAgeGroup().equalsIgnoreCase(ageGroup)
                            && smrCargoArray[i].getLevelOfCare().equalsIgnoreCase(newLevelOfCare);
                    // An effective-from equal to the service month counts, but an effective-till
                    // equal to it does not, so a row ending on the service month's timestamp is
                    // excluded.
                    boolean serviceMonthCheck = (smrCargoArray[i].getEffFrom().before(
                            ccapPaymentResultsCargo.getServiceMonth()) || smrCargoArray[i].getEffFrom()
                            .equals(ccapPaymentResultsCargo.getServiceMonth()))
                            && (null == smrCargoArray[i].getEffTill() || smrCargoArray[i].getEffTill().after(
                                    ccapPaymentResultsCargo.getServiceMonth()));

                    if (providerTypeLOCChild && serviceMonthCheck) {

                        stateMaxRate = smrCargoArray[i].getMaxRate();
                        stateMaxRateTemp = smrCargoArray[i].getSmrAvg();

                    }
                }

                double presenceHour = ccapPaymentResultsCargo.getPresenceHour();
                double absentHour = ccapPaymentResultsCargo.getAbsentHour();
                double additionalAbsHour = ccapPaymentResultsCargo.getAdditionalAbsHour();
                double totalWeeks = ccapPaymentResultsCargo.getWeeksOfCc();
                // Zero weeks counts as one week, so a payment without weeks gets one week's SMR
                // average rather than 0.
                if (totalWeeks == 0) {
                    totalWeeks = 1;
                }

                double numHrs = presenceHour + absentHour + additionalAbsHour;
                double totalHours = numHrs / totalWeeks;

                stateMaxRate = stateMaxRateTemp * totalWeeks;
                DateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
                String serviceMonth = df.format(ccapPaymentResultsCargo.getServiceMonth());

                // Runs even when no row matched, and performs up to two queries per call.
                boolean additionalSMR = checkForAdditionalSMR(ccapPaymentResultsCargo.getProviderId().toString(),
                        String.valueOf(ccapPaymentResultsCargo.getChildIndvId()),
                        ccapPaymentResultsCargo.getServiceMonth(), ccapPaymentResultsCargo.getCaseNum());
                // The raise applies only to a nonzero rate, so 0 stays 0.
                if (additionalSMR && stateMaxRate != 0) {
                    stateMaxRate = stateMaxRate * 1.1;
                }
            }

            return stateMaxRate;

        } catch (Exception e) {
            logger.info("logger: BO Exception getFullPartTimeSMRAmount :" + e.getStackTrace());
            throw e;
        }

    }

    /**
     * UP when the new amount is higher, OP when lower, NC when equal. The comparison is exact on
     * doubles, so the callers floor both amounts first.
     */
    public String getOpUpFlagVal(double newApprovedAmt, double oldApprovedAmt) {
        String valOpUpFlag = "";
        if (newApprovedAmt > oldApprovedAmt) {
            valOpUpFlag = "UP";
        } else if (newApprovedAmt < oldApprovedAmt) {
            valOpUpFlag = "OP";
        } else {
            valOpUpFlag = "NC";
        }
        return valOpUpFlag;

    }

    /**
     * Returns the absolute difference, and 0 when the amounts are equal; getOpUpFlagVal supplies
     * the direction. New 370 against old 400 gives 30, with flag OP.
     */
    public double getOpUpAmtVal(double newApprovedAmt, double oldApprovedAmt) {
        double valOpUpAmt = 0.0;
        if (newApprovedAmt > oldApprovedAmt) {
            valOpUpAmt = newApprovedAmt - oldApprovedAmt;
        } else if (newApprovedAmt < oldApprovedAmt) {
            valOpUpAmt = oldApprovedAmt - newApprovedAmt;
        } else {
            valOpUpAmt = 0.0;
        }
        return valOpUpAmt;

    }

    /**
     * Copay still to be charged for the payment's month. It is the eligibility copay (coPayMAP)
     * minus the copay already applied (alreadyAppliedCopay), both keyed "M/yyyy"; both keys must
     * be present, else the result is 0. When the OP/UP amount covers the pending copay, the method
     * returns the pending copay; otherwise it returns the whole amount. Worked
     * example: eligibility 50 and applied 20 leave 30 pending. An amount of 100 returns 30, so the
     * caller keeps 70; an amount of 10 returns 10, so the caller keeps 0. The alreadyAppliedCopay
     * entry is raised by the returned value in the map inputs holds, so later payments in the same
     * run see it.
     */
    public double getCopayAmtToBeApply(HashMap inputs, PmCcapPaymentCargo ccapPaymentResultsCargo, double valOpUpAmt)
            throws Exception {
        HashMap<String, Double> alReadyAppliedCopay = new HashMap<String, Double>();
        HashMap<String, Double> coPayMAP = new HashMap<String, Double>();

        double edDeterminedCopay = 0;
        double vmAppliedCopay = 0;
        double toBeAppliedCopay = 0;

        try {
            if (inputs != null && inputs.containsKey("alreadyAppliedCopay") && null != inputs.get("alreadyAppliedCopay")) {
                alReadyAppliedCopay = (HashMap) inputs.get("alreadyAppliedCopay");

            }

            if (inputs != null && inputs.containsKey("coPayMAP") && null != inputs.get("coPayMAP")) {
                coPayMAP = (HashMap) inputs.get("coPayMAP");

            }

            String serviceMonthKey = getStringServiceMonth(ccapPaymentResultsCargo.getServiceMonth());

            if (alReadyAppliedCopay != null && coPayMAP != null) {

                if (alReadyAppliedCopay.containsKey(serviceMonthKey) && coPayMAP.containsKey(serviceMonthKey)) {
                    edDeterminedCopay = coPayMAP.get(serviceMonthKey);
                    vmAppliedCopay = alReadyAppliedCopay.get(serviceMonthKey);

                }

            }

            // When the eligibility copay does not exceed what was already applied, nothing is
            // pending and the result is 0.
            if (edDeterminedCopay > vmAppliedCopay) {

                toBeAppliedCopay = edDeterminedCopay - vmAppliedCopay;

                if (valOpUpAmt >= toBeAppliedCopay) {
                    alReadyAppliedCopay.put(serviceMonthKey, vmAppliedCopay + toBeAppliedCopay);

                } else if (valOpUpAmt < toBeAppliedCopay) {
                    toBeAppliedCopay = valOpUpAmt;
                    alReadyAppliedCopay.put(serviceMonthKey, vmAppliedCopay + toBeAppliedCopay);

                }

            } else {

                if (edDeterminedCopay > vmAppliedCopay) {

                    toBeAppliedCopay = edDeterminedCopay - vmAppliedCopay;

                    if (valOpUpAmt >= toBeAppliedCopay) {
                        toBeAppliedCopay = valOpUpAmt - toBeAppliedCopay;
                        alReadyAppliedCopay.put(serviceMonthKey, vmAppliedCopay + toBeAppliedCopay);

                    } else if (valOpUpAmt < toBeAppliedCopay) {
                        toBeAppliedCopay = valOpUpAmt;
                        alReadyAppliedCopay.put(serviceMonthKey, vmAppliedCopay + toBeAppliedCopay);

                    }

                }
            }

            logger.info("logger: BO getCopayAmtToBeApply toBeAppliedCopay :" + toBeAppliedCopay);

        } catch (Exception e) {
            logger.info("logger: BO getCopayAmtToBeApply :");
            throw e;
        }

        return toBeAppliedCopay;

    }

    /**
     * Fills the fields that every OP/UP cargo shares. Case number, hohIndvId, SMR amount and new
     * level come from inputs and default to 0 or "" when a key is missing. License type, age
     * group, EDG data, ids, month and requested amount come from the payment. Provider and child
     * names come from two extra selects per call. Every cargo is marked valid 'Y' with status
     * "US". getProviderId and getPaymentId must be non-null for the long conversions.
     */
    public VmOpuppaymentDetailsCargo settingUpOfCommonValues(PmCcapPaymentCargo ccapPaymentResultsCargo,
            VmOpuppaymentDetailsCargo vmOpUpCargo, HashMap inputs) throws Exception {
        long caseNumber = 0;
        double smrAmount = 0;
        long hohIndvId = 0;
        String newLevelOfCare = "";

        // setting CaseNumber and smrAmount

        if (inputs.containsKey(CASENUMBER) && null != inputs.get(CASENUMBER)) {
            caseNumber = (Long) inputs.get(CASENUMBER);
            logger.info("/*/caseNumber :-" + caseNumber);

        }

        if (inputs.containsKey(SMRAMOUNT) && null != inputs.get(SMRAMOUNT)) {
            smrAmount = (Double) inputs.get(SMRAMOUNT);
            logger.info("/*/smrAmount :-" + smrAmount);
        }

        if (inputs.containsKey(HOHINDVID) && null != inputs.get(HOHINDVID)) {
            hohIndvId = (Long) inputs.get(HOHINDVID);
            logger.info("/*/hohIndvId :-" + hohIndvId);

        }

        if (inputs.containsKey(NEWLEVELOFCARE) && null != inputs.get(NEWLEVELOFCARE)) {
            newLevelOfCare = (String) inputs.get(NEWLEVELOFCARE);
            logger.info("/*/newLevelOfCare :-" + newLevelOfCare);
        }

        String payCareTakerSw = "";
        char payCareTakerSwChar = 'N';
        payCareTakerSw = ccapPaymentResultsCargo.getPaymentToCaretakerSw();

        // Only "Y" or "Yes", in any case, sets the switch to 'Y'; null, empty or any other text
        // gives 'N'.
        if (null != payCareTakerSw
                && !"".equalsIgnoreCase(payCareTakerSw)
                && ("Yes".equalsIgnoreCase(payCareTakerSw) || "Y"
                        .equalsIgnoreCase(payCareTakerSw))) {
            payCareTakerSwChar = 'Y';

        } else {
            payCareTakerSwChar = 'N';
        }

        vmOpUpCargo.setCaseNum(caseNumber);
        vmOpUpCargo.setLicenseType(ccapPaymentResultsCargo.getLicenseType());
        vmOpUpCargo.setChildAgeGroup(ccapPaymentResultsCargo.getAgeGroup());
        vmOpUpCargo.setNewLevelOfCare(newLevelOfCare);
        vmOpUpCargo.setNewSmrAmount(smrAmount);
        vmOpUpCargo.setEdgNum(ccapPaymentResultsCargo.getEdgNum());
        vmOpUpCargo.setEdgTraceId(ccapPaymentResultsCargo.getEdgTraceId());
        vmOpUpCargo.setProviderId(Long.valueOf(ccapPaymentResultsCargo.getProviderId().longValue()));
        vmOpUpCargo.setProviderName(getProviderNameValue(ccapPaymentResultsCargo.getProviderId()));
        vmOpUpCargo.setChildName(getChildNameValue(ccapPaymentResultsCargo.getChildIndvId()));
        vmOpUpCargo.setPaymentId(Long.valueOf(ccapPaymentResultsCargo.getPaymentId().longValue()));
        vmOpUpCargo.setServiceMonth(ccapPaymentResultsCargo.getServiceMonth());
        vmOpUpCargo.setRequestAmt(ccapPaymentResultsCargo.getRequestAmount());
        vmOpUpCargo.setPiIndvId(hohIndvId);
        vmOpUpCargo.setValidPaymentSw('Y');
        vmOpUpCargo.setPaymentStatusInfo("US");
        vmOpUpCargo.setChildIndvId(ccapPaymentResultsCargo.getChildIndvId());
        vmOpUpCargo.setPayToCaretakerSw(payCareTakerSwChar);

        return vmOpUpCargo;

    }

    /**
     * Uses only the first row of findByProviderID: its business name when present, otherwise
     * first, middle and last joined by single spaces. A null middle name becomes empty, which
     * leaves two spaces between first and last. A null first or last name prints as "null", and no
     * row gives "". Exceptions are logged and rethrown.
     */
    public String getProviderNameValue(Integer providerId) throws FrameworkException, ApplicationException {
        String providerName = "";
        PmCcapProvidersCargo ccapProviderCargo = new PmCcapProvidersCargo();
        PmCcapProvidersCollection ccapProviderColl = new PmCcapProvidersCollection();

        PmCcapProvidersCargo[] ccapProviderCargoArray = null;
        ccapProviderCargo.setProviderId(providerId);
        Object[] params = new Object[1];
        params[0] = ccapProviderCargo;
        try {
            ccapProviderCargoArray = (PmCcapProvidersCargo[]) ccapProviderColl.select("findByProviderID", params);
            if (ccapProviderCargoArray != null && ccapProviderCargoArray.length > 0) {
                if (ccapProviderCargoArray[0].getBusinessName() != null) {
                    providerName = ccapProviderCargoArray[0].getBusinessName();

                } else {
                    String firstName = ccapProviderCargoArray[0].getFirstName();
                    String midName = ccapProviderCargoArray[0].getMidName();
                    String lastName = ccapProviderCargoArray[0].getLastName();
                    if (midName == null) {
                        midName = "";
                    }
                    providerName = firstName + " " + midName + " " + lastName;
                }
            }
        } catch (FrameworkException e) {
            logger.info("logger: BO getProviderNameValue :");
            logger.info("logger: BO FW Exception getProviderNameValue :" + e.getStackTrace());
            throw e;
        } catch (ApplicationException e) {
            logger.info("logger: BO getProviderNameValue :");
            logger.info("logger: BO Applciation Exception getProviderNameValue :" + e.getStackTrace());
            throw e;
        }

        return providerName;

    }

    /**
     * Joins the first, middle and last names of the first findByIndividualId row with single
     * spaces, each null part becoming "". A child without a middle name therefore gets two spaces
     * between the names. No row gives "". Exceptions are logged and rethrown.
     */
    public String getChildNameValue(long childIndvId) throws FrameworkException, ApplicationException {
        String childName = "";
        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        DcIndvCollection dcIndvColl = new DcIndvCollection();
        DcIndvCargo[] dcIndvCargoArray = null;
        String firstName = "";
        String midName = "";
        String lastName = "";

        dcIndvCargo.setIndvId(childIndvId);
        Object[] params = new Object[1];
        params[0] = dcIndvCargo;

        try {
            dcIndvCargoArray = (DcIndvCargo[]) dcIndvColl.select("findByIndividualId", params);
            if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
                if (dcIndvCargoArray[0].getFirstName() != null) {
                    firstName = dcIndvCargoArray[0].getFirstName();
                }

                if (dcIndvCargoArray[0].getMidName() != null) {
                    midName = dcIndvCargoArray[0].getMidName();
                }

                if (dcIndvCargoArray[0].getLastName() != null) {
                    lastName = dcIndvCargoArray[0].getLastName();
                }

                childName = firstName + " " + midName + " " + lastName;

            }
        } catch (FrameworkException e) {
            logger.info("logger: BO FW Exception getChildNameValue :" + e.getStackTrace());
            throw e;
        } catch (ApplicationException e) {
            logger.info("logger: BO Application Exception getChildNameValue :" + e.getStackTrace());
            throw e;
        }

        return childName;

    }

    /**
     * A collection held in the session under underPaymentColl replaces the argument.
     * saveDynaTableData then receives the request map, the "VMOUD" table with index 1 and the
     * cargo class name. A blank pay-to-caretaker switch becomes 'N', and the whole collection is
     * updated. A null or empty collection skips the update and is returned as is. Exceptions are
     * logged and rethrown.
     */
    public VmOpuppaymentDetailsCollection saveAndUpateUPCollection(Map aMap, Map session,
            VmOpuppaymentDetailsCollection underPaymentCollection) throws Exception {
        try {
            if (session != null && session.get("underPaymentColl") != null) {
                underPaymentCollection = (VmOpuppaymentDetailsCollection) session.get("underPaymentColl");
            }

            DynaTableResultsProcessor resultsProcessor1 = new DynaTableResultsProcessor("VMOUD", aMap, 1);
            resultsProcessor1.saveDynaTableData(underPaymentCollection,
                    "gov.lanvotro.nextgen.common.cargo.custom.VmOpuppaymentDetailsCargo");
            if (underPaymentCollection != null && underPaymentCollection.size() > 0) {

                for (int i = 0; i < underPaymentCollection.size(); i++) {
                    // A blank char is the unset value here; 'Y' and 'N' pass through unchanged.
                    if (underPaymentCollection.getResults(i).getPayToCaretakerSw() == ' ') {
                        underPaymentCollection.getResults(i).setPayToCaretakerSw('N');

                    }
                }

                underPaymentCollection.update(underPaymentCollection);
            }
            return underPaymentCollection;
        } catch (Exception e) {
            logger.info("Exception caught while saving the data in saveandUpateCollection " + e.getStackTrace());
            throw e;
        }

    }

    /**
     * Same steps as the UP save, with session key overPaymentColl and table index 2, and without
     * the caretaker default.
     */
    public VmOpuppaymentDetailsCollection saveAndUpateOPCollection(Map aMap, Map session,
            VmOpuppaymentDetailsCollection overPaymentCollection) throws Exception {
        try {

            if (session != null && session.get("overPaymentColl") != null) {
                overPaymentCollection = (VmOpuppaymentDetailsCollection) session.get("overPaymentColl");
            }

            DynaTableResultsProcessor resultsProcessor2 = new DynaTableResultsProcessor("VMOUD", aMap, 2);
            resultsProcessor2.saveDynaTableData(overPaymentCollection,
                    "gov.lanvotro.nextgen.common.cargo.custom.VmOpuppaymentDetailsCargo");
            if (overPaymentCollection != null && overPaymentCollection.size() > 0) {
                overPaymentCollection.update(overPaymentCollection);
            }

            return overPaymentCollection;

        } catch (Exception e) {

            logger.info("Exception caught while saving the data in saveandUpateCollection " + e.getStackTrace());
            throw e;
        }

    }

    /**
     * Stops at the first row whose eligibility result code is not FL, in any case. A null code
     * also counts, since equalsIgnoreCase(null) is false. Null or empty input gives false.
     */
    public boolean checkWhetherAnyOneEligible(VEdEligibilityIndvCollection edEligibleColl) throws Exception {
        boolean anyOneEligible = false;
        if (edEligibleColl != null && edEligibleColl.size() > 0) {

            for (int i = 0; i < edEligibleColl.size(); i++) {

                if (!"FL".equalsIgnoreCase(edEligibleColl.getResults(i).getCgEligRsltCd())) {
                    anyOneEligible = true;
                    break;
                }
            }

        }
        return anyOneEligible;
    }

    /**
     * Merges overpayments whose service month timestamps are equal. The first cargo of a month
     * absorbs the later amounts, and each absorbed cargo gets a null month and is left out.
     * Example: Jan 40, Feb 10 and Jan 25 give Jan 65 and Feb 10; the third cargo keeps 25 but
     * loses its month. Input cargos are changed in place, and cargos that had a null month from
     * the start are left out too. With fewer than two entries, the input collection itself is
     * returned.
     */
    public VmOpuppaymentDetailsCollection clubOverpaymentsBasedOnServiceMonths(
            VmOpuppaymentDetailsCollection overPaymentColl) throws Exception {
        VmOpuppaymentDetailsCollection clubbedOverpaymentColl = new VmOpuppaymentDetailsCollection();
        try {
            if (null != overPaymentColl && overPaymentColl.size() > 1) {

                VmOpuppaymentDetailsCargo[] cargo = new VmOpuppaymentDetailsCargo[overPaymentColl.size()];
                for (int i = 0; i < overPaymentColl.size(); i++) {
                    cargo[i] = overPaymentColl.getResults(i);
                }

                for (int j = 0; j < overPaymentColl.size(); j++) {
                    if (null != cargo[j].getServiceMonth()) {

                        for (int k = j + 1; k < overPaymentColl.size(); k++) {
                            if (null != cargo[k].getServiceMonth()) {

                                if (cargo[j].getServiceMonth().equals(cargo[k].getServiceMonth())) {
                                    cargo[j].setOverpaymentAmt(cargo[j].getOverpaymentAmt()
                                            + cargo[k].getOverpaymentAmt());
                                    // The null month marks the cargo as absorbed, so neither the
                                    // inner loop nor the outer loop considers it again.
                                    cargo[k].setServiceMonth(null);
                                }
                            }
                        }
                        clubbedOverpaymentColl.add(cargo[j]);
                    }
                }
            } else {
                clubbedOverpaymentColl = overPaymentColl;
            }

            return clubbedOverpaymentColl;

        } catch (Exception e) {
            logger.info("logger: BO Exception clubOverPaymentsBasedOnServiceMonth :" + e.getStackTrace());
            throw e;
        }
    }

    /**
     * Selects the case's discrepancies for the EDG number over the period from the service month
     * to that month's last day. It uses findByAuthorizeDiscrepancies with the cargo set on the
     * collection instead of a parameter array. Exceptions are logged and rethrown.
     */
    public BvDiscrepancyCargo[] getExistingClaimAmt(long caseNumber, long edgNumVal, Timestamp serviceMonthVal)
            throws Exception {
        BvDiscrepancyCollection discrepancyCollection = new BvDiscrepancyCollection();
        BvDiscrepancyCargo discrepancyParam;
        BvDiscrepancyCargo[] discrepancyCargos = null;

        logger.info("logger: BO getExistingClaimAmt inside :");

        try {
            discrepancyCollection = new BvDiscrepancyCollection();
            discrepancyParam = new BvDiscrepancyCargo();
            discrepancyParam.setCaseNum(caseNumber);
            discrepancyParam.setEdgNum(edgNumVal);

            // The deprecated Date constructor is lenient: day 0 of the next month is this month's
            // last day, at midnight, so a February service month in a leap year gives the 29th.
            // The begin date stays the service month timestamp as given.
            Date lastDayOfMth = new Date(serviceMonthVal.getYear(), serviceMonthVal.getMonth() + 1, 0);
            Timestamp endDt = new Timestamp(lastDayOfMth.getTime());
            discrepancyParam.setPeriodBeginDt(serviceMonthVal);
            discrepancyParam.setPeriodEndDt(endDt);
            discrepancyCollection.setCargo(discrepancyParam);
            discrepancyCargos = (BvDiscrepancyCargo[]) discrepancyCollection
                    .select("findByAuthorizeDiscrepancies");

        } catch (Exception e) {
            logger.info("logger: BO Exception getExistingClaimArray :" + e.getStackTrace());
            throw e;
        }
        return discrepancyCargos;
    }

    /**
     * For each distinct service month among the overpayments, takes the EDG number of the first
     * cargo with that month. It then selects the case's existing discrepancies for that EDG number
     * and month and sums their overpay, issuance and correct amounts. Returns month to summed
     * overpay; discrepancies of 30 and 20, for example, give 50. The issuance and correct sums go
     * into the session as prevAuthAmtServiceMonthList and currentAuthAmtServiceMonthList. An empty
     * collection writes nothing to the session and returns an empty map.
     */
    public Map creatingHashMap(VmOpuppaymentDetailsCollection overPaymentColl, Map session) throws Exception {
        logger.info("logger: BO creatingHashMap inside :");
        BvDiscrepancyCargo[] discrepancyCargos;
        Set<Timestamp> timeStampServiceMonth = new HashSet<Timestamp>();
        Map<Timestamp, Double> claimServiceMonthList = new HashMap<Timestamp, Double>();
        Map<Timestamp, Double> prevAuthAmtServiceMonthList = new HashMap<Timestamp, Double>();
        Map<Timestamp, Double> currentAuthAmtServiceMonthList = new HashMap<Timestamp, Double>();
        Map<Timestamp, Long> edgNumServiceMonthList = new HashMap<Timestamp, Long>();
        long edgNumVal;
        long edgNum = 0;
        long caseNumber = 0;

        try {
            if (overPaymentColl != null && overPaymentColl.size() > 0) {
                // The case number comes from the first cargo only and is used for every month's
                // query.
                caseNumber = overPaymentColl.getResults(0).getCaseNum();
                for (int i = 0; i < overPaymentColl.size(); i++) {
                    // The HashSet keeps each timestamp once, so each month is queried once; its
                    // iteration order is not the collection's order.
                    timeStampServiceMonth.add(overPaymentColl.getResults(i).getServiceMonth());
                }

                logger.info("logger: BO creatingHashMap timeStampServiceMonth :" + timeStampServiceMonth);
                if (timeStampServiceMonth != null && timeStampServiceMonth.size() > 0) {
                    Iterator it = timeStampServiceMonth.iterator();

                    while (it.hasNext()) {
                        Timestamp serviceMonth = (Timestamp) it.next();
                        for (int j = 0; j < overPaymentColl.size(); j++) {
                            if (serviceMonth.equals(overPaymentColl.getResults(j).getServiceMonth())) {
                                edgNum = overPaymentColl.getResults(j).getEdgNum();
                                edgNumServiceMonthList.put(serviceMonth, edgNum);
                                break;
                            }
                        }

                    }
                    Iterator itr = timeStampServiceMonth.iterator();
                    while (itr.hasNext()) {

                        Timestamp serviceMonthVal = (Timestamp) itr.next();
                        edgNumVal = 0;
                        if (edgNumServiceMonthList != null && edgNumServiceMonthList.containsKey(serviceMonthVal)) {
                            edgNumVal = edgNumServiceMonthList.get(serviceMonthVal);

                        }
                        discrepancyCargos = getExistingClaimAmt(caseNumber, edgNumVal, serviceMonthVal);
                        double existingClaim = 0;
                        double claimValue = 0;
                        double prevAuthAmt = 0;
                        double currentAuthAmt = 0;
                        double existingPrevAuthAmt = 0;
                        double existingCurrentAuthAmt = 0;

                        if (discrepancyCargos != null && discrepancyCargos.length > 0) {
                            logger.info("logger: BO creatingHashMap discrepancyCargos :" + discrepancyCargos.length);
                            for (int i = 0; i < discrepancyCargos.length; i++) {
                                existingClaim += discrepancyCargos[i].getOverpayAmt();
                                prevAuthAmt += discrepancyCargos[i].getIssuanceAmt();
                                currentAuthAmt += discrepancyCargos[i].getCorrectAmt();

                            }

                        }

                        if (claimServiceMonthList.containsKey(serviceMonthVal)) {
                            claimValue = claimServiceMonthList.get(serviceMonthVal);
                            existingPrevAuthAmt = prevAuthAmtServiceMonthList.get(serviceMonthVal);
                            existingCurrentAuthAmt = currentAuthAmtServiceMonthList.get(serviceMonthVal);
                            claimServiceMonthList.put(serviceMonthVal, claimValue + existingClaim);
                            prevAuthAmtServiceMonthList.put(serviceMonthVal, existingPrevAuthAmt + prevAuthAmt);
                            currentAuthAmtServiceMonthList.put(serviceMonthVal, existingCurrentAuthAmt
                                    + currentAuthAmt);

                        } else {
                            claimServiceMonthList.put(serviceMonthVal, existingClaim);
                            prevAuthAmtServiceMonthList.put(serviceMonthVal, prevAuthAmt);
                            currentAuthAmtServiceMonthList.put(serviceMonthVal, currentAuthAmt);

                        }

                    }
                    logger.info("logger: BO creatingHashMap claimServiceMonthList :" + claimServiceMonthList);
                    logger.info("logger: BO creatingHashMap prevAuthAmtServiceMonthList :"
                            + prevAuthAmtServiceMonthList);
                    logger.info("logger: BO creatingHashMap currentAuthAmtServiceMonthList :"
                            + currentAuthAmtServiceMonthList);
                    session.put("prevAuthAmtServiceMonthList", prevAuthAmtServiceMonthList);
                    session.put("currentAuthAmtServiceMonthList", currentAuthAmtServiceMonthList);
                }

            }
        } catch (Exception e) {
            logger.info("logger: BO Exception creatingHashMap :" + e.getStackTrace());
            throw e;
        }

        return claimServiceMonthList;

    }

    /**
     * Nets each overpayment against existing claims for its month. The map from creatingHashMap is
     * stored in the session as claimServiceMonthList and then lowered in place as overpayments use
     * it, in collection order, so the session ends up holding what is left. Example: claim 50
     * against overpayments 30 and 40 gives 0 (20 left), then 20 (0 left). Months without a
     * positive claim are untouched.
     */
    public VmOpuppaymentDetailsCollection adjustingClaimAmount(VmOpuppaymentDetailsCollection overPaymentColl,
            Map session) throws Exception {
        logger.info("logger: BO Exception adjustingClaimAmount inside :");
        Map<Timestamp, Double> claimServiceMonthList = new HashMap<Timestamp, Double>();
        try {
            claimServiceMonthList = creatingHashMap(overPaymentColl, session);
            session.put("claimServiceMonthList", claimServiceMonthList);
            logger.info("logger: BO Exception claimServiceMonthList inside :" + claimServiceMonthList);
            if (overPaymentColl != null && overPaymentColl.size() > 0) {
                for (int i = 0; i < overPaymentColl.size(); i++) {
                    Timestamp serviceMonth = overPaymentColl.getResults(i).getServiceMonth();
                    if (claimServiceMonthList.containsKey(serviceMonth)) {
                        double claimAmt = claimServiceMonthList.get(serviceMonth);
                        logger.info("logger: BO Exception claimAmt inside :" + claimAmt);
                        double opAmt = overPaymentColl.getResults(i).getOverpaymentAmt();
                        if (claimAmt > 0) {
                            if (claimAmt >= opAmt) {
                                overPaymentColl.getResults(i).setOverpaymentAmt(0.0);
                                claimServiceMonthList.put(serviceMonth, claimAmt - opAmt);

                            } else {
                                overPaymentColl.getResults(i).setOverpaymentAmt(opAmt - claimAmt);
                                claimServiceMonthList.put(serviceMonth, 0.0);
                            }

                        }

                    }
                }
            }
        } catch (Exception e) {
            logger.info("logger: BO Exception adjustingClaimAmount :" + e.getStackTrace());
            throw e;
        }
        return overPaymentColl;

    }

    /**
     * Reads the three month maps from the session, each empty when its key is absent. For each
     * overpayment whose month still has claim left above 0, the previous authorization becomes
     * claim plus its own value plus the month's summed issuance amount. The current authorization
     * adds the month's summed correct amount. Example: previous 400, current 370, claim 20,
     * issuance 300 and correct 280 give 720 and 650. When this runs after adjustingClaimAmount,
     * the claim it sees is what netting left.
     */
    public VmOpuppaymentDetailsCollection incorporatingClaimAmtinClubbedOverpaymentColl(VmOpuppaymentDetailsCollection overPaymentColl,
            Map session) throws Exception {
        Map<Timestamp, Double> claimServiceMonthList = new HashMap<Timestamp, Double>();
        Map<Timestamp, Double> prevAuthAmtServiceMonthList = new HashMap<Timestamp, Double>();
        Map<Timestamp, Double> currentAuthAmtServiceMonthList = new HashMap<Timestamp, Double>();

        logger.info("logger: BO Exception incorporatingClaimAmtinClubbedOverpaymentColl inside :");

        try {
            if (session != null && session.containsKey("claimServiceMonthList")) {
                claimServiceMonthList = (Map) session.get("claimServiceMonthList");

            }

            if (session != null && session.containsKey("prevAuthAmtServiceMonthList")) {
                prevAuthAmtServiceMonthList = (Map) session.get("prevAuthAmtServiceMonthList");

            }

            if (session != null && session.containsKey("currentAuthAmtServiceMonthList")) {
                currentAuthAmtServiceMonthList = (Map) session.get("currentAuthAmtServiceMonthList");

            }

            logger.info("logger: BO Exception incorporatingClaimAmtinClubbedOverpaymentColl claimServiceMonthList :");

            logger.info("logger: BO Exception incorporatingClaimAmtinClubbedOverpaymentColl prevAuthAmtServiceMonthList :");

            logger.info("logger: BO Exception incorporatingClaimAmtinClubbedOverpaymentColl currentAuthAmtServiceMonthList :");

            if (overPaymentColl != null && overPaymentColl.size() > 0) {
                for (int i = 0; i < overPaymentColl.size(); i++) {
                    double existingPrevAuthAmt = 0;
                    double existingCurrentAuthAmt = 0;
                    double claimAmt = 0;
                    Timestamp serviceMonth = overPaymentColl.getResults(i).getServiceMonth();
                    double prevAuthAmt = overPaymentColl.getResults(i).getPreviouslyAuthAmt();
                    double currentAuthAmt = overPaymentColl.getResults(i).getCurrentAuthAmt();
                    if (claimServiceMonthList.containsKey(serviceMonth)) {
                        claimAmt = claimServiceMonthList.get(serviceMonth);
                    }

                    if (prevAuthAmtServiceMonthList.containsKey(serviceMonth)) {

                        existingPrevAuthAmt = prevAuthAmtServiceMonthList.get(serviceMonth);
                    }

                    if (currentAuthAmtServiceMonthList.containsKey(serviceMonth)) {

                        existingCurrentAuthAmt = currentAuthAmtServiceMonthList.get(serviceMonth);
                    }
                    // A month whose claim netting used up completely has 0 here and keeps its
                    // amounts.
                    if (claimAmt > 0) {
                        overPaymentColl.getResults(i).setPreviouslyAuthAmt(
                                claimAmt + prevAuthAmt + existingPrevAuthAmt);
                        overPaymentColl.getResults(i)
                                .setCurrentAuthAmt(currentAuthAmt + existingCurrentAuthAmt);

                    }
                }
            }
            logger.info("logger: BO Exception incorporatingClaimAmtinClubbedOverpaymentColl overPaymentColl size :"
                    + overPaymentColl.size());
        } catch (Exception e) {
            logger.info("logger: BO Exception adjustingClaimAmount :" + e.getStackTrace());
            throw e;
        }
        return overPaymentColl;

    }

    /**
     * Builds the closure request from the case number, a one-entry task id list and the completing
     * employee id, and hands it to the task manager. Exceptions are logged with the case number
     * and rethrown.
     */
    public void taskClosure(long CaseNumber, long empId) throws Exception {

        // Closes task 351 for the case

        TmITasks taskManager;
        taskManager = TmTaskManager.getInstance();
        Map taskParams = new HashMap();
        List<String> taskList = new ArrayList<String>();

        try {
            logger.info("Task Closure :- Start");

            taskList.add("351");
            taskParams.put("CaseAppNumber", CaseNumber);
            taskParams.put("TaskIds", taskList);
            taskParams.put("CompletedBy", empId);
            taskManager.closeTasks(taskParams);
            logger.info("Task Closure :- End");

        } catch (Exception e) {
            logger.info("Exception caught in method for Closing Tasks on Initiate Review screen submit for Case# "
                    + CaseNumber);
            throw e;
        }

    }

    /**
     * Builds one claim record per overpayment from its floored previous and current
     * authorizations, EDG number and trace id. Each record also takes the case number argument,
     * the overpayment type as claim error type and the service month as both pay begin and
     * eligibility begin date, plus the fixed codes "CD" and "CDCS". The whole list goes to
     * createSystemClaimCcap in a single call, whose boolean is returned. A null or empty
     * collection still makes the call, with an empty list. Framework and application errors are
     * logged and rethrown.
     */
    public boolean callBmClaimAPI(VmOpuppaymentDetailsCollection overPaymentColl, long CaseNumber)
            throws FrameworkException, ApplicationException, Exception {
        boolean successfullInsertion = false;

        BvComputeDiscrepancy bvClaim = new BvComputeDiscrepancy(null);
        List<BvRecoupmentVO> bvCargoList = new ArrayList<BvRecoupmentVO>();
        BvRecoupmentVO bvCargo = null;
        try {
            if (overPaymentColl != null && overPaymentColl.size() > 0) {
                for (int i = 0; i < overPaymentColl.size(); i++) {
                    bvCargo = new BvRecoupmentVO();
                    bvCargo.setPrevAuthBenefitAmt(Math.floor(overPaymentColl.getResults(i)
                            .getPreviouslyAuthAmt()));
                    bvCargo.setBenefitAmount(Math.floor(overPaymentColl.getResults(i).getCurrentAuthAmt()));
                    bvCargo.setCaseNum(CaseNumber);
                    bvCargo.setEdgNum(overPaymentColl.getResults(i).getEdgNum());
                    bvCargo.setEdgTraceId(overPaymentColl.getResults(i).getEdgTraceId());
                    bvCargo.setClaimErrorType(overPaymentColl.getResults(i).getOverpaymentType());
                    bvCargo.setPayBeginDate(overPaymentColl.getResults(i).getServiceMonth());
                    bvCargo.setProgramCd("CD");
                    bvCargo.setTypeOfAssistance("CDCS");
                    bvCargo.setEligibilityBegDt(overPaymentColl.getResults(i).getServiceMonth());

                    logger.info("PrevAuthBenefitAmt: " + overPaymentColl.getResults(i).getPreviouslyAuthAmt());
                    logger.info("BenefitAmount: " + overPaymentColl.getResults(i).getCurrentAuthAmt());
                    logger.info("CaseNum: " + CaseNumber);
                    logger.info("EdgNum: " + overPaymentColl.getResults(i).getEdgNum());
                    logger.info("EdgTraceId: " + overPaymentColl.getResults(i).getEdgTraceId());
                    logger.info("ClaimErrorType: " + overPaymentColl.getResults(i).getOverpaymentType());
                    logger.info("PayBeginDate: " + overPaymentColl.getResults(i).getServiceMonth());
                    logger.info("EligibilityBegDt: " + overPaymentColl.getResults(i).getServiceMonth());
                    bvCargoList.add(bvCargo);
                    bvCargo = null;

                }
            }

            for (BvRecoupmentVO each : bvCargoList) {
                logger.info(" each - PrevAuthBenefitAmt: " + each.getPrevAuthBenefitAmt());
                logger.info(" each - BenefitAmount: " + each.getBenefitAmount());
                logger.info(" each - CaseNum: " + each.getCaseNum());
                logger.info(" each - EdgNum: " + each.getEdgNum());
                logger.info(" each - EdgTraceId: " + each.getEdgTraceId());
                logger.info(" each - ClaimErrorType: " + each.getClaimErrorType());
                logger.info(" each - PayBeginDate: " + each.getPayBeginDate());
                logger.info(" each - EligibilityBegDt: " + each.getEligibilityBegDt());
            }

            successfullInsertion = bvClaim.createSystemClaimCcap(bvCargoList);

        } catch (FrameworkException e) {
            logger.info("logger: BO FW Exception callBmClaimApi :" + e.getStackTrace());
            throw e;
        } catch (ApplicationException e) {
            logger.info("logger: BO Application Exception callBmClaimApi :" + e.getStackTrace());
            throw e;
        }

        logger.info("/*/callBmClaimAPI bvCargoList size:- " + bvCargoList.size());
        logger.info("/*/callBmClaimAPI bvCargoList value:- " + bvCargoList.toString());
        logger.info("/*/callBmClaimAPI successfullInsertion:- " + successfullInsertion);
        return successfullInsertion;

    }

    /**
     * Creates one issuance trigger per underpayment cargo with a positive underpayment or
     * recoupment. The issued amount is the underpayment and the authorized amount their sum, so UP
     * 110 with recoupment 40 issues 110 and authorizes 150. The payment period runs from the
     * service month to its last day. The authorization date comes from FwCalendar once per call
     * and is shared by all triggers. All triggers are inserted in one batch, and none when no
     * cargo qualifies. The collection must not be null.
     */
    public void insertTriggerInBiIssuanceTrigger(VmOpuppaymentDetailsCollection underPaymentCollection,
            long CaseNumber, long Claim_Num, long hohIndvId) throws FrameworkException, ApplicationException,
            Exception {
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp createDate = date.getTimestamp();
        BiIssuanceTriggerCollection biIssuanceColl = new BiIssuanceTriggerCollection();
        BiIssuanceTriggerCargo biIssuanceCargo = null;
        try {
            for (int i = 0; i < underPaymentCollection.size(); i++) {
                if (underPaymentCollection.getResults(i).getUnderpaymentAmt() > 0
                        || underPaymentCollection.getResults(i).getRecoupmentAmt() > 0) {
                    biIssuanceCargo = new BiIssuanceTriggerCargo();
                    Timestamp paymentEndDate = underPaymentCollection.getResults(i).getServiceMonth();
                    Calendar calendarDate = getDateInCalenderFormat(paymentEndDate);

                    // The fiscal year is set to the calendar year of the service month, in the
                    // default time zone.
                    int benefitYear = calendarDate.get(Calendar.YEAR);
                    Date lastDayOfMth = new Date(paymentEndDate.getYear(), paymentEndDate.getMonth() + 1, 0);
                    Timestamp lastDayOfMthInsert = new Timestamp(lastDayOfMth.getTime());
                    double authorizedAmount = underPaymentCollection.getResults(i).getRecoupmentAmt()
                            + underPaymentCollection.getResults(i).getUnderpaymentAmt();
                    biIssuanceCargo.setEdgNum(underPaymentCollection.getResults(i).getEdgNum());
                    biIssuanceCargo.setCaseNum(CaseNumber);
                    biIssuanceCargo.setProgramCd("CD");
                    biIssuanceCargo.setBenefitTypeCd("UD");
                    biIssuanceCargo.setBenefitMonth(underPaymentCollection.getResults(i).getServiceMonth());
                    biIssuanceCargo.setApprovalInd('A');
                    biIssuanceCargo.setBenefitRecLink(underPaymentCollection.getResults(i).getEdgTraceId());
                    biIssuanceCargo.setTypeOfAssistanceCd("CDCS");
                    biIssuanceCargo.setRecoupmentAmt(underPaymentCollection.getResults(i).getRecoupmentAmt());
                    biIssuanceCargo.setClaimNum(Claim_Num);
                    biIssuanceCargo.setIssuanceAmt(underPaymentCollection.getResults(i).getUnderpaymentAmt());
                    biIssuanceCargo.setAuthorizedAmt(authorizedAmount);
                    biIssuanceCargo.setPaymentBeginDt(underPaymentCollection.getResults(i).getServiceMonth());
                    biIssuanceCargo.setManualIssuanceSw('N');
                    biIssuanceCargo.setProcessSw('N');
                    biIssuanceCargo.setCoverageGroup("CP");
                    biIssuanceCargo.setIndvId(underPaymentCollection.getResults(i).getChildIndvId());
                    biIssuanceCargo.setPaymentEndDt(lastDayOfMthInsert);
                    biIssuanceCargo.setAuthorizationDt(createDate);
                    biIssuanceCargo.setProviderBilledAmt(underPaymentCollection.getResults(i).getRequestAmt());
                    biIssuanceCargo.setProviderServiceSeqNum(underPaymentCollection.getResults(i).getProviderId());
                    biIssuanceCargo.setFiscalYear(benefitYear);
                    biIssuanceCargo.setStateMaxRate(underPaymentCollection.getResults(i).getNewSmrAmount());
                    biIssuanceCargo.setCopayAppliedAmt(underPaymentCollection.getResults(i).getCopayApplied());
                    // The invoice number is the cargo's unique OP/UP id as text;
                    // voidingOfUnderpayment later cancels triggers by passing these ids to
                    // cancelTrigger.
                    biIssuanceCargo.setInvoiceNum(String
                            .valueOf(underPaymentCollection.getResults(i).getUniqueOpupId()));
                    biIssuanceCargo.setPayCareTakerSw(underPaymentCollection.getResults(i).getPayToCaretakerSw());

                    // A caretaker payment goes to hohIndvId as provider; any other switch value
                    // uses the cargo's provider id.
                    if (underPaymentCollection.getResults(i).getPayToCaretakerSw() == 'Y') {
                        biIssuanceCargo.setProviderId(hohIndvId);
                    } else {
                        biIssuanceCargo.setProviderId(underPaymentCollection.getResults(i).getProviderId());
                    }

                    biIssuanceCargo.setIssuanceMethodCd(getIssuanceMethod(underPaymentCollection.getResults(i)
                            .getPaymentId(), String.valueOf(underPaymentCollection.getResults(i)
                            .getPayToCaretakerSw())));

                    biIssuanceColl.add(biIssuanceCargo);
                }

            }

            if (biIssuanceColl != null && biIssuanceColl.size() > 0) {
                biIssuanceColl.insert(biIssuanceColl);

            }
        } catch (ApplicationException e) {
            logger.info("logger: BO Application Exception insertTriggerInBiIssuanceTrigger :" + e.getStackTrace());
            throw e;
        }

        logger.info("/*/insertTriggerInBiIssuanceTrigger biIssuanceColl:- " + biIssuanceColl.size());

    }

    /**
     * Returns "WT" for "Y" or "Yes", in any case, without a query. Otherwise returns the issuance
     * method of the first trigger that findByPaymentIdForOpUp gives for the payment id, or "" when
     * there is none. insertTriggerInBiIssuanceTrigger passes a char as a one-letter string, so
     * from there only "Y" can match. Exceptions are logged and rethrown.
     */
    public String getIssuanceMethod(long paymentId, String payToCareTaker) throws FrameworkException,
            ApplicationException, Exception {
        BiIssuanceTriggerCargo[] issuanceCargoArray = null;
        BiIssuanceTriggerCollection issuanceColl = new BiIssuanceTriggerCollection();
        Object[] param = null;
        String issuanceCd = "";
        try {
            if (payToCareTaker != null
                    && ("Y".equalsIgnoreCase(payToCareTaker) || "Yes".equalsIgnoreCase(payToCareTaker))) {
                issuanceCd = "WT";

            } else {

                param = new Object[1];
                param[0] = paymentId;
                issuanceCargoArray = (BiIssuanceTriggerCargo[]) issuanceColl.select("findByPaymentIdForOpUp",
                        param);
                if (issuanceCargoArray != null && issuanceCargoArray.length > 0) {
                    issuanceCd = issuanceCargoArray[0].getIssuanceMethodCd();
                }
            }
        } catch (FrameworkException e) {
            logger.info("logger: BO FW Exception getIssuanceMethod :" + e.getStackTrace());
            throw e;
        } catch (ApplicationException e) {
            logger.info("logger: BO Application Exception getIssuanceMethod :" + e.getStackTrace());
            throw e;
        }
        return issuanceCd;

    }

    /**
     * Turns the payment's hours into a level. (presence + absent + additional absent) / weeks,
     * with 0 weeks counted as 1, gives FT at 25 or more, PT from 1 up to under 25, and "" below 1.
     * The eligibility code and that level are then looked up as one string in a fixed table, and
     * any pair not in it falls back to the hour-based level. Example: 90 hours over 4 weeks is
     * 22.5, so PT, and with eligibility FT the pair FTPT gives PT. Eligibility PT with 120 hours
     * over 4 weeks gives PTFT, which is not in the table, so the result is FT.
     */
    public String getVmLevelOfCare(PmCcapPaymentCargo ccapPaymentResultsCargo, String edLevelOfCare)
            throws FrameworkException, Exception {
        String levelOfCareCd = "";
        Map<String, String> levelOfCareMapping = new HashMap<String, String>();
        // HTPT, FTPT and HTFT all give PT; only FTFT gives FT.
        levelOfCareMapping.put("HTPT", "PT");
        levelOfCareMapping.put("FTPT", "PT");
        levelOfCareMapping.put("HTFT", "PT");
        levelOfCareMapping.put("FTFT", "FT");
        double presenceHour = ccapPaymentResultsCargo.getPresenceHour();
        double absentHour = ccapPaymentResultsCargo.getAbsentHour();
        double additionalAbsHour = ccapPaymentResultsCargo.getAdditionalAbsHour();
        double totalWeeks = ccapPaymentResultsCargo.getWeeksOfCc();
        if (totalWeeks == 0) {
            totalWeeks = 1;
        }

        double numHrs = presenceHour + absentHour + additionalAbsHour;
        double totalHours = numHrs / totalWeeks;

        if (totalHours >= 25) {
            levelOfCareCd = "FT";
        } else if (totalHours >= 1 && totalHours < 25) {
            levelOfCareCd = "PT";
        }
        String levelOfCareFinal = levelOfCareMapping.get(edLevelOfCare + levelOfCareCd);
        if (null == levelOfCareFinal) {
            levelOfCareFinal = levelOfCareCd;

        } else if (null != levelOfCareFinal && "".equalsIgnoreCase(levelOfCareFinal)) {
            levelOfCareFinal = levelOfCareCd;
        }

        return levelOfCareFinal;
    }

    /**
     * True for any non-null, non-empty collection; there is no query or filtering.
     */
    public boolean checkWhetherAnyIssuaneExists(PmCcapPaymentCollection ccapPaymentFilteredResultsColl) {
        boolean recordFound = false;
        if (ccapPaymentFilteredResultsColl != null && ccapPaymentFilteredResultsColl.size() > 0) {
            recordFound = true;
        }

        return recordFound;
    }

    /**
     * Loads the whole SMR table with AllSmrResults, whose single parameter is a long 0. The array
     * has the type that the level-of-care calculators expect under the smrCargoArray key of
     * inputs. Exceptions of every kind are logged and rethrown.
     */
    public CcapStateMaxRateCargo[] getStateMaxRateValues() throws ApplicationException, FrameworkException,
            Exception {
        CcapStateMaxRateCollection smrCollVal = new CcapStateMaxRateCollection();
        CcapStateMaxRateCargo[] smrCargoArrVal = null;
        Object[] params = new Object[1];
        long id = 0;
        params[0] = id;
        try {
            smrCargoArrVal = (CcapStateMaxRateCargo[]) smrCollVal.select("AllSmrResults", params);
        } catch (ApplicationException e) {
            logger.info("Application Exception in getStateMaxRateValues " + e.getStackTrace());
            throw e;
        } catch (FrameworkException e) {
            logger.info("Framework Exception in getStateMaxRateValues " + e.getStackTrace());
            throw e;
        } catch (Exception e) {

            logger.info("Exception in getStateMaxRateValues " + e.getStackTrace());
            throw e;
        }

        return smrCargoArrVal;
    }

    /**
     * Collects the eligibility rows' payment begin dates in collection order and renders them with
     * listDatesInSequence. A null or empty collection gives "" rather than "[]", so
     * listDatesInSequence is only called with at least one date.
     */
    public static String getPotIssuanceChangePeriod(VEdEligibilityIndvCollection edPotentialIssuanceResultsColl)
            throws Exception {
        String changePeriod = "";
        List<Timestamp> paymentDtlist = new ArrayList<Timestamp>();
        if (edPotentialIssuanceResultsColl != null && edPotentialIssuanceResultsColl.size() > 0) {
            for (int i = 0; i < edPotentialIssuanceResultsColl.size(); i++) {
                paymentDtlist.add(edPotentialIssuanceResultsColl.getResults(i).getPaymentBegDt());
            }
        }

        if (paymentDtlist != null && paymentDtlist.size() > 0) {
            changePeriod = listDatesInSequence(paymentDtlist);
        }

        return changePeriod;

    }

    /**
     * Walks the dates in list order and groups them into runs in which each next date falls in the
     * same month or the month after, December to January of the next year included. A run prints
     * as "MM/yyyy-MM/yyyy", or as a single "MM/yyyy" when its start and end months are equal, with
     * runs comma-separated inside brackets. Example: January, February, February and April of one
     * year give "[01/yyyy-02/yyyy,04/yyyy]". The list is not sorted here, so an out-of-order date
     * breaks a run. An empty list throws at the final get.
     */
    public static String listDatesInSequence(List<Timestamp> list1) throws Exception {

        StringBuffer sb = new StringBuffer("[");
        int startindex = 0;
        int lastindex = 0;
        String strtmonth = "";
        String lstmonth = "";

        for (int i = 0; i < list1.size() - 1; i++) {

            long timeStamp1 = list1.get(i).getTime();
            long timestamp2 = list1.get(i + 1).getTime();
            Calendar cal1 = Calendar.getInstance();
            cal1.setTimeInMillis(timeStamp1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTimeInMillis(timestamp2);

            int currentmonth = cal1.get(Calendar.MONTH);
            int lastmonth = cal2.get(Calendar.MONTH);
            int currentyear = cal1.get(Calendar.YEAR);
            int lastyear = cal2.get(Calendar.YEAR);
            currentmonth++;
            lastmonth++;

            // Three cases extend a run: the next month of the same year, December followed by
            // January of the next year, or the same month and year.
            if (((currentmonth - lastmonth) == -1 && (lastyear - currentyear == 0))
                    || ((currentmonth - lastmonth) == 11 && (lastyear - currentyear == 1))
                    || (currentmonth == lastmonth && lastyear - currentyear == 0)) {
                lastindex++;

            } else {
                long timeStamp3 = list1.get(startindex).getTime();
                Calendar cal3 = Calendar.getInstance();
                cal3.setTimeInMillis(timeStamp3);
                long timeStamp4 = list1.get(lastindex).getTime();
                Calendar cal4 = Calendar.getInstance();
                cal4.setTimeInMillis(timeStamp4);

                int startmonth = cal3.get(Calendar.MONTH);
                startmonth++;
                int finalmonth = cal4.get(Calendar.MONTH);
                finalmonth++;
                if (startmonth < 10) {
                    strtmonth = "0" + Integer.toString(startmonth);
                } else {
                    strtmonth = Integer.toString(startmonth);
                }

                if (finalmonth < 10) {
                    lstmonth = "0" + Integer.toString(finalmonth);
                } else {
                    lstmonth = Integer.toString(finalmonth);
                }

                // Months were zero-padded to two digits above, so March prints as "03".
                if (startmonth != finalmonth) {

                    if (i == list1.size() - 1) {
                        sb.append(strtmonth + "/"
                                + cal3.get(Calendar.YEAR) + "-" + lstmonth + "/" + cal4.get(Calendar.YEAR));
                    } else {
                        sb.append(strtmonth + "/" + cal3.get(Calendar.YEAR) + "-" + lstmonth + "/"
                                + cal4.get(Calendar.YEAR) + ",");

                    }

                } else {

                    if (i == list1.size() - 1) {
                        sb.append(strtmonth + "/" + cal3.get(Calendar.YEAR));

                    } else {
                        sb.append(strtmonth + "/" + cal3.get(Calendar.YEAR) + ",");
                    }
                }

                // The next run starts at the date that broke this one, and lastindex moves to that
                // date too.
                startindex = lastindex + 1;
                lastindex++;

            }
        }

        // The loop prints a run only when it breaks, so the last run is always printed here,
        // without a trailing comma.
        long timeStamp3 = list1.get(startindex).getTime();
        Calendar cal3 = Calendar.getInstance();
        cal3.setTimeInMillis(timeStamp3);
        long timeStamp4 = list1.get(lastindex).getTime();
        Calendar cal4 = Calendar.getInstance();
        cal4.setTimeInMillis(timeStamp4);

        int startmonth = cal3.get(Calendar.MONTH);
        startmonth++;
        int finalmonth = cal4.get(Calendar.MONTH);
        finalmonth++;

        if (startmonth < 10) {
            strtmonth = "0" + Integer.toString(startmonth);
        } else {
            strtmonth = Integer.toString(startmonth);
        }

        if (finalmonth < 10) {
            lstmonth = "0" + Integer.toString(finalmonth);
        } else {
            lstmonth = Integer.toString(finalmonth);
        }

        if (startmonth != finalmonth) {
            sb.append(strtmonth + "/" + cal3.get(Calendar.YEAR) + "-" + lstmonth + "/" + cal4.get(Calendar.YEAR));

        } else {
            sb.append(strtmonth + "/" + cal3.get(Calendar.YEAR));
        }
        return sb.append("]").toString();
    }

    /**
     * Cancels OP against UP where they exactly offset. Both sides are summed per provider and
     * month by getAmtMaps (floored), and any key whose OP total equals its UP total is dropped
     * from both maps. The result holds the OP cargos of surviving keys, then the UP cargos of
     * surviving keys, each in input order. Example: provider 7 in March with OP 40 and UP 25 and
     * 15 totals 40 on both sides, so all three cargos go; OP 40 against UP 30 keeps all three.
     * Cargos with a null provider id are left out.
     */
    public static VmOpuppaymentDetailsCollection cancellationOfPayment(
            VmOpuppaymentDetailsCollection op, VmOpuppaymentDetailsCollection up) throws Exception {
        Map<String, Double> opMap = getAmtMaps(op, "O");
        Map<String, Double> upMap = getAmtMaps(up, "U");

        Iterator<Map.Entry<String, Double>> it = opMap.entrySet().iterator();
        VmOpuppaymentDetailsCollection coll = new VmOpuppaymentDetailsCollection();
        Set<String> keySet = new HashSet<String>();
        // Removing the common entries of UP and OP
        while (it.hasNext()) {
            Map.Entry<String, Double> entry = it.next();
            String key = entry.getKey();
            // Double.equals compares the floored totals exactly, so a key with no UP entry never
            // matches.
            if (upMap.containsKey(key) && upMap.get(key).equals(entry.getValue())) {
                logger.info("Removing entries for Service Month from OP: " + key);
                keySet.add(key);
                it.remove();
            }
        }
        // Drops the same keys from the UP map so that their cargos are skipped in both loops
        // below.
        Iterator<Map.Entry<String, Double>> itr = upMap.entrySet().iterator();

        while (itr.hasNext()) {
            Map.Entry<String, Double> entry1 = itr.next();
            String key1 = entry1.getKey();
            if (keySet.contains(key1)) {
                logger.info("Removing entries for Service Month from UP: " + key1);
                itr.remove();
            }
        }
        // adding OP entries left
        VmOpuppaymentDetailsCargo cargo = null;
        String key = "";

        // Each cargo's key is rebuilt and looked up, so every cargo of a surviving key is kept,
        // not one per key.
        for (Object object : op) {
            cargo = (VmOpuppaymentDetailsCargo) object;
            key = getKeyForServiceMonthProviderId(cargo);
            if (opMap.containsKey(key)) {
                coll.add(cargo);
                logger.info("Cargo added for OP key " + key + " service month : "
                        + cargo.getServiceMonth().toString() + " Amt= " + cargo.getOverpaymentAmt());
            }

        }
        // Adding UP entries
        for (Object object : up) {
            cargo = (VmOpuppaymentDetailsCargo) object;
            key = getKeyForServiceMonthProviderId(cargo);
            if (upMap.containsKey(key)) {
                coll.add(cargo);
                logger.info("Cargo added for UP key :" + key + " service month : "
                        + cargo.getServiceMonth().toString() + " Amt= " + cargo.getUnderpaymentAmt());

            }

        }

        return coll;

    }

    /**
     * Merges overpayments by calendar month and year. The first cargo seen for a month is kept and
     * absorbs the others' floored previous and current authorizations, its own values floored too;
     * overpayment amounts are not summed here. Example: January with previous 400.6 and current
     * 370, then January with 200 and 150, gives 600 and 520 on the first cargo. Cargos with a null
     * month are left out, and the kept cargo is changed in place. The result order follows HashMap
     * iteration, not input order.
     */
    public static VmOpuppaymentDetailsCollection clubbingOverPayment(VmOpuppaymentDetailsCollection op)
            throws Exception {
        VmOpuppaymentDetailsCargo cargo = null;
        VmOpuppaymentDetailsCollection resultColl = new VmOpuppaymentDetailsCollection();
        Map<String, VmOpuppaymentDetailsCargo> amtMap = new HashMap<String, VmOpuppaymentDetailsCargo>();
        VmOpuppaymentDetailsCargo updatedCargo = new VmOpuppaymentDetailsCargo();
        String key = "";
        try {
            for (Object object : op) {
                cargo = (VmOpuppaymentDetailsCargo) object;
                if (cargo.getServiceMonth() != null) {
                    Calendar cal = getDateInCalenderFormat(cargo.getServiceMonth());
                    // The key is the zero-based month run together with the year; March, for
                    // example, gives "2" followed by the year digits.
                    key = "" + cal.get(Calendar.MONTH) + cal.get(Calendar.YEAR);
                    if (!amtMap.containsKey(key)) {
                        amtMap.put(key, cargo);
                    } else {
                        updatedCargo = amtMap.get(key);
                        updatedCargo.setPreviouslyAuthAmt(Math.floor(updatedCargo.getPreviouslyAuthAmt())
                                + Math.floor(cargo.getPreviouslyAuthAmt()));
                        updatedCargo.setCurrentAuthAmt(Math.floor(updatedCargo.getCurrentAuthAmt())
                                + Math.floor(cargo.getCurrentAuthAmt()));

                        amtMap.put(key, updatedCargo);
                    }

                }
            }

            Iterator<Map.Entry<String, VmOpuppaymentDetailsCargo>> it = amtMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, VmOpuppaymentDetailsCargo> entry = it.next();
                resultColl.add(entry.getValue());
                logger.info("logger: BO clubbingOverPayment cargo Added:" + entry.getValue());
            }

        } catch (Exception e) {
            logger.info("logger: BO Exception clubbingOverPayment :" + e.getStackTrace());
            throw e;
        }
        return resultColl;
    }

    /**
     * Sums floored OP amounts (flag "O", in any case) or UP amounts (any other flag) per
     * getKeyForServiceMonthProviderId key. Each amount is floored before it is added, so 10.7 plus
     * 10.7 gives 20, not 21. Cargos with a null provider id or null month are skipped.
     */
    private static Map<String, Double> getAmtMaps(VmOpuppaymentDetailsCollection coll, String flag)
            throws Exception {
        Map<String, Double> map = new HashMap<String, Double>();
        VmOpuppaymentDetailsCargo cargo = null;
        String key = null;
        Double amt = null;

        for (Object object : coll) {
            cargo = (VmOpuppaymentDetailsCargo) object;
            Long providerId = cargo.getProviderId();
            if (providerId != null && cargo.getServiceMonth() != null) {
                key = getKeyForServiceMonthProviderId(cargo);
                if (!map.containsKey(key)) {
                    amt = Math.floor(flag.equalsIgnoreCase("O") ? cargo.getOverpaymentAmt() : cargo
                            .getUnderpaymentAmt());
                    logger.info("Amount added for key : " + key + " flag : " + flag + " : " + amt);
                    map.put(key, amt);
                } else {
                    amt = Math.floor(flag.equalsIgnoreCase("O") ? cargo.getOverpaymentAmt()
                            : cargo.getUnderpaymentAmt())
                            + map.get(key);
                    logger.info("Amount added key : " + key + " flag : " + flag + " : " + amt);

                    map.put(key, amt);
                }
            }
        }

        return map;

    }

    /**
     * Sets process switch 'X' on the case's issuance triggers whose invoice numbers are listed,
     * updates them in one batch and returns how many were marked. The numbers are quoted and
     * comma-joined, e.g. '101','102', and passed as one string parameter to findByCaseInvoiceNum.
     * A zero case number or a null or empty list does nothing and returns 0. Framework and
     * application errors are logged and rethrown.
     */
    public static int cancelTrigger(long caseNumber, List<String> invoiceNum) throws Exception {

        BiIssuanceTriggerCargo[] cargoArray = null;
        BiIssuanceTriggerCollection coll = new BiIssuanceTriggerCollection();
        BiIssuanceTriggerCollection collToBeUpdated = new BiIssuanceTriggerCollection();
        logger.info("logger: cancelTrigger :  Start");
        Object[] params = null;
        int rowCount = 0;
        try {
            if (caseNumber != 0 && invoiceNum != null && invoiceNum.size() > 0) {
                StringBuffer invoice = new StringBuffer();
                String finalInvoiceList = "";
                for (String invoiceNo : invoiceNum) {
                    invoice.append("'");
                    invoice.append(invoiceNo);
                    invoice.append("',");
                }
                // Cuts the trailing comma that the loop leaves.
                finalInvoiceList = invoice.toString().substring(0, invoice.toString().length() - 1);
                params = new Object[2];
                params[0] = caseNumber;
                params[1] = finalInvoiceList;
                logger.info("logger: cancelTrigger :  casenumber= " + caseNumber + " & new Invoice= "
                        + finalInvoiceList);
                cargoArray = (BiIssuanceTriggerCargo[]) coll.select("findByCaseInvoiceNum", params);

                if (cargoArray != null && cargoArray.length > 0) {
                    logger.info("logger: cancelTrigger :  Inside BiIssuanceTriggerCargo if() "
                            + cargoArray.length + cargoArray);
                    for (BiIssuanceTriggerCargo cargo : cargoArray) {
                        logger.info("logger: cancelTrigger :  Inside BiIssuanceTriggerCargo if for() " + cargo);
                        cargo.setProcessSw('X');
                        collToBeUpdated.add(cargo);
                        rowCount++;
                    }
                    collToBeUpdated.update(collToBeUpdated);
                }
            }
        } catch (FrameworkException e) {
            logger.info("logger: BO FW Exception canceltrigger :" + e.getStackTrace());
            throw e;
        } catch (ApplicationException e) {
            logger.info("logger: BO Applciation Exception canceltrigger :" + e.getStackTrace());
            throw e;
        }

        return rowCount;
    }

    /**
     * Returns the payments' service months in collection order, duplicates kept; the collection
     * must not be null.
     */
    public static List<Timestamp> prepareServiceMonthList(PmCcapPaymentCollection paymentColl) {
        List<Timestamp> serviceMonthList = new ArrayList<Timestamp>();
        for (int i = 0; i < paymentColl.size(); i++) {
            serviceMonthList.add(paymentColl.getResults(i).getServiceMonth());
        }
        return serviceMonthList;
    }

    /**
     * Voids the case's stored OP/UP rows for the listed months. The months are formatted
     * dd-MMM-yyyy, quoted and comma-joined into one parameter for
     * findByCaseServiceMonthProcessFlag. Each returned row gets valid switch 'N', the triggers
     * whose invoice numbers are those rows' unique ids are cancelled, and the rows are updated.
     * Returns the number voided, or 0 when nothing matched or an input is null or empty. After any
     * exception it returns -1; the exception is logged and not rethrown.
     */
    public static int voidingOfUnderpayment(List<Timestamp> serviceMonthList, Long caseNum)
            throws ParseException, GenericRunTimeException {
        VmOpuppaymentDetailsCargo[] cargoArray = null;
        VmOpuppaymentDetailsCollection coll = new VmOpuppaymentDetailsCollection();
        VmOpuppaymentDetailsCollection collToBeUpdated = new VmOpuppaymentDetailsCollection();

        try {
            logger.info("logger: VoidingOfUnderpayment :  Start");
            if (serviceMonthList != null && caseNum != null && serviceMonthList.size() > 0) {
                String serviceMonth = "";
                SimpleDateFormat dt1 = new SimpleDateFormat("dd-MMM-yyyy");
                for (Timestamp ts : serviceMonthList) {
                    serviceMonth = serviceMonth + "'" + dt1.format(ts) + "',";

                }

                serviceMonth = serviceMonth.substring(0, serviceMonth.length() - 1);

                Object[] params = new Object[2];
                params[0] = caseNum;
                params[1] = serviceMonth;

                cargoArray = (VmOpuppaymentDetailsCargo[]) coll.select("findByCaseServiceMonthProcessFlag",
                        params);

            }

            List<String> invoiceNumberList = new ArrayList<String>();
            int rowCount = 0;
            if (cargoArray != null && cargoArray.length > 0) {
                for (VmOpuppaymentDetailsCargo cargo : cargoArray) {
                    cargo.setValidPaymentSw('N');
                    collToBeUpdated.add(cargo);
                    invoiceNumberList.add("" + cargo.getUniqueOpupId());
                    rowCount++;
                }
                // Triggers are cancelled before the rows are updated, so an exception during the
                // update still returns -1 after the cancellation has run.
                cancelTrigger(caseNum, invoiceNumberList);
                collToBeUpdated.update(collToBeUpdated);
                logger.info("logger: voidingOfUnderpayment coll size :  " + collToBeUpdated.size());
            }

            return rowCount;
        } catch (Exception e) {
            logger.info("logger: BO Exception voidingOfUnderPayment :" + e.getStackTrace());
            return -1;
        }

    }

    /**
     * Limits underpayments to the room between the SMR and what was already paid. For each
     * smrKeyMap key, the amount paid is the authorized amount of the last trigger found for that
     * month, provider and child, and the room is SMR minus that. Underpayments matching child,
     * service month and provider use up the room in collection order. Worked example: SMR 420
     * and paid 380 give room 40; UP 30 is kept (room 10), the next UP 25 is cut to 10 (room 0),
     * and a further UP is removed. When the paid amount already exceeds the SMR the room is
     * negative and matching entries are left unchanged.
     */
    public static VmOpuppaymentDetailsCollection checkExcessAuthorizedAmount(Map<String, Double> keyMap,
            VmOpuppaymentDetailsCollection underpaymentCollection) throws Exception {
        Iterator<Map.Entry<String, Double>> it = keyMap.entrySet().iterator();
        BiIssuanceTriggerCargo[] biArray = null;
        BiIssuanceTriggerCollection coll = new BiIssuanceTriggerCollection();
        VmOpuppaymentDetailsCollection collToBeReturned = new VmOpuppaymentDetailsCollection();
        collToBeReturned.setResults(underpaymentCollection.getResults());
        logger.info("logger: checkExcessAuthorizedAmount :  Start");
        SimpleDateFormat serviceMonthFormat = new SimpleDateFormat("dd-MMM-yyyy");

        try {
            while (it.hasNext()) {
                Map.Entry<String, Double> entry = it.next();
                String key = entry.getKey();
                // The key must have the getSMRKey layout. Its month part is dd-MMM-yyyy text,
                // which is why the cargo months are formatted the same way below.
                String[] ar = key.split("#");
                String serviceMonth = ar[0];
                String providerId = ar[1];
                String childId = ar[2];
                Double smrAmount = entry.getValue();

                Object[] params = new Object[3];
                params[0] = serviceMonth;
                params[1] = providerId;
                params[2] = childId;

                biArray = (BiIssuanceTriggerCargo[]) coll.select(
                        "findByServiceMonthProviderIdChildId", params);
                Double amtPaid = 0D;
                // Each trigger overwrites the paid amount, so only the last one returned counts.
                // With no triggers it stays 0, and the room is the whole SMR.
                for (BiIssuanceTriggerCargo object : biArray) {
                    amtPaid = object.getAuthorizedAmt();
                }

                Double diffAmt = smrAmount - amtPaid;

                for (Object object : underpaymentCollection) {
                    VmOpuppaymentDetailsCargo cargo = (VmOpuppaymentDetailsCargo) object;

                    // The service month is formatted as dd-MMM-yyyy and compared as a string with
                    // the month part of the key.
                    if (String.valueOf(cargo.getChildIndvId()).equals(childId)
                            && serviceMonthFormat.format(cargo.getServiceMonth()).equals(serviceMonth)
                            && String.valueOf(cargo.getProviderId()).equals(providerId)) {

                        if (diffAmt >= 0) {
                            if (diffAmt > 0 && diffAmt >= cargo.getUnderpaymentAmt()) {
                                diffAmt = diffAmt - cargo.getUnderpaymentAmt();

                            } else if (diffAmt < cargo.getUnderpaymentAmt() && diffAmt > 0) {
                                cargo.setUnderpaymentAmt(diffAmt);
                                diffAmt = 0D;
                            } else {
                                collToBeReturned.remove(cargo);
                            }
                        }
                    }
                }

            }

        } catch (Exception e) {
            logger.info("logger: BO Exception checkExcessAuthorizedAmount :" + e.getStackTrace());
            throw e;
        }

        return collToBeReturned;
    }

    /**
     * Takes payments with request status "US" out of the returned collection when they count as
     * unprocessed. Any with approved amount above 0 is taken. One with approved 0 and copay above
     * 0 is taken only when it was created after the last batch run date from
     * findLastBiBatchRunDate, which is queried once per such payment. Taken payments are set to
     * "OH" in place and collected with their months. The session always gets paramMap, holding
     * every "US" payment id as invoice list plus the "OH" payments. It gets isPaymentUnprocessed
     * "true" and stringServiceMonthVal only when some payment was taken.
     */
    public static PmCcapPaymentCollection checkForUnprocessedPayment(PmCcapPaymentCollection ccapColl,
            Map session) throws GenericRunTimeException, Exception {

        PmCcapPaymentCollection coll = new PmCcapPaymentCollection();
        PmCcapPaymentCollection statusToBeUpdated = new PmCcapPaymentCollection();
        PmCcapPaymentCollection collectionToBeReturned = new PmCcapPaymentCollection();
        collectionToBeReturned.setResults(ccapColl.getResults());
        PmCcapPaymentCargo cargo = null;
        Map<String, Object> params = new HashMap<String, Object>();
        logger.info("logger: checkForUnprocessedPayment :  Start");

        try {
            boolean createTask = false;
            List<String> invoiceNumberList = new ArrayList<String>();
            Set<String> serviceMonthList = new HashSet<String>();

            for (Object object : ccapColl) {
                cargo = (PmCcapPaymentCargo) object;
                if (null != cargo.getRequestStatus() && cargo.getRequestStatus().equals(("US"))) {
                    invoiceNumberList.add(cargo.getPaymentId().toString());
                    logger.info("Invoice number added to list  " + cargo.getPaymentId());
                    // addCargo is the same object as cargo, so setting "OH" also changes the cargo
                    // inside ccapColl.
                    PmCcapPaymentCargo addCargo = cargo;
                    if (cargo.getApprovedAmount() == 0 && cargo.getCoPay() > 0) {
                        PmCcapPaymentCargo[] lastBiBatchRunDate = null;
                        Object[] batchDateArgs = { new PmCcapPaymentCargo() };
                        lastBiBatchRunDate = (PmCcapPaymentCargo[]) coll.select("findLastBiBatchRunDate",
                                batchDateArgs);

                        // The last batch run date is read from the service month field of the
                        // first row returned; an empty result leaves the payment in the
                        // collection.
                        if (lastBiBatchRunDate.length > 0
                                && null != lastBiBatchRunDate[0]
                                && isPaymentProcessed(cargo, lastBiBatchRunDate[0].getServiceMonth())) {
                            serviceMonthList.add(getStringServiceMonth(cargo.getServiceMonth()));
                            createTask = true;
                            addCargo.setRequestStatus("OH");
                            statusToBeUpdated.add(addCargo);
                            collectionToBeReturned.remove(cargo);
                        }
                    } else if (cargo.getApprovedAmount() > 0) {
                        serviceMonthList.add(getStringServiceMonth(cargo.getServiceMonth()));
                        createTask = true;
                        addCargo.setRequestStatus("OH");
                        statusToBeUpdated.add(addCargo);
                        collectionToBeReturned.remove(cargo);
                    }
                }

            }
            params.put("invoiceList", invoiceNumberList);
            params.put("ccapColl", statusToBeUpdated);

            if (createTask) {
                session.put("isPaymentUnprocessed", "true");
                // stringServiceMonthVal is the set's toString of "M/yyyy" months, such as
                // "[3/yyyy, 4/yyyy]", in no fixed order.
                session.put("stringServiceMonthVal", serviceMonthList.toString());
            }
            session.put("paramMap", params);

        } catch (Exception e) {
            logger.info("logger:Exception found in checkForUnprocessedPayment :  " + e.getStackTrace());
            throw e;
        }

        return collectionToBeReturned;

    }

    /**
     * True when the payment's create date is strictly later than the batch run timestamp, compared
     * to the millisecond; false for a null cargo. checkForUnprocessedPayment sets payments with a
     * true result to "OH". A null create date throws.
     */
    private static boolean isPaymentProcessed(PmCcapPaymentCargo cargo, Timestamp lastBiBatchRunDate) {
        boolean isPaymentProcessed = false;
        Date createDateOfPayment = null;
        long diffOfDays = 0;
        if (null != cargo) {
            createDateOfPayment = new Date(cargo.getCreateDt().getTime());

            if (createDateOfPayment.compareTo(new Date(lastBiBatchRunDate.getTime())) > 0) {
                isPaymentProcessed = true;
            }

        }
        return isPaymentProcessed;
    }

    /**
     * Creates task "352" for the fixed office "102629". Entries 0 to 3 of the list become the
     * placeholders, entry 4 the additional parameter, and entry 0 also the case number. The list
     * needs at least five entries; prepareTaskData builds exactly five.
     */
    public static void createTask352(List<String> taskPlaceholders) throws Exception {
        TmITasks taskManager;
        taskManager = TmTaskManager.getInstance();
        Map<String, Object> taskParams = new HashMap<String, Object>();

        logger.info("logger: createTask352 :  Start");
        logger.info("logger: createTask352 :  taskPlaceholders.get(4) " + taskPlaceholders.get(4));
        List placeHolderVal = new ArrayList();
        placeHolderVal.add(taskPlaceholders.get(0));
        placeHolderVal.add(taskPlaceholders.get(1));
        placeHolderVal.add(taskPlaceholders.get(2));
        placeHolderVal.add(taskPlaceholders.get(3));

        taskParams.put("TaskId", "352");
        taskParams.put("OfficeId", "102629");
        taskParams.put("PlaceHolders", placeHolderVal);
        taskParams.put("AdditionalParam", taskPlaceholders.get(4));
        taskParams.put("CaseAppNumber", taskPlaceholders.get(0));
        taskManager.createTasks(taskParams);

    }

    /**
     * Builds five values in this order: case number, provider name, provider id, service month as
     * MMM-yyyy in the default locale, and payment id. getPaymentId must be non-null.
     */
    private List<String> prepareTaskData(PmCcapPaymentCargo cargo) throws Exception {
        logger.info("logger: BO prepareTaskData :" + cargo);
        List<String> data = new ArrayList<String>();

        data.add("" + cargo.getCaseNum());
        data.add(getProviderNameValue(cargo.getProviderId()));
        data.add("" + cargo.getProviderId());
        try {
            SimpleDateFormat dt1 = new SimpleDateFormat("MMM-yyyy");
            data.add(dt1.format(cargo.getServiceMonth()));
            logger.info("logger: BO prepareTaskData : " + dt1.format(cargo.getServiceMonth()));
        } catch (Exception e) {
            logger.info("logger: BO Exception prepareTaskData :" + e.getStackTrace());
            throw e;
        }
        data.add(cargo.getPaymentId().toString());
        logger.info("logger: BO prepareTaskData payment Id:" + cargo.getPaymentId().toString());
        return data;
    }

    /**
     * Keeps rows whose eligibility result code is FL, in any case. Together with the next two
     * filters, every row lands in exactly one of the three.
     */
    public VEdEligibilityIndvCollection getEdCollWithNoOneEligible(VEdEligibilityIndvCollection edColl) {
        VEdEligibilityIndvCollection filteredColl = new VEdEligibilityIndvCollection();
        for (int i = 0; i < edColl.size(); i++) {
            if ("FL".equalsIgnoreCase(edColl.getResults(i).getCgEligRsltCd())) {
                filteredColl.add(edColl.getResults(i));
            }
        }

        return filteredColl;
    }

    /**
     * Keeps rows whose result code is not FL and whose PartStatusCd is EC, both compared ignoring
     * case.
     */
    public VEdEligibilityIndvCollection getEdWithEligibleIndvColl(VEdEligibilityIndvCollection edColl)
            throws Exception {
        VEdEligibilityIndvCollection filteredColl = new VEdEligibilityIndvCollection();
        for (int i = 0; i < edColl.size(); i++) {
            if (!"FL".equalsIgnoreCase(edColl.getResults(i).getCgEligRsltCd())
                    && "EC".equalsIgnoreCase(edColl.getResults(i).getPartStatusCd())) {
                filteredColl.add(edColl.getResults(i));
            }
        }

        return filteredColl;
    }

    /**
     * Keeps rows whose result code is not FL and whose PartStatusCd is not EC; a null code counts
     * as neither FL nor EC.
     */
    public VEdEligibilityIndvCollection getEdWithIndvNotEligibleColl(VEdEligibilityIndvCollection edColl)
            throws Exception {
        VEdEligibilityIndvCollection filteredColl = new VEdEligibilityIndvCollection();
        for (int i = 0; i < edColl.size(); i++) {
            if (!"FL".equalsIgnoreCase(edColl.getResults(i).getCgEligRsltCd())
                    && !"EC".equalsIgnoreCase(edColl.getResults(i).getPartStatusCd())) {
                filteredColl.add(edColl.getResults(i));
            }
        }

        return filteredColl;
    }

    /**
     * Per-instance record of child/month keys already queried by checkAlreadyOPexists. Each key is
     * queried at most once per instance. Every later call with the same key returns the first
     * call's result without a query.
     */
    Map<String, String> opRecordChecked = new HashMap<String, String>();

    /**
     * Queries findByOPResults with the child id and the raw timestamp, but caches by child id and
     * dd-MMM-yyyy text, so two timestamps on the same day share the first one's answer. Exceptions
     * are logged and rethrown, and nothing is cached for a failed query.
     */
    public boolean checkAlreadyOPexists(long childIndvId, Timestamp servicemonth) throws Exception {
        boolean recordsExists = false;
        VmOpuppaymentDetailsCargo[] cargoArray = null;
        VmOpuppaymentDetailsCollection coll = new VmOpuppaymentDetailsCollection();
        Object[] params = new Object[2];
        params[0] = childIndvId;
        params[1] = servicemonth;
        String serMonth = getStringServiceMonthVal(servicemonth);
        String key = String.valueOf(childIndvId) + "/" + serMonth;
        try {
            if (!opRecordChecked.containsKey(key)) {
                cargoArray = (VmOpuppaymentDetailsCargo[]) coll.select("findByOPResults", params);
                if (null != cargoArray && cargoArray.length > 0) {
                    recordsExists = true;
                }
                opRecordChecked.put(key, String.valueOf(recordsExists));
            } else {
                recordsExists = Boolean.parseBoolean(opRecordChecked.get(key));
            }

        } catch (Exception e) {
            logger.info("logger:Exception found in checkAlreadyOPexists :  " + e.getStackTrace());
            throw e;
        }

        return recordsExists;
    }

    /**
     * For each pair of payment and eligibility row with the same child and "M/yyyy" month and no
     * OP on record, builds a full overpayment. It holds floored approved plus recoupment as the
     * overpayment, current authorization 0, level "DN" and SMR 0. Triggers are then read with
     * findByPaymentListId for the case number of the last matching row, which stays 0 when nothing
     * matched. recoupAllUnderpayments appends one overpayment per trigger of the same child and
     * month. Both steps need non-empty inputs, and exceptions are logged and rethrown.
     */
    public VmOpuppaymentDetailsCollection recoupAllPaymentMade(VEdEligibilityIndvCollection edColl,
            PmCcapPaymentCollection ccapColl, long hohIndvId) throws Exception {
        VmOpuppaymentDetailsCollection recoupedOverPaymentColl = new VmOpuppaymentDetailsCollection();
        VmOpuppaymentDetailsCargo recoupedOverPaymentCargo = null;
        logger.info("logger: recoupAllPaymentMade :  Start");
        long caseNumVal = 0;
        try {
            if (edColl != null && edColl.size() > 0 && ccapColl != null && ccapColl.size() > 0) {

                for (int i = 0; i < ccapColl.size(); i++) {
                    for (int k = 0; k < edColl.size(); k++) {
                        recoupedOverPaymentCargo = new VmOpuppaymentDetailsCargo();

                        String edDate = getStringServiceMonth(edColl.getResults(k).getPaymentBegDt());
                        String vmDate = getStringServiceMonth(ccapColl.getResults(i).getServiceMonth());
                        boolean opAlreadyExists = false;

                        if (edDate.equalsIgnoreCase(vmDate)
                                && edColl.getResults(k).getIndvId() == ccapColl.getResults(i).getChildIndvId()) {
                            // Because of that record, a repeated pair for a given child and
                            // service month reuses the result of the first pair's query.
                            opAlreadyExists = checkAlreadyOPexists(edColl.getResults(k).getIndvId(),
                                    ccapColl.getResults(i).getServiceMonth());

                            if (!opAlreadyExists) {
                                // Only the stored overpayment is floored; the previous
                                // authorization keeps its cents, so 380.50 gives OP 380 with
                                // previous 380.50.
                                double previousAuthAmt = ccapColl.getResults(i).getApprovedAmount()
                                        + ccapColl.getResults(i).getRecoupmentAmount();
                                recoupedOverPaymentCargo.setCaseNum(edColl.getResults(k).getT1CaseNum());
                                caseNumVal = edColl.getResults(k).getT1CaseNum();
                                recoupedOverPaymentCargo.setServiceMonth(ccapColl.getResults(i)
                                        .getServiceMonth());
                                recoupedOverPaymentCargo.setLicenseType(ccapColl.getResults(i).getLicenseType());
                                recoupedOverPaymentCargo.setChildAgeGroup(ccapColl.getResults(i).getAgeGroup());
                                recoupedOverPaymentCargo.setNewLevelOfCare("DN");
                                recoupedOverPaymentCargo.setNewSmrAmount(0.0);
                                recoupedOverPaymentCargo.setEdgNum(ccapColl.getResults(i).getEdgNum());
                                recoupedOverPaymentCargo
                                        .setEdgTraceId(ccapColl.getResults(i).getEdgTraceId());
                                recoupedOverPaymentCargo.setProviderId(Long.valueOf(ccapColl.getResults(i)
                                        .getProviderId().longValue()));
                                recoupedOverPaymentCargo.setProviderName(getProviderNameValue(ccapColl
                                        .getResults(i).getProviderId()));
                                recoupedOverPaymentCargo.setChildName(getChildNameValue(ccapColl.getResults(i)
                                        .getChildIndvId()));
                                recoupedOverPaymentCargo.setPaymentId(Long.valueOf(ccapColl.getResults(i)
                                        .getPaymentId().longValue()));
                                recoupedOverPaymentCargo.setServiceMonth(ccapColl.getResults(i)
                                        .getServiceMonth());
                                recoupedOverPaymentCargo.setServiceMonthVal(vmDate);
                                recoupedOverPaymentCargo.setRequestAmt(ccapColl.getResults(i)
                                        .getRequestAmount());
                                recoupedOverPaymentCargo.setPiIndvId(hohIndvId);
                                recoupedOverPaymentCargo.setValidPaymentSw('Y');
                                recoupedOverPaymentCargo.setChildIndvId(ccapColl.getResults(i)
                                        .getChildIndvId());
                                recoupedOverPaymentCargo.setOpupFlag("OP");
                                recoupedOverPaymentCargo.setOverpaymentAmt(Math.floor(previousAuthAmt));
                                recoupedOverPaymentCargo.setPreviouslyAuthAmt(previousAuthAmt);
                                recoupedOverPaymentCargo.setCurrentAuthAmt(0.0);

                                recoupedOverPaymentColl.add(recoupedOverPaymentCargo);
                            }

                        }
                    }
                }
            }

            logger.info("logger:recoupAllPaymentMade recoupedOverPaymentColl size:"
                    + recoupedOverPaymentColl.size());

            BiIssuanceTriggerCollection biIssuanceColl = new BiIssuanceTriggerCollection();
            BiIssuanceTriggerCargo[] biIssuanceCargo = null;
            Object[] params = new Object[1];
            params[0] = caseNumVal;
            biIssuanceCargo = (BiIssuanceTriggerCargo[]) biIssuanceColl.select("findByPaymentListId",
                    params);

            // Trigger recoupment runs only when both the triggers and the built overpayments are
            // non-empty.
            if (biIssuanceCargo != null && recoupedOverPaymentColl != null && biIssuanceCargo.length > 0
                    && recoupedOverPaymentColl.size() > 0) {

                recoupedOverPaymentColl = recoupAllUnderpayments(biIssuanceCargo, recoupedOverPaymentColl);
                logger.info("logger:recoupAllPaymentMade biIssuanceCargo size:" + biIssuanceCargo.length);

            }

        } catch (Exception e) {
            logger.info("logger: BO Exception recoupAllPaymentMade :" + e.getStackTrace());
            throw e;
        }
        logger.info("logger:recoupAllPaymentMade recoupedOverPaymentColl size after UP recoupment:"
                + recoupedOverPaymentColl.size());

        return recoupedOverPaymentColl;

    }

    /**
     * Starts from the given OP cargos and appends one new OP cargo for each pair of cargo and
     * trigger with the same child id and equal benefit month timestamp. The new cargo copies case,
     * month, codes, names and ids from the OP cargo and takes its amounts from the trigger. The
     * overpayment is the floored authorized amount, the previous authorization the unfloored one,
     * current 0, and the requested amount the provider billed amount. Example: a trigger
     * authorized at 150.75 adds OP 150 with previous 150.75.
     */
    public static VmOpuppaymentDetailsCollection recoupAllUnderpayments(BiIssuanceTriggerCargo[] biCargoArray,
            VmOpuppaymentDetailsCollection opColl) throws Exception {
        logger.info("logger: recoupAllUnderpayments :");
        VmOpuppaymentDetailsCargo opCargo = null;
        VmOpuppaymentDetailsCollection collToBeReturned = new VmOpuppaymentDetailsCollection();

        collToBeReturned.setResults(opColl.getResults());
        for (int i = 0; i < opColl.size(); i++) {
            for (int j = 0; j < biCargoArray.length; j++) {
                opCargo = new VmOpuppaymentDetailsCargo();

                long opIndvId = opColl.getResults(i).getChildIndvId();
                Timestamp opServiceMonth = opColl.getResults(i).getServiceMonth();
                long biIndvId = biCargoArray[j].getIndvId();
                Timestamp biServiceMonth = biCargoArray[j].getBenefitMonth();

                // Timestamps must be equal to the nanosecond, unlike the month-text matches
                // elsewhere in this class.
                if (opIndvId == biIndvId && opServiceMonth != null && biServiceMonth != null
                        && opServiceMonth.equals(biServiceMonth)) {
                    logger.info("logger: recoupAllUnderpayments :" + opIndvId + "/" + opServiceMonth + "/"
                            + biIndvId + "/" + biServiceMonth);
                    String opDate = getStringServiceMonth(opColl.getResults(i).getServiceMonth());
                    logger.info("logger: recoupAllUnderpayments opDate :" + opDate);
                    opCargo.setCaseNum(opColl.getResults(i).getCaseNum());
                    opCargo.setServiceMonth(opColl.getResults(i).getServiceMonth());
                    opCargo.setLicenseType(opColl.getResults(i).getLicenseType());
                    opCargo.setChildAgeGroup(opColl.getResults(i).getChildAgeGroup());
                    opCargo.setNewLevelOfCare("DN");
                    opCargo.setNewSmrAmount(0.0);
                    opCargo.setEdgNum(opColl.getResults(i).getEdgNum());
                    opCargo.setEdgTraceId(opColl.getResults(i).getEdgTraceId());
                    opCargo.setProviderId(opColl.getResults(i).getProviderId());
                    opCargo.setProviderName(opColl.getResults(i).getProviderName());
                    opCargo.setChildName(opColl.getResults(i).getChildName());
                    opCargo.setPaymentId(opColl.getResults(i).getPaymentId());

                    logger.info("logger: recoupAllUnderpayments PaymentId :" + opCargo.getPaymentId());

                    opCargo.setServiceMonth(opColl.getResults(i).getServiceMonth());
                    opCargo.setServiceMonthVal(opDate);
                    opCargo.setRequestAmt(biCargoArray[j].getProviderBilledAmt());
                    opCargo.setPiIndvId(opColl.getResults(i).getPiIndvId());
                    opCargo.setValidPaymentSw('Y');
                    opCargo.setChildIndvId(opColl.getResults(i).getChildIndvId());
                    opCargo.setOpupFlag("OP");
                    opCargo.setOverpaymentAmt(Math.floor(biCargoArray[j].getAuthorizedAmt()));
                    opCargo.setPreviouslyAuthAmt(biCargoArray[j].getAuthorizedAmt());
                    opCargo.setCurrentAuthAmt(0.0);
                    logger.info("logger: recoupAllUnderpayments AMTS :" + opCargo.getPreviouslyAuthAmt()
                            + "/" + opCargo.getOverpaymentAmt());
                    collToBeReturned.add(opCargo);
                }

            }
        }

        logger.info("logger: recoupAllUnderpayments return opcoll :" + opColl.size());
        return collToBeReturned;
    }

    /**
     * Builds provider id, '#', then the zero-based month and the year run together: provider 7 in
     * March gives "7#2" followed by the year digits. A null service month throws.
     */
    public static String getKeyForServiceMonthProviderId(VmOpuppaymentDetailsCargo cargo) throws Exception {
        Calendar cal = getDateInCalenderFormat(cargo.getServiceMonth());
        String key = "" + cargo.getProviderId() + "#" + cal.get(Calendar.MONTH) + cal.get(Calendar.YEAR);
        return key;
    }

    /**
     * For each payment, builds task data, creates a 352 task and collects the payment id as an
     * invoice number. It then cancels the case's triggers with those numbers, using the first
     * payment's case number, and calls update() on the collection. Tasks are created before the
     * triggers are cancelled and before the update, so a failure in a later step leaves the tasks
     * in place. Returns true once all steps have run; framework and application errors are logged
     * and rethrown.
     */
    public boolean createTaskAndCancelTriggers(PmCcapPaymentCollection coll) throws FrameworkException,
            ApplicationException, Exception {
        boolean taskCreated = false;
        List<String> invoice = new ArrayList<String>();
        try {
            for (Object object : coll) {
                List<String> placeHolders = prepareTaskData((PmCcapPaymentCargo) object);
                logger.info("logger: BO Exception createTaskAndCancelTriggers :" + placeHolders.size()
                        + placeHolders);
                invoice.add(((PmCcapPaymentCargo) object).getPaymentId().toString());
                createTask352(placeHolders);
            }
            cancelTrigger(coll.getResults(0).getCaseNum(), invoice);
            taskCreated = true;
            coll.update();
        } catch (FrameworkException e) {
            logger.info("logger: BO Exception createTaskAndCancelTriggers :" + e.getStackTrace());
            throw e;
        } catch (ApplicationException e) {
            logger.info("logger: BO Exception createTaskAndCancelTriggers :" + e.getStackTrace());
            throw e;
        }
        return taskCreated;
    }

    /**
     * Sums the applied copay of all payments per "M/yyyy" month: March payments with copay 10 and
     * 15 give 25 under "3/yyyy". The nested loop recomputes a month's sum once for each payment of
     * that month and writes the same total each time, so n payments cost n² month formatting
     * calls. A null or empty collection gives an empty map.
     */
    public HashMap<String, Double> getProcessedEdCoPayApplied(PmCcapPaymentCollection ccapPaymentProcessedColl)
            throws Exception {
        HashMap<String, Double> coPayMonthMap = new HashMap<String, Double>();
        double coPayApplied = 0;
        String serviceMonthVal = "";
        String serviceMonthValTemp = "";

        if (ccapPaymentProcessedColl != null && ccapPaymentProcessedColl.size() > 0) {

            for (int i = 0; i < ccapPaymentProcessedColl.size(); i++) {
                // sum of the copay applied on all payments of the same service month
                coPayApplied = 0;
                for (int j = 0; j < ccapPaymentProcessedColl.size(); j++) {
                    Timestamp serviceMonth = ccapPaymentProcessedColl.getResults(i).getServiceMonth();
                    Timestamp serviceMonthTemp = ccapPaymentProcessedColl.getResults(j).getServiceMonth();
                    serviceMonthVal = getStringServiceMonth(serviceMonth);
                    serviceMonthValTemp = getStringServiceMonth(serviceMonthTemp);

                    if (serviceMonthVal.equalsIgnoreCase(serviceMonthValTemp)) {
                        coPayApplied += ccapPaymentProcessedColl.getResults(j).getCoPay();

                    }
                }
                coPayMonthMap.put(serviceMonthVal, coPayApplied);

            }

        }
        return coPayMonthMap;
    }

    /**
     * True only when the provider has a row with a QRIS rating during the service month and the
     * child has a disability record in the case for the same period. The period runs from
     * "01-MMM-yyyy" to the month's last day in dd-MMM-yyyy, both formatted in the default locale.
     * Framework and application errors are printed and rethrown as GenericRunTimeException.
     */
    public boolean checkForAdditionalSMR(String providerId, String childIndvId, Timestamp searchServiceMonth,
            long caseNum) {
        logger.info("logger: checkForAdditionalSMR inside :");
        boolean qrisNotNull = false;
        boolean indvDisability = false;
        DlProviderCollection coll;
        DlProviderCargo[] dlProviderCargoArray;
        Object[] params;
        DateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        DateFormat df1 = new SimpleDateFormat("MMM-yyyy");

        // The lenient Date constructor turns day 0 of the next month into this month's last day.
        Date lastDayOfMth = new Date(searchServiceMonth.getYear(), searchServiceMonth.getMonth() + 1, 0);

        String lastDayMonth = df.format(lastDayOfMth);
        // The period starts on day 01 of the service month whatever its day, and ends on that
        // month's last day.
        String serviceMonth = "01-" + df1.format(searchServiceMonth);

        coll = new DlProviderCollection();

        dlProviderCargoArray = null;

        params = new Object[3];
        params[0] = providerId;
        params[1] = serviceMonth;
        params[2] = lastDayMonth;

        try {
            dlProviderCargoArray = (DlProviderCargo[]) coll.select("findBySpacesProviderId", params);
            if (dlProviderCargoArray.length > 0) {
                for (int i = 0; i < dlProviderCargoArray.length; i++) {

                    if (dlProviderCargoArray[i].getQrisRating() != null) {
                        qrisNotNull = true;
                        break;
                    }
                }

            }
            logger.info("logger: checkForAdditionalSMR inside qrisNotNullValue: " + qrisNotNull);
            // The disability query runs only when a provider row with a QRIS rating was found;
            // otherwise the result is false after one query.
            if (qrisNotNull) {
                DcDisabilityCollection collection = new DcDisabilityCollection();
                DcDisabilityCargo[] disabilityIndvCargoArray = null;
                params = new Object[4];
                params[0] = serviceMonth;
                params[1] = lastDayMonth;
                params[2] = caseNum;
                params[3] = childIndvId;

                disabilityIndvCargoArray = (DcDisabilityCargo[]) collection.select("findDisabilityByCaseIndv",
                        params);
                if (null != disabilityIndvCargoArray && disabilityIndvCargoArray.length > 0) {
                    indvDisability = true;

                }
            }
            logger.info("logger: checkForAdditionalSMR inside indvDisabilityValue: " + indvDisability);
        } catch (FrameworkException | ApplicationException e) {
            e.printStackTrace();
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return (qrisNotNull && indvDisability);
    }

    
    /**
     * Drops every cargo of a service month in which no cargo has a positive overpayment. A month
     * with at least one keeps all its cargos, zeros included, in input order. Example: March 0 and
     * 30 and April 0 keep both March cargos and drop April. Months are grouped by exact timestamp,
     * and a null month forms its own group, since HashMap accepts a null key.
     */
    public static VmOpuppaymentDetailsCollection removeZeroOverpaymentRecords(
            VmOpuppaymentDetailsCollection coll) {
        Map<Timestamp, Boolean> serviceMonthMap = new HashMap<Timestamp, Boolean>();
        VmOpuppaymentDetailsCargo cargo = null;
        VmOpuppaymentDetailsCollection collToBeReturned = new VmOpuppaymentDetailsCollection();
        for (Object object : coll) {
            cargo = (VmOpuppaymentDetailsCargo) object;
            // Once a month is marked true it stays true; a later zero never sets it back to false.
            if (serviceMonthMap.containsKey(cargo.getServiceMonth())) {
                if (cargo.getOverpaymentAmt() > 0) {
                    serviceMonthMap.put(cargo.getServiceMonth(), true);
                }
            } else {
                if (cargo.getOverpaymentAmt() > 0) {
                    serviceMonthMap.put(cargo.getServiceMonth(), true);
                } else {
                    serviceMonthMap.put(cargo.getServiceMonth(), false);

                }
            }
        }

        for (Object object : coll) {
            cargo = (VmOpuppaymentDetailsCargo) object;
            if (serviceMonthMap.containsKey(cargo.getServiceMonth())) {
                boolean removeCheck = serviceMonthMap.get(cargo.getServiceMonth());
                if (removeCheck) {
                    collToBeReturned.add(cargo);
                }
            }

        }

        return collToBeReturned;

    }

    /**
     * Fills display text in place. The service month gets the pattern "MM!YYYY", and copay,
     * overpayment, underpayment and recoupment each get currency text in the default locale, but
     * only when positive, so a zero amount keeps its previous string. The same collection is
     * returned.
     */
    public static VmOpuppaymentDetailsCollection formatForDynaTable(VmOpuppaymentDetailsCollection coll) {
        VmOpuppaymentDetailsCargo cargo = null;
        NumberFormat nf = NumberFormat.getCurrencyInstance();

        for (Object object : coll) {
            cargo = (VmOpuppaymentDetailsCargo) object;
            if (null != cargo.getServiceMonth()) {
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat monthYear = new SimpleDateFormat("MM!YYYY");
                cal.setTimeInMillis(cargo.getServiceMonth().getTime());
                cargo.setServiceMonthVal(monthYear.format(cal.getTime()));
            }
            if (cargo.getCopayApplied() > 0) {
                cargo.setCopayAppliedAmtStr(nf.format(cargo.getCopayApplied()));
            }
            if (cargo.getOverpaymentAmt() > 0) {
                cargo.setOverpaymentAmountStr(nf.format(cargo.getOverpaymentAmt()));
            }
            if (cargo.getUnderpaymentAmt() > 0) {
                cargo.setUnderpaymentAmountStr(nf.format(cargo.getUnderpaymentAmt()));
            }
            if (cargo.getRecoupmentAmt() > 0) {
                cargo.setRecoupmentAmountStr(nf.format(cargo.getRecoupmentAmt()));
            }
        }

        return coll;
    }
    
    /**
     * Adds to monthsWithManualIssuanceOrClaim every service month equal to the benefit month of a
     * manual issuance trigger of the case, and returns that same list. A month matching several
     * triggers is added once per trigger. Framework and application errors are rethrown as
     * GenericRunTimeException.
     */
    public static List<Timestamp> checkForManualIssuance(Long caseNum,List<Timestamp> serviceMonthList ,List<Timestamp> monthsWithManualIssuanceOrClaim){
        BiIssuanceTriggerCargo[] claimArr;
        BiIssuanceTriggerCollection biColl=new BiIssuanceTriggerCollection();
        
        Object[] param=new Object[1];
        param[0]=caseNum;
        try {
            claimArr=(BiIssuanceTriggerCargo[]) biColl.select("findManualIssuanceTriggers", param);
            for(int i=0;i<claimArr.length;i++){
                BiIssuanceTriggerCargo cargo=claimArr[i];
                
                for(Timestamp timeSt:serviceMonthList){
                    if(timeSt.compareTo(cargo.getBenefitMonth())==0){
                        monthsWithManualIssuanceOrClaim.add(timeSt);
                    }
                }
            }
        } catch (FrameworkException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
        return monthsWithManualIssuanceOrClaim;
    }
    
    /**
     * Adds each listed service month that falls strictly between a manual claim's begin and end
     * dates, so a month equal to either boundary is not added. A month inside several claims is
     * added once per claim. Returns the same list it was given, and framework and application
     * errors are rethrown as GenericRunTimeException.
     */
    public static List<Timestamp> checkForManualClaim(Long caseNum,List<Timestamp> serviceMonthList ,List<Timestamp> monthsWithManualIssuanceOrClaim){
        VBvClaimCargo[] claimArr;
        VBvClaimCollection bvClaimColl=new VBvClaimCollection();
        
        Object[] param=new Object[1];
        param[0]=caseNum;
        try {
            claimArr=(VBvClaimCargo[]) bvClaimColl.select("findManualClaimByServiceMonth", param);
            for(int i=0;i<claimArr.length;i++){
                VBvClaimCargo cargo=claimArr[i];
                
                for(Timestamp timeSt:serviceMonthList){
                    if(timeSt.after(cargo.getT1BeginDt())&& timeSt.before(cargo.getEndDt())){
                        monthsWithManualIssuanceOrClaim.add(timeSt);
                    }
                }
            }
        } catch (FrameworkException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
        return monthsWithManualIssuanceOrClaim;
    }

}
