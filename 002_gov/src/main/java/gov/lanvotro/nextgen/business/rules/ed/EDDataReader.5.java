package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAppIncGrpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * This class reads eligibility-determination rows for a single case. Each reader builds a new
 * collection on the shared conn and never closes or commits it, so the caller owns the connection.
 * The fields start as null and must be set before any reader is used.
 */
public class EDDataReader {
    /**
     * This is the case key used by most finders. Left null, it is passed through to the finder as
     * null.
     */
    Long lCaseNum = null;
    Timestamp tsEDBCRunDt = null;
    Connection conn = null;
    /**
     * tsMaxEDM and tsMinEDM bound the date window. Every finder that takes them expects the upper
     * bound before the lower one, except the BiTanfDetail reader.
     */
    Timestamp tsMaxEDM = null;
    Timestamp tsMinEDM = null;
    EgDataHandler egDataHandler = null;

    /**
     * This reader uses the case number and the run timestamp, in that order. The four
     * ProcTanfAndUnProcFS readers that follow share the same two-slot layout.
     */
    public EdIndvFmaBudgetCargo[] getEdIndvFmaBudgetCargoProcTanfAndUnProcFS() throws DataException {
        Object objLst [] = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvFmaBudgetCollection coll = null;
        EdIndvFmaBudgetCargo[] cargos = null;
        try {
            coll = new EdIndvFmaBudgetCollection(conn);
            // Each select is capped at 500 rows, as set here and in the other readers that call
            // setSelectSize.
            coll.setSelectSize(500);
            cargos = (EdIndvFmaBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
        }catch(Exception e) {
            // Any failure is rethrown as DataException code 3 with the original exception as its
            // cause. That includes a failed array cast as well as an error from the finder.
            throw new DataException(3, "EdDataReader",
                    "getEdIndvFmaBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdEligAppIncGrpBudgetCargo[] getEdEligAppIncGrpBudgetCargoProcTanfAndUnProcFS() throws DataException {
        Object objLst [] = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdEligAppIncGrpBudgetCollection coll = null;
        EdEligAppIncGrpBudgetCargo[] cargos = null;
        try {
            coll = new EdEligAppIncGrpBudgetCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdEligAppIncGrpBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
        }catch(Exception e) {
            throw new DataException(3, "EdDataReader",
                    "getEdEligAppIncGrpBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdIndvFsBudgetCargo[] getEdIndvFsBudgetCargoProcTanfAndUnProcFS() throws DataException {
        Object objLst [] = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvFsBudgetCollection coll = null;
        EdIndvFsBudgetCargo[] cargos = null;
        try {
            coll = new EdIndvFsBudgetCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvFsBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
        }catch(Exception e) {
            throw new DataException(3, "EdDataReader",
                    "getEdIndvFsBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdIndvTanfBudgetCargo[] getEdIndvTanfBudgetCargoProcTanfAndUnProcFS() throws DataException {
        Object objLst [] = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvTanfBudgetCollection coll = null;
        EdIndvTanfBudgetCargo[] cargos = null;
        try {
            coll = new EdIndvTanfBudgetCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvTanfBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
        }catch(Exception e) {
            throw new DataException(3, "EdDataReader",
                    "getEdIndvTanfBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdIndvApplIncBudgetCargo[] getEdIndvApplIncBudgetCargoProcTanfAndUnProcFS() throws DataException {
        Object objLst [] = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvApplIncBudgetCollection coll = null;
        EdIndvApplIncBudgetCargo[] cargos = null;
        try {
            coll = new EdIndvApplIncBudgetCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvApplIncBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS", objLst);
        }catch(Exception e) {
            throw new DataException(3, "EdDataReader",
                    "getEdIndvApplIncBudgetCargoProcTanfAndUnProcFS", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcIntervieweeCargo[] getDcIntervieweeCargo() throws DataException {
        Object objLst [] = new Object[1];
        objLst[0] = lCaseNum;

        DcIntervieweeCollection coll = null;
        DcIntervieweeCargo[] cargos = null;
        try {
            coll = new DcIntervieweeCollection (conn);
            cargos = (DcIntervieweeCargo[])getCargos(coll, "findByCaseNum", objLst);
            if ( cargos != null && cargos.length > 0 ) {
                // Only the first row is handed to egDataHandler. If no rows come back, the handler
                // is not touched and keeps whatever it held before. The full array is still
                // returned to the caller.
                egDataHandler.setDcIntervieweeCargo( cargos[0] );
            }
        }catch(Exception e){
            throw new DataException();
        }
        return cargos;
    }

    public EdSnapWorkRegCargo[] getEdSnapWorkRegCargo() throws DataException {
        Object objLst [] = new Object[1];
        objLst[0] = lCaseNum;

        EdSnapWorkRegCollection coll = null;
        EdSnapWorkRegCargo cargos[] = null;
        try {
            coll = new EdSnapWorkRegCollection (conn);
            cargos = (EdSnapWorkRegCargo[])getCargos(coll, "findByCaseNum", objLst);
            if ( cargos != null && cargos.length > 0 ) {
                // As with the interviewee, only the first row goes to the handler, and an empty
                // result leaves the handler's previous value in place.
                egDataHandler.setEdSnapWorkRegCargo( cargos[0] );
            }
        }catch(Exception e){
            throw new DataException();
        }
        return cargos;
    }

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo() throws DataException {
        Object objLst [] = new Object[3];

        // The slot order is upper bound, lower bound, case number. This differs from the
        // case-first finders, so keep the positions matched to findByCaseIndv.
        objLst[0] = tsMaxEDM;
        objLst[1] = tsMinEDM;
        objLst[2] = lCaseNum;

        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;
        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            coll.setSelectSize(500);
            cargos = (CvEdMciEdgIndividualCargo[])coll.select("findByCaseIndv", objLst);
        }catch(Exception e) {
            throw new DataException(3, "EdDataReader",
                    "getCvEdMciEdgIndividualCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo6MtsPrior() throws DataException {
        Object objLst [] = new Object[3];

        // Window: from six months before tsMinEDM up to the end of the month before tsMaxEDM
        objLst[0] = DateComparisons.getLastDayOfPreviousMonth(tsMaxEDM);
        // These bounds fill the same slots that getCvEdMciEdgIndividualCargo fills with tsMaxEDM
        // and tsMinEDM. Only the window changes; the finder and the slot order stay the same.
        objLst[1] = DateComparisons.subMonths(tsMinEDM, 6);
        objLst[2] = lCaseNum;

        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;
        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            coll.setSelectSize(500);
            cargos = (CvEdMciEdgIndividualCargo[])coll.select("findByCaseIndv", objLst);
        }catch(Exception e) {
            throw new DataException(3, "EdDataReader",
                    "getCvEdMciEdgIndividualCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EligDetail readOtherCasesAuthEligDetails() throws DataException {
        EligDetail eligDetail = new EligDetail();
        // All four lists use the instance window. Any reader that fails throws a DataException, so
        // a partly filled EligDetail is never returned.
        eligDetail.setEdEligibilityCargo( this.getOtherCaseAuthEdEligibilityCargo(tsMaxEDM,tsMinEDM) );
        eligDetail.setEdIndvEligibilityCargo( this.getOtherCaseAuthEdIndvEligibilityCargo( tsMaxEDM,tsMinEDM ) );
        eligDetail.setEdEligTanfBudgetCargo( this.getOtherCaseAuthEdEligTanfBudgetCargo( tsMaxEDM,tsMinEDM ) );
        eligDetail.setBiTanfDetailOtherCasesCargo( this.getOtherCaseAuthBiTanfDetailCargo( tsMaxEDM,tsMinEDM ) );
        return eligDetail;
    }

    /**
     * The tsMaxEDM and tsMinEDM parameters hide the fields of the same name. The window comes from
     * the caller, and the fields are not read here.
     */
    public EdEligibilityCargo[] getOtherCaseAuthEdEligibilityCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException {
        Object objLst [] = new Object[3];
        // This runs outside the try block. If egDataHandler is null, a NullPointerException
        // escapes instead of a DataException. The case list must be loaded into the handler before
        // any other-case reader is called.
        objLst[0] = egDataHandler.getCaseList();
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;

        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        try {
            coll = new EdEligibilityCollection (conn);
            coll.setSelectSize(500);
            cargos = (EdEligibilityCargo[])getCargos(coll, "findByAuthOtherCaseList", objLst );
        }catch(Exception e){
            throw new DataException(3, "EdDataReader",
                    "getOtherCaseAuthEdEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdIndvEligibilityCargo[] getOtherCaseAuthEdIndvEligibilityCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException {
        Object objLst [] = new Object[3];
        objLst[0] = egDataHandler.getCaseList();
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;

        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] cargos = null;
        try {
            coll = new EdIndvEligibilityCollection (conn);
            // This reader alone asks for up to 3000 rows. The other readers use 500.
            coll.setSelectSize(3000);
            cargos = (EdIndvEligibilityCargo[])getCargos(coll, "findByAuthOtherCaseList", objLst );
        }catch(Exception e){
            throw new DataException(3, "EdDataReader",
                    "getOtherCaseAuthEdIndvEligibilityCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdEligTanfBudgetCargo[] getOtherCaseAuthEdEligTanfBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException {
        Object objLst [] = new Object[3];
        objLst[0] = egDataHandler.getCaseList();
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;

        EdEligTanfBudgetCollection coll = null;
        EdEligTanfBudgetCargo[] cargos = null;
        try {
            coll = new EdEligTanfBudgetCollection (conn);
            coll.setSelectSize(500);
            cargos = (EdEligTanfBudgetCargo [])getCargos(coll, "findByAuthOtherCaseList", objLst );
        }catch(Exception e){
            throw new DataException(3, "EdDataReader",
                    "getOtherCaseAuthEdEligTanfBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public BiTanfDetailCargo[] getOtherCaseAuthBiTanfDetailCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException {
        Object objLst [] = new Object[3];
        objLst[0] = egDataHandler.getCaseList();
        // The bounds go in min-then-max order here, the reverse of the findByAuthOtherCaseList
        // readers. Slots bind by position, so swapping them to match the others would pass the
        // window to findByOtherCasesForFin backwards.
        objLst[1] = tsMinEDM;
        objLst[2] = tsMaxEDM;

        BiTanfDetailCollection coll = null;
        BiTanfDetailCargo[] cargos = null;
        try {
            coll = new BiTanfDetailCollection (conn);
            coll.setSelectSize(500);
            cargos = (BiTanfDetailCargo[])getCargos(coll, "findByOtherCasesForFin", objLst );
        }catch(Exception e){
            throw new DataException(3, "EdDataReader",
                    "getOtherCaseAuthBiTanfDetailCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdIndvTanfBudgetCargo[] getOtherCaseAuthEdIndvTanfBudgetCargo( Timestamp tsMaxEDM, Timestamp tsMinEDM ) throws DataException {
        Object objLst [] = new Object[3];
        // This uses the same case-list, max, min layout as the other findByAuthOtherCaseList
        // readers. readOtherCasesAuthEligDetails does not call it.
        objLst[0] = egDataHandler.getCaseList();
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;

        EdIndvTanfBudgetCollection coll = null;
        EdIndvTanfBudgetCargo[] cargos = null;
        try {
            coll = new EdIndvTanfBudgetCollection (conn);
            coll.setSelectSize(500);
            cargos = (EdIndvTanfBudgetCargo[])getCargos(coll, "findByAuthOtherCaseList", objLst );
        }catch(Exception e){
            throw new DataException(3, "EdDataReader",
                    "getOtherCaseAuthEdIndvTanfBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcCasesCargo[] getDcCasesCargo() throws DataException {
        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;

        DcCasesCollection coll = null;
        DcCasesCargo[] cargos = null;
        try {
            coll = new DcCasesCollection(conn);
            // No select size is set on this collection, so the collection's own default applies.
            cargos = (DcCasesCargo[])coll.select("findByCaseNum", objLst);
        }catch(Exception e) {
            throw new DataException(3, "EdDataReader",
                    "getDcCasesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    /**
     * The office number travels inside a cargo rather than as a raw long. findByOfficeNumber
     * receives the cargo as its only argument.
     */
    public MoOfficeAddressesCargo[] getMoOfficeAddressesCargo(long officeNum) throws DataException {
        Object[] objLst = new Object[1];
        MoOfficeAddressesCargo moOfficeAddressesCargo = new MoOfficeAddressesCargo();
        moOfficeAddressesCargo.setOfficeNum(officeNum);
        objLst[0] = moOfficeAddressesCargo;

        MoOfficeAddressesCollection coll = null;
        MoOfficeAddressesCargo[] cargos = null;
        try {
            coll = new MoOfficeAddressesCollection(conn);
            cargos = (MoOfficeAddressesCargo[])coll.select("findByOfficeNumber", objLst);
        }catch(Exception e) {
            throw new DataException(3, "EdDataReader",
                    "getDcCasesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcDriverQueueCargo[] getDcDriverQueueCargo() throws DataException {
        Object[] objLst = new Object[1];
        // The case number is carried on a fresh cargo, not passed directly as the case-number
        // finders above do.
        DcDriverQueueCargo dcDriverQueue = new DcDriverQueueCargo();
        dcDriverQueue.setCaseNum(lCaseNum);
        objLst[0] = dcDriverQueue;

        DcDriverQueueCollection coll = null;
        DcDriverQueueCargo[] cargos = null;
        try {
            coll = new DcDriverQueueCollection(conn);
            cargos = (DcDriverQueueCargo[])coll.select("findByCaseNum", objLst);
        }catch(Exception e) {
            throw new DataException(3, "EdDataReader",
                    "getDcDriverQueueCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public DcCaseIndividualCargo[] getCaseIndividualCargo() throws DataException {
        Object objLst [] = new Object[3];

        objLst[0] = tsMaxEDM;
        objLst[1] = tsMinEDM;
        objLst[2] = lCaseNum;

        DcCaseIndividualCollection coll = null;
        DcCaseIndividualCargo [] cargos = null;
        try {
            coll = new DcCaseIndividualCollection(conn);
            coll.setSelectSize(500);
            cargos = (DcCaseIndividualCargo[])coll.select("findByCaseNum", objLst);
        }catch(Exception e) {
            throw new DataException(3, "EDDataReader",
                    "getCaseIndividualCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }

    public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsCargo() throws DataException
    {
        // The slot order is case number, individual list, group list, upper bound, lower bound.
        // The finder reads the slots by position, so keep this order.
        Object objLst[] = new Object[5];
        objLst[0] = lCaseNum;
        // Like the case list above, these handler reads come before the try block. A null
        // egDataHandler therefore surfaces as a NullPointerException, not a DataException.
        objLst[1] = egDataHandler.getIndvList();
        objLst[2] = egDataHandler.getEdgList();
        objLst[3] = tsMaxEDM;
        objLst[4] = tsMinEDM;

        EdIndvServiceDtlsCollection coll = null;
        EdIndvServiceDtlsCargo[] cargos = null;
        try
        {
            coll = new EdIndvServiceDtlsCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvServiceDtlsCargo[]) getCargos( coll, "findByCaseAuthorizedRecords", objLst);
        }
        catch(Exception e)
        {
            throw new DataException(3, "EdDataReader", "getEdIndvServiceDtlsCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
        return cargos;
    }
}
