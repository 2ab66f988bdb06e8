/*
 * Builds a map from each child-care type-of-assistance code in PreEdgConstants.CC_TYPE_OF_ASST to
 * a TypeOfAsstItem filled from the EDTOA reference table, then reads that map in two ways.
 * buildToaShortList has to run first, because its map is the shared state passed to the other two
 * methods. findTypeOfAssistance searches that map for a code by service group. buildAnyPotTOAList
 * turns a chosen list of codes into rules-engine entities collected in an RList.
 */
package gov.lanvotro.nextgen.business.rules.pe;

import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.EntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class contain static methods to initialize short list of TypeOfAsst.
 */
public class ToaList {	
	/**
	 * A failure for any one code, including a missing reference row that makes row null, aborts
	 * the whole build with a single EDBCException, so a partly filled map is never returned.
	 */
	public static Map buildToaShortList() throws EDBCException {		
		Map ccTypeOfAssistance = new HashMap();
		int iSize = PreEdgConstants.CC_TYPE_OF_ASST.length;
		
		// Construct the empty list into which we will be constructing 
		// all the intermediate TypeOfAsstItem
		TypeOfAsstItem[] toaItems = new TypeOfAsstItem[iSize];
		
		String[] ccTpCodes = PreEdgConstants.CC_TYPE_OF_ASST;
		String serviceGroup = null;
		RefTableData refData = null;
		Map row = null;
		String  intListSw = null;
		String  catchmentArea = null;
		
		// Index i ties each item to the code at the same position in the constant array, but the
		// returned HashMap does not keep that order.
		for ( int i = 0; i < iSize; i++ ){
			toaItems[i] = new TypeOfAsstItem();			
			toaItems[i].setTpCode(ccTpCodes[i]);		
			
			try{
				refData = ReferenceTableManager.getValuesForCode(true, 
												  "EDTOA", ccTpCodes[i]);
				
				row = refData.getRefrTableAddiData();
				// Service group
				serviceGroup = (String)row.get("SERVICEGROUP");
			    toaItems[i].setServiceGrpCd(serviceGroup);
			    // Have Interest List
			    intListSw = (String)row.get("INTERESTLISTSW");			    
			    // Only the exact value "Y" turns the interest list on; null, "N" or a lowercase
			    // "y" leave it off.
			    if( intListSw != null && intListSw.equals("Y") )
			    	toaItems[i].setInterestList(true);
			    else
			    	toaItems[i].setInterestList(false);			    	
				// Catchment area: any coverage other than statewide
			    catchmentArea = (String)row.get("COVERAGECD");			    
			    // A null coverage code counts as no catchment area, the same as "ST"; any other
			    // non-null value sets the flag.
			    if( ( catchmentArea != null ) && ( !catchmentArea.equals("ST") ) )
			    	toaItems[i].setCatchmentArea(true);
			    else
			    	toaItems[i].setCatchmentArea(false);			    					
				// A code that appears twice in the constant array overwrites its earlier entry,
				// leaving the map with fewer than iSize entries.
				ccTypeOfAssistance.put(ccTpCodes[i], toaItems[i]);

			}catch(Exception e){
				throw new EDBCException(EDBCException.MAJOR, "ToaList", "buildToaShortlist", 
						"Unable to get values from ref table EDTOA" );	
			}
		}		
		return ccTypeOfAssistance;
	}

	/**
	 * Scans the map's values and returns the code of the first item whose service group equals
	 * srvGrp, ignoring case. It returns null when nothing matches or when srvGrp is null. HashMap
	 * order is unspecified, so if two codes share a service group, which code comes back is not
	 * fixed.
	 */
	public static String findTypeOfAssistance(Map ccTypeOfAssistance, 
			                                  String srvGrp) {
        String toa = null;		
		Collection coll = ccTypeOfAssistance.values();
		Iterator it = coll.iterator();
		TypeOfAsstItem toaItem = null;
	
		while (it.hasNext()){
			toaItem = (TypeOfAsstItem) it.next();
			if (toaItem.getServiceGrpCd() != null && toaItem.getServiceGrpCd().equalsIgnoreCase(srvGrp)){
				toa = toaItem.getTpCode();
				return toa;
			}

		}
		return toa;			
	}
	
	
	/**
	 * Builds one "toashortlistitem" entity for each code in toaList, in array order, and appends
	 * it to the result; an empty array gives an empty RList.
	 */
	public static RList buildAnyPotTOAList(Map ccTypeOfAssistance, 
			String[] toaList, EntityFactory ef)
			throws EDBCException {
		RList potToaList = new RList();
		TypeOfAsstItem toaItem = null;
		IEntity slToa = null;
		
		try {
			for (int i = 0; i < toaList.length; i++) {
				slToa = ef.createEntity("toashortlistitem");				
				toaItem = (TypeOfAsstItem) ccTypeOfAssistance.get(toaList[i]);	
	
				// An unknown code ends the build here. This EDBCException is not a RulesException,
				// so it leaves the method as thrown and is not rewrapped below.
				if (toaItem == null) {
					throw new EDBCException(EDBCException.MAJOR, "ToaList", 
							"buildAnyPotTOAList", "Not a valid CC type of assistance" +
							toaList[i]);
				}			
				
				// The code is trimmed and lowercased for the entity, so "AbC " becomes "abc"; the
				// map key keeps its original form.
				slToa.populate("toa", ef.getRObject(toaItem.getTpCode().trim().toLowerCase()));
				slToa.populate("hasInterestList", ef.getRObject(toaItem.getInterestList()));
				slToa.populate("hasCatchmentArea", ef.getRObject(toaItem.getCatchmentArea()));
				
				// Optional attributes are populated only when non-null, so the entity lacks them
				// instead of holding null. Items built by buildToaShortList never have their dates
				// set, so the date attributes appear only for items a caller filled in.
				if( toaItem.getServiceGrpCd() != null ){
					slToa.populate("serviceGroupCd", ef.getRObject(toaItem.getServiceGrpCd()));
				} 
				//
				// Populate other attributes
				//				
				if( toaItem.getTOABeginDt() != null ){
					slToa.populate("toaBeginDt", ef.getRObject(toaItem.getTOABeginDt()));				
				} 
				
				if( toaItem.getTOAEndDt() != null ){
					slToa.populate("toaEndDt", ef.getRObject(toaItem.getTOAEndDt()));				
				}
				
				if( toaItem.getNegotiatedEndDt() != null ){
					slToa.populate("negotiatedEndDt", ef.getRObject(toaItem.getNegotiatedEndDt()));				
				}
				
				if( toaItem.getPreTiersBeginDt() != null ){
					slToa.populate("preTiersBeginDt", ef.getRObject(toaItem.getPreTiersBeginDt()));				
				}
	
				potToaList.addTo(slToa);
			}
	
		} catch (RulesException re) {
	
			// A RulesException from creating or populating any entity ends the whole build, and
			// the entities built so far are discarded.
			throw new EDBCException(EDBCException.MAJOR, "ToaList", "buildAnyPotTOAList", 
					          "Error building TOA list");			
	
		}
		return potToaList;
	}	
}
