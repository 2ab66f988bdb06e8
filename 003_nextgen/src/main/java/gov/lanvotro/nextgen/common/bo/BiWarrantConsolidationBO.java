/*
 * Collapses runs of adjacent warrant payment records and issuance triggers, summing issuance
 * amounts per run. The two array methods make one pass to count runs, keyed on provider or on
 * provider plus PCA code, and a second pass to fill a result array of that size. The per-call
 * methods take one record or trigger at a time and keep running totals in instance fields. Each
 * returns a code telling the caller when a run ended, and the caller then reads the finished
 * totals through the getters and calls processLastTrigger after the last trigger. Because
 * getInstance hands out one shared object, these fields persist across callers and runs.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/*****************************************************************************************
 * Program Name : BiWarrantConsolidationBO                                               *
 * Module       : Warrant Consolidation                                                  * 
 * Description  : Class that consolidates warrant records per provider and PCA           *
 *****************************************************************************************
 */
 
public class BiWarrantConsolidationBO {
	
	private Connection connection = null;
	/**
	 * The single instance handed out by both getInstance methods, so all the state below belongs
	 * to that one object.
	 */
	private static BiWarrantConsolidationBO consolidationBO = null;
	/**
	 * State for consolidateOld: previousRecord is the last record fed, mainRecord sums per
	 * provider and PCA, warrantDetailRecord sums per provider, and the temp fields hold a record
	 * whose group has just closed.
	 */
	private BiWarrantPaymentDetailCargo previousRecord = null;
	private BiWarrantPaymentDetailCargo tempMainRecord = null;
	private BiWarrantPaymentDetailCargo tempWarrantRecord;
	private BiWarrantPaymentDetailCargo mainRecord = null;
	private BiWarrantPaymentDetailCargo warrantDetailRecord = null;
	/**
	 * State for consolidateIssuanceTriggers, held as clones: previousTrigger and lastTrigger are
	 * the last two triggers fed, mainTrigger and warrantDetailTrigger are the running totals per
	 * service type and per provider, and the temp fields are snapshots read through getMainTrigger
	 * and getWarrantDetailTrigger.
	 */
	private BiIssuanceTriggerCargo previousTrigger = null;
	private BiIssuanceTriggerCargo tempMainTrigger = null;
	private BiIssuanceTriggerCargo tempWarrantDetailTrigger = null;
	private BiIssuanceTriggerCargo mainTrigger = null;
	private BiIssuanceTriggerCargo warrantDetailTrigger = null;
	private BiIssuanceTriggerCollection warrantPaymentCollection = null;
	private BiIssuanceTriggerCargo lastTrigger = null;
	/**
	 * Scratch values holding a total read just before the current trigger's amount is added.
	 */
	double currentMainAmt = 0;
	double currentWarrantDetailAmt = 0;
	List warrantPaymentList = null;
	

	public BiWarrantConsolidationBO() {
		
	}
	
	

	public BiWarrantConsolidationBO(Connection conn) {
		this.connection = conn;
	}
	
	/**
	 * Creates an instance of this class
	 * @return a reference to this BiWarrantConsolidationBO object.
	 */
	 public static BiWarrantConsolidationBO getInstance() {
		// Creates the object lazily and returns the same object on every later call.
		if (consolidationBO == null) {
			consolidationBO = new BiWarrantConsolidationBO();
		}
		return (consolidationBO);
	} 
		/**
			* Creates an instance of this class
		 * @param conn
			* @return a reference to this BiWarrantConsolidationBO object.
			*/
			public static BiWarrantConsolidationBO getInstance(Connection conn) {
				if (consolidationBO == null) {
					consolidationBO = new BiWarrantConsolidationBO();
				}
				// Replaces the connection on the shared instance on every call, so the last
				// caller's connection is the one every holder sees.
				consolidationBO.connection = conn;
				return (consolidationBO);
			}
		 
		/**
		 * Consolidates warrant records
		 * @param BiWarrantPaymentDetailCargo[] 
		 */
		public void consolidateWarrants(BiWarrantPaymentDetailCargo[] eligibleWarrants){
			
		}
		/**
		 * Consolidates records by provider
		 * @param  BiWarrantPaymentDetailCargo[]
		 * @return BiWarrantPaymentDetailCargo[]
		 */
	
		public BiWarrantPaymentDetailCargo[] consolidatePerProvider(BiWarrantPaymentDetailCargo[] eligibleWarrants){
			BiWarrantPaymentDetailCargo currentRecord = null;
			BiWarrantPaymentDetailCargo prevRecord = null;
			int totalProviders = 0;
			// The first pass only counts runs of adjacent records with equal provider id, so the
			// result can be sized. Records for one provider that are split into non-adjacent runs
			// yield one entry per run, and empty input gives an empty array.
			for(int i=0; i<eligibleWarrants.length; i++){
				currentRecord = eligibleWarrants[i];
				
				if(i ==0){
					prevRecord = currentRecord;
					totalProviders++;
				}
				else if(prevRecord != null && currentRecord.getProviderId()==prevRecord.getProviderId()){
					prevRecord = currentRecord;
				}
				else{
					totalProviders++;
					prevRecord = currentRecord;
				}
			
			}
			// These are placeholders, and the second pass overwrites every slot.
			BiWarrantPaymentDetailCargo[] returnRecords = new BiWarrantPaymentDetailCargo[totalProviders];
			for(int i=0;i<totalProviders; i++){
				returnRecords[i] = new BiWarrantPaymentDetailCargo();
			}
			
			int returnIndex = 0;
			double issAmt = 0;
			// Each slot ends up holding the last input record of its run, with its issuance amount
			// overwritten by the run total, so the caller's records are changed. Example:
			// providers 5, 5, 7 with amounts 10, 20, 30 give two entries, the second record
			// holding 30 and the third holding 30.
			for(int i=0; i<eligibleWarrants.length; i++){
				currentRecord = eligibleWarrants[i];				
				// The first record keeps its own amount, which is already the total if its run has
				// only one record.
				if(i ==0){
					issAmt = issAmt + currentRecord.getIssuanceAmt();
					returnRecords[returnIndex] = currentRecord;
					prevRecord = currentRecord;
				}
				else if(prevRecord != null && currentRecord.getProviderId()==prevRecord.getProviderId()){
					issAmt = issAmt + currentRecord.getIssuanceAmt();
					returnRecords[returnIndex] = currentRecord;
					returnRecords[returnIndex].setIssuanceAmt(issAmt);
					prevRecord = currentRecord;
				}
				else if(currentRecord != null){
					// A new provider moves to the next slot and restarts the sum from this
					// record's amount.
					returnIndex = returnIndex + 1;
					returnRecords[returnIndex] = currentRecord;
					issAmt = currentRecord.getIssuanceAmt();
					returnRecords[returnIndex].setIssuanceAmt(issAmt);
					prevRecord = currentRecord;
				}
			
			}
			
			
			return returnRecords;
		}
		
		/**
		 * Consolidates records by PCA code
		 * @param  BiWarrantPaymentDetailCargo[]
		 * @return BiWarrantPaymentDetailCargo[] 
		 */
		public BiWarrantPaymentDetailCargo[] consolidatePerPCACd(BiWarrantPaymentDetailCargo[] eligibleWarrants){
			BiWarrantPaymentDetailCargo currentRecord = null;
			BiWarrantPaymentDetailCargo previousRecord = null;
			String previousPCA = null;
			String currentPCA = null;
			int totalRecords = 0 ;
			// Counts runs of adjacent records that share provider id and PCA code, with the code
			// compared ignoring case. A null PCA code on a later record with the same provider
			// throws NullPointerException.
			for (int i=0; i<eligibleWarrants.length; i++){
				currentRecord = eligibleWarrants[i];
				currentPCA = currentRecord.getPcaCd();
				if(previousRecord ==null){
					previousRecord = currentRecord;
					previousPCA = currentPCA;
					totalRecords = totalRecords+1;
				}
				else{
					if(previousRecord.getProviderId()==currentRecord.getProviderId() && currentPCA.equalsIgnoreCase(previousPCA)){
						previousRecord = currentRecord;
						previousPCA = currentPCA;
					}
					else{
						totalRecords = totalRecords + 1;
						previousRecord = currentRecord;
						previousPCA = currentPCA;
					}
				}
			} 
			BiWarrantPaymentDetailCargo returnRecords[] = new BiWarrantPaymentDetailCargo[totalRecords];
			for(int i=0;i<totalRecords; i++){
				returnRecords[i] = new BiWarrantPaymentDetailCargo();
			}
			
			int returnIndex = 0;
			double issAmt = 0;
			// Fills the slots as consolidatePerProvider does, writing each run total onto the
			// run's last input record. Example: (5,"A",10), (5,"a",5), (5,"B",4) give two entries:
			// the second record holding 15 and the third holding 4.
			for(int i=0; i<eligibleWarrants.length; i++){
				currentRecord = eligibleWarrants[i];
				currentPCA = currentRecord.getPcaCd();
				if(i ==0){
					issAmt = currentRecord.getIssuanceAmt();
					returnRecords[returnIndex] = currentRecord;
					previousRecord = currentRecord;
					previousPCA = currentPCA;
				}
				
				else if(previousRecord != null){
					if(currentRecord.getProviderId()==previousRecord.getProviderId() && currentPCA.equalsIgnoreCase(previousPCA)){
						issAmt = issAmt + currentRecord.getIssuanceAmt();
						returnRecords[returnIndex] = currentRecord;
						returnRecords[returnIndex].setIssuanceAmt(issAmt);
						previousRecord = currentRecord;
						previousPCA = currentPCA;
					}
					else{
						returnIndex = returnIndex + 1;
						returnRecords[returnIndex] = currentRecord;
						issAmt = currentRecord.getIssuanceAmt();
						returnRecords[returnIndex].setIssuanceAmt(issAmt);
						previousRecord = currentRecord;
						previousPCA = currentPCA;
					}
				}
			}
				return returnRecords;
			}
		
		/**
		 * Takes one record per call and returns 0 for the same provider and PCA, 1 for a new PCA
		 * under the same provider, and 2 for a new provider with a new PCA. A new provider with
		 * the same PCA matches no branch, so the call returns -1 and changes nothing.
		 */
		public int consolidateOld(BiWarrantPaymentDetailCargo currentRecord){
			int returnConsolidation = -1;
			// On the first call the record is compared with itself, so it falls into case 0 and
			// its amount seeds both totals.
			if(previousRecord ==null){
				previousRecord = currentRecord;
			}
			// mainRecord and warrantDetailRecord start as separate objects seeded from the
			// caller's record.
			if(mainRecord ==null ){
				mainRecord = new BiWarrantPaymentDetailCargo();
				mainRecord.setProviderId(currentRecord.getProviderId());
				mainRecord.setPcaCd(currentRecord.getPcaCd());
				mainRecord.setIssuanceAmt(0);
				
			}
			if(this.warrantDetailRecord == null){
				this.warrantDetailRecord = new BiWarrantPaymentDetailCargo();
				warrantDetailRecord.setProviderId(currentRecord.getProviderId());
				warrantDetailRecord.setIssuanceAmt(0);
				warrantDetailRecord.setPcaCd(currentRecord.getPcaCd());
			}
			
			
			if ((currentRecord.getProviderId()==previousRecord.getProviderId()) && (currentRecord.getPcaCd().equalsIgnoreCase(previousRecord.getPcaCd()))){
				//samePcaWithSameProvider
				returnConsolidation = 0;
				mainRecord.setIssuanceAmt(mainRecord.getIssuanceAmt()+currentRecord.getIssuanceAmt());
				warrantDetailRecord.setIssuanceAmt(warrantDetailRecord.getIssuanceAmt()+currentRecord.getIssuanceAmt());
				previousRecord = currentRecord;
				
			}
			else if ((currentRecord.getProviderId()==previousRecord.getProviderId()) && (!currentRecord.getPcaCd().equalsIgnoreCase(previousRecord.getPcaCd()))){
			//	diffPcaWithSameProvider
				returnConsolidation = 1;
				warrantDetailRecord.setIssuanceAmt((warrantDetailRecord.getIssuanceAmt()+currentRecord.getIssuanceAmt()));
				
				// The finished per-PCA total moves to tempMainRecord and is marked through its
				// comments. mainRecord then becomes the caller's own record, so later case-0
				// additions change that record's amount.
				tempMainRecord = mainRecord;
				mainRecord = currentRecord;
				previousRecord = currentRecord;
				tempMainRecord.setComments("writeMainFile");
				
			}
			else if((currentRecord.getProviderId()!=previousRecord.getProviderId()) && (!currentRecord.getPcaCd().equalsIgnoreCase(previousRecord.getPcaCd()))){
			//	diffPcaWithDifferentProvider
				returnConsolidation = 2;
				// The finished per-provider total moves to tempWarrantRecord, and both totals
				// restart as the caller's record itself, which already carries its own amount.
				tempWarrantRecord = warrantDetailRecord;
				warrantDetailRecord = currentRecord;
				mainRecord = currentRecord; 
				previousRecord = currentRecord;
				tempWarrantRecord.setComments("writeMainAndWarrantDetail");
			}
			return returnConsolidation;
		}
		
		/**
		 * Feed triggers one at a time, sorted by provider and service type. Returns 0 while the
		 * provider and service type stay the same, 1 when the service type changes within a
		 * provider, and 2 when the provider changes. Totals are kept on clones, not on the
		 * caller's cargo.
		 */
		public int consolidateIssuanceTriggers(BiIssuanceTriggerCargo currentTrigger) throws IssuanceException, CloneNotSupportedException{
			
			int returnInt = -1;
			// Created lazily; warrantPaymentList is only handed out by getWarrantList.
			if(warrantPaymentList == null)
			{
				warrantPaymentList = new ArrayList();
			}
			if(warrantPaymentCollection == null){
				warrantPaymentCollection = new BiIssuanceTriggerCollection();
			}
			// On the first call every total and snapshot becomes a clone of this trigger, so its
			// amount is counted once, and the call returns 0.
			if(previousTrigger == null){
				previousTrigger = new BiIssuanceTriggerCargo();	
				lastTrigger = new BiIssuanceTriggerCargo();
				warrantPaymentCollection = new BiIssuanceTriggerCollection();
				tempMainTrigger = new BiIssuanceTriggerCargo();
				tempWarrantDetailTrigger = new BiIssuanceTriggerCargo();
				
				if(mainTrigger == null){
					mainTrigger = new BiIssuanceTriggerCargo();
					mainTrigger = (BiIssuanceTriggerCargo) currentTrigger.clone();
				}
				if (this.warrantDetailTrigger == null){
					warrantDetailTrigger = new BiIssuanceTriggerCargo();
					warrantDetailTrigger = (BiIssuanceTriggerCargo) currentTrigger.clone();
					
				}
					 previousTrigger = (BiIssuanceTriggerCargo) currentTrigger.clone();
					 tempMainTrigger = (BiIssuanceTriggerCargo) mainTrigger.clone();
					 tempWarrantDetailTrigger =(BiIssuanceTriggerCargo) warrantDetailTrigger.clone();
						returnInt = 0;
					
			}
			else{
				// For the same provider and service type, compared ignoring case, the amount is
				// added to both running totals and the snapshots are refreshed.
				if(currentTrigger.getProviderId()==previousTrigger.getProviderId() && currentTrigger.getServiceTypeCd().equalsIgnoreCase(previousTrigger.getServiceTypeCd())){
					currentMainAmt = mainTrigger.getIssuanceAmt();
					currentWarrantDetailAmt = warrantDetailTrigger.getIssuanceAmt();					
					mainTrigger.setIssuanceAmt(currentMainAmt + currentTrigger.getIssuanceAmt());
					warrantDetailTrigger.setIssuanceAmt(currentWarrantDetailAmt + currentTrigger.getIssuanceAmt());
					tempMainTrigger = (BiIssuanceTriggerCargo) mainTrigger.clone();
					tempWarrantDetailTrigger = (BiIssuanceTriggerCargo) warrantDetailTrigger.clone();
					// After the first call, lastTrigger and previousTrigger hold clones of the two
					// most recent triggers, which processLastTrigger compares.
					lastTrigger = (BiIssuanceTriggerCargo) previousTrigger.clone();
					previousTrigger = (BiIssuanceTriggerCargo) currentTrigger.clone();
					returnInt= 0;
				}
				else if(currentTrigger.getProviderId()==previousTrigger.getProviderId() && (!currentTrigger.getServiceTypeCd().equalsIgnoreCase(previousTrigger.getServiceTypeCd()))){
					
						currentWarrantDetailAmt = warrantDetailTrigger.getIssuanceAmt();					
						warrantDetailTrigger.setIssuanceAmt(currentWarrantDetailAmt + currentTrigger.getIssuanceAmt());
						 tempMainTrigger = (BiIssuanceTriggerCargo) mainTrigger.clone();
						tempWarrantDetailTrigger =(BiIssuanceTriggerCargo) warrantDetailTrigger.clone();
						mainTrigger = (BiIssuanceTriggerCargo) currentTrigger.clone();
						lastTrigger = (BiIssuanceTriggerCargo) previousTrigger.clone();
						previousTrigger = (BiIssuanceTriggerCargo)currentTrigger.clone();
						returnInt= 1;
				}
				else if(currentTrigger.getProviderId()!=previousTrigger.getProviderId()){
					tempMainTrigger = (BiIssuanceTriggerCargo) mainTrigger.clone();
					tempWarrantDetailTrigger =(BiIssuanceTriggerCargo) warrantDetailTrigger.clone();
					 warrantDetailTrigger = (BiIssuanceTriggerCargo) currentTrigger.clone();
					 mainTrigger = (BiIssuanceTriggerCargo) currentTrigger.clone();
					 lastTrigger = (BiIssuanceTriggerCargo) previousTrigger.clone();
					 previousTrigger = (BiIssuanceTriggerCargo) currentTrigger.clone();	
					 returnInt= 2;
				}
			}
			
			return returnInt; 
		}
		
		/**
		 * Uses the last two triggers seen to decide whether the final trigger is added to the
		 * collection. Its amount is already in the totals. When they belong to different
		 * providers, nothing is added.
		 */
		public void processLastTrigger(){
			// What gets added is previousTrigger, a clone of the last trigger fed, not one of the
			// totals. Before any trigger has been fed both fields are null and nothing happens.
			if(lastTrigger != null || previousTrigger != null){
			if(lastTrigger.getProviderId()==previousTrigger.getProviderId() && lastTrigger.getServiceTypeCd().equalsIgnoreCase(previousTrigger.getServiceTypeCd())){
				warrantPaymentCollection.add(previousTrigger);
				
			}
			else if(lastTrigger.getProviderId()==previousTrigger.getProviderId() && (!lastTrigger.getServiceTypeCd().equalsIgnoreCase(previousTrigger.getServiceTypeCd()))){
				warrantPaymentCollection.add(previousTrigger);
				
			}
			}
		}
		
		/**
		 * Returns the snapshot taken on the latest call, which after a return of 1 or 2 is the
		 * total that just closed.
		 */
		public BiIssuanceTriggerCargo getMainTrigger(){
			
			return this.tempMainTrigger;
		}
		
		public BiIssuanceTriggerCargo getWarrantDetailTrigger(){
		
			return this.tempWarrantDetailTrigger;
		}
		
		/**
		 * Returns the collection that processLastTrigger adds to.
		 */
		public BiIssuanceTriggerCollection getwarrrantPaymentColl(){
			return this.warrantPaymentCollection;
		}
		public List getWarrantList(){
			return this.warrantPaymentList;
		}
		/**
		 * Empties only the collection, so the trigger totals and previous triggers remain and a
		 * new run on the shared instance continues from them.
		 */
		public void clearWarrantPaymentDetailColl(){
			warrantPaymentCollection.clear();
		}
		/**
		 * Returns the live running total, not a copy, so changes the caller makes to it feed into
		 * later additions.
		 */
		public BiIssuanceTriggerCargo getLastMainTrigger(){
			return this.mainTrigger;
		}
		public BiIssuanceTriggerCargo getLastWarrantDetailTrigger(){
			return this.warrantDetailTrigger;
		}
	
}
