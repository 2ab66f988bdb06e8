/*
 * Builds the notice data for code DC-SNAP-210, which carries only the name of the individual on
 * the correspondence request. The name is looked up by individual id, and the first returned
 * record becomes one full-name string added to a name table. If the lookup returns nothing or
 * throws, the failure is logged and the notice is returned without a person table.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NameTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

public class NCH030Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * @throws CoException 
	 * (non-Javadoc)
	 * @see gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException {


		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices coDAOServices = new CoDAOServices();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,
				"DC-SNAP-210");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		
		NameTable personTable = new NameTable();
		try {
									
				Object[] personName =  coDAOServices.getDcIndividualName(coCorrespondence.getIndvId());
				// A null or empty lookup result leaves the person table unset on the notice.
				if(null != personName && personName.length > 0) {
					DcIndvCargo dcIndv = (DcIndvCargo)personName[0];
					// Null name parts become empty strings but the three separating spaces always
					// remain. For example, an individual with only first "Ann" and last "Lee"
					// gives "Ann  Lee ".
					String person= (dcIndv.getFirstName()==null?"":dcIndv.getFirstName()) +" "
				+(dcIndv.getMidName()==null?"":dcIndv.getMidName())+" "
						+(dcIndv.getLastName()==null?"":dcIndv.getLastName())+" " +(dcIndv.getSufxName()==null?"":dcIndv.getSufxName());
					personTable.getName().add(person);
					noticeData.setPersonTable(personTable);
				}
					
		}catch(Exception e){
			CoDebugger.debugException(
			"Error while fetching Loss of Able Bodied Adults Without Dependents (ABAWD) Exemption",
			e);
		}

		chimesCorrespondence.setNoticeData(noticeData);
		
		return chimesCorrespondence;
	}
}
