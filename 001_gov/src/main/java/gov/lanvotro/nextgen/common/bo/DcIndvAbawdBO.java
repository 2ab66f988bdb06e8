package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAbawdCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class DcIndvAbawdBO extends AbstractSessionBase implements Serializable {

	/** Request map */
	private Map request = null;

	/** Context map */
	private Map context = null;

	/** The Logger instance for this class */
	private static ILog logger;

	DcIndvAbawdCollection abawdCollection = null;

	DcIndvAbawdCargo abawdCargo = null;
	VDcCaseIndvDetailsCollection caseIndvCollection = null;
	List places = new ArrayList();

	DcCommonBO commonBO = new DcCommonBO();
    
	private static final String NEW_INDV_LIST = "NEW_INDV_LIST"; 
    
	public DcIndvAbawdBO() {

	}

	// Constructor
	public DcIndvAbawdBO(Map request, Map session, Map aContext, Map errors) {
		this();
		this.request = request;		
		this.context = aContext;
	}

	/**
	 * Returns a collection of cargos from select for findByHistory, representing a multiple rows of data
	 */

	public DcIndvAbawdCollection getHistoryData(
			VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {

		Map indivNames = new HashMap();
		int size = collect.size();
		long indivArray[] = new long[size];
		DcIndvAbawdCollection collection = null;
		DcIndvAbawdCargo cargoArray[] = null;
		Object methodArgs[] = null;
		ArrayList temp = null;

		try {
			Debug.println("***** Begin process of getHistoryData() from DcIndvAbawdBO *****");

			for (int i = 0; i < size; i++) {
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}

			// Specify criteria for search
			temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			methodArgs = new Object[1];
			methodArgs[0] = temp;

			// create a modifiable collection
			collection = new DcIndvAbawdCollection();

			// use select method to get a Collection
			cargoArray = (DcIndvAbawdCargo[]) (Object[]) collection.select(
					"findByHistory", methodArgs);

			Debug.println("The Length of cargoArray from getHistoryData() === "+ cargoArray.length);

			// set the results on the collection
			if (cargoArray != null && cargoArray.length > 0)  {
				collection.setResults(cargoArray);
			}

			Debug.println("***** End process of getHistoryData() from DcIndvAbawdBO *****");
			return collection;

		} catch (Exception te) {
			Debug.println("***** Exception occurred in getHistoryData() from DcIndvAbawdBO *****", te);
			throw te;
		} finally {		
			cargoArray = null;
			caseNum = null;
			collect = null;
			collection = null;
			fromDt = null;
			indivArray = null;
			indivNames = null;
			methodArgs = null;
			size = 0;
			temp = null;
			toDt = null;

		}
	} // end of getHistoryData() method

	/**
	 * Returns a collection of cargos from select for
	 * findByNextRecordForFirstSce, representing a multiple rows of data
	 */

	public DcIndvAbawdCollection findByNextRecordForFirstSce(String indvID,
			Timestamp effBeginDt, Boolean voidSw)
			throws Exception {

		Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcIndvAbawdBO *****");
		abawdCollection = new DcIndvAbawdCollection();
		abawdCargo = new DcIndvAbawdCargo();

		DcIndvAbawdCargo cargoArray[] = null;

		ArrayList temp = new ArrayList();

		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);

		Object methodArgs[] = new Object[1];
		methodArgs[0] = temp;
		ArrayList errorList = null;
		ArrayList placesList = null;		

		// get the data from database
		cargoArray = (DcIndvAbawdCargo[]) (Object[]) abawdCollection.select(
				"findByNextRecordForFirstSce", methodArgs);

		abawdCollection.clear();

		Debug.println("The Length of cargoArray from findByNextRecordForFirstSce() === "+ cargoArray.length);

		if (cargoArray != null && cargoArray.length > 0)  {
			abawdCollection.setResults(cargoArray);
		} else {
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20504");
			abawdCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}

		Debug.println("***** End process of findByNextRecordForFirstSce() from DcIndvAbawdBO *****");

		return abawdCollection;

	} // end of findByNextRecordForFirstSce() method

	/**
	 * Returns a collection of cargos from select for
	 * findByNextRecordForSeconSec, representing a multiple rows of data
	 */
	public DcIndvAbawdCollection findByNextRecordForSeconSce(String indvID,
			Timestamp effBeginDt, Timestamp fromDate, Timestamp toDate,
			Boolean voidSw) throws Exception {

		Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcIndvAbawdBO *****");
		abawdCollection = new DcIndvAbawdCollection();
		abawdCargo = new DcIndvAbawdCargo();
		DcIndvAbawdCargo cargoArray[] = null;
		ArrayList errorList = null;
		ArrayList placesList = null;		
		ArrayList temp = new ArrayList();

		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDate);
		if (toDate != null) {
			temp.add(toDate);
		}

		Object methodArgs[] = new Object[1];
		methodArgs[0] = temp;
		
		// get the data from database
		cargoArray = (DcIndvAbawdCargo[]) (Object[]) abawdCollection.select(
				"findByNextRecordForSeconSec", methodArgs);

		abawdCollection.clear();

		Debug.println("The Length of cargoArray from findByNextRecordForSeconSce() === "+ cargoArray.length);

		if (cargoArray != null && cargoArray.length > 0)  {
			abawdCollection.setResults(cargoArray);
		} else {
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20504");
			abawdCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}

		Debug.println("***** End process of findByNextRecordForSeconSce() from DcIndvAbawdBO *****");

		return abawdCollection;
		
	} // end of findByNextRecordForSeconSce() method

	/**
	 * Returns a collection of cargos from select for
	 * findByPreviousRecordForFirstSce, representing a multiple rows of data
	 */
	public DcIndvAbawdCollection findByPreviousRecordForFirstSce(String indvID,
			Timestamp effBeginDt,
			Boolean voidSw) throws Exception {

		Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcIndvAbawdBO *****");
		abawdCollection = new DcIndvAbawdCollection();
		abawdCargo = new DcIndvAbawdCargo();

		DcIndvAbawdCargo cargoArray[] = null;

		ArrayList errorList = null;
		ArrayList placesList = null;		
		ArrayList temp = new ArrayList();

		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);

		Object methodArgs[] = new Object[1];
		methodArgs[0] = temp;

		// get the Data from database and assign to cargo
		cargoArray = (DcIndvAbawdCargo[]) (Object[]) abawdCollection.select(
				"findByPreviousRecordForFirstSce", methodArgs);

		abawdCollection.clear();

		Debug.println("The Length of cargoArray from findByPreviousRecordForFirstSce() === "+ cargoArray.length);

		if (cargoArray != null && cargoArray.length > 0)  {
			abawdCollection.setResults(cargoArray);
		} else {
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20503");
			abawdCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}

		Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcIndvAbawdBO *****");
		return abawdCollection;
		
	} // end of findByPreviousRecordForFirstSce() method

	/**
	 * Returns a collection of cargos from select for
	 * findByPreviousRecordForSecondSce, representing a multiple rows of data
	 */
	public DcIndvAbawdCollection findByPreviousRecordForSecondSce(
			String indvID, Timestamp effBeginDt, Timestamp fromDt,
			Timestamp toDate, Boolean voidSw) throws Exception {

		Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcIndvAbawdBO *****");

		abawdCollection = new DcIndvAbawdCollection();
		abawdCargo = new DcIndvAbawdCargo();

		DcIndvAbawdCargo cargoArray[] = null;
		ArrayList temp = new ArrayList();

		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDt);
		if (toDate != null) {
			temp.add(toDate);
		}
				
		ArrayList errorList = null;
		ArrayList placesList = null;		
		Object methodArgs[] = new Object[1];
		methodArgs[0] = temp;

		// get the Data from database and assign to cargo
		cargoArray = (DcIndvAbawdCargo[]) (Object[]) abawdCollection.select(
				"findByPreviousRecordForSeconSec", methodArgs);
		abawdCollection.clear();

		Debug.println("The Length of cargoArray from findByPreviousRecordForSecondSce() === "+ cargoArray.length);

		if (cargoArray != null && cargoArray.length > 0)  {
			abawdCollection.setResults(cargoArray);
		} else {
			errorList = new ArrayList();
			placesList = new ArrayList();
			errorList.add("20503");
			abawdCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}

		Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcIndvAbawdBO *****");

		return abawdCollection;		
	}// end of findByPreviousRecordForSecondSce() method

	/**
	 * Loads the WORKREQ filter values of the TWCREGISTRATIONVRF reference
	 * table. Returns a list holding the filter values and, at the same
	 * positions, the reference table codes they belong to.
	 */

	public static List loadVrfFilterValues() throws Exception {
		ArrayList levelNumList = new ArrayList();
		ArrayList levelNumList1 = new ArrayList();
		ArrayList returnList = new ArrayList();

		RefTableData rtd = null;
		String name = null;
		String filtervalue = null;
		String fieldValDelim = ",";
		String typeValues = null;
		StringTokenizer fieldValue = null;

		try {

			Map VRFData = FwReferenceTableManager.getReferenceTableRow(true,
					"TWCREGISTRATIONVRF");
			for (Iterator keys = VRFData.keySet().iterator(); keys.hasNext();) {
				name = (String) keys.next();
				rtd = new RefTableData();
				rtd = (RefTableData) VRFData.get(name);
				Debug.println("Code :" + rtd.getRefrTableCode());
				Debug.println("Desc :" + rtd.getRefrTableDesc());
				filtervalue = (String) rtd.refrTableAddiData.get("WORKREQ");

				// split the comma separated filter values

				if (filtervalue != null) {
					fieldValue = new StringTokenizer(filtervalue, fieldValDelim);

					while (fieldValue.hasMoreTokens()) {
						typeValues = fieldValue.nextToken();
						levelNumList.add(typeValues);
						levelNumList1.add(rtd.getRefrTableCode());
					}
				}
			}

		} catch (Exception e) {
			Debug.println(
					"Exception occurred in DcServiceLevelBO - loadLevelNumRT ",
					e);
			throw e;
		}
		returnList.add(0, levelNumList);
		returnList.add(1, levelNumList1);
		return returnList;
	}

	/**
	 * get the log manager for the application. This is the ILog.class being
	 * returned
	 */
	private ILog getLogger() {
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}

	public void getLoopCountWithIndvList() throws Exception {
		log(7,
				"Beginning of method getLoopCountWithIndvList() in Dc Individual Abawd BO");		
		VDcCaseIndvDetailsCollection allCaseIndvColl = (VDcCaseIndvDetailsCollection) request
				.get("Individual_List");
		
		VDcCaseIndvDetailsCollection caseIndvColl = new VDcCaseIndvDetailsCollection();
		DcCommonBO dcCommonBo = new DcCommonBO();
		allCaseIndvColl = dcCommonBo.filterIndividualsByAge(allCaseIndvColl,18,50);
		
		if(allCaseIndvColl != null && allCaseIndvColl.size() >0)
		{
			/********* Keep the SNAP ET individuals without an exemption reason ********/
			DcSnapEtServicesCargo[] cargoArray = dcCommonBo.getSnapETIndividuals(allCaseIndvColl);
			VDcCaseIndvDetailsCargo[] caseIndvArray = allCaseIndvColl.getResults();
			ArrayList v = new ArrayList();
			for (int i = 0; i < cargoArray.length; i++) {
				for (int j = 0; (cargoArray[i].getExemptionRsnCd() == null)
						&& (j < caseIndvArray.length); j++) {
					if (cargoArray[i].getIndvId() == caseIndvArray[j].getT1IndvId()) {
						v.add(caseIndvArray[j]);
						break;
					}
				}
			}
			VDcCaseIndvDetailsCargo[] colrows = new VDcCaseIndvDetailsCargo[v.size()];
			v.toArray(colrows);
			caseIndvColl.setResults(colrows);
		}	

		DcIndvAbawdCargo[] cargoArr = null;
		DcIndvAbawdCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		int noOfRecords = 0;
		try {
			int size = 0;
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
				indvIdList = new long[caseIndvColl.getResultsSize()];
				int len = indvIdList.length;
				for (int v = 0; v < len; v++) {
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}

				if (indvIdList != null && indvIdList.length > 0) {
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;

					// create a modifiable collection
					coll = new DcIndvAbawdCollection();

					// use select method to get a Collection
					cargoArr = (DcIndvAbawdCargo[]) (Object[]) coll
							.select("findByIndividualsInCase", methodArgs);
					coll.clear();
				}
				size = caseIndvColl.size(); // number of Individuals in case
			}

			VDcCaseIndvDetailsCollection newIndvColl = null;
			DcIndvAbawdCargo abawdCargo = null;
			VDcCaseIndvDetailsCargo caseCargo = null;
			int enteredIndvSize = 0;

			if (cargoArr != null) {
				enteredIndvSize = cargoArr.length;
			}
			
			// Reset the case collection if all the individuals are added
			if(enteredIndvSize == size)
				newIndvColl = new VDcCaseIndvDetailsCollection();			
			
			// remove entered individuals from master collection (i.e.
			// CaseIndividual List)
			if (enteredIndvSize <= 0) {
				newIndvColl = caseIndvColl;
			} else {
				for (int i = 0; i < enteredIndvSize; i++) {
					abawdCargo = cargoArr[i];
					size = caseIndvColl.size();
					for (int j = 0; j < size; j++) {
						caseCargo = caseIndvColl
								.getResults(j);
						if (abawdCargo.getIndvId() == caseCargo.getT1IndvId()) {
							caseIndvColl.remove(caseCargo);
							break;
						}
					}
				}

				// the remaining individuals form the new list
				newIndvColl = caseIndvColl;

			}

			// Pass the size of the new individual collection
			if (newIndvColl != null && newIndvColl.size() > 0) {
				noOfRecords = newIndvColl.size();
			}
			request.put("NoOfLoops", noOfRecords);
			request.put("Individual_List", newIndvColl);			

			putSessionValue(request, NEW_INDV_LIST, newIndvColl);

		} catch (Exception ex) {
			if (getLogger().isLoggable(this, 7)) {
				log(7,"Exception in method getLoopCountWithIndvList()in DcIndvAbawdBO" + ex);
			}
			throw ex;
		}
		
	}
	/**
	 * This method checks the case address to see if the role's address falls in the 
	 * utility waiver area.  
	 * @param caseNumber
	 * @return boolean
	 */
	public boolean isWaverIndForCaseAddress(long caseNumber){
		boolean result = false;
		String waiverInd = "";
		try{
			/*Call method to find if applicant is homeless of not.  If a homeless
			 * address is on the case, then this address should be checked for utilty waiver 
			 * elligibility. 
			 */
			boolean isApplicantHomeless = isApplicantHomeless(caseNumber);
			DcCaseAddressesCargo caseAddressCargo = new DcCaseAddressesCargo();
	        DcCaseAddressesCollection caseAddrColl = new DcCaseAddressesCollection();
	        caseAddrColl.setCargo(caseAddressCargo);
	        DcCaseAddressesCargo[] cargoArray = null;
	        DcCaseAddressesCargo resultCargo = null;
	        if(isApplicantHomeless){
	        	caseAddressCargo.setCaseNum(caseNumber);
	        	caseAddressCargo.setAddrTypeCd("MA");
	            cargoArray = (DcCaseAddressesCargo[]) ((Object[]) caseAddrColl.select("findBySdxActiveAddress"));
	            if(cargoArray != null && cargoArray.length > 0){
	            	resultCargo  = cargoArray[0];
	            }
	        }else{
	        	caseAddressCargo.setCaseNum(caseNumber);
	        	caseAddressCargo.setAddrTypeCd("PA");
	            cargoArray = (DcCaseAddressesCargo[]) ((Object[]) caseAddrColl.select("findBySdxActiveAddress"));
	            if(cargoArray != null && cargoArray.length > 0){
	            	resultCargo  = cargoArray[0];
	            }
	        }//end else(!isApplicantHomeless)
	        if(resultCargo != null){
	        	//This method is calling reference table services.
	        	if(resultCargo.getAddrCountyCd() != null){
	        		waiverInd = getWaiverIndForCounty(resultCargo.getAddrCountyCd());
	        	}
	        	else{
	        		waiverInd = "Y";
	        	}
	        }
	        //Determine if utilty waiver indicator is set..
	        if("Y".equals(waiverInd))
	        	result = true;
	        else
	        	result = false;
		}catch(Exception e){
			if (getLogger().isLoggable(this, 7)) {
				log(7,"Exception in DcIndvAbawdBO.isWaverIndForCaseAddress():  "+e);
			}
		}//end catch(Exception)
		return result;
	}//end isWaverIndForCaseAddress(long)
	/**
	 * Looks up the case; the homeless indicator is not read yet, so this
	 * always returns false.
	 * @param caseNumber
	 * @return boolean
	 */
	public boolean isApplicantHomeless(long caseNumber){
		boolean isApplicantHomeless = false;
		try{
			Object parms[] = new Object[1];
	        parms[0] = new Long(caseNumber);
	        DcCasesCollection dcCasesColl = new DcCasesCollection();
	        DcCasesCargo dcCasesArray[] = (DcCasesCargo[]) ((Object[]) dcCasesColl
	                .select("findByCaseNum"));
	        
		}catch(Exception e){
			if (getLogger().isLoggable(this, 7)) {
				log(7,"Exception in DcIndvAbawdBO.isApplicantHomeless(long caseNumber):  "+e);
			}
		}//end catch(Exception)
		return isApplicantHomeless;
	}
	/**
	 * This method calculates the indicator to whether or not the county is a utility waiver area.
	 * @param countyCd
	 * @return String
	 */
	public String getWaiverIndForCounty(String countyCd){
		String waiverInd = "";
		try{
			waiverInd = FwReferenceTableManager.getValueByColumn(true,"COUNTY",countyCd,"WAIVERIND");
		}catch(Exception e){
			Debug.println(e);
		}
		return waiverInd;
	}

} // end of class
