/*
 * Produces correspondence for a fixed template carrying the case number plus the selected person's
 * id and formatted name, both taken from one DcIndvCargo. Only the getDcIndividual call is
 * guarded, so a NoDataFoundException is logged and execution falls through with objCaseWorker
 * null. In that case both fields are filled from a blank cargo instead of being left unset.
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

public class  FCH183Assembler  extends DCAssembler implements CoBaseAssembler
{

	public FCH183Assembler() {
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
		metaData.setTemplateId("DPHHS-HCS-183");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData=new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber()); 
		Object[] objCaseWorker=null;
		try
		{
			objCaseWorker=coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
		}
		catch (NoDataFoundException e)
		{
			CoDebugger.debugException("getDcIndividual",e);
		}
		DcIndvCargo dcIndvCargo=new DcIndvCargo();
		// A null or empty result keeps the blank cargo. Only element zero is read, and it must be
		// a DcIndvCargo or the cast throws ClassCastException.
		if(null!=objCaseWorker&&objCaseWorker.length>0)
		{
			dcIndvCargo=(DcIndvCargo)objCaseWorker[0];
		}	
		// When no record was found, the id written here is the blank cargo's default id, converted
		// to text.
		formData.setSelectedPersonPersonId(String.valueOf(dcIndvCargo.getIndvId()));
		formData.setSelectedPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}

}
