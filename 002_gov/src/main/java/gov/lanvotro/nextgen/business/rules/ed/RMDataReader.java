package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Builder and handler class for fetching all the data elements required
 * for RM
 */
public class RMDataReader {

	
	/**
	 * These are filled by setRMDataReader, which must run before readRMData or any getter.
	 * Otherwise the queries receive null dates, case number and connection.
	 */
	Timestamp tsMinEDMDt = null;
	Timestamp tsMaxEDMDt = null;
	Timestamp tsPreStrikeMinEDM = null;
	Timestamp tsMinEDMUsedForFin = null;
	/**
	 * Starts true and is cleared only when no pre-strike date is supplied.
	 */
	boolean bStrikerFlg = true;
	Long lCaseNum = null;
	Connection conn = null;
	
	/**
	 * @param aNfDataHandler - already read non-financial data, may be null
	 * @param aEgDataHandler - source of the case profile
	 * @return IndivRMInfo - returns data container class for all RM data.
	 * @throws DataException - passes along if any of the data retrievals fail
	 */
	public IndivRMInfo readRMData(
		NFDataHandler aNfDataHandler, gov.lanvotro.nextgen.business.rules.ed.EgDataHandler aEgDataHandler
		) throws DataException{

		// A fresh container is built on every call, so nothing from an earlier read is reused.
		IndivRMInfo indivRMInfo =  new IndivRMInfo();
		// aEgDataHandler must be non-null and return at least one profile. Only the first profile
		// is used, and only by the branch that reads from the database.
		DcCaseProfileCargo dcCaseProfileCargo = aEgDataHandler.getDcCaseProfileCargo()[0];

		// When non-financial data is already loaded, all eight cargo sets are copied from it,
		// whatever the profile switches say. The database branch also reads the non-cooperation
		// cargo.
		if(aNfDataHandler != null) {
			//Dont call the data readers again
			//we dont want to refetch data for anything already existing in nfInfo
	
				//Retrieves members from the NFDataHandler non-financial info
			indivRMInfo.setDcEmploymentCargo(
					aNfDataHandler.getIndivNonFinInfo().getDcEmploymentCargo());
				indivRMInfo.setDcIndividualAlienCargo(
						 aNfDataHandler.getIndivNonFinInfo().getDcIndividualAlienCargo());
				indivRMInfo.setDcIndvCargo(
						 aNfDataHandler.getIndivNonFinInfo().getDcIndvCargo());
				indivRMInfo.setDcIndvNonCooperationCargo(
						aNfDataHandler.getIndivNonFinInfo().getDcIndvNonCooperationCargo());
				indivRMInfo.setDcDemographicsCargo(
						 aNfDataHandler.getIndivNonFinInfo().getDcDemographicsCargo());
				indivRMInfo.setDcCaseIndividualCargo(
						 aNfDataHandler.getIndivNonFinInfo().getDcCaseIndividualCargo());
				indivRMInfo.setDcCaseAddressesCargo(
						 aNfDataHandler.getIndivNonFinInfo().getDcCaseAddressesCargo());
				indivRMInfo.setDcEducationCargo(
						 aNfDataHandler.getIndivNonFinInfo().getDcEducationCargo());			
		} else {
			indivRMInfo.setDcIndividualAlienCargo(
					getDcIndividualAlienCargo());
			indivRMInfo.setDcIndvCargo(
					getDcIndvCargo());
			indivRMInfo.setDcIndvNonCooperationCargo(
					getDcIndvNonCooperationCargo());
			indivRMInfo.setDcDemographicsCargo(
					getDcDemographicsCargo());
			indivRMInfo.setDcCaseIndividualCargo(
					getDcCaseIndividualCargo());
			// Employment and addresses are read only when the profile switch is exactly 'Y'. With
			// any other value they are left unset.
			if(dcCaseProfileCargo.getEmployedSw() == 'Y')
				indivRMInfo.setDcEmploymentCargo(getDcEmploymentCargo());
			if(dcCaseProfileCargo.getMailingAddrSw() == 'Y')
				indivRMInfo.setDcCaseAddressesCargo(getDcCaseAddressesCargo());

			// Education is always read in this branch, with no profile switch.
			indivRMInfo.setDcEducationCargo(getDcEducationCargo());			
		};
			
		//initialize object
		indivRMInfo.initialize();

		// initialize has already run on whichever source filled the container.
		return indivRMInfo;
	}

	/**
	 * @param tsMinEDMDt a-input param: boundary of period of new interest
	 * @param tsMaxEDMDt a-input param: boundary of period of new interest
	 * @param tsPreStrikeMinEDM a-input param: minEDM which existed before a strike
	 * @param lCaseNum a-input param: Case number
	 * @param aConn a-input param: DB connection
	 */
	public void setRMDataReader(Timestamp tsMinEDMDt
			, Timestamp tsMaxEDMDt
			, Timestamp tsPreStrikeMinEDM
			, long lCaseNum
			, Connection aConn)
			throws DataException {
		
		this.tsMinEDMDt = tsMinEDMDt;
		this.tsMaxEDMDt = tsMaxEDMDt;
		this.tsPreStrikeMinEDM = tsPreStrikeMinEDM;
		// A null pre-strike date means there was no strike. The flag is turned off and the date
		// falls back to minEDM, so tsPreStrikeMinEDM is never null afterwards.
		if(this.tsPreStrikeMinEDM == null){
			bStrikerFlg = false;
			this.tsPreStrikeMinEDM = this.tsMinEDMDt;
		}
		
		//tsMinEDMUsedForFin: the FIRST day of the month of the minEDM date instead of the actual minEDM date.
		// This is used by getDcEmploymentCargo and getDcEducationCargo when there is no strike
		this.tsMinEDMUsedForFin = DateComparisons.getFirstDayOfDate(this.tsMinEDMDt);
		
		//keep case # in a class member
		this.lCaseNum = new Long(lCaseNum);
		// The connection belongs to the caller and is not closed here.
		this.conn = aConn;
	}


	/**
	 * Uses the pre-strike minEDM if there was a strike, otherwise tsMinEDMUsedForFin.
	 * @return List of all DcEmploymentInfo for a CaseNum
	 * @throws DataException
	 */
	public DcEmploymentCargo[] getDcEmploymentCargo()
								throws DataException{
									
		// The order is max date, lower bound, case number. With a strike the lower bound is the
		// pre-strike minEDM. Without one it is the first of the minEDM month, so a minEDM on the
		// 17th widens the window back to the 1st.
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else 
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcEmploymentCollection coll = null;
		DcEmploymentCargo[] cargos = null;
		try {
			coll = new DcEmploymentCollection(conn);
			cargos = 
			   																	(DcEmploymentCargo[]) coll.select("findByCaseIndv", objLst);
		}catch(Exception e){
			// Any failure is wrapped in a DataException with code 3 and the method name. The
			// original exception is kept as the cause.
			throw new DataException(DataException.MAJOR,
					"RMDataReader",
					"getEmploymentCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}

	/**
	 * Getter method for independt set of dat for each individual for this HH
	 * @return List of all DcIndividualAlienInfo for a CaseNum
	 * @throws DataException
	 */
	public DcIndividualAlienCargo[] getDcIndividualAlienCargo() 
								throws DataException{

		// Uses the actual minEDM. The strike rule and the first-of-month rule apply only to
		// employment and education.
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcIndividualAlienCollection coll = null;
		DcIndividualAlienCargo[] cargos = null;
		try {
			coll = new DcIndividualAlienCollection(conn);
			cargos = 
			   																	(DcIndividualAlienCargo[]) coll.select("findByCaseIndv", objLst);
		}catch(Exception e){
			throw new DataException(DataException.MAJOR,
					"RMDataReader",
					"getIndividualAlienCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}

	/**
	 * Getter method for independt set of dat for each individual for this HH
	 * @return List of all DcIndvInfo for a CaseNum
	 * @throws DataException
	 */
	public DcIndvCargo[] getDcIndvCargo() 
								throws DataException{

		// Selected by case number alone, with no date window.
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		DcIndvCollection coll = null;
		DcIndvCargo[] cargos = null;
		try {
			coll = new DcIndvCollection(conn);
			cargos = 
			   																	(DcIndvCargo[]) coll.select("findByCaseIndv", objLst);
		}catch(Exception e){
			throw new DataException(DataException.MAJOR,
					"RMDataReader",
					"getIndvCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}

	/**
	 * Getter method for independt set of dat for each individual for this HH
	 * @return List of all DcIndvNonCooperationInfo for a CaseNum
	 * @throws DataException
	 */
	public DcIndvNonCooperationCargo[] getDcIndvNonCooperationCargo() 
								throws DataException{

		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcIndvNonCooperationCollection coll = null;
		DcIndvNonCooperationCargo[] cargos = null;
		try {
			coll = new DcIndvNonCooperationCollection(conn);
			cargos = 
			   																	(DcIndvNonCooperationCargo[]) coll.select("findByCaseIndv", objLst);
		}catch(Exception e){
			throw new DataException(DataException.MAJOR,
					"NonFinDataReader",
					"getIndvNonCooperationCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}

	/**
	 * Getter method for independt set of dat for each individual for this HH
	 * @return List of all DcDemographicsInfo for a CaseNum
	 * @throws DataException
	 */
	public DcDemographicsCargo[] getDcDemographicsCargo() 
								throws DataException{

		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcDemographicsCollection coll = null;
		DcDemographicsCargo[] cargos = null;
		try {
			coll = new DcDemographicsCollection(conn);
			cargos = 
			   																	(DcDemographicsCargo[]) coll.select("findByCaseIndv", objLst);
		}catch(Exception e){
			throw new DataException(DataException.MAJOR,
					"RMDataReader",
					"getDemographicsCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}
	
	/**
	 * Getter method for independt set of dat for each individual for this HH
	 * @return List of all DcCaseIndividualInfo for a CaseNum
	 * @throws DataException
	 */
	public DcCaseIndividualCargo[] getDcCaseIndividualCargo() 
								throws DataException{

		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		objLst[1] = tsMinEDMDt;
		objLst[2] = lCaseNum;
		DcCaseIndividualCollection coll = null;
		DcCaseIndividualCargo[] cargos = null;
		try {
			coll = new DcCaseIndividualCollection(conn);
			// Uses the findByCaseNum query but passes the same three values as the date-windowed
			// readers.
			cargos = 
			   																	(DcCaseIndividualCargo[]) coll.select("findByCaseNum", objLst);
		}catch(Exception e){
			throw new DataException(DataException.MAJOR,
					"RMDataReader",
					"getCaseIndividualCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}

	/**
	 * Getter method for independt set of dat for each individual for this HH
	 * @return List of all DcCaseAddressesInfo for a CaseNum
	 * @throws DataException
	 */
	public DcCaseAddressesCargo[] getDcCaseAddressesCargo() 
								throws DataException{
	
		// Selected by case number alone, with no date window.
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		DcCaseAddressesCollection coll = null;
		DcCaseAddressesCargo[] cargos = null;
		try {
			coll = new DcCaseAddressesCollection(conn);
			cargos = 
			   																	(DcCaseAddressesCargo[]) coll.select("findByCaseNum", objLst);
		}catch(Exception e){
			throw new DataException(DataException.MAJOR,
					"RMDataReader",
					"getCaseAddressesCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}

	/**
	 * Uses the pre-strike minEDM if there was a strike, otherwise tsMinEDMUsedForFin.
	 * Getter method for independt set of dat for each individual for this HH
	 * @return List of all DcEducationInfo for a CaseNum
	 * @throws DataException
	 */
	public DcEducationCargo[] getDcEducationCargo() 
								throws DataException{

		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;
		// Same lower-bound rule as getDcEmploymentCargo, and the two must be kept in step.
		if(bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM;
		else 
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum;
		DcEducationCollection coll = null;
		DcEducationCargo[] cargos = null;
		try {
			coll = new DcEducationCollection(conn);
			cargos = 
			   																	(DcEducationCargo[]) coll.select("findByCaseIndv", objLst);
		}catch(Exception e){
			throw new DataException(DataException.MAJOR,
					"RMDataReader",
					"getEducationCargo",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}
		return cargos;
	}
}
