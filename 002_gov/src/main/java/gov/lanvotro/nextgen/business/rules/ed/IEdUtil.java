/*
 * Declares the operations a rules implementation must supply over EligDetail records, the Ed cargo
 * types, DcCaseProgramCargo, and the EgDataHandler, NFDataHandler and FinDataHandler objects. Most
 * inputs arrive either as a raw Map of parameters or as cargo objects and arrays. Many methods
 * return void, so whatever they decide can reach the caller only through the objects passed in or
 * through a thrown exception. The interface itself fixes no order of calls; each method stands
 * alone as a signature.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public interface IEdUtil {

    /**
     * Map and List in these signatures are raw types, so the compiler checks neither keys nor
     * element types, and any cast happens where an entry is used.
     */
    public boolean performEDBCNRFV(Map params) throws ApplicationException, FrameworkException, SQLException;

    public void rebuildEDG(Map params) throws ApplicationException, FrameworkException;

    public void performSpendDownEDBC(EdEligibilityCargo obj, Map params)
            throws ApplicationException, FrameworkException, SQLException;

    public void checkVCLDueDtMakeVoid(EgDataHandler edgDataHandler) throws EDBCException;

    public void detEdVerificationChecklistFiltered(EgDataHandler edgDataHandler, long AMISPInd, boolean firstFlag,
            boolean secondFlag) throws EDBCException;

    /**
     * Because Exception itself is declared, callers must catch or rethrow Exception; the narrower
     * types listed beside it add no compile-time obligation of their own.
     */
    public EligDetail determineEdDetails(Map params, EligDetail eligDetail, EligDetail[] eligDetails)
            throws EDBCException, GenericValidationException, RulesException, ApplicationException,
            RecoveryException, Exception;

    /**
     * Returns a raw Map built from an array of details plus one separate detail, so callers must
     * cast each value they read from it.
     */
    public Map detParamsForEDBCEndProcess(EligDetail[] eligDetail, EligDetail DWEligDetail)
            throws EDBCException;

    public EligDetail validRecordForPrevMth(EligDetail[] eligDetails, EdEligibilityCargo EDEligCargo)
            throws EDBCException;

    public void detSpendDownCgEligRsltCd(EdEligibilityCargo edEligCargo) throws EDBCException;

    public void detSpendDownBenefitStatus(EdEligibilityCargo edEligCargo) throws EDBCException;

    public void detSpendDownCgStatusCd(EdEligibilityCargo edEligCargo, EdEligibilityCargo[] edEligCargos)
            throws EDBCException;

    public void detSpendDownEdEligBegDt(EdEligibilityCargo edEligCargo, EdEligibilityCargo[] edEligCargos)
            throws EDBCException;

    public void detSpendDownEdEligEndDt(EdEligibilityCargo edEligCargo, EdEligibilityCargo[] edEligCargos)
            throws EDBCException;

    public EdEligNoticeReasonsCargo detSpendDownEligNoticeRsn(EdEligNoticeReasonsCargo[] noticeReasons,
            EdEligibilityCargo edEligCargo) throws EDBCException;

    public void detSpendDownEstEligEndDt(EdEligibilityCargo edEligCargo) throws EDBCException;

    public void detSpendDownIndvEligBegDt(EdEligibilityCargo edEligCargo, EdIndvEligibilityCargo firstIndvEligCargo,
            EdIndvEligibilityCargo secondIndvEligCargo) throws EDBCException;

    public void detSpendDownIndvEligEndDt(EdEligibilityCargo edEligCargo, EdIndvEligibilityCargo firstIndvEligCargo,
            EdIndvEligibilityCargo secondIndvEligCargo) throws EDBCException;

    public void detSpendDownIndvEligRsltCd(EdEligibilityCargo edEligCargo, EdIndvEligibilityCargo indvEligCargo)
            throws EDBCException;

    public void detDeniedEdgForSpendDown(EgDataHandler edgHandler, EdEligibilityCargo edEligCargo)
            throws EDBCException;

    /**
     * detMaxEDM and detMinEDM take the same array type and return a single Timestamp each; what
     * comes back for an empty or null array is left to the implementation.
     */
    public Timestamp detMaxEDM(EligDetail[] eligDetail) throws EDBCException;

    public Timestamp detMinEDM(EligDetail[] eligDetail) throws EDBCException;

    /**
     * Long[] holds boxed values, so an implementation may put null elements in it, and a caller
     * unboxing an element to long needs a null check first.
     */
    public Long[] detEdgNums(EligDetail[] eligDetail) throws EDBCException;

    public Map detProgramCd(EligDetail eligDetail) throws EDBCException;

    public void detRequestDtForProgCd(EgDataHandler edgDataHandler, String progCd) throws EDBCException;

    /**
     * makeEdgArrays, populateWaiverHMTPCodes, detEDBCActionCdForNonHistorical,
     * appendEligDetailProcessed, detBenefitStatusFromLastAuth and mapEdgesToTps declare no
     * exceptions, so their implementations can throw only unchecked ones.
     */
    public Long[] makeEdgArrays(EligDetail[] eligDetail, String progCd);

    public void detEdIndvServDtlsEndProcess(EligDetail eligDetail) throws EDBCException;

    /**
     * performWaiverAdjustments and modifyDataForSTFS both take a java.sql.Connection from the
     * caller, so they run against whatever connection and transaction state the caller holds.
     */
    public void performWaiverAdjustments(String waiverCd, EligDetail[] eligDetail, EligDetail[] tmpEligDetail,
            DcCaseProgramCargo dcCaseProgCargo, EgDataHandler edgDataHandler, NFDataHandler nfDataHandler, Map params,
            String firstCode, String secondCode, Connection conn) throws EDBCException, GenericValidationException,
            RulesException, ApplicationException, RecoveryException, Exception;

    public Map populateWaiverHMTPCodes();

    /**
     * Takes an array of cargos, where performSpendDownEDBC takes a single one; both accept the
     * same raw parameter Map and declare the same three exceptions.
     */
    public void performAllSpendDown(EdEligibilityCargo[] EdEligibility, Map params) throws ApplicationException,
            FrameworkException, SQLException;

    public void detEDBCActionCdForNonHistorical(EdEligibilityCargo edEligCargo);

    public void appendEligDetailProcessed(EligDetail eligDetail, EgDataHandler edgDataHandler);

    public void detBenefitStatusFromLastAuth(EgDataHandler edgDataHandler);

    public void detBenefitStatus(EdEligibilityCargo EDEligCargo, EdEligibilityCargo[] tmpEDEligCargo,
            EgDataHandler edgDataHandler, boolean saveEligibleEnd) throws EDBCException;

    public void detCgEligRsltCd(EdEligibilityCargo EDEligCargo, EdIndvEligibilityCargo[] EDIndvEligCargo,
            DcCaseProgramCargo dcCaseProgCargo, EdEligibilityCargo firstEdEligCargo,
            EdEligibilityCargo secondEdEligCargo, EdEligNoticeReasonsCargo edEligNoticeReasonsCargo,
            EgDataHandler edgDataHandler, EligDetail[] eligDetail) throws EDBCException;

    /**
     * Takes no arguments and returns nothing, so it can only return normally or throw
     * GenericValidationException or an unchecked exception.
     */
    public void providerPaymentException() throws GenericValidationException;

    public void adjustVerificationCheckList(List verificationCL, EligDetail eligDetail)
            throws EDBCException;

    public Map mapEdgesToTps(EligDetail[] eligDetail);

    public void modifyDataForSTFS(Map params, long caseNum, Connection conn, User user, String progCd)
            throws EDBCException, GenericValidationException;

    /**
     * Unlike the other methods, the parameter named params here is a FinDataHandler, not a Map.
     */
    public void adjustEDGStatus(FinDataHandler params, EgDataHandler edgDataHandler,
            EligDetail eligDetailCurrent, List eligEDGs, EligDetail eligDetailPrior,
            List eligEDGStatusCheck) throws EDBCException;

    /**
     * Declares Exception, so a caller that only wants the boolean result must still handle any
     * Exception.
     */
    public boolean isDCHBusinessFunctionsUser(User user) throws Exception;

}
