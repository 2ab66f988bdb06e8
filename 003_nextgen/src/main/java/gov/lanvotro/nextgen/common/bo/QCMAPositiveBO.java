/*
 * Builds one QA universe header row for a sample month and attaches a QA universe EDG row for each
 * MA case read from one of two paged queries. A caller sets sampleMonth, fetches the first page
 * with getEdEligibilityCargo or getEligibleMACases, then calls loadQCMACases or insertQCMACases to
 * match. Those methods insert the header and keep its generated id. For each case they find the
 * office from DC cases and the county code from the office address, or from the case address. They
 * then insert the EDG row unless it already exists. Each case runs under a savepoint, so a failing
 * case is rolled back and logged as a warning while the rest continue.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaUniverseEdgCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaUniverseEdgCollection;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;

public class QCMAPositiveBO  extends QcLtcUtill{
  
  // defining all variables at context  
  
  private Connection conn = null;

  /**
   * Current page of eligibility rows. getEdEligibilityCargo fills it with the first page, and
   * loadQCMACases replaces it page by page until the query is exhausted.
   */
  private EdEligibilityCargo[] edEligCargo = null;
  private EdEligibilityCollection edColl = null;
  
  private Timestamp firstDayOfMonth = null;
  private Timestamp lastDayOfMonth = null;
  
  private QaUniverseCollection qacol = null;
  private QaUniverseEdgCollection qaUnivEdgCol = null;
  private QaUniverseEdgCargo[] qaUnivEdgCargo = null;
  /**
   * Key of the header row written by populateQAUniverse. It is copied into every EDG row, so the
   * header insert must happen before any row is built.
   */
  private long universeId = 0;
  /**
   * Drives the sample date of the header and the month bounds of both case queries. It must be set
   * before loading, because loadQAUniverse trims it and a null value fails there.
   */
  private String sampleMonth = null;
  /**
   * Needed for savepoints, rollback, the as-of date and warning records. Only the two-argument
   * constructor sets it; otherwise callers must assign this public field before loading cases.
   */
  public GenericBatchController batchController = null;
    
  /**
   * Current page of rows from getEligibleMACases, advanced by insertQCMACases through next on the
   * same query name.
   */
  private CvEdMciEdgIndividualCargo[] cvCargo = null;
  private CvEdMciEdgIndividualCollection cvColl=null;
 
  
  /* 
   *
   * Default Constructor
   */
  public QCMAPositiveBO(){        
  }
  
  /* 
   *
   * Constructor with Connection 
   */
  public QCMAPositiveBO(Connection aCon){                  
    // The default constructor leaves the connection and every collection null, so the loading
    // methods need this constructor or the next one.
    conn=aCon;   
    this.initializeCollections();
  }
  
  /* 
   *
   * Constructor with Connection with BatchController
   */
  public QCMAPositiveBO(Connection aCon, GenericBatchController batchController){                  
    conn=aCon;   
    this.batchController = batchController;
    this.initializeCollections();
  }
  
  private DcCasesCollection dcCol = null;
  private MoOfficeAddressesCollection moOffAddCol = null;
  private void initializeCollections()
  {
    // Each collection is created once and reused. Every lookup replaces the collection's cargo
    // before selecting, so calls on one instance must not interleave.
    edColl=new EdEligibilityCollection(conn);
    qaUnivEdgCol = new QaUniverseEdgCollection(conn);
    qacol = new QaUniverseCollection(conn);
    dcCol = new DcCasesCollection(conn);
    moOffAddCol = new MoOfficeAddressesCollection(conn);
    
    cvColl= new CvEdMciEdgIndividualCollection(conn);
  }
  
  /* 
   *
   * Get ED_ELIGIBILITY Cargo
   */
  public void getEdEligibilityCargo() throws Exception
  {
    Object[] params = new Object[3];
    // Determine first day of month and last day of month
    params[0] = this.getFirstDayOfMonth();    
    params[1] = this.getLastDayOfMonth();    
    // The status literal is passed with its single quotes included, exactly as the named query
    // expects it here.
    params[2] = "'AP'";
    // Loads the MA Positive Cases
    try{
      // Only the first page is loaded here; loadQCMACases fetches the remaining pages with next on
      // the same query name.
      this.edEligCargo = (EdEligibilityCargo[])edColl.select("findQCUnivMAPosNegCases", params);
    } 
    catch(Exception e)
    {
      Debug.println("Exception in QCMAPositiveBO:get ED Eligibility cargo" + e.getMessage()); 
      throw new Exception("Error in QCMAPositiveBO:get ED Eligibility cargo" + e.getMessage());
    }    
  }
  
  /* 
   *
   * Load MA Positive Cases
   */
  public void loadQCMACases() throws Exception
  {
    int length = this.edEligCargo.length;    
    Debug.println("length of MA Positive Cases :" + length);
    QaUniverseCargo quc = null;
    QaUniverseEdgCargo quec = null;
    
    try
    {
      quc = new QaUniverseCargo();
      // loadQAUniverse either returns true or throws, so one header row is inserted on every call
      // before any case is handled.
      if (this.loadQAUniverse(quc))
      {
        this.populateQAUniverse();
      }          
      // Length is refreshed inside the body. A null page ends the loop at once, while an empty
      // page sets length to 0, skips the for loop, makes one more next call and then ends the
      // loop.
      while(edEligCargo != null && length > 0 )
      {
        length = edEligCargo.length;
        quec = null;
        for(int i=0;i<length;i++)
        {
          try
          {
            // Setting the same named savepoint before each case lets the rollback below undo only
            // that case's inserts, keeping earlier cases in the transaction.
            this.batchController.savepoint(conn, "QC_SAVE_POINT");
            quec = new QaUniverseEdgCargo();
            quec.setUniverseId(this.universeId);
            quec.setCaseNum(edEligCargo[i].getCaseNum());
            quec.setEdgNum(edEligCargo[i].getEdgNum());            
                        
            String officeNum = this.getServiceOfficeNumByCase(edEligCargo[i].getCaseNum());
            // "0" means no DC case row was found, or its office number was 0. Such cases get no
            // EDG row and no warning.
            if (!officeNum.equals("0"))
            {
              quec.setOfficeNum(Long.parseLong(officeNum));
              
              // The overload takes the office already found, so the DC case row is not read a
              // second time.
              quec.setCountyCd(this.getServiceCountyCodeByCase(edEligCargo[i].getCaseNum(), quec.getOfficeNum()));
              this.populateQAUniverseEdg(quec);
            }
          }
          catch(Exception ee)
          {
            logStackTrace(ee);            
            // The rollback runs before the warning is written, and the loop then moves on to the
            // next case. If writing the warning fails, writeException ends the whole process.
            this.batchController.rollback(conn, "QC_SAVE_POINT");
            Debug.println("Exception while QCMAPositiveBO:loadQCMACases "+ee.getMessage()); 
            this.writeException("Error in QCMAPositiveBO:loadQCMACases", ee.getMessage());
          }
        }
        edEligCargo = (EdEligibilityCargo[])edColl.next("findQCUnivMAPosNegCases");
      }
      // Clears the collection's paging state once all pages have been read or the loop has ended.
      edColl.clear();
    }
    catch(Exception e)
    {
      Debug.println("Exception in QCMAPositiveBO:loadQCMACases " + e.getMessage()); 
      throw e;
    }
  }
  
    
  
  /* 
   *
   * Load QAUniverse Object
   */
  public boolean loadQAUniverse(QaUniverseCargo qauc)throws GenericRunTimeException
  {
    try
    { 
      Object[] parms = new Object[2];
      parms[0] = getSampleMonth().trim();
      parms[1] = "04";
              
      // The trimmed month string is converted by the inherited getTimeStampFromStr, and the sample
      // type literal is set to match. The header is only staged on the collection here;
      // populateQAUniverse performs the insert.
      qauc.setSampleYearMonthDt(super.getTimeStampFromStr(getSampleMonth().trim()));
      qauc.setSampleTypeCd("04");
      
      this.qacol.setCargo(qauc);
      return true;
    }
    catch(Exception e)
    {
      Debug.println("Exception in QCMAPositiveBO : Load QA Universe " + e.getMessage());
      throw new GenericRunTimeException("QCMAPositiveBO : Load QA Universe : " + e.getMessage() );
    }
  }
  
  /* 
   *
   * Populate QAUniverse Object
   */
  public int populateQAUniverse()throws GenericRunTimeException
  {
    try
    {
      qacol.insert();
      // The id is read back from the collection's cargo after insert and becomes the universeId
      // stamped on every EDG row that follows.
      this.universeId = this.qacol.getCargo().getUniverseId();
      return 1;
    }
    catch(Exception e)
    {
      Debug.println("Exception in QCMAPositiveBO:Populate QA Universe " + e.getMessage());
      throw new GenericRunTimeException("QCMAPositiveBO : Populate QA Universe : " + e.getMessage() );
    }
  }
  
  /* 
   *
   * Populate QAUniverse Edg Object
   */
  public int populateQAUniverseEdg(QaUniverseEdgCargo quec)throws GenericRunTimeException
  {
    try
    {
      qaUnivEdgCol.setCargo(quec);
      qaUnivEdgCargo=(QaUniverseEdgCargo[])qaUnivEdgCol.select("findByKey");
      // Inserts only when the key lookup returns a non-null empty array. A null result or any
      // existing row leads to no insert, so reruns do not duplicate rows.
      if(qaUnivEdgCargo!=null && qaUnivEdgCargo.length<=0) {
        qaUnivEdgCol.setCargo(quec);
        qaUnivEdgCol.insert();
      }
      // The fixed return values 1 and 2 are not derived from any result; failures are reported
      // only by the exception.
      return 2;
    }
    catch(Exception e)
    {
      Debug.println("Exception in QCMAPositiveBO:Populate QA Universe Edg" + e.getMessage());
      throw new GenericRunTimeException("QCMAPositiveBO : Populate QA Universe Edg : " + e.getMessage() );
    }
  }
  
  /* 
   *
   * Returns the office number of the case, "0" when none is found
   */
  public String getServiceOfficeNumByCase(long caseNum) throws Exception
  {
    long offNum = 0;
    final DcCasesCargo dcCargo = new DcCasesCargo();
    dcCargo.setCaseNum(caseNum);
    this.dcCol.setCargo(dcCargo);
    
    try
    {
      final DcCasesCargo[] cargos=(DcCasesCargo[])this.dcCol.select("findByCaseNum");
      if (cargos!=null && cargos.length>0)
      {
        // When several rows match, the first one's office is used. For example, a case with no DC
        // case row keeps offNum 0 and returns "0".
        offNum = cargos[0].getOfficeNum();
      }
    }
    catch(Exception e)
    {
      Debug.println("Exception in QCMAPositiveBO:get Service Office Num By Case " + e.getMessage());
      throw new Exception("Error in QCMAPositiveBO:get Service Office Num By Case" +e.getMessage());
    }
    return String.valueOf(offNum);
  }
  
  /* 
   *
   * Returns the county code of the office serving the case
   */
  protected String getServiceCountyCodeByCase(long caseNum) throws Exception
  {
    String cntyCd = null; 
    
    final DcCasesCargo dcCargo = new DcCasesCargo();
    dcCargo.setCaseNum(caseNum);
    this.dcCol.setCargo(dcCargo);
    
    try
    {
      long offNum = 0;
      final DcCasesCargo[] cargos=(DcCasesCargo[])this.dcCol.select("findByCaseNum");
      if (cargos!=null && cargos.length>0)
      {
        offNum = cargos[0].getOfficeNum();
      }
      
      final MoOfficeAddressesCargo moOACargo = new MoOfficeAddressesCargo();
      moOACargo.setOfficeNum(offNum);
      moOACargo.setAddressTypeCd("PA");
      this.moOffAddCol.setCargo(moOACargo);
      final MoOfficeAddressesCargo[] offACargos = (MoOfficeAddressesCargo[])this.moOffAddCol.select("findByOfficeAddressType");
      if (offACargos !=null && offACargos.length > 0)
      {
        // The office address county code is cut to its first two characters, so "8412" becomes
        // "84". A code of two characters or fewer is kept as is.
        cntyCd = offACargos[0].getAddrCountyCd(); //get first 2 characters to match DC_COUNTY cd....
        if (cntyCd != null && cntyCd.length() > 2)
        {
          cntyCd = cntyCd.substring(0,2);
        }
        // For this one value, the county code is replaced by the case's own address county code,
        // looked up by case number and dates from the batch as-of date.
        if ("84".equals(cntyCd))
        {
          //take the county code from the case address valid within the month of the AsOfDt
          final DcCaseAddressesCollection dcCaseAddrCol = new DcCaseAddressesCollection(conn);  //get last day of the AsOfDt as that is the business date of business...
          final DcCaseAddressesCargo dcCaseAddrCargo = new DcCaseAddressesCargo();
          dcCaseAddrCargo.setCaseNum(caseNum);
          // Both dates come from getLastDateOfMonthAsDate on the batch as-of date, one with true
          // and one with false. They are parsed with the MM/dd/yyyy pattern that helper's output
          // is read with.
          final String lastDateOfAsOfDate = this.getLastDateOfMonthAsDate(this.batchController.getAsOfDate(), true);
          final String firstDateOfAsOfDate = this.getLastDateOfMonthAsDate(this.batchController.getAsOfDate(), false);
          dcCaseAddrCargo.setEffBeginDt(this.getDateAsTimeStamp(lastDateOfAsOfDate, "MM/dd/yyyy"));
          dcCaseAddrCargo.setEffEndDt(this.getDateAsTimeStamp(firstDateOfAsOfDate, "MM/dd/yyyy"));
          final Object[] parms = new Object[1];
          parms[0] = dcCaseAddrCargo;
          final DcCaseAddressesCargo[] dcCaseAddrCrgArr = (DcCaseAddressesCargo[])dcCaseAddrCol.select("findByCaseNoAddrType", parms);
          if (dcCaseAddrCrgArr != null && dcCaseAddrCrgArr.length > 0)
          {
            // The case address county code replaces the office value untruncated. If no case
            // address row is found, "84" is kept.
            cntyCd = dcCaseAddrCrgArr[0].getAddrCountyCd();
          }
        }
      }
      
      // Null is returned when the office has no address row of the requested type, and the caller
      // stores that null county code on the EDG row.
      return cntyCd;
    }
    catch(Exception e)
    {
      Debug.println("Exception in QCMAPositiveBO:getServiceCountyCodeByCase " + e.getMessage());
      throw new Exception("Error in QCMAPositiveBO:getServiceCountyCodeByCase" + e.getMessage());
    }
  }
  
  /* 
   *
   * overloaded version of getServiceCountyCodeByCase in case already office obtained....prevent dc_cases duplicate fetch....
   */
  protected String getServiceCountyCodeByCase(long caseNum, long officeNum) throws Exception
  {
    String cntyCd = null; 
    
    final DcCasesCargo dcCargo = new DcCasesCargo();
    dcCargo.setCaseNum(caseNum);
    this.dcCol.setCargo(dcCargo);
    
    try
    {      
      final MoOfficeAddressesCargo moOACargo = new MoOfficeAddressesCargo();
      // Uses the office number supplied by the caller, skipping the DC case select. The rest of
      // the steps match the single-argument version above.
      moOACargo.setOfficeNum(officeNum);
      moOACargo.setAddressTypeCd("PA");
      this.moOffAddCol.setCargo(moOACargo);
      final MoOfficeAddressesCargo[] offACargos = (MoOfficeAddressesCargo[])this.moOffAddCol.select("findByOfficeAddressType");
      if (offACargos !=null && offACargos.length > 0)
      {
        cntyCd = offACargos[0].getAddrCountyCd(); //get first 2 characters to match DC_COUNTY cd....
        if (cntyCd != null && cntyCd.length() > 2)
        {
          cntyCd = cntyCd.substring(0,2);
        }
        if ("84".equals(cntyCd))
        {
          //take the county code from the case address valid within the month of the AsOfDt
          final DcCaseAddressesCollection dcCaseAddrCol = new DcCaseAddressesCollection(conn);  //get last day of the AsOfDt as that is the business date of business...
          final DcCaseAddressesCargo dcCaseAddrCargo = new DcCaseAddressesCargo();
          dcCaseAddrCargo.setCaseNum(caseNum);
          final String lastDateOfAsOfDate = this.getLastDateOfMonthAsDate(this.batchController.getAsOfDate(), true);
          final String firstDateOfAsOfDate = this.getLastDateOfMonthAsDate(this.batchController.getAsOfDate(), false);
          dcCaseAddrCargo.setEffBeginDt(this.getDateAsTimeStamp(lastDateOfAsOfDate, "MM/dd/yyyy"));
          dcCaseAddrCargo.setEffEndDt(this.getDateAsTimeStamp(firstDateOfAsOfDate, "MM/dd/yyyy"));
          final Object[] parms = new Object[1];
          parms[0] = dcCaseAddrCargo;
          final DcCaseAddressesCargo[] dcCaseAddrCrgArr = (DcCaseAddressesCargo[])dcCaseAddrCol.select("findByCaseNoAddrType", parms);
          if (dcCaseAddrCrgArr != null && dcCaseAddrCrgArr.length > 0)
          {
            cntyCd = dcCaseAddrCrgArr[0].getAddrCountyCd();
          }
        }
      }
      
      return cntyCd;
    }
    catch(Exception e)
    {
      Debug.println("Exception in QCMAPositiveBO:getServiceCountyCodeByCase/Office " + e.getMessage());
      throw new Exception("QCMAPositiveBO:getServiceCountyCodeByCase/Office" + e.getMessage());
    }
  }

  @Override
  public void doExtract() throws Exception {
    
  }
  
  public Timestamp getFirstDayOfMonth() {                                 
    // Computed from sampleMonth on each call by the inherited helper with "first"; the getter
    // below does the same with "last".
    return super.getUtilFirstOrLastDayMonth("first",getSampleMonth());                                 
    }
  
  public void setFirstDayOfMonth(Timestamp firstDayOfMonth) {             
    // The getters compute their values from sampleMonth, so the value stored here is not what
    // getFirstDayOfMonth returns.
    this.firstDayOfMonth = firstDayOfMonth;                               
  }
  
  public Timestamp getLastDayOfMonth() {
    return super.getUtilFirstOrLastDayMonth("last",getSampleMonth());
  }
  
  public void setLastDayOfMonth(Timestamp lastDayOfMonth) {            
    this.lastDayOfMonth = lastDayOfMonth;
  }

  public String getSampleMonth() {
    return sampleMonth;
  }

  public void setSampleMonth(String sampleMonth) {
    this.sampleMonth = sampleMonth;
  }
  
  /* 
   *
   * Writes Exception
   */
  private void writeException(String aSummary, String aMsg)
  {
    try
    {      
      // Records a warning-level exception record through the batch controller, passing the summary
      // and the caught message.
      this.batchController.writeExceptionRecord("Warn", aSummary, aMsg, "BODY", false);
    }
    catch(Exception excep)
    {
      // Failing to write a warning is treated as fatal and stops the batch and the process.
      abnormalExit(excep);
    }
  }
  
  /* 
   *
   * This is used to stop the batch and Close the connection. It also catches any Exception occured while closing the
   * connection resources and closes the batch thus properly releasing the resources
   */
  public void abnormalExit(Exception ex)
  {
    try
    {
      // Stops the batch with status "AB", then closes the shared connection. Errors from either
      // are only logged, and System.exit runs in every case.
      this.batchController.stop("AB");
      this.conn.close();
    }
    catch(Exception ex1)
    {
      Debug.println("Exception in abnormalExit method of QCMAPositiveBO");
    }
    System.exit(-1);
  }
  
  /* 
   *
   * Get eligible MA Positive Cases
   */
  public void getEligibleMACases(int numberOfInstances,
  		int currentInstance,
		  boolean isParllel) throws Exception
  {
    Object[] params = new Object[5];
    // The instance count, current instance and parallel flag go to the named query together with
    // the sample month bounds.
    params[0] = numberOfInstances;
    params[1] = currentInstance;
    params[2] = this.getFirstDayOfMonth();    
    params[3] = this.getLastDayOfMonth();
    params[4] = new Boolean(isParllel);
    try{
      // Only the first page is loaded; insertQCMACases reads the following pages with next.
      this.cvCargo = (CvEdMciEdgIndividualCargo[])cvColl.select("findQCUnivMAPosCases", params);
    } 
    catch(Exception e)
    {
      throw new Exception("Error in QCMAPositiveBO:get CvEdMci cargo" + e.getMessage());
    }    
  }
  
  /* 
   *
   * Load MAPositive Cases
   */
  public void insertQCMACases() throws Exception
  {
	  
    // Throws if getEligibleMACases has not run first. Otherwise the steps match loadQCMACases: one
    // savepoint per case, the same paging end, cases with office "0" skipped, and outer errors
    // logged and rethrown.
    int length = cvCargo.length;    
    Debug.println("length of MA Positive Cases :" + length);
    QaUniverseCargo quc = null;
    QaUniverseEdgCargo quec = null;
    
    try
    {
      quc = new QaUniverseCargo();
      if (this.loadQAUniverse(quc))
      {
        this.populateQAUniverse();
      }          
      // Same termination rule as loadQCMACases: a null page stops at once, and an empty page costs
      // one extra next call before length reaches 0.
      while(cvCargo != null && length > 0 )
      {
        length = cvCargo.length;
        quec = null;
        for(int i=0;i<length;i++)
        {
          try
          {
            this.batchController.savepoint(conn, "QC_SAVE_POINT");
            quec = new QaUniverseEdgCargo();
            quec.setUniverseId(this.universeId);
            quec.setCaseNum(cvCargo[i].getCaseNum());
            quec.setEdgNum(cvCargo[i].getEdgNum());
                        
            String officeNum = this.getServiceOfficeNumByCase(cvCargo[i].getCaseNum());
            if (!officeNum.equals("0"))
            {
              quec.setOfficeNum(Long.parseLong(officeNum));
              
              quec.setCountyCd(this.getServiceCountyCodeByCase(cvCargo[i].getCaseNum(), quec.getOfficeNum()));
              this.populateQAUniverseEdg(quec);
            }
          }
          catch(Exception ee)
          {
            logStackTrace(ee);            
            this.batchController.rollback(conn, "QC_SAVE_POINT");
            Debug.println("Exception while QCMAPositiveBO:loadQCMACases "+ee.getMessage()); 
            this.writeException("Error in QCMAPositiveBO:loadQCMACases", ee.getMessage());
          }
        }
        // The next page replaces cvCargo; a null or empty result ends the loop as described above.
        cvCargo = (CvEdMciEdgIndividualCargo[])cvColl.next("findQCUnivMAPosCases");
      }
      cvColl.clear();
    }
    catch(Exception e)
    {
      Debug.println("Exception in QCMAPositiveBO:loadQCMACases " + e.getMessage()); 
      throw e;
    }
  }

}
