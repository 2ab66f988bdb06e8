package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Business object for the sanction switches on a case profile; request must be set before
 * processDCSAQ runs, because that method uses it straight away.
 */
public class DcCaseProfileBO extends AbstractBO {

	private Map request = null;
	private VDcCaseIndvDetailsCollection caseIndvCollection;
	private long caseNumber = 0;
	private DcCaseProfileCargo[] cargoArray = new DcCaseProfileCargo[1];
	/**
	 * Taken once when the object is built, so every update made through this instance carries the
	 * same timestamp.
	 */
	Timestamp timeStamp =date.getTimestamp();
	
	/**
	 * Reconciles the submitted sanction switches in processCargo with the stored copy under
	 * STORED_OBJECT. The stored copy is first reset from the non-cooperation records. It then
	 * flags each sanction that still has records. It rejects any Y or U to N change that open
	 * records still back, and otherwise saves the merged cargo.
	 */
	public void processDCSAQ(DcCaseProfileCargo processCargo, String user)
	throws Exception {
		HashMap SANC_QUES_EXISTS_MAP = new HashMap();
		// Put into the request before any work, so callers see it even when the validation
		// exception below is thrown; keys only ever hold "Y", and a missing key means no.
		request.put("SANC_QUES_EXISTS_MAP",SANC_QUES_EXISTS_MAP);
		try{
			StringBuffer places = new StringBuffer();
			boolean resultSw = false;
			boolean resultSw1 = false;
			boolean resultSw2 = false;
			boolean resultSw3 = false;
			boolean resultSw4 = false;
			boolean resultSw5 = false;
			boolean changedSw = false;
			boolean flag =false;
			int caseCount=1;
			DcIndvNonCooperationCargo[] cargoArray;
			log(7, "*******************BEGIN PROCESS******************");
			DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");
			DcCaseProfileCollection collection = new DcCaseProfileCollection();
			DcCaseProfileCargo HistProcessCargo = getCaseProfileColl();
			// This local shadows the cargoArray field; every getNonCoopRecForType call below reads
			// the records returned here.
			cargoArray = DcProfileUpdateBO.checkForDcCompQuestionScreen(caseIndvCollection,caseNumber);
			boolean getNonCoopRecForTypeQC = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QC");
			boolean getNonCoopRecForTypePERM = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "PERM");
			boolean getNonCoopRecForTypeRE = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "RE");
			boolean getNonCoopRecForTypeET = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "ET");
			boolean getNonCoopRecForTypeTPL= DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "TPL");
			// Health coverage counts as active when any one of these seven record types exists.
			boolean getNonCoopRecForTypeHccCheck = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCE") ||
												DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCR") ||
												DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HC") ||
												DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HRFS") ||
												DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HR")||
												DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "TQS")||
												DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "IQS");
			// The stored switches are overwritten from the records before any comparison, so from
			// here on "pre" means what the records say, not what was last saved.
			if(getNonCoopRecForTypeQC){
				preProcessCargo.setQcNonCoopSw('Y');
			}else{
				preProcessCargo.setQcNonCoopSw('N');
			}
			if(getNonCoopRecForTypePERM){
				preProcessCargo.setOagNonCoopSw('Y');
			}else{
				preProcessCargo.setOagNonCoopSw('N');
			}
			if(getNonCoopRecForTypeRE){
				preProcessCargo.setChoicesNonCoopSw('Y');
			}else{
				preProcessCargo.setChoicesNonCoopSw('N');
			}
			if(getNonCoopRecForTypeET){
				preProcessCargo.setEmpAndTrainingNonCoopSw('Y');
			}else{
				preProcessCargo.setEmpAndTrainingNonCoopSw('N');
			}
			if(getNonCoopRecForTypeHccCheck){
				preProcessCargo.setHccSw('Y');
			}else{
				preProcessCargo.setHccSw('N');
			}
			if(getNonCoopRecForTypeTPL){
				preProcessCargo.setTplReqSw('Y');
			}else{
				preProcessCargo.setTplReqSw('N');
			}
			// A switch agrees when records exist and history is not 'H', or when the record-based
			// value equals the submitted one; an 'H' in history blocks only the first path.
			if (preProcessCargo.getQcNonCoopSw() == 'Y' && HistProcessCargo.getQcNonCoopSw() != 'H') {
				resultSw = true;
			} else if (preProcessCargo.getQcNonCoopSw() == processCargo.getQcNonCoopSw()) {
				resultSw = true;
			}
			if (preProcessCargo.getEmpAndTrainingNonCoopSw() == 'Y' && HistProcessCargo.getEmpAndTrainingNonCoopSw() != 'H') {
				resultSw1 = true;
			} else if (preProcessCargo.getEmpAndTrainingNonCoopSw() == processCargo
					.getEmpAndTrainingNonCoopSw()) {
				resultSw1 = true;
			}
			if (preProcessCargo.getOagNonCoopSw() == 'Y' && HistProcessCargo.getOagNonCoopSw() != 'H') {
				resultSw2 = true;
			} else if (preProcessCargo.getOagNonCoopSw() == processCargo.getOagNonCoopSw()) {
				resultSw2 = true;
			}
			if (preProcessCargo.getChoicesNonCoopSw() == 'Y' && HistProcessCargo.getChoicesNonCoopSw() != 'H') {
				resultSw3 = true;
			} else if (preProcessCargo.getChoicesNonCoopSw() == processCargo
					.getChoicesNonCoopSw()) {
				resultSw3 = true;
			}
			if (preProcessCargo.getHccSw() == 'Y' && HistProcessCargo.getHccSw() != 'H') {
				resultSw4 = true;
			} else if (preProcessCargo.getHccSw() == processCargo.getHccSw()) {
				resultSw4 = true;
			}
			if (preProcessCargo.getTplReqSw() == 'Y' && HistProcessCargo.getTplReqSw() != 'H') {
				resultSw5 = true;
			} else if (preProcessCargo.getTplReqSw() == processCargo.getTplReqSw()) {
				resultSw5 = true;
			}
			// RESULT_SW is set only when all six record-backed switches agree.
			if (resultSw && resultSw1 && resultSw2 && resultSw3 && resultSw4 && resultSw5) {
				SANC_QUES_EXISTS_MAP.put("RESULT_SW","Y");
			}
				if (processCargo.getHccSw() == 'Y') {
					flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCE") ||
						DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCR") ||
						DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HC") ||
						DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HRFS") ||
						DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HR")||
						DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "TQS")||
						DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "IQS");
						if(flag && preProcessCargo.getHccSw() == 'Y'){
							SANC_QUES_EXISTS_MAP.put("HEALTH_COV","Y");
						}
				}
			
			/*****Health Care Sanction*****/
			if ((preProcessCargo.getHccSw() == 'Y' && processCargo
					.getHccSw() == 'N')
					|| (preProcessCargo.getHccSw() == 'U' && processCargo
							.getHccSw() == 'N')) {

				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCE") ||
					DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCR") ||
					DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HC") ||
					DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HRFS") ||
					DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "HR")||
					DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "TQS")||
					DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "IQS");
				
				// Clearing is allowed only with no matching records; otherwise the stored value is
				// kept and the label is queued for the error message.
				if (flag == false) {
					if (preProcessCargo.getHccSw() != processCargo.getHccSw()) {
						changedSw = true;
					}
					preProcessCargo.setHccSw(processCargo.getHccSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" Health Coverage Compliance");
				}
			} else {
				if (preProcessCargo.getHccSw() != processCargo.getHccSw()) {
					changedSw = true;
				}
				preProcessCargo.setHccSw(processCargo.getHccSw());
			}

			/*****QC NON-COOPERATION SANCTION*****/
			if (processCargo.getQcNonCoopSw() == 'Y') {
				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCA");
				if(flag && preProcessCargo.getQcNonCoopSw() == 'Y'){
					SANC_QUES_EXISTS_MAP.put("QC_NON_COOPERATION","Y");
				}
			}

			// Only a move from Y or U to N is checked against the records; every other submitted
			// value is copied as is.
			if ((preProcessCargo.getQcNonCoopSw() == 'Y' && processCargo
					.getQcNonCoopSw() == 'N')
					|| (preProcessCargo.getQcNonCoopSw() == 'U' && processCargo
							.getQcNonCoopSw() == 'N')) {

				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "QCA");

				if (flag == false) {
					if (preProcessCargo.getQcNonCoopSw() != processCargo
							.getQcNonCoopSw()) {
						changedSw = true;
					}
					preProcessCargo.setQcNonCoopSw(processCargo.getQcNonCoopSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" NON-COOPERATION");
				}
			} else {
				if (preProcessCargo.getQcNonCoopSw() != processCargo
						.getQcNonCoopSw()) {
					changedSw = true;
				}
				preProcessCargo.setQcNonCoopSw(processCargo.getQcNonCoopSw());
			}

			/*****OAG SANCTION*****/
			if (processCargo.getOagNonCoopSw() == 'Y') {
				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "PERM");
				if(flag && preProcessCargo.getOagNonCoopSw() == 'Y'){
					SANC_QUES_EXISTS_MAP.put("OAG_NON_COOPERATION","Y");
				}
			}

			if ((preProcessCargo.getOagNonCoopSw() == 'Y' && processCargo
					.getOagNonCoopSw() == 'N')
					|| (preProcessCargo.getOagNonCoopSw() == 'U' && processCargo
							.getOagNonCoopSw() == 'N')) {

				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "PERM");
				if (flag == false) {
					if (preProcessCargo.getOagNonCoopSw() != processCargo
							.getOagNonCoopSw()) {
						changedSw = true;
					}
					preProcessCargo.setOagNonCoopSw(processCargo.getOagNonCoopSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" PERM Compliance");
				}
			} else {
				if (preProcessCargo.getOagNonCoopSw() != processCargo
						.getOagNonCoopSw()) {
					changedSw = true;
				}
				preProcessCargo.setOagNonCoopSw(processCargo.getOagNonCoopSw());
			}
			
			/*****IPV Sanction*****/
			if (processCargo.getIpvSanctionSw() == 'Y') {
				// Individual switches are counted on the question screen instead of through the
				// non-cooperation records.
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber,
						"IpvSanctionSw");
				
				if(caseCount > 0 && preProcessCargo.getIpvSanctionSw() == 'Y' && HistProcessCargo.getIpvSanctionSw() != 'H'){
					SANC_QUES_EXISTS_MAP.put("IPV_SANCTIONS","Y");
				} 
			}

			if ((preProcessCargo.getIpvSanctionSw() == 'Y' && processCargo
					.getIpvSanctionSw() == 'N')
					|| (preProcessCargo.getIpvSanctionSw() == 'U' && processCargo
							.getIpvSanctionSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber,
						"IpvSanctionSw");
				
				if (caseCount == 0) {
					if (preProcessCargo.getIpvSanctionSw() != processCargo
							.getIpvSanctionSw()) {
						changedSw = true;
					}
					preProcessCargo.setIpvSanctionSw(processCargo.getIpvSanctionSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" IPV SANCTIONS");
				}
			} else {
				if (preProcessCargo.getIpvSanctionSw() != processCargo
						.getIpvSanctionSw()) {
					changedSw = true;
				}
				preProcessCargo.setIpvSanctionSw(processCargo.getIpvSanctionSw());
			}
			
			/*****CHOICES SANCTION*****/
			if (processCargo.getChoicesNonCoopSw() == 'Y') {
				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "RE");
				if(flag && preProcessCargo.getChoicesNonCoopSw() == 'Y'){
					SANC_QUES_EXISTS_MAP.put("CHOICES_NON_COOPERATION","Y");
				}
			}

			if ((preProcessCargo.getChoicesNonCoopSw() == 'Y' && processCargo
					.getChoicesNonCoopSw() == 'N')
					|| (preProcessCargo.getChoicesNonCoopSw() == 'U' && processCargo
							.getChoicesNonCoopSw() == 'N')) {
				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "RE");
				if (flag == false) {
					if (preProcessCargo.getChoicesNonCoopSw() != processCargo
							.getChoicesNonCoopSw()) {
						changedSw = true;
					}
					preProcessCargo.setChoicesNonCoopSw(processCargo
							.getChoicesNonCoopSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" non-cooperation");
				}
			} else {
				if (preProcessCargo.getChoicesNonCoopSw() != processCargo
						.getChoicesNonCoopSw()) {
					changedSw = true;
				}
				preProcessCargo.setChoicesNonCoopSw(processCargo
						.getChoicesNonCoopSw());
			}

			/*****EMPLOYEE AND TRAINING  SANCTION*****/
			if (processCargo.getEmpAndTrainingNonCoopSw() == 'Y') {
				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "ET");
				if(flag && preProcessCargo.getEmpAndTrainingNonCoopSw() == 'Y'){
					SANC_QUES_EXISTS_MAP.put("EMP_NON_COOPERATION","Y");
				}
			}

			if ((preProcessCargo.getEmpAndTrainingNonCoopSw() == 'Y' && processCargo
					.getEmpAndTrainingNonCoopSw() == 'N')
					|| (preProcessCargo.getEmpAndTrainingNonCoopSw() == 'U' && processCargo
							.getEmpAndTrainingNonCoopSw() == 'N')) {
				flag = DcProfileUpdateBO.getNonCoopRecForType(cargoArray, "ET");
				if (flag == false) {
					if (preProcessCargo.getEmpAndTrainingNonCoopSw() != processCargo
							.getEmpAndTrainingNonCoopSw()) {
						changedSw = true;
					}
					preProcessCargo.setEmpAndTrainingNonCoopSw(processCargo
							.getEmpAndTrainingNonCoopSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" NON-COOPERATION");
				}
			} else {
				if (preProcessCargo.getEmpAndTrainingNonCoopSw() != processCargo
						.getEmpAndTrainingNonCoopSw()) {
					changedSw = true;
				}
				preProcessCargo.setEmpAndTrainingNonCoopSw(processCargo
						.getEmpAndTrainingNonCoopSw());
			}
			
			/*****LTC Non cooperation with service provider*******/
			if(processCargo.getLtcNoncooperationSw() == 'Y' ){
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "LtcNoncooperationSw");
				
				if(caseCount > 0 && preProcessCargo.getLtcNoncooperationSw() == 'Y'){
					SANC_QUES_EXISTS_MAP.put("Non_Cooperation_Service_Provider","Y");
				}
			}
			
				if ((preProcessCargo.getLtcNoncooperationSw() == 'Y' && processCargo
					 .getLtcNoncooperationSw() == 'N')
					 ||(preProcessCargo.getLtcNoncooperationSw() == 'U' && processCargo
					 .getLtcNoncooperationSw() == 'N')){
				 
				  // Unlike the other checks, this one reads the individual list and case number
				  // from the request rather than from the fields. Changes to this switch never set
				  // changedSw.
				  caseCount = DcProfileUpdateBO.checkForQuestionScreen((VDcCaseIndvDetailsCollection) request.get("Individual_List"),
							(Long) request.get("CASE_NUMBER"), "LtcNoncooperationSw");
				  if (caseCount == 0) {
					 
					  preProcessCargo.setLtcNoncooperationSw(processCargo
							   .getLtcNoncooperationSw());
					  
				   } else {
					  
					   if (!places.toString().equals("")) 
					   {
						   places.append(",");
					   }
					   places.append(" Non-Cooperation with Service Provider");  
				   }
				 
				  
				 } else {

					 
					  preProcessCargo.setLtcNoncooperationSw(processCargo
					      .getLtcNoncooperationSw());
					 
					 
					}
			
			/*****DRUG ALCOHOL NON-COOPERATION SANCTION*****/
			if (processCargo.getDrugAlNonCoopSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber,
						"NonCooperationSw");
				if(caseCount > 0 && preProcessCargo.getDrugAlNonCoopSw() == 'Y'){
					SANC_QUES_EXISTS_MAP.put("DRUG_NON_COOPERATION","Y");
				}
			}

			// Only a Y to N move is checked here; U to N is copied without a record check.
			if (preProcessCargo.getDrugAlNonCoopSw() == 'Y'
					&& processCargo.getDrugAlNonCoopSw() == 'N') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber,
						"NonCooperationSw");
				if (caseCount == 0) {
					if (preProcessCargo.getDrugAlNonCoopSw() != processCargo
							.getDrugAlNonCoopSw()) {
						changedSw = true;
					}
					preProcessCargo.setDrugAlNonCoopSw(processCargo
							.getDrugAlNonCoopSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" NON-COOPERATION");
				}
			} else {
				if (preProcessCargo.getDrugAlNonCoopSw() != processCargo
						.getDrugAlNonCoopSw()) {
					changedSw = true;
				}
				preProcessCargo.setDrugAlNonCoopSw(processCargo.getDrugAlNonCoopSw());
			}

			/*****TPL_REQ_SW SANCTION*****/
			if (processCargo.getTplReqSw() == 'Y') {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber,
						"TplReqSw");
				
				if (caseCount > 0 && preProcessCargo.getTplReqSw() == 'Y' && HistProcessCargo.getTplReqSw() != 'H') {
					SANC_QUES_EXISTS_MAP.put("TPL_REQ_SW","Y");
				}
			}

			if ((preProcessCargo.getTplReqSw() == 'Y' && processCargo
					.getTplReqSw() == 'N')
					|| (preProcessCargo.getTplReqSw() == 'U' && processCargo
							.getTplReqSw() == 'N')) {
				caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber,
						"TplReqSw");
				if (caseCount == 0) {
					if (preProcessCargo.getTplReqSw() != processCargo
							.getTplReqSw()) {
						changedSw = true;
					}
					preProcessCargo.setTplReqSw(processCargo.getTplReqSw());
				} else {
					if (!places.toString().equals("")) {
						places.append(",");
					}
					places.append(" TPL_REQ");
				}
			} else {
				if (preProcessCargo.getTplReqSw() != processCargo.getTplReqSw()) {
					changedSw = true;
				}
				preProcessCargo.setTplReqSw(processCargo.getTplReqSw());
			}
			
			// Any blocked clear stops the save, and nothing below this block runs.
			if (places.length() > 0) {
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				// The label list is doubled around a bar to fill the placeholder, e.g. " IPV
				// SANCTIONS" becomes " IPV SANCTIONS| IPV SANCTIONS", and ", " labels keep their
				// commas on both sides.
				places.append("|");
				places.append(places.toString());
				placeHolders.add(places.toString());
								
				/* Put the case's program codes into the request */
				
				try 
				{
					// Stays 0 when the request has no CASE_NUMBER, and the lookup then runs for
					// case 0.
					long caseNum = 0;
				if (request.get("CASE_NUMBER") != null)
				{
					caseNum = (Long) request.get("CASE_NUMBER");
				}

				// The program codes are put into the request for the screen shown with the error.
				DcCaseProgramBO caseProgramBO1 = new DcCaseProgramBO();
				DcCaseProgramCollection casePrgColl = caseProgramBO1
						.getSummaryData(caseNum);
				int size;
				java.util.ArrayList progList = new java.util.ArrayList();
				if (casePrgColl != null) {
					size = casePrgColl.size();
					for (int z = 0; z < size; z++) {
						log(7, "DcCaseProfileSessionEJBBean.processDCSAQ() " + casePrgColl.getResults(z).getProgCd());
						progList.add(casePrgColl.getResults(z).getProgCd());
					}
				}
				
				request.put("ProgramList", progList);
				log(7, "End of method preprocessDCAPA ---- Absent Parent details");
				}
				catch (Exception e) {
					// A failed program lookup is only logged, so the validation exception below is
					// still thrown.
					log(7, "Exception occured in processDCSAQ " + e.getMessage());
					log(7, "StackTrace = " + e);
				}
				
				errorList.add("21692");
				throw new GenericValidationException(errorList, placeHolders);
					
			}// End of if (places.length() > 0) exception
			preProcessCargo.setUpdateUserId(user);
			preProcessCargo.setUpdateDt(timeStamp);
			// The cargo is written only when dataUpdated reports a change; the switches checked
			// below are otherwise left as they are.
			boolean dataChangeFlag=dataUpdated(preProcessCargo);
		if(dataChangeFlag){
			// Any 'H' still present is stored as 'Y'. TplReqSw, DrugAlNonCoopSw and
			// LtcNoncooperationSw are never remapped.
			if(preProcessCargo.getChoicesNonCoopSw()!='\0' && preProcessCargo.getChoicesNonCoopSw()=='H')
			{
				preProcessCargo.setChoicesNonCoopSw('Y');
			}
			if(preProcessCargo.getEmpAndTrainingNonCoopSw()!='\0' && preProcessCargo.getEmpAndTrainingNonCoopSw()=='H')
			{
				preProcessCargo.setEmpAndTrainingNonCoopSw('Y');
			}
			if(preProcessCargo.getQcNonCoopSw()!='\0' && preProcessCargo.getQcNonCoopSw()=='H')
			{
				preProcessCargo.setQcNonCoopSw('Y');
			}
			if(preProcessCargo.getOagNonCoopSw()!='\0' && preProcessCargo.getOagNonCoopSw()=='H')
			{
				preProcessCargo.setOagNonCoopSw('Y');
			}
			if(preProcessCargo.getIpvSanctionSw()!='\0' && preProcessCargo.getIpvSanctionSw()=='H')
			{
				preProcessCargo.setIpvSanctionSw('Y');
			}
			if(preProcessCargo.getHccSw()!='\0' && preProcessCargo.getHccSw()=='H')
			{
				preProcessCargo.setHccSw('Y');
			}
				collection.setCargo(preProcessCargo);
				collection.update();
		}
			
			// Removed only on success; when validation fails the stored object stays in the
			// request.
			request.remove("STORED_OBJECT");
			
			if (changedSw) {
				// Set only when a switch actually changed value.
				request.put("LUW_DATA_CHANGED_SW", "Y");
				log(7,"Sw set to Y");
			}
			 preProcessCargo.setUpdateUserId(user);
			 preProcessCargo.setUpdateDt(timeStamp);
			 log(7,"*******************END PROCESS******************");
			 return;
			 
		}catch (GenericValidationException se) {
			log(7, "Exception processDCSAQ method");
			throw se;
		}catch (Exception e) {
			log(7, "Exception processDCSAQ method");
			throw e;

		}
		
	}// End of processDCSAQ method

}
