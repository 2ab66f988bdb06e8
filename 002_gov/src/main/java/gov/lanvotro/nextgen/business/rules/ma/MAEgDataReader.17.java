package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedNativePayCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedNativePayCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;

/**
 * Reads the records MA eligibility needs, one named collection query per method. Each method
 * rethrows query failures as DataException. Each adds its elapsed time to the shared static
 * MAEligibilityManager.maReaderTime, but only when the query returns normally, so failed reads are
 * never counted.
 */
public class MAEgDataReader {

    /**
     * Returns the first demographics row for the individual, or null when the query returns null
     * or an empty array. Callers must null-check. If more than one row matches, only the first is
     * kept.
     */
    public DcDemographicsCargo getDemographicsCargo(Long indvId) throws DataException {
        EDBCLogger.debug("Entering getDemographicsCargo");
        long startTime = System.currentTimeMillis();
        DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
        dcDemographicsCargo.setIndvId(indvId);

        DcDemographicsCollection dcDemographicsCollection = new DcDemographicsCollection();

        DcDemographicsCargo[] dcDemographicsCargoArray = null;
        try {
            // The cargo set here acts only as the search key (just indvId is set). The variable is
            // then replaced by the query result, so the key object is never returned.
            dcDemographicsCollection.setCargo(dcDemographicsCargo);
            dcDemographicsCargoArray = (DcDemographicsCargo[])dcDemographicsCollection.select("findByIndivId");
            if (dcDemographicsCargoArray != null && dcDemographicsCargoArray.length > 0) {
                dcDemographicsCargo = dcDemographicsCargoArray[0];
            } else {
                dcDemographicsCargo = null;
            }
        } catch (ApplicationException e) {
            // Both catch branches wrap the cause with the same code 3 and differ only in the text.
            // Any other exception from the query passes through unwrapped.
            throw new DataException(3, "MaEgDataReader", "getDemographicsCargo", "Some ApplicationException from coll.select(..)",
                    e);
        } catch (FrameworkException e) {
            throw new DataException(3, "MaEgDataReader", "getDemographicsCargo", "Some FrameworkException from coll.select(..)",
                    e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getDemographicsCargo time: " + totalTime);
        // This is a plain static field shared by every reader call. The total is the sum of all
        // reader times, not the time of a single call.
        MAEligibilityManager.maReaderTime += totalTime;
        return dcDemographicsCargo;
    }

    /**
     * Same contract as getDemographicsCargo: the first row of "findByIndvIdOpenEnded", or null
     * when there are none. Extra matches are dropped.
     */
    public DcIndividualAlienCargo getDcIndividualAlienCargo(Long indvId) throws DataException {
        EDBCLogger.debug("Entering getDcIndividualAlienCargo");
        long startTime = System.currentTimeMillis();
        DcIndividualAlienCollection dcIndividualAlienCollection = new DcIndividualAlienCollection();
        DcIndividualAlienCargo dcIndividualAlienCargo = new DcIndividualAlienCargo();
        DcIndividualAlienCargo[] dcIndividualAlienCargoArray = null;
        dcIndividualAlienCargo.setIndvId(indvId);
        dcIndividualAlienCollection.setCargo(dcIndividualAlienCargo);
        try {
            dcIndividualAlienCargoArray = (DcIndividualAlienCargo[])dcIndividualAlienCollection.select("findByIndvIdOpenEnded");
            if (dcIndividualAlienCargoArray != null && dcIndividualAlienCargoArray.length > 0) {
                dcIndividualAlienCargo = dcIndividualAlienCargoArray[0];
            } else {
                dcIndividualAlienCargo = null;
            }
        } catch (ApplicationException e) {
            throw new DataException(3, "MaEgDataReader", "getDcIndividualAlienCargo", "Some ApplicationException from coll.select(..)",
                    e);
        } catch (FrameworkException e) {
            throw new DataException(3, "MaEgDataReader", "getDcIndividualAlienCargo", "Some FrameworkException from coll.select(..)",
                    e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getDcIndividualAlienCargo time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcIndividualAlienCargo;
    }

    /**
     * Looks up by case number rather than individual. It returns the first row of
     * "findCurrentAddressesEffEndDate" or null. The order of the returned rows, and so which row
     * is "first", is set by the query.
     */
    public DcCaseAddressesCargo getDcCaseAddressesCargo(Long caseNum) throws DataException {
        EDBCLogger.debug("Entering getDcCaseAddressesCargo");

        long startTime = System.currentTimeMillis();
        DcCaseAddressesCollection dcCaseAddressesCollection = new DcCaseAddressesCollection();
        DcCaseAddressesCargo dcCaseAddressesCargo = new DcCaseAddressesCargo();
        dcCaseAddressesCargo.setCaseNum(caseNum);
        dcCaseAddressesCollection.setCargo(dcCaseAddressesCargo);
        try {
            DcCaseAddressesCargo[] dcCaseAddressesCargoArray = (DcCaseAddressesCargo[])dcCaseAddressesCollection.select("findCurrentAddressesEffEndDate");
            if (dcCaseAddressesCargoArray != null && dcCaseAddressesCargoArray.length > 0) {
                dcCaseAddressesCargo = dcCaseAddressesCargoArray[0];
            } else {
                dcCaseAddressesCargo = null;
            }
        } catch (ApplicationException e) {
            throw new DataException(3, "MaEgDataReader", "getDcCaseAddressesCargo",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "MaEgDataReader", "getDcCaseAddressesCargo",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getDcCaseAddressesCargo time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcCaseAddressesCargo;
    }

    /**
     * Unlike the single-row getters, the four EDM loaders return the query array as is. The result
     * may be null or empty, and callers must handle both.
     */
    public EdIndvEligibilityCargo[] loadPreviousEDMMonthRecord(Timestamp edm, long indvId, long caseNum) {
        EDBCLogger.debug("Entering loadPreviousEDMMonthAuthorizedRecord");
        long startTime = System.currentTimeMillis();
        EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
        EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        try {
            // The EDM is truncated to the first day of its month before the query. Any timestamp
            // within one month therefore selects the same rows. The array order (month start,
            // indvId, caseNum) must match the parameter order of the named query.
            Object[] objLst = { DateComparisons.getFirstDayOfDate(edm), Long.valueOf(indvId), Long.valueOf(caseNum) };
            edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByPreviousEDMMonth", objLst);
        } catch (ApplicationException e) {
            // These methods declare no throws clause yet throw DataException. That compiles only
            // because DataException is unchecked, so callers are not forced to catch it.
            throw new DataException(3, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting loadPreviousEDMMonthAuthorizedRecord time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edIndvEligibilityCargoArray;
    }

    /**
     * Same inputs and month truncation as loadPreviousEDMMonthRecord, but it runs
     * "findByPreviousEDMAutorizdMonth". The query name must match its definition exactly as
     * spelled.
     */
    public EdIndvEligibilityCargo[] loadPreviousEDMMonthAuthorizedRecord(Timestamp edm, long indvId, long caseNum) {
        EDBCLogger.debug("Entering loadPreviousEDMMonthAuthorizedRecord");
        long startTime = System.currentTimeMillis();
        EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
        EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        try {
            Object[] objLst = { DateComparisons.getFirstDayOfDate(edm), Long.valueOf(indvId), Long.valueOf(caseNum) };
            edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByPreviousEDMAutorizdMonth", objLst);
        } catch (ApplicationException e) {
            throw new DataException(3, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting loadPreviousEDMMonthAuthorizedRecord time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edIndvEligibilityCargoArray;
    }

    /**
     * Same inputs as the other EDM loaders, but runs "findByPreviousEDMMostRecentMonth". Only the
     * query name differs.
     */
    public EdIndvEligibilityCargo[] loadEDMMostRecentRecord(Timestamp edm, long indvId, long caseNum) {
        EDBCLogger.debug("Entering loadPreviousEDMMonthAuthorizedRecord");
        long startTime = System.currentTimeMillis();
        EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
        EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        try {
            Object[] objLst = { DateComparisons.getFirstDayOfDate(edm), Long.valueOf(indvId), Long.valueOf(caseNum) };
            edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByPreviousEDMMostRecentMonth", objLst);
        } catch (ApplicationException e) {
            throw new DataException(3, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting loadPreviousEDMMonthAuthorizedRecord time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edIndvEligibilityCargoArray;
    }

    /**
     * Same inputs as loadEDMMostRecentRecord, but runs "findByPreviousEDMMostRecentMonthRec".
     */
    public EdIndvEligibilityCargo[] loadEDMMostRecentRecordNotAuth(Timestamp edm, long indvId, long caseNum) {
        EDBCLogger.debug("Entering loadPreviousEDMMonthAuthorizedRecord");
        long startTime = System.currentTimeMillis();
        EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
        EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        try {
            Object[] objLst = { DateComparisons.getFirstDayOfDate(edm), Long.valueOf(indvId), Long.valueOf(caseNum) };
            edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByPreviousEDMMostRecentMonthRec", objLst);
        } catch (ApplicationException e) {
            throw new DataException(3, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting loadPreviousEDMMonthAuthorizedRecord time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edIndvEligibilityCargoArray;
    }

    public DcUnearnedNativePayCargo[] getDcUnearnedNativePayCargo(long indvId, long seqNum) {
        EDBCLogger.debug("MAEgDataReader#getDcUnearnedNativePayCargo STARTING for Indv Id : "
                + indvId + " Sequence Num : " + seqNum);
        long startTime = System.currentTimeMillis();
        DcUnearnedNativePayCargo[] dcUnearnedNativePayCargoArr = null;
        DcUnearnedNativePayCollection dcUnearnedNativePayCollection = null;
        try {
            Object[] params = { Long.valueOf(seqNum), Long.valueOf(indvId) };
            // No select is run here; the method always returns null.
            dcUnearnedNativePayCollection = new DcUnearnedNativePayCollection();
            
        } catch (Exception e) {
            throw new DataException(3, "IncomeDataReader", "getDcUnearnedNativePayCargo", "Some Exception from coll.select(..)",
                    e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcUnearnedNativePayCargo END for Indv Id : " + indvId +
                " Sequence Num : " + seqNum + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcUnearnedNativePayCargoArr;
    }

    /**
     * Returns the query array as is, which may be null or empty. Query parameters are passed as an
     * array here instead of through a search cargo.
     */
    public DcCaseProgramCargo[] getEligibleProgramsNotMA(long caseNum) throws GenericValidationException {
        EDBCLogger.debug("MAEgDataReader#getEligibleProgramsNotMA START for case No: " + caseNum);
        long startTime = System.currentTimeMillis();
        // A single caseNum bind value. Its position must match the only parameter of
        // "findByCaseNumNotMAEligibleProgramsMA".
        Object[] objArr = { new Long(caseNum) };
        DcCaseProgramCollection dcCaseProgramCollection = null;
        DcCaseProgramCargo[] dcCaseProgramCargoArr = null;
        try {
            dcCaseProgramCollection = new DcCaseProgramCollection();
            dcCaseProgramCargoArr = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNumNotMAEligibleProgramsMA",
                    objArr);
            
        } catch (Exception e) {
            // This method catches Exception, unlike the others, so runtime errors from the query
            // are also wrapped. The message of the cause becomes the DataException text. The log
            // and exception name getDcCaseProgramCargoMA, not this method.
            EDBCLogger.debug("Error occured: MAEgDataReader#getDcCaseProgramCargoMA" + e.getMessage());
            throw new DataException(3, "MAEdgDataReader",
                    "getDcCaseProgramCargoMA : Error reading DcCaseProgramCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getEligibleProgramsNotMA END for case No: " + caseNum + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcCaseProgramCargoArr;
    }

    /**
     * Returns every row matched by case number through a search cargo with only caseNum set. The
     * result may be null or empty and is not filtered here.
     */
    public EdEligibilityCargo[] getOngoingAuthRecordsForFamilyTransition(long caseNum) {
        EDBCLogger.debug("Entering getOngoingAuthRecordsForFamilyTransition for caseNum : " + caseNum);
        long startTime = System.currentTimeMillis();
        EdEligibilityCollection edEligibilityCollection = null;
        EdEligibilityCargo[] edEligibilityCargoArr = null;
        EdEligibilityCargo edEligibilityCargo = null;
        try {
            edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNum);
            edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setCargo(edEligibilityCargo);
            edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection
                    .select("findOngoingAuthRecordsByCaseNumAndCurrEligIndForMA");
        } catch (ApplicationException e) {
            throw new DataException(3, "MaEgDataReader", "getOngoingAuthRecordsForFamilyTransition",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "MaEgDataReader", "getOngoingAuthRecordsForFamilyTransition",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getOngoingAuthRecordsForFamilyTransition for caseNum : " + caseNum + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edEligibilityCargoArr;
    }

    /**
     * Same search cargo and null/empty handling as getOngoingAuthRecordsForFamilyTransition, with
     * a different named query. The entry log line reuses that method's name. Only the exit line
     * names this method.
     */
    public EdEligibilityCargo[] getTransExtendedOngoingAuthRecordsForFamilyTransition(long caseNum) {
        EDBCLogger.debug("Entering getOngoingAuthRecordsForFamilyTransition for caseNum : " + caseNum);
        long startTime = System.currentTimeMillis();
        EdEligibilityCollection edEligibilityCollection = null;
        EdEligibilityCargo[] edEligibilityCargoArr = null;
        EdEligibilityCargo edEligibilityCargo = null;
        try {
            edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNum);
            edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setCargo(edEligibilityCargo);
            edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection
                    .select("findTransExtendOngoingAuthRecordsByCaseNumAndCurrEligIndForMA");
        } catch (ApplicationException e) {
            throw new DataException(3, "MaEgDataReader", "getTransExtendedOngoingAuthRecordsForFamilyTransition",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "MaEgDataReader", "getTransExtendedOngoingAuthRecordsForFamilyTransition",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getTransExtendedOngoingAuthRecordsForFamilyTransition for caseNum : " + caseNum + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edEligibilityCargoArr;
    }

    /**
     * allIndvIds is passed as one bind value, not split into separate ids. Its format must be
     * whatever "findByAllIndvIdEdgTraceIDAndCaseNum" expects. The result may be null or empty.
     */
    public EdIndvIncDtlsCargo[] getOngoingIncRecordsForFamilyTransition(String allIndvIds, long edgeTraceId, long caseNum) {
        EDBCLogger.debug("Entering getOngoingIncRecordsForFamilyTransition for Case Num : " + caseNum
                + "person id : " + allIndvIds + " and Edge trace id :" + edgeTraceId);
        long startTime = System.currentTimeMillis();
        EdIndvIncDtlsCollection edIndvIncDtlsCollection = null;
        EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArr = null;
        try {
            // The order (ids, edgeTraceId, caseNum) must match the parameter order of the named
            // query. Reordering it would bind values to the wrong columns without any error here.
            Object[] objList = { allIndvIds, Long.valueOf(edgeTraceId), Long.valueOf(caseNum) };
            edIndvIncDtlsCollection = new EdIndvIncDtlsCollection();
            edIndvIncDtlsCargoArr = (EdIndvIncDtlsCargo[])edIndvIncDtlsCollection.select("findByAllIndvIdEdgTraceIDAndCaseNum", objList);
        } catch (ApplicationException e) {
            throw new DataException(3, "MaEgDataReader", "getOngoingIncRecordsForFamilyTransition",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "MaEgDataReader", "getOngoingIncRecordsForFamilyTransition",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getOngoingIncRecordsForFamilyTransition for Case Num : " + caseNum
                + "person id : " + allIndvIds + " and Edge trace id :" + edgeTraceId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edIndvIncDtlsCargoArr;
    }

    /**
     * Earned-income budget rows for the same id string used by
     * getOngoingIncRecordsForFamilyTransition. The string is passed unchanged as the single
     * parameter, and the array is returned as is.
     */
    public DcEmploymentBudgetCargo[] getEarnedIncRecordsForFamilyTransition(String allIndvIds) {
        EDBCLogger.debug("Entering getEarnedIncRecordsForFamilyTransition for person ids : " + allIndvIds);
        long startTime = System.currentTimeMillis();
        DcEmploymentBudgetCollection dcEmploymentBudgetCollection = null;
        DcEmploymentBudgetCargo[] dcEmploymentBudgetCargoArr = null;
        try {
            Object[] objList = { allIndvIds };
            dcEmploymentBudgetCollection = new DcEmploymentBudgetCollection();
            dcEmploymentBudgetCargoArr = (DcEmploymentBudgetCargo[])dcEmploymentBudgetCollection.select("findByAllIndvIdAndBudgetEndDtForMA", objList);
        } catch (ApplicationException e) {
            throw new DataException(3, "MaEgDataReader", "getEarnedIncRecordsForFamilyTransition",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(3, "MaEgDataReader", "getEarnedIncRecordsForFamilyTransition",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getEarnedIncRecordsForFamilyTransition for person ids : " + allIndvIds + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcEmploymentBudgetCargoArr;
    }

}
