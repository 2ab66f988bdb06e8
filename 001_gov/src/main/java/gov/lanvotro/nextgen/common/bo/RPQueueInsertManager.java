/*
 * Validates a report queue request and then writes the queue row, its parameter rows and its mail
 * code rows. The work is done in two parallel sets of overloads. One set works on a caller's
 * Connection and throws GenericRunTimeException. The other builds its own collections and reports
 * failures as GenericValidationException message codes. Each requestQueueEntry runs
 * validateQueueEntry, validateQueueParameterEntries, insertQueueEntry and insertMailCode in that
 * order, stopping at the first step that does not return 1. validateQueueEntry stores the report
 * id in the rpId field and the parameter check queries by that field, so the queue entry must be
 * validated first on the same instance.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RpMailCodeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpMasterTemplateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpMasterTemplatePrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpQueueParameterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpTemplateParameterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpBatchGroupParameterCargo;
import gov.lanvotro.nextgen.common.collection.custom.RpMailCodeCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpMasterTemplateCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpQueueParameterCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpTemplateParameterCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpBatchGroupParameterCollection;
import gov.lanvotro.nextgen.common.util.RPQueueUtil;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * An instance carries state between calls: rpId from the last queue validation and, for the
 * Connection overloads, collections created on first use. A later call on the same instance
 * therefore sees both.
 */
public class RPQueueInsertManager
{
    /**
     * Copied from the queue cargo by either validateQueueEntry overload and read by both
     * validateQueueParameterEntries overloads as their lookup key; it is 0 until a queue entry has
     * been validated on this instance.
     */
    private long rpId;
    
    /**
     * Used only by the Connection overloads; each is created at its first null check with that
     * call's Connection and then kept for the life of the instance, so later calls passing another
     * Connection still go through the first one.
     */
    RpMasterTemplateCollection aRpMasterTemplateColl;
    VRpBatchGroupParameterCollection aVRpBatchGroupParameterColl;
    RpQueueCollection aRpQueueColl;
    RpQueueParameterCollection aRpQueueParameterColl;
    /**
	 * Method will be called only from the batch. Do not use
	 * this method in the OL Code where the validations are done in
	 * UI
	 * @param aRpQCargo
	 * @param aRpQParamColl
	 * @param aRepType
	 * @return
	 * @throws GenericValidationException
	 */
    public boolean requestQueueEntry(RpQueueCargo aRpQCargo,RpQueueParameterCargo[] aRpQParamColl, String aRepType) throws GenericValidationException
    {  
    	// stat receives the 1 each step returns on success; a step returning anything else makes
    	// the method return false without running later steps, and retStat becomes true only after
    	// all four steps pass.
    	int stat=0;
        boolean retStat=false;
        try {
        	// Queue validation must come first because it sets rpId, which
        	// validateQueueParameterEntries uses to find the report's expected parameters.
        	stat = validateQueueEntry(aRpQCargo,aRepType);
	        if(stat ==1)
	        {
	        	try {
	        		stat= validateQueueParameterEntries(aRpQParamColl,aRepType);
	        		if(stat==1)
	        		{
	        			stat= insertQueueEntry(aRpQCargo,aRpQParamColl);
	        			if(stat==1)
	        			{
	        				// Mail code rows are written only after the queue and parameter rows
	        				// were inserted.
	        				stat=insertMailCode(aRpQCargo);
	        				if(stat!=1)
	        				{
	        					return retStat;
	        				}
	        			}
	        			else
	        			{
	        				return retStat;
	        			}
	        		}
	        		else
					{
						return retStat;
					}
	        	}catch (Exception e) {
	        		// This rethrow sits inside the outer try, so the outer catch catches it and
	        		// rebuilds it again from e.getMessage(); message codes carried by a caught
	        		// exception are not passed to the GenericValidationException built here.
	        		throw new GenericValidationException(e.getMessage());
				}
	        }
	        else
	        {
	            return retStat;
	        }
        }
        catch (Exception e) {
        	throw new GenericValidationException(e.getMessage());
        }
        retStat=true;
        return retStat;
    }
    
    /**
	 * method will save the entry in the RP_QUEUE and
	 * RP_QUEUE_PARAMETER 
	 * @param aRpQCargo
	 * @param aRpQParamColl
	 * @param aConn
	 * @return
	 * @throws GenericRunTimeException
	 */
    public int requestQueueEntry(RpQueueCargo aRpQCargo,RpQueueParameterCargo[] aRpQParamColl,Connection aConn,java.sql.Timestamp aAsOfDate) throws GenericRunTimeException
    {  
        // Returns the stat of the last step that ran: 1 when all four pass, otherwise the first
        // non-1 value. aAsOfDate is used only by insertMailCode, for the employee and
        // regional-manager mail code lookups.
        int stat=0;
        try {
	        stat = validateQueueEntry(aRpQCargo,aConn);
	        if(stat ==1)
	        {
	        	try {
	        		stat= validateQueueParameterEntries(aRpQParamColl,aConn);
	        		if(stat==1)
	        		{
	        			stat= insertQueueEntry(aRpQCargo,aRpQParamColl,aConn);
	        			if(stat==1)
	        			{
	        				stat=insertMailCode(aRpQCargo,aConn,aAsOfDate);
	        			}
	        		}
	        	}catch (Exception e) {
	        		// The outer catch also catches this rethrow, so the caller gets a
	        		// GenericRunTimeException whose cause is this inner one.
	        		throw new GenericRunTimeException(e.getMessage(),e);
				}
	        }
        }
        catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
        return stat;
    }
    //METHOD FOR VALIDATION FOR ONLINE
    /**
     * Validation method to be used for the online as the exception is passed as parameter
     * to the exception class and the text values can be dynamically passed. 
     * @param aRpQCargo
     * @param aConn
     * @return
     * @throws GenericRunTimeException
     */
    public int validateQueueEntry(RpQueueCargo aRpQCargo,Connection aConn) throws GenericRunTimeException
    {
        //Initialize the collection
        if (aRpMasterTemplateColl==null)
        {
            // Shared with insertMailCode, which reuses this collection when it is already set.
            aRpMasterTemplateColl=new RpMasterTemplateCollection(aConn);
        }
        int statReturn=0;
        // The placeholder cargo is replaced by the select result below and only element 0 of that
        // result is read, so a lookup that returns no rows ends in an index exception that the
        // catch wraps.
        RpMasterTemplateCargo aRpMasterTemplateCargo = new RpMasterTemplateCargo();
        RpMasterTemplateCargo[] aCargoArray = new RpMasterTemplateCargo[1];
        aCargoArray[0] = aRpMasterTemplateCargo;
        try {
            // rpId is updated before any check runs, so the field holds this request's id even
            // when validation then fails.
            rpId=aRpQCargo.getRpId();
            aRpMasterTemplateCargo.setRpId(rpId);
            RpMasterTemplatePrimaryKey aPrimKey=new RpMasterTemplatePrimaryKey();
            aPrimKey.setRpId(aRpQCargo.getRpId());
            Object[] objs=new Object[1];
            objs[0]=aPrimKey;
            // The template is read before the mandatory-field checks, so a zero rp id still
            // reaches the select first.
            aCargoArray =  (RpMasterTemplateCargo[])aRpMasterTemplateColl.select("findByPrimaryKey",objs);
            //check for passing of mandatory fields
            if(aRpQCargo.getRunId()==0)
            {
                throw new GenericRunTimeException("Pass a valid Run Id");
            }
            if(aRpQCargo.getRpId()==0)
            {
                throw new GenericRunTimeException("Pass a valid Rp Id");
            }
            // The status must be exactly NS; a null status code throws a NullPointerException
            // here, which the catch wraps like the other failures.
            if (!aRpQCargo.getStatusCd().equals("NS"))
            {
                throw new GenericRunTimeException("Pass a valid Status Code(NS)");
            }
            // A null as-of or create date fails in toString and is reported through the catch.
            if (aRpQCargo.getAsOfDt().toString().equals(""))
            {
                throw new GenericRunTimeException("Pass the AS OF DATE ");
            }
            
            if (aRpQCargo.getCreateDt().toString().equals(""))
            {
                throw new GenericRunTimeException("Pass the Create Date ");
            }
        	// An empty user id is rejected by this equals check and a null one by the resulting
        	// NullPointerException.
        	if (aRpQCargo.getCreateUserId().equals(""))
            {
                throw new GenericRunTimeException("Pass the Create User Id ");
            }
        	//Validation depending on the Level Code
            if (aCargoArray[0].getLevelCd()=='R')
            {
                if (aRpQCargo.getRegionCd()==null)
                {
                	throw new GenericRunTimeException("Pass the Region for the Report Id:"+rpId);
                }
                else if(aRpQCargo.getRegionCd()!=null)
                {
                	if (aRpQCargo.getRegionCd().equals(""))
                	{
                		throw new GenericRunTimeException("Pass the Region for the Report Id:"+rpId);
                	}
                }
            }
            else if (aCargoArray[0].getLevelCd()=='C')
            {
                if (aRpQCargo.getRegionCd()==null)
                {
                	throw new GenericRunTimeException("Pass the Region for the Report Id:"+rpId);
                }
                else
                {
                	if (aRpQCargo.getRegionCd().equals(""))
                	{
                		throw new GenericRunTimeException("Pass the Region for the Report Id:"+rpId);
                	}
                }
                if (aRpQCargo.getCountyCd()==null)
                {
                	throw new GenericRunTimeException("Pass the County Cd for the Report Id:"+rpId);
                }
                else
                {
                	if (aRpQCargo.getCountyCd().equals(""))
                	{
                		throw new GenericRunTimeException("Pass the County Cd for the Report Id:"+rpId);
                	}
                }
            }
            else if (aCargoArray[0].getLevelCd()=='U')
            {
                if (aRpQCargo.getRegionCd()==null)
                {
                	throw new GenericRunTimeException("Pass the Region for the Report Id:"+rpId);
                }
                else
                {
                	if (aRpQCargo.getRegionCd().equals(""))
                	{
                		throw new GenericRunTimeException("Pass the Region for the Report Id:"+rpId);
                	}
                }
                if (aRpQCargo.getUnitName()==null)
                {
                	throw new GenericRunTimeException("Pass the Unit Num for the Report Id:"+rpId);
                }
            }
            else if (aCargoArray[0].getLevelCd()=='E')
            {
                if (aRpQCargo.getRegionCd()==null)
                {
                	throw new GenericRunTimeException("Pass the Region for the Report Id:"+rpId);
                }
                else
                {
                	if (aRpQCargo.getRegionCd().equals(""))
                	{
                		throw new GenericRunTimeException("Pass the Region for the Report Id:"+rpId);
                	}
                }
                if (aRpQCargo.getUnitName()==null)
                {
                	throw new GenericRunTimeException("Pass the Unit Num for the Report Id:"+rpId);
                }
                if (aRpQCargo.getEmpId()==0)
                {
                	throw new GenericRunTimeException("Pass the Region for the Report Id:"+rpId);
                }
                if (aRpQCargo.getEmpFirstName()==null || aRpQCargo.getEmpFirstName().equals(""))
                {
                	throw new GenericRunTimeException("Pass the Unit Num for the Report Id:"+rpId);
                }
                if (aRpQCargo.getEmpLastName()==null || aRpQCargo.getEmpLastName().equals(""))
                {
                	throw new GenericRunTimeException("Pass the Unit Num for the Report Id:"+rpId);
                }
            }         
        }
        catch (Exception e) {
        	// Failures raised inside the try, including the messages thrown above, are wrapped
        	// here with the original as cause and the "Exception during validating Q" prefix.
        	throw new GenericRunTimeException("Exception during validating Q "+e.getMessage(),e);
        }
        // 1 is the only value returned; failure is signalled by exception alone.
        statReturn=1;
        return statReturn;
    }
    //METHOD FOR VALIDATION FOR BATCH
    /**
     * Validation method which reports failures as message codes
     * with their place holder values.
     * @param aRpQCargo
     * @param aRepType
     * @return
     * @throws GenericValidationException
     */
    public int validateQueueEntry(RpQueueCargo aRpQCargo,String aRepType) throws GenericValidationException
    {
        int statReturn=0;
        RpMasterTemplateCargo aRpMasterTemplateCargo = new RpMasterTemplateCargo();
        RpMasterTemplateCargo[] aCargoArray = new RpMasterTemplateCargo[1];
        aCargoArray[0] = aRpMasterTemplateCargo;
        // A fresh collection is built without a Connection on each call, shadowing the field of
        // the same name; none of the batch overloads touch the cached collection fields.
        RpMasterTemplateCollection aRpMasterTemplateColl = new RpMasterTemplateCollection();
        // The mandatory-field checks and the catch below both add to these lists. A failed run id
        // check therefore reaches the caller with codes 46109 then 46103 and one place value, the
        // caught message.
        ArrayList errorCode=new ArrayList();
        ArrayList placeVals=new ArrayList();
        try {
            // Stored before any check, as in the Connection overload, so the parameter validation
            // that follows reads this report's id.
            rpId=aRpQCargo.getRpId();
            aRpMasterTemplateCargo.setRpId(rpId);
            RpMasterTemplatePrimaryKey aPrimKey=new RpMasterTemplatePrimaryKey();
            aPrimKey.setRpId(aRpQCargo.getRpId());
            Object[] objs=new Object[1];
            objs[0]=aPrimKey;
            //check for passing of mandatory fields
            if(aRpQCargo.getRunId()==0)
            {
                errorCode.add("46109");
                throw new GenericValidationException(errorCode,placeVals);
            }
            if(aRpQCargo.getRpId()==0)
            {
                errorCode.add("46110");
                throw new GenericValidationException(errorCode,placeVals);
            }
            if (!aRpQCargo.getStatusCd().equals("NS"))
            {
                errorCode.add("46111");
                throw new GenericValidationException(errorCode,placeVals);
            }
            if (aRpQCargo.getAsOfDt().toString().equals(""))
            {
                errorCode.add("46112");
                throw new GenericValidationException(errorCode,placeVals);
            }
            
            if (aRpQCargo.getCreateDt().toString().equals(""))
            {
                errorCode.add("46113");
                throw new GenericValidationException(errorCode,placeVals);
            }
        	if (aRpQCargo.getCreateUserId().equals(""))
            {
                errorCode.add("46114");
                throw new GenericValidationException(errorCode,placeVals);
            }
        	
        	 //Validation if the report type batch
        	if (aRepType.equalsIgnoreCase("B"))
            {
        		aCargoArray = (RpMasterTemplateCargo[])aRpMasterTemplateColl.select("findByPrimaryKey",objs);
	        	
        		//Validation depending on the Level Code
	            if (aCargoArray[0].getLevelCd()=='R')
	            {
	                if (aRpQCargo.getRegionCd()==null)
	                {
	                	ArrayList messageCode1 = new ArrayList();
	        			messageCode1.add("ER012");
	        			ArrayList placeValues1 = new ArrayList();
	        			String str1 = Long.toString(rpId);
	        			placeValues1.add(str1);
	        			throw new GenericValidationException(messageCode1,placeValues1);
	                }
	                else if(aRpQCargo.getRegionCd()!=null)
	                {
	                	if (aRpQCargo.getRegionCd().equals(""))
	                	{
	                		ArrayList messageCode2 = new ArrayList();
		        			messageCode2.add("ER012");
		        			ArrayList placeValues2 = new ArrayList();
		        			String str2 = Long.toString(rpId);
		        			placeValues2.add(str2);
		        			throw new GenericValidationException(messageCode2,placeValues2);
	                	}
	                }
	            }
	            else if (aCargoArray[0].getLevelCd()=='C')
	            {
	                if (aRpQCargo.getRegionCd()==null)
	                {
	                	ArrayList messageCode3 = new ArrayList();
	        			messageCode3.add("ER012");
	        			ArrayList placeValues3 = new ArrayList();
	        			String str3 = Long.toString(rpId);
	        			placeValues3.add(str3);
	        			throw new GenericValidationException(messageCode3,placeValues3);
	                }
	                else
	                {
	                	if (aRpQCargo.getRegionCd().equals(""))
	                	{
	                		ArrayList messageCode4 = new ArrayList();
		        			messageCode4.add("ER012");
		        			ArrayList placeValues4 = new ArrayList();
		        			String str4 = Long.toString(rpId);
		        			placeValues4.add(str4);
		        			throw new GenericValidationException(messageCode4,placeValues4);
	                	}
	                }
	                if (aRpQCargo.getCountyCd()==null)
	                {
	                	throw new GenericValidationException("Pass the County Cd for the Report Id:"+rpId);
	                }
	                else
	                {
	                	if (aRpQCargo.getCountyCd().equals(""))
	                	{
	                		throw new GenericValidationException("Pass the County Cd for the Report Id:"+rpId);
	                	}
	                }
	            }
	            else if (aCargoArray[0].getLevelCd()=='U')
	            {
	                if (aRpQCargo.getRegionCd()==null)
	                {
	                	ArrayList messageCode5 = new ArrayList();
	        			messageCode5.add("ER012");
	        			ArrayList placeValues5 = new ArrayList();
	        			String str5 = Long.toString(rpId);
	        			placeValues5.add(str5);
	        			throw new GenericValidationException(messageCode5,placeValues5);
	                }
	                else
	                {
	                	if (aRpQCargo.getRegionCd().equals(""))
	                	{
	                		ArrayList messageCode6 = new ArrayList();
		        			messageCode6.add("ER012");
		        			ArrayList placeValues6 = new ArrayList();
		        			String str6 = Long.toString(rpId);
		        			placeValues6.add(str6);
		        			throw new GenericValidationException(messageCode6,placeValues6);
	                	}
	                }
	                if (aRpQCargo.getUnitName()==null)
	                {
	                	throw new GenericValidationException("Pass the Unit Num for the Report Id:"+rpId);
	                }
	            }
	            else if (aCargoArray[0].getLevelCd()=='E')
	            {
	                if (aRpQCargo.getRegionCd()==null)
	                {
	                	ArrayList messageCode7 = new ArrayList();
	        			messageCode7.add("ER012");
	        			ArrayList placeValues7 = new ArrayList();
	        			String str7 = Long.toString(rpId);
	        			placeValues7.add(str7);
	        			throw new GenericValidationException(messageCode7,placeValues7);
	                }
	                else
	                {
	                	if (aRpQCargo.getRegionCd().equals(""))
	                	{
	                		ArrayList messageCode8 = new ArrayList();
		        			messageCode8.add("ER012");
		        			ArrayList placeValues8 = new ArrayList();
		        			String str8 = Long.toString(rpId);
		        			placeValues8.add(str8);
		        			throw new GenericValidationException(messageCode8,placeValues8);
	                	}
	                }
	                if (aRpQCargo.getUnitName()==null)
	                {
	                	throw new GenericValidationException("Pass the Unit Num for the Report Id:"+rpId);
	                }
	                if (aRpQCargo.getEmpId()==0)
	                {
	                	throw new GenericValidationException("Pass the Employee Id for the report:"+rpId);
	                }
	                if (aRpQCargo.getEmpFirstName()==null || aRpQCargo.getEmpFirstName().equals(""))
	                {
	                	throw new GenericValidationException("Pass the Employee First Name for the report:"+rpId);
	                }
	                if (aRpQCargo.getEmpLastName()==null || aRpQCargo.getEmpLastName().equals(""))
	                {
	                	throw new GenericValidationException("Pass the Employee Last Name for the report:"+rpId);
	                }
	            } 
            }
        	else
        	{
        		// For every type other than B, including O, the employee id and both names are
        		// required whatever the level code.
        		if (aRpQCargo.getEmpId()==0)
                {
                	throw new GenericValidationException("Pass the Employee Id for the report:"+rpId);
                }
                if (aRpQCargo.getEmpFirstName()==null || aRpQCargo.getEmpFirstName().equals(""))
                {
                	throw new GenericValidationException("Pass the Employee First Name for the report:"+rpId);
                }
                if (aRpQCargo.getEmpLastName()==null || aRpQCargo.getEmpLastName().equals(""))
                {
                	throw new GenericValidationException("Pass the Employee Last Name for the report:"+rpId);
                }
        	}
        }
        catch (Exception e) {
    		// Everything thrown in the try, coded or not, ends here: 46103 is appended and the
    		// caught exception's message becomes the place value.
    		errorCode.add("46103");
			placeVals.add(e.getMessage());
			throw new GenericValidationException(errorCode,placeVals);
        }
        statReturn=1;
        return statReturn;
    }
    /**
	 * The method will validate the Parameter requested to the Queue.
	 * and in case of error the exception will be thrown back to the
	 * calling method.
	 * @param aRpQParamColl
	 * @param aConn
	 * @return
	 * @throws GenericRunTimeException
	 */
    public int validateQueueParameterEntries(RpQueueParameterCargo[] aRpQParamColl,Connection aConn) throws GenericRunTimeException
    {
        //Initialize the collection
        if(aVRpBatchGroupParameterColl==null)
        {
            // Created once from the first Connection and reused by later calls on this instance.
            aVRpBatchGroupParameterColl = new VRpBatchGroupParameterCollection(aConn);
        }
        String stat = "F"; 
        VRpBatchGroupParameterCargo[] outParameterCargos=null;
        VRpBatchGroupParameterCargo[] inParameterCargos=new VRpBatchGroupParameterCargo[1];
        VRpBatchGroupParameterCargo inParameterCargo= new VRpBatchGroupParameterCargo();
        inParameterCargos[0]=inParameterCargo;
        // The lookup key is the rpId field rather than anything in the parameters, so
        // validateQueueEntry must have run first on this instance for the same report.
        inParameterCargos[0].setRpId(rpId);
        
        //Check whether the number of input parameters is equal to the number of parameters in the database
        try {
            // The view rows are the report's expected parameters; a different count fails before
            // any ids are compared.
            outParameterCargos=(VRpBatchGroupParameterCargo[])aVRpBatchGroupParameterColl.select("findByRpId",inParameterCargos);
            if(aRpQParamColl.length != outParameterCargos.length)
            {
                throw new GenericRunTimeException("Number of parameters sent does not match with required number");
            }
            //Check if the passed parameters are valid for the report
            for(int i=0;i<aRpQParamColl.length;i++)
            {
                stat = "F";
                for(int j=0; j<outParameterCargos.length;j++)
                {
                    if (outParameterCargos[j].getParameterId()==aRpQParamColl[i].getParameterId())
                    {
                        stat="T";
                        break;
                    }
                }
                if (stat.equals("F"))
                {
                    break;
                }
            }
            // With no configured rows and an empty array the loop never runs and the call passes.
            if (aRpQParamColl.length > 0 && stat.equals("F"))
            {
                throw new GenericRunTimeException("Parameter not valid for the report");
            }
        }
        catch (Exception e) {
        	// The count and id failures above are wrapped again here with the "Exception during
        	// validating Q Param" prefix and the original as cause.
        	throw new GenericRunTimeException("Exception during validating Q Param "+e.getMessage(),e);
        }
        // Reached only when nothing was thrown.
        return 1;
    }
    
    /**
	 * The method will validate the Parameter requested to the Queue.
	 * and in case of error the exception will be thrown back to the
	 * calling method.
	 * @param aRpQParamColl
	 * @param aRepType
	 * @return
	 * @throws GenericValidationException
	 */
    public int validateQueueParameterEntries(RpQueueParameterCargo[] aRpQParamColl,String aRepType) throws GenericValidationException
    {
        // stat stays F for a report type other than O or B when parameters are passed, which ends
        // in ER014.
        String stat = "F"; 
        ArrayList errorCode=new ArrayList();
        ArrayList placeVals=new ArrayList();
        //Check if the report type is online then get the parameters from the template-parameter table
        //and check if the passed parameter is same as the number of parameters in the database
        RpTemplateParameterCargo[] outTemplateCargos=null;
        try {
	        // "O" is checked against the template parameter rows. An empty array sets stat to
	        // "T" for any report type once that count check passes.
	        if (aRepType.equalsIgnoreCase("O"))
	        {
	        	RpTemplateParameterCargo[] inTemplateCargos=new RpTemplateParameterCargo[1];
	            RpTemplateParameterCargo inTemplateCargo= new RpTemplateParameterCargo();
	            // The template parameter rows are keyed by rpId, again taken from the preceding
	            // validateQueueEntry call, through a collection built without a Connection.
	            RpTemplateParameterCollection templateColl=new RpTemplateParameterCollection();
	            inTemplateCargos[0]=inTemplateCargo;
	            inTemplateCargos[0].setRpId(rpId);
	            outTemplateCargos=(RpTemplateParameterCargo[])templateColl.select("findByRpId",inTemplateCargos);
	            // A count mismatch throws ER013 with no place values; the id comparison below
	            // works as in the Connection overload.
	            if(aRpQParamColl.length != outTemplateCargos.length)
	            {
	            	ArrayList messageCode9 = new ArrayList();
         			messageCode9.add("ER013");
         			ArrayList placeValues9 = new ArrayList();
         			throw new GenericValidationException(messageCode9,placeValues9);
	            }
	            //Check if the parameter is the one which is required for this report
	            for(int i=0;i<aRpQParamColl.length;i++)
	            {
	                stat = "F";
	                for(int j=0; j<outTemplateCargos.length;j++)
	                {
	                    if (outTemplateCargos[j].getParameterId()==aRpQParamColl[i].getParameterId())
	                    {
	                        stat="T";
	                        break;
	                    }
	                }
	                if (stat.equals("F"))
	                {
	                    break;
	                }
	            }
	        }
	        if(aRpQParamColl.length == 0)
	        {
	        	stat="T";
	        }
	    
	        //Check if the report type is batch, then get the parameters from the rp-batch-group-parameter table
	        //and check if the passed parameter is same as the number of parameters in the database
	        if (aRepType.equalsIgnoreCase("B"))
	        {
	            VRpBatchGroupParameterCargo[] outParameterCargos=null;
	            VRpBatchGroupParameterCargo[] inParameterCargos=new VRpBatchGroupParameterCargo[1];
	            VRpBatchGroupParameterCargo inParameterCargo= new VRpBatchGroupParameterCargo();
	            VRpBatchGroupParameterCollection ParamColl=new VRpBatchGroupParameterCollection();
	            inParameterCargos[0]=inParameterCargo;
	            inParameterCargos[0].setRpId(rpId);
	            //Check whether the number of input parameters is equal to the number of parameters in the database
	            outParameterCargos=(VRpBatchGroupParameterCargo[])ParamColl.select("findByRpId",inParameterCargos);
	            if(aRpQParamColl.length != outParameterCargos.length)
	            {
	            	ArrayList messageCode10 = new ArrayList();
         			messageCode10.add("ER013");
         			ArrayList placeValues10 = new ArrayList();
         			throw new GenericValidationException(messageCode10,placeValues10);
	            }
	            //Check if the passed parameters are valid for the report
	            for(int i=0;i<aRpQParamColl.length;i++)
	            {
	                stat = "F";
	                for(int j=0; j<outParameterCargos.length;j++)
	                {
	                    if (outParameterCargos[j].getParameterId()==aRpQParamColl[i].getParameterId())
	                    {
	                        stat="T";
	                        break;
	                    }
	                }
	                if (stat.equals("F"))
	                {
	                    break;
	                }
	            }
	        }
	        // F here means either an unmatched id from the O or B loop, or parameters passed for a
	        // type other than O or B; both report ER014.
	        if (stat.equals("F"))
	        {
	        	ArrayList messageCode11 = new ArrayList();
     			messageCode11.add("ER014");
     			ArrayList placeValues11 = new ArrayList();
     			throw new GenericValidationException(messageCode11,placeValues11);
	        }
        }
        catch (Exception e) {
    		// ER013 and ER014 thrown above arrive here and leave as 46103 with the caught message
    		// as place value; errorCode is untouched until now, so 46103 is its only code.
    		errorCode.add("46103");
			placeVals.add(e.getMessage());
			throw new GenericValidationException(errorCode,placeVals);
        }
        return 1;
    }
    /**
	 * @param aRpQCargo
	 * @param aRpQParamColl
	 * @param aConn
	 * @return
	 * @throws GenericRunTimeException
	 * 
	 * Insert method which will insert queue entry into rpq and rpqParam
	 * for online only.
	 */
    public int insertQueueEntry(RpQueueCargo aRpQCargo,RpQueueParameterCargo[] aRpQParamColl,Connection aConn) throws GenericRunTimeException
    {
        //Initialize the collection
        if(aRpQueueColl==null)
        {
            // Both collections are created once from the first Connection and reused by later
            // calls on this instance.
            aRpQueueColl = new RpQueueCollection(aConn);
        }
        //Initialize the collection
        if(aRpQueueParameterColl==null)
        {
            aRpQueueParameterColl = new RpQueueParameterCollection(aConn);
        }
        RpQueueCargo[] aRpQCargos=new RpQueueCargo[1];
        aRpQCargos[0]=aRpQCargo;
        try {
            // The queue row is inserted before its parameter rows, and both go through collections
            // bound to the same Connection.
            aRpQueueColl.setResults(aRpQCargos);
            aRpQueueColl.insert();
            // The parameter insert runs even for an empty array, whereas the batch overload skips
            // it.
            aRpQueueParameterColl.setResults(aRpQParamColl);
            aRpQueueParameterColl.insert();
        }
        catch (Exception e) {
        	// If the parameter insert fails, the queue insert has already been issued; either
        	// failure is wrapped with its cause.
        	throw new GenericRunTimeException("Unable to insert the data "+e.getMessage(),e);
        }
        return 1;
    }
    
    /**
	 * This is batch method and will handle all the exceptions. Do not
	 * use this method in the interface level validations or in the online code.
	 * @param aRpQCargo
	 * @param aRpQParamColl
	 * @return
	 * @throws GenericValidationException
	 */
    public int insertQueueEntry(RpQueueCargo aRpQCargo,RpQueueParameterCargo[] aRpQParamColl) throws GenericValidationException
    {
        //Initialize the collection
        RpQueueCollection rpQColl=new RpQueueCollection();
        // Fresh collections are built without a Connection on each call.
        RpQueueParameterCollection rpQParamColl=new RpQueueParameterCollection();
        RpQueueCargo[] rpQCargos=new RpQueueCargo[1];
        rpQCargos[0]=aRpQCargo;
        try {
            rpQColl.setResults(rpQCargos);
            rpQColl.insert();
            // Parameter rows are inserted only when at least one was passed; a null array throws
            // here and is reported through the catch.
            if(aRpQParamColl.length > 0)
            {
            	rpQParamColl.setResults(aRpQParamColl);
                rpQParamColl.insert();
            }
        }
        catch (Exception e) {
        	// Only the message text is kept, after the "Unable to insert the data" prefix.
        	throw new GenericValidationException("Unable to insert the data "+e.getMessage());
        }
        return 1;
    }
    
    /**
	 * @param aRpQCargo
	 * @param aConn
	 * @param aAsOfDate
	 * @return
	 * @throws GenericRunTimeException
	 * 
	 * ONLINE METHOD INSERT MAIL CODE. ONLY TO BE CALLED FROM ONLINE.
	 */
    public int insertMailCode(RpQueueCargo aRpQCargo,Connection aConn,java.sql.Timestamp aAsOfDate) throws GenericRunTimeException
    {
        //Initialize the collection
        if(aRpMasterTemplateColl==null)
        {
            // Uses the same field as validateQueueEntry, so a template collection built there is
            // reused here.
            aRpMasterTemplateColl = new RpMasterTemplateCollection(aConn);
        }
        RpMasterTemplateCargo aRpMasterTemplateCargo = new RpMasterTemplateCargo();
        RpMasterTemplateCargo[] aCargoArray = new RpMasterTemplateCargo[1];
        aCargoArray[0] = aRpMasterTemplateCargo;
        aRpMasterTemplateCargo.setRpId(aRpQCargo.getRpId());
        RpMasterTemplatePrimaryKey aPrimKey=new RpMasterTemplatePrimaryKey();
        aPrimKey.setRpId(aRpQCargo.getRpId());
        Object[] objs=new Object[1];
        objs[0]=aPrimKey;
        try {
	        // The master template supplies the report id that filters both reference tables, and
	        // element 0 is the only row read.
	        aCargoArray = (RpMasterTemplateCargo[])aRpMasterTemplateColl.select("findByPrimaryKey",objs);
	        RPQueueUtil rpQUtil=new RPQueueUtil();
	        ArrayList al=new ArrayList();
	        String name1="";
	        String entCode="";
	        String mailCd="";
	        String aPrintSW ="";
	        StringBuffer strBuff=null;
	        String[] mailCDEntry=new String[2];
	        // The first source is the RPMAILCODE rows for this report id; each row's extra data
	        // supplies PRINTSW, ENTITYCODE and NUMBEROFCOPIES.
	        Map refData=FwReferenceTableManager.getValuesForColumnFilter(true,"RPMAILCODE","REPORTID",aCargoArray[0].getReportId());
	        Iterator keys=refData.keySet().iterator();
	        RefTableData rtd;
	        rtd=new RefTableData();
	        VMoUnitsOfficesCargo[] unitsOff = null;
	        VMoUnitsOfficesCollection unitOffColl=null;
	        
	        while(keys.hasNext())
	        {
	            name1=(String)keys.next();
	            rtd= (RefTableData)refData.get(name1);
	            aPrintSW=(String)rtd.getRefrTableAddiData().get("PRINTSW");
                entCode=(String)rtd.getRefrTableAddiData().get("ENTITYCODE");
                // A row is used only when PRINTSW is Y in either case and ENTITYCODE is set.
                // ENTITYCODE is then compared exactly, so a lower-case code falls to the final
                // else and is skipped.
                if(aPrintSW!=null && aPrintSW.equalsIgnoreCase("Y") && entCode!=null)
                {
	                if (entCode.equals("E"))
	                {
	                    // E uses the queue entry's employee, looked up as of aAsOfDate, with -WKR
	                    // appended to the returned code.
	                    strBuff= new StringBuffer(rpQUtil.getMailCDForEmployeeID(aRpQCargo.getEmpId(),aAsOfDate,aConn));
	                    strBuff.append("-WKR");
	                    mailCd = strBuff.toString();
	                    
	                }
	                else if (entCode.equals("U"))
	                {
	                    // U and P repeat the same unit lookup by unit name and region, each with a
	                    // new collection on aConn, and read element 0 of the result. U then uses
	                    // getSupEmpId with -SUP; P uses getPmEmpId with -PGM.
	                    unitsOff = new VMoUnitsOfficesCargo[1];
	    	        	unitsOff[0]= new VMoUnitsOfficesCargo();		
	    	        	unitOffColl = new VMoUnitsOfficesCollection(aConn);
	    	        	unitsOff[0].setUnitName(aRpQCargo.getUnitName());
	    	        	unitsOff[0].setRegionCd(aRpQCargo.getRegionCd());
	    	        	unitsOff = (VMoUnitsOfficesCargo[])unitOffColl.select("findBySearchCriteria",unitsOff);
	                    strBuff= new StringBuffer(rpQUtil.getMailCDForEmployeeID(unitsOff[0].getSupEmpId(),aAsOfDate,aConn));
	                    strBuff.append("-SUP");
	                    mailCd = strBuff.toString();
	                }
	                
	                else if (entCode.equals("P"))
	                {
	                    unitsOff = new VMoUnitsOfficesCargo[1];
	    	        	unitsOff[0]= new VMoUnitsOfficesCargo();		
	    	        	unitOffColl = new VMoUnitsOfficesCollection(aConn);
	    	        	unitsOff[0].setUnitName(aRpQCargo.getUnitName());
	    	        	unitsOff[0].setRegionCd(aRpQCargo.getRegionCd());
	    	        	unitsOff = (VMoUnitsOfficesCargo[])unitOffColl.select("findBySearchCriteria",unitsOff);
	                    strBuff= new StringBuffer(rpQUtil.getMailCDForEmployeeID(unitsOff[0].getPmEmpId(),aAsOfDate,aConn));
	                    strBuff.append("-PGM");
	                    mailCd = strBuff.toString();
	                }
	                
	                else if (entCode.equals("R"))
	                {
	                    // R uses the queue entry's region as of aAsOfDate, with -RMG appended.
	                    strBuff= new StringBuffer(rpQUtil.getMailCDForRegionalManager(aRpQCargo.getRegionCd(),aAsOfDate,aConn));
	                    strBuff.append("-RMG");
	                    mailCd = strBuff.toString();
	                }
	                else
	                {
	                    // Any other entity code adds no entry.
	                    continue;
	                }
	                // Each entry pairs the built mail code with NUMBEROFCOPIES as a string; the
	                // count is parsed only when the cargos are built below.
	                mailCDEntry=new String[2];
	                mailCDEntry[0]=mailCd;
	                mailCDEntry[1]=(String)rtd.getRefrTableAddiData().get("NUMBEROFCOPIES");
	                al.add(mailCDEntry);
                }
	        }
	        // The second source is the RPSTATEMAILCODE rows, whose MAILCODE is used as stored with
	        // no lookup or suffix. PRINTSW Y in either case is the only condition, so a null
	        // MAILCODE is still added.
	        refData=FwReferenceTableManager.getValuesForColumnFilter(true,"RPSTATEMAILCODE","REPORTID",aCargoArray[0].getReportId());
	        keys=refData.keySet().iterator();
	        
	        while(keys.hasNext())
	        {	
	            name1=(String)keys.next();
	            rtd= new RefTableData();
	            rtd = (RefTableData)refData.get(name1);
	            aPrintSW=(String)rtd.getRefrTableAddiData().get("PRINTSW");
	            mailCd=(String)rtd.getRefrTableAddiData().get("MAILCODE");
	            if(aPrintSW!=null && aPrintSW.equalsIgnoreCase("Y"))
	            {
	                mailCDEntry=new String[2];
	                mailCDEntry[0]=mailCd;
	                mailCDEntry[1]=(String)rtd.getRefrTableAddiData().get("NUMBEROFCOPIES");
	                al.add(mailCDEntry);
	            }
	        }
	        // Entries from both tables are inserted together, in the order the maps' key iterators
	        // gave them; nothing is inserted when no row qualified.
	        int aCountOfMailCodes = al.size();
	        if(aCountOfMailCodes > 0)
	        {
		        RpMailCodeCargo[] rpMailCds=new RpMailCodeCargo[aCountOfMailCodes];
		        RpMailCodeCollection rpMailColl = new RpMailCodeCollection(aConn);
		        
		        for(int i=0;i<aCountOfMailCodes;i++)
		        {
		            rpMailCds[i]=new RpMailCodeCargo();
		            mailCDEntry=(String[])al.get(i);
		            rpMailCds[i].setMailCode(mailCDEntry[0]);
		            // NUMBEROFCOPIES is parsed with new Long(String), e.g. "3" gives 3. A null or
		            // non-numeric value throws NumberFormatException, which the catch wraps, and
		            // no mail code row is written because the insert comes after this loop.
		            rpMailCds[i].setNumberOfCopies(new Long(mailCDEntry[1]));
		            // Run id, create date and create user come from the queue cargo, and each row
		            // starts with print status NS.
		            rpMailCds[i].setRunId(aRpQCargo.getRunId());
		            rpMailCds[i].setCreateDt(aRpQCargo.getCreateDt());
		            rpMailCds[i].setCreateUserId(aRpQCargo.getCreateUserId());
		            rpMailCds[i].setPrintStatusCd("NS");
		        }
		        rpMailColl.setResults(rpMailCds);
		        rpMailColl.insert();
	        }
        }
        catch (Exception e) {
        	// Every failure here, including lookups that index into an empty result, is wrapped
        	// with its cause and the "Unable to insert Mail Code" prefix.
        	throw new GenericRunTimeException("Unable to insert Mail Code  "+e.getMessage(),e);
        }
        return 1;
    }
    /**
	 * BATCH METHOD- TO BE USED BY THE BATCH ONLY
	 * @param aRpQCargo
	 * @return
	 * @throws GenericValidationException
	 */
    public int insertMailCode(RpQueueCargo aRpQCargo) throws GenericValidationException
    {
        RpMasterTemplateCargo aRpMasterTemplateCargo = new RpMasterTemplateCargo();
        RpMasterTemplateCargo[] aCargoArray = new RpMasterTemplateCargo[1];
        aCargoArray[0] = aRpMasterTemplateCargo;
        // A local collection without a Connection, shadowing the field, so each batch call reads
        // the template afresh.
        RpMasterTemplateCollection aRpMasterTemplateColl = new RpMasterTemplateCollection();
        aRpMasterTemplateCargo.setRpId(aRpQCargo.getRpId());
        RpMasterTemplatePrimaryKey aPrimKey=new RpMasterTemplatePrimaryKey();
        aPrimKey.setRpId(aRpQCargo.getRpId());
        Object[] objs=new Object[1];
        objs[0]=aPrimKey;
        try {
	        aCargoArray = (RpMasterTemplateCargo[])aRpMasterTemplateColl.select("findByPrimaryKey",objs);
	        RPQueueUtil rpQUtil=new RPQueueUtil();
	        ArrayList al=new ArrayList();
	        String name1="";
	        String entCode="";
	        String mailCd="";
	        StringBuffer strBuff=null;
	        String[] mailCDEntry=new String[2];
	        Map refData=FwReferenceTableManager.getValuesForColumnFilter(true,"RPMAILCODE","REPORTID",aCargoArray[0].getReportId());
	        Iterator keys=refData.keySet().iterator();
	        RefTableData rtd = null;
	        char entCd = 0;
	        VMoUnitsOfficesCargo[] unitsOff = null;
	        VMoUnitsOfficesCollection unitOffColl=null;
	        
	        while(keys.hasNext())
	        {	
	            name1=(String)keys.next();
	            rtd= new RefTableData();
	            rtd = (RefTableData) refData.get(name1);
	            //Check for the entity code if its not null and the print flag is "Y", then build the RP Mail Code entry
	            if(((String)rtd.getRefrTableAddiData().get("ENTITYCODE") != null) && ("Y".equals((String)rtd.getRefrTableAddiData().get("PRINTSW"))) )
	            {	
	            	entCode=(String)rtd.getRefrTableAddiData().get("ENTITYCODE");
	            	entCd = (entCode.charAt(0));
	            	switch(entCd){
	            	case 'E':
	            		// E uses the queue entry's employee through getMailCDForEmp, which takes
	            		// no date, with -WKR appended.
	            		strBuff= new StringBuffer(rpQUtil.getMailCDForEmp(aRpQCargo.getEmpId()));
	            		strBuff.append("-WKR");
	            		mailCd = strBuff.toString();
	            		mailCDEntry=new String[2];
	            		mailCDEntry[0]=mailCd;
	            		mailCDEntry[1]=(String)rtd.getRefrTableAddiData().get("NUMBEROFCOPIES");
	            		al.add(mailCDEntry);
	            		break;
	            	// U falls through into P so both share one unit lookup by unit name and
	            	// region. entCd then picks getSupEmpId with -SUP or getPmEmpId with -PMR.
	            	// Element 0 of the lookup is read, so no matching unit ends in an index
	            	// exception.
	            	case 'U':
	            		
	            	case 'P':
	    	        	unitsOff = new VMoUnitsOfficesCargo[1];
	    	        	unitsOff[0]= new VMoUnitsOfficesCargo();		
	    	        	unitOffColl = new VMoUnitsOfficesCollection();
	    	        	unitsOff[0].setUnitName(aRpQCargo.getUnitName());
	    	        	unitsOff[0].setRegionCd(aRpQCargo.getRegionCd());
	    	        	unitsOff = (VMoUnitsOfficesCargo[])unitOffColl.select("findBySearchCriteria",unitsOff);
		            	if(entCd == 'U'){
		            		strBuff= new StringBuffer(rpQUtil.getMailCDForEmp(unitsOff[0].getSupEmpId()));
		            		strBuff.append("-SUP");
		            	}else if(entCd == 'P'){
		            		strBuff= new StringBuffer(rpQUtil.getMailCDForEmp(unitsOff[0].getPmEmpId()));
		            		strBuff.append("-PMR");
		            	}
		            	mailCd = strBuff.toString();
		            	mailCDEntry=new String[2];
		            	mailCDEntry[0]=mailCd;
	            		mailCDEntry[1]=(String)rtd.getRefrTableAddiData().get("NUMBEROFCOPIES");
	            		al.add(mailCDEntry);
	            		break;
	            		
	            	case 'R' :
	            		// R uses the regional manager for the queue entry's region, dated by the
	            		// queue entry's create date, with -RGM appended.
	            		strBuff= new StringBuffer(rpQUtil.getMailCDForRegionalManager(aRpQCargo.getRegionCd(),aRpQCargo.getCreateDt()));
	            		strBuff.append("-RGM");
	            		mailCd = strBuff.toString();
	            		mailCDEntry=new String[2];
	            		mailCDEntry[0]=mailCd;
	            		mailCDEntry[1]=(String)rtd.getRefrTableAddiData().get("NUMBEROFCOPIES");
	            		al.add(mailCDEntry);
	            		break;
	            		
	            	// An unrecognised first character fails the whole call: ER015 is thrown,
	            	// caught below and rebuilt from its message text.
	            	default :
	            		ArrayList messageCode12 = new ArrayList();
	         			messageCode12.add("ER015");
	         			ArrayList placeValues12 = new ArrayList();
	         			throw new GenericValidationException(messageCode12,placeValues12);		

	            	}
	            }
	        }
	        refData=FwReferenceTableManager.getValuesForColumnFilter(true,"RPSTATEMAILCODE","REPORTID",aCargoArray[0].getReportId());
	        keys=refData.keySet().iterator();
	        String printSw = null;
	        while(keys.hasNext())
	        {	
	            name1=(String)keys.next();
	            rtd= new RefTableData();
	            rtd = (RefTableData) refData.get(name1);
	            // A state row needs both a non-null MAILCODE and PRINTSW exactly Y, and its code
	            // is used as stored.
	            mailCd = (String) rtd.getRefrTableAddiData().get("MAILCODE");
	            printSw =(String)rtd.getRefrTableAddiData().get("PRINTSW");
	            if(mailCd != null && "Y".equals(printSw))
		        {	
	            	mailCDEntry=new String[2];
	            	mailCDEntry[0]=mailCd;
	            	mailCDEntry[1]=(String)rtd.getRefrTableAddiData().get("NUMBEROFCOPIES");
	            	al.add(mailCDEntry);
		        }
	        }
	        // The cargo array is sized and filled before the size check, so with no entries it is
	        // empty and the insert below is skipped.
	        RpMailCodeCargo[] rpMailCds=new RpMailCodeCargo[al.size()];
	        RpMailCodeCollection rpMailColl = new RpMailCodeCollection();
	        int listSize = al.size();
	        for(int i=0;i<listSize;i++)
	        {
	            rpMailCds[i]=new RpMailCodeCargo();
	            mailCDEntry=(String[])al.get(i);
	            rpMailCds[i].setMailCode(mailCDEntry[0]);
	            // A null or non-numeric NUMBEROFCOPIES throws NumberFormatException before any
	            // mail code row is written; a value of "2" gives 2 copies.
	            rpMailCds[i].setNumberOfCopies(new Long(mailCDEntry[1]));
	            rpMailCds[i].setRunId(aRpQCargo.getRunId());
	            rpMailCds[i].setCreateDt(aRpQCargo.getCreateDt());
	            rpMailCds[i].setCreateUserId(aRpQCargo.getCreateUserId());
	            rpMailCds[i].setPrintStatusCd("NS");
	        }
	        if(al.size()>0)
	        {
	        	rpMailColl.setResults(rpMailCds);
	        	rpMailColl.insert();
	        }
        } catch (Exception e) {
        	// Every failure, ER015 included, leaves as a GenericValidationException built only
        	// from the prefixed message text.
        	throw new GenericValidationException("Unable to insert Mail Code  "+e.getMessage()) ;
        }
        return 1;
    }
    
}
