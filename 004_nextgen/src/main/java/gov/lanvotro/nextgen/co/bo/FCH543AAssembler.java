/*
 * Builds the correspondence for the DPHHS-HCS-543A template. Its form data is a newline-separated
 * list of the case's SNAP participant names. After reading the participants, it records the form
 * sent date through updateFormSentDate and, if that returns a row, raises a work-registration
 * alert for the first row. Every step's failure is logged and swallowed by nested or outer
 * catches, so the correspondence is always returned, with an empty participant list when the
 * reading failed.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.EdSnapWorkRegBO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * This class used to assemble the xml for the FCH-543A document.
 * Form contains the SNAP work registration participants of the case.
 */
public class FCH543AAssembler extends DCAssembler implements CoBaseAssembler {
	

    /**
     * Assemble the xml's for FCH 543A
     * 1. Meta Data
     * 2. Form Data
     * 
     * 
     * @param coCorrespondence the correspondence request
     * @return the correspondence with meta data and form data
     * @throws CoException if the data cannot be read
     */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(
            COCorrespondence coCorrespondence) throws CoException {
        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        COFormsUtility coFormsUtility = new COFormsUtility();
        MetaData metaData = new MetaData();
        metaData = coFormsUtility.getMetaData(coCorrespondence);
        metaData.setTemplateId("DPHHS-HCS-543A");
        chimesCorrespondence.setMetaData(metaData);
		FormData objFormData = new FormData();
		// Stays empty if parsing the case number or the participant lookup fails, which makes
		// SnapWorkPart an empty string.
		StringBuffer snapParts = new StringBuffer();
		CoDAOServices daoServices = new CoDAOServices();
		try {
			VDcCaseIndvDetailsCargo[] vDcCaseIndvDetailsCargos = null;
			try{
				// Long.parseLong throws NumberFormatException for a non-numeric case number. That
				// is not a NoDataFoundException, so it skips the later steps and is caught by the
				// outer handler.
				vDcCaseIndvDetailsCargos = daoServices.getSnapParticipantDetails(Long
						.parseLong(coCorrespondence.getCaseAppNumber()));
			}catch (NoDataFoundException e) {
				CoDebugger.debugException(e.getMessage(), e);
			}
			if (vDcCaseIndvDetailsCargos != null
					&& vDcCaseIndvDetailsCargos.length > 0) {
				// Names are joined with a newline between entries. For names A and B the loop
				// yields "A\nB", and the line after the loop makes it "A\nB\n".
				for (int count = 0; count < vDcCaseIndvDetailsCargos.length; count++) {
					snapParts.append(vDcCaseIndvDetailsCargos[count].getName());
					if (count != vDcCaseIndvDetailsCargos.length - 1) {
						snapParts.append("\n");
					}
				}
				// Appended only when at least one participant exists, so an empty result stays ""
				// rather than "\n".
				snapParts.append("\n");
			}
			EdSnapWorkRegCargo[] edSnapWorkRegCargos = null;	
			try{
				// Runs after the participants are read and regardless of whether any were found.
				// Any exception is logged, leaving edSnapWorkRegCargos null, which skips the alert
				// below.
				edSnapWorkRegCargos = daoServices.updateFormSentDate(Long.parseLong(coCorrespondence.getCaseAppNumber()));
			}
			catch(Exception e)
			{
				CoDebugger.debugMessage("Updating the Form Sent Date in ED_SNAP_WORK_REG table failed-"+e);
			}
        	try{    			
    			// The alert is generated only for the first returned row, and only when it is
    			// non-null. It carries the request's user id and employee id.
    			if (null != edSnapWorkRegCargos && edSnapWorkRegCargos.length > 0 && null != edSnapWorkRegCargos[0]) {
    				EdSnapWorkRegBO edSnapWorkRegBO = new EdSnapWorkRegBO();
     				edSnapWorkRegBO.generateAlertForWorkReg(edSnapWorkRegCargos[0], coCorrespondence.getRequestUserId(), coCorrespondence.getEmpId());
    			}   				
        	}
        	catch(Exception e){
        		CoDebugger.debugMessage("Alert failed for FCH543A "+e);
        	}
        }
		catch (Exception e) {
			// Catches failures not handled by the inner blocks, such as a non-numeric case number.
			// Execution then continues with whatever snapParts holds.
			CoDebugger.debugMessage("FCH543A Exception-"+e);
		}
		String snapParticipants = new String(snapParts);
		objFormData.setSnapWorkPart(snapParticipants);
        chimesCorrespondence.setFormData(objFormData);
        return chimesCorrespondence;
     }
	}
