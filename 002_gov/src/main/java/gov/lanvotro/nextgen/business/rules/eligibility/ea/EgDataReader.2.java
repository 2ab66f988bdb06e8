package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisableDeterminationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcNewBornCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardPaidForCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Reads case data for the eligibility rules over the window from tsMinEDMDt to tsMaxEDMDt, using
 * conn. Each read builds its own collection on that shared connection and turns any failure inside
 * its try into a DataException with code 3.
 */
public class EgDataReader {
    private Timestamp tsMinEDMUsedForFin = null;//date from which the employment budget lookup is counted back
    /**
     * caseNum and lCaseNum must name the same case. Some reads pass the primitive and others the
     * Long. An unset caseNum reaches the query as 0, while an unset lCaseNum reaches it as null.
     */
    private long caseNum = 0;
    private Connection conn = null;
    /**
     * These shared parameter arrays go to several queries exactly as they stand. Every element
     * starts as null, so they must be filled before those reads run. Changing one element changes
     * every query that uses that array.
     */
    private Object[] objTsmaxTsMinCase = new Object[3];
    private Object[] objTsmaxTsMinIndvlist = new Object[3];
    private Long lCaseNum = null;

    private java.sql.Timestamp tsMinEDMDt = null;
    private java.sql.Timestamp tsMaxEDMDt = null;

    public DcRoomBoardPaidForCargo[] getDcRoomBoardPaidForCargo() throws DataException {
        // Positional query parameters: the upper bound comes first, then the lower bound, then the
        // case number. Swapping the two timestamps changes the window the query receives.
        Object[] objLst = {tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
        DcRoomBoardPaidForCollection coll = null;
        DcRoomBoardPaidForCargo[] cargos = null;

        try {
            coll = new DcRoomBoardPaidForCollection(conn);
            cargos = (DcRoomBoardPaidForCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(3,                            "EgDataReader", "getDcRoomBoardPaidForCargo : Error reading DcRoomBoardPaidForCargo", e.getMessage());
        }

        return cargos;
    }

    public DcSsiCargo[] getDcSsiCargo() throws DataException {
        Object[] objLst = {tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
        DcSsiCollection coll = null;
        DcSsiCargo[] cargos = null;

        try {
            coll = new DcSsiCollection(conn);
            cargos = (DcSsiCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(3,                                    "EgDataReader", "getDcSsiCargo : Error reading DcSsiCargo", e.getMessage());
        }

        return cargos;
    }

    public DcPregnanciesCargo[] getDcPregnanciesCargo() throws DataException {
        Object[] objLst = {tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
        DcPregnanciesCollection coll = null;
        DcPregnanciesCargo[] cargos = null;

        try {
            coll = new DcPregnanciesCollection(conn);
            cargos = (DcPregnanciesCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(3,
                    "EgDataReader", "getDcPregnanciesCargo : Error reading DcPregnanciesCargo", e.getMessage());
        }

        return cargos;
    }

    public CvEdMciEdgIndividualCargo[] getEdMciCargo() throws DataException {
        Object[] objLst = {tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;

        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            // Uses a select size of 2000 for this view, the same value
            // getCvEdMciEdgIndividualCargo sets.
            coll.setSelectSize(2000);
            cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(3,
                    "EgDataReader", "getEdMciCargo : Error reading CvEdMciEdgIndividualCargo", e.getMessage());
        }

        return cargos;
    }

    /**
     * An empty pregnancy array runs no query and returns null, not an empty array. A null argument
     * fails inside the try, so it surfaces as a DataException.
     */
    public DcPregFetusesCargo[] getPregFetusesCargo(DcPregnanciesCargo[] arrDcPregnanciesCargo) throws DataException {
        DcPregFetusesCollection coll = null;
        DcPregFetusesCargo[] cargos = null;

        try {
            coll = new DcPregFetusesCollection(conn);
            long[] pregSeqNum = new long[arrDcPregnanciesCargo.length];
            Object[] objLst = new Object[1];

            if (pregSeqNum.length > 0) {
                for (int i = 0; i < arrDcPregnanciesCargo.length; i++) {
                    pregSeqNum[i] = arrDcPregnanciesCargo[i].getPregSeqNum();
                }

                // The whole sequence-number array goes in as one parameter, so a single query
                // covers every pregnancy. For example, three pregnancies give one element holding
                // a long[3].
                objLst[0] = pregSeqNum;
                cargos = (DcPregFetusesCargo[]) coll.select("findByPregSeqNum", objLst);
            }

            return cargos;
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader",
                "getPregnanciesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public DcNewBornCargo[] getDcNewBornCargo() throws DataException {
        Object[] objLst = {tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
        DcNewBornCollection coll = null;
        DcNewBornCargo[] cargos = null;

        try {
            coll = new DcNewBornCollection(conn);
            cargos = (DcNewBornCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(3,                                    "EgDataReader", "getDcNewBornCargo : Error reading DcNewBornCargo", e.getMessage());
        }

        return cargos;
    }

    public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo() throws DataException {
        Object[] objLst = {tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
        DcMedicalDeductionsCollection coll = null;
        DcMedicalDeductionsCargo[] cargos = null;

        try {
            coll = new DcMedicalDeductionsCollection(conn);
            cargos = (DcMedicalDeductionsCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException                (3,"EgDataReader", "getDcMedicalDeductionsCargo : Error reading DcMedicalDeductionsCargo", e.getMessage());
        }

        return cargos;
    }

    /**
     * Returns an empty array without touching the database when the individual id list is null or
     * empty. This differs from getPregFetusesCargo, which returns null for empty input.
     */
    public CvEdMciEdgIndividualCargo[] getEdMciCargoForTPCode(DcCaseIndividualCargo[] dcIndvCargo,
        String tpCode) throws DataException {
        Object[] objLst = new Object[2];
        String indvIdList = getIndvIdList(dcIndvCargo);

        if ((indvIdList == null) || (indvIdList.length() == 0)) {
            return new CvEdMciEdgIndividualCargo[0];
        }

        objLst[0] = indvIdList;
        objLst[1] = tpCode;

        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;

        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByIndvTypeOfAsst", objLst);
        } catch (Exception e) {
            throw new DataException(3,
                    "EgDataReader", "getEdMciCargoForTPCode : Error reading CvEdMciEdgIndividualCargo", e.getMessage());
        }

        return cargos;
    }

    public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo() throws DataException {
        DcUnearnedIncomeCollection coll = null;
        DcUnearnedIncomeCargo[] cargos = null;

        try {
            coll = new DcUnearnedIncomeCollection(conn);
            // The income reads take their parameters from caseDatesObjectRetro rather than from
            // the maximum, minimum and case array the other reads build.
            cargos = (DcUnearnedIncomeCargo[]) coll.select("findByCaseIndv", caseDatesObjectRetro());
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader",
                "getDcUnearnedIncomeCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    public DcEmploymentCargo[] getDcEmploymentCargo() throws DataException {
        DcEmploymentCollection coll = null;
        DcEmploymentCargo[] cargos = null;

        try {
            coll = new DcEmploymentCollection(conn);
            cargos = (DcEmploymentCargo[]) coll.select("findByCaseIndv", caseDatesObjectRetro());
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader",
                "getDcEmploymentCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo() throws DataException {
        DcSelfEmpIncomeCollection coll = null;
        DcSelfEmpIncomeCargo[] cargos = null;

        try {
            coll = new DcSelfEmpIncomeCollection(conn);
            cargos = (DcSelfEmpIncomeCargo[]) coll.select("findByCaseIndv", caseDatesObjectRetro());
        } catch (Exception e) {
            throw new DataException(3,
                "EgDataReader", "getSelfEmpIncomeCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo() throws DataException {
        DcSelfEmpIncomeBudgetCollection coll = null;
        DcSelfEmpIncomeBudgetCargo[] cargos = null;

        try {
            coll = new DcSelfEmpIncomeBudgetCollection(conn);
            cargos = (DcSelfEmpIncomeBudgetCargo[]) coll.select("findByCaseIndv", caseDatesObjectRetro());
        } catch (Exception e) {
            throw new DataException(3,
                "EgDataReader", "getSelfEmpIncomeBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    public DcOtherInStateBenefitsCargo[] getDcOtherInStateBenefitsCargo() throws DataException {
        DcOtherInStateBenefitsCollection coll = null;
        DcOtherInStateBenefitsCargo[] cargos = null;

        try {
            coll = new DcOtherInStateBenefitsCollection(conn);
            cargos = (DcOtherInStateBenefitsCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        } catch (Exception e) {
            throw new DataException(3,                        "EgDataReader", "getOtherInStateBenefitsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    public DcIntervieweeCargo[] getDcIntervieweeCargo() throws DataException {
        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;

        DcIntervieweeCollection coll = null;
        DcIntervieweeCargo[] cargos = null;

        try {
            coll = new DcIntervieweeCollection(conn);
            // This is the only read that goes through getCargos. It keys on lCaseNum alone, with
            // no date bounds.
            cargos = (DcIntervieweeCargo[]) getCargos(coll, "findByCaseNum", objLst);
        } catch (Exception e) {
            throw new DataException();
        }

        return cargos;
    }

    public DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargo() throws DataException {
        DcEmploymentBudgetCollection coll = null;
        DcEmploymentBudgetCargo[] cargos = null;
        // lookup window starts three months before the budget date
        Object[] objLst = new Object[3];
        // The upper bound is the usual window end. The lower bound comes from tsMinEDMUsedForFin,
        // not tsMinEDMDt. For example, a tsMinEDMUsedForFin in April admits rows back to January.
        objLst[0] = tsMaxEDMDt;
        // This is computed before the try, so an exception from addMonths escapes unchanged and is
        // not wrapped in a DataException.
        objLst[1] = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.addMonths(tsMinEDMUsedForFin, -3);
        // Passes the Long, so an unset lCaseNum reaches the query as null even when caseNum is
        // set.
        objLst[2] = lCaseNum;

        try {
            coll = new DcEmploymentBudgetCollection(conn);
            cargos = (DcEmploymentBudgetCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader",
                "getDcEmploymentBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    public DcEmergencyAssistCargo[] getDcEmergencyAssistCargo() throws DataException {
        // Query by example: the collection takes its criteria from this cargo. Only the case
        // number is set, and select is called with no parameter list.
        DcEmergencyAssistCargo fetchCargo = new DcEmergencyAssistCargo();
        fetchCargo.setCaseNum(new Long(caseNum));

        DcEmergencyAssistCollection coll = null;
        DcEmergencyAssistCargo[] cargos = null;

        try {
            coll = new DcEmergencyAssistCollection(conn);
            coll.setCargo(fetchCargo);
            cargos = (DcEmergencyAssistCargo[]) coll.select("findByCaseNumber");
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader",
                "getDcEmergencyAssistCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    DcFacilityCargo[] getDcFacilityCargo() throws EDBCException {
        Object[] objLst = new Object[3];
        // The bounds are passed as month strings, so the query compares by month, not by exact
        // timestamp. Two timestamps in the same month give the same string. These parameters are
        // built before the try, so exceptions from getStringYYYYMM or getIndvList are not wrapped.
        objLst[0] = DateComparisons.getStringYYYYMM(tsMaxEDMDt, true);
        objLst[1] = DateComparisons.getStringYYYYMM(tsMinEDMDt, true);
        objLst[2] = getIndvList();

        DcFacilityCollection coll = null;
        DcFacilityCargo[] cargos = null;

        try {
            coll = new DcFacilityCollection(conn);
            cargos = (DcFacilityCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(3,
                "EgDataReader", "getDcIndvFacilityCargo : Error reading DcFacilityCargo", e.getMessage());
        }

        return cargos;
    }

    DcDisableDeterminationCargo[] getDcDisableDeterminationCargo() throws EDBCException {
        Object[] objLst = new Object[3];
        // Same parameter shape as getDcFacilityCargo, but sent to the findByCaseIndvInMonth query.
        objLst[0] = DateComparisons.getStringYYYYMM(tsMaxEDMDt, true);
        objLst[1] = DateComparisons.getStringYYYYMM(tsMinEDMDt, true);
        objLst[2] = getIndvList();

        DcDisableDeterminationCollection coll = null;
        DcDisableDeterminationCargo[] cargos = null;

        try {
            coll = new DcDisableDeterminationCollection(conn);
            cargos = (DcDisableDeterminationCargo[]) coll.select("findByCaseIndvInMonth", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader",
                "getDcDisableDeterminationCargo", e.getMessage());
        }

        return cargos;
    }

    public DcMedicareClaimCargo[] getDcMedicareClaimCargoByCase() {
        DcMedicareClaimCollection coll = null;
        DcMedicareClaimCargo[] cargos = null;

        try {
            coll = new DcMedicareClaimCollection(conn);
            // Shares objTsmaxTsMinCase with the other-in-state-benefits and MA services reads, so
            // all three see the same parameters.
            cargos = (DcMedicareClaimCargo[]) coll.select("findByCaseNum", objTsmaxTsMinCase);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader",
                "getDcMedicareClaimCargoByCase", e.getMessage());
        }

        return cargos;
    }

    public DcIndvHhStatusCargo[] getDcIndvHhStatusCargo() throws DataException {
        // Here the case number comes first, then the upper and lower bounds. This is unlike the
        // window reads above, so the order must match this collection's findByCaseNum.
        Object[] objLst = {new Long(caseNum), tsMaxEDMDt, tsMinEDMDt};
        DcIndvHhStatusCollection coll = null;
        DcIndvHhStatusCargo[] cargos = null;

        try {
            coll = new DcIndvHhStatusCollection(conn);
            cargos = (DcIndvHhStatusCargo[]) coll.select("findByCaseNum", objLst);
        } catch (Exception e) {
            throw new DataException(3,
                "EgDataReader", "getDcIndvHhStatusCargo : Error reading getDcIndvHhStatusCargo", e.getMessage());
        }

        return cargos;
    }

    DcMedicareClaimCargo[] getDcMedicareClaimCargo() {
        DcMedicareClaimCollection coll = null;
        DcMedicareClaimCargo[] cargos = null;

        try {
            coll = new DcMedicareClaimCollection(conn);
            // Per-individual counterpart of getDcMedicareClaimCargoByCase. It uses the same
            // collection with the individual-list parameter array and findByCaseIndv.
            cargos = (DcMedicareClaimCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinIndvlist);
        } catch (Exception e) {
            throw new DataException(3,               "EgDataReader", "getDcMedicareClaimCargo", e.getMessage());
        }

        return cargos;
    }

    public DcServicesMaCargo[] getDcServicesMaCargo() throws DataException {
        DcServicesMaCollection coll = null;
        DcServicesMaCargo[] cargos = null;

        try {
            coll = new DcServicesMaCollection(conn);
            cargos = (DcServicesMaCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        } catch (Exception e) {
            throw new DataException(3,                "EgDataReader", "getDcServicesMaCargo : Error reading DcServicesMaCargo", e.getMessage());
        }

        return cargos;
    }

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo() throws DataException {
        // The lower bound is moved back one year from tsMinEDMDt. A three-month window therefore
        // becomes fifteen months for this read. It passes lCaseNum, where getEdMciCargo passes
        // caseNum.
        Object[] objLst = {tsMaxEDMDt, DateComparisons.subYears(tsMinEDMDt, 1), lCaseNum};
        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;

        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            coll.setSelectSize(2000);
            cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(3, "NonFinDataReader",
                "getCvEdMciEdgIndividualCargo", "Some java.lang.Exception from coll.select(..)", e);
        }

        return cargos;
    }

    public EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltiesCargo() throws DataException {
        EdDcIndvDisqPenaltiesCollection coll = null;
        EdDcIndvDisqPenaltiesCargo[] cargos = null;

        try {
            coll = new EdDcIndvDisqPenaltiesCollection(conn);
            // Uses the individual-list parameter array with the query that also brings in prior
            // records.
            cargos = (EdDcIndvDisqPenaltiesCargo[]) coll.select("findByCaseIndvInclPriorRecNew", objTsmaxTsMinIndvlist);
        } catch (Exception e) {
            throw new DataException(3,                                    "NonFinDataReader", "getEdDcIndvDisqPenaltiesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }

        return cargos;
    }
}
