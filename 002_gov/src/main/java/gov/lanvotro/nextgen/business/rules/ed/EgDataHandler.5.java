package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the case data read for one eligibility run. The load methods fill the fields from an
 * EDDataReader, and the getters return the stored arrays themselves.
 */
public class EgDataHandler
{
    private String sCaseList = null;
    private DcCaseProgramCargo[] arrDcCaseProgramCargo = null;
    private DcCaseProfileCargo[] arrDcCaseProfileCargo = null;
    private EdIndvInfo edIndvInfo = null;
    private CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo = null;
    private CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo6MtsPrior = null;
    private DcCaseIndividualCargo[] arrDcCaseIndividualCargo = null;
    private EligDetail[] eligDetailAllPAndVRecords = null;
    private EligDetail eligDetailPrevProcPriorMed = null;
    private EligDetail[] eligDetail = null;
    private EligDetail eligDetailLastAuth = null;
    private EligDetail eligDetailCdcServiceAuth = null;
    private EligDetail eligDetailCdcServiceAuthAuth = null;
    private EligDetail eligDetailLastAuthPrevEDM = null;
    private EligDetail eligDetailSerServiceAuth = null;
    private EligDetail eligDetailProgramCertDate = null;
    private EligDetail eligDetailUnAuthCurrEDM = null;
    private EligDetail eligDetailPriorApplAuth = null;
    private EligDetail eligDetailPrevProc = null;
    private EligDetail[] arrEligDetailUAProcTanfCurrEDM = null;
    private EligDetail[] arrEligDetailAuthTanfCurrEDM = null;
    private EligDetail[] arrEligDetailAuthTMACurrEDM = null;
    private EligDetail[] arrEligDetailUnProcTfCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUnProcTfCurrEDM1931Edges = null;
    private EdVerificationChecklistCargo[] arrEdVerificationChecklistCargo = null;
    private DcEmploymentCargo[] arrPreStrikeDcEmploymentCargo = null;
    private Timestamp tsPreStrikeMinEDM = null;
    private EligDetail eligDetailPreStrikeAuth = null;
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoSpendDown = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoAuthSpendDown = null;
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoAuthSpendDown = null;
    private EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsCargoSpendDown = null;
    private EdVerificationChecklistCargo[] arrEdVerificationChecklistCargoSpendDown = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoSpendDown = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoProcessed = null;
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoVrecords = null;
    private EligDetail eligDetailAfterSpendDownMetDt = null;
    private String sIndvList = null;
    private DcCasesCargo[] arrDcCasesCargo = null;
    private MoEmployeeCasesCargo[] arrMoEmployeeCasesCargo = null;
    private EdVerificationChecklistCargo[] arrEdVCLCargoForFSExp = null;
    private DcDriverQueueCargo[] arrDcDriverQueueCargo = null;
    private HeRestoreBenefitsCargo[] arrLatestHeRestoreBenefitsCargo = null;
    private BiTanfDetailCargo[] arrBiTanfDetailCargo = null;
    private BiIssuanceTriggerCargo[] arrBiIssuanceTriggerCargo = null;
    private BiTanfDetailCargo[] arrBiTanfDetailMinus6Cargo = null;
    private DcCaseProgramIndvCargo[] programIndvAllCases = null;
    private ArAppProgramIndvCargo[] programIndvAllApps = null;
    private DcIndvLivingArngmntsCargo[] arrDcIndvLivingArrangementsCargoLOCAll = null;

    public void loadEligDetail(long aLCaseNum ,Connection aConn) throws EDBCException,DataException
    {
        // This array is replaced by the result of readEligData.
        eligDetail = new EligDetail[4];
        Timestamp tsApplDt = null;
        Timestamp tsEdbcRunDt = DateComparisons.getRunDate();

        EDDataReader edRead = new EDDataReader();
        edRead.setEgDataHandler(this);
        edRead.setEDDataReader(aLCaseNum,tsEdbcRunDt,aConn);
        eligDetail = edRead.readEligData();

        // With no eligibility data nothing else is read. Every other field keeps its previous
        // value, which is null on a first load.
        if(eligDetail == null || eligDetail[0] == null)
        {
            return;
        }

        arrEdEligibilityCargoProcessed = edRead.getEdEligibilityCargoProcessed();
        arrEdIndvEligibilityCargoVrecords = edRead.getEdIndvEligibilityCargoVrecords();

        edIndvInfo.setEligDetailProcessed(edRead.readProcessedEligDetails()); // Processed Eligibility

        List alEligDetailProcessed = new ArrayList();
        int iLengthEligDetailProcessed = 0;
        if (edIndvInfo.getEligDetailProcessed() != null && edIndvInfo.getEligDetailProcessed().getEdEligibilityCargo() != null )
            iLengthEligDetailProcessed = edIndvInfo.getEligDetailProcessed().getEdEligibilityCargo().length;
        // Builds one filtered detail per processed eligibility row, in the same order. With no
        // processed rows the stored array is empty, not null.
        for(int p=0; p<iLengthEligDetailProcessed; p++)
            alEligDetailProcessed.add(detEligDetailFiltered(edIndvInfo.getEligDetailProcessed().getEdEligibilityCargo()[p], edIndvInfo.getEligDetailProcessed(),null, false, null));

        edIndvInfo.setEligDetailAllProcessed((EligDetail[])alEligDetailProcessed.toArray(new EligDetail[alEligDetailProcessed.size()]));

        arrDcCasesCargo = edRead.getDcCasesCargo();
        // Assumes at least one case row. An empty or null result fails here, before any of the
        // later reads run.
        edRead.getMoOfficeAddressesCargo(arrDcCasesCargo[0].getOfficeNum()); // Return value is not used
        arrDcDriverQueueCargo = edRead.getDcDriverQueueCargo();
        arrMoEmployeeCasesCargo = edRead.getMoEmployeeCasesCargo();

        int iEdEligLength = 0;
        if (eligDetail != null && eligDetail[0].getEdEligibilityCargo() != null)
            iEdEligLength = eligDetail[0].getEdEligibilityCargo().length;
        // Pre-strike authorized eligibility, read once when pre-strike employment is present
        for (int j = 0; j < iEdEligLength; j++)
        {
            if(arrPreStrikeDcEmploymentCargo != null && arrPreStrikeDcEmploymentCargo.length > 0)
            {
                // The pre-strike minimum is the earlier of the day before the strike began and the
                // reader's minimum EDM. If the strike began on the 10th, the day before is the
                // 9th. With a minimum EDM on the 1st, the 1st is kept; with one on the 15th, the
                // 9th is used.
                if(DateComparisons.subDays(arrPreStrikeDcEmploymentCargo[0].getStrikeBeginDt(), 1).before(edRead.getMinEDM()))
                    tsPreStrikeMinEDM = DateComparisons.subDays(arrPreStrikeDcEmploymentCargo[0].getStrikeBeginDt(), 1);
                else
                    tsPreStrikeMinEDM = edRead.getMinEDM();

                // The authorized read uses the day before the strike itself, not
                // tsPreStrikeMinEDM.
                eligDetailPreStrikeAuth = edRead.readPreStrikeAuthEligData(DateComparisons.subDays(arrPreStrikeDcEmploymentCargo[0].getStrikeBeginDt(), 1));
                break;
            }
        }

        edRead.getDcIntervieweeCargo();


        edRead.getEdSnapWorkRegCargo();
        arrDcCaseProgramCargo = edRead.getDcCaseProgramCargo();
        arrDcCaseProfileCargo = edRead.getDcCaseProfileCargo();
        arrEdVerificationChecklistCargo = edRead.getEdVerificationChecklistCargo();

        arrEdVCLCargoForFSExp = edRead.getEdVerificationChecklistCargoForFSExp();
        int iLength = 0;
        if(arrDcCaseProgramCargo != null)
            iLength = arrDcCaseProgramCargo.length;
        // When several FS program rows exist, the last one sets tsApplDt and
        // eligDetailPriorApplAuth.
        for(int i=0; i<iLength; i++)
        {
            if(arrDcCaseProgramCargo[i].getProgCd().equals("FS"))
            {
                tsApplDt = arrDcCaseProgramCargo[i].getRequestDt();
                eligDetailPriorApplAuth = edRead.readPriorApplAuthEligDetails(tsApplDt);
            }
        }

        // Case individuals and the head of household are read only when eligibility rows exist.
        // Otherwise arrDcCaseIndividualCargo is left as it was, and the id list below is built
        // from that.
        if(eligDetail != null && eligDetail[0].getEdEligibilityCargo() !=null && eligDetail[0].getEdEligibilityCargo().length > 0)
        {
            arrDcCaseIndividualCargo = edRead.getCaseIndividualCargo();
            edIndvInfo.setDcHeadOfHouseholdCargo(edRead.getDcHeadOfHouseholdCargo());
        }

        // Comma-separated list of the case individuals' ids
        int iLengthCaseIndv = 0;
        if(arrDcCaseIndividualCargo != null)
            iLengthCaseIndv = arrDcCaseIndividualCargo.length;

        StringBuffer sb = new StringBuffer();
        // Ids are joined without a trailing comma. Individuals 101, 205 and 310 give
        // "101,205,310", one gives "101", and none gives an empty list.
        for (int j = 0; j < iLengthCaseIndv; j++)
        {
            sb.append(String.valueOf(arrDcCaseIndividualCargo[j].getIndvId()));

            if (j < iLengthCaseIndv-1)
                sb.append(",");
        }
        sIndvList = sb.toString();

        if(eligDetail != null && eligDetail[0].getEdEligibilityCargo() !=null && eligDetail[0].getEdEligibilityCargo().length > 0)
        {
            arrCvEdMciEdgIndividualCargo = edRead.getCvEdMciEdgIndividualCargo();
            arrCvEdMciEdgIndividualCargo6MtsPrior = edRead.getCvEdMciEdgIndividualCargo6MtsPrior();
            detOtherCases();
            if(sCaseList != null && sCaseList.length() > 0)
                eligDetail[3] = edRead.readOtherCasesAuthEligDetails();
        }

        eligDetailSerServiceAuth = edRead.readSerServiceAuth();

        // Among TF rows with TP01, the last match decides eligDetailProgramCertDate. With no
        // match, eligDetailProgramCertDate keeps its previous value.
        for (int k = 0; k < iEdEligLength; k++)
        {
            if((eligDetail[0].getEdEligibilityCargo()[k].getProgramCd().equals("TF"))&&
                    (eligDetail[0].getEdEligibilityCargo()[k].getTypeOfAssistanceCd().equals("TP01")))
            {
                eligDetailProgramCertDate = edRead.readMinEDBCRunDate(eligDetail[0].getEdEligibilityCargo()[k]);
            }
        }
        arrLatestHeRestoreBenefitsCargo = edRead.readLatestHeRestoreBenefitsCargo();
        arrBiTanfDetailCargo = edRead.getBiTanfDetailCargo();
        arrBiIssuanceTriggerCargo = edRead.getBiIssuanceTriggerCargo();
        arrDcIndvLivingArrangementsCargoLOCAll = edRead.getDcIndvLivingArrangementsCargoLocAll();

        arrBiTanfDetailMinus6Cargo = edRead.getBiTanfDetailMinus6Cargo();
        programIndvAllCases = edRead.getDcCaseProgramIndvAllCasesCargo();
        programIndvAllApps = edRead.getArAppProgramIndvAllCargos();
    }
    /**
     * Reads only the RM eligibility rows, the verification checklist and the case rows. The reader
     * is not linked to this handler, and all other fields are left untouched.
     */
    public void loadEligDetailForRM(long aLCaseNum ,Connection aConn) throws EDBCException,DataException
    {
        EligDetail eligDetailLocal = new EligDetail();
        Timestamp tsEdbcRunDt = DateComparisons.getRunDate();

        EDDataReader edRead = new EDDataReader();
        edRead.setEDDataReader(aLCaseNum,tsEdbcRunDt,aConn);

        eligDetailLocal.setEdEligibilityCargo(edRead.getEdEligibilityCargoForRM());
        eligDetailLocal.setEdVerificationChecklistCargo(edRead.getEdVerificationChecklistCargo());
        setEligDetailForRM(eligDetailLocal);
        arrDcCasesCargo = edRead.getDcCasesCargo();

    }
    public void loadEligDetailForSpendDown(EdEligibilityCargo aEdEligibilityCargo, Connection aConn, boolean bAfterClone) throws EDBCException, DataException
    {
        EDDataReader edRead = new EDDataReader();

        if (aEdEligibilityCargo != null) {
            // The reader is set to the given cargo's case and its run date, not the current run
            // date as in loadEligDetail.
            edRead.setEDDataReader(aEdEligibilityCargo.getCaseNum(),aEdEligibilityCargo.getEdbcRunDt(),aConn);

            arrEdEligibilityCargoAuthSpendDown = edRead.getEdEligibilityCargoAuthSpendDown(aEdEligibilityCargo, aConn);

            // Individual authorized rows are read for the first authorized spend-down row only.
            // With no authorized rows, the previous value stays.
            if (arrEdEligibilityCargoAuthSpendDown != null && arrEdEligibilityCargoAuthSpendDown.length > 0)
                arrEdIndvEligibilityCargoAuthSpendDown = edRead.getEdIndvEligibilityCargoAuthSpendDown(arrEdEligibilityCargoAuthSpendDown[0], aConn);

            if (!bAfterClone) {
                arrEdIndvEligibilityCargoSpendDown = edRead.getEdIndvEligibilityCargoSpendDown(aEdEligibilityCargo, aConn);

                arrEdEligNoticeReasonsCargoSpendDown = edRead.getEdEligNoticeReasonsCargoSpendDown(aEdEligibilityCargo, aConn);

                arrEdVerificationChecklistCargoSpendDown = edRead.getEdVerificationChecklistCargo(aEdEligibilityCargo.getCaseNum(), aConn);

                arrEdEligibilityCargoSpendDown = edRead.getEdEligibilityCargoSpendDown(aEdEligibilityCargo, aConn);
            }
            else
            {
                // With bAfterClone set, eligDetailAfterSpendDownMetDt must already hold a detail
                // with at least one eligibility row. The case number and the spend-down read come
                // from that first row, not from aEdEligibilityCargo.
                arrEdIndvEligibilityCargoSpendDown = eligDetailAfterSpendDownMetDt.getEdIndvEligibilityCargo();
                arrEdEligNoticeReasonsCargoSpendDown = eligDetailAfterSpendDownMetDt.getEdEligNoticeReasonsCargo();
                arrEdVerificationChecklistCargoSpendDown = edRead.getEdVerificationChecklistCargo(eligDetailAfterSpendDownMetDt.getEdEligibilityCargo()[0].getCaseNum(), aConn);
                arrEdEligibilityCargoSpendDown = edRead.getEdEligibilityCargoSpendDown(eligDetailAfterSpendDownMetDt.getEdEligibilityCargo()[0],aConn);
            }

            arrDcCasesCargo = edRead.getDcCasesCargo();
            return;
        }
        else
            throw new EDBCException(3, "EgDataHandler", "loadEligDetailForSpendDown", "edEligibility cargo is null");
    }

    /**
     * Slot 0 is the one loadEligDetail requires to be non-null, and slot 3 holds the other cases'
     * authorized details when they were read.
     */
    public EligDetail[] getEligDetail()
    {
        return eligDetail;
    }

    public void setEligDetail(EligDetail[] aEligDetail)
    {
        eligDetail = (EligDetail[])FWUtils.arrayCopy(aEligDetail);
    }

    /**
     * @return Returns the eligDetailLastAuth.
     */
    public EligDetail getEligDetailLastAuth() {
        return eligDetailLastAuth;
    }
    /**
     * @param aEligDetailLastAuth The eligDetailLastAuth to set.
     */
    public void setEligDetailLastAuth(EligDetail aEligDetailLastAuth) {
        this.eligDetailLastAuth = aEligDetailLastAuth;
    }

    public EligDetail getEligDetailSerServiceAuth() {
        return eligDetailSerServiceAuth;
    }
    public void setEligDetailSerServiceAuth(EligDetail aEligDetailSerServiceAuth) {
        this.eligDetailSerServiceAuth = aEligDetailSerServiceAuth;
    }

    public EligDetail getEligDetailCdcServiceAuth() {
        return eligDetailCdcServiceAuth;
    }

    public EligDetail getEligDetailCdcServiceAuthAuth() {
        return eligDetailCdcServiceAuthAuth;
    }

    public void setEligDetailCdcServiceAuth(EligDetail aEligDetailCdcServiceAuth) {
        this.eligDetailCdcServiceAuth = aEligDetailCdcServiceAuth;
    }

    public void setEligDetailCdcServiceAuthAuth(EligDetail aEligDetailCdcServiceAuthAuth) {
        this.eligDetailCdcServiceAuthAuth = aEligDetailCdcServiceAuthAuth;
    }

    /**
     * @return Returns the eligDetailProgramCertDate.
     */
    public EligDetail getProgramCertificationDate() {
        return eligDetailProgramCertDate;
    }

    /**
     * @param aEligDetailProgramCertDate The eligDetailProgramCertDate to set.
     */
    public void setProgramCertificationDate(EligDetail aEligDetailProgramCertDate) {
        this.eligDetailProgramCertDate = aEligDetailProgramCertDate;
    }
    public EligDetail getEligDetailLastAuthPrevEDM()
    {
        return eligDetailLastAuthPrevEDM;
    }

    public void setEligDetailLastAuthPrevEDM(EligDetail aEligDetailLastAuthPrevEDM)
    {
        this.eligDetailLastAuthPrevEDM = aEligDetailLastAuthPrevEDM;
    }

    public EligDetail getEligDetailPrevProc()
    {
        return eligDetailPrevProc;
    }

    public void setEligDetailPrevProc(EligDetail aEligDetailPrevProc)
    {
        this.eligDetailPrevProc = aEligDetailPrevProc;
    }

    public EligDetail getEligDetailPrevProcPriorMed()
    {
        return eligDetailPrevProcPriorMed;
    }

    public EligDetail[] getEligDetailPandVPriorMed()
    {
        return eligDetailAllPAndVRecords;
    }

    public void setEligDetailPandVPriorMed(EligDetail[] eligDetailAllPAndVRecords)
    {
        this.eligDetailAllPAndVRecords = (EligDetail[])FWUtils.arrayCopy(eligDetailAllPAndVRecords);
    }

    public void setEligDetailPrevProcPriorMed(EligDetail eligDetailPrevProcPriorMed)
    {
        this.eligDetailPrevProcPriorMed = eligDetailPrevProcPriorMed;
    }

    public EligDetail getEligDetailUnAuthCurrEDM()
    {
        return this.eligDetailUnAuthCurrEDM;
    }

    public void setEligDetailUnAuthCurrEDM(EligDetail aEligDetailUnAuthCurrEDM)
    {
        this.eligDetailUnAuthCurrEDM = aEligDetailUnAuthCurrEDM;
    }

    public EligDetail getEligDetailPriorApplAuth() {
        return eligDetailPriorApplAuth;
    }
    public void setEligDetailPriorApplAuth(EligDetail aEligDetailPriorApplAuth) {
        this.eligDetailPriorApplAuth = aEligDetailPriorApplAuth;
    }

    public DcCaseProgramCargo[] getDcCaseProgramCargo()
    {
        return arrDcCaseProgramCargo;
    }
    public void setDcCaseProgramCargo(DcCaseProgramCargo[] aArrDcCaseProgramCargo)
    {
        this.arrDcCaseProgramCargo = (DcCaseProgramCargo[])FWUtils.arrayCopy(aArrDcCaseProgramCargo);
    }

    public DcCaseProfileCargo[] getDcCaseProfileCargo()
    {
        return arrDcCaseProfileCargo;
    }

    public void setDcCaseProfileCargo(DcCaseProfileCargo[] aArrDcCaseProfileCargo)
    {
        this.arrDcCaseProfileCargo = (DcCaseProfileCargo[])FWUtils.arrayCopy(aArrDcCaseProfileCargo);
    }

    public EligDetail[] getEligDetailUAProcTanfCurrEDM() {
        return arrEligDetailUAProcTanfCurrEDM;
    }
    public void setEligDetailUAProcTanfCurrEDM(
        EligDetail[] aArrEligDetailUAProcTanfCurrEDM) {
        this.arrEligDetailUAProcTanfCurrEDM = (EligDetail[])FWUtils.arrayCopy(aArrEligDetailUAProcTanfCurrEDM);
    }

    public EligDetail[] getEligDetailAuthTanfCurrEDM() {
        return arrEligDetailAuthTanfCurrEDM;
    }
    public void setEligDetailAuthTanfCurrEDM(
        EligDetail[] aArrEligDetailAuthTanfCurrEDM) {
        this.arrEligDetailAuthTanfCurrEDM = (EligDetail[])FWUtils.arrayCopy(aArrEligDetailAuthTanfCurrEDM);
    }

    public EligDetail[] getEligDetailAuthTMACurrEDM() {
        return arrEligDetailAuthTMACurrEDM;
    }
    public void setEligDetailAuthTMACurrEDM(
        EligDetail[] aArrEligDetailAuthTMACurrEDM) {
        this.arrEligDetailAuthTMACurrEDM = (EligDetail[])FWUtils.arrayCopy(aArrEligDetailAuthTMACurrEDM);
    }

    public EligDetail[] getEligDetailUnProcTfCurrEDMEdges() {
        return arrEligDetailUnProcTfCurrEDMEdges;
    }
    public void setEligDetailUnProcTfCurrEDMEdges(
        EligDetail[] aArrEligDetailUnProcTfCurrEDMEdges) {
        this.arrEligDetailUnProcTfCurrEDMEdges = (EligDetail[])FWUtils.arrayCopy(aArrEligDetailUnProcTfCurrEDMEdges);
    }

    /**
     * @return Returns the arrEligDetailUnProcTfCurrEDM1931Edges.
     */
    public EligDetail[] getEligDetailUnProcTfCurrEDM1931Edges() {
        return arrEligDetailUnProcTfCurrEDM1931Edges;
    }
    /**
     * @param aArrEligDetailUnProcTfCurrEDM1931Edges The arrEligDetailUnProcTfCurrEDM1931Edges to set.
     */
    public void setEligDetailUnProcTfCurrEDM1931Edges(EligDetail[] aArrEligDetailUnProcTfCurrEDM1931Edges) {
        this.arrEligDetailUnProcTfCurrEDM1931Edges = (EligDetail[])FWUtils.arrayCopy(aArrEligDetailUnProcTfCurrEDM1931Edges);
    }
}
