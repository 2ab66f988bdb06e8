package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.EgDataHandler;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.FinDataHandler;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the SER decision table for one case: reads warrant details, executes the rules on the SER
 * entity, then unloads the results.
 */
public class SERManager
{
	private RulesDirectory rulesDirectory;
	private long edgNum = 0;
	protected String caseMode = null;
	private IEntityFactory entityFactory;
	private IEntity serIEntity;
	private SERDataReader serDataReader =null;

    /**
     * The factory comes from the shared RulesDirectory instance under the "serservices" name.
     */
    public SERManager()
    {
		rulesDirectory = RulesDirectory.getInstance();
		entityFactory = rulesDirectory.getEntityFactory("serservices");
	
    }
	
	/**
	 * Puts the constants and the given case entity on the stack
	 * and executes the SER decision table.
	 * @param serCase
	 * @param caseNum
	 * @throws EDBCException
	 * @throws GenericValidationException
	 */
	private void executeSER(IEntity serCase, long caseNum ) throws EDBCException,GenericValidationException 
	{
		try
	    {
	    	IEntity diConstants = entityFactory.createEntity("serviceconstants");
	    	
	
			Debugger.setCaseNum(entityFactory,  Long.toString(caseNum));
			
			// Constants are pushed before the case entity. The table name is looked up from the
			// SERDTName property.
			entityFactory.dictpush(diConstants);
			entityFactory.dictpush(serCase);
			entityFactory.executeDT(RulesDirectory.getProperties().getMessage("SERDTName"));
		}

		// User error outside the bounds of DDBC exceptions
		catch ( RulesException re )
		{
			// Category 1 becomes user validation error 4028, with the user message after a "|"
			// separator. Any other category becomes an EDBCException that keeps the cause.
			if ( re.iExceptionCategory == 1 )
			{
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				alError.add( "4028" );
				alPlaces.add( "|"
							  + re.getUserMessage());
				throw new GenericValidationException( alError, alPlaces );
			}
			// Implementation error
			else
			{
				throw new EDBCException( EDBCException.MAJOR,
										 "SERManager", "executeSER",
										 "Rules Engine threw an exception" + re.getMessage(), re );
			}
		}

		// Exceptional failure in executing rules
		catch ( Exception e )
		{
			// The message and the original exception object are both kept.
			throw new EDBCException( EDBCException.MAJOR, "SERManager",
									 "executeDI: error while executing the rules engine", e.getMessage(), e );
		}
	}
	
	/**
	 * Runs the SER rules for the case and unloads the resulting entities.
	 * @param caseNum
	 * @param serDatahandler
	 * @param eligDetail
	 * @param findatahandler
	 * @param egDataHandler
	 * @param list
	 * @param eligAllDetail
	 * @param eligAllBudgDetail
	 * @param arrEligDetailInput
	 * @param sList
	 * @param conn
	 * @throws EDBCException
	 * @throws RulesException
	 * @throws Exception
	 */
	public void executeSerServices(long caseNum, SerDataHandler serDatahandler,
								 EligDetail eligDetail,FinDataHandler findatahandler,
								 EgDataHandler egDataHandler, List list, EligDetail eligAllDetail,
								 EligDetail[] eligAllBudgDetail, EligDetail[] arrEligDetailInput, List sList, Connection conn ) throws EDBCException, RulesException, Exception {
		
		serDataReader=new SERDataReader(conn);
        long stTimeEP = 0;
        long endTime  = 0;
        float alTime        = 0;
        // eligDetail must hold at least one EdEligibilityCargo, otherwise indexing [0] throws.
        // edgNum is taken from the first one only.
        this.edgNum   	=( eligDetail.getEdEligibilityCargo() [0] ).getEdgNum();
        // The returned array is not kept.
        serDataReader.getBiWarrantPaymentDetailCargo(caseNum,edgNum);
        // The rule run, timing and unload happen only when eligAllBudgDetail is non-null. A null
        // array skips everything after the warrant query.
        if( eligAllBudgDetail != null )
        {
          for( int i = 0; i < eligAllBudgDetail.length; i++ )
          {
          }
          // The case entity carries the service caps list that SEREntityWriter unloads.
          serIEntity = entityFactory.createEntity( "case" );
          serIEntity.populate( "ser_indv_service_caps", entityFactory.getRList() );
         
        stTimeEP = System.currentTimeMillis();
        this.executeSER( serIEntity, caseNum );
    	endTime   = System.currentTimeMillis();      
        // Converts milliseconds to seconds, for example 2500 ms gives 2.5.
        alTime = ( float ) ( endTime - stTimeEP ) / 1000;
        // The timing is recorded only on the first input detail, and only when one exists.
        if ( arrEligDetailInput != null && arrEligDetailInput.length > 0 )
           arrEligDetailInput[ 0 ].setSerRulesEngineTime( alTime );
		   
        this.unloadAllEntities( entityFactory, serIEntity, eligDetail ,serDatahandler);
        } 
    }

	/**
	 * Unloads the SER entities through the entity writer.
	 * @param entityFactory
	 * @param serEntity
	 * @param eligDetail
	 * @param a_datahandler
	 * @throws RulesException
	 * @throws EDBCException
	 * @throws Exception
	 */
	private void unloadAllEntities( IEntityFactory entityFactory,IEntity serEntity, EligDetail eligDetail,SerDataHandler a_datahandler) throws RulesException, EDBCException, Exception {
		
		//Initialize entity writer
		SEREntityWriter serEntityWriter = new SEREntityWriter( serIEntity, entityFactory);
		
		serEntityWriter.unloadEdEligSerSrvcGrpBdg( serEntity, eligDetail );
	}


}
