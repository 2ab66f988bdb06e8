/*
 * Builds the correspondence for template DPHHS-HCS-774. Its form data holds the case number, the
 * individual's formatted name as PiName, and at most one job-week row taken from the misc
 * parameters. Both lookups are wrapped so that a NoDataFoundException is only logged. A missing
 * individual leaves the name built from a blank cargo, and missing misc parameters leave the
 * job-week table unset. The case number is set last and does not depend on either lookup.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.WorcJobWeekDtls;
import gov.lanvotro.nextgen.co.util.xsd.schema.WorcJobWeekDtlsTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Business object for use with the form FCH774.
 * This form uses data populated by through DcIndvCargo and overrides
 * getChimesCorrespondence.
 */
public class FCH774Assembler extends DCAssembler implements CoBaseAssembler{

	/* (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDaoServices = new CoDAOServices();		
		Object[] dcIndvCargo = null;
		DcIndvCargo dCIndiv = new DcIndvCargo();
		MetaData metaData=new MetaData();
		// The MetaData created on the line above is replaced here by the one built from the
		// correspondence.
		metaData = COFormsUtility.getMetaData(coCorrespondence);		
		metaData.setTemplateId("DPHHS-HCS-774");
		chimesCorrespondence.setMetaData(metaData);		
		FormData formData=new FormData();
		
		
		// Retreiving individual data by individual id
		try {
			dcIndvCargo = coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e1) {
			CoDebugger.debugException(e1.getMessage(),e1);
		}
		if (null != dcIndvCargo && dcIndvCargo.length > 0) {
				dCIndiv = (DcIndvCargo) dcIndvCargo[0];
		}
		formData.setPiName(String.valueOf(COFormsUtility.getFormattedName(dCIndiv.getFirstName(), dCIndiv.getMidName(), dCIndiv.getLastName())));
		
		//get the job details
		List<Object> miscParamsList = new ArrayList<Object>();  
		 
		  // Starting from an empty list means a failed lookup falls through to the size check
		  // below and skips the table.
		  try
		  {
				miscParamsList=coDaoServices.getDataFromMiscParameters(coCorrespondence
						.getMiscParameters());
		  }catch(NoDataFoundException e)
		  {
			  CoDebugger.debugException("NoDataFoundException",e);
		  }
		   if(miscParamsList.size()!=0)
		  {
		   Map<String, Object> miscParamsMap = (Map) miscParamsList.get(0);
		   WorcJobWeekDtlsTable worcJobWeekDtlsTab = new WorcJobWeekDtlsTable();
		   // The row is added through the list this getter returns, and the table is then attached
		   // to the form data.
		   List<WorcJobWeekDtls> workerCompWorcJobWeekDtlsList = worcJobWeekDtlsTab
				.getWorcJobWeekDtls();
		   WorcJobWeekDtls workerCompWorcJobWeekDtls = new WorcJobWeekDtls(); 
		   // Each value goes through String.valueOf, so a stored date or number becomes its text
		   // form and a missing key becomes the text "null".
		   workerCompWorcJobWeekDtls.setWorcWeekSpnStartDt(String.valueOf(miscParamsMap.get("Week_Span_Start_Date")));
		   workerCompWorcJobWeekDtls.setWorcJobWeekSpanEndDt(String.valueOf(miscParamsMap.get("Week_Span_End_Date")));
		   workerCompWorcJobWeekDtls.setWorcJobSpanNo(String.valueOf(miscParamsMap.get("Job_Span")));
		   workerCompWorcJobWeekDtls.setWorcJobTotSpan(String.valueOf(miscParamsMap.get("Job_Total_Span")));
		   workerCompWorcJobWeekDtlsList.add(workerCompWorcJobWeekDtls);		   
		   formData.setWorcJobWeekDtlsTable(worcJobWeekDtlsTab);
		  }
		  formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		 
		   chimesCorrespondence.setFormData(formData);
		
		return  chimesCorrespondence;
	}
}
