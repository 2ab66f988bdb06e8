/*
 * Reads and deletes caretaker rows through DcCaretakerCollection queries keyed by the individuals
 * of a case. An instance keeps a query collection, a results collection and the case individual
 * list. initialize must supply that list before preProcessSummary runs, and cleanUp drops all
 * three fields, after which preProcessSummary fails. getLoopCountWithIndvList, isExists and
 * getHistoryData gather individual ids into one argument for a named select, and processDelete
 * finds rows by id and history sequence and deletes them. preProcessSummary also rewrites the
 * stored individual list so that it lines up with the caretaker rows it returns.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaretakerCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is BO to perform Business Activities using DC_CARETAKER table.
 */
public class DcCareTakerBO
{

	/** Instance variable for CareTakerCollection */
	private DcCaretakerCollection careTakerCollection = null;

	/** Instance variable for careTakerResultsCollection */
	private DcCaretakerCollection careTakerResultsCollection = null;

	/** Instance variable for caseIndvCollection */
	private VDcCaseIndvDetailsCollection caseIndvCollection = null;

	/**
	 * Constructor Method
	 * @param aDcCaretakerCargo
	 * @param user
	 * @exception Exception
	 */
	public DcCareTakerBO(DcCaretakerCargo aDcCaretakerCargo, String user)
			throws Exception
	{
		// Both constructors create the two collections; the case individual list stays null until
		// initialize sets it.
		careTakerCollection = new DcCaretakerCollection();
		careTakerResultsCollection = new DcCaretakerCollection();
	}//end of constructor

	/**
	 * Default Constructor
	 * @exception Exception
	 */
	public DcCareTakerBO() throws Exception
	{
		careTakerCollection = new DcCaretakerCollection();
		careTakerResultsCollection = new DcCaretakerCollection();
	}//end of Default Constructor

	/**
	 * @param editable
	 * @param deleteable
	 * @param individualList
	 * @throws Exception
	 */
	public void initialize(Boolean editable, Boolean deleteable,
			VDcCaseIndvDetailsCollection individualList) throws Exception
	{
		// Stores the caller's collection object itself, so preProcessSummary later replaces the
		// results inside that same object.
		this.caseIndvCollection = individualList;
	}

	/**
	 * Cleanup Method
	 */
	public void cleanUp()
	{
		// After this, preProcessSummary throws NullPointerException on the nulled fields until a
		// new instance is made.
		careTakerCollection = null;
		careTakerResultsCollection = null;
		caseIndvCollection = null;
	}//end of CleanUp

	/**
	 * getLoopCountWithIndvList Method
	 * @param caseIndvColl
	 * @return DcCaretakerCargo[]
	 * @throws Exception
	 */
	public DcCaretakerCargo[] getLoopCountWithIndvList(
			VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
	{
		Debug
				.println("Beginning of the method -getLoopCountWithIndvList--DcCaretakerBO");
		DcCaretakerCargo[] cargoArr = null;
		DcCaretakerCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try
		{
			Debug
					.println("In try block of the method -getLoopCountWithIndvList--DcCaretakerBO");
			// A null or empty list skips the query and returns null.
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0)
			{
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for (int v = 0; v < indvIdList.length; v++)
				{

					indvIdList[v] = caseIndvColl
							.getResults(v).getT1IndvId();

				}
				if (indvIdList != null && indvIdList.length > 0)
				{
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcCaretakerCollection();
					cargoArr = (DcCaretakerCargo[]) coll.select(
							"findIndividualsInCase", methodArgs);
					coll.clear();
				}
			}
			// The finally block nulls only the locals used to build the query, so the array
			// returned here is unaffected.
			return cargoArr;
		}
		catch (Exception ex)
		{
			Debug
					.println("Exception in the method -getLoopCountWithIndvList--DcCaretakerBO"
							+ ex);
			// Logged and rethrown unchanged.
			throw ex;
		}
		finally
		{
			coll = null;
			indvIdList = null;
			methodArgs = null;
			Debug
					.println("End of the method -getLoopCountWithIndvList--DcCaretakerBO");
		}
	}

	/**
	 * preProcessSummary Method
	 * @return DcCaretakerCollection
	 * @throws Exception
	 */
	public DcCaretakerCollection preProcessSummary() throws Exception
	{
		Debug.println("Beginning of the method -preProcessSummary--DcCaretakerBO");
		DcCaretakerCargo[] careTakerResults = null;
		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
		long[] individualsInCase = null;
		Object[] methodArgs = null;
		try
		{
			// Needs initialize to have stored a list; with none set, this line throws
			// NullPointerException.
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			for (int i = 0; i < size; i++)
			{
				individualsInCase[i] = caseIndvCollection
						.getResults(i).getT1IndvId();
			}
			methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			// Uses the shared query collection rather than a fresh one and does not clear it
			// afterwards.
			careTakerResults = (DcCaretakerCargo[]) careTakerCollection.select(
					"findIndividualsInCase", methodArgs);
			if (careTakerResults != null && careTakerResults.length > 0)
			{
				// Builds a case individual array parallel to the caretaker rows: slot i gets the
				// first individual whose T1IndvId equals row i's IndvId and stays null if none
				// matches. With individuals 10, 20 and 30 and rows for 20, 20 and 40, the array
				// becomes [20, 20, null].
				caseIndvCargoArray = new VDcCaseIndvDetailsCargo[careTakerResults.length];
				for (int i = 0; i < careTakerResults.length; i++)
				{
					for (int j = 0; j < size; j++)
					{
						if (careTakerResults[i].getIndvId() == caseIndvCollection
								.getResults(j).getT1IndvId())
						{
							caseIndvCargoArray[i] = caseIndvCollection
									.getResults(j);
							break;
						}
					}
				}

			}
			// No rows returns null and leaves the stored individual list as it was.
			if (careTakerResults == null || careTakerResults.length == 0)
			{
				return null;
			}
			else
			{
				// Replaces the stored list with the aligned array, so later calls see one entry
				// per caretaker row, in row order, instead of the original case individuals.
				caseIndvCollection.setResults(caseIndvCargoArray);
				careTakerResultsCollection.setResults(careTakerResults);
				// The same results collection instance is returned on every call, so a later call
				// overwrites what an earlier caller holds.
				return careTakerResultsCollection;
			}
		}
		catch (Exception e)
		{
			Debug.println("Beginning of the method -preProcessSummary--DcCaretakerBO"
							+ e);
			throw e;
		}
		finally
		{
			caseIndvCargoArray = null;
			individualsInCase = null;
			methodArgs = null;
			Debug.println("End of the method -preProcessSummary--DcCaretakerBO");
		}
	}

	/**
	 * processDelete Method
	 * @param indvId
	 * @param historySeq
	 * @throws Exception
	 */
	public void processDelete(long indvId, long historySeq) throws Exception
	{
		Debug
				.println("Beginning of the method -processDelete--DcCaretakerBO");
		try
		{
			// A fresh collection keyed by individual id and history sequence finds the rows to
			// remove; they are then set as its results and deleted in one call.
			DcCaretakerCargo cargo = new DcCaretakerCargo();
			DcCaretakerCollection coll = new DcCaretakerCollection();
			cargo.setIndvId(indvId);
			cargo.setHistorySeq(historySeq);
			coll.setCargo(cargo);
			DcCaretakerCargo[] careTakerResults = (DcCaretakerCargo[]) coll
					.select("findByIndvIdHistorySeq");
			coll.setResults(careTakerResults);
			coll.delete(coll);
		}
		catch (Exception e)
		{
			Debug
					.println("Exception in the method -processDelete--DcCaretakerBO"
							+ e);
			throw e;
		}
		finally
		{
			Debug
					.println("End of the method -processDelete--DcCaretakerBO");
		}
	}

	public boolean isExists(DcCaretakerCargo cargo) throws Exception
	{
		DcCaretakerCollection dcCareTakerColl = null;
		Debug.println("Method isExists in DcCareTakerBO");
		DcCaretakerCargo cargoArr[] = null;
		// A one-element id array lets the same findIndividualsInCase query that takes a whole
		// case's individuals check a single person; a null cargo fails at getIndvId.
		long indvIdList[] = new long[1];
		Object methodArgs[] = null;		
		DcCaretakerCargo careTakerResults[] = null;

		try
		{
			Debug
					.println("In try block of the method -getLoopCountWithIndvList--DcCaretakerBO");
			dcCareTakerColl = new DcCaretakerCollection();
			dcCareTakerColl.setCargo(cargo);
				indvIdList[0] = cargo.getIndvId();
				if (indvIdList != null && indvIdList.length > 0)
				{
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;					
							careTakerResults = (DcCaretakerCargo[]) dcCareTakerColl
								.select("findIndividualsInCase", methodArgs);					
				}												
			dcCareTakerColl.clear();
			// True when the select returns at least one row for that individual; null or empty
			// results give false.
			if (careTakerResults != null && careTakerResults.length > 0)
				return true;
			else
				return false;
			
		}
		catch (Exception e)
		{
			// Logged and rethrown unchanged.
			Debug.println("Exception occured in isExists() method of DcCareTakerBO ", e);
			throw e;
		}
		
		finally
		{
			
			Debug.println("Exception occured in isExists() method of DcCareTakerBO ");
		}
	}	
	
    /**
     * HistoryData Method
     * @param collect 
     * @param fromDt
     * @param toDt
     * @param voidsw
     * @param caseNum
     * @return DcCaretakerCollection
     * @throws Exception
     */
    public DcCaretakerCollection getHistoryData(VDcCaseIndvDetailsCollection collect,Timestamp fromDt, Timestamp toDt,Boolean voidsw, Long caseNum) throws Exception
    {
        HashMap map;
        DcCaretakerCollection collection = null;
        ArrayList temp;
    	VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsResultsCargo;
    	int carLength;
		// collect must not be null, because size() is called before the try block.
		int size = collect.size();
		long[] indivArray = new long[size];             
		DcCaretakerCargo[] cargoArray;
        Object[] methodArgs = null;
		 map = new HashMap();
		 temp = new ArrayList();
        
        try
        {
            for (int i = 0; i < size; i++)
            {
                indivArray[i] = collect.getResults(i).getT1IndvId();
                
            }
            // The query takes one list argument in fixed order: the id array, then fromDt, toDt
            // and voidsw.
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
            methodArgs = new Object[1];
            methodArgs[0] = temp;                
            collection = new DcCaretakerCollection();
            cargoArray = (DcCaretakerCargo[])collection.select("findByHistory",methodArgs);
            // Cleared before the checked rows are set on it below; when no row came back, the
            // collection is returned after this clear with no results set.
            collection.clear();            
            if (cargoArray != null && cargoArray.length > 0)
            {
            	vDcCaseIndvDetailsResultsCargo = collect.getResults();            	
                carLength = cargoArray.length;
                // Each returned row is kept if its IndvId matches some individual in collect and
                // is otherwise replaced by an empty new cargo, so length and order stay the same.
                // For individuals 10 and 20 and rows for 10 and 30, the array becomes [row 10,
                // empty cargo].
                for (int i = 0; i < carLength; i++)
                {   
                	DcCaretakerCargo careTakerCargo = new DcCaretakerCargo();
                    for (int j = 0; j < size; j++)
                    {
                        if (cargoArray[i].getIndvId() == vDcCaseIndvDetailsResultsCargo[j].getT1IndvId())
                        {
                        	careTakerCargo = cargoArray[i];                     
                        }
                    }                    
                    cargoArray[i] = careTakerCargo;                    
                }
                collection.setResults(cargoArray);
            }
            
            return collection;
        }
        catch (Exception te)
        {	        
            // Rethrown as is, with no logging.
            throw te;
        }
    }
    
}//end of DcCareTakerBO class
