/*
 * Fills a fixed-template correspondence with the case number and, as the case name, the formatted
 * name of the individual fetched through getDcIndividualName. No system date is added here. On
 * NoDataFoundException the exception is logged, the case name stays unset, and the form data is
 * still attached and returned.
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
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class  FCH180Assembler  extends DCAssembler implements CoBaseAssembler{

	public FCH180Assembler() {
		super();
	}

	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDaoServices=new CoDAOServices();		
		COFormsUtility coFormsUtility= new COFormsUtility();
		MetaData metaData = new MetaData();		
		metaData=coFormsUtility.getMetaData(coCorrespondence);
		// This must come after getMetaData, because that call returns the object that is actually
		// attached below.
		metaData.setTemplateId("DPHHS-HCS-180");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData= new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		try
		{
			Object[] objCaseWorker=coDaoServices.getDcIndividualName(coCorrespondence.getIndvId());
			DcIndvCargo dcIndvCargo=new DcIndvCargo();
			// A null or empty array leaves the blank cargo in place, and only the first record is
			// used.
			if(null!=objCaseWorker&&objCaseWorker.length>0)
			{
				dcIndvCargo=(DcIndvCargo)objCaseWorker[0];
			}
			formData.setCaseName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));

		}
		catch (NoDataFoundException e) 
		{
			CoDebugger.debugException("Error while fetching Selected individual details",e);
		}
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}

}
