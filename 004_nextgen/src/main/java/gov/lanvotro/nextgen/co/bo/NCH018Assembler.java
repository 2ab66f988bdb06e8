package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NameTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.List;

/**
 * This class is used to assemble the data 
 * required for generating the SSN verification notice
 * for the persons in the household
 *
 */

public class NCH018Assembler extends DCAssembler implements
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
    	// The metadata is built for template code CO-COMM-930.
    	MetaData metaData = CONoticeUtility.getMetaData(coCorrespondenceCargo,"CO-COMM-930");
    	chimesCorrespondence.setMetaData(metaData);

    	//set notice information
    	NoticeData noticeData = new NoticeData();
    	// Each caught exception is only logged and leaves the household member table unset. This
    	// includes a non-numeric case number in Long.valueOf.
    	try {
    		//retreive individuals of the case needing SSN verification
			Object dcIndvCargoArr[] = coDAOServices.getIndividualsInCaseForSSNVerification(
					Long.valueOf(coCorrespondenceCargo.getCaseAppNumber()));
			DcIndvCargo dcIndvCargo = new DcIndvCargo();
			if(null != dcIndvCargoArr&& dcIndvCargoArr.length>0){
				dcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
			}
			//add the individual data into name table
			NameTable nameTable = new NameTable();
			List<String> listNames = nameTable.getName();
			String name = null;
			// Names are deduplicated on the formatted full name, not on the individual. Two people
			// whose formatted names match are listed once.
			for (int i = 0; null != dcIndvCargoArr && i < dcIndvCargoArr.length; i++) {
				dcIndvCargo = (DcIndvCargo)dcIndvCargoArr[i];
				name = String.valueOf(
    					COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(),
    							dcIndvCargo.getMidName(), dcIndvCargo.getLastName()));
				// List order follows the order returned by the DAO, keeping the first occurrence
				// of each name.
				if(!listNames.contains(name)){
					//add the individual name to the list which will be populated in notice
					listNames.add(name);
				}
			}
			// The table is set only when the lookup and loop complete. An empty result gives an
			// empty table.
			noticeData.setHouseholdMemberTable(nameTable);
		} catch (NoDataFoundException noDataFoundException) {
			CoDebugger.debugException("NoDataFoundException thrown while assembling data for NCH018Assembler",noDataFoundException);
		}catch (NumberFormatException numberFormatException) {
			CoDebugger.debugException("NumberFormatException thrown while assembling data for NCH018Assembler",numberFormatException);
		}catch (FrameworkException frameWorkException) {
			CoDebugger.debugException("FrameworkException thrown while assembling data for NCH018Assembler",frameWorkException);
		} catch (ApplicationException applicationException) {
			CoDebugger.debugException("ApplicationException thrown while assembling data for NCH018Assembler",applicationException);
		}
		// The notice data is attached whether or not the household table was built.
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
	
}
