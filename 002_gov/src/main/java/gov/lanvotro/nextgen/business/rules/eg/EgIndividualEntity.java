/*
 * Builds the helper entities for one individual in one eligibility month and fills an individual
 * rules entity with attributes taken from the shared monthly data. The constructor creates each
 * helper and adds it to entityList, then initializes every one with the same monthly info, date,
 * entity factory and case entity. populate then binds every helper to the current individual and
 * id before running the helpers and the private populators in a fixed order. Several steps run
 * only when ProgramEntity reports a program request or when progProcCd matches a code, so
 * ProgramEntity's answers steer the rest of the pass.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.EntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class EgIndividualEntity {
    /**
     * Shared monthly data source: it is handed to every helper's initialize and read directly by
     * populate and each private populator.
     */
    private IndivEdgInfoMonthly indivEdgInfoMonthly = null;
    private EntityFactory ef      = null;
    private boolean bFailMode     = false;

    private EligDetail[] eligDetails = null;

    private DemographicsEntity de  = null;
    private SEREntity se   = null;
    private CDCEntity cd   = null; 

    private ProgramEntity   programEntity   = null;
    private LivingArrangementEntity livingArrgmnt = null;
    private FSBasic   edgBasic    = null;
    private HouseGuestEntity    houseGuest    = null;
    private AlienEntity   ae       = null;
    private SsiDisabilityEntity sde        = null;
    private RelationshipEntity  re         = null;
    private PregnanciesEntity   pe         = null;
    private NewBornEntity nbe        = null;

    private StudentEntity  studentEntity  = null;

    /**
     * Raw list of every helper, in creation order; both the initialize loop and the binding loop
     * in populate cast each element to EgEntity.
     */
    private List entityList  = null;
    private HouseholdStatusEntity  hhStatusEntity  = null;
    private Connection conn = null;

    public EgIndividualEntity(IndivEdgInfoMonthly indivEdgInfoMonthly,
        Timestamp aEDM, EntityFactory ef, IEntity caseEntity, Connection conn) {
        this.indivEdgInfoMonthly = indivEdgInfoMonthly;
        this.ef  = ef;
        this.conn = conn;

        entityList = new ArrayList();

        // Assigning inside add keeps a typed field for the direct populate calls below while also
        // registering the helper for the shared initialize and binding loops.
        entityList.add( de = new DemographicsEntity());
        // Initialize ProgramEntity with Connection information.
        entityList.add( programEntity = new ProgramEntity(this.conn));
        entityList.add( livingArrgmnt  = new LivingArrangementEntity());
        entityList.add( edgBasic    = new FSBasic());

        entityList.add( houseGuest     = new HouseGuestEntity());
        entityList.add( ae    = new AlienEntity());
        entityList.add( sde   = new SsiDisabilityEntity());
        entityList.add( re    = new RelationshipEntity());
        entityList.add( pe    = new PregnanciesEntity());
        entityList.add( nbe   = new NewBornEntity());

        entityList.add( studentEntity = new StudentEntity() );
        // These two helpers are kept only in the list, so they are initialized and bound to each
        // individual, but populate never calls them directly.
        entityList.add( new FacilityEntity() );
        entityList.add( new MedicareClaimEntity() );

        entityList.add( se   = new SEREntity());

        entityList.add( cd     = new CDCEntity());
        
        entityList.add( hhStatusEntity = new HouseholdStatusEntity());

        int iSize = entityList.size();

        // Each helper receives identical context here, so helpers created later can't see
        // different dates or factories from earlier ones.
        for ( int i = 0; i < iSize; i ++) {
            ( (EgEntity)entityList.get( i)).initialize( indivEdgInfoMonthly, aEDM, ef, caseEntity);
        }
    }

    /**
     * Stores the fail mode and a copy of the given array made through FWUtils.arrayCopy, so later
     * changes to the caller's array are not seen here.
     */
    public void initiaize( boolean failMode, EligDetail[] eligDetails) {
        this.bFailMode = failMode;
        this.eligDetails = 
            FWUtils.arrayCopy( eligDetails);
    }

    public void populate( long indvID, IEntity individual, String progProcCd, String spTriggerCodes)
        throws Exception {
        boolean bApplicant = false;
        EgEntity helper = null;

        // The applicant flag is written as a rules object from ef.getRObject, true only when this
        // id equals the monthly info's applicant id.
        if ( indvID == indivEdgInfoMonthly.getApplicantsIndvId()) {
            individual.populate( "applicant", ef.getRObject( true));
            bApplicant = true;
        } else {
            individual.populate( "applicant", ef.getRObject( false));
        }

        DcCaseIndividualCargo caseIndv = (DcCaseIndividualCargo)
            indivEdgInfoMonthly.getDcCaseIndividual( indvID);
        // The switch is written only as false for an 'N' record; a missing record or any other
        // character leaves the attribute unset.
        if ( caseIndv != null && caseIndv.getActiveInCaseSw() == 'N')
            individual.populate( "activeInCaseSw", false);

        int iSize = entityList.size();

        // Binding must finish before any helper's populate below, since those calls work on
        // whichever individual and id were set here.
        for ( int i = 0; i < iSize; i ++) {
            helper = (EgEntity)entityList.get( i);

            helper.setIndivEntity( individual);
            helper.setIndvId( indvID);
        }

        de.populate();
        // ProgramEntity's request flags are read after de.populate and gate the TANF, SER, FS, FMA
        // and CDC steps that follow.
        if( programEntity.getTANFCaseRequest()) {

            programEntity.isCertifiedPriorMonth(indivEdgInfoMonthly.getDcIndvPgmNotInCase());
            programEntity.isCertifiedSeparately();
        }
        if ( programEntity.getSERCaseRequest()) {
            se.populateSerBurial();
            se.populateSerServiceRequest();
        }
        re.populate();
        
        populateDcUnEarnedIncome(individual,indvID);
        populateDcEmployment(individual,indvID);
        populateMaServices(individual,indvID);
        populateDcSelfEmpIncome(individual,indvID);
        
        populateTypeOfBenefit(individual,indvID);
        livingArrgmnt.populate();
        edgBasic.populate();
        studentEntity.populate();
        if( programEntity.getFSCaseRequest()) {
            houseGuest.populate();
        }

        // The failed-alien switch from ProgramEntity has to be pushed into the alien helper before
        // its populate runs.
        ae.setAlienStatusSw( programEntity.getFailedAlienStatusSw());
        ae.populate();

        sde.populate();

        // When both FMA and TANF are requested, pe.populate runs twice for the same individual.
        if ( programEntity.getFMACaseRequest()) {
            pe.populate();
            nbe.populate();
        }

        if( programEntity.getTANFCaseRequest()) {
            pe.populate();
        }

        // The whole condition holds only when progProcCd is "E", because the last clause requires
        // it; a null progProcCd throws NullPointerException here.
        if ( ( progProcCd.equals("E") || progProcCd.equals("Q") || progProcCd.equals("M")
                || progProcCd.equals("1"))
            && progProcCd.equals("E")) {
            populateGenderCd(individual,indvID);
            
        }
        if(progProcCd.equals("C")) {
            cd.populateCdcNeedsPspDetails(); 
            cd.populateCdcNeedsDetails();
            cd.populateInServiceStatusDetails();
        }
        // The household status helper receives the processing code itself rather than a program
        // flag.
        hhStatusEntity.populate( progProcCd);
        
        // For an FMA request with code "E" the gender code is written twice, both times from the
        // same record.
        if(programEntity.getFMACaseRequest())
        {
        	   populateGenderCd( individual,indvID);
        }
        
        if ( bApplicant)
            bApplicant = false;
    }

    public ProgramEntity getProgramEntity() {
        return this.programEntity;
    }

    public void setEntityFactory ( EntityFactory ef ) {
        this.ef = ef;
    }

    public void setFailMode( boolean failMode) {
    // Do nothing.
    }
    
    /**
     * Finds the first unearned-income record for this individual and writes its type code, trimmed
     * and lower-cased, under two attribute names; both loops stop at the same first match, and a
     * null type code throws NullPointerException.
     */
    private void populateDcUnEarnedIncome(IEntity individual, long indvID ) throws Exception
    { 
    	DcUnearnedIncomeCargo[] dcUnearnedIncCargos = indivEdgInfoMonthly.getDcUnearnedIncomeCargos();
    	
    	if(dcUnearnedIncCargos!=null)
    	{
    		for(int i =0; i <dcUnearnedIncCargos.length; i++)
    		{
    			if ( dcUnearnedIncCargos[i].getIndvId() == indvID) 
    			{
    				individual.populate("unearnedIncomeTypeCd", dcUnearnedIncCargos[i].getUnearnedIncomeTypeCd().trim().toLowerCase());
                    break;
                }
    		}
    		for(int i =0; i <dcUnearnedIncCargos.length; i++)
    		{
    			if ( dcUnearnedIncCargos[i].getIndvId() == indvID) 
    			{
    				individual.populate("unearnedIncTypeCd", dcUnearnedIncCargos[i].getUnearnedIncomeTypeCd().trim().toLowerCase());
                    break;
                }
    		}
    		
    	}
    	
    }
    
    /**
     * Uses only the first record matching the id whose benefit type and status codes are both
     * non-null; the type is trimmed and lower-cased, while the status code is stored unchanged.
     */
    private void populateTypeOfBenefit(IEntity individual, long indvID ) throws Exception
    {
    	 DcOtherInStateBenefitsCargo[] dcOtherInStateBenCargos = indivEdgInfoMonthly.getDcOtherInStateBenefitsCargos();
    	
    	 if(dcOtherInStateBenCargos != null )
    	 {
    	 	for(int i =0; i <dcOtherInStateBenCargos.length; i++)
    		{
    			if ( dcOtherInStateBenCargos[i].getIndvId() == indvID
    					&& dcOtherInStateBenCargos[i].getBenefitTypeCd() != null
    					&&  dcOtherInStateBenCargos[i].getStatusCd() != null) 
    			{
    				
    				individual.populate("otherInStateBenefitTypeCd", dcOtherInStateBenCargos[i].getBenefitTypeCd().trim().toLowerCase());
                    
    				// The "MI" match ignores case, so "mi" also sets receivingMIChild.
    				if( dcOtherInStateBenCargos[i].getBenefitTypeCd().equalsIgnoreCase("MI"))
                    	individual.populate("receivingMIChild", true);
    				
    				individual.populate("otherInStateStatusCd", dcOtherInStateBenCargos[i].getStatusCd());
    				
                    break;
                }
    		}
    	}
    }

    /**
     * The first self-employment record for the id supplies the weekly hours and marks the
     * individual as self-employed; later records are ignored.
     */
    private void populateDcSelfEmpIncome(IEntity individual, long indvID ) throws Exception
    {
    	DcSelfEmpIncomeCargo[] dcSelfEmpIncCargos = indivEdgInfoMonthly.getDcSelfEmpIncomeCargos();
        if(dcSelfEmpIncCargos !=null)
        {
        	for(int i = 0; i< dcSelfEmpIncCargos.length; i++)
        	{
        		if(dcSelfEmpIncCargos[i].getIndvId() == indvID)
        		{
        			individual.populate("hoursSelfEmployed",dcSelfEmpIncCargos[i].getHoursWeek());        			
        			individual.populate("SelfEmployed",true);
        			break;
        		}
        	}
        }
    }
    
    /**
     * The first employment record for the id sets employedSw; its termination date, wrapped
     * through ef.getRObject, and its reason code are written only when present.
     */
    private void populateDcEmployment(IEntity individual, long indvID) throws Exception
    {
    	
    	DcEmploymentCargo[] dcEmploymentCargos = indivEdgInfoMonthly.getDcEmploymentCargos();
        
        if ( dcEmploymentCargos != null) {
            // Check if the individual has employment income.

            for ( int i = 0; i < dcEmploymentCargos.length; i++) {

                if ( dcEmploymentCargos[i].getIndvId() == indvID) {
                    individual.populate( "employedSw", true);
                    if(dcEmploymentCargos[i].getTerminationDt() != null)
                    	individual.populate( "empTerminationDt", ef.getRObject(dcEmploymentCargos[i].getTerminationDt()));
                    
                    if(dcEmploymentCargos[i].getTerminationReasonCd() != null)
                    	individual.populate( "terminationReasonCd", dcEmploymentCargos[i].getTerminationReasonCd());
                    break;
                }
            }
        }
    }
    
    /**
     * Reads the individual's record; when there is none, no gender attribute is written.
     */
    private void populateGenderCd(IEntity individual, long indvID) throws Exception
    {
    	DcIndvCargo dcIndv = null;
        dcIndv = (DcIndvCargo) indivEdgInfoMonthly.getDcIndv( indvID);
        
        if( dcIndv != null)
        	individual.populate("dcindvGenderCd", dcIndv.getGenderCd());
    }
    
    /**
     * Each of the four MA attributes is written only when its value is non-null; the effective
     * begin and end dates are wrapped as rules objects, with the begin date stored as
     * maDCHApprovalDt.
     */
    private void populateMaServices( IEntity individual, long indvID) throws Exception
    {
    	DcServicesMaCargo dcServicesMaCargo = null;
    	dcServicesMaCargo = (DcServicesMaCargo) indivEdgInfoMonthly.getDcServicesMa( indvID);
        
        if( dcServicesMaCargo != null)
        {
        	if(dcServicesMaCargo.getApprovalTypeCd()!=null)
        		individual.populate("approvalTypeCd", dcServicesMaCargo.getApprovalTypeCd());
        	
        	if(dcServicesMaCargo.getMaToaType()!=null)
        		individual.populate("maToaType", dcServicesMaCargo.getMaToaType());
        	
        	if(dcServicesMaCargo.getMaEffBeginDt()!=null)
        		individual.populate("maDCHApprovalDt", ef.getRObject(dcServicesMaCargo.getMaEffBeginDt()));
        	
        	if(dcServicesMaCargo.getMaEffEndDt()!=null)
        		individual.populate("maApprovalEndDt", ef.getRObject(dcServicesMaCargo.getMaEffEndDt()));
        }
    }
}
