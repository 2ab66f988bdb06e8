/*
 * Queues change events, each with the dataset rows that describe what changed, through collection
 * objects that run named select, insert and update queries. The public registerEvent(String,
 * long...) is the only entry point. It validates the type and sends UAT and UCIC to their own
 * handlers. It then skips or re-pends an uncompleted duplicate, and otherwise inserts a PEND event
 * followed by one or more PEND dataset rows keyed by the caller's identifiers. Every collection
 * field is a reusable buffer that is cleared, loaded with a single cargo and then queried, so each
 * step overwrites what the previous one left there. Failures are caught at the top, stored as a
 * trigger-exception row and logged instead of being returned to the caller.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseCardholderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEccPosDatasetQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEccPosEventQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEccTriggerExceptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntSegmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmNonStdEnrlmntSchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmStdEnrlmntSchCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseCardholderCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEccPosDatasetQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEccPosEventQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEccTriggerExceptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntSegmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmNonStdEnrlmntSchCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmStdEnrlmntSchCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public class ECCEventHandler {

	/**
	 * Event-queue buffer used for inserts, primary-key reads, status updates and the duplicate
	 * lookups.
	 */
	private InEccPosEventQueueCollection eventQueueColl;
	
	/**
	 * Dataset-queue buffer; it holds one cargo at a time and is cleared before each use.
	 */
	private InEccPosDatasetQueueCollection dataSetColl;
	
	private PmEnrlmntStatusCollection enrlmntStatusColl;
	
	private PmEnrlmntSegmentCollection enrlmntSegmentColl;
	
	private DcCaseCardholderCollection dcCaseCardHolderColl;

	private PmStdEnrlmntSchCollection stdEnrlmntSchColl;
	
	private PmNonStdEnrlmntSchCollection nonStdEnrlmntSchColl;

	/**
	 * Buffer for the trigger-exception rows written when registerEvent fails.
	 */
	private InEccTriggerExceptionCollection eccTriggerColl;
	
	/**
	 * Shared by all instances and used only by the top-level catch in registerEvent.
	 */
	private static ILog log = FwServiceFactory.getInstance().create(ILog.class);
	
	/**
	 * Each collection is built without a Connection, so any connection handling is left to the
	 * collection classes.
	 */
	public ECCEventHandler() {
		this.eventQueueColl = new InEccPosEventQueueCollection();
		this.dataSetColl = new InEccPosDatasetQueueCollection();
		this.enrlmntStatusColl = new PmEnrlmntStatusCollection();
		this.enrlmntSegmentColl = new PmEnrlmntSegmentCollection();
		this.dcCaseCardHolderColl = new DcCaseCardholderCollection();
		this.stdEnrlmntSchColl = new PmStdEnrlmntSchCollection();
		this.nonStdEnrlmntSchColl = new PmNonStdEnrlmntSchCollection();
		this.eccTriggerColl = new InEccTriggerExceptionCollection();
	}
	
	/**
	 * The same Connection is handed to all eight collections, so every event, dataset and lookup
	 * in one handler goes through it.
	 */
	public ECCEventHandler(Connection conn) {
		this.eventQueueColl = new InEccPosEventQueueCollection(conn);
		this.dataSetColl = new InEccPosDatasetQueueCollection(conn);
		this.enrlmntStatusColl = new PmEnrlmntStatusCollection(conn);
		this.enrlmntSegmentColl = new PmEnrlmntSegmentCollection(conn);
		this.dcCaseCardHolderColl = new DcCaseCardholderCollection(conn);
		this.stdEnrlmntSchColl = new PmStdEnrlmntSchCollection(conn);
		this.nonStdEnrlmntSchColl = new PmNonStdEnrlmntSchCollection(conn);
		this.eccTriggerColl = new InEccTriggerExceptionCollection(conn);
	}

	/**
	 * Order matters. UAT skips the duplicate check because its own handler does that per
	 * sub-event. The duplicate check comes before the UCIC and supported-type checks, so an
	 * uncompleted event that already matches the type and keys returns quietly. Keys are
	 * positional and their count must match the dataset rules in validateIds. For example, UCA
	 * with {42} inserts one event and one C dataset whose first key is 42.
	 */
	public void registerEvent(String eventType, long... attrKeys) throws Exception {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".registerEvent()");
		try {
		try {
			// This is thrown inside the outer try, so it is handled like any other failure here
			// rather than reaching the caller directly.
			if (eventType == null || eventType.length() == 0) {
				GenericException ex = new GenericException("Event Type is missing.");
				Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".registerEvent()",ex);
				throw ex;
			}
			// Only the first key is read, as the enrollment id. An empty key array fails at this
			// index, and the outer catch records that failure.
			if (eventType.equalsIgnoreCase("UAT")) {
				processAuthorizationUpdate(attrKeys[0]);
				Debug.println("EXITING METHOD : " + this.getClass().getName() + ".registerEvent()");
				return;
			} 
			//if the event is already registered no need to register again
			if (isEventAlreadyRegistered(eventType, attrKeys)) {
				Debug.println("EXITING METHOD : " + this.getClass().getName() + ".registerEvent()");
				return;
			}
			// This is reached only when no uncompleted UCIC event with the same keys exists.
			if (eventType.equalsIgnoreCase("UCIC")) {
				processPersonInfoUpdate(attrKeys);
				Debug.println("EXITING METHOD : " + this.getClass().getName() + ".registerEvent()");
				return;
			}
			if (!isSupportedEventType(eventType)) {
				GenericRunTimeException ex = new GenericRunTimeException("Event Type is missing.");
				Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".registerEvent()",ex);
				throw ex;
			}
			// The sequence number is read from the same cargo after the insert, and it ties every
			// dataset below to this event.
			InEccPosEventQueueCargo eventCargo = registerEvent(eventType);
			long eventId = eventCargo.getEventSeqNum();
			
			if (eventType.equalsIgnoreCase("UVSB")) {
				registerDataset("V", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("DVB")) {
				registerDataset("V", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("AV")) {
				registerDataset("V", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("UV")) {
				registerDataset("V", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("UCA")) {
				registerDataset("C", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("UCCI")) {
				registerDataset("C", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("ANCAC")) {
				// The second key alone becomes a person dataset, and all four keys form the CP
				// row. For example, {10, 20, 0, 1} gives P(20) and CP(10, 20, 0, 1).
				registerDataset("P", eventId, attrKeys[1]);
				registerDataset("CP", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("USCAC")) {
				// A zero second key means no person dataset is added; the CP row is still written.
				if (attrKeys[1] != 0) {
					registerDataset("P", eventId, attrKeys[1]);
				}
				registerDataset("CP", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("USCAAC")) {
				registerDataset("CP", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("CACS")) {
				registerDataset("C", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("AHS")) {
				registerDataset("HS", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("UHS")) {
				registerDataset("HS", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("APC")) {
				registerDataset("PC", eventId, attrKeys);
			}else if (eventType.equalsIgnoreCase("UPC")) {
				registerDataset("PC", eventId, attrKeys);
			}else {
				GenericRunTimeException ex = new GenericRunTimeException("Event Type is missing.");
				Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".registerEvent()",ex);
				throw ex;
			}
		} catch(GenericRunTimeException e) {
			Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".registerEvent()",e);
			GenericRunTimeException ex = new GenericRunTimeException("Exception occured while processing event : "
					+ eventType, e);
			throw ex;
		} catch (GenericValidationException e) {
			// GenericValidationException comes from validateIds through registerDataset, so the
			// wrapped message names the wrong key count.
			Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".registerEvent()",e);
			GenericRunTimeException ex = new GenericRunTimeException("Invalid number of Identifiers provided for the event type : "
					+ eventType, e);
			throw ex;
		} catch (FrameworkException e) {
			Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".registerEvent()",e);
			GenericRunTimeException ex = new GenericRunTimeException("Exception occured while processing event : "
					+ eventType, e);
			throw ex;
		}  catch (ApplicationException e) {
			Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".registerEvent()",e);
			GenericRunTimeException ex = new GenericRunTimeException("Exception occured while processing event : "
					+ eventType, e);
			throw ex;
		} 
		}
		catch (Exception e) {
		// Every failure, including the wrappers thrown above, ends here. It is stored with the
		// original type and keys, and then the method returns normally. Only a failure inside
		// writeException propagates out of this method.
		Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".registerEvent()",e);
		writeException(e, eventType,attrKeys);
		log.log("exception", 1, "ECCExceptions.ERROR_EVENT_PROCESSING_EXCEPTION"+eventType,e);
		}
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".registerEvent()");
	}
	
	/**
	 * This is a case-insensitive match against the fourteen types that have a dataset branch
	 * below. CA, UAST and UASC are registered only internally, and UAT and UCIC are routed before
	 * this check.
	 */
	private boolean isSupportedEventType(String eventType) {
		String[] types = {"UVSB", "DVB", "AV", "UV", "UCA", "UCCI", "ANCAC", "USCAC", "USCAAC", "CACS", "AHS", "UHS", "APC", "UPC"};
		for (String type : types) {
			if (type.equalsIgnoreCase(eventType)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Only the first key is used. A UCIC event with a P dataset is added only when
	 * findPersonDataset returns a row for that key, so extra keys are ignored. The event is
	 * inserted through the private overload, so the duplicate check done by the caller is the only
	 * one.
	 */
	private void processPersonInfoUpdate(long[] attrKeys) throws ApplicationException, FrameworkException {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".processPersonInfoUpdate()");
		InEccPosDatasetQueueCargo datasetCargo = new InEccPosDatasetQueueCargo();
		datasetCargo.setAttributeKey1(attrKeys[0]);
		dataSetColl.clear();
		dataSetColl.add(datasetCargo);
		
		InEccPosDatasetQueueCargo[] datasetArray = (InEccPosDatasetQueueCargo[])dataSetColl.select("findPersonDataset");
		
		if ((datasetArray != null) && (datasetArray.length > 0)){
			InEccPosEventQueueCargo eventCargo = registerEvent("UCIC");
			registerDataset("P", eventCargo.getEventSeqNum(), attrKeys[0]);
		}
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".processPersonInfoUpdate()");
	}
	
	
	/**
	 * Key counts are validated before anything is inserted. Keys go into slots one to five in
	 * order, and any keys past the fifth are dropped for types that have no count rule. Only
	 * GenericRunTimeException is rewrapped here; a validation failure propagates unchanged.
	 */
	private void registerDataset(String datasetType, long eventId, long... attrKeys) throws GenericValidationException, GenericRunTimeException {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".registerDataset()");
		try {
			InEccPosDatasetQueueCargo dataSetCargo = new InEccPosDatasetQueueCargo();
			dataSetCargo.setDatasetTypeCd(datasetType);
			dataSetCargo.setEventSeqNum(eventId);
			dataSetCargo.setDatasetStatusCd("PEND");
			if(!validateIds(datasetType, attrKeys)) {
				Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".registerDataset()");
				throw new GenericValidationException("Invalid number of Identifiers provided for the dataset type : "
						+ datasetType);
			}
			for(int i = 0;i<attrKeys.length;i++) {
				if(i == 0) {
					dataSetCargo.setAttributeKey1(attrKeys[i]);
				}else if(i == 1) {
					dataSetCargo.setAttributeKey2(attrKeys[i]);
				}else if(i == 2) {
					dataSetCargo.setAttributeKey3(attrKeys[i]);
				}else if(i==3) {
					dataSetCargo.setAttributeKey4(attrKeys[i]);
				}
				else if(i==4) {
					dataSetCargo.setAttributeKey5(attrKeys[i]);
				}
			}
			
			// The buffer is emptied first so it holds just this cargo when it is passed to insert.
			dataSetColl.clear();
			dataSetColl.add(dataSetCargo);
			
			dataSetColl.insert(dataSetColl);
		}catch(GenericRunTimeException e) {
			Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".registerDataset()");
			GenericRunTimeException ex = new GenericRunTimeException("Exception occured while processing dataset : "
					+ datasetType, e);
			throw ex;
		} 
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".registerDataset()");
	}
	
	/**
	 * C, P, HS, PC, V and AST need exactly one key, and CP and ASC need four. Any other type
	 * passes with any count. For example, ("CP", 5, 6, 0) has three keys and returns false.
	 */
	private boolean validateIds(String dataSetType, long... attrKeys) {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".validateIds()");
		boolean valid = true ;
		if((dataSetType.equalsIgnoreCase("C")||dataSetType.equalsIgnoreCase("P")||dataSetType.equalsIgnoreCase("HS")
				||dataSetType.equalsIgnoreCase("PC")||dataSetType.equalsIgnoreCase("V")||
				dataSetType.equalsIgnoreCase("AST")) && (attrKeys.length != 1)){
			valid = false;
		}else if((dataSetType.equalsIgnoreCase("CP")) && (attrKeys.length != 4)) {
			valid = false;
		}else if((dataSetType.equalsIgnoreCase("ASC")) && (attrKeys.length != 4)) {
			valid = false;
		}
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".validateIds()");
		return valid;
	}
	
	/**
	 * This runs when UAT finds no earlier authorization event. It checks for a provider before
	 * inserting anything, so a missing status row or a zero provider aborts with no event written.
	 * It then inserts the event, case and child datasets, a CP row per holder, and an ASC row for
	 * the authorization's first month. An AST row is added only when a pending segment exists.
	 */
	private void processCreateAuthorization(String eventType, long... attrKeys) throws ApplicationException, FrameworkException {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".processCreateAuthorization()");
		long enrolmentId = attrKeys[0];
		
		PmEnrlmntStatusCargo cargo = new PmEnrlmntStatusCargo();
		cargo.setEnrlmntId(enrolmentId);
		
		enrlmntStatusColl.clear();
		enrlmntStatusColl.add(cargo);
		
		PmEnrlmntStatusCargo[] enrlmntStatusArray = (PmEnrlmntStatusCargo[])enrlmntStatusColl.select("findFirstRecordForEnrlmntId");
		
		// Case, child and begin date always come from this first record. The latest record in the
		// else branch supplies only the provider id.
		if ((enrlmntStatusArray != null) && (enrlmntStatusArray.length > 0) && (enrlmntStatusArray[0] != null)) {
			cargo = enrlmntStatusArray[0];
			long providerId = 0L;
			if (cargo.getHistNavInd() == 'S') {
				providerId = cargo.getProviderId();
			}else {
				PmEnrlmntStatusCargo latestCargo = new PmEnrlmntStatusCargo();
				latestCargo.setEnrlmntId(enrolmentId);
				enrlmntStatusColl.clear();
				enrlmntStatusColl.add(latestCargo);
				
				PmEnrlmntStatusCargo[] latestEnrlmntStatusArray = (PmEnrlmntStatusCargo[])enrlmntStatusColl.select("findByEnrlmntId");
				if ((latestEnrlmntStatusArray != null) && (latestEnrlmntStatusArray[0] != null)) {
					latestCargo = latestEnrlmntStatusArray[0];
					providerId = latestCargo.getProviderId();
				}else {
					Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".processCreateAuthorization()");
					GenericRunTimeException ex = new GenericRunTimeException("Authorization is not found for enrollment Id : "
							+ enrolmentId);
					throw ex;
				}
			}
			// A provider id of zero is rejected whichever branch supplied it.
			if(providerId == 0) {
				Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".processCreateAuthorization()");
				GenericRunTimeException ex = new GenericRunTimeException("Provider Id is 0 for enrollment Id : "
						+ enrolmentId);
				throw ex;
			}
			
			InEccPosEventQueueCargo eventCargo = registerEvent(eventType);
			long eventId = eventCargo.getEventSeqNum();
			
			//Register case Dataset
			long caseNum = cargo.getCaseNum();
			long childId = cargo.getChildIndvId();
			
			registerDataset("C", eventId, caseNum );
			
			//Register child data set
			registerDataset("P", eventId, childId );
			//Registter case person data set
			registerDataset("CP", eventId, caseNum, childId, 0, 1 );
			DcCaseCardholderCargo cardHoldercargo = new DcCaseCardholderCargo();
			cardHoldercargo.setCaseNum(caseNum);
			dcCaseCardHolderColl.clear();
			dcCaseCardHolderColl.add(cardHoldercargo);
			DcCaseCardholderCargo[] cardHoldercargoArray = (DcCaseCardholderCargo[])dcCaseCardHolderColl.select("findActiveCaseByCaseNum");
			if((cardHoldercargoArray !=null) && (cardHoldercargoArray.length >0)){
				cardHoldercargo = cardHoldercargoArray[0];
				long primaryCardHolder = cardHoldercargo.getPrimaryCardholderIndvId();
				long secondaryCardHolder = cardHoldercargo.getSecondaryCardholderIndvId();
				// A holder id of zero or less means that holder slot is empty, so no P or CP row
				// is written for it.
				if (primaryCardHolder > 0) {
					//Resigter primary card holder dataset
					registerDataset("P", eventId, primaryCardHolder );
					registerDataset("CP", eventId, caseNum, primaryCardHolder, 0, 2 );
				}
				if (secondaryCardHolder > 0) {
					//Resigter secondary card holder dataset
					registerDataset("P", eventId, secondaryCardHolder );
					registerDataset("CP", eventId, caseNum, secondaryCardHolder, 0, 3 );
				}
			}
			//Register Auth dataset
			Calendar cal = Calendar.getInstance();
			cal.setTime(cargo.getEffBeginDt());
			// Calendar.MONTH is zero-based, so a begin date in March gives 2, stored as 3. The
			// last key, 1, matches the flag used by the single-date branch of
			// processAuthorizationUpdate.
			registerDataset("ASC", eventId, enrolmentId, (cal.get(Calendar.MONTH)+1), cal.get(Calendar.YEAR), 1 );
			
			//Resigter Authorization Segment dataset if any pending segment is acitve
			Object[] parameters = new Object[1];
			parameters[0] = enrolmentId;
			// This select passes its criteria as parameters, so clear() only empties the buffer
			// and no cargo is added.
			enrlmntSegmentColl.clear();
			PmEnrlmntSegmentCargo [] enrlmntSegmentArray = (PmEnrlmntSegmentCargo[])enrlmntSegmentColl.select("findPendingSegementsByEnrolmentId",parameters);
			if ((enrlmntSegmentArray != null) && (enrlmntSegmentArray.length > 0)) {
				registerDataset("AST", eventId, enrolmentId);
			}
		}else {
			Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".processCreateAuthorization()");
			GenericRunTimeException ex = new GenericRunTimeException("Authorization is not found for enrollment Id : "
					+ enrolmentId);
			throw ex;
		}
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".processCreateAuthorization()");
	}
	
	/**
	 * CA events are never treated as duplicates. For other types, a match among uncompleted events
	 * with the same keys returns true, and a match in FAIL or DCFL status is also pushed back to
	 * PEND as a side effect.
	 */
	private boolean isEventAlreadyRegistered(String eventType, long... attrKeys) throws ApplicationException, FrameworkException {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".isEventAlreadyRegistered()");
		boolean flag = false;
		if (!(eventType.equalsIgnoreCase("CA"))) {
			InEccPosEventQueueCargo[] cargoArray = getUncompletedEventByTypeAndAttr(eventType, attrKeys);
			if ((cargoArray != null) && (cargoArray.length > 0)){
				flag = true;
				//move event to PEND status if event was FAILED 
				changeEventToPend(cargoArray[0]);
			}
		}
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".isEventAlreadyRegistered()");
		return flag;
	}
	
	/**
	 * Only FAIL and DCFL events change. The event is re-read by primary key, set to PEND and
	 * updated, and then every dataset of that event that is not PEND is reset to PEND one row at a
	 * time.
	 */
	private void changeEventToPend(InEccPosEventQueueCargo eventCargo) throws GenericRunTimeException {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".changeEventToPend()");
		try {
			if(eventCargo != null && (eventCargo.getEventStatusCd().equalsIgnoreCase("FAIL") || eventCargo.getEventStatusCd().equalsIgnoreCase("DCFL"))){
			eventQueueColl.clear();
			eventQueueColl.add(eventCargo);
			InEccPosEventQueueCargo[] eventCargoArray = null;
			InEccPosDatasetQueueCargo[] datasetCargoArray = null;
			eventCargoArray = (InEccPosEventQueueCargo[])eventQueueColl.select("findByPrimaryKey");
			if((eventCargoArray != null) && (eventCargoArray.length > 0)) {
				eventCargoArray[0].setEventStatusCd("PEND");
				eventQueueColl.clear();
				eventQueueColl.add(eventCargoArray[0]);
				eventQueueColl.update(eventQueueColl);
				
				
					InEccPosDatasetQueueCargo datasetCargo = new InEccPosDatasetQueueCargo();
					datasetCargo.setEventSeqNum(eventCargoArray[0].getEventSeqNum());
				dataSetColl.clear();
				dataSetColl.add(datasetCargo);
				
				datasetCargoArray = (InEccPosDatasetQueueCargo[])dataSetColl.select("findByEventSeqNum");
				// Each dataset is updated on its own, after the buffer is cleared so it holds only
				// that row.
				for(int i=0;i<datasetCargoArray.length ;i++) {
					if(!datasetCargoArray[i].getDatasetStatusCd().equalsIgnoreCase("PEND")) {
						datasetCargoArray[i].setDatasetStatusCd("PEND");
						dataSetColl.clear();
						dataSetColl.add(datasetCargoArray[i]);
						dataSetColl.update(dataSetColl);
					}
				}
			}
			}
		} catch (FrameworkException e) {
			Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".changeEventToPend()",e);
			GenericRunTimeException ex = new GenericRunTimeException("Exception occured while updating event to PEND status: "
					+ eventCargo.getEventSeqNum(), e);
			throw ex;
		} catch (ApplicationException e) {
			Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".changeEventToPend()",e);
			GenericRunTimeException ex = new GenericRunTimeException("Exception occured while updating event to PEND status: "
					+ eventCargo.getEventSeqNum(), e);
			throw ex;
		}
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".changeEventToPend()");
	}
	
	/**
	 * The keys are padded to five with zeros so the query always gets five positions; for example,
	 * {7} becomes {7, 0, 0, 0, 0}. Callers must pass at most five keys, because a sixth would
	 * index past the array.
	 */
	private InEccPosEventQueueCargo[] getUncompletedEventByTypeAndAttr(String eventType, long... attrKeys) throws ApplicationException, FrameworkException {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".getUncompletedEventByTypeAndAttr()");
		Object[] params = new Object[2];
		params[0] = eventType;
		int index;
		long[] attributes = new long[5];
		for ( index = 0 ; index < attrKeys.length; index++ ) {
			attributes[index] = attrKeys[index];
		}
		for (; index<5 ; index++ ) {
			attributes[index] = 0;
		}
		params[1] = attributes;
		InEccPosEventQueueCargo [] cargoArray = (InEccPosEventQueueCargo[])eventQueueColl.select("findUncompletedEventsByTypeAndDatasetAttr",params);
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".getUncompletedEventByTypeAndAttr()");
		return cargoArray;
	}
	
	/**
	 * The keys are padded the same way as for the uncompleted lookup, but this query also fixes
	 * the event status to PEND.
	 */
	private InEccPosEventQueueCargo[] getEventByTypeStatusAndAttr(String eventType, long... attrKeys) throws ApplicationException, FrameworkException {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".getEventByTypeStatusAndAttr()");
		Object[] params = new Object[3];
		params[0] = eventType;
		params[1] = "PEND";
		int index;
		long[] attributes = new long[5];
		for ( index = 0 ; index < attrKeys.length; index++ ) {
			attributes[index] = attrKeys[index];
		}
		for (; index<5 ; index++ ) {
			attributes[index] = 0;
		}
		params[2] = attributes;
		InEccPosEventQueueCargo [] cargoArray = (InEccPosEventQueueCargo[])eventQueueColl.select("findEventsByTypeStatusAndDatasetAttr",params);
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".getEventByTypeStatusAndAttr()");
		return cargoArray;
	}
	
	/**
	 * This decides what follows an authorization change. With no earlier authorization event, the
	 * full CA creation runs. A PEND event means nothing more is needed, and a FAIL or DCFL event
	 * is re-pended and nothing new is added. Otherwise, UAST and UASC events are added for changes
	 * since the last event's update date.
	 */
	private void processAuthorizationUpdate(long enrollmentId) throws ApplicationException, FrameworkException {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".processAuthorizationUpdate()");
		Object[] params = new Object[1];
		params[0] = enrollmentId;
		InEccPosEventQueueCargo[] cargoArray = (InEccPosEventQueueCargo[])eventQueueColl.select("findAuthorizationEventByEnrlmntId",params);
		if ((cargoArray == null) || (cargoArray.length == 0)) {
			processCreateAuthorization("CA", enrollmentId);
			Debug.println("EXITING METHOD : " + this.getClass().getName() + ".processAuthorizationUpdate()");
			return;
		}
		InEccPosEventQueueCargo eventCargo = cargoArray[0];
		// The last event's update date is the cutoff passed to both schedule queries below.
		Date lastSentDate = eventCargo.getUpdateDt();
		if (eventCargo.getEventStatusCd().equalsIgnoreCase("PEND")) {
			Debug.println("EXITING METHOD : " + this.getClass().getName() + ".processAuthorizationUpdate()");
			return;
		}else if(eventCargo.getEventStatusCd().equalsIgnoreCase("FAIL") || eventCargo.getEventStatusCd().equalsIgnoreCase("DCFL")) {
			changeEventToPend(eventCargo);
			Debug.println("EXITING METHOD : " + this.getClass().getName() + ".processAuthorizationUpdate()");
			return;
		}
		
		//Check last updated authorization segement for authorization update
		Object[] parameters = new Object[1];
		parameters[0] = enrollmentId;
		Date lastUpdatedEnrlmntEffBeginDt = null;
		enrlmntSegmentColl.clear();
		// A pending segment triggers one UAST event with an AST dataset, unless an uncompleted
		// UAST for the same enrollment already exists.
		PmEnrlmntSegmentCargo[] enrlmntSegmentArray = (PmEnrlmntSegmentCargo[])enrlmntSegmentColl.select("findPendingSegementsByEnrolmentId",parameters);
		if ((enrlmntSegmentArray != null) && (enrlmntSegmentArray.length > 0)) {
			if (!isEventAlreadyRegistered("UAST",enrollmentId)) {  
				eventCargo = registerEvent("UAST");
				registerDataset("AST", eventCargo.getEventSeqNum(), enrollmentId);
			}
		}
		
		if ((enrlmntSegmentArray != null) && (enrlmntSegmentArray.length > 0) && (enrlmntSegmentArray[0] != null)) {
			lastUpdatedEnrlmntEffBeginDt = enrlmntSegmentArray[0].getEnrlmntEffBeginDt();
		}
		//Last updated authorization segment
		
		params = new Object[2];
		params[0] = enrollmentId;
		params[1] = lastSentDate;
		//Last updated standard schedule
		stdEnrlmntSchColl.clear();
		// The first row returned supplies the standard-schedule change date; with no rows it stays
		// null.
		PmStdEnrlmntSchCargo[] stdScheduleCargoArr = (PmStdEnrlmntSchCargo[])stdEnrlmntSchColl.select("getUpdatedStdSchedule",params);
		Date stdSchChangeDt = null;
		if ((stdScheduleCargoArr != null) && (stdScheduleCargoArr.length > 0) ) {
			stdSchChangeDt = stdScheduleCargoArr[0].getEffBeginDt();
		}
		//last updated non standard schedule
		nonStdEnrlmntSchColl.clear();
		PmNonStdEnrlmntSchCargo[] nonStdScheduleCargoArr = (PmNonStdEnrlmntSchCargo[])nonStdEnrlmntSchColl.select("getStdScheduleOrderedByCreateDt",params);
		Date nonStdSchChangeDt = null;
		// The TreeSet drops duplicate care dates and keeps them in ascending order, so first() is
		// the earliest.
		SortedSet<java.sql.Timestamp> nonStdSchDateSet = new TreeSet<java.sql.Timestamp>();
		for(PmNonStdEnrlmntSchCargo cargo : nonStdScheduleCargoArr) {
					nonStdSchDateSet.add(cargo.getCareDt());
		}
		if (nonStdSchDateSet.size() > 0) {
			nonStdSchChangeDt = nonStdSchDateSet.first();
		}
		//Findout original change dt
		SortedSet<Date> dateSet = new TreeSet<Date>();
		if (lastUpdatedEnrlmntEffBeginDt != null) {
			dateSet.add(lastUpdatedEnrlmntEffBeginDt);
		}
		if (stdSchChangeDt != null) {
			dateSet.add(stdSchChangeDt);
		}
		if (nonStdSchChangeDt != null) {
			dateSet.add(nonStdSchChangeDt);
		}
		Calendar cal = Calendar.getInstance();
		int month = 0;
		int year = 0;
		// only non standard schedule changes: register one event per month of care
		if((lastUpdatedEnrlmntEffBeginDt== null) && (stdSchChangeDt == null) && (nonStdSchDateSet.size() >0))
		{
			
			// This branch runs when non-standard schedule changes are the only changes. It
			// registers one UASC with flag 0 per distinct month and year, in ascending order. For
			// example, care dates in May and June give (enrollment, 5, year, 0) and (enrollment,
			// 6, year, 0).
			Iterator itr = nonStdSchDateSet.iterator();
	
		while(itr.hasNext()){
	
	
			cal.setTime((java.sql.Timestamp)itr.next());
			// Month and year start at 0, so the first date is never skipped. Because the dates are
			// sorted, equal months are adjacent, and comparing with the previous date is enough.
			if((month == (cal.get(Calendar.MONTH)+1)) && (year == cal.get(Calendar.YEAR))) {
				// month and year already processed
				continue;
			}
			month = (cal.get(Calendar.MONTH)+1);
			year = cal.get(Calendar.YEAR);
			if (!isEventAlreadyRegistered("UASC",enrollmentId,month,year,0)) {
				eventCargo = registerEvent("UASC");
				long eventId = eventCargo.getEventSeqNum();
				registerDataset("ASC", eventId, enrollmentId, month, year, 0 );
			   }
	
	
		}
	
		} else if (dateSet.size() > 0) {
			// With a segment or standard change present, one UASC with flag 1 is registered for
			// the earliest date. For example, a segment in April and a standard change in February
			// give MONTH 1, stored as 2.
			cal.setTime(dateSet.first());
			if (!isEventAlreadyRegistered("UASC",enrollmentId,(cal.get(Calendar.MONTH)+1),cal.get(Calendar.YEAR),1)) {
				eventCargo = registerEvent("UASC");
				long eventId = eventCargo.getEventSeqNum();
				registerDataset("ASC", eventId, enrollmentId, (cal.get(Calendar.MONTH)+1), cal.get(Calendar.YEAR), 1 );
			}
		}
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".processAuthorizationUpdate()");
	}
	
	/**
	 * This inserts a PEND event of the given type without any duplicate check and returns the same
	 * cargo that was inserted.
	 */
	private InEccPosEventQueueCargo registerEvent(String eventType) throws GenericRunTimeException, GenericValidationException {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".registerEvent()");
		
		InEccPosEventQueueCargo eventCargo = new InEccPosEventQueueCargo();
		eventCargo.setEventTypeCd(eventType);
		eventCargo.setEventStatusCd("PEND");
		eventQueueColl.clear();
		eventQueueColl.add(eventCargo);
		eventQueueColl.insert(eventQueueColl);
		
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".registerEvent()");
		return eventCargo;
	}
	
	/**
	 * Rows of the reference table are scanned in the map's key order, and the first one whose
	 * BEGINDT and ENDDT, both parsed as MM/dd/yyyy, enclose the timestamp inclusively wins. If no
	 * row encloses it, the start of the last row parsed is returned. A parse error returns null.
	 */
	private Date getFiscalStarDate(java.sql.Timestamp aTimestamp) {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".getFiscalStarDate()");
		java.sql.Timestamp fiscalStartDate = null;
		java.sql.Timestamp fiscalEndDate = null;
		java.util.Date fiscalYrEndDate = null;
		java.util.Date fiscalYrStartDate = null;
		
		try {
		Map fiscalYearData = (Map)ReferenceTableManager.getInstance().getReferenceTableData("R00302FISICALYR").get("unsorteddata");
		DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
		Object key[] = fiscalYearData.keySet().toArray();
		int size = key.length;
		Map row = null;
		for(int i=0; i<size; i++) {
			row = (Map)fiscalYearData.get(String.valueOf(key[i]));
			fiscalYrEndDate = df.parse((String)row.get("ENDDT"));
			fiscalEndDate = new java.sql.Timestamp(fiscalYrEndDate.getTime());
			fiscalYrStartDate = df.parse((String)row.get("BEGINDT"));
			fiscalStartDate = new java.sql.Timestamp(fiscalYrStartDate.getTime());
			// Both the start and the end are inclusive, because of the two equals checks.
			if( (aTimestamp.after(fiscalStartDate) && aTimestamp.before(fiscalEndDate))
					|| (aTimestamp.equals(fiscalStartDate))
					|| (aTimestamp.equals(fiscalEndDate))) {
				break;
			}
		}
		}catch (ParseException e) {
			fiscalStartDate = null;
		}

		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".getFiscalStarDate()");
		return fiscalStartDate;
	}
	
	/**
	 * Stores the failure's message, its chained detail, the event type and up to five keys in
	 * slots one to five. A null throwable leaves summary and detail unset. Any failure here is
	 * rethrown as a plain Exception, which is the only way an error escapes the public
	 * registerEvent.
	 */
	private void writeException(Throwable e, String eventType, long... attrKeys) throws Exception {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".writeException()");
		try {
			InEccTriggerExceptionCargo exceptionCargo = new InEccTriggerExceptionCargo();

			if (e != null) {
				exceptionCargo.setExceptionSummary(e.getMessage());
				exceptionCargo.setExceptionDetail(getExceptionDetail(e));
			}

			exceptionCargo.setEventTypeCd(eventType);
			
			for (int i =0; i< attrKeys.length ; i++) {
				if (i == 0 ) {
					exceptionCargo.setAttributeKey1(attrKeys[i]);
				}else if (i == 1) {
					exceptionCargo.setAttributeKey2(attrKeys[i]);
				}else if (i == 2) {
					exceptionCargo.setAttributeKey3(attrKeys[i]);
				} else if (i == 3) {
					exceptionCargo.setAttributeKey4(attrKeys[i]);
				} else if (i == 4) {
					exceptionCargo.setAttributeKey5(attrKeys[i]);
				}
			}
			
			eccTriggerColl.clear();
			eccTriggerColl.add(exceptionCargo);
			eccTriggerColl.insert(eccTriggerColl);
		} catch (Exception ex) {
			Debug.println("THROWING EXCEPTION FROM METHOD : " + this.getClass().getName() + ".writeException()",ex);
			throw new Exception(ex.getMessage(),ex);
		}
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".writeException()");
	}

	/**
	 * Walks the cause chain and appends each non-null message followed by a semicolon; for
	 * example, messages A and B give "A;B;". The length is checked before each append, so the text
	 * can pass 2000 characters and is then cut back to 2000.
	 */
	private String getExceptionDetail(Throwable e) {
		Debug.println("ENTERING METHOD : " + this.getClass().getName() + ".getExceptionDetail()");
		StringBuffer buff = new StringBuffer();
		String returnStr = null;
		while ((e != null) && (buff.length() < 2000)) {
			if (e.getMessage() != null) {
				buff.append(e.getMessage());
				buff.append(";");
			}
			e = e.getCause();
		}
		if (buff.length() > 2000) {
			returnStr = buff.substring(0, 2000);
		} else {
			returnStr = buff.toString();
		}
		Debug.println("EXITING METHOD : " + this.getClass().getName() + ".getExceptionDetail()");
		return returnStr;
	}
}
