package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOthrsrcActvtyPriodCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAnnuitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOthrsrcActvtyPriodCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

/**
 * Each method here fills a query cargo or a positional parameter array, runs one named select on
 * the matching collection, logs how long it took, and adds that time to
 * MAEligibilityManager.maReaderTime.
 */
public class MAEgDataReader
{
    private long caseNum = 0;

    /**
     * Looks up joint-ownership rows for one resource by sequence number and resource type, limited
     * by an effective end date of lastDtOfEdm.
     */
    public DcJointOwnershipCargo[] getOtherJointOwnerShipCargo(long sequenceNum,String typeCdMA,Timestamp lastDtOfEdm )throws DataException
    {
    
    	 
        	EDBCLogger.debug("Entering MAEgDataReader#getOtherJointOwnerShipCargo ");
    		long startTime = System.currentTimeMillis();
            
            DcJointOwnershipCollection dcJointOwnerColl = new DcJointOwnershipCollection();
            DcJointOwnershipCargo dcJointOwnerCargo = new DcJointOwnershipCargo();
            DcJointOwnershipCargo[] dcJointOwner=null;
            dcJointOwnerCargo.setSequenceNum(sequenceNum);
            dcJointOwnerCargo.setResourceTypeCd(typeCdMA);
            // The cargo handed to the collection holds the filter values the named select reads;
            // all three are set before select runs.
            dcJointOwnerColl.setCargo(dcJointOwnerCargo);
            dcJointOwnerCargo.setEffEndDt(lastDtOfEdm);
            try
            {
                dcJointOwner =
                (DcJointOwnershipCargo[])dcJointOwnerColl.select("findBySeqNumRscTypeCd");
            }
            catch(Exception e)
            {
            	throw new DataException(3, "ResourceDataReader", "getJointOwnerShipCargo", "Some java.lang.Exception from coll.select(..)", e);
            }
            long endTime = System.currentTimeMillis();
    		long totalTime = endTime - startTime;
    		EDBCLogger.debug("Exitig MAEgDataReader#getOtherJointOwnerShipCargo TIME"+totalTime);
    		// Adds this call's elapsed milliseconds to a shared running total, so every reader
    		// call counts toward the overall MA read time.
    		MAEligibilityManager.maReaderTime += totalTime;
			return dcJointOwner;
    }

    /**
     * Retrives DcOthrsrcActvtyPriodCargo from the database, by passing the sequence number, indvId and edm of the current case
     * @param sequenceNumberMA-- sequence number of the other resource
     * @param personId-- id of the person, for whom the other resource belongs to
     * @param edm-- Effective date of the month of current case
     * @return retrieved cargo array
     */
    public DcOthrsrcActvtyPriodCargo[] getActivityStatusFromDcOthrsrcActvtyPriod(long sequenceNumberMA,long personId,Timestamp edm) throws DataException
    
    {
    	EDBCLogger.debug("Entering MAEgDataReader#getActivityStatusFromDcOthrsrcActvtyPriod ");
		long startTime = System.currentTimeMillis();
		
        DcOthrsrcActvtyPriodCollection dcOthrsrcActPrdColl = new DcOthrsrcActvtyPriodCollection();
        
        DcOthrsrcActvtyPriodCargo dcOthrssrcActvtyPrdCargo = new DcOthrsrcActvtyPriodCargo();
        
        dcOthrssrcActvtyPrdCargo.setSequenceNum(sequenceNumberMA);
        dcOthrssrcActvtyPrdCargo.setIndvId(personId);
        // Start date gets the last day of edm's month and end date gets edm itself; the named
        // query reads these two slots as its bounds, so swapping them changes which activity
        // periods match.
        dcOthrssrcActvtyPrdCargo.setStartDt(DateComparisons.getLastDayOfDate(edm));
        dcOthrssrcActvtyPrdCargo.setEndDt(edm);
        dcOthrsrcActPrdColl.setCargo(dcOthrssrcActvtyPrdCargo);
        
        DcOthrsrcActvtyPriodCargo[] dcOthrActvtyPrdCargoArray=null;
        
        
        try
        {
        	dcOthrActvtyPrdCargoArray = (DcOthrsrcActvtyPriodCargo[])dcOthrsrcActPrdColl.select("findBySeqNumberMA");
        }
        catch(Exception e)
        {
        	throw new DataException(3, "ResourceDataReader", "getActivityStatusFromDcOthrsrcActvtyPriod", "Some java.lang.Exception from coll.select(..)", e);
        }
        
        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getActivityStatusFromDcOthrsrcActvtyPriod TIME "+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        
		return dcOthrActvtyPrdCargoArray;
    	
    }

        /**
         * Reads unearned income budget rows for one individual's resource, by type and sequence
         * number, as of lastDtOfEdm.
         */
        public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeData(
            Timestamp lastDtOfEdm,
            String resourceType,
            long sequenceNum,
            long individualID) throws DataException
        
    {
    	
                
         
        EDBCLogger.debug("Entering MAEgDataReader#getDcUnearnedIncomeData ");
		long startTime = System.currentTimeMillis();
		
        DcUnearnedIncomeBudgetCollection dcUnearnedIncomeBudgetColl=new DcUnearnedIncomeBudgetCollection();                
        DcUnearnedIncomeBudgetCargo []dcUnearnedIncomeBudgetArray=null;
        
        // The select binds these values by position, so this order (individual, resource type,
        // sequence, date) is what the query sees, not the order of the method's parameters; keep
        // the two in step if either changes.
        Object[] parms={individualID,resourceType,sequenceNum,lastDtOfEdm};
               
        try
        {
            dcUnearnedIncomeBudgetArray = (DcUnearnedIncomeBudgetCargo[])dcUnearnedIncomeBudgetColl.select("findByResourceTypeMA",parms);
        }
        catch(Exception e)
        {
            throw new DataException(
                3,
                "ResourceDataReader",
                "getDcUnearnedIncomeData",
                "Some java.lang.Exception from coll.select(..)",
                e);
        }
        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getDcUnearnedIncomeData TIME"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return dcUnearnedIncomeBudgetArray;
    }

    /**
     * Method to obtain ACA Benefits received by the given persons in other cases for the given EDM
     *
     * @param edm object of type Timestamp
     * @param personIds ids of the persons
     * @param caseNum case number
     * @return CvEdMciEdgIndividualCargo[] - ACA Benefits
     */
    public CvEdMciEdgIndividualCargo[] getACABenefitsIndvReceivedInOtherCaseForEDM(Timestamp edm, String personIds, long caseNum)
    {
    	EDBCLogger.debug("MAEgDataReader#getACABenefitsIndvReceivedInOtherCaseForEDM STARTING for person" + personIds + " and edm" +edm);
		long startTime = System.currentTimeMillis();
        
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;

        CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();

        // Bound by position as person ids, edm, then case number; personIds is passed as one
        // String, so any list formatting it needs must already be done by the caller.
        Object[] params = { personIds, edm, caseNum};

        // ApplicationException and FrameworkException are swallowed with no log, so a failed read
        // returns null just as an unset result would; callers must treat null as having no
        // benefits to count.
        try
        {
            cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndividualCollection.select("findByAllIndivIdAndEDMForMA", params);
        }
        catch (ApplicationException e)
        {
        	// Continue
        }
        catch (FrameworkException e)
        {
        	// Continue
        }

        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getACABenefitsIndvReceivedInOtherCaseForEDM EXITING for person" + personIds 
				+ " and edm" +edm + " TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return cvEdMciEdgIndividualCargos;
    }
    
    /**
     * Returns the person's rows from the query named for a null end date; personIds is a String
     * and is bound as the only parameter.
     */
    public CvEdMciEdgIndividualCargo[] getIsReceivingMedicaid(String personIds)
    {
    	EDBCLogger.debug("MAEgDataReader#getIsReceivingMedicaid STARTING for person" + personIds);
		long startTime = System.currentTimeMillis();
        
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;

        CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();

        Object[] params = { personIds};

        // Errors are only logged at debug level and the method still returns null, so a failed
        // lookup reads to callers the same as finding nothing.
        try
        {
            cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndividualCollection.select("findByIndvIdforEndDateNull", params);
        }
        catch (ApplicationException e)
        {
        	EDBCLogger.debug("Exception occured" + e.toString());
        }
        catch (FrameworkException e)
        {
        	  EDBCLogger.debug("Exception occured" + e.toString());
        }
        
        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getIsReceivingMedicaid EXITING for person" + personIds + " TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return cvEdMciEdgIndividualCargos;
    }
    
    /**
     * Method to get unearned payment expenses for a given individual, sequence number and payment month.
     *
     * @param personID individual id
     * @param seqNum sequence number
     * @param paymentMonth object of type Timestamp
     * @return DcUnearnedPayExpensesCargo[] returns unearned payment expenses for a given individual.
     */
    public DcUnearnedPayExpensesCargo[] getDcUnearnedPayExpensesCargoArr(long personID, long seqNum, Timestamp paymentMonth)
    {
    	EDBCLogger.debug("MAEgDataReader#getDcUnearnedPayExpensesCargoArr STARTING for person" + personID);
    	
    	long startTime = System.currentTimeMillis();
        
        DcUnearnedPayExpensesCargo dcUnearnedPayExpensesCargo = null;
        DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargos = null;

        DcUnearnedPayExpensesCollection dcUnearnedPayExpensesCollection = new DcUnearnedPayExpensesCollection();

        try
        {
            dcUnearnedPayExpensesCargo = new DcUnearnedPayExpensesCargo();
            dcUnearnedPayExpensesCargo.setIndvId(personID);
            dcUnearnedPayExpensesCargo.setUnearnedSeqNum(seqNum);
            dcUnearnedPayExpensesCargo.setPaymentExpenseDt(paymentMonth);

            dcUnearnedPayExpensesCollection.setCargo(dcUnearnedPayExpensesCargo);

            dcUnearnedPayExpensesCargos = (DcUnearnedPayExpensesCargo[])dcUnearnedPayExpensesCollection.select("findByIndvIdMA");
        }
        catch (ApplicationException ae)
        {
          // ignored; null is returned
        }
        catch (FrameworkException fe)
        {
          // ignored; null is returned
        }
        
        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedPayExpensesCargoArr EXITING for person" + personID + " TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return dcUnearnedPayExpensesCargos;
    }
    
    /**
     * This method has no throws clause yet throws DataException, which compiles only if
     * DataException is unchecked; callers are not forced by the compiler to handle it.
     */
    public EdEligibilityCargo[] getEdEligibility(long caseNum, Timestamp previousEdm)
    {
    	EDBCLogger.debug("MAEgDataReader#getEdEligibility STARTING for caseNum : " + caseNum);
		long startTime = System.currentTimeMillis();
		
		EdEligibilityCargo edEligibilityCargo = null;
        EdEligibilityCargo[] edEligibilityCargos = null;
        EdEligibilityCollection edEligibilityCollection = null;

        try
        {
        	edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNum);
            // The payment window is bounded by the first-day and last-day dates DateComparisons
            // derives from previousEdm, so one value sets both ends of the range.
            edEligibilityCargo.setPaymentBegDt(DateComparisons.getFirstDayOfDate(previousEdm));
            edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(previousEdm));

            edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setCargo(edEligibilityCargo);

            edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumPreviousEdmMA");
        }
        catch (ApplicationException ae)
        {
            throw new DataException(3, "ResourceDataReader", "getEdEligibility", "Some ApplicationException from coll.select(..)", ae);
        }
        catch (FrameworkException fe)
        {
            throw new DataException(3, "ResourceDataReader", "getEdEligibility", "Some FrameworkException from coll.select(..)", fe);
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdEligibility END for caseNum : "+caseNum+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return edEligibilityCargos;
    }
    
    /**
     * Builds exactly the same cargo as getEdEligibility; only the query name differs, so changes
     * to the window or keys should be made in both methods.
     */
    public EdEligibilityCargo[] getEdEligibilityForMA(long caseNum, Timestamp previousEdm)
    {
    	EDBCLogger.debug("MAEgDataReader#getEdEligibility STARTING for caseNum : " + caseNum);
		long startTime = System.currentTimeMillis();
		
		EdEligibilityCargo edEligibilityCargo = null;
        EdEligibilityCargo[] edEligibilityCargos = null;
        EdEligibilityCollection edEligibilityCollection = null;

        try
        {
        	edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNum);
            edEligibilityCargo.setPaymentBegDt(DateComparisons.getFirstDayOfDate(previousEdm));
            edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(previousEdm));

            edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setCargo(edEligibilityCargo);

            edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumEdmMA");
        }
        catch (ApplicationException ae)
        {
            throw new DataException(3, "ResourceDataReader", "getEdEligibility", "Some ApplicationException from coll.select(..)", ae);
        }
        catch (FrameworkException fe)
        {
            throw new DataException(3, "ResourceDataReader", "getEdEligibility", "Some FrameworkException from coll.select(..)", fe);
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdEligibility END for caseNum : "+caseNum+" TIME"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return edEligibilityCargos;
    }
    
    /**
     * Both the trace id and the individual id go into the filter, so rows come back for one
     * individual within one eligibility trace.
     */
    public EdIndvEligibilityCargo[] getEdIndvEligibility(long edgTraceId, long indvId)
    {
    	EDBCLogger.debug("MAEgDataReader#getEdIndvEligibility STARTING for edgTraceID" + edgTraceId);
		long startTime = System.currentTimeMillis();
		
        EdIndvEligibilityCargo edIndvEligibilityCargo = null;
        EdIndvEligibilityCargo[] edIndvEligibilityCargos = null;
        EdIndvEligibilityCollection edIndvEligibilityCollection = null;

        try
        {
        	edIndvEligibilityCargo = new EdIndvEligibilityCargo();
            edIndvEligibilityCargo.setEdgTraceId(edgTraceId);
            edIndvEligibilityCargo.setIndvId(indvId);
        
            edIndvEligibilityCollection = new EdIndvEligibilityCollection();
            edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);

            edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByEdgTraceIdMA");
        }
        catch (ApplicationException ae)
        {
            throw new DataException(3, "ResourceDataReader", "getEdIndvEligibility", "Some ApplicationException from coll.select(..)", ae);
        }
        catch (FrameworkException fe)
        {
            throw new DataException(3, "ResourceDataReader", "getEdIndvEligibility", "Some FrameworkException from coll.select(..)", fe);
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdEligibility END for caseNum" + caseNum + " TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return edIndvEligibilityCargos;
    }
    
    /**
     * All four keys are set on the cargo, so a row must match case, trace, individual and resource
     * sequence together.
     */
    public EdIndvRscDtlsCargo[] getEdIndvRscDtls(long caseNum, long edgeTraceId, long indvId, long resourceSeqNum)
    {
    	EDBCLogger.debug("MAEgDataReader#getEdIndvRscDtls STARTING for caseNum"+ caseNum);
		long startTime = System.currentTimeMillis();
		
        EdIndvRscDtlsCargo edIndvRscDtlsCargo = null;
        EdIndvRscDtlsCargo[] edIndvRscDtlsCargos = null;
        EdIndvRscDtlsCollection edIndvRscDtlsCollection = new EdIndvRscDtlsCollection();

        try
        {
            edIndvRscDtlsCargo = new EdIndvRscDtlsCargo();
            edIndvRscDtlsCargo.setCaseNum(caseNum);
            edIndvRscDtlsCargo.setEdgTraceId(edgeTraceId);
            edIndvRscDtlsCargo.setIndvId(indvId);
            edIndvRscDtlsCargo.setRscSeqNum(resourceSeqNum);

            edIndvRscDtlsCollection.setCargo(edIndvRscDtlsCargo);

            edIndvRscDtlsCargos = (EdIndvRscDtlsCargo[]) edIndvRscDtlsCollection.select("findByIndvIdMA");
        }
        catch (ApplicationException ae)
        {
            throw new DataException(3, "ResourceDataReader", "getEdIndvRscDtls", "Some ApplicationException from coll.select(..)", ae);
        }
        catch (FrameworkException fe)
        {
            throw new DataException(3, "ResourceDataReader", "getEdIndvRscDtls", "Some FrameworkException from coll.select(..)", fe);
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdIndvRscDtls END for caseNum"+caseNum+" TIME "+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return edIndvRscDtlsCargos;
    }
    
    /**
     * person must not be null: its id is read for the log line before the try block, so a null
     * person throws NullPointerException instead of DataException.
     */
    public DcLiquidResAnnuitiesCargo[] loadHasAnnuityRecievedData(Person person, Timestamp edm)
    {
    	EDBCLogger.debug("MAEgDataReader#loadHasAnnuityRecievedData STARTING for personID"+ person.getPersonID());
		long startTime = System.currentTimeMillis();
        
        DcLiquidResAnnuitiesCargo dcLiquidResourcesCargo = null;
        DcLiquidResAnnuitiesCargo[] dcLiquidResourcesCargos = null;
        DcLiquidResAnnuitiesCollection dcLiquidResourcesCollection = new DcLiquidResAnnuitiesCollection();

        try
        {
            dcLiquidResourcesCargo = new DcLiquidResAnnuitiesCargo();
            dcLiquidResourcesCargo.setIndvId(person.getPersonID());
            // Filters annuities for this person by effective begin date equal to the given edm
            // value, as the query applies it.
            dcLiquidResourcesCargo.setEffBeginDt(edm);

            dcLiquidResourcesCollection.setCargo(dcLiquidResourcesCargo);

            dcLiquidResourcesCargos = (DcLiquidResAnnuitiesCargo[]) dcLiquidResourcesCollection.select("findByIndvForMA");
        }
        catch (ApplicationException ae)
        {
            throw new DataException(3, "ResourceDataReader", "loadHasAnnuityRecievedData", "Some ApplicationException from coll.select(..)", ae);
        }
        catch (FrameworkException fe)
        {
            throw new DataException(3, "ResourceDataReader", "loadHasAnnuityRecievedData", "Some FrameworkException from coll.select(..)", fe);
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#loadHasAnnuityRecievedData END for personID"+person.getPersonID()+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return dcLiquidResourcesCargos;
    }
    
    /**
     * Method to obtain Individual's Unearned Income information for a specific Effective Date
     *
     * @param indvId Individual's Id
     * @param edm Effective Date
     * @return DcUnearnedIncomeCargo[] Unearned Income Information for the given Individual and Effective Date
     */
    public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo(String indvId, Timestamp edm)
    {
    	EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeCargo STARTING for Indv Id : "+indvId+" and Edm : "+edm);
		long startTime = System.currentTimeMillis();
    	
        DcUnearnedIncomeCollection dcUnearnedIncomeCollection = null;
        DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoArr = null;

        try
        {
            // Parameters are positional: individual id, then effective date.
            Object[] params = { indvId,edm};

            dcUnearnedIncomeCollection = new DcUnearnedIncomeCollection();
            dcUnearnedIncomeCargoArr = (DcUnearnedIncomeCargo[])dcUnearnedIncomeCollection.select("findByIndvIdAndEdmForMA", params);

        }
        catch (ApplicationException ae)
        {
            throw new DataException(3, "IncomeDataReader", "getDcUnearnedIncomeCargo", "Some ApplicationException from coll.select(..)", ae);
        }
        catch (FrameworkException fe)
        {
            throw new DataException(3, "IncomeDataReader", "getDcUnearnedIncomeCargo", "Some FrameworkException from coll.select(..)", fe);
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeCargo END  for Indv Id : "+indvId+" and Edm : "+edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return dcUnearnedIncomeCargoArr;
    }

   

}
