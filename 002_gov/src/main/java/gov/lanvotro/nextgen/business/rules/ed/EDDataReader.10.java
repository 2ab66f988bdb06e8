package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenToBeImposedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdColaChangesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgPenaltyDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenToBeImposedCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPnaDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeRestoreBenefitsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Reads ED and hearing cargo rows for one case through collections bound to the connection in
 * conn. Every reader wraps any failure in a DataException with code 3, so callers only ever see
 * that one checked type.
 */
public class EDDataReader
{

    /**
     * Loads resource detail rows for a list of trace ids. A null array fails on the length read
     * inside the try, so it surfaces as a DataException rather than a bare NullPointerException.
     */
    public EdIndvRscDtlsCargo[] getEdIndvRscDtlsCargos(long aEdgTraceIds[])
        throws DataException
    {
        EdIndvRscDtlsCollection coll = null;
        EdIndvRscDtlsCargo cargos[] = null;
        int ilen = 0;
        int i = 0;
        Long arrEdgTraceIds[] = null;
        try
        {
            ilen = aEdgTraceIds.length;
            // Each primitive id is boxed into a Long array, which is the form handed to getCargos.
            // An empty input gives an empty Long array rather than an early return.
            arrEdgTraceIds = new Long[ilen];
            for(i = 0; i < ilen; i++)
                arrEdgTraceIds[i] = new Long(aEdgTraceIds[i]);

            coll = new EdIndvRscDtlsCollection(conn);
            coll.setSelectSize(500);
            // The array cast sits inside the try, so a result of the wrong runtime type is also
            // reported as a DataException.
            cargos = (EdIndvRscDtlsCargo[])getCargos(coll, arrEdgTraceIds);
            return cargos;
        }
        catch(Exception e)
        {
            // The method name recorded here is the text that appears in the DataException, so keep
            // it in step when renaming.
            throw new DataException(3, "EdDataReader", "getEdIndvRscDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvLtcPendingReasonCargo[] getAuthEdIndvLtcPendingReasonCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
        throws DataException
    {
        // The finder receives its arguments by position as case number, upper bound, then lower
        // bound. The upper bound is the tsMaxEDM argument, not the field of the same name, and the
        // lower bound is read from the tsMinEDM3Mths field.
        Object objLst[] = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;

        EdIndvLtcPendingReasonCollection coll = null;
        EdIndvLtcPendingReasonCargo cargos[] = null;
        try
        {
            coll = new EdIndvLtcPendingReasonCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvLtcPendingReasonCargo[])getCargos(coll, "findByAuth", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getAuthEdIndvLtcPendingReasonCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Same boxing and wrapping rules as getEdIndvRscDtlsCargos, applied to LTC pending reason
     * rows.
     */
    public EdIndvLtcPendingReasonCargo[] getEdIndvLtcPendingReasonCargos(long aEdgTraceIds[])
        throws DataException
    {
        EdIndvLtcPendingReasonCollection coll = null;
        EdIndvLtcPendingReasonCargo cargos[] = null;
        int ilen = 0;
        int i = 0;
        Long arrEdgTraceIds[] = null;
        try
        {
            ilen = aEdgTraceIds.length;
            arrEdgTraceIds = new Long[ilen];
            for(i = 0; i < ilen; i++)
                arrEdgTraceIds[i] = new Long(aEdgTraceIds[i]);

            coll = new EdIndvLtcPendingReasonCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvLtcPendingReasonCargo[])getCargos(coll, arrEdgTraceIds);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getEdIndvLtcPendingReasonCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvLocEligibilityCargo[] getAuthEdIndvLocEligibilityCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
        throws DataException
    {
        Object objLst[] = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;

        EdIndvLocEligibilityCollection coll = null;
        EdIndvLocEligibilityCargo cargos[] = null;
        try
        {
            coll = new EdIndvLocEligibilityCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvLocEligibilityCargo[])getCargos(coll, "findByAuth", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getAuthEdIndvLocEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvPnaDtlsCargo[] getAuthEdIndvPnaDtlsCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
        throws DataException
    {
        Object objLst[] = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;

        EdIndvPnaDtlsCollection coll = null;
        EdIndvPnaDtlsCargo cargos[] = null;
        try
        {
            coll = new EdIndvPnaDtlsCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvPnaDtlsCargo[])getCargos(coll, "findByAuth", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getAuthEdIndvPnaDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvPnaDtlsCargo[] getEdIndvPnaDtlsCargos(long aEdgTraceIds[])
        throws DataException
    {
        EdIndvPnaDtlsCollection coll = null;
        EdIndvPnaDtlsCargo cargos[] = null;
        int ilen = 0;
        int i = 0;
        Long arrEdgTraceIds[] = null;
        try
        {
            ilen = aEdgTraceIds.length;
            arrEdgTraceIds = new Long[ilen];
            for(i = 0; i < ilen; i++)
                arrEdgTraceIds[i] = new Long(aEdgTraceIds[i]);

            coll = new EdIndvPnaDtlsCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvPnaDtlsCargo[])getCargos(coll, arrEdgTraceIds);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getEdIndvPnaDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdColaChangesCargo[] getEdColaChangesCargo()
        throws DataException
    {
        // Unlike the findByAuth readers, both bounds here come from the fields tsMaxEDM and
        // tsMinEDM. The order is still case, max, min.
        Object objLst[] = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;

        EdColaChangesCollection coll = null;
        EdColaChangesCargo cargos[] = null;
        try
        {
            coll = new EdColaChangesCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdColaChangesCargo[])getCargos(coll, "findByCaseNum", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getEdColaChangesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargoProcessed()
        throws DataException
    {
        // Unauthorized processed rows are keyed by case number and the EDBC run timestamp, in that
        // order.
        Object objLst[] = new Object[2];
        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;
        EdIndvPenaltiesCollection coll = null;
        EdIndvPenaltiesCargo cargos[] = null;
        try
        {
            coll = new EdIndvPenaltiesCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvPenaltiesCargo[])getCargos(coll, "findByUnAuthProcessed", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getEdIndvPenaltiesProcessed", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdEdgPenaltyDetailsCargo[] getEdEdgenaltiesCargoProcessed()
        throws DataException
    {
        Object objLst[] = new Object[2];
        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;
        EdEdgPenaltyDetailsCollection coll = null;
        EdEdgPenaltyDetailsCargo cargos[] = null;
        try
        {
            coll = new EdEdgPenaltyDetailsCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdEdgPenaltyDetailsCargo[])getCargos(coll, "findByUnAuthProcessed", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getEdEdgenaltiesCargoProcessed", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    /**
     * Sets bMMReadNecessary when any case-level or individual-level eligibility row calls for a
     * mid-month read. It only ever sets the flag to true, so a true left by an earlier call stays
     * true. Both cargo arrays must be non-null.
     */
    public void detMMReadNecessary(EligDetail aEligDetail)
    {
        int iEdEligLength = aEligDetail.getEdEligibilityCargo().length;
        for(int i = 0; i < iEdEligLength; i++)
        {
            // && binds tighter than ||. A row qualifies when its mid-month switch is Y, or when
            // its creator and current eligibility indicators are both P.
            if(aEligDetail.getEdEligibilityCargo()[i].getMidMonthSw() == 'Y' || aEligDetail.getEdEligibilityCargo()[i].getCreatorInd() == 'P' && aEligDetail.getEdEligibilityCargo()[i].getCurrentEligInd() == 'P')
            {
                bMMReadNecessary = true;
                break;
            }
        }

        // Individual rows are scanned only when no case-level row set the flag. This includes a
        // flag already true before the call.
        if(!bMMReadNecessary)
        {
            int iEdIndvLength = aEligDetail.getEdIndvEligibilityCargo().length;
            int i = 0;
            do
            {
                // Checking the bound at the top of the loop means an empty individual array ends
                // the scan at once.
                if(i >= iEdIndvLength)
                    break;
                if(aEligDetail.getEdIndvEligibilityCargo()[i].getAdverseActionAllowedSw() == 'Y')
                {
                    bMMReadNecessary = true;
                    break;
                }
                i++;
            } while(true);
        }
    }

    public EdIndvPenToBeImposedCargo[] getAuthEdIndvPenToBeImposedCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)
        throws DataException
    {
        Object objLst[] = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM3Mths;

        EdIndvPenToBeImposedCollection coll = null;
        EdIndvPenToBeImposedCargo cargos[] = null;
        try
        {
            coll = new EdIndvPenToBeImposedCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvPenToBeImposedCargo[])getCargos(coll, "findByAuth", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getAuthEdIndvPenToBeImposedCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsCargoForTAS()
        throws DataException
    {
        // Only the case number is passed; no date bounds apply to this TAS lookup.
        Object objLst[] = new Object[1];
        objLst[0] = lCaseNum;
        EdIndvServiceDtlsCollection coll = null;
        EdIndvServiceDtlsCargo cargos[] = null;
        try
        {
            coll = new EdIndvServiceDtlsCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvServiceDtlsCargo[])getCargos(coll, "findByIndvAllTAS", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getEdIndvServiceDtlsCargoForTAS", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EligDetail readSerServiceAuth()
        throws DataException
    {
        EligDetail eligDetail = new EligDetail();
        return eligDetail;
    }

    /**
     * The returned EligDetail carries only the eligibility rows; its other members keep whatever a
     * new EligDetail starts with.
     */
    public EligDetail readMinEDBCRunDate(EdEligibilityCargo edEligibilityCargo)
        throws DataException
    {
        EligDetail eligDetail = new EligDetail();
        eligDetail.setEdEligibilityCargo(getEdEligMinEDBCRunDate(edEligibilityCargo));
        return eligDetail;
    }

    /**
     * This writes lCaseNum into the caller's cargo before using it as the query template, so the
     * change is visible to the caller after return.
     */
    public EdEligibilityCargo[] getEdEligMinEDBCRunDate(EdEligibilityCargo aEdEligCargo)
        throws DataException
    {
        Object objLst[] = new Object[1];
        aEdEligCargo.setCaseNum(lCaseNum);
        objLst[0] = aEdEligCargo;
        EdEligibilityCollection coll = null;
        EdEligibilityCargo cargos[] = null;
        try
        {
            coll = new EdEligibilityCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdEligibilityCargo[])getCargos(coll, "findByMinEDBCRunDt", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getEdEligMinEDBCRunDate", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public HeRestoreBenefitsCargo[] getPendingHearingOverrides()
        throws DataException
    {
        Object objLst[] = new Object[1];
        objLst[0] = lCaseNum;
        HeRestoreBenefitsCollection coll = null;
        HeRestoreBenefitsCargo hrbCargos[] = null;
        try
        {
            coll = new HeRestoreBenefitsCollection(conn);
            coll.setSelectSize(500);
            hrbCargos = (HeRestoreBenefitsCargo[])getCargos(coll, "findByPendingHearingOverride", objLst);
            return hrbCargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getPendingHearingOverrides", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public HeRestoreBenefitsCargo[] readLatestHeRestoreBenefitsCargo()
        throws DataException
    {
        Object objLst[] = new Object[1];
        objLst[0] = lCaseNum;
        HeRestoreBenefitsCollection coll = null;
        HeRestoreBenefitsCargo hrbCargos[] = null;
        try
        {
            coll = new HeRestoreBenefitsCollection(conn);
            coll.setSelectSize(500);
            hrbCargos = (HeRestoreBenefitsCargo[])getCargos(coll, "findByLatestHearing", objLst);
            return hrbCargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "readLatestHeRestoreBenefitsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EligDetail readCdcServiceAuth()
        throws DataException
    {
        EligDetail eligDetail = new EligDetail();
        // getEdIndvCdcServiceAuthCargo is called before setEdIndvCdcServiceAuth. A DataException
        // from it propagates, and no partly filled EligDetail is returned.
        eligDetail.setEdIndvCdcServiceAuth(getEdIndvCdcServiceAuthCargo());
        return eligDetail;
    }

    public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuthCargo()
        throws DataException
    {
        Object objLst[] = new Object[2];
        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;
        EdIndvCdcServiceAuthCollection coll = null;
        EdIndvCdcServiceAuthCargo cargos[] = null;
        try
        {
            coll = new EdIndvCdcServiceAuthCollection(conn);
            // CDC service authorization readers fetch 3000 rows per select instead of the 500 used
            // by the other readers here.
            coll.setSelectSize(3000);
            cargos = (EdIndvCdcServiceAuthCargo[])getCargos(coll, "findByUnAuthTandP", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getEdIndvCdcServiceAuthCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EligDetail readCdcServiceAuthAuth()
        throws DataException
    {
        EligDetail eligDetail = new EligDetail();
        eligDetail.setEdIndvCdcServiceAuth(getEdIndvCdcServiceAuthAuthCargo());
        return eligDetail;
    }

    public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuthAuthCargo()
        throws DataException
    {
        Object objLst[] = new Object[2];
        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;
        EdIndvCdcServiceAuthCollection coll = null;
        EdIndvCdcServiceAuthCargo cargos[] = null;
        try
        {
            coll = new EdIndvCdcServiceAuthCollection(conn);
            coll.setSelectSize(3000);
            cargos = (EdIndvCdcServiceAuthCargo[])getCargos(coll, "findByAuthorizedCDC", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getEdIndvCdcServiceAuthAuthCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceByAuth()
        throws DataException
    {
        // This finder takes its bounds in the opposite order from the findByAuth readers: case,
        // min, then max. Swapping them changes the query range.
        Object objLst[] = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMinEDM;
        objLst[2] = tsMaxEDM;
        EdIndvCdcServiceAuthCollection coll = null;
        EdIndvCdcServiceAuthCargo cargos[] = null;
        try
        {
            coll = new EdIndvCdcServiceAuthCollection(conn);
            coll.setSelectSize(3000);
            cargos = (EdIndvCdcServiceAuthCargo[])getCargos(coll, "findByCaseNumAuthorizedMinMax", objLst);
            return cargos;
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getEdIndvCdcServiceAuthAuthCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public String getUnAuthServiceTraceIdList(EligDetail aEligDetail)
    {
        StringBuffer sEdgTraceIDList = new StringBuffer();
        String sEdgTraceIdList = null;
        int iLength = 0;
        long serviceReqSeqNum = 0L;
        for(int i = 0; i < iLength; i++)
            if(i == iLength - 1)
                sEdgTraceIDList.append(serviceReqSeqNum);
            else
                sEdgTraceIDList.append(serviceReqSeqNum + ", ");

        if(sEdgTraceIDList != null)
            sEdgTraceIdList = sEdgTraceIDList.toString();
        else
            sEdgTraceIdList = "";
        return sEdgTraceIdList;
    }

    public String getEdgTraceIdList(EligDetail aEligDetail)
    {
        StringBuffer sEdgTraceIDList = new StringBuffer("");
        int iLength = 0;
        for(int i = 0; i < iLength; i++);
        return sEdgTraceIDList.toString();
    }

    /**
     * These fields are package-private and have no setters in this class. Every reader uses conn,
     * lCaseNum and the timestamps as they stand at call time, and a null conn or case number goes
     * straight into the collection or finder arguments.
     */
    Long lCaseNum;
    Timestamp tsEDBCRunDt;
    Connection conn;
    Timestamp tsMaxEDM;
    Timestamp tsMinEDM;
    Timestamp tsMinEDM3Mths;
    /**
     * Written only by detMMReadNecessary, and never cleared by this class.
     */
    boolean bMMReadNecessary;
}
