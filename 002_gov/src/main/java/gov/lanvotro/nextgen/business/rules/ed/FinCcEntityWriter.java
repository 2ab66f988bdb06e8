/*
 * Fills an eligibility detail for one case by taking the case's first filing unit and passing its
 * budget parts and the case to a FinLtcEntityWriter built on each call. Unearned income details
 * are passed on unless the type of assistance is TP69; the copay and deemed budgets, then
 * eligibility, individual eligibility and notice reasons follow in that order. The detail object
 * passed in is returned after those calls.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitCopayBudget;
import com.ixbevia.IE.vos.FilingUnitDeemedBudget;
import com.ixbevia.IE.vos.FilingUnitUnIncDtls;

import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.List;

/**
 * Generates the database objects for CC level
 */
public class FinCcEntityWriter {

    EligDetail aEligDetail = null;
    Case theCase = null;
    IEntityFactory ef = null;
    
    FilingUnit filingUnit = null;
    List<FilingUnit> filingUnits = null;

    private FinLtcEntityWriter fltcew = null;

    public EligDetail write(EligDetail aEligDetail, Case theCase, FinDataHandler fdh, EgDataHandler edh) throws RulesException, EDBCException {

        this.aEligDetail = aEligDetail;
        this.theCase = theCase;
        
        // A new LTC writer is built on every call, so nothing from an earlier case carries over
        // through it.
        fltcew = new FinLtcEntityWriter(aEligDetail, ef);

        try {
            List<FilingUnit> filingUnits = theCase.getFilingUnitList();

            // Only the first filing unit is used; an empty list throws IndexOutOfBoundsException,
            // which the generic catch wraps as a MAJOR EDBCException.
            filingUnit = filingUnits.get(0);

            // A null type of assistance fails here with a NullPointerException, wrapped the same
            // way.
            String toaCd = filingUnit.getTypeOfAssistance().toString();

            // unearned income details are set here for every type of assistance except TP69
            if (!toaCd.equalsIgnoreCase("TP69")) {
                FilingUnitUnIncDtls filingUnitUnIncDtls = filingUnit.getFilingUnitUnIncDtls();
                fltcew.setEdEligUnIncDtlsIL(filingUnitUnIncDtls, aEligDetail);
            }

            FilingUnitCopayBudget filingUnitCopayBudget = filingUnit.getFilingUnitCopayBudget();
            fltcew.setEdEligLtcCopayBudgetIL(filingUnit, filingUnitCopayBudget, aEligDetail);

            FilingUnitDeemedBudget filingUnitDeemedBudget = filingUnit.getFilingUnitDeemedBudget();
            fltcew.setEdEligDeemedBudgetIL(filingUnitDeemedBudget, aEligDetail);

            fltcew.setEdEligibility(aEligDetail, theCase, fdh, edh);
            
            fltcew.setEdIndvEligibility(aEligDetail, theCase, fdh);
            
            fltcew.setEdEligNoticeReason(aEligDetail, theCase, fdh);
        } catch (EDBCException edbce) {
            throw edbce;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MAJOR, "FinCcEntityWriter", "write()", e);
        }
        return aEligDetail;
    }
}
