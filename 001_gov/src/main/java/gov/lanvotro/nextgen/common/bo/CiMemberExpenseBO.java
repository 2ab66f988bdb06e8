/*
 * Reads and writes member expense records through CiMemberExpenseCollection. Each method fills a
 * criteria cargo, hands it to a collection, and runs a named select, an insert or an update. The
 * intake and case lookups first fetch the member rows from CiIntakeApplicationBO or CiMemberBO.
 * They then run findByMemberIdRecRecords once per nonzero member ID and gather the non-null rows
 * into one result collection. The next and previous record lookups log and swallow any exception,
 * returning null instead of throwing.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiMemberExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiMemberExpenseCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

/**
 *
 * This BO contains methods that will assist 
 * in reading/save/update operations to database table  
 * 		CI_MEMBER_EXPENSE
 * 		
 */
public class CiMemberExpenseBO extends AbstractBO {
	
	private String user = null;
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	public CiMemberExpenseBO() throws Exception {
		
	}

	/**
	 * This method is used to add/update Expense details into database
	 * @param appExpCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public void addUpdateExpenseApplication(CiMemberExpenseCargo appExpCargo)throws ApplicationException, FrameworkException, Exception {

		// The collection wraps only this one cargo, so the insert or update below touches just
		// that record.
		CiMemberExpenseCollection appExpCollection = new CiMemberExpenseCollection();
		appExpCollection.add(appExpCargo);			
		// A sequence number of 0 marks a record not yet stored. Sequence 0 goes to insert; any
		// other value, e.g. 5, updates the existing row through the collection's own update.
		if(appExpCargo.getSequenceNum()!= 0){
			appExpCollection.update(appExpCollection);
		}
		else {
			appExpCollection.insert();
		}
	}
	
	/**
	 * This method will return the latest intake expense details by intake ID.
	 * @param intakeId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public CiMemberExpenseCollection getRecentExpenseDetails(long intakeId)throws ApplicationException, FrameworkException,Exception {
		CiIntakeApplicationBO applicationBO = new  CiIntakeApplicationBO();
		CiMemberExpenseCollection resultsColl= new CiMemberExpenseCollection();
		CiMemberExpenseCargo aciAppExpCargo = new CiMemberExpenseCargo();
		CiMemberExpenseCargo [] appIncarCargos= null;
		CiMemberExpenseCollection appExpCollection= new CiMemberExpenseCollection();
		// The intake's member rows are fetched first; expense rows are then read one member at a
		// time.
		CiAppCaseIndvCargo [] appCaseIndvCargos = applicationBO.getCaseIndvbyIntakeID(intakeId);
		for(int i=0,length=appCaseIndvCargos.length;i<length;i++){
			// One criteria cargo is reused for every member. Its member ID is overwritten and it
			// is set on the collection again before each select, so no value from the previous
			// member remains in the criteria.
			aciAppExpCargo.setMemberId(appCaseIndvCargos[i].getMemberId());
			appExpCollection.setCargo(aciAppExpCargo);
			// A member ID of 0 is skipped, so no select runs for it.
			if(appCaseIndvCargos[i].getMemberId() != 0){
				appIncarCargos=(CiMemberExpenseCargo[]) appExpCollection.select("findByMemberIdRecRecords"); 
				for(int j=0;j<appIncarCargos.length;j++){
					// Null slots in the select result are dropped, so the returned collection
					// holds only real rows.
					if(appIncarCargos[j] != null) {
						resultsColl.add(appIncarCargos[j]);
					}
				}
			}
		}
		
		return resultsColl;
	}
	
	/**
	 * This method will return the Expense details for the given sequence and history sequence numbers.
	 * @param seqNum
	 * @param histSeqNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public CiMemberExpenseCargo[] getExpenseDetailsForEdit(long seqNum, long histSeqNum)throws ApplicationException, FrameworkException,Exception {
		CiMemberExpenseCargo appExpCargo = new CiMemberExpenseCargo();
		CiMemberExpenseCargo [] appIndvCargos= null;
		CiMemberExpenseCollection appExpCollection= new CiMemberExpenseCollection();	
		// Both the sequence and the history sequence go into the criteria for
		// findBySequenceNumber, and the array from the select is returned unchanged.
		appExpCargo.setSequenceNum(seqNum);	
		appExpCargo.setHistorySeq(histSeqNum);	
		appExpCollection.setCargo(appExpCargo);
		appIndvCargos=(CiMemberExpenseCargo[]) appExpCollection.select("findBySequenceNumber"); 
		return appIndvCargos;
	}
	
	/**
	 * This method finds the next non-voided expense record based on the given sequence number
	 * 
	 * @param seqNum
	 *            Expense Sequence number
	 * @return CiMemberExpenseCargo[]
	 */
	public CiMemberExpenseCargo[] findNextRecord(long seqNum) throws Exception {
		log(7, "beginning of method in CiIntakeIncarcerationBO findNextRecord");
		CiMemberExpenseCargo[] appExpCargos = null;
		try {
			CiMemberExpenseCargo appExpCargo = new CiMemberExpenseCargo();
			CiMemberExpenseCollection appExpCollection = new CiMemberExpenseCollection();
			appExpCargo.setSequenceNum(seqNum);
			// Only records with void switch 'N' are searched for.
			appExpCargo.setVoidSw('N');
			// Here the criteria cargo is added to the collection rather than set on it before the
			// select.
			appExpCollection.add(appExpCargo);
			appExpCargos = (CiMemberExpenseCargo[]) appExpCollection.select("findNextRecord");
		} catch (Exception e) {
			// A failure is logged at level 7 and not rethrown, so a caller gets null and must
			// check for it.
			log(7, "Exception in findNextRecord() :: " + e.getMessage(), e);
		}
		return appExpCargos;
	}
	
	/**
	 * This method will return the latest expense details by member ID.
	 * @param memberId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public CiMemberExpenseCollection getRecentExpenseDetailsByMemberId(long memberId)throws ApplicationException, FrameworkException,Exception {
		CiMemberExpenseCollection resultsColl= new CiMemberExpenseCollection();
		CiMemberExpenseCargo aciAppExpCargo = new CiMemberExpenseCargo();
		CiMemberExpenseCollection appExpCollection= new CiMemberExpenseCollection();
		aciAppExpCargo.setMemberId(memberId);
		appExpCollection.setCargo(aciAppExpCargo);
		// The select result is stored directly, without the null filtering done in the intake and
		// case lookups.
		CiMemberExpenseCargo [] appExpCargos= (CiMemberExpenseCargo[]) appExpCollection.select("findByMemberIdRecRecords");
		resultsColl.setResults(appExpCargos);
		return resultsColl;
	}
	
	/**
	 * Runs findPreviousRecord with whatever criteria the caller has already placed on the given
	 * collection; on any exception it logs at level 7 and returns null.
	 */
	public CiMemberExpenseCargo[] findPrevRecord(CiMemberExpenseCollection  appExpCollection ) throws Exception {
		log(7, "beginning of method in CiMemberExpenseBO findNextRecord");
		CiMemberExpenseCargo[] appExpCargos = null;
		try {
			appExpCargos = (CiMemberExpenseCargo[]) appExpCollection.select("findPreviousRecord");
		} catch (Exception e) {
			log(7, "Exception in findPrevRecord() :: " + e.getMessage(), e);
		}
		return appExpCargos;
	}
	
	public CiMemberExpenseCollection getRecentAssetDetailsByCaseNum(String caseNum)throws ApplicationException, FrameworkException,Exception {
		CiMemberBO applicationBO = new  CiMemberBO();
		CiMemberExpenseCollection resultsColl= new CiMemberExpenseCollection();
		CiMemberExpenseCargo aciAppIncCargo = new CiMemberExpenseCargo();
		CiMemberExpenseCargo [] appIncCargos= null;
		CiMemberExpenseCollection appIncCollection= new CiMemberExpenseCollection();
		// Case members come from CiMemberBO by case number; each nonzero individual ID is then
		// used as the member ID for findByMemberIdRecRecords, and null rows are skipped.
		VCiCaseIndvDetailsCargo [] appCaseIndvCargos = applicationBO.getCiMemberDetailsByCaseNumber(caseNum);
		for(int i=0,length=appCaseIndvCargos.length;i<length;i++){
			// The individual ID of the case detail row serves as the expense member ID.
			aciAppIncCargo.setMemberId(appCaseIndvCargos[i].getIndvId());
			appIncCollection.setCargo(aciAppIncCargo);
			if(appCaseIndvCargos[i].getIndvId() != 0){
				appIncCargos=(CiMemberExpenseCargo[]) appIncCollection.select("findByMemberIdRecRecords"); 
				for(int j=0;j<appIncCargos.length;j++){
					if(appIncCargos[j] != null) {
						resultsColl.add(appIncCargos[j]);
					}
				}
			}
		}
		
		return resultsColl;
	}
	
}
