/*
 * Writes individual service detail records for a case and sets their eligibility statuses in
 * memory. The three-argument writeServiceDetailsCargos reads the case's authorized records over
 * the date span of the input, validates each input record and sorts it into the inherited update
 * or insert list. It then runs all updates before all inserts. The four-argument variant can first
 * void the case's records for process "OPS", queues only pending records for insert, and then
 * writes the service items and ISP service list rows that insertCargos collected, so insertCargos
 * must run before those two steps. detIndvServiceDetailStatus writes nothing to the database: it
 * sets EDBC statuses on the records of one EDG according to the certification group status, clones
 * active services into pending ones and hands the merged list to the EgDataHandler. Case number,
 * database snapshot, ISP summary and items are kept in instance fields that persist between calls
 * on the same instance.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspServiceListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspServiceListCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceItemDtlsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The connection, user id, case number, date range and insert/update lists used below are
 * inherited from DetailsWriter, not declared here.
 */
public class ServiceDetailWriter extends DetailsWriter implements IServiceDetailWriter  {

	/**
	 * Rows built by createIspServiceListCargo during insertCargos and written by
	 * insertIspServiceListCargos; it grows with each inserted service that yields an ISP row.
	 */
	private List ispServiceList = new ArrayList();
	/**
	 * Authorized records read for the case and date range in the three-argument write. When it is
	 * null, detDBAction queues every input record for insert.
	 */
	private EdIndvServiceDtlsCargo dbSrvDtlsCargo[] = null;
	/**
	 * ISP summaries from the caller; createIspServiceListCargo looks up an ISP trace id here by
	 * ISP id and individual id.
	 */
	private EdIndvIspSummaryCargo dbIspSummaryCargo[] = null;
	private ServiceItemWriter itemWriter = null;
	/**
	 * Items from the caller, matched to inserted services by plan detail id in
	 * writeServiceItemDetailsCargo.
	 */
	private EdIndvServiceItemDtlsCargo serviceItems[] = null;
	/**
	 * Upper-cased process id of the first input record; only "OPS" triggers
	 * voidAllServiceDtlsCargos.
	 */
	private String sProcessId = null;

	/**
	 * Created on first use by writeServiceItemDetailsCargo; it stays null when the caller passes
	 * no items.
	 */
	private List itemsList = null;


	/**
	 * No connection is given here; each write entry point calls setConnection before it uses conn.
	 */
	private ServiceDetailWriter(String sUserId){
		this.sUserId = sUserId;
	}
	/**
	 * Factory method to obtain an instance of this class
	 */
	public static IServiceDetailWriter getInstance(String sUserId){
		return new ServiceDetailWriter(sUserId);
	}

	/**
	 * Stores the connection both through the superclass constructor and directly in conn.
	 */
	private ServiceDetailWriter(String sUserId, Connection dbConn){
		super(dbConn);
		this.sUserId = sUserId;
		this.conn = dbConn;
	}
	/**
	 * Factory method to obtain an instance of this class
	 */
	public static IServiceDetailWriter getInstance(String sUserId, Connection conn){
		return new ServiceDetailWriter(sUserId, conn);
	}
	/**
	 * Creates an ISP service list record for the given service record,
	 * or returns null if none is needed
	 */
	private EdIndvIspServiceListCargo createIspServiceListCargo(EdIndvServiceDtlsCargo srvCargo){
		// Returns null for services with ISP id 0 or a cancel switch of 'Y'. Otherwise the ISP
		// trace id comes from the first summary with the same ISP id and individual id, for
		// example ISP 12 for individual 5 takes that summary's trace id. dbIspSummaryCargo must be
		// non-null; insertCargos checks it with cargosNull before calling.
		EdIndvIspServiceListCargo ispSrvListCargo = new EdIndvIspServiceListCargo();
		long ispTraceId = 0;
		int len = 0;

		//If isp_id = 0 then there is no need to symbolize with a row in isp_service_list
		if (srvCargo.getIspId() == 0)
			return null;

		// A service whose SAS cancel switch is 'Y' gets no ISP service list row.
		if ((srvCargo.getSasCancelSw() == 'Y') )
			return null;

		len = dbIspSummaryCargo.length;

		for (int i = 0; i < len; i++){
			if ((srvCargo.getIspId() == dbIspSummaryCargo[i].getIspId()) &&
			    (srvCargo.getIndvId() == dbIspSummaryCargo[i].getIndvId())){
			    	ispTraceId = dbIspSummaryCargo[i].getIspTraceId();
			    	break;
			}
		}

		ispSrvListCargo.setCaseNum(srvCargo.getCaseNum());
		ispSrvListCargo.setIndvId(srvCargo.getIndvId());
		ispSrvListCargo.setEdgNum(srvCargo.getEdgNum());
		// Stays 0 when no summary matched both ISP id and individual id.
		ispSrvListCargo.setIspTraceId(ispTraceId);
		ispSrvListCargo.setServiceId(srvCargo.getServiceId());
		ispSrvListCargo.setCreateUserId(srvCargo.getCreateUserId());
		ispSrvListCargo.setCreateDt(srvCargo.getCreateDt());
		ispSrvListCargo.setVoidSw('N');

		return ispSrvListCargo;

	}

	/**
	 * Used only by the four-argument write. Only pending ('P') records are considered. SAS status
	 * NA or RQ is queued unchanged, and blank or RJ is changed to RQ and queued. Any other status,
	 * and any record with another indicator, is neither queued nor validated.
	 */
	private void detDBActionForServices(EdIndvServiceDtlsCargo newSrvCargo) throws EDBCException {

		// Records that are not pending return here without validation.
		if (newSrvCargo.getCurrentEligInd() != 'P')
		{
			return;
		}

		//If NA or RQ, insert as is
		if (newSrvCargo.getSasStatusCd().equalsIgnoreCase("NA") ||
		   		newSrvCargo.getSasStatusCd().equalsIgnoreCase("RQ"))
		{
			insertCargoList.add(newSrvCargo);
			validateServiceDtlsCargo(newSrvCargo);
			return;
		}

		//If blank or rejected, set and insert with SAS Status of RQ
		if (newSrvCargo.getSasStatusCd().trim().equals("") ||
		    newSrvCargo.getSasStatusCd().equalsIgnoreCase("RJ"))
		{
			// The status is changed before validation and insert, so the record is both checked
			// and stored as RQ; for example a status of "  " trims to "" and is written as "RQ".
			newSrvCargo.setSasStatusCd("RQ");
			insertCargoList.add(newSrvCargo);

			validateServiceDtlsCargo(newSrvCargo);
			return;
		}

	}


	/**
	 * Determines whether the given service record is to be inserted or updated.
	 */

	private void detDBAction(EdIndvServiceDtlsCargo newSrvCargo){

		// Chooses by current eligibility indicator. 'M' and 'C' records are queued for update as
		// given. An 'A' record first gets any SAS cancel applied, then the active database record
		// with the same logical key is set to 'C' and queued ahead of it. When a database array
		// exists, 'P' records fall through every branch and are queued for nothing.
		EdIndvServiceDtlsCargo matchingDBCargo = null;

		// Nothing to determine if the database is null
		if (dbSrvDtlsCargo == null){
			insertCargoList.add(newSrvCargo);
			return;
		}
		/* Need to get the matching correct cargo from the DB
		 */
		matchingDBCargo = getMatchingLogicalKeyCargo(newSrvCargo);

		/* Update if Modification exists */
		if (newSrvCargo.getCurrentEligInd() == 'M') {
			updateCargoList.add(newSrvCargo);
			return;
		}
		/* If new service record and old service record is active,
		   update old record to expire
		 */
		if (newSrvCargo.getCurrentEligInd() == 'A'){
			// This can turn the new record itself into 'C'; it is still queued for update below.
			setSASCancelRequest(newSrvCargo);

			if (matchingDBCargo != null && matchingDBCargo.getCurrentEligInd() == 'A'){
				// voidServiceDtlsCargo appends the old record to updateCargoList before the new
				// one is added, so updateCargos writes the expiry first.
				voidServiceDtlsCargo(matchingDBCargo);
			}

			updateCargoList.add(newSrvCargo);
			return;
		}
		/* Cancelled record is updated */
		if (newSrvCargo.getCurrentEligInd() == 'C'){

			updateCargoList.add(newSrvCargo);
			return;
		}
	}
	/*
	 * This method is to check the sasCancelSw and if it is Y,
	 * set the serviceDtlsCargo's currentEligInd to 'C' so
	 * that it will be updated appropriately.
	 */
	private void setSASCancelRequest(EdIndvServiceDtlsCargo newSrvCargo){

		if (newSrvCargo.getSasCancelSw() == 'Y'){

			newSrvCargo.setCurrentEligInd('C');
		}
	}

	/**
	 * Returns the earliest begin date and latest end date across the input. An open end date
	 * counts as DateComparisons.getLastDayOfDate of that record's begin date. Element 0 seeds both
	 * values, so the array must be non-empty. Example: begins Jan 5 ending Jan 20 and Jan 2 ending
	 * Feb 28 give [Jan 2, Feb 28].
	 */
	private Timestamp[] getDatesForSQL(EdIndvServiceDtlsCargo[] newDetailsCargo) throws EDBCException {

		Timestamp sqlMinMaxDt[] = new Timestamp[2];
		Timestamp tempMinDate = null;
		Timestamp tempMaxDate = null;
		EdIndvServiceDtlsCargo srvCargo = null;
		Timestamp tempDate = null;
		int len = 0;

		tempMinDate = newDetailsCargo[0].getBeginDt();

		if (newDetailsCargo[0].getEndDt() == null){
			tempMaxDate = DateComparisons.getLastDayOfDate(tempMinDate);
		}else{
			tempMaxDate = newDetailsCargo[0].getEndDt();
		}

		len = newDetailsCargo.length;

		// The loop starts at 1 because element 0 already seeded the minimum and maximum.
		for (int i = 1; i < len; i++){
			srvCargo = newDetailsCargo[i];

			if (DateComparisons.dateLTDateInTimestamp(srvCargo.getBeginDt(), tempMinDate)){
					tempMinDate = srvCargo.getBeginDt();

			}

			if (srvCargo.getEndDt() != null){

				if (DateComparisons.dateGTDateInTimestamp(srvCargo.getEndDt(), tempMaxDate)){
					tempMaxDate = srvCargo.getEndDt();
				}
			}else{
				tempDate = DateComparisons.getLastDayOfDate(srvCargo.getBeginDt());

				if (DateComparisons.dateGTDateInTimestamp(tempDate, tempMaxDate)){
					tempMaxDate = tempDate;
				}
			}

		}

		sqlMinMaxDt[0] = tempMinDate;
		sqlMinMaxDt[1] = tempMaxDate;

		return sqlMinMaxDt;

	}

	/**
	 * Only active ('A') database records can match. The logical key is case, individual, EDG, data
	 * type and service group (both case-insensitive), sequence number and begin date. The first
	 * match wins, and null means none.
	 */
	private EdIndvServiceDtlsCargo getMatchingLogicalKeyCargo(EdIndvServiceDtlsCargo newDtlsCargo){

		EdIndvServiceDtlsCargo dbCargo = null;
		int len = dbSrvDtlsCargo.length;

		for (int i = 0; i < len; i++){

			dbCargo = dbSrvDtlsCargo[i];
			if (dbCargo.getCurrentEligInd() == 'A'){
				/*
				* CHECK LOGICAL KEY
				*/
				if ((dbCargo.getCaseNum() == newDtlsCargo.getCaseNum()) &&
					(dbCargo.getIndvId() == newDtlsCargo.getIndvId()) &&
					(dbCargo.getEdgNum() == newDtlsCargo.getEdgNum()) &&
					(dbCargo.getDataTypeCd().equalsIgnoreCase(newDtlsCargo.getDataTypeCd())) &&
					(dbCargo.getServiceGroupCd().equalsIgnoreCase(newDtlsCargo.getServiceGroupCd())) &&
					(dbCargo.getSrvSequenceNum() == newDtlsCargo.getSrvSequenceNum()) &&
					(dbCargo.getBeginDt().equals(newDtlsCargo.getBeginDt()))){

					return dbCargo;
				}
			}
		}

		return null;


	}
	/**
	 * Queries findByNextServiceId with the inherited caseNum and takes the service id of the first
	 * returned row. insertCargos calls it once per record, right before that record's insert.
	 */
	private long getNextServiceId() throws EDBCException{


		Object objLst[] = new Object[1];
		objLst[0] = new Long(caseNum);
		EdIndvServiceDtlsCollection serviceColl = null;
		EdIndvServiceDtlsCargo serviceCargos[] = null;
		//Find the next Id  .
		try{
			serviceColl = new EdIndvServiceDtlsCollection(conn);
			serviceCargos = (EdIndvServiceDtlsCargo[])serviceColl.select("findByNextServiceId", objLst);
		} catch (Exception e){
			throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "getNextServiceId", e.getMessage());
		}

		return serviceCargos[0].getServiceId();
	}

	/**
	 * For each queued record, assigns a new service id, sets the create user and inserts it. It
	 * then attaches matching items under that id and, when ISP summaries exist, builds its ISP
	 * row. The insert comes first, so items and ISP rows carry the id just stored. The first
	 * failing insert stops the loop with an EDBCException.
	 */
	private void insertCargos() throws EDBCException{

		Iterator it = null;
		EdIndvServiceDtlsCargo cargo = null;
		EdIndvServiceDtlsCollection coll =
		new EdIndvServiceDtlsCollection(conn);
		EdIndvIspServiceListCargo serviceListCargo = null;
		long lServiceId = 0;
		// A null or empty user id becomes "ED" and stays that way on the field for later calls.
		if(sUserId == null || sUserId.equals(""))
					sUserId = "ED";

		it = insertCargoList.iterator();
		while(it.hasNext()){
			try{
				cargo = (EdIndvServiceDtlsCargo)it.next();
				cargo.setSrvTransId(0);
				/* Get the Next Service Id  */
				lServiceId = getNextServiceId();
				cargo.setServiceId(lServiceId);

				cargo.setCreateUserId(sUserId);
				coll.setCargo(cargo);
				coll.insert(coll);

			}catch (ApplicationException ae){
				throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "insertCargos", ae.getMessage());
			}

			// Runs after the insert succeeded and uses the id just assigned to this record.
			writeServiceItemDetailsCargo(cargo, lServiceId);

			// In the three-argument write this field is only set if an earlier four-argument call
			// on the same instance filled it.
			if (!cargosNull(dbIspSummaryCargo)){
				/*
				*  To Create all corresponding Isp record as for all new services created
				*/
				serviceListCargo = createIspServiceListCargo(cargo);
				/*
				* To add to List if only added EdIndvIspServiceList is created.
				*/
				if (serviceListCargo != null)
					ispServiceList.add(serviceListCargo);

			}
		}

	}

	/**
	 * Inserts the collected ISP rows in list order. A failure stops the remaining inserts and is
	 * rethrown as an EDBCException.
	 */
	private void insertIspServiceListCargos() throws EDBCException {

		Iterator it = null;
		EdIndvIspServiceListCargo ispSrvCargo = null;
		EdIndvIspServiceListCollection coll =
		new EdIndvIspServiceListCollection(conn);

		it = ispServiceList.iterator();
		while(it.hasNext()){
			ispSrvCargo = (EdIndvIspServiceListCargo)it.next();
			coll.setCargo(ispSrvCargo);
			try{
				coll.insert(coll);
			}catch (ApplicationException ae){
				throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "insertIspCargos", ae.getMessage());
			}
		}
	}

	/**
	 * Selects with findByAuthorizedService using the case number and the [min, max] dates from
	 * getDatesForSQL. Any exception is rethrown as a DataException.
	 */
	private EdIndvServiceDtlsCargo[] readServiceDetailInfo(long caseNum, Timestamp sqlMinMaxDt[]) throws DataException{

		Object objLst[] = new Object[3];
		objLst[0] = new Long(caseNum);
		objLst[1] = sqlMinMaxDt[0];
		objLst[2] = sqlMinMaxDt[1];
		EdIndvServiceDtlsCollection srvColl = null;
		EdIndvServiceDtlsCargo cargos[] = null;

		try{
			srvColl = new EdIndvServiceDtlsCollection(conn);
			cargos = (EdIndvServiceDtlsCargo[]) srvColl.select("findByAuthorizedService", objLst);
		}catch (Exception e){
			throw new DataException(DataException.MAJOR, "ServiceDetailWriter",
			"readServiceDetailInfo : Error reading EdIndvServiceDtls", e.getMessage());
		}

		return cargos;
	}

	/**
	 * Stamps each queued record with the update user (default "ED") and
	 * DateComparisons.getLocalesDate, then updates it in list order. Records whose void switch is
	 * 'Y' also have their ISP service list rows voided for the inherited caseNum.
	 */
	private void updateCargos() throws EDBCException {

		Iterator it = null;
		EdIndvServiceDtlsCargo cargo = null;
		EdIndvServiceDtlsCollection coll =
		new EdIndvServiceDtlsCollection(conn);

		it = updateCargoList.iterator();
		if(sUserId == null || sUserId.equals(""))
					sUserId = "ED";


       	while(it.hasNext()){

        cargo = (EdIndvServiceDtlsCargo)it.next();
        cargo.setUpdateUserId(sUserId);
        cargo.setUpdateDt(DateComparisons.getLocalesDate());
        coll.setCargo(cargo);

        try{
         coll.update(coll);
        }catch (ApplicationException ae){
        	throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "updateCargos", ae.getMessage());
        }

		if (cargo.getVoidSw() == 'Y')
			voidIspServiceListCargo(caseNum, cargo.getServiceId());

        }

	}

	/**
	 * This method validates a service details record
	 * @param srvCargo
	 * @throws EDBCException
	 */

	private void validateServiceDtlsCargo(EdIndvServiceDtlsCargo srvCargo) throws EDBCException{

		// Checks, in order: data type in MN, TL, DI, SL, SC; indicator P, A, C or M; cancel switch
		// Y or N; non-null EDBC and SAS statuses; the rule that 'A' with SAS RQ needs EDBC DN or
		// NA; and finally the checks for each data type. The first failure throws.
		if (srvCargo.getDataTypeCd() == null)
			throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateServiceDtlsCargo",
			"Data Type cannot be null");

		// This uses exact, case-sensitive comparison, so "mn" is rejected even though other checks
		// here ignore case.
		if (!srvCargo.getDataTypeCd().equals("MN"))
			if (!srvCargo.getDataTypeCd().equals("TL"))
				if (!srvCargo.getDataTypeCd().equals("DI"))
					if (!srvCargo.getDataTypeCd().equals("SL"))
						if (!srvCargo.getDataTypeCd().equals("SC"))
							throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateServiceDtlsCargo",
						"Data Type not valid");

		if (!(srvCargo.getCurrentEligInd() == 'P'))
			if (!(srvCargo.getCurrentEligInd() == 'A'))
				if (!(srvCargo.getCurrentEligInd() == 'C'))
					if (!(srvCargo.getCurrentEligInd() == 'M'))
						throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateServiceDtlsCargo",
				"Current Eligibility Indicator not valid");

		if (!(srvCargo.getSasCancelSw() == 'Y'))
			if (!(srvCargo.getSasCancelSw() == 'N'))
				throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateServiceDtlsCargo",
				"SAS Cancel Switch not valid");

		if (srvCargo.getEdbcStatusCd() == null)
			throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateServiceDtlsCargo",
			"EDBC Status cannot be null");

		if (srvCargo.getSasStatusCd() == null)
			throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateServiceDtlsCargo",
			"SAS Status cannot be null");

		// Example: indicator 'A', SAS "RQ", EDBC "AP" throws; the same record with EDBC "DN"
		// passes.
		if (srvCargo.getCurrentEligInd() == 'A')
			if (srvCargo.getSasStatusCd().equalsIgnoreCase("RQ")){
				if(!srvCargo.getEdbcStatusCd().equalsIgnoreCase("DN"))
					if(!srvCargo.getEdbcStatusCd().equalsIgnoreCase("NA"))
						throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateServiceDtlsCargo",
				"If EDBCStatus is not 'DN' or 'NA', current Eligibility Indicator " +
				"cannot be 'A' when SAS Status is 'RQ'");
				}


		//Medical Necessity details
		validateMNDetails(srvCargo);

		//Service Level code and value details
		validateServiceLevelDetails(srvCargo);

		//Service code details
		validateServiceCodeDetails(srvCargo);

		//Tile conversion code details
		validateTileDetails(srvCargo);


	}

	/**
	 * Applies only to MN records: a medical necessity code is required and the switch must be 'Y'
	 * or 'N'.
	 */
	private void validateMNDetails(EdIndvServiceDtlsCargo srvCargo) throws EDBCException {

		if (srvCargo.getDataTypeCd().equals("MN")){

			if (srvCargo.getMedicalNecessityCd() == null)
				throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateMNDetails",
				"Medical Necessity code cannot be null if data type is MN");

			if (!(srvCargo.getMedicalNecessitySw() == 'Y'))
				if (!(srvCargo.getMedicalNecessitySw() == 'N'))
					throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateMNDetails",
					"Medical Necessity switch is invalid");
		}
	}

	/**
	 * Applies only to SC records: both service code and unit type are required.
	 */
	private void validateServiceCodeDetails(EdIndvServiceDtlsCargo srvCargo) throws EDBCException {

		if (srvCargo.getDataTypeCd().equals("SC")){

			if (srvCargo.getServiceCd() == null)
				throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateServiceCodeDetails",
				"Service code cannot be null if data type is SC");

			if (srvCargo.getUnitType() == null)
				throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateServiceCodeDetails",
				"Unit Type cannot be null if data type is SC");

		}

	}

	/**
	 * Applies only to SL records: both service level code and value are required.
	 */
	private void validateServiceLevelDetails(EdIndvServiceDtlsCargo srvCargo) throws EDBCException {

		if (srvCargo.getDataTypeCd().equals("SL"))
			if (srvCargo.getServiceLevelCd() == null)
				throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateLevelCareDetails",
				"Service Level Code cannot be null if data type is SL");

		if (srvCargo.getDataTypeCd().equals("SL"))
			if (srvCargo.getServiceLevelValue() == null)
				throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateLevelCareDetails",
				"Service Level Value cannot be null if data type is SL");

	}

	/**
	 * Applies only to TL records: a tile value is required.
	 */
	private void validateTileDetails(EdIndvServiceDtlsCargo srvCargo) throws EDBCException {

		if (srvCargo.getDataTypeCd().equals("TL"))
			if (srvCargo.getTileValue() == null)
				throw new EDBCException(EDBCException.MAJOR, "ServiceDetailWriter", "validateTileDetails",
				"Tile Value cannot be null");

	}

	/**
	 * Expires the record by setting it to 'C' and queuing it for update; null is ignored.
	 */
	private void voidServiceDtlsCargo(EdIndvServiceDtlsCargo voidCargo){

    	if (voidCargo != null){
    		voidCargo.setCurrentEligInd('C');
    		updateCargoList.add(voidCargo);
    	}
    }

	/**
	 * Selects the case's ISP service list rows for one service id with findByRecordsToVoid and
	 * passes them to the inherited voidISPList.
	 */
	private void voidIspServiceListCargo(long caseNo, long srvId) throws EDBCException{

		EdIndvIspServiceListCargo srvLstCargos[] = null;
		Object objLst[] = new Object[2];
		objLst[0] = new Long(caseNo);
		objLst[1] = new Long(srvId);
		EdIndvIspServiceListCollection coll = null;

		try{

			coll = new EdIndvIspServiceListCollection(conn);
			srvLstCargos = (EdIndvIspServiceListCargo[])coll.select("findByRecordsToVoid", objLst);
			voidISPList(srvLstCargos);

		}catch(ApplicationException ex){

			throw new EDBCException(EDBCException.MAJOR, "DetailsWriter",
			"updateCargos - Error updating record to database", ex.getMessage());

		}catch(FrameworkException ex){

			throw new EDBCException(EDBCException.MAJOR, "DetailsWriter",
			"updateCargos - Error updating record to database", ex.getMessage());

		}


    }
    /**
     * This method implements the interface called by outside objects.
     */

    @Override
    public void writeServiceDetailsCargos(EdIndvServiceDtlsCargo newDetailsCargoParam[])
	throws EDBCException{


    	// Later steps change status and ids on these elements, such as SAS status, service id and
    	// create user.
    	EdIndvServiceDtlsCargo newDetailsCargo[] =
    		FWUtils.arrayCopy(newDetailsCargoParam);

    	// A null or empty input returns before any connection is opened.
    	if (cargosNull(newDetailsCargo))
    		return;

    	// The finally block closes the connection even when validation or a write throws.
    	setConnection();
    	try {

    	caseNum = newDetailsCargo[0].getCaseNum();
    	sqlMinMaxDt = getDatesForSQL(newDetailsCargo);

    	// The read is limited to the input's date span, so only database records in that span can
    	// be matched and expired.
    	dbSrvDtlsCargo = readServiceDetailInfo(caseNum, sqlMinMaxDt);

    	/*
    	 * Run through each input Cargo, Validate it and Determine DB Action
    	 */
    	int len = newDetailsCargo.length;

    	// Every record is validated before any write. An invalid record throws before
    	// updateCargos, so nothing is written in this call; updates then run before inserts.
    	for (int i = 0; i < len; i++){

    		validateServiceDtlsCargo(newDetailsCargo[i]);

    		detDBAction(newDetailsCargo[i]);
    	}

        // Do the Update to the DB
    	updateCargos();

    	// Do the Insert to the DB
    	insertCargos();
    	} finally {
    		closeConnection();
    	}

    }

    /**
     * This method implements the interface called by outside objects.
     */

    @Override
    public void writeServiceDetailsCargos(EdIndvServiceDtlsCargo newDetailsCargoParam[],
    					EdIndvServiceDtlsCargo oldDetailsCargo[],
    					EdIndvServiceItemDtlsCargo itemsCargo[],
    					EdIndvIspSummaryCargo edIndvIspSummary[])
	throws EDBCException{

    	EdIndvServiceDtlsCargo newDetailsCargo[] =
    		FWUtils.arrayCopy(newDetailsCargoParam);

    	if (cargosNull(newDetailsCargo))
    		return;

    	setConnection();
    	try {

    	// A new item writer is made per call on the connection just set.
    	itemWriter = new ServiceItemWriter(conn);
    	serviceItems =
    		FWUtils.arrayCopy(itemsCargo);

    	dbIspSummaryCargo =
    		FWUtils.arrayCopy(edIndvIspSummary);

    	caseNum = newDetailsCargo[0].getCaseNum();
    	sProcessId = newDetailsCargo[0].getProcessId();

    	// A null process id becomes "", and others are upper-cased, so "ops" also triggers the
    	// void below.
    	if (sProcessId == null){
    		sProcessId = "";
    	} else {
    		sProcessId = sProcessId.toUpperCase();
    	}

    	sqlMinMaxDt = getDatesForSQL(newDetailsCargo);

    	// Existing records are voided before the new ones are queued and inserted.
    	if (sProcessId.equals("OPS"))
    		voidAllServiceDtlsCargos(caseNum, sProcessId);

    	/*
    	 * Run through each input Cargo, Validate it and Determine DB Action
    	 */
    	int len = newDetailsCargo.length;

    	// No database snapshot is read on this path; detDBActionForServices decides from the
    	// record alone.
    	for (int i = 0; i < len; i++){
    		detDBActionForServices(newDetailsCargo[i]);
    	}

    	// Do the Insert to the DB
    	insertCargos();

    	// itemsList was filled by insertCargos just above; it is null if the caller passed no
    	// items.
    	itemWriter.writeServiceDetailsCargos(itemsList);

    	// ISP rows are inserted last, after their services exist with assigned ids.
    	insertIspServiceListCargos();
    	} finally {
    		closeConnection();
    	}

    }

    /**
     * An item belongs to a service when its plan detail id equals the service's sequence number.
     * Each matching item gets the new service id and is appended to itemsList. Example: a service
     * with sequence 7 stored as id 1001 tags every item with plan detail id 7 with 1001.
     */
    private void writeServiceItemDetailsCargo(EdIndvServiceDtlsCargo serviceCargo,
    								long serviceId) throws EDBCException{

    	if (serviceItems == null)
    		return;

    	if (serviceItems.length == 0)
    		return;

    	if (itemsList == null)
    		itemsList = new ArrayList();

    	long lServicePlanId = serviceCargo.getSrvSequenceNum();

    	for (int i =0; i < serviceItems.length; i++){

    		if (lServicePlanId == serviceItems[i].getSrvPlanDetailId()){
    			serviceItems[i].setServiceId(serviceId);
    			itemsList.add(serviceItems[i]);
    		}
    	}
    }

/*
 *
 * Check if individual is part of the certification group
 * if not, Check if services for the individual exist in another EDG
 * If exists, update status accordingly
 *
 */
@Override
public void detIndvServiceDetailStatus(EdEligibilityCargo edCargo,
										EdIndvEligibilityCargo[] edIndvCargos,
										EdIndvServiceDtlsCargo[] edIndvServiceCargos,
										EgDataHandler edh)	 throws EDBCException {
	// Returns early for status PE. For DN, every selected service is denied. For TN, or AP with
	// result FL, active services without a pending twin are cloned, and the others are approved.
	// For any other status, services of individuals outside the certified group are handled as
	// described below. Status changes apply to the caller's elements, because the filtered array
	// holds the same references.
	EdIndvServiceDtlsCargo[] indvServicesForEdg = null;
	EdIndvEligibilityCargo[] cgIndvCargo =  null;
	ArrayList clonedCargoList = new ArrayList();
	boolean inCgList = false;

	/*
	 * Return if certification group is in Pend status
	 */
	if (edCargo.getCgStatusCd().equalsIgnoreCase("PE"))
		return;
	/*
	 * Get IndvServiceDetail cargos for the current edg .
	 * If none exist, there is no need to process further.
	 */

	indvServicesForEdg = getServiceDtlsForEdg(edCargo,edIndvServiceCargos,edh);
	// Null means no SC service of this EDG falls in the date window.
	if(indvServicesForEdg == null)
		return;


	if (edCargo.getCgStatusCd().equalsIgnoreCase("DN")){
		/*
		 * Certification group denied so deny all services for edg;
		 */
		for (int i = 0; i < indvServicesForEdg.length; i++) {
			indvServicesForEdg[i].setEdbcStatusCd("DN");
			indvServicesForEdg[i].setSysEdbcStatusCd("DN");
		}
	}else if (edCargo.getCgStatusCd().equalsIgnoreCase("TN") ||
			  (edCargo.getCgStatusCd().equalsIgnoreCase("AP") &&
				edCargo.getCgEligRsltCd().equalsIgnoreCase("FL"))) {
			for (int i = 0; i < indvServicesForEdg.length; i++) {
				if (indvServicesForEdg[i].getCurrentEligInd() == 'A') {
					// The search runs over the same array, but only 'P' records can match, so an
					// active record never matches itself; a clone is made only when no pending
					// twin exists.
					if (!matchAuthService(indvServicesForEdg[i], indvServicesForEdg)) {
						clonedCargoList.add(cloneServiceDtls(edCargo, indvServicesForEdg[i]));
					}
				} else {
					// new TN services
					indvServicesForEdg[i].setEdbcStatusCd("AP");
					indvServicesForEdg[i].setSysEdbcStatusCd("AP");

					// Inside this branch the test is true only for status TN; for AP with FL the
					// new service is approved but not end-dated.
					if (!edCargo.getCgStatusCd().equalsIgnoreCase("AP") ||
						!edCargo.getCgEligRsltCd().equalsIgnoreCase("FL")) {
						endDateServicesRecord(edCargo, indvServicesForEdg[i]);
					}
				}
			}
			

	} else {
		/*
		 *Check each service's indv to see if it in the certification group.
		 */
		cgIndvCargo = getCertifiedIndvsInEdg(edCargo,edIndvCargos);
		// Group members' non-active services are approved. For an outsider, an active service is
		// always cloned to pending and is end-dated only when no pending twin exists. A non-active
		// service is denied when the individual's eligibility begin date is null, and otherwise
		// approved and end-dated.
		for (int i = 0; i < indvServicesForEdg.length; i++) {

			inCgList = indvInCgList(indvServicesForEdg[i].getIndvId(),cgIndvCargo);

			if(!inCgList){

				if (indvServicesForEdg[i].getCurrentEligInd() == 'A'){
					if (!matchAuthService(indvServicesForEdg[i],indvServicesForEdg)){
						/*
						* end date record if needed
						*/
						endDateServicesRecord(edCargo,indvServicesForEdg[i]);
					}
					clonedCargoList.add(cloneServiceDtls(edCargo,indvServicesForEdg[i]));//Pend service

				}else{
					/*
					 * Check to see if indv in cargo list
					 */
					if(denyService(indvServicesForEdg[i].getIndvId(), edCargo, edIndvCargos)){

						indvServicesForEdg[i].setEdbcStatusCd("DN");
						indvServicesForEdg[i].setSysEdbcStatusCd("DN");
					}else{
						indvServicesForEdg[i].setEdbcStatusCd("AP");
						indvServicesForEdg[i].setSysEdbcStatusCd("AP");
						endDateServicesRecord(edCargo,indvServicesForEdg[i]);
					}
				}
			}else{
				if (indvServicesForEdg[i].getCurrentEligInd() != 'A'){
			    	indvServicesForEdg[i].setEdbcStatusCd("AP");
					indvServicesForEdg[i].setSysEdbcStatusCd("AP");
			    }
			}

		}
	}
	/*
	 * add any cloned cargos
	 */
	if (clonedCargoList.size() > 0){

		// Cloned cargos come first in the merged list, followed by every input cargo; the list
		// becomes the handler's services, which the run writes.
		for (int i = 0; i < edIndvServiceCargos.length; i++) {
			clonedCargoList.add(edIndvServiceCargos[i]);
		}

		// The handler's list is replaced only when at least one clone was made.
		edh.setAlEdIndvServiceDtls(clonedCargoList);
	}

}

 /**
  * Keeps SC records (case-insensitive) of this EDG that fall in the date window. Returns null for
  * null or empty input or when none qualify. The result array is rebuilt after each input record,
  * so the final array holds every match.
  */
 private EdIndvServiceDtlsCargo[] getServiceDtlsForEdg(EdEligibilityCargo edCargo,
														EdIndvServiceDtlsCargo[]	edIndvServiceCargo,
														EgDataHandler edh
														) throws EDBCException{

	    ArrayList alTemp = new ArrayList();
	    EdIndvServiceDtlsCargo serviceCargosForEdg[] = null;
	    EdIndvServiceDtlsCargo serviceCargo = null;
	    java.sql.Timestamp tsEDMToBeProcessedLastDay = null;
	    if ((edIndvServiceCargo == null) ||
	    		(edIndvServiceCargo.length == 0))
	    	return serviceCargosForEdg;

	    for (int i = 0; i < edIndvServiceCargo.length; i++) {
	    	serviceCargo = edIndvServiceCargo[i];
	    	if (serviceCargo.getDataTypeCd().
	    		equalsIgnoreCase("SC")){

	    		if(edCargo.getEdgNum() == serviceCargo.getEdgNum()){
					/*
					 * Service begins on or after the earliest eligible service date or by the last day
					 * of the month being processed, and is open or ends on or after the payment begin
					 * date or the earliest eligible service date
				     */
		    		tsEDMToBeProcessedLastDay =
						DateComparisons.getLastDayOfDate(edCargo.getPaymentBegDt());


		    		if((DateComparisons.dateGTEQDateInTimestamp(serviceCargo.getBeginDt(), edh.getTsMinEligIndvServ()) ||
		    		   DateComparisons.dateLTEQDateInTimestamp(serviceCargo.getBeginDt(), tsEDMToBeProcessedLastDay))

		    		  && (serviceCargo.getEndDt() == null ||
		    		  	DateComparisons.dateGTEQDateInTimestamp(serviceCargo.getEndDt(), edCargo.getPaymentBegDt()) ||
		    		  	DateComparisons.dateGTEQDateInTimestamp(serviceCargo.getEndDt(), edh.getTsMinEligIndvServ())))
		    		{
	    				alTemp.add(serviceCargo);//process service
		    		}
	    		}
	    	}

	    	if (alTemp.size() > 0){
		    	serviceCargosForEdg =
	                (EdIndvServiceDtlsCargo[])alTemp
	                   .toArray(new EdIndvServiceDtlsCargo[0]);
	    	}
	    }

	    return serviceCargosForEdg;
	}

	/**
	 * An individual is certified when it shares the EDG trace id and has group indicator 'C' or
	 * target switch 'Y'. Returns null when none qualify.
	 */
	private EdIndvEligibilityCargo[] getCertifiedIndvsInEdg( EdEligibilityCargo  edCargo,
															 EdIndvEligibilityCargo[] edIndvCargo){

		ArrayList alTemp = new ArrayList();
		EdIndvEligibilityCargo [] cgIndvCargo =  null;
		EdIndvEligibilityCargo indvCargo = null;

		for (int i = 0; i < edIndvCargo.length; i++) {
			indvCargo = edIndvCargo[i];
			if ((edCargo.getEdgTraceId() == indvCargo.getEdgTraceId()) &&
				(indvCargo.getGroupInd() == 'C' ||
				 indvCargo.getTargetSw() == 'Y'))
				alTemp.add(indvCargo);
		}

		if (alTemp.size() > 0){
			cgIndvCargo =  new EdIndvEligibilityCargo[alTemp.size()];
			alTemp.toArray(cgIndvCargo);
		}

		return cgIndvCargo;
	}

	/**
	 * A null array yields false, so every individual is treated as outside the group.
	 */
	private boolean indvInCgList(long indvId, EdIndvEligibilityCargo[] edIndvCargo){
		boolean bInCg = false;
	    if(edIndvCargo == null) return 	bInCg;

		for (int i = 0; i < edIndvCargo.length; i++) {
			if(indvId == edIndvCargo[i].getIndvId()){
				bInCg = true;
				break;
			}
		}

		return bInCg;
	}

	/**
	 * Uses the first record for the individual in the same EDG trace and denies only when its
	 * eligibility begin date is null. No such record gives false, which leads to approval.
	 */
	private boolean denyService(long indvId, EdEligibilityCargo  edCargo, EdIndvEligibilityCargo[] edIndvCargo){

		boolean bDeny = false;

		for (int i = 0 ; i < edIndvCargo.length; i++) {
			if(indvId == edIndvCargo[i].getIndvId() && edCargo.getEdgTraceId() == edIndvCargo[i].getEdgTraceId()){
				if(edIndvCargo[i].getEligibilityBegDt() == null){
					bDeny = true;
				}
				break;
			}
		}

		return bDeny;
	}

	/**
	 * The copy becomes a pending service with SAS RQ, EDBC TN, the EDBC run date, and an end date
	 * one day before the payment begin date. For example, a payment begin of March 1 gives the
	 * last day of February. The cloned record keeps its other fields.
	 */
	private EdIndvServiceDtlsCargo cloneServiceDtls(  EdEligibilityCargo  edCargo,
												      EdIndvServiceDtlsCargo serviceCargo) throws EDBCException {

		EdIndvServiceDtlsCargo newServiceCargo = new EdIndvServiceDtlsCargo();
		Timestamp ts = null;

		try {

			newServiceCargo =  (EdIndvServiceDtlsCargo)serviceCargo.clone();
			newServiceCargo.setSrvTransId(0);
			newServiceCargo.setCurrentEligInd('P');
			newServiceCargo.setSasStatusCd("RQ");
			newServiceCargo.setEdbcStatusCd("TN");
			newServiceCargo.setSysEdbcStatusCd("TN");
			newServiceCargo.setRunDt(edCargo.getEdbcRunDt());
			ts = DateComparisons.subDays(edCargo.getPaymentBegDt(), 1);
			newServiceCargo.setEndDt(ts);
			return newServiceCargo;

		 } catch(java.lang.CloneNotSupportedException cns) {

			throw new EDBCException( EDBCException.MAJOR,
									"ServiceDetailWriter",
									"Unable to clone service cargo",
									cns.getMessage());
		 }
	}

	/**
	 * True when some pending record shares case, EDG, individual, data type and service code, and
	 * begins on the same day as judged by DateComparisons.dateEqualsDateInTimestamp. serviceCargo
	 * must have a non-null service code.
	 */
	private boolean matchAuthService(   EdIndvServiceDtlsCargo serviceCargo,
										EdIndvServiceDtlsCargo[] edIndvServiceCargo) throws EDBCException{

		for (int i = 0; i < edIndvServiceCargo.length; i++) {
			if((serviceCargo.getCaseNum() == edIndvServiceCargo[i].getCaseNum()) &&  //CASE NUMBER
			   (serviceCargo.getEdgNum() == edIndvServiceCargo[i].getEdgNum()) &&     //EDG NUMBER
			   (serviceCargo.getIndvId() == edIndvServiceCargo[i].getIndvId()) &&    //Individual
			   (serviceCargo.getDataTypeCd().equals(edIndvServiceCargo[i].getDataTypeCd())) && //Data Type
			   (serviceCargo.getServiceCd().equals(edIndvServiceCargo[i].getServiceCd())) &&  //Serv code
			   (DateComparisons.dateEqualsDateInTimestamp(serviceCargo.getBeginDt(),
	    		edIndvServiceCargo[i].getBeginDt())) && //	 Begin of service
			   (edIndvServiceCargo[i].getCurrentEligInd() == 'P'))   //Current elig

	    		return true;
		}

	return false;

	}

	/**
	 * Selects item records with findByRecToVoid, sets each one's void switch to 'Y' and updates it
	 * one at a time. Framework and application errors are rethrown as EDBCException.
	 */
	private void voidAllServiceItemCargos(Object objLst[]) throws EDBCException{

		EdIndvServiceItemDtlsCargo srvCargos[] = null;
		EdIndvServiceItemDtlsCollection coll = null;

		try{
			coll = new EdIndvServiceItemDtlsCollection(conn);
			srvCargos = (EdIndvServiceItemDtlsCargo[])coll.select("findByRecToVoid", objLst);

			for (int i = 0; i < srvCargos.length; i++) {
				srvCargos[i].setVoidSw('Y');
	    		coll.setCargo(srvCargos[i]);
	    		coll.update(coll);
	    	}

		}catch(ApplicationException ex){

			throw new EDBCException(EDBCException.MAJOR, "ServiceDetailsWriter",
			"voidAllServiceItemCargos - Error updating record to database", ex.getMessage());

		}catch(FrameworkException ex){

			throw new EDBCException(EDBCException.MAJOR, "ServiceDetailsWriter",
			"voidAllServiceItemCargos - Error updating record to database", ex.getMessage());

		}
	}


	/**
	 * Voids items first, then the service records selected by the same case and module values
	 * through the inherited voidServices. ISP rows are voided per service only when that returns
	 * true. conn is used as it stands, so the caller must already hold a connection.
	 */
	@Override
	public void voidAllServiceDtlsCargos(long caseNo, String sModuleSw) throws EDBCException
	{
    	EdIndvServiceDtlsCargo srvCargos[] = null;
    	Object objLst[] = new Object[2];
		objLst[0] = new Long(caseNo);
		objLst[1] = sModuleSw.toUpperCase();

		voidAllServiceItemCargos(objLst);

    	EdIndvServiceDtlsCollection coll = null;
    	boolean result = false;

    	try{

    		coll = new EdIndvServiceDtlsCollection(conn);
    		srvCargos = (EdIndvServiceDtlsCargo[])coll.select("findByRecordsToVoid", objLst);
    		result = voidServices(coll, srvCargos);

    	}catch(ApplicationException ex){

    		throw new EDBCException(EDBCException.MAJOR, "DetailsWriter",
    		"updateCargos - Error updating record to database", ex.getMessage());

   		}catch(FrameworkException ex){

			throw new EDBCException(EDBCException.MAJOR, "DetailsWriter",
			"updateCargos - Error updating record to database", ex.getMessage());

		}
		if (srvCargos != null)
			if (result){

				int len = srvCargos.length;

				for (int i = 0; i < len; i++){

					voidIspServiceListCargo(caseNo, srvCargos[i].getServiceId());

				}


			}


	}

	/**
	 * Leaves records that already have an end date alone. Otherwise the end date becomes the day
	 * before the payment begin date. If that would fall before the service begins, the cancel
	 * switch is set instead. Example: begin March 10 with payment begin March 1 sets cancel 'Y',
	 * while begin February 1 ends on February's last day.
	 */
	private void endDateServicesRecord(EdEligibilityCargo edCargo,
									 EdIndvServiceDtlsCargo serviceDtlCargo){

		if (serviceDtlCargo.getEndDt() != null)
		 return;

		Timestamp ts = DateComparisons.subDays(edCargo.getPaymentBegDt(), 1);

		if (ts.before(serviceDtlCargo.getBeginDt()))
		 serviceDtlCargo.setSasCancelSw('Y');
		else
		 serviceDtlCargo.setEndDt(ts);

		return;
	}
}
