package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDomesticViolenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvPursuitBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicaidPremiumCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMinorParentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcExtendedBnftDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcEmpPlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcIcmInfoCollection;
import gov.lanvotro.nextgen.common.exception.DataException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Reads eligibility input rows through the collection classes, using the connection and the case,
 * individual and date fields held on this instance. Each getter builds a new collection, runs one
 * named query and returns the array it produced. Any exception is rethrown as a DataException with
 * code 3. The reader name given to DataException varies between "NonFinDataReader", "EgDataReader"
 * and "ResourceDataReader", so a search by reader name must cover all three.
 */
public class EgDataReader {

    /**
     * Public and read directly by the joint ownership, mineral rights and life insurance readers
     * as their slot 1 value, in place of the begin date the other ranged reads use.
     */
    public Timestamp tsPreStrikeMinEDM = null;
    
    /**
     * The individuals travel as this one String value, not as one parameter each. A null here is
     * passed to the query as a null parameter.
     */
    private String sIndvList = null;
    
   
    /**
     * Every reader builds its collection on this connection. Nothing in this class opens, commits
     * or closes it.
     */
    private Connection conn = null;

    /**
     * Shared parameter array laid out as end date, begin date, case number, and reused by every
     * reader that passes it. Only getOtherStateBenefitsCargo writes its slots here. The other
     * readers that pass it send whatever it holds at that moment, all nulls until that method has
     * run, so the order of calls changes what they query.
     */
    private Object[] objTsmaxTsMinCase = new Object[3];

    /**
     * Passed whole by getEdDcIndvCountersCargo. No method here writes its slots, so the query
     * receives whatever was stored in them before the call.
     */
    private Object[] objTsmaxTsMinIndvlist = new Object[3];

    /**
     * Boxed, so it can be null, and it is passed to the queries as it stands.
     */
    private Long lCaseNum = null;
    
    private Timestamp tsMinEDMDt = null;
    
    /**
     * Read by getOtherStateBenefitsCargo and, without conversion, by the three resource readers as
     * slot 0.
     */
    private Timestamp tsMaxEDMDt = null;

    /**
     * @return
     * @throws DataException
     */
    public EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltiesCargoForTL() throws DataException {

        EdDcIndvDisqPenaltiesCollection coll = null;
        EdDcIndvDisqPenaltiesCargo[] cargos = null;

        try {
            coll = new EdDcIndvDisqPenaltiesCollection(conn);
            // The cast is inside the try, so a result of another array type is also reported as a
            // DataException rather than a ClassCastException. A normal return passes the select
            // result through unchanged.
            cargos = (EdDcIndvDisqPenaltiesCargo[]) coll.select("findByCaseIndvForTL",
                    objTsmaxTsMinCase);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getEdDcIndvDisqPenaltiesCargoForTL", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /**
     * Reads the third party resource rows for the case individuals.
     * 
     * @throws DataException
     *         containing NextGenDataException that was possibly thrown
     */

    public Dc3RdPartyResCargo[] getDc3RdPartyResCargo() throws DataException {

        Dc3RdPartyResCollection coll = null;
        Dc3RdPartyResCargo[] cargos = null;

        try {
            coll = new Dc3RdPartyResCollection(conn);
            cargos = (Dc3RdPartyResCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getDc3RdPartyResCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /**
     * Reads the third party resource rows for the case number.
     * 
     * @throws DataException
     *         containing NextGenDataException that was possibly thrown
     */

    public Dc3RdPartyResCargo[] getDc3RdPartyResCargoByCaseNum() throws DataException {

        Dc3RdPartyResCollection coll = null;
        Dc3RdPartyResCargo[] cargos = null;
        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;

        try {
            coll = new Dc3RdPartyResCollection(conn);
            // Keyed by the case number alone, unlike getDc3RdPartyResCargo, which passes the
            // three-slot shared array to "findByCaseIndv".
            cargos = (Dc3RdPartyResCargo[]) coll.select("findByCaseNumber", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getDc3RdPartyResCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /**
     * Returns the DcIndvSscn rows for the case number.
     * 
     * @throws DataException
     */

    public DcIndvSscnCargo[] getDcIndvSscnCargo() throws DataException {

        DcIndvSscnCollection coll = null;
        DcIndvSscnCargo[] cargos = null;

        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;

        try {
            coll = new DcIndvSscnCollection(conn);
            // In this collection "findByCaseIndv" takes a single value, the case number. The same
            // query name takes three values in the other collections, so parameters must match the
            // collection that owns the query.
            cargos = (DcIndvSscnCargo[]) coll.select("findByCaseIndv", objLst);

        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getDcIndvSscnCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /**
     * Check to see if there are any Other State Benefits for the individual.
     * 
     * @throws DataException
     *         containing NextGenDataException that was possibly thrown
     */

    public DcOtherStateBenefitsCargo[] getOtherStateBenefitsCargo() throws DataException {

        DcOtherStateBenefitsCollection coll = null;
        DcOtherStateBenefitsCargo[] cargos = null;

        // Slot 0 is written before getFirstDayOfDate runs. If that call throws, the shared array
        // is left with a new end date beside the old begin date and case number.
        try {
            // End date, first day of the month of the begin date, then the case number

            objTsmaxTsMinCase[0] = tsMaxEDMDt;
            // The converted date is stored, not tsMinEDMDt itself. Every later reader that reuses
            // the shared array gets this converted begin date too.
            objTsmaxTsMinCase[1] = DateComparisons.getFirstDayOfDate(tsMinEDMDt);
            objTsmaxTsMinCase[2] = lCaseNum;

            coll = new DcOtherStateBenefitsCollection(conn);
            cargos = (DcOtherStateBenefitsCargo[]) coll
                    .select("findByCaseIndv", objTsmaxTsMinCase);

        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getOtherStateBenefitsCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }    

    /**
     * Reads the individual counters for the list of individuals.
     * 
     * @return
     */
    public EdDcIndvCountersCargo[] getEdDcIndvCountersCargo() throws DataException {
        EdDcIndvCountersCollection coll = null;
        EdDcIndvCountersCargo[] cargos = null;
        try {
            coll = new EdDcIndvCountersCollection(conn);
            // The parameter array is shared, so its contents at call time decide the result.
            cargos = (EdDcIndvCountersCargo[]) coll.select("findByCaseIndvList",
                    objTsmaxTsMinIndvlist);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getEdDcIndvCountersCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
            throw de;
        }
        return cargos;
    }

    /**
     * @return the CvEdMciEdgIndividualCargo rows of the individuals in other cases
     * @throws DataException
     */
    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndvOtherCases() throws DataException {

        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;

        try {
            coll = new CvEdMciEdgIndividualCollection(conn);

            // The select size is set before select so that it applies to this query.
            coll.setSelectSize(2000);

            cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByOtherCaseIndv",
                    objTsmaxTsMinCase);

        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getCvEdMciEdgIndvOtherCases", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /**
     * Fetch all Domestic Violence Cargos
     * 
     * @return
     * @throws DataException
     */
    public DcDomesticViolenceCargo[] getDomesticViolenceCargo() throws DataException {

        DcDomesticViolenceCollection coll = null;
        DcDomesticViolenceCargo[] cargos = null;

        try {
            coll = new DcDomesticViolenceCollection(conn);
            // Reuses the shared array, so this returns rows for the dates and case last stored
            // there.
            cargos = (DcDomesticViolenceCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getDomesticViolenceCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }
        return cargos;
    }

    /**
     * Check to see if there are any Other In State Benefits for the individual.
     * 
     * @throws DataException
     *         containing NextGenDataException that was possibly thrown
     */

    public DcOtherInStateBenefitsCargo[] getOtherInStateBenefitsCargo() throws DataException {

        DcOtherInStateBenefitsCollection coll = null;
        DcOtherInStateBenefitsCargo[] cargos = null;

        try {
            coll = new DcOtherInStateBenefitsCollection(conn);
            // Depends on the same shared array and call order as getDomesticViolenceCargo.
            cargos = (DcOtherInStateBenefitsCargo[]) coll
                    .select("findByCaseIndv", objTsmaxTsMinCase);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getOtherInStateBenefitsCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }   

    /**
     * Gets the minor parent cargo data
     * 
     * @return
     */

    public DcMinorParentCargo[] getMinorParentCargo() throws DataException {

        DcMinorParentCollection coll = null;
        DcMinorParentCargo[] cargos = null;

        try {
            coll = new DcMinorParentCollection(conn);
            // Uses a different query from the other readers on the shared array, but passes the
            // same three slots.
            cargos = (DcMinorParentCargo[]) coll.select("findByCaseIndvNotHistNav",
                    objTsmaxTsMinCase);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getMinorParentCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }
        return cargos;
    }

    /**
     * @return DcIndvPursuitBenefitsCargo
     * @throws DataException
     */
    public DcIndvPursuitBenefitsCargo[] getDcIndvPursuitBenefitsCargo() throws DataException {

        Object[] objLst = { lCaseNum };
        DcIndvPursuitBenefitsCollection coll = null;
        DcIndvPursuitBenefitsCargo[] cargos = null;

        try {
            coll = new DcIndvPursuitBenefitsCollection(conn);
            cargos = (DcIndvPursuitBenefitsCargo[]) coll.select("findByCaseIndv", objLst);

        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getDcIndvPursuitBenefitsCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }
        return cargos;
    }

    /**
     * @return DcChildSuppNonCoopCargo
     * @throws DataException
     */
    public DcChildSuppNonCoopCargo[] getDcChildSuppNonCoopCargo() throws DataException {

        Object[] objLst = { lCaseNum };
        DcChildSuppNonCoopCollection nonCoopCollection = null;
        DcChildSuppNonCoopCargo[] nonCoopCargoArray = null;

        try {
            nonCoopCollection = new DcChildSuppNonCoopCollection(conn);
            nonCoopCargoArray = (DcChildSuppNonCoopCargo[]) nonCoopCollection.select("findByCaseIndv",
                    objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getDcChildSuppNonCoopCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return nonCoopCargoArray;
    }

    /**
     * @return TcTransactionsCargo
     * @throws DataException
     */
    public TcTransactionsCargo[] getTcTransactionsCargo() throws DataException {

        // The time clock readers each pass only the case number, wrapped in a one-slot array.
        Object[] objLst = { lCaseNum };
        TcTransactionsCollection tcTransactionsCollection = null;
        TcTransactionsCargo[] tcTransactionsCargoArray = null;

        try {
            tcTransactionsCollection = new TcTransactionsCollection(conn);
            tcTransactionsCargoArray = (TcTransactionsCargo[]) tcTransactionsCollection.select(
                    "findByStateCounterForTanfTimeClk", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getTcTransactionsCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return tcTransactionsCargoArray;
    }

    /**
     * @return TcExtendedBnftDetailsCargo
     * @throws DataException
     */
    public TcExtendedBnftDetailsCargo[] getTcExtendedBnftDetails() throws DataException {

        Object[] objLst = { lCaseNum };
        TcExtendedBnftDetailsCollection tcExtendedBnftDetailsCollection = null;
        TcExtendedBnftDetailsCargo[] tcExtendedBnftDetailsCargoArray = null;

        try {
            tcExtendedBnftDetailsCollection = new TcExtendedBnftDetailsCollection(conn);
            tcExtendedBnftDetailsCargoArray = (TcExtendedBnftDetailsCargo[]) tcExtendedBnftDetailsCollection.select(
                    "findByCaseNumForTanfTimeClk", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getTcExtendedBnftDetails", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return tcExtendedBnftDetailsCargoArray;
    }

    /**
     * @return TcClockDetailsCargo
     * @throws DataException
     */
    public TcClockDetailsCargo[] getTcClockDetailsCargo() throws DataException {

        Object[] objLst = { lCaseNum };
        TcClockDetailsCollection tcClockDetailsCollection = null;
        TcClockDetailsCargo[] tcClockDetailsCargoArray = null;

        try {
            tcClockDetailsCollection = new TcClockDetailsCollection(conn);
            tcClockDetailsCargoArray = (TcClockDetailsCargo[]) tcClockDetailsCollection.select(
                    "findByPersonIdForTanfTimeClk", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getTcClockDetailsCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return tcClockDetailsCargoArray;
    }

    /**
     * @return CoRequestHistoryCargo
     * @throws DataException
     */
    public CoRequestHistoryCargo[] getCoRequestHistoryCargo() throws DataException {

        CoRequestHistoryCollection coRequestHistoryCollection = null;
        CoRequestHistoryCargo[] coRequestHistoryCargoArray = null;

        try {
            coRequestHistoryCollection = new CoRequestHistoryCollection(conn);
            // Criteria travel as a cargo inside a one-slot array rather than as positional values.
            // Only the case number and the draft switch are set on it.
            CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
            coRequestHistoryCargo.setCaseNum(lCaseNum);
            coRequestHistoryCargo.setDraftSw('N');
            Object[] objLst = { coRequestHistoryCargo };
            coRequestHistoryCargoArray = (CoRequestHistoryCargo[]) coRequestHistoryCollection.select(
                    "findByCaseNumFormDraftSw", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getCoRequestHistoryCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return coRequestHistoryCargoArray;
    }

    public DcWorcReferralCargo[] getDcWorcReferralCargo() throws DataException {

        DcWorcReferralCollection coll = null;
        DcWorcReferralCargo[] cargos = null;

        try {

            DcWorcReferralCargo dcWorcReferralCargo = new DcWorcReferralCargo();
            dcWorcReferralCargo.setCaseNum(lCaseNum);

            // The cargo must come first and the individual list second, since the collection reads
            // parameters by position.
            Object[] objLst = { dcWorcReferralCargo, sIndvList };
            coll = new DcWorcReferralCollection(conn);
            cargos = (DcWorcReferralCargo[]) coll.select("findWorkReferralByIndvId", objLst);

        } catch (Exception e) {
                        
            DataException de = new DataException(3, "EgDataReader",
                    "getDcWorcReferralCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }  

    public WcEmpPlanCargo[] getWcEmpPlanCargo() throws DataException {

        WcEmpPlanCollection coll = null;
        WcEmpPlanCargo[] cargos = null;
        try {
            // The individual list is the only parameter, so these work-program reads ignore the
            // case number and the date range.
            Object[] objLst = { sIndvList };
            coll = new WcEmpPlanCollection(conn);
            cargos = (WcEmpPlanCargo[]) coll.select("findByIndvIdsOredrBy", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getWcEmpPlanCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;

    }
    public WcIcmInfoCargo[] getWcIcmInfoCargo() throws DataException {

        WcIcmInfoCollection coll = null;
        WcIcmInfoCargo[] cargos = null;
        try {
            Object[] objLst = { sIndvList };
            coll = new WcIcmInfoCollection(conn);
            cargos = (WcIcmInfoCargo[]) coll.select("findByIndvIds", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getWcIcmInfoCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;

    }    

    public WcActivityAssignmentCargo[] getWcActivityAssignmentCargo() throws DataException {

        WcActivityAssignmentCollection coll = null;
        WcActivityAssignmentCargo[] cargos = null;
        try {
            Object[] objLst = { sIndvList };
            coll = new WcActivityAssignmentCollection(conn);
            cargos = (WcActivityAssignmentCargo[]) coll.select("findByIndvIds", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "NonFinDataReader",
                    "getWcActivityAssignmentCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;

    }   

    
    /**
     * Fetches the Medicaid premium details for the case.
     * 
     * @return DcMedicaidPremiumCargo[]
     * @throws DataException
     */

    public DcMedicaidPremiumCargo[] getDcMedicaidPremiumCargo() throws DataException {

        DcMedicaidPremiumCollection coll = null;
        DcMedicaidPremiumCargo[] cargos = null;
        try {
            coll = new DcMedicaidPremiumCollection(conn);
            // Reuses the shared array, so the result depends on what was last stored there.
            cargos = (DcMedicaidPremiumCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);

        } catch (Exception e) {
                        
            // Builds the exception from e.getMessage() and a combined method and description text,
            // where the other readers pass e itself.
            throw new DataException(3, "EgDataReader",
                    "getDcMedicaidPremiumCargo : Error reading DcMedicaidPremiumCargo", e.getMessage());
        }
        return cargos;
    }

    /*
     * Reads the joint ownership rows of the listed individuals.
     */
    public DcJointOwnershipCargo[] getDcJointOwnershipCargo() throws DataException {

        // A fresh local array, so these resource reads never disturb objTsmaxTsMinCase. Slot 1
        // takes tsPreStrikeMinEDM and slot 2 the individual list, where the shared array holds
        // tsMinEDMDt's converted date and the case number.
        Object[] objLst = new Object[3];
        objLst[0] = tsMaxEDMDt;
        objLst[1] = tsPreStrikeMinEDM;
        objLst[2] = sIndvList;

        DcJointOwnershipCollection coll = null;
        DcJointOwnershipCargo[] cargos = null;

        try {
            coll = new DcJointOwnershipCollection(conn);
            // The select size is set before select so that it applies to this query.
            coll.setSelectSize(500);
            cargos = (DcJointOwnershipCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "ResourceDataReader",
                    "getDcJointOwnershipCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /*
     * Reads the mineral rights rows of the listed individuals.
     */
    public DcMineralRightsCargo[] getDcMineralRightsCargo() throws DataException {

        Object[] objLst = new Object[3];
        objLst[0] = tsMaxEDMDt;
        objLst[1] = tsPreStrikeMinEDM;
        objLst[2] = sIndvList;

        DcMineralRightsCollection coll = null;
        DcMineralRightsCargo[] cargos = null;

        try {
            coll = new DcMineralRightsCollection(conn);
            // The select size is set before select so that it applies to this query.
            coll.setSelectSize(500);
            cargos = (DcMineralRightsCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "ResourceDataReader",
                    "getDcMineralRightsCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /*
     * Reads the life insurance rows of the listed individuals.
     */

    public DcLifeInsuranceCargo[] getDcLifeInsuranceCargo() throws DataException {

        Object[] objLst = new Object[3];
        objLst[0] = tsMaxEDMDt;
        objLst[1] = tsPreStrikeMinEDM;
        objLst[2] = sIndvList;

        DcLifeInsuranceCollection coll = null;
        DcLifeInsuranceCargo[] cargos = null;

        try {
            coll = new DcLifeInsuranceCollection(conn);
            // The select size is set before select so that it applies to this query.
            coll.setSelectSize(500);
            cargos = (DcLifeInsuranceCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(3, "ResourceDataReader",
                    "getDcLifeInsuranceCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

}
