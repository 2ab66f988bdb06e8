/*
 * Prepares monthly request data for individuals selected by an as-of date. Individuals are fetched
 * as a sorted id list, as a paged list, or as a map keyed by individual id. processRecord turns
 * each individual with an SSN not yet seen into three parts: a cargo for the request table, a file
 * record with cleaned names, and a header string holding the date and a record count. The SSNs
 * already handled live in a static list shared by every instance, so later records with the same
 * SSN give null. write fills each cargo's sequence number and transaction id from max-value
 * queries and inserts the chunk.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUibRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUibRequestCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndMlyJobSerUIBReqRecord;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyJobSerUIBReqBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyJobSerUIBReqOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class INSndMlyJobSerUIBReqBOImpl implements INSndMlyJobSerUIBReqBO {
    
    /**
     * Shared by every instance while the class is loaded; each processed record adds one SSN, and
     * contains scans the whole list.
     */
    private static List<Long> checkDuplicates = new ArrayList<Long>();

    /** Logger instance */
    private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyJobSerUIBReqBOImpl.class);
    /**
     * Gives six characters: two each for month, day and year.
     */
    private static final String SETUP_DATE_FORMAT = "MMddyy";
    private static final String SPACE = " ";
    private static final String ZERO_STRING = "0";

    private final INUtility INUTILITY = new INUtility();

    long listSize = 0;

    @Override
    public Map<Long, DcIndvCargo> createDcCargoMap(Timestamp asOfDate, int pageSize,
        Long startAfterValue, long queryFromId, long queryToId)
        throws FrameworkException, ApplicationException {

      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(
            "INSndMlyJobSerUIBReqBOImpl.createDCIndivCargoList() : pageSize, startAfterValue, queryFromId, queryToId : {}, {}, {}, {}" ,
            pageSize, startAfterValue, queryFromId, queryToId);
      }

      Map<Long, DcIndvCargo> retMap = new HashMap<Long, DcIndvCargo>();

      DcIndvCollection dcIndvCollection = new DcIndvCollection();
      // Values go to the select in this order: page size, start-after value, from id, to id, as-of
      // date.
      Object[] params = { pageSize, startAfterValue, queryFromId, queryToId
          , asOfDate };
      DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection
          .select("findIndvIDsUIBCargo", params);
        
      // A null or empty result gives an empty map, and for a repeated individual id the first
      // cargo is kept.
      if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
        for (DcIndvCargo dcCargo : dcIndvCargoArray) {
          if(!retMap.containsKey(dcCargo.getIndvId())){
            retMap.put(dcCargo.getIndvId(), dcCargo);
          }
        }
      }
      
      return retMap;
    }

    @Override
    public List<DcIndvCargo> createDCIndivCargoList(Timestamp asOfDate, int pageSize,
        Long startAfterValue, long queryFromId, long queryToId)
        throws FrameworkException, ApplicationException {

      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(
            "INSndMlyJobSerUIBReqBOImpl.createDCIndivCargoList() : pageSize, startAfterValue, queryFromId, queryToId : {}, {}, {}, {}" ,
            pageSize, startAfterValue, queryFromId, queryToId);
      }
      DcIndvCollection dcIndvCollection = new DcIndvCollection();
      Object[] params = { pageSize, startAfterValue, queryFromId, queryToId
          , asOfDate };
      DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection
          .select("findIndvIDsUIBCargo", params);
      
      // The list is fixed-size and backed by the array, so add or remove throws
      // UnsupportedOperationException.
      return Arrays.asList(dcIndvCargoArray);
    }
    
    @Override
    public List<Long> getListOfUniqueIndvId(Timestamp asOfDate) throws Exception{

      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug(
            "INSndMlyJobSerUIBReqBOImpl.getListOfUniqueIndvId()");
      }
      
      DcIndvCollection dcIndvCollection = new DcIndvCollection();
      // An empty cargo and the as-of date are the select's parameters.
      Object[] params = { new DcIndvCargo(), asOfDate  };
      DcIndvCargo[] dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select("findIndvIDsUIB", params );

      List<Long> returnList = new ArrayList<Long>();

      for ( DcIndvCargo dcCargo : dcIndvCargos )  {

        returnList.add(dcCargo.getIndvId());
      }
      
      // The ids are sorted ascending and duplicates are kept.
      Collections.sort(returnList);

      return returnList;    
    }
    
    @Override
    public INSndMlyJobSerUIBReqOutput processRecord(
        DcIndvCargo inSndRecInput, String userID, 
        Timestamp asOfDate, String recordCount, NGBatchJobSummaryVo summaryVo) {
      
      DcIndvCargo dcIndvCargo = inSndRecInput;
      
      // Duplicates are detected by SSN, not by individual id, so two individuals sharing an SSN
      // give one output.
      if (!checkDuplicates.contains(dcIndvCargo.getSsn())) {
        
        InUibRequestCargo inUibRequestCargo = new InUibRequestCargo();
        inUibRequestCargo.setFirstName(dcIndvCargo.getFirstName());
        inUibRequestCargo.setLastName(dcIndvCargo.getLastName());
        inUibRequestCargo.setSsn(dcIndvCargo.getSsn());
        inUibRequestCargo.setMiddleName(dcIndvCargo.getMidName());
        inUibRequestCargo.setReqSentDt(asOfDate);
        inUibRequestCargo.setCreateUserId(userID);
        inUibRequestCargo.setCreateDt(asOfDate);

        StringBuilder buffer = new StringBuilder();

        try {
          // The header is "0", the date, the count formatted to 6 characters, a space and the
          // platform line separator; if the count does not parse, the error is logged and the
          // count part is left out.
          buffer.append(ZERO_STRING);
          String formattedDate = new SimpleDateFormat(SETUP_DATE_FORMAT).format(asOfDate);
          buffer.append(formattedDate);
          buffer.append(INUTILITY.formatNumber(Long.parseLong(recordCount), 6));
        }
        catch (Exception e) {
          FwLogger4J.getInstance().log("exception", 4, "errors", e);
        }
        buffer.append(SPACE);
        buffer.append(System.getProperty("line.separator"));

        INSndMlyJobSerUIBReqRecord iNSndMlyJobSerUIBReqRecord = new INSndMlyJobSerUIBReqRecord();
        // Names in the file record pass through patternCheckApostrophe, while the cargo above
        // keeps the raw names.
        iNSndMlyJobSerUIBReqRecord.setFirstName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getFirstName()));
        iNSndMlyJobSerUIBReqRecord.setLastName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getLastName()));
        iNSndMlyJobSerUIBReqRecord.setMiddleName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getMidName()));
        iNSndMlyJobSerUIBReqRecord.setSsn(dcIndvCargo.getSsn());

        INSndMlyJobSerUIBReqOutput iNSndMlyJobSerUIBReqOutput = new INSndMlyJobSerUIBReqOutput();
        iNSndMlyJobSerUIBReqOutput.setInUibRequestCargo(inUibRequestCargo);
        iNSndMlyJobSerUIBReqOutput.setiNSndMlyJobSerUIBReqRecord(iNSndMlyJobSerUIBReqRecord);
        iNSndMlyJobSerUIBReqOutput.setHeaderString(buffer.toString());

        summaryVo.updateCountMap("Number of Records Written");

        // The SSN is recorded only after the output is built, so the counter above rises once per
        // unique SSN.
        checkDuplicates.add(dcIndvCargo.getSsn());
        return iNSndMlyJobSerUIBReqOutput;
      }
      else {
        return null;
      }
    }
    
    @Override
    public void write(List<InUibRequestCargo> inUibRequestCargoList) throws ApplicationException, FrameworkException { 
  
      InUibRequestCollection inUibRequestCollection = new InUibRequestCollection();
      InUibRequestCollection insertUibCollection  = new InUibRequestCollection();
      InUibRequestCargo[] maxNormSeq = null;
      InUibRequestCargo[] maxUniqueTransId = null;
      
      if (!inUibRequestCargoList.isEmpty()) {
        for (InUibRequestCargo iCargo : inUibRequestCargoList) {
          // Both selects run once per cargo, and each must return at least one row or indexing [0]
          // throws.
          maxNormSeq = (InUibRequestCargo[]) insertUibCollection.select("getMaxSequence", new Object[0]);
          maxUniqueTransId = (InUibRequestCargo[]) insertUibCollection.select("getMaxUniqueTransId", new Object[0]);
          // Setter for uibSeqNum
          iCargo.setUibSeqNum(maxNormSeq[0].getUibSeqNum());
          // Setter for uniqueTransID
          iCargo.setUniqueTransId(maxUniqueTransId[0].getUniqueTransId());
  
          inUibRequestCollection.add(iCargo);
        }
      }

      // This insert also runs for an empty chunk, with nothing added to the collection.
      inUibRequestCollection.insert();
    }
}
