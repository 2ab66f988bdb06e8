package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.LivingArrangement;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Relationship;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * ef, edh, fdh, tsEDM and tsAppDt must all be set before any loader method is called.
 */
public class EntityLoaderBase {
	
	public IEntityFactory ef = null;
	protected Timestamp tsEDM = null;
	protected Timestamp tsAppDt = null;
	protected EgDataHandler edh = null;
	protected FinDataHandler fdh = null;
	
	/**
	 * Populates the Individual entity with relationship entities
	 */
	public void populateRelation(
			IEntity				individual, 
			Map					hmRelEntities, 
			Map					hmIndvEntities, 
			Map					relshipHm, 
			Long				indvId)
	throws EDBCException, RulesException {

		String sKey = null;				
		IEntity relEntity    = null;
		IEntity invRelEntity = null;
		Long currentIndvId = indvId;
		IEntity currentIndvEntity = null;
		currentIndvEntity = (IEntity)hmIndvEntities.get(currentIndvId);
		
		DcRelationshipsCargo [] relshipCargo;
		
		relshipCargo = (DcRelationshipsCargo []) relshipHm.get(currentIndvId);
		IRList relationships = (IRList)this.ef.getRList();
		Long refIndvId = null;
		StringBuffer sb = new StringBuffer();
		StringBuffer sb1 = new StringBuffer();
		IEntity refIndvEntity = null;

		//if this participant has no relationship(s), just return
		if (relshipCargo == null)
			return;

		try {
			int iLength = relshipCargo.length;
			for (int j=0; j<iLength; j++) {
				sKey=null;
//				create the retrieve key for relatinships between two indviduals
				if (sb.length() >0)
					sb.delete(0, sb.length());
				// The key is the two ids joined with no separator, current individual first (12
				// and 345 give "12345"); hmRelEntities must hold an entity under every such key,
				// or the populate below fails and is rethrown as EDBCException code 3.
				sb.append(currentIndvId.toString());
				sb.append(relshipCargo[j].getRefIndvId());
				sKey = sb.toString();
				relEntity = (IEntity)hmRelEntities.get(sKey);
				relEntity.populate("RelationShipCd",relshipCargo[j].getRelationshipTypeCd().toLowerCase().trim());
				relEntity.populate("RefIndvID",this.ef.getRObject(relshipCargo[j].getRefIndvId()));
				relEntity.populate("TaxDependent",this.ef.getRBoolean(relshipCargo[j].getTaxDependentSw()));
				refIndvId = null;
				refIndvId = new Long(relshipCargo[j].getRefIndvId());
				refIndvEntity = null;
				refIndvEntity = (IEntity)hmIndvEntities.get(refIndvId);
				relEntity.populate("Individual", refIndvEntity);
//				now we deal with the inverse relationship from referred individual to the main individual
//				once again, reconstruct the retrieve key
				sKey=null;
				if (sb1.length() >0)
					sb1.delete(0, sb1.length());
				// The inverse key reverses the order (345 and 12 give "34512"); it is looked up
				// as-is, so no inverse entry means the inverse relationship is populated from
				// whatever the map returns.
				sb1.append(relshipCargo[j].getRefIndvId());
				sb1.append(currentIndvId);
				sKey = sb1.toString();
//				get the relationship entity
				invRelEntity = (IEntity)hmRelEntities.get(sKey);
//				populate this relationship entity with the inverse refrenced relationship
				relEntity.populate("InverseRelationship", invRelEntity);
				
				//now add the relationship to iRlist
				relationships.addTo(relEntity);
			}//for j=0
			// Attached only after every cargo row has been processed, so a failure part-way leaves
			// the individual without a relationships list.
			currentIndvEntity.populate("relationships",relationships);
		}
		catch(Exception e) {
			log(e.getMessage());
			throw new EDBCException(3, "EntityLoaderBase", "populateRelation", e);
		}
		
		return;
		
	} //method for relations
	
	/**
	 * Populates the Individual entity with relationship entities
	 */
	public void populateRelationIL(
			Person				individual, 
			Map					hmRelEntities, 
			Map					hmIndvEntities, 
			Map					relshipHm, 
			Long				indvId)
	throws EDBCException, RulesException {

		String sKey = null;				
		Relationship relEntity    = null;
		Long currentIndvId = indvId;
		Person currentPersonEntity = null;
		currentPersonEntity = (Person)hmIndvEntities.get(currentIndvId);
		
		DcRelationshipsCargo [] relshipCargo;
		
		relshipCargo = (DcRelationshipsCargo []) relshipHm.get(currentIndvId);
		ArrayList<Relationship> relationships = new ArrayList<Relationship>();
		Long refIndvId = null;
		StringBuffer sb = new StringBuffer();
		StringBuffer sb1 = new StringBuffer();
		Person refIndvEntity = null;

		//if this participant has no relationship(s), just return
		if (relshipCargo == null)
			return;

		try {
			int iLength = relshipCargo.length;
			for (int j=0; j<iLength; j++) {
				sKey=null;
//				create the retrieve key for relatinships between two indviduals
				if (sb.length() >0)
					sb.delete(0, sb.length());
				sb.append(currentIndvId.toString());
				sb.append(relshipCargo[j].getRefIndvId());
				sKey = sb.toString();
				relEntity = (Relationship)hmRelEntities.get(sKey);
				// valueOf is case-sensitive and only trimmed here, unlike the lower-cased code in
				// populateRelation; an unknown code throws and is rethrown as EDBCException code
				// 3.
				relEntity.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(relshipCargo[j].getRelationshipTypeCd().trim()));
				relEntity.setRelationShipPersonID(relshipCargo[j].getRefIndvId());
				// 'Y' and 'N' map directly; any other switch value, including unset, becomes
				// EnumYesNo.NULL.
				if(relshipCargo[j].getIndvUnderParentalControlSw()=='Y'){
					relEntity.setUnderParentalControl(EnumTypes.EnumYesNo.Y);
				}
				else if(relshipCargo[j].getIndvUnderParentalControlSw()=='N'){
					relEntity.setUnderParentalControl(EnumTypes.EnumYesNo.N);
				}else{
					relEntity.setUnderParentalControl(EnumTypes.EnumYesNo.NULL);
				}
				// Any value other than 'Y' or 'N' leaves the tax dependent flag untouched.
				if(relshipCargo[j].getTaxDependentSw()=='Y'){
					relEntity.setTaxDependent(true);
				}
				else if(relshipCargo[j].getTaxDependentSw()=='N'){
					relEntity.setTaxDependent(false);
				}
				// '\0' is the unset char value and is skipped; any other value must be the exact
				// name of an EnumYesNo constant.
				if(relshipCargo[j].getCaretakerSw()!='\0'){
					relEntity.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.valueOf(Character.toString(relshipCargo[j].getCaretakerSw())));
				}
				
				
				refIndvId = null;
				refIndvId = new Long(relshipCargo[j].getRefIndvId());
				refIndvEntity = null;
				refIndvEntity = (Person)hmIndvEntities.get(refIndvId);
				relEntity.setPerson(refIndvEntity);
//				now we deal with the inverse relationship from referred individual to the main individual
//				once again, reconstruct the retrieve key
				sKey=null;
				if (sb1.length() >0)
					sb1.delete(0, sb1.length());
				sb1.append(relshipCargo[j].getRefIndvId());
				sb1.append(currentIndvId);
				sKey = sb1.toString();
				
				//now add the relationship to the list
				relationships.add(relEntity);
			}//for j=0
			currentPersonEntity.setRelationshipList(relationships);
		}
		catch(Exception e) {
			log(e.getMessage());
			throw new EDBCException(3, "EntityLoaderBase", "populateRelation", e);
		}
		
		return;
		
	} //method for relations

	
	/**
	 * Populates the Individual entity with DcDisabilityCargo Data
	 */
	
	public IEntity populateDcDisabilityInfo(IEntity individual, long lIndvId) throws EDBCException{
		
	  DcDisabilityCargo dcDisability = null;	
	  // The lookup sits outside the try, so a failure in it is not wrapped by the catch below; the
	  // map is keyed by Long.
	  dcDisability = (DcDisabilityCargo) FinUtil.detDcDisabilityInfoMonthlyHM(edh, fdh).get(new Long(lIndvId));	  
		  
	  try {
		  
		  if(dcDisability!= null){  		  
			individual.populate("DisabilityType", this.ef.getRObject(dcDisability.getTypeCd()));
		  }
		   		  
		  // Returned unchanged when there is no disability record.
		  return individual;
		  
	   }catch(Exception e) {
		   throw new EDBCException(3, "EntityLoaderBase", "populateDisabilityData", e);
	   }
		
	} //method for disability  
	
	/**
	 * Populates the Individual entity with DcDisabilityCargo Data
	 */
	
	public Person populateDcDisabilityInfoIL(Person individual, long lIndvId) throws EDBCException{
		
	  DcDisabilityCargo dcDisability = null;	
	  dcDisability = (DcDisabilityCargo) FinUtil.detDcDisabilityInfoMonthlyHM(edh, fdh).get(new Long(lIndvId));	
	  
	  try {
		  // The disability type is set only when a criteria code is present; a type code that
		  // names no EnumDisabilityType constant throws and is rethrown as EDBCException.
		  if(dcDisability!= null && dcDisability.getDisCriteriaCd()!= null){ 
			individual.setDisabilityType(EnumTypes.EnumDisabilityType.valueOf(dcDisability.getTypeCd()));
			
			if(dcDisability!= null && dcDisability.getTypeCd()!= null){	
			individual.setDisabilityType(EnumTypes.EnumDisabilityType.valueOf(dcDisability.getTypeCd()));
			}
		  }
		   		  
		  return individual;
		  
	   }catch(Exception e) {
		   throw new EDBCException(3, "EntityLoaderBase", "populateDisabilityData", e);
	   }
		
	} //method for disability
	
	
	private void populateLivingArr(IEntity aIndividual, Long indvId) throws EDBCException, RulesException {
		
		int iLength = 0;
		try {
			
			Map dcLvnghArgmntHm = (HashMap) FinUtil.detDcIndvLivingArngmntsInfoMonthlyHM(edh, fdh);
			
//			extract the cargo array
			DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo = fdh.getIndivFinInfo().getDcIndvLivingArngmntsCargo();
			iLength = arrDcIndvLivingArngmentsCargo.length;
			DcIndvLivingArngmntsCargo dcIndvLivingArgmntCargo = null;
			
			IEntity provider = null;
			IRList providers = (IRList)this.ef.getRList();
			// Attached before the loop so the individual carries a providers list even when no row
			// matches.
			aIndividual.populate("providers", providers);
			Long laindvId;
			for (int i=0; i< iLength; i++) {
				
				laindvId = null;
				laindvId = new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId());

				if (indvId.equals(laindvId) &&
					arrDcIndvLivingArngmentsCargo[i].getLaTypeCd().equalsIgnoreCase("PR") &&
					(DateComparisons.dateLTEQDateInTimestamp(arrDcIndvLivingArngmentsCargo[i].getEffBeginDt(), this.tsEDM)) && 
					((arrDcIndvLivingArngmentsCargo[i].getEffEndDt() == null) || DateComparisons.dateGTEQDateInTimestamp(arrDcIndvLivingArngmentsCargo[i].getEffEndDt(), this.tsEDM))) {
					// A provider is built only for a "PR" row of this individual whose span covers
					// tsEDM; several matching rows give several providers.
					provider = this.ef.createEntity("provider");
					provider.populate("InstitutionalTypeCd", this.ef.getRObject(arrDcIndvLivingArngmentsCargo[i].getLaTypeCd()));
//					if we have begin date before first day of edm then set the begin date to first day of edm
//					else set the begin date from the begin date of the institution
					if (DateComparisons.dateLTDateInTimestamp(arrDcIndvLivingArngmentsCargo[i].getEffBeginDt(), DateComparisons.getFirstDayOfDate(this.tsEDM)))
						provider.populate("InstitutionBegDt", this.ef.getRObject(DateComparisons.getFirstDayOfDate(this.tsEDM)));
					else
						provider.populate("InstitutionBegDt", this.ef.getRObject(arrDcIndvLivingArngmentsCargo[i].getEffBeginDt()));
//					if we have null or end date > last day  of edm then set the end date as last day of edm
//					else set the end date to the actual end date
					if ((arrDcIndvLivingArngmentsCargo[i].getEffEndDt() == null ) || 
						(DateComparisons.dateGTDateInTimestamp(arrDcIndvLivingArngmentsCargo[i].getEffEndDt(), DateComparisons.getLastDayOfDate(this.tsEDM)))) {
						provider.populate("InstitutionEndDt", this.ef.getRObject(DateComparisons.getLastDayOfDate(this.tsEDM))); 
					}
					else {
						provider.populate("InstitutionEndDt", this.ef.getRObject(arrDcIndvLivingArngmentsCargo[i].getEffEndDt()));    
					}				
//					here we calculate and populate variables required by the global rules for living arrangements.
					provider.populate("InstEndDtMinusInstBegDt", 
							DateComparisons.getDaysBetween(provider.getIRObject("InstitutionEndDt").timeValue(this.ef),
							provider.getIRObject("InstitutionBegDt").timeValue(this.ef)));
					
					// Measured against the application date moved back 10 days, so tsAppDt must be
					// set before this method runs.
					provider.populate("InstEndDtMinusAppDtMinus10Days", 
							DateComparisons.getDaysBetween(provider.getIRObject("InstitutionEndDt").timeValue(this.ef),
							DateComparisons.subDays(this.tsAppDt,10)));
					
					provider.populate("EndOfEdmMinusInstBegDt", 
							DateComparisons.getDaysBetween(DateComparisons.getLastDayOfDate(this.tsEDM),
							provider.getIRObject("InstitutionBegDt").timeValue(this.ef)));
					
					provider.populate("InstEndDtMinusEDM", 
							DateComparisons.getDaysBetween(provider.getIRObject("InstitutionEndDt").timeValue(this.ef),
							this.tsEDM));
					
					provider.populate("InstBegDtMinus10Days", 
							this.ef.getRObject(DateComparisons.subDays(provider.getIRObject("InstitutionBegDt").timeValue(this.ef),
							10)));

					provider.populate("InstBegDtPlus10Days", 
							this.ef.getRObject(DateComparisons.addDays(provider.getIRObject("InstitutionBegDt").timeValue(this.ef),
							10)));
					
					providers.addTo(provider);
				}
				
			}
			dcIndvLivingArgmntCargo=null;
			// The monthly map is keyed by the boxed Long id; the end date is populated only when
			// present.
			dcIndvLivingArgmntCargo = (DcIndvLivingArngmntsCargo) dcLvnghArgmntHm.get(indvId);
			
			if (dcIndvLivingArgmntCargo != null ) {
				aIndividual.populate("LivingArrgDt", 
						this.ef.getRObject(dcIndvLivingArgmntCargo.getEffBeginDt()));
				if(dcIndvLivingArgmntCargo.getEffEndDt()!=null){
					
				aIndividual.populate("LivingArrgEndDt", 
						this.ef.getRObject(dcIndvLivingArgmntCargo.getEffEndDt()));
				}
			}
			
			return;
			
		} catch(Exception e) {
			throw new EDBCException(2, "EntityLoaderBase", "populateLivingArr", e);			
		}
		
		
	}
	
	
	private void populateLivingArrIL(Person aIndividual, Long indvId) throws EDBCException, RulesException {
		
		int iLength = 0;
		try {
			
			FinUtil.detDcIndvLivingArngmntsInfoMonthlyHM(edh, fdh);
			
//			extract the cargo array
			DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo = fdh.getIndivFinInfo().getDcIndvLivingArngmntsCargo();
			iLength = arrDcIndvLivingArngmentsCargo.length;
			for (int i=0; i< iLength; i++) {
				// Rows with no type code are skipped; each other row replaces the list with a
				// single-element one, so the last such row decides the result.
				if (arrDcIndvLivingArngmentsCargo[i].getLaTypeCd() != null) {
					LivingArrangement livArr = new LivingArrangement();
					ArrayList<LivingArrangement> livingArrList = new ArrayList<LivingArrangement>();
					livArr.setLivingArrangement(EnumTypes.EnumLivingArrangement.valueOf(arrDcIndvLivingArngmentsCargo[i].getLaTypeCd()));
					livingArrList.add(livArr);
					if(!livingArrList.isEmpty()){
					aIndividual.setLivingArrangementList(livingArrList);
					}
				}
					
				
			}
			
			return;
			
		} catch(Exception e) {
			throw new EDBCException(2, "EntityLoaderBase", "populateLivingArr", e);			
		}
		
		
	}

	
}
