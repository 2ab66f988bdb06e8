package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.NonFinData;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Loads and derives person, case and benefit data used by MA eligibility for a given EDM,
 * and builds non-financial records and alerts.
 */
public class MAEgDataBO {
    MAEgDataReader maEgDataReader;
    Map<Long, List<DcNewBornCargo>> dcNewBornCargosMap = null;
    Map<Long, List<Dc3RdPrEligibleClientsCargo>> dc3RdPrEligibleClientsCargoFrIndvMap = null;

   
    /**
     * Adds the hours the person works as a joint owner in self employment to the
     * previous, current and next month of the EDM.
     * @param person
     * @param edm
     */
    public void loadJointOwnerWklyWorkingHrsforPersoninSelfEmp(Person person, Timestamp edm) {
        // Weekly hours become a monthly figure using 4.3 weeks per month, e.g. 10 hours a week
        // gives 43.0; the same figure is added to each month the record covers.
        double hrsInMonth = 0.00;
        // Slots 0, 1 and 2 are the previous, current and next month of the EDM, so this array must
        // hold at least three entries. It is changed in place and set back on the person at the
        // end.
        double[] avgWeeklyHours = person.getHrsWorkedPerWeekForMonths();
        DcIncomeJointOwnershipCargo[] dcIncomeJointOwnershipCargos = getJointEmploymentByIndvId(person.getPersonID());
        if (dcIncomeJointOwnershipCargos != null) {
            for (DcIncomeJointOwnershipCargo cargoInc : dcIncomeJointOwnershipCargos) {
                // Only records where this person is the owner add hours; records for other owners
                // are skipped.
                if (person.getPersonID() == cargoInc.getOwnerIndvId()) {
                    hrsInMonth = cargoInc.getHrsWeekPersonParticipates() * 4.3;
                    Date lastDayEdm = DateUtilities.getLastDayOfMonth(edm);
                    // A record covers a month when it began on or before that month's last day and
                    // is open-ended or ends on or after that day. The same test is repeated
                    // against the last day of the previous, current and next month.
                    if(cargoInc.getEffBeginDt().getTime() <= DateUtilities.addMonthsToDate(lastDayEdm, -1).getTime()
                            && (null == cargoInc.getEffEndDt() || DateUtilities.addMonthsToDate(lastDayEdm, -1).getTime() <= cargoInc.getEffEndDt().getTime())) {
                        avgWeeklyHours[0] += hrsInMonth;
                    }
                    if(cargoInc.getEffBeginDt().getTime() <= lastDayEdm.getTime()
                            && (null == cargoInc.getEffEndDt() || lastDayEdm.getTime() <= cargoInc.getEffEndDt().getTime())) {
                        avgWeeklyHours[1] += hrsInMonth;
                    }
                    if (cargoInc.getEffBeginDt().getTime() <= DateUtilities.addMonthsToDate(lastDayEdm, 1).getTime()
                            && (null == cargoInc.getEffEndDt() || DateUtilities.addMonthsToDate(lastDayEdm, 1).getTime() <= cargoInc.getEffEndDt().getTime())) {
                        avgWeeklyHours[2] += hrsInMonth;
                    }
                }
            }
        }
        person.setHrsWorkedPerWeekForMonths(avgWeeklyHours);
    }

    /**
     * Loads the state codes of the current case addresses and the loss of contact data
     * for the EDM.
     *
     * @param caseObj
     * @param edm
     * @throws EDBCException,ApplicationException,FrameworkException
     */
    public void loadCaseAddressesData(Case caseObj, Timestamp edm) throws EDBCException, ApplicationException, FrameworkException {
        EDBCLogger.debug("MAEgDataBO#Entering loadCaseAddressesData for Case No : " + caseObj.getCaseNumber());
        DcCaseAddressesCargo[] dcCaseAddressesCargos =
                maEgDataReader.getCurrentDcCaseAddressesCargo(caseObj.getCaseNumber(), edm);
        if (null != dcCaseAddressesCargos && dcCaseAddressesCargos.length > 0) {
            // Every address overwrites the state code, so the last address returned by the reader
            // decides the case's state.
            for (DcCaseAddressesCargo dcCaseAddressesCargo : dcCaseAddressesCargos) {
                caseObj.setLocationStateUSPostalServiceCode(dcCaseAddressesCargo.getAddrStateCd());
                if ('Y' == dcCaseAddressesCargo.getLostContactSw()) {
                    // The lost contact flag is only turned on once the address is effective by the
                    // EDM; it is never turned back off here.
                    if (DateUtilities.compareDatesLessThanEqualTo(dcCaseAddressesCargo.getEffBeginDt(), edm).equals(
                            EnumTypes.EnumYesNo.Y)) {
                        caseObj.setLostContactWithHousehold(true);
                    }
                    // The loss of contact begin date is recorded even when it falls after the EDM
                    // and the flag above stays off.
                    caseObj.setLossOfContactEffBeginDt(dcCaseAddressesCargo.getEffBeginDt());
                    System.out.println(caseObj.getLossOfContactEffBeginDt());
                }
            }
        }
		EDBCLogger.debug("MAEgDataBO#Exiting loadCaseAddressesData for Case No : " + caseObj.getCaseNumber());
    }

    /**
     * The method identifies DC_EMERGENCY_SERVICES info for the given Person and EDM.
     *
     * @param person : Person object for which to get data
     * @param edm : EDM for which calculation is made
     */
    public void checkIfAppliedForEmergencyServices(Person person, Timestamp edm) {

        DcEmergencyServicesCargo[] dcEmergencyServicesCargos =
                maEgDataReader.getEmergencyServicesInfoForEDM(edm, person.getPersonID());
        if (dcEmergencyServicesCargos != null && dcEmergencyServicesCargos.length > 0) {
            person.setEmergencyAlienApplied(EnumTypes.EnumYesNo.Y);
            // Only the first record is used. A blank switch leaves the person's existing verified
            // value unchanged.
            if (' ' != dcEmergencyServicesCargos[0].getEmergencyVerifiedSw()) {
                person.setEmergencyVerifiedSw(dcEmergencyServicesCargos[0].getEmergencyVerifiedSw());
            }

            // The start date is clamped to the EDM. A record that began earlier starts at the EDM,
            // while a later one keeps its own begin date.
            if (DateUtilities.compareDatesGreaterThanEqualTo(edm, dcEmergencyServicesCargos[0].getEffBeginDt()).equals(
                    EnumTypes.EnumYesNo.Y)) {
                person.setEmergency_service_start_dt(edm);
            }
            else {
                person.setEmergency_service_start_dt(dcEmergencyServicesCargos[0].getEffBeginDt());
            }
            // The end date is only set when the record ends by the last day of the EDM month;
            // otherwise the person's end date is left as it was.
            if (null != dcEmergencyServicesCargos[0].getEffEndDt()
                                        && DateUtilities.compareDatesGreaterThanEqualTo(DateUtilities.getLastDayOfMonth(edm),
                            dcEmergencyServicesCargos[0].getEffEndDt()).equals(EnumTypes.EnumYesNo.Y)) {
                        person.setEmergency_service_end_dt(dcEmergencyServicesCargos[0].getEffEndDt());
            }
    }
    }

    /**
     * Retrieves DC_EMERGENCY_SERVICES info for the given Person who has applied for emergency services for this EDM
     *
     * @param person : Person object for which to get data
     * @param edm : EDM for which calculation is made
     * @param isEmergencyServicesApplied : A flag to indicate if emergency services applied for this month
     */
    public void setEmergencyDates(Person person, Timestamp edm, boolean isEmergencyServicesApplied) {

        DcEmergencyServicesCargo[] dcEmergencyServicesCargos =
                maEgDataReader.getEmergencyServicesInfoForEDM(edm, person.getPersonID());

        // When the flag is false nothing is set. When it is true, the reader result must not be
        // null.
        if (isEmergencyServicesApplied) {
            for (int i = 0; i < dcEmergencyServicesCargos.length; i++) {

                // The first record with a begin date wins. An open-ended record is treated as
                // ending on the last day of the EDM month.
                if (null != dcEmergencyServicesCargos[i].getEffBeginDt()) {
                    person.setEmergency_service_start_dt(dcEmergencyServicesCargos[i].getEffBeginDt());
                    if (null != dcEmergencyServicesCargos[i].getEffEndDt()) {
                        person.setEmergency_service_end_dt(dcEmergencyServicesCargos[i].getEffEndDt());
                    } else {
                        person.setEmergency_service_end_dt(DateUtilities.getLastDayOfMonth(edm));
                    }
                    break;
                }
            }
        }
    }

    /**
     * This method load new born mother eligibility
     * @param person
     * @param edm
     */
    public void loadNewBornData(Person person, Timestamp edm) {
        if (null != dcNewBornCargosMap) {
            List<DcNewBornCargo> dcNewBornCargo = dcNewBornCargosMap.get(person.getPersonID());
            // A newborn is a person 12 months old or younger at the EDM. Only the first record's
            // mother eligibility switch is read, so the list must not be empty.
            if (null != dcNewBornCargo && person.getAgeInMonths(edm) <= 12) {
                if (dcNewBornCargo.get(0).getMotherMaEligibSw() == 'Y') {
                    person.setNewBorn(true);
                } else {
                    person.setNotCoverdNewBorn(true);
                }
            }
        }
        // A person 12 months old or younger that no record has marked is treated as a not covered
        // newborn. This includes the case where the map is null or holds no entry for the person.
        if (person.getAgeInMonths(edm) <= 12 && !person.isNotCoverdNewBorn() && !person.isNewBorn()) {
            person.setNotCoverdNewBorn(true);
        }
    }

    /**
     * This method will check and set if person is having Benefits from other states
     * @param person
     * @param edm
     */
    public void checkIfReceivingBenefitsFrmOthStates(Person person, Timestamp edm) {
        DcOtherStateBenefitsCargo[] dcOtherStateBenefitsCargos =
                maEgDataReader.getOtherStateBenefitsInfoForMA(person.getPersonID());
        if (dcOtherStateBenefitsCargos != null && dcOtherStateBenefitsCargos.length > 0) {
            for (DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo : dcOtherStateBenefitsCargos) {
                // The benefit is active through the EDM month when it is open-ended or ends on or
                // after the month's last day.
                if(dcOtherStateBenefitsCargo.getBenefitEndDt() == null ||
                        DateUtilities.compareDatesGreaterThanEqualTo(dcOtherStateBenefitsCargo.getBenefitEndDt(), DateUtilities.getLastDayOfMonth(edm))
                                .equals(EnumTypes.EnumYesNo.Y)){
                    // The flag is only set once the benefit has begun by the EDM. The begin date
                    // below is still recorded for a benefit that starts later.
                    if (DateUtilities.compareDatesGreaterThanEqualTo(edm, dcOtherStateBenefitsCargo.getBenefitBeginDt())
                            .equals(EnumTypes.EnumYesNo.Y)) {
                        person.setOtherStateBenefits(EnumTypes.EnumYesNo.Y);
                    }
                    person.setOtherStateBenefitsBeginDate(dcOtherStateBenefitsCargo.getBenefitBeginDt());
                }
                // A benefit ending within the EDM month records both its end and begin dates.
                // Later records overwrite dates set by earlier ones.
                if(dcOtherStateBenefitsCargo.getBenefitEndDt() != null && DateUtilities.compareInMonthsEqualTo(dcOtherStateBenefitsCargo.getBenefitEndDt(), edm)
                        .equals(EnumTypes.EnumYesNo.Y)){
                    person.setOtherStateBenefitsEndDate(dcOtherStateBenefitsCargo.getBenefitEndDt());
                    person.setOtherStateBenefitsBeginDate(dcOtherStateBenefitsCargo.getBenefitBeginDt());
                }
                // Every record adds an out of state non-financial entry, whatever its dates.
                populateNFOutOFStateDetail(dcOtherStateBenefitsCargo, person);
            }
        }
    }

    /**
     * This method will check where the person is eligible for medicare benefit
     * @param person
     * @param edm
     */
    public void checkIfRequestedForMedicare(Person person, Timestamp edm) {
        DcMedicareClaimCargo[] dcMedicareClaimCargos = maEgDataReader.getMedicareEligibilityInfo(edm, person.getPersonID());
        if (dcMedicareClaimCargos != null && dcMedicareClaimCargos.length > 0) {
            for (DcMedicareClaimCargo dcMedicareClaimCargo : dcMedicareClaimCargos) {
                // Medicare counts when it began by the end of the EDM month and is open-ended or
                // ends on or after the EDM.
                if (DateUtilities.compareDatesGreaterThanEqualTo(DateComparisons.getLastDayOfDate(edm), dcMedicareClaimCargo.getMedicareBeginDt())
                        .equals(EnumTypes.EnumYesNo.Y)
                        && (null == dcMedicareClaimCargo.getMedicareEndDt() || DateUtilities.compareDatesGreaterThanEqualTo(dcMedicareClaimCargo.getMedicareEndDt(), edm)
                        .equals(EnumTypes.EnumYesNo.Y))) {
                    person.setIsReceivingMedicare(EnumTypes.EnumYesNo.Y);
                }
                else if (DateUtilities.compareDatesGreaterThanEqualTo(DateComparisons.getLastDayOfDate(edm),
                        dcMedicareClaimCargo.getEnrolledDt()).equals(EnumTypes.EnumYesNo.Y)
                        && 'Y' == dcMedicareClaimCargo.getEnrollSw() && null == dcMedicareClaimCargo.getMedicareEndDt()) {
                    person.setIsReceivingMedicare(EnumTypes.EnumYesNo.Y);
                }
            }
        }
    }

    /**
     * This method will check whether the person has and health insurance coverage
     * @param person
     * @param edm
     */
    public void checkIfHealthInsuranceExists(Person person, Timestamp edm) {
        EDBCLogger.debug("MAEgDataBO#loadMedHealthCheck START for Indv Id : " + person.getPersonID());

        if (dc3RdPrEligibleClientsCargoFrIndvMap != null) {
            List<Dc3RdPrEligibleClientsCargo> dc3rdPrEligClientCargos =
                dc3RdPrEligibleClientsCargoFrIndvMap.get(person.getPersonID());
            if(dc3rdPrEligClientCargos != null && dc3rdPrEligClientCargos.size() > 0){
                for (Dc3RdPrEligibleClientsCargo dc3rdPrEligClientCargo : dc3rdPrEligClientCargos) {
                    // Unlike the Medicare check, coverage must have begun by the EDM itself, not
                    // by the month's end. Records without a begin date are ignored.
                    if(null != dc3rdPrEligClientCargo.getCoverageBeganDt()
                            && DateUtilities.compareDatesGreaterThanEqualTo(edm,dc3rdPrEligClientCargo.getCoverageBeganDt()).equals(EnumTypes.EnumYesNo.Y)
                            && (null == dc3rdPrEligClientCargo.getCoverageEndDt() || DateUtilities.compareDatesGreaterThanEqualTo
                            (dc3rdPrEligClientCargo.getCoverageEndDt(), edm).equals(EnumTypes.EnumYesNo.Y))){
                        person.setHealthCoverageExist(EnumTypes.EnumYesNo.Y);
                    }
                }
            }
        }
    }

    /**
     * Adds an out of state non financial record to the person's non financial data list
     * @param dcOtherStateBenefitsCargo
     * @param person
     */
    public void populateNFOutOFStateDetail(DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo, Person person) {
        EDBCLogger.debug("MAEgDataBO#populateNFOutOFStateDetail START");
        ArrayList < NonFinData > nonFinDataList = new ArrayList < NonFinData > ();
        NonFinData outOFStateNFData = new NonFinData();
        outOFStateNFData.setNonFinIndvId(dcOtherStateBenefitsCargo.getIndvId());
        String nonFinDetailRefOutOfState = null;

        // The detail reference is built from the type and the individual id, then lowercased with
        // the default locale and trimmed.
        nonFinDetailRefOutOfState = createNFDetailRef("outofstate".toUpperCase(), dcOtherStateBenefitsCargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();

        if (nonFinDetailRefOutOfState != null) {
            outOFStateNFData.setNonFinDetailRef(nonFinDetailRefOutOfState);
        }
        if(dcOtherStateBenefitsCargo.getBenefitBeginDt() != null){
            // Timestamps are copied into plain Date objects, so the record does not share the
            // cargo's instances.
            outOFStateNFData.setEffectiveBeginDt(new Date(dcOtherStateBenefitsCargo.getBenefitBeginDt().getTime()));
        }
        if(dcOtherStateBenefitsCargo.getBenefitEndDt() != null){
            outOFStateNFData.setEffectiveEndDt(new Date(dcOtherStateBenefitsCargo.getBenefitEndDt().getTime()));
        }
        if(dcOtherStateBenefitsCargo.getVerfReceivedDt() != null){
            outOFStateNFData.setNonFinVerfReceivedDt(new Date(dcOtherStateBenefitsCargo.getVerfReceivedDt().getTime()));
        }
        if(dcOtherStateBenefitsCargo.getVerificationCd() != null){
            outOFStateNFData.setNonFinVrfCd(dcOtherStateBenefitsCargo.getVerificationCd());
        }

        outOFStateNFData.setNonFinDataType("outofstate");
        outOFStateNFData.setVclCode(EnumTypes.EnumVCLCode.V221);
        outOFStateNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcOtherStateBenefitsCargo.getTimelySw()));
        if(dcOtherStateBenefitsCargo.getReportDt() != null) {
            outOFStateNFData.setNonFinReportDt(new Date(dcOtherStateBenefitsCargo.getReportDt().getTime()));
        }
        if(dcOtherStateBenefitsCargo.getDiscoveryDt() != null){
            outOFStateNFData.setNonFinDiscoveryDt(new Date(dcOtherStateBenefitsCargo.getDiscoveryDt().getTime()));
        }
        nonFinDataList.add(outOFStateNFData);
        // Appends to the person's existing list, or installs a new list when there is none.
        if (person.getNonFinDataList() != null) {
            person.getNonFinDataList().addAll(nonFinDataList);
        } else {
            person.setNonFinDataList(nonFinDataList);
        }
        EDBCLogger.debug("MAEgDataBO#populateNFOutOFStateDetail END");

    }
    /**
     * Generates alert 70 for the case's application when the person is not requesting
     * assistance and no such alert exists yet for the person
     * @param person
     * @param caseNum
     * @throws Exception
     */
    public void insertFFMTriggerForNonMagi(Person person, long caseNum) throws Exception {
        EDBCLogger.debug("MAEgDataBO# insertFFMTriggerForNonMagi START");
        // Only persons not requesting assistance can trigger the alert; a null person is ignored.
        if (person != null && person.getRequestingAssistance() == EnumTypes.EnumYesNo.N) {
            long startTime = System.currentTimeMillis();
            ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
            arApplicationForAidCargo.setCaseNum(caseNum);
            ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
            arApplicationForAidColl.setCargo(arApplicationForAidCargo);
            ArApplicationForAidCargo[] arApplicationForAidCargoList = (ArApplicationForAidCargo[]) arApplicationForAidColl.select(
                    "findByCaseNum");
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            // The read time is added to the shared reader time total kept on MAEligibilityManager.
            MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
            if (arApplicationForAidCargoList != null && arApplicationForAidCargoList.length > 0) {
                EDBCLogger.debug("MAEgDataBO# insertFFMTriggerForNonMagi : Inside the IF block");
                AlEmployeeAlertCollection alEmployeeAlertCollection = null;
                // Only the first application returned for the case is used. An existing alert 70
                // for that application and person prevents a duplicate.
                alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyAppnum(arApplicationForAidCargoList[0].getAppNum(),
                        Long.valueOf(70), person.getPersonID());
                if (alEmployeeAlertCollection == null || alEmployeeAlertCollection.isEmpty()) {
                    generateAlert(arApplicationForAidCargoList[0].getAppNum(), person.getPersonID());
                }
            }
            EDBCLogger.debug("MAEgDataBO# insertFFMTriggerForNonMagi END");
        }
    }

    /**
     * Generates alert 70 for the given application and individual, created by the batch user
     * @param appNum
     * @param indvId
     * @throws Exception
     */
    public void generateAlert(String appNum, long indvId) throws Exception {
        EDBCLogger.debug("MAEgDataBO# generateAlert START");
        AlIAlerts alertObject = AlAlertManager.getInstance();
        ArrayList < String > additionalParams = new ArrayList < String > ();
        additionalParams.add(String.valueOf(indvId));
        // The alert manager receives the application, alert id 70, the batch user, today's date
        // and the individual. The individual id is also passed as a string additional parameter.
        HashMap hshParams = new HashMap();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        // Today comes from FwCalendar rather than the system clock.
        Timestamp today = date.getTimestamp();
        hshParams.put("APP_NUM", appNum);
        hshParams.put("ALERT_ID", Long.valueOf(70));
        hshParams.put("CREATE_USER", "BATCH");
        hshParams.put("CURRENT_DATE", today);
        hshParams.put("INDV_ID", Long.valueOf(indvId));
        hshParams.put("ADDITIONAL_ALERT_PARA", additionalParams);
        alertObject.generateAlert(hshParams);
        EDBCLogger.debug("MAEgDataBO# generateAlert END");
    }

    /**
     * Returns the employee id of the first assignment found for the case, or 0 when there is none.
     */
    private long getCaseOwner(long casenum) throws Exception {
        EDBCLogger.debug("MAEgDataBO# getCaseOwner START");
        long empId = 0;
        long startTime = System.currentTimeMillis();
        MoEmployeeCasesCollection moemployeeCollection = new MoEmployeeCasesCollection();
        MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
        moEmployeeCasesCargo.setCaseNum(casenum);
        moemployeeCollection.setCargo(moEmployeeCasesCargo);
        MoEmployeeCasesCargo[] moEmployeeCasesCargos = (MoEmployeeCasesCargo[]) moemployeeCollection.select("findByCaseNumber");
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // The read time is added to the same shared total as the other reads.
        MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
        if (moEmployeeCasesCargos != null && moEmployeeCasesCargos.length > 0) {
            empId = moEmployeeCasesCargos[0].getEmpId();
        }
        EDBCLogger.debug("MAEgDataBO# getCaseOwner END");
        return empId;
    }
}
