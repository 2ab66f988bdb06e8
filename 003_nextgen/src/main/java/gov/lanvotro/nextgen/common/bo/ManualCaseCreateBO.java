/*
 * Manually creates a case sample. initializeLoad puts a fixed criteria id and the next sample id
 * into the request. addCaseLoad reads sampleId, caseNo and caseReaderId from the request and looks
 * up the case's eligibility rows; if there are any, it inserts one sample request row plus one
 * case findings row per eligibility row. Both methods change and return the map they receive, and
 * wrap any failure in GenericRunTimeException with the cause's message.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CrCriteriaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CrSampleCaseFindingsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CrSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.CrCriteriaCollection;
import gov.lanvotro.nextgen.common.collection.custom.CrSampleCaseFindingsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CrSampleRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Map;

/**
 * This Class includes the business logic for manually creating a case sample<br>
 * and its case findings.
 */
public class ManualCaseCreateBO extends AbstractBO {


	
	public ManualCaseCreateBO() {

	}

	public Map initializeLoad(Map request) throws GenericRunTimeException {
		try {
			
			// CRITERIA_ID is stored as a string, while addCaseLoad writes the same value as the
			// long 9999999999l on its rows.
			request.put("CRITERIA_ID", "9999999999");
			CrSampleRequestCargo cargo = new CrSampleRequestCargo();
			CrSampleRequestCargo Result[] = null;
			CrSampleRequestCollection Collect = new CrSampleRequestCollection();
			Collect.setCargo(cargo);
				
			Result = (CrSampleRequestCargo[]) Collect.select("findByNextSampleId");
			
			CrCriteriaCollection crCol = new CrCriteriaCollection();
			CrCriteriaCargo crCargo = new CrCriteriaCargo();
			crCol.setCargo(crCargo);
			CrCriteriaCargo[] crCargos = (CrCriteriaCargo[])crCol.select("findManualCaseCrId");

			// Only the first returned cargo is read; an empty result throws an index exception,
			// which the catch rethrows as GenericRunTimeException.
			request.put("SAMPLE_ID", (new Long(Result[0].getSampleId())).toString());
								
			return request;

		}

		catch (Exception ex) {
			throw new GenericRunTimeException("Error in ManualCaseCreateBO: initializeLoad ()  "
					+ ex.getMessage());
		}
	}

	public Map addCaseLoad(Map request) throws GenericRunTimeException {
		String sample = (String) request.get("sampleId");
		String caseNo = (String) request.get("caseNo");
		String casereader = (String) request.get("caseReaderId");

		try {
			// With a null or empty caseNo nothing is written and MCODE is never set, so the caller
			// gets the request back without that key.
			if(caseNo != null && caseNo.length() > 0)
			{
			CrSampleCaseFindingsCargo cargo = null;
			CrSampleCaseFindingsCollection collect = null;
			CrSampleRequestCargo sampleCargo = new CrSampleRequestCargo();
			CrSampleRequestCollection sampleCollect = new CrSampleRequestCollection();

			// Each of the three ids must be numeric text; a null or non-numeric value throws
			// NumberFormatException, which is wrapped below.
			long caseno = Long.valueOf(caseNo).longValue();
			long sampleId = Long.valueOf(sample).longValue();
			long readerEmpId = Long.valueOf(casereader).longValue();

			sampleCargo.setCriteriaId(9999999999l);
			sampleCargo.setSampleId(sampleId);
			sampleCargo.setReaderEmpId(readerEmpId);
			// The sample's begin date is taken from the current time when the case is added.
			sampleCargo.setBeginDt(INUtility.getTimestampNow());
			sampleCollect.setCargo(sampleCargo);
			
				
			EdEligibilityCargo edCargo = new EdEligibilityCargo();
			EdEligibilityCollection edColl = new EdEligibilityCollection();
			EdEligibilityCargo[] edCases = null;
				
			edCargo.setCaseNum(caseno);
						
			edColl.setCargo(edCargo);
						
			edCases = (EdEligibilityCargo[]) edColl.select("findByAppCaseNum");
			
			// The sample request row is inserted only when the case has eligibility rows, so a
			// sample is never written without findings.
			if(edCases.length > 0)
			{
				sampleCollect.insert();
				collect = new CrSampleCaseFindingsCollection();
				
				for(int i =0;i<edCases.length;i++) {
										
					// Each finding copies the case number, EDG number and program code from one
					// eligibility row, and uses that row's eligibility begin and end dates as its
					// effective dates.
					cargo = new CrSampleCaseFindingsCargo();												
					
					cargo.setCriteriaId(9999999999l);
					cargo.setCaseNum(edCases[i].getCaseNum());
					cargo.setSampleId(sampleId);
					cargo.setEdgNum(edCases[i].getEdgNum());
					cargo.setEffBeginDt(edCases[i].getEligibilityBegDt());							
					cargo.setProgramCd(edCases[i].getProgramCd());
					
					cargo.setEffEndDt(edCases[i].getEligibilityEndDt());
										
					collect.add(cargo);	

				}
				
				collect.insert(collect);
				
				request.put("MCODE", "SUCCESS");
			}
			else
			{
				request.put("MCODE", "FAILED");
			}
			}
			return request;

		}

		catch (Exception ex) {
			throw new GenericRunTimeException("Error in ManualCaseCreateBO: addCaseLoad () "
					+ ex.getMessage());
		}
	}

	 

}
