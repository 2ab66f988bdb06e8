/*
 * Reads a child support file through BeanIO and groups its records: each header record starts a
 * new InChildSupportInputRecord, and the child records after it are attached to that header until
 * the next header arrives. The job summary in transient user data is read first and then replaced
 * by a one-entry map from that summary to the grouped list, which the next step unpacks. Records
 * BeanIO cannot parse are logged and recorded as exception rows while reading goes on, and other
 * failures are recorded while the step still reports COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;
import com.priritra.common.batch.BeanIOItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.in.batch.beanio.record.ChildSupportReferralChildRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.ChildSupportReferralHeaderRecord;
import gov.lanvotro.nextgen.in.batch.beanio.record.InChildSupportInputRecord;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.beanio.InvalidRecordException;
import org.beanio.UnidentifiedRecordException;

public class InChildSupportReaderBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final String MAPPING_FILE = "beanio-mapping/IN-CHLDS-RCV-MAPPING.xml";
	private static final String STREAM = "childSupportReceive";

	/**
	 * Holds finished header groups; its size becomes the Number of Records Read count.
	 */
	private final List<InChildSupportInputRecord> allRecordsRead = new ArrayList<InChildSupportInputRecord>();//Overall Output list
	List<ChildSupportReferralChildRecord> childRecordList;
	String fileName;


	/**
	 * Group still being filled; it is added to allRecordsRead only when the next header arrives or
	 * after the loop.
	 */
	private InChildSupportInputRecord tempInputRecordObject;
	private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	@SuppressWarnings("unchecked")
	@Override
	public String process() throws GenericBatchException  {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
				getJobContext().getProperties(), getStepContext()
				.getProperties());

		// Must already be a summary object; it collects the counts and becomes the key of the
		// output map.
		NGBatchJobSummaryVo nGBatchJobSummaryVo=(NGBatchJobSummaryVo) getJobContext().getTransientUserData();
		
		try {
			int counter=0;
			
			Timestamp asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			fileName=(String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);

			BeanIOItemReader reader;

			reader = new BeanIOItemReader(fileName,STREAM, MAPPING_FILE);
			reader.open(null);
			try {

			Object obj=new Object();

			boolean exitloop = false;
			while (!exitloop) {
				try {
					obj = reader.readItem();

					if (obj!=null) {

						// The record type is chosen by the class name in the item's toString text;
						// items matching neither name, such as trailers, are dropped.
						if(obj.toString().contains("ChildSupportReferralHeaderRecord")){
							// counter is zero only at the first header, so nothing is flushed
							// then. For H1, C1, C2, H2, C3 the list gets H1 with C1 and C2 here,
							// and H2 with C3 after the loop.
							if (counter!=0 && tempInputRecordObject!=null) {
								allRecordsRead.add(tempInputRecordObject);
							}
							ChildSupportReferralHeaderRecord headerRecord = new ChildSupportReferralHeaderRecord();
							headerRecord = (ChildSupportReferralHeaderRecord) obj;

							tempInputRecordObject= new InChildSupportInputRecord();							
							// A new list per header keeps this header's children out of the
							// previous group's list.
							childRecordList=null;
							tempInputRecordObject.setHeaderRecord(headerRecord);							
							counter++;
						} else if(obj.toString().contains("ChildSupportReferralChildRecord")){
							ChildSupportReferralChildRecord childRecord = new ChildSupportReferralChildRecord();
							childRecord = (ChildSupportReferralChildRecord) obj;							
							if(childRecordList==null){
								childRecordList = new ArrayList<ChildSupportReferralChildRecord>();
							}
							childRecordList.add(childRecord);
							tempInputRecordObject.setChildRecordList(childRecordList);
						} //No need of trailer record	
					} else {
						exitloop = true;
					}
				} catch (InvalidRecordException | UnidentifiedRecordException e) {
					logger.log("DEFAULT", 7, "Exception "+e.getMessage(),e);
					NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(),asOfDate,
							getJobContext().getExecutionId(),
							getStepContext().getStepExecutionId(),"InChildSupportReaderBatchlet",
							"TECH001","AN ERROR OCCURED WHILE READING RECORDS",e.getMessage()+"---"+e.toString(),this.getJobContext().getJobName(), "BODY", 0, false);

				}
			}
			} finally {
				reader.close();
			}

			/**
			 * Insert the last record when exiting the loop
			 */
			if (tempInputRecordObject!=null) {
				allRecordsRead.add(tempInputRecordObject);
			}
			nGBatchJobSummaryVo.updateCountMap("Number of Records Read",allRecordsRead.size());
			Map<NGBatchJobSummaryVo, List<InChildSupportInputRecord>>  outputMap=new HashMap<NGBatchJobSummaryVo, List<InChildSupportInputRecord>>();
			outputMap.put(nGBatchJobSummaryVo, allRecordsRead);
			getJobContext().setTransientUserData(outputMap);			
		}catch(Exception e){
			logger.log("DEFAULT", 7, "Exception "+e.getMessage(),e);
			nGBatchJobSummaryVo.updateCountMap("Number of Exceptions Written",allRecordsRead.size());

			NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), new Timestamp(new Date().getTime()),
					getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(),"InChildSupportReaderBatchlet",
					"TECH001","AN ERROR OCCURED WHILE READING RECORDS",e.getMessage(),this.getJobContext().getJobName(),"BODY",0, false);
		}
		

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {
	}

}
