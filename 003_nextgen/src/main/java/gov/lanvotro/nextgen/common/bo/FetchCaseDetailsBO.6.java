package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFAbsentParentChildTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFAbsentParentTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFAssetTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFExpenseTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFIncomeSummaryTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFNonCompTO;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.BlindWrkExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ChildSupportAlimonyExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CommunitySpouseIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.DependentCareExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EarnedIncomeSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.IncomeTransferIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MagiExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MedicalExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.NcpSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ResourceSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SelfEmpIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ShelterExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TaxInformationIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.UnEarnedIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.UtilityExpenseCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.NcpSummaryCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Builds the rows for the case PDF sections. Every public method takes hmap, which maps an
 * individual id to the display name printed on that row. Each method logs any failure and rethrows
 * the same exception, so callers see the original type.
 */
public class FetchCaseDetailsBO extends AbstractBO {
	private static Logger logger = Logger.getLogger("FetchCaseDetailsBO");
	

	/**
	 * Returns one entry per non-cooperation record found for the individuals in hmap. If at least
	 * one record exists, a single extra entry is appended at the end that carries every penalty
	 * for every record. With no records the list is empty and no penalty entry is added.
	 */
	public List<PDFNonCompTO> getNonCompDetails(Long casenum,HashMap<Long, String> hmap ) throws Exception {

		logger.info("FetchCaseDetailsBO:getNonCompDetails::ENtry");
		List<PDFNonCompTO> nonCoopList = new ArrayList<PDFNonCompTO>();
		List<EdDcIndvDisqPenaltiesCargo> penaltyList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
		PDFNonCompTO pdfNonCompTO = null;
		PDFNonCompTO pdfNonCompTO1= new PDFNonCompTO();
		try {
			// The id array follows HashMap iteration order, which is unspecified. The query takes
			// the ids as a set, so the order does not matter.
			long[] indvIds = new long[hmap.size()];
			int k = 0;
			for (long key : hmap.keySet()) {
				indvIds[k] = key;
				k++;
			}
			DcIndvNonCooperationCollection dcCollection = new DcIndvNonCooperationCollection();
			DcIndvNonCooperationCargo[] dcCargoArray = null;
			EdDcIndvDisqPenaltiesCollection dcCollection1 = new EdDcIndvDisqPenaltiesCollection();
			EdDcIndvDisqPenaltiesCargo[] dcCargoArray1 = null;
			// One criteria cargo is reused for every penalty lookup. Its id and sequence number
			// are overwritten before each select, so no value carries over from the previous
			// record.
			EdDcIndvDisqPenaltiesCargo edCargo = new EdDcIndvDisqPenaltiesCargo();
			Object[] params = new Object[1];
			params[0] = indvIds;

			dcCargoArray = (DcIndvNonCooperationCargo[]) dcCollection.select("findIndividualsInCase", params);
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					pdfNonCompTO = new PDFNonCompTO();
					if (dcCargoArray[i] != null) {
						// An individual missing from hmap gets a null name rather than an error.
						pdfNonCompTO.setName(hmap.get(dcCargoArray[i].getIndvId()));
						// Codes are shown as the Description column of the named reference table,
						// not as raw codes.
						pdfNonCompTO.setType(FwReferenceTableManager.getValueByColumn(true, "NONCOOPTYPECD", dcCargoArray[i].getNonCoopTypeCd(), "Description"));
						pdfNonCompTO.setNonCompdt(getMMDDYYYY(dcCargoArray[i].getNonCoopBeginDt()));
						pdfNonCompTO.setGoodReason(FwReferenceTableManager.getValueByColumn(true, "CMPGOODCAUSEEMP", dcCargoArray[i].getGoodCauseReasonCd(), "Description"));
						pdfNonCompTO.setGoodStatus(FwReferenceTableManager.getValueByColumn(true, "CMPGOODCAUSEEMP", dcCargoArray[i].getGoodCauseStatusCd(), "Description"));
						pdfNonCompTO.setGoodStartdt(getMMDDYYYY(dcCargoArray[i].getGoodCauseBeginDt()));
						pdfNonCompTO.setGoodEnddt(getMMDDYYYY(dcCargoArray[i].getGoodCauseEndDt()));
						nonCoopList.add(pdfNonCompTO);

					}
					// Penalties are looked up per non-cooperation sequence number. Results from
					// all records accumulate in one list, in query order.
					edCargo.setIndvId(dcCargoArray[i].getIndvId());
					edCargo.setNonCoopSeqNum(dcCargoArray[i].getNonCoopSeqNum());
					dcCollection1.setCargo(edCargo);
					dcCargoArray1 = (EdDcIndvDisqPenaltiesCargo[]) dcCollection1.select("findByNonCoopSeqNumForPenalty");
					if (dcCargoArray1.length > 0 && dcCargoArray1 != null) {
						for (int j = 0; j < dcCargoArray1.length; j++) {
							EdDcIndvDisqPenaltiesCargo dcCargo1 = new EdDcIndvDisqPenaltiesCargo();
							if (dcCargoArray1[j] != null) {
								// The penalty cargo only carries display text here. rowid holds
								// the person's name, penDisInd holds the formatted begin date, and
								// programCd holds the formatted end date. Readers of the penalty
								// list must use these fields, not their names.
								dcCargo1.setRowid(hmap.get(dcCargoArray1[j].getIndvId()));
								dcCargo1.setPenDisTypeCd(FwReferenceTableManager.getValueByColumn(true, "NONCOOPTYPECD", dcCargoArray1[j].getPenDisTypeCd(), "Description"));
								dcCargo1.setPenDisInd(getMMDDYYYY(dcCargoArray1[j].getPenDisBeginDt()));
								dcCargo1.setProgramCd(getMMDDYYYY(dcCargoArray1[j].getPenDisEndDt()));
							}
							// Every returned row adds one entry, including a null row, which adds
							// an entry with no fields set.
							penaltyList.add(dcCargo1);
						}
					}
				}
				// The penalty list rides on its own entry, which has no name or dates. It is
				// always the last element when present.
				pdfNonCompTO1.setPenalty(penaltyList);
				nonCoopList.add(pdfNonCompTO1);
			}
			return nonCoopList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getNonCompDetails:Exception = " + e);
			throw e;
		}

	}

	/**
	 * Returns one IPV sanction entry per row found for the individuals in hmap, in query order. A
	 * null row still adds an entry with no fields set.
	 */
	public List<DcIndvIpvSanctionsCargo> getIPVDetails(Long casenum,HashMap<Long, String> hmap ) throws Exception {
		logger.info("FetchCaseDetailsBO:getIPVDetails::ENtry");
		List<DcIndvIpvSanctionsCargo> ipvList = new ArrayList<DcIndvIpvSanctionsCargo>();
		try {
			HashMap<Long, String> hashmap = new HashMap<Long, String>();
			hashmap = getIdNames(casenum);
			Long[] indvIds = new Long[hmap.size()];
			int k = 0;
			for (Long key : hmap.keySet()) {
				indvIds[k] = key;
				k++;
			}
			DcIndvIpvSanctionsCollection dcCollection = new DcIndvIpvSanctionsCollection();
			DcIndvIpvSanctionsCargo[] dcCargoArray = null;
			Object[] params = new Object[1];
			params[0] = indvIds;
			dcCargoArray = (DcIndvIpvSanctionsCargo[]) dcCollection.select("findByIndividualsInCase", params);
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					DcIndvIpvSanctionsCargo dcCargo = new DcIndvIpvSanctionsCargo();
					if (dcCargoArray[i] != null) {
						// rowid holds the name, discoveryFipsCd holds the formatted sanction start
						// date, and discoverySourceCd holds the formatted sanction end date.
						// Consumers read these fields, not their named meanings.
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcCargo.setProgramCd(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", dcCargoArray[i].getProgramCd(), "Description"));
						dcCargo.setIpvReasonsCd(FwReferenceTableManager.getValueByColumn(true, "IPVREASONS", dcCargoArray[i].getIpvReasonsCd(), "Description"));
						// The level code is copied as-is. Unlike program and reason, it is not
						// translated through a reference table.
						dcCargo.setIpvLvlCd(dcCargoArray[i].getIpvLvlCd());
						dcCargo.setDiscoveryFipsCd(getMMDDYYYY(dcCargoArray[i].getSanctionStartDt()));
						dcCargo.setDiscoverySourceCd(getMMDDYYYY(dcCargoArray[i].getSanctionEndDt()));
					}
					ipvList.add(dcCargo);
				}
			}
			return ipvList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getIPVDetails:Exception = " + e);
			throw e;
		}
	}

	/**
	 * Returns one entry per absent parent on the case, selected by case number. hmap is used only
	 * to name the children.
	 */
	public List<PDFAbsentParentChildTO> getAbsParentChildDetails(Long casenum,HashMap<Long, String> hmap ) throws Exception {
		logger.info("FetchCaseDetailsBO:getAbsParentChildDetails::ENtry");
		List<PDFAbsentParentChildTO> absParentList = new ArrayList<PDFAbsentParentChildTO>();
		try {
			HashMap<Long, String> hashmap = new HashMap<Long, String>();
			hashmap = getIdNames(casenum);
			Long[] indvIds = new Long[hmap.size()];
			int k = 0;
			for (long key : hmap.keySet()) {
				indvIds[k] = key;
				k++;
			}
			DcAbsentParentsCollection absentParentColl = new DcAbsentParentsCollection();
			DcAbsentParentsCargo[] absentParentArr = null;
			DcAbsentParentsCargo cargo1 = new DcAbsentParentsCargo();
			DcChildAbsntDetailsCollection childColl = new DcChildAbsntDetailsCollection();
			DcChildAbsntDetailsCargo[] childArr = null;
			Object[] params = new Object[1];
			params[0] = indvIds;

			cargo1.setCaseNum(casenum);
			absentParentColl.setCargo(cargo1);
			absentParentArr = (DcAbsentParentsCargo[]) absentParentColl.select("findByCaseNumber");

			if (absentParentArr != null && absentParentArr.length > 0) {

				for (int i = 0; i < absentParentArr.length; i++) {
					PDFAbsentParentChildTO pdfAbsentParentChildTO = new PDFAbsentParentChildTO();
					// The display name joins first and last name with spaces, then appends the age
					// and gender code with no space between them. For example, first "Ann", last
					// "Lee", age 34 and gender code G give "Ann Lee 34G".
					pdfAbsentParentChildTO.setName(absentParentArr[i].getFirstName() + " " + absentParentArr[i].getLastName() + " " + absentParentArr[i].getAge() + absentParentArr[i].getGenderCd());
					pdfAbsentParentChildTO.setAbsenceReason(FwReferenceTableManager.getValueByColumn(true, "NCPABSENCERSN", absentParentArr[i].getAbsenceReason(), "Description"));
					// A fresh one-element array holds the parent's sequence number for the child
					// query. The id array built above is not passed to this query.
					params = new Object[1];
					params[0] = absentParentArr[i].getAbsentParentSeqNum();
					childArr = (DcChildAbsntDetailsCargo[]) childColl.select("findByParentSeqNum", params);
					if (childArr != null && childArr.length > 0) {
						pdfAbsentParentChildTO.setChildname(populateChildNames(hmap, childArr));
						// Only the first child row decides which exemption column applies. An
						// absentParentNo of 1 reads reason 1; any other value reads reason 2. That
						// one reason is shown for the parent even when several children are
						// listed.
						if (childArr[0].getAbsentParentNo() == 1)
							pdfAbsentParentChildTO.setExemptionReason(FwReferenceTableManager.getValueByColumn(true, "SPECIALCIRCUMSTANCETYPES", childArr[0].getExemptionRsn1(), "Description"));
						else
							pdfAbsentParentChildTO.setExemptionReason(FwReferenceTableManager.getValueByColumn(true, "SPECIALCIRCUMSTANCETYPES", childArr[0].getExemptionRsn2(), "Description"));
					}
					absParentList.add(pdfAbsentParentChildTO);
				}
			}
			return absParentList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getAbsParentChildDetails:Exception = " + e);
			throw e;
		}
	}

	/**
	 * Returns one entry per row of the absent-parent address summary for the case. A null result
	 * gives an empty list.
	 */
	public List<PDFAbsentParentTO> getAbsParentSumDetails(Long casenum,HashMap<Long, String> hmap ) throws Exception {
		logger.info("FetchCaseDetailsBO:getAbsParentSumDetails::ENtry");
		List<PDFAbsentParentTO> absParentSumList = new ArrayList<PDFAbsentParentTO>();
		DcAbsentParentsCollection absentParentColl = new DcAbsentParentsCollection();
		DcAbsentParentsCargo[] absentParentArr = null;
		NcpSummaryCustomCollection customCollection = new NcpSummaryCustomCollection();
		DcChildAbsntDetailsCollection childColl = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCargo[] childArr = null;
		try {
			Object[] args = new Object[] { casenum };
			NcpSummaryCustomCargo[] customCargos = (NcpSummaryCustomCargo[]) childColl.select("absentParentAddressSummary", args);
			if (customCargos != null) {
				for (NcpSummaryCustomCargo cargos : customCargos) {
					PDFAbsentParentTO pdfAbsentParentTO = new PDFAbsentParentTO();
					pdfAbsentParentTO.setName(cargos.getNcpName());
					// childName carries an individual id as text. It is parsed to a Long to find
					// the name in hmap, so a non-numeric value throws NumberFormatException, which
					// is logged and rethrown.
					pdfAbsentParentTO.setChildname(hmap.get(Long.valueOf(cargos.getChildName())));
					pdfAbsentParentTO.setCustodialName(hmap.get(cargos.getCustodialParentIndvId()));
					pdfAbsentParentTO.setPaternity(FwReferenceTableManager.getValueByColumn(true, "PATERNITYESTABCODES", cargos.getPaternityEst(), "Description"));
					// The cooperation status is copied as-is. Only paternity is translated through
					// a reference table.
					pdfAbsentParentTO.setChildSupport(cargos.getCoopStatus());
					absParentSumList.add(pdfAbsentParentTO);
				}
			}
			return absParentSumList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getAbsParentSumDetails:Exception = " + e);
			throw e;
		}
	}

	/**
	 * Always returns a list with exactly one element that holds five asset lists.
	 */
	public List<PDFAssetTO> getAssetSumDetails(Long casenum,HashMap<Long, String> hmap )
			throws Exception {
		logger.info("FetchCaseDetailsBO:getAssetSumDetails::ENtry");
		PDFAssetTO pdfAssetTO = new PDFAssetTO();
		List<PDFAssetTO> assetList = new ArrayList<PDFAssetTO>();
		List<ResourceSummaryCustomCargo> liquidList = new ArrayList<ResourceSummaryCustomCargo>();
		List<ResourceSummaryCustomCargo> otherList = new ArrayList<ResourceSummaryCustomCargo>();
		List<ResourceSummaryCustomCargo> vehicleList = new ArrayList<ResourceSummaryCustomCargo>();
		List<DcTransferedResourcesCargo> transferList = new ArrayList<DcTransferedResourcesCargo>();
		List<DcResMaintAllowanceCargo> communityList = new ArrayList<DcResMaintAllowanceCargo>();
		AssetSummaryBO assetSummaryBO = new AssetSummaryBO();

		try {
			Map<String, Object> assetMap = new HashMap<String, Object>();
			assetMap = assetSummaryBO.preprocessAssetDetaisl(casenum,hmap);

			// A missing key leaves that list empty, so every setter below receives a list, never
			// null. The casts are unchecked: a list with the wrong element type is not caught here
			// and fails later, where its elements are read.
			if (assetMap.containsKey("liquid")) {

				liquidList.addAll((List<ResourceSummaryCustomCargo>) assetMap
						.get("liquid"));
			}
			if (assetMap.containsKey("other")) {

				otherList.addAll((List<ResourceSummaryCustomCargo>) assetMap
						.get("other"));
			}
			if (assetMap.containsKey("vehicle")) {

				vehicleList.addAll((List<ResourceSummaryCustomCargo>) assetMap
						.get("vehicle"));
			}
			if (assetMap.containsKey("transfer")) {

				transferList.addAll((List<DcTransferedResourcesCargo>) assetMap
						.get("transfer"));
			}
			if (assetMap.containsKey("community")) {

				communityList.addAll((List<DcResMaintAllowanceCargo>) assetMap
						.get("community"));
			}

			pdfAssetTO.setLiquid(liquidList);
			pdfAssetTO.setOther(otherList);
			pdfAssetTO.setVehicle(vehicleList);
			pdfAssetTO.setAsset(transferList);
			pdfAssetTO.setCommunity(communityList);
			assetList.add(pdfAssetTO);
			return assetList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getAssetSumDetails:Exception = " + e);
			throw e;
		}

	}

	/**
	 * Always returns a list with exactly one element that holds six income lists. A key missing
	 * from the preprocessed map leaves the matching list empty.
	 */
	public List<PDFIncomeSummaryTO> getIncomeSumDetails(Long casenum,HashMap<Long, String> hmap )
			throws Exception {
		logger.info("FetchCaseDetailsBO:getIncomeSumDetails::ENtry");
		PDFIncomeSummaryTO pdfIncomeSummaryTO = new PDFIncomeSummaryTO();
		List<PDFIncomeSummaryTO> incomeList = new ArrayList<PDFIncomeSummaryTO>();
		List<EarnedIncomeSummaryCustomCargo> unearned = new ArrayList<EarnedIncomeSummaryCustomCargo>();
		List<UnEarnedIncomeQuestionsSummaryCustomCargo> earned = new ArrayList<UnEarnedIncomeQuestionsSummaryCustomCargo>();
		List<SelfEmpIncomeQuestionsSummaryCustomCargo> self = new ArrayList<SelfEmpIncomeQuestionsSummaryCustomCargo>();
		List<TaxInformationIncomeQuestionsSummaryCustomCargo> tax = new ArrayList<TaxInformationIncomeQuestionsSummaryCustomCargo>();
		List<CommunitySpouseIncomeQuestionsSummaryCustomCargo> communityInc = new ArrayList<CommunitySpouseIncomeQuestionsSummaryCustomCargo>();
		List<IncomeTransferIncomeQuestionsSummaryCustomCargo> income = new ArrayList<IncomeTransferIncomeQuestionsSummaryCustomCargo>();
		IncomeSummaryBO incomeSummaryBO = new IncomeSummaryBO();

		try {
			Map<String, Object> incomeMap = new HashMap<String, Object>();
			incomeMap = incomeSummaryBO.preprocessIncomeDetails(casenum,hmap);
			if (incomeMap.containsKey("unearned")) {

				// Each list's element type must match what preprocessIncomeDetails stores under
				// that key. The cast is unchecked, so a mismatch is not caught here and only fails
				// where the elements are read.
				unearned.addAll((List<EarnedIncomeSummaryCustomCargo>) incomeMap
						.get("unearned"));
			}
			if (incomeMap.containsKey("earned")) {

				earned.addAll((List<UnEarnedIncomeQuestionsSummaryCustomCargo>) incomeMap
						.get("earned"));
			}
			if (incomeMap.containsKey("self")) {

				self.addAll((List<SelfEmpIncomeQuestionsSummaryCustomCargo>) incomeMap
						.get("self"));
			}
			if (incomeMap.containsKey("tax")) {

				tax.addAll((List<TaxInformationIncomeQuestionsSummaryCustomCargo>) incomeMap
						.get("tax"));
			}
			if (incomeMap.containsKey("communityInc")) {

				communityInc
						.addAll((List<CommunitySpouseIncomeQuestionsSummaryCustomCargo>) incomeMap
								.get("communityInc"));
			}
			if (incomeMap.containsKey("income")) {

				income
						.addAll((List<IncomeTransferIncomeQuestionsSummaryCustomCargo>) incomeMap
								.get("income"));
			}

			pdfIncomeSummaryTO.setUnearned(unearned);
			pdfIncomeSummaryTO.setEarned(earned);
			pdfIncomeSummaryTO.setSelf(self);
			pdfIncomeSummaryTO.setTax(tax);
			pdfIncomeSummaryTO.setCommunityInc(communityInc);
			pdfIncomeSummaryTO.setIncome(income);
			incomeList.add(pdfIncomeSummaryTO);

			return incomeList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getIncomeSumDetails:Exception = " + e);
			throw e;
		}

	}

	/**
	 * Always returns a list with exactly one element that holds seven expense lists. The map comes
	 * from ExpenseBO, and a missing key leaves the matching list empty rather than null.
	 */
	public List<PDFExpenseTO> getExpenseSumDetails(Long casenum,HashMap<Long, String> hmap )
			throws Exception {
		logger.info("FetchCaseDetailsBO:getExpenseSumDetails::ENtry");
		PDFExpenseTO pdfExpenseTO = new PDFExpenseTO();
		List<PDFExpenseTO> expenseList = new ArrayList<PDFExpenseTO>();
		List<DependentCareExpenseCustomCargo> dependent = new ArrayList<DependentCareExpenseCustomCargo>();
		List<MedicalExpenseCustomCargo> medical = new ArrayList<MedicalExpenseCustomCargo>();
		List<ChildSupportAlimonyExpenseCustomCargo> alimony = new ArrayList<ChildSupportAlimonyExpenseCustomCargo>();
		List<MagiExpenseCustomCargo> aca = new ArrayList<MagiExpenseCustomCargo>();
		List<ShelterExpenseCustomCargo> shelter = new ArrayList<ShelterExpenseCustomCargo>();
		List<UtilityExpenseCustomCargo> utility = new ArrayList<UtilityExpenseCustomCargo>();
		List<BlindWrkExpenseCustomCargo> nonaca = new ArrayList<BlindWrkExpenseCustomCargo>();
		ExpenseBO incomeSummaryBO = new ExpenseBO();

		try {
			Map<String, Object> incomeMap = new HashMap<String, Object>();
			incomeMap = incomeSummaryBO.preprocessIncomeDetails(casenum,hmap);
			if (incomeMap.containsKey("dependent")) {

				dependent.addAll((List<DependentCareExpenseCustomCargo>) incomeMap
						.get("dependent"));
			}
			if (incomeMap.containsKey("medical")) {

				medical.addAll((List<MedicalExpenseCustomCargo>) incomeMap
						.get("medical"));
			}
			if (incomeMap.containsKey("alimony")) {

				alimony.addAll((List<ChildSupportAlimonyExpenseCustomCargo>) incomeMap
						.get("alimony"));
			}
			if (incomeMap.containsKey("aca")) {

				aca.addAll((List<MagiExpenseCustomCargo>) incomeMap
						.get("aca"));
			}
			if (incomeMap.containsKey("shelter")) {

				shelter
						.addAll((List<ShelterExpenseCustomCargo>) incomeMap
								.get("shelter"));
			}
			if (incomeMap.containsKey("utility")) {

				utility.addAll((List<UtilityExpenseCustomCargo>) incomeMap
						.get("utility"));
			}
			if (incomeMap.containsKey("nonaca")) {

				nonaca.addAll((List<BlindWrkExpenseCustomCargo>) incomeMap
						.get("nonaca"));
			}

			pdfExpenseTO.setDependent(dependent);
			pdfExpenseTO.setMedical(medical);
			pdfExpenseTO.setAlimony(alimony);
			pdfExpenseTO.setAca(aca);
			pdfExpenseTO.setShelter(shelter);
			pdfExpenseTO.setUtility(utility);
			pdfExpenseTO.setNonaca(nonaca);
			expenseList.add(pdfExpenseTO);
			return expenseList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getExpenseSumDetails:Exception = " + e);
			throw e;
		}

	}
}
