/*
 * Copies rules-engine results for the first filing unit of a Case into the eligibility cargo held
 * by an EligDetail: eligibility flags and amounts, notice reasons, person income details, sponsor
 * and TANF applied-income budgets, individual participation data and a recoupment balance. Each
 * public set method reads edgCase.getFilingUnitList().get(0), writes into the cargo (mostly
 * element 0 of each cargo array) and returns the same EligDetail it was given. setEdEligibility
 * stores the case number and payment begin date in fields, and the log helpers and getRefDataIL
 * read those fields, so it should run before them. setEdEligibility, setEdEligNoticeReason and
 * setEdIndvEligibility return the detail untouched when the FinDataHandler reports pre-strike
 * mode. Failures inside the main bodies are rethrown as EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.AppldIncBudget;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.FilingUnit_SNAPBudget;
import com.ixbevia.IE.vos.FilingUnit_TANFBudget;
import com.ixbevia.IE.vos.IncomeDetails;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FinEdEntityWriter {

	/**
	 * Created by the no-argument constructor; both log helpers and setEdEligibility write through
	 * it.
	 */
	ILog logger = null;
	/**
	 * Case number and payment begin date of the first eligibility cargo, set by setEdEligibility;
	 * until then they are 0 and null, and the log helpers and getRefDataIL read them as they are.
	 */
	long caseNum;
	Timestamp tsEDM = null;
	/**
	 * Set by the one-argument constructor; each set method works on the EligDetail passed to it,
	 * whose parameter shadows this field.
	 */
	protected EligDetail aEligDetail = null;

	public FinEdEntityWriter() {

		// Obtains the logger from the framework service factory, so every instance has one before
		// any method runs.
		logger = FwServiceFactory.getInstance().create(ILog.class);

	}

	/**
	 * This constructor creates the logger through the no-argument constructor.
	 */
	public FinEdEntityWriter(EligDetail aEligDetail) {
		this();
		this.aEligDetail = aEligDetail;
	}

	/**
	 * Populates the eligibility cargo from the financial filing unit results.
	 * 
	 * @param aEligDetail
	 * @param edgCase
	 *            top level object
	 * @param fdh
	 * @param edh
	 * @return EligDetail
	 * @throws EDBCException
	 */

	public EligDetail setEdEligibility(EligDetail aEligDetail, Case edgCase, FinDataHandler fdh, EgDataHandler edh)
			throws EDBCException, RulesException {

		FilingUnit edgGroup = null;
		FilingUnit_SNAPBudget edgFsBudget = null;
		List<FilingUnit> edgGroups = null;
		EdEligibilityCargo edElig = null;

		// Read before the pre-strike check, so log messages carry the case number and date even
		// when nothing else is written; an empty eligibility cargo array fails here, outside the
		// try block, and is not wrapped.
		caseNum = aEligDetail.getEdEligibilityCargo()[0].getCaseNum();
		tsEDM = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();

		if (fdh.getPreStrikeModeSw()) {
			// Pre-strike mode: leave the existing results unchanged.
			return aEligDetail;
		}

		// Only the first filing unit is used; an empty list throws here, outside the try block, so
		// the error reaches the caller unwrapped.
		edgGroups = edgCase.getFilingUnitList();
		edgGroup = edgGroups.get(0);
		edgFsBudget = edgGroup.getFilingUnitSNAPBudget();

		// The CEP switch is only ever raised to 'Y'; when the filing unit is not CEP the cargo
		// keeps whatever value it already had.
		if (edgGroup.isCepSw()) {
			aEligDetail.getEdEligibilityCargo()[0].setCepSw('Y');
		}

		// Aid code and title code are copied only when present, so a null from the rules engine
		// never clears an existing cargo value.
		if (edgGroup.getAidCd() != null) {
			aEligDetail.getEdEligibilityCargo()[0].setAidTypeCpde(edgGroup.getAidCd());
		}
		// Population of Title Code at Eligibility Level
		if (edgGroup.getTitleCd() != null) {
			aEligDetail.getEdEligibilityCargo()[0].setTitleCode(edgGroup.getTitleCd());

		}

		// Records the household ECE failure flag on the FinDataHandler for use outside this
		// method.
		fdh.setHouseHoldFailedECEFin(edgCase.isHouseHoldFailedECE());

		try {

			edElig = aEligDetail.getEdEligibilityCargo()[0];

			// The group size is copied only for expedited groups; a non-expedited result leaves
			// the existing size in place.
			if (edgGroup.isExpeditedCriteria()) {
				edElig.setFsExpeditedSw('Y');
				edElig.setCgSize(edgGroup.getAssistanceUnitSize());

			} else {
				edElig.setFsExpeditedSw('N');
			}

			// Keep the expedited switch from the last authorized FS result for the same EDG and payment month
			if (edElig.getProgramCd().equalsIgnoreCase("FS")
					&& !edElig.getActivityType().equalsIgnoreCase("IN")
					&& !edElig.getActivityType().equalsIgnoreCase("PR")) {

				// With no last authorized result the switch computed above stands.
				if (edh.getEligDetailLastAuth() != null) {
					EdEligibilityCargo lastAuthPrevEDMEdElig = edh.getEligDetailLastAuth().getEdEligibilityCargo()[0];

					if (edElig.getEdgNum() == lastAuthPrevEDMEdElig.getEdgNum()) {
						// This can only turn the switch on: e.g. computed 'N', last authorized FS
						// result for the same EDG with the same payment begin date and 'Y' gives
						// 'Y'; it never changes 'Y' back to 'N'.
						if ((DateComparisons.dateEqualsDateInTimestamp(edElig.getPaymentBegDt(),
								lastAuthPrevEDMEdElig.getPaymentBegDt()))
								&& (lastAuthPrevEDMEdElig.getFsExpeditedSw() == 'Y'))
						{
							if (lastAuthPrevEDMEdElig.getProgramCd().equalsIgnoreCase("FS")) {
								edElig.setFsExpeditedSw('Y');
							}
						}
					}
				}
			}
			// A null financial test result fails on toString here and surfaces through the catch
			// below as an EDBCException.
			edElig.setFinEligRsltCd(edgGroup.getFinancialTestResult().toString());

			// This test reads the type of assistance already in the cargo, because the filing
			// unit's value is only copied in further down.
			if (edElig.getProgramCd().equals("TF") || edElig.getTypeOfAssistanceCd().equals("TP08")) {
				edElig.setTmaTypeCd(edgGroup.getTmaType().toString().toUpperCase());
			}

			if (edgGroup.isTmaGrpReqd()) {
				edElig.setTmaGrpReqSw('Y');
			} else {
				edElig.setTmaGrpReqSw('N');
			}

			if (edgGroup.isChipReferralSw()) {
				edElig.setChipReferralSw('Y');
			} else {
				edElig.setChipReferralSw('N');
			}

			// Overwrites the type of assistance; the spend-down indicator and state-funding checks
			// below test this new value.
			edElig.setTypeOfAssistanceCd(edgGroup.getTypeOfAssistance().toString());

			edElig.setRecoupmentAmt(edgGroup.getRecoupmentBalance());

			// Benefit amounts are skipped when the non-financial result is FL; the constant-first
			// equals also covers a null result code.
			if (!"FL".equals(edElig.getNfEligRsltCd())) {
				edElig.setBenefitAmt(edgGroup.getBenefitAmount());
				// Zero or negative net benefits leave the stored net amount unchanged.
				if (edgGroup.getNetBenefitAmount() > 0) {
					if (edgGroup.getProgram().equals(EnumTypes.EnumProgram.FS)) {
						// FS amounts are floored and TF amounts rounded, e.g. 123.5 becomes 123.0
						// for FS and 124 for TF; other programs keep cents.
						edElig.setNetBenefitAmt(Math.floor(edgGroup.getNetBenefitAmount()));
					} else if (edgGroup.getProgram().equals(EnumTypes.EnumProgram.TF)) {
						edElig.setNetBenefitAmt(Math.round(edgGroup.getNetBenefitAmount()));
					}
					else {
						edElig.setNetBenefitAmt(edgGroup.getNetBenefitAmount());
					}
				}
			}

			// The enum's NULL constant is treated like a missing value, so an existing resource
			// result code is kept.
			if ((edgGroup.getResourceTestResult() != null)
					&& (!edgGroup.getResourceTestResult().equals(EnumTypes.EnumResult.NULL))) {
				edElig.setRscEligRsltCd(edgGroup.getResourceTestResult().toString());

			}
			edElig.setClaimTypeInd(edgGroup.getClaimTypeIndicator());
			if(edgGroup.getSimplifiedReportingTypeCode() != null) {
			edElig.setSimplifiedReportingGrpCd(edgGroup.getSimplifiedReportingTypeCode().toString());
			}
			
			// Post-employment TANF

			if (edgGroup.isPostEmploymentTANFEligible()) {
				// The switch is set before the counter lookup because the previous-processed match
				// in populateNetBenefitAmtForPostEmploymentTANF requires getEfipEligSw() to be
				// 'Y'.
				edElig.setEfipEligSw('Y');
				edElig.setEfipCtr(edgGroup.getPostEmpTANFCounter());
				populateNetBenefitAmtForPostEmploymentTANF(fdh, edElig, edh);
				// Benefit amount is replaced by the net benefit amount as it stands after the
				// steps above.
				edElig.setBenefitAmt(edElig.getNetBenefitAmt());
			} else {
				edElig.setEfipEligSw('N');
			}

			// The estimated end date is moved to the last day of the month of the certified end
			// date.
			if (null != edgGroup.getPostEmploymentTanfCertifiedEndDate()) {
				edElig.setEstimatedEligEndDt(DateComparisons
						.getLastDayOfDate(DateComparisons.getTimestamp(edgGroup.getPostEmploymentTanfCertifiedEndDate())));
			}

			// SE results never receive a copay amount from the filing unit.
			if (!edElig.getProgramCd().equalsIgnoreCase("SE")) {
				edElig.setCopayAmt(edgGroup.getNetCopayAmt());
			}
			// The spend-down amount is written in both branches; the met date is added only when
			// the filing unit has one, copied into a new Timestamp.
			if (edgGroup.getSpendDownMetDt() == null) {
				edElig.setSpendDownAmt(edgGroup.getSpendDownAmount());
			} else {
				edElig.setSpendDownMetDt(new Timestamp(edgGroup.getSpendDownMetDt().getTime()));
				edElig.setSpendDownAmt(edgGroup.getSpendDownAmount());
			}
			// The spend-down indicator is maintained only for these four assistance types; for any
			// other type the cargo value is left alone.
			if (edElig.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM")
					|| edElig.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM")
					|| edElig.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM")
					|| edElig.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM")) {
				if (!edgGroup.isSpendDownIndicator()) {
					edElig.setSpendDownInd('N');
				} else {
					edElig.setSpendDownInd('Y');
				}
			}

			if ((edgGroup.getMonitoringDt()) != null) {
				edElig.setMonitoringDt(new Timestamp(edgGroup.getMonitoringDt().getTime()));
			}

		// Only the next statement is governed by this if; TP71 results are marked with state
		// funding indicator 'F'.
		if ("TP71".equalsIgnoreCase(edElig.getTypeOfAssistanceCd()))
			edElig.setStateFundingInd('F');
			
			
		// Populate SNAP Stimulus amount coming from Financial.
			edElig.setFsStimulusAmt(edgFsBudget.getSnapStimulusAmount());
		} catch (Exception e) {
			// Any exception in the body, including null dereferences, is logged with its stack
			// trace and rethrown as a MINOR EDBCException.
			logger.log("edbc", 2, "FinEdEntityWriter - setEdEligibility", e);
			throw new EDBCException(EDBCException.MINOR, "FinEDEntityWriter", "setEdEligibility", e);
		}

		return aEligDetail;

	}

	/**
	 * Appends the group notice reason to the failure reason code of the notice
	 * reason cargo.
	 * 
	 * @param aEligDetail
	 * @param edgCase
	 * @param fdh
	 * @return EligDetail
	 * @throws EDBCException
	 */

	public EligDetail setEdEligNoticeReason(EligDetail aEligDetail, Case edgCase, FinDataHandler fdh)
			throws EDBCException, RulesException {

		FilingUnit edgGroup = null;
		List<FilingUnit> edgGroups = null;
		String temp = "";
		String prevFailRsn;

		// Pre-strike mode returns before the filing unit list is read.
		if (fdh.getPreStrikeModeSw()) {
			// Pre-strike mode: leave the existing results unchanged.
			return aEligDetail;
		}
		edgGroups = edgCase.getFilingUnitList();
		edgGroup = edgGroups.get(0);

		try {

			// Only the first notice reason cargo is updated, and only with the first group notice
			// reason code; an empty list yields an empty code and nothing is written.
			EdEligNoticeReasonsCargo edNoticeReason = aEligDetail.getEdEligNoticeReasonsCargo()[0];
			temp = edgGroup.getGroupNoticeReasonList().size() > 0
					? edgGroup.getGroupNoticeReasonList().get(0).getCode() : "";

			if (!temp.trim().equals("")) {
				// Codes are concatenated with no separator and upper-cased, e.g. an existing "AB"
				// plus a new "cd" becomes "ABCD".
				if ((edNoticeReason.getFailureReasonCode() != null) && (edNoticeReason.getFailureReasonCode().length() != 0)) {
					prevFailRsn = edNoticeReason.getFailureReasonCode();
					edNoticeReason.setFailureReasonCode(prevFailRsn.concat(temp.toUpperCase()));
				} else {
					edNoticeReason.setFailureReasonCode(temp.toUpperCase());

				}
			}

		} catch (Exception e) {
			// The log line takes its case number and date from the fields set by setEdEligibility.
			log("FinEDEntityWriter - setEdEligNoticeReason", e);
			throw new EDBCException(EDBCException.MINOR, "FinEDEntityWriter", "setEdEligNoticeReason", e);
		}
		return aEligDetail;
	}

	/***************************************************************************
	 * @param aEligDetail
	 * @param edgCase
	 * @param fdh
	 * @return
	 * @throws Exception
	 ***************************************************************************/

	public EligDetail setEdIndvIncDtls(EligDetail aEligDetail, Case edgCase, FinDataHandler fdh) throws Exception, EDBCException {
		FilingUnitPerson edgIndividual = null;
		List<FilingUnit> edgGroups = null;
		List<FilingUnitPerson> edgIndividuals = null;
		List<IncomeDetails> incomeDetailsList = null;
		Person individual = null;
		ArrayList<EdIndvIncDtlsCargo> edIndvIncDtlsList = new ArrayList<EdIndvIncDtlsCargo>();
		EdIndvIncDtlsCargo edIndvIncDtls = null;

		// There is no pre-strike check here; the first filing unit is read before the try block,
		// so a missing unit is not wrapped.
		edgGroups = edgCase.getFilingUnitList();
		FilingUnit edgGroup = edgGroups.get(0);

		edgIndividuals = edgGroup.getFilingUnitPersonList();

		try {

			int jLength = 0;

			jLength = edgIndividuals.size();
			// Each IncomeDetails entry of each person in the filing unit becomes one new cargo;
			// persons whose income list is null add nothing.
			for (int j = 0; j < jLength; j++) {

				edgIndividual = null;
				edgIndividual = edgIndividuals.get(j);
				individual = edgIndividual.getPerson();

				incomeDetailsList = individual.getIncomeDetails();
				edIndvIncDtls = null;
				for (int i = 0; ((incomeDetailsList != null) && (i < incomeDetailsList.size())); i++) {
					edIndvIncDtls = new EdIndvIncDtlsCargo();
					edIndvIncDtls.setAllowAmt(incomeDetailsList.get(i).getAllowableAmount());
					edIndvIncDtls.setAmt(incomeDetailsList.get(i).getAmount());
					edIndvIncDtls.setAmtPaid(incomeDetailsList.get(i).getAmountPaid());

					// The income detail's case number is cast to long to match the cargo field.
					edIndvIncDtls.setCaseNum((long) incomeDetailsList.get(i).getCaseNum());

					edIndvIncDtls.setIncCategoryCd(incomeDetailsList.get(i).getCategoryCode());
					edIndvIncDtls.setCntblAmt(incomeDetailsList.get(i).getCountableAmount());
					edIndvIncDtls.setIncDescTxt(incomeDetailsList.get(i).getDescText());
					edIndvIncDtls.setExclAmt(incomeDetailsList.get(i).getExcludedAmount());
					edIndvIncDtls.setEdgTraceId(incomeDetailsList.get(i).getFilingUnitTraceID());
					edIndvIncDtls.setIndvId(incomeDetailsList.get(i).getPersonID());
					edIndvIncDtls.setTypeCd(incomeDetailsList.get(i).getTypeCode());
					edIndvIncDtls.setSeqNum(incomeDetailsList.get(i).getSequenceNum());

					edIndvIncDtlsList.add(edIndvIncDtls);
				}

			}

			// The cargo array is replaced only when at least one income detail was found; with
			// none, any existing array stays as it was.
			if (edIndvIncDtlsList.size() > 0) {
				EdIndvIncDtlsCargo[] arrEdIndvIncDtls = new EdIndvIncDtlsCargo[edIndvIncDtlsList.size()];
				edIndvIncDtlsList.toArray(arrEdIndvIncDtls);
				aEligDetail.setEdIndvIncDtlsCargo(arrEdIndvIncDtls);
			}

		} catch (Exception e) {
			// Errors are wrapped without being logged here.
			throw new EDBCException(EDBCException.MINOR, "FinEdEntityWriter", "setEdIndvIncDtls", e);
		}

		return aEligDetail;
	}

	/**
	 * Populates the applied income group budget cargo for the SNAP alien
	 * sponsor group.
	 * 
	 * @param aEligDetail
	 * @param edgCase
	 * @param fdh
	 * @return EligDetail
	 * @throws EDBCException
	 */

	public EligDetail setEdEligAppIncGrpBudget(EligDetail aEligDetail, Case edgCase, FinDataHandler fdh)
			throws EDBCException, RulesException {

		FilingUnit edgGroup = null;
		List<FilingUnit> edgGroups = null;
		edgGroups = edgCase.getFilingUnitList();
		edgGroup = edgGroups.get(0);
		FilingUnitPerson filingUnitPerson = null;

		try {

			// Only the first budget cargo is used
			ArrayList arrList = new ArrayList();

			// The sponsor budget is built only when the group has a sponsor or sponsor spouse id;
			// otherwise the list stays empty.
			if (edgGroup.getAlienSponsorGroupPersonId() != 0 || edgGroup.getAlienSponsorGroupSpousePersonId() != 0) {

				// The first existing budget cargo is reused, so any fields not set below, such as
				// its trace id, keep their values.
				EdEligAppIncGrpBudgetCargo edEligAppIncGrpBudget = aEligDetail.getEdEligAppIncGrpBudget()[0];

				edEligAppIncGrpBudget.setTypeCd("NS");

				/**
				 * SNAP Alien sponsor budget break down
				 */

				edEligAppIncGrpBudget.setSelfEmploymentIncAmt(edgGroup.getAlienSponsorGroupSEIncomeAmount());
				edEligAppIncGrpBudget.setErnIncAmt(edgGroup.getAlienSponsorGroupEarnedIncomeAmount());
				edEligAppIncGrpBudget.setStdWrkExpDedAmt(edgGroup.getAlienSponsorGroupWorkExpenseDeductionAmount());
				edEligAppIncGrpBudget.setNetErnIncAmt(edgGroup.getAlienSponsorGroupTotalEarnedIncomeAmount());
				edEligAppIncGrpBudget.setWrkExpDedPct(
						edgCase.getRefValue().getAlienSponsorGroupWorkExpensePercentage());
				edEligAppIncGrpBudget.setTotUnernIncAmt(edgGroup.getAlienSponsorGroupUnearnedIncomeAmount());
				edEligAppIncGrpBudget.setAlienSpcNetIncAmt(edgGroup.getAlienSponsorGroupNetIncomeAmount());
				// The dependent count comes from the person whose id equals the sponsor id; if
				// none matches the count is not written, and if several match the last one wins.
				for (int i = 0; i < edgGroup.getFilingUnitPersonList().size(); i++) {
					filingUnitPerson = edgGroup.getFilingUnitPersonList().get(i);
					if (filingUnitPerson.getPerson().getPersonID() == edgGroup.getAlienSponsorGroupPersonId()) {
						edEligAppIncGrpBudget.setNumDep(filingUnitPerson.getPerson().getNumberOfTaxDependents());
					}
				}
				edEligAppIncGrpBudget.setGrsIncLim(edgGroup.getAlienSponsorGroupNeedsDeductionAmount());
				edEligAppIncGrpBudget.setPostNedDedIncAmt(edgGroup.getAlienSponsorGroupCountableIncomeAmount());
				edEligAppIncGrpBudget.setNumAlienHhSpc(edgGroup.getAlienSponsorGroupNumOfSNAPSponsoredAliens());
				edEligAppIncGrpBudget.setIncAmtPerSpcAlien(edgGroup.getAlienSponsorGroupProratedIncomeAmount());

				// Stores the smaller of the two alien counts, e.g. 3 sponsored aliens in the
				// certified group and 2 SNAP-sponsored aliens gives 2.
				if (edgGroup.getNumberOfSponsoredAliensInCertifiedGroup() <= edgGroup
						.getAlienSponsorGroupNumOfSNAPSponsoredAliens()) {
					edEligAppIncGrpBudget.setNumSpcAliensAu(edgGroup.getNumberOfSponsoredAliensInCertifiedGroup());
				} else {
					edEligAppIncGrpBudget.setNumSpcAliensAu(edgGroup.getAlienSponsorGroupNumOfSNAPSponsoredAliens());
				}

				edEligAppIncGrpBudget.setTotAlienSpcDeemerIncAmt(edgGroup.getAlienSponsorGroupAppliedIncomeAmount());

				arrList.add(edEligAppIncGrpBudget);
			}
			// The resulting array has zero or one element; with no sponsor the cargo array is
			// replaced by an empty one.
			EdEligAppIncGrpBudgetCargo[] arrEligApplIncBud = new EdEligAppIncGrpBudgetCargo[arrList.size()];
			arrList.toArray(arrEligApplIncBud);
			aEligDetail.setEdEligAppIncGrpBudgetCargo(arrEligApplIncBud);

		} catch (Exception e) {
			// Failures are logged and wrapped under the labels shown here.
			log("FinFmaEntityWriter - setEdEligFmaBudget", e);
			throw new EDBCException(EDBCException.MINOR, "FinFmaEntityWriter", "setEdEligFmaBudget", e);
		}

		return aEligDetail;
	}

	public EligDetail setEdEligAppIncGrpBudgetIL(EligDetail aEligDetail, Case edgCase, FinDataHandler fdh)
			throws EDBCException, RulesException {

		FilingUnit edgGroup = null;
		List<FilingUnit> edgGroups = null;
		edgGroups = edgCase.getFilingUnitList();
		edgGroup = edgGroups.get(0);
		// The applied-income budget is read outside the try block; a null budget only fails when
		// its need amount is read below, inside the try.
		AppldIncBudget edgAppIncGrpBudget = edgGroup.getAppldIncBudget();
		FilingUnitPerson filingUnitPerson = null;

		try {

			// Only the first budget cargo is used
			List arrList = new ArrayList();

			// Same sponsor budget as setEdEligAppIncGrpBudget, with the need amount from the
			// applied-income budget added.
			if (edgGroup.getAlienSponsorGroupPersonId() != 0 || edgGroup.getAlienSponsorGroupSpousePersonId() != 0) {

				EdEligAppIncGrpBudgetCargo edEligAppIncGrpBudget = aEligDetail.getEdEligAppIncGrpBudget()[0];

				edEligAppIncGrpBudget.setTypeCd("NS");

				/**
				 * SNAP Alien sponsor budget break down
				 */

				edEligAppIncGrpBudget.setSelfEmploymentIncAmt(edgGroup.getAlienSponsorGroupSEIncomeAmount());
				edEligAppIncGrpBudget.setErnIncAmt(edgGroup.getAlienSponsorGroupEarnedIncomeAmount());
				edEligAppIncGrpBudget.setStdWrkExpDedAmt(edgGroup.getAlienSponsorGroupWorkExpenseDeductionAmount());
				edEligAppIncGrpBudget.setNetErnIncAmt(edgGroup.getAlienSponsorGroupTotalEarnedIncomeAmount());
				edEligAppIncGrpBudget.setWrkExpDedPct(
						edgCase.getRefValue().getAlienSponsorGroupWorkExpensePercentage());
				edEligAppIncGrpBudget.setTotUnernIncAmt(edgGroup.getAlienSponsorGroupUnearnedIncomeAmount());
				edEligAppIncGrpBudget.setAlienSpcNetIncAmt(edgGroup.getAlienSponsorGroupNetIncomeAmount());
				for (int i = 0; i < edgGroup.getFilingUnitPersonList().size(); i++) {
					filingUnitPerson = edgGroup.getFilingUnitPersonList().get(i);
					if (filingUnitPerson.getPerson().getPersonID() == edgGroup.getAlienSponsorGroupPersonId()) {
						edEligAppIncGrpBudget.setNumDep(filingUnitPerson.getPerson().getNumberOfTaxDependents());
					}
				}
				edEligAppIncGrpBudget.setGrsIncLim(edgGroup.getAlienSponsorGroupNeedsDeductionAmount());
				edEligAppIncGrpBudget.setPostNedDedIncAmt(edgGroup.getAlienSponsorGroupCountableIncomeAmount());
				edEligAppIncGrpBudget.setNumAlienHhSpc(edgGroup.getAlienSponsorGroupNumOfSNAPSponsoredAliens());
				edEligAppIncGrpBudget.setIncAmtPerSpcAlien(edgGroup.getAlienSponsorGroupProratedIncomeAmount());

				if (edgGroup.getNumberOfSponsoredAliensInCertifiedGroup() <= edgGroup
						.getAlienSponsorGroupNumOfSNAPSponsoredAliens()) {
					edEligAppIncGrpBudget.setNumSpcAliensAu(edgGroup.getNumberOfSponsoredAliensInCertifiedGroup());
				} else {
					edEligAppIncGrpBudget.setNumSpcAliensAu(edgGroup.getAlienSponsorGroupNumOfSNAPSponsoredAliens());
				}

				edEligAppIncGrpBudget.setTotAlienSpcDeemerIncAmt(edgGroup.getAlienSponsorGroupAppliedIncomeAmount());
				// Need amount is the only field this variant writes beyond the plain sponsor
				// budget.
				edEligAppIncGrpBudget.setNeedAmt(edgAppIncGrpBudget.getNeedAmt());
				arrList.add(edEligAppIncGrpBudget);
			}
			// The array holds zero or one cargo, replacing whatever was there before.
			EdEligAppIncGrpBudgetCargo[] arrEligApplIncBud = new EdEligAppIncGrpBudgetCargo[arrList.size()];
			arrList.toArray(arrEligApplIncBud);
			aEligDetail.setEdEligAppIncGrpBudgetCargo(arrEligApplIncBud);

		} catch (Exception e) {
			log("FinFmaEntityWriter - setEdEligFmaBudget", e);
			throw new EDBCException(EDBCException.MINOR, "FinFmaEntityWriter", "setEdEligFmaBudget", e);
		}

		return aEligDetail;
	}

	public EligDetail setEdEligAppIncGrpBudgetTANF(EligDetail aEligDetail, Case edgCase, FinDataHandler fdh)
			throws EDBCException, RulesException {

		FilingUnit edgGroup = null;
		List<FilingUnit> edgGroups = null;
		edgGroups = edgCase.getFilingUnitList();
		edgGroup = edgGroups.get(0);
		// The TANF budget of the first filing unit decides which of the two cargo types, AS and
		// DS, are built.
		FilingUnit_TANFBudget filingUnitTANFBudget = edgGroups.get(0).getFilingUnit_TANFBudget();
		AppldIncBudget edgAppIncGrpBudget = edgGroup.getAppldIncBudget();

		try {

			// Only the first budget cargo is used
			List arrList = new ArrayList();

			// The AS cargo, when built, reuses the first existing budget cargo so its trace id and
			// other unset fields carry over.
			if (filingUnitTANFBudget.isAsgBucketsBuild()) {

				EdEligAppIncGrpBudgetCargo edEligAppIncGrpBudget = aEligDetail.getEdEligAppIncGrpBudget()[0];
				edEligAppIncGrpBudget.setTypeCd("AS");

				/**
				 * TANF budget break down
				 */

				edEligAppIncGrpBudget.setErnIncAmt(filingUnitTANFBudget.getAsgEarnedIncomeAmount());
				edEligAppIncGrpBudget.setSelfEmploymentIncAmt(filingUnitTANFBudget.getAsgSelfEmploymentIncomeAmount());
				edEligAppIncGrpBudget.setWrkExpDisStd(filingUnitTANFBudget.getAsgWorkExpenseDisregardStandard());
				edEligAppIncGrpBudget.setNetErnIncAmt(filingUnitTANFBudget.getAsgTotalEarnedIncomeAmount());
				edEligAppIncGrpBudget.setTotUnernIncAmt(filingUnitTANFBudget.getAsgUnearnedIncomeAmount());
				edEligAppIncGrpBudget.setTotCountableIncAmt(filingUnitTANFBudget.getAsgTotalCountableIncomeAmount());
				edEligAppIncGrpBudget
						.setDepPayOutOfHomeAmt(filingUnitTANFBudget.getAsgPaymentDependentsOutsideHomeAmount());
				edEligAppIncGrpBudget.setAlimonyPayAmt(filingUnitTANFBudget.getAsgAlimonyPaymentAmount());
				edEligAppIncGrpBudget.setChildSupPayAmt(filingUnitTANFBudget.getAsgChildSupportPaymentAmount());
				edEligAppIncGrpBudget.setChildSupIncAmt(filingUnitTANFBudget.getAsgPostChildSupportIncomeAmount());
				edEligAppIncGrpBudget.setNumDepIncNedsDed(filingUnitTANFBudget.getAsgIndividualsNeedsDeduction());
				edEligAppIncGrpBudget.setNetIncNedsDed(filingUnitTANFBudget.getAsgNMINeedsDeductionStandard());
				edEligAppIncGrpBudget.setPostNedsStdIncAmt(filingUnitTANFBudget.getAsgPostNeedsStandardIncomeAmount());
				edEligAppIncGrpBudget.setNumSpcAliens(filingUnitTANFBudget.getAsgCountAlienSponsored());
				edEligAppIncGrpBudget.setDeemedIncAmtPerSpcAlien(filingUnitTANFBudget.getAmountPerSponsoredAlien());
				edEligAppIncGrpBudget
						.setNumSpcAliensAu(filingUnitTANFBudget.getCountAliensSponsoredInAssistanceUnit());
				edEligAppIncGrpBudget.setTotAlienSpcDeemerIncAmt(filingUnitTANFBudget.getAsgDeemedIncomeAmount());
				// Population of need amount
				edEligAppIncGrpBudget.setNeedAmt(edgAppIncGrpBudget.getNeedAmt());

				arrList.add(edEligAppIncGrpBudget);
			}

			// The DS cargo gets a new object when AS was built, otherwise it reuses the first
			// existing cargo; either way it takes the trace id of that first cargo.
			if (filingUnitTANFBudget.isDigBucketsBuild()) {

				EdEligAppIncGrpBudgetCargo edEligAppIncGrpBudget = filingUnitTANFBudget.isAsgBucketsBuild()
						? new EdEligAppIncGrpBudgetCargo() : aEligDetail.getEdEligAppIncGrpBudget()[0];
				// When AS was built, the first cargo is the AS cargo, so both entries share one
				// trace id.
				edEligAppIncGrpBudget.setEdgTraceId(aEligDetail.getEdEligAppIncGrpBudget()[0].getEdgTraceId());
				edEligAppIncGrpBudget.setTypeCd("DS");

				/**
				 * TANF budget break down
				 */

				edEligAppIncGrpBudget.setErnIncAmt(filingUnitTANFBudget.getDigEarnedIncomeAmount());
				edEligAppIncGrpBudget.setSelfEmploymentIncAmt(filingUnitTANFBudget.getDigSelfEmploymentIncomeAmount());
				edEligAppIncGrpBudget.setWrkExpDisStd(filingUnitTANFBudget.getDigWorkExpenseDisregardStandard());
				edEligAppIncGrpBudget.setNetErnIncAmt(filingUnitTANFBudget.getDigTotalEarnedIncomeAmount());
				edEligAppIncGrpBudget.setTotUnernIncAmt(filingUnitTANFBudget.getDigUnearnedIncomeAmount());
				edEligAppIncGrpBudget.setTotCountableIncAmt(filingUnitTANFBudget.getDigTotalCountableIncome());
				edEligAppIncGrpBudget
						.setDepPayOutOfHomeAmt(filingUnitTANFBudget.getDigPaymentDependentsOutsideHomeAmount());
				edEligAppIncGrpBudget.setAlimonyPayAmt(filingUnitTANFBudget.getDigAlimonyPaymentAmount());
				edEligAppIncGrpBudget.setChildSupPayAmt(filingUnitTANFBudget.getDigChildSupportPaymentAmount());
				edEligAppIncGrpBudget.setChildSupIncAmt(filingUnitTANFBudget.getDigPostChildSupportIncomeAmount());
				edEligAppIncGrpBudget.setNumDepIncNedsDed(filingUnitTANFBudget.getDigIndividualsNeedsDeduction());
				edEligAppIncGrpBudget.setNetIncNedsDed(filingUnitTANFBudget.getDigNMINeedsDeductionStandard());
				edEligAppIncGrpBudget.setTotAlienSpcDeemerIncAmt(filingUnitTANFBudget.getDigDeemedIncomeAmount());

				arrList.add(edEligAppIncGrpBudget);
			}

			// Result is empty, AS only, DS only, or AS followed by DS, and it replaces the
			// previous cargo array.
			EdEligAppIncGrpBudgetCargo[] arrEligApplIncBud = new EdEligAppIncGrpBudgetCargo[arrList.size()];
			arrList.toArray(arrEligApplIncBud);
			aEligDetail.setEdEligAppIncGrpBudgetCargo(arrEligApplIncBud);

		} catch (Exception e) {
			log("FinFmaEntityWriter - setEdEligFmaBudget", e);
			throw new EDBCException(EDBCException.MINOR, "FinFmaEntityWriter", "setEdEligFmaBudget", e);
		}

		return aEligDetail;
	}

	/***************************************************************************
	 * Populates group indicator and participation status of the individual
	 * eligibility cargo for SSN-disqualified members of an expedited FS group
	 ***************************************************************************/
	public EligDetail setEdIndvEligibility(EligDetail aEligDetail, Case edgCase, FinDataHandler fdh)
			throws EDBCException, RulesException {

		// Pre-strike mode leaves the individual cargo untouched.
		if (fdh.getPreStrikeModeSw()) {
			// Pre-strike mode: leave the existing results unchanged.
			return aEligDetail;
		}

		int iLength = 0;
		int jLength = 0;
		FilingUnit edgGroup = null;
		List<FilingUnit> edgGroups = null;
		EdIndvEligibilityCargo edIndvElig = null;
		FilingUnitPerson edgIndividual = null;
		List<FilingUnitPerson> edgIndividuals = null;
		String sAttrValue = null;

		edgGroups = edgCase.getFilingUnitList();
		edgGroup = edgGroups.get(0);

		// Each individual cargo is compared with every person of the first filing unit.
		iLength = aEligDetail.getEdIndvEligibilityCargo().length;

		edgIndividuals = edgGroup.getFilingUnitPersonList();

		try {

			for (int i = 0; i < iLength; i++) {

				jLength = edgIndividuals.size();
				for (int j = 0; j < jLength; j++) {

					edIndvElig = null;
					edgIndividual = null;

					edIndvElig = aEligDetail.getEdIndvEligibilityCargo()[i];

					edgIndividual = edgIndividuals.get(j);

					// Updates apply only when ids match and the group is FS, meets expedited
					// criteria and the person is SSN-disqualified; the group conditions are the
					// same for every pair.
					if (((edIndvElig.getIndvId()) == (edgIndividual.getPerson().getPersonID()))
							&& (edgGroup.getProgram().equals(EnumTypes.EnumProgram.FS) && edgGroup.isExpeditedCriteria()
									&& edgIndividual.getPerson().isDisqSSN())) {
						// Only indicator C is copied; any other indicator leaves the cargo's group
						// indicator unchanged.
						if (edgIndividual.getEligibilityGroupIndicator().equals(
								com.ixbevia.IE.authorization.codeValues.EnumTypes.EnumEligibilityGroupIndicator.C)) {
							edIndvElig.setGroupInd('C');
						}

						sAttrValue = null;
						// Participation status is skipped when it is the NULL constant and
						// otherwise stored upper-cased.
						sAttrValue = edgIndividual.getPartStatusCode().toString();

						if (!EnumTypes.EnumPartStatusCode.NULL.toString().equalsIgnoreCase(sAttrValue)) {
							edIndvElig.setPartStatusCd(sAttrValue.toUpperCase());
						}
					}
				}
			}

		} catch (Exception e) {
			// Errors are wrapped without logging under the label shown.
			throw new EDBCException(EDBCException.MINOR, "FinTanfEntityWriter", "setEdIndvEligibility", e);
		}

		return aEligDetail;
	}

	public void setBiArtsRecoupment(EligDetail aEligDetail, Case edgCase, FinDataHandler fdh)
			throws EDBCException, RulesException {

		FilingUnit edgGroup = null;
		EdEligibilityCargo edEligCargo = null;
		BiArtsRecoupmentDetailCargo biArtsRecoupCargo;
		List<FilingUnit> edgGroups = null;
		Map biArtsRecoupHm = null;

		// There is no pre-strike check; the first filing unit is read outside the try block.
		edgGroups = edgCase.getFilingUnitList();
		edgGroup = edgGroups.get(0);

		try {

			edEligCargo = aEligDetail.getEdEligibilityCargo()[0];
			// The recoupment map comes from the FinDataHandler and is updated in place, so the
			// result is visible through fdh rather than through a return value.
			biArtsRecoupHm = fdh.getBiArtsRecoupDetEdgNumFilteredHM();

			// With no map there is nothing to update.
			if (biArtsRecoupHm == null) {
				return;
			}

			// Entries are keyed by the EDG number boxed as a Long; a missing entry leaves the map
			// unchanged.
			biArtsRecoupCargo = (BiArtsRecoupmentDetailCargo) biArtsRecoupHm.get(new Long(edEligCargo.getEdgNum()));
			if (biArtsRecoupCargo != null) {
				// The group's recoupment balance is set on the mapped cargo, which is then stored
				// again under the same key.
				biArtsRecoupCargo.setRecupBalance(edgGroup.getRecoupmentBalance());
				biArtsRecoupHm.remove(new Long(edEligCargo.getEdgNum()));
				biArtsRecoupHm.put(new Long(edEligCargo.getEdgNum()), biArtsRecoupCargo);
			}
		} catch (Exception e) {
			// Failures are logged with the case context and wrapped as a MINOR EDBCException.
			log("FinEdEntityWriter - setBiArtsRecoupment", e);
			throw new EDBCException(EDBCException.MINOR, "FinEDEntityWriter", "setBiArtsRecoupment", e);
		}

		return;
	}

	/**
	 * Method to log the error string with the case number and EDM
	 * 
	 * @param errStr
	 */

	protected void log(String errStr) {
		// No separator is added between the case number and the message, e.g. case 12345 with
		// message "X" logs "Case Number  : 12345X  EDM  : " followed by the date.
		String errLog = "Case Number  : " + caseNum;
		errLog += errStr + "  EDM  : " + DateComparisons.getStringDate(tsEDM);
		logger.log("edbc", 2, errLog);
	}

	/**
	 * Method to log the error string with the case number and EDM, and the
	 * Exception thrown
	 * 
	 * @param errStr
	 * @param th
	 */

	protected void log(String errStr, Throwable th) {
		// Same text as the single-argument version, with the throwable passed to the logger as
		// well.
		String errLog = "Case Number  : " + caseNum;
		errLog += errStr + "  EDM  : " + DateComparisons.getStringDate(tsEDM);
		logger.log("edbc", 2, errLog, th);
	}

	// Post-employment TANF counter from previous processed or last authorized results

	public void populateNetBenefitAmtForPostEmploymentTANF(FinDataHandler fdh, EdEligibilityCargo edElig, EgDataHandler edh)
			throws EDBCException, RulesException {
		boolean bPostEmpTANFSet =false ;
		// Two sources are checked in order: the previously processed result first, then the last
		// authorized result that is open for the application.
		EligDetail eligDetailUnAuth = edh.getEligDetailPrevProc();
		EligDetail eligDetailAuth = edh.getEligDetailLastAuthAppOpen();
		EdEligibilityCargo[] edEligAuth = null;
		EdEligibilityCargo[] edEligUnAuth = null;
		int iAuthLength = 0;
		int iUnAuthLength = 0;

		// A null detail or a null or empty cargo array leaves its length at 0, so the matching
		// loop below does not run.
		if(eligDetailAuth != null){
			edEligAuth = eligDetailAuth.getEdEligibilityCargo();
		}

		if(eligDetailUnAuth != null){
			edEligUnAuth = eligDetailUnAuth.getEdEligibilityCargo();
		}

		if(edEligAuth != null && edEligAuth.length > 0){
			iAuthLength = edEligAuth.length;
		}
		if(edEligUnAuth != null && edEligUnAuth.length > 0){
			iUnAuthLength = edEligUnAuth.length;
		}


		// A previous-processed match needs TF, TP01, status AP or PE, the current switch 'Y', and
		// a payment month starting one month before the current payment begin date; its counter is
		// then advanced, and the last matching entry wins.
		for (int i = 0; i < iUnAuthLength; i++) {
			if ((null != edEligUnAuth[i])  &&  (null != edEligUnAuth[i].getProgramCd())
					&& ((edEligUnAuth[i].getProgramCd().equalsIgnoreCase("TF"))
							&& (edEligUnAuth[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")))
							&& ((edEligUnAuth[i].getCgStatusCd().equalsIgnoreCase("AP"))
									|| (edEligUnAuth[i].getCgStatusCd().equalsIgnoreCase("PE")))
									&& (edElig.getEfipEligSw() == 'Y')
					&& (DateComparisons.dateEqualsDateInTimestamp(
							DateComparisons.getFirstDayOfDate(edEligUnAuth[i].getPaymentBegDt()),
							DateComparisons.subMonths(edElig.getPaymentBegDt(), 1)))) {
				setNetbenefitAmtandPostEmpTANFCounter(edEligUnAuth[i].getEfipCtr(), edElig);
				bPostEmpTANFSet = true ;

			}
		}
		// Last authorized results are consulted only when no previous-processed result matched.
		if(!bPostEmpTANFSet){
			for (int j = 0; j < iAuthLength; j++) {
				if ((null != edEligAuth[j]) &&(null != edEligAuth[j].getProgramCd())&& ((edEligAuth[j].getProgramCd().equalsIgnoreCase("TF"))
						&&(edEligAuth[j].getCgStatusCd().equalsIgnoreCase("AP")))
								&&(edEligAuth[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")))
				{
					// For a 'Y' prior result, a gap of 1 month stores counter 2, a gap of 2 stores
					// 3, and any other gap advances the current counter; a prior result without
					// 'Y' restarts the counter at 1.
					if (edEligAuth[j].getEfipEligSw() == 'Y'){
						if ((DateComparisons.dateGTDateInTimestamp(edElig.getPaymentBegDt(), edEligAuth[j].getPaymentBegDt()))
								&&(DateComparisons.getMonthsBetween(edElig.getPaymentBegDt(), edEligAuth[j].getPaymentBegDt()) == 1)) {
							setNetbenefitAmtandPostEmpTANFCounter(1, edElig);
						} else if ((DateComparisons.dateGTDateInTimestamp(edElig.getPaymentBegDt(), edEligAuth[j].getPaymentBegDt()))
								&&(DateComparisons.getMonthsBetween(edElig.getPaymentBegDt(), edEligAuth[j].getPaymentBegDt()) == 2)){
							setNetbenefitAmtandPostEmpTANFCounter(2, edElig);
						} else {
							setNetbenefitAmtandPostEmpTANFCounter(edElig.getEfipCtr(), edElig);
						}
					} else {
						setNetbenefitAmtandPostEmpTANFCounter(0, edElig);
					}
				}
			}
		}
	}

	public void setNetbenefitAmtandPostEmpTANFCounter(long lEfipCtr, EdEligibilityCargo edElig) throws EDBCException, RulesException {

		// Counters 0, 1 and 2 are stored as 1, 2 and 3; any other value, such as 3, leaves the
		// cargo's counter unchanged. Only the counter is written.
		if (lEfipCtr == 0) {
			edElig.setEfipCtr(lEfipCtr + 1);
		} else if (lEfipCtr == 1) {
			edElig.setEfipCtr(lEfipCtr + 1);
		}else if (lEfipCtr == 2) {
			edElig.setEfipCtr(lEfipCtr + 1);
		}
	}

	public String getRefDataIL(String tablename, String rowname, String columnname)
			throws EDBCException, RulesException {

		String refData = null;

		try {

			// The lookup uses tsEDM as its date, which setEdEligibility sets; a lookup failure is
			// rethrown as a MAJOR EDBCException naming the table, row, column and date.
			refData = ReferenceTableManager.getValueByColumn(true, tablename, rowname, columnname, tsEDM);

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "EntityLoaderBase",
					"Reference Table : " + tablename + "/" + rowname + "/" + columnname + "/"
							+ DateComparisons.getStringDate(tsEDM),
					"Exception reading reading the table", e);

		}

		// An empty value is treated as missing and also raised as a MAJOR EDBCException.
		if (refData.equals("")) {
			throw new EDBCException(EDBCException.MAJOR, "EntityLoaderBase",
					"Reference Table : " + tablename + "/" + rowname + "/" + columnname + "/"
							+ DateComparisons.getStringDate(tsEDM),
					"Missing Value");
		}

		return refData;
	}

}
