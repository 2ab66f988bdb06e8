/*
 * Loads one individual's living-arrangement data for the eligibility month into the rules engine.
 * populate() writes it as individual attributes and populateIL() writes it onto a Person value
 * object. Each entry point first runs its list builder over every living-arrangement record in the
 * monthly data, keeping this individual's records other than type "NF". It then reads the
 * individual's current arrangement record and maps its switches and codes. The list builder must
 * run first because it can set tsLAEffBeginDt, which populate() checks before writing laEffBegDt.
 * Both entry points finish by asking livesWith whether a related individual shares the same
 * arrangement type.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.LivingArrangement;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;

public class LivingArrangementEntity extends EgEntity
{
	/**
	 * Begin date taken from the first element of the monthly details array, but only when that
	 * element belongs to this individual and passes the "NF" filter. It is reset at the start of
	 * each populate call, so a value from an earlier run cannot suppress laEffBegDt.
	 */
	Timestamp tsLAEffBeginDt=null;
	
	public void populate() throws Exception
	{
		DcIndvLivingArngmntsCargo dcLivArrCargo=null;
		String sTemp=null;
		// Reset before populateLAListForEDM runs, because that method may fill it and the
		// laEffBegDt check further down depends on the result.
		tsLAEffBeginDt=null;
		
		populateLAListForEDM();
		dcLivArrCargo = (DcIndvLivingArngmntsCargo)indivEdgInfoMonthly.getDcIndvLivingArngmnts(indvID);
		// With no current arrangement record the run stops with validation error 3006. The place
		// string is built as "|LivingArrangements|<individual name>|<month date>".
		if(dcLivArrCargo==null)
		{
			ArrayList alError = new ArrayList();
	    	ArrayList alPlaces = new ArrayList();
			StringBuffer sb = new StringBuffer("|LivingArrangements"); 
		    sb.append("|"+indivEdgInfoMonthly.getIndvName(indvID));
		    sb.append("|"+DateComparisons.getStringDate(tsEDM));
			alError.add("3006");
			alPlaces.add(sb.toString());
	    	throw new GenericValidationException(alError, alPlaces);
		}
		
		sTemp=dcLivArrCargo.getLaTypeCd();
		if(sTemp!=null)
		{
			// The code is trimmed and lower-cased, so " NH " is stored as "nh" under both
			// institutionType and livingArrangement.
			sTemp=sTemp.trim().toLowerCase();
			setIndvAttribute("institutionType",sTemp);
			// The same value is also set as the living arrangement attribute.
			setIndvAttribute("livingArrangement", sTemp);
		}
		// '\0' marks an unset switch, so a blank switch leaves the attribute absent instead of
		// writing a null character.
		if(dcLivArrCargo.getInstNonProfitSw()!= '\0')
		{
			setIndvAttribute("institutionNonProfit", dcLivArrCargo.getInstNonProfitSw());
		}
		if(dcLivArrCargo.getReceiveHalfMealsFrmInstSw()!= '\0')
		{
			setIndvAttribute("receiveHalfMealsFromInst",dcLivArrCargo.getReceiveHalfMealsFrmInstSw());
		}
		if(dcLivArrCargo.getInstCertifiedByStateCd()!= null)
		{
			setIndvAttribute("institutionCertifiedByState",dcLivArrCargo.getInstCertifiedByStateCd());
		}
		if(dcLivArrCargo.getLessThan17ResidentsSw()!= '\0')
		{
			setIndvAttribute("lessThan17Residents",dcLivArrCargo.getLessThan17ResidentsSw());
		}
		if(dcLivArrCargo.getReturnParentsHomeSw()!= '\0')
		{
			setIndvAttribute("returnParentsHomeSw",dcLivArrCargo.getReturnParentsHomeSw());
		}
		//Set this only if this is null.
		if(tsLAEffBeginDt==null && dcLivArrCargo.getEffBeginDt()!=null)
		{
			setIndvAttribute("laEffBegDt",dcLivArrCargo.getEffBeginDt());
		} 
		//set livesWithSpouse
		setIndvAttribute("livesWithSpouse",livesWithSpouse(indvID));
		setIndvAttribute("livesWithParent",livesWithParent(indvID));
			
		return;
	}
	public void populateIL(Person person) throws Exception
	{
		DcIndvLivingArngmntsCargo dcLivArrCargo=null;
		String sTemp=null;
		tsLAEffBeginDt=null;
		
		populateLAListForEDM_IL(person);
		dcLivArrCargo = (DcIndvLivingArngmntsCargo)indivEdgInfoMonthly.getDcIndvLivingArngmnts(person.getPersonID());
		if(dcLivArrCargo==null)
		{
			ArrayList alError = new ArrayList();
	    	ArrayList alPlaces = new ArrayList();
			StringBuffer sb = new StringBuffer("|LivingArrangements"); 
		    sb.append("|"+indivEdgInfoMonthly.getIndvName(person.getPersonID()));
		    sb.append("|"+DateComparisons.getStringDate(tsEDM));
			alError.add("3006");
			alPlaces.add(sb.toString());
	    	throw new GenericValidationException(alError, alPlaces);
		}
		
		sTemp=dcLivArrCargo.getLaTypeCd();
		if(sTemp!=null)
		{
			sTemp=sTemp.trim().toLowerCase();
		}
		// Only 'Y' and 'N' are mapped, so any other nonblank value leaves the Person field
		// unchanged.
		if(dcLivArrCargo.getInstNonProfitSw()!= '\0')
		{
			if(dcLivArrCargo.getInstNonProfitSw()== 'Y')
			{
				person.setPublicOrNonProfitFacility(EnumTypes.EnumYesNo.Y);
			}
			else if (dcLivArrCargo.getInstNonProfitSw()== 'N')
			{
				person.setPublicOrNonProfitFacility(EnumTypes.EnumYesNo.N);
			}
		}
		if(dcLivArrCargo.getReceiveHalfMealsFrmInstSw()== 'Y')
		{
			person.setReceiveHalfMealsFromOrganization(EnumTypes.EnumYesNo.Y);
		}
		else if(dcLivArrCargo.getReceiveHalfMealsFrmInstSw()== 'N')
		{
			person.setReceiveHalfMealsFromOrganization(EnumTypes.EnumYesNo.N);
		}
		if(dcLivArrCargo.getInstCertifiedByStateCd()!= null && !dcLivArrCargo.getInstCertifiedByStateCd().isEmpty())
		{
			// valueOf needs the raw code to match an enum constant name exactly, because it is not
			// trimmed or case-changed. An unmatched code throws IllegalArgumentException. A null
			// or empty code sets the NULL constant instead.
			person.setFacilityCertifiedBy(EnumTypes.EnumFacilityLicenseCertify.valueOf(dcLivArrCargo.getInstCertifiedByStateCd()));
		}
		else 
		{
			person.setFacilityCertifiedBy(EnumTypes.EnumFacilityLicenseCertify.NULL);
		}
		if(dcLivArrCargo.getLessThan17ResidentsSw()== 'Y')
		{
			person.setLessThan17ResidentsInFacility(EnumTypes.EnumYesNo.Y);
		}
		else if(dcLivArrCargo.getLessThan17ResidentsSw()== 'N')
		{
			person.setLessThan17ResidentsInFacility(EnumTypes.EnumYesNo.N);
		}
		// Here any nonblank value other than 'Y' counts as false, unlike the Yes/No switches
		// above, which ignore unknown values.
		if(dcLivArrCargo.getReturnParentsHomeSw()!= '\0')
		{
			if(dcLivArrCargo.getReturnParentsHomeSw()=='Y')
			{
				person.setReturnToParentsHome(true);
			}
			else
			{
				person.setReturnToParentsHome(false);
			}
		}
		
		//set livesWithSpouse
		person.setLivesWithSpouse(livesWithSpouse(person.getPersonID()));
		person.setLivesWithParent(livesWithParent(person.getPersonID()));
		
		if(dcLivArrCargo.getAuthRetailerFnsSw()!= '\0')
		{
			if(dcLivArrCargo.getAuthRetailerFnsSw()=='Y')
			{
				person.setAuthorizedAsRetailerByFNS(EnumTypes.EnumYesNo.Y);
			}
			else if(dcLivArrCargo.getAuthRetailerFnsSw()=='N')
			{
				person.setAuthorizedAsRetailerByFNS(EnumTypes.EnumYesNo.N);
			}
		}
		
		if(dcLivArrCargo.getDrugAlchTreatCtrCd()!= null && !dcLivArrCargo.getDrugAlchTreatCtrCd().isEmpty())
		{
			person.setDrugAndAlcoholCentre(EnumTypes.EnumDrugAlcoholCentre.valueOf(dcLivArrCargo.getDrugAlchTreatCtrCd()));
		}
		else 
		{
			person.setDrugAndAlcoholCentre(EnumTypes.EnumDrugAlcoholCentre.NULL);
		}
		// The comparison ignores case, so "fo" or "Fo" also marks the person as receiving FCP for
		// cash.
		if("FO".equalsIgnoreCase(dcLivArrCargo.getLaTypeCd()))
		{
			person.setReceivingFCPForCash(true);
		}
		else
		{
			person.setReceivingFCPForCash(false);
		}
		return;
	}
	/**
	 * Currently populates nothing.
	 * @param person
	 * @throws RulesException
	 */
	public void populateLivingDetails(Person person) throws RulesException{
		
	}
	
	public boolean livesWithParent(long indvID)
	{
		// Passes EDGConstants.CHILDARRAY as the list of relationship codes to search.
		return livesWith(indvID, EDGConstants.CHILDARRAY);
	}
	
	
	public boolean livesWithSpouse(long indvID)
	{
		return livesWith(indvID, EDGConstants.SPOUSEARRAY);
	}
	
	/**
	 * Looks up the individuals related to indvId by the first matching relationship
	 * code and checks whether one of them shares the same living arrangement.
	 * @param indvId
	 * @param sRelCodes
	 * @return true if a related individual has the same living arrangement type
	 */
	private boolean livesWith(long indvId, String[] sRelCodes) {
		RelationshipEntity re=new RelationshipEntity();
		// When there is no monthly data holder, the individual is treated as not living with
		// anyone.
		if(indivEdgInfoMonthly == null) return false;
		DcRelationshipsCargo[] relMatrix= indivEdgInfoMonthly.getDcRelationships();
		DcIndvLivingArngmntsCargo dcILAC=null;
		boolean bRetVal=false;
		String sIndvLaCd=null, sRelLaCd=null;
		
		Long[] relID = null;
		// Relationship codes are tried in array order, and only the first code that returns
		// related IDs is used. For codes {X, Y}, where X finds nobody and Y finds IDs {5, 7}, only
		// individuals 5 and 7 are compared.
		for(int i=0; i<sRelCodes.length; i++)
		{
			relID = re.getIndvIdForRelation(sRelCodes[i], indvId, relMatrix);
			if(relID!=null) break;
		}
		if(relID!=null)
		{
			for(int i=0; i<relID.length; i++)
			{
				dcILAC=(DcIndvLivingArngmntsCargo)indivEdgInfoMonthly.getDcIndvLivingArngmnts(relID[i]);
				// A missing record for any related individual ends the search with false, even if
				// a later relative would have matched.
				if(dcILAC==null)
				{
					bRetVal=false;
					return bRetVal; //Assume False if there is a missing piece of data.
				}
				sRelLaCd=dcILAC.getLaTypeCd().trim();
				dcILAC=(DcIndvLivingArngmntsCargo)indivEdgInfoMonthly.getDcIndvLivingArngmnts(indvId);
				sIndvLaCd=dcILAC.getLaTypeCd().trim();
				// Trimmed type codes are compared exactly, including case, and the first relative
				// sharing the individual's type returns true.
				if (sIndvLaCd.equals(sRelLaCd))
				{
					bRetVal=true;
					return bRetVal;
				}
				else
				{
					bRetVal=false;
				}
			}
		}
		else
		{
			bRetVal=false;
		}

		return bRetVal;
	}
	
	/**
	 * This method is used to populate living arrangement details list for EDM object
	 * @throws RulesException 
	 */
	private void populateLAListForEDM() throws RulesException
	{
		DcIndvLivingArngmntsCargo[] dcIndvLivingCargos = null;
		int iSize = 0;
		RList LADetailsRList = null;
		dcIndvLivingCargos=indivEdgInfoMonthly.getDcIndvLivingDetails();
		
		// With no details array the RList stays null and no livingArngmntDetails attribute is set.
		// An empty array still produces an empty RList that is set.
		if (dcIndvLivingCargos!=null)
		{
			iSize = dcIndvLivingCargos.length;
			LADetailsRList = new RList();
		}
		
		IEntity livingDetailEntity = null;
		for (int i=0; i<iSize; i++)
		{
			
			// Keeps only this individual's records and skips type "NF".
			if(indvID == dcIndvLivingCargos[i].getIndvId() && !dcIndvLivingCargos[i].getLaTypeCd().equals("NF")){
				livingDetailEntity = ef.createEntity("livingarngmntdetail");	
				livingDetailEntity.populate("livingArrangement", ef.getRObject(dcIndvLivingCargos[i].getLaTypeCd().trim().toLowerCase()));
				livingDetailEntity.populate("beginDt", ef.getRObject(dcIndvLivingCargos[i].getEffBeginDt()));
				if(dcIndvLivingCargos[i].getEffEndDt() != null)
				livingDetailEntity.populate("endDt", ef.getRObject(dcIndvLivingCargos[i].getEffEndDt()));
				
				// laEffEndDt is overwritten for each matching record that has an end date, so the
				// last such record in array order wins.
				if(dcIndvLivingCargos[i].getEffEndDt() != null)
				setIndvAttribute("laEffEndDt", dcIndvLivingCargos[i].getEffEndDt());
				if (null != LADetailsRList && null != livingDetailEntity)
					LADetailsRList.addTo(livingDetailEntity);
				
				// Only index 0 is checked, so the begin date comes from the first array element
				// alone and only when that element passed the filter above.
				if(i==0){
					tsLAEffBeginDt= dcIndvLivingCargos[i].getEffBeginDt();
					setIndvAttribute("laEffBegDt",tsLAEffBeginDt);
				}
			}
			
		}
		
		if (LADetailsRList!=null){
			setIndvAttribute("livingArngmntDetails", LADetailsRList);
		}
				
	}
	
	private void populateLAListForEDM_IL(Person person) throws Exception
	{
		DcIndvLivingArngmntsCargo[] dcIndvLivingCargos = null;
		int iSize = 0;
		ArrayList<LivingArrangement> LADetailsList = null;
		dcIndvLivingCargos=indivEdgInfoMonthly.getDcIndvLivingDetails();
		
		if (dcIndvLivingCargos!=null)
		{
			iSize = dcIndvLivingCargos.length;
			LADetailsList = new ArrayList<LivingArrangement>();
		}
		
		for (int i=0; i<iSize; i++)
		{
			
			// "NF".equals tolerates null, so a record with a null type code passes the filter and
			// is mapped to EnumLivingArrangement.NULL below.
			if(person.getPersonID() == dcIndvLivingCargos[i].getIndvId() && !"NF".equals(dcIndvLivingCargos[i].getLaTypeCd())){
				LivingArrangement livingArr = new LivingArrangement();
				livingArr.setBeginDt(dcIndvLivingCargos[i].getEffBeginDt());
				livingArr.setEndDt(dcIndvLivingCargos[i].getEffEndDt());
				if(dcIndvLivingCargos[i].getLaTypeCd() != null && !dcIndvLivingCargos[i].getLaTypeCd().isEmpty())
				{
					// Unlike the attribute path, the code is not trimmed or lower-cased here. It
					// must match an EnumLivingArrangement constant name exactly, or valueOf throws
					// IllegalArgumentException.
					livingArr.setLivingArrangement(EnumTypes.EnumLivingArrangement.valueOf(dcIndvLivingCargos[i].getLaTypeCd()));
				}
				else 
				{
					livingArr.setLivingArrangement(EnumTypes.EnumLivingArrangement.NULL);
				}
				
				if (null != LADetailsList)
					LADetailsList.add(livingArr);
			}
			
		}
		
		// The list is set whenever the details array exists, even when no record matched and the
		// list is empty.
		if (LADetailsList!=null){
			person.setLivingArrangementList(LADetailsList);
		}
				
	}

}
