/*
 * Builds correspondence for a fixed template whose form data carries the PI name, a system date
 * and the case number. Only the name lookup sits in the try block. If no record is found, the
 * exception is logged, objCaseWorker stays null, and the PI name is still set from a blank cargo.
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

public class  FCH181Assembler  extends DCAssembler implements CoBaseAssembler{

	public FCH181Assembler() {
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
		metaData.setTemplateId("DPHHS-HCS-181");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData= new FormData();
		Object[] objCaseWorker=null;
		try
		{
			objCaseWorker=coDaoServices.getDcIndividualName(coCorrespondence.getIndvId());
		}
		catch (NoDataFoundException e) 
		{
		CoDebugger.debugException("getDcIndividualName",e);
		}
		DcIndvCargo dcIndvCargo=new DcIndvCargo();
		// A null or empty result keeps the default DcIndvCargo. Otherwise the first element must
		// be a DcIndvCargo or the cast throws ClassCastException.
		if(null!=objCaseWorker&&objCaseWorker.length>0)
		{
			dcIndvCargo=(DcIndvCargo)objCaseWorker[0];
		}
		formData.setPiName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
		// This date is the String.valueOf text of CoDateFactory's timestamp, not a
		// DateFormatter.dateToString result, so its format can differ from the system date written
		// by other assemblers.
		formData.setSystemDate(String.valueOf(CoDateFactory.getTimestamp()));
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}

}
