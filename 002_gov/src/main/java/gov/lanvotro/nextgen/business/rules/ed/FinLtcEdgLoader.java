/*
 * Copies long-term-care eligibility data from the unauthorized current-EDM eligibility detail that
 * edh returns. The data goes either into a rules-engine entity or, on the parallel methods
 * suffixed IL, into a FilingUnit. Each public detail entry first sets the LTC budget code and a
 * benefit month one year before the payment begin date, then sets the number of days in the month
 * of tsEDM. populateLtcRefTable separately loads LTC parameter amounts and income limits through
 * getRefData. Failures in the detail steps are rethrown as MINOR EDBCExceptions naming this class
 * and the step.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.FilingUnit;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;

public class FinLtcEdgLoader extends EntityLoaderBase {

	private EligDetail eligDetailUnAuth = null; // Object used to reference Unauthorized Eligibility Determination
												// Monthly information

	/**
	 * Constructor: Default
	 */
	public FinLtcEdgLoader() {
		// Handler setup is left to the base class; every detail method calls edh, so it must be
		// available before they run.
		super();
	}

	/**
	 * Constructor: Initialize Data Handlers
	 * 
	 * @param edh
	 * @param fdh
	 */
	public FinLtcEdgLoader(EgDataHandler edh, FinDataHandler fdh) {
		// The handlers are handed to the base class, where the detail methods read edh.
		super(edh, fdh);
	}

	/**
	 * Runs the detail step before the day count; each step fetches the eligibility detail from edh
	 * on its own.
	 */
	public void populateLtcEdgDtls(IEntity aEdgGroup) throws EDBCException, RulesException {

		// Populate EdDetail Information
		populateEdDtls(aEdgGroup);

		// Set 'Number Of Days In EDM'
		populateNoOfdaysInMonth(aEdgGroup);

	}

	public void populateLtcEdgDtlsIL(FilingUnit aFilingUnit) throws EDBCException, RulesException {

		// Populate EdDetail Information
		populateEdDtlsIL(aFilingUnit);

		populateNoOfdaysInMonthIL(aFilingUnit);
	}

	private void populateEdDtls(IEntity aEdgGroup) throws EDBCException, RulesException {

		// Declare Variables
		String code = null;
		// Holds the payment begin date moved back one year.
		Timestamp tsPriorYear;

		try {
			// Get EDM Unauth information - The ED Eligibility Cargo Information
			eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();

			// Only the first cargo element is read; a null detail or an empty array throws here
			// and is wrapped below.
			EdEligibilityCargo aEdEligCargo = eligDetailUnAuth.getEdEligibilityCargo()[0];

			// A null budget code leaves LtcBudgetCd unset on the entity.
			if (aEdEligCargo.getLtcBudgetCd() != null) {
				// Set the LTC Budget Code
				aEdgGroup.populate("LtcBudgetCd", aEdEligCargo.getLtcBudgetCd().toLowerCase().trim());
			}

			/*
			 * Set the Benefit EDM which is one year before the Payment Begin Date of the
			 * Eligibility Segment
			 */
			tsPriorYear = DateComparisons.subYears(aEdEligCargo.getPaymentBegDt(), 1);
			// Gives year then two-digit month, e.g. a payment begin date in June gives the June
			// one year earlier as "YYYY06".
			code = DateComparisons.getStringYYYYMM(tsPriorYear);

			// The entity receives the month string wrapped by ef, not the raw String.
			aEdgGroup.populate("EdmYYYYMM", ef.getRObject(code));
		} catch (Exception e) {

			// Any exception, including a NullPointerException from missing cargo, is reported as
			// MINOR.
			throw new EDBCException(EDBCException.MINOR, "FinLtcEdgLoader", "populateEdDtls", e);
		}
	}

	private void populateEdDtlsIL(FilingUnit fUnit) throws EDBCException, RulesException {

		// Declare Variables
		String code = null;
		Timestamp tsPriorYear;

		try {
			// Get EDM Unauth information - The ED Eligibility Cargo Information
			eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();

			EdEligibilityCargo aEdEligCargo = eligDetailUnAuth.getEdEligibilityCargo()[0];

			// Unlike the entity path, the code is stored as received, without lowercasing or
			// trimming.
			if (aEdEligCargo.getLtcBudgetCd() != null) {
				// Set the LTC Budget Code
				fUnit.setLtcBudgetCode(aEdEligCargo.getLtcBudgetCd());
			}

			/*
			 * Set the Benefit EDM which is one year before the Payment Begin Date of the
			 * Eligibility Segment
			 */
			tsPriorYear = DateComparisons.subYears(aEdEligCargo.getPaymentBegDt(), 1);
			code = DateComparisons.getStringYYYYMM(tsPriorYear);

			fUnit.setEdmYYYYMM(code);
		} catch (Exception e) {

			// Reports the same method name as the entity path, so log entries from both look
			// alike.
			throw new EDBCException(EDBCException.MINOR, "FinLtcEdgLoader", "populateEdDtls", e);
		}
	}

	private void populateNoOfdaysInMonth(IEntity aEdgGroup) throws EDBCException, RulesException {

		try {
			// Get EDM Unauth information - The ED Eligibility information
			eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
			// The day count comes from the last day of tsEDM's month, e.g. April gives 30 and
			// February of a leap year gives 29.
			Timestamp lastDayOfEdm = DateComparisons.getLastDayOfDate(tsEDM);
			int noOfDaysInEdm = DateComparisons.getDD(lastDayOfEdm);
			aEdgGroup.populate("NoOfDaysInMnth", ef.getRObject(noOfDaysInEdm));

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "FinLtcEdgLoader", "populateNoOfdaysInMonth", e);
		}

	}

	private void populateNoOfdaysInMonthIL(FilingUnit aFilingUnit) throws EDBCException, RulesException {

		try {
			// Get EDM Unauth information - The ED Eligibility information
			eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();

			// Same derivation as the entity path, with the count stored as a plain int.
			Timestamp lastDayOfEdm = DateComparisons.getLastDayOfDate(tsEDM);

			int noOfDaysInEdm = DateComparisons.getDD(lastDayOfEdm);

			aFilingUnit.setTotalDaysOfMonth(noOfDaysInEdm);

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "FinLtcEdgLoader", "populateNoOfdaysInMonth", e);
		}

	}

	/**
	 * Each line looks up one value by three keys and stores it under its own attribute. EDLTCPARMS
	 * entries use the LTCPARAMETERS key, and EDLTCLIMITS entries use INDIVIDUAL or COUPLE.
	 */
	public void populateLtcRefTable(IEntity refTable) throws EDBCException, RulesException {

		refTable.populate("CcadErnExcAmt", getRefData("EDLTCPARMS", "CCERNEXC", "LTCPARAMETERS"));

		refTable.populate("CcadCopayExcAmt", getRefData("EDLTCPARMS", "CPERNEXC", "LTCPARAMETERS"));

		refTable.populate("MaxRbAllowAmt", getRefData("EDLTCPARMS", "MAXRBALLOW", "LTCPARAMETERS"));

		refTable.populate("GenExcAmt", getRefData("EDLTCPARMS", "GENEXCAMT", "LTCPARAMETERS"));

		refTable.populate("CuErnExcAmt", getRefData("EDLTCPARMS", "CUERNEXC", "LTCPARAMETERS"));

		refTable.populate("PnaStd1Amt", getRefData("EDLTCPARMS", "PNASTD1", "LTCPARAMETERS"));

		refTable.populate("PnaStd2Amt", getRefData("EDLTCPARMS", "PNASTD2", "LTCPARAMETERS"));

		refTable.populate("PnaStd3Amt", getRefData("EDLTCPARMS", "PNASTD3", "LTCPARAMETERS"));

		refTable.populate("Pei1st30Amt", getRefData("EDLTCPARMS", "PEI1ST30", "LTCPARAMETERS"));

		refTable.populate("Ern1st120Amt", getRefData("EDLTCPARMS", "ERN1ST120", "LTCPARAMETERS"));

		refTable.populate("ExIncPct", getRefData("EDLTCPARMS", "EXINCPCT", "LTCPARAMETERS"));

		refTable.populate("CmpasCCLt1", getRefData("EDLTCPARMS", "CMPASCCLT1", "LTCPARAMETERS"));

		refTable.populate("CmpasCCLt2", getRefData("EDLTCPARMS", "CMPASCCLT2", "LTCPARAMETERS"));

		refTable.populate("AdpativeAidLt", getRefData("EDLTCPARMS", "ADPTAIDLT", "LTCPARAMETERS"));

		refTable.populate("MaxPnaSuppAmt", getRefData("EDLTCPARMS", "MAXPNASUPP", "LTCPARAMETERS"));

		// The same limit code is looked up twice, once per INDIVIDUAL and COUPLE key, to fill
		// separate attributes.
		refTable.populate("IndvSsiFedRtAmt", getRefData("EDLTCLIMITS", "SSIFEDRT", "INDIVIDUAL"));

		refTable.populate("CoupleSsiFedRtAmt", getRefData("EDLTCLIMITS", "SSIFEDRT", "COUPLE"));

		refTable.populate("IndvFedIncLimit", getRefData("EDLTCLIMITS", "FEDINCLT", "INDIVIDUAL"));

		refTable.populate("IndvQmbIncLimit", getRefData("EDLTCLIMITS", "QMBINCLT", "INDIVIDUAL"));

		refTable.populate("CoupleQmbIncLimit", getRefData("EDLTCLIMITS", "QMBINCLT", "COUPLE"));

		refTable.populate("IndvSlmbIncLimit", getRefData("EDLTCLIMITS", "SLMBINCLT", "INDIVIDUAL"));

		refTable.populate("CoupleSlmbIncLimit", getRefData("EDLTCLIMITS", "SLMBINCLT", "COUPLE"));

		refTable.populate("IndvQI1IncLimit", getRefData("EDLTCLIMITS", "QI1INCLT", "INDIVIDUAL"));

		refTable.populate("CoupleQI1IncLimit", getRefData("EDLTCLIMITS", "QI1INCLT", "COUPLE"));

		refTable.populate("IndvQdwiIncLimit", getRefData("EDLTCLIMITS", "QDWIINCLT", "INDIVIDUAL"));

		refTable.populate("CoupleQdwiIncLimit", getRefData("EDLTCLIMITS", "QDWIINCLT", "COUPLE"));

		// This percentage shares the LTCPARAMETERS key with the amounts above, but is keyed
		// separately from CUERNEXC.
		refTable.populate("CuErnExcPct", getRefData("EDLTCPARMS", "CUERNEXCPCT", "LTCPARAMETERS"));

	}

}
