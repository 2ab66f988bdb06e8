package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.QcRegionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcSummaryResultFormatterBean;
import gov.lanvotro.nextgen.common.collection.custom.QcRegionCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * 
 * This class re presents the business object for the 
 * Quality control - Quota Management setup
 * Screens - Quality control - setup
 *
 * 
 */
public class QcSearchProgramCodeBo {
	/**
	 * Comma separated list of the sample types handled per region
	 */
	final static String TYPE_OF_SAMPLE="PAP,PAN,PBP,PBN";
	/**
	 * Default Constructor
	 */
	public QcSearchProgramCodeBo(){
	}
	/**
	 * Map object contains requested data
	 */
	Map request = null;
	/**
	 * String represnts the current loggedIn user
	 */
	String currentUser;
	/**
	 * Parameterized Constructor
	 * @param aRequest MAp object that contains values set from Request End of the MVC
	 * @param aCurrentUser String which represents loggedIn User
	 */
	public QcSearchProgramCodeBo(Map aRequest,String aCurrentUser){
		request = aRequest;
		currentUser = aCurrentUser;
	}

	/**
	 *<p>
	 *This method iterates through data and calls required methods to get data from data base
	 *@return List returns List object which contains objects of type QcRegionCargo & QcSummaryResultFormatterBean
	 *@exception Exception 
	 *</p> 
	 */
	public List getSearchResults()throws Exception{
		
		ArrayList results = new ArrayList(); //result that should contain both normal data & Dummy data.
		QcRegionCargo cargo = new QcRegionCargo();
		// The one-element array holds the finder criteria; select replaces it with the rows found
		// for the program code and sample month.
		QcRegionCargo[] resultCargo = {setFindByValues(cargo)}; //qcRegionCargo.
		QcRegionCollection coll = new QcRegionCollection();
		
		try{
			resultCargo = (QcRegionCargo[])coll.select("findByProgramCode",resultCargo);
		}catch(Exception e){ Debug.println("Error getting region data"+e.getMessage()); throw e; }
		// Pads the rows so every region has all four sample types, with zero counts where the
		// database has no row.
		resultCargo = populateDummyData(resultCargo);
		// Callers read element 0 as the cargo array and element 1 as the map keyed by region code,
		// so this order must not change.
		results.add(resultCargo);
		results.add(formatResult(resultCargo));
		return results;
	}
	
	
	
	/**
	 * <p>Sets required values for finder method
	 * @param aCargo cargo object that should be set with finder values
	 * @return QcRegionCargo qcRegionCargo containing find values
	 * </p>
	 */
	public QcRegionCargo setFindByValues(QcRegionCargo aCargo){

		String programCode = (String)request.get("sampleType");	//get program code
		aCargo.setTypeOfAssistanceCd(programCode);    //set programCode
		aCargo.setSampleMonth(getTimestamp((String)request.get("sampleMonth")));     //set Month
		aCargo.setVoidSw('N');                                       //set void_sw	
		
		return aCargo;
	}
  
	/**
	 * <p>Returns different program codes(FS & TF) for different samples
	 * @param String aProgramCode type of sample
	 * @return String type of program
	 * </p>
	 */
	private String getProgramCd(String aProgramCode){
	  
	  // Only TP06 maps to FS; every other value, including an unknown one, maps to TF. A null code
	  // throws NullPointerException.
	  if(aProgramCode.equalsIgnoreCase("TP06"))
		return "FS";
	  else return "TF";
	  
	}
  
   /**
	* <p>Converts string in yyyy-mm-dd format to return a timestamp
	* @param date 
	* @return date in timestamp
	* </p>
   */	
	public Timestamp getTimestamp(String date) {	
		
		// Expects yyyy-mm-dd and reorders it to mm/dd/yyyy for ALSOPUtil. With no '-' in the
		// string, firstIndex is -1 and substring throws; a null date throws NullPointerException.
		int firstIndex = date.indexOf('-');
		int lastIndex = date.lastIndexOf('-');
		String yyyy = date.substring(0,firstIndex);
		String mm = date.substring(firstIndex+1,lastIndex);
		String dd = date.substring(lastIndex+1);
		return ALSOPUtil.getTSfromString(mm+"/"+dd+"/"+yyyy);

	}

	/**
	 * <p>Formats the obtained data & returns a formatted map
	 * @param aCargo Cargo object that contains DB data
	 * @return Map which is along with formatted data
	 * </p>
	 */
	private Map formatResult(QcRegionCargo[] aCargo){

		// Rows of the same region must be adjacent, because a bean is stored only when the region
		// code changes. populateDummyData builds them region by region. An empty array fails at
		// aCargo[0].
		int loopSize = aCargo.length;//loop size
		String tempRegionCd = aCargo[0].getRegionCd();//Region code
		QcSummaryResultFormatterBean rfBean = new QcSummaryResultFormatterBean();
		HashMap result = new HashMap();

		
		for(int i = 0; i < loopSize; i++){
			/**
			 * check for same region code
			 */
			if(aCargo[i].getRegionCd().equals(tempRegionCd)){
				
				rfBean.setRegionCd(tempRegionCd);
				
				/**
				 * based on sample type populate formatter bean
				 */
				if(aCargo[i].getTypeOfSample().equals("PAP")){
					rfBean.setPAPRegular(aCargo[i].getNumRegularCase());
					rfBean.setPAPReplacement(aCargo[i].getNumReplaceCase());
				}
				else if(aCargo[i].getTypeOfSample().equals("PAN")){
					rfBean.setPANRegular(aCargo[i].getNumRegularCase());
					rfBean.setPANReplacement(aCargo[i].getNumReplaceCase());
					
				}
				else if(aCargo[i].getTypeOfSample().equals("PBP")){
					rfBean.setPBPRegular(aCargo[i].getNumRegularCase());
					rfBean.setPBPReplacement(aCargo[i].getNumReplaceCase());
					
				}
				else if(aCargo[i].getTypeOfSample().equals("PBN")){
					rfBean.setPBNRegular(aCargo[i].getNumRegularCase());
					rfBean.setPBNReplacement(aCargo[i].getNumReplaceCase());
					
				}
				// The last row never reaches a region change, so the final region's bean has to be
				// stored here.
				if(i == loopSize-1)
				result.put(tempRegionCd,rfBean);
			}else{
				// Stores the finished bean for the previous region, then starts a new bean from
				// the current row. The region code on the new bean is set by the next row of the
				// same region.
				result.put(tempRegionCd,rfBean);
				rfBean = null;
				tempRegionCd = aCargo[i].getRegionCd();
				rfBean = new QcSummaryResultFormatterBean();
			
				if(aCargo[i].getTypeOfSample().equals("PAP")){
					rfBean.setPAPRegular(aCargo[i].getNumRegularCase());
					rfBean.setPAPReplacement(aCargo[i].getNumReplaceCase());
				}
				else if(aCargo[i].getTypeOfSample().equals("PAN")){
					rfBean.setPANRegular(aCargo[i].getNumRegularCase());
					rfBean.setPANReplacement(aCargo[i].getNumReplaceCase());
					
				}
				else if(aCargo[i].getTypeOfSample().equals("PBP")){
					rfBean.setPBPRegular(aCargo[i].getNumRegularCase());
					rfBean.setPBPReplacement(aCargo[i].getNumReplaceCase());
					
				}
				else if(aCargo[i].getTypeOfSample().equals("PBN")){
					rfBean.setPBNRegular(aCargo[i].getNumRegularCase());
					rfBean.setPBNReplacement(aCargo[i].getNumReplaceCase());
					
				}
				
			}
		}
			
		return result;
	}
	
	
	

   /**
	* <p>Places values in DB
	* @param aCargo contains values to be replaced in DB 
	* @return boolean true if any entry of a known sample type was updated else false
	* @exception ApplicationException Build time,RunTime
	* @exception FrameworkException 
	* </p>
   */	
	public boolean updateRegionData(QcRegionCargo[] aCargo)throws ApplicationException,FrameworkException{
		boolean success 				= false;
		// Only an exactly empty value defaults to 0. A missing key throws NullPointerException,
		// and non-numeric or blank text throws NumberFormatException.
		long papRegular 				= Long.parseLong(!request.get("papRegularCases").equals("")?((String)request.get("papRegularCases")).trim():"0");
		long papReplacement 		    = Long.parseLong(!request.get("papReplacementCases").equals("")?((String)request.get("papReplacementCases")).trim():"0");
		long panRegular 				= Long.parseLong(!request.get("panRegularCases").equals("")?((String)request.get("panRegularCases")).trim():"0");
		long panReplacement 			= Long.parseLong(!request.get("panReplacementCases").equals("")?((String)request.get("panReplacementCases")).trim():"0");
		long pbpRegular 				= Long.parseLong(!request.get("pbpRegularCases").equals("")?((String)request.get("pbpRegularCases")).trim():"0");
		long pbpReplacement 			= Long.parseLong(!request.get("pbpReplacementCases").equals("")?((String)request.get("pbpReplacementCases")).trim():"0");
		long pbnRegular 				= Long.parseLong(!request.get("pbnRegularCases").equals("")?((String)request.get("pbnRegularCases")).trim():"0");
		long pbnReplacement 			= Long.parseLong(!request.get("pbnReplacementCases").equals("")?((String)request.get("pbnReplacementCases")).trim():"0");
		int loopSize 					= aCargo.length;
		QcRegionCollection updateColl 	= new QcRegionCollection();
		ArrayList insertList 			= new ArrayList();

		/**
		 * Sets the requested case counts into each cargo object based on sample type
		 */
		for(int i = 0;i < loopSize; i++){
			// The same counts from the request go to every row of that sample type, in all
			// regions. Rows of any other type are left out of the update.
			if(aCargo[i].getTypeOfSample().equals("PAP")){
				success = true;
				aCargo[i].setNumRegularCase(papRegular);
				aCargo[i].setNumReplaceCase(papReplacement);
				insertList.add(aCargo[i]);								
			}
			else if(aCargo[i].getTypeOfSample().equals("PAN")){
				success = true;
				aCargo[i].setNumRegularCase(panRegular);
				aCargo[i].setNumReplaceCase(panReplacement);
				insertList.add(aCargo[i]);																
			}
			else if(aCargo[i].getTypeOfSample().equals("PBP")){
				success = true;
				aCargo[i].setNumRegularCase(pbpRegular);
				aCargo[i].setNumReplaceCase(pbpReplacement);
				insertList.add(aCargo[i]);												
			}
			else if(aCargo[i].getTypeOfSample().equals("PBN")){
				success = true;
				aCargo[i].setNumRegularCase(pbnRegular);
				aCargo[i].setNumReplaceCase(pbnReplacement);
				insertList.add(aCargo[i]);										
			}
		}
		
		/**
		 * Converts array list to array of cargo
		 */
		QcRegionCargo insertCargo[] = new QcRegionCargo[insertList.size()];
		insertList.toArray(insertCargo);
		
		/**
		 * Updates entries if there are no exceptions else throwing exception
		 */
		if(success){
			// The update runs only when at least one row matched a known sample type, so true is
			// returned only after the update succeeded.
			try{
				updateColl.setResults(insertCargo);
				updateColl.update(updateColl);
			}catch(ApplicationException ae){
				throw ae;
			}
	    }
		
		return success;
	}


  /**
   * <p>Builds default entries for every region and sample type and replaces them with the DB data where present
   * @param aCargo cargo containing data from db
   * @return QcRegionCargo[] array containing values from db or default values
   * @exception Exception 
   * </p>
   */
	private QcRegionCargo[] populateDummyData(QcRegionCargo[] aCargo) throws Exception{
		
		// Region codes come from the REGION reference table; each region gets one row per sample
		// type.
		ReferenceTableCollection table = FwReferenceTableManager.getReferenceTableData(true,"REGION");	//get all the reference table data
		RefTableData[] items = table.getRefTableData();               								//get Region data into array	
		
		
		List cargoList = new ArrayList();
		long zero = 0;
		// This is the request key, not a program code value.
		String programCd = "sampleType";
		char voidSw = 'N';
		Timestamp ts = getTimestamp((String)request.get("sampleMonth"));
		// All default rows share one create and update timestamp.
		Timestamp createDate = ALSOPUtil.getSystemDateTime();

		
		int initalValue = 0;
		
		QcRegionCargo tempCargo = null;
		
		StringTokenizer st = null;
		for(int i=0 ; i<items.length ; i++){
		  st = new StringTokenizer(TYPE_OF_SAMPLE, ",");
		  // initalValue only offsets the range, so the loop always runs exactly four times. That
		  // count must match the number of tokens in TYPE_OF_SAMPLE, or nextToken throws
		  // NoSuchElementException. For example, 3 regions give 12 rows, each region in the order
		  // PAP, PAN, PBP, PBN.
		  for(int j=initalValue ; j < initalValue+4 ; j++){
			  tempCargo = new QcRegionCargo();
			  tempCargo.setRegionCd(items[i].getRefrTableCode().toString());	//setting region 
			  tempCargo.setProgramCd(getProgramCd((String)request.get(programCd))); // setting programcode
			  tempCargo.setTypeOfSample(st.nextToken());  //setting Type of sample
			  tempCargo.setTypeOfAssistanceCd((String)request.get(programCd)); // setting typeof assistance
			  tempCargo.setSampleMonth(ts);   //setting month
			  tempCargo.setNumRegularCase(zero);
			  tempCargo.setNumReplaceCase(zero);
			  tempCargo.setVoidSw(voidSw);      //setting default value as N
			  tempCargo.setCreateDt(createDate);     //setting date
			  tempCargo.setCreateUserId(currentUser);  //setting either create userID
			  tempCargo.setUpdateUserId(currentUser);
			  tempCargo.setUpdateDt(createDate);    //setting date
			
			  cargoList.add(tempCargo);
		  }
		
		  initalValue+= 4 ;
		}
		
		// Database rows replace the defaults in place, so the region-then-type order that
		// formatResult depends on is kept.
		cargoList = replaceCargoInDB(cargoList,aCargo);
	  	  
		QcRegionCargo[] returnCargo = new QcRegionCargo[cargoList.size()];
		cargoList.toArray(returnCargo);
		
		return returnCargo;
	}

  /**
   * <p>Replaces default entries with the matching DB entries
   * @param al List containing default values
   * @param aCargo cargo containing values from db
   * @return List containing default values or values retrieved from DB
   * </p>
   */

	private List replaceCargoInDB(List al,QcRegionCargo[] aCargo){
		
		QcRegionCargo outerCargo = null;
		QcRegionCargo innerCargo = null;
		boolean region = false;
		boolean sampleType = false;
		int size = 0;
		
		/**
		 * compares data from cargo with data in default list
		 * if there is match in regiion & sample type those are replaced
		 */
		for(int i = 0;i<aCargo.length;i++){
		  outerCargo = aCargo[i];
		  size = al.size();
		  region = false;
		  sampleType = false;

		  for(int j=0;j<size;j++){
			  innerCargo = (QcRegionCargo)al.get(j);
			
			  // A database row with a null region code or sample type throws NullPointerException
			  // here.
			  region = outerCargo.getRegionCd().equals(innerCargo.getRegionCd());
			  sampleType = outerCargo.getTypeOfSample().equals(innerCargo.getTypeOfSample());
			
			  if(region && sampleType){
				// Removing and re-adding at the same index keeps the list size and order. A
				// database row that matches no default row is dropped. If two database rows share
				// a region and type, the later one wins.
				al.remove(j);
				al.add(j,outerCargo);
			  }
		  }	
	
		}
		
		
		return al;
	}

    /**
     * <p>Retrive history data from DB
     * @return QcRegionCargo[] array containing History data
     * @exception Exception 
     * </p>
    */
	
   public QcRegionCargo[] getHistoryResults()throws Exception{
	
		QcRegionCargo cargo = new QcRegionCargo();
		// Uses the same criteria as the search screen. The rows are returned as found, without
		// default rows.
		QcRegionCargo[] resultCargo = {setFindByValues(cargo)}; //qcRegionCargo.
		QcRegionCollection coll = new QcRegionCollection();
		
		try{
			resultCargo = (QcRegionCargo[])coll.select("findByProgramCode",resultCargo);
		}catch(Exception e){ Debug.println("Exception while getting region data for history screen "+e.getMessage()); throw e; }
				
		return resultCargo;
	}


   /**
    * <p> sets set Row veriable value for fetch method		
    * @param aCargo cargo that holds values
    * @return QcRegionCargo containing find by values
    * </p>
   */
	
   public QcRegionCargo setHistoryFindByValues(QcRegionCargo aCargo){

		String programCode = (String)request.get("sampleType");	//get program code
		String typeOfSample = (String)request.get("universeType");
		aCargo.setTypeOfAssistanceCd(programCode);    //set programCode
		aCargo.setSampleMonth(getTimestamp((String)request.get("sampleMonth")));     //set Month
		aCargo.setTypeOfSample(typeOfSample);
		// The history date range travels in the date fields: beginDate goes into updateDt and
		// endDate into createDt.
		aCargo.setUpdateDt(getTimestamp((String)request.get("beginDate")));
		aCargo.setCreateDt(getTimestamp((String)request.get("endDate")));
		
		return aCargo;
	}	
}
