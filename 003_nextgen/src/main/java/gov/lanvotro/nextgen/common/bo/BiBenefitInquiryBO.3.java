package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;

/**
 * Combines benefit detail rows from several per-program queries into one array. Each combined
 * result is renumbered so that an element's index equals its array position.
 */
public class BiBenefitInquiryBO {

	/**
	 * Returns every benefit row matching the filters, with the set of queried sources chosen by
	 * issuanceMethod. Order is source by source: TANF, issued, CSS, SS, with FS ahead of them when
	 * issuanceMethod is not "DD".
	 */
	public BiBenefitDetailCargo[] getBenefitsApplicableBasedOnIssuanceMethod(long caseNumber, long edgNumber,
			long providerVendorId, long indvId, String programType, String typeOfAssistance, String warrantNum,
			String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate,
			Timestamp endDate, char showHistory, String issuanceMethod, String issuanceType, long fiscalYear,
			long billingNum) throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargos =null;
		int size = 0;
		int counter = 0;
		// A null issuanceMethod throws NullPointerException here, and the match on "DD" ignores
		// case. This branch differs from the else branch only in skipping getFSBenefits, so no FS
		// rows are returned for "DD".
		if (issuanceMethod.equalsIgnoreCase("DD")) {//Check if Bank / Direct Deposit
			// All four sources are queried before any merging, even when an earlier one returns
			// nothing. getCssBenefits and getSsBenefits are not given fiscalYear or billingNum.
			BiBenefitDetailCargo[] benefitCargosTANF = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId,
					indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			BiBenefitDetailCargo[] benefitCargosISSU = getIssuedBenefits(caseNumber, providerVendorId, indvId,
					programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate,
					endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			BiBenefitDetailCargo[] benefitCargosCSS = getCssBenefits(caseNumber, serInvoiceNum, providerVendorId,
					indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType);
			BiBenefitDetailCargo[] benefitCargosSS = getSsBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
					programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType);
			// computing the size of the consolidated array
			if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
				size = size + benefitCargosTANF.length;
			}
			if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
				size = size + benefitCargosISSU.length;
			}
			if (benefitCargosCSS != null && benefitCargosCSS.length > 0) {
				size = size + benefitCargosCSS.length;
			}
			if (benefitCargosSS != null && benefitCargosSS.length > 0) {
				size = size + benefitCargosSS.length;
			}
			// The array is sized to the sum of the non-null source lengths, so the loops below
			// fill every slot. The result is never null; when every source is null or empty it has
			// length zero. Example: TANF 2, ISSU 3, CSS null and SS 1 give size 6, with TANF at
			// 0-1, ISSU at 2-4 and SS at 5.
			benefitCargos = new BiBenefitDetailCargo[size];
			// Merging of arrays
			if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
				// counter is not reset between loops, so each source continues where the previous
				// one ended. The merge order must cover the same sources that were counted into
				// size, or the array is left short or overrun.
				for (int i = 0; i < benefitCargosTANF.length; i++) {
					benefitCargos[counter] = benefitCargosTANF[i];
					// setIndex writes onto the source cargo object itself. After the merge, each
					// returned element carries its 0-based position in the merged array, not its
					// position in the source array. A null element inside a source array throws
					// NullPointerException at this call.
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
				for (int i = 0; i < benefitCargosISSU.length; i++) {
					benefitCargos[counter] = benefitCargosISSU[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosCSS != null && benefitCargosCSS.length > 0) {
				for (int i = 0; i < benefitCargosCSS.length; i++) {
					benefitCargos[counter] = benefitCargosCSS[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosSS != null && benefitCargosSS.length > 0) {
				for (int i = 0; i < benefitCargosSS.length; i++) {
					benefitCargos[counter] = benefitCargosSS[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
		} else {
			// Same sources as the "DD" branch with FS results placed first. Every later source's
			// indexes are shifted by the FS count.
			BiBenefitDetailCargo[] benefitCargosFS = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
					programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			BiBenefitDetailCargo[] benefitCargosTANF = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId,
					indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			BiBenefitDetailCargo[] benefitCargosISSU = getIssuedBenefits(caseNumber, providerVendorId, indvId,
					programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate,
					endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			BiBenefitDetailCargo[] benefitCargosCSS = getCssBenefits(caseNumber, serInvoiceNum, providerVendorId,
					indvId, programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType);
			BiBenefitDetailCargo[] benefitCargosSS = getSsBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
					programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate,
					showHistory, issuanceMethod, issuanceType);
			// computing the size of the consolidated array
			if (benefitCargosFS != null && benefitCargosFS.length > 0) {
				size = size + benefitCargosFS.length;
			}
			if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
				size = size + benefitCargosTANF.length;
			}
			if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
				size = size + benefitCargosISSU.length;
			}
			if (benefitCargosCSS != null && benefitCargosCSS.length > 0) {
				size = size + benefitCargosCSS.length;
			}
			if (benefitCargosSS != null && benefitCargosSS.length > 0) {
				size = size + benefitCargosSS.length;
			}
			benefitCargos = new BiBenefitDetailCargo[size];
			// Merging of arrays
			if (benefitCargosFS != null && benefitCargosFS.length > 0) {
				for (int i = 0; i < benefitCargosFS.length; i++) {
					benefitCargos[counter] = benefitCargosFS[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
				for (int i = 0; i < benefitCargosTANF.length; i++) {
					benefitCargos[counter] = benefitCargosTANF[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
				for (int i = 0; i < benefitCargosISSU.length; i++) {
					benefitCargos[counter] = benefitCargosISSU[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosCSS != null && benefitCargosCSS.length > 0) {
				for (int i = 0; i < benefitCargosCSS.length; i++) {
					benefitCargos[counter] = benefitCargosCSS[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
			if (benefitCargosSS != null && benefitCargosSS.length > 0) {
				for (int i = 0; i < benefitCargosSS.length; i++) {
					benefitCargos[counter] = benefitCargosSS[i];
					benefitCargos[counter].setIndex(counter);
					counter++;
				}
			}
		}
		return benefitCargos;
	}

	/**
	 * Returns FS rows followed by issued rows, renumbered 0 to n-1 in that order. The result is an
	 * empty array, not null, when neither query returns rows.
	 */
	public BiBenefitDetailCargo[] getFSAndIssuanceTriggerBenefits(long caseNumber, long edgNumber, long providerVendorId,
			long indvId, String programType, String typeOfAssistance, String warrantNum, String benefitNumber,
			String serInvoiceNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate, char showHistory,
			String issuanceMethod, String issuanceType,long fiscalYear,long billingNum) throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargos = null;
		BiBenefitDetailCargo[] benefitCargosFS = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
				programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType,fiscalYear,billingNum);
		BiBenefitDetailCargo[] benefitCargosISSU = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType,
				typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType, fiscalYear, billingNum);
		int size = 0;
		int counter = 0;
		//computing the size of the consolidated array
		if (benefitCargosFS != null && benefitCargosFS.length > 0) {
			size = size + benefitCargosFS.length;
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			size = size + benefitCargosISSU.length;
		}
		benefitCargos = new BiBenefitDetailCargo[size];
		//Merging of arrays
		if (benefitCargosFS != null && benefitCargosFS.length > 0) {
			for (int i = 0; i < benefitCargosFS.length; i++) {
				benefitCargos[counter] = benefitCargosFS[i];
				// The index is assigned here on the same cargo objects returned by getFSBenefits
				// and getIssuedBenefits, so any earlier index on them is replaced.
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			for (int i = 0; i < benefitCargosISSU.length; i++) {
				benefitCargos[counter] = benefitCargosISSU[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		return benefitCargos;
	}

	/**
	 * Returns TANF rows, then warrant rows, then issued rows, renumbered in that order. Only the
	 * warrant query receives edgNumber and warrantLinkNum.
	 */
	public BiBenefitDetailCargo[] getTANFAndWarrantAndIssuanceTriggerBenefits(long caseNumber, long edgNumber,
			long providerVendorId, long indvId, String programType, String typeOfAssistance, String warrantNum,
			String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate,
			Timestamp endDate, char showHistory, String issuanceMethod, String issuanceType, long fiscalYear,
			long billingNum) throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargos = null;
		BiBenefitDetailCargo[] benefitCargosTANF = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
				programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType, fiscalYear, billingNum);
		BiBenefitDetailCargo[] benefitCargosWarrantBenefits = getWarrantBenefits(caseNumber, edgNumber, providerVendorId,
				indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
				benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
		BiBenefitDetailCargo[] benefitCargosISSU = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType,
				typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType, fiscalYear, billingNum);
		int size = 0;
		int counter = 0;
		if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
			size = size + benefitCargosTANF.length;
		}
		if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length > 0) {
			size = size + benefitCargosWarrantBenefits.length;
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			size = size + benefitCargosISSU.length;
		}
		// Sized to the exact total of the three sources so the loops below fill every slot.
		// Example: TANF 1, warrant 2 and issued 0 give a length of 3.
		benefitCargos = new BiBenefitDetailCargo[size];
		if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
			for (int i = 0; i < benefitCargosTANF.length; i++) {
				benefitCargos[counter] = benefitCargosTANF[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length > 0) {
			for (int i = 0; i < benefitCargosWarrantBenefits.length; i++) {
				benefitCargos[counter] = benefitCargosWarrantBenefits[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			for (int i = 0; i < benefitCargosISSU.length; i++) {
				benefitCargos[counter] = benefitCargosISSU[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		return benefitCargos;
	}

	/**
	 * Returns CSS rows, then warrant rows, then issued rows, renumbered in that order.
	 * getCssBenefits is called without fiscalYear or billingNum.
	 */
	public BiBenefitDetailCargo[] getCssAndWarrantAndIssuanceTriggerBenefits(long caseNumber, long edgNumber,
			long providerVendorId, long indvId, String programType, String typeOfAssistance, String warrantNum,
			String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate,
			Timestamp endDate, char showHistory, String issuanceMethod, String issuanceType, long fiscalYear,
			long billingNum) throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargos = null;
		// benefitCargosTANF holds the getCssBenefits result in this method. Those rows go first in
		// the merged array, ahead of the warrant and issued rows.
		BiBenefitDetailCargo[] benefitCargosTANF = getCssBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId,
				programType, typeOfAssistance, warrantNum, benefitNumber, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType);
		BiBenefitDetailCargo[] benefitCargosWarrantBenefits = getWarrantBenefits(caseNumber, edgNumber, providerVendorId,
				indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
				benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
		BiBenefitDetailCargo[] benefitCargosISSU = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType,
				typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType, fiscalYear, billingNum);
		int size = 0;
		int counter = 0;
		if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
			size = size + benefitCargosTANF.length;
		}
		if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length > 0) {
			size = size + benefitCargosWarrantBenefits.length;
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			size = size + benefitCargosISSU.length;
		}
		benefitCargos = new BiBenefitDetailCargo[size];
		if (benefitCargosTANF != null && benefitCargosTANF.length > 0) {
			for (int i = 0; i < benefitCargosTANF.length; i++) {
				benefitCargos[counter] = benefitCargosTANF[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length > 0) {
			for (int i = 0; i < benefitCargosWarrantBenefits.length; i++) {
				benefitCargos[counter] = benefitCargosWarrantBenefits[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			for (int i = 0; i < benefitCargosISSU.length; i++) {
				benefitCargos[counter] = benefitCargosISSU[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		return benefitCargos;
	}

	/**
	 * Returns warrant rows followed by issued rows only, with no program-specific query. The
	 * result is an empty array, not null, when both queries return nothing.
	 */
	public BiBenefitDetailCargo[] getEaAndWarrantAndIssuanceTriggerBenefits(long caseNumber, long edgNumber,
			long providerVendorId, long indvId, String programType, String typeOfAssistance, String warrantNum,
			String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate,
			Timestamp endDate, char showHistory, String issuanceMethod, String issuanceType, long fiscalYear,
			long billingNum) throws GenericRunTimeException {
		BiBenefitDetailCargo[] benefitCargos = null;
		BiBenefitDetailCargo[] benefitCargosWarrantBenefits = getWarrantBenefits(caseNumber, edgNumber, providerVendorId,
				indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, warrantLinkNum,
				benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType,fiscalYear,billingNum);
		BiBenefitDetailCargo[] benefitCargosISSU = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType,
				typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum, benefitDate, beginDate, endDate, showHistory,
				issuanceMethod, issuanceType,fiscalYear,billingNum);
		int size = 0;
		int counter = 0;
		if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length > 0) {
			size = size + benefitCargosWarrantBenefits.length;
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			size = size + benefitCargosISSU.length;
		}
		// Warrant rows take indexes 0 to w-1 and issued rows continue from w. Example: 2 warrant
		// and 3 issued rows give indexes 0-1 and 2-4.
		benefitCargos = new BiBenefitDetailCargo[size];
		if (benefitCargosWarrantBenefits != null && benefitCargosWarrantBenefits.length > 0) {
			for (int i = 0; i < benefitCargosWarrantBenefits.length; i++) {
				benefitCargos[counter] = benefitCargosWarrantBenefits[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		if (benefitCargosISSU != null && benefitCargosISSU.length > 0) {
			for (int i = 0; i < benefitCargosISSU.length; i++) {
				benefitCargos[counter] = benefitCargosISSU[i];
				benefitCargos[counter].setIndex(counter);
				counter++;
			}
		}
		return benefitCargos;
	}

}
