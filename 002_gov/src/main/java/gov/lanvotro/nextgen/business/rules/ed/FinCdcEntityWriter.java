/*
 * Fills an eligibility detail from a case's first filing unit. The inherited eligibility,
 * individual eligibility and notice reason setters run around a local step that copies the filing
 * unit's CDC budget totals into the detail's first CDC budget cargo. write stores the detail and
 * case in fields that setEdEligCdcBudget then reads, so that method works only after write has set
 * them. Any failure reaches the caller as a MAJOR EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnit_CDCBudget;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class FinCdcEntityWriter extends FinEdEntityWriter {

    Case edgCase = null;
    FilingUnit edgGroup = null;

    /**
     * Reads the edgCase and aEligDetail fields rather than parameters; errors in the lines before
     * its try block, such as an empty filing unit list, skip its own catch and reach the catch in
     * write directly.
     */
    private void setEdEligCdcBudget() throws EDBCException, RulesException {

        edgGroup = edgCase.getFilingUnitList().get(0);
        
        // Get the filing unit input for processing Income data
        FilingUnit_CDCBudget edgCdcBudget = edgGroup.getFilingUnit_CDCBudget();

        try {

            // Writes into the first existing CDC budget cargo and copies the first eligibility
            // cargo's trace id; if either array is empty, the index error is wrapped as MINOR
            // below.
            EdEligCdcBudgetCargo edEligCdcBudget = aEligDetail.getEdEligCdcBudget()[0];

            edEligCdcBudget.setEdgTraceId(aEligDetail.getEdEligibilityCargo()[0].getEdgTraceId());

            edEligCdcBudget.setSeIncAmt(edgCdcBudget.getTotSEIncAmt());
            edEligCdcBudget.setErnIncAmt(edgCdcBudget.getTotErnIncAmt());
            edEligCdcBudget.setTotUnernIncAmt(edgCdcBudget.getTotUnernIncAmt());
            edEligCdcBudget.setTotDeductionAmt(edgCdcBudget.getTotDeductionAmt());
            edEligCdcBudget.setNetCntblIncAmt(edgCdcBudget.getNetCntblIncAmt());
            edEligCdcBudget.setIncStandardNeedAmt(edgCdcBudget.getCDCNeedAmt());
            edEligCdcBudget.setCertGroupSizeNum(edgGroup.getFilingunitSize());
            // A missing gross income test result is stored as the code NA rather than left null.
            if (edgCdcBudget.getGrsIncTestRslt() != null) {
                edEligCdcBudget.setIncTestRsltCd(edgCdcBudget.getGrsIncTestRslt().toString());
            } else {
                edEligCdcBudget.setIncTestRsltCd("NA");
            }
            edEligCdcBudget.setCalcCopayAmt(edgCdcBudget.getCalcCopayAmt());
            edEligCdcBudget.setFpil100IncLimitAmt(edgCdcBudget.getFpil100IncLimitAmt());
            edEligCdcBudget.setFpilRelativeIncLimitAmt(edgCdcBudget.getFpil250IncLimitAmt());

        } catch (Exception e) {
            log("FinCdcEntityWriter - setEdEligCdcBudget", e);
            // This MINOR severity does not reach the caller as it is: write catches it and wraps
            // it again as MAJOR, so MINOR survives only on the nested cause.
            throw new EDBCException(EDBCException.MINOR, "FinCdcEntityWriter", "setEdEligCdcBudget", e);
        }

    }

    public EligDetail write(EligDetail aEligDetail, Case edgCase, FinDataHandler fdh, EgDataHandler edh) throws RulesException, EDBCException {

        this.aEligDetail = aEligDetail;
        this.edgCase = edgCase;
        // Set here, then set again to the same first filing unit inside setEdEligCdcBudget.
        this.edgGroup = edgCase.getFilingUnitList().get(0);

        try {
            setEdEligibility(aEligDetail, edgCase, fdh, edh);
            setEdIndvEligibility(aEligDetail, edgCase, fdh);
            // Runs after setEdEligibility, so the eligibility cargo whose trace id it copies has
            // gone through that step first.
            setEdEligCdcBudget();
            setEdEligNoticeReason(aEligDetail, edgCase, fdh);
        } catch (Exception e) {
            log("FinCdcEntityWriter - write", e);
            throw new EDBCException(EDBCException.MAJOR, "FinCdcEntityWriter", "write()", e);
        }
        return aEligDetail;
    }
}
