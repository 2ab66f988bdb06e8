/*
 * Builds the correspondence for one fixed template. Metadata comes from the forms utility with the
 * template id overridden. Form data carries the case number, the individual's formatted name as
 * the case name, and today's date. The individual is read by id through a newly created DAO
 * service. A NoDataFoundException is only logged, so the case name is left unset but the date and
 * case number are still filled in.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

public class  FCH102Assembler  extends DCAssembler implements CoBaseAssembler{

	public FCH102Assembler() {
		super();
	}

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDaoServices=new CoDAOServices();		
		COFormsUtility coFormsUtility= new COFormsUtility();
		MetaData metaData = new MetaData();		
		// The template id has to be set after this call, because the object returned here replaces
		// the one constructed on the line above.
		metaData=coFormsUtility.getMetaData(coCorrespondence);
		metaData.setTemplateId("DPHHS-HCS-102");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData= new FormData();
		
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		
		try
		{
			Object[] objCaseWorker=coDaoServices.getDcIndividualName(coCorrespondence.getIndvId());
			DcIndvCargo dcIndvCargo=new DcIndvCargo();
			// A null or empty result keeps the blank cargo, so the name is formatted from its
			// default fields. Only element zero is read, and it must be a DcIndvCargo or the cast
			// throws ClassCastException.
			if(null!=objCaseWorker&&objCaseWorker.length>0)
			{
				dcIndvCargo=(DcIndvCargo)objCaseWorker[0];
			}
			formData.setCaseName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
	
		
		}
		catch (NoDataFoundException e) 
		{
		CoDebugger.debugException("Error while fetching CaseWorker office details",e);
		}
		
		formData.setSystemDate(DateFormatter.dateToString(CoDateFactory.getSqlDate()));
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}

}
