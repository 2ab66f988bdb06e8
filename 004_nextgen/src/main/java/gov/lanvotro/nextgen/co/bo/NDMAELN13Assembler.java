package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HealthTrackChildTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HealthTracksInitialReferral;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.Age;
import gov.lanvotro.nextgen.common.util.CoAgeCalculator;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * NDMAELN13Assembler This class is used for generate notices. All notices needs
 * assembler class as well as BO class file. We implement CoBaseAssembler
 * interface which has one abstract method for XML generation. Assembler
 * delegator class process all request after that control will pass to concreate
 * Assembler class and after this we will generate XML for implemented assembler
 * class.
 * 
 */
public class NDMAELN13Assembler extends DCAssembler implements
		CoBaseAssembler {

	/**
	 * Builds the referral notice, which lists children under 20 years and 10 months who pass the
	 * eligibility check, plus the free-form notes and the scheduling and transportation answers.
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) 
			throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

        /**** Assempble meta data *****/
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDMAELN13");
        chimesCorrespondence.setMetaData(metaData);

        // Data for the NoticeData xml node
        NoticeData noticeData = new NoticeData();

        HealthTracksInitialReferral healthTracksInitialReferral = new HealthTracksInitialReferral();
        // Starts as "NO" and changes to "YES" only when at least one child row is added, so a case
        // with no qualifying child keeps "NO".
        healthTracksInitialReferral.setHealthTrackChildTableRowLength("NO");
		VDcCaseIndividualsCargo[] vDcCaseIndividualsCargoArr = null;
		
		//Retrieving Children in a case	
		try {
			// Only NoDataFoundException is caught here. If it is thrown, the array stays null and
			// the notice has no child rows.
			vDcCaseIndividualsCargoArr = coDAOServices
							.getActiveInCaseIndvByCase(Long.parseLong(coCorrespondence
											.getCaseAppNumber()));
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		} 
		
		VDcCaseIndividualsCargo vDcCaseIndividualsCargo = null; 
		EdIndvEligibilityCargo[] edIndvEligibilityCargo = null;
		// This try wraps the whole child loop; an exception for one child is caught inside the
		// loop, so only that child is skipped.
		try{
			if(null != vDcCaseIndividualsCargoArr && vDcCaseIndividualsCargoArr.length>0){
		
				List<HealthTrackChildTable> healthTrackChildTableArr = healthTracksInitialReferral.getHealthTrackChildTable();
	          	
				// Looping through Retrieved Children For adding all Child Details.
				for (int i = 0; i < vDcCaseIndividualsCargoArr.length; i++) {
				  try {

					// Retrieving Each Child Info
					vDcCaseIndividualsCargo = vDcCaseIndividualsCargoArr[i];
					// The same dob string goes into the row and is parsed back with MM/dd/yyyy. A
					// ParseException lands in the per-child catch.
					String dob = DateFormatter.dateToString(new Date(vDcCaseIndividualsCargo.getDobDt().getTime()));
					SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
					Date birthDate = sdf.parse(dob);
					Age age = CoAgeCalculator.calculateAge(birthDate);											
					
					//Check if the child is Eligible Medicaid or RMB
					edIndvEligibilityCargo = getEligibleIndv(coCorrespondence, vDcCaseIndividualsCargo, null);
															
					// The age limit is under 20, or exactly 20 with at most 9 months. For example,
					// 20 years 9 months is listed and 20 years 10 months is not.
					if(edIndvEligibilityCargo != null && edIndvEligibilityCargo.length >0 
							&& edIndvEligibilityCargo[0]!= null &&
							(age.getYears()<20 || (age.getYears()==20 && age.getMonths() <=9))
					){
						EdEligibilityCargo[] edEligibilityCargos=null;
						
						// Get the coverage group of the child's ongoing eligibility record
						try{
								// A failure here leaves the array null, which makes client share
								// "No" for this child.
								edEligibilityCargos = coDAOServices
										.getEdEligibilityByfindOnGoingRecordByCaseNumAndIndvId(Long.parseLong(coCorrespondence.getCaseAppNumber()),
										vDcCaseIndividualsCargo.getT2IndvId());
					           
				            }catch(Exception e){
				            	CoDebugger.debugException("NDMAELN13: Exception while determining coverage group for child IndvId ---> " 
				            			+ vDcCaseIndividualsCargo.getT2IndvId() + " " + e.getMessage(), e);
				            }	
						HealthTrackChildTable healthTrackChildTable = new HealthTrackChildTable();
																					
						String name = String.valueOf(COFormsUtility.getFormattedName(vDcCaseIndividualsCargo.getFirstName(),vDcCaseIndividualsCargo.getMidName() , vDcCaseIndividualsCargo.getLastName(), vDcCaseIndividualsCargo.getSufxName()));															
						String clientId = String.valueOf(vDcCaseIndividualsCargo.getT2IndvId());
						healthTracksInitialReferral.setHealthTrackChildTableRowLength("YES");
						healthTrackChildTable.setName(name);															
						healthTrackChildTable.setDob(dob);
						healthTrackChildTable.setClientNum(clientId);
						// The value is "Yes" if any share record has a liability above 0. It stays
						// "No" when there is no eligibility record, when the first record's group
						// is "HS", or when there are no share records.
						String clientShare ="No";
						//Client share is looked up only when the child's coverage group is not 'HS'.
						if(edEligibilityCargos != null && edEligibilityCargos.length>0 && 
								!edEligibilityCargos[0].getCoverageGroup().equalsIgnoreCase("HS") ){
							EdMaClientShareCargo[] edMaClientShareCargos = null;
							EdMaClientShareCargo edMaClientShareCargo = null;
							// This call is not in its own try, so an exception skips only this
							// child.
							edMaClientShareCargos =coDAOServices.getClientShare(Long.valueOf(vDcCaseIndividualsCargo.getT2IndvId()));
							if(edMaClientShareCargos != null && edMaClientShareCargos.length>0){
								for(int j=0;j<edMaClientShareCargos.length;j++){
									edMaClientShareCargo =edMaClientShareCargos[j];
									if(edMaClientShareCargo != null ){
										if(edMaClientShareCargo.getLiabilityAmount()>0){
											clientShare="Yes";
										}
									}
								}
							}
						}
						healthTrackChildTable.setClientShare(clientShare);
																			
						healthTrackChildTableArr.add(healthTrackChildTable);
					}
				  } catch(Exception e){
					CoDebugger.debugException("NDMAELN13: Exception while adding child row " + i + " " + e.getMessage(), e);
				  }
				}
				healthTracksInitialReferral.setHealthTrackChildTable(healthTrackChildTableArr);
			}} catch(Exception e){
				CoDebugger.debugException("NoDataFoundException", e);
			}
									
			Object[] vCoManualDataValuesCargoArr = null;
	
			// Get data from CO_MANUAL_DATA table.
			try {
				vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
	
			} catch (NoDataFoundException e) {
	
				CoDebugger.debugException("NoDataFoundException", e);
			}
	
			VCoManualDataValuesCargo vCoManualDataValuesCargo = null; 
	
			// Data for the free form
			TextTable textTable = new TextTable();
	
			if (null != vCoManualDataValuesCargoArr	&& vCoManualDataValuesCargoArr.length > 0) {
	
				vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
	
				for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
	
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];
	
					// Every CaseNotesText row appends one text entry, and the same table is set
					// again each time.
					if ((vCoManualDataValuesCargo.getFieldName()).equals("CaseNotesText")) {
	
						// set value for free form table data
						textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData
								(vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
	
						noticeData.setFreeformTable(textTable);
	
					}
	
					// Trimmed "Y" in any case gives "Yes", and anything else, including null,
					// gives "No". Without a COScheduling row the field stays unset, and a later
					// row replaces an earlier one.
					if("COScheduling".equals(vCoManualDataValuesCargo.getFieldName())){
	
						//Scheduling is optional, so some input data may not have "Scheduling" row.
						if(null !=vCoManualDataValuesCargo.getFieldContent()){
	
							if("Y".equalsIgnoreCase(vCoManualDataValuesCargo.getFieldContent().trim())){
	
								healthTracksInitialReferral.setScheduling("Yes");
	
							}else{
	
								healthTracksInitialReferral.setScheduling("No");
	
	
							}
						}else{
	
	
							healthTracksInitialReferral.setScheduling("No");
	
						}
	
					}
	
					// Uses the same Y/null rules as scheduling, applied to COTransportation.
					if("COTransportation".equals(vCoManualDataValuesCargo.getFieldName())){
	
						if(null !=vCoManualDataValuesCargo.getFieldContent()){
	
							if("Y".equalsIgnoreCase(vCoManualDataValuesCargo.getFieldContent().trim())){
	
								healthTracksInitialReferral.setTransportation("Yes");
	
							}else{
	
								healthTracksInitialReferral.setTransportation("No");
	
	
							}
						}else{
	
							healthTracksInitialReferral.setTransportation("No");
	
	
						}
	
					}	
				}
			}

		noticeData.setHealthTracksInitialReferral(healthTracksInitialReferral);
		chimesCorrespondence.setNoticeData(noticeData);
		
		return chimesCorrespondence;
	}
	
	
	/**This method gets either Medicaid or RMB eligible children
	 * @param coCorrespondence
	 * @param vDcCaseIndividualsCargo
	 * @param edIndvEligibilityCargo
	 * @return the eligible individuals, or the passed-in value if the lookup fails
	 */
	private EdIndvEligibilityCargo[] getEligibleIndv(COCorrespondence coCorrespondence, VDcCaseIndividualsCargo vDcCaseIndividualsCargo,
			EdIndvEligibilityCargo[] edIndvEligibilityCargo){
        
		try{
			
			edIndvEligibilityCargo =coDAOServices.getEligibleMAindv(coCorrespondence.getGenerateDate(),
					Long.parseLong(coCorrespondence
							.getCaseAppNumber()),vDcCaseIndividualsCargo.getT2IndvId());
                     
         }catch(Exception e){
         	CoDebugger.debugException("NDMAELN13: Exception while determining medicaid eligibility   ---> " 
         			+ vDcCaseIndividualsCargo.getT2IndvId() + " " + e.getMessage(), e);
         }	
		return  edIndvEligibilityCargo;
	}
}
