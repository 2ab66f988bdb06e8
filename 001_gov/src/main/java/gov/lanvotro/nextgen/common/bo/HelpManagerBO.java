/*
 * Keeps page-level and field-level help text for screens, reading its inputs from the request map
 * and writing results and the next screen id back into it under the key REQUESTED_PAGE_ID.
 * searchPageDataElements builds a cached map that holds the page cargo and two collections under
 * the keys "fwpage_cargo", "fwpagedataelementlist_coll" and "fwdataelementlist_coll". setPageHelp,
 * getFieldHelp, fetchPageHelp, fetchFieldHelp and updatePageFieldHelp all read that map, so
 * searchPageDataElements must run first and its map must be passed back in. Query results are kept
 * in instance fields and overwritten by each call. createHelpXML writes one XML file for every
 * page marked as needing help, and the static getHelpURLforPageId builds a help link from a
 * property and a page-to-tag map.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.business.bo.PageManager;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwPageDataElementListCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwPageDataElementListCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwPageCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwPageCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.GenericConstants;
import gov.lanvotro.nextgen.framework.util.IPropertyLoader;
import gov.lanvotro.nextgen.framework.util.PropertyLoader;
import gov.lanvotro.nextgen.framework.util.XMLGenerator;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class HelpManagerBO implements Serializable {
	
	/**
	 * Starts as an empty map when no request is given. Every method reads its inputs from this map
	 * and writes its outputs back into it, so the caller reads results here after the call.
	 */
	private Map request = new HashMap();
	/**
	 * Only createHelpXML reads this map, for the keys HELP_XML_PATH and HELP_XML_FILE.
	 */
	private Map context = new HashMap();
	private FwPageCargo fwPageCargo;
	private FwDataElementListCargo fwDataElementListCargo;
	private FwDataElementListCollection fwDataElementListCollection;
	private FwPageDataElementListCargo fwPageDataElementListCargo;
	private FwPageDataElementListCollection fwPageDataElementListCollection;
	/**
	 * This field and the three arrays below hold the result of the most recent select, and each
	 * method replaces them.
	 */
	private FwPageCargo[] pageCargosArray;
	private FwDataElementListCargo[] fwDataElementCargosArray;
	private FwDataElementListCargo fwDataElementCargosArray_values[];
	private FwPageDataElementListCargo[] fwPageDataElementCargosArray;
	private FwPageCollection fwPageColl;
	/**
	 * Shared by updatePageHelp and updatePageFieldHelp, so the latter returns the page update's
	 * result when it has no field rows to update.
	 */
	private boolean confirm=false;
	
	
	/**
	 * Default constructor
	 */
	public HelpManagerBO() {
		super();
	}
	
	/**
	 * 
	 * Constructor
	 * @param aContext to be initialized
	 */
	public HelpManagerBO(Map aContext) {
		super();
		// The request keeps its default empty map.
		this.context = aContext;
	}
	
	/**
	 * 
	 * Constructor
	 * @param aRequest to be initialized
	 * @param aContext to be initialized
	 */
	public HelpManagerBO(Map aRequest, Map aContext) {
		super();
		this.request = aRequest;
		this.context = aContext;
	}
	
	
	/**
	 * To get HashMap of search results
	 * @param fwPageColl collection of pages
	 * @return fwPageMap search results
	 * @throws Exception
	 */
	public Map searchPageDetails(FwPageCollection fwPageColl) throws Exception{
		HashMap fwPageMap = new HashMap();
		Debug.println("Inside HelpManagerBO-searchPageDetails");
		try{
			// Runs the named finder on the caller's collection. The results are then stored back
			// on that same collection so that it can be placed in the request.
			pageCargosArray =(FwPageCargo[])fwPageColl.select("findByPageIdAndPageTitle");
			// With at least one match, the matched collection is stored under "fwpage_coll" and
			// every page is then loaded to build the id-to-title map. With no match, error code
			// "103" is thrown with an empty places list, and nothing is added to the request.
			if((pageCargosArray.length > 0) && (pageCargosArray != null))  {
				fwPageColl.setResults(pageCargosArray);	
				request.put("fwpage_coll",fwPageColl);
				// Reassigning the parameter leaves "fwpage_coll" in the request pointing at the
				// caller's collection, which still holds the search results.
				fwPageColl =  new FwPageCollection();
				pageCargosArray =(FwPageCargo[])fwPageColl.select("findByAll");
				fwPageColl.setResults(pageCargosArray);
				int size=fwPageColl.getResultsSize();
				for(int i=0;i<size;i++){
					fwPageCargo=fwPageColl.getResults(i);
					// If two pages share an id, the later one overwrites the earlier title in the
					// map.
					fwPageMap.put(fwPageCargo.getPageId(),fwPageCargo.getPageTitle());
				}
				// The same map is both stored in the request and returned.
				request.put("fwPage_Map",fwPageMap);
				request.put("REQUESTED_PAGE_ID","HPPRE");
			}
			else {
				ArrayList errorList = new ArrayList();
				ArrayList places = new ArrayList();
				errorList.add("103");
				throw new GenericValidationException(errorList, places);
			}
			Debug.println("End of HelpManagerBO-searchPageDetails");
		}catch(Exception e){
			throw e;
		}
		return fwPageMap ;
	}//End of searchPageDetails
	
	
	/**
	 * To create HelpXML
	 * @return xmlGenerated true or false
	 * @throws Exception
	 */
	public boolean createHelpXML() throws Exception{
		boolean xmlGenerated= false;
		Debug.println("Inside HelpManagerBO-createHelpXML");
		try{

			fwPageColl = new FwPageCollection();
			fwPageDataElementListCollection = new FwPageDataElementListCollection();
			fwDataElementListCollection = new FwDataElementListCollection();
			// Three independent queries supply the pages flagged for help, all data elements, and
			// the page-element rows flagged for help that pass the orphan filter.
			pageCargosArray =(FwPageCargo[])fwPageColl.select("findByHelpRequiredSw");
			fwDataElementCargosArray =(FwDataElementListCargo[])fwDataElementListCollection.select("findByAll");
			fwPageDataElementCargosArray =(FwPageDataElementListCargo[])fwPageDataElementListCollection.select("findByHelpRequiredSwAndOrphanSw");
			// Path and file name are joined with no separator added. A missing context entry makes
			// toString throw NullPointerException before any file is written.
			String helpFile = context.get("HELP_XML_PATH").toString() + context.get("HELP_XML_FILE").toString();
			XMLGenerator xmlGenerator = new XMLGenerator();
			long timeElapsed1 = System.currentTimeMillis();
			// The boolean from XMLGenerator is passed back unchanged as the method's result.
			xmlGenerated = xmlGenerator.createHelpXML(pageCargosArray,fwPageDataElementCargosArray,fwDataElementCargosArray , helpFile);
			Debug.println("End of HelpManagerBO-createHelpXML");
		}catch(Exception e){
			Debug.println("Exception in HelpManagerBO-createHelpXML",e);
			throw e;
		}
		return xmlGenerated;
	}//End of createHelpXML
	
	/**
	 * To search page data elements
	 * @param fwPageColl collection of page 
	 * @return cachedMap fwPageAll
	 * @throws Exception
	 */
	public Map searchPageDataElements(FwPageCollection fwPageColl) throws Exception {
		HashMap fwPageAll = new HashMap();
		Debug.println("Inside HelpManagerBO-searchPageDataElements");
		try{
			// Loads the page by its primary key. If no row matches, index 0 throws
			// ArrayIndexOutOfBoundsException and no map is returned.
			pageCargosArray=(FwPageCargo[])fwPageColl.select("findByPrimaryKey");
			fwPageColl.setResults(pageCargosArray);
			fwPageAll.put("fwpage_cargo",pageCargosArray[0]);
			String pageId =null;
				
			// The page id for the element lookup is read from the request key helpPageId, not from
			// the page that was just loaded.
			pageId=(String)request.get("helpPageId");	
			FwPageDataElementListCargo pageDataCargo=new FwPageDataElementListCargo();
			pageDataCargo.setPageId(pageId);
			fwDataElementListCollection = new FwDataElementListCollection();
			fwPageDataElementListCollection = new FwPageDataElementListCollection();
			fwPageDataElementListCollection.setCargo(pageDataCargo);
			fwPageDataElementCargosArray=(FwPageDataElementListCargo[])fwPageDataElementListCollection.select("findByPageId");
			
				int length=fwPageDataElementCargosArray.length;
				// For each page-element row, the matching data element is looked up by its id, and
				// the first result is stored at the same index. This keeps values[i] aligned with
				// page-element row i.
				if(fwPageDataElementCargosArray.length>0){
					fwPageDataElementListCollection.setResults(fwPageDataElementCargosArray);
						FwDataElementListCargo cargo = new FwDataElementListCargo();
						fwDataElementCargosArray_values=new FwDataElementListCargo[length];
					for(int i=0;i<fwPageDataElementCargosArray.length;i++){
						fwDataElementCargosArray_values[i] = new FwDataElementListCargo();
						cargo.setDeElementId(fwPageDataElementCargosArray[i].getDeElementId());
						fwDataElementListCollection.add(cargo);
						fwDataElementCargosArray=(FwDataElementListCargo[])fwDataElementListCollection.select("findByPrimaryKey");
						fwDataElementCargosArray_values[i]= fwDataElementCargosArray[0] ;
						
					}
					fwDataElementListCollection.setResults(fwDataElementCargosArray_values);
				}
				else{
					// With no rows, a fresh empty collection is stored instead, and the data
					// element collection also stays empty.
					fwPageDataElementListCollection = new FwPageDataElementListCollection();
				}
				fwPageAll.put("fwdataelementlist_coll",fwDataElementListCollection);
				fwPageAll.put("fwpagedataelementlist_coll",fwPageDataElementListCollection);
				// Clears any selected item and sends the caller to the help input screen.
				request.put("item","");	
				request.put("REQUESTED_PAGE_ID","HPINP");
			Debug.println("End of HelpManagerBO-searchPageDataElements");
		}catch(Exception e){
			Debug.println("Exception in HelpManagerBO-createHelpXML",e);
			throw e;
		}
		return fwPageAll;	
	}
	
	/**
	 * To update page help
	 * @param fwPageColl collection of pages
	 * @param fwPageAll cached map
	 * @param user current user
	 * @return confirm true or false
	 * @throws Exception
	 */
	public boolean updatePageHelp(FwPageCollection fwPageColl,Map fwPageAll , String user) throws Exception{
		Debug.println("Inside HelpManagerBO-updatePageHelp");
		try{
			// One timestamp is taken so that the create or update date matches within this call.
			Timestamp currDtTime = FwCalendar.getInstance().getDate().getTimestamp();
			// Reloads the stored page row so that only help text and audit fields change from what
			// is in the database.
			pageCargosArray=(FwPageCargo[])fwPageColl.select("findByPrimaryKey");
			FwPageCargo fwPageCargo_old=pageCargosArray[0];
			fwPageCargo = (FwPageCargo)fwPageAll.get("fwpage_cargo");
			String pageHelp = fwPageCargo_old.getHelpTxt();
			// A page that already has help text counts as an update and gets the update user and
			// date. A page with null help text gets the create user and date instead.
			if(pageHelp!=null){
				fwPageCargo_old.setHelpUpdateUserId(user);
				fwPageCargo_old.setHelpUpdateDt(currDtTime);
			}
			else{
				fwPageCargo_old.setHelpCreateUserId(user);
				fwPageCargo_old.setHelpCreateDt(currDtTime);
			}
			
			
				
			 // The new text comes from the cached cargo in fwPageAll, which setPageHelp may have
			 // replaced.
			 fwPageCargo_old.setHelpTxt(fwPageCargo.getHelpTxt());
				fwPageColl.setCargo(fwPageCargo_old);
				confirm =fwPageColl.update();
			Debug.println("End of HelpManagerBO-updatePageHelp");
		}catch(Exception e){
			Debug.println("Exception in HelpManagerBO-updatePageHelp",e);
			throw e;
		}
		return confirm;	
	}
	
	
	/**
	 * To set page help
	 * @param fwPageCargo cargo of page
	 * @param fwPageAll cached map
	 * @return fwPageAll cached map
	 * @throws Exception
	 */
	public Map setPageHelp(FwPageCargo fwPageCargo, Map fwPageAll) throws Exception{
		try{
			Debug.println("Inside HelpManagerBO-setPageHelp");
			// Replaces the cached page cargo with the edited one, so that a later updatePageHelp
			// saves its text.
			fwPageAll.put("fwpage_cargo",fwPageCargo);
			long item;
			String stringitem = (String)request.get("item");
			String itemLabel = (String)request.get("itemLabel");
			// The checkbox value itself is ignored: any non-null entry gives "Y", and an absent
			// one gives "N".
			String helpRequiredSw = (request.get("helpRequired")!=null)?"Y":"N";
			String fieldHelp = null;
			// Field edits are applied only for a non-empty item other than the literal "null". A
			// non-numeric item makes parseLong throw NumberFormatException.
			if((stringitem != null) && (!stringitem.equals(""))&& (!stringitem.equals("null"))){
				item = Long.parseLong(stringitem);
				fwPageDataElementListCollection = (FwPageDataElementListCollection)fwPageAll.get("fwpagedataelementlist_coll");
				int size = fwPageDataElementListCollection.getResultsSize();
				// Only the first row whose element id equals the item is changed. With no match,
				// the collection is untouched and FieldHelp is echoed as null.
				for(int Results_j = 0; Results_j <size; Results_j++){
					fwPageDataElementListCargo = fwPageDataElementListCollection.getResults(Results_j);
					if(item == fwPageDataElementListCargo.getDeElementId()) {
						fieldHelp = (String)request.get("fieldHelp");
						fwPageDataElementListCargo.setFieldHelp(fieldHelp);
						// Stores 'Y' or 'N' as the row's help-required switch. The change is in
						// memory only until updatePageFieldHelp saves it.
						fwPageDataElementListCargo.setHelpRequiredSw(helpRequiredSw.trim().charAt(0));
						break;
					}
				}
				request.put("helpRequired",helpRequiredSw);
				request.put("item",stringitem);
				// The output key is "FieldHelp", while the input was read from "fieldHelp".
				request.put("FieldHelp",fieldHelp);	
				request.put("itemLabel",itemLabel);	
			}
			request.put("REQUESTED_PAGE_ID","HPINP");
			Debug.println("End of HelpManagerBO-setPageHelp");
		}catch(Exception e){
			Debug.println("Exception in HelpManagerBO-setPageHelp",e);
			throw e;
		}
		return fwPageAll;
		
	}
	
	/**
	 * To set page field help
	 * @param fwPageColl collection of pages
	 * @param fwPageAll cached map
	 * @param user current user
	 * @return confirm true or false
	 * @throws Exception
	 */
	public boolean updatePageFieldHelp(FwPageCollection fwPageColl, Map fwPageAll, String user) throws Exception{
		Debug.println("Inside HelpManagerBO-updatePageFieldHelp");
		try{
			// The page help is saved first. If it throws, the field rows are not updated.
			updatePageHelp( fwPageColl,fwPageAll,user);
			fwPageDataElementListCollection = (FwPageDataElementListCollection)fwPageAll.get("fwpagedataelementlist_coll");
			int data_Size1 =fwPageDataElementListCollection.getResultsSize();
			// Field rows are saved only when the cached collection has results. Otherwise the page
			// update's result is returned.
			if(data_Size1 >0 ){
			confirm=fwPageDataElementListCollection.update();
			}
			Debug.println("End of HelpManagerBO-updatePageFieldHelp");
		}catch(Exception e){
			Debug.println("Exception in HelpManagerBO-updatePageFieldHelp",e);
			throw e;
		}
		return confirm;		
	}
	
	/**
	 * get field help
	 * @param fwPageAll cached map
	 * @throws Exception
	 */
	public void getFieldHelp(Map fwPageAll) throws Exception{
		try{
			Debug.println("Inside HelpManagerBO-getFieldHelp");
			String selected_item = (String)request.get("item");
			// A missing or non-numeric item throws NumberFormatException.
			long item = Long.parseLong(selected_item);
			fwPageDataElementListCollection = (FwPageDataElementListCollection)fwPageAll.get("fwpagedataelementlist_coll");
			fwDataElementListCollection = (FwDataElementListCollection)fwPageAll.get("fwdataelementlist_coll");
			int size = fwPageDataElementListCollection.getResultsSize();
			// Linear search for the selected element's row. If nothing matches, the field holds
			// the last row scanned, or its earlier value if the collection is empty.
			for(int Results_j = 0; Results_j <size; Results_j++){
				fwPageDataElementListCargo = fwPageDataElementListCollection.getResults(Results_j);
				if(item == fwPageDataElementListCargo.getDeElementId()) {
					break;
				}
			}
			size = fwDataElementListCollection.getResultsSize();
			for(int Results_i = 0; Results_i <size; Results_i++){
				fwDataElementListCargo = fwDataElementListCollection.getResults(Results_i);
				if(item == fwDataElementListCargo.getDeElementId()) {
					break;
				}
			}
			request.put("item",String.valueOf(item));
			request.put("itemLabel",fwDataElementListCargo.getDeLabelText());
			// Shows placeholder text when the row has no field help yet.
			request.put("FieldHelp",(fwPageDataElementListCargo.getFieldHelp() !=null) ? fwPageDataElementListCargo.getFieldHelp():"Enter Help Text Here");
			// '\0' is the char default, meaning the switch was never set, so "Y" is shown in that
			// case.
			request.put("helpRequired",(fwPageDataElementListCargo.getHelpRequiredSw() !='\0') ? String.valueOf(fwPageDataElementListCargo.getHelpRequiredSw()):"Y");
			request.put("REQUESTED_PAGE_ID","HPINP");
			Debug.println("End of HelpManagerBO-getFieldHelp");
		}catch(Exception e){
			Debug.println("Exception in HelpManagerBO-getFieldHelp",e);
			throw e;
		}
	}
	/**
	 * To fetch help for a page
	 * @param fwPageCargo
	 * @param fwPageAll
	 * @throws Exception
	 */
	public void fetchPageHelp(FwPageCargo fwPageCargo, Map fwPageAll) throws Exception{
		Debug.println("Inside HelpManagerBO-fetchPageHelp");
		Map pagecargo = new HashMap();
		Map helpMap = new HashMap();
		String pageTitle ="";
		try{
			fwPageDataElementListCollection = (FwPageDataElementListCollection)fwPageAll.get("fwpagedataelementlist_coll");
			fwDataElementListCollection = (FwDataElementListCollection)fwPageAll.get("fwdataelementlist_coll");
			// The page's long title becomes the single key of the page-level help map.
			pageTitle = fwPageCargo.getPageLongTitle() ;
			pagecargo.put(pageTitle, ((fwPageCargo.getHelpTxt())==null )? "No Page Level Help Available for This Page":fwPageCargo.getHelpTxt());
			helpMap.put("pagecargo", pagecargo);
			Map fieldcargo = new HashMap();
			int data_Size = fwPageDataElementListCollection.getResultsSize();
			int data_Size1 =fwDataElementListCollection.getResultsSize();
			// For each page-element row, the first data element with the same id supplies the
			// label. Rows with no matching element are skipped.
			for(int Results_i = 0; Results_i <data_Size; Results_i++){
				fwPageDataElementListCargo = fwPageDataElementListCollection.getResults(Results_i);
				for(int Results_j = 0;Results_j<data_Size1;Results_j++){
					fwDataElementListCargo = fwDataElementListCollection.getResults(Results_j);
					if(fwPageDataElementListCargo.getDeElementId() == fwDataElementListCargo.getDeElementId()) {
						// The index is appended so that repeated labels stay distinct: a label
						// "Name" found at index 2 becomes "Name_2".
						fieldcargo.put(fwDataElementListCargo.getDeLabelText()+ "_" +Results_j,
						(fwPageDataElementListCargo.getFieldHelp()!=null)?fwPageDataElementListCargo.getFieldHelp() : "Help Not Entered for This Field");
						break;
					}
				}
			}
			helpMap.put("fieldcargo", fieldcargo);
			request.put("REQUESTED_PAGE_ID","HPPUP");
			request.put("Help", helpMap);
			Debug.println("End of HelpManagerBO-fetchPageHelp");
		}catch(Exception e){
			Debug.println("Exception in HelpManagerBO-fetchPageHelp",e);
			throw e;
		}
	}
	
	/**
	 * To fetch field help
	 * @param fwPageAll cached map
	 * @throws Exception
	 */
	public void fetchFieldHelp(Map fwPageAll) throws Exception{
		Debug.println("Inside HelpManagerBO-fetchFieldHelp");
		Map pagecargo = new HashMap();
		Map helpMap = new HashMap();
		String pageTitle ="";
		String stItem = "";
		try{
			stItem = (String)request.get("item");
			fwPageDataElementListCollection = (FwPageDataElementListCollection)fwPageAll.get("fwpagedataelementlist_coll");
			fwDataElementListCollection = (FwDataElementListCollection)fwPageAll.get("fwdataelementlist_coll");
			long item = Long.parseLong(stItem);
			// Reads the page from the cached map, not from a parameter.
			fwPageCargo = (FwPageCargo)fwPageAll.get("fwpage_cargo");
			pageTitle = fwPageCargo.getPageLongTitle();
			// Falls back to the short page title when the long title is null or blank.
			if(pageTitle !=null ){
				 if( pageTitle.trim().equals("")){
					 pageTitle = fwPageCargo.getPageTitle();
				 }
			}
			else{
				pageTitle = fwPageCargo.getPageTitle();
			}
			pagecargo.put(pageTitle, ((fwPageCargo.getHelpTxt())==null )? "Help Not Entered for This Page":fwPageCargo.getHelpTxt());
			helpMap.put("pagecargo", pagecargo);
			Map fieldcargo = new HashMap();
			int size = fwPageDataElementListCollection.getResultsSize();
			// Both searches work as in getFieldHelp, and with no match they keep the last cargo
			// scanned.
			for(int Results_j = 0; Results_j <size; Results_j++){
				fwPageDataElementListCargo = fwPageDataElementListCollection.getResults(Results_j);
				if(item == fwPageDataElementListCargo.getDeElementId()) {
					break;
				}
			}
			size = fwDataElementListCollection.getResultsSize();
			for(int Results_i = 0; Results_i <size; Results_i++){
				fwDataElementListCargo = fwDataElementListCollection.getResults(Results_i);
				if(item == fwDataElementListCargo.getDeElementId()) {
					break;
				}
			}
			// The int 1 is concatenated as text, so a label "Name" becomes the key "Name1".
			fieldcargo.put(fwDataElementListCargo.getDeLabelText()+1,
							((fwPageDataElementListCargo.getFieldHelp())!=null)?fwPageDataElementListCargo.getFieldHelp() : "Help Not Entered for This Field");
			helpMap.put("fieldcargo", fieldcargo);
			request.put("Help", helpMap);
			request.put("REQUESTED_PAGE_ID","HPFUP");
			// Clears the selected item after the field help popup data is built.
			request.put("item","");	
			
			Debug.println("End of HelpManagerBO-fetchFieldHelp");
		}catch(Exception e){
			Debug.println("Exception in HelpManagerBO-fetchFieldHelp",e);
			throw e;
		}
	}
	
	/**
	 * To remove page element
	 * @return success true or false
	 * @throws Exception
	 */
	public boolean removePageElement() throws Exception{
		boolean success = false;
		Debug.println("Inside HelpManagerBO-removePageElement");
		try{
			fwPageDataElementListCollection=new FwPageDataElementListCollection();
			FwPageDataElementListCargo pageDataCargo = new FwPageDataElementListCargo();
			String pageId =null;
			// The page id from helpPageId and the numeric item form the key of the row to delete.
			// A missing item throws NumberFormatException.
			pageId=(String)request.get("helpPageId");
			pageDataCargo.setPageId(pageId);
			long item = Long.parseLong((String)request.get("item"));
			pageDataCargo.setDeElementId(item);
			fwPageDataElementListCollection.setCargo(pageDataCargo);
			success = fwPageDataElementListCollection.delete();
			Debug.println("End of HelpManagerBO-removePageElement");
		}catch(Exception e){
			Debug.println("Exception in HelpManagerBO-removePageElement",e);
			throw e;
		}
		return success;
	}
	
	/**
	 * 
	 * To fetch help URL for page id
	 * @param pageID page id
	 * @return help URL for the page
	 * @throws Exception
	 */
	public static String getHelpURLforPageId(String pageID) throws Exception{
		StringBuffer helpURL = new StringBuffer();
		try{
			String hashTag;
			IPropertyLoader propLoader = PropertyLoader.getInstance();
			// Reads the "Application" bundle under the default locale.
			Properties properties = propLoader.getPropertyFromBundle(GenericConstants.DEFAULT_LOCALE, "Application");

			String helpContentBaseUrl = properties.getProperty("HELP_CONTENT_BASE_URL");
			helpURL.append(helpContentBaseUrl);
			
			// A null or blank page id returns just the base URL.
			if(pageID != null && !pageID.trim().equals("")){
				hashTag = (String)PageManager.getPageToHashTagMap().get(pageID);
				// When a tag exists, the result is the base URL followed by "#", the tag and
				// ".htm". For a tag "x", the suffix is "#x.htm".
				if(hashTag != null && !hashTag.trim().equals("")){
					helpURL.append("#").append(hashTag).append(".htm");
				}else{
					Debug.println("No Hash Tag found for pageID in table FW_PAGE. Returning base URL");
				}
			}else{
				Debug.println("pageID value is either NULL or empty. Returning base URL");
			}
		}catch(Exception e){
			Debug.println("Exception in HelpManagerBO-getHelpURLforPageId",e);
			throw e;
		}
		return helpURL.toString();
	}
	
}
