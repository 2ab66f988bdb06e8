/*
 * Builds correspondence for a fixed template in which the looked-up individual's formatted name
 * goes into the PI name field, alongside today's date and the case number. The lookup uses
 * getDcIndividualName on a new DAO instance. A NoDataFoundException is logged and leaves the PI
 * name unset. The date and case number are assigned after the try block, so they are present
 * whether or not the lookup succeeds.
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

public class  FCH179Assembler  extends DCAssembler implements CoBaseAssembler{

	public FCH179Assembler() {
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
		metaData.setTemplateId("DPHHS-HCS-179");
		chimesCorrespondence.setMetaData(metaData);
		FormData formData =  new FormData();
		Object[] objIndvidual=null;		
		try
		{
			objIndvidual=coDaoServices.getDcIndividualName(coCorrespondence.getIndvId());
			DcIndvCargo dcIndvCargo=new DcIndvCargo();
			// A null or empty result keeps the default cargo, so its unset name fields get
			// formatted. Otherwise the first element must be a DcIndvCargo or the cast throws
			// ClassCastException.
			if(null!=objIndvidual&&objIndvidual.length>0)
			{
				dcIndvCargo=(DcIndvCargo)objIndvidual[0];
			}
			formData.setPiName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));

		}
		catch (NoDataFoundException e) 
		{
		
			CoDebugger.debugException("Error while fetching Selected individual details",e);
		}
		// The date is CoDateFactory's SQL date formatted by DateFormatter.dateToString, the same
		// approach the 102 and 176 forms use.
		formData.setSystemDate(DateFormatter.dateToString(CoDateFactory.getSqlDate()));
		formData.setCaseNum(coCorrespondence.getCaseAppNumber());
		chimesCorrespondence.setFormData(formData);
		return chimesCorrespondence;
	}

}
