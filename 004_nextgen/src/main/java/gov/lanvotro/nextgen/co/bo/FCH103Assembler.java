/*
 * Produces correspondence for a fixed template, filling in the case number and the selected
 * person's formatted name. It looks the person up through the inherited coDAOServices field and
 * does not create its own service, and only that lookup sits inside the try block.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class  FCH103Assembler  extends DCAssembler implements CoBaseAssembler{

	public FCH103Assembler() 
	{
	    super();
	}

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
	    ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
	    MetaData metaData = COFormsUtility.getMetaData(coCorrespondence);
	    metaData.setTemplateId("DPHHS-HCS-103");
	    chimesCorrespondence.setMetaData(metaData);
	    FormData formData= new FormData();
	    formData.setCaseNum(coCorrespondence.getCaseAppNumber());
	    Object[] objCaseWorker = null;
		try {
			// If no record is found, the exception is logged and objCaseWorker stays null.
			// Execution continues, so the name below is still set, taken from a blank cargo.
			objCaseWorker = coDAOServices.getDcIndividual(coCorrespondence.getIndvId());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);

		}
	    DcIndvCargo dcIndvCargo=new DcIndvCargo();

	    if(null!=objCaseWorker&&objCaseWorker.length>0)
	    {
		// Only the first array element is used, and it must be a DcIndvCargo or the cast throws
		// ClassCastException.
		dcIndvCargo=(DcIndvCargo)objCaseWorker[0];
	    }
	    formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
	    chimesCorrespondence.setFormData(formData);
	    return chimesCorrespondence;
	}

}
