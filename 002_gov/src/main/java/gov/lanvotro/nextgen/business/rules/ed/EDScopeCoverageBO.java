/*
 * Builds a rules-engine entity graph from one eligibility detail, runs the scope and coverage
 * decision table on it, and copies the resulting indicators back onto the individual eligibility
 * cargo. The graph is a case entity holding one edg_group, and that group holds one edg_individual
 * per individual cargo. processScopeCoverage must run first, because it assigns the rd and ef
 * fields that loadEntity, populateEdgGroup, executeRules and unloadEntity all use. For three
 * assistance codes, each individual is also flagged when another output detail shows them in an
 * approved EDG of type TP24, TP23 or TP26 for the same payment begin date.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

public class EDScopeCoverageBO {



	/**
	 * Factory for the "scocov" rule set. It is assigned at the start of each processScopeCoverage
	 * call, and the helper methods read it from here.
	 */
	private IEntityFactory ef;

	/**
	 * Rules directory captured in processScopeCoverage. Only that method uses it, to obtain the
	 * factory.
	 */
	private RulesDirectory rd;

	private static final int INTERGER_ZERO = 0;


	/**
	 * Runs a full pass: load the entity graph, execute the rules, then unload the results into
	 * aEligDetail's cargo. arrEligDetailOutput is read only to set the *EdgPresent flags.
	 */
	public void processScopeCoverage(EgDataHandler aEgDataHandler, EligDetail aEligDetail, EligDetail[] arrEligDetailOutput) throws EDBCException,
																																	RulesException, GenericValidationException
	{
		// These assignments come before loadEntity because every later step reads ef from this
		// field.
		rd = RulesDirectory.getInstance();
		ef = rd.getEntityFactory("scocov");
		
        IEntity caseEntity = null;
        caseEntity = loadEntity(aEgDataHandler, aEligDetail, arrEligDetailOutput);
        // Only the first eligibility cargo is passed on. It supplies the case number and trace
        // details for the debugger.
        executeRules(caseEntity, aEligDetail.getEdEligibilityCargo()[0]);
        unloadEntity(ef, caseEntity, aEligDetail, aEgDataHandler);
	}

	/**
	 * Returns the case entity. It links to a single edg_group, which holds one edg_individual per
	 * entry of aEligDetail's individual cargo array, kept in array order.
	 */
	public IEntity loadEntity(EgDataHandler egDataHandler, EligDetail aEligDetail, EligDetail[] arrEligDetailOutput) 	throws EDBCException,
																													RulesException
	{
		IEntity caseEntity		= null;
		IEntity edgGroup		= null;
	    RList edgGroups			= null;

	    IEntity edg_individual	= null;

		 long indvId = 0L;

	    EdEligibilityCargo aEdEligCargo			= aEligDetail.getEdEligibilityCargo()[0];
	    EdEligMeBudgetCargo[] edEligMeBudgetCargo = aEligDetail.getEdEligMeBudgetCargo();
	    EdEligFmaBudgetCargo[] edEligFMABudgetCargo	= aEligDetail.getEdEligFmaBudgetCargo();


        caseEntity = ef.createEntity("case");
        edgGroup = ef.createEntity("edg_group");
        edgGroups = new RList();

        RList edg_individuals = new RList();

        // Group attributes come from the first eligibility cargo plus any ME budget rows that
        // share its EDG trace id.
        populateEdgGroup(edgGroup,aEdEligCargo,edEligMeBudgetCargo,edEligFMABudgetCargo);
        // The group list is given to the case while still empty; the group itself is added to it
        // after the individual loop.
        caseEntity.populate("edg_groups", edgGroups);

        int iLength = aEligDetail.getEdIndvEligibilityCargo().length;
        indvId = 0L;

        for(int i=INTERGER_ZERO; i<iLength; i++)
        {


        	indvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();

            edg_individual = ef.createEntity("edg_individual");
            // A '\0' group indicator is treated as unset, so the attribute is left off the entity
            // rather than populated.
            if(aEligDetail.getEdIndvEligibilityCargo()[i].getGroupInd() != '\0')
            	edg_individual.populate("groupInd", ef.getRObject(aEligDetail.getEdIndvEligibilityCargo()[i].getGroupInd()));

            edg_individual.populate("indivId", ef.getRObject(aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId()));

            if(aEligDetail.getEdIndvEligibilityCargo()[i].getEmergencySw() != '\0')
            	edg_individual.populate("emergencySW", ef.getRObject(aEligDetail.getEdIndvEligibilityCargo()[i].getEmergencySw()));

            // The cross-EDG lookup below runs only when the type of assistance is one of these
            // three codes, compared without regard to case. For any other type, no *EdgPresent
            // attribute is set.
            if(aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("G2CM") ||
            	aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("G2PM") ||
            	aEligDetail.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("G2SM"))
            {
            	int jLength = INTERGER_ZERO;
            	int kLength = INTERGER_ZERO;

            	if((arrEligDetailOutput != null) && (arrEligDetailOutput.length > INTERGER_ZERO))
            	{
            		jLength = arrEligDetailOutput.length;

        		    for(int j=INTERGER_ZERO; j<jLength; j++)
        		    {
        		    	if(arrEligDetailOutput[j] != null)
        		    	{
        		    		EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo = arrEligDetailOutput[j].getEdIndvEligibilityCargo();

                			if((arrEdIndvEligibilityCargo != null) && (arrEdIndvEligibilityCargo.length > INTERGER_ZERO))
                			{
                				kLength = arrEdIndvEligibilityCargo.length;

                    		    for(int k=INTERGER_ZERO; k<kLength; k++)
                    		    {
                    		    	// A match needs the same individual id, group indicator 'C',
                    		    	// result code "PS", and equal payment begin dates on both
                    		    	// details' first eligibility cargo.
                    		    	if(indvId == arrEdIndvEligibilityCargo[k].getIndvId() &&
                    		    		arrEdIndvEligibilityCargo[k].getGroupInd() == 'C' &&
                    		    		arrEdIndvEligibilityCargo[k].getEligRsltCd().equalsIgnoreCase("PS")
                    		    		&& (DateComparisons.dateEqualsDateInTimestamp(
                    		    									arrEligDetailOutput[j].getEdEligibilityCargo()[0].getPaymentBegDt(),
                    		    									 aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt())
                    		    		)
                    		    	  )
                    		    	{
                    		    		// Only status "AP" sets a flag. TP24 sets qmbEdgPresent,
                    		    		// TP23 sets slmbEdgPresent and TP26 sets almbEdgPresent.
                    		    		// Because every matching output detail is checked, one
                    		    		// individual can receive more than one of these flags.
                    		    		if(arrEligDetailOutput[j].getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP") &&
                    		    		   arrEligDetailOutput[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP24"))
                    		    		{
                    		    			edg_individual.populate("qmbEdgPresent", ef.getRObject("Y"));
                    		    		}
                    		    		else if(arrEligDetailOutput[j].getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP") &&
                    		    				arrEligDetailOutput[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP23"))
                    		    		{
                    		    			edg_individual.populate("slmbEdgPresent", ef.getRObject("Y"));
                    		    		}
                    		    		else if(arrEligDetailOutput[j].getEdEligibilityCargo()[0].getCgStatusCd().equalsIgnoreCase("AP") &&
                    		    				arrEligDetailOutput[j].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase("TP26"))
                    		    		{
                    		    			edg_individual.populate("almbEdgPresent", ef.getRObject("Y"));
                    		    		}


                    		    	}
                    		    }
                			}
        		    	}
        		    }
            	}
            }
            // Each individual is added whether or not any flag was set.
            edg_individuals.addTo(edg_individual);
        }
        edgGroup.populate("edg_individuals", edg_individuals);
        edgGroups.addTo(edgGroup);


        return caseEntity;
	}


	/**
	 * Copies group-level values onto the edg_group entity. Program and type of assistance are
	 * lower-cased and trimmed, while the status code is upper-cased and trimmed, so rules must
	 * compare against those forms.
	 */
	private void populateEdgGroup(IEntity edgGroup,EdEligibilityCargo aEdEligCargo,
			EdEligMeBudgetCargo[] edEligMeBudgetCargo,EdEligFmaBudgetCargo[] edEligFMABudgetCargo)
			throws EDBCException, RulesException
	{

		int iLength = INTERGER_ZERO;

		   if (aEdEligCargo.getProgramCd() != null) {
		    	edgGroup.populate("programCd", ef.getRObject(aEdEligCargo.getProgramCd().toLowerCase().trim()));
			}

			if (aEdEligCargo.getTypeOfAssistanceCd() != null) {
		    	edgGroup.populate("typeofassistance", ef.getRObject(aEdEligCargo.getTypeOfAssistanceCd().toLowerCase().trim()));
			}

		    iLength = INTERGER_ZERO;
		    // A null ME budget array leaves iLength at zero, so the loop is skipped.
		    if(edEligMeBudgetCargo != null)
		    	iLength = edEligMeBudgetCargo.length;

		    for(int i=0;i<iLength;i++)
		    {
		    // Only budget rows whose EDG trace id equals the eligibility cargo's are used. Each
		    // matching row with a non-zero premium repopulates ftwPremiumAmt in turn.
		    if(aEdEligCargo.getEdgTraceId() == edEligMeBudgetCargo[i].getEdgTraceId())
		    {
		    	if(edEligMeBudgetCargo[i].getFtwMonthlyPremiumAmt() != 0.0)
		    		edgGroup.populate("ftwPremiumAmt", ef.getRObject(edEligMeBudgetCargo[i].getFtwMonthlyPremiumAmt()));
		    }
		    }

		    // A spend-down of exactly 0.0 is skipped, which leaves remainingDeductableAmt absent
		    // rather than zero.
		    if(aEdEligCargo.getSpendDownAmt() != 0.0)
		    edgGroup.populate("remainingDeductableAmt", ef.getRObject(aEdEligCargo.getSpendDownAmt()));

		    if(aEdEligCargo.getCgStatusCd() != null)
		    edgGroup.populate("cgStatusCd", ef.getRObject(aEdEligCargo.getCgStatusCd().toUpperCase().trim()));


		return;
	}



	/**
	 * Pushes the case onto the factory's dictionary stack. Then, for each group, it pushes the
	 * group and a fresh drconstants entity and executes the decision table named by the
	 * ScoCovDTName property.
	 */
	private void executeRules(IEntity caseEntity, EdEligibilityCargo aEdEligibilityCargo) throws EDBCException, RulesException
	{
		StringBuffer sb = new StringBuffer();

		this.ef.dictpush(caseEntity);
		IRList edgGroups = (IRList) caseEntity.getIRObject( "edg_groups" );
		int iLength = edgGroups.size();

		long caseNumber = 0L;

		for( int j = 0; j < iLength; j++ )
		{
			this.ef.dictpush((IEntity) edgGroups.get(j));
			// Needed so only do this once
			if( j == 0 ) {
				caseNumber= aEdEligibilityCargo.getCaseNum();

				sb.setLength(0);
				sb.append("-" + aEdEligibilityCargo.getProgramCd());
				sb.append("-" + Integer.toString(DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt())));
				Debugger.setFilePart(sb.toString());
				Debugger.setExtraTraceInfo(Long.toString(caseNumber));
				// The file part is set a second time, here with the EDG trace id, after the
				// program and month suffix.
				Debugger.setFilePart(Long.toString(aEdEligibilityCargo.getEdgTraceId()));
				Debugger.setCaseNum(this.ef, Long.toString(caseNumber));
			}
			// A new drconstants entity is created on every group iteration, so each table run sees
			// its own constants.
			this.ef.dictpush(this.ef.createEntity("drconstants"));
			this.ef.executeDT(RulesDirectory.getProperties().getMessage("ScoCovDTName"));

		}

	}

	/**
	 * Reads results only from the first group in the case's group list. It then matches rule
	 * individuals to individual cargo by indivId.
	 */
	private void unloadEntity(IEntityFactory ef, IEntity caseEntity,
			EligDetail aEligDetail, EgDataHandler egDataHandler) throws EDBCException,
			RulesException, GenericValidationException {

    	IEntity edgIndividualEntity     	= null;

        IRList edgGroups            = null;
        IEntity edgGroup            = null;
        IRList EdgIndividualsList   = null;

    	 edgGroups = (IRList) caseEntity.getIRObject("EDG_Groups");
         edgGroup = (IEntity) edgGroups.get(INTERGER_ZERO);

         EdgIndividualsList = (IRList) edgGroup.getIRObject("edg_individuals");

         EdIndvEligibilityCargo[] edIndvEligibilityCargo = aEligDetail.getEdIndvEligibilityCargo();

         for (int i = 0; i < edIndvEligibilityCargo.length; i++) {

        	 for(int j = 0; j < EdgIndividualsList.size(); j++)
        	 {
        		 edgIndividualEntity = (IEntity) EdgIndividualsList.get(j);
        		 // Every rule individual is compared with every cargo entry, so the cost grows
        		 // with the product of the two counts.
        		 if(edgIndividualEntity.getIRObject("indivId").longValue() == edIndvEligibilityCargo[i].getIndvId())
        		 {
             		 // When scopeInd has no string value, no scope code is written. coverageInd
             		 // below is handled the same way.
             		 if(edgIndividualEntity.getIRObject("scopeInd").stringValue() != null)
                	 edIndvEligibilityCargo[j].setMaScopeCd(edgIndividualEntity.getIRObject("scopeInd").toUpperChar());

             		 if(edgIndividualEntity.getIRObject("coverageInd").stringValue() != null)
                	 edIndvEligibilityCargo[j].setMaCoverageCd(edgIndividualEntity.getIRObject("coverageInd").toUpperChar());
        		 }

        	 }

         }

	}

}
