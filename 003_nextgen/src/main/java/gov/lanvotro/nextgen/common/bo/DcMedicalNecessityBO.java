/*
 * Reads and writes medical necessity records for the individuals on a case. The read methods pull
 * individual ids out of a case-individual collection and run named finders through
 * DcMedicalNecessityCollection.select. These finders are "findByIndividualsInCase",
 * "findByHistory" and "findByPrimaryKey". The insert, update and delete methods stamp the cargo
 * and hand it to DcSasEditRulesCommonBo, which applies the rules and does the write. Deletion also
 * records a case data change through the shared request map. The class has no fields, so no state
 * carries over between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalNecessityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalNecessityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class DcMedicalNecessityBO  {


	/**
	 * Copies each row's T1IndvId into a Long array and runs "findByIndividualsInCase" with that
	 * array as the single argument. If the input collection is empty, no query runs and null is
	 * returned, not an empty array, so callers must handle null.
	 */
	public DcMedicalNecessityCargo[] getLoopCount(VDcCaseIndvDetailsCollection collect)
		throws Exception {
	
		DcMedicalNecessityCargo[] cargoArray = null;
	
		DcMedicalNecessityCollection collection = new DcMedicalNecessityCollection();
	
		try
		{
			int size = collect.size();
	
			Long[] indivArray = new Long[size];
	
			for (int i = 0; i < size; i++)
			{
				indivArray[i] = new Long(collect.getResults(i).getT1IndvId());
			}
			if (indivArray.length > 0)
			{
	
				Object[] methodArgs = new Object[1];
	
				methodArgs[0] = indivArray;
	
				cargoArray = (DcMedicalNecessityCargo[]) collection.select("findByIndividualsInCase", methodArgs);
	
			}
	
			return cargoArray;
		}
		catch (Exception e)
		{
			throw e;
	
		}
	}

	/**
	 * Scans the rows in order and copies the first one whose T1IndvId equals indivId into a new
	 * collection. The result holds at most one cargo: later duplicates are skipped by the break,
	 * and the collection is empty when nothing matches.
	 */
	public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collection, long indivId)
		throws Exception
	{
		VDcCaseIndvDetailsCargo tempCargo = null;
		long indiv = 0;
		int size = 0;
		VDcCaseIndvDetailsCollection caseCollection = null;	
		VDcCaseIndvDetailsCollection caseIndvCollection = null;		
		
	   	try 
	   	{
	   		Debug.println("***** Begin process of getIndivCollection() from DcMedicalNecessityBO *****");
	   		size = collection.size();
	   		indiv = indivId;
	   		caseCollection = collection;
	   		Debug.println("The Size of caseCollection from getIndivCollection() === " + caseCollection.size());
		
				caseIndvCollection = new VDcCaseIndvDetailsCollection();
				for (int i=0; i<size; i++)
				{
					// The cast assumes every element of the incoming collection is a
					// VDcCaseIndvDetailsCargo; any other type raises ClassCastException, which is
					// logged and rethrown.
					tempCargo = (VDcCaseIndvDetailsCargo)caseCollection.get(i);	
					if (indiv == tempCargo.getT1IndvId())
					{
						caseIndvCollection.setCargo(tempCargo);
						break;
					}
				}
				Debug.println("***** End process of getIndivCollection() from DcMedicalNecessityBO *****");
				return caseIndvCollection;		    
		}//End try
	   	catch(Exception te)	   	
	   	{
	   		Debug.println("***** Exception occurred in getIndivCollection() from DcMedicalNecessityBO *****", te);
	
			throw te;
		}//End catch
	}

	/**
	 * Fetches history rows for the case individuals within the given date range and void switch.
	 * It then keeps only the rows whose individual is on the case.
	 */
	public DcMedicalNecessityCollection getHistoryData(
	VDcCaseIndvDetailsCollection collect,
	Timestamp fromDt,
	Timestamp toDt,
	Boolean voidsw,
	Long caseNum)throws Exception
	{
	   
	   int size = collect.size();
	   
	   // Unlike the other finders, a primitive long array is built here.
	   long[] indivArray = new long[size];
	 
	   DcMedicalNecessityCollection collection = null;
	   
	   DcMedicalNecessityCargo[] cargoArray = null;
	   
	   Object[] methodArgs = null;
	   
	   ArrayList temp = new ArrayList();
	   try
	   {	  
				     
		  for (int i = 0; i < size; i++)
			 {				 
				indivArray[i] = collect.getResults(i).getT1IndvId();
			 }
				// The four criteria go to "findByHistory" as one list in this order: ids, from
				// date, to date, void switch.
				temp.add(indivArray);
				temp.add(fromDt);
				temp.add(toDt);				
				temp.add(voidsw);				
				methodArgs = new Object[1];
				
				methodArgs[0] = temp;
	
		      collection = new DcMedicalNecessityCollection();
		      
		       cargoArray = (DcMedicalNecessityCargo[]) collection.select("findByHistory", methodArgs);
		       
		       // Results are set only when the finder returned rows; otherwise the new collection
		       // is returned without setResults being called.
		       if (cargoArray != null && cargoArray.length > 0)
			   {
				   VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsResultsCargo = collect.getResults(); 
				   
				   int cargLength = cargoArray.length;
				   
				   DcMedicalNecessityCargo dcMedicalNecessityCargo = null;
				   
				   // Each returned row starts as a blank cargo and keeps its own data only if its
				   // IndvId matches some case individual. The array length is preserved and
				   // unmatched slots become empty cargos. For example, rows for ids 5 and 9 on a
				   // case holding only 5 become [row 5, blank].
				   for(int i=0;i<cargLength;i++)
					{
						dcMedicalNecessityCargo = new DcMedicalNecessityCargo();					
						for(int j=0;j<size;j++)
						{						
							if(cargoArray[i].getIndvId() == vDcCaseIndvDetailsResultsCargo[j].getT1IndvId())
							{
								dcMedicalNecessityCargo = cargoArray[i];													
							}														
						}					
						cargoArray[i] =  dcMedicalNecessityCargo;							
					}				   
				   collection.setResults(cargoArray);					   
			   }
		      
		  	
		  	  return collection;
	  }
      catch (Exception te)
      {
        throw te;
      }
	
   } //end of getHistoryData
   
		/**
		 * Loads the medical necessity rows for every individual on the case and returns them in a
		 * new collection. Rows whose individual does not match a case row are replaced by blank
		 * cargos, as in getHistoryData.
		 */
		public DcMedicalNecessityCollection preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception 
			{
			DcMedicalNecessityCollection collection = new DcMedicalNecessityCollection();
		
			Long[] individualsInCase;
			DcMedicalNecessityCollection resultsCollection = new DcMedicalNecessityCollection();
			try {
				int size = caseIndvCollection.size();
				individualsInCase = new Long[size];
				String[] individualNamesInCase = new String[size];
				for (int i = 0; i < size; i++) {
					// The id is turned into a Long through its string form, giving the boxed array
					// the finder receives.
					individualsInCase[i] = Long.valueOf(String.valueOf(caseIndvCollection.getResults(i).getT1IndvId()));
					individualNamesInCase[i] = caseIndvCollection.getResults(i).getFirstName() + " " + caseIndvCollection.getResults(i).getLastName();
				}
				
				Object[] methodArgs = new Object[1];
		
				methodArgs[0] = individualsInCase;
				
				VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsResultsCargo = caseIndvCollection.getResults(); 
				
				int indvSize = vDcCaseIndvDetailsResultsCargo.length;
				
				// The finder returns an array that is read for its length right away, so this path
				// expects an array rather than null.
				DcMedicalNecessityCargo[] medicalNecessityResults = (DcMedicalNecessityCargo[]) collection.select("findByIndividualsInCase", methodArgs);
				
				int medLength = medicalNecessityResults.length;
				
				DcMedicalNecessityCargo dcMedicalNecessityIntCargo = null;
				
				for(int i=0;i<medLength;i++)
				{
					dcMedicalNecessityIntCargo = new DcMedicalNecessityCargo();
					for(int j=0;j<indvSize;j++)
					{						
						if(medicalNecessityResults[i].getIndvId() == vDcCaseIndvDetailsResultsCargo[j].getT1IndvId() )
						{
							dcMedicalNecessityIntCargo = medicalNecessityResults[i];						
						}													
					}
					medicalNecessityResults[i] = dcMedicalNecessityIntCargo;
				}
				resultsCollection.setResults(medicalNecessityResults);
				return resultsCollection;
				
			} catch (Exception e) {
				throw e;
			}
		}
   
		/**
		 * Looks up the record by its three-part key and deletes it through the SAS edit rules. It
		 * then records a case data change using that record's effective begin, end and report
		 * dates. Because the change is recorded only after the delete returns, a failed delete
		 * leaves the request map untouched.
		 */
		public void deleteRecords(long indvID, long medicalNecId, long hist_seq, String user, Map request) throws Exception 
		{
			try {
				DcMedicalNecessityCargo dcMedicalNecessityCargo = new DcMedicalNecessityCargo();
				
				DcMedicalNecessityCargo dcMedicalNecessityCargoArray[] = null;
				
				DcMedicalNecessityCollection dcMedicalNecessityCollection = new DcMedicalNecessityCollection();
				
				DcSasEditRulesCommonBo sasEditRulesCommonBo = new DcSasEditRulesCommonBo();
				
				
		
				dcMedicalNecessityCargo.setIndvId(indvID);
				dcMedicalNecessityCargo.setMedicalNecessityId(medicalNecId);
				dcMedicalNecessityCargo.setHistorySeq(hist_seq);
				dcMedicalNecessityCollection.setCargo(dcMedicalNecessityCargo);		
		
				// The key lookup runs after the key cargo is placed on the collection. If no row
				// matches, the later [0] access throws ArrayIndexOutOfBoundsException after the
				// delete call has already been made.
				dcMedicalNecessityCargoArray = (DcMedicalNecessityCargo[]) dcMedicalNecessityCollection.select("findByPrimaryKey");

				
				dcMedicalNecessityCollection.setResults(dcMedicalNecessityCargoArray);
		
				System.out.println("DcMedicalNecessityBo - findByPrimaryKeys() : ");
								
			
				sasEditRulesCommonBo.applySasRulesAndDelete(dcMedicalNecessityCollection);
						
				// The deleted row is stored in the request before updateCaseDataChange is called.
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcMedicalNecessityCargoArray[0]);
				DcCommonBO.updateCaseDataChange(request,dcMedicalNecessityCargoArray[0].getEffBeginDt(), dcMedicalNecessityCargoArray[0].getEffEndDt(),
						dcMedicalNecessityCargoArray[0].getReportDt(), user);
				
				//Flag that data was changed in this unit of work
				request.put("LUW_DATA_CHANGED_SW","Y");
		
				}	catch (Exception e) {
				throw e;
				}
	   	} //End of deleteRecords
   
		/**
		 * Loads one record by individual id, medical necessity id and history sequence for
		 * editing. If nothing matches, the collection is returned as it was after setCargo,
		 * without results.
		 */
		public DcMedicalNecessityCollection processForEditDCMND(long indvID, long medNecId, long histSeq) throws Exception 
			{
			try {
					DcMedicalNecessityCollection medNecCollection = new DcMedicalNecessityCollection();
					
					DcMedicalNecessityCargo medNecCargo = new DcMedicalNecessityCargo();
					
					medNecCargo.setIndvId(indvID);
					medNecCargo.setMedicalNecessityId(medNecId);
					medNecCargo.setHistorySeq(histSeq);
					medNecCollection.setCargo(medNecCargo);
					DcMedicalNecessityCargo[] medNecCargoResults = (DcMedicalNecessityCargo[])medNecCollection.select("findByPrimaryKey");
		
					if (medNecCargoResults.length > 0)
					{
						medNecCollection.setResults(medNecCargoResults);
					}
					return medNecCollection;
					
				} catch (Exception e) {
					throw e;
				}
			}

		
		/**
		 * Stamps the caller's cargo in place with the current calendar timestamp, the user and a
		 * timely switch. The switch is recomputed from the report and discovery dates. The cargo
		 * is then passed to the SAS rules for update, so the caller's object shows these changes
		 * afterward.
		 */
		public void updateRecords(DcMedicalNecessityCargo cargo, String user
                ) throws Exception {

			try {
	
			// The timestamp is taken once, before the rules run, so the update date reflects when
			// this method started.
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();	
			
			DcMedicalNecessityCollection medNecessityCollection = new DcMedicalNecessityCollection();
			
			DcSasEditRulesCommonBo sasEditRulesCommonBo = new DcSasEditRulesCommonBo();
			
			cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(), cargo.getDiscoveryDt()));
			cargo.setUpdateDt(timeStamp);
			cargo.setUpdateUserId(user);
	        medNecessityCollection.setCargo(cargo);
	        	   
	        
	        System.out.println("DcMedicalNecessityBo - updateRecords() : before update");
	        sasEditRulesCommonBo.applySasRulesAndUpdate(medNecessityCollection);
	        
	        System.out.println("DcMedicalNecessityBo - updateRecords() : Exists");
        
		     }  

			catch (Exception e) {
				throw e;
		        		}
		
	   	}//End of Update records
		
		
		/**
		 * Prepares a new record by setting the user, a void switch of 'N' and the timely switch,
		 * then inserts it through the SAS rules. No update date is set here, unlike updateRecords.
		 */
		public void insertRecords(DcMedicalNecessityCargo cargo, String user
                ) throws GenericValidationException, Exception {

			try {
			
			DcMedicalNecessityCollection medNecCollection = new DcMedicalNecessityCollection();
			
			DcSasEditRulesCommonBo sasEditRulesCommonBo = new DcSasEditRulesCommonBo();
			
	        cargo.setUpdateUserId(user);
	        cargo.setVoidSw('N');
	        
	        cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(), cargo.getDiscoveryDt()));
	       
	        medNecCollection.setCargo(cargo);
        
	   
	        sasEditRulesCommonBo.applySasRulesAndInsert(medNecCollection);
            
    		System.out.println("DcMedicalNecessityBo - insertRecords() : Exists");
        	
          }  
			
			catch (GenericValidationException ve) {
		          // Validation failures are rethrown unchanged so callers can tell them apart from
		          // other errors.
		          throw ve;
		        }
			catch (Exception e) {
		          throw e;
		        }

	   }

		/**
		 * Method :: compareParentRecords
		 * 
		 * Compares the update cargo with the stored record and returns whether the case data or the begin/end dates changed.
		 * 
		 * */
		public boolean compareParentRecords(DcMedicalNecessityCargo newMedNecessityCargo, DcMedicalNecessityCargo oldMedNecessityCargo) throws Exception
		{
			// The stored record is found by the incoming cargo's key. The oldMedNecessityCargo
			// argument is overwritten locally and never read, and the caller's reference is
			// unaffected.
			DcMedicalNecessityCollection medNecessityCollection = new DcMedicalNecessityCollection();
			
			DcMedicalNecessityCargo oldMecNecCargo = null;
			
			DcMedicalNecessityCargo[] oldCargoArray = null;
			
			boolean parentFlag = false;
			
			boolean beginDtFlag = false;
			
			boolean endDtFlag = false;
			
			DcCommonBO commonBO = new DcCommonBO();
			
			//Comparing new and old Medical Necessity Cargo to determine changes
			//One half of parentFlag
			try {
				// A clone of the incoming cargo is compared against the stored row, so the
				// comparison leaves newMedNecessityCargo unchanged.
				oldMecNecCargo = (DcMedicalNecessityCargo)newMedNecessityCargo.clone();
				
				medNecessityCollection.setCargo(newMedNecessityCargo);
				// If no stored row matches the key, the [0] access throws
				// ArrayIndexOutOfBoundsException, which is rethrown.
				oldCargoArray = (DcMedicalNecessityCargo[])medNecessityCollection.select("findByPrimaryKey");
				oldMedNecessityCargo = oldCargoArray[0];
				
				parentFlag = oldMecNecCargo.isCaseDataChanged(oldCargoArray[0]);
	
				beginDtFlag = commonBO.beginDateChanged(oldMecNecCargo.getEffBeginDt(), oldCargoArray[0].getEffBeginDt());
				endDtFlag = commonBO.endDateChanged(oldMecNecCargo.getEffEndDt(), oldCargoArray[0].getEffEndDt());
				
				//Still other half of parentFlag being Set
				if(beginDtFlag || endDtFlag){
					parentFlag = true;
				}
			} catch (Exception te) {
				throw te;
			}
	    	
	    	return parentFlag;
	    	
		}		
}
