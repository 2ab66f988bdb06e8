package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaRefundCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiMaRefundCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthcareCovCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

// Reads eligibility data for the MA rules.
// Each method here queries one kind of record, logs its timing, and adds that time to the
// shared MA reader total.
public class MAEgDataReader {

    /**
     * Reads service records for one case in the window derived from edm. On any query failure the
     * error is only logged and null is returned, so callers must handle null as well as an empty
     * array.
     */
    public DcServicesMaCargo[] getCancerData(String personId, Timestamp edm, long caseNum) {

        EDBCLogger.debug("MAEgDataReader#getCancerData STARTING for person" + personId);
        long startTime = System.currentTimeMillis();
        DcServicesMaCargo dcServicesCargo[] = null;

        DcServicesMaCollection dcServicesMaCollection = new DcServicesMaCollection();
        // Positional arguments for the named query are both dates derived from edm, last-day value
        // before first-day value, then the case number. Swapping them changes which value binds to
        // which query parameter. caseNum is boxed to Long in this array.
        Object[] ObjArr = {DateComparisons.getLastDayOfDate(edm), DateComparisons.getFirstDayOfDate(edm), caseNum};
        try {
            dcServicesCargo = (DcServicesMaCargo[]) dcServicesMaCollection.select("findByCaseIndvApprovalDate", ObjArr);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getComplianceData EXITING for person" + personId + " time: " + totalTime);
        // The elapsed time is added to the shared static total even when the query failed, because
        // both catch blocks above only log and fall through to this point.
        MAEligibilityManager.maReaderTime += totalTime;

        return dcServicesCargo;
    }

    /**
     * Reads healthcare coverage rows for the person at edm. On query failure the error is logged
     * and null is returned.
     */
    public DcHealthcareCovCargo[] getHealthCareData(String personId, Timestamp edm, long caseNum) {

        EDBCLogger.debug("MAEgDataReader#getCancerData STARTING for person" + personId);
        long startTime = System.currentTimeMillis();
        DcHealthcareCovCargo dcHealthCovCargo[] = null;
        DcHealthcareCovCollection dcHealthCareCovCollection = new DcHealthcareCovCollection();
        // Only two arguments are bound, the person id then edm. caseNum is not passed to the
        // query.
        Object[] args = new Object[2];

        try {
            args[0] = personId;
            args[1] = edm;

            dcHealthCovCargo = (DcHealthcareCovCargo[]) dcHealthCareCovCollection.select("findByCaseNum", args);
            EDBCLogger.debug("dcHealthCovCargo"+dcHealthCovCargo.length);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getComplianceData EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dcHealthCovCargo;
    }

    /**
     * Reads refund rows by case number. On query failure the error is logged and null is returned.
     */
    public BiMaRefundCargo[] getBiMaRefundData(String personId, Timestamp edm, long caseNum) {

        EDBCLogger.debug("Entering MAEgDataReader#getBiMaRefundData ");
        long startTime = System.currentTimeMillis();
        BiMaRefundCargo biMaRefundCargo = null;
        BiMaRefundCargo biMaRefundCargoArr[] = null;
        BiMaRefundCollection biMaRefundCollection = null;
        try {
            // Query by example: the case number rides inside a cargo that is the sole argument.
            // personId appears only in the log line, and edm is not read.
            biMaRefundCargo = new BiMaRefundCargo();
            biMaRefundCargo.setCaseNum(caseNum);
            biMaRefundCollection = new BiMaRefundCollection();
            Object[] obj = new Object[1];
            obj[0] = biMaRefundCargo;
            biMaRefundCargoArr = (BiMaRefundCargo[]) biMaRefundCollection.select("findByCaseNumber", obj);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getComplianceData EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;


        return biMaRefundCargoArr;

    }

    /**
     * Reads third-party resource rows for one person in the window derived from edm. On failure it
     * returns null after logging.
     */
    public Dc3RdPartyResCargo[] getMedHealthCheck(String personId, Timestamp edm) {

        EDBCLogger.debug("MAEgDataReader#getMedHealthCheck STARTING for person" + personId);
        long startTime = System.currentTimeMillis();
        Dc3RdPartyResCargo[] dc3rdPartyResCargos = null;

        Dc3RdPartyResCollection dc3rdPartyResCollection = new Dc3RdPartyResCollection();
        // Same argument pattern as getCancerData, with the person id in the last position instead
        // of a case number.
        Object[] ObjArr = {DateComparisons.getLastDayOfDate(edm), DateComparisons.getFirstDayOfDate(edm), personId};
        try {
            dc3rdPartyResCargos = (Dc3RdPartyResCargo[]) dc3rdPartyResCollection.select("findByIndvIdForMA", ObjArr);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getMedHealthCheck EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dc3rdPartyResCargos;
    }

    /**
     * Reads individual eligibility rows tied to the delivery date. On failure it returns null
     * after logging.
     */
    public CvEdMciEdgIndividualCargo[] getReceivedPregBenefits(long personId, Timestamp pregDeliveryDate) {

        EDBCLogger.debug("MAEgDataReader#getReceivedPregBenefits STARTING for person" + personId);
        long startTime = System.currentTimeMillis();
        CvEdMciEdgIndividualCargo[] cvEdMciEdgCargo = null;

        CvEdMciEdgIndividualCollection cvEdMciEdgCollection = new CvEdMciEdgIndividualCollection();
        // personId is boxed to Long here. The delivery date binds second.
        Object[] ObjArr = {personId, pregDeliveryDate};
        try {
            cvEdMciEdgCargo = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgCollection.select("findByIndvIdForPregWoman", ObjArr);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getReceivedPregBenefits EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return cvEdMciEdgCargo;
    }

    /**
     * Reads employment budget rows for several individuals between the two timestamps. Unlike the
     * readers above, a failure is thrown, not swallowed.
     */
    public DcEmploymentBudgetCargo[] fetchDcEmploymentBugetforWorkingHours(String allIndvIds, Timestamp beforeEdm, Timestamp afterEdm) {
        EDBCLogger.debug("Entering MAEgDataReader#fetchDcEmploymentBugetforWorkingHours ");
        long startTime = System.currentTimeMillis();
        DcEmploymentBudgetCollection dcEmploymentBudgetCollection = null;
        DcEmploymentBudgetCargo[] dcEmploymentBudgetCargoArr = null;
        try {
            // allIndvIds is passed as one string, not split here. The two timestamps bind after it
            // in before, after order.
            Object[] parms = {allIndvIds, beforeEdm, afterEdm};
            dcEmploymentBudgetCollection = new DcEmploymentBudgetCollection();
            dcEmploymentBudgetCargoArr = (DcEmploymentBudgetCargo[]) dcEmploymentBudgetCollection.select("findByBfrAftrEdmWorkingHrs", parms);
        } catch (ApplicationException e) {
            // Rethrowing as DataException skips the timing block below, so a failed read here adds
            // nothing to MAEligibilityManager.maReaderTime. This differs from the readers that
            // only log the failure.
            throw new DataException(3,
                    "IncomeDataReader",
                    "getDcIndivEmploymentBudgetCargo",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3,
                    "IncomeDataReader",
                    "getDcIndivEmploymentBudgetCargo",
                    "Some FrameworkException from coll.select(..)", e);
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#fetchDcEmploymentBugetforWorkingHours " + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dcEmploymentBudgetCargoArr;
    }

    /**
     * Reads self-employment budget rows for several individuals between the two timestamps. A
     * failure is thrown as DataException.
     */
    public DcSelfEmpIncomeBudgetCargo[] fetchDcSelfEmpBugetforWorkingHours(String allIndvIds, Timestamp beforeEdm, Timestamp afterEdm) {
        EDBCLogger.debug("Entering MAEgDataReader#fetchDcSelfEmpBugetforWorkingHours ");
        long startTime = System.currentTimeMillis();

        DcSelfEmpIncomeBudgetCollection dcSelfEmpIncomeBudgetCollection = null;
        DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargoArr = null;
        try {
            // Same argument order as the employment budget reader: ids string, then beforeEdm,
            // then afterEdm.
            Object parms[] = {allIndvIds, beforeEdm, afterEdm};
            dcSelfEmpIncomeBudgetCollection = new DcSelfEmpIncomeBudgetCollection();
            dcSelfEmpIncomeBudgetCargoArr = (DcSelfEmpIncomeBudgetCargo[]) dcSelfEmpIncomeBudgetCollection.select("findByBfrAftrEdmWorkingHrs", parms);

        } catch (ApplicationException e) {
            throw new DataException(3,
                    "IncomeDataReader",
                    "getDcIndivSelfEmpBudgetCargo",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3,
                    "IncomeDataReader",
                    "getDcIndivSelfEmpBudgetCargo",
                    "Some FrameworkException from coll.select(..)", e);
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#fetchDcSelfEmpBugetforWorkingHours " + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dcSelfEmpIncomeBudgetCargoArr;
    }

    /**
     * Reads other-program rows for one person. On failure the error is logged and null is
     * returned.
     */
    public DcOtherProgramsCargo[] getOtherProgram(String personId) {

        EDBCLogger.debug("MAEgDataReader#getOtherProgramCargo STARTING for person" + personId);
        long startTime = System.currentTimeMillis();
        DcOtherProgramsCargo dcOtherProgramsCargos[] = null;

        DcOtherProgramsCollection dcOtherProgramsCollection = new DcOtherProgramsCollection();
        Object[] ObjArr = {personId};
        try {
            dcOtherProgramsCargos = (DcOtherProgramsCargo[]) dcOtherProgramsCollection.select("findByIndvId", ObjArr);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getOtherProgramCargo EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dcOtherProgramsCargos;
    }

    /**
     * Reads other-state benefit rows for one individual. A failure is thrown as DataException.
     */
    public DcOtherStateBenefitsCargo[] getOtherStateBenefitsInfoForMA(long indvId) {
        EDBCLogger.debug("Entering MAEgDataReader#getOtherStateBenefitsInfoForMA ");
        long startTime = System.currentTimeMillis();
        DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo = null;
        DcOtherStateBenefitsCollection coll = null;
        DcOtherStateBenefitsCargo[] dcOtherStateBenefitsCargos = null;
        try {
            dcOtherStateBenefitsCargo = new DcOtherStateBenefitsCargo();
            dcOtherStateBenefitsCargo.setIndvId(indvId);
            coll = new DcOtherStateBenefitsCollection();
            coll.setCargo(dcOtherStateBenefitsCargo);

            // This select takes no argument array. The filter is whatever was set on the cargo
            // handed to setCargo, which here is only the individual id.
            dcOtherStateBenefitsCargos = (DcOtherStateBenefitsCargo[]) coll.select("findByIndvIdAndEdmForMA");
            coll = null;


        } catch (ApplicationException e) {
            // A failure propagates as DataException carrying the cause's message, so the caller
            // sees the error and no timing is recorded.
            throw new DataException(3,
                    "MAEgDataReader",
                    "getOtherInStateBenefitsInfoForMA : Error reading DcOtherStateBenefitsCargo", e.getMessage(), e);

        } catch (FrameworkException e) {
            throw new DataException(3,
                    "MAEgDataReader",
                    "getOtherInStateBenefitsInfoForMA : Error reading DcOtherStateBenefitsCargo", e.getMessage(), e);

        } finally {
            coll = null;
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getOtherStateBenefitsInfoForMA" + " for Indv Id: " + indvId +
                " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dcOtherStateBenefitsCargos;
    }

    /**
     * Reads self-employment income rows by individual id. On failure the error is logged and null
     * is returned.
     */
    public DcSelfEmpIncomeCargo[] getSelfEmploymentByIndvId(long personId) {

        EDBCLogger.debug("Entering MAEgDataReader#getSelfEmploymentByIndvId ");
        long startTime = System.currentTimeMillis();
        DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargos = null;
        DcSelfEmpIncomeCollection tempDcSelfEmpIncomeCollection = new DcSelfEmpIncomeCollection();
        // Query by example: the id is carried in a cargo passed as the only argument.
        Object[] args = new Object[1];
        DcSelfEmpIncomeCargo tempDcSelfEmpIncomeCargo = new DcSelfEmpIncomeCargo();
        tempDcSelfEmpIncomeCargo.setIndvId(personId);
        args[0] = tempDcSelfEmpIncomeCargo;

        try {

            dcSelfEmpIncomeCargos = (DcSelfEmpIncomeCargo[]) tempDcSelfEmpIncomeCollection.select("findByIndvId", args);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getSelfEmploymentByIndvId EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;


        return dcSelfEmpIncomeCargos;
    }

    /**
     * Reads joint-ownership income rows where the person is owner. On failure the error is logged
     * and null is returned.
     */
    public DcIncomeJointOwnershipCargo[] getJointEmploymentByIndvId(long personId) {

        EDBCLogger.debug("Entering MAEgDataReader#getJointEmploymentByIndvId ");
        long startTime = System.currentTimeMillis();
        DcIncomeJointOwnershipCargo[] dcIncomeJointOwnershipCargo = null;

        DcIncomeJointOwnershipCollection tempDcJointEmpIncomeCollection = new DcIncomeJointOwnershipCollection();
        Object[] args = new Object[1];
        DcIncomeJointOwnershipCargo tempDcIncomeJointOwnershipCargo = new DcIncomeJointOwnershipCargo();
        // The id is set as the owner id, matching the findByOwnerIndvId query.
        tempDcIncomeJointOwnershipCargo.setOwnerIndvId(personId);
        args[0] = tempDcIncomeJointOwnershipCargo;

        try {
            dcIncomeJointOwnershipCargo = (DcIncomeJointOwnershipCargo[]) tempDcJointEmpIncomeCollection.select("findByOwnerIndvId", args);

        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getSelfEmploymentByIndvId EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;


        return dcIncomeJointOwnershipCargo;
    }

    /**
     * Reads Medicare claim rows for one individual around edm. A failure is thrown as
     * DataException.
     */
    public DcMedicareClaimCargo[] getMedicareEligibilityInfo(Timestamp edm, long indvId) {
        EDBCLogger.debug("Entering MAEgDataReader#getDcCasesCargoMA ");
        long startTime = System.currentTimeMillis();
        DcMedicareClaimCargo dcMedicareClaimCargo = null;
        DcMedicareClaimCollection coll = null;
        DcMedicareClaimCargo[] dcMedicareClaimCargos = null;
        try {
            dcMedicareClaimCargo = new DcMedicareClaimCargo();
            dcMedicareClaimCargo.setIndvId(indvId);
            // The begin field gets the value derived from edm by getLastDayOfDate, and the end
            // field gets edm unchanged. The query reads both from the cargo set on the collection.
            dcMedicareClaimCargo.setEffBeginDt(DateComparisons.getLastDayOfDate(edm));
            dcMedicareClaimCargo.setEffEndDt(edm);
            coll = new DcMedicareClaimCollection();
            coll.setCargo(dcMedicareClaimCargo);

            dcMedicareClaimCargos = (DcMedicareClaimCargo[]) coll.select("findByCaseIndividual");
            coll = null;


        } catch (ApplicationException e) {
            // A failure propagates as DataException with the cause attached. No timing is recorded
            // on that path.
            throw new DataException(3,
                    "MAEgDataReader",
                    "getMedicareEligibilityInfo : Error reading DcMedicareClaimCargo", e.getMessage(), e);

        } catch (FrameworkException e) {
            throw new DataException(3,
                    "MAEgDataReader",
                    "getMedicareEligibilityInfo : Error reading DcMedicareClaimCargo", e.getMessage(), e);

        } finally {
            coll = null;
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getMedicareEligibilityInfo" + " for Indv Id: " + indvId +
                " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dcMedicareClaimCargos;
    }

    /**
     * Reads earlier notice reasons for the individuals listed in indvIds. A failure is thrown as
     * DataException.
     */
    public EdIndvNoticeReasonsCargo[] getPrevNoticeReasonsforIndv(String indvIds) {
        EDBCLogger.debug("Entering MAEgDataReader#getPrevNoticeReasonsforIndv" + " for Indv Ids: " + indvIds);
        long startTime = System.currentTimeMillis();
        EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = null;
        EdIndvNoticeReasonsCollection coll = null;
        EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargos = null;
        try {
            // The cargo is created with no fields set. The ids reach the query through the
            // argument array instead.
            edIndvNoticeReasonsCargo = new EdIndvNoticeReasonsCargo();

            Object[] objlst = {indvIds};
            coll = new EdIndvNoticeReasonsCollection();
            coll.setCargo(edIndvNoticeReasonsCargo);

            edIndvNoticeReasonsCargos = (EdIndvNoticeReasonsCargo[]) coll.select("findByIndvIds", objlst);
            coll = null;


        } catch (ApplicationException e) {
            // A failure propagates as DataException. The ids string is not included in the
            // exception, only in the entry log line.
            throw new DataException(3,
                    "MAEgDataReader",
                    "getPrevNoticeReasonsforIndv : Error reading EdIndvNoticeReasonsCargo", e.getMessage(), e);

        } catch (FrameworkException e) {
            throw new DataException(3,
                    "MAEgDataReader",
                    "getPrevNoticeReasonsforIndv : Error reading EdIndvNoticeReasonsCargo", e.getMessage(), e);

        } finally {
            coll = null;
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getPrevNoticeReasonsforIndv" + " for Indv Id: " + indvIds +
                " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return edIndvNoticeReasonsCargos;
    }

}
