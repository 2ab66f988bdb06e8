package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcMoIpvEmpCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcMoIpvEmpCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.JSPHelper;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business object for the IPV sanctions processing of individuals in a case.
 */
public class DcIndvIpvSanctionsBO implements Serializable
{
	// Logger always handy for debugging
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	/** collection to get all the rows satisfying a primary key and
	 * secondary key info. */
    DcIndvIpvSanctionsCollection sanctionsCollection = null;
    
    /** cargo to get all the information related to FSIPV Sanctions table. */
    DcIndvIpvSanctionsCargo sanctionsCargo = null;

	/**
	 * This field is filled by getIndivCollection. That method and most others set it back to null
	 * in their finally blocks, so it does not carry data from one call to the next.
	 */
	VDcCaseIndvDetailsCollection caseIndvCollection = null;
    
    /** JSPHelper instance variable used to get the format date string */
    JSPHelper helper = new JSPHelper();
    
    /** Places list used to get input params when catching an exection/error */
    List places = new ArrayList();
    
    /** Instance of the DcCommonBO class */
    DcCommonBO commonBO = new DcCommonBO();
    
    /**this collection will hold all the details realted to investigation FSIPV */
    VDcMoIpvEmpCollection sancitonInvestigationEmpCollection= null;
    
    /**this cargo will hold the single record fields details of investigation FSIPV */
    VDcMoIpvEmpCargo sancitonInvestigationEmpCargo= null;
    
    /**
     * empty constructor
     */
    public DcIndvIpvSanctionsBO(){
    }
    
    /**
     * A JDBC Connection object used to access and work with the DB Server. It
     * is herein declared once and initialized in the class' constructor (the 
     * overloaded constructor) - methods of this class requiring a connection
     * to the DB will reference this instance variable.
     */
    private Connection conn = null;
	
	/**
	 * An overloaded constructor. Obtains a connection to the DB from the calling code 
	 * for use with the methods defined in this class.
	 * @param  aConn - A reference to a Connection object to use 
	 */
	public DcIndvIpvSanctionsBO(Connection aConn){
	    // Only createTriggerDQI10 reads this connection. The collection selects in this class are
	    // not given it.
	    conn = aConn;
	}
	
	/**
	 * This method will get the individual case collection, getting it from the DcBDO
	 * class of the respective functionality.
	 * 
	 * @param collection VDcCaseIndv details collection.
	 * @param indivId long variable representing individual Id.
	 * 
	 * @return caseIndvCollection Individual collection for the case.
	 * @throws Exception
	 */	
	public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collection, long indivId)throws Exception
	{	
		VDcCaseIndvDetailsCargo tempCargo=null;
		/* This variable is used to hold the individual Id */
		long indiv = 0;
		
		/* The local variable to hold size of the case individual collection */
		int size = 0; 
		
		/* This is used to have the case individual collection */
		VDcCaseIndvDetailsCollection caseCollection = null;
		
		// collection must not be null. size is the first call made on it, and the resulting
		// exception is logged and rethrown.
		try
		{
			Debug.println("***** Begin process of getIndivCollection() from DcIndvIpvSanctionsBO *****");
			
			/* Assigns the case indiv collection */
			size = collection.size();
			
			/* Assigns the individual Id */
			indiv = indivId;
			
			/* Assigns the case indiv to local variable */
			caseCollection = collection;
			
			Debug.println("The Size of caseCollection from getIndivCollection() === " + caseCollection.size());
			
			/* Instantiates the individual case object */
			caseIndvCollection = new VDcCaseIndvDetailsCollection();
			
			/* Loop passes through each record of case individual object */
			for(int i=0; i<size; i++)
			{
                // Only the first cargo whose T1 individual id matches is kept, because of the
                // break below. Later entries for the same individual are ignored. When nothing
                // matches, an empty collection is returned, not null.
                tempCargo=(VDcCaseIndvDetailsCargo)caseCollection.get(i);
				/* Gets particular individual object */
				if(indiv == tempCargo.getT1IndvId())
				{
		        	caseIndvCollection.setCargo(tempCargo);
		        	break;
				}
			}
		
			Debug.println("***** End process of getIndivCollection() from DcIndvIpvSanctionsBO *****");
			// The return value is taken before the finally block runs, so setting the
			// caseIndvCollection field to null there does not empty the returned collection. It
			// only clears this object's reference to it.
			return caseIndvCollection;
		}
		catch(Exception te)
		{
			Debug.println("***** Exception occurred in getIndivCollection() from DcIndvIpvSanctionsBO *****", te);
			throw te;
		}
		finally
		{
			caseCollection = null;
			collection = null;
			indiv = 0;
			indivId = 0;
			tempCargo = null;
			caseIndvCollection = null;
		}
	}
	
	/**
	 * This method will process for FSIPVSum.jsp page, which will be 
	 * called from the service layer DcIndvIpvSanctionsService.java
	 * 
	 * @param caseIndvCollection Individual case collection
	 * @return sanctionsCollection FSIPV Sanctions collection
	 * @throws Exception
	 */
	public DcIndvIpvSanctionsCollection preProcessForFSIPVSum(
		VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception 
	{	
		/* This method variable is passed in select() method */
		Object[] methodArgs = null;
		
		/* his cargoArray will hold an cargo object */
		DcIndvIpvSanctionsCargo[] cargoArray = null;
		
		/* This array is used to get individual Ids of individuals 
		 * involved in case */
		Long[] caseIndvArray = null;
		
		/* Used to get length of individual's collection */
		int size = 0;
		
		try {
			Debug.println("***** Begin process of preProcessForFSIPVSum() from DcIndvIpvSanctionsBO *****");
			
			sanctionsCollection = new DcIndvIpvSanctionsCollection();

			Debug.println("SIZE OF CASE COLLECTION : "+caseIndvCollection.size());
			
			
			/* This obj is used to get collection of individuals in case */
			size = caseIndvCollection.size();
			
			// One id per case individual, in collection order. For example, three individuals give
			// a three-element Long array.
			caseIndvArray = new Long[size];
			
			/* Loop traverse through all individuals in case */
			for(int i=0; i<size; i++)	
			{
				caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
			} 
			
			// The whole id array goes in a single slot, so findByIndividualsInCase receives one
			// argument holding every id, not one argument per id.
			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			
			/* This statement executes the findByIndividualsInCase() and gets list of 
			 * records for each individual */
			cargoArray = (DcIndvIpvSanctionsCargo[])sanctionsCollection.select("findByIndividualsInCase",methodArgs);
			
			// The select result is held in cargoArray. Clearing the collection first means only
			// those rows are in it when it is returned.
			sanctionsCollection.clear();
			
			/* We check the return of obj */
			Debug.println("The Length of cargoArray from preProcessForFSIPVSum() === " + cargoArray.length);
			
			// When nothing matches, the new empty collection is returned rather than null.
			if(cargoArray != null && cargoArray.length > 0)
			{
				sanctionsCollection.setResults(cargoArray);
		
			}
		
			Debug.println("***** End process of preProcessForFSIPVSum() from DcIndvIpvSanctionsBO *****");
			return sanctionsCollection;
		}
		catch(Exception te)
		{
			Debug.println("***** Exception occurred in preProcessForFSIPVSum() from DcIndvIpvSanctionsBO *****", te);
			throw te;
		}
		finally
		{
			cargoArray = null;
			caseIndvCollection = null;
			methodArgs = null;
			places = null; 
			sanctionsCargo = null;
			sanctionsCollection = null;
			caseIndvArray = null;
			size = 0;
		}
	}

	/**
	 * Gets the investigation employee details of all individuals in the case.
	 */
	public VDcMoIpvEmpCollection preProcessInvestIPVSum(
			VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception 
		{	
			/* This method variable is passed in select() method */
			Object[] methodArgs = null;
			
			/* his cargoArray will hold an cargo object */
			VDcMoIpvEmpCargo[] cargoArray = null;
			
			/* This array is used to get individual Ids of individuals 
			 * involved in case */
			Long[] caseIndvArray = null;
			
			/* Used to get length of individual's collection */
			int size = 0;
			
			try {
				Debug.println("***** Begin process of preProcessForFSIPVSum() from DcIndvIpvSanctionsBO *****");
				
				sanctionsCollection = new DcIndvIpvSanctionsCollection();
				// This collection is not reset in the finally block. The returned collection stays
				// referenced by this object until the next call replaces it.
				sancitonInvestigationEmpCollection=new VDcMoIpvEmpCollection();

				Debug.println("SIZE OF CASE COLLECTION : "+caseIndvCollection.size());
				
				
				/* This obj is used to get collection of individuals in case */
				size = caseIndvCollection.size();
				
				caseIndvArray = new Long[size];
				
				/* Loop traverse through all individuals in case */
				for(int i=0; i<size; i++)	
				{
					caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
				} 
				
				// As in the sanctions summary, all ids travel as one array in a single argument.
				methodArgs = new Object[1];
				methodArgs[0] = caseIndvArray;
				
				/* This statement executes the findByIndividualsInCase() and gets list of 
				 * records for each individual */
				cargoArray = (VDcMoIpvEmpCargo[])sancitonInvestigationEmpCollection.select("findByIndividualsInCase",methodArgs);
				
				sanctionsCollection.clear();
				
				/* We check the return of obj */
				Debug.println("The Length of cargoArray from preProcessForFSIPVSum() === " + cargoArray.length);
				
				if(cargoArray != null && cargoArray.length > 0)
				{
					sancitonInvestigationEmpCollection.setResults(cargoArray);
			
				}
				
				
				Debug.println("***** End process of preProcessForFSIPVSum() from DcIndvIpvSanctionsBO *****");
				return sancitonInvestigationEmpCollection;
			}
			catch(Exception te)
			{
				Debug.println("***** Exception occurred in preProcessForFSIPVSum() from DcIndvIpvSanctionsBO *****", te);
				throw te;
			}
			finally
			{
				cargoArray = null;
				caseIndvCollection = null;
				methodArgs = null;
				places = null; 
				sanctionsCargo = null;
				sanctionsCollection = null;
				caseIndvArray = null;
				size = 0;
			}
		}
	
	
	/**
	 * This method will process for FSIPVEditDCTNV.jsp page, which will be 
	 * called from the service layer DcIndvIpvSanctionsService.java
	 * 
	 * @param indvID 
	 * @param historySeq
	 * @param programCd
	 * @param caseNumber
	 * @return sanctionsCollection Individual case collection.
	 * @throws Exception
	 */
	public DcIndvIpvSanctionsCollection processForEditDCTNV(String indvID,
	String historySeq, String programCd, Long caseNumber) throws Exception 
	{	
		DcIndvIpvSanctionsCargo[] cargoArray = null;
		
		/* Try block used for finding corresponding record according to
		 * Individual Id, Hisotry sequence, Program Type */
		
		try
		{
			Debug.println("***** Begin process of processForEditDCTNV() from DcIndvIpvSanctionsBO *****");
			
			sanctionsCollection = new DcIndvIpvSanctionsCollection();	
			sanctionsCargo = new DcIndvIpvSanctionsCargo();
			
			/* 4 values are set back to set the primary and secondary 
			 * key values to the cargo object */
			sanctionsCargo.setIndvId(new Long(indvID));			
			// historySeq must be a numeric string. A non-numeric value throws
			// NumberFormatException, which is logged and rethrown.
			sanctionsCargo.setHistorySeq(new Long(historySeq));
			sanctionsCargo.setCaseNum(caseNumber);
			sanctionsCargo.setProgramCd(programCd);
			
			sanctionsCollection.setCargo(sanctionsCargo);
			
			/*Execute query criteria to get to the corresponding row */
			if(sanctionsCollection != null && sanctionsCollection.size() > 0 )
			{
				// findByForEdit takes no arguments. Its criteria come from the individual id,
				// history sequence, case number and program code set on the key cargo just above.
				cargoArray = (DcIndvIpvSanctionsCargo[])
				sanctionsCollection.select("findByForEdit");
				sanctionsCollection.clear();
			}
			
			/* Debug for catching erroneous returns */
			Debug.println("The Length of cargoArray from processForEditDCTNV() === " +
					(cargoArray !=null && cargoArray.length > 0? cargoArray.length:0));
			
			if(cargoArray != null && cargoArray.length > 0)
			{
				// caseNumber is unboxed to long here, so a null caseNumber throws
				// NullPointerException once a row was found. Only the first row gets the
				// reservation flag.
				char resForLivingSw = getReservationForLivingFlag(caseNumber);
				cargoArray[0].setResidesOnReservation(resForLivingSw);
				/* Value of the cargoArray is set to the sanctionsCollection */
				sanctionsCollection.setResults(cargoArray);
			}
	
			Debug.println("***** End process of processForEditDCTNV() from DcIndvIpvSanctionsBO *****");
			return sanctionsCollection;
		}
		catch(Exception te)
		{
			Debug.println("***** Exception occurred in processForEditDCTNV() from DcIndvIpvSanctionsBO *****", te);
			throw te;
		}		
		finally
		{
			cargoArray = null;
			historySeq = null;
			indvID = null;
			programCd = null;
			caseIndvCollection = null;
			places = null;
			sanctionsCargo = null;
			sanctionsCollection = null;
		}		
	}
	
	/**
	 * This method will process for FSIPVEditDCTNV.jsp page, which will be 
	 * called from the service layer DcIndvIpvSanctionsService.java.
	 * Falls back to the voided records when no record is found.
	 * 
	 * @param indvID 
	 * @param historySeq
	 * @param programCd
	 * @param caseNumber
	 * @return sanctionsCollection Individual case collection.
	 * @throws Exception
	 */
	public DcIndvIpvSanctionsCollection processForEditDCTNVVoid(String indvID,
			String historySeq, String programCd, Long caseNumber) throws Exception 
		{	
			DcIndvIpvSanctionsCargo[] cargoArray = null;
			
			/* Try block used for finding corresponding record according to
			 * Individual Id, Hisotry sequence, Program Type */
			
			try
			{
				Debug.println("***** Begin process of processForEditDCTNV() from DcIndvIpvSanctionsBO *****");
				
				sanctionsCollection = new DcIndvIpvSanctionsCollection();	
				sanctionsCargo = new DcIndvIpvSanctionsCargo();
				
				/* 4 values are set back to set the primary and secondary 
				 * key values to the cargo object */
				sanctionsCargo.setIndvId(new Long(indvID));			
				sanctionsCargo.setHistorySeq(new Long(historySeq));
				sanctionsCargo.setCaseNum(caseNumber);
				sanctionsCargo.setProgramCd(programCd);
				
				sanctionsCollection.setCargo(sanctionsCargo);
				
				/*Execute query criteria to get to the corresponding row */
				if(sanctionsCollection != null && sanctionsCollection.size() > 0 )
				{
					cargoArray = (DcIndvIpvSanctionsCargo[])
					sanctionsCollection.select("findByForEdit");
				}
				
				/*Execute query criteria to get to the corresponding voided row */
				if(cargoArray == null || cargoArray.length == 0){
					// The voided record is looked up only when the active lookup returned nothing.
					// A matching active row always takes precedence over a voided one with the
					// same keys.
					cargoArray = null;
					cargoArray = (DcIndvIpvSanctionsCargo[])
					sanctionsCollection.select("findByForEditVoid");
					
				}
				
				// This runs only after both selects because findByForEditVoid takes its criteria
				// from the same key cargo as findByForEdit. Clearing earlier would leave the
				// fallback query without keys.
				sanctionsCollection.clear();
				/* Value of the cargoArray is set to the sanctionsCollection */
				if(cargoArray != null && cargoArray.length > 0)
				{
					sanctionsCollection.setResults(cargoArray);
				}
				
				/* Debug for catching erroneous returns */
				Debug.println("The Length of cargoArray from processForEditDCTNV() === " + cargoArray.length);
				
				if(cargoArray != null && cargoArray.length > 0)
				{
					// Same as the non-void lookup: only the first row, active or voided, gets the
					// reservation flag for the case.
					char resForLivingSw = getReservationForLivingFlag(caseNumber);
					cargoArray[0].setResidesOnReservation(resForLivingSw);
					
					sanctionsCollection.setResults(cargoArray);
				}
				
				Debug.println("***** End process of processForEditDCTNV() from DcIndvIpvSanctionsBO *****");
				return sanctionsCollection;
			}
			catch(Exception te)
			{
				Debug.println("***** Exception occurred in processForEditDCTNV() from DcIndvIpvSanctionsBO *****", te);
				throw te;
			}		
			finally
			{
				cargoArray = null;
				historySeq = null;
				indvID = null;
				programCd = null;
				caseIndvCollection = null;
				places = null;
				sanctionsCargo = null;
				sanctionsCollection = null;
			}		
		}
	
	/**
	 * Returns the living-reservation switch of the case's PA address effective now. A blank is
	 * returned when no row is found or the select fails.
	 */
	public char getReservationForLivingFlag(long caseNum){
		char addrResSw = ' ';
		DcCaseAddressesCargo cargo = new DcCaseAddressesCargo();
		
		DcCaseAddressesCargo[] cargoArray = null;
		DcCaseAddressesCollection coll = new DcCaseAddressesCollection();
		
		cargo.setCaseNum(caseNum);
		cargo.setAddrTypeCd("PA");
		
		Date date = new Date();
		FwDate fwd = new FwDate();
		// The current time from FwDate becomes the effective begin date criterion. The address row
		// is therefore the one in effect at the moment of the call.
		date.setTime(fwd.getTimeInMillis());
		cargo.setEffBeginDt(new java.sql.Timestamp(date.getTime()));
		coll.setCargo(cargo);
	
		try {
			cargoArray = (DcCaseAddressesCargo[])coll.select("findByCaseNumberAddressTypeTempDate");
		} catch (ApplicationException e) {
			// Select failures are logged and not rethrown, so the caller gets the blank default
			// and continues.
			logger.log(this, 4, "Exception while executing getReservationForLivingFlag() method : ", e);
		} catch (FrameworkException e) {
			logger.log(this, 4, "Exception while executing getReservationForLivingFlag() method : ", e);
		}
		
		if(cargoArray !=null && cargoArray.length >0){
			// If several addresses match, only the first row's switch is used.
			addrResSw = cargoArray[0].getAddrLivingRes();
		}
		return addrResSw;
	}
	
	/**
	 * This method will compare the entered record with the record obtained
	 * from the database on the basis of individualId, program code, History
	 * sequence. 
	 * @param newSanctionsCargo Sanctions cargo.
	 */
	public boolean compareRecords(
	DcIndvIpvSanctionsCargo newSanctionsCargo)throws Exception
	{
		sanctionsCollection = new DcIndvIpvSanctionsCollection();
		DcIndvIpvSanctionsCargo[] oldCargoArray = null;
		boolean parentFlag = false;
		
		try
		{
			Debug.println("***** Begin process of compareRecords() from DcIndvIpvSanctionsBO *****");
			
			// The entered data is compared through a clone, while the original cargo supplies the
			// primary key for the lookup.
			DcIndvIpvSanctionsCargo ipvCargo =
			(DcIndvIpvSanctionsCargo)newSanctionsCargo.clone();
			sanctionsCollection.setCargo(newSanctionsCargo);
	
			/*Old Object is obtained on the basis of primary key */
			oldCargoArray = (DcIndvIpvSanctionsCargo[])sanctionsCollection.select("findByPrimaryKey");
			// The stored record must exist. With no row returned, reading the first element throws
			// ArrayIndexOutOfBoundsException, which is logged and rethrown.
			Debug.println("***** End process of compareRecords() from DcIndvIpvSanctionsBO *****");
			
    		/*dataChanged methods compares the cargo object and returns true
    		 * if data were changed */
			parentFlag = ipvCargo.dataChanged(oldCargoArray[0]);
			// True means the entered data differs from the stored row.
			return parentFlag;
		}
		catch(Exception te)
		{
			Debug.println("***** Exception occurred in compareRecords() from DcIndvIpvSanctionsBO *****", te);
			throw te;
		}
		
		finally
		{
			newSanctionsCargo = null;
			oldCargoArray = null;
			caseIndvCollection = null;
		}
	}
	/**
	 * This will insert or update the row according to the results. 
	 * @param cargo Sanctions Cargo Object.
	 * @param user User Id.
	 */
	public boolean insertUpdateRecords(DcIndvIpvSanctionsCargo cargo, String user)throws Exception
	{
		Timestamp currentDt = null;
		 
		try
		{		
			Debug.println("***** Begin process of insertUpdateRecords() from DcIndvIpvSanctionsBO *****");
		
			sanctionsCollection = new DcIndvIpvSanctionsCollection();
			
			cargo.setUpdateUserId(user);
			
			// The timely switch is derived again from the report and discovery dates on every
			// save, so changing either date changes it.
			cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(),cargo.getDiscoveryDt()));
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
		
			// On a new record, the update date and the sanction updated date get the same
			// timestamp.
			cargo.setUpdateDt(currentDt);
			
			// A null create date marks a record that has not been stored yet. The sanction updated
			// date is stamped only then. On later saves the cargo keeps the value it already
			// carries.
			if (cargo.getCreateDt() == null)
			{
				cargo.setSanctionUpdatedDt(currentDt);
			}
			
			sanctionsCollection.setCargo(cargo);
			
			/* The record is inserted or updated */
			sanctionsCollection.update(sanctionsCollection);
			Debug.println("***** Print Insert Success from DcIndvIpvSanctionsBO *****");
			Debug.println("***** End process of insertUpdateRecords() from DcIndvIpvSanctionsBO *****");
			// Success always returns true. Failures surface only as the rethrown exception, never
			// as false.
			return true;
		}
		catch(Exception te)
		{
			Debug.println("***** Exception occurred in insertUpdateRecords() from DcIndvIpvSanctionsBO *****", te);
			throw te;
		}
		finally
		{
			cargo = null;
			currentDt = null;
			user = null;
			caseIndvCollection = null;
			places = null;
			sanctionsCargo = null;
			sanctionsCollection = null;
		}
	}
	
	/**
	 * This will delete the particular records, which has been selected by user. 
	 * @param indvID Individual Id.
	 * @param historySeq History sequence.
	 * @param programCd Program Type.
	 * @param caseNumber Case Number.
	 * @param user User Id.
	 */
	public DcIndvIpvSanctionsCollection deleteRecords(String indvID, String historySeq,
	String programCd, Long caseNumber, String user)throws Exception
	{
		DcIndvIpvSanctionsCargo[] cargoArray = null;
		// The timestamp is taken once, before the lookup, so the update date reflects when the
		// delete started.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currentDate = date.getTimestamp();
		
		/* Try block used for finding corresponding record according to
		 * Individual Id, Hisotry sequence, Program Type */
		
		try
		{
			Debug.println("***** Begin process of deleteRecords() from DcIndvIpvSanctionsBO *****");
			
			sanctionsCargo = new DcIndvIpvSanctionsCargo();
			sanctionsCollection = new DcIndvIpvSanctionsCollection();
		
			/* Secondary key set to the Sanctions cargo */
			sanctionsCargo.setIndvId(new Long(indvID));	
			// indvID and historySeq must be numeric strings. new Long throws NumberFormatException
			// otherwise, which is logged and rethrown.
			sanctionsCargo.setHistorySeq(new Long(historySeq));
			sanctionsCargo.setCaseNum(caseNumber);
			sanctionsCargo.setProgramCd(programCd);
			sanctionsCollection.setCargo(sanctionsCargo);
			
			
			/* Execute query criteria to get to the corresponding row */
			cargoArray = (DcIndvIpvSanctionsCargo[])
			sanctionsCollection.select("findByPrimaryKeyForDelete");      
			// The collection is cleared so that only the fetched row, with its void switch set, is
			// given to delete.
			sanctionsCollection.clear();
			
			/* Debug for catching erroneous returns */
			Debug.println("The Length of cargoArray from deleteRecords() === " + cargoArray.length);
	
			/* Set the void switch on and update that record as delete */
			cargoArray[0].setVoidSw('Y');
			// Deletion is logical: the fetched row keeps its data and is passed to delete with the
			// void switch, user and time set.
			cargoArray[0].setUpdateUserId(user);
			cargoArray[0].setUpdateDt(currentDate);
			sanctionsCollection.setCargo(cargoArray[0]);
			sanctionsCollection.delete(sanctionsCollection); 
				
			Debug.println("***** Print Delete Success from DcIndvIpvSanctionsBO *****");
			Debug.println("***** End process of deleteRecords() from DcIndvIpvSanctionsBO *****");
			// The returned collection holds the voided cargo. The finally block clears only this
			// object's field.
			return sanctionsCollection;
		}
		catch(Exception te)
		{
			Debug.println("***** Exception occurred in deleteRecords() from DcIndvIpvSanctionsBO *****", te);
			throw te;
		}
		
		finally
		{
			cargoArray = null; 
			historySeq = null;
			indvID = null;
			programCd = null;
			caseIndvCollection = null;
			places = null;
			sanctionsCargo = null;
			sanctionsCollection = null;
		}
		
	}
	
	/**
	 * Gets the history records of all individuals in the case for the given
	 * date range and void switch.
	 * @param collect Individuals in the case.
	 * @param fromDt From date.
	 * @param toDt To date.
	 * @param voidsw Void switch.
	 * @param caseNum Case number.
	 */
	public DcIndvIpvSanctionsCollection getHistoryData(VDcCaseIndvDetailsCollection collect, 
	Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum)throws Exception
	{
		
		// collect must not be null, because size is read before the try block.
		int size = collect.size();
		// Primitive long values here, unlike the Long array passed to findByIndividualsInCase by
		// the other case-wide lookups.
		long[] indivArray = new long[size];
		DcIndvIpvSanctionsCollection collection = null;
		DcIndvIpvSanctionsCargo[] cargoArray = null;
		Object[] methodArgs = null;
		ArrayList temp = null;
		
		try
		{
			Debug.println("***** Begin process of getHistoryData() from DcIndvIpvSanctionsBO *****");
			for(int i=0;i<size;i++)
			{
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
		
			// Keep this order: individual ids, from date, to date, void switch. The list is the
			// only argument findByHistory receives. The ids go in as one primitive long array, not
			// one entry per individual.
			temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			methodArgs = new Object[1];
			methodArgs[0] = temp;
			/*executing the query by passing the where clause object */
			collection = new DcIndvIpvSanctionsCollection();
			cargoArray = (DcIndvIpvSanctionsCargo[])collection.select("findByHistory", methodArgs);      
			collection.clear();
			Debug.println("The Length of cargoArray from getHistoryData() === " + cargoArray.length);
			if(cargoArray != null && cargoArray.length > 0)
			{
				collection.setResults(cargoArray);
			}
			
			Debug.println("***** End process of getHistoryData() from DcIndvIpvSanctionsBO *****");
			return collection;
		}
		catch(Exception te)
		{
			Debug.println("***** Exception occurred in getHistoryData() from DcIndvIpvSanctionsBO *****", te);
			throw te;
		}
		
		finally
		{
			cargoArray=null;
			caseNum=null;
			collect=null;
			collection=null;
			fromDt=null;
			indivArray=null;
			methodArgs=null;
			size=0;
			toDt=null;
			caseIndvCollection = null;
			places = null;
			sanctionsCargo = null;
			sanctionsCollection = null;
		}
		
	}
	
	/**
	 * This will return the record that has been clicked by user while getting the 
	 * more history data.
	 * 
	 * @param collection FSIPV sanctions collection.
	 * @param indvId Individual Id.
	 * @param histSeq History sequence.
	 * @param dir Forword or backward option, when set calls the previous or
	 * next record.
	 */

	public DcIndvIpvSanctionsCargo getRecord(DcIndvIpvSanctionsCollection collection,
	String indvId, String histSeq, boolean dir) throws Exception
	{
        Debug.println("***** Begin process of getRecord() from DcIndvIpvSanctionsBO *****");
        
		// Initialising the variables
		int size = collection.size();
		DcIndvIpvSanctionsCargo tempCargo = new DcIndvIpvSanctionsCargo();
		DcIndvIpvSanctionsCargo returnCargo = null;
		// indvId and histSeq must be numeric strings, or new Long throws NumberFormatException
		// before the loop starts.
		Long tempIndvId = new Long(indvId);
		Long tempHistSeq = new Long(histSeq);
	    ArrayList errorList = new ArrayList();
		ArrayList placesList = new ArrayList();
		
		/* For loop through the collection to retrieve the record */
		for(int i=0;i<size;i++)
		{
			// Assigning returnCargo for every iteration of the loop
			tempCargo = collection.getResults(i);
    		// The entry must match both the individual id and the history sequence. When dir is
    		// true, the entry after the match is returned; when false, the entry before it.
    		if(tempIndvId.longValue() == tempCargo.getIndvId() && tempHistSeq.longValue() == tempCargo.getHistorySeq())
			{
    			if(dir)
    			{
    				returnCargo = collection.getResults(i+1);
    			}
    			else
    			{
    				returnCargo = collection.getResults(i-1);
    			}
	    		break;
			}
		}
		
		// The exception is raised when no entry matches both ids, or when the neighbouring entry
		// fetched from the collection is null.
		if(returnCargo == null)
		{
	    	throw new GenericValidationException(errorList, placesList);
		}
		else
		{
	        Debug.println("***** End process of getRecord() from DcIndvIpvSanctionsBO *****");
			return returnCargo;
		}

	}	

	/**
	 * This will return the next record when user login first time or after deleting
	 * the FSIPV Sanctions data record.
	 * 
	 * @param indvID Individual Id.
	 * @param effBeginDt Effective Begin Date passed as Timestamp.
	 * @param voidSw Void switch.
	 */
	public DcIndvIpvSanctionsCollection findByNextRecordForFirstSce(String indvID,
	Timestamp effBeginDt, Boolean voidSw)throws Exception
	{
		/* Error list to capture erroneous situations */
		ArrayList errorList = null;
		
		/* list of strings passed to the generic validation exception */
		ArrayList placesList = null;
	
		// This method has no catch block, so select failures propagate to the caller without being
		// logged here.
		Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcIndvIpvSanctionsBO *****");
		sanctionsCollection = new DcIndvIpvSanctionsCollection();
		sanctionsCargo = new DcIndvIpvSanctionsCargo();
	
		/* cargo object which will be set back to return */
		DcIndvIpvSanctionsCargo[] cargoArray = null;
	
		// The list order, individual id, effective begin date, void switch, is what the named
		// query receives as its single argument.
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
	
		cargoArray = (DcIndvIpvSanctionsCargo[])sanctionsCollection
		.select("findByNextRecordForFirstSce",methodArgs);      
		sanctionsCollection.clear();
	
		/* Debug for catching erroneous returns */
		Debug.println("The Length of cargoArray from findByNextRecordForFirstSce() === " + cargoArray.length);
	
		/* Finds the next or previous record after the effDateTime 
		 * condition is satisfied when DCTN details are fetched from the database */
		if(cargoArray != null && cargoArray.length > 0)
		{
			/* Sets the cargoArray values to Sanctions collection */
			sanctionsCollection.setResults(cargoArray);
			Debug.println("***** End process of findByNextRecordForFirstSce() from DcIndvIpvSanctionsBO *****");
			return sanctionsCollection;
		}
		else
		{
			// No row means there is no next record. Error 20504 is raised with an empty places
			// list.
			errorList = new ArrayList();
			placesList = new ArrayList();
					
			/* Setting error code */
			errorList.add("20504");
			
			sanctionsCollection.setResults(cargoArray);
		
			throw new GenericValidationException(errorList, placesList);
		}
	}	
	
	/**
	 * This will return the next record when user clicks the get more history records.
	 * 
	 * @param indvID Individual Id.
	 * @param effBeginDt Effective Begin Date passed as Timestamp.
	 * @param fromDate Effective Begin Date passed as Timestamp for Second scenario.
	 * @param toDate To Date passed as Timestamp, added only when not null.
	 * @param voidSw Void switch.
	 */
	public DcIndvIpvSanctionsCollection findByNextRecordForSeconSce(String indvID, 
	Timestamp effBeginDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) 
	throws Exception
	{
		/* Error list to capture erroneous situations */
		ArrayList errorList = null;
		/* list of strings passed to the generic validation exception */
		ArrayList placesList = null;
	
		Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcIndvIpvSanctionsBO *****");
		sanctionsCollection = new DcIndvIpvSanctionsCollection();
		sanctionsCargo = new DcIndvIpvSanctionsCargo();
	
		/* cargo object which will be set back to return */
		DcIndvIpvSanctionsCargo[] cargoArray = null;
	
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDate);
		
		// toDate is appended only when given, so the argument list holds four or five entries. The
		// named query must accept both lengths.
		if(!(toDate == null))
		{
			temp.add(toDate);
		}
	
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
	
		cargoArray = (DcIndvIpvSanctionsCargo[])sanctionsCollection
		.select("findByNextRecordForSeconSec", methodArgs);      
		sanctionsCollection.clear();
	
		/* Debug for catching erroneous returns */
		Debug.println("The Length of cargoArray from findByNextRecordForSeconSce() === " + cargoArray.length);
	
		/* Finds the next or previous record so that history data get can be 
		 * executed */
		if(cargoArray != null && cargoArray.length > 0)
		{
			/* Sets all values of cargoArray to Sanctions collection */
			sanctionsCollection.setResults(cargoArray);
			Debug.println("***** End process of findByNextRecordForSeconSce() from DcIndvIpvSanctionsBO *****");
			return sanctionsCollection;
		}
		else
		{
			// No next record within the date range also raises 20504, the same code as the first
			// lookup.
			errorList = new ArrayList();
			placesList = new ArrayList();
					
			/* Set error code */
			errorList.add("20504");
				
			sanctionsCollection.setResults(cargoArray);
		
			throw new GenericValidationException(errorList, placesList);
		}
	}	
	
	/**
	 * This will return the previous record when user clicks the previous button 
	 * having set a default date earlier.
	 * 
	 * @param indvID Individual Id.
	 * @param effBeginDt Effective Begin Date passed as Timestamp.
	 * @param voidSw Void switch.
	 */
	public DcIndvIpvSanctionsCollection findByPreviousRecordForFirstSce(String indvID
	, Timestamp effBeginDt, Boolean voidSw) throws Exception
	{
		/* Error list to capture erroneous situations */
		ArrayList errorList = null;
		/* list of strings passed to the generic validation exception */
		ArrayList placesList = null;
	
		Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcIndvIpvSanctionsBO *****");
		sanctionsCollection = new DcIndvIpvSanctionsCollection();
		sanctionsCargo = new DcIndvIpvSanctionsCargo();
	
		/* cargo object which will be set back to return */
		DcIndvIpvSanctionsCargo[] cargoArray = null;
	
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
	
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
	
		cargoArray = (DcIndvIpvSanctionsCargo[])sanctionsCollection
		.select("findByPreviousRecordForFirstSce", methodArgs);      
		sanctionsCollection.clear();
	
		/* Debug for catching erroneous returns */
		Debug.println("The Length of cargoArray from findByPreviousRecordForFirstSce() === " + cargoArray.length);
	
		/* Finds the next or previous record after the effDateTime 
		 * condition is satisfied when DCTN details are fetched from the database */
		
		if(cargoArray != null && cargoArray.length > 0)
		{
			/* Sets all values of cargoArray to Sanctions collection */
			sanctionsCollection.setResults(cargoArray);
			Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcIndvIpvSanctionsBO *****");
			return sanctionsCollection;
		}
		else
		{
			// No earlier record raises 20503, as opposed to 20504 for a missing next record.
			errorList = new ArrayList();
			placesList = new ArrayList();
					
			/* Setting the errorList value to this code */
			errorList.add("20503");
			
			sanctionsCollection.setResults(cargoArray);
		
			throw new GenericValidationException(errorList, placesList);
		}
	}	
	
	/**
	 * This will return the previous record when user clicks the previous button again.
	 * @param indvID Individual Id.
	 * @param effBeginDt Effective Begin Date passed as Timestamp.
	 * @param fromDt Effective Begin Date passed as Timestamp for Second scenario.
	 * @param toDate To Date passed as Timestamp, added only when not null.
	 * @param voidSw Void switch.
	 */
	public DcIndvIpvSanctionsCollection findByPreviousRecordForSecondSce(String indvID,
	Timestamp effBeginDt, Timestamp fromDt, Timestamp toDate, Boolean voidSw) 
	throws Exception
	{
		/* Error list to capture erroneous situations */
		ArrayList errorList = null;
		
		/* list of strings passed to the generic validation exception */
		ArrayList placesList = null;
	
		Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcIndvIpvSanctionsBO *****");
		sanctionsCollection = new DcIndvIpvSanctionsCollection();
		sanctionsCargo = new DcIndvIpvSanctionsCargo();
	
		/* cargo object which will be set back to return */
		DcIndvIpvSanctionsCargo[] cargoArray = null;
	
		ArrayList temp = new ArrayList();
		
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDt);
		
		// As in the next-record lookup, a null toDate leaves the list at four entries: id,
		// effective begin date, void switch, from date.
		if(!(toDate == null))
		{
			temp.add(toDate);
		}
	
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
	
		cargoArray = (DcIndvIpvSanctionsCargo[])sanctionsCollection
		.select("findByPreviousRecordForSeconSec", methodArgs);      
		sanctionsCollection.clear();
	
		/* Debug for catching erroneous returns */
		Debug.println("The Length of cargoArray from findByPreviousRecordForFirstSce() === " + cargoArray.length);
	
		/* Finds the next or previous record after the effDateTime 
		 * condition is satisfied when DCTN details are fetched from the database */
		
		if(cargoArray != null && cargoArray.length > 0)
		{
			/* Sets the cargoArray values to Sanctions collection */
			sanctionsCollection.setResults(cargoArray);
			Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcIndvIpvSanctionsBO *****");
			return sanctionsCollection;
		}
		else
		{
			// The second previous-record lookup reports the same 20503 code as the first one.
			errorList = new ArrayList();
			placesList = new ArrayList();
					
			/* Setting the error code */
			errorList.add("20503");
						
			sanctionsCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList, placesList);
		}
	}
	
	/**
	 * This method performs validations on all mandatory fields and displays 
	 * an error message on encountering them. 
	 * @param fsipvCargo FSIPV Sanctions Cargo.
	 */
	
	public void mandatoryFieldsValidation(DcIndvIpvSanctionsCargo fsipvCargo) 
	throws Exception
	{		
		ArrayList errorList = null;
	
		Debug.println("***** Begin process of mandatoryFieldsValidation() from DcIndvIpvSanctionsBO *****");
		
		/*Stores the Long variables */
		long[] longFields = new long[1];
		
		/* Stores the String variables */
		String[] longStrings = new String[1];
        String[] stringFields = new String[1];
        String[] stringCds = new String[1];
		
		/*Assigns the value to longFields Object */
		longFields[0] = fsipvCargo.getIndvId();
		
		/*stores the longStrings by assigning the strings */
		longStrings[0] = "Individual #";

		/*Stores the Program code value */
        stringFields[0] = fsipvCargo.getProgramCd(); 
		
        /*Stores the string values */
        stringCds[0] = "Program Type";
        
		// An individual id of 0 counts as missing. The program code counts as missing only when it
		// is null, so an empty string passes this check.
		checkIfFilled(longFields, longStrings);
		checkIfFilled(stringFields,stringCds);
		
		// Any missing field raises error 20500. The labels collected in places name the missing
		// fields.
		if(places.size() > 0)
		{
			errorList = new ArrayList();
			errorList.add("20500");
		
			throw new GenericValidationException(errorList, places);
		}
		Debug.println("***** End process of mandatoryFieldsValidation() from DcIndvIpvSanctionsBO *****");
	}	
	
    /** This method checks whether any of the stringFields are filled or not.
    * Used for validations
    * If any of the fields are not filled then the corresponding errocodes are
    * set in the places ArrayList
    * @throws Exception
    * @params stringFields Contains the names of the stringFields
    * @params checkStrings Contains the Field name of each stringField, used for
    * displaying the correct validation message
    */    
    public void checkIfFilled(String[] stringFields, String[] chkStrings)
                    throws Exception
    {
        for(int i=0; i<stringFields.length; i++)
        {
            // Only null is treated as missing; blank or whitespace strings pass.
            if(stringFields[i] == null)
            {
                // Each missing field adds its label with a leading comma. For example, a null
                // program code adds ",Program Type". The label array must be at least as long as
                // the field array.
                places.add(","+chkStrings[i]);
            }
        }
    }//checkIfFilled	
    
    /** This method checks whether any of the longFields are filled or not.
    * Used for validations
    * If any of the fields are not filled then the corresponding errocodes are
    * set in the places ArrayList
    * @throws Exception
    * @params longFields Contains the names of the longFields
    * @params checkStrings Contains the Field name of each longField, used for
    * displaying the correct validation message
    */    
    public void checkIfFilled(long[] longFields, String[] longStrings)
                    throws Exception
    {
        for(int i=0; i<longFields.length; i++)
        {
            // 0 is the unset value of a primitive long, so a real individual id of 0 cannot be
            // told apart from a missing one.
            if(longFields[i] == 0)
            {
                places.add(","+longStrings[i]);
            }
        }
    }//checkIfFilled	
    
    /** This method checks whether any of the objectFields are empty or not.
    * Used for validations
    * If any of the fields are empty then the corresponding errocodes are
    * set in the places ArrayList
    * @throws Exception
    * @params stringFields Contains the names of the objectFields
    * @params checkStrings Contains the Field name of each objectField, used for
    * displaying the correct validation message
    */    
     public void checkIfFilled(Object[] objectFields, String[] objectStrings)
                    throws Exception
    {
        for(int i=0; i<objectFields.length; i++)
        {
            // Only a null object counts as empty here.
            if(objectFields[i] == null)
            {
                places.add(","+objectStrings[i]);
            }
        }
    }

      
     /** This method will get the records of all individuals in the case so
      * that loops can be made for individuals.
      *
      * @params caseIndvCollection
      */    
     public DcIndvIpvSanctionsCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception 
     {
		 /* cargoArray is an array storing more than one record */
		 DcIndvIpvSanctionsCargo[] cargoArray = null;
		
		 /* This array is used to get individual Ids of individuals 
	     *involved in case */
		 Long[] caseIndvArray = null;
		
		/* This method variable is passed in select() method */
		Object[] methodArgs = null;
		
		int size = 0;
		
		try 
		{
			Debug.println("***** Begin process of getLoopCount() from DcIndvIpvSanctionsBO *****");
			
			/* This obj is used to get collection of individuals in case */
			Debug.println("The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());
			size = caseIndvCollection.size();
			caseIndvArray = new Long[size];
		
			/* Loop traverse through all individuals in case */
			for(int i=0; i<size; i++)	
		 	{
		 		caseIndvArray[i] = new Long(caseIndvCollection.getResults(i).getT1IndvId());
			} 	 
			
			 Debug.println("The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray.length);
			
			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			
			// caseIndvArray was just built, so it is never null here. An empty case skips the
			// select and returns null, not an empty array.
			if(caseIndvArray != null && caseIndvArray.length > 0 )
			{
			   sanctionsCollection = new DcIndvIpvSanctionsCollection();	
		
			   /* This statement is used to get all the rows for the particular
			    *individuals in case */
			   cargoArray = (DcIndvIpvSanctionsCargo[])sanctionsCollection.
			   select("findByIndividualsInCase", methodArgs);
			   sanctionsCollection.clear();
			
			}
			
			Debug.println("The Length of  cargoArray from getLoopCount() ===="+caseIndvArray.length);
		  	
			Debug.println("***** End process of getLoopCount() from DcIndvIpvSanctionsBO *****");
			// The finally block sets only the local variable to null. The array already chosen as
			// the return value still reaches the caller.
			return cargoArray;
		}
		catch(Exception te)
		{
			Debug.println("***** Exception occurred in getLoopCount() from DcIndvIpvSanctionsBO *****", te);
			throw te;
		}
		finally
		{
			cargoArray = null;
			caseIndvArray = null;
			caseIndvCollection = null;
			methodArgs = null;
			size = 0;
			sanctionsCargo = null;
			sanctionsCollection = null;
		}
		
	 }
	 
     /** Sends the DQI10 trigger for the individual when the program code is FS.
      * @param ipvCargo Sanctions cargo.
      * @param caseNumber Case number.
      * @return always false
      * @throws Exception
      */    
     public boolean createTriggerDQI10(DcIndvIpvSanctionsCargo ipvCargo, Long caseNumber) 
     throws Exception
     {		
         /** The trigger flag returned by the method */
      	 boolean result = false;
      	 
         /** trigger cargo used to store the trigger details */
         InTriggerTableCargo triggerCargo = null;
         
    	 /** DcCommonBO instance to call generic methods */
    	 DcCommonBO dcCommonBO = null;	 
    	
         try
         {
	         // Only an FS sanction raises the DQI10 trigger. A non-null cargo must carry a program
	         // code, or equals throws NullPointerException. Whatever happens, the method returns
	         // false.
	         Debug.println("***** Begin process of createTriggerDQI10() from DcIndvIpvSanctionsBO *****");
	     
	         // Do this is sanctions cargo is not null
	         // and the program code is FS
	         if(ipvCargo != null && ipvCargo.getProgramCd().equals("FS"))
	         {
		         Debug.println("***** Program code is FS, in createTriggerDQI10() from DcIndvIpvSanctionsBO *****");
		         
		         /** Uses the given connection when it is not null ****/
		    	if(conn != null)
		    	{
		    		// A DcCommonBO built on the connection passed to this object is preferred. The
		    		// no-argument form is used only when this object was made without one.
		    		dcCommonBO = new DcCommonBO(conn);
		    	}
		    	else
		    	{
		    		dcCommonBO = new DcCommonBO();
		    	}		    	
		    	 
		         Debug.println("***** Before setting triggerCargo values of createTriggerDQI10() from DcIndvIpvSanctionsBO *****");
		         triggerCargo = new InTriggerTableCargo();
		         triggerCargo.setIndvId(ipvCargo.getIndvId());
		         triggerCargo.setTriggerCd("DQI10");
		         triggerCargo.setCaseNum(caseNumber);
		         triggerCargo.setProcessFlag('N');
		         // The trigger is written with process flag N and the FS program switch set for
		         // the individual and case.
		         triggerCargo.setProgFsSw('Y');
		         
		     	 // calls the sendInTrigger() method in the DcCommonBO class
		     	 Debug.println("***** Before calling sendInTrigger from DcCommonBO of createTriggerDQI10() from DcIndvIpvSanctionsBO *****");
		     	 DcCommonBO.sendInTrigger(triggerCargo);             
		     	 Debug.println("***** After calling sendInTrigger from DcCommonBO of createTriggerDQI10() from DcIndvIpvSanctionsBO *****");
	         }//if cargo is null
         }		
     	 catch(Exception te)
         {
             Debug.println("***** Exception occurred in createTriggerDQI10() from DcIndvIpvSanctionsBO *****", te);
             throw te;
         }
     	 finally
 		 {
     		Debug.println("***** Begin process of createTriggerDQI10() from DcIndvIpvSanctionsBO *****");
    		triggerCargo = null;
    		dcCommonBO = null;
 		 }
       
        // Return result
        return result;		
	}
     
     /**
      * Raises error 21854 with the individual id when findByIndvIdProgCdSanctionDates, using the
      * criteria from ipvCargo itself, finds a row other than this record. A null result is treated
      * as no overlap.
      */
     public void checkOverlappingRecords(DcIndvIpvSanctionsCargo ipvCargo) throws Exception {
    	 DcIndvIpvSanctionsCollection ipvSanctionsColl = null;
    	 DcIndvIpvSanctionsCargo[] cargoArray = null;
    	 
    	 boolean overlapRecExists = false;
    	 
    	try {
			Debug.println("***** Begin process of checkOverlappingRecords() from DcIndvIpvSanctionsBO *****");
			
			/** creates the sanctions collection */
			ipvSanctionsColl = new DcIndvIpvSanctionsCollection();
			
			/** sets the where clause attributes on the ipvSantionsColl object using
			 * the findByIndvIdProgCdSanctionDates method cargo  ***/
			ipvSanctionsColl.setCargo(ipvCargo);
			
			/** selects all matching records ***/
			cargoArray = (DcIndvIpvSanctionsCargo[])ipvSanctionsColl.
			   select("findByIndvIdProgCdSanctionDates");
			
			/*** check cargoArray for erroneous null values ***/
			if (cargoArray != null) {
				
				/*** If cargoArray > 0, check if any history sequence does not
				 * match the passed in history sequence, if so, there is at least one
				 * overlapping record
				 * ***/
				int cargoLen = cargoArray.length;
				// A row with the passed history sequence is the record being saved itself. Any
				// other history sequence among the matches means another sanction already covers
				// those dates.
				long tmpHistSeq = ipvCargo.getHistorySeq();
				for (int i = 0; i < cargoLen; i++) {
					if (tmpHistSeq != cargoArray[i].getHistorySeq()) {
						overlapRecExists = true;
						break;
					}//if
				}//for
				
				// If overlapping record exists, create and throw exception
				if (overlapRecExists) {
					ArrayList errorList = new ArrayList();
				    ArrayList placesList = new ArrayList();
				    
				    // The individual id is the only entry in the places list for error 21854.
				    String tmpIndvId = String.valueOf(ipvCargo.getIndvId());

				    // Set error code for overlapping record
			       	errorList.add("21854");

		    		// Add individual id to places list
		    		placesList.add(tmpIndvId);
				    
					throw new GenericValidationException(errorList, placesList);					
				}//if overlapping record exists
			}//if cargoArray
			
	        Debug.println("***** End process of checkOverlappingRecords() from DcIndvIpvSanctionsBO *****");					
    	 } catch(Exception te)
		    {
			Debug.println("***** Exception occurred in checkOverlappingRecords() from DcIndvIpvSanctionsBO *****", te);
			throw te;
		    }		
			finally
			{
				Debug.println("***** Finally -- checkOverlappingRecords() from DcIndvIpvSanctionsBO *****");
				ipvSanctionsColl = null;
		   		cargoArray = null;
			}			
	 }
     
     /**
      * Maps the program codes found on the case to flags: TF to TANF, FS to SNAP, LI to LIHEAP, MA
      * to HCC, CD to CCAP. Only programs present on the case get a key, and its value is always
      * true. For an absent program, get returns null, not false, so callers must test for the key.
      */
     public Map<String,Boolean> validateOtherFields(long caseNum) throws Exception {
    	try {
        	
    		Map<String,Boolean> checkFields=new HashMap<String,Boolean>();
	    	boolean TANF=false;
	    	boolean SNAP=false;
	    	boolean HCC =false;
	    	boolean LIHEAP=false;
	    	boolean CCAP=false;
		    DcCaseProgramCargo caseProgramIndv = new DcCaseProgramCargo();
		    DcCaseProgramCollection caseProgramIndvCollection=new DcCaseProgramCollection();
		    caseProgramIndv.setCaseNum(caseNum);
		    Object[] parms=new Object[1];
		    parms[0]=caseNum;
	     	// caseNum is boxed into parms, and the query receives it as its single argument.
	     	DcCaseProgramCargo[] caseIndvArr=(DcCaseProgramCargo[])caseProgramIndvCollection.select("findByCaseNum",parms);
	     	for(int i=0;i<caseIndvArr.length;i++){
	     		if("TF".equals(caseIndvArr[i].getProgCd())){
	     			TANF=true;
	     			checkFields.put("TANF", TANF);
	     		}
	     		if("FS".equals(caseIndvArr[i].getProgCd())){
	     			SNAP=true;
	     			checkFields.put("SNAP", SNAP);
	     		}
	     		if("LI".equals(caseIndvArr[i].getProgCd())){
	     			LIHEAP=true;
	     			checkFields.put("LIHEAP", LIHEAP);
	     		}
	     		if("MA".equals(caseIndvArr[i].getProgCd())){
	     			HCC=true;
	     			checkFields.put("HCC", HCC);
	     		}
	     		if("CD".equals(caseIndvArr[i].getProgCd())){
	     			CCAP=true;
	     			checkFields.put("CCAP", CCAP);
	     		}
	     	}
	     	return checkFields;
     		        	
        	}
        	catch (Exception e){
        		Debug.println("***** Exception occurred in preProcess() from Business Object*****", e);
              throw e;
        	}
    }
     
     public long getHOHDetails(long caseNum) throws Exception {
     	try {
     	    long primaryIndv=0;
     		DcHeadOfHouseholdCargo caseProgramIndv = new DcHeadOfHouseholdCargo();
 		    DcHeadOfHouseholdCollection caseProgramIndvCollection=new DcHeadOfHouseholdCollection();
 		    caseProgramIndv.setCaseNum(caseNum);
 		    Object[] parms=new Object[1];
 		    parms[0]=caseNum;
 	     	// Lookup by case number only, so every head-of-household row for the case is read.
 	     	DcHeadOfHouseholdCargo[] caseIndvArr=(DcHeadOfHouseholdCargo[])caseProgramIndvCollection.select("findByCaseNum",parms);
 	     	// When several head-of-household rows come back, the last one's individual id wins.
 	     	// With no rows, 0 is returned.
 	     	for(int j=0;j<caseIndvArr.length;j++){
 	     	 primaryIndv=caseIndvArr[j].getIndvId();
 	     	}
         	
     		return primaryIndv;
     		
     		
         	}
         	catch (Exception e){	
         		Debug.println("***** Exception occurred in preProcess() from Business Object*****", e); 
               throw e;
         	}
     }
    
     public void initiateCOTriggersForIPV(
			long caseNum,
			long indvId,
			String programCd,
			char action) {
    	
		// Instantiate the CO DAO service class
		// That class contains a method that
		// generates CO triggers.
		try {
			// Instantiate the service class
			CoDAOServices coDAOServices = new CoDAOServices();
			
			// Any exception from trigger generation is discarded here. The IPV action continues
			// whether or not the trigger was created, and the caller cannot tell which.
			coDAOServices.generateNDHCMNN22Trigger(
					caseNum,
					indvId,
					programCd,
					action);
			
		}catch(Exception e) {
		}
		
	}
     public boolean checkNoOfRec(long caseNum) throws Exception {
     	boolean result = false;
     	try {
     		DcIndvIpvSanctionsCargo caseProgramIndv = new DcIndvIpvSanctionsCargo();
 		    DcIndvIpvSanctionsCollection caseProgramIndvCollection=new DcIndvIpvSanctionsCollection();
 		    caseProgramIndv.setCaseNum(caseNum);
 		    Object[] parms=new Object[1];
 		    parms[0]=caseNum;
 	     	DcIndvIpvSanctionsCargo[] caseIndvArr=(DcIndvIpvSanctionsCargo[])caseProgramIndvCollection.select("findByCaseNumProgram",parms);
 	     	// True only when findByCaseNumProgram finds no sanction rows for this case number.
 	     	if(caseIndvArr.length==0){
 	     		result = true;
 	     	}
         	
     		return result;
         	}
         	catch (Exception e){	
         		Debug.println("***** Exception occurred in preProcess() from Business Object*****", e); 
               throw e;
         	}
     }
}
