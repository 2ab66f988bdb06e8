/*
 * Runs the resource rules for one case. execute reads the case number, user id and connection from
 * the answer map and has SpraDataHandler gather resource detail through an EgDataHandler in SPRA
 * mode. It then obtains the "resource" entity factory and builds the case entity from the filtered
 * data. That entity and three constant entities are pushed into the factory, and a decision table
 * runs once per entry of edg_groups. SpraWriter turns the result into an EligDetail, which the
 * data handler writes with the user id and connection. The factory field is set by init and used
 * by loading, rule execution and writing, so init must run before loadEntity.
 */
package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.business.rules.ed.EdDcUtil;
import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.ResourceDataHandler;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IRulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.util.Map;

public class SpraManager implements ISPRAManager
{
	/**
	 * Null until init succeeds; init throws rather than leave it null, so later steps can rely on
	 * it.
	 */
	private IEntityFactory ef = null;	
	private long lCaseNum ;
	/**
	 * Each call builds a new, uninitialised manager whose factory stays null until init or execute
	 * runs.
	 */
	public ISPRAManager getInstance()
	{
		return new SpraManager();		
	}
	
	public void init() throws EDBCException
	{
		IRulesDirectory rd = RulesDirectory.getInstance();
		ef = rd.getEntityFactory("resource");	
		if (ef == null)
	     {
	        	Debug.print("Resource EntityFactory - null");
	        	throw new EDBCException(EDBCException.CRITICAL,"SpraManager","init","Entity Factory null . Try Restarting RulesEngine... ");
	     }
	}
	
	@Override
	public void execute(Map answer) throws EDBCException, GenericValidationException
	{		
		SpraDataHandler sPraDataHandler = new SpraDataHandler();
	  	// CASE_NUM must map to a Long: a missing key fails with a NullPointerException and any
	  	// other type with a ClassCastException.
	  	lCaseNum =  ((Long)answer.get("CASE_NUM")).longValue();
	  	String sUserId = (String)answer.get("USER_ID");
	  	Connection conn = (Connection)answer.get("CONNECTION");
		EgDataHandler egDataHandler = new EgDataHandler();
		egDataHandler.setSpraMode(true);
		sPraDataHandler.setResourceDataHandler(new ResourceDataHandler());
		sPraDataHandler.getPraResourceDetail(lCaseNum,conn,egDataHandler);
		// Placed after the data read but before loadEntity, which hands the factory to
		// SpraEntityLoader.
		init();
		IEntity caseEntity = null;
		caseEntity = loadEntity(sPraDataHandler, egDataHandler);
		executeRules(caseEntity,lCaseNum);
		EligDetail eligDetail = new EligDetail();
		eligDetail = writeSpraEntity(egDataHandler,sPraDataHandler,caseEntity,ef);
		sPraDataHandler.writeEligDetailForPra(eligDetail,sUserId,conn);
	}//execute	
	
	private IEntity loadEntity(SpraDataHandler aSpraDataHandler, EgDataHandler aEgDataHandler)
																	throws EDBCException, GenericValidationException
	{
		SpraEntityLoader sPraEntityLoader = new SpraEntityLoader();
		IEntity caseEntity = null;
		EdDcUtil edDcUtil = new EdDcUtil();
		aEgDataHandler.setEdDcUtil(edDcUtil);
		// Filters the DC information against the resource data before the loader turns it into
		// entities.
		edDcUtil.filterDcInfoForResMonthly(aEgDataHandler,aSpraDataHandler.getResourceDataHandler());
		caseEntity = sPraEntityLoader.loadSpra(ef, aSpraDataHandler,aEgDataHandler);
		return caseEntity;
	} //loadEntity
	
    private void executeRules(IEntity caseEntity,long lCaseNum) throws EDBCException
   	{
	try
	    {
	    // The case entity goes in first, then the three constant entities, so every group's rules
	    // can see the case and all constants.
	    ef.dictpush(caseEntity);     
		IEntity rscconstants = ef.createEntity("rscconst");
		IEntity rscconstants2 = ef.createEntity("rscconst2");
		IEntity rscconstants3 = ef.createEntity("rscconst3");
        ef.dictpush(rscconstants);	
        ef.dictpush(rscconstants2);	
        ef.dictpush(rscconstants3);	
        IRList edgGroups = (IRList)caseEntity.getIRObject("edg_groups");
        int iLength = edgGroups.size();
        IEntity entity = null;
        for(int j = 0; j < iLength; j++)
        {
        	entity = (IEntity)edgGroups.get(j);
        	// Each group entity is pushed on top of the earlier ones just before its own decision
        	// table run.
        	ef.dictpush(entity);
			// The loop index tags the trace output, so the debug log of each group can be told
			// apart.
			Debugger.setExtraTraceInfo( Long.toString(j));
			Debugger.setFilePart(Long.toString(j));
			Debugger.setCaseNum(ef,Long.toString(lCaseNum));
        	// The decision table name is read from the rules properties under the key ResDTName.
        	ef.executeDT(RulesDirectory.getProperties().getMessage("ResDTName"));       		
        }	
	} 
	catch (RulesException re)
	{
		// Rule failures become critical EDBCExceptions that keep the original message and cause.
		throw new EDBCException(EDBCException.CRITICAL,"SpraManager","executeRules",re.getMessage(),re);
	}	
	}//executeRules()
	
	/**
	*This method is used to build the EligDetail holding the
	*EdIndvPraRscDtls and EdIndvPraDtls output of the rules
	*/
	private EligDetail writeSpraEntity(EgDataHandler egDataHandler,
										SpraDataHandler sPraDataHandler,
										IEntity caseEntity,
										IEntityFactory ef)
										throws EDBCException
	{
		EligDetail eligDetail = new EligDetail();
		String praMessage = null;		
		try
		{
			SpraWriter sPraEntityWriter = new SpraWriter(caseEntity,ef);
			praMessage = sPraEntityWriter.writeSpra(sPraDataHandler,egDataHandler);
			Debug.println("praMessage in spraManager = "+ praMessage);
			// A non-empty writer message leaves both cargos unset, and only a debug line records
			// it; the empty EligDetail is still returned and written.
			if(praMessage != null && !praMessage.equals(""))
			{
				Debug.println("error message not shown");
			}
			else
			{
				eligDetail.setEdIndvPraRscDtlsCargo(sPraEntityWriter.getIndvRscDtls());//send the info to the manager
				// The writer yields one PRA details cargo, which is wrapped in a one-element array
				// because the setter takes an array.
				EdIndvPraDtlsCargo[] arrEdIndvPraDtlsCargo = new EdIndvPraDtlsCargo[1];
				arrEdIndvPraDtlsCargo[0] = sPraEntityWriter.getIndvPraDtls();
				Debug.println("SPRA Details to be written = "+arrEdIndvPraDtlsCargo[0]);
				eligDetail.setEdIndvPraDtlsCargo(arrEdIndvPraDtlsCargo);
			}
		}
		catch(EDBCException e)
		{
			throw e;
		}
		return  eligDetail;
	}//writeSpraEntity
}
