/*
 * Holds thirty-six independent arrays of cargo records, one field per record type, each with its
 * own getter and setter. Every field starts null, and initialize swaps the null ones among
 * thirty-one of those fields for zero-length arrays, leaving any array already stored in place.
 * Most setters store the result of FWUtils.arrayCopy on the argument, while the Ihfs details
 * setter keeps the caller's own array and returns it. Getters hand back the stored array itself.
 * No field depends on another, so setters and initialize may be called in any order; initialize
 * run after the setters only fills the fields still left null.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHomeEnvironmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHomeEnvironmentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceDschrgNoticeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHospiceTerminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaFamilyCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;

/**
 * With no constructor declared, a new instance has every array field null until initialize or the
 * matching setter runs, so a getter called first returns null rather than an empty array.
 */
public class IndivOPSServicesInfo {
	
	/**
	 * Each array field keeps whatever its setter last stored; the class never matches or checks
	 * records across arrays, so keeping rows in different arrays consistent with one another rests
	 * with the code that fills them.
	 */
	private DcDailyNeedsCargo[] arrDcDailyNeedsCargo=null;
	private DcFunAssessmentCargo[] arrDcFunAssessmentCargo = null;
	private DcFunAssesmentServiceCargo[] arrDcFunAssessmentServiceCargo = null;
	private DcFunAssessmentTaskCargo[] arrDcFunAssessmentTaskCargo  =null;
	private DcHomeEnvironmentCargo[] arrDcHomeEnvironmentCargo=null;
	private DcHomeEnvironmentDetailCargo[] arrDcHomeEnvironmentDetailCargo=null;
	private DcToaCmpasDetailsCargo[] arrDcToaCmpasDetailsCargo=null;
	private DcToaDahsDetailsCargo[] arrDcToaDahsDetailsCargo=null;
	private DcToaErsDetailsCargo[] arrDcToaErsDetailsCargo=null;
	private DcToaHcsDetailsCargo[] arrDcToaHcsDetailsCargo=null;
	private DcToaMdcpDetailsCargo[] arrDcToaMdcpDetailsCargo=null;
	private DcToaPhcDetailsCargo[] arrDcToaPhcDetailsCargo=null;
	private DcToaResCareDetailsCargo[] arrDcToaResCareDetailsCargo=null;
	private DcToaRespitecareDetailsCargo[] arrDcToaRespitecareDetailsCargo=null;
	private DcToaAfcDetailsCargo[] arrDcToaAfcDetailsCargo=null;
	private DcServicePlanCargo[] arrDcServicePlanCargo=null;
	private DcServicePlanDetailCargo[] arrDcServicePlanDetailCargo=null;
	private DcServicePlanItemCargo[] arrDcServicePlanItemCargo=null;
	private DcLevelOfCareCargo[] arrDcLevelOfCareCargo=null;
	private DcToaDeafblindDetailsCargo[] arrDcToaDeafblindDetailsCargo=null;
	private CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo=null;
	private DcFacilityCargo[] arrDcFacilityCargo = null;
	/**
	 * Same element type as arrDcServicePlanDetailCargo but a separate field with its own getter
	 * and setter, so setting one leaves the other unchanged and the two may hold different
	 * records.
	 */
	private DcServicePlanDetailCargo[] arrDcServicePlanDetailCargoForIsp=null;
	/**
	 * Separate from arrDcServicePlanItemCargo in the same way: same element type, independent
	 * storage, and its own null-to-empty handling in initialize.
	 */
	private DcServicePlanItemCargo[] arrDcServicePlanItemCargoForIsp=null;
	private DcUnearnedIncomeCargo[] arrDcUnearnedIncomeCargo=null;
	private DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetCargo=null;
	private DcToaFamilyCareDetailsCargo[] arrDcToaFamilyCareDetailsCargo=null; 
	private DcRiskFactorsCargo[] arrDcRiskFactorsCargo=null;
	private DcHospiceTerminationCargo [] arrDcHospiceTerminationCargo=null;
	private DcHospiceDschrgNoticeCargo [] arrDcHospiceDschrgNoticeCargo=null;
	
	/**
	 * initialize has no check for this field, so it stays null until setDcToaIhfsDetailsCargo
	 * runs, and that setter stores the argument reference directly.
	 */
	private DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo=null;
	/**
	 * Declared among fields that initialize skips, but it is itself covered there and becomes an
	 * empty array if still null.
	 */
	private DcLtcNonCoopCargo[] arrDcLtcNonCoopCargo 		= null;
	/**
	 * This field and the three after it get no null check in initialize, so their getters return
	 * null until the matching setter is called.
	 */
	private DcCaseProgramCargo[] arrDcCaseProgramCargo 		= null;
	private DcIndvCargo[] arrDcIndvCargo 					= null;
	private DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmntsCargo = null;
	private DcCasesCargo[] arrDcCasesCargo 					= null;
	
	/**
	 * This method is used to initialize the array(s) with size 0
	 */
	public void initialize(){
		// Each check replaces its field only when it is still null, so an array stored earlier,
		// even one of length zero, survives a later call, and a second call changes nothing. For
		// example, after setDcFacilityCargo with two records and then initialize,
		// getDcFacilityCargo still returns those two records while getDcFunAssessmentCargo returns
		// a length-zero array.
		if(arrDcDailyNeedsCargo==null){
			this.arrDcDailyNeedsCargo=new DcDailyNeedsCargo[0];
		}
		if(arrDcFunAssessmentCargo==null){
			this.arrDcFunAssessmentCargo=new DcFunAssessmentCargo[0];
		}
		if (arrDcFunAssessmentServiceCargo==null){
			this.arrDcFunAssessmentServiceCargo = new DcFunAssesmentServiceCargo[0];
		}
		if(arrDcFunAssessmentTaskCargo ==null){
			this.arrDcFunAssessmentTaskCargo =new DcFunAssessmentTaskCargo[0];
		}
		if(arrDcHomeEnvironmentDetailCargo==null){
			this.arrDcHomeEnvironmentDetailCargo=new DcHomeEnvironmentDetailCargo[0];
		}
		if(arrDcToaCmpasDetailsCargo==null){
			this.arrDcToaCmpasDetailsCargo=new DcToaCmpasDetailsCargo[0];
		}
		if(arrDcToaDahsDetailsCargo==null){
			this.arrDcToaDahsDetailsCargo=new DcToaDahsDetailsCargo[0];
		}
		if(arrDcToaErsDetailsCargo==null){
			this.arrDcToaErsDetailsCargo=new DcToaErsDetailsCargo[0];
		}
		if(arrDcToaHcsDetailsCargo==null){
			this.arrDcToaHcsDetailsCargo=new DcToaHcsDetailsCargo[0];
		}
		if(arrDcToaMdcpDetailsCargo==null){
			this.arrDcToaMdcpDetailsCargo=new DcToaMdcpDetailsCargo[0];
		}
		if(arrDcToaPhcDetailsCargo==null){
			this.arrDcToaPhcDetailsCargo=new DcToaPhcDetailsCargo[0];
		}
		if(arrDcToaResCareDetailsCargo==null){
			this.arrDcToaResCareDetailsCargo=new DcToaResCareDetailsCargo[0];
		}
		if(arrDcToaRespitecareDetailsCargo==null){
			this.arrDcToaRespitecareDetailsCargo=new DcToaRespitecareDetailsCargo[0];
		}
		if(arrDcToaAfcDetailsCargo==null){
			this.arrDcToaAfcDetailsCargo =new DcToaAfcDetailsCargo[0];
		}
		
		// The service plan fields are grouped here, but each check touches only its own field, so
		// the order of these blocks has no effect on the result.
		if(arrDcServicePlanCargo==null){
			this.arrDcServicePlanCargo=new DcServicePlanCargo[0];
		}
		if(arrDcServicePlanDetailCargo==null){
			this.arrDcServicePlanDetailCargo=new DcServicePlanDetailCargo[0];
		}
		if(arrDcServicePlanItemCargo==null){
			this.arrDcServicePlanItemCargo=new DcServicePlanItemCargo[0];
		}
		
		if(arrDcLevelOfCareCargo==null){
			this.arrDcLevelOfCareCargo=new DcLevelOfCareCargo[0];
		}
		if(arrDcToaDeafblindDetailsCargo==null){
			this.arrDcToaDeafblindDetailsCargo=new DcToaDeafblindDetailsCargo[0];
		}
		if(arrCvEdMciEdgIndividualCargo==null){
			this.arrCvEdMciEdgIndividualCargo=new CvEdMciEdgIndividualCargo[0];
		}
		// The ForIsp fields are checked on their own, so an empty or null state in the non-Isp
		// service plan arrays does not carry over to them.
		if(arrDcServicePlanDetailCargoForIsp==null){
			this.arrDcServicePlanDetailCargoForIsp=new DcServicePlanDetailCargo[0];
		}
		if(arrDcServicePlanItemCargoForIsp==null){
			this.arrDcServicePlanItemCargoForIsp=new DcServicePlanItemCargo[0];
		}
		// The home environment header array is filled here, after its detail array, which is
		// harmless because no check reads any field other than its own.
		if(arrDcHomeEnvironmentCargo==null){
			this.arrDcHomeEnvironmentCargo=new DcHomeEnvironmentCargo[0];
		}

		if(arrDcFacilityCargo==null){
			this.arrDcFacilityCargo=new DcFacilityCargo[0];
		}
		if(arrDcUnearnedIncomeCargo==null){
			this.arrDcUnearnedIncomeCargo=new DcUnearnedIncomeCargo[0];
		}
		if(arrDcUnearnedIncomeBudgetCargo==null){
			this.arrDcUnearnedIncomeBudgetCargo=new DcUnearnedIncomeBudgetCargo[0];
		}
		if(arrDcToaFamilyCareDetailsCargo==null){
			this.arrDcToaFamilyCareDetailsCargo=new DcToaFamilyCareDetailsCargo[0];
		}
		if(arrDcRiskFactorsCargo==null){
			this.arrDcRiskFactorsCargo=new DcRiskFactorsCargo[0];
		}
		// Among the six fields declared last, this is the only one filled here; the Ihfs, case
		// program, individual, living arrangements and cases arrays can still be null after this
		// method.
		if(arrDcLtcNonCoopCargo==null){
			this.arrDcLtcNonCoopCargo=new DcLtcNonCoopCargo[0];
		}
		
		// The hospice arrays are the last fields filled, and like every check above, a non-null
		// value already set through their setters is kept.
		if(arrDcHospiceDschrgNoticeCargo==null){
			this.arrDcHospiceDschrgNoticeCargo=new DcHospiceDschrgNoticeCargo[0];
		}
		if(arrDcHospiceTerminationCargo==null){
			this.arrDcHospiceTerminationCargo=new DcHospiceTerminationCargo[0];
		}
		
	}
	
	
	/**
	 * Getters return the stored array reference, not a new array, so writing into a slot of the
	 * returned array changes what later calls to the same getter see; before initialize or the
	 * setter the result is null.
	 */
	public DcDailyNeedsCargo[] getDcDailyNeedsCargo(){
		return this.arrDcDailyNeedsCargo;
	}
	
	public DcFunAssessmentCargo[] getDcFunAssessmentCargo(){
		return this.arrDcFunAssessmentCargo ;
	}
	public DcFunAssesmentServiceCargo[] getDcFunAssessmentServiceCargo(){
		return this.arrDcFunAssessmentServiceCargo;
	}
	public DcFunAssessmentTaskCargo[] getDcFunAssessmentTaskCargo (){
		return this.arrDcFunAssessmentTaskCargo ;
	}
	public DcHomeEnvironmentCargo[] getDcHomeEnvironmentCargo(){
		return this.arrDcHomeEnvironmentCargo ;
	}
	public DcHomeEnvironmentDetailCargo[] getDcHomeEnvironmentDetailCargo(){
		return this.arrDcHomeEnvironmentDetailCargo;
	}
	public DcLevelOfCareCargo[] getDcLevelOfCareCargo(){
		return this.arrDcLevelOfCareCargo;
	}
	public DcServicePlanCargo[] getDcServicePlanCargo(){
		return this.arrDcServicePlanCargo;
	}
	public DcServicePlanDetailCargo[] getDcServicePlanDetailCargo(){
		return this.arrDcServicePlanDetailCargo;
	}
	public DcServicePlanItemCargo[] getDcServicePlanItemCargo(){
		return this.arrDcServicePlanItemCargo;
	}
	public DcToaAfcDetailsCargo[] getDcToaAfcDetailsCargo(){
		return this.arrDcToaAfcDetailsCargo;
	}
	public DcToaCmpasDetailsCargo[] getDcToaCmpasDetailsCargo(){
		return this.arrDcToaCmpasDetailsCargo ;
	}
	public DcToaDahsDetailsCargo[] getDcToaDahsDetailsCargo(){
		return this.arrDcToaDahsDetailsCargo ;
	}
	public DcToaErsDetailsCargo[] getDcToaErsDetailsCargo(){
		return this.arrDcToaErsDetailsCargo;
	}
	public DcToaHcsDetailsCargo[] getDcToaHcsDetailsCargo(){
		return this.arrDcToaHcsDetailsCargo;
	}
	public DcToaMdcpDetailsCargo[] getDcToaMdcpDetailsCargo(){
		return this.arrDcToaMdcpDetailsCargo ;
	}
	public DcToaPhcDetailsCargo[] getDcToaPhcDetailsCargo(){
		return this.arrDcToaPhcDetailsCargo;
	}
	public DcToaResCareDetailsCargo[] getDcToaResCareDetailsCargo(){
		return this.arrDcToaResCareDetailsCargo ;
	}
	public DcToaRespitecareDetailsCargo[] getDcToaRespitecareDetailsCargo(){
		return this.arrDcToaRespitecareDetailsCargo ;
	}
	public DcToaDeafblindDetailsCargo[] getDcToaDeafblindDetailsCargo(){
		return this.arrDcToaDeafblindDetailsCargo;
	}
	/**
	 * Returns the field as stored; after initialize with no setter call it is a length-zero array,
	 * so a loop over it runs no times.
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo(){
		return this.arrCvEdMciEdgIndividualCargo;
	}
	public DcFacilityCargo[] getDcFacilityCargo(){
		return this.arrDcFacilityCargo;
	}
	/**
	 * Reads only the Isp-specific detail array; getDcServicePlanDetailCargo is a different field
	 * and may differ in length and content.
	 */
	public DcServicePlanDetailCargo[] getDcServicePlanDetailCargoForIsp(){
		return this.arrDcServicePlanDetailCargoForIsp;
	}
	public DcServicePlanItemCargo[] getDcServicePlanItemCargoForIsp(){
		return this.arrDcServicePlanItemCargoForIsp;
	}
	public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo(){
		return this.arrDcUnearnedIncomeCargo;
	}
	
	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargo(){
		return this.arrDcUnearnedIncomeBudgetCargo;
	}
	
	public DcToaFamilyCareDetailsCargo[]  getDcToaFamilyCareDetailsCargo(){
		return this.arrDcToaFamilyCareDetailsCargo;
	}
	
	public DcRiskFactorsCargo[] getDcRiskFactorsCargo(){
		return this.arrDcRiskFactorsCargo;
	}
	
	/**
	 * Can return null even after initialize, since that method has no check for this field;
	 * callers that loop over it need their own null check.
	 */
	public DcToaIhfsDetailsCargo[] getDcToaIhfsDetailsCargo(){
		return this.arrDcToaIhfsDetailsCargo;
	}
	public DcLtcNonCoopCargo[] getDcLtcNonCoopCargo()
	{
		return this.arrDcLtcNonCoopCargo;
	}
	
	/**
	 * Like getDcIndvCargo, getDcIndvLivingArngmntsCargo and getDcCasesCargo, this stays null until
	 * its setter runs, because initialize does not fill it.
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargo(){
		return this.arrDcCaseProgramCargo;
	}
	
	public DcIndvCargo[] getDcIndvCargo()
	{
		return this.arrDcIndvCargo;
	}
	public DcIndvLivingArngmntsCargo[] getDcIndvLivingArngmntsCargo()
	{
		return this.arrDcIndvLivingArngmntsCargo;
	}	
	public DcCasesCargo[] getDcCasesCargo()
	{
		return this.arrDcCasesCargo;		
	}
	/**
	 * The hospice getters return the empty array from initialize when no setter has run, and
	 * otherwise the stored result from their setters.
	 */
	public DcHospiceDschrgNoticeCargo[] getDcHospiceDschrgNoticeCargo()
	{
		return this.arrDcHospiceDschrgNoticeCargo;		
	}
	public DcHospiceTerminationCargo[] getDcHospiceTerminationCargo()
	{
		return this.arrDcHospiceTerminationCargo;		
	}

	
	
	/**
	 * Each setter replaces its field with the value FWUtils.arrayCopy returns for the argument;
	 * running initialize afterwards only changes the field if that value was null.
	 */
	public void setDcDailyNeedsCargo(DcDailyNeedsCargo[] newDcDailyNeedsCargo){
		this.arrDcDailyNeedsCargo=FWUtils.arrayCopy(newDcDailyNeedsCargo);
	}
	
	public void setDcFunAssessmentCargo(DcFunAssessmentCargo[] newDcFunAssessmentCargo){
		this.arrDcFunAssessmentCargo=FWUtils.arrayCopy(newDcFunAssessmentCargo);
	}
	public void setDcFunAssessmentServiceCargo(DcFunAssesmentServiceCargo[] newDcFunAssessmentServiceCargo){
		this.arrDcFunAssessmentServiceCargo =FWUtils.arrayCopy(newDcFunAssessmentServiceCargo);
	}
	public void setDcFunAssessmentTaskCargo (DcFunAssessmentTaskCargo[] newDcFunAssessmentTaskCargo ){
		this.arrDcFunAssessmentTaskCargo =FWUtils.arrayCopy(newDcFunAssessmentTaskCargo);
	}
	public void setDcHomeEnvironmentCargo(DcHomeEnvironmentCargo[] newDcHomeEnvironmentCargo){
		this.arrDcHomeEnvironmentCargo =FWUtils.arrayCopy(newDcHomeEnvironmentCargo);
	}
	public void setDcHomeEnvironmentDetailCargo(DcHomeEnvironmentDetailCargo[] newDcHomeEnvironmentDetailCargo){
		this.arrDcHomeEnvironmentDetailCargo=FWUtils.arrayCopy(newDcHomeEnvironmentDetailCargo);
	}
	public void setDcLevelOfCareCargo(DcLevelOfCareCargo[] newDcLevelOfCareCargo){
		this.arrDcLevelOfCareCargo=FWUtils.arrayCopy(newDcLevelOfCareCargo);
	}
	public void setDcServicePlanCargo(DcServicePlanCargo[] newDcServicePlanCargo){
		this.arrDcServicePlanCargo=FWUtils.arrayCopy(newDcServicePlanCargo);
	}
	public void setDcServicePlanDetailCargo(DcServicePlanDetailCargo[] newDcServicePlanDetailCargo){
		this.arrDcServicePlanDetailCargo=FWUtils.arrayCopy(newDcServicePlanDetailCargo);
	}
	public void setDcServicePlanItemCargo(DcServicePlanItemCargo[] newDcServicePlanItemCargo){
		this.arrDcServicePlanItemCargo=FWUtils.arrayCopy(newDcServicePlanItemCargo);
	}
	public void setDcToaAfcDetailsCargo(DcToaAfcDetailsCargo[] newDcToaAfcDetailsCargo){
		this.arrDcToaAfcDetailsCargo =FWUtils.arrayCopy(newDcToaAfcDetailsCargo);
	}
	public void setDcToaCmpasDetailsCargo(DcToaCmpasDetailsCargo[] newDcToaCmpasDetailsCargo) {
		this.arrDcToaCmpasDetailsCargo =FWUtils.arrayCopy(newDcToaCmpasDetailsCargo);
	}
	public void setDcToaDahsDetailsCargo(DcToaDahsDetailsCargo[] newDcToaDahsDetailsCargo) {
		this.arrDcToaDahsDetailsCargo =FWUtils.arrayCopy(newDcToaDahsDetailsCargo);
	}
	public void setDcToaErsDetailsCargo(DcToaErsDetailsCargo[] newDcToaErsDetailsCargo) {
		this.arrDcToaErsDetailsCargo =FWUtils.arrayCopy(newDcToaErsDetailsCargo);
	}
	public void setDcToaHcsDetailsCargo(DcToaHcsDetailsCargo[] newDcToaHcsDetailsCargo) {
		this.arrDcToaHcsDetailsCargo =FWUtils.arrayCopy(newDcToaHcsDetailsCargo);
	}
	public void setDcToaMdcpDetailsCargo(DcToaMdcpDetailsCargo[] newDcToaMdcpDetailsCargo) {
		this.arrDcToaMdcpDetailsCargo =FWUtils.arrayCopy(newDcToaMdcpDetailsCargo);
	}
	public void setDcToaPhcDetailsCargo(DcToaPhcDetailsCargo[] newDcToaPhcDetailsCargo) {
		this.arrDcToaPhcDetailsCargo =FWUtils.arrayCopy(newDcToaPhcDetailsCargo);
	}
	public void setDcToaResCareDetailsCargo(DcToaResCareDetailsCargo[] newDcToaResCareDetailsCargo) {
		this.arrDcToaResCareDetailsCargo =FWUtils.arrayCopy(newDcToaResCareDetailsCargo);
	}
	public void setDcToaRespitecareDetailsCargo(DcToaRespitecareDetailsCargo[] newDcToaRespitecareDetailsCargo){
		this.arrDcToaRespitecareDetailsCargo =FWUtils.arrayCopy(newDcToaRespitecareDetailsCargo);
	}
	/**
	 * The parameter shares the field's name, so the this prefix is what directs the assignment to
	 * the field; without it, the statement would assign the parameter to itself and the field
	 * would stay as before.
	 */
	public void setDcToaDeafblindDetailsCargo(DcToaDeafblindDetailsCargo[] arrDcToaDeafblindDetailsCargo) {
		this.arrDcToaDeafblindDetailsCargo =FWUtils.arrayCopy(arrDcToaDeafblindDetailsCargo);
	}
	/**
	 * Same shadowing as the setter above: the field is reached only through this, while the bare
	 * name refers to the argument.
	 */
	public void setCvEdMciEdgIndividualCargo(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo) {
		this.arrCvEdMciEdgIndividualCargo =FWUtils.arrayCopy(arrCvEdMciEdgIndividualCargo);
	}
	/**
	 * The parameter again shadows the field of the same name, so only the this-qualified target
	 * updates the stored facility array.
	 */
	public void setDcFacilityCargo(DcFacilityCargo[] arrDcFacilityCargo) {
		this.arrDcFacilityCargo =FWUtils.arrayCopy(arrDcFacilityCargo);
	}
	/**
	 * Writes only the Isp-specific detail field; the plain service plan detail array is left as it
	 * was.
	 */
	public void setDcServicePlanDetailCargoForIsp(DcServicePlanDetailCargo[] newDcServicePlanDetailCargoForIsp){
		this.arrDcServicePlanDetailCargoForIsp=FWUtils.arrayCopy(newDcServicePlanDetailCargoForIsp);
	}
	public void setDcServicePlanItemCargoForIsp(DcServicePlanItemCargo[] newDcServicePlanItemCargoForIsp){
		this.arrDcServicePlanItemCargoForIsp=FWUtils.arrayCopy(newDcServicePlanItemCargoForIsp);
	}
	
	/**
	 * The budget and income setters write separate fields, so calling them in either order gives
	 * the same final state.
	 */
	public void setDcUnearnedIncomeBudgetCargo(DcUnearnedIncomeBudgetCargo[] newDcUnearnedIncomeBudgetCargo ){
		this.arrDcUnearnedIncomeBudgetCargo =FWUtils.arrayCopy(newDcUnearnedIncomeBudgetCargo);
	}
	
	public void setDcUnearnedIncomeCargo(DcUnearnedIncomeCargo[] newDcUnearnedIncomeCargo){
		this.arrDcUnearnedIncomeCargo=FWUtils.arrayCopy(newDcUnearnedIncomeCargo);
	}
	
	public void setDcToaFamilyCareDetailsCargo(DcToaFamilyCareDetailsCargo[] newDcToaFamilyCareDetailsCargo){
		this.arrDcToaFamilyCareDetailsCargo=FWUtils.arrayCopy(newDcToaFamilyCareDetailsCargo);
	}
	
	/**
	 * The parameter shadows the risk factors field; the this prefix is what makes the stored array
	 * change.
	 */
	public void setDcRiskFactorsCargo(DcRiskFactorsCargo[] arrDcRiskFactorsCargo) {
		this.arrDcRiskFactorsCargo = FWUtils.arrayCopy(arrDcRiskFactorsCargo);
	}
	
	/**
	 * Stores the passed reference without going through FWUtils.arrayCopy, so caller and holder
	 * share one array and later element writes by either side show in both. It also returns that
	 * same argument. Passing null leaves the field null, and initialize will not replace it.
	 */
	public DcToaIhfsDetailsCargo[] setDcToaIhfsDetailsCargo(DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo) {
		this.arrDcToaIhfsDetailsCargo = arrDcToaIhfsDetailsCargo;
		return arrDcToaIhfsDetailsCargo;
	}
	/**
	 * Uses the this prefix because the parameter shadows the field; after this call initialize
	 * leaves the field alone unless the stored value is null.
	 */
	public void setDcLtcNonCoopCargo(DcLtcNonCoopCargo[] arrDcLtcNonCoopCargo) {
		this.arrDcLtcNonCoopCargo = FWUtils.arrayCopy(arrDcLtcNonCoopCargo);
	} 
	/**
	 * This setter and the three after it are the only places that fill their fields, since
	 * initialize never assigns them an empty array.
	 */
	public void setDcCaseProgramCargo(DcCaseProgramCargo[] newDcCaseProgramCargo) {
		this.arrDcCaseProgramCargo =FWUtils.arrayCopy(newDcCaseProgramCargo);
	}

	/**
	 * Replaces the individual array wholesale; the case program, living arrangements and cases
	 * arrays are not touched and may not line up with it.
	 */
	public void setDcIndvCargo(DcIndvCargo[] newDcIndvCargo) {
		this.arrDcIndvCargo =FWUtils.arrayCopy(newDcIndvCargo);
	}
	
	/**
	 * Updates only the living arrangements field, independently of the individual and cases arrays
	 * set by the neighbouring setters.
	 */
	public void setDcIndvLivingArngmntsCargo(DcIndvLivingArngmntsCargo[] newDcIndvLivingArngmntsCargo) {
		this.arrDcIndvLivingArngmntsCargo=FWUtils.arrayCopy(newDcIndvLivingArngmntsCargo);
	}	
	/**
	 * Last of the fields with no initialize fallback; until this runs, getDcCasesCargo returns
	 * null.
	 */
	public void setDcCasesCargo(DcCasesCargo[] newDcCasesCargo) {
		this.arrDcCasesCargo=FWUtils.arrayCopy(newDcCasesCargo);
	}	
	/**
	 * The parameter name matches the field, so the this prefix is required for the assignment to
	 * reach the stored termination array.
	 */
	public void setDcHospiceTerminationCargo(
			DcHospiceTerminationCargo[] arrDcHospiceTerminationCargo) {
		this.arrDcHospiceTerminationCargo = FWUtils.arrayCopy(arrDcHospiceTerminationCargo);
	}
	
	/**
	 * Same shadowing as the termination setter; the discharge notice array is stored only through
	 * the this-qualified field.
	 */
	public void setDcHospiceDschrgNoticeCargo(
			DcHospiceDschrgNoticeCargo[] arrDcHospiceDschrgNoticeCargo) {
		this.arrDcHospiceDschrgNoticeCargo = FWUtils.arrayCopy(arrDcHospiceDschrgNoticeCargo);
	}
}
