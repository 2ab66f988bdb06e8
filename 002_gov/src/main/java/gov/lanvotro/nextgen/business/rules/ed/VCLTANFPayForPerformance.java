/*
 * Turns an individual's eligibility penalty records and the case's data-collection history into
 * rule-engine fact entities of types "openprapenalty", "moveinpenalty" and "payforperformance",
 * and appends them to IRLists the caller supplies. populateTANFPayForPerformance is the entry
 * point. Its first step, populateEdIndvPenalties, picks the individual's penalties and, by penalty
 * type code, calls an open-PRA builder, a move-in builder and, for some types,
 * detPayForPerformance with a fallback pay-for-performance builder; populateDrugAndAlcohol then
 * scans disqualification penalties. All builders read the ef factory and the aEgDH handler that
 * only the two-argument constructor stores, and every entity gets a detail reference from
 * createPFPDetailRef tagged "OP", "MI" or "PP".
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Methods write results only into the IRLists passed to them; after construction the fields are
 * read but never reassigned, so one call does not depend on the state left by another.
 */
public class VCLTANFPayForPerformance {
	/**
	 * Creates every fact entity and wraps raw values through getRObject or getRBoolean; it stays
	 * null when the no-argument constructor is used, yet every builder dereferences it.
	 */
	private IEntityFactory ef = null;
	/**
	 * Source of the data-collection maps (through getEdDcUtil), the filtered verification
	 * checklist and the last authorized eligibility detail; populateEdIndvPenalties passes this
	 * field, not a parameter, to detPayForPerformance.
	 */
	private EgDataHandler aEgDH = null;
	/**
	 * Maps a pay-for-performance type key to the checklist type code that detPayForPerformance
	 * compares with getVclTypeCd; keys with no entry, such as "choices" or "schoolatten", look up
	 * null and so never match.
	 */
	private Map penVclCodeMap = null;

	/**
	 * constructor to initialize the penalty type to VCL code map.
	 */
	public VCLTANFPayForPerformance() {
		// Only the code map is filled here; ef and aEgDH stay null, and the population methods
		// need both, which only the other constructor sets.
		penVclCodeMap = new HashMap();
		penVclCodeMap.put("childsupport", "V251");
		penVclCodeMap.put("volquit", "V252");
		penVclCodeMap.put("thsteps", "V253");
		penVclCodeMap.put("immunization", "V254");
		penVclCodeMap.put("parentingskills", "V256");
	}

	/**
	 * constructor to initialize IEntityFactory and EgDataHandler objs.
	 */
	public VCLTANFPayForPerformance(IEntityFactory ef, EgDataHandler aEgDH)
		throws EDBCException {
		// Stores the factory and handler and builds the same five-entry code map as the
		// no-argument constructor, so a code change must be made in both places. Any exception is
		// rethrown as a MAJOR EDBCException naming this class.
		try {
			this.ef = ef;
			this.aEgDH = aEgDH;
			penVclCodeMap = new HashMap();
			penVclCodeMap.put("childsupport", "V251");
			penVclCodeMap.put("volquit", "V252");
			penVclCodeMap.put("thsteps", "V253");
			penVclCodeMap.put("immunization", "V254");
			penVclCodeMap.put("parentingskills", "V256");
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"contructor",
				e);
		}
	}

	/**
	 * This method is used to load TANF Pay for Performance penalties
	 * @param IRList openPRAPenaltys
	 * @param IRList moveInPraPenalties
	 * @param IRList payForPerformances
	 * @param NFDataHandler nfDH
	 * @param EligDetail aEligDetail
	 * @param EgDataHandler aEgDH
	 * @param long indvId
	 * @return void
	 * @throws EDBCException,RulesException
	 */
	public void populateTANFPayForPerformance(
		IRList openPRAPenaltys,
		IRList moveInPraPenalties,
		IRList payForPerformances,
		NFDataHandler nfDH,
		EligDetail aEligDetail,
		EgDataHandler aEgDH,
		long indvId)
		throws EDBCException, RulesException {

		// Open, move-in and pay-for-performance entities for the individual's penalties are built
		// first; drug and alcohol pay-for-performance entries are appended after them to the same
		// payForPerformances list.
		populateEdIndvPenalties(
			openPRAPenaltys,
			payForPerformances,
			moveInPraPenalties,
			nfDH,
			aEligDetail,
			indvId);

		// Runs even when populateEdIndvPenalties returned early for an empty penalty array or a
		// non-"TF" case, because that early return only leaves the helper.
		populateDrugAndAlcohol(payForPerformances, nfDH, indvId);
	}

	/**
	 * This method is used to populate TANF Pay for Performance penalties
	 * @param IRList OpenPRAPenaltys, IRList payForPerformances, IRList moveInPenaltys,
	 * NFDataHandler nfDH, EligDetail aEligDetail, long indvId
	 * @return void
	 * @throws EDBCException
	 */
	private void populateEdIndvPenalties(
		IRList OpenPRAPenaltys,
		IRList payForPerformances,
		IRList moveInPenaltys,
		NFDataHandler nfDH,
		EligDetail aEligDetail,
		long indvId)
		throws EDBCException {

		// The whole case's penalty array is read; narrowing to this individual happens inside the
		// loop below.
		EdIndvPenaltiesCargo[] aIndvPenalty =
			aEligDetail.getEdIndvPenaltiesCargo();
		
		// the program code of the first eligibility record is used for the whole case
		String sProgramCd = aEligDetail.getEdEligibilityCargo()[0].getProgramCd();
		
		// No list receives anything when the case has no penalties or its program code is not
		// exactly "TF"; this test is case-sensitive, while the per-penalty program test below
		// ignores case.
		if (aIndvPenalty == null || aIndvPenalty.length <= 0){
		
			return ;
			
		}else{
			
			if(!sProgramCd.equals("TF")){
	
				return;
			}
		}
		
		// Passed unchanged to every move-in builder; each of them loops over all records and keeps
		// only those whose forfeit switch is 'Y'.
		EdIndvEligibilityCargo[] arrIndvElig= aEligDetail.getEdIndvEligibilityCargo();
		EdIndvPenaltiesCargo edIndvPenalty = null;
		// Reassigned by detPayForPerformance before each read, so a value left from an earlier
		// penalty is never tested.
		boolean popPFPFlag = false;

		try {
			if (aIndvPenalty != null && aIndvPenalty.length > 0) {
				for (int i = 0; i < aIndvPenalty.length; i++) {
					// A penalty is used only if it belongs to indvId, its getDiInd is not 'V' and
					// its own program code is "TF" in any case. The eight type codes tested below
					// are all distinct, so each such penalty enters at most one branch; a null or
					// other code adds nothing.
					if ((aIndvPenalty[i].getIndvId() == indvId)
							&& (aIndvPenalty[i].getDiInd() != 'V')
							&& (aIndvPenalty[i].getProgramCd().equalsIgnoreCase("TF"))) {
						edIndvPenalty = aIndvPenalty[i];
						
						// "CHO" gets open and move-in entities under the "choices" key but never a
						// pay-for-performance entity, since no checklist code is mapped for it.
						if (edIndvPenalty.getPenDisTypeCd() != null
								&& edIndvPenalty.getPenDisTypeCd().equalsIgnoreCase(
										"CHO")) {
							populateOpenPRAPenalty(OpenPRAPenaltys, nfDH,
									edIndvPenalty, "choices");
							populateMoveInPraPenalty(moveInPenaltys, nfDH,
									edIndvPenalty, arrIndvElig, "choices");
						}

						if (edIndvPenalty.getPenDisTypeCd() != null
								&& edIndvPenalty.getPenDisTypeCd().equalsIgnoreCase(
										"OAG")) {
							// "OAG" entries are keyed "childsupport", which maps to checklist code
							// "V251" for the pay-for-performance check below.
							populateOpenPRAPenalty(OpenPRAPenaltys, nfDH,
									edIndvPenalty, "childsupport");
							populateMoveInPraPenalty(moveInPenaltys, nfDH,
									edIndvPenalty, arrIndvElig,
									"childsupport");
							// Check VCL to determine if we need to load the
							// Pay For Perf record.
							popPFPFlag = detPayForPerformance(payForPerformances, aEgDH,
									edIndvPenalty, indvId, "childsupport");
							// At most one pay-for-performance entity results per penalty:
							// detPayForPerformance adds one from a matching checklist entry and
							// returns true; otherwise one is built from the penalty alone, and
							// only when it has a cooperation date. Example: no "V251" entry for
							// the individual and a non-null getCoopDt gives one entity whose begin
							// date is that cooperation date, while a null getCoopDt gives none.
							if (!popPFPFlag && edIndvPenalty.getCoopDt() != null) {
								populatePayForPerformance(payForPerformances,
										edIndvPenalty, "childsupport");
							}
						}

						if (edIndvPenalty.getPenDisTypeCd() != null
								&& edIndvPenalty.getPenDisTypeCd().equalsIgnoreCase(
										"PRVQ")) {
							// "PRVQ" uses the employment-history variant of the open builder,
							// which adds one entity per employment record rather than per
							// non-cooperation record.
							populateVolQuitOpenPRAPenalty(
									OpenPRAPenaltys,
									nfDH,
									edIndvPenalty,
									arrIndvElig, "volquit");
							populateMoveInVolQuitPenalty(moveInPenaltys,
									 nfDH, arrIndvElig, edIndvPenalty);
							// Check VCL to determine if we need to load the
							// Pay For Perf record.
							popPFPFlag = detPayForPerformance(payForPerformances, aEgDH,
									edIndvPenalty, indvId, "volquit");
							if (!popPFPFlag && edIndvPenalty.getCoopDt() != null) {
								populatePayForPerformance(payForPerformances,
										edIndvPenalty, "volquit");
							}
						}

						// "VQ" shares the "volquit" key with "PRVQ" but goes through the
						// non-cooperation open builder, and its move-in call below adds nothing,
						// because populateMoveInVolQuitPenalty builds entities only for the code
						// "PRVQ".
						if (edIndvPenalty.getPenDisTypeCd() != null
								&& edIndvPenalty.getPenDisTypeCd().equalsIgnoreCase(
										"VQ")) {
							populateOpenPRAPenalty(OpenPRAPenaltys, nfDH,
									edIndvPenalty, "volquit");
							populateMoveInVolQuitPenalty(moveInPenaltys,
									nfDH, arrIndvElig, edIndvPenalty);
							// Check VCL to determine if we need to load the
							// Pay For Perf record.
							popPFPFlag = detPayForPerformance(payForPerformances, aEgDH,
									edIndvPenalty, indvId, "volquit");
							if (!popPFPFlag && edIndvPenalty.getCoopDt() != null) {
								populatePayForPerformance(payForPerformances,
										edIndvPenalty, "volquit");
							}
						}

						// "PRTH" is keyed "thsteps" (checklist code "V253"); its move-in builder
						// reads no data-collection history.
						if (edIndvPenalty.getPenDisTypeCd() != null
								&& edIndvPenalty.getPenDisTypeCd().equalsIgnoreCase(
										"PRTH")) {
							populateOpenPRAPenalty(OpenPRAPenaltys, nfDH,
									edIndvPenalty, "thsteps");
							populateMoveInHlthStepsPenalty(moveInPenaltys,
									nfDH, arrIndvElig, edIndvPenalty);
							// Check VCL to determine if we need to load the
							// Pay For Perf record.
							popPFPFlag = detPayForPerformance(payForPerformances, aEgDH,
									edIndvPenalty, indvId, "thsteps");
							if (!popPFPFlag && edIndvPenalty.getCoopDt() != null) {
								populatePayForPerformance(payForPerformances,
										edIndvPenalty, "thsteps");
							}
						}

						// "PRIM" is keyed "immunization" (checklist code "V254"); when the
						// individual has no non-cooperation records, the open builder passes this
						// key on, so populateFuturecoopdtls reads the immunization history.
						if (edIndvPenalty.getPenDisTypeCd() != null
								&& edIndvPenalty.getPenDisTypeCd().equalsIgnoreCase(
										"PRIM")) {
							populateOpenPRAPenalty(OpenPRAPenaltys, nfDH,
									edIndvPenalty, "immunization");
							populateMoveInImmnPenalty(moveInPenaltys,
									nfDH, arrIndvElig, edIndvPenalty);
							// Check VCL to determine if we need to load the
							// Pay For Perf record.
							popPFPFlag = detPayForPerformance(payForPerformances, aEgDH,
									edIndvPenalty, indvId, "immunization");
							if (!popPFPFlag && edIndvPenalty.getCoopDt() != null) {
								populatePayForPerformance(payForPerformances,
										edIndvPenalty, "immunization");
							}

						}

						// "PRSC" builds open and move-in entities under "schoolatten" but no
						// pay-for-performance entity.
						if (edIndvPenalty.getPenDisTypeCd() != null
								&& edIndvPenalty.getPenDisTypeCd().equalsIgnoreCase(
										"PRSC")) {
							populateOpenPRAPenalty(OpenPRAPenaltys, nfDH,
									edIndvPenalty, "schoolatten");
							populateMoveInSchAttdPenalty(moveInPenaltys,
									nfDH, arrIndvElig, edIndvPenalty);
						}

						// "PRPS" is keyed "parentingskills" (checklist code "V256"); like "PRTH",
						// its move-in entities come from the penalty record alone.
						if (edIndvPenalty.getPenDisTypeCd() != null
								&& edIndvPenalty.getPenDisTypeCd().equalsIgnoreCase(
										"PRPS")) {
							populateOpenPRAPenalty(OpenPRAPenaltys, nfDH,
									edIndvPenalty, "parentingskills");
							populateMoveInParSkillsPenalty(moveInPenaltys,
									nfDH, arrIndvElig, edIndvPenalty);
							// Check VCL to determine if we need to load the
							// Pay For Perf record.
							popPFPFlag = detPayForPerformance(payForPerformances, aEgDH,
									edIndvPenalty, indvId, "parentingskills");
							if (!popPFPFlag && edIndvPenalty.getCoopDt() != null) {
								populatePayForPerformance(payForPerformances,
										edIndvPenalty, "parentingskills");
							}
						}

					}

				}
			}
		}catch (Exception e) {
			// Any failure, including an EDBCException already thrown by a builder, is logged with
			// its message through EDBCLogger and wrapped again, so the first cause may sit more
			// than one level deep.
			EDBCLogger.log(
				"edbc",
				7,
				e.getMessage());
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"populateEdIndvPenalties",
				e);
		}
	}

	/**
	 *  This method is used to populate the Open PRA Penalty details for the
	 *  voluntary quit penalty from the employment details
	 * @param IRList openPRAPenaltys
	 * @param NFDataHandler nfDH
	 * @param EdIndvPenaltiesCargo edIndvPenalty
	 * @param EdIndvEligibilityCargo[] arrEdIndvElig
	 * @param String sTypeCd
	 * @return void
	 * @throws EDBCException
	 */

	private void populateVolQuitOpenPRAPenalty(
		IRList openPRAPenaltys,
		NFDataHandler nfDH,
		EdIndvPenaltiesCargo edIndvPenalty,
		EdIndvEligibilityCargo[] arrEdIndvElig,
		String sTypeCd)
		throws EDBCException {

		// Employment history for the case, keyed by individual id boxed as a Long; a missing map
		// or key leaves dcEmpCargo null and selects the single-entity path below.
		Map dcVolQuitHm =
			aEgDH.getEdDcUtil().getDcEmploymentInfoMonthlyHM();

		int dcEmpLen = 0;
		String volQuitPenCd = "PRVQ";
		DcEmploymentCargo[] arrDcEmp = null;
		DcEmploymentCargo[] dcEmpCargo = null;
		IEntity openPRAPenalty = null;
		StringBuffer sDetailRef = null;
		// The reference prefix is the type key plus ";", e.g. "volquit;"; the penalty code is
		// added later.
		sDetailRef = new StringBuffer();
		sDetailRef.append(sTypeCd);
		sDetailRef.append(";");

		if (dcVolQuitHm != null) {
			dcEmpCargo = (DcEmploymentCargo[]) dcVolQuitHm.get(
					new Long(edIndvPenalty.getIndvId()));
		}

		if (null != dcEmpCargo)
			dcEmpLen = dcEmpCargo.length;
		try {
			// A penalty whose getDcHistorySeq is 0 produces no open entity at all.
			if (edIndvPenalty.getDcHistorySeq() != 0) {
				// With employment records present, entities come only from this branch and only
				// when arrEdIndvElig is non-empty; an empty eligibility array then adds nothing,
				// since the else below belongs to the employment check.
				if (dcEmpCargo != null && dcEmpCargo.length > 0) {
					if (arrEdIndvElig != null && arrEdIndvElig.length > 0) {
					// One entity per employment record; the "PRVQ" test inside is repeated on each
					// pass and holds for every penalty the caller sends here.
					for (int i = 0; i < dcEmpLen; i++) {
							if (volQuitPenCd.equalsIgnoreCase(
									edIndvPenalty.getPenDisTypeCd())) {
								openPRAPenalty =
									ef.createEntity("openprapenalty");
								openPRAPenalty.populate(
									"openpraIndvId",
									ef.getRObject(
										edIndvPenalty.getIndvId()));

								// The code is concatenated rather than appended, so sDetailRef
								// stays "volquit;" on each pass. Example: code "PRVQ" and
								// individual 42 give "OP;volquit;PRVQ;42", stored as
								// "op;volquit;prvq;42", so all entities from one penalty share one
								// reference.
								openPRAPenalty.populate(
									"openpraDetailRef",
									ef.getRObject(
										createPFPDetailRef(
											sDetailRef.toString() + edIndvPenalty.getPenDisTypeCd(),"OP",edIndvPenalty.getIndvId())
											.toString().toLowerCase().trim()));
								// populate the PRA begin date.
								if (edIndvPenalty.getPenDisBeginDt() != null){
									openPRAPenalty.populate(
											"effectiveBeginDt",
											ef.getRObject(
												edIndvPenalty.getPenDisBeginDt()));
								}
								openPRAPenalty.populate(
										"openpraDataType",
									ef.getRObject(
										sTypeCd.toLowerCase().trim()));
								// The timely switch and report date come from this iteration's
								// employment record, which is how entities from one penalty differ
								// from each other.
								openPRAPenalty.populate(
									"timelySw",
									ef.getRBoolean(dcEmpCargo[i].getTimelySw()));

								//populate report Date from DC History.
								if (dcEmpCargo[i].getReportDt() != null) {
									openPRAPenalty.populate(
										"openpraReportDt",
										ef.getRObject(dcEmpCargo[i].getReportDt()));
								}
								openPRAPenaltys.addTo(openPRAPenalty);
							}
						}

					}
				} else {
					// No employment records for the individual: a single entity is built from the
					// penalty alone.
					openPRAPenalty = ef.createEntity("openprapenalty");
					openPRAPenalty.populate(
						"openpraIndvId",
						ef.getRObject(
							edIndvPenalty.getIndvId()));
					// Appending here makes the prefix "volquit;PRVQ" before the reference is
					// built.
					sDetailRef.append(edIndvPenalty.getPenDisTypeCd());

					openPRAPenalty.populate(
						"openpraDetailRef",
						ef.getRObject(
							createPFPDetailRef(
								sDetailRef.toString(),"OP",edIndvPenalty.getIndvId())
								.toString().toLowerCase().trim()));
					// populate the PRA begin date.
					if (edIndvPenalty.getPenDisBeginDt() != null) {
						openPRAPenalty.populate(
							"effectiveBeginDt",
							ef.getRObject(edIndvPenalty.getPenDisBeginDt()));
					}
					openPRAPenalty.populate(
						"openpraDataType",ef.getRObject(sTypeCd.toLowerCase().trim()));

					if (dcEmpCargo != null && dcEmpCargo.length > 0) {
						for (int i = 0; i < dcEmpLen; i++) {
							//populate report Date from DC History.
							if (dcEmpCargo[i].getReportDt() != null) {
								openPRAPenalty.populate(
									"openpraReportDt",
									ef.getRObject(dcEmpCargo[i].getReportDt()));
							}
							openPRAPenalty.populate(
								"timelySw",
								ef.getRBoolean(dcEmpCargo[i].getTimelySw()));
						}
					}

					openPRAPenaltys.addTo(openPRAPenalty);
				}
			}
		} catch (Exception e) {
			EDBCLogger.log(
				"edbc",
				7,
				e.getMessage());
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"populateOpenPRAPenalty",
				e);
		}
	}
	/**
	 *  This method is used to populate the Open PRA Penalty details
	 * @param IRList openPRAPenaltys
	 * @param NFDataHandler nfDH
	 * @param EdIndvPenaltiesCargo edIndvPenalty
	 * @param String sTypeCd
	 * @return void
	 * @throws EDBCException
	 */

	private void populateOpenPRAPenalty(
		IRList openPRAPenaltys,
		NFDataHandler nfDH,
		EdIndvPenaltiesCargo edIndvPenalty,
		String sTypeCd)
		throws EDBCException {

		// Non-cooperation history keyed by Long individual id; it both chooses the branch below
		// and supplies the records to match.
		Map dcIndvNonCoopHm =
			aEgDH.getEdDcUtil().getDcIndvNonCooperationInfoMonthlyHM();
		DcIndvNonCooperationCargo[] arrDcIndvNonCoop = null;
		
		if (dcIndvNonCoopHm != null) {
			arrDcIndvNonCoop = (DcIndvNonCooperationCargo[]) dcIndvNonCoopHm.get(
					new Long(edIndvPenalty.getIndvId()));
		}
		try {
			// As in the vol-quit builder, a zero getDcHistorySeq means no entity.
			if (edIndvPenalty.getDcHistorySeq() != 0) {
				// When the individual has any non-cooperation records, one entity is added per
				// record whose getNonCoopTypeCd equals the penalty code ignoring case; if none
				// match, nothing is added and the fallback below is not used.
				if (arrDcIndvNonCoop != null && arrDcIndvNonCoop.length > 0) {

					DcIndvNonCooperationCargo dcIndvNonCoopChoices = null;
					IEntity openPRAPenalty = null;
					StringBuffer sDetailRef = null;
					for (int i = 0; i < arrDcIndvNonCoop.length; i++) {
						dcIndvNonCoopChoices = arrDcIndvNonCoop[i];
						// A record with a null type code throws here, and the catch turns that
						// into an EDBCException.
						if (dcIndvNonCoopChoices.getNonCoopTypeCd().equalsIgnoreCase(
								edIndvPenalty.getPenDisTypeCd())) {
							openPRAPenalty = ef.createEntity("openprapenalty");
							openPRAPenalty.populate(
								"openpraIndvId",
								ef.getRObject(edIndvPenalty.getIndvId()));
							// A fresh buffer per entity, giving e.g. "choices;CHO" and, for
							// individual 42, the stored reference "op;choices;cho;42".
							sDetailRef = new StringBuffer();
							sDetailRef.append(sTypeCd);
							sDetailRef.append(";");
							sDetailRef.append(edIndvPenalty.getPenDisTypeCd());
							openPRAPenalty.populate(
								"openpraDetailRef",
								ef.getRObject(
									createPFPDetailRef(
										sDetailRef.toString(),"OP",edIndvPenalty.getIndvId())
										.toString().toLowerCase().trim()));
							// populate the PRA begin date.
							if (edIndvPenalty.getPenDisBeginDt() != null) {
								openPRAPenalty.populate(
									"effectiveBeginDt",
									ef.getRObject(edIndvPenalty.getPenDisBeginDt()));
							}
							
							// The penalty code, such as "CHO" or "OAG", selects the branch in
							// populateFuturecoopdtls, so this path can copy comply dates from the
							// non-cooperation history.
							populateFuturecoopdtls(openPRAPenalty,
									edIndvPenalty.getPenDisTypeCd(),edIndvPenalty.getIndvId());

							openPRAPenalty.populate(
									"openpraDataType", 
								ef.getRObject(sTypeCd.toLowerCase().trim()));
							openPRAPenaltys.addTo(openPRAPenalty);
						}
					}

				} else {
					// Fallback when the individual has no non-cooperation records: one entity is
					// built from the penalty alone.
					IEntity openPRAPenalty = ef.createEntity("openprapenalty");
					openPRAPenalty.populate(
						"openpraIndvId",
						ef.getRObject(edIndvPenalty.getIndvId()));
					StringBuffer sDetailRef = new StringBuffer();
					sDetailRef.append(sTypeCd);
					sDetailRef.append(";");
					sDetailRef.append(edIndvPenalty.getPenDisTypeCd());
					openPRAPenalty.populate(
						"openpraDetailRef",
						ef.getRObject(
							createPFPDetailRef(
								sDetailRef.toString(),"OP",edIndvPenalty.getIndvId())
								.toString().toLowerCase().trim()));
					// populate the PRA begin date.
					if (edIndvPenalty.getPenDisBeginDt() != null) {
						openPRAPenalty.populate(
							"effectiveBeginDt",
							ef.getRObject(edIndvPenalty.getPenDisBeginDt()));
					}
					
					// Here the type key is passed rather than the penalty code, so of the keys
					// this class uses only "immunization" leads to cooperation fields being set;
					// "choices" or "childsupport" match no branch there.
					populateFuturecoopdtls(openPRAPenalty, sTypeCd, edIndvPenalty.getIndvId());

					openPRAPenalty.populate(
							"openpraDataType", 
							ef.getRObject(sTypeCd.toLowerCase().trim()));

					openPRAPenaltys.addTo(openPRAPenalty);
				}
			}
		} catch (Exception e) {
			EDBCLogger.log(
				"edbc",
				7,
				e.getMessage());
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"populateOpenPRAPenalty",
				e);
		}
	}
	/**
	 * Adds cooperation details to an open-PRA entity under construction: when a source record has
	 * a cooperation or comply date, "coopdt" and "openpraVerfReceivedDt" get that date and
	 * "compliedSw" gets 'Y'. sTypeCd is compared ignoring case against "immunization",
	 * "schoolatten" and the codes "CHO", "OAG" and "PRDA"; any other value leaves the entity as it
	 * was.
	 */
	private void populateFuturecoopdtls(IEntity openprapenalty,String sTypeCd,long lIndvId)
	throws EDBCException, RulesException {

		// cooperation details for the penalty type
		Map hmImmunization = null;
		Map hmEducation = null;
		Map hmNoncoop = null;
		DcImmunizationsCargo [] dcImmCoopCargo = null;
		DcEducationCargo[] dcEduCoopCargo = null;
		DcIndvNonCooperationCargo[] dcNonCoopCargo = null;
		int iNoncoopLength = 0;
		
		try {
			if (sTypeCd.equalsIgnoreCase("immunization")){
				// Reads the "MaxEDM" immunization map, not the monthly map used by
				// populateMoveInImmnPenalty, and treats its value as an array.
				hmImmunization = aEgDH.getEdDcUtil().getDcImmunizationsInfoMonthlyHMMaxEDM();
				
				if(null != hmImmunization)
					dcImmCoopCargo =(DcImmunizationsCargo []) hmImmunization.get(new Long(lIndvId));
				
				// Only the first immunization record is consulted; a present but empty array
				// throws and is wrapped by the catch below.
				if (null != dcImmCoopCargo && dcImmCoopCargo[0].getCoopDt() !=null){
					openprapenalty.populate(
							"coopdt",ef.getRObject(dcImmCoopCargo[0].getCoopDt()));
					openprapenalty.populate(
							"compliedSw",ef.getRBoolean('Y'));
					openprapenalty.populate(
							"openpraVerfReceivedDt",ef.getRObject(dcImmCoopCargo[0].getCoopDt()));
				}
			}
			
			if (sTypeCd.equalsIgnoreCase("schoolatten")){
				hmEducation = aEgDH.getEdDcUtil().getDcEducationInfoMonthlyHMMaxEDM();
				if(null != hmEducation)
					dcEduCoopCargo =(DcEducationCargo[]) hmEducation.get(new Long(lIndvId));
				
			}
			
			if (sTypeCd.equalsIgnoreCase("CHO")||sTypeCd.equalsIgnoreCase("OAG")||sTypeCd.equalsIgnoreCase("PRDA")){
				// Non-cooperation records here come from the "ADM" map, not the monthly map that
				// populateOpenPRAPenalty used to pick its branch.
				hmNoncoop = aEgDH.getEdDcUtil()
				.getDcIndvNonCooperationInfoMonthlyHMADM();
				
				if(null != hmNoncoop)
					dcNonCoopCargo = (DcIndvNonCooperationCargo[])hmNoncoop.get(new Long(lIndvId));
				
				if (null != dcNonCoopCargo){
					iNoncoopLength = dcNonCoopCargo.length;
					for(int i=0;i< iNoncoopLength;i++){
						// Each record of the same type with a comply date populates the three
						// fields again, in array order.
						if(dcNonCoopCargo[i].getNonCoopTypeCd().equalsIgnoreCase(sTypeCd) && dcNonCoopCargo[i].getComplyDt() !=null){
							
							openprapenalty.populate(
								"coopdt",ef.getRObject(dcNonCoopCargo[i].getComplyDt()));
							openprapenalty.populate(
								"compliedSw",ef.getRBoolean('Y'));
							openprapenalty.populate(
								"openpraVerfReceivedDt",ef.getRObject(dcNonCoopCargo[i].getComplyDt()));
							
							// The verification code is lowercased and trimmed before storing, like
							// the reference and data-type strings.
							if(dcNonCoopCargo[i].getComplyVrfCd() !=null){
								openprapenalty.populate(
									"openpraVrfCd",ef.getRObject(dcNonCoopCargo[i].getComplyVrfCd().toLowerCase().trim()));
							}
						}
					}
				}
			}
	
			
		}  catch (Exception e) {
		EDBCLogger.log(
			"edbc",
			7,
			e.getMessage());
		throw new EDBCException(
			EDBCException.MAJOR,
			"NfLoadEmpChildSupportDetails",
			"populateDcFutureCoopSw",
			e);
		}
	}
	
	/**
		*  This method is used to populate the Move In PRA Penalty details
		* @param IRList moveInPenaltys
		* @param NFDataHandler nfDH
		* @param EdIndvPenaltiesCargo edIndvPenalty
		* @param EdIndvEligibilityCargo[] arrEdIndvElig
		* @param String sTypeCd
		* @return void
		* @throws EDBCException
		*/

		private void populateMoveInPraPenalty(IRList moveInPenaltys,
			NFDataHandler nfDH,
			EdIndvPenaltiesCargo edIndvPenalty,
			EdIndvEligibilityCargo[] arrEdIndvElig,
			String sTypeCd) throws EDBCException {

			// Non-cooperation monthly history for the penalty's individual.
			Map dcIndvNonCoopHm = aEgDH.getEdDcUtil()
				.getDcIndvNonCooperationInfoMonthlyHM();
			DcIndvNonCooperationCargo[] arrDcIndvNonCoop = null;
			EdIndvEligibilityCargo edIndvElig = null;
			DcIndvNonCooperationCargo dcIndvNonCoopChoices = null;
			IEntity moveInPenalty = null;
			StringBuffer sDetailRef = null;
			int arrDcIndvNonCoopLen = 0;

			if (dcIndvNonCoopHm != null) {
				arrDcIndvNonCoop = (DcIndvNonCooperationCargo[]) dcIndvNonCoopHm
					.get(new Long(edIndvPenalty.getIndvId()));
			}
			try {
				// A null or empty eligibility array yields no move-in entity.
				if (arrEdIndvElig!=null && arrEdIndvElig.length>0){ 
				int j=0;
				int jLen =arrEdIndvElig.length;
					for(j=0;j<jLen; j++){
					edIndvElig = arrEdIndvElig[j];
					// Only eligibility records whose forfeit switch is 'Y' take part.
					if (edIndvElig.getForfeitSw() != 'Y')
						{
							 continue;
						}
				
					// For each forfeiting eligibility record, every non-cooperation record with
					// the penalty's type code and that record's individual id yields one entity.
					// Example: penalty "OAG" for individual 5, forfeiting records for 5 and 7, and
					// one "OAG" record for 5 give one entity referenced "mi;childsupport;oag;5"; a
					// second forfeiting record for 5 adds a duplicate.
					if (arrDcIndvNonCoop != null && arrDcIndvNonCoop.length>0){
						arrDcIndvNonCoopLen =arrDcIndvNonCoop.length;
						for (int i = 0; i < arrDcIndvNonCoopLen; i++) {
							dcIndvNonCoopChoices=arrDcIndvNonCoop[i];					
							if (dcIndvNonCoopChoices.getNonCoopTypeCd().equalsIgnoreCase(
										edIndvPenalty.getPenDisTypeCd())
											&& dcIndvNonCoopChoices.getIndvId()==edIndvElig.getIndvId() ) {
								moveInPenalty = ef.createEntity("moveinpenalty");
								moveInPenalty.populate(
									"moveInIndvId",
									ef.getRObject(edIndvPenalty
										.getIndvId()));
								sDetailRef = new StringBuffer();
								sDetailRef.append(sTypeCd);
								sDetailRef.append(";");
								sDetailRef.append(edIndvPenalty
									.getPenDisTypeCd());
								moveInPenalty.populate(
									"moveInDetailRef",
									ef.getRObject(
										createPFPDetailRef(
											sDetailRef.toString(),"MI",edIndvPenalty.getIndvId())
											.toString().toLowerCase().trim()));
								if (edIndvPenalty.getPenDisBeginDt() != null) {
									moveInPenalty.populate(
										"effectiveBeginDt",
										ef.getRObject(edIndvPenalty
											.getPenDisBeginDt()));
								}
								if (edIndvPenalty.getPenDisEndDt() != null) {
									moveInPenalty.populate(
										"effectiveEndDt",
										ef.getRObject(edIndvPenalty
											.getPenDisEndDt()));
								}
								if (dcIndvNonCoopChoices != null) {
									if (dcIndvNonCoopChoices.getComplyDt() != null) {
										// dcCoopDt here and moveInDcCoopDt below take the same
										// comply date, so they are set together or both left
										// unset.
										moveInPenalty.populate(
											"dcCoopDt",
											ef.getRObject(dcIndvNonCoopChoices
												.getComplyDt()));

									}
									
									// compliedSw is set on every entity, from the record's own
									// switch rather than from whether a comply date exists.
									moveInPenalty.populate(
											"compliedSw",
											ef.getRBoolean(dcIndvNonCoopChoices
												.getCompliedWithReqsSw()));
									if (dcIndvNonCoopChoices.getComplyVrfCd() != null) {
										moveInPenalty.populate(
											"moveInVrfCd",
											ef.getRObject(dcIndvNonCoopChoices
												.getComplyVrfCd().toLowerCase().trim()));
									}
									if (dcIndvNonCoopChoices.getComplyDt() != null) {
										moveInPenalty.populate(
												"moveInDcCoopDt",
												ef.getRObject(dcIndvNonCoopChoices
													.getComplyDt()));

									}
									
								}
								moveInPenalty.populate(
										"moveInDataType", 
									ef.getRObject(sTypeCd.toLowerCase().trim()));
								moveInPenaltys.addTo(moveInPenalty);
							}
						}
					}
					}}
			} catch (Exception e) {
				// Unlike the open builders, errors here are wrapped without logging.
				throw new EDBCException(EDBCException.MAJOR,
					"VCLTANFPayForPerformance", "populatemoveInPenalty", e);
			}
		}

	/**
	 * This method is used to populate the Move IN Vol Quit details from the
	 * employment details for the PRVQ penalty type
	 * @param IRList moveInPenaltys
	 * @param NFDataHandler nfDH
	 * @param EdIndvEligibilityCargo[] arrEdIndvElig
	 * @param EdIndvPenaltiesCargo edIndvPenalty
	 * @return void
	 * @throws EDBCException
	 */
	private void populateMoveInVolQuitPenalty(
		IRList moveInPenaltys,
		NFDataHandler nfDH,	
		EdIndvEligibilityCargo[] arrEdIndvElig,
		EdIndvPenaltiesCargo edIndvPenalty) throws EDBCException {

		Map dcVolQuitHm = aEgDH.getEdDcUtil()
				.getDcEmploymentInfoMonthlyHM();
		int i = 0;
		// Upper case here, but both the data type and the whole reference are lowercased, giving
		// "volquit" and e.g. "mi;volquit;prvq;42".
		String sTypeCd = "VOLQUIT";
		String volQuitPenCd = "PRVQ";
		DcEmploymentCargo[] arrDcEmp = null;
		DcEmploymentCargo[] dcEmpCargo = null;
		IEntity moveInPenalty = null;
		StringBuffer sDetailRef = null;
		EdIndvEligibilityCargo edIndvElig = null;

		if (dcVolQuitHm != null) {
			dcEmpCargo = (DcEmploymentCargo[]) dcVolQuitHm.get(new Long(
				edIndvPenalty.getIndvId()));
		}
		try {
			if (arrEdIndvElig!=null && arrEdIndvElig.length>0){ 
			int j=0;
			int jLen =arrEdIndvElig.length;
				for(j=0;j<jLen; j++){
				edIndvElig = arrEdIndvElig[j];
				// Forfeiting records are not matched to the penalty's individual; each one simply
				// runs the inner loop once.
				if (edIndvElig.getForfeitSw() != 'Y')
					{
						 continue;
					}					
			
					// One entity per employment record per forfeiting eligibility record, and only
					// for code "PRVQ". Example: two forfeiting records and three employment
					// records give six entities, the two sets of three alike except for report
					// date and timely switch.
					if (dcEmpCargo != null && dcEmpCargo.length>0){
						for (i = 0; i < dcEmpCargo.length; i++) {							
							if (volQuitPenCd.equalsIgnoreCase(edIndvPenalty
								.getPenDisTypeCd())) {								
								moveInPenalty = ef
									.createEntity("moveinpenalty");
								moveInPenalty.populate(
									"moveInIndvId", ef
										.getRObject(edIndvPenalty
											.getIndvId()));
								sDetailRef = new StringBuffer();
								sDetailRef.append(sTypeCd);
								sDetailRef.append(";");
								sDetailRef.append(edIndvPenalty
									.getPenDisTypeCd());
								moveInPenalty.populate(
									"moveInDetailRef", ef
										.getRObject(createPFPDetailRef(
											sDetailRef.toString(),"MI",edIndvPenalty.getIndvId())
											.toString().toLowerCase().trim()));
								if (edIndvPenalty.getPenDisBeginDt() != null) {
									moveInPenalty.populate(
										"effectiveBeginDt", ef
											.getRObject(edIndvPenalty
												.getPenDisBeginDt()));
								}
								if (edIndvPenalty.getPenDisEndDt() != null) {
									moveInPenalty.populate(
										"effectiveEndDt", ef
											.getRObject(edIndvPenalty
												.getPenDisEndDt()));
								}
								// The cooperation date comes from the penalty, not from the
								// employment history.
								if (edIndvPenalty.getCoopDt() != null) {
									moveInPenalty.populate(
										"coopDt", ef
											.getRObject(edIndvPenalty.getCoopDt()));
								}
								if (dcEmpCargo != null) {
									if (dcEmpCargo[i].getReportDt() != null) {
										moveInPenalty.populate(
											"moveInReportDt", ef
												.getRObject(dcEmpCargo[i]
													.getReportDt()));
									}
									moveInPenalty.populate(
										"timelySw", ef
											.getRBoolean(dcEmpCargo[i].getTimelySw()));
								}
								moveInPenalty.populate(
										"moveInDataType", 
									ef.getRObject(sTypeCd.toLowerCase().trim()));
																
								moveInPenaltys.addTo(moveInPenalty);
							}
						}
					}
				
				}}
		} catch (Exception e) {
			// Wrapped without logging, as in the other move-in builders.
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"populatemoveInVolQuitPenalty",
				e);
		}
	}
	/**
	 * This method is used to populate the Move IN Health Steps details
	 * for the PRTH penalty type
	 * @param IRList moveInPenaltys
	 * @param NFDataHandler nfDH
	 * @param EdIndvEligibilityCargo[] arrEdIndvElig
	 * @param EdIndvPenaltiesCargo edIndvPenalty
	 * @return void
	 * @throws EDBCException
	 */
	private void populateMoveInHlthStepsPenalty(
		IRList moveInPenaltys,
		NFDataHandler nfDH,
		EdIndvEligibilityCargo[] arrEdIndvElig,
		EdIndvPenaltiesCargo edIndvPenalty) throws EDBCException {

		// Used both as the reference prefix and as the stored data type.
		String sTypeCd = "thsteps";
		String hlthStepsPenCd = "PRTH";
		IEntity moveInPenalty = null;
		StringBuffer sDetailRef = null;
		EdIndvEligibilityCargo edIndvElig = null;
		try {				
			if (arrEdIndvElig!=null && arrEdIndvElig.length>0){ 
			int j=0;
			int jLen =arrEdIndvElig.length;
				for(j=0;j<jLen; j++){
				edIndvElig = arrEdIndvElig[j];
				// As in the other move-in builders, each forfeiting eligibility record in the case
				// adds one entity, and here all of them are identical, so three forfeiting records
				// give three copies.
				if (edIndvElig.getForfeitSw() != 'Y')
					{
						 continue;
					}
								
			// Only a "PRTH" penalty produces entities; dates and cooperation date come from the
			// penalty record alone.
			if (hlthStepsPenCd.equalsIgnoreCase(edIndvPenalty
					.getPenDisTypeCd())) {
					moveInPenalty = ef
						.createEntity("moveinpenalty");
					moveInPenalty.populate(
						"moveInIndvId", ef
							.getRObject(edIndvPenalty.getIndvId()));
					sDetailRef = new StringBuffer();
					sDetailRef.append(sTypeCd);
					sDetailRef.append(";");
					sDetailRef.append(edIndvPenalty
						.getPenDisTypeCd());
					moveInPenalty.populate(
						"moveInDetailRef", ef
							.getRObject(createPFPDetailRef(
								sDetailRef.toString(),"MI",edIndvPenalty.getIndvId())
								.toString().toLowerCase().trim()));
					if (edIndvPenalty.getPenDisBeginDt() != null) {
						moveInPenalty.populate(
							"effectiveBeginDt", ef
								.getRObject(edIndvPenalty
									.getPenDisBeginDt()));
					}
					if (edIndvPenalty.getPenDisEndDt() != null) {
						moveInPenalty.populate(
							"effectiveEndDt", ef
								.getRObject(edIndvPenalty
									.getPenDisEndDt()));
					}
					if (edIndvPenalty.getCoopDt() != null) {
						moveInPenalty.populate(
							"coopDt", ef
								.getRObject(edIndvPenalty
									.getCoopDt()));
					}
					moveInPenalty.populate(
							"moveInDataType", 
						ef.getRObject(sTypeCd.toLowerCase().trim()));				
					moveInPenaltys.addTo(moveInPenalty);
				}				
				}}
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"populatemoveInVolQuitPenalty",
				e);
		}
	}
	/**
	 * This method is used to populate the Move IN Immunization details
	 * for the PRIM penalty type
	 * @param IRList moveInPenaltys
	 * @param NFDataHandler nfDH
	 * @param EdIndvEligibilityCargo[] arrEdIndvElig
	 * @param EdIndvPenaltiesCargo edIndvPenalty
	 * @return void
	 * @throws EDBCException
	 */
	private void populateMoveInImmnPenalty(
		IRList moveInPenaltys,
		NFDataHandler nfDH,
		EdIndvEligibilityCargo[] arrEdIndvElig,
		EdIndvPenaltiesCargo edIndvPenalty) throws EDBCException {

		// Monthly immunization map, not the "MaxEDM" map that populateFuturecoopdtls reads.
		Map dcImmnHm = aEgDH.getEdDcUtil()
			.getDcImmunizationsInfoMonthlyHM();
			String sTypeCd = "immunization";
		
			String immnPenCd = "PRIM";
		DcImmunizationsCargo[] arrDcImmn = null;
		DcImmunizationsCargo dcImmnCargo = null;
		IEntity moveInPenalty = null;
		StringBuffer sDetailRef = null;
		EdIndvEligibilityCargo edIndvElig = null;
		if (dcImmnHm != null) {
			// The value is used as a single DcImmunizationsCargo, and this lookup runs before the
			// try block.
			dcImmnCargo = (DcImmunizationsCargo) dcImmnHm.get(new Long(
				edIndvPenalty.getIndvId()));
		}
		try {
			if (arrEdIndvElig!=null && arrEdIndvElig.length>0){ 
			int j=0;
			int jLen =arrEdIndvElig.length;
				for(j=0;j<jLen; j++){
				edIndvElig = arrEdIndvElig[j];
				if (edIndvElig.getForfeitSw() != 'Y')
					{
						 continue;
					}
			
				// Only "PRIM" penalties produce entities, one per forfeiting eligibility record,
				// e.g. referenced "mi;immunization;prim;42".
				if (immnPenCd.equalsIgnoreCase(edIndvPenalty
					.getPenDisTypeCd())) {
					moveInPenalty = ef
						.createEntity("moveinpenalty");
					moveInPenalty.populate(
						"moveInIndvId", ef
							.getRObject(edIndvPenalty.getIndvId()));
					sDetailRef = new StringBuffer();
					sDetailRef.append(sTypeCd);
					sDetailRef.append(";");
					sDetailRef.append(edIndvPenalty
						.getPenDisTypeCd());
					moveInPenalty.populate(
						"moveInDetailRef", ef
							.getRObject(createPFPDetailRef(
								sDetailRef.toString(),"MI",edIndvPenalty.getIndvId())
								.toString().toLowerCase().trim()));
					if (edIndvPenalty.getPenDisBeginDt() != null) {
						moveInPenalty.populate(
							"effectiveBeginDt", ef
								.getRObject(edIndvPenalty
									.getPenDisBeginDt()));
					}
					if (edIndvPenalty.getPenDisEndDt() != null) {
						moveInPenalty.populate(
							"effectiveEndDt", ef
								.getRObject(edIndvPenalty
									.getPenDisEndDt()));
					}
					if (edIndvPenalty.getCoopDt() != null) {
						moveInPenalty.populate(
							"coopDt", ef
								.getRObject(edIndvPenalty
									.getCoopDt()));
					}
					// With an immunization record, its cooperation and report dates and timely
					// switch are copied, the cooperation date into both dcCoopDt and
					// moveInDcCoopDt; without one, the entity carries only the penalty's fields.
					if (dcImmnCargo != null) {
						if (dcImmnCargo.getCoopDt() != null) {
							moveInPenalty.populate(
								"dcCoopDt", ef
									.getRObject(dcImmnCargo.getCoopDt()));
						}
						if (dcImmnCargo.getReportDt() != null) {
							moveInPenalty.populate(
								"moveInReportDt", ef
									.getRObject(dcImmnCargo.getReportDt()));
						}
						if (dcImmnCargo.getCoopDt() != null) {
							moveInPenalty.populate(
								"moveInDcCoopDt", ef
									.getRObject(dcImmnCargo.getCoopDt()));
						}						
						moveInPenalty.populate(
							"timelySw", ef
								.getRBoolean(dcImmnCargo.getTimelySw()));
					}
					moveInPenalty.populate(
							"moveInDataType", 
						ef.getRObject(sTypeCd.toLowerCase().trim()));				
					moveInPenaltys.addTo(moveInPenalty);
				}			
			}}
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"populateMoveInImmnPenalty",
				e);
		}
	}
	/**
	 * This method is used to populate the Move IN Child School Attd details
	 * for the PRSC penalty type
	 * @param IRList moveInPenaltys
	 * @param NFDataHandler nfDH
	 * @param EdIndvEligibilityCargo[] arrEdIndvElig
	 * @param EdIndvPenaltiesCargo edIndvPenalty
	 * @return void
	 * @throws EDBCException
	 */
	private void populateMoveInSchAttdPenalty(
		IRList moveInPenaltys,
		NFDataHandler nfDH,
		EdIndvEligibilityCargo[] arrEdIndvElig,
		EdIndvPenaltiesCargo edIndvPenalty) throws EDBCException {

		// Monthly education map; its value is used as a single DcEducationCargo for the penalty's
		// individual, looked up before the try block.
		Map dcSchAttdHm = aEgDH.getEdDcUtil()
			.getDcEducationInfoMonthlyHM();
		String sTypeCd = "schoolatten";
		
		String schAttdPenCd = "PRSC";
		DcEducationCargo[] arrDcSchAttd = null;
		DcEducationCargo dcSchAttdCargo = null;
		IEntity moveInPenalty = null;
		StringBuffer sDetailRef = null;
		EdIndvEligibilityCargo edIndvElig = null;
		if (dcSchAttdHm != null) {
			dcSchAttdCargo =(DcEducationCargo) dcSchAttdHm.get(new Long(
				edIndvPenalty.getIndvId()));
		}
		try {
			if (arrEdIndvElig!=null && arrEdIndvElig.length>0){ 
			int j=0;
			int jLen =arrEdIndvElig.length;
				for(j=0;j<jLen; j++){
				edIndvElig = arrEdIndvElig[j];
				if (edIndvElig.getForfeitSw() != 'Y')
					{
						 continue;
					}		
				
			// Only "PRSC" penalties produce entities, one per forfeiting eligibility record, with
			// data type "schoolatten".
			if (schAttdPenCd.equalsIgnoreCase(edIndvPenalty
				.getPenDisTypeCd())) {
				moveInPenalty = ef
					.createEntity("moveinpenalty");
				moveInPenalty.populate(
					"moveInIndvId", ef
						.getRObject(edIndvPenalty.getIndvId()));
				sDetailRef = new StringBuffer();
				sDetailRef.append(sTypeCd);
				sDetailRef.append(";");
				sDetailRef.append(edIndvPenalty
					.getPenDisTypeCd());
				moveInPenalty.populate(
					"moveInDetailRef", ef
						.getRObject(createPFPDetailRef(
							sDetailRef.toString(),"MI",edIndvPenalty.getIndvId())
							.toString().toLowerCase().trim()));
				if (edIndvPenalty.getPenDisBeginDt() != null) {
					moveInPenalty.populate(
						"effectiveBeginDt", ef
							.getRObject(edIndvPenalty
								.getPenDisBeginDt()));
				}
				if (edIndvPenalty.getPenDisEndDt() != null) {
					moveInPenalty.populate(
						"effectiveEndDt", ef
							.getRObject(edIndvPenalty
								.getPenDisEndDt()));
				}
				if (edIndvPenalty.getCoopDt() != null) {
					moveInPenalty.populate(
						"coopDt", ef
							.getRObject(edIndvPenalty
								.getCoopDt()));
				}
				// Same copying rules as the immunization builder: cooperation date into both
				// dcCoopDt and moveInDcCoopDt, plus report date and timely switch.
				if (dcSchAttdCargo != null) {
					if (dcSchAttdCargo.getCoopDt() != null) {
						moveInPenalty.populate(
							"dcCoopDt", ef
								.getRObject(dcSchAttdCargo.getCoopDt()));
					}
					if (dcSchAttdCargo.getReportDt() != null) {
						moveInPenalty.populate(
							"moveInReportDt", ef
								.getRObject(dcSchAttdCargo.getReportDt()));
					}
					if (dcSchAttdCargo.getCoopDt() != null) {
						moveInPenalty.populate(
							"moveInDcCoopDt", ef
								.getRObject(dcSchAttdCargo.getCoopDt()));
					}					
					moveInPenalty.populate(
						"timelySw", ef
							.getRBoolean(dcSchAttdCargo.getTimelySw()));
				}
				moveInPenalty.populate(
						"moveInDataType", 
					ef.getRObject(sTypeCd.toLowerCase().trim()));				
				moveInPenaltys.addTo(moveInPenalty);

			}
			}}
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"populatemoveInSchAttdPenalty",
				e);
		}
	}
	/**
	 *  This method is used to populate the Move In Parenting Skills details
	 * for the PRPS penalty type
	 * @param IRList moveInPenaltys
	 * @param NFDataHandler nfDH
	 * @param EdIndvEligibilityCargo[] arrEdIndvElig
	 * @param EdIndvPenaltiesCargo edIndvPenalty
	 * @return void
	 * @throws EDBCException
	 */
	private void populateMoveInParSkillsPenalty(
		IRList moveInPenaltys,
		NFDataHandler nfDH,
		EdIndvEligibilityCargo[] arrEdIndvElig,
		EdIndvPenaltiesCargo edIndvPenalty) throws EDBCException {
		
		// No history map is read; every field comes from the penalty record.
		String sTypeCd = "parentingskills";
		
		String parSkillsPenCd = "PRPS";
		EdIndvEligibilityCargo edIndvElig = null;
		IEntity moveInPenalty = null;
		StringBuffer sDetailRef = null;
		try {
				if (arrEdIndvElig!=null && arrEdIndvElig.length>0){ 
				int j=0;
				int jLen =arrEdIndvElig.length;
					for(j=0;j<jLen; j++){
					edIndvElig = arrEdIndvElig[j];
					if (edIndvElig.getForfeitSw() != 'Y')
						{
							 continue;
						}		
			
				// One entity per forfeiting eligibility record when the code is "PRPS", referenced
				// e.g. "mi;parentingskills;prps;42".
				if ( parSkillsPenCd.equalsIgnoreCase(edIndvPenalty
						.getPenDisTypeCd())) {
						moveInPenalty = ef
							.createEntity("moveinpenalty");
						moveInPenalty.populate(
							"moveInIndvId", ef
								.getRObject(edIndvPenalty.getIndvId()));
						sDetailRef = new StringBuffer();
						sDetailRef.append(sTypeCd);
						sDetailRef.append(";");
						sDetailRef.append(edIndvPenalty
							.getPenDisTypeCd());
						moveInPenalty.populate(
							"moveInDetailRef", ef
								.getRObject(createPFPDetailRef(
									sDetailRef.toString(),"MI",edIndvPenalty.getIndvId())
									.toString().toLowerCase().trim()));
						if (edIndvPenalty.getPenDisBeginDt() != null) {
							moveInPenalty.populate(
								"effectiveBeginDt", ef
									.getRObject(edIndvPenalty
										.getPenDisBeginDt()));
						}
						if (edIndvPenalty.getPenDisEndDt() != null) {
							moveInPenalty.populate(
								"effectiveEndDt", ef
									.getRObject(edIndvPenalty
										.getPenDisEndDt()));
						}
						if (edIndvPenalty.getCoopDt() != null) {
							moveInPenalty.populate(
								"coopDt", ef
									.getRObject(edIndvPenalty
										.getCoopDt()));
						}
						moveInPenalty.populate(
								"moveInDataType", 
							ef.getRObject(sTypeCd.toLowerCase().trim()));				
						moveInPenaltys.addTo(moveInPenalty);
					}
					}}
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"populatemoveInParSkillsPenalty",
				e);
		}
	}
	/**
	 * This method is used to determine if Pay For Performance record for the penalty
	 * type exists.
	 * @param IRList payForPerformances
	 * @param EgDataHandler aEgDH
	 * @param EdIndvPenaltiesCargo edIndvPenalty
	 * @param long indvId
	 * @param String penType
	 * @return boolean
	 * @throws EDBCException
	 */
	private boolean detPayForPerformance(IRList payForPerformances,
			EgDataHandler aEgDH,
			EdIndvPenaltiesCargo edIndvPenalty,
			long indvId,
			String penType) throws EDBCException {
		// True only when this method has itself added a pay-for-performance entity; the caller
		// then skips its fallback entity.
		boolean popFlag = false;
		try {
			List alEdVCLFilt = aEgDH.getAlEdVerificationChecklistFiltered();
			String vclCode = null;
			// Without checklist entries the result is false, so the caller falls back to the
			// entity built from the cooperation date.
			if (alEdVCLFilt == null || alEdVCLFilt.size() == 0) {
				return popFlag;
			}
			int ialEdVCLFiltSize = alEdVCLFilt.size();
			EdVerificationChecklistCargo edVCLCargo = null;
			for (int i = 0; i < ialEdVCLFiltSize; i++) {
				edVCLCargo = (EdVerificationChecklistCargo) alEdVCLFilt.get(i);
				// Entries are scanned in list order for one belonging to this individual under
				// program "TF" in any case whose type code equals the mapped code. Example:
				// "thsteps" maps to "V253", so an entry for the individual with type "v253"
				// matches and one entity is added.
				if ((edVCLCargo.getIndvId() == indvId)
						&& (edVCLCargo.getProgramCd().equalsIgnoreCase("TF"))) {
//					get the vclcode for the penalty which is to be created.
					vclCode = (String) penVclCodeMap.get(penType);
					// An unmapped penType gives a null vclCode, and equalsIgnoreCase(null) returns
					// false, so no entry can match.
					if (edVCLCargo.getVclTypeCd().equalsIgnoreCase(vclCode)) {
						populatePayForPerformance(
							payForPerformances,
							edIndvPenalty,
							edVCLCargo,
							penType);
						popFlag = true;

						// Returning on the first match limits each call to one entity even when
						// several entries qualify.
						return popFlag;
					}
				}
			}
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"detPayForPerformance",
				e);
		}
		return popFlag;
	}

	/**
	 * This method is used to create the Pay For Performance Fact record.
	 * @param IRList payForPerformances
	 * @param EdIndvPenaltiesCargo edIndvPenalty
	 * @param EdVerificationChecklistCargo edVCLCargo
	 * @param String sTypeCd
	 * @return void
	 * @throws EDBCException
	 */
	private void populatePayForPerformance(
		IRList payForPerformances,
		EdIndvPenaltiesCargo edIndvPenalty,
		EdVerificationChecklistCargo edVCLCargo,
		String sTypeCd)
		throws EDBCException {

		// Built from the checklist entry: individual id and effective begin and end dates come
		// from edVCLCargo, and only the cooperation date from the penalty.
		try {
			IEntity payForPerformance = null;
			StringBuffer sDetailRef = null;
			payForPerformance = ef.createEntity("payforperformance");
			payForPerformance.populate(
				"payForPerformIndvId",
				ef.getRObject(edVCLCargo.getIndvId()));
			sDetailRef = new StringBuffer();
			// The reference holds only the type key, with no penalty code: "thsteps" for
			// individual 42 becomes "pp;thsteps;42".
			sDetailRef.append(sTypeCd);

			payForPerformance.populate(
				"payForPerformDetailRef",
				ef.getRObject(
					createPFPDetailRef(
						sDetailRef.toString(),"PP",edVCLCargo.getIndvId()).toString().toLowerCase().trim()));
			if (edVCLCargo.getEffBeginDt() != null) {
				payForPerformance.populate(
					"effectiveBeginDt",
					ef.getRObject(edVCLCargo.getEffBeginDt()));
			}
			if (edVCLCargo.getEffEndDt() != null) {
				payForPerformance.populate(
					"effectiveEndDt",
					ef.getRObject(edVCLCargo.getEffEndDt()));
			}
//			populate coop dt for open pra records not for drug and alcohol record
			if (edIndvPenalty.getCoopDt() != null) {
				payForPerformance.populate(
					"coopDt",
					ef.getRObject(edIndvPenalty.getCoopDt()));
			}			
			payForPerformance.populate(
					"payForPerformDataType", 
				ef.getRObject(sTypeCd.toLowerCase().trim()));
			// The timely switch is set true on every entity built here, whatever the source data
			// holds.
			payForPerformance.populate(
				"timelySw",
				ef.getRBoolean("true"));
			payForPerformances.addTo(payForPerformance);
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"populatePayForPerformance",
				e);
		}
	}

	/**
	 * This method is used to create the Pay For Performance Fact record for the penalty
	 * type.
	 * @param IRList payForPerformances
	 * @param EdIndvPenaltiesCargo edIndvPenalty
	 * @param String sTypeCd
	 * @return void
	 * @throws EDBCException
	 */
	private void populatePayForPerformance(
		IRList payForPerformances,
		EdIndvPenaltiesCargo edIndvPenalty,
		String sTypeCd)
		throws EDBCException {

		// Fallback when no checklist entry matched; the caller calls it only with a non-null
		// cooperation date, so effectiveBeginDt and coopDt both get that date and no end date is
		// set.
		try {
			IEntity payForPerformance = null;
			StringBuffer sDetailRef = null;
			payForPerformance = ef.createEntity("payforperformance");
			payForPerformance.populate(
				"payForPerformIndvId",
				ef.getRObject(edIndvPenalty.getIndvId()));
			sDetailRef = new StringBuffer();
			sDetailRef.append(sTypeCd);
			payForPerformance.populate(
				"payForPerformDetailRef",
				ef.getRObject(
					createPFPDetailRef(
						sDetailRef.toString(),"PP",edIndvPenalty.getIndvId()).toString().toLowerCase().trim()));
			if (edIndvPenalty.getCoopDt() != null) {
				payForPerformance.populate(
					"effectiveBeginDt",
					ef.getRObject(edIndvPenalty.getCoopDt()));
			}
			if (edIndvPenalty.getCoopDt() != null) {
				payForPerformance.populate(
					"coopDt",
					ef.getRObject(edIndvPenalty.getCoopDt()));
			}
			payForPerformance.populate(
					"payForPerformDataType", 
					ef.getRObject(sTypeCd.toLowerCase().trim()));
			// As in the checklist variant, timelySw is always true.
			payForPerformance.populate(
				"timelySw",
				ef.getRBoolean("true"));
			payForPerformances.addTo(payForPerformance);
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"populatePayForPerformance",
				e);
		}
	}

	/**
	 * This method is used to populate the Pay For Performance details
	 * for the Drug and Alcohol Penalty type.
	 * @param IRList payForPerformances
	 * @param NFDataHandler nfDH
	 * @param long indvId
	 * @return void
	 * @throws EDBCException
	 */
	private void populateDrugAndAlcohol(
		IRList payForPerformances,
		NFDataHandler nfDH,
		long indvId)
		throws EDBCException {

		java.sql.Timestamp tsNonCoopMth1Dt 		= null;
		java.sql.Timestamp tsNonCoopMth2Dt 		= null;
		EdEligibilityCargo edEligibility = null;

		// Only the first eligibility record of the last authorized detail is used, both for the
		// program code in the lookup below and as validRecord's payment begin date.
		if (aEgDH.getEligDetailLastAuthForTanfPFP() != null){
			edEligibility = aEgDH.getEligDetailLastAuthForTanfPFP().getEdEligibilityCargo()[0];
		}
		
		// Without such an eligibility record no drug and alcohol entity is built.
		if (edEligibility == null) {
			return;
		}
		// Filled below through NFUtil with that eligibility's program code; the returned map is
		// keyed by Long individual id.
		EdDcIndvDisqPenaltiesCargo[] edDcIndvPen=null;

		// existing penalties of the individual from the monthly hashmap
		edDcIndvPen =(EdDcIndvDisqPenaltiesCargo[]) (NFUtil.detEdDcIndvDisqPenaltiesInfoMonthlyHM(aEgDH, nfDH, edEligibility.getProgramCd())).get(new Long(indvId));
		
		// No disqualification penalties for the individual means nothing to add.
		if (edDcIndvPen == null || edDcIndvPen.length <= 0) {
			return;
		}
		
		// A record qualifies only if validRecord accepts its dates and its group code is "PRA" and
		// type code "PRDA", both ignoring case.
		for (int i=0;i<edDcIndvPen.length;i++){
			//validate if the begin and end dts are valid for the eligibility
			if(validRecord(edDcIndvPen[i].getPenDisBeginDt(),edDcIndvPen[i].getPenDisEndDt(),edEligibility) &&
				edDcIndvPen[i].getPenDisGroupCd().equalsIgnoreCase("PRA") &&
				edDcIndvPen[i].getPenDisTypeCd().equalsIgnoreCase("PRDA"))
			{
				// Both dates are cut to the first day of their month before comparing, so any
				// begin date in the same calendar month as the first non-cooperation month
				// matches; the check is skipped while either date is null.
				if (edDcIndvPen[i].getPenDisBeginDt() != null && tsNonCoopMth1Dt != null ){						
					
						if (DateComparisons.dateEqualsDateInTimestamp(
										DateComparisons.getTimestamp(
												DateComparisons.getFirstDayOfDate(
														edDcIndvPen[i].getPenDisBeginDt())),
												DateComparisons.getTimestamp(
														DateComparisons.getFirstDayOfDate(tsNonCoopMth1Dt)))){

						// Data type "drugalcohol", so the reference becomes "pp;drugalcohol;"
						// followed by the individual id.
						populateDrugAndAlcoholPFP(payForPerformances,edDcIndvPen[i],"drugalcohol"); 
				}}
				// Independent of the first check, so a record whose begin month equals both months
				// gets two entities.
				if (edDcIndvPen[i].getPenDisBeginDt() != null && tsNonCoopMth2Dt != null ){						
					
						if (DateComparisons.dateEqualsDateInTimestamp(
										DateComparisons.getTimestamp(
												DateComparisons.getFirstDayOfDate(
														edDcIndvPen[i].getPenDisBeginDt())),
												DateComparisons.getTimestamp(
														DateComparisons.getFirstDayOfDate(tsNonCoopMth2Dt)))){
						populateDrugAndAlcoholPFP(payForPerformances,edDcIndvPen[i],"drugalcohol");
					}
				}
			}
		}
	}
	
	/**
	 * This method is used to create the Pay For Performance Fact record
	 * for the penalty type.
	 * @param IRList payForPerformances
	 * @param EdDcIndvDisqPenaltiesCargo edDcIndvPen
	 * @param String sTypeCd
	 * @return void
	 * @throws EDBCException
	 */
	
	
	private void populateDrugAndAlcoholPFP(
		IRList payForPerformances,
		EdDcIndvDisqPenaltiesCargo edDcIndvPen,
		String sTypeCd)
		throws EDBCException {
		// Effective dates come from the record's getEffBeginDt and getEffEndDt, and coopDt from
		// its penalty end date rather than a cooperation date.
		try {			
			IEntity payForPerformance = null;
			StringBuffer sDetailRef = null;
			payForPerformance =
				ef.createEntity("payforperformance");
			payForPerformance.populate(
				"payForPerformIndvId",
				ef.getRObject(edDcIndvPen.getIndvId()));
			sDetailRef = new StringBuffer();
			sDetailRef.append(sTypeCd);
			payForPerformance.populate(
				"payForPerformDetailRef",
				ef.getRObject(
					createPFPDetailRef(
						sDetailRef.toString(),"PP",edDcIndvPen.getIndvId()).toString().toLowerCase().trim()));
			if (edDcIndvPen.getEffBeginDt() != null) {
				payForPerformance.populate(
					"effectiveBeginDt",
					ef.getRObject(edDcIndvPen.getEffBeginDt()));
			}
			if (edDcIndvPen.getEffEndDt() != null) {
				payForPerformance.populate(
					"effectiveEndDt",
					ef.getRObject(edDcIndvPen.getEffEndDt()));
			}
			if (edDcIndvPen.getPenDisEndDt() != null) {
				payForPerformance.populate(
					"coopDt",
					ef.getRObject(edDcIndvPen.getPenDisEndDt()));
			}
			
			payForPerformance.populate(
					"payForPerformDataType", 
					ef.getRObject(sTypeCd.toLowerCase().trim()));
			// Set with getRObject on the string "true", whereas the other pay-for-performance
			// builders use getRBoolean.
			payForPerformance.populate(
				"timelySw",
				ef.getRObject("true"));
			payForPerformances.addTo(payForPerformance);
		} catch (Exception e) {
			throw new EDBCException(
				EDBCException.MAJOR,
				"VCLTANFPayForPerformance",
				"populateDrugAndAlcoholPFP",
				e);
		}
	}
	
	/**
	 * True only when the penalty period covers the payment begin date: begin date non-null and on
	 * or before it, and end date null or on or after it. Example: begin ten days before payment
	 * begin with no end gives true; an end five days before payment begin gives false; a begin
	 * after payment begin gives false.
	 */
	private boolean validRecord(Timestamp aBeginDt, Timestamp aEndDt,EdEligibilityCargo edElig)
	throws EDBCException {
			
		boolean retVal = false;

        if (aBeginDt != null) {

        	if ((DateComparisons.dateLTEQDateInTimestamp(
        			aBeginDt, edElig.getPaymentBegDt()))) {
			
        		if (aEndDt == null || DateComparisons.dateGTEQDateInTimestamp(aEndDt,
						edElig.getPaymentBegDt())) {
					retVal = true;
				}		
				
			}
				
        }	 
    
        return retVal;
}
	/**
	 * This method is used to create PFP Detail Ref for each individual
	 * using the data source, the type code and the individual id.
	 * @param String sTypeCd
	 * @param String dataSource
	 * @param long indvId
	 * @return String
	 */
	private String createPFPDetailRef(String sTypeCd,String dataSource, long indvId) {
		// Joins the source tag, type text and individual id with ";"; e.g. ("choices;CHO", "OP",
		// 42) gives "OP;choices;CHO;42". Since sTypeCd may already hold a ";", references have
		// three or four parts, and every caller lowercases and trims the result.
		String sDelimiter = ";";
		String sDataSource = dataSource;
		StringBuffer sbPPDetailRef = new StringBuffer();

		sbPPDetailRef.append(sDataSource);
		sbPPDetailRef.append(sDelimiter);
		sbPPDetailRef.append(sTypeCd);
		sbPPDetailRef.append(sDelimiter);
		sbPPDetailRef.append(indvId);

		return sbPPDetailRef.toString();
	}

}
