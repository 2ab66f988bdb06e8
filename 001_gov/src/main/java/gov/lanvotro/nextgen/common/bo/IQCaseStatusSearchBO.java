/*
 * Loads the applications tied to a user id that have a given pending status code and merges rows
 * that share an application number. Each public getter passes the user id and a status code to
 * "findApplicationStatusByUserId", then hands the rows to recordsWithSameCase. recordsWithSameCase
 * folds them into one cargo per application and refills the shared collection. That collection is
 * a field, so every getter clears and returns the same instance, and a later call replaces what an
 * earlier caller received. getPendAuthOtherCaseAction joins the rows for two status codes before
 * merging them.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CaseSearchStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CaseSearchStatusCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class IQCaseStatusSearchBO extends AbstractBO implements Serializable
{
    
    MoEmployeeAppsCargo ccargo = new MoEmployeeAppsCargo();
    /**
     * Shared result holder: every getter runs its query through it, clears it, refills it and
     * returns it.
     */
    CaseSearchStatusCollection coll = new CaseSearchStatusCollection();
    CaseSearchStatusCargo[] resultCollection;
    Map<String, CaseSearchStatusCargo> resultColl;
    /**
     * Rebuilt on each call to recordsWithSameCase, so after a call it holds only the groups from
     * the last merge.
     */
    Map<String, CaseSearchStatusCargo> uniqueRows = null;

    public IQCaseStatusSearchBO()
    {
         super();
    }
    
    /**
     * Returns the collection refilled with the rows of status code "PAINI" for the user, merged by
     * application number. At most 200 rows are requested.
     */
    public CaseSearchStatusCollection getPendAppIntakeNotInitiated(String userId)throws Exception
    {
        try{
            Object[] parms = new Object[2];
            parms[0] = userId;
            parms[1] = "PAINI";
            
            coll.setSelectSize(200);

            CaseSearchStatusCargo[] resultsFrom = (CaseSearchStatusCargo[])coll.select("findApplicationStatusByUserId",parms);
            // The collection is cleared after the select because the same object is refilled with
            // the merged rows below.
            coll.clear();
            recordsWithSameCase(coll, resultsFrom);
        }

        catch(Exception e)
        {
            Debug.println("Exception IQCaseStatusSearchBO.getPendAppIntakeNotInitiated() "+e.getMessage());
            throw e;
        }
        return coll;

    }
    
    /**
     * Groups rows by application number. The first row for each number is kept, and each later row
     * for that number only adds its program to it through addProgramCaseArr. Example: rows (A,
     * P1), (A, P2), (B, P1) give two cargos, and A's cargo also gets P2. resultsFrom must not be
     * null, since its length is read at once. Rows with a null application number fall into one
     * group, because HashMap accepts a null key.
     */
    public void recordsWithSameCase(CaseSearchStatusCollection coll, CaseSearchStatusCargo[] resultsFrom){
        uniqueRows = new HashMap<String, CaseSearchStatusCargo>();
        CaseSearchStatusCargo[] mergeResults = new CaseSearchStatusCargo[resultsFrom.length];
        
        for(int i=0; i<resultsFrom.length; i++)
        {
            String appNum = resultsFrom[i].getAppNum();
            if(!uniqueRows.containsKey(appNum))
            {
                uniqueRows.put(appNum, resultsFrom[i]);
            }
            else
            {
                CaseSearchStatusCargo tempCargo = uniqueRows.get(appNum);
                tempCargo.addProgramCaseArr(resultsFrom[i].getProgram());
                // Re-putting the same object leaves the map unchanged; the merge has already
                // changed the stored cargo in place.
                uniqueRows.put(appNum, tempCargo);
            }            
        }

        // The merged cargos are added in HashMap key order, not in query order.
        Iterator iterator = uniqueRows.keySet().iterator();
        while (iterator.hasNext())
        {
            coll.add(uniqueRows.get(iterator.next()));
        }
    }
    
    /**
     * Same flow as getPendAppIntakeNotInitiated, for status code "PAII".
     */
    public CaseSearchStatusCollection getPendAppIntakeInitiated(String userId)throws Exception
    {
        try{
            Object[] parms = new Object[2];
            parms[0] = userId;
            parms[1] = "PAII";
            coll.setSelectSize(200);
            CaseSearchStatusCargo[] resultsFrom = (CaseSearchStatusCargo[])coll.select("findApplicationStatusByUserId",parms);
            coll.clear();
            recordsWithSameCase(coll, resultsFrom);            
        }
        catch(Exception e)
        {
            Debug.println("Exception IQCaseStatusSearchBO.getPendAppIntakeNotInitiated() "+e.getMessage());
            throw e;
        }
        return coll;
    }
    
    /**
     * Same flow as getPendAppIntakeNotInitiated, for status code "PODRRNI".
     */
    public CaseSearchStatusCollection getPendOverDueRederRevNotInitiated(String userId)throws Exception
    {
        try{
            Object[] parms = new Object[2];
            parms[0] = userId;
            parms[1] = "PODRRNI";
            coll.setSelectSize(200);
            CaseSearchStatusCargo[] resultsFrom = (CaseSearchStatusCargo[])coll.select("findApplicationStatusByUserId",parms);
            coll.clear();
            recordsWithSameCase(coll, resultsFrom);            
        }
        catch(Exception e)
        {
            Debug.println("Exception IQCaseStatusSearchBO.getPendAppIntakeNotInitiated() "+e.getMessage());
            throw e;
        }
        return coll;
    }
    
    /**
     * Same flow as getPendAppIntakeNotInitiated, for status code "PODRRI".
     */
    public CaseSearchStatusCollection getPendOverDueRederRevInitiated(String userId)throws Exception
    {
        try{
            Object[] parms = new Object[2];
            parms[0] = userId;
            parms[1] = "PODRRI";
            coll.setSelectSize(200);         
            CaseSearchStatusCargo[] resultsFrom = (CaseSearchStatusCargo[])coll.select("findApplicationStatusByUserId",parms);
            coll.clear();
            recordsWithSameCase(coll, resultsFrom);            
        }
        catch(Exception e)
        {
            Debug.println("Exception IQCaseStatusSearchBO.getPendAppIntakeNotInitiated() "+e.getMessage());
            throw e;
        }
        return coll;

    }
   
    public CaseSearchStatusCollection getPendAuthOtherCaseAction(String userId)throws Exception
    {
        try{
            Object[] parms = new Object[2];
            parms[0] = userId;
            parms[1] = "PAOCA";
            // PEINC status is fetched as well and merged with the PAOCA results
            Object[] para = new Object[2];
            para[0] = userId;
            para[1] = "PEINC";
            
            coll.setSelectSize(200);
            // A second collection runs the PEINC query, so the shared collection is not used for
            // both selects.
            CaseSearchStatusCollection col2 = new CaseSearchStatusCollection();
            CaseSearchStatusCargo[] resultsFrom = (CaseSearchStatusCargo[])coll.select("findApplicationStatusByUserId",parms);
            CaseSearchStatusCargo[] resultsmoreFrom = (CaseSearchStatusCargo[])col2.select("findApplicationStatusByUserId",para);

            // The combined length counts only non-null arrays. Example: 3 PAOCA rows and 2 PEINC
            // rows give 5 slots, with the PEINC rows at indexes 3 and 4.
            int l = 0;
            if(resultsFrom!= null && resultsFrom.length>0)
                l = resultsFrom.length;
            if(resultsmoreFrom!= null && resultsmoreFrom.length>0)
                l = l+resultsmoreFrom.length;
            
            int count = 0;
            
            CaseSearchStatusCargo[] allResults = new CaseSearchStatusCargo[l];
            for(int i=0; i<resultsFrom.length; i++)
            {
                allResults[i] = resultsFrom[i];
                count ++;
            }
            for(int i=0; i<resultsmoreFrom.length; i++)
            {
                allResults[count] = resultsmoreFrom[i];
                count ++;
            }
            
            coll.clear();
            // Rows from both status codes are merged together, so an application found under both
            // codes becomes one cargo with the programs of both.
            recordsWithSameCase(coll, allResults);            
        }
        catch(Exception e)
        {
            Debug.println("Exception IQCaseStatusSearchBO.getPendAppIntakeNotInitiated() "+e.getMessage());
            throw e;
        }
        return coll;

    }
        

}
