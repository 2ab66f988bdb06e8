/*
 * Searches, adds, updates and voids correspondence text rows held in a CoTextCollection, choosing
 * a named finder from the fields filled on the collection's cargo. Each method stamps the cargo's
 * effective begin date with the current timestamp before it calls select or update. The errorCode
 * and placeValues lists belong to the instance and are shared by every method. Insert, update and
 * delete turn any failure into a GenericValidationException carrying one code. Search methods
 * return the matching cargo array, or an empty array when nothing matches.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CoTextFormatter;
import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoTextCollection;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CoTextManager {

	/**
	 * Each method here clears this list before adding a code, so it holds at most one code
	 * afterwards. It is passed to GenericValidationException together with placeValues, which
	 * nothing in this class fills.
	 */
	List errorCode = new ArrayList();
	List placeValues = new ArrayList();
	
	public CoTextManager()
	{
		//intentionally blank
	}	
	
	public CoTextCargo[] selectCriteria(CoTextCollection coTextCollection,Map requestInfo) throws ApplicationException, FrameworkException
	{			
		String DocReasonInd = (String)requestInfo.get("docReasonCode");
		coTextCollection.getCargo().setTextTypeCd(DocReasonInd);	
		CoTextCargo[] cargos = new CoTextCargo[0];	
		Object[] objParams = new Object[1];
		int pageSize = 100;
		Debug.println("Select Search Method:Business Logic");				
		try
		{
			// A missing ROUTE_SUBMIT entry makes equals throw NullPointerException, which the two
			// catch blocks below do not handle. The "radio" branch searches only by the text type
			// code set above and ignores doc id, language and text.
			if((((String)requestInfo.get("ROUTE_SUBMIT")).equals("radio")))
			{
				coTextCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
				objParams[0] = coTextCollection.getCargo();					
				cargos = (CoTextCargo[]) coTextCollection.select("findByDocReasonInd", objParams);
								
			}else
			{
				// Null becomes the empty string, so the length checks below never see null. The
				// inputs "0", "1" and "2" are replaced by fixed codes, and any other value is kept
				// as it is.
				if (coTextCollection.getCargo().getLanguageCd() == null)
					coTextCollection.getCargo().setLanguageCd("");
				else if (coTextCollection.getCargo().getLanguageCd().equals("0")) 
					coTextCollection.getCargo().setLanguageCd("ES");
				else if (coTextCollection.getCargo().getLanguageCd().equals("1")) 
					coTextCollection.getCargo().setLanguageCd("SP");
				else if (coTextCollection.getCargo().getLanguageCd().equals("2")) 
					coTextCollection.getCargo().setLanguageCd("VI");
				
				coTextCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
				objParams[0] = coTextCollection.getCargo();
								
				// The eight branches cover every mix of doc id null or set, language empty or not,
				// and text null or set, so exactly one finder runs. For example, doc id set,
				// language "" and text null select findByDocId.
				if(((coTextCollection.getCargo().getDocId()!=null)&&(coTextCollection.getCargo().getLanguageCd().length()==0)&&((coTextCollection.getCargo().getText()==null))))
				{
					cargos = (CoTextCargo[]) coTextCollection.select("findByDocId", objParams);
				}
				else if((coTextCollection.getCargo().getDocId()==null)&&((coTextCollection.getCargo().getLanguageCd().length()>0))&&(coTextCollection.getCargo().getText()==null))
				{
					cargos = (CoTextCargo[]) coTextCollection.select("findByLanguage", objParams);
				}
				else if((coTextCollection.getCargo().getDocId()==null)&&((coTextCollection.getCargo().getLanguageCd().length()==0))&&(coTextCollection.getCargo().getText()!=null))
				{
					cargos = (CoTextCargo[]) coTextCollection.select("findByText", objParams);
				}
				else if((coTextCollection.getCargo().getDocId()!=null)&&(coTextCollection.getCargo().getLanguageCd().length()>0)&&(coTextCollection.getCargo().getText()==null))
				{
					cargos = (CoTextCargo[]) coTextCollection.select("findByDocIdAndLanguage", objParams);
				}
				else if((coTextCollection.getCargo().getDocId()!=null)&&((coTextCollection.getCargo().getLanguageCd().length()==0))&&(coTextCollection.getCargo().getText()!=null))
				{
					cargos = (CoTextCargo[]) coTextCollection.select("findByDocIdAndText", objParams);			
				}
				else if((coTextCollection.getCargo().getDocId()==null)&&((coTextCollection.getCargo().getLanguageCd().length()>0))&&(coTextCollection.getCargo().getText()!=null))
				{
					cargos = (CoTextCargo[]) coTextCollection.select("findByTextAndLanguage", objParams);							
				}
				else if((coTextCollection.getCargo().getDocId()==null)&&((coTextCollection.getCargo().getLanguageCd().length()==0))&&(coTextCollection.getCargo().getText()==null))
				{
					cargos = (CoTextCargo[]) coTextCollection.select("findByAllRows", objParams);
				}
				else if((coTextCollection.getCargo().getDocId()!=null)&&((coTextCollection.getCargo().getLanguageCd().length()>0))&&(coTextCollection.getCargo().getText()!=null))
				{
					cargos = (CoTextCargo[]) coTextCollection.select("findByDocIdAndTextAndLanguage", objParams);							
				}	
				// Zero rows records "103" and more than 100 rows records "141"; the two cases
				// cannot both hold. The array is returned either way, and the codes are only
				// stored in errorCode.
				int cargoLength = cargos.length;
				if(cargoLength == 0)
				{
					errorCode.clear();					
					errorCode.add("103");					
				}
				if(cargoLength > pageSize)
				{
					errorCode.clear();					
					errorCode.add("141");					
				}
			}
		
			
			return cargos;
		}		
		catch(ApplicationException ae)
		{
			throw ae;
		}		
		catch (FrameworkException fe)
		{
			throw fe;
		}		
		
	}
	
		
	/**
	 * The incoming collection is ignored and replaced by one built from the request, so docId,
	 * textOrderNum and lang_Cd must be present in the request.
	 */
	public CoTextCargo[] searchDocIdAndTextOrderNumberAndLanguage(CoTextCollection coTextCollection,Map requestInfo) throws ApplicationException, FrameworkException
	{
		CoTextCargo[] cargos = new CoTextCargo[0];
		coTextCollection = getCollection(requestInfo);
		
		coTextCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
		Object[] objParams = new Object[1];
		objParams[0] = coTextCollection.getCargo();
		cargos = (CoTextCargo[]) coTextCollection.select("findByDocIdAndTextOrderNumberAndLanguage", objParams);
		coTextCollection.setResults(cargos);
		return cargos;	
	}	
	
	/**
	 * The text passes through formatDatatoDB before it is saved. Any exception, including one
	 * thrown by the formatter, is replaced by a GenericValidationException with code "115".
	 */
	public void insert(CoTextCollection coTextCollection, String sUser) throws ApplicationException, FrameworkException
	{		
		Debug.println("Add Correspondence Text:Business Logic");
		try
		{
			String rawtext=coTextCollection.getCargo().getText();			
			String translated_text = CoTextFormatter.formatDatatoDB(rawtext);
			
			coTextCollection.getCargo().setText(translated_text);
			coTextCollection.getCargo().setUpdateUserId(sUser);
			coTextCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
					
			coTextCollection.update(coTextCollection);	
		
		}catch(Exception e)
		{
			errorCode.clear();
			errorCode.add("115");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}
	
	/**
	 * The stored row is reloaded by the doc id, language and order number in coTextCargo. Type,
	 * order number and formatted text are then copied from the business-logic cargo. If no row is
	 * found, cargos[0] throws and is reported as "116", like any other failure.
	 */
	public void update(CoTextCollection coTextCollectionBusLogic, CoTextCargo coTextCargo, String sUser) throws ApplicationException, FrameworkException
	{
		try
		{
			CoTextCollection collection = new CoTextCollection();
			CoTextCargo[] cargos = new CoTextCargo[0];
			coTextCargo.setEffBeginDt(CoDateFactory.getTimestamp());
			collection.setCargo(coTextCargo);
			
			Object[] objParams = new Object[1];
			objParams[0] = collection.getCargo();
			cargos = (CoTextCargo[]) collection.select("findByDocIdAndLangAndTextOrderNum", objParams);
			cargos[0].setEffBeginDt(CoDateFactory.getTimestamp());
			cargos[0].setUpdateUserId(sUser);
			cargos[0].setTextTypeCd(coTextCollectionBusLogic.getCargo().getTextTypeCd());
			cargos[0].setTextOrderNum(coTextCollectionBusLogic.getCargo().getTextOrderNum());
			String rawtext=coTextCollectionBusLogic.getCargo().getText();
			String translated_text = CoTextFormatter.formatDatatoDB(rawtext);
			cargos[0].setText(translated_text);
			cargos[0].setUpdateUserId(sUser);			
			cargos[0].setUpdateDt(CoDateFactory.getTimestamp());
			collection.setResults(cargos);
			collection.update(collection);	
			
		}catch(Exception e)
		{
			errorCode.clear();
			errorCode.add("116");
			throw new GenericValidationException(errorCode, placeValues);
		}
	}
	
	/**
	 * Rows are voided rather than removed: the void flag 'Y' and the user are set on the search
	 * cargo, the matched rows are attached as results, and the collection is updated. Any failure
	 * becomes code "117".
	 */
	public void delete(CoTextCollection coTextCollection, String sUser) throws ApplicationException, FrameworkException
	{
		try
		{
			CoTextCargo[] cargos = new CoTextCargo[0];
			Object[] objParams = new Object[1];
			coTextCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
			objParams[0] = coTextCollection.getCargo();
			cargos = (CoTextCargo[]) coTextCollection.select("findByDocIdAndLangAndTextOrderNum", objParams);
			coTextCollection.setResults(cargos);
			coTextCollection.getCargo().setUpdateUserId(sUser);
			coTextCollection.getCargo().setVoidSw('Y');				
			coTextCollection.update(coTextCollection);
		
		}catch(Exception e)
		{
			errorCode.clear();
			errorCode.add("117");
			throw new GenericValidationException(errorCode, placeValues);
		}		
	}
	
	public CoTextCollection getCollection(Map request)
	{
		CoTextCollection cc = new CoTextCollection();
		String docId = (String)request.get("docId");
		String textordernumber = (String)request.get("textOrderNum");
		String language = (String)request.get("lang_Cd");
		cc.getCargo().setDocId(docId);
		// new Long throws NumberFormatException when textOrderNum is null or not numeric, and this
		// method does not catch it. docId and lang_Cd are copied as given and may be null.
		cc.getCargo().setTextOrderNum(new Long(textordernumber));
		cc.getCargo().setLanguageCd(language);
		return cc;
	}

}
