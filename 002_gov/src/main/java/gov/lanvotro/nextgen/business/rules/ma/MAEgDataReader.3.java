package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

/**
 * Reads MA eligibility and case data for one case. Every read logs start and end, adds its elapsed
 * milliseconds to the static MAEligibilityManager.maReaderTime, and wraps any failure in a
 * DataException that keeps the cause. Results are returned as select gives them, with no null or
 * empty check, so callers must handle both.
 */
public class MAEgDataReader {

    // common data
    private Timestamp tsMinEDMDt = null;
    /**
     * tsMinEDMDt and tsMaxEDMDt bound only the authorized notice reason read. A null maximum is
     * widened there to an open end, but a null minimum is passed as is.
     */
    private Timestamp tsMaxEDMDt = null;

    /**
     * The no-argument reads all key on this field. A value of 0 is sent to the queries unchanged.
     * Methods that take caseNum as a parameter shadow it and ignore this field.
     */
    private long caseNum = 0;

    /**
     * Run date sent as the second key of the three disposition reads. It is passed even when null.
     */
    private Timestamp tsEdbcRunDt = null;

    /**
     * This method would return the EdEligNoticeReasonsCargo.
     * It contains the Authorized Notice Reasons for the MA Program
     * 
     * @return EdEligNoticeReasonsCargo[]
     * @throws DataException
     */
    public EdEligNoticeReasonsCargo[] getAllAuthorizedNoticeReasonsCargoMA() throws DataException, EDBCException {
        EDBCLogger.debug("MAEgDataReader#getAllAuthorizedNoticeReasonsCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        // Local copy, so the null fallback below never overwrites tsMaxEDMDt.
        Timestamp maxDt = tsMaxEDMDt;
        if (maxDt == null) {
            // With no maximum date, 12/31/2999 makes the upper bound open-ended, so every later
            // record still matches.
            maxDt = DateComparisons.getTimestamp("12/31/2999");
        }

        // Order is case number, then maximum, then minimum. It must match the placeholders of
        // "findByAuth". Swapping the two dates changes which records match.
        Object[] ObjArr = { new Long(caseNum), maxDt, tsMinEDMDt };
        EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = null;
        EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;

        try {
            edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
            // Same select size of 2000 as the disposition reads. The allotment and individual
            // reads keep the collection default.
            edEligNoticeReasonsCollection.setSelectSize(2000);
            edEligNoticeReasonsCargoArr =
                (EdEligNoticeReasonsCargo[])edEligNoticeReasonsCollection.select("findByAuth", ObjArr);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader",
                                    "getAllAuthorizedNoticeReasonsCargoMA : Error reading EdEligNoticeReasonsCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAllAuthorizedNoticeReasonsCargoMA END for case No : " + caseNum +
                         "  TIME:" + totalTime);
        // Reached only on success. A failed read throws first and adds nothing to the total.
        MAEligibilityManager.maReaderTime += totalTime;
        return edEligNoticeReasonsCargoArr;
    }

    /**
     * This method is for the retrieval of disposition records for all MA Programs.
     * 
     * @return EligDetail
     * @throws EDBCException
     */
    public EligDetail getDispositionEligibilityDetailsMA() throws EDBCException {
        EDBCLogger.debug("MAEgDataReader#getDispositionEligibilityDetailsMA START");
        long startTime = System.currentTimeMillis();
        // Groups the disposition header, individual and notice reason rows into one EligDetail. A
        // DataException from any read stops here, and the reads after it are not made.
        EligDetail diEligDetails = new EligDetail();

        diEligDetails.setEdEligibilityCargo(getDispositionEdEligibilityCargoMA());
        diEligDetails.setEdIndvEligibilityCargo(getDispositionEdIndvEligibilityCargoMA());
        diEligDetails.setEdEligNoticeReasonsCargo(getDispositionNoticeReasonsCargoMA());

        // Individual notice reasons come from the EDBC process read, not from an
        // authorizable-records query like the three above.
        diEligDetails.setEdIndvNoticeReasonsCargo(getEDBCProcessEdIndvNoticeRsnCargoMA());
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDispositionEligibilityDetailsMA END  TIME:" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return diEligDetails;
    }

    /**
     * This method will get the authorizable disposition eligibility header records
     * 
     * @return EdEligibilityCargo[]
     * @throws DataException
     */
    public EdEligibilityCargo[] getDispositionEdEligibilityCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getDispositionEdEligibilityCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        // Same two keys and order as the other two disposition reads: case number, then run date.
        // All three must agree so header, individual and notice rows describe the same run.
        Object[] ObjArr = new Object[2];

        ObjArr[0] = new Long(caseNum);
        ObjArr[1] = tsEdbcRunDt;

        EdEligibilityCollection edEligibilityCollection = null;
        EdEligibilityCargo[] edEligibilityCargoArr = null;

        try {
            edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setSelectSize(2000);
            edEligibilityCargoArr =
                (EdEligibilityCargo[])edEligibilityCollection.select("findByAuthorizableRecords", ObjArr);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader",
                                    "getDispositionEdEligibilityCargoMA : Error reading EdEligibilityCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDispositionEdEligibilityCargoMA END for case No : " + caseNum + " TIME:" +
                         totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edEligibilityCargoArr;
    }

    /**
     * This method will get the authorizable disposition eligibility individual records
     * 
     * @return EdIndvEligibilityCargo[]
     * @throws DataException
     */
    public EdIndvEligibilityCargo[] getDispositionEdIndvEligibilityCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getDispositionEdIndvEligibilityCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = new Object[2];

        ObjArr[0] = new Long(caseNum);
        ObjArr[1] = tsEdbcRunDt;

        EdIndvEligibilityCollection edIndvEligibilityCollection = null;
        EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = null;

        try {
            edIndvEligibilityCollection = new EdIndvEligibilityCollection();
            edIndvEligibilityCollection.setSelectSize(2000);
            edIndvEligibilityCargoArr =
                (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByAuthorizableRecords", ObjArr);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader",
                                    "getDispositionEdIndvEligibilityCargoMA : Error reading EdIndvEligibilityCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDispositionEdIndvEligibilityCargoMA END for case No : " + caseNum +
                         " TIME:" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edIndvEligibilityCargoArr;
    }

    /**
     * This method gets the Disposition Notice Reasons for the MA Program
     * 
     * @return EdEligNoticeReasonsCargo[]
     * @throws DataException
     */
    public EdEligNoticeReasonsCargo[] getDispositionNoticeReasonsCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getDispositionNoticeReasonsCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = new Object[2];

        ObjArr[0] = new Long(caseNum);
        ObjArr[1] = tsEdbcRunDt;

        EdEligNoticeReasonsCollection coll = null;
        EdEligNoticeReasonsCargo[] cargos = null;

        try {
            coll = new EdEligNoticeReasonsCollection();
            coll.setSelectSize(2000);
            cargos = (EdEligNoticeReasonsCargo[])coll.select("findByAuthorizableRecords", ObjArr);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader",
                                    "getDispositionNoticeReasonsCargoMA : Error reading EdEligNoticeReasonsCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDispositionNoticeReasonsCargoMA END for case No : " + caseNum + " TIME:" +
                         totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return cargos;
    }

    /* getting the information for the EdEdgNumAllotmentCargo */
    public EdEdgNumAllotmentCargo[] getEdEdgNumAllotmentCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getEdEdgNumAllotmentCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = { new Long(caseNum) };

        EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;
        EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArr = null;

        try {
            edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
            edEdgNumAllotmentCargoArr = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentCollection.select("findByCaseReusable", ObjArr);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader", "getEdEdgNumAllotmentCargoMA",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getEdEdgNumAllotmentCargoMA END for case No : " + caseNum + " TIME: " +
                         totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edEdgNumAllotmentCargoArr;
    }

    /**
     * This method gets the Eligibility IND records for the PVI program and marks them as deleted.
     * 
     * @return EdEligibilityCargo[]
     * @throws DataException
     */
    public EdEligibilityCargo[] getAndRemoveEligibilityPVIIndRecordsMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getAndRemoveEligibilityPVIIndRecordsMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();

        EdEligibilityCollection edEligibilityCollection = null;
        EdEligibilityCargo[] edEligibilityCargoArr = null;

        EdEligibilityCargo edEligibilityCargo = null;

        try {
            // Template cargo for the select: only MA rows of this case that are not yet marked
            // deleted (delete switch 'N').
            edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNum);
            edEligibilityCargo.setProgramCd("MA");
            edEligibilityCargo.setDeleteSw('N');

            edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setCargo(edEligibilityCargo);

            edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection.select("getAndRemoveEligibilityPVIIndRecordsMA");

            // A null result skips the loop, and null is returned.
            if (edEligibilityCargoArr != null) {
                for (EdEligibilityCargo edEligibilityCargoObj : edEligibilityCargoArr) {
                    // Marks each row deleted one at a time. The cargo is set on the collection
                    // before each update so update() writes that row. The returned cargos
                    // therefore already carry 'Y'. If an update fails partway, the rows before it
                    // have already been sent to update() when the DataException is thrown.
                    edEligibilityCargoObj.setDeleteSw('Y');
                    edEligibilityCollection.setCargo(edEligibilityCargoObj);
                    edEligibilityCollection.update();
                }
            }

        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader",
                                    "getAndRemoveEligibilityPVIIndRecordsMA : Error reading EdEligibilityCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAndRemoveEligibilityPVIIndRecordsMA END for case No : " + caseNum +
                         " TIME:" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return (edEligibilityCargoArr);
    }

    /**
     * Allotment rows found by "findByUsedEdgNum". It mirrors getEdEdgNumAllotmentCargoMA except
     * for the query name.
     */
    public EdEdgNumAllotmentCargo[] getEdEdgNumAllotCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getEdEdgNumAllotCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = { new Long(caseNum) };

        EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;
        EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArr = null;

        try {
            edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
            edEdgNumAllotmentCargoArr = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentCollection.select("findByUsedEdgNum", ObjArr);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader", "getEdEdgNumAllotCargoMA",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getEdEdgNumAllotCargoMA END for case No : " + caseNum + " TIME:" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edEdgNumAllotmentCargoArr;
    }

    /* Getting the information for the DCCASEINDIVIDUALCargo */
    public DcCaseIndividualCargo[] getDcCaseIndividualCargo(long caseNum,
                                                            Timestamp edm) throws DataException {
        EDBCLogger.debug("MAEgDataReader#getDcCaseIndividualCargo START for case No: " + caseNum);
        long startTime = System.currentTimeMillis();
        DcCaseIndividualCollection dcCaseIndividualCollection = null;
        DcCaseIndividualCargo[] dcCaseIndividualCargoArr = null;
        try {
            Object[] object = new Object[1];
            // Autoboxed to Long, matching the explicit new Long(...) used by the other reads.
            object[0] = caseNum;
            dcCaseIndividualCollection = new DcCaseIndividualCollection();
            dcCaseIndividualCargoArr =
                (DcCaseIndividualCargo[])dcCaseIndividualCollection.select("findByCaseNum", object);
        } catch (Exception e) {
            throw new DataException(3, "MAEgDataReader",
                                    "getDcCaseIndividualCargo : Error reading DcCaseIndividualCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcCaseIndividualCargo END for case No: " + caseNum + " TIME" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcCaseIndividualCargoArr;
    }

    /* Getting MCI EDG individual information. */
    public CvEdMciEdgIndividualCargo[] getMciEdgIndvInfo(Timestamp edm,
                                                         long indvId,
                                                         String typeOfAssistanceCd) {
        EDBCLogger.debug("MAEgDataReader#getMciEdgIndvInfo START for Indv Id: " + indvId + " and Edm : " + edm);
        long startTime = System.currentTimeMillis();
        CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = null;
        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
        try {
            // Template cargo keys the query on individual, type of assistance, and the edm passed
            // as the eligibility begin date.
            cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
            cvEdMciEdgIndividualCargo.setIndvId(indvId);
            cvEdMciEdgIndividualCargo.setTypeOfAssistanceCd(typeOfAssistanceCd);
            cvEdMciEdgIndividualCargo.setEligEffBeginDt(edm);
            coll = new CvEdMciEdgIndividualCollection();
            coll.setCargo(cvEdMciEdgIndividualCargo);
            cvEdMciEdgIndividualCargos =
                (CvEdMciEdgIndividualCargo[])coll.select("findByIndvTypeOfAsstAndEdmForMA");
            coll = null;
        } catch (ApplicationException e) {
            throw new DataException(3, "MAEgDataReader",
                                    "getMciEdgIndvInfo : Error reading CvEdMciEdgIndividualCargo", e.getMessage(), e);
        } catch (FrameworkException e) {
            throw new DataException(3, "MAEgDataReader",
                                    "getMciEdgIndvInfo : Error reading CvEdMciEdgIndividualCargo", e.getMessage(), e);
        } finally {
            coll = null;
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getMciEdgIndvInfo END for Indv Id: " + indvId + " and Edm : " + edm + " TIME" +
                         totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return cvEdMciEdgIndividualCargos;
    }

    /* Getting the information for the DcIndvCargo of the case individuals */
    public DcIndvCargo[] getDcCaseIndividualCargoMA(long caseNum,
                                                    Timestamp edm,
                                                    Timestamp runDT,
                                                    Timestamp lastDTOfEdm) throws DataException {
        EDBCLogger.debug("Entering MAEgDataReader#getDcCaseIndividualCargoMA for case No: " + caseNum + " and Edm : " +
                         edm);
        long startTime = System.currentTimeMillis();
        // Positional keys for "findDcCaseEDMIndividualMA": case number, edm, run date, last day of
        // edm. Reordering them changes the query.
        Object[] ObjArr = new Object[4];
        ObjArr[0] = new Long(caseNum);
        ObjArr[1] = edm;
        ObjArr[2] = runDT;
        ObjArr[3] = lastDTOfEdm;
        DcIndvCollection dcIndvCollection = null;
        DcIndvCargo[] dcIndvCargoArr = null;
        try {
            dcIndvCollection = new DcIndvCollection();
            dcIndvCargoArr = (DcIndvCargo[])dcIndvCollection.select("findDcCaseEDMIndividualMA", ObjArr);
        } catch (Exception e) {
            // Logged before wrapping, so the cause appears in the debug log even if the caller
            // discards the exception.
            EDBCLogger.debug("Error occured: MAEgDataReader#getDcCaseIndividualCargoMA" + e.getMessage());
            throw new DataException(3, "MAEgDataReader",
                                    "getDcCaseIndividualCargoMA : Error reading DcCaseIndividualCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getDcCaseIndividualCargoMA for case No: " + caseNum + " and Edm : " +
                         edm + " TIME " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcIndvCargoArr;
    }

    /* Getting the information for the DcIndvSecondaryRaceCargo */
    public DcIndvSecondaryRaceCargo[] getDcIndvSecondaryRaceCargo(long indvId) throws DataException {
        EDBCLogger.debug("Entering MAEgDataReader#getDcIndvSecondaryRaceCargo for Indv No: " + indvId);
        long startTime = System.currentTimeMillis();
        DcIndvSecondaryRaceCollection dcIndvSecRaceCollection = null;
        DcIndvSecondaryRaceCargo[] dcIndvSecRaceCargoArr = null;
        DcIndvSecondaryRaceCargo dcIndvSecondaryRaceCargo = null;
        try {
            // Template cargo keyed only on individual id. All secondary race rows of that
            // individual are returned.
            dcIndvSecondaryRaceCargo = new DcIndvSecondaryRaceCargo();
            dcIndvSecondaryRaceCargo.setIndvId(indvId);

            dcIndvSecRaceCollection = new DcIndvSecondaryRaceCollection();
            dcIndvSecRaceCollection.setCargo(dcIndvSecondaryRaceCargo);

            dcIndvSecRaceCargoArr =
                (DcIndvSecondaryRaceCargo[])dcIndvSecRaceCollection.select("findByIndvId");

        } catch (Exception e) {
            EDBCLogger.debug("Error occured: MAEgDataReader#getDcIndvSecondaryRaceCargo" + e.getMessage());
            throw new DataException(3, "MAEgDataReader",
                                    "getDcIndvSecondaryRaceCargo : Error reading DcIndvSecondaryRaceCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getDcIndvSecondaryRaceCargo for indv No: " + indvId + " TIME " +
                         totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcIndvSecRaceCargoArr;
    }

    /* Getting the information for the DcDemographicsCargo */
    public DcDemographicsCargo[] getDcDemographicsCargo(String allCaseIndvList,
                                                        Timestamp lastDTOfEdm) throws DataException {
        // The whole individual list is written to the debug log, once at entry and once at exit.
        EDBCLogger.debug("Entering MAEgDataReader#getDcDemographicsCargo for All Indv: " + allCaseIndvList +
                         " and Last day of Edm = " + lastDTOfEdm);
        long startTime = System.currentTimeMillis();
        // Order is last day of edm first, then the individual list. This is the reverse of the
        // method's parameter order.
        Object[] ObjArr = { lastDTOfEdm, allCaseIndvList };
        DcDemographicsCollection dcDemographicsCollection = null;
        DcDemographicsCargo[] dcDemographicsCargoArr = null;
        try {
            dcDemographicsCollection = new DcDemographicsCollection();
            dcDemographicsCargoArr =
                (DcDemographicsCargo[])dcDemographicsCollection.select("findDCDemographicCargoMA", ObjArr);
        } catch (Exception e) {
            // Unlike the other reads, the cause message is not logged here. It is kept only inside
            // the DataException.
            EDBCLogger.debug("Error occured: MAEgDataReader#getDcDemographicsCargo");
            throw new DataException(3, "MAEgDataReader",
                                    "getDcDemographicsCargo : Error reading DcDemographicsCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getDcDemographicsCargo for All Indv: " + allCaseIndvList +
                         " and Last day of Edm = " + lastDTOfEdm + " TIME:" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcDemographicsCargoArr;
    }

}// End of Main Class
