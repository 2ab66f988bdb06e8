/*
 * Assembles correspondence for a fixed template with the case number, today's date and the
 * selected person's formatted name. The date and case number are set before the lookup, so they
 * survive a NoDataFoundException, which is only logged. The name is assigned inside the try block
 * and is missing in that case.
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

public class  FCH176Assembler  extends DCAssembler implements CoBaseAssembler{

	public FCH176Assembler() {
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
		metaData.setTemplateId("DPHHS-HCS-176");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData= new FormData();
		formData.setCaseNum(coCorrespondence.getCaseAppNumber()); 
		// The date is CoDateFactory's SQL date rendered as text by DateFormatter.dateToString.
		formData.setSystemDate(DateFormatter.dateToString(CoDateFactory.getSqlDate()));
		try
		{
			Object[] objCaseWorker=coDaoServices.getDcIndividual(coCorrespondence.getIndvId());
			DcIndvCargo dcIndvCargo=new DcIndvCargo();
			// When the DAO returns null or an empty array, the default DcIndvCargo stays, so the
			// name comes from its unset fields. Element zero must be a DcIndvCargo or the cast
			// throws ClassCastException.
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
