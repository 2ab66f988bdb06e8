/*
 * Creates, updates, reads and deletes offices together with their child rows: addresses, counties,
 * equipment, mail codes, programs, time intervals and zip codes. build writes a new office, then
 * its addresses and counties, then a location row keyed by the new office number. maintain takes
 * the composite that retrieve returned earlier plus an edited composite; it updates the office
 * row, deletes and re-inserts each child set, removes workload assignments that no longer fit, and
 * renames or redates the office's location. Zip codes are stored as reference codes but shown as
 * descriptions, so retrieve converts codes to descriptions and maintain converts them back before
 * deleting and inserting. Most methods keep their working collections and cargos in shared
 * instance fields, so one call can change what a later call on the same instance reads.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCountiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeEquipmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeMailcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeSsAppRoutingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeTimeIntervalsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadAssignmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficeSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeCountiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeEquipmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeMailcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeSsAppRoutingCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeTimeIntervalsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeZipcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCompositeCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoWorkloadAssignmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeLocationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficeSearchCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ILocation;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IOffice;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Each instance holds its working collections, cargos and result arrays in fields. build,
 * maintain, retrieve, checkRIforWorkloadAssignments and deleteOffices reassign these fields as
 * they run, so the fields reflect whichever of those calls ran last rather than any one office.
 */
public class OfficeBO implements IOffice {
	private MoOfficesCollection moOfficesCollection;
	private MoOfficeCountiesCollection moOfficeCountiesCollection;
	private MoOfficeEquipmentsCollection moOfficeEquipmentsCollection;
	private MoOfficeMailcodesCollection moOfficeMailcodesCollection;
	private MoOfficeProgramsCollection moOfficeProgramsCollection;
	private MoOfficeTimeIntervalsCollection moOfficeTimeIntervalsCollections;
	private MoOfficeZipcodesCollection moOfficeZipcodesCollection;
	private MoOfficeAddressesCollection moOfficeAddressesCollection;
	private MoOfficesCompositeCollection moOfficesCompColl;
	private MoOfficesCargo moOfficeCargo;
	private MoOfficeAddressesCargo moOfficeAddressesCargo;
	private MoOfficeMailcodesCargo moOfficeMailcodesCargo;
	private MoOfficeCountiesCargo moOfficeCountiesCargo;
	private MoOfficeEquipmentsCargo moOfficeEquipmentsCargo;
	private MoOfficeProgramsCargo moOfficeProgramsCargo;
	private MoOfficeTimeIntervalsCargo moOfficeTimeCargo;
	private MoOfficeZipcodesCargo moOfficeZipcodesCargo;
	/**
	 * Each result array holds a getResults() snapshot of its collection. build and maintain change
	 * the array elements in place and then pass the same array back through setResults before
	 * writing.
	 */
	private MoOfficesCargo[] moOfficeCargoResult;
	private MoOfficeCountiesCargo[] moOfficeCountiesCargoResult;
	private MoOfficeEquipmentsCargo[] moOfficeEquipmentCargoResult;
	private MoOfficeMailcodesCargo[] moOfficeMailcodeCargoResult;
	private MoOfficeTimeIntervalsCargo[] moOfficeTimeIntervalsCargoResult;
	private MoOfficeZipcodesCargo[] moOfficeZipcodesCargoResult;
	private MoOfficeProgramsCargo[] moOfficeProgramsCargoResult;
	private MoOfficeAddressesCargo[] moOfficeAddressesCargoResult;
	/**
	 * Stays null when the no-argument constructor is used; getOfficeRegionCd is the only method
	 * that reads it.
	 */
	private Connection connection = null;
	/**
	 * Loop bound shared by the loops in build, maintain and retrieve. Each block sets it from its
	 * array length right before looping, so its value between blocks has no meaning.
	 */
	int size = 0;

	/**
	 * Constructor For OfficeBO
	 */
	public OfficeBO(){
	}
	
	/**
	 * Constructor For OfficeBO
	 */
	public OfficeBO(Connection conn) {
		this.connection = conn;
	}

	/**
	 * Needs an offices collection whose cargo holds the new office and address and county
	 * collections holding the new child rows. It returns the same composite, with each collection
	 * reset to the arrays that were stamped and written.
	 */
	public MoOfficesCompositeCollection build(MoOfficesCompositeCollection moOfficesCompCollection)
		throws ApplicationException, FrameworkException, Exception {
			// Taken once, so the office row and every address and county row written below get the
			// same create timestamp.
			Timestamp sqlTime = new Timestamp((new java.util.Date()).getTime());
			ArrayList errorList = new ArrayList();
			ArrayList places = new ArrayList();
			try {
				moOfficesCollection = moOfficesCompCollection.getOfficesCollection();
				moOfficeCargo = moOfficesCollection.getCargo();
				// The name check runs before anything is written, so a rejected office leaves no
				// rows behind. If findByOfficeName returns any row, message code 36031 is thrown
				// with the place "duplicate".
				boolean hasDuplicate = this.retrieveOffice(moOfficesCollection.getCargo().getOfficeName());
				if (hasDuplicate) {//Duplicate office name
					errorList.add("36031");
					places.add("duplicate");
					throw new GenericValidationException(errorList,
								places);
				}				
				moOfficeCargo.setCreateDt(sqlTime);
				//Set value of column region_cd to 'AB'
				moOfficeCargo.setRegionCd("AB");
				moOfficesCollection.setCargo(moOfficeCargo);
				moOfficesCompCollection.setOfficesCollection(moOfficesCollection);
				// The office row must be written first: its number becomes the foreign key for
				// every child row and the location id. The next line reads that number from result
				// 0, so it relies on update leaving the saved row there.
				moOfficesCollection.update(moOfficesCollection);
				long num = moOfficesCollection.getResults(0).getOfficeNum();

				moOfficeAddressesCollection = moOfficesCompCollection.getOfficeAddressesCollection();
				moOfficeAddressesCargoResult = moOfficeAddressesCollection.getResults();
				size = moOfficeAddressesCargoResult.length;
				// Each address gets the office's creator id, the new office number and the shared
				// timestamp before the update call. An empty address array writes nothing but
				// still goes through update.
				for (int i = 0; i < size; i++) {
					moOfficeAddressesCargoResult[i].setCreateUserId(moOfficesCollection.getCargo().getCreateUserId());
					moOfficeAddressesCargoResult[i].setOfficeNum(num);
					moOfficeAddressesCargoResult[i].setCreateDt(sqlTime);
				}
				moOfficeAddressesCollection.setResults(moOfficeAddressesCargoResult);
				moOfficesCompCollection.setOfficeAddressesCollection(moOfficeAddressesCollection);
				moOfficeAddressesCollection.update(moOfficeAddressesCollection);

				moOfficeCountiesCollection = moOfficesCompCollection.getOfficeCountiesCollection();
				moOfficeCountiesCargoResult = moOfficeCountiesCollection.getResults();
				size = moOfficeCountiesCargoResult.length;
				// Counties are stamped the same way as addresses: creator id, office number and
				// the shared timestamp.
				for (int i = 0; i < size; i++) {
					moOfficeCountiesCargoResult[i].setCreateUserId(moOfficesCollection.getCargo().getCreateUserId());
					moOfficeCountiesCargoResult[i].setOfficeNum(num);
					moOfficeCountiesCargoResult[i].setCreateDt(sqlTime);
				}
				moOfficeCountiesCollection.setResults(moOfficeCountiesCargoResult);
				moOfficesCompCollection.setOfficeCountiesCollection(moOfficeCountiesCollection);
				moOfficeCountiesCollection.update(moOfficeCountiesCollection);

				//Create new LOCATION ID FOR OFFICE
				// get reference to the location BO object
				ILocation locationBO = FwServiceFactory.getInstance().create(ILocation.class);		
				// The location id is set to the office number itself, so the office and its
				// location share one id. The region code is the value set on the cargo earlier in
				// this method.
				Map aMap = new HashMap();
				aMap.put("locationId", new Long(num));
				aMap.put("locationName", moOfficeCargo.getOfficeName());
				aMap.put("regionCd", moOfficeCargo.getRegionCd());
				aMap.put("createUserId", moOfficeCargo.getCreateUserId());
				aMap.put("effectiveBeginDate", moOfficeCargo.getEffBeginDt());
				aMap.put("effectiveEndDate", moOfficeCargo.getEffEndDt());
				// This is the last write. If it throws, the catch blocks below log the message and
				// rethrow it unchanged after the office, address and county rows have been
				// written.
				locationBO.addLocation(aMap);				
				return (moOfficesCompCollection);
			} catch (ApplicationException ae) {
				Debug.println("Error in build Office "+ae.getMessage());
				throw ae;				
			} catch(Exception e) {
				Debug.println("Error in build Office "+e.getMessage());
				throw e;
			}
		}

		/**
		 * oldMoOfficesCompCollection must be the state as read by retrieve before editing, and
		 * moOfficesCompCollection the edited state. flag turns on the pending-realignment check
		 * and the propagation of the case assignment code to units. Validation failures are thrown
		 * as GenericValidationException.
		 */
		public MoOfficesCompositeCollection maintain(MoOfficesCompositeCollection oldMoOfficesCompCollection, MoOfficesCompositeCollection moOfficesCompCollection, boolean flag)
			throws ApplicationException, FrameworkException, Exception {
			// Becomes the update date on the office and on every re-inserted child row. Create
			// dates on child rows are copied from the office cargo instead, so recreated rows keep
			// the office's create date.
			Timestamp sqlTime = FwCalendar.getInstance().getDate().getTimestamp();	
			ArrayList errorList = new ArrayList();
			ArrayList places = new ArrayList();
			boolean flagUnit = false;
			UnitBO unitBO = new UnitBO();
			try {
				String refDesc = null;
				RefTableData rtData= null;
				//Latest history row of the office before the update
				MoOfficesCollection oldmoOfficesCollection = oldMoOfficesCompCollection.getOfficesCollection();
				// retrieve loads every row from findHistoryByOfficeNumber. The last element is
				// taken as the before-state, and it is used at the end for the location lookup by
				// old name and for the date comparisons.
				int oldCollSize = oldmoOfficesCollection.getResultsSize();				
				MoOfficesCargo oldmoOfficeCargo = oldmoOfficesCollection.getResults(oldCollSize-1);				
				moOfficesCollection = moOfficesCompCollection.getOfficesCollection();
				moOfficeCargo = moOfficesCollection.getCargo();
				
				// Setting an end date is refused with message 21827 while UnitBO still finds the
				// office associated with a unit. The check runs before any write.
				if(moOfficeCargo.getEffEndDt() !=null)
				{
				  flagUnit = unitBO.findAssociatedOffice(moOfficeCargo.getOfficeNum());	
				  if(flagUnit)
				  {
					errorList.add("21827");						
					throw new GenericValidationException(errorList,places);
				  }
				}	
					
				// Read before the update call so the location update at the end uses the editing
				// user's id.
				String updateUser = moOfficesCollection.getCargo().getUpdateUserId();
				moOfficeCargo.setUpdateDt(sqlTime);
				moOfficeCargo.setVoidSw('N');								
				moOfficesCollection.setCargo(moOfficeCargo);
				
				moOfficesCollection.update(moOfficesCollection);

				// this code is added to get the latest collection of offices, after updation.
				moOfficeCargo = moOfficesCollection.getResults(0);
				moOfficesCompCollection.setOfficesCollection(moOfficesCollection);
				long num = moOfficeCargo.getOfficeNum();
				
				//Reject the update while a workload realignment is pending, then propagate the case assignment code to the units
				String caseAssignmentCd = null;
				// This block runs after the office row has already been updated. A pending
				// realignment (36015) or a failed unit update (137) therefore throws after that
				// write.
				if (flag)
				{
					WorkloadRealignmentBO wlBO = new WorkloadRealignmentBO();
					boolean isPending = wlBO.findPendingRealignment(num);
					if (isPending) {
						errorList.add("36015");
						throw new GenericValidationException(errorList, places);
					}
					caseAssignmentCd = moOfficesCollection.getResults(0).getCaseAssignmentCd();
					// Copies the saved office's case assignment code to the units whose primary
					// office is num. The call returns true whenever no exception is thrown.
					boolean caseAssignmentUpdate = updateCaseAssignmentInfo(num, caseAssignmentCd);
					if (!caseAssignmentUpdate) {
						errorList.add("137");
						throw new GenericValidationException(errorList, places);
					}
				}

				// Addresses are replaced as a whole set: the old composite's address collection is
				// deleted as it stands, then every new address is inserted. No row-by-row
				// difference is computed.
				moOfficeAddressesCollection = oldMoOfficesCompCollection.getOfficeAddressesCollection();
				moOfficeAddressesCargoResult = moOfficeAddressesCollection.getResults();				
				size = moOfficeAddressesCargoResult.length;			
				moOfficeAddressesCollection.setResults(moOfficeAddressesCargoResult);
						
				moOfficeAddressesCollection.delete(moOfficeAddressesCollection);	
				moOfficeAddressesCollection = moOfficesCompCollection.getOfficeAddressesCollection();
				moOfficeAddressesCargoResult = moOfficeAddressesCollection.getResults();								
				size = moOfficeAddressesCargoResult.length;
				// Each new address is stamped with both user ids, the office number, the office's
				// create date, the new update time, void switch 'N' and history sequence 0 before
				// insert.
				for (int i = 0; i < size; i++) {
				     moOfficeAddressesCargoResult[i].setUpdateUserId(moOfficesCollection.getCargo().getUpdateUserId());
				     moOfficeAddressesCargoResult[i].setCreateUserId(moOfficesCollection.getCargo().getCreateUserId());
				     moOfficeAddressesCargoResult[i].setOfficeNum(num);
				     moOfficeAddressesCargoResult[i].setCreateDt(moOfficesCollection.getCargo().getCreateDt());
				     moOfficeAddressesCargoResult[i].setUpdateDt(sqlTime);
					 moOfficeAddressesCargoResult[i].setVoidSw('N');
					 moOfficeAddressesCargoResult[i].setHistorySeq(0L);
			    }
				
				moOfficeAddressesCollection.setResults(moOfficeAddressesCargoResult);						
				// Uses insert rather than update, as build does, because the old rows were just
				// deleted.
				moOfficeAddressesCollection.insert(moOfficeAddressesCollection);
				moOfficesCompCollection.setOfficeAddressesCollection(moOfficeAddressesCollection);
								
				// This code is for deleting and inserting counties belonging to office
				moOfficeCountiesCollection = oldMoOfficesCompCollection.getOfficeCountiesCollection();
				moOfficeCountiesCargoResult = moOfficeCountiesCollection.getResults();
				size = moOfficeCountiesCargoResult.length;				
				moOfficeCountiesCollection.setResults(moOfficeCountiesCargoResult);
				// The delete targets the county rows currently stored for num, freshly fetched by
				// fetchCountiesByOfficeNum, rather than the rows held in the old composite.
				MoOfficeCountiesCollection countyColl = fetchCountiesByOfficeNum(num);
				moOfficeCountiesCollection.delete(countyColl);

				moOfficeCountiesCollection = moOfficesCompCollection.getOfficeCountiesCollection();
				moOfficeCountiesCargoResult = moOfficeCountiesCollection.getResults();								
				size = moOfficeCountiesCargoResult.length;
				// New counties get the same stamping as addresses, except for the history
				// sequence.
				for (int i = 0; i < size; i++) {
					moOfficeCountiesCargoResult[i].setUpdateUserId(moOfficesCollection.getCargo().getUpdateUserId());
					moOfficeCountiesCargoResult[i].setCreateUserId(moOfficesCollection.getCargo().getCreateUserId());
					moOfficeCountiesCargoResult[i].setOfficeNum(num);
					moOfficeCountiesCargoResult[i].setCreateDt(moOfficesCollection.getCargo().getCreateDt());
					moOfficeCountiesCargoResult[i].setUpdateDt(sqlTime);
					moOfficeCountiesCargoResult[i].setVoidSw('N');
				}
			
				moOfficeCountiesCollection.setResults(moOfficeCountiesCargoResult);
				moOfficeCountiesCollection.insert(moOfficeCountiesCollection);
				moOfficesCompCollection.setOfficeCountiesCollection(moOfficeCountiesCollection);
							
				// This code is for deleting and inserting Equipments belonging to office
				moOfficeEquipmentsCollection = oldMoOfficesCompCollection.getOfficeEquipmentsCollection();
				moOfficeEquipmentCargoResult = moOfficeEquipmentsCollection.getResults();

				size = moOfficeEquipmentCargoResult.length;

				// Equipment is deleted only when the old list is non-empty and its first row has a
				// non-null equipment code. A first row with a null code counts as no equipment.
				if ((size > 0) && (moOfficeEquipmentCargoResult[0].getEquipmentCd() != null)) {
					moOfficeEquipmentsCollection.delete(moOfficeEquipmentsCollection);
				}

				moOfficeEquipmentsCollection = moOfficesCompCollection.getOfficeEquipmentsCollection();
				moOfficeEquipmentCargoResult = moOfficeEquipmentsCollection.getResults();
				size = moOfficeEquipmentCargoResult.length;

				// The same test guards the insert. When it fails, nothing is inserted and the
				// composite keeps the equipment collection it was passed with.
				if ((size > 0) && (moOfficeEquipmentCargoResult[0].getEquipmentCd() != null)) {
					for (int i = 0; i < size; i++) {
						moOfficeEquipmentCargoResult[i].setUpdateUserId(moOfficesCollection.getCargo().getUpdateUserId());
						moOfficeEquipmentCargoResult[i].setCreateUserId(moOfficesCollection.getCargo().getCreateUserId());
						moOfficeEquipmentCargoResult[i].setOfficeNum(num);
						moOfficeEquipmentCargoResult[i].setUpdateDt(sqlTime);
						moOfficeEquipmentCargoResult[i].setCreateDt(moOfficesCollection.getCargo().getCreateDt());
						moOfficeEquipmentCargoResult[i].setVoidSw('N');
					}
					moOfficeEquipmentsCollection.setResults(moOfficeEquipmentCargoResult);
					moOfficeEquipmentsCollection.insert(moOfficeEquipmentsCollection);
					moOfficesCompCollection.setOfficeEquipmentsCollection(moOfficeEquipmentsCollection);
				}

				// This code is for deleting and inserting Programs belonging to Office
				moOfficeProgramsCollection = oldMoOfficesCompCollection.getOfficeProgramsCollection();
				moOfficeProgramsCargoResult = moOfficeProgramsCollection.getResults();
				size = moOfficeProgramsCargoResult.length;
				// Programs are deleted and re-inserted with no emptiness test. An empty new list
				// leaves the office with no program rows.
				moOfficeProgramsCollection.delete(moOfficeProgramsCollection);

				moOfficeProgramsCollection = moOfficesCompCollection.getOfficeProgramsCollection();
				moOfficeProgramsCargoResult = moOfficeProgramsCollection.getResults();								
				size = moOfficeProgramsCargoResult.length;
				for (int i = 0; i < size; i++) {
					moOfficeProgramsCargoResult[i].setUpdateUserId(moOfficesCollection.getCargo().getUpdateUserId());
					moOfficeProgramsCargoResult[i].setCreateUserId(moOfficesCollection.getCargo().getCreateUserId());
					moOfficeProgramsCargoResult[i].setOfficeNum(num);
					moOfficeProgramsCargoResult[i].setUpdateDt(sqlTime);
					moOfficeProgramsCargoResult[i].setCreateDt(moOfficesCollection.getCargo().getCreateDt());
					moOfficeProgramsCargoResult[i].setVoidSw('N');
				}
				moOfficeProgramsCollection.setResults(moOfficeProgramsCargoResult);
				moOfficeProgramsCollection.insert(moOfficeProgramsCollection);
				moOfficesCompCollection.setOfficeProgramsCollection(moOfficeProgramsCollection);
								
				// This code is for deleting and inserting Time belonging to office
				moOfficeTimeIntervalsCollections = oldMoOfficesCompCollection.getOfficeTimeIntervalsCollection();
				
				// Time intervals are optional on both sides. A null or empty old collection
				// deletes nothing, and a null or empty new collection inserts nothing and leaves
				// the composite's collection unchanged.
				if(moOfficeTimeIntervalsCollections != null)
				{	
					moOfficeTimeIntervalsCargoResult = moOfficeTimeIntervalsCollections.getResults();
					size = moOfficeTimeIntervalsCargoResult.length;
					if(size > 0)
					{
						moOfficeTimeIntervalsCollections.setResults(moOfficeTimeIntervalsCargoResult);					
						moOfficeTimeIntervalsCollections.delete(moOfficeTimeIntervalsCollections);
					}
				}	

				moOfficeTimeIntervalsCollections = moOfficesCompCollection.getOfficeTimeIntervalsCollection();

				if(moOfficeTimeIntervalsCollections != null)
				{					
					moOfficeTimeIntervalsCargoResult = moOfficeTimeIntervalsCollections.getResults();								
					size = moOfficeTimeIntervalsCargoResult.length;
					if(size > 0)
					{					
						for (int i = 0; i < size; i++) {
							moOfficeTimeIntervalsCargoResult[i].setUpdateUserId(moOfficesCollection.getCargo().getUpdateUserId());
							moOfficeTimeIntervalsCargoResult[i].setCreateUserId(moOfficesCollection.getCargo().getCreateUserId());
							moOfficeTimeIntervalsCargoResult[i].setOfficeNum(num);
							moOfficeTimeIntervalsCargoResult[i].setUpdateDt(sqlTime);
							moOfficeTimeIntervalsCargoResult[i].setCreateDt(moOfficesCollection.getCargo().getCreateDt());
							moOfficeTimeIntervalsCargoResult[i].setVoidSw('N');
						}
						moOfficeTimeIntervalsCollections.setResults(moOfficeTimeIntervalsCargoResult);
						moOfficeTimeIntervalsCollections.insert(moOfficeTimeIntervalsCollections);
						moOfficesCompCollection.setOfficeTimeIntervalsCollection(moOfficeTimeIntervalsCollections);
					}	
				}

				// This code is for deleting and inserting zip codes belonging to office
				moOfficeZipcodesCollection = oldMoOfficesCompCollection.getOfficeZipcodesCollection();
				// The old zip rows hold the descriptions that retrieve put in officeZip5. Each is
				// mapped back to its reference code, so the delete matches the stored rows. For
				// example, a row showing description D whose code is C gets officeZip5 = C. A null
				// lookup or empty code leaves the value unchanged, and a non-numeric code throws
				// NumberFormatException.
				moOfficeZipcodesCargoResult = moOfficeZipcodesCollection.getResults();
				size = moOfficeZipcodesCargoResult.length;
				for(int i=0;i<size;i++)
				  {
					refDesc = String.valueOf(moOfficeZipcodesCargoResult[i].getOfficeZip5());
					rtData = FwReferenceTableManager.getValueForDescription("ZIPCODE",refDesc);
					if(rtData!=null && !rtData.getRefrTableCode().equals(""))
						moOfficeZipcodesCargoResult[i].setOfficeZip5(Long.parseLong(rtData.getRefrTableCode()));
				  }
				moOfficeZipcodesCollection.setResults(moOfficeZipcodesCargoResult);						
				moOfficeZipcodesCollection.delete(moOfficeZipcodesCollection);
								
				moOfficeZipcodesCollection = moOfficesCompCollection.getOfficeZipcodesCollection();
				moOfficeZipcodesCargoResult = moOfficeZipcodesCollection.getResults();								
				size = moOfficeZipcodesCargoResult.length;
				// New zip rows get officeZip4 set to 0 and the same description-to-code
				// conversion. The arrays are changed in place, so checkRIforWorkloadAssignments
				// later compares codes on both sides.
				for (int i = 0; i < size; i++) {
					moOfficeZipcodesCargoResult[i].setUpdateUserId(moOfficesCollection.getCargo().getUpdateUserId());
					moOfficeZipcodesCargoResult[i].setCreateUserId(moOfficesCollection.getCargo().getCreateUserId());
					moOfficeZipcodesCargoResult[i].setOfficeNum(num);
					moOfficeZipcodesCargoResult[i].setUpdateDt(sqlTime);
					moOfficeZipcodesCargoResult[i].setCreateDt(moOfficesCollection.getCargo().getCreateDt());
					moOfficeZipcodesCargoResult[i].setOfficeZip4(0L);
					moOfficeZipcodesCargoResult[i].setVoidSw('N');
										
					// Map the zip code description to its reference table code
					refDesc = String.valueOf(moOfficeZipcodesCargoResult[i].getOfficeZip5());
					rtData = FwReferenceTableManager.getValueForDescription("ZIPCODE",refDesc);
					if(rtData != null && !rtData.getRefrTableCode().equals(""))
					  moOfficeZipcodesCargoResult[i].setOfficeZip5(Long.parseLong(rtData.getRefrTableCode()));
				}
			
				moOfficeZipcodesCollection.setResults(moOfficeZipcodesCargoResult);
				moOfficesCompCollection.setOfficeZipcodesCollection(moOfficeZipcodesCollection);
				moOfficeZipcodesCollection.insert(moOfficeZipcodesCollection);
				// moOfficeCargo is still the saved row read from result 0 after the office update,
				// because checkRIforWorkloadAssignments has not yet reassigned the field.
				boolean schedulingApproachUpdate = updateSchedulingApproach(moOfficeCargo);
				if (!schedulingApproachUpdate) {
					throw new GenericValidationException(errorList, places);
				}
					
				//Check RI for all workload assignments of the office
				checkRIforWorkloadAssignments(oldMoOfficesCompCollection, moOfficesCompCollection);

				//Update Location_ID for the Office
				Timestamp oldBegDate = oldmoOfficeCargo.getEffBeginDt();
				Timestamp newBegDate = moOfficeCargo.getEffBeginDt();
				Timestamp oldEffEndDt = oldmoOfficeCargo.getEffEndDt();
				Timestamp newEffEndDt = moOfficeCargo.getEffEndDt();
				String newOffName = moOfficeCargo.getOfficeName();
				String newRegCd = moOfficeCargo.getRegionCd();
				
				Debug.println("values passed for update location::"+newBegDate+" "+newEffEndDt+" "+newOffName+" "+newRegCd);
				
				ILocation locationBO = FwServiceFactory.getInstance().create(ILocation.class);
				Map aMap = new HashMap();
				SeLocationsCargo seLocCargo = new SeLocationsCargo();
				SeLocationsCollection seLocColl = new SeLocationsCollection();
				
				// The location is found by the office's old name because the name may change in
				// this call. Only the first match's id is used.
				String locName = oldmoOfficeCargo.getOfficeName();
				seLocCargo.setLocName(locName);
				seLocColl.setCargo(seLocCargo);
				SeLocationsCargo[] seLocCargoArr = (SeLocationsCargo[]) seLocColl.select("findByLocName");
				if(seLocCargoArr.length > 0)
				{
					Long locationID = seLocCargoArr[0].getLocId();
					aMap.put("locationId", locationID);
					aMap.put("locationName", newOffName);
					aMap.put("regionCd", newRegCd);
					// Dates are sent only when they differ from the before-state. For example, an
					// unchanged begin date with an end date going from null to a value sends only
					// effectiveEndDate.
					if(dateChanged(oldBegDate,newBegDate))
						aMap.put("effectiveBeginDate", newBegDate);
					if(dateChanged(oldEffEndDt,newEffEndDt))
						aMap.put("effectiveEndDate", newEffEndDt);
					aMap.put("updateUserId", updateUser);
					locationBO.updateLocation(aMap);
				}
				else
				{
					// No location carries the old office name, so the update stops with message
					// 54008. By this point every office and child write above has already run.
					errorList.add("54008");									
					Debug.println("SeLocationsBO-updateLocation - Throwing Validation Exception: 54008");
					throw new GenericValidationException(errorList, places);
				}				
				return moOfficesCompCollection;
			} catch (ApplicationException ae) {
				throw ae;
			} catch (FrameworkException fe) {
				throw fe;
			} catch(Exception e) {
				Debug.println("Exception in maintain Office "+e.getMessage());
				throw e;
			}
		}

	/**
	 * Returns true when exactly one of the two timestamps is null, or when both are set and
	 * unequal. For example, (null, t) gives true, (t, t) gives false, and (null, null) gives
	 * false. The parameter names say end date, but maintain also uses this for begin dates.
	 */
	private boolean dateChanged(Timestamp oldEndDate,Timestamp newEndDate) throws Exception
	{
		if((oldEndDate!=null && newEndDate!= null && !oldEndDate.equals(newEndDate)) ||
			(oldEndDate!= null && newEndDate == null) ||
			(oldEndDate == null && newEndDate!=null))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Builds a composite with one select per child table, each keyed by officeNum. Office rows
	 * come from findHistoryByOfficeNumber, so every row returned is kept, and maintain relies on
	 * the last one. Mail code and zip code values are turned into display text before being
	 * returned.
	 */
	public MoOfficesCompositeCollection retrieve(long officeNum) throws
		 ApplicationException, FrameworkException, Exception {
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();

		try {
			String refDesc = null;
			RefTableData rtData= null;
			
			moOfficesCompColl = new MoOfficesCompositeCollection();
			moOfficeCargo = new MoOfficesCargo();
			moOfficeCargo.setOfficeNum(officeNum);
			moOfficesCollection = new MoOfficesCollection();
			moOfficesCollection.setCargo(moOfficeCargo);
			
			moOfficeCargoResult = (MoOfficesCargo[]) moOfficesCollection.select("findHistoryByOfficeNumber");			
			moOfficesCollection.setResults(moOfficeCargoResult);
			moOfficesCompColl.setOfficesCollection(moOfficesCollection);
			moOfficeCountiesCargo = new MoOfficeCountiesCargo();
			moOfficeCountiesCargo.setOfficeNum(officeNum);
			moOfficeCountiesCollection = new MoOfficeCountiesCollection();
			moOfficeCountiesCollection.setCargo(moOfficeCountiesCargo);
			// A select size of 500 is also used for the counties in fetchCountiesByOfficeNum and
			// getAssociatedCounties.
			moOfficeCountiesCollection.setSelectSize(500);
						
			moOfficeCountiesCargoResult = (MoOfficeCountiesCargo[]) moOfficeCountiesCollection.select("findByOfficeNumber");						
			moOfficeCountiesCollection.setResults(moOfficeCountiesCargoResult);		
			moOfficesCompColl.setOfficeCountiesCollection(moOfficeCountiesCollection);

			moOfficeEquipmentsCargo = new MoOfficeEquipmentsCargo();
			moOfficeEquipmentsCargo.setOfficeNum(officeNum);
			moOfficeEquipmentsCollection = new MoOfficeEquipmentsCollection();
			moOfficeEquipmentsCollection.setCargo(moOfficeEquipmentsCargo);
						
			moOfficeEquipmentCargoResult = (MoOfficeEquipmentsCargo[]) moOfficeEquipmentsCollection.select("findByOfficeNumber");						
			moOfficeEquipmentsCollection.setResults(moOfficeEquipmentCargoResult);
			moOfficesCompColl.setOfficeEquipmentsCollection(moOfficeEquipmentsCollection);

			moOfficeMailcodesCargo = new MoOfficeMailcodesCargo();
			moOfficeMailcodesCargo.setOfficeNum(officeNum);
			moOfficeMailcodesCollection = new MoOfficeMailcodesCollection();
			moOfficeMailcodesCollection.setCargo(moOfficeMailcodesCargo);
						
			moOfficeMailcodeCargoResult = (MoOfficeMailcodesCargo[]) moOfficeMailcodesCollection.select("findByOfficeNumber");
			size = moOfficeMailcodeCargoResult.length;
			String mailCdCat = null;
			
			// Each mail code is replaced by its reference description joined directly to its
			// CATEGORYCD column value, with no separator. Description "D" with category "K"
			// becomes "DK", so the returned rows no longer hold raw codes.
			for(int i =0;i<size;i++)
			{
				refDesc = moOfficeMailcodeCargoResult[i].getMailCd();
				rtData = FwReferenceTableManager.getValuesForCode(true,"MAILCODE",refDesc);
				mailCdCat = FwReferenceTableManager.getValueByColumn(true,"MAILCODE",refDesc,"CATEGORYCD");
 				moOfficeMailcodeCargoResult[i].setMailCd(rtData.getRefrTableDesc()+mailCdCat);
 				Debug.println("OfficeBO.."+rtData.getRefrTableDesc()+mailCdCat);
			}
			moOfficeMailcodesCollection.setResults(moOfficeMailcodeCargoResult);
			moOfficesCompColl.setOfficeMailcodesCollection(moOfficeMailcodesCollection);
			moOfficeProgramsCargo = new MoOfficeProgramsCargo();
			moOfficeProgramsCargo.setOfficeNum(officeNum);
			moOfficeProgramsCollection = new MoOfficeProgramsCollection();
			moOfficeProgramsCollection.setCargo(moOfficeProgramsCargo);
						
			moOfficeProgramsCargoResult = (MoOfficeProgramsCargo[]) moOfficeProgramsCollection.select("findByOfficeNumber");						
			moOfficeProgramsCollection.setResults(moOfficeProgramsCargoResult);
			moOfficesCompColl.setOfficeProgramsCollection(moOfficeProgramsCollection);
	
			moOfficeTimeCargo = new MoOfficeTimeIntervalsCargo();
			moOfficeTimeCargo.setOfficeNum(officeNum);
			moOfficeTimeIntervalsCollections = new MoOfficeTimeIntervalsCollection();
			moOfficeTimeIntervalsCollections.setCargo(moOfficeTimeCargo);

			moOfficeTimeIntervalsCargoResult = (MoOfficeTimeIntervalsCargo[]) moOfficeTimeIntervalsCollections.select("findByOfficeNumber");
			moOfficeTimeIntervalsCollections.setResults(moOfficeTimeIntervalsCargoResult);
			moOfficesCompColl.setOfficeTimeIntervalsCollection(moOfficeTimeIntervalsCollections);
			moOfficeZipcodesCargo = new MoOfficeZipcodesCargo();
			moOfficeZipcodesCargo.setOfficeNum(officeNum);
			moOfficeZipcodesCollection = new MoOfficeZipcodesCollection();
			moOfficeZipcodesCollection.setCargo(moOfficeZipcodesCargo);
						
			moOfficeZipcodesCargoResult = (MoOfficeZipcodesCargo[]) moOfficeZipcodesCollection.select("findByOfficeNumber");
			size = moOfficeZipcodesCargoResult.length;
			// Replaces each stored zip code with its reference description parsed as a number;
			// this is the reverse of the conversion in maintain. Rows with a null lookup or an
			// empty description keep their code.
			for(int i=0;i<size;i++)
				{
					refDesc = String.valueOf(moOfficeZipcodesCargoResult[i].getOfficeZip5());
					rtData = FwReferenceTableManager.getValuesForCode(true,"ZIPCODE",refDesc);
					if(rtData != null && !rtData.getRefrTableDesc().equals(""))
					 moOfficeZipcodesCargoResult[i].setOfficeZip5(Long.parseLong(rtData.getRefrTableDesc()));
				}
			moOfficeZipcodesCollection.setResults(moOfficeZipcodesCargoResult);
			moOfficesCompColl.setOfficeZipcodesCollection(moOfficeZipcodesCollection);
			
			moOfficeAddressesCargo = new MoOfficeAddressesCargo();
			moOfficeAddressesCargo.setOfficeNum(officeNum);
			moOfficeAddressesCollection = new MoOfficeAddressesCollection();
			moOfficeAddressesCollection.setCargo(moOfficeAddressesCargo);
						
			moOfficeAddressesCargoResult = (MoOfficeAddressesCargo[]) moOfficeAddressesCollection.select("findByOfficeNumber");						
						
			moOfficeAddressesCollection.setResults(moOfficeAddressesCargoResult);						
			moOfficesCompColl.setOfficeAddressesCollection(moOfficeAddressesCollection);
			return (moOfficesCompColl);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		} catch(Exception e) {
			Debug.println("Error in OfficeBO.retrieve "+e.getMessage());
			throw e;
		}
	}

	public VMoOfficeSearchCargo[] search(VMoOfficeSearchCollection officeSearchColl) throws ApplicationException, FrameworkException, Exception {
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
		try {				   			 
			// Rows come back from the findBySearchCriteria query, one per office and county pair.
			// realignCodes then merges them to one row per office with a readable county list.
			VMoOfficeSearchCargo[] beanOutput = (VMoOfficeSearchCargo[]) officeSearchColl.select("findBySearchCriteria");
			beanOutput = realignCodes(beanOutput);
			return (beanOutput);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		} catch(Exception e) {
			Debug.println("Error in search Office "+e.getMessage());
			throw e;
		}
	}

	/**
	 * Method 		: realignCodes
	 * Purpose 		: Merging code for the offices having multiple codes. 
	 * Parameter 	: VMoOfficeSearchCargo array
	 * Retuns 		: VMoOfficeSearchCargo array 
	 * Throws       : Exception 
	 */
	private VMoOfficeSearchCargo[] realignCodes(VMoOfficeSearchCargo[] param) throws Exception{
		// Rows for one office must be adjacent, because each row is compared only with the one
		// before it. For example, offices 7, 7, 9 with counties A, B, A give two rows: office 7
		// with "A,B" and office 9 with "A". After conversion these become county descriptions.
		ArrayList filteredResults = new ArrayList();
		int cargoLen = 0;
		// Starting at -1 makes the first row open a new group, unless its office number is -1.
		long prevOfficeNo = -1l;
		long officeNo = 0l;
		VMoOfficeSearchCargo[] result = null;
		try {
			VMoOfficeSearchCargo mergedOfficeSearchCargo = null ;
			cargoLen = param.length;
			for (int i =0; i < cargoLen; i++) {
				officeNo = param[i].getT1OfficeNum();
				if(prevOfficeNo == officeNo){
					mergeCodes(mergedOfficeSearchCargo,param[i]);
				}else {
					if(mergedOfficeSearchCargo != null)
						filteredResults.add(mergedOfficeSearchCargo);
					// The first row of each group is itself the merged result. It is not copied,
					// so the caller's array elements are changed, and its officeCountyCode is
					// seeded with its own county code.
					mergedOfficeSearchCargo = param[i];
					mergedOfficeSearchCargo.setOfficeCountyCode(param[i].getCountyCd());
				}
				prevOfficeNo = officeNo;				
			}
			if(mergedOfficeSearchCargo != null)
				filteredResults.add(mergedOfficeSearchCargo);
			result = new VMoOfficeSearchCargo[filteredResults.size()];
			filteredResults.toArray(result); 
			cargoLen = result.length;			
			// Turns each merged comma-separated code list into descriptions only after all
			// grouping is done.
			for (int i =0; i < cargoLen; i++) {				
				result[i].setOfficeCountyCode(getCountyDesc(result[i].getOfficeCountyCode()));
			}
		} catch (Exception e) {
			// The exception is logged and not rethrown. The method then returns whatever result
			// holds: null if the failure came before the array was built.
			Debug.println("Error in realignCodes method Office "+e.getMessage(), e);
		}
		return result;
	}

	/**
	 * Method 		: getCountyDesc
	 * Purpose 		: .Returns the relevant county description for the given code(codes).
	 * Parameter 	: String 
	 * Retuns 		: String  
	 * Throws       : Exception 
	 */
	private String getCountyDesc(String countyCode) throws Exception{
		// Splits on commas and looks up each code's Description in the COUNTY reference table. For
		// example, "A,B" gives the description of A, then ", ", then the description of B. An
		// empty string gives an empty result.
		StringTokenizer strTok = new StringTokenizer(countyCode, ",");
		StringBuffer county = new StringBuffer();
		boolean aFlag = true;
		try {
			while(strTok.hasMoreElements()){
				county.append(FwReferenceTableManager.getValueByColumn(aFlag,"COUNTY",(String)strTok.nextElement(),"Description"));
				if(strTok.hasMoreElements()){
					county.append(", ");
				}
			}
		}catch (Exception e) {
			Debug.println("Error in getting county description "+e.getMessage());
			throw e;
		}
		
		return county.toString();
	}

	/**
	 * Method 		: mergeCodes
	 * Purpose 		: .Merge code for the office, having multiple code. Goes to merge list only if it is not present in the part
	 * Parameter 	: VMoOfficeSearchCargo, VMoOfficeSearchCargo 
	 * Retuns 		: void  
	 * Throws       : none 
	 */
	private  void mergeCodes(VMoOfficeSearchCargo mergedCargo, VMoOfficeSearchCargo newCargo) {
		// Appends newCargo's county code to the merged list unless a token in the list already
		// equals it. For example, with the list "A,B", a new code "B" leaves it unchanged and "C"
		// makes it "A,B,C".
		String nextCounty = null;
		String mergeCountyCode = mergedCargo.getOfficeCountyCode();
		StringTokenizer countyStrTok = new StringTokenizer(mergeCountyCode, ",");
		boolean aFlag = true;
		while (countyStrTok.hasMoreElements()) {
			nextCounty = (String)countyStrTok.nextElement();
		 // Only the new code is trimmed for the comparison; tokens from the existing list are
		 // compared as they stand.
		 if (nextCounty.equals(newCargo.getCountyCd().trim())) {
			 	aFlag = false;
				break;
		  }
		}
		if(aFlag){
				// The appended value is the untrimmed county code, while the comparison above used
				// the trimmed one.
				mergedCargo.setOfficeCountyCode(mergedCargo.getOfficeCountyCode()+","+newCargo.getCountyCd());
		} 
	}
		
	/**
	 * Returns the rows from findByOfficeNum with a select size of 500. The collection that also
	 * receives them is local and is dropped on return.
	 */
	public VMoEmpEmpofficeCargo[] retrieveEmployees(long officeNum)throws ApplicationException, FrameworkException {
		try{
				VMoEmpEmpofficeCollection moEmpColl = new VMoEmpEmpofficeCollection();
				VMoEmpEmpofficeCargo moEmpCargo = new VMoEmpEmpofficeCargo();
				moEmpCargo.setOfficeNum(officeNum);
				moEmpColl.setCargo(moEmpCargo);
				moEmpColl.setSelectSize(500);

				VMoEmpEmpofficeCargo[] moEmpCargoResult = (VMoEmpEmpofficeCargo[]) moEmpColl.select("findByOfficeNum");						
				moEmpColl.setResults(moEmpCargoResult);			
				return (moEmpCargoResult);						
		}catch (ApplicationException ae) {
				throw ae;
		}catch (FrameworkException fe) {
				throw fe;
		}					
	}

	/**
	 * Runs the named statement updateCaseAssignCd through select, with the office number as
	 * primary office and the given code as criteria. It returns true whenever no exception is
	 * thrown.
	 */
	public boolean updateCaseAssignmentInfo(long officeNum, String caseAssignmentCode)throws ApplicationException, FrameworkException {
	   try{
			MoUnitsCollection moUnitsColl = new MoUnitsCollection();
			MoUnitsCargo moUnitsCargo = new MoUnitsCargo();
			moUnitsCargo.setPriOfficeNum(officeNum);
			moUnitsCargo.setCaseAssignmentCd(caseAssignmentCode);
			moUnitsColl.setCargo(moUnitsCargo);
			
			moUnitsColl.select("updateCaseAssignCd");				
		 }catch (ApplicationException ae) {
			throw ae;
		}catch (FrameworkException fe) {
			throw fe;
		}	
		return true;	
	}

	/**
	 * Runs the named statement updateSchedulingApproach with the given cargo as criteria. It
	 * returns true whenever no exception is thrown.
	 */
	public boolean updateSchedulingApproach(MoOfficesCargo moOfficesCargo) throws ApplicationException, FrameworkException {
		try{			
			MoOfficesCollection moOfficesColl = new MoOfficesCollection();
			moOfficesColl.setCargo(moOfficesCargo);
			
			moOfficesColl.select("updateSchedulingApproach");				
		 }catch (ApplicationException ae) {
			throw ae;
		}catch (FrameworkException fe) {
			throw fe;
		}	
		return true;	
	}
	
	/**
	 * Method 		: checkRIforWorkloadAssignments
	 * Purpose 		: Deletes the workload assignments of the office that no longer match
	 * 				  its assignment criteria, counties or zip codes
	 * Parameter 	: MoOfficesCompositeCollection oldMoOfficesCompCollection,
							MoOfficesCompositeCollection moOfficesCompCollection
	 * Retuns 		: void  
	 * Throws       : ApplicationException
	 * 				  FrameworkException
	 * 				  Exception
	 */
	private void checkRIforWorkloadAssignments(MoOfficesCompositeCollection oldMoOfficesCompCollection, MoOfficesCompositeCollection moOfficesCompCollection) throws ApplicationException, FrameworkException, Exception {
		try{		
			MoWorkloadAssignmentsCollection moWorkloadAssignmentsCollection = new MoWorkloadAssignmentsCollection();
			MoWorkloadAssignmentsCargo moWorkloadAssignmentsCargo = new MoWorkloadAssignmentsCargo();					
			// The initial value comes from a fresh collection; every use below reassigns it from a
			// select first.
			MoWorkloadAssignmentsCargo[] moWorkloadAssignmentsResults = moWorkloadAssignmentsCollection.getResults();
			ArrayList v = new ArrayList();
				
			int oldSize = 0;
			int i = 0;
			int j = 0;
			int newSize = 0;
			boolean hasCode = true;

			MoOfficesCollection oldmoOfficesCollection = oldMoOfficesCompCollection.getOfficesCollection();
			// The before-state here is the old offices collection's cargo, not the last history
			// result that maintain uses.
			MoOfficesCargo oldmoOfficeCargo = oldmoOfficesCollection.getCargo();
			
			moOfficesCollection = moOfficesCompCollection.getOfficesCollection();
			moOfficeCargo = moOfficesCollection.getCargo();
			long num = moOfficeCargo.getOfficeNum();
			//Check change of assignment	
			if (oldmoOfficeCargo != null && oldmoOfficeCargo.getAssignmentCriteriaCd() != null) 
			{
				if(!oldmoOfficeCargo.getAssignmentCriteriaCd().equals(moOfficeCargo.getAssignmentCriteriaCd()))			
				{
					moWorkloadAssignmentsCargo.setOfficeNum(num);	
					moWorkloadAssignmentsCollection.setCargo(moWorkloadAssignmentsCargo);
					moWorkloadAssignmentsResults = (MoWorkloadAssignmentsCargo[]) moWorkloadAssignmentsCollection.select("findByOfficeNum");
					moWorkloadAssignmentsCollection.setResults(moWorkloadAssignmentsResults);
					moWorkloadAssignmentsCollection.delete(moWorkloadAssignmentsCollection);
				}
			}
			//Check changes of County Codes
			if (oldmoOfficeCargo != null && oldmoOfficeCargo.getAssignmentCriteriaCd() != null) {
				// The county and zip comparisons are chosen by the old criteria code. They still
				// run after the full delete above when the code has changed.
				if (oldmoOfficeCargo.getAssignmentCriteriaCd().equals("CO")) 
				{
					MoOfficeCountiesCollection oldOfficeCountiesColl = oldMoOfficesCompCollection.getOfficeCountiesCollection();
					MoOfficeCountiesCollection newOfficeCountiesColl = moOfficesCompCollection.getOfficeCountiesCollection();
					MoOfficeCountiesCargo[] oldOfficeCountiesCargoResult = oldOfficeCountiesColl.getResults();
					MoOfficeCountiesCargo[] newOfficeCountiesCargoResult = newOfficeCountiesColl.getResults();
					oldSize = oldOfficeCountiesCargoResult.length;
					newSize = newOfficeCountiesCargoResult.length;
					
					// A nested scan finds each old county missing from the new list. For example,
					// old {A, B} and new {B} collect the assignments whose first assignment detail
					// is A.
					for (i = 0; i < oldSize; i++) 
					{	
						hasCode = false;
						for (j = 0; j < newSize; j++) 
						{
							if (newOfficeCountiesCargoResult[j].getCountyCd().equals(oldOfficeCountiesCargoResult[i].getCountyCd())) 
							{
								hasCode = true;
							}
						}
						if (!hasCode) {
							// The same collection and cargo are reused for every missing code, so
							// the collection is cleared and the cargo's detail code overwritten
							// before each select.
							moWorkloadAssignmentsCollection.clear();
							moWorkloadAssignmentsCargo.setOfficeNum(num);	
							moWorkloadAssignmentsCargo.setAssignDet1Cd(oldOfficeCountiesCargoResult[i].getCountyCd());
							moWorkloadAssignmentsCollection.setCargo(moWorkloadAssignmentsCargo);		
							moWorkloadAssignmentsResults = (MoWorkloadAssignmentsCargo[]) moWorkloadAssignmentsCollection.select("findByAssignDet1Cd");
							moWorkloadAssignmentsCollection.setResults(moWorkloadAssignmentsResults);					
							// The matches accumulate in v across all missing codes, so they can be
							// deleted in one call at the end.
							v.addAll(moWorkloadAssignmentsCollection);					
						}
					}
				}					
			
			//Check changes in ZipCodes		
				if (oldmoOfficeCargo.getAssignmentCriteriaCd().equals("ZC")) 
				{						
					MoOfficeZipcodesCollection oldOfficeZipColl = oldMoOfficesCompCollection.getOfficeZipcodesCollection();
					MoOfficeZipcodesCollection newOfficeZipColl = moOfficesCompCollection.getOfficeZipcodesCollection();

					MoOfficeZipcodesCargo[] oldOfficeZipCargoResult = oldOfficeZipColl.getResults();
					MoOfficeZipcodesCargo[] newOfficeZipCargoResult = newOfficeZipColl.getResults();						
					
					oldSize = oldOfficeZipCargoResult.length;
					newSize = newOfficeZipCargoResult.length;
					for (i = 0; i < oldSize; i++) 
					{
						hasCode = false;
						for (j = 0; j < newSize; j++) 
						{
							// Compares the zip values as longs with ==. maintain has already
							// converted both arrays from descriptions to codes in place, so codes
							// are compared with codes.
							if (newOfficeZipCargoResult[j].getOfficeZip5() == oldOfficeZipCargoResult[i].getOfficeZip5()) 
							{
								hasCode = true;
							}
						}
						if (!hasCode) 
						{
							moWorkloadAssignmentsCollection.clear();
							moWorkloadAssignmentsCargo.setOfficeNum(num);
							// For zip criteria, the first assignment detail code holds the zip
							// value as a decimal string.
							moWorkloadAssignmentsCargo.setAssignDet1Cd(String.valueOf(oldOfficeZipCargoResult[i].getOfficeZip5()));
							moWorkloadAssignmentsCollection.setCargo(moWorkloadAssignmentsCargo);									
							moWorkloadAssignmentsResults = (MoWorkloadAssignmentsCargo[]) moWorkloadAssignmentsCollection.select("findByAssignDet1Cd");
							moWorkloadAssignmentsCollection.setResults(moWorkloadAssignmentsResults);
							
							v.addAll(moWorkloadAssignmentsCollection);						
						}
					}
				}
			}
			
			// One delete covers every assignment collected from both comparisons. Nothing is
			// deleted when no code went missing.
			if (v.size() > 0) 
			{
				MoWorkloadAssignmentsCargo[] workloadAssignmentsResults = new MoWorkloadAssignmentsCargo[v.size()];
				v.toArray(workloadAssignmentsResults);
				moWorkloadAssignmentsCollection.clear();
				moWorkloadAssignmentsCollection.setResults(workloadAssignmentsResults);
				moWorkloadAssignmentsCollection.delete(moWorkloadAssignmentsCollection);
			}								
		}catch (Exception e) {
			Debug.println("Error in CheckRI method: Office "+e.getMessage());
			throw e;
		}
	}
	
	public MoOfficesCargo[] retrieveOffice(long officeNum) throws
		 ApplicationException, FrameworkException, Exception {
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();

		try {
			MoOfficesCargo officeCargo =new MoOfficesCargo();
			MoOfficesCollection officeColl = new MoOfficesCollection();

			officeCargo.setOfficeNum(officeNum);
			officeColl.setCargo(officeCargo);
			
			// Returns the rows from findByOfficeNumber as they are, unlike retrieve, which uses
			// the history query.
			MoOfficesCargo[] moOffCargoArray = (MoOfficesCargo[]) officeColl.select("findByOfficeNumber");			
		 													
			return (moOffCargoArray);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		} catch (Exception e) {
			throw e;
		}
	}

	public MoOfficeMailcodesCargo[] retrieveMailcodes(long officeNum) throws
	ApplicationException, FrameworkException, Exception {
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
	
		try {
			MoOfficeMailcodesCargo officeMailcodeCargo = new MoOfficeMailcodesCargo();
			MoOfficeMailcodesCollection officeMailcodeColl = new MoOfficeMailcodesCollection();
	
			officeMailcodeCargo.setOfficeNum(officeNum);
			officeMailcodeColl.setCargo(officeMailcodeCargo);
                                              
			// Mail codes come back as raw codes here. retrieve, by contrast, replaces them with
			// descriptions and categories.
			MoOfficeMailcodesCargo[] moOfficeMailcodeCargoArray = (MoOfficeMailcodesCargo[]) officeMailcodeColl.select("findByOfficeNumber");			
															
			return (moOfficeMailcodeCargoArray);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		} catch (Exception e) {
			throw e;
		}
	}
		
	public boolean checkRIforBusFns(MoOfficesCargo newOffCargo, MoOfficesCargo oldOffCargo) throws ApplicationException, FrameworkException, Exception {
	boolean hasMessage = false;
	try
		{
			WorkAssignmentBO workAssignBO = new WorkAssignmentBO();
			// Delegates to WorkAssignmentBO, passing the new office cargo and only the old region
			// code. The returned flag is passed back unchanged.
			hasMessage = workAssignBO.maintainUnitWorkAssignments(newOffCargo, oldOffCargo.getRegionCd());
			return hasMessage;
	}
	catch (Exception e)
	{
		throw e;
	}
	}
	
	/**
	 * The result map may hold two keys. "moOffCargoResultArray" is always set. "moOffRegCargo" is
	 * set only when the given cargo's office is found, so callers must allow for it to be missing.
	 */
	public Map retrieveOffices(MoOfficesCargo moOfficesCargo) throws ApplicationException, FrameworkException {
	   try {			
			MoOfficesCollection moOffColl = new MoOfficesCollection();			
			MoOfficesCollection moOffRegColl = new MoOfficesCollection();
			moOffRegColl.setSelectSize(1000);
			Map resultMap = new HashMap();
			MoOfficesCargo moOffRegCargo = new MoOfficesCargo();

			// This select runs on a collection with no cargo set, so findBySearchCriteria gets no
			// criteria from this method.
			MoOfficesCargo[] moOffCargoResultArray = (MoOfficesCargo[]) moOffColl.select("findBySearchCriteria");			
			resultMap.put("moOffCargoResultArray",moOffCargoResultArray);
			moOffRegColl.setCargo(moOfficesCargo);

			// Looks up the office described by the passed cargo, with a select size of 1000. The
			// first row becomes the map's "moOffRegCargo".
			MoOfficesCargo[] moLoggedInOffRegArray = (MoOfficesCargo[]) moOffRegColl.select("findByOfficeNumber");			
			
			if(moLoggedInOffRegArray != null)
					 	moOffRegColl.setResults(moLoggedInOffRegArray);
			
			if(moLoggedInOffRegArray != null && moLoggedInOffRegArray.length > 0) { 		
				moOffRegCargo = moLoggedInOffRegArray[0];
				resultMap.put("moOffRegCargo", moOffRegCargo);
			}
		  	return (resultMap);						
		}catch (ApplicationException ae) {
				throw ae;
		}catch (FrameworkException fe) {
				throw fe;
		}
	}
	
	public MoUnitOfficesCargo[] retrieveOffices(long unitNum) throws
		 ApplicationException, FrameworkException, Exception {
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
		
		try {
			MoUnitOfficesCargo unitOfficeCargo = new MoUnitOfficesCargo();
			MoUnitOfficesCollection unitOfficeColl = new MoUnitOfficesCollection();

			unitOfficeCargo.setUnitNum(unitNum);
			unitOfficeColl.setCargo(unitOfficeCargo);
									           
			// Returns the unit-office link rows for the given unit number.
			MoUnitOfficesCargo[] moUnitOffCargoArray = (MoUnitOfficesCargo[]) unitOfficeColl.select("findByUnitId");				 													
			return (moUnitOffCargoArray);
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		} catch (Exception e) {
			throw e;
		}
	}
	
	public MoOfficesCargo[] getAllOffices() throws Exception {
		MoOfficesCollection officeCollection = new MoOfficesCollection();
		MoOfficesCargo[] offCargo = officeCollection.getResults();

		// The results array of a freshly built collection is passed as the query parameter to
		// getAllOffices.
		MoOfficesCargo[] offices = (MoOfficesCargo[])officeCollection.select("getAllOffices", offCargo);
		
		return offices;
	}

	public String getOfficeRegionCd(long officeNum) throws Exception {
		MoOfficesCollection moOColl = null;
		// With a connection, the collection is built on it and EJB support is turned off.
		// Otherwise a default collection with EJB support turned on is used.
		if(this.connection != null)
		{
			moOColl = new MoOfficesCollection(this.connection);
			moOColl.setEJBSupported(false);
		}
		else
		{
			moOColl = new MoOfficesCollection();
			moOColl.setEJBSupported(true);
		}
		MoOfficesCargo moOCargo = new MoOfficesCargo();
		
		String ret = "";
		
		try {
			
			moOCargo.setOfficeNum(officeNum);
			moOColl.setCargo(moOCargo);
			
			MoOfficesCargo[] result = (MoOfficesCargo[]) moOColl.select("findByOfficeNumber");
			// Only the first row's region code is used. With no row, for example for office 12,
			// the method throws, and the catch below turns the message into "Error in
			// OfficeBO.getOfficeRegionCd() Office 12 Details N/A. Undefined Office.".
			if (result.length>0){
				ret = result[0].getRegionCd();
			}else{
				throw new Exception("Office " + String.valueOf(officeNum) + " Details N/A. Undefined Office.");
			}

			return ret;	
						
		} catch (Exception e) {
			// Every failure, including the one thrown just above, is wrapped once more with this
			// prefix and keeps the original as its cause.
			throw new Exception("Error in OfficeBO.getOfficeRegionCd() " + e.getMessage(), e);
		}
	}
	
	public MoOfficesCargo[] retrieveOffices(String regionCd, Timestamp beginDt, Timestamp endDt) throws ApplicationException, FrameworkException {
		
		try {
			
			MoOfficesCollection moOffColl = new MoOfficesCollection();			
			
			MoOfficesCargo moOffCargo = new MoOfficesCargo();
			moOffCargo.setRegionCd(regionCd);
			moOffCargo.setEffBeginDt(beginDt);
			moOffCargo.setEffEndDt(endDt);
			
			moOffColl.setCargo(moOffCargo);

			// Region code and effective begin and end dates are the search criteria passed to
			// findBySearchCriteria.
			MoOfficesCargo[] moOffCargoResult = (MoOfficesCargo[]) moOffColl.select("findBySearchCriteria");			
						
			moOffColl.setResults(moOffCargoResult);			
			
		  	return (moOffCargoResult);						
		}catch (ApplicationException ae) {
				throw ae;
		}catch (FrameworkException fe) {
				throw fe;
		}
	}
	
	public List getOfficeDetails(long officeNum) throws Exception{
		ArrayList retArr = new ArrayList();
		try{

			MoOfficesCollection moOffColl = new MoOfficesCollection();			
			MoOfficesCargo moOffCargo = new MoOfficesCargo();			

			moOffCargo.setOfficeNum(officeNum);
						
			moOffColl.setCargo(moOffCargo);

			MoOfficesCargo[] moOffCargoResult = (MoOfficesCargo[]) moOffColl.select("findBySearchCriteria");			
				
			// Always returns two strings: the office number and the name of the first match. With
			// no match it returns the requested number and "Office Name N/A", so callers never get
			// an empty list.
			if (moOffCargoResult.length>0) {
				retArr.add(String.valueOf(moOffCargoResult[0].getOfficeNum()));
				retArr.add(moOffCargoResult[0].getOfficeName());
			} else {
				retArr.add(String.valueOf(officeNum));
				retArr.add("Office Name N/A");
			}
			
			return retArr;
		}catch(Exception e){
			throw e;
		}
	}
	
	public MoOfficeZipcodesCargo[] getAssociatedZipCodes(long officeNum) throws Exception	{
		
		MoOfficeZipcodesCollection zipCodeColl = new MoOfficeZipcodesCollection();
		
		MoOfficeZipcodesCargo offdataCargo = new MoOfficeZipcodesCargo();
		
		offdataCargo.setOfficeNum(officeNum);		
		zipCodeColl.setCargo(offdataCargo);
		zipCodeColl.setSelectSize(500);
		
		MoOfficeZipcodesCargo[] assoZipCargo = (MoOfficeZipcodesCargo[])zipCodeColl.select("findByOfficeNumber");		
		int iColl = assoZipCargo.length;
				
		long zipCd = 0l;
		String zip5Cd = null;
		String zipDesc = null;
		
		for(int i = 0; i < iColl; i++)
		{				
			// Rows whose zip value is 0 are left as they are.
			if(assoZipCargo[i].getOfficeZip5() != 0l)	{

				zipCd = assoZipCargo[i].getOfficeZip5();
				
				zip5Cd = String.valueOf(zipCd);

				try{
					zipDesc = FwReferenceTableManager.getValueByColumn(true, "ZIPCODE", zip5Cd, "Description");
					// The Description column is expected to be numeric. A non-numeric description
					// throws NumberFormatException, which is rethrown.
					long zip5 = Long.parseLong(zipDesc);							
					assoZipCargo[i].setOfficeZip5(zip5);
				} catch (Exception e) {
					throw e;
				} 
			} 
		} 
		
	return assoZipCargo;
	}
	
	public MoOfficeCountiesCargo[] getAssociatedCounties(long officeNum) throws Exception
	{
		
		MoOfficeCountiesCollection countyColl = new MoOfficeCountiesCollection();
		
		MoOfficeCountiesCargo offdataCargo = new MoOfficeCountiesCargo();
		
		offdataCargo.setOfficeNum(officeNum);
						
		countyColl.setCargo(offdataCargo);
		countyColl.setSelectSize(500);
		
		MoOfficeCountiesCargo[] assoCountyCargo = (MoOfficeCountiesCargo[])countyColl.select("findByOfficeNumber");		
				
		int iColl = assoCountyCargo.length;
				
		String countyCd = null;
		String countyDesc = null;
		
		for(int i = 0; i < iColl; i++)
		{				
			// Rows with a null county code get no description. The others get the COUNTY reference
			// table's Description column.
			if(assoCountyCargo[i].getCountyCd() != null){
						
				countyCd = assoCountyCargo[i].getCountyCd();

				try	{
					countyDesc = FwReferenceTableManager.getValueByColumn(true, "COUNTY", countyCd, "Description");
					assoCountyCargo[i].setCountyDesc(countyDesc);
				} catch (Exception e) {
					throw e;
				} 
			} 
		} 
		
		return assoCountyCargo;	
	}
	
	public MoOfficesCargo getAssignCriteria(long officeNumber) throws Exception
	{
		MoOfficesCollection moOffCollection = new MoOfficesCollection();
		
		MoOfficesCargo offdataCargo = new MoOfficesCargo();
		
		offdataCargo.setOfficeNum(officeNumber);
						
		moOffCollection.setCargo(offdataCargo);
				
		MoOfficesCargo[] offDetails = (MoOfficesCargo[])moOffCollection.select("findByOfficeNumber");		
				
		// Only the first row is returned. With no matching office, indexing [0] throws
		// ArrayIndexOutOfBoundsException.
		offdataCargo = offDetails[0];
		
		return offdataCargo;
	}
	
	public MoOfficesCargo[] retrieveOfficesByNumber(MoOfficesCollection moOffCollection) throws Exception {
		try {
			
			// The caller supplies the collection and its cargo, so the criteria come entirely from
			// the caller.
			MoOfficesCargo[] offDetails = (MoOfficesCargo[])moOffCollection.select("findByOfficeNumber");		
			return offDetails;
		} 
		catch (Exception e)  {
			Debug.println("Error in OfficeBO.retrieveOfficesByNumber() " + e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Returns true when an office with the given name already exists.
	 */	
	public boolean retrieveOffice(String officeName) throws ApplicationException, FrameworkException, Exception 
	{		
		try 
		{			
			MoOfficesCargo officeCargo =new MoOfficesCargo();
			MoOfficesCollection officeColl = new MoOfficesCollection();
			
			officeCargo.setOfficeName(officeName);
			officeColl.setCargo(officeCargo);
			
			MoOfficesCargo[] moOffCargoArray = (MoOfficesCargo[]) officeColl.select("findByOfficeName");						

			// build calls this with the new office's name. Any single row from findByOfficeName is
			// enough to reject the new office as a duplicate.
			if(moOffCargoArray.length <=0) {
				return false;
			}
			else{
				return true;
			}
		} 
		catch (ApplicationException ae) {
			throw ae;
		} 
		catch (FrameworkException fe) {
			throw fe;
		} 
		catch (Exception e) {
			Debug.println("Error in OfficeBO.retrieveOfficesByName() " + e.getMessage());
			throw e;
		}
	}
	
	public StringBuffer retrieveMailcodes(long officeNum, List mailCds) throws ApplicationException, FrameworkException, Exception {
		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
		StringBuffer mailMsg = new StringBuffer();
		String refCode = null;		
		RefTableData rtData = null;
		int cargoLen = 0;

		try {
			// The query gets two parameters: the office number as a Long and the caller's list of
			// mail codes.
			Object[] param = new Object[2];
			param[0] = new Long(officeNum);
			param[1] = mailCds;
			
			MoOfficeMailcodesCollection officeMailcodeColl = new MoOfficeMailcodesCollection(); 
            MoOfficeMailcodesCargo[] moOfficeMailcodeCargoArray = (MoOfficeMailcodesCargo[]) officeMailcodeColl.select("findUniqueMailCd",param);			
			cargoLen = moOfficeMailcodeCargoArray.length;
			 // Each code's description is appended with a comma, trailing one included.
			 // Descriptions X and Y give "X,Y,", and no rows give an empty buffer.
			 for (int i =0; i < cargoLen; i++) {				
				refCode = moOfficeMailcodeCargoArray[i].getMailCd();
 				rtData = FwReferenceTableManager.getValuesForCode(true,"MAILCODE",refCode);
				mailMsg.append(rtData.getRefrTableDesc()+",");			
			 }
			 return mailMsg;
		} catch (ApplicationException ae) {
			throw ae;
		} catch (FrameworkException fe) {
			throw fe;
		} catch (Exception e) {
			Debug.println("Error in OfficeBO.retrieveMailcodes() " + e.getMessage());
			throw e;
		}
	}
	
	public boolean isEffectiveOffice(long officeNum, Timestamp effBeginDate, Timestamp effEndDate) throws Exception{
		boolean validOffice = false;
		MoOfficesCollection moOffColl = new MoOfficesCollection();
		MoOfficesCargo moOffCargo = new MoOfficesCargo();
		moOffCargo.setOfficeNum(officeNum);
		moOffCargo.setEffBeginDt(effBeginDate);
		moOffCargo.setEffEndDt(effEndDate);
		moOffColl.setCargo(moOffCargo);
		
		// The office counts as effective when findByEffDates returns at least one row for the
		// number and date range.
		MoOfficesCargo[] resultOffCargo = (MoOfficesCargo[]) moOffColl.select("findByEffDates");
		if(resultOffCargo!=null && resultOffCargo.length>0){
			validOffice = true;	
		}			
		return validOffice;
	}

	/**
	 * Deletes the office rows unless the office is still associated with a unit.
	 */
	public boolean deleteOffices(long officeNum) throws ApplicationException, FrameworkException, Exception {
		ArrayList errorList = new ArrayList();
            try {
                    moOfficesCompColl = new MoOfficesCompositeCollection();
                    moOfficeCargo = new MoOfficesCargo();
                    
                    MoUnitOfficesCargo mounitOfficesCargo = new MoUnitOfficesCargo();
                    mounitOfficesCargo.setOfficeNum(officeNum);
                    MoUnitOfficesCollection moUnitOfficesCollection = new MoUnitOfficesCollection();
                    MoUnitOfficesCargo[] moUnitOfficesResult;
                    
            		MoOfficesCollection moOfficesCollection = new MoOfficesCollection();
            		MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
            		moOfficesCargo.setOfficeNum(officeNum);
            		moOfficesCollection.setCargo(moOfficesCargo);
                    
                    moUnitOfficesCollection.setCargo(mounitOfficesCargo);
                    moUnitOfficesResult = (MoUnitOfficesCargo[]) moUnitOfficesCollection.select("findByOfficeNum");
    
                    // Any unit-office link row for the office stops the delete, and the method
                    // returns false without writing anything.
                    if(moUnitOfficesResult.length > 0)
                    {
                            errorList.add("29100");
                            return false;
                    }
                    
                    /** To delete office with effective end date */
            		StringBuffer ofcNums = new StringBuffer(String.valueOf(officeNum));
            		Object[] queryParams ={ofcNums};
            		MoOfficesCargo[] moOfficesResult = (MoOfficesCargo[]) moOfficesCollection.select("findByOfficeInEff",queryParams);
            		
            		// Empties the collection first, so delete() acts only on the rows just found.
            		// When none were found, delete() still runs on the emptied collection.
            		moOfficesCollection.removeAll(moOfficesCollection);

            		if(moOfficesResult!=null && moOfficesResult.length>0){
            			moOfficesCollection.setResults(moOfficesResult);
            		}
            		
            		moOfficesCollection.delete();
                    return true;
            }
            catch (ApplicationException ae) {
            throw ae;
            } 
            catch (FrameworkException fe) {
            throw fe;
            } 
            catch(Exception e) {
            	Debug.println("Error in OfficeBO.retrieve "+e.getMessage());
            	throw e;
            }
    }

	public String getOfficeType(long officeNum) throws Exception{

		MoOfficesCollection moOffCollection = new MoOfficesCollection();
		MoOfficesCargo moOffCargo = new MoOfficesCargo();
		MoOfficesCargo officeCargo;
		
		moOffCargo.setOfficeNum(officeNum);
		moOffCollection.setCargo(moOffCargo);

		MoOfficesCargo[] moOffCargoArray = (MoOfficesCargo[]) moOffCollection.select("findByOfficeNumber");			
		// Only the first row is used. With no matching office, indexing [0] throws
		// ArrayIndexOutOfBoundsException.
		officeCargo = moOffCargoArray[0];
		
		String officeType = officeCargo.getOfficeTypeCd();
		
		return officeType;
	}
	
	/**
	 * 
	 * Purpose:
	 *  Method getOfficeName
	 *  to get the office name for the office number
	 *
	 */
	public String getOfficeName(long officeNum) throws Exception{

		MoOfficesCollection moOffCollection = new MoOfficesCollection();
		MoOfficesCargo moOffCargo = new MoOfficesCargo();
		MoOfficesCargo officeCargo;
		
		moOffCargo.setOfficeNum(officeNum);
		moOffCollection.setCargo(moOffCargo);

		// Holds the office name despite the variable name. It stays "" when no row is found or the
		// first row's name is null.
		String officeType = "";
		
		MoOfficesCargo[] moOffCargoArray = (MoOfficesCargo[]) moOffCollection.select("findByOfficeNumber");			
		if(moOffCargoArray != null && moOffCargoArray.length > 0)
		{
			officeCargo = moOffCargoArray[0];
			if(officeCargo.getOfficeName() != null)
				officeType = officeCargo.getOfficeName();
		}
		return officeType;
	}
	
	/**
	 * Method 		: fetchOfficeAssignment
	 * Purpose 		: fetches the application routing rows of the office.
	 * 					 
	 * Parameter 	: long officeNum 
	 * Retuns 		: MoOfficeSsAppRoutingCollection  
	 * Throws       : Exception 
	 */
	public MoOfficeSsAppRoutingCollection fetchOfficeAssignment(long officeNum) throws Exception {
		MoOfficeSsAppRoutingCollection moOfficeSsAppRoutingCollection = new MoOfficeSsAppRoutingCollection();
		MoOfficeSsAppRoutingCargo moOfficeSsAppRoutingCargo = new MoOfficeSsAppRoutingCargo();
		moOfficeSsAppRoutingCargo.setOfficeNum(officeNum);
		moOfficeSsAppRoutingCollection.setCargo(moOfficeSsAppRoutingCargo);
		MoOfficeSsAppRoutingCargo[] appRoutingCargos;
		try {
			// FrameworkException is logged and rethrown wrapped in a plain Exception that keeps it
			// as the cause. ApplicationException is not caught here.
			appRoutingCargos = (MoOfficeSsAppRoutingCargo[]) moOfficeSsAppRoutingCollection.select("findByOfficeNum");
		} catch (FrameworkException e) {
			Debug.println(" Exception occured in :: OfficeBO :: method :: fetchOfficeAssignment: "
							+ e.getMessage(), e);
			throw new Exception("Exception occured in class :: OfficeBO :: method :: fetchOfficeAssignment "+ e.getMessage(), e);
		}
		// Cleared before the results are set, so the returned collection holds only this query's
		// rows. It stays empty when none are found.
		moOfficeSsAppRoutingCollection.clear();
		if(appRoutingCargos!=null && appRoutingCargos.length>0){
			  moOfficeSsAppRoutingCollection.setResults(appRoutingCargos);
		  }
		return moOfficeSsAppRoutingCollection;
	}
	
	/**
	 * Method 		: fetchAppRoutingCargo
	 * Purpose 		: fetches the application routing row of the office for a program.
	 * 					 
	 * Parameter 	: long officeNum, String progCd 
	 * Retuns 		: MoOfficeSsAppRoutingCargo, or null when none is found  
	 * Throws       : Exception 
	 */
	public MoOfficeSsAppRoutingCargo fetchAppRoutingCargo(long officeNum, String progCd) throws Exception {
		MoOfficeSsAppRoutingCollection moOfficeSsAppRoutingCollection = new MoOfficeSsAppRoutingCollection();
		MoOfficeSsAppRoutingCargo moOfficeSsAppRoutingCargo = new MoOfficeSsAppRoutingCargo();
		moOfficeSsAppRoutingCargo.setOfficeNum(officeNum);
		moOfficeSsAppRoutingCargo.setProgCd(progCd);
		moOfficeSsAppRoutingCollection.setCargo(moOfficeSsAppRoutingCargo);
		MoOfficeSsAppRoutingCargo[] appRoutingCargos;
		try {
			appRoutingCargos = (MoOfficeSsAppRoutingCargo[]) moOfficeSsAppRoutingCollection.select("findByOfficeNumProgCd");
		} catch (FrameworkException e) {
			Debug.println(" Exception occured in :: OfficeBO :: method :: fetchAppRoutingCargo: "
			+ e.getMessage());
			throw new Exception("Exception occured in class :: OfficeBO :: method :: fetchAppRoutingCargo "+ e.getMessage(), e);
		}
		moOfficeSsAppRoutingCollection.clear();
		if(appRoutingCargos!=null && appRoutingCargos.length>0){
				// Only the first matching row is returned; null signals that the office has no
				// routing row for that program.
				return appRoutingCargos[0];
		}
		return null;
	}
	
	private MoOfficeCountiesCollection fetchCountiesByOfficeNum(long officeNum) throws ApplicationException, FrameworkException{		
		MoOfficeCountiesCargo moOfficeCountiesCargo = null;
		MoOfficeCountiesCargo[] moOfficeCountiesCargoResult = null;
		MoOfficeCountiesCollection moOfficeCountiesCollection = null;
		
		moOfficeCountiesCargo = new MoOfficeCountiesCargo();
		moOfficeCountiesCargo.setOfficeNum(officeNum);			
		moOfficeCountiesCollection = new MoOfficeCountiesCollection();
		moOfficeCountiesCollection.setCargo(moOfficeCountiesCargo);
		moOfficeCountiesCollection.setSelectSize(500);			
		moOfficeCountiesCargoResult = (MoOfficeCountiesCargo[]) moOfficeCountiesCollection.select("findByOfficeNumber");						
			// Each fetched row is also added to the collection itself, so maintain can pass this
			// collection straight to delete and remove every stored county row of the office.
			for(MoOfficeCountiesCargo tmpCountyCargo:moOfficeCountiesCargoResult)
			{
				moOfficeCountiesCollection.add(tmpCountyCargo);
			}
		return moOfficeCountiesCollection;
	}
	
}
