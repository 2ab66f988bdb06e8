package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvPursuitBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;

/**
 * Holds one key cargo used as the select template, a working collection for queries, a collection
 * for summary results and the case individual list. All of these carry state between calls on the
 * same object.
 */
public class DcIndvPursuitBenefitsBO implements Serializable{
    
    //Private Instance Variables
    private DcIndvPursuitBenefitsCargo indvPursuitBenefitsCargo = null;
    private DcIndvPursuitBenefitsCollection indvPursuitBenefitsCollection = null;
    private DcIndvPursuitBenefitsCollection indvPursuitBenefitsResultsCollection = null;
    private VDcCaseIndvDetailsCollection caseIndvCollection = null;
    
    /** Creates a new instance of DcIndvPursuitBenefitsBO */
    public DcIndvPursuitBenefitsBO(DcIndvPursuitBenefitsCargo aIndvPursuitBenefitsCargo,String aUser)throws Exception
    {
        // The caller's cargo is kept by reference and changed by findRecord.
        indvPursuitBenefitsCargo = aIndvPursuitBenefitsCargo;
        indvPursuitBenefitsCollection = new DcIndvPursuitBenefitsCollection();
        indvPursuitBenefitsResultsCollection = new DcIndvPursuitBenefitsCollection(); 
    }
    
     public DcIndvPursuitBenefitsBO() throws Exception
     {
        indvPursuitBenefitsCargo = new DcIndvPursuitBenefitsCargo();
        indvPursuitBenefitsCollection = new DcIndvPursuitBenefitsCollection();
        indvPursuitBenefitsResultsCollection = new DcIndvPursuitBenefitsCollection();
     }
    
    /**
     * Sets the individual list used by preProcessSummary.
     * @param edit
     * @param delete
     * @param individualList
     *
     * @throws Exception
     */

    public void initialize(Boolean edit,Boolean delete,VDcCaseIndvDetailsCollection individualList) throws Exception
    {
      // Only the list is stored. It must be set before preProcessSummary, which calls size() on
      // it.
      caseIndvCollection=individualList;
    }
    
    /**
     *  This method gets the pursuit benefits records for the given individual
     *  and history sequence.
     *
     * @param indvId - the individual id
     * @param historySeq - the history sequence number
     * @throws Exception
     * @return DcIndvPursuitBenefitsCargo[]
     */
    public DcIndvPursuitBenefitsCargo[] preProcessDetails(String indvId,String historySeq) throws Exception
    {
        Debug.println("Beginning of the method -preProcessDetails");
    
        DcIndvPursuitBenefitsCargo[] indvPursuitBenefitsResults = null; 
        
        try
        {
            indvPursuitBenefitsResults = findRecord(indvId,historySeq);
            
            return indvPursuitBenefitsResults;
            
        }
        catch(Exception e)
        {
            Debug.println("Exception of the method -preProcessDetails" +e);
            
            throw e;
        }
        finally
        {
            // Clearing the local here does not change the result, because Java evaluates the
            // return value before the finally block runs.
            indvPursuitBenefitsResults = null;
            Debug.println("End of the method -preProcessDetails");
        }
    
    }
    /**
     *  This method do the selection of data based on the passed values.
     *  Returns null when historySeq is null or empty.
     *
     * @param indvId - the individual id
     * @param historySeq - the history sequence number
     * @throws Exception
     * @return DcIndvPursuitBenefitsCargo[]
     */
     public DcIndvPursuitBenefitsCargo[] findRecord(String indvId,String historySeq) throws Exception
     {
        Debug.println("Beginning of the method -findRecord");
        
        DcIndvPursuitBenefitsCargo[] indvPursuitBenefitsResults = null;
        
        try
        {
            // A null or empty historySeq skips the query and returns null. indvId is parsed only
            // here. A non-numeric value throws NumberFormatException before any select, for
            // example "12" becomes 12L.
            if(historySeq!=null && !(historySeq.equals("")))
            {
               // The key is written into the shared instance cargo, so these values stay set for
               // later calls on this object.
               indvPursuitBenefitsCargo.setHistorySeq(Long.parseLong(historySeq));
               indvPursuitBenefitsCargo.setIndvId(Long.parseLong(indvId));
                               
            //Do the select
            indvPursuitBenefitsCollection.setCargo(indvPursuitBenefitsCargo);
            indvPursuitBenefitsResults = (DcIndvPursuitBenefitsCargo[])indvPursuitBenefitsCollection.select("findByPrimaryKey");
            }
            
        }
        catch(Exception e)
        {
            Debug.println("Exception in the method -findRecord" +e);
            
            throw e;
        }
        finally
        {
            Debug.println("End of the method -findRecord");
        }
        return indvPursuitBenefitsResults;
    
     }
     
     /**
      * This method finds the pursuit benefits records of the individuals in the case,
      * reorders the individual list to match them and returns the results,
      * or null when none are found.
      */
     public DcIndvPursuitBenefitsCollection preProcessSummary() throws Exception
     {
         Debug.println("Beginning of the method -preProcessSummary");
        
         DcIndvPursuitBenefitsCargo[] indvPursuitBenefitsResults = null;
         VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
         long[] individualsInCase = null;
         Object[] methodArgs = null;

        try
        {
               //collect the ids of the individuals in the case
               int size = caseIndvCollection.size();
               individualsInCase = new long[size];
               for(int i=0;i<size;i++)
               {
                   // The ids are passed in the order of the individual list, and duplicates are
                   // kept.
                   individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
               }//for
               methodArgs = new Object[1];
               methodArgs[0] = individualsInCase;
               //Do the find
               indvPursuitBenefitsResults = (DcIndvPursuitBenefitsCargo[])indvPursuitBenefitsCollection.select("findIndividualsInCase",methodArgs);
               
               //arrange the individuals into 'caseIndvCargoArray' in the order of 'indvPursuitBenefitsResults'
               caseIndvCargoArray = new VDcCaseIndvDetailsCargo[indvPursuitBenefitsResults.length];
               // For each result, the first individual with the same id is placed at the same
               // index, so index i of both lists refers to one person. A result whose id matches
               // no individual leaves a null slot. Several results for one id all point to the
               // same individual.
               for(int i=0;i<indvPursuitBenefitsResults.length;i++){
               	for(int j=0;j<size;j++){
               		if(indvPursuitBenefitsResults[i].getIndvId()==caseIndvCollection.getResults(j).getT1IndvId()){
               			caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
               			break;
               		}
               	}
               }
               
               
            // No matching records gives null, not an empty collection, and the individual list is
            // left unchanged.
            if (indvPursuitBenefitsResults==null || indvPursuitBenefitsResults.length==0)
            {
              return null;
            }
            
            // Replaces the individual list in place, so getIndividualList then returns it aligned
            // with the returned results. This only happens when results were found; otherwise the
            // earlier list is kept.
            caseIndvCollection.setResults(caseIndvCargoArray);
            indvPursuitBenefitsResultsCollection.setResults(indvPursuitBenefitsResults);
            
          return indvPursuitBenefitsResultsCollection;
       
            
        }
        catch(Exception e)
        {
            Debug.println("Beginning of the method -preProcessSummary" +e);
            
            throw e;
        }
        finally
        {
            caseIndvCargoArray = null;
            individualsInCase = null;
            methodArgs = null;
            Debug.println("End of the method -preProcessSummary");
        }
    
     }
     /**
     * This method calls the delete method on the Data Collection Class and removes the current objects from the database
     * @param indvId
     * @param pursuitSeqNum
     *
     * @throws Exception
     */

    public void processDelete(long indvId,long pursuitSeqNum) throws Exception
    {
        Debug.println("Beginning of the method -processSummary");
        
        try
        {
            // Fresh cargo and collection objects are used, so the instance state is not touched
            // and this still works after cleanUp.
            DcIndvPursuitBenefitsCargo cargo = new DcIndvPursuitBenefitsCargo();
            DcIndvPursuitBenefitsCollection coll = new DcIndvPursuitBenefitsCollection();
            DcIndvPursuitBenefitsCargo[] indvPursuitBenefitsResults = null;
            
            cargo.setIndvId(indvId);
            cargo.setPursuitSeqNum(pursuitSeqNum);
            
            coll.setCargo(cargo);
            
            // The rows are loaded first and put into the collection's results, because delete
            // works on those results rather than on the key cargo.
            indvPursuitBenefitsResults = (DcIndvPursuitBenefitsCargo[])coll.select("findByIndvIdPursuitSeqNum");
            
            coll.setResults(indvPursuitBenefitsResults);
            
            //Do the Delete
            coll.delete(coll);
            
           
        }
        catch(Exception e)
        {
            Debug.println("Exception in the method -processSummary" +e);
            
            throw e;
        }
        finally
        {
            Debug.println("End of the method -processSummary");
        }
        
    }//end of processDelete()
    /**
     * After a successful preProcessSummary this is the list reordered to match the returned
     * records.
     */
    public VDcCaseIndvDetailsCollection getIndividualList() throws Exception
    {
        return caseIndvCollection;
    }
    /**
     *  This method sets all of the class level instance variables to null.
     */
    public void cleanUp() 
    {
        // After this, preProcessSummary, findRecord and preProcessDetails fail on the nulled
        // fields.
        indvPursuitBenefitsCargo = null;
        indvPursuitBenefitsCollection = null;
        indvPursuitBenefitsResultsCollection = null;
        caseIndvCollection = null;
        
    }//end of cleanUp()
    
    /**
     * This method finds the pursuit benefits records of the individuals passed.
     * @param caseIndvColl
     * 
     * @throws Exception
     * @return DcIndvPursuitBenefitsCargo[]
     */

    public DcIndvPursuitBenefitsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
    {
        Debug.println("Beginning of the method -getLoopCountWithIndvList");
        DcIndvPursuitBenefitsCargo[] cargoArr = null;
        DcIndvPursuitBenefitsCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;
        try
        {
            
            // A null or empty list returns null without querying.
            if(caseIndvColl!=null && caseIndvColl.getResultsSize()>0)
            {
                indvIdList = new long[caseIndvColl.getResultsSize()];
                for(int v=0 ;v<indvIdList.length;v++)
                {
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                }
                if(indvIdList!=null && indvIdList.length>0)
                {
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    
                    // A local collection is used, so this does not depend on the instance fields
                    // and still works after cleanUp.
                    coll = new DcIndvPursuitBenefitsCollection();
                    
                    cargoArr = (DcIndvPursuitBenefitsCargo[])coll.select("findIndividualsInCase",methodArgs);
                    coll.clear();
                }
            }
            
            return cargoArr;
            
            
        }
        catch(Exception ex)
        {
            Debug.println("Exception in the method -getLoopCountWithIndvList" +ex);
            throw ex;
        }
        finally
        {
            coll = null;
            indvIdList = null;
            methodArgs = null;
            Debug.println("End of the method -getLoopCountWithIndvList");
        }
        
        
    }//end of getLoopCountWithIndvList()
    
}//end of class definition
