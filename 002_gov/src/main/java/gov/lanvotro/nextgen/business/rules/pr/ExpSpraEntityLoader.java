/*
 * Builds the rules-engine entity tree for one eligibility determination from eligibility cargo and
 * data-handler records: a case entity holding a list with one edg_group and a list of individuals.
 * loadExpSpra drives the build. It takes the first EligDetail and its first eligibility record,
 * creates entities through the factory, and calls the populate methods, which copy cargo values
 * onto named attributes using the factory's wrapper objects. Group-level data (resource and ME
 * budgets, LTC allowance, two reference-table amounts, the spousal diversion switch) goes onto the
 * edg_group, and per-individual data goes onto one edg_indv and one individual entity per
 * individual eligibility record. The factory and the lists live in fields set at the start of
 * loadExpSpra, so the populate methods only work after it has run.
 */
package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.ResourceDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.GregorianCalendar;

public class ExpSpraEntityLoader {
	/**
	 * Set from the argument at the start of each loadExpSpra call. Its EligDetail array is the
	 * source of all eligibility data, and populateEdg_Individual passes it on to the individual
	 * budget methods.
	 */
	EgDataHandler egDH = null;

	/**
	 * Entity factory used by every populate method. It is assigned inside loadExpSpra, so none of
	 * those methods, including the public ones, may run before that assignment.
	 */
	IEntityFactory ef = null;

	/**
	 * Root case entity of the latest loadExpSpra call, and the value that call returns.
	 */
	IEntity pra_case = null;

	/**
	 * Case-level list with one individual entity per individual eligibility record, in the same
	 * order as that array.
	 */
	IRList individuals = null;

	/**
	 * Case-level list that receives the single edg_group built in each load.
	 */
	IRList edg_groups = null;
	
	/**
	 * Group-level list of edg_indv entities, linked to the group as edg_indvs before it is filled.
	 */
	IRList edg_individuals = null;

	ResourceDataHandler resDH = new ResourceDataHandler();

	String makeAWishExAmt = null;

	String praMinStd = null;

	String praMaxStd = null;

	/**
	 * Resource budget list of the individual being built. A new list replaces it on each pass of
	 * the individual loop and holds exactly one budget.
	 */
	IRList edg_indv_rsc_budgets = null;
	
	IRList dc_spousal_diversion = null;
	
	/**
	 * This field and the next hold the budgets of the individual being built and are overwritten
	 * each pass. After the loop they refer to the last individual's budgets.
	 */
	IEntity indvRscbudget = null;
	
	IEntity indvMebudget = null;
	
	/**
	 * Message number handed to exitExpSpra when the detail array or the first eligibility record
	 * is missing.
	 */
	private final static String DRIVER_FLOW = "4023";
	
	public IEntity loadExpSpra(IEntityFactory ef, ExpSpraDataHandler expPraDH, EgDataHandler egDataHandler)
			throws EDBCException, GenericValidationException {
		egDH = egDataHandler;
		EdEligibilityCargo edElig = null;		
		EdIndvEligibilityCargo[] edIndvElig = null; //Indiv Cargo
		
		EligDetail aEligDetail = null;
		
		// exitExpSpra always throws, so a null detail array stops the load here with the
		// DRIVER_FLOW message and the indexing below is never reached.
		if(egDH.getEligDetail() ==  null)
		{
			exitExpSpra(DRIVER_FLOW);
			
		}
		// Only the first EligDetail is used; any later entries in the array are ignored.
		if (egDH.getEligDetail()[0] != null) {
			aEligDetail = egDH.getEligDetail()[0];
		}
		if (null != aEligDetail) {
			// Only the first eligibility record of that detail drives the case and the group,
			// while every individual record is kept for the loop below.
			edElig = aEligDetail.getEdEligibilityCargo()[0];
			edIndvElig = aEligDetail.getEdIndvEligibilityCargo();
			// This check sits outside the try block, so the GenericValidationException from
			// exitExpSpra reaches the caller unwrapped.
			if(edElig == null)
			{
				exitExpSpra(DRIVER_FLOW);
			}
			try {

				// The factory must be stored before populate_Case, because every populate method
				// creates its values through this field rather than through the argument.
				this.ef = ef;
				// Three fresh lists on every call. They are linked into their parents before
				// anything is added, and the same list objects are filled afterwards.
				individuals = (IRList) ef.getRList();
				edg_groups = (IRList) ef.getRList();
				edg_individuals = (IRList) ef.getRList();
				pra_case = ef.createEntity("case");
				populate_Case(pra_case, edElig, expPraDH);
				pra_case.populate("edg_groups",
						edg_groups);
				pra_case.populate("individuals",
						individuals);    //Indiv Entity List
				
				// The group's child entities are created first so populateEdg_Grp can fill them,
				// and they are linked to the group after it returns.
				IEntity edggroup = ef.createEntity("edg_group");
				IEntity edgResourceBudget = ef
						.createEntity("edg_resource_budget");
				IEntity edgMeBudget = ef.createEntity("edg_me_budget");
				
				// populate_Spousal_Diversion writes maxSpousalDiversionSw onto edggroup itself;
				// this entity is only passed through and returned by that method.
				IEntity dcSpousalDiversion = ef
						.createEntity("edg_group");
				
				IEntity edgEligLtcAllowance = ef
						.createEntity("edg_elig_ltc_allowance");

				edggroup.populate("edg_elig_ltc_allowance",
						edgEligLtcAllowance);
				
				// edg_indvs is linked to the group here, before the individual loop adds any
				// edg_indv entries to it.
				edggroup.populate("edg_indvs", edg_individuals);
				
				populateEdg_Grp(edggroup, edElig, expPraDH,
						edgResourceBudget, edgMeBudget, edgEligLtcAllowance,
						dcSpousalDiversion, aEligDetail);

				// Both budgets are linked even when their cargo arrays were null or empty, in
				// which case the entities carry no attributes.
				edggroup.populate("edg_resource_budget",
						edgResourceBudget);
				edggroup.populate("edg_me_budget",
						edgMeBudget);
				edg_groups.addTo(edggroup);

				// A null individual array throws here and is turned into an EDBCException by the
				// generic catch below. An empty array gives a case with one group and no
				// individuals.
				int iEdIndvEligLength = edIndvElig.length;
				
				IEntity individual = null;
				IEntity indvExPra=null;
				IEntity edg_individual = null;
				for(int i=0;i<iEdIndvEligLength;i++){
					// Each individual gets its own edg_indv with a new resource budget list, so
					// budgets never end up shared between individuals.
					edg_individual = ef.createEntity("edg_indv");
					edg_indv_rsc_budgets = (IRList) ef
						.getRList();
					edg_individual.populate("edg_indv_rsc_budgets", edg_indv_rsc_budgets);
					indvRscbudget = ef.createEntity("edg_indv_rsc_budget");
					indvMebudget = ef.createEntity("edg_indv_me_budget");
					// Fills the edg_indv and both budget entities in place, matching the
					// individual budget cargo to this record's indvId.
					populateEdg_Individual(edg_individual, edIndvElig[i], expPraDH, edElig,indvRscbudget , indvMebudget, aEligDetail);
					
					// The ME budget is linked as a single child, while the resource budget goes
					// into the list as its only entry.
					edg_individual.populate("edg_indv_me_budget", indvMebudget);
					edg_indv_rsc_budgets.addTo(indvRscbudget);
		
					individual = ef.createEntity("individual");
					// The id is passed here as the raw long, not wrapped through ef.getRObject as
					// in the populate methods.
					individual.populate("indvId", edIndvElig[i].getIndvId());
					
					// indvexpra carries only the individual's id. It is linked from the edg_indv,
					// not from the individual entity.
					indvExPra=ef.createEntity("indvexpra");
					indvExPra.populate("indvId", edIndvElig[i].getIndvId());
					// Adds the relationship, living arrangement, facility and PRA detail entities
					// to the individual entity.
					populateIndividual(individual, expPraDH, egDataHandler, edIndvElig[i].getIndvId(), edElig, aEligDetail);
					
					edg_individual.populate("indvexpra", indvExPra);
					// One entry is added to each list per pass, so individuals and edg_indvs stay
					// in the same order as edIndvElig.
					individuals.addTo(individual);
					
					edg_individuals.addTo(edg_individual);
				}
			} catch (RulesException re) {
				// RulesException and any other exception, such as a null pointer from missing
				// cargo, are wrapped as MINOR. EDBCException is rethrown as is, so the labels set
				// by the populate methods are kept.
				throw new EDBCException(EDBCException.MINOR, "ExpSpraEntityLoader",
						"loadSpra", re);
			}  catch (EDBCException edbce) {
				throw edbce;
			} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "ExpSpraEntityLoader",
						"loadSpra", e);
			}
		}
		// pra_case is a field, so when the first EligDetail slot is null this returns whatever an
		// earlier call left there, or null on a fresh loader.
		return pra_case;
	}
	
	

	// POPULATE THE CASE ENTITY
	private IEntity populate_Case(IEntity pra_case, EdEligibilityCargo edElig,
			ExpSpraDataHandler expPraDH) throws EDBCException {
		// caseNum and rundate come from the eligibility record, and caseMode from the first case
		// record of the data handler. A null or empty case array throws at dcCase[0] and is
		// wrapped as an EDBCException.
		try {
			//populating case info
			DcCasesCargo[] dcCase = expPraDH.getDcCasesCargo();

			pra_case.populate("caseNum", ef
					.getRObject(edElig.getCaseNum()));
			pra_case.populate("caseMode", ef
					.getRObject(dcCase[0].getCaseModeCd()));
			pra_case.populate("rundate", ef
					.getRObject(edElig.getEdbcRunDt()));
		}  catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader",
					"populateEdg_Grp", e);
		}
		return pra_case;
	}

	// POPULATE THE EDG GROUP OBJECT
	private IEntity populateEdg_Grp(IEntity edggroup,
			EdEligibilityCargo edElig, ExpSpraDataHandler expPraDH,
			IEntity edgResourceBudget, IEntity edgMeBudget,
			IEntity edgEligLtcAllowance, IEntity dcSpousalDiversion, EligDetail aEligDetail)
			throws EDBCException {
		// Object attributes are set only when the cargo value is non-null, so absent values stay
		// unset rather than stored as null. The reference-table, budget, LTC and spousal-diversion
		// steps then run in that order. An EDBCException from any step passes through unchanged,
		// while other exceptions are wrapped.
		try {

			//populate edg group info
			edggroup.populate("edgNum", ef.getRObject(edElig.getEdgNum()));
			
			if (edElig.getPaymentBegDt() != null)
				edggroup.populate("paymentBeginDt", ef.getRObject(edElig
						.getPaymentBegDt()));
			if (edElig.getPaymentEndDt() != null)
				edggroup.populate("paymentEndDt", ef.getRObject(edElig
						.getPaymentEndDt()));
			if (edElig.getProgramCd() != null)
				edggroup.populate("programCd", ef.getRObject(edElig
						.getProgramCd()));
			if (edElig.getTypeOfAssistanceCd() != null)
				edggroup.populate("typeOfAssistance", ef.getRObject(edElig
						.getTypeOfAssistanceCd()));
			if (edElig.getCgStatusCd() != null)
				edggroup.populate("cgStatusCd", ef.getRObject(edElig
						.getCgStatusCd()));
			if (edElig.getRscEligRsltCd() != null)
				edggroup.populate("rscEligRsltCd", ef.getRObject(edElig
						.getRscEligRsltCd()));
			// The delay reason code is stored under the attribute name noticeReason.
			if (edElig.getDelayReasonCd() != null)
				edggroup.populate("noticeReason", ef.getRObject(edElig
						.getDelayReasonCd()));

			if (edElig.getEligibilityBegDt() != null)
				edggroup.populate("eligBegindt", ef.getRObject(edElig
						.getEligibilityBegDt()));
			
			// expandedPraSw is the one attribute here that is always set, with no presence check.
			edggroup.populate("expandedPraSw", ef.getRBoolean(edElig
					.getExpandedPraSw()));
			// A zero group size is left unset rather than stored as 0.
			if (edElig.getCgSize() != 0)
				edggroup.populate("cgSize", ef.getRObject(edElig.getCgSize()));

			// Populate the edg_grp fields which are stored in Ref Table

			populate_RefTable(edggroup);

			populate_Elig_Resource_Budget(expPraDH, edgResourceBudget, edggroup, aEligDetail);

			populate_Elig_Me_Budget(expPraDH, edgMeBudget, edggroup, aEligDetail);
			
			populate_Elig_Ltc_Allowance(expPraDH, edgEligLtcAllowance, edggroup, aEligDetail);
			
			populate_Spousal_Diversion(expPraDH, dcSpousalDiversion, edggroup, aEligDetail);

		}  catch (EDBCException edbce) { 
			throw edbce;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader",
					"populateEdg_Grp", e);
		}
		return edggroup;
	}

	/**
	 * Adds two amounts from the EDLTCPARMS reference table to the group: the VNMMNA column as
	 * facMmmnaAmt and the WVMMNA column as rtMmmnaCBALimitAmt, each converted with getRFloat.
	 */
	private IEntity populate_RefTable(IEntity edggroup) throws EDBCException {

		// The lookup date is built from today's system date via getDate and the DateComparisons
		// helpers, and passed as the date argument of both lookups. It is computed outside the
		// try, so a getDate failure reaches the caller as its own EDBCException.
		Timestamp MMMNADT = DateComparisons.getFirstDayOfDate(DateComparisons.getTimestamp(getDate()));
		
		try {
			
			edggroup.populate("facMmmnaAmt", ef.getRFloat(ReferenceTableManager
					.getValueByColumn(true, "EDLTCPARMS", "VNMMNA","LTCPARAMETERS", MMMNADT)));
		
			
			edggroup.populate("rtMmmnaCBALimitAmt", ef
					.getRFloat(ReferenceTableManager.getValueByColumn(true,
							"EDLTCPARMS", "WVMMNA","LTCPARAMETERS", MMMNADT)));
			
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader",
					"populate_RefTable", e);
		}
		return edggroup;
	}

	// POPULATE EDG_RESOURCE_BUDGET (PER RESOURCE LEVEL EDG) USING RESOURCE
	// LEVEL INFO.
	private IEntity populate_Elig_Resource_Budget(
			ExpSpraDataHandler expPraDH, IEntity edgResourceBudget,
			IEntity edggroup, EligDetail aEligDetail) throws EDBCException {
		// No filtering is applied: every entry in the group resource budget array is copied onto
		// the same entity in turn, so each attribute ends with the last entry's value. A null or
		// empty array leaves the entity without attributes.
		try {			

			//Resource Cargo Arrays
			EdEligRscBudgetCargo[] arrEdEligRscBgtCargo = aEligDetail.getEdEligRscBudgetCargo();
			
			if(arrEdEligRscBgtCargo != null && arrEdEligRscBgtCargo.length>0)
			{
				int bgtlength = arrEdEligRscBgtCargo.length;
				EdEligRscBudgetCargo edEligRscBgtCargo = null;		
				for (int i = 0; i < bgtlength; i++) {

					edEligRscBgtCargo = arrEdEligRscBgtCargo[i];
					edgResourceBudget.populate("burialRscAmt", ef
							.getRObject(edEligRscBgtCargo.getBurialRscAmt()));
					edgResourceBudget.populate("liqRscAmt", ef.getRObject(edEligRscBgtCargo
							.getLiqRscAmt()));
					edgResourceBudget.populate("lumpSumRscAmt", ef
							.getRObject(edEligRscBgtCargo.getLumpSumRscAmt()));
					edgResourceBudget.populate("persPropRscAmt", ef
							.getRObject(edEligRscBgtCargo.getPersPropRscAmt()));
					edgResourceBudget.populate("realPropRscAmt", ef
							.getRObject(edEligRscBgtCargo.getRealPropRscAmt()));
					edgResourceBudget.populate("trustRscAmt", ef
							.getRObject(edEligRscBgtCargo.getTrustRscAmt()));
					edgResourceBudget.populate("vehRscAmt", ef.getRObject(edEligRscBgtCargo
							.getVehRscAmt()));
					edgResourceBudget
							.populate("dmBurialRscAmt", ef.getRObject(edEligRscBgtCargo
									.getDmBurialRscAmt()));
					edgResourceBudget.populate("dmLiqRscAmt", ef
							.getRObject(edEligRscBgtCargo.getDmLiqRscAmt()));
					edgResourceBudget.populate("dmLumpSumRscAmt", ef
							.getRObject(edEligRscBgtCargo.getDmLumpSumRscAmt()));
					edgResourceBudget.populate("dmPersPropRscAmt", ef
							.getRObject(edEligRscBgtCargo.getDmPersPropRscAmt()));
					edgResourceBudget.populate("dmRealPropRscAmt", ef
							.getRObject(edEligRscBgtCargo.getDmRealPropRscAmt()));
					edgResourceBudget.populate("dmTrustRscAmt", ef
							.getRObject(edEligRscBgtCargo.getDmTrustRscAmt()));
					edgResourceBudget.populate("dmVehRscAmt", ef.getRObject(edEligRscBgtCargo
							.getDmVehRscAmt()));
					edgResourceBudget
							.populate("totalDmRscAmt", ef.getRObject(edEligRscBgtCargo
									.getTotalDmRscAmt()));
					edgResourceBudget.populate("dmRscDedAmt", ef
							.getRObject(edEligRscBgtCargo.getDmRscDedAmt()));

					// dmProrationSize is set only when positive. A zero in a later entry therefore
					// leaves an earlier entry's positive size in place, unlike the other
					// attributes, which are always overwritten.
					if (edEligRscBgtCargo.getDmProrationSize() > 0)
						edgResourceBudget.populate("dmProrationSize", ef
								.getRObject(edEligRscBgtCargo.getDmProrationSize()));

					edgResourceBudget.populate("proratedDmRscAmt", ef
							.getRObject(edEligRscBgtCargo.getProratedDmRscAmt()));
					edgResourceBudget.populate("totalNonDmRscAmt", ef
							.getRObject(edEligRscBgtCargo.getTotalNonDmRscAmt()));
					edgResourceBudget.populate("rscLimitAmt", ef
							.getRObject(edEligRscBgtCargo.getRscLimitAmt()));

					edgResourceBudget.populate("rscExcessAmt", ef
							.getRObject(edEligRscBgtCargo.getRscExcessAmt()));
				
					edgResourceBudget.populate("totalCntblDmRscAmt", ef
							.getRObject(edEligRscBgtCargo.getTotalCntblDmRscAmt()));
					edgResourceBudget.populate("totalCntblRscAmt", ef
							.getRObject(edEligRscBgtCargo.getTotalCntblRscAmt()));
					edgResourceBudget.populate("lifeInsRscAmt", ef
							.getRObject(edEligRscBgtCargo.getLifeInsRscAmt()));
					edgResourceBudget.populate("liveStockRscAmt", ef
							.getRObject(edEligRscBgtCargo.getLiveStockRscAmt()));
					edgResourceBudget.populate("mineralRightsRscAmt", ef
							.getRObject(edEligRscBgtCargo.getMineralRightsRscAmt()));
					edgResourceBudget.populate("otherRscAmt", ef
							.getRObject(edEligRscBgtCargo.getOtherRscAmt()));
					edgResourceBudget.populate("praAmt", ef.getRObject(edEligRscBgtCargo
							.getPraAmt()));
					
					//Parent Deemed Resource
					edgResourceBudget.populate("parentDeemedRscAmt",ef.getRObject(edEligRscBgtCargo.getParentDeemedRscAmt()));

					//total countable based on LTC limit
					edgResourceBudget.populate("ltcCntblRscAmt",ef.getRObject(edEligRscBgtCargo.getLtcCntblRscAmt()));

				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "ExpSpraEntityLoader",
					"populate_Elig_Resource_Budget", e);
		}

		return edgResourceBudget;
	}

	// POPULATE EDG_ME_BUDGET (PER MEDICAID LEVEL EDG) USING ME LEVEL INFO.
	private IEntity populate_Elig_Me_Budget(ExpSpraDataHandler expPraDH,
			IEntity edgMeBudget, IEntity edggroup, EligDetail aEligDetail) throws EDBCException {
		// Works like the group resource budget: every group ME budget entry overwrites the same
		// attributes, so the last entry's values remain, and a null or empty array leaves the
		// entity empty.
		try {
			
			EdEligMeBudgetCargo[] arrEdEligMeBgtCargo = aEligDetail.getEdEligMeBudgetCargo();
			
			if(arrEdEligMeBgtCargo != null && arrEdEligMeBgtCargo.length>0)
			{			
				int bgtlength = arrEdEligMeBgtCargo.length;
				EdEligMeBudgetCargo edEligMeBudget = null;		
				for (int i = 0; i < bgtlength; i++) {
					
					edEligMeBudget = arrEdEligMeBgtCargo[i];
				
				edgMeBudget.populate("ernIncAmt", ef.getRObject(edEligMeBudget.getErnIncAmt()));
				edgMeBudget.populate("grsErnIncAmt", ef.getRObject(edEligMeBudget
						.getGrsErnIncAmt()));
				edgMeBudget.populate("ernGeExcAmt", ef.getRObject(edEligMeBudget
						.getErnGeExcAmt()));
				edgMeBudget.populate("adjErnIncAmt", ef.getRObject(edEligMeBudget
						.getAdjErnIncAmt()));
				edgMeBudget.populate("cuErnExcAmt", ef.getRObject(edEligMeBudget
						.getCuErnExcAmt()));
				edgMeBudget.populate("netErnIncAmt", ef.getRObject(edEligMeBudget
						.getNetErnIncAmt()));
				edgMeBudget.populate("grsUnIncAmt", ef.getRObject(edEligMeBudget
						.getGrsUnIncAmt()));
				edgMeBudget.populate("unGeExcAmt", ef.getRObject(edEligMeBudget
						.getUnGeExcAmt()));
				edgMeBudget.populate("netIncAmt", ef.getRObject(edEligMeBudget
						.getNetIncAmt()));
				edgMeBudget.populate("deemedIncAmt", ef.getRObject(edEligMeBudget
						.getDeemedIncAmt()));
				edgMeBudget.populate("colaExcAmt", ef.getRObject(edEligMeBudget
						.getColaExcAmt()));
				edgMeBudget.populate("vaSpNeedsExcAmt", ef.getRObject(edEligMeBudget
						.getVaSpNeedsExcAmt()));
				edgMeBudget.populate("totIncDepQitAmt", ef.getRObject(edEligMeBudget
						.getTotIncDepQitAmt()));
				edgMeBudget.populate("netCntblIncAmt", ef.getRObject(edEligMeBudget
						.getNetCntblIncAmt()));
				edgMeBudget.populate("incLimitAmt", ef.getRObject(edEligMeBudget
						.getIncLimitAmt()));
				edgMeBudget.populate("ltcBudgetCd", ef.getRObject(edEligMeBudget
						.getLtcBudgetCd()));
				// The cargo's total income is stored as totalIncAmt, while the individual ME
				// budget uses totIncAmt for its own earned-plus-unearned sum.
				edgMeBudget.populate("totalIncAmt", ef.getRObject(edEligMeBudget
						.getTotIncAmt()));			
					

				}
			}
		} 	catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader",
					"populate_RefTable", e);
		}
		return edgMeBudget;

	}
	
	//POPULATE THE EDG Individual entity
	private IEntity populateEdg_Individual(IEntity edgIndividual,
			EdIndvEligibilityCargo edIndvElig
			 , ExpSpraDataHandler expPraDH,EdEligibilityCargo edElig, 
			 IEntity indvRscBudget , IEntity indvMeBudget, EligDetail aEligDetail)
			 throws EDBCException {
		//Populating Indv Info
		long indvId = 0;	
		
		// indvId is always set; partStatusCd and inclRsnCd only when non-null; groupInd only when
		// non-zero. The resource and ME budgets are then filled by matching this indvId against
		// the detail's individual budget arrays. Both are filled in place, and loadExpSpra links
		// them afterwards.
		try {
			//populate edg individual info
				edgIndividual.populate("indvId", ef.getRObject(edIndvElig.getIndvId()));
			if (edIndvElig.getPartStatusCd() != null)
				edgIndividual.populate("partStatusCd", ef.getRObject(edIndvElig.getPartStatusCd()));
				// Despite its indentation this assignment is not under the preceding if. It always
				// runs, so the budget lookups below always receive the individual's id.
				indvId = edIndvElig.getIndvId();
				
				if (edIndvElig.getGroupInd() != 0)
					edgIndividual.populate("groupInd", ef.getRObject(edIndvElig
						.getGroupInd()));
				if (edIndvElig.getInclusionRsnCd() != null)
					edgIndividual.populate("inclRsnCd", ef.getRObject(edIndvElig
						.getInclusionRsnCd()));
			
			   //populate Resource Budget for the Individual
	      		indvRscBudget = populate_Indv_Rsc_Budget(edgIndividual, expPraDH, egDH
					  , indvId, indvRscBudget, aEligDetail);
			   
			   //populate ME Budget for the Individual
				indvMeBudget = populate_Indv_Me_Budget(edgIndividual, expPraDH, egDH
					   , indvId, indvMeBudget, aEligDetail);
			   
			
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader",
					"populateEdg_Individual", e);
		}
		//end of entity
		return edgIndividual;
	}
	

	//POPULATE THE INDIV RSC BUDGET OBJECT
	private IEntity populate_Indv_Rsc_Budget(IEntity edgIndividual,
			ExpSpraDataHandler expPraDH, EgDataHandler egDH, long indvId, 
			IEntity indvRscBudget, EligDetail aEligDetail)
			throws EDBCException, RulesException {

		
		// Receives the entity that loadExpSpra later adds to this individual's resource budget
		// list. When no entry matches, the entity stays empty but is still added.
		try{
			EdIndvRscBudgetCargo[] arrEdIndvRscBgtCargo = aEligDetail.getEdIndvRscBudgetCargo(); 
			
			//Individual Resource Budgets
			if(arrEdIndvRscBgtCargo != null && arrEdIndvRscBgtCargo.length>0)
			{
				int bgtlength = arrEdIndvRscBgtCargo.length;
				EdIndvRscBudgetCargo edIndvBgtCargo = null;
				
			
			// Only entries for this indvId are copied. If several match, the last one wins.
			for (int i = 0; i < bgtlength; i++) {
				
				edIndvBgtCargo = arrEdIndvRscBgtCargo[i];
				if (edIndvBgtCargo.getIndvId() != indvId)
					continue;
				
				// For an individual whose id is 0, the id attribute is never set, because only
				// entries with id 0 pass the filter above.
				if (edIndvBgtCargo.getIndvId() != 0)
					indvRscBudget.populate("indvId",
							ef.getRObject(edIndvBgtCargo.getIndvId()));

				indvRscBudget.populate("burialRscAmt",
						ef.getRObject(edIndvBgtCargo.getBurialRscAmt()));

				indvRscBudget.populate("liqRscAmt", ef.getRObject(edIndvBgtCargo
						.getLiqRscAmt()));
				indvRscBudget.populate("lumpSumRscAmt",
						ef.getRObject(edIndvBgtCargo.getLumpSumRscAmt()));
				indvRscBudget.populate("persPropRscAmt",
						ef.getRObject(edIndvBgtCargo.getPersPropRscAmt()));
				indvRscBudget.populate("realPropRscAmt",
						ef.getRObject(edIndvBgtCargo.getRealPropRscAmt()));
				indvRscBudget.populate("trustRscAmt",
						ef.getRObject(edIndvBgtCargo.getTrustRscAmt()));
				indvRscBudget.populate("vehRscAmt", ef.getRObject(edIndvBgtCargo
						.getVehRscAmt()));				
				indvRscBudget.populate("totalCntblRscAmt",
						ef.getRObject(edIndvBgtCargo.getTotalCntblRscAmt()));
				indvRscBudget.populate("lifeInsRscAmt",
						ef.getRObject(edIndvBgtCargo.getLifeInsRscAmt()));
				indvRscBudget.populate("liveStockRscAmt",
						ef.getRObject(edIndvBgtCargo.getLiveStockRscAmt()));
				indvRscBudget.populate("mineralRightsRscAmt",
						ef.getRObject(edIndvBgtCargo.getMineralRightsRscAmt()));
				// The cargo's other-resource amount is stored as othersRscAmt here, while the
				// group resource budget stores it as otherRscAmt.
				indvRscBudget.populate("othersRscAmt", ef.getRObject(edIndvBgtCargo
						.getOtherRscAmt()));
				
			}
		}
		}catch(Exception e)
		{
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader",
					"populate_Trust_Rscs", e);
		}
		
		return indvRscBudget;
	}
	
	//POPULATE THE INDIVIDUAL ME budget
	private IEntity populate_Indv_Me_Budget(IEntity edgIndividual,
			ExpSpraDataHandler expPraDH, EgDataHandler egDH, long indvId,
			IEntity indvMeBudget, EligDetail aEligDetail)
			throws EDBCException {

		// Only totIncAmt and rscProdIncAmt are set, and only from entries whose indvId matches.
		// With several matches the last one's values remain; with none the entity is left empty.
		try{
			EdIndvMeBudgetCargo[] arrEdIndvMeBgtCargo = aEligDetail.getEdIndvMeBudgetCargo();
			
			//populating individual Earned/Unearned income
			if(arrEdIndvMeBgtCargo != null && arrEdIndvMeBgtCargo.length>0)
			{
				
				int bgtlength = arrEdIndvMeBgtCargo.length;
				EdIndvMeBudgetCargo edIndvMeBudget = null;
				
				for (int i = 0; i < bgtlength; i++) {
					
					edIndvMeBudget = arrEdIndvMeBgtCargo[i];
					
					if (edIndvMeBudget.getIndvId() == indvId) {
						double earnedInc = edIndvMeBudget.getGrsErnIncAmt();
						double UnearnedInc = edIndvMeBudget.getGrsUnIncAmt();
						// The total is gross earned plus gross unearned income, for example
						// 1200.50 earned and 300.00 unearned give 1500.50.
						double totalAmt = earnedInc + UnearnedInc;
						
						//Setting Total Income and Resource Produced Income
						indvMeBudget.populate("totIncAmt", ef.getRObject(totalAmt));
						indvMeBudget.populate("rscProdIncAmt", ef.getRObject(edIndvMeBudget
								.getRscProdIncAmt()));
					}
				}
			}
		}catch(Exception e){
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader", "populate_Indv_Me_Budget", e);
		}
		return indvMeBudget;
	}
	
	private IEntity populate_Elig_Ltc_Allowance(
			ExpSpraDataHandler expPraDH, IEntity edgEligLtcAllowance,
			IEntity edggroup, EligDetail aEligDetail) throws EDBCException {
		// Entries are not filtered, and each one overwrites allowanceAmt, so the last entry's
		// amount is kept. loadExpSpra links this entity to the group before this method runs.
		try{
			
		EdEligLtcAllowanceCargo[] arrEdEligLtcAllowance =  aEligDetail.getEdEligLtcAllowanceCargo();
			
			if(arrEdEligLtcAllowance != null && arrEdEligLtcAllowance.length>0)
			{
				int elalength = arrEdEligLtcAllowance.length;
				EdEligLtcAllowanceCargo edEligLtcAllowance = null;
				
				for (int i = 0; i < elalength; i++) {
					
					edEligLtcAllowance = arrEdEligLtcAllowance[i];
					
					edgEligLtcAllowance.populate("allowanceAmt", ef.getRObject(edEligLtcAllowance.getAllowanceAmt()));
				}
			}
		}catch(Exception e)
		{
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader",
					"populate_Elig_Ltc_Allowance", e);
		}
		return edgEligLtcAllowance;
	}
	

	//POPULATE INDVIDUAL ENTITY
	private IEntity populateIndividual(IEntity individual, ExpSpraDataHandler expPraDH,
			EgDataHandler egDataHandler,long indvId, EdEligibilityCargo edElig,EligDetail aEligDetail)
			throws EDBCException {
		// The five steps share the same individual entity and run in this order. Relationship,
		// living arrangement, facility and misc data come from the data handler, and PRA details
		// from the EligDetail. An exception in one step is wrapped here, and the later steps do
		// not run.
		try {

			//populate Indv-Relationship Info
			populate_Relationship(individual, expPraDH, indvId,aEligDetail);

			//populate Individual-Living Arrangement
			populate_Living_Arrangement(individual, expPraDH, indvId, aEligDetail);

			//populate dcFacility
			populate_Facility(individual, expPraDH, indvId, aEligDetail);
			
	
			//populate individual pra object
			populate_Indv_Pra_Dtls(individual, expPraDH, edElig, indvId, aEligDetail);
			
			//populate individual misc info object
			populate_Indv_Misc_Info(individual, expPraDH, indvId, aEligDetail);
	
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader",
					"populateIndividual", e);
		}
		// end of entity
		return individual;
	}
	
	//POPULATE Indiv - RelationShip Info
	private IEntity populate_Relationship(IEntity individual,
			ExpSpraDataHandler expPraDH, long lIndvId, EligDetail aEligDetail)
			throws EDBCException {
		
		IEntity relationship;
		try {
			
			//DC Related Fields
			DcRelationshipsCargo[] arrRelCargo = expPraDH.getDcRelationshipsCargo();
			// One relationship entity is reused for all entries, so it keeps the last matching
			// entry's codes. It is attached only when a relationship for this individual exists.
			relationship = ef.createEntity("relationship");
			
			if(arrRelCargo != null && arrRelCargo.length>0)
			{
				int iRelLength = arrRelCargo.length;

				// Only entries for lIndvId are used. The last matching relationship is kept.
				for (int i = 0; i < iRelLength; i++) {
					if (arrRelCargo[i].getIndvId() != lIndvId)
						continue;

					// The type code is lower-cased and trimmed before it is stored. A null code
					// throws here, and the catch below reports it as MAJOR, whereas the other
					// catch blocks in this class use MINOR.
					relationship.populate("relationShipCd", ef.getRObject(arrRelCargo[i]
							.getRelationshipTypeCd().toLowerCase().trim()));
	
					relationship.populate("refIndvID", ef.getRObject(arrRelCargo[i]
							.getRefIndvId()));
					relationship.populate("indvId", ef.getRObject(arrRelCargo[i]
					              							.getIndvId()));
					individual.populate("relationship", relationship);
				}
			}
		}catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR,
					"SpraEntityLoader", "populate_Relationships", e);
		}
		
		return individual;
	           
	}
	
	//POPULATE INDV-LIVING ARRANGEMENT INFO
	private IEntity populate_Living_Arrangement(IEntity individual, ExpSpraDataHandler expPraDH,
			  long indvId, EligDetail aEligDetail)
			throws EDBCException {
		
		//DC related fields	
		
		DcIndvLivingArngmntsCargo[] dcIndvLivingArngmnts = null;
		// A null handler or an empty array returns the entity unchanged before the try, so
		// livingArrangementTypeCd stays unset.
		if(expPraDH != null)
		{
		dcIndvLivingArngmnts = expPraDH.getDcIndvLivingArngmntsCargo();
		}
		
	if(dcIndvLivingArngmnts == null || dcIndvLivingArngmnts.length<=0)
	{
		return individual; 
	}
		
	try {	
			
			//Populating living arrangement info
			if(dcIndvLivingArngmnts != null )
				{
				
				// Records are not matched against indvId. Each record with a type code overwrites
				// the attribute, so every individual in the case receives the last non-null code
				// in the array.
				for(int i=0; i<dcIndvLivingArngmnts.length; i++)
				{
					if (dcIndvLivingArngmnts[i].getLaTypeCd()!= null)
					individual.populate("livingArrangementTypeCd", ef.getRObject(dcIndvLivingArngmnts[i]
								.getLaTypeCd()));
				}
				}
				
			}
			catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader",
						"populate_Living_Arrangement", e);
			}
			
			return individual;
		
		
	}
	
	//populate DC edg_group spousalDiversion
	private IEntity populate_Spousal_Diversion(
			ExpSpraDataHandler expPraDH, IEntity dcSpousalDiversion,
			IEntity edggroup, EligDetail aEligDetail) throws EDBCException {
		// Reads the handler's spousal diversion records and sets maxSpousalDiversionSw on the
		// group. With several records the last one's switch wins; with none the attribute stays
		// unset. The dcSpousalDiversion argument is returned as passed.
		try{
			DcSpousalDiversionCargo[] dcSpousalDiversionCargo = expPraDH.getDcSpousalDiversionCargo();
			
			if(dcSpousalDiversionCargo != null && dcSpousalDiversionCargo.length>0)
			{
				int elalength = dcSpousalDiversionCargo.length;
				DcSpousalDiversionCargo edDcSpousalDiversion = null;
				
				for (int i = 0; i < elalength; i++) {
					
					edDcSpousalDiversion = dcSpousalDiversionCargo[i];
					
					edggroup.populate("maxSpousalDiversionSw", ef.getRBoolean(edDcSpousalDiversion.getMaxSpousalDiversionSw()));
				}
			}
		}catch(Exception e){
			throw new EDBCException(EDBCException.MINOR, "ExSpraEntityLoader",
					"populate_Spousal_Diversion", e);
		}
		return dcSpousalDiversion;
	}
	
	//POPULATE facility info
	private IEntity populate_Facility(IEntity individual,
			ExpSpraDataHandler expPraDH, long indvId, EligDetail aEligDetail)
			throws EDBCException {	
		
		try {

		//Populate dcFacility entity	
			DcFacilityCargo[] dcFacilityCargo = expPraDH
					.getDcFacilityCargo();
			// The dcfacility entity is linked to the individual below even when no record matches,
			// so every individual carries one, possibly with no attributes.
			IEntity dcFacility = ef.createEntity("dcfacility");
			if (dcFacilityCargo != null && dcFacilityCargo.length != 0) {

				// Only records for indvId are used. Later records overwrite earlier ones field
				// by field, so a null date in a later record leaves an earlier record's date in
				// place.
				for (int i = 0; i < dcFacilityCargo.length; i++) {
					if (dcFacilityCargo[i].getIndvId() != indvId)
						continue;

					// For an individual whose id is 0, the id attribute is never set, because only
					// records with id 0 pass the filter above.
					if (dcFacilityCargo[i].getIndvId() != 0)
						dcFacility.populate("indvId", ef
								.getRObject(dcFacilityCargo[i].getIndvId()));

					if (dcFacilityCargo[i].getFacilityTypeCd() != null)
						dcFacility.populate("facilityTypeCd", ef
								.getRObject(dcFacilityCargo[i]
										.getFacilityTypeCd()));
					if (dcFacilityCargo[i].getEffBeginDt() != null)
						dcFacility.populate("effBeginDt", ef
								.getRObject(dcFacilityCargo[i]
										.getEffBeginDt()));
					if (dcFacilityCargo[i].getEffEndDt() != null)
						dcFacility.populate("effEndDt", ef
								.getRObject(dcFacilityCargo[i]
										.getEffEndDt()));
					if (dcFacilityCargo[i].getFacilityEnteredDt() != null)
						dcFacility.populate("facilityEnteredDt", ef
								.getRObject(dcFacilityCargo[i]
										.getFacilityEnteredDt()));
				}
			}
			individual.populate("dcFacility", dcFacility);

		}catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "SpraEntityLoader",
					"populate_Facility", e);
		}

		return individual;
	}
	
	
	//Populate Individual PRA Details
	public IEntity populate_Indv_Pra_Dtls(IEntity individual, 
			  ExpSpraDataHandler expPraDH, EdEligibilityCargo edElig, long indvId, 
			  EligDetail aEligDetail) 
					  throws EDBCException {
		
		// Public, but it reads the ef field, so it works only after loadExpSpra has stored the
		// factory.
		try{
			
			EdIndvPraDtlsCargo[] arrEdIndvPraCargo = aEligDetail.getEdIndvPraDtlsCargo();
			// Unlike dcFacility, indvPra is attached only when a PRA detail for this individual exists.
			IEntity indvPra = ef.createEntity("indvpra");
			
			if(arrEdIndvPraCargo != null && arrEdIndvPraCargo.length>0)
			{			
				int edIndvPraDetlength = arrEdIndvPraCargo.length;
				EdIndvPraDtlsCargo edIndvPraDtls = null;
				
				// Only PRA detail entries for indvId are copied onto the indvPra entity, so the
				// last matching entry's values remain.
				for (int i = 0; i < edIndvPraDetlength; i++) {
					
					edIndvPraDtls = arrEdIndvPraCargo[i];
					if (edIndvPraDtls.getIndvId() != indvId)
						continue;
					if (edIndvPraDtls.getIndvId() != 0)
						indvPra.populate("indvId", ef.getRObject(edIndvPraDtls
							.getIndvId()));
					// spouseIndvId is left unset when the entry's spouse id is 0. The dates and
					// amounts that follow are always copied, even when null.
					if (edIndvPraDtls.getSpouseIndvId() != 0)
						indvPra.populate("spouseIndvId", ef
							.getRObject(edIndvPraDtls.getSpouseIndvId()));
					indvPra.populate("resourceAsOfDt", ef.getRObject(edIndvPraDtls
						.getResourceAsOfDt()));
					indvPra.populate("praDeterminationDt", ef
						.getRObject(edIndvPraDtls.getPraDeterminationDt()));
					indvPra.populate("medicalBeginDt", ef.getRObject(edIndvPraDtls
						.getMedicalBeginDt()));
					indvPra.populate("combinedRscAmt", ef.getRObject(edIndvPraDtls
							.getCombinedRscAmt()));
					indvPra.populate("spousalShareRscAmt", ef
						.getRObject(edIndvPraDtls.getSpousalShareRscAmt()));
					// The cargo's PRA amount is stored as indvPraAmt, separate from praAmt on the
					// group resource budget.
					indvPra.populate("indvPraAmt", ef.getRObject(edIndvPraDtls.getPraAmt()));
					indvPra.populate("spsTotalCntblRscAmt", ef.getRObject(edIndvPraDtls
						.getSpsTotalCntblRscAmt()));
					indvPra.populate("praId", ef.getRObject(edIndvPraDtls.getPraId()));
					indvPra.populate("minPraStdAmt", ef.getRObject(edIndvPraDtls
						.getMinPraStdAmt()));
					indvPra.populate("maxPraStdAmt", ef.getRObject(edIndvPraDtls
						.getMaxPraStdAmt()));
					//indiv total cntbl rsc
					indvPra.populate("indvTotalCntblRscAmt", ef.getRObject(edIndvPraDtls
							.getIndvTotalCntblRscAmt()));
					individual.populate("indvPra", indvPra);
				}
		
			
			}	
		}catch(Exception e){
			throw new EDBCException(EDBCException.MINOR, "ResourceLTCLoader", "populateindvPraDetails", e);
		}
		
		return  individual;
		
	}
	
	// Misc info is read but not mapped onto the entity
	private IEntity populate_Indv_Misc_Info(IEntity individual,
			ExpSpraDataHandler expPraDH, long lIndvId, EligDetail aEligDetail)
			throws EDBCException {

		DcIndvMiscInfoCargo[] dcMiscCargo = null;
		
		if(expPraDH != null)
		{
			dcMiscCargo = expPraDH.getDcIndvMiscInfoCargo();
		}
		
		if(dcMiscCargo == null || dcMiscCargo.length<=0)
		{
			return individual; 
		}
		
		return individual;
	}
	
	//To Format Date
	public static String getDate() throws EDBCException {
		// Initialize arguments
		String ts = null;
		try {
			GregorianCalendar gc = new GregorianCalendar();
			// GregorianCalendar months start at 0, hence month+1. The date uses the default time
			// zone and is not zero-padded, so calendar month 2 and day 5 become "3/5/" followed by
			// the four-digit year.
			int month = gc.get(GregorianCalendar.MONTH);
			String year = "" + gc.get(GregorianCalendar.YEAR);
			int day = gc.get(GregorianCalendar.DAY_OF_MONTH);
			ts = ((month+1)) + "/" + day + "/" + year;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR,
					"ExpSpra Entity Loader",
					"Error in formatting the TimeStamp", e);
		}
		if (ts == null) {
			throw new EDBCException(EDBCException.MINOR,
					"ExpSpra Entity Loader", "getTimeStamp",
					"Time Stamp is NULL");
		}
		return ts;
		
	}
	

	/**
	 * Not called within this class. A null aEligDetail, or a null or empty PRA array, gives false.
	 * Otherwise the result depends on the first entry alone, so an approved entry for indvId at a
	 * later position still yields false. There is no try block, so a null status on the first
	 * entry throws out of the method.
	 */
	public boolean populateApprovedPraExist(
			ExpSpraDataHandler expPraDH, long indvId, EligDetail aEligDetail)
			throws EDBCException {

		boolean praAppSw = false;
		
		EdIndvPraDtlsCargo[] arrEdIndvPraCargo = null;
				
		if(aEligDetail !=null)
		{
			arrEdIndvPraCargo = aEligDetail.getEdIndvPraDtlsCargo();
			
		}
		
		if(arrEdIndvPraCargo != null && arrEdIndvPraCargo.length>0)
		{			 
			
			//only the first PRA details entry is checked
			if(arrEdIndvPraCargo != null && arrEdIndvPraCargo[0].getPraStatus().equalsIgnoreCase("APPROVED")
					&& arrEdIndvPraCargo[0].getIndvId() == indvId )
			{				
				praAppSw = true;
			}		
		}
		
		else
		{
			praAppSw = false;	
		}
		
		return praAppSw;
		
	}
	

	/**
	 * Never returns normally. It wraps messageNo in a one-element error list, pairs it with an
	 * empty places list, and throws the resulting GenericValidationException. loadExpSpra calls it
	 * outside its try block, so the exception reaches that method's caller unchanged.
	 */
	public void exitExpSpra(String messageNo)
			throws GenericValidationException {
		
		ArrayList alError = new ArrayList();
		ArrayList alPlaces = new ArrayList();
		alError.add(messageNo);
		GenericValidationException ve = new GenericValidationException(alError,
				alPlaces);
		throw ve;

	}
	

}
