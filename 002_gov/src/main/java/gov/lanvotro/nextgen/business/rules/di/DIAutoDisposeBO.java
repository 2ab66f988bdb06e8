package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds unauthorized EDGs of a case that the user did not select and whose every month is
 * sustained, so they can be authorized along with the user's choice. State is kept between calls,
 * so call determineSustainedEDGs before addSustainedEDGsForAuthorization on the same instance.
 */
public class DIAutoDisposeBO{

	private EdEligibilityCargo[] allUnauthorizedRecordsEdCargo = null;
	private DiFindByBO diFindByBO = null;
	private List listOfSustainedEDGs = new ArrayList();

	private EdEligibilityCargo[] selectedByUserEdCargo = null;

	private boolean fsCanBeAutoDisposed = true;
	private int selectedByUserEdCargoLen = 0;
	private int allUnauthorizedRecordsEdCargoLen = 0;
	private EdEligibilityCargo[] edgsToBeAutoDisposedEdCargo = null;
	private List autoDisposeAl = new ArrayList();	

	private StringBuffer sbLogger = new StringBuffer();
	private boolean ccCanBeAutoDisposed = true;

	public DIAutoDisposeBO(){
		this.diFindByBO = new DiFindByBO();
	}

	/**
	 * selectedByUserEdCargo must be non-null and non-empty; the case number of its first record
	 * picks the case.
	 */
	Map determineSustainedEDGs(EdEligibilityCargo[] selectedByUserEdCargo) throws EDBCException, ApplicationException, FrameworkException {
		
		this.selectedByUserEdCargo = selectedByUserEdCargo;

		Map returnMap = new HashMap();

		try{
			// A failed read leaves the unauthorized array null and its count unchanged. On a new
			// instance the count is 0, so no EDG is evaluated.
			this.allUnauthorizedRecordsEdCargo = diFindByBO.readEdEligCargoForDispose(selectedByUserEdCargo[0].getCaseNum());
		}	
		catch(EDRulesException e){
		
			// suppress exception
		}
		
		if(this.selectedByUserEdCargo != null) this.selectedByUserEdCargoLen = selectedByUserEdCargo.length;
		
		if(this.allUnauthorizedRecordsEdCargo != null){
			this.allUnauthorizedRecordsEdCargoLen = this.allUnauthorizedRecordsEdCargo.length;
			log("Number of Unauth records for this case ", this.allUnauthorizedRecordsEdCargoLen);
		}
		
		// Compares counts only. When the user picked as many records as are unauthorized, the map
		// comes back empty.
		if(this.selectedByUserEdCargoLen == this.allUnauthorizedRecordsEdCargoLen){
			log("Auto Dispose not required as the user slected all EDGs");
			return returnMap;
		}
	
		// When TF is left unselected on a case that also holds FS, FS EDGs are kept out of auto
		// dispose.
		if(this.isTFUnauthorized()){
			log("FS can be auto disposed ");
			fsCanBeAutoDisposed = false;
		}

		determineAutoDisposableEDGList();

		// Set the return  List. The EDGs corresponding to this List will be forwarded
		// for authorization.
		int size = autoDisposeAl.size();
		// Both keys are present only when at least one row qualifies; otherwise callers get an
		// empty map.
		if(size != 0){
			this.edgsToBeAutoDisposedEdCargo = new EdEligibilityCargo[size] ;
			autoDisposeAl.toArray(this.edgsToBeAutoDisposedEdCargo);
			returnMap.put("EDGS_TO_BE_AUTO_DISPOSED", this.edgsToBeAutoDisposedEdCargo);
			returnMap.put("SUSTAINED_EDG_LIST", this.listOfSustainedEDGs);
		}

		return returnMap;
	}	// End of method 

	/**
	 * See if TF was selected by user. If it is, this method returns true.
	 */
	private boolean isTFSelectedByUser() {

		boolean tfSelected = false;
		
		for(int i = 0; i < this.selectedByUserEdCargoLen; i ++){
			if(selectedByUserEdCargo[i].getProgramCd().equalsIgnoreCase("TF")){
				tfSelected = true;
				break;
			}
		} // end for loop

		return tfSelected;
	}	// End of private boolean isTFSelectedByUser()

	/**
	 * See if the case contains TF as well as FS and the user did not select TF.
	 * If these are true then returnt true.
	 */

	private boolean isTFUnauthorized(){
	
		boolean tfUnauthorized = false;

		if(this.caseContainsTF() && this.caseContainsFS()){
			if(!this.isTFSelectedByUser()) tfUnauthorized = true;
		}

		return tfUnauthorized;
	}	// End of method isTFUnauthorized()

	/**
	 *	See if the case contains TF
	 */

	private boolean caseContainsTF(){

		boolean caseContainsTFlag = false;

		// Program codes are compared ignoring case and must be non-null.
		for(int i = 0; i < this.allUnauthorizedRecordsEdCargoLen; i ++){
			if(this.allUnauthorizedRecordsEdCargo[i].getProgramCd().equalsIgnoreCase("TF")){
				caseContainsTFlag = true;
				break;
			}
		}	// End of for loop

		return caseContainsTFlag;
	}	// End of method caseContainsTF()	

	/**
	 *	See if the case contains FS 
	 */

	private boolean caseContainsFS(){

		boolean caseContainsFSlag = false;

		for(int i = 0; i < this.allUnauthorizedRecordsEdCargoLen; i ++){
			if(this.allUnauthorizedRecordsEdCargo[i].getProgramCd().equalsIgnoreCase("FS")){
				caseContainsFSlag = true;
				break;
			}
		}	// End of for loop

		return caseContainsFSlag;
	}	// End of method caseContainsFS()	

	/**
	 *	method where we determine which EDGs can be auto disposed. We take one EDG at 
	 * a time from the list of unauthorized EDGs. If this EDG is not present in the
	 * list of sustained EDGs we try to find out whether it can be auto disposed.	 
	 */

	private void determineAutoDisposableEDGList(){

		Long edgNum = null;

		// Rows are per month, so one EDG spans several rows. Once addEDG lists an EDG, its later
		// rows are skipped; contains compares the Longs by value.
		for(int i = 0; i < this.allUnauthorizedRecordsEdCargoLen; i ++){
			edgNum = new Long(this.allUnauthorizedRecordsEdCargo[i].getEdgNum());
			if(!listOfSustainedEDGs.contains(edgNum)){
				// This EDG does not yet appear on the sustained EDG List
				if(this.allUnauthorizedRecordsEdCargo[i].getProgramCd().equalsIgnoreCase("FS")){
					// FS is only evaluated when no TF is left unauthorized
					if(fsCanBeAutoDisposed) evaluateEDGForAutoDispose(this.allUnauthorizedRecordsEdCargo[i]);
				}
				else if(this.allUnauthorizedRecordsEdCargo[i].getProgramCd().equalsIgnoreCase("CC")){
					evaluateCCEDGForAutoDispose(this.allUnauthorizedRecordsEdCargo[i]);
				}
				else{
					evaluateEDGForAutoDispose(this.allUnauthorizedRecordsEdCargo[i]);
				}
			}	// End if EDG not on sustained List
		} // End of for loop
	}	// End of method determineAutoDisposableEDGList()

	/**
	 * 	Check if this EDG was sustained. If this EDG was sustained then add it to the list
	 * of EDGs that are auto disposed, else do nothing
	 */

	private void evaluateEDGForAutoDispose(EdEligibilityCargo cargo){

		long edgNum = cargo.getEdgNum();

		if(!this.edgSelectedByUser(edgNum)){
			// This EDG was not explicitly disposed by user
			if(allMonthsForThisEDGSustained(edgNum)){
				// this EDG was completely sustained
				log("EDG to be auto Disposed ", (int)edgNum);
				this.addEDG(edgNum);
			}
		}	// End if this EDG was not selected by user
	}	// End of evaluateEDGForAutoDispose(EdEligibilityCargo cargo)

	/**
	 *	See if the EDG was completely sustained. If any single month in this EDG has CG status
	 * 'PE', activity type 'PR' or a benefit status other than 'SU' we return false.
	 */

	private boolean allMonthsForThisEDGSustained(long edgNum){

		boolean allMonthsSustained = true;

		for(int j = 0; j < this.allUnauthorizedRecordsEdCargoLen; j ++){
			if(this.allUnauthorizedRecordsEdCargo[j].getEdgNum() == edgNum){
				// All three codes must be non-null on each row of this EDG. One failing month is
				// enough to keep the EDG out.
				if(this.allUnauthorizedRecordsEdCargo[j].getCgStatusCd().equalsIgnoreCase("PE") 
						|| this.allUnauthorizedRecordsEdCargo[j].getActivityType().equalsIgnoreCase("PR")
						|| !this.allUnauthorizedRecordsEdCargo[j].getBenefitStatus().equalsIgnoreCase("SU")){
					allMonthsSustained = false;
					break;
				}
			} // End of if EDG is in list of unauthorized EDGs for this case
		} // End for loop

		return allMonthsSustained;
	}	// End of method allMonthsForThisEDGSustained(long edgNum)

	/**
	 * 	Add an EDG to a private List. Get all rows from the all the unauthorized records EDG cargo
	 * which belong to this EDG and then put them into Arraylist. Also the EDG number is added
	 * to the list of sustained EDGs.
	 */

	private void addEDG(long edgNum){
	
		// Copies every month row of the EDG, e.g. three rows for a three-month EDG, in the order
		// of the unauthorized array.
		for(int j = 0; j < this.allUnauthorizedRecordsEdCargoLen; j ++){
			if(this.allUnauthorizedRecordsEdCargo[j].getEdgNum() == edgNum){
				// This is an EDG for which all months have been sustained
				this.autoDisposeAl.add(this.allUnauthorizedRecordsEdCargo[j]);
			}
		} // End for loop

		// Also add the EDG to the list of sustained EDGs
		this.listOfSustainedEDGs.add(new Long(edgNum));
	}	// End of method addEDG(long edgNum)

	
	/**
	 *	This method takes the EDGs selected by the user and the EDGs
	 * which can be auto disposed and returns them under one EDG Cargo array which can go for
	 * Authorization.	 
	 */

	public EdEligibilityCargo[] addSustainedEDGsForAuthorization(){

		EdEligibilityCargo[] result = null;	// will contain the selected EDGS by the User as well as the system

		// Arrays.asList is fixed-size, so it is copied into an ArrayList before rows are appended.
		List list = Arrays.asList(this.selectedByUserEdCargo);
		ArrayList aList = new ArrayList(list);

		// Needs an earlier determineSustainedEDGs call that found at least one EDG; otherwise the
		// array may be null. The user's selections come first in the result.
		int len = this.edgsToBeAutoDisposedEdCargo.length;

		for(int i = 0; i < len; i ++){
			// The flag is set on the same cargo objects held in the map returned earlier.
			this.edgsToBeAutoDisposedEdCargo[i].setAutoDisposeSw('Y');
			aList.add(this.edgsToBeAutoDisposedEdCargo[i]);
		}

		result = new EdEligibilityCargo[aList.size()];
		aList.toArray(result);

		return result;
	}	// End of method addSustainedEDGsForAuthorization()

	/**
	 * The shared buffer is emptied after each message so text never carries over.
	 */
	private void log(String message, int len){

		sbLogger.append(message);
		sbLogger.append(String.valueOf(len));

		log(sbLogger.toString());
		sbLogger.delete(0, sbLogger.length());
	}	// End of log(String message, int len) method

	private void log(String message){
		EDBCLogger.log("edbc", 7, message);
	}	// End of log(String message) method	

	private boolean edgSelectedByUser(long edgNum) {
		
		boolean edgSelectedByUser = false;

		for(int i = 0; i < this.selectedByUserEdCargoLen; i ++){
			if(this.selectedByUserEdCargo[i].getEdgNum() == edgNum){
				edgSelectedByUser = true;
				break;
			}
		}

		return edgSelectedByUser;
	}	// End of private boolean edgSelectedByUser(long edgNum) 


	private void evaluateCCEDGForAutoDispose(EdEligibilityCargo cargo) {

		long edgNum = cargo.getEdgNum();

		if(!this.edgSelectedByUser(edgNum)){
			// This EDG was not explicitly authorized by user
			if(allMonthsForCCEDGSustained(edgNum)){
				// this EDG was completely sustained
				log("EDG to be auto Disposed ", (int)edgNum);
				this.addEDG(edgNum);
			}
		}	// End if this EDG was not selected by user
	}	// End of method evaluateCCEDGForAutoDispose(EdEligibilityCargo cargo) 
	/**
	 *	A CC EDG is not treated as sustained if the EDBC action of any month is 57. Other than
	 * this the rules are same as for other programs.	 
	 */

	private boolean allMonthsForCCEDGSustained(long edgNum){

		boolean allMonthsSustained = true;

		for(int j = 0; j < this.allUnauthorizedRecordsEdCargoLen; j ++){
			if(this.allUnauthorizedRecordsEdCargo[j].getEdgNum() == edgNum){
				// && binds tighter than ||, so the null check guards only the "57" test.
				if(this.allUnauthorizedRecordsEdCargo[j].getCgStatusCd().equalsIgnoreCase("PE") 
						|| this. allUnauthorizedRecordsEdCargo[j].getActivityType().equalsIgnoreCase("PR")
						|| !this.allUnauthorizedRecordsEdCargo[j].getBenefitStatus().equalsIgnoreCase("SU")
						|| this.allUnauthorizedRecordsEdCargo[j].getEdbcActionCd() != null
						&& this.allUnauthorizedRecordsEdCargo[j].getEdbcActionCd().trim().equalsIgnoreCase("57")){
					allMonthsSustained = false;
					break;
				}
			} // End of if EDG is in list of unauthorized EDGs for this case
		} // End for loop

		return allMonthsSustained;
	}	// End of method allMonthsForCCEDGSustained(long edgNum) 

}	// End of class
