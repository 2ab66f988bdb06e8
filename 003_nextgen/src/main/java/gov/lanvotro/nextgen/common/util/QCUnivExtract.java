package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.QcExtractStatistics;
import gov.lanvotro.nextgen.common.cargo.custom.QcRegionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcStateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseSeedCargo;
import gov.lanvotro.nextgen.common.collection.custom.QcRegionCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcStateCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcUniverseCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcUniverseSeedCollection;
import gov.lanvotro.nextgen.framework.batch.cargo.custom.FwBatchParameter;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.BufferedWriter;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class QCUnivExtract implements Comparator {
 
  protected static final FwCalendar fwCalendar = FwCalendar.getInstance();
   
  //Instance variables for general config data
   protected GenericBatchController tbc = null;
   protected String jobId = null;
   protected String universeType = null;
   private String programName = null;
   protected java.sql.Timestamp asOfDate = null;
   protected QcUniverseCargo[] qcUnivCargo = null;
   protected long seedNumber = 0L;
   protected int readRecords = 0;
   protected java.sql.Timestamp beginDate = null;
   protected java.sql.Timestamp endDate = null;
   protected long reviewNum = 0L;
   protected long univNum = 0L;
   protected Map stratum = null;
   protected Map qcUnit = null;
   protected QcExtractStatistics qes = null;
   protected String detailMsg = null;
   protected String summaryMsg = null;
   private Map regionData = null;
   protected int status = 0;
   protected long exceptionCount = 0;
   protected long processedRecords = 0;
   protected Map qcUnivFsData = new HashMap();
   QcStateCargo stateData = null;
   
   protected static Connection conn = null;
   
   public static final boolean MAX_DATE = true;
   public static final boolean MIN_DATE = false;
   public static final char REPLACEMENT_YES = 'Y';
   public static final char REPLACEMENT_NO = 'N';
   public static final String FS_POS_STRATUM = "FSPOSSTRATUM";
   public static final String FS_NEG_STRATUM = "FSNEGSTRATUM";
   public static final String TF_POS_STRATUM = "TANFPOSSTRATUM";
   public static final String TF_NEG_STRATUM = "TANFNEGSTRATUM";
   public static final String FS_QCUNIT = "FSQCUNIT";
   public static final String TF_QCUNIT = "TANFQCUNIT";
   
   /* This method initializes batch */
   public void begin(String[] paths) throws GenericBatchException {
       // Instantiate GenericBatchController object and get a connection
       jobId = paths[0];
       //Universe type is the three characters at positions 5 to 7 of the job id
       universeType = jobId.substring(5,8);
       tbc = new GenericBatchController();
       String fullProgramName = this.getClass().getName();
       programName = fullProgramName.substring(fullProgramName.lastIndexOf('.') + 1,fullProgramName.length());
       try {
           tbc.setJobId(jobId); 
           tbc.setProgramName(programName);
           tbc.setOverWriteFlag(false); 
           FwBatchParameter bParam = tbc.getParameters();
           conn = tbc.getConnection();
           conn.setAutoCommit(false);
           asOfDate = ALSOPUtil.getTSfromString( bParam.getAsOfDate());      
           tbc.start(); 
       } catch (Exception e) {
           status = -1;
           throw new GenericBatchException(e.getMessage(), e);
       }
   }

   /* This method finalizes batch */
   public void end(){
       try {
           if(status == -1) {
               tbc.stop("AB");
           } else {
               tbc.stop("EN");
           }
           conn.close();
       } catch (Exception e) {
           System.err.println("Error while updating the batch run control table with the END status");
       }
       System.exit(status);     
   }

   public abstract void doExtract() throws Exception;
   
   public QcUniverseCargo[] generateRandomNumber(long seedValue, QcUniverseCargo[] cargo) {
     int tempRandom = 0;
     int loopSize = cargo.length;
     int count = 0;
     HashMap uniqueNumbers = new HashMap(loopSize);
     SecureRandom secRandom = new SecureRandom();
     secRandom.setSeed(seedValue);
     for (int i = 0; i < loopSize + 100; i++) {
       tempRandom = secRandom.nextInt();
       uniqueNumbers.put(new BigDecimal(Math.abs(tempRandom)), " ");
     }
     if (uniqueNumbers.size() >= loopSize) {
       Iterator keys = uniqueNumbers.keySet().iterator();
       while (keys.hasNext() && count != loopSize) {
         cargo[count++].setSeqNum(((BigDecimal)keys.next()).longValue());
       }
     }
     return cargo;
   }

   public long[] getMaxNumbers() throws GenericBatchException {
       long[] maxNumbers = new long[2];
       try {
           QcUniverseCargo[] tempUnivCargo = new QcUniverseCargo[] {new QcUniverseCargo()};
           QcUniverseCargo[] univCargo = null;
           QcUniverseCollection univColl = new QcUniverseCollection(conn);
           univColl.setEJBSupported(false);
           tempUnivCargo[0].setTypeOfAssistanceCd(getProgramCode());
           tempUnivCargo[0].setDenialEffBeginDt(getQcSamplePeriod(0));
           tempUnivCargo[0].setEdbcRunDt(getQcSamplePeriod(1));
           univCargo = (QcUniverseCargo[])univColl.select("findByMaxUniverseNumbers",tempUnivCargo);
           if (univCargo.length > 0) {
             maxNumbers[1] = (univCargo[0].getUniverseNum() != 0 ? univCargo[0].getUniverseNum() : 0);
           } else {
             maxNumbers[1] = 0;
           }
           maxNumbers[0] = getNextReviewNumber(); 
           return maxNumbers;
       } catch (Exception e) {
           throw new GenericBatchException(e.getMessage(), e);
       }
   }

   // Start (0) or end (otherwise) of the October-September sample year containing beginDate
   private java.sql.Timestamp getQcSamplePeriod(int startOrEnd) {
     FwDate fwDate = fwCalendar.getDate();
     fwDate.setTime(beginDate);
     if (startOrEnd == 0) {
       if (fwDate.getMonth() < 9) {
         fwDate.add(1, -1);
       }
       fwDate.set(2, 9);
     } else {
       if (fwDate.getMonth() > 8) {
         fwDate.add(1, 1);
       }
       fwDate.set(2, 8);
       fwDate.set(5, 30);
     }
     return fwDate.getTimestamp();
   }
   
   private boolean isResetMonth(String univType, java.sql.Timestamp beginDate) {
     FwDate fwDate = fwCalendar.getDate();
     fwDate.setTime(beginDate);
     if ((fwDate.getMonth() == 9) && 
         (univType.equals("PAP") || univType.equals("PAN"))) {
       return true;
     } else {
       return false;
     }
   }

   private java.sql.Timestamp getSampleMonth(java.sql.Timestamp beginDate) throws Exception {
     FwDate fwDate = fwCalendar.getDate();
     fwDate.setTime(beginDate);
     try {
       if (fwDate.getMonth() >= 9) {
         return ALSOPUtil.getTSfromString("10/01/" + fwDate.getYear());
       } else {
         return ALSOPUtil.getTSfromString("10/01/" + (fwDate.getYear() - 1));
       }
     } catch (Exception e) {
       throw new Exception("Error in getSampleMonth" + e.getMessage());
     }
   }
   
   public long getNextReviewNumber() throws GenericBatchException, Exception {
       long revNum = 0;
       try {
         if (!isResetMonth(universeType, beginDate)){
           QcUniverseSeedCollection seedColl = null;
           QcUniverseSeedCargo cargo = new QcUniverseSeedCargo();
           cargo.setProgramCd(this.getProgramCode());
           cargo.setSampleMonth(getSampleMonth(beginDate));
           cargo.setTypeOfAssistanceCd(findTypeOfAssistance());
           cargo.setActiveInd('Y');
           QcUniverseSeedCargo[] cargoArray = new QcUniverseSeedCargo[] {cargo};
           seedColl = new QcUniverseSeedCollection(conn);
           if (universeType.equalsIgnoreCase("PAP") ||
               universeType.equalsIgnoreCase("PBP")) {
             cargoArray = (QcUniverseSeedCargo[])seedColl.select(
                 "findByPosUniverseTypeCode",cargoArray);
           }else if (universeType.equalsIgnoreCase("PAN") ||
                     universeType.equalsIgnoreCase("PBN")) {
             cargoArray = (QcUniverseSeedCargo[])seedColl.select(
                 "findByNegUniverseTypeCode",cargoArray);
           }
           if (cargoArray == null || cargoArray.length == 0) {
             revNum = 0;
           }else {
             revNum = (cargoArray[0].getMaxReviewNum() != 0 ? cargoArray[0].getMaxReviewNum() : 0);
           }
         }
         return revNum;        
       } catch (Exception e) {
         throw new Exception("Error in getNextReviewNumber" + e.getMessage());
       }
   }
   
   private String findTypeOfAssistance(){
     String programCd = jobId.substring(3,5);
     if (programCd.equalsIgnoreCase("TO")) {
       return "TP01";
     }else if (programCd.equalsIgnoreCase("TT")) {
       return "TP61";
     }else if (programCd.equalsIgnoreCase("FS")) {
       return "TP06";
     }else {
       return "";
     }
   }
   
   private Map getRegionData() throws GenericBatchException { 
       HashMap retRegionMap = null;
       QcRegionCollection regionColl;
       QcRegionCargo[] regionCargo = new QcRegionCargo[] {new QcRegionCargo()};
       regionCargo[0].setVoidSw('N');
       regionCargo[0].setSampleMonth(this.beginDate);
       regionCargo[0].setProgramCd(this.getProgramCode());
       regionCargo[0].setTypeOfSample(this.universeType);
       regionCargo[0].setTypeOfAssistanceCd(this.findTypeOfAssistance());
       regionColl = new QcRegionCollection(conn);
       try {
           regionCargo = (QcRegionCargo[])regionColl.select("findByVoidSw",regionCargo);
       } catch(Exception e) {
           throw new GenericBatchException("Error getting region data : " +e.getMessage());
       }
       if (regionCargo == null || regionCargo.length <= 0) {
           throw new GenericBatchException("Region Data Not Available for Sample Month : " +beginDate.toString());
       }
       retRegionMap = new HashMap();
       for (int i = 0; i < regionCargo.length; i++) {
           retRegionMap.put(regionCargo[i].getRegionCd(), regionCargo[i]);
       }
       return retRegionMap;
   }
   
   private QcStateCargo getStateData() throws GenericBatchException { 
       QcStateCargo retCargo = null;
       QcStateCollection stateColl;
       QcStateCargo[] stateCargo = new QcStateCargo[] {new QcStateCargo()};
       stateCargo[0].setSampleMonth(this.beginDate);
       //For SPS program Code will be SS
       stateCargo[0].setProgramCd((universeType.equalsIgnoreCase("SPS") ? "SS" : this.getProgramCode()));
       stateColl = new QcStateCollection(conn);
       try {
           stateCargo = (QcStateCargo[])stateColl.select("findBySampleProgCd",stateCargo);
       } catch(Exception e) {
           throw new GenericBatchException("Error getting state data : " +e.getMessage());
       }
       if (stateCargo == null || stateCargo.length <= 0) {
           throw new GenericBatchException("State Data Not Available for Sample Month : " +beginDate.toString());
       }
       retCargo = stateCargo[0];
       return retCargo;
   }
   
   public QcUniverseCargo[] populateReviewNum(QcUniverseCargo[] cargo) throws GenericBatchException {
     long revNumInsert = 0;
     long numRegularCases = 0;
     long revNum = this.reviewNum;
     QcRegionCargo regionCargo;
     boolean populateReplacementInfo = false;
     for (int j = 0; j < cargo.length; j++) {
       //Universe number
       cargo[j].setUniverseNum(univNum + 1);
       //Stratum
       if (this.stratum != null && this.stratum.size() > 0) {
         cargo[j].setStratumCd((String)stratum.get(cargo[j].getQcRegionCd()));
       }
       //QCUnit
       if (this.qcUnit != null && this.qcUnit.size() > 0) {
         cargo[j].setQcUnit((String)qcUnit.get(cargo[j].getQcRegionCd()));
       }
       univNum++;      
     }
     if (this.universeType.equalsIgnoreCase("SPS")) {
       if (stateData == null) {
         stateData = getStateData();
       }
       if (stateData != null) {
         populateReplacementInfo = true;
         numRegularCases = stateData.getNumRegularCase();
         revNumInsert = numRegularCases + stateData.getNumReplaceCase();
       }      
     } else {
       if (this.regionData == null) {
         this.regionData = getRegionData();
       }
       if (this.regionData != null) {
         regionCargo = (QcRegionCargo)this.regionData.get(cargo[0].getQcRegionCd());
         populateReplacementInfo = (regionCargo != null); 
         numRegularCases = (populateReplacementInfo ? regionCargo.getNumRegularCase() : 0) ;
         revNumInsert = (populateReplacementInfo ? numRegularCases + regionCargo.getNumReplaceCase() : 0) ;    
       }      
     }
     if (populateReplacementInfo) {
       long compare = 0;
       for (int i=0, count = 1; i < cargo.length && count <= revNumInsert; count++, i++) {
         compare = count - numRegularCases;
         revNum++; 
         //Review number
         cargo[i].setReviewNum(revNum);
         //Replacement Flag (when SPS, we always come here)
         if(compare > 0) {
           cargo[i].setReplacementSw(REPLACEMENT_YES);
         }else {
           cargo[i].setReplacementSw(REPLACEMENT_NO);
         }
       }
     }
     this.reviewNum = revNum;
     return cargo;
   }
   
   /*
    * This method is used to Sort the Collection of QcUniverseCargo by sequence number
    * @param obj1 object of type QcUniverseCargo
    * @param obj2 object of type QcUniverseCargo
    * @return result of comparision between obj1 and obj2
    */
   @Override
   public int compare(Object obj1,Object obj2) {
     QcUniverseCargo cargo1 = (QcUniverseCargo)obj1;
     QcUniverseCargo cargo2 = (QcUniverseCargo)obj2;
     int i = 0;
     if (cargo1 != null && cargo2 != null) {
       i = new BigDecimal(cargo1.getSeqNum()).compareTo(new BigDecimal(cargo2.getSeqNum()));
     }
     return i;
   }

   public QcUniverseSeedCargo setSeedCargoValues(QcUniverseSeedCargo cargo) {
     cargo.setProgramCd(this.getProgramCode());
     cargo.setUniverseType(this.universeType);
     cargo.setSampleMonth(this.beginDate);
     cargo.setSeedNum(seedNumber);
     cargo.setMaxReviewNum(reviewNum);
     cargo.setTypeOfAssistanceCd(this.findTypeOfAssistance());
     cargo.setActiveInd('Y');
     cargo.setCreateDt(ALSOPUtil.getSystemDateTime());
     cargo.setCreateUserId(jobId);
     return cargo;
   }

   public long getSeedNumber(int recordSize) {
     //Get Seed number
     seedNumber = (long)(recordSize / Math.random());
     return seedNumber;
   }

   public Map getColumnDatafromReferenceTable(String aRefTable, String aColumnName) throws Exception {
     String name = null;
     HashMap columnData = new HashMap();
     Map refTableRows = FwReferenceTableManager.getReferenceTableRow(true, aRefTable);
     Iterator keys = refTableRows.keySet().iterator();
     RefTableData rtd = null;
     while (keys.hasNext()) {
       name = (String)keys.next();
       rtd = (RefTableData)refTableRows.get(name);
       columnData.put(rtd.getRefrTableCode(), rtd.refrTableAddiData.get(aColumnName));
     }
     return columnData;
   }
     
   private String getProgramCode() {
     String progCode = null;
     switch (jobId.substring(3).charAt(0)) {
       case 'C' :
         progCode = "CC";
         break;
       case 'T' :
         progCode = "TF";
         break;      
       case 'F' :
         progCode = "FS";
         break;
       case 'M' :
         progCode = "ME";
         break;
       default :
         progCode = "";
         break;
     }
     return progCode;
   }

   public QcUniverseSeedCargo[] getExistingRecord() throws GenericBatchException {
     QcUniverseSeedCargo[] resultCargo = null;
     QcUniverseSeedCargo cargo = new QcUniverseSeedCargo();
     setSeedCargoValues(cargo);
     QcUniverseSeedCargo[] cargoArray = new QcUniverseSeedCargo[] {cargo};
     QcUniverseSeedCollection seedColl = new QcUniverseSeedCollection(conn);
     try {
        resultCargo = (QcUniverseSeedCargo[])seedColl.select("findByUniverseTypeCode",cargoArray);
     } catch(Exception e) {
       Debug.println("Exception while getting review number " + e.getMessage());
       throw new GenericBatchException(e.getMessage(), e);
     }
     return resultCargo;
   }

   public Map groupUniverseData(QcUniverseCargo[] aCargos) throws GenericBatchException {
     HashMap returnMap = new HashMap();
     //Create the Keys for the groups
     if (stratum != null) {
       Iterator it = stratum.keySet().iterator();
       while(it.hasNext()) {
         returnMap.put((String)it.next(), new ArrayList());
       }
     }else {
       for (int i = 0; i < aCargos.length; i++) {
         if (!returnMap.containsKey(aCargos[i].getQcRegionCd())) {
           returnMap.put(aCargos[i].getQcRegionCd(), new ArrayList());
         }
       }       
     }

     if (returnMap.isEmpty()) {
       throw new GenericBatchException("In groupUniverseData() : No data to group ");
     }else {
       for (int i = 0; i < aCargos.length; i++) {
         if (returnMap.containsKey(aCargos[i].getQcRegionCd())) {
           ((ArrayList)returnMap.get(aCargos[i].getQcRegionCd())).add(aCargos[i]);
         }
       }
     }
     return returnMap;
   }
   
   protected void outputQcUnivFsData() throws GenericBatchException, Exception {
     String ouputFileName = null;
     //Open the file
     if (jobId.equals("QC-FSPAP-BIP")) {
       ouputFileName = "FoodStampsPartAPositiveDat";
     }else if (jobId.equals("QC-FSPAN-BIP")) {
       ouputFileName = "FoodStampsPartANegativeDat";
     }else if (jobId.equals("QC-FSPBP-QCM")) {
       ouputFileName = "FoodStampsPartBPositiveDat";
     }else if (jobId.equals("QC-FSPBN-QCM")) {
       ouputFileName = "FoodStampsPartBNegativeDat";
     }else if (jobId.equals("QC-FSSPS-QCM")) {
       ouputFileName = "FoodStampsSuspendedDat";
     }else {
       throw new GenericBatchException("Cannot output universe data for Job Id: " +jobId);
     }
     FwBatchFile file = tbc.getOutputFileName(ouputFileName);
     BufferedWriter bufferedWriter = (BufferedWriter)file.getBufferedStream();
     QcUniverseSeedCargo seedCargo = null;
     QcUniverseCargo[] universeArray = null;
     //Iterate through the Universe Array
     Iterator it = qcUnivFsData.keySet().iterator();
     //Date formatter for all date fields
     SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
     while (it.hasNext()) {
       seedCargo = (QcUniverseSeedCargo)it.next();
       universeArray = (QcUniverseCargo[])qcUnivFsData.get(seedCargo);
       for (int i = 0; i < universeArray.length; i++) {
         //Strat ID
         bufferedWriter.write(seedCargo.getQcRegionCd());
         bufferedWriter.write(",");
         //EDG Num
         bufferedWriter.write(String.valueOf(universeArray[i].getEdgNum()));
         bufferedWriter.write(",");
         //Seq Num
         bufferedWriter.write(String.valueOf(seedCargo.getSeqNum()));
         bufferedWriter.write(",");
         //Review Number
         bufferedWriter.write(String.valueOf(universeArray[i].getReviewNum()));
         bufferedWriter.write(",");
         //Case Number(0 when EDG number is present)
         if (universeArray[i].getEdgNum() == 0) {
           if (universeArray[i].getAppNum() == null) {
               bufferedWriter.write(String.valueOf(universeArray[i].getCaseNum()));
           }
           else{
               bufferedWriter.write(universeArray[i].getAppNum());   
           }
         }else {
           bufferedWriter.write("0");
         }
         bufferedWriter.write(",");
         //Failure Reason
         bufferedWriter.write((universeArray[i].getFailureReason() == null ? "" : universeArray[i].getFailureReason().replace(',',' ')));
         bufferedWriter.write(",");
         //EDBC Run date
         bufferedWriter.write((universeArray[i].getEdbcRunDt() == null ? "" : sdf.format(universeArray[i].getEdbcRunDt())));
         bufferedWriter.write(",");
         //Mail Code
         bufferedWriter.write((universeArray[i].getMailCd() == null ? "" : universeArray[i].getMailCd()));
         bufferedWriter.write(",");
         //County Code
         bufferedWriter.write((universeArray[i].getCountyCd() == null ? "" : universeArray[i].getCountyCd()));
         bufferedWriter.write(",");
         //ST Num
         bufferedWriter.write((universeArray[i].getAddrStNum() == null ? "" : universeArray[i].getAddrStNum().replace(',',' ')));
         bufferedWriter.write(",");
         //ST Num Frac
         bufferedWriter.write((universeArray[i].getAddrStNumFrac() == null ? "" : universeArray[i].getAddrStNumFrac().replace(',',' ')));
         bufferedWriter.write(",");
         //ST Name
         bufferedWriter.write((universeArray[i].getAddrStNm() == null ? "" : universeArray[i].getAddrStNm().replace(',',' ')));
         bufferedWriter.write(",");
         //Apt Num
         bufferedWriter.write((universeArray[i].getAddrAptNum() == null ? "" : universeArray[i].getAddrAptNum().replace(',',' ')));
         bufferedWriter.write(",");
         //Address Line
         bufferedWriter.write((universeArray[i].getAddrLine() == null ? "" : universeArray[i].getAddrLine().replace(',',' ')));
         bufferedWriter.write(",");
         //City
         bufferedWriter.write((universeArray[i].getAddrCity() == null ? "" : universeArray[i].getAddrCity().replace(',',' ')));
         bufferedWriter.write(",");
         //Zip5
         bufferedWriter.write((universeArray[i].getAddrZip5() == null ? "" : universeArray[i].getAddrZip5()));
         bufferedWriter.write(",");
         //Zip4
         bufferedWriter.write((universeArray[i].getAddrZip4() == null ? "" : universeArray[i].getAddrZip4()));
         bufferedWriter.write(",");
         //Region Code
         bufferedWriter.write((universeArray[i].getRegionCd() == null ? "" : universeArray[i].getRegionCd()));
         bufferedWriter.write(",");
         //EDG Trace Id
         bufferedWriter.write(String.valueOf(universeArray[i].getEdgTraceId()));
         bufferedWriter.write(",");
         //Office number
         bufferedWriter.write(String.valueOf(universeArray[i].getOfficeNum()));
         bufferedWriter.write(",");
         //Unit num
         bufferedWriter.write(String.valueOf(universeArray[i].getUnitNum()));
         bufferedWriter.write(",");
         //AddrDwellingTypeCd
         bufferedWriter.write((universeArray[i].getAddrDwellingTypeCd() == null ? "" : universeArray[i].getAddrDwellingTypeCd().replace(',',' ')));
         bufferedWriter.write(",");
         //Program Cd
         bufferedWriter.write((universeArray[i].getProgramCd() == null ? "" : universeArray[i].getProgramCd()));
         bufferedWriter.write(",");
         //CG Size
         bufferedWriter.write(String.valueOf(universeArray[i].getCgSize()));
         bufferedWriter.write(",");
         //Employee id
         bufferedWriter.write(String.valueOf(universeArray[i].getEmpId()));
         bufferedWriter.write(",");
         //Universe number
         bufferedWriter.write(String.valueOf(universeArray[i].getUniverseNum()));
         bufferedWriter.write(",");
         //Replacement Switch
         bufferedWriter.write((universeArray[i].getReplacementSw() == '\u0000' ? "" :String.valueOf(universeArray[i].getReplacementSw())));
         bufferedWriter.write(",");
         //Stratum code
         bufferedWriter.write((universeArray[i].getStratumCd() == null ? "" : universeArray[i].getStratumCd()));
         bufferedWriter.write(",");
         //Recoup Indicator
         bufferedWriter.write((universeArray[i].getRecoupInd() == '\u0000' ? "" :String.valueOf(universeArray[i].getRecoupInd())));
         bufferedWriter.write(",");
         //Dormant case Indicator
         bufferedWriter.write((universeArray[i].getDormantCaseInd() == '\u0000' ? "" :String.valueOf(universeArray[i].getDormantCaseInd())));
         bufferedWriter.write(",");
         //Employee First name
         bufferedWriter.write((universeArray[i].getEmpFirstName() == null ? "" : universeArray[i].getEmpFirstName().replace(',',' ')));
         bufferedWriter.write(",");
         //Employee Last Name
         bufferedWriter.write((universeArray[i].getEmpLastName() == null ? "" : universeArray[i].getEmpLastName().replace(',',' ')));
         bufferedWriter.write(",");
         //Type Of Assistance Code
         bufferedWriter.write((universeArray[i].getTypeOfAssistanceCd() == null ? "" : universeArray[i].getTypeOfAssistanceCd()));
         bufferedWriter.write(",");
         //Denial Effective Begin date
         bufferedWriter.write((universeArray[i].getDenialEffBeginDt() == null ? "" :  sdf.format(universeArray[i].getDenialEffBeginDt())));
         bufferedWriter.write(",");
         //QC Unit
         bufferedWriter.write((universeArray[i].getQcUnit() == null ? "" : universeArray[i].getQcUnit()));
         bufferedWriter.write(",");
         //EDG Size
         bufferedWriter.write(String.valueOf(universeArray[i].getEdgSize()));
         bufferedWriter.write(",");
         //Recent Benefit Amount
         bufferedWriter.write(String.valueOf(universeArray[i].getRecentBenefitAmt()));
         bufferedWriter.write(",");
         //AppCaseInd
         bufferedWriter.write((universeArray[i].getAppCaseInd() == '\u0000' ? "" :String.valueOf(universeArray[i].getAppCaseInd())));
         bufferedWriter.write(",");
         //AidType
         bufferedWriter.write((universeArray[i].getAidType() == null ? "" : universeArray[i].getAidType()));
         bufferedWriter.write(",");
         //TANF Benefit Amount
         bufferedWriter.write(String.valueOf(universeArray[i].getBenefitAmt()));
         bufferedWriter.write(",");
         //Case Head First name
         bufferedWriter.write((universeArray[i].getCaseHeadFirstName() == null ? "" : universeArray[i].getCaseHeadFirstName().replace(',',' ')));
         bufferedWriter.write(",");
         //Case Head Last Name
         bufferedWriter.write((universeArray[i].getCaseHeadLastName() == null ? "" : universeArray[i].getCaseHeadLastName().replace(',',' ')));
         bufferedWriter.write(",");
         //County Code
         bufferedWriter.write((universeArray[i].getAddrCountyCd() == null ? "" : universeArray[i].getAddrCountyCd()));
         bufferedWriter.write(",");
         //TransType
         bufferedWriter.write((universeArray[i].getTransType() == '\u0000' ? "" :String.valueOf(universeArray[i].getTransType())));
         bufferedWriter.write(",");
         //Archive Date
         bufferedWriter.write((universeArray[i].getArchiveDt() == null ? "" :sdf.format(universeArray[i].getArchiveDt())));
         bufferedWriter.write(",");
         //CountOfCareTakers
         bufferedWriter.write(String.valueOf(universeArray[i].getCountOfCareTakers()));
         bufferedWriter.write(",");
         //CountOfChildren
         bufferedWriter.write(String.valueOf(universeArray[i].getCountOfChildren()));
         bufferedWriter.write(",");
         //UnitName
         bufferedWriter.write((universeArray[i].getUnitName() == null ? "" : universeArray[i].getUnitName().replace(',',' ')));
         bufferedWriter.write(",");
         //AddrStDirCd
         bufferedWriter.write((universeArray[i].getAddrStDirCd() == null ? "" : universeArray[i].getAddrStDirCd().replace(',',' ')));
         bufferedWriter.write(",");
         //AddrStTypeCd
         bufferedWriter.write((universeArray[i].getAddrStTypeCd() == null ? "" : universeArray[i].getAddrStTypeCd().replace(',',' ')));
         bufferedWriter.write(",");
         //AddrStateCd
         bufferedWriter.write((universeArray[i].getAddrStateCd() == null ? "" : universeArray[i].getAddrStateCd()));
         bufferedWriter.write(",");
         //Seed number
         bufferedWriter.write(String.valueOf(seedCargo.getSeedNum()));
         bufferedWriter.write(",");
         //Program Cd
         bufferedWriter.write((seedCargo.getProgramCd() == null ? "" : seedCargo.getProgramCd()));
         bufferedWriter.write(",");
         //Sample Month
         bufferedWriter.write((seedCargo.getSampleMonth() == null ? "" : sdf.format(seedCargo.getSampleMonth())));
         bufferedWriter.write(",");
         //MaxReview number
         bufferedWriter.write(String.valueOf(seedCargo.getMaxReviewNum()));
         bufferedWriter.write(",");
         //Universe Type
         bufferedWriter.write((seedCargo.getUniverseType() == null ? "" : seedCargo.getUniverseType()));
         bufferedWriter.write(",");
         //Archive date
         bufferedWriter.write((seedCargo.getArchiveDt() == null ? "" : sdf.format(seedCargo.getArchiveDt())));
         bufferedWriter.write(",");
         //Type of Assistance code
         bufferedWriter.write((seedCargo.getTypeOfAssistanceCd() == null ? "" : seedCargo.getTypeOfAssistanceCd()));
         bufferedWriter.write(",");
         //Active Indicator
         bufferedWriter.write((seedCargo.getActiveInd() == '\u0000' ? "" :String.valueOf(seedCargo.getActiveInd())));
         //New Line
         if (it.hasNext() || i < (universeArray.length - 1)) {
           bufferedWriter.write("\n");
         }
       }
    }    
  }
}
