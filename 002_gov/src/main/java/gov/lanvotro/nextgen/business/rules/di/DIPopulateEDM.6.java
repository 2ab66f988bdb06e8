package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Helpers that collect eligible individuals and eligibility numbers, find the latest
 * recertification review dates, and check whether a payment was issued manually across the
 * issuance, food stamp, LIHEAP, TANF and warrant payment records.
 */
public class DIPopulateEDM {

	/**
	 * The issuance and detail arrays are read only by checkManualIssuance, and a null array counts
	 * as having no records.
	 */
	private BiIssuanceTriggerCargo[] issuanceCargo = null;
	private BiWarrantPaymentDetailCargo[] biWarrantPaymentCargo = null;
	private BiFsDetailCargo[] biFsCargo = null;
	private BiLiheapDetailCargo[] biLiheapCargo = null;
	private BiTanfDetailCargo[] biTanfCargo = null;
	/**
	 * Written as a side effect by findMaxReviewDate and getMaxEdCaseRecertDate. It keeps its old
	 * value when a call finds no matching open record, so it carries over between calls.
	 */
	private long maxReviewDtEdgNum = 0L;

	/**
	 * This method is invoked to determines the number of Individuals eligible for single Case in the authorized EDMCargo 
	 * 
	 * Input: long,EdIndvEligibilityCargo[]
	 * Output: ArrayList
	 *
	 * @return ArrayList eligIndvs
	 */
	public ArrayList getEligIndvs(long edgTraceId, EdIndvEligibilityCargo[] authEdIndvEDM) {

		ArrayList eligIndvs = new ArrayList();
		Long indvObj = null;

		// A null or empty array gives an empty list, never null.
		if (authEdIndvEDM != null && authEdIndvEDM.length > 0) {

			int authEdIndvLen = authEdIndvEDM.length;
			for (int j = 0; j < authEdIndvLen; j++) {

				// Only members with group indicator 'C' for the given trace id count. The list
				// keeps the order in which each individual was first seen.
				if (authEdIndvEDM[j].getEdgTraceId() == edgTraceId && authEdIndvEDM[j].getGroupInd() == 'C') {

					indvObj = new Long(authEdIndvEDM[j].getIndvId());

					// Deduplication uses Long.equals, so an individual listed twice under the
					// trace id appears once.
					if (!eligIndvs.contains(indvObj)) {
						eligIndvs.add(indvObj);
					}
				}
			}
		}
		return eligIndvs;
	}

	/**
	 * This method is invoked to find the one or more prior approved Medicaid EDGs (MA, ME, MC) in which the
	 * Individual is in the eligible group, and stores their EDG numbers in an ArrayList 
	 * 
	 * Input: long,EdEligibilityCargo[],EdIndvEligibilityCargo[]
	 * Output: ArrayList
	 *
	 * @return ArrayList edgNums
	 */
	public ArrayList getPriorEligEdgNums(long indvId, EdEligibilityCargo[] prevEDM,
		EdIndvEligibilityCargo[] prevEdIndvEDM) {

		long edgTraceId = 0;
		ArrayList edgNums = new ArrayList();

		Long edgNumObj = null;

		if ((prevEdIndvEDM != null && prevEdIndvEDM.length > 0) && (prevEDM != null && prevEDM.length > 0)) {

			int prevEdIndvLen = prevEdIndvEDM.length;

			for (int j = 0; j < prevEdIndvLen; j++) {

				// Each 'C' row for the individual gives one trace id. Every EDG sharing it is
				// scanned, so one individual can yield several EDG numbers.
				if ((prevEdIndvEDM[j].getIndvId() == indvId) && (prevEdIndvEDM[j].getGroupInd() == 'C')) {

					edgTraceId = prevEdIndvEDM[j].getEdgTraceId();

					int prevEDMLen = prevEDM.length;

					for (int k = 0; k < prevEDMLen; k++) {
						// The status and program codes are compared case-insensitively. A null
						// status or program code throws NullPointerException here.
						if (prevEDM[k].getEdgTraceId() == edgTraceId && prevEDM[k].getCgStatusCd().equalsIgnoreCase("AP")
							&& (prevEDM[k].getProgramCd().equalsIgnoreCase("MA")
							|| prevEDM[k].getProgramCd().equalsIgnoreCase("ME")
							|| prevEDM[k].getProgramCd().equalsIgnoreCase("MC"))) {

							edgNumObj = new Long(prevEDM[k].getEdgNum());

							if (!edgNums.contains(edgNumObj)) {

								edgNums.add(edgNumObj);

							}
						}
					}
				}
			}
		}
		return edgNums;
	}

	/**
	 * This method is invoked  find the one or more prior EDGs having the maximum value for revisew date in table stored in Arraylist 
	 * 
	 * Input: ArrayList, EdCaseRecertDatesCargo[] 
	 * Output: Timestamp
	 *
	 * @return Timestamp maxReviewDate 
	 */
	public Timestamp findMaxReviewDate(ArrayList edgNums, EdCaseRecertDatesCargo[] edRecertCargo) {

		//ArrayList to use for matching Prior EDG and Ed_Case_Recert_Date Tables
		//Assumption:Apply the distinct value for the same
		ArrayList maxReviewDates = new ArrayList();
		Timestamp maxDateInTimestamp = null;

		if (edgNums != null && edgNums.size() > 0) {
			int numOfEdgs = edgNums.size();

			if (edRecertCargo != null && edRecertCargo.length > 0) {

				for (int i = 0; i < numOfEdgs; i++) {
					Long longEdgNum = (Long) edgNums.get(i);
					long edgNum = longEdgNum.longValue();

					int recertLen = edRecertCargo.length;

					for (int l = 0; l < recertLen; l++) {
						// Only open recert rows, those with no effective end date, take part.
						if (edRecertCargo[l].getEdgNum() == edgNum && edRecertCargo[l].getEffEndDt() == null) {

							Timestamp maxDate = edRecertCargo[l].getRecertReviewDueDt();

							// A null due date on an open row is added once, and Arrays.sort then
							// throws NullPointerException.
							if (!maxReviewDates.contains(maxDate)) {
								maxReviewDates.add(maxDate);

							}

						}
					}
				}
			}
		}

		if (maxReviewDates.size() > 0) {


			Timestamp[] maxDates = new Timestamp[maxReviewDates.size()];
			maxReviewDates.toArray(maxDates);
			// Timestamps sort ascending, so the last element is the latest date. For example, due
			// dates in months 3, 1 and 3 dedupe to [3, 1], sort to [1, 3], and give 3.
			Arrays.sort(maxDates);

			maxDateInTimestamp = maxDates[maxDates.length - 1];
		}

		//Match timestamp of max date with the ed_case_recert_date table to get the edg_num

		if (maxDateInTimestamp != null && edgNums != null && edgNums.size() > 0) {
			int numOfEdgs = edgNums.size();
			if (edRecertCargo != null && edRecertCargo.length > 0) {
				for (int i = 0; i < numOfEdgs; i++) {
					int recertLen = edRecertCargo.length;

					for (int l = 0; l < recertLen; l++) {
						// The == test compares references, so it only matches rows holding the
						// same Timestamp object that was picked above. When several rows match,
						// the last one sets maxReviewDtEdgNum.
						if (edRecertCargo[l].getRecertReviewDueDt() == maxDateInTimestamp&& edRecertCargo[l].getEffEndDt() == null) {
							maxReviewDtEdgNum = edRecertCargo[l].getEdgNum();
						}
					}
				}
			}
		}
		return maxDateInTimestamp;
	}

	/**
	 * Identify the Highest Medicaid Review Date.
	 * 
	 * This method is invoked to find the maximum open review due date among the Medicaid (MA, ME, MC)
	 * recertification records and the EDG holding it 
	 * 
	 * Input: EdCaseRecertDatesCargo[] 
	 * Output: Timestamp
	 *
	 * @return Timestamp maxRecertReviewDt 
	 */
	public Timestamp getMaxEdCaseRecertDate(EdCaseRecertDatesCargo[] edRecertCargo) {

		Timestamp maxRecertReviewDt = null;

		// The two-pass pattern here mirrors findMaxReviewDate, but it is filtered only by Medicaid
		// program code and open status, not by an EDG list.
		if(edRecertCargo != null && edRecertCargo.length > 0) {
			int recertCargoLen = edRecertCargo.length;
			ArrayList medicaidCargo = new ArrayList();

			for (int k=0; k<recertCargoLen; k++){
				if((edRecertCargo[k].getProgramCd().equalsIgnoreCase("MA") || edRecertCargo[k].getProgramCd().equalsIgnoreCase("ME")
						|| edRecertCargo[k].getProgramCd().equalsIgnoreCase("MC")) && edRecertCargo[k].getEffEndDt() == null){

					Timestamp recertDueDt = edRecertCargo[k].getRecertReviewDueDt();
					if(!medicaidCargo.contains(recertDueDt)){
						medicaidCargo.add(recertDueDt);
					}
				}
			}

		if(medicaidCargo.size()>0){
			Timestamp[] maxRecertDueDt= new Timestamp[medicaidCargo.size()];
			medicaidCargo.toArray(maxRecertDueDt);
			Arrays. sort(maxRecertDueDt);

			maxRecertReviewDt = maxRecertDueDt[maxRecertDueDt.length-1];

		}
	 }
		
			// maxRecertReviewDt is non-null only when the array had entries, so edRecertCargo
			// cannot be null here.
			if(maxRecertReviewDt != null){
				for(int k=0; k<edRecertCargo.length; k++){
					if((edRecertCargo[k].getProgramCd().equalsIgnoreCase("MA") || edRecertCargo[k].getProgramCd().equalsIgnoreCase("ME")
							|| edRecertCargo[k].getProgramCd().equalsIgnoreCase("MC")) && edRecertCargo[k].getEffEndDt() == null &&
							edRecertCargo[k].getRecertReviewDueDt() == maxRecertReviewDt){

							maxReviewDtEdgNum = edRecertCargo[k].getEdgNum();

					}
				}
		}
	 return maxRecertReviewDt;
	}

	/**
	 * Based on the TOA code of EDM, it finds whether it is G2 program or Non G2 program
	 * 
	 * if the EDMs corresponding TOA code is 'G2CM','G2PM','G2SM','G2UM' 
	 * then it is considered as G2 Program 
	 *
	 * @return boolean isG2C (isG2C is true for G2 programs)
	 *
	 *@exception EDBCException
	 */

	private boolean isG2Pgm(String typeOfAssisatnceCd) throws EDBCException {
		boolean isG2C = false;

		// A null code matches none of the constants and gives false.
		if ("G2CM".equalsIgnoreCase(typeOfAssisatnceCd)
			|| "G2PM".equalsIgnoreCase(typeOfAssisatnceCd)
			|| "G2SM".equalsIgnoreCase(typeOfAssisatnceCd)
			|| "G2UM".equalsIgnoreCase(typeOfAssisatnceCd)) {
			isG2C = true;
		}
		return isG2C;
	}

	/**
	 * This business rule checks whether  the selected Eligibility Determination Group(EDG) is Manually Issued 
	 * by  selecting all  records from Issuance cargo,WARRANT_PYMNT_DTL_CARGO,BiFsDetailCargo,LIHEAP_DETAIL,TANF_Detail
	 * and checks 
	 * 1.whether records having equal eligibility determination group (ED Group) 
	 * 2.whether records having same benefit issuance month 
	 * 3.whether issuance records having process switch of value as 'P'(Payment) 
	 * 4.whether records having manual issuance switch as 'Y' 
	 * As the business rules ends when it finds particular EDG manually issued
	 * retuns that corresponding resultset else it simply returns false 
	 *
	 * @return boolean[] where [0] is true when manually issued and [1] is true when the
	 *         issued amount exceeds the net benefit amount
	 *
	 *@exception EDBCException
	 */

	private boolean[] checkManualIssuance(EdEligibilityCargo authEDMCargo) throws EDBCException {

		boolean isEDMManualIssued = false;
		double manualIssuedAmt = 0;
		boolean[] isEDMManualissuedArray = new boolean[2];

		try {
			int iLength = 0;
			int fsLength = 0;
			int tanfLength = 0;
			int liheapLength = 0;
			int warrantLength = 0;

			if (issuanceCargo != null) {

				iLength = issuanceCargo.length;

			}
			if (biFsCargo != null) {
				fsLength = biFsCargo.length;
			}
			if (biLiheapCargo != null) {
				liheapLength = biLiheapCargo.length;
			}
			if (biTanfCargo != null) {
				tanfLength = biTanfCargo.length;
			}
			if (biWarrantPaymentCargo != null) {
				warrantLength = biWarrantPaymentCargo.length;

			}

			// Months are compared as YYYYMM strings, so any two days in the same month match.
			String paymentBeginDate = DateComparisons.getStringYYYYMM(authEDMCargo.getPaymentBegDt(), true);
			String benefitMonth = null;
			for (int i = 0; i < iLength; i++) {

				benefitMonth = DateComparisons.getStringYYYYMM(issuanceCargo[i].getBenefitMonth(), true);

				// This sums the issuances for the payment month, skipping rows with process switch
				// 'X'. For example, amounts 100 and 50 against a net benefit of 120 give 150 >
				// 120, which sets [1].
				double netIssBenefitAmonut = 0;
				for (int n = 0; n < iLength; n++) {

					String netBenefitIssueMonth =
						DateComparisons.getStringYYYYMM(issuanceCargo[n].getPaymentBeginDt(), true);
					// The total is taken over all issuance rows for the month regardless of EDG.
					// It uses the payment begin date, while the match below uses the benefit
					// month.
					if (paymentBeginDate.equalsIgnoreCase(netBenefitIssueMonth)
						&& 'X' != issuanceCargo[n].getProcessSw()) {
						netIssBenefitAmonut += issuanceCargo[n].getIssuanceAmt();

					}
				}

				// A match needs the same EDG, the benefit month equal to the payment month,
				// process switch 'P' and manual switch 'Y'. The loop stops at the first match.
				if (issuanceCargo[i].getEdgNum() == authEDMCargo.getEdgNum()
					&& paymentBeginDate.equalsIgnoreCase(benefitMonth)
					&& issuanceCargo[i].getProcessSw() == 'P'
					&& issuanceCargo[i].getManualIssuanceSw() == 'Y') {

					isEDMManualissuedArray[0] = true;
					if (netIssBenefitAmonut > authEDMCargo.getNetBenefitAmt()) {
						isEDMManualissuedArray[1] = true;

					}
					break;
				}
			}

			if (!isEDMManualIssued) {
				// FS, LI and TF are checked by exact program code, ignoring case. Any other
				// program relies only on the issuance pass above.
				if (authEDMCargo.getProgramCd().equalsIgnoreCase("FS")) {

					double netFsBenefitAmonut = 0;

					for (int n = 0; n < fsLength; n++) {

						String netBenefitTfMonth =
							DateComparisons.getStringYYYYMM(biFsCargo[n].getPaymentBeginDt(), true);
						// FS rows are summed by month only and carry no process switch filter.
						if (paymentBeginDate.equalsIgnoreCase(netBenefitTfMonth)) {
							netFsBenefitAmonut += biFsCargo[n].getAuthorizedAmt();

						}
					}

					for (int i = 0; i < fsLength; i++) {

						benefitMonth = DateComparisons.getStringYYYYMM(biFsCargo[i].getPaymentBeginDt(), true);

						if (biFsCargo[i].getEdgNum() == authEDMCargo.getEdgNum()
							&& paymentBeginDate.equalsIgnoreCase(benefitMonth)
							&& biFsCargo[i].getManualIssuanceSw() == 'Y') {
							if (netFsBenefitAmonut > authEDMCargo.getNetBenefitAmt()) {
								isEDMManualissuedArray[1] = true;

							}
							isEDMManualissuedArray[0] = true;
							break;
						}
					}
				}

				if (authEDMCargo.getProgramCd().equalsIgnoreCase("LI")) {

					double netTfBenefitAmonut = 0;
					if (liheapLength > 0) {
						for (int n = 0; n < liheapLength; n++) {

							String netBenefitTfMonth =
								DateComparisons.getStringYYYYMM(biLiheapCargo[n].getPaymentBeginDt(), true);
							if (paymentBeginDate.equalsIgnoreCase(netBenefitTfMonth)) {
								netTfBenefitAmonut += biLiheapCargo[n].getAuthorizedAmt();

							}
						}
						for (int i = 0; i < liheapLength; i++) {

							benefitMonth = DateComparisons.getStringYYYYMM(biLiheapCargo[i].getPaymentBeginDt(), true);
							if (biLiheapCargo[i].getEdgNum() == authEDMCargo.getEdgNum()
								&& paymentBeginDate.equalsIgnoreCase(benefitMonth)
								&& biLiheapCargo[i].getManualIssuanceSw() == 'Y') {
								if (netTfBenefitAmonut > authEDMCargo.getNetBenefitAmt()) {
									isEDMManualissuedArray[1] = true;
								}

								isEDMManualissuedArray[0] = true;
								break;
							}
						}
					} else if (warrantLength > 0) {
						for (int n = 0; n < warrantLength; n++) {

							String netBenefitTfMonth =
								DateComparisons.getStringYYYYMM(biWarrantPaymentCargo[n].getPaymentBeginDt(), true);
							if (paymentBeginDate.equalsIgnoreCase(netBenefitTfMonth)) {
								netTfBenefitAmonut += biWarrantPaymentCargo[n].getAuthorizedAmt();

							}

						}
						for (int i = 0; i < warrantLength; i++) {

							benefitMonth =
								DateComparisons.getStringYYYYMM(biWarrantPaymentCargo[i].getPaymentBeginDt(), true);
							if (biWarrantPaymentCargo[i].getEdgNum() == authEDMCargo.getEdgNum()
								&& paymentBeginDate.equalsIgnoreCase(benefitMonth)
								&& biWarrantPaymentCargo[i].getManualIssuanceSw() == 'Y') {
								if (netTfBenefitAmonut > authEDMCargo.getNetBenefitAmt()) {
									isEDMManualissuedArray[1] = true;
								}
								isEDMManualissuedArray[0] = true;
								break;
							}
						}
					}
				}

				if (authEDMCargo.getProgramCd().equalsIgnoreCase("TF")) {

					double netTfBenefitAmonut = 0;
					if (tanfLength > 0) {
						for (int n = 0; n < tanfLength; n++) {

							String netBenefitTfMonth =
								DateComparisons.getStringYYYYMM(biTanfCargo[n].getPaymentBeginDt(), true);
							if (paymentBeginDate.equalsIgnoreCase(netBenefitTfMonth)) {
								netTfBenefitAmonut += biTanfCargo[n].getAuthorizedAmt();

							}
						}
						for (int i = 0; i < tanfLength; i++) {

							benefitMonth = DateComparisons.getStringYYYYMM(biTanfCargo[i].getPaymentBeginDt(), true);
							if (biTanfCargo[i].getEdgNum() == authEDMCargo.getEdgNum()
								&& paymentBeginDate.equalsIgnoreCase(benefitMonth)
								&& biTanfCargo[i].getManualIssuanceSw() == 'Y') {
								if (netTfBenefitAmonut > authEDMCargo.getNetBenefitAmt()) {
									isEDMManualissuedArray[1] = true;
								}

								isEDMManualissuedArray[0] = true;
								break;
							}
						}
					} else if (warrantLength > 0) {
						for (int n = 0; n < warrantLength; n++) {

							String netBenefitTfMonth =
								DateComparisons.getStringYYYYMM(biWarrantPaymentCargo[n].getPaymentBeginDt(), true);
							if (paymentBeginDate.equalsIgnoreCase(netBenefitTfMonth)) {
								netTfBenefitAmonut += biWarrantPaymentCargo[n].getAuthorizedAmt();

							}

						}
						for (int i = 0; i < warrantLength; i++) {

							benefitMonth =
								DateComparisons.getStringYYYYMM(biWarrantPaymentCargo[i].getPaymentBeginDt(), true);
							if (biWarrantPaymentCargo[i].getEdgNum() == authEDMCargo.getEdgNum()
								&& paymentBeginDate.equalsIgnoreCase(benefitMonth)
								&& biWarrantPaymentCargo[i].getManualIssuanceSw() == 'Y') {
								if (netTfBenefitAmonut > authEDMCargo.getNetBenefitAmt()) {
									isEDMManualissuedArray[1] = true;
								}
								isEDMManualissuedArray[0] = true;
								break;
							}
						}
					}
				}
			}
			return isEDMManualissuedArray;
		} catch (Exception e) {
			// Any runtime failure, such as a null program code or a null array element, is wrapped
			// as an EDBCException with code 3.
			throw new EDBCException(
				3,
				"DIPopulateEDM",
				"checkManual IssuanceTrigger: " + "error while checking for Manual issuance trigger",
				e.getMessage(),
				e);
		}
	}

	/**
	 * getMaxReviewDueDtForTF
	 * This method is used to get the MAX Recert Review date for the TF Program.  
	 *
	 */
	private Timestamp getMaxReviewDueDtForTF(EdCaseRecertDatesCargo[] edRecertCargo) throws EDBCException {

		Timestamp maxRecertReviewDt = null;
		try {
			if (edRecertCargo != null && edRecertCargo.length > 0) {
				int recertCargoLen = edRecertCargo.length;
				ArrayList tfCargo = new ArrayList();
				for (int i = 0; i < recertCargoLen; i++) {
					// Only open TF rows count. The result is null when there are none, and also
					// when the array is null or empty.
					if (edRecertCargo[i].getProgramCd().equalsIgnoreCase("TF")
						&& edRecertCargo[i].getEffEndDt() == null) {
						Timestamp recertDueDt = edRecertCargo[i].getRecertReviewDueDt();
						if (!tfCargo.contains(recertDueDt)) {
							tfCargo.add(recertDueDt);
						}
					}
				}
				if (tfCargo.size() > 0) {
					Timestamp[] maxRecertDt = new Timestamp[tfCargo.size()];
					tfCargo.toArray(maxRecertDt);
					Arrays.sort(maxRecertDt);
					maxRecertReviewDt = maxRecertDt[maxRecertDt.length - 1];

				}
			}
			return maxRecertReviewDt;
		} catch (Exception e) {
			throw new EDBCException(
				3,
				"DIPopulateEDM",
				"getMaxReviewDueDtForTF: " + "error while checking for getMaxReviewDueDtForTF",
				e.getMessage(),
				e);
		}
	}
	/**
	 * getMaxReviewDueDtSeqForTF
	 * This method is used to get the MAX Recert Review Sequennce for the TF Program.  
	 *
	 */
	private long getMaxReviewDueDtSeqForTF(EdCaseRecertDatesCargo[] recertDatesCargo, Timestamp revieDueDt)
		throws EDBCException {
		Long maxRecertReviewseqL = null;
		long maxRecertReviewseq = 0l;
		try {
			if (recertDatesCargo != null && recertDatesCargo.length > 0) {
				int recertCargoLen = recertDatesCargo.length;
				ArrayList tfSeqArrayList = new ArrayList();
				for (int i = 0; i < recertCargoLen; i++) {
					// Dates are matched through DateComparisons rather than by reference. Sequence
					// numbers are deduplicated before sorting.
					if (recertDatesCargo[i].getProgramCd().equalsIgnoreCase("TF")
						&& recertDatesCargo[i].getEffEndDt() == null
						&& DateComparisons.dateEqualsDateInTimestamp(
							revieDueDt,
							recertDatesCargo[i].getRecertReviewDueDt())
						&& !tfSeqArrayList.contains(new Long(recertDatesCargo[i].getRecertReviewSeqNum()))) {
						tfSeqArrayList.add(new Long(recertDatesCargo[i].getRecertReviewSeqNum()));
					}
				}
				if (tfSeqArrayList.size() > 0) {
					Long[] maxRecertseq = new Long[tfSeqArrayList.size()];
					tfSeqArrayList.toArray(maxRecertseq);
					// Longs sort ascending, so the last element is the highest sequence. For
					// example, sequences 3, 1 and 3 become [1, 3] and give 3.
					Arrays.sort(maxRecertseq);
					maxRecertReviewseqL = maxRecertseq[maxRecertseq.length - 1];
					maxRecertReviewseq = maxRecertReviewseqL.longValue();

				}
			}
			// The result is 0 when the array is empty or no open TF row has the given due date.
			return maxRecertReviewseq;
		} catch (Exception e) {
			throw new EDBCException(
				3,
				"DIPopulateEDM",
				"getMaxReviewDueDtForTF: " + "error while checking for getMaxReviewDueDtForTF",
				e.getMessage(),
				e);
		}
	}

}
