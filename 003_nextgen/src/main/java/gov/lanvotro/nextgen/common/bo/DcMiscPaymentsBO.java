/*
 * Loads, navigates and saves miscellaneous-payment resource records for individuals, with resource
 * category "MP". Read methods fill a cargo or build an ordered argument list, run a named query
 * through a DcMiscPaymentsCollection, and return the rows as a cargo array or as a collection.
 * When the previous/next lookups find nothing they raise GenericValidationException, with code
 * 20503 for previous and 20504 for next. The save paths (addUpdateRecord and processEndOfLuw)
 * stamp the user, the update time and the timely switch, and record a case data change. For a new
 * record they first create a parent resources row and copy its sequence number into the cargo,
 * then insert or update. The instance keeps state between calls: a constructor sets resourceCargo,
 * which addUpdateRecord and processDetails work on, and initialize stores the flags and individual
 * list that the getters return.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMiscPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/*
 * The class DcMiscPaymentsBO is the pojo class used to perform 
 * the operation of 'Miscellaneous Payments'
*/
public class DcMiscPaymentsBO extends DcResourcesBO implements Serializable
{

	/**
	 * Writes error entries at level 4 from the catch blocks of processEndOfLuw and
	 * addUpdateRecord.
	 */
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	private final int space = 32;
	/**
	 * Set only by the three-argument constructor. addUpdateRecord passes this value, not the id
	 * from its User argument, to updateCaseDataChange and insertComments.
	 */
	private String user = null;
	/**
	 * Holds the working cargo for the insert or update in addUpdateRecord. Both constructors
	 * create it, so it is non-null after construction.
	 */
	DcMiscPaymentsCollection resourceCollection = null;
	DcMiscPaymentsCargo resourceCargo = null;
	VDcCaseIndvDetailsCollection caseIndvcollection = null;
	/**
	 * Shared by getPreviousRecord and getNextRecord. Each of them clears it before its select, so
	 * results from one call do not carry into the next.
	 */
	private DcMiscPaymentsCollection resourceResultsCollection = null;
	/**
	 * Set by initialize and returned by getIndividualList. It is a separate field from
	 * caseIndvcollection, whose name differs only in case.
	 */
	private VDcCaseIndvDetailsCollection caseIndvCollection = null;
	private Boolean edit = null;
	private Boolean delete = null;
	/**
	 * Instance helper used for compareRecords, beginDateChanged and endDateChanged. The static
	 * DcCommonBO helpers are called on the class itself.
	 */
	DcCommonBO commonBO = new DcCommonBO();
	/**
	 * Passed as the message list when processDetails throws error 20500. processDetails throws
	 * only when this list is non-empty.
	 */
	List places = new ArrayList();
	/**
	 * Map key under which the preProcess methods store the misc-payments cargo for the caller.
	 */
	public static final String MISC_PAYMENTS_CARGO = "MISC_PAYMENTS_CARGO";
	
	/**
	 * @return Returns the resourceCargo.
	 * @throws Exception
	 */
	public DcMiscPaymentsCargo getMiscPaymentsCargo() throws Exception
	{
		// Returns the working cargo. After addUpdateRecord completes, this is the cargo taken back
		// from resourceCollection, so a newly inserted record shows its assigned sequence number.
		return resourceCargo;
	}
	
	/**
	 * @param miscPaymentsCargo
	 * @param jointOwnerArray
	 * @param userName
	 * @throws Exception
	 */
	public DcMiscPaymentsBO(DcMiscPaymentsCargo miscPaymentsCargo,List jointOwnerArray,String userName) throws Exception
	{
		// The caller's cargo becomes the working record that addUpdateRecord and processDetails
		// read. The user name is kept for the case-data-change and comment writes.
		resourceCargo = miscPaymentsCargo;
		user = userName;
		resourceCollection =new DcMiscPaymentsCollection();
		resourceResultsCollection =new DcMiscPaymentsCollection();
		
	}
	/**
	 * Starts with a blank cargo and leaves user null. processEndOfLuw builds an instance this way
	 * and takes its user from its own parameter instead.
	 */
	public DcMiscPaymentsBO() throws Exception
	{
		 resourceCargo = new DcMiscPaymentsCargo();
		 resourceCollection =new DcMiscPaymentsCollection();
		 resourceResultsCollection =new DcMiscPaymentsCollection();
   }
	/**
	 * @param miscPaymentsCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcMiscPaymentsCargo mandatoryFieldsValidation(DcMiscPaymentsCargo miscPaymentsCargo) throws GenericRunTimeException
	{
		DcMiscPaymentsCargo miscPayCargo = null;

		// Returns the same cargo reference it receives, without changing or checking any field.
		miscPayCargo = miscPaymentsCargo;
		return miscPayCargo;
	}

	/**
	 * Scans the collection linearly for the row whose indvId and historySeq equal the parsed
	 * string arguments, then returns its neighbour: the one after it when dir is true, the one
	 * before when false. Example: rows with historySeq 1, 2, 3 and histSeq "2" give the row with
	 * historySeq 3 for dir true and 1 for false. If nothing matches, a fresh empty cargo is
	 * returned. Both strings must be numeric, or new Long throws NumberFormatException before the
	 * scan starts.
	 */
	public DcMiscPaymentsCargo getRecord(DcMiscPaymentsCollection collection,
		String indvId, String histSeq, boolean dir) throws Exception
	{
		int size = collection.size();
		int i = 0;
		DcMiscPaymentsCargo tempCargo = new DcMiscPaymentsCargo();
		DcMiscPaymentsCargo returnCargo = new DcMiscPaymentsCargo();
		Long tempIndvId = new Long(indvId);
		Long tempHistSeq = new Long(histSeq);

		for (i = 0; i < size; i++)
		{
			tempCargo = collection.getResults(i);

			// Both keys must match, because one individual can have several history rows and the
			// history sequence alone is compared per individual.
			if ((tempIndvId.longValue() == tempCargo.getIndvId()) &&
			    (tempHistSeq.longValue() == tempCargo.getHistorySeq()))
			{

				// The neighbour index is not range-checked, so the caller must only ask for a
				// neighbour that exists, after for dir true and before for false.
				if (dir)
				{
					returnCargo = collection.getResults(i + 1);
				} 
				else 
				{
					returnCargo =
						collection.getResults(i - 1);
				}

				break;
			} 
		}
		return returnCargo;
	}

 /**
	  * @param collect
	  * @param fromDt
	  * @param toDt
	  * @param voidsw
	  * @param caseNum
	  * @return
	  * @throws Exception
	  */ 
		public DcMiscPaymentsCollection getHistoryData(VDcCaseIndvDetailsCollection collect,
													 Timestamp fromDt, Timestamp toDt,
													 Boolean voidsw, Long caseNum)
			throws Exception
		{

		 // Builds one id per case individual. The array length equals the collection size, so each
		 // slot is filled from getT1IndvId in collection order.
		 int size = collect.size();
			long [] indivArray = new long [size];
			DcMiscPaymentsCollection collection = null;
			DcMiscPaymentsCargo[] cargoArray = null;

			Object[] methodArgs = null;
			int i = 0;

			ArrayList temp = null;

			try
			{
				Debug.println("***** Begin process of getHistoryData() from DcMiscPaymentsBO *****");

						 for (i = 0; i < size; i++)
					{
						indivArray[i] = (collect.getResults(i)).getT1IndvId();
					}

					// The findByHistory query takes its criteria as one list in a fixed order:
					// individual id array, from date, to date, void switch. Reordering these
					// entries changes what each position binds to.
					ArrayList selectArgs = new ArrayList();
					selectArgs.add(indivArray);
					selectArgs.add(fromDt);
					selectArgs.add(toDt);
					selectArgs.add(voidsw);

					// The list is wrapped in a one-element Object array, which is the argument
					// shape select is called with here.
					Object[] selectMethodArgs = new Object[1];
					selectMethodArgs[0] = selectArgs;

					DcMiscPaymentsCollection historyColl = new DcMiscPaymentsCollection();
					DcMiscPaymentsCargo[] historyCargos =
						 (DcMiscPaymentsCargo[]) historyColl.select("findByHistory",
								 selectMethodArgs);

					Debug.println("The Length of cargoArray from getHistoryData() === "
						+ historyCargos.length);

						// Results are attached only when rows came back. Otherwise the method
						// returns the newly created, empty collection instead of null.
						if ((historyCargos != null) && (historyCargos.length > 0))
					{
						historyColl.setResults(historyCargos);
					}

					Debug.println("***** End process of getHistoryData() from DcMiscPaymentsBO *****");
					return historyColl;
				}
				catch (Exception te)
				{
					// The exception is logged and rethrown unchanged, so callers see the original
					// type.
					Debug.println("***** Exception occurred in getHistoryData() from DcMiscPaymentsBO *****",
						te);
					throw te;
				}
			 finally
			{
				 cargoArray = null;
				 caseNum = null;
				 collect = null;
				 collection = null;
				 fromDt = null;
				 indivArray = null;
				 methodArgs = null;
				 size = 0;
				 temp = null;
				toDt = null;
			}
		}
		
	 public DcMiscPaymentsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)
	  throws Exception  
	{
		DcMiscPaymentsCargo[] cargoArr = null;
		DcMiscPaymentsCollection coll = null;
		Long[] indvIdList=null;
     Object[] methodArgs = null;

		try
		{
			// A null or empty individual collection skips the query, and the method then returns
			// null rather than an empty array.
			if((caseIndvColl != null ) && caseIndvColl.getResultsSize()>0 )
			{
         Debug.println("DcMiscPaymentsBO-getLoopCountWithIndvList()-caseIndvColl.getResultsSize() : "+caseIndvColl.getResultsSize());
				indvIdList = new Long[caseIndvColl.getResultsSize()];

			 for (int v = 0; v < indvIdList.length; v++)
			 {
					// Each case individual's T1IndvId is boxed into the Long array passed as the
					// single query argument. Example: three individuals give a three-element array
					// in collection order.
					indvIdList[v] = new Long((caseIndvColl.getResults(v)).getT1IndvId()); 
					Debug.println("DcMiscPaymentsBO-getLoopCountWithIndvList()-indvIdList["+v+"]: "+indvIdList[v]);
			 }
 
			 methodArgs = new Object[1];
			 methodArgs[0] = indvIdList;
			 coll = new DcMiscPaymentsCollection(); 
			 // The individual id array is passed directly as the one argument to
			 // findByIndividualsInCase, not inside a list.
			 cargoArr = (DcMiscPaymentsCargo[])coll.select("findByIndividualsInCase",methodArgs);
			 coll.clear();
       Debug.println("DcMiscPaymentsBO-getLoopCountWithIndvList()-cargoArr : "+cargoArr);

			}		 
		}
		catch(Exception ex)
		{
			Debug.println("DcMiscPaymentsBO-getLoopCountWithIndvList()-ex : "+ex.getMessage());
      	Debug.println("DcMiscPaymentsBO-getLoopCountWithIndvList()-ex : "+ex.getMessage());
			// Any failure, including a cast or query error, is rethrown as GenericRunTimeException
			// built from the original message only.
			throw new GenericRunTimeException(ex.getMessage());
	
		}
		return cargoArr;
	}

	/** 
	 * findByNextRecordForFirstSce method is to select the next record  
	 *  for the first scenario */ 
	public DcMiscPaymentsCollection findByNextRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw)
	throws Exception,GenericValidationException 
	{
		// Runs the first-scenario next-record query using a criteria cargo rather than an argument
		// list. voidSw is unboxed by the if below, so a null Boolean throws NullPointerException.
		Debug.println("DcMiscPaymentsBO-findByNextRecordForFirstSce()-indvID : "+indvID);
		Debug.println("DcMiscPaymentsBO-findByNextRecordForFirstSce()-effBeginDt : "+effBeginDt);
		Debug.println("DcMiscPaymentsBO-findByNextRecordForFirstSce()-voidSw : "+voidSw);
		
		DcMiscPaymentsCollection coll = null;
		DcMiscPaymentsCargo cargo = null;
		DcMiscPaymentsCargo [] cargoArray = null;
		
		ArrayList errorList = null;
		ArrayList	msgList = null;
		coll = new DcMiscPaymentsCollection();
		cargo = new DcMiscPaymentsCargo();
		char voidChar = ' ';
		// The query cargo stores the void flag as a char, so the Boolean becomes 'Y' for true and
		// 'N' for false.
		if(voidSw)
		{ 
			voidChar  = 'Y';
		}
		else
		{ 
			voidChar  = 'N';
		}
		
		// indvID must be a numeric string; Long.parseLong throws NumberFormatException otherwise.
		cargo.setIndvId(Long.parseLong(indvID));
		cargo.setEffBeginDt(effBeginDt);
		cargo.setVoidSw(voidChar);
		
		coll.setCargo(cargo);
		
		// Called with the query name only, so the criteria come from the cargo set on the
		// collection just above.
		cargoArray = (DcMiscPaymentsCargo [])coll.select("findByNextRecordForFirstSce");
		
		if(cargoArray != null && cargoArray.length > 0)
		{
			 coll.setResults(cargoArray);
			 Debug.println("coll : "+coll.size());
			 return coll;
		} 
		else
		{ 
			// No match raises GenericValidationException with error code 20504 and an empty
			// message list, instead of returning an empty collection.
			errorList = new ArrayList();
			msgList = new ArrayList();
			errorList.add("20504");  
			throw new GenericValidationException(errorList, msgList);
		}
		
	}

/** 
 * findByNextRecordForSeconSce method is to select the next record  
 *  for the second scenario */ 
public DcMiscPaymentsCollection findByNextRecordForSeconSce(String indvID, Timestamp effBeginDt, 
                                                     Timestamp toDt, Boolean voidSw)
	throws Exception,GenericValidationException 
	{
	    // Second-scenario next lookup. It passes an ordered list instead of a criteria cargo:
	    // individual id, effective begin date, the void switch as a Boolean (not converted to
	    // 'Y'/'N'), then the to date.
	    Debug.println("DcMiscPaymentsBO-findByNextRecordForSeconSce()-indvID : "+indvID);
	    Debug.println("DcMiscPaymentsBO-findByNextRecordForSeconSce()-effBeginDt : "+effBeginDt);
	    Debug.println("DcMiscPaymentsBO-findByNextRecordForSeconSce()-voidSw : "+voidSw);
			Debug.println("DcMiscPaymentsBO-findByNextRecordForSeconSce()-toDt : "+toDt);
			
			DcMiscPaymentsCollection coll = null;
			DcMiscPaymentsCargo [] cargoArray = null;
			
			ArrayList errorList = null;
			ArrayList	msgList = null;
			coll = new DcMiscPaymentsCollection();
			ArrayList temp = new ArrayList();
			
			temp.add(new Long(indvID));
			temp.add(effBeginDt);
			temp.add(voidSw);
			temp.add(toDt);
			
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			
			// The query is looked up by the exact string findByNextRecordForSeconSec, which
			// differs from this method's name.
			cargoArray = (DcMiscPaymentsCargo [])coll.select("findByNextRecordForSeconSec",methodArgs);
			
			if(cargoArray != null && cargoArray.length > 0)
			{
				 coll.setResults(cargoArray);
			 Debug.println("coll : "+coll.size());
				 return coll;
			} 
			else
			{ 
				// An empty or null result raises code 20504, the same code as the first-scenario
				// next lookup.
				errorList = new ArrayList();
				msgList = new ArrayList();
				errorList.add("20504");  
				throw new GenericValidationException(errorList, msgList);
			}
	}


/** 
 * findByPreviousRecordForFirstSce method is to select the previous record  
 *  for the first scenario */ 
public DcMiscPaymentsCollection findByPreviousRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw)
	throws Exception,GenericValidationException 
	{
		    // Mirrors findByNextRecordForFirstSce, with the same 'Y'/'N' conversion and criteria
		    // cargo, but runs the previous-record query and reports code 20503 when nothing is
		    // found.
		    Debug.println("DcMiscPaymentsBO-findByNextRecordForSeconSce()-indvID : "+indvID);
			Debug.println("DcMiscPaymentsBO-findByNextRecordForSeconSce()-effBeginDt : "+effBeginDt);
			Debug.println("DcMiscPaymentsBO-findByNextRecordForSeconSce()-voidSw : "+voidSw);
			
			DcMiscPaymentsCollection coll = null;
			DcMiscPaymentsCargo cargo = null;
			DcMiscPaymentsCargo [] cargoArray = null;
			
			ArrayList errorList = null;
			ArrayList	msgList = null;
			coll = new DcMiscPaymentsCollection();
			cargo = new DcMiscPaymentsCargo();
			char voidChar = ' ';
			if(voidSw)
			{ 
				voidChar  = 'Y';
			}
			else
			{ 
				voidChar  = 'N';
			}
			
			
			cargo.setIndvId(Long.parseLong(indvID));
			cargo.setEffBeginDt(effBeginDt);
			cargo.setVoidSw(voidChar);
			
			coll.setCargo(cargo);
			
			// The criteria come from the cargo set on the collection: individual, effective begin
			// date and void char.
			cargoArray = (DcMiscPaymentsCargo [])coll.select("findByPreviousRecordForFirstSce");
			
			if(cargoArray != null && cargoArray.length > 0)
			{
				 coll.setResults(cargoArray);
				 Debug.println("coll : "+coll.size());
				 return coll;
			} 
			else
			{ 
				errorList = new ArrayList();
				msgList = new ArrayList();
				errorList.add("20503");  
				throw new GenericValidationException(errorList, msgList);
			}
			
		}

			
/** 
 * findByPreviousRecordForSecondSce method is to select the previous record  
 *  for the second scenario */ 
public DcMiscPaymentsCollection findByPreviousRecordForSecondSce(String indvID, Timestamp effBeginDt, 
                                                     Timestamp fromDt, Boolean voidSw)
	throws Exception
	{
	    // Second-scenario previous lookup. Its list order is individual id, effective begin date,
	    // Boolean void switch, then the from date in fourth position.
	    Debug.println("DcMiscPaymentsBO-findByPreviousRecordForSecondSce()-indvID : "+indvID);
			Debug.println("DcMiscPaymentsBO-findByPreviousRecordForSecondSce()-effBeginDt : "+effBeginDt);
			Debug.println("DcMiscPaymentsBO-findByPreviousRecordForSecondSce()-voidSw : "+voidSw);
			Debug.println("DcMiscPaymentsBO-findByPreviousRecordForSecondSce()-fromDt : "+fromDt);
		
			DcMiscPaymentsCollection coll = null;
			DcMiscPaymentsCargo [] cargoArray = null;
		
			ArrayList errorList = null;
			ArrayList	msgList = null;
			coll = new DcMiscPaymentsCollection();
			
			ArrayList temp = new ArrayList();
			
			temp.add(new Long(indvID));
			temp.add(effBeginDt);
			temp.add(voidSw);
			temp.add(fromDt);
			
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
		
			// The query is looked up by the exact string findByPreviousRecordForSeconSec.
			cargoArray = (DcMiscPaymentsCargo [])coll.select("findByPreviousRecordForSeconSec",methodArgs);
		
			if(cargoArray != null && cargoArray.length > 0)
			{
				 coll.setResults(cargoArray);
				 return coll;
			} 
			else
			{ 
				// An empty or null result raises code 20503 with an empty message list.
				errorList = new ArrayList();
				msgList = new ArrayList();
				errorList.add("20503");  
				throw new GenericValidationException(errorList, msgList);
			}
		}

/**
 * Loads the record by primary key and gathers its child details into a map. When findRecord
 * returns null or no rows, the initial empty map is returned.
 */
public Map preProcessDetails(String indvId, String historySeq, String seqNum) throws Exception
{
		Debug.println("beginning of method in DcMiscellaneousBO preProcessDetails");
		DcMiscPaymentsCargo[] miscResults = null;
		DcResourceCargo resCargo = null;
		Map returnObject = new HashMap();
		
		try
		{
		miscResults = findRecord(indvId, historySeq, seqNum);
		if(miscResults != null && miscResults.length > 0)
		{
			resCargo = miscResults[0];
			// The map built by the inherited findResourceChildDetails for category "MP" replaces
			// the initial empty map. Only the first matching cargo is then added under
			// MISC_PAYMENTS_CARGO.
			returnObject = findResourceChildDetails(resCargo, "MP" );
			returnObject.put(MISC_PAYMENTS_CARGO,miscResults[0]);
			}
		

	} 
	
	catch(Exception e)
	{
			Debug.println("Exception in method in DcUnusualPropertyValueBO preProcessDetails" + e);
			// The exception is logged and rethrown to the caller unchanged.
			miscResults=null;
			throw e;
	}
	return returnObject;	
	}

 /**
  * Builds a primary-key cargo from three numeric strings and runs findByPrimaryKey.
  */
 public DcMiscPaymentsCargo[] findRecord(String indvId, String historySeq, String SequenceNum) throws Exception
	{
		Debug.println("beginning of method in DcBurialResourcesBO findRecord");
		DcMiscPaymentsCargo[] miscpaymentsResults = null;
		
		DcMiscPaymentsCargo miscCargo = new DcMiscPaymentsCargo();
		DcMiscPaymentsCollection miscPaymentsCollection = new  DcMiscPaymentsCollection();
		try
		{
		 // A null or empty history sequence returns null, not an empty array, before any parsing.
		 // SequenceNum and indvId are therefore only parsed when historySeq is present, and each
		 // must be numeric.
		 if((null == historySeq) || (historySeq.equals("")))
		 {
		 return null;
		 }
		
			miscCargo.setHistorySeq(Long.parseLong(historySeq));
			miscCargo.setSequenceNum(Long.parseLong(SequenceNum));
			miscCargo.setIndvId(Long.parseLong(indvId));
			miscPaymentsCollection.setCargo(miscCargo);
		miscpaymentsResults = (DcMiscPaymentsCargo[])miscPaymentsCollection.select("findByPrimaryKey");
		return miscpaymentsResults;
	} 
	
	catch(Exception e)
	{
	Debug.println("Exception in method in DcUnusualPropertyValueBO findRecord" + e);
	miscpaymentsResults=null;
	throw e;
	}
	finally
	{
	Debug.println("end of method in DcUnusualPropertyValueBO findRecord");
	}
	}		

  /**
   * Builds two parallel lists from the MISCPAYMENTVRF reference table. Index 0 holds reference
   * codes for display and index 1 holds additional-data column keys.
   */
  public List loadVrfFilterValues(Map request) throws Exception
	  {
	  	ArrayList vrfListDisplay = new ArrayList();
	  	ArrayList vrfListValue = new ArrayList();
	  	ArrayList returnList = new ArrayList();
		RefTableData rtd = null;
		String name = null;
		Map filtervalue = new HashMap();
	    try
		    {
		    	// Returns a map from row name to RefTableData, which the loop walks in the map's
		    	// iteration order.
		    	Map VRFData= FwReferenceTableManager.getReferenceTableRow(true,"MISCPAYMENTVRF");
	    		Iterator keys = VRFData.keySet().iterator();
	    		while (keys.hasNext()) 
				{
		 			name = (String)keys.next();
		 			rtd = new RefTableData();
	         rtd=(RefTableData) VRFData.get(name);
	         Debug.println("Code :" + rtd.getRefrTableCode());
	         Debug.println("Desc :" + rtd.getRefrTableDesc());
	         // For each row, every additional-data column whose value is "Y" in any case adds one
	         // pair: the row code to the display list and the column key to the value list.
	         // Example: a row with code A and additional data {X:"Y", Z:"N", W:"y"} contributes
	         // display [A, A] and value [X, W], so a code repeats once per flagged column.
	         filtervalue =  rtd.refrTableAddiData;
	         Iterator filterColumns=filtervalue.entrySet().iterator();
	         while (filterColumns.hasNext())
		         {
		         	Map.Entry me = (Map.Entry) filterColumns.next();
		         	if(((String)me.getValue()) != null && "Y".equalsIgnoreCase((String)me.getValue()))
	          {
	          	
	          	vrfListDisplay.add(rtd.getRefrTableCode());
	          	vrfListValue.add((String) me.getKey());
	          }
	    		}
	    		}
		 		// The two lists are added at fixed positions, so callers read display values from
		 		// index 0 and values from index 1.
		 		returnList.add(0,vrfListDisplay);
		 		returnList.add(1,vrfListValue);
		    }
		    catch (Exception e) 
				{
		 			Debug.println("Exception occurred in DcServiceLevelBO - loadLevelNumRT ",e);
		 			throw e;
				}
		return returnList;
  	}	

    /**
     * Saves one misc-payments cargo at the end of a unit of work. A null cargo does nothing beyond
     * the initial debug line.
     */
    public void processEndOfLuw( Map request, DcMiscPaymentsCargo miscPayCargo,
                                 String user ) throws EJBException, Exception 
    {
        DcMiscPaymentsBO bo = new DcMiscPaymentsBO();
        DcMiscPaymentsCollection miscPayColl = null;
        String currentDate = null;
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        // The update timestamp is taken once, before the try, so every field stamped in this call
        // shares it.
        Timestamp timeStamp = date.getTimestamp();
        DcResourcesCargo resourceSCargo = null;

        try 
        {
            Debug.println("######   Manupulating Database for  Miscellaneous Payments " +
                          " cargo   #####");

            if ( miscPayCargo != null ) 
            {
                // The user parameter, not the instance field, becomes the update user. The timely
                // switch is derived from the report date and the discovery date.
                miscPayCargo.setUpdateUserId( user );
                miscPayCargo.setUpdateDt( timeStamp );
                miscPayCargo.setTimelySw( DcCommonBO.getTimelySwitch( miscPayCargo
                        .getReportDt(), miscPayCargo.getDiscoveryDt() ) );

                // The cargo must be in the request under UPDATE_DC_CASE_DATA_CHANGE_CARGO before
                // updateCaseDataChange, which receives the same request map.
                request.put( "UPDATE_DC_CASE_DATA_CHANGE_CARGO", miscPayCargo );

                DcCommonBO.updateCaseDataChange( request, miscPayCargo
                        .getEffBeginDt(), miscPayCargo.getEffEndDt(),
                                                 miscPayCargo.getReportDt(), 
                                                 user );
                                                 
                // A new record first gets its parent resource row
                if(miscPayCargo.getSequenceNum() == 0)
                {
                   // A zero sequence number marks a record with no parent row yet. The parent is
                   // created for category "MP", and its resource sequence number becomes the
                   // child's sequence number before the update.
                   resourceSCargo = insertResourcesParentRecord(miscPayCargo.getIndvId(),"MP");
                   
                   Debug.println("DcMiscPaymentsBO-processEndOfLuw()-After INSERT --> resourceSCargo : "+resourceSCargo.getResourceSeqNum()+"--"+resourceSCargo);
                               
                           miscPayCargo.setSequenceNum(resourceSCargo.getResourceSeqNum());
                           miscPayCargo.setResourceCatagoryCd("MP");
                               
                           Debug.println("DcMiscPaymentsBO-processEndOfLuw()-After setting seq NUM BEFORE INSERT--> mineralRightsCargo: "+miscPayCargo.getSequenceNum()+"--"+miscPayCargo);
                }

                miscPayColl = new DcMiscPaymentsCollection();
                miscPayColl.setCargo(miscPayCargo);
                Debug.println("**** Before updating the reocrd ******");

                // The write goes through update for both new and existing records here. A new
                // record only differs by getting its sequence number first.
                miscPayColl.update(miscPayColl);
                
                // The cargo is read back from the collection after the update. This reassigns only
                // the local parameter, so the caller's variable still refers to what it passed in.
                miscPayCargo = miscPayColl.getCargo();
                
                Debug.println("DcMiscPaymentsBO-processEndOfLuw()-AFTER INSERT--> miscPayCargo : "+miscPayCargo.getSequenceNum()+"--"+miscPayCargo);
                Debug.println("**** successfully updating the reocrd ******");
				Debug.println("####### successfully Manupalated for Miscellaneous Payments cargo  ######## ");
				           }
			   
	}
	catch (Exception ex) 
    {
            // The failure is logged at level 4 and to Debug, then rethrown unchanged.
            logger.log(this,4,"Exception while executing processEndOfLuw() method : ",ex);
			Debug.println(ex,"##### Exception occured in Manupulation of Miscellaneous Payments cargo   ####");
			throw ex;
	}
    }
  
  public void initialize(Boolean edit, Boolean delete, 
         VDcCaseIndvDetailsCollection individualList) throws Exception 
  { 
  	// Stores the two flags and the individual list exactly as given, including nulls, for getEdit,
  	// getDelete and getIndividualList.
  	this.edit = edit; 
  	this.delete = delete; 
  	caseIndvCollection = individualList; 
  }   
  
  public void processDetails() throws Exception 
  {
		Debug.println("beginning of method in DcMiscPaymentsBO processDetails() ");
		ArrayList errorList = null;
		Debug.println("***** Begin process of mandatoryFieldsValidationForDetails() from DcMiscPaymentsBO *****"); 
		long[] longFields = new long[1];
		String[] longStrings = new String[1];
		char[] charFields = new char[8];
		String[] charStrings = new String[8];
		Object[] objectFields = new Object[1];
		String[] objectStrings = new String[1];
		String[] stringFields = new String[2];
		String[] stringCds = new String[2];
		 
		 // Collects field values and their display labels from the working cargo. A null
		 // resourceCargo (possible only when the three-argument constructor is given null) throws
		 // NullPointerException here.
		 longFields[0] = resourceCargo.getIndvId();
		 longStrings[0] = "Individual #";

		 
		 objectFields[0] = resourceCargo.getEffBeginDt();
		 objectStrings[0] = "Effective Begin Date";

     stringFields [0] = resourceCargo.getTypeCd();
     stringCds[0] = "Liquid Resource Type";
     
     stringFields [1] = resourceCargo.getResourceCatagoryCd();
     stringCds[1] = "Resource verification";
		
		Debug.println("***** End process of mandatoryFieldsValidationForDetails() from DcMiscPaymentsBO *****");
				// Validation fails only when places already holds entries. It then throws error
				// code 20500 with those entries as messages.
				if(places.size() > 0)
				{
				errorList = new ArrayList();
					errorList.add("20500"); 
					throw new GenericValidationException (errorList,places);
				}
		Debug.println("end of method in DcMiscPaymentsBO processDetails() ");
  }
 
  /**
* @return Map(hashmap)
* @param vehiclesCargo DcMiscPaymentsCargo
* @throws Exception
*/

public Map preProcessDetails(DcMiscPaymentsCargo vehiclesCargo) throws Exception
{
	 // Loads the unearned income linked to this misc-payments resource and its payment and expense
	 // rows, and returns them formatted for display tables.
	 Debug.println("beginning of method in DcLiquidResourceBO  preProcessDetails overloaded");
		DcResourcesBO resBO =new DcResourcesBO();
		try {
        DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
       	DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
		DcUnearnedIncomeCargo [] dcUnearnedIncomeCargoResults = null;
        DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
		String resourceTypeCd = "MP";
			// An individual id of 0 skips every query. The map then holds the cargo, a null income
			// cargo and two empty lists.
			if(vehiclesCargo.getIndvId() !=0)
			{
       		dcUnearnedIncomeCargo.setIndvId(vehiclesCargo.getIndvId());
       		// The income row is found by individual, resource type "MP" and this record's sequence
       		// number as the resource sequence. Only the first returned row is used.
       		dcUnearnedIncomeCargo.setResourceTypeCd("MP");
	   		dcUnearnedIncomeCargo.setResourceSeqNum(vehiclesCargo.getSequenceNum());
       		incomeColl.setCargo(dcUnearnedIncomeCargo);
	   		dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[])incomeColl.select("findByReourceIndvId");
	        if(dcUnearnedIncomeCargoResults.length > 0)
          {
          	dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];
          }
			}
		DcUnearnedPayExpensesCargo [] payExpCargos = null; 
		List paymentArray =new ArrayList();
		DcUnearnedPayExpensesCargo [] expCargos = null;
		List expArray = new ArrayList();
		if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0)
		{
			    DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
		    	DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
		    	// Payment rows ("P") and expense rows ("E") are fetched with the same query name.
		    	// They differ only by the type code set in the criteria cargo.
		    	payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		    	payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		    	payExpCargo.setTypeCd("P");
		    	payExpColl.setCargo(payExpCargo);
		    	payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum");
		    	DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
		    	DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
		    	expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		    	expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		    	expCargo.setTypeCd("E");
		    	expColl.setCargo(expCargo);
		    	expCargos = (DcUnearnedPayExpensesCargo[])expColl.select("findByIndvIdSeqNum");
			}
			 //Dynatable Code
	        if(payExpCargos != null && payExpCargos.length > 0)
			{
				DcUnearnedPayExpensesCollection paydynaColl =new DcUnearnedPayExpensesCollection();
				paydynaColl.setResults(payExpCargos);
	   			// Non-empty payment rows are formatted by the resources BO together with the
	   			// income cargo. When there are none, paymentArray stays an empty list instead of
	   			// null.
	   			paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);
			}
	        if(expCargos != null && expCargos.length >0)
			{
				DcUnearnedPayExpensesCollection expdynaColl =new DcUnearnedPayExpensesCollection();
				expdynaColl.setResults(expCargos);
	   			expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl);
			}
        // The map always contains these four keys, so callers can read each key without a presence
        // check.
        HashMap returnObject = new HashMap();
        returnObject.put(MISC_PAYMENTS_CARGO,vehiclesCargo);
				returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
				returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
				returnObject.put("EXPENSES_DYNATABLE_OBJECT",expArray);
        return returnObject;
     }
		catch(Exception e)
		{
			Debug.println("Exception in method in DcLiquidResourceBO preProcessDetails overloaded" + e.getMessage());
			throw e;
		}
	}


	/**
	* @param lqResCargo DcMiscPaymentsCargo
	* @return Map(hashmap)
	* @throws Exception
  */
	public Map preProcessDetails(DcMiscPaymentsCargo lqResCargo,Timestamp hjoBegDt,Timestamp lmBegDt) throws Exception
		{
		 // Follows the same steps and map layout as the single-argument overload. The finally
		 // block also logs the end of the method on success and on failure.
		 Debug.println("beginning of method in DcLiquidResourceBO  preProcessDetails overloaded");
			DcResourcesBO resBO =new DcResourcesBO();
			Debug.println("the check timestamp is " + lmBegDt);
			try {
	       	 DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
	       	 DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
			 DcUnearnedIncomeCargo [] dcUnearnedIncomeCargoResults = null;
	         DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
			
			// As in the other overloads, a zero individual id leaves the income cargo null and
			// both table lists empty.
			if(lqResCargo.getIndvId() !=0)
				{
				 		dcUnearnedIncomeCargo.setIndvId(lqResCargo.getIndvId());
				 		dcUnearnedIncomeCargo.setResourceTypeCd("MP");
	        dcUnearnedIncomeCargo.setResourceSeqNum(lqResCargo.getSequenceNum());
				 		incomeColl.setCargo(dcUnearnedIncomeCargo);
				 		dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[])incomeColl.select("findByReourceIndvId");
	          
	          if(dcUnearnedIncomeCargoResults.length > 0)
	         {
	          	dcUnearnedIncomeResultCargo = 
	                    dcUnearnedIncomeCargoResults[0];
	         }
				}
				 
					DcUnearnedPayExpensesCargo [] payExpCargos = null;
					List paymentArray =new ArrayList();
					DcUnearnedPayExpensesCargo [] expCargos = null;
					List expArray = new ArrayList();
					// The payment and expense lookups run only when an income row was found. They
					// are keyed by that row's unearned sequence number and individual id.
					if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0)
						{
			    	    DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
		    		    DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
		    			payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		    			payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		    			payExpCargo.setTypeCd("P");
		    			payExpColl.setCargo(payExpCargo);
		    			payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum");
		    			DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
		    			DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
		    			expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
		    			expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
		    			expCargo.setTypeCd("E");
		    			expColl.setCargo(expCargo);
		    			expCargos = (DcUnearnedPayExpensesCargo[])expColl.select("findByIndvIdSeqNum");
						}
			 //Dynatable Code
			 if(payExpCargos != null && payExpCargos.length > 0)
				{
				DcUnearnedPayExpensesCollection paydynaColl =new DcUnearnedPayExpensesCollection();
				   paydynaColl.setResults(payExpCargos);
	   			   paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);
				}
			 if(expCargos != null && expCargos.length >0)
				{
				DcUnearnedPayExpensesCollection expdynaColl =new DcUnearnedPayExpensesCollection();
				  expdynaColl.setResults(expCargos);
	   			  expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl);
				 }
			          
			 HashMap returnObject = new HashMap();
			    returnObject.put(MISC_PAYMENTS_CARGO,lqResCargo);
			    returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
				returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
				returnObject.put("EXPENSES_DYNATABLE_OBJECT",expArray);
       		     return returnObject;
     		 }
			 
			catch(Exception e)
			{
			Debug.println("Exception in method in DcLiquidResourceBO preProcessDetails overloaded" + e);
			throw e;
			}
			finally
			{
		 Debug.println("end of method in DcLiquidResourceBO preProcessDetails overloaded");
			}
	}


	/**
	* @param lqResCargo DcMiscPaymentsCargo
	* @return Map(hashmap)
	* @throws Exception
	*/
	public Map preProcessHistoryDetails(DcMiscPaymentsCargo lqResCargo,Timestamp hjoBegDt,Timestamp lmBegDt) throws Exception
	{
			 // Builds the same four-entry map as preProcessDetails for a history row, using the
			 // same income, payment and expense lookups.
			 Debug.println("beginning of method in DcLiquidResourceBO  preProcessDetails overloaded");
			 DcResourcesBO resBO =new DcResourcesBO();
			 Debug.println("the check timestamp is " + lmBegDt);
  			
			try {
				DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
		       	DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
				DcUnearnedIncomeCargo [] dcUnearnedIncomeCargoResults = null;
		        DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
				
				// The income lookup is keyed by individual, type "MP" and the history row's
				// sequence number.
				if(lqResCargo.getIndvId() !=0)
					{	
				 		dcUnearnedIncomeCargo.setIndvId(lqResCargo.getIndvId());
				 		dcUnearnedIncomeCargo.setResourceTypeCd("MP");
						dcUnearnedIncomeCargo.setResourceSeqNum(lqResCargo.getSequenceNum());
				 		incomeColl.setCargo(dcUnearnedIncomeCargo);
					 	dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[])incomeColl.select("findByReourceIndvId");
	            	if(dcUnearnedIncomeCargoResults.length > 0) 
		        	{
		          		dcUnearnedIncomeResultCargo =dcUnearnedIncomeCargoResults[0];
		        	}
			 }
				 
		 DcUnearnedPayExpensesCargo [] payExpCargos = null;
		 List paymentArray =new ArrayList();
		 DcUnearnedPayExpensesCargo [] expCargos = null;
		 List expArray = new ArrayList();
		 if(dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0)
			{
			 	DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
				payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
				payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
				payExpCargo.setTypeCd("P");
				payExpColl.setCargo(payExpCargo);
				payExpCargos = (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum");
				DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
				expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
				expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
				expCargo.setTypeCd("E");
				expColl.setCargo(expCargo);
				expCargos = (DcUnearnedPayExpensesCargo[])expColl.select("findByIndvIdSeqNum");
		 	}
			//Dynatable Code
				if(payExpCargos != null && payExpCargos.length > 0)
				{
				DcUnearnedPayExpensesCollection paydynaColl =new DcUnearnedPayExpensesCollection();
				paydynaColl.setResults(payExpCargos);
	   			paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,paydynaColl);
			 }
			     if(expCargos != null && expCargos.length >0)
				{
				DcUnearnedPayExpensesCollection expdynaColl =new DcUnearnedPayExpensesCollection();
				expdynaColl.setResults(expCargos);
	   			  expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,expdynaColl);
				  }
			          
			 // The map holds the cargo, the income cargo (possibly null) and the payment and
			 // expense table lists (possibly empty).
			 HashMap returnObject = new HashMap();
			    returnObject.put(MISC_PAYMENTS_CARGO,lqResCargo);
			    returnObject.put("INCOME_CARGO",dcUnearnedIncomeResultCargo);
				returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
				returnObject.put("EXPENSES_DYNATABLE_OBJECT",expArray);
       		     return returnObject;
     		 }
		 
			catch(Exception e)
			{
				Debug.println("Exception in method in DcLiquidResourceBO preProcessDetails overloaded" + e);
				throw e;
			}
			finally
			{
		 		Debug.println("end of method in DcLiquidResourceBO preProcessDetails overloaded");
			}
			
	}
	
	/**
	 * @param indivID
	 * @param seqNum
	 * @param effBegDt
	 * @param fromDate
	 * @param voidSw
	 * @return
	 * @throws Exception
	 */
	public DcMiscPaymentsCargo[] getPreviousRecord(String indivID,String seqNum , String effBegDt,
		Timestamp fromDate,Boolean voidSw)throws Exception
	{
		// Finds the record before the given effective begin date for one individual and resource
		// sequence. It throws code 20503 when none exists.
		Debug.println("beginning of method in DcMiscPaymentsBO getPreviousRecord");
		// effBegDt must be in JDBC timestamp escape format, such as "2020-01-31 00:00:00.0".
		// Timestamp.valueOf otherwise throws IllegalArgumentException, which happens before the
		// try and so is not logged there.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		resourceResultsCollection.clear();
		DcMiscPaymentsCargo[] vehiclesArray = null;
		try {
			// The argument list order is individual id, sequence number, effective begin date and
			// void switch. When fromDate is given it is appended as a fifth entry and
			// findByPreviousDate runs instead of findByPreviousRecord.
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);
						 if(fromDate == null)
							{
							Object[] methodArgs = new Object[1];
							methodArgs[0] = effDates;
							vehiclesArray = (DcMiscPaymentsCargo[])resourceResultsCollection.select("findByPreviousRecord",methodArgs);
							}
						else
						{
							effDates.add(fromDate);
							Object[] methodArgs = new Object[1];
							methodArgs[0] = effDates;
							vehiclesArray = (DcMiscPaymentsCargo[])resourceResultsCollection.select("findByPreviousDate",methodArgs);
						}
							// A null or empty result throws GenericValidationException. The catch
							// below logs it and rethrows it unchanged.
							if(vehiclesArray == null || vehiclesArray.length < 1)
						{
							ArrayList errorList = new ArrayList();
							ArrayList tempPlaces = new ArrayList();
							errorList.add("20503");
							throw new GenericValidationException (errorList,tempPlaces);
						}
				 		
			 
			return vehiclesArray;
		}			
		 catch(Exception e)
		{
			Debug.println("Exception in method in DcMiscPaymentsBO getPreviousRecord" + e);
			throw e;           
		}
		finally
		{
			Debug.println("end of method in DcMiscPaymentsBO getPreviousRecord");
		}
	 }

	 
	/**
		* @param indivID
		* @param seqNum
		* @param effBegDt
		* @param toDate
		* @param voidSw
		* @return
		* @throws Exception
		*/
	public DcMiscPaymentsCargo[] getNextRecord(String indivID, String seqNum, String effBegDt, 
		Timestamp toDate, Boolean voidSw) throws Exception
	{
				// Next-record counterpart of getPreviousRecord. It uses the same four-entry
				// argument list, appends toDate to switch to findByNextDate, and throws code 20504
				// when nothing is found.
				Debug.println("beginning of method in DcMiscPaymentsBO getNextRecord(");
				DcMiscPaymentsCargo[] vehiclesArray = null;
				// The begin date is parsed and the shared results collection cleared before the
				// try. A badly formatted date therefore propagates without the catch block's log
				// line.
				Timestamp effBeg = Timestamp.valueOf(effBegDt);
				resourceResultsCollection.clear();
				
				try {
					ArrayList effDates = new ArrayList();
					effDates.add(new Long(indivID));
					effDates.add(new Long(seqNum));
					effDates.add(effBeg);
					effDates.add(voidSw);
					
					
					if(toDate == null)
					{
						Object[] methodArgs = new Object[1];
						methodArgs[0] = effDates;
						vehiclesArray = (DcMiscPaymentsCargo[])resourceResultsCollection.select("findByNextRecord",methodArgs);
					}
					else
					{
						effDates.add(toDate);
						Object[] methodArgs = new Object[1];
						methodArgs[0] = effDates;
						vehiclesArray = (DcMiscPaymentsCargo[])resourceResultsCollection.select("findByNextDate",methodArgs);
					}
					
					// An empty or null result becomes a validation error with an empty message
					// list, not an empty array.
					if(vehiclesArray == null || vehiclesArray.length < 1)
					{
						ArrayList errorList = new ArrayList();
						ArrayList tempPlaces = new ArrayList();
						errorList.add("20504");
						throw new GenericValidationException (errorList,tempPlaces);
					}
					
			 
			return vehiclesArray;
		}
		catch(Exception e)
		{
			Debug.println("Exception in method in DcMiscPaymentsBO getNextRecord(" + e);
			throw e;
		}
		finally
		{
			Debug.println("end of method in DcMiscPaymentsBO getNextRecord(");
		}
	}
	
	/**
	 * @return Returns the edit.
	 * @throws Exception
	 */
	public Boolean getEdit() throws Exception 
	{
		return edit;
	}
   
	/**
	 * @return Returns the individualList.
	 * @throws Exception
	 */
	public VDcCaseIndvDetailsCollection getIndividualList() throws Exception 
	{
		return caseIndvCollection;
	}

	/**
	 * @return Returns the delete.
	 * @throws Exception
	 */
	public Boolean getDelete() throws Exception 
	{
		return delete;
	}

  /**
	 * @param request
	 * @param userInfo
	 * @throws Exception
	 */
	public void addUpdateRecord(Map request,User userInfo)throws Exception 
	{	
		// Saves the working cargo: it updates existing rows, inserts new ones under a fresh parent
		// row, handles income links and comments, and flags the unit of work as changed.
		Debug.println("beginning of method in DcMiscPaymentsBO addUpdateRecord");	
		// The request must hold a non-null "comments" string, because it is compared to "" near
		// the end. The case number must be a Long under CASE_NUMBER.
		String comments = (String)request.get("comments");
		String parentPageId = (String)request.get("PARENT_PAGE_ID");
		Long caseNum = (Long)request.get("CASE_NUMBER");
		boolean updateFlag = false;
		boolean childFlag = false;
		boolean parentFlag =false;
		
		// The logged-in user's id stamps the cargo, while the case-data-change and comment writes
		// below use the instance field user.
		String userId = userInfo.getUserId();
		DcResourcesBO resBO = new DcResourcesBO();
		DcResourceCargo resCargo =null;
		VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");

		String tempHis = null; 
		boolean returnNow = false;
		try 
		{
			resCargo=resourceCargo;
			
			Debug.println("DcMiscPaymentsBO-addUpdateRecord()-->MisPayments RESOURCES cargo" +resCargo.getSequenceNum()+" resCargo : "+resCargo);
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp updateDate = date.getTimestamp();
			// The cargo is stamped and placed in resourceCollection before any branch, so both
			// update and insert write the stamped update date, user and timely switch.
			resourceCargo.setUpdateDt(updateDate);
			resourceCargo.setUpdateUserId(userId);
			resourceCargo.setTimelySw(DcCommonBO.getTimelySwitch(resourceCargo.getReportDt(),resourceCargo.getDiscoveryDt()));
			resourceCollection.setCargo(resourceCargo);
			
			// A non-void record is handled here. Existing rows (history sequence not 0) are
			// compared and updated, and a turned-off income-producing switch removes the linked
			// child income records.
			if(resourceCargo.getVoidSw() == 'N')
			{
				if(resourceCargo.getHistorySeq() != 0)
				{	//Determine if any data changed
					DcMiscPaymentsCargo oldResourceCargo = new DcMiscPaymentsCargo();
					DcMiscPaymentsCollection coll = new DcMiscPaymentsCollection();
					// parentFlag comes only from this comparison against a blank cargo and
					// collection. It therefore stays false for new and for voided records.
					parentFlag = commonBO.compareRecords(resourceCargo,oldResourceCargo,coll,true);
				}
				if(parentFlag == true && (resourceCargo.getHistorySeq() != 0))
				{
					request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",resourceCargo);
					DcCommonBO.updateCaseDataChange(request, resourceCargo.getEffBeginDt(), resourceCargo.getEffEndDt(), resourceCargo.getReportDt(), user);
				}
				// An existing non-void row is updated whether or not the comparison reported a
				// change. Only the case data change depends on that result.
				if(resourceCargo.getHistorySeq() != 0)
				{
					Debug.println("REACHED UPDATE");

        	resourceCollection.update(resourceCollection);
				}
				if(resourceCargo.getIncomeProducingSw() == 'N')
				{
				    DcUnearnedIncomeCargo incomeLoadCargo = null;

				  	// The request must carry a HashMap under STORED_OBJECT, usually the map built
				  	// by the preProcess methods. Its INCOME_CARGO entry decides whether child
				  	// income records are removed.
				  	incomeLoadCargo = (DcUnearnedIncomeCargo)((HashMap)request.get("STORED_OBJECT")).get("INCOME_CARGO");
          caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
          // The case number goes through String.valueOf and back to long. A missing CASE_NUMBER
          // becomes "null" and throws NumberFormatException.
          long caseNumber = Long.parseLong(String.valueOf(caseNum));

				    if ((incomeLoadCargo != null) && (incomeLoadCargo.getIndvId() != 0))
				    {
				         deleteAllChildIncomeRecords(incomeLoadCargo,userInfo,caseIndvColl,caseNumber);
				    }
				    
				}
		
			}
			else
			{
				// For a void record, a history navigation indicator that is neither NUL nor a
				// space means the user is only moving through history. Example: voidSw 'Y' and
				// indicator 'P' give tempHis "P", so returnNow becomes true.
				if((resourceCargo.getHistNavInd() != '\0') && (resourceCargo.getHistNavInd() != ' '))
				{
					if((resourceCargo.getHistNavInd()) != 0)
						tempHis = String.valueOf(resourceCargo.getHistNavInd());
				}
				
				if((tempHis != null) && (!tempHis.trim().equals("")))
				{
					returnNow = true;
				}
			}
			// This runs for both branches, and before the early return, so an income-producing
			// record's stored income cargo is always checked by mandatoryIncomeRecords when
			// present.
			if(resourceCargo.getIncomeProducingSw() == 'Y')
			{
			    DcUnearnedIncomeCargo incomeLoadCargo = null;

					incomeLoadCargo = (DcUnearnedIncomeCargo)((HashMap)request.get("STORED_OBJECT")).get("INCOME_CARGO");
					if(incomeLoadCargo != null)
					{
							resBO.mandatoryIncomeRecords(incomeLoadCargo);
					}
			}

			// The early return skips the insert, the change flag and the comment write for
			// navigation-only requests.
			if(returnNow)
			{
					return;

			}
		
			// History sequence 0 means a new record, reached both from the non-void branch and
			// from void records without a navigation indicator. The case data change is logged, a
			// parent "MP" row is created, and its sequence number is copied into the cargo before
			// the insert.
			if(resourceCargo.getHistorySeq() == 0)
			{
				//Parent Table Impact >> Insert record into Parent table
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",resourceCargo);
				DcCommonBO.updateCaseDataChange(request, resourceCargo.getEffBeginDt(), resourceCargo.getEffEndDt(), resourceCargo.getReportDt(), user);
				//Insert Parent Record to DcResourceS Table From Data Collected from user
				
				DcResourcesCargo resourceSCargo = insertResourcesParentRecord(resourceCargo.getIndvId(),"MP");
									
				Debug.println("DcMiscPaymentsBO-addUpdateRecord()-After INSERT --> resourceSCargo : "+resourceSCargo.getResourceSeqNum()+"--"+resourceSCargo);
									
				resourceCargo.setSequenceNum(resourceSCargo.getResourceSeqNum());
								
				Debug.println("DcMiscPaymentsBO-addUpdateRecord()-After setting seq NUM--> resourceCargo : "+resourceCargo.getSequenceNum()+"--"+resourceCargo);
				Debug.println("DcMiscPaymentsBO-addUpdateRecord()-INSERT-->LIQUID RESOURCES cargo"+resourceCollection.getResults(0));
									
				// The sequence number is also set on the cargo held by resourceCollection, so the
				// insert writes the parent's key whether or not that cargo is the same object as
				// resourceCargo.
				DcMiscPaymentsCargo temp = resourceCollection.getCargo();
									
				temp.setSequenceNum(resourceSCargo.getResourceSeqNum());
									
				resourceCollection.setCargo(temp);				
				
				resourceCollection.insert(resourceCollection);
										
				Debug.println("DcMiscPaymentsBO-addUpdateRecord()-after insert from resourceCollection : "+resourceCollection.getCargo().getSequenceNum()+"--"+resourceCollection.getCargo());
							
			  // After the insert, the individual's profile is updated for an add, using the case
			  // number and parent page from the request.
			  DcProfileUpdateBO.updateProfileForAdd(resourceCargo.getIndvId(),caseNum,parentPageId);
			}
     
      // LUW_DATA_CHANGED_SW is set to "Y" only when the comparison of an existing non-void record
      // reported a change.
      if((parentFlag) || (childFlag))
			{
				request.put("LUW_DATA_CHANGED_SW","Y");
				Debug.println("LUW sw set "+request.get("LUW_DATA_CHANGED_SW"));
			}
			if(!comments.equals(""))
			{
				// The comment is stored against the individual and the sequence number, which for
				// a new record is already the parent's number.
				DcIndvCommentsBO.insertComments(comments, user, parentPageId, resourceCargo.getIndvId(),resourceCargo.getSequenceNum());
			}
			// The working cargo is replaced with the collection's cargo, so later
			// getMiscPaymentsCargo calls see the state after the insert or update.
			resourceCargo = resourceCollection.getCargo();
		}
		
		catch(Exception e)
		{
			logger.log(this,4,"Exception while executing addUpdateRecord() method : ",e);
			Debug.println("Exception in method in DcMiscPaymentsBO-addUpdateRecord()" + e);
			throw e;
		}
		finally
		{
			Debug.println("end of method in DcMineralRightsBO addUpdateRecord");
		}
	}
	
	/**
	 * Reports whether a cargo differs from its stored row, treating any change of the effective
	 * begin date or end date as a change too.
	 */
	public boolean parentDataUpdated(DcMiscPaymentsCargo newCargo)throws Exception  
	{
	    boolean parentFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;
		
		DcMiscPaymentsCollection collection = new DcMiscPaymentsCollection();
		DcMiscPaymentsCargo oldCargo = null;
		DcMiscPaymentsCargo [] cargoArray = null;
	  try
	  {
		// The clone taken before the select is what gets compared, while newCargo itself supplies
		// the primary key to findByPrimaryKey. A stored row must exist, because the first element
		// is read without a check.
		DcMiscPaymentsCargo cargo = (DcMiscPaymentsCargo)newCargo.clone();
		collection.setCargo(newCargo);
		cargoArray = (DcMiscPaymentsCargo [])collection.select("findByPrimaryKey");
		parentFlag = cargo.dataChanged(cargoArray[0]);
		beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
		
		Debug.println("Print the Effective Begin Date Data Change Flag @@@@@@@@@@@@"+ beginDtFlag);			

		endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(),cargoArray[0].getEffEndDt());
		
		Debug.println("Print the Effective End Date Data Change Flag @@@@@@@@@@@@"+ endDtFlag);	
	
		// A date change forces true even when dataChanged found no difference. Example: equal
		// fields but a different effective end date give dataChanged false, endDtFlag true, result
		// true.
		if((beginDtFlag || endDtFlag))
	    	parentFlag = true;	
		
		Debug.println("Print the Data Change Flag @@@@@@@@@@@@"+ parentFlag);
		return parentFlag;
	    }
		catch(Exception e)
		{
			Debug.println("Exception in of method in DcMineralRightsBO  parentDataUpdated" + e);
			throw e;
		}
	}
}
