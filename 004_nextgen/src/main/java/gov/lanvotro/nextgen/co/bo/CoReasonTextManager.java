/*
 * Reads and writes reason-text records through a CoReasonTextCollection, running named finder
 * queries via its select method with the cargo as the only parameter. Each method stamps the
 * cargo's effective begin date with the current timestamp before selecting or saving. Search picks
 * a finder from whichever of reason id, language code and text are filled in; update and delete
 * first re-read the stored row by reason id, language and sequence before writing. Error codes
 * live in the instance-level errorCode list, which is cleared and refilled each time a code is
 * set, so it holds only the latest one.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CoTextFormatter;
import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoReasonTextCollection;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CoReasonTextManager {
	/**
	 * selectCriteria puts "103" (no rows) or "141" (too many rows) here without throwing, while
	 * insert, update and delete put "115", "116" or "117" here and throw it inside a
	 * GenericValidationException.
	 */
	List errorCode = new ArrayList();
	/**
	 * Passed with errorCode to every GenericValidationException thrown by this class.
	 */
	List valueList = new ArrayList();

	/**
	 * Returns the matching rows and may leave a code in errorCode for the caller; an empty array
	 * comes back if no finder ran.
	 */
	public CoReasonTextCargo[] selectCriteria(CoReasonTextCollection coRTextCollection, Map requestInfo)throws ApplicationException, FrameworkException {
		CoReasonTextCargo[] coRTextCargo = new CoReasonTextCargo[0];
		Object[] objParams = new Object[1];
		int cargoLength = 0;
		int pageSize = 100;
		try {
			// If ROUTE_SUBMIT is absent the cast yields null and equals throws a
			// NullPointerException, which neither catch clause handles; the "radio" path skips the
			// language mapping and the row-count checks.
			if (((String)requestInfo.get("ROUTE_SUBMIT")).equals("radio")) {
				coRTextCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
				objParams[0] = coRTextCollection.getCargo();
				coRTextCargo = (CoReasonTextCargo[])coRTextCollection.select("findAllReasonCodes", objParams);
			} else {
				
				//set language code
				if(coRTextCollection.getCargo().getLanguageCd()==null)
				{
					// Null becomes empty so the length() tests below can run; "0", "1" and "2" map
					// to "ES", "SP" and "VI", and any other value passes through unchanged.
					coRTextCollection.getCargo().setLanguageCd("");
				}
				else if(coRTextCollection.getCargo().getLanguageCd().equals("0"))
				{
	            		coRTextCollection.getCargo().setLanguageCd("ES");		
				}
				else if(coRTextCollection.getCargo().getLanguageCd().equals("1"))
				{
	            		coRTextCollection.getCargo().setLanguageCd("SP");
				}
				else if(coRTextCollection.getCargo().getLanguageCd().equals("2"))
				{
	            		coRTextCollection.getCargo().setLanguageCd("VI");
				}

				coRTextCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
				objParams[0] = coRTextCollection.getCargo();
				
				// The eight branches cover every mix of reason id set or null, language empty or
				// not, and text set or null, so exactly one finder runs; for example reason id
				// set, language "1" (now "SP") and null text selects findByReasonIdAndLanguage.
				if(coRTextCollection.getCargo().getReasonId()!=null && coRTextCollection.getCargo().getLanguageCd().length()==0 && coRTextCollection.getCargo().getText()==null)
				{
					coRTextCargo = (CoReasonTextCargo[])coRTextCollection.select("findByReasonId", objParams);
				}
				else if(coRTextCollection.getCargo().getReasonId()==null && coRTextCollection.getCargo().getLanguageCd().length()>0 && coRTextCollection.getCargo().getText()==null)
				{
					coRTextCargo = (CoReasonTextCargo[])coRTextCollection.select("findByLanguageCode", objParams);
				}
				else if(coRTextCollection.getCargo().getReasonId()==null && coRTextCollection.getCargo().getLanguageCd().length()==0 && coRTextCollection.getCargo().getText()!=null)
				{ 
					coRTextCargo = (CoReasonTextCargo[])coRTextCollection.select("findByText", objParams);  
				}
				else if(coRTextCollection.getCargo().getReasonId()!=null && coRTextCollection.getCargo().getLanguageCd().length()>0 && coRTextCollection.getCargo().getText()==null)
				{
					coRTextCargo = (CoReasonTextCargo[])coRTextCollection.select("findByReasonIdAndLanguage", objParams);
				}
				else if(coRTextCollection.getCargo().getReasonId()!=null && coRTextCollection.getCargo().getLanguageCd().length()==0 && coRTextCollection.getCargo().getText()!=null)
				{
					coRTextCargo = (CoReasonTextCargo[])coRTextCollection.select("findByReasonIdAndText", objParams);
				}
				else if(coRTextCollection.getCargo().getReasonId()==null && coRTextCollection.getCargo().getLanguageCd().length()>0 && coRTextCollection.getCargo().getText()!=null)
				{
					coRTextCargo = (CoReasonTextCargo[])coRTextCollection.select("findByTextAndLanguage", objParams);
				}
				else if(coRTextCollection.getCargo().getReasonId()==null && coRTextCollection.getCargo().getLanguageCd().length()==0 && coRTextCollection.getCargo().getText()==null)
				{
					coRTextCargo = (CoReasonTextCargo[])coRTextCollection.select("findByAllRows", objParams);
				}
				else if(coRTextCollection.getCargo().getReasonId()!=null && coRTextCollection.getCargo().getLanguageCd().length()>0 && coRTextCollection.getCargo().getText()!=null)
				{
					coRTextCargo = (CoReasonTextCargo[])coRTextCollection.select("findByReasonIdAndTextAndLanguage", objParams);
				}
				
				// Rows are not trimmed to pageSize: with 150 rows the full array is returned and
				// errorCode holds only "141"; with 0 rows it holds "103".
				cargoLength = coRTextCargo.length;
				if (cargoLength == 0) {
					errorCode.clear();
					errorCode.add("103");
				}
				if (cargoLength > pageSize) {
					errorCode.clear();
					errorCode.add("141");
				}
			}
		} catch (ApplicationException ae) {
			// Both known exception types are rethrown unchanged, so the catch clauses do not alter
			// what callers see.
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		}
		return coRTextCargo;
	}
	
	/** CoReasonTextManager.insert(): Formats the reason text for the database and saves it with the given user.
	  * 	<br>* 		@param CoReasonTextCollection coRTextCollection, String sUser
	  * 	<br>* 		@return void
	  * 	<br>* 		@throws ApplicationException, FrameworkException
	  */
	public void insert(CoReasonTextCollection coRTextCollection, String sUser) throws ApplicationException, FrameworkException {

		try {
			String rawtext = coRTextCollection.getCargo().getText();
        	// Text is converted by CoTextFormatter before saving; any exception in this block,
        	// from formatting or the save, is reported as code "115".
        	String translated_text = CoTextFormatter.formatDatatoDB(rawtext);  
        	coRTextCollection.getCargo().setText(translated_text);
			
			coRTextCollection.getCargo().setUpdateUserId(sUser);
			coRTextCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
			coRTextCollection.update(coRTextCollection);
		} catch (Exception e) {
			errorCode.clear();
			errorCode.add("115");
			throw new GenericValidationException(errorCode, valueList);
		}
	}

	/**
	 * The stored row is found from the keys in coRTextCargo, while the new text, handbook section
	 * and assistance type come from coRTextCollection's cargo.
	 */
	public void update(CoReasonTextCollection coRTextCollection, CoReasonTextCargo coRTextCargo, String sUser) throws ApplicationException, FrameworkException {
		try {
			CoReasonTextCollection coReasonTextCollectionUpdate = new CoReasonTextCollection();
			CoReasonTextCargo[] coRTextCargoUpdate = new CoReasonTextCargo[0];
			
			coRTextCargo.setEffBeginDt(CoDateFactory.getTimestamp());
			coReasonTextCollectionUpdate.setCargo(coRTextCargo);
			Object[] objParams = new Object[1];			
			objParams[0] = coReasonTextCollectionUpdate.getCargo();
			coRTextCargoUpdate = (CoReasonTextCargo[])coReasonTextCollectionUpdate.select("findByReasonIdAndLanguageAndReasonSeq", objParams);
			
			// Only the first matching row is changed; when the lookup returns no rows this index
			// throws, and the catch reports it as code "116".
			coRTextCargoUpdate[0].setUpdateUserId(sUser);
			coRTextCargoUpdate[0].setEffBeginDt(CoDateFactory.getTimestamp());
			
				String rawtext = coRTextCollection.getCargo().getText();
				String translated_text = CoTextFormatter.formatDatatoDB(rawtext);  
				coRTextCargoUpdate[0].setText(translated_text);
				coRTextCargoUpdate[0].setHandbookSection(coRTextCollection.getCargo().getHandbookSection());
				coRTextCargoUpdate[0].setAssistanceType(coRTextCollection.getCargo().getAssistanceType());
			
			coRTextCargoUpdate[0].setUpdateUserId(sUser);
			coRTextCargoUpdate[0].setUpdateDt(CoDateFactory.getTimestamp());
			
			// The edited row is placed in the results of the lookup collection, which is then
			// saved with itself as the argument.
			coReasonTextCollectionUpdate.setResults(coRTextCargoUpdate);
			coReasonTextCollectionUpdate.update(coReasonTextCollectionUpdate);
		} catch (Exception e) {
			errorCode.clear();
			errorCode.add("116");
			throw new GenericValidationException(errorCode, valueList);
		}
	}//update
	
	/**
	 * Marks the record void instead of removing it; any exception is reported as code "117".
	 */
	public void delete(CoReasonTextCollection coRTextCollection, String sUser) throws ApplicationException, FrameworkException {

		try {
			CoReasonTextCargo[] coRTextCargo = new CoReasonTextCargo[0];
			Object[] objParams = new Object[1];

			coRTextCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
			objParams[0] = coRTextCollection.getCargo();
			coRTextCargo = (CoReasonTextCargo[])coRTextCollection.select("findByReasonIdAndLanguageAndReasonSeq", objParams);
			// The looked-up rows go into results, while the void switch and user are set on the
			// collection's search cargo before saving.
			coRTextCollection.setResults(coRTextCargo);
			
			coRTextCollection.getCargo().setUpdateUserId(sUser);
			coRTextCollection.getCargo().setVoidSw('Y');
			coRTextCollection.update(coRTextCollection);
		} catch (Exception e) {
			errorCode.clear();
			errorCode.add("117");
			throw new GenericValidationException(errorCode, valueList);
		}
	}
	
	/**
	 * Builds a search collection from the docId, lang_Cd and coReasonSeq request entries.
	 */
	public CoReasonTextCollection getCollection(Map requestInfo){
		CoReasonTextCollection cc = new CoReasonTextCollection();
		String docId = (String)requestInfo.get("docId");
		String lang = (String)requestInfo.get("lang_Cd");
		String reason = (String)requestInfo.get("coReasonSeq");
		cc.getCargo().setReasonId(docId);
		// new Long throws NumberFormatException when coReasonSeq is missing or not numeric, so
		// this value must be present and numeric.
		cc.getCargo().setReasonSeq(new Long(reason));
		cc.getCargo().setLanguageCd(lang);
		return cc;
	}
	
	public CoReasonTextCargo[] searchReasonIdAndLanguageAndReasonSeq(CoReasonTextCollection coRTextCollection, Map requestInfo)throws ApplicationException, FrameworkException {
		CoReasonTextCargo[] coRTextCargo = new CoReasonTextCargo[0];
		// The collection passed in is replaced here by one built from requestInfo, and that new
		// collection is the one whose results are set.
		coRTextCollection = getCollection(requestInfo);
		coRTextCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
		Object[] objParams = new Object[1];
		objParams[0] = coRTextCollection.getCargo();
		coRTextCargo = (CoReasonTextCargo[])coRTextCollection.select("findByReasonIdAndLanguageAndReasonSeq", objParams);
		coRTextCollection.setResults(coRTextCargo);
		return coRTextCargo;
	}  

}
