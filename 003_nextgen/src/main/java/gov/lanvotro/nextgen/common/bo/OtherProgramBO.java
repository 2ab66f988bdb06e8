/*
 * Marks a case's TANF, SNAP and Medicaid programs as terminated when their completion flags first
 * turn to 'Y', then closes the case once every program has status "DN" or "TN".
 * getOtherBenefitCargo loads the case's programs into a holder cargo. updateProgramStatus later
 * compares an old and a new holder and sets each newly completed program to "TN" with today's
 * date; for TANF and SNAP it first writes an EDG allotment, a primary payee and an issuance
 * trigger for the entered amount. The changed program rows are then updated together, and
 * closeCase rereads all programs to decide whether the case and its applications close too.
 * Framework and application exceptions are rethrown wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.OtherProgramBenefitsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;

public class OtherProgramBO extends AbstractBO {

	public OtherProgramBO() {
	}

	/**
	 * Builds the holder for one case by matching each program code: "TF" goes to TANF, "FS" to
	 * SNAP and "MA" to Medicaid. Other codes are skipped, and if a code appears twice the later
	 * row replaces the earlier one. A null or empty result yields an empty holder.
	 */
	public OtherProgramBenefitsCustomCargo getOtherBenefitCargo(final long caseNum) throws GenericRunTimeException {

		final OtherProgramBenefitsCustomCargo benefitsCargo = new OtherProgramBenefitsCustomCargo();
		DcCaseProgramCargo[] progArr;

		try 
		{
			progArr = getProgramsInCase(Long.valueOf(caseNum));

			if (progArr != null && progArr.length > 0) 
			{
				for (final DcCaseProgramCargo progCargo : progArr) 
				{
					if ("TF".equals(progCargo.getProgCd()))
					{
						benefitsCargo.setTanfCargo(progCargo);
					}
					else if ("FS".equals(progCargo.getProgCd())) 
					{
						benefitsCargo.setSnapCargo(progCargo);
					} 
					else if ("MA".equals(progCargo.getProgCd())) 
					{
						benefitsCargo.setMedicaidCargo(progCargo);
					}
				}
			}

			return benefitsCargo;

		} 
		catch (ApplicationException exception) 
		{
			log("business", 4,
					"DCOtherProgramSessionEJBBean : preProcessDCOPB : Error in populating populateOtherBenefitsCargo");
			throw new GenericRunTimeException(exception);
		} 
		catch (FrameworkException exception) 
		{
			log("business", 4,
					"DCOtherProgramSessionEJBBean : preProcessDCOPB : Error in populating populateOtherBenefitsCargo");
			throw new GenericRunTimeException(exception);
		}
	}


	/**
	 * Only a flag moving from anything other than 'Y' to 'Y' counts as a completion, so a second
	 * call with the same pair changes nothing. Each program cargo is taken from oldCargo and
	 * changed in place, while amounts, issuance types and the head of household come from
	 * newCargo.
	 */
	public void updateProgramStatus(final OtherProgramBenefitsCustomCargo oldCargo,
			final OtherProgramBenefitsCustomCargo newCargo, final String userId) throws GenericRunTimeException,
			GenericValidationException {

		DcCaseProgramCollection progCollToUpdate = new DcCaseProgramCollection();
		final Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();

		// -----------------------------------------------------------------------------------------
		// Check Medicaid
		// -----------------------------------------------------------------------------------------
		if(oldCargo.getMedicaidProgComplete() != 'Y'
			&& newCargo.getMedicaidProgComplete() == 'Y')
		{
			log("business", 7,
					"OtherProgramBO : updateProgramStatus : Medicaid Completed");

			
			 // Medicaid is only marked "TN" and queued; unlike TANF and SNAP, it gets no benefit
			 // amount and no issuance records.
			 final DcCaseProgramCargo medicaidcargo = oldCargo.getMedicaidCargo();
			 medicaidcargo.setProgStatusCd("TN");
			 medicaidcargo.setProgStatusDt(today);
			 progCollToUpdate.add(medicaidcargo);
			 
		}
		
		// -----------------------------------------------------------------------------------------
		// Check TANF
		// -----------------------------------------------------------------------------------------
		if(oldCargo.getTanfProgComplete() != 'Y'
				&& newCargo.getTanfProgComplete() == 'Y')
		{
			
			 final DcCaseProgramCargo tanfCargo = oldCargo.getTanfCargo();

			log("business", 7,
					"OtherProgramBO : updateProgramStatus : TANF Completed");
			tanfCargo.setProgStatusCd("TN");
			tanfCargo.setProgStatusDt(today);
			// The amount must be set before createIssuanceTrigger, which copies getOpBenefitAmt
			// into the trigger's authorized and issuance amounts.
			tanfCargo.setOpBenefitAmt(newCargo.getTanfProgAmt());
			createIssuanceTrigger(tanfCargo, newCargo.getHeadOfHouseholdId(), newCargo.getTanfIssuanceType(), userId);
			progCollToUpdate.add(tanfCargo); //Add in collection to update in one go
		}
		
		// -----------------------------------------------------------------------------------------
		// Check SNAP
		// -----------------------------------------------------------------------------------------
		if( oldCargo.getSnapProgComplete() != 'Y'
				&&  newCargo.getSnapProgComplete() == 'Y'){
			
			 final DcCaseProgramCargo snapCargo = oldCargo.getSnapCargo();
			 log("business", 7,
						"OtherProgramBO : updateProgramStatus : SNAP Completed");
			 snapCargo.setProgStatusCd("TN");
			 snapCargo.setProgStatusDt(today);
			 snapCargo.setOpBenefitAmt(newCargo.getSnapProgAmt());
			 // This follows the same sequence as TANF, except that createEdgNumAllotment gives
			 // SNAP type of assistance "TP09" instead of "TP01".
			 createIssuanceTrigger(snapCargo, newCargo.getHeadOfHouseholdId(), newCargo.getSnapIssuanceType(), userId);
			 progCollToUpdate.add(snapCargo);
		}
				
		// When no flag changed, nothing is written and closeCase is not called.
		if (progCollToUpdate.size() > 0) {
			log("business", 7,
					"OtherProgramBO : updateProgramStatus : Updating Program cargos");
			// The queued cargos are taken to belong to one case, so the first entry's case number
			// stands for all of them.
			final long caseNum = ((DcCaseProgramCargo)progCollToUpdate.get(0)).getCaseNum();
			progCollToUpdate.update(progCollToUpdate);
			// closeCase rereads the programs through a select, so it runs after the update so that
			// the new "TN" statuses count toward closing.
			closeCase(caseNum, userId);
		}
	}



	/*
	 * Get Programs In Case by Case Number
	 */
	private DcCaseProgramCargo[] getProgramsInCase(
			final Long caseNumb) throws FrameworkException,
			ApplicationException {

		// Inquiry method to get programs in case record

		DcCaseProgramCargo[] programs = null;
		// This is a query by example: the case number is set on a template cargo, and the
		// collection's named select "findByCaseNumber" returns the matching rows as an array.
		final DcCaseProgramCargo cargo  = new DcCaseProgramCargo();
		final DcCaseProgramCollection coll = new DcCaseProgramCollection();

		cargo.setCaseNum(caseNumb.longValue());
		coll.clear();
		coll.setCargo(cargo);
		programs = (DcCaseProgramCargo[]) coll
				.select("findByCaseNumber");
		return programs;
	}

	@SuppressWarnings("deprecation")
	private void createIssuanceTrigger(final DcCaseProgramCargo progCargo,
			final long headOfHHId, final String issuanceType, final String userId) throws GenericRunTimeException,
			GenericValidationException {

		final Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();

		// The allotment is inserted first because both the payee and the trigger copy the EDG
		// number and type-of-assistance code from this allotment cargo.
		final EdEdgNumAllotmentCargo edgCargo = createEdgNumAllotment(progCargo, headOfHHId, userId);
		
		     // The returned payee cargo is not kept; the call matters only for the payee row it
		     // inserts.
		     this.createPrimaryPayee(progCargo, headOfHHId, edgCargo, issuanceType);
		
		final BiIssuanceTriggerCargo triggerCargo = new BiIssuanceTriggerCargo();
		triggerCargo.setCaseNum(edgCargo.getCaseNum());
		triggerCargo.setEdgNum(edgCargo.getEdgNum());
		triggerCargo.setProgramCd(edgCargo.getProgramCd());
		triggerCargo.setIssuanceMethodCd(issuanceType);
		// Payment begin, benefit month and authorization dates are all today, and both amounts
		// equal the program's benefit amount, so a TANF amount of 250 gives authorized and
		// issuance amounts of 250.
		triggerCargo.setPaymentBeginDt(today);
		triggerCargo.setBenefitMonth(today);
		triggerCargo.setAuthorizedAmt(progCargo.getOpBenefitAmt());
		triggerCargo.setIssuanceAmt(progCargo.getOpBenefitAmt());
		triggerCargo.setTypeOfAssistanceCd(edgCargo.getTypeOfAssistanceCd());
		triggerCargo.setAuthorizationDt(today);
		triggerCargo.setApprovalInd('A');
		triggerCargo.setBenefitTypeCd("IN");
		triggerCargo.setProcessId("OP");

		final BiIssuanceTriggerCollection triggerColl = new BiIssuanceTriggerCollection();
		triggerColl.add(triggerCargo);
		triggerColl.insert(triggerColl);
	}

	private EdEdgNumAllotmentCargo createEdgNumAllotment(final DcCaseProgramCargo progCargo, final long headOfHHId, final String userId)
	throws GenericRunTimeException, GenericValidationException
   	{

		log("business", 7,"OtherProgramBO : createEdgNumAllotment : Start of method");

    	final Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();
    	EdEdgNumAllotmentCargo edgCargo = new EdEdgNumAllotmentCargo();


    	edgCargo.setCaseNum(progCargo.getCaseNum());
        edgCargo.setProgramCd(progCargo.getProgCd());
        edgCargo.setTargetIndvId(headOfHHId);
        // Only TANF ("TF" to "TP01") and SNAP ("FS" to "TP09") get a type-of-assistance code; any
        // other program code leaves it unset.
        if("TF".equals(progCargo.getProgCd()))
        {
        	edgCargo.setTypeOfAssistanceCd("TP01");
        }
        else if("FS".equals(progCargo.getProgCd()))
        {
        	edgCargo.setTypeOfAssistanceCd("TP09");

        }
    	edgCargo.setCreateDt(today);
    	edgCargo.setCreateUserId(userId);
    	// New allotments are marked as not reused, and the create user recorded here is later
    	// copied onto the primary payee.
    	edgCargo.setReuseSw('N');
    	edgCargo.setProcessId("EDG");

    	//Insert EDG allotment record
    	EdEdgNumAllotmentCollection edgColl = new EdEdgNumAllotmentCollection();
		edgColl.add(edgCargo);
		edgColl.insert(edgColl);

		log("business", 7,"OtherProgramBO : createEdgNumAllotment : End of method");

		return edgCargo;
   	}

	private DcPrimaryPayeeCargo createPrimaryPayee(final DcCaseProgramCargo progCargo, final long headOfHHId,
			final EdEdgNumAllotmentCargo edgCargo, final String issuanceType) throws GenericRunTimeException,
			GenericValidationException
			{
		
		
		log("business", 7,"OtherProgramBO : createPrimaryPayee : Start of method");

		final Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();
		DcPrimaryPayeeCargo payeeCargo = new DcPrimaryPayeeCargo();
		
		DcAddressBO addressBo = new DcAddressBO();
		
		// Get the Primary Payee Address from Case Address
		try
		{
			// Only the first address returned is used; when there is none, a warning is logged and
			// the payee is still inserted without address fields.
			DcCaseAddressesCollection addressColl = addressBo.retrieveAddresses(progCargo.getCaseNum());
			if(addressColl != null && addressColl.size() > 0)
			{
				DcCaseAddressesCargo addressCargo = (DcCaseAddressesCargo)addressColl.get(0);
				payeeCargo.setAddrAptNum(addressCargo.getAddrAptNum());
				payeeCargo.setAddrCity(addressCargo.getAddrCity());
				payeeCargo.setAddrCountyCd(addressCargo.getAddrCountyCd());
				payeeCargo.setAddrDwellingTypeCd(addressCargo.getAddrDwellingTypeCd());
				payeeCargo.setAddrLine(addressCargo.getAddrLine());
				payeeCargo.setAddrStateCd(addressCargo.getAddrStateCd());
				payeeCargo.setAddrStDirCd(addressCargo.getAddrStDirCd());
				payeeCargo.setAddrStNm(addressCargo.getAddrStNm());
				payeeCargo.setAddrStNum(addressCargo.getAddrStNum());
				payeeCargo.setAddrStNumFrac(addressCargo.getAddrStNumFrac());
				payeeCargo.setAddrStTypeCd(addressCargo.getAddrStTypeCd());
				payeeCargo.setAddrZip4(addressCargo.getAddrZip4());
				payeeCargo.setAddrZip5(addressCargo.getAddrZip5());
			}
			else
			{
				log("business", 4,
						"OtherProgramBO : createPrimaryPayee : No current address found for case - "+progCargo.getCaseNum());
			}
		}
		catch(Exception exception)
		{
			// Any exception, including runtime ones from the address lookup or the copying, stops
			// the payee insert and is rethrown as a GenericRunTimeException.
			log("business", 4,
						"OtherProgramBO : createPrimaryPayee : Error in getting case address - "+exception.getMessage());
			throw new GenericRunTimeException(exception);
		}
		
		payeeCargo.setCaseNum(progCargo.getCaseNum());
		payeeCargo.setEdgNum(edgCargo.getEdgNum());
		payeeCargo.setTypeOfAssistanceCd(edgCargo.getTypeOfAssistanceCd());
		payeeCargo.setIssuanceMethodCd(issuanceType);
		payeeCargo.setPayeeBeginDt(today);
		payeeCargo.setIndvId(headOfHHId);
		payeeCargo.setCreateDt(today);
		payeeCargo.setCreateUserId(edgCargo.getCreateUserId());
		
		DcPrimaryPayeeCollection payeeColl = new DcPrimaryPayeeCollection();
		payeeColl.add(payeeCargo);
		payeeColl.insert(payeeColl);
		
		log("business", 7,"OtherProgramBO : createPrimaryPayee : End of method");
		return payeeCargo;
			}

	private boolean closeCase(final long caseNum, final String user) throws GenericRunTimeException
	{

		// The flag starts true and turns false at the first program whose status is neither "DN"
		// nor "TN"; for statuses TN, DN, AC the loop stops at the third and the case stays open.
		boolean closed = true;
		final Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();

		try
		{
			DcCaseProgramCargo [] caseProgramsArr = getProgramsInCase(Long.valueOf(caseNum));
			// When no programs are found, closed stays true but no case or application is written.
			if(caseProgramsArr != null && caseProgramsArr.length > 0)
			{
				for (final DcCaseProgramCargo cargo:caseProgramsArr)
				{
					if(!"DN".equals(cargo.getProgStatusCd())
							&& !"TN".equals(cargo.getProgStatusCd()))
					{
						closed = false;
						break;
					}
				}

				if(closed)
				{
					DcCasesBO casesBo = new DcCasesBO();
					DcCasesCargo caseCargo = casesBo.getDcCasesCargo(caseNum);
					if(caseCargo != null)
					{
						// A case already at "TN" keeps its existing status and dates, but it is
						// still written back below.
						if(!"TN".equals(caseCargo.getCaseStatusCd()))
						{
							caseCargo.setCaseStatusCd("TN");
							caseCargo.setCaseStatusDt(today);
							caseCargo.setCaseModeCd("OG");
							caseCargo.setUpdateDt(today);
							caseCargo.setUpdateUserId(user);
							caseCargo.setCaseClosedDt(today);
						}
					}
					DcCasesCollection casesColl = new DcCasesCollection();
					casesColl.add(caseCargo);
					casesColl.update(casesColl);

					//Update the Applications as well if found, as the case is getting closed
					ArApplicationForAidCargo[] appArr = getApplications(caseCargo.getCaseNum());
					if(appArr != null && appArr.length > 0)
					{
						ArApplicationForAidCollection appColl = new ArApplicationForAidCollection();
						for(ArApplicationForAidCargo appCargo : appArr)
						{
							appCargo.setApplicationStatusCd("DI");
							appCargo.setApplicationStatusDt(today);
							appCargo.setUpdateDt(today);
							appCargo.setUpdateUserId(user);
							appColl.add(appCargo);
						}
						appColl.update(appColl);
					}

				}
			}

			// The result reports whether all programs were "DN" or "TN", not whether any row was
			// written.
			return closed;

		}
		catch (ApplicationException exception)
		{
			log("business", 4,
					"OtherProgramBO : closeCase : Error in closeCase");
			throw new GenericRunTimeException(exception);
		} catch (FrameworkException exception) {
			log("business", 4,
					"OtherProgramBO : closeCase : Error in closeCase");
			throw new GenericRunTimeException(exception);
		}

	}

	@SuppressWarnings("deprecation")
	private ArApplicationForAidCargo[] getApplications( final Long caseNumb) throws FrameworkException,
			ApplicationException {

		// Inquiry method to get applications for the case

		ArApplicationForAidCargo[] applications = null;
		// Unlike getProgramsInCase, this select passes the case number as a positional parameter
		// to the named query "findByCaseNum".
		final ArApplicationForAidCollection coll = new ArApplicationForAidCollection();
		final Object[] param = new Object[1];
		param[0] = caseNumb;


		applications = (ArApplicationForAidCargo[]) coll.select("findByCaseNum", param);

		return applications;
	}



}
