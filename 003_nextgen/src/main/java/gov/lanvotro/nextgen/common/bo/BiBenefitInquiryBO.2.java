package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.sql.Timestamp;

/**
 * Merges benefit records from several per-program lookups into one array whose record order and
 * per-record index are set by this class.
 */
public class BiBenefitInquiryBO {

	/*
	 * Gathers benefit records from several sources and merges them into one array,
	 * re-indexing each record by its position in the merged array.
	 */
	public BiBenefitDetailCargo[] getAllBenefits(long caseNumber, long edgNumber, long providerVendorId, long indvId, String programType, String typeOfAssistance,
			String warrantNum, String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate,
			char showHistory, String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {

		BiBenefitDetailCargo[] allBenefitsArray = null;
		BiBenefitDetailCargo[] fsArray, tanfArray, issuedBenArray, warrantBenArray, cssBenArray, ssBenArray, ccapArray, liheapArray;
		int correctArraySize = 0;
		int j = 0;

		// With both caseNumber and indvId at 0, only six sources are queried; the CCAP and LIHEAP
		// lookups run only when at least one of them is non-zero.
		if (caseNumber == 0 && indvId == 0)
		{
			fsArray = allBenefitsArray = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					 benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			tanfArray = allBenefitsArray = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			issuedBenArray = allBenefitsArray = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
					benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType,fiscalYear, billingNum);
			warrantBenArray = allBenefitsArray = getWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
					warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			cssBenArray = allBenefitsArray = getCssBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum,
													benefitNumber, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType);
			ssBenArray = allBenefitsArray = getSsBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum,
					benefitNumber, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType);


			// The first pass sums the lengths so the merged array is allocated at its exact size,
			// and a null source counts as zero records. Each guard here must name the same array
			// as its copy loop below, or j runs past the end or leaves trailing nulls.
			if (fsArray != null && fsArray.length > 0) {
				correctArraySize+= fsArray.length;
			}
			if (tanfArray != null && tanfArray.length > 0)
			{
				correctArraySize+=tanfArray.length;
			}
			if (issuedBenArray != null && issuedBenArray.length > 0)
			{
				correctArraySize+=issuedBenArray.length;
			}
			if (warrantBenArray != null && warrantBenArray.length > 0)
			{
				correctArraySize+=warrantBenArray.length;
			}
			if (cssBenArray != null && cssBenArray.length > 0)
			{
				correctArraySize+=cssBenArray.length;
			}
			if (ssBenArray != null && ssBenArray.length > 0)
			{
				correctArraySize+=ssBenArray.length;
			}

			// For example, 2 FS records and 3 TANF records with all other sources empty give size
			// 5. The FS records get indices 0-1 and the TANF records 2-4.
			allBenefitsArray = new BiBenefitDetailCargo[correctArraySize];

			// Copy order sets the indices: FS, TANF, issued, warrant, then CSS and SS. Reordering
			// these blocks changes the index of every record in a later block.
			if (fsArray != null && fsArray.length > 0) {
				for (int x=0; x < fsArray.length; x++)
				{
					allBenefitsArray[j] = fsArray[x];
					// setIndex is applied to the same cargo object the source returned, so the
					// index is stored on the record itself. Every element must be non-null, or
					// this call throws NullPointerException.
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (tanfArray != null && tanfArray.length > 0)
			{
				for (int x=0; x < tanfArray.length; x++)
				{
					allBenefitsArray[j] = tanfArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (issuedBenArray != null && issuedBenArray.length > 0)
			{
				for (int x=0; x < issuedBenArray.length; x++)
				{
					allBenefitsArray[j] = issuedBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (warrantBenArray != null && warrantBenArray.length > 0)
			{
				for (int x=0; x < warrantBenArray.length; x++)
				{
					allBenefitsArray[j] = warrantBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (cssBenArray != null && cssBenArray.length > 0)
			{
				for (int x=0; x < cssBenArray.length; x++)
				{
					allBenefitsArray[j] = cssBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (ssBenArray != null && ssBenArray.length > 0)
			{
				for (int x=0; x < ssBenArray.length; x++)
				{
					allBenefitsArray[j] = ssBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

		}
		else
		{
			// Same merge as above, but CCAP and LIHEAP are placed after warrant and before CSS and
			// SS. Any records they return shift the indices of the CSS and SS records.
			fsArray = allBenefitsArray = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					 benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			tanfArray = allBenefitsArray = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			issuedBenArray = allBenefitsArray = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
					benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			warrantBenArray = allBenefitsArray = getWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
					warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			ccapArray = allBenefitsArray = getCCAPBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					 benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			liheapArray = allBenefitsArray = getLIHEAPBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					 benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			cssBenArray = allBenefitsArray = getCssBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum,
					benefitNumber, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType);
			ssBenArray = allBenefitsArray = getSsBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum,
					benefitNumber, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType);

			// Every guard in this pass must name the same arrays as the copy loops that follow, so
			// the allocated size equals the number of records copied.
			if (fsArray != null && fsArray.length > 0) {
				correctArraySize+= fsArray.length;
			}
			if (tanfArray != null && tanfArray.length > 0)
			{
				correctArraySize+=tanfArray.length;
			}
			if (issuedBenArray != null && issuedBenArray.length > 0)
			{
				correctArraySize+=issuedBenArray.length;
			}
			if (warrantBenArray != null && warrantBenArray.length > 0)
			{
				correctArraySize+=warrantBenArray.length;
			}
			if (ccapArray != null && ccapArray.length > 0)
			{
				correctArraySize+=ccapArray.length;
			}
			if (liheapArray != null && liheapArray.length > 0)
			{
				correctArraySize+= liheapArray.length;
			}
			if (cssBenArray != null && cssBenArray.length > 0)
			{
				correctArraySize+=cssBenArray.length;
			}
			if (ssBenArray != null && ssBenArray.length > 0)
			{
				correctArraySize+=ssBenArray.length;
			}

			allBenefitsArray = new BiBenefitDetailCargo[correctArraySize];

			if (fsArray != null && fsArray.length > 0) {
				for (int x=0; x < fsArray.length; x++)
				{
					allBenefitsArray[j] = fsArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (tanfArray != null && tanfArray.length > 0)
			{
				for (int x=0; x < tanfArray.length; x++)
				{
					allBenefitsArray[j] = tanfArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (issuedBenArray != null && issuedBenArray.length > 0)
			{
				for (int x=0; x < issuedBenArray.length; x++)
				{
					allBenefitsArray[j] = issuedBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (warrantBenArray != null && warrantBenArray.length > 0)
			{
				for (int x=0; x < warrantBenArray.length; x++)
				{
					allBenefitsArray[j] = warrantBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (ccapArray != null && ccapArray.length > 0)
			{
				for (int x=0; x < ccapArray.length; x++)
				{
					allBenefitsArray[j] = ccapArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (liheapArray != null && liheapArray.length > 0)
			{
				for (int x=0; x < liheapArray.length; x++)
				{
					allBenefitsArray[j] = liheapArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (cssBenArray != null && cssBenArray.length > 0)
			{
				for (int x=0; x < cssBenArray.length; x++)
				{
					allBenefitsArray[j] = cssBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (ssBenArray != null && ssBenArray.length > 0)
			{
				for (int x=0; x < ssBenArray.length; x++)
				{
					allBenefitsArray[j] = ssBenArray[x];
					allBenefitsArray[j].setIndex(j);
					j++;
				}
			}
		}
		// Never null: both branches allocate a new array. When every source returns null or
		// nothing, the result is a zero-length array.
		return allBenefitsArray;
	}

	/**
	 * Merges FS, TANF and warrant records, plus issued records only when caseNumber or indvId is
	 * non-zero. CCAP, LIHEAP, CSS and SS are never queried here. Indices are reassigned by
	 * position, as in getAllBenefits.
	 */
	public BiBenefitDetailCargo[] getAllBenefitsMinusIssuance(long caseNumber, long edgNumber, long providerVendorId, long indvId, String programType, String typeOfAssistance,
			String warrantNum, String benefitNumber, String serInvoiceNum, long warrantLinkNum, Timestamp benefitDate, Timestamp beginDate, Timestamp endDate,
			char showHistory, String issuanceMethod, String issuanceType, long fiscalYear, long billingNum) throws GenericRunTimeException {

		BiBenefitDetailCargo[] benefitsArray = null;
		BiBenefitDetailCargo[] fsArray, tanfArray,  warrantBenArray;
		int correctArraySize = 0;
		int j = 0;
		if (caseNumber == 0 && indvId == 0)
		{
			// With neither caseNumber nor indvId set, a null serInvoiceNum skips every lookup. The
			// method then returns null rather than an empty array, so callers must handle both.
			if (!(serInvoiceNum == null))
			{
				fsArray = benefitsArray = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
						 benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
				tanfArray = benefitsArray = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
						benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
				warrantBenArray = benefitsArray = getWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
						warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);

				if (fsArray != null && fsArray.length > 0) {
					correctArraySize+= fsArray.length;
				}
				if (tanfArray != null && tanfArray.length > 0)
				{
					correctArraySize+=tanfArray.length;
				}

				if (warrantBenArray != null && warrantBenArray.length > 0)
				{
					correctArraySize+=warrantBenArray.length;
				}

				// The size is the sum of the FS, TANF and warrant lengths only, matching the three
				// copy loops below.
				benefitsArray = new BiBenefitDetailCargo[correctArraySize];

				if (fsArray != null && fsArray.length > 0) {
					for (int x=0; x < fsArray.length; x++)
					{
						benefitsArray[j] = fsArray[x];
						benefitsArray[j].setIndex(j);
						j++;
					}
				}

				if (tanfArray != null && tanfArray.length > 0)
				{
					for (int x=0; x < tanfArray.length; x++)
					{
						benefitsArray[j] = tanfArray[x];
						benefitsArray[j].setIndex(j);
						j++;
					}
				}

				if (warrantBenArray != null && warrantBenArray.length > 0)
				{
					for (int x=0; x < warrantBenArray.length; x++)
					{
						benefitsArray[j] = warrantBenArray[x];
						benefitsArray[j].setIndex(j);
						j++;
					}
				}
			}
		}
		else
		{
			// With caseNumber or indvId set, issued records sit between TANF and warrant. Warrant
			// records therefore start at the combined FS, TANF and issued length, e.g. 1 + 2 + 4
			// puts the first warrant record at index 7.
			fsArray = benefitsArray = getFSBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					 benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			tanfArray = benefitsArray = getTANFBenefits(caseNumber, serInvoiceNum, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber,
					benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			BiBenefitDetailCargo[] issuedBenArray = benefitsArray = getIssuedBenefits(caseNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
					benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);
			warrantBenArray = benefitsArray = getWarrantBenefits(caseNumber, edgNumber, providerVendorId, indvId, programType, typeOfAssistance, warrantNum, benefitNumber, serInvoiceNum,
					warrantLinkNum, benefitDate, beginDate, endDate, showHistory, issuanceMethod, issuanceType, fiscalYear, billingNum);

			if (fsArray != null && fsArray.length > 0) {
				correctArraySize+= fsArray.length;
			}
			if (tanfArray != null && tanfArray.length > 0)
			{
				correctArraySize+=tanfArray.length;
			}
			if (issuedBenArray != null && issuedBenArray.length > 0)
			{
				correctArraySize+=issuedBenArray.length;
			}
			if (warrantBenArray != null && warrantBenArray.length > 0)
			{
				correctArraySize+=warrantBenArray.length;
			}

			benefitsArray = new BiBenefitDetailCargo[correctArraySize];

			if (fsArray != null && fsArray.length > 0) {
				for (int x=0; x < fsArray.length; x++)
				{
					benefitsArray[j] = fsArray[x];
					benefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (tanfArray != null && tanfArray.length > 0)
			{
				for (int x=0; x < tanfArray.length; x++)
				{
					benefitsArray[j] = tanfArray[x];
					benefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (issuedBenArray != null && issuedBenArray.length > 0)
			{
				for (int x=0; x < issuedBenArray.length; x++)
				{
					benefitsArray[j] = issuedBenArray[x];
					benefitsArray[j].setIndex(j);
					j++;
				}
			}

			if (warrantBenArray != null && warrantBenArray.length > 0)
			{
				for (int x=0; x < warrantBenArray.length; x++)
				{
					benefitsArray[j] = warrantBenArray[x];
					benefitsArray[j].setIndex(j);
					j++;
				}
			}
		}
		// Null only on the path where serInvoiceNum is null; otherwise an array, possibly empty.
		return benefitsArray;
	}

}
