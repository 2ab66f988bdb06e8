package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.FilingUnit;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;

/**
 * Fills entity groups with eligibility data from previous-processing and
 * last-authorization records.
 */
public class EntityLoaderBase {

    //Framework entity factory
    public IEntityFactory ef = null;


    /**
     * tsEDM is read by both last-authorization methods for month comparisons and must be set
     * before either runs.
     */
    protected Timestamp tsEDM = null;



    protected EgDataHandler edh = null;

    /**
     * This is read without a null check when the last-authorization attributes are populated.
     */
    String sActivityType = null;

    /**
     * Populates the child support certification date from the EDBC run date of the program certification record.
     * @param edh
     * @param aEdgGroup
     * @throws gov.lanvotro.nextgen.framework.exception.EDBCException
     */

    private void populateEdgGrpMinEDBCRunDate(EgDataHandler edh, IEntity aEdgGroup) throws EDBCException, RulesException {
        // The edh parameter hides the field of the same name, so this reads the handler passed in.
        EligDetail eligProgramCertification = edh.getProgramCertificationDate();

        //if the case certification date exists, you should set the edbcRunDt
        if (eligProgramCertification != null) {
            // The certification record must hold at least one eligibility cargo, because index 0
            // is read without a length check.
            EdEligibilityCargo aEdEligCargo = eligProgramCertification.getEdEligibilityCargo()[0];

            // When the run date is null, ChldSuppCertDt is left unpopulated.
            if (aEdEligCargo.getEdbcRunDt() != null)
                aEdgGroup.populate("ChldSuppCertDt", ef.getRObject(aEdEligCargo.getEdbcRunDt()));
        }
    }

    /**
     * Uses the previous processing eligibility. This info will give the simplified reporting type code, and the indicator for SR status determination
     * @param edh
     * @param aEdgGroup
     * @throws gov.lanvotro.nextgen.framework.exception.EDBCException
     */
    private void populateEdgGrpPrevProcAtt(EgDataHandler edh, IEntity aEdgGroup, EdEligibilityCargo aEdEligCargo) throws EDBCException, RulesException {

        //check if previous Case Authorization Eligibility exists
        if (edh.getEligDetailPrevProc() != null
                && edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP")
                && edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("FS")
                && edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getSimplifiedReportingGrpCd() != null
                && edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getSimplifiedReportingGrpCd().length() > 0
                && edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getActivityType().equalsIgnoreCase(aEdEligCargo.getActivityType())) {
            // SRTypeCd is filled only for an approved FS record of the same activity type with a
            // non-empty group code. The status, program and activity-type getters on that record
            // must not return null.
            aEdgGroup.populate("SRTypeCd", ef.getRObject(edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getSimplifiedReportingGrpCd()));
        } else {
            aEdgGroup.populate("SimplifiedReporting", false);
        }

        // This is set on both branches above, so the SR status counts as determined even when
        // simplified reporting was turned off.
        aEdgGroup.populate("SRDetermined", ef.getRObject(true));

        //if there were a previous certification for TP40, you should keep it
        if (edh.getEligDetailPrevProc() != null
                && "TP40".equals(edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getTypeOfAssistanceCd()))
            aEdgGroup.populate("PrevTP40Eligible", ef.getRObject(true));
    }


    /**
     * Uses the previous processing eligibility to turn simplified reporting off when no usable previous SR group exists.
     * @param edh
     * @param aEdgGroup
     * @throws gov.lanvotro.nextgen.framework.exception.EDBCException
     */
    private void populateEdgGrpPrevProcAttIL(EgDataHandler edh, FilingUnit aEdgGroup, EdEligibilityCargo aEdEligCargo) throws EDBCException, RulesException {

        //no approved previous FS eligibility with a non-SR3 reporting group for the same activity type
        if (edh.getEligDetailPrevProc() == null
                || !edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP")
                || !edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("FS")
                || edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getSimplifiedReportingGrpCd() == null
                || edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getSimplifiedReportingGrpCd().equalsIgnoreCase("SR3")
                || edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getSimplifiedReportingGrpCd().length() <= 0
                || !edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getActivityType().equalsIgnoreCase(aEdEligCargo.getActivityType()))
            aEdgGroup.setSimplifiedReporting(false);
    }


    /**
     * Uses the last authorized eligibility. This info will give us the migrant certification in the previous month, the previous recoupment, claim type, benefit amount and activity type, and the 130% FPL recertification limit.
     * @param aEdgGroup
     * @throws gov.lanvotro.nextgen.framework.exception.EDBCException
     */
    private void populateEdgGrpLastAuthAttr(IEntity aEdgGroup) throws EDBCException, RulesException {

        // Unlike the previous-processing methods, this uses the edh field, which must be set
        // first.
        EligDetail eligDetailLastAuth = edh.getEligDetailLastAuth();

        // A non-null but empty cargo array still fails at index 0 below.
        if (eligDetailLastAuth != null && eligDetailLastAuth.getEdEligibilityCargo() != null) {

            // get the last authorized eligibility record
            EdEligibilityCargo edEligLastAuthCargo = eligDetailLastAuth.getEdEligibilityCargo()[0];

            //if there wasnt any authorization, set it to false

            if(edEligLastAuthCargo.getEligibilityBegDt()==null) {
                aEdgGroup.populate("FSMigCertInPrevMnth", ef.getRObject(false));
            }
            else {
                Timestamp tsEligBegDt=edEligLastAuthCargo.getEligibilityBegDt();
                Timestamp tsEligEndDt=edEligLastAuthCargo.getEligibilityEndDt();
                // The previous month is computed by DateComparisons.subMonths from tsEDM, so tsEDM
                // must be set before this method runs.
                Timestamp prevMonthBegDt=DateComparisons.subMonths(tsEDM,1);

                // When validRecord is false, FSMigCertInPrevMnth is left unset rather than set to
                // false.
                if (validRecord(tsEligBegDt, tsEligEndDt, prevMonthBegDt))
                    aEdgGroup.populate("FSMigCertInPrevMnth", ef.getRObject(true));
            }

            aEdgGroup.populate("PrevAuthRecoupAmt", ef.getRObject(edEligLastAuthCargo.getRecoupmentAmt()));
            aEdgGroup.populate("PrevAuthClaimTypeInd", ef.getRObject(edEligLastAuthCargo.getClaimTypeInd()));
            aEdgGroup.populate("PrevAuthBenefitAmt", ef.getRObject(edEligLastAuthCargo.getBenefitAmt()));

            //set the activity type
            if(DateComparisons.getStringYYYYMM(tsEDM).equals(DateComparisons.getStringYYYYMM(edEligLastAuthCargo.getPaymentBegDt())))
                aEdgGroup.populate("prevAuthActivityType", ef.getRObject(edEligLastAuthCargo.getActivityType()));
        }

        // sActivityType must be set before this method runs, or the call throws
        // NullPointerException. Activity types IN and PR, in any case, never receive the 130%
        // limit.
        if(!sActivityType.equalsIgnoreCase("IN") && !sActivityType.equalsIgnoreCase("PR")) {

            // This is checked apart from the eligibility block, so the limit can be copied even
            // when the eligibility cargo is null.
            if ((eligDetailLastAuth != null && eligDetailLastAuth.getEdEligFsBudgetCargo() != null)) {
                // Only the first budget cargo is used, and an empty array throws at index 0.
                EdEligFsBudgetCargo edEligLastAuthFsBudgetCargo = eligDetailLastAuth.getEdEligFsBudgetCargo()[0];
                aEdgGroup.populate("AppRecertFpil130LimitAmt", ef.getRObject(edEligLastAuthFsBudgetCargo.getAppRecertFpil130LimitAmt()));
            }

        }

    }


    /**
     * Uses the last authorized eligibility. This info will give us the migrant certification in the previous month, the copay amount, the previous recoupment amount and the claim type indicator.
     * @param aFilingUnit
     * @throws gov.lanvotro.nextgen.framework.exception.EDBCException
     */
    private void populateEdgGrpLastAuthAttrIL(FilingUnit aFilingUnit) throws EDBCException, RulesException {

        // The filing-unit variant copies the copay but not the benefit amount, the activity type
        // or the 130% limit.
        EligDetail eligDetailLastAuth = edh.getEligDetailLastAuth();

        if (eligDetailLastAuth != null && eligDetailLastAuth.getEdEligibilityCargo() != null) {

            // get the last authorized eligibility record
            EdEligibilityCargo edEligLastAuthCargo = eligDetailLastAuth.getEdEligibilityCargo()[0];

            //if there wasnt any authorization, set it to false

            if(edEligLastAuthCargo.getEligibilityBegDt()==null) {
                aFilingUnit.setMigrantCertifiedForSNAPInPreviousMonth(false);
            }
            else {
                Timestamp tsEligBegDt=edEligLastAuthCargo.getEligibilityBegDt();
                Timestamp tsEligEndDt=edEligLastAuthCargo.getEligibilityEndDt();
                Timestamp prevMonthBegDt=DateComparisons.subMonths(tsEDM,1);

                // When validRecord is false, the migrant flag keeps whatever value the filing unit
                // already had.
                if (validRecord(tsEligBegDt, tsEligEndDt, prevMonthBegDt))
                aFilingUnit.setMigrantCertifiedForSNAPInPreviousMonth(true);
            }

            aFilingUnit.setNetCopayAmt(edEligLastAuthCargo.getCopayAmt());
            aFilingUnit.setPreviouslyCalculatedRecoupmentAmount(edEligLastAuthCargo.getRecoupmentAmt());
            aFilingUnit.setPreviouslyAuthorisedClaimTypeIndicator(edEligLastAuthCargo.getClaimTypeInd());

        }

    }
}
