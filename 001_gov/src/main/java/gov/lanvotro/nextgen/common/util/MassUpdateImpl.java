/*
 * Decides whether a case should get a mass-change trigger row and, if so, inserts it, and
 * separately queues an EdbcVO message for a case and trigger. addTrigger first calls
 * checkTriggerExists, which returns true both when the case does not qualify and when a matching
 * trigger already exists, so an insert only happens for a qualifying case with no trigger yet.
 * Every input comes from one untyped Map keyed by strings such as CASE_NUM, TRIGGER_CD,
 * SCHD_RUN_DT and CONNECTION, and the lookups cast to fixed types. getCargos turns an empty select
 * result into null, so each caller tests for null.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.EDMessageBO;
import gov.lanvotro.nextgen.common.bo.IMassUpdate;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MassUpdateImpl implements IMassUpdate 
{

	/**
	 * Any failure, including the validation error from getCargo and the DataException from the
	 * status checks, reaches the caller as an unchecked GenericRunTimeException.
	 */
	@Override
	public void addTrigger(Map aMap) throws GenericException {
		try 
		{		
			if(!this.checkTriggerExists(aMap)) 
			{
				// The insert runs on a collection built without the map's CONNECTION, whereas the
				// existence check uses that connection.
				EdMassChangeTriggerCollection mct = new EdMassChangeTriggerCollection();
				mct.setCargo(getCargo(aMap));			
				mct.insert();				
			}
		} 
		catch (Exception e) 
		{		
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	//Sets the cargo with properties using trigger code and other input
	private EdMassChangeTriggerCargo getCargo(Map aMap) throws Exception 
	{

		Long caseNum = (Long) aMap.get("CASE_NUM");

		String trgCode = (String) aMap.get("TRIGGER_CD");

		Calendar cal = Calendar.getInstance();

		String prgTypeList = (String) aMap.get("PRG_TYPE_LIST");

		String indvList = (String) aMap.get("INDV_LIST");

		// The run date is set to the current time before the reference lookup, because the next
		// line reads it back through EdDateComparisons.getRunDate().
		Timestamp timestamp = new Timestamp(cal.getTimeInMillis());
		EdDateComparisons.setRunDate(timestamp);

		RefTableData rtd = FwReferenceTableManager.getValuesForCode("EDMUTRIGGER", trgCode, EdDateComparisons.getRunDate());

		// An unknown trigger code gives no reference row; the validation exception carries message
		// ER129 with the trigger code as its placeholder value.
		if(rtd == null) 
		{
			ArrayList messageCode = new ArrayList();
			messageCode.add("ER129");
			ArrayList placeValues = new ArrayList();
			placeValues.add(trgCode);
			throw new GenericValidationException(messageCode, placeValues);
		}

		Timestamp schdRunDate = (Timestamp) aMap.get("SCHD_RUN_DT");

		String reqUserId = (String) aMap.get("REQUEST_USER_ID");

		// Other trigger codes keep these zero defaults; for the six listed codes the map values
		// are used, and if they are absent (null) the setters below are skipped.
		Long combinedCaseSeqNum = new Long(0);
		Integer caseProcessOrder = new Integer(0);

		if (trgCode.equalsIgnoreCase("SP005")|| trgCode.equalsIgnoreCase("SP007")||
				trgCode.equalsIgnoreCase("SP010")|| trgCode.equalsIgnoreCase("SP011")||
				trgCode.equalsIgnoreCase("SP015")|| trgCode.equalsIgnoreCase("SP016")) 

		{
			combinedCaseSeqNum = (Long)aMap.get("combCaseSeqNum");
			caseProcessOrder = (Integer)aMap.get("caseProcessOrder");
		}

		EdMassChangeTriggerCargo mctCargo = new EdMassChangeTriggerCargo();
		mctCargo.setCaseNum(caseNum);
		mctCargo.setTriggerCd(trgCode);
		mctCargo.setSchdRunDt(schdRunDate);
		mctCargo.setCreateUserId(reqUserId);
		mctCargo.setPrgTypeList(prgTypeList);		
		if(combinedCaseSeqNum!=null)
			mctCargo.setCombinedCaseSeqNum(combinedCaseSeqNum);
		if(caseProcessOrder!=null)
			mctCargo.setCaseProcessOrder(caseProcessOrder);		
		// New rows start with status 'O', void switch 'N', and create and begin dates taken from
		// EdDateComparisons.getLocalesDate().
		mctCargo.setMuStatusInd('O');
		mctCargo.setCreateDt(EdDateComparisons.getTimestamp(EdDateComparisons.getLocalesDate()));
		mctCargo.setBeginDt(EdDateComparisons.getTimestamp(EdDateComparisons.getLocalesDate()));
		mctCargo.setVoidSw('N');		
		mctCargo.setMaExceptionDetails(indvList);	

		return mctCargo;
	}

	//Adds an EdbcVO message carrying the trigger and the programs to run for the case.
	private void addMessage(Map aMap) throws Exception 
	{
		String muEdgBeginDtStr =null;

		Long caseNum = (Long) aMap.get("CASE_NUM");

		String trgCode = (String) aMap.get("TRIGGER_CD");

		Timestamp schdRunDate = (Timestamp) aMap.get("SCHD_RUN_DT");

		String reqUserId = (String) aMap.get("REQUEST_USER_ID");

		Timestamp tsMuEdgBeginDt = (Timestamp) aMap.get("MU_EDG_BEGIN_DT");

		// A single-element array is built because both the program lookup and getTriggerCodesStr
		// take an array of trigger codes.
		String[] triggerCode = new String[1];
		triggerCode[0] = trgCode;

		//Uses ref tables for trigger code to program code association 

		MURefTableUtil muRefUtil = new MURefTableUtil();
		Map prgsToRun = muRefUtil.getProgramsToRun(caseNum,triggerCode);
		String triggerCodesStr = getTriggerCodesStr(triggerCode);
		prgsToRun.put("TRIGGER_CODES",triggerCodesStr);


		EDMessageBO edbo = new EDMessageBO();
		edbo.setDefaultHeader();

		Map hm = new HashMap();
		hm.put("jobId", reqUserId);
		// SCHD_RUN_DT must be present here, since toString() is called on it directly.
		hm.put("asOfDate", schdRunDate.toString());
		hm.put("caseNum", caseNum);
		hm.put("triggerCode", trgCode);

		hm.put("EDG_RUN_MODE", prgsToRun.get("EDG_RUN_MODE"));
		hm.put("TRIGGER_CODES", prgsToRun.get("TRIGGER_CODES"));
		// The program codes come back as a Character array and are sent as one string; for example
		// {'A','B'} becomes "AB".
		hm.put("edgPgmCode", getEdgPgmStr((Character[])prgsToRun.get("EDG_PGM_CODE")));
		hm.put("edbcPgmCode", prgsToRun.get("edbcPgmCode"));

		// When MU_EDG_BEGIN_DT is absent, muEdgBeginDt is still put into the message, with a null
		// value.
		if(tsMuEdgBeginDt!=null) 
			muEdgBeginDtStr = EdDateComparisons.getStringDate(tsMuEdgBeginDt);

		hm.put("muEdgBeginDt", muEdgBeginDtStr);

		edbo.addRecord("EdbcVO", hm);
		// The record only takes effect once persist() is called after addRecord().
		edbo.persist();		
	}

	/**
	 * Joins the codes with commas and no trailing comma: {"SP005","SP007"} gives "SP005,SP007",
	 * and a single code is returned unchanged.
	 */
	private String getTriggerCodesStr(String[] triggerCodes)
	{
		StringBuffer sb = new StringBuffer();
		int len = triggerCodes.length;
		for(int i=0; i<len; i++)
		{
			sb.append(triggerCodes[i]);
			if(i< (len-1))
				sb.append(",");
		}		
		return sb.toString();
	}

	//Returns a program code string for the EdbcVO message
	private String getEdgPgmStr(Character[] charArr) 
	{
		// StringBuffer.append(Object) writes a null element as the text "null"; a null array
		// throws NullPointerException.
		StringBuffer sb = new StringBuffer();
		int	iLength = charArr.length;
		for ( int	i = 0; i < iLength; i++ ) 
			sb.append( charArr[ i ] );
		return sb.toString();		
	}

	/**
	 * Unlike addTrigger, failures here are wrapped in the checked GenericException.
	 */
	@Override
	public void addTrigger2Q(Map aMap) throws GenericException {	
		try 
		{	
			addMessage(aMap);	
		} 
		catch (Exception e) 
		{		
			throw new GenericException(e.getMessage(), e);
		} 
	}

	//Returns true when the case status does not qualify, or when a trigger already exists for the case, trigger code and run date.
	private boolean checkTriggerExists(Map aMap) 
	{	

		// A case that fails the status check is reported as if a trigger existed, so addTrigger
		// skips it.
		boolean statusFlag = checkApprovedStatus(aMap);
		if (!statusFlag) 
		{
			return true;
		}

		Long caseNum = (Long) aMap.get("CASE_NUM");
		String trgCode = (String) aMap.get("TRIGGER_CD");
		Timestamp schdRunDate = (Timestamp) aMap.get("SCHD_RUN_DT");
		Connection conn = (Connection) aMap.get("CONNECTION");

		EdMassChangeTriggerCargo cargo = new EdMassChangeTriggerCargo();		
		EdMassChangeTriggerCargo[] cargos =null;	
		EdMassChangeTriggerCollection coll = new EdMassChangeTriggerCollection(conn);

		// A match requires the same case number, trigger code and scheduled run date.
		cargo.setCaseNum(caseNum);
		cargo.setTriggerCd(trgCode);
		cargo.setSchdRunDt(schdRunDate);

		Object[] objLst = new Object[1];
		objLst[0] = cargo;
		try 
		{
			cargos = (EdMassChangeTriggerCargo[])getCargos(coll, "findByTrigCd",  objLst);
			if (cargos != null && cargos.length  > 0) {
				return true;
			}
		} 
		catch (EDRulesException e) 
		{
			throw new DataException(DataException.MAJOR, "MassUpdateImpl", "checkTriggerExists",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		catch (Exception e) 
		{
			throw new DataException(DataException.MAJOR, "MassUpdateImpl", "checkTriggerExists",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return false;
	}	

	private Object[] getCargos(AbstractCollection coll, String findby, Object[] objLst) throws Exception 
	{
		Object cargos = coll.select(findby, objLst);		
		AbstractCargo[] acargos = (AbstractCargo[])cargos; 	//actually array of cargos
		// Empty results become null, so callers test for null, not for length zero.
		if (acargos.length == 0) 
		{			
			return null;
		}
		return acargos;
	}

	//Checks whether the case has an approved, pending or rescinded terminated program, or a valid data change since the latest program status date
	private boolean checkApprovedStatus(Map aMap) 
	{	

		Long caseNum = (Long) aMap.get("CASE_NUM");
		Connection conn = (Connection) aMap.get("CONNECTION");

		DcCaseProgramCargo cargo = new DcCaseProgramCargo();		
		DcCaseProgramCargo[] dcCasePrgCargos =null;	
		DcCaseProgramCollection coll = new DcCaseProgramCollection(conn);

		cargo.setCaseNum(caseNum);		

		Object[] objLst = new Object[1];
		objLst[0] = cargo;

		try 
		{
			dcCasePrgCargos = (DcCaseProgramCargo[])getCargos(coll, "findByApprovedStatus",  objLst);
			int dcCasePrglength = 0;
			if (dcCasePrgCargos == null) {
				return false;
			}
			dcCasePrglength = dcCasePrgCargos.length;
			for(int i = 0;i< dcCasePrglength;i++)
			{
				// Qualifies on the first program with status AP or PE, or with status TN when a
				// rescind code is set.
				if("AP".equals(dcCasePrgCargos[i].getProgStatusCd()) || "PE".equals(dcCasePrgCargos[i].getProgStatusCd()) ||
						("TN".equals(dcCasePrgCargos[i].getProgStatusCd()) && dcCasePrgCargos[i].getProgRescindCd()!=null))
				{
					return true;
				}

			}

			// With no qualifying program, the first row of this query supplies the latest status
			// date, which becomes the start date for the data-change search.
			dcCasePrgCargos = (DcCaseProgramCargo[])getCargos(coll, "findByMaxStatusEffDate",objLst);

			Timestamp statusEffDate = dcCasePrgCargos[0].getProgStatusDt();			

			DcCaseDataChangeCargo dcCaseDataChgCargo = new DcCaseDataChangeCargo();		
			DcCaseDataChangeCargo[] dcCaseDataChgCargos =null;	
			DcCaseDataChangeCollection coll1 = new DcCaseDataChangeCollection(conn);

			dcCaseDataChgCargo.setCaseNum(caseNum);
			dcCaseDataChgCargo.setCsDataChgFromDt(statusEffDate);				

			objLst[0] = dcCaseDataChgCargo;
			dcCaseDataChgCargos = (DcCaseDataChangeCargo[])getCargos(coll1, "findByValidRecord",  objLst);
			int dcCaseDataChgLength = 0;
			if (dcCaseDataChgCargos != null) {
				dcCaseDataChgLength = dcCaseDataChgCargos.length;	
			}			

			// Any valid data change recorded from that status date onward also qualifies the case.
			if(dcCaseDataChgLength > 0)
			{
				return true;
			}		
		}
		catch (EDRulesException e) 
		{
			throw new DataException(DataException.MAJOR, "MassUpdateImpl", "checkApprovedStatus",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		catch (Exception e) 
		{
			throw new DataException(DataException.MAJOR, "MassUpdateImpl", "checkApprovedStatus",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return false;
	}	
}
