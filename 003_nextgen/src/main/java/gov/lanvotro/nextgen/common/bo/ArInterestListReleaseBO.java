/*
 * Supplies data for releasing individuals from an interest list. It builds reference lists from
 * the admin rows returned by findByVoidSw. It searches the interest-list view against region,
 * catchment, county, city, ZIP and statewide criteria. It also sets status and reason to "RL" on
 * the detail rows a finder returns for given individuals and admin ids. Each method creates its
 * own collections and returns results in a map under fixed key names that callers depend on.
 * Caught exceptions are logged and not rethrown, so a failure shows up as an empty map, a missing
 * key or false.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListAdminCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArInterestListCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListAdminCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArInterestListDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArInterestListCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ArInterestListReleaseBO {

	//This method returns the Type of Assistance Code, Description, Coverage Code, value and Description
	  public Map getToaData()throws Exception{

		  // Builds six lists keyed TOACD, TOADESC, TOACD1, COVCD, COVVALUE and COVDESC. TOACD1
		  // keeps every non-blank type-of-assistance code in row order, duplicates included. TOACD
		  // and TOADESC hold each code once, paired with its EDTOA description. COVCD gets one
		  // entry per admin row, blank or not. COVVALUE and COVDESC get an entry for a row only
		  // when its coverage code is blank or one of CT, RE, CO, CA, ST or ZC.
		  HashMap toSB = new HashMap();

		  ArInterestListAdminCargo adminCargo = new ArInterestListAdminCargo();
		  ArInterestListAdminCollection adminColl = new ArInterestListAdminCollection();
		  ArInterestListAdminCargo   adminCargoArray[]=null;
		  ArrayList toaCdList1 = new ArrayList(); 	 
		  ArrayList covCdList = new ArrayList(); 
		  ArrayList covValueList = new ArrayList();
		  ArrayList covDescList = new ArrayList();

		  ArrayList toaCdList = new ArrayList();
		  ArrayList toaDescList = new ArrayList();

		  RefTableData rtd = new RefTableData();
		  RefTableData rtdSecond = new RefTableData();
		  String covCd="";
		  String toaCd="";
		  String toaCdSecond="";
		  String toaDesc = "";
		  String covValue = "";
		  String covDesc = "";
		  
		  FwCalendar calendar = FwCalendar.getInstance();
	      calendar.getDate();

		  try{

			  //Select all unvoided rows from ArInterestListAdmin Table
			  adminColl.setCargo(adminCargo);
			  adminColl.setSelectSize(500);
			  adminCargoArray = (ArInterestListAdminCargo[])adminColl.select("findByVoidSw");

			  if((adminCargoArray != null) && (adminCargoArray.length > 0) ){
				  Debug.println("@@@@ adminCargoArray::::::" + adminCargoArray.length);
				  for(int i=0; i<adminCargoArray.length; i++){

					  toaCd = adminCargoArray[i].getTypeOfAssistanceCd();
					  Debug.println("@@@@ TOACD:::::::" + toaCd);
					  // Null, "" and a single space count as blank here; any other whitespace is
					  // kept as a code.
					  if(toaCd != null && !toaCd.equals("") && !toaCd.equals(" ") ){
						  toaCdList1.add(toaCd);
					  }
					  				  
					  int toaCdList1Size = toaCdList1.size();
					  
					  // Only the first pass can add, since toaCd is then contained. A code
					  // therefore enters TOACD once, in first-seen order, with TOADESC kept
					  // parallel. While TOACD1 is still empty nothing is added. A blank or null
					  // code is never added.
					  for(int j=0; j<toaCdList1Size; j++)
					  {
						  if ( toaCd != null && !toaCd.equals("") && !toaCd.equals(" ") && !toaCdList.contains(toaCd) )
						  {
							  toaCdList.add(toaCd);
					  
							  rtd = FwReferenceTableManager.getValuesForCode(true, "EDTOA", toaCd);
							  toaDesc = rtd.getRefrTableDesc();
							  Debug.println("@@@@ TOADESC:::::::" + toaDesc);	
							  if(toaDesc == null || toaDesc.equals("") || toaDesc.equals(" ") ){
								  toaDescList.add("");
							  }else {
								  toaDescList.add(toaDesc);
							  }
						  }
					  }


					  // The coverage code is the COVERAGECD entry of the EDTOA row's additional
					  // data. A missing map or entry leaves covCd empty, so the blank branch below
					  // is taken.
					  toaCdSecond = adminCargoArray[i].getTypeOfAssistanceCd();
					  rtdSecond = FwReferenceTableManager.getValuesForCode(true, "EDTOA", toaCdSecond);
					  if (rtdSecond.getRefrTableAddiData() == null ){ 
						  covCd="";
						  covCdList.add("");
					  }
					  else{ 
						  Map temp = rtdSecond.getRefrTableAddiData(); 
						  if (temp.get("COVERAGECD") == null){ 	 
							  covCd="";
							  Debug.println("@@@@ COVERAGECD BLANK:::::" + covCd);
							  covCdList.add("");
						  } 	 
						  else{     
							  covCd = (String)temp.get("COVERAGECD");
							  Debug.println("@@@@ COVERAGECD:::::" + covCd);
							  // A single-space COVERAGECD is stored in COVCD as "", but covCd
							  // keeps the space, so no branch below matches and COVVALUE and
							  // COVDESC gain nothing for this row.
							  if(covCd == null || covCd.equals("") || covCd.equals(" ") ){
								  covCdList.add("");
							  }else {
								  covCdList.add(covCd);
							  }
						  }
					  }

					  // Each branch pairs a field of the row with a reference table for its
					  // description: RE with REGION, CO with COUNTY, CA with ARCATCHMENT, ST with
					  // YESNO and ZC with ZIPCODE. CT uses the city as both value and description,
					  // with no blank normalizing.
					  if (covCd.equals(""))
					  {
						  Debug.println("@@@ COVERAGE CODE IS NULL IN EDTOA");
						  covValueList.add("");
  						  covDescList.add("");
					  }

					  else if (covCd.equals("CT")){
						  covValue = adminCargoArray[i].getCity();
						  covValueList.add(covValue);
						  covDescList.add(covValue);
					  } 
					  else if (covCd.equals("RE")){
						  covValue = adminCargoArray[i].getRegionCd();
						  if(covValue == null || covValue.equals("") || covValue.equals(" ") ){
							  covValueList.add("");
						  }else {
							  covValueList.add(covValue);
						  }
						  rtd = FwReferenceTableManager.getValuesForCode(true, "REGION", covValue);
						  if (rtd != null){
							  covDesc = rtd.getRefrTableDesc();
						  }
						  else{
							  covDesc = "";
						  }
						  if(covDesc == null || covDesc.equals("") || covDesc.equals(" ") ){
							  covDescList.add("");
						  }else {
							  covDescList.add(covDesc);
						  }
					  }
					  else if (covCd.equals("CO")){
						  covValue = adminCargoArray[i].getCountyCd();
						  if(covValue == null || covValue.equals("") || covValue.equals(" ") ){
							  covValueList.add("");
						  }else {
							  covValueList.add(covValue);
						  }
						  rtd = FwReferenceTableManager.getValuesForCode(true, "COUNTY", covValue);
						  if (rtd != null){
							  covDesc = rtd.getRefrTableDesc();
						  }
						  else{
							  covDesc = "";
						  }
						  if(covDesc == null || covDesc.equals("") || covDesc.equals(" ") ){
							  covDescList.add("");
						  }else {
							  covDescList.add(covDesc);
						  }
					  }
					  else if(covCd.equals("CA")){
						  covValue = adminCargoArray[i].getCatchmentAreaCd();
						  if(covValue == null || covValue.equals("") || covValue.equals(" ") ){
							  covValueList.add("");
						  }else {
							  covValueList.add(covValue);
						  }
						  rtd = FwReferenceTableManager.getValuesForCode(true, "ARCATCHMENT", covValue);
						  if (rtd != null){
							  covDesc = rtd.getRefrTableDesc();
						  }
						  else{
							  covDesc = "";
						  }
						  if(covDesc == null || covDesc.equals("") || covDesc.equals(" ") ){
							  covDescList.add("");
						  }else {
							  covDescList.add(covDesc);
						  }
					  }
					  else if (covCd.equals("ST")){
						  covValue = String.valueOf(adminCargoArray[i].getStatewideSw());
						  if(covValue == null || covValue.equals("") || covValue.equals(" ") ){
							  covValueList.add("");
						  }else {
							  covValueList.add(covValue);
						  }
						  rtd = FwReferenceTableManager.getValuesForCode(true, "YESNO", covValue);
						  if (rtd != null){
							  covDesc = rtd.getRefrTableDesc();
						  }
						  else{
							  covDesc = "";
						  }
						  if(covDesc == null || covDesc.equals("") || covDesc.equals(" ") ){
							  covDescList.add("");
						  }else {
							  covDescList.add(covDesc);
						  } 
					  }
					  else if (covCd.equals("ZC")){
						  covValue = adminCargoArray[i].getZIP5();
						  if(covValue == null || covValue.equals("") || covValue.equals(" ") ){
							  covValueList.add("");
						  }else {
							  covValueList.add(covValue);
						  }
						  rtd = FwReferenceTableManager.getValuesForCode(true, "ZIPCODE", covValue);
						  if (rtd != null){
							  covDesc = rtd.getRefrTableDesc();
						  }
						  else{
							  covDesc = "";
						  }
						  if(covDesc == null || covDesc.equals("") || covDesc.equals(" ") ){
							  covDescList.add("");
						  }else {
							  covDescList.add(covDesc);
						  }						  
					  }
					  
					  // covValue and covDesc are not reset per row. For a blank or unmatched code,
					  // and for covDesc under CT, these lines print values left from an earlier
					  // row.
					  Debug.println("===========================================");
					  Debug.println("@@@@ Coverage Value:::::" + covValue);
					  Debug.println("@@@@ Coverage Description:::::" + covDesc);
					  Debug.println("===========================================");
				  } 
			  }
			  // A single-space entry goes to index 0 of both lists together, so each code keeps
			  // the same index as its description. Example: codes X, Y, X give TOACD1 [X, Y, X],
			  // TOACD [" ", X, Y] and a three-entry TOADESC.
			  toaCdList.add(0, " ");
			  toaDescList.add(0, " ");
			  toSB.put("TOACD",toaCdList);
			  toSB.put("TOADESC",toaDescList);
			  toSB.put("TOACD1",toaCdList1);
			  toSB.put("COVCD", covCdList);
			  toSB.put("COVVALUE", covValueList);
			  toSB.put("COVDESC", covDescList);
			  
			  Debug.println("@@@@ Length of unique TOA list::::" + toaCdList.size());
			  Debug.println("@@@@ Length of unique TOA Description::::" + toaDescList.size());
			  Debug.println("@@@@ Length of covCdList::::" + covCdList.size());
			  Debug.println("@@@@ Length of covValueList::::" + covValueList.size());
			  Debug.println("@@@@ Length of covDescList::::" + covDescList.size());
			  Debug.println("@@@@ Length of all TOA list::::" + toaCdList1.size());
		  } catch(Exception e) {   
			  // Any exception lands here and the map is still returned. Since every put follows
			  // the loop, a failure inside the loop returns an empty map.
			  Debug.println("Exception in getToaData() " + e);
		  }
		  return toSB; 

	  }

	  /**
	   * Collects the admin rows' codes into four lists, keeping row order and duplicates. Only
	   * aToa starts with an empty-string entry, and only when at least one row exists. isEmpty
	   * lets a single-space code through, unlike the blank checks in getToaData.
	   */
	  public Map loadCriteria()throws ApplicationException, FrameworkException{
		  ArInterestListAdminCollection interestListAdminCollection = new ArInterestListAdminCollection();
		  ArInterestListAdminCargo interestListAdminCargo = new ArInterestListAdminCargo();
		  ArInterestListAdminCargo interestListAdminCargoArray[] = null;

		  Map hMap = new HashMap();

		  //toa list
		  ArrayList aToa = new ArrayList(); 
		  ArrayList aRegion = new ArrayList();
		  ArrayList aCatchment = new ArrayList();
		  ArrayList aCounty = new ArrayList();
		  
		  try {
			  Debug.println("---->Control is inside loadCriteria method of BO<----");	

			  interestListAdminCollection.setCargo(interestListAdminCargo);

			  interestListAdminCargoArray = (ArInterestListAdminCargo[])interestListAdminCollection.select("findByVoidSw");

			  // The results are loaded into the collection so that getResults(i) can read them by
			  // index below.
			  interestListAdminCollection.setResults(interestListAdminCargoArray);  

			  Debug.println("Result size in BO is " +interestListAdminCollection.getResultsSize());

			  if (interestListAdminCollection.getResultsSize() != 0){

				  aToa.add("");
				  int adminColl = interestListAdminCollection.getResultsSize();
				  for (int i=0; i < adminColl; i++)
				  {
					  String toaCd = interestListAdminCollection.getResults(i).getTypeOfAssistanceCd();
					  if (toaCd != null && !(toaCd.isEmpty() )) 
					  {
						  aToa.add(toaCd);
					  }

					  String catchCd = interestListAdminCollection.getResults(i).getCatchmentAreaCd();
					  if (catchCd != null && !(catchCd.isEmpty() )) 
					  {
						  aCatchment.add(catchCd);
					  }

					  String regCd = interestListAdminCollection.getResults(i).getRegionCd();
					  if (regCd != null && !(regCd.isEmpty() )) 
					  {
						  aRegion.add(regCd);
					  }

					  String countCd = interestListAdminCollection.getResults(i).getCountyCd();
					  if (countCd != null && !(countCd.isEmpty() )) 
					  {
						  aCounty.add(countCd);
					  }

				  }
			  }

			  hMap.put("aToa",aToa);
			  hMap.put("aCatchment",aCatchment);
			  hMap.put("aCounty",aCounty);
			  hMap.put("aRegion",aRegion);

		  } catch(ApplicationException ae) {
			  // On either exception no key has been put yet, so the caller receives an empty map.
			  Debug.println("Exception in Single Appt BO " +ae.getMessage());
		  } catch(FrameworkException fe) {
			  Debug.println("Exception in Single Appt BO " +fe.getMessage());

		  } 

		  return hMap;   
	  }

	  /**
	   * Runs findByReleaseCriteria with arguments in a fixed order: the view cargo, then the
	   * region, catchment, county, city and ZIP lists, then the statewide value. All of these are
	   * taken from param as they are, and any may be null. Rows go under
	   * "vInterestListCollection". A null or empty result puts a fresh empty collection under
	   * "vEmptyInterestListCollection" instead.
	   */
	  public Map searchAppt(VArInterestListCargo vInterestListCargo, Map param)throws ApplicationException, FrameworkException {


		  Debug.println("@@@@@@@ BO searchAppt() called @@@@@@");

		  VArInterestListCargo vInterestListCargoArray[] = null;
		  Map hMap = new HashMap();

		  ArrayList aRegion = new ArrayList();
		  ArrayList aCatchment = new ArrayList();
		  ArrayList aCounty = new ArrayList();
		  ArrayList aCity = new ArrayList();
		  ArrayList aZipCd = new ArrayList();

		  String stateWide = "";

		  String rNum = null;
		  int releaseNum = 0;

		  try {
			  Debug.println("---->Control is inside searchAppt method of BO<----");
              VArInterestListCollection vInterestListCollection = new VArInterestListCollection();

			  vInterestListCollection.setCargo(vInterestListCargo);

			  aRegion = (ArrayList) param.get("regionArray");
			  aCatchment = (ArrayList) param.get("catchmentArray");
			  aCounty = (ArrayList) param.get("countyArray");
			  aCity = (ArrayList) param.get("cityArray");
			  aZipCd = (ArrayList) param.get("zipCdArray");
			  stateWide = (String) param.get("state");

			  // releaseNum limits the select size only when it parses to a non-zero value. A
			  // missing or empty string keeps 0 and leaves the default size. Non-numeric text
			  // throws NumberFormatException, which neither catch below handles.
			  rNum = (String) param.get("releaseNum");
			  if(rNum != null && !(rNum.isEmpty())) {
				  releaseNum = Integer.valueOf(rNum);
			  }

			  Object[] paramObj = { vInterestListCargo, aRegion, aCatchment, aCounty, aCity,aZipCd, stateWide  } ;

			  if( releaseNum != 0 ){
				  vInterestListCollection.setSelectSize( releaseNum ); 
			  }

			  vInterestListCargoArray = (VArInterestListCargo[]) vInterestListCollection.select("findByReleaseCriteria", paramObj);

			  if ( ( vInterestListCargoArray != null )  && ( vInterestListCargoArray.length > 0 ) ) {

				  vInterestListCollection.setResults(vInterestListCargoArray);

				  Debug.println("@@@@ Search results collection in BO::::::" + vInterestListCollection.size());

				  if ( vInterestListCollection !=  null  && vInterestListCollection.size() > 0 ) {

					  int vInterestListCollSize = vInterestListCollection.size();

					  for ( int i = 0 ; i < vInterestListCollSize ; i++ )
					  {
						  Debug.println("@@@@ Inside the finder collection::::" + i + "::::" +
								  vInterestListCollection.getResults(i));
					  }

					  hMap.put("vInterestListCollection", vInterestListCollection);
				  } 

			  }else{

				  VArInterestListCollection tempColl = new VArInterestListCollection();
				  hMap.put("vEmptyInterestListCollection",tempColl);

				  Debug.println("@@@@ COLLECTION FROM FINDER IS EMPTY @@@@@");
			  }

		  } catch(ApplicationException ae) {
			  // After either exception hMap holds neither result key.
			  Debug.println("Exception in Single Appt BO " +ae.getMessage());
		  } catch(FrameworkException fe) {
			  Debug.println("Exception in Single Appt BO " +fe.getMessage());
		  } 


		  return hMap;
	  }


	  /**
	   * Reads string arrays under "IndvInfo" and "AdminInfo"; an absent one is passed to the
	   * finder as null. Every row returned by findByNotReleasedIndvAdminList gets status code and
	   * reason code "RL" and status date currentDt, and all are written in one update. Returns
	   * true whenever the finder returned an array, even an empty one. Returns false if it
	   * returned null or a caught exception was logged.
	   */
	  public boolean updateStatus(Map hMap, Timestamp currentDt)throws ApplicationException, FrameworkException{

		  ArInterestListDetailsCollection arInterestListCollection = new ArInterestListDetailsCollection();
		  ArInterestListDetailsCargo arInterestListCargoArray[] = null;

		  boolean bool = false;

		  String[] sIndvList = null;
		  String[] adminIds = null;

		  Debug.println("@@@@ Inside update Status in BO ");
		  Object[] methodArgs = null;

		  try{

			  // A value is used only if it is non-null and its string form is not empty. It must
			  // then be a String[], or the cast throws ClassCastException, which is not caught.
			  if( ( hMap.get( "IndvInfo" )  != null ) && ( ! "".equals( String.valueOf( hMap.get( "IndvInfo" ) ) )  ) ) {
				  sIndvList = (String[]) hMap.get( "IndvInfo" ) ;
			  }

			  if( ( hMap.get( "AdminInfo" )  != null ) && ( ! "".equals( String.valueOf( hMap.get( "AdminInfo" ) ) )  ) ) {
				  adminIds = (String[]) hMap.get( "AdminInfo" ) ;
			  }

			  methodArgs = new Object[2];

			  methodArgs[0] = sIndvList;
			  methodArgs[1] = adminIds;

			  // A missing "IndvInfo" leaves sIndvList null, which is logged as a length of 0.
			  Debug.println("@@@@ Length of sIndvList::::::" + (sIndvList != null ? sIndvList.length : 0));

			  arInterestListCargoArray = (ArInterestListDetailsCargo []) arInterestListCollection.select("findByNotReleasedIndvAdminList",methodArgs);

			  if(arInterestListCargoArray != null){
								  
				  for( int i = 0 ; i < arInterestListCargoArray.length ; i++  ) {            		
					  arInterestListCargoArray[i].setStatusCd("RL");
					  arInterestListCargoArray[i].setReasonCd("RL");
					  arInterestListCargoArray[i].setStatusDt(currentDt);                    
				  } 
				   
				  arInterestListCollection.setResults(arInterestListCargoArray);

				  Debug.println("@@@@ The size of array is:::::" + arInterestListCargoArray.length);
				  
				  arInterestListCollection.update(arInterestListCollection);

				  bool = true;
			  }
			  Debug.println("@@@@ Boolean value:::::" + bool);

		  } catch(ApplicationException ae) {
			  Debug.println("Exception in updateStatus " + ae.getMessage());
			  Debug.println("Exception in updateStatus " +ae.getMessage());
		  } catch(FrameworkException fe) {
			  Debug.println("Exception in updateStatus " +fe.getMessage()); 
		  } 

		  return bool;
	  }

}
