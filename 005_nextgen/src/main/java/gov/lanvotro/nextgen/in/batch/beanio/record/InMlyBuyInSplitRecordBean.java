package gov.lanvotro.nextgen.in.batch.beanio.record;

import com.priritra.common.batch.BeanIOItemWriter;

import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.batch.runtime.context.JobContext;

public class InMlyBuyInSplitRecordBean {

	/**
	 * Synchronized so several threads can add records at once. Iterating it still needs a lock on
	 * the list.
	 */
	private List<InMlyBuyInRecordBean> buyInSplitRecs = Collections.synchronizedList(new ArrayList<InMlyBuyInRecordBean>(50));
	
	
	
	public List<InMlyBuyInRecordBean> getBuyInSplitRecs() {
		return buyInSplitRecs;
	}

	public void setBuyInSplitRecs(List<InMlyBuyInRecordBean> buyInSplitRecs) {
		this.buyInSplitRecs = buyInSplitRecs;
	}

	// Writes the collected records to the split file and updates its file status with the record count.
	public void UpdateBuyInSplitFileStatus(String splitFilePath, JobContext jobContext)
	{
		try
		{
			BeanIOItemWriter writer = new BeanIOItemWriter(splitFilePath, "BuyINReceiveFile",
                                    "beanio-mapping/IN-RBUYN-MLY-MAPPING.xml", "UTF-8", true);
			// Copying gives the writer and the count one snapshot. Records added afterwards are
			// neither written nor counted.
			List<Object> splitBuyInRec = new ArrayList<Object>();
			splitBuyInRec.addAll(this.getBuyInSplitRecs());
			// Nothing is written when the list is empty or its first element is null.
			if(splitBuyInRec != null && !splitBuyInRec.isEmpty() && splitBuyInRec.get(0) != null)
			{
			 try{
					writer.open(null);
					writer.writeItems(splitBuyInRec);
				}
				catch(Exception ex)
				{
					// Write failures are logged and not rethrown; the status update below is then
					// skipped.
					FwLogger4J.getInstance().log("exception", 4, ex);
					return;
				}
				finally
				{
					try
					{
						writer.close();
					}
					catch(Exception ex)
					{
						FwLogger4J.getInstance().log("exception", 4, ex);
					}
				}
			}
			// Runs also for an empty list, reporting a count of 0.
			NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
			if(splitBuyInRec != null)
			{
				batchlet.updateFileStatus(splitBuyInRec.size(),jobContext, splitFilePath);
			}
		}
		catch(Exception ex)
		{
			FwLogger4J.getInstance().log("exception", 4, ex);
		}
	}
}
