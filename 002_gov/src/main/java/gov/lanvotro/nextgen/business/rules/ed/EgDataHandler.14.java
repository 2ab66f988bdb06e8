package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries eligibility data for one case between the read, rule and write steps. It also builds
 * filtered views of the authorized TANF records. Array setters store what FWUtils.arrayCopy
 * returns; getters hand back the stored field itself.
 */
public class EgDataHandler {

    private CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo = null;

    private EligDetail eligDetailVRecords = null;

    private EligDetail eligDetailLastAuthTanf = null;

    private BiTanfDetailCargo[] arrBiTanfDetailCargo = null;

    /**
     * Reads the processed eligibility, processed individual eligibility and LTC pending reasons
     * for the case into a new detail. Nothing else is populated.
     */
    public EligDetail getDBRecordsForSTFS(long caseNum,
            Connection conn) throws EDBCException {
        EligDetail eligDetail = new EligDetail();
        EDDataReader edDataReader = new EDDataReader();

        EdEligibilityCargo[] edEligibilityCargo = edDataReader
                .getAllEdEligibilityCargoProcessed(caseNum, conn);

        eligDetail.setEdEligibilityCargo(edEligibilityCargo);

        EdIndvEligibilityCargo[] edIndvEligibilityCargo = edDataReader
                .getAllEdIndvEligibilityCargoProcessed(caseNum, conn);

        eligDetail.setEdIndvEligibilityCargo(edIndvEligibilityCargo);

        EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonsCargo = edDataReader
        .getEdIndvLtcPendingReasons(caseNum, conn);

        eligDetail.setEdIndvLtcPendingReasonCargo(edIndvLtcPendingReasonsCargo);
        
        return eligDetail;
    }

    /**
     * Writes each eligibility record, then each individual record, then the LTC pending reasons,
     * in that order. A null array is treated as empty and skipped.
     */
    public void writeSTFSRecords(long caseNum,
            EligDetail eligDetail,
            Connection conn,
            boolean transactionFlag) throws EDBCException {
        EDDataWriter edDataWriter = new EDDataWriter(caseNum,
                conn);

        int eligLength = 0;
        int indvLength = 0;
        if (eligDetail.getEdEligibilityCargo() != null)
            eligLength = eligDetail.getEdEligibilityCargo().length;
        if (eligDetail.getEdIndvEligibilityCargo() != null)
            indvLength = eligDetail.getEdIndvEligibilityCargo().length;

        for (int i = 0; i < eligLength; i++) {
            edDataWriter.writeEdEligibility(eligDetail
                    .getEdEligibilityCargo()[i]);
        }
        for (int i = 0; i < indvLength; i++) {
            edDataWriter.writeEdIndvEligibility(eligDetail
                    .getEdIndvEligibilityCargo()[i]);
        }
        
        edDataWriter.updateEdIndvLtcPendingReason(eligDetail);
     }

    /**
     * Only LTC pending reasons are inserted here. Eligibility rows are written by
     * writeSTFSRecords.
     */
    public void insertSTFSRecords(long caseNum, EligDetail eligDetail,
            Connection conn, boolean transactionFlag) throws EDBCException {
        EDDataWriter edDataWriter = new EDDataWriter(caseNum, conn);
        edDataWriter.insertEdIndvLtcPendingReason(eligDetail);
    }

    public void writeEdEligiblity(EdEligibilityCargo edEligibilityCargo)
            throws EDBCException {
        // The writer is built with a null connection and takes the case number from the record.
        EDDataWriter edDataWriter = new EDDataWriter(edEligibilityCargo.getCaseNum(),
                null);
        edDataWriter.writeEdEligibility(edEligibilityCargo);
    }

    /**
     * The case number comes from the first eligibility record, so a null or empty array throws
     * before anything is written. The writer gets no connection.
     */
    public void writeSERRecords(EligDetail eligDetail) throws EDBCException {
        EDDataWriter edDataWriter = new EDDataWriter(eligDetail
                .getEdEligibilityCargo()[0].getCaseNum(), null);

        edDataWriter.writeEdEligibility(eligDetail);
        edDataWriter.writeEdIndvEligibility(eligDetail);
        edDataWriter.writeEdEligSerServiceAuth(eligDetail);
        edDataWriter.writeEdEligSerServiceGrpBudg(eligDetail);
    }

    /**
     * Copies every eligibility record of the input into a new array in the same order. The records
     * themselves are shared, not cloned. The input array must be non-null.
     */
    public EdEligibilityCargo[] getEdOtherTPCargo(EligDetail arrEligDetailInput,
            EligDetail arrEligDetailOutput) {
        EdEligibilityCargo[] edEligibilityCargo = arrEligDetailInput
                .getEdEligibilityCargo();
        List edOtherTPList = new ArrayList();

        for (int i = 0; i < edEligibilityCargo.length; i++) {
            edOtherTPList.add(edEligibilityCargo[i]);

        }

        return (EdEligibilityCargo[]) edOtherTPList
                .toArray(new EdEligibilityCargo[edOtherTPList.size()]);
    }

    /**
     * Returns the TP01 records, matched case-insensitively, together with every individual record
     * sharing an edgTraceId with one of them. Null arrays count as empty. An individual row is
     * added once for each TP01 record with its trace id, so it can appear twice.
     */
    public EligDetail getEdTP01Cargo(EligDetail arrEligDetailOutput,
            EligDetail arrEligDetailInputAuth) throws EDBCException {
        EligDetail eligDetailTP01 = new EligDetail();
        EdEligibilityCargo edEligibilityCargo[] = arrEligDetailInputAuth.getEdEligibilityCargo();
        EdIndvEligibilityCargo edIndvEligibilityCargo[] =
            arrEligDetailInputAuth.getEdIndvEligibilityCargo();
        List edIndvList = new ArrayList();
        List edEligibilityList = new ArrayList();
        int edIndvLen = 0;
        int edEligLen = 0;

        if (edIndvEligibilityCargo != null)
            edIndvLen = edIndvEligibilityCargo.length;
        
        if (edEligibilityCargo != null)
            edEligLen = edEligibilityCargo.length;

        for (int i = 0; i < edEligLen; i++) {

            if (edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
                    "TP01")) {
                edEligibilityList.add(edEligibilityCargo[i]);
                for (int j = 0; j < edIndvLen; j++) {
                    if (edIndvEligibilityCargo[j].getEdgTraceId() ==
                        edEligibilityCargo[i].getEdgTraceId())
                     edIndvList.add(edIndvEligibilityCargo[j]);
                }

            }
        }
        eligDetailTP01.setEdEligibilityCargo((EdEligibilityCargo[]) edEligibilityList
                .toArray(new EdEligibilityCargo[edEligibilityList.size()]));

        eligDetailTP01.setEdIndvEligibilityCargo((EdIndvEligibilityCargo[]) edIndvList
                .toArray(new EdIndvEligibilityCargo[edIndvList.size()]));

        return eligDetailTP01;
    }

    /**
     * Same as getEdTP13Cargo's TP01 counterpart, but the "TP13" match is case-sensitive. Both
     * input arrays must be non-null, and a null type code throws.
     */
    public EligDetail getEdTP13Cargo(EligDetail arrEligDetailInput) {
        EligDetail eligDetailTP13 = new EligDetail();
        EdEligibilityCargo edEligibilityCargo[] = arrEligDetailInput.getEdEligibilityCargo();
        EdIndvEligibilityCargo edIndvEligibilityCargo[] =
            arrEligDetailInput.getEdIndvEligibilityCargo();
        List edIndvList = new ArrayList();
        List edEligibilityList = new ArrayList();

        for (int i = 0; i < edEligibilityCargo.length; i++) {

            if (edEligibilityCargo[i].getTypeOfAssistanceCd().equals("TP13")) {
                edEligibilityList.add(edEligibilityCargo[i]);
                for (int j = 0; j < edIndvEligibilityCargo.length; j++) {
                    if (edEligibilityCargo[i].getEdgTraceId() == edIndvEligibilityCargo[j]
                            .getEdgTraceId())
                        edIndvList.add(edIndvEligibilityCargo[j]);
                }

            }

        }

        eligDetailTP13.setEdEligibilityCargo((EdEligibilityCargo[]) edEligibilityList
                .toArray(new EdEligibilityCargo[edEligibilityList.size()]));

        eligDetailTP13.setEdIndvEligibilityCargo((EdIndvEligibilityCargo[]) edIndvList
                .toArray(new EdIndvEligibilityCargo[edIndvList.size()]));

        return eligDetailTP13;
    }

    public BiTanfDetailCargo[] getBiTanfDetailCargo() {
        return arrBiTanfDetailCargo;
    }

    public void setBiTanfDetailCargo(BiTanfDetailCargo[] arrBiTanfDetailCargo) {
        this.arrBiTanfDetailCargo = (BiTanfDetailCargo[]) FWUtils
                .arrayCopy(arrBiTanfDetailCargo);
    }

    private BiFsDetailCargo[] arrBiFsDetailCargo = null;

    public BiFsDetailCargo[] getBiFsDetailCargo() {
        return arrBiFsDetailCargo;
    }

    public void setBiFsDetailCargo(BiFsDetailCargo[] arrBiFsDetailCargo) {
        this.arrBiFsDetailCargo = (BiFsDetailCargo[]) FWUtils.arrayCopy(arrBiFsDetailCargo);
    }

    private EdIndvLocEligibilityCargo[] arrEdIndvLocEligibilityCargo = null;


    public EdIndvLocEligibilityCargo[] getEdIndvLocEligibilityCargo() {
        return arrEdIndvLocEligibilityCargo;
    }

    public void setEdIndvLocEligibilityCargo(
            EdIndvLocEligibilityCargo[] edIndvLocEligibilityCargo) {
        this.arrEdIndvLocEligibilityCargo = (EdIndvLocEligibilityCargo[]) FWUtils
                .arrayCopy(edIndvLocEligibilityCargo);
    }
    public EligDetail getEligDetailVRecords() {
        return eligDetailVRecords;
    }

    public void setEligDetailVRecords(EligDetail eligDetailVRecords) {
        // The detail is stored by reference, with no array copy.
        this.eligDetailVRecords = eligDetailVRecords;
    }

    private BiIssuanceTriggerCargo[] arrBiIssuanceTriggerCargo = null;

    public BiIssuanceTriggerCargo[] getBiIssuanceTriggerCargo() {
        return arrBiIssuanceTriggerCargo;
    }

    public void setBiIssuanceTriggerCargo(
            BiIssuanceTriggerCargo[] biIssuanceTriggerCargo) {
        this.arrBiIssuanceTriggerCargo = (BiIssuanceTriggerCargo[]) FWUtils
                .arrayCopy(biIssuanceTriggerCargo);
    }
    private List arrDCUnearnedIncomeCargos = null;

    public List getarrDCUnearnedIncomeCargos() {
        return arrDCUnearnedIncomeCargos;
    }

    /**
     * The caller's list is stored as is, so later changes to it show through here. The same
     * applies to the other List setters below.
     */
    public void setarrDCUnearnedIncomeCargos(List arrDCUnearnedIncomeCargos) {
        this.arrDCUnearnedIncomeCargos = arrDCUnearnedIncomeCargos;
    }
    private List arrDCEmploymentCargos = null;

    public List getarrDCEmploymentCargos() {
        return arrDCEmploymentCargos;
    }

    public void setarrDCEmploymentCargos(List arrDCDCEmploymentCargos) {
        this.arrDCEmploymentCargos = arrDCDCEmploymentCargos;
    }

    private List arrDCSelfEmpCargos = null;

    public List getarrDCSelfEmpCargos() {
        return arrDCSelfEmpCargos;
    }

    public void setarrDCSelfEmpCargos(List arrDCSelfEmpCargos) {
        this.arrDCSelfEmpCargos = arrDCSelfEmpCargos;
    }

    private List arrDCRoomBoardIncomeCargos = null;

    public List getarrDCRoomBoardIncomeCargos() {
        return arrDCRoomBoardIncomeCargos;
    }

    public void setarrDCRoomBoardIncomeCargos(List arrDCRoomBoardIncomeCargos) {
        this.arrDCRoomBoardIncomeCargos = arrDCRoomBoardIncomeCargos;
    }

    
    private EligDetail []  arrEligDetailAllAuthTanf = null;

    private EligDetail eligDetailLastAuthPrevEDMTanf = null;

    public EligDetail getEligDetailLastAuthPrevEDMTanf() {
        return eligDetailLastAuthPrevEDMTanf;
    }

    public void setEligDetailLastAuthPrevEDMTanf(EligDetail eligDetailLastAuthPrevEDMTanf) {
        this.eligDetailLastAuthPrevEDMTanf = eligDetailLastAuthPrevEDMTanf;
    }

    public EligDetail[] getEligDetailAllAuthTanf() {
        return arrEligDetailAllAuthTanf;
    }

    public void setEligDetailAllAuthTanf(EligDetail[] arrEligDetailAllAuthTanf) {
        this.arrEligDetailAllAuthTanf = (EligDetail[]) FWUtils.arrayCopy(arrEligDetailAllAuthTanf);
    }

    /**
     * Builds one filtered detail per record whose type of assistance is TP01, TP61, SDAC, REPC or
     * RAPC, and stores them in input order. The match is case-sensitive, and a null type code
     * throws.
     */
    public void detEligDetailAllAuthTanf(EligDetail aEligDetailAllLastAuth)
            throws EDBCException {               
        boolean bLastAuthFlag = true;
        
        List alTemp = new ArrayList();
        int iLength = 0;
        
        if (aEligDetailAllLastAuth.getEdEligibilityCargo() != null)
            iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;

        boolean bResetSw  = true;
        for (int j = 0; j < iLength; j++)
        {
            if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().equals("TP01")
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().equals("TP61")
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().equals("SDAC")
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().equals("REPC")
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getTypeOfAssistanceCd().equals("RAPC"))
            {
                alTemp.add(detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j], aEligDetailAllLastAuth, null, bLastAuthFlag, null));
                bResetSw  = false;
                
            }
        }
        
        arrEligDetailAllAuthTanf = (EligDetail[])alTemp.toArray((new EligDetail[alTemp.size()]));

        // With no match the field is set to null, not to an empty array, so callers of
        // getEligDetailAllAuthTanf must check for null.
        if (bResetSw)
        {
            arrEligDetailAllAuthTanf = null;

        }
        
    }
    
    /**
     * Picks the one TF record from aEligDetailAllLastAuth whose dates overlap the current record,
     * and stores its filtered detail in eligDetailLastAuthTanf. The current record and its begin
     * date must be non-null.
     */
    public void detEligDetailLastAuthTanf(EligDetail aEligDetailAllLastAuth, EdEligibilityCargo aEdEligibilityCargoCurrentEDM)
            throws EDBCException {                
        boolean bLastAuthFlag = true;

        Timestamp tsMonthEndEffectiveBegDt = null;
        // The bound is derived from the current record's begin date by
        // DateComparisons.getLastDayOfDate, so a record starting later in that same begin month
        // still qualifies.
        tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate(aEdEligibilityCargoCurrentEDM.getRecBeginDt());
        
        int iLength = 0;
        
        if (aEligDetailAllLastAuth.getEdEligibilityCargo() != null)
            iLength = aEligDetailAllLastAuth.getEdEligibilityCargo().length;

        // The field is already cleared above, so a run with no match leaves it null rather than
        // holding the previous call's result.
        boolean bResetSw  = true;
        eligDetailLastAuthTanf = null;
        for (int j = 0; j < iLength; j++)
        {
            // A record qualifies only if its program code is TF (any case), it begins on or before
            // the bound computed above, and it ends on or after the current record's begin date. A
            // null end date counts as open-ended. Null program codes or begin dates throw.
            if (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getProgramCd().equalsIgnoreCase("TF")
                    && (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().before(tsMonthEndEffectiveBegDt) 
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecBeginDt().equals(tsMonthEndEffectiveBegDt)) 
                    && (aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt() == null
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().after(aEdEligibilityCargoCurrentEDM.getRecBeginDt())
                    || aEligDetailAllLastAuth.getEdEligibilityCargo()[j].getRecEndDt().equals(aEdEligibilityCargoCurrentEDM.getRecBeginDt())))                    
            {
                
                eligDetailLastAuthTanf = detEligDetailFiltered(aEligDetailAllLastAuth.getEdEligibilityCargo()[j], aEligDetailAllLastAuth
                        , null, bLastAuthFlag, null);
                
                bResetSw  = false;
                // The scan stops at the first match, so input order decides the result when
                // several TF records span the current begin date.
                break;//Only the first matching record is used.
                
            }
        }
        if (bResetSw)
            eligDetailLastAuthTanf = null;
        
    }

    public EligDetail getEligDetailLastAuthTanf() {
        return eligDetailLastAuthTanf;
    }
    public void setEligDetailLastAuthTanf(EligDetail eligDetailLastAuthTanf) {
        this.eligDetailLastAuthTanf = eligDetailLastAuthTanf;
    }

    private CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo6MtsPrior = null;

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo6MtsPrior() {
        return arrCvEdMciEdgIndividualCargo6MtsPrior;
    }

    public void setCvEdMciEdgIndividualCargo6MtsPrior(
            CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo6MtsPrior) {
        this.arrCvEdMciEdgIndividualCargo6MtsPrior = (CvEdMciEdgIndividualCargo[])
        FWUtils.arrayCopy(arrCvEdMciEdgIndividualCargo6MtsPrior);
    }

    
    public void setDcIndvLivingArrangementsCargo(
            DcIndvLivingArngmntsCargo[] arrDcIndvLivingArrangementsCargo) {
            }

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo() {
        return arrCvEdMciEdgIndividualCargo;
    }

    public void setCvEdMciEdgIndividualCargo(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo) {
        this.arrCvEdMciEdgIndividualCargo = (CvEdMciEdgIndividualCargo[])
            FWUtils.arrayCopy(arrCvEdMciEdgIndividualCargo);
    }

    public void setCvEdMciEdgIndividualCargoLOC(CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoLOC)
            {
            }

    
    private BiTanfDetailCargo[] arrBiTanfDetailMinus6Cargo = null;

    public BiTanfDetailCargo[] getBiTanfDetailMinus6Cargo() {
        return arrBiTanfDetailMinus6Cargo;
    }


    public void setBiTanfDetailMinus6Cargo(BiTanfDetailCargo[] arrBiTanfDetailMinus6Cargo) {
        this.arrBiTanfDetailMinus6Cargo = (BiTanfDetailCargo[])
            FWUtils.arrayCopy(arrBiTanfDetailMinus6Cargo);
    }

    
    private DcCaseProgramIndvCargo [] programIndvAllCases = null;

    public DcCaseProgramIndvCargo[] getprogramIndvAllCases() {
        return programIndvAllCases;
    }

    public void setprogramIndvAllCases(DcCaseProgramIndvCargo[] arrProgramIndvAllCases) {
        this.programIndvAllCases = (DcCaseProgramIndvCargo[])
            FWUtils.arrayCopy(arrProgramIndvAllCases);
    }

    private ArAppProgramIndvCargo [] programIndvAllApps = null;

    public ArAppProgramIndvCargo[] getprogramIndvAllApps() {
        return programIndvAllApps;
    }

    /**
     * This overload takes application rows and fills programIndvAllApps, read back through
     * getprogramIndvAllApps, not getprogramIndvAllCases.
     */
    public void setprogramIndvAllCases(ArAppProgramIndvCargo[] arrProgramIndvAllApps) {
        this.programIndvAllApps = (ArAppProgramIndvCargo[])
            FWUtils.arrayCopy(arrProgramIndvAllApps);
    }
    
    
    private DcIndvLivingArngmntsCargo[] arrDcIndvLivingArrangementsCargoLOCAll = null;

    public DcIndvLivingArngmntsCargo[] getDcIndvLivingArrangementsCargoLOCAll() {
        return arrDcIndvLivingArrangementsCargoLOCAll;
    }

    public void setDcIndvLivingArrangementsCargoLOCAll(
            DcIndvLivingArngmntsCargo[] dcIndvLivingArrangementsCargoLOCAll) {
        this.arrDcIndvLivingArrangementsCargoLOCAll = (DcIndvLivingArngmntsCargo[])
        FWUtils.arrayCopy(dcIndvLivingArrangementsCargoLOCAll);
    }
    
    private String mode = null;
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    private BiWarrantPaymentDetailCargo[] arrBiWarrantPaymentDetailCargo = null;

    private PmProviderServicesCargo[] arrPmProviderServices = null;

    public BiWarrantPaymentDetailCargo[] getArrBiWarrantPaymentDetailCargo() {
        return arrBiWarrantPaymentDetailCargo;
    }

    public void setArrBiWarrantPaymentDetailCargo(
            BiWarrantPaymentDetailCargo[] biWarrantPaymentDetailCargo) {
        this.arrBiWarrantPaymentDetailCargo = (BiWarrantPaymentDetailCargo[])
        FWUtils.arrayCopy(biWarrantPaymentDetailCargo);
    }
    
    public PmProviderServicesCargo [] getArrPmProviderServices(){
        return arrPmProviderServices;
    }
    
    public void setArrPmProviderServices(PmProviderServicesCargo [] pmProviderServices){
        this.arrPmProviderServices = (PmProviderServicesCargo[])
        FWUtils.arrayCopy(pmProviderServices);
    }

}
