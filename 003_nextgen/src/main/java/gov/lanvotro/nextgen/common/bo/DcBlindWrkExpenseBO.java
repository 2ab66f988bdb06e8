/*
 * Reads and voids blind work expense records through DcBlindWrkExpenseCollection. Each method
 * builds fresh query input, either a cargo set on a new collection or an argument array, and calls
 * select with a named finder, returning the resulting cargo array. getIndvList looks up records
 * for all individuals of a case in one query. getPreviousRecord and getNextRecord find the
 * neighbors of a record keyed by individual id, effective begin date and sequence number.
 * deleteRecord marks a cargo void and hands it to the collection's delete.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcBlindWrkExpenseCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcBlindWrkExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

public class DcBlindWrkExpenseBO extends AbstractBO implements Serializable{
	/**
	 * Returns null when the case collection is empty, because the query is skipped; a case with 3
	 * individuals yields one select with a 3-element id array.
	 */
	public DcBlindWrkExpenseCargo[] getIndvList(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		DcBlindWrkExpenseCargo [] cargoArraycnt =  null;
		long[] caseIndvArray = null;
		Object[] methodArgs = null;
		DcBlindWrkExpenseCollection blindCollection = null;
		int size = 0;
		try{
			size = caseIndvCollection.size();
			caseIndvArray = new long[size];
			// Copies each individual's id in collection order; a null collection throws here and
			// the catch rethrows it unchanged.
			for(int i=0;i<size;i++)
				caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
		        methodArgs = new Object[1];
		        // The whole id array travels as the finder's single argument.
		        methodArgs[0] = caseIndvArray;
			if(caseIndvArray != null){
				if (caseIndvArray.length > 0){
					blindCollection = new DcBlindWrkExpenseCollection();
					cargoArraycnt = (DcBlindWrkExpenseCargo[])blindCollection.select("findByIndividualsInCase",methodArgs);
					blindCollection.clear();
				}
			}
		}catch(Exception te){
			throw te;
		}
		return cargoArraycnt;
	}

	public void deleteRecord(String user,Map request,DcBlindWrkExpenseCargo dcBlindWrkExpenseCargo) throws Exception,GenericValidationException {
		
		
		DcBlindWrkExpenseCollection deleteBlindColl = new DcBlindWrkExpenseCollection();

		try {
			
			if (dcBlindWrkExpenseCargo != null) {
				// The void switch is set on the caller's own cargo, so it stays 'Y' even if the
				// delete then fails.
				dcBlindWrkExpenseCargo.setVoidSw('Y');
			    deleteBlindColl.clear();
                deleteBlindColl.setCargo(dcBlindWrkExpenseCargo);
				deleteBlindColl.delete(deleteBlindColl);
			}
			
		} catch (Exception e) {
			// Any failure is wrapped in GenericRunTimeException, keeping the message and cause.
			throw new GenericRunTimeException("Exception is occured in DcHIFAInformationCovBO:deleteHifaRecord(): " + e.getMessage(), e);
		}
	}

	public DcBlindWrkExpenseCargo[] getPreviousRecord(long indvId,Timestamp effBeginDt,long bdWeSeqNum) throws ApplicationException,FrameworkException{
		   
		DcBlindWrkExpenseCargo dcBlindWrkExpenseCargo = new DcBlindWrkExpenseCargo();
		DcBlindWrkExpenseCollection blindColl = new DcBlindWrkExpenseCollection();
		DcBlindWrkExpenseCargo [] blindCargoArray = null;
		dcBlindWrkExpenseCargo.setIndvId(indvId);
		dcBlindWrkExpenseCargo.setEffBeginDt(effBeginDt);
		dcBlindWrkExpenseCargo.setBdWeSeqNum(bdWeSeqNum);
		// The finder reads its criteria from the cargo set on the collection, not from an argument
		// array.
		blindColl.setCargo(dcBlindWrkExpenseCargo);
		blindCargoArray = (DcBlindWrkExpenseCargo [])blindColl.select("findByPreviousRecord");

		   	return blindCargoArray;
	   }

	
	/**
	 * Uses the same key fields as getPreviousRecord, but wraps any failure in
	 * GenericRunTimeException instead of letting it propagate.
	 */
	public DcBlindWrkExpenseCargo[] getNextRecord(long indvId,Timestamp effBeginDt,long bdWeSeqNum)throws Exception{
		DcBlindWrkExpenseCargo dcBlindWrkExpenseCargo = new DcBlindWrkExpenseCargo();
		DcBlindWrkExpenseCollection blindColl = new DcBlindWrkExpenseCollection();
		DcBlindWrkExpenseCargo [] blindCargoArray = null;
		try{
			dcBlindWrkExpenseCargo.setIndvId(indvId);
			dcBlindWrkExpenseCargo.setEffBeginDt(effBeginDt);
			dcBlindWrkExpenseCargo.setBdWeSeqNum(bdWeSeqNum);
			blindColl.setCargo(dcBlindWrkExpenseCargo);
			blindCargoArray = (DcBlindWrkExpenseCargo [])blindColl.select("findByNextRecord");
				
		   	return blindCargoArray;
		   		
		}catch(Exception e){
			throw new GenericRunTimeException("Exception is occured in DcHIFAInformationCovBO:getNextRecord(): " + e.getMessage(), e);
		}
		
	}


	
	
}
