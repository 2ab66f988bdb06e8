/*
 * Loads one case's rows through cargo collections bound to a single JDBC connection and gathers
 * them into a DSSServiceInfo. The connection comes from the constructor, and the case number and
 * EDM date window come from setDSSDataReader, which must run first because every query reads those
 * fields. readDSSData then calls seven of the getters in a fixed order. Each getter builds a
 * collection on the shared connection, runs one named select and casts the result to its cargo
 * array. Any exception from a select is wrapped in a DataException, so one failed query aborts the
 * whole read.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.NFDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEaIncomeResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEaIncomeResourceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;

/** 
 * Class creates instances of the individual cargos and fills the collections with the data.
 **/
public class DSSDataReader {

	/**
	 * Shared by every collection the getters create; it stays null when the no-argument
	 * constructor is used.
	 */
	private Connection conn =null; 
	private DSSServiceInfo dssServiceInfo = null;
	/**
	 * Defaults to 0 until setDSSDataReader is called, so getters that run before that query case
	 * 0.
	 */
	private long lCaseNum;
	private Timestamp tsMaxEDMDt;
	private Timestamp tsMinEDMDt;
	// query arguments: max EDM date, min EDM date, case number
	private Object[] objTsmaxTsMinCase = new Object[3];

	/**
	 * Leaves conn null, and collections built later receive that null connection.
	 */
	public DSSDataReader(){}
	/**
	 * Overloaded Class Constructor
	 * @param aConnection 
	 */
	public DSSDataReader(Connection aConnection){
		conn = aConnection;
	}

	/**
	 * Method for setting the DSSDataReader Attributes.
	 */
	public void setDSSDataReader(long aCase,Timestamp aEDMMaxDt,Timestamp aEDMMinDt,
			EgDataHandler egDataHandler,NFDataHandler nfDataHandler, Timestamp edbcRunDt)
	{
		lCaseNum = aCase;
		tsMinEDMDt=aEDMMinDt;
		tsMaxEDMDt = aEDMMaxDt;
		// The getters pass this array to their selects as is, so the order max, min, case is the
		// argument order those queries receive; for example, case 12345 gives [max date, min date,
		// 12345L].
		objTsmaxTsMinCase[0]= tsMaxEDMDt;
		objTsmaxTsMinCase[1]= tsMinEDMDt;
		objTsmaxTsMinCase[2]= lCaseNum;
	}

	/** 
	 * Method readDSSData().
	 * 
	 * @returns a DSSServiceInfo filled with the case level cargo objects.
	 * @throws FrameworkException
	 */
	public DSSServiceInfo readDSSData() throws FrameworkException, ApplicationException, EDBCException{
			
		// A new DSSServiceInfo is made on each call and kept in dssServiceInfo. If any getter
		// throws, the method exits before returning it. Addresses, relationships and CvEdMci
		// individual arrays are not set here and stay null.
		dssServiceInfo = new DSSServiceInfo();
		dssServiceInfo.setArrDcIndvCargo(getIndvCargo());
		dssServiceInfo.setArrDcCaseIndividualCargo(getCaseIndividualCargo());
		dssServiceInfo.setArrDcCasesCargo(getCasesCargo());
		dssServiceInfo.setArrDcCaseProgramCargo(getCaseProgramCargo());
		dssServiceInfo.setArrCaseProgramIndvCargo(getCaseProgramIndvCargo());
		dssServiceInfo.setDcEmergencyAssistCargo(getDcEmergencyAssistCargo());
		dssServiceInfo.setDcEaIncomeResourceCargo(getDcEaIncomeResourceCargo());
		
		return dssServiceInfo;
	}
	/**
	 * Method for create an object of DcIndvcollection and get the data in array DcIndvCargo[] .
	 * @throws DataException 
	 */
	public DcIndvCargo[] getIndvCargo() throws DataException{

		// A single-element argument list; the long case number is boxed to a Long.
		Object[] objLst =
			{
				(Object) lCaseNum
		};

		DcIndvCollection coll= null;
		DcIndvCargo[] cargos = null;
		try
		{
			coll = new DcIndvCollection(conn);
			// The cast assumes select returns an array of this cargo type. A mismatch throws
			// ClassCastException, which the catch below wraps.
			cargos = (DcIndvCargo[]) coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e)
		{
			// Every exception, checked or runtime, becomes a MAJOR DataException that carries the
			// method name and keeps the original exception as its cause.
			throw new DataException(
					DataException.MAJOR,
					"NonFinDataReader",
					"getIndvCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}
	/**
	 * Method for create an object of DcCaseIndividualCollection and get the data in array DcCaseIndividualCargo[] .
	 * @throws DataException 
	 */
	public DcCaseIndividualCargo[] getCaseIndividualCargo() throws DataException{

		DcCaseIndividualCollection coll= null;
		DcCaseIndividualCargo[] cargos = null;
		try
		{
			coll = new DcCaseIndividualCollection(conn);
			// Uses the shared date-window array rather than the case number alone, so this query
			// depends on setDSSDataReader having set both EDM dates.
			cargos = (DcCaseIndividualCargo[]) coll.select("findByCaseNum",objTsmaxTsMinCase);
		}
		catch (Exception e)
		{
			throw new DataException(
					DataException.MAJOR,
					"NonFinDataReader",
					"getCaseIndividualCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}
	/**
	 * Method for create an object of DcCasesCollection and get the data in array DcCasesCargo[] .
	 * @throws DataException 
	 */
	public DcCasesCargo[] getCasesCargo() throws DataException{

		Object[] objLst =
			{
				(Object) lCaseNum
		};

		DcCasesCollection coll= null;
		DcCasesCargo[] cargos = null;
		try
		{
			coll = new DcCasesCollection(conn);
			cargos = (DcCasesCargo[]) coll.select("findByCaseNum", objLst);
		}
		catch (Exception e)
		{
			throw new DataException(
					DataException.MAJOR,
					"NonFinDataReader",
					"getCasesCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}
	/**
	 * Method for create an object of DcCaseAddressesCollection and get the data in array DcCaseAddressesCargo[] .
	 * @throws DataException 
	 */
	public DcCaseAddressesCargo[] getCaseAddressesCargo() throws DataException{

		Object[] objLst =
			{
				(Object) lCaseNum
		};

		DcCaseAddressesCollection coll= null;
		DcCaseAddressesCargo[] cargos = null;
		try
		{
			coll = new DcCaseAddressesCollection(conn);
			cargos = (DcCaseAddressesCargo[]) coll.select("findByCaseNum", objLst);
		}
		catch (Exception e)
		{
			throw new DataException(
					DataException.MAJOR,
					"NonFinDataReader",
					"getCaseAddressesCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}

	/**
	 * Method for create an object of DcCaseProgramCollection and get the data in array DcCaseProgramCargo[] .
	 * @throws DataException 
	 */
	public DcCaseProgramCargo[] getCaseProgramCargo() throws DataException{

		Object[] objLst =
			{
				(Object) lCaseNum
		};

		DcCaseProgramCollection coll= null;
		DcCaseProgramCargo[] cargos = null;
		try
		{
			coll = new DcCaseProgramCollection(conn);
			// Queries all case requests by case number alone, with no date window.
			cargos = (DcCaseProgramCargo[]) coll.select("findByAllCaseRequests", objLst);
		}
		catch (Exception e)
		{
			throw new DataException(
					DataException.MAJOR,
					"NonFinDataReader",
					"getCaseProgramCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}
	
	/**
	 * Method for create an object of DcCaseProgramIndvCollection and get the data in array DcCaseProgramIndvCargo[] .
	 * @throws DataException 
	 */
	public DcCaseProgramIndvCargo[] getCaseProgramIndvCargo() throws DataException{

		DcCaseProgramIndvCollection coll= null;
		DcCaseProgramIndvCargo[] cargos = null;
		try
		{
			coll = new DcCaseProgramIndvCollection(conn);
			// Like getCaseIndividualCargo, this passes the three-element max, min, case array, so
			// it needs setDSSDataReader first.
			cargos = (DcCaseProgramIndvCargo[]) coll.select("findByCaseNum",objTsmaxTsMinCase);
		}
		catch (Exception e)
		{
			throw new DataException(
					DataException.MAJOR,
					"NonFinDataReader",
					"getCaseProgramIndvCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}
	
	public DcEmergencyAssistCargo[] getDcEmergencyAssistCargo() throws DataException{
		// Here the key is passed as a cargo set on the collection instead of an argument array,
		// and select then runs findByCaseNumber with no arguments.
		DcEmergencyAssistCargo fetchCargo = new DcEmergencyAssistCargo();
		fetchCargo.setCaseNum(new Long(lCaseNum));

		DcEmergencyAssistCollection coll = null;
		DcEmergencyAssistCargo [] cargos  = null;
		try
		{
			coll = new DcEmergencyAssistCollection(conn);
			coll.setCargo(fetchCargo);
			cargos = (DcEmergencyAssistCargo[]) coll.select("findByCaseNumber");
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR,"EgDataReader","getDcEmergencyAssistCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}

		return cargos;
		
	}
	/**
	 * readDSSData does not call this method, so a caller that wants this array must invoke it
	 * directly and set it on a DSSServiceInfo itself.
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividual() throws DataException{
		CvEdMciEdgIndividualCargo fetchCargo = new CvEdMciEdgIndividualCargo();
		fetchCargo.setCaseNum(new Long(lCaseNum));

		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo [] cargos  = null;
		try
		{
			coll = new CvEdMciEdgIndividualCollection(conn);
			coll.setCargo(fetchCargo);
			cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByCaseNumber");
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR,"EgDataReader","getCvEdMciEdgIndividual","Some java.lang.Exception from getCargos(coll,..)",e);
		}

		return cargos;
	}
	
public DcEaIncomeResourceCargo[] getDcEaIncomeResourceCargo() throws DataException{
		DcEaIncomeResourceCargo fetchCargo = new DcEaIncomeResourceCargo();
		// Follows the same cargo-as-key pattern as getDcEmergencyAssistCargo, with only the case
		// number set.
		fetchCargo.setCaseNum(new Long(lCaseNum));

		DcEaIncomeResourceCollection coll = null;
		DcEaIncomeResourceCargo [] cargos  = null;
		try
		{
			coll = new DcEaIncomeResourceCollection(conn);
			coll.setCargo(fetchCargo);
			cargos = (DcEaIncomeResourceCargo[]) coll.select("findByCaseNumber");
		}
		catch (Exception e)
		{
			throw new DataException(DataException.MAJOR,"EgDataReader","getDcEaIncomeResourceCargo","Some java.lang.Exception from getCargos(coll,..)",e);
		}

		return cargos;
		
	}
	
	private Connection getConnection() {
		return conn;
	}
	
}
