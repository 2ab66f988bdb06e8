package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

/**
 * Reads eligibility data through named queries on the Dc collection classes and returns the
 * resulting cargo arrays. Each method times its own work and adds it to
 * MAEligibilityManager.maReaderTime. Query failures come back as DataException, which none of
 * these methods declares.
 */
public class MAEgDataReader {
	private long caseNum=0;

	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargo(String indvId, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetCargo STARTING for Indv Id : " + indvId
				+ " and Edm : " + edm );
		long startTime = System.currentTimeMillis();	
		
		DcUnearnedIncomeBudgetCollection dcUnearnedIncomeBudgetCollection=null;
		DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr=null;
		try{
			// The slots are positional: indvId first, then edm, matching findByIndvIdAndEdmForMA.
			// Swapping them binds the wrong values without any compile error.
			Object[] params =new Object[2];
			params[0]= indvId;
			params[1]= edm;

			dcUnearnedIncomeBudgetCollection=new DcUnearnedIncomeBudgetCollection();		
			dcUnearnedIncomeBudgetCargoArr=(DcUnearnedIncomeBudgetCargo[]) dcUnearnedIncomeBudgetCollection.select("findByIndvIdAndEdmForMA",params);
			
		}
		catch(ApplicationException e){
			// ApplicationException and FrameworkException are both wrapped with the cause
			// attached. Callers then see only DataException and never need to handle the framework
			// exception types.
			throw new DataException(3,"IncomeDataReader","getDcUnearnedIncomeBudgetCargo",
					"Some ApplicationException from coll.select(..)",e);
		}
		catch(FrameworkException e){
			throw new DataException(3,"IncomeDataReader","getDcUnearnedIncomeBudgetCargo",
					"Some FrameworkException from coll.select(..)",e);
		}	
		
		long endTime = System.currentTimeMillis();
		
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetCargo END  for Indv Id : " + indvId
				+ " and Edm : " + edm + " TIME:"+ totalTime);
				// The elapsed time is added to the shared static
				// MAEligibilityManager.maReaderTime, so that total covers every reader call, not
				// just this one. It is only reached on success: when select fails, the
				// DataException skips both the END log and this addition.
				MAEligibilityManager.maReaderTime += totalTime;
		return dcUnearnedIncomeBudgetCargoArr;
	}
	
	public DcUnearnedPayExpensesCargo[] getDcUnearnedPayExpensesCargo(long caseNum,String indvId,String incomeSeqNum) {
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedPayExpensesCargo STARTING for Case No : " + caseNum
				+ " Indv Id : " + indvId );
		long startTime = System.currentTimeMillis();	
		
		DcUnearnedPayExpensesCollection dcUnearnedPayExpensesCollection=null;
		DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargoArr=null;
		try{	
			
			// Autoboxing turns caseNum into a Long. Order matters:
			// findByCaseNumIndvIdEdmAndSeqNumForMA receives case number, individual id and income
			// sequence number in that position order.
			Object[] parms={caseNum, indvId,incomeSeqNum};
	
			dcUnearnedPayExpensesCollection=new DcUnearnedPayExpensesCollection();
			dcUnearnedPayExpensesCargoArr=(DcUnearnedPayExpensesCargo[]) dcUnearnedPayExpensesCollection.select(
					"findByCaseNumIndvIdEdmAndSeqNumForMA",parms);
		}
		catch(ApplicationException e){
			throw new DataException(3,"IncomeDataReader","getDcUnearnedPayExpensesCargo",
					"Some ApplicationException from coll.select(..)",e);
		}
		catch(FrameworkException e){
			throw new DataException(3,"IncomeDataReader","getDcUnearnedPayExpensesCargo",
					"Some FrameworkException from coll.select(..)",e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedPayExpensesCargo END for Case No : " + caseNum
				+ " Indv Id : " + indvId + " TIME:" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcUnearnedPayExpensesCargoArr;
	}
	
	public DcIndvCargo[] getDcIndvCargo(long caseNum) {
		EDBCLogger.debug("MAEgDataReader#getDcIndvCargo STARTING for Case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcIndvCargo[] dcIndvCargoArr=null;
		DcIndvCollection dcIndvCollection=null;
		try{
			Object[] params =new Object[1];
			// Here the case number is bound as a String, e.g. 1234 becomes "1234". In
			// getDcUnearnedPayExpensesCargo it is passed as a boxed long. Keep each form as its
			// named query expects.
			params[0]= String.valueOf(caseNum);

			dcIndvCollection=new DcIndvCollection();
			dcIndvCargoArr=(DcIndvCargo[]) dcIndvCollection.select("findByCaseNum",params);
		}
		catch(ApplicationException e){
			throw new DataException(3,"IncomeDataReader","getDcIndvCargo",
					"Some ApplicationException from coll.select(..)",e);
		}
		catch(FrameworkException e){
			throw new DataException(3,"IncomeDataReader","getDcIndvCargo",
					"Some FrameworkException from coll.select(..)",e);
		}
		
		long endTime = System.currentTimeMillis();	
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcIndvCargo END for Case No : " + caseNum + " TIME"+ totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		return dcIndvCargoArr;
	}	
	
	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetForAllIncomeInCalendarYear(long indvId, Timestamp edm,String unearnedIncomeType) {
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetForAllIncomeInCalendarYear STARTING for Indv Id : " + indvId
				+ " and Edm : " + edm );
		long startTime = System.currentTimeMillis();	
		
		DcUnearnedIncomeBudgetCollection dcUnearnedIncomeBudgetCollection=null;
		DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr=null;
		try{
			Object[] params =new Object[3];
			// Three positional parameters for findAllIncomeByIndvIdInCalenderYearForMA: indvId
			// (boxed to Long here, unlike the String id in getDcUnearnedIncomeBudgetCargo), edm,
			// then the unearned income type.
			params[0]= indvId;
			params[1]= edm;
			params[2]= unearnedIncomeType;

			dcUnearnedIncomeBudgetCollection=new DcUnearnedIncomeBudgetCollection();		
			dcUnearnedIncomeBudgetCargoArr=(DcUnearnedIncomeBudgetCargo[]) dcUnearnedIncomeBudgetCollection.select("findAllIncomeByIndvIdInCalenderYearForMA",params);
			
		}
		catch(ApplicationException e){
			throw new DataException(3,"IncomeDataReader","getDcUnearnedIncomeBudgetForAllIncomeInCalendarYear",
					"Some ApplicationException from coll.select(..)",e);
		}
		catch(FrameworkException e){
			throw new DataException(3,"IncomeDataReader","getDcUnearnedIncomeBudgetForGiftInCalendarYear",
					"Some FrameworkException from coll.select(..)",e);
		}	
		
		long endTime = System.currentTimeMillis();
		
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetForAllIncomeInCalendarYear END for Indv Id : " + indvId
				+ " and Edm : " + edm + " TIME"+ totalTime);
				MAEligibilityManager.maReaderTime += totalTime;
		return dcUnearnedIncomeBudgetCargoArr;
	}
	
	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetForGiftInCalendarYear(long indvId, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetForGiftInCalendarYear STARTING for Indv Id : " + indvId
				+ " and Edm : " + edm );
		long startTime = System.currentTimeMillis();	
		
		DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudgetCargo=null;
		DcUnearnedIncomeBudgetCollection dcUnearnedIncomeBudgetCollection=null;
		DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr=null;
		try{
			// This query gets no parameter array. Its criteria travel on the cargo given to the
			// collection, so indvId and budgetBeginDt (set from edm) must be filled in before
			// select runs.
			dcUnearnedIncomeBudgetCargo=new DcUnearnedIncomeBudgetCargo();
			
			dcUnearnedIncomeBudgetCargo.setIndvId(indvId);
			dcUnearnedIncomeBudgetCargo.setBudgetBeginDt(edm);
	
			dcUnearnedIncomeBudgetCollection=new DcUnearnedIncomeBudgetCollection();
			dcUnearnedIncomeBudgetCollection.setCargo(dcUnearnedIncomeBudgetCargo);

			dcUnearnedIncomeBudgetCargoArr=(DcUnearnedIncomeBudgetCargo[]) dcUnearnedIncomeBudgetCollection.select("findGiftIncomeByIndvIdInCalenderYearForMA");
		}
		catch(ApplicationException e){
			throw new DataException(3,"IncomeDataReader","getDcUnearnedIncomeBudgetForGiftInCalendarYear",
					"Some ApplicationException from coll.select(..)",e);
		}
		catch(FrameworkException e){
			throw new DataException(3,"IncomeDataReader","getDcUnearnedIncomeBudgetForGiftInCalendarYear",
					"Some FrameworkException from coll.select(..)",e);
		}
		
		long endTime = System.currentTimeMillis();
		
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetForGiftInCalendarYear END for Indv Id : " + indvId
				+ " and Edm : " + edm + " TIME:"+ totalTime);
				MAEligibilityManager.maReaderTime += totalTime;
		return dcUnearnedIncomeBudgetCargoArr;
	}
	
	public DcJointOwnershipCargo[]  populateJointOwner(String indvIds,Timestamp edm){
		EDBCLogger.debug("Entering MAEgDataReader#populateJointOwner for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcJointOwnershipCollection dcJointOwnershipCollection=null ;
		DcJointOwnershipCargo[] dcJointOwnershipCargoArr=null;
		try {	
			// The date bound given to the query is the result of
			// DateComparisons.getLastDayOfDate(edm), not edm itself. indvIds is passed through as
			// a single String, unchanged.
			Object[] paramLst = {indvIds,DateComparisons.getLastDayOfDate(edm)};
			dcJointOwnershipCollection = new DcJointOwnershipCollection();
			// Every joint-owner and sequence-number lookup in this class sets the same select size
			// of 500 before select.
			dcJointOwnershipCollection.setSelectSize(500);
			dcJointOwnershipCargoArr = (DcJointOwnershipCargo[]) dcJointOwnershipCollection.select("findByOwnerIndvFrMA",paramLst);
			
		} catch (Exception e) {
			throw new DataException(3, "MaEgDataReader","populateJointOwner", "Some java.lang.Exception from coll.select(..)",e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#populateJointOwner for case No : " + caseNum);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcJointOwnershipCargoArr;
	}

	public DcLiquidResourcesCargo[]  populateLiquidResourceJointOwnerDetails(long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateLiquidResourceJointOwnerDetails for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		// The sequence number reaches findBySeqNumberforResource only through this cargo, added to
		// the collection before select. That select call gets no parameter array, so leaving the
		// cargo out would leave the query with no criteria.
		DcLiquidResourcesCargo dcLiquidResourcesCargo=new DcLiquidResourcesCargo();		
		dcLiquidResourcesCargo.setSequenceNum(sequenceNum);
		
		DcLiquidResourcesCollection dcLiquidResourcesCollection=null ;
		DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr=null;		
		
		try {	
			dcLiquidResourcesCollection=new DcLiquidResourcesCollection();
			dcLiquidResourcesCollection.add(dcLiquidResourcesCargo);
			dcLiquidResourcesCollection.setSelectSize(500);
			dcLiquidResourcesCargoArr=(DcLiquidResourcesCargo[]) dcLiquidResourcesCollection.select("findBySeqNumberforResource");
		} catch (Exception e) {
			throw new DataException(3, "MaEgDataReader", "populateJointOwnership-populateLiquidResourceJointOwnerDetails", 
					"Some java.lang.Exception from coll.select(..)",e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#populateLiquidResourceJointOwnerDetails for case No : " + caseNum+"TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcLiquidResourcesCargoArr;	
	}
	
	/**
	 * The trust, vehicle, unusual property, burial and real property readers follow the same
	 * pattern with their own collection types. Each sets sequenceNum on a new cargo, adds it to
	 * the collection and runs the same named query, findBySeqNumberforResource.
	 */
	public DcTrustCargo[] populateTrustJointOwnerDetails(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateTrustJointOwnerDetails for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcTrustCargo dcTrustCargo=new DcTrustCargo();
		dcTrustCargo.setSequenceNum(sequenceNum);
		
		DcTrustCollection dcTrustCollection=null ;
		DcTrustCargo[] dcTrustCargoArr=null;
		try {	
			dcTrustCollection=new DcTrustCollection();
			dcTrustCollection.add(dcTrustCargo);
			dcTrustCollection.setSelectSize(500);
			dcTrustCargoArr=(DcTrustCargo[]) dcTrustCollection.select("findBySeqNumberforResource");
		} catch (Exception e) {
			throw new DataException(3, "MaEgDataReader", "populateJointOwnership-populateTrustJointOwnerDetails",
					"Some java.lang.Exception from coll.select(..)",e);
		}
		
		long endTime = System.currentTimeMillis();	
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#populateTrustJointOwnerDetails for case No : " + caseNum+ " TIME:"+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcTrustCargoArr;
	}
	
	public DcVehiclesCargo[] populateVehicleJointOwnerDetails(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateVehicleJointOwnerDetails for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcVehiclesCargo dcVehiclesCargo=new DcVehiclesCargo();
		dcVehiclesCargo.setSequenceNum(sequenceNum);
		
		DcVehiclesCollection dcVehiclesCollection=null ;
		DcVehiclesCargo[] dcVehiclesCargoArr=null;
		try {	
			dcVehiclesCollection=new DcVehiclesCollection();
			dcVehiclesCollection.add(dcVehiclesCargo);
			dcVehiclesCollection.setSelectSize(500);
			dcVehiclesCargoArr=(DcVehiclesCargo[]) dcVehiclesCollection.select("findBySeqNumberforResource");
		} catch (Exception e) {
			throw new DataException(3, "MaEgDataReader", "populateJointOwnership-populateVehicleJointOwnerDetails",
					"Some java.lang.Exception from coll.select(..)",e);
		}
		
		long endTime = System.currentTimeMillis();	
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#populateVehicleJointOwnerDetails for case No : " + caseNum+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcVehiclesCargoArr;
	}
	
	public DcUnusualPropertyValueCargo[] populateUnusualPropertyJointOwnerDetails(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateUnusualPropertyJointOwnerDetails for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcUnusualPropertyValueCargo dcUnuPropertyValueCargo=new DcUnusualPropertyValueCargo();
		dcUnuPropertyValueCargo.setSequenceNum(sequenceNum);
		
		DcUnusualPropertyValueCollection dcUnusualPropertyValueCollection=null ;
		DcUnusualPropertyValueCargo[] dcUnusualPropertyValueCargoArr=null;
		
		try {	
			dcUnusualPropertyValueCollection=new DcUnusualPropertyValueCollection();
			dcUnusualPropertyValueCollection.add(dcUnuPropertyValueCargo);
			dcUnusualPropertyValueCollection.setSelectSize(500);
			dcUnusualPropertyValueCargoArr=(DcUnusualPropertyValueCargo[]) dcUnusualPropertyValueCollection.select("findBySeqNumberforResource");
		} catch (Exception e) {
			throw new DataException(3, "MaEgDataReader", "populateJointOwnership-populateUnusualPropertyJointOwnerDetails",
					"Some java.lang.Exception from coll.select(..)",e);
		}
		long endTime = System.currentTimeMillis();	
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#populateUnusualPropertyJointOwnerDetails for case No : " + caseNum+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcUnusualPropertyValueCargoArr;
	}
	
	public DcBurialResourcesCargo[] populateBurialJointOwner(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateBurialJointOwner for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcBurialResourcesCargo dcBurialResourcesCargo=new DcBurialResourcesCargo();
		dcBurialResourcesCargo.setSequenceNum(sequenceNum);
		
		DcBurialResourcesCollection dcBurialResourcesCollection=null ;
		DcBurialResourcesCargo[] dcBurialResourcesCargoArr=null;
		
		try {	
			dcBurialResourcesCollection=new DcBurialResourcesCollection();
			dcBurialResourcesCollection.add(dcBurialResourcesCargo);
			dcBurialResourcesCollection.setSelectSize(500);
			dcBurialResourcesCargoArr=(DcBurialResourcesCargo[]) dcBurialResourcesCollection.select("findBySeqNumberforResource");
		} catch (Exception e) {
			throw new DataException(3, "MaEgDataReader", "populateJointOwnership-populateBurialJointOwner",
					"Some java.lang.Exception from coll.select(..)",e);
		}
		long endTime = System.currentTimeMillis();	
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#populateBurialJointOwner for case No : " + caseNum+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcBurialResourcesCargoArr;
	}

	public DcRealPropertyCargo[] populateRealPropertyJointOwnerDetails(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateRealPropertyJointOwnerDetails for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcRealPropertyCargo dcRealPropertyCargo=new DcRealPropertyCargo();

		dcRealPropertyCargo.setSequenceNum(sequenceNum);
		
		DcRealPropertyCollection dcRealPropertyCollection=null ;
		DcRealPropertyCargo[] dcRealPropertyCargoArr=null;
		
		try {	
			dcRealPropertyCollection=new DcRealPropertyCollection();
			dcRealPropertyCollection.add(dcRealPropertyCargo);
			dcRealPropertyCollection.setSelectSize(500);
			dcRealPropertyCargoArr=(DcRealPropertyCargo[]) dcRealPropertyCollection.select("findBySeqNumberforResource");
		} catch (Exception e) {
			throw new DataException(3, "MaEgDataReader", "populateJointOwnership-populateRealPropertyJointOwnerDetails",
					"Some java.lang.Exception from coll.select(..)",e);
		}
		long endTime = System.currentTimeMillis();	
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#populateRealPropertyJointOwnerDetails for case No : " + caseNum+" TIME :"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcRealPropertyCargoArr;

	}
}
