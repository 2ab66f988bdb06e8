/*
 * Loads a case's eligibility input records from the database as cargo arrays and gathers them into
 * an IndivResInfo for rule processing. setResDataReader must run first. It stores the connection,
 * case number, individual list and date window in fields that each reader method binds as query
 * parameters. readResData then either copies the non-financial arrays from a supplied
 * NFDataHandler or reads them itself, reads the resource sections gated by the case profile
 * switches, and calls initialize on the result. readEICData works separately on an already loaded
 * IndivResInfo, using EI lump sum dates to read authorized eligibility rows into the
 * EgDataHandler's EdIndvInfo.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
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
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialSpaceItemsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDomesticViolenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAlienSponsorCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLumpSumResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMiscPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPraDtlsCollection;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Reads case data and returns it as cargos.
 * </p>
 */
public class ResourceDataReader {
	/**
	 * Lower bound for the non-financial readers: alien, sponsor, penalties, living arrangements,
	 * relationships, case individuals, case program individuals and facility. It is also the base
	 * for the one-year offset in the MCI reader and the twelve-month offset in readEICData.
	 */
	Timestamp tsMinEDMDt = null;
	/**
	 * Upper bound of the window. Each getter that binds it puts it at index 0 of its parameter
	 * array, ahead of whichever lower bound it uses, and readEICData passes it as the TN upper
	 * limit.
	 */
	Timestamp tsMaxEDMDt = null;
	/**
	 * Lower bound for the resource readers, education and transferred resources. After
	 * setResDataReader it is only null if tsMinEDMDt was null too, because a missing value is
	 * replaced by tsMinEDMDt.
	 */
	Timestamp tsPreStrikeMinEDM = null;
	/**
	 * Alternative lower bound used only by the income and income budget readers, and only when
	 * bStrikerFlg is false.
	 */
	Timestamp tsMinEDMUsedForFin = null;
	/**
	 * Chooses between the two lower bounds in the income readers: true binds tsPreStrikeMinEDM,
	 * false binds tsMinEDMUsedForFin. setResDataReader assigns it on every call, so this initial
	 * value matters only before the first call.
	 */
	boolean bStrikerFlg = true;
	/**
	 * Held boxed because it goes into Object[] query parameter arrays. It is the key for the
	 * case-level readers, while the resource readers key on sIndvList instead.
	 */
	Long lCaseNum = null;
	/**
	 * Each reader builds a new collection over this connection, so the caller that passes it to
	 * setResDataReader must keep it open until the reads finish.
	 */
	Connection conn = null;
	/**
	 * Passed as one String parameter, so the resource queries receive the whole list in a single
	 * slot.
	 */
	String sIndvList = null; // List of this & qualifying HH members.
	/**
	 * Filled on each setResDataReader call and passed as-is, not rebuilt, to the domestic violence
	 * and demographics readers. Its lower bound is tsMinEDMDt, not the pre-strike date.
	 */
	private Object[] objTsmaxTsMinCase = new Object[3]; // Array of MaxEDM,
														// _MinEDM & CaseNum

	// Loads the DC_* records of the case into an IndivResInfo.
	public IndivResInfo readResData(NFDataHandler aNfDataHandler,
		boolean bResourceSw, EgDataHandler aEgDataHandler) throws DataException {
		// Sections skipped below are never passed to a setter on this object, so they keep
		// whatever IndivResInfo holds after construction.
		IndivResInfo indivResInfo = new IndivResInfo();
		// Needs the EgDataHandler to hold at least one case profile; an empty array throws
		// ArrayIndexOutOfBoundsException here, before any read. Only element 0 drives the switches
		// below.
		DcCaseProfileCargo dcCaseProfileCargo = aEgDataHandler
			.getDcCaseProfileCargo()[0];

		// With a handler, the non-financial arrays are reused from it rather than queried again,
		// and self-employment and unearned income are copied regardless of the profile switches.
		// Without one, those two are read only when their switch is exactly 'Y'.
		if (aNfDataHandler != null) {
			// Data obtained from Non Financial logic Object
			indivResInfo.setDcEducation(aNfDataHandler.getIndivNonFinInfo()
				.getDcEducationCargo());
			indivResInfo.setDcIndividualAlienCargo(aNfDataHandler
				.getIndivNonFinInfo().getDcIndividualAlienCargo());
			indivResInfo.setDcIndvAlienSponsor(aNfDataHandler
				.getIndivNonFinInfo().getDcIndvAlienSponsorCargo());
			indivResInfo.setCvEdMciEdgIndividual(aNfDataHandler
				.getIndivNonFinInfo().getCvEdMciEdgIndividualCargo());
			indivResInfo.setEdDcIndvDisqPenaltiesCargo(aNfDataHandler
				.getIndivNonFinInfo().getEdDcIndvDisqPenaltiesCargo());
			indivResInfo.setCaseProgramResources(aNfDataHandler
				.getIndivNonFinInfo().getDcCaseProgramCargo());
			indivResInfo.setDcSelfEmpIncome(aNfDataHandler.getIndivNonFinInfo()
				.getDcSelfEmpIncomeCargo());

			// Living Arrangement Section
			indivResInfo.setCaseIndvProgramResources(aNfDataHandler
				.getIndivNonFinInfo().getDcCaseProgramIndvCargo());
			indivResInfo.setDcIndvLivingArngmnts(aNfDataHandler
				.getIndivNonFinInfo().getDcIndvLivingArngmntsCargo());
			// Relationship Section
			indivResInfo.setDcRelationships(aNfDataHandler.getIndivNonFinInfo()
				.getDcRelationshipsCargo());
			
			// Unearned Income section
			indivResInfo.setDcUnearnedIncomeCargo(aNfDataHandler.
				getIndivNonFinInfo().getDcUnearnedIncomeCargo());
			
			// Case Program Section
			indivResInfo.setDcCaseIndividualCargo(aNfDataHandler.
				getIndivNonFinInfo().getDcCaseIndividualCargo());
			
			indivResInfo.setDcFacilityCargo(aNfDataHandler.getIndivNonFinInfo()
					.getDcFacilityCargo());
			
			indivResInfo.setDcCasesCargo(aNfDataHandler.getIndivNonFinInfo()
				.getDcCasesCargo());
			indivResInfo.setDcIndvCargo(aNfDataHandler.getIndivNonFinInfo()
				.getDcIndvCargo());
			indivResInfo.setDcDomesticViolenceCargo(aNfDataHandler.getIndivNonFinInfo()
					.getDcDomesticViolencesCargo());
			indivResInfo.setDcDemographicsCargo(aNfDataHandler.getIndivNonFinInfo()
					.getDcDemographicsCargo());
		} else {
			// No Non Financial data handler: read the data here
			indivResInfo.setDcEducation(getDcEducationCargo());

			// Each local reader queries with the window fields, so setResDataReader must have run
			// on this instance before readResData takes this branch.
			indivResInfo.setDcIndividualAlienCargo(getIndividualAlienCargo());
			indivResInfo.setDcIndvAlienSponsor(getDcIndvAlienSponsorCargo());
			indivResInfo.setCvEdMciEdgIndividual(getCvEdMciEdgIndividualCargo());
			indivResInfo
				.setEdDcIndvDisqPenaltiesCargo(getEdDcIndvDisqPenaltiesCargo());
			indivResInfo.setCaseProgramResources(getDcCaseProgramCargo());

			// Living Arrangement Section
			indivResInfo.setDcIndvLivingArngmnts(getIndvLivingArngmntsCargo());
			// Uses tsMinEDMDt with the case number, so a pre-strike date does not widen the case
			// program individual rows read here.
			indivResInfo.setCaseIndvProgramResources(getDcCaseProgramIndvCargo());
			// Relationship Section
			indivResInfo.setDcRelationships(getRelationshipsCargo());

			// Case Program Section
			indivResInfo.setDcCaseIndividualCargo(getCaseIndividualCargo());
			indivResInfo.setDcCasesCargo(getDcCasesCargo());
			indivResInfo.setDcIndvCargo(getDcIndvCargo());

			// These two reuse the shared objTsmaxTsMinCase array rather than building their own
			// parameters.
			indivResInfo.setDcDomesticViolenceCargo(getDcDomesticViolenceCargo());
			indivResInfo.setDcDemographicsCargo(getDcDemographicsCargo());
			
			// Self  Employment Income section
			if(dcCaseProfileCargo.getSelfEmployedSw() == 'Y'){
				// Reached only when the switch equals 'Y', so a blank or any other value leaves
				// self-employment income unset on this branch.
				indivResInfo.setDcSelfEmpIncome(getDcSelfEmpIncomeCargo());
			}
			// Unearned Income Section
			if(dcCaseProfileCargo.getUnearnedIncSw() == 'Y'){
				indivResInfo.setDcUnearnedIncomeCargo(getDcUnearnedIncomeCargo());
			}
		}
		
		// Resource Section (when needed)
		if (bResourceSw) {
			// Joint ownership is read without checking a case profile switch
				indivResInfo
					.setDcJointOwnershipResources(getDcJointOwnershipCargo());
			// Switch tests differ by section. Mineral rights, life insurance, unusual property and
			// livestock use != 'N', so any value but 'N' reads them; burial, liquid, real
			// property, trust and vehicles need exactly 'Y'. With every switch blank, the first
			// four are read and the last five are not.
			if ((dcCaseProfileCargo.getHouseholdMineralSw()) != 'N') {
				indivResInfo.setDcMineralRights(getDcMineralRightsCargo());
			}
			// Life Insurance
			if ((dcCaseProfileCargo.getLifeInsuranceSw() != 'N')
				|| (dcCaseProfileCargo.getHouseholdLifeInsuranceSw() != 'N')) {
				// Either the individual or the household life insurance switch being other than
				// 'N' is enough to read.
				indivResInfo.setDcLifeInsurance(getDcLifeInsuranceCargo());
			}
			// Unusual Property Value section
			if (dcCaseProfileCargo.getResourcePersonalPropSw() != 'N'
				|| dcCaseProfileCargo.getItemsOfExceptionalValSw() != 'N'
				|| dcCaseProfileCargo.getPropertyUnusalSw() != 'N') {
				// Any one of the three property switches not being 'N' triggers this read.
				indivResInfo
					.setDcUnusualPropertyValue(getDcUnusualPropertyValueCargo());
			}
			// Live Stock section
			if ((dcCaseProfileCargo.getHouseholdLivestockSw()) != 'N') {
				indivResInfo.setDcLivestock(getDcLivestockCargo());
			}
			// Burial Resource section
			if ((dcCaseProfileCargo.getBurialResourceSw()) == 'Y') {
				// Burial spaces and items share the burial resource switch, so both are read or
				// neither is.
				indivResInfo.setDcBurialResources(getDcBurialResourcesCargo());
				// Burial Spaces and Items section
				indivResInfo.setDcBurialSpaceItems(getDcBurialSpaceItemsCargo());
			}
			// Liquid Resource section
			if (dcCaseProfileCargo.getLiquidResourceSw() == 'Y') {
				indivResInfo.setDcLiquidResources(getDcLiquidResourcesCargo());
			}
			// Real Property Resource section
			if (dcCaseProfileCargo.getRealPropertySw() == 'Y') {
				indivResInfo.setDcRealProperty(getDcRealPropertyCargo());
			}
			// Trust section
			if (dcCaseProfileCargo.getTrustSw() == 'Y') {
				indivResInfo.setDcTrust(getDcTrustCargo());
			}
			// Vehicle section
			if (dcCaseProfileCargo.getVehicleSw() == 'Y') {
				// Joint ownership above and transferred resources below need only bResourceSw,
				// while each section in between has its own profile switch.
				indivResInfo.setDcVehicles(getDcVehiclesCargo());
			}
			// Transfered Resource Section
			indivResInfo
				.setDcTransferedResources(getDcTransferedResourcesCargo());

		}

		// Budget cargos are read on both branches and whether or not bResourceSw is set, keyed
		// only on the profile switches.
		if(dcCaseProfileCargo.getUnearnedIncSw() == 'Y'){
			indivResInfo.setDcUnearnedIncomeBudgetCargo(getDcUnearnedIncomeBudgetCargo());
		}
		if(dcCaseProfileCargo.getSelfEmployedSw() == 'Y'){
			indivResInfo.setDcSelfEmpIncomeBudgetCargo(getDcSelfEmpIncomeBudgetCargo());
		}

		// Runs after every setter so it sees the final set of arrays; any setter added later must
		// come before this call.
		indivResInfo.initialize();
		
		return indivResInfo;
	}

	/**
	 * Must be called before readResData or any reader, since all of them bind the fields set here.
	 * Calling it again repoints the same instance to a new case and window.
	 */
	public void setResDataReader(Timestamp tsMinEDMDt, Timestamp tsMaxEDMDt,
		Timestamp tsPreStrikeMinEDM, long aLCaseNum, Connection aConn,
		String aSIndvList) throws DataException {

		this.tsMinEDMDt = tsMinEDMDt;
		this.tsMaxEDMDt = tsMaxEDMDt;
		this.tsPreStrikeMinEDM = tsPreStrikeMinEDM;
		// Reset on every call so a false left by an earlier case with no pre-strike date does not
		// carry over.
		this.bStrikerFlg = true;
		// A missing pre-strike date clears bStrikerFlg and makes the pre-strike date equal the
		// entitlement minimum, so the resource queries always have a value to bind.
		if (this.tsPreStrikeMinEDM == null) {
			this.bStrikerFlg = false;
			this.tsPreStrikeMinEDM = this.tsMinEDMDt;
		}
		// Computed once from tsMinEDMDt through DateComparisons.getFirstDayOfDate. The income
		// readers pick it only when bStrikerFlg is false, which happens only when no pre-strike
		// date was given.
		this.tsMinEDMUsedForFin = DateComparisons.getFirstDayOfDate(this.tsMinEDMDt);
		// Boxed with new Long so it can sit in the Object[] parameter arrays.
		this.lCaseNum = new Long(aLCaseNum);
		this.conn = aConn;
		this.sIndvList = aSIndvList; // Individual List (self & qualified HH
										// Members)

		this.objTsmaxTsMinCase[0] = this.tsMaxEDMDt;
		this.objTsmaxTsMinCase[1] = this.tsMinEDMDt;
		this.objTsmaxTsMinCase[2] = this.lCaseNum;
	}

	/**
	 * Reads education with the pre-strike lower bound and the case number as key, unlike the other
	 * case-keyed non-financial readers, which bind tsMinEDMDt.
	 */
	public DcEducationCargo[] getDcEducationCargo() throws DataException {
		Object[] objLst = new Object[3]; // set min max EDM Date and case number
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.lCaseNum;
		DcEducationCollection coll = null;
		DcEducationCargo[] cargos = null;

		try {
			coll = new DcEducationCollection(this.conn);
			// Each call creates its own collection, so this reader keeps no query state between
			// calls.
			coll.setSelectSize(500);
			cargos = (DcEducationCargo[]) coll.select("findByCaseIndv", objLst);// case
																				// individual
																				// query
		} catch (Exception e) {
			// Any exception from building or querying the collection is wrapped as a MAJOR
			// DataException naming this method, with the original kept as the cause. The same
			// pattern ends each reader below.
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcEducationCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}

		return cargos;
	}

	/**
	 * Resource readers like this one bind sIndvList in slot 2 rather than the case number,
	 * together with the pre-strike lower bound.
	 */
	public DcBurialResourcesCargo[] getDcBurialResourcesCargo()
		throws DataException {

		Object[] objLst = new Object[3]; // set min max EDM Date and individual list
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;

		DcBurialResourcesCollection coll = null;
		DcBurialResourcesCargo[] cargos = null;

		try {
			coll = new DcBurialResourcesCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcBurialResourcesCargo[]) coll.select("findByCaseIndv",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcBurialResourcesCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}

		return cargos;
	}

	public DcLiquidResourcesCargo[] getDcLiquidResourcesCargo()
		throws DataException {

		Object[] objLst = new Object[3]; // set min max EDM Date and individual list
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;

		DcLiquidResourcesCollection coll = null;
		DcLiquidResourcesCargo[] cargos = null;

		try {

			coll = new DcLiquidResourcesCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcLiquidResourcesCargo[]) coll.select("findByCaseIndv",
				objLst);

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcLiquidResourcesCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}

		return cargos;
	}

	/**
	 * Binds the same three slots as the other resource readers. The make-a-wish reader below uses
	 * the same collection with a different query and lower bound.
	 */
	public DcLumpSumResourcesCargo[] getDcLumpSumResourcesCargo()
		throws DataException {

		Object[] objLst = new Object[3]; // set min max EDM Date and individual list
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;

		DcLumpSumResourcesCollection coll = null;
		DcLumpSumResourcesCargo[] cargos = null;

		try {
			coll = new DcLumpSumResourcesCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcLumpSumResourcesCargo[]) coll.select("findByCaseIndv",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcLumpSumResourcesCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Gets the make-a-wish annual lump sums between the first day of the year
	 * of the entitlement minimum date and the entitlement maximum date
	 * 
	 * @return DcLumpSumResourcesCargo[] make-a-wish annual lump sum cargos
	 * @throws DataException
	 */
	public DcLumpSumResourcesCargo[] getMakeAWishAnnual() throws DataException {
		DcLumpSumResourcesCargo[] cargoMakeAWish = null;
		// Only the lower bound is moved back to the start of its year, while the upper stays
		// tsMaxEDMDt. The query is findByMakeAWishAnnual rather than findByCaseIndv.
		Object[] objLst =
			new Object[] {
				tsMaxEDMDt,
				DateComparisons.getFirstDayOfYear(tsPreStrikeMinEDM), // This method returns Date/Time value of 1st Jan/tsPreStrikeMinEDM
				sIndvList };
		DcLumpSumResourcesCollection coll = null;
		try {
			coll = new DcLumpSumResourcesCollection(conn);
			coll.setSelectSize(500);
			cargoMakeAWish =
				(DcLumpSumResourcesCargo[]) coll.select(
					"findByMakeAWishAnnual", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getMakeAWishAnnual",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargoMakeAWish;
	}

	public DcRealPropertyCargo[] getDcRealPropertyCargo() throws DataException {

		Object[] objLst = new Object[3]; // set min max EDM Date and individual list
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;

		DcRealPropertyCollection coll = null;
		DcRealPropertyCargo[] cargos = null;

		try {
			coll = new DcRealPropertyCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcRealPropertyCargo[]) coll.select("findByCaseIndv",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcRealPropertyCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcMiscPaymentsCargo[] getDcMiscPaymentsCargo() throws DataException {

		Object[] objLst = new Object[3]; // set min max EDM Date and individual list
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;

		DcMiscPaymentsCollection coll = null;
		DcMiscPaymentsCargo[] cargos = null;
		try {
			coll = new DcMiscPaymentsCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcMiscPaymentsCargo[]) coll.select("findByCaseIndv",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcMiscPaymentsCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}

		return cargos;
	}

	public DcTrustCargo[] getDcTrustCargo() throws DataException {

		Object[] objLst = new Object[3]; // set min max EDM Date and individual list
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;

		DcTrustCollection coll = null;
		DcTrustCargo[] cargos = null;
		try {
			coll = new DcTrustCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcTrustCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcTrustCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcVehiclesCargo[] getDcVehiclesCargo() throws DataException {

		Object[] objLst = new Object[3]; // set min max EDM Date and individual list
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;

		DcVehiclesCollection coll = null;
		DcVehiclesCargo[] cargos = null;
		try {
			coll = new DcVehiclesCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcVehiclesCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcVehiclesCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcJointOwnershipCargo[] getDcJointOwnershipCargo()
		throws DataException {

		Object[] objLst = new Object[3]; // set min max EDM Date and individual list
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;

		DcJointOwnershipCollection coll = null;
		DcJointOwnershipCargo[] cargos = null;
		try {
			coll = new DcJointOwnershipCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcJointOwnershipCargo[]) coll.select("findByCaseIndv",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcJointOwnershipCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Uses the pre-strike lower bound like the resource readers, but keys on the case number
	 * instead of the individual list.
	 */
	public DcTransferedResourcesCargo[] getDcTransferedResourcesCargo()
		throws DataException {

		Object[] objLst = new Object[3]; // set min max EDM Date and case number
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.lCaseNum;
		DcTransferedResourcesCollection coll = null;
		DcTransferedResourcesCargo[] cargos = null;

		try {
			coll = new DcTransferedResourcesCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcTransferedResourcesCargo[]) coll.select(
				"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcTransferedResourcesCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	// Does not depend on Edm minumum date
	public DcCaseProgramCargo[] getDcCaseProgramCargo() throws DataException {
		// Only the case number is bound, so neither date set by setResDataReader affects this
		// result.
		Object[] objLst = new Object[1];
		objLst[0] = this.lCaseNum;

		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;
		try {
			coll = new DcCaseProgramCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcCaseProgramCargo[]) coll.select("findByAllCaseRequests",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcCaseProgramCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Binds tsMinEDMDt with the case number through findByCaseNum; a pre-strike date never changes
	 * this lower bound.
	 */
	public DcCaseProgramIndvCargo[] getDcCaseProgramIndvCargo()
		throws DataException {

		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsMinEDMDt;
		objLst[2] = this.lCaseNum;
		DcCaseProgramIndvCollection coll = null;
		DcCaseProgramIndvCargo[] cargos = null;
		try {
			coll = new DcCaseProgramIndvCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcCaseProgramIndvCargo[]) coll.select("findByCaseNum",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcCaseProgramIndvCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}

		return cargos;
	}

	/**
	 * Binds DateComparisons.subYears(tsMinEDMDt, 1) as the lower bound. For a tsMinEDMDt in month
	 * 5 of year Y the bound is month 5 of year Y−1, while the upper bound stays tsMaxEDMDt.
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo()
		throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = DateComparisons.subYears(this.tsMinEDMDt, 1); // get 1 year
																	// before
																	// entitlement
																	// minimum
																	// date
		objLst[2] = this.lCaseNum;
		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo[] cargos = null;
		try {
			coll = new CvEdMciEdgIndividualCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByCaseIndv",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getCvEdMciEdgIndividualCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo() throws DataException {

		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		// A case with a pre-strike date keeps it as the lower bound; otherwise the date derived in
		// setResDataReader is used. The same choice repeats in the unearned income reader and both
		// budget readers.
		if (bStrikerFlg){
			objLst[1] = this.tsPreStrikeMinEDM;
		}
		else{
			objLst[1] = this.tsMinEDMUsedForFin;
		}
		
		objLst[2] = this.lCaseNum;

		DcSelfEmpIncomeCollection coll = null;
		DcSelfEmpIncomeCargo[] cargos = null;
		try {
			coll = new DcSelfEmpIncomeCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcSelfEmpIncomeCargo[]) coll.select("findByCaseIndv",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcSelfEmpIncomeCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}

		return cargos;
	}

	/**
	 * Binds tsMinEDMDt and the case number. Its DataException carries NonFinDataReader as the
	 * class label, which matters when tracing this method in logs.
	 */
	public DcIndividualAlienCargo[] getIndividualAlienCargo()
		throws DataException {

		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsMinEDMDt;
		objLst[2] = this.lCaseNum;
		DcIndividualAlienCollection coll = null;
		DcIndividualAlienCargo[] cargos = null;
		try {
			coll = new DcIndividualAlienCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcIndividualAlienCargo[]) coll.select("findByCaseIndv",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "NonFinDataReader",
				"getIndividualAlienCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargo()
		throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsMinEDMDt;
		objLst[2] = this.lCaseNum;
		DcIndvAlienSponsorCollection coll = null;
		DcIndvAlienSponsorCargo[] cargos = null;
		try {
			coll = new DcIndvAlienSponsorCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcIndvAlienSponsorCargo[]) coll.select("findByCaseIndv",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcIndvAlienSponsorCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltiesCargo()
		throws DataException {

		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsMinEDMDt;
		objLst[2] = this.lCaseNum;
		
		EdDcIndvDisqPenaltiesCollection coll = null;
		EdDcIndvDisqPenaltiesCargo[] cargos = null;
		try {
			coll = new EdDcIndvDisqPenaltiesCollection(this.conn);
			coll.setSelectSize(500);
			// Uses findByCaseIndvInclPriorRec rather than findByCaseIndv, with the same max, min
			// and case number slots as the other non-financial readers.
			cargos = (EdDcIndvDisqPenaltiesCargo[]) coll.select(
				"findByCaseIndvInclPriorRec", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResDataReader",
				"getEdDcIndvDisqPenaltiesCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcLifeInsuranceCargo[] getDcLifeInsuranceCargo()
		throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;

		DcLifeInsuranceCollection coll = null;
		DcLifeInsuranceCargo[] cargos = null;
		try {
			coll = new DcLifeInsuranceCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcLifeInsuranceCargo[]) coll.select("findByCaseIndv",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcLifeInsuranceCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcIndvLivingArngmntsCargo[] getIndvLivingArngmntsCargo()
		throws DataException {

		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsMinEDMDt;
		objLst[2] = this.lCaseNum;
		DcIndvLivingArngmntsCollection coll = null;
		DcIndvLivingArngmntsCargo[] cargos = null;
		try {
			coll = new DcIndvLivingArngmntsCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcIndvLivingArngmntsCargo[]) coll.select(
				"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getIndvLivingArngmntsCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcRelationshipsCargo[] getRelationshipsCargo() throws DataException {

		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsMinEDMDt;
		objLst[2] = this.lCaseNum;
		DcRelationshipsCollection coll = null;
		DcRelationshipsCargo[] cargos = null;
		try {
			coll = new DcRelationshipsCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcRelationshipsCargo[]) coll.select("findByCaseIndv",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getRelationshipsCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * readResData calls this only alongside getDcBurialResourcesCargo, under the same burial
	 * switch.
	 */
	public DcBurialSpaceItemsCargo[] getDcBurialSpaceItemsCargo()
		throws DataException {

		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;

		DcBurialSpaceItemsCollection coll = null;
		DcBurialSpaceItemsCargo[] cargos = null;
		try {
			coll = new DcBurialSpaceItemsCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcBurialSpaceItemsCargo[]) coll.select("findByCaseIndv",
				objLst);

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcBurialSpaceItemsCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcLivestockCargo[] getDcLivestockCargo() throws DataException {

		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;
		DcLivestockCollection coll = null;
		DcLivestockCargo[] cargos = null;
		try {
			coll = new DcLivestockCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcLivestockCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcLivestockCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}

		return cargos;
	}

	public DcMineralRightsCargo[] getDcMineralRightsCargo()
		throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;
		DcMineralRightsCollection coll = null;
		DcMineralRightsCargo[] cargos = null;
		try {
			coll = new DcMineralRightsCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcMineralRightsCargo[]) coll.select("findByCaseIndv",
				objLst);

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcMineralRightsCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcUnusualPropertyValueCargo[] getDcUnusualPropertyValueCargo()
		throws DataException {

		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsPreStrikeMinEDM;
		objLst[2] = this.sIndvList;
		DcUnusualPropertyValueCollection coll = null;
		DcUnusualPropertyValueCargo[] cargos = null;
		try {
			coll = new DcUnusualPropertyValueCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcUnusualPropertyValueCargo[]) coll.select(
				"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcUnusualPropertyValueCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo()
		throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		
		// Same lower-bound choice as getDcSelfEmpIncomeCargo: pre-strike date when bStrikerFlg is
		// true, the derived financial date otherwise.
		if (bStrikerFlg){
			objLst[1] = this.tsPreStrikeMinEDM;
		}
		else{
			objLst[1] = this.tsMinEDMUsedForFin;
		}
		
		objLst[2] = this.lCaseNum;
		DcUnearnedIncomeCollection coll = null;
		DcUnearnedIncomeCargo[] cargos = null;
		try {
			coll = new DcUnearnedIncomeCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcUnearnedIncomeCargo[]) coll.select("findByCaseIndv",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcUnearnedIncomeCargo",
				"Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}

	/**
	 * Takes only the individual list, so the result depends on neither the date window nor the
	 * case number. It binds a single slot and uses findByIndvApprovedPra.
	 */
	public EdIndvPraDtlsCargo[] getEdIndvPraDtlsCargo() throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = this.sIndvList;

		EdIndvPraDtlsCollection coll = null;
		EdIndvPraDtlsCargo[] cargos = null;
		try {
			coll = new EdIndvPraDtlsCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (EdIndvPraDtlsCargo[]) coll.select(
				"findByIndvApprovedPra", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getEdIndvPraDtlsCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Keyed by case number with tsMinEDMDt as lower bound through findByCaseNum, the same query
	 * name getDcCaseProgramIndvCargo uses on its own collection.
	 */
	public DcCaseIndividualCargo[] getCaseIndividualCargo()
		throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsMinEDMDt;
		objLst[2] = this.lCaseNum;

		DcCaseIndividualCollection coll = null;
		DcCaseIndividualCargo[] cargos = null;
		try {
			coll = new DcCaseIndividualCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcCaseIndividualCargo[]) coll.select("findByCaseNum",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getCaseIndividualCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Combines tsMinEDMDt with the individual list and uses findByCaseIndvList. readResData takes
	 * facility data only from an NFDataHandler and does not call this reader.
	 */
	public DcFacilityCargo[] getDcFacilityCargo() throws DataException {

		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		objLst[1] = this.tsMinEDMDt;
		objLst[2] = this.sIndvList;
		DcFacilityCollection coll = null;
		DcFacilityCargo[] cargos = null;
		try {
			coll = new DcFacilityCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcFacilityCargo[]) coll.select("findByCaseIndvList",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResDataReader",
				"getDcFacilityCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargo()
		throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		// The budget readers apply the same bStrikerFlg choice as their income counterparts, so an
		// income array and its budget array share one window.
		if (bStrikerFlg){
			objLst[1] = this.tsPreStrikeMinEDM;
		}
		else{
		objLst[1] = this.tsMinEDMUsedForFin;
		}
		objLst[2] = this.lCaseNum;

		DcUnearnedIncomeBudgetCollection coll = null;
		DcUnearnedIncomeBudgetCargo[] cargos = null;
		try {
			coll = new DcUnearnedIncomeBudgetCollection(this.conn);
			coll.setSelectSize(500);
			cargos = (DcUnearnedIncomeBudgetCargo[]) coll.select(
				"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResDataReader",
				"getDcUnearnedIncomeBudgetCargo",
				"Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}

	public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo() throws DataException{
		
		Object[] objLst = new Object[3];
		objLst[0] = this.tsMaxEDMDt;
		if (bStrikerFlg){
		  objLst[1] = this.tsPreStrikeMinEDM;
		}
		else{
		  objLst[1] = this.tsMinEDMUsedForFin;
		}	
		objLst[2] = this.lCaseNum;
		
		DcSelfEmpIncomeBudgetCollection coll = null;
		DcSelfEmpIncomeBudgetCargo[] cargos = null;
		try{
			
			coll = new DcSelfEmpIncomeBudgetCollection( this.conn);
			coll.setSelectSize(500);
			cargos = (DcSelfEmpIncomeBudgetCargo[]) coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDcSelfEmpIncomeBudgetCargo",
				"Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
		
	}
	/**
	 * Reads the EI lump sums of the individual resource info and updates
	 * <code>EdIndvInfo</code> with the AP and TN eligibility details
	 * (<code>EdEligibility</code>, <code>EdIndvEligibility</code>)
	 * 
	 * @param indivResourceInfo
	 * @param egDataHandler
	 */
	public void readEICData(IndivResInfo indivResourceInfo,
		EgDataHandler egDataHandler) {
		// A null lump sum array counts as empty, which leaves alEicDt empty, so detMinEicDt
		// returns null and nothing is stored.
		int iLength = 0;
		if (indivResourceInfo.getDcLumpSumResources() != null) {
			iLength = indivResourceInfo.getDcLumpSumResources().length;
		}
		// EI dates earlier than twelve months before tsMinEDMDt are dropped later by detMinEicDt.
		// For example, with tsMinEDMDt in month 6 of year Y, dates from month 6 of year Y−1 onward
		// qualify.
		Timestamp tsMinDtSub12 =
			DateComparisons.subMonths(this.tsMinEDMDt, 12);
		ArrayList alEicDt = new ArrayList();
		for (int i = 0; i < iLength; i++) {
			// Calls equals on the type code, so each lump sum must carry a non-null type code or a
			// NullPointerException ends the method. Only type EI contributes, and dates are
			// collected before any filtering.
			if ((indivResourceInfo.getDcLumpSumResources()[i].getTypeCd())
				.equals("EI")) {
				alEicDt.add(indivResourceInfo.getDcLumpSumResources()[i]
					.getReceivedDt());
			}
		}
		// Earliest EI date on or after the twelve-month bound. It is null when none qualifies,
		// which skips both the AP and TN reads.
		Timestamp tsEicMinDt = detMinEicDt(alEicDt, tsMinDtSub12);
		// The AP upper bound comes from EgDataHandler.detMinMaxEDM over every collected EI date,
		// including those before the twelve-month bound.
		Timestamp tsEicMaxDt =
			egDataHandler.detMinMaxEDM(alEicDt, false);
		// A DataException from any of the four eligibility reads propagates to the caller. If it
		// comes from a TN read, the AP detail stored earlier stays in place.
		if (tsEicMinDt != null) {
			EligDetail aEligDetailAP = new EligDetail();
			aEligDetailAP.setEdEligibilityCargo(
				getAuthEdEligibilityCargoEic(tsEicMaxDt, tsEicMinDt, "AP"));
			aEligDetailAP.setEdIndvEligibilityCargo(
				getAuthEdIndvEligibilityCargoEic(tsEicMaxDt,
					tsEicMinDt, "AP"));
			// getEdIndvInfo must return a non-null EdIndvInfo here, since it is dereferenced to
			// store the detail.
			egDataHandler.getEdIndvInfo().setEligDetailEicAP(aEligDetailAP);

			// TN shares AP's EI-derived lower bound, but its upper bound is the reader's own
			// tsMaxEDMDt rather than the EI-derived date.
			EligDetail aEligDetailTN = new EligDetail();
			aEligDetailTN.setEdEligibilityCargo(
				getAuthEdEligibilityCargoEic(this.tsMaxEDMDt,
					tsEicMinDt, "TN"));
			aEligDetailTN.setEdIndvEligibilityCargo(
				getAuthEdIndvEligibilityCargoEic(this.tsMaxEDMDt,
					tsEicMinDt, "TN"));
			egDataHandler.getEdIndvInfo().setEligDetailEicTN(aEligDetailTN);
		}
	}

	/**
	 * Reads EdEligibility records of the case with the given status code
	 * between the given dates
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @param sStatusCd
	 * @return EdEligibilityCargo[]
	 * @throws DataException
	 */
	public EdEligibilityCargo[] getAuthEdEligibilityCargoEic(
		Timestamp tsMaxEDM, Timestamp tsMinEDM, String sStatusCd)
		throws DataException {

		Object[] objLst = new Object[4]; // set case number, max min EDM Date and status code
		// Slot order differs from the getters above: the case number leads, then the caller's max
		// and min dates, then the status code such as AP or TN.
		objLst[0] = this.lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM;
		objLst[3] = sStatusCd;

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(this.conn);
			// Select sizes here are 3000, and 5000 for the individual eligibility read, against
			// 500 in the other getters that set one.
			coll.setSelectSize(3000);
			cargos = (EdEligibilityCargo[]) coll.select("findByAuthForEIC",
				objLst);
			
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getAuthEdEligibilityCargoEic",
				"Some java.lang.Exception from coll.select(..)", e);
		}

		return cargos;
	}

	/**
	 * Reads EdIndvEligibility records of the case with the given status code
	 * between the given dates
	 * 
	 * @param tsMaxEDM
	 * @param tsMinEDM
	 * @param sStatusCd
	 * @return EdIndvEligibilityCargo[]
	 * @throws DataException
	 */
	public EdIndvEligibilityCargo[] getAuthEdIndvEligibilityCargoEic(
		Timestamp tsMaxEDM, Timestamp tsMinEDM, String sStatusCd)
		throws DataException {

		Object[] objLst = new Object[4]; // set case number, max min EDM Date and status code
		objLst[0] = this.lCaseNum;
		objLst[1] = tsMaxEDM;
		objLst[2] = tsMinEDM;
		objLst[3] = sStatusCd;

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvEligibilityCollection(this.conn);
			coll.setSelectSize(5000);
			cargos = (EdIndvEligibilityCargo[]) coll.select("findByAuthForEIC",
				objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getAuthEdIndvEligibilityCargoEic",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Returns the earliest EIC lump sum received date on or after the given
	 * minimum date, or null if there is none
	 * 
	 * @param aAlTs
	 * @param tsEicMinDt
	 * @return Timestamp
	 */
	public Timestamp detMinEicDt(List aAlTs, Timestamp tsEicMinDt) {

		// The result stays null for a null or empty list. Otherwise a far-future sentinel of
		// Long.MAX_VALUE milliseconds starts the search, so the first qualifying date always
		// replaces it.
		Timestamp tsReturn = null;
		Timestamp[] aArrTs = null;

		if (aAlTs != null) {
			// Copies the list into a Timestamp array; an element that is not a Timestamp makes
			// toArray throw ArrayStoreException.
			aArrTs = (Timestamp[]) aAlTs.toArray(new Timestamp[aAlTs.size()]);
		}
		int iLength = 0;
		if ((aArrTs != null) && (aArrTs.length > 0)) {
			iLength = aArrTs.length;
			tsReturn = new Timestamp(Long.MAX_VALUE);
		}
		for (int i = 0; i < iLength; i++) {
			// Null entries are skipped. A date replaces the current best only if it is strictly
			// earlier and not before tsEicMinDt, so tsEicMinDt must be non-null whenever a
			// non-null date is examined.
			if ((aArrTs[i] != null) && (tsReturn != null)) {
				// Worked case: bound month 6 of Y−1, dates month 9 of Y−1, month 3 of Y−1 and
				// month 2 of Y. The first becomes the best, the second is earlier but below the
				// bound, and the third is not earlier, so month 9 of Y−1 is returned.
				if (aArrTs[i].before(tsReturn)) {
					if (aArrTs[i].after(tsEicMinDt)
						|| aArrTs[i].equals(tsEicMinDt)) {
						tsReturn = aArrTs[i];
					}
				}
			}
		}
		// A surviving sentinel means no date qualified, so null is returned just as for an empty
		// list.
		if ((tsReturn != null) && !(tsReturn.equals(new Timestamp(
			Long.MAX_VALUE)))) {
			return tsReturn;
		}
		return null;
	}

	/**
	 * Takes only the case number and leaves the collection's select size unset, as do the
	 * individual, domestic violence and demographics readers.
	 */
	public DcCasesCargo[] getDcCasesCargo() throws DataException {
		Object[] objLst = { this.lCaseNum };
		DcCasesCollection coll = null;
		DcCasesCargo[] cargos = null;

		try {
			coll = new DcCasesCollection(this.conn);
			cargos = (DcCasesCargo[]) coll.select("findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getCasesCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcIndvCargo[] getDcIndvCargo() throws DataException {
		// Passes a single case-number slot to findByCaseIndv, unlike the other findByCaseIndv
		// readers, which pass a three-slot window.
		Object[] objLst = { this.lCaseNum };
		DcIndvCollection coll = null;
		DcIndvCargo[] cargos = null;

		try {
			coll = new DcIndvCollection(this.conn);
			cargos = (DcIndvCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getIndvCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcDomesticViolenceCargo[] getDcDomesticViolenceCargo()
		throws DataException {
		DcDomesticViolenceCollection coll = null;
		DcDomesticViolenceCargo[] cargos = null;
		try {
			coll = new DcDomesticViolenceCollection(this.conn);
			// Uses the shared objTsmaxTsMinCase array, so it reads with tsMaxEDMDt, tsMinEDMDt and
			// the case number as they stood after the last setResDataReader call.
			cargos = (DcDomesticViolenceCargo[]) coll.select("findByCaseIndv",
				objTsmaxTsMinCase);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDomesticViolenceCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcDemographicsCargo[] getDcDemographicsCargo() throws DataException {
		DcDemographicsCollection coll = null;
		DcDemographicsCargo[] cargos = null;
		try {
			coll = new DcDemographicsCollection(this.conn);
			// Same shared parameter array as the domestic violence reader, so both always query
			// the same window and case.
			cargos = (DcDemographicsCargo[]) coll.select("findByCaseIndv",
				objTsmaxTsMinCase);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
				"getDemographicsCargo",
				"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}
}
