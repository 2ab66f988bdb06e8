package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RlEntryPurposeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RlReceptionLogCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectDispCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShStandByListCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.RlEntryPurposeCollection;
import gov.lanvotro.nextgen.common.collection.custom.RlReceptionLogCollection;
import gov.lanvotro.nextgen.common.collection.custom.RlTanfRedirectCollection;
import gov.lanvotro.nextgen.common.collection.custom.RlTanfRedirectDispCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Besides the three date fields, the object keeps no state, so the purpose collections passed in
 * belong to the caller. The init, add and delete purpose methods change them in place, except
 * initRLDispPurpose1, which builds a new collection.
 */
public class ReceptionLogBO extends AbstractBO implements IReceptionLogBO {

	/**
	 * These three initializers run once for each instance. Every create date this instance sets
	 * therefore carries the moment the object was built, not the moment of the call, however long
	 * the instance is kept.
	 */
	FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp timeStamp = date.getTimestamp();
    
    /**
     * A new instance also takes a new timestamp through the field initializers above.
     */
    @Override
    public IReceptionLogBO createInstance() {
        return new ReceptionLogBO();
    }

    
    /**
    *This method is used to get the parameters captured from Reception Log-Tanf Redirect module  pages and 
     * populate the corresponding TanfRedirectDispCargo with the captured parameters.
     * 
    * @param request
    * @return RlTanfRedirectDispCollection
    * @throws ApplicationException
    * @throws FrameworkException
    */             
                    
    public RlTanfRedirectDispCollection initTanfDisp(Map request) throws ApplicationException,
        FrameworkException, Exception {
    	
        String[] dispCode = null;
        RlTanfRedirectDispCollection tanfDispColl = new RlTanfRedirectDispCollection();

        try {
            // A multi-valued request parameter arrives as a String[] and a single value as a
            // String. Both shapes are turned into one array so that the loop below handles them
            // the same way.
            Object obj = request.get("dispositionCode");
            int size =0;

            if (obj instanceof String[]) {
                dispCode = (String[]) obj;
                size = dispCode.length;
            } else {
               // The else branch also covers a missing key. A null value becomes a one-element
               // array, so the method returns one cargo with a null disposition code rather than
               // an empty collection. Any value that is neither a String nor a String[] fails the
               // cast.
               size=1;
               dispCode=new String[size];
               dispCode[0]=(String)obj;
            }

            RlTanfRedirectDispCargo[] dispCargos = new RlTanfRedirectDispCargo[size];

            // Each code gets its own cargo, in request order. For example, {"A","B"} produces two
            // cargos with codes "A" and "B". No redirect id is set here; createTanfDispEntry and
            // updateTanfDispEntry add it later.
            for (int i = 0; i < size; i++) {
                dispCargos[i] = new RlTanfRedirectDispCargo();
                dispCargos[i].setDispositionCd(dispCode[i]);
            }
            // The array becomes the collection's result set, which the disposition insert and
            // update methods then read by index.
            tanfDispColl.setResults(dispCargos);
            return tanfDispColl;
        } catch (Exception fe) {
            throw fe;
        }
    }
    
    
    /**
     * This method is used to compare the Client address and current address. If they are not same returns false else returns true. 
     * The address used in comparison is Address Line , street num, street dir, direction, frac, unit no, dwelling type, city, state and Zip. 
     *
     *
     * @param TanfRedirectCargo
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     */
    
	public boolean compareAddress(RlTanfRedirectCargo tanfCargo)	throws ApplicationException, FrameworkException, Exception 
	{
		try {
			
			// With no cargo there is nothing to compare, so the method reports a mismatch.
			if(tanfCargo==null)
				return false;
			
			// The current address, the Ct fields, needs street name, city, state and five-digit
			// zip. If any of these is null, the result is false, whatever the client address
			// holds.
			if(tanfCargo.getCtAddrStNm()==null || tanfCargo.getCtAddrCity() ==null || 
				tanfCargo.getCtAddrStateCd()==null || tanfCargo.getCtAddrZip5()==null)
				return false;
			
			//if any of the address filed is not matching with street address return false;
			if ((tanfCargo.getAddrStNum()==null || tanfCargo.getAddrStNum().equals(tanfCargo.getCtAddrStNum()) )
					 && ((tanfCargo.getAddrStNm()==null || tanfCargo.getAddrStNm().equals(tanfCargo.getCtAddrStNm())))
					 && ((tanfCargo.getAddrStDirCd()==null || tanfCargo.getAddrStDirCd().equals(tanfCargo.getCtAddrStDirCd())))
					 && ((tanfCargo.getAddrStNumFrac()==null || tanfCargo.getAddrStNumFrac().equals(tanfCargo.getCtAddrStNumFrac())))
					 && ((tanfCargo.getAddrStTypeCd()==null || tanfCargo.getAddrStTypeCd().equals(tanfCargo.getCtAddrStTypeCd())))
					 && ((tanfCargo.getAddrDwellingTypeCd()==null || tanfCargo.getAddrDwellingTypeCd().equals(tanfCargo.getCtAddrDwellingTypeCd())))
					 && ((tanfCargo.getAddrAptNum()==null || tanfCargo.getAddrAptNum().equals(tanfCargo.getCtAddrAptNum())))
					 && ((tanfCargo.getAddrLine()==null || tanfCargo.getAddrLine().equals(tanfCargo.getCtAddrLine())))
					 && ((tanfCargo.getAddrStNm()==null || tanfCargo.getAddrStNm().equals(tanfCargo.getCtAddrStNm())))
					 && ((tanfCargo.getAddrCity()==null || tanfCargo.getAddrCity().equals(tanfCargo.getCtAddrCity())))
					 && ((tanfCargo.getAddrStateCd()==null || tanfCargo.getAddrStateCd().equals(tanfCargo.getCtAddrStateCd())))
					 && ((tanfCargo.getAddrZip5()==null || tanfCargo.getAddrZip5().equals(tanfCargo.getCtAddrZip5())))
					 && ((tanfCargo.getAddrZip4()==null || tanfCargo.getAddrZip4().equals(tanfCargo.getCtAddrZip4())))
					 )
				return true;
				
			else
				return false;
		} catch (Exception ae) {
			throw ae;
		}
	
	}


	/**
	 * This method will create the Reception Log Entry in the database.
	 * 
	 * @param RlReceptionLogCargo
	 * @param RlEntryPurposeCollection 
	 * @return RlReceptionLogCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	public RlReceptionLogCargo createReceptionLog(RlReceptionLogCargo rlEntryCargo,RlEntryPurposeCollection rlPurposeColl)
		throws ApplicationException, FrameworkException {
		
		boolean isEntry = false;
		long rlLogId = 0;

		RlReceptionLogCollection rlEntryColl = null;
		RlEntryPurposeCargo purpCargo =null;
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();

		try {
			// Marking the cargo new makes the collection treat it as a row to insert.
			rlEntryCargo.setNew();
			rlEntryColl = new RlReceptionLogCollection();
			rlEntryColl.setCargo(rlEntryCargo);
			isEntry = rlEntryColl.insert();
			// The log id is read from the collection's cargo after the insert. The log row must
			// therefore be inserted before the purposes, so that there is an id to stamp on them.
			rlLogId = rlEntryColl.getCargo().getRlLogId();
			purpCargo = new RlEntryPurposeCargo();
			
			int size = rlPurposeColl.size();
			
			// Each purpose cargo gets the new log id so its row points to this log entry.
			// rlPurposeColl must not be null; an empty collection just skips the loop.
			for(int i=0;i<size;i++){
				purpCargo = rlPurposeColl.getResults(i);
				purpCargo.setRlLogId(rlLogId);
			}
			setFlag(rlPurposeColl,true);
			isEntry = rlPurposeColl.insert();
			
			// A false insert result leads to a validation error whose list holds "1001" and whose
			// places list is empty.
			if (!isEntry) {
				errorList.add("1001");
				throw  new GenericValidationException(errorList, places);
			}
			return rlEntryCargo;
		} catch (ApplicationException ae) {
			throw ae;
		}
		catch (FrameworkException fe) {
			throw fe;
		}
	}
	/**
	* This method will escape the backslashes in the String by doubling them.
	*
	* @param String
	* @return String
	* 
	*/
	@Override
	public String replace(String name)
	{
	// A null name is returned unchanged.
	if(name==null)
	return name;

	StringBuffer strBuffer = new StringBuffer(name);

	for(int i=0; i<strBuffer.length(); i++)
	{
	if(strBuffer.charAt(i)=='\\')
	{
	// One backslash is replaced by two, and i is then stepped past the added one so that it is not
	// matched again on the next pass. Without the extra increment the loop would keep finding a
	// backslash and never end. For example, the three characters a, backslash, b become the four
	// characters a, backslash, backslash, b.
	strBuffer = strBuffer.replace(i, i+1, "\\\\");
	i++;
	}
	}
	return strBuffer.toString();
	}
	/**
	* This method will search the Reception Log Entry based upon the Search
	* criteria.
	*
	* @param Map
	* @return RlReceptionLogCargo
	* @throws ApplicationException
	* @throws FrameworkException
	*/
	public RlReceptionLogCargo[] searchRlEntry(Map searchCriteria)
	throws ApplicationException, FrameworkException, Exception {
	RlReceptionLogCargo[] rlEntryCargos = null;
	RlReceptionLogCollection rlColl = null;
	
	try {
		
		// Each criterion is cast to String, so a missing key gives null and a value of any other
		// type fails the cast.
		String prefix = (String) searchCriteria.get("prefixName");
		String firstName = (String) searchCriteria.get("firstName");
		String lastName = (String) searchCriteria.get("lastName");
		String midName = (String) searchCriteria.get("middleName");
		String suffix = (String) searchCriteria.get("suffixName");
		String ssn = (String) searchCriteria.get("ssn");
		String begDate = (String) searchCriteria.get("beginDate");
		String endDate = (String) searchCriteria.get("endDate");
		String office = (String) searchCriteria.get("officeName");
		String worker = (String) searchCriteria.get("staff");
                String dob = (String) searchCriteria.get("dateOfBirth");
                String loggedInOff = (String)searchCriteria.get("loggedInOff");
         
		// The typed office name is swapped for an office number string. A blank name falls back to
		// the logged-in office, and a name with no match becomes "0".
		office = getOfficeNum(office,loggedInOff);
		
		log(7, "New OfficeNum -> " + office);
                
                // The criteria reach the named select by position in this array, so changing their
                // order changes which value fills which slot of the query.
                Object[] rlKey = { prefix, firstName, lastName, midName, suffix, ssn,
			begDate, endDate, office, worker, dob};
		rlColl = new RlReceptionLogCollection();

		rlEntryCargos = (RlReceptionLogCargo[]) rlColl.select(
				"findBySearchEntry", rlKey);
	return rlEntryCargos;
	} catch (ApplicationException ae) {
	throw ae;
	}
	}
	/**
	* This method will select the Reception Log Entry based upon the Reception
	* Log Number.
	*
	* @param long
	* @return RlEntryPurposeCargo
	* @throws ApplicationException
	* @throws FrameworkException
	*/
	public RlEntryPurposeCargo[] selectRlEntry(long rlLogId)
	throws ApplicationException, FrameworkException {
	RlEntryPurposeCargo[] rlPurposeCargos = null;
	RlEntryPurposeCargo purposeCargo = null;
	RlEntryPurposeCollection rlPurposeColl = new RlEntryPurposeCollection();

	try {
	// A probe cargo that holds only the log id is set as the collection's cargo; the named select
	// reads its key from it.
	purposeCargo = new RlEntryPurposeCargo();
	purposeCargo.setRlLogId(rlLogId);
	rlPurposeColl.setCargo(purposeCargo);
	rlPurposeCargos = (RlEntryPurposeCargo[]) rlPurposeColl
	.select("findByLogId");
	return rlPurposeCargos;
	} catch (ApplicationException ae) {
	throw ae;
	}
	}
	/**
	* This method is to allow the user to view a Reception Log Entry. The user
	* will search the existing Reception Log Entries and click on a reception
	* log id and the corresponding reception log entry will be selected.
	*
	* @param long
	* @return RlReceptionLogCargo
	* @throws ApplicationException
	* @throws FrameworkException
	*/
	public RlReceptionLogCargo[] selectRlReceptionEntry(long rlLogId)
	throws ApplicationException, FrameworkException {

	RlReceptionLogCollection rlEntryColl = new RlReceptionLogCollection();
	// This one-element array is replaced by whatever the select returns, so its length does not
	// limit the result.
	RlReceptionLogCargo[] rlCargo = new RlReceptionLogCargo[1];
	RlReceptionLogCargo rlEntryCargo = new RlReceptionLogCargo();

	try {
	rlEntryCargo.setRlLogId(rlLogId);
	rlEntryColl.setCargo(rlEntryCargo);
	rlCargo = (RlReceptionLogCargo[]) rlEntryColl
	.select("findByLogId");
	return rlCargo;
	} catch (ApplicationException ae) {
	throw ae;
	}
	}
	/**
	* This method is used for creating Reception Log - Tanf Redirect Entry and
	* will return the collection holding the inserted cargo; a failed insert
	* raises a validation error.
	*
	* @param TanfRedirectCargo.
	* @return RlTanfRedirectCollection
	* @throws ApplicationException
	* @throws FrameworkException
	*/
	@Override
	public RlTanfRedirectCollection createTanfEntry(RlTanfRedirectCargo tanfCargo) throws ApplicationException,FrameworkException {

		RlTanfRedirectCollection tanfRedirectColl = new RlTanfRedirectCollection();
		boolean isEntry = false;
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();

		try {
			// A null cargo skips the insert and returns an empty collection without raising an
			// error.
			if (tanfCargo != null) {
				tanfRedirectColl.setCargo(tanfCargo);
				isEntry = tanfRedirectColl.insert(); 
				// isEntry will have false only in case of error
				if (!isEntry){
					errorList.add("1001");
					throw  new GenericValidationException(errorList, places);
				}
			
			}
			// The returned collection still holds the inserted cargo, so createTanfDispEntry and
			// updateTanfDispEntry can read the redirect id and user from it.
			return tanfRedirectColl;
		}
		catch (ApplicationException ae) {
			throw ae;
			}
		catch (FrameworkException fe) {
			throw fe;
			}
	
	}
	
	
	/**
	 * This method is for creating  Reception Log Tanf Redirect Disposition Entry 
	 * Using TanfRedirectCollection and TanfRedirectDispCollection as input 
	 *
	 *
	 * @param RlTanfRedirectCollection
	 * @param RlTanfRedirectDispCollection
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	@Override
	public boolean createTanfDispEntry(RlTanfRedirectCollection tanfRedirectColl,
			RlTanfRedirectDispCollection tanfDispColl) throws ApplicationException,	FrameworkException {
	
		String user =null;
		long tanfRedirectId=0;
		boolean isEntry = false;
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
		
		try {
		
			RlTanfRedirectDispCargo tanfRedirectDispCargo=null;
			// tanfRedirectColl must hold a cargo. Its redirect id and create user are copied onto
			// every disposition cargo before the batch insert.
			RlTanfRedirectCargo tanfCargo=tanfRedirectColl.getCargo();
			tanfRedirectId = tanfCargo.getTanfRedirectId();
			user=tanfCargo.getCreateUserId();
			int size = tanfDispColl.size();
			
			for(int i=0;i<size;i++){
				
				tanfRedirectDispCargo=tanfDispColl.getResults(i);
				tanfRedirectDispCargo.setTanfRedirectId(tanfRedirectId);
				tanfRedirectDispCargo.setCreateUserId(user);
				// The create date is the timestamp captured when this object was built.
				tanfRedirectDispCargo.setCreateDt(timeStamp);// add new date  
			}
		
			isEntry = tanfDispColl.insert();
			
			// A false insert result leads to the same "1001" validation error used by the other
			// write methods.
			if (!isEntry) {
				errorList.add("1001");
				throw  new GenericValidationException(errorList, places);
			}
			return isEntry;
		
		} catch (ApplicationException ae)
		{
			throw ae;
		}catch (FrameworkException fe) {
			throw fe;
			}
	}
	
	/**
	 * Wraps the given cargo in a new redirect collection and updates it. The collection is
	 * returned so later disposition calls can read the cargo's ids. A false update result leads to
	 * the "1001" validation error.
	 */
	@Override
	public RlTanfRedirectCollection updateTanfEntry(RlTanfRedirectCargo tanfCargo)	throws ApplicationException, FrameworkException 
	{
		
		boolean isUpdate = false;
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
		
		RlTanfRedirectCollection tanfRedirectColl = new RlTanfRedirectCollection();
		try {
			tanfRedirectColl.setCargo(tanfCargo);
			isUpdate = tanfRedirectColl.update(); 
			// isUpdate will have false only in case of error
			if (!isUpdate){
				errorList.add("1001");
				throw  new GenericValidationException(errorList, places);
			}
			return tanfRedirectColl;
		} catch (ApplicationException ae) {
			throw ae;
		}
		catch (FrameworkException fe) {
			throw fe;
		}
	
	}

	
	/**
	 * This method will delete Reception Log -Tanf redirect disposition data 
	 *
	 *
	 * @param RlTanfRedirectCollection
	 * @param RlTanfRedirectDispCollection
	 * @return void
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	@Override
	public void deleteDispCode(RlTanfRedirectCollection tanfRedirectColl, RlTanfRedirectDispCollection tanfDispColl) throws ApplicationException,	FrameworkException{
		long tanfRedirectId=0;
		RlTanfRedirectDispCargo tanfRedirectDispCargo=null;
		try{
			RlTanfRedirectCargo tanfCargo=tanfRedirectColl.getCargo();
			tanfRedirectId = tanfCargo.getTanfRedirectId();
			
			// A probe cargo holding only the redirect id becomes the disposition collection's
			// cargo, so the delete is keyed by redirect id. Any cargo the passed collection held
			// before is replaced.
			tanfRedirectDispCargo=new RlTanfRedirectDispCargo();
			tanfRedirectDispCargo.setTanfRedirectId(tanfRedirectId);
			
			tanfDispColl.setCargo(tanfRedirectDispCargo);
			//delete disposition code
			tanfDispColl.delete();
		}catch (ApplicationException ae)
		{
			throw ae;
		}catch (FrameworkException fe) {
			throw fe;
		}
	}
	/**
	 * This method is to allow the user to Update a Tanf redirect disposition Entry. The user
	 * will be able to add/modify/delete the TANF Redirect Disposition data .
	 *
	 * @param RlTanfRedirectCollection
	 * @param RlTanfRedirectDispCollection
	 * @return boolean
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	@Override
	public boolean updateTanfDispEntry(RlTanfRedirectCollection tanfRedirectColl,
	RlTanfRedirectDispCollection tanfDispColl) throws ApplicationException,	FrameworkException {
	
		long tanfRedirectId=0;
		long uniqueTransactionId=0;
		String user =null;
		boolean isEntry = false;
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
		
		try {
		
			RlTanfRedirectDispCargo tanfRedirectDispCargo=null;
			RlTanfRedirectCargo tanfCargo=tanfRedirectColl.getCargo();
			tanfRedirectId = tanfCargo.getTanfRedirectId();
			// Unlike the create path, the update also copies the redirect cargo's unique
			// transaction id onto each disposition.
			uniqueTransactionId=tanfCargo.getUniqueTransId();
			user=tanfCargo.getCreateUserId();
			int size = tanfDispColl.size();
			
			for(int i=0;i<size;i++){
				
				tanfRedirectDispCargo=tanfDispColl.getResults(i);
				tanfRedirectDispCargo.setTanfRedirectId(tanfRedirectId);
				tanfRedirectDispCargo.setUniqueTransId(uniqueTransactionId);
				tanfRedirectDispCargo.setCreateUserId(user);
				// The create date is set again to this instance's timestamp, even though the rows
				// are being updated.
				tanfRedirectDispCargo.setCreateDt(timeStamp);// add new date
			}
		
			isEntry = tanfDispColl.update(); 
			
			if (!isEntry) {
				errorList.add("1001");
				throw  new GenericValidationException(errorList, places);
			}
			return isEntry;
		
		} catch (ApplicationException ae)
		{
			throw ae;
		}catch (FrameworkException fe) {
			throw fe;
		}
		
	
	}
	/**
	* This method will search the Reception Log Tanf Redirect Entry based upon
	* the Search criteria.
	*
	* @param Map
	* @return RlTanfRedirectCargo
	* @throws ApplicationException
	* @throws FrameworkException
	*/
	@Override
	public RlTanfRedirectCargo[] searchTanfEntry(Map req) throws ApplicationException, FrameworkException{
	
		RlTanfRedirectCollection tanfColl = null;
		RlTanfRedirectCargo[] tanfEntryCargos=null;
		try{
			//Prefix
			String prefix =  (String)req.get("prefixName");
			//First Name
			String firstName =  (String)req.get("firstName");
			//Last Name
			String lastName =  (String)req.get("lastName");
			//Middle Name
			String midName =  (String)req.get("middleName");
			//Suffix
			String suffix =  (String)req.get("suffixName");
			//SSN
			String ssn =  (String)req.get("ssn");
			//Beginning Date
			String begDate =  (String)req.get("beginDate");
			//Ending Date
			String endDate =  (String)req.get("endDate");
		
			// Only name, SSN and date range are used here. Unlike searchRlEntry, there is no
			// office, staff or date-of-birth criterion.
			Object[] tanfKey = {prefix, firstName, lastName, midName, suffix, ssn, begDate, endDate};
			tanfColl = new RlTanfRedirectCollection();

			tanfEntryCargos = (RlTanfRedirectCargo[]) tanfColl.select("findByEntry", tanfKey);
		return tanfEntryCargos;
		}catch (ApplicationException ae) {
			throw ae;
		}
	
	}
	/**
	 * The cargo states change only when flag is false: then every non-null cargo is marked dirty.
	 * With true, the loop walks the cargos without changing any state. A null collection returns
	 * at once.
	 */
	private void setFlag(AbstractCollection coll, boolean flag) {

	if (coll == null) {
	return;
	}
	int size = coll.size();
	AbstractCargo cargo = null;

	for (int i = 0; i < size; i++) {
	cargo = (AbstractCargo) coll.get(i);

	if (cargo != null) {
	if (!flag)
	cargo.setDirty();
	}
	}
	}
	/**
	* This method will update the Reception Log Entry.
	*
	* @param RlReceptionLogCargo
	* @param RlEntryPurposeCollection
	* @return boolean
	* @throws ApplicationException
	* @throws FrameworkException
	*/
	public boolean updateReceptionLog(RlReceptionLogCargo rlEntryCargo,RlEntryPurposeCollection rlPurposeColl)
		throws ApplicationException, FrameworkException {
	RlReceptionLogCollection rlColl = new RlReceptionLogCollection();
	
	boolean isEntry = false;
	ArrayList errorList = new ArrayList();
	ArrayList places = new ArrayList();
	
	RlEntryPurposeCollection insertPurpColl=new RlEntryPurposeCollection();
	RlEntryPurposeCollection updatePurpColl=new RlEntryPurposeCollection();
	RlEntryPurposeCollection deletePurpColl=new RlEntryPurposeCollection();
	
		try{
			// Marking the log cargo dirty makes the collection issue an update for it.
			rlEntryCargo.setDirty();
			rlColl.setCargo(rlEntryCargo);
			// The update result is checked only after the purpose writes below, so purpose changes
			// are still sent when this returns false, and the error is raised afterwards.
			isEntry = rlColl.update(); // isEntry will have false only in case of error
			
			int rlSize=rlPurposeColl.size();
			for(int i=0;i<rlSize;i++) {
			
				RlEntryPurposeCargo purpCargo =rlPurposeColl.getResults(i);
				
				// States are tested in the order dirty, new, deleted, so a cargo flagged both
				// dirty and new is updated, not inserted. A cargo with none of these states is
				// left out of all three writes.
				if(purpCargo.isDirty())
					updatePurpColl.add(purpCargo);
				
				else if(purpCargo.isNew())
					insertPurpColl.add(purpCargo);
				
				else if(purpCargo.isDeleted())
					deletePurpColl.add(purpCargo);
				
			}
			
			// The writes run as updates, then inserts, then deletes. Empty groups are skipped, and
			// none of the three results affects the returned value.
			if (updatePurpColl.size()> 0)
				updatePurpColl.update();
			
			if (insertPurpColl.size()> 0)
				insertPurpColl.insert();
			
			if (deletePurpColl.size()> 0)
				deletePurpColl.delete();
			
			if (!isEntry){
			
				errorList.add("1001");
				throw  new GenericValidationException(errorList, places);
			}

			return isEntry;
		}
		
		catch (ApplicationException ae) {
			// The failure is logged with its message and then rethrown unchanged.
			log(7, "EXCEPTION IN  updateReceptionLog METHOD"
								+ ae.getMessage());
			throw ae;
		}
		catch (FrameworkException fe) {
			log(7, "EXCEPTION IN updateReceptionLog  METHOD"
							+ fe.getMessage());
			throw fe;
		}
	}
	/**
	* This method will delete the Purpose Details from the Collection.
	*
	* @param RlEntryPurposeCollection
	* @param String
	* @param long
	* @return RlEntryPurposeCollection
	* @throws ApplicationException
	* @throws FrameworkException
	* @throws Exception
	*/
	public RlEntryPurposeCollection deletePurpose(
	RlEntryPurposeCollection rlPurposeColl, String rlPurpCd,long assoWkId)throws ApplicationException, FrameworkException, Exception {
	// This initial cargo is replaced on the first loop pass and is only a placeholder.
	RlEntryPurposeCargo rlDelCargo = new RlEntryPurposeCargo();
	RlEntryPurposeCollection rlDelColl = new RlEntryPurposeCollection();
	RlEntryPurposeCollection rlDelPurposeColl = new RlEntryPurposeCollection();
	
		try{
	
			int collSize = rlPurposeColl.size();
			
			for(int i = 0;i<collSize;i++){
			
				rlDelCargo = rlPurposeColl.getResults(i);
				
				// Each cargo's purpose code must not be null, since it is trimmed; rlPurpCd is
				// compared untrimmed. With a non-zero worker id, that worker's cargos with the
				// purpose code are marked deleted, and all other cargos are returned.
				if (assoWkId!=0){
					
					if (assoWkId==rlDelCargo.getAssociatedWorkerId() && rlPurpCd!=null && rlPurpCd.equals((rlDelCargo.getPurposeCd()).trim())){
					
							rlDelCargo.setDeleted();
							rlDelPurposeColl.add(rlDelCargo);
							
					}else
						
						rlDelColl.add(rlDelCargo);
					
					
				}else{
					if(assoWkId==0){
						// With a zero worker id, only cargos that also have worker id 0 and the
						// same trimmed purpose code are deleted. For example, with rlPurpCd "3", a
						// cargo with purpose " 3" and worker 0 is deleted, while one with purpose
						// "3" and worker 42 is kept.
						if(rlPurpCd!=null&&(rlPurpCd.equals((rlDelCargo.getPurposeCd()).trim()))&&rlDelCargo.getAssociatedWorkerId()==0){
							rlDelCargo.setDeleted();
							rlDelPurposeColl.add(rlDelCargo);
							log(7,"Delete Purpose Cargo"+rlDelCargo);
						}else
							rlDelColl.add(rlDelCargo);
					}else{
							rlDelColl.add(rlDelCargo);
							log(7,"Purpose Cargo in session"+rlDelCargo);
					}
				}
				
				
			}
			// Matching cargos are deleted from the database right away. The returned collection
			// holds only the survivors, which the caller uses in place of the original.
			if (rlDelPurposeColl!=null&&rlDelPurposeColl.size()>0){
				rlDelPurposeColl.delete();
				log(7,"rlDelPurposeColl is deleted");
			}
			
			return rlDelColl;
			
		}catch (Exception ae) {
		throw ae;
	}
	}
	/**
	* This method will capture the parameters entered on Reception Log module
	* pages and will be used to populate the corresponding Purpose Cargo with
	* the parameters captured.
	*
	* @param Map
	* @param RlEntryPurposeCollection
	* @return RlEntryPurposeCollection
	* @throws ApplicationException
	* @throws FrameworkException
	* @throws Exception
	*/
	@Override
	public RlEntryPurposeCollection initRLPurpose(Map request,	RlEntryPurposeCollection coll) throws ApplicationException,FrameworkException, Exception {
	String purpose=null;
	boolean purposeflag=false;
	String associatedWorker = "0";
	long assworkId=0;
	
		// The associated worker stays "0" when absent or empty. A non-numeric value throws
		// NumberFormatException here, before the try block.
		if (request.get("associatedWorker")!=null&&!request.get("associatedWorker").equals("")){
		
			associatedWorker = (String) request.get("associatedWorker");
			assworkId = Long.parseLong(associatedWorker);
			
		}
		
		try {
	
			purpose = (String)request.get("purpose");
			Object obj=null;
			
			// The purpose code decides which request keys hold detail codes. Codes "5" and "7"
			// read "verifications", "2" reads "changes", "3", "6" and "14" read both "programs"
			// and "forms", and "15" reads "forms". Each of these branches sets purposeflag even
			// when its keys are absent.
			if("5".equals(purpose)||"7".equals(purpose)){
			
				obj=request.get("verifications");
				
				if (obj!=null){
				
					coll = addPurpose(obj,coll,purpose,associatedWorker);
					obj=null;
				}
				
				purposeflag=true;
				
			}
			else if("2".equals(purpose)){
			
				obj=request.get("changes");
				if (obj!=null) {
				
					coll = addPurpose(obj,coll,purpose,associatedWorker);
					obj=null;
				}
				purposeflag=true;
			}
			else if("3".equals(purpose)||"6".equals(purpose)||"14".equals(purpose)){
			
				obj=request.get("programs");
				if (obj!=null) {
					coll = addPurpose(obj,coll,purpose,associatedWorker);
					obj=null;
				}
				// "programs" and "forms" are merged into the same collection under the same
				// purpose code; addPurpose skips any detail already present.
				obj=request.get("forms");
				if (obj!=null) {
					coll = addPurpose(obj,coll,purpose,associatedWorker);
					obj=null;
				}
				
				purposeflag=true;
				
			}
			else if("15".equals(purpose)){
			
				obj=request.get("forms");
				if (obj!=null) {
				
					coll = addPurpose(obj,coll,purpose,associatedWorker);
					obj=null;
				}
				purposeflag=true;
				
			}
			String otherPurpose = (String)request.get("otherPurposeDescription");
			RlEntryPurposeCargo rlPurpCargo =null;
			// A plain cargo carrying the other description is added when that description is not
			// blank, or when the purpose code was not one of the routed codes above. For example,
			// purpose "9" with no description still yields one cargo with purpose "9". Purpose "5"
			// with a description yields its detail cargos plus this extra one.
			if(((otherPurpose != null) && (otherPurpose.trim().length()>0)) || !purposeflag){	
					rlPurpCargo =new RlEntryPurposeCargo();
					rlPurpCargo.setPurposeCd(purpose);
					rlPurpCargo.setOtherDesc(otherPurpose);
					rlPurpCargo.setAssociatedWorkerId(assworkId);
					coll.add(rlPurpCargo);
			}
			return coll;
		} catch (Exception ae) {
		throw ae;
		}
	}
	
	/**
	 * This method will add the cargo to the Purpose Collection.
	 *
	 * @param Object
	 * @param RlEntryPurposeCollection
	 * @param String
	 * @param String
	 * @return RlEntryPurposeCollection
	 */

	private RlEntryPurposeCollection addPurpose(Object obj,RlEntryPurposeCollection coll,String purpose, String assoWorker ){

	String[] reasons = null;
	int size=0;
		// The same single-value or array handling as initTanfDisp applies. A null obj becomes one
		// null reason.
		if (obj instanceof String[]) {
		
			reasons = (String[])obj;
			size = reasons.length;
		}else{
		
			size =1;
			reasons=new String[size];
			reasons[0]=(String)obj;
			
		}
		
		RlEntryPurposeCargo[] rlPurpCargo= new RlEntryPurposeCargo[size];
		for(int i=0;i<size;i++){
		
			// A reason already held by a live cargo of the same purpose is skipped, so posting the
			// same page twice does not duplicate detail rows.
			if (!isDetailExist(coll,purpose,reasons[i])){
			
				rlPurpCargo[i]= new RlEntryPurposeCargo();
				rlPurpCargo[i].setPurposeCd(purpose);
				// assoWorker is parsed for each new cargo, so it must be a numeric string;
				// initRLPurpose passes "0" when no worker was given.
				rlPurpCargo[i].setAssociatedWorkerId(Long.parseLong(assoWorker));
				
				// A null reason leaves the detail code unset, giving a cargo that carries only the
				// purpose and worker.
				if (reasons[i]!=null){
					rlPurpCargo[i].setDetailPurposeCd(reasons[i]);
				}
				
				coll.add(rlPurpCargo[i]);
				
			}
			
		}
		return coll;
	}
	/**
	* This method will check if the Purpose Detail exists in the Collection.
	*
	* @param RlEntryPurposeCollection
	* @param String
	* @param String
	* @return boolean
	*/
	private boolean isDetailExist(RlEntryPurposeCollection coll,String purp, String reason) {
	RlEntryPurposeCargo cargo = null;
	int collSize = coll.size();
	
		for(int j=0;j<collSize;j++){
		
			cargo = (RlEntryPurposeCargo)coll.get(j);
			
			// Cargos marked deleted are ignored, so a detail removed earlier can be added again as
			// a new cargo. A null reason matches any live cargo with the same purpose, so it is
			// skipped once that purpose is present. purp must not be null. For example, purpose
			// "2" with reason "X" matches a live cargo ("2","X") but not a deleted one.
			if ((reason==null||reason.equals(cargo.getDetailPurposeCd()))&& purp.equals(cargo.getPurposeCd())&&!cargo.isDeleted()){
				return true;
			}
		}
	return false;
	}
	/**
	* This method will retrieve the Purpose Codes based upon their Purpose Code
	* Number from the database.
	*
	* @param String
	* @param String
	* @return String
	* @throws Exception
	*/
	public String getCodeDesc(String code,String purpCodeCd) throws Exception {
	String desc = null;
	
		//returns the description for the code	
		desc = FwReferenceTableManager.getValueByColumn(true, "PROGRAM", code.trim(), "Description");			
		if(desc == null || desc.equals(""))		
		{				
			desc = FwReferenceTableManager.getValueByColumn(true, "FORM", code.trim(), "Description");		
		}							
		if("2".equals(purpCodeCd))		
		{				
			if (desc == null || desc.equals(""))			
			{					
				desc = FwReferenceTableManager.getValueByColumn(true, "CHANGE", code.trim(), "Description");					
			}		
		}					
		if(desc == null || desc.equals("")){				
			desc = FwReferenceTableManager.getValueByColumn(true, "VERIFICATION", code.trim(), "Description");			
		}			
		
		return desc;
	}
	/**
	* This method will retrieve the Employee records based upon the Office
	* Number.
	*
	* @param long
	* @return MoEmployeesCargo
	* @throws ApplicationException
	* @throws FrameworkException
	*/
	public MoEmployeesCargo[] selectMoEmployees(long rlOfficeNum)throws ApplicationException, FrameworkException {
	MoEmployeesCargo[] rlMoCargos = null;
	MoEmployeesCargo moCargo = null;
	MoEmployeesCollection moColl = null;
	long officeNum = rlOfficeNum;
	
		try {
			moColl = new MoEmployeesCollection();
			moCargo = new MoEmployeesCargo();
			moCargo.setPriOfficeNum(officeNum);
			// The probe cargo holding the primary office number is added to the collection, not
			// set as its cargo, before the named select reads it.
			moColl.add(moCargo);
			moColl.setSelectSize(500);
			rlMoCargos = (MoEmployeesCargo[]) moColl.select("findByOfficeNum");
			return rlMoCargos;
		} catch (ApplicationException ae) {
		throw ae;
		}
	}
	/**
	* This method will update the Reception Log Cargo based on the reception
	* log number.
	*
	* @param long
	* @param char
	* @return boolean
	* @throws ApplicationException
	* @throws FrameworkException
	*/
	@Override
	public boolean setReceiptSw(long rlLogId, char receiptSw)
	throws ApplicationException, FrameworkException {
	RlReceptionLogCargo rlEntryCargo = null;
	RlReceptionLogCollection rlEntryColl = null;
	RlReceptionLogCargo[] rlCargo = null;
	boolean isReceiptSw = false;
	
		try {
		
			rlEntryCargo = new RlReceptionLogCargo();
			rlEntryColl = new RlReceptionLogCollection();
			rlCargo = new RlReceptionLogCargo[1];
			rlEntryCargo.setRlLogId(rlLogId);
			rlEntryColl.add(rlEntryCargo);
			// The existing row is read first so that the update writes the full row back with only
			// the receipt switch changed. A log id with no row fails when index 0 is read below.
			rlCargo = (RlReceptionLogCargo[]) rlEntryColl
			.select("findByLogId");
			rlCargo[0].setReceiptSw(receiptSw);
			// The fetched row replaces the probe as the collection's cargo, so the update uses the
			// stored values rather than the mostly empty probe.
			rlEntryColl.setCargo(rlCargo[0]);
			isReceiptSw = rlEntryColl.update();
			return isReceiptSw;
		} catch (ApplicationException ae) {
			throw ae;
		}
		catch (FrameworkException fe) {
			throw fe;
		}
	
	}
	/**
	* This method will add StandBy List based on the values passed from various
	* parameters.
	*
	* @param String
	* @param String
	* @param long
	* @param char
	* @return int
	* @throws ApplicationException
	* @throws FrameworkException
	* @throws Exception
	*/
	public int addToStandBy(String appNum , String user,long loggedInOffNum,char expediteSw) throws ApplicationException,FrameworkException, Exception {
	ShStandByListCargo shCargo = null;
	StandByListBO sblBo = null;
	String AppNum = appNum;
	String priorityCd = "3";
	long shOffNum = loggedInOffNum;
	int i=-1;
		try {
		
			shCargo = new ShStandByListCargo();
			// An application number starting with "T" is stored as an app number. Any other value
			// is parsed as a numeric case number, so a non-numeric value throws
			// NumberFormatException, and a null appNum fails on startsWith.
			if(AppNum.startsWith("T")){
				shCargo.setAppNum(AppNum);
				}
				else{
				shCargo.setCaseNum(Long.parseLong(AppNum));
				}
				// Priority defaults to "3" and becomes "2" only for an uppercase 'Y'; any other
				// switch value keeps "3".
				if(expediteSw=='Y')
					{
				priorityCd="2";
					}
				shCargo.setOfficeNum(shOffNum);
				shCargo.setCreateUserId(user);
				shCargo.setStandbyPriorityCd(priorityCd);
				// The create date and the stand-by date are both the timestamp captured when this
				// object was built.
				shCargo.setCreateDt(timeStamp);
				shCargo.setApptId(0L);
				shCargo.setCarryoverSw('N');
				shCargo.setStandByDt(timeStamp);
				sblBo = new StandByListBO();
				// The return value is whatever insertSBL gives; the -1 start value is always
				// overwritten on success.
				i = sblBo.insertSBL(shCargo);
				return i;
			}catch (Exception ae) {
			throw ae;
		}
	}

	
	/**
	 * This is the select method for RlReceptionLog - Tanf redirect.
	 *
	 *  @param request
	 *  @return tanfRedirectCargos
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	@Override
	public RlTanfRedirectCargo[] selectTanfEntry(Map req) throws ApplicationException,FrameworkException{
		RlTanfRedirectCargo[] tanfRedirectCargos = null;
		RlTanfRedirectCargo tanfCargo = null;
		RlTanfRedirectCollection tanfColl = new RlTanfRedirectCollection();
			
		// The id arrives as a string in the request. A missing key or a non-numeric value makes
		// parseLong throw before any select runs.
		String rlTanfRedirectId = (String) req.get("rlTanfRedirectId");
		long tanfId = Long.parseLong(rlTanfRedirectId);
		tanfCargo = new RlTanfRedirectCargo();
		tanfCargo.setTanfRedirectId(tanfId);
		tanfColl.setCargo(tanfCargo);

		tanfRedirectCargos = (RlTanfRedirectCargo[]) tanfColl.select("findByTanfRedirectId");
		
		return tanfRedirectCargos;

	}
		
	/**
	 * This is the select method for RlReceptionLog -Tanf redirect Disposition.
	 *
	 *  @param request
	 *  @return tanfDispColl
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	@Override
	public RlTanfRedirectDispCollection selectTanfDispEntry(Map req) throws ApplicationException,FrameworkException{
		RlTanfRedirectDispCargo[] tanfRedirectDispCargos = null;
		RlTanfRedirectDispCargo tanfDispCargo = null;
		RlTanfRedirectDispCollection tanfDispColl = new RlTanfRedirectDispCollection();
			
		String rlTanfRedirectId = (String) req.get("rlTanfRedirectId");
		long tanfId = Long.parseLong(rlTanfRedirectId);
		tanfDispCargo = new RlTanfRedirectDispCargo();
		tanfDispCargo.setTanfRedirectId(tanfId);
		tanfDispColl.setCargo(tanfDispCargo);

		tanfRedirectDispCargos = (RlTanfRedirectDispCargo[]) tanfDispColl.select("findByTanfRedirectId");
		// The selected rows are stored back into the collection so callers get a collection, the
		// same shape initTanfDisp builds, rather than an array.
		tanfDispColl.setResults(tanfRedirectDispCargos);
		return tanfDispColl;

	}
	
					
	/**
	* This method return the office number , by searching the Project's office
	* table using the office name.
	*
	* @param String
	* @param String 
	* @return  String
	* @throws ApplicationException
	* @throws FrameworkException
	* @throws Exception
	*
	*/
	private String getOfficeNum(String office, String loggedInOff) throws
			ApplicationException, FrameworkException, Exception {
			
		MoOfficesCargo rlOfficeCargo = null;
		MoOfficesCargo[] rlOfficeCargos = null;

		MoOfficesCollection rlOfficeColl = new MoOfficesCollection();

		// A null or empty office name means no office filter was typed. The logged-in office is
		// then used as is, or "" when that is also null.
		if (office == null||(office != null && "".equals(office))) {
		   log(7, "OfficeName Not Entered -> " + office);
		   if(loggedInOff!=null){
			   return loggedInOff;
		   }
		   else
		   {
			   return "";
		   }
		}
		log(7, "OfficeName --> " + office);

		rlOfficeCargo = new MoOfficesCargo();
		rlOfficeCargo.setOfficeName(office);

		rlOfficeColl.setCargo(rlOfficeCargo);

		rlOfficeCargos = (MoOfficesCargo[]) rlOfficeColl.select("findByOfficeName");
		
		//if the office name returned zero rows return 0 else return office number.
		if(rlOfficeCargos != null && rlOfficeCargos.length > 0)
                {
			
			long officeNum = rlOfficeCargos[0].getOfficeNum();

			log(7, "OfficeNum -> " + String.valueOf(officeNum));

			return String.valueOf(officeNum);

		}
       else
       {
	       return "0";		
       }
		
	}

	/**
	 * Merges the descriptions of the given reasons, and the other purpose, into the
	 * detail of the cargo with the same purpose and associated worker, or adds a new
	 * cargo when there is none.
	 */
	private RlEntryPurposeCollection addDispPurpose(Object obj,RlEntryPurposeCollection coll,String purpose,String assoWorker,String otherPurpose) throws Exception{
		// assoWorker must be a numeric string; a non-numeric value throws NumberFormatException
		// before anything is merged.
		long assoWkr = Long.parseLong(assoWorker);
		boolean exist = false;
		
		
		String[] reasons = null;
		int size=0;
		
		if (obj instanceof String[]) {
		
			reasons = (String[])obj;
			size = reasons.length;
		}else{
		
			size =1;
			reasons=new String[size];
			reasons[0]=(String)obj;
			
		}
		
		boolean detailPurpExist = true;
		RlEntryPurposeCargo rlPurpAddCargo = null;
		String existPurp;
		String toAddPurp;
		String[] strDatos = null;
		// strDatos holds one detail string per cargo, and it gets at least one slot even when the
		// collection is empty.
		if(coll.size() > 0){
			strDatos = new String[coll.size()];
		}else {
			strDatos = new String[1];
		}
		
		try{
			if (coll.size() > 0){
				int collLength = coll.size();
				for (int i=0; i<collLength;i++){
					
					// The detail list is rebuilt for each cargo, so duplicate checks below look
					// only at the matching cargo's own comma-separated details.
					ArrayList detailArray = new ArrayList();
					if  (coll.getResults(i).getDetailPurposeCd()!=null){
						
						strDatos[i]=coll.getResults(i).getDetailPurposeCd();
						final StringTokenizer tokens = new StringTokenizer(strDatos[i],",");
						int n_datos = tokens.countTokens();
						String[] datos = new String[n_datos];
						
						int l =0;
						String str = null;
						while(tokens.hasMoreTokens()) {						
							str = tokens.nextToken();						
							datos[l] = str;
							detailArray.add(datos[l]);// add purpose data to arraylist for verification
							l++;									
						}
					}
					
					// Only the first cargo with the same purpose code and associated worker is
					// merged into; the loop stops after it.
					if(purpose.equals(coll.getResults(i).getPurposeCd())&& assoWkr==coll.getResults(i).getAssociatedWorkerId()){
					
						exist=true;
					
					
						if (reasons!=null){
							for(int j=0;j<size;j++) {
							
								// Each reason code is turned into its description before
								// comparison. A code with no description in any table gives null,
								// and the toString call then throws.
								toAddPurp = getCodeDesc(reasons[j],coll.getResults(i).getPurposeCd()).toString().trim();
								int detArrLength = detailArray.size();
								detailPurpExist = false;
								// Stored tokens are trimmed before comparison, so with a detail of
								// "Food, Cash", adding the description "Cash" is skipped, while
								// adding "Medical" gives "Food, Cash, Medical".
								for(int m = 0; m < detArrLength; m++){
									existPurp = detailArray.get(m).toString().trim();
									if(toAddPurp.equals(existPurp)){
										detailPurpExist = true;
										break;                       
									}else{										
										detailPurpExist = false;									
									}   
								}
								if (!detailPurpExist){
									coll.getResults(i).setDetailPurposeCd((coll.getResults(i).getDetailPurposeCd()==null?toAddPurp:coll.getResults(i).getDetailPurposeCd()+ ", " +toAddPurp));
								}	
							}
						}
						// The other description is appended without any duplicate check, so each
						// call that carries a non-blank one adds it again.
						if(otherPurpose != null && (otherPurpose.trim().length()>0)){
							coll.getResults(i).setDetailPurposeCd((coll.getResults(i).getDetailPurposeCd()==null?otherPurpose:coll.getResults(i).getDetailPurposeCd() + ", " + otherPurpose));
						}
						
						break;
					}
				}
				
				// No cargo matched the purpose and worker, so a new one is built. Here
				// descriptions are joined without trimming and without checking for repeats among
				// the reasons.
				if(!exist){
					rlPurpAddCargo = new RlEntryPurposeCargo();
					rlPurpAddCargo.setPurposeCd(purpose);
					rlPurpAddCargo.setAssociatedWorkerId(assoWkr);
					if (reasons!=null){
					
						for(int j=0;j<size;j++) {
						
							rlPurpAddCargo.setDetailPurposeCd((rlPurpAddCargo.getDetailPurposeCd()==null?getCodeDesc(reasons[j],rlPurpAddCargo.getPurposeCd()):rlPurpAddCargo.getDetailPurposeCd() + ", " +getCodeDesc(reasons[j],rlPurpAddCargo.getPurposeCd())));
							
						}
						
					}
					if(otherPurpose != null&&(otherPurpose.trim().length()>0)){
						rlPurpAddCargo.setDetailPurposeCd((rlPurpAddCargo.getDetailPurposeCd()==null?otherPurpose:rlPurpAddCargo.getDetailPurposeCd() + ", " + otherPurpose));
					}
					coll.add(rlPurpAddCargo);
				
				}

			}else{
				// On an empty collection the new cargo is built the same way as in the no-match
				// branch above.
				rlPurpAddCargo = new RlEntryPurposeCargo();
				rlPurpAddCargo.setPurposeCd(purpose);
				rlPurpAddCargo.setAssociatedWorkerId(assoWkr);
				if (reasons!=null){
				
					for(int j=0;j<size;j++) {
					
						rlPurpAddCargo.setDetailPurposeCd((rlPurpAddCargo.getDetailPurposeCd()==null?getCodeDesc(reasons[j],rlPurpAddCargo.getPurposeCd()):rlPurpAddCargo.getDetailPurposeCd() + ", " +getCodeDesc(reasons[j],rlPurpAddCargo.getPurposeCd())));
						
					}
					
				}
				if(otherPurpose != null&&(otherPurpose.trim().length()>0)){
				rlPurpAddCargo.setDetailPurposeCd(
							(rlPurpAddCargo.getDetailPurposeCd() == null ?
							otherPurpose : rlPurpAddCargo.getDetailPurposeCd() + ", " + otherPurpose));
				}
				
				coll.add(rlPurpAddCargo);
			}
			
			
			
		}catch(Exception e){
			throw e;	
		}
		return coll;
	}

	/**
	* This method captures the parameters entered on Reception Log module pages
	* and will be used to populate the corresponding Purpose Cargo with the
	* parameters captured.
	*
	* @param Map
	* @param RlEntryPurposeCollection
	* @return RlEntryPurposeCollection
	* @throws ApplicationException
	* @throws FrameworkException
	* @throws Exception
	*/

	public RlEntryPurposeCollection initRLDispPurpose(Map request,RlEntryPurposeCollection coll) throws ApplicationException,FrameworkException, Exception {

		String purpose=null;
		boolean purposeflag=false;
		String associatedWorker = "0";
		long assworkId=0;
	
		if (request.get("associatedWorker")!=null&&!request.get("associatedWorker").equals("")){
		
			associatedWorker = (String) request.get("associatedWorker");
			assworkId = Long.parseLong(associatedWorker);
			
		}
		// The other description is read before routing and passed into each addDispPurpose call.
		// For purpose "3" with both programs and forms, the first call creates the cargo ending in
		// that description, and the second call appends it again.
		String otherPurpose = (String)request.get("otherPurposeDescription");
		try {
	
			purpose = (String)request.get("purpose");
			Object obj=null;
			
			if("5".equals(purpose)||"7".equals(purpose)){
			
				obj=request.get("verifications");
				
				if (obj!=null){
				
					coll = addDispPurpose(obj,coll,purpose,associatedWorker,otherPurpose);
					obj=null;
				}
				
				purposeflag=true;
				
			}
			else if("2".equals(purpose)){
			
				obj=request.get("changes");
				if (obj!=null) {
					coll = addDispPurpose(obj,coll,purpose,associatedWorker,otherPurpose);
					obj=null;
				}
				purposeflag=true;
			}
			else if("3".equals(purpose)||"6".equals(purpose)||"14".equals(purpose)){
			
				obj=request.get("programs");
				if (obj!=null) {
					coll = addDispPurpose(obj,coll,purpose,associatedWorker,otherPurpose);
					obj=null;
				}
				obj=request.get("forms");
				if (obj!=null) {
					coll = addDispPurpose(obj,coll,purpose,associatedWorker,otherPurpose);
					obj=null;
				}
				
				purposeflag=true;
				
			}
			
			else if("15".equals(purpose)){
			
				obj=request.get("forms");
				if (obj!=null) {
					coll = addDispPurpose(obj,coll,purpose,associatedWorker,otherPurpose);
					obj=null;
				}
				purposeflag=true;
				
			}

			RlEntryPurposeCargo rlPurpCargo =null;
			// Here a plain cargo is added only for purpose "12" with a non-blank description, or
			// for a purpose that was not routed. Unlike initRLPurpose, the description goes into
			// the detail code, not the other description.
			if(((otherPurpose != null) && "12".equals(purpose) && (otherPurpose.trim().length()>0)) || !purposeflag){	
					rlPurpCargo =new RlEntryPurposeCargo();
					rlPurpCargo.setPurposeCd(purpose);
					rlPurpCargo.setDetailPurposeCd(otherPurpose);
					rlPurpCargo.setAssociatedWorkerId(assworkId);					
				
					coll.add(rlPurpCargo);
			}
			return coll;
		} catch (Exception ae) {
			log(7, "EXCEPTION IN initRLDispPurpose() METHOD"
					+ ae.getMessage());
			throw ae;
		}
		
			
		}
	
	/**
	 * Works only in memory; nothing is written here. Cargos that match both the purpose and the
	 * worker are marked deleted and left out of the returned collection, which holds every other
	 * cargo. purpose must not be null, and an empty collection gives an empty result.
	 */
	public RlEntryPurposeCollection deleteDispPurpose(RlEntryPurposeCollection coll, String purpose,long assoWorker){
		RlEntryPurposeCargo rlPurpDeleteCargo = null;
		RlEntryPurposeCollection rlDelColl = new RlEntryPurposeCollection();
		RlEntryPurposeCollection rlDelPurposeColl = new RlEntryPurposeCollection();
		
		if (coll.size() > 0){
			int collLength = coll.size();
			for (int i = 0; i < collLength; i++){
				rlPurpDeleteCargo = coll.getResults(i);
				if(purpose.equals(rlPurpDeleteCargo.getPurposeCd()) && assoWorker==rlPurpDeleteCargo.getAssociatedWorkerId()){
					rlPurpDeleteCargo.setDeleted();
					rlDelPurposeColl.add(rlPurpDeleteCargo);
				}else{
					rlDelColl.add(rlPurpDeleteCargo);
				}
			}
		}
		return rlDelColl;
	}
	
	/**
	* This method builds the display Purpose Collection from the given Purpose
	* Collection, merging the purpose details of the cargos.
	*
	* @param RlEntryPurposeCollection
	* @return RlEntryPurposeCollection
	* @throws ApplicationException
	* @throws FrameworkException
	* @throws Exception
	*/
	public RlEntryPurposeCollection initRLDispPurpose1(RlEntryPurposeCollection coll) throws ApplicationException,
	FrameworkException, Exception {

		String purpose=null;
		boolean purposeflag=false;
		String associatedWorker = "0";
		long assworkId=0;
		String otherPurpose="";
		String obj=null;
		RlEntryPurposeCollection collSent = new RlEntryPurposeCollection();
		
		try {
			 int collLeng = coll.size();
			RlEntryPurposeCargo rlPurpCargo =null;
			for(int i=0;i<collLeng;i++){
				if(i == 0){
					// The first cargo is cloned so that rewriting its detail code does not change
					// the caller's collection. Later cargos with the same purpose and worker are
					// merged into this clone.
					collSent.setCargo((RlEntryPurposeCargo)coll.getResults(i).clone());
					String tempDetPurp = coll.getResults(0).getDetailPurposeCd();
					if (tempDetPurp!=null && !tempDetPurp.equals("")){
						// The first cargo's stored detail code is looked up as a code, and its
						// other description, if present, is appended after a comma.
						String tempDetPurpDesc = getCodeDesc(coll.getResults(i).getDetailPurposeCd().toString().trim(),coll.getResults(i).getPurposeCd().toString().trim());
						String tempOtherDes = coll.getResults(i).getOtherDesc();
						if(tempOtherDes != null){
							collSent.getResults(0).setDetailPurposeCd(tempDetPurpDesc + ", " + tempOtherDes);
						}else{
							collSent.getResults(0).setDetailPurposeCd(tempDetPurpDesc);
						}
					}
					purposeflag=true;
					
				}else{
					// Each later cargo is split back into purpose, worker, other description and
					// detail code, and these are fed to addDispPurpose1 the same way
					// initRLDispPurpose feeds request values.
					purpose = coll.getResults(i).getPurposeCd();
					associatedWorker = String.valueOf(coll.getResults(i).getAssociatedWorkerId());
			
					assworkId = Long.parseLong(associatedWorker);
				 otherPurpose = coll.getResults(i).getOtherDesc();
				 obj = coll.getResults(i).getDetailPurposeCd();
				 rlPurpCargo = null;
				 purposeflag=false;
					
				if("5".equals(purpose)||"7".equals(purpose)){
				
					if (obj!=null){
					
						collSent = addDispPurpose1(obj,collSent,purpose,associatedWorker,otherPurpose);
					}
					
					purposeflag=true;
					
				}
				else if("2".equals(purpose)){
				
					if (obj!=null) {
						collSent = addDispPurpose1(obj,collSent,purpose,associatedWorker,otherPurpose);
					}
					purposeflag=true;
				}
				else if("3".equals(purpose)||"6".equals(purpose)||"14".equals(purpose)){
				
					if (obj!=null) {
						collSent = addDispPurpose1(obj,collSent,purpose,associatedWorker,otherPurpose);
					}
					
					purposeflag=true;
					
				}
				
				else if("15".equals(purpose)){
				
					if (obj!=null) {
						collSent = addDispPurpose1(obj,collSent,purpose,associatedWorker,otherPurpose);
					}
					purposeflag=true;
					
				}
				// A cargo with no detail code but with a purpose is still merged, so its other
				// description is appended to, or creates, the matching display cargo.
				if(obj == null && purpose!=null){
					collSent = addDispPurpose1(obj,collSent,purpose,associatedWorker,otherPurpose);
					purposeflag=true;
				}
				
			// A cargo that has a detail code but a purpose outside the routed codes reaches here
			// with purposeflag false. Only purpose "12" with a non-blank other description then
			// yields a cargo, which carries that description as its detail.
			if(otherPurpose != null && "12".equals(purpose) && (otherPurpose.trim().length()>0) && !purposeflag){
					rlPurpCargo =new RlEntryPurposeCargo();
					rlPurpCargo.setPurposeCd(purpose);
					rlPurpCargo.setDetailPurposeCd(otherPurpose);
					rlPurpCargo.setAssociatedWorkerId(assworkId);
	 
					collSent.add(rlPurpCargo);
			}
		}
			}

			return collSent;
		} catch (Exception ae) {
		log(7, "EXCEPTION IN initRLDispPurpose() METHOD"
						+ ae.getMessage());
		throw ae;
					}
	}
	

	/**
	 * Same as addDispPurpose for a single detail code; the existing details of
	 * all cargos looked at so far are used to skip descriptions already present.
	 */
	private RlEntryPurposeCollection addDispPurpose1(String obj,RlEntryPurposeCollection coll,String purpose,String assoWorker,String otherPurpose) throws Exception{
		long assoWkr = Long.parseLong(assoWorker);
		boolean exist = false;
		
		
		String[] reasons = null;
		int size=0;
		
		// A null detail code leaves reasons null, so only the other description can be merged.
		if(obj != null){
			size =1;
			reasons=new String[size];
			reasons[0]=obj;
		}
		
		boolean detailPurpExist = true;
		RlEntryPurposeCargo rlPurpAddCargo = null;
		String existPurp;
		String toAddPurp;
		// This list is filled across every cargo examined up to the match, not just the matching
		// one. For example, if the first cargo holds "Food" and the match holds "Cash", adding
		// "Food" to the match is skipped.
		ArrayList detailArray = new ArrayList();
		String[] strDatos = null;
		if(coll.size() > 0){
			strDatos = new String[coll.size()];
		}else {
			strDatos = new String[1];
		}
		
		try{
			if (coll.size() > 0){
				int collLength = coll.size();
				for (int i=0; i<collLength;i++){
					
					if  (coll.getResults(i).getDetailPurposeCd()!=null){
						
						strDatos[i]=coll.getResults(i).getDetailPurposeCd();
						final StringTokenizer tokens = new StringTokenizer(strDatos[i],",");
						int n_datos = tokens.countTokens();
						String[] datos = new String[n_datos];
						
						int l =0;
						String str = null;
						while(tokens.hasMoreTokens()) {						
							str = tokens.nextToken();						
							datos[l] = str;
							detailArray.add(datos[l]);
							l++;									
						}
					}
					
					
					
					
					// As in addDispPurpose, the first cargo with the same purpose and worker takes
					// the merge and the loop stops.
					if(purpose.equals(coll.getResults(i).getPurposeCd())&& assoWkr==coll.getResults(i).getAssociatedWorkerId()){
					
						exist=true;
					
					
						if (reasons!=null){
							for(int j=0;j<size;j++) {
							
								// A detail code with no description in any table makes toString
								// throw here.
								toAddPurp = getCodeDesc(reasons[j],coll.getResults(i).getPurposeCd()).toString().trim();
								int detailArrayLeng = detailArray.size();
								detailPurpExist = false;
								for(int m = 0; m < detailArrayLeng; m++){
									existPurp = detailArray.get(m).toString().trim();
									if(toAddPurp.equals(existPurp)){
										detailPurpExist = true;
										break;                       
									}else{										
										detailPurpExist = false;									
									}   
								}
								if (!detailPurpExist){
									coll.getResults(i).setDetailPurposeCd((coll.getResults(i).getDetailPurposeCd()==null?toAddPurp:coll.getResults(i).getDetailPurposeCd() + ", " +toAddPurp));
								}	
							}
						}
						// The other description is appended on every merge without a duplicate
						// check, the same as in addDispPurpose.
						if(otherPurpose != null && (otherPurpose.trim().length()>0)){
							coll.getResults(i).setDetailPurposeCd((coll.getResults(i).getDetailPurposeCd()==null?otherPurpose:coll.getResults(i).getDetailPurposeCd() + ", " + otherPurpose));
						}
						
						break;
					}
				}
				
				if(!exist){
					rlPurpAddCargo = new RlEntryPurposeCargo();
					rlPurpAddCargo.setPurposeCd(purpose);
					rlPurpAddCargo.setAssociatedWorkerId(assoWkr);
					if (reasons!=null){
					
						for(int j=0;j<size;j++) {
						
							rlPurpAddCargo.setDetailPurposeCd((rlPurpAddCargo.getDetailPurposeCd()==null?getCodeDesc(reasons[j],rlPurpAddCargo.getPurposeCd()):rlPurpAddCargo.getDetailPurposeCd() + ", " +getCodeDesc(reasons[j],rlPurpAddCargo.getPurposeCd())));
							
						}
						
					}
					if(otherPurpose != null&&(otherPurpose.trim().length()>0)){
						rlPurpAddCargo.setDetailPurposeCd((rlPurpAddCargo.getDetailPurposeCd()==null?otherPurpose:rlPurpAddCargo.getDetailPurposeCd() + ", " + otherPurpose));
					}
					coll.add(rlPurpAddCargo);
				
				}

			}else{
				rlPurpAddCargo = new RlEntryPurposeCargo();
				rlPurpAddCargo.setPurposeCd(purpose);
				rlPurpAddCargo.setAssociatedWorkerId(assoWkr);
				if (reasons!=null){
				
					for(int j=0;j<size;j++) {
					
						rlPurpAddCargo.setDetailPurposeCd((rlPurpAddCargo.getDetailPurposeCd()==null?getCodeDesc(reasons[j],rlPurpAddCargo.getPurposeCd()):rlPurpAddCargo.getDetailPurposeCd() + ", " +getCodeDesc(reasons[j],rlPurpAddCargo.getPurposeCd())));
						
					}
					
				}
				if(otherPurpose != null&&(otherPurpose.trim().length()>0)){
					rlPurpAddCargo.setDetailPurposeCd(
								(rlPurpAddCargo.getDetailPurposeCd()==null?
								otherPurpose:rlPurpAddCargo.getDetailPurposeCd() + ", " + otherPurpose));
				}
				
				coll.add(rlPurpAddCargo);
			}
			
			
			
		}catch(Exception e){
			throw e;	
		}
		return coll;
	}
	
}
