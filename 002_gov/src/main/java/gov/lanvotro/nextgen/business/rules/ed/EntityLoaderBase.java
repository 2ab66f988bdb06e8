package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import com.ixbevia.IE.vos.Case;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo;
import java.util.Date;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStfsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FilingUnit;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import java.sql.Connection;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.FilingUnitPerson;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import com.ixbevia.IE.vos.LivingArrangement;
import com.ixbevia.IE.vos.Relationship;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import java.util.ArrayList;
import com.ixbevia.IE.vos.ReferenceValue;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRObject;
import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentFlagCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import com.ixbevia.IE.codeValues.EnumNoticeReason;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.Set;

/**
 * Loads eligibility entities for a case, populating date values, program flags
 * and verification details into the case entity.
 *
 * Holds dates and handlers used while loading case entities. populateCaseIL overwrites these
 * fields and the shared Calendar on every call, so an instance carries the state of the last case
 * it loaded.
 * Supporting class to load entities.  
 *
 * The code fields below are overwritten by populateEdgGroupIL as side effects. When a code on the
 * cargo is null, its field keeps the value from the previous call.
 *
 * Fills entity groups with eligibility data from previous-processing and
 * last-authorization records.
 *
 * Holds the state populateIndividual relies on: the entity factory, the EDM timestamp, the program
 * and type of assistance codes and both data handlers must all be assigned before it is called.
 *
 * Base Loader class for loading data into Rules API entities
 * from data access objects.
 *
 * ef, edh, fdh, tsEDM and tsAppDt must all be set before any loader method is called.
 *
 * Methods here read ef, tsEDM, edh and fdh from these fields, so those fields are expected to be
 * set before any method is called; a null tsEDM reaches every date calculation.
 */
public class EntityLoaderBase {
	//Feed the entitybeans
		/** Entity Factory - used to wrap values for the entities */
  /**
   * Used by the three-argument getRefData and by getBiCutOffDate. populateReferenceTable takes its
   * own factory, and its parameter hides this field.
   */
    //Framework entity factory
	public IEntityFactory ef = null;
  
  /**
   * Loads every parameter into refTable under a rule-facing name, then pushes the table. A missing
   * or unreadable value throws before dictpush, so the table is not pushed. Entries populated
   * before the failure stay in refTable.
   */
  public void populateReferenceTable(IEntityFactory ef, IEntity refTable, Timestamp tsEDM) throws EDBCException, RulesException {
	    //Get the SSI limit value for Family of one and load it
	    refTable.populate("SSILimit1", getRefData(ef, "EDFINPARMS","FINSSIINCLIMIT1","FINPARAMETERS", tsEDM));
	    //Get the SSI limit value for Family of two and load it
	    refTable.populate("SSILimit2", getRefData(ef, "EDFINPARMS","FINSSIINCLIMIT2","FINPARAMETERS", tsEDM));
	    
	    //Get the Gift limit value and load it
	    refTable.populate("GiftsYearlyLimit", getRefData(ef, "EDFINPARMS","FINGIFTSYRLYINCLIMIT","FINPARAMETERS",tsEDM));
	    // The key stays spelled as it is, because renaming it changes the name the value is
	    // published under.
	    refTable.populate("GiftsQuaterlyLimit", getRefData(ef, "EDFINPARMS","FINGIFTSTWINCLIMIT","FINPARAMETERS",tsEDM));
		
	    	//get the Farm income Limit Amount and load it
	    refTable.populate("AnnualFarmIncLimitAmt", getRefData(ef, "EDFINPARMS","FINFARMINCLIMIT","FINPARAMETERS", tsEDM));
	  		
	   //snap parameters
	    	//get the homeless standard amount and load it
	    refTable.populate("HLStdAmt", getRefData(ef, "EDFSPARMS","FSHOMELESSSTD","FSPARAMETERS", tsEDM));
	    	
	    	//get the standard utility allowance amount and load it
	    refTable.populate("StdUtilAllowAmt", getRefData(ef, "EDFSPARMS","FSSTDUTLALLOW","FSPARAMETERS", tsEDM));
	    	
	    	//get the basic utility allowance amount and load it
	    refTable.populate("BasUtilAllowAmt", getRefData(ef, "EDFSPARMS","FSBASUTLALLOW","FSPARAMETERS", tsEDM));
	   
	    	//get the telephone standard amount and load it
	    refTable.populate("TelStdAmt", getRefData(ef, "EDFSPARMS","FSTELSTDAMT","FSPARAMETERS", tsEDM));

	    	//Financial parameters
	    	//get the DC Expense limit1 amount and load it
		refTable.populate("DCExpLimit1", getRefData(ef, "EDFINPARMS","FINDCEXPLIMIT1","FINPARAMETERS", tsEDM));
		    
		    	//get the DC Expense limit2 amount and load it
		refTable.populate("DCExpLimit2", getRefData(ef, "EDFINPARMS","FINDCEXPLIMIT2","FINPARAMETERS", tsEDM));
		    	
		    	//get the ASG work expense percentage and load it
		refTable.populate("ASGWorkExpPct", getRefData(ef, "EDFINPARMS","FINALSWREPCT","FINPARAMETERS", tsEDM));
		    	
		    	//get the EID percentage and load it
		refTable.populate("FSEIDPCT", getRefData(ef, "EDFSPARMS","FSEIDPCT","FSPARAMETERS", tsEDM));
		    	
		    	//get the FSMinStdDedAmt 
		refTable.populate("FSMinStdDedAmt", getRefData(ef, "EDFSPARMS","FINFSSTDDEDAMT","FSPARAMETERS", tsEDM));
		    	   
		    	//get the FSMedExpThreshold 
		refTable.populate("FSMedExpThreshold", getRefData(ef, "EDFSPARMS","FSMEDEXPLIMIT","FSPARAMETERS", tsEDM));
		    	   
		    	//get the ExcShltFactor 
		refTable.populate("ExcShltFactor", getRefData(ef, "EDFSPARMS","FSEXCSHLPCT","FSPARAMETERS", tsEDM));
		    	   
		    	//get the ExcShltLimitAmt 
		refTable.populate("ExcShltLimitAmt", getRefData(ef, "EDFSPARMS","FSMAXEXCSHLAMT","FSPARAMETERS", tsEDM));
		    	   
		    	//get the FSExpdGrsIncLimit 
		refTable.populate("FSExpdGrsIncLimit", getRefData(ef, "EDFSPARMS","FSEXPDGRSINCLIMIT","FSPARAMETERS", tsEDM));
		    	   
		    	//get the FSExpdLiqRscLimit 
		refTable.populate("FSExpdLiqRscLimit", getRefData(ef, "EDFSPARMS","FSEXPDLIQRSCLIMIT","FSPARAMETERS", tsEDM));
		    	
		    	//get the WreStdDedAmt 
		refTable.populate("WreStdDedAmt", getRefData(ef, "EDFINPARMS","FINWRELSTDAMT","FINPARAMETERS", tsEDM));
		
		        //get the Asg Max Ded Amount 
		 refTable.populate("AsgMaxDedAmt", getRefData(ef, "EDFINPARMS","FINALSMAXWREAMT","FINPARAMETERS", tsEDM));

		        //get the Works Tanf 90% Earned Income Limit 
		 refTable.populate("Tanf90PctEIDLimit", getRefData(ef, "EDFINPARMS","FIN90PCTEIDLIMIT","FINPARAMETERS", tsEDM));
		        
		        //get the OTGP Grant Amount 
		 refTable.populate("OtgpGrantAmt", getRefData(ef, "EDFINPARMS","FINOTGPAMT","FINPARAMETERS", tsEDM));
		        

		        //get the Other Tanf Grant Amount 
		 refTable.populate("OtTanfGrantAmt", getRefData(ef, "EDFINPARMS","FINOTTANFAMT","FINPARAMETERS", tsEDM));
		        
		        //get the Child Support Disregard Amt
		 refTable.populate("CsDisregardAmt", getRefData(ef, "EDFINPARMS","FINCSDSRG","FINPARAMETERS", tsEDM));
		        
		    	//get the CSPenalty Amt 3
		refTable.populate("CSPenaltyAmt3", getRefData(ef, "EDFINPARMS","CSPenaltyAmt3","FINPARAMETERS", tsEDM));
		    	
		    	//get the CS Penalty Amt 1
		refTable.populate("CSPenaltyAmt1", getRefData(ef, "EDFINPARMS","FINCSPENALTYAMT1","FINPARAMETERS", tsEDM));
		    	
		    	//get the CS Penalty Amt 2
		refTable.populate("CSPenaltyAmt2", getRefData(ef, "EDFINPARMS","FINCSPENALTYAMT2","FINPARAMETERS", tsEDM));
		    	
		    	//get the Dollar25 Penalty Amt 1
		refTable.populate("Dollar25PenaltyAmt1", getRefData(ef, "EDFINPARMS","FIN25PENATLYAMT1","FINPARAMETERS", tsEDM));
		    	
		    	//get the Dollar25 Penalty Amt 2
		refTable.populate("Dollar25PenaltyAmt2", getRefData(ef, "EDFINPARMS","FIN25PENATLYAMT2","FINPARAMETERS", tsEDM));
		    	
		    	//get the Dollar25 Penalty Amt 3
		refTable.populate("Dollar25PenaltyAmt3", getRefData(ef, "EDFINPARMS","FIN25PENATLYAMT3","FINPARAMETERS", tsEDM));
		    	
		    	//get the BY (Min) Grant Amt 
		refTable.populate("MinGrantAmt", getRefData(ef, "EDFINPARMS","FINMINMGRANTAMT","FINPARAMETERS", tsEDM));

		    	//Med Std Amt, FS recoupment parameters and FS standard deduction pct
		refTable.populate("MedExpStdAmt", getRefData(ef, "EDFSPARMS","MEDEXPSTD","FSPARAMETERS", tsEDM)); 
		// The recoupment and deduction percentages are read as floats, like the amounts, with the
		// same float precision.
		refTable.populate("FsIpvRecoupPct", getRefData(ef, "EDFSPARMS","IPVPCT","FSPARAMETERS", tsEDM)); 	 
		refTable.populate("FsNonIpvRecoupPct", getRefData(ef, "EDFSPARMS","NONIPVPCT","FSPARAMETERS", tsEDM)); 	 
		refTable.populate("FsIpvRecoupPriorAmt", getRefData(ef, "EDFSPARMS","IPVRECOUPPRIORAMT","FSPARAMETERS", tsEDM)); 	 
		refTable.populate("FsIpvRecoupAfterAmt", getRefData(ef, "EDFSPARMS","IPVRECOUPAFTERAMT","FSPARAMETERS", tsEDM));
		refTable.populate("FsStdDedPct", getRefData(ef, "EDFSPARMS","STDDEDPCT","FSPARAMETERS", tsEDM));
		
	    	//push the Reference Table
		ef.dictpush(refTable);
  }
  /**
   * Every lookup here goes through the three-argument getRefDataIL, which dates the lookup by the
   * tsEDM field, not by this method's tsEDM parameter. Set the field first. If one lookup or parse
   * fails, the setters called before it have already changed refValue.
   */
  public void populateReferenceTableIL(ReferenceValue refValue, Timestamp tsEDM) throws EDBCException, RulesException {		
	    
	  refValue.setGiftsQuaterlyLimit(Double.parseDouble(getRefDataIL("EDFINPARMS", "FINGIFTSTWINCLIMIT","FINPARAMETERS")));
	  
	  refValue.setWkrComAllExpAmt(Double.parseDouble(getRefDataIL("EDFINPARMS", "FINGIFTSTWINCLIMIT","FINPARAMETERS")));
	  refValue.setAnnualFarmIncomeLimitAmount(Double.parseDouble(getRefDataIL("EDFINPARMS","FINFARMINCLIMIT","FINPARAMETERS")));
	  
	  refValue.setHeatUtilityExpenseAmount(Double.parseDouble(getRefDataIL("EDFINPARMS", "FINHEATUTILITYEXP", "FINPARAMETERS")));
	  refValue.setDependentCareExpenseLimit(Double.parseDouble(getRefDataIL("EDFINPARMS", "FINDCEXPLIMIT2","FINPARAMETERS")));
	  
	  //LTC parameters
	  refValue.setGenExcAmt(Double.parseDouble(getRefDataIL("EDLTCPARMS","GENEXCAMT","LTCPARAMETERS"))); 
	  refValue.setPnaStd1Amt(Double.parseDouble(getRefDataIL("EDLTCPARMS","PNASTD1","LTCPARAMETERS")));
	  refValue.setCuErnExcAmt(Double.parseDouble(getRefDataIL("EDLTCPARMS","CUERNEXC","LTCPARAMETERS")));
	  refValue.setPnaStd3Amt(Double.parseDouble(getRefDataIL("EDLTCPARMS","PNASTD3","LTCPARAMETERS")));
	  
	  refValue.setDcExpLimit2(Float.parseFloat(getRefDataIL("EDFINPARMS","FINDCEXPLIMIT2","FINPARAMETERS")));
	  refValue.setDcExpLimit1(Float.parseFloat(getRefDataIL("EDFINPARMS","FINDCEXPLIMIT1","FINPARAMETERS")));
	  refValue.setCsDisregardAmt(Double.parseDouble(getRefDataIL("EDFINPARMS","FINCSDSRG","FINPARAMETERS")));
	  refValue.setAlienSponsorGroupWorkExpensePercentage(Double.parseDouble(getRefDataIL("EDFINPARMS","FINALSWREPCT","FINPARAMETERS")));

	  
	  refValue.setSnapElderlyAge(Double.parseDouble(getRefDataIL("EDFSPARMS","FSELDAGE","FSPARAMETERS")));
	  refValue.setEarningsDeductionPercent(Double.parseDouble(getRefDataIL("EDFSPARMS","FSEIDPCT","FSPARAMETERS")));
	  refValue.setMedicalDeductibleAmount(Double.parseDouble(getRefDataIL("EDFSPARMS","FSMEDEXPLIMIT", "FSPARAMETERS")));
	  refValue.setExcessShelterFactor(Double.parseDouble(getRefDataIL("EDFSPARMS","FSEXCSHLPCT","FSPARAMETERS")));
	  refValue.setLiquidResourceLimit(Double.parseDouble(getRefDataIL("EDFSPARMS","FSEXPDLIQRSCLIMIT", "FSPARAMETERS")));
	  refValue.setSnapMinimumAllotmentAmount(Double.parseDouble(getRefDataIL("EDFSPARMS","FSMINALLOTAMT", "FSPARAMETERS")));
	  refValue.setSnapExpeditedGrossIncomeLimit(Double.parseDouble(getRefDataIL("EDFSPARMS","FSEXPDGRSINCLIMIT", "FSPARAMETERS")));	
	  refValue.setTAStandardAmount(Double.parseDouble(getRefDataIL("EDFINPARMS","FINTELEEXP","FINPARAMETERS")));
	  refValue.setLUAStandardAmount(Double.parseDouble(getRefDataIL("EDFINPARMS","FINLIMITEDUTILITYEXP","FINPARAMETERS")));
	  refValue.setOUAStandardAmount(Double.parseDouble(getRefDataIL("EDFINPARMS","FINONEUTILITYEXP","FINPARAMETERS")));
	  refValue.setMaximumExcessShelterLimitAmount(Double.parseDouble(getRefDataIL("EDFSPARMS","FSMAXEXCSHLAMT","FSPARAMETERS")));
	  
	  refValue.setTanfDigWorkExpenseDisregardStandard(Double.parseDouble(getRefDataIL("EDFINPARMS","FINADWRELSTDAMT","FINPARAMETERS")));
	  refValue.setTanfAsgWorkExpenseDisregardStandard(Double.parseDouble(getRefDataIL("EDFINPARMS","FINADWRELSTDAMT","FINPARAMETERS")));
	  refValue.setTanfWorkExpenseDisregardPercent(Double.parseDouble(getRefDataIL("EDFINPARMS","FINEIDRGBDPCT","FINPARAMETERS")));
	  refValue.setTanfWorkExpenseDisregardStandard(Double.parseDouble(getRefDataIL("EDFINPARMS","FINWRELSTDAMT","FINPARAMETERS")));
	  refValue.setTanfMinimunGrantAmt(Double.parseDouble(getRefDataIL("EDFINPARMS","FINMINMGRANTAMT","FINPARAMETERS")));

	  refValue.setPostEmpTANFAmountMonth1(Double.parseDouble(getRefDataIL("EDFINPARMS","POSTEMPTANFMONTH1","FINPARAMETERS")));
	  refValue.setPostEmpTANFAmountMonth2(Double.parseDouble(getRefDataIL("EDFINPARMS","POSTEMPTANFMONTH2","FINPARAMETERS")));
	  refValue.setPostEmpTANFAmountMonth3(Double.parseDouble(getRefDataIL("EDFINPARMS","POSTEMPTANFMONTH3","FINPARAMETERS")));
	

  }
  /**
   * Uses the ef and tsEDM fields, so both must be set before calling. A blank value throws
   * "Missing Value". A non-numeric value throws NumberFormatException from Float.parseFloat, and
   * that exception is not wrapped in EDBCException.
   */
  public IRObject getRefData(String tablename, String rowname, String columnname) throws EDBCException, RulesException {
	      String refData = null;
	      try {
	    	  refData = ReferenceTableManager.getValueByColumn(true, tablename, rowname, columnname, tsEDM);
	      } catch (Exception e) {
	    	  String metaData = "Reference Table : " + tablename + "/" + rowname 
	      	+ "/" + columnname + "/" 
	      	+ DateComparisons.getStringDate(tsEDM);
	      	// Code 3 marks reference-table read failures. The message carries table, row, column
	      	// and lookup date.
	      	throw new EDBCException(EDBCException.MAJOR, 
	      			"EntityLoaderBase", metaData, "Exception reading reading the table", e);
	      }
	 
	      //if the found value is not blank cast it as a float and push it 
	      //as a RObject
	  
	      if (refData.equals("")) {
	    	  String metaData = "Reference Table : " + tablename + "/" + rowname 
					+ "/" + columnname + "/" 
					+ DateComparisons.getStringDate(tsEDM);
	    	  throw new EDBCException(EDBCException.MAJOR, 
	      			"EntityLoaderBase", metaData, "Missing Value");
	      } else {
	    	  // The value passes through float, which keeps about seven significant digits:
	    	  // "1234567.89" becomes 1234567.875.
	    	  return ef.getRObject(Float.parseFloat(refData));
	      }  	
	 }
	  /**
	   * Same as the three-argument version, but the factory and date come from the caller instead
	   * of from the fields.
	   */
	  public IRObject getRefData(IEntityFactory ef, String tablename, String rowname, String columnname, Timestamp tsEDM) throws EDBCException, RulesException {
	      String refData = null;
	      try {
	    	  refData = ReferenceTableManager.getValueByColumn(true, tablename, rowname, columnname, tsEDM);
	      } catch (Exception e) {
	    	  String metaData = "Reference Table : " + tablename + "/" + rowname 
	      	+ "/" + columnname + "/" 
	      	+ DateComparisons.getStringDate(tsEDM);
	      	throw new EDBCException(EDBCException.MAJOR, 
	      			"EntityLoaderBase", metaData, "Exception reading reading the table", e);
	      }
	 
	      //if the found value is not blank cast it as a float and push it 
	      //as a RObject
	  
	      if (refData.equals("")) {
	    	  String metaData = "Reference Table : " + tablename + "/" + rowname 
					+ "/" + columnname + "/" 
					+ DateComparisons.getStringDate(tsEDM);
	    	  throw new EDBCException(EDBCException.MAJOR, 
	      			"EntityLoaderBase", metaData, "Missing Value");
	      } else {
	    	  return ef.getRObject(Float.parseFloat(refData));
	      }  	
	  }
	  
	  /**
	   * Returns the raw string so the caller chooses float or double parsing. A blank value is
	   * rejected here. Parse errors belong to the caller.
	   */
	  public String getRefDataIL(String tablename, String rowname, String columnname, Timestamp tsEDM) throws EDBCException, RulesException {
		      String refData = null;
		      try {
		    	  refData = ReferenceTableManager.getValueByColumn(true, tablename, rowname, columnname, tsEDM);
		      } catch (Exception e) {
		    	  String metaData = "Reference Table : " + tablename + "/" + rowname 
		      	+ "/" + columnname + "/" 
		      	+ DateComparisons.getStringDate(tsEDM);
		      	throw new EDBCException(EDBCException.MAJOR, 
		      			"EntityLoaderBase", metaData, "Exception reading reading the table", e);
		      }
		 
		      //a blank value is treated as missing
		  
		      if (refData.equals("")) {
		    	  String metaData = "Reference Table : " + tablename + "/" + rowname 
						+ "/" + columnname + "/" 
						+ DateComparisons.getStringDate(tsEDM);
		    	  throw new EDBCException(EDBCException.MAJOR, 
		      			"EntityLoaderBase", metaData, "Missing Value");
		      } else {
		    	  return refData;
		      }  	
		 }
	  /**
	   * The date comes from the tsEDM field, so the result depends on whatever the field holds
	   * when this is called.
	   */
	  public String getRefDataIL(String tablename, String rowname, String columnname) throws EDBCException, RulesException {
		      String refData = null;
		      try {
		    	  refData = ReferenceTableManager.getValueByColumn(true, tablename, rowname, columnname, tsEDM);
		      } catch (Exception e) {
		    	  String metaData = "Reference Table : " + tablename + "/" + rowname 
		      	+ "/" + columnname + "/" 
		      	+ DateComparisons.getStringDate(tsEDM);
		      	throw new EDBCException(EDBCException.MAJOR, 
		      			"EntityLoaderBase", metaData, "Exception reading reading the table", e);
		      }
		 
		      //a blank value is treated as missing
		  
		      if (refData.equals("")) {
		    	  String metaData = "Reference Table : " + tablename + "/" + rowname 
						+ "/" + columnname + "/" 
						+ DateComparisons.getStringDate(tsEDM);
		    	  throw new EDBCException(EDBCException.MAJOR, 
		      			"EntityLoaderBase", metaData, "Missing Value");
		      } else {
		    	  return refData;
		      }  	
		 }
 

  /**
   * Builds a map with one entry per relationship row of each eligible individual. Individuals with
   * no entry in relshipHm are skipped. relshipHm must be keyed by Long, or the lookup finds
   * nothing.
   */
  public Map storeRelEntityInHash(Map relshipHm, EligDetail aEligDetail)
  	throws RulesException{
	  
	    Map hm = new HashMap();
	  	DcRelationshipsCargo relCargo=null;
	  	int iLength = 0;
	  	int iSize = 0;
	  	String sKey = null;
	  	
	  	iLength = aEligDetail.getEdIndvEligibilityCargo().length;
	  	Long bdIndvId = null;
	  	DcRelationshipsCargo[] arrRelCargo = null;
	  	StringBuffer sb = new StringBuffer();
	  	Relationship val = null;
  	
	  	for (int i=0; i<iLength; ++i){
		  	bdIndvId = null;
		  	bdIndvId = new Long( aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId());  	
		  	arrRelCargo = null;
		  	arrRelCargo = (DcRelationshipsCargo[]) relshipHm.get(bdIndvId);
		  	if (arrRelCargo!=null){
		  		iSize = arrRelCargo.length;
		  		for (int j=0; j<iSize; ++j){
				  	relCargo =  arrRelCargo[j];   
				  	// One buffer is reused for every key, so it is emptied before each append.
				  	if (sb.length()>0)sb.delete(0,sb.length());
				  	sb.append(relCargo.getIndvId());
				  	sb.append('_');
				  	sb.append(relCargo.getRefIndvId());
				  	// The two ids are joined by an underscore. Ids 12 and 345 give "12_345". A
				  	// repeated pair shares one entry, and the later put replaces the earlier one.
				  	sKey = sb.toString();
				  	val = null;
				  	// The value is a fresh empty Relationship, so the map records only which id
				  	// pairs occur.
				  	val = new Relationship();	
				  	hm.put(sKey,val);
		  		}	
		  	}
	   }	
	  	return hm;	
  }
  
  /**
   * A record is valid when it begins on or before the last day of the processing month and either
   * has no end date or ends on or after the processing date. A record beginning late in the
   * processing month therefore still counts.
   */
  private boolean validRecord(Timestamp tsEffBegDt, Timestamp tsEffEndDt, Timestamp tsEDMToBeProcessed)throws EDBCException {
  	Timestamp tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(tsEDMToBeProcessed);
  	boolean bReturn = false;
  	try{
  		// The comparison is against the month's last day, not the processing date itself.
  		if (!DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt, tsEDMToBeProcessedLastDay)){
  			bReturn = false;
  		}else{
  			//tsEff_end_date is null so this record is valid for the current expand process.
  			if (tsEffEndDt==null)bReturn = true;
  			else{
  				if (!DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt, tsEDMToBeProcessed))bReturn = false;
  				else bReturn = true;
  			}
  		}
  		return bReturn;
      }catch (Exception e) {
          String metaData = e.getMessage();
          log(metaData);
          throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "validRecord", e);
      }
  }
  

  /**
   * Reads the cut-off for the month before tsEDM, keyed as YYYYMM. It also stores the parsed
   * timestamp in tsBiCutOffDt as a side effect. Requires the ef and tsEDM fields to be set.
   */
  protected IRObject getBiCutOffDate() throws EDBCException, RulesException {
      String code = null;
      String refData = null;
   
      try {
    	 // Subtracting one month before formatting selects the previous month's row, not the
    	 // current month's.
    	 code = DateComparisons.getStringYYYYMM(DateComparisons.subMonths(tsEDM, 1));
    	refData = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE", code, "Description");
          
      } catch (Exception e) {
    	  // The error text here carries the row code instead of a date, because this lookup is not
    	  // dated.
    	  String metaData = "Reference Table : " + "BICUTOFFDATE" + "/" 
      	+ code + "/" + "Description"; 
    	  throw new EDBCException(EDBCException.MAJOR, 
      			"EntityLoaderBase", metaData, "Exception reading reading the table", e);
      }
 
      //if the found value is not blank cast it as a date and push it 
      //as a RObject
      if (refData.equals("")) {
    	  String metaData = "Reference Table : " + "BICUTOFFDATE" + "/" 
			+ code + "/" + "Description"; 
    	  throw new EDBCException(EDBCException.MAJOR, 
      			"EntityLoaderBase", metaData, "Missing Value");
      } else {
      	tsBiCutOffDt = DateComparisons.getTimestamp(refData);
      	return ef.getRObject(tsBiCutOffDt);
      }  	
  }
	 // Starts of common attributes  
		/** Primary eligibility determination month Timestamp */
	/**
	 * Callers must set this to the eligibility determination month before populateEdgGroupIL runs.
	 * It is read by populateEdgGroupIL, and the TMA, TANF, TP40 and TP44 checks all measure
	 * against it.
	 *
     * tsEDM is read by both last-authorization methods for month comparisons and must be set
     * before either runs.
	 *
     * Reference timestamp for every date window below, such as the month before it, its first day
     * and its last day.
	 *
   * Used as the lookup date by getRefData and getRefDataIL when no date is passed, and by
   * getBiCutOffDate.
	 */
	protected Timestamp tsEDM = null;
	public boolean preStrikeInd = false;
   /** Request for application for assistance date */
	protected Timestamp tsAppDt = null;
   /** Interview date of application for assistance with a caseworker */
	private Timestamp tsInterviewDt = null;
		/** Bi Cut Off Date */
	protected Timestamp tsBiCutOffDt = null;
   /** Calendar Object */
	/**
	 * The calendar is shared instance state reused by populateCase, so one loader must not run it
	 * on several threads at once.
	 */
	private Calendar c = new GregorianCalendar();
    /**
     * sPgmCd and sTOA are dereferenced without null checks, so both must be set before
     * populateIndividualIL runs.
     */
	protected String sPgmCd = null;
	protected String sTOA = null;
		/** Eligibility data handler */
    /**
     * edh and fdh supply every monthly map and array read here and must be set beforehand.
     */
   /** EgDataHandler */
	protected EgDataHandler edh = null;
		/** Financial data handler */ 
   /** FinDataHandler  */
	protected FinDataHandler fdh = null;
		
		/**
		 * Method to return the Bi Cut Off Date for the month before the
		 * eligibility determination month, read from the BICUTOFFDATE reference table.
		 * 
		 * @return Timestamp the bi cut off date
		 * 
		 * @exception EDBCException
		 * @exception RulesException
		 */
		protected Timestamp getBiCutOffDateIL() throws EDBCException, RulesException {
			// Reference table name
			final String XSDPROCESS = "BICUTOFFDATE";	
			// Reference table column
			final String XSDCODE = "Description";
						
			// Local Variables
			String code = null;
			String refData = null;
			
			// Get the previous calendar month of the one we are processing
			try {
				// The lookup key is the YYYYMM string of the month before tsEDM, so the cut-off
				// date for a determination month is stored under the previous month's key.
				code = DateComparisons.getStringYYYYMM(DateComparisons.subMonths(tsEDM, 1));
				refData = ReferenceTableManager.getValueByColumn(true, XSDPROCESS, code, XSDCODE);	
			} catch (Exception e) {
				// Any failure while building the key or reading the table is rethrown as
				// EDBCException level 3, naming the table, key and column; the key in the message
				// can still be null if building it failed.
				throw new EDBCException(EDBCException.MAJOR, "EntityLoaderBase",	
						"Reference Table : " + XSDPROCESS + "/" + code + 
						"/" + XSDCODE,
						"Exception reading reading the table", e);
			}
			
			// An empty value is treated as a missing entry and rejected here rather than passed to
			// the date parser.
			if (refData.equals("")) 
				 throw new EDBCException(EDBCException.MAJOR, "EntityLoaderBase", 
						 			 "Reference Table : " + XSDPROCESS + "/" + code + 
						 			 "/" + XSDCODE,			
						 			 "Missing Value");
			
			// The result is kept in tsBiCutOffDt as well as returned, so later code can read the
			// field without repeating the lookup.
			this.tsBiCutOffDt = DateComparisons.getTimestamp(refData);
			
			return this.tsBiCutOffDt;
		}
				
		/**
		 * Method to check if the entity has a TP01, TP61 or TP08 part-status segment
		 * with a part-status of EA or EC within the given range.
		 * 
		 * @param arrCvEdMciEdgIndvCargo - the cargo array that represents part-status segments
		 * @param tsEffBegDt - the begin date range
		 * @param tsEffEndDt - the end date range
		 * 
		 * @return true if such a segment is found, false otherwise
		 * @throws EDBCException
		 */
		private boolean isReceivingTFMA(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndvCargo, 
				                                                                Timestamp tsEffBegDt, 
				                                                                Timestamp tsEffEndDt) throws EDBCException {
			boolean bReturn = false;
			
			int iLength = 0;
		
			// The array must not be null: its length is read outside the try, so a null array
			// escapes as a NullPointerException instead of an EDBCException.
			iLength = arrCvEdMciEdgIndvCargo.length;
			
			Timestamp tseligBeginDt = null;
			Timestamp tseligEndDt = null;
		
			// Just check the part-status codes within the range specified
			try {
				// A segment matches when it starts on or before the range end and ends on or after
				// the range begin, with a null segment end meaning open-ended. For example, a
				// segment from day 10 to day 40 overlaps a range from day 30 to day 60, but a
				// segment ending on day 29 does not.
				for (int i=0; i < iLength; i++) {
					
						tseligBeginDt = null;
						tseligEndDt = null;
						
						tseligBeginDt = arrCvEdMciEdgIndvCargo[i].getEligEffBeginDt();
						tseligEndDt = arrCvEdMciEdgIndvCargo[i].getEligEffEndDt();
						
						// First check if the part-status dates are within the time frame to 
						// check and that part-status is the right one
						if (			(DateComparisons.dateLTEQDateInTimestamp(tseligBeginDt, tsEffEndDt))
								&& ((tsEffEndDt == null) || (tseligEndDt == null) || (DateComparisons.dateGTEQDateInTimestamp(tseligEndDt, tsEffBegDt))) 
								&& (		arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") 
										|| arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP61") 
										|| arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP08"))) {
							// Check if the part-status says the client is receiving the assistance 
							// (part-status of EA or EC)
							if (		arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EA") 
								|| arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EC")) {
								// The first matching segment is enough, so the scan stops here;
								// array order does not change the result.
								bReturn = true;
								break;
							}
						}
				}	
				
			} catch (Exception e) {
				// A null type-of-assistance or part-status code throws inside the loop and is
				// reported as EDBCException level 2.
				log("Unknown Exception when checking group prev TF/MA receiving status" + e.getMessage());
				throw new EDBCException(EDBCException.MINOR, 
											 "EntityLoaderBase", 
											 "isReceivingTFMA", 
											 e);	
			}
			
			return bReturn;
		}
		
		/**
		 * Method to check if the entity is receiving FIP
		 * NOTE: The tsEffEndDt param can be null
		 * 
		 * @param arrCvEdMciEdgIndvCargo - the cargo array that represents part-status segments
		 * @param tsEffBegDt - the begin date range
		 * @param tsEffEndDt - the end date range - can be null
		 * 
		 * @return true if the entity is receiving FIP, false otherwise
		 * @throws EDBCException
		 */
		private boolean isReceivingFIP(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndvCargo, 
																 Timestamp tsEffBegDt, 
																 Timestamp tsEffEndDt) throws EDBCException {
			boolean bReturn = false;
			
			int iLength = 0;
		
			// As in isReceivingTFMA, the array length is read before the try.
			iLength = arrCvEdMciEdgIndvCargo.length;
			
			Timestamp tseligBeginDt = null;
			Timestamp tseligEndDt = null;
		
			// Just check the part-status codes within the range specified
			try {
				for (int i=0; i < iLength; i++) {
					
						tseligBeginDt = null;
						tseligEndDt = null;
						
						tseligBeginDt = arrCvEdMciEdgIndvCargo[i].getEligEffBeginDt();
						tseligEndDt = arrCvEdMciEdgIndvCargo[i].getEligEffEndDt();
						
						// First check if the part-status dates are within the time frame to 
						// check and that part-status is the right one
						if (	    (tsEffEndDt == null || (DateComparisons.dateLTEQDateInTimestamp(tseligBeginDt, tsEffEndDt))) 
							  	&& (tseligEndDt == null || (DateComparisons.dateGTEQDateInTimestamp(tseligEndDt, tsEffBegDt))) 
							  	&& arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") 
							  														) {
							// Check if the part-status says the client is receiving the assistance 
							// (part-status of EA or EC)
							if (		arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EA") 
								|| arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EC")) {
								bReturn = true;
								break;
							}
						}
				}	
				
			} catch (Exception e) {
				log("Unknown Exception when checking group prev FIP receiving status" + e.getMessage());
				throw new EDBCException(EDBCException.MINOR, 
											 "EntityLoaderBase", 
											 "isReceivingFIP", 
											 e);	
			}
			
			return bReturn;
		}
		
		/**
		 * Method to check if the entity is receiving LIF
		 * NOTE: The tsEffEndDt param can be null
		 * 
		 * @param arrCvEdMciEdgIndvCargo - the cargo array that represents part-status segments
		 * @param tsEffBegDt - the begin date range
		 * @param tsEffEndDt - the end date range - can be null
		 * 
		 * @return true if the entity is receiving LIF, false otherwise
		 * @throws EDBCException
		 */
		private boolean isReceivingLIF(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndvCargo, 
																 Timestamp tsEffBegDt, 
																 Timestamp tsEffEndDt) throws EDBCException {
			boolean bReturn = false;
			
			int iLength = 0;
		
			iLength = arrCvEdMciEdgIndvCargo.length;
			
			Timestamp tseligBeginDt = null;
			Timestamp tseligEndDt = null;
		
			// Just check the part-status codes within the range specified
			try {
				for (int i=0; i < iLength; i++) {
					
						tseligBeginDt = null;
						tseligEndDt = null;
						
						tseligBeginDt = arrCvEdMciEdgIndvCargo[i].getEligEffBeginDt();
						tseligEndDt = arrCvEdMciEdgIndvCargo[i].getEligEffEndDt();
						
						// First check if the part-status dates are within the time frame to 
						// check and that part-status is the right one
						if (	    (tsEffEndDt == null || (DateComparisons.dateLTEQDateInTimestamp(tseligBeginDt, tsEffEndDt))) 
							  	&& (tseligEndDt == null || (DateComparisons.dateGTEQDateInTimestamp(tseligEndDt, tsEffBegDt))) 
							  	&& arrCvEdMciEdgIndvCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP08") 
																															) {
							// Check if the part-status says the client is receiving the assistance 
							// (part-status of EA or EC)
							if (		arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EA") 
								|| arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EC")) {
								bReturn = true;
								break;
							}
						}
				}	
				
			} catch (Exception e) {
				log("Unknown Exception when checking group prev FIP receiving status" + e.getMessage());
				throw new EDBCException(EDBCException.MINOR, 
											 "EntityLoaderBase", 
											 "isReceivingLIF", 
											 e);	
			}
			
			return bReturn;
		}
		
		/**
		 * Checks the three most recent months of child support records. <br>
		 * For each of those months that has a record, the month's amount <br>
		 * attribute is populated for the individual, and the <br>
		 * HistOf3MnthCSExists attribute is set from whether all three months <br>
		 * were found.
		 * 
		 * @param aEdgIndividual - the IEntity representing the individual
		 * @param arrDcCSupportCargo - the cargo array that represents the <br>
		 * child support income segments
		 * @exception EDBCException
		 * @exception RulesException
		 */
		private void det3MnthsCS(IEntity aEdgIndividual, DcUnearnedIncomeCargo[] arrDcCSupportCargo) 
		  throws EDBCException, RulesException {
			
			// Local Variables
			Timestamp csFirstMonthBegDt = DateComparisons.subMonths(tsEDM, 1);
			// The months are counted back from tsEDM. For a determination month of April, the
			// first, second and third months start in March, February and January.
			Timestamp csSecMonthBegDt = DateComparisons.subMonths(tsEDM, 2);
			Timestamp csThirdMonthBegDt = DateComparisons.subMonths(tsEDM, 3);
			
			// Booleans to track for existence
			boolean csFirstMonthExists = false;
			boolean csSecMonthExists = false;
			boolean csThirdMonthExists = false;
			
			int iLength = 0;
			
			// There is no try block here, so a null array throws an unwrapped
			// NullPointerException.
			iLength = arrDcCSupportCargo.length;
			
			Timestamp tsEffBegDt = null;
			Timestamp tsEffEndDt = null;
			
			double csAmt = 0;
			
			// Parse through the array and populate if the records exists
			for (int i = 0; i < iLength; i++) {
				
				tsEffBegDt =  null;
				tsEffEndDt = null;
	
				tsEffBegDt = arrDcCSupportCargo[i].getEffBeginDt();
				tsEffEndDt = arrDcCSupportCargo[i].getEffEndDt();
				csAmt = 0;
				
				// Check if there is an entry for the first month and there is no other entry for the
				// first month
				if (!csFirstMonthExists && 
							validRecord(tsEffBegDt, tsEffEndDt, csFirstMonthBegDt)) {
					aEdgIndividual.populate("CSFirstMnthAmt", ef.getRObject(csAmt));
					csFirstMonthExists = true;
				}
				
				// Check if there is an entry for the second month and there is no other entry for the
				// second month
				if (!csSecMonthExists && 
						validRecord(tsEffBegDt, tsEffEndDt, csSecMonthBegDt)) {
					aEdgIndividual.populate("CSSecMnthAmt", ef.getRObject(csAmt));
					csSecMonthExists = true;
				}
				
				// Check if there is an entry for the third month and there is no other entry for the
				// third month
				if (!csThirdMonthExists && 
						validRecord(tsEffBegDt, tsEffEndDt, csThirdMonthBegDt)) {
					aEdgIndividual.populate("CSThirdMnthAmt", ef.getRObject(csAmt));
					csThirdMonthExists = true;
				}							
			}
			
			if (!(csFirstMonthExists && csSecMonthExists && csThirdMonthExists))
				  aEdgIndividual.populate("HistOf3MnthCSExists",
						 					 				        ef.getRObject(false));
			else
				aEdgIndividual.populate("HistOf3MnthCSExists",
				 				        ef.getRObject(true));
		}
		
	
	/**
	 * Method to populate the TMA begin and end dates, TMA type, Result code from either
	 * fin transactions or eligibility detail
	 * 
	 * @param aEdgGroup
	 * @param edh
	 * @throws Exception
	 */
	private void populateTma(IEntity aEdgGroup, EgDataHandler edh) throws Exception {
		try {
			EdTmaDatesCargo[] arrEdTmaDts=null;
			EdTmaDatesCargo edTmaDtsCargo=null;
			EligDetail[] arrEligDetailTmaLa = null;
			EligDetail eligDetailTmaLa = null;
			EdEligibilityCargo edEligCargo = null;
			
			//get the TMA information from finance
			arrEdTmaDts = FinUtil.detEdTmaDatesInfoMonthlyHM(edh, fdh);
			
			// Finance data takes precedence. Eligibility detail is consulted only when finance
			// returns null or an empty array. If the first element is null, nothing is populated
			// and eligibility detail is not consulted.
			if (arrEdTmaDts !=null && arrEdTmaDts.length>0){
				// Only the first finance entry is used.
				edTmaDtsCargo= arrEdTmaDts[0];
			
				if (edTmaDtsCargo != null) {
					// "fl" records that the TMA values came from finance, not eligibility detail.
					aEdgGroup.populate("TMAResultCd", "fl");//if data from finance, populate 'fl'

					if (edTmaDtsCargo.getTmaTypeCd() != null){ //populate LaTMAType
						// Codes are lower-cased and trimmed before they are handed to the entity.
						aEdgGroup.populate("LaTMAType",edTmaDtsCargo.getTmaTypeCd().toLowerCase().trim());
					}
					if (edTmaDtsCargo.getTmaBeginDt()!=null){//populate TmaBeginDt
						aEdgGroup.populate("TMABeginDt",ef.getRObject(edTmaDtsCargo.getTmaBeginDt()));
	        }
				
					if (edTmaDtsCargo.getTmaEndDt()!=null){
						aEdgGroup.populate("TMAEndDt",ef.getRObject(edTmaDtsCargo.getTmaEndDt()));
	        }
		  	}
	    } else {
			  //get TMA information from Eligibility Detail
			  
			  // get eligibilityDetail for TMA LA
	      arrEligDetailTmaLa = edh.getEligDetailAuthTMACurrEDM();
	
	      if (arrEligDetailTmaLa != null && arrEligDetailTmaLa.length > 0) {
		  			  
	     		eligDetailTmaLa = detLatestAuthSegment(arrEligDetailTmaLa);
	  	      
		  	      // Only the segment returned by detLatestAuthSegment, and only its first
		  	      // eligibility cargo, is used. An empty cargo array throws, which surfaces as
		  	      // EDBCException.
		  	      edEligCargo = eligDetailTmaLa.getEdEligibilityCargo()[0];
		  	      
	  	      if (edEligCargo != null) {
		  	    	if (edEligCargo.getEstimatedEligEndDt() != null) 
	  	    		aEdgGroup.populate("TMAEndDt",ef.getRObject(edEligCargo.getEstimatedEligEndDt()));
	  
			  	    if (edEligCargo.getCgEligRsltCd() != null)
			  	    		aEdgGroup.populate("TMAResultCd",edEligCargo.getCgEligRsltCd().toLowerCase().trim());
	
			  	    if (edEligCargo.getTypeOfAssistanceCd() != null)
			  	    		aEdgGroup.populate("LaTMAType",edEligCargo.getTypeOfAssistanceCd().toLowerCase().trim());
	  
			  	    if (edEligCargo.getEligibilityBegDt() != null) 
		  	    		aEdgGroup.populate("TMABeginDt",ef.getRObject(edEligCargo.getEligibilityBegDt())); 
		
			  	    if (edEligCargo.getEstimatedEligEndDt() != null) 
		  	    		aEdgGroup.populate("TmaEndDt",ef.getRObject(edEligCargo.getEstimatedEligEndDt())); 
	  	      }
  	      }	 
	    }
  	
		} catch (Exception e) {
			// Every failure in this method is reported as EDBCException level 2 tagged
			// "populateTma".
			log(e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "populateTma", e);
		}
	}
	
	/**
	 * Method to populate the TMA end date, TMA type, Result code from either
	 * fin transactions or eligibility detail
	 * 
	 * @param aFilingUnit
	 * @param edh
	 * @throws Exception
	 */
	private void populateTmaIL(FilingUnit aFilingUnit, EgDataHandler edh) throws Exception {
		try {
			EdTmaDatesCargo[] arrEdTmaDts=null;
			EdTmaDatesCargo edTmaDtsCargo=null;
			EligDetail[] arrEligDetailTmaLa = null;
			EligDetail eligDetailTmaLa = null;
			EdEligibilityCargo edEligCargo = null;
			
			//get the TMA information from finance
			arrEdTmaDts = FinUtil.detEdTmaDatesInfoMonthlyHM(edh, fdh);
			
			if (arrEdTmaDts !=null && arrEdTmaDts.length>0){
				edTmaDtsCargo= arrEdTmaDts[0];
			
				if (edTmaDtsCargo != null) {
					aFilingUnit.setTmaResultCd(EnumTypes.EnumTMAResultCd.FL);//if data from finance, populate 'fl'

					if (edTmaDtsCargo.getTmaTypeCd() != null){ //populate LaTMAType
						// valueOf needs a constant whose name equals the lower-cased, trimmed code
						// exactly. Any other code throws and surfaces as EDBCException.
						aFilingUnit.setLaTMAType(EnumTypes.EnumTypeOfAssistance.valueOf(edTmaDtsCargo.getTmaTypeCd().toLowerCase().trim()));
					}
					
					if (edTmaDtsCargo.getTmaEndDt()!=null){
						aFilingUnit.setTmaEndDt(edTmaDtsCargo.getTmaEndDt());
	        }
		  	}
	    } else {
			  //get TMA information from Eligibility Detail
			  
			  // get eligibilityDetail for TMA LA
	      arrEligDetailTmaLa = edh.getEligDetailAuthTMACurrEDM();
	
	      if (arrEligDetailTmaLa != null && arrEligDetailTmaLa.length > 0) {
		  			  
	     		eligDetailTmaLa = detLatestAuthSegment(arrEligDetailTmaLa);
	  	      
		  	  edEligCargo = eligDetailTmaLa.getEdEligibilityCargo()[0];
		  	      
	  	      if (edEligCargo != null) {
		  	    	if (edEligCargo.getEstimatedEligEndDt() != null) 
	  	    		aFilingUnit.setTmaEndDt(edEligCargo.getEstimatedEligEndDt());
	  
			  	    if (edEligCargo.getCgEligRsltCd() != null)
			  	    		aFilingUnit.setTmaResultCd(EnumTypes.EnumTMAResultCd.valueOf(edEligCargo.getCgEligRsltCd()));
	
			  	    if (edEligCargo.getTypeOfAssistanceCd() != null)
			  	    		aFilingUnit.setLaTMAType(EnumTypes.EnumTypeOfAssistance.valueOf(edEligCargo.getTypeOfAssistanceCd().toLowerCase().trim()));

			  	    if (edEligCargo.getEstimatedEligEndDt() != null) 
		  	    		aFilingUnit.setTmaEndDt(edEligCargo.getEstimatedEligEndDt()); 
	  	      }
  	      }	 
	    }
  	
		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "populateTma", e);
		}
	}
	
	/**
	 * Populates the Bi arts recoup claim information.
	 * @param aEdgGroup
	 * @param aEdgNum
	 * @param fdh
	 * @throws Exception
	 */
	protected void populateBiArtsRecoup(IEntity aEdgGroup, long aEdgNum, FinDataHandler fdh) throws Exception {
	     
		  try {
			  BiArtsRecoupmentDetailCargo biArtsRecoupCargo = null;
			  
			  Map biArtsRecoupHm = fdh.getBiArtsRecoupDetEdgNumFilteredHM();
			  
			  // Returning here also skips the flag lookup below, so BiRecoupFlag stays unset when
			  // there is no detail map.
			  if (biArtsRecoupHm == null) {
			   return;
			  }
			  
			  // Both maps are keyed by the EDG number boxed as a Long.
			  biArtsRecoupCargo = (BiArtsRecoupmentDetailCargo) biArtsRecoupHm.get(new Long(aEdgNum));
			  
			  if (biArtsRecoupCargo != null) {
				  // Only claim type 1 sets ClaimRsnFraud. Other types leave it unset, never false.
				  if (biArtsRecoupCargo.getClaimTypeInd() == 1) {
					  aEdgGroup.populate("ClaimRsnFraud", ef.getRObject(true));
				  } 
				  		
		    	aEdgGroup.populate("ClaimTypeInd", ef.getRObject(biArtsRecoupCargo.getClaimTypeInd()));
		    		
		    	// The balance is floored to whole units, e.g. 125.75 becomes 125.0, and a negative
		    	// balance such as -0.5 becomes -1.0.
		    	aEdgGroup.populate("ClaimBalance", ef.getRObject(Math.floor(biArtsRecoupCargo.getRecupBalance())));
		    		  
		    	aEdgGroup.populate("ClaimBeginDate", ef.getRObject(biArtsRecoupCargo.getClaimBeginDt()));
		    		  
		    	aEdgGroup.populate("ArtsRecoupPct", ef.getRObject(biArtsRecoupCargo.getRecupPercentage()));
				  
		    	aEdgGroup.populate("BiArtsClaimNum", ef.getRObject(biArtsRecoupCargo.getClaimNum()));
				  
		    	aEdgGroup.populate("BiArtsClaimTypeInd", ef.getRObject(biArtsRecoupCargo.getClaimTypeInd()));
			  }		
			  
			//now populate the recoupment flag
			  
			  Map biArtsFlagHm = fdh.getBiArtsRecoupmentFlagFilteredHM();
			  
			  // A missing flag map leaves BiRecoupFlag unset.
			  if (biArtsFlagHm == null) {
			   return;
			  }
			  
			  BiArtsRecoupmentFlagCargo biArtsFlagCargo = null;
			  
			  biArtsFlagCargo = (BiArtsRecoupmentFlagCargo) biArtsFlagHm.get(new Long(aEdgNum));
					  
			  if (biArtsFlagCargo != null) {
				  // BiRecoupFlag is set only when an entry exists for this EDG number; this method
				  // never sets it to false.
				  aEdgGroup.populate("BiRecoupFlag", ef.getRObject(true));
					  
			  }

		  } catch (Exception e) {
			  log(e.getMessage());
			  throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", 
					  		   "populateBiArtsRecoup",  e);
		  }
	}
	
	/**
	 * Populates the Bi arts recoup claim information on the filing unit.
	 * @param aFilingUnit
	 * @param aEdgNum
	 * @param fdh
	 * @throws Exception
	 */
	protected void populateBiArtsRecoupIL(FilingUnit aFilingUnit, long aEdgNum, FinDataHandler fdh) throws Exception {
	     
		  try {
			  BiArtsRecoupmentDetailCargo biArtsRecoupCargo = null;
			  
			  Map biArtsRecoupHm = fdh.getBiArtsRecoupDetEdgNumFilteredHM();
			  
			  if (biArtsRecoupHm == null) {
			   return;
			  }
			  
			  biArtsRecoupCargo = (BiArtsRecoupmentDetailCargo) biArtsRecoupHm.get(new Long(aEdgNum));
			  
			  if (biArtsRecoupCargo != null) {
				  aFilingUnit.setClaimTypeIndicator(biArtsRecoupCargo.getClaimTypeInd());
		    		  
				  // Floored the same way as in populateBiArtsRecoup.
				  aFilingUnit.setClaimBalanceAmount(Math.floor(biArtsRecoupCargo.getRecupBalance()));
		    		  
		    	  aFilingUnit.setRecoupmentPercentage(biArtsRecoupCargo.getRecupPercentage());
				  
		    	  aFilingUnit.setBiArtsClaimNumber(biArtsRecoupCargo.getClaimNum());
				  
		    	  aFilingUnit.setBiArtsClaimTypeIndicator(biArtsRecoupCargo.getClaimTypeInd());
			  }		
			  
			  Map biArtsFlagHm = fdh.getBiArtsRecoupmentFlagFilteredHM();
			  
			  if (biArtsFlagHm == null) {
			   return;
			  }

		  } catch (Exception e) {
			  log(e.getMessage());
			  throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", 
					  		   "populateBiArtsRecoup",  e);
		  }
	}

	/**
	 * Method to populate the Loss Of Earnings reason from the individual's misc info records
	 * @param aEdgIndividual
	 * @param indvId
	 * @throws Exception
	 */
	private void populateMiscInfo(IEntity aEdgIndividual, Long indvId) throws Exception {
		try {
			// The misc info map must be a HashMap keyed by individual id. Any other map type fails
			// the cast and surfaces as EDBCException.
			Map miscInfoHm = (HashMap)edh.getEdDcUtil().getDcIndvMiscInfoMonthlyHM();
				
			if (miscInfoHm == null) 
				return;
				
			DcIndvMiscInfoCargo[] arrMiscInfoCargo = (DcIndvMiscInfoCargo[])miscInfoHm.get(indvId);
			
			if (arrMiscInfoCargo == null)
				 return;
			
			DcIndvMiscInfoCargo miscInfoCargo = null;

			int iLength = arrMiscInfoCargo.length;
			
			// Every LOE record with a reason overwrites LossOfErnRsn, so the last such record in
			// array order wins.
			for (int i = 0; i < iLength; i++) {
				
				miscInfoCargo = null;
				miscInfoCargo = arrMiscInfoCargo[i];
				
				// A record with a null type code throws, which is reported as EDBCException.
				if (arrMiscInfoCargo[i].getTypeCd().equalsIgnoreCase("LOE")) {
					if(miscInfoCargo.getLossOfEarningsReasonCd()!=null)
						aEdgIndividual.populate("LossOfErnRsn", miscInfoCargo.getLossOfEarningsReasonCd().toLowerCase().trim());
	        }
      }

		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "populateMiscInfo", e);
		}
	}
	
	/**
	 * Populates the Individual entity with relationship entities
	 */
	public void populateRelation(
			IEntity				individual, 
			Map					hmRelEntities, 
			Map					hmIndvEntities, 
			Map					relshipHm, 
			Long				indvId)
	throws EDBCException, RulesException {

		String sKey = null;				
		IEntity relEntity    = null;
		IEntity invRelEntity = null;
		Long currentIndvId = indvId;
		IEntity currentIndvEntity = null;
		currentIndvEntity = (IEntity)hmIndvEntities.get(currentIndvId);
		
		DcRelationshipsCargo [] relshipCargo;
		
		relshipCargo = (DcRelationshipsCargo []) relshipHm.get(currentIndvId);
		IRList relationships = (IRList)this.ef.getRList();
		Long refIndvId = null;
		StringBuffer sb = new StringBuffer();
		StringBuffer sb1 = new StringBuffer();
		IEntity refIndvEntity = null;

		//if this participant has no relationship(s), just return
		if (relshipCargo == null)
			return;

		try {
			int iLength = relshipCargo.length;
			for (int j=0; j<iLength; j++) {
				sKey=null;
//				create the retrieve key for relatinships between two indviduals
				if (sb.length() >0)
					sb.delete(0, sb.length());
				// The key is the two ids joined by an underscore, current individual first (12
				// and 345 give "12_345"); hmRelEntities must hold an entity under every such key,
				// or the populate below fails and is rethrown as EDBCException code 3.
				sb.append(currentIndvId.toString());
				sb.append('_');
				sb.append(relshipCargo[j].getRefIndvId());
				sKey = sb.toString();
				relEntity = (IEntity)hmRelEntities.get(sKey);
				relEntity.populate("RelationShipCd",relshipCargo[j].getRelationshipTypeCd().toLowerCase().trim());
				relEntity.populate("RefIndvID",this.ef.getRObject(relshipCargo[j].getRefIndvId()));
				relEntity.populate("TaxDependent",this.ef.getRBoolean(relshipCargo[j].getTaxDependentSw()));
				refIndvId = null;
				refIndvId = new Long(relshipCargo[j].getRefIndvId());
				refIndvEntity = null;
				refIndvEntity = (IEntity)hmIndvEntities.get(refIndvId);
				relEntity.populate("Individual", refIndvEntity);
//				now we deal with the inverse relationship from referred individual to the main individual
//				once again, reconstruct the retrieve key
				sKey=null;
				if (sb1.length() >0)
					sb1.delete(0, sb1.length());
				// The inverse key reverses the order (345 and 12 give "345_12"); it is looked up
				// as-is, so no inverse entry means the inverse relationship is populated from
				// whatever the map returns.
				sb1.append(relshipCargo[j].getRefIndvId());
				sb1.append('_');
				sb1.append(currentIndvId);
				sKey = sb1.toString();
//				get the relationship entity
				invRelEntity = (IEntity)hmRelEntities.get(sKey);
//				populate this relationship entity with the inverse refrenced relationship
				relEntity.populate("InverseRelationship", invRelEntity);
				
				//now add the relationship to iRlist
				relationships.addTo(relEntity);
			}//for j=0
			// Attached only after every cargo row has been processed, so a failure part-way leaves
			// the individual without a relationships list.
			currentIndvEntity.populate("relationships",relationships);
		}
		catch(Exception e) {
			log(e.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EntityLoaderBase", "populateRelation", e);
		}
		
		return;
		
	} //method for relations
	
	/**
	 * Populates the Individual entity with relationship entities
	 */
	public void populateRelationIL(
			Person				individual, 
			Map					hmRelEntities, 
			Map					hmIndvEntities, 
			Map					relshipHm, 
			Long				indvId)
	throws EDBCException, RulesException {

		String sKey = null;				
		Relationship relEntity    = null;
		Long currentIndvId = indvId;
		Person currentPersonEntity = null;
		currentPersonEntity = (Person)hmIndvEntities.get(currentIndvId);
		
		DcRelationshipsCargo [] relshipCargo;
		
		relshipCargo = (DcRelationshipsCargo []) relshipHm.get(currentIndvId);
		ArrayList<Relationship> relationships = new ArrayList<Relationship>();
		Long refIndvId = null;
		StringBuffer sb = new StringBuffer();
		StringBuffer sb1 = new StringBuffer();
		Person refIndvEntity = null;

		//if this participant has no relationship(s), just return
		if (relshipCargo == null)
			return;

		try {
			int iLength = relshipCargo.length;
			for (int j=0; j<iLength; j++) {
				sKey=null;
//				create the retrieve key for relatinships between two indviduals
				if (sb.length() >0)
					sb.delete(0, sb.length());
				sb.append(currentIndvId.toString());
				sb.append('_');
				sb.append(relshipCargo[j].getRefIndvId());
				sKey = sb.toString();
				relEntity = (Relationship)hmRelEntities.get(sKey);
				// valueOf is case-sensitive and only trimmed here, unlike the lower-cased code in
				// populateRelation; an unknown code throws and is rethrown as EDBCException code
				// 3.
				relEntity.setRelationshipType(EnumTypes.EnumRelationshipType.valueOf(relshipCargo[j].getRelationshipTypeCd().trim()));
				relEntity.setRelationShipPersonID(relshipCargo[j].getRefIndvId());
				// 'Y' and 'N' map directly; any other switch value, including unset, becomes
				// EnumYesNo.NULL.
				if(relshipCargo[j].getIndvUnderParentalControlSw()=='Y'){
					relEntity.setUnderParentalControl(EnumTypes.EnumYesNo.Y);
				}
				else if(relshipCargo[j].getIndvUnderParentalControlSw()=='N'){
					relEntity.setUnderParentalControl(EnumTypes.EnumYesNo.N);
				}else{
					relEntity.setUnderParentalControl(EnumTypes.EnumYesNo.NULL);
				}
				// Any value other than 'Y' or 'N' leaves the tax dependent flag untouched.
				if(relshipCargo[j].getTaxDependentSw()=='Y'){
					relEntity.setTaxDependent(true);
				}
				else if(relshipCargo[j].getTaxDependentSw()=='N'){
					relEntity.setTaxDependent(false);
				}
				// '\0' is the unset char value and is skipped; any other value must be the exact
				// name of an EnumYesNo constant.
				if(relshipCargo[j].getCaretakerSw()!='\0'){
					relEntity.setActingSpecifiedCareTakerRelative(EnumTypes.EnumYesNo.valueOf(Character.toString(relshipCargo[j].getCaretakerSw())));
				}
				
				
				refIndvId = null;
				refIndvId = new Long(relshipCargo[j].getRefIndvId());
				refIndvEntity = null;
				refIndvEntity = (Person)hmIndvEntities.get(refIndvId);
				relEntity.setPerson(refIndvEntity);
//				now we deal with the inverse relationship from referred individual to the main individual
//				once again, reconstruct the retrieve key
				sKey=null;
				if (sb1.length() >0)
					sb1.delete(0, sb1.length());
				sb1.append(relshipCargo[j].getRefIndvId());
				sb1.append(currentIndvId);
				sKey = sb1.toString();
				
				//now add the relationship to the list
				relationships.add(relEntity);
			}//for j=0
			currentPersonEntity.setRelationshipList(relationships);
		}
		catch(Exception e) {
			log(e.getMessage());
			throw new EDBCException(EDBCException.MAJOR, "EntityLoaderBase", "populateRelation", e);
		}
		
		return;
		
	} //method for relations

	
	/**
	 * Populates the Individual entity with DcDisabilityCargo Data
	 */
	
	public IEntity populateDcDisabilityInfo(IEntity individual, long lIndvId) throws EDBCException{
		
	  DcDisabilityCargo dcDisability = null;	
	  // The lookup sits outside the try, so a failure in it is not wrapped by the catch below; the
	  // map is keyed by Long.
	  dcDisability = (DcDisabilityCargo) FinUtil.detDcDisabilityInfoMonthlyHM(edh, fdh).get(new Long(lIndvId));	  
		  
	  try {
		  
		  if(dcDisability!= null){  		  
			individual.populate("DisabilityType", this.ef.getRObject(dcDisability.getTypeCd()));
		  }
		   		  
		  // Returned unchanged when there is no disability record.
		  return individual;
		  
	   }catch(Exception e) {
		   throw new EDBCException(EDBCException.MAJOR, "EntityLoaderBase", "populateDisabilityData", e);
	   }
		
	} //method for disability  
	
	/**
	 * Populates the Individual entity with DcDisabilityCargo Data
	 */
	
	public Person populateDcDisabilityInfoIL(Person individual, long lIndvId) throws EDBCException{
		
	  DcDisabilityCargo dcDisability = null;	
	  dcDisability = (DcDisabilityCargo) FinUtil.detDcDisabilityInfoMonthlyHM(edh, fdh).get(new Long(lIndvId));	
	  
	  try {
		  // The disability type is set only when a criteria code is present; a type code that
		  // names no EnumDisabilityType constant throws and is rethrown as EDBCException.
		  if(dcDisability!= null && dcDisability.getDisCriteriaCd()!= null){ 
			individual.setDisabilityType(EnumTypes.EnumDisabilityType.valueOf(dcDisability.getTypeCd()));
			
			if(dcDisability!= null && dcDisability.getTypeCd()!= null){	
			individual.setDisabilityType(EnumTypes.EnumDisabilityType.valueOf(dcDisability.getTypeCd()));
			}
		  }
		   		  
		  return individual;
		  
	   }catch(Exception e) {
		   throw new EDBCException(EDBCException.MAJOR, "EntityLoaderBase", "populateDisabilityData", e);
	   }
		
	} //method for disability
	
	
	private void populateLivingArr(IEntity aIndividual, Long indvId) throws EDBCException, RulesException {
		
		int iLength = 0;
		try {
			
			Map dcLvnghArgmntHm = (HashMap) FinUtil.detDcIndvLivingArngmntsInfoMonthlyHM(edh, fdh);
			
//			extract the cargo array
			DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo = fdh.getIndivFinInfo().getDcIndvLivingArngmntsCargo();
			iLength = arrDcIndvLivingArngmentsCargo.length;
			DcIndvLivingArngmntsCargo dcIndvLivingArgmntCargo = null;
			
			IEntity provider = null;
			IRList providers = (IRList)this.ef.getRList();
			// Attached before the loop so the individual carries a providers list even when no row
			// matches.
			aIndividual.populate("providers", providers);
			Long laindvId;
			for (int i=0; i< iLength; i++) {
				
				laindvId = null;
				laindvId = new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId());

				if (indvId.equals(laindvId) &&
					arrDcIndvLivingArngmentsCargo[i].getLaTypeCd().equalsIgnoreCase("PR") &&
					(DateComparisons.dateLTEQDateInTimestamp(arrDcIndvLivingArngmentsCargo[i].getEffBeginDt(), this.tsEDM)) && 
					((arrDcIndvLivingArngmentsCargo[i].getEffEndDt() == null) || DateComparisons.dateGTEQDateInTimestamp(arrDcIndvLivingArngmentsCargo[i].getEffEndDt(), this.tsEDM))) {
					// A provider is built only for a "PR" row of this individual whose span covers
					// tsEDM; several matching rows give several providers.
					provider = this.ef.createEntity("provider");
					provider.populate("InstitutionalTypeCd", this.ef.getRObject(arrDcIndvLivingArngmentsCargo[i].getLaTypeCd()));
//					if we have begin date before first day of edm then set the begin date to first day of edm
//					else set the begin date from the begin date of the institution
					if (DateComparisons.dateLTDateInTimestamp(arrDcIndvLivingArngmentsCargo[i].getEffBeginDt(), DateComparisons.getFirstDayOfDate(this.tsEDM)))
						provider.populate("InstitutionBegDt", this.ef.getRObject(DateComparisons.getFirstDayOfDate(this.tsEDM)));
					else
						provider.populate("InstitutionBegDt", this.ef.getRObject(arrDcIndvLivingArngmentsCargo[i].getEffBeginDt()));
//					if we have null or end date > last day  of edm then set the end date as last day of edm
//					else set the end date to the actual end date
					if ((arrDcIndvLivingArngmentsCargo[i].getEffEndDt() == null ) || 
						(DateComparisons.dateGTDateInTimestamp(arrDcIndvLivingArngmentsCargo[i].getEffEndDt(), DateComparisons.getLastDayOfDate(this.tsEDM)))) {
						provider.populate("InstitutionEndDt", this.ef.getRObject(DateComparisons.getLastDayOfDate(this.tsEDM))); 
					}
					else {
						provider.populate("InstitutionEndDt", this.ef.getRObject(arrDcIndvLivingArngmentsCargo[i].getEffEndDt()));    
					}				
//					here we calculate and populate variables required by the global rules for living arrangements.
					provider.populate("InstEndDtMinusInstBegDt", 
							DateComparisons.getDaysBetween(provider.getIRObject("InstitutionEndDt").timeValue(this.ef),
							provider.getIRObject("InstitutionBegDt").timeValue(this.ef)));
					
					// Measured against the application date moved back 10 days, so tsAppDt must be
					// set before this method runs.
					provider.populate("InstEndDtMinusAppDtMinus10Days", 
							DateComparisons.getDaysBetween(provider.getIRObject("InstitutionEndDt").timeValue(this.ef),
							DateComparisons.subDays(this.tsAppDt,10)));
					
					provider.populate("EndOfEdmMinusInstBegDt", 
							DateComparisons.getDaysBetween(DateComparisons.getLastDayOfDate(this.tsEDM),
							provider.getIRObject("InstitutionBegDt").timeValue(this.ef)));
					
					provider.populate("InstEndDtMinusEDM", 
							DateComparisons.getDaysBetween(provider.getIRObject("InstitutionEndDt").timeValue(this.ef),
							this.tsEDM));
					
					provider.populate("InstBegDtMinus10Days", 
							this.ef.getRObject(DateComparisons.subDays(provider.getIRObject("InstitutionBegDt").timeValue(this.ef),
							10)));

					provider.populate("InstBegDtPlus10Days", 
							this.ef.getRObject(DateComparisons.addDays(provider.getIRObject("InstitutionBegDt").timeValue(this.ef),
							10)));
					
					providers.addTo(provider);
				}
				
			}
			dcIndvLivingArgmntCargo=null;
			// The monthly map is keyed by the boxed Long id; the end date is populated only when
			// present.
			dcIndvLivingArgmntCargo = (DcIndvLivingArngmntsCargo) dcLvnghArgmntHm.get(indvId);
			
			if (dcIndvLivingArgmntCargo != null ) {
				aIndividual.populate("LivingArrgDt", 
						this.ef.getRObject(dcIndvLivingArgmntCargo.getEffBeginDt()));
				if(dcIndvLivingArgmntCargo.getEffEndDt()!=null){
					
				aIndividual.populate("LivingArrgEndDt", 
						this.ef.getRObject(dcIndvLivingArgmntCargo.getEffEndDt()));
				}
			}
			
			return;
			
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "populateLivingArr", e);			
		}
		
		
	}
	
	
	private void populateLivingArrIL(Person aIndividual, Long indvId) throws EDBCException, RulesException {
		
		int iLength = 0;
		try {
			
			FinUtil.detDcIndvLivingArngmntsInfoMonthlyHM(edh, fdh);
			
//			extract the cargo array
			DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo = fdh.getIndivFinInfo().getDcIndvLivingArngmntsCargo();
			iLength = arrDcIndvLivingArngmentsCargo.length;
			for (int i=0; i< iLength; i++) {
				// Rows of other individuals or with no type code are skipped; each other row replaces the list with a
				// single-element one, so the last such row decides the result.
				if (arrDcIndvLivingArngmentsCargo[i].getIndvId() == indvId.longValue()
						&& arrDcIndvLivingArngmentsCargo[i].getLaTypeCd() != null) {
					LivingArrangement livArr = new LivingArrangement();
					ArrayList<LivingArrangement> livingArrList = new ArrayList<LivingArrangement>();
					livArr.setLivingArrangement(EnumTypes.EnumLivingArrangement.valueOf(arrDcIndvLivingArngmentsCargo[i].getLaTypeCd()));
					livingArrList.add(livArr);
					if(!livingArrList.isEmpty()){
					aIndividual.setLivingArrangementList(livingArrList);
					}
				}
					
				
			}
			
			return;
			
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "populateLivingArr", e);			
		}
		
		
	}

    /*
	 * Populate the Rules API Person object from the data access Individual
	 */
    public Person populateIndividualIL(EligDetail aeligdetail,
                                       FilingUnit aFilingUnit, Person aPerson,
                                       Long aIndvId,
                                       EdIndvEligibilityCargo aEdIndvCargo, Connection Conn)
            throws EDBCException, RulesException {
        // aIndvId, aEdIndvCargo and aeligdetail are dereferenced directly and must not be null.
        int iLength = 0;

        // Any exception inside is logged and rethrown as EDBCException, so aPerson and aFilingUnit
        // may be left partly filled when the call fails.
        try {
            // get the DcIndv Cargo for the IndvId and populate it
            Map indvHm = (HashMap) FinUtil.getDcIndvCargoInfoMonthlyHM(edh, fdh);
            DcIndvCargo dcIndvCargo = null;
            if (indvHm != null) {
                dcIndvCargo = (DcIndvCargo) indvHm.get(aIndvId);
                if (dcIndvCargo != null) {
                    aPerson.setDOB(dcIndvCargo.getDobDt());
                    aPerson.setMnthPrtDob(dcIndvCargo.getDobDt());
                    if (dcIndvCargo.getDeathDt() != null) {
                        aPerson.setDateOfDeath(dcIndvCargo.getDeathDt());
                    }
                    // This writes into the cargo object itself, not only into aPerson.
                    if (dcIndvCargo.getFirstName() == null) {
                        dcIndvCargo.setFirstName(" ");
                    }
                    if (dcIndvCargo.getFirstName() != null
                            || dcIndvCargo.getLastName() != null) {
                        // Name is first + " " + last; with no first name and a last name of "X"
                        // the result is "  X", with two leading spaces.
                        aPerson.setPersonName(dcIndvCargo.getFirstName()
                                + " " + dcIndvCargo.getLastName());
                    }
                    // The stored race code must match an EnumRace constant name exactly.
                    if (dcIndvCargo.getRaceCd() != null) {
                        aPerson.setRace(
                                EnumTypes.EnumRace.valueOf(dcIndvCargo
                                        .getRaceCd()));
                    }
                }
            }

            // Only the second character is read: 'A' marks an adult, 'C' a child, and any other
            // value defaults to adult. The code must have at least two characters.
            if (aEdIndvCargo.getEdgPartStatusCd().substring(1, 2).equals("A")) {
                aPerson.setAdult(true);
            } else if (aEdIndvCargo.getEdgPartStatusCd().substring(1, 2).equals(
                    "C")) {
                aPerson.setAdult(false);
            } else {
                aPerson.setAdult(true);
            }
            aPerson.setPersonID(aIndvId);

            // Only 'Y' counts; every other value, including an unset switch, gives false.
            if (aEdIndvCargo.getSsiRecipientSw() == 'Y')
                aPerson.setReceivingSSI(true);
            else
                aPerson.setReceivingSSI(false);

            aPerson.setMnthPrtEdm(tsEDM);


            // get the IndividualAlien Cargo for the IndvId and populate it
            Map indvAlienHm = (HashMap) edh.getEdDcUtil()
                    .getDcIndividualAlienInfoMonthlyHM();
            DcIndividualAlienCargo dcIndvAlienCargo = null;
            if (indvAlienHm != null) {
                dcIndvAlienCargo = (DcIndividualAlienCargo) indvAlienHm
                        .get(aIndvId);

                if (dcIndvAlienCargo != null) {
                    // A switch other than 'Y' or 'N' leaves the sponsored-alien flag as it was.
                    if (dcIndvAlienCargo.getHasSponsorSw() == 'Y') {
                        aPerson.setSponsoredAlien(true);
                    } else if (dcIndvAlienCargo.getHasSponsorSw() == 'N') {
                        aPerson.setSponsoredAlien(false);
                    }
                }
            }

            //populate EducationCargo
            Map educationHm = (HashMap) edh.getEdDcUtil().getDcEducationInfoMonthlyHM();
            DcEducationCargo dcEducationCargo = null;
            if (educationHm != null) {
                dcEducationCargo = (DcEducationCargo) educationHm.get(aIndvId);
                if (dcEducationCargo != null
                        && dcEducationCargo.getInstSchoolTypeCd() != null) {
                    aPerson.setTypeOfEducationalInstitution(
                            EnumTypes.EnumTypeOfEducationalInstitution.valueOf(
                                    dcEducationCargo
                                            .getInstSchoolTypeCd()));
                }
            }

            DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = edh.getEdDcUtil().getDcIndvAlienSponsorCargoInfoMonthly();
            DcIndvAlienSponsorCargo dcIndvASCargo = null;

            // First pass looks at the individual as the sponsored alien; the first matching record
            // supplies the contribution and the loop stops.
            if (arrAlienSponsorCargo != null) {
                iLength = arrAlienSponsorCargo.length;
                for (int i = 0; i < iLength; i++) {
                    dcIndvASCargo = null;
                    dcIndvASCargo = arrAlienSponsorCargo[i];
                    if (dcIndvASCargo.getIndvId() == aIndvId.longValue()) {

                        aPerson.setActualContributionsAmountFromAlienSponsors(dcIndvASCargo.getContributedAmt());
                        break;
                    }
                }
            }

            // Second pass looks at the individual as the sponsor. There is no break, so when
            // several records match, the last one's values remain.
            if (arrAlienSponsorCargo != null) {
                iLength = arrAlienSponsorCargo.length;
                for (int i = 0; i < iLength; i++) {
                    dcIndvASCargo = null;
                    dcIndvASCargo = arrAlienSponsorCargo[i];
                    if (dcIndvASCargo.getSponsorIndvId() == aIndvId.longValue()) {

                        // Tax dependents add the sponsor household size, for example 2 dependants
                        // + household of 3 = 5.
                        aPerson.setNumberOfTaxDependents(dcIndvASCargo.getNumTaxDependants()
                                + dcIndvASCargo.getSponsorHhSize());

                        aPerson.setNumOfSNAPSponsoredAliens(dcIndvASCargo.getSponsorQty());
                        aPerson.setCountAlienSponsored(dcIndvASCargo.getSponsorQty());

                    }
                }
            }

            // "AS" and "AP" only ever set their flags to true; any other code leaves both
            // untouched.
            if (aEdIndvCargo.getAlienTypeCd() != null) {
                if (aEdIndvCargo.getAlienTypeCd().equals("AS")) {
                    aPerson.setAlienSponsor(true);
                } else if (aEdIndvCargo.getAlienTypeCd().equals("AP")) {
                    aPerson.setAlienSponsorSpouse(true);
                }
            }

            EdIndvNoticeReasonsCargo[] arrEdindvnoticersncargo = null;
            arrEdindvnoticersncargo = aeligdetail.getEdIndvNoticeReasonsCargo();
            Long notRsIndvId = null;
            if (arrEdindvnoticersncargo != null) {
                for (int i = 0; i < arrEdindvnoticersncargo.length; i++) {
                    notRsIndvId = new Long(arrEdindvnoticersncargo[i].getIndvId());

                    if (aIndvId.equals(notRsIndvId)
                            && arrEdindvnoticersncargo[i].getFailureReasonCode() != null) {

                        // Codes are found anywhere in the reason string by indexOf, so one record
                        // can carry several codes. Flags are only set to true, so matches across
                        // records accumulate.
                        if (arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1005") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1055") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1014") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1015") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1016") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1053") >= 0) {

                            aPerson.setDisqSSNCtzABAWD(true);
                        }
                        // EL1005 sets this flag as well as the combined one above.
                        if (arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1005") >= 0) {
                            aPerson.setDisqSSN(true);
                        }
                        if (arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1022") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1202") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1020") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1327") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL1013") >= 0
                                || arrEdindvnoticersncargo[i].getFailureReasonCode()
                                .indexOf("EL4000") >= 0) {
                            aPerson.setDisqIPVTrafficingParoleFelony(true);
                        }
                    }
                }
            }
            // get the DCDisability Cargo for the IndvId and populate Objects
            populateDcDisabilityInfoIL(aPerson, aIndvId);
            // get the Individual living cargo for the IndvId and populate
            populateLivingArrIL(aPerson, aIndvId);

            // The migrant flag lives on the filing unit and is only ever set to true. It requires
            // program FS, a benefit begun on or before one month before tsEDM, and an end date
            // that is missing or on or after that same point.
            Map dcOtherStateBtsCargoHm = (HashMap) edh.getEdDcUtil()
                    .detDcOtherStatesBenefitsPrevEDMMonthlyInfoHM(edh, fdh);
            DcOtherStateBenefitsCargo[] dcOtherStateBenefitsCargo = null;
            dcOtherStateBenefitsCargo = (DcOtherStateBenefitsCargo[]) dcOtherStateBtsCargoHm.get(aIndvId);
            if (dcOtherStateBenefitsCargo != null) {
                for (int i = 0; i < dcOtherStateBenefitsCargo.length; i++) {
                    if (aIndvId.longValue() == dcOtherStateBenefitsCargo[i].getIndvId()
                            && dcOtherStateBenefitsCargo[i] != null
                            && !aFilingUnit.isMigrantCertifiedForSNAPInPreviousMonth()
                            && sPgmCd.equals("FS")
                            && DateComparisons.dateLTEQDateInTimestamp(dcOtherStateBenefitsCargo[i]
                            .getBenefitBeginDt(), DateComparisons.subMonths(tsEDM, 1))
                            && (dcOtherStateBenefitsCargo[i].getBenefitEndDt() == null
                            || DateComparisons.dateGTEQDateInTimestamp(dcOtherStateBenefitsCargo[i]
                            .getBenefitEndDt(), DateComparisons.subMonths(tsEDM, 1)))) {
                        aFilingUnit.setMigrantCertifiedForSNAPInPreviousMonth(true);
                    }
                }
            }

            if (sPgmCd.equalsIgnoreCase("FS")) {
                //DCLiquidResources Cargo
                Map liquidHm = edh.getEdDcUtil().getDcLiquidResourcesInfoMonthlyHMRES();
                DcLiquidResourcesCargo[] arrLiquidCargo = null;
                if (liquidHm != null) {
                    arrLiquidCargo = (DcLiquidResourcesCargo[]) liquidHm.get(aIndvId);
                    DcLiquidResourcesCargo dcLiquidResourcesCargo = null;
                    if ((arrLiquidCargo != null) && (arrLiquidCargo.length > 0)) {
                        int liquidlength = arrLiquidCargo.length;
                        double valueAmt = 0.0;
                        for (int i = 0; i < liquidlength; i++) {
                            dcLiquidResourcesCargo = arrLiquidCargo[i];
                            valueAmt += dcLiquidResourcesCargo.getValueAmt();
                        }
                    }
                }
            }

            // Populate DcDemographics Information
            DcDemographicsCargo[] dcDemographics = fdh.getIndivFinInfo().getDcDemographicsCargo();
            Long dcDemoIndvId = null;

            // A conviction or fugitive-felon switch of 'Y' sets conviction; it is never reset to
            // false here.
            if (dcDemographics != null) {
                for (int i = 0; i < dcDemographics.length; i++) {
                    dcDemoIndvId = new Long(dcDemographics[i].getIndvId());
                    if (aIndvId.equals(dcDemoIndvId)) {
                        if (dcDemographics[i].getConvictionSw() == 'Y' || dcDemographics[i].getFugitiveFelonSw() == 'Y') {
                            aPerson.setConviction(true);
                        }
                    }
                }
            }

            // Scan the last 12 months for a TP01, DRPC or TP71 assistance type; the result is not used
            CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividual = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargoLast12Months();
            if (cvEdMciEdgIndividual != null && cvEdMciEdgIndividual.length > 0) {
                for (int i = 0; i < cvEdMciEdgIndividual.length; i++) {
                    if (cvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equals("TP01") ||
                            cvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equals("DRPC") ||
                            cvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equals("TP71")) {
                        break;
                    }
                }
            }

            // Fetch the IPV sanctions of the last 5 years; the result is not used
            fdh.getIndivFinInfo().getDcIndvIpvSanctionsLast5YearsCargo();

            // An unset switch, (char) 0, or any value other than 'Y' or 'N' leaves disability as
            // it was.
            if (aEdIndvCargo.getDisabilitySw() != (char) 0) {
                if (aEdIndvCargo.getDisabilitySw() == 'Y')
                    aPerson.setDisability(true);
                else if (aEdIndvCargo.getDisabilitySw() == 'N')
                    aPerson.setDisability(false);
            }
            // Reapplication and MC checks apply only to these four types of assistance.
            if (sTOA.equalsIgnoreCase("G2CM") || sTOA.equalsIgnoreCase("G2PM")
                    || sTOA.equalsIgnoreCase("G2SM")
                    || sTOA.equalsIgnoreCase("G2UM")) {
                Map dcCasePgmIndvHm = (HashMap) edh.getEdDcUtil().getDcCaseProgramIndvInfoMonthlyHM();
                DcCaseProgramIndvCargo[] arrDcCasePgmIndvCargo = (DcCaseProgramIndvCargo[]) dcCasePgmIndvHm.get(aIndvId);
                Timestamp reqDt = null;
                if (arrDcCasePgmIndvCargo != null && arrDcCasePgmIndvCargo.length > 0) {
                    // No break, so the request date of the last MA row in the array is kept.
                    for (int l = 0; l < arrDcCasePgmIndvCargo.length; l++) {
                        if (arrDcCasePgmIndvCargo[l] != null
                                && arrDcCasePgmIndvCargo[l].getProgCd().equalsIgnoreCase("MA")) {
                            reqDt = arrDcCasePgmIndvCargo[l].getRequestDt();
                        }
                    }
                }

                // index 1 holds all authorized records
                EligDetail eligDetailAllAuthRecrds = edh.getEligDetail()[1];

                // Reapplied means an authorized record of the same type of assistance, status TN
                // or DN, with no payment end date, whose run date is strictly before the MA
                // request date.
                if (eligDetailAllAuthRecrds.getEdEligibilityCargo() != null && reqDt != null) {
                    EdEligibilityCargo[] edeligAuth = eligDetailAllAuthRecrds.getEdEligibilityCargo();
                    for (int k = 0; k < edeligAuth.length; k++) {
                        if (edeligAuth[k].getPaymentEndDt() == null
                                && (edeligAuth[k].getCgStatusCd().equalsIgnoreCase("TN") ||
                                edeligAuth[k].getCgStatusCd().equalsIgnoreCase("DN"))
                                && edeligAuth[k].getTypeOfAssistanceCd().equalsIgnoreCase(sTOA)
                                && DateComparisons.dateGTDateInTimestamp(reqDt, edeligAuth[k].getEdbcRunDt())) {
                            aFilingUnit.setIndividualReAppliedSw(true);
                        }
                    }
                }
                // MC eligibility must span the whole month: begin on or before the first day of
                // tsEDM's month, and end missing or on or after its last day.
                CvEdMciEdgIndividualCargo[] cvEdMciCargo = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargo();
                Long indvId = null;
                if (cvEdMciCargo != null && cvEdMciCargo.length > 0) {
                    for (int c = 0; c < cvEdMciCargo.length; c++) {
                        indvId = new Long(cvEdMciCargo[c].getIndvId());
                        if (indvId.equals(aIndvId)
                                && cvEdMciCargo[c].getProgramCd() != null
                                && cvEdMciCargo[c].getProgramCd().equalsIgnoreCase("MC")
                                && DateComparisons.dateLTEQDateInTimestamp(cvEdMciCargo[c].getEligEffBeginDt()
                                , DateComparisons.getFirstDayOfDate(tsEDM))
                                && (cvEdMciCargo[c].getEligEffEndDt() == null
                                || (cvEdMciCargo[c].getEligEffEndDt() != null
                                && (DateComparisons.dateGTEQDateInTimestamp(cvEdMciCargo[c].getEligEffEndDt()
                                , DateComparisons.getLastDayOfDate(tsEDM)))))) {
                            aFilingUnit.setIndvMcEligible(true);
                        }
                    }
                }
            }
            // The personal care query runs on the caller's connection for the same four types of
            // assistance.
            if (sTOA.equalsIgnoreCase("G2CM") || sTOA.equalsIgnoreCase("G2PM")
                    || sTOA.equalsIgnoreCase("G2UM") || sTOA.equalsIgnoreCase("G2SM")) {
                FinDataReader fdr = new FinDataReader();
                InServicesStatusCargo[] inServiceStatusCargo = fdr.getInserviceStatusCargo(aIndvId, Conn, tsEDM);
                long indvId = aIndvId.longValue();
                if (inServiceStatusCargo != null && inServiceStatusCargo.length > 0) {
                    for (int t = 0; t < inServiceStatusCargo.length; t++) {
                        // Comparison is by month, since both sides are moved to the first day. A
                        // period beginning late in a month or ending early in a month still covers
                        // that whole month.
                        if ((inServiceStatusCargo[t].getPersonalCareEndDt() == null
                                || DateComparisons.dateLTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(tsEDM)
                                , DateComparisons.getFirstDayOfDate(inServiceStatusCargo[t].getPersonalCareEndDt())))
                                && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(tsEDM)
                                , DateComparisons.getFirstDayOfDate(inServiceStatusCargo[t].getPersonalCareBeginDt()))) {
                            aFilingUnit.setIndivEligForPersonalCareService(true);
                            aFilingUnit.setPersonalCareServPersonId(indvId);
                            // The first covering record wins, and the filing unit remembers this
                            // individual as the personal care person.
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            log(e.getMessage());
            // Wraps every failure with code 2, whether a missing value, a short status code or an
            // unmatched enum name.
            throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "populateIndividual", e);
        }
        return aPerson;
    }

    /**
     * populates an individual entity
     *
     * @param aeligdetail
     * @param aEdgGroup
     * @param aIndividual
     * @param aIndvId
     * @param aEdIndvCargo
     * @param Conn
     * @return IEntity
     * @throws EDBCException
     * @throws RulesException
     */
    public IEntity populateIndividual(EligDetail aeligdetail, IEntity aEdgGroup, IEntity aIndividual, Long aIndvId, EdIndvEligibilityCargo aEdIndvCargo, Connection Conn) throws EDBCException, RulesException {
        // Reused as the array length by both sponsor loops.
        int iLength = 0;
        try {
            // The maps are keyed by Long individual id; a missing entry simply leaves the birth
            // date attributes unset.
            Map indvHm = ((HashMap) FinUtil.getDcIndvCargoInfoMonthlyHM(edh, fdh));
            if (indvHm != null) {
                DcIndvCargo dcIndvCargo = (DcIndvCargo) indvHm.get(aIndvId);
                if (dcIndvCargo != null) {
                        aIndividual.populate("DOBDt", ef.getRObject(dcIndvCargo.getDobDt()));                    
                        aIndividual.populate("MnthPrtDob", ef.getRObject(DateComparisons.getMM(dcIndvCargo.getDobDt())));
                        if(dcIndvCargo.getDeathDt()!=null) {
                            aIndividual.populate("DateOfDeath", ef.getRObject(dcIndvCargo.getDeathDt()));
                        }
                }
            }
            
            // Month part of the EDM
            aIndividual.populate("MnthPrtEdm", ef.getRObject(DateComparisons.getMM(tsEDM)));            
            
            Map indvAlienHm = ((HashMap) edh.getEdDcUtil().getDcIndividualAlienInfoMonthlyHM());
            if (indvAlienHm != null) {

                DcIndividualAlienCargo dcIndvAlienCargo = (DcIndividualAlienCargo) indvAlienHm.get(aIndvId);
                if (dcIndvAlienCargo != null) {
                    aIndividual.populate("SponsoredAlien", ef.getRBoolean(dcIndvAlienCargo.getHasSponsorSw()));
                }
            }
            Map educationHm = ((HashMap) edh.getEdDcUtil().getDcEducationInfoMonthlyHM());
            if (educationHm != null) {

                DcEducationCargo dcEducationCargo = (DcEducationCargo) educationHm.get(aIndvId);
                if (dcEducationCargo != null && dcEducationCargo.getEducationLevelCd()!=null) {
                    // Lower-cased and trimmed so the rules compare a normalized level code; a null
                    // code leaves the attribute unset.
                    aIndividual.populate("EducationLevel", dcEducationCargo.getEducationLevelCd().toLowerCase().trim());
                }
            }
            DcIndvAlienSponsorCargo[] arrAlienSponsorCargo = edh.getEdDcUtil().getDcIndvAlienSponsorCargoInfoMonthly();

            // One variable serves both sponsor loops; each pass reassigns it before use.
            DcIndvAlienSponsorCargo dcIndvASCargo = null;
            if (arrAlienSponsorCargo != null) {
                iLength = arrAlienSponsorCargo.length;
                for (int i = 0; i < iLength; i++) {
                    dcIndvASCargo = null;
                    dcIndvASCargo = arrAlienSponsorCargo[i];
                    // Matches on the sponsored individual and stops at the first record, so only
                    // the first sponsor's contribution amount is used.
                    if (dcIndvASCargo.getIndvId() == aIndvId.longValue()) {
                        aIndividual.populate("ActContibutionAmt", ef.getRObject(dcIndvASCargo.getContributedAmt()));
                        break;
                    }
                }
            }
            if (arrAlienSponsorCargo != null) {
                iLength = arrAlienSponsorCargo.length;
                for (int i = 0; i < iLength; i++) {
                    dcIndvASCargo = null;
                    dcIndvASCargo = arrAlienSponsorCargo[i];

                    // Unlike the loop above, this one has no break, so when several sponsor
                    // records match, the last one's values are the ones kept. The dependent count
                    // is tax dependants plus sponsor household size, for example 2 + 3 = 5.
                    if (dcIndvASCargo.getSponsorIndvId() == aIndvId.longValue()) {
                        aIndividual.populate("NoOfTaxDependent", ef.getRObject(dcIndvASCargo.getNumTaxDependants() + dcIndvASCargo.getSponsorHhSize()));
                        aIndividual.populate("SponsorQty", ef.getRObject(dcIndvASCargo.getSponsorQty()));
                    }
                }
            }
            EdIndvNoticeReasonsCargo[] arrEdindvnoticersncargo = null;
            arrEdindvnoticersncargo = aeligdetail.getEdIndvNoticeReasonsCargo();
            // Boxed so it can be compared to the Long argument by value rather than by reference.
            Long notRsIndvId = null;
            if (arrEdindvnoticersncargo != null) {
                for (int i = 0; i < arrEdindvnoticersncargo.length; i++) {
                    notRsIndvId =  new Long(arrEdindvnoticersncargo[i].getIndvId());
                    if(aIndvId.equals(notRsIndvId)){
                        // Codes are found by substring, so a code anywhere in the reason string
                        // counts. These flags are only ever set to true here, never cleared.
                        if(arrEdindvnoticersncargo[i].getFailureReasonCode()!=null){
                            // Disqualifying failure reason codes
                            if (arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1005") >= 0 
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1054") >= 0
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1055") >= 0
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1101") >= 0
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1014") >= 0
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1015") >= 0
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1016") >= 0
                                    || arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1053") >= 0) {
                                aIndividual.populate("DisqSsnCtzCsAbd", ef.getRBoolean("True"));
                            }
                            // Disqualified for IPV (EL1022)
                            if (arrEdindvnoticersncargo[i].getFailureReasonCode().indexOf("EL1022") >= 0) {
                                aIndividual.populate("DisqForIpv", ef.getRBoolean("True"));
                            }
                        }    
                    }

                }
            }
            populateDcDisabilityInfo(aIndividual, aIndvId.longValue());
            populateLivingArr(aIndividual,aIndvId);
            
            // This map is not null-checked, so a missing map throws and is wrapped below.
            Map dcOtherStateBtsCargoHm = ((HashMap)edh.getEdDcUtil().detDcOtherStatesBenefitsPrevEDMMonthlyInfoHM(edh,fdh));
            DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo[] =
                (DcOtherStateBenefitsCargo[]) dcOtherStateBtsCargoHm.get(aIndvId);
            if(dcOtherStateBenefitsCargo!=null){
                for(int i=0;i< dcOtherStateBenefitsCargo.length;i++){
                    // The group flag is set only for FS, only while the flag still reads false,
                    // and only when a benefit period covers the date one month before the EDM: it
                    // must begin on or before that date and either have no end date or end on or
                    // after it.
                    if(dcOtherStateBenefitsCargo[i] != null && aIndvId.longValue() ==dcOtherStateBenefitsCargo[i].getIndvId() &&
                            aEdgGroup.getIRObject("FSMigCertInPrevMnth") == ef.getRObject(false) && sPgmCd.equals("FS")) {
                        if (DateComparisons.dateLTEQDateInTimestamp(dcOtherStateBenefitsCargo[i].getBenefitBeginDt(),
                                DateComparisons.subMonths(tsEDM,1))&&  (dcOtherStateBenefitsCargo[i].getBenefitEndDt()==null
                                || DateComparisons.dateGTEQDateInTimestamp(dcOtherStateBenefitsCargo[i].getBenefitEndDt(),
                                DateComparisons.subMonths(tsEDM,1))))
                        {
                            
                            aEdgGroup.populate("FSMigCertInPrevMnth", ef.getRObject(true));
                        }    
                    }
                }
            }
            // sPgmCd and sTOA must be set before this method runs; a null value throws here and
            // ends up wrapped below.
            if (sPgmCd.equalsIgnoreCase("FS")) {
            Map liquidHm = edh.getEdDcUtil().getDcLiquidResourcesInfoMonthlyHMRES();
            DcLiquidResourcesCargo arrLiquidCargo[] = null;
            if (liquidHm != null) {
                arrLiquidCargo = (DcLiquidResourcesCargo[]) liquidHm.get(aIndvId);
                DcLiquidResourcesCargo dcLiquidResourcesCargo;
                if(arrLiquidCargo != null && arrLiquidCargo.length>0 ){
                    int liquidlength=arrLiquidCargo.length;
                    // Sums every liquid resource of the individual, for example 100.0 + 250.5
                    // gives 350.5. The amount is populated only when at least one record exists.
                    double valueAmt=0.0;
                    for(int i=0;i<liquidlength;i++){
                         dcLiquidResourcesCargo=arrLiquidCargo[i];                     
                         valueAmt+=dcLiquidResourcesCargo.getValueAmt();
                    }
                    aIndividual.populate("LiqRscAmt", ef.getRObject(valueAmt));
                }
            }
            
            }
            // SSP case types only; the federal living arrangement and supplement data come from
            // the individual's SSI record.
            if (sTOA.equalsIgnoreCase("SSPC")) {
               // Populate Living Arrangement Federal
               DcSsiCargo[] dcSsiCargo = fdh.getIndivFinInfo().getDcSsiCargo();
               Long dcSsiIndvID = null;
               if (dcSsiCargo != null) {
                    for (int i=0; i<dcSsiCargo.length; i++) {
                         dcSsiIndvID = new Long(dcSsiCargo[i].getIndvId());
                         if (aIndvId.equals(dcSsiIndvID)) {
                              // Mandatory code "E" when there is a state supplement, state "Z" when the state pays the SSP
                              if (dcSsiCargo[i].getFedLivingArngmntCd()!= null)
                                   aIndividual.populate("LivingArrangementFederal",ef.getRObject(dcSsiCargo[i].getFedLivingArngmntCd()));
                              // MandatoryCode is set only for a positive supplement, while the
                              // amount itself is populated for every matching record, zero
                              // included.
                              if (dcSsiCargo[i].getStateSplmntAmt()>0)
                                   aIndividual.populate("MandatoryCode", ef.getRObject('E'));
                              // State Z is set only when the state pays the individual's SSP.
                              if (dcSsiCargo[i].getStatePayIndvSspSw()== 'Y')
                                   aIndividual.populate("State", ef.getRObject('Z'));
                              
                              aIndividual.populate("StateSupplementAmount", ef.getRObject(dcSsiCargo[i].getStateSplmntAmt()));
                         }
                    }
               }
            }
            
            //**********************************************************************
            // FS copy conviction record from financial
            //**********************************************************************
            DcDemographicsCargo[] dcDemographics = fdh.getIndivFinInfo().getDcDemographicsCargo();            
            Long dcDemoIndvId = null;
            if (dcDemographics != null) {
                for (int i = 0; i < dcDemographics.length; i++) {
                     dcDemoIndvId = new Long(dcDemographics[i].getIndvId());
                     // Either a conviction or a fugitive felon switch is enough to record a
                     // conviction.
                     if (aIndvId.equals(dcDemoIndvId)
                         && (dcDemographics[i].getConvictionSw()=='Y'
                             ||dcDemographics[i].getFugitiveFelonSw()=='Y')) {
                         aIndividual.populate("ConvictionDtRecordExists", ef.getRBoolean("True"));
                     }
                }
            }
            //**********************************************************************
            // Diversion payment received in the last 12 months
            //**********************************************************************
            CvEdMciEdgIndividualCargo cvEdMciEdgIndividual[] = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargoLast12Months();
            // Any qualifying record in the list sets the flag, whatever individual it belongs to.
            // A null type of assistance code would throw here.
            if (cvEdMciEdgIndividual!=null && cvEdMciEdgIndividual.length>0) {
                for (int i=0; i<cvEdMciEdgIndividual.length; i++) {
                    if (cvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equals("TP01")
                    || cvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equals("DRPC")
                    || cvEdMciEdgIndividual[i].getTypeOfAssistanceCd().equals("TP71")) {
                        aIndividual.populate("AdltMbrRcvdDiversionPayment", ef.getRBoolean("True"));
                        break;
                    }
                }
            }
            
            //********************************************************************************************
            // FS - adult member found guilty of IPV
            //********************************************************************************************
            DcIndvIpvSanctionsCargo dcIndvIpvSanctions[] = fdh.getIndivFinInfo().getDcIndvIpvSanctionsLast5YearsCargo();
            // Any IPV sanction record in the last five years sets the flag; no individual id is
            // checked.
            if (dcIndvIpvSanctions!=null && dcIndvIpvSanctions.length>0) {
                aIndividual.populate("AdltMbrFoundGuiltyOfIpv", ef.getRBoolean("True"));
            }
            
            // Group Indicator is populated before CG is invoked.
            if(aEdIndvCargo.getGroupInd() != '\0')
            {
                 aIndividual.populate("GroupInd",ef.getRString(aEdIndvCargo.getGroupInd()));
            }
            //********************************************************************************************
            // Special Status
            //********************************************************************************************
                if ( sTOA.equalsIgnoreCase("G2CM") || sTOA.equalsIgnoreCase("G2PM") || sTOA.equalsIgnoreCase("G2SM") || sTOA.equalsIgnoreCase("G2UM")){
                    Map dcCasePgmIndvHm = ((HashMap) edh.getEdDcUtil().getDcCaseProgramIndvInfoMonthlyHM());
                    // Not null-checked, so for these types of assistance the case program map must
                    // be present.
                    DcCaseProgramIndvCargo[] arrDcCasePgmIndvCargo = (DcCaseProgramIndvCargo[]) dcCasePgmIndvHm.get(aIndvId);
                    Timestamp reqDt = null;
                    if(arrDcCasePgmIndvCargo != null && arrDcCasePgmIndvCargo.length>0 ){
                        // With no break, the request date of the last MA record in the array wins.
                        for(int l =0; l < arrDcCasePgmIndvCargo.length;l++)
                        {
                            if(arrDcCasePgmIndvCargo[l] !=null && arrDcCasePgmIndvCargo[l].getProgCd().equalsIgnoreCase("MA"))
                            {
                                reqDt = arrDcCasePgmIndvCargo[l].getRequestDt();
                            }
                        }
                    }
                    // Reads the second element of the elig detail array, so it must hold at least
                    // two entries or this throws.
                    EligDetail eligDetailAllAuthRecrds=edh.getEligDetail()[1];
                    if(eligDetailAllAuthRecrds.getEdEligibilityCargo() != null && reqDt != null){
                        EdEligibilityCargo edeligAuth[] = eligDetailAllAuthRecrds.getEdEligibilityCargo();
                        for(int k=0;k<edeligAuth.length;k++){
                            // Marks the group as reapplied when an open-ended TN or DN record of
                            // the same type of assistance was run before the MA request date.
                            if(edeligAuth[k].getPaymentEndDt() == null && (edeligAuth[k].getCgStatusCd().equalsIgnoreCase("TN") || edeligAuth[k].getCgStatusCd().equalsIgnoreCase("DN")) && edeligAuth[k].getTypeOfAssistanceCd().equalsIgnoreCase(sTOA)){
                                    if(DateComparisons.dateGTDateInTimestamp(reqDt,edeligAuth[k].getEdbcRunDt()))  {
                                    aEdgGroup.populate("IndividualReAppliedSw", true);
                                }   
                            }
                        }
                    }
                CvEdMciEdgIndividualCargo[] cvEdMciCargo = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargo();
                if(cvEdMciCargo != null && cvEdMciCargo.length > 0)
                {
                    for(int c=0;c<cvEdMciCargo.length;c++)
                    {
                      Long indvId = new Long(cvEdMciCargo[c].getIndvId());     
                      // The MC eligibility must span the whole EDM month: it begins on or before
                      // the first day and either has no end or ends on or after the last day.
                      if(indvId.equals(aIndvId) && cvEdMciCargo[c].getProgramCd() != null && cvEdMciCargo[c].getProgramCd().equalsIgnoreCase("MC") 
                      && DateComparisons.dateLTEQDateInTimestamp(cvEdMciCargo[c].getEligEffBeginDt(),DateComparisons.getFirstDayOfDate(tsEDM)) && (cvEdMciCargo[c].getEligEffEndDt() == null || (cvEdMciCargo[c].getEligEffEndDt() != null && DateComparisons.dateGTEQDateInTimestamp(cvEdMciCargo[c].getEligEffEndDt(),DateComparisons.getLastDayOfDate(tsEDM)))))
                        {
                        aEdgGroup.populate("IndvMcEligible", true);
                      }          
                    }
                }
            }
            //********************************************************************************************
            // Special Status - personal care services
            //********************************************************************************************
            if ( sTOA.equalsIgnoreCase("G2CM") || sTOA.equalsIgnoreCase("G2PM") || sTOA.equalsIgnoreCase("G2UM") || sTOA.equalsIgnoreCase("G2SM")){
            FinDataReader fdr = new FinDataReader();
                  
            // Reads from the database through the caller's connection, which this method does not
            // close.
            InServicesStatusCargo[] inServiceStatusCargo = fdr.getInserviceStatusCargo(aIndvId, Conn,tsEDM);                   
                  long indvId=aIndvId;
                  if (inServiceStatusCargo != null && inServiceStatusCargo.length>0){
                      for (int t=0; t<inServiceStatusCargo.length;t++) {                        
                      // Compares whole months through first-of-month dates, so any overlap with
                      // the EDM month counts. The break means only the first qualifying record
                      // supplies PersonalCareServIndvId.
                      if( (inServiceStatusCargo[t].getPersonalCareEndDt() == null ||  DateComparisons.dateLTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(tsEDM), DateComparisons.getFirstDayOfDate(inServiceStatusCargo[t].getPersonalCareEndDt())))
                      && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getFirstDayOfDate(tsEDM), DateComparisons.getFirstDayOfDate(inServiceStatusCargo[t].getPersonalCareBeginDt()))){
                          aEdgGroup.populate("IndivEligForPersonalCareService", true);
                          // Records which individual qualified, so the group knows whose service
                          // status set the flag.
                          aEdgGroup.populate("PersonalCareServIndvId", ef.getRObject(indvId));
                          break;
                      }
                      }
                  }  
            }
            //******************************************************************************************
            return aIndividual;
        } catch (Exception e) {
            log(e.getMessage());
            throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "populateIndividual", e);
        }
    }
   

	/**
	 * Fills aCaseEntity from the eligibility cargo and the handler data, and returns the same
	 * instance. Every failure, including a null lookup result, leaves as an EDBCException with
	 * code 2.
	 */
	public Case populateCaseIL(Case aCaseEntity, EgDataHandler edh, IndivFinInfo indivFinInfo,
      EdEligibilityCargo aEdEligCargo)   throws EDBCException {

	try {
		this.edh = edh;

	    // Trimmed because the code is the lookup key into the case program map.
	    String pgmCd = aEdEligCargo.getProgramCd().trim();

	    tsAppDt = aEdEligCargo.getRequestDt();
	    // Boxed as Long because the case and address maps are looked up by this key, and HashMap
	    // only matches a Long key against a Long.
	    Long bdCaseNum = new Long(aEdEligCargo.getCaseNum());
	    EligDetail eligDetails = null;
	    EdEligFsBudgetCargo[] edEligFsBudgetCargo = null;
	    EdEligibilityCargo[] edEligCargo = null;

	    DcCaseProfileCargo[] arrdcpCargo = edh.getDcCaseProfileCargo();
	    indivFinInfo.getDcCaseMiscInfoCargo();
	
	    aCaseEntity.setApplicationDate(tsAppDt);
	    // Both flags default to false, so they stay false when there is no case profile row.
	    aCaseEntity.setIncomeDataNotCollected(false);
	    aCaseEntity.setDataNotCollected(false);
	
	    if (arrdcpCargo != null && arrdcpCargo.length != 0) {
	      // Only the first profile row counts. 'N' marks both income and general data as not
	      // collected. Any other value clears only the income flag.
	      if (arrdcpCargo[0].getIncExpTestedSw() == 'N') {
	        aCaseEntity.setIncomeDataNotCollected(true);
	        aCaseEntity.setDataNotCollected(true);
	
	      } else {
	        aCaseEntity.setIncomeDataNotCollected(false);
	      }	    
	    }
	
	    aCaseEntity.setCaseNumber(aEdEligCargo.getCaseNum());
	    c.setTime(tsAppDt);
	    // DAY_OF_MONTH is 1-based, so an application on the 15th gives 15.
	    aCaseEntity.setDayOfAppMnth(c.get(Calendar.DAY_OF_MONTH));

      	aCaseEntity.setRunDate(new Date(DateComparisons.getRunDate().getTime()));
	
	    Timestamp tsAppDtPlus30days = DateComparisons.addDays(tsAppDt, 30);
	    c.setTime(tsAppDtPlus30days);
	    // The last day of the application month gives its length: an application in February of a
	    // leap year gives 29.
	    aCaseEntity.setNumberOfDaysInApplicationMonth((DateComparisons.getDD(DateComparisons
	        .getLastDayOfDate(tsAppDt))));

	    aCaseEntity.setBiCutOffDt(getBiCutOffDateIL());

	    Map casesHm = (HashMap) FinUtil.detDcCasesInfoMonthlyHM(edh, fdh);

	    // The case must be present in this map, or the next line fails and the call ends in an
	    // EDBCException.
	    DcCasesCargo dcCaseCargo = (DcCasesCargo) casesHm.get(bdCaseNum);
	
	    if (dcCaseCargo.getInterviewDt() != null) {
	      tsInterviewDt = dcCaseCargo.getInterviewDt();
	    }

       // ---------------------------------------------------------------------
      // Waitlist Screening
      // ---------------------------------------------------------------------
      Map casePgmHm = (HashMap) FinUtil.getCaseProgramCargoForHM(edh, fdh);
      DcCaseProgramCargo dcCasePgmCargo = (DcCaseProgramCargo) casePgmHm.get(pgmCd);
      // Without a program row for this program code, the waitlist flag on the entity is left as it
      // was.
      if (dcCasePgmCargo != null) {
		  if (dcCasePgmCargo.getWaitlistScreeningSw() != 0
		  		  && dcCasePgmCargo.getWaitlistScreeningSw() == 'Y') {
			  aCaseEntity.setWaitlistScreeningSw(true);
		  } else {
			  aCaseEntity.setWaitlistScreeningSw(false);
		  }
		  if (dcCasePgmCargo.getWaitlistScreeningSw() != 0
	        && dcCasePgmCargo.getWaitlistScreeningSw() == 'Y') {
			// The flag is also set on fdh, so later financial steps see the waitlist screening.
			// Only the first waitlist row supplies the income and deduction amounts.
			fdh.setWaitlistScreeningSw(true);
			DcCaseProgramWaitlistCargo[] dcCaseProgramWaitlistCargos =
				fdh.getIndivFinInfo().getDcCaseProgramWaitlistCargo();
			if (dcCaseProgramWaitlistCargos != null && dcCaseProgramWaitlistCargos.length > 0) {
				DcCaseProgramWaitlistCargo dcCaseProgramWaitlistCargo = 
					dcCaseProgramWaitlistCargos[0];
				if (dcCaseProgramWaitlistCargo != null) {
				  aCaseEntity.setEmploymentAmt(dcCaseProgramWaitlistCargo.getEmpAmt());
	        	  aCaseEntity.setChildSupportReceivedAmt(dcCaseProgramWaitlistCargo.getChildSupportAmt());
	        	  aCaseEntity.setBenefitsAmt(dcCaseProgramWaitlistCargo.getBenefitAmt());
				  aCaseEntity.setSocialSecurityAmt(dcCaseProgramWaitlistCargo.getSsAmt());
				  aCaseEntity.setOtherIncomeAmt(dcCaseProgramWaitlistCargo.getOtherIncomeAmt());
				  aCaseEntity.setChildSupportDedAmt(dcCaseProgramWaitlistCargo.getChildSupportDedAmt());
				  aCaseEntity.setOtherDeductionAmt(dcCaseProgramWaitlistCargo.getOtherDeductionAmt());
				}
			}
		}
      }
        
      DcStandardAllowanceCargo dcStdAllowance = 
            FinUtil.getDcStandardAllowanceInfoMonthlyHM(edh, fdh);
        
        // With no standard allowance row, the heating flags on the entity are never set.
        if (dcStdAllowance != null) {
        	checkVclWithinDueDt(dcStdAllowance.getHeatingCostVrfCd(), "V465", "PAYSEPHEATCOSTVRF");
        	checkVclWithinDueDt(dcStdAllowance.getExcessHeatVrfCd(), "V466", "PAYSEXCESSHEATEXPVRF");
        	checkVclWithinDueDt(dcStdAllowance.getExcessCoolingVrfCd(), "V534", "PAYSEXCESSHEATEXPVRF") ;
            checkVclWithinDueDt(dcStdAllowance.getNonHeatVrfCd(), "V467", "NONHEATELECTRICVRF");

            if (edh != null && edh.getEligDetail()[1] != null) {
                eligDetails = edh.getEligDetail()[1];
                edEligFsBudgetCargo = eligDetails.getEdEligFsBudgetCargo();
                edEligCargo = eligDetails.getEdEligibilityCargo();
                if (edEligFsBudgetCargo != null && edEligCargo != null) {
                    for (int i = 0; i < edEligCargo.length; i++) {
                        EdEligibilityCargo tempEligAuthCargo = edEligCargo[i];
                        if (tempEligAuthCargo != null
                                && "FS".equals(tempEligAuthCargo.getProgramCd()) 
                                && ((((tempEligAuthCargo.getPaymentEndDt() != null)
                                && DateComparisons.dateLTEQDateInTimestamp(
                                            aEdEligCargo.getPaymentBegDt(),
                                            tempEligAuthCargo.getPaymentEndDt()))
                                || ((tempEligAuthCargo.getPaymentEndDt() == null)
                                    && DateComparisons.dateGTEQDateInTimestamp(
                                            aEdEligCargo.getPaymentBegDt(),
                                            tempEligAuthCargo.getPaymentBegDt())))
                       && (((aEdEligCargo.getPaymentEndDt() != null) && 
                               DateComparisons.dateGTEQDateInTimestamp(
                                       aEdEligCargo.getPaymentEndDt(), 
                                       tempEligAuthCargo.getPaymentBegDt()))
                               || (aEdEligCargo.getPaymentEndDt() == null)))) {
                            for (int j = 0; j < edEligFsBudgetCargo.length; j++) {
                                 EdEligFsBudgetCargo tempFSAuthCargo =
                                      edEligFsBudgetCargo[j];
                                 if (tempFSAuthCargo != null 
                                         && (tempFSAuthCargo.getEdgTraceId() ==
                                             tempEligAuthCargo.getEdgTraceId())
						 && tempFSAuthCargo.getStdUtlAllowAmt() > 0) {
						    break;
                                 }
                            }
                        }
                    }                        
                }
            }

		aCaseEntity.setResExHeatCost(EdConvertUtil.setCodeToBoolean(dcStdAllowance.getExcessHeatingCostsSw()));
            
	        aCaseEntity.setRespForHeatCostOtherthanRent(EdConvertUtil
	                    .setCodeToBoolean(dcStdAllowance.getSeparateFromRentSw()));
        }

	    // Stores only the day of month of the payment begin date, not the full date.
	    aCaseEntity.setStartDateOfAid(DateComparisons.getDD(aEdEligCargo.getPaymentBegDt()));

	    // This default county stays when there are no address rows or the case's county code is
	    // null. If the address map has rows, it must contain this case.
	    aCaseEntity.setAddrCountyCd("25");
	    Map hmDcCaseAddresses = (HashMap) FinUtil.detDcCaseAddressesInfoMonthlyHM(edh, fdh);
	    if (hmDcCaseAddresses != null && hmDcCaseAddresses.size() > 0) {
	      DcCaseAddressesCargo dcCaseAddress = (DcCaseAddressesCargo) hmDcCaseAddresses.get(bdCaseNum);
	      if (dcCaseAddress.getAddrCountyCd() != null) {
	        aCaseEntity.setAddrCountyCd(dcCaseAddress.getAddrCountyCd());
	      }
	    }
	

		return aCaseEntity;
	} catch (DataException e) {
	      // Data errors are wrapped with the original exception as the cause.
	      log("Data Exception while Loading Entities"
	          + e.getMessage());
	      throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", 
	      "populateCase", e);	
	} catch (EDBCException e) {
	      // An incoming EDBCException is rethrown as a new one that carries only its error
	      // profile.
	      log("EDBCException while Loading Entities"
	          + e.getMessage());
	      throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", 
	        "populateCase",e.getErrorProfile());   		
	} catch (Exception e) {
	      log("Unknown Exception while Loading Entities"
	          + e.getMessage());
	      throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", 
	          "populateCase", e);					
	}
 }
    /**
     * This is read without a null check when the last-authorization attributes are populated.
     */
	String sActivityType = null;

  /**
   * populates Edg Individual Properties
   */

  public IEntity populateEdgIndividual(
    IEntity aEdgIndividual,
    EdIndvEligibilityCargo aEdIndvCargo,
    IndivFinInfo indivFinInfo,
    FinDataHandler fdh,
    EligDetail[] arrEligDetailUAPrevProc)
    throws EDBCException, RulesException {

    try {
      
      if (aEdIndvCargo.getInclusionRsnCd() != null)
        aEdgIndividual.populate("InclusionRsn", aEdIndvCargo.getInclusionRsnCd().toLowerCase().trim());

      // The part status code must be non-null and at least two characters long, or substring
      // throws. Only its second character is tested: 'C' marks a child, and any other value
      // populates Child as false.
      if (aEdIndvCargo.getPartStatusCd().substring(1, 2).equals("C")) {
        aEdgIndividual.populate("Child", ef.getRObject(true));
      } else {
        aEdgIndividual.populate("Child", ef.getRObject(false));
      }
      // The EDG part status code has the same precondition as above. A second character of 'A'
      // marks an adult.
      if (aEdIndvCargo.getEdgPartStatusCd().substring(1, 2).equals("A")) {
        aEdgIndividual.populate("Adult", ef.getRObject(true));
      } else {
        aEdgIndividual.populate("Adult", ef.getRObject(false));
      }
      // A switch of 0 means the value was never set. The attribute is then left unpopulated rather
      // than populated as false, and every 0-guarded switch below follows this rule.
      if (aEdIndvCargo.getConsiderIncomeSw() != 0)
        aEdgIndividual.populate("ConsiderIncSw", ef.getRBoolean(aEdIndvCargo.getConsiderIncomeSw()));

      if (aEdIndvCargo.getConsiderResourceSw() != 0)
        aEdgIndividual.populate("ConsiderRscSw", ef.getRBoolean(aEdIndvCargo.getConsiderResourceSw()));

      if (aEdIndvCargo.getPartStatusCd() != null)
        aEdgIndividual.populate("PartStsCd", aEdIndvCargo.getPartStatusCd().toLowerCase().trim());

      if (aEdIndvCargo.getGroupInd() != 0)
        aEdgIndividual.populate("GroupInd", ef.getRString(aEdIndvCargo.getGroupInd()));

      if (aEdIndvCargo.getDisqualifiedSw() != 0)
        aEdgIndividual.populate("DisQualified", ef.getRBoolean(aEdIndvCargo.getDisqualifiedSw()));

      //Populate  Disabled Individual
      if (aEdIndvCargo.getDisabilitySw() != 0)
        aEdgIndividual.populate("DisabledBlind", ef.getRBoolean(aEdIndvCargo.getDisabilitySw()));

      if (aEdIndvCargo.getIndvId() != 0)
        aEdgIndividual.populate("IndvId", ef.getRObject(aEdIndvCargo.getIndvId()));

      if (aEdIndvCargo.getSsiRecipientSw() != 0)
        aEdgIndividual.populate("SSIRecepient", ef.getRBoolean(aEdIndvCargo.getSsiRecipientSw()));

      if (aEdIndvCargo.getStrikerSw() != 0)
        aEdgIndividual.populate("Striker", ef.getRBoolean(aEdIndvCargo.getStrikerSw()));

      if (aEdIndvCargo.getAgeInMonths() != 0)
        aEdgIndividual.populate("Age", ef.getRObject(aEdIndvCargo.getAgeInMonths()));

      if (aEdIndvCargo.getConsiderNeedsSw() != 0)
        aEdgIndividual.populate("ConsiderNeedsSw", ef.getRBoolean(aEdIndvCargo.getConsiderNeedsSw()));

      if (aEdIndvCargo.getConsiderNeedDedSw() != 0)
        aEdgIndividual.populate("ConsiderNeedsDedSw", ef.getRBoolean(aEdIndvCargo.getConsiderNeedDedSw()));

      if (aEdIndvCargo.getConsiderExtraNeedDedSw() != 0)
        aEdgIndividual.populate(
          "ConsiderExtraNeedsDedSw",
          ef.getRBoolean(aEdIndvCargo.getConsiderExtraNeedDedSw()));

      if (aEdIndvCargo.getConsiderNeedsForUnbornSw() != 0)
        aEdgIndividual.populate(
          "ConsiderNeedsUnbornSw",
          ef.getRBoolean(aEdIndvCargo.getConsiderNeedsForUnbornSw()));

      if (aEdIndvCargo.getAbawdSw() != 0)
        aEdgIndividual.populate("ABAWDSw", ef.getRBoolean(aEdIndvCargo.getAbawdSw()));

      if (aEdIndvCargo.getEtExemptRsnCd() != null)
        aEdgIndividual.populate("EtExemptReasonCd", ef.getRObject(aEdIndvCargo.getEtExemptRsnCd()));

    if (aEdIndvCargo.getChipReferralSw() != 0)
		aEdgIndividual.populate(
		"ChipReferralSw",
		ef.getRBoolean(aEdIndvCargo.getChipReferralSw()));	
		
    if (aEdIndvCargo.getHospitalLtcSw() != 0)
		aEdgIndividual.populate(
		"LtcHospitalSw", 
		ef.getRBoolean(aEdIndvCargo.getHospitalLtcSw()));
		
      // sActivityType must be set before this call. AddAPerson is only ever populated as true: for
      // a non-"IN" activity, group indicator 'C' and no eligibility begin date. Otherwise it is
      // not touched.
      if ( !sActivityType.equals("IN")
        && aEdIndvCargo.getGroupInd() != 0
        && aEdIndvCargo.getGroupInd() == 'C'
        && aEdIndvCargo.getEligibilityBegDt() == null) {
        aEdgIndividual.populate("AddAPerson", ef.getRObject(true));

      }

      // Boxed once and reused as the key for every per-individual map lookup below.
      Long indvId = new Long(aEdIndvCargo.getIndvId());

      //Populate Child Support Info
      if (indivFinInfo.getDcUnearnedIncomeChildSupportCargo() != null) {
        // The child support map is only read when the financial info carries child support cargo.
        // If the helper returns no map, the get call throws and the error surfaces as an
        // EDBCException.
        Map dcCSupportHm = (HashMap) FinUtil.getDcUnearnedIncomeInfoChildSupportHM(edh, fdh);
        DcUnearnedIncomeCargo[] arrDcCSupportCargo =
          (DcUnearnedIncomeCargo[]) dcCSupportHm.get(indvId);
        if (arrDcCSupportCargo != null) {
          det3MnthsCS(aEdgIndividual, arrDcCSupportCargo);
        }
      }
	
      //populate Previous MCI Detail info Cargo for Individual

      populatePrevMCIDetails(aEdgIndividual, indvId);
      //Populate EId database details  
      populateEIDDetails(aEdgIndividual, indvId);

      // The look-back window runs from the first day of the month four months before tsEDM to the
      // last day of the month before it. For tsEDM in month 6, that is the first of month 2
      // through the end of month 5.
      Timestamp ts4mntPriorDtforLifOrFip = DateComparisons.subMonths(tsEDM, 4);
      Timestamp tsEndDtforLifOrFip = DateComparisons.getLastDayOfPreviousMonth(tsEDM);
      ts4mntPriorDtforLifOrFip = DateComparisons.getFirstDayOfDate(ts4mntPriorDtforLifOrFip);
      boolean bFipIn4mnths = false;
      boolean bLifin4Mnths = false;
      
      //calculate whether individual has received FIP benefits in last 4 months 
      if (aEdgIndividual.getIRObject("RecvFIPIn4Months") == ef.getRObject(false)) {
        bFipIn4mnths =
          isReceivingLifOrFIPforUnAuth(
            arrEligDetailUAPrevProc,
            ts4mntPriorDtforLifOrFip,
            tsEndDtforLifOrFip,
            indvId, "TP01");
        aEdgIndividual.populate("RecvFIPIn4Months", ef.getRObject(bFipIn4mnths));
      }

      //calculate whether individual has received LIF benefits in last 4 months 
      if (aEdgIndividual.getIRObject("RecvLIFIn4Months") == ef.getRObject(false)) {
        bLifin4Mnths =
          isReceivingLifOrFIPforUnAuth(
            arrEligDetailUAPrevProc,
            ts4mntPriorDtforLifOrFip,
            tsEndDtforLifOrFip,
            indvId, "TP08");
        aEdgIndividual.populate("RecvLIFIn4Months", ef.getRObject(bLifin4Mnths));
      }

      //Populate Misc Info

      populateMiscInfo(aEdgIndividual, indvId);

      //populate OtherStateBenefits for Individual
      populateOtherStateBenefits(aEdgIndividual, indvId);

      //Update partStatus Cd for income exclusion test

      if (aEdIndvCargo.getIncExclTestPartStatusCd() != null) {
        aEdgIndividual.populate(
          "Pct200PartStsCd",
          aEdIndvCargo.getIncExclTestPartStatusCd().toLowerCase().trim());
      }

      if (aEdIndvCargo.getIncExclTargetSw() != 0) {
        aEdgIndividual.populate("Pct200TargetSpouse", ef.getRBoolean(aEdIndvCargo.getIncExclTargetSw()));
      }

      //populate Unearned Income Budgeted Yearly Information
      populateUnearnIncBudgYearly(aEdgIndividual, indvId);

      //populate UtilOrHeatingDeductionForIndv
      populateUtilDedForEdgIndv(aEdgIndividual, indvId);

      //populate other InStateBenefits for Individual

      populateOtherInStateBenefits(aEdgIndividual, indvId);

      //populate DC ThirdPartyResource Information
      populateDc3rdPartyRes(aEdgIndividual, indvId);

      //populate Living arrangement information
      populateLivingArr(aEdgIndividual, indvId);

      //populate Employment Budget Information
      populateEmploymentBudget(aEdgIndividual, indvId);

      Map indvEmpPayExpHm = (HashMap) FinUtil.getDcEmpPaymentExpensesInfoMonthlyHM(edh, fdh);
      DcEmpPaymentExpensesCargo[] dcEmpPaymentExpensesCargo = null;
      if (indvEmpPayExpHm != null) {
        dcEmpPaymentExpensesCargo =
          (DcEmpPaymentExpensesCargo[]) indvEmpPayExpHm.get(indvId);
      }
      //----------HCBS/PACE Services

      DcServicesMaCargo[] dcServicesMaCargo =
        (DcServicesMaCargo[]) edh
          .getEdDcUtil()
          .getDcServicesMaInfoMonthlyHM()
          .get(
          indvId);

      // A missing or empty services array leaves both flags unset. Each record must carry a
      // non-null approval type code.
      if (dcServicesMaCargo != null && dcServicesMaCargo.length > 0) {
        for (int l = 0; l < dcServicesMaCargo.length; l++) {
          // A service counts when tsEDM falls on or after the first day of its begin month and on
          // or before its end date. A null end date means open-ended. Any single matching record
          // sets the flag, and nothing here resets it to false.
          if (dcServicesMaCargo[l].getApprovalTypeCd().equalsIgnoreCase("HS")
            && DateComparisons.dateGTEQDateInTimestamp(
              tsEDM,
              DateComparisons.getFirstDayOfDate(dcServicesMaCargo[l].getEffBeginDt()))
            && (dcServicesMaCargo[l].getEffEndDt() == null
              || DateComparisons.dateLTEQDateInTimestamp(tsEDM, dcServicesMaCargo[l].getEffEndDt()))) {
            aEdgIndividual.populate("HcbsAppoved", true);
          }
          if (dcServicesMaCargo[l].getApprovalTypeCd().equalsIgnoreCase("PC")
            && DateComparisons.dateGTEQDateInTimestamp(
              tsEDM,
              DateComparisons.getFirstDayOfDate(dcServicesMaCargo[l].getEffBeginDt()))
            && (dcServicesMaCargo[l].getEffEndDt() == null
              || DateComparisons.dateLTEQDateInTimestamp(tsEDM, dcServicesMaCargo[l].getEffEndDt()))) {
            aEdgIndividual.populate("PaceApproved", true);
          }
        }

      }

      return aEdgIndividual;

    } catch (EDBCException edbce) {
      log("Populate EDG Individual" + edbce.getMessage());
      throw edbce;
    } catch (Exception e) {
      log("Populate EDG Individual" + e.getMessage());
      throw new EDBCException(
        EDBCException.MINOR,
        "EntityLoaderBase",
        "populateEdgIndividual",
        e);
    }

  }
  /******************************* populate edg individual for IL *****************************************/
  public FilingUnitPerson populateEdgIndividualIL(
		    FilingUnitPerson aFilingUnitPerson,
		    EdIndvEligibilityCargo aEdIndvCargo,
		    IndivFinInfo indivFinInfo,
		    FinDataHandler fdh,
		    EligDetail[] arrEligDetailUAPrevProc)
		    throws EDBCException, RulesException {

		    // Loads the same individual data onto a FilingUnitPerson through typed setters instead
		    // of named entity attributes. The same preconditions on part status code and the tsEDM
		    // window apply.
		    try {
		      
		      // The raw code goes to valueOf without lowercasing or trimming, so it must match an
		      // enum constant name exactly. Otherwise IllegalArgumentException is thrown and
		      // wrapped as EDBCException.
		      if (aEdIndvCargo.getInclusionRsnCd() != null)
		    	  aFilingUnitPerson.setInclusionReason(EnumTypes.EnumInclusionReason.valueOf(aEdIndvCargo.getInclusionRsnCd()));

		      if (aEdIndvCargo.getPartStatusCd().substring(1, 2).equals("C")) {
		    	  aFilingUnitPerson.setChild(true);
		      } else {
		    	  aFilingUnitPerson.setChild(false);
		      }

		      // The flag is only ever set to true here. For any other alien type, the existing
		      // value is kept.
		      if(aEdIndvCargo.getAlienTypeCd() != null && aEdIndvCargo.getAlienTypeCd().equals("AT"))
		    	  aFilingUnitPerson.setAlienSponsorTaxDependent(true);
		      // 'Y' sets true and 'N' sets false. Any other nonzero code leaves the setter
		      // uncalled, and the same pattern holds for the resource, disqualified, striker and
		      // needs switches.
		      if (aEdIndvCargo.getConsiderIncomeSw() != 0)
		    	  if(aEdIndvCargo.getConsiderIncomeSw() == 'Y') {
		    	  aFilingUnitPerson.setConsiderIncome(true);
		    	  } else if(aEdIndvCargo.getConsiderIncomeSw() == 'N') {
				      aFilingUnitPerson.setConsiderIncome(false);
		    	  } 

		      if (aEdIndvCargo.getConsiderResourceSw() != 0)
		    	  if(aEdIndvCargo.getConsiderResourceSw() == 'Y') {
		    	  aFilingUnitPerson.setConsiderResource(true);
		    	  } else if(aEdIndvCargo.getConsiderResourceSw() == 'N') {
				      aFilingUnitPerson.setConsiderResource(false);
		    	  } 

		      if (aEdIndvCargo.getPartStatusCd() != null)
		    	  aFilingUnitPerson.setPartStatusCode(EnumTypes.EnumPartStatusCode.valueOf(aEdIndvCargo.getPartStatusCd()));

		      // Unlike the other switches, an unset group indicator is written explicitly as the
		      // NULL constant. A set one must name an enum constant.
		      if (aEdIndvCargo.getGroupInd() != 0)
		    	  aFilingUnitPerson.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.valueOf(Character.toString(aEdIndvCargo.getGroupInd())));
		      else
		    	  aFilingUnitPerson.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.NULL);

		      if (aEdIndvCargo.getDisqualifiedSw() != 0)
		    	  if(aEdIndvCargo.getDisqualifiedSw() == 'Y') {
		    	  aFilingUnitPerson.setDisqualifyPerson(true);
		    	  } else if(aEdIndvCargo.getDisqualifiedSw() == 'N') {
				      aFilingUnitPerson.setDisqualifyPerson(false);
		    	  } 

		      // For SSI only 'N' means false, and every other nonzero code is treated as true.
		      if (aEdIndvCargo.getSsiRecipientSw() != 0)
		    	  if(aEdIndvCargo.getSsiRecipientSw() == 'N') {
		    	  aFilingUnitPerson.setSSIRecepient(false);
		    	  } else {
		    	  aFilingUnitPerson.setSSIRecepient(true);
		    	  }

		      if (aEdIndvCargo.getStrikerSw() != 0)
		    	  if(aEdIndvCargo.getStrikerSw() == 'Y') {
		    	  aFilingUnitPerson.setStriker(true);
		    	  } else if(aEdIndvCargo.getStrikerSw() == 'N') {
				      aFilingUnitPerson.setStriker(false);
		    	  } 

		      if (aEdIndvCargo.getConsiderNeedsSw() != 0)
		    	  if(aEdIndvCargo.getConsiderNeedsSw() == 'Y') {
		    	  aFilingUnitPerson.setConsiderNeeds(true);
		    	  } else if(aEdIndvCargo.getConsiderNeedsSw() == 'N') {
				      aFilingUnitPerson.setConsiderNeeds(false);
		    	  } 

		    if (aEdIndvCargo.getChipReferralSw() != 0)
		    	aFilingUnitPerson.setChipReferralSw(EdConvertUtil.setCodeToBoolean(aEdIndvCargo.getChipReferralSw()));	
				
		    if (aEdIndvCargo.getHospitalLtcSw() != 0)
		    	aFilingUnitPerson.setLtcHospitalSw(EdConvertUtil.setCodeToBoolean(aEdIndvCargo.getHospitalLtcSw()));

		      Long indvId = new Long(aEdIndvCargo.getIndvId());

		      //Populate Child Support Info
		      if (indivFinInfo.getDcUnearnedIncomeChildSupportCargo() != null) {
		        Map dcCSupportHm = (HashMap) FinUtil.getDcUnearnedIncomeInfoChildSupportHM(edh, fdh);
		        DcUnearnedIncomeCargo[] arrDcCSupportCargo =
		          (DcUnearnedIncomeCargo[]) dcCSupportHm.get(indvId);
		      }

		      Timestamp ts4mntPriorDtforLifOrFip = DateComparisons.subMonths(tsEDM, 4);
		      Timestamp tsEndDtforLifOrFip = DateComparisons.getLastDayOfPreviousMonth(tsEDM);
		      ts4mntPriorDtforLifOrFip = DateComparisons.getFirstDayOfDate(ts4mntPriorDtforLifOrFip);
		      boolean bFipIn4mnths = false;
		      boolean bLifin4Mnths = false;
		      
		      //calculate whether individual has received FIP benefits in last 4 months 
		      if (!aFilingUnitPerson.isRecvFIPIn4Months()) {
		        bFipIn4mnths =
		          isReceivingLifOrFIPforUnAuth(
		            arrEligDetailUAPrevProc,
		            ts4mntPriorDtforLifOrFip,
		            tsEndDtforLifOrFip,
		            indvId, "TP01");
		        aFilingUnitPerson.setRecvFIPIn4Months(bFipIn4mnths);
		      }

		      //calculate whether individual has received LIF benefits in last 4 months 
		      if (!aFilingUnitPerson.isRecvLIFIn4Months()) {
		        bLifin4Mnths =
		          isReceivingLifOrFIPforUnAuth(
		            arrEligDetailUAPrevProc,
		            ts4mntPriorDtforLifOrFip,
		            tsEndDtforLifOrFip,
		            indvId, "TP08");
		        aFilingUnitPerson.setRecvLIFIn4Months(bLifin4Mnths);
		      }

		      //populate DC ThirdPartyResource Information
		      populateDc3rdPartyResIL(aFilingUnitPerson, indvId);
		      
		      // sPgmCd must be non-null. Application-month income is loaded only for the "FS"
		      // program code, compared case-insensitively.
		      if(sPgmCd.equalsIgnoreCase("FS"))
		    	  populateIncomeInAppMOnthIL(aFilingUnitPerson, indvId);

		      Map indvEmpPayExpHm = (HashMap) FinUtil.getDcEmpPaymentExpensesInfoMonthlyHM(edh, fdh);
		      DcEmpPaymentExpensesCargo[] dcEmpPaymentExpensesCargo = null;
		      if (indvEmpPayExpHm != null) {
		        dcEmpPaymentExpensesCargo =
		          (DcEmpPaymentExpensesCargo[]) indvEmpPayExpHm.get(indvId);
		      }
		      //----------HCBS/PACE Services

		      DcServicesMaCargo[] dcServicesMaCargo =
		        (DcServicesMaCargo[]) edh
		          .getEdDcUtil()
		          .getDcServicesMaInfoMonthlyHM()
		          .get(
		          indvId);

		      // Same HCBS/PACE date rules as the entity version: begin month inclusive, null end
		      // date open-ended. Flags are only ever set to true.
		      if (dcServicesMaCargo != null && dcServicesMaCargo.length > 0) {
		        for (int l = 0; l < dcServicesMaCargo.length; l++) {
		          if (dcServicesMaCargo[l].getApprovalTypeCd().equalsIgnoreCase("HS")
		            && DateComparisons.dateGTEQDateInTimestamp(
		              tsEDM,
		              DateComparisons.getFirstDayOfDate(dcServicesMaCargo[l].getEffBeginDt()))
		            && (dcServicesMaCargo[l].getEffEndDt() == null
		              || DateComparisons.dateLTEQDateInTimestamp(tsEDM, dcServicesMaCargo[l].getEffEndDt()))) {
		            aFilingUnitPerson.setHcbsApproved(true);
		          }
		          if (dcServicesMaCargo[l].getApprovalTypeCd().equalsIgnoreCase("PC")
		            && DateComparisons.dateGTEQDateInTimestamp(
		              tsEDM,
		              DateComparisons.getFirstDayOfDate(dcServicesMaCargo[l].getEffBeginDt()))
		            && (dcServicesMaCargo[l].getEffEndDt() == null
		              || DateComparisons.dateLTEQDateInTimestamp(tsEDM, dcServicesMaCargo[l].getEffEndDt()))) {
		            aFilingUnitPerson.setPaceApproved(true);
		          }
		        }

		      }

		      return aFilingUnitPerson;

		    } catch (EDBCException edbce) {
		      log("Populate EDG Individual" + edbce.getMessage());
		      throw edbce;
		    } catch (Exception e) {
		      log("Populate EDG Individual" + e.getMessage());
		      throw new EDBCException(
		        EDBCException.MINOR,
		        "EntityLoaderBase",
		        "populateEdgIndividual",
		        e);
		    }

		  }

    /**
     * Populates the child support certification date from the EDBC run date of the program certification record.
     * @param edh
     * @param aEdgGroup
     * @throws gov.lanvotro.nextgen.framework.exception.EDBCException
     */

    private void populateEdgGrpMinEDBCRunDate(EgDataHandler edh, IEntity aEdgGroup) throws EDBCException, RulesException {
        // The edh parameter hides the field of the same name, so this reads the handler passed in.
        EligDetail eligProgramCertification = edh.getProgramCertificationDate();

        //if the case certification date exists, you should set the edbcRunDt
        if (eligProgramCertification != null) {
            // The certification record must hold at least one eligibility cargo, because index 0
            // is read without a length check.
            EdEligibilityCargo aEdEligCargo = eligProgramCertification.getEdEligibilityCargo()[0];

            // When the run date is null, ChldSuppCertDt is left unpopulated.
            if (aEdEligCargo.getEdbcRunDt() != null)
                aEdgGroup.populate("ChldSuppCertDt", ef.getRObject(aEdEligCargo.getEdbcRunDt()));
        }
    }

    /**
     * Uses the previous processing eligibility. This info will give the simplified reporting type code, and the indicator for SR status determination
     * @param edh
     * @param aEdgGroup
     * @throws gov.lanvotro.nextgen.framework.exception.EDBCException
     */
    private void populateEdgGrpPrevProcAtt(EgDataHandler edh, IEntity aEdgGroup, EdEligibilityCargo aEdEligCargo) throws EDBCException, RulesException {

        //check if previous Case Authorization Eligibility exists
        if (edh.getEligDetailPrevProc() != null
                && edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP")
                && edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("FS")
                && edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getSimplifiedReportingGrpCd() != null
                && edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getSimplifiedReportingGrpCd().length() > 0
                && edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getActivityType().equalsIgnoreCase(aEdEligCargo.getActivityType())) {
            // SRTypeCd is filled only for an approved FS record of the same activity type with a
            // non-empty group code. The status, program and activity-type getters on that record
            // must not return null.
            aEdgGroup.populate("SRTypeCd", ef.getRObject(edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getSimplifiedReportingGrpCd()));
        } else {
            aEdgGroup.populate("SimplifiedReporting", false);
        }

        // This is set on both branches above, so the SR status counts as determined even when
        // simplified reporting was turned off.
        aEdgGroup.populate("SRDetermined", ef.getRObject(true));

        //if there were a previous certification for TP40, you should keep it
        if (edh.getEligDetailPrevProc() != null
                && "TP40".equals(edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getTypeOfAssistanceCd()))
            aEdgGroup.populate("PrevTP40Eligible", ef.getRObject(true));
    }


    /**
     * Uses the previous processing eligibility to turn simplified reporting off when no usable previous SR group exists.
     * @param edh
     * @param aEdgGroup
     * @throws gov.lanvotro.nextgen.framework.exception.EDBCException
     */
    private void populateEdgGrpPrevProcAttIL(EgDataHandler edh, FilingUnit aEdgGroup, EdEligibilityCargo aEdEligCargo) throws EDBCException, RulesException {

        //no approved previous FS eligibility with a non-SR3 reporting group for the same activity type
        if (edh.getEligDetailPrevProc() == null
                || !edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP")
                || !edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("FS")
                || edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getSimplifiedReportingGrpCd() == null
                || edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getSimplifiedReportingGrpCd().equalsIgnoreCase("SR3")
                || edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getSimplifiedReportingGrpCd().length() <= 0
                || !edh.getEligDetailPrevProc().getEdEligibilityCargo()[0].getActivityType().equalsIgnoreCase(aEdEligCargo.getActivityType()))
            aEdgGroup.setSimplifiedReporting(false);
    }


    /**
     * Uses the last authorized eligibility. This info will give us the migrant certification in the previous month, the previous recoupment, claim type, benefit amount and activity type, and the 130% FPL recertification limit.
     * @param aEdgGroup
     * @throws gov.lanvotro.nextgen.framework.exception.EDBCException
     */
    private void populateEdgGrpLastAuthAttr(IEntity aEdgGroup) throws EDBCException, RulesException {

        // Unlike the previous-processing methods, this uses the edh field, which must be set
        // first.
        EligDetail eligDetailLastAuth = edh.getEligDetailLastAuth();

        // A non-null but empty cargo array still fails at index 0 below.
        if (eligDetailLastAuth != null && eligDetailLastAuth.getEdEligibilityCargo() != null) {

            // get the last authorized eligibility record
            EdEligibilityCargo edEligLastAuthCargo = eligDetailLastAuth.getEdEligibilityCargo()[0];

            //if there wasnt any authorization, set it to false

            if(edEligLastAuthCargo.getEligibilityBegDt()==null) {
                aEdgGroup.populate("FSMigCertInPrevMnth", ef.getRObject(false));
            }
            else {
                Timestamp tsEligBegDt=edEligLastAuthCargo.getEligibilityBegDt();
                Timestamp tsEligEndDt=edEligLastAuthCargo.getEligibilityEndDt();
                // The previous month is computed by DateComparisons.subMonths from tsEDM, so tsEDM
                // must be set before this method runs.
                Timestamp prevMonthBegDt=DateComparisons.subMonths(tsEDM,1);

                // When validRecord is false, FSMigCertInPrevMnth is left unset rather than set to
                // false.
                if (validRecord(tsEligBegDt, tsEligEndDt, prevMonthBegDt))
                    aEdgGroup.populate("FSMigCertInPrevMnth", ef.getRObject(true));
            }

            aEdgGroup.populate("PrevAuthRecoupAmt", ef.getRObject(edEligLastAuthCargo.getRecoupmentAmt()));
            aEdgGroup.populate("PrevAuthClaimTypeInd", ef.getRObject(edEligLastAuthCargo.getClaimTypeInd()));
            aEdgGroup.populate("PrevAuthBenefitAmt", ef.getRObject(edEligLastAuthCargo.getBenefitAmt()));

            //set the activity type
            if(DateComparisons.getStringYYYYMM(tsEDM).equals(DateComparisons.getStringYYYYMM(edEligLastAuthCargo.getPaymentBegDt())))
                aEdgGroup.populate("prevAuthActivityType", ef.getRObject(edEligLastAuthCargo.getActivityType()));
        }

        // sActivityType must be set before this method runs, or the call throws
        // NullPointerException. Activity types IN and PR, in any case, never receive the 130%
        // limit.
        if(!sActivityType.equalsIgnoreCase("IN") && !sActivityType.equalsIgnoreCase("PR")) {

            // This is checked apart from the eligibility block, so the limit can be copied even
            // when the eligibility cargo is null.
            if ((eligDetailLastAuth != null && eligDetailLastAuth.getEdEligFsBudgetCargo() != null)) {
                // Only the first budget cargo is used, and an empty array throws at index 0.
                EdEligFsBudgetCargo edEligLastAuthFsBudgetCargo = eligDetailLastAuth.getEdEligFsBudgetCargo()[0];
                aEdgGroup.populate("AppRecertFpil130LimitAmt", ef.getRObject(edEligLastAuthFsBudgetCargo.getAppRecertFpil130LimitAmt()));
            }

        }

    }


    /**
     * Uses the last authorized eligibility. This info will give us the migrant certification in the previous month, the copay amount, the previous recoupment amount and the claim type indicator.
     * @param aFilingUnit
     * @throws gov.lanvotro.nextgen.framework.exception.EDBCException
     */
    private void populateEdgGrpLastAuthAttrIL(FilingUnit aFilingUnit) throws EDBCException, RulesException {

        // The filing-unit variant copies the copay but not the benefit amount, the activity type
        // or the 130% limit.
        EligDetail eligDetailLastAuth = edh.getEligDetailLastAuth();

        if (eligDetailLastAuth != null && eligDetailLastAuth.getEdEligibilityCargo() != null) {

            // get the last authorized eligibility record
            EdEligibilityCargo edEligLastAuthCargo = eligDetailLastAuth.getEdEligibilityCargo()[0];

            //if there wasnt any authorization, set it to false

            if(edEligLastAuthCargo.getEligibilityBegDt()==null) {
                aFilingUnit.setMigrantCertifiedForSNAPInPreviousMonth(false);
            }
            else {
                Timestamp tsEligBegDt=edEligLastAuthCargo.getEligibilityBegDt();
                Timestamp tsEligEndDt=edEligLastAuthCargo.getEligibilityEndDt();
                Timestamp prevMonthBegDt=DateComparisons.subMonths(tsEDM,1);

                // When validRecord is false, the migrant flag keeps whatever value the filing unit
                // already had.
                if (validRecord(tsEligBegDt, tsEligEndDt, prevMonthBegDt))
                aFilingUnit.setMigrantCertifiedForSNAPInPreviousMonth(true);
            }

            aFilingUnit.setNetCopayAmt(edEligLastAuthCargo.getCopayAmt());
            aFilingUnit.setPreviouslyCalculatedRecoupmentAmount(edEligLastAuthCargo.getRecoupmentAmt());
            aFilingUnit.setPreviouslyAuthorisedClaimTypeIndicator(edEligLastAuthCargo.getClaimTypeInd());

        }

    }

	/**
	 * Populates the filing unit from the group-level eligibility data of the
	 * current eligibility determination month.
	 *
	 * @param aFilingUnit filing unit to populate
	 * @param edh eligibility data handler
	 * @param fdh financial data handler
	 * @param aEligDetailUAPrevProc unauthorized eligibility detail of the previous processing
	 * @param arrEligDetailUAPrevProc unauthorized eligibility details of the previous processing
	 * @return the populated filing unit
	 * @throws EDBCException
	 * @throws RulesException
	 */
	public FilingUnit populateEdgGroupIL(FilingUnit aFilingUnit, EgDataHandler edh,
			FinDataHandler fdh, EligDetail aEligDetailUAPrevProc, 
			EligDetail[] arrEligDetailUAPrevProc)
			throws EDBCException, RulesException {

		// Every failure, including the DataException from the SNAP query, leaves this method as an
		// EDBCException with code 2.
		try {

			EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
			// Only the first eligibility cargo of the unauthorized current-EDM detail is used. An
			// empty array ends in EDBCException.
			EdEligibilityCargo aEdEligCargo = eligDetailUnAuth
					.getEdEligibilityCargo()[0];

			if (aEdEligCargo.getProgramCd() != null) {
				sPgmCd = aEdEligCargo.getProgramCd();
				// The code is trimmed before valueOf. An unknown name throws
				// IllegalArgumentException, which is wrapped as EDBCException.
				aFilingUnit.setProgram(
						EnumTypes.EnumProgram.valueOf(aEdEligCargo.getProgramCd().trim()));
			}

			if (aEdEligCargo.getTypeOfAssistanceCd() != null) {
				sTOA = aEdEligCargo.getTypeOfAssistanceCd();
				aFilingUnit.setTypeOfAssistance(
						EnumTypes.EnumTypeOfAssistance.valueOf(aEdEligCargo.getTypeOfAssistanceCd().trim()));
			}

			if (edh.getEligDetailAuthTanfCurrEDM() != null) {
				EligDetail[] eligDetailAuthTANF = edh
						.getEligDetailAuthTanfCurrEDM();
				if (eligDetailAuthTANF != null && eligDetailAuthTANF.length > 0) {
					EdEligibilityCargo aEdEligAuthTANFCargo = eligDetailAuthTANF[0]
							.getEdEligibilityCargo()[0];
					// The initial authorization run date comes only from the first authorized TANF
					// record, and only when its status is AP.
					if (aEdEligAuthTANFCargo != null
							&& "AP".equalsIgnoreCase(aEdEligAuthTANFCargo
									.getCgStatusCd())) {
						if (aEdEligAuthTANFCargo != null
								&& aEdEligAuthTANFCargo
										.getDispositionEligBegDt() != null) {
							aFilingUnit
									.setRunDateForInitialAuthorization(aEdEligAuthTANFCargo
											.getDispositionEligBegDt());
						}
					}
				}
			}

			/**
			 * 2nd month expedite check
			 */
			if (detSecondMonthExpeditedSw(aEdEligCargo, arrEligDetailUAPrevProc)) {
				// The flag is set both ways so it never keeps an earlier value.
				aFilingUnit.setPrevMonthExpedited(true);
			} else {
				aFilingUnit.setPrevMonthExpedited(false);
			}

			// Setting the authorization date from the initial SNAP authorization

			Object[] objLst = new Object[] { aEdEligCargo.getCaseNum() };
			EdEligibilityCollection coll = null;
			EdEligibilityCargo[] edEligSNAPAuthCargos = null;
			
			try {
				coll = new EdEligibilityCollection();
				edEligSNAPAuthCargos = (EdEligibilityCargo[]) coll.select(
								"findByInitialAuthSNAP", objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR, "EntityLoaderBase", "getEdEligibilityCargo",
								"Some java.lang.Exception from coll.select(..)", e);
			}

			if (edEligSNAPAuthCargos != null && edEligSNAPAuthCargos.length > 0) {
				if (edEligSNAPAuthCargos[0].getDiActionDt() != null) {
					// Only the first row's action date is used. It is copied through getTime()
					// into a plain java.util.Date.
					aFilingUnit
							.setAuthorizationDate(new Date(
									edEligSNAPAuthCargos[0].getDiActionDt()
											.getTime()));
				}
			}

			if (aEdEligCargo.getPaymentBegDt() != null) {
				aFilingUnit.setEligibilityDeterminationMonth(aEdEligCargo
						.getPaymentBegDt());

				if (aEdEligCargo.getProgramCd() != null
						&& aEdEligCargo.getProgramCd().equalsIgnoreCase("FS")) {
					StringBuffer liheapCode = new StringBuffer(
							"LIHEAP");
					liheapCode.append(DateComparisons.getYYYY(aEdEligCargo
							.getPaymentBegDt()));
				}
			}

			if (aEdEligCargo.getFsCatEligCd() != null) {
				// Unlike the program code, this value is not trimmed, so it must match an enum
				// constant name exactly.
				aFilingUnit
						.setSNAPEligibleCode(EnumTypes.EnumSNAPEligibleCode
								.valueOf(aEdEligCargo.getFsCatEligCd()));
			} else {
				aFilingUnit.setSNAPEligibleCode(EnumTypes.EnumSNAPEligibleCode.NULL);
			}

			// '\0' means the switch is unset. Only 'Y' or 'N' change the flag, and any other
			// character leaves the filing unit's value as it was.
			if (aEdEligCargo.getMigrantHouseholdSw() != '\0') {
				if (aEdEligCargo.getMigrantHouseholdSw() == 'Y') {
					aFilingUnit.setMigrantSeasonalHousehold(true);
				} else if (aEdEligCargo.getMigrantHouseholdSw() == 'N') {
					aFilingUnit.setMigrantSeasonalHousehold(false);
				}
			}

			// Anything other than 'Y', including an unset switch, gives false.
			if (aEdEligCargo.getRespRelativeFamilySw() != '\0'
					&& aEdEligCargo.getRespRelativeFamilySw() == 'Y') {
				aFilingUnit.setRespRelativeFamilySw(true);
			} else {
				aFilingUnit.setRespRelativeFamilySw(false);
			}

			if (aEdEligCargo.getActivityType() != null) {
				sActivityType = aEdEligCargo.getActivityType();
				aFilingUnit.setActivityType(EnumTypes.EnumCaseMode
								.valueOf(aEdEligCargo.getActivityType()));
			}

			if (aEdEligCargo.getFs165PercentTestReqSw() != '\0') {
				if (aEdEligCargo.getFs165PercentTestReqSw() == 'Y') {
					aFilingUnit.setSnap165TestRequired(true);
				} else if (aEdEligCargo.getFs165PercentTestReqSw() == 'N') {
					aFilingUnit.setSnap165TestRequired(false);
				}
			}

			if (aEdEligCargo.getPaymentEndDt() != null) {
				aFilingUnit.setPaymentEndDt(aEdEligCargo.getPaymentEndDt());
			}

			if (aEdEligCargo.getEligibilityBegDt() != null) {
				c.setTime(aEdEligCargo.getEligibilityBegDt());
			}

			if (aEdEligCargo.getNfEligRsltCd() != null) {
				aFilingUnit
						.setGroupEligibilityResultCode(EnumTypes.EnumEligibilityResultCode
								.valueOf(aEdEligCargo.getNfEligRsltCd()));
			}

			// Setting Resource EligibilityResult
			if (aEdEligCargo.getRscEligRsltCd() != null) {
				aFilingUnit.setResourceEligibilityResult(EnumTypes.EnumResult
								.valueOf(aEdEligCargo.getRscEligRsltCd()));
			}

			if (aEdEligCargo.getFinEligTestReqSw() != '\0') {
				if (aEdEligCargo.getFinEligTestReqSw() == 'Y') {
					aFilingUnit.setFinancialEligibilityTestRequired(true);
					aFilingUnit.setFinEligTestReq(true);
				} else if (aEdEligCargo.getFinEligTestReqSw() == 'N') {
					aFilingUnit.setFinancialEligibilityTestRequired(false);
					aFilingUnit.setFinEligTestReq(false);
				}
			}

			// This overrides the value just taken from the switch, so only FinEligTestReq keeps
			// the switch value. The failed-result checks below can still clear both flags.
			aFilingUnit.setFinancialEligibilityTestRequired(true);
			int noOfIndv = 0;
			boolean indvAgedDisabled = false;
			noOfIndv = eligDetailUnAuth.getEdIndvEligibilityCargo().length;
			if (noOfIndv > 0) {
				for (int i = 0; i < noOfIndv; i++) {
					// The age limit is 720 months, that is 720 / 12 = 60 years. Disability 'Y' or
					// that age marks the group, and the loop stops at the first match.
					if ('Y' == eligDetailUnAuth.getEdIndvEligibilityCargo()[i]
							.getDisabilitySw()
							|| eligDetailUnAuth.getEdIndvEligibilityCargo()[i]
									.getAgeInMonths() >= 720) {
						indvAgedDisabled = true;
						break;
					}
				}

			}

			if (aEdEligCargo.getRscEligRsltCd() != null
					&& aEdEligCargo.getRscEligRsltCd().equalsIgnoreCase("FL")) {

				// On a failed resource result, the test stays required only for program FS with
				// category code E and at least one aged or disabled member. Otherwise both flags
				// are cleared.
				if (aEdEligCargo.getProgramCd() != null
						&& aEdEligCargo.getFsCatEligCd() != null
						&& ((aEdEligCargo.getProgramCd()).equals("FS")
								&& (aEdEligCargo.getFsCatEligCd()).equals("E") && indvAgedDisabled)) {

					aFilingUnit.setFinancialEligibilityTestRequired(true);
					aFilingUnit.setFinEligTestReq(true);

				} else {
					aFilingUnit.setFinancialEligibilityTestRequired(false);
					aFilingUnit.setFinEligTestReq(false);
				}
			}

			// This runs after the resource check, so a failed non-financial result clears both
			// flags even when the resource rule set them.
			if (aEdEligCargo.getNfEligRsltCd() != null
					&& aEdEligCargo.getNfEligRsltCd().equalsIgnoreCase("FL")) {
				aFilingUnit.setFinancialEligibilityTestRequired(false);
				aFilingUnit.setFinEligTestReq(false);
			}

			Timestamp tsCurrentDt = DateComparisons.getRunDate();
			c.setTime(tsCurrentDt);

			if (aEdEligCargo.getActivityType() != null) {
				Timestamp tsEdbcRunDt = aEdEligCargo.getEdbcRunDt();
				// The historical flag is only ever set to true here, and never for activity IN. It
				// applies when the EDM is on or before the run date, or the run date is after the
				// BI cutoff.
				if (!sActivityType.equalsIgnoreCase("IN")) {
					if (DateComparisons.dateLTEQDateInTimestamp(tsEDM,
							tsEdbcRunDt)) {
						aFilingUnit
								.setHistoricalEligibilityDeterminationMonth(true);
					} else if (DateComparisons.dateGTDateInTimestamp(tsEdbcRunDt,
							getBiCutOffDateIL())) {
						aFilingUnit
								.setHistoricalEligibilityDeterminationMonth(true);
					}
				}
			}


			if (eligDetailUnAuth != null
					&& eligDetailUnAuth.getEdEligRscBudgetCargo() != null) {
				EdEligRscBudgetCargo edEligRscCargo = eligDetailUnAuth
						.getEdEligRscBudgetCargo()[0];
				if (edEligRscCargo != null) {
					aFilingUnit
							.setTotalLiquidResourceAmount(
									edEligRscCargo.getLiqRscAmt());
				}
			}

			EligDetail[] eligDetailAllUnAuthRecrdsforTma = arrEligDetailUAPrevProc;

			boolean tmaExistPrev = false;
			if (arrEligDetailUAPrevProc != null
					&& eligDetailAllUnAuthRecrdsforTma.length > 0) {
				int lengthUnAuthTma = eligDetailAllUnAuthRecrdsforTma.length;
				for (int i = 0; i < lengthUnAuthTma; i++) {

					if (eligDetailAllUnAuthRecrdsforTma[i] != null
							&& eligDetailAllUnAuthRecrdsforTma[i]
									.getEdEligibilityCargo() != null) {
						EdEligibilityCargo edEligUnAuthPrevCargo = eligDetailAllUnAuthRecrdsforTma[i]
								.getEdEligibilityCargo()[0];

						// This matches a TP07 record, or a TMA group with TMA type TP07, whose
						// payment begins in the month before the EDM. For an EDM in month M that
						// is the first day of M-1.
						if (edEligUnAuthPrevCargo.getTypeOfAssistanceCd()
								.equalsIgnoreCase("TP07")
								|| (edEligUnAuthPrevCargo.getTmaGrpReqSw() == 'Y' && edEligUnAuthPrevCargo
										.getTmaTypeCd().equalsIgnoreCase("TP07"))) {
							// first day of the month before the EDM

							Timestamp tempMonthPrev = DateComparisons
									.getFirstDayOfDate(DateComparisons
											.subMonths(tsEDM, 1));
							// Checking if current month record to be
							// transmitted has any previous month TMA records.
							Timestamp currentMonth = DateComparisons
									.getFirstDayOfDate(edEligUnAuthPrevCargo
											.getPaymentBegDt());

							if (DateComparisons.dateEqualsDateInTimestamp(
									tempMonthPrev, currentMonth)) {
								tmaExistPrev = true;
								aFilingUnit.setTmaExistPrev(true);
							}
						}
					}
				}
			}
			// This is only consulted when no previous-processing record matched. Any authorized
			// TP07 record whose payment period covers the EDM (begins on or before it, open ended
			// or ending on or after it) sets the flag.
			if (!tmaExistPrev) {
				// check for previous records in the regular query

				EligDetail eligDetailAllAuthRecrdsforTma = edh
						.getEligDetail()[1];
				if (eligDetailAllAuthRecrdsforTma != null) {
					EdEligibilityCargo[] arrEdEligAuthForTma = eligDetailAllAuthRecrdsforTma
							.getEdEligibilityCargo();
					if (arrEdEligAuthForTma != null
							&& arrEdEligAuthForTma.length > 0) {
						int lengthforTmaAuth = arrEdEligAuthForTma.length;
						for (int i = 0; i < lengthforTmaAuth; i++) {
							EdEligibilityCargo edEligTmaAuth = arrEdEligAuthForTma[i];
							if (edEligTmaAuth.getTypeOfAssistanceCd()
									.equalsIgnoreCase("TP07")
									&& DateComparisons
											.dateLTEQDateInTimestamp(
													edEligTmaAuth
															.getPaymentBegDt(),
													tsEDM)
									&& (edEligTmaAuth.getPaymentEndDt() == null || DateComparisons
											.dateGTEQDateInTimestamp(
													edEligTmaAuth
															.getPaymentEndDt(),
													tsEDM))) {
								aFilingUnit.setTmaExistPrev(true);

							}
						}
					}
				}
			}
			EligDetail eligDetailAllAuthRecrdsforTma = edh
					.getEligDetail()[1];
			if (eligDetailAllAuthRecrdsforTma != null) {
				EdEligibilityCargo[] edEligCargos = eligDetailAllAuthRecrdsforTma
						.getEdEligibilityCargo();
				if (edEligCargos != null && edEligCargos.length > 0) {
					for (int i = 0; i < edEligCargos.length; i++) {
						// An approved TP07 record whose estimated end date falls before the EDM
						// marks the twelve TMA months as received. The first match ends the
						// search.
						if ("TP07".equalsIgnoreCase(edEligCargos[i]
								.getTypeOfAssistanceCd())
								&& edEligCargos[i].getCgStatusCd().equals("AP")
								&& DateComparisons.dateGTDateInTimestamp(tsEDM,
										edEligCargos[i].getEstimatedEligEndDt())) {
							aFilingUnit.setReceived12MonthsOfTMA(true);
							break;
						}
					}
				}
			}

			if (eligDetailUnAuth.getEdCaseRecertDatesCargo() != null
					&& eligDetailUnAuth.getEdCaseRecertDatesCargo().length > 0) {

				for (int i = 0; i < eligDetailUnAuth
						.getEdCaseRecertDatesCargo().length; i++) {
					EdCaseRecertDatesCargo edCaseRecertCargo = eligDetailUnAuth
							.getEdCaseRecertDatesCargo()[i];
					// Each pass overwrites the previous one, so the last recert entry wins.
					aFilingUnit.setRecertReviewDt(edCaseRecertCargo
							.getRecertReviewDueDt());
				}
			}

			// For these four types of assistance, three months are examined, starting two months
			// before the recert review due date and walking back one month at a time. A review due
			// in month R checks R-2, R-3 and R-4. The flag ends true only when all three months
			// count as spend down not met.
			if (sTOA.equalsIgnoreCase("G2CM") || sTOA.equalsIgnoreCase("G2PM")
					|| sTOA.equalsIgnoreCase("G2SM")
					|| sTOA.equalsIgnoreCase("G2UM")) {
				EligDetail[] eligDetailAllUnAuthRecrds = arrEligDetailUAPrevProc;
				EligDetail eligDetailAllAuthRecrds = edh
						.getEligDetail()[1];

				Timestamp recReviewDt = null;
				Timestamp tempDate = null;
				Timestamp tempEligBegDt = null;

				if (eligDetailUnAuth.getEdCaseRecertDatesCargo() != null) {
					EdCaseRecertDatesCargo edCaseRecertCargo = eligDetailUnAuth
							.getEdCaseRecertDatesCargo()[0];
					recReviewDt = edCaseRecertCargo.getRecertReviewDueDt();
					tempDate = DateComparisons.subMonths(recReviewDt, 2);

					if (edCaseRecertCargo != null) {
						aFilingUnit.setRecertReviewDt(edCaseRecertCargo
								.getRecertReviewDueDt());

						// Count the months before the review in which the spend down was not met
						int cnt = 0;
						for (int j = 0; j < 3; j++) {
							boolean spDownMet = false;
							boolean fndRecord = false;

							if (arrEligDetailUAPrevProc != null
									&& eligDetailAllUnAuthRecrds.length > 0) {
								for (int i = 0; i < eligDetailAllUnAuthRecrds.length; i++) {
									if (eligDetailAllUnAuthRecrds[i] != null) {
										EdEligibilityCargo edEligUn = eligDetailAllUnAuthRecrds[i]
												.getEdEligibilityCargo()[0];
										if (DateComparisons.getStringMMYYYY(tempDate)
												.equalsIgnoreCase(
														DateComparisons
																.getStringMMYYYY(
																		edEligUn
																				.getPaymentBegDt()))
												&& sTOA.equalsIgnoreCase(edEligUn
														.getTypeOfAssistanceCd())) {
											// A zero spend down amount for the same type of
											// assistance in this month means the spend down was
											// met. It stops the search and keeps the month out of
											// the count.
											if (edEligUn.getSpendDownAmt() == 0) {
												spDownMet = true;
												break;
											} else {
												fndRecord = true;
											}
										}
									}
								}
							}

							if (!spDownMet && eligDetailAllAuthRecrds.getEdEligibilityCargo() != null) {
								EdEligibilityCargo[] edeligAuth = eligDetailAllAuthRecrds.getEdEligibilityCargo();
								for (int t = 0; t < edeligAuth.length; t++) {
									EdEligibilityCargo edEligAuthCargo = edeligAuth[t];
									// An authorized record covers the month when it begins on or
									// before it and is either open ended or ends on or after it.
									if (((edEligAuthCargo.getPaymentEndDt() == null && DateComparisons.
											dateGTEQDateInTimestamp(tempDate, edEligAuthCargo.getPaymentBegDt())) ||
											(edEligAuthCargo.getPaymentEndDt() != null &&
													DateComparisons.dateLTEQDateInTimestamp(tempDate,
															edEligAuthCargo.getPaymentEndDt()) && DateComparisons.
													dateGTEQDateInTimestamp(tempDate, edEligAuthCargo.getPaymentBegDt())))
													&& sTOA.equalsIgnoreCase(edEligAuthCargo.getTypeOfAssistanceCd())) {
										if (edEligAuthCargo.getSpendDownAmt() == 0) {
											spDownMet = true;
											break;
										} else {
											fndRecord = true;
											tempEligBegDt = edEligAuthCargo.getEligibilityBegDt();
										}
									}
								}
							}

							// tempEligBegDt can carry over from an authorized record matched in a
							// later month checked earlier. If no record was found for this month
							// but that begin date is on or before it, the month still counts as
							// not met.
							if (!spDownMet && !fndRecord && tempEligBegDt != null 
									&& DateComparisons.dateGTEQDateInTimestamp(tempDate, tempEligBegDt)) {
								fndRecord = true;
							}

							if (!spDownMet && fndRecord) {
								cnt++;
							}

							tempDate = DateComparisons.subMonths(tempDate, 1);

							if (cnt >= 3) {
								aFilingUnit.setSpDnNtMtForThreeMnts(true);
							} else {
								aFilingUnit.setSpDnNtMtForThreeMnts(false);
							}
						}
					}
				}
			}


				// When the group code is null, the previous-processing attributes decide; without
				// a previous processing, simplified reporting is false.
				if (aEdEligCargo.getSimplifiedReportingGrpCd() == null) {
					if (edh
							.getEligDetailPrevProc() != null) {
						populateEdgGrpPrevProcAttIL(edh, aFilingUnit, aEdEligCargo);
					}else
					{
						aFilingUnit.setSimplifiedReporting(false);
					}
				}

			// populate last authorized attributes
			populateEdgGrpLastAuthAttrIL(aFilingUnit);

			boolean prevFsDenied = false;
			// Set Immediate previous certification denied for Program.
			EligDetail eligDetailPriorApp = edh.getEligDetailPriorApplAuth();

			if (eligDetailPriorApp != null
					&& eligDetailPriorApp.getEdEligibilityCargo() != null) {
				EdEligibilityCargo edEligCargoPriorApp = eligDetailPriorApp
						.getEdEligibilityCargo()[0];
				// The prior application counts as denied only with verification status FL and
				// status TN or DN.
				if (edEligCargoPriorApp.getVerificationStatusCd().equals("FL")) {
					if (edEligCargoPriorApp.getCgStatusCd().equalsIgnoreCase(
							"TN")
							|| edEligCargoPriorApp.getCgStatusCd()
									.equalsIgnoreCase("DN")) {
						prevFsDenied = true;
						aFilingUnit
								.setImmediatelyPreviousCertificationDenied(true);
					}
				}
			}

			// The activity type is dereferenced without a null check here, so a null code ends in
			// EDBCException.
			if (aEdEligCargo.getActivityType().equals("PR")
					|| aEdEligCargo.getActivityType().equals("IN")) {
				DcExpScreenRespCargo[] arrDcEcpScrnRspcargo = fdh
						.getIndivFinInfo()
						.getArrDcExpScreenRespCargo();
				if (arrDcEcpScrnRspcargo != null
						&& arrDcEcpScrnRspcargo.length > 0) {
					// The screening answer ED = Y is only consulted when the prior application
					// record did not already set the flag.
					if (!prevFsDenied) {
						for (int l = 0; l < arrDcEcpScrnRspcargo.length; l++) {
							DcExpScreenRespCargo dcExpScrnCargo = arrDcEcpScrnRspcargo[l];
							if (dcExpScrnCargo != null
									&& (dcExpScrnCargo.getQuestCd()
											.equalsIgnoreCase("ED") && (dcExpScrnCargo
											.getResponse().equalsIgnoreCase("Y")))) {

								aFilingUnit
										.setImmediatelyPreviousCertificationDenied(true);
								break;
							}
						}
					}
					// This runs whether or not the prior certification was denied.
					for (int t = 0; t < arrDcEcpScrnRspcargo.length; t++) {
						DcExpScreenRespCargo dcExpScrnCargo = arrDcEcpScrnRspcargo[t];
						if (dcExpScrnCargo != null
								&& (dcExpScrnCargo.getQuestCd()
										.equalsIgnoreCase("EW") && (dcExpScrnCargo
										.getResponse().equalsIgnoreCase("Y")))) {
							aFilingUnit
									.setPreviouslyPostponedVerificationsProvided(true);
							break;
						}
					}
				}
			}

			// Populate Recoup details
			populateBiArtsRecoupIL(aFilingUnit,
					aEdEligCargo.getEdgNum(), fdh);

			// populate tma details
			populateTmaIL(aFilingUnit, edh);

			c.setTime(tsEDM);
			// Setting FilingUnit values into Entity
			aFilingUnit.setFilingUnitNum(aEdEligCargo.getEdgNum());

			aFilingUnit.setFilingunitTraceID(aEdEligCargo.getEdgTraceId());

			if (aEdEligCargo.getEdbcRunDt() != null) {
				aFilingUnit.setEdbcrundt(aEdEligCargo.getEdbcRunDt());
			}

			if (aEdEligCargo.getProgramCd().equals("TF")) {

				// Setting TANF approval flags for the previous EDM

				EligDetail aedEligLastAuthPrevEdm = edh
						.getEligDetailLastAuthPrevEDM();
				EligDetail aedEligLastAuthCargo = edh.getEligDetailLastAuth();
				EligDetail aedEligDetailAuthTanfCurrEDM = null;
				if (edh.getEligDetailAuthTanfCurrEDM() != null
						&& edh
								.getEligDetailAuthTanfCurrEDM().length > 0) {
					aedEligDetailAuthTanfCurrEDM = edh.getEligDetailAuthTanfCurrEDM()[0];
				}

				// Sources are tried in order: the previous-processing record, then the last
				// authorized record for the previous EDM, then the current-EDM authorized TANF
				// record with activity CV or IR. Approval needs TF, TP01, EFIP switch 'N' and
				// status AP.
				if (aEligDetailUAPrevProc != null) {
					EdEligibilityCargo[] edEligibilityUAPrevProCargo = aEligDetailUAPrevProc
							.getEdEligibilityCargo();
					if (edEligibilityUAPrevProCargo[0].getProgramCd().equals(
							"TF")
							&& edEligibilityUAPrevProCargo[0]
									.getTypeOfAssistanceCd().equals("TP01")
							&& edEligibilityUAPrevProCargo[0]
									.getEfipEligSw() == 'N'
							&& edEligibilityUAPrevProCargo[0].getCgStatusCd()
									.equals("AP")) {
						aFilingUnit.setTanfApprovalForPreviousEDM(true);
					}
				} else if (aedEligLastAuthPrevEdm != null) {
					EdEligibilityCargo[] edEligibilityLastAuthPrevEdm = aedEligLastAuthPrevEdm
							.getEdEligibilityCargo();
					if (edEligibilityLastAuthPrevEdm[0].getProgramCd().equals(
							"TF")
							&& edEligibilityLastAuthPrevEdm[0]
									.getTypeOfAssistanceCd().equals("TP01")
							&& edEligibilityLastAuthPrevEdm[0].getEfipEligSw() == 'N'
							&& edEligibilityLastAuthPrevEdm[0].getCgStatusCd()
									.equals("AP")) {
						aFilingUnit.setTanfApprovalForPreviousEDM(true);
					}
				} else if (aedEligDetailAuthTanfCurrEDM != null) {
					EdEligibilityCargo[] edEligibilityAuthTanfCurrEdm = aedEligDetailAuthTanfCurrEDM
							.getEdEligibilityCargo();
					if ((edEligibilityAuthTanfCurrEdm[0].getActivityType()
							.equals("CV") || edEligibilityAuthTanfCurrEdm[0]
							.getActivityType().equals("IR"))
							&& edEligibilityAuthTanfCurrEdm[0].getProgramCd()
									.equals("TF")
							&& edEligibilityAuthTanfCurrEdm[0]
									.getTypeOfAssistanceCd().equals("TP01")
							&& edEligibilityAuthTanfCurrEdm[0].getEfipEligSw() == 'N'
							&& edEligibilityAuthTanfCurrEdm[0].getCgStatusCd()
									.equals("AP")) {

						aFilingUnit.setTanfApprovalForPreviousEDM(true);
					}
				}

				// Set only when the previous-processing record is an EFIP 'Y' TP01 approval. While
				// it stays false, both later sources run in turn, so the current-EDM record with
				// eligibility indicator 'A' has the last word.
				boolean EfipAppPrev = false;
				if (aEligDetailUAPrevProc != null) {
					EdEligibilityCargo[] edEligibilityUAPrevProCargo = aEligDetailUAPrevProc
							.getEdEligibilityCargo();

					if (edEligibilityUAPrevProCargo[0].getProgramCd().equals(
							"TF")
							&& edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'N') {
						aFilingUnit
								.setPostEmploymentEDGIsApprovedForPreviousEDM(false);
					} else if (edEligibilityUAPrevProCargo[0].getProgramCd()
							.equals("TF")
							&& edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'Y'
							&& edEligibilityUAPrevProCargo[0]
									.getTypeOfAssistanceCd().equals("TP01")) {
						aFilingUnit
								.setPostEmploymentEDGIsApprovedForPreviousEDM(true);
						EfipAppPrev = true;
					}
				}

				if (!EfipAppPrev && aedEligLastAuthCargo != null) {
					EdEligibilityCargo[] edEligibilityLastAuthValidCargo = aedEligLastAuthCargo
							.getEdEligibilityCargo();
					if (edEligibilityLastAuthValidCargo[0].getProgramCd()
							.equals("TF")
							&& edEligibilityLastAuthValidCargo[0]
									.getEfipEligSw() == 'N') {
						aFilingUnit
								.setPostEmploymentEDGIsApprovedForPreviousEDM(false);
					} else if (edEligibilityLastAuthValidCargo[0]
							.getProgramCd().equals("TF")
							&& edEligibilityLastAuthValidCargo[0]
									.getEfipEligSw() == 'Y'
							&& edEligibilityLastAuthValidCargo[0]
									.getTypeOfAssistanceCd().equals("TP01")) {
						aFilingUnit
								.setPostEmploymentEDGIsApprovedForPreviousEDM(true);

					}
				}
				if (!EfipAppPrev && aedEligDetailAuthTanfCurrEDM != null) {
					EdEligibilityCargo[] edEligibilityAuthTanfCurrEDM = aedEligDetailAuthTanfCurrEDM
							.getEdEligibilityCargo();
					if (edEligibilityAuthTanfCurrEDM[0].getActivityType()
							.equals("CV")
							|| edEligibilityAuthTanfCurrEDM[0]
									.getActivityType().equals("IR")) {
						if (edEligibilityAuthTanfCurrEDM[0].getProgramCd()
								.equals("TF")
								&& edEligibilityAuthTanfCurrEDM[0]
										.getTypeOfAssistanceCd().equals("TP01")
								&& edEligibilityAuthTanfCurrEDM[0]
										.getEfipEligSw() == 'Y'
								&& edEligibilityAuthTanfCurrEDM[0]
										.getCurrentEligInd() == 'A') {
							aFilingUnit
									.setPostEmploymentEDGIsApprovedForPreviousEDM(true);
						} else if (edEligibilityAuthTanfCurrEDM[0]
								.getProgramCd().equals("TF")
								&& edEligibilityAuthTanfCurrEDM[0]
										.getTypeOfAssistanceCd().equals("TP01")
								&& edEligibilityAuthTanfCurrEDM[0]
										.getEfipEligSw() == 'N'
								&& edEligibilityAuthTanfCurrEDM[0]
										.getCurrentEligInd() == 'A') {
							aFilingUnit
									.setPostEmploymentEDGIsApprovedForPreviousEDM(false);
						}
					}
				}
				populatePostEmpTANFReceivedInLast12Months(aFilingUnit, edh,
						aEdEligCargo);
				if (aedEligDetailAuthTanfCurrEDM != null) {
					aedEligDetailAuthTanfCurrEDM.getEdEligibilityCargo();
				} else if (aEligDetailUAPrevProc != null) {
					aEligDetailUAPrevProc.getEdEligibilityCargo();
				}

				if (aEligDetailUAPrevProc != null) {
					aEligDetailUAPrevProc.getEdEligTanfBudgetCargo();
				}

				if (aEligDetailUAPrevProc != null) {
					EdEligibilityCargo[] edEligibilityUAPrevProCargo = aEligDetailUAPrevProc
							.getEdEligibilityCargo();

					if (edEligibilityUAPrevProCargo[0].getProgramCd().equals(
							"TF")
							&& edEligibilityUAPrevProCargo[0]
									.getEstimatedEligEndDt() != null) {

						aFilingUnit
								.setPostEmploymentTanfCertifiedEndDate(edEligibilityUAPrevProCargo[0]
										.getEstimatedEligEndDt());
						aFilingUnit.setPostEmpTANFCounter(edEligibilityUAPrevProCargo[0].getEfipCtr());
					}

				} else if (aedEligLastAuthPrevEdm != null) {
					EdEligibilityCargo[] edEligibilityLastAuthPrevEdm = aedEligLastAuthPrevEdm
							.getEdEligibilityCargo();
					if (edEligibilityLastAuthPrevEdm[0].getProgramCd().equals(
							"TF")
							&& edEligibilityLastAuthPrevEdm[0]
									.getEstimatedEligEndDt() != null) {

						aFilingUnit
								.setPostEmploymentTanfCertifiedEndDate(edEligibilityLastAuthPrevEdm[0]
										.getEstimatedEligEndDt());
						
						aFilingUnit.setPostEmpTANFCounter(edEligibilityLastAuthPrevEdm[0].getEfipCtr());

					}
				} else if (aedEligDetailAuthTanfCurrEDM != null) {
					EdEligibilityCargo[] edEligibilityAuthTanfCurrEdm = aedEligDetailAuthTanfCurrEDM
							.getEdEligibilityCargo();
					if ((edEligibilityAuthTanfCurrEdm[0].getActivityType()
							.equals("CV") || edEligibilityAuthTanfCurrEdm[0]
							.getActivityType().equals("IR"))
							&& edEligibilityAuthTanfCurrEdm[0].getProgramCd()
									.equals("TF")
							&& edEligibilityAuthTanfCurrEdm[0]
									.getTypeOfAssistanceCd().equals("TP01")
							&& edEligibilityAuthTanfCurrEdm[0]
									.getEstimatedEligEndDt() != null) {
						aFilingUnit
								.setPostEmploymentTanfCertifiedEndDate(edEligibilityAuthTanfCurrEdm[0]
										.getEstimatedEligEndDt());
						// The counter taken from the current-EDM record is reduced by one and
						// floored at zero: 3 gives 2, 0 gives 0. The other two sources copy it
						// unchanged.
						if( edEligibilityAuthTanfCurrEdm[0].getEfipCtr() > 0)
							aFilingUnit.setPostEmpTANFCounter(edEligibilityAuthTanfCurrEdm[0].getEfipCtr()-1); 
						else
							aFilingUnit.setPostEmpTANFCounter(0);
					}
				}

				if (arrEligDetailUAPrevProc != null
						&& arrEligDetailUAPrevProc.length > 0) {
					EdEligibilityCargo[] edEligibilityUAPrevProCargo = null;
					for (int k = 0; k < arrEligDetailUAPrevProc.length; k++) {
						if (arrEligDetailUAPrevProc[k] != null) {
							edEligibilityUAPrevProCargo = arrEligDetailUAPrevProc[k]
									.getEdEligibilityCargo();
						}

					}
				} else if (aedEligLastAuthPrevEdm != null) {
					aedEligLastAuthPrevEdm.getEdEligibilityCargo();
				}
			}

			// load financial information
			fdh.getIndivFinInfo().getDcStfsCargo();
			fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargoLast12Months();
			fdh.getIndivFinInfo().getDcIndvPursuitBenefitsCargo();

			edh.getDcCasesCargo();
			// Check for CG HCBS
			populateHCBSIL(aFilingUnit, eligDetailUnAuth);

			// Populate PACE for filing unit
			populatePACEIL(aFilingUnit, eligDetailUnAuth);

			// Get Assistance Unit Information
			if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP40")) {
				EligDetail aEligDetailAllAuthrecords = edh
						.getEligDetailAllAuth();
				EdEligibilityCargo[] aredEligAllAuthCargo = aEligDetailAllAuthrecords
						.getEdEligibilityCargo();
				if (aredEligAllAuthCargo != null
						&& aredEligAllAuthCargo.length > 0) {
					// For an EDM in month M, this is the last day of M-1. An approved TP01 or TP08
					// record covering that day sets the flag, as does an approved TP40 record with
					// financial result NA.
					Timestamp date = DateComparisons
							.getLastDayOfPreviousMonth(tsEDM);
					for (int i = 0; i < aredEligAllAuthCargo.length; i++) {
						EdEligibilityCargo authEdEligCarg = aredEligAllAuthCargo[i];
						if (DateComparisons
								.dateLTEQDateInTimestamp(
										authEdEligCarg
												.getPaymentBegDt(),
										date)
								&& (authEdEligCarg
										.getPaymentEndDt() == null || DateComparisons
										.dateGTEQDateInTimestamp(
												authEdEligCarg
														.getPaymentEndDt(),
												date))
								&& (authEdEligCarg
										.getTypeOfAssistanceCd()
										.equalsIgnoreCase("TP01") || authEdEligCarg
										.getTypeOfAssistanceCd()
										.equalsIgnoreCase("TP08"))
								&& authEdEligCarg.getCgStatusCd()
										.equalsIgnoreCase("AP")) {
							aFilingUnit.setHkpApproved(true);
							break;
						} else if (DateComparisons
								.dateLTEQDateInTimestamp(
										authEdEligCarg
												.getPaymentBegDt(),
										date)
								&& (authEdEligCarg
										.getPaymentEndDt() == null || DateComparisons
										.dateGTEQDateInTimestamp(
												authEdEligCarg
														.getPaymentEndDt(),
												date))
								&& authEdEligCarg.getTypeOfAssistanceCd()
										.equalsIgnoreCase("TP40")
								&& authEdEligCarg.getCgStatusCd()
										.equalsIgnoreCase("AP")
								&& authEdEligCarg.getFinEligRsltCd()
										.equalsIgnoreCase("NA")) {
							aFilingUnit.setHkpApproved(true);
							break;
						}
					}
				}
			}

			if (aEdEligCargo.getSemiAnnualReviewDt() != null) {
				aFilingUnit.setSemiAnnualReviewDate(aEdEligCargo
						.getSemiAnnualReviewDt());
			}

			EligDetail eligDetailAllAuthRecrdsforOhk = edh
					.getEligDetail()[1];
			if (eligDetailAllAuthRecrdsforOhk != null) {
				EdEligibilityCargo[] arrEdEligAuthForOhk = eligDetailAllAuthRecrdsforOhk
						.getEdEligibilityCargo();
				if (arrEdEligAuthForOhk != null
						&& arrEdEligAuthForOhk.length > 0) {
					int lengthforOhkAuth = arrEdEligAuthForOhk.length;
					for (int i = 0; i < lengthforOhkAuth; i++) {
						EdEligibilityCargo edEligOhkAuth = arrEdEligAuthForOhk[i];
						if (edEligOhkAuth
								.getTypeOfAssistanceCd()
								.equalsIgnoreCase(
										"TP44")) {
							Timestamp LastDtOfEdm = DateComparisons
									.getLastDayOfDate(tsEDM);
							// A TP44 record counts when it begins before the last day of the EDM
							// and is either open ended or ends after the current payment begin
							// date.
							if ((edEligOhkAuth.getPaymentEndDt() == null || (edEligOhkAuth
									.getPaymentEndDt() != null && DateComparisons
									.dateLTDateInTimestamp(
											aEdEligCargo.getPaymentBegDt(),
											edEligOhkAuth.getPaymentEndDt())))
									&& DateComparisons
											.dateGTDateInTimestamp(LastDtOfEdm,
													edEligOhkAuth
															.getPaymentBegDt())) {
								aFilingUnit.setOhkAuthRecExist(true);
							}
						}
					}
				}
			}

			if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MGPC")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MGPW")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MGAD")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MGNB")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MG05")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MG19")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MG21")
					|| aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase(
							"MGFE")
					|| aEdEligCargo.getProgramCd().equals("CD")) {
				// Sizes are copied only for the listed MG types of assistance or program CD.
				aFilingUnit.setAssistanceUnitSize(aEdEligCargo.getCgSize());
				aFilingUnit.setFilingunitSize(aEdEligCargo.getEdgSize());
			}
			return aFilingUnit;
		} catch (RulesException re) {
			log("Rules Engine Exception when populating edgGroup"
					+ re.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase",
					"populateEdgGroup", re);

		} catch (Exception e) {
			log("Unknown Exception when populating edgGroup" + e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase",
					"populateEdgGroup", e);

		}
	}

	public IEntity populateEdgGroup(IEntity aEdgGroup,
			EgDataHandler edh, FinDataHandler fdh,
			EligDetail aEligDetailUAPrevProc, EligDetail[] arrEligDetailUAPrevProc) throws EDBCException, RulesException {

		try {
		
			//Populate EDG Group entity
			EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
			EdEligibilityCargo aEdEligCargo = eligDetailUnAuth.getEdEligibilityCargo()[0];
			
			if (aEdEligCargo.getProgramCd() != null) {
				sPgmCd  = aEdEligCargo.getProgramCd();
				aEdgGroup.populate("ProgramCd", aEdEligCargo.getProgramCd().toLowerCase().trim());				
			}
			
			if (aEdEligCargo.getTypeOfAssistanceCd() != null) {
				sTOA = aEdEligCargo.getTypeOfAssistanceCd();
				aEdgGroup.populate("TypeOfAssistance", aEdEligCargo.getTypeOfAssistanceCd().toLowerCase().trim());
			}

			if (aEdEligCargo.getPaymentBegDt() != null) {
				aEdgGroup.populate("EDM", ef.getRObject(aEdEligCargo.getPaymentBegDt()));
				if (aEdEligCargo.getProgramCd() != null && aEdEligCargo.getProgramCd().equalsIgnoreCase("FS")) {
					StringBuffer liheapCode = new StringBuffer("LIHEAP");
					liheapCode.append(DateComparisons.getYYYY(aEdEligCargo.getPaymentBegDt()));
					aEdgGroup.populate("liheapCode", ef.getRObject(liheapCode.toString()));
				}
			}
			
			if (aEdEligCargo.getCgSize() != 0) {
				aEdgGroup.populate("LTCCGSize" ,ef.getRObject(aEdEligCargo.getCgSize()));
			}
			
			if (aEdEligCargo.getHomelessHouseholdSw() != '\u0000') {
				aEdgGroup.populate("Homeless", ef.getRBoolean(aEdEligCargo.getHomelessHouseholdSw()));
			}
			
			if (aEdEligCargo.getFsCatEligCd() != null) {
				String catElig = aEdEligCargo.getFsCatEligCd();
				if (catElig.equalsIgnoreCase("T") || catElig.equalsIgnoreCase("S") || catElig.equalsIgnoreCase("Y")){
					aEdgGroup.populate("CatEligible", ef.getRObject(true));
				}
				if (catElig.equalsIgnoreCase("C")) {
					aEdgGroup.populate("TANFNonCashCatEligible", ef.getRObject(true));
				}
			}
			if (aEdEligCargo.getCatEligSw() == 'Y') {
				aEdgGroup.populate("CategoricallyEligSw", ef.getRObject(true));
			}
			if (aEdEligCargo.getMigrantHouseholdSw() != '\u0000') {
				aEdgGroup.populate("MigrantHH", ef.getRBoolean(aEdEligCargo.getMigrantHouseholdSw()));
			}
			
			if (aEdEligCargo.getActivityType() != null) {
				sActivityType = aEdEligCargo.getActivityType();
				aEdgGroup.populate("ActivityType",aEdEligCargo.getActivityType().toLowerCase().trim());
			}
			
			if (aEdEligCargo.getFs165PercentTestReqSw() != '\u0000') {
				aEdgGroup.populate("FS165TestReq", ef.getRBoolean(aEdEligCargo.getFs165PercentTestReqSw()));
			}

			if (aEdEligCargo.getPaymentEndDt() != null) {
				aEdgGroup.populate("PaymentEndDt",ef.getRObject(aEdEligCargo.getPaymentEndDt()));
			}
			
			if (aEdEligCargo.getEligibilityBegDt() != null) {
				aEdgGroup.populate("EligBegDt", ef.getRObject(aEdEligCargo.getEligibilityBegDt()));
				c.setTime(aEdEligCargo.getEligibilityBegDt());
				aEdgGroup.populate("DayOfEligBegDt", ef.getRObject(c.get(Calendar.DATE)));
			}
			
			if (aEdEligCargo.getNfEligRsltCd() != null) {
				aEdgGroup.populate("NfEligRsltCd",aEdEligCargo.getNfEligRsltCd().toLowerCase().trim());
			}
			
			if (aEdEligCargo.getRscEligRsltCd() != null) {
				aEdgGroup.populate("RscEligRsltCd",aEdEligCargo.getRscEligRsltCd().toLowerCase().trim());
			}

			if (aEdEligCargo.getOttanfRsltCd() != null) {
				aEdgGroup.populate("OTTFRsltCd",aEdEligCargo.getOttanfRsltCd().toLowerCase().trim());
			}

			if (aEdEligCargo.getFinEligTestReqSw() != '\u0000') {
				aEdgGroup.populate("FinEligTestReq", ef.getRBoolean(aEdEligCargo.getFinEligTestReqSw()));
			}
			// a failed resource test skips the financial eligibility test
			if (aEdEligCargo.getRscEligRsltCd() != null && aEdEligCargo.getRscEligRsltCd().equalsIgnoreCase("FL")) {
				aEdgGroup.populate("FinEligTestReq", false);
			}
			
			// set the certification date(EDBC run date) for all cases
			Timestamp tsCurrentDt = DateComparisons.getRunDate();
			aEdgGroup.populate("CertificationDt", ef.getRObject(tsCurrentDt));
			c.setTime(tsCurrentDt);
			aEdgGroup.populate("DayOfCertificationDt", ef.getRObject(c.get(Calendar.DATE)));
			
					if (aEdEligCargo.getActivityType() != null){
						Timestamp tsEdbcRunDt = aEdEligCargo.getEdbcRunDt();
						if(!sActivityType.equalsIgnoreCase("IN")){
						if(DateComparisons.dateLTEQDateInTimestamp(tsEDM, tsEdbcRunDt))
							aEdgGroup.populate("HistoricMnth", ef.getRObject(true));
						 
						else if (DateComparisons.dateGTDateInTimestamp(tsEdbcRunDt, tsBiCutOffDt))
							 aEdgGroup.populate("HistoricMnth", ef.getRObject(true));
					}
				}
			
			EdEligRscBudgetCargo edEligRscCargo = eligDetailUnAuth.getEdEligRscBudgetCargo()[0];
			if (edEligRscCargo != null) {
				aEdgGroup.populate("TotLiqRscAmt", ef.getRObject(edEligRscCargo.getLiqRscAmt()));
				aEdgGroup.populate("AssetCopayAmt", ef.getRObject(edEligRscCargo.getSerRscCopayAmt()));
			}			
		
			// for recert cases
			if (eligDetailUnAuth.getEdCaseRecertDatesCargo() != null) {
				EdCaseRecertDatesCargo edCaseRecertCargo = eligDetailUnAuth.getEdCaseRecertDatesCargo()[0];
				if (edCaseRecertCargo != null) {
					Timestamp recertReveiwDueDt = edCaseRecertCargo.getRecertReviewDueDt();
					Timestamp nextMonthOfReveiwDt = DateComparisons.addMonths(recertReveiwDueDt, 1); 
					aEdgGroup.populate("FirstMnthOfRecert", ef.getRObject(nextMonthOfReveiwDt));
					aEdgGroup.populate("CompleteReviewDt",ef.getRObject(recertReveiwDueDt));
					aEdgGroup.populate("ReviewSeqNum",ef.getRObject(edCaseRecertCargo.getRecertReviewSeqNum()));
					
				}				
			} else if (sActivityType.equals("IN"))	{
				aEdgGroup.populate("InitialCertDt", ef.getRObject(tsCurrentDt));
			}
			
			EligDetail[] eligDetailAllUnAuthRecrdsforTma = arrEligDetailUAPrevProc;
			boolean tmaExistPrev = false;
			
			/**** Logic for Tma in the month before the EDM ****/
			if (arrEligDetailUAPrevProc != null && eligDetailAllUnAuthRecrdsforTma.length > 0){ 
				int lengthUnAuthTma = eligDetailAllUnAuthRecrdsforTma.length;
				
				for (int i = 0; i < lengthUnAuthTma; i++){
					if (eligDetailAllUnAuthRecrdsforTma[i] != null &&
							eligDetailAllUnAuthRecrdsforTma[i].getEdEligibilityCargo() != null) {
						EdEligibilityCargo edEligUnAuthPrevCargo = 
							eligDetailAllUnAuthRecrdsforTma[i].getEdEligibilityCargo()[0];
						
						if (edEligUnAuthPrevCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP07")
								|| (edEligUnAuthPrevCargo.getTmaGrpReqSw() == 'Y' && edEligUnAuthPrevCargo.getTmaTypeCd().equalsIgnoreCase("TP07"))) {
							Timestamp tempMonthPrev = DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(tsEDM,1));
							Timestamp currentMonth = 
								DateComparisons.getFirstDayOfDate(edEligUnAuthPrevCargo.getPaymentBegDt());
							if (DateComparisons.dateEqualsDateInTimestamp(tempMonthPrev, currentMonth)) {
								aEdgGroup.populate("TmaExistPrev", ef.getRObject(true));
								tmaExistPrev = true;
							}
						} 
					}
				}
			}
			
			//Logic for authorized Tma covering the EDM
			if (!tmaExistPrev){
				EligDetail eligDetailAllAuthRecrdsforTma = edh.getEligDetail()[1];
				if (eligDetailAllAuthRecrdsforTma != null){
					EdEligibilityCargo[] arrEdEligAuthForTma = eligDetailAllAuthRecrdsforTma.getEdEligibilityCargo();
					if (arrEdEligAuthForTma != null && arrEdEligAuthForTma.length > 0)
					{
						int lengthforTmaAuth = arrEdEligAuthForTma.length;
						
						for (int i= 0; i < lengthforTmaAuth; i++){
							EdEligibilityCargo edEligTmaAuth = arrEdEligAuthForTma[i];
							if ((edEligTmaAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP07"))
								&& 
								 DateComparisons.dateLTEQDateInTimestamp(edEligTmaAuth.getPaymentBegDt(),tsEDM) &&
								 (edEligTmaAuth.getPaymentEndDt() == null || 
								  DateComparisons.dateGTEQDateInTimestamp(edEligTmaAuth.getPaymentEndDt(),tsEDM)))
							{
								aEdgGroup.populate("TmaExistPrev", ef.getRObject(true));
							}
						}
					}
				}
			}
			
			//Logic for Tma received for 12 months
			EligDetail eligDetailAllAuthRecrdsforTma = edh.getEligDetail()[1];
			if (eligDetailAllAuthRecrdsforTma != null) {
				EdEligibilityCargo[] edEligCargos = eligDetailAllAuthRecrdsforTma.getEdEligibilityCargo();
				if (edEligCargos != null && edEligCargos.length > 0) {
					for (int i=0; i < edEligCargos.length;i++) {
						if("TP07".equalsIgnoreCase(edEligCargos[i].getTypeOfAssistanceCd()) && 
								(edEligCargos[i].getCgStatusCd().equals("AP")) ) {
							if (DateComparisons.dateGTDateInTimestamp(tsEDM ,edEligCargos[i].getEstimatedEligEndDt())){
								aEdgGroup.populate("Received12MonthsOfTMA", ef.getRObject(true));
								break;
							} 
						}
					}
				}
			}						
			
			if (eligDetailUnAuth.getEdCaseRecertDatesCargo() != null && eligDetailUnAuth.getEdCaseRecertDatesCargo().length > 0) {
				for (int i=0; i < eligDetailUnAuth.getEdCaseRecertDatesCargo().length; i++) {
					EdCaseRecertDatesCargo edCaseRecertCargo = eligDetailUnAuth.getEdCaseRecertDatesCargo()[i];
					if( aEdEligCargo.getEdgNum() == edCaseRecertCargo.getEdgNum())
						aEdgGroup.populate("RecertReviewDt", ef.getRObject(edCaseRecertCargo.getRecertReviewDueDt()));
				}
			}
			
			// Spend down check over the three months before the recert review month
			if (sTOA.equalsIgnoreCase("G2CM") || sTOA.equalsIgnoreCase("G2PM") 
					|| sTOA.equalsIgnoreCase("G2SM") || sTOA.equalsIgnoreCase("G2UM")) {
				EligDetail[] eligDetailAllUnAuthRecrds = arrEligDetailUAPrevProc;
				EligDetail eligDetailAllAuthRecrds = edh.getEligDetail()[1];
				Timestamp recReviewDt = null;
				Timestamp tempDate = null;
				Timestamp tempEligBegDt = null;
				if (eligDetailUnAuth.getEdCaseRecertDatesCargo() != null) {
					EdCaseRecertDatesCargo edCaseRecertCargo = eligDetailUnAuth.getEdCaseRecertDatesCargo()[0];
					recReviewDt = edCaseRecertCargo.getRecertReviewDueDt();
					tempDate = DateComparisons.subMonths(recReviewDt, 2);
					
					if (edCaseRecertCargo != null) {
					aEdgGroup.populate("RecertReviewDt", ef.getRObject(edCaseRecertCargo.getRecertReviewDueDt()));
						int cnt = 0;
						for (int j=0; j<3; j++) {
							boolean spDownMet = false;
							boolean fndRecord = false;
							// First look in unauth records
							if ((arrEligDetailUAPrevProc != null) && eligDetailAllUnAuthRecrds.length > 0) {  
								for (int i = 0 ; i < eligDetailAllUnAuthRecrds.length ; i ++) {
									if (eligDetailAllUnAuthRecrds[i] != null) {
										EdEligibilityCargo edEligUn = eligDetailAllUnAuthRecrds[i].getEdEligibilityCargo()[0];
										if (DateComparisons.getStringMMYYYY(tempDate).equalsIgnoreCase(DateComparisons.getStringMMYYYY
												(edEligUn.getPaymentBegDt()))
												&& sTOA.equalsIgnoreCase(edEligUn.getTypeOfAssistanceCd())) {
											if (edEligUn.getSpendDownAmt() == 0) {
												spDownMet = true;
												break;
											} else {
												fndRecord = true;
											}
										}
									}
								}
							}
							// Look in all auth records only if spend down not met for Unauth records
							if (!spDownMet && eligDetailAllAuthRecrds.getEdEligibilityCargo() != null) {
								EdEligibilityCargo[] edeligAuth =  eligDetailAllAuthRecrds.getEdEligibilityCargo();
								for (int t=0; t<edeligAuth.length; t++) {
									EdEligibilityCargo edEligAuthCargo = edeligAuth[t];
									if ((((edEligAuthCargo.getPaymentEndDt() == null) && 
										DateComparisons.dateGTEQDateInTimestamp(tempDate, edEligAuthCargo.getPaymentBegDt())) ||
										(edEligAuthCargo.getPaymentEndDt() != null && 
										DateComparisons.dateLTEQDateInTimestamp(tempDate, edEligAuthCargo.getPaymentEndDt()) &&
										DateComparisons.dateGTEQDateInTimestamp(tempDate, edEligAuthCargo.getPaymentBegDt()))) 
										&& sTOA.equalsIgnoreCase(edEligAuthCargo.getTypeOfAssistanceCd())) {
											if (edEligAuthCargo.getSpendDownAmt() == 0) {
												spDownMet = true;
												break;
											} else {
												fndRecord = true;
												tempEligBegDt = edEligAuthCargo.getEligibilityBegDt();
											}
									}
										
								}
							}
							// No record found for this month: count it when it falls on or after
							// the eligibility begin date taken from the auth records
							if (!spDownMet && !fndRecord) {
								if (tempEligBegDt != null && DateComparisons.dateGTEQDateInTimestamp(tempDate,tempEligBegDt)) { 
									fndRecord = true;
								} 
							}
							if (!spDownMet && fndRecord) {
								cnt++;
							}
							tempDate = DateComparisons.subMonths(tempDate, 1);
							if (cnt >= 3) { // Spend down not met for 3 months
								aEdgGroup.populate("SpDnNtMtForThreeMnts", true);
							} else {
								aEdgGroup.populate("SpDnNtMtForThreeMnts", false);
							}
						}
					}
				}
			}

			if (aEdEligCargo.getEligibilityBegDt() != null) {
				aEdgGroup.populate("InitialCertDt", ef.getRObject(aEdEligCargo.getEligibilityBegDt()));
			}
			
			if (aEdEligCargo.getSimplifiedReportingGrpCd() != null) {
				aEdgGroup.populate("SRTypeCd", ef.getRObject(aEdEligCargo.getSimplifiedReportingGrpCd())); 
			} else if (edh.getEligDetailPrevProc() != null) {
				populateEdgGrpPrevProcAtt(edh, aEdgGroup, aEdEligCargo);			
			} else {
				aEdgGroup.populate("SimplifiedReporting", false);
			}	
			
			populateEdgGrpLastAuthAttr(aEdgGroup);
			populateEdgGrpMinEDBCRunDate(edh, aEdgGroup);
			
			// If the prior application was denied for verification reasons.
			boolean prevFsDenied = false;
			EligDetail eligDetailPriorApp = edh.getEligDetailPriorApplAuth();
			if (eligDetailPriorApp != null && eligDetailPriorApp.getEdEligibilityCargo() != null) {
				EdEligibilityCargo edEligCargoPriorApp = eligDetailPriorApp.getEdEligibilityCargo()[0];
				if (edEligCargoPriorApp.getVerificationStatusCd().equals("FL") && edEligCargoPriorApp.getCgStatusCd().equalsIgnoreCase("TN")) {
					prevFsDenied = true;
					aEdgGroup.populate("PrevFSDeniedForVerf", ef.getRObject(true));
				}
			} 
			
			if (aEdEligCargo.getActivityType().equals("PR") || aEdEligCargo.getActivityType().equals("IN")) {
				DcExpScreenRespCargo[] arrDcEcpScrnRspcargo = 
					fdh.getIndivFinInfo().getArrDcExpScreenRespCargo();
				
				// Expedited screening responses
				if (arrDcEcpScrnRspcargo != null && arrDcEcpScrnRspcargo.length > 0) {     
					if (!prevFsDenied) {
						for (int l =0; l<arrDcEcpScrnRspcargo.length;l++) {
							DcExpScreenRespCargo dcExpScrnCargo =arrDcEcpScrnRspcargo[l];
							if (dcExpScrnCargo != null && dcExpScrnCargo.getQuestCd().equalsIgnoreCase("ED") &&
								dcExpScrnCargo.getResponse().equalsIgnoreCase("Y")) {
								aEdgGroup.populate("PrevFSDeniedForVerf", ef.getRObject(true));
								break;
							}
						}
					}
				for ( int t=0; t < arrDcEcpScrnRspcargo.length; t++) {
					DcExpScreenRespCargo dcExpScrnCargo = arrDcEcpScrnRspcargo[t];
					if (dcExpScrnCargo != null && dcExpScrnCargo.getQuestCd().equalsIgnoreCase("EW") &&
							dcExpScrnCargo.getResponse().equalsIgnoreCase("Y")) {		
						aEdgGroup.populate("PstpndVerfProvided", ef.getRObject(true));
						break;
					}
				}  } 						
			}
			
			//START BI Cases.....
			populateBiArtsRecoup(aEdgGroup,aEdEligCargo.getEdgNum(),fdh);	
			
			//START TMA Cases.....
			populateTma(aEdgGroup,edh);	 
						
			c.setTime(tsEDM);
			aEdgGroup.populate("DayOfEdm",ef.getRObject(c.get(Calendar.DATE)));	
			
			if (aEdEligCargo.getEdbcRunDt() != null) {
				aEdgGroup.populate("EdbcRunDt",ef.getRObject(aEdEligCargo.getEdbcRunDt()));	
			}
			aEdgGroup.populate("EDGNumber",ef.getRObject(aEdEligCargo.getEdgNum()));
			aEdgGroup.populate("EDGTraceId",ef.getRObject(aEdEligCargo.getEdgTraceId()));

			if(aEdEligCargo.getProgramCd().equals("TF"))	{
				EligDetail aedEligLastAuthPrevEdm = edh.getEligDetailLastAuthPrevEDM();
				EligDetail aedEligLastAuthCargo = edh.getEligDetailLastAuth();
				EligDetail aedEligDetailAuthTanfCurrEDM = null;
				if(edh.getEligDetailAuthTanfCurrEDM() != null && edh.getEligDetailAuthTanfCurrEDM().length > 0)
					aedEligDetailAuthTanfCurrEDM = edh.getEligDetailAuthTanfCurrEDM()[0];
			
				/*****************************************************************************************************************
	 		    * To find out if Previous EDM has approved FIP 
			    *****************************************************************************************************************/
				if (aEligDetailUAPrevProc != null)
				{
					EdEligibilityCargo edEligibilityUAPrevProCargo[] = aEligDetailUAPrevProc.getEdEligibilityCargo();
					if(edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF") &&
					   edEligibilityUAPrevProCargo[0].getTypeOfAssistanceCd().equals("TP01") && 
					   edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'N' &&
					   edEligibilityUAPrevProCargo[0].getCgStatusCd().equals("AP"))	
					    aEdgGroup.populate("FipApprovalForPreviousEDMSw", ef.getRObject(true));
				}
				else if(aedEligLastAuthPrevEdm != null)
				{
					EdEligibilityCargo edEligibilityLastAuthPrevEdm[] = aedEligLastAuthPrevEdm.getEdEligibilityCargo();
					if(edEligibilityLastAuthPrevEdm[0].getProgramCd().equals("TF") &&
					   edEligibilityLastAuthPrevEdm[0].getTypeOfAssistanceCd().equals("TP01") && 
					   edEligibilityLastAuthPrevEdm[0].getEfipEligSw() == 'N' &&
					   edEligibilityLastAuthPrevEdm[0].getCgStatusCd().equals("AP"))
					  	aEdgGroup.populate("FipApprovalForPreviousEDMSw", ef.getRObject(true));
				}
				else if(aedEligDetailAuthTanfCurrEDM != null)
				{
					EdEligibilityCargo edEligibilityAuthTanfCurrEdm[] = aedEligDetailAuthTanfCurrEDM.getEdEligibilityCargo();
					if(edEligibilityAuthTanfCurrEdm[0].getProgramCd().equals("TF") &&
					   edEligibilityAuthTanfCurrEdm[0].getTypeOfAssistanceCd().equals("TP01") && 
					   edEligibilityAuthTanfCurrEdm[0].getEfipEligSw() == 'N' &&
					   edEligibilityAuthTanfCurrEdm[0].getCgStatusCd().equals("AP"))
					  	aEdgGroup.populate("FipApprovalForPreviousEDMSw", ef.getRObject(true));
				}
	
				/*****************************************************************************************************************
		 		 * To find out if Previous EDM has approved EFIP or not
			     *****************************************************************************************************************/
				boolean EfipAppPrev = false;
				if (aEligDetailUAPrevProc != null)
				 {
					EdEligibilityCargo edEligibilityUAPrevProCargo[] = aEligDetailUAPrevProc.getEdEligibilityCargo();
					if(edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF") &&
					   edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'N')
					    aEdgGroup.populate("EfipApprovalForPreviousEDMSw", ef.getRObject(false));
					else if(edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF") &&
						    edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'Y'
						    &&  edEligibilityUAPrevProCargo[0].getTypeOfAssistanceCd().equals("TP01"))
					{   
						aEdgGroup.populate("EfipApprovalForPreviousEDMSw", ef.getRObject(true));
						EfipAppPrev = true;
					}
				}
				if (!EfipAppPrev && aedEligLastAuthCargo != null)
				{
					EdEligibilityCargo edEligibilityLastAuthValidCargo[] = aedEligLastAuthCargo.getEdEligibilityCargo();
					if(	edEligibilityLastAuthValidCargo[0].getProgramCd().equals("TF") &&
						edEligibilityLastAuthValidCargo[0].getEfipEligSw() == 'N')	    
						aEdgGroup.populate("EFipApprovalForPreviousEDMSw", ef.getRObject(false));
					else if(edEligibilityLastAuthValidCargo[0].getProgramCd().equals("TF") &&
							edEligibilityLastAuthValidCargo[0].getEfipEligSw() == 'Y' &&
							edEligibilityLastAuthValidCargo[0].getTypeOfAssistanceCd().equals("TP01"))
						aEdgGroup.populate("EFipApprovalForPreviousEDMSw", ef.getRObject(true));
				}
				if (!EfipAppPrev && aedEligDetailAuthTanfCurrEDM != null)
				{
					EdEligibilityCargo edEligibilityAuthTanfCurrEDM[] = aedEligDetailAuthTanfCurrEDM.getEdEligibilityCargo();
					if (edEligibilityAuthTanfCurrEDM[0].getActivityType().equals("CV"))	
					{
						if (edEligibilityAuthTanfCurrEDM[0].getProgramCd().equals("TF") &&
						    edEligibilityAuthTanfCurrEDM[0].getTypeOfAssistanceCd().equals("TP01") &&
						    edEligibilityAuthTanfCurrEDM[0].getEfipEligSw() == 'Y' &&
						    edEligibilityAuthTanfCurrEDM[0].getCurrentEligInd() == 'A' )
							aEdgGroup.populate("EFipApprovalForPreviousEDMSw", ef.getRObject(true));
						else if (edEligibilityAuthTanfCurrEDM[0].getProgramCd().equals("TF") && 
							edEligibilityAuthTanfCurrEDM[0].getTypeOfAssistanceCd().equals("TP01") && 
							edEligibilityAuthTanfCurrEDM[0].getEfipEligSw() == 'N' &&
							edEligibilityAuthTanfCurrEDM[0].getCurrentEligInd() == 'A' )
							aEdgGroup.populate("EFipApprovalForPreviousEDMSw", ef.getRObject(false));
					}
				}
				/********************************************************************************************************************
		  	     * To find out if Transfer from EFIP to FIP is sanctioned or not
		 		 *******************************************************************************************************************/    
		 		 if(aedEligDetailAuthTanfCurrEDM != null)
				 {	    
				 	EdEligibilityCargo edEligibilityAuthTanfCurrEDM[] = aedEligDetailAuthTanfCurrEDM.getEdEligibilityCargo();
				 	if (edEligibilityAuthTanfCurrEDM[0].getProgramCd().equals("TF") && 
				 	    edEligibilityAuthTanfCurrEDM[0].getTypeOfAssistanceCd().equals("TP01") && 
				 	    edEligibilityAuthTanfCurrEDM[0].getEfipEligSw() == 'Y')		    	
				 		aEdgGroup.populate("EfiptoFipTransferSw", ef.getRObject(true));
				    else if (edEligibilityAuthTanfCurrEDM[0].getProgramCd().equals("TF") && 
				         	 edEligibilityAuthTanfCurrEDM[0].getTypeOfAssistanceCd().equals("TP01") && 
				    	     edEligibilityAuthTanfCurrEDM[0].getEfipEligSw() == 'N')
				    		aEdgGroup.populate("EfiptoFipTransferSw", ef.getRObject(false));	
				}
				else if(aEligDetailUAPrevProc != null)
				{
					EdEligibilityCargo edEligibilityUAPrevProCargo[] = aEligDetailUAPrevProc.getEdEligibilityCargo();
					if(edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF") &&
				       edEligibilityUAPrevProCargo[0].getTypeOfAssistanceCd().equals("TP01") && 
					   edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'Y')
						aEdgGroup.populate("EfiptoFipTransferSw", ef.getRObject(true));
					else if(edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF") &&               
						edEligibilityUAPrevProCargo[0].getTypeOfAssistanceCd().equals("TP01") && 
						edEligibilityUAPrevProCargo[0].getEfipEligSw() == 'N')
						aEdgGroup.populate("EfiptoFipTransferSw", ef.getRObject(false));
				}
		
				/********************************************************************************************
			     * To find out the net income of the Prior month, 
			     * for the same application, it may be an unauthorized eligibility record for previous month
				 ********************************************************************************************/
				if (aEligDetailUAPrevProc != null )
				{
					EdEligTanfBudgetCargo edEligTanfBudUAPrevProCargo[] = aEligDetailUAPrevProc.getEdEligTanfBudgetCargo();	
			        if (edEligTanfBudUAPrevProCargo != null)
		            	aEdgGroup.populate("PrevEDMBudgetNetIncome", ef.getRObject(edEligTanfBudUAPrevProCargo[0].getTotIncAmt()));
				}
				else if(aedEligLastAuthPrevEdm != null)
				{
					EdEligTanfBudgetCargo edEligTanfBudLastAuthPrevEdm[] = aedEligLastAuthPrevEdm.getEdEligTanfBudgetCargo();	
			        if (edEligTanfBudLastAuthPrevEdm != null)
	            		aEdgGroup.populate("PrevEDMBudgetNetIncome", ef.getRObject(edEligTanfBudLastAuthPrevEdm[0].getTotIncAmt()));	
				}
			
				/********************************************************************************************
				 * To find out the fixed end date of the EFIP certification being processed
				 ********************************************************************************************/
			
				if(aEligDetailUAPrevProc != null)
				{
					EdEligibilityCargo edEligibilityUAPrevProCargo[] = aEligDetailUAPrevProc.getEdEligibilityCargo();
					if(edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF"))	
							if (edEligibilityUAPrevProCargo[0].getEstimatedEligEndDt() != null) 
								aEdgGroup.populate("EfipFixedCertEndDate", ef.getRObject(edEligibilityUAPrevProCargo[0].getEstimatedEligEndDt()));
				}	
				else if(aedEligLastAuthPrevEdm != null)
				{
					EdEligibilityCargo edEligibilityLastAuthPrevEdm[] = aedEligLastAuthPrevEdm.getEdEligibilityCargo();
					if(edEligibilityLastAuthPrevEdm[0].getProgramCd().equals("TF"))
						if (edEligibilityLastAuthPrevEdm[0].getEstimatedEligEndDt() != null)
							aEdgGroup.populate("EfipFixedCertEndDate", ef.getRObject(edEligibilityLastAuthPrevEdm[0].getEstimatedEligEndDt()));
				}
		
				/*************************************************************************************************************
				* To find out if Previous EDM was Marked eligible for STFS 
				*************************************************************************************************************/				
				if ((arrEligDetailUAPrevProc != null) && (arrEligDetailUAPrevProc.length > 0))
				{
					EdEligibilityCargo edEligibilityUAPrevProCargo[] = null;
					for (int k = 0; k < arrEligDetailUAPrevProc.length; k++){
						if (arrEligDetailUAPrevProc[k] != null) {
							edEligibilityUAPrevProCargo = arrEligDetailUAPrevProc[k].getEdEligibilityCargo();   
						}
						if (edEligibilityUAPrevProCargo != null && 
							edEligibilityUAPrevProCargo.length > 0 &&
							edEligibilityUAPrevProCargo[0].getProgramCd().equals("TF") &&
							edEligibilityUAPrevProCargo[0].getTypeOfAssistanceCd().equals("TP71") &&
							edEligibilityUAPrevProCargo[0].getCgStatusCd().equals("AP"))		
						{
							aEdgGroup.populate("PrevEdmMrkdElgbleForStfs", ef.getRObject(true));
						}
					} //end for loop
				} else if (aedEligLastAuthPrevEdm != null)
				{
					EdEligibilityCargo edEligibilityLastAuthPrevEdm[] = aedEligLastAuthPrevEdm.getEdEligibilityCargo();
					if (edEligibilityLastAuthPrevEdm[0].getProgramCd().equals("TF") &&
							edEligibilityLastAuthPrevEdm[0].getTypeOfAssistanceCd().equals("TP71") &&
							edEligibilityLastAuthPrevEdm[0].getCgStatusCd().equals("AP"))
						aEdgGroup.populate("PrevEdmMrkdElgbleForStfs", ef.getRObject(true));
				}
				
				/*************************************************************************************************************
				 * To find out if FIP was disposed for the current month
				 *************************************************************************************************************/
				if (aedEligDetailAuthTanfCurrEDM != null) {
					EdEligibilityCargo edEligibilityCurrAuthEdm[] = aedEligDetailAuthTanfCurrEDM.getEdEligibilityCargo();
					if (edEligibilityCurrAuthEdm != null) {
						for (int i =0;i<edEligibilityCurrAuthEdm.length;i++) {
							if (edEligibilityCurrAuthEdm[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && 
								edEligibilityCurrAuthEdm[i].getCgStatusCd().equalsIgnoreCase("AP") &&
								(aEdEligCargo.getApplicationDt()).equals(edEligibilityCurrAuthEdm[i].getApplicationDt())) {							
								aEdgGroup.populate("DisposedFipForCurrMonth", ef.getRObject(true));
							}
						}
					}
				}
			}
			
			/************ STFS facts *******************/
			DcStfsCargo dcStfsCargo[] = fdh.getIndivFinInfo().getDcStfsCargo();
			if (dcStfsCargo.length == 0)				
				aEdgGroup.populate("STFSInitEvaluation", ef.getRObject(true));
			
			if (dcStfsCargo.length > 0) {
				if (dcStfsCargo[0].getEarningUnder6KSw() == '\u0000')
					aEdgGroup.populate("STFSInitEvaluation", ef.getRObject(true));
				if (dcStfsCargo[0].getEarningUnder6KSw() != '\u0000')
					aEdgGroup.populate("FmlyErndLessThn6000", ef.getRBoolean(dcStfsCargo[0].getEarningUnder6KSw()));
				if (dcStfsCargo[0].getEarningBtwn15KAnd25KSw() != '\u0000') {
					aEdgGroup.populate("GrpMbrErndBtw15000And25000",ef.getRBoolean(dcStfsCargo[0].getEarningBtwn15KAnd25KSw()));
				}
				if (dcStfsCargo[0].getEarningOver25KSw() != '\u0000') {
					aEdgGroup.populate("GrpMbrErndBtw15000And25000",ef.getRBoolean(dcStfsCargo[0].getEarningOver25KSw()));
				}
				if (dcStfsCargo[0].getEmploymentOfferSw() != '\u0000') {
					aEdgGroup.populate("GrpMbrHasBnfideOffrEmplmt", ef.getRBoolean(dcStfsCargo[0].getEmploymentOfferSw()));
				}
				if (dcStfsCargo[0].getContinuousEmploymentSw() != '\u0000') {
					aEdgGroup.populate("GrpMbrEmplydFor2yrsOfLast3yrs",ef.getRBoolean(dcStfsCargo[0].getContinuousEmploymentSw()));
				}
				aEdgGroup.populate("TotalScore", ef.getRObject(dcStfsCargo[0].getTotalScore()));
				if (dcStfsCargo[0].getInterestedInStfsSw() != '\u0000') {
					aEdgGroup.populate("ClientIntrstdInStfs", ef.getRBoolean(dcStfsCargo[0].getInterestedInStfsSw()));
				}
				if (dcStfsCargo[0].getPrefersStfsSw() != '\u0000') {
					aEdgGroup.populate("ClientPrfrsStfs", ef.getRString(dcStfsCargo[0].getPrefersStfsSw()));
				}
				if (dcStfsCargo[0].getSignedSw() != '\u0000') {
					aEdgGroup.populate("ClientSgndStfsInfoAndRepayAgrmt", ef.getRBoolean(dcStfsCargo[0].getSignedSw()));
				}
				if (dcStfsCargo[0].getPlanApprovedSw() != '\u0000') {
					aEdgGroup.populate("SprvisorAprvdStfsPln", ef.getRBoolean(dcStfsCargo[0].getPlanApprovedSw()));
				}
			}
			
			// Boolean facts below are set from the string "True".
			CvEdMciEdgIndividualCargo cvEdMciEdgIndividual[] = fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargoLast12Months();
			
			if (cvEdMciEdgIndividual != null && cvEdMciEdgIndividual.length > 0 &&
				cvEdMciEdgIndividual[0].getTypeOfAssistanceCd().equals("TP09")) {
					aEdgGroup.populate("FmlyRcvdFapInLast12Mnths",ef.getRBoolean("True"));
			}
			
			if (cvEdMciEdgIndividual != null && cvEdMciEdgIndividual.length >0 && 
				(cvEdMciEdgIndividual[0].getTypeOfAssistanceCd().equals("SERB") ||
				 cvEdMciEdgIndividual[0].getTypeOfAssistanceCd().equals("SERC") ||
				 cvEdMciEdgIndividual[0].getTypeOfAssistanceCd().equals("SERM") || 
				 cvEdMciEdgIndividual[0].getTypeOfAssistanceCd().equals("SERS"))) {
					aEdgGroup.populate("FmlyRcvdSerInLast12Mnths", ef.getRBoolean("True"));
			}
			
			DcIndvPursuitBenefitsCargo dcIndvPursuitBenefitsCargo[]=
				fdh.getIndivFinInfo().getDcIndvPursuitBenefitsCargo();
			
			if (dcIndvPursuitBenefitsCargo != null && dcIndvPursuitBenefitsCargo.length >0 &&
				dcIndvPursuitBenefitsCargo[0].getBenefitTypeCd().equals("IE") && 
				(dcIndvPursuitBenefitsCargo[0].getApplicationStatusCd().equals("PE") || 
				 dcIndvPursuitBenefitsCargo[0].getApplicationStatusCd().equals("AP"))) {
					aEdgGroup.populate("GrpMbrApplctnPendngForUcb", ef.getRBoolean("True"));
			}

			edh.getDcCasesCargo();
			
			//----------------- Start of HCBS 1115 ------------------------------------
			populateHCBS(aEdgGroup, eligDetailUnAuth);
				
			//----------------- Start of PACE  ----------------------------------------		
			populatePACE(aEdgGroup, eligDetailUnAuth);
			
			if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP40")) {
				EdEligibilityCargo[] aredEligAllAuthCargo = edh.getEligDetailAllAuth().getEdEligibilityCargo();
				if (aredEligAllAuthCargo != null && aredEligAllAuthCargo.length > 0) {
					Timestamp date = DateComparisons.getLastDayOfPreviousMonth(tsEDM);
					for (int i=0;i<aredEligAllAuthCargo.length;i++) {
					  	EdEligibilityCargo authEdEligCarg = aredEligAllAuthCargo[i];
						if (DateComparisons.dateLTEQDateInTimestamp(authEdEligCarg.getPaymentBegDt(), date) &&
							(authEdEligCarg.getPaymentEndDt() == null || 
							 DateComparisons.dateGTEQDateInTimestamp(authEdEligCarg.getPaymentEndDt(),date))
							 && (authEdEligCarg.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") || 
								 authEdEligCarg.getTypeOfAssistanceCd().equalsIgnoreCase("TP08")) &&
								 authEdEligCarg.getCgStatusCd().equalsIgnoreCase("AP")) {
								aEdgGroup.populate("HkpApproved", ef.getRObject(true));
								break;
						} 
						else if (DateComparisons.dateLTEQDateInTimestamp(authEdEligCarg.getPaymentBegDt(), date) &&
							     (authEdEligCarg.getPaymentEndDt() == null || 
							      DateComparisons.dateGTEQDateInTimestamp(authEdEligCarg.getPaymentEndDt(),date))
							      && authEdEligCarg.getTypeOfAssistanceCd().equalsIgnoreCase("TP40") &&
							      authEdEligCarg.getCgStatusCd().equalsIgnoreCase("AP")  &&
							      authEdEligCarg.getFinEligRsltCd().equalsIgnoreCase("NA")) {
									aEdgGroup.populate("HkpApproved", ef.getRObject(true));
									break;
						}
				   }
				}
		}
		
		// SDV Determination
		
			if (aEdEligCargo.getSdvInd() == 'Y') {
				aEdgGroup.populate("SDVSw", ef.getRObject(true));
			}			
			
		// Adverse Action Switch		
			if ((aEdEligCargo.getAdverseActionAllowedSw() != ' ') && 
				(aEdEligCargo.getAdverseActionAllowedSw() == 'N')) {
				aEdgGroup.populate("adverseActionAllowedSw", ef.getRObject(false));
			}
		
		// STFS approved within the last 4 months
			if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
				CvEdMciEdgIndividualCargo cvEdMciEdgIndividualForPast12Mnths[] = 
					fdh.getIndivFinInfo().getCvEdMciEdgIndividualCargoLast12Months();
				
				if (cvEdMciEdgIndividualForPast12Mnths != null && 
					cvEdMciEdgIndividualForPast12Mnths.length > 0) {
                    for (int i=0;i<cvEdMciEdgIndividualForPast12Mnths.length;i++){
                    	if (cvEdMciEdgIndividualForPast12Mnths[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP71")) {
                            Timestamp cvBegDtPlus4months = DateComparisons.getLastDayOfPreviousMonth(DateComparisons.addMonths(
                            	cvEdMciEdgIndividualForPast12Mnths[i].getEligEffBeginDt(), 4));
                            if (DateComparisons.dateLTEQDateInTimestamp(aEdEligCargo.getPaymentBegDt(),
									cvBegDtPlus4months)) {
								aEdgGroup.populate("StfsAprrovedInLast4Mnths", ef.getRObject(true));
							}
						}
					}
				}
			}
			
			if (aEdEligCargo.getSemiAnnualReviewDt() != null) {
				aEdgGroup.populate("SemiAnnualRevDt", ef.getRObject(aEdEligCargo.getSemiAnnualReviewDt()));
			}
			
		// Authorized OHK record overlapping the EDM
			EligDetail eligDetailAllAuthRecrdsforOhk = edh.getEligDetail()[1];
			if (eligDetailAllAuthRecrdsforOhk != null){
				EdEligibilityCargo[] arrEdEligAuthForOhk = eligDetailAllAuthRecrdsforOhk.getEdEligibilityCargo();
				if (arrEdEligAuthForOhk != null && arrEdEligAuthForOhk.length > 0)
				{
					int lengthforOhkAuth = arrEdEligAuthForOhk.length;
					
					for (int i= 0; i < lengthforOhkAuth; i++){
						EdEligibilityCargo edEligOhkAuth = arrEdEligAuthForOhk[i];
						if ((edEligOhkAuth.getTypeOfAssistanceCd().equalsIgnoreCase("TP44"))) {
								Timestamp LastDtOfEdm = DateComparisons.getLastDayOfDate(tsEDM);
								if ((edEligOhkAuth.getPaymentEndDt() == null || 
									(edEligOhkAuth.getPaymentEndDt() != null && 
									DateComparisons.dateLTDateInTimestamp(aEdEligCargo.getPaymentBegDt(),edEligOhkAuth.getPaymentEndDt())))
									&& DateComparisons.dateGTDateInTimestamp(LastDtOfEdm, edEligOhkAuth.getPaymentBegDt()))
								{
									aEdgGroup.populate("OhkAuthRecExist", ef.getRObject(true));
								}
						}
					}
				}
			}

			populateCutOffDate(aEdgGroup , aEdEligCargo);		
		
			//populate TmapBeginDt field for TMAP Transitional Medical Assistance
			if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TMAP") && aEdEligCargo.getEligibilityBegDt() != null) {
				aEdgGroup.populate("TmapBeginDt", ef.getRObject(aEdEligCargo.getEligibilityBegDt()));
			}
		
			return aEdgGroup;
			
		} catch (RulesException re) {
			log("Rules Engine Exception when populating edgGroup"+re.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "populateEdgGroup",re);
		} catch (Exception e) {
			log("Unknown Exception when populating edgGroup"+e.getMessage());
			throw new EDBCException(EDBCException.MINOR,"EntityLoaderBase", "populateEdgGroup", e);
		}		
	}
	ILog logger = null;
	String logMode = "edbc";
	
	
	/**
	 * Populates the notice reason of the individual from the failure reason code
	 * @param aEdgIndividual
	 * @param aEdIndvNoticeReasonCargo
	 * @throws Exception
	 */
	protected void populateNoticeReason(IEntity aEdgIndividual, EdIndvNoticeReasonsCargo aEdIndvNoticeReasonCargo) throws Exception
	{
		if ( aEdIndvNoticeReasonCargo.getFailureReasonCode()!= null )
		{
			// Lower-cased and trimmed before populating. A null failure code leaves NoticeReason
			// untouched.
			aEdgIndividual.populate("NoticeReason",aEdIndvNoticeReasonCargo.getFailureReasonCode().toLowerCase().trim());
					
		}
	}
	// IL specific variant: in IL the notice reason is an EnumNoticeReason object 
	protected void populateNoticeReasonIL(FilingUnitPerson aFilingUnitPerson, EdIndvNoticeReasonsCargo aEdIndvNoticeReasonCargo) throws Exception 
	{
		if ( aEdIndvNoticeReasonCargo.getFailureReasonCode()!= null )
		{
			ArrayList<EnumNoticeReason> noticeReasonList = new ArrayList<EnumNoticeReason>();
			// The code is passed as-is, with no case change or trim. The person's list is replaced
			// by this single reason.
			noticeReasonList.add(new EnumNoticeReason(aEdIndvNoticeReasonCargo.getFailureReasonCode()));
			aFilingUnitPerson.setPersonNoticeReasonList(noticeReasonList);
		}
	} 

	
	/**
	 * Supporting to populate MCI details
	 */
	private void populatePrevMCIDetails(IEntity aEdgIndividual, Long indvId)throws EDBCException, RulesException 
	{
		Map cvMciYearlyHm = (HashMap) FinUtil.getCvEdMciEdgIndividualInfoMonthlyHM(edh, fdh);
		
		if (cvMciYearlyHm != null) 
		{
			CvEdMciEdgIndividualCargo[] arrCvMciYearlyCargo = ((CvEdMciEdgIndividualCargo[]) cvMciYearlyHm.get(indvId));
		
			EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
	    	// Reads only the first eligibility cargo of the current EDM's unauthorized detail.
	    	EdEligibilityCargo aEdEligCargo = (eligDetailUnAuth.getEdEligibilityCargo())[0];
	    	if(arrCvMciYearlyCargo != null)
	    	{	
	    		Timestamp paymentBeginDate = aEdEligCargo.getPaymentBegDt();
	    		Timestamp paymentEndDate = aEdEligCargo.getPaymentEndDt();
	    	    	       	
	    		//TANF Related start
	    		if (aEdEligCargo.getProgramCd().equalsIgnoreCase("TF"))
	    		{	
	    			isReceiving(arrCvMciYearlyCargo,paymentBeginDate, paymentEndDate, aEdEligCargo.getProgramCd());
	    		}
	    		if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP08"))
	    		{
	    			FinUtil.isReceivingToa(arrCvMciYearlyCargo,paymentBeginDate, paymentEndDate, "TP08");
	    		}
	    		if (aEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TA31"))
	    		{
	    			FinUtil.isReceivingToa(arrCvMciYearlyCargo,paymentBeginDate, paymentEndDate, "TA31");
	    		}
	    		
	    		//TANF details END

	    		//Last 4 Months details
	    		// Rcvd Tanf Last 4 Mnth's prior to AppDt
				Timestamp ts4MnthPriorAppDt = DateComparisons.subMonths(tsAppDt, 4);
				//Set First Day of that date
				Timestamp ts4MnthPriorBeginDt = DateComparisons.getFirstDayOfDate(ts4MnthPriorAppDt) ;
		    	// File-date window runs from the first day of the month four months before the
		    	// application date to the end of the application month. An application date of 15
		    	// Jun gives 1 Feb to 30 Jun.
		    	Timestamp tsAppDtEndOfMnthDt = DateComparisons.getLastDayOfDate(tsAppDt);
		    	//Interview Date Procesing
		    	Timestamp tsInterviewEndOfMnthDt = DateComparisons.getLastDayOfDate(tsInterviewDt) ; 
		    	//EDM related details
		    	Timestamp ts4MnthPriorEDM = DateComparisons.subMonths(tsEDM, 4);
		    	// Unlike the file-date window, the EDM window start is not moved to the first day
		    	// of its month.
		    	Timestamp tsEDMEndOfMnthDt = DateComparisons.getLastDayOfDate(tsEDM) ;
		    			
				boolean bRcvdTANF4Mnths=false;
				boolean bRcvdTANFBetFileIntDt=false;
				boolean bRcvdTFMaIn4MnthPriorEDM=false;

				bRcvdTANF4Mnths = isReceivingTFMA(arrCvMciYearlyCargo,ts4MnthPriorBeginDt,tsAppDtEndOfMnthDt);
				aEdgIndividual.populate("RcvdTFMaIn4MnthPriorFileDt",ef.getRObject(bRcvdTANF4Mnths));
				//Rcvd Tanf Between File dt and Interview dt
				bRcvdTANFBetFileIntDt = isReceivingTFMA(arrCvMciYearlyCargo,tsAppDt,tsInterviewEndOfMnthDt);
				aEdgIndividual.populate("RcvdTFMaBetFileDtInterviewDt",ef.getRObject(bRcvdTANFBetFileIntDt));
		    	
				//Rcvd Tanf Between 4Prior EDM
				bRcvdTFMaIn4MnthPriorEDM = isReceivingTFMA(arrCvMciYearlyCargo,ts4MnthPriorEDM, tsEDMEndOfMnthDt);
				aEdgIndividual.populate("RcvdTFMaIn4MnthPriorEDM",ef.getRObject(bRcvdTFMaIn4MnthPriorEDM));
				boolean bRcvdFIP4MnthPriorEDM = false;
				boolean bRcvdLIF4MnthPriorEDM = false;
				// FIP and LIF use the current eligibility's payment begin and end dates, not the
				// EDM.
				Timestamp ts4mnthPriorEdmBegDt = DateComparisons.subMonths(aEdEligCargo.getPaymentBegDt(),4);
				Timestamp tsEdmEndDt = aEdEligCargo.getPaymentEndDt();
				bRcvdFIP4MnthPriorEDM = isReceivingFIP(arrCvMciYearlyCargo,ts4mnthPriorEdmBegDt, tsEdmEndDt);
				aEdgIndividual.populate("RecvFIPIn4Months",ef.getRObject(bRcvdFIP4MnthPriorEDM));
				bRcvdLIF4MnthPriorEDM = isReceivingLIF(arrCvMciYearlyCargo,ts4mnthPriorEdmBegDt,tsEdmEndDt);
				aEdgIndividual.populate("RecvLIFIn4Months",ef.getRObject(bRcvdLIF4MnthPriorEDM));
				//Last 4 Months details END
	    		
	    	}
		}
		
	}//END-populatePrevMCIDetails()
	
	
private void populateEIDDetails(IEntity aEdgIndividual, Long indvId)throws EDBCException, RulesException 
{
	Map indvEidHm = fdh.getHmAlIndvEidTimeLimitsFiltered(); 
	    	
	EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
	EdEligibilityCargo aEdEligCargo = (eligDetailUnAuth.getEdEligibilityCargo())[0];
	if(indvEidHm != null) 
	{
		// The key is the individual id followed directly by the program code, so id 1234 with "TF"
		// gives "1234TF". The lookup only finds entries keyed the same way.
		StringBuffer key = new StringBuffer();
		key.append(indvId);
		key.append(aEdEligCargo.getProgramCd());
		AlIndvEidTimeLimitsCargo indvEidTimeLimitsCargo = (AlIndvEidTimeLimitsCargo) indvEidHm.get(key.toString());
		if (indvEidTimeLimitsCargo != null) 
		{			
					
			if(indvEidTimeLimitsCargo.getEidIneligEndDt()!= null) 
				aEdgIndividual.populate("EIDInEligEndDt",ef.getRObject(indvEidTimeLimitsCargo.getEidIneligEndDt()));
			
			if(indvEidTimeLimitsCargo.getEidEligEndDt()!= null) 
				aEdgIndividual.populate("EIDEligEndDt",ef.getRObject(indvEidTimeLimitsCargo.getEidEligEndDt()));
			
			// Zero months used is treated as absent and not populated.
			if (indvEidTimeLimitsCargo.getNoOfMonthsUsed()!= 0L)
				aEdgIndividual.populate("NoOf90EIDMnthsUsed",ef.getRObject(indvEidTimeLimitsCargo.getNoOfMonthsUsed()));
			if (indvEidTimeLimitsCargo.getEidEligMonth2Dt()!= null)
				aEdgIndividual.populate("EidEligMonth2",ef.getRObject(indvEidTimeLimitsCargo.getEidEligMonth2Dt()));
			if (indvEidTimeLimitsCargo.getEidEligMonth3Dt()!= null)
				aEdgIndividual.populate("EidEligMonth3",ef.getRObject(indvEidTimeLimitsCargo.getEidEligMonth3Dt()));
			if (indvEidTimeLimitsCargo.getEidEligMonth4Dt()!= null)
				aEdgIndividual.populate("EidEligMonth4",ef.getRObject(indvEidTimeLimitsCargo.getEidEligMonth4Dt()));
			// Month and year only. EIDUsedInEDM is set true on a match and is never populated
			// false here.
			if (equalsInMMYY(tsEDM,indvEidTimeLimitsCargo.getEidEligMonth1Dt()) 
					||equalsInMMYY(tsEDM,indvEidTimeLimitsCargo.getEidEligMonth2Dt()) 
					||equalsInMMYY(tsEDM,indvEidTimeLimitsCargo.getEidEligMonth3Dt()) 
					||equalsInMMYY(tsEDM,indvEidTimeLimitsCargo.getEidEligMonth4Dt()))
			{
				aEdgIndividual.populate("EIDUsedInEDM",ef.getRObject(true));
			}
								
		}
	}
	
	
}//END-populateEIDDetails()

//Other State TANF related processing Start

private void populateOtherStateBenefits(IEntity aEdgIndividual, Long indvId)throws EDBCException, RulesException 
{
	@SuppressWarnings("rawtypes")
	Map indvOtherStateBenefitsHm = (HashMap) (((edh.getEdDcUtil())).getDcOtherStateBenefitsInfoMonthlyHM());
	
	if (indvOtherStateBenefitsHm != null) 
	{
		DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo = (DcOtherStateBenefitsCargo) indvOtherStateBenefitsHm.get(indvId);
		if (dcOtherStateBenefitsCargo != null) 
		{
			// Other-state values are populated only when the sPgmCd field is TF. Otherwise the
			// individual gets none of these attributes.
			if ((sPgmCd.equalsIgnoreCase("TF")))  
			{	
					// Rcvd Tanf Last 4 Mnth's prior to AppDt
					Timestamp ts4MnthPriorAppDt = DateComparisons.subMonths(tsAppDt, 4);
					//Set First Day of that date
					Timestamp ts4MnthPriorBeginDt = DateComparisons.getFirstDayOfDate(ts4MnthPriorAppDt) ;
			    	Timestamp tsAppDtEndOfMnthDt = DateComparisons.getLastDayOfDate(tsAppDt);
			    	//Interview Date Procesing
			    	Timestamp tsInterviewEndOfMnthDt = DateComparisons.getLastDayOfDate(tsInterviewDt) ; 
			    	//EDM related details
			    	Timestamp ts4MnthPriorEDM = DateComparisons.subMonths(tsEDM, 4);
			    	Timestamp tsEDMEndOfMnthDt = DateComparisons.getLastDayOfDate(tsEDM) ;
			    			
					boolean bRcvdOSTANF4Mnths=false;
					boolean bRcvdOSTANFBetFileIntDt=false;
					boolean bRcvdOSTFMaIn4MnthPriorEDM=false;
		
					// Same three windows as the MCI checks, tested against the single other-state
					// benefit period.
					bRcvdOSTANF4Mnths = isReceivingOtherStateTFMA(dcOtherStateBenefitsCargo,ts4MnthPriorBeginDt,tsAppDtEndOfMnthDt);
					aEdgIndividual.populate("RcvdOSTFMaIn4MnthPriorFileDt",ef.getRObject(bRcvdOSTANF4Mnths));
					//Rcvd Tanf Between File dt and Interview dt
					bRcvdOSTANFBetFileIntDt = isReceivingOtherStateTFMA(dcOtherStateBenefitsCargo,tsAppDt,tsInterviewEndOfMnthDt);
					aEdgIndividual.populate("RcvdOSTFMaBetFileDtInterviewDt",ef.getRObject(bRcvdOSTANFBetFileIntDt));
			    	
					//Rcvd Tanf Between 4Prior EDM
					bRcvdOSTFMaIn4MnthPriorEDM = isReceivingOtherStateTFMA(dcOtherStateBenefitsCargo,ts4MnthPriorEDM, tsEDMEndOfMnthDt);
					aEdgIndividual.populate("RcvdOSTFMaIn4MnthPriorEDM",ef.getRObject(bRcvdOSTFMaIn4MnthPriorEDM));

			}
		}
	}
	
	
}//END-populateOtherStateBenefits
//Other State Benefits Related Processing Ends


//Checks the other state TF/MA benefit period against the effective date range
private boolean isReceivingOtherStateTFMA(DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo,Timestamp tsEffBegDt, Timestamp tsEffEndDt) throws EDBCException
{
	boolean bReturn = false;
	Timestamp tstfBeginDt = null;
	Timestamp tstfEndDt = null;

	try
	{	
			tstfBeginDt = dcOtherStateBenefitsCargo.getBenefitBeginDt();
			tstfEndDt = dcOtherStateBenefitsCargo.getBenefitEndDt();
			// Counts as receiving when the benefit period overlaps the range. A null benefit end
			// date leaves the benefit period open-ended. A null range end skips both date checks.
			if((tsEffEndDt==null || DateComparisons.dateLTEQDateInTimestamp(tstfBeginDt,tsEffEndDt))
					&& (tsEffEndDt==null || tstfEndDt==null || DateComparisons.dateGTEQDateInTimestamp(tstfEndDt, tsEffBegDt)))
			{	
				bReturn=true;
			}
		
			return bReturn;
		
	}
	 catch (Exception e)
	 {
		log("Unknown Exception when checking group's other state TF/MA receiving status"+ e.getMessage());
		throw new EDBCException(EDBCException.MINOR,"EntityLoaderBase","isReceivingTFMA",e);
	 }
}//end isReceivingOtherStateTFMA()


/**
 * Checks whether the individual has an EA or EC participation in the given program
 * on another case within the effective date range.
 */
protected boolean isReceiving( CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndvCargo, Timestamp tsEffBegDt, Timestamp tsEffEndDt,String sPgmCd) throws EDBCException, RulesException
{
	boolean bReturn = false;

	EligDetail eligDetailUnAuth = edh.getEligDetailUnAuthCurrEDM();
	EdEligibilityCargo aEdEligCargo = (eligDetailUnAuth.getEdEligibilityCargo())[0];
	long caseNum = 0;
	caseNum = aEdEligCargo.getCaseNum();
	Timestamp tseligBeginDt=null;
	Timestamp tseligEndDt=null;
	for(int i=0;i<arrCvEdMciEdgIndvCargo.length;i++)
	{	
		tseligBeginDt=null;
		tseligEndDt=null;
		tseligBeginDt = arrCvEdMciEdgIndvCargo[i].getEligEffBeginDt();
		tseligEndDt = arrCvEdMciEdgIndvCargo[i].getEligEffEndDt();	
		
		// Only segments on other cases count. The current case number comes from the first cargo
		// of the current EDM's unauthorized eligibility.
		if(arrCvEdMciEdgIndvCargo[i].getCaseNum() != caseNum)
		{	
			// Overlap test: the segment begins on or before the range end and ends on or after the
			// range start. A null range end or a null segment end leaves that side open. For
			// example, a range of 1 Jan to 30 Apr and a segment of 15 Mar to null overlap.
			if((tsEffEndDt==null || DateComparisons.dateLTEQDateInTimestamp(tseligBeginDt,tsEffEndDt))
					&&(tseligEndDt==null || DateComparisons.dateGTEQDateInTimestamp(tseligEndDt, tsEffBegDt)))												
			{
				
				if(arrCvEdMciEdgIndvCargo[i].getProgramCd().equalsIgnoreCase(sPgmCd))
				{	
					// Only participation status EA or EC counts, and the loop stops at the first
					// match.
					if((arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EA")
						|| arrCvEdMciEdgIndvCargo[i].getPartStatusCd().equalsIgnoreCase("EC")))
					{
						bReturn = true;
						break;
					}
				}
			}				
		}
		
		
	}

	return bReturn;
}//end isReceiving()


/**
 * Ignores the day: 15 Mar and 1 Mar of the same year compare equal.
 */
protected boolean equalsInMMYY(Timestamp ts1, Timestamp ts2)
{
	if(DateComparisons.getMM(ts1)==DateComparisons.getMM(ts2) &&
			DateComparisons.getYYYY(ts1)==DateComparisons.getYYYY(ts2))
		return true;
		
	return false;
}
protected void log(String msg)
{
	EligDetail aEligDetail = edh.getEligDetailUnAuthCurrEDM();
	long caseNum = aEligDetail.getEdEligibilityCargo()[0].getCaseNum();
	// Every message is prefixed with the current case number, so logging itself needs edh to hold
	// a current EDM eligibility.
	String errLog= "Case Number : " + caseNum + "....."+ msg;
	logger.log(logMode, 2, errLog);
}

/**
 * Marks the individual as head of household when it is the single head of household found
 * @param indivId
 * @param edgIndividual
 * @param edh
 * @throws EDBCException
 * @throws RulesException
 */
protected void populateHOH(Long indivId,IEntity edgIndividual, EgDataHandler edh) throws EDBCException, RulesException{
	Map hohMap =  edh.getEdDcUtil().getDcHeadOfHouseholdInfoMonthlyHMEOM();
	// Exactly one head-of-household entry is required. A missing, empty or multi-entry map throws
	// instead of choosing one.
	if(hohMap == null || hohMap.isEmpty() || hohMap.size()>1){
		throw new EDBCException(EDBCException.MINOR,"EntityLoaderBase","populateHOH","Head of HouseHold not found");
	}
	else{
		Set se = hohMap.keySet();
		Iterator it = se.iterator();
		Long hohIndv = null;
		// With exactly one key, this loop yields that key. Only the matching individual gets
		// HeadOfHouseHold true; others are left unpopulated.
		while(it.hasNext())
		{	
			hohIndv = (Long) it.next();
		}
		if(null != hohIndv && hohIndv.equals(indivId)){
			edgIndividual.populate("HeadOfHouseHold",ef.getRObject(true));
		}
	}
}



/**
 * This method finds the latest authorized segment.
 */

private EligDetail detLatestAuthSegment(EligDetail[] arrEligDetailTmaLa) throws EDBCException
{
	// An empty array fails here, before the try block, so the error is not wrapped in
	// EDBCException.
	EligDetail eligDetailTmaLa = arrEligDetailTmaLa[0];
	Timestamp tsPrevPaymentBegDt = eligDetailTmaLa.getEdEligibilityCargo()[0].getPaymentBegDt();
	int iLength = arrEligDetailTmaLa.length;
	EdEligibilityCargo edEligCargo = null;
	try
	{
		// Index 0 is the starting candidate. Because the test is greater-or-equal, a later segment
		// with the same payment begin date replaces the earlier one, so ties go to the last in
		// array order. Later entries whose first cargo is null are skipped.
		for(int j =1; j<iLength ;j++)
    	{
			edEligCargo =null;
    		edEligCargo = arrEligDetailTmaLa[j].getEdEligibilityCargo()[0];                            
            if(edEligCargo!=null)
            {	
           		if(DateComparisons.dateGTEQDateInTimestamp(edEligCargo.getPaymentBegDt(), tsPrevPaymentBegDt))
            	{
           			tsPrevPaymentBegDt = edEligCargo.getPaymentBegDt();
           			eligDetailTmaLa = arrEligDetailTmaLa[j];            
            	}
            }	 
    	}
		return eligDetailTmaLa ;
	}
	catch (Exception e)
	{
		log(e.getMessage());
		throw new EDBCException(EDBCException.MINOR,"EntityLoaderBase","detLatestAuthSegment",e);
	}
	
	
}//end detLatestAuthSegment()

/**
 * This method populates yearly UnEarned Income Budget based on Gift/Contribution & Gift/Contribution Budget
 * @param edgIndividual
 * @param aIndvId
 * @throws EDBCException
 * @throws RulesException
 * @throws GenericValidationException
 */
private void populateUnearnIncBudgYearly(IEntity edgIndividual, Long aIndvId) throws EDBCException, RulesException, GenericValidationException
{
	Map unIncHm =(HashMap)FinUtil.getDcUnearnedIncGiftContrInfoMonthlyHM(edh,fdh);
	Map unIncBudgHm =(HashMap)FinUtil.getDcUnearnedIncGiftContrBudgetInfoMonthlyHM(edh,fdh);
	
	// Both monthly maps and both per-individual arrays must be present; otherwise GCYearlyCntblAmt
	// is not populated.
	if (unIncHm != null && unIncBudgHm != null)
	{
		DcUnearnedIncomeCargo [] arrUnIncCargo =(DcUnearnedIncomeCargo[]) unIncHm.get(aIndvId);
		DcUnearnedIncomeBudgetCargo[] arrUnIncBudgetCargo =(DcUnearnedIncomeBudgetCargo[])unIncBudgHm.get(aIndvId);
		
		if ((arrUnIncCargo != null) && (arrUnIncBudgetCargo != null))
		{
			long unearnedSeqNum = 0l;
			DcUnearnedIncomeCargo dcUnIncCargo = null;
			DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudCargo = null;
			DcUnearnedIncomeBudgetCargo [] dcUnearnedIncomeBudCargoArr =null;
			double sumIncAmt = 0d;
			try
			{	
				for(int i=0;i< arrUnIncCargo.length;i++)
				{
					if (arrUnIncBudgetCargo.length > 0)
					{
						dcUnIncCargo = null;
						dcUnearnedIncomeBudCargoArr = null;
						dcUnearnedIncomeBudCargo = null;
						
						dcUnIncCargo = arrUnIncCargo[i];
						unearnedSeqNum = dcUnIncCargo.getUnearnedSeqNum();
						// The budget row is matched to the income row by unearned sequence number.
						dcUnearnedIncomeBudCargo = getDcUnearnedIncomeBudgetCargo(arrUnIncBudgetCargo, unearnedSeqNum);
						
						double incAmt= dcUnearnedIncomeBudCargo.getCashBudgetAmt();
						sumIncAmt = sumIncAmt+incAmt;
					}
					edgIndividual.populate("GCYearlyCntblAmt",ef.getRObject(sumIncAmt));
				}
			}
			catch (Exception e)
			{
				log(e.getMessage());
				throw new EDBCException(EDBCException.MINOR,"EntityLoaderBase","populateUnearnIncBudgYearly",e);
			}
		}
	}
}

	/**
	 * Whether a case-level verification is met. A verification code that the reference table marks
	 * as verified for the program (column ALLPGMVRFSW for FS and CD, FIPMAVRFSW for TF, MA, MC and
	 * ME) needs no checklist item. Otherwise the first pending checklist item of the given type for
	 * the program decides: due after today is within the due date, due before it is not. With no
	 * such item the verification counts as within the due date.
	 */
	private boolean checkVclWithinDueDt(String vrfCd, String vclTypeCd, String refTableName) throws EDBCException {
		String column = null;
		if (sPgmCd.equalsIgnoreCase("FS") || sPgmCd.equalsIgnoreCase("CD")) {
			column = "ALLPGMVRFSW";
		} else if (sPgmCd.equalsIgnoreCase("TF") || sPgmCd.equalsIgnoreCase("MA")
				|| sPgmCd.equalsIgnoreCase("MC") || sPgmCd.equalsIgnoreCase("ME")) {
			column = "FIPMAVRFSW";
		}
		try {
			if (vrfCd != null && column != null
					&& "Y".equalsIgnoreCase(ReferenceTableManager.getValueByColumn(true, refTableName, vrfCd, column))) {
				return true;
			}
			Timestamp currDate = FwCalendar.getInstance().getDate().getTimestamp();
			EdVerificationChecklistCargo[] vclCargos = edh.getEdVerificationChecklistCargo();
			boolean vclFound = false;
			for (int k = 0; vclCargos != null && k < vclCargos.length; k++) {
				if (vclTypeCd.equals(vclCargos[k].getVclTypeCd()) && sPgmCd.equalsIgnoreCase(vclCargos[k].getProgramCd())
						&& vclCargos[k].getDeleteBySupervisorInd() == 'P' && vclCargos[k].getValidSourceRcvDt() == null) {
					vclFound = true;
					if (vclCargos[k].getVclDueDt().after(currDate)) {
						return true;
					} else if (vclCargos[k].getVclDueDt().before(currDate)) {
						return false;
					}
				}
			}
			return !vclFound;
		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "checkVclWithinDueDt", e);
		}
	}

	/**
	 * Whether the individual is a participating member (part status EA or EC) of a group of the
	 * given type of assistance (FIP TP01, LIF TP08) in the unauthorized previous-processing
	 * details whose payment period overlaps the range. A null range end or payment end leaves
	 * that side open.
	 */
	private boolean isReceivingLifOrFIPforUnAuth(EligDetail[] arrEligDetail, Timestamp tsEffBegDt,
			Timestamp tsEffEndDt, Long indvId, String toaCd) throws EDBCException {
		try {
			for (int i = 0; arrEligDetail != null && i < arrEligDetail.length; i++) {
				if (arrEligDetail[i] == null || arrEligDetail[i].getEdEligibilityCargo() == null
						|| arrEligDetail[i].getEdIndvEligibilityCargo() == null) {
					continue;
				}
				for (EdEligibilityCargo edElig : arrEligDetail[i].getEdEligibilityCargo()) {
					if (edElig == null || !toaCd.equalsIgnoreCase(edElig.getTypeOfAssistanceCd())) {
						continue;
					}
					if ((tsEffEndDt == null || DateComparisons.dateLTEQDateInTimestamp(edElig.getPaymentBegDt(), tsEffEndDt))
							&& (edElig.getPaymentEndDt() == null
								|| DateComparisons.dateGTEQDateInTimestamp(edElig.getPaymentEndDt(), tsEffBegDt))) {
						for (EdIndvEligibilityCargo edIndv : arrEligDetail[i].getEdIndvEligibilityCargo()) {
							if (edIndv != null && edIndv.getEdgTraceId() == edElig.getEdgTraceId()
									&& edIndv.getIndvId() == indvId.longValue()
									&& ("EA".equalsIgnoreCase(edIndv.getPartStatusCd())
										|| "EC".equalsIgnoreCase(edIndv.getPartStatusCd()))) {
								return true;
							}
						}
					}
				}
			}
			return false;
		} catch (Exception e) {
			log(e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "isReceivingLifOrFIPforUnAuth", e);
		}
	}

	/**
	 * True when the unauthorized previous processing holds an expedited SNAP (FS) result for the
	 * month before the one being determined, so this month is the second month of an expedited
	 * certification.
	 */
	private boolean detSecondMonthExpeditedSw(EdEligibilityCargo aEdEligCargo, EligDetail[] arrEligDetail) {
		Timestamp tsPrevMonth = DateComparisons.subMonths(aEdEligCargo.getPaymentBegDt(), 1);
		for (int i = 0; arrEligDetail != null && i < arrEligDetail.length; i++) {
			if (arrEligDetail[i] == null || arrEligDetail[i].getEdEligibilityCargo() == null) {
				continue;
			}
			for (EdEligibilityCargo edElig : arrEligDetail[i].getEdEligibilityCargo()) {
				if (edElig != null && "FS".equalsIgnoreCase(edElig.getProgramCd()) && edElig.getFsExpeditedSw() == 'Y'
						&& edElig.getPaymentBegDt() != null && equalsInMMYY(edElig.getPaymentBegDt(), tsPrevMonth)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Sets whether post-employment TANF (an approved TP01 record with the EFIP switch 'Y') was
	 * authorized for any month of the twelve months before the month being determined.
	 */
	private void populatePostEmpTANFReceivedInLast12Months(FilingUnit aFilingUnit, EgDataHandler edh,
			EdEligibilityCargo aEdEligCargo) throws EDBCException {
		Timestamp tsBegDt = DateComparisons.getFirstDayOfDate(DateComparisons.subMonths(aEdEligCargo.getPaymentBegDt(), 12));
		Timestamp tsEndDt = DateComparisons.getLastDayOfPreviousMonth(aEdEligCargo.getPaymentBegDt());
		boolean received = false;
		EligDetail[] arrEligDetailAuthTanf = edh.getEligDetailAllAuthTanf();
		for (int i = 0; !received && arrEligDetailAuthTanf != null && i < arrEligDetailAuthTanf.length; i++) {
			if (arrEligDetailAuthTanf[i] == null || arrEligDetailAuthTanf[i].getEdEligibilityCargo() == null) {
				continue;
			}
			for (EdEligibilityCargo edElig : arrEligDetailAuthTanf[i].getEdEligibilityCargo()) {
				if (edElig != null && "TP01".equals(edElig.getTypeOfAssistanceCd()) && edElig.getEfipEligSw() == 'Y'
						&& "AP".equals(edElig.getCgStatusCd())
						&& DateComparisons.dateLTEQDateInTimestamp(edElig.getPaymentBegDt(), tsEndDt)
						&& (edElig.getPaymentEndDt() == null
							|| DateComparisons.dateGTEQDateInTimestamp(edElig.getPaymentEndDt(), tsBegDt))) {
					received = true;
				}
			}
		}
		aFilingUnit.setRecievedPostEmploymentTANFInLast12Months(received);
	}

	/**
	 * Whether a certified-group member (group indicator C) of the EDG has an MA service of the
	 * given approval type (HS for HCBS, PC for PACE) covering the determination month, by the same
	 * dates as an individual's HCBS and PACE approval.
	 */
	private boolean isCgMemberServiceApproved(EligDetail aEligDetail, String approvalTypeCd) throws EDBCException {
		Map servicesHm = edh.getEdDcUtil().getDcServicesMaInfoMonthlyHM();
		if (servicesHm == null || aEligDetail == null || aEligDetail.getEdIndvEligibilityCargo() == null) {
			return false;
		}
		for (EdIndvEligibilityCargo edIndv : aEligDetail.getEdIndvEligibilityCargo()) {
			if (edIndv == null || edIndv.getGroupInd() != 'C') {
				continue;
			}
			DcServicesMaCargo[] services = (DcServicesMaCargo[]) servicesHm.get(new Long(edIndv.getIndvId()));
			for (int l = 0; services != null && l < services.length; l++) {
				if (services[l].getApprovalTypeCd().equalsIgnoreCase(approvalTypeCd)
						&& DateComparisons.dateGTEQDateInTimestamp(tsEDM, DateComparisons.getFirstDayOfDate(services[l].getEffBeginDt()))
						&& (services[l].getEffEndDt() == null
							|| DateComparisons.dateLTEQDateInTimestamp(tsEDM, services[l].getEffEndDt()))) {
					return true;
				}
			}
		}
		return false;
	}

	private void populateHCBSIL(FilingUnit aFilingUnit, EligDetail aEligDetail) throws EDBCException {
		aFilingUnit.setHcbs(isCgMemberServiceApproved(aEligDetail, "HS"));
	}

	private void populatePACEIL(FilingUnit aFilingUnit, EligDetail aEligDetail) throws EDBCException {
		aFilingUnit.setPace(isCgMemberServiceApproved(aEligDetail, "PC"));
	}

	private void populateHCBS(IEntity aEdgGroup, EligDetail aEligDetail) throws EDBCException, RulesException {
		aEdgGroup.populate("Hcbs", ef.getRObject(isCgMemberServiceApproved(aEligDetail, "HS")));
	}

	private void populatePACE(IEntity aEdgGroup, EligDetail aEligDetail) throws EDBCException, RulesException {
		aEdgGroup.populate("Pace", ef.getRObject(isCgMemberServiceApproved(aEligDetail, "PC")));
	}

	/**
	 * The adverse-action cut-off of the month the eligibility record begins: the benefit-issuance
	 * cut-off date (BICUTOFFDATE) of the month before it, the last day an adverse action still
	 * takes effect for that month.
	 */
	private Timestamp getCutOffDateForAdverseAction(EdEligibilityCargo aEdEligCargo) throws EDBCException {
		String code = DateComparisons.getStringYYYYMM(DateComparisons.subMonths(aEdEligCargo.getPaymentBegDt(), 1));
		String refData = ReferenceTableManager.getValueByColumn(true, "BICUTOFFDATE", code, "Description");
		if (refData == null || refData.equals("")) {
			throw new EDBCException(EDBCException.MAJOR, "EntityLoaderBase", "Reference Table : BICUTOFFDATE/" + code + "/Description",
					"Missing Value");
		}
		return DateComparisons.getTimestamp(refData);
	}

	public void populateCutOffDateIL(EdEligibilityCargo aEdEligCargo, ReferenceValue refValue) throws EDBCException {
		refValue.setCutOffDateForAdverseAction(getCutOffDateForAdverseAction(aEdEligCargo));
	}

	private void populateCutOffDate(IEntity aEdgGroup, EdEligibilityCargo aEdEligCargo) throws EDBCException, RulesException {
		aEdgGroup.populate("CutOffDateForAdverseAction", ef.getRObject(getCutOffDateForAdverseAction(aEdEligCargo)));
	}

	/**
	 * Marks whether the individual has employment or unearned income effective in the month of the
	 * application.
	 */
	private void populateIncomeInAppMOnthIL(FilingUnitPerson aFilingUnitPerson, Long indvId) throws EDBCException {
		Timestamp tsAppMonth = DateComparisons.getFirstDayOfDate(tsAppDt);
		boolean incomeInAppMonth = false;
		DcEmploymentCargo[] arrEmpCargo = fdh.getIndivFinInfo().getDcEmploymentCargo();
		for (int i = 0; !incomeInAppMonth && arrEmpCargo != null && i < arrEmpCargo.length; i++) {
			incomeInAppMonth = arrEmpCargo[i].getIndvId() == indvId.longValue()
					&& validRecord(arrEmpCargo[i].getEffBeginDt(), arrEmpCargo[i].getEffEndDt(), tsAppMonth);
		}
		DcUnearnedIncomeCargo[] arrUnIncCargo = fdh.getIndivFinInfo().getDcUnearnedIncomeCargo();
		for (int i = 0; !incomeInAppMonth && arrUnIncCargo != null && i < arrUnIncCargo.length; i++) {
			incomeInAppMonth = arrUnIncCargo[i].getIndvId() == indvId.longValue()
					&& validRecord(arrUnIncCargo[i].getEffBeginDt(), arrUnIncCargo[i].getEffEndDt(), tsAppMonth);
		}
		aFilingUnitPerson.setIncomeInApplicationMonth(incomeInAppMonth);
	}

	/** Whether the individual has a third-party resource (TPR) in the determination month. */
	private boolean hasDc3rdPartyRes(Long indvId) {
		Dc3RdPartyResCargo[] arrDc3RdPartyRes = (Dc3RdPartyResCargo[]) edh.getEdDcUtil().getDc3rdPartyResInfoMonthlyHM().get(indvId);
		return arrDc3RdPartyRes != null && arrDc3RdPartyRes.length > 0;
	}

	private void populateDc3rdPartyResIL(FilingUnitPerson aFilingUnitPerson, Long indvId) {
		aFilingUnitPerson.setTprSw(hasDc3rdPartyRes(indvId) ? 'Y' : 'N');
	}

	private void populateDc3rdPartyRes(IEntity aEdgIndividual, Long indvId) throws RulesException {
		aEdgIndividual.populate("TprSw", ef.getRObject(hasDc3rdPartyRes(indvId)));
	}

	/** Whether the individual has a utility or heating deduction in the determination month. */
	private void populateUtilDedForEdgIndv(IEntity aEdgIndividual, Long indvId) throws EDBCException, RulesException {
		Map utilDedHm = FinUtil.getDcUtilityDeductionsInfoMonthlyHM(edh, fdh);
		DcUtilityDeductionsCargo[] arrUtilDedCargo = utilDedHm == null ? null : (DcUtilityDeductionsCargo[]) utilDedHm.get(indvId);
		aEdgIndividual.populate("UtilOrHeatingDeductionForIndv", ef.getRObject(arrUtilDedCargo != null && arrUtilDedCargo.length > 0));
	}

	/**
	 * The individual's other in-state benefit: the first record with both a benefit type and a
	 * status. An MI benefit also marks the individual as receiving MI Child.
	 */
	private void populateOtherInStateBenefits(IEntity aEdgIndividual, Long indvId) throws RulesException {
		Map otherInStateHm = edh.getEdDcUtil().getDcOtherInStateBenefitsInfoMonthlyHM();
		DcOtherInStateBenefitsCargo[] arrCargo = otherInStateHm == null ? null : (DcOtherInStateBenefitsCargo[]) otherInStateHm.get(indvId);
		for (int i = 0; arrCargo != null && i < arrCargo.length; i++) {
			if (arrCargo[i].getBenefitTypeCd() != null && arrCargo[i].getStatusCd() != null) {
				aEdgIndividual.populate("otherInStateBenefitTypeCd", arrCargo[i].getBenefitTypeCd().trim().toLowerCase());
				if (arrCargo[i].getBenefitTypeCd().equalsIgnoreCase("MI")) {
					aEdgIndividual.populate("receivingMIChild", true);
				}
				aEdgIndividual.populate("otherInStateStatusCd", arrCargo[i].getStatusCd());
				break;
			}
		}
	}

	/**
	 * The individual's budgeted earned income of the determination month: the SNAP amounts for FS,
	 * the cash amounts for every other program.
	 */
	private void populateEmploymentBudget(IEntity aEdgIndividual, Long indvId) throws EDBCException, RulesException {
		Map empBudHm = FinUtil.getDcEmploymentBudgetInfoMonthlyHM(edh, fdh);
		DcEmploymentBudgetCargo[] arrEmpBudCargo = empBudHm == null ? null : (DcEmploymentBudgetCargo[]) empBudHm.get(indvId);
		double empBudgetAmt = 0;
		for (int i = 0; arrEmpBudCargo != null && i < arrEmpBudCargo.length; i++) {
			empBudgetAmt += sPgmCd.equals("FS") ? arrEmpBudCargo[i].getSnapBudgetAmt() : arrEmpBudCargo[i].getCashBudgetAmt();
		}
		aEdgIndividual.populate("EmploymentBudgetAmt", ef.getRObject(empBudgetAmt));
	}

	/** The budget row of the unearned income with the given sequence number, or null. */
	private DcUnearnedIncomeBudgetCargo getDcUnearnedIncomeBudgetCargo(DcUnearnedIncomeBudgetCargo[] arrBudgetCargo,
			long unearnedSeqNum) {
		for (int i = 0; arrBudgetCargo != null && i < arrBudgetCargo.length; i++) {
			if (arrBudgetCargo[i].getUnearnedSeqNum() == unearnedSeqNum) {
				return arrBudgetCargo[i];
			}
		}
		return null;
	}
	private long lIndvId;

	public EntityLoaderBase() {
	}

	public EntityLoaderBase(Timestamp tsEDM) {
		this.tsEDM = tsEDM;
		logger = FwServiceFactory.getInstance().create(ILog.class);
	}

	/**
	 * This takes the first eligibility row of the unauthorized current EDM. That array must be
	 * non-empty, and the program and assistance codes must be non-null, because they are trimmed
	 * here.
	 */
	public EntityLoaderBase(EgDataHandler edh, FinDataHandler fdh) {
		this.edh = edh;
		this.fdh = fdh;

		EligDetail aEligDetail = edh.getEligDetailUnAuthCurrEDM();

		this.tsEDM = aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt();

		this.sPgmCd = aEligDetail.getEdEligibilityCargo()[0].getProgramCd().trim();
		this.sTOA = aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().trim();
		this.tsAppDt = aEligDetail.getEdEligibilityCargo()[0].getProgReqAppDt();

		logger = FwServiceFactory.getInstance().create(ILog.class);
	}

	/**
	 * Fills the case entity with application-date values, utility allowance flags and the county
	 * code. The ef and edh fields must be set first, because both are dereferenced without a
	 * check. Every failure is rethrown as an EDBCException with code 2.
	 */
	public IEntity populateCase(IEntity aEdgCase, IndivFinInfo indivFinInfo, EdEligibilityCargo aEdEligCargo)
			throws EDBCException {
		try {
			String pgmCd = aEdEligCargo.getProgramCd().trim();
			// This overwrites the application date set by the constructor with the request date.
			// Later date values and getBiCutOffDate run after this change.
			tsAppDt = aEdEligCargo.getRequestDt();
			// The lookup maps are keyed by Long, and a Long key never equals an Integer one. Keep
			// this boxed type when changing how the case number is read.
			Long bdCaseNum = new Long(aEdEligCargo.getCaseNum());

			EligDetail eligDetails = null;

			DcCaseProfileCargo[] arrdcpCargo = edh.getDcCaseProfileCargo();
			indivFinInfo.getDcCaseMiscInfoCargo();

			if (arrdcpCargo != null && arrdcpCargo.length != 0) {
				// Only the first profile row is consulted. 'N' marks the data as not collected,
				// and any other value as collected. With no rows, the attribute is left unset.
				if (arrdcpCargo[0].getIncExpTestedSw() == 'N')
					aEdgCase.populate("DataNotCollected", ef.getRObject(true));
				else
					aEdgCase.populate("DataNotCollected", ef.getRObject(false));
			}

			aEdgCase.populate("ApplicationDt", ef.getRObject(tsAppDt));
			// if application date is after 15th, updating the entity to indicate it.
			if (DateComparisons.getDD(tsAppDt) > 15)
				aEdgCase.populate("ApplicationDtAfter15", ef.getRObject(true));
			else
				aEdgCase.populate("ApplicationDtAfter15", ef.getRObject(false));

			c.setTime(tsAppDt);
			aEdgCase.populate("DayOfAppMnth", ef.getRObject(c.get(Calendar.DAY_OF_MONTH)));

			Timestamp tsAppDtPlus30days = DateComparisons.addDays(tsAppDt, 30);
			aEdgCase.populate("AppDtPlus30days", ef.getRObject(tsAppDtPlus30days));

			c.setTime(tsAppDtPlus30days);
			aEdgCase.populate("DayOfAppDtPlus30days", ef.getRObject(c.get(Calendar.DAY_OF_MONTH)));

			Timestamp tsAppDtPlus29days = DateComparisons.addDays(tsAppDt, 29);
			Timestamp tsLastDayOfAppDtPlus29days = DateComparisons.getLastDayOfDate(tsAppDtPlus29days);

			aEdgCase.populate("LastDayOfAppDtPlus29days", ef.getRObject(tsLastDayOfAppDtPlus29days));

			aEdgCase.populate("AppDtMinus10Days", ef.getRObject(DateComparisons.subDays(tsAppDt, 10)));
			aEdgCase.populate("AppDtPlusOneMonth", ef.getRObject(DateComparisons.addMonths(tsAppDt, 1)));
			aEdgCase.populate("AppDtPlusTwoMonth", ef.getRObject(DateComparisons.addMonths(tsAppDt, 2)));

			Timestamp tsFirstDayOfAppDt = DateComparisons.getFirstDayOfDate(tsAppDt);
			
			aEdgCase.populate("FirstOfAppPlusOneMonth", ef.getRObject(DateComparisons.addMonths(tsFirstDayOfAppDt, 1)));
			
			aEdgCase.populate("SixteenthOfAppMonth", ef.getRObject(DateComparisons.addDays(tsFirstDayOfAppDt, 15)));

			Timestamp tsFirstDayOfAppDtPlusOneMonth = DateComparisons.addMonths(tsFirstDayOfAppDt, 1);
			aEdgCase.populate("SixteenthOfAppPlusOneMonth", ef.getRObject(DateComparisons.addDays(tsFirstDayOfAppDtPlusOneMonth, 15)));

			// This reads AppDtMinus10Days back from the entity, so it has to run after that value
			// is populated above. The result is the day count between the last day of the payment
			// begin month and the application date minus 10 days.
			aEdgCase.populate("EndOfEDMMinusAppDtMinus10Days", ef.getRObject(DateComparisons.getDaysBetween(DateComparisons.getLastDayOfDate(aEdEligCargo.getPaymentBegDt()),
				aEdgCase.getIRObject("AppDtMinus10Days").timeValue(ef))));

			/*
			 * Number of days in the application month.
			 */
			aEdgCase.populate("NoOfDaysInAppMonth", ef.getRObject(DateComparisons
					.getDD(DateComparisons.getLastDayOfDate(tsAppDt))));

			Timestamp IFirstOfAppDt = DateComparisons.getFirstDayOfDate(tsAppDt);
			aEdgCase.populate("FirstOfAppDt", ef.getRObject(IFirstOfAppDt));
			// This is the first of the application month plus three months. For example, an
			// application on Jan 20 gives Apr 1, and the end of that month is Apr 30.
			Timestamp TempDt = DateComparisons.addMonths(IFirstOfAppDt, 3);

			aEdgCase.populate("EndOfAppDtplus3months", ef.getRObject(DateComparisons.getLastDayOfDate(TempDt)));
			aEdgCase.populate("BiCutOffDt", getBiCutOffDate());
			Map casesHm = (HashMap) FinUtil.detDcCasesInfoMonthlyHM(edh, fdh);
			// The entry for this case number must exist, because the next line dereferences it. A
			// missing entry surfaces through the last catch as an EDBCException.
			DcCasesCargo dcCaseCargo = (DcCasesCargo) casesHm.get(bdCaseNum);

			if (dcCaseCargo.getInterviewDt() != null) {
				// A null interview date keeps whatever value the field already held.
				tsInterviewDt = dcCaseCargo.getInterviewDt();
			}

			Map casePgmHm = (HashMap) FinUtil.getCaseProgramCargoForHM(edh, fdh);
			DcCaseProgramCargo dcCasePgmCargo = (DcCaseProgramCargo) casePgmHm.get(pgmCd);
			// '\0' means the switch was never set, and in that case the attribute is not
			// populated.
			if (dcCasePgmCargo != null && dcCasePgmCargo.getOttanfRequestedSw() != '\0')
				aEdgCase.populate("AppChoosesOTTanf", ef.getRBoolean(dcCasePgmCargo.getOttanfRequestedSw()));

			DcStandardAllowanceCargo dcStdAllowance = FinUtil.getDcStandardAllowanceInfoMonthlyHM(edh, fdh);
			if (dcStdAllowance != null) {
				boolean withinDueDtSepheat = false;
				boolean withinDueDtExcessheat = false;
				boolean withinDueDtExcessCool = false;
				boolean withinDueDtNonHeat = false;

				// check if heating cost verification is within due date.
				withinDueDtSepheat = checkVclWithinDueDt(dcStdAllowance.getHeatingCostVrfCd(), "V465", "PAYSEPHEATCOSTVRF");

				// check if Excess Heat Expense cost verification is within due date
				withinDueDtExcessheat = checkVclWithinDueDt(dcStdAllowance.getExcessHeatVrfCd(), "V466",
						"PAYSEXCESSHEATEXPVRF");

				// check if Excess Cooling Expense cost verification is within due date
				withinDueDtExcessCool = checkVclWithinDueDt(dcStdAllowance.getExcessCoolingVrfCd(), "V534",
						"PAYSEXCESSHEATEXPVRF");

				// check if non heat expense cost verification is within due date
				withinDueDtNonHeat = checkVclWithinDueDt(dcStdAllowance.getNonHeatVrfCd(), "V467",
						"NONHEATELECTRICVRF");

				// Check the FS authorizations for a previous non-zero standard utility
				// allowance and set prevAuthStdUtlAllowAmtPaidSW if one is found.
				if (edh != null && edh.getEligDetail()[1] != null) {
					// Index 1 is read directly, so the array from getEligDetail must have at least
					// two slots whenever edh is set.
					eligDetails = edh.getEligDetail()[1];
					EdEligFsBudgetCargo[] edEligFsBudgetCargo = eligDetails.getEdEligFsBudgetCargo();
					EdEligibilityCargo[] edEligCargo = eligDetails.getEdEligibilityCargo();

					if (edEligFsBudgetCargo != null && edEligCargo != null) {
						for (int i = 0; i < edEligCargo.length; i++) {
							EdEligibilityCargo tempEligAuthCargo = edEligCargo[i];
							// This matches only FS authorizations whose period overlaps the
							// current one. An open-ended previous authorization counts only if it
							// began on or before the current begin date. The program code is
							// compared untrimmed, so it must be exactly "FS".
							if (tempEligAuthCargo != null &&
								"FS".equals(tempEligAuthCargo.getProgramCd()) && // FS authorizations overlapping the same months
							    ((tempEligAuthCargo.getPaymentEndDt() != null && DateComparisons.dateLTEQDateInTimestamp(
											aEdEligCargo.getPaymentBegDt(), tempEligAuthCargo.getPaymentEndDt())) || (tempEligAuthCargo
											.getPaymentEndDt() == null && DateComparisons.dateGTEQDateInTimestamp(
													aEdEligCargo.getPaymentBegDt(), tempEligAuthCargo.getPaymentBegDt()))) &&
									(aEdEligCargo.getPaymentEndDt() != null && DateComparisons.dateGTEQDateInTimestamp(
												aEdEligCargo.getPaymentEndDt(), tempEligAuthCargo.getPaymentBegDt()) ||
											aEdEligCargo.getPaymentEndDt() == null)) {

								for (int j = 0; j < edEligFsBudgetCargo.length; j++) {
									EdEligFsBudgetCargo tempFSAuthCargo = edEligFsBudgetCargo[j];
									if (tempFSAuthCargo != null &&

									// Same authorization: trace id matches between
									// EdEligibilityCargo and EdEligFsBudgetCargo
											tempFSAuthCargo.getEdgTraceId() ==
									 tempEligAuthCargo.getEdgTraceId() &&
												// The previous authorization had a non zero utility
												// allowance
												tempFSAuthCargo.getStdUtlAllowAmt() > 0) {
										aEdgCase.populate("prevAuthStdUtlAllowAmtPaidSW", ef.getRObject(true));
										// This leaves only the budget loop; the outer loop keeps
										// scanning. The flag is only ever set to true here, so
										// when no match is found it is not populated at all.
										break;
									}
								}
							}
						}
					}
				}

				aEdgCase.populate("ResExHeatCost", ef.getRBoolean(dcStdAllowance.getExcessHeatingCostsSw()));
				aEdgCase.populate("PayToAbsLandLordSW", ef.getRBoolean(dcStdAllowance.getPayToAbsLandlordSw()));
				aEdgCase.populate("respForCoolingExpSw", ef.getRBoolean(dcStdAllowance.getRespForCoolingExpSw()));
				aEdgCase.populate("RespForHeatCostOtherthanRent",
						ef.getRBoolean(dcStdAllowance.getSeparateFromRentSw()));

				aEdgCase.populate("RespForNonHeatElecSW", ef.getRBoolean(dcStdAllowance.getRespForNonHeatElecSw()));
				aEdgCase.populate("RecdAppHomeHeatCredit", ef.getRBoolean(dcStdAllowance.getApplyForHhcSw()));

				aEdgCase.populate("HeatElecPaidInFullSW", ef.getRBoolean(dcStdAllowance.getPaidInFullSw()));

				aEdgCase.populate("WaterSewerSw", ef.getRBoolean(dcStdAllowance.getWaterSw()));
				aEdgCase.populate("TelephoneSw", ef.getRBoolean(dcStdAllowance.getPhoneSw()));
				aEdgCase.populate("TrashRemovalSw", ef.getRBoolean(dcStdAllowance.getTrashRemovalSw()));
				aEdgCase.populate("CookingFuelSw", ef.getRBoolean(dcStdAllowance.getCookingFuelSw()));

				if (dcStdAllowance.getHeatingCostVrfCd() != null)
					aEdgCase.populate("RespHeatOtherthanRentVrfCd", ef.getRObject(dcStdAllowance.getHeatingCostVrfCd()));
				if (withinDueDtSepheat) {
					aEdgCase.populate("withinDueDtSeparateHeat", ef.getRObject(true));
				} else {
					aEdgCase.populate("withinDueDtSeparateHeat", ef.getRObject(false));
				}

				if (dcStdAllowance.getExcessHeatVrfCd() != null)
					aEdgCase.populate("ResExHeatCostVrfCd", ef.getRObject(dcStdAllowance.getExcessHeatVrfCd()));
				if (withinDueDtExcessheat) {
					aEdgCase.populate("withinDueDtExcessHeat", ef.getRObject(true));
				} else {
					aEdgCase.populate("withinDueDtExcessHeat", ef.getRObject(false));
				}

				if (dcStdAllowance.getNonHeatVrfCd() != null)
					aEdgCase.populate("RespForNonHeatElecSWVrfCd", ef.getRObject(dcStdAllowance.getNonHeatVrfCd()));

				aEdgCase.populate("RespForExCoolingExpSw", ef.getRObject(dcStdAllowance.getExcessCoolingCostsSw()));

				if (dcStdAllowance.getExcessCoolingVrfCd() != null)
					aEdgCase.populate("RespForExCoolingVrfCd", ef.getRObject(dcStdAllowance.getExcessCoolingVrfCd()));

				if (withinDueDtExcessCool) {
					aEdgCase.populate("withinDueDtExcessCool", ef.getRObject(true));
				} else {
					aEdgCase.populate("withinDueDtExcessCool", ef.getRObject(false));
				}

				if (withinDueDtNonHeat) {
					aEdgCase.populate("withinDueDtNonHeat", ef.getRObject(true));
				} else {
					aEdgCase.populate("withinDueDtNonHeat", ef.getRObject(false));
				}

				if (dcStdAllowance.getVerfReceivedDt() != null) {
					aEdgCase.populate("vclReceivedDt", ef.getRObject(dcStdAllowance.getVerfReceivedDt()));
				}
			}

			// This holds the day of the month of the payment begin date, not a date.
			aEdgCase.populate("StartDateOfAid", ef.getRObject(DateComparisons.getDD(aEdEligCargo.getPaymentBegDt())));

			Map hmDcCaseAddresses = (HashMap) FinUtil.detDcCaseAddressesInfoMonthlyHM(edh, fdh);

			if (hmDcCaseAddresses != null && hmDcCaseAddresses.size() > 0) {
				// Retrieve the address for the case number
				DcCaseAddressesCargo dcCaseAddress = (DcCaseAddressesCargo) hmDcCaseAddresses.get(bdCaseNum);
				String strTempVal = null;

				if (dcCaseAddress.getAddrCountyCd() != null) {
					strTempVal = dcCaseAddress.getAddrCountyCd();
					aEdgCase.populate("AddrCountyCd", strTempVal);
				}
			}

			return aEdgCase;
		} catch (RulesException e) {
			log("Rules Engine Exception while Loading Entities" + e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "populateCase", e);
		} catch (DataException e) {
			log("Data Exception while Loading Entities" + e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "populateCase", e);
		} catch (EDBCException e) {
			log("EDBCException while Loading Entities" + e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "populateCase",
					e.getErrorProfile());
		} catch (Exception e) {
			log("Unknown Exception while Loading Entities" + e.getMessage());
			throw new EDBCException(EDBCException.MINOR, "EntityLoaderBase", "populateCase", e);
		}
	}
}
