package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMbsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMbsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * This class processes MBS Codes.
 */

public class EdMBSCodesBO
{
	/**
	 * processMBSCodes assigns ef before calling loadEntity. loadEntity and the populate helpers
	 * read this field, so calling loadEntity first on a fresh instance fails on a null factory.
	 */
	private IEntityFactory ef;

	private RulesDirectory rd;
	private final static int INTERGER_ZERO = 0;

	/**
	 * processMBSCodes is the main method in which MBS calculation takes place
	 * 
	 * @param aEgDataHandler
	 *          EgDataHandler
	 * @param nfDataHandler
	 *          NFDataHandler
	 * @param finDataHandler
	 *          FinDataHandler
	 * @param aEligDetail
	 *          EligDetail that receives the calculated MBS cargo
	 * @param eligDetailInput
	 *          EligDetail
	 * @throws EDBCException
	 * @throws RulesException
	 * @throws GenericValidationException
	 */

	public void processMBSCodes(EgDataHandler aEgDataHandler, NFDataHandler nfDataHandler,
		FinDataHandler finDataHandler, EligDetail aEligDetail, EligDetail eligDetailInput)
		throws EDBCException, RulesException, GenericValidationException
	{
		// Instantiate RulesDirectory
		rd = RulesDirectory.getInstance();
		// retrieve EntityFactory
		ef = rd.getEntityFactory("mbs");
		// load Case entity
		IEntity caseEntity = loadEntity(aEgDataHandler, nfDataHandler, 
				finDataHandler, eligDetailInput);

		// execute DT
		executeRules(caseEntity, aEligDetail.getEdEligibilityCargo()[0]);
		// unload EligDetail Cargo
		unloadEntity(ef, caseEntity, aEligDetail, aEgDataHandler);

	}

	/**
	 * loadEntity method is responsible for loading MBS Entities
	 * 
	 * @param egDataHandler
	 *          EgDataHandler
	 * @param nfDataHandler
	 *          NFDataHandler
	 * @param finDataHandler
	 *          FinDataHandler
	 * @param eligDetailInput
	 *          EligDetail
	 * @return IEntity
	 * @throws EDBCException
	 * @throws RulesException
	 */

	public IEntity loadEntity(EgDataHandler egDataHandler, NFDataHandler nfDataHandler,
		FinDataHandler finDataHandler, EligDetail eligDetailInput)
		throws EDBCException, RulesException
	{
		// The group and the individuals come from the unauthorized current EligDetail of
		// egDataHandler. eligDetailInput only supplies the complete arrays for the trace-id
		// lookups. An empty EdEligibilityCargo array there throws ArrayIndexOutOfBoundsException.
		IEntity caseEntity = null;
		IEntity edgGroup = null;
		IEntity individual = null;
		IEntity edg_individual = null;

		// Eligdetail cargo to retrieve EdEligibilityCargo and EdIndvCargo
		EligDetail aEligDetail = egDataHandler.getEligDetailUnAuthCurrEDM();

		// creating entity
		caseEntity = ef.createEntity("case");

		// Exactly one edg_group is built per case, and unloadEntity reads only index 0.
		edgGroup = ef.createEntity("edg_group");

		RList individuals = new RList();
		RList edgGroups = new RList();
		RList edg_individuals = new RList();

		// get the first Eligibility Cargo of the unauthorized current EligDetail
		EdEligibilityCargo aEdEligCargo = aEligDetail.getEdEligibilityCargo()[0];

		// populate edg group
		populateEdgGroup(edgGroup, aEdEligCargo, egDataHandler);

		// get ed individuals
		int iLength = aEligDetail.getEdIndvEligibilityCargo().length;
		long indvId = 0;
		for (int i = 0; i < iLength; i++)
		{
			indvId = aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId();
			edg_individual = ef.createEntity("edg_individual");
			individual = ef.createEntity("individual");

			// populate non-person attributes from ED Indv Elig Cargo to Edg_individual
			if (aEligDetail.getEdIndvEligibilityCargo()[i].getGroupInd() != 0)
			{
				// A zero group indicator or coverage code counts as unset and is not populated.
				edg_individual.populate("groupInd",
					ef.getRObject((aEligDetail.getEdIndvEligibilityCargo()[i].getGroupInd())));
			}
			
			if (aEligDetail.getEdIndvEligibilityCargo()[i].getMaCoverageCd() != 0)
			{
				edg_individual.populate("indvCoverageCd",
					ef.getRObject((aEligDetail.getEdIndvEligibilityCargo()[i].getMaCoverageCd())));
			}
			edg_individual.populate("indivId",
				ef.getRObject((aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId())));
			individual.populate("indvid",
				ef.getRObject((aEligDetail.getEdIndvEligibilityCargo()[i].getIndvId())));
			// Each individual is given the full input arrays, not just its own rows; matching by
			// individual id and trace id happens inside.
			populateEdgIndividual(edg_individual, indvId, egDataHandler, nfDataHandler, 
					finDataHandler, aEligDetail.getEdIndvEligibilityCargo()[i],
					eligDetailInput.getEdIndvEligibilityCargo(), eligDetailInput.getEdEligibilityCargo());

			individuals.addTo(individual);
			edg_individuals.addTo(edg_individual);
		}
		edgGroup.populate("edg_individuals", edg_individuals);
		// An empty individual cargo array still populates both attributes, with empty lists.
		caseEntity.populate("individuals", individuals);
		// adding to Rlist
		edgGroups.addTo(edgGroup);

		caseEntity.populate("edg_groups", edgGroups);
		return caseEntity;
	}

	/**
	 * executeRules method is used to execute the Decision Table
	 * 
	 * @param caseEntity
	 *          IEntity
	 * @param aEdEligibilityCargo
	 *          EdEligibilityCargo used for the debugger trace
	 * @throws RulesException
	 * @throws EDBCException
	 */

	private void executeRules(IEntity caseEntity, EdEligibilityCargo aEdEligibilityCargo)
		throws EDBCException, RulesException
	{
		StringBuffer sb = new StringBuffer();
		ef.dictpush(caseEntity);
		IRList edgGroups = (IRList) caseEntity.getIRObject("edg_groups");
		int iLength = edgGroups.size();
		long caseNumber = 0;

		for (int j = 0; j < iLength; j++)
		{
			// The push order builds the rules dictionary: the case first, then the group, then a
			// fresh drconstants entity for each group before the table runs.
			ef.dictpush((IEntity) edgGroups.get(j));
			// Trace setup runs once, from the cargo passed in rather than from the group entity.
			// With the single group built by loadEntity, this is always the first pass.
			if (j == 0)
			{
				caseNumber = aEdEligibilityCargo.getCaseNum();
				sb.setLength(0);
				// For program "MA" and a payment begin month of 3, the file part reads "- MBS
				// MA-3". setFilePart is then called again with the EDG trace id.
				sb.append("- MBS " + aEdEligibilityCargo.getProgramCd());
				sb.append("-"
					+ Integer.toString(DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt())));

				Debugger.setFilePart(sb.toString());
				Debugger.setExtraTraceInfo(Long.toString(caseNumber));
				Debugger.setFilePart(Long.toString(aEdEligibilityCargo.getEdgTraceId()));
				Debugger.setCaseNum(ef, Long.toString(caseNumber));
			}
			ef.dictpush(ef.createEntity("drconstants"));
			ef.executeDT(RulesDirectory.getProperties().getMessage("MBSDTName"));
		}
	}

	private void unloadEntity(IEntityFactory ef, IEntity caseEntity, EligDetail aEligDetail, 
						EgDataHandler egDataHandler)
			throws EDBCException, RulesException, GenericValidationException
	{
		Timestamp tsHighDate = DateComparisons.getTimestamp("12/31/2999");
		int EdIndvMBSListSize = 0;

		IRList edgGroups = (IRList) caseEntity.getIRObject("EDG_Groups");
		// Only the first group is read; loadEntity always builds exactly one.
		IEntity edgGroup = (IEntity) edgGroups.get(0);
		
		// EdIndvMBSEligs holds the decision table's results. One cargo row is written per entry,
		// and an empty list gives an empty array.
		IRList EdIndvMBSList = (IRList) edgGroup.getIRObject("EdIndvMBSEligs");
		EdIndvMBSListSize = EdIndvMBSList.size();
		EdIndvMbsCargo[] edIndvMBSCargo= new EdIndvMbsCargo[EdIndvMBSListSize];
		for (int j=0; j < EdIndvMBSListSize; j++)
		{
			IEntity EdIndvMBSEntity = (IEntity) EdIndvMBSList.get(j);
			
			edIndvMBSCargo[j] = new EdIndvMbsCargo();
			// Every row written here gets the 12/31/2999 high date as its archive date and "ED" as
			// its source.
			edIndvMBSCargo[j].setArchiveDt(tsHighDate);
			edIndvMBSCargo[j].setCaseNum(EdIndvMBSEntity.getIRObject("CaseNum").longValue());
			edIndvMBSCargo[j].setEdgTraceId(EdIndvMBSEntity.getIRObject("EDG_Trace_Id").longValue());
			edIndvMBSCargo[j].setIndvId(EdIndvMBSEntity.getIRObject("Indv_Id").longValue());
			edIndvMBSCargo[j].setMbsCd(EdIndvMBSEntity.getIRObject("CalcMBSCd").stringValue());
			edIndvMBSCargo[j].setMbsBeginDt(EdIndvMBSEntity.getIRObject("MBSBeginDt").timeValue(ef));
			// The indicator is turned into a String and uppercased, so a lower-case indicator from
			// the rules is stored in upper case.
			String overWriteSW = EdIndvMBSEntity.getIRObject("Overwrite_Ind").charValue() + "";
			char overWriteInd = overWriteSW.toUpperCase().charAt(0);
			edIndvMBSCargo[j].setOverwriteSw(overWriteInd);
			edIndvMBSCargo[j].setSourceInd("ED");
			
		}
		// Replaces whatever MBS cargo aEligDetail held with the new array.
		aEligDetail.setEdIndvMbsCargo(edIndvMBSCargo);
	}

	/*****************************************************************
	 * @param edgGroup - Entity populated
	 * @param aEdEligCargo - EdEligibilityCargo Details
	 * @param aEgDataHandler - EgDataHandler object
	 * @throws EDBCException
	 * @throws RulesException
	 */

	private void populateEdgGroup(IEntity edgGroup, EdEligibilityCargo aEdEligCargo,
		EgDataHandler aEgDataHandler)
		throws EDBCException, RulesException
	{
		// populate edg group attributes
		if (aEdEligCargo.getCaseNum() != 0)
		{
			// Zero and null values are left unpopulated.
			edgGroup.populate("Case_Num", ef.getRObject(aEdEligCargo.getCaseNum()));
		}

		if (aEdEligCargo.getApplicationDt() != null)
		{
			edgGroup.populate("applDt", ef.getRObject(aEdEligCargo.getApplicationDt()));
		}

		if (aEdEligCargo.getProgramCd() != null)
		{
			// Codes are lowercased and trimmed, so " MA " becomes "ma".
			edgGroup.populate("programCd", ef.getRObject(aEdEligCargo.getProgramCd().toLowerCase()
				.trim()));
		}

		if (aEdEligCargo.getTypeOfAssistanceCd() != null)
		{
			edgGroup.populate("typeofassistance", ef.getRObject(aEdEligCargo.getTypeOfAssistanceCd()
				.toLowerCase().trim()));
		}

		if (aEdEligCargo.getEdgTraceId() != 0)
		{
			edgGroup.populate("edgTraceId", ef.getRObject(aEdEligCargo.getEdgTraceId()));
		}

		// The eligibility begin date falls back to the payment begin date when it is absent.
		if (aEdEligCargo.getEligibilityBegDt() == null)
		{
			edgGroup.populate("eligibilitybegdt", ef.getRObject(aEdEligCargo.getPaymentBegDt()));
		}
		else
		{
			edgGroup.populate("eligibilitybegdt", ef.getRObject(aEdEligCargo.getEligibilityBegDt()));
		}
	}

	/*****************************************************************
	 * populateEdgIndividual - populates edg individual entities
	 * 
	 * @param edg_individual
	 *          - edg_individual Entity
	 * @param lIndvId
	 *          - Indvid
	 * @param egDataHandler
	 *          - EgDataHandler
	 * @param nfDataHandler
	 *          - NFDataHandler
	 * @param finDataHandler
	 *          - FinDataHandler
	 * @param edIndvEligCargo
	 *          - EdIndvEligibilityCargo
	 * @param completeEdIndvEligCargo
	 *          - all EdIndvEligibilityCargo of the input
	 * @param edEligibilityCargo
	 *          - all EdEligibilityCargo of the input
	 * @throws EDBCException
	 * @throws RulesException
	 */

	private void populateEdgIndividual(IEntity edg_individual, long lIndvId,
		EgDataHandler egDataHandler, NFDataHandler nfDataHandler, FinDataHandler finDataHandler,
		EdIndvEligibilityCargo edIndvEligCargo, EdIndvEligibilityCargo[] completeEdIndvEligCargo, 
		EdEligibilityCargo[] edEligibilityCargo)
		throws EDBCException, RulesException
	{
		DcIndvCargo[] dcIndvCargo = null;
		int indvCargoLength = 0;
		DcMedicareClaimCargo[] dcMedicareCargo = null;
		int MedicareCargoLength = 0;
		DcIndvSscnCargo[] dcIndvSscnCargo = null;
		int IndvSscnLength = 0;
		DcIndvMbsCargo[] dcIndvMbsCargo = null;
		int DcIndvMbsCargoLen = 0;

		int indvAgeinMonths = 0;
		Timestamp indvDateOfBirth = null;
		Timestamp indvDeathDt = null;
		Timestamp indvTurns65yrs = null;

		boolean getMedicareSW = false;
		boolean sscnEndsinT = false;

		String indvSscn = "";

		// populate age, death and turns 65 dates from DcIndvCargos
		dcIndvCargo = nfDataHandler.getIndivNonFinInfo().getDcIndvCargo();

		if ((dcIndvCargo != null) && (dcIndvCargo.length > 0))
		{
			indvCargoLength = dcIndvCargo.length;
			for (int i = 0; i < indvCargoLength; i++)
			{
				if (lIndvId == dcIndvCargo[i].getIndvId())
				{
					Timestamp currentDate = DateComparisons.getLocalesDate();
					indvDateOfBirth = dcIndvCargo[i].getDobDt();
					indvDeathDt = dcIndvCargo[i].getDeathDt();
					// Age is measured against the current date, not the eligibility or payment
					// dates. The loop has no break, so if several rows share the id, the last
					// one's values are kept.
					indvAgeinMonths = DateComparisons.getMonthsBetween(indvDateOfBirth, currentDate);
					edg_individual.populate("ageInMonths", indvAgeinMonths);
					if (indvDeathDt == null)
					{
						edg_individual.populate("MCClosedDuetoDeath", "N");
					}
					else
					{
						edg_individual.populate("MCClosedDuetoDeath", "Y");
						edg_individual.populate("indvDeathDt", ef.getRObject(indvDeathDt));
					}
					// for individuals younger than 65 (780 months),
					// compute the date they turn 65
					if ((indvAgeinMonths < 780) && (indvDateOfBirth != null))
					{
						// 780 months is 65 years. Example: an individual 770 months old needs 10
						// more, so indvTurns65Dt is ten months from today. At 780 months or more,
						// no indvTurns65Dt is populated.
						int monthsNeededTo65 = 780 - indvAgeinMonths;
						indvTurns65yrs = DateComparisons.addMonths(currentDate, monthsNeededTo65);
						edg_individual.populate("indvTurns65Dt", ef.getRObject(indvTurns65yrs));
					}
				}
			}
		}

		// populate isElig for MAMB from DcMedicareClaimCargo
		dcMedicareCargo = nfDataHandler.getIndivNonFinInfo().getDcMedicareClaimCargo();

		if ((dcMedicareCargo != null) && (dcMedicareCargo.length > 0))
		{
			MedicareCargoLength = dcMedicareCargo.length;
			for (int j = 0; j < MedicareCargoLength; j++)
			{
				if (lIndvId == dcMedicareCargo[j].getIndvId())
				{
					// Datacom Code for Eligible for MAMB
					// 'A' - Has Medicare Part A or 'B'-has Medicare Part B
					// Not end dated
					// Medicare other insurance code 50 is excluded from Eligibility

					if (getMedicareSW == false
						&& (dcMedicareCargo[j].getMedicareType() == 'A' || dcMedicareCargo[j]
							.getMedicareType() == 'B')
						&& dcMedicareCargo[j].getMedicareEndDt() == null
						&& dcMedicareCargo[j].getEffEndDt() == null)
					{
						String medOtherInsuranceCd = ("" + dcMedicareCargo[j]
								.getMedicareOtherInsuranceCd());
						if (!medOtherInsuranceCd.trim().equalsIgnoreCase("50"))
						{
							// The first row meeting all of these tests makes the individual
							// eligible, and the break ends the scan. The tests are Medicare type A
							// or B, no Medicare end date, no effective end date, and an
							// other-insurance code that is not 50 after trimming.
							getMedicareSW = true;
							break;
						}
					}
				}
			}
		}

		if (getMedicareSW == true)
		{
			edg_individual.populate("eligForMAMB", "Y");
		}
		else
		{
			edg_individual.populate("eligForMAMB", "N");
		}

		/*
		 * check whether the individual's SSCN ends in T
		 */
		dcIndvSscnCargo = nfDataHandler.getIndivNonFinInfo().getDcIndvSscnCargo();

		if ((dcIndvSscnCargo != null) && (dcIndvSscnCargo.length > 0))
		{
			IndvSscnLength = dcIndvSscnCargo.length;
			for (int k = 0; k < IndvSscnLength; k++)
			{
				if (lIndvId == dcIndvSscnCargo[k].getIndvId())
				{
					if (!sscnEndsinT)
					{
						indvSscn = dcIndvSscnCargo[k].getSscn();
						int indexofT = indvSscn.lastIndexOf('T');
						// True only when the last character is an uppercase 'T'. "123456789T"
						// gives Y and "12T34" gives N. An empty SSCN yields -1 from lastIndexOf
						// and gives N.
						if (indexofT >= 0 && indexofT == indvSscn.length() - 1)
						{
							sscnEndsinT = true;
							break;
						}
					}
				}
			}
		}
		if (sscnEndsinT == true)
		{
			edg_individual.populate("SSCNendsinT", "Y");
		}
		else
		{
			edg_individual.populate("SSCNendsinT", "N");
		}

		/*
		 * method to populate isEligFor (QMB, ECMA, ADMA, SSIA, ALMB, SLMB, QDWI, MA503, MaDAC, MAME
		 * ) from CvEdMciEdgIndividualCargo
		 */
		Timestamp eligIndvPayBeginDt = null;
		Timestamp eligindvPayEndDt = null;
		
		long edIndvEligTraceId = edIndvEligCargo.getEdgTraceId();
		int edEligLen = edEligibilityCargo.length;
		// Payment dates come from the first input EdEligibilityCargo whose trace id equals this
		// individual's row. With no match, both dates stay null for the overlap tests below.
		for (int p=0; p<edEligLen; p++)
		{
			if (edIndvEligTraceId == edEligibilityCargo[p].getEdgTraceId())
		     {
			      eligIndvPayBeginDt = edEligibilityCargo[p].getPaymentBegDt();
			      eligindvPayEndDt = edEligibilityCargo[p].getPaymentEndDt();
			      break;
		     }
		}
			
		Timestamp cvEligBeginDt = null;
		Timestamp cvEligEndDt = null;
			
		boolean isRecordFound = false;
	    boolean isEligFromMCI = false;
	    int mciCargoLen = 0;
	    ArrayList mciCargo = new ArrayList();
	      
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargo = 
	        finDataHandler.getIndivFinInfo().getCvEdMciEdgIndividualCargo();
		if ((cvEdMciEdgIndividualCargo != null) 
	        && (cvEdMciEdgIndividualCargo.length > 0))
	      {
			  // Determining the total number of rows returned as cargo rows
		      mciCargoLen = cvEdMciEdgIndividualCargo.length;
		      for (int k = 0; k < mciCargoLen; k++)
		      {
		    	   // isRecordFound is never set to true in this method, so every MCI row for the
		    	   // individual is tested. The four cases are chained with else-if, so a row is
		    	   // added to mciCargo at most once.
		    	   if ( ! isRecordFound)
		    	   {
		    		   if (cvEdMciEdgIndividualCargo[k].getIndvId() == lIndvId)
		    		   {
		    			   // A null cvEligEndDt means the MCI eligibility is open-ended, and a
		    			   // null eligindvPayEndDt means the payment period is. Take payment
		    			   // months 1 to 6. MCI from month 3 matches case 1. Open MCI that began
		    			   // before month 1 matches case 2. MCI that began earlier and ends in
		    			   // month 2 matches case 3.
		    			   cvEligBeginDt = cvEdMciEdgIndividualCargo[k].getEligEffBeginDt();
		    			   cvEligEndDt = cvEdMciEdgIndividualCargo[k].getEligEffEndDt();
		    			   // If there are two records with the same Id, then both the
		    			   // records will be added into a collection for further evaluation
		    			   
		    			   
		    			   // 1. MCI eligibility begins within the payment period
		    			   if (DateComparisons.dateLTEQDateInTimestamp(eligIndvPayBeginDt, cvEligBeginDt)
		    					   && eligindvPayEndDt != null && 
		    					   DateComparisons.dateGTEQDateInTimestamp(eligindvPayEndDt, cvEligBeginDt))
		    			   {
		    				   isEligFromMCI = true;
		    				     mciCargo.add(cvEdMciEdgIndividualCargo[k]);  // combining rows
		    			   }
		    			   
		    			   // 2. payment period begins within the MCI eligibility
		    			   else if (DateComparisons.dateGTEQDateInTimestamp(eligIndvPayBeginDt, cvEligBeginDt) 
		    					   && (cvEligEndDt == null || 
		    					    (	eligindvPayEndDt != null
		    					    	&&  DateComparisons.dateLTEQDateInTimestamp(eligindvPayEndDt, cvEligEndDt))))
		    			   {
		    				     isEligFromMCI = true;
		    				     mciCargo.add(cvEdMciEdgIndividualCargo[k]);  // combining rows
		    			   }
		    			   
		    			   // 3. MCI eligibility ends within the payment period
		    			   else if (cvEligEndDt != null
		    			       && DateComparisons.dateLTEQDateInTimestamp(eligIndvPayBeginDt,  cvEligEndDt)
		    			       && (eligindvPayEndDt == null
		    			    		   || DateComparisons.dateGTEQDateInTimestamp(eligindvPayEndDt, cvEligEndDt)))
		    			   {
		    				   isEligFromMCI = true;
		    				     mciCargo.add(cvEdMciEdgIndividualCargo[k]);
		    			   }
		    			   // 4. both periods are open-ended
		    			   else if (eligindvPayEndDt == null && cvEligEndDt == null)
		    			   {
		    				   isEligFromMCI = true;
		    				     mciCargo.add(cvEdMciEdgIndividualCargo[k]);  // combining rows
		    			   }
		    		   }
		    	   }
		      }
	      }
     if (isEligFromMCI)
     {
	      // determine the current total number of rows
	      int currentRunLen = mciCargo.size();
	      CvEdMciEdgIndividualCargo[] cvMciCargo = new CvEdMciEdgIndividualCargo[currentRunLen];
	      for (int j=0; j < currentRunLen ; j++)
	      {  // add the rows from mciCargo into the final MciData Cargo
	    	  cvMciCargo[j] = (CvEdMciEdgIndividualCargo)mciCargo.get(j); 
	      }     	     
	     
		for (int i = 0; i < currentRunLen; i++)
		{
			// check for eligibility for QMB from cvMciCargo
			if (cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP24"))
			{
				// The eligibility flags are only ever set to "Y". No branch writes "N", so a flag
				// that no row matches is left unpopulated. MCI rows and the EdEligibility rows
				// below can both set the same flag, and either one is enough.
				edg_individual.populate("isEligForQMB", "Y");
			}
			if (cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("ECMA"))
			{
				edg_individual.populate("isEligForECMA", "Y");
			}
			if (cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("ADMA"))
			{
				edg_individual.populate("isEligForADMA", "Y");
			}
			if (cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSIT")
				|| cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSIA")
				|| cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TA22")
				|| cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13"))
			{
				edg_individual.populate("isEligForSSIA", "Y");
			}
			if (cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP26"))
			{
				edg_individual.populate("isEligForALMB", "Y");
			}
			if (cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP23"))
			{
				edg_individual.populate("isEligForSLMB", "Y");
			}
			if (cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP25"))
			{
				edg_individual.populate("isEligForQDWI", "Y");
			}
			if (cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP03")
				|| cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP21"))
			{
				edg_individual.populate("isEligForMA503", "Y");
			}
			if (cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP18"))
			{
				edg_individual.populate("isEligForMaDAC", "Y");
			}

			// check for eligibility for MAME from cvMciCargo
			if ((cvMciCargo[i].getProgramCd().equalsIgnoreCase("MA") || cvMciCargo[i]
				.getProgramCd().equalsIgnoreCase("ME"))
				&& !cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("ECMA")
				&& !cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("ADMA")
				&& !cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP03")
				&& !cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP21")
				&& !cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSIA")
				&& !cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSIT")
				&& !cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP13")
				&& !cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TA22")
				&& !cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP26")
				&& !cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP25")
				&& !cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP23")
				&& !cvMciCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP18"))
			{
				// An MA or ME row sets MAME unless its assistance code feeds one of the other
				// flags. TP24 is not in the exclusion list, so an MA or ME row with TP24 sets both
				// isEligForQMB and isEligForMAME.
				edg_individual.populate("isEligForMAME", "Y");
			}
            }
        }

		/*
		 * method to populate isEligFor (QMB, ECMA, ADMA, SSIA, ALMB, SLMB, QDWI, MA503, MaDAC, MAME
		 * ) from EdEligibilityCargo
		 */

		long[] ttEdgTraceIdsForCurrentRun = getAllEdgTraceIdForIndv( lIndvId, completeEdIndvEligCargo);

		if ((ttEdgTraceIdsForCurrentRun != null) && (ttEdgTraceIdsForCurrentRun.length > 0))
		{
			int traceIdLen = ttEdgTraceIdsForCurrentRun.length;

			for (int k = 0; k < traceIdLen; k++)
			{
				for (int i = 0; i < edEligibilityCargo.length; i++)
				{
					if (ttEdgTraceIdsForCurrentRun[k] == edEligibilityCargo[i].getEdgTraceId())
					{
						// Only approved ("AP") groups among this individual's EA/EC trace ids with
						// group indicator 'C' contribute. A null CgStatusCd or type of assistance
						// code throws NullPointerException.
						if (edEligibilityCargo[i].getCgStatusCd().equalsIgnoreCase("AP"))
						{
							// check for eligibility for QMB from TP24
							if (edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
								"TP24"))
							{
								edg_individual.populate("isEligForQMB",
									"Y");
							}
							// check for eligibility for ECMA from ECMA
							if (edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
								"ECMA"))
							{
								edg_individual.populate("isEligForECMA",
									"Y");
							}
							// check for eligibility for ADMA from ADMA
							if (edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
								"ADMA"))
							{
								edg_individual.populate("isEligForADMA",
									"Y");
							}
							// check for eligibility for SSIA from SSIA/SSIT/TP13/TA22
							if (edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
								"SSIA")
								|| edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"SSIT")
								|| edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"TP13")
								|| edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"TA22"))
							{
								edg_individual.populate("isEligForSSIA",
									"Y");
							}
							// check for eligibility for MA503 TP03/TP21
							if (edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
								"TP03")
								|| edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"TP21"))
							{
								edg_individual.populate("isEligForMA503",
									"Y");
							}
							// check for eligibility for SLMB from TP23
							if (edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
								"TP23"))
							{
								edg_individual.populate("isEligForSLMB",
									"Y");
							}
							// check for eligibility for ALMB from TP26
							if (edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
								"TP26"))
							{
								edg_individual.populate("isEligForALMB",
									"Y");
							}
							// check for eligibility for QDWI from TP25
							if (edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
								"TP25"))
							{
								edg_individual.populate("isEligForQDWI",
									"Y");
							}
							// check for eligibility for MaDAC from TP18
							if (edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
								"TP18"))
							{
								edg_individual.populate("isEligForMaDAC", "Y");
							}
							// check for eligibility for MAME
							if ((edEligibilityCargo[i].getProgramCd().equalsIgnoreCase(
								"MA") || edEligibilityCargo[i].getProgramCd()
								.equalsIgnoreCase("ME"))
								&& !edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"ECMA")
								&& !edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"ADMA")
								&& !edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"TP03")
								&& !edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"TP21")
								&& !edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"SSIA")
								&& !edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"SSIT")
								&& !edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"TP13")
								&& !edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"TA22")
								&& !edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"TP26")
								&& !edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"TP25")
								&& !edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"TP23")
								&& !edEligibilityCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase(
									"TP18"))
							{
								// Same MAME rule as for the MCI rows: an MA or ME row with TP24
								// sets both isEligForQMB and isEligForMAME.
								edg_individual.populate("isEligForMAME",
									"Y");
							}

						}
					}
				}
			}
		}

		/*
		 * method to populate isEligForSSI from DcSsiCargo
		 */
		DcSsiCargo[] dcSsiCargo = nfDataHandler.getIndivNonFinInfo().getDcSsiCargo();

		if ((dcSsiCargo != null) && (dcSsiCargo.length > 0))
		{
			int cargoLen = dcSsiCargo.length;
			for (int i = 0; i < cargoLen; i++)
			{
				if ( (lIndvId == dcSsiCargo[i].getIndvId())
					&& (dcSsiCargo[i].getBenefitTypeCd().equalsIgnoreCase("SSI"))
					&& (dcSsiCargo[i].getStatusCd().equalsIgnoreCase("AP")))
				{
					if (dcSsiCargo[i].getSsiDenialDt() == null && dcSsiCargo[i].getEffEndDt() == null)
					{
						edg_individual.populate("isEligForSSI", "Y");
					}
					// The first SSI row with status AP for the individual decides the flag. The
					// loop stops there even when that row has a denial or end date, so later rows
					// are never consulted.
					break;
				}
			}
		}

		/*
		 * method to populate CurrMBSCd from DcIndvMbsCargo
		 */
		dcIndvMbsCargo = nfDataHandler.getIndivNonFinInfo().getDcIndvMbsCargo();

		if ((dcIndvMbsCargo != null) && (dcIndvMbsCargo.length > 0))
		{
			DcIndvMbsCargoLen = dcIndvMbsCargo.length;
			String dcMbsCd = "";
			for (int p = 0; p < DcIndvMbsCargoLen; p++)
			{
				if (lIndvId == dcIndvMbsCargo[p].getIndvId())
				{
					// There is no break, so the last matching row wins.
					dcMbsCd = (dcIndvMbsCargo[p].getMbsCd());
				}
			}
			// With no matching row, dcMbsCd stays "" and "" is populated. Only a null code on the
			// last matching row skips the populate.
			if (dcMbsCd != null)
			{
				edg_individual.populate("CurrMBSCd", dcMbsCd);
			}
		}
	}

	/*********************************************************************
	 * This method returns all the EdgTraceids of the member from the complete DB info 
	 * @param indvId - Id of the individual
	 * @param completeEdIndvEligCargo - Contains EdIndvEligibility data
	 * @return the EdgTraceids of the member's EA/EC records with group indicator 'C', or null
	 */
	public long[] getAllEdgTraceIdForIndv(long indvId, EdIndvEligibilityCargo[] completeEdIndvEligCargo) 
	{
		long[] edgTraceIds = null;
		// Returns null for a null or empty input; the caller checks for null and zero length
		// before looping.
		if (completeEdIndvEligCargo != null && completeEdIndvEligCargo.length > 0)
		{
			int edIndvCargoLen = completeEdIndvEligCargo.length;
			// The array is sized to the whole input, not to the matches, so slots after the last
			// match stay 0 and its length is not the number of matching trace ids.
			edgTraceIds = new long[edIndvCargoLen];
			int j = 0;
			for(int i=0; i<edIndvCargoLen ; i++)
			{
				if (indvId == completeEdIndvEligCargo[i].getIndvId()
					&& completeEdIndvEligCargo[i].getPartStatusCd() != null 
					&& (completeEdIndvEligCargo[i].getPartStatusCd().equalsIgnoreCase("EA")
								|| completeEdIndvEligCargo[i].getPartStatusCd().equalsIgnoreCase("EC"))
								&& completeEdIndvEligCargo[i].getGroupInd() == 'C')
				{
				    edgTraceIds[j] =  completeEdIndvEligCargo[i].getEdgTraceId();
				    j++;
				}
			}
		}
		return  edgTraceIds;
	}


}
