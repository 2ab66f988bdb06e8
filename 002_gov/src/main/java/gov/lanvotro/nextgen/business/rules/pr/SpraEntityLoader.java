/*
 * Builds the rules-engine entity graph for a protected resource assessment: one case entity
 * holding one edg_group and, for each eligible individual, an individual entity and an
 * edg_individual entity with PRA details, resources, joint owners and spouse links. loadSpra first
 * decides whether the run applies, building eligibility cargos from case, facility, services and
 * relationship data, or stops through exitPra with a GenericValidationException. It then copies
 * cargo values into fields that later helpers read, fills the group, runs each individual through
 * the resource loaders, and links relationships by id-pair keys last. The helpers share the
 * factory, handlers and those fields.
 */
package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.IndivResInfo;
import gov.lanvotro.nextgen.business.rules.ed.ResourceDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.ResourceIndvDetails;
import gov.lanvotro.nextgen.business.rules.ed.ResourceUtil;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the state of one load in instance fields: loadSpra overwrites the factory, handlers, lists
 * and cargo-derived values on each call, and the private helpers read them. An instance therefore
 * handles one load at a time, and a helper called from outside loadSpra sees whatever the last
 * load left behind.
 */
public class SpraEntityLoader {

	/**
	 * Eligibility data handler passed to loadSpra. Nearly every helper reads its monthly maps
	 * through getEdDcUtil, so it must be set before any populate method runs.
	 */
	EgDataHandler egDH = null;
	/**
	 * Entity factory from loadSpra. Every helper uses it to create entities and lists and to wrap
	 * values before populating them.
	 */
	IEntityFactory ef = null;
	/**
	 * Root case entity that loadSpra returns. It holds the edg_groups and individuals lists below.
	 */
	IEntity pra_case = null;
	/**
	 * Lists created fresh in each loadSpra call: individuals and edg_groups belong to the case,
	 * edg_individuals to the single group, and the individual loop adds entities to them.
	 */
	IRList individuals = null;
	IRList edg_groups = null;
	IRList edg_individuals = null;

	/**
	 * Resource data handler. Most helpers reassign it from praDH.getResourceDataHandler() on
	 * entry, while check_Relationships and retrive_Relationship read its relationship rows without
	 * resetting it.
	 */
	ResourceDataHandler resDH = null;
	/**
	 * Rebuilt for each individual in loadSpra with the run date. populateResources then uses it to
	 * fill that individual's resource details list.
	 */
	ResourceIndvDetails indvDtls = null;
	/**
	 * Starts as the group size from the eligibility cargo and is decremented by
	 * populate_Burial_Rscs once for each burial resource it exempts. It is not reset per
	 * individual, so it caps exempt burial resources across the whole group.
	 */
	private long edgIndvCount;
	/**
	 * Program code copied from the eligibility cargo. populate_Burial_Rscs compares it against MA,
	 * FS and TF to decide the burial exemption.
	 */
	private String sProgramCd = null;
	/**
	 * Payment begin date of the eligibility cargo. It is the effective date for the reference
	 * table lookups in populate_RefTable and populateIndividual.
	 */
	private Timestamp tsPaymentBeginDt = null;
	/**
	 * EDBC run date of the eligibility cargo. populate_RefTable uses it for the second lookup of
	 * the PRA minimum and maximum standards.
	 */
	private Timestamp runDate = null;
	/**
	 * Null until loadSpra finds a qualifying program or case mode and sets it to PRA.
	 * populate_IndvPra_Dtls acts only under PRA, and check_Other_Owner_Elig_MC only when this is
	 * null.
	 */
	private String casemode = null;
	String makeAWishExAmt = null;
	String praMinStd = null;
	/**
	 * Message numbers passed to exitPra. Each becomes the single entry in the error list of the
	 * thrown GenericValidationException.
	 */
	private static final String NO_NF_COMM_SPOUSE = "4021";
	private static final String NO_FACILITY_WAIVERS = "4022";
	private static final String NO_INDVS = "4034";
	private static final String EDG_NOT_RUN = "777";

	/**
	 * Returns the populated case entity. The order of steps matters. The eligibility cargo must be
	 * chosen and its values copied into fields before populateEdg_Grp runs, because
	 * populate_RefTable and the burial loader read those fields. Relationships are linked only
	 * after every individual entity exists, so both ends of a spouse link can be found. Validation
	 * exits escape as GenericValidationException before the try block. Inside it, RulesException
	 * and other failures become MINOR EDBCException, and an EDBCException raised by a helper is
	 * rethrown unchanged.
	 */
	public IEntity loadSpra(IEntityFactory ef, SpraDataHandler praDH, EgDataHandler egDataHandler)
			throws EDBCException, GenericValidationException {

		egDH = egDataHandler;
		resDH = praDH.getResourceDataHandler();
		// PRA detail rows already recorded for the case. Whether any exist decides below whether
		// an OG case qualifies.
		IndivResInfo resInfo = praDH.getResourceDataHandler().getIndivResInfo();
		EdIndvPraDtlsCargo[] arrEdIndvPraCargo = resInfo.getEdIndvPraDtls();
		EdEligibilityCargo edElig = new EdEligibilityCargo();
		EdIndvEligibilityCargo[] edIndvElig = null;
		int edEligLen = 0;
		EligDetail[] aEligDetail = egDH.getEligDetail();
		// Case rows come from the SPRA handler and program rows from the eligibility handler. A
		// null or empty program array hands the decision to the case rows.
		DcCasesCargo[] dcCasesCargo = praDH.getDcCasesCargo();
		DcCaseProgramCargo[] dcCaseProgramCargo = egDataHandler.getDcCaseProgramCargo();

		// Programs take priority. When any program rows exist, the case mode branch is not
		// consulted, even if no program qualifies, and the run then ends at the null casemode
		// check.
		if (dcCaseProgramCargo != null && dcCaseProgramCargo.length > 0) {

			for (int i = 0; i < dcCaseProgramCargo.length; i++) {
				// The first MA program whose status is not AP switches to PRA mode and builds both
				// cargos. The break stops later programs from rebuilding them. createEdgIndvCargo
				// may itself end the run through exitPra.
				if ("MA".equalsIgnoreCase(dcCaseProgramCargo[i].getProgCd())
						&& !"AP".equalsIgnoreCase(dcCaseProgramCargo[i].getProgStatusCd())) {
					casemode = "PRA";

					edElig = createEdgCargo(egDH);
					edIndvElig = createEdgIndvCargo(egDH, praDH);
					break;
				}
			}
		} else if (dcCasesCargo != null && dcCasesCargo.length > 0) {

			// Without program rows, only the first case row decides. Mode SA always qualifies, and
			// mode OG qualifies only when PRA detail rows already exist for the case.
			if ("SA".equalsIgnoreCase(dcCasesCargo[0].getCaseModeCd())
					|| (arrEdIndvPraCargo != null && arrEdIndvPraCargo.length > 0
							&& "OG".equalsIgnoreCase(dcCasesCargo[0].getCaseModeCd()))) {
				casemode = "PRA";
				edElig = createEdgCargo(egDH);
				edIndvElig = createEdgIndvCargo(egDH, praDH);
			}

		}

		// No qualifying program or case mode leaves casemode null. exitPra always throws, so the
		// code after this runs only in PRA mode.
		if (casemode == null) {
			exitPra(EDG_NOT_RUN);
		}

		if ((casemode == null) && aEligDetail[0].getEdEligibilityCargo().length > 0) {

			edEligLen = aEligDetail[0].getEdEligibilityCargo().length;
			for (int i = 0; i < edEligLen; i++) {

				if (aEligDetail[0].getEdEligibilityCargo()[i].getProtResAssessSw() == 'Y') {
					edElig = aEligDetail[0].getEdEligibilityCargo()[i];
					break;
				}
			}

			if (edElig == null) {
				exitPra(NO_FACILITY_WAIVERS);
			}

			edIndvElig = aEligDetail[0].getEdIndvEligibilityCargo();

			if (!praRequired(edElig)) {
				exitPra(NO_FACILITY_WAIVERS);
			}

		}
		edElig.getTypeOfAssistanceCd();
		// These copies feed the fields later read by populate_RefTable, populateIndividual and
		// populate_Burial_Rscs, so they must happen before the group is populated.
		sProgramCd = edElig.getProgramCd();
		tsPaymentBeginDt = edElig.getPaymentBegDt();
		edgIndvCount = edElig.getEdgSize();
		runDate = edElig.getEdbcRunDt();
		// A trace id of 0 admits every individual cargo in the loop below. Any other value admits
		// only individual cargos carrying the same trace id.
		long edgTraceId = edElig.getEdgTraceId();

		try {

			this.ef = ef;
			// Fresh lists for every call, so reusing an instance for another load does not carry
			// over entities from the previous one.
			individuals = (IRList) ef.getRList();
			edg_groups = (IRList) ef.getRList();
			edg_individuals = (IRList) ef.getRList();

			// Builds the skeleton first. The case receives the group and individuals lists, and
			// the one edg_group receives the edg_individual list, before populateEdg_Grp fills the
			// group's attributes.
			pra_case = ef.createEntity("case");
			pra_case.populate("edg_groups", edg_groups);
			pra_case.populate("individuals", individuals);

			IEntity edggroup = ef.createEntity("edg_group");
			edggroup.populate("edg_individuals", edg_individuals);
			// populateEdg_Grp reaches populate_RefTable, which reads tsPaymentBeginDt and runDate.
			// That is why the field copies above must come first.
			populateEdg_Grp(edggroup, edElig, praDH);
			edg_groups.addTo(edggroup);

			int iEdIndvEligLength = 0;
			// A null individual cargo array leaves the length at 0, so the individual loop does
			// not run.
			if (null != edIndvElig) {

				iEdIndvEligLength = edIndvElig.length;
			}
			// Maps each loaded individual id, boxed as Long, to its individual entity.
			// populateRelation uses it to find both the current individual and the referenced
			// spouse.
			Map indvEntitiesHm = new HashMap();
			IEntity individual = null, edg_individual = null, indvPraDetail = null;
			IRList alienSponsors = null, resources = null, indvRscDetails = null;
			Map hmRelEntities = null;

			for (int i = 0; i < iEdIndvEligLength; i++) {

				if ((edgTraceId == 0) || (edgTraceId == edIndvElig[i].getEdgTraceId())) {

					ef.createEntity("relationship");
					// Each edg_individual gets its own indvpradetail entity.
					// populateEdg_Individual fills it, and only then is it attached.
					edg_individual = ef.createEntity("edg_individual");
					indvPraDetail = ef.createEntity("indvpradetail");
					populateEdg_Individual(edg_individual, edIndvElig[i], praDH, edElig, indvPraDetail);
					edg_individual.populate("indvPraDetail", indvPraDetail);

					// The individual entity carries case-side data such as living arrangement,
					// facility dates and the medical approval date. Eligibility-side values go on
					// the edg_individual.
					individual = ef.createEntity("individual");
					alienSponsors = (IRList) ef.getRList();
					populateIndividual(individual, alienSponsors, praDH, egDataHandler, edIndvElig[i].getIndvId(),
							edElig);
					individuals.addTo(individual);

					// Keep the individual entities in a map so that they can be linked later to the relationship
					// entities
					indvEntitiesHm.put(new Long(edIndvElig[i].getIndvId()), individual);

					resources = (IRList) ef.getRList();
					indvRscDetails = (IRList) ef.getRList();
					// Rebuilt for every individual with the run date. It must exist before
					// populateResources, whose last step uses it.
					indvDtls = new ResourceIndvDetails(ef, egDH, edElig.getEdbcRunDt());

					// Fills the resources list in a fixed category order, plus the per-individual
					// details list. Both lists are attached to the individual afterwards, and the
					// individual is linked into its edg_individual before that entity is added to
					// the group list.
					populateResources(individual, edg_individual, resources, indvRscDetails, praDH,
							edIndvElig[i].getIndvId(), edElig);

					individual.populate("resources", resources);
					individual.populate("indvRscDetails", indvRscDetails);

					edg_individual.populate("individual", individual);
					edg_individuals.addTo(edg_individual);

				}
			}
			// Runs after the loop so that every loaded individual is in indvEntitiesHm.
			// hmRelEntities is null here, and populateRelationShip builds its own map.
			populateRelationShip(hmRelEntities, indvEntitiesHm, edIndvElig, edElig);
		} catch (RulesException re) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "loadSpra", re);
		} catch (EDBCException edbce) {
			throw edbce;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "loadSpra", e);
		}

		return pra_case;
	}

	/**
	 * Links spouse relationships only when the monthly case individual map has more than one
	 * entry. The passed-in map is replaced by a fresh one built from the monthly relationship
	 * rows, and each individual in the cargo array is then linked in turn. When the monthly
	 * relationship map is null, nothing is linked.
	 */
	private void populateRelationShip(Map hmRelEntities, Map hmIndvEntities, EdIndvEligibilityCargo[] edIndvElig,
			EdEligibilityCargo edElig) throws EDBCException, RulesException {

		// The map's size is read directly, so a null map fails with a runtime exception that
		// loadSpra wraps as MINOR.
		Map hmDcCaseIndv = egDH.getEdDcUtil().getDcCaseIndividualInfoMonthlyHM();
		if (hmDcCaseIndv.size() > 1) {

			Map relshipHm = egDH.getEdDcUtil().getDcRelationshipsSpraInfoMonthlyHM();

			if (relshipHm != null) {
				hmRelEntities = storeRelEntityInHash(relshipHm, edIndvElig, ef);

			}
			long bdIndvId = 0;
			int iLength = 0;
			// Walks the whole cargo array, including individuals left out by the trace id filter
			// in loadSpra. For such an individual with relationship rows, populateRelation finds
			// no individual entity and fails as MAJOR.
			iLength = edIndvElig.length;

			for (int i = 0; i < iLength; i++) {
				bdIndvId = 0;
				bdIndvId = edIndvElig[i].getIndvId();
				if (relshipHm != null) {
					populateRelation(hmRelEntities, hmIndvEntities, edElig, bdIndvId);
				}
			}
		}

	}

	/**
	 * Builds the relationships list for one individual from its monthly rows, using the entities
	 * pre-created by storeRelEntityInHash. Only HU and WI rows are linked. Each linked row
	 * receives the lowercased type code, both ids, the referenced individual entity and the
	 * inverse relationship entity. An individual without rows returns without touching its entity.
	 * Any failure, such as a missing pre-created entity, becomes a MAJOR EDBCException. Its
	 * message names the ids and payment begin date reached so far, and these may still be null.
	 */
	public void populateRelation(Map hmRelEntities, Map hmIndvEntities, EdEligibilityCargo edElig, long lIndvId)
			throws EDBCException {

		StringBuffer sbKey = null;
		String sKey = null;
		IEntity relEntity = null;
		IEntity invRelEntity = null;

		String sRefIndvid = null;
		String sCurIndvid = null;
		String sPaymentbegdt = null;
		StringBuffer sbInvKey = new StringBuffer();
		long currentIndvId = lIndvId;
		IEntity currentIndvEntity = (IEntity) hmIndvEntities.get(new Long(currentIndvId));

		DcRelationshipsCargo[] relshipCargo = null;
		relshipCargo = (DcRelationshipsCargo[]) egDH.getEdDcUtil().getDcRelationshipsSpraInfoMonthlyHM()
				.get(new Long(lIndvId));

		// Created directly, not from the factory. It is attached to the individual only after all
		// rows are processed, and it is attached even when no row was HU or WI.
		RList relationships = new RList();
		IEntity refIndvEntity = null;
		try {
			if (relshipCargo == null) {
				return;
			}
			int iArrayLength = relshipCargo.length;
			// Computed before the loop so that the failure message below can name the payment
			// begin date.
			sPaymentbegdt = DateComparisons.getStringDate(edElig.getPaymentBegDt());

			sbKey = new StringBuffer();
			for (int j = 0; j < iArrayLength; j++) {

				// The key buffer is reused across rows, so it is emptied before each key is built.
				if (sbKey.length() > 0)
					sbKey.delete(0, sbKey.length());
				sKey = null;
				// The key is the two ids joined by an underscore. For example, individual 12 with
				// reference 345 gives "12_345". storeRelEntityInHash builds its keys the same way,
				// and the two must stay in step.
				sbKey.append(String.valueOf(currentIndvId));
				sbKey.append('_');
				sbKey.append(String.valueOf((relshipCargo)[j].getRefIndvId()));
				sKey = sbKey.toString();

				relEntity = null;
				relEntity = (IEntity) hmRelEntities.get(sKey);

				// Only husband and wife relationships are linked
				if ((((relshipCargo)[j].getRelationshipTypeCd().equalsIgnoreCase("HU"))
						|| (((relshipCargo)[j].getRelationshipTypeCd().equalsIgnoreCase("WI"))))) {

					// The type code is lowercased and trimmed before the rules see it, so HU
					// becomes hu.
					relEntity.populate("RelationShipCd",
							ef.getRObject(((relshipCargo)[j].getRelationshipTypeCd().toLowerCase().trim())));
					relEntity.populate("RefIndvID", ef.getRObject((relshipCargo)[j].getRefIndvId()));
					relEntity.populate("IndvId", ef.getRObject((relshipCargo)[j].getIndvId()));

					// The spouse may not be among the loaded individuals. The lookup then gives
					// null, and Individual is populated with that null.
					refIndvEntity = (IEntity) hmIndvEntities.get(new Long((relshipCargo)[j].getRefIndvId()));
					relEntity.populate("Individual", refIndvEntity);

					if (sbInvKey.length() > 0)
						sbInvKey.delete(0, sbInvKey.length());

					sRefIndvid = String.valueOf((relshipCargo)[j].getRefIndvId());
					sCurIndvid = String.valueOf(currentIndvId);

					// The inverse key reverses the order, so the example above looks up "345_12".
					// That entity exists only if the other individual has a relationship row
					// pointing back and is in the eligibility list; otherwise InverseRelationship
					// is given null.
					sbInvKey.append(String.valueOf((relshipCargo)[j].getRefIndvId()));
					sbInvKey.append('_');
					sbInvKey.append(String.valueOf(currentIndvId));
					sKey = sbInvKey.toString();
					invRelEntity = (IEntity) hmRelEntities.get(sKey);

					relEntity.populate("InverseRelationship", invRelEntity);

					relationships.addTo(relEntity);
				}
			}
			// Reached only when rows exist. An id missing from hmIndvEntities leaves
			// currentIndvEntity null, and this call then fails and is reported as MAJOR.
			currentIndvEntity.populate("relationships", relationships);
		} catch (Exception e) {
			// Any exception here means the relationship between the individuals is not valid for this EDM date.

			throw new EDBCException(EDBCException.MAJOR, "SpraEntityLoader",
					"populateRelation: relationship between indvid:" + sCurIndvid + " and" + sRefIndvid
							+ " is not valid for the EDM " + sPaymentbegdt,
					e);

		}
	}

	/**
	 * Pre-creates one empty relationship entity for each monthly relationship row of every
	 * individual in the cargo array, keyed as indvId_refIndvId from the ids on the row itself.
	 * Creating them all up front lets populateRelation point a relationship at its inverse, which
	 * may belong to an individual processed later. A row whose key repeats replaces the earlier
	 * entity, and individuals without rows add nothing.
	 */
	public Map storeRelEntityInHash(Map relshipHm, EdIndvEligibilityCargo[] edIndvElig, IEntityFactory ef)
			throws EDBCException, RulesException {

		Map hm = new HashMap();
		DcRelationshipsCargo relCargo = null;
		int iEdIndvLength = 0;
		int iSize = 0;
		String sKey = null;
		StringBuffer sbRelation = null;
		iEdIndvLength = edIndvElig.length;

		long bdIndvId = 0;
		DcRelationshipsCargo[] arrRelCargo = null;
		IEntity val = null;
		for (int i = 0; i < iEdIndvLength; i++) {
			bdIndvId = 0;
			bdIndvId = edIndvElig[i].getIndvId();
			arrRelCargo = null;

			arrRelCargo = (DcRelationshipsCargo[]) relshipHm.get(new Long(bdIndvId));

			if (arrRelCargo != null) {
				iSize = arrRelCargo.length;
				for (int j = 0; j < iSize; j++) {

					relCargo = arrRelCargo[j];
					sbRelation = new StringBuffer();

					sbRelation.append(String.valueOf(relCargo.getIndvId()));
					sbRelation.append('_');
					sbRelation.append(String.valueOf(relCargo.getRefIndvId()));

					sKey = sbRelation.toString();
					val = ef.createEntity("relationship");
					hm.put(sKey, val);

				}
			}
		}
		return hm;

	}

	/**
	 * Builds the eligibility cargo used in PRA mode. It takes the case number from the first case
	 * profile row and sets program ME, assistance type TP17, protected resource assessment switch
	 * Y and cgSize 1. Both the payment begin date and the run date are today's date from getDate,
	 * parsed by DateComparisons. A null or empty profile array fails and is wrapped as MINOR
	 * EDBCException.
	 */
	private EdEligibilityCargo createEdgCargo(EgDataHandler egDH) throws EDBCException {

		try {

			String timeStamp = null;
			long case_num = 0;
			Timestamp payBegDt = new Timestamp(0);
			timeStamp = getDate();
			payBegDt = DateComparisons.getTimestamp(timeStamp);
			EdEligibilityCargo edElig = new EdEligibilityCargo();
			DcCaseProfileCargo[] dcCasePgm = egDH.getDcCaseProfileCargo();
			case_num = dcCasePgm[0].getCaseNum();
			edElig.setCaseNum(case_num);
			edElig.setProgramCd("ME");
			edElig.setTypeOfAssistanceCd("TP17");
			edElig.setPaymentBegDt(new Timestamp(0));
			edElig.setPaymentBegDt(payBegDt);
			edElig.setEdbcRunDt(DateComparisons.getTimestamp(timeStamp));
			edElig.setProtResAssessSw('Y');
			edElig.setCgSize(1);

			return edElig;
		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "Spra Entity Loader", "populate_Joint_Owners", e);

		}

	}

	/**
	 * Builds exactly two individual eligibility entries from the first two case individuals, or
	 * ends the run. With no case individuals it exits with NO_INDVS and the EDM date as
	 * MM/dd/yyyy. With exactly one it exits with NO_NF_COMM_SPOUSE. An individual matching the
	 * first facility row, or the first services row when there is no facility, becomes group C
	 * with relation SE. Anyone else needs a HU or WI relationship row and becomes group E with
	 * inclusion SPO; otherwise the run ends with NO_NF_COMM_SPOUSE.
	 */
	private EdIndvEligibilityCargo[] createEdgIndvCargo(EgDataHandler egDH, SpraDataHandler praDH)
			throws GenericValidationException {

		resDH = praDH.getResourceDataHandler();
		EdIndvEligibilityCargo[] indvCargo = null;
		boolean communitySps = false;
		int dcFacilityLength = 0;
		int dcIndvLength = 0;
		DcCaseIndividualCargo[] dcCaseIndv = resDH.getIndivResInfo().getDcCaseIndividualCargo();

		DcFacilityCargo[] dcFac = praDH.getDcFacilityCargo();
		DcServicesMaCargo[] dcServicesMaCargo = praDH.getDcServicesMaCargo();

		if (dcCaseIndv != null) {
			dcIndvLength = dcCaseIndv.length;
		}

		if (dcFac != null) {
			dcFacilityLength = dcFac.length;
		}

		if (dcCaseIndv == null || dcCaseIndv.length == 0) {
			exitPra(NO_INDVS, new SimpleDateFormat("MM/dd/yyyy").format(egDH.getEDMToBeProcessed()));

		}
		// The array is non-empty here because the previous check throws, so this test catches
		// exactly one case individual.
		if (dcCaseIndv == null || dcCaseIndv.length == 1) {
			exitPra(NO_NF_COMM_SPOUSE);

		}

		if ((dcCaseIndv != null) && (dcCaseIndv.length > 0)) {
			// Always two slots, with slot i filled from dcCaseIndv[i]. With three case
			// individuals, the third is never examined.
			indvCargo = new EdIndvEligibilityCargo[2];
		}

		if (null != indvCargo) {

			for (int i = 0; i < indvCargo.length; i++) {
				// When facility rows exist, they decide who gets group C. Only the first facility
				// row is consulted, matching populateEdg_Individual and populate_IndvPra_Dtls.
				if (dcFacilityLength > 0) {

					if (dcFac[0].getIndvId() == dcCaseIndv[i].getIndvId()) {
						indvCargo[i] = new EdIndvEligibilityCargo();
						indvCargo[i].setIndvId(dcFac[0].getIndvId());
						indvCargo[i].setGroupInd('C');
						indvCargo[i].setConsiderResourceSw('Y');
						indvCargo[i].setIndvRelToApplicantCd("SE");

					} else {
						communitySps = check_Relationships(dcCaseIndv[i].getIndvId());
						if (communitySps) {
							indvCargo[i] = new EdIndvEligibilityCargo();
							indvCargo[i].setIndvId(dcCaseIndv[i].getIndvId());
							indvCargo[i].setGroupInd('E');
							indvCargo[i].setConsiderResourceSw('Y');
							indvCargo[i].setInclusionRsnCd("SPO");
							indvCargo[i].setIndvRelToApplicantCd(retrive_Relationship(dcCaseIndv[i].getIndvId()));

						} else if (dcFacilityLength <= 0 || dcIndvLength <= 2 || !communitySps) {
							// Reached only when communitySps is false, so the condition above
							// always holds. Any individual who is neither the facility or services
							// person nor has a spouse row ends the run.
							exitPra(NO_NF_COMM_SPOUSE);
						}
					}

				} else {

					// Without facility rows, the first services row plays the same role. With
					// neither, both individuals need a HU or WI row, or the run ends.
					if (dcServicesMaCargo != null && dcServicesMaCargo.length > 0
							&& dcServicesMaCargo[0].getIndvId() == dcCaseIndv[i].getIndvId()) {

						indvCargo[i] = new EdIndvEligibilityCargo();
						indvCargo[i].setIndvId(dcServicesMaCargo[0].getIndvId());
						indvCargo[i].setGroupInd('C');
						indvCargo[i].setConsiderResourceSw('Y');
						indvCargo[i].setIndvRelToApplicantCd("SE");
					} else {
						communitySps = check_Relationships(dcCaseIndv[i].getIndvId());
						if (communitySps) {

							indvCargo[i] = new EdIndvEligibilityCargo();
							indvCargo[i].setIndvId(dcCaseIndv[i].getIndvId());
							indvCargo[i].setGroupInd('E');
							indvCargo[i].setConsiderResourceSw('Y');
							indvCargo[i].setInclusionRsnCd("SPO");
							indvCargo[i].setIndvRelToApplicantCd(retrive_Relationship(dcCaseIndv[i].getIndvId()));

						} else if (dcFacilityLength <= 0 || dcIndvLength <= 2 || !communitySps) {
							exitPra(NO_NF_COMM_SPOUSE);

						}

					}
				}
			}
		}
		return indvCargo;

	}

	/**
	 * Fills the single edg_group from the eligibility cargo, the case programs and the reference
	 * table. Optional values are set only when present: null strings and dates, and switches
	 * holding '\0', are left off the group. praTestRequired is always the string TRUE. dcCaseIndv
	 * is read before the try, so a missing array fails as a plain runtime exception, which
	 * loadSpra wraps.
	 */
	private IEntity populateEdg_Grp(IEntity edggroup, EdEligibilityCargo edElig, SpraDataHandler praDH)
			throws EDBCException {

		DcCaseIndividualCargo[] dcCaseIndv = resDH.getIndivResInfo().getDcCaseIndividualCargo();
		int edIndvEligLength = dcCaseIndv.length;
		long indvId = 0;
		boolean approvedPraExist = false;

		try {

			resDH = praDH.getResourceDataHandler();

			DcCaseProgramCargo[] dcCaseProgramCargo = ResourceUtil.getCaseProgramCargoForRules(egDH, resDH);

			if (dcCaseProgramCargo != null && dcCaseProgramCargo.length != 0) {
				int iDcCasePgmLength = dcCaseProgramCargo.length;
				// When several program rows match the cargo's program code, ignoring case and
				// spaces, the last one with a request date sets edgApplicationDate.
				for (int i = 0; i < iDcCasePgmLength; i++) {
					if ((dcCaseProgramCargo[i].getProgCd().toLowerCase().trim())
							.equalsIgnoreCase(edElig.getProgramCd().toLowerCase().trim())) {
						if (dcCaseProgramCargo[i].getRequestDt() != null)
							edggroup.populate("edgApplicationDate",
									ef.getRObject((dcCaseProgramCargo[i].getRequestDt())));
					}
				} // end of for
			}

			if (edElig.getFsCatEligCd() != null)
				edggroup.populate("fsCatEligCd", ef.getRObject(edElig.getFsCatEligCd()));
			if (edElig.getActivityType() != null)
				edggroup.populate("activitytype", ef.getRObject((edElig.getActivityType())));

			if (edElig.getMigrantHouseholdSw() != '\0')
				edggroup.populate("migrantHouseHoldSw", ef.getRBoolean(edElig.getMigrantHouseholdSw()));
			edggroup.populate("cgsize", ef.getRObject(edElig.getCgSize()));
			if (edElig.getProgramCd() != null)
				edggroup.populate("programCd", ef.getRObject(edElig.getProgramCd()));
			if (edElig.getPaymentBegDt() != null)
				edggroup.populate("paymentBegDt", ef.getRObject(edElig.getPaymentBegDt()));
			if (edElig.getPaymentEndDt() != null)
				edggroup.populate("paymentEndDt", ef.getRObject(edElig.getPaymentEndDt()));
			if (edElig.getTypeOfAssistanceCd() != null)
				edggroup.populate("typeOfAssistance", ef.getRObject(edElig.getTypeOfAssistanceCd()));
			if (edElig.getSpendDownInd() != '\0')
				edggroup.populate("spenddownind", ef.getRObject(edElig.getSpendDownInd()));

			// resourceTestRequired is set only for an explicit Y or N. Any other switch value
			// leaves it off.
			if (edElig.getResEligTestReqSw() == 'Y' || edElig.getResEligTestReqSw() == 'N')
				edggroup.populate("resourceTestRequired", ef.getRBoolean(edElig.getResEligTestReqSw()));

			edggroup.populate("praTestRequired", "TRUE");
			edggroup.populate("protResAssessSw", ef.getRBoolean(edElig.getProtResAssessSw()));
			if (edElig.getEdbcRunDt() != null)
				edggroup.populate("edbcrundt", ef.getRObject(edElig.getEdbcRunDt()));

			// Every case individual is checked, not only the two loaded ones. One match is enough
			// to set the flag, and nothing sets it back.
			for (int i = 0; i < edIndvEligLength; i++) // loop through all the case individuals
			{
				indvId = dcCaseIndv[i].getIndvId();
				approvedPraExist = populateApprovedPraExist(praDH, indvId);
				if (approvedPraExist) {
					edggroup.populate("approvedPraExist", "TRUE");
				}
			}

			// populate the reference table values
			populate_RefTable(edggroup, edElig);
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populateEdg_Grp", e);
		}

		return edggroup;
	}

	/**
	 * Copies values from the EDRSCPARMS reference table's RSCPARAMETERS column onto the group as
	 * floats, most of them effective on the payment begin date held in tsPaymentBeginDt. That
	 * field must be set before this runs. Any failed lookup becomes a MINOR EDBCException, so the
	 * load stops rather than continuing without the value.
	 */
	private IEntity populate_RefTable(IEntity edggroup, EdEligibilityCargo edElig) throws EDBCException {

		try {

			edggroup.populate("rtCashRscLimitAmt", ef.getRFloat(
					ReferenceTableManager.getValueByColumn(true, "EDRSCPARMS", "RSCLIMIT2", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rscLimit3", ef.getRFloat(
					ReferenceTableManager.getValueByColumn(true, "EDRSCPARMS", "RSCLIMIT3", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rscLimit4", ef.getRFloat(
					ReferenceTableManager.getValueByColumn(true, "EDRSCPARMS", "RSCLIMIT4", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rscLimit7", ef.getRFloat(
					ReferenceTableManager.getValueByColumn(true, "EDRSCPARMS", "RSCLIMIT7", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rscLimit8", ef.getRFloat(
					ReferenceTableManager.getValueByColumn(true, "EDRSCPARMS", "RSCLIMIT8", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rscDbbLmt",
					ef.getRFloat(ReferenceTableManager.getValueByColumn(true, "EDRSCPARMS",
							"RSCDBBLMT", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("nursingFacilityCareCost", ef.getRFloat(ReferenceTableManager.getValueByColumn(true,
					"EDRSCPARMS", "NFMTHLYAMT", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rtFTWApplRscLimitAmt", ef.getRFloat(ReferenceTableManager
					.getValueByColumn(true, "EDRSCPARMS", "FTWASTLIMAPPL", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rtFTWOngnRscLimitAmt", ef.getRFloat(ReferenceTableManager
					.getValueByColumn(true, "EDRSCPARMS", "FTWASTLIMONGN", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rtserNonCashAssetLimitGrtOne", ef.getRFloat(ReferenceTableManager.getValueByColumn(true,
					"EDRSCPARMS", "SERNONCASHLIMGRTONE", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rtserNonCashAssetLimitOne", ef.getRFloat(ReferenceTableManager.getValueByColumn(true,
					"EDRSCPARMS", "SERNONCASHLIMONE", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rtserCashAssetLimit", ef.getRFloat(ReferenceTableManager.getValueByColumn(true,
					"EDRSCPARMS", "SERCASHASSETLIM", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rtLifeInsrExmptAmt", ef.getRFloat(ReferenceTableManager.getValueByColumn(true,
					"EDRSCPARMS", "LIFEINSREXMPTAMT", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rtLifeInsrExmptAmt", ef.getRFloat(ReferenceTableManager.getValueByColumn(true,
					"EDRSCPARMS", "LIFEINSREXMPTAMT", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rscDbbLmt",
					ef.getRFloat(ReferenceTableManager.getValueByColumn(true, "EDRSCPARMS",
							"RSCDBBLMT", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rtPraFederalMinStd", ef.getRFloat(ReferenceTableManager
					.getValueByColumn(true, "EDRSCPARMS", "PRAMINSTD", "RSCPARAMETERS", tsPaymentBeginDt)));
			edggroup.populate("rtPraFederalMaxStd", ef.getRFloat(ReferenceTableManager
					.getValueByColumn(true, "EDRSCPARMS", "PRAMAXSTD", "RSCPARAMETERS", tsPaymentBeginDt)));

			// The PRA minimum and maximum standards are looked up again, effective on the run
			// date. These populate calls come after the payment begin date ones, so they are the
			// last values set for those attributes.
			edggroup.populate("rtPraFederalMinStd",
					ef.getRFloat(ReferenceTableManager.getValueByColumn(true, "EDRSCPARMS",
							"PRAMINSTD", "RSCPARAMETERS", runDate)));
			edggroup.populate("rtPraFederalMaxStd",
					ef.getRFloat(ReferenceTableManager.getValueByColumn(true, "EDRSCPARMS",
							"PRAMAXSTD", "RSCPARAMETERS", runDate)));

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_RefTable", e);
		}
		return edggroup;
	}

	/**
	 * Copies one individual's eligibility cargo onto its edg_individual. For individuals with a HU
	 * or WI relationship row, it then fills the PRA detail entity and the life estate factor.
	 * indvHasUnpaidMedicalBills is always true, and individualInFacility is set only for the
	 * person on the first facility row.
	 */
	private IEntity populateEdg_Individual(IEntity edgIndividual, EdIndvEligibilityCargo edIndvElig,
			SpraDataHandler praDH, EdEligibilityCargo edElig, IEntity indvPraDetail) throws EDBCException {

		String pgmCd = null;
		long indvId = 0;
		resDH = praDH.getResourceDataHandler();

		DcFacilityCargo[] dcFac = praDH.getDcFacilityCargo();

		try {

			// individnum and indvid both carry the individual id.
			edgIndividual.populate("individnum", ef.getRObject(edIndvElig.getIndvId()));
			edgIndividual.populate("indvid", ef.getRObject(edIndvElig.getIndvId()));
			edgIndividual.populate("ageinmonths", ef.getRObject(edIndvElig.getAgeInMonths()));
			edgIndividual.populate("batteredWomenSw", ef.getRBoolean(edIndvElig.getBatteredWomanSw()));
			edgIndividual.populate("disabledSw", ef.getRBoolean(edIndvElig.getDisabilitySw()));
			edgIndividual.populate("groupInd", ef.getRObject(edIndvElig.getGroupInd()));
			if (edIndvElig.getInclusionRsnCd() != null)
				edgIndividual.populate("inclusionReasonCd", ef.getRObject(edIndvElig.getInclusionRsnCd()));
			if ((edIndvElig.getIndvRelToApplicantCd()) != null)
				edgIndividual.populate("indvRelToApplicantCd", ef.getRObject((edIndvElig.getIndvRelToApplicantCd())));
			if (edIndvElig.getPartStatusCd() != null)
				edgIndividual.populate("partStatusCd", ef.getRObject(edIndvElig.getPartStatusCd()));
			edgIndividual.populate("ssiRecipientSw", ef.getRBoolean(edIndvElig.getSsiRecipientSw()));
			edgIndividual.populate("considerResourceSw", ef.getRBoolean(edIndvElig.getConsiderResourceSw()));
			edgIndividual.populate("indvHasUnpaidMedicalBills", ef.getRObject(true));

			// Only the individual the first facility row belongs to is marked as in a facility,
			// the same row that createEdgIndvCargo uses.
			if (dcFac != null && dcFac.length > 0 && dcFac[0].getIndvId() == edIndvElig.getIndvId()) {

				edgIndividual.populate("individualInFacility", ef.getRObject(true));
			}

			// The program code is uppercased before being passed on. A null code fails here and is
			// wrapped as MINOR.
			pgmCd = edElig.getProgramCd().toUpperCase();
			indvId = edIndvElig.getIndvId();

			// An individual without a HU or WI row keeps an empty PRA detail entity and gets no
			// life estate factor.
			if (check_Relationships(indvId)) {

				indvPraDetail = populate_IndvPra_Dtls(edgIndividual, edElig, praDH, egDH, pgmCd, indvId,
						indvPraDetail);

				populateEdgIndivRefValueLifeEstate(edgIndividual, edIndvElig);

			}

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populateEdg_Individual", e);
		}

		return edgIndividual;

	}

	/**
	 * Sets resourceAsOfDt, medicalBeginDt and SpouseIndvId on the PRA detail entity. The dates
	 * come from the first facility row if there is one, otherwise from the services rows,
	 * otherwise from the eligibility begin date or a matching program's request date, that last
	 * source only for assistance type TA10. Today's date fills gaps in the first two sources. The
	 * returned entity is the one passed in.
	 */
	private IEntity populate_IndvPra_Dtls(IEntity edgIndividual, EdEligibilityCargo edElig, SpraDataHandler praDH,
			EgDataHandler egDH, String pgmCd, long indvId, IEntity indvPraDetail) throws EDBCException, RulesException {

		resDH = praDH.getResourceDataHandler();
		DcFacilityCargo[] dcFac = null;

		String timeStamp = getDate();
		Timestamp HosEntDt = null;
		Timestamp facEntDt = null;

		DcServicesMaCargo[] dcServicesMaCargo = null;
		praDH.getDcServicesMaCargo();

		try {

			// When called from loadSpra, casemode is always PRA, since any other run ended
			// earlier. These checks make the method do nothing in any other mode.
			if (casemode != null) {

				if ((casemode).equalsIgnoreCase("PRA")) {

					dcFac = praDH.getDcFacilityCargo();
					dcServicesMaCargo = praDH.getDcServicesMaCargo();

					if (dcFac != null && dcFac.length > 0) {

						if (dcFac[0].getFacilityEnteredDt() != null) {

							indvPraDetail.populate("resourceAsOfDt", ef.getRObject(dcFac[0].getFacilityEnteredDt()));
						} else {

							indvPraDetail.populate("resourceAsOfDt",
									ef.getRObject((DateComparisons.getTimestamp(timeStamp))));
						}
						// HosEntDt holds the facility entry date and facEntDt the hospital entry
						// date. When dateGTDateInTimestamp is true for that pair, medicalBeginDt
						// takes the hospital date; otherwise it takes the facility date. With only
						// one of the two dates, that date is used.
						if (dcFac[0].getEnteredHospDt() != null && dcFac[0].getFacilityEnteredDt() != null) {
							HosEntDt = DateComparisons.getTimestamp(dcFac[0].getFacilityEnteredDt());
							facEntDt = DateComparisons.getTimestamp(dcFac[0].getEnteredHospDt());
							if (DateComparisons.dateGTDateInTimestamp(HosEntDt, facEntDt))
								indvPraDetail.populate("medicalBeginDt",
										ef.getRObject(dcFac[0].getEnteredHospDt()));
							else
								indvPraDetail.populate("medicalBeginDt",
										ef.getRObject(dcFac[0].getFacilityEnteredDt()));
						} else if (dcFac[0].getFacilityEnteredDt() != null)
							indvPraDetail.populate("medicalBeginDt",
									ef.getRObject(dcFac[0].getFacilityEnteredDt()));
						else if (dcFac[0].getEnteredHospDt() != null)
							indvPraDetail.populate("medicalBeginDt",
									ef.getRObject(dcFac[0].getEnteredHospDt()));
						else
							indvPraDetail.populate("medicalBeginDt",
									ef.getRObject((DateComparisons.getTimestamp(timeStamp))));

					} else if (dcServicesMaCargo != null && dcServicesMaCargo.length > 0) {

						// Each services row overwrites both dates, so the last row decides. An HS
						// or PC row with a begin date uses that date for both. Any other row sets
						// medicalBeginDt to today and resourceAsOfDt to the row's begin date,
						// which may be null. A row with a begin date but a null approval type
						// fails.
						int iArrayLength = dcServicesMaCargo.length;

						for (int i = 0; i < iArrayLength; i++) {

							if (dcServicesMaCargo[i].getMaEffBeginDt() != null
									&& (dcServicesMaCargo[i].getApprovalTypeCd()).equals("HS")) {

								indvPraDetail.populate("medicalBeginDt",
										ef.getRObject(dcServicesMaCargo[i].getMaEffBeginDt()));
								indvPraDetail.populate("resourceAsOfDt",
										ef.getRObject(dcServicesMaCargo[i].getMaEffBeginDt()));
							} else if (dcServicesMaCargo[i].getMaEffBeginDt() != null
									&& (dcServicesMaCargo[i].getApprovalTypeCd()).equals("PC")) {

								indvPraDetail.populate("medicalBeginDt",
										ef.getRObject(dcServicesMaCargo[i].getMaEffBeginDt()));
								indvPraDetail.populate("resourceAsOfDt",
										ef.getRObject(dcServicesMaCargo[i].getMaEffBeginDt()));
							} else {
								indvPraDetail.populate("medicalBeginDt",
										ef.getRObject((DateComparisons.getTimestamp(timeStamp))));
								indvPraDetail.populate("resourceAsOfDt",
										ef.getRObject(dcServicesMaCargo[i].getMaEffBeginDt()));
							}
						}

					} else // case with community spouse and without facility
					{
						// Community spouse with no facility or services rows: only assistance type
						// TA10 sets dates here, and any other type leaves both unset. A null
						// assistance type fails and is wrapped as MINOR.
						if ((edElig.getTypeOfAssistanceCd()).equals("TA10")) {
							if (edElig.getEligibilityBegDt() != null) {
								indvPraDetail.populate("resourceAsOfDt",
										ef.getRObject(edElig.getEligibilityBegDt()));
								indvPraDetail.populate("medicalBeginDt",
										ef.getRObject(edElig.getEligibilityBegDt()));

							} else {
								// Falls back to the request date of a program row whose code
								// matches the cargo's, or of an MA row when the cargo's code is
								// ME. The last such row with a request date wins.
								DcCaseProgramCargo[] dcCaseProgramCargo = ResourceUtil.getCaseProgramCargoForRules(egDH,
										resDH);
								if (dcCaseProgramCargo != null && dcCaseProgramCargo.length != 0) {
									int iDcCasePgmLength = dcCaseProgramCargo.length;
									for (int i = 0; i < iDcCasePgmLength; i++) {
										if ((((dcCaseProgramCargo[i].getProgCd()).toLowerCase()
												.trim())
														.equalsIgnoreCase(
																(edElig.getProgramCd()).toLowerCase().trim()))
												|| ((dcCaseProgramCargo[i].getProgCd()).equals("MA")
														&& (edElig.getProgramCd()).equals("ME"))) {
											if (dcCaseProgramCargo[i].getRequestDt() != null) {

												indvPraDetail.populate("resourceAsOfDt",
														ef.getRObject(dcCaseProgramCargo[i]
																.getRequestDt()));
												indvPraDetail.populate("medicalBeginDt",
														ef.getRObject(dcCaseProgramCargo[i]
																.getRequestDt()));

											}
										}
									} // end of for
								}
							}
						}
					}
				}
			}

			if (casemode != null)
				if ((casemode).equalsIgnoreCase("PRA")) {
					// Every HU or WI row of this individual sets SpouseIndvId, so with several
					// rows the last one is kept.
					DcRelationshipsCargo[] dcRelation = resDH.getIndivResInfo()
							.getDcRelationships();

					if (dcRelation != null) {

						for (int i = 0; i < dcRelation.length; i++) {

							if (dcRelation[i] != null && dcRelation[i].getIndvId() == indvId
									&& ((dcRelation[i].getRelationshipTypeCd()
											.equalsIgnoreCase("HU"))
											|| (dcRelation[i].getRelationshipTypeCd().equalsIgnoreCase("WI")))) {

								indvPraDetail.populate("SpouseIndvId",
										ef.getRObject(dcRelation[i].getRefIndvId()));
							}
						}
					}
				}

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_IndvPra_Dtls", e);

		}

		return indvPraDetail;

	}

	/**
	 * Sets dbbAmt from the RSCDBBLMT reference value effective on the payment begin date, then
	 * runs the per-topic loaders in order. A failure in any of them is rewrapped here as MINOR
	 * under this method's name, with the inner exception as the cause.
	 */
	private IEntity populateIndividual(IEntity individual, IRList alienSponsors, SpraDataHandler praDH,
			EgDataHandler egDataHandler, long indvId, EdEligibilityCargo edElig) throws EDBCException {

		try {

			individual.populate("dbbAmt", ef
					.getRFloat(ReferenceTableManager.getValueByColumn(true, "EDRSCPARMS", "RSCDBBLMT",
							"RSCPARAMETERS", tsPaymentBeginDt)));

			populate_Self_Emp(individual, praDH, indvId);

			populate_Education(individual, praDH, indvId);

			populate_Living_Arrangement(individual, praDH, indvId);

			populate_Facility(individual, praDH, indvId);

			populate_CvEdMci_EdgIndv(individual, praDH, indvId);

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populateIndividual", e);
		}

		return individual;
	}

	private IEntity populate_Self_Emp(IEntity individual, SpraDataHandler praDH, long indvId) throws EDBCException

	{

		try {

			resDH = praDH.getResourceDataHandler();

			Map selfempHm = ResourceUtil.detDcSelfEmpIncomeInfoMonthly(egDH, resDH);
			DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargo = null;
			if (selfempHm != null) {
				dcSelfEmpIncomeCargo = (DcSelfEmpIncomeCargo[]) selfempHm.get(new Long(indvId));
			}

			if (dcSelfEmpIncomeCargo != null && dcSelfEmpIncomeCargo.length != 0) {

				for (int i = 0; i < dcSelfEmpIncomeCargo.length; i++) {

				}

			}

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Self_Emp", e);
		}

		return individual;
	}

	private IEntity populate_Education(IEntity individual, SpraDataHandler praDH, long indvId) throws EDBCException {

		try {

			resDH = praDH.getResourceDataHandler();

			egDH.getEdDcUtil().getDcEducationSpraInfoMonthlyHM();

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Education", e);
		}

		return individual;
	}

	/**
	 * Takes the individual's living arrangement from the monthly map. It falls back to the SPRA
	 * monthly map when the first one is empty and the handler is in SPRA mode, and copies only the
	 * type code. The map lookups run outside the try, so a null first map fails as a runtime
	 * exception that populateIndividual wraps.
	 */
	private IEntity populate_Living_Arrangement(IEntity individual, SpraDataHandler praDH, long indvId)
			throws EDBCException {

		resDH = praDH.getResourceDataHandler();
		Map indvLivingArngmntsCargoHm = egDH.getEdDcUtil().getDcIndvLivingArngmntsInfoMonthlyHM();
		if ((indvLivingArngmntsCargoHm.size() == 0) && egDH.getSpraMode()) {
			indvLivingArngmntsCargoHm = egDH.getEdDcUtil().getDcIndvLivingArngmntsSpraInfoMonthlyHM();
		}
		DcIndvLivingArngmntsCargo dcIndvLivingArngmnts = null;
		if (indvLivingArngmntsCargoHm != null) {
			dcIndvLivingArngmnts = (DcIndvLivingArngmntsCargo) indvLivingArngmntsCargoHm.get(new Long(indvId));
		}

		try {

			if (dcIndvLivingArngmnts != null) {
				if (dcIndvLivingArngmnts.getLaTypeCd() != null)
					individual.populate("laTypeCd", ef.getRObject(dcIndvLivingArngmnts.getLaTypeCd()));
			}

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Living_Arrangement", e);
		}

		return individual;

	}

	/**
	 * Copies the facility entry and expected-leave dates from each non-null facility row of the
	 * individual. Every row overwrites them, so the last row with a given date wins. The source is
	 * the RES monthly facility map, not the praDH facility rows used for the group and the PRA
	 * detail.
	 */
	private IEntity populate_Facility(IEntity individual, SpraDataHandler praDH, long indvId) throws EDBCException {

		try {

			resDH = praDH.getResourceDataHandler();

			Map facilityHm = egDH.getEdDcUtil().getDcFacilityInfoMonthlyHMRES();

			DcFacilityCargo[] dcFacilityCargo = null;
			if (facilityHm != null) {
				dcFacilityCargo = (DcFacilityCargo[]) facilityHm.get(new Long(indvId));
			}

			if ((dcFacilityCargo != null) && (dcFacilityCargo.length != 0)) {

				for (int i = 0; i < dcFacilityCargo.length; i++) {

					if (dcFacilityCargo[i] != null) {

						if (dcFacilityCargo[i].getFacilityEnteredDt() != null)
							individual.populate("instDt",
									ef.getRObject(dcFacilityCargo[i].getFacilityEnteredDt()));

						if (dcFacilityCargo[i].getExpectedToLeaveDt() != null)
							individual.populate("expectedToLeaveFacilityDt",
									ef.getRObject(dcFacilityCargo[i].getExpectedToLeaveDt()));

					}

				}
			}

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Facility", e);
		}

		return individual;
	}

	/**
	 * medicalApprovalDt is overwritten by each row that has an eligibility begin date, so the last
	 * such row decides. Individuals without rows get no value.
	 */
	private IEntity populate_CvEdMci_EdgIndv(IEntity individual, SpraDataHandler praDH, long indvId)
			throws EDBCException {

		try {

			resDH = praDH.getResourceDataHandler();

			Map cvEdMciHm = ResourceUtil.detCvEdMciEdgIndividualInfoMonthly(egDH, resDH);
			CvEdMciEdgIndividualCargo[] cvEdMciCargo = null;
			if (cvEdMciHm != null) {
				cvEdMciCargo = (CvEdMciEdgIndividualCargo[]) cvEdMciHm.get(new Long(indvId));
			}

			if (cvEdMciCargo != null && cvEdMciCargo.length != 0) {
				for (int i = 0; i < cvEdMciCargo.length; i++) {
					if (cvEdMciCargo[i] != null)
						if (cvEdMciCargo[i].getEligEffBeginDt() != null)
							individual.populate("medicalApprovalDt",
									ef.getRObject(cvEdMciCargo[i].getEligEffBeginDt()));
				}
			}

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_CvEdMci_EdgIndv", e);
		}

		return individual;
	}

	/**
	 * Appends the individual's resources to one list in a fixed category order: liquid, burial,
	 * misc payment, lump sum, vehicle, real property, trust, life insurance, livestock, mineral
	 * rights, unusual property. A loader adds nothing when the individual has no rows in its
	 * category. indvDtls, rebuilt by loadSpra for this individual, then fills the separate details
	 * list.
	 */
	private void populateResources(IEntity individual, IEntity edg_individual, IRList indv_resources,
			IRList indvRscDetails, SpraDataHandler praDH, long indvId, EdEligibilityCargo edElig)
					throws EDBCException, RulesException {

		populate_Liquid_Rscs(individual, edg_individual, indv_resources, praDH, indvId, edElig);

		populate_Burial_Rscs(individual, edg_individual, indv_resources, praDH, indvId, edElig);

		populate_Misc_Payment_Rscs(individual, edg_individual, indv_resources, praDH, indvId);

		populate_Lumpsum_Rscs(individual, edg_individual, indv_resources, praDH, indvId, edElig);

		populate_Vehicle_Rscs(individual, edg_individual, indv_resources, praDH, indvId, edElig);

		populate_RealProp_Rscs(individual, edg_individual, indv_resources, praDH, indvId, edElig);

		populate_Trust_Rscs(edg_individual, indv_resources, praDH, indvId);

		populate_Life_Insurance_Rscs(individual, edg_individual, indv_resources, praDH, indvId);

		populate_Live_Stock_Rscs(individual, edg_individual, indv_resources, praDH, indvId, edElig);

		populate_Mineral_Rights_Rscs(individual, edg_individual, indv_resources, praDH, indvId);

		populate_Unusual_Prop_Rscs(individual, edg_individual, indv_resources, praDH, indvId);

		indvDtls.populateIndvResourceDetails(indvRscDetails, resDH, indvId);

	}

	/**
	 * Adds one lq resource per monthly liquid row. valueAmt on the resource is fixed at 0.0, while
	 * a jointly owned row passes its real value to populate_Joint_Owners as the individual's
	 * share. Failures inside the loop are wrapped as MINOR with this method's name.
	 */
	private void populate_Liquid_Rscs(IEntity individual, IEntity edg_individual, IRList indv_resources,
			SpraDataHandler praDH, long indvId, EdEligibilityCargo edElig) throws EDBCException {

		resDH = praDH.getResourceDataHandler();
		Map liquidHm = egDH.getEdDcUtil().getDcLiquidResourcesInfoMonthlyHMRES();
		DcLiquidResourcesCargo[] arrLiquidCargo = null;
		if (liquidHm != null) {
			arrLiquidCargo = (DcLiquidResourcesCargo[]) liquidHm.get(new Long(indvId));
		}

		long joIndvId = 0;
		String joResTypeCd = null;
		long joResSeqNum = 0;
		long joHisSeqNum = 0;
		double resValueAmt = 0.0;
		IRList jointOwnersList = null;
		Timestamp tsFundsReceiveDt = null;
		Timestamp tsSixMonthsSpReview = null;
		Timestamp tsThreeMonthsSpReview = null;
		char cReplaceHomeSteadSw = 'N'; // Always No for SPRA
		char designatedBurialSw = 'N'; // Always No for SPRA

		if ((arrLiquidCargo != null) && (arrLiquidCargo.length > 0)) {

			try {
				DcLiquidResourcesCargo dcLiquidResourcesCargo = null;
				IEntity resource = null;
				String rscat = "lq";
				int liquidlength = arrLiquidCargo.length;

				for (int i = 0; i < liquidlength; i++) {
					dcLiquidResourcesCargo = arrLiquidCargo[i];
					resource = ef.createEntity("resource");
					resource.populate("resourceCategory", ef.getRObject(rscat));
					resource.populate("resourceIndvId", ef.getRObject(dcLiquidResourcesCargo.getIndvId()));
					resource.populate("resourceSeqNum", ef.getRObject(dcLiquidResourcesCargo.getSequenceNum()));

					resource.populate("accessibleSw", ef.getRBoolean(dcLiquidResourcesCargo.getAccessibleSw()));
					resource.populate("commingledSw", ef.getRBoolean(dcLiquidResourcesCargo.getCommingledSw()));
					if (dcLiquidResourcesCargo.getDiscoveryDt() != null)
						resource.populate("discoveryDt", ef.getRObject(dcLiquidResourcesCargo.getDiscoveryDt()));
					if (dcLiquidResourcesCargo.getReportDt() != null)
						resource.populate("reportDt", ef.getRObject(dcLiquidResourcesCargo.getReportDt()));
					resource.populate("timelySw", ef.getRBoolean(dcLiquidResourcesCargo.getTimelySw()));

					// The following are populated for Liquid category

					if (dcLiquidResourcesCargo.getTypeCd() != null)
						resource.populate("resourceType",
								ef.getRObject(dcLiquidResourcesCargo.getTypeCd().toLowerCase().trim()));
					double valueAmt = 0.0D;
					resource.populate("valueAmt", ef.getRObject(valueAmt));

					if ((dcLiquidResourcesCargo.getJointlyOwnedSw()) == 'Y') {
						joIndvId = dcLiquidResourcesCargo.getIndvId();
						joResTypeCd = "lq";
						joResSeqNum = dcLiquidResourcesCargo.getSequenceNum();
						joHisSeqNum = dcLiquidResourcesCargo.getHistorySeq();
						resValueAmt = dcLiquidResourcesCargo.getValueAmt();

						jointOwnersList = populate_Joint_Owners(individual, edg_individual, resource, resDH, joIndvId,
								joResTypeCd, joResSeqNum, joHisSeqNum, resValueAmt);
						// populate_Joint_Owners returns null when the owner has no monthly
						// joint-ownership rows, and jointOwners then receives that null. The same
						// holds in every category below.
						resource.populate("jointOwners", jointOwnersList);
					}

					resource.populate("replacehomesteadsw", ef.getRBoolean(cReplaceHomeSteadSw));
					if ((cReplaceHomeSteadSw == 'Y') && (tsFundsReceiveDt != null)) {
						tsSixMonthsSpReview = DateComparisons.addMonths(tsFundsReceiveDt, 6);
						tsThreeMonthsSpReview = DateComparisons.addMonths(tsFundsReceiveDt, 3);

						resource.populate("fifteenthofsixmonthsexmptdate",
								ef.getRObject(get15thDayOfTheMonth(tsSixMonthsSpReview)));
						resource.populate("fifteenthofthreemonthsexmptdate",
								ef.getRObject(get15thDayOfTheMonth(tsThreeMonthsSpReview)));
					}

					resource.populate("designatedBurialSw", ef.getRBoolean(designatedBurialSw));
					if (designatedBurialSw == 'Y')
						resource.populate("burialCashValueAmt", ef.getRObject(dcLiquidResourcesCargo.getValueAmt()));

					// Adds the verification flags of the first matching checklist entry for this
					// sequence number.
					populate_EdVerificationCargo(edg_individual, edElig, indvId,
							dcLiquidResourcesCargo.getSequenceNum(), resource);

					indv_resources.addTo(resource);
				}

			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Liquid_Rscs", e);
			}
		}
	}

	/**
	 * Adds one bu resource per burial row, with matching space items as children and the highest
	 * item value. For programs MA, FS or TF, resources get prepaidBurialFundExempt and exemptrsc
	 * while edgIndvCount stays above zero, and that count is shared across individuals. With a
	 * group size of 2, two burial rows on the first individual and one on the second, only the
	 * first individual's two resources are exempted.
	 */
	private void populate_Burial_Rscs(IEntity individual, IEntity edg_individual, IRList indv_resources,
			SpraDataHandler praDH, long indvId, EdEligibilityCargo edElig) throws EDBCException {

		resDH = praDH.getResourceDataHandler();
		Map burialHm = egDH.getEdDcUtil().getDcBurialResourcesInfoMonthlyHMRES();
		DcBurialResourcesCargo[] arrBurialCargo = null;

		if (burialHm != null) {
			arrBurialCargo = (DcBurialResourcesCargo[]) burialHm.get(new Long(indvId));
		}

		String rscat = "bu";
		String pgmCd = sProgramCd;

		IEntity resource = null;
		IRList resourceChilds = null;
		DcBurialResourcesCargo dcBurial = null;
		if ((arrBurialCargo != null) && (arrBurialCargo.length > 0)) {
			try {
				int buriallength = arrBurialCargo.length;
				for (int i = 0; i < buriallength; i++) {
					dcBurial = arrBurialCargo[i];

					resource = ef.createEntity("resource");
					resource.populate("resourceCategory", ef.getRObject(rscat));
					resource.populate("resourceIndvId", ef.getRObject(dcBurial.getIndvId()));
					resource.populate("resourceSeqNum", ef.getRObject(dcBurial.getSequenceNum()));

					// A null sProgramCd fails here and is wrapped as MINOR. The program comparison
					// ignores case.
					if ((edgIndvCount > 0)
							&& (pgmCd.equalsIgnoreCase("MA")
									|| pgmCd.equalsIgnoreCase("FS")
									|| pgmCd.equalsIgnoreCase("TF"))) {

						resource.populate("prepaidBurialFundExempt", ef.getRObject((true)));
						resource.populate("exemptrsc", ef.getRObject((true)));
						edgIndvCount -= 1;
					}

					resource.populate("jointlyOwnedSw", ef.getRBoolean(dcBurial.getJointlyOwnedSw()));
					if (dcBurial.getDiscoveryDt() != null)
						resource.populate("discoveryDt", ef.getRObject(dcBurial.getDiscoveryDt()));
					if (dcBurial.getReportDt() != null)
						resource.populate("reportDt", ef.getRObject(dcBurial.getReportDt()));
					resource.populate("timelySw", ef.getRBoolean(dcBurial.getTimelySw()));
					resource.populate("equityValueAmt", ef.getRObject(dcBurial.getEquityValueAmt()));
					resource.populate("fairMarketValueAmt", ef.getRObject(dcBurial.getFairMarketValueAmt()));
					if (dcBurial.getReasonNotAccessibleCd() != null)
						resource.populate("reasonNotAccessibleCd",
								ef.getRObject(dcBurial.getReasonNotAccessibleCd()));
					if (dcBurial.getTypeCd() != null)
						resource.populate("resourceType", ef.getRObject(dcBurial.getTypeCd()));
					resource.populate("amountOwed", ef.getRObject(dcBurial.getOwedAmt()));
					resource.populate("revocableSw", ef.getRBoolean(dcBurial.getRevocableSw()));

					// The child list is attached even when no space item matches, so burial
					// resources always have resourceChilds.
					resourceChilds = (IRList) ef.getRList();
					populate_Burial_Space_Item_Rscs(resource, indv_resources, resourceChilds, praDH, indvId,
							dcBurial.getSequenceNum(), egDH);
					resource.populate("resourceChilds", resourceChilds);

					// Sets spaceItemValueAmt from the same space item rows. It is left off only
					// when the individual has no space items at all.
					populateBurialHighestSpaceItem(resource, praDH, indvId, dcBurial.getSequenceNum(), egDH);

					populate_EdVerificationCargo(edg_individual, edElig, indvId, dcBurial.getSequenceNum(), resource);

					indv_resources.addTo(resource);
				}

			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Burial_Rscs", e);
			}
		}
	}

	/**
	 * api to populate the Burial child nodes
	 */
	public IRList populate_Burial_Space_Item_Rscs(IEntity resource, IRList indv_resources, IRList resourceChilds,
			SpraDataHandler praDH, long indvId, long lSeqNum, EgDataHandler egDH) throws EDBCException {

		// Builds one bi child entity for each of this individual's space items whose sequence
		// number equals the burial resource's. resourceChilds is repopulated after each child and
		// again by the caller. The returned list is the indv_resources passed in, unchanged; the
		// results land in resourceChilds.
		resDH = praDH.getResourceDataHandler();
		// The map is cast to HashMap, so any other Map implementation from getEdDcUtil fails here
		// with ClassCastException.
		HashMap burSpaItemHm = (HashMap) egDH.getEdDcUtil().getDcBurialSpaceItemsInfoMonthlyHMRES();
		DcBurialSpaceItemsCargo[] arrBurSpaItemCargo = null;

		if (burSpaItemHm != null) {
			arrBurSpaItemCargo = (DcBurialSpaceItemsCargo[]) burSpaItemHm.get(new Long(indvId));
		}
		String rscat = "bi";

		if ((arrBurSpaItemCargo != null) && (arrBurSpaItemCargo.length > 0)) {

			try {
				int buriallength = arrBurSpaItemCargo.length;
				DcBurialSpaceItemsCargo dcBurialSpaceItems = null;
				IEntity resourceChild = null;

				for (int i = 0; i < buriallength; i++) {
					dcBurialSpaceItems = arrBurSpaItemCargo[i];
					// Items belong to a burial resource only through the sequence number, so an
					// item with sequence 2 is skipped while resource 1 is being built.
					if (dcBurialSpaceItems.getSequenceNum() != lSeqNum)
						continue;
					resourceChild = ef.createEntity("resourcechild");
					resourceChild.populate("resourceChildCategory", ef.getRObject(rscat));
					if (dcBurialSpaceItems.getItemCd() != null)
						resourceChild.populate("resourceChildItemCd",
								ef.getRObject(dcBurialSpaceItems.getItemCd()));
					resourceChild.populate("resourceChildIndvId",
							ef.getRObject(dcBurialSpaceItems.getIndvId()));
					resourceChild.populate("resourceChildSeqNum",
							ef.getRObject(dcBurialSpaceItems.getSequenceNum()));
					resourceChild.populate("resourceChildItemSeq",
							ef.getRObject(dcBurialSpaceItems.getItemSeq()));
					if (dcBurialSpaceItems.getDiscoveryDt() != null)
						resourceChild.populate("resourceChildDiscoveryDt",
								ef.getRObject(dcBurialSpaceItems.getDiscoveryDt()));
					if (dcBurialSpaceItems.getReportDt() != null)
						resourceChild.populate("resourceChildReportDt",
								ef.getRObject(dcBurialSpaceItems.getReportDt()));
					resourceChild.populate("resourceChildTimelySw",
							ef.getRBoolean(dcBurialSpaceItems.getTimelySw()));
					resourceChild.populate("paidInFullSw", ef.getRBoolean(dcBurialSpaceItems.getPaidInFullSw()));

					resourceChild.populate("itemValueAmt", ef.getRObject(dcBurialSpaceItems.getItemValueAmt()));

					resourceChild.populate("paidAmt", ef.getRObject(dcBurialSpaceItems.getPaidAmt()));

					resourceChilds.addTo(resourceChild);
					resource.populate("resourceChilds", resourceChilds);
				}

				return indv_resources;

			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Burial_Space_Item_Rscs", e);
			}

		} // end of Burial space/item if loop

		return indv_resources;
	}

	/**
	 * Adds one mp resource per misc payment row. The reason-not-accessible and type codes are
	 * lowercased and trimmed, and the nullable dates are copied only when present. Misc payments
	 * get no joint owners and no verification flags.
	 */
	private void populate_Misc_Payment_Rscs(IEntity individual, IEntity edg_individual, IRList indv_resources,
			SpraDataHandler praDH, long indvId) throws EDBCException {

		resDH = praDH.getResourceDataHandler();
		Map MiscPaymentsHm = egDH.getEdDcUtil().getDcMiscPaymentsInfoMonthlyHMRES();
		DcMiscPaymentsCargo[] arrMiscPaymentsCargo = null;

		if (MiscPaymentsHm != null) {
			arrMiscPaymentsCargo = (DcMiscPaymentsCargo[]) MiscPaymentsHm.get(new Long(indvId));
		}

		String rscat = "mp";

		if ((arrMiscPaymentsCargo != null) && (arrMiscPaymentsCargo.length > 0)) {

			try {
				int miscPaymentslength = arrMiscPaymentsCargo.length;
				IEntity resource = null;
				DcMiscPaymentsCargo dcMiscPaymentsCargo = null;

				for (int i = 0; i < miscPaymentslength; i++) {
					dcMiscPaymentsCargo = arrMiscPaymentsCargo[i];

					resource = ef.createEntity("resource");
					resource.populate("resourceCategory", ef.getRObject(rscat));
					resource.populate("resourceIndvId", ef.getRObject(dcMiscPaymentsCargo.getIndvId()));
					resource.populate("resourceSeqNum", ef.getRObject(dcMiscPaymentsCargo.getSequenceNum()));

					resource.populate("accessibleSw", ef.getRBoolean(dcMiscPaymentsCargo.getAccessibleSw()));
					if (dcMiscPaymentsCargo.getCommingledDt() != null)
						resource.populate("commingleddt", ef.getRObject(dcMiscPaymentsCargo.getCommingledDt()));
					resource.populate("commingledsw", ef.getRBoolean(dcMiscPaymentsCargo.getCommingledSw()));
					// commingledWithCountableFunds is taken from the commingled switch
					resource.populate("commingledWithCountableFunds",
							ef.getRBoolean(dcMiscPaymentsCargo.getCommingledSw()));
					if (dcMiscPaymentsCargo.getDiscoveryDt() != null)
						resource.populate("discoveryDt",
								ef.getRObject(dcMiscPaymentsCargo.getDiscoveryDt()));
					if (dcMiscPaymentsCargo.getReportDt() != null)
						resource.populate("reportDt", ef.getRObject(dcMiscPaymentsCargo.getReportDt()));
					resource.populate("timelySw", ef.getRBoolean(dcMiscPaymentsCargo.getTimelySw()));
					resource.populate("miscPaymentAmt",
							ef.getRObject(dcMiscPaymentsCargo.getMiscPaymentAmt()));
					if (dcMiscPaymentsCargo.getPaymentDt() != null)
						resource.populate("paymentDt", ef.getRObject(dcMiscPaymentsCargo.getPaymentDt()));
					if ((dcMiscPaymentsCargo.getReasonNotAccessibleCd()) != null)
						resource.populate("reasonNotAccessibleCd",
								ef.getRObject(dcMiscPaymentsCargo.getReasonNotAccessibleCd().toLowerCase()
										.trim()));

					if ((dcMiscPaymentsCargo.getTypeCd()) != null) {
						resource.populate("resourceType",
								ef.getRObject(dcMiscPaymentsCargo.getTypeCd().toLowerCase().trim()));
					}
					resource.populate("incomeProducingSw", ef.getRBoolean(dcMiscPaymentsCargo.getIncomeProducingSw()));

					indv_resources.addTo(resource);
				}

			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Misc_Payment_Rscs", e);
			}
		}

	}

	/**
	 * Adds one ls resource per lump sum row, skipping type MW rows entirely. Type and reason codes
	 * are copied as stored, without lowercasing. Jointly owned rows pass the lump sum amount to
	 * populate_Joint_Owners as the share. Lump sums get no verification flags.
	 */
	private void populate_Lumpsum_Rscs(IEntity individual, IEntity edg_individual, IRList indv_resources,
			SpraDataHandler praDH, long indvId, EdEligibilityCargo edElig) throws EDBCException

	{

		resDH = praDH.getResourceDataHandler();
		Map eicMciHm = ResourceUtil.detCvEdMciEdgIndividualInfoMonthly(egDH, resDH);
		CvEdMciEdgIndividualCargo[] arrEicMciEd = null;
		if (eicMciHm != null) {
			arrEicMciEd = (CvEdMciEdgIndividualCargo[]) eicMciHm.get(new Long(indvId));
		}

		Map lumpSumHm = egDH.getEdDcUtil().getDcLumpSumResourcesInfoMonthlyHMRES();
		DcLumpSumResourcesCargo[] arrLumpsumCargo = null;
		if (lumpSumHm != null) {
			arrLumpsumCargo = (DcLumpSumResourcesCargo[]) lumpSumHm.get(new Long(indvId));
		}

		long joIndvId = 0;
		long joResSeqNum = 0;
		long joHisSeqNum = 0;
		double resValueAmt = 0.0;
		IRList jointOwnersList = null;
		String joResTypeCd = null;
		boolean certifiedInEciMonth = false;

		if ((arrLumpsumCargo != null) && (arrLumpsumCargo.length > 0)) {
			try {

				int lumpsumlength = arrLumpsumCargo.length;
				IEntity resource = null;
				DcLumpSumResourcesCargo dcLumpsum = null;

				for (int i = 0; i < lumpsumlength; i++)
				{

					dcLumpsum = arrLumpsumCargo[i];
					if (!("MW".equalsIgnoreCase(dcLumpsum.getTypeCd())))// Make-A-Wish
					{

						resource = ef.createEntity("resource");
						resource.populate("resourceCategory", ef.getRObject("ls"));
						resource.populate("resourceIndvId", ef.getRObject(dcLumpsum.getIndvId()));
						resource.populate("resourceSeqNum", ef.getRObject(dcLumpsum.getSequenceNum()));
						resource.populate("accessiblesw", ef.getRBoolean(dcLumpsum.getAccessibleSw()));
						if (dcLumpsum.getCommingledDt() != null)
							resource.populate("commingledDt", ef.getRObject(dcLumpsum.getCommingledDt()));
						resource.populate("commingledSw", ef.getRBoolean(dcLumpsum.getCommingledSw()));
						if ((dcLumpsum.getTypeCd()) != null)
							resource.populate("resourceType", ef.getRObject((dcLumpsum.getTypeCd())));
						if (dcLumpsum.getDiscoveryDt() != null)
							resource.populate("discoveryDt", ef.getRObject(dcLumpsum.getDiscoveryDt()));
						if (dcLumpsum.getReportDt() != null)
							resource.populate("reportDt", ef.getRObject(dcLumpsum.getReportDt()));
						resource.populate("timelySw", ef.getRBoolean(dcLumpsum.getTimelySw()));
						resource.populate("jointlyOwnedSw", ef.getRBoolean(dcLumpsum.getJointlyOwnedSw()));
						resource.populate("lesservalamt", ef.getRObject(dcLumpsum.getLesserValAmt()));
						resource.populate("lumpsumamt", ef.getRObject(dcLumpsum.getLumpSumAmt()));

						if ((dcLumpsum.getReasonNotAccessibleCd()) != null)
							resource.populate("reasonNotAccessibleCd",
									ef.getRObject((dcLumpsum.getReasonNotAccessibleCd())));
						if (dcLumpsum.getReceivedDt() != null)
							resource.populate("receiveddt", ef.getRObject(dcLumpsum.getReceivedDt()));

						resource.populate("reimbursementExpenseAmt",
								ef.getRObject(dcLumpsum.getReimbursmentExpenseAmt()));
						resource.populate("proratedAmt", ef.getRObject(dcLumpsum.getPrortedAmt()));
						resource.populate("availableSaleAmt", ef.getRObject(dcLumpsum.getAvilableSaleAmt()));

						// Recomputed for every resource when the individual has MCI eligibility
						// rows. Without such rows, certifiedForProgramEIC stays false for all of
						// that individual's lump sums.
						if ((arrEicMciEd != null) && (dcLumpsum != null)) {
							certifiedInEciMonth = certifiedInEci(arrEicMciEd, dcLumpsum, edElig, indvId);
						}
						resource.populate("certifiedForProgramEIC", ef.getRObject(certifiedInEciMonth));
						resource.populate("incomeProducingSw", ef.getRBoolean(dcLumpsum.getIncomeProducingSw()));
						resource.populate("resPaySSIRSDISw", ef.getRBoolean(dcLumpsum.getResPaySsiRsdiSw()));

						if ((dcLumpsum.getLumpSumPaymentSourceCd()) != null)
							resource.populate("lumpsumPaySourceCd",
									ef.getRObject((dcLumpsum.getLumpSumPaymentSourceCd())));

						if ((dcLumpsum.getJointlyOwnedSw()) == 'Y') {
							joIndvId = dcLumpsum.getIndvId();
							joResTypeCd = "ls";
							joResSeqNum = dcLumpsum.getSequenceNum();
							joHisSeqNum = dcLumpsum.getHistorySeq();
							resValueAmt = dcLumpsum.getLumpSumAmt();

							jointOwnersList = populate_Joint_Owners(individual, edg_individual, resource, resDH,
									joIndvId, joResTypeCd, joResSeqNum, joHisSeqNum, resValueAmt);
							resource.populate("jointOwners", jointOwnersList);
						}

						resource.populate("incomeInReceiptMonth",
								ef.getRObject(dcLumpsum.getIntendedAsIncomeAmt()));
						indv_resources.addTo(resource);
					}
				}

			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Lumpsum_Rscs", e);
			}
		} // end of Lumpsum if loop

	}

	/**
	 * Returns true only for a lump sum of type EI whose received date falls in a certified month
	 * of the cargo's program. A row qualifies when its begin date, moved back to the first of its
	 * month, is not after the received date, and its end date is null or not before that date. So
	 * eligibility beginning on the 20th still covers a receipt on the 5th of that month. The first
	 * qualifying row returns; rows of other programs are ignored.
	 */
	private boolean certifiedInEci(CvEdMciEdgIndividualCargo[] arrEicMciEd, DcLumpSumResourcesCargo dcLumpsum,
			EdEligibilityCargo edElig, long indvId) throws EDBCException {

		boolean bReturnVal = false;
		Timestamp eligBegDt = null;
		Timestamp eligEndDt = null;
		Timestamp eicReceiptDate = dcLumpsum.getReceivedDt();

		try {
			// The certified-for-EIC switch is derived from the received date of the lump sum

			if (!("EI".equalsIgnoreCase(dcLumpsum.getTypeCd())))
				return bReturnVal;

			if ((arrEicMciEd.length <= 0) || (eicReceiptDate == null))
				return bReturnVal;

			int eicMciEdlength = arrEicMciEd.length;

			for (int j = 0; j < eicMciEdlength; j++)
			{
				// A null program code on any eligibility row fails here and is wrapped as MINOR.
				if ((arrEicMciEd[j].getProgramCd()).equalsIgnoreCase(edElig.getProgramCd())) {
					eligBegDt = DateComparisons.getTimestamp(
							DateComparisons.getFirstDayOfDate(arrEicMciEd[j].getEligEffBeginDt()));
					eligEndDt = arrEicMciEd[j].getEligEffEndDt();
					if (DateComparisons.dateLTEQDateInTimestamp(eligBegDt, eicReceiptDate)) {
						// The EffEndDt should be blank OR not before the receivedDt
						if (eligEndDt == null || DateComparisons.dateGTEQDateInTimestamp(eligEndDt, eicReceiptDate)) {
							bReturnVal = true;// - The month is certified for eic.
							return bReturnVal;
						}

					}
				}
			} // end of the for loop

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ResEntityLoader", "indvCertifiedInEci", e);
		}
		return bReturnVal;
	}

	/**
	 * Adds one vh resource per vehicle row. A jointly owned vehicle passes its fair market value
	 * to populate_Joint_Owners as the share, and each resource gets checklist flags by sequence
	 * number.
	 */
	private void populate_Vehicle_Rscs(IEntity individual, IEntity edg_individual, IRList indv_resources,
			SpraDataHandler praDH, long indvId, EdEligibilityCargo edElig) throws EDBCException {

		resDH = praDH.getResourceDataHandler();
		Map vehiclesHm = egDH.getEdDcUtil().getDcVehiclesInfoMonthlyHMRES();
		DcVehiclesCargo[] arrVehiclesCargo = null;
		if (vehiclesHm != null) {
			arrVehiclesCargo = (DcVehiclesCargo[]) vehiclesHm.get(new Long(indvId));
		}

		long joIndvId = 0;
		long joResSeqNum = 0;
		long joHisSeqNum = 0;
		double resValueAmt = 0.0;
		IRList jointOwnersList = null;
		String joResTypeCd = null;
		String rscat = "vh";

		if (((arrVehiclesCargo != null) && (arrVehiclesCargo.length > 0))) {

			try {

				int vehicleslength = arrVehiclesCargo.length;
				IEntity resource = null;
				DcVehiclesCargo dcVehiclesCargo = null;
				for (int i = 0; i < vehicleslength; i++) {

					dcVehiclesCargo = arrVehiclesCargo[i];
					resource = ef.createEntity("resource");
					resource.populate("resourceCategory", ef.getRObject(rscat));
					resource.populate("resourceIndvId", ef.getRObject(dcVehiclesCargo.getIndvId()));
					resource.populate("resourceSeqNum", ef.getRObject(dcVehiclesCargo.getSequenceNum()));
					resource.populate("accessibleSw", ef.getRBoolean(dcVehiclesCargo.getAccessibleSw()));

					if (dcVehiclesCargo.getDiscoveryDt() != null)
						resource.populate("discoveryDt", ef.getRObject(dcVehiclesCargo.getDiscoveryDt()));
					if (dcVehiclesCargo.getReportDt() != null)
						resource.populate("reportDt", ef.getRObject(dcVehiclesCargo.getReportDt()));
					resource.populate("timelySw", ef.getRBoolean(dcVehiclesCargo.getTimelySw()));
					resource.populate("equityValueAmt", ef.getRObject(dcVehiclesCargo.getEquityValueAmt()));
					resource.populate("fairMarketValueAmt", ef.getRObject(dcVehiclesCargo.getFairMarketValueAmt()));

					resource.populate("jointlyOwnedSw", ef.getRBoolean(dcVehiclesCargo.getJointlyOwnedSw()));
					if ((dcVehiclesCargo.getTypeCd()) != null)
						resource.populate("resourceType", ef.getRObject(dcVehiclesCargo.getTypeCd()));
					resource.populate("incomeProducingSw", ef.getRBoolean(dcVehiclesCargo.getIncomeProducingSw()));

					if ((dcVehiclesCargo.getJointlyOwnedSw()) == 'Y') {
						joIndvId = dcVehiclesCargo.getIndvId();
						joResTypeCd = "vh";
						joResSeqNum = dcVehiclesCargo.getSequenceNum();
						joHisSeqNum = dcVehiclesCargo.getHistorySeq();
						resValueAmt = dcVehiclesCargo.getFairMarketValueAmt();

						jointOwnersList = populate_Joint_Owners(individual, edg_individual, resource, resDH,
								joIndvId, joResTypeCd, joResSeqNum, joHisSeqNum, resValueAmt);
						resource.populate("jointOwners", jointOwnersList);

					}
					populate_EdVerificationCargo(edg_individual, edElig, indvId,
							dcVehiclesCargo.getSequenceNum(), resource);
					indv_resources.addTo(resource);

				}
			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Vehicle_Rscs", e);
			}

		}

	}

	/**
	 * Adds one rp resource per real property row, with net income, annual net income and
	 * comparable income figures. A jointly owned property passes its fair market value as the
	 * share, and each resource gets checklist flags by sequence number.
	 */
	private void populate_RealProp_Rscs(IEntity individual, IEntity edg_individual, IRList indv_resources,
			SpraDataHandler praDH, long indvId, EdEligibilityCargo edElig) throws EDBCException {

		resDH = praDH.getResourceDataHandler();
		Map realPropertyHm = egDH.getEdDcUtil().getDcRealPropertyInfoMonthlyHMRES();
		DcRealPropertyCargo[] arrRealPropertyCargo = null;

		if (realPropertyHm != null) {
			arrRealPropertyCargo = (DcRealPropertyCargo[]) realPropertyHm.get(new Long(indvId));
		}

		long joIndvId = 0;
		long joResSeqNum = 0;
		long joHisSeqNum = 0;
		double resValueAmt = 0.0;
		double netIncomeAmt = 0.0d;
		double annualNetIncomeAmt = 0.0d;
		double tempComparableIncAmt = 0.0d;
		double comparableIncAmt = 0.0d;
		IRList jointOwnersList = null;
		String joResTypeCd = null;
		String rscat = "rp";
		if (((arrRealPropertyCargo != null) && (arrRealPropertyCargo.length > 0))) {

			try {

				int realPropertylength = arrRealPropertyCargo.length;
				DcRealPropertyCargo dcRealPropertyCargo = null;

				IEntity resource = null;

				for (int i = 0; i < realPropertylength; i++) {

					dcRealPropertyCargo = arrRealPropertyCargo[i];
					resource = ef.createEntity("resource");
					resource.populate("resourceCategory", ef.getRObject(rscat));
					resource.populate("resourceIndvId", ef.getRObject(dcRealPropertyCargo.getIndvId()));
					resource.populate("resourceSeqNum", ef.getRObject(dcRealPropertyCargo.getSequenceNum()));
					resource.populate("accessibleSw", ef.getRBoolean(dcRealPropertyCargo.getAccessibleSw()));

					if (dcRealPropertyCargo.getDiscoveryDt() != null)
						resource.populate("discoveryDt", ef.getRObject(dcRealPropertyCargo.getDiscoveryDt()));
					if (dcRealPropertyCargo.getReportDt() != null)
						resource.populate("reportDt", ef.getRObject(dcRealPropertyCargo.getReportDt()));
					resource.populate("timelySw", ef.getRBoolean(dcRealPropertyCargo.getTimelySw()));
					resource.populate("equityValueAmt", ef.getRObject(dcRealPropertyCargo.getEquityValueAmt()));
					resource.populate("fairMarketValueAmt",
							ef.getRObject(dcRealPropertyCargo.getFairMarketValueAmt()));
					resource.populate("jointlyOwnedSw", ef.getRBoolean(dcRealPropertyCargo.getJointlyOwnedSw()));

					// Legal availability is taken from the accessible switch
					resource.populate("legallyAvailableToHosueHold",
							ef.getRBoolean(dcRealPropertyCargo.getAccessibleSw()));

					if ((dcRealPropertyCargo.getRealPropertyTypeCd()) != null)
						resource.populate("resourceType",
								ef.getRObject(dcRealPropertyCargo.getRealPropertyTypeCd()));

					if ((dcRealPropertyCargo.getJointlyOwnedSw()) == 'Y') {
						joIndvId = dcRealPropertyCargo.getIndvId();
						joResTypeCd = "rp";
						joResSeqNum = dcRealPropertyCargo.getSequenceNum();
						joHisSeqNum = dcRealPropertyCargo.getHistorySeq();
						resValueAmt = dcRealPropertyCargo.getFairMarketValueAmt();

						jointOwnersList = populate_Joint_Owners(individual, edg_individual, resource, resDH,
								joIndvId, joResTypeCd, joResSeqNum, joHisSeqNum, resValueAmt);
						resource.populate("jointOwners", jointOwnersList);
					}

					netIncomeAmt = getNetIncomeAmt("rp", indvId, dcRealPropertyCargo.getSequenceNum(), resDH);
					resource.populate("netIncomeAmt", ef.getRObject(netIncomeAmt));

					// Twelve times the monthly net amount: 250.0 gives 3000.0.
					annualNetIncomeAmt = netIncomeAmt * 12;
					resource.populate("annualNetIncomeAmt", ef.getRObject(annualNetIncomeAmt));

					// comparableIncAmt is 6 percent of a positive fair market value, so 50000.0
					// gives 3000.0. A zero or negative value leaves the attribute off.
					if (dcRealPropertyCargo.getFairMarketValueAmt() > 0.0D) {
						tempComparableIncAmt = dcRealPropertyCargo.getFairMarketValueAmt();
						comparableIncAmt = tempComparableIncAmt * 6.0D / 100;
						resource.populate("comparableIncAmt", ef.getRObject(comparableIncAmt));
					}

					resource.populate("isUpForSale",
							ef.getRBoolean(dcRealPropertyCargo.getUpForSaleForReqTimeSw()));
					populate_EdVerificationCargo(edg_individual, edElig, indvId,
							dcRealPropertyCargo.getSequenceNum(), resource);
					indv_resources.addTo(resource);
				}

			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_RealProp_Rscs", e);
			}

		} // end of Real Property if loop

	}

	private double getNetIncomeAmt(String sResCat, long indvId, long lresSeqNum, ResourceDataHandler resDH)
			throws EDBCException {

		double netIncome = 0.0D;

		try {
			// Both maps are cast to HashMap, so another Map implementation fails with
			// ClassCastException, which is wrapped as MINOR.
			HashMap unIncHm = (HashMap) ResourceUtil.getDcUnearnedIncomeInfoMonthlyHM(egDH, resDH);
			DcUnearnedIncomeCargo[] uiCargo = null;
			if (unIncHm != null) {
				uiCargo = (DcUnearnedIncomeCargo[]) unIncHm.get(new Long(indvId));
			}

			Map unIncBudgHm = (HashMap) ResourceUtil.getDcUnearnedIncomeBudgetInfoMonthlyHM(egDH, resDH);

			DcUnearnedIncomeBudgetCargo[] dcUEIncBudgCargo = null;

			if (unIncBudgHm != null) {
				dcUEIncBudgCargo = (DcUnearnedIncomeBudgetCargo[]) unIncBudgHm.get(new Long(indvId));
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "getNetIncomeAmt", e);
		}

		return netIncome;
	}

	/**
	 * Adds one tr resource per trust row. Trusts get no joint owners and no verification flags,
	 * their codes are copied as stored, and they use the attribute names accessiblesw and
	 * resourcetype rather than the spellings most other categories use.
	 */
	private void populate_Trust_Rscs(IEntity edg_individual, IRList indv_resources, SpraDataHandler praDH,
			long indvId) throws EDBCException {
		resDH = praDH.getResourceDataHandler();
		Map trustHm = egDH.getEdDcUtil().getDcTrustInfoMonthlyHMRES();
		DcTrustCargo[] arrTrustCargo = null;
		if (trustHm != null) {
			arrTrustCargo = (DcTrustCargo[]) trustHm.get(new Long(indvId));
		}

		String rscat = "tr";

		if ((arrTrustCargo != null) && (arrTrustCargo.length > 0)) {
			try {

				int trustlength = arrTrustCargo.length;

				DcTrustCargo dcTrustCargo = null;
				IEntity resource = null;

				for (int i = 0; i < trustlength; i++) {

					dcTrustCargo = arrTrustCargo[i];
					resource = ef.createEntity("resource");
					resource.populate("resourceCategory", ef.getRObject(rscat));
					resource.populate("resourceIndvId", ef.getRObject(dcTrustCargo.getIndvId()));
					resource.populate("resourceSeqNum", ef.getRObject(dcTrustCargo.getSequenceNum()));
					resource.populate("accessiblesw", ef.getRBoolean(dcTrustCargo.getAccessibleSw()));
					resource.populate("canChangeNameOfBensw",
							ef.getRBoolean(dcTrustCargo.getCanChangeNameOfBenSw()));

					if (dcTrustCargo.getDiscoveryDt() != null)
						resource.populate("discoveryDt", ef.getRObject(dcTrustCargo.getDiscoveryDt()));
					if (dcTrustCargo.getReportDt() != null)
						resource.populate("reportDt", ef.getRObject(dcTrustCargo.getReportDt()));
					resource.populate("timelySw", ef.getRBoolean(dcTrustCargo.getTimelySw()));
					resource.populate("maintainedbynonprofitsw",
							ef.getRBoolean(dcTrustCargo.getMaintainedByNonProfitSw()));
					if ((dcTrustCargo.getTrustTypeCd()) != null)
						resource.populate("resourcetype", ef.getRObject((dcTrustCargo.getTrustTypeCd())));
					if ((dcTrustCargo.getTrustRevocableCd()) != null)
						resource.populate("trustRevocableCd", ef
								.getRObject((dcTrustCargo.getTrustRevocableCd())));
					if ((dcTrustCargo.getTrusteeTypeCd()) != null)
						resource.populate("trusteetypecd", ef.getRObject((dcTrustCargo.getTrusteeTypeCd())));

					resource.populate("incomeProducingSw", ef.getRBoolean(dcTrustCargo.getIncomeProducingSw()));

					indv_resources.addTo(resource);

				}
			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Trust_Rscs", e);
			}

		}

	}

	/**
	 * Adds one li resource per policy and keeps a running total of the nonzero face amounts on the
	 * individual. A jointly owned policy passes its face amount to populate_Joint_Owners as the
	 * share.
	 */
	private void populate_Life_Insurance_Rscs(IEntity individual, IEntity edgIndividual, IRList indvRscs,
			SpraDataHandler praDH, long indvId) throws EDBCException {

		resDH = praDH.getResourceDataHandler();
		Map lifeInsuranceHm = egDH.getEdDcUtil().getDcLifeInsuranceInfoMonthlyHMRES();

		DcLifeInsuranceCargo[] arrLifeInsuranceCargo = null;
		if (lifeInsuranceHm != null) {
			arrLifeInsuranceCargo = (DcLifeInsuranceCargo[]) lifeInsuranceHm.get(new Long(indvId));
		}

		long joIndvId = 0;
		String joResTypeCd = null;
		long joResSeqNum = 0;
		long joHisSeqNum = 0;
		double resValueAmt = 0.0;
		IRList jointOwnersList = null;

		double indvTotalFaceAmt = 0.0;

		if (((arrLifeInsuranceCargo != null) && (arrLifeInsuranceCargo.length > 0))) {
			try {

				String rscat = "li";
				int lifeInsurancelength = arrLifeInsuranceCargo.length;

				DcLifeInsuranceCargo lifeInsCargo = null;
				IEntity resource = null;

				for (int i = 0; i < lifeInsurancelength; i++) {

					lifeInsCargo = arrLifeInsuranceCargo[i];
					resource = ef.createEntity("resource");
					resource.populate("resourceCategory", ef.getRObject(rscat));
					resource.populate("resourceIndvId", ef.getRObject(lifeInsCargo.getIndvId()));
					resource.populate("resourceSeqNum", ef.getRObject(lifeInsCargo.getSequenceNum()));

					if ((lifeInsCargo.getPolicyTypeCd()) != null)
						resource.populate("resourceType",
								ef.getRObject(lifeInsCargo.getPolicyTypeCd().toLowerCase().trim()));

					if (lifeInsCargo.getDiscoveryDt() != null)
						resource.populate("discoveryDt", ef.getRObject(lifeInsCargo.getDiscoveryDt()));

					if (lifeInsCargo.getReportDt() != null)
						resource.populate("reportDt", ef.getRObject(lifeInsCargo.getReportDt()));
					resource.populate("timelySw", ef.getRBoolean(lifeInsCargo.getTimelySw()));
					resource.populate("jointlyOwnedSw", ef.getRBoolean(lifeInsCargo.getJointlyOwnedSw()));

					// Zero face or cash amounts are left off the resource rather than populated as
					// 0.
					if (lifeInsCargo.getPolicyFaceAmt() != 0) {
						resource.populate("policyFaceAmt", ef.getRObject(lifeInsCargo.getPolicyFaceAmt()));
						indvTotalFaceAmt = indvTotalFaceAmt + lifeInsCargo.getPolicyFaceAmt();
					}

					if (lifeInsCargo.getPolicyCashAmt() != 0) {
						resource.populate("policyCashAmt", ef.getRObject(lifeInsCargo.getPolicyCashAmt()));
					}

					resource.populate("accessibleSw", ef.getRBoolean(lifeInsCargo.getAccessibleSw()));

					// Both totals are repopulated after each policy with the running sum, so after
					// policies of 5000.0 and 10000.0 they end at 15000.0.
					individual.populate("totalFaceValueAmt", ef.getRObject(indvTotalFaceAmt));
					individual.populate("totlifeInsrFaceVal", ef.getRObject(indvTotalFaceAmt));

					if ((lifeInsCargo.getJointlyOwnedSw()) == 'Y') {
						joIndvId = lifeInsCargo.getIndvId();
						joResTypeCd = "li";
						joResSeqNum = lifeInsCargo.getSequenceNum();
						joHisSeqNum = lifeInsCargo.getHistorySeq();
						resValueAmt = lifeInsCargo.getPolicyFaceAmt();

						jointOwnersList = populate_Joint_Owners(individual, edgIndividual, resource, resDH,
								joIndvId, joResTypeCd, joResSeqNum, joHisSeqNum, resValueAmt);
						resource.populate("jointOwners", jointOwnersList);

					}

					indvRscs.addTo(resource);

				}

			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "ResourceLTCLoader", "populateLifeInsurance", e);
			}
		}

	}

	/**
	 * Adds one lv resource per livestock row. Zero amounts are left off, the owed amount is
	 * populated as loanbalanceamt, jointly owned rows pass a share of 0.0, and each resource gets
	 * checklist flags.
	 */
	private void populate_Live_Stock_Rscs(IEntity individual, IEntity edgIndividual, IRList indvRscs,
			SpraDataHandler praDH, long indvId, EdEligibilityCargo edElig) throws EDBCException {

		resDH = praDH.getResourceDataHandler();
		Map livestockHm = egDH.getEdDcUtil().getDcLivestockInfoMonthlyHMRES();

		DcLivestockCargo[] arrLivstockCargo = null;
		if (livestockHm != null) {
			arrLivstockCargo = (DcLivestockCargo[]) livestockHm.get(new Long(indvId));
		}

		long joIndvId = 0;
		String joResTypeCd = null;
		long joResSeqNum = 0;
		long joHisSeqNum = 0;
		double resValueAmt = 0.0;
		IRList jointOwnersList = null;

		if (((arrLivstockCargo != null) && (arrLivstockCargo.length > 0))) {
			try {

				String rscat = "lv";

				int livestocklength = arrLivstockCargo.length;
				DcLivestockCargo liveStockCargo = null;

				IEntity resource = null;

				for (int i = 0; i < livestocklength; i++) {

					liveStockCargo = arrLivstockCargo[i];
					resource = ef.createEntity("resource");
					resource.populate("resourceCategory", ef.getRObject(rscat));
					resource.populate("resourceIndvId", ef.getRObject(liveStockCargo.getIndvId()));

					if (liveStockCargo.getDiscoveryDt() != null)
						resource.populate("discoveryDt", ef.getRObject(liveStockCargo.getDiscoveryDt()));
					if (liveStockCargo.getReportDt() != null)
						resource.populate("reportDt", ef.getRObject(liveStockCargo.getReportDt()));

					resource.populate("resourceSeqNum", ef.getRObject(liveStockCargo.getSequenceNum()));
					resource.populate("timelySw", ef.getRBoolean(liveStockCargo.getTimelySw()));
					resource.populate("jointlyOwnedSw", ef.getRBoolean(liveStockCargo.getJointlyOwnedSw()));

					if (liveStockCargo.getFairMarketAmt() != 0)
						resource.populate("fairmarketvalueamt",
								ef.getRObject(liveStockCargo.getFairMarketAmt()));
					if (liveStockCargo.getEquityValueAmt() != 0)
						resource.populate("equityValueAmt", ef.getRObject(liveStockCargo.getEquityValueAmt()));

					if (liveStockCargo.getOwedAmt() != 0)
						resource.populate("loanbalanceamt", ef.getRObject(liveStockCargo.getOwedAmt()));

					resource.populate("incomeProducingSw",
							ef.getRBoolean(liveStockCargo.getIncomeProducingSw()));
					resource.populate("accessibleSw", ef.getRBoolean(liveStockCargo.getAccessibleSw()));

					if ((liveStockCargo.getJointlyOwnedSw()) == 'Y') {
						joIndvId = liveStockCargo.getIndvId();
						joResTypeCd = "lv";
						joResSeqNum = liveStockCargo.getSequenceNum();
						joHisSeqNum = liveStockCargo.getHistorySeq();
						resValueAmt = 0.0D;

						jointOwnersList = populate_Joint_Owners(individual, edgIndividual, resource, resDH,
								joIndvId, joResTypeCd, joResSeqNum, joHisSeqNum, resValueAmt);
						resource.populate("jointOwners", jointOwnersList);
					}
					populate_EdVerificationCargo(edgIndividual, edElig, indvId,
							liveStockCargo.getSequenceNum(), resource);
					indvRscs.addTo(resource);

				}

			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_LiveStock_Rscs", e);
			}
		}
	}

	/**
	 * Adds one mr resource per mineral rights row. Zero market and equity amounts are left off,
	 * jointly owned rows pass a share of 0.0, and no verification flags are set.
	 */
	private void populate_Mineral_Rights_Rscs(IEntity individual, IEntity edgIndividual, IRList indvRscs,
			SpraDataHandler praDH, long indvId) throws EDBCException

	{

		resDH = praDH.getResourceDataHandler();
		Map minRightsHm = egDH.getEdDcUtil().getDcMineralRightsInfoMonthlyHMRES();

		DcMineralRightsCargo[] arrMinRightsCargo = null;
		if (minRightsHm != null) {
			arrMinRightsCargo = (DcMineralRightsCargo[]) minRightsHm.get(new Long(indvId));
		}

		long joIndvId = 0;
		String joResTypeCd = null;
		long joResSeqNum = 0;
		long joHisSeqNum = 0;
		double resValueAmt = 0.0;
		IRList jointOwnersList = null;

		if (((arrMinRightsCargo != null) && (arrMinRightsCargo.length > 0))) {
			try {

				String rscat = "mr";
				int minRightslength = arrMinRightsCargo.length;

				DcMineralRightsCargo minRightsCargo = null;
				IEntity resource = null;

				for (int i = 0; i < minRightslength; i++) {

					minRightsCargo = arrMinRightsCargo[i];
					resource = ef.createEntity("resource");
					resource.populate("resourceCategory", ef.getRObject(rscat));
					resource.populate("resourceIndvId", ef.getRObject(minRightsCargo.getIndvId()));
					resource.populate("resourceSeqNum", ef.getRObject(minRightsCargo.getSequenceNum()));

					if (minRightsCargo.getDiscoveryDt() != null)
						resource.populate("discoveryDt", ef.getRObject(minRightsCargo.getDiscoveryDt()));
					if (minRightsCargo.getReportDt() != null)
						resource.populate("reportDt", ef.getRObject(minRightsCargo.getReportDt()));
					resource.populate("timelySw", ef.getRBoolean(minRightsCargo.getTimelySw()));
					resource.populate("jointlyOwnedSw", ef.getRBoolean(minRightsCargo.getJointlyOwnedSw()));

					if (minRightsCargo.getMineralFmvAmt() != 0)
						resource.populate("mineralFMVAmt", ef.getRObject(minRightsCargo.getMineralFmvAmt()));
					if (minRightsCargo.getEquityValueAmt() != 0)
						resource.populate("equityValueAmt", ef.getRObject(minRightsCargo.getEquityValueAmt()));

					resource.populate("accessibleSw", ef.getRBoolean(minRightsCargo.getAccessibleSw()));

					if ((minRightsCargo.getJointlyOwnedSw()) == 'Y') {
						joIndvId = minRightsCargo.getIndvId();
						joResTypeCd = "mr";
						joResSeqNum = minRightsCargo.getSequenceNum();
						joHisSeqNum = minRightsCargo.getHistorySeq();
						resValueAmt = 0.0D;

						jointOwnersList = populate_Joint_Owners(individual, edgIndividual, resource, resDH,
								joIndvId, joResTypeCd, joResSeqNum, joHisSeqNum, resValueAmt);
						resource.populate("jointOwners", jointOwnersList);
					}
					indvRscs.addTo(resource);

				}
			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Mineral_Rights_Rscs", e);
			}

		}
	}

	/**
	 * Adds one uu resource per unusual property row, with the property type lowercased and
	 * trimmed. Zero amounts are left off, jointly owned rows pass a share of 0.0, and no
	 * verification flags are set.
	 */
	private void populate_Unusual_Prop_Rscs(IEntity individual, IEntity edgIndividual, IRList indvRscs,
			SpraDataHandler praDH, long indvId) throws EDBCException

	{

		resDH = praDH.getResourceDataHandler();
		Map unusualPropHm = egDH.getEdDcUtil().getDcUnusualPropertyValueInfoMonthlyHMRES();

		DcUnusualPropertyValueCargo[] arrUnusualValCargo = null;
		if (unusualPropHm != null) {
			arrUnusualValCargo = (DcUnusualPropertyValueCargo[]) unusualPropHm.get(new Long(indvId));
		}

		long joIndvId = 0;
		String joResTypeCd = null;
		long joResSeqNum = 0;
		long joHisSeqNum = 0;
		double resValueAmt = 0.0;
		IRList jointOwnersList = null;

		if (((arrUnusualValCargo != null) && (arrUnusualValCargo.length > 0))) {
			try {

				String rscat = "uu";

				int minRightslength = arrUnusualValCargo.length;

				DcUnusualPropertyValueCargo unusualPropCargo = null;
				IEntity resource = null;

				for (int i = 0; i < minRightslength; i++) {

					unusualPropCargo = arrUnusualValCargo[i];
					resource = ef.createEntity("resource");
					resource.populate("resourceCategory", ef.getRObject(rscat));
					resource.populate("resourceIndvId", ef.getRObject(unusualPropCargo.getIndvId()));
					resource.populate("resourceSeqNum", ef.getRObject(unusualPropCargo.getSequenceNum()));

					if ((unusualPropCargo.getPropertyType()) != null)
						resource.populate("resourceType",
								ef.getRObject(unusualPropCargo.getPropertyType().toLowerCase().trim()));

					if (unusualPropCargo.getDiscoveryDt() != null)
						resource.populate("discoveryDt", ef.getRObject(unusualPropCargo.getDiscoveryDt()));
					if (unusualPropCargo.getReportDt() != null)
						resource.populate("reportDt", ef.getRObject(unusualPropCargo.getReportDt()));
					resource.populate("timelySw", ef.getRBoolean(unusualPropCargo.getTimelySw()));
					resource.populate("jointlyOwnedSw", ef.getRBoolean(unusualPropCargo.getJointlyOwnedSw()));

					if (unusualPropCargo.getFairMktValAmt() != 0)
						resource.populate("fairmarketvalueamt",
								ef.getRObject(unusualPropCargo.getFairMktValAmt()));
					if (unusualPropCargo.getEquityValueAmt() != 0)
						resource.populate("equityValueAmt", ef.getRObject(unusualPropCargo.getEquityValueAmt()));

					resource.populate("incomeProducingSw",
							ef.getRBoolean(unusualPropCargo.getIncomeProducingSw()));
					resource.populate("accessibleSw", ef.getRBoolean(unusualPropCargo.getAccessibleSw()));
					if ((unusualPropCargo.getJointlyOwnedSw()) == 'Y') {
						joIndvId = unusualPropCargo.getIndvId();
						joResTypeCd = "uu";
						joResSeqNum = unusualPropCargo.getSequenceNum();
						joHisSeqNum = unusualPropCargo.getHistorySeq();
						resValueAmt = 0.0D;

						jointOwnersList = populate_Joint_Owners(individual, edgIndividual, resource, resDH,
								joIndvId, joResTypeCd, joResSeqNum, joHisSeqNum, resValueAmt);
						resource.populate("jointOwners", jointOwnersList);
					}
					indvRscs.addTo(resource);
				}
			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Unusual_Prop_Rscs", e);
			}
		}
	}

	/**
	 * Returns the jointowner entities for one jointly owned resource, or null when the owner has
	 * no monthly joint-ownership rows. A row matches on individual id, lowercased resource type
	 * and sequence number, and each match adds an entity linked to the individual and the
	 * edg_individual. noofowners starts at 1 and grows by one per match, so two matches give 3.
	 * indvshareamt is always the full value passed in.
	 */
	private IRList populate_Joint_Owners(IEntity individual, IEntity edg_individual, IEntity resource,
			ResourceDataHandler resDH, long aJoIndvId, String aJoResTypeCd, long aJoResSeqNum, long aJoHisSeqNum,
			double aResValueAmt) throws EDBCException {

		int iNoOfJointOwners = 1;
		double dIndvShareAmt = 0.0D;
		IRList jointOwners = (IRList) ef.getRList();
		long joIndvId = 0;

		Map jointOwnershipHm = egDH.getEdDcUtil().getDcJointOwnershipInfoMonthlyHMRES();
		DcJointOwnershipCargo[] arrJointOwnerCargo = null;

		if (jointOwnershipHm != null) {
			arrJointOwnerCargo = (DcJointOwnershipCargo[]) jointOwnershipHm.get(new Long(aJoIndvId));
		}

		if ((arrJointOwnerCargo != null) && (arrJointOwnerCargo.length > 0)) {
			// The individual's share is the entire resource value

			dIndvShareAmt = aResValueAmt;
			try {
				int jointOwnerlength = arrJointOwnerCargo.length;
				DcJointOwnershipCargo dcJointOwnerCargo = null;
				IEntity jointowner = null;

				for (int j = 0; j < jointOwnerlength; j++) {

					dcJointOwnerCargo = arrJointOwnerCargo[j];

					// A null resource type on any joint-ownership row of this individual fails
					// here, even on rows for other resources, and is wrapped as MINOR.
					if ((dcJointOwnerCargo.getIndvId() == aJoIndvId)
							&& ((dcJointOwnerCargo.getResourceTypeCd()).toLowerCase().trim()
									.equals(aJoResTypeCd))
							&& (dcJointOwnerCargo.getSequenceNum() == aJoResSeqNum)) {

						jointowner = ef.createEntity("jointowner");
						iNoOfJointOwners = iNoOfJointOwners + 1;

						jointowner.populate("joindvid", ef.getRObject(dcJointOwnerCargo.getIndvId()));
						if (dcJointOwnerCargo.getResourceTypeCd() != null)
							jointowner.populate("joresourcetypecd",
									ef.getRObject(dcJointOwnerCargo.getResourceTypeCd()));
						jointowner.populate("josequencenum",
								ef.getRObject(dcJointOwnerCargo.getSequenceNum()));
						jointowner.populate("joOwnerSeqNum",
								ef.getRObject(dcJointOwnerCargo.getJointOwnerSeqNum()));
						jointowner.populate("johistoryseqnum", ef.getRObject(dcJointOwnerCargo.getHistorySeq()));
						jointowner.populate("joownerindvid",
								ef.getRObject(dcJointOwnerCargo.getOwnerIndvId().longValue()));

						// Keeps the owner id of the last matching row, or 0 when none matched, and
						// check_Other_Owner_Elig_MC tests that id. A null owner id fails on the
						// longValue call above and is wrapped as MINOR.
						joIndvId = dcJointOwnerCargo.getOwnerIndvId();
						jointOwners.addTo(jointowner);
						jointowner.populate("edg_individual", edg_individual);
						jointowner.populate("individual", individual);

					}
				}

				resource.populate("indvshareamt", ef.getRObject(dIndvShareAmt));
				resource.populate("noofowners", ef.getRObject(iNoOfJointOwners));

				// Check whether the other owner of this joint resource is eligible under MC
				check_Other_Owner_Elig_MC(resource, resDH, joIndvId);

				return jointOwners;

			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "Spra Entity Loader", "populate_Joint_Owners", e);
			}
		}
		return null;

	}

	/**
	 * Returns the current date as M/d/yyyy.
	 */

	public static String getDate() throws EDBCException {
		// Calendar.MONTH is zero-based, so 1 is added. Neither month nor day is zero-padded, so a
		// single-digit month or day appears as one digit. The calendar uses the JVM's default time
		// zone.
		String ts = null;
		try {
			GregorianCalendar gc = new GregorianCalendar();
			int month = gc.get(Calendar.MONTH);
			String year = "" + gc.get(Calendar.YEAR);
			int day = gc.get(Calendar.DAY_OF_MONTH);

			ts = (month + 1) + "/" + day + "/" + year;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "Spra Entity Loader", "Error in formatting the TimeStamp", e);
		}

		if (ts == null) {
			throw new EDBCException(EDBCException.MINOR, "Spra Entity Loader", "getTimeStamp", "Time Stamp is NULL");
		}

		return ts;
	}

	public boolean populateApprovedPraExist(SpraDataHandler praDH, long indvId) throws EDBCException {

		// Only the first PRA detail row is considered: the result is true when its status is
		// APPROVED, ignoring case, and its individual id equals indvId. With no rows it returns
		// false. A null status on the first row fails with a runtime exception, which
		// populateEdg_Grp wraps.
		boolean praAppSw = false;
		IndivResInfo resInfo = praDH.getResourceDataHandler().getIndivResInfo();
		EdIndvPraDtlsCargo[] arrEdIndvPraCargo = resInfo.getEdIndvPraDtls();
		if ((arrEdIndvPraCargo != null) && (arrEdIndvPraCargo.length > 0)) {

			if ((arrEdIndvPraCargo != null) && (arrEdIndvPraCargo[0].getPraStatus()).equalsIgnoreCase("APPROVED")) {
				if (arrEdIndvPraCargo[0].getIndvId() == indvId) {
					praAppSw = true;
				}
			}
		} else {
			praAppSw = false;
			return praAppSw;
		}
		return praAppSw;
	}

	private boolean check_Relationships(long indvId) {

		// True when any non-null relationship row in resDH has this individual as indvId and type
		// HU or WI, ignoring case. It reads the resDH field, so the result depends on the handler
		// the last caller set. A null type code on a row with this id fails.
		boolean checkRel = false;

		DcRelationshipsCargo[] dcRelation = resDH.getIndivResInfo().getDcRelationships();

		if (dcRelation == null) {

			return checkRel;
		}

		for (int i = 0; i < dcRelation.length; i++) {

			if ((dcRelation[i] != null) && (dcRelation[i].getIndvId() == indvId)
					&& ((dcRelation[i].getRelationshipTypeCd().equalsIgnoreCase("HU"))
							|| (dcRelation[i].getRelationshipTypeCd().equalsIgnoreCase("WI")))) {

				checkRel = true;
			}

		}

		return checkRel;
	}

	private String retrive_Relationship(long indvId) {

		// Returns the first HU or WI type code among this individual's rows. If there is none, it
		// returns the code of the individual's last row, and null when the individual has no rows.
		// Codes X then WI give WI; codes X then Y give Y. Unlike check_Relationships, it does not
		// skip null rows.
		String sRelation = null;
		DcRelationshipsCargo[] dcRelation = resDH.getIndivResInfo().getDcRelationships();

		if (dcRelation == null) {
			return sRelation;
		}

		for (int i = 0; i < dcRelation.length; i++) {

			if (dcRelation[i].getIndvId() == indvId) {

				sRelation = dcRelation[i].getRelationshipTypeCd();

				if (sRelation.equalsIgnoreCase("WI") || sRelation.equalsIgnoreCase("HU")) {
					return sRelation;
				}
			}

		}

		return sRelation;

	}

	public boolean praRequired(EdEligibilityCargo edElig) {
		// True only for protResAssessSw equal to upper-case Y; a lower-case y gives false.
		boolean retVal = false;
		if (edElig.getProtResAssessSw() == 'Y') {
			retVal = true;
		}
		return retVal;
	}

	public void exitPra(String messageNo) throws GenericValidationException {
		// Never returns normally. It always throws a GenericValidationException whose error list
		// holds the message number and whose places list is empty.
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();
		alError.add(messageNo);
		GenericValidationException ve = new GenericValidationException(alError, alPlaces);
		throw ve;
	}

	public void exitPra(String messageNo, String aPlaces) throws GenericValidationException {
		// Same as the one-argument form, but the places list holds aPlaces, such as the formatted
		// EDM date passed with NO_INDVS.
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();
		alPlaces.add(aPlaces);
		alError.add(messageNo);
		GenericValidationException ve = new GenericValidationException(alError, alPlaces);
		throw ve;
	}

	private void check_Other_Owner_Elig_MC(IEntity resource, ResourceDataHandler resDH, long indvId)
			throws EDBCException {

		// Sets other_Owner_Elig_Medi_Cost_Share to true when indvId is in group C under the trace
		// id of an MC eligibility row. Each MC row is tried in turn until a match sets check. It
		// acts only while casemode is null, and within loadSpra casemode is already PRA before any
		// resource is built.
		long aEdgTraceId = 0;
		EdEligibilityCargo edElig = null;
		EdIndvEligibilityCargo[] edIndvElig = null;
		EligDetail[] eligDtl = egDH.getEligDetail();

		boolean check = false;
		int edEligLen = 0;

		try {
			if ((casemode == null) && (eligDtl != null) && (eligDtl.length > 0)) {
				edEligLen = eligDtl[0].getEdEligibilityCargo().length;

				for (int i = 0; i < edEligLen; i++)
					// Get the trace id from the eligibility cargo whose program code is MC
				{
					edElig = eligDtl[0].getEdEligibilityCargo()[i];
					if (edElig != null)
						if (edElig.getProgramCd().equalsIgnoreCase("MC")) {
							if (!check) {
								aEdgTraceId = edElig.getEdgTraceId();
								edIndvElig = eligDtl[0].getEdIndvEligibilityCargo();

								for (int j = 0; j < edIndvElig.length; j++)
									// If the joint owner is eligible under that trace id with group indicator 'C',
									// set the flag and break out of the loop
								{
									if (edIndvElig[j] != null) {
										if (edIndvElig[j].getIndvId() == indvId) {
											if (edIndvElig[j].getEdgTraceId() == aEdgTraceId) {
												if (edIndvElig[j].getGroupInd() == 'C') {
													// The raw boolean true is passed here, not a value
													// wrapped by the factory as elsewhere.
													resource.populate("other_Owner_Elig_Medi_Cost_Share",
															true);
													check = true;
													break;
												}
											}
										}
									}
								}
							}
						}
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "check_Other_Owner_Elig_MC", e);
		}

	}

	private Timestamp get15thDayOfTheMonth(Timestamp tsMonth) throws EDBCException {

		// Returns the 15th of tsMonth's month, moved forward one day at a time past any day that
		// DateComparisons.isNonWorkingDay reports. The result can therefore fall after the 15th.
		Timestamp ts15thDayOfTheMonth = null;
		Timestamp firstDayOfCurrentMonth = null;

		// get first day of current month
		firstDayOfCurrentMonth = DateComparisons.getFirstDayOfDate(tsMonth);

		// add 14 days to get 15th day of the month
		ts15thDayOfTheMonth = DateComparisons.addDays(firstDayOfCurrentMonth, 14);

		// move forward while the day is a non-working day
		while (DateComparisons.isNonWorkingDay(ts15thDayOfTheMonth)) {

			ts15thDayOfTheMonth = DateComparisons.addDays(ts15thDayOfTheMonth, 1);
		}

		return ts15thDayOfTheMonth;
	}

	/**
	 * Populates the life estate factor from the reference table, based on the age in years
	 */
	private IEntity populateEdgIndivRefValueLifeEstate(IEntity edgIndividual, EdIndvEligibilityCargo edIndvElig)
			throws EDBCException {
		try {
			// Age in whole years is months divided by 12 with truncation, so 815 months gives 67
			// and the lookup key "67". The key goes with EDLIFEESTATEFACTOR and ESTATEFACTOR to
			// the reference table without an effective date, and a failed lookup is wrapped as
			// MINOR.
			long ageinmonths = 0;
			long ageinYears = 0;
			String ageinmonthString = null;
			ageinmonths = edIndvElig.getAgeInMonths();
			ageinYears = ageinmonths / 12;
			ageinmonthString = Long.toString(ageinYears);

			edgIndividual.populate("lifeEstateFactor", ef.getRFloat(ReferenceTableManager
					.getValueByColumn(true, "EDLIFEESTATEFACTOR", ageinmonthString, "ESTATEFACTOR")));

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "ResEntityLoader",
					"populateReferenceTable/Unable to retrieve RT values", e);
		}
		return edgIndividual;

	}

	public IEntity populateBurialHighestSpaceItem(IEntity resource, SpraDataHandler praDH, long indvId, long lSeqNum,
			EgDataHandler egDH) throws EDBCException {

		// Finds the highest item value among this individual's space items whose sequence number
		// is nonzero and equals lSeqNum. The maximum starts at 0.0, so values 300.0, 1200.0 and
		// 800.0 give 1200.0, while only zero or negative values give 0.0. The value is set
		// whenever the individual has space items, even if none match.
		double tempValue = 0.0;

		resDH = praDH.getResourceDataHandler();
		// Cast to HashMap, so another Map implementation from getEdDcUtil fails here with
		// ClassCastException.
		HashMap burSpaItemHm = (HashMap) egDH.getEdDcUtil().getDcBurialSpaceItemsInfoMonthlyHMRES();
		DcBurialSpaceItemsCargo[] arrBurSpaItemCargo = null;

		if (burSpaItemHm != null) {
			arrBurSpaItemCargo = (DcBurialSpaceItemsCargo[]) burSpaItemHm.get(new Long(indvId));
		}
		if ((arrBurSpaItemCargo != null) && (arrBurSpaItemCargo.length > 0)) {

			try {
				int buriallength = arrBurSpaItemCargo.length;
				DcBurialSpaceItemsCargo dcBurialSpaceItems = null;

				for (int i = 0; i < buriallength; i++) {
					dcBurialSpaceItems = arrBurSpaItemCargo[i];

					if (dcBurialSpaceItems.getSequenceNum() != 0 && dcBurialSpaceItems.getSequenceNum() == lSeqNum) {
						if (dcBurialSpaceItems.getItemValueAmt() > tempValue) {
							tempValue = dcBurialSpaceItems.getItemValueAmt();
						}
					}
				}
				resource.populate("spaceItemValueAmt", ef.getRObject(tempValue));

			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Burial_Space_Item_Rscs", e);
			}

		}
		return resource;
	}

	/**
	 * Populates the verification flags and due date of the first matching verification checklist entry
	 */
	public void populate_EdVerificationCargo(IEntity edgIndividual, EdEligibilityCargo edEligCargo, long indvId,
			long seqNum, IEntity resource) throws EDBCException, RulesException {

		// Flags the resource from the first checklist entry that has the cargo's edg number, this
		// individual, a non-null type and a detail reference containing the sequence number as
		// text. The break ignores later entries. It is a substring test, so sequence 1 also
		// matches a reference containing 12. A null or empty list flags nothing.
		EdVerificationChecklistCargo[] edVclCargos = null;
		List alEdVryfy = egDH.getAlEdVerificationChecklistFilteredPgmBased();
		if (alEdVryfy != null && alEdVryfy.size() > 0) {
			edVclCargos = (EdVerificationChecklistCargo[]) alEdVryfy
					.toArray(new EdVerificationChecklistCargo[alEdVryfy.size()]);
		}
		int iEdVclLength = 0;

		String seqNumber = String.valueOf(seqNum);

		if ((edVclCargos != null)) {
			iEdVclLength = edVclCargos.length;
		}
		try {
			for (int i = 0; i < iEdVclLength; i++) {
				if (edVclCargos[i] != null && null != edVclCargos[i].getVclDetailRef() && null != seqNumber
						&& edEligCargo.getEdgNum() == edVclCargos[i].getEdgNum() && indvId == edVclCargos[i].getIndvId()
						&& (edVclCargos[i].getVclDetailRef().indexOf(seqNumber) != -1)
						&& edVclCargos[i].getVclTypeCd() != null) {
					// Types V523 through V527 with a received date set nonSalableVrfSW. Otherwise
					// only V521 with a received date sets upForSaleVrfSW. Any of these six types
					// with a due date also sets vclduedt.
					if ((!"V523".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
							&& !"V524".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
							&& !"V525".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
							&& !"V526".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
							&& !"V527".equalsIgnoreCase(edVclCargos[i].getVclTypeCd()))
							|| (edVclCargos[i].getValidSourceRcvDt() == null)) {
						if (("V521".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
								&& edVclCargos[i].getValidSourceRcvDt() != null)) {
							resource.populate("upForSaleVrfSW", ef.getRObject(true));
						}

					} else {
						resource.populate("nonSalableVrfSW", ef.getRObject(true));
					}
					if (("V523".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
							|| "V524".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
							|| "V525".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
							|| "V526".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
							|| "V527".equalsIgnoreCase(edVclCargos[i].getVclTypeCd())
							|| "V521".equalsIgnoreCase(edVclCargos[i].getVclTypeCd()))
							&& edVclCargos[i].getVclDueDt() != null) {
						resource.populate("vclduedt", ef.getRObject(edVclCargos[i].getVclDueDt()));
					}
					break;
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "ResEntityLoader", "popEdVerificationCargo", e);
		}
	}
}
