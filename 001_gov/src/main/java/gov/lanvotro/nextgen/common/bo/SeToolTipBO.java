/*
 * Runs tip-of-day reads and writes, each through a new FwTipOfDayCollection that holds the input
 * cargo and either runs a named query or updates. An update reads the stored row by primary key,
 * copies five fields onto it from the input and writes that row back, while an insert writes the
 * input directly through update. Search returns null when its query fails, while the two lookups
 * pass their errors to the caller. Each call builds its own collections, so nothing is shared
 * between calls.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwTipOfDayCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwTipOfDayCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

public class SeToolTipBO {

	
	/**
	 * Copies date, header, description, history sequence and id from the input onto the stored
	 * row, then writes it. Failures are logged and rethrown.
	 */
	public FwTipOfDayCargo updateToolTip(FwTipOfDayCargo  fwTipCargo)throws Exception {
		FwTipOfDayCollection fwColl = new FwTipOfDayCollection();
		FwTipOfDayCollection fwCol3 = new FwTipOfDayCollection();
		FwTipOfDayCargo fwTipretCargo = new FwTipOfDayCargo();
		try{
			fwColl.setCargo(fwTipCargo);
			// The input cargo acts as the key for findByPrimaryKey, and the cast expects select to
			// return an array of cargos.
			FwTipOfDayCargo[] fwTipretCargos=(FwTipOfDayCargo[])fwColl.select("findByPrimaryKey");			
			fwColl= new FwTipOfDayCollection();
			// Only the first row found by primary key is used. If none comes back, the resulting
			// exception is logged and rethrown.
			fwTipretCargos[0].setTipDate(fwTipCargo.getTipDate());
			fwTipretCargos[0].setTipHeader(fwTipCargo.getTipHeader());
			fwTipretCargos[0].setTipDescription(fwTipCargo.getTipDescription());
			fwTipretCargos[0].setHistorySeq(fwTipCargo.getHistorySeq());			
			fwTipretCargos[0].setTipId(fwTipCargo.getTipId());		
			fwCol3.setCargo(fwTipretCargos[0]);
			fwTipretCargo = fwTipretCargos[0];
			
			fwColl= new FwTipOfDayCollection();
			fwColl.setCargo(fwTipretCargo);
			// The collection passes itself to update, so the row written is the stored row
			// carrying the input's values, and that same object is returned.
			fwColl.update(fwColl);
		}catch(Exception e){
			Debug.println("Exception in updatetooltip",e);
			throw e;
		}
		return fwTipretCargo;
	}


	/**
	 * Insert goes through update. On failure the error is logged and rethrown.
	 */
	public FwTipOfDayCargo insertToolTip(FwTipOfDayCargo  fwTipCargo)throws Exception {
		FwTipOfDayCollection fwColl = new FwTipOfDayCollection();
		FwTipOfDayCargo fwTipretCargo = new FwTipOfDayCargo();
		try {
			fwColl.setCargo(fwTipCargo);
			fwColl.update(fwColl);
			// The result is read back from the collection after update rather than taken from the
			// input reference.
			fwTipretCargo = fwColl.getCargo();
		}catch(Exception e){
			Debug.println("Exception in inserttooltip",e);
			throw e;
		}
		return fwTipretCargo;
	}

	public FwTipOfDayCargo[] searchToolTip(FwTipOfDayCargo  fwTipCargo) throws Exception{
		
		FwTipOfDayCollection fwColl =null;
		FwTipOfDayCargo[] retCargos = null;
		
			try{
				fwColl = new FwTipOfDayCollection();
				fwColl.setCargo(fwTipCargo);
				retCargos =(FwTipOfDayCargo[])fwColl.select("findByDateModhead");
			
				}catch(Exception e){
				// Errors are only logged here, so retCargos stays null and callers get null when
				// the query fails.
				Debug.println("Exception in searchtooltip",e);
			}
				return retCargos;
	}
	
	/**
	 * Unlike search, errors here reach the caller.
	 */
	public FwTipOfDayCollection getTipOfDayByTipID(FwTipOfDayCargo resultCargo) throws Exception{
		FwTipOfDayCollection resultColl = new FwTipOfDayCollection();
		FwTipOfDayCargo[] resultCargos = new FwTipOfDayCargo[1];
		
		try{
			resultColl.setCargo(resultCargo);
			// This replaces the one-element array. The rows are stored as the collection's results
			// next to the query cargo.
			resultCargos=(FwTipOfDayCargo[])resultColl.select("findbyTipID");
			resultColl.setResults(resultCargos);
		}
		catch(Exception e){			
			throw e;
		}
		return resultColl;
	}

	public FwTipOfDayCollection getAllTipsByDate(FwTipOfDayCargo fwCargo) throws Exception{

		FwTipOfDayCollection resultColl = new FwTipOfDayCollection();
		FwTipOfDayCargo[] resultCargos = new FwTipOfDayCargo[1];
		try{
			resultColl.setCargo(fwCargo);
			resultCargos=(FwTipOfDayCargo[])resultColl.select("findbyTipDate");
			resultColl.setResults(resultCargos);
		}
		catch(Exception e){
			// Only the message is logged, at level 7 under "edbc". The full exception still
			// reaches the caller through the rethrow.
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw e;
		}

		return resultColl;
	}
}
