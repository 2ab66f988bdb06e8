package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SchoolLunchPrgInfo;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SchoolLunchPrgInfoTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoEligIndvAgeTypeAssistCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to assemble the data 
 * required for generating the school lunch notice,
 * listing each eligible child once.
 *
 */

public class NCH016Assembler extends DCAssembler implements
		CoBaseAssembler {
	/**
	 * This method will actually assemble the data required for
	 * the notice
	 */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(
    		COCorrespondence coCorrespondenceCargo)
				throws CoException {

    	//set meta data details
    	ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
    	CoDAOServices coDAOServices = new CoDAOServices();
    	// The metadata is built for template code CO-COMM-910.
    	MetaData metaData = CONoticeUtility.getMetaData(coCorrespondenceCargo,"CO-COMM-910");
    	chimesCorrespondence.setMetaData(metaData);

    	//set notice information
    	NoticeData noticeData = new NoticeData();
    	SchoolLunchPrgInfoTable schoolLunchPrgInfoTable = new SchoolLunchPrgInfoTable();
    	// Rows are added straight to this list and are never set back on the table. The table is
    	// therefore expected to hold this same list.
    	List<SchoolLunchPrgInfo> listSchoolLunchPrgInfo = schoolLunchPrgInfoTable.getSchoolLunchPrgInfo();
    	// Any exception in this block is logged and leaves the school lunch table unset. This
    	// includes a non-numeric case number reaching Long.parseLong.
    	try{
    		SchoolLunchPrgInfo schoolLunchPrgInfo = null;

    		//retrieve the eligible individuals of the case across all segments
    		VCoEligIndvAgeTypeAssistCargo vCoEligIndvAgeTypeAssistCargoArr[] = coDAOServices.getVCoEligCargoForEligibleCaseAllSegments(Long.parseLong(coCorrespondenceCargo.getCaseAppNumber()));
    		VCoEligIndvAgeTypeAssistCargo vCoEligIndvAgeTypeAssistCargo = new VCoEligIndvAgeTypeAssistCargo();
    		//retrieve only unique individuals
    		if(null!=vCoEligIndvAgeTypeAssistCargoArr&&vCoEligIndvAgeTypeAssistCargoArr.length>0){
    			// These are the individual ids already listed. An individual with several
    			// eligibility rows across segments appears once, and the first row found supplies
    			// the DOB and name.
    			List<Long> listInt = new ArrayList<Long>();
    			for (int i = 0; i < vCoEligIndvAgeTypeAssistCargoArr.length; i++) {
    				vCoEligIndvAgeTypeAssistCargo = vCoEligIndvAgeTypeAssistCargoArr[i];
    				// The ids are boxed Longs, so contains compares them by value.
    				if(!listInt.contains(vCoEligIndvAgeTypeAssistCargo.getIndvId())){
    					//add the individual id to unique list
    					listInt.add(vCoEligIndvAgeTypeAssistCargo.getIndvId());
						schoolLunchPrgInfo = new SchoolLunchPrgInfo();
						//add the child dob and name to list
						schoolLunchPrgInfo.setChildDOB(DateFormatter.dateToString(vCoEligIndvAgeTypeAssistCargo.getDobDt()));
						schoolLunchPrgInfo.setChildName(String.valueOf(
	    					COFormsUtility.getFormattedName(vCoEligIndvAgeTypeAssistCargo.getFirstName(),
	    							vCoEligIndvAgeTypeAssistCargo.getMidName(), vCoEligIndvAgeTypeAssistCargo.getLastName())));
	    				listSchoolLunchPrgInfo.add(schoolLunchPrgInfo);
    				}
				}
    		}
    		//set the list reference
    		noticeData.setSchoolLunchPrgInfoTable(schoolLunchPrgInfoTable);
    	}
    	catch(Exception exception){
    		CoDebugger.debugException("NCH016:getChimesCorrespondence-->",exception);
    	}
		// The notice data is attached even if the school lunch table could not be built.
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
}
