package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Reads the unauthorized eligibility data processed for a case at a run date,
 * together with the most recently authorized eligibility data for that span.
 */
public class EdOverridesDataReader
{
    /**
     * Per-case state. Every query below reads lCaseNum, tsEDBCRunDt and conn, so
     * setEdOverridesDataReader must run before any read, or null values go into the selects.
     */
    Long lCaseNum = null;
    Timestamp tsEDBCRunDt = null;
    Connection conn = null;
    Timestamp tsMaxEDM = null;
    Timestamp tsMinEDM = null;



    /**
     * Holds the earliest EDM of the unauthorized data once readEligData has found eligibility
     * rows. It keeps its earlier value when that call returns null.
     */
    public  Timestamp getMinEDM()
    {
        return tsMinEDM;
    }

    public void setMinEDM(Timestamp aMinEDM)
    {
        this.tsMinEDM = aMinEDM;
    }

    /**
     * Holds the latest EDM and is filled by the same readEligData call as getMinEDM.
     */
    public  Timestamp getMaxEDM()
    {
        return tsMaxEDM;
    }

    public void setMaxEDM(Timestamp aMaxEDM)
    {
        this.tsMaxEDM = aMaxEDM;
    }

    /**
     * Runs the named finder and turns an empty result into null, so every caller returns either
     * null or a non-empty array, never a zero-length one. Callers downcast the result to their own
     * cargo array type. That works only if the runtime array is of that type; otherwise the
     * ClassCastException surfaces as the caller's DataException.
     */
    private Object[] getCargos(AbstractCollection coll, String findby, Object[] objLst) throws Exception
    {
        Object cargos = coll.select( findby, objLst );
        AbstractCargo[] acargos = (AbstractCargo[])cargos;
        
        if(acargos.length == 0)
            return null;
        else
        	return acargos;

    }

    /**
     * The run-date parameter shadows the field, hence the explicit this. The case number is boxed
     * because the finder parameter arrays hold objects.
     */
    public void setEdOverridesDataReader(long aLCaseNum, Timestamp tsEDBCRunDt, Connection aConn) throws DataException
    {
        this.tsEDBCRunDt = tsEDBCRunDt;
        this.lCaseNum = new Long(aLCaseNum);
        this.conn = aConn;
    }


    /**
     * Returns a two-element array. Index 0 holds the unauthorized rows processed at the run date,
     * and index 1 holds the authorized rows for the same EDM span. Returns null when no
     * unauthorized eligibility rows exist, even if the other unauthorized queries found rows.
     */
    public EligDetail[] readEligData() throws DataException, EDBCException
    {
        IEdUtil iEdUtil  = EdUtil.getInstance();

         // All six unauthorized reads run before the emptiness check, so their database calls are
         // made even when the result is then discarded.
         EligDetail [] arrEligDetail = new EligDetail[2]; 

         arrEligDetail[0] = new EligDetail();
         arrEligDetail[0].setEdEligibilityCargo(getEdEligibilityCargoForOverrides());
         arrEligDetail[0].setEdIndvEligibilityCargo(getEdIndvEligibilityCargoForOverrides());
         arrEligDetail[0].setEdEligFsBudgetCargo(getEdEligFsBudgetCargoForOverrides());
         arrEligDetail[0].setEdIndvTanfBudgetCargo(getEdIndvTanfBudgetCargoForOverrides());
         arrEligDetail[0].setEdIndvPenaltiesCargo(getEdIndvPenaltiesCargoForOverrides());
         arrEligDetail[0].setEdIndvCdcServiceAuth(getEdIndvCdcServiceAuthCargoForOverrides());


         // Only the eligibility rows decide whether there is anything to compare. An empty
         // individual, budget, penalty or CDC result just leaves null in that slot.
         if ( arrEligDetail[0].getEdEligibilityCargo() == null || arrEligDetail[0].getEdEligibilityCargo().length <= 0 )
         {
             // If no eligibility rows were captured return null
             arrEligDetail = null;
         }
         else
         {
        	 // Determine the max and min EDM of the unauthorized data
             tsMaxEDM =  iEdUtil.detMaxEDM(arrEligDetail);
             
             tsMinEDM = iEdUtil.detMinEDM(arrEligDetail);
         
        	// Index 1 is built only after the EDM span is taken from index 0, because the
        	// authorized eligibility queries are bounded by that span. While the span is computed,
        	// arrEligDetail[1] is still null. Only eligibility, individual eligibility and CDC
        	// rows are read for the authorized side.
        	arrEligDetail[1] = new EligDetail();
        	// Get the authorized EdEligibility rows for that range
        	arrEligDetail[1].setEdEligibilityCargo(getAuthEdEligibilityCargo(tsMaxEDM,tsMinEDM));
	
        	 // Build a cargo with the authorized Indv Elg row(s) for that range
          	arrEligDetail[1].setEdIndvEligibilityCargo(getAuthEdIndvEligibilityCargo(tsMaxEDM, tsMinEDM));
        	 // Build a cargo with the authorized CDC record(s)
          	arrEligDetail[1].setEdIndvCdcServiceAuth(getAuthEdIndvCdcServiceAuthCargoForOverrides());
        	
         }

        return arrEligDetail;


    }

    /**
     * Get cargo with selected EdEligibility data from the current run date on...
     * @return An EdEligibiltyCargo with the Elig row referenced by the run date.
     * @throws DataException
     */
    public EdEligibilityCargo[] getEdEligibilityCargoForOverrides() throws DataException
    {
        Object[] objLst = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        //
        // Execute the collection select...
        //
        try
        {
            coll = new EdEligibilityCollection(conn);
            cargos = (EdEligibilityCargo[]) getCargos(coll, "findByUnAuthProcessed", objLst);
            return cargos;
        }
        catch (Exception e)
        {
            throw new DataException( DataException.MAJOR, "EdOverridesDataReader", "getEdEligibilityCargoForOverrides",
                    "Some java.lang.Exception from coll.select(..)", e );
        }

    }

    /**
     * Get cargo with the EdIndvEligibility data associated with the current run date.
     * @return The EdIndvEligibilityCargo rows, or null if none
     * @throws DataException
     */
    public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoForOverrides() throws DataException
    {
        Object[] objLst = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] cargos = null;
        //
        // Execute the collection select...
        //
        try
        {
            coll = new EdIndvEligibilityCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByUnAuthProcessed", objLst);
            return cargos;
        }
        catch (Exception e)
        {
            throw new DataException( DataException.MAJOR, "EdOverridesDataReader", "getEdIndvEligibilityCargoForOverrides",
                    "Some java.lang.Exception from coll.select(..)", e );
        }

    }

    /**
     * Get cargo with the EdEligFsBudget data associated with the current run date.
     * @return The EdEligFsBudgetCargo rows, or null if none
     * @throws DataException
     */
    public EdEligFsBudgetCargo[] getEdEligFsBudgetCargoForOverrides() throws DataException
    {
        Object[] objLst = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdEligFsBudgetCollection coll = null;
        EdEligFsBudgetCargo[] cargos = null;
        //
        // Execute the collection select...
        //
        try
        {
            coll = new EdEligFsBudgetCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdEligFsBudgetCargo[]) getCargos(coll, "findByUnAuthProcessed", objLst);
            return cargos;
        }
        catch (Exception e)
        {
            throw new DataException( DataException.MAJOR, "EdOverridesDataReader", "getEdEligFsBudgetCargoForOverrides",
                    "Some java.lang.Exception from coll.select(..)", e );
        }

    }

    /**
     * Get cargo with the EdIndvCdcServiceAuth data associated with the current run date.
     * @return The EdIndvCdcServiceAuthCargo rows, or null if none
     * @throws DataException
     */
    public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuthCargoForOverrides() throws DataException
    {
        Object[] objLst = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvCdcServiceAuthCollection coll = null;
        EdIndvCdcServiceAuthCargo[] cargos = null;

        try
        {
            coll = new EdIndvCdcServiceAuthCollection(conn);
            cargos = (EdIndvCdcServiceAuthCargo[]) getCargos(coll, "findByUnAuthProcessed", objLst);
            return cargos;
        }
        catch (Exception e)
        {
            throw new DataException( DataException.MAJOR, "EdOverridesDataReader", "getEdIndvCdcServiceAuthCargoForOverrides",
                    "Some java.lang.Exception from coll.select(..)", e );
        }
    }

    /**
     * Get cargo with the authorized EdIndvCdcServiceAuth data for the case and run date.
     * @return The authorized EdIndvCdcServiceAuthCargo rows, or null if none
     * @throws DataException
     */
    public EdIndvCdcServiceAuthCargo[] getAuthEdIndvCdcServiceAuthCargoForOverrides() throws DataException
    {
        // Unlike the other authorized reads, this one is keyed by the run date rather than by the
        // EDM span.
        Object[] objLst = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvCdcServiceAuthCollection coll = null;
        EdIndvCdcServiceAuthCargo[] cargos = null;

        try
        {
            coll = new EdIndvCdcServiceAuthCollection(conn);
            cargos = (EdIndvCdcServiceAuthCargo[]) getCargos(coll, "findByAuthorizedCDC", objLst);
            return cargos;
        }
        catch (Exception e)
        {
            throw new DataException( DataException.MAJOR, "EdOverridesDataReader", "getEdIndvCdcServiceAuthCargoForOverrides",
                    "Some java.lang.Exception from coll.select(..)", e );
        }
    }
    
    /**
     * These parameters shadow the tsMaxEDM and tsMinEDM fields. The finder takes the maximum
     * before the minimum, so swapping the arguments changes the range that is queried.
     */
    public EdEligibilityCargo[] getAuthEdEligibilityCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM) throws DataException
    {
    	  Object[] objLst = new Object[3];

          objLst[0] = lCaseNum;
          objLst[1] = tsMaxEDM;
          objLst[2] = tsMinEDM;

          EdEligibilityCollection coll = null;
          EdEligibilityCargo[] cargos = null;
          //
          // Execute the collection select...
          //
          try
          {
              coll = new EdEligibilityCollection(conn);
              cargos = (EdEligibilityCargo[]) getCargos(coll, "findByAuth", objLst);
              return cargos;
          }
          catch (Exception e)
          {
              throw new DataException( DataException.MAJOR, "EdOverridesDataReader", "getAuthEdEligibilityCargo",
                      "Some java.lang.Exception from coll.select(..)", e );
          }
    }
    
    /**
     * Uses the same parameter order as getAuthEdEligibilityCargo: case number, maximum EDM,
     * minimum EDM.
     */
    public EdIndvEligibilityCargo[] getAuthEdIndvEligibilityCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM)throws DataException
    {
    	 Object[] objLst = new Object[3];

         objLst[0] = lCaseNum;
         objLst[1] = tsMaxEDM;
         objLst[2] = tsMinEDM;


         EdIndvEligibilityCollection coll = null;
         EdIndvEligibilityCargo[] cargos = null;
         //
         // Execute the collection select...
         //
         try
         {
             coll = new EdIndvEligibilityCollection(conn);
             coll.setSelectSize(500);
             cargos = (EdIndvEligibilityCargo[]) getCargos(coll, "findByAuth", objLst);
             return cargos;
         }
         catch (Exception e)
         {
             throw new DataException( DataException.MAJOR, "EdOverridesDataReader", "getAuthEdIndvEligibilityCargo",
                     "Some java.lang.Exception from coll.select(..)", e );
         }
    	
    }

    /**
     * Get cargo with the EdIndvTanfBudget data associated with the current run date.
     * @return The EdIndvTanfBudgetCargo rows, or null if none
     * @throws DataException
     */
    public EdIndvTanfBudgetCargo[] getEdIndvTanfBudgetCargoForOverrides() throws DataException
    {
        Object[] objLst = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvTanfBudgetCollection coll = null;
        EdIndvTanfBudgetCargo[] cargos = null;
        //
        // Execute the collection select...
        //
        try
        {
            coll = new EdIndvTanfBudgetCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvTanfBudgetCargo[]) getCargos(coll, "findByUnAuthProcessed", objLst);
            return cargos;
        }
        catch (Exception e)
        {
            throw new DataException( DataException.MAJOR, "EdOverridesDataReader", "getEdIndvTanfBudgetCargoForOverrides",
                    "Some java.lang.Exception from coll.select(..)", e );
        }

    }

    /**
     * Get cargo with the EdEligOverride data for the case and the given trace id.
     * @return The EdEligOverrideCargo rows, or null if none
     * @throws DataException
     */
    public EdEligOverrideCargo[] getEdEligOverrideCargo(long lEdgTraceId) throws DataException
    {
        // The trace id is boxed so it can sit in the object parameter array beside the case
        // number. The run date plays no part in this lookup.
        Object[] objLst = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = new Long(lEdgTraceId);

        EdEligOverrideCollection coll = null;
        EdEligOverrideCargo[] cargos = null;
        //
        // Execute the collection select...
        //
        try
        {
            coll = new EdEligOverrideCollection(conn);
            cargos = (EdEligOverrideCargo[]) getCargos(coll, "findByCaseNumEdgTraceId", objLst);
            return cargos;
        }
        catch (Exception e)
        {
            throw new DataException( DataException.MAJOR, "EdOverridesDataReader", "getEdEligOverrideCargo",
                    "Some java.lang.Exception from coll.select(..)", e );
        }

    }

    /**
     * Get cargo with the EdIndvPenalties data associated with the current run date.
     * @return The EdIndvPenaltiesCargo rows, or null if none
     * @throws DataException
     */
    public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargoForOverrides() throws DataException
    {
        Object[] objLst = new Object[2];

        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdIndvPenaltiesCollection coll = null;
        EdIndvPenaltiesCargo[] cargos = null;
        //
        // Execute the collection select...
        //
        try
        {
            coll = new EdIndvPenaltiesCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdIndvPenaltiesCargo[]) getCargos(coll, "findByUnAuthProcessed", objLst);
            return cargos;
        }
        catch (Exception e)
        {
            throw new DataException( DataException.MAJOR, "EdOverridesDataReader", "getEdIndvPenaltiesCargoForOverrides",
                    "Some java.lang.Exception from coll.select(..)", e );
        }

    }
}
