/*
 * Runs named queries through cargo collections to load the rows one case needs.
 * getDcCaseProfileCargo and getDcCaseIndividualCargoForExpSpra take the case number and connection
 * as arguments. Every other fetch reads those, plus the date bounds and the id list, from fields
 * stored by setExpSpraDataReader, so that call must come first. Each fetch builds a positional
 * parameter array whose order must match its named query, opens a new collection on the
 * connection, and wraps any failure in a DataException that keeps the cause.
 */
package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpousalDiversionCollection;
import gov.lanvotro.nextgen.common.exception.DataException;

import java.sql.Connection;
import java.sql.Timestamp;

public class ExpSpraDataReader {
	/**
	 * The date-ranged queries receive these bounds as max first, then min.
	 */
	Timestamp tsMinEDMDt = null;
	Timestamp tsMaxEDMDt = null;
	Timestamp tsPreStrikeMinEDM = null;
	Timestamp tsMinEDMUsedForFin = null;
	/**
	 * Starts true and is cleared only when setExpSpraDataReader receives a null pre-strike date.
	 */
	boolean	  bStrikerFlg = true;
	Long	  lCaseNum = null;
	Connection conn = null;
	String     sIndvList = null;
	
	/**
	 * A null pre-strike date clears the striker flag, and the pre-strike date falls back to the
	 * min date. A later call with a non-null pre-strike date does not set the flag back to true.
	 * tsMinEDMUsedForFin holds DateComparisons.getFirstDayOfDate applied to the min date,
	 * converted back to a Timestamp.
	 */
	public void setExpSpraDataReader(Timestamp tsMinEDMDt, Timestamp tsMaxEDMDt, Timestamp tsPreStrikeMinEDM, long aLCaseNum, Connection aConn, String aSIndvList) throws DataException {
		this.tsMinEDMDt = tsMinEDMDt;
		this.tsMaxEDMDt = tsMaxEDMDt;
		this.tsPreStrikeMinEDM = tsPreStrikeMinEDM;
		if (this.tsPreStrikeMinEDM == null ) {
			this.bStrikerFlg = false;
			this.tsPreStrikeMinEDM = this.tsMinEDMDt;
		}
		this.tsMinEDMUsedForFin = DateComparisons.getTimestamp(DateComparisons.getFirstDayOfDate(this.tsMinEDMDt));		
		this.lCaseNum = new Long(aLCaseNum);
		this.conn = aConn;
		this.sIndvList = aSIndvList;
	}
	
	
	/**
	 * Binds the case number, then the id list, to "findByCaseIndvList". The cast assumes select
	 * returns an array of this cargo type, and a failed cast is wrapped like any other error.
	 */
	public DcFacilityCargo[] getDcFacilityCargoForExpSpra() throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = sIndvList;
		DcFacilityCollection coll = null;
		DcFacilityCargo[] cargos = null;

		try {
			coll = new DcFacilityCollection(this.conn);
			cargos = (DcFacilityCargo[]) coll.select("findByCaseIndvList", objLst);
			return cargos;
				
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ExpSpraDataReader", "getDcFacilityCargoForExpSpra", 
								"Some java.lang.Exception from coll.select(..)", e);			
		}
	}
	
	/**
	 * Binds max date, min date and the id list; no case number goes to this query.
	 */
	public DcSpousalDiversionCargo[] getDcSpousalDiversionCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = sIndvList;
		DcSpousalDiversionCollection coll = null;
		DcSpousalDiversionCargo[] cargos = null;
		try {
			coll = new DcSpousalDiversionCollection( this.conn);
			cargos = (DcSpousalDiversionCargo[]) coll.select("findByCaseIndvList", objLst);
			return cargos;
				
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getDcSpousalDiversionCargo", 
								"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	/**
	 * Usable before setExpSpraDataReader, because the case number and connection are passed in
	 * rather than read from fields.
	 */
	public DcCaseProfileCargo[] getDcCaseProfileCargo(Long aLCaseNum, Connection aConn) throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = aLCaseNum;
		DcCaseProfileCollection coll = null;
		DcCaseProfileCargo[] cargos = null;

		try {
			coll = new DcCaseProfileCollection(aConn);
			cargos = (DcCaseProfileCargo[]) coll.select("findByCaseNum", objLst);

			return cargos;
				
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ExpSpraDataReader", "getDcCaseProfileCargo", 
								"Some java.lang.Exception from coll.select(..)", e);			
		}
	}

	
	/**
	 * To get active case individuals for a case
	 * @param aLCaseNum, aConn
	 * @return
	 * @throws DataException 
	 */
	public DcCaseIndividualCargo[] getDcCaseIndividualCargoForExpSpra(Long aLCaseNum, Connection aConn) throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = aLCaseNum;
		
		DcCaseIndividualCollection coll = null;
		DcCaseIndividualCargo[] cargos = null;
		
		try {
			coll = new DcCaseIndividualCollection(aConn);
			cargos = (DcCaseIndividualCargo[]) coll.select("findByActiveCaseIndv", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ExpSpraResDataReader", "getDcCaseIndividualCargoForExpSpra", 
								"Some java.lang.Exception from coll.select(..)", e);			
		}
	}
	
	/**
	 * Binds max date, min date, then case number to "findByCaseIndv"; the living-arrangement and
	 * misc-info fetches use the same order and the same query name.
	 */
	public DcRelationshipsCargo[] getDcRelationshipsCargoForExpSpra() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcRelationshipsCollection coll = null;
		DcRelationshipsCargo[] cargos = null;
		
		try {
			coll = new DcRelationshipsCollection(this.conn);
			cargos = (DcRelationshipsCargo[]) coll.select("findByCaseIndv", objLst);

			return cargos;
				
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ExpSpraDataReader", "getDcRelationshipsCargoForExpSpra", 
								"Some java.lang.Exception from coll.select(..)", e);			
		}
	}
	
	/**
	 * Needs only the case number stored by setExpSpraDataReader and applies no date bounds.
	 */
	public DcCasesCargo[] getDcCasesCargoForExpSpra() throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		DcCasesCollection coll = null;
		DcCasesCargo[] cargos = null;
		
		try {
			coll = new DcCasesCollection(this.conn);
			cargos = (DcCasesCargo[]) coll.select("findByCaseNum", objLst);

			return cargos;
				
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ExpSpraDataReader", "getDcCasesCargoForExpSpra", 
								"Some java.lang.Exception from coll.select(..)", e);			
		}
	}		
	
	/**
	 * Same max, min, case-number parameter order as the relationships fetch.
	 */
	public DcIndvLivingArngmntsCargo[] getDcIndvLivingArngmntsCargoForExpSpra() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcIndvLivingArngmntsCollection coll = null;
		DcIndvLivingArngmntsCargo[] cargos = null;
		
		try {
			coll = new DcIndvLivingArngmntsCollection(this.conn);
			cargos = (DcIndvLivingArngmntsCargo[]) coll.select("findByCaseIndv", objLst);

			return cargos;
				
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ExpSpraDataReader", "getDcIndvLivingArngmntsCargoForExpSpra", 
								"Some java.lang.Exception from coll.select(..)", e);			
		}
	}
	
	/**
	 * Same max, min, case-number parameter order as the relationships fetch.
	 */
	public DcIndvMiscInfoCargo[] getDcIndvMiscInfoCargoForExpSpra() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcIndvMiscInfoCollection coll = null;
		DcIndvMiscInfoCargo[] cargos = null;
		
		try {
			coll = new DcIndvMiscInfoCollection(this.conn);
			cargos = (DcIndvMiscInfoCargo[]) coll.select("findByCaseIndv", objLst);

			return cargos;
				
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ExpSpraDataReader", "getDcIndvMiscInfoCargoForExpSpra", 
								"Some java.lang.Exception from coll.select(..)", e);			
		}
	}

}
