package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCostCeilingCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Iterator;

/**
 * CostCeilingDetailWriter
 * 
 * Description: 
 * 	This class is where all the business logic exists for inserting/updating 
 * 	Cost Celing cargos. Any class that wants to utilize this class to write cost 
 * 	ceiling details should call one of the methods in this class. This class is 
 * 	responsible for looping through cargos and making a determination on weather 
 * 	insert a cost ceiling cargo or update an existing cost cieling cargo.
 * 
 */
public class CostCeilingDetailWriter extends DetailsWriter implements ICostCeilingDetailWriter {

	/**
	 * These are the database rows that new cargos are matched against. They are set only from the
	 * old cargos passed to writeDetailsCargos. While null, every new cargo goes to the insert
	 * list.
	 */
	private EdIndvCostCeilingCargo[] dbCostCeilingCargo = null;
	
	/**
	 * Private Constructor
	 */
	private CostCeilingDetailWriter(String sUserId) {
		this.sUserId = sUserId;
	}
	
	/**
	 * Instance of this class. 
	 * 
	 * @return new instance of this class.
	 */
	public static ICostCeilingDetailWriter getInstance(String sUserId) {
		// Each call returns a new instance, so insert and update lists are not shared between
		// callers.
		return new CostCeilingDetailWriter(sUserId);
	}
	
    /**
     * Private Constructor
     */
    private CostCeilingDetailWriter(String sUserId,Connection conn) {
        this.sUserId = sUserId;
        this.conn = conn;
    }

    /**
     * Instance of this class.
     * 
     * @return new instance of this class.
     */
    public static ICostCeilingDetailWriter getInstance(String sUserId, Connection conn) {
        // This connection is the one insertCargos and updateCargos write through.
        return new CostCeilingDetailWriter(sUserId,conn);
    }
	
	/*
	 * Finds the earliest begin date and the latest end date of the
	 * passed in cargos.
	 */
	private Timestamp[] getDatesForSQL(EdIndvCostCeilingCargo[] newCostCeilingCargo)
		throws EDBCException {
		// Index 0 holds the earliest begin date and index 1 the latest end date. With begin Jan 10
		// and no end, then begin Mar 5 and no end, the result is [Jan 10, Mar 31]. The array must
		// be non-empty, and writeDetailsCargos checks that first.
		Timestamp[] sqlMinMaxDt = new Timestamp[2];
		
		Timestamp tempMinDate = null;
		Timestamp tempMaxDate = null;
		
		EdIndvCostCeilingCargo costceilingCargo = null;
		int len = 0;
		
		// initialize the first item
		tempMinDate = newCostCeilingCargo[0].getBeginDt();

		// If the EndDt is null, set it to the last day of the month
		if (newCostCeilingCargo[0].getEndDt() == null) {
			// An open-ended cargo counts up to the last day of its begin month.
			tempMaxDate = DateComparisons.getLastDayOfDate(tempMinDate);
		} else {
			tempMaxDate = newCostCeilingCargo[0].getEndDt();
		}
			
		len = newCostCeilingCargo.length;
		Timestamp tempDate = null;
		
		// Element 0 already seeded both bounds, so the loop starts at 1.
		for (int i = 1; i < len; i++) {
			// Get begin date..
			costceilingCargo = newCostCeilingCargo[i];
			
			if (DateComparisons.dateLTDateInTimestamp(costceilingCargo.getBeginDt(), tempMinDate))
				tempMinDate = costceilingCargo.getBeginDt();
			
			//Get end date..
			if (costceilingCargo.getEndDt() != null) {
				if (DateComparisons.dateGTDateInTimestamp(costceilingCargo.getEndDt(), tempMaxDate))
					tempMaxDate = costceilingCargo.getEndDt();
			} else {
				tempDate = DateComparisons.getLastDayOfDate(costceilingCargo.getBeginDt());
				if (DateComparisons.dateGTDateInTimestamp(tempDate, tempMaxDate)) {
					tempMaxDate = tempDate;
				}
			}
		}
		
		// set the begin - end for sqls..
		sqlMinMaxDt[0] = tempMinDate;
		sqlMinMaxDt[1] = tempMaxDate;
		
		return sqlMinMaxDt;
	}
	
	/*
	 * Finds the database cost ceiling cargo matching the new cargo.
	 */
	private EdIndvCostCeilingCargo getMatchingCargo(EdIndvCostCeilingCargo newCostCeilingCargo) {
		
		// get the matching cost ceiling cargo
	
		EdIndvCostCeilingCargo dbCargo = null;
		// Matching uses case, individual and sequence number only. Dates are not compared.
		int len = dbCostCeilingCargo.length;
		
		for (int i = 0; i < len; i++) {
			dbCargo = dbCostCeilingCargo[i];
			if (dbCargo.getCaseNum() == newCostCeilingCargo.getCaseNum()
				&& dbCargo.getIndvId() == newCostCeilingCargo.getIndvId()
				&& dbCargo.getCcSequenceNum() == newCostCeilingCargo.getCcSequenceNum()){
			 return dbCargo;
			}
		}
		

		return null;
	}

	/*
	 * Inserts the cargos in the insert list.
	 */
	private void insertCargos() throws EDBCException {

		Iterator it = null;
		EdIndvCostCeilingCargo cargo = null;
		EdIndvCostCeilingCollection coll = new EdIndvCostCeilingCollection(conn);
		
		// A null or blank user id is recorded as "ED".
		if (sUserId == null || sUserId.equals(""))
			sUserId = "ED";
		
		it = insertCargoList.iterator();
		
		while(it.hasNext()) {
			cargo = (EdIndvCostCeilingCargo) it.next();
			cargo.setCreateUserId(sUserId);
			// The create date is always set here, replacing any value on the cargo.
			cargo.setCreateDt(DateComparisons.getLocalesDate());
			
			coll.setCargo(cargo);
			try {
				coll.insert(coll);
			}
			catch (ApplicationException ae) {
				throw new EDBCException(EDBCException.MAJOR,"CostCeilingDetailWriter","insertCargos",ae.getMessage());
			}
		}
	}

	/*
	 * Updates the cargos in the update list.
	 */
	private void updateCargos() throws EDBCException {
		Iterator it = null;
		EdIndvCostCeilingCargo cargo = null;
		EdIndvCostCeilingCollection coll = new EdIndvCostCeilingCollection(conn);
		
		it = updateCargoList.iterator();
		
		if (sUserId == null || sUserId.equals(""))
			sUserId = "ED";
		
		while(it.hasNext()) {
			cargo = (EdIndvCostCeilingCargo) it.next();
			cargo.setUpdateUserId(sUserId);
			cargo.setUpdateDt(DateComparisons.getLocalesDate());
			coll.setCargo(cargo);

			try {
				coll.update(coll);
			}
			catch (ApplicationException ae) {
				throw new EDBCException(EDBCException.MAJOR,"CostCeilingDetailWriter","updateCargos",ae.getMessage());
			}
		}
	}

	@Override
	public void writeDetailsCargos(EdIndvCostCeilingCargo[] newCostCeilingCargoParam)
			throws EDBCException {
		// On a fresh instance with no old cargos, every cargo is inserted.
		writeDetailsCargos(newCostCeilingCargoParam, null);
	}
	
	
	@Override
	public void voidAllCostCeilingCargos(long caseNo) throws EDBCException {
		
	
		// The select key is a cargo carrying only the case number. Every row found is passed to
		// voidCostCeiling.
		Object[] objLst = new Object[1];
    
		EdIndvCostCeilingCargo inputCargo = new EdIndvCostCeilingCargo();
		inputCargo.setCaseNum(caseNo);
	 
		objLst[0] = inputCargo;
	  
		EdIndvCostCeilingCollection coll = null;
  
		try {
			coll = new EdIndvCostCeilingCollection(conn);
			EdIndvCostCeilingCargo[] cargos = (EdIndvCostCeilingCargo[])coll.select("findByRecToVoid",objLst);
			voidCostCeiling(cargos);
			return;
		} catch (ApplicationException ex) {
			throw new EDBCException(EDBCException.MAJOR,"CostCeilingDetailWriter","voidAllCostCeilingCargos - Error updating record to database",ex.getMessage());
		} catch (FrameworkException ex) {
			throw new EDBCException(EDBCException.MAJOR,"CostCeilingDetailWriter","voidAllCostCeilingCargos - Error updating record to database",ex.getMessage());
		}
		
	}

	@Override
	public void writeDetailsCargos(EdIndvCostCeilingCargo[] newCostCeilingCargoParam, EdIndvCostCeilingCargo[] oldCostCeilingCargoParam)
			throws EDBCException {
		
		EdIndvCostCeilingCargo[] newCostCeilingCargo = FWUtils.arrayCopy(newCostCeilingCargoParam);
		EdIndvCostCeilingCargo[] oldCostCeilingCargo = FWUtils.arrayCopy(oldCostCeilingCargoParam);

		int len = 0;
		
		// If no cargos were passed in then return
		if (cargosNull(newCostCeilingCargo)) 
			return;
		

		// The case number comes from the first cargo only.
		caseNum = newCostCeilingCargo[0].getCaseNum();
		sqlMinMaxDt = getDatesForSQL(newCostCeilingCargo);
		
		if (!cargosNull(oldCostCeilingCargo))
			this.dbCostCeilingCargo = oldCostCeilingCargo;
		
		len = newCostCeilingCargo.length;
		
		// loop through cargos to make a DB action decision (insert or update)
		for (int i = 0; i < len; i++) {
			// Every cargo is validated before any write, so one invalid cargo stops the whole
			// batch with nothing written.
			validateCostCeilingCargo(newCostCeilingCargo[i]);	// Validate the cargo.
			detDBAction(newCostCeilingCargo[i]);				// make a db decision.
		}

		// Updates are written before inserts.
		updateCargos();
		insertCargos();
	}	

	@Override
	public void voidAllCostCeilingCargos(long caseNo, String sModuleSw) throws EDBCException {
		EdIndvCostCeilingCargo[] cargos = null;
		
		Object[] objLst = new Object[2];
    
		objLst[0] = new Long(caseNo);
		// The module switch is upper-cased before the select. A null switch throws here.
		objLst[1] = sModuleSw.toUpperCase();
   
	   	EdIndvCostCeilingCollection coll = null;
  
		try {
			coll = new EdIndvCostCeilingCollection(conn);
			cargos = (EdIndvCostCeilingCargo[])coll.select("findByRecToVoidForProcessID",objLst);
			voidCostCeiling(cargos);
			return;
		} catch (ApplicationException ex) {
			throw new EDBCException(EDBCException.MAJOR,"CostCeilingDetailWriter","voidAllCostCeilingCargos - Error updating record to database",ex.getMessage());
		} catch (FrameworkException ex) {
			throw new EDBCException(EDBCException.MAJOR,"CostCeilingDetailWriter","voidAllCostCeilingCargos - Error updating record to database",ex.getMessage());
		}
	}
	
	/**
	 * Validates the Cost Ceiling Cargo
	 * 
	 * @param edIndvCostCeilingCargo Cost Ceiling Cargo
	 * @throws EDBCException Validations Exceptions
	 */
	private void validateCostCeilingCargo(EdIndvCostCeilingCargo edIndvCostCeilingCargo) throws EDBCException{
		if (edIndvCostCeilingCargo.getLimitDataTypeCd() == null){
			throw new EDBCException(EDBCException.MAJOR,"CostCeilingDetailWriter","validateCostCeilingCargo","Data Type cannot be null");
		}
		
		// Only limit data type codes "01" to "04" are accepted.
		if (!(edIndvCostCeilingCargo.getLimitDataTypeCd().equals("03") || 
				edIndvCostCeilingCargo.getLimitDataTypeCd().equals("04") ||
				edIndvCostCeilingCargo.getLimitDataTypeCd().equals("02") ||
				edIndvCostCeilingCargo.getLimitDataTypeCd().equals("01"))){
			throw new EDBCException(EDBCException.MAJOR,"CostCeilingDetailWriter","validateCostCeilingCargo","Data Type not valid");			
		}
		
		// The current eligibility indicator must be 'P' or 'A'.
		if (edIndvCostCeilingCargo.getCurrentEligInd() != 'P'
				&& edIndvCostCeilingCargo.getCurrentEligInd() != 'A'
				){
			throw new EDBCException(EDBCException.MAJOR,"CostCeilingDetailWriter","validateCostCeilingCargo","Current Eligibility Indicator not valid");			
			
		}
	}
	
	/**
	 * Determines the DB Action ( Insert or Update ) and adds it to the 
	 * Insert or Update list.
	 * @param newCostCeilingCargo The New Cost CeilingC Cargo
	 */
	private void detDBAction(EdIndvCostCeilingCargo newCostCeilingCargo){
		EdIndvCostCeilingCargo matchingDBCargo = null;
		
		// If there are no db cargos for the case num then throw it in
		// inser cargo list....
		if (dbCostCeilingCargo == null) {
			insertCargoList.add(newCostCeilingCargo);
			return;
		}
		
		matchingDBCargo = getMatchingCargo(newCostCeilingCargo);
		
		//	If there is no matching DB Cargo for New Cargo based on 
		//	CaseNum, IndvId and SequenceNum, then
		//	Add the new cargo to the insert Cargo List.
		if (matchingDBCargo == null) {
			insertCargoList.add(newCostCeilingCargo);
			
		//	Else if there is a matching DB Cargo and the current eligible indicator
		//  is of P then 
		//	  Update the matchingDBCargo. So 	
		//		Add the new cargo to the update Cargo List.
		} else if (matchingDBCargo.getCurrentEligInd() == 'P') {
			updateCargoList.add(newCostCeilingCargo);
			
		// 	Else if there is a matching DB Cargo and the current eligible indicator
		//  is of A and the eligible ind for new cargo is P, then
		//	  Add the new cargo to the insert Cargo List.
		} else if (matchingDBCargo.getCurrentEligInd() == 'A'
			&& newCostCeilingCargo.getCurrentEligInd() == 'P')
			insertCargoList.add(newCostCeilingCargo);
	}
}
