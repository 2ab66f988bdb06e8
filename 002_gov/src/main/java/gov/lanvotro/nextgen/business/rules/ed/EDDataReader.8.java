package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligIhfsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTlcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

// This file is one piece of a larger class that reads ED (eligibility determination)
// data for a case. This piece holds the readers that fetch cargo arrays through
// collections, plus a reader that stores cost ceiling data on an eligibility detail.
// Members used here but declared in other parts of the class:
//   private Object[] getCargos(AbstractCollection coll, String findby, Object[] objLst) throws Exception
//   private Object[] getCargos(AbstractCollection coll, Long[] edgTraceIds) throws Exception
//   public EdIndvCostCeilingCargo[] getEdIndvCostCeilingCargo() throws gov.lanvotro.nextgen.common.exception.DataException
public class EDDataReader {
		
	//Attributes
	Long lCaseNum = null;
	/**
	 * This is the run date bound as the second parameter in the T and P, V record and OPS reads.
	 */
	Timestamp tsEDBCRunDt = null;
	/**
	 * Every collection in this file is built on this one connection, and none of these readers
	 * closes it.
	 */
	Connection conn =  null;
	/**
	 * This date is bound as the lower date in all four findByAuth budget reads, in place of the
	 * tsMinEDM argument.
	 */
	Timestamp tsMinEDM3Mths = null;
	
	/**
	 * Supplies the individual list for the service details read and the EdIndvInfo that receives
	 * the cost ceiling lists. It must be set before either is called.
	 */
	EgDataHandler egDataHandler = null;
	
	
	
	//Reads the Service details for the Limit Data. 
	//For Processed Data It reads all the data .
	//For UnProcessed Data reads the data that is Posted between min Eff dt and Max Term dt
	//sLimitDataTypeCd - Limit Data Type Cd.01 - Processed Data 02 - UnProcessed Data
	//tsArrMinMaxDt - Array of Min and Max Dates
	public EdIndvServiceDtlsCargo[] readEdIndvServiceDtlsTypeCd(String sLimitDataTypeCd,Timestamp[] tsArrMinMaxDt) throws EDBCException,gov.lanvotro.nextgen.common.exception.DataException   
	{
		Object[] objLst = new Object[4];
		Timestamp tsMaxEff  = null;
		Timestamp tsMinTerm  = null;
		
		objLst[0] = lCaseNum;
		// The individual list is bound as the second parameter, so the service details read covers
		// only those individuals on the case.
		objLst[1] = egDataHandler.getIndvList();
		
		//For Processed Data It reads all the data 
		if(sLimitDataTypeCd.equals("01"))
		{
			//tsMaxEff is highest long 
			tsMaxEff = new Timestamp(Long.MAX_VALUE);
			
			//tsMinTerm is 01/01/1900
			tsMinTerm = DateComparisons.getDate("01/01/1900");
		}//For UnProcessed Data reads the data that is Posted between min Eff dt and Max Term dt
		else 
		{
		    //tsMaxEff is Max Limit Data dates As I need to read the data > that Max Limit Data Dates
			tsMaxEff = tsArrMinMaxDt[1];
			//tsMinTerm is Min Limit Data dates As I need to read the data < that Min Limit Data Dates
			tsMinTerm = tsArrMinMaxDt[0];
		}
		// findByCostCeilingLimits binds by position: case, individual list, then the effective
		// bound before the term bound. Swapping slots 2 and 3 changes the result set.
		objLst[2] = tsMaxEff;
		objLst[3] = tsMinTerm;
		
		EdIndvServiceDtlsCollection coll = null;
		EdIndvServiceDtlsCargo cargos[] = null;
		
		try
		{	
			coll = new EdIndvServiceDtlsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvServiceDtlsCargo[])(EdIndvServiceDtlsCargo[])this.getCargos(coll,"findByCostCeilingLimits",objLst);
			return cargos;
		}
		catch( Exception e )
		{
			// Every failure from building the collection or from getCargos is rethrown as
			// DataException code 3, with the original exception as cause.
			throw new DataException(3, "EdDataReader","readEdIndvServiceDtlsTypeCd", "Some java.lang.Exception from coll.select(..)",e);
		}
	
	}
  	
	//Reads the EdIndvCostCeiling Data and Assigns it to AEligDetail data object
	public void readEdIndvCostCeiling(EligDetail aEligDetail) throws DataException,EDBCException {
		
		//Attribute Decleration
		EligDetail aEligDetailClonedEdIndvCostCeilingCargos = null;
		int iLengthEdIndvCostCeiling = 0;
		ArrayList alEdIndvCostCeilingClone = null;
		ArrayList alEdIndvCostCeiling = null;
		
		try
		{
			//Get the EdIndvCostCeiling data Cargo array from the DB and Assign it to Eligdetail data object
			aEligDetail.setEdIndvCostCeilingCargo(this.getEdIndvCostCeilingCargo());
			
			//Initialise Cargoes
			aEligDetailClonedEdIndvCostCeilingCargos = new EligDetail();
			// One list receives clones and the other the original references, both filled in the
			// same loop and in the same order.
			alEdIndvCostCeilingClone = new ArrayList();
			alEdIndvCostCeiling = new ArrayList();
			
			//Initialise Attributes from Cargo Object
			if (aEligDetail.getEdIndvCostCeilingCargo() != null) {
			    iLengthEdIndvCostCeiling = aEligDetail.getEdIndvCostCeilingCargo().length;
				
				//Loop through the edIndvCostCeilingCargo Cargo Object and get the attributes
				 for (int i=0; i< iLengthEdIndvCostCeiling;i++) {
				
				 	//Add the iteratively clonned instances for each EdIndvCostCeiling Object to ArrayList
				 	alEdIndvCostCeilingClone.add((EdIndvCostCeilingCargo)aEligDetail.getEdIndvCostCeilingCargo()[i].clone());
					// This list holds the same cargo objects as aEligDetail, not copies, so a
					// change made through one is seen through the other. Only the other list holds
					// the clones.
					alEdIndvCostCeiling.add(aEligDetail.getEdIndvCostCeilingCargo()[i]);
				}
				// The array is sized from the list, so toArray fills it exactly and the element
				// type stays EdIndvCostCeilingCargo.
				aEligDetailClonedEdIndvCostCeilingCargos.setEdIndvCostCeilingCargo((EdIndvCostCeilingCargo[])alEdIndvCostCeilingClone.toArray(new EdIndvCostCeilingCargo[alEdIndvCostCeilingClone.size()]));
			}
				// These two setters run even when no cost ceiling rows exist. In that case the
				// lists are empty and the cloned EligDetail has no cargo array set.
				egDataHandler.getEdIndvInfo().setEligDetailClonedEdIndvCostCeilingCargos(aEligDetailClonedEdIndvCostCeilingCargos);
		
			    egDataHandler.getEdIndvInfo().setAlEdIndvCostCeiling(alEdIndvCostCeiling);
			
		} catch (Exception ex) {
			// Any failure here, including one from clone or a null egDataHandler, is rethrown as
			// EDBCException code 3 with the original as cause.
			throw new EDBCException(3, "EDDataReader","readEdIndvCostCeiling", ex);
		}//end try...catch
	}// end method
	
	//Get the EdIndvEligibility Cargo for the Case and RunDt where
	//Cost Max Term Dt is beyond Expand Date, Cost Min Eff and Max Term Dt equals
	//Child is presently and previously Eligible
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoProcessedForOPS() throws DataException {
		Object[] objLst = new Object[2];
		objLst[0] = lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;
		
		try {
			coll = new EdIndvEligibilityCollection(conn);
			// Individual eligibility reads fetch 3000 rows per select, where most other tables
			// here use 500.
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) (EdIndvEligibilityCargo[]) getCargos(coll,"findByUnAuthProcessedForOPS", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,
						"EdDataReader", "getEdIndvEligibilityCargoProcessed",
						"Some java.lang.Exception from coll.select(..)", e);
		}
	}//end method
	
	
	//Get the open Case Data Changes for the case
	public DcCaseDataChangeCargo[] getDcCaseDataChangeCargo() throws DataException {
		Object[] objLst = new Object[1];
		objLst[0] = this.lCaseNum;
		
		DcCaseDataChangeCollection coll = null;
		DcCaseDataChangeCargo[] cargos = null;
		
		try 
		{
			coll = new DcCaseDataChangeCollection(conn);
			coll.setSelectSize(500);
			// This reader calls coll.select directly instead of getCargos, so only the case number
			// is bound and nothing else is filtered.
			cargos = (DcCaseDataChangeCargo[]) (DcCaseDataChangeCargo[])coll.select("findByOpenChangeToDt",objLst);
			return cargos;
		}
		catch(Exception e)
		{
			// Only the message is carried into the DataException, so the original exception and
			// its stack trace are not kept.
			throw new DataException(3,"EDDataReader","getDcCaseDataChangeCargo",e.getMessage());
		}//end try...catch
	}//end method
	
	
	
	//Selects the EDG service Dtls records of the case that are to be sent to SAS
	public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsCargoSASSend() throws DataException{
		Object[] objLst = new Object[1];
		objLst[0] = this.lCaseNum; 
			
		EdIndvServiceDtlsCollection coll = null;
		EdIndvServiceDtlsCargo[] cargos = null;
		try {
			coll = new EdIndvServiceDtlsCollection(conn);
			coll.setSelectSize(500);
			// findBySasSendRecords takes only the case number; the run date is not bound for this
			// read.
			cargos = (EdIndvServiceDtlsCargo[]) (EdIndvServiceDtlsCargo[])coll.select("findBySasSendRecords",objLst);
			return cargos;
		} catch (Exception e) {
			// Only the message is carried into the DataException, so the original exception and
			// its stack trace are not kept.
			throw new DataException(3,"EDDataReader","getEdIndvServiceDtlsCargoSASSend : Error reading EdIndvServiceDtls table",e.getMessage());
		}//end trycatch
	}//end  method
	
	//Select Edg_IndividualDateSpecifics records for the Case, Run Date where Qualification, Deemed, 
	//Post and Term dates of the original record is different from Auth Qualification, Deemed, Post and Term Dates
	public EdIndvDateSpecificCargo[] getEdIndvDateSpecificCargoTandP() throws DataException{
		Object[] objLst = new Object[2];
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdIndvDateSpecificCollection coll = null;
		EdIndvDateSpecificCargo[] cargos = null;
		
		try {
			coll = new EdIndvDateSpecificCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvDateSpecificCargo[]) (EdIndvDateSpecificCargo[]) this.getCargos(coll,"findByUnAuthTandP",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getEdIndvDateSpecificCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}
	
	//Select Edg_Eligibility records for the Case, Run Date where its Max Term Date not equal to appMaxTermDt of Auth record.
	public EdEligibilityCargo[] getEdEligibilityCargoTandP() throws DataException{
		Object[] objLst = new Object[2];
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		
		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligibilityCargo[]) (EdEligibilityCargo[]) this.getCargos(coll,"findByUnAuthTandP",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getEdEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}
	

	//Select Edg_IndividualEligibility records for the Case, Edg_EligibilityId, Run Date where Eligibility, Max term and 
	//appPostDt of the individual linked to original record is different from Auth Eligibility, Max term and App Post Dates
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoTandP() throws DataException{
		Object[] objLst = new Object[2];
	
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;
		
		try {
			coll = new EdIndvEligibilityCollection(conn);
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) (EdIndvEligibilityCargo[]) this.getCargos(coll,"findByUnAuthTandP",objLst);
			
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getEdIndvEligibilityCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	//Select Edg_IndividualEligibility records for the Case, Edg_EligibilityId, Run Date for which the individuals 
	//who were assigned Ineligibility reason code as V were made Eligible/Ineligible by the user on the same day
	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoVRecords() throws DataException{
		Object[] objLst = new Object[2];
	
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;
		
		try {
			coll = new EdIndvEligibilityCollection(conn);
			coll.setSelectSize(3000);
			cargos = (EdIndvEligibilityCargo[]) (EdIndvEligibilityCargo[]) this.getCargos(coll,"findByUnAuthVRecords",objLst);
			
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getEdIndvEligibilityCargoVRecords",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	//Select Edg_IndividualLocalEligibility records for the Case, Edg_EligibilityId, Run Date for which the individuals 
	//who were assigned Ineligibility reason code as V were made Eligible/Ineligible by the user on the same day
	public EdIndvLocEligibilityCargo[] getEdIndvLocEligibilityCargoVRecords() throws DataException{
		Object[] objLst = new Object[2];
	
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdIndvLocEligibilityCollection coll = null;
		EdIndvLocEligibilityCargo[] cargos = null;
		
		try {
			coll = new EdIndvLocEligibilityCollection(conn);
			coll.setSelectSize(3000);
			cargos = (EdIndvLocEligibilityCargo[]) (EdIndvLocEligibilityCargo[]) this.getCargos(coll,"findByUnAuthVRecords",objLst);
			
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getEdIndvLocEligibilityCargoVRecords",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	
	//Select Edg_EligibilityNoticeReasons records for the Case, Run Date and Edg EligibilityId where the posted date of
	//eligibility linked Edg_EligibilityNoticeReasons is different from the posted date of
	//Edg_EligibilityNoticeReasons
	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargoTandP() throws DataException{
		Object[] objLst = new Object[2];
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;
		
		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			// No select size is set for notice reasons, so the collection's own default applies.
			cargos = (EdEligNoticeReasonsCargo[]) (EdEligNoticeReasonsCargo[]) this.getCargos(coll,"findByUnAuthTandP",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getEdEligNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	//Select Edg_IndividualNoticeReasons records for the Case, Run Date and Edg EligibilityId where the posted date of
	//Edg_EgibilityNoticeReason linked the IndividualNoticeReasons is diff from the
	//posted date of Edg_IndividuaNoticeReasons
	
	public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargoTandP() throws DataException{
		Object[] objLst = new Object[2];
		objLst[0] = this.lCaseNum;
		objLst[1] = this.tsEDBCRunDt;
		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] cargos = null;
		
		try {
			coll = new EdIndvNoticeReasonsCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdIndvNoticeReasonsCargo[]) (EdIndvNoticeReasonsCargo[]) this.getCargos(coll,"findByUnAuthTandP",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getEdIndvNoticeReasonsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	
		
	//Following are the utility methods to select the Budget tables
	//get the FMA Budget records for the case, Auth Edm Id
	public EdEligFmaBudgetCargo[] getAuthEdEligFmaBudgetCargo(Timestamp tsMaxEDM,Timestamp tsMinEDM) throws DataException{
		Object[] objLst = new Object[3];
		
		objLst[0] = this.lCaseNum;
		objLst[1] = tsMaxEDM;
		//min EDM date less 3 months is used instead of tsMinEDM
		objLst[2] = this.tsMinEDM3Mths;
		EdEligFmaBudgetCollection coll = null;
		EdEligFmaBudgetCargo[] cargos = null;
		try {
			coll = new EdEligFmaBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligFmaBudgetCargo[]) (EdEligFmaBudgetCargo[]) this.getCargos(coll,"findByAuth",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getAuthEdEligFmaBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}	
	//Select all of the Edg_EligibilityFmaBudget records for the given trace ids
	public EdEligFmaBudgetCargo[] getEdEligFmaBudgetCargos(long[] edgTraceIds) throws DataException{
		EdEligFmaBudgetCollection coll = null;
		EdEligFmaBudgetCargo[] cargos = null;
		int ilen = 0;
		int i=0;
		Long[] arrEdgTraceIds=null;
		try {
			//convert long[] to Long[] as getCargos expects Long[]
			ilen = edgTraceIds.length;
			
			arrEdgTraceIds = new Long[ilen];
			for(i=0;i<ilen;i++)
			{
				// Each primitive is boxed into its own Long, keeping the same order and any
				// duplicates from the input.
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdEligFmaBudgetCollection(conn);
			coll.setSelectSize(500);
			// This getCargos overload takes only trace ids, so no case number or date is bound for
			// this read.
			cargos = (EdEligFmaBudgetCargo[]) (EdEligFmaBudgetCargo[]) this.getCargos(coll,arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getEdEligFmaBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	//get the IHFS Budget for the case, Auth Edm Id
	public EdEligIhfsBudgetCargo[] getAuthEdEligIhfsBudgetCargo(Timestamp tsMaxEDM,Timestamp tsMinEDM) throws DataException{
		Object[] objLst = new Object[3];
		
		objLst[0] = this.lCaseNum;
		objLst[1] = tsMaxEDM;
		//min EDM date less 3 months is used instead of tsMinEDM
		objLst[2] = this.tsMinEDM3Mths;
		EdEligIhfsBudgetCollection coll = null;
		EdEligIhfsBudgetCargo[] cargos = null;
		try {
			coll = new EdEligIhfsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligIhfsBudgetCargo[]) (EdEligIhfsBudgetCargo[]) this.getCargos(coll,"findByAuth",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getAuthEdEligIhfsBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}	
	
	
	//Select all of the Edg_EligibilityIhfsBudget records for the given trace ids
	public EdEligIhfsBudgetCargo[] getEdEligIhfsBudgetCargos(long[] edgTraceIds) throws DataException{
		EdEligIhfsBudgetCollection coll = null;
		EdEligIhfsBudgetCargo[] cargos = null;
		int ilen = 0;
		int i=0;
		Long[] arrEdgTraceIds=null;
		try {
			//convert long[] to Long[] as getCargos expects Long[]
			ilen = edgTraceIds.length;
			
			arrEdgTraceIds = new Long[ilen];
			for(i=0;i<ilen;i++)
			{
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdEligIhfsBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligIhfsBudgetCargo[]) (EdEligIhfsBudgetCargo[]) this.getCargos(coll,arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getEdEligIhfsBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method

	
	//get the TLC Budget for the case, Auth Edm Id
	public EdEligTlcBudgetCargo[] getAuthEdEligTlcBudgetCargo(Timestamp tsMaxEDM,Timestamp tsMinEDM) throws DataException{
		Object[] objLst = new Object[3];
		
		objLst[0] = this.lCaseNum;
		objLst[1] = tsMaxEDM;
		//min EDM date less 3 months is used instead of tsMinEDM
		objLst[2] = this.tsMinEDM3Mths;
		EdEligTlcBudgetCollection coll = null;
		EdEligTlcBudgetCargo[] cargos = null;
		try {
			coll = new EdEligTlcBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligTlcBudgetCargo[]) (EdEligTlcBudgetCargo[]) this.getCargos(coll,"findByAuth",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getAuthEdEligTlcBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}	
	//Select all of the Edg_EligibilityTlcBudget records for the given trace ids
	public EdEligTlcBudgetCargo[] getEdEligTlcBudgetCargos(long[] edgTraceIds) throws DataException{
		EdEligTlcBudgetCollection coll = null;
		EdEligTlcBudgetCargo[] cargos = null;
		int ilen = 0;
		int i=0;
		Long[] arrEdgTraceIds=null;
		try {
			//convert long[] to Long[] as getCargos expects Long[]
			ilen = edgTraceIds.length;
			
			arrEdgTraceIds = new Long[ilen];
			for(i=0;i<ilen;i++)
			{
				arrEdgTraceIds[i] = new Long(edgTraceIds[i]);
			}
			coll = new EdEligTlcBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligTlcBudgetCargo[]) (EdEligTlcBudgetCargo[]) this.getCargos(coll,arrEdgTraceIds);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getEdEligTlcBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}//end trycatch
	}//end method
	
	
	//get the checks for Excess Medical Expenses for the case, Auth Edm Id
	public EdEligMeBudgetCargo[] getAuthEdEligMeBudgetCargo(Timestamp tsMaxEDM,Timestamp tsMinEDM) throws DataException{
		Object[] objLst = new Object[3];
		
		objLst[0] = this.lCaseNum;
		// As in the other budget reads, the max EDM date is the upper bound and the field below is
		// the lower one.
		objLst[1] = tsMaxEDM;
		//min EDM date less 3 months is used instead of tsMinEDM
		objLst[2] = this.tsMinEDM3Mths;
		EdEligMeBudgetCollection coll = null;
		EdEligMeBudgetCargo[] cargos = null;
		try {
			coll = new EdEligMeBudgetCollection(conn);
			coll.setSelectSize(500);
			cargos = (EdEligMeBudgetCargo[]) (EdEligMeBudgetCargo[]) this.getCargos(coll,"findByAuth",objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(3,"EdDataReader","getAuthEdEligMeBudgetCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}	
}//end class
