/*
 * Builds the Resource and Transfer lists for one individual from cargo arrays cached in EgDataBO
 * maps keyed by that individual's id, and stores them on a Person. populateResourcesIl is the
 * entry point and runs the loaders in a fixed order: liquid, vehicle and unusual-property loaders
 * first, then the joint-owner loader, then the transfer loader. The three category loaders skip
 * records flagged jointly owned. The joint-owner loader adds those resources back by querying each
 * one by sequence number and scaling its amounts by the owner's share. Most resources are also
 * passed to EgVCLEntityLoader for extra details, and the shared fields are only read after
 * construction.
 */
package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.peltelix.mt.incomeaverage.vos.DateUtilities;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Resource;
import com.ixbevia.IE.vos.Transfer;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAddnlDetlCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAnnuitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResrcCharacteristicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves a single individual: every loader reads the maps in dataBO using lIndvId and
 * appends to the list it is given, so a caller builds the lists once per individual through
 * populateResourcesIl.
 */
public class EgResourceEntityLoader {

	/**
	 * Supplies the per-individual cargo maps, the program code that changes how amounts are
	 * chosen, and the EDM date used in month comparisons for transfers and characteristics.
	 */
	private EgDataBO dataBO;
	/**
	 * Boxed to Long for every map lookup, and compared with the owner id on joint ownership
	 * records to decide which of those records belong to this individual.
	 */
	private long lIndvId;
	/**
	 * Receives each built liquid, vehicle and unusual-property Resource so it can add details
	 * beyond what this class copies from the cargo.
	 */
	private EgVCLEntityLoader egVCLEntityLoader;

	public EgResourceEntityLoader(EgDataBO dataBO, long indvId, EgVCLEntityLoader egVCLEntityLoader) {
		this.dataBO = dataBO;
		this.lIndvId = indvId;
		this.egVCLEntityLoader = egVCLEntityLoader;
	}

	/**
	 * Turns each liquid cargo of this individual into a Resource. The amount fields depend on the
	 * type code, and jointly owned entries are skipped here because populateJointOwner adds them
	 * with share-scaled amounts.
	 */
	private void populateLiquidResources(List<Resource> resourceList) throws Exception {

		DcLiquidResourcesCargo[] arrLiquidCargo = null;
		// A missing map or no entry for this individual leaves the array null, and the method then
		// adds nothing.
		if (null != dataBO.getHmDcLiquidResourcesEOMRES()) {
			arrLiquidCargo = (DcLiquidResourcesCargo[]) dataBO.getHmDcLiquidResourcesEOMRES().get(new Long(lIndvId));
		}
		boolean skip = false;
		DcLiquidResourcesCargo dcLiquidResourcesCargo = null;
		if (arrLiquidCargo != null && arrLiquidCargo.length > 0) {
			try {
				for (int liquidlength = arrLiquidCargo.length, i = 0; (i < liquidlength); i++) {
					skip = false;
					dcLiquidResourcesCargo = arrLiquidCargo[i];
					// Only 'Y' skips; 'N', blank or any other value is loaded as a wholly owned
					// resource.
					if (dcLiquidResourcesCargo.getJointlyOwnedSw() == 'Y') {
						skip = true;
					}
					if (!skip) {
						Resource resource = null;
						// The null passed in is discarded, because populateResourceObj always
						// creates a new Resource and fills the fields shared by all liquid types.
						resource = populateResourceObj(resource, dcLiquidResourcesCargo);
						if (dcLiquidResourcesCargo != null) {
							if (dcLiquidResourcesCargo.getCharacteristicCd() != null)
								resource.setResourceCharacteristic(
										EnumTypes.EnumResourceCharacteristic.valueOf(dcLiquidResourcesCargo.getCharacteristicCd()));
							if (dcLiquidResourcesCargo.getDescription() != null)
								resource.setResourceDescText(dcLiquidResourcesCargo.getDescription());
							// Type TR copies the gross value plus the three per-program counted
							// amounts as stored, with no share scaling, because only non-joint
							// records reach this point.
							if (dcLiquidResourcesCargo.getTypeCd() != null && dcLiquidResourcesCargo.getTypeCd().equals("TR")) {
								resource.setResourceAmount(dcLiquidResourcesCargo.getGrossValAmt());
								resource.setValueAmt(dcLiquidResourcesCargo.getGrossValAmt());
								resource.setSNAPresourceAmount(dcLiquidResourcesCargo.getFsCntAmt());
								resource.setTANFresourceAmount(dcLiquidResourcesCargo.getTfCntAmt());
								resource.setLIHEAPresourceAmount(
										dcLiquidResourcesCargo.getLiheapCntAmt());
							} else if (dcLiquidResourcesCargo.getTypeCd() != null && dcLiquidResourcesCargo.getTypeCd().equals("ANN")) {
								resource.setResourceAmount(dcLiquidResourcesCargo.getGrossValAmt());
								resource.setValueAmt(dcLiquidResourcesCargo.getGrossValAmt());
								resource.setAnnualNetIncomeAmt(dcLiquidResourcesCargo.getNetValAmt());
							}else{
								resource.setValueAmt(dcLiquidResourcesCargo.getNetValAmt());
								resource.setResourceAmount(dcLiquidResourcesCargo.getNetValAmt());
							}
							// Resources are appended as they are built, so if a later cargo
							// throws, the earlier ones stay in the caller's list.
							resourceList.add(resource);
						}
					}
				}
			} catch (Exception e) {
				// Any failure, such as a code that valueOf cannot map to an enum constant, stops
				// the remaining cargos and is rethrown as a MINOR EDBCException that wraps the
				// cause.
				throw new EDBCException(EDBCException.MINOR,
						"ResEntityLoader",
						"populateLiquidResources",
						e);
			}
		}
	}

	/**
	 * For each resource characteristic, returns the one that starts later
	 */
	private List filterCargosByCharacteristic(List dcResCharCargos,
			List characTypes) throws EDBCException {
		DcResrcCharacteristicsCargo dcResCharCargo = null;

		// Holds at most one cargo per entry of characTypes, in the same order. If the input list
		// is null, the result stays empty.
		List returnedCargos = new ArrayList();

		for (int i = 0; i < characTypes.size(); i++) {
			DcResrcCharacteristicsCargo tempResCharCargo = null;
			if (null != dcResCharCargos) {

				for (int j = 0; j < dcResCharCargos.size(); j++) {
					dcResCharCargo = (DcResrcCharacteristicsCargo) dcResCharCargos.get(j);

					// A cargo with a null characteristic code matches every requested type, so it
					// competes for each entry.
					if (dcResCharCargo.getCharacteristicCd() == null || dcResCharCargo.getCharacteristicCd()
							.equals(characTypes.get(i))) {
						if (tempResCharCargo != null) {
							// The comparison is strict, so when two cargos have the same start
							// date, the one met first in the list is kept.
							if (DateComparisons.dateGTDateInTimestamp(dcResCharCargo.getCharStartDt(), tempResCharCargo.getCharStartDt())) {
								tempResCharCargo = dcResCharCargo;
							}
						} else {
							tempResCharCargo = dcResCharCargo;
						}
					}
				}
				// One element is added per type even when nothing matched, so a null can appear
				// here if characTypes holds a code that is not in the list.
				returnedCargos.add(tempResCharCargo);
			}
		}
		return returnedCargos;
	}

	/**
	 * Keeps the characteristic cargos effective for the EDM month and
	 * returns one cargo per characteristic
	 */
	private List filterResCharacteristicCargos(
			DcResrcCharacteristicsCargo[] cargos)
			throws EDBCException {
		// Both the EDM and the start date are reduced to the first of their month before the
		// equality test, so EDM 15 March and a start of 3 March both become 1 March and the cargo
		// is kept.
		List filteredDcResCharCargos = new ArrayList();
		List dcResCharCargos = new ArrayList();
		// list of distinct characteristic_cd
		List characTypes = new ArrayList();
		for (int i = 0; i < cargos.length; i++) {
			// A cargo qualifies if it starts in the EDM month, or if it started before the first
			// of the EDM month and has no end date. A start of 10 January with no end passes for
			// EDM March; the same cargo with an end date set does not.
			if ((DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getFirstDayOfDate(dataBO.getEdm()), DateComparisons.getFirstDayOfDate(cargos[i].getCharStartDt())))
					|| ((DateComparisons.dateGTDateInTimestamp(DateComparisons.getFirstDayOfDate(dataBO.getEdm()),
							cargos[i].getCharStartDt())) && (cargos[i].getCharEndDt() == null))) {
				dcResCharCargos.add(cargos[i]);
				// characTypes keeps each code once, in order of first appearance, and a null code
				// can be one entry of it.
				if (!characTypes.contains(cargos[i].getCharacteristicCd()))
					characTypes.add(cargos[i].getCharacteristicCd());
			}
		}
		filteredDcResCharCargos = filterCargosByCharacteristic(dcResCharCargos, characTypes);
		return filteredDcResCharCargos;
	}

	/**
	 * Runs one database select for the additional-detail rows that share this liquid resource's
	 * individual id and sequence number, and returns null when the cargo is null.
	 */
	private DcLiquidResAddnlDetlCargo[] populateLiquidResourceAddnDetails(DcLiquidResourcesCargo dcLiquidResourcesCargo) {

		DcLiquidResAddnlDetlCollection coll = null;
		DcLiquidResAddnlDetlCargo[] cargos = null;
		DcLiquidResAddnlDetlCargo cargo = null;
		try {
			coll = new DcLiquidResAddnlDetlCollection();
			cargo = new DcLiquidResAddnlDetlCargo();
			// The cargo added to the collection only carries the key values, individual id and
			// sequence number, that the named finder reads.
			if (null != dcLiquidResourcesCargo) {
				cargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
				cargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());
				coll.add(cargo);
				coll.setSelectSize(500);

				// The select size caps the query at 500 rows.
				cargos = (DcLiquidResAddnlDetlCargo[]) coll.select("findByPartialPrimaryKey");
			}
		} catch (Exception e) {
			// Select failures are rethrown as a MAJOR DataException that wraps the cause, so this
			// method declares no checked exception.
			throw new DataException(DataException.MAJOR, "ResEntityLoader", "getDcLiquidResourceAddnDetlCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Selects the characteristic rows for one liquid resource by individual id and sequence
	 * number. The result can be narrowed for the EDM month with filterResCharacteristicCargos.
	 */
	private DcResrcCharacteristicsCargo[] populateResrcCharacteristics(DcLiquidResourcesCargo dcLiquidResourcesCargo) {

		DcResrcCharacteristicsCollection coll = null;
		DcResrcCharacteristicsCargo[] cargos = null;
		DcResrcCharacteristicsCargo cargo = null;
		try {
			coll = new DcResrcCharacteristicsCollection();
			cargo = new DcResrcCharacteristicsCargo();
			// The argument is dereferenced without a check, so a null cargo throws inside the try
			// and comes out as a DataException.
			cargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
			cargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());
			coll.add(cargo);
			coll.setSelectSize(500);
			cargos = (DcResrcCharacteristicsCargo[]) coll.select("findByIndvIdSeqNum");
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResEntityLoader", "getRescCharacteristicsCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Same key-only query pattern as the other two select helpers, here for the annuity rows of
	 * one liquid resource, capped at 500 rows.
	 */
	private DcLiquidResAnnuitiesCargo[] populateLiquidResourceAnnuties(DcLiquidResourcesCargo dcLiquidResourcesCargo) {

		DcLiquidResAnnuitiesCollection coll = null;
		DcLiquidResAnnuitiesCargo[] cargos = null;
		DcLiquidResAnnuitiesCargo cargo = null;
		try {
			coll = new DcLiquidResAnnuitiesCollection();
			cargo = new DcLiquidResAnnuitiesCargo();
			cargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
			cargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());
			coll.add(cargo);
			coll.setSelectSize(500);

			cargos = (DcLiquidResAnnuitiesCargo[]) coll.select("findByPartialPrimaryKey");
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResEntityLoader", "getDcLiquidResAnnuitiesCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Builds the Resource fields that every liquid record shares, whatever its type.
	 * populateLiquidResources and the LQ branch of populateJointOwner then set the amounts.
	 */
	private Resource populateResourceObj(Resource resource,
			DcLiquidResourcesCargo dcLiquidResourcesCargo) throws Exception {

		String rscat = "LQ"; // Liquid
		// A fresh Resource always replaces the argument, so callers must use the return value.
		// With a null cargo only the LQ category is set.
		resource = new Resource();
		resource.setResourceCategory(EnumTypes.EnumResourceCategory.valueOf(rscat));

		if (null != dcLiquidResourcesCargo) {
			resource.setResourceSeqNum(dcLiquidResourcesCargo.getSequenceNum());
			// The accessible flag is set only for 'Y' or 'N'; any other value leaves the Resource
			// default untouched.
			if (dcLiquidResourcesCargo.getAccessibleSw() == 'Y')
				resource.setAccessibleResource(true);
			if (dcLiquidResourcesCargo.getAccessibleSw() == 'N')
				resource.setAccessibleResource(false);
			if (dcLiquidResourcesCargo.getEffBeginDt() != null)
				resource.setResourceStartDate(dcLiquidResourcesCargo.getEffBeginDt());
			// A zero lien is not copied, so the Resource keeps its own default in that case.
			if (dcLiquidResourcesCargo.getLeinAmt() != 0.0)
				resource.setLienAmount(dcLiquidResourcesCargo.getLeinAmt());
			resource.setPenaltyForEarlyWithdrawlAmount(dcLiquidResourcesCargo.getPenaltyForEarlyAmt());
			if (dcLiquidResourcesCargo.getJointlyOwnedSw() == 'Y')
				resource.setJointlyOwnedResource(EnumTypes.EnumYesNo.Y);
			// Both branches set 100 percent ownership. The joint-owner path overwrites it with the
			// recorded share after this method returns.
			if (dcLiquidResourcesCargo.getJointlyOwnedSw() == 'N') {
				resource.setJointlyOwnedResource(EnumTypes.EnumYesNo.N);
				resource.setOwnedPercentage(100.0);
			} else
				resource.setOwnedPercentage(100.0);
			// valueOf throws when the code is not a constant of the enum, so an unknown type or
			// characteristic code aborts the resource.
			if (dcLiquidResourcesCargo.getTypeCd() != null)
				resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLiquidResourcesCargo.getTypeCd()));
			if (dcLiquidResourcesCargo.getFinalDt() != null)
				resource.setFinalEndDate(dcLiquidResourcesCargo.getFinalDt());
			if (dcLiquidResourcesCargo.getFuneralContractSw() == 'Y') {
				resource.setFuneralAgreementPresent(EnumTypes.EnumYesNo.Y);
			} else
				resource.setFuneralAgreementPresent(EnumTypes.EnumYesNo.N);
			if (dcLiquidResourcesCargo.getAssetUnavailableSw() == 'Y') {
				resource.setIsAssetUnavilable(EnumTypes.EnumYesNo.Y);
			} else {
				resource.setIsAssetUnavilable(EnumTypes.EnumYesNo.N);
			}
			if (dcLiquidResourcesCargo.getCharacteristicCd() != null)
				resource.setResourceCharacteristic(
						EnumTypes.EnumResourceCharacteristic.valueOf(dcLiquidResourcesCargo.getCharacteristicCd().toString()));
			if (dcLiquidResourcesCargo.getAssetRepaymentSw() == 'Y')
				resource.setRepayShedSW(true);
			else
				resource.setRepayShedSW(false);
			if (dcLiquidResourcesCargo.getAssetRecurringSw() == 'Y')
				resource.setAssetIsRecurring(EnumTypes.EnumYesNo.Y);
			else
				resource.setAssetIsRecurring(EnumTypes.EnumYesNo.N);

			// Only EDBCException is caught here. Any other exception from the detail loader
			// propagates to the caller's catch.
			try {
				egVCLEntityLoader.populateLiquid(resource, dcLiquidResourcesCargo);
			} catch (EDBCException exp) {
				// failures here are ignored and the resource is kept as populated so far
			}
		}
		return resource;
	}

	/**
	 * Invoked to get and populate the Vehicle Resources
	 */
	private void populateVehicleResources( List<Resource> resourceList ) throws Exception {

		// Same lookup as for liquid resources, using the vehicle map, with null or empty meaning
		// nothing to load.
		DcVehiclesCargo[] arrVehiclesCargo = null;
		if(dataBO.getHmDcVehiclesEOMRES() != null){
			arrVehiclesCargo = (DcVehiclesCargo[]) dataBO.getHmDcVehiclesEOMRES().get(new Long(lIndvId));
		}
		String rscat = "VH";    //Vehicle
		boolean     skip=false;
		DcVehiclesCargo  dcVehiclesCargo = null;
		if(arrVehiclesCargo != null && arrVehiclesCargo.length > 0 ){
			try{
				for (int vehicleslength = arrVehiclesCargo.length,i=0; (i<vehicleslength);i++)
				{
					skip=false;
					dcVehiclesCargo = arrVehiclesCargo[i];

					// Jointly owned vehicles are left to populateJointOwner, which adds them with
					// share-scaled equity and fair market values.
					if(dcVehiclesCargo.getJointlyOwnedSw()=='Y')
						skip=true;

					if(!skip){
						Resource resource =  new Resource();
						resource.setResourceCategory( EnumTypes.EnumResourceCategory.valueOf(rscat));
						resource.setResourceSeqNum(dcVehiclesCargo.getSequenceNum());
						if (dcVehiclesCargo.getAccessibleSw() == 'Y')
							resource.setAccessibleResource(true);
						if (dcVehiclesCargo.getAccessibleSw() == 'N')
							resource.setAccessibleResource(false);
						if  (dcVehiclesCargo.getEffBeginDt() != null)
							resource.setResourceStartDate(dcVehiclesCargo.getEffBeginDt());
						// The value amount is always the fair market value, while the counted
						// resource amount switches to equity value when the program code is LI,
						// compared without case.
						resource.setValueAmt(dcVehiclesCargo.getFairMarketValueAmt());
						// For the LI program use equity value, otherwise fair market value
						if("LI".equalsIgnoreCase(dataBO.getProgramCode()))
							resource.setResourceAmount(dcVehiclesCargo.getEquityValueAmt());
						else
							resource.setResourceAmount(dcVehiclesCargo.getFairMarketValueAmt());
						
						resource.setEquityValueAmt(dcVehiclesCargo.getEquityValueAmt());
						resource.setFairMarketValueAmount(dcVehiclesCargo.getFairMarketValueAmt());

						if (dcVehiclesCargo.getJointlyOwnedSw()=='Y')
							resource.setJointlyOwnedResource(EnumTypes.EnumYesNo.Y);

						// The description starts with a single space, and each present part is
						// appended. Make A, model B and year 2010 give " A B 2010"; with no parts
						// it stays " ".
						String myDesc = " ";

						if (dcVehiclesCargo.getMake()!=null)
							myDesc = myDesc + dcVehiclesCargo.getMake() + " ";
						if (dcVehiclesCargo.getModel()!=null)
							myDesc = myDesc + dcVehiclesCargo.getModel() + " ";
						// A model year of zero counts as not recorded, which leaves the trailing
						// space after the model.
						if (dcVehiclesCargo.getModelYear()!=0)
							myDesc = myDesc + dcVehiclesCargo.getModelYear();

						resource.setResourceDescText(myDesc);

						// Ownership is always 100 percent here, because only non-joint vehicles
						// reach this code.
						if (dcVehiclesCargo.getJointlyOwnedSw()=='N'){
							resource.setJointlyOwnedResource(EnumTypes.EnumYesNo.N);
							resource.setOwnedPercentage(100.0);
						}	
						else
							resource.setOwnedPercentage(100.0);

						if (dcVehiclesCargo.getTypeCd()!=null)
							resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcVehiclesCargo.getTypeCd()));
						if (dcVehiclesCargo.getVehChrCd()!=null)
							resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcVehiclesCargo.getVehChrCd()));
						if (dcVehiclesCargo.getOwedAmt()!=0)
							resource.setLienAmount(dcVehiclesCargo.getOwedAmt());
						if (dcVehiclesCargo.getFinalDt()!=null)
							resource.setFinalEndDate(dcVehiclesCargo.getFinalDt());
						// Each of these yes/no flags is Y only for 'Y'; every other switch value,
						// blank included, maps to N.
						if (dcVehiclesCargo.getVehicleLicensedSw() == 'Y')
							resource.setVehicleIsLicensed(EnumTypes.EnumYesNo.Y);
						else
							resource.setVehicleIsLicensed(EnumTypes.EnumYesNo.N);
						if (dcVehiclesCargo.getReservationForVehicleSw() == 'Y')
							resource.setReservationReqVehicleToBeLicensed(EnumTypes.EnumYesNo.Y);
						else
							resource.setReservationReqVehicleToBeLicensed(EnumTypes.EnumYesNo.N);
						if (dcVehiclesCargo.getVehicleProduceReturnSw() == 'Y')
							resource.setIsVehicleProducing1500(EnumTypes.EnumYesNo.Y);
						else
							resource.setIsVehicleProducing1500(EnumTypes.EnumYesNo.N);
						if (dcVehiclesCargo.getInacessableSw() == 'Y')
							resource.setIsAssetUnavilable(EnumTypes.EnumYesNo.Y);
						else
							resource.setIsAssetUnavilable(EnumTypes.EnumYesNo.N);


						//Vehicles related details

						egVCLEntityLoader.populateVehicle(resource,dcVehiclesCargo);
						resourceList.add(resource);
					}
				}

			}catch(Exception e){
				// Errors from the enum lookups or from populateVehicle end the loop and surface as
				// a MINOR EDBCException, keeping the vehicles already added.
				throw new EDBCException(EDBCException.MINOR,"ResEntityLoader","populateVehicleResources",e);
			}
		}
	}

	/**
	 * Invoked to get and populate the Unusual Property Value
	 */
	private void populateUnusualPropertyValue(List<Resource> resourceList) throws EDBCException{
		// Loads the unusual-property cargos of this individual as OR resources, skipping jointly
		// owned ones as the other category loaders do.
		DcUnusualPropertyValueCargo[] arrUnusualPropertyValueCargo = null;
		
		if(dataBO.getHmDcUnusualPropertyValueEOMRES() != null){
			arrUnusualPropertyValueCargo = (DcUnusualPropertyValueCargo[]) dataBO.getHmDcUnusualPropertyValueEOMRES().get(new Long(lIndvId));
		}
		String rscat= "OR";
		boolean skip=false;		
		DcUnusualPropertyValueCargo dcUnusualPropertyValue = null;
		if(arrUnusualPropertyValueCargo != null && arrUnusualPropertyValueCargo.length > 0 ){
			try{
				for(int unusualPropertyValueLength = arrUnusualPropertyValueCargo.length,i=0;i<unusualPropertyValueLength;i++){

					skip=false;
					dcUnusualPropertyValue = arrUnusualPropertyValueCargo[i];
					
					if(dcUnusualPropertyValue.getJointlyOwnedSw()=='Y')
						skip=true;

					if(!skip){
						Resource resource = new Resource();
						resource.setResourceCategory( EnumTypes.EnumResourceCategory.valueOf(rscat));
						resource.setResourceSeqNum(dcUnusualPropertyValue.getSequenceNum());
						if(dcUnusualPropertyValue.getAccessibleSw() == 'Y')
							resource.setAccessibleResource(true);
						// Good faith is set only for an explicit 'Y' or 'N'; other values leave it
						// unset.
						if( dcUnusualPropertyValue.getGoodFaithSw() == 'Y')
							resource.setGoodFaithToSellProperty(EnumTypes.EnumYesNo.Y);
						else if(dcUnusualPropertyValue.getGoodFaithSw() == 'N')
							resource.setGoodFaithToSellProperty(EnumTypes.EnumYesNo.N);
						if (dcUnusualPropertyValue.getAccessibleSw() == 'N')
							resource.setAccessibleResource(false);
						
						// Only 'Y' sets the saleable flag, and a 'N' does not explicitly clear it.
						if (dcUnusualPropertyValue.getAssetSaleableSw()== 'Y')
							resource.setResourceCanBeSold(true);

						if(dcUnusualPropertyValue.getEffBeginDt() != null)
							resource.setResourceStartDate(dcUnusualPropertyValue.getEffBeginDt());

						// Equity is the default for both amounts, and the property-type check
						// below can overwrite it, so the order matters.
						resource.setValueAmt(dcUnusualPropertyValue.getEquityValueAmt());
						resource.setResourceAmount(dcUnusualPropertyValue.getEquityValueAmt());

						if ( dcUnusualPropertyValue.getJointlyOwnedSw() == 'Y'){
							resource.setJointlyOwnedResource(EnumTypes.EnumYesNo.Y);
						}

						if ( dcUnusualPropertyValue.getJointlyOwnedSw()=='N'){
							resource.setJointlyOwnedResource(EnumTypes.EnumYesNo.N);
							resource.setOwnedPercentage(100.0);
						}	
						else
							resource.setOwnedPercentage(100.0);

						if (dcUnusualPropertyValue.getPropertyType()!=null){

							resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcUnusualPropertyValue.getPropertyType()));
							
							// For property types LI and WLI, both amounts become the cash
							// surrender value, so equity 0 and surrender value 3000 give 3000 for
							// each.
							if(dcUnusualPropertyValue.getPropertyType().equals("LI") || dcUnusualPropertyValue.getPropertyType().equals("WLI")){
								resource.setValueAmt(dcUnusualPropertyValue.getCashSurrenderValueAmt());
								resource.setResourceAmount(dcUnusualPropertyValue.getCashSurrenderValueAmt());
							}
							
						}

						if (dcUnusualPropertyValue.getCharacteristicCd() != null)
							resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(dcUnusualPropertyValue.getCharacteristicCd()));

						if (dcUnusualPropertyValue.getAssetEndDate() != null)
							resource.setFinalEndDate(dcUnusualPropertyValue.getAssetEndDate());

						if (dcUnusualPropertyValue.getResourceDescTxt() != null)
							resource.setResourceDescText(dcUnusualPropertyValue.getResourceDescTxt());

						// The surrender value is stored on its own field only when non-zero,
						// whatever the property type.
						if (dcUnusualPropertyValue.getCashSurrenderValueAmt() != 0)
							resource.setCashSurrenderValue(dcUnusualPropertyValue.getCashSurrenderValueAmt());

						if(dcUnusualPropertyValue.getAssetUnavailableSw() =='Y') {
							resource.setIsAssetUnavilable(EnumTypes.EnumYesNo.Y);
						} else {
							resource.setIsAssetUnavilable(EnumTypes.EnumYesNo.N);
						}

						// The detail loader runs after all fields are set, so it sees the final
						// amounts, and any exception it throws ends the loop.
						egVCLEntityLoader.populateUnusualPropertyValue(resource, dcUnusualPropertyValue);

						resourceList.add(resource);
					}
				}
			}catch(Exception e){
				throw new EDBCException(EDBCException.MINOR,"ResEntityLoader","populateUnusualProperty",e);
			}
		}
	}
	
	/**
	 * Returns share percent of amount, and 0.0 when the amount is zero. Amount 2500 with share 40
	 * gives 40 * 2500 / 100 = 1000.0. The long share is widened to double, so a share above 100 is
	 * not capped.
	 */
	private double calculatePercentageAmount(double amount, long share) {
		double valueAmount = 0.0;
		if (amount!=0)
			valueAmount = (share * amount)/100.00;
		return valueAmount;
	}
	
	/**
	 * Invoked to get and populate the Joint Owners
	 */
	@SuppressWarnings("unchecked")
	private void populateJointOwner(List<Resource> resourceList) throws EDBCException{

		// The initial cargo is replaced on the first loop pass, and resource is rebuilt for each
		// match, so nothing carries over from one added resource to the next.
		DcJointOwnershipCollection coll = null;
		DcJointOwnershipCargo[] cargos = null;
		List resourceCargo = new ArrayList();

		DcJointOwnershipCargo dcJointOwnershipCargo = new DcJointOwnershipCargo();

		// Unlike the other loaders, this one also requires the map to be non-empty before the
		// lookup.
		if(dataBO.getHmDcJointOwnershipEOMRES()!=null && dataBO.getHmDcJointOwnershipEOMRES().size()>0){
			cargos = (DcJointOwnershipCargo[]) dataBO.getHmDcJointOwnershipEOMRES().get(new Long(lIndvId));
		}

		if( cargos != null && cargos.length > 0){
			// These are declared outside the loop, so a record with a null type or a zero sequence
			// number reuses the values from the previous matching record.
			String rscTypeCd = null;
			Long sequenceNum = null;
			Resource resource = null;
			try{
				for(int jointOwnerlength=cargos.length,i=0;i<jointOwnerlength;i++){
					dcJointOwnershipCargo = cargos[i];
					// Only records whose owner is this individual are processed, which is how each
					// co-owner gets its own share of the same resource.
					if(null != dcJointOwnershipCargo.getOwnerIndvId() && dcJointOwnershipCargo.getOwnerIndvId().equals(lIndvId)){
						if( dcJointOwnershipCargo.getResourceTypeCd() != null)
							rscTypeCd = dcJointOwnershipCargo.getResourceTypeCd();
						if( dcJointOwnershipCargo.getSequenceNum() != 0)
							sequenceNum = dcJointOwnershipCargo.getSequenceNum();
						// The resource is queried by sequence number alone, and the first row
						// returned is used only if it is flagged jointly owned, so the non-joint
						// rows handled by populateLiquidResources are not added twice.
						if("LQ".equals(rscTypeCd)){
							DcLiquidResourcesCargo cargo = new DcLiquidResourcesCargo();

							cargo.setSequenceNum(sequenceNum);
							DcLiquidResourcesCollection coll1 = null;
							DcLiquidResourcesCargo[] cargos1 = null;
							try {
								coll1 = new DcLiquidResourcesCollection();
								coll1.add(cargo);
								// Each matching ownership record triggers its own query, capped at
								// 500 rows.
								coll1.setSelectSize(500);
								cargos1 =
									(DcLiquidResourcesCargo[]) coll1.select("findBySeqNumberforResource");

							} catch (Exception e) {

								throw new DataException(
										DataException.MAJOR,
										"ResourceDataReader",
										"populateJointOwnership-DcLiquidResourcesCargo",
										"Some java.lang.Exception from coll.select(..)",
										e);
							}
							// only the first returned record is used
							cargo = (cargos1 != null && cargos1.length > 0) ? cargos1[0] : null;
							// populateResourceObj sets 100 percent ownership, and the recorded
							// share replaces it right after.
							if (cargo!=null && cargo.getJointlyOwnedSw()=='Y'){
								resource = populateResourceObj(resource,cargo);
								// share comes from the joint ownership record
								resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
								
								// For TR with counted amount 1000 and share 25, the resource and
								// SNAP amounts become 250. The value amount, TANF and LIHEAP
								// amounts stay at their full stored values.
								if(cargo.getTypeCd() != null && cargo.getTypeCd().equals("TR")){
									resource.setResourceAmount(calculatePercentageAmount(cargo.getFsCntAmt(), dcJointOwnershipCargo.getShareOfRcs()));
									// Program TF uses the TF counted amount as the value, while FS
									// and any other program use the FS counted amount.
									if("FS".equalsIgnoreCase(dataBO.getProgramCode())){
										resource.setValueAmt(cargo.getFsCntAmt());
									}else if("TF".equalsIgnoreCase(dataBO.getProgramCode())){
										resource.setValueAmt(cargo.getTfCntAmt());
									}else{
										resource.setValueAmt(cargo.getFsCntAmt());
									}

									resource.setSNAPresourceAmount(calculatePercentageAmount(cargo.getFsCntAmt(), dcJointOwnershipCargo.getShareOfRcs()));
									resource.setTANFresourceAmount(cargo.getTfCntAmt());
									resource.setLIHEAPresourceAmount(cargo.getLiheapCntAmt());
								}else if(cargo.getTypeCd() != null && cargo.getTypeCd().equals("ANN")){
									// For ANN the net value is scaled for both the resource amount
									// and the annual net income, and the value amount stays at the
									// full gross.
									resource.setResourceAmount(calculatePercentageAmount(cargo.getNetValAmt(), dcJointOwnershipCargo.getShareOfRcs()));
									resource.setValueAmt(cargo.getGrossValAmt());
									resource.setAnnualNetIncomeAmt(calculatePercentageAmount(cargo.getNetValAmt(), dcJointOwnershipCargo.getShareOfRcs()));
								}else{
									// Other types keep the full gross as the value. The scaled
									// base is net for program LI and gross otherwise, so gross
									// 8000, net 6000 and share 50 give 3000 under LI and 4000
									// elsewhere.
									resource.setValueAmt(cargo.getGrossValAmt());
									if("LI".equalsIgnoreCase(dataBO.getProgramCode())){ 
										resource.setResourceAmount(calculatePercentageAmount(cargo.getNetValAmt(), dcJointOwnershipCargo.getShareOfRcs()));
									}else{
										resource.setResourceAmount(calculatePercentageAmount(cargo.getGrossValAmt(), dcJointOwnershipCargo.getShareOfRcs()));
									}
								}
								resourceList.add(resource);
							}
						}
						// Vehicle rows are built field by field here rather than through
						// populateVehicleResources, so EgVCLEntityLoader is not called for them.
						if("VH".equals(rscTypeCd)){
							DcVehiclesCargo cargo = new DcVehiclesCargo();

							cargo.setSequenceNum(sequenceNum);
							DcVehiclesCollection coll1 = null;
							DcVehiclesCargo[] cargos1 = null;
							try {
								coll1 = new DcVehiclesCollection();
								coll1.add(cargo);
								coll1.setSelectSize(500);
								cargos1 =
									(DcVehiclesCargo[]) coll1.select("findBySeqNumberforResource");

							} catch (Exception e) {

								throw new DataException(
										DataException.MAJOR,
										"ResourceDataReader",
										"populateJointOwnership-DcVehicleCargo",
										"Some java.lang.Exception from coll.select(..)",
										e);
							}
							// An empty or null result leaves cargo null, and then nothing is added
							// for this ownership record.
							cargo = (cargos1 != null && cargos1.length > 0) ? cargos1[0] : null;
							if(cargo!=null && cargo.getJointlyOwnedSw()=='Y'){
								resource = new Resource();
								resource.setJointlyOwnedResource(EnumTypes.EnumYesNo.Y);
								resource.setResourceCategory(EnumTypes.EnumResourceCategory.VH);
								resource.setResourceSeqNum(cargo.getSequenceNum());
								if (cargo.getAccessibleSw() == 'Y')
									resource.setAccessibleResource(true);
								if (cargo.getAccessibleSw() == 'N')
									resource.setAccessibleResource(false);
								if (cargo.getEffBeginDt() != null)
									resource.setResourceStartDate(cargo.getEffBeginDt());
								if (cargo.getTypeCd() != null)
									resource.setResourceType(EnumTypes.EnumResourceType.valueOf(cargo.getTypeCd()));
								if (cargo.getVehChrCd() != null)
									resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(cargo.getVehChrCd()));
								if (cargo.getOwedAmt() != 0)
									resource.setLienAmount(cargo.getOwedAmt());
								if (cargo.getFinalDt() != null)
									resource.setFinalEndDate(cargo.getFinalDt());
								if (cargo.getVehicleLicensedSw() == 'Y')
									resource.setVehicleIsLicensed(EnumTypes.EnumYesNo.Y);
								else if (cargo.getVehicleLicensedSw() == 'N')
									resource.setVehicleIsLicensed(EnumTypes.EnumYesNo.N);
								// Equity 6000, fair market 9000 and share 50 give value 6000,
								// resource 3000, equity 3000 and fair market 4500; only the value
								// amount is not scaled.
								resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
								resource.setValueAmt(cargo.getEquityValueAmt());
								resource.setResourceAmount(calculatePercentageAmount(cargo.getEquityValueAmt(), dcJointOwnershipCargo.getShareOfRcs()));
								resource.setEquityValueAmt(calculatePercentageAmount(cargo.getEquityValueAmt(), dcJointOwnershipCargo.getShareOfRcs()));
								resource.setFairMarketValueAmount(calculatePercentageAmount(cargo.getFairMarketValueAmt(), dcJointOwnershipCargo.getShareOfRcs()));
								resourceList.add(resource);
							}
						}
						if("OR".equals(rscTypeCd)){
							DcUnusualPropertyValueCargo cargo = new DcUnusualPropertyValueCargo();

							cargo.setSequenceNum(sequenceNum);
							DcUnusualPropertyValueCollection coll1 = null;
							DcUnusualPropertyValueCargo[] cargos1 = null;
							try {
								coll1 = new DcUnusualPropertyValueCollection();
								coll1.add(cargo);
								coll1.setSelectSize(500);
								cargos1 =
									(DcUnusualPropertyValueCargo[]) coll1.select("findBySeqNumberforResource");

							} catch (Exception e) {

								throw new DataException(
										DataException.MAJOR,
										"ResourceDataReader",
										"populateJointOwnership-DcUnusualPropertyValueCargo",
										"Some java.lang.Exception from coll.select(..)",
										e);
							}
							// Same first-row, jointly-owned-only rule as the other two branches,
							// applied to unusual property.
							cargo = (cargos1 != null && cargos1.length > 0) ? cargos1[0] : null;
							if(cargo!=null && cargo.getJointlyOwnedSw()=='Y'){
								resource = new Resource();
								resource.setJointlyOwnedResource(EnumTypes.EnumYesNo.Y);
								resource.setResourceCategory(EnumTypes.EnumResourceCategory.OR);
								resource.setResourceSeqNum(cargo.getSequenceNum());


								if (cargo.getAccessibleSw() == 'Y')
									resource.setAccessibleResource(true);
								if (cargo.getAccessibleSw() == 'N')
									resource.setAccessibleResource(false);
								if (cargo.getEffBeginDt() != null)
									resource.setResourceStartDate(cargo.getEffBeginDt());
								if (cargo.getPropertyType() != null)
									resource.setResourceType(EnumTypes.EnumResourceType.valueOf(cargo.getPropertyType()));
								if (cargo.getCharacteristicCd() != null)
									resource.setResourceCharacteristic(EnumTypes.EnumResourceCharacteristic.valueOf(cargo.getCharacteristicCd()));
								if (cargo.getFinalDt() != null)
									resource.setFinalEndDate(cargo.getFinalDt());
								if (cargo.getResourceDescTxt() != null)
									resource.setResourceDescText(cargo.getResourceDescTxt());

								if (cargo.getAssetSaleableSw()== 'Y')
									resource.setResourceCanBeSold(true);

								if(cargo.getAssetUnavailableSw() =='Y') {
									resource.setIsAssetUnavilable(EnumTypes.EnumYesNo.Y);
								} else {
									resource.setIsAssetUnavilable(EnumTypes.EnumYesNo.N);
								}

								// Only the resource amount is scaled: equity 4000 with share 30
								// gives value 4000 and resource amount 1200.
								resource.setOwnedPercentage(dcJointOwnershipCargo.getShareOfRcs());
								resource.setValueAmt(cargo.getEquityValueAmt());
								resource.setResourceAmount(calculatePercentageAmount(cargo.getEquityValueAmt(), dcJointOwnershipCargo.getShareOfRcs()));
								resourceList.add(resource);
							}
						}
					}

				}

			}catch(Exception e){
				// Select failures and enum lookup failures alike end the remaining ownership
				// records and are rethrown as a MINOR EDBCException.
				throw new EDBCException(EDBCException.MINOR,"ResEntityLoader","populateJointOwnership",e);
			}
		}
	}

	/**
	 * Invoked to get and populate the Transfer
	 */
	private void populateTransfer( List<Transfer> transfers ) throws EDBCException{

		// Each transfer cargo of this individual becomes one Transfer, and the exclusion flag is
		// decided by program code.
		try{
			DcTransferedResourcesCargo[] dcTransferedCargo = null;
			DcTransferedResourcesCargo tfrResources = null;

			if(dataBO.getHmDcTransferedResourcesEOMRES() != null)
				{
					// No map, or no entry for this individual, leaves the transfer list empty.
					dcTransferedCargo = (DcTransferedResourcesCargo[]) dataBO.getHmDcTransferedResourcesEOMRES().get(new Long(lIndvId));
				}

			if(dcTransferedCargo!= null && dcTransferedCargo.length > 0)
				{
						for ( int dcTransferedlength = dcTransferedCargo.length,i=0; (i<dcTransferedlength);i++)
							{
								tfrResources = dcTransferedCargo[i];
								Transfer  transfer = new Transfer();
								transfer.setResourceSeqNum(tfrResources.getResourceSeqNum());
								if(tfrResources.getResourceTypeCd()!=null){

								}
								// The compensation amount comes from the cargo's equity value.
								transfer.setCompensationAmount(tfrResources.getEquity());
								if(tfrResources.getTransferDt() != null)
									transfer.setTransferDate( tfrResources.getTransferDt());

								// The fair market value is truncated toward zero to a long, so
								// 1234.99 is stored as 1234.
								transfer.setFairMarketValueAmt(new Double(tfrResources.getFairMarketValueAmt()).longValue());
								if(tfrResources.getIndvId() != 0)
									transfer.setTransferPersonID(tfrResources.getIndvId());

								if(tfrResources.getResourceCatagoryCd() != null)
									transfer.setTransferResourceCategoryCd(EnumTypes.EnumResourceCategory.valueOf(tfrResources.getResourceCatagoryCd()));

								// For program LI, compared without case, a transfer is excluded as
								// soon as the returned switch is 'Y' or a transfer-back date
								// exists; it is counted only when neither is present.
								if (dataBO.getProgramCode() != null && dataBO.getProgramCode().equalsIgnoreCase(EnumTypes.EnumProgram.LI.toString())){
									if( tfrResources.getResHasBeenReturnedSw() != 'Y' && tfrResources.getTrnsBackDt()== null){
										transfer.setResourceTransferExcluded( false);
									}else{
										transfer.setResourceTransferExcluded( true);
									}
								}else{

									// For every other program, including a null program code,
									// exclusion needs both the returned switch 'Y' and a
									// transfer-back date in the same month as the EDM, as tested
									// by compareInMonthsEqualTo.
									if(tfrResources.getResHasBeenReturnedSw() == 'Y'
											&& DateUtilities.compareInMonthsEqualTo(dataBO.getEdm(), tfrResources.getTrnsBackDt()) )
										transfer.setResourceTransferExcluded( true);
									else
										transfer.setResourceTransferExcluded( false);

								}

								// The resource sequence number is also copied to a second field,
								// but only when it is non-zero.
								if ( tfrResources.getResourceSeqNum() != 0)
									transfer.setTransferResourceSeqNum( tfrResources.getResourceSeqNum());
								transfers.add(transfer);

							}
				}
		}catch(Exception e){
			throw new EDBCException(EDBCException.MINOR,"ResEntityLoader","populateTransfer",e);
		}
	}

	/**
	 * Entry point for one individual. Both lists are built fresh and assigned to the person only
	 * after every loader succeeds, so an exception from any step leaves the person's lists as they
	 * were.
	 */
	public void populateResourcesIl( Person person) throws Exception{

		// Joint-owner resources are appended after the three category loaders, so they come last
		// in the list the person receives.
		List<Resource> resourceList=new ArrayList<Resource>();
		List<Transfer> transfers=new ArrayList<Transfer>();

		//Populate the Liquid Resource Information
		populateLiquidResources(resourceList);

		//Populate the Vehicle Resource Information
		populateVehicleResources(resourceList);

		//Populate the Unusual Property Resource Information
		populateUnusualPropertyValue(resourceList);

		//Populate jointOwner
		populateJointOwner(resourceList);

		//Populate Transfers
		populateTransfer(transfers);

		// The casts hold because both lists were created as ArrayList above.
		person.setResourceList((ArrayList)resourceList);
		person.setTransferList( (ArrayList)transfers);
	}

}
