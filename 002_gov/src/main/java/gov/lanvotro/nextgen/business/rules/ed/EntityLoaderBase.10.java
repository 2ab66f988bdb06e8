package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.ReferenceValue;
import com.ixbevia.IE.vos.Relationship;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRObject;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class EntityLoaderBase {
  /**
   * Used as the lookup date by getRefData and getRefDataIL when no date is passed, and by
   * getBiCutOffDate.
   */
  protected Timestamp tsEDM = null;
  protected Timestamp tsBiCutOffDt = null;
  /**
   * Used by the three-argument getRefData and by getBiCutOffDate. populateReferenceTable takes its
   * own factory, and its parameter hides this field.
   */
  public IEntityFactory ef  = null;
  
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
	      	throw new EDBCException(3, 
	      			"EntityLoaderBase", metaData, "Exception reading reading the table", e);
	      }
	 
	      //if the found value is not blank cast it as a float and push it 
	      //as a RObject
	  
	      if (refData.equals("")) {
	    	  String metaData = "Reference Table : " + tablename + "/" + rowname 
					+ "/" + columnname + "/" 
					+ DateComparisons.getStringDate(tsEDM);
	    	  throw new EDBCException(3, 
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
	      	throw new EDBCException(3, 
	      			"EntityLoaderBase", metaData, "Exception reading reading the table", e);
	      }
	 
	      //if the found value is not blank cast it as a float and push it 
	      //as a RObject
	  
	      if (refData.equals("")) {
	    	  String metaData = "Reference Table : " + tablename + "/" + rowname 
					+ "/" + columnname + "/" 
					+ DateComparisons.getStringDate(tsEDM);
	    	  throw new EDBCException(3, 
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
		      	throw new EDBCException(3, 
		      			"EntityLoaderBase", metaData, "Exception reading reading the table", e);
		      }
		 
		      //a blank value is treated as missing
		  
		      if (refData.equals("")) {
		    	  String metaData = "Reference Table : " + tablename + "/" + rowname 
						+ "/" + columnname + "/" 
						+ DateComparisons.getStringDate(tsEDM);
		    	  throw new EDBCException(3, 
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
		      	throw new EDBCException(3, 
		      			"EntityLoaderBase", metaData, "Exception reading reading the table", e);
		      }
		 
		      //a blank value is treated as missing
		  
		      if (refData.equals("")) {
		    	  String metaData = "Reference Table : " + tablename + "/" + rowname 
						+ "/" + columnname + "/" 
						+ DateComparisons.getStringDate(tsEDM);
		    	  throw new EDBCException(3, 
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
				  	sb.append(relCargo.getRefIndvId());
				  	// The two ids are joined with no separator. Ids 12 and 345 give "12345", the
				  	// same key as 123 and 45. Pairs with the same key share one entry, and the
				  	// later put replaces the earlier one.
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
          throw new EDBCException(2, "EntityLoaderBase", "validRecord", e);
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
    	  throw new EDBCException(3, 
      			"EntityLoaderBase", metaData, "Exception reading reading the table", e);
      }
 
      //if the found value is not blank cast it as a date and push it 
      //as a RObject
      if (refData.equals("")) {
    	  String metaData = "Reference Table : " + "BICUTOFFDATE" + "/" 
			+ code + "/" + "Description"; 
    	  throw new EDBCException(3, 
      			"EntityLoaderBase", metaData, "Missing Value");
      } else {
      	tsBiCutOffDt = DateComparisons.getTimestamp(refData);
      	return ef.getRObject(tsBiCutOffDt);
      }  	
  }
}
