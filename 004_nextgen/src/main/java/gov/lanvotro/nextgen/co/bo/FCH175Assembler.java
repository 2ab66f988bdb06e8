/*
 * Fills a fixed-template correspondence with the case number and the selected person's formatted
 * name, looked up by individual id through a new DAO service. The name is set inside the try
 * block, so a NoDataFoundException skips it. The exception is logged, and the form data is still
 * attached and returned with only the case number.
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

public class  FCH175Assembler  extends DCAssembler implements CoBaseAssembler
{

	public FCH175Assembler() 
	{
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
		// The override must come after getMetaData, because that call supplies the object this id
		// is written into.
		metaData.setTemplateId("DPHHS-HCS-175");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData= new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		try
		{
			Object[] objCaseWorker=coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
			DcIndvCargo dcIndvCargo=new DcIndvCargo();
			// A null or empty result falls back to a blank cargo, and any elements after the first
			// are ignored.
			if(null!=objCaseWorker&&objCaseWorker.length>0)
			{
				dcIndvCargo=(DcIndvCargo)objCaseWorker[0];
			}
			formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));

		}
		catch (NoDataFoundException e) 
		{
			CoDebugger.debugException("Error while fetching Indiviual details",e);
		}
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}

}
