/*
 * Creates correspondence for a fixed template holding the case number and the formatted name of
 * the selected person, read by individual id. A fresh CoDAOServices instance does the lookup. On
 * NoDataFoundException the name assignment is skipped and the exception is logged, and the
 * document is returned with only the case number.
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

public class  FCH177Assembler  extends DCAssembler implements CoBaseAssembler
{

	public FCH177Assembler() {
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
		// Applied after getMetaData, since the metadata used is the object that call returns and
		// not the one constructed a line earlier.
		metaData.setTemplateId("DPHHS-HCS-177");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData= new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		try
		{
			Object[] objCaseWorker=coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
			DcIndvCargo dcIndvCargo=new DcIndvCargo();
			// This check keeps the blank cargo for a null or empty result. Only index zero is
			// read, so any further records are ignored.
			if(null!=objCaseWorker&&objCaseWorker.length>0)
			{
				dcIndvCargo=(DcIndvCargo)objCaseWorker[0];
			}
			formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));

		}
		catch (NoDataFoundException e) 
		{
			CoDebugger.debugException("Error while fetching Selected Person details",e);
		}
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}

}
