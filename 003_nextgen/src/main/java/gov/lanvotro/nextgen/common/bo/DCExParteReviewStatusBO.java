/*
 * Reads and saves the ex parte review status of one individual, and issues a correspondence
 * document when a saved status marks the individual not disabled. Reading returns the stored
 * status, or a new one whose status date is computed from mailing details. When the individual
 * record is found, its SOLQ disability switch is then overlaid on the result. Saving copies
 * incoming values onto the stored status and writes it. It then picks a document from the
 * supervisor review switch and passes it to the correspondence generator with the case number,
 * reason codes and user. Failures are logged at level 4 and rethrown.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.IbCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvMailingDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.IbExParteReviewStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.IbIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.IbIndvMailingDetailCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.Map;

public class DCExParteReviewStatusBO extends AbstractBO 
{
	/**
	 * The returned cargo is never null: it is either the first stored status for the individual or
	 * a fresh one carrying the id and, when a mailing detail exists, a computed status date.
	 */
	public IbExParteReviewStatusCargo getIndvStatusDetails(long indvId, long caseNum, long officeNum) throws Exception
	{
		IbExParteReviewStatusCargo cargo = null;
		IbExParteReviewStatusCargo [] resultCargos = null;
		IbExParteReviewStatusCollection coll = null;
		IbCasesCargo [] resultCasesCargos = null;
		cargo = new IbExParteReviewStatusCargo();
		IbIndvCargo indvCargo = null;
		IbIndvCollection indvColl = null;
		IbIndvCargo [] resultIndvCargos = null;
		IbIndvMailingDetailCargo mailingCargo = null;
		IbIndvMailingDetailCargo[] resultMailingCargos = null;
		IbIndvMailingDetailCollection mailingColl = null;
		Timestamp responseRcvDt = null;
		Timestamp exParteDueDt = null;
		
		try
		{
			cargo.setIndvId(indvId);
			
			coll = new IbExParteReviewStatusCollection();
			coll.setCargo(cargo);
			
			resultCargos = (IbExParteReviewStatusCargo[]) coll.select("findByIndvId");
			
			if(resultCargos != null && resultCargos.length > 0)
			{
				cargo = resultCargos[0];
			}
			else
			{
				cargo = new IbExParteReviewStatusCargo();
				cargo.setIndvId(indvId);
				
				mailingCargo = new IbIndvMailingDetailCargo();
				mailingCargo.setIndvId(indvId);

				mailingColl = new IbIndvMailingDetailCollection();
				mailingColl.setCargo(mailingCargo);
				
				resultMailingCargos = (IbIndvMailingDetailCargo[]) mailingColl.select("findByIndvId");
				
				if(resultMailingCargos != null && resultMailingCargos.length > 0 )
				{
					// Only the first mailing detail row is used.
					responseRcvDt = resultMailingCargos[0].getResponseReceivedDt();
					if(responseRcvDt == null)
					{
						//If no ResponseReceivedDt in IbIndvMailingDetail then we need to add the 28 working days to Today's date
						responseRcvDt = new Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime());
					}

					if(responseRcvDt != null)
					{
						// With no mailing detail row at all, the status date stays unset, since
						// this step is reached only inside that branch. How non-working days are
						// skipped is left to ALSOPUtil.addWorkingDays.
						exParteDueDt = ALSOPUtil.addWorkingDays(responseRcvDt, 28);
						cargo.setStatusDt(exParteDueDt);
					}
					
				}
			}
		
			indvCargo = new IbIndvCargo();
			indvCargo.setIndvId(indvId);
			
			indvColl = new IbIndvCollection();
			indvColl.setCargo(indvCargo);
			
			resultIndvCargos = (IbIndvCargo[]) indvColl.select("findByIndvId");
			
			if(resultIndvCargos!=null && resultIndvCargos.length>0)
			{
				// When the individual exists, its SOLQ switch replaces whatever the status row
				// held.
				cargo.setDisabilitySolqSw(resultIndvCargos[0].getSolqDisabilitySw());
			}		
		}
		catch(Exception e)
		{
			log(4,"Error in DCExParteReviewStatusBO.getIndvStatusDetails(): Error Message is: " + e.getMessage());
			throw e;
		}

		return cargo;
	}
	
	/**
	 * Returns true on success; failures surface as exceptions. The reason codes are read from the
	 * request map under reasonCodeList and must be a String or null, because the value is cast.
	 */
	public boolean updateStatusDetails(String caseNum, IbExParteReviewStatusCargo statusCargo, Map request, User userInfo) throws Exception
	{
		boolean retVal = true;
		IbExParteReviewStatusCargo cargo = null;
		IbExParteReviewStatusCargo [] resultCargos = null;
		IbExParteReviewStatusCollection coll = null;
		IbCasesCargo [] resultCasesCargos = null;
		
		try
		{
			cargo = new IbExParteReviewStatusCargo();
			cargo.setIndvId(statusCargo.getIndvId());
			
			coll = new IbExParteReviewStatusCollection();
			coll.setCargo(cargo);
			
			resultCargos = (IbExParteReviewStatusCargo[]) coll.select("findByIndvId");
			
			if(resultCargos!=null && resultCargos.length>0)
			{
				// If no status row exists, the fresh cargo holding only the individual id is
				// filled and saved.
				cargo = resultCargos[0];
			}
			
			String reasonCodeList = (String)request.get("reasonCodeList");			
			String docId = null;
			// Only these eight fields are taken from the incoming cargo; other stored fields keep
			// their current values.
			cargo.setReviewCompletedSw(statusCargo.getReviewCompletedSw());
			cargo.setIndvDisabledSw(statusCargo.getIndvDisabledSw());
			cargo.setDisabilityMrtSw(statusCargo.getDisabilityMrtSw());
			cargo.setDisabilityCaseRecordSw(statusCargo.getDisabilityCaseRecordSw());
			cargo.setReviewComments(statusCargo.getReviewComments());
			cargo.setSupervisorReviewSw(statusCargo.getSupervisorReviewSw());
			cargo.setCaseRecordLocatedSw(statusCargo.getCaseRecordLocatedSw());
			cargo.setStatusDt(statusCargo.getStatusDt());
			
			coll.clear();
			coll.add(cargo);
			coll.update(coll);
			
			
			//generating correspondence based on Indvidual disabled and supervisor review sw flag values
			if(cargo.getIndvDisabledSw()=='N')
			{
				// An unset supervisor switch (char 0) is treated as N. For example, disabled N
				// with supervisor Y selects FXX386, while any switch other than 0, N or Y leaves
				// docId null and no correspondence is generated.
				if ( (cargo.getSupervisorReviewSw() == (char)0) || cargo.getSupervisorReviewSw() == 'N' )
				{
					docId = "FXX385";
				}
				else if ( cargo.getSupervisorReviewSw() == 'Y' )
				{
					docId = "FXX386";
				}
				if(docId != null)
				{
					generateCorrespondence(docId, caseNum, cargo.getIndvId(), reasonCodeList, userInfo);
				}				
			}
		}
		catch(Exception e)
		{
			log(4,"Error in DCExParteReviewStatusBO.updateStatusDetails(): Error Message is: " + e.getMessage());
			throw e;
		}
		
		return retVal;
	}
	
	/**
	 * Builds a manual MA correspondence carrying the user's id, employee id and logged-in office,
	 * and hands it to the interim benefit generator. Returns true unless generation throws.
	 */
	public boolean generateCorrespondence(String docId, String caseNum, long  indvId, String reasonCodeList, User userInfo) throws Exception
	{
		boolean retVal = true;
		
		try
		{
			COCorrespondence coObject = new COCorrespondence();
			String user = userInfo.getUserId();
			ICoInterimBenefit iCob = new CoInterimBenefitBo();
			iCob.setUserId(user);
			Timestamp genDate = new Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime());
			// The generation date comes from FwCalendar and is truncated by ALSOPUtil.truncate
			// before being set.
			coObject.setGenerateDate(ALSOPUtil.truncate(genDate));
			coObject.setDraftSwitch('N');
			coObject.setPendingTrigSw('B');
			coObject.setHistorySwitch('N');
			coObject.setManualCorrespondence(true);
			coObject.setIsManualyGenerated(true);
			coObject.setEmpId(userInfo.getEmpId());
			coObject.setOfficeNumber(userInfo.getLoggedInOffice());
			coObject.setCaseAppFlag('I');
			coObject.setAssistanceProgramCode("MA");
			coObject.setRequestUserId(user);
			coObject.setDocId(docId);
			coObject.setIndvId(indvId);
			// The case number string is passed through the CHIP application number field.
			coObject.setChipAppNum(caseNum);
			coObject.setPrintMode('B');
			// Reason codes are attached only when non-blank; a null or whitespace-only list skips
			// both the reason list and the action code.
			if(reasonCodeList != null && reasonCodeList.trim().length() > 0)
			{
				if("FXX385".equals(docId))
				{
					// Action code D is set only for FXX385.
					coObject.setActionCode('D');
				}
				coObject.setReasonCdList(reasonCodeList);
			}
			iCob.generateCo(coObject);
		}
		catch(Exception e)
		{
			log(4,"Error in DCExParteReviewStatusBO.generateCorrespondence(): Error Message is: " + e.getMessage());
			throw e;
		}		

		return retVal;
	}
	
}
