package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HealthTracksInitialHistoryQuestionnaire;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HealthTracksInitialHistoryQuestionnaireChilds;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HealthTracksInitialHistoryQuestionnairePrsn;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.Age;
import gov.lanvotro.nextgen.common.util.CoAgeCalculator;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * NDMAELN19Assembler This class is used for generate notices. All notices needs
 * assembler class as well as BO class file. We implement CoBaseAssembler
 * interface which has one abstract method for XML generation. Assembler
 * delegator class process all request after that control will pass to concreate
 * Assembler class and after this we will generate XML for implemented assembler
 * class.
 * 
 *
 */
public class NDMAELN19Assembler extends DCAssembler implements
		CoBaseAssembler {

	/**
	 * Builds the history questionnaire. It lists eligible individuals under 20 years and 11
	 * months, with a joined name string and a matching "is"/"are".
	 */
	@Override
	public Object getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		// Start Building the XML.(CHIMES schema.)
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		//Assemble meta data 
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDMAELN19");
		chimesCorrespondence.setMetaData(metaData);

		// Data for the NoticeData xml node
		NoticeData noticeData = new NoticeData();	

		// Data for the HealthTracksInitialHistoryQuestionnaire xml node.
		HealthTracksInitialHistoryQuestionnaire healthTracksInitialHistoryQuestionnaire = new HealthTracksInitialHistoryQuestionnaire();			
		
		// Data for the HealthTracksInitialHistoryQuestionnaireChilds xml node.
		HealthTracksInitialHistoryQuestionnaireChilds initialHistoryQuestionnaireChilds = new HealthTracksInitialHistoryQuestionnaireChilds();

		// Child rows are added to the list from this container, which is attached to the form data
		// at 467.
		List<HealthTracksInitialHistoryQuestionnairePrsn>  childList = initialHistoryQuestionnaireChilds.getChildList();

		//	Setting the values for Individual Child Tag in HealthTracksInitialHistoryQuestionnairePrsn XML NODE.
		HealthTracksInitialHistoryQuestionnairePrsn historyQuestionnairePrsn=null;

		FormData formData = new FormData();

		boolean manualyGeneratedFlag=false;
		String childIndvIds ="";
		
		// A manual notice takes children from the case's eligibility records. Otherwise it uses
		// the individual ids saved in the request history.
		manualyGeneratedFlag = coCorrespondence.getIsManualyGenerated();

		EdEligibilityCargo[] edEligibilityCargoArr = null;	
		Object[] vCoManualDataValuesCargoArr = null;
		
		//Get data from CO_MANUAL_DATA table.
		try {								
			vCoManualDataValuesCargoArr = coDAOServices .getVCoManualDataValues(coCorrespondence.getCoReqSeq());

		} catch (NoDataFoundException e) {				
			CoDebugger.debugException("NoDataFoundException", e);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null; 

		// Data for the free form
		TextTable textTable = new TextTable();
		if (null != vCoManualDataValuesCargoArr
				&& vCoManualDataValuesCargoArr.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			for (int index = 0; index < vCoManualDataValuesCargoArr.length; index++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[index];				
				// Every CaseNotesText row appends one text entry to the free-form table.
				if ((vCoManualDataValuesCargo.getFieldName()).equals("CaseNotesText")) {
					//set value for free form table data
					textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData
							(vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
					noticeData.setFreeformTable(textTable);
				}
			}
		}

		// Get eligible individuals of the case for a manually generated notice
		if(manualyGeneratedFlag){
			try {
				edEligibilityCargoArr =coDAOServices.getEdEligibilityByCaseNumAndProgramCdForNDMAELN19
						(Long.parseLong(coCorrespondence.getCaseAppNumber()));

			} catch (Exception e) {
				CoDebugger.debugException("NoDataFoundException", e);
			}
		}
		// Get the Location_id from Correspondence history, which holds pipe separated individual ids
		else{
			// This call is outside any try, so its exceptions leave the method.
			CoRequestHistoryCargo[] coRequestHistoryCargo = coDAOServices.getCoRequestHistoryByCoReqSeq
					(coCorrespondence.getCoReqSeq());

			if(coRequestHistoryCargo != null && coRequestHistoryCargo.length >0){
				childIndvIds = coRequestHistoryCargo[0].getLocationId();
				if(childIndvIds != null){
					// Turns the pipe list into a comma list and drops empty tokens, so "101||102"
					// becomes "101, 102".
					String[] childIndvIdArray = childIndvIds.split("\\|");
					childIndvIds="";
					String prefix="";
					for(String indvId : childIndvIdArray){
						if (indvId != null && indvId.length() >0)
						{
							childIndvIds+=prefix+indvId;
							prefix=", ";
						}
					}
				}
			}
			// With no ids, the eligibility array stays null. The child list is then empty, and the
			// name and is/are fields are never set.
			if(childIndvIds != null && childIndvIds.length()>0){
				try{
					edEligibilityCargoArr =
							coDAOServices.getEdEligibilityByCaseNumForChild(Long.parseLong(coCorrespondence.getCaseAppNumber())
									,childIndvIds);

				}catch(Exception e){
					CoDebugger.debugException(e.getMessage(),e);				                
				}
			}		
		}									
		// An exception for one child skips only that child; the remaining children and the name
		// and is/are setters after the loop still run.
		try{													
			if(null != edEligibilityCargoArr && edEligibilityCargoArr.length >0){
				int childCount = 0;
				String names ="";
				String prefix="";
				String isOrAre ="is";
				VDcCaseIndvDetailsCargo dcCaseIndividualsCargo = null;
				EdEligibilityCargo edEligibilityCargo = null;
				VDcCaseIndvDetailsCargo[] dcCaseIndividualsCargoArr = null;
				List<Long> targetIndvIds = new ArrayList<Long>();
				// This Loop is for Getting each Eligible child information and setting in XML
				for(int i = 0 ; i<edEligibilityCargoArr.length;i++){
					edEligibilityCargo = edEligibilityCargoArr[i];

					// Skip empty records and individuals that were already processed
					if (edEligibilityCargo != null && edEligibilityCargo.getTargetPersonId() != null 
					)
					{
						// An individual can have several eligibility records, so each target
						// person is looked up and listed only once.
						if (!(targetIndvIds.contains((edEligibilityCargo.getTargetPersonId()))))
						{
							long targetIndvId =  edEligibilityCargo.getTargetPersonId();
							targetIndvIds.add(targetIndvId);
							try {
							//Getting the case individual details.
							dcCaseIndividualsCargoArr=
									coDAOServices.getDcCaseIndvDetailsByIndv
									(Long.parseLong(coCorrespondence.getCaseAppNumber()),targetIndvId);
							// Only the first details record is used.
							if(null != dcCaseIndividualsCargoArr && dcCaseIndividualsCargoArr.length > 0){
								dcCaseIndividualsCargo = dcCaseIndividualsCargoArr[0];

								String dob = DateFormatter.dateToString(new Date(dcCaseIndividualsCargo
										.getDobDt().getTime()));
								SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
								Date birthDate = sdf.parse(dob);
								// CALL COMMON METHOD TO CALCULATE AGE OF A MEMBER
								Age age =  CoAgeCalculator.calculateAge(birthDate);
								// include only individuals younger than 20 years and 11 months
								if(age.getYears()<20 || (age.getYears()==20 && age.getMonths() <=10))
								{
									childCount = childCount + 1;
									String name = String.valueOf(COFormsUtility.getFormattedName(dcCaseIndividualsCargo.getFirstName(),
											dcCaseIndividualsCargo.getMidName() , dcCaseIndividualsCargo.getLastName(), dcCaseIndividualsCargo.getSufxName()));
									// Names are joined with ", ", so two children give "A, B".
									names = names + prefix + name;
									prefix=", ";
									//	Setting the values for Individual Child Tag in HealthTracksInitialHistoryQuestionnairePrsn XML NODE.
									historyQuestionnairePrsn = new HealthTracksInitialHistoryQuestionnairePrsn();
									historyQuestionnairePrsn.setName(name);
									historyQuestionnairePrsn.setIdNumber(String.valueOf( dcCaseIndividualsCargo
											.getT2IndvId()));
									historyQuestionnairePrsn.setBirthDate(DateFormatter.dateToString(new Date(dcCaseIndividualsCargo.getDobDt().getTime())));
									// The displayed age comes from a separate calculation, not
									// from the Age used in the filter above.
									int age1 = CONoticeUtility.getAge(new Date(dcCaseIndividualsCargo.getDobDt().getTime()));
									historyQuestionnairePrsn.setAge(String.valueOf(age1));
									historyQuestionnairePrsn.setGender(String.valueOf( dcCaseIndividualsCargo
											.getGenderCd()));
	
									childList.add(historyQuestionnairePrsn);
	
								}
							}
							} catch (Exception e) {
								CoDebugger.debugException("Excpetion Occured : HealthTracksInitialHistoryQuestionnaire child data ",e);
							}
						}
					}
				}
				// Uses "is" for zero or one child and "are" for more than one.
				if(childCount>1){
					isOrAre = "are";
				}

				healthTracksInitialHistoryQuestionnaire.setChildName(names);
				healthTracksInitialHistoryQuestionnaire.setIsORAre(isOrAre);

			}}
		catch(Exception e){
			CoDebugger.debugException("Excpetion Occured : HealthTracksInitialHistoryQuestionnaire set data ",e);					
		}

		noticeData.setHealthTracksInitialHistoryQuestionnaire(healthTracksInitialHistoryQuestionnaire);

		formData.setChilderns(initialHistoryQuestionnaireChilds);
		chimesCorrespondence.setNoticeData(noticeData);
		chimesCorrespondence.setFormData(formData);

		return chimesCorrespondence;
	}
}
