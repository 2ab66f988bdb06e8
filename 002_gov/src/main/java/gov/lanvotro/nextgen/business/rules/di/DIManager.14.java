package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Timestamp;
import java.util.ArrayList;

public class DIManager {

  private DcCaseProgramCargo[] dcCaseProgramCargo = null;
  private DcCaseProgramIndvCargo[] dcCasePgmIndvUpdateCargo = null;
  private DcCaseProgramIndvCargo[] dcCasePgmIndvInsertCargo = null;
  private EdEligibilityCargo[] authEDMCargo = null;
  private EdEligibilityCargo[] pendingEDMCargo = null;
  private EdIndvEligibilityCargo[] authEdIndvCargo = null;
  private EdIndvToaShortlistCargo[] toaShortListCargo = null;  
  private BiIssuanceTriggerCargo[] issuanceCargo = null;
  private BiFsDetailCargo[] biFSCargo = null;
  private BiLiheapDetailCargo[] biLIHEAPCargo = null;
  private BiTanfDetailCargo[] biTanfCargo = null;
  private long caseNum = 0;
  private Long lCaseNum = null;
  private Timestamp runDate = null;
  private Timestamp tsMaxEDM = null;
  private Timestamp tsMinEDM = null;
  private String sUserId = null;
  private ArrayList casePgmIndividual = new ArrayList();
  private DcCaseProgramCargo casePgmRecord = null;
  private EdIndvToaShortlistCollection toaCol = null;
  private DIDataReader diDataReader = null;
  private DIDataWriter diDataWriter = null;
  private String caseIndvList = null;
  private String toaIndvList = null;
  private BiWarrantPaymentDetailCargo[] biWarrantPaymentCargo = null;
  private BiSuspenseTriggerCargo[] suspenseCargo = null;
  private final String[] pnaList = {"TP13", "TA22", "TP38", "TP39", "TP41", "TP46", 
		  "TA01", "TA02", "TA03", "TA05", "TA06", "TA07", "TA08", "TA09", "TA21"};
  private ArrayList convNotBuildArrayList = null;
  private ArrayList overNotBuildArrayList = null;
  
  /**
   * Looks up allotment records for caseNum whose EDG numbers are not in sEdgNumbers, fetching at
   * most 2000 rows per select. Any failure is rethrown as EDBCException with the original as
   * cause.
   */
  private EdEdgNumAllotmentCargo[] readUnUsedEdgNumbers(String sEdgNumbers) throws EDBCException {

    EdEdgNumAllotmentCargo[] cargo = null;
    Object[] objList = new Object[2];
    objList[0] = new Long(this.caseNum);
    objList[1] = sEdgNumbers;

    try {
      EdEdgNumAllotmentCollection edEdgNumCol = new EdEdgNumAllotmentCollection();
      edEdgNumCol.setSelectSize(2000);
      cargo = (EdEdgNumAllotmentCargo[]) edEdgNumCol.select("findByEdgNumNotUsed", objList);
      return cargo;
    }
    catch (Exception e) {
      throw new EDBCException(3, "DIManager", "readUnUsedEdgNumbers : Error reading EdEdgNumAllotmentCargo", e.getMessage(), e);
    }

  }

  
  private String getAuthorizedEdgNumberList() {

    // authEDMCargo must be set before this is called; a null array throws here.
    int iLength = this.authEDMCargo.length;
    boolean bComma = false;
    StringBuffer edgNumberList = new StringBuffer();
    for (int i = 0; i < iLength; i++) {
      if (authEDMCargo[i].getCurrentEligInd() == 'A') {
        // Only the inner separators are written as "','" and the outer quotes are left to the
        // caller. For example, authorized EDG numbers 101, 102 and 103 give 101','102','103.
        if (bComma)
          edgNumberList.append("','" + authEDMCargo[i].getEdgNum());
        else {
          edgNumberList.append(authEDMCargo[i].getEdgNum());
          bComma = true;
        }
      }
    }

    String sEdgNumbers = edgNumberList.toString();
    // Returns null, not an empty string, when no record has current elig ind 'A', including when
    // the array is empty.
    if (sEdgNumbers.equals(""))
      return null;

    return sEdgNumbers;

  }


/**
 * Keeps records whose program is FS, TF, LI or MA, or whose TOA is in pnaList. Issuance details
 * are read only for the first kept record. Each detail type is read at most once per call, even
 * when several records share a program.
 */
public void readIssuanceTrigger(EdEligibilityCargo[] authEDM) throws ApplicationException, FrameworkException, EDBCException {
	ArrayList filtAuthEDM = new ArrayList();
	for(int i =0; i<authEDM.length; i++){
		// getProgramCd must not return null, or this throws NullPointerException.
		if(authEDM[i].getProgramCd().equalsIgnoreCase("FS") || 
				authEDM[i].getProgramCd().equalsIgnoreCase("TF") || 
				authEDM[i].getProgramCd().equalsIgnoreCase("LI") || 
				authEDM[i].getProgramCd().equalsIgnoreCase("MA")){
			filtAuthEDM.add(authEDM[i]);
			continue;
		}
		// A record can be added once per matching code. pnaList holds no repeats, so it is added
		// at most once. A null TOA matches nothing because equalsIgnoreCase(null) is false.
		for(int j =0; j<pnaList.length; j++){
			if(pnaList[j].equalsIgnoreCase(authEDM[i].getTypeOfAssistanceCd()))
			filtAuthEDM.add(authEDM[i]);
		}
	}	
	// When nothing passes the filter, no reads happen and the detail fields keep whatever an
	// earlier call left in them.
	if(filtAuthEDM.size() > 0){

		EdEligibilityCargo[] biEDM = new EdEligibilityCargo[filtAuthEDM.size()];
		filtAuthEDM.toArray(biEDM);
	
	// Case number, program and TOA come from the first kept record only, so list order decides
	// which program's issuance details are read.
	issuanceCargo = this.diDataReader.readIssuanceDetails(biEDM[0].getCaseNum(), biEDM[0].getProgramCd(), biEDM[0].getTypeOfAssistanceCd());
	suspenseCargo = this.diDataReader.readSuspenseTrigger(biEDM[0].getCaseNum());
	int iLength = biEDM.length;
	boolean isFSExists = false;
	boolean isTanfExists = false;
	boolean isLiheapExists = false;
	boolean isMedicaidExists = false;
	boolean isPNAExists = false;
	for (int i = 0; i < iLength; i++) {
		
		if (biEDM[i].getProgramCd().equalsIgnoreCase("FS") && !isFSExists) {
			EDBCLogger.log("edbc",7,"DIManager : Before reading FS Detail "+ "Case = "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum());			
			biFSCargo = this.diDataReader.readFSDetails(biEDM[i].getCaseNum());
			// The length is logged, so readFSDetails must return an array, never null.
			EDBCLogger.log("edbc",7,"DIManager : After FS Detail Cargo  "+ biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum() +"FSlENGTH "+biFSCargo.length);
			isFSExists = true; 
			
		}
		if (biEDM[i].getProgramCd().equalsIgnoreCase("LI") && !isLiheapExists) {
			EDBCLogger.log("edbc",7,"DIManager : Before reading LIHEAP Detail "+ "Case = "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum());			
			biLIHEAPCargo = this.diDataReader.readLIHEAPDetails(biEDM[i].getCaseNum());
			EDBCLogger.log("edbc",7,"DIManager : After LIHEAP Detail Cargo  "+ biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum()+"FSlENGTH "+biLIHEAPCargo.length);
			EDBCLogger.log("edbc",7,"DIManager : Before reading warrant payment Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum());
			// LI, TF and MA each replace biWarrantPaymentCargo, so the array from the last of them
			// in list order is the one kept.
			biWarrantPaymentCargo = this.diDataReader.readWarrantPaymentDetails(biEDM[i].getCaseNum());
			EDBCLogger.log("edbc",7,"DIManager : After reading warrant Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum()+ "WarrantLength"+biWarrantPaymentCargo.length);
			isLiheapExists= true; 			
		}			
		if (biEDM[i].getProgramCd().equalsIgnoreCase("TF") && !isTanfExists) {
			EDBCLogger.log("edbc",7,"DIManager : Before reading TANF Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum());			
			biTanfCargo = this.diDataReader.readTanfDetails(biEDM[i].getCaseNum());
			EDBCLogger.log("edbc",7,"DIManager : After reading TANF Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum() +"TANFLENGTH"+biTanfCargo.length);
			EDBCLogger.log("edbc",7,"DIManager : Before reading warrant payment Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum());
			biWarrantPaymentCargo = this.diDataReader.readWarrantPaymentDetails(biEDM[i].getCaseNum());
			EDBCLogger.log("edbc",7,"DIManager : After reading warrant Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum()+ "WarrantLength"+biWarrantPaymentCargo.length);
			isTanfExists= true; 
			
		}			
		if (biEDM[i].getProgramCd().equalsIgnoreCase("MA") && !isMedicaidExists) {
			EDBCLogger.log("edbc",7,"DIManager : Before reading Medicaid warrant payment Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum());
			biWarrantPaymentCargo = this.diDataReader.readWarrantPaymentDetails(biEDM[i].getCaseNum());
			EDBCLogger.log("edbc",7,"DIManager : After reading Medicaid warrant Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum()+ "WarrantLength"+biWarrantPaymentCargo.length);
			isMedicaidExists= true; 			
		}			
	}
	
}
}

 
  
  /**
   * readTOA runs once for every CC record, but each run sends the same query from the same fields.
   * The result is therefore the last run's. When there is no CC record, toaShortListCargo is
   * returned as it stood before. Any exception, including DataException, leaves as EDBCException.
   */
  private EdIndvToaShortlistCargo[] readTOAShortList() throws EDBCException, DataException {

    try {

      int iLength = authEDMCargo.length;

      // Read the TOA shortlist only for programs with programCd "CC"
      
      for (int i = 0; i < iLength; i++) {
         if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("CC")) {
          readTOA();
          }
      }
     
    }
    catch (Exception e) {
      throw new EDBCException(3, "DIManager", "readTOAShortList: error while reading toa shortlist", e.getMessage(), e);
    }

    return toaShortListCargo;
  }


  /**
   * Needs authEdIndvCargo, tsMinEDM, tsMaxEDM and lCaseNum set beforehand. The id lists are
   * rebuilt on every call before the query.
   */
  private void readTOA() throws FrameworkException, ApplicationException, EDBCException{
    formIndvIdList();//form a String of all the indvIds for which TOA Shortlisting table has to be read
    EdIndvToaShortlistCargo toaCargo = new EdIndvToaShortlistCargo();
    if(toaCol==null)
      toaCol = new EdIndvToaShortlistCollection();
    Object [] objLst = new Object[4];
    objLst[0] = this.toaIndvList;
    objLst[1] = this.tsMaxEDM;
    objLst[2] = this.tsMinEDM;
    objLst[3] = this.lCaseNum;
    try{
        // "empty" is the marker formIndvIdList writes when no individual is a target. In that case
        // no query runs and toaShortListCargo is left unchanged.
        if(!this.toaIndvList.equalsIgnoreCase("empty")){
          // new Long accepts only a single id. A list such as "5, 7" raises NumberFormatException,
          // which is reported as EDBCException rather than DataException.
          toaCargo.setIndvId(new Long(this.toaIndvList));
          toaCargo.setToaBeginDt(this.tsMinEDM);
          toaCargo.setToaEndDt(this.tsMaxEDM);
          toaCol.setCargo(toaCargo);
          toaCol.setSelectSize(2000);
          toaShortListCargo = (EdIndvToaShortlistCargo[]) toaCol.select("findByTOAShortList",objLst);
        }
    }catch(NumberFormatException nfe){
      throw new EDBCException(3, "DIManager", "readTOA() method: "+"NumberFormatException while reading EdIndvToaShortlist table ", nfe.getMessage(), nfe);
    }catch(Exception e){
      throw new DataException(3, "DIManager", "readTOA : error while reading toa shortlist using findByTOAShortList findBy", e.getMessage(), e);
    }
  }

  
  /**
   * Builds toaIndvList from target individuals (TargetSw 'Y') and caseIndvList from all
   * individuals. Each list has no repeats, keeps first-seen order and is joined by ", ". For
   * example, ids 5, 7, 5 give "5, 7". With no ids the result is the literal "empty".
   */
  private void formIndvIdList() throws EDBCException{
    int indvLength = this.authEdIndvCargo.length;
    StringBuffer toaStringBuffer = new StringBuffer();
    ArrayList toaList = new ArrayList(indvLength);
    StringBuffer caseStringBuffer = new StringBuffer();
    ArrayList caseList = new ArrayList(indvLength);
    boolean bToa = true;
    boolean bCase = true;
    String indvId = null;
    String indvId1 = null;
    try{    
        for(int i = 0;i< indvLength;i++){
          if(authEdIndvCargo[i].getTargetSw() == 'Y'){
            indvId = String.valueOf(authEdIndvCargo[i].getIndvId()).trim();
            //collect the target individuals without any duplicates
            for(int j=0;j<indvLength;j++){
              // On the first inner pass an id is either found, which breaks, or added. The next
              // pass then finds it, so each id is added exactly once.
              if(toaList.contains(indvId)){
                bToa = false;
                break;
              }else{
                bToa = true;
              }
              if(bToa){
                toaList.add(indvId);
              }
            }
          }
        }
        
        //following is to make a comma separated list of all the indvids that are in ToAShortList table
        int toaListSize = toaList.size();
        if(toaListSize == 0){
          toaStringBuffer.append("empty");
        }
        for(int i=0;i<toaListSize;i++){
          if(i==toaListSize-1){//to remove comma and space at the end of the list
            toaStringBuffer.append((String)toaList.get(i));
          }else{
            toaStringBuffer.append((String)toaList.get(i)+", ");
          }
        }
        this.toaIndvList = toaStringBuffer.toString();
        
        //below portion is to form a comma separated list of all indvids of the case
        for(int i = 0;i< indvLength;i++){
          bCase = true;
          indvId1 = String.valueOf(authEdIndvCargo[i].getIndvId()).trim();
          //get all members associated to the case without any duplicates and form a string separated by ,
          for(int j=0;j<indvLength;j++){
            if(caseList.contains(indvId1)){
              bCase = false;
              break;
            }else{
              bCase = true;
            }
            if(bCase){
              caseList.add(indvId1);
            }
          }
          
        }
        
        //following is to make a comma separated list of all the indvids of the case
        int caseListSize = caseList.size();
        if(caseListSize == 0){
          caseStringBuffer.append("empty");
        }
        for(int i=0;i<caseListSize;i++){
          if(i==caseListSize-1){//to remove comma and space at the end of the list
            caseStringBuffer.append((String)caseList.get(i));
          }else{
            caseStringBuffer.append((String)caseList.get(i)+", ");
          }
        }
        this.caseIndvList = caseStringBuffer.toString();
                  
    }catch(Exception e){
      throw new EDBCException(3, "DIManager", " formIndvList: error while forming a string of all indvid's", e.getMessage(), e);
    }
  }
  
  
  /**
   * Sets the case data change switch only when every pending EDM is authorized, no overdue or
   * conversion records are waiting to be built, and no pending P0 program exists. A null pending
   * array counts as fully authorized. Each check returns early, before the writer is called.
   */
  private void checkCaseDataChange() throws EDBCException {
    for(int i=0;pendingEDMCargo!=null&&i<pendingEDMCargo.length;i++){
      if(pendingEDMCargo[i].getCurrentEligInd()!='A'){
        // case is not completely authorized so case data change could not be true
        return;
      }
    }
    if(overNotBuildArrayList!=null&&overNotBuildArrayList.size()>0){
      // Overdue records were found then case data change could not be true
      return;
    }
    if(convNotBuildArrayList!=null&&convNotBuildArrayList.size()>0){
      // CONVERSION records were found then case data change could not be true
      return;
    }
    int progLen = 0;
    if(dcCaseProgramCargo!=null)
      progLen=dcCaseProgramCargo.length;
    for(int j=0;j<progLen;j++){
      // Both codes must be non-null, or this throws NullPointerException.
      if(dcCaseProgramCargo[j].getProgStatusCd().equalsIgnoreCase("PE")&&
         dcCaseProgramCargo[j].getPriorMedicaidCd().equalsIgnoreCase(EnumTypes.EnumPriorMedicalCode.P0.toString())){
          // a pending P0 program was found, so the case data change switch is not updated
          return;
      }
    }
    try{
      diDataWriter.updateCaseDataChange();//update the caseDataChange switch in case to true
    }catch(Exception e){
      throw new EDBCException(3, "DIManager", "checkCaseDataChange: error while checking for any case data change", e.getMessage(), e);
    }

  }

  
  /**
   * For each authorized EDM with status AP or DN and no case program matching on program, prior
   * medicaid code and prior MA sequence, clones the earliest P0 record. Only program MC produces a
   * new record. The parameters shadow the fields of the same names, except
   * dcCasePgmIndvInsertCargo, which is written as a field.
   */
  public DcCaseProgramCargo[] addMissingCasePgmRecords(DcCaseProgramCargo[] dcCaseProgramCargo, 
  		EdEligibilityCargo[] authEDMCargo,
    DcCaseProgramIndvCargo[] dcCasePgmIndvUpdateCargo) throws 
    EDBCException {
    try {
      int authEDMLength = authEDMCargo.length;
      int dcCaseProgramLength = dcCaseProgramCargo.length;
      boolean isNotDuplicate = true;
      boolean isNotExisting = true;
      ArrayList arrayList = new ArrayList();
      DcCaseProgramCargo pgmCargo = null;
      DcCaseProgramCargo dcCasePgmCargo = null;
      Timestamp firstOfMARequestMonth = null;

      //Copy the Original CaseProgram records into the ArrayList
      for (int k = 0; k < dcCaseProgramLength; k++) {
        arrayList.add(dcCaseProgramCargo[k]);
      }

      for (int i = 0; i < authEDMLength; i++) {
        isNotExisting = true;

        // The size is read again on each pass so that clones added for earlier records count as
        // existing for later ones.
        dcCaseProgramLength = arrayList.size();
        for (int j = 0; j < dcCaseProgramLength; j++) {
          pgmCargo = (DcCaseProgramCargo) arrayList.get(j);
          
//        Check if Original CaseProgramCargo Record is existing 
          if (pgmCargo.getProgCd().equalsIgnoreCase(authEDMCargo[i].getProgramCd())
          		&& pgmCargo.getPriorMedicaidCd().equalsIgnoreCase(authEDMCargo[i].getPriorMedicalCd())
              && pgmCargo.getPriorMaSeqNum() == authEDMCargo[i].getPriorMaSeqNum()) {
            isNotExisting = false;
            break;
          }

        }

        if(isNotExisting && (authEDMCargo[i].getCgStatusCd().equalsIgnoreCase("AP") 
        		|| authEDMCargo[i].getCgStatusCd().equalsIgnoreCase("DN"))){          
          // An earlier EDM with the same program code suppresses the clone. For the first record
          // this loop does not run, and the initial true applies.
          for(int m=0; m < i; m++){
            if(authEDMCargo[m].getProgramCd().equalsIgnoreCase(authEDMCargo[i].getProgramCd())){
              isNotDuplicate = false;
              break;
            }else{
            	isNotDuplicate = true;
            }  	
          }


        // if no record exists, clone the earliest P0 case program record and reset the
        // program, status, dates and audit fields for the new record

          if(isNotDuplicate){   
            // Returns null when the list has no MA, FS or ME record with prior medicaid P0. In
            // that case no clone is made.
            dcCasePgmCargo = getDcCasePgmRecord(arrayList);   
            if (dcCasePgmCargo != null) {
              if (dcCasePgmCargo != null) {
                casePgmRecord = (DcCaseProgramCargo) dcCasePgmCargo.clone();
                firstOfMARequestMonth = DateComparisons.getFirstDayOfDate(authEDMCargo[i].getRequestDt());
                //  After generating the new record we need to clone the IndvRecords and reset the Prog_cd
                //  We will need to keep track of the ProgCd from the authEDMCargo[i]
                //-------------------------
                //  Set the new EDM value into the Clone for Update processing in WRM
                //----------------------
                if(authEDMCargo[i].getProgramCd().equalsIgnoreCase("MC")){
                	casePgmRecord.setProgCd(authEDMCargo[i].getProgramCd());                  	
                	// Audit and history fields are reset so the clone is written as a new row.
                	// History seq and trans id are 0, creator is sUserId at runDate, and process
                	// id is CLONEDI. The application date is carried over from the source record.
                	casePgmRecord.setHistorySeq(0);
                	casePgmRecord.setProgStatusCd("PE");
                	casePgmRecord.setProgStatusDt(this.runDate);
                	casePgmRecord.setProgRescindDt(null);
                	casePgmRecord.setProgRescindCd(null);
                	casePgmRecord.setCreateUserId(this.sUserId);
                	casePgmRecord.setCreateDt(this.runDate);
                	casePgmRecord.setUpdateDt(null);
                	casePgmRecord.setUniqueTransId(0);
                	casePgmRecord.setEffEndDt(null);
                	casePgmRecord.setHistNavInd('S');
                	casePgmRecord.setVoidSw('N');
                	casePgmRecord.setExpeditedSw('N');
                	casePgmRecord.setApplicationDt(dcCasePgmCargo.getApplicationDt());
                	casePgmRecord.setWithdrawDt(null);
                	casePgmRecord.setWithdrawSw('N');
                	casePgmRecord.setProgWithdrawCd("");
                	casePgmRecord.setHistorySeq(0);
                	casePgmRecord.setRequestDt(authEDMCargo[i].getRequestDt());    
                	casePgmRecord.setEffBeginDt(firstOfMARequestMonth);
                	casePgmRecord.setProcessId("CLONEDI");                	
                	
                  // The clone is added to arrayList before the individual records are copied, so
                  // later EDMs in this call see it as existing.
                  arrayList.add(casePgmRecord);
                  isNotDuplicate = true;
                  
                  // After Creating the casePgmRecord, we need to clone the matching 
                  // casePgmIndvRecords from the Original copy.
                  
                  addMissingCasePgmIndvRecords(dcCasePgmIndvUpdateCargo,dcCasePgmCargo,
                  		 authEDMCargo[i].getProgramCd(), authEDMCargo[i].getRequestDt(), firstOfMARequestMonth);
                }
              }
              else 
                continue;
            }

          }

        }

      }
      //Convert the ArrayList to a DcCaseProgramCargo array
      DcCaseProgramCargo[] casePgmCargo = new DcCaseProgramCargo[arrayList.size()];
      dcCaseProgramCargo = (DcCaseProgramCargo[]) arrayList.toArray(casePgmCargo);
      
      //Convert the ArrayList to a DcCaseProgramIndvCargo array
      dcCasePgmIndvInsertCargo = new DcCaseProgramIndvCargo[casePgmIndividual.size()];
      // casePgmIndividual is never cleared in this class, so entries added by earlier calls on the
      // same instance are included as well.
      dcCasePgmIndvInsertCargo = (DcCaseProgramIndvCargo[])(DcCaseProgramIndvCargo[])casePgmIndividual.toArray(dcCasePgmIndvInsertCargo);
    }
    catch (Exception e) {
      throw new EDBCException(3, "DIManager", "error while adding missing caseprogram records", e.getMessage(), e);
    }

    return dcCaseProgramCargo;
  }


  
  /**
   * Among MA, FS and ME records with prior medicaid P0, returns the one with the earliest request
   * date. A record replaces the current pick only when dateLTDateInTimestamp is true, so on equal
   * dates the earlier list position wins.
   */
  private DcCaseProgramCargo getDcCasePgmRecord(ArrayList dcCaseProgramCargo) throws EDBCException {

    int iLength = dcCaseProgramCargo.size();
    ArrayList tempList = new ArrayList();


    DcCaseProgramCargo cargo = null;

    for (int i = 0; i < iLength; i++) {

      cargo = (DcCaseProgramCargo) dcCaseProgramCargo.get(i);
      if ((cargo.getProgCd().equalsIgnoreCase("MA") && cargo.getPriorMedicaidCd().equalsIgnoreCase("P0"))
          || (cargo.getProgCd().equalsIgnoreCase("FS") && cargo.getPriorMedicaidCd().equalsIgnoreCase("P0"))
          || (cargo.getProgCd().equalsIgnoreCase("ME") && cargo.getPriorMedicaidCd().equalsIgnoreCase("P0")))
        tempList.add(cargo);
    }

    int jLength = tempList.size();

    if (jLength == 0)
      return null;

    DcCaseProgramCargo dcCargo = new DcCaseProgramCargo();

    dcCargo = (DcCaseProgramCargo) tempList.get(0);
    Timestamp tempFinal = dcCargo.getRequestDt();
    Timestamp temp = null;
    int tempI = 0;

    for (int i = 1; i < jLength; i++) {

      dcCargo = (DcCaseProgramCargo) tempList.get(i);
      temp = dcCargo.getRequestDt();
      if (DateComparisons.dateLTDateInTimestamp(temp, tempFinal)) {
        tempFinal = temp;
        tempI = i;
      }
    }

    dcCargo = (DcCaseProgramCargo) tempList.get(tempI);

    return dcCargo;
  }
  
  
}
