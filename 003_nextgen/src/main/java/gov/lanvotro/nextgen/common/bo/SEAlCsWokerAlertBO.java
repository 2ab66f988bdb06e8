/*
 * Looks up a worker's alerts in six time buckets (overdue, today, future, and weeks one to three)
 * by running a named select against an alert collection. Every public method follows the same
 * path. It wraps the caller's cargo in a fresh parameter collection and calls select with a fixed
 * query name. It then casts the returned object to a cargo array and copies a non-empty array into
 * a separate result collection. The class has no fields, so its methods share no state and can be
 * called in any order.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlCsWorkerAlertCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlCsWorkerAlertCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

/**
 * Stateless business object: each call builds its own collections, so one instance can serve any
 * number of calls.
 */
public class SEAlCsWokerAlertBO {
    
    public SEAlCsWokerAlertBO() {
    }

    /**
     * For the current worker, find all overdue alerts.
     */
    public AlCsWorkerAlertCollection getOverDueAlerts(
                AlCsWorkerAlertCargo alCsWorkerAlertCargo) 
                  throws ApplicationException, FrameworkException {
        // Stays null when no cargo is passed, so the check below skips setResults and the method
        // returns an empty collection without querying.
        AlCsWorkerAlertCargo [] alCsWorkerAlertCargoList = null;
        // This collection exists only to carry the one input cargo into select and is dropped once
        // the method returns.
        AlCsWorkerAlertCollection alCsWorkerAlertCollectionParam = 
                                                   new AlCsWorkerAlertCollection();
        // A separate result collection is always created, so callers get a non-null collection
        // even when nothing matched.
        AlCsWorkerAlertCollection alCsWorkerAlertCollectionResult = 
                                                   new AlCsWorkerAlertCollection();
        if (alCsWorkerAlertCargo != null) {
            // The caller's cargo is the only element, so select runs with just this cargo as its
            // input.
            alCsWorkerAlertCollectionParam.add(alCsWorkerAlertCargo);
            // select returns Object, and the cast requires the findOverDueAlerts query to yield an
            // AlCsWorkerAlertCargo array; any other type raises ClassCastException here.
            // ApplicationException and FrameworkException from select are not caught and reach the
            // caller.
            alCsWorkerAlertCargoList = (AlCsWorkerAlertCargo [])
                                     alCsWorkerAlertCollectionParam.
                                     select("findOverDueAlerts");
        }
        // Null and zero-length arrays both leave the result untouched; for example, a worker with
        // no overdue alerts gets the empty collection from above rather than an empty array.
        if (alCsWorkerAlertCargoList != null && 
            alCsWorkerAlertCargoList.length != 0) {
            // Results go onto the new collection rather than the parameter collection, so the
            // returned collection holds only what select produced.
            alCsWorkerAlertCollectionResult.
                                   setResults(alCsWorkerAlertCargoList);
        }
        return alCsWorkerAlertCollectionResult;
    }

    /**
     * For the current worker, find all todays alerts.
     */
    public AlCsWorkerAlertCollection getTodaysAlerts(
                AlCsWorkerAlertCargo alCsWorkerAlertCargo) 
                  throws ApplicationException, FrameworkException {
        // Same flow as getOverDueAlerts; only the query name passed to select differs.
        AlCsWorkerAlertCargo [] alCsWorkerAlertCargoList = null;
        AlCsWorkerAlertCollection alCsWorkerAlertCollectionParam = 
                                                   new AlCsWorkerAlertCollection();
        AlCsWorkerAlertCollection alCsWorkerAlertCollectionResult = 
                                                   new AlCsWorkerAlertCollection();
        if (alCsWorkerAlertCargo != null) {
            alCsWorkerAlertCollectionParam.add(alCsWorkerAlertCargo);
            // The query name findTodaysAlerts selects the rows; no date is computed in this
            // method.
            alCsWorkerAlertCargoList = (AlCsWorkerAlertCargo [])
                                     alCsWorkerAlertCollectionParam.
                                     select("findTodaysAlerts");
        }
        if (alCsWorkerAlertCargoList != null && 
            alCsWorkerAlertCargoList.length != 0) {
            alCsWorkerAlertCollectionResult.
                                   setResults(alCsWorkerAlertCargoList);
        }
        return alCsWorkerAlertCollectionResult;
    }

    /**
     * For the current worker, find all future alerts.
     */
    public AlCsWorkerAlertCollection getFutureAlerts(
                AlCsWorkerAlertCargo alCsWorkerAlertCargo) 
                  throws ApplicationException, FrameworkException  {
        // Same flow as getOverDueAlerts, run with the findFutureAlerts query.
        AlCsWorkerAlertCargo [] alCsWorkerAlertCargoList = null;
        AlCsWorkerAlertCollection alCsWorkerAlertCollectionParam = 
                                                   new AlCsWorkerAlertCollection();
        AlCsWorkerAlertCollection alCsWorkerAlertCollectionResult = 
                                                   new AlCsWorkerAlertCollection();
        if (alCsWorkerAlertCargo != null) {
            alCsWorkerAlertCollectionParam.add(alCsWorkerAlertCargo);
            alCsWorkerAlertCargoList = (AlCsWorkerAlertCargo [])
                                     alCsWorkerAlertCollectionParam.
                                     select("findFutureAlerts");
        }
        if (alCsWorkerAlertCargoList != null && 
            alCsWorkerAlertCargoList.length != 0) {
            alCsWorkerAlertCollectionResult.
                                   setResults(alCsWorkerAlertCargoList);
        }
        return alCsWorkerAlertCollectionResult;
    }

    /**
     * For the current worker, find alerts for week one.
     */
    public AlCsWorkerAlertCollection getNextWeekAlertCollection(
                AlCsWorkerAlertCargo alCsWorkerAlertCargo) 
                  throws ApplicationException, FrameworkException  {
        // Same flow as getOverDueAlerts; a null cargo or an empty select result returns an empty
        // collection.
        AlCsWorkerAlertCargo [] alCsWorkerAlertCargoList = null;
        AlCsWorkerAlertCollection alCsWorkerAlertCollectionParam = 
                                                   new AlCsWorkerAlertCollection();
        AlCsWorkerAlertCollection alCsWorkerAlertCollectionResult = 
                                                   new AlCsWorkerAlertCollection();
        if (alCsWorkerAlertCargo != null) {
            alCsWorkerAlertCollectionParam.add(alCsWorkerAlertCargo);
            // The method is named for next week but runs findWeekOneAlerts; which dates count as
            // week one is set by that query, not here.
            alCsWorkerAlertCargoList = (AlCsWorkerAlertCargo [])
                                     alCsWorkerAlertCollectionParam.
                                     select("findWeekOneAlerts");
        }
        if (alCsWorkerAlertCargoList != null && 
            alCsWorkerAlertCargoList.length != 0) {
            alCsWorkerAlertCollectionResult.
                                   setResults(alCsWorkerAlertCargoList);
        }
        return alCsWorkerAlertCollectionResult;
    }

    /**
     * For the current worker, find alerts for week two.
     */
    public AlCsWorkerAlertCollection getNextTwoWeekAlertCollection(
                AlCsWorkerAlertCargo alCsWorkerAlertCargo) 
                  throws ApplicationException, FrameworkException  {
        // Same flow as getOverDueAlerts, run with the findWeekTwoAlerts query.
        AlCsWorkerAlertCargo [] alCsWorkerAlertCargoList = null;
        AlCsWorkerAlertCollection alCsWorkerAlertCollectionParam = 
                                                   new AlCsWorkerAlertCollection();
        AlCsWorkerAlertCollection alCsWorkerAlertCollectionResult = 
                                                   new AlCsWorkerAlertCollection();
        if (alCsWorkerAlertCargo != null) {
            alCsWorkerAlertCollectionParam.add(alCsWorkerAlertCargo);
            alCsWorkerAlertCargoList = (AlCsWorkerAlertCargo [])
                                     alCsWorkerAlertCollectionParam.
                                     select("findWeekTwoAlerts");
        }
        if (alCsWorkerAlertCargoList != null && 
            alCsWorkerAlertCargoList.length != 0) {
            alCsWorkerAlertCollectionResult.
                                   setResults(alCsWorkerAlertCargoList);
        }
        return alCsWorkerAlertCollectionResult;
    }

    /**
     * For the current worker, find alerts for week three.
     */
    public AlCsWorkerAlertCollection getNextThreeWeekAlertCollection(
                AlCsWorkerAlertCargo alCsWorkerAlertCargo) 
                  throws ApplicationException, FrameworkException  {
        // Same flow as getOverDueAlerts, run with the findWeekThreeAlerts query.
        AlCsWorkerAlertCargo [] alCsWorkerAlertCargoList = null;
        AlCsWorkerAlertCollection alCsWorkerAlertCollectionParam = 
                                                   new AlCsWorkerAlertCollection();
        AlCsWorkerAlertCollection alCsWorkerAlertCollectionResult = 
                                                   new AlCsWorkerAlertCollection();
        if (alCsWorkerAlertCargo != null) {
            alCsWorkerAlertCollectionParam.add(alCsWorkerAlertCargo);
            alCsWorkerAlertCargoList = (AlCsWorkerAlertCargo [])
                                     alCsWorkerAlertCollectionParam.
                                     select("findWeekThreeAlerts");
        }
        if (alCsWorkerAlertCargoList != null && 
            alCsWorkerAlertCargoList.length != 0) {
            alCsWorkerAlertCollectionResult.
                                   setResults(alCsWorkerAlertCargoList);
        }
        return alCsWorkerAlertCollectionResult;
    }
}
