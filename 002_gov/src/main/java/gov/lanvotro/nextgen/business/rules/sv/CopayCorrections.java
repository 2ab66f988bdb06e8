/*
 * Saves corrected copay amounts and percentages for the individuals on one case, then raises one
 * SAS trigger per individual. doProcess runs the private steps in a fixed order, and each step
 * reads instance fields set by the step before it. setDataAttributes fills the connection, user,
 * case, run time and disposition id. formIndvList builds the distinct id list and its joined
 * string. readCopayCorrections uses that string to load stored rows. updateCopayCorrections then
 * updates each matched row or writes a new one, and invokeSASTriggers walks the id list.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.di.DIHelper;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.INSASTriggerBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCorrectedCopayCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCorrectedCopayCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CopayCorrections {

    private Connection conn = null;

    /**
     * Taken from the first cargo only, so the query and every trigger use that case number even if
     * later cargos name another case.
     */
    private long lCaseNum = 0;
    
    private String sUserId = null;

    private Timestamp runDate = null;
    /**
     * Fetched once per run and stamped on every written row and every trigger, so they all share
     * one disposition transaction.
     */
    private long dispositionTransId = 0;
    
    /**
     * Ids joined with ", " (for example ids 12 and 15 give "12, 15"), or the marker "empty" when
     * the list has no ids.
     */
    private String sIndvCopay = null;
    
    private EdIndvCorrectedCopayCargo [] sysCopayCargos = null;
    /**
     * Distinct individual ids as strings, in first-seen order; the loop in invokeSASTriggers walks
     * this list.
     */
    private List copayIndvList = null;

    /*
     * Processes the passed corrected copay cargos
     */
    public void doProcess(Map dataHashMap, EdIndvCorrectedCopayCargo[] copayCargos) throws EDBCException{
        // A null or empty array ends the call before any field is set, so nothing is read or
        // written.
        if (copayCargos == null || copayCargos.length <= 0) {
            return;
        } else {
        	setDataAttributes(dataHashMap, copayCargos);
        	formIndvList(copayCargos);
        	// Kept in a field; it is null when the query was skipped or the select threw.
        	sysCopayCargos = readCopayCorrections();
        	updateCopayCorrections(copayCargos, sysCopayCargos);
        	invokeSASTriggers();
        } 
    }
    
    /**************************************************************************
     * This function initially sets all the data parameters for use
     * @param dataHashMap :map of parameters
     * @param cargo :list of ccorrected copay cargo
     **************************************************************************/    
    
    private void setDataAttributes(Map dataHashMap, EdIndvCorrectedCopayCargo[] cargo) {
        sUserId = (String) dataHashMap.get("USER_ID");
        conn = (Connection) dataHashMap.get("CONNECTION");
        // Assumes a non-empty array, which doProcess guarantees.
        lCaseNum = cargo[0].getCaseNum();
        runDate = DateComparisons.getLocalesTimestamp();
        
        dispositionTransId = DIHelper.getDispositionTransId(conn);
    }
    /**************************************************************************
     * This function formats and puts all individual ids in a list
     * @param cargos:list of corrected copay cargos
     **************************************************************************/     
    
    // formats all individuals into a string (i.e 04, 05, 07)
    private void formIndvList(EdIndvCorrectedCopayCargo [] cargos) throws EDBCException{
        if (cargos == null || cargos.length <=0) {
            return;
        } else {
        	int iLength = cargos.length;
        	boolean bCopay = true;
        	StringBuffer copyIndvSB = new StringBuffer();
        	copayIndvList = new ArrayList(iLength);
        	String indvId = null;
        
        	try {
        		for (int i = 0; i < iLength; i++) {
        			// Ids are compared as trimmed strings, so duplicate input cargos for the same
        			// individual collapse to one entry.
        			indvId = String.valueOf(cargos[i].getIndvId()).trim();
        			bCopay = true;
        
        			// used to find duplicate selections from java
        			// user interface
        			for (int j = 0; j < iLength; j++) {
        				if (copayIndvList.contains(indvId)) {
        					bCopay = false;
        					break; // break to read to the next one.
        				}
        				if (bCopay) {
        					copayIndvList.add(indvId);
        				}
        			}
        		}

        		// The "empty" marker makes readCopayCorrections skip its database select.
        		if(copayIndvList.size() == 0)
        			copyIndvSB.append("empty");
        
        		int indvSize = copayIndvList.size();
        		for (int i = 0; i < indvSize;i++ ) {
        			// Only the last id gets no trailing separator. For the list [12, 15, 7], the
        			// loop appends "12, ", "15, " and then "7".
        			if ( i == (copayIndvList.size()-1))
        				copyIndvSB.append((String)copayIndvList.get(i));
        			else
        				copyIndvSB.append((String)copayIndvList.get(i) + ", ");
        		}
        		
        		sIndvCopay = copyIndvSB.toString();
        	}
        	catch (Exception e) {
        		// Any runtime failure while building the list is rethrown as a MAJOR EDBCException
        		// that carries the cause's message.
        		throw new EDBCException(EDBCException.MAJOR, "CopayCorrections", "CopayCorrections.formIndvList:", e.getMessage()); 
        	}
		}        
    }
    
    /**************************************************************************
     * This function reads all matching records from the database and returns a 
     * list of cargos accordingly
     * @return list of corrected copay cargos fetched
     **************************************************************************/    
    
    private EdIndvCorrectedCopayCargo[] readCopayCorrections (){
    	EdIndvCorrectedCopayCollection copyColl = new EdIndvCorrectedCopayCollection(conn);
    	EdIndvCorrectedCopayCargo[] cargos = null;
    	
    	// The case number is passed as a Long, along with the joined id string, to the named
    	// select "findByCaseAndIndvidual".
    	if (!sIndvCopay.equalsIgnoreCase("empty")){
	    	Object[] objLst = new Object[2];
	    	objLst[0] = new Long(lCaseNum);
	    	objLst[1] = sIndvCopay;
    		
    		try {
    			cargos = (EdIndvCorrectedCopayCargo[])copyColl.select("findByCaseAndIndvidual",objLst);
    		} catch (ApplicationException e) {
    			new EDBCException(EDBCException.MAJOR, "CopayCorrections", "readCopayCorrections:ApplciationException:", e.getMessage());
    		} catch (FrameworkException e) {
    			new EDBCException(EDBCException.MAJOR, "CopayCorrections", "readCopayCorrections:FrameworkException:", e.getMessage());
    		}
    	}
    	
    	// Returns null when the query was skipped or the select threw.
    	return cargos;
    }
    
    /**************************************************************************
     * This function either inserts a new record if it does not exist in the 
     * database or updates it using the list passed by other methods
     * @param cargos
     * @param dbCargos
     **************************************************************************/
    
    private void updateCopayCorrections(EdIndvCorrectedCopayCargo[] cargos, EdIndvCorrectedCopayCargo[] dbCargos) throws EDBCException {
    	int iLength = cargos.length;
    	EdIndvCorrectedCopayCollection coll = new EdIndvCorrectedCopayCollection(conn);
    	EdIndvCorrectedCopayCargo db = null;
    	EdIndvCorrectedCopayCargo cargo = null;
    	
    	for (int i = 0; i < iLength; i++) {
    		// Each input cargo is matched against the loaded rows; null means no stored row has
    		// the same keys.
    		db = getDBRecord(cargos[i], dbCargos);
    		
    		// New row: the amount, percentage and keys come from the input; the code adds create
    		// stamps, void 'N', status "AP" and the run's disposition id.
    		if ( db == null) {
    			cargo = new EdIndvCorrectedCopayCargo();
    			
    			cargo.setCorrectedCopayAmt(cargos[i].getCorrectedCopayAmt());
    			cargo.setCorrectedCopayPct(cargos[i].getCorrectedCopayPct());
    			cargo.setCreateDt(DateComparisons.getLocalesTimestamp());
    			cargo.setCreateUserId(sUserId);
    			cargo.setVoidSw('N');
    			cargo.setCaseNum(cargos[i].getCaseNum());
    			cargo.setTypeOfAssistanceCd(cargos[i].getTypeOfAssistanceCd());
    			cargo.setEdgNum(cargos[i].getEdgNum());
    			// The begin date is moved to the first day of its date before it is stored; the
    			// end date is kept as given.
    			cargo.setCopayBeginDt(DateComparisons.getFirstDayOfDate(cargos[i].getCopayBeginDt()));
    			cargo.setCopayEndDt(cargos[i].getCopayEndDt());
    			// Always set send to sas switch to 'Y' when it is created
    			cargo.setSendToSasSw('Y');
    			cargo.setIndvId(cargos[i].getIndvId());
    			cargo.setSasStatusCd("AP");

    			cargo.setDispositionTransId(dispositionTransId);
    			
    			try {
    				coll.setCargo(cargo);
    				coll.update(coll);
    			} catch (Exception e) {
    				// A failed write stops the loop at this cargo, so cargos before it have
    				// already been written.
    				throw new EDBCException(EDBCException.MAJOR, "CopayCorrections", "updateCopayCorrections:error while inserting into copay corrections ", e.getMessage());
    			}
    			
    		} else {
    			// Existing row: only the amount and percentage take the input values. Keys, dates
    			// and the send-to-SAS switch stay as stored, and the status goes back to "AP".
    			db.setCorrectedCopayAmt(cargos[i].getCorrectedCopayAmt());
    			db.setCorrectedCopayPct(cargos[i].getCorrectedCopayPct());

    			db.setDispositionTransId(dispositionTransId);
    			
    			db.setUpdateDt(DateComparisons.getLocalesTimestamp());
    			db.setUpdateUserId(sUserId);
    			db.setSasStatusCd("AP");
    			try {
    				coll.setCargo(db);
    				coll.update(coll);
    			} catch (Exception e) {
    				throw new EDBCException(EDBCException.MAJOR, "CopayCorrections", "updateCopayCorrections:error while updating copay corrections ", e.getMessage());
    			}
    		}
    	}
    	
    }
    
    /**************************************************************************
     * This function creates a SAS trigger for each individual
     **************************************************************************/    
    
    private void invokeSASTriggers() throws EDBCException {
    	InSasTriggerCargo sasCargo = null;
    	// One trigger per distinct individual, not per cargo; two cargos for individual 12 still
    	// yield a single trigger.
    	int indvSize = copayIndvList.size();
    	INSASTriggerBO sasBO = null;
    	String indvId = null;
    	int indvNo = 0;
    	try {
    		for (int i = 0; i < indvSize; i++) {
    			sasCargo = new InSasTriggerCargo();
    			sasCargo.setCaseNum(lCaseNum);
    			sasCargo.setCreateUserId(sUserId);
	    		// Every trigger uses runDate as both its create and trigger time, while written
	    		// rows take a fresh timestamp each.
	    		sasCargo.setCreateDt(runDate);
	    		sasCargo.setTriggerDt(runDate);
	    		sasCargo.setTriggerSourceCd("CPAY");
	    		
	    		sasCargo.setDiDcTransId(dispositionTransId);
	    		
	    		sasBO = new INSASTriggerBO();
	    		
	    		indvId = (String)copayIndvList.get(i);
	    		// The id strings go back to int here; a value that will not parse lands in the
	    		// catch below.
	    		indvNo = Integer.parseInt(indvId);
	    		sasCargo.setIndvId(indvNo);
	    		sasBO.createTrigger(sasCargo);
    		}         		
    	} catch (Exception e) {
    		// Triggers created before a failure are not undone here.
    		throw new EDBCException(EDBCException.MAJOR, "CopayCorrections", "invokeSASTriggers: error while sending SAS Triggers", e.getMessage());
    	}
    	
    }

    /**************************************************************************
     * This function gets the database record from what is passed and retrieved
     * @param cargo :cargo to be updated
     * @param dbCargos :list of cargos from database
     * @return the appropriate cargo to be updated
     **************************************************************************/ 
    
    private EdIndvCorrectedCopayCargo getDBRecord(EdIndvCorrectedCopayCargo cargo, EdIndvCorrectedCopayCargo[] dbCargos) throws EDBCException {
    	int jLength = dbCargos.length;
    	for (int j = 0; j < jLength; j++) {
    		// A row matches only when case, individual, assistance type, EDG number and both copay
    		// dates all agree; the dates are compared through dateEqualsDateInTimestamp.
    		if (cargo.getCaseNum() ==  dbCargos[j].getCaseNum() &&
    		cargo.getIndvId() == dbCargos[j].getIndvId() &&
    		DateComparisons.dateEqualsDateInTimestamp(cargo.getCopayBeginDt(), dbCargos[j].getCopayBeginDt()) &&
    		cargo.getTypeOfAssistanceCd().equalsIgnoreCase(dbCargos[j].getTypeOfAssistanceCd()) &&
  			DateComparisons.dateEqualsDateInTimestamp(cargo.getCopayEndDt(), dbCargos[j].getCopayEndDt()) &&
  			cargo.getEdgNum() == dbCargos[j].getEdgNum())
    		{
    		// The first matching stored row wins, so later rows with the same keys are never
    		// updated.
    		return dbCargos[j];
    		}
    	}
    	// Null tells updateCopayCorrections to build and write a new row.
    	return null;
    }
}
