/*
 * Reads, formats, steps through, validates and saves IHFS expenditure rows for the individuals of
 * a case. Read methods gather individual ids into a long array, wrap it (or a list with date
 * filters and a void switch) in a one-element argument array, and run a named finder through a
 * DcToaIhfsExpDetailsCollection, which hands back cargo arrays. setDetailDynaformatData turns
 * those cargos into pipe-delimited key=value strings for the edit pages, and getPreviousNextRecord
 * fetches the record after or before a given effective begin date. processDetail saves deletes,
 * then updates, then inserts, stamping user and time and recording the case data change once. The
 * places field is the state shared by chkForNulls and the checkIfFilled overloads.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaIhfsExpDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Apart from the validation methods, no method keeps state between calls; each builds its own
 * collection for the finder or save it runs.
 */
public class DcIHFSExpenditureBO extends AbstractBO
{
	/**
	 * Collects the labels of mandatory fields found empty, each with a leading comma. Every
	 * checkIfFilled overload appends to it, and chkForNulls raises error 20500 whenever it holds
	 * any text. For example, a missing Report Date and Discovery Date give ",Report Date,Discovery
	 * Date".
	 */
	StringBuffer places = new StringBuffer();

	/**
	 * Function to get the IHFS expenditure records of the individuals in the case
	 * @param caseIndvCollection
	 * @return cargoArray
	 * @throws Exception
	 */
	public DcToaIhfsExpDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)throws Exception{
		
		try
		{
			// The collection serves only as the entry point for the finder; the rows come back as
			// the returned array, not as the collection's results.
			DcToaIhfsExpDetailsCollection ihfsCollection = new DcToaIhfsExpDetailsCollection();
			// Needs to pass array of individual ids while calling finder method
			int size = caseIndvCollection.size();
			// Holds one slot per case individual. Because j advances with i, the ids keep
			// collection order. An empty case collection gives a zero-length array, which is still
			// passed to the finder.
			long[] caseIndvArray = new long[size];
			int j = 0;
			for (int i = 0; i < size; i++)
			{
				caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			// The finder takes one argument: the whole id array, wrapped in a one-element Object
			// array.
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			// Call the Finder Method 
			DcToaIhfsExpDetailsCargo[] ihfsArray =((DcToaIhfsExpDetailsCargo[])ihfsCollection.select("findByIndividualsInCase",methodArgs));
			// Return the array
			
			log(7,"@@@@@ Size of ihfsArray being returned to summary: "+ihfsArray.length);
			size = 0;
			caseIndvArray = null;
			methodArgs = null;
			return ihfsArray;
		}
		catch(Exception e)
		{
			// The exception is logged and rethrown unchanged, so callers see the original failure.
			log(7,"***** Exception occurred in preProcessSummary() from Business Object*****"+e);
			throw e;	
		}
	}

	/**
	 * returns the Collection of Business Object for edit.
	 * @param request
	 * @return DcToaIhfsExpDetailsCollection
	 * @throws Exception
	 */
	public DcToaIhfsExpDetailsCollection retrieveRecordToEdit(Map request)throws Exception
	{
		log(7,"@@@@ Start of retrieveRecordToEdit() inside IHFS Bo @@@@");
		DcToaIhfsExpDetailsCargo ihfsCargo = new DcToaIhfsExpDetailsCargo();
		try
		{
			// The three request values together form the primary key. Each must be a non-null
			// numeric string; otherwise a NullPointerException or NumberFormatException is logged
			// below and rethrown. Surrounding spaces are trimmed, so " 42 " parses as 42.
			long indvID = Long.parseLong(((String)request.get("cin")).trim());
			long historySeq = Long.parseLong(((String)request.get("historySeq")).trim());
			long seqNum = Long.parseLong(((String)request.get("seqNum")).trim());
			log(7,"@@@@ Value of cin from jsp: "+request.get("cin"));
			log(7,"@@@@ Value of history Sequence from jsp: "+request.get("historySeq"));
			log(7,"@@@@ Value of sequence number from jsp: "+request.get("seqNum"));
			DcToaIhfsExpDetailsCollection ihfsCollection = new DcToaIhfsExpDetailsCollection();
			ihfsCargo.setIndvId(indvID);
			ihfsCargo.setHistorySeq(historySeq);
			ihfsCargo.setIhfsExpenditureSeqNum(seqNum);
			// findByPrimaryKey takes no arguments, so the key is supplied by placing the filled
			// cargo in the collection before the select.
			ihfsCollection.setCargo(ihfsCargo);
			DcToaIhfsExpDetailsCargo[] ihfsArray = ((DcToaIhfsExpDetailsCargo[])ihfsCollection.select("findByPrimaryKey"));
			// The collection is emptied before its results are replaced with the finder output,
			// and that output is what the caller receives.
			ihfsCollection.removeAll(ihfsCollection);
			ihfsCollection.setResults(ihfsArray);
			ihfsArray = null;
			return ihfsCollection;
		}
		catch(Exception e)
		{
			log(7,"***** Exception occurred in while retrieving data from Business Object*****"+e);
			throw e;	
		}
	}

	
	/**
	 * 
	 * @param indvID
	 * @param detailSeq
	 * @return list
	 * @throws Exception
	 */
	public List processForEdit(String indvID, String detailSeq) throws Exception
	{
	   log(7,"@@@@ Start of retrieveRecordToEdit() inside IHFS Bo @@@@");
	   DcToaIhfsExpDetailsCargo[] expenceCargoArray =  null;
	   
	  try
	    {
		  log(7, "***** Begin process of processForEdit() from DcNursingFacilityAssessmentBO *****");
		   
		  DcToaIhfsExpDetailsCollection expendColl = new DcToaIhfsExpDetailsCollection();
		  DcToaIhfsExpDetailsCargo expendDetailCargo = new DcToaIhfsExpDetailsCargo();
		  
		  
		  // Both strings must be non-null for the id to be set, but only indvID is read. If either
		  // is null, the cargo keeps whatever id a new cargo holds, and that id still goes to the
		  // finder. A non-numeric indvID throws NumberFormatException.
		  if(indvID!=null  && detailSeq!=null)
		  { 
		    Long lvIndvID = new Long(indvID);
		    expendDetailCargo.setIndvId(lvIndvID.longValue());
		   
		    
		  }
		 
		  // findByIndividualsInCase expects an array of ids, so the single individual is wrapped
		  // in a one-element array, as getSummaryData does for a whole case.
		  long[] IndvArray = new long[1];
		  IndvArray[0] = (expendDetailCargo.getIndvId());
		  Object[] methodArgs = new Object[1];
	      methodArgs[0] = IndvArray;
		  expenceCargoArray =(DcToaIhfsExpDetailsCargo[]) expendColl.select("findByIndividualsInCase",methodArgs);
		 
		  // After clearing, the results are set only when the finder returned rows. With no rows,
		  // nothing is set here, and setDetailDynaformatData gets a collection with no results to
		  // format.
		  expendColl.clear();
		  
		  log(7, "***** The Length of  cargoArray from processForEdit() ===="+expenceCargoArray.length);        
		  if (expenceCargoArray != null && expenceCargoArray.length > 0)
		  {			 
			expendColl.setResults(expenceCargoArray);
		  }
		  
		  
		  // The list holds one pipe-delimited string per expenditure row.
		  List expendArray = setDetailDynaformatData(expendColl);
		  
		  return expendArray;
	    }
	   catch(Exception te)
	   {
		   log(7, "***** Exception occurred in processForEdit() from DcNursingFacilityAssessmentBO *****"+te);
		   throw te;
	   }
	}
	
	
	/**
	 * Formats an already-fetched cargo array for the edit page without reading the database. A
	 * null or empty array yields an empty list, never null.
	 */
	public List processForEdit(DcToaIhfsExpDetailsCargo[] ihfsCargoArray)throws Exception
	{
		Debug.println("Beginning of the method -retrieveRecordToEdit");
		List ihfsCargoArrayList = new ArrayList();
		DcToaIhfsExpDetailsCollection ihfsCollection = new DcToaIhfsExpDetailsCollection();
		try
		{
			
			
			if(ihfsCargoArray !=null && ihfsCargoArray.length>0)
			{
				ihfsCollection.setResults(ihfsCargoArray);
				ihfsCargoArrayList = setDetailDynaformatData(ihfsCollection);
				
			}
			
			return ihfsCargoArrayList;
		}
		catch(Exception e)
		{
			Debug.println("Exception of the method -retrieveRecordToEdit"+e);
						throw e;
		}
		
	}

	
/**
 * Chooses the finder from the filters. With both dates null and voidSw null or false, it reads the
 * individual's records through findByIndividualsInCase; otherwise findByHistory receives a
 * four-item list. For example, fromDate set, toDate null and voidSw false goes to findByHistory.
 * indvId must be a numeric string.
 */
public DcToaIhfsExpDetailsCargo[] findRecord(String indvId,String historySeq,String ihfsSeq,Timestamp fromDate,Timestamp toDate,Boolean voidSw) throws Exception {
		
		Debug.println("Beginning of the method -findRecord");
		DcToaIhfsExpDetailsCargo[] ihfsCargoArray=null;
		DcToaIhfsExpDetailsCollection ihfsCollection = new DcToaIhfsExpDetailsCollection();
		Object[] methodArgs;
		
		try
		{
			long[] caseIndvArray = new long[1];
			caseIndvArray[0] = Long.parseLong(indvId);
			methodArgs = new Object[1];
			String finderMethod="";
			
			if(fromDate==null && toDate==null && (voidSw==null || !voidSw.booleanValue()))
			{
			//Call the Finder Method 
				methodArgs[0] = caseIndvArray;
				finderMethod="findByIndividualsInCase";
				ihfsCargoArray =(DcToaIhfsExpDetailsCargo[])ihfsCollection.select(finderMethod,methodArgs);
							
			}
			else
			{
				// The items go in the order id array, fromDate, toDate, voidSw, the same order
				// getSummaryHistoryData uses for the same finder.
				ArrayList temp = new ArrayList();
				temp.add(caseIndvArray);
				temp.add(fromDate);
				temp.add(toDate);
				temp.add(voidSw);
				methodArgs[0] = temp;
				finderMethod="findByHistory";
				ihfsCargoArray =(DcToaIhfsExpDetailsCargo[])ihfsCollection.select(finderMethod,methodArgs);
			}
		}
		catch(Exception e)
		{
			Debug.println("Exception in the method -findRecord"+e);
						throw e;
		}
		methodArgs=null;
		return ihfsCargoArray;
		
	}

	/**
	 * Turns each cargo in the collection's results into one string of key=value pairs, each ending
	 * in '|'. The string starts with TABACT=L| and ends with allowDelete=Y|. A null collection or
	 * one with no results gives an empty list.
	 */
	public List setDetailDynaformatData(DcToaIhfsExpDetailsCollection detColl) throws Exception{
		ArrayList dynaLd = new ArrayList();
		DcToaIhfsExpDetailsCargo expenditureCargo = new DcToaIhfsExpDetailsCargo();		
		String dateReceived = null;
		String monthdateReceived = null;
		String datedateReceived = null;
		String yeardateReceived = null;
		String endDate = null;
		String repDate = null;
		String disDate = null;
		
		String monthdisdate = null;
		String datedisdate = null;
		String yeardisdate = null;
		
		String monthrepdate = null;
		String daterepdate = null;
		String yearrepdate = null;
			
		String monthenddate = null;
		String dateenddate = null;
		String yearenddate = null;
		int detCollSize=0;

		if(detColl != null && detColl.getResultsSize()>0) {
			detCollSize = detColl.getResultsSize();
			for(int i=0;i<detCollSize;i++) {
				StringBuffer sbfLoad = new StringBuffer();
				
				expenditureCargo  = new DcToaIhfsExpDetailsCargo();
				expenditureCargo = detColl.getResults(i);
				
				if(expenditureCargo!= null && expenditureCargo.getEffBeginDt()!= null)
				{
					// MM/dd/yyyy puts the month at indexes 0-1, the day at 3-4 and a four-digit
					// year at 6-9, so fixed substrings split the text at the slashes at indexes 2
					// and 5.
					dateReceived = new SimpleDateFormat("MM/dd/yyyy").format(expenditureCargo.getEffBeginDt());
					monthdateReceived = dateReceived.substring(0,2);
					datedateReceived = dateReceived.substring(3,5);
					yeardateReceived = dateReceived.substring(6,10);
				}
				
				if(expenditureCargo!= null && expenditureCargo.getArchiveDt() != null)
				{
					new SimpleDateFormat("MM/dd/yyyy").format(expenditureCargo.getArchiveDt());
				}
				
				if(expenditureCargo!= null && expenditureCargo.getCreateDt() != null){
					new SimpleDateFormat("MM/dd/yyyy").format(expenditureCargo.getCreateDt());	
				}
				
				// The end, report and discovery dates are split the same way. Their keys below are
				// written only when the cargo's date is non-null.
				if(expenditureCargo!= null && expenditureCargo.getEffEndDt()!= null)
				{
					endDate = new SimpleDateFormat("MM/dd/yyyy").format(expenditureCargo.getEffEndDt());
					monthenddate = endDate.substring(0,2);
					dateenddate = endDate.substring(3,5);
					yearenddate = endDate.substring(6,10);
				}
				
				if(expenditureCargo!= null && expenditureCargo.getReportDt()!= null)
				{
					repDate = new SimpleDateFormat("MM/dd/yyyy").format(expenditureCargo.getReportDt());
					monthrepdate = repDate.substring(0,2);
					daterepdate = repDate.substring(3,5);
					yearrepdate = repDate.substring(6,10);
				}
				
				if(expenditureCargo!= null && expenditureCargo.getDiscoveryDt()!= null)
				{
					disDate = new SimpleDateFormat("MM/dd/yyyy").format(expenditureCargo.getDiscoveryDt());
					monthdisdate = disDate.substring(0,2);
					datedisdate = disDate.substring(3,5);
					yeardisdate = disDate.substring(6,10);
				}
				
				// Every string begins with TABACT=L, and the fields follow in a fixed order.
				sbfLoad.append("TABACT=L|");
				// An id of 0 is treated as unset, and its key is left out.
				if(expenditureCargo.getIndvId()!=0) {
					sbfLoad.append("SELECTED_INDV_ID=" + expenditureCargo.getIndvId()
							+ "|");
				}
				// The begin date keys are written for every row, unlike the end, report and
				// discovery keys below.
				sbfLoad.append("dateeffectiveBeginDate=" + datedateReceived
						+ "|");
				sbfLoad.append("montheffectiveBeginDate=" + monthdateReceived
						+ "|");
				sbfLoad.append("yeareffectiveBeginDate=" + yeardateReceived
						+ "|");
				
				if(expenditureCargo.getEffEndDt() != null)
				{
				    sbfLoad.append("dateendDate=" + dateenddate
						+ "|");
				    sbfLoad.append("monthendDate=" + monthenddate
						+ "|");
				    sbfLoad.append("yearendDate=" + yearenddate
						+ "|");
				}
				
				if(expenditureCargo.getReportDt() != null)
				{
				    sbfLoad.append("datereportDate="+daterepdate
						+ "|");					
				    sbfLoad.append("monthreportDate=" + monthrepdate
						+ "|");
				    sbfLoad.append("yearreportDate=" + yearrepdate
						+ "|");
				}
				
				if(expenditureCargo.getDiscoveryDt() != null)
				{
				    sbfLoad.append("datediscoveryDate=" + datedisdate
						+ "|");
				    sbfLoad.append("monthdiscoveryDate=" + monthdisdate
						+ "|");
				    sbfLoad.append("yeardiscoveryDate=" + yeardisdate
						+ "|");
				}			
			
				
				// Non-date values are appended by string concatenation, so a null object value
				// appears as the text null.
				sbfLoad.append("expenditureType="
						+ expenditureCargo.getIhfsExpenditureTypeCd() + "|");
				
				sbfLoad.append("amount="
							+ expenditureCargo.getExpenditureAmt() + "|");
				sbfLoad.append("ihfsMonthsIntendedToCover=" +expenditureCargo.getMonthsIntendedCover()+"|");
				
                sbfLoad.append("ihfsCapitalExpenditureAmt=" +expenditureCargo.getRelationToDisabilityCd()+"|");
                
                sbfLoad.append("ihfsAbilityToPayExcessSw="	+expenditureCargo.getAbilityPayExcessSw()+"|");
                sbfLoad.append("verification=" + expenditureCargo.getVerificationCd()+"|");
                sbfLoad.append("capitalExpenditureAmt="	+expenditureCargo.getPreTiersCapExpAmt()+"|");
				sbfLoad.append("serviceSubsidyAmt=" +expenditureCargo.getPreTiersSrvSubsidyAmt()+"|");
				sbfLoad.append("historySeq=" +expenditureCargo.getHistorySeq()+"|");
				sbfLoad.append("HIS_NAV_IND=" +expenditureCargo.getHistNavInd()+"|");
				sbfLoad.append("ihfsExpenditureSeqNum=" +expenditureCargo.getIhfsExpenditureSeqNum()+"|");
				sbfLoad.append("createUserId=" +expenditureCargo.getCreateUserId()+"|");
				// The archive and create dates are written in their default toString form, not
				// split into month, day and year like the dates above.
				sbfLoad.append("archieveDt=" +expenditureCargo.getArchiveDt()+"|");
				sbfLoad.append("createDt=" +expenditureCargo.getCreateDt()+"|");
				sbfLoad.append("allowDelete=Y|");
				dynaLd.add(sbfLoad.toString());
			}
		}
		return dynaLd;
	}

	/**
	 * Saves one unit of work from ihfsExpMap, which must be non-null: deletes from DELETECOLL,
	 * then updates from UPDATECOLL, then inserts from INSERTCOLL, each only when its key is
	 * present. The case data change is recorded from the first cargo of the first non-empty group.
	 * The comment is stored with the first update or insert cargo. request must hold a non-null
	 * comments string whenever update or insert rows exist.
	 */
	public void processDetail(Map request, User userInfo, Map ihfsExpMap) throws Exception
	{
		log(7,"Beginning of the method -processEndLUW");
		DcToaIhfsExpDetailsCollection insertColl = null;
		DcToaIhfsExpDetailsCollection updateColl = null;
		DcToaIhfsExpDetailsCollection deleteColl = null;
		DcToaIhfsExpDetailsCargo[] insertCargos = null;
		DcToaIhfsExpDetailsCargo[] updateCargos = null;
		DcToaIhfsExpDetailsCargo[] deleteCargos = null;
		DcToaIhfsExpDetailsCargo[] loadCargos = null;
		boolean commentsSw = false;
		boolean caseDataChangeSw = false;
		
		try
		{
			String comments = (String)request.get("comments");
			String parentPageId = (String)request.get("PARENT_PAGE_ID");
			// One timestamp is taken up front, so every cargo in all three groups carries the same
			// create and update time.
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp updateDate = date.getTimestamp();
			String user = userInfo.getUserId();
			
			//Process Delete Cargos
			if(ihfsExpMap != null && ihfsExpMap.get("DELETECOLL") != null){
				deleteColl = (DcToaIhfsExpDetailsCollection)ihfsExpMap.get("DELETECOLL");
				deleteCargos = deleteColl.getResults();
				
				for (int k = 0; k < deleteCargos.length; k++){
			
					deleteCargos[k].setUpdateDt(updateDate);
					deleteCargos[k].setUpdateUserId(user);
					deleteCargos[k].setCreateDt(updateDate);
					deleteCargos[k].setCreateUserId(user);
					// The timely switch is derived from each cargo's own report and discovery
					// dates through DcCommonBO.
					deleteCargos[k].setTimelySw(DcCommonBO.getTimelySwitch(deleteCargos[k].getReportDt(), deleteCargos[k].getDiscoveryDt()));
			
					
				}
				// The stamped array is set back as the collection's results before delete is
				// called with that collection.
				deleteColl.clear();
				deleteColl.setResults(deleteCargos);
				// Any delete records the case data change from the first delete cargo and sets
				// caseDataChangeSw, so the update and insert branches below skip their own call.
				if(deleteColl.getResults().length > 0 && !caseDataChangeSw)
				{
					log(7,"deleteColl.getResults(0) "+deleteColl.getResults(0));
					// updateCaseDataChange receives the cargo through the request under this key,
					// as well as its begin, end and report dates.
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",deleteCargos[0]);
					DcCommonBO.updateCaseDataChange(request,deleteCargos[0].getEffBeginDt(),deleteCargos[0].getEffEndDt(),
						deleteCargos[0].getReportDt(),user);
					caseDataChangeSw = true;
				}	
				
				
				log(7,"DcIHFSExpenditureBO - DELETECOLL after setting User : "+deleteColl.size());
				log(7,"Delete Operation in DcIHFSExpenditureBO Complete..");
				deleteColl.delete(deleteColl);
			}
			// This temporary collection is the one whose update method runs, with UPDATECOLL as
			// the argument. Each stamped cargo is also set on it in turn.
			DcToaIhfsExpDetailsCollection updateCollTemp = new DcToaIhfsExpDetailsCollection();
			DcToaIhfsExpDetailsCargo updateCargoTemp = null;
			
			//Process Update Cargos
			if(ihfsExpMap.get("UPDATECOLL") != null){
				updateColl = (DcToaIhfsExpDetailsCollection)ihfsExpMap.get("UPDATECOLL");
				updateCargos = updateColl.getResults();
				
				for (int i = 0; i < updateCargos.length; i++){
				
						
					updateCargoTemp = new DcToaIhfsExpDetailsCargo();
					// The stamps are set on the cargo object taken from UPDATECOLL's results, and
					// UPDATECOLL is what the update call below receives.
					updateCargoTemp = updateCargos[i];
					
					log(7,"updateCargos[i] "+updateCargos[i]);
					
					updateCargoTemp.setUpdateUserId(user);
				    updateCargoTemp.setUpdateDt(updateDate);
					updateCargoTemp.setCreateDt(updateDate);
					updateCargoTemp.setCreateUserId(user); 
					updateCargoTemp.setTimelySw(DcCommonBO.getTimelySwitch(updateCargoTemp.getReportDt(), updateCargoTemp.getDiscoveryDt()));	
					updateCollTemp.setCargo(updateCargoTemp);
					
					// Work that must happen once per save runs only for the first cargo: the
					// comment, the case data change (unless a delete already recorded it) and
					// LUW_DATA_CHANGED_SW = Y.
					if(i==0)
					{
						// An empty comment string stores nothing, but a null one throws
						// NullPointerException here.
						if(!comments.equals("") && !commentsSw)
						{
							DcIndvCommentsBO.insertComments(comments,user,parentPageId,updateCargoTemp.getIndvId(),0);
							commentsSw = true;
						}

						if(!caseDataChangeSw)
						{
							log(7,"updated ");
							request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",updateCargoTemp);
							DcCommonBO.updateCaseDataChange(request,updateCargoTemp.getEffBeginDt(),updateCargoTemp.getEffEndDt(),
								updateCargoTemp.getReportDt(),user);
							caseDataChangeSw = true;
						}
						request.put("LUW_DATA_CHANGED_SW", "Y");
					}
				} //end of for
				

				log(7,"DcIHFSExpenditureBO - UPDATECOLL : "+updateColl.size());
				log(7,"Update operation in DcIHFSExpenditureBO Completed .. ");
				
				
				updateCollTemp.update(updateColl);

				
			}
			
			
			//Process Insert Cargos
			if(ihfsExpMap.get("INSERTCOLL") != null){
				insertColl = (DcToaIhfsExpDetailsCollection)ihfsExpMap.get("INSERTCOLL");
				insertCargos = insertColl.getResults();
			
				// Unlike the update loop, this loop sets LUW_DATA_CHANGED_SW for every insert
				// cargo; the value is always Y.
				for (int i = 0; i < insertCargos.length; i++){
					insertCargos[i].setUpdateUserId(user);
					insertCargos[i].setUpdateDt(updateDate);
					insertCargos[i].setCreateDt(updateDate);
					insertCargos[i].setCreateUserId(user);
					insertCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(insertCargos[i].getReportDt(), insertCargos[i].getDiscoveryDt()));
					request.put("LUW_DATA_CHANGED_SW", "Y");	
					if(i==0)
					{
							// commentsSw is set only when the update step stored the comment, so
							// the comment is stored here only if no update row already did so.
							if(!comments.equals("") && !commentsSw)
							{
								DcIndvCommentsBO.insertComments(comments,user,parentPageId,insertCargos[i].getIndvId(),0);	
							}
							if(!caseDataChangeSw)
							{
								request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",insertCargos[i]);
								DcCommonBO.updateCaseDataChange(request,insertCargos[i].getEffBeginDt(),insertCargos[i].getEffEndDt(),
									     insertCargos[i].getReportDt(),user);	
							}
					}
				}
				// As with deletes, the stamped array is set back as the results before insert is
				// called.
				insertColl.clear();
				insertColl.setResults(insertCargos);
		
				log(7,"DcIHFSExpenditureBO - INSERTCOLL : "+insertColl.size());
				log(7,"Insert Operation in DcIHFSExpenditureBO Completed..");
				insertColl.insert(insertColl);				
			}
		} //end of try
		catch (Exception e){
			log(7,"Exception thrown in method -processEndLUW "+e);
			throw e;
		}
	}
	
	/**
	 * Deletes the single row named by cin, historySeq and seqNum in the request, then records a
	 * case data change from it. The method either returns true or throws.
	 */
	public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo)throws Exception
	{
		String user = null;		
		user=userInfo.getUserId();
		try
		{
			// Unlike retrieveRecordToEdit, these values are not trimmed, so surrounding spaces
			// cause NumberFormatException.
			long indvID = Long.parseLong((String)request.get("cin"));
			long historySeq = Long.parseLong((String)request.get("historySeq"));
			long seqNum = Long.parseLong((String) request.get("seqNum"));
			DcToaIhfsExpDetailsCargo ihfsCargo = new DcToaIhfsExpDetailsCargo();
			DcToaIhfsExpDetailsCollection ihfsCollection = new DcToaIhfsExpDetailsCollection();
			log(7,"@@@@ Value of cin from jsp: "+request.get("cin"));
			log(7,"@@@@ Value of history Sequence from jsp: "+request.get("historySeq"));
			ihfsCargo.setIndvId(indvID);
			ihfsCargo.setIhfsExpenditureSeqNum(seqNum);
			ihfsCargo.setHistorySeq(historySeq);
			ihfsCollection.setCargo(ihfsCargo);
			//Retrieving the delete cargo from the database
			DcToaIhfsExpDetailsCargo[] ihfsArray = ((DcToaIhfsExpDetailsCargo[])ihfsCollection.select("findByPrimaryKey"));
			
			// If the finder returns no rows, reading the first element throws before anything is
			// deleted.
			log(7,"@@@@ Length of delete array: "+ihfsArray.length);
			log(7,"@@@@ ========================================== @@@@");
			log(7,"@@@@ the delete cargo from finder: "+ihfsArray[0]);
			log(7,"@@@@ ========================================== @@@@");
			ihfsCollection.removeAll(ihfsCollection);
			// The row as stored, not the key-only cargo, is deleted and passed on, so
			// updateCaseDataChange sees its real begin, end and report dates.
			ihfsCollection.setCargo(ihfsArray[0]);
			ihfsCollection.delete(ihfsCollection);
			log(7,"@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",ihfsArray[0]);
			DcCommonBO.updateCaseDataChange(request,ihfsArray[0].getEffBeginDt(),ihfsArray[0].getEffEndDt(),
				    	ihfsArray[0].getReportDt(),user);
			
			ihfsCollection = null;
			ihfsCargo = null;
			ihfsArray = null;
			return true;
		}
		catch(Exception e)
		{
			log(7,"***** Exception occurred in deleteRecords() from Business Object*****"+e);
			throw e;	
		}
	}
	
	/**
	 * Only the effective begin, report and discovery dates are checked here. Labels of missing
	 * dates are appended to places, and a GenericValidationException with code 20500 carries the
	 * joined labels as its one placeholder.
	 */
	public void chkForNulls(DcToaIhfsExpDetailsCargo ihfsCargo)throws Exception
	{
		try
		{
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();			
			// The char check runs over an empty array, so it never adds a label.
			char[] charFields = new char[0];
			String[] charStrings = new String[1];
			Object[] objectFields = new Object[3];
			String[] objectStrings = new String[3];
			objectFields[0] = ihfsCargo.getEffBeginDt();
			objectStrings[0] = "Effective Begin Date";
			objectFields[1] = ihfsCargo.getReportDt();
			objectStrings[1] = "Report Date";
			objectFields[2] = ihfsCargo.getDiscoveryDt();
			objectStrings[2] = "Discovery Date";
			
						
			checkIfFilled(charFields,charStrings);
			checkIfFilled(objectFields,objectStrings);
			
			// The test reads the shared buffer, so any text already in places also raises the
			// error.
			if(places.length() > 0)
			{
				placeHolders.add(places.toString());
				errorList.add("20500");
				// The exception is thrown inside the try, so it passes through the catch below,
				// where it is logged and rethrown unchanged.
				throw new GenericValidationException (errorList,placeHolders);
			}
			
		}
		catch(Exception e)
		{
			log(7,"***** Exception occurred in while checking the mandatory fields *****"+e);
			throw e;		
		}
	}
	
	/**
	 * A char value of 0 counts as empty. Fields and labels pair by index, so charStrings must be
	 * at least as long as charFields, or the lookup throws.
	 */
	public void checkIfFilled(char[] charFields, String[] charStrings)throws Exception
	{	
		try
		{
			for(int i=0;i<charFields.length;i++)
			{
				if(charFields[i] == 0)
				{
					places.append(","+charStrings[i]);				
				}
			}
		}
		catch(Exception e)
		{
			log(7,"***** Exception occurred in while checking the mandatory fields - char fields *****"+e);
			throw e;		
		}
	}

	/**
	 * A long value of 0 counts as empty; labels pair with fields by index as in the char overload.
	 */
	public void checkIfFilled(long[] longFields, String[] longStrings)throws Exception
	{
		try
		{
			for(int i=0;i<longFields.length;i++)
			{
				if(longFields[i] == 0)
				{
					places.append(","+longStrings[i]);				
				}
			}
		}
		catch(Exception e)
		{
			log(7,"***** Exception occurred in while checking the mandatory fields - long fields *****"+e);
			throw e;		
		}
	}
	
	
	/**
	 * Only null counts as empty, so any non-null date passes, whatever its value.
	 */
	public void checkIfFilled(Object[] objectFields, String[] objectStrings)throws Exception
	{
		try
		{
			for(int i=0;i<objectFields.length;i++)
			{
				if(objectFields[i] == null)
				{
					places.append(","+objectStrings[i]);				
				}
			}
		}
		catch(Exception e)
		{
			log(7,"***** Exception occurred in while checking the mandatory fields ***** object fields"+e);
			throw e;		
			}
	}
	/**
	 * Method to get the data for the history summary
	 * @param collect
	 * @return cargoArray
	 * @throws Exception
	 */
	public DcToaIhfsExpDetailsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request)throws Exception
	{
		// The filters arrive in the request already typed; a value of another type throws
		// ClassCastException. Any of them may be null and is passed on unchanged.
		Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
		try
		{
			// Get the data from BO to Summary Component
			int size = collect.size();
			// Holds one id per case individual, in collection order.
			long[] indivArray = new long[size];
			for(int i = 0; i < size; i++)
			{
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
			// This is the same four-item argument list that findRecord builds for findByHistory.
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);
			//Object Array to store methodArgs
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			DcToaIhfsExpDetailsCollection collection = new DcToaIhfsExpDetailsCollection();
			DcToaIhfsExpDetailsCargo[] cargoArray =((DcToaIhfsExpDetailsCargo[])collection.select("findByHistory",methodArgs));
			log(7,"Print Array Size ############"+cargoArray.length);
			return cargoArray;
		}
		catch(Exception e)
		{
			log(7,"***** Exception occurred in while getting the history data *****"+e);
			throw e;	
		}
	}
	
	/**
	 * Returns the expenditure rows of all case individuals. When the collection is null or empty,
	 * it returns null without calling the finder.
	 */
	public DcToaIhfsExpDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)throws Exception{
		DcToaIhfsExpDetailsCargo[] cargoArr = null;
		DcToaIhfsExpDetailsCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try{
			if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0){
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for(int v=0;v<indvIdList.length;v++){
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
				if(indvIdList != null && indvIdList.length>0)
				{
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcToaIhfsExpDetailsCollection();
					cargoArr = ((DcToaIhfsExpDetailsCargo[])coll.select("findByIndividualsInCase",methodArgs));
					coll.clear();
				}				
			}
	   	}
		catch(Exception ex){			
		    log(7,"***** Exception occurred while getting the loop count in Monitoring LUW *****"+ex);
		    throw ex;		
		}
		finally{	   	
			coll = null;
			indvIdList = null;	    	

		}
		return cargoArr;
	}
	

	/**
	 * To retrieve the Previous/Next record of a selected date
	 * from the database
	 * @param String vcrOption
	 * @param Map request
	 * @return cargo array
	 * @throws Exception
	*/
	public DcToaIhfsExpDetailsCargo[] getPreviousNextRecord(String vcrOption,Map request) throws Exception
	{
		DcToaIhfsExpDetailsCargo[] ihfsCargo = null;
		DcToaIhfsExpDetailsCollection ihfsCollection = new DcToaIhfsExpDetailsCollection();
		Object[] methodArgs = new Object[1];
		ArrayList effdates = new ArrayList();
		try
		{
		  log(7, "***** Begin of DcIHFSExpenditureBO -  getPreviousNextRecord *****");
		  // SELECTED_INDV_ID must be a numeric string. effectiveBeginDate must be in yyyy-mm-dd
		  // form, so that with the appended midnight time it fits Timestamp.valueOf; otherwise
		  // IllegalArgumentException is thrown.
		  Long indivID = new Long((String)request.get("SELECTED_INDV_ID"));
	          String effBegDt = (String) request.get("effectiveBeginDate") + " 00:00:00.0";
	          java.sql.Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
	          Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
	          Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
	          Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
	          // The base arguments are individual id, begin timestamp and voidSw. The date-limited
	          // finders get their limit appended as a fourth item.
	          effdates.add(indivID);
	          effdates.add(effBeg);
	          effdates.add(voidSw);
	          
	          methodArgs[0] =effdates;
	          // Vcr_Next uses findByNextRecord without toDate, or findByNextDate with toDate
	          // appended; Vcr_Previous does the same with fromDate. For example, Vcr_Previous with
	          // fromDate set selects findByPreviousDate with four items. Any other option leaves
	          // the result null.
	          if(vcrOption.equals("Vcr_Next"))
	      	  {
	      		  if(toDate==null)
	      		  {
	      			ihfsCargo = ((DcToaIhfsExpDetailsCargo[])ihfsCollection.select("findByNextRecord",methodArgs));
	      		  }
	      		  else
	      		  {
	      			// Appending after methodArgs[0] was set still reaches the finder, because
	      			// methodArgs holds a reference to the same list.
	      			effdates.add(toDate);  
	      			ihfsCargo = ((DcToaIhfsExpDetailsCargo[])ihfsCollection.select("findByNextDate",methodArgs));
	      		  }
	      	  }
	      	  else if(vcrOption.equals("Vcr_Previous"))
	      	  {
	      		if(fromDate==null)
	      		{
	      			ihfsCargo = ((DcToaIhfsExpDetailsCargo[])ihfsCollection.select("findByPreviousRecord",methodArgs));
	      		}
	      		else
	      		{
	      			effdates.add(fromDate);
	      			ihfsCargo = ((DcToaIhfsExpDetailsCargo[])ihfsCollection.select("findByPreviousDate",methodArgs));
	      		}
	      	  }
	      	ArrayList errorList = null;
	      	ArrayList tempPlaces = null;
	      	// An empty or null result becomes a validation error: 20503 when no previous record
	      	// exists, 20504 when no next one exists. Any other option throws with an empty error
	      	// list.
	      	if(ihfsCargo == null || ihfsCargo.length < 1)
	      	{
	      		  errorList = new ArrayList();
	            	  tempPlaces = new ArrayList();
	            	  if(vcrOption.equals("Vcr_Previous"))
	            		  errorList.add("20503");
	            	  else if(vcrOption.equals("Vcr_Next"))
	            		  errorList.add("20504");
	            	  throw new GenericValidationException(errorList,tempPlaces);
	      	}	      	
		  return ihfsCargo;
		}
		catch(Exception e)
		{
		  log(7, "***** Exception occurred in while getting the previous/next record *****"+e.getMessage());
		  throw e;
		}
		finally
		{
			// This runs whether the method returns or throws.
			log(7, "***** End of DcIHFSExpenditureBO -  getPreviousNextRecord *****");
			
		}
	}
	
	/**
	 * Method to check if any of DB fields updated
	 * @param DcToaIhfsExpDetailsCargo newCargo
	 * @return boolean
	 */
	public boolean dataUpdated(DcToaIhfsExpDetailsCargo newCargo)
	{
		DcToaIhfsExpDetailsCollection collection = new DcToaIhfsExpDetailsCollection();
		try
		{
			log(7,"@@@ Inside dataUpdated() inside BO @@@@@");
			// newCargo supplies the primary key used to look up the stored row.
			collection.setCargo(newCargo);
			DcToaIhfsExpDetailsCargo[] cargoArray = ((DcToaIhfsExpDetailsCargo[])collection.select("findByPrimaryKey"));
			// Three tests are OR-ed: the cargo's own field comparison, and separate begin-date and
			// end-date comparisons from DcCommonBO. Any one that is true counts as a change.
			boolean updated = newCargo.dataChanged(cargoArray[0]);
			
			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt());
			
			log(7,"The IHFS record is updated or not................ "+updated);
			return (updated || beginDateChanged || endDateChanged);
		}
		catch(Exception e)
		{
			// Any exception, including the one raised when no stored row is found, is swallowed
			// and reported as no change.
			return false;
		}
	}
	
	/**
	 * Formats the single history cargo stored in the request under ResultsIhfs_HistoryItem,
	 * without reading the database.
	 */
	public List retrieveHistoryRecordToEdit(Map request)throws Exception
	{
		log(7,"Beginning of the method -retrieveHistoryRecordToEdit");
		DcToaIhfsExpDetailsCargo[] ihfsCargoResults = null;
		DcToaIhfsExpDetailsCollection ihfsCollection = new DcToaIhfsExpDetailsCollection();
		List ihfsCargoList = new ArrayList();
		try
		{
			// The array always has length one, so the guard below always passes. A missing request
			// entry leaves a null element in the results.
			DcToaIhfsExpDetailsCargo[] cargoResultSet = new DcToaIhfsExpDetailsCargo[1];
			cargoResultSet[0] = (DcToaIhfsExpDetailsCargo)(request.get("ResultsIhfs_HistoryItem"));
			ihfsCargoResults = cargoResultSet;
			if(ihfsCargoResults !=null && ihfsCargoResults.length>0)
			{
				ihfsCollection.setResults(ihfsCargoResults);
			}			
			ihfsCargoList = setDetailDynaformatData(ihfsCollection);
			return ihfsCargoList;
		}
		catch(Exception e)
		{
			log(7,"Exception of the method -retrieveHistoryRecordToEdit"+e);
			throw e;
		}
		finally
		{
			log(7,"End of the method -retrieveHistoryRecordToEdit");
		}
	}
	
}
