/*
 * Keeps per-person benefit time clocks: a clock row holding state and federal month counters, and
 * transaction rows for benefit months that feed those counters. Lookup methods fetch clock rows,
 * transactions, user names and person names through named selects on cargo-backed collections.
 * Save methods add new months or apply overrides and write the adjusted counters back. The notice
 * path reads all clock rows of a case, cancels pending time clock notice requests and, based on
 * federal counters reaching 54, 58 or 60, queues at most one 54th or 58th month notice trigger.
 * Separate helpers decide whether a person on an ongoing authorized record qualifies for a notice,
 * and raise a 60th month alert after closing earlier alerts with the same id.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.ApplicationBOBase;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.bo.BvUtils;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.SeUserCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMinorParentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.SeUserCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Business object with no fields of its own. Each method builds fresh collections per call, so
 * calls share no in-memory state, and call order matters only through the rows they read and
 * write.
 */
public class TanfTimeClockBO extends ApplicationBOBase {

	/**
	 * 
	 * this method searches the TimeClock details of each of the persons as per the passed in inputs
	 * and returns updates VDcCaseIndvDetailsCollection , TcClockDetailsCollection with those details
	 * 
	 * @param caseNum
	 * @param caseIndvResultsCollection
	 * @return TcClockDetailsCollection
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws Exception 
	 */
	public TcClockDetailsCollection searchByCaseNum (Long caseNum, VDcCaseIndvDetailsCollection caseIndvResultsCollection) throws ApplicationException, FrameworkException, Exception{
		
		// Returns one clock row per case member who has one, and appends that member's row to
		// caseIndvResultsCollection in the same order. Index i of the result and of the caller's
		// collection therefore refer to the same person. caseIndvResultsCollection must be
		// non-null whenever a match is found, and members with no clock row appear in neither
		// collection.
		TcClockDetailsCargo tcClkDetailsCargo = null;
		TcClockDetailsCollection tcClkSearchCollection = null;
		TcClockDetailsCollection tcClkResultsCollection = new TcClockDetailsCollection(); 
		VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo caseIndvDetailsCargo = new VDcCaseIndvDetailsCargo();
		
		caseIndvDetailsCargo.setCaseNum(caseNum);
		caseIndvCollection.setCargo(caseIndvDetailsCargo);
		
		// findBycaseNumber reads the case number set in the criteria cargo. The collection is then
		// replaced by a fresh one, so only the returned rows, not the criteria cargo, are iterated
		// below.
		VDcCaseIndvDetailsCargo [] caseIndvDetailsCargoArray = (VDcCaseIndvDetailsCargo []) caseIndvCollection.select("findBycaseNumber");
		caseIndvCollection = new VDcCaseIndvDetailsCollection();
		if( caseIndvDetailsCargoArray != null && caseIndvDetailsCargoArray.length > 0 ){
			caseIndvCollection.setResults(caseIndvDetailsCargoArray);
		}
		
		// Iterates only the rows returned for the case. A null or empty select leaves nothing to
		// iterate, so an empty result comes back and the caller's collection is untouched.
		for( int Results_i = 0; Results_i < caseIndvCollection.getResultsSize(); Results_i++){
			caseIndvDetailsCargo = caseIndvCollection.getResults(Results_i);	
			tcClkDetailsCargo = new TcClockDetailsCargo();
			tcClkDetailsCargo.setIndvId(caseIndvDetailsCargo.getT1IndvId());
			tcClkSearchCollection = new TcClockDetailsCollection();
			tcClkSearchCollection.setCargo(tcClkDetailsCargo);

			// Only the first row findByPersonId returns is kept; if a person has several clock
			// rows, the rest are not looked at here.
			TcClockDetailsCargo [] cargoArray = (TcClockDetailsCargo []) tcClkSearchCollection.select("findByPersonId");
			if( cargoArray != null && cargoArray.length > 0 ){
				tcClkResultsCollection.add(cargoArray[0]);
				caseIndvResultsCollection.add(caseIndvDetailsCargo);
			}
		}
		return tcClkResultsCollection;
	}
	
	/**
	 * 
	 * this method searches the TimeClock details of each of the persons as per the passed in inputs 
	 * and returns persistent TcClockDetailsCollection.
	 * 
	 * @param personId
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws Exception 
	 */
	public TcClockDetailsCollection searchByPersonId (Long personId)throws ApplicationException, FrameworkException, Exception{
		
		// Never returns null: when findByPersonId finds nothing the collection is simply empty, so
		// callers test its size.
		TcClockDetailsCollection tcClkDetailsColl = new TcClockDetailsCollection();
		TcClockDetailsCargo tcClkDetailsCargo = new TcClockDetailsCargo();
		tcClkDetailsCargo.setIndvId(personId);
		TcClockDetailsCollection tcClkSearchCollection = new TcClockDetailsCollection();

		//set the criteria to the collection
		tcClkSearchCollection.setCargo(tcClkDetailsCargo);

		TcClockDetailsCargo [] cargoArray = (TcClockDetailsCargo []) tcClkSearchCollection.select("findByPersonId");
		if( cargoArray != null && cargoArray.length > 0 ){
			tcClkDetailsColl.setResults(cargoArray);
		}
		return tcClkDetailsColl;
	}

	/**
	 * 
	 * this method retrieves persistent TcClockDetailsCargo by matching with the passed in indvId and tcClockSeqNum.
	 * 
	 * @param indvId
	 * @param tcClockSeqNum
	 * @return
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws Exception 
	 */
	public TcClockDetailsCargo getTcClockDetailsByIdAndSeq(Long indvId,Long tcClockSeqNum) throws ApplicationException, FrameworkException, Exception{
		// Matches both person and clock sequence number and returns the first match, or null when
		// there is none. saveOutOfStateInfo reads counters from this result directly, so it needs
		// the row to exist.
		TcClockDetailsCargo tcClkDetailsCargo = null;
		TcClockDetailsCollection tcClkDetailsColl = new TcClockDetailsCollection();
		tcClkDetailsCargo = new TcClockDetailsCargo();
		tcClkDetailsCargo.setIndvId(indvId);
		tcClkDetailsCargo.setTcClockSeqNum(tcClockSeqNum);
		TcClockDetailsCollection tcClkSearchCollection = new TcClockDetailsCollection();

		tcClkSearchCollection.setCargo(tcClkDetailsCargo);
		TcClockDetailsCargo [] cargoArray = (TcClockDetailsCargo []) tcClkSearchCollection.select("findByPersonIdAndTcClockSeqNum");
		if( cargoArray != null && cargoArray.length > 0 ){
			tcClkDetailsColl.setResults(cargoArray);
			return (TcClockDetailsCargo) tcClkDetailsColl.get(0);
		}
		return null;
	}
	
	/**
	 * 
	 * this method saves the out of state information into database by updating persistent TcClockDetailsCollection.
	 * 
	 * @param tcTransactionsCollection
	 * @param indvId
	 * @param seqNum
	 * @param user1
	 * @return
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 * @throws Exception 
	 */
	public boolean saveOutOfStateInfo(TcTransactionsCollection tcTransactionsCollection ,String indvId, String seqNum, String user1 )throws ApplicationException, FrameworkException, Exception{
		// indvId and seqNum arrive as strings and are parsed with Long.valueOf, so non-numeric
		// text raises NumberFormatException before any row is read or written.
		boolean updateFlg = false;
		long stateClockCntr = 0;
		long federralClockCntr = 0;
		TcClockDetailsCargo clockDetailsCargo = getTcClockDetailsByIdAndSeq(Long.valueOf(indvId), Long.valueOf(seqNum));

		// Counters start from the stored values, and each new transaction adds one to both.
		// Example: stored state 10 and federal 12, with three input rows of which two have
		// sequence number 0, gives state 12 and federal 14.
		stateClockCntr = clockDetailsCargo.getStateClockCntr();
		federralClockCntr = clockDetailsCargo.getFederralClockCntr();

		if( tcTransactionsCollection != null){
		
				TcTransactionsCargo  tcTransactionsCargo  = null;
				// One timestamp is taken before the loop so every new row in this save carries the
				// same create date.
				Timestamp createDt = FwCalendar.getInstance().getDate().getTimestamp();
				TcTransactionsCollection transactionsCollUpdated = new TcTransactionsCollection();
				// Only new rows, those with sequence number 0, add one to both counters and get the
				// individual, user and shared create timestamp stamped on them; rows already stored
				// were counted when they were saved.
				for(Object cargo: tcTransactionsCollection ){
					tcTransactionsCargo = (TcTransactionsCargo) cargo;
					if( tcTransactionsCargo.getTcTransSeqNum() == 0){
							tcTransactionsCargo.setIndvId(Integer.parseInt(indvId));
							tcTransactionsCargo.setCreateDt( createDt);
							tcTransactionsCargo.setUserId( user1 );
							stateClockCntr++;
							federralClockCntr++;
					}
					// Existing rows are passed through unchanged, so the update below receives the
					// whole input collection, not just the new rows.
					transactionsCollUpdated.add(tcTransactionsCargo);
				}
				
				// This holds for any non-empty input, so the clock row is rewritten even when no
				// row was new and the counters did not move. A null or empty collection returns
				// false without writing anything.
				if( transactionsCollUpdated.size() > 0 ){
					clockDetailsCargo.setStateClockCntr( stateClockCntr );
					clockDetailsCargo.setFederralClockCntr( federralClockCntr );
					TcClockDetailsCollection tcClkDetailsCollUpdate = new TcClockDetailsCollection();
					tcClkDetailsCollUpdate.add(clockDetailsCargo);
					// Transactions are written before the clock row. The clock row goes through a
					// one-element collection built just for this update.
					transactionsCollUpdated.update(transactionsCollUpdated);
					tcClkDetailsCollUpdate.update();
					updateFlg = true;
				}
		}
		return updateFlg;
	}
	
	/**
	 * 
	 * this method validates the benefit months of the passed in input collections 
	 * and returns the months of tcTransactionsCollection that already exist in tcTransactionValidateColl.
	 * 
	 * @param tcTransactionValidateColl
	 * @param tcTransactionsCollection
	 * @return
	 */
	public String validateBenefitMonth(TcTransactionsCollection tcTransactionValidateColl, TcTransactionsCollection tcTransactionsCollection){
	
		// Builds a comma-terminated list of month/year keys, made from BvUtils.getMonth and
		// getYear, that appear in both inputs. An empty string means there is no overlap, or one
		// of the inputs is null or empty.
		StringBuffer benefitMonthMsg = new StringBuffer("");
		// Keyed on month/year text, so two existing rows for the same month collapse into one key.
		// The stored individual id value is never read; only the keys are checked.
		Map<String, String> benefitMonthExisting = new HashMap<String, String>() ;
		TcTransactionsCargo tcTransactionsCargo  = null;
		TcTransactionsCargo tcTransactionsCargoValidate  = null;
		if( tcTransactionValidateColl!=null && tcTransactionValidateColl.size()>0){
			for (Object cargo : tcTransactionValidateColl) {
				tcTransactionsCargoValidate = (TcTransactionsCargo) cargo;
				log("business", 7,
						"Validate months - " + BvUtils.getMonth( tcTransactionsCargoValidate.getBenefitMnth() ) + "/" + BvUtils.getYear( tcTransactionsCargoValidate.getBenefitMnth() ) );
				benefitMonthExisting.put(BvUtils.getMonth( tcTransactionsCargoValidate.getBenefitMnth() ) + "/" + BvUtils.getYear( tcTransactionsCargoValidate.getBenefitMnth() ), String.valueOf( tcTransactionsCargoValidate.getIndvId() ));
			}
		}
		if( tcTransactionsCollection!=null && tcTransactionsCollection.size()>0){
			for (Object cargo: tcTransactionsCollection) {
				tcTransactionsCargo = (TcTransactionsCargo) cargo;
				log("business", 7,
						"New Collection months - " + BvUtils.getMonth( tcTransactionsCargo.getBenefitMnth() ) + "/" + BvUtils.getYear( tcTransactionsCargo.getBenefitMnth() ) );
				// Each new row is checked on its own, so a month repeated in the new collection is
				// appended once per repeat. Example: existing months 3/Y and 5/Y with new months
				// 5/Y and 6/Y give only the 5/Y key followed by a comma.
				if( benefitMonthExisting.containsKey( BvUtils.getMonth(tcTransactionsCargo.getBenefitMnth()) + "/" + BvUtils.getYear(tcTransactionsCargo.getBenefitMnth()) )) {
					benefitMonthMsg.append( BvUtils.getMonth(tcTransactionsCargo.getBenefitMnth()) + "/" + BvUtils.getYear(tcTransactionsCargo.getBenefitMnth()) + "," );
				}
			}
		}
		
		return benefitMonthMsg.toString();
	}
	
	/**
	 * 
	 * this method creates a new time clock entry for the individual and returns its sequence number.
	 * 
	 * @param indvId
	 * @return
	 */
	public long saveTimeClockDetails(String indvId)
	{
		// Inserts a clock row with sequence number and both counters at zero, then reads the
		// person's clock rows back and returns the sequence number of the first. Returns 0 when
		// nothing is found or when any step throws, because exceptions are only logged, so callers
		// cannot tell a failure from a missing row.
		TcClockDetailsCargo tcClockCargo = new TcClockDetailsCargo();
		TcClockDetailsCollection tcClockColl = new TcClockDetailsCollection();
		TcClockDetailsCollection tcClkSeqNumColl = new TcClockDetailsCollection();
		TcClockDetailsCargo tcClockCargoSeqNum = new TcClockDetailsCargo();
		long seqNum = 0;
		try {
			tcClockCargo.setIndvId(Long.valueOf(indvId));		
			// Sequence number 0 is what goes to insert; the value returned is whatever the
			// read-back by findByPersonId yields afterwards.
			tcClockCargo.setTcClockSeqNum(0);     	
			tcClockCargo.setFederralClockCntr(0);	
			tcClockCargo.setStateClockCntr(0);  	
			tcClockColl.add(tcClockCargo);
			tcClockColl.insert(tcClockColl);
			
			tcClockCargoSeqNum.setIndvId(Long.valueOf(indvId));
			tcClkSeqNumColl.setCargo(tcClockCargoSeqNum);
			// The read-back takes the first row findByPersonId yields, the same row that
			// searchByCaseNum and getTcClockDetailsCargoByIndvId take as the person's clock.
			TcClockDetailsCargo[] tcClockDetailsCargos = (TcClockDetailsCargo[]) tcClkSeqNumColl.select("findByPersonId");
 		    if( tcClockDetailsCargos != null && tcClockDetailsCargos.length > 0 ){
 		    	seqNum = tcClockDetailsCargos[0].getTcClockSeqNum(); 
 		    }
		} catch (Exception ex) {
			Debug.println("Exception while creating Time Clock entry");
		}

		return seqNum;
	}
	
	/**
	 * 
	 * this method saves the override details into database by updating the persistent transaction
	 * and, where needed, the clock counters.
	 * 
	 * @param overrideDetailsCargo
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public void saveOverrideDetailsInfo(TcTransactionsCargo overrideDetailsCargo) throws ApplicationException, FrameworkException{
		// Does nothing when no stored transaction matches the person and transaction sequence
		// number given in overrideDetailsCargo.
		TcTransactionsCargo searchedCargo = getTcTransactionsCargonByIndvTrans(overrideDetailsCargo.getIndvId(), overrideDetailsCargo.getTcTransSeqNum());
		if( searchedCargo != null ){
			// Must run before the switches are copied below. updateClockCounters compares the
			// stored switches on searchedCargo with the new ones, so copying first would make them
			// equal and leave both the counters and the override flags untouched.
			searchedCargo = updateClockCounters(searchedCargo, overrideDetailsCargo);

			// The remaining fields are copied from the input as given, and the input's user id
			// also becomes the create, audit and update user.
			searchedCargo.setCountMnthInStateSw(overrideDetailsCargo.getCountMnthInStateSw());
			searchedCargo.setCountMnthInFederralSw(overrideDetailsCargo.getCountMnthInFederralSw());
			searchedCargo.setStateOverrideRsnCd(overrideDetailsCargo.getStateOverrideRsnCd());
			searchedCargo.setFederralOverrideRsnCd(overrideDetailsCargo.getFederralOverrideRsnCd());
			searchedCargo.setExtendedSw(overrideDetailsCargo.getExtendedSw());
			searchedCargo.setExtensionRsnCd(overrideDetailsCargo.getExtensionRsnCd());
			searchedCargo.setStateCd(overrideDetailsCargo.getStateCd());
			searchedCargo.setTribalPlanCd(overrideDetailsCargo.getTribalPlanCd());
			searchedCargo.setVrfSw(overrideDetailsCargo.getVrfSw());
			searchedCargo.setUserId(overrideDetailsCargo.getUserId());
			
			// The create date is replaced with the current time on every override, and the audit
			// date is set the same way.
			searchedCargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
			searchedCargo.setCreateUserId(overrideDetailsCargo.getUserId());
			
			searchedCargo.setAuditUserId(overrideDetailsCargo.getUserId());
			searchedCargo.setAuditDt(FwCalendar.getInstance().getDate().getTimestamp());
			
			searchedCargo.setUpdateUserId(overrideDetailsCargo.getUserId());
			
			TcTransactionsCollection persistColl = new TcTransactionsCollection();
			persistColl.add(searchedCargo);
			// Written through a one-element collection. updateClockCounters has already written
			// the clock row separately when a counter moved.
			persistColl.update();
		}

	}
	
	/**
	 * 
	 * this method retrieves persistent TcTransactionsCargo by passing indvId and transId as selection criteria
	 * transaction Seq Num number is nothing but tcTransactionsSeqNum.
	 * 
	 * @param indvId
	 * @param transId
	 * @return
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public TcTransactionsCargo getTcTransactionsCargonByIndvTrans(long indvId, long transId) throws ApplicationException, FrameworkException{
		// Returns the first row findByPersonIdAndTransSeqNum yields for the person and transaction
		// sequence number, or null.
		TcTransactionsCargo searchCargo = new TcTransactionsCargo();
		TcTransactionsCollection resultColl = new TcTransactionsCollection();
		TcTransactionsCargo resultCargo = null;
		searchCargo.setIndvId(indvId);
		searchCargo.setTcTransSeqNum(transId);
		resultColl.setCargo(searchCargo);
		TcTransactionsCargo [] tcTransactionsArray = (TcTransactionsCargo []) resultColl.select("findByPersonIdAndTransSeqNum");
		 if( tcTransactionsArray != null && tcTransactionsArray.length > 0 ){
			 resultCargo = tcTransactionsArray[0];
		 }
		return resultCargo;
	}
	
	/**
	 * 
	 * this method retrieves persistent TcClockDetailsCargo by passing indvId as selection criteria.
	 * 
	 * @param indvId
	 * @return
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public TcClockDetailsCargo getTcClockDetailsCargoByIndvId(long indvId) throws ApplicationException, FrameworkException{
		// Returns the first clock row findByPersonId yields for the person, or null.
		TcClockDetailsCargo searchCargo = new TcClockDetailsCargo();
		TcClockDetailsCollection resultColl = new TcClockDetailsCollection();
		TcClockDetailsCargo resultCargo = null;
		searchCargo.setIndvId(indvId);
		resultColl.setCargo(searchCargo);
					TcClockDetailsCargo [] tcClockArray = (TcClockDetailsCargo []) resultColl.select("findByPersonId");
					 if( tcClockArray != null && tcClockArray.length > 0 ){
						 resultCargo = tcClockArray[0];
					 }
		return resultCargo;
	}
	
	/**
	 * 
	 * this method adjusts the state and federal clock counters when the count switches of a transaction change
	 * and marks the transaction as overridden.
	 * 
	 * @param existingCargo
	 * @param newCargo
	 * @return tcTransactionsCargo
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public TcTransactionsCargo updateClockCounters(TcTransactionsCargo existingCargo, TcTransactionsCargo newCargo) throws ApplicationException, FrameworkException{
		// The clock row is fetched by individual id only, so the first row findByPersonId returns
		// is the one adjusted.
		TcClockDetailsCargo tcClockCargo  = getTcClockDetailsCargoByIndvId(existingCargo.getIndvId());
		boolean counterChanged = false;
		// A switch counts as changed only when old and new differ and neither is the zero char. An
		// unset switch on either side leaves both the counter and the override flags alone.
		if( (existingCargo.getCountMnthInStateSw() != newCargo.getCountMnthInStateSw())
					&& (newCargo.getCountMnthInStateSw() != 0 )  && (existingCargo.getCountMnthInStateSw() != 0)){
			// Y to N removes the month from the state count and N to Y adds it. Example: state
			// counter 40, stored Y and new N gives 39. Any other differing pair of non-zero values
			// sets the override flags below without moving the counter.
			if(existingCargo.getCountMnthInStateSw() == 'Y' && newCargo.getCountMnthInStateSw() =='N'){
				long stateCounter = tcClockCargo.getStateClockCntr();
				tcClockCargo.setStateClockCntr(stateCounter-1);
				counterChanged=true;
			}
			if(existingCargo.getCountMnthInStateSw() == 'N' && newCargo.getCountMnthInStateSw() =='Y'){
				long stateCounter = tcClockCargo.getStateClockCntr();
				tcClockCargo.setStateClockCntr(stateCounter+1);
				counterChanged=true;
			}
			// The override date and switch are stamped on the transaction whenever the state
			// switch changed, even if the counter did not move. They are saved only when the
			// caller writes the returned cargo, as saveOverrideDetailsInfo does.
			existingCargo.setStateOverrideOnDt(FwCalendar.getInstance().getDate().getTimestamp());
			existingCargo.setStateOverrideSw('Y');
		}
		
		// Same rules as the state block, applied independently to the federal switch and counter,
		// so one call may move both counters.
		if( (existingCargo.getCountMnthInFederralSw() != newCargo.getCountMnthInFederralSw())
				 	&& (newCargo.getCountMnthInFederralSw() != 0) && (existingCargo.getCountMnthInFederralSw() != 0)){

			if(existingCargo.getCountMnthInFederralSw() == 'Y' && newCargo.getCountMnthInFederralSw() =='N'){
				long federalCounter = tcClockCargo.getFederralClockCntr();
				tcClockCargo.setFederralClockCntr(federalCounter-1);
				counterChanged = true;
			}
			if(existingCargo.getCountMnthInFederralSw() == 'N' && newCargo.getCountMnthInFederralSw() =='Y'){
				long federalCounter = tcClockCargo.getFederralClockCntr();
				tcClockCargo.setFederralClockCntr(federalCounter+1);
				counterChanged=true;
			}			
			existingCargo.setFederalOverrideOnDt(FwCalendar.getInstance().getDate().getTimestamp());
			existingCargo.setFederalOverrideSw('Y');
		}
		// The clock row is written only when a counter moved. The transaction itself is returned
		// unsaved, with its override fields set.
		if( counterChanged ){
			TcClockDetailsCollection persistClkColl = new TcClockDetailsCollection();
			persistClkColl.add(tcClockCargo);
			persistClkColl.update();
		}

		return existingCargo;
	}
	
	/**
	 * 
	 * this method retrieves the logged in username from persistent SeUserCollection.
	 * 
	 * @param userId
	 * @return
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public String getUserNameByUserId(String userId) throws ApplicationException, FrameworkException	{
		// Joins first, middle and last name with single spaces, putting a single space in place of
		// any null part, so a missing middle name yields three spaces in a row between first and
		// last. Only the first row of findByUserIdNoEffectiveDateslatestRecord is used, and an
		// empty string comes back when no user is found.
		StringBuffer overrideUserName=new StringBuffer();
		SeUserCollection seusers = new SeUserCollection();
		SeUserCargo seuser = new SeUserCargo();
		seuser.setUserId(userId);
		seusers.setCargo(seuser);
		
		SeUserCargo [] SeUserArray = (SeUserCargo []) seusers.select("findByUserIdNoEffectiveDateslatestRecord");
		if( SeUserArray != null && SeUserArray.length > 0 ){
			SeUserCargo  userName = SeUserArray[0];
			overrideUserName.append(userName.getFirstName()!=null? userName.getFirstName():" ");
			overrideUserName.append(" ");
			overrideUserName.append(userName.getMidName()!=null? userName.getMidName():" ");
			overrideUserName.append(" ");
			overrideUserName.append(userName.getLastName()!=null? userName.getLastName():" ");
		}
		return overrideUserName.toString();
	}
	
	/**
	 * 
	 * this method retrieves the Individual name from persistent VDcCaseIndvDetailsCollection.
	 * 
	 * @param indvId
	 * @return
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public String getIndvNameByIndvId(long indvId) throws ApplicationException, FrameworkException{
		// Returns the name of the first row findByPersonId yields for the id set through
		// setT1IndvId, or an empty string when none matches.
		StringBuffer strPersonName=new StringBuffer();
		VDcCaseIndvDetailsCollection indvColl = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo indvCargo = new VDcCaseIndvDetailsCargo();
		indvCargo.setT1IndvId(indvId);
		indvColl.setCargo(indvCargo);
		VDcCaseIndvDetailsCargo [] indvArray = (VDcCaseIndvDetailsCargo []) indvColl.select("findByPersonId");
		if( indvArray != null && indvArray.length > 0 ){
			VDcCaseIndvDetailsCargo  personName = indvArray[0];
			strPersonName.append(personName.getName());

		}
		return strPersonName.toString();
	}
	
	/**
	 * 
	 * This method cancels pending Time Clock notice triggers and generates the 58th or 54th month notice trigger.
	 * 
	 * @param indvIds
	 * @param caseNum
	 * @param asOfdate
	 * @param batchRundate
	 * @param userId
	 * @throws Exception
	 */
	public void insertTimeClockNoticeTriggersAndAlerts(Set<Long>indvIds,long caseNum, Timestamp asOfdate,Timestamp batchRundate,String userId) throws Exception
    {

        //Get the time clock cargo for all the individuals
		TcClockDetailsCargo[] tcClockDetailsCargoList = getTcClockDetailsCargo(caseNum);
		//Cancel the pending triggers
		cancelUnprocessedTrigger(caseNum,userId);
		//Generate the notice trigger
		if(!checkIfProcessedNoticeTriggerExsts(caseNum, "58thMonth")) {
		
		// Pending notice requests were already cancelled above whatever happens next, and this
		// block runs only when no processed 58th month trigger exists. indvCounts maps each person
		// in indvIds who has a clock row to that row's federal counter.
		Map indvCounts = new HashMap();
		int flag=0;
		//Create a map for Individual and the federal counters
		checkCounterForAllIndivs(tcClockDetailsCargoList,indvCounts,caseNum,indvIds);
		// Filled by findErlstClosureMnthLyngInFuture with at most one entry: the chosen person,
		// mapped to the benefit month used for the notice.
		Map indvIdForInsrtn = new HashMap();
		 

		// Thresholds are checked from the top. If anyone has 60 or more, no notice is queued.
		// Otherwise 58 or more queues the 58th month notice, and only when nobody reaches 58 is 54
		// tried, and then only if no processed 54th month trigger exists. Example: counters 55 and
		// 59 pick 58; 55 and 57 pick 54; a 61 blocks both.
		if(!checkForIndvsWithCnt(indvCounts,indvIds,60))
		{
			//Check if any of the Individuals has completed 58 months 
			if(checkForIndvsWithCnt(indvCounts, indvIds, 58))
			{
				insertNoticeTrigger(tcClockDetailsCargoList,indvIds,indvIdForInsrtn,caseNum,asOfdate,58,batchRundate);
			}
			else if(!checkIfProcessedNoticeTriggerExsts(caseNum, "54thMonth")){
				if(checkForIndvsWithCnt(indvCounts, indvIds, 54))
				{
					insertNoticeTrigger(tcClockDetailsCargoList,indvIds,indvIdForInsrtn,caseNum,asOfdate,54,batchRundate);
				}
			}
		}
		}
    }
	
	/**
	 * This method inserts Time clock Notice triggers in the Notice Table
	 * @param tcClockDetailsCargoList
	 * @param indvIds
	 * @param indvIdForInsrtn
	 * @param caseNum
	 * @param asOfDate
	 * @param cnt
	 * @param batchRundate
	 * @throws DataException
	 * @throws EDBCException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws ParseException
	 */
	private void insertNoticeTrigger(TcClockDetailsCargo[] tcClockDetailsCargoList,Set<Long> indvIds,Map indvIdForInsrtn,long caseNum, Timestamp asOfDate,int cnt,Timestamp batchRundate )throws DataException,EDBCException, ApplicationException, FrameworkException, ParseException 
	{
		// Nothing is queued when any listed person's out-of-state count plus getTecsMnth total
		// reaches the threshold.
		if(!checkForOOSorLegacyBenefits(tcClockDetailsCargoList,indvIds,cnt))
		{
			findErlstClosureMnthLyngInFuture(tcClockDetailsCargoList, indvIds, cnt,asOfDate,indvIdForInsrtn);
			if(null!=indvIdForInsrtn && !(indvIdForInsrtn.isEmpty()))
			{
				// The key set has at most one member because the finder clears the map before each
				// put. The loop below therefore calls generateTanfTimeClockNotice at most once,
				// for that person and the stored month.
				Set<Long> indvIdsForTrigger =	indvIdForInsrtn.keySet();
				Iterator itr = indvIdsForTrigger.iterator();
				while(itr.hasNext()) {
					Timestamp mnth=(Timestamp) indvIdForInsrtn.get(itr.next());
				if(null!=indvIdsForTrigger)
				{
					if(0<indvIdsForTrigger.size()) {
					
					// Only thresholds 58 and 54 produce a notice; any other cnt passes through
					// without a trigger.
					if(58==cnt)
						generateTanfTimeClockNotice(caseNum,indvIdsForTrigger,"58thMonth",mnth,batchRundate);
					else if(54==cnt)
						generateTanfTimeClockNotice(caseNum,indvIdsForTrigger,"54thMonth",mnth,batchRundate);
				}
			}
			}
		}
		}
	}
		
	
	/**
	 * This methods checks whether a trigger of the given type has already been processed
	 * @param caseNum
	 * @param triggerType
	 * @return
	 * @throws DataException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private boolean checkIfProcessedNoticeTriggerExsts(long caseNum,String triggerType)throws DataException, ApplicationException, FrameworkException  {
		// Reads processed requests for the case and returns true when a row with doc id NDTFMNN76
		// has misc parameters whose text before the first || equals triggerType, ignoring case.
		// generateTanfTimeClockNotice writes misc parameters as type||month, which is the form
		// read here.
		CoRequestHistoryCargo[] coRequestHistoryCargos=getCoRequestHistoryCargo(caseNum,"findByCaseNumberProcessedTrig");
		if(null!=coRequestHistoryCargos)
		{
			if(coRequestHistoryCargos.length>0)
			{
				for(CoRequestHistoryCargo cargo : coRequestHistoryCargos)
				{
					if(cargo.getDocId().equals("NDTFMNN76"))
					{
						
						String miscParam=cargo.getMiscParms();
						// split takes a regular expression, so each | is escaped. A misc
						// parameters string without || comes back whole as element 0.
						String[] miscPrms=miscParam.split("\\|\\|");
						String monthTrigger=miscPrms[0];
						if(monthTrigger.equalsIgnoreCase(triggerType))
							return true;
						
						
					}
				}
			}
		}
		return false;
	}

	/**
	 * This method returns the corequrest history cargo
	 * @param caseNum
	 * @param methodName
	 * @return
	 * @throws DataException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private CoRequestHistoryCargo[] getCoRequestHistoryCargo(long caseNum, String methodName) throws DataException, ApplicationException, FrameworkException {
		// Shared lookup where the case number is the only criteria set and methodName picks the
		// named select; this class uses it for pending and processed triggers. The array is
		// returned as the select gives it, possibly null.
		CoRequestHistoryCollection coColl = null;
		CoRequestHistoryCargo[] coRequestHistoryCargos = null;
		CoRequestHistoryCargo coCargo = new CoRequestHistoryCargo();
		coCargo.setCaseNum(caseNum);
		coColl = new CoRequestHistoryCollection();
		coColl.setCargo(coCargo);
		coRequestHistoryCargos = (CoRequestHistoryCargo[]) coColl.select(methodName);
		return coRequestHistoryCargos;
	}
	
	/**
	 * This method creates a map with the counter for all the individuals for the case
	 * @param tcClockDetailsCargoList
	 * @param indvCounts
	 * @param caseNum
	 * @param indvIds
	 */
	private void checkCounterForAllIndivs(TcClockDetailsCargo[] tcClockDetailsCargoList,Map indvCounts,long caseNum,Set<Long> indvIds)
	{
			// Only persons in indvIds are recorded, and a later row for the same person overwrites
			// the earlier counter. A null or empty array leaves indvCounts unchanged.
			if(null!=tcClockDetailsCargoList)
			if(0<tcClockDetailsCargoList.length) {
			for(TcClockDetailsCargo tcClkDtlsCrgo : tcClockDetailsCargoList)
			{
				if(indvIds.contains(tcClkDtlsCrgo.getIndvId()))
				{
					indvCounts.put(tcClkDtlsCrgo.getIndvId(), tcClkDtlsCrgo.getFederralClockCntr());
					

				}

			}

		}
	}
	
	/**
	 * This method returns all the time clock details for a the case
	 * @param caseNum
	 * @return
	 * @throws DataException
	 */
	private TcClockDetailsCargo[] getTcClockDetailsCargo(long caseNum) throws DataException
	{
		 // Uses the positional-parameter form of select, with the case number as the only
		 // argument, instead of criteria set on a cargo. Any failure is rethrown as a major
		 // DataException.
		 Object[] objLst ={caseNum};
		 TcClockDetailsCollection tcClockDetailsCollection = null;
		 TcClockDetailsCargo[] tcClockDetailsCargoArray=null;
		 try {

			 tcClockDetailsCollection = new TcClockDetailsCollection();
			 tcClockDetailsCargoArray= (TcClockDetailsCargo[]) tcClockDetailsCollection.select("findByPersonIdForTanfTimeClk", objLst);
		 }
		 catch(Exception e) {

	     throw new DataException(DataException.MAJOR,"DIManager","getTcClockDetailsCargo","Some java.lang.Exception from coll.select(..)",e );
		 }
		return tcClockDetailsCargoArray;		
	}	
	
	/**
	 * This method checks whether any of the Individuals has completed the benefit months
	 * @param indvCounts
	 * @param indvIds
	 * @param count
	 * @return
	 */
	private boolean checkForIndvsWithCnt(Map indvCounts,Set<Long> indvIds, int count) {
		// Returns true as soon as one listed person's federal counter, taken as an int, is at
		// least count. Example: count 58 with counters 57 and 58 gives true, and with 57 and 56
		// gives false. A null map, a null or empty set, or persons missing from the map give
		// false.
		if(null!=indvCounts)
		{
			if(null!=indvIds)
			{
				if(0<indvIds.size())
				{
					Iterator it=indvIds.iterator();
					while(it.hasNext())
					{
						long lTempIndvId=(Long)it.next();
						if(indvCounts.containsKey(lTempIndvId))
						{
							if(null!=indvCounts.get(lTempIndvId))
							{
								if(count<=((Long)indvCounts.get(lTempIndvId)).intValue())
									return true;

							}
						}
					}
				}
			}
		}

		return false;
	}
	
	/**
	 * This method verifies whether an Indiviual is OOS or has Tanf benefits in LEGACY
	 * @param tcClockDetailsCargoList
	 * @param indvIds
	 * @param count
	 * @return
	 */
	private boolean checkForOOSorLegacyBenefits(TcClockDetailsCargo[] tcClockDetailsCargoList, Set<Long> indvIds, int count)
	{
		// Sums getOutStateCount and getTecsMnth per listed person and returns true on the first
		// sum at least count. Example: 30 and 25 give 55, which blocks the 54th month notice but
		// not the 58th.
		int extrnCnt=0;
		
		if(null!=tcClockDetailsCargoList)
			if(0<tcClockDetailsCargoList.length)
			{
			for(TcClockDetailsCargo tcClkDtlsCrgo: tcClockDetailsCargoList)
			{
				if(indvIds.contains(tcClkDtlsCrgo.getIndvId()))
				{
					extrnCnt = (new Long(tcClkDtlsCrgo.getOutStateCount()+tcClkDtlsCrgo.getTecsMnth())).intValue();
					if(count<=extrnCnt)
						return true;
				}
			}


			}
		return false;
	}
	
	/**
	 * This method finds the earliest closure month that is lying in the future
	 * @param tcClockDetailsCargoList
	 * @param indvIds
	 * @param count
	 * @param asofDate
	 * @param indvIdForInsrtn
	 * @throws EDBCException
	 * @throws DataException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws ParseException
	 */
	
	private void findErlstClosureMnthLyngInFuture(TcClockDetailsCargo[] tcClockDetailsCargoList, Set<Long> indvIds, int count, Timestamp asofDate,Map indvIdForInsrtn) throws EDBCException, DataException, ApplicationException, FrameworkException, ParseException

	{
		// A fixed far-future date seeds the running minimum, so the first qualifying month always
		// replaces it.
		String dt="2999-12-31";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
		
		Date mnth=sdf.parse(dt);
		Timestamp erltbnftMnth = new Timestamp(mnth.getTime());
		if(null!=tcClockDetailsCargoList)
			if(0<tcClockDetailsCargoList.length)
			{
			// For each listed person whose federal counter is in the band for the threshold (58 to
			// 59 for count 58, 54 to 57 for count 54), picks the transaction at index counter
			// minus count and adds numOfMnthsToBeAdded months to its benefit month. The person is
			// kept only if that date is after asofDate and earlier than the best date so far.
			for(TcClockDetailsCargo tcClkDtlsCrgo: tcClockDetailsCargoList)
			{
				if(indvIds.contains(tcClkDtlsCrgo.getIndvId()))
				{
					if(58==count)
					{
						if(58<=tcClkDtlsCrgo.getFederralClockCntr()&&60>tcClkDtlsCrgo.getFederralClockCntr())
						{
							TcTransactionsCargo[] tcTransactionsCargosList=getTcTransactionsCargo(tcClkDtlsCrgo.getIndvId());
							TcTransactionsCargo  tcTransactionsCargo= new TcTransactionsCargo();
							int k=numOfMnthsToBeAdded(count);
							if(null!=tcTransactionsCargosList)
							if(0<tcTransactionsCargosList.length)
							if(tcClkDtlsCrgo.getIndvId()==tcTransactionsCargosList[(int)(tcClkDtlsCrgo.getFederralClockCntr()-count)].getIndvId()){
							tcTransactionsCargo = tcTransactionsCargosList[(new Long(tcClkDtlsCrgo.getFederralClockCntr()-count)).intValue()];
								if(DateComparisons.dateGTDateInTimestamp(DateComparisons.addMonths(tcTransactionsCargo.getBenefitMnth(), k),asofDate)&&DateComparisons.dateLTDateInTimestamp(DateComparisons.addMonths(tcTransactionsCargo.getBenefitMnth(), k), erltbnftMnth))

								{
									// The map is cleared before each put, so it only ever holds
									// the current earliest person. The value stored is the
									// transaction's benefit month, not the shifted date used for
									// the comparison. Example: benefit month M plus 3 months,
									// landing after asofDate, replaces the seed, and a later
									// person with an earlier shifted month replaces that one.
									erltbnftMnth=DateComparisons.addMonths(tcTransactionsCargo.getBenefitMnth(), k);
									indvIdForInsrtn.clear();
									indvIdForInsrtn.put(tcClkDtlsCrgo.getIndvId(),tcTransactionsCargo.getBenefitMnth());
								}

							}
						}


					}
					else if(54==count)
					{
						
						
						// Same selection as the 58 branch, with the lower band and a 7 month
						// shift; a counter of 58 or more is left to the 58 branch.
						if(54<=tcClkDtlsCrgo.getFederralClockCntr()&&58>tcClkDtlsCrgo.getFederralClockCntr())
						{
							TcTransactionsCargo[] tcTransactionsCargosList=getTcTransactionsCargo(tcClkDtlsCrgo.getIndvId());
							
							TcTransactionsCargo  tcTransactionsCargo= new TcTransactionsCargo();
							int k=numOfMnthsToBeAdded(count);
							if(null!=tcTransactionsCargosList)
								if(0<tcTransactionsCargosList.length)
							if(tcClkDtlsCrgo.getIndvId()==tcTransactionsCargosList[(int)(tcClkDtlsCrgo.getFederralClockCntr()-count)].getIndvId()){
								tcTransactionsCargo = tcTransactionsCargosList[(new Long(tcClkDtlsCrgo.getFederralClockCntr()-count)).intValue()];
									if(DateComparisons.dateGTDateInTimestamp(DateComparisons.addMonths(tcTransactionsCargo.getBenefitMnth(), k),asofDate)&&DateComparisons.dateLTDateInTimestamp(DateComparisons.addMonths(tcTransactionsCargo.getBenefitMnth(), k), erltbnftMnth))	
									{
										erltbnftMnth=DateComparisons.addMonths(tcTransactionsCargo.getBenefitMnth(), k);
										indvIdForInsrtn.clear();
										indvIdForInsrtn.put(tcClkDtlsCrgo.getIndvId(),tcTransactionsCargo.getBenefitMnth());

									}
								}

						}
					}
				}
			}


			}

	}
	
	/**
	 * This method returns the transations cargo for specific Individual
	 * @param indvId
	 * @return
	 * @throws DataException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private TcTransactionsCargo[] getTcTransactionsCargo(long indvId) throws DataException, ApplicationException, FrameworkException {
		// Returns one person's rows from findByStateCounterExcludingExtendBenefits. The array may
		// be null, which the caller checks before indexing.
		TcTransactionsCargo[] tcTransactionsCargoesList=null;
		TcTransactionsCargo  tcTransactionsCargoes = new TcTransactionsCargo();
		tcTransactionsCargoes.setIndvId(indvId);

		TcTransactionsCollection transCol= new TcTransactionsCollection();
		transCol.setCargo(tcTransactionsCargoes);
		tcTransactionsCargoesList= (TcTransactionsCargo[]) transCol.select("findByStateCounterExcludingExtendBenefits");

		return tcTransactionsCargoesList;
	}
	
	/**
	 * This method returns number of months to be added
	 * @param count
	 * @return
	 */
	private int numOfMnthsToBeAdded(int count)
	{
		// This is the shift added to the chosen transaction's benefit month: 3 months for
		// threshold 58, 7 for 54, and 0 for anything else.
		if(58==count)
			return 3;
		else if(54==count)
			return 7;
		return 0;

	}
	
	/**
	 * This method genertes notifications based on the arraylist and based on the 58months of benefits or during the last month of the 60 month time Clock
	 * @param caseNumber
	 * @param indvIds
	 * @param mthCount
	 *          58thMonth or 54thMonth
	 * @param benefitMnth
	 * @param batchRundate
	 */
	private void generateTanfTimeClockNotice(long caseNumber, Set<Long> indvIds,String mthCount,Timestamp benefitMnth, Timestamp batchRundate) {
		//Call the Trigger Generation Logic and Generate the Notice
		if(indvIds!=null){
			// Generates one trigger per person in indvIds, all with the same misc parameters: the
			// type label, then ||, then the Timestamp's text for benefitMnth.
			// checkIfProcessedNoticeTriggerExsts later reads back the part before ||. A null set
			// does nothing.
			CoDAOServices coDaoServices = new CoDAOServices();
			String miscParms = mthCount+"||"+benefitMnth;
			for(Long indvId:indvIds){
				coDaoServices.generateNDTFMNN76Trigger(caseNumber, indvId, miscParms, "TF", "Eligibility",benefitMnth);
			}
		}
	}
	
	/**
	 * This method cancels the trigger that are in pending state
	 * @param caseNum
	 * @param userId
	 * @throws Exception
	 */
	
	private void cancelUnprocessedTrigger(long caseNum,String userId) throws Exception {
		// Only pending requests with doc id NDTFMNN76 are cancelled; other pending documents on
		// the case are left as they are.
		CoRequestHistoryCargo[] coRequestHistoryCargos=getCoRequestHistoryCargo(caseNum,"findByCaseNumberPendingTrig");
		if(null!=coRequestHistoryCargos)
		{
			if(coRequestHistoryCargos.length>0)
			{
				COCorrespondence coCorrespondence;
				CoDAOServices coDaoServices = new CoDAOServices();
				for(CoRequestHistoryCargo cargo : coRequestHistoryCargos)
				{
					if(cargo.getDocId().equals("NDTFMNN76"))
					{
						// The user is set before mapping because the mapping copies it into the
						// request user id. The pending switch set here is not among the fields the
						// mapping copies.
						cargo.setPendingTrigSw('C');
                        cargo.setUser(userId);
						coCorrespondence = mapCORequestToCorrespondense(cargo);
						coDaoServices.cancelRequestedTrigger(coCorrespondence);
					}
				}
			}
		}
	}
	
	/**
	 * This method is used to map cargo to COCorrespondence
	 * @param cargo
	 * @return
	 */
	private COCorrespondence mapCORequestToCorrespondense(CoRequestHistoryCargo cargo){
		// Copies the request history fields one for one and fixes the action code to 'C', the
		// value cancelRequestedTrigger receives from this class. The trace id is copied only when
		// non-null, so a null leaves the correspondence's own default in place.
		COCorrespondence coCorrespondence = new COCorrespondence();
		coCorrespondence.setCoReqSeq(cargo.getCoReqSeq());
		coCorrespondence.setCaseAppNumber(String.valueOf(cargo.getCaseNum()));
		coCorrespondence.setDocId(cargo.getDocId());
		coCorrespondence.setIndvId(cargo.getIndvId());
		coCorrespondence.setReasonCdList(cargo.getReasonCdList());
		coCorrespondence.setDraftSwitch(cargo.getDraftSw());
		coCorrespondence.setLangCd(cargo.getLanguageCd());
		coCorrespondence.setEmpId(cargo.getEmpId());
		coCorrespondence.setGenerateDate(cargo.getGenerateDt());
		coCorrespondence.setMiscParameters(cargo.getMiscParms());
		coCorrespondence.setHistorySwitch(cargo.getHistorySw());
		coCorrespondence.setActionCode('C');
		coCorrespondence.setCaseAppFlag(cargo.getRequestTypeCd());
		coCorrespondence.setAssistanceProgramCode(cargo.getProgramCd());
		coCorrespondence.setOfficeNumber(cargo.getOfficeNum());
		coCorrespondence.setEdgeNumber(cargo.getEdgNum());
		coCorrespondence.setTypeOfAssistanceList(cargo.getAssistanceList());
		if (null != cargo.getEdgTraceId()) {
			coCorrespondence.setEdgTraceId(cargo.getEdgTraceId());
		}
		coCorrespondence.setDocType(cargo.getDocTypeCd());
		coCorrespondence.setRequestUserId(cargo.getUser());
		return coCorrespondence;
	}

    /**
     * This method checks if as of date TANF for Indv is approved/Authorized
     * @param caseNum
     * @param indvId
     * @return
     * @throws Exception
     */
    public boolean checkIfEligibileIndvForNotice(long caseNum,long indvId) throws Exception {
        // Returns the result for the last row in the individual eligibility results that matches
        // indvId, since each match overwrites eligIndv. Returns false when there is no ongoing
        // record or no matching row.
        boolean eligIndv = false;
        String programCd = "TF";

		//findByAuthOngoingRecords
        EdIndvEligibilityCargo [] indvEligCargos = null;
		// Only the first ongoing authorized record is used, both for its trace id and for its
		// payment begin date in the minor checks.
		EdEligibilityCargo [] eligCargo = getOngoingEligibleMonth(caseNum);
        if(eligCargo !=null && eligCargo.length > 0) {
			EdIndvEligibilityCargo indvEligParam = new EdIndvEligibilityCargo();
			EdIndvEligibilityCollection indvEligCollection = new EdIndvEligibilityCollection();
			indvEligParam.setCaseNum(caseNum);
			indvEligParam.setEdgTraceId(eligCargo[0].getEdgTraceId());
			indvEligCollection.add(indvEligParam);
			// findByCaseNumber receives the case number and the chosen record's trace id through
			// the added criteria cargo.
			indvEligCargos = (EdIndvEligibilityCargo []) indvEligCollection.select("findByCaseNumber");
			// These are exempt reason codes: a hardship code in this list makes the person
			// ineligible for the notice.
			String[] reasonCodes = {"AGD", "CNT", "IND"};
			List reasonCodesList = Arrays.asList(reasonCodes);
			if (null != indvEligCargos && indvEligCargos.length > 0) {
				for (EdIndvEligibilityCargo indvEligCargo : indvEligCargos) {
					if (indvEligCargo.getIndvId() == indvId) {
						boolean exemptCheck = (indvEligCargo.getTlExtendHardshipRsnCd() != null) && (reasonCodesList.contains(indvEligCargo.getTlExtendHardshipRsnCd()));
						// For a matching row, a part status other than ET or EC, a potential
						// grantee switch of Y, or an exempt code gives false. For ET, relation SPS
						// or SE gives true and any other relation gives false.
						boolean partStatusCheck = (!"ET".equals(indvEligCargo.getPartStatusCd()) && !"EC".equals(indvEligCargo.getPartStatusCd()));
						if (partStatusCheck || 'Y' == indvEligCargo.getPotentialGranteeSw() || exemptCheck) {
							eligIndv = false;
						} else if (!"ET".equals(indvEligCargo.getPartStatusCd())) {
							// Reaching here means the status is EC, since only ET and EC are left
							// and ET was excluded. Relation SPS counts only for a pregnant minor
							// or a minor parent as of the payment begin date.
							if ("SPS".equals(indvEligCargo.getIndvRelToApplicantCd())) {
								if (isMinorPregnant(indvId, eligCargo[0].getPaymentBegDt())) {
									eligIndv = true;
								} else if (isMinorParent(indvId, eligCargo[0].getPaymentBegDt())) {
									eligIndv = true;
								} else {
									eligIndv = false;
								}
							} else {
								eligIndv = false;
							}
						} else if ("SPS".equals(indvEligCargo.getIndvRelToApplicantCd()) || "SE".equals(indvEligCargo.getIndvRelToApplicantCd())) {
							eligIndv = true;
						} else {
							eligIndv = false;
						}
					}
				}
			}
		}
        return eligIndv;
    }
    
    /**
     * This method returns boolean if a client is minor/pregnant as of date
     * @param indv_id
     * @param benefit_month
     * @return
     */
    public boolean isMinorPregnant(long indv_id,Timestamp benefit_month){
		// Checks the first pregnancy found for the benefit month. Returns true when births remain
		// outstanding and the latest recorded delivery, or the due date, falls in or after that
		// month. Any exception is logged and yields false.
		boolean isMinorPregnant=false;
		Timestamp tsPregEndDt=null;	
		Timestamp maxDeliveryDt=null;
		int sizeOfPre=0;
		DcPregnanciesCargo paramCargo=new DcPregnanciesCargo();
		paramCargo.setIndvId(indv_id);
		// The criteria's begin date is set to the first day of the benefit month.
		// findByEffDateRange decides which pregnancies match it, and only the first is examined.
		paramCargo.setEffBeginDt(BiUtils.getFirstDayOfMonth(benefit_month));
		String methodName="findByEffDateRange";
		DcPregnanciesCollection pregColl = new DcPregnanciesCollection();
		pregColl.add(paramCargo);
		try{
			DcPregnanciesCargo[] pregnantCargos = (DcPregnanciesCargo[]) pregColl.select(methodName);
			if(null != pregnantCargos) 
				if(0<pregnantCargos.length){
					// A pregnancy without a due date is never reported as a pregnant minor.
					if(null!=pregnantCargos[0].getDueDt()){
						DcPregFetusesCargo pregFetus = new DcPregFetusesCargo();
						pregFetus.setIndvId(indv_id);
						pregFetus.setPregSeqNum(pregnantCargos[0].getPregSeqNum());
						DcPregFetusesCollection dcPregFeutusColl = new DcPregFetusesCollection();
						dcPregFeutusColl.add(pregFetus);
						DcPregFetusesCargo dcPregFeutusList[]=(DcPregFetusesCargo[]) dcPregFeutusColl.select("findByIndvIdPregSeqFetusNum");
						if(null!=dcPregFeutusList){
							if(0<dcPregFeutusList.length){
								// maxDeliveryDt tracks the latest delivery or termination date
								// seen so far across fetuses; for the first dated fetus, its
								// delivery date seeds it when present.
								for(DcPregFetusesCargo dcPregFeatus:dcPregFeutusList){
									if(null != dcPregFeatus.getDeliveryDt() || null != dcPregFeatus.getTerminationDt()){
										if(null == maxDeliveryDt){
											if(null != dcPregFeatus.getDeliveryDt())
												maxDeliveryDt = dcPregFeatus.getDeliveryDt();
											else
												maxDeliveryDt = dcPregFeatus.getTerminationDt();
										} 
										if(null != dcPregFeatus.getDeliveryDt() && (maxDeliveryDt.before(dcPregFeatus.getDeliveryDt()))){
											maxDeliveryDt = dcPregFeatus.getDeliveryDt();
										} else if(null != dcPregFeatus.getTerminationDt() && (maxDeliveryDt.before(dcPregFeatus.getTerminationDt()))){
											maxDeliveryDt = dcPregFeatus.getTerminationDt();
										}
									}
									// This is evaluated for every fetus once any date has been
									// seen, including fetuses with no dates of their own.
									// sizeOfPre therefore counts fetuses processed while the
									// running latest month is at or before the benefit month.
									if(null != maxDeliveryDt ){
										if(compareDatesGreaterThanEqualTo(BiUtils.getFirstDayOfMonth(benefit_month), BiUtils.getFirstDayOfMonth(maxDeliveryDt))){
											sizeOfPre++;
										}
									}
								}
							}							
						}
						// With no delivery or termination recorded, the due date becomes the date
						// to compare.
						if(null == maxDeliveryDt ){
							maxDeliveryDt = pregnantCargos[0].getDueDt();
						} 
						// Example: two births expected and one fetus delivered in a month before
						// the benefit month gives sizeOfPre 1, less than 2, but the latest month
						// is before the benefit month, so the result is false. With one birth
						// expected and no fetus dates, sizeOfPre is 0 and the due date is used, so
						// a due month at or after the benefit month gives true.
						if( pregnantCargos[0].getNbrOfBirthsExpected() > sizeOfPre ) {
							if( compareDatesGreaterThanEqualTo(BiUtils.getFirstDayOfMonth(maxDeliveryDt), BiUtils.getFirstDayOfMonth(benefit_month) )) {
								isMinorPregnant=true;
							}
						}
					}
				} 
		}catch(Exception e){
			Debug.println("Exception thrown in isMinorPregnant method of BiTanfLifetimeBoImpl ");
		}
		return isMinorPregnant;
	}
	
	/**
	 * This method returns boolean if a client is minor parent as of date
	 * @param indvId
	 * @param benefitMonth
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isMinorParent(long indvId,Timestamp benefitMonth) throws ApplicationException, FrameworkException{
		// Uses the first row findMinorIndvExists returns. The result is true when benefitMonth is
		// on or after the row's begin date and the row is open-ended or ends on or after the last
		// day of the benefit month, so a row ending mid-month fails for that month.
		boolean isMinorParent=false;
		DcMinorParentCargo cargo=new DcMinorParentCargo();
		cargo.setIndvId(indvId);
		DcMinorParentCollection dcMinorColl=new DcMinorParentCollection();
		dcMinorColl.setCargo(cargo);
		DcMinorParentCargo[] dcMinorParentCargos=(DcMinorParentCargo[])dcMinorColl.select("findMinorIndvExists");
		if(null!=dcMinorParentCargos){
			if(0<dcMinorParentCargos.length){
				if(compareDatesGreaterThanEqualTo(benefitMonth,dcMinorParentCargos[0].getEffBeginDt()))
					if(null==dcMinorParentCargos[0].getEffEndDt()||compareDatesGreaterThanEqualTo(dcMinorParentCargos[0].getEffEndDt(),BiUtils.getLastDayOfMonth(benefitMonth)))
						isMinorParent=true;
			}
		}
		return isMinorParent;
	}
    
	/**
	 * This method returns the ongoing eligible months
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public  EdEligibilityCargo[] getOngoingEligibleMonth(long caseNum) throws ApplicationException, FrameworkException {
		// The positional parameters are the case number and the program code TF. The returned
		// array may be null or empty, which checkIfEligibileIndvForNotice tests.
		EdEligibilityCollection eligCollection = new EdEligibilityCollection();
		EdEligibilityCargo [] eligCargo = null;
					Object[] eligParam = new Object[2];
					eligParam[0]= caseNum;
					eligParam[1]="TF";
					eligCargo = (EdEligibilityCargo []) eligCollection.select("findByAuthOngoingRecords", eligParam);
		return eligCargo;
	}
	
	/**
	 * This method generates the 60th month alert
	 * @param caseNum
	 * @param indvId
	 * @param asOfDate
	 * @param benefitMonth
	 * @param flag
	 * @param userID
	 * @throws Exception
	 */
	public void generate60MonthAlert(long caseNum, long indvId, Timestamp asOfDate, Timestamp benefitMonth,int flag, String userID) throws Exception{
		// The alert id is kept as a string because cancelPreviousAlert parses it again; the same
		// value goes into ALERT_ID as a Long.
		String alertId="93";
		AlIAlerts alertObject=AlAlertManager.getInstance();
		DcIndvCargo dcIndvCargo=new DcIndvCargo();
		DcIndvCollection dcIndvColl=new DcIndvCollection();
		DcIndvCargo[] dcIndvListCargo=null;
		dcIndvCargo.setIndvId(indvId);
		dcIndvColl.clear();
		dcIndvColl.setCargo(dcIndvCargo);
		// Expects findByIndvId to return at least one person row, whose first and last name and id
		// form the alert text.
		dcIndvListCargo=(DcIndvCargo[])dcIndvColl.select("findByIndvId");
		Map params = new HashMap();
		boolean insertAlert=true;
		List alertText=new ArrayList();
		alertText.add(dcIndvListCargo[0].getFirstName()+" "+dcIndvListCargo[0].getLastName());
		alertText.add(Long.valueOf(dcIndvListCargo[0].getIndvId()));
		params.put("CASE_NUM",caseNum);
		params.put("ALERT_ID",new Long(alertId));
		params.put("CREATE_USER",userID);
		params.put("ADDITIONAL_ALERT_PARA",alertText);
		params.put("INDV_ID",Long.valueOf(indvId));
		// With flag 0, the alert is dated asOfDate when that month is on or after the benefit
		// month, and otherwise the first day of the benefit month. With any other flag, it is
		// dated the first day of the benefit month when asOfDate's month is on or before it, and
		// otherwise no alert is raised. Example: asOfDate in month M+1 with benefit month M gives
		// an alert dated asOfDate under flag 0 and none under flag 1.
		if(flag==0){
			if(compareDatesGreaterThanEqualTo(BiUtils.getFirstDayOfMonth(asOfDate),BiUtils.getFirstDayOfMonth(benefitMonth))){
				params.put("CREATE_DT",asOfDate);
				params.put("ISSUE_DT",asOfDate);
			} else{
				params.put("CREATE_DT",BiUtils.getFirstDayOfMonth(benefitMonth));
				params.put("ISSUE_DT",BiUtils.getFirstDayOfMonth(benefitMonth));
			}
		} else{
			if(BiUtils.compareDate(BiUtils.getFirstDayOfMonth(asOfDate),BiUtils.getFirstDayOfMonth(benefitMonth))<=0){
				params.put("CREATE_DT",BiUtils.getFirstDayOfMonth(benefitMonth));
				params.put("ISSUE_DT",BiUtils.getFirstDayOfMonth(benefitMonth));
			} else{
				insertAlert=false;
			}
		}
		if(insertAlert){
			// Earlier alerts with this id on the case are closed first, and only when a new alert
			// is about to be generated.
			cancelPreviousAlert(caseNum,alertId,asOfDate);
            alertObject.generateAlert(params);
		}
	}
	
	/**
	 * This method compares two dates
	 * @param inDate1
	 * @param inDate2
	 * @return
	 */
	private Boolean compareDatesGreaterThanEqualTo(Date inDate1,Date inDate2){
		// Returns true when inDate1 is on or after inDate2 and false when it is before. Returns
		// null, not false, when either date is null.
		if(inDate1!=null && inDate2!=null){
			if(inDate1.compareTo(inDate2)>=0)
				return true;
			else
				return false;
		} else{
			return null;
		}
	}
	
	/**
	 * This method cancels the previous alerts of the given alert id for the case
	 * @param caseNum
	 * @param alertId
	 * @param asOfDate
	 * @throws Exception
	 */
	private void cancelPreviousAlert(long caseNum,String alertId, Timestamp asOfDate) throws Exception {
		// Marks every alert that findByCaseAlertIdProcessDT finds for the case and alert id as
		// processed as of asOfDate, with delete indicator S and status IN. Each alert is written
		// through its own update call.
		AlEmployeeAlertCargo alParam = new AlEmployeeAlertCargo();
		AlEmployeeAlertCollection alertCollection = new AlEmployeeAlertCollection();
		AlEmployeeAlertCargo [] alCargos = null;
		alParam.setCaseNum(caseNum);
		alParam.setAlertId(Long.parseLong(alertId));
		alertCollection.add(alParam);
		alCargos= (AlEmployeeAlertCargo[]) alertCollection.select("findByCaseAlertIdProcessDT");
		if(null!= alCargos ) {
			if(0<alCargos.length) {
				for(AlEmployeeAlertCargo alCargo : alCargos) {
					AlEmployeeAlertCollection updateAlertCollection = new AlEmployeeAlertCollection();
					updateAlertCollection.clear();
					alCargo.setProcessedDt(asOfDate);
					alCargo.setDeleteInd('S');
					alCargo.setStatus("IN");
					updateAlertCollection.add(alCargo);
					updateAlertCollection.update();
				}
			}
		}
	}
}
