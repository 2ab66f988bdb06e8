package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.IndivResInfo;
import gov.lanvotro.nextgen.business.rules.ed.ResourceDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPraDtlsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Holds the period, case and connection that setPraResDataReader stores. readPraResData,
 * getEdIndvPraDtlsCargo and getDcServicesMaCargo read these fields, so setPraResDataReader must be
 * called first. The other getters take their case and connection as arguments.
 */
public class SpraDataReader 
{
	Timestamp tsMinEDMDt = null;
	Timestamp tsMaxEDMDt = null;
	Timestamp tsPreStrikeMinEDM = null;
	Timestamp tsMinEDMUsedForFin = null;
	
	/**
	 * Starts true and is cleared only when setPraResDataReader receives no pre-strike date.
	 */
	boolean bStrikerFlg = true;
	Long lCaseNum = null;
	Connection conn = null;
	String sIndvList = null;

	/**
	*This method is used read the resource data for SPRA for the given period
	*from each of the entity modules like DC, FAC etc. It creates an IndivResInfo 
	*object populate all the resource information in it
	*/
	public IndivResInfo readPraResData(boolean bResourceSw,EgDataHandler aEgDataHandler) 
	 											throws DataException,EDBCException
	{
		IndivResInfo indivResInfo = new IndivResInfo();
		ResourceDataHandler resourceDataHandler = new ResourceDataHandler();
		// The period passed is the max date, the min date and the pre-strike date, in that order.
		// The pre-strike date is never null here once the setter has run with a non-null min date.
		indivResInfo = resourceDataHandler.getResourceDetail(lCaseNum,tsMaxEDMDt,tsMinEDMDt,
										tsPreStrikeMinEDM,null,conn,bResourceSw,aEgDataHandler);
		// initialize() runs on the object returned by getResourceDetail, so callers always get an
		// initialized result.
		indivResInfo.initialize();
		return indivResInfo;
	}// readPraResData
	
	/** 
	 * Method setPraResDataReader.
	 * @param tsMinEDMDt
	 * @param tsMaxEDMDt
	 * @param tsPreStrikeMinEDM
	 * @param aLCaseNum
	 * @param aConn
	 * @param aSIndvList
	 * @throws DataException
	 */
	public void setPraResDataReader(Timestamp tsMinEDMDt,Timestamp tsMaxEDMDt,Timestamp tsPreStrikeMinEDM,
										long aLCaseNum,Connection aConn,String aSIndvList)
										throws DataException
	{
		this.tsMinEDMDt = tsMinEDMDt;		
		this.tsMaxEDMDt = tsMaxEDMDt;
		this.tsPreStrikeMinEDM = tsPreStrikeMinEDM;
		// A missing pre-strike date means the case is treated as a non-striker. The min date then
		// stands in for it, so the pre-strike date and the min date are the same value.
		if(this.tsPreStrikeMinEDM == null)
		{
			bStrikerFlg = false;
			this.tsPreStrikeMinEDM = this.tsMinEDMDt;				
		}
		
		// This is derived from the caller's min date, not from the pre-strike fallback.
		this.tsMinEDMUsedForFin = DateComparisons.getTimestamp(
								DateComparisons.getFirstDayOfDate(this.tsMinEDMDt));
		
		// Boxed because query parameters travel in Object[], and readPraResData passes the value
		// on as a Long.
		this.lCaseNum = new Long(aLCaseNum);
		this.conn = aConn;		
		this.sIndvList = aSIndvList;
	}// setPraResDataReader
	
	/**
	*This method is used to get the DC Facility Information for the case
	*and the given individuals
	*/
	public DcFacilityCargo[] getDcFacilityCargoForPra(Long aLCaseNum,
								String aSIndvList,Connection aConn) throws DataException
	{
		// The array order must match the parameter order of the "findByCaseIndvList" query: case
		// number first, then the individual list.
		Object[] objLst = new Object[2];
		objLst[0] = aLCaseNum;		
		objLst[1] = aSIndvList;		
		DcFacilityCollection coll = null;
		DcFacilityCargo[] cargos = null;		
		
		try
		{
			coll = new DcFacilityCollection(aConn);
			// The cast sits inside the try, so a ClassCastException is also wrapped as a
			// DataException with code 3 and the cause kept.
			cargos = (DcFacilityCargo[]) coll.select("findByCaseIndvList", objLst);
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR,
			"PraResDataReader",
			"getDcFacilityCargoForPra",
			"Some java.lang.Exception from coll.select(..)",
			e);
		}
		return cargos;
	}//getDcFacilityCargoForPra
	
	/**
	*This method is used to get the Case Profile Information for the case
	*/
	public DcCaseProfileCargo[] getDcCaseProfileCargo(Long aLCaseNum,Connection aConn) 
													throws DataException
	{
		Object[] objLst = new Object[1];
		objLst[0] = aLCaseNum;	
		DcCaseProfileCollection coll = null;
		DcCaseProfileCargo[] cargos = null;		
	
		try
		{
			coll = new DcCaseProfileCollection(aConn);
			cargos = (DcCaseProfileCargo[]) coll.select("findByCaseNum", objLst);
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR,
			"PraResDataReader",
			"getDcCaseProfileCargo",
			"Some java.lang.Exception from coll.select(..)",
			e);
		}
		return cargos;
	}//getDcCaseProfileCargo
	
	/**
	*This method is used to get the details of the active Individuals in a case
	*/
	public DcCaseIndividualCargo[] getDcCaseIndividualCargo(Long aLCaseNum,Connection aConn) throws DataException
	{
		Object[] objLst = new Object[1];
		objLst[0] = aLCaseNum;	
		DcCaseIndividualCollection coll = null;
		DcCaseIndividualCargo[] cargos = null;
		
		try
		{
			coll = new DcCaseIndividualCollection(aConn);
			cargos = (DcCaseIndividualCargo[]) coll.select("findByActiveCaseIndv", objLst);
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR,
			"PraResDataReader",
			"getDcCaseIndividualCargo",
			"Some java.lang.Exception from coll.select(..)",
			e);
		}
		return cargos;
	}//getDcCaseIndividualCargo
	
	/**
	*This method is used to get the details of the case from DcCases
	*/
	public DcCasesCargo[] getDcCasesCargo(Long aLCaseNum,Connection aConn)
																throws DataException
	{
		Object[] objLst = new Object[1];
		objLst[0] = aLCaseNum;
		DcCasesCollection coll = null;
		DcCasesCargo[] cargos = null;		

		try
		{
			coll = new DcCasesCollection(aConn);
			cargos = (DcCasesCargo[]) coll.select("findByCaseNum", objLst);
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR,
			"SpraDataReader",
			"getDcCasesCargo",
			"Some java.lang.Exception from coll.select(..)",
			e);
		}
		return cargos;
	}//getDcCasesCargo()
	
	/**
	*This method is used to read the pending Individual PRA details for the individual list
	*/
	public EdIndvPraDtlsCargo[] getEdIndvPraDtlsCargo() throws DataException
	{
		// Uses the individual list and connection stored by setPraResDataReader, not arguments.
		Object[] objLst = new Object[1];
		objLst[0] = sIndvList;		
		EdIndvPraDtlsCollection coll = null;
		EdIndvPraDtlsCargo[] cargos = null;
		try
		{
			coll = new EdIndvPraDtlsCollection(conn);
			// The select size is set on this collection before the select runs.
			coll.setSelectSize(500);
			cargos = (EdIndvPraDtlsCargo[]) coll.select("findByIndvPendingPra", objLst);
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR,
			"EdDataReader",
			"getEdIndvPraDtlsCargo",
			"Some java.lang.Exception from coll.select(..)",
			e);
		}
		return cargos;
	}//getEdIndvPraDtlsCargo
	
	/**
	 * Method getDcServicesMaCargo.
	 * @param aSIndv
	 * @return DcServicesMaCargo[]
	 * @throws DataException
	 * 
	 * This method is used to get the services details of the individuals
	 * supplied as the input.
	 */
	public DcServicesMaCargo[] getDcServicesMaCargo(long[] aSIndv)
					throws DataException
	{
		DcServicesMaCollection coll = null;
		DcServicesMaCargo[] cargos = null;
		Object[] objLst = new Object[1];
		// The whole long[] is bound as one parameter rather than spread across several.
		objLst[0] = aSIndv;
		
		try
		{
			// Uses the connection stored by setPraResDataReader.
			coll = new DcServicesMaCollection(conn);
			cargos = (DcServicesMaCargo[]) coll.select("findIndividualsInCase",objLst);
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR,
			"SPRADataReader",
			"getDcServicesMaCargo",
			"Some java.lang.Exception from coll.select(..)",
			e);
		}
		return cargos;
	}//getDcServicesMaCargo
	
}
