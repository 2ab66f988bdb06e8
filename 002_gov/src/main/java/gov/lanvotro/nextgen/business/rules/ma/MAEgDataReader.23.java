package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBlindWrkExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkActCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAdditionalProgInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcBlindWrkExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcQualifyingWrkActCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAdditionalProgInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWaiversCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reader methods that load eligibility, verification checklist, alert, waiver
 * and work activity data for the MA rules, timing each read and adding it to
 * the reader total.
 */
public class MAEgDataReader {

    /**
     * Collects the trace ids of current prior-authorization eligibility records
     * whose payment begin date is the given EDM.
     */
    public List<String> getTraceIdsForPrevAuthEDM(List<EdEligibilityCargo> cargos, Date edm) {
        EDBCLogger.debug("Entering MAEgDataReader#getTraceIdsForPrevAuthEDM ");
        long startTime = System.currentTimeMillis();
        List<String> traceIds = new ArrayList<String>();
        try {
            // A null or empty input yields an empty list, never null.
            if (null != cargos) {
                if (!cargos.isEmpty()) {
                    for (EdEligibilityCargo edEligibilityCargo : cargos) {
                        // A row counts only if all three hold: prior medical code "P0", current
                        // indicator 'A', and a payment begin date equal to edm. equals is called
                        // on the row's date, so a row with a null payment begin date throws. The
                        // whole read then fails rather than skipping that row.
                        if (("P0".equals(edEligibilityCargo.getPriorMedicalCd())
                                && edEligibilityCargo.getCurrentEligInd() == 'A'
                                && edEligibilityCargo.getPaymentBegDt().equals(edm))) {
                            // Ids are added in input order, and duplicates are kept.
                            traceIds.add(String.valueOf(edEligibilityCargo
                                    .getEdgTraceId()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // This catches every exception, including null dereferences inside the loop, so
            // callers only ever see DataException. No partial list is returned.
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "getTraceIdsForPrevAuthEDM : Error reading EdEligibilityCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getTraceIdsForPrevAuthEDM  time: " + totalTime);
        // The elapsed milliseconds are added to a static total shared by all readers. Only a
        // normal return adds time; a read that throws adds nothing.
        MAEligibilityManager.maReaderTime += totalTime;
        return traceIds;

    }
 
    
    /**
     * Reads the disposition eligibility begin date for the case and application date.
     * @param caseNum
     * @param applicationDt
     * @return
     */
    public Timestamp getDispositionEligBegDateCargo(long caseNum, Timestamp applicationDt) {
        EDBCLogger.debug("Entering MAEgDataReader#getDispositionEligBegDateCargo ");
        long startTime = System.currentTimeMillis();
        Timestamp disp_elg_beg_dt = null;
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        EdEligibilityCargo cargo = new EdEligibilityCargo();

        try {
            coll = new EdEligibilityCollection();
            cargo.setCaseNum(caseNum);
            cargo.setApplicationDt(applicationDt);
            // The search values travel on the cargo set on the collection, not in a parameter
            // array, so they must be set before select is called.
            coll.setCargo(cargo);
            cargos = (EdEligibilityCargo[]) (EdEligibilityCargo[]) coll
                    .select("findDispositionEligBegDt");
            if (null != cargos) {
                {
                    for (EdEligibilityCargo edEligibilityCargo : cargos) {
                        // Each row overwrites the date, so when the query returns several rows the
                        // last one wins. When it returns none, or the array is null, null is
                        // returned. A row with no disposition begin date throws here, and that
                        // becomes a DataException. The new Timestamp is built from the millisecond
                        // value and is a separate object from the cargo's date.
                        disp_elg_beg_dt = new Timestamp(edEligibilityCargo
                                .getDispositionEligBegDt().getTime());
                    }
                }

            }
        } catch (Exception e) {
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "getTraceIdsForPrevAuthEDM : Error reading EdEligibilityCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getDispositionEligBegDateCargo  time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return disp_elg_beg_dt;

    }
    
    
    
    /**
     * @param caseNum
     * @param indvId
     * @return
     */
    public Date getPregnancyVrfDueDt(long caseNum, long indvId) {
        EDBCLogger.debug("MAEgDataReader#getPregnancyVrfDueDt START for case No: " + caseNum);
        long startTime = System.currentTimeMillis();
        EdVerificationChecklistCollection coll = null;
        EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
        List<Date> dueDateList = new ArrayList<Date>();
        Date pregnancyVrfDueDt = null;
        EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();
        // The pregnancy checklist search is built on a fresh cargo each call, so no earlier search
        // values carry over.
        try {
            coll = new EdVerificationChecklistCollection();
            edVerCheckListCargo.setCaseNum(caseNum);
            edVerCheckListCargo.setIndvId(indvId);
            // The checklist type is fixed here, whereas getExpenseVrfDueDt takes it from the
            // caller.
            edVerCheckListCargo.setVclTypeCd(EnumTypes.EnumVCLCode.V016.toString());
            coll.setCargo(edVerCheckListCargo);
            edVerifCheckListCargos = (EdVerificationChecklistCargo[]) (EdVerificationChecklistCargo[]) coll
                    .select("findByIndividualID");
            if (null != edVerifCheckListCargos && edVerifCheckListCargos.length > 0) {
                for (EdVerificationChecklistCargo edChecklistCargo : edVerifCheckListCargos) {
                    // Only open checklist rows count: navigation indicator 'S' or 'P', no
                    // effective end date, and program "MA".
                    if ((edChecklistCargo.getHistNavInd() == 'S' || edChecklistCargo.getHistNavInd() == 'P')
                            && null == edChecklistCargo.getEffEndDt()
                            && "MA".equals(edChecklistCargo.getProgramCd())) {
                        // The row's due date is added as is, so a null due date also reaches
                        // getEarliestDate.
                        dueDateList.add(edChecklistCargo.getVclDueDt());
                    }
                }
            }
            // When no row matches, an empty list is passed. Otherwise the earliest due date among
            // the matching rows decides the result.
            pregnancyVrfDueDt = DateUtilities.getEarliestDate(dueDateList);
        } catch (Exception e) {
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "getPregnancyVrfDueDt : Error reading EdVerificationChecklistCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // The case number is logged at both start and end so that the timing line can be matched
        // to its read.
        EDBCLogger.debug("MAEgDataReader#getPregnancyVrfDueDt END for case No: " + caseNum
                + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return pregnancyVrfDueDt;
    }
    
    
    /**
     * @param caseNum
     * @param indvId
     * @param expenseDetailRef
     * @param vclCode
     * @return
     */
    public Date getExpenseVrfDueDt(long caseNum, long indvId, String expenseDetailRef, String vclCode) {
        EDBCLogger.debug("MAEgDataReader#getExpenseVrfDueDt START for case No: " + caseNum);
        long startTime = System.currentTimeMillis();
        EdVerificationChecklistCollection coll = null;
        EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
        List<Date> dueDateList = new ArrayList<Date>();
        Date expenseVrfDueDt = null;
        EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();
        try {
            // The type code comes from the caller as given. A null code is set on the cargo
            // without any check here.
            coll = new EdVerificationChecklistCollection();
            edVerCheckListCargo.setCaseNum(caseNum);
            edVerCheckListCargo.setIndvId(indvId);
            edVerCheckListCargo.setVclTypeCd(vclCode);
            coll.setCargo(edVerCheckListCargo);
            edVerifCheckListCargos = (EdVerificationChecklistCargo[]) (EdVerificationChecklistCargo[]) coll
                    .select("findByIndividualID");
            if (null != edVerifCheckListCargos && edVerifCheckListCargos.length > 0) {
                for (EdVerificationChecklistCargo edChecklistCargo : edVerifCheckListCargos) {
                    // Same open-row rule as the pregnancy read, plus a match on the detail
                    // reference. equals is called on the row's reference, so a row with a null
                    // reference throws, and the read fails with DataException.
                    if ((edChecklistCargo.getHistNavInd() == 'S' || edChecklistCargo.getHistNavInd() == 'P')
                            && null == edChecklistCargo.getEffEndDt()
                            && "MA".equals(edChecklistCargo.getProgramCd())
                            && edChecklistCargo.getVclDetailRef().equals(expenseDetailRef)) {
                        dueDateList.add(edChecklistCargo.getVclDueDt());
                    }
                }
            }
            expenseVrfDueDt = DateUtilities.getEarliestDate(dueDateList);
        } catch (Exception e) {
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "getExpenseVrfDueDt : Error reading EdVerificationChecklistCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getExpenseVrfDueDt END for case No: " + caseNum
                + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return expenseVrfDueDt;
    }

    /**
     * Get the existing alerts for the application, alert id and individual
     * 
     * @param appNum
     * @param alertId
     * @param indvId
     * @return
     */
    public AlEmployeeAlertCollection getExistingAlertsbyAppnum(String appNum, long alertId,
            long indvId) {
        EDBCLogger.debug("MAEgDataReader#getExistingAlertsbyAppnum STARTING for App Num : " + appNum);
        long startTime = System.currentTimeMillis();
        AlEmployeeAlertCargo alertAlEmployeeAlertCargo = null;
        AlEmployeeAlertCargo[] alertAlEmployeeAlertCargoArr = null;
        AlEmployeeAlertCollection alEmployeeAlertCollection = null;
        try {
            alertAlEmployeeAlertCargo = new AlEmployeeAlertCargo();
            alertAlEmployeeAlertCargo.setAppNum(appNum);
            alertAlEmployeeAlertCargo.setAlertId(alertId);
            alertAlEmployeeAlertCargo.setIndvId(indvId);
            alEmployeeAlertCollection = new AlEmployeeAlertCollection();
            alEmployeeAlertCollection.setCargo(alertAlEmployeeAlertCargo);
            alertAlEmployeeAlertCargoArr = (AlEmployeeAlertCargo[]) (AlEmployeeAlertCargo[]) alEmployeeAlertCollection
                    .select("findExistingAlertByAppNum");

            // clear() runs before any results are attached, and results are attached only when the
            // select returned rows. A successful select therefore always returns the collection
            // created above, never null, though it may carry no results.
            alEmployeeAlertCollection.clear();
            if (alertAlEmployeeAlertCargoArr != null && alertAlEmployeeAlertCargoArr.length > 0) {
                alEmployeeAlertCollection.setResults(alertAlEmployeeAlertCargoArr);
            }
        } catch (ApplicationException e) {
            // Only ApplicationException and FrameworkException are wrapped. Any other runtime
            // exception from the select passes up unwrapped, and its time is not added.
            EDBCLogger.debug(e.toString());
            throw new DataException(3, "DataReader",
                    "getExistingAlertsbyAppnum", "Some ApplicationException from coll.select(..)",
                    e);
        } catch (FrameworkException e) {
            EDBCLogger.debug(e.toString());
            throw new DataException(3, "DataReader",
                    "getExistingAlertsbyAppnum", "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getExistingAlertsbyAppnum END for App Num : " + appNum + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return alEmployeeAlertCollection;
    }
    
    
    /**
     * @param allIndvList
     * @param edm
     * @return
     */
    public DcBlindWrkExpenseCargo[] getDcBlindWrkExpenseCargo(String allIndvList, Timestamp edm) {
        EDBCLogger.debug("MAEgDataReader#getDcBlindWrkExpenseCargo START for Indv Id : " + allIndvList
                + " and Edm : " + edm);
        long startTime = System.currentTimeMillis();
        DcBlindWrkExpenseCargo dcBlindWrkExpCargos[] = null;
        DcBlindWrkExpenseCollection coll = null;
        try {
            // The three values are bound by position, so their order must match what this
            // collection's "findByPrsnIdAndBnftMonth" query expects: the last day of the month
            // first, then edm, then the individual list. The waiver read uses a query of the same
            // name but takes the same values in a different order.
            Object obList[] = new Object[3];
            // The month end is computed from edm by DateComparisons. edm itself is bound unchanged
            // as the start of the range.
            obList[0] = DateComparisons.getLastDayOfDate(edm);
            obList[1] = edm;

            // allIndvList is passed as a single string bound to one parameter, so its format must
            // be what the query expects.
            obList[2] = allIndvList;
            coll = new DcBlindWrkExpenseCollection();

            // A null or empty array is returned to the caller unchanged.
            dcBlindWrkExpCargos = (DcBlindWrkExpenseCargo[]) (DcBlindWrkExpenseCargo[]) coll
                    .select("findByPrsnIdAndBnftMonth", obList);
        } catch (ApplicationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new DataException(3, "MaEgDataReader",
                    "getDcBlindWrkExpenseCargo",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new DataException(3, "MaEgDataReader",
                    "getDcBlindWrkExpenseCargo", "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // The individual list and edm are repeated in the end log so that the elapsed time can be
        // tied to the month that was read.
        EDBCLogger.debug("MAEgDataReader#getDcBlindWrkExpenseCargo END for Indv Id : " + allIndvList
                + " and Edm : " + edm + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcBlindWrkExpCargos;
    }

    /**
     * Get the existing alerts for the case, alert id and individual
     * 
     * @param caseNum
     * @param alertId
     * @param indvId
     * @return
     */
    public AlEmployeeAlertCollection getExistingAlertsbyCasenumIndvId(long caseNum, long alertId,
            long indvId) {
        EDBCLogger.debug("MAEgDataReader#getExistingAlertsbyCasenumIndvId STARTING for Case Num : "
                + caseNum);
        long startTime = System.currentTimeMillis();
        AlEmployeeAlertCargo alertAlEmployeeAlertCargo = null;
        AlEmployeeAlertCargo[] alertAlEmployeeAlertCargoArr = null;
        AlEmployeeAlertCollection alEmployeeAlertCollection = null;
        try {
            alertAlEmployeeAlertCargo = new AlEmployeeAlertCargo();
            alertAlEmployeeAlertCargo.setCaseNum(caseNum);
            alertAlEmployeeAlertCargo.setAlertId(alertId);
            alertAlEmployeeAlertCargo.setIndvId(indvId);
            alEmployeeAlertCollection = new AlEmployeeAlertCollection();
            alEmployeeAlertCollection.setCargo(alertAlEmployeeAlertCargo);
            alertAlEmployeeAlertCargoArr = (AlEmployeeAlertCargo[]) (AlEmployeeAlertCargo[]) alEmployeeAlertCollection
                    .select("findByCaseAlertId");

            // Same rule as the application number read: once the select succeeds, the collection
            // returned is never null.
            alEmployeeAlertCollection.clear();
            if (alertAlEmployeeAlertCargoArr != null && alertAlEmployeeAlertCargoArr.length > 0) {
                alEmployeeAlertCollection.setResults(alertAlEmployeeAlertCargoArr);
            }
        } catch (ApplicationException e) {
            EDBCLogger.debug(e.toString());
            throw new DataException(3, "DataReader",
                    "getExistingAlertsbyCasenumIndvId",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            EDBCLogger.debug(e.toString());
            throw new DataException(3, "DataReader",
                    "getExistingAlertsbyCasenumIndvId",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getExistingAlertsbyCasenumIndvId END for Case Num : " + caseNum + " time: "
                + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return alEmployeeAlertCollection;
    }

    /**
     * Get the VWaivers data for the individuals in the benefit month
     * 
     * @param edm
     * @param indvIds
     * @return
     */
    public VWaiversCargo[] getVWaiversMA(Timestamp edm, String indvIds) {
        EDBCLogger.debug("MAEgDataReader#getVWaiversMA START for Indv Id : " + indvIds + " and Edm : "
                + edm);
        long startTime = System.currentTimeMillis();
        VWaiversCollection vWaiversCollection = new VWaiversCollection();
        VWaiversCargo[] vWaiversCargos = null;
        try {
            // Bound by position as individual list, edm, then the last day of the month. This is
            // not the order used for the blind work expense query of the same name, so one
            // parameter array cannot serve both.
            Object[] params = { indvIds, edm, DateComparisons.getLastDayOfDate(edm) };
            vWaiversCargos = (VWaiversCargo[]) (VWaiversCargo[]) vWaiversCollection.select(
                    "findByPrsnIdAndBnftMonth", params);
        } catch (ApplicationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new DataException(3, "MAEgDataReader",
                    "getVWaiversMA : Error reading VWaivers", e.getMessage(), e);
        } catch (FrameworkException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new DataException(3, "MAEgDataReader",
                    "getVWaiversMA : Error reading VWaivers", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getVWaiversMA END for Indv Id : " + indvIds + " and Edm : "
                + edm + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return vWaiversCargos;
    }

    /**
     * Getting the cargo for VAdditionalProgInfo for the individuals in the benefit month
     * 
     * @param edm
     * @param personIds
     * @return
     */

    public VAdditionalProgInfoCargo[] getVAdditionalProgInfoForIndvMA(Timestamp edm,
            String personIds) {
        EDBCLogger
                .debug("MAEgDataReader#getVAdditionalProgInfoForIndvMA STARTING for person" + personIds
                        + " and edm" + edm);
        long startTime = System.currentTimeMillis();
        VAdditionalProgInfoCollection vAdditionalProgInfoCollection = new VAdditionalProgInfoCollection();
        VAdditionalProgInfoCargo[] vAdditionalProgInfoArray = null;
        try {
            Object[] params = { personIds, edm, DateComparisons.getLastDayOfDate(edm) };
            vAdditionalProgInfoArray = (VAdditionalProgInfoCargo[]) (VAdditionalProgInfoCargo[]) vAdditionalProgInfoCollection
                    .select("findByIndvIdAndBnftMonth", params);
        } catch (ApplicationException e) {
            // Unlike the other readers, a failed select here is only logged and not rethrown. The
            // method then returns null, so a caller cannot tell a failure from a read that found
            // no rows. The time is still added to the reader total.
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
        } catch (FrameworkException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // This line is written on failure too, because the exceptions above are swallowed.
        EDBCLogger.debug("MAEgDataReader#getVAdditionalProgInfoForIndvMA EXITING for person" + personIds
                + " and edm" + edm + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return vAdditionalProgInfoArray;
    }

    /**
     * Get the all Waivers from Waiver Table
     */

    public VWaiversCargo[] getAllWaiversDataForIndv(String indvIds) {
        EDBCLogger.debug("MAEgDataReader#getAllWaiversDataForIndv START for indv Id : "
                + indvIds);
        long startTime = System.currentTimeMillis();
        VWaiversCollection vWaiversCollection = null;
        VWaiversCargo[] vInstitutionStaysCargos = null;
        try {
            vWaiversCollection = new VWaiversCollection();
            // Only the individual list is bound, with no month bound. Every row the
            // "findMaxByIndvId" query returns for those individuals comes back, whatever the
            // month.
            Object[] params = { indvIds };
            vInstitutionStaysCargos = (VWaiversCargo[]) (VWaiversCargo[]) vWaiversCollection
                    .select("findMaxByIndvId", params);
            vWaiversCollection = null;
        } catch (ApplicationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new DataException(3, "MAEgDataReader",
                    "getAllWaiversDataForIndv : Error reading " + "VWaiversCargo", e.getMessage(),
                    e);
        } catch (FrameworkException fe) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, fe);
            throw new DataException(3, "MAEgDataReader",
                    "getAllWaiversDataForIndv : Error reading " + "VWaiversCargo", fe.getMessage(),
                    fe);
        } finally {
            vWaiversCollection = null;
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAllWaiversDataForIndv END for indv Id : " + indvIds + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        // The array comes straight from the select and may be null or empty.
        return vInstitutionStaysCargos;
    }

    /**
     * This method loads the Qualifying Work Activities for multiple Indvs
     * 
     */
    public DcQualifyingWrkActCargo[] loadQualifyingWorkActivitiesForIndvs(String indvIds,
            Timestamp edm, Timestamp lastdtedm) throws GenericRunTimeException, Exception {
        EDBCLogger.debug("MAEgDataReader#loadQualifyingWorkActivitiesForIndvs START for Indv Id : "
                        + indvIds + " and Edm : " + edm);
        long startTime = System.currentTimeMillis();
        DcQualifyingWrkActCollection dcQualifyingWrkActCollection = new DcQualifyingWrkActCollection();
        DcQualifyingWrkActCargo[] dcQualifyingWrkActCargos = null;
        try {
            // Unlike the other month reads, the caller supplies the end bound, so lastdtedm has to
            // belong to the same month as edm.
            Object[] params = { indvIds, edm, lastdtedm };
            dcQualifyingWrkActCargos = (DcQualifyingWrkActCargo[]) (DcQualifyingWrkActCargo[]) dcQualifyingWrkActCollection
                    .select("findQualifyingWrkRecordByIndvId", params);
            dcQualifyingWrkActCollection = null;
        } catch (ApplicationException e) {
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "loadQualifyingWorkActivitiesForIndvs : Error reading DcQualifyingWrkActCargo",
                    e.getMessage(), e);
        } catch (FrameworkException fe) {
            throw new DataException(
                    3,
                    "MAEgDataReader",
                    "loadQualifyingWorkActivitiesForIndvs : Error reading DcQualifyingWrkActCargo",
                    fe.getMessage(), fe);
        } finally {
            dcQualifyingWrkActCollection = null;
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#loadQualifyingWorkActivitiesForIndvs END for Indv Id : "
                + indvIds + " and Edm : " + edm + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        // The array comes straight from the select, with no filtering on the rows.
        return dcQualifyingWrkActCargos;
    }
    
  }
