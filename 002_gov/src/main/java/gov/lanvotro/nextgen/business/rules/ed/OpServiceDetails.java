/*
 * Builds the level-of-care and ISP id data for one individual on the rules-engine individual
 * entity used by the OPS rules. The constructor stores the individual id, entity factory, data
 * handlers, individual entity and eligibility cargo. popuateOpServiceDtls then reads the type of
 * assistance, writes the ISP id from the cargo and turns each level-of-care record for the
 * individual into a levelofcare entity. These entities are collected on the individual under
 * levelofcares, and that same individual entity is changed in place and returned.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

public class OpServiceDetails {
	
	IEntityFactory ef = null;
	EgDataHandler edh = null;
	OPSServicesDataHandler opssdh = null;
	IEntity individual = null;
	IEntity levelofcare = null;
	/**
	 * Held as a field, so each call to popLevelOfCareDtls appends to the same list that is then
	 * set on the individual.
	 */
	RList levelofcares = new RList();
	long lIndvId, lIspIdNxt;
	String sToa = null;
	EdEligibilityCargo aEdEligCargo = null;
	
	public OpServiceDetails(long lIndvId, IEntityFactory ef, EgDataHandler edh,
						OPSServicesDataHandler opssdh, IEntity individual,  EdEligibilityCargo aEdEligCargo){
		
		this.ef = ef;
		this.edh = edh;
		this.opssdh = opssdh;
		this.lIndvId = lIndvId;
		this.individual = individual;
		this.aEdEligCargo = aEdEligCargo;
		aEdEligCargo.getPaymentBegDt();
		
				
	}


	/**
	* This method is used for populating requried IEntities for Op services Rules.
	* @return Retuns IEntity of the Op Services Data
	* @throws EDBCException throws EDBCException
	* @throws RulesException throws RulesException
	*/	
	
	public IEntity popuateOpServiceDtls() throws EDBCException, RulesException{
	
		// Populates OpServiceDetail details
		sToa = aEdEligCargo.getTypeOfAssistanceCd();
	
		// populateIspId overwrites its argument with the cargo's ISP id, so the value passed here
		// does not affect the result.
		populateIspId(lIspIdNxt);
		popLevelOfCareDtls();
		
		return individual;
	}
	
	
	/**
	* This method is used to populate DcLevelOfCareCargo information into IEntity LevelOfCare object
	* @return Retuns IEntity of LevelOfCare Object
	* @throws EDBCException throws EDBCException
	* @throws RulesException throws RulesException
	*/	
	
	public IEntity popLevelOfCareDtls() throws EDBCException, RulesException {
		DcLevelOfCareCargo[] dcLevelOfCare = null;
		try {
			
			
			// The monthly map is keyed by boxed individual id; an absent key gives null, which
			// skips the loop and leaves the list empty.
			dcLevelOfCare =((DcLevelOfCareCargo[]) OPSServicesUtil.detDcLevelOfCareInfoMonthlyHM(edh,opssdh).get( new Long(lIndvId)));
	
			if(dcLevelOfCare!=null){
				int iLvlCareLength = dcLevelOfCare.length;
				if (iLvlCareLength > 0) {
					for (int i = 0; i < iLvlCareLength; i++) {
						levelofcare = ef.createEntity("levelofcare");
						levelofcare.populate("indvid", ef
								.getRObject(dcLevelOfCare[i].getIndvId()));
						
						if(dcLevelOfCare[i].getEffBeginDt() != null){
							levelofcare.populate("effbegindt", ef
									.getRObject(dcLevelOfCare[i].getEffBeginDt()));
						}else{
							// Open begin dates become 01/01/1900 and open end dates 12/31/9999, so
							// every levelofcare entity carries both date bounds for the rules.
							levelofcare.populate("effbegindt", ef
									.getRObject(DateComparisons.getTimestamp("01/01/1900")));
						}
						
						if(dcLevelOfCare[i].getEffEndDt() != null){
							levelofcare.populate("effenddt", ef
									.getRObject(dcLevelOfCare[i].getEffEndDt()));
						}else{
							levelofcare.populate("effenddt", ef
								.getRObject(DateComparisons.getTimestamp("12/31/9999")));
						}
						
						// Codes are lowercased and trimmed, e.g. " ABC " becomes "abc", so rule
						// comparisons ignore case and padding.
						if(dcLevelOfCare[i].getLevelCd() != null){
							levelofcare.populate("levelcd", ef
									.getRObject(dcLevelOfCare[i].getLevelCd().toLowerCase().trim()));
						}
						
						if(dcLevelOfCare[i].getLevelNum() != null){
							dcLevelOfCare[i].getLevelNum();
							levelofcare.populate("levelnum", ef
									.getRObject(dcLevelOfCare[i].getLevelNum().toLowerCase().trim()));
						}
						levelofcares.addTo(levelofcare);
					}
				}
			}
		} catch (Exception e) {
			// Any failure, including a cast error on the map value, is rethrown as a MAJOR
			// EDBCException.
			throw new EDBCException(EDBCException.MAJOR,
					"OpServiceDetails", "popLevelOfCareDtls", e);
		}
		// Runs after the try, so the individual receives the list even when no records were found.
		individual.populate("levelofcares", levelofcares);
		return individual;
	}
	
	public void populateIspId(long lIspIdNxt) throws EDBCException, RulesException{
		lIspIdNxt = aEdEligCargo.getIspId();
		individual.populate("ispid", ef.getRObject(lIspIdNxt));
	}
	

}
